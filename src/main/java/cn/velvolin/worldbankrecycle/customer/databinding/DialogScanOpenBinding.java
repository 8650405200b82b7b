/*
 * Binds the dialog_scan_open layout, whose root is a FrameLayout rather than a ConstraintLayout,
 * holding a back ImageView, a ZXingView and a SurfaceView. inflate creates the tree and calls
 * bind, which finds the three ids in turn and throws with the resource name of the first missing
 * one. getRoot returns the FrameLayout for the caller to show.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 扫码弹窗
 */
public final class DialogScanOpenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView scanOpenBackIv;

    @NonNull
    public final ZXingView scanOpenSv;

    @NonNull
    public final SurfaceView scannerSurfaceView;

    /**
     * Private; bind supplies all three views only after each one was found.
     */
    private DialogScanOpenBinding(@NonNull FrameLayout rootView, @NonNull ImageView scanOpenBackIv,
            @NonNull ZXingView scanOpenSv, @NonNull SurfaceView scannerSurfaceView) {
        this.rootView = rootView;
        this.scanOpenBackIv = scanOpenBackIv;
        this.scanOpenSv = scanOpenSv;
        this.scannerSurfaceView = scannerSurfaceView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScanOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScanOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        // A non-null inflater skips this branch and inflates through
        // XMLParseInstrumentation.inflate. In both cases the root is not attached.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.dialog_scan_open, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_scan_open, parent, false);
        }
        // A null parent with attachToParent true throws a NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScanOpenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.scan_open_back_iv;
            ImageView scanOpenBackIv = rootView.findViewById(id);
            if (scanOpenBackIv == null) {
                break missingId;
            }

            // scanOpenSv must be a ZXingView; a different view type carrying this id fails the
            // assignment with a ClassCastException.
            id = R.id.scanOpenSv;
            ZXingView scanOpenSv = rootView.findViewById(id);
            if (scanOpenSv == null) {
                break missingId;
            }

            id = R.id.scanner_surface_view;
            SurfaceView scannerSurfaceView = rootView.findViewById(id);
            if (scannerSurfaceView == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; a ConstraintLayout or any other type throws a
            // ClassCastException.
            return new DialogScanOpenBinding((FrameLayout) rootView, scanOpenBackIv, scanOpenSv, scannerSurfaceView);
        }
        // For example, a layout lacking scanner_surface_view reaches here with id equal to
        // R.id.scanner_surface_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
