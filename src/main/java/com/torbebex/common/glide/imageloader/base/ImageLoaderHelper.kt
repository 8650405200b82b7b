/*
 * Holds one process-wide instance and a replaceable strategy. load only creates an
 * ImageLoaderOptions; nothing is fetched until the options' callback(..) calls loadImage, which
 * passes them to the current strategy. The default GlideLoaderStrategy turns the options into
 * Glide RequestOptions and forwards Glide's outcome to the options' callback.
 */
package com.torbebex.common.glide.imageloader.base

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import android.graphics.Bitmap

/**
 * Entry point for image loading: load(url) / load(resId) start an [ImageLoaderOptions] chain,
 * which the strategy (Glide) carries out. Reached as `instance` or `getInstance()`.
 */
class ImageLoaderHelper private constructor() {

    /**
     * Mutable so that another ImageLoaderStrategy can be set; each loadImage uses whichever
     * strategy is set at that moment.
     */
    var strategy: ImageLoaderStrategy = GlideLoaderStrategy()

    /**
     * A URL source passes resId 0; the strategy uses url whenever it is non-null.
     */
    fun load(url: String): ImageLoaderOptions = ImageLoaderOptions(url, 0)

    /**
     * A resource source passes url null, so the strategy falls back to resId.
     */
    fun load(resId: Int): ImageLoaderOptions = ImageLoaderOptions(null, resId)

    fun loadImage(options: ImageLoaderOptions) {
        strategy.loadImage(options)
    }

    companion object {
        @JvmField
        val instance: ImageLoaderHelper? = ImageLoaderHelper()

        @JvmStatic
        fun getInstance(): ImageLoaderHelper? = instance
    }

    /** Loads into the target ImageView with Glide and reports the drawable to the callback. */
    private class GlideLoaderStrategy : ImageLoaderStrategy {
        override fun loadImage(options: ImageLoaderOptions) {
            // Only ImageView targets are loaded. A null or other view returns at once, and the
            // callback is never called.
            val view = options.targetView as? ImageView ?: return
            var requestOptions = RequestOptions()
            // Zero means unset for the placeholder and error images. A size is applied only when
            // both dimensions are positive.
            if (options.placeholderResId != 0) requestOptions = requestOptions.placeholder(options.placeholderResId)
            if (options.errorResId != 0) requestOptions = requestOptions.error(options.errorResId)
            if (options.width > 0 && options.height > 0) requestOptions = requestOptions.override(options.width, options.height)
            // Both transforms go into one transform call in list order, so centre-crop runs first
            // and the corners are rounded on the cropped image.
            val transforms = ArrayList<Transformation<Bitmap>>()
            if (options.isCenterCrop) transforms.add(CenterCrop())
            if (options.radiusDp > 0) {
                // Example: radius 6 dp at density 3 gives 18 px.
                val px = (options.radiusDp * view.resources.displayMetrics.density).toInt()
                transforms.add(RoundedCorners(px))
            }
            if (transforms.isNotEmpty()) requestOptions = requestOptions.transform(*transforms.toTypedArray())
            // Without a URL the Int resId is loaded, so Glide treats it as a resource id.
            val source: Any? = if (options.url != null) options.url else options.resId
            val callBack = options.callBack
            Glide.with(view.context)
                .load(source)
                .apply(requestOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        callBack?.loadFailed(e)
                        // Returning false in both listener methods lets Glide still set the error
                        // or loaded drawable on the view itself.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // The callback receives the drawable before Glide places it in the view.
                        callBack?.loadSuccess(resource)
                        return false
                    }
                })
                .into(view)
        }
    }
}
