/*
 * Binds the views of layout activity_resource_coin_main, whose root is a LinearLayout, to typed
 * public final fields. Both inflate overloads lead to bind, which looks up thirty-four required
 * views by ID in the same order as the fields. bind stops at the first null and throws
 * NullPointerException carrying that view's resource name. Only when every view is found does it
 * cast the root and call the private constructor, so each field of a returned binding is non-null
 * and fixed for the binding's life.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.torbebex.common.widgets.tab.CommonTabView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * getRoot narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
 */
public final class ActivityResourceCoinMainBinding implements ViewBinding {
  /**
   * This is the view handed to bind, not itself looked up by ID, and it is the only field that is
   * not public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in 2, such as availableCoinsTipsTv2 and the amount, rules and withdraw views,
   * are separate views with their own IDs. bind checks each of them one by one, so both members of
   * a pair must exist in the layout.
   */
  @NonNull
  public final TextView availableCoinsTipsTv;

  @NonNull
  public final TextView availableCoinsTipsTv2;

  @NonNull
  public final TextView btnDbsHint;

  @NonNull
  public final TextView btnDbsHintClick;

  /**
   * Named btn but typed TextView; bind sets no click listener on this or any other view.
   */
  @NonNull
  public final TextView btnSwitch1;

  @NonNull
  public final TextView btnSwitch2;

  @NonNull
  public final TextView btnTransfer;

  /**
   * Declared as ConstraintLayout, and the generic findViewById result is cast on assignment. A
   * view of another class under cl_dbs raises ClassCastException during bind instead of the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clDbs;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final TextView coinMainAvailableAmountTv;

  @NonNull
  public final TextView coinMainAvailableAmountTv2;

  @NonNull
  public final ImageView coinMainBackIv;

  @NonNull
  public final ImageView coinMainRulesIv;

  @NonNull
  public final ImageView coinMainRulesIv2;

  /**
   * CommonTabView from a shared widgets package; bind only locates it and configures no tabs or
   * listeners.
   */
  @NonNull
  public final CommonTabView coinMainTabView;

  /**
   * bind attaches no adapter, so the pager is returned exactly as the layout inflated it.
   */
  @NonNull
  public final ViewPager coinMainViewPager;

  @NonNull
  public final TextView coinMainWithdrawTv;

  @NonNull
  public final TextView coinMainWithdrawTv2;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivTransferRealTime;

  @NonNull
  public final ConstraintLayout layoutDbsContent;

  @NonNull
  public final ConstraintLayout layoutYcflContent;

  /**
   * Typed as plain View, so any view class under line_transfer is accepted without a cast failure.
   */
  @NonNull
  public final View lineTransfer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Named with the rl prefix but typed ConstraintLayout. The declared type, not the name, decides
   * the cast applied at lookup, so the layout's view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlYcfl;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvSwitch1;

  @NonNull
  public final TextView tvSwitch2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferRealTime;

  @NonNull
  public final TextView tvTransferTitle;

  /**
   * Takes the root plus thirty-four views, assigned in the order bind passes them. Adding a view
   * means changing the field, this parameter list and the call in bind together.
   */
  private ActivityResourceCoinMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableCoinsTipsTv, @NonNull TextView availableCoinsTipsTv2,
      @NonNull TextView btnDbsHint, @NonNull TextView btnDbsHintClick,
      @NonNull TextView btnSwitch1, @NonNull TextView btnSwitch2, @NonNull TextView btnTransfer,
      @NonNull ConstraintLayout clDbs, @NonNull ConstraintLayout clTransfer,
      @NonNull TextView coinMainAvailableAmountTv, @NonNull TextView coinMainAvailableAmountTv2,
      @NonNull ImageView coinMainBackIv, @NonNull ImageView coinMainRulesIv,
      @NonNull ImageView coinMainRulesIv2, @NonNull CommonTabView coinMainTabView,
      @NonNull ViewPager coinMainViewPager, @NonNull TextView coinMainWithdrawTv,
      @NonNull TextView coinMainWithdrawTv2, @NonNull FrameLayout container,
      @NonNull ImageView ivTransferRealTime, @NonNull ConstraintLayout layoutDbsContent,
      @NonNull ConstraintLayout layoutYcflContent, @NonNull View lineTransfer,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTop,
      @NonNull ConstraintLayout rlYcfl, @NonNull TextView tvCoin1, @NonNull TextView tvCoin2,
      @NonNull TextView tvSwitch1, @NonNull TextView tvSwitch2, @NonNull TextView tvTitle,
      @NonNull TextView tvTransfer, @NonNull TextView tvTransferRealTime,
      @NonNull TextView tvTransferTitle) {
    this.rootView = rootView;
    this.availableCoinsTipsTv = availableCoinsTipsTv;
    this.availableCoinsTipsTv2 = availableCoinsTipsTv2;
    this.btnDbsHint = btnDbsHint;
    this.btnDbsHintClick = btnDbsHintClick;
    this.btnSwitch1 = btnSwitch1;
    this.btnSwitch2 = btnSwitch2;
    this.btnTransfer = btnTransfer;
    this.clDbs = clDbs;
    this.clTransfer = clTransfer;
    this.coinMainAvailableAmountTv = coinMainAvailableAmountTv;
    this.coinMainAvailableAmountTv2 = coinMainAvailableAmountTv2;
    this.coinMainBackIv = coinMainBackIv;
    this.coinMainRulesIv = coinMainRulesIv;
    this.coinMainRulesIv2 = coinMainRulesIv2;
    this.coinMainTabView = coinMainTabView;
    this.coinMainViewPager = coinMainViewPager;
    this.coinMainWithdrawTv = coinMainWithdrawTv;
    this.coinMainWithdrawTv2 = coinMainWithdrawTv2;
    this.container = container;
    this.ivTransferRealTime = ivTransferRealTime;
    this.layoutDbsContent = layoutDbsContent;
    this.layoutYcflContent = layoutYcflContent;
    this.lineTransfer = lineTransfer;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rlYcfl = rlYcfl;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvSwitch1 = tvSwitch1;
    this.tvSwitch2 = tvSwitch2;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
    this.tvTransferRealTime = tvTransferRealTime;
    this.tvTransferTitle = tvTransferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceCoinMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceCoinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater satisfies this test, so inflation goes through
    // XMLParseInstrumentation.inflate with the same arguments the plain call would receive.
    if (inflater instanceof LayoutInflater) {
      // attachToRoot stays false so that bind runs on the inflated layout root itself. With true,
      // LayoutInflater would return the parent instead, and the LinearLayout cast in bind would
      // apply to the wrong view.
      root = XMLParseInstrumentation.inflate(((LayoutInflater)inflater), R.layout.activity_resource_coin_main, parent, false);
    }else{
          root = inflater.inflate(R.layout.activity_resource_coin_main, parent, false);
    }
    // Attachment happens before bind, so if a required view is missing, the root is already in
    // parent when the exception is thrown. parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceCoinMainBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the failing constant.
    // Reaching the return at the end is the only way out when all views exist.
    missingId: {
      id = R.id.available_coins_tips_tv;
      // findViewById checks the view itself and then its descendants depth-first, so when two
      // views share an ID, the first one reached is bound.
      TextView availableCoinsTipsTv = rootView.findViewById(id);
      if (availableCoinsTipsTv == null) {
        break missingId;
      }

      id = R.id.available_coins_tips_tv2;
      TextView availableCoinsTipsTv2 = rootView.findViewById(id);
      if (availableCoinsTipsTv2 == null) {
        break missingId;
      }

      id = R.id.btn_dbs_hint;
      TextView btnDbsHint = rootView.findViewById(id);
      if (btnDbsHint == null) {
        break missingId;
      }

      id = R.id.btn_dbs_hint_click;
      TextView btnDbsHintClick = rootView.findViewById(id);
      if (btnDbsHintClick == null) {
        break missingId;
      }

      id = R.id.btn_switch1;
      TextView btnSwitch1 = rootView.findViewById(id);
      if (btnSwitch1 == null) {
        break missingId;
      }

      id = R.id.btn_switch2;
      TextView btnSwitch2 = rootView.findViewById(id);
      if (btnSwitch2 == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      TextView btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.cl_dbs;
      ConstraintLayout clDbs = rootView.findViewById(id);
      if (clDbs == null) {
        break missingId;
      }

      id = R.id.cl_transfer;
      ConstraintLayout clTransfer = rootView.findViewById(id);
      if (clTransfer == null) {
        break missingId;
      }

      id = R.id.coin_main_available_amount_tv;
      TextView coinMainAvailableAmountTv = rootView.findViewById(id);
      if (coinMainAvailableAmountTv == null) {
        break missingId;
      }

      id = R.id.coin_main_available_amount_tv2;
      TextView coinMainAvailableAmountTv2 = rootView.findViewById(id);
      if (coinMainAvailableAmountTv2 == null) {
        break missingId;
      }

      id = R.id.coin_main_back_iv;
      ImageView coinMainBackIv = rootView.findViewById(id);
      if (coinMainBackIv == null) {
        break missingId;
      }

      id = R.id.coin_main_rules_iv;
      ImageView coinMainRulesIv = rootView.findViewById(id);
      if (coinMainRulesIv == null) {
        break missingId;
      }

      id = R.id.coin_main_rules_iv2;
      ImageView coinMainRulesIv2 = rootView.findViewById(id);
      if (coinMainRulesIv2 == null) {
        break missingId;
      }

      id = R.id.coin_main_tab_view;
      CommonTabView coinMainTabView = rootView.findViewById(id);
      if (coinMainTabView == null) {
        break missingId;
      }

      id = R.id.coin_main_view_pager;
      ViewPager coinMainViewPager = rootView.findViewById(id);
      if (coinMainViewPager == null) {
        break missingId;
      }

      id = R.id.coin_main_withdraw_tv;
      TextView coinMainWithdrawTv = rootView.findViewById(id);
      if (coinMainWithdrawTv == null) {
        break missingId;
      }

      id = R.id.coin_main_withdraw_tv2;
      TextView coinMainWithdrawTv2 = rootView.findViewById(id);
      if (coinMainWithdrawTv2 == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_transfer_real_time;
      ImageView ivTransferRealTime = rootView.findViewById(id);
      if (ivTransferRealTime == null) {
        break missingId;
      }

      id = R.id.layout_dbs_content;
      ConstraintLayout layoutDbsContent = rootView.findViewById(id);
      if (layoutDbsContent == null) {
        break missingId;
      }

      id = R.id.layout_ycfl_content;
      ConstraintLayout layoutYcflContent = rootView.findViewById(id);
      if (layoutYcflContent == null) {
        break missingId;
      }

      id = R.id.line_transfer;
      View lineTransfer = rootView.findViewById(id);
      if (lineTransfer == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is read from com.welretec.recyclecustomer.R. The lookup
      // succeeds only if the layout's view has that same ID value.
      id = com.welretec.recyclecustomer.R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_ycfl;
      ConstraintLayout rlYcfl = rootView.findViewById(id);
      if (rlYcfl == null) {
        break missingId;
      }

      id = R.id.tv_coin1;
      TextView tvCoin1 = rootView.findViewById(id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin2;
      TextView tvCoin2 = rootView.findViewById(id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_switch1;
      TextView tvSwitch1 = rootView.findViewById(id);
      if (tvSwitch1 == null) {
        break missingId;
      }

      id = R.id.tv_switch2;
      TextView tvSwitch2 = rootView.findViewById(id);
      if (tvSwitch2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_real_time;
      TextView tvTransferRealTime = rootView.findViewById(id);
      if (tvTransferRealTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title;
      TextView tvTransferTitle = rootView.findViewById(id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException even though every ID was found. Arguments must stay in constructor
      // order, because adjacent parameters share types and a swap would still compile.
      return new ActivityResourceCoinMainBinding((LinearLayout) rootView, availableCoinsTipsTv,
          availableCoinsTipsTv2, btnDbsHint, btnDbsHintClick, btnSwitch1, btnSwitch2, btnTransfer,
          clDbs, clTransfer, coinMainAvailableAmountTv, coinMainAvailableAmountTv2, coinMainBackIv,
          coinMainRulesIv, coinMainRulesIv2, coinMainTabView, coinMainViewPager, coinMainWithdrawTv,
          coinMainWithdrawTv2, container, ivTransferRealTime, layoutDbsContent, layoutYcflContent,
          lineTransfer, rlTitle, rlTop, rlYcfl, tvCoin1, tvCoin2, tvSwitch1, tvSwitch2, tvTitle,
          tvTransfer, tvTransferRealTime, tvTransferTitle);
    }
    // Example: if layout_ycfl_content is the only absent view, the twenty-one lookups before it
    // pass and id equals R.id.layout_ycfl_content. The message then reads the fixed prefix
    // followed by its full package:id/layout_ycfl_content name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException although no null was dereferenced, so code
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
