/*
 * Binds the nine child views of the activity_rubbish_category layout to final fields under a
 * RelativeLayout root. Either inflate overload creates the tree and passes it to bind. bind checks
 * each ID in a fixed order and throws a NullPointerException naming the first missing one. Its
 * lookups mix this app's R class with ID constants from three other R classes.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityRubbishCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so any editing behaviour must be reached through the TextView API or a
   * cast.
   */
  @NonNull
  public final TextView edtInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * The list view for categories, a CommonRecylerView; the lookup assigns it to that type, so a
   * view of another type under this ID fails with a ClassCastException here.
   */
  @NonNull
  public final CommonRecylerView rvCategory;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSeach;

  @NonNull
  public final TextView tvTitle;

  private ActivityRubbishCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView edtInput, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull ImageView ivLeft, @NonNull RelativeLayout rlSearch,
      @NonNull CommonRecylerView rvCategory, @NonNull TextView tv1, @NonNull TextView tvSeach,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivLeft = ivLeft;
    this.rlSearch = rlSearch;
    this.rvCategory = rvCategory;
    this.tv1 = tv1;
    this.tvSeach = tvSeach;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRubbishCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRubbishCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;

    // A non-null inflater always passes this test, so inflation goes through
    // XMLParseInstrumentation.inflate; if attachToParent is true, parent must be non-null.
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.activity_rubbish_category, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_rubbish_category, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubbishCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so a break leaves the failing ID for the error message after the
    // block.
    missingId: {
      // Each lookup uses the R class written on its line; getResourceName reports whatever name
      // the resource table holds for that number.
      id = com.welretec.recyclecustomer.R.id.edt_input;
      TextView edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rv_category;
      CommonRecylerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.solriren.thridlogin.R.id.tv_seach;
      TextView tvSeach = rootView.findViewById(id);
      if (tvSeach == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise a ClassCastException
      // follows even though every lookup succeeded.
      return new ActivityRubbishCategoryBinding((RelativeLayout) rootView, edtInput, ivBack,
          ivCover, ivLeft, rlSearch, rvCategory, tv1, tvSeach, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
