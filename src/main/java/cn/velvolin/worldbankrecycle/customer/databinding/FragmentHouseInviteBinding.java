/*
 * Binds the fragment_house_invite layout to final public fields. Its LinearLayout root holds a
 * RelativeLayout, five TextViews, two ImageViews and a nested LinearLayout. inflate parses the
 * layout through XMLParseInstrumentation for any non-null inflater, optionally attaches it, and
 * calls bind. bind resolves nine views in order and stops at the first missing one. Four of its
 * ids come from this module's R, and the rest are read through the R classes of the
 * com.welretec.recyclecustomer and com.torbebex.common packages.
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

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentHouseInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cc1;

  @NonNull
  public final TextView houseInviteCancelTv;

  @NonNull
  public final TextView houseInviteQrcodeTv;

  @NonNull
  public final TextView houseInviteWechatTv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  /**
   * Takes the nine views in the order bind finds them; it is private, so every instance has all
   * fields non-null.
   */
  private FragmentHouseInviteBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cc1,
      @NonNull TextView houseInviteCancelTv, @NonNull TextView houseInviteQrcodeTv,
      @NonNull TextView houseInviteWechatTv, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCode, @NonNull LinearLayout llContent, @NonNull TextView tvName,
      @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.cc1 = cc1;
    this.houseInviteCancelTv = houseInviteCancelTv;
    this.houseInviteQrcodeTv = houseInviteQrcodeTv;
    this.houseInviteWechatTv = houseInviteWechatTv;
    this.ivAvatar = ivAvatar;
    this.ivCode = ivCode;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Any non-null inflater takes the XMLParseInstrumentation branch below. Inflation never
   * attaches; the root is added to parent only when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentHouseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the monitoring SDK's instrumentation.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_house_invite, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,
          R.layout.fragment_house_invite, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cc1;
      RelativeLayout cc1 = rootView.findViewById(id);
      if (cc1 == null) {
        break missingId;
      }

      id = R.id.house_invite_cancel_tv;
      TextView houseInviteCancelTv = rootView.findViewById(id);
      if (houseInviteCancelTv == null) {
        break missingId;
      }

      id = R.id.house_invite_qrcode_tv;
      TextView houseInviteQrcodeTv = rootView.findViewById(id);
      if (houseInviteQrcodeTv == null) {
        break missingId;
      }

      id = R.id.house_invite_wechat_tv;
      TextView houseInviteWechatTv = rootView.findViewById(id);
      if (houseInviteWechatTv == null) {
        break missingId;
      }

      // From here on, ids are read from other packages' R classes rather than this module's R. A
      // failure still reports the id through getResourceName, whose result includes the package.
      id = com.welretec.recyclecustomer.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // tv_name comes from the com.torbebex.common R class, while tv_name2 below comes from
      // com.welretec.recyclecustomer.
      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      return new FragmentHouseInviteBinding((LinearLayout) rootView, cc1, houseInviteCancelTv,
          houseInviteQrcodeTv, houseInviteWechatTv, ivAvatar, ivCode, llContent, tvName, tvName2);
    }
    // With nine sequential lookups, a layout missing several views reports only the first. For
    // example, if both iv_code and tv_name were absent, only iv_code would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
