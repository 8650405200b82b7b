/*
 * Binds the item_coin_detail layout, a LinearLayout root with three TextViews, into typed fields.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up the three text
 * views in order, throws with the first missing id's resource name, and only then casts the root,
 * so a returned binding never holds a null view.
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

public final class ItemCoinDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinDetailAccountTv;

  @NonNull
  public final TextView coinDetailTimeOrderTv;

  @NonNull
  public final TextView coinDetailTitleTv;

  /**
   * The same object as rootView, exposed publicly; bind fills both from the same root view.
   */
  @NonNull
  public final LinearLayout root;

  private ItemCoinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinDetailAccountTv, @NonNull TextView coinDetailTimeOrderTv,
      @NonNull TextView coinDetailTitleTv, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.coinDetailAccountTv = coinDetailAccountTv;
    this.coinDetailTimeOrderTv = coinDetailTimeOrderTv;
    this.coinDetailTitleTv = coinDetailTitleTv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null inflater passes the instanceof test, so inflation goes through
    // XMLParseInstrumentation.inflate; attach is always false, so adding is left to the step
    // below.
    View root=!(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.item_coin_detail, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_coin_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      TextView coinDetailAccountTv = rootView.findViewById(R.id.coin_detail_account_tv);
      if (coinDetailAccountTv == null) {
        id = R.id.coin_detail_account_tv;
        break missingId;
      }

      TextView coinDetailTimeOrderTv = rootView.findViewById(R.id.coin_detail_time_order_tv);
      if (coinDetailTimeOrderTv == null) {
        id = R.id.coin_detail_time_order_tv;
        break missingId;
      }

      TextView coinDetailTitleTv = rootView.findViewById(R.id.coin_detail_title_tv);
      if (coinDetailTitleTv == null) {
        id = R.id.coin_detail_title_tv;
        break missingId;
      }

      // The cast follows the three lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every text view was found.
      LinearLayout root = (LinearLayout) rootView;

      // Both root arguments are the one rootView object, cast twice.
      return new ItemCoinDetailBinding((LinearLayout) rootView, coinDetailAccountTv,
          coinDetailTimeOrderTv, coinDetailTitleTv, root);
    }
    // Example: if coin_detail_title_tv is missing after the first two lookups succeed, id holds
    // R.id.coin_detail_title_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
