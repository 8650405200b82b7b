/*
 * Binds the tab view, view pager and top title view of activity_order_list under a LinearLayout
 * root. inflate builds the layout and passes it to bind. bind looks up the three views in order,
 * throws a NullPointerException naming the first missing id, or otherwise hands them to the
 * private constructor, whose final fields keep them for the life of the binding.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.torbebex.common.widgets.tab.CommonTabView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabView mainTabView;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final TopTitleView topView;

  /**
   * Called only by bind, after all three views have been found, so none of the fields is null.
   */
  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabView mainTabView, @NonNull ViewPager mainViewPager,
      @NonNull TopTitleView topView) {
    this.rootView = rootView;
    this.mainTabView = mainTabView;
    this.mainViewPager = mainViewPager;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching never happens during inflation. The root is added to parent afterwards only when
    // attachToParent is true, so parent must not be null in that case.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first miss. If main_view_pager is absent, id keeps that value, top_view
    // is never searched, and the message names main_view_pager.
    missingId: {
      id = R.id.main_tab_view;
      CommonTabView mainTabView = rootView.findViewById(id);
      if (mainTabView == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      // Unlike the two ids above, this one comes from com.welretec.recyclecustomer.R. It has to
      // match the top_view id used in activity_order_list.
      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type that holds all
      // three ids fails with ClassCastException instead of the missing-view error.
      return new ActivityOrderListBinding((LinearLayout) rootView, mainTabView, mainViewPager,
          topView);
    }
    // The id is turned into its resource name so the message identifies the missing view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
