/*
 * Binds the item_category_price layout into typed fields: a RelativeLayout root, a centre
 * ConstraintLayout, image views, a category RelativeLayout holding a CommonRecylerView, a
 * ShadowView and several text views. The inflate overloads inflate the layout and pass its root to
 * bind. bind runs eleven id lookups drawn from three R classes, stops at the first one that
 * returns null, and throws with that id's resource name. A returned binding therefore has every
 * field non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.torbebex.common.widgets.MdmTextView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.kokuma.commenlib.view.ShadowView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemCategoryPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final SimpleImageView ivCover;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout rlCategory;

  /**
   * The same object as rootView; bind fills both from one cast of the root view.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Found by an id that lives in another module's R class, so bind throws if the layout stops
   * declaring that id.
   */
  @NonNull
  public final CommonRecylerView rvCategory;

  @NonNull
  public final ShadowView shadowView;

  /**
   * tvInfo and tvName are typed MdmTextView, so the views carrying those ids must be of that type,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MdmTextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final MdmTextView tvName;

  @NonNull
  public final TextView tvTips;

  private ItemCategoryPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull SimpleImageView ivCover,
      @NonNull ImageView ivStatus, @NonNull ImageView ivTips, @NonNull RelativeLayout rlCategory,
      @NonNull RelativeLayout root, @NonNull CommonRecylerView rvCategory,
      @NonNull ShadowView shadowView, @NonNull MdmTextView tvInfo, @NonNull TextView tvInfo2,
      @NonNull MdmTextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.ivCover = ivCover;
    this.ivStatus = ivStatus;
    this.ivTips = ivTips;
    this.rlCategory = rlCategory;
    this.root = root;
    this.rvCategory = rvCategory;
    this.shadowView = shadowView;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null inflater passes the instanceof test, so inflation goes through
    // XMLParseInstrumentation.inflate. Attach is always false, so parent receives the view only
    // through addView below.
    View root=!(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.item_category_price, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_category_price, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryPriceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported; cl_center is checked before all the others.
      ConstraintLayout clCenter = rootView.findViewById(R.id.cl_center);
      if (clCenter == null) {
        id = R.id.cl_center;
        break missingId;
      }

      // ivCover and tvName use ids from com.torbebex.common.R. The lookup still searches this inflated
      // tree, so the layout must carry views with those ids.
      SimpleImageView ivCover = rootView.findViewById(com.torbebex.common.R.id.iv_cover);
      if (ivCover == null) {
        id = com.torbebex.common.R.id.iv_cover;
        break missingId;
      }

      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        id = R.id.iv_status;
        break missingId;
      }

      ImageView ivTips = rootView.findViewById(R.id.iv_tips);
      if (ivTips == null) {
        id = R.id.iv_tips;
        break missingId;
      }

      RelativeLayout rlCategory = rootView.findViewById(R.id.rl_category);
      if (rlCategory == null) {
        id = R.id.rl_category;
        break missingId;
      }

      // The root cast sits in the middle of the sequence: a wrong root type surfaces as
      // ClassCastException only after the first five lookups succeed, and a missing earlier view
      // is reported before it.
      RelativeLayout root = (RelativeLayout) rootView;

      // This id comes from com.welretec.recyclecustomer.R rather than this module's R.
      CommonRecylerView rvCategory = rootView.findViewById(com.welretec.recyclecustomer.R.id.rv_category);
      if (rvCategory == null) {
        id = com.welretec.recyclecustomer.R.id.rv_category;
        break missingId;
      }

      ShadowView shadowView = rootView.findViewById(R.id.shadowView);
      if (shadowView == null) {
        id = R.id.shadowView;
        break missingId;
      }

      MdmTextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        id = R.id.tv_info;
        break missingId;
      }

      TextView tvInfo2 = rootView.findViewById(R.id.tv_info2);
      if (tvInfo2 == null) {
        id = R.id.tv_info2;
        break missingId;
      }

      MdmTextView tvName = rootView.findViewById(com.torbebex.common.R.id.tv_name);
      if (tvName == null) {
        id = com.torbebex.common.R.id.tv_name;
        break missingId;
      }

      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        id = R.id.tv_tips;
        break missingId;
      }

      // The first argument and root are the same object; arguments must follow the constructor's
      // parameter order, because several share a type and a swap would still compile.
      return new ItemCategoryPriceBinding((RelativeLayout) rootView, clCenter, ivCover, ivStatus,
          ivTips, rlCategory, root, rvCategory, shadowView, tvInfo, tvInfo2, tvName, tvTips);
    }
    // Example: if iv_cover is missing, id holds com.torbebex.common.R.id.iv_cover, and
    // getResourceName resolves it through the root's Resources to a name of the form
    // package:id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
