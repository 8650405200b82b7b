/*
 * Builds a File in the app's private files directory whose name embeds the current time in
 * milliseconds; the file is not created on disk.
 */
package com.torbebex.common.utils

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import java.io.File

object FileNameUtils {
    /**
     * 以时间戳，生成文件
     * @param context Context
     * @return File
     */
    fun getFileByTime(context: Context): File {
        return File(context.filesDir, "dian" + TimeUtils.getNowMills() + ".jpeg")
    }
}
