/*
 * Loads a local image file into a SubsamplingScaleImageView. The String overload turns the path
 * into a File and hands it to the File overload, which does the work on the view's UI queue.
 */
package com.torbebex.common.glide.imageloader.utils

import android.net.Uri
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.torbebex.common.glide.imageloader.DisplayOptimizeListener
import java.io.File

object SubsamplingScaleImageViewUtils {

    fun setImage(subsamplingScaleImageView: SubsamplingScaleImageView, filePath: String?) {
        // A null path has no file to load, so nothing is posted.
        if (filePath == null) return
        setImage(subsamplingScaleImageView, File(filePath))
    }

    fun setImage(subsamplingScaleImageView: SubsamplingScaleImageView, file: File?) {
        // post defers both calls to the view's message queue, so they run on the UI thread. The
        // listener is set first so it is in place before the image's load events fire.
        subsamplingScaleImageView.post {
            subsamplingScaleImageView.setOnImageEventListener(DisplayOptimizeListener(subsamplingScaleImageView))
            subsamplingScaleImageView.setImage(ImageSource.uri(Uri.fromFile(file)))
        }
    }

}
