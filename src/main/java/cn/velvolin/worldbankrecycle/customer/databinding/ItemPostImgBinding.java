/*
 * Binds the item_post_img layout, a RelativeLayout root holding a SimpleImageView iv_cover and a
 * TextView tv_name, to typed fields. inflate creates the tree, adds it to the parent only when
 * asked, and passes the root to bind. bind checks the two children in order and throws for the
 * first one missing. Only when both are present does it construct the binding.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemPostImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleImageView ivCover;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all three references non-null. root and the
   * private rootView are the same object.
   */
  private ItemPostImgBinding(@NonNull RelativeLayout rootView, @NonNull SimpleImageView ivCover,
      @NonNull RelativeLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that bind receives the item root rather than the
    // parent. When attachToParent is true, parent must not be null.
    View root = null;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_post_img, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_post_img, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both required ids come from com.torbebex.common.R. The first one not found is reported by name in
   * a NullPointerException.
   */
  @NonNull
  public static ItemPostImgBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // Example: if iv_cover is present but tv_name is not, id has moved on to tv_name before the
      // second break, so the message names tv_name.
      id = com.torbebex.common.R.id.iv_cover;
      SimpleImageView ivCover = rootView.findViewById(com.torbebex.common.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      // Cast between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before tv_name is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.torbebex.common.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPostImgBinding((RelativeLayout) rootView, ivCover, root, tvName);
    }
    // Reached only through a break, with id set to the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
