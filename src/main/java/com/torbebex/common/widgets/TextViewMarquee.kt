/*
 * Single-line text view whose marquee keeps running as long as the view is shown.
 */
package com.torbebex.common.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Single-line TextView that scrolls its text (marquee) without needing focus.
 */
class TextViewMarquee @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A value of -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
    }

    /**
     * TextView runs a marquee only while it is focused or selected, so reporting focus always
     * starts the marquee without taking real focus.
     */
    override fun isFocused(): Boolean = true
}
