/*
 * Shows the user's bank cards in a list where each card can be unbound after confirmation, with a
 * final row that opens the add-card screen. onCreate injects the routed fields, inflates the view
 * binding, then init requests the card list and configures how each row is drawn. loadData is the
 * only path that fills the list, and it adds a trailing null so the add row always appears. A
 * successful unbind, or any BANK_CARD_UPDATE event received in onRefreshEvent, calls loadData
 * again.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.BankCardBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseCoinLogDetailBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityBankCardManagerBinding
import cn.velvolin.worldbankrecycle.customer.service.ResourceCoinModule
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import org.greenrobot.eventbus.EventBus

@Route(path = "/coin/BankCardManagerActivity")
class BankCardManagerActivity : BaseActivity() {
    /**
     * ARouter fills this from the navigation extras in onCreate; reading it before it is set
     * throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var houseId: String

    @Autowired
    lateinit var orderId: String

    /**
     * The layout comes from view binding in onCreate, not from this value.
     */
    override fun initLayout(): Int {
        return 0
    }

    private var isSetEventbusFlag = true
    private var shouldImmerseFlag = true
    var data: HouseCoinLogDetailBean? = null
    lateinit var binding: ActivityBankCardManagerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before anything reads houseId or orderId.
        ARouter.getInstance().inject(this)
        binding = ActivityBankCardManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        //获取银行卡列表
        loadData()
        // One item layout holds both the card view and the add view, and the bean type picks which
        // one is visible.
        binding.rvContent.initUI(object : CommonRecylerView.Convert(R.layout.item_bank_card_manager) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                val rlAdd = holder?.getView(R.id.cl_add) as ConstraintLayout?
                val clMain = holder?.getView(R.id.cl_main) as ConstraintLayout?
                if (bean is BankCardBean) {
                    rlAdd?.isVisible = false
                    clMain?.isVisible = true
                    UIHelper.getInstance()
                        .setImg(bean.cardIcon, holder?.getView(R.id.iv_head) as ImageView?)
                    holder?.setTextView(com.torbebex.common.R.id.tv_name, bean.bankName)
                    holder?.setTextView(R.id.tv_number, bean.bankAccount)
                    (holder?.getView(R.id.tv_unbind) as TextView?)?.setOnClickListener {
                        // The unbind request is sent only after the user confirms in the dialog.
                        // Cancelling does nothing.
                        DialogControl(this@BankCardManagerActivity, object : DialogBtnListener{
                            override fun onSureBtn(data: Any?) {
                                ResourceCoinModule(this@BankCardManagerActivity).unbindBankCard(bean.id, object : ApiResultObserver<String>(this@BankCardManagerActivity){
                                    override fun onError(e: ApiException?) {
                                        showToast(e?.message)
                                    }
                                    override fun onSuccess(apiResult: String?) {
                                        ToastUtils.showLong("解绑成功")
                                        // Other listeners learn that the card set changed. This
                                        // screen reloads directly on the next line and may reload
                                        // again from onRefreshEvent.
                                        EventBus.getDefault().post(BaseEvent("BANK_CARD_UPDATE"))
                                        loadData()
                                    }
                                })
                            }

                            override fun onCancelBtn(data: Any?) {
                            }

                        }).commonCenter("是否确认解绑该卡", "确认","取消",false)
                    }
                } else if (bean == null) {
                    rlAdd?.isVisible = true
                    clMain?.isVisible = false
                    rlAdd?.setOnClickListener {
                        ARouter.getInstance().build("/coin/BankCardAddActivity").navigation()
                    }
                }
            }

        })
    }

    private fun loadData() {
        // Any failure only shows a toast, so the list keeps its previous rows.
        ResourceCoinModule(this).getBankCardList(object : ApiResultObserver<ArrayList<BankCardBean>>(this){
            override fun onError(e: ApiException?) {
                showToast(e?.message)
            }
            override fun onSuccess(apiResult: ArrayList<BankCardBean>?) {
                // The refresh indicator is stopped only on success.
                stopRefresh()
                val selfWallets = ArrayList<Any?>()
                if (apiResult != null) {
                    selfWallets.addAll(apiResult)
                }
                // trailing null renders the "add card" item
                selfWallets.add(null)
                binding.rvContent.update(selfWallets)
            }
        })
    }


    override fun initData() {
    }

    private fun setUI() {
    }

    /**
     * Starts true. Event delivery to onRefreshEvent depends on this flag.
     */
    override var isSetEventbus: Boolean
        get() = isSetEventbusFlag
        set(isSetEventbus) {
        this.isSetEventbusFlag = isSetEventbus
    }

    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        // Reloading here also picks up cards added from the add-card screen if it posts this
        // event.
        if (event?.msgType == "BANK_CARD_UPDATE") {
            loadData()
        }
    }
    override var shouldImmerse: Boolean
        get() = shouldImmerseFlag
        set(shouldImmerse) {
        this.shouldImmerseFlag = shouldImmerse
    }

}
