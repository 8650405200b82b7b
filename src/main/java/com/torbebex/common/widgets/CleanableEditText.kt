/*
 * EditText that shows its end compound drawable only while the field has text, and clears the text
 * when that drawable is tapped. init() remembers the drawable set in the layout. A TextWatcher
 * then calls setDrawable() after every change to add or drop it. onTouchEvent checks whether an
 * ACTION_UP lands in the drawable's horizontal band.
 */
package com.torbebex.common.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class CleanableEditText : AppCompatEditText {

    /**
     * 一体右侧显示的图标
     */
    private var rightDrawable: Drawable? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // 判断是否设置的一体图标
        // 如果有设置，左/上/右/下的四个下标分别为0/1/2/3
        rightDrawable = compoundDrawablesRelative[2] ?: compoundDrawables[2]
        setDrawable()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                setDrawable()
            }

        })
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawablesRelative为其成员设置Drawable
     */
    private fun setDrawable() {
        // The other three slots are reread on every call, so drawables changed elsewhere are kept;
        // only slot 2 follows the text length.
        val start = compoundDrawablesRelative[0] ?: compoundDrawables[0]
        val left = compoundDrawablesRelative[1] ?: compoundDrawables[1]
        val bottom = compoundDrawablesRelative[3] ?: compoundDrawables[3]
        if (length() == 0) {
            setCompoundDrawablesRelative(start, left, null, bottom)
        } else {
            setCompoundDrawablesRelative(start, left, rightDrawable, bottom)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (rightDrawable != null && event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            // 判断触摸点是否在水平范围内
            val isInnerWidth = (x > width - totalPaddingRight && x < width - paddingRight)
            if (isInnerWidth) {
                setText("")
                // Turning the UP into a CANCEL stops the superclass from treating the tap as a
                // click.
                event.action = MotionEvent.ACTION_CANCEL
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rightDrawable = null
    }
}
