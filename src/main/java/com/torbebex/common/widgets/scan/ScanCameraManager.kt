/*
 * Wraps the one scanning camera as a process-wide singleton: init creates it, and get returns it,
 * or null before init. Callers must call openDriver on a surface and then startPreview; until then
 * requestPreviewFrame and requestAutoFocus do nothing. Each request is one-shot: its callback
 * posts a single message to the given handler and then forgets the handler. The decoder therefore
 * has to ask again for every frame and every focus cycle, and stopPreview and closeDriver undo the
 * setup in reverse order.
 */
package com.torbebex.common.widgets.scan

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.hardware.Camera
import android.os.Handler
import android.view.SurfaceHolder
import android.view.WindowManager
import com.google.zxing.PlanarYUVLuminanceSource
import java.io.IOException

/**
 * The scanner's camera: opens it on the preview surface, runs the preview and hands single
 * preview frames (and auto-focus results) to the decoding handler. init once, then get().
 */
@Suppress("DEPRECATION")
class ScanCameraManager private constructor(private val context: Context) {

    private var camera: Camera? = null
    private var previewing = false
    private var previewHandler: Handler? = null
    private var previewMessage = 0
    private var autoFocusHandler: Handler? = null
    private var autoFocusMessage = 0
    private var previewSize: Camera.Size? = null

    /**
     * Delivers at most one message per request, because the handler is cleared after sending. A
     * frame that arrives while the handler or the preview size is null is dropped.
     */
    private val previewCallback = Camera.PreviewCallback { data, _ ->
        val handler = previewHandler
        val size = previewSize
        if (handler != null && size != null) {
            handler.obtainMessage(previewMessage, size.width, size.height, data).sendToTarget()
            previewHandler = null
        }
    }

    private val autoFocusCallback = Camera.AutoFocusCallback { success, _ ->
        val handler = autoFocusHandler
        if (handler != null) {
            // The focus result, with the Boolean success as obj, is posted 1500 ms later rather
            // than at once, and then the handler is forgotten.
            handler.sendMessageDelayed(handler.obtainMessage(autoFocusMessage, success), AUTO_FOCUS_INTERVAL_MS)
            autoFocusHandler = null
        }
    }

    @Throws(IOException::class)
    fun openDriver(holder: SurfaceHolder) {
        if (camera == null) {
            // An already open camera is reused. Camera.open() returns null when the device has no
            // back-facing camera, and that case surfaces here as an IOException.
            val opened = Camera.open() ?: throw IOException("no camera")
            opened.setPreviewDisplay(holder)
            // The preview size is read only once, here, and previewCallback reports it as the
            // frame's width and height.
            previewSize = opened.parameters?.previewSize
            camera = opened
        }
    }

    fun closeDriver() {
        camera?.let {
            it.release()
            camera = null
            // Reset so that startPreview on a reopened camera starts the preview again.
            previewing = false
        }
    }

    fun startPreview() {
        val c = camera ?: return
        if (!previewing) {
            c.startPreview()
            previewing = true
        }
    }

    fun stopPreview() {
        val c = camera ?: return
        if (previewing) {
            c.setPreviewCallback(null)
            c.stopPreview()
            previewHandler = null
            autoFocusHandler = null
            previewing = false
        }
    }

    /** One preview frame is delivered to handler as message (arg1 width, arg2 height, obj bytes). */
    fun requestPreviewFrame(handler: Handler, message: Int) {
        val c = camera ?: return
        if (previewing) {
            previewHandler = handler
            previewMessage = message
            c.setOneShotPreviewCallback(previewCallback)
        }
    }

    fun requestAutoFocus(handler: Handler, message: Int) {
        val c = camera ?: return
        if (previewing) {
            autoFocusHandler = handler
            autoFocusMessage = message
            try {
                c.autoFocus(autoFocusCallback)
            } catch (e: RuntimeException) {
                // If autoFocus throws, no focus message will be posted for this request.
                autoFocusHandler = null
            }
        }
    }

    /** The centred square of the preview that the decoder looks at. */
    fun getFramingRect(): Rect {
        val screen = screenSize()
        // Example: a 1080 x 1920 screen gives size 702, left 189 and top 609.
        val size = (minOf(screen.x, screen.y) * 0.65f).toInt()
        val left = (screen.x - size) / 2
        val top = (screen.y - size) / 2
        return Rect(left, top, left + size, top + size)
    }

    fun buildLuminanceSource(data: ByteArray, width: Int, height: Int): PlanarYUVLuminanceSource {
        // Crops a centred square two thirds of the shorter side: a 1280 x 720 frame gives size
        // 480, left 400 and top 120. The final false leaves the rows unmirrored.
        val size = minOf(width, height) * 2 / 3
        val left = (width - size) / 2
        val top = (height - size) / 2
        return PlanarYUVLuminanceSource(data, width, height, left, top, size, size, false)
    }

    private fun screenSize(): Point {
        val point = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getSize(point)
        return point
    }

    companion object {
        private const val AUTO_FOCUS_INTERVAL_MS = 1500L
        private var cameraManager: ScanCameraManager? = null

        @JvmStatic
        fun init(context: Context) {
            // Keeps the application context so the singleton holds no Activity; later calls are
            // ignored.
            if (cameraManager == null) cameraManager = ScanCameraManager(context.applicationContext)
        }

        @JvmStatic
        fun get(): ScanCameraManager? = cameraManager
    }
}
