/*
 * Binds the coin withdraw-record fragment layout and exposes seven required children: three text
 * views, two nested LinearLayouts, a refresh container and its list. inflate reads
 * R.layout.fragment_coin_withdraw_record and hands the tree to bind. bind's ordered id checks
 * either yield a binding with every field non-null or end in a NullPointerException naming the
 * first absent id.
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

public final class FragmentCoinWithdrawRecordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reuses the id R.id.coin_detail_month_tv, which FragmentCoinDetailBinding also binds;
   * findViewById searches only this tree, so the two layouts do not clash.
   */
  @NonNull
  public final TextView coinDetailMonthTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RefreshLayout withdrawRecordRefreshLayout;

  @NonNull
  public final CommonRecylerView withdrawRecordRv;

  @NonNull
  public final TextView withdrawRecordTotalTv;

  /**
   * Private constructor; bind supplies every argument after its null checks.
   */
  private FragmentCoinWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinDetailMonthTv, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutPersonal, @NonNull TextView textView,
      @NonNull RefreshLayout withdrawRecordRefreshLayout,
      @NonNull CommonRecylerView withdrawRecordRv, @NonNull TextView withdrawRecordTotalTv) {
    this.rootView = rootView;
    this.coinDetailMonthTv = coinDetailMonthTv;
    this.layout = layout;
    this.layoutPersonal = layoutPersonal;
    this.textView = textView;
    this.withdrawRecordRefreshLayout = withdrawRecordRefreshLayout;
    this.withdrawRecordRv = withdrawRecordRv;
    this.withdrawRecordTotalTv = withdrawRecordTotalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Because inflater is typed LayoutInflater, this test passes for any non-null value and the
    // else branch runs.
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.fragment_coin_withdraw_record, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_coin_withdraw_record, parent, false);
    }

    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinWithdrawRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if textView is missing, coin_detail_month_tv, layout and layout_personal are found,
    // id is R.id.textView at the break, and the refresh layout, list and total are never looked
    // up.
    missingId: {
      id = R.id.coin_detail_month_tv;
      TextView coinDetailMonthTv = rootView.findViewById(id);
      if (coinDetailMonthTv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_personal;
      LinearLayout layoutPersonal = rootView.findViewById(id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.withdraw_record_refresh_layout;
      RefreshLayout withdrawRecordRefreshLayout = rootView.findViewById(id);
      if (withdrawRecordRefreshLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_record_rv;
      CommonRecylerView withdrawRecordRv = rootView.findViewById(id);
      if (withdrawRecordRv == null) {
        break missingId;
      }

      id = R.id.withdraw_record_total_tv;
      TextView withdrawRecordTotalTv = rootView.findViewById(id);
      if (withdrawRecordTotalTv == null) {
        break missingId;
      }

      return new FragmentCoinWithdrawRecordBinding((LinearLayout) rootView, coinDetailMonthTv,
          layout, layoutPersonal, textView, withdrawRecordRefreshLayout, withdrawRecordRv,
          withdrawRecordTotalTv);
    }
    // Converts the failing id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
