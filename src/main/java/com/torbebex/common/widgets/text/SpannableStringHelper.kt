/*
 * Each helper wraps the whole string in fresh spans and returns the result for appending; nothing
 * is kept between calls.
 */
package com.torbebex.common.widgets.text

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Builds styled spans for TextView.append: coloured, resized (sp) or tappable text.
 */
object SpannableStringHelper {

    /**
     * Tappable text in color, without underline; a textSize of 0 keeps the TextView's size. The
     * TextView needs LinkMovementMethod for the tap to arrive.
     */
    fun getClickableSpan(text: String, color: Int, textSize: Float, onClick: () -> Unit): CharSequence {
        val span = SpannableString(text)
        // updateDrawState forces the given colour and drops the underline that a ClickableSpan
        // would otherwise draw.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The size is truncated (14.5 becomes 14) and passed with the dip flag set, so it is
        // scaled by screen density. Zero or a negative size skips the size span.
        if (textSize > 0f) {
            span.setSpan(AbsoluteSizeSpan(textSize.toInt(), true), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    fun changeTextColorAndSize(text: String, color: Int, sizeSp: Int): CharSequence {
        val span = SpannableString(text)
        // EXCLUSIVE_EXCLUSIVE keeps text appended before or after from picking up these spans.
        span.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(sizeSp, true), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    fun changeTextSize(text: String, sizeSp: Int): CharSequence {
        val span = SpannableString(text)
        span.setSpan(AbsoluteSizeSpan(sizeSp, true), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
