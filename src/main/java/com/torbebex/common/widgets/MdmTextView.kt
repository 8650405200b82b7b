/*
 * Text view that turns the typeface its attributes give into the bold form of that face, once,
 * when it is built.
 */
package com.torbebex.common.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView drawn in the "medium" weight (bold face) used for titles.
 */
class MdmTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // A later setTypeface call replaces the bold face.
        typeface = Typeface.create(typeface, Typeface.BOLD)
    }
}
