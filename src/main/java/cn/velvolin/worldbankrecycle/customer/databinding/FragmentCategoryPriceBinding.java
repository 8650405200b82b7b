/*
 * Gives callers typed access to the category-price screen's refresh container, tip row and list,
 * with every field guaranteed non-null. inflate parses the layout and forwards to bind; bind
 * checks three ids in a fixed order and either constructs the binding or throws naming the first
 * missing id.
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

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Binding for R.layout.fragment_category_price. The refresh and list widget types come from
 * com.torbebex.common.widgets.
 */
public final class FragmentCategoryPriceBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; it is the view given to bind, cast rather than looked
   * up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final CommonRecylerView rvContent;

  private FragmentCategoryPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout layoutRefresh, @NonNull LinearLayout llTips,
      @NonNull CommonRecylerView rvContent) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.llTips = llTips;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this type test, so the XMLParseInstrumentation branch is
    // the one that runs.
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.fragment_category_price, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_category_price, parent, false);
    }

    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried as layout_refresh, ll_tips, rv_content; if ll_tips and rv_content are both
    // absent, only ll_tips is reported because the block exits at the first failure.
    missingId: {
      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new FragmentCategoryPriceBinding((LinearLayout) rootView, layoutRefresh, llTips,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
