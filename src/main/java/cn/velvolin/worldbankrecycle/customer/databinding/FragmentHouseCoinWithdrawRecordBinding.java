/*
 * Holds typed references to the views of the fragment_house_coin_withdraw_record layout: a
 * LinearLayout root with two TextViews, a RefreshLayout and a CommonRecylerView. Either inflate
 * overload parses the layout and passes the root to bind, which finds each required view by id and
 * builds the instance through the private constructor. bind can also be used alone on a tree
 * inflated elsewhere. All fields are final, so a binding never changes after bind returns.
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

public final class FragmentHouseCoinWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinDetailMonthTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RefreshLayout withdrawRecordRefreshLayout;

  @NonNull
  public final CommonRecylerView withdrawRecordRv;

  private FragmentHouseCoinWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinDetailMonthTv, @NonNull TextView textView,
      @NonNull RefreshLayout withdrawRecordRefreshLayout,
      @NonNull CommonRecylerView withdrawRecordRv) {
    this.rootView = rootView;
    this.coinDetailMonthTv = coinDetailMonthTv;
    this.textView = textView;
    this.withdrawRecordRefreshLayout = withdrawRecordRefreshLayout;
    this.withdrawRecordRv = withdrawRecordRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseCoinWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView itself, so parent still supplies layout
   * params during inflation; attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static FragmentHouseCoinWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the monitoring SDK's instrumentation.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_house_coin_withdraw_record, parent, false);
    } else {
      // Any non-null inflater passes the instanceof test, so this branch is the one that runs.
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,
          R.layout.fragment_house_coin_withdraw_record, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseCoinWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view not found. Lookups
    // go in field order, so only the first missing one is reported.
    missingId: {
      id = R.id.coin_detail_month_tv;
      TextView coinDetailMonthTv = rootView.findViewById(id);
      if (coinDetailMonthTv == null) {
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

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHouseCoinWithdrawRecordBinding((LinearLayout) rootView, coinDetailMonthTv,
          textView, withdrawRecordRefreshLayout, withdrawRecordRv);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
