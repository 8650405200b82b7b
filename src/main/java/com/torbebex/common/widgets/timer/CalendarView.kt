/*
 * Draws a horizontally paged calendar of 13 month grids and lets the user pick a start and an end
 * day. renderCalendar first calls initTime to reset curDate and the day bounds. It then builds 42
 * dates and a title for each month and a MainRvAdapter whose pages each hold a seven-column
 * SubRvAdapter cached in allAdapters. A tapped day is checked against the current time, then
 * passed to selectSDate or selectEDate according to isSelectingSTime, which the two methods flip
 * between them; after that, every cached day adapter is redrawn from sDateTime and eDateTime. The
 * arrows and scroll callbacks keep calendarTitle in step with the visible page, and the listeners
 * receive the chosen dates and whether a range is complete.
 */
package com.torbebex.common.widgets.timer

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbebex.common.R
import com.torbebex.common.utils.LogUtils
import com.torbebex.common.utils.ToastUtils
import java.util.Calendar
import java.util.Date

/**
 * Handles the two arrow clicks itself through onClick; leftBtnClick and rightBtnClick give callers
 * the same paging step.
 */
class CalendarView : LinearLayout, View.OnClickListener {
    
    /**
     * Chooses the direction of the 13 months: true covers the past year up to the current month,
     * false starts at the current month and runs forward. It is only read when renderCalendar
     * runs, so setLast must come before a re-render to take effect.
     */
    private var isLast = false
    /**
     * Selected range bounds; SubRvAdapter draws the start, end and in-between marks from them, and
     * selectEDate keeps start no later than end.
     */
    private var sDateTime: Date? = null
    private var eDateTime: Date? = null
    private var mSTimeSelectListener: CalendarSTimeSelListener? = null
    private lateinit var time:String
    /**
     * Millisecond bounds filled by initTime; a day cell whose time lies between them, inclusive,
     * gets enableSelectColor, and a cell equal to timeNow is marked as today.
     */
    private var timeBefor = 0L
    private var timeNow = 0L
    private var dateFromServer: Date? = null

    /**
     * Recomputes the date strings, both bounds and curDate. Because renderCalendar moves curDate
     * forward month by month, it must run before each rebuild so the months restart from the same
     * point.
     */
    private fun initTime() {
        val instance = Calendar.getInstance()
        instance.time = Date()
        // With isLast, every value derived below from instance, including curDate, moves back one year.
        if (isLast) {
            instance.add(Calendar.YEAR,-1)
        }
        // time is formatted from instance and dataNow from the current date, so timeNow always
        // marks today.
        time = DateUtil.formatData(instance.time)
        timeBefor = DateUtil.getDataTime(time)
        val dataNow = DateUtil.formatData(Date())
        timeNow = DateUtil.getDataTime(dataNow)
        LogUtils.d("time", "之前日期：$time==${timeBefor}")
        LogUtils.d("time", "当前日期：$dataNow==${timeNow}")
        // curDate is the month cursor that renderCalendar advances; parsing it from time rather
        // than from the current Calendar gives it the same day as time.
        curDate = DateUtil.strToCalendar(time,"yyyy-MM-dd")
        LogUtils.d("time", "curDate日期：${curDate.time}")
        dateFromServer = DateUtil.strToDate(time,"yyyy-MM-dd")
    }


    private var mETimeSelectListener: CalendatEtimSelListener? = null
    private var calendaSelListener: CalendaSelListener? = null

    /**
     * Only stores the flag; renderCalendar must be called afterwards for the month range and the
     * click limits to change.
     */
    fun setLast(b: Boolean) {
        this.isLast = b
    }

    fun setSTimeSelListener(li: CalendarSTimeSelListener?) {
        this.mSTimeSelectListener = li
    }

    fun setCalendaSelListener(li: CalendaSelListener?) {
        this.calendaSelListener = li
    }

    fun setETimeSelListener(li: CalendatEtimSelListener?) {
        this.mETimeSelectListener = li
    }

    /**
     * The other two constructors delegate here, so styled attributes are read and the view is
     * built for every constructor; without a styled attribute, each color or size falls back to
     * the default passed to TypedArray.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCalendar)
        titleColor = array.getColor(
            R.styleable.MyCalendar_titleColor
            , context.resources.getColor(R.color.color_101e33)
        )
        // The fallback title size is 15sp converted to pixels, matching the COMPLEX_UNIT_PX that
        // bindView uses when applying it.
        titleSize = array.getDimension(
            R.styleable.MyCalendar_titleSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, context.resources.displayMetrics)
        ).toInt()
        enableSelectColor =
            array.getColor(R.styleable.MyCalendar_dayInMonthColor, context.resources.getColor(R.color.common_white))
        disableSeletColor =
            array.getColor(R.styleable.MyCalendar_dayOutMonthcolor, context.resources.getColor(R.color.color_101e33))
        todayColor = array.getColor(R.styleable.MyCalendar_todayColor, Color.BLUE)
        todayEmptyColor = array.getColor(R.styleable.MyCalendar_todayEmptycircleColor, Color.CYAN)
        todayFillColor = array.getColor(R.styleable.MyCalendar_todayFillcircleColor, Color.CYAN)
        // The TypedArray is recycled only after all seven values are read, so every attribute
        // lookup must stay above this call.
        array.recycle()

        init(context)
    }

    /**
     * Number of month pages, and also the bound for the arrow clicks, so valid page positions run
     * from 0 to 12.
     */
    private val maxSelect = 13
    private val titleColor:Int
    private val titleSize:Int
    private val enableSelectColor :Int
    private val disableSeletColor :Int
    private val todayColor :Int
    private val todayEmptyColor :Int
    private val todayFillColor :Int

    /**
     * mContext is set only after the delegated constructor has already run init, so it is null
     * while the view is first built; the adapters read it later, when they bind.
     */
    constructor(context: Context) : this(context, null) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }

    private var mContext: Context? = null

    var rightBtn: RelativeLayout? = null
        private set
    var leftBtn: RelativeLayout? = null
        private set
    private var linearLayoutManager: LinearLayoutManager? = null
    private var recyclerView: RecyclerView? = null
    private var calendarTitle: TextView? = null
    private var curDate = Calendar.getInstance()
    private val months = ArrayList<CalendarCell>()
    private val titles = ArrayList<String>()
    private var mainAdapter: MainRvAdapter? = null

    /**
     * True while the next tapped day becomes the start; selectSDate sets it to false and
     * selectEDate sets it back to true.
     */
    private var isSelectingSTime = true

    private fun init(context: Context) {
        bindView(context)
        renderCalendar()
    }

    private fun bindView(context: Context) {
        // The layout is inflated without attaching and added at the end of this method, after its
        // children are configured.
        val view: View = LayoutInflater.from(context).inflate(R.layout.appoint_calendarview, this, false)
        calendarTitle = view.findViewById(R.id.calendar_title)
        calendarTitle!!.let {
            it.setTextColor(titleColor)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        }
        rightBtn = view.findViewById(R.id.layout_calendar_gonext)
        leftBtn = view.findViewById(R.id.layout_calendar_goup)
        rightBtn?.setOnClickListener(this)
        leftBtn?.setOnClickListener(this)
        recyclerView = view.findViewById(R.id.calendar_rv)
        linearLayoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView!!.layoutManager = linearLayoutManager
        // The snap helper settles on one whole month per page, which is why the last visible
        // position is treated as the current page.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        addView(view)
    }

    fun leftBtnClick(){
        // The left step goes back one page only when the current page is above 0, and the title
        // follows the new page.
        val findLastVisibleItemPosition = linearLayoutManager!!.findLastVisibleItemPosition()
        if (findLastVisibleItemPosition > 0) {
            recyclerView!!.scrollToPosition(findLastVisibleItemPosition - 1)
            calendarTitle!!.text = titles[findLastVisibleItemPosition - 1]
        }
    }

    fun rightBtnClick(){
        val findLastVisibleItemPosition = linearLayoutManager!!.findLastVisibleItemPosition()
        // With maxSelect 13, the right step stops at page 12, the last index of titles.
        if (findLastVisibleItemPosition < maxSelect - 1) {
            recyclerView!!.scrollToPosition(findLastVisibleItemPosition + 1)
            calendarTitle!!.text = titles[findLastVisibleItemPosition + 1]
        }
    }
    fun renderCalendar() {
        months.clear()
        titles.clear()
        // All three lists are cleared before initTime, so a second render replaces the pages
        // rather than appending 13 more; allAdapters is keyed by page position and would otherwise
        // hand back stale day adapters.
        allAdapters.clear()
//        获取月数据起始时间
        initTime()

        // The two branches build months the same way and differ only in the starting month, which
        // comes from initTime, and in which page is shown first.
        if (isLast){

            if (maxSelect > 0) {
                for (i in 0 until maxSelect) {
                    val monthCells = ArrayList<Date>()
                    // The first page uses curDate unchanged and each later page moves it one month
                    // forward, so pages 0 through 12 cover 13 consecutive months.
                    if (i==0){
                        curDate.add(Calendar.MONTH, 0)
                    }else{
                        curDate.add(Calendar.MONTH, 1)
                    }
                    // The clone leaves curDate on its month; the clone is moved to the 1st and
                    // then back by DAY_OF_WEEK minus 1, where Sunday is 1. Example: if the 1st is
                    // a Wednesday (4), it steps back 3 days, so the grid starts on the preceding
                    // Sunday.
                    val calendar: Calendar = curDate.clone() as Calendar
//                    日期设置为第一天
                    calendar[Calendar.DATE] = 1
//                    回退到该周的周日
                    calendar.add(Calendar.DATE, -(calendar[Calendar.DAY_OF_WEEK] - 1))

                    // 42 cells make six rows of seven, enough for any month, with leading and
                    // trailing days from the neighbouring months.
                    while (monthCells.size < 42)
//                    日期数量不足42，自动补全，每行7天
                    {
                        monthCells.add(calendar.time)
                        calendar.add(Calendar.DATE, 1)
                    }
                    /**
                     * 先add(curDate),再改时间，最后插入底部
                     */
                    months.add(CalendarCell(i, monthCells))
                }
            }

            for (j in 0..months.size - 1) {
//                申明标题
                val year: Int =  months[j].cells[20].year+1900
                val title: String = year.toString() + "\t-\t" + (months[j].cells[20].month + 1)
                LogUtils.d("time","title:$title")
                titles.add(title)
            }
            // In the past-year mode the current month is the last page, so the title and initial
            // scroll point at index 12.
            calendarTitle!!.text = titles[maxSelect - 1]
            mainAdapter = MainRvAdapter(R.layout.appoint_calendarview_item, months)

            recyclerView!!.adapter = mainAdapter
            recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The title is refreshed from the last visible page whenever the scroll state
                    // changes, including after a swipe settles.
                    calendarTitle!!.text = titles[linearLayoutManager!!.findLastVisibleItemPosition()]
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
            mainAdapter!!.notifyDataSetChanged()
            recyclerView!!.scrollToPosition(maxSelect - 1)
        }else{
            if (maxSelect > 0) {
                for (i in 0 until maxSelect) {
                    val monthCells = ArrayList<Date>()
                    if (i==0){
                        curDate.add(Calendar.MONTH, 0)
                    }else{
                        curDate.add(Calendar.MONTH, 1)
                    }
                    val calendar: Calendar = curDate.clone() as Calendar
                    //                    日期设置为第一天
                    calendar[Calendar.DATE] = 1
                    //                    回退到该周的周日
                    calendar.add(Calendar.DATE, -(calendar[Calendar.DAY_OF_WEEK] - 1))

                    while (monthCells.size < 42)
                    //                    日期数量不足42，自动补全，每行7天
                    {
                        monthCells.add(calendar.time)
                        calendar.add(Calendar.DATE, 1)
                    }
                    //                先add(curDate),再改时间，最后插入底部
                    months.add(CalendarCell(i, monthCells))
                }
            }
            for (j in 0..months.size - 1) {
                //                申明标题
                val year =  months[j].cells[20].year+1900
                val title = year.toString() + "\t-\t" + (months[j].cells[20].month + 1)
                LogUtils.d("time","title:$title")
                titles.add(title)
            }
            // In the forward mode the current month is page 0, so the title and scroll start
            // there.
            calendarTitle!!.text = titles[0]
            mainAdapter = MainRvAdapter(R.layout.appoint_calendarview_item, months)
            recyclerView!!.adapter = mainAdapter
            recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    calendarTitle!!.text = titles[linearLayoutManager!!.findLastVisibleItemPosition()]
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
            mainAdapter!!.notifyDataSetChanged()
            // 默认第一项
            recyclerView!!.scrollToPosition(0)
        }
    }

    /**
     * Binds one month page: it gives the inner list a 7-column grid once and reuses a single
     * SubRvAdapter per page position from allAdapters, so each page keeps the same day adapter
     * across rebinds.
     */
    private inner class MainRvAdapter(layoutResId: Int, data: MutableList<CalendarCell>) :
        BaseQuickAdapter<CalendarCell, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: CalendarCell) {
            if (helper.getView<RecyclerView>(R.id.appoint_calendarview_item_rv).layoutManager == null) {
                val gridLayoutManager = GridLayoutManager(mContext, 7)
                gridLayoutManager.isAutoMeasureEnabled = true
                helper.getView<RecyclerView>(R.id.appoint_calendarview_item_rv).layoutManager =
                    gridLayoutManager
            }

            // The cache lookup uses the holder's position, which matches the page index given to
            // CalendarCell because months is built in order.
            var subRvAdapter: SubRvAdapter?
            if (allAdapters[helper.position] == null) {
                subRvAdapter = SubRvAdapter(R.layout.calendar_text_day, item.cells)
                allAdapters[helper.position] = subRvAdapter
                helper.getView<RecyclerView>(R.id.appoint_calendarview_item_rv).adapter = subRvAdapter
            } else {
                subRvAdapter = allAdapters[helper.position]
                helper.getView<RecyclerView>(R.id.appoint_calendarview_item_rv).adapter = subRvAdapter
            }

//            日期点击事件
            val view = this@CalendarView

            // Each day tap is validated first. In the past-year mode it rejects any day whose time
            // is after now; otherwise it rejects a day whose time plus 86,399,000 ms (one day less
            // one second) is still before now. Cells on or after the current day therefore pass.
            subRvAdapter!!.setOnItemClickListener { outsideRv: BaseQuickAdapter<*, *>, outsideView: View, outsidePosition: Int ->

                val date = item.cells[outsidePosition]
                LogUtils.d("time","选的时间：${TimeUtils.date2String(date)}")

               val newM =  TimeUtils.getNowMills()
                LogUtils.d("time","当前时间：${TimeUtils.millis2String(newM)}")
                if (view.isLast){
                    if (date.time > newM) {
                        ToastUtils.showShort("不能选择之后的时间")
                        return@setOnItemClickListener
                    }
                }else{
                    if (date.time + 24*60*60*1000-1000 < newM) {
                        ToastUtils.showShort("不能选择之前的时间")
                        return@setOnItemClickListener
                    }
                }
                // The tap fills whichever bound is pending; every cached page is then redrawn,
                // because the range can span several months.
                if (view.isSelectingSTime) {
                    view.selectSDate(item.cells[outsidePosition])
                } else {
                    view.selectEDate(item.cells[outsidePosition])
                }
                for ((_, value) in allAdapters) {
                    value.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Draws one day cell from the shared selection state. The marks below are only ever switched
     * on, never back off, so holders are made non-recyclable to keep a reused view from showing a
     * stale mark.
     */
    private inner class SubRvAdapter(layoutResId: Int, data: MutableList<Date>) :
        BaseQuickAdapter<Date, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, date: Date) {
            helper.setIsRecyclable(false)
            helper.getView<CalendarDayTextView>(R.id.calendar_day_tv)
                .setEmptyColor(todayEmptyColor)
            helper.getView<CalendarDayTextView>(R.id.calendar_day_tv)
                .setFillColor(todayFillColor)
            // Date.date is the day of the month, so grid days from neighbouring months show their
            // own numbers.
            val cell: Int = date.date
            helper.getView<CalendarDayTextView>(R.id.calendar_day_tv).text = cell.toString()
            if (date.time >= timeBefor && date.time <= timeNow){
                helper.getView<CalendarDayTextView>(R.id.calendar_day_tv).setTextColor(enableSelectColor)
            }else{
                helper.getView<CalendarDayTextView>(R.id.calendar_day_tv).setTextColor(disableSeletColor)
            }

//            绘制中间选中的日期
            if (sDateTime != null && eDateTime != null) {
                // The fill covers only the days strictly between start and end; the two ends get
                // their own marks below.
                if (date.time > sDateTime!!.time && date.time < eDateTime!!.time) {
                    helper.getView<CalendarDayTextView>(R.id.calendar_day_tv).isSelected(true)
                    helper.getView<RelativeLayout>(R.id.calendar_day_rl)
                        .setBackgroundColor(resources.getColor(R.color.color_d9e7f8))
                }
            }
            /**
             * 结束日期标记
             */
            if (eDateTime != null && date.time == eDateTime!!.time) {
                // Date equality compares milliseconds, so a range that starts and ends on the same
                // day gets the single-day shape instead of an end cap.
                if (eDateTime == sDateTime) {
                    helper.getView<CalendarDayRelativeLayout>(R.id.calendar_day_rl).isSameDay()
                } else {
                    helper.getView<CalendarDayRelativeLayout>(R.id.calendar_day_rl).isETime(true)
                }
                helper.getView<CalendarDayTextView>(R.id.calendar_day_tv).isETime(true)
            }
            if (sDateTime != null && date.time == sDateTime!!.time) {
                helper.getView<CalendarDayTextView>(R.id.calendar_day_tv)
                    .setTextColor(resources.getColor(R.color.common_white))

                // While only a start exists, the cell gets the start shape without a range to
                // join.
                if (eDateTime == null) {
                    helper.getView<CalendarDayRelativeLayout>(R.id.calendar_day_rl).isDurationSun(true)
                    helper.getView<CalendarDayTextView>(R.id.calendar_day_tv).isSTime(true)
                } else {
                    if (eDateTime == sDateTime) {
                        helper.getView<CalendarDayRelativeLayout>(R.id.calendar_day_rl).isSameDay()
                    } else {
                        helper.getView<CalendarDayRelativeLayout>(R.id.calendar_day_rl).isSTime(true)
                    }
                    helper.getView<CalendarDayTextView>(R.id.calendar_day_tv).isSTime(true)
                }
            }
            // Exact equality with timeNow marks today, so it depends on cell times and timeNow
            // sharing the same time of day.
            if (date.time == timeNow) {
                helper.getView<CalendarDayTextView>(R.id.calendar_day_tv).setIsToday(true)
            }
        }
    }

    private val allAdapters = HashMap<Int, SubRvAdapter>()

    private inner class CalendarCell(var position: Int, var cells: ArrayList<Date>)

    override fun onClick(v: View) {

        // The current page is taken from the last visible position, as in leftBtnClick and
        // rightBtnClick; the bounds below are the same 0 and maxSelect minus 1.
        val position = linearLayoutManager!!.findLastVisibleItemPosition()
        LogUtils.d("time","当前项$position")
        when (v.id) {
            R.id.layout_calendar_gonext -> {
                if (position < maxSelect - 1) {
                    recyclerView!!.scrollToPosition(position + 1)
                    calendarTitle!!.text = titles[position + 1]
                }
            }
            R.id.layout_calendar_goup -> {
                if (position > 0) {
                    recyclerView!!.scrollToPosition(position - 1)
                    calendarTitle!!.text = titles[position - 1]
                }
            }
            else -> {
            }
        }

    }

    /**
     *            选择开始日期
     * @param date
     */
    fun selectSDate(date: Date) {


        // Both branches set the start, so any tap in start mode begins a new range. The end is
        // cleared and selectStatus(false) reports that the range is open.
        if (sDateTime == null || eDateTime == null) {
            sDateTime = date
            notifyDateSelectChanged() //通知监听者
        } else {
            sDateTime = date
            notifyDateSelectChanged()
        }
        eDateTime = null
        isSelectingSTime = false

        if (calendaSelListener != null) {
            calendaSelListener!!.selectStatus(false)
        }

    }

    /**
     *               e时间
     * @param date
     */
    fun selectEDate(date: Date) {
        // An end tap is ignored until a start exists. An earlier date swaps the roles: for
        // example, a start of the 10th and a tap on the 5th give start 5th and end 10th.
        if (sDateTime == null) {
            return
        }
        if (date.time >= sDateTime!!.time) {
            eDateTime = date
            isSelectingSTime = true
            notifyDateSelectChanged()
        } else {
            eDateTime = sDateTime
            sDateTime = date
            isSelectingSTime = true
            notifyDateSelectChanged()
        }

        if (calendaSelListener != null) {
            calendaSelListener!!.selectStatus(true)
        }

    }

    /**
     * Fires the end listener before the start listener and skips each one whose date or listener
     * is null, so after selectSDate only the start is reported.
     */
    fun notifyDateSelectChanged() {
        if (mETimeSelectListener != null && eDateTime != null) {
            mETimeSelectListener!!.onETimeSelect(eDateTime!!)
        }
        if (mSTimeSelectListener != null && sDateTime != null) {
            mSTimeSelectListener!!.onSTimeSelect(sDateTime!!)
        }
    }

    interface CalendarSTimeSelListener {
        fun onSTimeSelect(date: Date?)
    }

    /**
     * Receives false when a new start opens a range and true once an end has been set.
     */
    interface CalendaSelListener {
        fun selectStatus(isOk: Boolean)
    }

    interface CalendatEtimSelListener {
        fun onETimeSelect(date: Date?)
    }

}
