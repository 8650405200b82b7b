/*
 * Renders QR codes into ARGB_8888 bitmaps with ZXing, using error correction level H and a margin
 * of 2. One overload draws black modules on white. The other scales a logo first and then encodes
 * the content. While filling the pixel array, it copies logo pixels into a centered rectangle and
 * paints the remaining modules blue. Both overloads size the bitmap from the returned matrix and
 * throw WriterException when encoding fails.
 */
package com.torbebex.common.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

object QRCodeUtil {
    @Throws(WriterException::class)
    fun createCode(content: String, codeWidth: Int): Bitmap? {
        val hints = Hashtable<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hints[EncodeHintType.MAX_SIZE] = codeWidth
        hints[EncodeHintType.MIN_SIZE] = codeWidth.toFloat() * 0.8f
        hints[EncodeHintType.MARGIN] = 2
        val qrCodeWriter = MultiFormatWriter()
        val qrCodeMatrix =
            qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, codeWidth, codeWidth, hints)

        // 生成二维码图片的格式，使用ARGB_8888
        val width = qrCodeMatrix.width
        val height = qrCodeMatrix.height
        // Row-major layout, so pixel (x, y) sits at y * width + x. Set modules get 0xFF000000
        // (opaque black) and all others 0xFFFFFFFF (white).
        val pixels = IntArray(width * height)
        (0 until height).forEach { y ->
            (0 until width).forEach { x ->
                pixels[y * width + x] = if (qrCodeMatrix[x, y]) -0x1000000 else -0x1
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    @Throws(WriterException::class)
    fun createCode(
        content: String,
        logoBitmap: Bitmap,
        code_width: Int,
        logoWidthMin: Int,
        logoWidthMax: Int
    ): Bitmap? {
        // logo图片的缩放参数
        val logoWidth = logoBitmap.width
        val logoHeight = logoBitmap.height
        // Each axis uses logoWidthMax when that side of the logo is smaller than code_width,
        // otherwise logoWidthMin. The matrix then scales to twice that value: a 100-px logo with
        // code_width 400 and max 50 gives 2 * 50 / 100 = 1.0, so the logo stays 100 px.
        val logoSX = if (logoWidth < code_width) logoWidthMax else logoWidthMin
        val logoSY = if (logoHeight < code_width) logoWidthMax else logoWidthMin
        val logoScaleMatrix = Matrix()
        logoScaleMatrix.setScale(2.0f * logoSX / logoWidth, 2.0f * logoSY / logoHeight)
        val logoBitmapScale = Bitmap.createBitmap(
            logoBitmap,
            0,
            0,
            logoWidth,
            logoHeight,
            logoScaleMatrix,
            false
        )

        // 计算logo图片的宽高
        val scaleLogoWidth = logoBitmapScale.width
        val scaleLogoHeight = logoBitmapScale.height

        // 设置二维码参数，就把容错设置为高
        val hints = Hashtable<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hints[EncodeHintType.MAX_SIZE] = logoWidthMax
        hints[EncodeHintType.MIN_SIZE] = logoWidthMin
        hints[EncodeHintType.MARGIN] = 2
        val qrCodeWriter = MultiFormatWriter()
        val qrCodeMatrix =
            qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, code_width, code_width, hints)

        // 生成二维码图片的格式，使用ARGB_8888
        val width = qrCodeMatrix.width
        val height = qrCodeMatrix.height
        val centerX = width / 2
        val centerY = height / 2
        val pixels = IntArray(width * height)
        (0 until height).forEach { y ->
            (0 until width).forEach { x ->
                if (x > centerX - scaleLogoWidth / 2 && x < centerX + scaleLogoWidth / 2
                    && y > centerY - scaleLogoHeight / 2 && y < centerY + scaleLogoHeight / 2
                ) { // 该位置用于存放Logo图片
                    pixels[y * width + x] = logoBitmapScale.getPixel(
                        x - centerX + scaleLogoWidth / 2,
                        y - centerY + scaleLogoHeight / 2
                    )
                } else {
                    // Modules outside the logo get 0xFF0000FF (opaque blue), and the background is
                    // white.
                    pixels[y * width + x] = if (qrCodeMatrix[x, y]) -0xffff01 else -0x1
                }
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
