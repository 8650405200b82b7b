/*
 * Binds the activity_house_coin_main layout, whose root is a LinearLayout, to six typed child
 * views, including a CommonTabView and a ViewPager. inflate builds the tree and passes the root to
 * bind. bind looks up each required id in order and either builds the holder with all six views or
 * throws a NullPointerException for the first missing one. The fields are final and set once in
 * the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.tab.CommonTabView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityHouseCoinMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the root class that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableCoinsTipsTv;

  @NonNull
  public final TextView coinMainAvailableAmountTv;

  @NonNull
  public final ImageView coinMainBackIv;

  @NonNull
  public final CommonTabView coinMainTabView;

  @NonNull
  public final ViewPager coinMainViewPager;

  @NonNull
  public final TextView coinMainWithdrawTv;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityHouseCoinMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableCoinsTipsTv, @NonNull TextView coinMainAvailableAmountTv,
      @NonNull ImageView coinMainBackIv, @NonNull CommonTabView coinMainTabView,
      @NonNull ViewPager coinMainViewPager, @NonNull TextView coinMainWithdrawTv) {
    this.rootView = rootView;
    this.availableCoinsTipsTv = availableCoinsTipsTv;
    this.coinMainAvailableAmountTv = coinMainAvailableAmountTv;
    this.coinMainBackIv = coinMainBackIv;
    this.coinMainTabView = coinMainTabView;
    this.coinMainViewPager = coinMainViewPager;
    this.coinMainWithdrawTv = coinMainWithdrawTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseCoinMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCoinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false and done separately below, so the inflated root is what gets
    // bound and returned.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_house_coin_main, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCoinMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only the first missing id in this order is reported: if both the tab view and the pager
      // are absent, the message names coin_main_tab_view.
      id = R.id.available_coins_tips_tv;
      TextView availableCoinsTipsTv = rootView.findViewById(id);
      if (availableCoinsTipsTv == null) {
        break missingId;
      }

      id = R.id.coin_main_available_amount_tv;
      TextView coinMainAvailableAmountTv = rootView.findViewById(id);
      if (coinMainAvailableAmountTv == null) {
        break missingId;
      }

      id = R.id.coin_main_back_iv;
      ImageView coinMainBackIv = rootView.findViewById(id);
      if (coinMainBackIv == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ActivityHouseCoinMainBinding((LinearLayout) rootView, availableCoinsTipsTv,
          coinMainAvailableAmountTv, coinMainBackIv, coinMainTabView, coinMainViewPager,
          coinMainWithdrawTv);
    }
    // The message carries the full resource name in package:type/entry form, for example ending in
    // :id/coin_main_withdraw_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
