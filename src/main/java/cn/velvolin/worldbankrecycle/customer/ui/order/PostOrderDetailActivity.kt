/*
 * Shows one delivery order's details. initData injects the order id, then prepares two lists: item
 * rows and order photos. It then calls getData, which requests the order by id and unwraps the
 * response. On success the result is kept in resData and setUI fills every view from it, ending
 * with a dictionary lookup for service hours. resData is also read by the item row binder, and
 * imageList is shared by both photo preview handlers. Appeal submit or cancel events trigger
 * getData again.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cc.shinichi.library.ImagePreview

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.DictionaryBean
import cn.velvolin.worldbankrecycle.customer.bean.order.DeliverOrderDetailVO
import cn.velvolin.worldbankrecycle.customer.bean.order.DeliverOrderSkuDTO
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.utils.EnumValueUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.torbebex.common.utils.LogUtils
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_post_order_detail.*

@Route(path = "/app/PostOrderDetailActivity")
class PostOrderDetailActivity : BaseActivity() {

    // Null until the first successful getData and replaced on each refresh; the item binder reads
    // its list sizes and reviewStatus while binding rows.
    var resData: DeliverOrderDetailVO? = null

    // Filled by ARouter injection from the "id" extra; sent as deliverOrderId and passed on to the
    // appeal screen.
    @JvmField
    @Autowired(name = "id")
    var id = ""

    // Flattened picsInBox photos of all items, rebuilt by setUI and handed to both preview
    // starters.
    private var imageList: MutableList<String> = mutableListOf()

    override fun initLayout(): Int {
        return R.layout.activity_post_order_detail
    }
    override fun initData() {
        // Must run before anything reads id, including getData at the end of this method.
        ARouter.getInstance().inject(this)
        tv_connect_service.setOnClickListener {
            var phoneNumber = AppConfig.getServicePhone()
            if (phoneNumber != null) {
                UIHelper.getInstance().callTel(this, phoneNumber)
            }
        }
        tv_appeal.setOnClickListener{
            ARouter.getInstance().build("/app/AppealActivity").withString("id", id)
                .navigation()
        }


        // The adapter holds recyclable SKU rows first, then unrecyclable rows appended by setUI,
        // so a row's position compared with codeSize tells which section it belongs to.
        rv_content.initUI(object : CommonRecylerView.Convert(R.layout.item_post_order_detail) {
            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)

            }
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                var res = bean as DeliverOrderSkuDTO?
                var vLine = holder?.getView<View>(R.id.view_line)
                var ivAvatar = holder?.getView<View>(R.id.iv_avatar)
                var tvName = holder?.getView<TextView>(R.id.tv_name)
                var tvWeight = holder?.getView<TextView>(R.id.tv_weight)
                var tvLevel = holder?.getView<TextView>(R.id.tv_level)
                var tvInfo = holder?.getView<TextView>(R.id.tv_info)
                var tvStatus = holder?.getView<TextView>(R.id.tv_status)
                var ivSmile = holder?.getView<ImageView>(R.id.iv_smile)
                UIHelper.getInstance().setImg(res?.classifyIcon?:"", ivAvatar)
                // Section sizes are taken from resData rather than from the adapter.
                var codeSize = resData?.deliverOrderSkuList?.size ?: 0
                var unCodeSize=resData?.deliverOrderUnRecyclableList?.size ?: 0
                // The divider appears only under the last recyclable row, and only when both
                // sections are non-empty. With 3 SKU rows and 2 unrecyclable rows, only position 2
                // shows it.
                if(codeSize > 0 && unCodeSize >0){
                    if(holder!!.position == codeSize -1){
                        vLine?.visibility=View.VISIBLE
                    }else{
                        vLine?.visibility=View.GONE
                    }
                }else{
                    vLine?.visibility=View.GONE
                }
                LogUtils.e("xxl-lineV"+"=${vLine !=null && vLine.visibility == View.VISIBLE}")


                tvName?.text = res?.classifyName
                // Unit code "1" is shown as a count (number), and any other unit as weight. Both
                // use the unit's label text.
                tvWeight?.text = if(res?.classifyUnit != "1"){
                    "${res?.weight}${EnumValueUtils.getUnitTxt(res?.classifyUnit)}"
                }else{
                    "${res?.number}${EnumValueUtils.getUnitTxt(res?.classifyUnit)}"
                }
                // Positions at or past codeSize are unrecyclable rows, which show scoreLevel and
                // statusResult. Recyclable rows show the amount with the coin suffix. Review
                // status "3" blanks the info text in both cases.
                if(holder!!.position > codeSize - 1){
                    tvLevel?.text = res?.scoreLevel?:""
                    tvInfo?.text = if(resData?.reviewStatus == "3"){
                        ""
                    }else{
                        res?.statusResult
                    }
                    tvLevel?.visibility = if(TextUtils.isEmpty(res?.scoreLevel)){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }
                }else{
                    tvInfo?.text = if(resData?.reviewStatus == "3"){
                        ""
                    }else{
                        "${res?.amount}币"
                    }
                }

                val s = res?.amount
                // Zero is detected by string only, so "0", "0.0" and "0.00" count as zero, while
                // "0.000" or a null amount does not.
                val isAmountZero = s == "0" || s == "0.0" || s == "0.00"
                // The info text is hidden for zero amounts and for review statuses "2" and "3".
                tvInfo?.visibility = if(isAmountZero || resData?.reviewStatus == "2" || resData?.reviewStatus == "3" ){
                    View.GONE
                }else{
                    View.VISIBLE
                }
                // The smile icon is only shown for zero-amount items that are not under review
                ivSmile?.visibility = if(!isAmountZero || resData?.reviewStatus == "2" || resData?.reviewStatus == "3"){
                    View.GONE
                }else{
                    View.VISIBLE
                }

                tvStatus?.text = res?.skuTag?:""
                tvStatus?.visibility = if(!TextUtils.isEmpty(res?.skuTag)){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                // A tag longer than two characters gets the wide background: "AB" uses the short
                // one, "ABC" the long one.
                val length = res?.skuTag?.length ?: 0
                val nBg = if(length > 2){
                    R.mipmap.ic_abnormal
                }else{
                    R.mipmap.ic_abnormal_short
                }
                tvStatus?.setBackgroundResource(nBg)
            }
        })


        // Each photo cell shows one URL string. Tapping opens the preview over imageList at the
        // tapped index.
        rv_post_img.initUI(0, object : CommonRecylerView.Convert(R.layout.item_order_detail_img) {
            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)
                ImagePreview.getInstance().setContext(this@PostOrderDetailActivity).setIndex(
                    position
                ).setImageList(imageList).start() // 开始预览
            }
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                var ivCover = holder?.getView<View>(R.id.iv_cover)
                UIHelper.getInstance().setImg(bean as String? ?: "", ivCover)
            }
        })

        // Called last so both lists are initialised before setUI pushes data into them.
        getData()

    }
    // Null or unknown status codes fall back to the same text as "1" and "4".
    fun getOrderStatusTxt(s:String?):String{
        var res = "投放完成"
        when(s){
            "1"-> res="投放完成"
            "4"-> res="投放完成"
            "3"-> res="审核中"
            "2"-> res="投放完成，存在异常"
        }
        return res
    }
    // Codes "3" and "4" share the same icon; null or unknown codes get the finish icon.
    fun getOrderStatusImg(s:String?):Int{
        var res= R.mipmap.ic_post_finish
        when(s){
            "1"-> res= R.mipmap.ic_post_finish
            "4"-> res=R.mipmap.ic_post_illegal
            "3"-> res=R.mipmap.ic_post_illegal
            "2"-> res=R.mipmap.ic_post_abnormal
        }
        return res
    }
    fun setUI() {
        tv_status_tips.text= if(resData?.reviewStatus=="3"){
            "本次投递重量异常，平台将进行人工审核。审核后的资源币金额将显示在 “收益” 中，并自动发放到您的账户。"
        }else{
            "感谢您为世界做出的贡献"

        }
        tv_status.text=getOrderStatusTxt(resData?.reviewStatus)
        // The guest label is shown only for deliveryWay 2.
        tv_guest?.visibility = if (resData?.deliveryWay != 2) {
            View.GONE
        } else {
            View.VISIBLE
        }

        iv_1.setImageResource(getOrderStatusImg(resData?.reviewStatus))
        tv_status_info.text = "垃圾质量得分：${resData?.score}分"

        // The replace-then-append order builds the SKU-first layout the row binder relies on
        // through codeSize.
        rv_content.update(resData?.deliverOrderSkuList)

        rv_content.update_add(resData?.deliverOrderUnRecyclableList)

        appeal_coin_tv?.text = resData?.totalAmount
        // The coin total and its label are hidden while review status is "2" or "3".
        appeal_coin_tv?.visibility = if(resData?.reviewStatus=="2"|| resData?.reviewStatus=="3"){
            View.GONE
        }else{
            View.VISIBLE
        }

        coin_tv?.visibility = if(resData?.reviewStatus=="2"|| resData?.reviewStatus=="3"){
            View.GONE
        }else{
            View.VISIBLE
        }

        appeal_point_tv?.text = resData?.score
        // The campaign banner appears only when the order carries campaign text.
        if(!TextUtils.isEmpty(resData?.deliverOrderCampaign)){
            findViewById<TextView>(R.id.tv_income_tips).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_income_tips).text = resData?.deliverOrderCampaign?:""
        }else{
            findViewById<TextView>(R.id.tv_income_tips).visibility = View.GONE
        }

        tv_post_ways.text = resData?.loginTypeName
        tv_post_time.text = resData?.orderTime ?: ""
        tv_post_num.text = resData?.deliverOrderNum ?: ""
        tv_post_num_copy?.setOnClickListener {
            copyTxt(this, tv_post_num.text?.toString()?:"")
        }
        tv_post_address.text = resData?.chestName ?: ""
        tv_post_address2.text = resData?.chestAddress ?: ""

        // A new list is made on each call so refreshes don't duplicate photos; items with null
        // picsInBox add nothing.
        imageList= mutableListOf()
        if (resData?.deliverOrderSkuList != null) {
            resData?.deliverOrderSkuList!!.forEach {
                it.picsInBox?.forEach { item ->
                    imageList.add(item)
                }
            }
        }

        rv_post_img?.update(imageList)
        // The photo section, its divider and its title are all hidden when no item has photos.
        val nEmpty = rv_post_img?.data!!.isEmpty()
        findViewById<View>(R.id.view_line2)?.visibility = if(nEmpty)View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_post_img0)?.visibility = if(nEmpty)View.GONE else View.VISIBLE
        rv_post_img?.visibility = if(nEmpty)View.GONE else View.VISIBLE
        // The "more" icon shows for more than three photos, and its label copies the icon's
        // visibility.
        findViewById<ImageView>(R.id.iv_img_more)?.visibility = if(rv_post_img?.data!!.size>3)View.VISIBLE else View.GONE
        findViewById<View>(R.id.tv_img_more)?.visibility = findViewById<View>(R.id.iv_img_more)?.visibility ?: View.GONE

        // Empty type and type "3" hide the tag. Type "1" is the activity tag and "2" the
        // public-welfare tag. Any other type shows the tag row with its text cleared.
        if(!TextUtils.isEmpty(resData?.deliverOrderType) && resData?.deliverOrderType != "3"){
            findViewById<LinearLayout>(R.id.ll_tag).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tag).text = ""
            if(resData?.deliverOrderType == "1"){
                findViewById<ImageView>(R.id.iv_tag).setImageResource(R.mipmap.ic_act)
                findViewById<TextView>(R.id.tv_tag).text = "活动订单"
                findViewById<LinearLayout>(R.id.ll_tag).setBackgroundResource(R.drawable.bg_act_blue)
            }else if(resData?.deliverOrderType == "2"){
                findViewById<ImageView>(R.id.iv_tag).setImageResource(R.mipmap.ic_benifit)
                findViewById<TextView>(R.id.tv_tag).text = "公益订单"
                findViewById<LinearLayout>(R.id.ll_tag).setBackgroundResource(R.drawable.bg_act_green)
            }
        }else{
            findViewById<LinearLayout>(R.id.ll_tag).visibility = View.GONE
        }

        // The appeal button is decided twice. This first block shows it only for appealFlag 1. The
        // later block sets the same view again and decides its final state.
        tv_appeal.visibility = View.GONE
        // Flags 2 (submitted) and 3 (handled) show the progress row. Tapping that row opens the
        // appeal detail for deliverOrderAppealId.
        if(resData?.appealFlag==2){
            findViewById<RelativeLayout>(R.id.rl_appeal_status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_appeal_status).text = "申诉进度：您的申诉已提交成功，待售后处理中"
        }else if(resData?.appealFlag==3){
            findViewById<RelativeLayout>(R.id.rl_appeal_status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_appeal_status).text = "申诉进度：您的申诉已完成处理，感谢您对我们的支持"
        }else{
            findViewById<RelativeLayout>(R.id.rl_appeal_status).visibility = View.GONE
            if(resData?.appealFlag==1){
                tv_appeal.visibility = View.VISIBLE
            }
        }
        findViewById<RelativeLayout>(R.id.rl_appeal_status)?.setOnClickListener {
            ARouter.getInstance().build("/app/AppealDetailActivity").withString("id" ,resData?.deliverOrderAppealId).navigation()
        }

        // This decides the appeal button's final state: hidden for appealFlag 4 or review status
        // "2"/"3", and otherwise shown only when no appeal id exists yet.
        if(resData?.appealFlag==4 || resData?.reviewStatus=="2" || resData?.reviewStatus=="3" ){
            findViewById<TextView>(R.id.tv_appeal).visibility = View.GONE
        }else{
            if(TextUtils.isEmpty(resData?.deliverOrderAppealId) ){
                findViewById<TextView>(R.id.tv_appeal).visibility = View.VISIBLE
            }else{
                findViewById<TextView>(R.id.tv_appeal).visibility = View.GONE
            }
        }

        // Opens the preview at index 3, the fourth photo, because this icon only appears when more
        // than three photos exist.
        findViewById<ImageView>(R.id.iv_img_more).setOnClickListener {
            ImagePreview.getInstance().setContext(this@PostOrderDetailActivity).setIndex(
                3
            ).setImageList(imageList).start() // 开始预览
        }

        // Service hours are fetched again on every setUI call.
        setServiceTime()
    }

    fun setServiceTime(){
        // Looks up the dictionary entry by pcode and shows the value of its first result. An empty
        // result or an error leaves the text unchanged.
        val map = hashMapOf("pcode" to "keFuFuWuShiJian")
        MineMode(this).getDirctionaryInfo(map, object : ApiResultObserver<List<DictionaryBean>>(this) {
            override fun onSuccess(apiResult:  List<DictionaryBean>?) {
                if(apiResult != null && apiResult.size >= 1){
                    findViewById<TextView>(R.id.tv_service_time).text = apiResult.first().value
                }
            }
            override fun onError(e: ApiException?) {
            }
        })
    }
    // Delivery way 1 and 2 map to their method labels; any other value, including null, gives an
    // empty string.
    fun getWays(deliveryWay: Int?): String {
        var res = ""
        when (deliveryWay) {
            1 -> res = "IC卡投放"
            2 -> res = "扫码投放"
        }
        return res
    }


    // The "copied" toast is shown even if no clipboard service was obtained.
    private fun copyTxt(act: Activity?, txt: String) {
        var cmb = act?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        val mClipData = ClipData.newPlainText("Label", txt)
        if (cmb != null) {
            cmb.setPrimaryClip(mClipData)
        }
        ToastUtils.showShort("已复制")

    }

    fun getData() {
        val map = HashMap<String, String>()
        map["deliverOrderId"] = id
        OrderMode(this).getDeliverOrderDetail(map, object :
            ApiResultObserver<DeliverOrderDetailVO>(this) {
            // Parses the raw response as an ApiResult envelope and returns only its data, which
            // becomes the argument of onSuccess.
            override fun onParseJson(res: String?): DeliverOrderDetailVO? {
                var apiResult = GsonHelper.FromJson<ApiResult<DeliverOrderDetailVO>>(res,
                    object : TypeToken<ApiResult<DeliverOrderDetailVO>>() {}
                )
                return apiResult?.data
            }

            override fun onSuccess(apiResult: DeliverOrderDetailVO?) {
                // Stores the new result first because setUI and the row binder both read resData.
                resData = apiResult
                setUI()
            }

            // Errors are ignored, so the screen keeps whatever it last showed.
            override fun onError(e: ApiException?) {

            }
        })

    }

    override var isSetEventbus = true
    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)

        // Submitting or cancelling an appeal refetches the order, so the appeal row and button are
        // re-evaluated.
        if(event?.msgType=="SUC_APPEAL" || event?.msgType=="SUC_CANCEL_APPEAL"){
            getData()
        }
    }

}
