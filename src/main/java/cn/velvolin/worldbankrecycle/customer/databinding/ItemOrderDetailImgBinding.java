/*
 * Binds the item_order_detail_img layout, whose root is a RelativeLayout holding one required
 * image child, iv_cover. inflate builds the tree and optionally adds it to a parent, then calls
 * bind. bind throws a NullPointerException naming iv_cover if it is absent, and otherwise builds
 * the instance.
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
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemOrderDetailImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleImageView ivCover;

  @NonNull
  public final RelativeLayout root;

  /**
   * Only bind calls this, and only after ivCover has been found.
   */
  private ItemOrderDetailImgBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageView ivCover, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the item root; a non-null parent is
    // required when attachToParent is true.
    View root = null;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_order_detail_img, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_order_detail_img, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only required child is iv_cover. Its id comes from com.torbebex.common.R, not from this
   * module's R.
   */
  @NonNull
  public static ItemOrderDetailImgBinding bind(@NonNull View rootView) {
    SimpleImageView ivCover = rootView.findViewById(com.torbebex.common.R.id.iv_cover);
    if (ivCover == null) {
      String missingId = rootView.getResources().getResourceName(com.torbebex.common.R.id.iv_cover);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root tag is not a RelativeLayout. The root field
    // and getRoot both refer to this same object.
    RelativeLayout root = (RelativeLayout) rootView;

    return new ItemOrderDetailImgBinding((RelativeLayout) rootView, ivCover, root);
  }
}
