// Stand-in for BGAQRCode (cn.bingoogolapple:bga-qrcode-core): the scanner view. There is no camera:
// startCamera() reports onScanQRCodeOpenCameraError(); decodeQRCode(..) decodes a picture and reports
// the text (null when none is found) through the delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDelegate(Delegate delegate) { mDelegate = delegate; }

    public void startCamera() {
        if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
    }

    /**
     * This does nothing here, while in BGAQRCode it starts the camera preview, shows the scan
     * frame and begins spotting codes.
     */
    public void startSpotAndShowRect() {}

    public void onDestroy() { mDelegate = null; }

    /** Decodes the picture; null when it holds no readable code. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public void decodeQRCode(String picturePath) {
        decodeQRCode(BitmapFactory.decodeFile(picturePath));
    }

    /**
     * This decodes on the calling thread and calls the delegate before returning, whereas
     * BGAQRCode decodes in a background task and reports later.
     */
    public void decodeQRCode(Bitmap bitmap) {
        String result = bitmap == null ? null : processBitmapData(bitmap);
        if (mDelegate != null) mDelegate.onScanQRCodeSuccess(result);
    }
}
