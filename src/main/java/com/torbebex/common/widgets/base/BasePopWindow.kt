/*
 * A PopupWindow base that adds full-screen and dimmed defaults, chainable focus and dismiss
 * setters, and one show method. It places the window either as a drop-down under an anchor or at a
 * gravity on the parent. Errors while showing are printed and not rethrown, and the window itself
 * is always returned, so calls can keep chaining.
 */
package com.torbebex.common.widgets.base

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import com.torbebex.common.utils.log

open class BasePopWindow : PopupWindow {

    /**
     * The single-argument form fills the screen, resizes for the soft keyboard and draws a
     * translucent black background.
     */
    constructor(contentView: View?) : this(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }

    constructor(contentView: View?, width: Int, height: Int) : super(contentView, width, height)

    constructor(contentView: View?, width: Int, height: Int, focusable: Boolean) : super(contentView, width, height, focusable)

    open fun setHeight(anchor: View) {
        val offsetViewBounds = Rect()
        anchor.getGlobalVisibleRect(offsetViewBounds)
        // Makes the window reach from the anchor's visible bottom to the bottom of the display;
        // for example, 1920 - 300 = 1620.
        height = anchor.resources.displayMetrics.heightPixels - offsetViewBounds.bottom
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
    }

    fun setDismissOnClickRoot(): BasePopWindow? {
        contentView.setOnClickListener { view -> dismiss() }
        return this
    }

    fun setFoucous(isSetFoucous: Boolean): BasePopWindow? {
        // Passing true makes the window non-focusable and ignores outside touches; passing false
        // enables both.
        if (isSetFoucous) {
            isFocusable = false
            isOutsideTouchable = false
        } else {
            isFocusable = true
            isOutsideTouchable = true
        }
        return this
    }

    fun show(parent: View): BasePopWindow? {
        isOutsideTouchable = true
        return show(parent!!, null)
    }

    fun show(parent: View, gravity: Int?): BasePopWindow? {
        try {
            // A null or zero gravity means a drop-down under parent; any other value places it at
            // that gravity with no offset.
            if (gravity == null || gravity == 0) {
                log.d("showAsDropDown")
                this.showAsDropDown(parent)
            } else {
                log.d("showAtLocation")
                this.showAtLocation(parent, gravity, 0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return this
    }

    protected fun setPopBackkey(root: View) {
        root.isFocusable = true
        root.isFocusableInTouchMode = true
        // Returns true for the back key so it stops at root; every other key passes through.
        root.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@OnKeyListener true
            }
            false
        })
    }
}
