/*
 * Binds the activity_web_view layout to its LinearLayout root and one BridgeWebView child. inflate
 * builds the view and hands it to bind, which requires the webView id to be present and otherwise
 * throws with that id's name.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * A view binding for cn.velvolin.worldbankrecycle.customer.R.layout.activity_web_view
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child; both come from casting the root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BridgeWebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.root = root;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // True only when inflater is null, since its declared type is LayoutInflater; any non-null
    // inflater goes through XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_web_view, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_web_view,
          parent, false);
    }
    // Needs a non-null parent. addView runs before bind, so the view stays attached even if bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root that is not a LinearLayout raises
      // ClassCastException and never reaches the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.webView;
      BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, root, webView);
    }
    // Reachable only when webView was not found, so id is always R.id.webView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
