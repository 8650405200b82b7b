/*
 * BitmapTransformation that centre-crops to the requested size, then draws the crop through a
 * BitmapShader into a pooled ARGB_8888 bitmap, filled only inside a rounded rectangle. radius is
 * fixed in pixels at construction. equals, hashCode and the disk cache key all include it, so
 * Glide caches each radius separately.
 */
package com.torbebex.common.glide.imageloader.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation: centre-crop, then round the corners (radiusDp, 4 dp by default).
 */
class GlideRoundTransform @JvmOverloads constructor(context: Context, radiusDp: Int = 4) : BitmapTransformation() {

    /**
     * Example: 4 dp at density 2.5 gives a 10 px radius.
     */
    private val radius: Float = context.resources.displayMetrics.density * radiusDp

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // ARGB_8888 keeps an alpha channel, and BitmapPool.get returns a cleared bitmap, so the
        // pixels outside the rounded rectangle stay transparent.
        val result = pool.get(cropped.width, cropped.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(RectF(0f, 0f, cropped.width.toFloat(), cropped.height.toFloat()), radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Key.CHARSET is UTF-8. Adding radius to the ID keeps disk-cached results for different
        // radii apart.
        messageDigest.update((ID + radius).toByteArray(CHARSET))
    }

    /**
     * Glide compares transformations by equals and hashCode for its memory cache, so both must
     * depend on the same radius as the disk key.
     */
    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() + radius.hashCode()

    companion object {
        private const val ID = "com.torbebex.common.glide.imageloader.glide.GlideRoundTransform"
    }
}
