/*
 * Helpers that set a TextView's typeface either from a font resource through ResourcesCompat or
 * from a font file path inside the app's assets.
 */
package com.torbebex.common.widgets.text

import android.graphics.Typeface
import android.widget.TextView

import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

class TextStyleUtils{
    /**
     * 设置字体*/
    fun setFont(textView: TextView, @FontRes font : Int){
        textView.typeface = ResourcesCompat.getFont(textView.context, font)
    }
    /**
     * 设置字体*/
    fun setFont(textView: TextView, fontPath: String){
        textView.typeface = Typeface.createFromAsset(textView.context.assets, fontPath)
    }
}
