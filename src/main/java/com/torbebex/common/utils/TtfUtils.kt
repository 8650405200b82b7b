/*
 * Makes a TextView bold by deriving a bold face from its current typeface.
 */
package com.torbebex.common.utils

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

/**
 * Gives a TextView the "medium" (bold) weight used for titles.
 */
object TtfUtils {

    @JvmStatic
    fun setMediumTtf(context: Context?, tv: TextView?) {
        // The context is ignored; this overload forwards to the one-argument form.
        setMediumTtf(tv)
    }

    @JvmStatic
    fun setMediumTtf(tv: TextView?) {
        tv ?: return
        tv.typeface = Typeface.create(tv.typeface, Typeface.BOLD)
    }
}
