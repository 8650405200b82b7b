/*
 * Shows a centered dialog that can't be cancelled, holding a privacy text with clickable links,
 * and routes its two buttons to a listener. The companion keeps at most one instance: show
 * dismisses any previous one before building a new one. Either button calls the listener and then
 * dismisses and forgets the instance. dialogHide and dialogShow toggle that instance's window
 * without rebuilding it, so a hidden dialog can be brought back later.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.app.Activity
import android.app.Dialog
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.velvolin.worldbankrecycle.customer.R

import com.blankj.utilcode.util.ConvertUtils

/** 隐私协议Dialog **/
class PrivacyDialog(
	context: Activity, text: SpannableString?, listen: ItemViewClickListener
) {

	private var Content: TextView? = null
	private var agree: TextView? = null
	private var refuse: TextView? = null
	private var dialog: Dialog? = null

	companion object{

		/**
		 * The current instance; after dismissw it is null, so dialogHide and dialogShow do
		 * nothing.
		 */
		private var privacyDialog : PrivacyDialog? = null

		/** 展示 DIALOG **/
		fun show(context: Activity, text: SpannableString?, listen: ItemViewClickListener){
			dismissw()
			privacyDialog = PrivacyDialog(context, text, listen)
			privacyDialog?.show()
		}

		/** DISSMISS DIALOG **/
		fun dismissw(){
			if(privacyDialog != null) privacyDialog?.dismiss()
			privacyDialog = null
		}

		/** 隐藏 **/
		fun dialogHide(){
			if(privacyDialog?.dialog?.isShowing == true){
				privacyDialog?.dialog?.hide()
			}
		}

		/** 显示 **/
		fun dialogShow(){
			privacyDialog?.dialog?.show()
		}

	}

	init {
		val inflate = context.layoutInflater.inflate(
			R.layout.dialog_privacy, null
		) as ConstraintLayout

		Content = inflate.findViewById<TextView>(R.id.Content)
		agree = inflate.findViewById<TextView>(R.id.agree)
		refuse = inflate.findViewById<TextView>(R.id.refuse)
		dialog = Dialog(context, R.style.MyDialogStyleDimEnabled)
		dialog?.setContentView(inflate)
		// Back presses and outside taps do not close it; the user has to pick a button.
		dialog?.setCancelable(false)
		dialog?.show()

		// Width is fixed at 360 dp converted to pixels; height follows the content.
		val window = dialog?.window!!
		window.setLayout(ConvertUtils.dp2px(360f), ViewGroup.LayoutParams.WRAP_CONTENT)
		window.setGravity(Gravity.CENTER)
		Content?.text = text
		// Needed for the clickable spans in the text to respond to taps.
		Content?.movementMethod = LinkMovementMethod.getInstance()
		agree?.setOnClickListener {
			listen.onItemViewClick()
			dismissw()
		}
		refuse?.setOnClickListener {
			listen.onItemRefuseClick()
			dismissw()
		}

	}

	fun dismiss() {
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

}
