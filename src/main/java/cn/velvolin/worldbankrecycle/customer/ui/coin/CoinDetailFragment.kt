/*
 * Shows one month of coin changes: a heading with that month's total income and expenditure, and a
 * paged list of records, each with an icon and a signed amount. The selected month is held in
 * currDate. A month picked in the picker, a refresh or a COIN_DATA_REFRESH event resets page to 1
 * and asks ResourceCoinViewModel for both the statistics and the first page of records, while
 * loading more asks only for the next page of records. Results return through the view model's
 * LiveData: page 1 replaces the list and later pages are appended. An error on a later page moves
 * page back by one so the same page can be requested again.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.CoinRecordBean
import cn.velvolin.worldbankrecycle.customer.bean.CoinStatisticBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentCoinDetailBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.DatePickerFragment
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

class CoinDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentCoinDetailBinding
    private val viewModel: ResourceCoinViewModel by viewModels()
    /**
     * Only YEAR and MONTH are picked, by the month picker, which also sets the day to 1. Time stays
     * as it was when the fragment was created.
     */
    private val currDate = Calendar.getInstance()

    /**
     * Returns 0; the view is inflated through FragmentCoinDetailBinding in onCreateView instead.
     */
    override fun initLayout() = 0

    override fun isSetEventbus() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCoinDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.coinDetailToAllocationTv.setOnClickListener {
            toAllocation()
        }
        // Shows the current month and also starts the first load of statistics and records, so no
        // separate initial fetch is needed.
        refreshMonthShow()
        binding.coinDetailMonthTv.setOnClickListener {
            showMonthSelect()
        }
        binding.coinDetailRefreshLayout.initConfig(this)
        binding.coinDetailRv.initUI(
            object : CommonRecylerView.Convert(R.layout.item_coin_detail) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    if (bean is CoinRecordBean && holder != null) {
                        holder.getView<TextView>(R.id.coin_detail_title_tv)?.apply {
                            text = bean.changeReason
                            // flow false gets the withdraw icon and, below, a minus sign; flow
                            // true gets the recycle icon and a plus sign.
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                if (!bean.flow) {
                                    R.mipmap.icon_coin_type_withdraw
                                } else {
                                    R.mipmap.icon_coin_type_recycle
                                }, 0, 0, 0
                            )

                            // Source 10 replaces the icon chosen above with the transfer icon,
                            // whatever flow is.
                            if (bean.source == 10) {
                                setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    R.mipmap.icon_coin_type_transfer, 0, 0, 0)
                            }
                        }
                        holder.getView<TextView>(R.id.coin_detail_account_tv)?.apply {
                            // The amount always has two decimals, e.g. 12.5 with flow true shows
                            // "+12.50".
                            text = "${if (bean.flow) "+" else "-"}${
                                DecimalFormat("0.00").format(
                                    bean.changeAmount
                                )
                            }"
                        }

                        holder.getView<TextView>(R.id.coin_detail_time_order_tv)?.apply {
                            text = bean.changeTime
                        }

                        // Only records with source 1 and a non-empty orderId open the order
                        // detail; taps on any other record do nothing.
                        holder.getView<LinearLayout>(R.id.root)?.setOnClickListener {
                            if (bean.source == 1) {
                                if (!bean.orderId.isNullOrEmpty()) {
                                    ARouter.getInstance().build("/app/PostOrderDetailActivity")
                                        .withString("id", bean.orderId).navigation()
                                }
                            }
                        }
                    }
                }
            }
        )
        viewModel.recordStatisticData.observe(viewLifecycleOwner, {
            showStatistics(it)
        })
        viewModel.recordListData.observe(viewLifecycleOwner, {
            showRecordList(it)
        })
        viewModel.errorMsgData.observe(viewLifecycleOwner, {
            hideLoading()
            endRefresh()
            // A failed load-more undoes the increment from onLoadMore, so the next attempt asks
            // for the same page; a failure on page 1 leaves page at 1.
            if (page > 1) {
                page--
            }
            showToast(it)
        })
    }

    /**
     * 显示数据
     */
    private fun showStatistics(data: CoinStatisticBean) {
        // Both totals use two decimals and are separated by three tabs, e.g. income 3 and
        // expenditure 1.5 give 收入3.00币, the tabs, then 支出1.50币.
        binding.coinDetailIncomeExpensesTv.text =
            "收入${DecimalFormat("0.00").format(data.totalIncome)}币\t\t\t支出${
                DecimalFormat("0.00").format(
                    data.totalExpenditure
                )
            }币"
    }

    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        // Any other event type is ignored; this one reloads page 1 of the shown month.
        if (event?.msgType == "COIN_DATA_REFRESH"){
            onRefresh()
        }
    }

    /**
     * 选择月份
     */
    private fun showMonthSelect() {
        val fragment = DatePickerFragment()
        val bundle = Bundle()
        // Passes the selected month so the picker opens on it.
        bundle.putSerializable("date", currDate.time)
        fragment.arguments = bundle
        fragment.setRightListener {
            val date = Calendar.getInstance()
            date.time = fragment.date
            // Confirming the same year and month changes nothing and triggers no reload.
            if (currDate[Calendar.YEAR] != date[Calendar.YEAR] || currDate[Calendar.MONTH] != date[Calendar.MONTH]) {
                // The day is set to 1 before the year and month change, so a day such as 31 cannot
                // roll over into the next month when the new month is shorter, since Calendar is
                // lenient by default.
                currDate[Calendar.DAY_OF_MONTH] = 1
                currDate[Calendar.YEAR] = date[Calendar.YEAR]
                currDate[Calendar.MONTH] = date[Calendar.MONTH]
                refreshMonthShow()
            }
        }
        fragment.show(childFragmentManager, "DatePickerFragment")
    }

    /**
     * 显示选择的日期
     */
    private fun refreshMonthShow() {
        val builder = StringBuilder()
        // The year appears only when it differs from the current one; Calendar.MONTH is
        // zero-based, so index 2 this year shows 3月, and in another year the year and 年 come
        // before 3月.
        if (currDate.get(Calendar.YEAR) != Calendar.getInstance()[Calendar.YEAR]) {
            builder.append(currDate.get(Calendar.YEAR)).append("年")
        }
        builder.append(currDate.get(Calendar.MONTH) + 1).append("月")
        binding.coinDetailMonthTv.text = builder.toString()
        // Any month change restarts paging and reloads both statistics and records.
        page = 1
        refreshData()
    }

    /**
     * 跳转资源币分配
     */
    private fun toAllocation() {
        ARouter.getInstance().build("/coin/ResourceCoinAllocationActivity").navigation()
    }

    /**
     * 刷新统计和记录
     */
    private fun refreshData() {
        refreshStatistic()
        refreshRecordList()
    }

    private fun refreshRecordList() {
        // The month is sent as a four-digit year, a dash and a two-digit month, together with the
        // current page.
        val formatMonth = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(currDate.time)
        viewModel.getCoinRecordList(page, formatMonth)
    }

    private fun refreshStatistic() {
        val formatMonth = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(currDate.time)
        // Statistics take no page, so they reload only on a month change or a refresh, never on
        // load more.
        viewModel.getCoinRecordStatistic(formatMonth)
    }

    /**
     * 显示记录
     */
    private fun showRecordList(list: List<CoinRecordBean>) {
        // A page above 1 means this is a load-more result, so it is appended; otherwise the list
        // is replaced.
        if (page > 1) {
            binding.coinDetailRv.update_add(list)
        } else {
            binding.coinDetailRv.update(list)
        }
        // The refresh indicator stops only here and on error; a statistics result on its own does
        // not stop it.
        endRefresh()
    }

    private fun endRefresh() {
        binding.coinDetailRefreshLayout.stopRefresh()
    }

    /**
     * Left empty: loading starts from refreshMonthShow in init.
     */
    override fun getData() {

    }

    override fun initData() {
    }

    override fun setUI() {
    }

    override fun onRefresh() {
        page = 1
        refreshData()
    }

    override fun onLoadMore() {
        // Only records are fetched for the next page; the statistics cover the whole month and
        // stay as they are.
        page++
        refreshRecordList()
    }
}
