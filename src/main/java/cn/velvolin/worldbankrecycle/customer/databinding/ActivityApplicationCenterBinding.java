/*
 * Binds the two required views of the activity_application_center layout, a back image and a
 * CommonRecylerView, to final fields. inflate hands the inflated root to bind, which checks both
 * views exist before building the binding, and getRoot returns the root LinearLayout.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 应用中心
 *
 *
 */
public final class ActivityApplicationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appCenterBackIv;

  @NonNull
  public final CommonRecylerView appCenterRv;

  private ActivityApplicationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appCenterBackIv, @NonNull CommonRecylerView appCenterRv) {
    this.rootView = rootView;
    this.appCenterBackIv = appCenterBackIv;
    this.appCenterRv = appCenterRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root itself only when attachToParent is true,
   * which then needs a non-null parent; for any non-null inflater the instanceof test is false, so
   * XMLParseInstrumentation.inflate is used.
   */
  @NonNull
  public static ActivityApplicationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_application_center, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_application_center, parent, false);
    }

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the back image first, then the list, so if both are missing the reported id is
   * app_center_back_iv.
   */
  @NonNull
  public static ActivityApplicationCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_center_back_iv;
      ImageView appCenterBackIv = rootView.findViewById(id);
      if (appCenterBackIv == null) {
        break missingId;
      }

      id = R.id.app_center_rv;
      CommonRecylerView appCenterRv = rootView.findViewById(id);
      if (appCenterRv == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other type throws ClassCastException at
      // this cast.
      return new ActivityApplicationCenterBinding((LinearLayout) rootView, appCenterBackIv,
          appCenterRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
