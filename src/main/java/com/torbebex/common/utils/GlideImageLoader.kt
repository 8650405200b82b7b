/*
 * Wraps Glide requests that load a path into an ImageView with a chosen set of placeholder,
 * fallback and error images, plus per-use tweaks such as rounded corners, bitmap decoding or a
 * disk cache mode. Each method asserts with !! that its context and view are non-null, so it
 * throws on null. A null path is left to Glide, which shows the fallback image where one is set.
 * Each call starts its request at once and returns nothing.
 */
package com.torbebex.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torbebex.common.R
import com.torbebex.common.glide.imageloader.glide.GlideRoundTransform

object GlideImageLoader {
    /**
     * 灰色占位，适合大图
     *
     * @param path
     * @param imageView
     */
    fun displayImage(context: Context?, path: String?, imageView: ImageView?) {
        val options = RequestOptions()
            .placeholder(R.mipmap.icon_nor_load)
            .fallback(R.mipmap.icon_img_error)
            .error(R.mipmap.icon_img_error)

        Glide.with(context!!)
            .load(path)
            .apply(options)
            .into(imageView!!)

        // Given 0, the overload below applies these same three default images and starts its own
        // request into this view.
        displayImage(context, path, imageView, 0);
    }

    /**
     * 头像圆角占位
     *
     * @param context
     * @param path
     * @param imageView
     */
    fun displayRectImage(context: Context?, path: String?, imageView: ImageView?) {
        // One default-avatar image covers loading, a null path and failure alike.
        val options = RequestOptions()
            .placeholder(R.mipmap.icon_default_head)
            .fallback(R.mipmap.icon_default_head)
            .error(R.mipmap.icon_default_head)

        Glide.with(context!!)
            .load(path)
            .apply(options)
            .transform(GlideRoundTransform(context))
            .into(imageView!!)
    }

    /**
     * @param path
     * @param imageView
     */
    fun displayImage(context: Context?, path: String?, imageView: ImageView?, resourceId: Int) {
        val options = RequestOptions()
        // Zero means no custom image, so the default loading and error images are used; any other
        // id is shown for loading, a null path and failure.
        if (resourceId == 0) {
            options.placeholder(R.mipmap.icon_nor_load)
                .fallback(R.mipmap.icon_img_error)
                .error(R.mipmap.icon_img_error)
        } else {
            options.placeholder(resourceId)
                .fallback(resourceId)
                .error(resourceId)
        }
        Glide.with(context!!)
            .load(path)
            .apply(options)
            .into(imageView!!)
    }

    /**
     * 照片展示
     *
     * @param context   context
     * @param path      url
     * @param imageView view
     */
    fun displayPhotoImg(context: Context?, path: String?, imageView: ImageView?) {
        // The decoded bitmap is center-cropped to 50 by 50 pixels, which suits small previews, and
        // hardware bitmaps are turned off so the result stays an ordinary bitmap.
        Glide.with(context!!)
            .asBitmap()
            .format(DecodeFormat.PREFER_RGB_565) //ARGB_8888 显示差别不大，但内存占用为其一半
            .load(path)
            .placeholder(R.mipmap.icon_img_error)
            .error(R.mipmap.icon_img_error)
            .priority(Priority.LOW)  //优先级
            .thumbnail(0.3f) //先加载原相的0.3
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)  //只显示压缩后的
            .disallowHardwareConfig()
            .centerCrop()
            .override(50, 50)
            .into(imageView!!)
    }

    /**
     * 正常展示图片
     *
     * @param context
     * @param path
     * @param imageView
     */
    fun displayNormalImg(context: Context?, path: String?, imageView: ImageView?) {
        val options = RequestOptions()
            .fallback(R.mipmap.icon_img_error)
            .error(R.mipmap.icon_img_error)

        // The request carries no placeholder, fallback or error image.
        Glide.with(context!!)
            .load(path)
            .into(imageView!!)
    }

    /**
     * @param context   上下文
     * @param path      url
     * @param imageView imageView
     */
    fun displayImageMemoryCache(context: Context?, path: String?, imageView: ImageView?) {
        val options = RequestOptions()
            .placeholder(R.mipmap.icon_nor_load)
            .fallback(R.mipmap.icon_img_error)
            .error(R.mipmap.icon_img_error)

        // The path is loaded as a bitmap with the usual placeholders, and RESOURCE keeps only the
        // decoded, transformed result on disk, not the source data.
        Glide.with(context!!)
            .asBitmap()
            .load(path)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }


}
