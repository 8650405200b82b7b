/*
 * Builds a dialog from a subclass's content, either a view binding or a layout resource inflated
 * by id, and wraps it in a platform AlertDialog. onCreateDialog creates the content, passes it to
 * the matching initView hook and stores the dialog. onStart then sizes and places the dialog's
 * window using the overridable width, height and gravity, which default to full width, content
 * height and the bottom edge.
 */
package cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 *
 * @Description: Dialog基类
 * 统一屏幕宽高,高度默认为WRAP_CONTENT,宽度默认占满屏幕
 */
abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {
    /**
     * Set in onCreateDialog, which DialogFragment calls before onStart, so setWindowParams can
     * reach the window.
     */
    private lateinit var mDialog: Dialog
    protected lateinit var binding: T
    @JvmName("bindingGet") fun getBinding() = binding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView = if (useViewBinding()) {
            // A null from getViewBinding throws here, and on this path getLayoutId is never used.
            binding = getViewBinding(layoutInflater)!!
            binding.root.apply {
                initView(binding)
            }
        } else {
            val contentView =
                LayoutInflater.from(context).inflate(getLayoutId(), null, false)
            initView(contentView)
            contentView
        }

        val builder = AlertDialog.Builder(requireContext())
            .setView(contentView)
            .setCancelable(canCancel())

        mDialog = builder.create()
        // Sets the fragment's own flag as well, because DialogFragment applies that flag to the
        // dialog and the builder's setting alone would not hold.
        isCancelable = canCancel()
        return mDialog

    }

    override fun onStart() {
        super.onStart()
        setWindowParams()
    }

    private fun setWindowParams() {
        mDialog.window?.let {
            val params = it.attributes
            params.width = getWidth()
            params.height = getHeight()
            // 4.设置Dialog位置
            params.gravity = getGravity()
            // 5.去除边距--背景
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes = params
            // 6.自定义样式---控制背景
            it.setBackgroundDrawable(null)
        }
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun useViewBinding(): Boolean

    open fun initView(contentView: View) {}

    open fun initView(binding: T) {}

    protected abstract fun canCancel(): Boolean

    open fun getWidth() = WindowManager.LayoutParams.MATCH_PARENT

    open fun getHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getGravity() = Gravity.BOTTOM

    protected abstract fun getViewBinding(layoutInflater: LayoutInflater): T?

    protected fun <T : androidx.fragment.app.Fragment> getTargetFragment(targetFragmentClass: Class<T>): T? {
        // Matches by exact class name, so subclasses of the requested class do not match. Returns
        // the first match among the child fragments, or null if there is none.
        childFragmentManager.fragments
            .forEach { f ->
                if (f.javaClass.name.equals(targetFragmentClass.name)) {
                    return f as T
                }
            }
        return null
    }
}
