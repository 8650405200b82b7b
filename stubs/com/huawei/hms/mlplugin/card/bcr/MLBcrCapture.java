// Stand-in for the HMS ML Kit bank-card plugin (com.huawei.hms:ml-computer-card-bcr-plugin): no camera or model
// here, so a capture is reported as cancelled (on the main looper).
package com.huawei.hms.mlplugin.card.bcr;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class MLBcrCapture {
    public interface Callback {
        void onSuccess(MLBcrCaptureResult result);
        void onCanceled();
        void onFailure(int retCode, Bitmap bitmap);
        void onDenied();
    }

    private final MLBcrCaptureConfig config;

    MLBcrCapture(MLBcrCaptureConfig config) {
        this.config = config;
    }

    public void captureFrame(Context context, final Callback callback) {
        // This always cancels, while the plugin opens a camera screen and reports the card it
        // reads.
        new Handler(Looper.getMainLooper()).post(callback::onCanceled);
    }
}
