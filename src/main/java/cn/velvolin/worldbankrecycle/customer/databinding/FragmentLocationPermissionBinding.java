/*
 * Binds the ImageView and TextView of the fragment_location_permission layout to final fields of
 * an immutable object with a LinearLayout root. inflate parses the layout, attaches the root to a
 * parent only when asked, and delegates to bind. bind needs both views present and otherwise
 * throws, naming the missing id.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationPermissionCloseIv;

  @NonNull
  public final TextView locationPermissionOpenTv;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView locationPermissionCloseIv, @NonNull TextView locationPermissionOpenTv) {
    this.rootView = rootView;
    this.locationPermissionCloseIv = locationPermissionCloseIv;
    this.locationPermissionOpenTv = locationPermissionOpenTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the monitoring SDK's instrumentation.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_location_permission, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,
          R.layout.fragment_location_permission, parent, false);
    }
    // addView runs on parent only in this branch, so a null parent is allowed when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. If the ImageView is missing, the TextView is never checked and
    // the error names R.id.location_permission_close_iv.
    missingId: {
      id = R.id.location_permission_close_iv;
      ImageView locationPermissionCloseIv = rootView.findViewById(id);
      if (locationPermissionCloseIv == null) {
        break missingId;
      }

      id = R.id.location_permission_open_tv;
      TextView locationPermissionOpenTv = rootView.findViewById(id);
      if (locationPermissionOpenTv == null) {
        break missingId;
      }

      return new FragmentLocationPermissionBinding((LinearLayout) rootView,
          locationPermissionCloseIv, locationPermissionOpenTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing layout view the same way as a
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
