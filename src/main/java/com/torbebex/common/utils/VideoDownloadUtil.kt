/*
 * Fetches a URL with OkHttp on a new thread for each call and writes the body to a timestamped
 * .mp4 in the app's Movies folder. It then registers the file with MediaStore so it appears in the
 * gallery. Finally it reports either the app-folder path or an error text to the listener.
 */
package com.torbebex.common.utils

import android.app.Activity
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads a video on a background thread and saves it to the gallery (Movies). The listener is
 * called on that background thread.
 */
object VideoDownloadUtil {

    interface VideoDownloadListener {
        fun onDownloadCompleted(videoFilePath: String)
        fun onDownloadFailed(errorMessage: String)
    }

    /**
     * One client is built on first use and shared by all downloads.
     */
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun downloadVideo(activity: Activity, url: String, listener: VideoDownloadListener) {
        // Only the application context goes into the thread, so a long download does not keep the
        // activity alive.
        val context = activity.applicationContext
        Thread {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) {
                        listener.onDownloadFailed("HTTP ${response.code}")
                        // Returns from the thread body. The failure callback is the only report
                        // made, and use still closes the response.
                        return@Thread
                    }
                    val name = "video_" + System.currentTimeMillis() + ".mp4"
                    val dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
                    val file = File(dir, name)
                    FileOutputStream(file).use { out -> response.body!!.byteStream().copyTo(out) }
                    val values = ContentValues().apply {
                        put(MediaStore.Video.Media.DISPLAY_NAME, name)
                        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                        // From Android Q, RELATIVE_PATH places the new entry under Movies, and its
                        // bytes are copied in below. Earlier versions point DATA at the downloaded
                        // file itself.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                        } else {
                            @Suppress("DEPRECATION")
                            put(MediaStore.Video.Media.DATA, file.absolutePath)
                        }
                    }
                    val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                    if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Q and later the video therefore exists twice: once in the app folder
                        // and once in the MediaStore copy.
                        context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                    }
                    listener.onDownloadCompleted(file.absolutePath)
                }
            } catch (e: IOException) {
                listener.onDownloadFailed(e.message ?: "IOException")
            } catch (e: IllegalArgumentException) {
                // Request.Builder.url throws IllegalArgumentException for a malformed URL.
                listener.onDownloadFailed(e.message ?: "bad url")
            }
        }.start()
    }
}
