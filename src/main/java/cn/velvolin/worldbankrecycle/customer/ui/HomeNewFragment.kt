/*
 * Drives the customer home screen: a pull-to-refresh page with banners, an application grid,
 * notices, two article lists, the user's coin and delivery totals, and a map of nearby recycling
 * machines. Most sections are requested through the activity-scoped HomeViewModel, whose LiveData
 * observers (registered in init) feed the show methods. The message count, user totals and machine
 * detail are fetched directly through the mode classes. The map path runs from a one-shot location
 * fix in setLocation to a nearest-machine request, then through showMachines and addMarkers, which
 * rebuild the markers; a marker tap selects it, sets id and calls getDetail, which opens the
 * CategoryPop. resList, mapMarkers, mSelectMarker, id and resData are state shared across these
 * steps, and the MapView relies on the fragment lifecycle callbacks being forwarded to it.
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
import android.widget.LinearLayout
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
import cn.velvolin.worldbankrecycle.customer.bean.mine.MyMsgVO
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.bean.order.ClassifyDTO
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentHomeNewBinding
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.service.MsgMode
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.LocationPermissionFragment
import cn.velvolin.worldbankrecycle.customer.utils.CarUtils
import cn.velvolin.worldbankrecycle.customer.viewmodel.HomeViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.decoration.GridDecoration
import com.torbebex.common.decoration.HorizDecorationNeedEnd
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.utils.XxmScreenUtils
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

import pub.devrel.easypermissions.EasyPermissions

/**
 * desc : 首页
 */
class HomeNewFragment : BaseFragment(), AMap.OnMarkerClickListener {

    /**
     * View binding assigned in onCreateView; every other method reads views through it, so none of
     * them may run before onCreateView.
     */
    private lateinit var binding: FragmentHomeNewBinding
    /**
     * Scoped to the host activity, so its LiveData outlives this fragment's view; the observers in
     * init are tied to viewLifecycleOwner instead.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * Main-thread handler that location callbacks are posted to; onDestroyView empties its queue.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Same map instance as homeRecoveryMachineLocationMv.map, captured in init; addMarkers and
     * moveCamera use it for camera moves.
     */
    private var aMap: AMap? = null
    /**
     * Options for the user's own position marker, built in showMachineLocation and reused by
     * addMarkers to re-add the marker after map.clear() removes it.
     */
    var mineMarkerOptions: MarkerOptions? = null
    var mineMarker: Marker? = null
    /**
     * Latest one-shot location fix; moveMap does nothing while it is null.
     */
    private var onceLocLatLng: LatLng? = null

    /**
     * Marker currently drawn with the enlarged icon. onSelectMarker restores its normal icon
     * before switching, and addMarkers resets it because clear() removes the marker.
     */
    var mSelectMarker: Marker? = null
    /**
     * Detail of the selected machine from getDetail. The machine view's click opens the navigation
     * dialog only while this is non-null; every deselection path sets it back to null.
     */
    var resData: AndroidHostDTO? = null
    /**
     * Machines from the latest nearest-machine result, in server order; showMachines replaces its
     * contents and addMarkers reads it.
     */
    var resList: ArrayList<AndroidHostDTO> = ArrayList()
    /**
     * Maps each drawn machine marker to its machine so a tapped marker resolves to an id; the
     * own-location marker is never added as a key.
     */
    var mapMarkers: HashMap<Marker?, AndroidHostDTO> = HashMap()
    /**
     * Id of the machine whose detail getDetail requests; onMarkerClick sets it and showMachines
     * resets it to null.
     */
    var id: String? = null
    /**
     * Popup showing the selected machine; reused while it is still showing, otherwise replaced by
     * a new one.
     */
    var popCategory: CategoryPop? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout comes from the binding here, which is why initLayout returns 0.
        binding = FragmentHomeNewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init reads the binding, so it can only run after onCreateView has assigned it.
        init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // AMap's MapView needs the host lifecycle forwarded to it: onCreate here, and onResume,
        // onPause and onDestroy in the matching callbacks below.
        binding.homeRecoveryMachineLocationMv.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.homeRecoveryMachineLocationMv.onResume()
        // Each return to the foreground resets paging and reloads every section, including the
        // location fix and the machine list.
        onRefresh()
    }

    override fun onPause() {
        super.onPause()
        binding.homeRecoveryMachineLocationMv.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.homeRecoveryMachineLocationMv.onDestroy()
    }

    override fun initLayout(): Int {
        return 0
    }

    override fun setUI() {
    }

    private fun init() {

        // The first-use prompt appears at most once while the stored MMKV flag remains, because
        // the flag is set before the dialog is shown. It is shown only to a logged-in user who
        // lacks at least one of the two location permissions, since hasPermissions is true only
        // when all are granted.
        if (!MMKV.defaultMMKV().getBoolean("permissionIsShow",false)
            && AppConfig.isLogin()
            && !EasyPermissions.hasPermissions(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )){
                MMKV.defaultMMKV().putBoolean("permissionIsShow",true)
                LocationPermissionFragment().show(childFragmentManager, LocationPermissionFragment::class.java.simpleName)
        }
        binding.mapContainer.setScrollView(binding.scrollView)
        binding.mapContainer.setRefreshLayout(binding.homeRefreshLayout)

        // llCoin and llPost are nullable in the binding, so these handlers attach only when the
        // layout has those views; both send a logged-out user to login first.
        binding.llCoin?.setOnClickListener {
            if(!AppConfig.isLogin()){
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/coin/ResourceCoinMainActivity").navigation()
        }
        binding.llPost?.setOnClickListener {
            if(!AppConfig.isLogin()){
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/OrderListActivity").navigation()
        }

        binding.buttonPermission.setOnClickListener {
            // The manual button shows the permission dialog whatever the stored first-use flag
            // says.
            LocationPermissionFragment().show(childFragmentManager, LocationPermissionFragment::class.java.simpleName)
        }

        //点击回收机marker
        binding.homeRecoveryMachineLocationMv.map?.setOnMarkerClickListener(this)
        aMap = binding.homeRecoveryMachineLocationMv.map
        binding.homeRefreshLayout.initConfig(this)
        //消息
        binding.homeMsgIv.setOnClickListener {
            toMessage()
        }
        //扫码开仓
        binding.homeScanOpenView.setOnClickListener {
            toScanOpen()
        }

        //地图-聚焦当前位置
        binding.homeLocIv.setOnClickListener {
            // Tapping the locate button clears the selection (resData and the enlarged marker
            // icon) before recentring on the last fix.
            resData = null
            onSelectMarker(null)
            moveMap()
        }

        // A tap on empty map performs the same reset as the locate button.
        binding.homeRecoveryMachineLocationMv.map?.setOnMapClickListener{
            resData = null
            onSelectMarker(null)
            moveMap()
        }

        binding.homeRecoveryMachineView.setOnClickListener {
            // Navigation choices are offered only once a machine detail has loaded.
            if(resData != null){
                CarUtils.showBottomDialog(resData?.lat,resData?.lng,requireContext())
            }
        }

        //附近回收机-列表模式
        binding.homeListView.setOnClickListener {
            if(!AppConfig.isLogin()){
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            toNearbyMachine()
        }
        //分类-搜索
        binding.homeGarbageGroupSearchView.setOnClickListener {
            toRubbishCategory()
        }
        //资讯-查看更多
        binding.homeCheckMoreTv.setOnClickListener {
            toArticleList()
        }
        //回收价格表
        binding.homeRecoveryPriceListView.setOnClickListener {
            toPriceGuide(1)
        }
        //投放指南
        binding.homeDropGuideView.setOnClickListener {
            toPriceGuide(0)
        }

        // Four-column grid; showApplications caps it at eight cells, which makes two rows.
        binding.homeAppCenterRv.initUI(object :
            CommonRecylerView.Convert(R.layout.item_home_application, GridLayoutManager::class.java,
                4){
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                if(bean !is ApplicationCenterDTO)return
                if(holder == null)return
                val tvName = holder.getView<TextView>(R.id.application_name_tv)
                tvName?.text = bean.applicationName

                val ivIcon = holder.getView<ImageView>(R.id.application_icon_iv)
                if(ivIcon != null){
                    // Remote icons load through Glide; entries with no icon URL, such as the 更多
                    // placeholder, fall back to localResource.
                    if (!TextUtils.isEmpty(bean.icon)) {
                        Glide.with(this@HomeNewFragment).load(bean.icon).into(ivIcon)
                    } else {
                        ivIcon.setImageResource(bean.localResource)
                    }
                }
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)
                // The last cell opens the application center only when it is the 更多 placeholder,
                // which exists when showApplications trimmed a list of more than 7.
                binding.homeAppCenterRv.data?.size?.minus(1)
                    ?.let {
                        run {
                            if (position == it && it >= 7){
                                this@HomeNewFragment.toApplicationCenter()
                                return@onItemClick
                            }
                        }
                    }
                if(bean !is ApplicationCenterDTO)return
                // Entries without a URL do nothing on tap; otherwise the URL and the application
                // name open in the web page route.
                if(TextUtils.isEmpty(bean.applicationUrl))return
                ARouter.getInstance().build("/app/BaseWebActivity")
                    .withString("url", bean.applicationUrl?:"")
                    .withString("title", bean.applicationName)
                    .navigation()
            }
        })
        binding.homeAppCenterRv.addItemDecoration(GridDecoration(15,4))

        binding.homeInfoActiveRv1.initUI(0, object : CommonRecylerView.Convert(R.layout.item_home_active_article){
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                if(bean !is ArticleDTO)return
                if(holder == null)return
                val tvName = holder.getView<TextView>(R.id.active_article_title_tv)
                tvName?.text = bean.title

                val ivPic = holder.getView<ImageView>(R.id.active_article_pic_iv)
                if(ivPic != null){
                   Glide.with(this@HomeNewFragment).load(bean.imgUrl).into(ivPic)
                }

                // Each card is set to half the screen width less 40dp so that two cards fit side
                // by side. For example, a 1080px screen at density 3 gives (1080 - 120) / 2 =
                // 480px.
                val llContent = holder.getView<LinearLayout>(com.welretec.recyclecustomer.R.id.ll_content)
                val layoutParams = llContent?.layoutParams
                if(layoutParams != null){
                    val screenWidth = UIHelper.getInstance().getScreenWidth(binding.homeInfoActiveRv1.context)
                    val marginPx = XxmScreenUtils.dip2px(binding.homeInfoActiveRv1.context, 40f)
                    layoutParams.width = (screenWidth-marginPx) /2
                }
                // Reassigning layoutParams is what makes the changed width take effect on the
                // view.
                llContent?.layoutParams = layoutParams
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)
                if(bean !is ArticleDTO)return
                this@HomeNewFragment.toArticleDetail(bean.id)
            }
        })
        binding.homeInfoActiveRv1.addItemDecoration(HorizDecorationNeedEnd(20))

        //首页资讯
        binding.homeInfoActiveRv2.initUI(object : CommonRecylerView.Convert(R.layout.item_home_normal_article){
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                if(bean !is ArticleDTO)return
                if(holder == null)return
                //标题
                val tvName = holder.getView<TextView>(R.id.normal_article_title_tv)
                tvName?.text = bean.title
                //简介
                val tvContent = holder.getView<TextView>(R.id.normal_article_content_tv)
                tvContent?.text = bean.introduction ?: ""
                //图片
                val ivPic = holder.getView<ImageView>(R.id.normal_article_pic_iv)
                ivPic?.let {
                    // Corner radius is 5dp converted to pixels, for example 15px at density 3.
                    val options = RequestOptions.bitmapTransform(RoundedCorners((ivPic.resources.displayMetrics.density * 5).toInt()))
                    Glide.with(this@HomeNewFragment)
                        .load(bean.imgUrl)
                        .apply(options)
                        .into(it)
                }
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)
                if(bean !is ArticleDTO)return
                this@HomeNewFragment.toArticleDetail(bean.id)
            }
        })

        binding.homeBanner.addBannerLifecycleObserver(viewLifecycleOwner).setIndicator(RectangleIndicator(binding.homeBanner.context))
        // The adapter starts with no data; refreshBanners supplies the list later through
        // setDatas.
        binding.homeBanner.setAdapter(object : BannerAdapter<BannerBean, BannerViewHolder>(null){
            override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
                val imageView = ImageView(parent!!.context)
                imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                //通过bannerUtil 给imageview设置圆角
                BannerUtils.setBannerRound(imageView, 5 * binding.homeBanner.resources.displayMetrics.density)
                return BannerViewHolder(imageView)
            }

            override fun onBindView(holder: BannerViewHolder?, data: BannerBean?, position: Int, size: Int) {
                // Each page opens its jumpValue in the web view; toWebView ignores an empty value.
                holder?.imageView?.setOnClickListener {
                    this@HomeNewFragment.toWebView(data?.jumpValue)
                }
                holder?.imageView?.let { imageView ->
                    Glide.with(imageView).load(data?.imageUrl).into(imageView)
                }
            }
        }, true)

        // Each observer hands its LiveData value to one show method; observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.bannerData.observe(viewLifecycleOwner) { datas->
            refreshBanners(datas)
        }
        viewModel.nearestMachineListData.observe(viewLifecycleOwner) { datas->
            showMachines(datas)
        }
        viewModel.applicationData.observe(viewLifecycleOwner) { datas->
            showApplications(datas)
        }
        viewModel.activeArticleData.observe(viewLifecycleOwner) { datas->
            showActiveArticle(datas)
        }
        viewModel.normalArticleData.observe(viewLifecycleOwner) { datas->
            showNormalArticle(datas)
        }
        viewModel.noticeData.observe(viewLifecycleOwner) { datas->
            showNotice(datas)
        }
        // Initial fetch for every section when the view is first set up.
        getAllData()
    }

    private fun moveMap() {
        // Animates back to the last fix at zoom 14; it does nothing until setLocation has stored a
        // fix.
        onceLocLatLng?.let { binding.homeRecoveryMachineLocationMv.map.animateCamera(CameraUpdateFactory.newLatLngZoom(onceLocLatLng, 14f)) }
    }

    private fun toMessage(){
        // Logged-out users are routed to login instead of the message list.
        ARouter.getInstance()
            .build(if(AppConfig.isLogin()) "/app/MsgNotifyActivity" else "/app/ELoginActivity")
            .navigation()
    }

    /**
     * Requests the unread message count as a string and shows the red dot only for a non-empty
     * value other than "0". For example, "3" shows the dot, "0" or "" hides it, and any error also
     * hides it.
     */
    fun getMsgNum() {
        val map: MutableMap<String, String?> = HashMap()
        MsgMode(context).getCountMessageByUser(map, object : ApiResultObserver<String?>(context) {
            override fun onParseJson(res: String?): String? {
                val result: ApiResult<String>? =
                    GsonHelper.FromJson(res,
                        object : TypeToken<ApiResult<String>>() {}) as ApiResult<String>?
                return result?.data
            }

            override fun onError(e: ApiException?) {
                binding.redPoint.visibility = View.GONE
            }

            override fun onSuccess(apiResult: String?) {
                binding.redPoint.visibility = if (!TextUtils.isEmpty(apiResult) && apiResult != "0") View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Fills the coin and delivery totals from the account part of MyMsgVO; a missing level
     * anywhere in that chain, or an error, shows "-" instead.
     */
    fun getUserMsg() {
        val map: MutableMap<String, String?> = HashMap()
        MineMode(context).getUserMsg(map, object : ApiResultObserver<MyMsgVO?>(context) {
            override fun onParseJson(res: String?): MyMsgVO? {
                val result: ApiResult<MyMsgVO>? = GsonHelper.FromJson(res, object : TypeToken<ApiResult<MyMsgVO>>() {}) as ApiResult<MyMsgVO>?
                return result?.data
            }

            override fun onSuccess(myMsgVO: MyMsgVO?) {
                var cm = binding.tvCoinNum
                cm?.text = myMsgVO?.getMyAccountDTO?.totalAmount?.toString() ?: "-"

                cm = binding.tvPostNum
                cm?.text = myMsgVO?.getMyAccountDTO?.totalDeliverCount?.toString() ?: "-"
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                var cm = binding.tvCoinNum
                cm?.text = "-"

                cm = binding.tvPostNum
                cm?.text = "-"
            }

        })


    }

    /**
     * Holder for one banner page; its itemView is the bare ImageView built in onCreateHolder, so
     * the cast holds for holders made there.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView

        init {
            imageView = view as ImageView
        }
    }

    /**
     * Fires every home request in turn; results return through LiveData or callbacks in no fixed
     * order. The location step runs last and starts a fix only when permission is already held.
     */
    private fun getAllData(){
        getBanners()
        getApplications()
        getArticles()
        getNotice()
        getUserMsg()
        getMsgNum()
        checkLocationPermission()
    }

    private fun getNotice(){
        viewModel.getHomeNotice()
    }

    private fun getArticles(){
        getActiveArticles()
        getNormalArticles()
    }

    private fun getNormalArticles(){
        // The page counter is reset to 1 by onRefresh and advanced by onLoadMore.
        viewModel.getNormalArticles(page)
    }

    private fun getActiveArticles(){
        viewModel.getActiveArticles()
    }

    private fun showActiveArticle(datas :List<ArticleDTO>?){
        endRefresh()
        binding.homeInfoActiveRv1.visibility = if(datas.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.homeInfoActiveRv1.update(datas)
    }

    private fun showNormalArticle(datas :List<ArticleDTO>?){
        endRefresh()
        // Page 1 replaces the list and hides it when empty; later pages are appended to what is
        // already shown.
        if(page == 1){
            binding.homeInfoActiveRv2.visibility = if(datas.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.homeInfoActiveRv2.update(datas)
        }else{
            binding.homeInfoActiveRv2.update_add(datas)
        }

    }

    //应用中心
    private fun toApplicationCenter(){
        ARouter.getInstance().build("/app/ApplicationCenterActivity").navigation()
    }

    private fun showNotice(datas :List<NoticeBean>){
        // The notice bar is hidden when the list is empty.
        binding.homeNoticeView.visibility = if(datas.isNullOrEmpty()) View.GONE else View.VISIBLE

        val contents = ArrayList<String>()
        for(notice in datas){
            // The elvis-continue skips a notice whose text is null, so only non-null texts reach
            // the marquee.
            contents.add(notice.messageText ?: continue)
        }
        binding.homeNoticeMarqueeView.startWithList(contents)
        // The clicked notice is looked up by position in datas, and its jumpValue opens in the web
        // page route with the title 公告.
        binding.homeNoticeMarqueeView.setOnItemClickListener { position, textView ->
            val notice = datas[position]
            notice?.let { notifyItem->
                ARouter.getInstance().build("/app/BaseWebActivity")
                    .withString("url", notifyItem.jumpValue ?: "")
                    .withString("title", "公告")
                    .navigation()
            }
        }
    }

    /**
     * Example: 10 applications become the first 7 plus a 更多 entry with a local icon, giving 8
     * cells in two grid rows; 7 or fewer are shown as they are. A null list leaves the grid
     * unchanged.
     */
    private fun showApplications(datas :List<ApplicationCenterDTO>?){
        endRefresh()
        datas?.let { data->
            var  newData = data.toMutableList()
            if(newData.size > 7){
                newData = newData.subList(0, 7 )
                newData.add(ApplicationCenterDTO("更多", localResource = R.mipmap.icon_application_more))
            }
            binding.homeAppCenterRv.update(newData)
        }
    }

    private fun showMachines(datas :List<AndroidHostDTO>){

        // The machine list is replaced wholesale, markers are rebuilt, and any selected id is
        // cleared. Unless a pending selected machine was found, the camera then moves to the first
        // machine in the returned order.
        resList.clear()
        resList.addAll(datas)
        // Captured before addMarkers, because addMarkers clears AppConfig.selectMachineId once it
        // finds that machine; comparing afterwards tells whether it was found. For example,
        // pending A with list [B, A] focuses A and skips the move, while pending A with [B, C]
        // leaves the id set and moves to B.
        val pendingId = AppConfig.selectMachineId
        addMarkers()
        // addMarkers may already have called onMarkerClick, but getDetail copied id into its
        // request map before this reset.
        id = null
        if(resList.size > 0 && (pendingId.isNullOrEmpty() || AppConfig.selectMachineId == pendingId)){
            // moveCamera finds the marker by id, so nothing moves if the first machine had no
            // coordinates and therefore got no marker.
            moveCamera(resList[0]?.id)
        }

    }

    /**
     * Redraws everything. clear() removes all markers, so the own-location marker is re-added from
     * mineMarkerOptions and the selection reference is dropped. A machine with an empty lat or lng
     * gets no marker and no mapMarkers entry.
     */
    fun addMarkers() {
        binding.homeRecoveryMachineLocationMv.map?.clear()
        mapMarkers.clear()
        mSelectMarker = null

        mineMarker = binding.homeRecoveryMachineLocationMv.map?.addMarker(mineMarkerOptions)
        for (res in resList) {
            val machineLat = res?.lat
            val machineLon = res?.lng
            if (!TextUtils.isEmpty(machineLat) && !TextUtils.isEmpty(machineLon)) {
                val marker: Marker? = binding.homeRecoveryMachineLocationMv.map?.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc_map_machine))
                        .position(LatLng(machineLat!!.toDouble(), machineLon!!.toDouble()))
                )
                mapMarkers[marker] = res

                //设置选择点
                val selectMachineId = AppConfig.selectMachineId
                if(!selectMachineId.isNullOrEmpty() && res.id == selectMachineId){
                    AppConfig.selectMachineId = null
                    this.aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(machineLat!!.toDouble(), machineLon!!.toDouble()), 14F))
                    onMarkerClick(marker)
                }
            }
        }
    }

    /**
     * Keeps at most one marker enlarged. Passing null leaves no marker selected; the reset paths
     * and the popup's dismiss listener use this.
     */
    fun onSelectMarker(marker: Marker?) {
        // 还原上一个选中点的图标，并高亮当前点
        if (mSelectMarker != null) {
            val descriptor =
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc_map_machine)
            mSelectMarker?.setIcon(descriptor)
        }
        if (marker != null) {
            marker.setIcon(
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc_map_big)
            )
        }
        mSelectMarker = marker
    }

    /**
     * Taps on the own-location marker are swallowed. Any other marker is selected, its machine id
     * is looked up in mapMarkers, and its detail is requested. Returning true marks the tap as
     * handled by this listener.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker == mineMarker) {
            return true
        }
        onSelectMarker(marker)
        id = mapMarkers[mSelectMarker]?.id
        getDetail()
        return true
    }

    /**
     * Reuses the popup while it is still showing and only updates its content; otherwise it
     * creates one below the map area, whose dismissal clears resData and the marker highlight. A
     * null detail does nothing.
     */
    private fun showNearestMachine(data: AndroidHostDTO?) {
        endRefresh()
        data?.let { model ->
            if (popCategory != null && popCategory!!.isShowing) {
                popCategory!!.showNearestMachine(model)
            } else {
                popCategory = CategoryPop(activity)
                popCategory!!.showAsDropDown(binding.rlMap)
                popCategory!!.setOnDismissListener {
                    resData = null
                    onSelectMarker(null)
                }
                popCategory!!.showNearestMachine(model)
            }
        }
    }

    /**
     * Binds one classification cell: the icon and name come from the ClassifyDTO, and a status
     * badge depends on classifyDeliveryStatus. "1" hides the badge; "2", "3" and "4" show the
     * full, fault and offline labels; any other value shows the unknown label on the fault
     * background.
     */
    private fun <VH : RecyclerViewHolder?> initGarbageHolder(data: Any?, vh: VH) {
        if(data !is ClassifyDTO)return
        if(vh == null)return

        val status = vh.getView<TextView>(com.welretec.recyclecustomer.R.id.tv_status)
        val icon = vh.getView<View>(R.id.icon_iv)
        val name = vh.getView<TextView>(com.torbebex.common.R.id.tv_name)

        UIHelper.getInstance().setImg(data.classifyIcon?:"", icon)
        name?.text = data.classifyName
        when(data.classifyDeliveryStatus){
            "1" -> {
                status?.visibility = View.GONE
            }
            "2"->{
                status?.setBackgroundResource(R.mipmap.icon_home_ym)
                status?.text = "已满"
                status?.visibility = View.VISIBLE
            }
            "3"->{
                status?.setBackgroundResource(R.mipmap.icon_home_gz)
                status?.text = "故障"
                status?.visibility = View.VISIBLE
            }
            "4"->{
                status?.setBackgroundResource(R.mipmap.icon_home_gz)
                status?.text = "离线"
                status?.visibility = View.VISIBLE
            }
            else ->{
                status?.setBackgroundResource(R.mipmap.icon_home_gz)
                status?.text = "未知"
                status?.visibility = View.VISIBLE
            }
        }

    }

    private fun showGarbageData(datas :List<ClassifyDTO>?){
        binding.homeGarbageKindRv.update(datas)
    }

    /**
     * Draws the own-location marker with the given icon and stores its options for addMarkers;
     * empty coordinates draw nothing. It also turns off the zoom buttons and sets the logo bottom
     * margin to -100.
     */
    private fun showMachineLocation(lat: String?, lon: String?, logo: Int) {
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            binding.homeRecoveryMachineLocationMv.map.uiSettings.isZoomControlsEnabled = false
            binding.homeRecoveryMachineLocationMv.map.uiSettings.setLogoBottomMargin(-100)
            mineMarkerOptions = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(logo))
                .position(LatLng(lat!!.toDouble(), lon!!.toDouble()))
            mineMarker = binding.homeRecoveryMachineLocationMv.map.addMarker(mineMarkerOptions)
        }
    }

    //toWeb
    fun toWebView(url :String?){
        // Blank URLs are ignored; others open in the web page route with a blank title.
        if(TextUtils.isEmpty(url))return
        ARouter.getInstance().build("/app/BaseWebActivity")
            .withString("url", url?:"")
            .withString("title", "  ")
            .navigation()
    }

    /**
     * The banner is hidden when the list is empty.
     */
    private fun refreshBanners(datas:List<BannerBean>){
        endRefresh()
        binding.homeBanner.setDatas(datas)
        binding.homeBanner.visibility = if(datas.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun getBanners(){
        viewModel.getBanners()
    }

    private fun getApplications(){
        viewModel.getApplications()
    }

    /**
     * Passed as indexPos; the price list button sends 1 and the drop guide button sends 0.
     */
    private fun toPriceGuide(index :Int){
        ARouter.getInstance().build("/app/PriceGuideActivity")
            .withInt("indexPos", index)
            .navigation()
    }

    private fun toArticleList(){
        ARouter.getInstance().build("/app/ArticleListActivity").navigation()
    }


    private fun toArticleDetail(id:String?){
        // Articles without an id open nothing.
        id?.let {
            ARouter.getInstance().build("/app/ArticleDetailActivity")
                .withString("id", it)
                .navigation()
        }
    }

    private fun toRubbishCategory(){
        ARouter.getInstance().build("/app/RubbishCategoryActivity").navigation()
    }

    //附近回收机
    private fun toNearbyMachine(){
        ARouter.getInstance().build("/app/NearbyMachineActivity").navigation()
    }

    /**
     * With both location permissions, a fix is requested and the permission prompt is hidden;
     * otherwise the machine view is hidden and the prompt is shown.
     */
    private fun checkLocationPermission() {
        if (EasyPermissions.hasPermissions(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            //动态记录定位
            startLocation()
            binding.rlPermission.visibility = View.GONE
        } else {
            binding.homeRecoveryMachineView.visibility = View.GONE
            binding.rlPermission.visibility = View.VISIBLE
        }
    }

    /**
     * Requests a single fix in battery-saving mode with address lookup and Wi-Fi scan, and mock
     * locations allowed. The result is posted to the main handler, so setLocation runs on the main
     * thread, and a result still queued when onDestroyView runs is dropped.
     */
    private fun startLocation() {
        var aMapLocationClient: AMapLocationClient? = AMapLocationClient(context)
        aMapLocationClient?.setLocationListener {
            if (it != null) {
                handler.post {
                    setLocation(it)
                }
            }
        }
        val locationOption = AMapLocationClientOption()
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        locationOption.isNeedAddress = true
        locationOption.isOnceLocation = true
        locationOption.isMockEnable = true
        locationOption.isWifiScan = true
        aMapLocationClient?.setLocationOption(locationOption)
        aMapLocationClient?.startLocation()
    }

    /**
     * Hub of the map flow. It stores the fix for moveMap, jumps the camera there at zoom 14, draws
     * the own-location marker, and asks for nearby machines, which come back through showMachines.
     * It also saves the position to AppConfig.location for getDetail.
     */
    private fun setLocation(aMapLocation: AMapLocation) {
        onceLocLatLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
        binding.homeRecoveryMachineLocationMv.map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    aMapLocation.latitude,
                    aMapLocation.longitude
                ), 14f
            )
        )
        showMachineLocation(
            aMapLocation.latitude.toString(),
            aMapLocation.longitude.toString(), R.mipmap.ic_loc_map
        )

        //获取附近回收机
        viewModel.getNearestMachineList(aMapLocation.latitude, aMapLocation.longitude)

        // AMapLocation extends android.location.Location, so this copy constructor applies; the
        // stored copy is what getDetail reads later.
        val location = Location(aMapLocation)
        location.latitude = aMapLocation.latitude
        location.longitude = aMapLocation.longitude
        AppConfig.location = location
    }

    private fun toScanOpen(){
        // The scan flag is attached even when the user is routed to login.
        ARouter.getInstance()
            .build(if(AppConfig.isLogin()) "/app/ScanOpenActivity" else "/app/ELoginActivity")
            .withBoolean("is_scan_open", true)
            .navigation()
    }

    /**
     * Only LOCATION_PERMISSION_REQUEST is handled, and location starts when no entry in
     * grantResults is a denial. An empty grantResults leaves allGranted true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            var allGranted = true
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                }
            }

            if (allGranted) {
                startLocation()
            }
        }
    }

    /**
     * Advances the page and requests the next batch of normal articles, which showNormalArticle
     * appends.
     */
    override fun onLoadMore() {
        page++
        getNormalArticles()
        endRefresh()
    }

    /**
     * Both pull-to-refresh and onResume come here.
     */
    override fun onRefresh() {
        page = 1
        getAllData()
    }

    private fun endRefresh(){
        binding.homeRefreshLayout.stopRefresh()
    }

    /**
     * 获取选中回收机的详情并弹框展示
     */
    fun getDetail() {
        val map: MutableMap<String, String?> = HashMap()
        // Coordinates are sent only when at least one is non-zero, so an unset (0.0, 0.0) location
        // is omitted; the id is added even when it is null.
        if (AppConfig.location.latitude != 0.0 || AppConfig.location.longitude != 0.0) {
            map["lat"] = "" + AppConfig.location.latitude
            map["lng"] = "" + AppConfig.location.longitude
        }
        map["id"] = id
        OrderMode(context).queryRecentlyAndroidHost(
            map,
            object : ApiResultObserver<AndroidHostDTO?>(context) {
                override fun onParseJson(res: String?): AndroidHostDTO? {
                    val result: ApiResult<AndroidHostDTO>? =
                        GsonHelper.FromJson(
                            res,
                            object : TypeToken<ApiResult<AndroidHostDTO>>() {}
                        ) as ApiResult<AndroidHostDTO>?
                    return result?.data
                }

                // The detail is stored before the popup opens so that the machine view's click can
                // offer navigation to it.
                override fun onSuccess(data: AndroidHostDTO?) {
                    resData = data
                    showNearestMachine(resData)
                }

                override fun onError(e: ApiException?) {
                    showToast(e?.message)
                    // Hides the machine view when the detail request fails.
                    binding.homeRecoveryMachineView.visibility = View.GONE
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops location callbacks still queued, so setLocation does not run against a destroyed
        // view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        // "NEARBY_MAP" events carry a machine id in msg and recentre the map on that machine's
        // marker.
        when(event?.msgType){
            "NEARBY_MAP"->{
                moveCamera(event.msg as String?)
            }
        }
    }

    /**
     * Linear scan over the drawn markers; it moves without animation to the first match at zoom
     * 14. A null id or no match does nothing.
     */
    fun moveCamera(id: String?) {
        id?.let {
            for(marker in mapMarkers.keys){
                val res =  mapMarkers[marker]
                if(res?.id == id){
                    this.aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(marker?.position, 14f))
                    break
                }
            }
        }
    }

    override fun initData() {

    }

    override fun getData() {
    }

    companion object {
        /**
         * Request code that onRequestPermissionsResult checks for.
         */
        const val LOCATION_PERMISSION_REQUEST = 1001
    }
}
