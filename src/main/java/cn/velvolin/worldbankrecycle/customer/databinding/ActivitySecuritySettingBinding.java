/*
 * Binds the activity_security_setting layout to typed, final view fields. Both inflate overloads
 * build the root view, optionally attach it to a parent, and then hand it to bind. bind looks up
 * each required view by ID beneath that root, in a fixed order. It either returns a fully
 * populated instance or throws a NullPointerException naming the first ID it could not find, so
 * callers do not receive a partly filled binding.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Instances come only from the private constructor, which only bind calls after every lookup has
 * succeeded, so each public field is non-null once an instance exists. The class holds no state
 * beyond these final references.
 */
public final class ActivitySecuritySettingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot. Its type is
   * LinearLayout because bind casts the view it receives to that type, which throws
   * ClassCastException if the layout root is any other view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslBindAlipay;

  @NonNull
  public final ConstraintLayout cslBindWx;

  @NonNull
  public final ConstraintLayout cslCancelAccount;

  @NonNull
  public final ConstraintLayout cslCheckphone;

  @NonNull
  public final ConstraintLayout cslResetPwd;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAlipayName;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvResetPwd;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusAlipay;

  @NonNull
  public final TextView tvStatusWx;

  @NonNull
  public final TextView tvWxName;

  /**
   * Only assigns fields; all lookups and null checks have already been done in bind.
   */
  private ActivitySecuritySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslBindAlipay, @NonNull ConstraintLayout cslBindWx,
      @NonNull ConstraintLayout cslCancelAccount, @NonNull ConstraintLayout cslCheckphone,
      @NonNull ConstraintLayout cslResetPwd, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LinearLayout llTips, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAlipayName,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvResetPwd, @NonNull TextView tvStatus, @NonNull TextView tvStatusAlipay,
      @NonNull TextView tvStatusWx, @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.cslBindAlipay = cslBindAlipay;
    this.cslBindWx = cslBindWx;
    this.cslCancelAccount = cslCancelAccount;
    this.cslCheckphone = cslCheckphone;
    this.cslResetPwd = cslResetPwd;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.llTips = llTips;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAlipayName = tvAlipayName;
    this.tvCancelAccount = tvCancelAccount;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResetPwd = tvResetPwd;
    this.tvStatus = tvStatus;
    this.tvStatusAlipay = tvStatusAlipay;
    this.tvStatusWx = tvStatusWx;
    this.tvWxName = tvWxName;
  }

  /**
   * Returns the exact view that bind received, so the whole bound hierarchy is reachable from it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the caller must add the returned root to a container or
   * window itself.
   */
  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater the instanceof test holds, so the call goes to
    // XMLParseInstrumentation.inflate. Both branches pass false as the attach flag, so neither of
    // them adds the root to parent.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_security_setting, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,
          R.layout.activity_security_setting, parent, false);
    }
    // Attachment happens only here, because both inflate calls above pass false. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Each step assigns id first and breaks on null, so lookups stop at the first missing view.
    // For example, if csl_bind_alipay is found but csl_bind_wx is not, control leaves the block
    // with id set to csl_bind_wx and no later lookups run.
    missingId: {
      // IDs here come from both com.welretec.recyclecustomer.R and
      // cn.velvolin.worldbankrecycle.customer.R. Each must match a view in this root's hierarchy,
      // because findViewById searches only the root and its descendants.
      id = com.welretec.recyclecustomer.R.id.csl_bind_alipay;
      ConstraintLayout cslBindAlipay = rootView.findViewById(id);
      if (cslBindAlipay == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.csl_bind_wx;
      ConstraintLayout cslBindWx = rootView.findViewById(id);
      if (cslBindWx == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.csl_cancel_account;
      ConstraintLayout cslCancelAccount = rootView.findViewById(id);
      if (cslCancelAccount == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.csl_checkphone;
      ConstraintLayout cslCheckphone = rootView.findViewById(id);
      if (cslCheckphone == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.csl_reset_pwd;
      ConstraintLayout cslResetPwd = rootView.findViewById(id);
      if (cslResetPwd == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_alipay_name;
      TextView tvAlipayName = rootView.findViewById(id);
      if (tvAlipayName == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = rootView.findViewById(id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_resetPwd;
      TextView tvResetPwd = rootView.findViewById(id);
      if (tvResetPwd == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_status_alipay;
      TextView tvStatusAlipay = rootView.findViewById(id);
      if (tvStatusAlipay == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_status_wx;
      TextView tvStatusWx = rootView.findViewById(id);
      if (tvStatusWx == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_wx_name;
      TextView tvWxName = rootView.findViewById(id);
      if (tvWxName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ActivitySecuritySettingBinding((LinearLayout) rootView, cslBindAlipay, cslBindWx,
          cslCancelAccount, cslCheckphone, cslResetPwd, image1, image2, image3, llTips, tv1, tv2,
          tv3, tvAlipayName, tvCancelAccount, tvPhoneNumber, tvResetPwd, tvStatus, tvStatusAlipay,
          tvStatusWx, tvWxName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For an
    // ID unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
