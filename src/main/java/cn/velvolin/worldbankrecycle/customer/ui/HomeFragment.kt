/*
 * Drives the customer home screen: it wires taps to routed screens, sets up the app-center grid,
 * two article lists, the banner and the nearby-machine card, then observes the activity-scoped
 * HomeViewModel and fires every load. Each loader only asks the view model for data; results come
 * back through the observers registered in init, which fill the views and stop the pull-to-refresh
 * indicator. Location runs on a separate path: when both location permissions are held, a one-shot
 * AMap client reports a position on the main thread, which centres the map, requests the nearest
 * machine and stores the position in AppConfig. The embedded map view is driven by the fragment's
 * lifecycle callbacks, and the location client and pending posts are released with the view.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.BannerBean
import cn.velvolin.worldbankrecycle.customer.bean.content.ArticleDTO
import cn.velvolin.worldbankrecycle.customer.bean.home.ApplicationCenterDTO
import cn.velvolin.worldbankrecycle.customer.bean.home.NoticeBean
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.bean.order.ClassifyDTO
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentHomeBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.LocationPermissionFragment
import cn.velvolin.worldbankrecycle.customer.viewmodel.HomeViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.decoration.GridDecoration
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

import pub.devrel.easypermissions.EasyPermissions

/**
 * 主页
 */
class HomeFragment : BaseFragment() {

    /**
     * Set in onCreateView and read by every view-touching method, so none of them may run before
     * the view is inflated.
     */
    private lateinit var binding: FragmentHomeBinding

    /**
     * Scoped to the host activity, so the data survives this fragment's view being recreated and
     * is shared with anything else using the same activity's HomeViewModel.
     */
    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Main-thread handler that location results are posted through; onDestroyView clears it so a
     * late fix is not applied to a destroyed view.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds the current location client so startLocation can destroy the previous one and
     * onDestroyView can release it.
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * The cast holds because onCreateHolder only ever builds a bare ImageView as the item view.
     */
    private class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView = view as ImageView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout comes from this binding rather than from the id returned by initLayout.
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {

    }

    /**
     * Zero because the layout is inflated through the view binding in onCreateView.
     */
    override fun initLayout(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun setUI() {
        //视图
    }

    /**
     * The map view needs its own onCreate with the saved state; the binding already exists here
     * because onCreateView has run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //地图
        binding.homeRecoveryMachineLocationMv.onCreate(savedInstanceState)
    }

    /**
     * The map view is given the fragment's resume, pause and destroy calls so its rendering
     * follows the fragment.
     */
    override fun onResume() {
        super.onResume()
        binding.homeRecoveryMachineLocationMv.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.homeRecoveryMachineLocationMv.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.homeRecoveryMachineLocationMv.onDestroy()
    }


    private fun init() {
        binding.mapContainer.setScrollView(binding.scrollView)
        binding.homeRefreshLayout.initConfig(this)//刷新设置
        binding.homeMsgIv.setOnClickListener {
            toMessage()
        }
        binding.homeScanOpenView.setOnClickListener {
            toScanOpen()
        }
        binding.homeOndoorRecoveryView.setOnClickListener {
            showToast("敬请期待")
        }
        binding.homeLocationTv.setOnClickListener {
            openLocationPermission()
        }
        binding.homeRecoveryMachineView.setOnClickListener {
            toNearbyMachine()
        }
        binding.homeGarbageGroupSearchView.setOnClickListener {
            toRubbishCategory()
        }
        binding.homeCheckMoreTv.setOnClickListener {
            toArticleList()
        }
        binding.homeRecoveryPriceListView.setOnClickListener {
            toPriceGuide(1)
        }
        binding.homeDropGuideView.setOnClickListener {
            toPriceGuide(0)
        }
        //应用中心
        binding.homeAppCenterRv.initUI(object :
            CommonRecylerView.Convert(R.layout.item_home_application, GridLayoutManager::class.java, 4) {
            // A remote icon URL wins; items with no URL, such as the added more tile, fall back to
            // their bundled localResource.
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                if (bean is ApplicationCenterDTO && holder != null) {
                    holder.getView<TextView?>(R.id.application_name_tv)?.text = bean.applicationName
                    holder.getView<ImageView?>(R.id.application_icon_iv)?.let {
                        if (!TextUtils.isEmpty(bean.icon)) {
                            Glide.with(this@HomeFragment).load(bean.icon).into(it)
                        } else {
                            it.setImageResource(bean.localResource)
                        }
                    }
                }
            }

            // Every tile, whatever its bean, opens the full application center.
            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)
                toApplicationCenter()
            }
        })
        binding.homeAppCenterRv.addItemDecoration(GridDecoration(15, 4))
        binding.homeInfoActiveRv1.initUI(0, object :
            CommonRecylerView.Convert(R.layout.item_home_active_article) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                if (bean is ArticleDTO && holder != null) {
                    holder.getView<TextView?>(R.id.active_article_title_tv)?.text = bean.title
                    holder.getView<ImageView?>(R.id.active_article_pic_iv)
                        ?.let { Glide.with(this@HomeFragment).load(bean.imgUrl).into(it) }
                }
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)
                if (bean is ArticleDTO) {
                    toArticleDetail(bean.id)
                }
            }
        })
        binding.homeInfoActiveRv2.initUI(object :
            CommonRecylerView.Convert(R.layout.item_home_normal_article) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                if (bean is ArticleDTO && holder != null) {
                    holder.getView<TextView?>(R.id.normal_article_title_tv)?.text = bean.title
                    val tv = holder.getView<TextView?>(R.id.normal_article_content_tv)
                    tv?.text = bean.introduction ?: ""
                    holder.getView<ImageView?>(R.id.normal_article_pic_iv)?.let {
                        // Corner radius of 5dp converted to pixels, e.g. density 3.0 gives 15px.
                        val corners =
                            (it.resources.displayMetrics.density * 5).toInt()
                        val options = RequestOptions.bitmapTransform(RoundedCorners(corners))
                        Glide.with(this@HomeFragment).load(bean.imgUrl).apply(options)
                            .into(it)
                    }

                }
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)
                if (bean is ArticleDTO) {
                    toArticleDetail(bean.id)
                }
            }
        })

        //初始化首页广告
        binding.homeBanner.apply {
            // Ties the banner's auto-play to the view lifecycle instead of the fragment's.
            addBannerLifecycleObserver(viewLifecycleOwner)
            setIndicator(RectangleIndicator(context))
            // Starts with no data; refreshBanners supplies the list later through setDatas.
            setAdapter(object : BannerAdapter<BannerBean, BannerViewHolder>(null) {
                override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
                    val context = parent.context
                    val imageView = ImageView(context)
                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    imageView.layoutParams = params
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Rounds each banner image by 5dp in pixels, matching the article pictures.
                    BannerUtils.setBannerRound(imageView, resources.displayMetrics.density * 5)
                    return BannerViewHolder(imageView)
                }

                override fun onBindView(
                    holder: BannerViewHolder?,
                    data: BannerBean?,
                    position: Int,
                    size: Int
                ) {
                    holder?.imageView?.apply {
                        setOnClickListener {
                            // A banner whose jumpValue is null or empty is ignored by toWebView,
                            // so tapping it does nothing.
                            toWebView(data?.jumpValue)
                        }
                        Glide.with(this).load(data?.imageUrl).into(this)
                    }
                }

            }, true)
        }

        //1.获取首页banner
        viewModel.bannerData.observe(viewLifecycleOwner) {
            // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
            // destroyed and re-register on the next init.
            refreshBanners(it)
        }
        //2.获取机柜
        viewModel.nearestMachineData.observe(viewLifecycleOwner) {
            showNearestMachine(it)
        }
        //3.获取应用
        viewModel.applicationData.observe(viewLifecycleOwner) {
            showApplications(it)
        }
        //4.资讯-热点
        viewModel.activeArticleData.observe(viewLifecycleOwner) {
            showActiveArticle(it)
        }
        //5.资讯-文章
        viewModel.normalArticleData.observe(viewLifecycleOwner) {
            showNormalArticle(it)
        }
        //6.首页公告
        viewModel.noticeData.observe(viewLifecycleOwner) {
            showNotice(it)
        }
        //获取所有数据
        getAllData()
    }

    /**
     * Logged-out users are sent to the login screen instead of the message list.
     */
    private fun toMessage() {
        val s = if (AppConfig.isLogin()) {
            "/app/MsgNotifyActivity"
        } else {
            "/app/ELoginActivity"
        }
        ARouter.getInstance().build(s).navigation()
    }

    /**
     * Entry point for both first load and pull-to-refresh; the nearest-machine request is not made
     * here but only once a location fix arrives.
     */
    private fun getAllData() {
        //上面控件
        checkLocationPermission()
        getBanners()
        getApplications()
        getArticles()
        getNotice()
    }

    private fun getNotice() {
        //获取公告
        viewModel.getHomeNotice()
    }

    private fun getArticles() {
        //热点文章
        getActiveArticles()
        //普通文章
        getNormalArticles()
    }

    private fun getNormalArticles() {
        // Uses the shared page counter, which onRefresh resets to 1 and onLoadMore increments.
        viewModel.getNormalArticles(page = page)
    }

    private fun getActiveArticles() {
        viewModel.getActiveArticles()
    }

    private fun showActiveArticle(list: List<ArticleDTO>?) {
        endRefresh()
        // Hides the hot-article list when the result is null or empty, otherwise shows it and
        // replaces its contents.
        binding.homeInfoActiveRv1.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.homeInfoActiveRv1.update(list)
    }

    private fun showNormalArticle(list: List<ArticleDTO>?) {
        endRefresh()
        // Page 1 replaces the list and may hide it when empty; any later page is appended and
        // leaves visibility unchanged.
        if (page == 1) {
            binding.homeInfoActiveRv2.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.homeInfoActiveRv2.update(list)
        } else {
            binding.homeInfoActiveRv2.update_add(list)
        }
    }

    private fun toApplicationCenter() {
        ARouter.getInstance().build("/app/ApplicationCenterActivity")
            .navigation()
    }

    /**
     * Hides the notice bar on an empty list; notices whose messageText is null are skipped when
     * building the scrolling text.
     */
    private fun showNotice(noticeList: List<NoticeBean>) {
        binding.homeNoticeView.visibility =
            if (noticeList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.homeNoticeMarqueeView.startWithList(ArrayList<String>().apply {
            noticeList.forEach {
                add(it.messageText ?: return@forEach)
            }
        })
        // Tapping a notice opens its jumpValue in the web screen titled with the notice label, an
        // empty string standing in for a null jumpValue.
        binding.homeNoticeMarqueeView.setOnItemClickListener { position, _ ->
            noticeList[position]?.let {
                ARouter.getInstance().build("/app/BaseWebActivity")
                    .withString("url", it.jumpValue ?: "")
                    .withString("title", "公告")
                    .navigation()
            }
        }
    }

    private fun showApplications(it: List<ApplicationCenterDTO>?) {
        endRefresh()
        // A null result leaves the grid as it was; only the refresh indicator is stopped.
        if (it != null) {
            //取前7个，如果大于7个条目添加 更多
            var dataList = it.toMutableList()
            // Caps the grid at 7 real items plus a more tile, e.g. 10 items become the first 7 and
            // the more tile, two rows of 4; exactly 7 or fewer are shown unchanged.
            if (dataList.size > 7) {
                dataList = dataList.subList(0, 7)
                dataList.add(
                    ApplicationCenterDTO(
                        "更多",
                        localResource = R.mipmap.icon_application_more
                    )
                )
            }
            binding.homeAppCenterRv.update(dataList)
        }
    }

    /**
     * Null data leaves the machine card in its current state; non-null data makes it visible,
     * fills name and distance, marks the map and lists its categories.
     */
    private fun showNearestMachine(data: AndroidHostDTO?) {
        endRefresh()
        if (data != null) {
            binding.homeRecoveryMachineView.visibility = View.VISIBLE
            binding.homeRecoveryMachineNameTv.text = data.chestName
            binding.homeRecoveryMachineDistanceTv.text = data.distance
            binding.homeRecoveryMachineUnitTv.text = data.distanceUnit
            // The three-column category grid is configured again on every result before
            // showGarbageData updates its items.
            binding.homeGarbageKindRv.initUI(object :
                CommonRecylerView.Convert(R.layout.item_home_garbage_kind, GridLayoutManager::class.java, 3) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    initGarbageHolder(bean, holder)
                }
            })
            //基本信息
            showMachineLocation(data.lat ?: "",data.lng ?: "")
            //处理数据
            showGarbageData(data.classifyList)
        }
    }

    /**
     * Maps each category's delivery status string to a tag colour and label; anything other than
     * the four known codes gets the yellow unknown tag.
     */
    private fun initGarbageHolder(data: Any?, holder: RecyclerViewHolder?) {
        if (data is ClassifyDTO && holder != null) {
            val name = holder.getView<TextView?>(R.id.tv_name)
            val status = holder.getView<TextView?>(R.id.tv_status)
            name?.text = data.classifyName
            // Example: status 2 shows the dark blue full tag, status 1 the blue open tag, while 3
            // and 4 both use yellow with different labels.
            if (data.classifyDeliveryStatus == "3") {
                //故障
                status?.setBackgroundResource(R.drawable.tag_map_category_yellow)
                status?.text = "故障"
            } else if (data.classifyDeliveryStatus == "2") { //full
                //如果被满
                status?.setBackgroundResource(R.drawable.tag_map_category_blue_dark)
                status?.text = "已满"
            } else if (data.classifyDeliveryStatus == "1") {
                //可投
                status?.setBackgroundResource(R.drawable.tag_map_category_blue)
                status?.text = "可投"
            } else if (data.classifyDeliveryStatus == "4") {
                //离线
                status?.setBackgroundResource(R.drawable.tag_map_category_yellow)
                status?.text = "离线"
            } else {
                //else状态
                status?.setBackgroundResource(R.drawable.tag_map_category_yellow)
                status?.text = "未知"
            }
        }
    }

    private fun showGarbageData(list: List<ClassifyDTO>?) {
        binding.homeGarbageKindRv.update(list)
    }

    private fun showMachineLocation(lat: String, lng: String) {
        //设备地址
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            binding.homeRecoveryMachineLocationMv.map.uiSettings.apply {
                isZoomControlsEnabled = false
            }
            binding.homeRecoveryMachineLocationMv.map.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc_map_machine))
                    .position(LatLng(lat.toDouble(), lng.toDouble()))
            )
        }
    }

    fun toWebView(url: String?) {
        // Empty or null URLs open nothing.
        if (TextUtils.isEmpty(url)) return
        ARouter.getInstance().build("/app/BaseWebActivity")
            .withString("url", url ?: "")
            .withString("title", "")
            .navigation()
    }

    private fun refreshBanners(list: List<BannerBean>) {
        endRefresh()
        // Replaces the whole banner list on each emission.
        binding.homeBanner.setDatas(list)
    }

    private fun getBanners() {
        //获取banner
        viewModel.getBanners()
    }

    private fun getApplications() {
        //获取应用
        viewModel.getApplications()
    }

    private fun toPriceGuide(index: Int) {
        ARouter.getInstance().build("/app/PriceGuideActivity").withInt("indexPos", index)
            .navigation()
    }

    private fun toArticleList() {
        ARouter.getInstance().build("/app/ArticleListActivity")
            .navigation()
    }

    private fun toArticleDetail(id: String?) {
        if (id != null) {
            ARouter.getInstance().build("/app/ArticleDetailActivity").withString("id", id)
                .navigation()
        }
    }

    private fun toRubbishCategory() {
        ARouter.getInstance().build("/app/RubbishCategoryActivity")
            .navigation()
    }

    private fun toNearbyMachine() {
        ARouter.getInstance().build("/app/NearbyMachineActivity")
            .navigation()
    }

    /**
     * Both coarse and fine location must be held to start locating; otherwise the label shows the
     * no-location text and the machine card is hidden until a later fix brings data.
     */
    private fun checkLocationPermission() {
        if (!EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            binding.homeLocationTv.setText(R.string.home_no_location)
            binding.homeRecoveryMachineView.visibility = View.GONE
        } else {
            // Already have permission, do the thing
            startLocation()
        }
    }

    private fun startLocation() {
        // Releases any earlier client first, because refresh and permission grants can call this
        // again while one is still alive.
        locationClient?.onDestroy()
        val mLocationClient = AMapLocationClient(context)
        locationClient = mLocationClient
        //声明定位回调监听器
        mLocationClient.setLocationListener {
            // The callback may arrive off the main thread, so view updates are posted to the
            // main-thread handler.
            if (null != it)
                handler.post { setLocation(it) }
        }
        //初始化定位参数
        val mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        //设置是否返回地址信息
        mLocationOption.isNeedAddress = true
        //设置是否只定位一次
        mLocationOption.isOnceLocation = true
        //设置是否允许模拟位置
        mLocationOption.isMockEnable = true
        //打开wifi的监听
        mLocationOption.isWifiScan = true
        mLocationClient.setLocationOption(mLocationOption)
        // Once-location mode means each start delivers a single fix, so a new position needs
        // another call here.
        mLocationClient.startLocation()
    }

    private fun setLocation(location: AMapLocation) {
        // Shows the fix's POI name and zooms the map to level 14 around it.
        binding.homeLocationTv.text = location.poiName
        binding.homeRecoveryMachineLocationMv.map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                14f
            )
        )
        //获取附近机柜
        viewModel.getNearestMachineList(location.latitude, location.longitude)
        //设置系统位置
        val originalLocation = Location(location)
        // Copies the AMap fix into a plain Location before storing it app-wide in AppConfig.
        originalLocation.latitude = location.latitude
        originalLocation.longitude = location.longitude
        // Stored after the nearest-machine request has been sent, so other screens read the latest
        // fix.
        AppConfig.setLocation(originalLocation)
    }

    private fun openLocationPermission() {
        //显示定位弹窗
        if (!EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // With permission already granted the tap does nothing; otherwise the permission
            // dialog is shown as a child fragment.
            LocationPermissionFragment().show(childFragmentManager, "LocationPermissionFragment")
        }
    }

    private fun toScanOpen() {
        // The is_scan_open flag is passed whichever screen is chosen, including login.
        val s = if (AppConfig.isLogin()) {
            "/app/ScanOpenActivity"
        } else {
            "/app/ELoginActivity"
        }
        ARouter.getInstance().build(s).withBoolean("is_scan_open", true).navigation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Only the request code 1001 is handled; locating starts when every returned result is
            // a grant.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                //权限通知
                startLocation()
            }
        }

    }

    override fun onLoadMore() {
        // Moves to the next article page; showNormalArticle appends it because page is no longer
        // 1.
        page += 1
        getNormalArticles()
        // Stops the indicator right away rather than waiting for the page to arrive.
        endRefresh()
    }

    override fun onRefresh() {
        // Resets paging before reloading so the article list is replaced, not appended.
        page = 1
        getAllData()
    }

    private fun endRefresh() {
        // Called by each result handler, so the first result to arrive ends the refresh animation.
        binding.homeRefreshLayout.stopRefresh()
    }

    override fun getData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        //删除回调
        handler.removeCallbacksAndMessages(null)
        // Drops pending location posts and the client together with the view so no callback
        // touches the released binding views.
        locationClient?.onDestroy()
        locationClient = null
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to restart locating after a grant.
         */
        const val LOCATION_PERMISSION_REQUEST = 1001
    }

}
