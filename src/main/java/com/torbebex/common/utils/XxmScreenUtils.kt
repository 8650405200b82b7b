/*
 * Converts sizes for laying out views: it turns a drop-down width into a measure spec, and dp
 * values into pixels using the display density.
 */
package com.torbebex.common.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup

object XxmScreenUtils {
    // Wrap-content becomes an unspecified measure spec, anything else an exact one
    fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5, so 5.
        return (dpValue * scale + 0.5f).toInt()
    }
}
