/*
 * Binds the activity_user_agreement layout, a LinearLayout with a title bar and a WebView, to
 * typed fields. The inflate overloads build the tree and pass its root to bind. bind finds both
 * children by id and returns a binding, or throws naming whichever id it could not find first.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final WebView userAgreementWeb;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TopTitleView topView, @NonNull WebView userAgreementWeb) {
    this.rootView = rootView;
    this.topView = topView;
    this.userAgreementWeb = userAgreementWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For any non-null inflater the instanceof test holds, so inflation goes through
    // XMLParseInstrumentation.inflate with attachment forced off.
    View root = !(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.activity_user_agreement, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_user_agreement, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // top_view is resolved from com.welretec.recyclecustomer.R, while user_agreement_web comes
      // from this module's R. Both ids must exist in the inflated layout.
      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.user_agreement_web;
      WebView userAgreementWeb = rootView.findViewById(id);
      if (userAgreementWeb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityUserAgreementBinding((LinearLayout) rootView, topView, userAgreementWeb);
    }
    // id still holds the failing lookup. If top_view is missing, the message names it and
    // user_agreement_web is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
