/*
 * Turns base64 text, with or without a data-URI header, into a Bitmap. Empty input, bad base64, or
 * bytes that are not an image all give null.
 */
package com.torbebex.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Decodes base64 image data (optionally with a "data:image/...;base64," prefix) to a Bitmap;
 * bad data gives null.
 */
object BitmapUtils {

    @JvmStatic
    fun convertBase64ToBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        return try {
            // When "base64," is absent the whole string is kept, so bare base64 also works.
            val pure = base64.substringAfter("base64,")
            val bytes = Base64.decode(pure, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
