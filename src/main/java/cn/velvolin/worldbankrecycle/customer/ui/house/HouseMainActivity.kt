/*
 * Shows the user's households in two lists, ones they manage and ones they are bound to, and
 * routes each row's actions to other screens or to dialogs. HouseViewModel fetches the household
 * list and runs the unbind, set-default and verify-manager requests, and its LiveData feeds the
 * results back here. Every request first shows the loading indicator, and every observer hides it
 * again. A successful action, or an OK result from the scan or manager screens, calls refreshData,
 * so the whole list is fetched again rather than patched in place.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.BindHouseBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseMemberBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseholdBean
import cn.velvolin.worldbankrecycle.customer.bean.ManagedHouseBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityHouseMainBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.CommonConfirmFragment
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.HouseScanCodeFragment
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.widgets.CircleImageView
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

/**
 * Layout comes from view binding in onCreate. BaseActivity is used for the loading indicator,
 * toasts, immersion and the initLayout/initData hooks.
 */
class HouseMainActivity : BaseActivity() {

    /**
     * These request codes are matched in onActivityResult to decide which returning screen should
     * trigger a list refresh.
     */
    companion object {
        const val REQUEST_CODE_MANAGER = 1001
        const val REQUEST_CODE_SCAN = 1002
    }

    private lateinit var binding: ActivityHouseMainBinding
    /**
     * Scoped to this activity by viewModels(), so its LiveData and any in-flight request survive
     * configuration changes.
     */
    private val viewModel: HouseViewModel by viewModels()
    override var shouldImmerse = true

    /**
     * Returns 0 because the content view is set from ActivityHouseMainBinding in onCreate instead
     * of through a layout id.
     */
    override fun initLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init() runs, because init() reads every view through it.
        binding = ActivityHouseMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    /**
     * Sets up the click handlers, both adapters and the LiveData observers, then shows loading and
     * fetches the list, which is the first data the screen gets.
     */
    private fun init() {
        binding.houseMainBackIv.setOnClickListener {
            onBackPressed()
        }

        binding.scanToAddHouseTv.setOnClickListener {
            toScan()
        }

        // The auditing link and the empty-state button both open the audit detail screen with
        // isApply set to true.
        binding.houseAuditingTv.setOnClickListener {
            ARouter.getInstance().build("/house/HouseAuditDetailActivity")
                .withBoolean("isApply", true)
                .navigation()
        }
        binding.btnEmpty.setOnClickListener {
            ARouter.getInstance().build("/house/HouseAuditDetailActivity")
                .withBoolean("isApply", true)
                .navigation()
        }
        // Adapter for managed households; each bound row gets a manage button, a scan-code button,
        // member avatars and the coin shortcuts.
        binding.houseMainManageHouseRv.initUI(object :
            CommonRecylerView.Convert(R.layout.item_house_manage_number) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                if (bean is ManagedHouseBean && holder != null) {
                    holder.getView<TextView>(R.id.house_number_tv)?.text =
                        "户号：${bean.roomNo}"
                    // The default marker and its label share one visibility. Only a button value
                    // of true shows them, so null counts as not default.
                    holder.getView<View>(R.id.is_default_house_iv)?.let {
                        it.visibility = if (bean.button == true) View.VISIBLE else View.GONE
                        holder.getView<View>(R.id.tv_default_house)?.visibility = it.visibility
                        it.setOnClickListener {
                            showToast("当前账号投放记录和订单收益默认记录在当前户号上")
                        }
                    }
                    holder.getView<View>(R.id.house_manage_set_iv)?.setOnClickListener {
                        toHouseManager(bean)
                    }
                    holder.getView<View>(R.id.house_manage_scan_code_iv)?.setOnClickListener {
                        showScanCodeFragment(bean)
                    }

                    holder.getView<TextView>(R.id.house_manage_address_tv)?.text =
                        bean.householdAddress
                    // A missing creation time shows as blank, so a recycled row never keeps the
                    // previous row's text.
                    holder.getView<TextView>(R.id.house_manage_time_tv)?.text = bean.createdTime ?: ""

                    holder.getView<LinearLayout>(R.id.house_manage_binding_person_view)?.let {
                        showHouseMembers(it, bean.list)
                    }

                    // Each coin shortcut passes the household id as a string under "houseId".
                    // Order search also opens with tab index 0.
                    holder.getView<TextView>(R.id.btn_order_search)?.setOnClickListener {
                        ARouter.getInstance()
                            .build("/coin/HouseResourceCoinMainActivity")
                            .withInt("index", 0)
                            .withString("houseId", bean.householdId.toString())
                            .navigation()
                    }

                    holder.getView<TextView>(R.id.btn_coin_list)?.setOnClickListener {
                        ARouter.getInstance()
                            .build("/coin/HouseCoinWithDrawActivity")
                            .withString("houseId", bean.householdId.toString())
                            .navigation()
                    }
                    holder.getView<TextView>(R.id.btn_get_coin)?.setOnClickListener {
                        ARouter.getInstance()
                            .build("/coin/HouseCoinWithdrawActivity")
                            .withString("houseId", bean.householdId.toString())
                            .navigation()
                    }
                }
            }

            // Builds one 25dp circular avatar per member with a 5dp end margin. For example, at
            // density 3.0 each avatar is 75px square with a 15px gap, and the ints are truncated
            // from the float product.
            private fun showHouseMembers(
                parent: LinearLayout,
                list: List<HouseMemberBean>
            ) {
                // Rows are recycled, so old avatars are cleared first. Without this, each rebind
                // would append another set of avatars.
                parent.removeAllViewsInLayout()
                list.forEach {
                    val imageView = CircleImageView(this@HouseMainActivity)
                    val scale = resources.displayMetrics.density
                    // The default head image is the background, and Glide loads the member's
                    // avatar URL over it as the image content.
                    imageView.setBackgroundResource(R.mipmap.ic_head_default)
                    val lp = ViewGroup.MarginLayoutParams(
                        (25 * scale).toInt(),
                        (25 * scale).toInt()
                    )
                    lp.marginEnd = (5 * scale).toInt()
                    imageView.layoutParams = lp
                    Glide.with(this@HouseMainActivity).load(it.avatarUrl).into(imageView)
                    parent.addView(imageView)
                }
            }

            // Tapping a managed row opens the same manager screen as its settings icon.
            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)
                if (bean is ManagedHouseBean) {
                    toHouseManager(bean)
                }
            }
        })

        // Adapter for bound households; it uses the same default-marker and coin-shortcut wiring
        // as the managed list, minus manage, scan and member views.
        binding.houseMainBindingHouseRv.initUI(object :
            CommonRecylerView.Convert(R.layout.item_house_binding_number) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                if (bean is BindHouseBean && holder != null) {
                    holder.getView<TextView>(R.id.house_binding_number_tv)?.text =
                        "户号：${bean.roomNo}"
                    holder.getView<View>(R.id.is_default_house_iv)?.let {
                        it.visibility = if (bean.button == true) View.VISIBLE else View.GONE
                        holder.getView<View>(R.id.tv_default_house)?.visibility = it.visibility
                        it.setOnClickListener {
                            showToast("当前账号投放记录和订单收益默认记录在当前户号上")
                        }
                    }

                    holder.getView<TextView>(R.id.house_binding_address_tv)?.text =
                        bean.householdAddress
                    holder.getView<TextView>(R.id.house_binding_time_tv)?.text = bean.bindTime ?: ""

                    holder.getView<TextView>(R.id.btn_order_search)?.setOnClickListener {
                        ARouter.getInstance()
                            .build("/coin/HouseResourceCoinMainActivity")
                            .withInt("index", 0)
                            .withString("houseId", bean.householdId.toString())
                            .navigation()
                    }

                    holder.getView<TextView>(R.id.btn_coin_list)?.setOnClickListener {
                        ARouter.getInstance()
                            .build("/coin/HouseCoinWithDrawActivity")
                            .withString("houseId", bean.householdId.toString())
                            .navigation()
                    }
                    holder.getView<TextView>(R.id.btn_get_coin)?.setOnClickListener {
                        ARouter.getInstance()
                            .build("/coin/HouseCoinWithdrawActivity")
                            .withString("houseId", bean.householdId.toString())
                            .navigation()
                    }
                }
            }

            // Tapping a bound row opens the extra-options sheet instead of navigating away.
            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)
                if (bean is BindHouseBean) {
                    showExtraOption(bean)
                }
            }
        })

        // Each new household list hides the loading indicator and rebuilds the visible sections.
        viewModel.householdListData.observe(this) {
            hideLoading()
            showHoldList(it)
        }

        // Errors hide loading too; a null message shows no toast.
        viewModel.errorMsgData.observe(this) {
            hideLoading()
            it?.let { msg -> showToast(msg) }
        }

        // The unbind, set-default and verify-manager results are all Booleans routed through
        // onOptionResult, each with its own failure text.
        viewModel.unbindHouseData.observe(this) {
            onOptionResult(it, "绑定失败，请重试")
        }

        viewModel.setDefaultHouseData.observe(this) {
            onOptionResult(it, "设置失败，请重试")
        }

        viewModel.verifyManagerData.observe(this) {
            onOptionResult(it, "认证失败，请重试")
        }

        // Loading is shown before the first fetch and is hidden by whichever of the list or error
        // observers fires first.
        showLoading()
        refreshData()
    }

    private fun refreshData() {
        viewModel.getHouseholdList()
    }

    /**
     * On success the list is fetched again instead of edited locally. On failure only the given
     * message is shown, and the list stays as it was.
     */
    private fun onOptionResult(success: Boolean, errorMsg: String) {
        hideLoading()
        if (success) {
            refreshData()
        } else {
            showToast(errorMsg)
        }
    }


    /**
     * Each section's visibility follows whether its list is empty. With zero bound households, the
     * empty layout shows and the bound title, list and auditing link are hidden. Adapters are
     * updated only for non-empty lists, so a list that becomes empty keeps its old rows, but they
     * stay hidden.
     */
    private fun showHoldList(data: HouseholdBean) {
        binding.layoutEmpty.visibility = if (data.bindHouseholds.isEmpty()) View.VISIBLE else View.GONE
        binding.houseMainBindingTitleTv.visibility =
            if (data.bindHouseholds.isEmpty()) View.GONE else View.VISIBLE
        binding.houseMainBindingHouseRv.visibility =
            if (data.bindHouseholds.isEmpty()) View.GONE else View.VISIBLE

        binding.houseAuditingTv.visibility =
            if (data.bindHouseholds.isEmpty()) View.GONE else View.VISIBLE

        if (data.bindHouseholds.isNotEmpty()) {
            binding.houseMainBindingHouseRv.update(data.bindHouseholds)
        }

        binding.houseMainManageTitleTv.visibility =
            if (data.managedHouseholds.isEmpty()) View.GONE else View.VISIBLE

        binding.houseMainManageHouseRv.visibility =
            if (data.managedHouseholds.isEmpty()) View.GONE else View.VISIBLE

        if (data.managedHouseholds.isNotEmpty()) {
            binding.houseMainManageHouseRv.update(data.managedHouseholds)
        }
    }

    /**
     * 显示户号详情弹窗
     */
    private fun showExtraOption(bean: BindHouseBean) {
        // The bound bean goes in as a Parcelable argument. The listener is set before show(), so
        // the sheet's three buttons call back into this activity.
        val fragment = HouseExtraOptionFragment()
        val bundle = Bundle()
        bundle.putParcelable("house_binding_bean", bean)
        fragment.arguments = bundle
        fragment.setButtonClickListener(object : HouseExtraOptionFragment.ButtonClickListener {
            override fun onVerifyManager(householdId: Long, houseName: String) {
                showVerifyManagerDialog(householdId, houseName)
            }

            override fun onUnbindHouse(householdId: Long) {
                showUnbindHouseDialog(householdId)
            }

            override fun onSetDefaultHouse(householdId: Long) {
                requestSetDefaultHouse(householdId)
            }
        })
        fragment.show(supportFragmentManager, "HouseExtraOptionFragment")
    }

    /**
     * Loading is hidden later by setDefaultHouseData or errorMsgData.
     */
    private fun requestSetDefaultHouse(householdId: Long) {
        showLoading()
        viewModel.setDefaultHouse(householdId)
    }

    /**
     * 解绑户号，二次确认弹窗
     */
    private fun showUnbindHouseDialog(householdId: Long) {
        // Unbinding asks for confirmation first. Only onConfirm sends the request.
        val fragment = CommonConfirmFragment()
        val bundle = Bundle()
        bundle.putString("title", "您确定要解绑吗？")
        bundle.putString("content", "解绑后该户号将无法使用")
        fragment.arguments = bundle
        fragment.setConfirmListener(object : CommonConfirmFragment.ButtonListener {
            override fun onConfirm() {
                requestUnbindHouse(householdId)
            }

            // Cancelling just closes the dialog, and no request is sent.
            override fun onCancel() {

            }
        })
        fragment.show(supportFragmentManager, "CommonConfirmFragment")
    }

    /**
     * The result returns through unbindHouseData, and a success refreshes the list.
     */
    private fun requestUnbindHouse(householdId: Long) {
        showLoading()
        viewModel.unbindHouse(householdId)
    }

    private fun requestVerifyManager(householdId: Long) {
        showLoading()
        viewModel.verifyManager(householdId)
    }

    /**
     * 认证管理员弹窗
     */
    private fun showVerifyManagerDialog(householdId: Long, houseName: String) {
        // Only the house name is passed to the dialog. The household id stays in the listener
        // closure and is used only when the user confirms.
        val fragment = HouseVerifyManagerFragment()
        val bundle = Bundle()
        bundle.putString("house_name", houseName)
        fragment.arguments = bundle

        fragment.setConfirmListener {
            requestVerifyManager(householdId)
        }

        fragment.show(supportFragmentManager, "HouseVerifyManagerFragment")
    }

    /**
     * Opens the code dialog for a managed household. A null household id is passed as 0.
     */
    private fun showScanCodeFragment(bean: ManagedHouseBean) {
        val fragment = HouseScanCodeFragment()
        val bundle = Bundle()
        bundle.putLong("house_scan_code_id", bean.householdId ?: 0)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "HouseScanCodeFragment")
    }

    /**
     * Left empty because all setup runs in onCreate through init().
     */
    override fun initData() {
    }

    /**
     * Started for a result so that a completed scan (RESULT_OK under REQUEST_CODE_SCAN) refreshes
     * the list.
     */
    private fun toScan() {
        ARouter.getInstance()
            .build("/app/ScanOpenActivity")
            .withString("type", "HOUSE_SCAN_OPEN")
            .navigation(this, REQUEST_CODE_SCAN)
    }

    /**
     * Passes the managed bean as a Parcelable and waits for a result under REQUEST_CODE_MANAGER.
     */
    private fun toHouseManager(bean: ManagedHouseBean) {
        ARouter.getInstance()
            .build("/house/HouseManagerActivity")
            .withParcelable("house_manager_bean", bean)
            .navigation(this, REQUEST_CODE_MANAGER)
    }

    /**
     * Both known request codes simply refetch the list. Any result other than RESULT_OK, or any
     * other code, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_MANAGER -> {
                    refreshData()
                }
                REQUEST_CODE_SCAN -> {
                    refreshData()
                }
            }
        }
    }

    override fun onDestroy() {
        setResult(Activity.RESULT_OK)
        super.onDestroy()
    }
}
