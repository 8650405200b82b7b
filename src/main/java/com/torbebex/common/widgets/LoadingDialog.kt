/*
 * Shows a bare spinner with no title. showLoading and hideLoading can be called repeatedly without
 * stacking dialogs or dismissing one that is already closed.
 */
package com.torbebex.common.widgets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * Spinner shown while a request runs; Back closes it, a touch outside does not.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        // The transparent background leaves only the spinner visible, with no dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
    }

    fun showLoading() {
        val owner = context
        if (owner is Activity && (owner.isFinishing || owner.isDestroyed)) return
        if (!isShowing) show()
    }

    fun hideLoading() {
        if (isShowing) dismiss()
    }
}
