/*
 * Scales, rotates, re-encodes and Base64-converts bitmaps and image files. Both compression entry
 * points end in saveBitmap, which re-encodes as JPEG at falling quality until the output is about
 * MAX_SIZE KB or less, writes it to the path and recycles the bitmap. The path-based
 * compressBitmap copies small files unchanged instead. getBitmapFromFile decodes a file with an
 * inSampleSize from getRatioSize and rotates it by the EXIF angle from readPictureDegree;
 * zipBitmap and the path-based compressBitmap build on it. bmpToByteArray_WX produces byte arrays
 * capped near 32 KB for share thumbnails.
 */
package com.solriren.thridlogin

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ExifInterface
import android.util.Base64

import com.openrum.sdk.agent.engine.external.BitmapFactoryInstrumentation

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {
    /**
     * Size limit in KB: saveBitmap and zipBitmap keep lowering JPEG quality while the output is
     * larger, and the path-based compressBitmap copies files below it unchanged.
     */
    private const val MAX_SIZE = 500
    /**
     * Width and height bounds that getRatioSize divides by to pick an integer downscale factor.
     */
    private const val IMAGE_WIDTH = 1080
    private const val IMAGE_HEIGHT = 2448

    /**
     * 图片转成base64 string
     */
    fun bitmapToString(bitmap: Bitmap): String {
        // Always encodes as JPEG at quality 100, so any alpha channel is lost; Base64.DEFAULT
        // output contains line breaks.
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }


    /**
     * base64 to bitmap
     */
    fun stringToBitmap(st: String?): Bitmap? {
        // Stays null when decoding fails; any exception from the Base64 or image decoding is
        // caught and only printed.
        var bitmap: Bitmap? = null
        try {
            val bitmapArray = Base64.decode(st, Base64.DEFAULT)
            bitmap = BitmapFactoryInstrumentation.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }


    /**
     * 对图片进行压缩得到新的图片并保存
     *
     * @return 图片保存状态
     */
    fun compressBitmap(image: Bitmap, filePath: String): Boolean {

        // Example: a 4000x3000 image gives a ratio of 4000/1080 = 3, so the copy is 1333x1000.
        val ratioSize = getRatioSize(image.width, image.height)
        // 获取这个图片的宽和高
        val width = image.width / ratioSize
        val height = image.height / ratioSize
        // 创建新图片
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // 画图
        val canvas = Canvas(bitmap)
        // The target bitmap is RGB_565 (2 bytes per pixel, no alpha); a null source rect draws the
        // whole image scaled into the smaller destination rect.
        canvas.drawBitmap(image, null, Rect(0, 0, width, height), null)

        // saveBitmap recycles only this scaled copy; the caller's image is left untouched.
        return saveBitmap(bitmap, filePath)
    }

    /**
     * 压缩图片，文件小于MAX_SIZE(KB)时直接复制
     *
     * @param curFilePath    当前文件路径
     * @param targetFilePath 目标文件路径
     * @return 是否保存成功
     */
    fun compressBitmap(curFilePath: String?, targetFilePath: String): Boolean {
        // File.length() is 0 for a missing file, so a missing source takes the copy branch, where
        // opening it fails and false is returned.
        val fileSize = File(curFilePath).length() / 1024f
        // Example: a 300 KB file is copied byte for byte; a 900 KB file is decoded, downsampled,
        // rotated and re-encoded.
        return if (fileSize < MAX_SIZE) {
            copyFile(curFilePath, targetFilePath)
        } else {
            saveBitmap(getBitmapFromFile(curFilePath), targetFilePath)
        }

    }

    /**
     * 保存图片
     */
    private fun saveBitmap(bitmap: Bitmap?, filePath: String): Boolean {
        // A null bitmap, which getBitmapFromFile returns when the file cannot be opened, yields
        // false and nothing is written.
        if (bitmap == null) {
            return false
        }
        val baos = ByteArrayOutputStream()
        // Quality starts at 100 and drops by 5 per pass, each pass re-encoding from the bitmap
        // into the reset buffer; the check uses whole KB, so up to 500 KB plus 1023 bytes is
        // accepted.
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        while (baos.toByteArray().size / 1024 > MAX_SIZE) {
            baos.reset()
            options -= 5
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        }

        // On a write failure the stream is closed and false is returned before recycling, so the
        // bitmap stays usable for the caller.
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(filePath)
            baos.writeTo(fos)
            IOUtils.close(fos)
        } catch (e: Exception) {
            IOUtils.close(fos)
            e.printStackTrace()
            return false
        }


        // After a successful save the passed bitmap is recycled and must not be drawn again.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        return true
    }


    /**
     * 复制文件
     *
     * @param oldAddress 旧地址
     * @param newAddress 新地址
     * @return 是否成功
     */
    fun copyFile(oldAddress: String?, newAddress: String?): Boolean {
        // Copies in 8 KB chunks until read returns -1; any IOException, including a missing source
        // file, yields false.
        try {
            val fis = FileInputStream(oldAddress)
            val fos = FileOutputStream(newAddress)
            val buffer = ByteArray(1024 * 8)
            var readLen = fis.read(buffer)
            while (readLen != -1) {
                fos.write(buffer, 0, readLen)
                readLen = fis.read(buffer)
            }
            IOUtils.close(fis, fos)
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 计算缩放比例
     *
     * @param bitWidth  当前图片宽度
     * @param bitHeight 当前图片高度
     * @return 缩放比例
     */
    private fun getRatioSize(bitWidth: Int, bitHeight: Int): Int {
        // 图片最大分辨率
        val imageWidth = IMAGE_WIDTH
        // The ratio changes only if the image is strictly wider than tall and wider than 1080, or
        // strictly taller than wide and taller than 2448; square images stay at 1. Integer
        // division truncates: 3000x4000 gives 4000/2448 = 1, so no scaling.
        val imageHeight = IMAGE_HEIGHT
        // 缩放比
        var ratio = 1
        // 缩放比,由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        if (bitWidth > bitHeight && bitWidth > imageWidth) {
            // 如果图片宽大于高，以宽为基准
            ratio = bitWidth / imageWidth
        } else if (bitWidth < bitHeight && bitHeight > imageHeight) {
            // 如果图片高大于宽，以高为基准
            ratio = bitHeight / imageHeight
        }
        // 最小比率为1
        if (ratio <= 0) {
            ratio = 1
        }
        return ratio
    }

    // 处理文件
    fun getBitmapFromFile(filePath: String?): Bitmap? {

        // First pass decodes bounds only, filling outWidth and outHeight without allocating
        // pixels.
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        BitmapFactoryInstrumentation.decodeFile(filePath, opts)

        // The decoder rounds inSampleSize down to a power of two, so a ratio of 3 decodes at half
        // size.
        opts.inSampleSize = getRatioSize(opts.outWidth, opts.outHeight)
        opts.inJustDecodeBounds = false// 这里一定要将其设置回false，因为之前我们将其设置成了true
        opts.inDither = false     //Disable Dithering mode
        opts.inPurgeable = true
        opts.inInputShareable = true
        opts.inTempStorage = ByteArray(32 * 1024)
        val file = File(filePath)
        var fs: FileInputStream? = null
        try {
            // A missing file is only printed; fs stays null and the method returns null.
            fs = FileInputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        var bitmap: Bitmap? = null
        if (fs != null) {
            try {
                // Decodes from the open stream's descriptor; the finally block closes the stream
                // whether decoding and rotation succeed or not.
                bitmap = BitmapFactoryInstrumentation.decodeFileDescriptor(fs!!.fd, null, opts)
                //存在角度则先旋转
                val angle = readPictureDegree(filePath)
                // Rotating through a filtered Matrix yields a new bitmap whose width and height
                // swap for 90 and 270 degrees.
                if (angle != 0) {
                    val m = Matrix()
                    m.postRotate(angle.toFloat())
                    bitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap!!.width, bitmap!!.height, m, true)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (fs != null) {
                    try {
                        fs!!.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
        }
        return bitmap
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    private fun readPictureDegree(path: String?): Int {
        // Only the three pure-rotation EXIF orientations map to degrees; every other value and an
        // unreadable file give 0.
        var degree = 0
        try {
            val exifInterface = ExifInterface(path!!)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return degree
    }

    /**
     * Tries a lossless PNG first; only when that exceeds 32 KB does it switch to JPEG, starting at
     * quality 95 and stepping down by 5 until the whole-KB size is at most 32.
     */
    fun bmpToByteArray_WX(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        var byteArray: ByteArray
        val output = ByteArrayOutputStream()
        var quality = 100
        bmp.compress(Bitmap.CompressFormat.PNG, quality, output)
        byteArray = output.toByteArray()
        // 超过32K时改用JPEG逐步降低质量
        while (byteArray.size / 1024 > 32) {
            output.reset()
            quality -= 5
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
            byteArray = output.toByteArray()
        }

        // With needRecycle true the caller's bitmap is recycled and must not be used afterwards;
        // the returned array is a separate copy of the stream's bytes.
        if (needRecycle) {
            bmp.recycle()
        }
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return byteArray
    }

    /**
     * 根据路径将图片转成string
     */
    fun imgToString(path: String?): String {
        // Decodes at full resolution with no sampling or rotation, unlike zipBitmap; an
        // undecodable file gives an empty string rather than null.
        val bitmap = BitmapFactoryInstrumentation.decodeFile(path) ?: return ""

        return bitmapToString(bitmap)
    }

    /**
     * 根据路径压缩图片
     */
    fun zipBitmap(path: String?): String? {
        // Reuses getBitmapFromFile, so the image is downsampled and EXIF-rotated first; null when
        // it cannot be read.
        val bitmap = getBitmapFromFile(path) ?: return null

        // 压缩处理
        val bao = ByteArrayOutputStream()
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, bao)
        // Same quality-stepping loop as saveBitmap, keeping the encoded bytes in memory instead of
        // writing a file.
        while (bao.toByteArray().size / 1024 > MAX_SIZE) {
            bao.reset()
            options -= 5
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, bao)
        }
        val ba = bao.toByteArray()
        // 回收
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }

        // base64
        val base64 = Base64.encodeToString(ba, Base64.DEFAULT)

        // Only this method adds the "base64:" prefix; bitmapToString and imgToString return bare
        // Base64.
        return "base64:" + base64
    }

    /**
     * 根据路径返回图片宽高
     */
    fun getWidthAndHeight(filePath: String?): IntArray {
        // Reads only the header, so the sizes are the stored ones, without downsampling or EXIF
        // rotation.
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        BitmapFactoryInstrumentation.decodeFile(filePath, opts)
        return intArrayOf(opts.outWidth, opts.outHeight)
    }

}
