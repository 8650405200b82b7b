/*
 * Gives typed access to the activity_code_login layout, whose root must be a RelativeLayout and
 * which holds eighteen child views, among them a CleanableEditText, a CheckBox and a WebView.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind resolves
 * every child by id from this module's R class, in alphabetical field order, and creates the
 * binding only when none is missing, so all public fields of an instance are non-null. A failed
 * lookup ends bind with a NullPointerException carrying the missing view's resource name.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.CleanableEditText;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alipayLoginIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clWeb;

  @NonNull
  public final CheckBox codeLoginAgreementCb;

  @NonNull
  public final ImageView codeLoginBackIv;

  @NonNull
  public final TextView codeLoginNextTv;

  @NonNull
  public final CleanableEditText codeLoginPhoneEt;

  @NonNull
  public final TextView codeLoginToAgreementTv;

  @NonNull
  public final TextView codeLoginToUserTv;

  /**
   * Typed as plain View, so any widget class with the divider id satisfies the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView forgetPassTv;

  @NonNull
  public final TextView protect;

  @NonNull
  public final LinearLayout thirdLoginLayout;

  @NonNull
  public final TextView toPassLoginTv;

  @NonNull
  public final TextView tvOneKeyLogin;

  /**
   * Only the reference from the layout is held; nothing here configures the WebView.
   */
  @NonNull
  public final WebView web;

  @NonNull
  public final ImageView wechatLoginIv;

  @NonNull
  public final TextView welcome;

  /**
   * Takes the root plus the eighteen children in field order; since several parameters share a
   * type, such as TextView, swapping two arguments would still compile, so the order in bind's
   * call must match this list.
   */
  private ActivityCodeLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alipayLoginIv, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout clWeb, @NonNull CheckBox codeLoginAgreementCb,
      @NonNull ImageView codeLoginBackIv, @NonNull TextView codeLoginNextTv,
      @NonNull CleanableEditText codeLoginPhoneEt, @NonNull TextView codeLoginToAgreementTv,
      @NonNull TextView codeLoginToUserTv, @NonNull View divider, @NonNull TextView forgetPassTv,
      @NonNull TextView protect, @NonNull LinearLayout thirdLoginLayout,
      @NonNull TextView toPassLoginTv, @NonNull TextView tvOneKeyLogin, @NonNull WebView web,
      @NonNull ImageView wechatLoginIv, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.alipayLoginIv = alipayLoginIv;
    this.bottomLayout = bottomLayout;
    this.clWeb = clWeb;
    this.codeLoginAgreementCb = codeLoginAgreementCb;
    this.codeLoginBackIv = codeLoginBackIv;
    this.codeLoginNextTv = codeLoginNextTv;
    this.codeLoginPhoneEt = codeLoginPhoneEt;
    this.codeLoginToAgreementTv = codeLoginToAgreementTv;
    this.codeLoginToUserTv = codeLoginToUserTv;
    this.divider = divider;
    this.forgetPassTv = forgetPassTv;
    this.protect = protect;
    this.thirdLoginLayout = thirdLoginLayout;
    this.toPassLoginTv = toPassLoginTv;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.web = web;
    this.wechatLoginIv = wechatLoginIv;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = null;
    // For any non-null inflater this test is true, because the parameter type is already
    // LayoutInflater, so inflation goes through XMLParseInstrumentation.
    if(!(inflater instanceof LayoutInflater)){
        root = inflater.inflate(R.layout.activity_code_login, parent, false);
    }else{
        root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_code_login, parent, false);
    }

    // Attaching happens only here, after inflating with false, so bind always receives the
    // RelativeLayout root; parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, and a null result breaks out of this block, so
    // the code after the block runs only on failure, with id naming the view that was absent.
    missingId: {
      id = R.id.alipay_login_iv;
      ImageView alipayLoginIv = rootView.findViewById(id);
      if (alipayLoginIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_web;
      ConstraintLayout clWeb = rootView.findViewById(id);
      if (clWeb == null) {
        break missingId;
      }

      id = R.id.code_login_agreement_cb;
      CheckBox codeLoginAgreementCb = rootView.findViewById(id);
      if (codeLoginAgreementCb == null) {
        break missingId;
      }

      id = R.id.code_login_back_iv;
      ImageView codeLoginBackIv = rootView.findViewById(id);
      if (codeLoginBackIv == null) {
        break missingId;
      }

      id = R.id.code_login_next_tv;
      TextView codeLoginNextTv = rootView.findViewById(id);
      if (codeLoginNextTv == null) {
        break missingId;
      }

      id = R.id.code_login_phone_et;
      // findViewById is generic, so if this id belongs to a view that is not a CleanableEditText
      // the assignment throws ClassCastException rather than reaching the null check.
      CleanableEditText codeLoginPhoneEt = rootView.findViewById(id);
      if (codeLoginPhoneEt == null) {
        break missingId;
      }

      id = R.id.code_login_to_agreement_tv;
      TextView codeLoginToAgreementTv = rootView.findViewById(id);
      if (codeLoginToAgreementTv == null) {
        break missingId;
      }

      id = R.id.code_login_to_user_tv;
      TextView codeLoginToUserTv = rootView.findViewById(id);
      if (codeLoginToUserTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.forget_pass_tv;
      TextView forgetPassTv = rootView.findViewById(id);
      if (forgetPassTv == null) {
        break missingId;
      }

      id = R.id.protect;
      TextView protect = rootView.findViewById(id);
      if (protect == null) {
        break missingId;
      }

      id = R.id.third_login_layout;
      LinearLayout thirdLoginLayout = rootView.findViewById(id);
      if (thirdLoginLayout == null) {
        break missingId;
      }

      id = R.id.to_pass_login_tv;
      TextView toPassLoginTv = rootView.findViewById(id);
      if (toPassLoginTv == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = rootView.findViewById(id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      id = R.id.wechat_login_iv;
      ImageView wechatLoginIv = rootView.findViewById(id);
      if (wechatLoginIv == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = rootView.findViewById(id);
      if (welcome == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; the cast is checked only here, after all
      // eighteen lookups have passed.
      return new ActivityCodeLoginBinding((RelativeLayout) rootView, alipayLoginIv, bottomLayout,
          clWeb, codeLoginAgreementCb, codeLoginBackIv, codeLoginNextTv, codeLoginPhoneEt,
          codeLoginToAgreementTv, codeLoginToUserTv, divider, forgetPassTv, protect,
          thirdLoginLayout, toPassLoginTv, tvOneKeyLogin, web, wechatLoginIv, welcome);
    }
    // Example: with every view present except web, the search stops at web, so wechat_login_iv and
    // welcome are never looked up and the message names the web id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
