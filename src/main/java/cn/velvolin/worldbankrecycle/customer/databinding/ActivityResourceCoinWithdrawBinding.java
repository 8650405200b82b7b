/*
 * Holds a direct reference to each view of the activity_resource_coin_withdraw layout, so callers
 * reach them as fields instead of looking them up by ID. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each of the 35 child views by ID, stops at the
 * first one that is absent and throws a NullPointerException naming it, and otherwise passes them
 * all to the private constructor. Every field is final and set once there, and getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityResourceCoinWithdrawBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; it is reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view that bind found under the ID with the matching
   * snake_case name, for example alipay_type_add_tv for alipayTypeAddTv. None can be null, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView alipayTypeAddTv;

  @NonNull
  public final CheckBox alipayTypeCheckCb;

  @NonNull
  public final CheckBox cbCardBind;

  @NonNull
  public final ConstraintLayout clBankCardManager;

  @NonNull
  public final ConstraintLayout clCardAdd;

  @NonNull
  public final ConstraintLayout clCardBind;

  @NonNull
  public final TextView coinWithdrawAllTv;

  @NonNull
  public final TextView coinWithdrawAvailableCountTv;

  @NonNull
  public final ImageView coinWithdrawBackIv;

  @NonNull
  public final CleanableEditText coinWithdrawSumEt;

  @NonNull
  public final TextView confirmWithdrawTv;

  @NonNull
  public final ImageView ivAddArrow;

  @NonNull
  public final ImageView ivCardAdd;

  @NonNull
  public final ImageView ivCardBind;

  @NonNull
  public final ImageView ivCardManager;

  @NonNull
  public final ImageView ivManagerArrow;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCardAdd;

  @NonNull
  public final TextView tvCardBind;

  @NonNull
  public final TextView tvCardManager;

  @NonNull
  public final TextView tvRuleContent1;

  @NonNull
  public final TextView tvRuleContent2;

  @NonNull
  public final TextView tvRuleContent3;

  @NonNull
  public final TextView tvRuleContent4;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final LinearLayout withdrawCountLayout;

  @NonNull
  public final LinearLayout withdrawRuleLayout;

  @NonNull
  public final TextView withdrawRulesTv;

  @NonNull
  public final LinearLayout withdrawTypeLayout;

  @NonNull
  public final TextView wxpayTypeAddTv;

  @NonNull
  public final CheckBox wxpayTypeCheckCb;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all 35
   * lookups returned non-null.
   */
  private ActivityResourceCoinWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alipayTypeAddTv, @NonNull CheckBox alipayTypeCheckCb,
      @NonNull CheckBox cbCardBind, @NonNull ConstraintLayout clBankCardManager,
      @NonNull ConstraintLayout clCardAdd, @NonNull ConstraintLayout clCardBind,
      @NonNull TextView coinWithdrawAllTv, @NonNull TextView coinWithdrawAvailableCountTv,
      @NonNull ImageView coinWithdrawBackIv, @NonNull CleanableEditText coinWithdrawSumEt,
      @NonNull TextView confirmWithdrawTv, @NonNull ImageView ivAddArrow,
      @NonNull ImageView ivCardAdd, @NonNull ImageView ivCardBind, @NonNull ImageView ivCardManager,
      @NonNull ImageView ivManagerArrow, @NonNull View line, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlWechat, @NonNull LinearLayout tips,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvCardAdd,
      @NonNull TextView tvCardBind, @NonNull TextView tvCardManager,
      @NonNull TextView tvRuleContent1, @NonNull TextView tvRuleContent2,
      @NonNull TextView tvRuleContent3, @NonNull TextView tvRuleContent4,
      @NonNull TextView tvRuleTitle, @NonNull LinearLayout withdrawCountLayout,
      @NonNull LinearLayout withdrawRuleLayout, @NonNull TextView withdrawRulesTv,
      @NonNull LinearLayout withdrawTypeLayout, @NonNull TextView wxpayTypeAddTv,
      @NonNull CheckBox wxpayTypeCheckCb) {
    this.rootView = rootView;
    this.alipayTypeAddTv = alipayTypeAddTv;
    this.alipayTypeCheckCb = alipayTypeCheckCb;
    this.cbCardBind = cbCardBind;
    this.clBankCardManager = clBankCardManager;
    this.clCardAdd = clCardAdd;
    this.clCardBind = clCardBind;
    this.coinWithdrawAllTv = coinWithdrawAllTv;
    this.coinWithdrawAvailableCountTv = coinWithdrawAvailableCountTv;
    this.coinWithdrawBackIv = coinWithdrawBackIv;
    this.coinWithdrawSumEt = coinWithdrawSumEt;
    this.confirmWithdrawTv = confirmWithdrawTv;
    this.ivAddArrow = ivAddArrow;
    this.ivCardAdd = ivCardAdd;
    this.ivCardBind = ivCardBind;
    this.ivCardManager = ivCardManager;
    this.ivManagerArrow = ivManagerArrow;
    this.line = line;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
    this.tips = tips;
    this.titleLayout = titleLayout;
    this.tvCardAdd = tvCardAdd;
    this.tvCardBind = tvCardBind;
    this.tvCardManager = tvCardManager;
    this.tvRuleContent1 = tvRuleContent1;
    this.tvRuleContent2 = tvRuleContent2;
    this.tvRuleContent3 = tvRuleContent3;
    this.tvRuleContent4 = tvRuleContent4;
    this.tvRuleTitle = tvRuleTitle;
    this.withdrawCountLayout = withdrawCountLayout;
    this.withdrawRuleLayout = withdrawRuleLayout;
    this.withdrawRulesTv = withdrawRulesTv;
    this.withdrawTypeLayout = withdrawTypeLayout;
    this.wxpayTypeAddTv = wxpayTypeAddTv;
    this.wxpayTypeCheckCb = wxpayTypeCheckCb;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not resolved against any container,
    // and nothing is attached; the caller must place getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;

    // A non-null inflater always satisfies this instanceof test, so in that case the else branch
    // runs and the layout is inflated through XMLParseInstrumentation.inflate.
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.activity_resource_coin_withdraw, parent, false);
    }else{
      // The attach flag passed to inflation is always false; parent only supplies layout
      // parameters here, and attaching is done separately below.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_resource_coin_withdraw, parent, false);
    }
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so both inflate overloads fail
    // the same way if the layout lacks a required ID.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a RelativeLayout. If every lookup succeeds but
   * the root has another type, the cast in the return statement throws a ClassCastException.
   */
  @NonNull
  public static ActivityResourceCoinWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block, so after any break it still holds the ID that
    // failed. Example: if cb_card_bind is absent, the first two lookups succeed, the third breaks
    // with id = R.id.cb_card_bind, and the exception message names that resource.
    missingId: {
      id = R.id.alipay_type_add_tv;
      // findViewById searches rootView and all of its descendants and returns the first match. The
      // checks run in this fixed order, so when several views are missing only the first in the
      // list is reported.
      TextView alipayTypeAddTv = rootView.findViewById(id);
      if (alipayTypeAddTv == null) {
        break missingId;
      }

      id = R.id.alipay_type_check_cb;
      CheckBox alipayTypeCheckCb = rootView.findViewById(id);
      if (alipayTypeCheckCb == null) {
        break missingId;
      }

      id = R.id.cb_card_bind;
      CheckBox cbCardBind = rootView.findViewById(id);
      if (cbCardBind == null) {
        break missingId;
      }

      id = R.id.cl_bank_card_manager;
      ConstraintLayout clBankCardManager = rootView.findViewById(id);
      if (clBankCardManager == null) {
        break missingId;
      }

      id = R.id.cl_card_add;
      ConstraintLayout clCardAdd = rootView.findViewById(id);
      if (clCardAdd == null) {
        break missingId;
      }

      id = R.id.cl_card_bind;
      ConstraintLayout clCardBind = rootView.findViewById(id);
      if (clCardBind == null) {
        break missingId;
      }

      id = R.id.coin_withdraw_all_tv;
      TextView coinWithdrawAllTv = rootView.findViewById(id);
      if (coinWithdrawAllTv == null) {
        break missingId;
      }

      id = R.id.coin_withdraw_available_count_tv;
      TextView coinWithdrawAvailableCountTv = rootView.findViewById(id);
      if (coinWithdrawAvailableCountTv == null) {
        break missingId;
      }

      id = R.id.coin_withdraw_back_iv;
      ImageView coinWithdrawBackIv = rootView.findViewById(id);
      if (coinWithdrawBackIv == null) {
        break missingId;
      }

      id = R.id.coin_withdraw_sum_et;
      CleanableEditText coinWithdrawSumEt = rootView.findViewById(id);
      if (coinWithdrawSumEt == null) {
        break missingId;
      }

      id = R.id.confirm_withdraw_tv;
      TextView confirmWithdrawTv = rootView.findViewById(id);
      if (confirmWithdrawTv == null) {
        break missingId;
      }

      id = R.id.iv_add_arrow;
      ImageView ivAddArrow = rootView.findViewById(id);
      if (ivAddArrow == null) {
        break missingId;
      }

      id = R.id.iv_card_add;
      ImageView ivCardAdd = rootView.findViewById(id);
      if (ivCardAdd == null) {
        break missingId;
      }

      id = R.id.iv_card_bind;
      ImageView ivCardBind = rootView.findViewById(id);
      if (ivCardBind == null) {
        break missingId;
      }

      id = R.id.iv_card_manager;
      ImageView ivCardManager = rootView.findViewById(id);
      if (ivCardManager == null) {
        break missingId;
      }

      id = R.id.iv_manager_arrow;
      ImageView ivManagerArrow = rootView.findViewById(id);
      if (ivManagerArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.tips;
      LinearLayout tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_add;
      TextView tvCardAdd = rootView.findViewById(id);
      if (tvCardAdd == null) {
        break missingId;
      }

      id = R.id.tv_card_bind;
      TextView tvCardBind = rootView.findViewById(id);
      if (tvCardBind == null) {
        break missingId;
      }

      id = R.id.tv_card_manager;
      TextView tvCardManager = rootView.findViewById(id);
      if (tvCardManager == null) {
        break missingId;
      }

      id = R.id.tv_rule_content1;
      TextView tvRuleContent1 = rootView.findViewById(id);
      if (tvRuleContent1 == null) {
        break missingId;
      }

      id = R.id.tv_rule_content2;
      TextView tvRuleContent2 = rootView.findViewById(id);
      if (tvRuleContent2 == null) {
        break missingId;
      }

      id = R.id.tv_rule_content3;
      TextView tvRuleContent3 = rootView.findViewById(id);
      if (tvRuleContent3 == null) {
        break missingId;
      }

      id = R.id.tv_rule_content4;
      TextView tvRuleContent4 = rootView.findViewById(id);
      if (tvRuleContent4 == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = rootView.findViewById(id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.withdraw_count_layout;
      LinearLayout withdrawCountLayout = rootView.findViewById(id);
      if (withdrawCountLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_rule_layout;
      LinearLayout withdrawRuleLayout = rootView.findViewById(id);
      if (withdrawRuleLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_rules_tv;
      TextView withdrawRulesTv = rootView.findViewById(id);
      if (withdrawRulesTv == null) {
        break missingId;
      }

      id = R.id.withdraw_type_layout;
      LinearLayout withdrawTypeLayout = rootView.findViewById(id);
      if (withdrawTypeLayout == null) {
        break missingId;
      }

      id = R.id.wxpay_type_add_tv;
      TextView wxpayTypeAddTv = rootView.findViewById(id);
      if (wxpayTypeAddTv == null) {
        break missingId;
      }

      id = R.id.wxpay_type_check_cb;
      CheckBox wxpayTypeCheckCb = rootView.findViewById(id);
      if (wxpayTypeCheckCb == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null; the arguments follow the constructor's
      // parameter order exactly.
      return new ActivityResourceCoinWithdrawBinding((RelativeLayout) rootView, alipayTypeAddTv,
          alipayTypeCheckCb, cbCardBind, clBankCardManager, clCardAdd, clCardBind,
          coinWithdrawAllTv, coinWithdrawAvailableCountTv, coinWithdrawBackIv, coinWithdrawSumEt,
          confirmWithdrawTv, ivAddArrow, ivCardAdd, ivCardBind, ivCardManager, ivManagerArrow, line,
          rlAlipay, rlWechat, tips, titleLayout, tvCardAdd, tvCardBind, tvCardManager,
          tvRuleContent1, tvRuleContent2, tvRuleContent3, tvRuleContent4, tvRuleTitle,
          withdrawCountLayout, withdrawRuleLayout, withdrawRulesTv, withdrawTypeLayout,
          wxpayTypeAddTv, wxpayTypeCheckCb);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout that lacks a required view fails at bind
    // time rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
