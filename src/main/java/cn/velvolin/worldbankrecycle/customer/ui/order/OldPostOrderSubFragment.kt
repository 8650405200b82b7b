/*
 * Shows one tab of a paged list of old orders. The tab index, kept in the fragment arguments,
 * picks both the row layout and the list the server returns. getData builds a query from an
 * optional month (queryTime) and a cursor (lastOrderId, the id of the last loaded row), then asks
 * OrderMode for a page. onSuccess replaces the list when the cursor is empty and appends
 * otherwise, then moves the cursor to the newest last row. Pull-to-refresh clears both the month
 * and the cursor, picking a month clears only the cursor, and load-more keeps both.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.order.OldOrderBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentOldPostOrderSubBinding
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.utils.AmountUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class OldPostOrderSubFragment() : BaseFragment() {
    /** The index travels in the arguments, so the system can recreate the page after rotation or process restore. */
    constructor(subIndex: Int) : this() {
        arguments = Bundle().apply { putInt("index", subIndex) }
    }
    private lateinit var binding: FragmentOldPostOrderSubBinding
    /**
     * Falls back to 0 when no arguments were set; it must stay within 0..2 because it indexes
     * womenTabNames.
     */
    val index: Int get() = arguments?.getInt("index") ?: 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentOldPostOrderSubBinding.inflate(inflater)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Row layouts by tab index, so index 0 uses item_old_post_order_sub_1.
     */
    private val womenTabNames =
        listOf(
            R.layout.item_old_post_order_sub_1,
            R.layout.item_old_post_order_sub_2,
            R.layout.item_old_post_order_sub_3
        )


    private fun init() {
        // The icon and text are what the list shows when it has no rows; how each row is bound
        // depends on index.
        findView<CommonRecylerView>(R.id.rv_content).initUI(
            true,
            R.mipmap.ic_nodata_content, "暂无内容",
            object : CommonRecylerView.Convert(womenTabNames[index]) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    // The bean may be null, so every read below goes through a safe call.
                    val orderBean = bean as OldOrderBean?
                    if (index == 0) {
                        // Tab 0 rows show the category, the creation time, the bin name joined to
                        // its address, the score and a status label.
                        holder?.getView<TextView>(R.id.Category)?.text = orderBean?.good
                        holder?.getView<TextView>(R.id.Date)?.text = orderBean?.gmtCreate
                        holder?.getView<TextView>(R.id.Address)?.text = orderBean?.recyclebinName + orderBean?.recyclebinAddress
                        // The score is converted with AmountUtils.changeF2Y and followed by the
                        // currency label.
                        holder?.getView<TextView>(R.id.Currency)?.text = AmountUtils.changeF2Y(orderBean?.score)+"币"
                        // Both lists are indexed by status: 0 shows the first label in #3c3c3c, 2
                        // shows the third label in #0365FF, and 4 shows the fifth label in
                        // #FC3756, while 1 and 3 give an empty label.
                        val states = listOf<String>("待审核", "", "部分审核通过", "", "审核拒绝", "")
                        val stateColors = listOf<String>("#3c3c3c", "#3c3c3c", "#0365FF","#0365FF", "#FC3756","#FC3756")
                        var state = orderBean?.status
                        when(state) {
                            // Only 0 to 4 reach this branch, so the non-null assertion holds here;
                            // null and any other value fall to the else branch and clear the
                            // label.
                            0, 1, 2, 3, 4 -> {
                                holder?.getView<TextView>(R.id.State)?.text = states[state!!]
                                holder?.getView<TextView>(R.id.State)?.setTextColor(Color.parseColor(stateColors[state]))
                            }
                            else -> {
                                holder?.getView<TextView>(R.id.State)?.text = ""
                            }
                        }
                        // Tapping the row opens the detail route and passes the order id as "id".
                        holder?.getView<ConstraintLayout>(R.id.root)?.setOnClickListener{
                            ARouter.getInstance().build("/app/OldPostOrderDetailActivity")
                                .withString("id",orderBean?.id)
                                .navigation()
                        }
                    } else if(index == 1) {
                        holder?.getView<TextView>(R.id.Category)?.text = orderBean?.rewards.toString()
                        holder?.getView<TextView>(R.id.Date)?.text = orderBean?.gmtCreate
                        holder?.getView<TextView>(R.id.Currency)?.text = AmountUtils.changeF2Y(orderBean?.score)+"币"
                    }
                }
            })
        // The refresh view is registered before initRefresh, and the first page is requested with
        // an empty cursor.
        setRefreshLayout(binding.layoutRefresh)
        initRefresh()
        setUI()
        getData()
    }


    override fun isSetRefresh(): Boolean {
        return true
    }

    /**
     * The month label and the arrow open the same picker.
     */
    override fun setUI() {
        binding.MonthText.setOnClickListener {
            openSelector()
        }
        binding.Arrows.setOnClickListener {
            openSelector()
        }
    }

    /**
     * Clearing the cursor makes onSuccess replace the rows instead of appending them.
     */
    override fun onRefresh() {
        findView<TextView>(R.id.MonthText).text = "全部月份"
        queryTime = null
        lastOrderId = ""
        getData()
    }

    /**
     * The month and the cursor are left as they are, so the request asks for rows after the last
     * loaded id and the result is appended.
     */
    override fun onLoadMore() {
        getData()
    }

    /**
     * Gives year and month only, the form sent as queryTime; null queryTime means no month filter,
     * and an empty lastOrderId means first page.
     */
    private val format = SimpleDateFormat("yyyy-MM")
    private var queryTime: String? = null
    private var lastOrderId: String? = ""
    /**
     * The picker shows year and month columns only, and its range ends at the current time. On a
     * pick, Calendar.MONTH counts from zero, so a raw value of 4 is shown as 5 with the month
     * suffix; the cursor is cleared and the list reloaded for that month.
     */
    fun openSelector() {
        val selectedDate = Calendar.getInstance()
        val today = Date()
        selectedDate.time = today
        TimePickerBuilder(requireContext()) { date, v -> //选中事件回调
            if (date != null) {
                queryTime = format.format(date)
                val calendar = Calendar.getInstance()
                calendar.time = date
                findView<TextView>(R.id.MonthText).text =
                    (calendar.get(Calendar.MONTH) + 1).toString() + "月"
                lastOrderId = ""
                getData()
            } else {
                com.blankj.utilcode.util.ToastUtils.showLong("获取日期失败")
            }
        }
            .setOutSideCancelable(false)
            .setContentTextSize(18).setTitleSize(20).setTitleText("日期选择")
            .setRangDate(null, selectedDate)
            .setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE)
            .setCancelColor(Color.BLUE).setOutSideCancelable(false)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(true).isCyclic(false)
            .isDialog(false)
            .build().show()

    }

    override fun getData() {
        // When the check fails it returns before any request, so neither the loading view nor the
        // refresh state is touched here.
        if (!AppConfig.isDbsAuth()) {
            return
        }
        // queryTime is put even when null, since the map allows null values, while orderId is only
        // added for a non-empty cursor.
        var params = HashMap<String, String?>()
        params["queryTime"] = queryTime
        if (!lastOrderId.isNullOrEmpty()) {
            params["orderId"] = lastOrderId
        }
        OrderMode(context).getOldOrderSubList(
            index,
            params,
            object : ApiResultObserver<ArrayList<OldOrderBean>?>(context) {
                override fun onSuccess(apiResult: ArrayList<OldOrderBean>?) {
                    super.onSuccess(apiResult)
                    hideLoading()
                    stopRefresh()
                    val refresh = findView<CommonRecylerView>(R.id.rv_content)
                    refresh?.let {
                        // The cursor is read when the response arrives: non-empty appends the rows
                        // and empty replaces them.
                        if (lastOrderId != "") {
                            refresh.update_add(apiResult)
                        } else {
                            refresh.update(apiResult)
                        }
                        // An empty page leaves the cursor as it is, so the next load-more sends
                        // the same request again.
                        if (apiResult!!.size > 0) {
                            lastOrderId = apiResult.last()!!.id
                        }
                    }
                }

                // On failure the rows and the cursor stay unchanged and only the message is shown.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    hideLoading()
                    stopRefresh()
                    com.torbebex.common.utils.ToastUtils.showShort(e?.message)

                }
            })
    }

    override fun initData() {

    }

    /**
     * The view comes from the binding inflated in onCreateView, not from this id.
     */
    override fun initLayout(): Int {
        return 0
    }
}
