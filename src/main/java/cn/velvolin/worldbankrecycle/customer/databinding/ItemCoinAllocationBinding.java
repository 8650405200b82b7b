/*
 * Binds the item_coin_allocation layout, a LinearLayout root with four TextViews, into typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * text view by this module's ids in a fixed order and throws with the first missing id's resource
 * name, so a returned binding never holds a null view.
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

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemCoinAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinAllocationAccountTv;

  @NonNull
  public final TextView coinAllocationStatusTv;

  @NonNull
  public final TextView coinAllocationTimeTv;

  /**
   * Bound from the id coin_allocation__tv, with a double underscore; the layout must declare
   * exactly that id or bind throws.
   */
  @NonNull
  public final TextView coinAllocationTv;

  private ItemCoinAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinAllocationAccountTv, @NonNull TextView coinAllocationStatusTv,
      @NonNull TextView coinAllocationTimeTv, @NonNull TextView coinAllocationTv) {
    this.rootView = rootView;
    this.coinAllocationAccountTv = coinAllocationAccountTv;
    this.coinAllocationStatusTv = coinAllocationStatusTv;
    this.coinAllocationTimeTv = coinAllocationTimeTv;
    this.coinAllocationTv = coinAllocationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The declared type makes the instanceof test true for any non-null inflater, so inflation
    // goes through XMLParseInstrumentation.inflate. Attach is always false here.
    View root=!(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.item_coin_allocation, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_coin_allocation, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinAllocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: account, status, time, then the
      // double-underscore id.
      TextView coinAllocationAccountTv = rootView.findViewById(R.id.coin_allocation_account_tv);
      if (coinAllocationAccountTv == null) {
        id = R.id.coin_allocation_account_tv;
        break missingId;
      }

      TextView coinAllocationStatusTv = rootView.findViewById(R.id.coin_allocation_status_tv);
      if (coinAllocationStatusTv == null) {
        id = R.id.coin_allocation_status_tv;
        break missingId;
      }

      TextView coinAllocationTimeTv = rootView.findViewById(R.id.coin_allocation_time_tv);
      if (coinAllocationTimeTv == null) {
        id = R.id.coin_allocation_time_tv;
        break missingId;
      }

      TextView coinAllocationTv = rootView.findViewById(R.id.coin_allocation__tv);
      if (coinAllocationTv == null) {
        id = R.id.coin_allocation__tv;
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemCoinAllocationBinding((LinearLayout) rootView, coinAllocationAccountTv,
          coinAllocationStatusTv, coinAllocationTimeTv, coinAllocationTv);
    }
    // Example: account found, status missing: id holds R.id.coin_allocation_status_tv, the time
    // and last lookups are skipped, and getResourceName yields a name of the form
    // package:id/coin_allocation_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
