/*
 * A dialog with three wheels for picking a date between 1970 and 2038. initView fills fixed year,
 * month and day lists and installs adapters, then after the first layout applies the date given to
 * setDate, or today. Each wheel's change listener writes into the shared currDate calendar, and
 * when any wheel stops scrolling, notifyAndReset resizes the day wheel to the selected month's
 * length. getDate reads the result back from currDate.
 */
package cn.velvolin.worldbankrecycle.customer.ui.dialogfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import cn.velvolin.worldbankrecycle.customer.databinding.BirthdayPwOptionsBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import com.torbebex.common.widgets.wheel.NumericWheelAdapter
import com.torbebex.common.widgets.wheel.OnWheelChangedListener
import com.torbebex.common.widgets.wheel.OnWheelScrollListener
import com.torbebex.common.widgets.wheel.WheelView
import java.util.Calendar
import java.util.Date

class BirthdayPickerFragment : BaseDialogFragment<BirthdayPwOptionsBinding>() {

    private var yearWheel: WheelView? = null
    private var monthWheel: WheelView? = null
    private var dayWheel: WheelView? = null
    private val yearList by lazy { mutableListOf<Int>() }
    private val monthList by lazy { mutableListOf<Int>() }
    /**
     * These lists never shrink, and the day list always holds 1 to 31, so an index still maps to
     * its value even when the day adapter shows fewer days.
     */
    private val dayList by lazy { mutableListOf<Int>() }

    private val currDate = Calendar.getInstance()
    /**
     * This holds the date passed to setDate until the wheels have been laid out.
     */
    private var pendingDate: Date? = null
    private var leftListener: View.OnClickListener? = null
    private var rightListener: View.OnClickListener? = null
    override fun getLayoutId(): Int = layoutId

    private var layoutId: Int = 0

    override fun canCancel(): Boolean = true

    override fun useViewBinding(): Boolean = true

    override fun getViewBinding(layoutInflater: LayoutInflater): BirthdayPwOptionsBinding {
        return BirthdayPwOptionsBinding.inflate(layoutInflater)
    }

    override fun initView(binding: BirthdayPwOptionsBinding) {
        // Both buttons dismiss first and then call their listener with the clicked view; with a
        // null listener they only dismiss.
        binding.matchLeftButton.setOnClickListener {
            dismiss()
            leftListener?.onClick(it)
        }
        binding.matchRightButton.setOnClickListener {
            dismiss()
            rightListener?.onClick(it)
        }
        yearWheel = binding.options1
        monthWheel = binding.options2
        dayWheel = binding.options3
        initYear()
        initMonth()
        initDay()
        initData()
        addListener()
    }

    private fun initDay() {
        var value = 1
        do {
            dayList.add(value++)
        } while (value <= MAX_DAY_VALUE)
    }

    /**
     * The date must index the lists, so its year must be 1970 to 2038 or the year lookup throws.
     * For example, 15 June 1995 gives yearIndex 25, monthIndex 5 (Calendar months start at 0) and
     * dayIndex 14. Before initView fills the lists, the date is only stored.
     */
    fun setDate(date: Date) {
        pendingDate = date
        if (yearList.isEmpty()) return
        val calendar = Calendar.getInstance()
        calendar.time = date
        val yearIndex = calendar[Calendar.YEAR] - DEFAULT_DATE_VALUE
        val monthIndex = calendar[Calendar.MONTH]
        val dayIndex = calendar[Calendar.DAY_OF_MONTH] - 1
        // Year and month are set together with day 1, so a stale day such as 31 cannot roll a
        // short month into the next one; the real day is set at the end.
        currDate[yearList[yearIndex], monthList[monthIndex] - 1] = 1
        yearWheel?.setCurrentItem(yearIndex, true)
        monthWheel?.setCurrentItem(monthIndex, true) // 年与月均滚动之后再设置日选项
        dayWheel?.setCurrentItem(dayIndex, true)
        currDate[Calendar.DATE] = dayList[dayIndex]
    }

    /**
     * 设置是否可循环滚动
     *
     * @param cyclic 是否可循环滚动
     */
    fun setCyclic(cyclic: Boolean) {
        // Only the month wheel is affected, and before initView assigns the wheels the call does
        // nothing.
        monthWheel?.setCyclic(cyclic)
    }

    fun setLeftListener(listener: View.OnClickListener?) {
        leftListener = listener
    }

    fun setRightListener(listener: View.OnClickListener?) {
        rightListener = listener
    }

    fun getDate(): Date = currDate.time
    /**
     * This is a property view of getDate; the JvmName keeps its getter from clashing on the JVM
     * with the explicit getDate().
     */
    val date: Date @JvmName("dateGet") get() = getDate()

    private fun initMonth() {
        var value = 1
        do {
            monthList.add(value++)
        } while (value <= MAX_MONTH_VALUE)
    }

    private fun initYear() {
        var value = DEFAULT_DATE_VALUE
        do {
            yearList.add(value++)
        } while (value <= MAX_DATE_VALUE)
    }

    private fun initData() {
        // This seeds currDate from the first list entries; the layout listener below replaces it
        // through setDate.
        currDate[yearList[0], monthList[0] - 1, 0, 0, 0] = dayList[0]
        val displayMetrics = requireContext().resources.displayMetrics
        //用于调整wheel view的高度
        val displayHeight =
            if (displayMetrics?.heightPixels ?: 0 <= MAX_DISPLAY_HEIGHT) 2 else 3
        yearWheel?.run {
            visibleItems = displayHeight
            adapter = NumericWheelAdapter(
                yearList[0],
                yearList[yearList.size - 1],
                "%s$DATE_MARK_YEAR"
            )
            setOnTouchListener(interceptListener)
            postInvalidate()
        }
        monthWheel?.run {
            visibleItems = displayHeight
            adapter = NumericWheelAdapter(
                monthList[0],
                monthList[monthList.size - 1],
                "%s$DATE_MARK_MONTH"
            )
            setOnTouchListener(interceptListener)
            postInvalidate()
        }
        dayWheel?.run {
            visibleItems = displayHeight
            adapter = NumericWheelAdapter(
                dayList[0],
                dayList[dayList.size - 1],
                "%s$DATE_MARK_DAY"
            )
            setOnTouchListener(interceptListener)
            postInvalidate()
        }

        // setDate needs laid-out wheels, so it is deferred to the first global layout. The
        // listener removes itself so that later layouts keep the user's choice.
        yearWheel?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setDate(pendingDate ?: Date())
                yearWheel?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun addListener() {
        // The change listeners map the new index back to a value through its list; month values
        // are 1-based, hence the minus one for Calendar.
        yearWheel?.addChangingListener(object : OnWheelChangedListener {
            override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                currDate[Calendar.YEAR] = yearList[newValue]
            }
        })
        yearWheel?.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingStarted(wheel: WheelView) {}
            override fun onScrollingFinished(wheel: WheelView) {
                notifyAndReset()
            }
        })
        monthWheel?.addChangingListener(object : OnWheelChangedListener {
            override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                currDate[Calendar.MONTH] = monthList[newValue] - 1
            }
        })
        monthWheel?.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingStarted(wheel: WheelView) {}
            override fun onScrollingFinished(wheel: WheelView) {
                notifyAndReset()
            }
        })
        dayWheel?.addChangingListener(object : OnWheelChangedListener {
            override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                currDate[Calendar.DATE] = dayList[newValue]
            }
        })
        dayWheel?.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingStarted(wheel: WheelView) {}
            override fun onScrollingFinished(wheel: WheelView) {
                notifyAndReset()
            }
        })
    }

    /**
     * This runs when any wheel stops scrolling and needs the wheels set by initView. It measures
     * the selected month with a day-1 calendar: February 2000 gives 29, February 2001 gives 28 and
     * April gives 30. The day adapter is rebuilt only when its item count differs and the day
     * wheel is not itself scrolling.
     */
    private fun notifyAndReset() {
        val temp = Calendar.getInstance()
        val year = yearList[yearWheel!!.currentItem]
        val month = monthList[monthWheel!!.currentItem]
        temp[Calendar.YEAR] = year
        temp[Calendar.MONTH] = month - 1
        temp[Calendar.DAY_OF_MONTH] = 1
        val maxDay = temp.getActualMaximum(Calendar.DAY_OF_MONTH)
        val sameUnit = (dayWheel != null &&
                dayWheel?.adapter != null
                && maxDay == dayWheel?.adapter?.itemsCount)
        if (!sameUnit && !dayWheel!!.isScrollingPerformed
        ) {
            // This keeps the chosen day where it still exists and clamps it otherwise. For
            // example, day 31 (item 30) moved into April (maxDay 30) lands on item 29, which is
            // day 30.
            val selectedIndex = dayWheel!!.currentItem + 1
            dayWheel?.adapter = NumericWheelAdapter(
                dayList[0],
                dayList[maxDay - 1], "%s" + DATE_MARK_DAY
            )
            if (selectedIndex < maxDay) {
                dayWheel!!.setCurrentItem(selectedIndex - 1, true)
            } else {
                dayWheel!!.setCurrentItem(maxDay - 1, true)
            }
        }
        currDate[Calendar.MONTH] = month - 1
    }

    /**
     * This stops enclosing views from taking the wheel's drag gestures; returning false leaves the
     * event to the wheel.
     */
    private val interceptListener = View.OnTouchListener { v, _ ->
        v.parent.requestDisallowInterceptTouchEvent(true)
        false
    }

    companion object {
        private const val MAX_DAY_VALUE = 31
        private const val MAX_DATE_VALUE = 2038
        private const val MAX_MONTH_VALUE = 12
        private const val MAX_DISPLAY_HEIGHT = 800

        /**
         * This is the first selectable year and also the offset setDate subtracts to get a year
         * index; MAX_DATE_VALUE is the last year.
         */
        private const val DEFAULT_DATE_VALUE = 1970

        private const val DATE_MARK_YEAR = "年"
        private const val DATE_MARK_MONTH = "月"
        private const val DATE_MARK_DAY = "日"
    }

}
