/*
 * Binds the activity_splash layout, a ConstraintLayout holding two images and one text view, to
 * typed fields. The inflate overloads create the tree and pass its root to bind, and bind resolves
 * each child by id. It returns a fully filled binding or throws with the name of the first missing
 * id.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the same object as rootView, exposed publicly. bind fills both fields from a single
   * cast of the passed view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvIcon;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout root, @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For any non-null inflater the instanceof test holds, so inflation goes through
    // XMLParseInstrumentation.inflate with attachment forced off. When attachToParent is true, the
    // view is added below and parent must be non-null.
    View root = !(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.activity_splash, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast runs before the tv_icon lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException even if tv_icon is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivCenter, ivIcon, root, tvIcon);
    }
    // id still holds the lookup that failed. For example, if iv_icon is absent, the message names
    // iv_icon and tv_icon is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
