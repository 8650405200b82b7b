/*
 * Binds the coin-detail fragment layout: two text views at the top, a refresh container around a
 * list, and an allocation text view, all reachable as non-null fields. inflate reads
 * R.layout.fragment_coin_detail and forwards to bind, which checks each id in turn and constructs
 * the binding only when none is missing. Callers that already hold an inflated tree can call bind
 * directly.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Binding for R.layout.fragment_coin_detail. Five children are required, and RefreshLayout and
 * CommonRecylerView come from com.torbebex.common.widgets.
 */
public final class FragmentCoinDetailBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned by getRoot for adding to a screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinDetailIncomeExpensesTv;

  /**
   * Found by R.id.coin_detail_month_tv, an id that FragmentCoinWithdrawRecordBinding also looks up
   * in its own layout.
   */
  @NonNull
  public final TextView coinDetailMonthTv;

  @NonNull
  public final RefreshLayout coinDetailRefreshLayout;

  @NonNull
  public final CommonRecylerView coinDetailRv;

  @NonNull
  public final TextView coinDetailToAllocationTv;

  /**
   * Only bind calls this, so no argument here can be null.
   */
  private FragmentCoinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinDetailIncomeExpensesTv, @NonNull TextView coinDetailMonthTv,
      @NonNull RefreshLayout coinDetailRefreshLayout, @NonNull CommonRecylerView coinDetailRv,
      @NonNull TextView coinDetailToAllocationTv) {
    this.rootView = rootView;
    this.coinDetailIncomeExpensesTv = coinDetailIncomeExpensesTv;
    this.coinDetailMonthTv = coinDetailMonthTv;
    this.coinDetailRefreshLayout = coinDetailRefreshLayout;
    this.coinDetailRv = coinDetailRv;
    this.coinDetailToAllocationTv = coinDetailToAllocationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The type test is true for every non-null inflater, sending inflation through
    // XMLParseInstrumentation.inflate.
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.fragment_coin_detail, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_coin_detail, parent, false);
    }

    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is income_expenses, month, refresh layout, list, allocation. For example,
    // if only coin_detail_rv is missing, the first three lookups succeed, id becomes
    // R.id.coin_detail_rv, and the allocation text view is skipped.
    missingId: {
      id = R.id.coin_detail_income_expenses_tv;
      TextView coinDetailIncomeExpensesTv = rootView.findViewById(id);
      if (coinDetailIncomeExpensesTv == null) {
        break missingId;
      }

      id = R.id.coin_detail_month_tv;
      TextView coinDetailMonthTv = rootView.findViewById(id);
      if (coinDetailMonthTv == null) {
        break missingId;
      }

      id = R.id.coin_detail_refresh_layout;
      RefreshLayout coinDetailRefreshLayout = rootView.findViewById(id);
      if (coinDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.coin_detail_rv;
      CommonRecylerView coinDetailRv = rootView.findViewById(id);
      if (coinDetailRv == null) {
        break missingId;
      }

      id = R.id.coin_detail_to_allocation_tv;
      TextView coinDetailToAllocationTv = rootView.findViewById(id);
      if (coinDetailToAllocationTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new FragmentCoinDetailBinding((LinearLayout) rootView, coinDetailIncomeExpensesTv,
          coinDetailMonthTv, coinDetailRefreshLayout, coinDetailRv, coinDetailToAllocationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
