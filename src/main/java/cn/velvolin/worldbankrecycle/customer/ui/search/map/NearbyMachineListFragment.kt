/*
 * Shows a paged list of nearby machines in a recycler view, loaded from the order service with the
 * stored device location. initData binds the row renderer and then requests the first page.
 * onRefresh and onLoadMore reuse getData, which reads the base fragment's page number to decide
 * whether the result replaces or extends the list. Tapping a row stores the machine in
 * AppConfig.selectMachine and posts a "NEARBY_MAP" event on the default EventBus. Two parallel
 * when expressions turn the status code into a tag label and a matching background.
 */
package cn.velvolin.worldbankrecycle.customer.ui.search.map

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.utils.CarUtils

import com.torbebex.common.base.BaseFragment
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiPageListResult
import com.torbebex.common.mode.PageList
import com.torbebex.common.widgets.TextViewMarquee
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.reflect.TypeToken

import org.greenrobot.eventbus.EventBus

class NearbyMachineListFragment : BaseFragment() {
    override fun setUI() {
    }

    override fun initData() {
        // The list gets its row converter and empty-state image and text before getData runs, so
        // the first response has an adapter to fill.
        requireView().findViewById<CommonRecylerView>(R.id.rv_content)
            .initUI(true, R.mipmap.ic_nodata_content, "暂无内容", object : CommonRecylerView.Convert(R.layout.item_nearby_machine_list) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    // A null bean is tolerated: each text falls back to an empty string, and the
                    // tag falls to the else case of both status mappings.
                    val data = bean as AndroidHostDTO?
                    val tvName = holder?.getView<TextView>(R.id.tv_name)
                    val tvDistance = holder?.getView<TextView>(R.id.tv_distance)
                    val tvUnit = holder?.getView<TextView>(R.id.tv_distance_unit)
                    val tvAddress = holder?.getView<TextView>(R.id.tv_address)
                    val tvTime = holder?.getView<TextView>(R.id.tv_time)
                    val llNavi = holder?.getView<View>(R.id.ll_navi)
                    val tvTag = holder?.getView<TextView>(R.id.tv_tag)
                    val clFull = holder?.getView<ConstraintLayout>(R.id.cl_full)
                    val notice = holder?.getView<TextViewMarquee>(R.id.notice)
                    tvName?.text = data?.chestName ?: ""
                    tvDistance?.text = data?.distance ?: ""
                    tvUnit?.text = data?.distanceUnit ?: ""
                    tvAddress?.text = data?.address ?: ""
                    tvTime?.text = "服务时间：" + (data?.serverTime ?: "")
                    tvTag?.text = getTagByStatus(data)
                    tvTag?.setBackgroundResource(getTagBgByStatus(data))
                    // This row's coordinates are passed to CarUtils as they are, even when they
                    // are null.
                    llNavi?.setOnClickListener {
                        CarUtils.showBottomDialog(data?.lat, data?.lng, requireContext())
                    }
                    // Each bind sets the notice's visibility in both branches, so a reused holder
                    // does not keep the previous row's full-bin state.
                    if(data?.fullDeviceList.isNullOrEmpty()) {
                        clFull?.visibility = View.GONE
                    }
                    else {
                        clFull?.visibility = View.VISIBLE
                        // For the names ["A", "B"], the loop builds "A，B", and the notice then
                        // reads "温馨提示：A，B已满仓".
                        var fullname = ""
                        // comma-separated names, no separator after the last one
                        data?.fullDeviceList!!.forEachIndexed { i, name ->
                            if(i + 1 != data?.fullDeviceList!!.size)
                                fullname += name + "，"
                            else
                                fullname += name
                        }
                        notice?.text = "温馨提示：${fullname}已满仓"
                    }
                }

                override fun onItemClick(view: View?, bean: Any?, position: Int) {
                    // The same reference is stored in AppConfig and posted, so event subscribers
                    // and later readers of AppConfig.selectMachine see one object.
                    val data = bean as AndroidHostDTO?
                    AppConfig.selectMachine = data
                    EventBus.getDefault().post(BaseEvent("NEARBY_MAP", AppConfig.selectMachine))
                }
            })
        getData()
    }
    override fun onRefresh() {
        // getData reads getPage() after the base call, so any page change made by super applies to
        // this request.
        super.onRefresh()
        getData()
    }
    override fun onLoadMore() {
        // As with refresh, the base call runs first, so the request uses whatever page number it
        // leaves.
        super.onLoadMore()
        getData()
    }

    fun getTagByStatus(data: AndroidHostDTO?): String {
        // The status is matched as a string. A null DTO or null status becomes "", which, like any
        // code other than "1" to "3", gets the fallback label.
        return when(data?.hostDeliverStatus ?: "") {
            "1" -> "可投"
            "2" -> "满仓"
            "3" -> "故障"
            else -> "不可投"
        }
    }
    fun getTagBgByStatus(data: AndroidHostDTO?): Int {
        // This must stay in step with getTagByStatus, with the same codes and fallback, so a label
        // and its colour always agree.
        return when(data?.hostDeliverStatus ?: "") {
            "1" -> R.drawable.blue_button_enable
            "2" -> R.drawable.tag_solid_red
            "3" -> R.drawable.tag_solid_yellow
            else -> R.drawable.tag_solid_grey
        }
    }

    override fun getData() {
        val map = HashMap<String, String>()
        // The page number comes from the base fragment, and the page size is fixed at 20.
        map["page"] = "${getPage()}"
        map["pageSize"] = "20"
        // A location of exactly (0.0, 0.0) counts as unknown, so no coordinates are sent. If
        // either value is non-zero, both are sent.
        if(AppConfig.location.latitude != 0.0 || AppConfig.location.longitude != 0.0) {
            map["lat"] = "${AppConfig.location.latitude}"
            map["lng"] = "${AppConfig.location.longitude}"
        }
        OrderMode(context).getAndroidHostList(map, object: ApiResultObserver<PageList<AndroidHostDTO>>(context) {
            override fun onError(e: ApiException?) {
                // stopRefresh is called on both error and success, so the refresh state ends
                // either way.
                stopRefresh()
                showToast(e?.message ?: "")
            }
            override fun onParseJson(res: String?): PageList<AndroidHostDTO>? {
                // The body is parsed as a page-list envelope and only its data is passed on. The
                // result is null when the envelope or its data is null.
                val apiResult = GsonHelper.FromJson<ApiPageListResult<AndroidHostDTO>>(res, object : TypeToken<ApiPageListResult<AndroidHostDTO>>() {})
                return apiResult?.data
            }
            override fun onSuccess(apiResult: PageList<AndroidHostDTO>?) {
                stopRefresh()
                // Page 1 replaces the rows, which covers the first load and a refresh. Later pages
                // are appended through update_add.
                if (getPage() == 1) {
                    requireView().findViewById<CommonRecylerView>(R.id.rv_content).update(apiResult?.records)
                } else {
                    requireView().findViewById<CommonRecylerView>(R.id.rv_content).update_add(apiResult?.records)
                }
            }
        })
    }

    fun test() {
        // Fills the list from a fixed one-record JSON page, without a network call and without
        // regard to the page number.
        var temp = GsonHelper.FromJson<PageList<AndroidHostDTO>>("{\"pages\":1,\"current\":1,\"size\":20,\"searchCount\":true,\"total\":2,\"records\":[{\"id\":\"0\",\"androidHostName\":\"示例园区\",\"lat\":\"30.27659\",\"lng\":\"120.011617\",\"distance\":\"10\",\"distanceUnit\":\"m\",\"walkingTimeHide\":\"0\",\"serverTime\":\"05:00-23:00\",\"detailAddress\":\"示例园区D座\",\"hostDeliverStatus\":\"1\",\"classifyList\":[{\"classifyName\":\"塑料\",\"classifyDeliverStatus\":\"1\"},{\"classifyName\":\"果皮\",\"classifyDeliverStatus\":\"2\"},{\"classifyName\":\"电池\",\"classifyDeliverStatus\":\"3\"},{\"classifyName\":\"纸板\",\"classifyDeliverStatus\":\"4\"}]}]}", object : TypeToken<PageList<AndroidHostDTO>>(){})
        requireView().findViewById<CommonRecylerView>(R.id.rv_content).update(temp?.records)
    }

    override fun initLayout(): Int {
        // This layout must contain rv_content, because initData, getData and test all look it up
        // by that id.
        return R.layout.fragment_nearby_machine_list
    }
}
