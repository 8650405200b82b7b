/*
 * A non-cancelable dialog tells the user that no house is bound and offers to ignore or to bind.
 * With a ButtonListener set, the bind button calls onConfirm; without one, it routes to the house
 * screen through ARouter. Every dismissal, whichever button caused it, passes through onDismiss
 * and so calls onCancel.
 */
package cn.velvolin.worldbankrecycle.customer.ui.dialogfragment

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentNoHouseBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.utils.XxmScreenUtils

class NoBindHouseFragment : BaseDialogFragment<FragmentNoHouseBinding>() {

  interface ButtonListener {
    fun onConfirm()

    fun onCancel()
  }

  var buttonListener: ButtonListener? = null
  /**
   * JvmName keeps this function from clashing on the JVM with the setter the var already
   * generates.
   */
  @JvmName("buttonListenerSet") fun setButtonListener(value: ButtonListener?) { buttonListener = value }


  override fun getViewBinding(layoutInflater: LayoutInflater): FragmentNoHouseBinding {
    return FragmentNoHouseBinding.inflate(layoutInflater)
  }

  override fun useViewBinding(): Boolean {
    return true
  }

  override fun canCancel(): Boolean {
    return false
  }

  override fun getWidth(): Int {
    return XxmScreenUtils.dip2px(requireContext(), 295.0f)
  }

  override fun getGravity(): Int {
    return Gravity.CENTER
  }

  override fun getLayoutId(): Int {
    return 0
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // This runs on every dismiss, so after the bind button the listener gets onConfirm and then
    // onCancel; callers must not read onCancel as meaning only that the user chose to ignore.
    buttonListener?.onCancel()
  }

  override fun initView(binding: FragmentNoHouseBinding) {
    super.initView(binding)
    with(binding) {
      noHouseIgnoreTv.setOnClickListener {
        dismiss()
      }
      noHouseBindTv.setOnClickListener {
        confirm()
      }
    }
  }

  private fun confirm() {
    // onConfirm returns Unit, so apply yields the non-null listener and the elvis branch runs only
    // when buttonListener is null.
    buttonListener?.apply {
      onConfirm()
      dismiss()
    } ?: run {
      toBind()
      dismiss()
    }
  }

  private fun toBind() {
    ARouter.getInstance().build("/house/HouseMainActivity").navigation()
  }
}
