/*
 * Wraps the activity_nearby_machine layout, a LinearLayout root holding a FrameLayout and a
 * TopTitleView, in a holder with one final field for each. inflate builds the tree, attaches it
 * only on request and passes the root to bind. bind looks up container, then top_view, and throws
 * naming the first absent one.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityNearbyMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TopTitleView topView;

  private ActivityNearbyMachineBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TopTitleView topView) {
    this.rootView = rootView;
    this.container = container;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // True only for a null inflater, which throws NullPointerException on this call.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_nearby_machine, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_nearby_machine, parent, false);
    }
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyMachineBinding bind(@NonNull View rootView) {
    int id;
    // container uses this module's R and top_view uses com.welretec.recyclecustomer.R; if
    // container is absent, top_view is never looked up.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(com.welretec.recyclecustomer.R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNearbyMachineBinding((LinearLayout) rootView, container, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
