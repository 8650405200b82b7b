/*
 * Runs in onReady, when the view knows both the source size (sWidth, sHeight) and its own size. It
 * compares the two aspect ratios and chooses either a custom fit-width setup starting at the top
 * or the library's centre-inside minimum.
 */
package com.torbebex.common.glide.imageloader

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * Picks the scales once the image is known: a long image is shown at full width from the top, a
 * wide one at full height; double tap zooms to the other fit.
 */
class DisplayOptimizeListener(private val view: SubsamplingScaleImageView) :
    SubsamplingScaleImageView.DefaultOnImageEventListener() {

    override fun onReady() {
        val sWidth = view.sWidth
        val sHeight = view.sHeight
        val vWidth = view.width
        val vHeight = view.height
        // Returns without changes if any size is zero or less, which also avoids dividing by zero.
        if (sWidth <= 0 || sHeight <= 0 || vWidth <= 0 || vHeight <= 0) return
        val widthScale = vWidth.toFloat() / sWidth
        val heightScale = vHeight.toFloat() / sHeight
        // Example: view 1080x1920 (ratio 1.78), image 1000x5000 (ratio 5). This gives widthScale
        // 1.08 and heightScale 0.384, so min 0.384, max 2.16, double-tap 2.16, and the view starts
        // at scale 1.08 centred on (500, 0).
        if (sHeight.toFloat() / sWidth > vHeight.toFloat() / vWidth) {
            // long image: fill the width, start at the top
            view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
            view.minScale = minOf(widthScale, heightScale)
            view.maxScale = maxOf(widthScale * 2, 2f)
            view.setDoubleTapZoomScale(heightScale.coerceAtLeast(widthScale * 2))
            view.setScaleAndCenter(widthScale, android.graphics.PointF(sWidth / 2f, 0f))
        } else {
            view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
            // The maximum scale is never below 2, so small images can still be zoomed.
            view.maxScale = maxOf(heightScale, 2f)
            view.setDoubleTapZoomScale(heightScale.coerceAtLeast(widthScale * 2))
        }
    }
}
