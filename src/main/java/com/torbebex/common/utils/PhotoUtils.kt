/*
 * Turns an image file's EXIF orientation tag into the rotation to apply when showing the image.
 */
package com.torbebex.common.utils

import android.media.ExifInterface
import java.io.IOException

/**
 * EXIF helpers for picked photos.
 */
object PhotoUtils {

    /** Rotation in degrees (0, 90, 180, 270) recorded in the image's EXIF data. */
    @JvmStatic
    fun readPictureDegree(path: String?): Int {
        if (path.isNullOrEmpty()) return 0
        return try {
            // A missing tag reads as ORIENTATION_NORMAL. Mirrored and transposed values also give
            // 0, and an unreadable file gives 0 through the catch.
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }
    }
}
