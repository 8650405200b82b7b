/*
 * Shows a countdown dialog after a chest door opens: it reads a ScanOpenBean from its arguments,
 * shows its icon and counts down from its second value. The close button stays inactive for five
 * seconds, then sends a close command through OrderMode; if the countdown ends first, the dialog
 * closes without any request. Both paths notify closeListener, dismiss the dialog and finish the
 * host activity. The timer is cancelled on dismiss and the handler is cleared on destroy.
 */
package cn.velvolin.worldbankrecycle.customer.ui.scan

import android.content.DialogInterface
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View

import cn.velvolin.worldbankrecycle.customer.bean.ScanOpenBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentScanCountDownBinding
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment

import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.UIHelper

class ScanCountDownFragment : BaseDialogFragment<FragmentScanCountDownBinding>() {

    private var layoutId: Int = 0

    /**
     * Called with a null view when the dialog closes, so the listener must not rely on its
     * argument.
     */
    var closeListener: View.OnClickListener? = null

    private var timer: CountDownTimer? = null

    var dataBean: ScanOpenBean? = null

    private lateinit var mBinding: FragmentScanCountDownBinding

    /**
     * Set by the delayed post in initView; until then, clicks on the close text are ignored.
     */
    var btnEnabled = false

    override fun initView(binding: FragmentScanCountDownBinding) {
        super.initView(binding)
        mBinding = binding
        binding.scanCountDownCloseTv.setOnClickListener {
            if (btnEnabled) {
                toClose()
            }
        }
        binding.scanCountDownCloseTv.text = "仓门开启中..."
        // Must be read before startTimer, because the countdown length comes from this bean.
        dataBean = arguments?.getParcelable("dataBean")
        dataBean?.classifyIcon?.let {
            UIHelper.getInstance().setImg(it, binding.scanCountDownIconIv)
        }
        // A missing bean or missing second gives 60, which makes a 60000 ms timer.
        val second = dataBean?.second ?: 60
        startTimer(second)
        mHandler = Handler()
        // The close button only becomes active after a short delay
        mHandler?.postDelayed({
            btnEnabled = true
            binding.scanCountDownCloseTv.text = "立刻关仓"
        }, 5 * 1000L)
    }

    override fun getLayoutId(): Int = layoutId

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentScanCountDownBinding {
        return FragmentScanCountDownBinding.inflate(layoutInflater)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops onFinish from calling end() again after the dialog is already gone.
        timer?.cancel()
    }

    override fun canCancel(): Boolean = true

    override fun useViewBinding(): Boolean = true

    private fun startTimer(second: Int) {
        timer = object : CountDownTimer(second * 1000L, 1000L) {
            override fun onFinish() {
                end()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59999 ms left shows 59.
                mBinding.scanCountDownTv.text = "${millisUntilFinished / 1000} 秒后投放后自动关闭"
            }
        }
        timer?.start()

    }

    var mHandler: Handler? = null

    override fun onDestroy() {
        // Drops the pending five-second post so it cannot touch the binding after destruction.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }

    fun toClose() {
        // id and deviceNo come from dataBean, so both are null when no bean was passed.
        val hashMap = HashMap<String, String?>()
        hashMap["id"] = dataBean?.hostId
        hashMap["deviceNo"] = dataBean?.deviceNo
        hashMap["commandType"] = "1003"
        val mode = OrderMode(context)
        mode.closeChestDevice(hashMap, object : ApiResultObserver<Boolean>(context) {
            override fun onSuccess(apiResult: Boolean?) {
                super.onSuccess(apiResult)
                closeListener?.onClick(null)
                dismiss()
                activity?.finish()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                // On failure the dialog stays open and the timer keeps running, so end() still
                // closes it later.
                ToastUtils.showShort(e?.message)
            }
        })

    }

    private fun end() {
        closeListener?.onClick(null)
        dismiss()
        activity?.finish()
    }

    companion object {
        const val COUNT_DOWN = "count_down"
        const val ICON = "ICON"
    }
}
