/*
 * Binds the five views of activity_order_appeal_list that the code looks up, under a LinearLayout
 * root. inflate builds the layout and calls bind. bind finds each view by id or throws a
 * NullPointerException naming the first one that is missing, and the private constructor keeps the
 * results in final fields.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityOrderAppealListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to LinearLayout,
   * but only after all five lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final CommonRecylerView rvTab;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind once all five views are found, so every field stays non-null for the
   * life of the object.
   */
  private ActivityOrderAppealListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTips, @NonNull RelativeLayout rlTop,
      @NonNull CommonRecylerView rvTab, @NonNull TopTitleView topView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.rlTop = rlTop;
    this.rvTab = rvTab;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off during inflation, and the root is added to parent only when
    // attachToParent is true. In that case parent must not be null.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_order_appeal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAppealListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // These ids come from com.welretec.recyclecustomer.R, not from the imported R. They must equal
      // the ids declared in activity_order_appeal_list, or the lookups fail here.
      id = com.welretec.recyclecustomer.R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rv_tab;
      CommonRecylerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view.
      return new ActivityOrderAppealListBinding((LinearLayout) rootView, llTips, rlTop, rvTab,
          topView, viewPager);
    }
    // id still holds the id of the lookup that failed. For example, if rv_tab is missing, the
    // message ends with rv_tab's resource name, and top_view and viewPager are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
