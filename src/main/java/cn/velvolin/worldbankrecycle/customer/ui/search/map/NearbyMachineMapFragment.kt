/*
 * Shows recycling machines on an AMap map around a chosen point, and a bottom card for the
 * selected machine. initData sets up the map and the category list, then loads the nearby list.
 * Each list response redraws all markers, highlights the one whose id equals selectedId, and asks
 * the server for that machine's detail, which setUI writes into the card. Marker taps, map-type
 * refresh events and AppConfig.mainNearbyMachine all go through changeSelectedId, so selectedId,
 * mapMarkers, mSelectMarker and resData always move together. The MapView lifecycle is forwarded
 * from the fragment's own callbacks.
 */
package cn.velvolin.worldbankrecycle.customer.ui.search.map

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.bean.order.ClassifyDTO
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.ui.search.util.AMapUtil
import cn.velvolin.worldbankrecycle.customer.utils.CarUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.RouteSearch.FromAndTo
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener
import com.amap.api.services.route.RouteSearch.WalkRouteQuery
import com.amap.api.services.route.WalkRouteResult
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiListResult
import com.torbebex.common.mode.ApiResult
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

/**
 * Registers itself as the map's click, marker, info-window, load and route-search listener; the
 * info-window and drive, bus and ride callbacks are left empty.
 */
class NearbyMachineMapFragment : BaseFragment(),
    AMap.OnMapClickListener,
    AMap.OnMarkerClickListener,
    AMap.OnInfoWindowClickListener,
    AMap.InfoWindowAdapter,
    AMap.OnMapLoadedListener,
    OnRouteSearchListener {

    /**
     * Fetched lazily from the MapView in initMap and set back to null in onDestroyView, so a
     * recreated view gets a fresh map object.
     */
    var aMap: AMap? = null

    /**
     * 起点
     */
    private var mStartPoint: LatLonPoint? = null

    /**
     * 终点
     */
    private var mEndPoint: LatLonPoint? = null

    /**
     * Holds the last successful walk search; only its first path is drawn.
     */
    private var mWalkRouteResult: WalkRouteResult? = null

    /**
     * 步行图层
     */
    private var walkRouteOverlay: WalkRouteOverlay? = null

    /**
     * 路线搜索
     */
    var mRouteSearch: RouteSearch? = null

    /**
     * 选中的地点
     */
    var mSelectMarker: Marker? = null

    /**
     * 步行
     */
    private val ROUTE_TYPE_WALK = 3

    /**
     * 定位变化后、尚未选中地点时执行一次
     */
    var runnableSelect: Runnable? = null


    /**
     * Id of the machine to highlight; addMarkers and the list callback compare each item's id with
     * it to choose the marker and whether to load detail.
     */
    var selectedId: String? = null

    /**
     * Maps each drawn marker to its machine; it is cleared with the map in addMarkers, so markers
     * from an earlier draw are no longer keys.
     */
    var mapMarkers = HashMap<Marker?, AndroidHostDTO>()


    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }

    /**
     * Order matters: the map and its listeners are set up first, the list adapter next, and only
     * then are requests sent, whose callbacks use both.
     */
    override fun initData() {
        initMap()

        // Opens the price guide on its second tab for the machine now shown; chestId is null until
        // a detail response has set resData.
        view!!.findViewById<TextView>(R.id.tv_more_price).apply {
            setOnClickListener {
                ARouter.getInstance().build("/app/PriceGuideActivity")
                    .withInt("indexPos", 1)
                    .withString("chestId", resData?.id)
                    .navigation()
            }
        }

        view!!.findViewById<CommonRecylerView>(R.id.rv_able_category).initUI(0, object :
            CommonRecylerView.Convert(R.layout.item_main_nearby_classify) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                val data = bean as ClassifyDTO?
                val value = holder?.getView<ImageView>(R.id.iv_value)
                val max = holder?.getView<ImageView>(R.id.iv_max)
                val name = holder?.getView<TextView>(com.torbebex.common.R.id.tv_name)
                val status = holder?.getView<TextView>(com.welretec.recyclecustomer.R.id.tv_status)

                name?.text = data?.classifyName ?: ""

                // The server ratio is a percentage; dividing by 100 and clamping to 0..0.9 keeps
                // the bar under the full 57 dp. For example 60 gives 0.6 and a bar of 34.2 dp in
                // the third band's colours, 120 is clamped to 0.9 (51.3 dp, fourth band), and a
                // negative value gives an empty bar.
                var zhanbi = (data?.fulWarehouseRatio ?: 0.0) / 100

                if (zhanbi < 0)
                    zhanbi = 0.0
                if (zhanbi > 0.9)
                    zhanbi = 0.9

                val params = value?.layoutParams
                params?.height = UIHelper.getInstance().dip2px((57 * zhanbi).toFloat())
                value?.layoutParams = params

                // Picks the bar and track colours from quarter bands of the clamped ratio.
                when {
                    zhanbi <= 0.25 -> {
                        setBGColor(value, "#14C16A")
                        setBGColor(max, "#E9FFF4")
                    }
                    zhanbi <= 0.50 -> {
                        setBGColor(value, "#4B95FE")
                        setBGColor(max, "#E8F2FF")
                    }
                    zhanbi <= 0.75 -> {
                        setBGColor(value, "#FFC139")
                        setBGColor(max, "#FFF2D6")
                    }
                    zhanbi <= 1.0 -> {
                        setBGColor(value, "#FE8626")
                        setBGColor(max, "#FFF0E7")
                    }
                    else -> {

                    }
                }

                // Runs after the band colours, so status "2" and "3" repaint bar and track in one
                // colour, whatever the fill level.
                when (data?.classifyDeliveryStatus) {
                    "1" -> {
                        status?.text = "可投"
                        status?.setTextColor(Color.parseColor("#333333"))
                    }
                    "2" -> {
                        setBGColor(value, "#FF4F28")
                        setBGColor(max, "#FF4F28")
                        status?.text = "满仓"
                        status?.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    "3" -> {
                        setBGColor(value, "#67788B")
                        setBGColor(max, "#67788B")
                        status?.text = "故障"
                        status?.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    else -> {
                        status?.text = ""
                    }
                }
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {

            }
        })

        // When another screen has stored a machine, it becomes the selection and the list is
        // loaded around it.
        AppConfig.mainNearbyMachine?.apply {
            changeSelectedId(id, lat, lng)
        }
        // This request has no coordinates of its own, so it uses mainNearbyMachine or the device
        // location.
        getData()
    }

    /**
     * Tints rather than replaces the background, so the view's drawable shape is kept.
     */
    fun setBGColor(view: View?, colorStr: String) {
        view?.run {
            backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(colorStr)
            )
        }
    }

    /**
     * 设置UI
     */
    override fun setUI() {

        view?.findViewById<TextView>(R.id.tv_name)?.apply {
            text = resData?.chestName ?: ""
        }

        view?.findViewById<TextView>(R.id.tv_distance)?.apply {
            text = resData?.distance ?: ""
        }

        view?.findViewById<TextView>(R.id.tv_distance_unit)?.apply {
            text = resData?.distanceUnit ?: ""
        }

        view?.findViewById<TextView>(R.id.tv_address)?.apply {
            text = resData?.address ?: ""
        }

        view?.findViewById<TextView>(R.id.tv_time)?.apply {
            text = "服务时间：" + (resData?.serverTime ?: "")
        }

        view?.findViewById<TextView>(R.id.tv_tag)?.apply {
            text = getTagByStatus(resData?.hostDeliverStatus)
        }

        view?.findViewById<TextView>(R.id.tv_tag)?.apply {
            setBackgroundResource(getTagBgByStatus(resData))
        }

        // The navigation dialog gets the shown machine's coordinates at click time, not when the
        // listener is set.
        view?.findViewById<TextView>(R.id.btn_navi)?.apply {
            setOnClickListener {
                CarUtils.showBottomDialog(resData?.lat, resData?.lng, requireContext())
            }
        }


        view?.findViewById<CommonRecylerView>(R.id.rv_able_category)?.update(resData?.classifyList)

    }

    /**
     * Maps hostDeliverStatus to the card's tag text; "4" and any unknown value give the same text.
     */
    fun getTagByStatus(data: String?) = when (data) {
        "1" -> "可投"
        "2" -> "满仓"
        "3" -> "故障"
        "4" -> "不可投"
        else -> "不可投"
    }

    /**
     * Same status codes as getTagByStatus, chosen as the tag's background drawable.
     */
    fun getTagBgByStatus(data: AndroidHostDTO?) = when (data?.hostDeliverStatus) {
        "1" -> R.drawable.blue_button_enable
        "2" -> R.drawable.tag_solid_red
        "3" -> R.drawable.tag_solid_yellow
        "4" -> R.drawable.tag_solid_grey
        else -> R.drawable.blue_button_enable
    }

    /**
     * 加载数据
     */
    override fun getData() {
        getNearbyList()
    }

    var resData: AndroidHostDTO? = null

    /**
     * Asks for the detail of selectedId; the current coordinates are sent only when latitude and
     * longitude are not both 0.0.
     */
    fun getDetail() {
        val map = hashMapOf<String, String?>()
        if (AppConfig.location.latitude != 0.0 || AppConfig.location.longitude != 0.0) {
            map["lat"] = "" + AppConfig.location.latitude
            map["lng"] = "" + AppConfig.location.longitude
        }
        map["id"] = selectedId

        val mode = OrderMode(context)
        mode.queryRecentlyAndroidHost(map, object : ApiResultObserver<AndroidHostDTO>(context) {
            override fun onParseJson(res: String?): AndroidHostDTO? {
                val resCode: ApiResult<AndroidHostDTO>? =
                    GsonHelper.FromJson(res, object : TypeToken<ApiResult<AndroidHostDTO>>() {})
                return resCode?.data
            }

            override fun onError(e: ApiException?) {
                showToast(e?.message)
            }

            // The card is updated only on success; on error the previous resData stays shown.
            override fun onSuccess(apiResult: AndroidHostDTO?) {
                resData = apiResult
                setUI()
            }
        })
    }

    var resList: ArrayList<AndroidHostDTO>? = null

    /**
     * Coordinates come from the arguments when lat is given, otherwise from
     * AppConfig.mainNearbyMachine, otherwise from AppConfig.location if it is not (0.0, 0.0); with
     * none of these the request has no position.
     */
    fun getNearbyList(
        lat: String? = null,
        lng: String? = null
    ) {

        val map = hashMapOf<String, String?>()
        if (lat != null) {
            map["lat"] = "" + lat
            map["lng"] = "" + lng
        } else {
            AppConfig.mainNearbyMachine?.run {
                map["lat"] = "" + this.lat
                map["lng"] = "" + this.lng
            } ?: run {
                if (AppConfig.location.latitude != 0.0 || AppConfig.location.longitude != 0.0) {
                    map["lat"] = "" + AppConfig.location.latitude
                    map["lng"] = "" + AppConfig.location.longitude
                }
            }
        }

        val mode = OrderMode(context)
        mode.listRecentlyAndroidHost(
            map,
            object : ApiResultObserver<ArrayList<AndroidHostDTO>>(context) {

                override fun onParseJson(res: String?): ArrayList<AndroidHostDTO>? {
                    val resCode: ApiListResult<AndroidHostDTO>? =
                        GsonHelper.FromJson(
                            res,
                            object : TypeToken<ApiListResult<AndroidHostDTO>>() {})
                    return resCode?.data
                }

                override fun onError(e: ApiException?) {
                    // The error path stops the refresh indicator as well as showing the message.
                    stopRefresh()
                    showToast(e?.message ?: "")
                }

                override fun onSuccess(apiResult: ArrayList<AndroidHostDTO>?) {
                    // Markers are redrawn from the new list before the detail request, so the
                    // highlight and the card refer to the same list.
                    resList = apiResult

                    addMarkers()
                    // A detail request is sent for each item whose id equals selectedId; with no
                    // match the card keeps its old data.
                    resList?.forEach {
                        if (selectedId == it.id) {
                            getDetail()
                        }
                    }
                }
            }
        )
    }

    /**
     * Rebuilds all markers from resList; entries with an empty lat or lng get no marker and cannot
     * be selected.
     */
    fun addMarkers() {
        // Clearing the map also removes any walk overlay, and the old Marker objects leave
        // mapMarkers, so onSelectMarker will not try to reset them.
        aMap?.clear()
        mapMarkers.clear()
        resList?.forEach {
            var marker: Marker? = null
            val lat = it.lat
            val lng = it.lng
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                marker = aMap?.addMarker(
                    MarkerOptions()
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                getImgRes(it)
                            )
                        )
                        .position(LatLng(lat?.toDouble() ?: 0.0, lng?.toDouble() ?: 0.0))
                )
                mapMarkers[marker] = it


                // Re-highlights the selected machine on the new marker, which also moves the
                // camera to it.
                if (it.id == selectedId) {
                    onSelectMarker(marker)
                }
            }
        }
    }

    /**
     * A "NEARBY_MAP" event must carry an AndroidHostDTO; it becomes the selection and the list is
     * reloaded around its coordinates.
     */
    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        if (event?.msgType == "NEARBY_MAP") {
            event.t.run {
                val data = this as AndroidHostDTO
                changeSelectedId(data.id, data.lat, data.lng)
            }
        }
    }

    /**
     * 图片
     */
    fun getImgRes(bean: AndroidHostDTO): Int {
        return when (bean?.hostDeliverStatus) {
            "1" -> R.drawable.ic_loc_blue
            "2" -> R.drawable.ic_loc_grey_blue
            "3" -> R.drawable.ic_loc_yellow
            "4" -> R.drawable.ic_loc_grey
            else -> R.mipmap.ic_loc_blue
        }
    }

    /**
     * 图片
     */
    fun getImgResBig(bean: AndroidHostDTO): Int {
        return when (bean?.hostDeliverStatus) {
            "1" -> R.drawable.ic_loc_blue_big
            "2" -> R.drawable.ic_loc_grey_blue_big
            "3" -> R.drawable.ic_loc_yellow_big
            "4" -> R.drawable.ic_loc_grey_big
            else -> R.mipmap.ic_loc_blue_big
        }
    }

    /**
     * The location layer follows and rotates with the device; the listeners and the RouteSearch
     * are registered here once aMap exists.
     */
    private fun initMap() {
        try {
            if (aMap == null) {
                aMap = view!!.findViewById<MapView>(R.id.mapView).map
            }

            val myLocationStyle = MyLocationStyle()
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
            myLocationStyle.interval(1471228928)
            aMap?.setMyLocationStyle(myLocationStyle)
            aMap?.uiSettings?.isMyLocationButtonEnabled = true
            aMap?.isMyLocationEnabled = true
            aMap?.uiSettings?.isZoomControlsEnabled = false

            registerListener()

            mRouteSearch = RouteSearch(context)
            mRouteSearch?.setRouteSearchListener(this)


        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Centres the camera on the last known device position at zoom 15; it does nothing before the
     * first location fix.
     */
    fun setMapRound() {
        mStartPoint?.apply {
            val latLng = LatLng(latitude, longitude)
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(latLng, 15f)
            )
        }
    }


    /**
     * 注册监听
     */
    private fun registerListener() {
        // Each fix updates mStartPoint, which searchRouteResult and onMarkerClick need, and
        // recentres the camera.
        aMap?.setOnMyLocationChangeListener {
            mStartPoint = LatLonPoint(
                it.latitude,
                it.longitude
            )

            // runnableSelect is posted at most once, and only while no marker is selected;
            // clearing it afterwards stops later fixes from running it again.
            if (runnableSelect != null) {
                if (mSelectMarker == null) {
                    // 选择点
                    mHandler?.post(runnableSelect!!)
                    runnableSelect = null
                }
            }

            setMapRound()
        }

        aMap?.setOnMapClickListener(this)
        aMap?.setOnMarkerClickListener(this)
        aMap?.setOnInfoWindowClickListener(this)
        aMap?.setInfoWindowAdapter(this)
        aMap?.setOnMapLoadedListener(this)
        // Dragging the map hides the card, as does a plain map click.
        aMap?.setOnMapTouchListener {
            if (it.action == MotionEvent.ACTION_MOVE) {
                setBottomUIVisible(false)
            }
        }
    }

    /**
     * Does nothing while no markers are drawn, so the card cannot be shown or hidden before a list
     * has loaded.
     */
    private fun setBottomUIVisible(aget: Boolean) {
        if (mapMarkers.isEmpty())
            return

        view!!.findViewById<RelativeLayout>(R.id.rl_bottom).visibility =
            if (aget) View.VISIBLE else View.GONE
        view!!.findViewById<ConstraintLayout>(R.id.cl_navi).visibility =
            if (aget) View.VISIBLE else View.GONE
    }

    /**
     * 开始搜索路径规划方案
     */
    fun searchRouteResult(routeType: Int) {
        // Both ends are needed: the start comes from location updates, the end from
        // onSelectMarker.
        if (mStartPoint == null) {
            ToastUtils.showShort("定位中，稍后再试...")
            return
        }
        if (mEndPoint == null) {
            ToastUtils.showShort("终点未设置")
            return
        }
        val fromAndTo = FromAndTo(mStartPoint, mEndPoint)
        // Only the walking type starts a search; the result arrives asynchronously in
        // onWalkRouteSearched.
        if (routeType == ROUTE_TYPE_WALK) {// 步行路径规划
            val query = WalkRouteQuery(fromAndTo)
            mRouteSearch!!.calculateWalkRouteAsyn(query)// 异步路径规划步行模式查询
        }
    }

    /**
     * 步行规划结果回调
     */
    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        // Only a successful search is handled, and any other code produces no message.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null) {
                if (result.paths != null) {
                    if (result.paths.size > 0) {
                        mWalkRouteResult = result
                        val walkPath = mWalkRouteResult?.paths?.get(0)
                        // The previous route is removed first, so only one walk overlay is on the
                        // map at a time.
                        walkRouteOverlay?.removeFromMap()
                        walkRouteOverlay = WalkRouteOverlay(
                            context,
                            aMap,
                            walkPath, mWalkRouteResult?.startPos, mWalkRouteResult?.targetPos
                        )
                        walkRouteOverlay?.addToMap()

                        val dis = walkPath!!.distance.toInt()
                        val dur = walkPath!!.duration.toInt()
                        AMapUtil.getFriendlyTime(dur)
                        AMapUtil.getFriendlyLength(dis)
                    } else if (result.paths == null) {
                        showToast("无结果")
                    }
                } else {
                    showToast("无结果")
                }
            } else {
                showToast("无结果")
            }
        }
    }

    /**
     * 驾车规划结果回调
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {

    }

    /**
     * 公交规划结果回调
     */
    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {

    }

    /**
     * 骑行规划结果回调
     */
    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {

    }

    override fun onMapLoaded() {

    }

    override fun onMapClick(lat: LatLng?) {
        setBottomUIVisible(false)
    }


    /**
     * Returning true consumes the click, so the SDK's default info window and camera move do not
     * run.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {

        // Until the first location fix no marker can be selected.
        if (mStartPoint == null) {
            ToastUtils.showShort("定位中，稍后再试...")
            return true
        }
        onSelectMarker(marker)

        // Looks up the machine of the marker just selected; changeSelectedId then reloads the list
        // around it, and that reload redraws and re-highlights the markers.
        val detail = mapMarkers[mSelectMarker]
        detail?.run {
            changeSelectedId(id, lat!!, lng!!)
        }

        // Asks for the detail at once, without waiting for the list reload, so the card fills from
        // this response as well.
        getDetail()

        setBottomUIVisible(true)

        return true
    }


    /**
     * Every selection change goes through here, so selectedId is set before the list request whose
     * callback reads it.
     */
    fun changeSelectedId(id: String?, lat: String?, lng: String?) {
        selectedId = id
        getNearbyList(lat, lng)
    }

    /**
     * The marker must be a key in mapMarkers and have a position; the non-null assertions throw
     * otherwise.
     */
    fun onSelectMarker(marker: Marker?) {
        // Restores the normal icon of the previous selection only if it still belongs to the
        // current draw.
        if (mSelectMarker != null && mapMarkers.containsKey(mSelectMarker)) {
            val bean = mapMarkers[mSelectMarker]!!
            val bitmapDes = BitmapDescriptorFactory.fromResource(getImgRes(bean))
            mSelectMarker?.setIcon(bitmapDes)
        }

        marker?.apply {
            mapMarkers[marker]!!.apply {
                val bitmapDes = BitmapDescriptorFactory.fromResource(getImgResBig(this))
                setIcon(bitmapDes)
            }
        }
        // The selected marker's position becomes the route end used by searchRouteResult.
        mSelectMarker = marker
        mEndPoint = LatLonPoint(
            mSelectMarker?.position?.latitude!!,
            mSelectMarker?.position?.longitude!!
        )

        aMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    marker?.position?.latitude!!,
                    marker?.position?.longitude!!
                ), 15f
            )
        )
    }

    override fun onInfoWindowClick(marker: Marker?) {

    }

    /**
     * The MapView keeps its own state, so each lifecycle call is forwarded to it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.findViewById<MapView>(R.id.mapView)?.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        view!!.findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        view!!.findViewById<MapView>(R.id.mapView).onPause()
    }

    /**
     * The MapView is destroyed with the view, and aMap is dropped so that no stale map object is
     * used afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view!!.findViewById<MapView>(R.id.mapView).onDestroy()
        aMap = null
    }

    /**
     * 设置布局
     */
    override fun initLayout(): Int = R.layout.fragment_nearby_machine_map

    /**
     * Enables event delivery, without which onRefreshEvent would not receive "NEARBY_MAP" events.
     */
    override fun isSetEventbus(): Boolean = true
}
