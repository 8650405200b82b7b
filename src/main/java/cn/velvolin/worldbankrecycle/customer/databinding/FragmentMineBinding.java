/*
 * Binds the fragment_mine layout, a ConstraintLayout top view with twenty-five required children,
 * to final typed fields. These include a DotsIndicator, a ViewPager, a SimpleImageView, layouts,
 * images and text views. The flow matches the other bindings: inflate builds the tree unattached,
 * optionally adds it to the parent, then calls bind. bind searches for each child by id in a fixed
 * order and builds the holder only once all twenty-five are found. Otherwise it throws with the
 * resource name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * This binding has no separate root field, so the top ConstraintLayout is reachable only through
   * this field via getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWithdrawHint;

  @NonNull
  public final ConstraintLayout clAccountBind;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWithdrawHint;

  /**
   * A view class from a third-party library; the layout must declare that exact class, or the
   * typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final DotsIndicator dotAccount;

  /**
   * The layout's iv_avatar element must be this class from the common module, not a plain
   * ImageView, for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SimpleImageView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBoard;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMyAppeal;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWithdrawHint;

  @NonNull
  public final TextView unloginTip;

  @NonNull
  public final ViewPager vpMineAccount;

  /**
   * The arguments appear in the same order that bind searches for them, so a new view needs an
   * added parameter, field, assignment and lookup in matching positions.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnWithdrawHint,
      @NonNull ConstraintLayout clAccountBind, @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWithdrawHint,
      @NonNull DotsIndicator dotAccount, @NonNull SimpleImageView ivAvatar,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivRealName, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llBoard, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llMyAppeal, @NonNull LinearLayout llMyOrder,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llSetting, @NonNull TextView redPoint,
      @NonNull RelativeLayout rlMsg, @NonNull TextView tvName, @NonNull TextView tvWithdrawHint,
      @NonNull TextView unloginTip, @NonNull ViewPager vpMineAccount) {
    this.rootView = rootView;
    this.btnWithdrawHint = btnWithdrawHint;
    this.clAccountBind = clAccountBind;
    this.clLogin = clLogin;
    this.clTop = clTop;
    this.clWithdrawHint = clWithdrawHint;
    this.dotAccount = dotAccount;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.ivRealName = ivRealName;
    this.llAboutUs = llAboutUs;
    this.llAccount = llAccount;
    this.llBoard = llBoard;
    this.llBtn = llBtn;
    this.llFeedback = llFeedback;
    this.llHelp = llHelp;
    this.llMyAppeal = llMyAppeal;
    this.llMyOrder = llMyOrder;
    this.llPrivacy = llPrivacy;
    this.llSetting = llSetting;
    this.redPoint = redPoint;
    this.rlMsg = rlMsg;
    this.tvName = tvName;
    this.tvWithdrawHint = tvWithdrawHint;
    this.unloginTip = unloginTip;
    this.vpMineAccount = vpMineAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is unparented and the caller
    // attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater this check holds, so the layout is inflated through
    // XMLParseInstrumentation.inflate with attaching turned off.
    if(!(inflater instanceof LayoutInflater)){

          root = inflater.inflate(R.layout.fragment_mine, parent, false);

    }else{

      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater,R.layout.fragment_mine, parent, false);

    };
    // Attaching after inflation keeps the layout's own top view as bind's argument. A null parent
    // with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind is thrown after an attached view was already added to parent, so a
    // failed call can leave that view in the container.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its search, so after a break id names exactly the view
    // not found. Every findViewById walks the subtree, so one call runs up to twenty-five
    // searches; keeping the returned instance avoids repeating them.
    missingId: {
      id = com.welretec.recyclecustomer.R.id.btn_withdraw_hint;
      // findViewById is generic, so a view found under this id but of another class throws a
      // ClassCastException here instead of reaching the missing-view message.
      TextView btnWithdrawHint = rootView.findViewById(id);
      if (btnWithdrawHint == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.cl_account_bind;
      ConstraintLayout clAccountBind = rootView.findViewById(id);
      if (clAccountBind == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.cl_login;
      ConstraintLayout clLogin = rootView.findViewById(id);
      if (clLogin == null) {
        break missingId;
      }

      // cl_top and ll_btn use this module's R class. tv_name uses com.torbebex.common.R, and the
      // other twenty-two ids use com.welretec.recyclecustomer.R; only the integer values are
      // matched.
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.cl_withdraw_hint;
      ConstraintLayout clWithdrawHint = rootView.findViewById(id);
      if (clWithdrawHint == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.dot_account;
      DotsIndicator dotAccount = rootView.findViewById(id);
      if (dotAccount == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_avatar;
      SimpleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_real_name;
      ImageView ivRealName = rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_about_us;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_board;
      LinearLayout llBoard = rootView.findViewById(id);
      if (llBoard == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_help;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_my_appeal;
      LinearLayout llMyAppeal = rootView.findViewById(id);
      if (llMyAppeal == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_my_order;
      LinearLayout llMyOrder = rootView.findViewById(id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.red_point;
      TextView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rl_msg;
      RelativeLayout rlMsg = rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_withdraw_hint;
      TextView tvWithdrawHint = rootView.findViewById(id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.unlogin_tip;
      TextView unloginTip = rootView.findViewById(id);
      if (unloginTip == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.vp_mine_account;
      ViewPager vpMineAccount = rootView.findViewById(id);
      if (vpMineAccount == null) {
        break missingId;
      }

      // The top view is cast only here, after all lookups succeed. A non-ConstraintLayout root
      // therefore fails with a ClassCastException only when no child is missing.
      return new FragmentMineBinding((ConstraintLayout) rootView, btnWithdrawHint, clAccountBind,
          clLogin, clTop, clWithdrawHint, dotAccount, ivAvatar, ivQrcode, ivRealName, llAboutUs,
          llAccount, llBoard, llBtn, llFeedback, llHelp, llMyAppeal, llMyOrder, llPrivacy, llSetting,
          redPoint, rlMsg, tvName, tvWithdrawHint, unloginTip, vpMineAccount);
    }
    // Example: if red_point is absent, the nineteen views before it were found and id holds its
    // value. The message then ends with a name of the form package:id/red_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
