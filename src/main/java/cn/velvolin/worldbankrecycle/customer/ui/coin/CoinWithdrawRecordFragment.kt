/*
 * Shows a paged list of coin withdrawal records in one of two modes chosen by isHouse: house mode
 * filters by a month picked from a date dialog and loads through HouseCoinViewModel, while
 * personal mode shows a withdrawal total and loads through ResourceCoinViewModel. isHouse and
 * houseId are read when the view is created, so a caller must set them before the fragment's view
 * exists. Both view models feed the same list renderer, which either replaces or appends rows
 * depending on the inherited page counter. Pull-to-refresh, load-more and refresh events all reset
 * or advance that counter and then call refreshWithdrawList.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.WithdrawRecordBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentCoinWithdrawRecordBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.DatePickerFragment
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseCoinViewModel
import cn.velvolin.worldbankrecycle.customer.viewmodel.ResourceCoinViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lists withdrawal records, switching layout, data source and row rendering on isHouse.
 */
class CoinWithdrawRecordFragment : BaseFragment() {
    private lateinit var binding: FragmentCoinWithdrawRecordBinding
    private val viewModel by viewModels<ResourceCoinViewModel>()
    private val houseVM by viewModels<HouseCoinViewModel>()
    var isHouse = false
    /**
     * Guards row clicks so a navigation only starts while it is true; it is set false before
     * routing and true again right after.
     */
    var itemClickable = true
    var houseId = ""
    /**
     * A property named isHouse already gets a JVM setter called setHouse, so this explicit setter
     * needs another JVM name to avoid a signature clash; Java callers see it as houseSet.
     */
    @JvmName("houseSet") fun setHouse(value: Boolean) { isHouse = value }
    /**
     * Same clash as above with the generated setter of houseId, so Java sees this one as
     * houseIdSet.
     */
    @JvmName("houseIdSet") fun setHouseId(value: String) { houseId = value }

    /**
     * Returns 0 because onCreateView inflates the view binding itself rather than using a layout
     * id.
     */
    override fun initLayout(): Int = 0

    override fun isSetEventbus() = true

    /**
     * Holds the selected month for house mode. Only its YEAR and MONTH fields are read, and the day
     * is set to 1 when they change.
     */
    private val currDate: Calendar = Calendar.getInstance()
    /**
     * Inflates the binding and returns its root, which onViewCreated then configures through init.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base implementation still runs, but its returned view is discarded in favour of the
        // binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCoinWithdrawRecordBinding.inflate(inflater)
        return binding.root
    }

    override fun setUI() {

    }

    override fun getData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Wires the refresh layout, mode-specific visibility, the month picker, the row renderer and
     * the LiveData observers, then starts the first load.
     */
    private fun init() {
        binding.withdrawRecordRefreshLayout.initConfig(this)
        if (isHouse) {
            binding.layoutPersonal.visibility = View.GONE
            binding.layout.visibility = View.VISIBLE
            // In house mode this also sets page to 1 and loads the current month, so the
            // refreshWithdrawList call at the end of init loads it a second time.
            refreshMonthShow()
        } else {
            binding.layoutPersonal.visibility = View.VISIBLE
            binding.layout.visibility = View.GONE
        }
        binding.coinDetailMonthTv.setOnClickListener {
            val dateFragment = DatePickerFragment()
            dateFragment.arguments = Bundle().apply {
                // Seeds the picker with the currently selected month.
                putSerializable("date", currDate.time)
            }
            dateFragment.setRightListener {
                val mCalendar = Calendar.getInstance()
                mCalendar.time = dateFragment.date
                // Only a change of year or month triggers a reload; picking another day in the
                // same month does nothing.
                if (currDate[Calendar.YEAR] != mCalendar[Calendar.YEAR] ||
                    currDate[Calendar.MONTH] != mCalendar[Calendar.MONTH]
                ) {
                    // The day is set to 1 before year and month change so a lenient Calendar
                    // cannot roll over; with day 31 kept, choosing February would be computed as a
                    // day in March.
                    currDate[Calendar.DAY_OF_MONTH] = 1
                    currDate[Calendar.YEAR] = mCalendar[Calendar.YEAR]
                    currDate[Calendar.MONTH] = mCalendar[Calendar.MONTH]
                    refreshMonthShow()
                }
            }
            dateFragment.show(childFragmentManager, "DatePickerFragment")
        }

        // Renders each row from a WithdrawRecordBean; beans of any other type are left unbound.
        binding.withdrawRecordRv.initUI(
            true,
            R.mipmap.ic_nodata_content,
            null,
            null,
            object : CommonRecylerView.Convert(R.layout.item_coin_withdraw_record) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    if (bean is WithdrawRecordBean) {
                        holder?.let { holder1 ->
                            (holder1.getView(R.id.root) as LinearLayout?)?.setOnClickListener {
                                // Routes to a house detail page with houseId and the record id in
                                // house mode, or to the personal detail page with the record id
                                // otherwise.
                                if (itemClickable) {
                                    itemClickable = false
                                    if (isHouse) {
                                        ARouter.getInstance()
                                            .build("/coin/HouseCoinDetailActivity")
                                            .withString("houseId", houseId)
                                            .withString("orderId", bean.id)
                                            .navigation()
                                    } else {
                                        ARouter.getInstance()
                                            .build("/coin/ResourceCoinBudgeDetailActivity")
                                            .withString("jumpDetailId", bean.id)
                                            .navigation()
                                    }
                                    itemClickable = true
                                }
                            }
                            (holder1.getView(R.id.withdraw_record_account_tv) as TextView?)?.let {
                                // Amounts always show two decimals, so 12.5 becomes 12.50; status
                                // 4 greys the amount, any other status uses the dark blue.
                                val df = DecimalFormat("0.00")
                                it.text = df.format(bean.amount)
                                if (bean.status != 4) {
                                    it.setTextColor(Color.rgb(9, 56, 86))
                                } else {
                                    it.setTextColor(Color.rgb(153, 153, 153))
                                }

                            }
                            (holder1.getView(R.id.withdraw_record_title_tv) as TextView?)?.let {
                                // Title text is only set in house mode, where statuses 1, 3 and 5
                                // share one label and 2 and 4 each have their own.
                                if (isHouse) {
                                    when (bean.status) {
                                        1 -> {
                                            it.text = "提币"
                                        }
                                        2 -> {
                                            it.text = "提币失败"
                                        }
                                        3 -> {
                                            it.text = "提币"
                                        }
                                        4 -> {
                                            it.text = "提币撤回"
                                        }
                                        5 -> {
                                            it.text = "提币"
                                        }
                                    }
                                }
                            }
                            (holder1.getView(R.id.withdraw_record_title_ic) as TextView?)?.let {
                                // The icon follows the same status grouping as the title and is
                                // likewise only set in house mode.
                                if (isHouse) {
                                    when (bean.status) {
                                        1 -> {
                                            it.setBackgroundResource(R.mipmap.icon_coin_type_withdraw)
                                        }
                                        2 -> {
                                            it.setBackgroundResource(R.mipmap.icon_coin_type_withdraw_failed)
                                        }
                                        3 -> {
                                            it.setBackgroundResource(R.mipmap.icon_coin_type_withdraw)
                                        }
                                        4 -> {
                                            it.setBackgroundResource(R.mipmap.icon_coin_type_withdraw_cancel)
                                        }
                                        5 -> {
                                            it.setBackgroundResource(R.mipmap.icon_coin_type_withdraw)
                                        }
                                    }
                                }
                            }
                            (holder1.getView(R.id.withdraw_record_status_tv) as TextView?)?.let {

                                // House and personal records use different status code tables, so
                                // the same number maps to a different label and colour in each
                                // mode; codes outside a table leave the view untouched.
                                if (isHouse) {
                                    when (bean.status) {
                                        1 -> {
                                            it.text = "成功"
                                            it.setTextColor(Color.parseColor("#2EA125"))
                                        }
                                        2 -> {
                                            it.text = "失败"
                                            it.setTextColor(Color.parseColor("#C83232"))
                                        }
                                        3 -> {
                                            it.text = "待审批"
                                            it.setTextColor(Color.parseColor("#FF8449"))
                                        }
                                        4 -> {
                                            it.text = "已撤回"
                                            it.setTextColor(Color.parseColor("#66093856"))
                                        }
                                    }
                                } else {
                                    when (bean.status) {
                                        2 -> {
                                            it.text = "审核中"
                                            it.setTextColor(Color.rgb(39, 136, 255))
                                        }
                                        3 -> {
                                            it.text = "提现成功"
                                            it.setTextColor(Color.rgb(46, 161, 37))
                                        }
                                        4 -> {
                                            it.text = "提现失败"
                                            it.setTextColor(Color.rgb(200, 50, 50))
                                        }
                                        5 -> {
                                            it.text = "提现待确认"
                                            it.setTextColor(Color.parseColor("#F54F64"))
                                        }
                                    }
                                }
                            }
                            (holder1.getView(R.id.withdraw_record_time_tv) as TextView?)?.let {
                                // Appends a tab, a bar and the payment channel name for payType 1,
                                // 2 or 3; any other value leaves just the order time and a tab.
                                it.text =
                                    "${bean.orderTime}\t" + when (bean.payType) {
                                        1 -> "|\t微信"
                                        2 -> "|\t支付宝"
                                        3 -> "|\t银行卡"
                                        else -> ""
                                    }
                            }
                            (holder1.getView(R.id.withdraw_confirm_tv) as TextView?)?.visibility =
                                if (bean.status == 5) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        )

        // The total is only requested in personal mode, so this observer fires only there.
        viewModel.withdrawStatisticData.observe(viewLifecycleOwner,
            {
                showStatistic(it)
            }
        )
        // Both record sources go through showWithdrawList, so paging behaves the same in each
        // mode.
        viewModel.withdrawRecordData.observe(viewLifecycleOwner,
            {
                showWithdrawList(it)
            }
        )
        // Errors hide the loading indicator and show the message as a toast.
        viewModel.errorMsgData.observe(viewLifecycleOwner,
            {
                hideLoading()
                showToast(it)
            }
        )


        houseVM.coinLogListData.observe(viewLifecycleOwner,
            {
                showWithdrawList(it)
            }
        )
        // Personal mode alone shows the withdrawal total, so only it requests the statistic.
        if (!isHouse) {
            viewModel.getWithdrawStatistic()
        }
        refreshWithdrawList()
    }

    /**
     * Waits three seconds before reloading the first page; the coroutine runs in the fragment's
     * lifecycleScope and is cancelled with the fragment.
     */
    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        lifecycleScope.launch {
            delay(3000)
            onRefresh()
        }
    }

    /**
     * House mode sends the page, the selected month formatted as a four-digit year, a dash and a
     * two-digit month, and houseId; personal mode sends only the page.
     */
    private fun refreshWithdrawList() {
        if (isHouse) {
            houseVM.getCoinLogList(
                page,
                SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(currDate.time),
                houseId
            )
        } else {
            viewModel.getWithdrawRecordList(page)
        }
    }

    /**
     * Builds the month label, prefixing the year only when it differs from the current year, and
     * then reloads from page 1.
     */
    private fun refreshMonthShow() {
        var monthShow = ""
        if (currDate[Calendar.YEAR] != Calendar.getInstance()[Calendar.YEAR]) {
            monthShow += currDate[Calendar.YEAR]
            monthShow += "年"
        }
        // Calendar.MONTH is zero-based, so an index of 2 is shown as 3.
        monthShow += (currDate[Calendar.MONTH] + 1)
        monthShow += "月"
        binding.coinDetailMonthTv.text = monthShow
        // A new month starts a fresh list, so the page counter goes back to 1 before the reload.
        page = 1
        refreshWithdrawList()
    }

    /**
     * Page 1 replaces the list and any later page appends to it, then the refresh indicator is
     * stopped.
     */
    private fun showWithdrawList(billList: List<WithdrawRecordBean>) {
        binding.withdrawRecordRv.apply {
            if (page > 1) {
                update_add(billList)
            } else {
                update(billList)
            }
            endRefresh()
        }
    }

    /**
     * Formats the total with two decimals, for example 7 shows as 7.00.
     */
    private fun showStatistic(money: Double) {
        val df = DecimalFormat("0.00")
        binding.withdrawRecordTotalTv.text = df.format(money)
    }

    /**
     * Pull-to-refresh restarts paging at page 1, which makes showWithdrawList replace the rows.
     */
    override fun onRefresh() {
        super.onRefresh()
        page = 1
        this.refreshWithdrawList()
    }

    /**
     * The counter is advanced before the request so the result arrives with page above 1 and is
     * appended.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        page++
        this.refreshWithdrawList()
    }

    /**
     * Ends the refresh layout's indicator after each list delivery.
     */
    private fun endRefresh() {
        binding.withdrawRecordRefreshLayout.stopRefresh()
    }

    override fun initData() {

    }
}
