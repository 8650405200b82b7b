/*
 * Shows a house's coin change records for one selected month, loaded page by page through
 * HouseCoinViewModel. When the view is created, init labels the month and requests page 1 for the
 * current month. Picking another month in the picker, pulling to refresh or loading more all set
 * page and call the view model with the month as "yyyy-MM" and houseId. Results arrive on
 * recordListData, which replaces the list for page 1 and appends for later pages. Errors arrive on
 * errorMsgData, which stops the loading and refresh indicators and shows a toast.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.CoinRecordBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentHouseCoinListBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.DatePickerFragment
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseCoinViewModel
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HouseCoinListFragment : BaseFragment() {

    private val viewModel by viewModels<HouseCoinViewModel>()

    private lateinit var binding: FragmentHouseCoinListBinding

    /**
     * The selected month starts at the current date; only its year and month are sent with
     * requests.
     */
    private val currDate = Calendar.getInstance()

    /**
     * Must be set before the view is created, because init sends the first request with it at
     * once; HouseCoinMainActivity assigns it right after constructing the fragment.
     */
    var houseId: String = ""

    override fun initLayout(): Int = 0

    override fun setUI() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentHouseCoinListBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Besides setting the label, this resets page to 1 and sends the first request, so no
        // separate initial load is needed.
        refreshMonthShow()

        binding.coinDetailMonthTv.setOnClickListener { showMonthSelect() }

        // The refresh layout gets this fragment; onRefresh and onLoadMore below reset or advance
        // page before requesting.
        binding.coinDetailRefreshLayout.initConfig(this)
        binding.coinDetailRv.initUI(object : CommonRecylerView.Convert(R.layout.item_coin_detail) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                if (bean is CoinRecordBean) {
                    holder?.getView<TextView>(R.id.coin_detail_title_tv)?.apply {
                        text = bean.changeReason
                        // flow true gets the withdraw icon and a "+" sign; false gets the recycle
                        // icon and "-".
                        val leftDrawableId = if (bean.flow) R.mipmap.icon_coin_type_withdraw
                        else R.mipmap.icon_coin_type_recycle
                        setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawableId, 0, 0, 0)
                    }
                    holder?.getView<TextView>(R.id.coin_detail_account_tv)?.apply {
                        // "0.00" always gives two decimals and at least one integer digit: flow
                        // true with changeAmount 12.5 shows "+12.50", flow false with 0.5 shows
                        // "-0.50".
                        text = "${if (bean.flow) "+" else "-"}${
                            DecimalFormat("0.00").format(bean.changeAmount)
                        }"
                    }
                    holder?.getView<TextView>(R.id.coin_detail_time_order_tv)?.apply {
                        text = bean.changeTime
                    }
                }
            }
        })

        // Both observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        viewModel.recordListData.observe(viewLifecycleOwner) { showRecordList(it) }
        viewModel.errorMsgData.observe(viewLifecycleOwner) {
            hideLoading()
            endRefresh()
            showToast(it)
        }
    }

    private fun showMonthSelect() {
        val fragment = DatePickerFragment()
        val bundle = Bundle()
        // The picker receives the current selection as a Date under the key "date".
        bundle.putSerializable("date", currDate.time)
        fragment.arguments = bundle
        fragment.setRightListener {
            val selectDate = Calendar.getInstance()
            selectDate.time = fragment.date

            // Only year and month are compared, so picking another day in the same month does not
            // reload; on a month change the day in currDate is reset to the first.
            if (currDate[Calendar.YEAR] != selectDate[Calendar.YEAR]
                || currDate[Calendar.MONTH] != selectDate[Calendar.MONTH]
            ) {
                // The day goes to 1 before the month changes so a lenient Calendar cannot roll
                // over; without it, 31 January set to February would become early March.
                currDate[Calendar.DAY_OF_MONTH] = 1
                currDate[Calendar.YEAR] = selectDate[Calendar.YEAR]
                currDate[Calendar.MONTH] = selectDate[Calendar.MONTH]

                refreshMonthShow()
            }
        }
        fragment.show(childFragmentManager, "DatePickerFragment")
    }

    private fun refreshMonthShow() {
        val sb = StringBuilder()
        val targetYear = currDate[Calendar.YEAR]
        val currYear = Calendar.getInstance()[Calendar.YEAR]
        // The year is shown only when it is not the current year: March 2023 viewed in 2024 shows
        // "2023年3月", while a current-year month shows "3月".
        if (targetYear != currYear) {
            sb.append(targetYear).append("年")
        }
        // Calendar.MONTH is zero-based, so January (0) shows as 1.
        sb.append(currDate[Calendar.MONTH] + 1).append("月")
        binding.coinDetailMonthTv.text = sb.toString()

        // A new month starts a new list, so paging restarts at the first page.
        page = 1
        refreshData()
    }

    private fun refreshData() {
        // The month is formatted in the default locale, e.g. March 2024 becomes "2024-03".
        val selectMonth =
            SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(currDate.time)
        viewModel.getCoinRecordList(page, selectMonth, houseId)
    }

    private fun refreshRecordList() {
        val selectMonth =
            SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(currDate.time)
        // Builds the same request as refreshData; onLoadMore calls this after page has been
        // advanced.
        viewModel.getCoinRecordList(page, selectMonth, houseId)
    }

    /**
     * 显示记录列表
     */
    private fun showRecordList(data: List<CoinRecordBean>) {
        // Page 1 replaces the list and later pages append to it, so page must already hold the
        // requested page number when the response arrives.
        if (page > 1) binding.coinDetailRv.update_add(data)
        else binding.coinDetailRv.update(data)

        endRefresh()
    }

    private fun endRefresh() {
        binding.coinDetailRefreshLayout.stopRefresh()
    }

    override fun initData() {

    }

    override fun getData() {

    }

    override fun onRefresh() {
        // Pull-to-refresh reloads the first page of the month already selected.
        page = 1
        refreshData()
    }

    override fun onLoadMore() {
        // page is advanced before the request, so the response is appended by showRecordList.
        page += 1
        refreshRecordList()
    }
}
