/*
 * Binds the item_article_top row, whose RelativeLayout root holds a SimpleImageView cover, a
 * ShadowView and a name TextView. bind resolves them in the order cover, shadow, name. The first
 * lookup that returns null breaks out of the labeled block, and the exception is built from the id
 * left in id. The root is cast rather than looked up and is kept both as getRoot() and as root.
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
import com.kokuma.commenlib.view.ShadowView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemArticleTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleImageView ivCover;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TextView tvName;

  private ItemArticleTopBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageView ivCover, @NonNull RelativeLayout root,
      @NonNull ShadowView shadowView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.root = root;
    this.shadowView = shadowView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_article_top, parent, false): XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_article_top, parent, false));
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.torbebex.common.R.id.iv_cover;
      SimpleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      // shadowView uses this module's R id, while the cover and name ids come from another
      // module's R class.
      id = R.id.shadowView;
      ShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      // The variable is declared as a plain TextView, so any view with this id that extends
      // TextView passes the cast.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point, so every field of the new binding is
      // non-null, as its annotation states.
      return new ItemArticleTopBinding((RelativeLayout) rootView, ivCover, root, shadowView, tvName
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
