/*
 * Shows the detail of one house coin order and lets the user approve, reject or cancel it. ARouter
 * injection fills houseId and orderId from the intent extras. getData then asks the view model for
 * the detail, and each value the view model publishes is stored in data and drawn by setUI. The
 * approval steps appear in a recycler list whose rows are styled by their status. Each of the
 * three buttons sends its request through HouseCoinModule and, on success, calls getData again, so
 * the screen redraws from fresh server state.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.HouseCoinLogDetailBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseCoinLogDetailResult
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityHouseCoinDetailBinding
import cn.velvolin.worldbankrecycle.customer.service.HouseCoinModule
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseCoinViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import java.text.DecimalFormat

class HouseCoinDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityHouseCoinDetailBinding

    /**
     * Filled from the "houseId" intent extra by the ARouter injector; getData loads nothing while
     * it is null.
     */
    @JvmField
    var houseId: String? = null

    /**
     * Filled from the "orderId" intent extra; the three button handlers assert it is non-null, so
     * tapping one without it throws.
     */
    @JvmField
    var orderId: String? = null

    private val vm: HouseCoinViewModel by viewModels()

    /**
     * Holds the last detail received from the view model; setUI draws only from this field.
     */
    var data: HouseCoinLogDetailBean? = null

    override var shouldImmerse: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before init, because getData reads houseId and orderId, which stay null until
        // injection fills them.
        ARouter.getInstance().inject(this)
        binding = ActivityHouseCoinDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.houseMainBackIv.setOnClickListener {  onBackPressed() }
        init()
    }

    override fun initLayout(): Int {
        return 0
    }
    override fun initData() {

    }

    private fun init(){
        getData()
        // Each new detail replaces data and redraws the whole screen, including the step list and
        // the action buttons.
        vm.coinLogDetailData.observe(this) {
            data = it
            setUI()
        }

        binding.rvContent.initUI(object : CommonRecylerView.Convert(R.layout.item_house_coin_detail) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                run {
                    if (bean is HouseCoinLogDetailResult) {
                        holder?.let {
                            val status=it.getView<TextView>(R.id.status)
                            val icon=it.getView<ImageView>(R.id.icon)
                            // The status label is styled only when the icon view exists. Status 1
                            // and 4 share the success icon but use different text, and any other
                            // status value leaves both the icon and the label untouched.
                            icon?.let {
                                if(bean.status==1){
                                    icon.setBackgroundResource(R.drawable.ic_status_success)
                                    status?.setTextColor(Color.parseColor("#2788FF"))
                                    status?.text="同意"
                                }else if(bean.status==2){
                                    icon.setBackgroundResource(R.drawable.ic_status_fail)
                                    status?.setTextColor(Color.parseColor("#C83232"))
                                    status?.text="拒绝"
                                }else if(bean.status==3){
                                    icon.setBackgroundResource(R.drawable.ic_status_wait)
                                    status?.setTextColor(Color.parseColor("#FF8449"))
                                    status?.text="审批中"
                                }else if(bean.status==4){
                                    icon.setBackgroundResource(R.drawable.ic_status_success)
                                    status?.setTextColor(Color.parseColor("#2788FF"))
                                    status?.text="自动同意"
                                }
                            }
                            it.getView<TextView>(R.id.name)?.text = bean.customerName?:""
                            it.getView<TextView>(R.id.time)?.text = bean.modifiedTime?:""
                        }
                    }
                }
            }
        })

        binding.btnAgree.setOnClickListener {
            // The second argument selects the decision: 1 here and 2 for the reject button.
            // Success calls getData, whose new detail makes setUI recompute which action row is
            // shown.
            HouseCoinModule(this).orderApprove(orderId!!,1,object :ApiResultObserver<Boolean>(this){
                override fun onError(e: ApiException?) {
                    showToast(e?.message)
                }

                override fun onSuccess(apiResult: Boolean?) {
                    showToast("操作成功")
                    getData()
                }
            })

        }
        binding.btnDisagree.setOnClickListener {
            HouseCoinModule(this).orderApprove(orderId!!,2,object :ApiResultObserver<Boolean>(this){
                override fun onError(e: ApiException?) {
                    showToast(e?.message)
                }

                override fun onSuccess(apiResult: Boolean?) {
                    showToast("操作成功")
                    getData()
                }
            })
        }
        binding.btnCancel.setOnClickListener {
            HouseCoinModule(this).orderCancel(orderId!!,object :ApiResultObserver<Boolean>(this){
                override fun onError(e: ApiException?) {
                    showToast(e?.message)
                }

                override fun onSuccess(apiResult: Boolean?) {
                    showToast("操作成功")
                    getData()
                }
            })
        }
    }

    private fun getData(){
        // Both ids are needed; if either is missing, no request is made and the screen keeps its
        // layout defaults.
        if(houseId!=null){
            if(orderId!=null){
                vm.getCoinLogDetail(orderId!!,houseId!!)
            }
        }

    }

    private fun setUI(){
        if(data!=null){
            data?.let {
                binding.apply {
                    // The pattern always gives two decimals, so an amount of 12.5 shows as "12.50"
                    // and 3 shows as "3.00".
                    coin.text = DecimalFormat("0.00").format(it.amount)
                    time.text = it.orderTime
                    account.text = it.collectionCustomerName
                    number.text = it.orderNum
                    // The account status view is shown only when isManager is true.
                    accountStatus.visibility = if(it.isManager) View.VISIBLE else View.GONE
                    rvContent.update(it.resultList)
                    // At the order level, status 4 picks the cancel header, whereas in the step
                    // rows status 4 uses the success icon. Unknown values keep whatever text and
                    // background were there before.
                    when(it.status){
                        1 -> {
                            binding.status.text="同意"
                            binding.layoutCoin.setBackgroundResource(R.drawable.ic_coin_header_success)
                        }
                        2 -> {
                            binding.status.text="拒绝"
                            binding.layoutCoin.setBackgroundResource(R.drawable.ic_coin_header_failed)
                        }
                        3 -> {
                            binding.status.text="处理中"
                            binding.layoutCoin.setBackgroundResource(R.drawable.ic_coin_header_waiting)
                        }
                        4 -> {
                            binding.status.text="撤销"
                            binding.layoutCoin.setBackgroundResource(R.drawable.ic_coin_header_cancel)

                        }
                    }
                    // Both rows are hidden first, so a refresh after an action clears buttons that
                    // no longer apply. hasCancel wins over hasVerify, so at most one row is ever
                    // shown.
                    binding.layoutCancel.visibility=View.GONE
                    binding.layoutAgree.visibility=View.GONE
                    if(it.hasCancel){
                        binding.layoutCancel.visibility=View.VISIBLE
                    }else if(it.hasVerify){
                        binding.layoutAgree.visibility=View.VISIBLE
                    }

                }
            }
        }
    }
}
