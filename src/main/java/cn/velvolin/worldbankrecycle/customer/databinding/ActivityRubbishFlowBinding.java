/*
 * Binds the two child views of the activity_rubbish_flow layout, a SimpleImageView cover and a
 * TopTitleView header, under a RelativeLayout root. inflate creates the tree and passes it to
 * bind. bind throws a NullPointerException naming the first missing ID, or constructs the binding.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityRubbishFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed SimpleImageView, while ActivityRubbishCategoryBinding reads an ID from the same R field
   * as a plain ImageView. The generic lookup compiles either way, and a view of the wrong type
   * fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SimpleImageView ivCover;

  @NonNull
  public final TopTitleView topView;

  private ActivityRubbishFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageView ivCover, @NonNull TopTitleView topView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRubbishFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRubbishFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;

    // For a non-null inflater the else branch runs, inflating through
    // XMLParseInstrumentation.inflate; parent must be non-null when attachToParent is true.
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.activity_rubbish_flow, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_rubbish_flow, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubbishFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If iv_cover is missing, id stays at this value and the error names it; top_view is then
      // never looked up.
      id = com.torbebex.common.R.id.iv_cover;
      SimpleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; the two lookups above ran first, so a wrong root
      // type surfaces only here.
      return new ActivityRubbishFlowBinding((RelativeLayout) rootView, ivCover, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
