/*
 * Binds the activity_scan_open layout: a back ImageView, a ScanView and a SurfaceView, all under a
 * FrameLayout root. inflate builds the tree and hands it to bind. bind looks each ID up in order
 * and either throws a NullPointerException naming the first absent one or returns a binding
 * holding all three.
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

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.scan.ScanView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityScanOpenBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root here is a FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView scanOpenBackIv;

  @NonNull
  public final ScanView scanOpenSv;

  /**
   * The SurfaceView only gives access to its drawing surface through its own holder; this binding
   * just holds the reference and does not manage that surface.
   */
  @NonNull
  public final SurfaceView scannerSurfaceView;

  private ActivityScanOpenBinding(@NonNull FrameLayout rootView, @NonNull ImageView scanOpenBackIv,
      @NonNull ScanView scanOpenSv, @NonNull SurfaceView scannerSurfaceView) {
    this.rootView = rootView;
    this.scanOpenBackIv = scanOpenBackIv;
    this.scanOpenSv = scanOpenSv;
    this.scannerSurfaceView = scannerSurfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;

    // A non-null inflater always passes this check, so the XMLParseInstrumentation.inflate branch
    // runs; addView below needs a non-null parent when attachToParent is true.
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.activity_scan_open, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_scan_open, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order; the first null breaks out with id still set to the ID
    // that failed.
    missingId: {
      id = R.id.scan_open_back_iv;
      ImageView scanOpenBackIv = rootView.findViewById(id);
      if (scanOpenBackIv == null) {
        break missingId;
      }

      id = R.id.scan_open_sv;
      ScanView scanOpenSv = rootView.findViewById(id);
      if (scanOpenSv == null) {
        break missingId;
      }

      id = R.id.scanner_surface_view;
      SurfaceView scannerSurfaceView = rootView.findViewById(id);
      if (scannerSurfaceView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw a ClassCastException after all
      // three lookups succeeded.
      return new ActivityScanOpenBinding((FrameLayout) rootView, scanOpenBackIv, scanOpenSv,
          scannerSurfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
