/*
 * Lets the user pick an address on a map. A one-shot AMap location fix moves the camera, and each
 * time the camera stops, the point under a marker pinned at the screen centre is reverse-geocoded
 * and a 500 m nearby POI search refreshes the list. Typing a keyword and pressing the search key
 * runs a keyword POI search instead, but only after a successful fix has set lp. Both searches
 * report through onPoiSearched, which refills poiItemList and rvMy, and tapping a row returns that
 * PoiItem to the caller and finishes. The activity's lifecycle callbacks are forwarded to the map
 * view.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user.address

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.Gson
import com.openrum.sdk.agent.engine.external.ActivityInfo
import kotlinx.android.synthetic.main.activity_select_map_address.*
import pub.devrel.easypermissions.EasyPermissions

/**
 *<pre>
 *
 *@Description: 定位
 *
 * </pre>
 */
class SelectMapAddressActivity : BaseActivity(), GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    /**
     * Only reverse geocoding is requested in this class, so this forward-geocoding callback has
     * nothing to handle.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {

    }
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Null until the map has loaded, so until then startJumpAnimation only logs an error.
     */
    var screenMarker: Marker? = null
    var poiQuery: PoiSearch.Query? = null
    var geocodeSearch: GeocodeSearch? = null
    var poiSearch: PoiSearch? = null
    /**
     * Stays null until onLocationChanged gets a successful fix, and doSearchQuery does nothing
     * while it is null.
     */
    var lp: LatLonPoint? = null
    var isSearch  = false
    /**
     * Backs rvMy; each POI result clears and refills it, so the list shows only the latest search.
     */
    var poiItemList: ArrayList<PoiItem> = arrayListOf()
     /**
      * Refers to the same object as AppConfig.location when that is non-null, so writes in
      * onRegeocodeSearched also change the shared location.
      */
     var mAmapLocation : Location? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startTraceActivity(this.javaClass.name)
        super.onCreate(savedInstanceState)
        // AMap's MapView needs its own onCreate with the saved state; the other overrides below
        // forward the matching lifecycle calls in the same way.
        map.onCreate(savedInstanceState)
        ActivityInfo.endTraceActivity(this.javaClass.name)
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        val ss = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)


        // Permission is only checked here. If it is missing, the user just sees a toast and no
        // request is made, so the fix may fail and onLocationChanged then returns early.
        if (!EasyPermissions.hasPermissions(this, *ss)) {
            ToastUtils.showShort("请先开启定位权限!")
        }
        // Returning true consumes the search key only when the trimmed text is non-empty; blank
        // input and other actions fall through to default handling.
        input_edittext.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(v?.text?.toString()?.trim()?.toString())) {
                    toSearch()
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        initMap()
        // Reads the value at this moment. A later fix stores a new object in AppConfig.location,
        // and this field does not follow it.
        mAmapLocation = AppConfig.location

        rvMy.initUI(object : CommonRecylerView.Convert(R.layout.item_near_address) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                val item = bean as PoiItem
                val tv_name: TextView? = holder?.getView(com.torbebex.common.R.id.tv_name) as TextView?
                val tv_info: TextView? = holder?.getView(R.id.tv_info) as TextView?
                tv_name?.text = item.title
                tv_info?.text = item.snippet
                val iv_icon: ImageView? = holder?.getView(R.id.iv_icon) as ImageView?
                if (holder!!.position == 0) {
                    iv_icon?.setImageResource(R.mipmap.ic_loc_map_machine)
                } else {
                    iv_icon?.setImageResource(R.mipmap.ic_loc_circle)
                }
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                val item = bean as PoiItem
                var intent = Intent()
                // The caller receives type 0 and the chosen PoiItem under "addressVO", delivered
                // with RESULT_OK.
                intent.putExtra("type", 0)
                intent.putExtra("addressVO", item)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })

    }

    private fun toSearch() {
        doSearchQuery()
        closeKeyboard()
    }

    protected override fun initLayout(): Int {
        return R.layout.activity_select_map_address
    }

    /**
     * 关闭键盘
     */
    fun closeKeyboard() {
        // peekDecorView returns null before the window's decor exists; in that case nothing is
        // hidden.
        val view = window.peekDecorView()
        if (view != null) {
            val inputmanger = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun initMap() {
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch?.setOnGeocodeSearchListener(this)
        mlocationClient = AMapLocationClient(this)
        mLocationOption = AMapLocationClientOption()
        //设置定位监听
        mlocationClient?.setLocationListener(this)
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位间隔,单位毫秒
        mLocationOption?.setInterval(10000)
        // Asks for a single fix, so the camera is moved by the location callback once per start.
        mLocationOption?.setOnceLocation(true)
        //设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
        // 开始单次定位
        mlocationClient?.startLocation()


        // The centre marker needs the projection of a laid-out map, so it is added only once the
        // map has loaded.
        map.map.setOnMapLoadedListener {
            addMarkerInScreenCenter()
        }
        // 对amap添加移动地图事件监听器
        map.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
            }

            override fun onCameraChangeFinish(postion: CameraPosition) {

                // Each camera stop bounces the centre marker and then starts two independent async
                // requests for the new centre: a reverse geocode and a nearby POI search.
                startJumpAnimation()

                var point = LatLonPoint(postion.target.latitude, postion.target.longitude)
                var query: RegeocodeQuery
                query = RegeocodeQuery(point, 500f, GeocodeSearch.AMAP)// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                geocodeSearch?.getFromLocationAsyn(query)// 设置异步逆地理编码请求


                // An empty keyword combined with the bound below makes this a nearby search around
                // point; a fresh PoiSearch is built for each camera stop.
                poiQuery = PoiSearch.Query("", "", "")
                poiQuery?.pageSize = 12// 设置每页最多返回多少条poiitem

                poiQuery?.pageNum = 1// 设置查第一页

                poiSearch = PoiSearch(this@SelectMapAddressActivity, poiQuery)
                poiSearch?.setOnPoiSearchListener(this@SelectMapAddressActivity)
                // A 500 m circle around point; true asks for results sorted by distance.
                poiSearch?.bound = PoiSearch.SearchBound(point, 500, true)
                // 设置搜索区域为以point点为圆心，其周围500米范围
                poiSearch?.searchPOIAsyn()// 异步搜索

            }
        })
    }

    // 一种动画方式，跳动，实际是界面在改变
    fun startJumpAnimation() {
        if (screenMarker != null) {
            // 根据屏幕距离计算需要移动的目标点
            val latLng = screenMarker!!.position
            // The marker's screen position is moved up by 125 dp (screen y grows downward) and
            // converted back to a map point, which is the animation target.
            val point = map.map.projection.toScreenLocation(latLng)
            point.y -= UIHelper.getInstance().dip2px(125f)
            val target = map.map.projection
                    .fromScreenLocation(point)
            // 使用TranslateAnimation,填写一个需要移动的目标点
            val animation = TranslateAnimation(target)
            // Rises to the target and falls back. At t=0 it returns 0; t=0.25 gives
            // 0.5-2*0.0625=0.375; t=0.5 gives 0.5, the peak; t=0.75 gives
            // 0.5-sqrt(0.25*0.75)≈0.067; t=1 gives 0 again.
            animation.setInterpolator { t -> // 模拟重加速度的interpolator

                var result = 0F

                if (t <= 0.5) {
                    result = (0.5f - 2 * (0.5f - t) * (0.5f - t))

                } else {
                    result = (0.5f - Math.sqrt(((t - 0.5f) * (1.5f - t)).toDouble())).toFloat()
                }
                result

            }
            // 整个移动所需要的时间
            animation.setDuration(600)
            // 设置动画
            screenMarker!!.setAnimation(animation)
            // 开始动画
            screenMarker!!.startAnimation()

        } else {
            Log.e("amap", "screenMarker is null")
        }

    }

    /**
     * 在屏幕中心添加一个固定的Marker
     */
    private fun addMarkerInScreenCenter() {
        val latLng = map.map.getCameraPosition().target
        val screenPosition = map.map.getProjection().toScreenLocation(latLng)
        // Anchored at its centre, so the icon's middle sits on the camera target.
        screenMarker = map.map.addMarker(MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc_center)));
        // 设置Marker在屏幕上,不跟随地图移动
        screenMarker!!.setPositionByPixels(screenPosition.x, screenPosition.y)

    }

    private fun doSearchQuery() {
        var query = input_edittext.getText().toString()// 查询关键字
        // 开始搜索
        query = query.trim().toString()
        // Keyword search limited to a fixed city string, with 20 results per page against 12 for
        // the nearby search. No bound is set, so it is not limited to the area around lp.
        poiQuery = PoiSearch.Query(query, "", "宁波")

        poiQuery?.pageSize = 20// 设置每页最多返回多少条poiitem
        poiQuery?.pageNum = 1// 设置查第一页
        // Before a successful fix, pressing search only closes the keyboard.
        if (lp != null) {
            isSearch = true

            poiSearch = PoiSearch(this, poiQuery)
            poiSearch?.setOnPoiSearchListener(this)
            poiSearch?.searchPOIAsyn()// 异步搜索

        }

    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, code: Int) {
        var rg: RegeocodeAddress? = regeocodeResult?.getRegeocodeAddress()
        // Logged before the checks, so it also prints on failure, showing null when result is
        // null.
        Log.e("TAG", "onRegeocodeSearched: " + rg?.getFormatAddress())
        if (regeocodeResult == null || code != AMapException.CODE_AMAP_SUCCESS) {
            return
        }
        // The query point is copied, not the formatted address. It is written into whatever
        // mAmapLocation refers to, and nothing happens when that is null.
        mAmapLocation?.latitude = regeocodeResult!!.getRegeocodeQuery().getPoint().getLatitude()
        mAmapLocation?.longitude = regeocodeResult!!.getRegeocodeQuery().getPoint().getLongitude()
        Log.d("搜索地址",Gson().toJson(mAmapLocation))
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {

    }

    override fun onPoiSearched(result: PoiResult?, code: Int) {
        // The branch depends only on result.query, not on code. Nearby and keyword searches both
        // arrive here, and each replaces the whole list.
        if (result?.query != null) {
            val poiItems = result.pois// 取得第一页的poiitem数据
            poiItemList.clear()
            for (poiItem in poiItems) {
                // POIs with an empty snippet are left out of the list, but every item is still
                // logged.
                if (!TextUtils.isEmpty(poiItem.snippet))
                    poiItemList.add(poiItem)
                Log.e("附近地址", "onPoiSearched: " + poiItem.snippet)
            }

            rvMy.update(poiItemList)


        } else {
            ToastUtils.showShort("没有搜索到附近数据")

        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        Log.e("TAG", "onLocationChanged: " + aMapLocation.address)
        // A failed fix leaves AppConfig, lp and the camera untouched.
        if (aMapLocation.errorCode != AMapLocation.LOCATION_SUCCESS) {
            return
        }
        // 保存当前定位
        val mAmapLocation =  Location(aMapLocation)
        mAmapLocation.latitude = aMapLocation.latitude
        mAmapLocation.longitude = aMapLocation.longitude
        AppConfig.location = mAmapLocation
        AppConfig.locationCityName = aMapLocation.city.toString()

        val locCurrent = LatLng(aMapLocation.latitude,
                aMapLocation.longitude)

        lp = LatLonPoint(aMapLocation.latitude, aMapLocation.longitude)// 初始化lp
        // Moving the camera ends in onCameraChangeFinish, which starts the first nearby search
        // around the fix at zoom 15.
        map.map.moveCamera(CameraUpdateFactory.newLatLngZoom(locCurrent, 15f))
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map.onSaveInstanceState(outState)
    }

    override fun onResume() {
        ActivityInfo.resumeActivity(this.javaClass.name)
        super.onResume()
        map.onResume()
        ActivityInfo.endResumeTrace(this.javaClass.name)
    }

    override fun onPause() {
        ActivityInfo.pauseActivity(this.javaClass.name)
        super.onPause()
        map.onPause()
        ActivityInfo.endPauseActivity(this.javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwarded after super.onDestroy so the map view releases its resources along with the
        // activity.
        map.onDestroy()
    }

    companion object {
        val REQ_CODE_MAP = 0x65
    }
}
