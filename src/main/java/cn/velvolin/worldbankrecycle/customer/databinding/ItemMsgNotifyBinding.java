/*
 * Binds the item_msg_notify layout, a RelativeLayout root with an icon, a status container, a read
 * marker view and info, name, no, yes, status and time texts. inflate inflates without attaching,
 * adds the view to the parent only on request, and calls bind; bind also accepts a view inflated
 * elsewhere. bind checks nine children in field order and throws a NullPointerException naming the
 * first missing id, so a built binding never holds a null view.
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

import com.torbebex.common.widgets.MdmTextView;

public final class ItemMsgNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlStatus;

  /**
   * Same instance as rootView, set by the cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final MdmTextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed only as View, so any view class with the v_read id passes the lookup.
   */
  @NonNull
  public final View vRead;

  private ItemMsgNotifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout root, @NonNull TextView tvInfo,
      @NonNull MdmTextView tvName, @NonNull TextView tvNo, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvYes, @NonNull View vRead) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlStatus = rlStatus;
    this.root = root;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvYes = tvYes;
    this.vRead = vRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view;
    if (!(inflater instanceof LayoutInflater)){
      view = inflater.inflate(R.layout.item_msg_notify, parent, false);
    }else{
      view = com.openrum.sdk.agent.engine.external.XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_msg_notify, parent, false);
    }

    // addView runs only after inflation with attach false; passing true with a null parent throws
    // a NullPointerException here.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemMsgNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: with tv_no and v_read both absent, the block breaks at tv_no,
    // so the message names tv_no and the later lookups never run.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      // Unchecked cast after the first two lookups; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      // findViewById is generic, so a view with this id that is not an MdmTextView fails with
      // ClassCastException on assignment rather than with the missing-view error.
      MdmTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // Ids come from three R classes: tv_status from com.welretec.recyclecustomer, tv_name and
      // tv_time from com.torbebex.common, and the rest from this module.
      id = com.welretec.recyclecustomer.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.v_read;
      View vRead = rootView.findViewById(id);
      if (vRead == null) {
        break missingId;
      }

      return new ItemMsgNotifyBinding((RelativeLayout) rootView, ivIcon, rlStatus, root, tvInfo,
          tvName, tvNo, tvStatus, tvTime, tvYes, vRead);
    }
    // Reached only through a break, so id is the first unresolved lookup; getResourceName supplies
    // its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
