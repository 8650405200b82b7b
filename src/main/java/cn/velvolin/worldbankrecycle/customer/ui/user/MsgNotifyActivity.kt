/*
 * Shows a paged list of customer messages, marks them read on the server and sends each tapped
 * message to a screen chosen by its type and title code. initData wires the mark-all button and
 * shows a dialog for a message passed in through the extras. It also binds rows through the
 * Convert callbacks and loads the first page. getData runs again on refresh, on load-more and
 * after read calls, and reads getPage() to choose between replacing and appending rows. Read state
 * lives on the server and, after a row tap, on the bound item, while the launcher badge is zeroed
 * or refetched.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import android.app.NotificationManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.HouseholdBean
import cn.velvolin.worldbankrecycle.customer.bean.msg.CustomerMessageDTO
import cn.velvolin.worldbankrecycle.customer.service.HouseModule
import cn.velvolin.worldbankrecycle.customer.service.MsgMode
import cn.velvolin.worldbankrecycle.customer.utils.BadgeUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.mode.PageList
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.torbebex.common.widgets.dialog.DialogControl

class MsgNotifyActivity : BaseActivity() {
    @JvmField
    var inputContent: String? = null

    @JvmField
    var inputTitle: String? = null

    @JvmField
    var inputMsgId: String? = null

    override fun initLayout(): Int {
        return R.layout.activity_msg_notify
    }

    override fun initData() {
        findViewById<TextView>(R.id.btn_all).setOnClickListener {
            val map = HashMap<String, String>()
            // The request carries an empty map. On success every notification posted by this app
            // is cancelled, the badge is set to 0 and the list reloads so each row's unread dot
            // follows the server.
            MsgMode(this).setAllRead(map, object : ApiResultObserver<String?>(this) {
                override fun onSuccess(apiResult:String?) {
                    try {
                        val manager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        manager.cancelAll()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    BadgeUtil.setBadgeCount(this@MsgNotifyActivity, 0)
                    showToast("设置已读成功")
                    getData()
                }

                override fun onError(e: ApiException?) {
                }
            })
        }
        // The dialog needs both an id and content, while the title may be null. The dialog and the
        // read call start together, and toRead(String) then reloads the list and the badge.
        if (inputMsgId != null && inputContent != null) {
            DialogControl(this).commonSureDialog(inputTitle, inputContent).show()
            toRead(inputMsgId!!)
        }
        // The arguments give the empty-list image and text plus the row layout; the Convert
        // callbacks bind each row and handle taps.
        findViewById<CommonRecylerView>(R.id.rv_content).initUI(true,
                R.mipmap.ic_nodata_msg, "暂无消息", object : CommonRecylerView.Convert(R.layout.item_msg_notify) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                val dto = bean as CustomerMessageDTO?
                val ivIcon = holder?.getView<ImageView>(R.id.iv_icon)
                val tvTitle = holder?.getView<TextView>(com.torbebex.common.R.id.tv_name)
                val tvTime = holder?.getView<TextView>(com.torbebex.common.R.id.tv_time)
                holder?.getView<TextView>(R.id.tv_info)
                val tvStatus = holder?.getView<TextView>(com.welretec.recyclecustomer.R.id.tv_status)
                val ivRead = holder?.getView<View>(R.id.v_read)
                // getImgRes picks the icon from messageType and titleCode, falling back to the
                // system icon.
                ivIcon?.setImageResource(getImgRes(dto))
                tvTitle?.text = dto?.title ?: ""
                // getTime keeps only the first 16 characters, so a missing time or one shorter
                // than 16 shows as empty text.
                tvTime?.text = getTime(dto?.sendTime ?: "")
                tvStatus?.text = dto?.content?:""
                // Only isRead == true hides the dot, so a null flag shows as unread.
                ivRead?.visibility=if(dto?.isRead ==true)View.GONE else  View.VISIBLE
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                val dto = bean as CustomerMessageDTO?
                if (dto?.isRead !=true) {
                    toRead(dto)
                }
                // Type "1" routes by titleCode to in-app screens, and an unknown code does
                // nothing. Type "3" and every other type open url in the web screen when url is
                // not empty.
                when (dto?.messageType) {
                    "1" -> {
                        if(dto?.titleCode == "withdraw_notice"){
                            ARouter.getInstance().build("/coin/ResourceCoinMainActivity").navigation()
                        }else if(dto?.titleCode=="deliver_handle"){
                            ARouter.getInstance().build("/app/AppealDetailActivity").withString("id", dto?.url).navigation()
                        }else if(dto?.titleCode=="deliver_success"){
                            ARouter.getInstance().build("/app/PostOrderDetailActivity")
                                    .withString("id", dto?.url)
                                    .navigation()
                        }
                        else if(dto?.titleCode=="resource_earnings"){
                            ARouter.getInstance().build("/coin/ResourceCoinMainActivity").navigation()
                        }
                        else if(dto?.titleCode=="resource_notice"){
                            ARouter.getInstance().build("/coin/ResourceCoinAllocationActivity").navigation()
                        }
                        else if(dto?.titleCode=="feedback"){
                            // For feedback, url holds the numeric id and is passed both as a long
                            // and as the raw string.
                            dto?.url?.toLong()?.let {
                                ARouter.getInstance().build("/feedback/FeedbackDetailActivity").withLong("feedback_detail_id",it).withString("id", dto?.url).navigation()
                            }
                        }
                        else if(dto?.titleCode=="add_household"){
                            // Fetches the household list and opens the manager screen for any
                            // managed household whose id, as text, equals householdId. With no
                            // match, nothing opens.
                            HouseModule(this@MsgNotifyActivity).getHouseholdList(object :ApiResultObserver<HouseholdBean?>(this@MsgNotifyActivity){
                                override fun onError(e: ApiException?) {
                                    e?.message
                                }

                                override fun onSuccess(apiResult: HouseholdBean?) {
                                    if (apiResult != null) {
                                        for (bean in apiResult.managedHouseholds) {
                                            if(bean.householdId.toString()==dto?.householdId){
                                                ARouter.getInstance().build("/house/HouseManagerActivity")
                                                        .withParcelable("house_manager_bean", bean)
                                                        .withBoolean("isJumpToAudit",true)
                                                        .navigation()
                                            }
                                        }
                                    }
                                }
                            })
                        }else if(dto?.titleCode=="wx_withdraw_notice"){
                            ARouter.getInstance().build("/coin/ResourceCoinMainActivity").withString("jumpDetailId",dto?.url).navigation()
                        }
                    }
                    "3" -> {
                        // Requires exactly false, so a null flag skips this step. jpushMsgId is
                        // parsed as the notification id to cancel just that notification, and a
                        // parse failure is caught and printed.
                        if (dto?.isRead ==false) {
                            val id = dto?.jpushMsgId
                            if (!id.isNullOrEmpty()) {
                                try {
                                    val manager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                                    manager.cancel(id.toInt())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        if(!TextUtils.isEmpty(dto?.url)) ARouter.getInstance().build("/app/BaseWebActivity").withString("url", dto?.url
                                ?: "").withString("title", dto?.title
                                        ?: "").navigation()
                    }
                    else -> {
                        if(!TextUtils.isEmpty(dto?.url)) ARouter.getInstance().build("/app/BaseWebActivity").withString("url", dto?.url
                                ?: "").withString("title", dto?.title
                                        ?: "").navigation()
                    }
                }
            }
        })
        getData()
    }

    /**
     * Only type "1" codes get specific icons; deliver_handle and deliver_success share the order
     * icon. Any other code or type, or a null item, gets the system icon.
     */
    fun getImgRes(data: CustomerMessageDTO?): Int {
        val typt = data?.messageType
        val code = data?.titleCode
        if (typt == "1") {
            if(code=="withdraw_notice"){
                return  R.mipmap.ic_msg_withdraw
            }else if(code=="deliver_handle"||code=="deliver_success"){
                return  R.mipmap.ic_msg_order
            }
            else if(code=="resource_earnings"||code=="resource_notice"){
                return  R.mipmap.ic_msg_coin_move
            } else if(code=="feedback"){
                return  R.mipmap.ic_msg_recycle
            }
            return R.mipmap.ic_msg_system
        } else {
            return R.mipmap.ic_msg_system
        }
    }

    /**
     * Example: a 19-character time loses its last 3 characters, and any input under 16 characters,
     * empty included, returns "".
     */
    fun getTime(srcTime: String): String {
        val length = srcTime.length
        var destTime = ""
        if (length >= 16) {
            destTime = srcTime.substring(0, 16)
        }
        return destTime
    }

    /**
     * Refresh and load-more both reload through getData, which reads getPage() to decide between
     * replacing and appending.
     */
    override fun onRefresh() {
        super.onRefresh()
        getData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getData()
    }
    /**
     * Marks a message read by id alone, then reloads the current page and the badge. This is used
     * for the message from the extras, which has no bound list item to update.
     */
    fun toRead(msgId:String) {
        var map = HashMap<String, String>()
        map.put("id",msgId)
        MsgMode(this).setMeassageRead(map, object : ApiResultObserver<String?>(this) {
            override fun onSuccess(apiResult:String?) {
               getData()
               getUnreadCount()
            }

            override fun onError(e: ApiException?) {
            }
        })

    }
    /**
     * Instead of refetching, this sets the item's flag locally and calls update_add(null) to
     * refresh the shown rows. The badge is refetched only for type "3" messages.
     */
    fun toRead(data: CustomerMessageDTO?) {
        var  map = HashMap<String, String?>()
        map.put("id",data?.id)
        MsgMode(this).setMeassageRead(map, object : ApiResultObserver<String?>(this) {
            override fun onSuccess(apiResult:String?) {
                data?.isRead = true
                findViewById<CommonRecylerView>(R.id.rv_content).update_add(null)
                if(data?.messageType=="3") {
                    getUnreadCount()
                }
            }

            override fun onError(e: ApiException?) {
            }
        })

    }

    /**
     * Sets the launcher badge to the unread count returned by the server; an error leaves the
     * badge unchanged.
     */
    fun getUnreadCount() {
        val map = HashMap<String, String>()
        MsgMode(this).getUnreadCount(map, object : ApiResultObserver<Int>(this) {
            override fun onSuccess(apiResult: Int?) {
                BadgeUtil.setBadgeCount(this@MsgNotifyActivity, apiResult!!)
            }

            override fun onError(e: ApiException?) {
            }
        })

    }

    /**
     * Requests 20 messages for the current page: page 1 replaces the list and later pages append.
     * stopRefresh runs on both success and error so the refresh indicator ends either way.
     */
    fun getData() {
        val map = HashMap<String, String>()
        map["page"] = "" + getPage()
        map["pageSize"] = "" + 20
        MsgMode(this).getRecycleMessageInformList(map, object : ApiResultObserver<PageList<CustomerMessageDTO?>?>(this) {
            override fun onSuccess(apiResult: PageList<CustomerMessageDTO?>?) {
                stopRefresh()
                val page = getPage()
                if (page == 1) {
                    findViewById<CommonRecylerView>(R.id.rv_content).update(apiResult?.records)
                } else {
                    findViewById<CommonRecylerView>(R.id.rv_content).update_add(apiResult?.records)
                }
            }

            override fun onError(e: ApiException?) {
                stopRefresh()
            }
        })
    }
}
