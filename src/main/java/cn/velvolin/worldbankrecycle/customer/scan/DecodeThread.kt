/*
 * Runs decoding on a dedicated thread with its own Looper, and that thread owns the DecodeHandler.
 * The constructor builds the ZXing hint map once, and run() hands it to the handler. Callers
 * start() the thread and then call getHandler(), which waits on a one-shot latch until run() has
 * created the handler.
 */
package cn.velvolin.worldbankrecycle.customer.scan

import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.ResultPointCallback
import java.util.EnumMap
import java.util.Vector
import java.util.concurrent.CountDownLatch

/**
 * The thread that decodes preview frames (see DecodeHandler). Default formats: QR code plus the
 * common 1D codes.
 */
class DecodeThread(
    private val captureHandler: Handler,
    decodeFormats: Vector<BarcodeFormat>?,
    characterSet: String?,
    resultPointCallback: ResultPointCallback
) : Thread() {

    /**
     * An EnumMap keyed by hint type. It is filled only in init and read by DecodeHandler.
     */
    private val hints: MutableMap<DecodeHintType, Any> = EnumMap(DecodeHintType::class.java)
    private val handlerInitLatch = CountDownLatch(1)
    private var handler: Handler? = null

    init {
        // A null list and an empty list both fall back to the seven defaults, so POSSIBLE_FORMATS
        // is never empty.
        val formats = if (decodeFormats.isNullOrEmpty()) {
            Vector(listOf(
                BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
                BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E
            ))
        } else decodeFormats
        hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        if (characterSet != null) hints[DecodeHintType.CHARACTER_SET] = characterSet
        hints[DecodeHintType.NEED_RESULT_POINT_CALLBACK] = resultPointCallback
    }

    fun getHandler(): Handler {
        try {
            handlerInitLatch.await()
        } catch (ie: InterruptedException) {
            // continue?
        }
        return handler!!
    }

    override fun run() {
        Looper.prepare()
        handler = DecodeHandler(captureHandler, hints)
        // The count goes down before loop(), because loop() blocks this thread for the rest of its
        // life; any caller waiting in getHandler() is released here.
        handlerInitLatch.countDown()
        Looper.loop()
    }
}
