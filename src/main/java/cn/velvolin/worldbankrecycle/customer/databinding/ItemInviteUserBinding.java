/*
 * Binds the item_invite_user layout, a RelativeLayout root with an avatar image, a content
 * container and info, name and time texts. inflate never attaches inside the inflater, adds the
 * view to the parent afterwards only on request, then hands it to bind. bind checks the five
 * children in order, stops at the first absent one, and throws a NullPointerException with its
 * resource name. Unlike most of these bindings, the root is not exposed as a separate public
 * field; only getRoot returns it.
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

public final class ItemInviteUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The element with this id must be a SimpleImageView: findViewById is generic, so the assignment
   * casts the result, and a view of another class throws ClassCastException.
   */
  @NonNull
  public final SimpleImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemInviteUserBinding(@NonNull RelativeLayout rootView, @NonNull SimpleImageView ivAvatar,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlContent = rlContent;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view;
    if (!(inflater instanceof LayoutInflater)){
      view = inflater.inflate(R.layout.item_invite_user, parent, false);
    }else{
      view = com.openrum.sdk.agent.engine.external.XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_invite_user, parent, false);
    }

    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemInviteUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here come from three R classes: com.welretec.recyclecustomer, this module, and
      // com.torbebex.common. Each lookup must use the class that defines the id used in the layout, or
      // findViewById returns null and bind throws.
      id = com.welretec.recyclecustomer.R.id.iv_avatar;
      SimpleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast is unchecked: a root of another type throws ClassCastException here, after
      // all child lookups have succeeded.
      return new ItemInviteUserBinding((RelativeLayout) rootView, ivAvatar, rlContent, tvInfo,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
