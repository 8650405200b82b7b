/*
 * Decodes image files into bitmaps, downscales and rotates them, and re-encodes them as JPEG temp
 * files; it also offers a few in-memory bitmap transforms and a URL suffix helper. The companion
 * chain runs comp into compWH, which reads only the bounds to pick a power-of-two sample size and
 * decodes through getBitmap. It then turns the bitmap by the PhotoUtils.readPictureDegree value
 * via adjustPhotoRotation, and either hands it to compQ for quality stepping or writes it at
 * quality 99. Each written file gets a fresh name from getPathInComp under
 * PathUtil.instance?.imagePath, and deleteCompTempFile removes one by path.
 */
package com.torbebex.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import com.openrum.sdk.agent.engine.external.BitmapFactoryInstrumentation

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

/**
 * Holds no fields; the file-producing helpers live in the companion, while the bitmap, byte-array
 * and string transforms need an instance.
 */
class ImgHelper {

    companion object {

        /**
         * Decodes the file at full size (null options, so no sampling) and rotates it when a
         * nonzero degree is read, then defers to the Bitmap overload; null comes back if decoding
         * fails or that overload returns null. The unrotated bitmap is recycled only when
         * adjustPhotoRotation returned a different object, because on OutOfMemoryError it hands
         * back the same one.
         */
        fun compQ(filePath: String?): File? {
            var bitmap = getBitmap(filePath, null) ?: return null
            val readPictureDegree = PhotoUtils.readPictureDegree(filePath)
            if (readPictureDegree != 0) {
                val rotated = adjustPhotoRotation(bitmap, readPictureDegree)
                if (rotated != null && rotated != bitmap) {
                    bitmap!!.recycle()
                    bitmap = rotated
                }
            }
            return compQ(bitmap)
        }

        /**
         * 质量压缩，直到不超过 2MB，再写入临时文件
         */
        fun compQ(image: Bitmap?): File? {
            // The image must be non-null, since the !! throws otherwise. Size is compared in whole
            // KiB, so the loop runs while the JPEG exceeds 2048 KiB, re-encoding 25 quality points
            // lower each pass; e.g. a 3 MiB result at 100 is redone at 75, and a 1.5 MiB result at
            // 75 stops there.
            val baos = ByteArrayOutputStream()
            var quality = 100
            image!!.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            while (baos.toByteArray().size / 1024 > 2048) {
                // compress appends to the stream, so without the reset the new encoding would
                // follow the old bytes and the measured size would never shrink.
                baos.reset()
                quality -= 25
                image.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            }
            var fos: FileOutputStream? = null
            // A new UUID-and-time name on every call keeps repeated compressions from overwriting
            // an earlier temp file.
            val file = File(PathUtil.instance?.imagePath, getPathInComp())
            try {
                fos = FileOutputStream(file)
                baos.writeTo(fos)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    baos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Write errors are only printed, so a missing or zero-length file is what turns into a
            // null result for the caller.
            return if (!file.exists() || file.length() == 0L) null else file
        }

        /**
         * 宽高超过 1600 时按 2 的幂计算采样率
         */
        fun calculateInSampleSize(newOpts: BitmapFactory.Options): Int {
            // Only outWidth and outHeight are read, so the options must already hold bounds. It
            // finds the smallest shift i that brings both sides to 1600 or less and returns 2^i;
            // e.g. 4000x3000 needs i=2 (1000x750) and returns 4, while 1600x1200 returns 1. Zero
            // or negative sizes from unset or failed bounds also give 1.
            val outWidth = newOpts.outWidth
            val outHeight = newOpts.outHeight
            if (outWidth > 1600 || outHeight > 1600) {
                var i = 0
                while (outWidth shr i > 1600 || outHeight shr i > 1600) {
                    i++
                }
                return Math.pow(2.0, i.toDouble()).toInt()
            }
            return 1
        }

        /**
         * Opens the file and decodes through its FileDescriptor, closing the stream on every path
         * once it is open. Any failure, including OutOfMemoryError, yields null rather than an
         * exception.
         */
        fun getBitmap(filepath: String?, newOpts: BitmapFactory.Options?): Bitmap? {
            var bitmap: Bitmap? = null
            val fis: FileInputStream
            try {
                fis = FileInputStream(filepath)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                return null
            } catch (e: Throwable) {
                return null
            }
            val fd: FileDescriptor? = try {
                fis.fd
            } catch (e: Exception) {
                e.printStackTrace()
                Log.v("devtag", "compWH-oom1-getFD-io啦，不正常诶")
                null
            }
            if (fd == null) {
                Log.v("devtag", "compWH-oom1-mFD空啦，不正常诶")
                closeIO(fis)
                return null
            }
            // Caller options are reused, keeping the inSampleSize that compWH set.
            // inJustDecodeBounds is forced false because compWH passes the same object it used for
            // the bounds pass, and left true no pixels would be decoded.
            val opts = newOpts ?: BitmapFactory.Options()
            opts.inDither = false
            opts.inPurgeable = true
            opts.inInputShareable = true
            opts.inTempStorage = ByteArray(16384)
            // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, halving decode
            // memory.
            opts.inPreferredConfig = Bitmap.Config.RGB_565
            opts.inPreferQualityOverSpeed = true
            opts.inJustDecodeBounds = false
            try {
                bitmap = BitmapFactoryInstrumentation.decodeFileDescriptor(fd, null, opts)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.v("devtag", "compWH-oom1-decodeFileD-io啦，不正常诶")
            } catch (e: OutOfMemoryError) {
                Log.v("devtag", "compWH-oom1-decodeFileDescriptor啦，不正常诶")
            } finally {
                // Closing in finally releases the descriptor whether decoding succeeds, throws or
                // runs out of memory.
                closeIO(fis)
            }
            return bitmap
        }

        /**
         * 尺寸压缩，hasCompQ 为 true 时再做质量压缩
         */
        fun compWH(filepath: String?, hasCompQ: Boolean): File? {
            // The degree is read before decoding, and the bounds pass fills only the size fields.
            // When both sides are already 1600 or less, no pixels are decoded here: the original
            // File is returned untouched, or compQ(filepath) decodes it at full size.
            val readPictureDegree = PhotoUtils.readPictureDegree(filepath)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactoryInstrumentation.decodeFile(filepath, options)
            options.inSampleSize = calculateInSampleSize(options)
            if (options.inSampleSize <= 1) {
                return if (hasCompQ) compQ(filepath) else File(filepath)
            }
            val decoded = getBitmap(filepath, options)
            if (decoded != null) {
                var bitmap: Bitmap = decoded
                var fos: FileOutputStream? = null
                val result: File?
                try {
                    // Rotation runs after subsampling, so it works on the smaller bitmap.
                    if (readPictureDegree != 0) {
                        val rotated = adjustPhotoRotation(bitmap, readPictureDegree)
                        if (rotated != null && rotated != bitmap) {
                            bitmap.recycle()
                            bitmap = rotated
                        }
                    }
                    if (hasCompQ) {
                        result = compQ(bitmap)
                    } else {
                        // Without quality stepping, the downscaled bitmap is written once at
                        // quality 99 to a new temp file, and the source file is left as it was.
                        val file = File(PathUtil.instance?.imagePath, getPathInComp())
                        fos = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 99, fos)
                        fos.flush()
                        result = file
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.v("devtag", "compWH-oom1-bitmap != null-io啦，不正常诶")
                    return null
                } catch (e: OutOfMemoryError) {
                    Log.v("devtag", "compWH-oom1-bitmap != null啦，不正常诶")
                    return null
                } finally {
                    // This finally runs after compQ has already written its file, so recycling
                    // does not affect the result. It also runs on the error paths before they
                    // return null.
                    bitmap.recycle()
                    closeIO(fos)
                    System.gc()
                    Log.v("devtag", "compWH-bitmap != null-finally 回收啦")
                }
                Log.v("devtag", "compWH-bitmap != null-finally活下啦")
                return result
            }
            Log.v("devtag", "bitmap为空啦，不正常诶")
            return null
        }

        /**
         * The output canvas swaps width and height, except at 180°. On OutOfMemoryError the input bitmap itself is
         * returned, and callers compare identity before recycling.
         */
        fun adjustPhotoRotation(bm: Bitmap?, orientationDegree: Int): Bitmap? {
            try {
                val matrix = Matrix()
                // Rotating about the centre leaves the image straddling the old frame, and the
                // translation below moves it onto the new canvas. bm must be non-null.
                matrix.setRotate(orientationDegree.toFloat(), bm!!.width.toFloat() / 2, bm.height.toFloat() / 2)
                val targetX: Float
                val targetY: Float
                // A 90° turn about the centre sends the source origin to (height, 0), 180° to
                // (width, height), and 270° to (0, width).
                if (orientationDegree == 90) {
                    targetX = bm.height.toFloat()
                    targetY = 0f
                } else if (orientationDegree == 180) {
                    targetX = bm.width.toFloat()
                    targetY = bm.height.toFloat()
                } else {
                    // Any degree other than 90 or 180 takes the 270° placement.
                    targetX = 0f
                    targetY = bm.width.toFloat()
                }
                // values[2] and values[5] are the matrix's x and y translation, i.e. where the
                // source origin now lands. For a 400x300 bitmap at 90° that is (350,-50), so
                // translating by (-50,50) moves it to (300,0) and the image fills a 300x400
                // canvas.
                val values = FloatArray(9)
                matrix.getValues(values)
                // 平移到新画布的原点
                matrix.postTranslate(targetX - values[2], targetY - values[5])
                // The output is ARGB_8888 even when the input is RGB_565 from getBitmap, so a
                // rotated bitmap uses twice the bytes per pixel.
                val rotated = if (orientationDegree == 180) Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)
                else Bitmap.createBitmap(bm.height, bm.width, Bitmap.Config.ARGB_8888)
                val paint = Paint()
                Canvas(rotated).drawBitmap(bm, matrix, paint)
                return rotated
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                return bm
            }
        }

        /**
         * Tolerates null and prints and swallows IOException, so finally blocks can call it
         * without more handling.
         */
        fun closeIO(stream: Closeable?) {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        fun getPathInComp(): String {
            // Yields names shaped like imgComp_<uuid>_<millis>.jpg.
            return "imgComp_" + getMyUUID() + "_" + System.currentTimeMillis() + ".jpg"
        }

        fun getMyUUID(): String {
            val uid = UUID.randomUUID()
            return uid.toString()
        }

        /**
         * Main entry point: downscales and quality-compresses, turns any exception or
         * OutOfMemoryError into null, and returns the file only if it exists with nonzero length.
         */
        fun comp(filepath: String?): File? {
            val compressed: File? = try {
                compWH(filepath, true)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.v("devtag", "comp4-compWH-io啦，不正常诶")
                null
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                Log.v("devtag", "comp4-oom啦，不正常诶")
                null
            }
            return if (compressed != null && compressed.exists() && compressed.length() != 0L) compressed else null
        }

    }

    fun toDimen(originUrl: String?, width: Int): String {
        return "${originUrl ?: ""}@${width}w_${width}h"
    }

    fun toDimen(originUrl: String?, width: Int, height: Int): String {
        return "${originUrl ?: ""}@${width}w_${height}h"
    }

    /**
     * Thresholds in place and returns the same instance, so the bitmap must be mutable; setPixel
     * on an immutable bitmap throws IllegalStateException.
     */
    fun toBlackWhite(
            bitmap: Bitmap,
            value: Int
    ): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // The size guards are needed because each do-while body runs once before its test.
        if (height > 0) {
            var counter1 = 0
            do {
                var i = counter1++
                var counter2 = 0
                if (width > 0) {
                    do {
                        var j = counter2++
                        val pixel = bitmap.getPixel(j, i)
                        val alpha = Color.alpha(pixel)
                        val r = Color.red(pixel)
                        val g = Color.green(pixel)
                        val b = Color.blue(pixel)
                        var channel = 255
                        // A pixel turns black only when all three channels are below value. With
                        // value 128, (100,120,90) becomes black but (100,200,90) becomes white,
                        // and alpha is kept either way.
                        if (r < value && g < value && b < value) {
                            channel = 0
                        }
                        val opacity = Color.argb(alpha, channel, channel, channel)
                        bitmap.setPixel(j, i, opacity)
                    } while (counter2 < width)
                }
            } while (counter1 < height)
        }
        return bitmap
    }

    fun getAlphaBitmap(
            mBitmap: Bitmap?,
            mColor: Int
    ): Bitmap? {
        if (mBitmap==null){return null}
        val bitmapDst = Bitmap.createBitmap(
                mBitmap.width,
                mBitmap.height,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmapDst)
        val paint = Paint()
        paint.color = mColor
        // extractAlpha yields an alpha-only bitmap, and drawing one paints it in the Paint's
        // colour. The result is a silhouette of mBitmap filled with mColor at the source's
        // transparency.
        val bitmapSrc = mBitmap.extractAlpha()
        canvas.drawBitmap(bitmapSrc, 0F, 0F, paint)
        return bitmapDst
    }

    fun deleteCompTempFile(path: String?): Boolean {
        // File(null) throws NullPointerException, so path must be non-null; delete returns false
        // for a missing file.
        val f = File(path)
        return f.delete()
    }

    /**
     * 图片质量压缩
     */
    fun compressImg(image: Bitmap?): ByteArray {
        // Starts from a quality-100 encoding, then tries 70, 50 and 30 in turn, re-encoding the
        // original bitmap only while the current bytes exceed 10240. E.g. 50 KB at 100 and 18 KB
        // at 70 lead to a 50 pass of, say, 9 KB, after which 30 is skipped. A null image returns
        // an empty array.
        val baos = ByteArrayOutputStream()
        var byteArray: ByteArray = baos.toByteArray()
        try {
            if (image != null) {
                image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                byteArray = baos.toByteArray()
                val options = arrayOf(70, 50, 30)
                options.forEachIndexed { index: Int, i: Int ->
                    byteArray = compressByOptionsIfNeeds(image, baos, byteArray, options[index])
                    // Index 2 is the last option, so a non-null image returns here after the 30
                    // step. The final return is reached only for a null image or after
                    // OutOfMemoryError, and gives whatever the stream then holds.
                    if (index + 1 > 2) {
                        try {
                            baos.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        return byteArray
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        return baos.toByteArray()
    }

    private fun compressByOptionsIfNeeds(
            image: Bitmap,
            baos: ByteArrayOutputStream,
            byteArray: ByteArray,
            options: Int
    ): ByteArray {
        try {
            if (byteArray.size > 10240) {
                // Resetting first makes the new encoding replace the stream's bytes rather than
                // extend them; on any error the previous array comes back.
                baos.reset()
                image.compress(Bitmap.CompressFormat.JPEG, options, baos)
                return baos.toByteArray()
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return byteArray
    }

    /**
     * Reads the file path from the MediaStore DATA column, or uses the Uri's own path when the
     * query gives no cursor. It then decodes with a sample size of min(width/1024, height/1024),
     * at least 1; e.g. 4000x3000 gives min(3,2)=2, and a side under 1024 gives 1.
     */
    private fun getBitMapByUri(
            fileUri: Uri?,
            context: Context
    ): Bitmap? {
        fileUri ?: return null
        return run {
            val options = BitmapFactory.Options()
            //inJustDecodeBounds由来判断是否值获取大小
            options.inJustDecodeBounds = true
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            //好像是android多媒体数据库的封装接口，具体的看Android文档
            context.run {
                val cursor = this.contentResolver.query(fileUri, proj, null, null, null)
                var path: String? = null
                //这里得到图片的路径
                if (cursor != null) {
                    System.out.println("cursor不为空")
                    cursor.moveToFirst()
                    val column_index = cursor.getColumnIndex(proj[0])
                    path = cursor.getString(column_index)
                    BitmapFactoryInstrumentation.decodeFile(path, options)
                    cursor.close()
                } else {
                    System.out.println("cursor为空")
                    path = fileUri.path
                    BitmapFactoryInstrumentation.decodeFile(path, options)
                }
                //这里得到宽和高
                val width = options.outWidth
                val height = options.outHeight
                //确定放大缩小的数字
                var i = Math.min(width / 1024, height / 1024)

                if (i <= 0) {
                    i = 1
                }
                //设置要获取的图片的缩放
                options.inJustDecodeBounds = false
                //仅仅是缩放图片的宽和高
                options.inSampleSize = i
                //设置让他可以被回收
                options.inPurgeable = true
                // run is inline, so this return leaves getBitMapByUri directly.
                return BitmapFactoryInstrumentation.decodeFile(path, options)
            }
        }
    }

}
