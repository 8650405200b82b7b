/*
 * FrameLayout that, when constructed, gives itself a default rounded white background and a fixed
 * elevation, both converted from dp to pixels with the screen density.
 */
package com.kokuma.commenlib.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Card-like container: a white rounded background with a soft shadow (elevation) around its
 * children.
 */
class ShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        val density = resources.displayMetrics.density
        // A background set in XML or a style is kept; only a view without one gets the white shape
        // with an 8 dp corner radius.
        if (background == null) {
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
        }
        // Elevation is always applied, for example 4 dp at density 2.0 gives 8 px.
        elevation = 4 * density
    }
}
