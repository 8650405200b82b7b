/*
 * Builds a withdrawal hint dialog at the bottom of the screen and fills it from a WithdrawHintBean
 * and the service phone in AppConfig. The companion keeps at most one instance in currentDialog:
 * show() dismisses the previous one before building the next. Confirm calls the listener and then
 * closes the dialog; cancel goes through dismissw, which also clears currentDialog. Tapping the
 * phone number opens the dialer.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.WithdrawHintBean
import com.blankj.utilcode.util.ConvertUtils

class WithdrawHintDialog(context: Activity, data: WithdrawHintBean, listen: WithdrawConfirmListener) {
    private var dialog: Dialog? = null

    /**
     * 弹出框
     *
     */
    init {
        val inflater = context.layoutInflater
        val view = inflater.inflate(R.layout.dialog_withdraw_hint, null) as ConstraintLayout
        dialog = Dialog(context, R.style.MyDialogStyleDimEnabled)

        dialog?.setContentView(view)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()

        val params = dialog?.window!!
        // The window fills the screen width and is 380dp tall, converted to pixels.
        params.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(380F))
        params.setGravity(Gravity.BOTTOM)
        dialog?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            listen.onConfirm()
            dismiss()
        }
        dialog?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismissw()
        }
        dialog?.findViewById<TextView>(R.id.tv_coin)?.let {
            // The amount is shown followed by the character 元.
            it.setText("${data.amount}元")
        }
        dialog?.findViewById<TextView>(R.id.tv_time)?.let {
            it.setText(data.orderTimeStr)
        }
        val systemServicePhone = AppConfig.systemServicePhone
        dialog?.findViewById<TextView>(R.id.tv_phone)?.let {
            it.setText(systemServicePhone)
            //跳系統撥號功能
            it.setOnClickListener {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. FLAG_ACTIVITY_NEW_TASK starts it in a new task.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$systemServicePhone"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    /**
     * 關閉dialog
     */
    fun dismiss() {
        try {
            // Any exception, including the one thrown by the non-null assertion when dialog is
            // null, is printed and swallowed.
            if (dialog?.isShowing!!) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 顯示
     */
    fun show() {
        dialog?.show()
    }

    companion object {

        /**
         * 單例模式只保留一個弹出框
         */
        private var currentDialog: WithdrawHintDialog? = null

        /**
         * 靜態方法彈出界面
         *
         * @param context
         * @param listener
         */
        fun show(context: Activity, data: WithdrawHintBean, listener: WithdrawConfirmListener) {
            // Closes any earlier dialog first, so a second call replaces the first dialog instead
            // of stacking on top of it.
            dismissw()
            currentDialog = WithdrawHintDialog(context, data, listener)
            currentDialog?.show()
        }

        /**
         * 銷毀dialog
         */
        fun dismissw() {
            if (currentDialog != null) {
                currentDialog?.dismiss()
            }
            // Cleared even when nothing was showing, so the next show() starts fresh.
            currentDialog = null
        }
    }

}
