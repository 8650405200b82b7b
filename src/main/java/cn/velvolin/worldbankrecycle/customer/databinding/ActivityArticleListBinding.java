/*
 * Wraps the article list layout, a LinearLayout root holding a refresh layout, a title view and
 * two recycler views. inflate produces the root and passes it to bind, which resolves each child
 * by id and either builds the binding or throws naming the first id it could not find.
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
import com.torbebex.common.widgets.TopTitleView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout layoutRefresh;

  /**
   * rvContent and rvTop share one type, so they are told apart only by the id each was found under
   * in bind.
   */
  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final CommonRecylerView rvTop;

  @NonNull
  public final TopTitleView topView;

  private ActivityArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout layoutRefresh, @NonNull CommonRecylerView rvContent,
      @NonNull CommonRecylerView rvTop, @NonNull TopTitleView topView) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.rvTop = rvTop;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned View is the layout root. Attaching, when
    // asked for, happens on the next line.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_article_list, parent, false) : inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If layout_refresh and rv_content resolve but rv_top does not, id
    // still holds rv_top when the break jumps past the return.
    missingId: {
      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rv_top;
      CommonRecylerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityArticleListBinding((LinearLayout) rootView, layoutRefresh, rvContent,
          rvTop, topView);
    }
    // Only reached after a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
