/*
 * Loads one order's detail by the id injected from the intent, shows it, and sends a trimmed
 * appeal reason for the same order. initData must run ARouter injection before getData, because
 * both requests read id_2. A successful detail request stores the result in resData and then calls
 * setUI. A successful submit posts SUC_APPEAL on EventBus and closes the screen. Incoming
 * SUC_APPEAL or SUC_CANCEL_APPEAL events start a fresh detail load.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.order.DeliverOrderDetailVO
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_appeal.*
import org.greenrobot.eventbus.EventBus

class AppealActivity : BaseActivity() {

    /**
     * Last loaded detail, which is null until the first successful getData; setUI handles that
     * through safe calls.
     */
    var resData:DeliverOrderDetailVO? = null
    /**
     * ARouter.inject overwrites the initial empty string with the "id" extra, which can be null.
     */
    @Autowired(name = "id") @JvmField
    var id_2:String? = ""

    override fun initLayout(): Int {
        return R.layout.activity_appeal
    }

    override fun initData() {
        ARouter.getInstance().inject(this)

        tv_sure.setOnClickListener {
            // A blank or whitespace-only reason stops here with a prompt, so toSubmit only sees
            // text that is not blank.
            if (TextUtils.isEmpty(edt_input.text?.toString()?.trim())) {
                showToast("请输入申诉理由描述")
                return@setOnClickListener
            }
            toSubmit()
        }
        getData()
    }

    fun setUI() {
        tv_name?.setText(resData?.junkCategory)
        // A negative amount such as "-5" is shown as is, and "5" is shown as "+5".
        appeal_coin_tv?.setText(if(resData?.totalAmount?.contains("-") == true) resData?.totalAmount else ("+"+resData?.totalAmount))
        // The amount views are hidden for review statuses "2" and "3".
        appeal_coin_tv?.setVisibility(if(resData?.reviewStatus == "2" || resData?.reviewStatus == "3") View.GONE else View.VISIBLE)
        coin_tv?.setVisibility(if(resData?.reviewStatus == "2" || resData?.reviewStatus == "3") View.GONE else View.VISIBLE)
        appeal_point_tv?.setText(resData?.score)
        tv_weight?.setText("${resData?.weight}公斤")
        // Every ".00" is removed, so a num of "12.00" shows as 12 bottles.
        tv_weight_num?.setText("${resData?.num?.replace(".00","")}个瓶子")
        // Weight counts as missing when it is null, empty, "0.0" or "0.00".
        if(TextUtils.isEmpty(resData?.weight) || resData?.weight == "0.0" || resData?.weight == "0.00") {
            tv_weight?.setVisibility(View.GONE)
            view_weight?.setVisibility(View.GONE)
        } else {
            tv_weight?.setVisibility(View.VISIBLE)
            view_weight?.setVisibility(View.VISIBLE)
        }

        if(TextUtils.isEmpty(resData?.num) || resData?.num == "0" || resData?.num == "0.0" || resData?.num == "0.00") {
            tv_weight_num?.setVisibility(View.GONE)
            view_weight?.setVisibility(View.GONE)
        } else {
            tv_weight_num?.setVisibility(View.VISIBLE)
            // The divider copies the tv_weight visibility set above, so it shows only when both
            // weight and count are shown. For example, weight "0.00" with num "3" leaves it
            // hidden.
            view_weight?.setVisibility(tv_weight.visibility)
        }

        // The placeholder appears only when neither weight nor count is visible.
        if(tv_weight?.visibility == View.GONE && tv_weight_num?.visibility == View.GONE) {
            tv_nothing?.setVisibility(View.VISIBLE)
        } else {
            tv_nothing?.setVisibility(View.GONE)
        }

        tv_recycler_address?.setText(resData?.chestName)
        tv_time?.setText(resData?.orderTime)
        // Status "3" gets the orange under-review label and "1" or "2" the blue completed label.
        // Any other value clears the text but keeps the earlier styling.
        val status = when(resData?.reviewStatus) {
            "3" -> {
                tv_status?.setBackgroundResource(R.drawable.light_tag_orange)
                tv_status?.setTextColor(Color.parseColor("#FF8449"))
                "审核中"
            }
            "1", "2" -> {
                tv_status?.setBackgroundResource(R.drawable.light_blue_button_two)
                tv_status?.setTextColor(Color.parseColor("#8BA5B6"))
                "已完成"
            }
            else -> ""
        }
        tv_status?.setText(status)

        // The income row is hidden only while status is "3".
        ll_income?.setVisibility(if(resData?.reviewStatus == "3") View.GONE else View.VISIBLE)
    }

    //申诉提交请求
    fun toSubmit() {
        // The string concatenation turns a null id_2 into the text "null". The reason is trimmed
        // at both ends.
        var map = hashMapOf("deliverOrderId" to ""+id_2)
        map.put("reason", ""+edt_input.text?.trim())
        OrderMode(this@AppealActivity).deliverOrderAppeal(map, object : ApiResultObserver<String>(this@AppealActivity) {
            // Unwraps the ApiResult envelope, so only its data string reaches onSuccess.
            override fun onParseJson(res: String?): String? {
                val htmlDto = GsonHelper.FromJson(res, object : TypeToken<ApiResult<String>>() {}) as ApiResult<String>?
                return htmlDto?.data
            }

            override fun onSuccess(apiResult: String?) {
                showToast("提交成功")
                // Posted before finish so that subscribers to SUC_APPEAL can reload their data.
                EventBus.getDefault().post(BaseEvent("SUC_APPEAL"))
                finish()
            }

            override fun onError(e: ApiException?) {
                showToast(e?.message)
            }
        })
    }

    //申诉详情
    fun getData() {
        var map = hashMapOf("deliverOrderId" to id_2)
        OrderMode(this@AppealActivity).getDeliverOrderDetail(map, object : ApiResultObserver<DeliverOrderDetailVO>(this@AppealActivity) {
            override fun onParseJson(res: String?): DeliverOrderDetailVO? {
                // Same envelope unwrapping. A null payload yields null, which onSuccess stores and
                // shows as empty fields.
                val htmlDto = GsonHelper.FromJson(res, object : TypeToken<ApiResult<DeliverOrderDetailVO>>() {}) as ApiResult<DeliverOrderDetailVO?>?
                return htmlDto?.data
            }

            override fun onSuccess(apiResult: DeliverOrderDetailVO?) {
                resData = apiResult
                // setUI reads resData, so resData must be assigned first.
                setUI()
            }

            // A failure leaves resData and the views unchanged and shows no message.
            override fun onError(e: ApiException?) {

            }
        })
    }

    private var setEventbus = true

    /**
     * Backs the base class's isSetEventbus with a field that starts as true.
     */
    override var isSetEventbus: Boolean
        get() = setEventbus
        set(isSetEventbus) {
        setEventbus = isSetEventbus
    }

    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        // Only these two types reload the detail. Every other type goes only to the base handler.
        when(event?.msgType) {
            "SUC_APPEAL", "SUC_CANCEL_APPEAL" -> {
                getData()
            }
        }
    }
}
