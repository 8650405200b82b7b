/*
 * Binds the activity_version layout, whose root must be a LinearLayout, to five typed child views.
 * inflate creates the tree and can add it to a parent, then bind finds each child by id in field
 * order. A missing child aborts with an exception naming its id, so every field of a returned
 * binding is set. The image3 id comes from the imported R class and the rest from
 * com.welretec.recyclecustomer.R.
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

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * A view binding for cn.velvolin.worldbankrecycle.customer.R.layout.activity_version
 */
public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image3;

  /**
   * A nested LinearLayout found by the id ll_1, separate from the root.
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * Must be a TopTitleView at top_view; a view of another class there throws ClassCastException in
   * bind.
   */
  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvNew;

  private ActivityVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView image3,
      @NonNull LinearLayout ll1, @NonNull TopTitleView topView, @NonNull TextView tvAppVersion,
      @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.image3 = image3;
    this.ll1 = ll1;
    this.topView = topView;
    this.tvAppVersion = tvAppVersion;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // False for any non-null inflater because the parameter is already typed LayoutInflater, so
    // XMLParseInstrumentation.inflate produces the root.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_version, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_version,
          parent, false);
    }
    // parent must not be null here. Attaching with addView means the root passed to bind is the
    // layout's root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named.
    int id;
    // Order decides only which id is reported. If both tv_app_version and tv_new are missing, the
    // break happens at tv_app_version, and that name appears in the message.
    missingId: {
      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityVersionBinding((LinearLayout) rootView, image3, ll1, topView,
          tvAppVersion, tvNew);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
