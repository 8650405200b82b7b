/*
 * Decodes camera frames on the decode thread. Each DECODE message carries a frame, which is
 * rotated, binarized and passed to ZXing, and the outcome goes back as DECODE_SUCCEEDED or
 * DECODE_FAILED. The handler binds to the looper of the thread that creates it, so it must be
 * created on a looper thread or the !! throws.
 */
package cn.velvolin.worldbankrecycle.customer.scan

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.torbebex.common.widgets.scan.ScanCameraManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * Decodes one preview frame on the DecodeThread and reports DECODE_SUCCEEDED (obj = Result) or
 * DECODE_FAILED to the CaptureActivityHandler.
 */
class DecodeHandler(private val captureHandler: Handler, hints: Map<DecodeHintType, Any>) :
    Handler(Looper.myLooper()!!) {

    /**
     * Built once with the hints and reused for every frame. reset() after each attempt clears its
     * state.
     */
    private val multiFormatReader = MultiFormatReader().apply { setHints(hints) }

    override fun handleMessage(message: Message) {
        when (message.what) {
            // arg1 and arg2 carry the frame's width and height.
            CaptureActivityHandler.DECODE -> decode(message.obj as ByteArray, message.arg1, message.arg2)
            // Quitting the looper lets the decode thread end, which is what quitSynchronously
            // waits for with join.
            CaptureActivityHandler.QUIT -> Looper.myLooper()?.quit()
        }
    }

    /**
     * The camera delivers landscape frames while the screen is portrait, so the frame is rotated
     * by 90 degrees before decoding.
     */
    private fun decode(data: ByteArray, width: Int, height: Int) {
        val rotated = ByteArray(data.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Pixel (x, y) of the width-wide frame goes to row x, column height-1-y of the
                // rotated image. Example with width 4 and height 3: (0,0) goes to index 2 and
                // (3,2) goes to index 9. Only width*height bytes are moved; any bytes past that
                // stay zero.
                val target = x * height + height - y - 1
                if (target < rotated.size && y * width + x < data.size) rotated[target] = data[y * width + x]
            }
        }
        var rawResult: Result? = null
        val manager = ScanCameraManager.get()
        if (manager != null) {
            // Height and width are passed swapped to match the rotated image.
            val source = manager.buildLuminanceSource(rotated, height, width)
            val bitmap = BinaryBitmap(HybridBinarizer(source))
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap)
            } catch (re: ReaderException) {
                // continue
            } finally {
                multiFormatReader.reset()
            }
        }
        if (rawResult != null) {
            Message.obtain(captureHandler, CaptureActivityHandler.DECODE_SUCCEEDED, rawResult).sendToTarget()
        } else {
            // Also sent when there is no camera manager, so the capture loop still gets an answer
            // and asks for the next frame.
            Message.obtain(captureHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget()
        }
    }
}
