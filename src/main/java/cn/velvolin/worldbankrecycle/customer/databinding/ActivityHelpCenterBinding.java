/*
 * Binds four required views of the activity_help_center layout, under a LinearLayout root, to
 * final fields. inflate builds the tree unattached, optionally adds it to a parent, then calls
 * bind. bind finds each view by id in order and throws a NullPointerException naming the first
 * missing one.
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
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvInfoPhone;

  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCall,
      @NonNull CommonRecylerView rvContent, @NonNull TopTitleView topView,
      @NonNull TextView tvInfoPhone) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.rvContent = rvContent;
    this.topView = topView;
    this.tvInfoPhone = tvInfoPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root. For a non-null inflater the
    // call goes through XMLParseInstrumentation.inflate.
    View root = !(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.activity_help_center, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_help_center,(ViewGroup)parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      // This id comes from the R class of another package, not this module's R, so the layout must
      // use that same resource for the lookup to match.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Also taken from another package's R class. The view must be a TopTitleView, or the
      // assignment throws a ClassCastException.
      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_info_phone;
      TextView tvInfoPhone = rootView.findViewById(id);
      if (tvInfoPhone == null) {
        break missingId;
      }

      return new ActivityHelpCenterBinding((LinearLayout) rootView, ivCall, rvContent, topView,
          tvInfoPhone);
    }
    // Only reached when a lookup returned null, so the exception carries that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
