/*
 * Resizes PostGuideFragment's cover view after the guide image loads, so the view's height follows
 * the image's aspect ratio at the window's width.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup

import cn.velvolin.worldbankrecycle.customer.R

import com.torbebex.common.glide.imageloader.base.ImageLoaderCallBack
import com.torbebex.common.glide.imageloader.base.SimpleImageView
import com.torbebex.common.utils.UIHelper

class PostGuideImageCallBack(private val mFragment: PostGuideFragment) :
    ImageLoaderCallBack<Any> {
    override fun loadSuccess(bitmap: Any?) {
        if (bitmap != null) {
            // Returns early if the fragment has lost its view or activity while the image was
            // loading.
            val view = mFragment.view ?: return
            val activity = mFragment.activity ?: return
            // This cast requires the loader to deliver a BitmapDrawable; any other type throws
            // ClassCastException.
            val bitmapDrawable = bitmap as BitmapDrawable
            // Keep the image's aspect ratio at full window width
            val scale = bitmapDrawable.bitmap.height * 1.0 / bitmapDrawable.bitmap.width
            val layoutParams: ViewGroup.LayoutParams? =
                view.findViewById<SimpleImageView>(R.id.iv_cover).layoutParams
            if (layoutParams != null) {
                val param = layoutParams
                // Example: a 1080×2160 bitmap gives a scale of 2.0, so with a 720-pixel window
                // width the height becomes 1440.
                param.height = (scale * UIHelper.getWindowWidth(activity)).toInt()
            }
            // Without requestLayout, the new height would not be applied until something else
            // triggered a layout pass.
            view.findViewById<SimpleImageView>(R.id.iv_cover).requestLayout()
        }
    }

    override fun loadFailed(e: Exception?) {}
}
