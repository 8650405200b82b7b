/*
 * Binds the item_post_order_detail layout, a RelativeLayout root with nine required children, to
 * typed fields. The children are an avatar SimpleImageView, an ImageView, a nested RelativeLayout,
 * several text views including an MdmTextView, and a divider View. inflate builds the tree,
 * optionally adds it to a parent, and delegates to bind. bind resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first one missing. Unlike the other item
 * bindings, there is no public root field; the root is reached only through getRoot.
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

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.torbebex.common.widgets.MdmTextView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemPostOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleImageView ivAvatar;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final MdmTextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller, and it calls only after all nine lookups return views.
   * Every field is therefore non-null.
   */
  private ItemPostOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageView ivAvatar, @NonNull ImageView ivSmile,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvInfo, @NonNull MdmTextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvWeight,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSmile = ivSmile;
    this.rlContent = rlContent;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvWeight = tvWeight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done with addView afterwards. This keeps the item root as
    // the value bind searches, and it needs a non-null parent when attachToParent is true.
    View root = null;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_post_order_detail, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_post_order_detail, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in declaration order, and the first missing one is named in the exception.
   * The ids mix this module's R, com.welretec.recyclecustomer.R and com.torbebex.common.R. Keep each
   * lookup on the R class that owns the id used by the layout.
   */
  @NonNull
  public static ItemPostOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // iv_avatar is resolved through com.welretec.recyclecustomer.R, while the next four ids use
      // this module's R. Example: if ivSmile is missing, id is R.id.iv_smile at the break.
      id = com.welretec.recyclecustomer.R.id.iv_avatar;
      SimpleImageView ivAvatar = rootView.findViewById(com.welretec.recyclecustomer.R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_smile;
      ImageView ivSmile = rootView.findViewById(R.id.iv_smile);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      MdmTextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      // tv_name comes from com.torbebex.common.R. This is the same id the other item bindings use
      // for their tv_name lookups.
      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.torbebex.common.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      // view_line is resolved through this module's R, the same id reference used by the appeal
      // list binding.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root tag is not a RelativeLayout. The
      // cast comes after every child lookup has succeeded.
      return new ItemPostOrderDetailBinding((RelativeLayout) rootView, ivAvatar, ivSmile, rlContent,
          tvInfo, tvLevel, tvName, tvStatus, tvWeight, viewLine);
    }
    // id holds the last id assigned before the break, which is the first absent child.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
