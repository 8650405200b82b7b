/*
 * Shows the user's delivery orders as a paged list, or, when isHouse is set, a list for one house
 * fetched through HouseCoinModule without the filter bar. initData wires three filters (month,
 * category and weight sort). Each filter updates a field and calls onRefresh. initData also sets
 * up the row binder and starts the first load. getData builds each request from those fields and
 * the base class page number; page 1 replaces the rows and later pages are appended.
 * getDataClassify fills resClassify asynchronously, and the category picker reads it. isHouse is
 * read in initData, getData and getDataClassify, so set it before initData runs.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.order.ListOrderVO
import cn.velvolin.worldbankrecycle.customer.bean.order.ParentClassifyBean
import cn.velvolin.worldbankrecycle.customer.service.HouseCoinModule
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.DatePickerFragment
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.TxtPickerFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiListResult
import com.torbebex.common.mode.ApiPageListResult
import com.torbebex.common.mode.PageList
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date

class PostOrderListFragment : BaseFragment() {
    //classifyId、orderTime、weightSort、isHouse
    var orderTime: String? = null
    /**
     * Selected category id; null means the "全部" (all) choice or no choice yet.
     */
    var classifyId: String? = null
    /**
     * Category list cached by getDataClassify. In house mode it stays null because that fetch
     * returns early.
     */
    var resClassify: ArrayList<ParentClassifyBean>? = null
    /**
     * Null until the first tap on the sort button, then it alternates between "ASC" and "DESC".
     */
    var weightSort: String? = null
    var isHouse = false
    var houseId: String = ""
    @JvmName("houseSet") fun setHouse(value: Boolean) { isHouse = value }
    @JvmName("houseIdSet") fun setHouseId(value: String) { houseId = value }
    override fun setUI() {

    }

    /**
     * Runs once the view exists: wires the filter bar and the list binder, then loads categories
     * and the first page.
     */
    override fun initData() {

        // House mode has no filters, so the whole top bar is hidden.
        view?.findViewById<View>(R.id.rl_top)?.visibility =
            if (isHouse) View.GONE else View.VISIBLE
        // The date is read only after the picker's confirm button, then formatted as a four-digit
        // year, a dash and a two-digit month, shown in tv_left, and the list reloads.
        view?.findViewById<LinearLayout>(R.id.ll_left)?.setOnClickListener {
            val datePickerFragment = DatePickerFragment()
            datePickerFragment.show(requireActivity().supportFragmentManager, "")
            datePickerFragment.setRightListener {
                orderTime = getTime(datePickerFragment.date) ?: ""
                view?.findViewById<TextView>(R.id.tv_left)?.text = orderTime
                onRefresh()
            }
        }
        view?.findViewById<LinearLayout>(R.id.ll_center)?.setOnClickListener {
            // Captures resClassify once per click, so the picked index maps into the same list
            // that built the labels, even if a refresh replaces resClassify while the picker is
            // open.
            val classifyList = resClassify
            val list = ArrayList<String?>()
            classifyList?.let {
                for (item in classifyList) {
                    list.add(item?.classifyName ?: "")
                }
            }
            // If categories are not loaded yet (or the server returned none), a fetch is started
            // and no picker opens; the user has to tap again once it arrives.
            if (list.isEmpty()) {
                getDataClassify()
                return@setOnClickListener
            } else {
                // "全部" at index 0 shifts every category one slot down, so picker index i maps to
                // classifyList[i - 1]; picking index 2 selects classifyList[1].
                list.add(0, "全部")
            }

            val txtPickerFragment = TxtPickerFragment("请选择品类", list.map { it ?: "" })
            txtPickerFragment?.setRightListener {
                if (txtPickerFragment.selectIndex >= 1) {
                    classifyId = classifyList?.get(txtPickerFragment.selectIndex - 1)?.id
                    view?.findViewById<TextView>(R.id.tv_center)?.text =
                        classifyList?.get(txtPickerFragment.selectIndex - 1)?.classifyName ?: ""
                } else {
                    // Index 0 clears the category filter and restores the "全部" label.
                    classifyId = null
                    view?.findViewById<TextView>(R.id.tv_center)?.text = "全部"
                }
                onRefresh()
            }
            txtPickerFragment.show(requireActivity().supportFragmentManager, "")
        }
        view?.findViewById<LinearLayout>(R.id.ll_right)?.setOnClickListener {
            // The first tap goes from null to "ASC". The icon is ic_order_arrow_d for ASC and
            // ic_order_arrow_up for DESC.
            weightSort = if (weightSort == "ASC") "DESC" else "ASC"
            //升降箭头  weightSort  ASC，DESC
            val res =
                if (weightSort == "ASC") R.mipmap.ic_order_arrow_d else R.mipmap.ic_order_arrow_up
            view?.findViewById<ImageView>(R.id.iv_right)?.setImageResource(res)
            onRefresh()
        }

        // Configures the list with an empty-state icon and text, plus the binder below for
        // item_post_order_list rows.
        view?.findViewById<CommonRecylerView>(R.id.rv_content)?.initUI(
            true,
            R.mipmap.ic_nodata_order,
            "暂无内容",
            object : CommonRecylerView.Convert(R.layout.item_post_order_list) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    // A null bean leaves data null, so every field below binds as blank or hidden.
                    val data = bean as ListOrderVO?

                    val paySatate = data?.reviewStatus

                    // This let has no safe call, so it may be null; all row binding happens inside
                    // it, and the it used at the end of the block is this cover ImageView.
                    holder?.itemView?.findViewById<ImageView>(R.id.iv_cover).let {

                        holder?.itemView?.findViewById<TextView>(R.id.tv_name)?.let { tv_name ->
                            tv_name.text = data?.junkCategory
                        }
                        holder?.itemView?.findViewById<TextView>(R.id.tv_guest)?.let {
                            it.visibility = if (data?.deliveryWay == 2) View.VISIBLE else View.GONE
                        }

                        holder?.itemView?.findViewById<TextView>(R.id.appeal_coin_tv)?.let { tv ->
                            tv.text = if (data?.totalAmount?.contains("-") == true) {
                                data?.totalAmount
                            } else {
                                "+${data?.totalAmount}"
                            }
                            // Review status "2" or "3" hides both the amount and the coin label.
                            tv.visibility =
                                if (paySatate == "2" || paySatate == "3") View.GONE else View.VISIBLE
                        }

                        holder?.itemView?.findViewById<TextView>(R.id.coin_tv)?.let { tv ->
                            tv.visibility =
                                if (paySatate == "2" || paySatate == "3") View.GONE else View.VISIBLE
                        }


                        holder?.itemView?.findViewById<TextView>(R.id.appeal_point_tv)?.let { tv ->
                            tv.text = data?.score
                        }

                        holder?.itemView?.findViewById<TextView>(R.id.tv_weight)?.let { tv_weight ->
                            tv_weight.text = "${data?.weight}公斤"
                        }

                        // A trailing ".00" is stripped from the bottle count, so "15.00" shows as
                        // "15个瓶子".
                        holder?.itemView?.findViewById<TextView>(R.id.tv_weight_num)
                            ?.let { tv_weight_num ->
                                tv_weight_num.text =
                                    "${data?.num?.replace(".00", "")}个瓶子"
                            }

                        val view_weight =
                            holder?.itemView?.findViewById<View>(R.id.view_weight)
                        val weight =
                            holder?.itemView?.findViewById<TextView>(R.id.tv_weight)
                        val tv_weight_num =
                            holder?.itemView?.findViewById<TextView>(R.id.tv_weight_num)

                        // Weight is shown only when it is non-empty and not "0.0" or "0.00". With
                        // a null data, isEmpty(null) is true, so the weight is hidden.
                        if (data?.weight.let { !TextUtils.isEmpty(it) && it != "0.0" && it != "0.00" }) {
                            weight?.visibility = View.VISIBLE
                            view_weight?.visibility = View.VISIBLE
                        } else {
                            weight?.visibility = View.GONE
                            view_weight?.visibility = View.GONE
                        }

                        // The divider stays visible only when both weight and count are shown. For
                        // example, weight "2.5" with num "0" shows only the weight, and the
                        // divider is hidden.
                        if (data?.num.let { !TextUtils.isEmpty(it) && it != "0" && it != "0.0" && it != "0.00"}) {
                            tv_weight_num?.visibility = View.VISIBLE
                            view_weight?.visibility =
                                if (weight?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        } else {
                            tv_weight_num?.visibility = View.GONE
                            view_weight?.visibility = View.GONE
                        }

                        // The tv_nothing placeholder is shown exactly when neither the weight nor
                        // the count is visible.
                        if (weight?.visibility == View.GONE && tv_weight_num?.visibility == View.GONE) {
                            holder?.itemView?.findViewById<TextView>(R.id.tv_nothing)
                                ?.let { tv_nothing ->
                                    tv_nothing?.visibility = View.VISIBLE
                                }
                        } else {
                            holder?.itemView?.findViewById<TextView>(R.id.tv_nothing)
                                ?.let { tv_nothing ->
                                    tv_nothing?.visibility = View.GONE
                                }
                        }
                        holder?.itemView?.findViewById<TextView>(R.id.tv_recycler_address)
                            ?.let { tv_recycler_address ->
                                tv_recycler_address.text = data?.chestName
                            }
                        holder?.itemView?.findViewById<TextView>(R.id.tv_time)?.let { tv_time ->
                            tv_time.text = data?.orderTime
                        }
                        holder?.itemView?.findViewById<TextView>(R.id.tv_status)
                            ?.let { tv_status ->
                                tv_status?.run {
                                    run {
                                        // Maps review status to text and colours: "1" and "2"
                                        // become completed, "3" becomes under review, "4" becomes
                                        // abnormal. Any other value gets the under-review text
                                        // without changing background or colour.
                                        text = when (paySatate) {
                                            "1", "2" -> {
                                                setBackgroundResource(R.drawable.light_blue_button_two)
                                                setTextColor(Color.parseColor("#8BA5B6"))
                                                "已完成"
                                            }
                                            "3" -> {
                                                setBackgroundResource(R.drawable.light_tag_orange)
                                                setTextColor(Color.parseColor("#FF8449"))
                                                "审核中"
                                            }
                                            "4" -> {
                                                setBackgroundResource(R.drawable.light_tag_red)
                                                setTextColor(Color.parseColor("#8BA5B6"))
                                                "异常"
                                            }
                                            else -> "审核中"
                                        }
                                    }
                                }
                                tv_status?.visibility = View.GONE
                            }


                        // The income row is hidden only while the order is under review ("3").
                        holder?.itemView?.findViewById<View>(R.id.ll_income)?.let { ll_income ->
                            ll_income.visibility = if (paySatate == "3") View.GONE else View.VISIBLE
                        }

                        // 无申诉记录时按状态显示申诉入口，有申诉记录时显示申诉状态
                        if (TextUtils.isEmpty(data?.deliverOrderAppealId)) {
                            holder?.itemView?.findViewById<View>(R.id.rl_appeal_status)?.visibility =
                                View.GONE
                            // The appeal entry is hidden when appealFlag is 4 or the status is "2"
                            // or "3". Otherwise tv_appeal opens the appeal screen for this order's
                            // deliverOrderId.
                            if (data?.appealFlag == 4 || paySatate == "2" || paySatate == "3") {
                                holder?.itemView?.findViewById<View>(R.id.rl_appeal)?.visibility =
                                    View.GONE

                            } else {
                                holder?.itemView?.findViewById<View>(R.id.rl_appeal)?.visibility =
                                    View.VISIBLE

                                holder?.itemView?.findViewById<TextView>(R.id.tv_appeal)
                                    ?.setOnClickListener {
                                        ARouter.getInstance().build("/app/AppealActivity")
                                            .withString("id", data?.deliverOrderId).navigation()
                                    }
                            }
                        } else {
                            // An existing appeal shows its tag instead of the entry. Tapping the
                            // tag opens the appeal detail using the appeal's own id, not the order
                            // id.
                            holder?.itemView?.findViewById<View>(R.id.rl_appeal_status)?.visibility =
                                View.VISIBLE
                            holder?.itemView?.findViewById<TextView>(R.id.tv_appeal_status)?.text =
                                data?.appealTag
                            holder?.itemView?.findViewById<View>(R.id.rl_appeal)?.visibility =
                                View.GONE

                            holder?.itemView?.findViewById<View>(R.id.rl_appeal_status)
                                ?.setOnClickListener {
                                    ARouter.getInstance().build("/app/AppealDetailActivity")
                                        .withString("id", data?.deliverOrderAppealId)
                                        .navigation()
                                }
                        }

                        // The top separator line is drawn only above the first row.
                        holder?.itemView?.findViewById<View>(R.id.view_line_top)?.visibility =
                            if (holder?.position == 0) View.VISIBLE else View.GONE
                        // The badge on the cover image depends on deliverOrderType: "1" and "2"
                        // show different icons, and any other value hides the image.
                        if (data?.deliverOrderType == "1") {
                            it?.setImageResource(R.mipmap.ic_act)
                            it?.visibility = View.VISIBLE
                        } else if (data?.deliverOrderType == "2") {
                            it?.setImageResource(R.mipmap.ic_benifit)
                            it?.visibility = View.VISIBLE
                        } else {
                            it?.visibility = View.GONE
                        }
                    }
                }

                // Tapping a row opens the order detail screen with the row's deliverOrderId.
                override fun onItemClick(view: View?, bean: Any?, position: Int) {
                    val data = bean as ListOrderVO?
                    ARouter.getInstance().build("/app/PostOrderDetailActivity")
                        .withString("id", data?.deliverOrderId).navigation()
                }

            })
        // Both requests are asynchronous. The loader shown here is hidden by getData's success or
        // error callbacks.
        getDataClassify()
        getData()
        showLoading()
    }

    /**
     * The base implementation runs first, before getData reads getPage(). Categories are fetched
     * again too, so the picker sees fresh data.
     */
    override fun onRefresh() {
        super.onRefresh()
        getDataClassify()
        getData()
    }

    /**
     * The base implementation runs first and then getData reads getPage(); any page above 1 is
     * appended in onSuccess rather than replacing the rows.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        getData()
    }

    /**
     * Loads one page. Both branches parse the same paged envelope and update the same list. The
     * house branch sends only the page and houseId, so the filter map applies only to
     * listMyDeliverOrder.
     */
    override fun getData() {
        var map = HashMap<String, String?>()
        //"page", "pageSize", "orderTime", "classifyId", "weightSort”
        map["page"] = "${getPage()}"
        // Page size is fixed at 20 rows per request.
        map["pageSize"] = "20"
        map["orderTime"] = orderTime
        map["classifyId"] = classifyId
        map["weightSort"] = weightSort
        if (isHouse) {
            HouseCoinModule(context).getDeliverList(
                getPage(),
                houseId,
                object : ApiResultObserver<PageList<ListOrderVO>>(context) {
                    // On failure the loader and refresh indicator are stopped, and the rows
                    // already shown are left as they were.
                    override fun onError(e: ApiException?) {
                        hideLoading()
                        stopRefresh()
                    }

                    // Unwraps the paged envelope; a missing body or data gives onSuccess a null
                    // list.
                    override fun onParseJson(res: String?): PageList<ListOrderVO>? {
                        val result: ApiPageListResult<ListOrderVO>? = GsonHelper.FromJson(
                            res,
                            object : TypeToken<ApiPageListResult<ListOrderVO>>() {}
                        )
                        return result?.data
                    }

                    // Here hideLoading runs before the UI-thread hop, while the other branch runs
                    // it inside; the list update itself always happens on the UI thread.
                    override fun onSuccess(apiResult: PageList<ListOrderVO>?) {
                        hideLoading()
                        (activity)?.runOnUiThread { //更新UI
                            stopRefresh()
                            // Page 1 (or lower) replaces the list contents, for example after a
                            // filter change; page 3 appends to the rows already shown.
                            if (getPage() <= 1) {
                                view?.findViewById<CommonRecylerView>(R.id.rv_content)
                                    ?.update(apiResult?.records)
                            } else {
                                view?.findViewById<CommonRecylerView>(R.id.rv_content)
                                    ?.update_add(apiResult?.records)
                            }
                        }
                    }
                })
        } else {
            OrderMode(context).listMyDeliverOrder(
                map,
                object : ApiResultObserver<PageList<ListOrderVO>>(context) {
                    override fun onError(e: ApiException?) {
                        hideLoading()
                        stopRefresh()
                    }

                    override fun onParseJson(res: String?): PageList<ListOrderVO>? {
                        val result: ApiPageListResult<ListOrderVO>? = GsonHelper.FromJson(
                            res,
                            object : TypeToken<ApiPageListResult<ListOrderVO>>() {}
                        )
                        return result?.data
                    }

                    override fun onSuccess(apiResult: PageList<ListOrderVO>?) {
                        (activity)?.runOnUiThread { //更新UI
                            hideLoading()
                            stopRefresh()
                            if (getPage() <= 1) {
                                view?.findViewById<CommonRecylerView>(R.id.rv_content)
                                    ?.update(apiResult?.records)
                            } else {
                                view?.findViewById<CommonRecylerView>(R.id.rv_content)
                                    ?.update_add(apiResult?.records)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Fetches the top-level categories for the center picker. There is no onError override, so a
     * failed fetch leaves resClassify unchanged.
     */
    fun getDataClassify() {
        if (isHouse)
            return
        var map = HashMap<String, String?>()
        OrderMode(context).getListParentClassify(
            map,
            object : ApiResultObserver<ArrayList<ParentClassifyBean>>(context) {
                override fun onParseJson(res: String?): ArrayList<ParentClassifyBean>? {
                    val result: ApiListResult<ParentClassifyBean>? = GsonHelper.FromJson(
                        res,
                        object : TypeToken<ApiListResult<ParentClassifyBean>>() {}
                    )
                    return result?.data
                }

                override fun onSuccess(apiResult: ArrayList<ParentClassifyBean>?) {
                    // Replaces the cache only on success; the picker reads it at its next click.
                    resClassify = apiResult
                }
            })
    }

    /**
     * A successful appeal or a cancelled appeal changes appeal fields on the rows, so the list
     * reloads from the first stage of onRefresh.
     */
    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        //申诉成功和取消申诉成功刷新数据
        if (event?.msgType == "SUC_APPEAL" || event?.msgType == "SUC_CANCEL_APPEAL") {
            onRefresh ()
        }
    }

    /**
     * Formats with the device's default locale, giving a year and month with no day, which matches
     * how orderTime is sent.
     */
    private fun getTime(date: Date): String? {
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }


    override fun isSetRefresh(): Boolean {
        return true
    }

    override fun isSetEventbus(): Boolean {
        return true
    }

    override fun initLayout(): Int {
        return R.layout.fragment_post_order_list
    }
}
