/*
 * Runs the scan loop on the main thread as a small state machine. The decode thread answers each
 * requested frame with DECODE_SUCCEEDED or DECODE_FAILED. A failure asks for the next frame at
 * once, while a success hands the Result to the activity and schedules RESTART_PREVIEW. Auto-focus
 * requests repeat only in PREVIEW. quitSynchronously() stops the camera preview and the decode
 * thread and clears pending work.
 */
package cn.velvolin.worldbankrecycle.customer.scan

import android.os.Handler
import android.os.Looper
import android.os.Message
import cn.velvolin.worldbankrecycle.customer.ui.scan.ScanOpenActivity
import com.torbebex.common.widgets.scan.ScanCameraManager
import com.torbebex.common.widgets.scan.ViewfinderResultPointCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import java.util.Vector

/**
 * Drives scanning for ScanOpenActivity on the main thread: starts the preview, asks the camera for
 * one frame at a time, hands frames to the DecodeThread and passes a decoded Result back to
 * activity.handleDecode. After a result the preview is restarted a moment later, so the activity
 * can scan again when its request fails.
 */
class CaptureActivityHandler(
    private val activity: ScanOpenActivity,
    decodeFormats: Vector<BarcodeFormat>?,
    characterSet: String?
) : Handler(Looper.getMainLooper()) {

    /**
     * PREVIEW means a frame is out for decoding. SUCCESS means a result was delivered and a
     * restart is allowed. DONE means the handler is quitting, so no restart happens.
     */
    private enum class State { PREVIEW, SUCCESS, DONE }

    /**
     * Created with this handler, so decode results are posted back here on the main thread.
     */
    private val decodeThread: DecodeThread =
        DecodeThread(this, decodeFormats, characterSet, ViewfinderResultPointCallback(activity.getViewfinderView()))
    private var state: State

    init {
        decodeThread.start()
        // Set to SUCCESS first because restartPreviewAndDecode only acts from that state; this is
        // what makes it request the first frame.
        state = State.SUCCESS
        // Start ourselves capturing previews and decoding.
        ScanCameraManager.get()?.startPreview()
        restartPreviewAndDecode()
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            AUTO_FOCUS -> {
                // When one auto focus pass finishes, start another. This is the closest thing to
                // continuous AF.
                if (state == State.PREVIEW) {
                    ScanCameraManager.get()?.requestAutoFocus(this, AUTO_FOCUS)
                }
            }
            RESTART_PREVIEW -> restartPreviewAndDecode()
            DECODE_SUCCEEDED -> {
                state = State.SUCCESS
                val result = message.obj as Result
                activity.handleDecode(result, null)
                // With RESCAN_DELAY_MS at 2000, the next frame is requested two seconds after a
                // result. In SUCCESS, auto-focus callbacks stop repeating during that wait.
                sendEmptyMessageDelayed(RESTART_PREVIEW, RESCAN_DELAY_MS)
            }
            DECODE_FAILED -> {
                // We're decoding as fast as possible, so when one decode fails, start another.
                state = State.PREVIEW
                ScanCameraManager.get()?.requestPreviewFrame(decodeThread.getHandler(), DECODE)
            }
        }
    }

    /**
     * Order matters. The preview stops first so no new frames arrive, then the decode thread is
     * told to quit and given up to 500 ms, and then any messages it already queued here are
     * dropped.
     */
    fun quitSynchronously() {
        state = State.DONE
        ScanCameraManager.get()?.stopPreview()
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget()
        try {
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
            // continue
        }
        // Be absolutely sure we don't send any queued up messages.
        removeMessages(DECODE_SUCCEEDED)
        removeMessages(DECODE_FAILED)
        removeMessages(RESTART_PREVIEW)
        removeMessages(AUTO_FOCUS)
    }

    private fun restartPreviewAndDecode() {
        // Guarded by state, so a RESTART_PREVIEW arriving during PREVIEW or after DONE requests no
        // extra frame.
        if (state == State.SUCCESS) {
            state = State.PREVIEW
            ScanCameraManager.get()?.requestPreviewFrame(decodeThread.getHandler(), DECODE)
            ScanCameraManager.get()?.requestAutoFocus(this, AUTO_FOCUS)
            activity.drawViewfinder()
        }
    }

    companion object {
        /**
         * DECODE and QUIT go to the decode thread's handler; the other codes come back to this
         * one.
         */
        const val AUTO_FOCUS = 1
        const val RESTART_PREVIEW = 2
        const val DECODE = 3
        const val DECODE_SUCCEEDED = 4
        const val DECODE_FAILED = 5
        const val QUIT = 6
        private const val RESCAN_DELAY_MS = 2000L
    }
}
