/*
 * Gives typed access to the views of the activity_category_list layout, whose root must be a
 * LinearLayout. Both inflate methods build the view tree from that layout resource and pass its
 * root to bind. bind finds each of the eight child views by id, and only then calls the private
 * constructor. A binding therefore always holds all eight views; if any lookup fails, bind throws
 * a NullPointerException naming the first missing id instead of returning.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.torbebex.common.widgets.MdmTextView;
import com.torbebex.common.widgets.TopTitleView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final SimpleImageView ivTypeCover;

  @NonNull
  public final LinearLayout llKitchen;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MdmTextView tvTypeTitle;

  private ActivityCategoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull SimpleImageView ivTypeCover, @NonNull LinearLayout llKitchen,
      @NonNull RelativeLayout rlTop, @NonNull CommonRecylerView rvContent,
      @NonNull TopTitleView topView, @NonNull TextView tvName, @NonNull MdmTextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivTypeCover = ivTypeCover;
    this.llKitchen = llKitchen;
    this.rlTop = rlTop;
    this.rvContent = rvContent;
    this.topView = topView;
    this.tvName = tvName;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller gets a detached root and must place it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = null;
    // inflater is declared as LayoutInflater, so for any non-null argument this test is true and
    // the XMLParseInstrumentation branch runs.
    if(!(inflater instanceof LayoutInflater)){
        root = inflater.inflate(R.layout.activity_category_list, parent, false);
    }else{
        // The last argument is always false: with true, the standard inflater returns the parent
        // rather than the layout's root, and bind would then search and cast the wrong view.
        root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_category_list, parent, false);
    }

    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = com.solriren.thridlogin.R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_type_cover;
      SimpleImageView ivTypeCover = rootView.findViewById(id);
      if (ivTypeCover == null) {
        break missingId;
      }

      id = R.id.ll_kitchen;
      LinearLayout llKitchen = rootView.findViewById(id);
      if (llKitchen == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_type_title;
      MdmTextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      return new ActivityCategoryListBinding((LinearLayout) rootView, ivRight, ivTypeCover,
          llKitchen, rlTop, rvContent, topView, tvName, tvTypeTitle);
    }
    // Example: if iv_right is found but iv_type_cover is not, the break leaves id at iv_type_cover
    // and the message ends with that id's full resource name; views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
