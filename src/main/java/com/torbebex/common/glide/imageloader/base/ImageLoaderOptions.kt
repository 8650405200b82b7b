/*
 * Each setter records one field and returns the same object, so calls chain. The fields are
 * readable by the strategy but writable only through these methods. callback stores the listener
 * and the target view, then hands this object straight to the shared ImageLoaderHelper. It
 * therefore has to be the last call, and calling it again starts another load.
 */
package com.torbebex.common.glide.imageloader.base

import android.view.View

/**
 * One image request, built fluently from ImageLoaderHelper.load(..): source (url or resource),
 * placeholder / error images, target size, centre-crop, corner radius (dp). callback(..) is the
 * terminal call that starts loading into the target view.
 */
class ImageLoaderOptions internal constructor(val url: String?, val resId: Int) : Options() {

    /**
     * Zero leaves placeholder, error image and size unset, because the strategy skips zero values.
     */
    var placeholderResId = 0
        private set
    var errorResId = 0
        private set
    var width = 0
        private set
    var height = 0
        private set
    var isCenterCrop = false
        private set
    var radiusDp = 0
        private set
    var callBack: ImageLoaderCallBack<Any>? = null
        private set
    var targetView: View? = null
        private set

    fun placeholderResId(resId: Int): ImageLoaderOptions = apply { placeholderResId = resId }

    fun errorResId(resId: Int): ImageLoaderOptions = apply { errorResId = resId }

    fun resize(width: Int, height: Int): ImageLoaderOptions = apply {
        this.width = width
        this.height = height
    }

    fun centerCrop(centerCrop: Boolean): ImageLoaderOptions = apply { isCenterCrop = centerCrop }

    /**
     * The radius stays in dp; the strategy converts it with the target view's density.
     */
    fun roundCircleRadius(radiusDp: Int): ImageLoaderOptions = apply { this.radiusDp = radiusDp }

    fun callback(callBack: ImageLoaderCallBack<Any>?, target: View?) {
        this.callBack = callBack
        this.targetView = target
        ImageLoaderHelper.getInstance()?.loadImage(this)
    }
}
