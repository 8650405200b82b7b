/*
 * Lets the user withdraw coins from one house's balance to a chosen member. onCreate inflates the
 * binding and then calls init. init wires the buttons, adds an amount filter to the input,
 * observes the house detail LiveData, and requests both the house detail and the member list. The
 * detail sets the available amount and the virtual-house flag. The member list picks a default
 * member whose phone matches the logged-in user. withdraw checks the member, the amount format and
 * the cap, then calls getMoney. houseId must be non-null when init runs, because init dereferences
 * it with !!.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.HouseMemberBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityHouseCoinWithdrawBinding
import cn.velvolin.worldbankrecycle.customer.service.HouseCoinModule
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseViewModel
import cn.velvolin.worldbankrecycle.customer.widgets.HouseSelectDialog
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.VerifyUtils
import java.text.DecimalFormat

/**
 * 提币
 */
class HouseCoinWithdrawActivity : BaseActivity() {

    override var shouldImmerse: Boolean = true

    internal lateinit var binding: ActivityHouseCoinWithdrawBinding

    /**是否虚拟户*/
    var isVirtualHouse: Boolean = false
    /**
     * Stays null until orderMemberList succeeds; memberIndex indexes into this list.
     */
    internal var memberList: ArrayList<HouseMemberBean>? = null

    // 可提币金额
    private var withdrawAmount: Double = 0.0

    private val houseViewModel: HouseViewModel by viewModels()
    @JvmField
    var houseId: String? = ""
    var customerId = AppConfig.getUserInfo()?.id

    /**
     * -1 means no member is selected; updateUI and withdraw both stop early on it.
     */
    internal var memberIndex = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHouseCoinWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    internal fun refreshData() {
        // The result is not returned here; it arrives through the houseDetailData observer
        // registered in init.
        houseViewModel.getHouseDetail(houseId!!.toLong())
    }

    private fun init() {

        binding.coinWithdrawBackIv.setOnClickListener { onBackPressed() }

        binding.coinWithdrawAllTv.setOnClickListener { fillAll() }

        binding.confirmWithdrawTv.setOnClickListener { withdraw() }

        binding.clAccount.setOnClickListener { openSelectDialog() }

        binding.coinWithdrawSumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                refreshConfirmButton()
            }
        })

        // Keeps any filters already on the field and appends one more, so existing limits still
        // apply.
        binding.coinWithdrawSumEt.filters = binding.coinWithdrawSumEt.filters.orEmpty().let {
            val toMutableList = mutableListOf<InputFilter>()
            if (it.isNotEmpty())
                toMutableList.addAll(it.toList())

            // Reject any edit that would leave the field holding an invalid amount
            toMutableList.add(InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
                val replaceStr = dest.replaceRange(dstart, dend, source.substring(start, end))
                // The check runs on the text as it would be after the edit: with "12" in the
                // field, typing "5" at the end tests "125". Returning "" drops the inserted text.
                if (!VerifyUtils.verifyMoney(replaceStr.toString())) {
                    ""
                } else {
                    source
                }
            })
            toMutableList.toTypedArray()
        }

        houseViewModel.houseDetailData.observe(this) {
            // A null availableAmount keeps the previous value instead of resetting it to zero.
            it.availableAmount?.let { withdrawAmount = it }
            // For example, 1234.5 is shown as "1,234.50".
            binding.coinWithdrawAvailableCountTv.text = "可提金额${DecimalFormat("###,##0.00").format(withdrawAmount)}元"
            // Reset on every emission so that a house without the tag is no longer treated as
            // virtual.
            isVirtualHouse = false
            it?.householdTags?.let {
                if (it.isNotEmpty()) {
                    for (tag in it) {
                        if (tag == "wuYeXuNiHu") {
                            isVirtualHouse = true
                        }
                    }
                }
            }
            // Only the label changes here; whether the button is enabled is decided by
            // refreshConfirmButton, which runs on text changes.
            if (isVirtualHouse) {
                binding.confirmWithdrawTv.text = "确认提币（物业虚拟户禁止提币）"
            } else {
                binding.confirmWithdrawTv.text = "确认提币"
            }
        }

        HouseCoinModule(this).orderMemberList(houseId!!, object : ApiResultObserver<ArrayList<HouseMemberBean>>(this) {

            override fun onSuccess(apiResult: ArrayList<HouseMemberBean>?) {
                memberList = apiResult
                // A default member is chosen only if none has been picked yet; with several phone
                // matches, the last one wins.
                if (memberList?.size!! > 0) {
                    if (memberIndex == -1) {
                        for (i in memberList!!.indices) {
                            if (memberList!![i].phone == AppConfig.getUserInfo()?.phone) {
                                memberIndex = i
                            }
                        }
                    }
                    updateUI()
                }
            }

            override fun onError(e: ApiException?) {
                showToast(e?.message)
            }
        })

        refreshData()
        updateUI()
    }

    private fun openSelectDialog() {
        // With no list, this fetches it again in the background and asks the user to retry. This
        // success path stores the list but neither selects a member nor calls updateUI.
        if (memberList.isNullOrEmpty()) {
            HouseCoinModule(this).orderMemberList(houseId!!, object : ApiResultObserver<ArrayList<HouseMemberBean>>(this) {
                override fun onSuccess(apiResult: ArrayList<HouseMemberBean>?) {
                    this@HouseCoinWithdrawActivity.memberList = apiResult
                }

                override fun onError(e: ApiException?) {
                    showToast(e?.message)
                }
            })
            ToastUtils.showLong("未拉取到成员列表，请稍候再试")
            return
        }


        // The dialog opens on the current selection, and the chosen index replaces memberIndex.
        HouseSelectDialog.show(this, memberList!!, memberIndex, object : HouseSelectDialog.Companion.HouseSelectedListener {
            override fun onSelect(index: Int) {
                memberIndex = index
                updateUI()
            }
        })
    }

    private fun refreshConfirmButton() {
        // Enabled only for a non-virtual house with a non-empty amount field.
        binding.confirmWithdrawTv.isEnabled = !isVirtualHouse && (binding.coinWithdrawSumEt.text?.length ?: 0) > 0
    }

    internal fun updateUI() {

        if (memberIndex == -1 || memberList.isNullOrEmpty()) {
            return
        }

        val bean = memberList!![memberIndex]

        // Falls back to the phone number when the member has no real name.
        if (bean.realName.isNullOrEmpty()) {
            binding.tvName.text = bean.phone
        } else {
            binding.tvName.text = bean.realName
        }

        // Exactly one of the two status views is visible, depending on whether the member is a
        // manager.
        binding.tvAccountStatus.visibility = if (bean.manager) View.VISIBLE else View.GONE
        binding.tvAccountStatus2.visibility = if (bean.manager) View.GONE else View.VISIBLE


    }

    private fun withdraw() {
        val money = binding.coinWithdrawSumEt.text.toString()

        if (memberIndex == -1 || memberList.isNullOrEmpty()) {
            showToast("请选择提现成员")
            return
        }

        // For example, "0" may pass the format check but is still refused by the positive-amount
        // test.
        if (!VerifyUtils.verifyMoney(money) || money.toDouble() <= 0) {
            showToast("请输入正确的金额")
            return
        }

        // The cap is the availableAmount from the last house detail response.
        if (money.toDouble() > withdrawAmount) {
            showToast("提现金额超过可提现金额")
            return
        }

        showLoading()
        HouseCoinModule(this).getMoney(money.toDouble(),
                memberList!![memberIndex].id.toString(),
                houseId!!,
                object : ApiResultObserver<Boolean>(this) {

                    override fun onSuccess(apiResult: Boolean?) {
                        hideLoading()
                        showToast("提币申请提交成功")
                        // The result tells the caller that a request was submitted. The screen
                        // stays open with the field cleared, and the detail is fetched again so
                        // the available amount updates.
                        this@HouseCoinWithdrawActivity.setResult(Activity.RESULT_OK)
                        binding.coinWithdrawSumEt.setText("")
                        refreshData()
                    }

                    override fun onError(e: ApiException?) {
                        hideLoading()
                        showToast(e?.message)
                    }
                })

    }

    /**
     * 填充全部可提币金额
     */
    private fun fillAll() {
        if (withdrawAmount > 0) {
            binding.coinWithdrawSumEt.let { et ->
                et.setText(withdrawAmount.toString())
                et.setSelection(et.text?.length ?: 0)
            }
        }
    }

    /**
     * Returns 0 because the layout is set through the view binding in onCreate.
     */
    override fun initLayout(): Int {
        return 0
    }

    override fun initData() {
    }
}
