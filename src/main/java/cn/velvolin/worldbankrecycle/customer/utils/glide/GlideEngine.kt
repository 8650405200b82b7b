/*
 * Adapts Glide to PictureSelector's ImageEngine, with a separate request for each kind of picker
 * image: folder covers as 180 px bitmaps, grid cells at 200 px, and GIFs through asGif.
 * createGlideEngine returns one instance, created on the first call.
 */
package cn.velvolin.worldbankrecycle.customer.utils.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image loader, on Glide. One shared instance: createGlideEngine().
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // asBitmap shows only the first frame of animated covers; override and centerCrop keep the
        // decoded size small.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    companion object {
        private var instance: GlideEngine? = null

        @JvmStatic
        fun createGlideEngine(): GlideEngine {
            // The second check inside the lock stops a thread that waited on the lock from
            // creating another engine.
            if (instance == null) {
                synchronized(GlideEngine::class.java) {
                    if (instance == null) instance = GlideEngine()
                }
            }
            return instance!!
        }
    }
}
