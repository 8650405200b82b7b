/*
 * Shows one tab of a paged list of appeal-related recycling orders, chosen by the "index" argument
 * set in newInstance. initData reads that index, binds each row through the CommonRecylerView
 * converter and loads the first page. Refresh, load-more and the two appeal event types all lead
 * back into getData. getData picks the endpoint by index, sends the page number with a fixed page
 * size of 20, and either replaces the list (page 1 or below) or appends to it. The same index also
 * decides which status field a row reads, the progress text it shows and where a tap navigates.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.order.OrderAppealBean
import cn.velvolin.worldbankrecycle.customer.bean.order.OrderRecords
import cn.velvolin.worldbankrecycle.customer.service.OrderMode

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.fragment_order_appeal_list.*

class OrderAppealListFragment : BaseFragment() {

    // Tab position: 0 lists appeal applications, while 1 and 2 list appealed deliver orders
    // filtered by status "10" and "20"; any other value queries with no status filter.
    var index: Int = 0

    override fun initData() {
        // Missing arguments fall back to the first tab.
        index = arguments?.getInt("index") ?: 0

        (rv_content as CommonRecylerView).initUI(true, R.mipmap.ic_nodata_order, "暂无内容", object : CommonRecylerView.Convert(R.layout.item_order_appeal_list) {
            @SuppressLint("SetTextI18n")
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                // The untyped bean is cast to OrderAppealBean; a bean of another type throws
                // ClassCastException, while null flows through the safe calls below.
                val bean = bean as OrderAppealBean?
                val cover = holder?.getView(R.id.iv_cover) as ImageView?
                val name = holder?.getView(R.id.tv_name) as TextView?
                val coinTv = holder?.getView(R.id.appeal_coin_tv) as TextView?
                val appealCoinTv = holder?.getView(R.id.coin_tv) as TextView?
                val pointTv = holder?.getView(R.id.appeal_point_tv) as TextView?
                val weightView = holder?.getView(R.id.view_weight) as View?
                val weightTv = holder?.getView(R.id.tv_weight) as TextView?
                val weightNumTv = holder?.getView(R.id.tv_weight_num) as TextView?
                val locationTv = holder?.getView(R.id.tv_recycler_address) as TextView?
                val timeTv = holder?.getView(R.id.tv_time) as TextView?
                val statusTv = holder?.getView(R.id.tv_status) as TextView?
                val statusLout = holder?.getView(R.id.rl_appeal_status) as View?
                val appealStTv = holder?.getView(R.id.tv_appeal_status) as TextView?
                val appealLout = holder?.getView(R.id.rl_appeal) as View?
                val appealTv = holder?.getView(R.id.tv_appeal) as TextView?
                val incomeLout = holder?.getView(R.id.ll_income) as View?
                val tv_nothing = holder?.getView(R.id.tv_nothing) as TextView?

                name?.text = bean?.junkCategory
                // amounts that already carry a minus sign are shown as they are
                val isPoint = bean?.totalAmount?.contains("-")
                // Example: "12.5" becomes "+12.5", while "-3" is shown unchanged.
                coinTv?.text = if (isPoint == true) bean?.totalAmount else "+" + bean?.totalAmount
                // Both amount views are hidden when reviewStatus is "2" or "3".
                coinTv?.visibility = if (bean?.reviewStatus != "2" && bean?.reviewStatus != "3") View.VISIBLE else View.GONE

                appealCoinTv?.visibility = if (bean?.reviewStatus != "2" && bean?.reviewStatus != "3") View.VISIBLE else View.GONE
                pointTv?.text = bean?.score
                weightTv?.text = bean?.weight + "公斤"
                // Strips ".00", so "3.00" reads as "3个瓶子"; a null num gives "null个瓶子", but the
                // empty check below then hides that view.
                weightNumTv?.text = bean?.num?.replace(".00", "") + "个瓶子"
                // Only empty, "0.0" and "0.00" count as no weight; "0" or "0.000" would still be
                // shown.
                if (TextUtils.isEmpty(bean?.weight) || bean?.weight == "0.0" || bean?.weight == "0.00") {
                    weightTv?.visibility = View.GONE
                    weightView?.visibility = View.GONE
                } else {
                    weightTv?.visibility = View.VISIBLE
                    weightView?.visibility = View.VISIBLE
                }
                // Both branches set visibility explicitly, so a reused holder does not keep a
                // previous row's state.
                if (TextUtils.isEmpty(bean?.num) || bean?.num == "0" || bean?.num == "0.0" || bean?.num == "0.00") {
                    weightNumTv?.visibility = View.GONE
                    weightView?.visibility = View.GONE
                } else {
                    weightNumTv?.visibility = View.VISIBLE
                    // The separator copies the weight view here and is forced gone when weight is
                    // missing, so it shows only when both weight and count show; weight "1.5" with
                    // num "0" hides it.
                    weightView?.visibility = weightTv?.visibility!!
                }

                // A placeholder text takes the place of the pair when neither weight nor count is
                // shown.
                if (weightTv?.visibility == View.GONE && weightNumTv?.visibility == View.GONE) {
                    tv_nothing?.visibility = View.VISIBLE
                } else {
                    tv_nothing?.visibility = View.GONE
                }

                locationTv?.text = bean?.chestName
                timeTv?.text = bean?.orderTime

                // the first tab shows the review status, the other tabs the order status
                var type = if (index == 0) bean?.reviewStatus else bean?.orderStatus
                // Status "1" or "2" gets the blue completed tag and "3" the orange in-review tag;
                // any other value, including null, blanks the text but keeps whatever styling the
                // view already had.
                when (type) {
                    "1", "2" -> {
                        statusTv?.setBackgroundResource(R.drawable.light_blue_button_two)
                        statusTv?.setTextColor(Color.parseColor("#8BA5B6"))
                        statusTv?.text = "已完成"
                    }
                    "3" -> {
                        statusTv?.setBackgroundResource(R.drawable.light_tag_orange)
                        statusTv?.setTextColor(Color.parseColor("#FF8449"))
                        statusTv?.text = "审核中"
                    }
                    else -> {
                        statusTv?.text = ""
                    }
                }

                // The income block is hidden only for status "3".
                incomeLout?.visibility = if (type == "3") View.GONE else View.VISIBLE

                // Tab 1 shows the submitted-and-pending wording; every other tab shares the
                // completed wording.
                appealStTv?.text = if (index == 1) "申诉进度：您的申诉已提交成功，待售后处理中" else "申诉进度：您的申诉已处理完成，感谢您对我们的支持"

                // deliverOrderType "1" and "2" each get their own badge icon; anything else hides
                // the cover.
                if (bean?.deliverOrderType == "1") {
                    cover?.setImageResource(R.mipmap.ic_act)
                    cover?.visibility = View.VISIBLE
                } else if (bean?.deliverOrderType == "2") {
                    cover?.setImageResource(R.mipmap.ic_benifit)
                    cover?.visibility = View.VISIBLE
                } else {
                    cover?.visibility = View.GONE
                }

                statusTv?.visibility = View.GONE
                appealLout?.visibility = View.GONE
            }

            // Taps on tabs above 0 open the appeal detail by the row's id, while tab 0 opens the
            // deliver order detail by deliverOrderId.
            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                val bean = bean as OrderAppealBean?

                if (index > 0) {
                    ARouter.getInstance()
                            .build("/app/AppealDetailActivity")
                            .withString("id", bean?.id)
                            .navigation()

                } else {
                    ARouter.getInstance()
                            .build("/app/PostOrderDetailActivity")
                            .withString("id", bean?.deliverOrderId)
                            .navigation()
                }
            }
        })

        // Loads the first page only after the list converter is installed, so the result has
        // somewhere to go.
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        // getData reads the inherited page field after super returns, for both refresh and
        // load-more.
        getData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getData()
    }

    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        // Reloads the list after an appeal is submitted or cancelled elsewhere.
        if (event?.msgType == "SUC_APPEAL" || event?.msgType == "SUC_CANCEL_APPEAL") {
            onRefresh()
        }
    }

    override fun getData() {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        // The page size is fixed at 20 per request.
        map["pageSize"] = "20"
        if (index == 0) {
            OrderMode(context).getListAppealApply(map, object : ApiResultObserver<OrderRecords>(context) {
                override fun onSuccess(apiResult: OrderRecords?) {
                    stopRefresh()
                    // Page 1 or below replaces the rows; later pages append to them.
                    if (page <= 1) {
                        rv_content?.update(apiResult?.records)
                    } else {
                        rv_content?.update_add(apiResult?.records)
                    }
                }

                override fun onError(e: ApiException?) {
                    // Errors only stop the refresh indicator; the current rows stay as they were.
                    stopRefresh()
                }

                override fun onParseJson(res: String?): OrderRecords? {
                    // The response is parsed as an ApiResult envelope and only its data part is
                    // returned; a null parse result yields null.
                    val apiResult = GsonHelper.FromJson(res, object : TypeToken<ApiResult<OrderRecords>>() {})
                    return apiResult?.data
                }
            })
        } else {
            // Only tabs 1 and 2 add a status filter; other non-zero indexes send none.
            if (index == 1) {
                map["status"] = "10"
            } else if (index == 2) {
                map["status"] = "20"
            }
            OrderMode(context).getListDeliverOrderAppeal(map, object : ApiResultObserver<OrderRecords>(context) {
                override fun onSuccess(apiResult: OrderRecords?) {
                    stopRefresh()
                    if (page <= 1) {
                        rv_content?.update(apiResult?.records)
                    } else {
                        rv_content?.update_add(apiResult?.records)
                    }
                }

                override fun onError(e: ApiException?) {
                    stopRefresh()
                }

                override fun onParseJson(res: String?): OrderRecords? {
                    val apiResult = GsonHelper.FromJson(res, object : TypeToken<ApiResult<OrderRecords>>() {})
                    return apiResult?.data
                }
            })
        }

    }

    override fun initLayout(): Int {
        return R.layout.fragment_order_appeal_list
    }

    override fun setUI() {
    }

    override fun isSetEventbus(): Boolean {
        return true
    }

    override fun isSetRefresh(): Boolean {
        return true
    }

    companion object {
        /**
         * The index travels in the arguments Bundle, so it is restored with the fragment and read
         * back in initData.
         */
        fun newInstance(index: Int): OrderAppealListFragment {
            val fragment = OrderAppealListFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle

            return fragment
        }
    }
}
