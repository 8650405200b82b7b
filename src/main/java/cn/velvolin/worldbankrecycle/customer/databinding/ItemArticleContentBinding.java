/*
 * Binds the item_article_content row: a SimpleImageView cover, an info text and an MdmTextView
 * name inside a RelativeLayout root. inflate creates the tree without attaching it and can then
 * add it to a parent before handing it to bind. bind tries the cover, then the info text, then the
 * name. It throws a NullPointerException carrying the resource name of the first view not found;
 * otherwise it returns a binding whose fields stay fixed for its lifetime.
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
import com.torbebex.common.widgets.MdmTextView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemArticleContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleImageView ivCover;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final MdmTextView tvName;

  private ItemArticleContentBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageView ivCover, @NonNull RelativeLayout root, @NonNull TextView tvInfo,
      @NonNull MdmTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.root = root;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_article_content, parent, false): XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_article_content, parent, false));
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivCover and tvName take their ids from com.torbebex.common.R, so the layout must use those
      // ids. The declared types must also match, or the lookup fails with ClassCastException.
      id = com.torbebex.common.R.id.iv_cover;
      SimpleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast and reused as the field root. A root of another
      // layout type throws ClassCastException instead of the missing-id exception.
      RelativeLayout root = (RelativeLayout) rootView;

      // tv_info is the one id here taken from this module's R.
      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      MdmTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemArticleContentBinding((RelativeLayout) rootView, ivCover, root, tvInfo, tvName
          );
    }
    // For example, if the layout lacks tv_info, id still holds R.id.tv_info, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
