/*
 * Collects a bank card number, either typed in or filled in by the HMS bank card capture behind
 * the camera icon, then has the server check it and binds it after a confirm dialog. Two pieces of
 * state drive the screen: isChecking and checkInfo together decide whether setUI shows the input
 * group (clAdd) or the checked-details group (clNext). Next stores cardNo and, on a non-null check
 * result, saves checkInfo, sets isChecking and redraws. Back clears both and returns to input.
 * Confirm sends the saved cardNo and checkInfo's bank name, so it depends on Next having succeeded
 * first; on success it posts a BANK_CARD_UPDATE event and leaves the screen.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.graphics.Bitmap
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.BankCardCheckBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityBankCardAddBinding
import cn.velvolin.worldbankrecycle.customer.service.ResourceCoinModule

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult

import org.greenrobot.eventbus.EventBus

class BankCardAddActivity: BaseActivity(){

    lateinit var binding: ActivityBankCardAddBinding
    /**
     * Set only when Next is pressed; confirm binds this stored value rather than rereading the
     * text field.
     */
    var cardNo: String? = null
    var checkInfo: BankCardCheckBean? = null
    /**
     * True only between a successful check and a back press or bind; setUI shows the details step
     * only when this is true and checkInfo is non-null.
     */
    var isChecking: Boolean = false
    override var shouldImmerse: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = ActivityBankCardAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun initLayout() = 0

    // While the checked card info is shown, back returns to the input step
    override fun onBackPressed() {
        if (isChecking) {
            isChecking = false
            checkInfo = null
            setUI()
        } else {
            super.onBackPressed()
        }
    }

    override fun initData() {

    }
    private fun init() {
        // Safe call: if the inflated layout has no left_back view, no listener is attached and no
        // error is raised.
        findViewById<ConstraintLayout>(R.id.left_back)?.setOnClickListener {
            onBackPressed()
        }

        binding.ivCamera.setOnClickListener {
            val callback: MLBcrCapture.Callback = object : MLBcrCapture.Callback {
                // Only a successful capture changes the input; cancel, failure and denied leave
                // whatever the field already held.
                override fun onSuccess(bankCardResult: MLBcrCaptureResult) {
                    binding.etCard.setText(bankCardResult.number)
                }

                override fun onCanceled() {
                }

                override fun onFailure(retCode: Int, bitmap: Bitmap) {
                }

                override fun onDenied() {
                }
            }
            val config = MLBcrCaptureConfig.Factory()
                .setResultType(1)
                .setOrientation(0)
                .create()
            // A fresh capture is configured and built on every tap of the camera icon.
            val bankCardCapture = MLBcrCaptureFactory.getInstance().getBcrCapture(config)
            bankCardCapture.captureFrame(this, callback)
        }

        binding.btnNext.setOnClickListener {
            cardNo = binding.etCard.text.toString()
            // Only an empty field is rejected here; any other text, valid or not, is sent to the
            // server check.
            if (cardNo.isNullOrEmpty()) {
                ToastUtils.showLong("请输入卡号")
                return@setOnClickListener
            }
            ResourceCoinModule(this).checkBankCard(cardNo, object :
                ApiResultObserver<BankCardCheckBean>(this){
                override fun onError(e: ApiException?) {
                    showToast(e?.message)
                }

                override fun onSuccess(apiResult: BankCardCheckBean?) {
                    // A null result from a successful call changes nothing, so the screen stays on
                    // the input step.
                    if (apiResult != null) {
                        checkInfo = apiResult
                        isChecking = true
                        setUI()
                    }
                }
            })
        }

        binding.btnConfirm.setOnClickListener {
            // The bind request runs only from the dialog's confirm button; cancel just closes the
            // dialog with no request sent.
            DialogControl(this, object: DialogBtnListener{
                override fun onSureBtn(data: Any?) {
                    ResourceCoinModule(this@BankCardAddActivity)
                        .bindBankCard(
                            cardNo,
                            checkInfo?.bankName,
                            object : ApiResultObserver<String>(this@BankCardAddActivity){
                                override fun onError(e: ApiException?) {
                                    showToast(e?.message)
                                }

                                override fun onSuccess(apiResult: String?) {
                                    ToastUtils.showLong("账户添加成功")
                                    EventBus.getDefault()
                                        .post(BaseEvent("BANK_CARD_UPDATE"))
                                    // Cleared before onBackPressed so that back finishes the
                                    // activity instead of merely returning to the input step.
                                    isChecking = false
                                    onBackPressed()
                                }
                            })
                }

                override fun onCancelBtn(data: Any?) {}
            }).commonCenter("是否确认添加该卡号","确认", "取消", false)
        }
        // Draws the input step on first show, because isChecking starts false.
        setUI()
    }

    fun setUI() {
        if (isChecking && checkInfo != null) {
            binding.clAdd.isVisible = false
            binding.clNext.isVisible = true
            binding.tvName.text = checkInfo?.realName
            binding.tvAccount.text = cardNo
            binding.tvBank.text = checkInfo?.bankName
        } else {
            binding.clAdd.isVisible = true
            binding.clNext.isVisible = false
        }
    }

    private fun getData() {

    }

}
