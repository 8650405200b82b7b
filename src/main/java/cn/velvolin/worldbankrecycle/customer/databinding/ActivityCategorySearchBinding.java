/*
 * Gives typed access to the views of the activity_category_search layout, rooted at a
 * LinearLayout, among them an EditText, a RefreshLayout and a CommonRecylerView. inflate loads the
 * layout resource and passes the resulting root to bind. bind looks up the eight child views by
 * id, one after another in a fixed order, and constructs the binding only once every lookup has
 * returned a view. getRoot then returns the same root object that bind received.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.TopTitleView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.kokuma.commenlib.view.ShadowView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityCategorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvSeach;

  /**
   * Private, so every instance comes from bind with all eight child references already checked;
   * the constructor itself stores them without checks.
   */
  private ActivityCategorySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull ImageView ivCover, @NonNull ImageView ivLeft, @NonNull RefreshLayout layoutRefresh,
      @NonNull CommonRecylerView rvContent, @NonNull ShadowView shadowView,
      @NonNull TopTitleView topView, @NonNull TextView tvSeach) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivCover = ivCover;
    this.ivLeft = ivLeft;
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.shadowView = shadowView;
    this.topView = topView;
    this.tvSeach = tvSeach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = null;
    if(!(inflater instanceof LayoutInflater)){
        root = inflater.inflate(R.layout.activity_category_search, parent, false);
    }else{
        root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_category_search, parent, false);
    }

    // When true, parent receives the root here, after inflation and before bind, and parent must
    // not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are taken from four different R classes; each must equal the id given in the layout,
      // otherwise findViewById returns null and bind fails even though the view exists.
      id = com.welretec.recyclecustomer.R.id.edt_input;
      EditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.iv_cover;
      // findViewById infers its type from this variable, so a view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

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

      id = R.id.shadowView;
      ShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = com.solriren.thridlogin.R.id.tv_seach;
      TextView tvSeach = rootView.findViewById(id);
      if (tvSeach == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed; a layout with any other
      // root class throws ClassCastException here.
      return new ActivityCategorySearchBinding((LinearLayout) rootView, edtInput, ivCover, ivLeft,
          layoutRefresh, rvContent, shadowView, topView, tvSeach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
