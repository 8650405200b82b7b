/*
 * Connects the fragment_order_appeal_list layout, a RelativeLayout root holding a RefreshLayout
 * and a CommonRecylerView, to typed fields. inflate builds the tree and hands the root to bind.
 * bind looks up layout_refresh first and then the list. It returns a binding only when both are
 * found, otherwise it throws NullPointerException naming the first missing ID.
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

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentOrderAppealListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final CommonRecylerView rvContent;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private FragmentOrderAppealListBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshLayout layoutRefresh, @NonNull CommonRecylerView rvContent) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a non-null inflater inflation always goes through XMLParseInstrumentation.inflate.
    // parent is used only for layout parameters here, and attaching happens on the next lines.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_order_appeal_list, parent, false) : inflater.inflate(R.layout.fragment_order_appeal_list, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAppealListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that isn't found.
    int id;
    missingId: {
      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // This ID is read from com.solriren.thridlogin.R, not this app's R. The list is found only
      // if the view in this layout carries that same integer ID.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new FragmentOrderAppealListBinding((RelativeLayout) rootView, layoutRefresh, rvContent);
    }
    // Because layout_refresh is checked first, a layout missing both views reports layout_refresh
    // and never reaches the list lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
