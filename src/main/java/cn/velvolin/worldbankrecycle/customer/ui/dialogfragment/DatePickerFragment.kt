/*
 * Bottom dialog with two wheels for picking a year from 1970 to 2038 and a month, held in one
 * Calendar that callers read through getDate or date. initView wires the buttons, fills the year
 * and month lists, builds the wheel adapters in initData and then attaches change listeners. The
 * lists must be filled before initData, because each adapter's bounds come from its list's first
 * and last entries. After the first layout pass, the wheels move to the Date stored in the
 * arguments under DATE, or to today, and each later wheel change writes into the shared Calendar.
 */
package cn.velvolin.worldbankrecycle.customer.ui.dialogfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import cn.velvolin.worldbankrecycle.customer.databinding.TimePwOptionsBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import com.torbebex.common.widgets.wheel.NumericWheelAdapter
import com.torbebex.common.widgets.wheel.OnWheelChangedListener
import com.torbebex.common.widgets.wheel.WheelView
import java.util.Calendar
import java.util.Date

/**
 *
 * 底部选择器
 */
class DatePickerFragment : BaseDialogFragment<TimePwOptionsBinding>() {

    private var layoutId = 0
    private var leftListener: View.OnClickListener? = null
    private var rightListener: View.OnClickListener? = null
    private var yearWheel: WheelView? = null
    private var monthWheel: WheelView? = null

    private val yearList = ArrayList<Int>()
    private val monthList = ArrayList<Int>()

    /**
     * Holds the selection that getDate returns; setDate and both wheel listeners write into it.
     */
    private val currDate: Calendar = Calendar.getInstance()

    companion object {
        const val DATE = "date"
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): TimePwOptionsBinding {
        return TimePwOptionsBinding.inflate(layoutInflater)
    }

    override fun initView(binding: TimePwOptionsBinding) {
        // Both buttons close the dialog first and then call their listener with the clicked view.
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
        initYear()
        initMonth()
        initData()
        addListener()
    }

    override fun canCancel(): Boolean {
        return true
    }

    fun setDate(date: Date) {
        val dateTemp = Calendar.getInstance()
        dateTemp.time = date
        // yearList runs from 1970 upward, so the wheel index is the year minus 1970: 2024 gives
        // index 54, and yearList[54] is 2024; the year must lie within 1970 to 2038 for the index
        // to exist.
        val year = dateTemp[Calendar.YEAR] - 1970
        val month = dateTemp[Calendar.MONTH]
        // The day is fixed to 1 and the time of day is kept, so only the year and month are
        // meaningful; the list value is one-based, hence the minus one for Calendar's zero-based
        // month.
        currDate.set(yearList[year], monthList[month] - 1, 1)
        yearWheel?.setCurrentItem(year, true)
        monthWheel?.setCurrentItem(month, true)
    }

    fun setRightListener(listener: View.OnClickListener?) {
        rightListener = listener
    }

    fun getDate(): Date {
        return currDate.time
    }
    /**
     * A property named date would compile to a JVM getter getDate() that clashes with the function
     * above, so its getter gets the JVM name dateGet.
     */
    val date: Date @JvmName("dateGet") get() = getDate()

    private fun initMonth() {
        var i = 1
        while (true) {
            monthList.add(i)
            if (++i > 12) break
        }
    }

    private fun initYear() {
        var year = 1970
        while (true) {
            yearList.add(year)
            if (++year > 2038) break
        }
    }

    private fun initData() {
        // Sets year, month, day, hour, minute and second in one call, so the hour, minute and
        // second are zero until a date is applied.
        currDate[yearList[0], monthList[0] - 1, 0, 0, 0] = 0
        val outMetrics = requireContext().resources.displayMetrics
        var onScreenItemNum = 3
        val height = outMetrics?.heightPixels ?: 0
        // Screens 800 pixels tall or less show two rows per wheel instead of three.
        if (height <= 800) onScreenItemNum = 2
        val yearAdapter = yearWheel?.let {
            it.visibleItems = onScreenItemNum
            yearList[0].let { first ->
                yearList[yearList.size - 1].let { last ->
                    NumericWheelAdapter(
                        first, last, "%s年"
                    )
                }
            }
        }
        yearAdapter.let {
            it?.let { year -> yearWheel?.adapter = year }
            yearWheel?.setOnTouchListener(interceptListener)
            yearWheel?.postInvalidate()
        }
        val monthAdapter = monthWheel?.let {
            it.visibleItems = onScreenItemNum
            monthWheel?.setAdapter(
                NumericWheelAdapter(
                    monthList[0], monthList[monthList.size - 1], "%s月"
                )
            )
        }
        monthAdapter.let {
            monthWheel?.setOnTouchListener(interceptListener)
            monthWheel?.postInvalidate()
        }

        // Moves the wheels to the starting date only once the year wheel has been laid out, rather
        // than during initView.
        yearWheel?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val date = this@DatePickerFragment.arguments?.let { it.getSerializable(DATE) as? Date }
                if (date != null) {
                    setDate(date)
                } else {
                    setDate(Date())
                }
                // Removing the listener makes the starting date apply only once; otherwise each
                // later layout pass would reset the wheels.
                yearWheel?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 添加改变监听
     */
    private fun addListener() {
        // Wheel index and list index match, so the index maps straight to the year, e.g. index 3
        // gives 1973.
        yearWheel?.addChangingListener(object : OnWheelChangedListener {
            override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                val year = yearList[newValue]
                currDate[Calendar.YEAR] = year
            }
        })
        monthWheel?.addChangingListener(object : OnWheelChangedListener {
            override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                // Index 2 gives list value 3, stored as Calendar month 2, which is March.
                currDate[Calendar.MONTH] = monthList[newValue] - 1
            }
        })
    }

    /**
     * Asks the parent not to take over the touch so the wheel keeps scrolling inside a scrolling
     * container; returning false lets the wheel still handle the event itself.
     */
    private val interceptListener = View.OnTouchListener { view, _ ->
        view.parent.requestDisallowInterceptTouchEvent(true)
        false
    }
}
