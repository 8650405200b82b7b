/*
 * Lists old coin records in a CommonRecylerView that shows an empty-state image and text when
 * there is nothing to show. Each row gets a date, a message and a signed amount. The month layer
 * opens a year-and-month picker capped at the present moment. A pick stores the month as
 * queryTime, relabels the month text, clears the paging cursor lastOrderId and calls getData.
 * Pull-to-refresh also clears that cursor before calling getData, while load more keeps the cursor
 * so that paging continues.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.OldCoinBean
import cn.velvolin.worldbankrecycle.customer.utils.AmountUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ToastUtils
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class OldCoinListFragment : BaseFragment() {

    override fun initLayout(): Int = R.layout.fragment_old_coin_list

    override fun setUI() = Unit

    /**
     * Month filter in yyyy-MM form. It stays null until the user picks a month.
     */
    private var queryTime: String? = null
    /**
     * Turns a picked date into the year followed by a zero-padded month, so the fourth month ends
     * in "-04".
     */
    private val format = SimpleDateFormat("yyyy-MM")

    override fun initData() {
        requireView().findViewById<CommonRecylerView>(R.id.rv_content)
        .initUI(true,R.mipmap.ic_nodata_content,"暂无内容",
            object :CommonRecylerView.Convert(R.layout.item_old_coin_list){
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    // A null bean passes this cast and leaves every text null. A non-null bean of
                    // another type throws ClassCastException.
                    val data = bean as OldCoinBean?

                    (holder?.getView(R.id.DateText) as TextView?)?.text = data?.getGmtCreate()
                    (holder?.getView(R.id.Type) as TextView?)?.text = data?.getMessage()
                    (holder?.getView(R.id.Currency) as TextView?)?.apply {
                        try {
                            // Only scoreType 0 gets "+". Every other value, including a null bean,
                            // gets "-".
                            if(data?.getScoreType() == 0) {
                                text = "+" + AmountUtils.changeF2Y(data?.getScore())
                            }else{
                                text = "-" + AmountUtils.changeF2Y(data?.getScore())
                            }
                        } catch (e : Exception){
                            ToastUtils.showLong("数据格式错误，金额显示错误")
                            e.printStackTrace();
                        }
                    }
                }
            }
        )
        requireView().findViewById<Layer>(R.id.MonthLayer).setOnClickListener {
            pickTime()
        }
        initRefresh()
        getData()
    }

    private fun pickTime(){
        // This "start" is passed as the picker's upper bound, so no month after the current one
        // can be chosen. The null lower bound is left to the library.
        val startDate = Calendar.getInstance()

        startDate.time = Date()
        TimePickerBuilder(requireContext()) { date, view ->
            if (date != null) {
                queryTime = format.format(date)
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Calendar.MONTH counts from zero, so 1 is added before labelling; a raw value of
                // 3 becomes "4月".
                getView()?.findViewById<TextView>(R.id.Month)?.text = (calendar[Calendar.MONTH] + 1).toString() + "月"
                lastOrderId = ""
                getData()
            } else {
                ToastUtils.showLong("获取日期失败")
            }
        }
            .setOutSideCancelable(false)
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("日期选择")
            .setTitleColor(Color.BLACK)
            .setRangDate(null, startDate)
            .setSubmitColor(Color.BLUE)
            .setCancelColor(Color.BLUE)
            .setOutSideCancelable(false)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(true)
            .isCyclic(false)
            .isDialog(false)
            .build()
            .show()
    }

    override fun getData() {
    }

    /**
     * Paging cursor. It is emptied on refresh and on a month pick, and kept on load more so that
     * the next call continues from it.
     */
    private var lastOrderId = ""

    override fun onRefresh() {
        lastOrderId = ""
        getData()
    }

    override fun onLoadMore() {
        getData()
    }
}
