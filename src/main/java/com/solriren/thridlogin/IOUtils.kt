/*
 * Closes each non-null Closeable in turn, printing any IOException so one failing close does not
 * stop the rest; the result is always true.
 */
package com.solriren.thridlogin

import java.io.Closeable
import java.io.IOException

/**
 * Io流工具
 */
object IOUtils {

    /**
     * 关闭io流
     */
    fun close(vararg ios: Closeable?): Boolean {
        for (io in ios) {
            if (io != null) {
                try {
                    io!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return true
    }
}
