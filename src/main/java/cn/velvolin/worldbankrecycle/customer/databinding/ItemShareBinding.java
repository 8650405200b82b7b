/*
 * Binds the item_share layout, a RelativeLayout root holding a cover image and a title text,
 * through the same inflate-then-bind path: inflation produces the root, and bind returns a binding
 * only when both children are found.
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

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references unchecked; bind has already rejected a null cover or title.
   */
  private ItemShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull RelativeLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_share, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,R.layout.item_share, parent, false);
    }

    // parent is dereferenced only here, so a null parent is fine unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_cover comes from the common library's R class while tv_title comes from this module's
      // own, so each id must exist in the module it names.
      id = com.torbebex.common.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(com.torbebex.common.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      // The cast leaves id at iv_cover, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShareBinding((RelativeLayout) rootView, ivCover, root, tvTitle);
    }
    // Only the first missing id is reported; when iv_cover is absent, tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
