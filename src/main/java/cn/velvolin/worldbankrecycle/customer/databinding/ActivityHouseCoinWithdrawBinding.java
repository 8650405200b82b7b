/*
 * Binds the activity_house_coin_withdraw layout, whose root is a RelativeLayout, to fourteen typed
 * views, including a CleanableEditText and nested layouts. inflate builds the tree and passes its
 * root to bind. bind looks up each id in a fixed order and builds the holder only when all are
 * found. One id, tv_name, comes from the com.torbebex.common R class rather than this module's. A
 * missing view ends in a NullPointerException that names the first absent id.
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

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.CleanableEditText;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityHouseCoinWithdrawBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type is the one bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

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
  public final TextView ivName;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvAccountStatus2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout withdrawCountLayout;

  @NonNull
  public final TextView withdrawRulesTv;

  @NonNull
  public final LinearLayout withdrawTypeLayout;

  /**
   * Reached only through bind, so every argument has already been checked against null.
   */
  private ActivityHouseCoinWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull TextView coinWithdrawAllTv,
      @NonNull TextView coinWithdrawAvailableCountTv, @NonNull ImageView coinWithdrawBackIv,
      @NonNull CleanableEditText coinWithdrawSumEt, @NonNull TextView confirmWithdrawTv,
      @NonNull TextView ivName, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvAccountStatus, @NonNull TextView tvAccountStatus2,
      @NonNull TextView tvName, @NonNull LinearLayout withdrawCountLayout,
      @NonNull TextView withdrawRulesTv, @NonNull LinearLayout withdrawTypeLayout) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.coinWithdrawAllTv = coinWithdrawAllTv;
    this.coinWithdrawAvailableCountTv = coinWithdrawAvailableCountTv;
    this.coinWithdrawBackIv = coinWithdrawBackIv;
    this.coinWithdrawSumEt = coinWithdrawSumEt;
    this.confirmWithdrawTv = confirmWithdrawTv;
    this.ivName = ivName;
    this.titleLayout = titleLayout;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAccountStatus2 = tvAccountStatus2;
    this.tvName = tvName;
    this.withdrawCountLayout = withdrawCountLayout;
    this.withdrawRulesTv = withdrawRulesTv;
    this.withdrawTypeLayout = withdrawTypeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false and done separately below, so bind always receives the inflated
    // root and not the parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_house_coin_withdraw, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCoinWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first miss: with both cl_account and
      // withdraw_rules_tv absent, only cl_account is named.
      id = R.id.cl_account;
      ConstraintLayout clAccount = rootView.findViewById(id);
      if (clAccount == null) {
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
      // The result is assigned to a CleanableEditText, so a plain view of another class under this
      // id throws ClassCastException here rather than breaking out of the block.
      CleanableEditText coinWithdrawSumEt = rootView.findViewById(id);
      if (coinWithdrawSumEt == null) {
        break missingId;
      }

      id = R.id.confirm_withdraw_tv;
      TextView confirmWithdrawTv = rootView.findViewById(id);
      if (confirmWithdrawTv == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_status;
      TextView tvAccountStatus = rootView.findViewById(id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      // tv_account_status2 is a separate id from tv_account_status, and both views must be
      // present.
      id = R.id.tv_account_status2;
      TextView tvAccountStatus2 = rootView.findViewById(id);
      if (tvAccountStatus2 == null) {
        break missingId;
      }

      // tv_name's id comes from the com.torbebex.common R class, so the layout must use that module's
      // id for this view.
      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.withdraw_count_layout;
      LinearLayout withdrawCountLayout = rootView.findViewById(id);
      if (withdrawCountLayout == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // fourteen lookups have succeeded.
      return new ActivityHouseCoinWithdrawBinding((RelativeLayout) rootView, clAccount,
          coinWithdrawAllTv, coinWithdrawAvailableCountTv, coinWithdrawBackIv, coinWithdrawSumEt,
          confirmWithdrawTv, ivName, titleLayout, tvAccountStatus, tvAccountStatus2, tvName,
          withdrawCountLayout, withdrawRulesTv, withdrawTypeLayout);
    }
    // getResourceName gives package:type/entry, so a missing tv_name reports the package of the R
    // class it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
