/*
 * Builds a fixed-size modal dialog from the withdraw real-name layout and shows it as soon as it
 * is constructed. The companion keeps the latest instance in `current`: `show` replaces it, and
 * `dismissw` dismisses it and clears the reference. The cancel button goes through `dismissw`. The
 * confirm button calls the listener with an empty string and then dismisses this instance.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.velvolin.worldbankrecycle.customer.R
import com.blankj.utilcode.util.ConvertUtils
import com.torbebex.common.widgets.dialog.OnConfirmListener

// 实名认证弹窗
class WithdrawRealNameDialog(context: Activity, listen: OnConfirmListener) {

    private var dialog: Dialog? = null

    init {
        val dialogView =
            (context.layoutInflater.inflate(R.layout.dialog_withdraw_realname, null) as ConstraintLayout)
        dialog = Dialog(context, R.style.MyDialogStyleDimEnabled)
        dialog?.setContentView(dialogView)
        // Back presses and outside taps do not close the dialog, so only the two buttons dismiss
        // it.
        dialog?.setCancelable(false)
        dialog?.show()
        // The window is sized only after show(); 300 x 230 dp are converted to pixels for the
        // current screen density.
        dialog?.window!!.run {
            setLayout(ConvertUtils.dp2px(300f), ConvertUtils.dp2px(230f))
        }

        // This goes through the companion, so it dismisses whichever instance `current` holds and
        // sets it back to null.
        dialog?.findViewById<TextView>(R.id.cancel)?.setOnClickListener {
            dismissw()
        }

        dialog?.findViewById<TextView>(R.id.confirm)?.setOnClickListener {
            listen.onConfirm("")
            dismiss()
        }
    }

    fun dismiss() {
        // Any exception thrown while dismissing is printed and swallowed.
        try {
            if (dialog?.isShowing!!)
                dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun show() {
        dialog?.show()
    }

    companion object {
        private var current: WithdrawRealNameDialog? = null

        fun show(context: Activity, listen: OnConfirmListener) {
            current = WithdrawRealNameDialog(context, listen)
            current?.show()
        }

        fun dismissw() {
            current?.dismiss()
            current = null
        }
    }
}
