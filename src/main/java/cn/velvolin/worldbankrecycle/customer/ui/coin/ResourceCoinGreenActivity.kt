/*
 * Shows the user's total and green coin balances above a collapsible list of green coin records.
 * onCreate inflates the binding, then init sets up the row renderer and view-model observers, and
 * refreshData starts the account request and the green coin list request. Results arrive
 * asynchronously and are kept in myMsgVO and dataList. Each arrival, and each expand toggle, calls
 * updateUI, which redraws the whole screen from those fields and isExpand.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.GreenCoinBean
import cn.velvolin.worldbankrecycle.customer.bean.mine.MyMsgVO
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityResourceCoinGreenBinding
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.viewmodel.ResourceCoinViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiHost
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import java.text.DecimalFormat

class ResourceCoinGreenActivity : BaseActivity() {

    private lateinit var binding: ActivityResourceCoinGreenBinding

    //是否需要初始化 EventBus
    override var isSetEventbus = true


    //是否展开
    private var isExpand = false
    /**
     * Set only when the account request succeeds. Until then updateUI leaves both balance texts
     * untouched.
     */
    var myMsgVO: MyMsgVO? = null

    /**
     * Holds the records from the latest greenCoinData emission. While it is null, updateUI skips
     * both the list and the count label.
     */
    private var dataList: ArrayList<GreenCoinBean>? = null
    private val viewModel by viewModels<ResourceCoinViewModel>()
    override fun initLayout(): Int {
        return 0
    }

    override var shouldImmerse = true
    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before init() runs, because init and updateUI both read it.
        binding = ActivityResourceCoinGreenBinding.inflate(layoutInflater);
        setContentView(binding.root)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        init()
    }

    private fun refreshData(){
        val map: HashMap<String, String> = HashMap()
        // The request is sent with an empty parameter map. onError does nothing, so a failure
        // keeps the previous myMsgVO and leaves the balances unchanged.
        MineMode(this).getUserMsg(map, object : ApiResultObserver<MyMsgVO>(this) {
            override fun onSuccess(apiResult: MyMsgVO?) {
                myMsgVO = apiResult;
                updateUI()
            }

            override fun onError(e: ApiException?) {


            }

        })

        // The list is not returned by this call. It arrives later through greenCoinData.
        viewModel.getGreenCoinInfo()
        viewModel.greenCoinData.observe(this){data->
            dataList = data.records
            updateUI()
        }

    }


    private fun init() {
        //展开或收起明细
        binding.viewBenefit.setOnClickListener { onChangeIsExpand() }

        binding.rvContent.initUI(object : CommonRecylerView.Convert(R.layout.item_green_coin) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                // Each row shows the amount, recycle time and estimated pay time. Tapping the
                // detail area opens the web view at PARTNER_DETAIL_HOST followed by the row's
                // scheduleOrderNum.
                val cBean = bean as GreenCoinBean?
                holder?.setTextView(R.id.tv_coin, cBean?.actualAmount)
                holder?.setTextView(com.torbebex.common.R.id.tv_time, cBean?.recycleTime)
                holder?.setTextView(R.id.tv_confirm_time, cBean?.estimatedPayTime)
                val detailLayout = holder?.getView(R.id.cl_detail) as ConstraintLayout?
                detailLayout?.setOnClickListener {
                    var h5Url = ApiHost.PARTNER_DETAIL_HOST + cBean?.scheduleOrderNum
                    ARouter.getInstance().build("/app/WebViewActivity").withString("url", h5Url).navigation();

                }
            }

        })

        viewModel.run {
            // A reported error hides the loading indicator and shows the message as a toast.
            errorMsgData.observe(this@ResourceCoinGreenActivity){
                hideLoading()
                showToast(it)
            }

            viewModel.greenCoinData.observe(this@ResourceCoinGreenActivity){data->
                dataList = data.records
                updateUI()
            }
        }
        refreshData()

    }

    private fun onChangeIsExpand() {
        isExpand = !isExpand
        updateUI()
    }

    fun updateUI() {
        // Setting scaleY to -1 flips the arrow icon to mark the expanded state. GONE removes the
        // collapsed list from the layout entirely.
        if (isExpand) {
            binding.ivBenefit.scaleY = -1f
            binding.rvContent.visibility = View.VISIBLE
        } else {
            binding.ivBenefit.scaleY = 1f
            binding.rvContent.visibility = View.GONE
        }
        // The pattern always gives two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
        val decimalFormat = DecimalFormat("0.00")
        // takeIf skips the whole block when the account DTO is missing.
        myMsgVO?.takeIf { it.getMyAccountDTO != null }?.apply {
            binding.tvCoin.text = decimalFormat.format(this.getMyAccountDTO?.totalAmount)
            binding.tvGreenCoin.text = decimalFormat.format(this.getMyAccountDTO?.greenAmount)
        }

        dataList?.apply {
            binding.rvContent.update(this)
            // The label counts every record, even while the list is collapsed, e.g. 3 records
            // become "3笔".
            binding.tvBenefit.text = "${this.size}笔"
        }

    }

}
