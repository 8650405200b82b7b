/*
 * Moves data between memory, Base64 text and files. Java serialization turns an object into bytes:
 * objToString encodes them as Base64 text, and writeObject passes them to writeByteArray to save
 * on disk. stringToObj and getObject reverse these paths, with getObject reading the file through
 * getByteArray. File access goes through Okio sources and sinks. The file helpers mostly catch I/O
 * errors, print the stack trace and return null, false or an empty string, while objToString and
 * stringToObj let exceptions reach the caller.
 */
package com.torbebex.common.utils

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

object IOUtil {

    /**
     * 序列化对象
     *
     * @throws IOException
     */
    @Throws(IOException::class)
    fun objToString(obj: Any?): String {
        val baos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(baos)
        //writing bytes to array
        oos.writeObject(obj)
        // The DEFAULT flag wraps the output with line breaks, and stringToObj decodes with the
        // same flag, so the two calls round-trip.
        val appreciationBase64 = Base64.encode(baos.toByteArray(), Base64.DEFAULT)
        return String(appreciationBase64, Charsets.UTF_8)
    }

    /**
     * 反序列化对象
     *
     * @throws IOException
     * @throws ClassNotFoundException
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun stringToObj(str: String): Any {
        // Expects text produced by objToString. Malformed Base64 fails here before any
        // deserialization starts.
        val json: ByteArray = Base64.decode(str, Base64.DEFAULT)
        val byteArrayInputStream = ByteArrayInputStream(json)
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        return objectInputStream.readObject()
    }

    /**
     * 读出Object
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getObject(file: File): T? {
        // Stays null when the file is missing or reading fails, so callers cannot tell those cases
        // apart.
        var t: T? = null
        if (file.exists()) {
            var bais: ByteArrayInputStream? = null
            var ois: ObjectInputStream? = null
            try {
                bais = ByteArrayInputStream(getByteArray(file)!!)
                ois = ObjectInputStream(bais)
                // T is erased at runtime, so this cast checks nothing here. A wrong type only
                // fails later, where the caller uses the result.
                t = ois.readObject() as T
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } finally {
                try {
                    bais?.close()
                    ois?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return t
    }

    /**
     * 读取文件的全部字节,失败时返回 null
     */
    fun getByteArray(file: File): ByteArray? {
        var source: BufferedSource? = null
        if (file.exists()) {
            try {
                source = file.source().buffer()
                // Reads the whole file into memory. The finally block still closes the source
                // after this return.
                return source!!.readByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    source?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        }
        return null
    }

    fun getString(file: File): String {
        var lines = ""
        if (file.exists()) {
            try {
                file.source().buffer().use { source ->
                var line = source.readUtf8Line()

                while (line != null) {
                    // Also echoes every line to standard output.
                    println(line)
                    // Lines are joined with no separator, so "a\nb" in the file comes back as
                    // "ab".
                    lines += line
                    line = source.readUtf8Line()
                }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return lines
    }

    /**
     * 写入Object
     */
    fun writeObject(toFile: File?, value: Serializable?): Boolean {
        var isSuccess = false
        val baos = ByteArrayOutputStream()
        var oos: ObjectOutputStream? = null
        var byteArray = byteArrayOf()
        try {
            oos = ObjectOutputStream(baos)
            oos.writeObject(value)
            byteArray = baos.toByteArray()
            // The object is fully serialized in memory before the file is opened, so a
            // serialization failure leaves the target file untouched.
            isSuccess = writeByteArray(toFile, byteArray)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                baos.close()
                oos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return isSuccess
    }

    /**
     *  字节流写入磁盘
     */

    fun writeByteArray(toFile: File?, value: ByteArray?): Boolean {
        var isSuccess: Boolean
        try {
            // Opening the sink replaces any existing content. A null file or value throws here,
            // and the generic catch turns that into false.
            val sink = toFile!!.sink().buffer()
            sink.write(value!!)
            sink.flush()
            sink.close()
            isSuccess = true
        } catch (e: Exception) {
            e.printStackTrace()
            isSuccess = false
        }
        return isSuccess
    }

    /**
     * 写入String
     */
    fun writeString(toFile: File?, spaceMark: String?, vararg txts: String): Boolean {
        var isSuccess: Boolean
        try {
            val bufferedWriter = toFile!!.sink().buffer()
            for (txt in txts) {
                bufferedWriter.writeUtf8(txt)
                // The mark is also written after the last text: ("," , "a", "b") writes "a,b,". A
                // null or empty mark gives plain concatenation.
                if (!TextUtils.isEmpty(spaceMark)) {
                    bufferedWriter.writeUtf8(spaceMark!!)
                }
            }
            bufferedWriter.flush()
            bufferedWriter.close()
            isSuccess = true
        } catch (e: Exception) {
            e.printStackTrace()
            isSuccess = false
        }
        return isSuccess
    }

    fun bitmapToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycling is done only after compression has copied the pixels, and the caller must not
        // use bmp afterwards.
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun newFile(f: File) {
        if (!f.exists()) {
            try {
                // This call fails with an IOException when the parent directory is missing.
                // newDirFile can create that directory first.
                f.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    fun newDirFile(f: File) {
        if (!f.exists()) {
            // Creates any missing parent directories. Its boolean result is ignored.
            f.mkdirs()
        }
    }
}
