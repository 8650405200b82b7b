/*
 * Gives one lazily built holder of the image folder, placed under the external app files directory
 * when it exists and under internal files otherwise.
 */
package com.torbebex.common.utils

import com.torbebex.common.BaseApplication
import java.io.File

/**
 * App storage folders: imagePath is where compressed images are written.
 */
class PathUtil private constructor(root: File) {

    /**
     * mkdirs runs only when the holder is built; a folder that already exists is left as it is.
     */
    val imagePath: String = File(root, "images").apply { mkdirs() }.absolutePath

    companion object {
        private var sInstance: PathUtil? = null

        val instance: PathUtil?
            get() {
                if (sInstance == null) {
                    // Without an application context nothing is cached, so a later call tries
                    // again.
                    val context = BaseApplication.context ?: return null
                    sInstance = PathUtil(context.getExternalFilesDir(null) ?: context.filesDir)
                }
                return sInstance
            }
    }
}
