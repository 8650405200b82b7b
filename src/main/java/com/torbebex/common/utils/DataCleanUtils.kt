/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize sums
 * file lengths recursively and formats the total; clearAllCache deletes the directories' contents.
 */
package com.torbebex.common.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * Size and clearing of the app's cache (internal and external cache dirs), for the settings page.
 */
object DataCleanUtils {

    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        // externalCacheDir is null when external storage is unavailable, and folderSize then
        // counts 0.
        size += folderSize(context.externalCacheDir)
        return formatSize(size.toDouble())
    }

    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        deleteDir(context.externalCacheDir)
    }

    private fun deleteDir(dir: File?) {
        if (dir == null || !dir.exists()) return
        // Each child directory is emptied before it is deleted, since File.delete fails on a
        // non-empty directory. The cache roots themselves are kept.
        dir.listFiles()?.forEach { if (it.isDirectory) { deleteDir(it); it.delete() } else it.delete() }
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (!file.isDirectory) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    private fun formatSize(size: Double): String {
        val kb = size / 1024
        // Anything under 1024 bytes shows "0K". For example, 1536 bytes gives kb 1.5 and "1.50KB",
        // and 3145728 bytes gives "3.00MB", rounded half up to two places.
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val gb = mb / 1024
        if (gb < 1) return BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        return BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    }
}
