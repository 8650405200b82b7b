/*
 * Wraps the activity_my_qr_code layout in a holder of ten views under a LinearLayout root, among
 * them a SimpleImageView, an ImageView, three LinearLayouts, a TopTitleView and an MdmTextView.
 * Views are looked up once in bind, which either fills every field or throws NullPointerException
 * naming the first missing view. inflate only builds the tree and forwards its root to bind, and
 * the holder never looks views up again.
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
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cc1;

  @NonNull
  public final SimpleImageView ivAvatar;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final MdmTextView tvName;

  @NonNull
  public final TextView tvName2;

  /**
   * Private, so an instance exists only once bind has found all ten views.
   */
  private ActivityMyQrCodeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cc1,
      @NonNull SimpleImageView ivAvatar, @NonNull ImageView ivCode, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llShare, @NonNull TopTitleView topView,
      @NonNull TextView tvHint, @NonNull MdmTextView tvName, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.cc1 = cc1;
    this.ivAvatar = ivAvatar;
    this.ivCode = ivCode;
    this.llContent = llContent;
    this.llSave = llSave;
    this.llShare = llShare;
    this.topView = topView;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // inflater is statically a LayoutInflater, so only null makes this true, and that call throws
    // NullPointerException; every non-null inflater uses XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    } else {
      // attachToRoot is false in both branches, which keeps the parent as a source of layout
      // params only.
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_my_qr_code, parent, false);
    }
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Ids come from this module's R, com.welretec.recyclecustomer.R and com.torbebex.common.R. Each
    // lookup sets id first so a failure reports the right name.
    missingId: {
      id = R.id.cc1;
      RelativeLayout cc1 = rootView.findViewById(R.id.cc1);
      if (cc1 == null) {
        break missingId;
      }

      // Example: when cc1 is found but iv_avatar is not, id holds iv_avatar's id at the break and
      // the message names iv_avatar.
      id = com.welretec.recyclecustomer.R.id.iv_avatar;
      SimpleImageView ivAvatar = rootView.findViewById(com.welretec.recyclecustomer.R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_code;
      ImageView ivCode = rootView.findViewById(com.welretec.recyclecustomer.R.id.iv_code);
      if (ivCode == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(com.welretec.recyclecustomer.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(com.welretec.recyclecustomer.R.id.ll_save);
      if (llSave == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(com.welretec.recyclecustomer.R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(com.welretec.recyclecustomer.R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      // tv_name is looked up as an MdmTextView; a view with that id of another type fails with
      // ClassCastException at this assignment.
      MdmTextView tvName = rootView.findViewById(com.torbebex.common.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_name2);
      if (tvName2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityMyQrCodeBinding((LinearLayout) rootView, cc1, ivAvatar, ivCode, llContent,
          llSave, llShare, topView, tvHint, tvName, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never see a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
