/*
 * Turns the activity_resource_coin_allocating layout into typed references to its views. Eight
 * children are looked up: text and image views plus a RefreshLayout and a CommonRecylerView from
 * the shared widgets package. Inflate builds the tree, attaches it to a parent only on request,
 * and always finishes in bind. Bind resolves every id in a fixed order and either returns a fully
 * populated binding or throws for the first view it cannot find, so callers never see a binding
 * with an unfilled field.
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

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityResourceCoinAllocatingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the inflated root to this type, so the
   * layout's outer element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableCoinsTipsTv;

  @NonNull
  public final TextView coinAllocationAvailableAmountTv;

  @NonNull
  public final ImageView coinAllocationBackIv;

  @NonNull
  public final RefreshLayout coinAllocationRefreshLayout;

  @NonNull
  public final TextView coinAllocationResidentTv;

  @NonNull
  public final ImageView coinAllocationRulesIv;

  @NonNull
  public final CommonRecylerView coinAllocationRv;

  @NonNull
  public final TextView coinAllocationTv;

  /**
   * Private; bind is the only caller, and it supplies views that all passed their null checks.
   */
  private ActivityResourceCoinAllocatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableCoinsTipsTv, @NonNull TextView coinAllocationAvailableAmountTv,
      @NonNull ImageView coinAllocationBackIv,
      @NonNull RefreshLayout coinAllocationRefreshLayout,
      @NonNull TextView coinAllocationResidentTv, @NonNull ImageView coinAllocationRulesIv,
      @NonNull CommonRecylerView coinAllocationRv, @NonNull TextView coinAllocationTv) {
    this.rootView = rootView;
    this.availableCoinsTipsTv = availableCoinsTipsTv;
    this.coinAllocationAvailableAmountTv = coinAllocationAvailableAmountTv;
    this.coinAllocationBackIv = coinAllocationBackIv;
    this.coinAllocationRefreshLayout = coinAllocationRefreshLayout;
    this.coinAllocationResidentTv = coinAllocationResidentTv;
    this.coinAllocationRulesIv = coinAllocationRulesIv;
    this.coinAllocationRv = coinAllocationRv;
    this.coinAllocationTv = coinAllocationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceCoinAllocatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building the tree with no parent and no attachment, leaving the caller to place
    // getRoot() where it wants.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceCoinAllocatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Because inflater is declared as LayoutInflater, a non-null value always takes the else
    // branch through XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
          root = inflater.inflate(R.layout.activity_resource_coin_allocating, parent, false);
        } else {
          root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_resource_coin_allocating, parent, false);
        }
    // Attachment is done here rather than by inflate, which always receives false; a true flag
    // with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceCoinAllocatingBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives each lookup, so when a break leaves this block it names the view
    // that was not found; views after it are not searched.
    missingId: {
      id = R.id.available_coins_tips_tv;
      TextView availableCoinsTipsTv = rootView.findViewById(id);
      if (availableCoinsTipsTv == null) {
        break missingId;
      }

      id = R.id.coin_allocation_available_amount_tv;
      TextView coinAllocationAvailableAmountTv = rootView.findViewById(id);
      if (coinAllocationAvailableAmountTv == null) {
        break missingId;
      }

      id = R.id.coin_allocation_back_iv;
      ImageView coinAllocationBackIv = rootView.findViewById(id);
      if (coinAllocationBackIv == null) {
        break missingId;
      }

      // findViewById returns whatever view carries this id, and assigning it to a RefreshLayout
      // local casts it, so a view of another class under this id throws ClassCastException instead
      // of breaking to the error path.
      id = R.id.coin_allocation_refresh_layout;
      RefreshLayout coinAllocationRefreshLayout = rootView.findViewById(id);
      if (coinAllocationRefreshLayout == null) {
        break missingId;
      }

      id = R.id.coin_allocation_resident_tv;
      TextView coinAllocationResidentTv = rootView.findViewById(id);
      if (coinAllocationResidentTv == null) {
        break missingId;
      }

      id = R.id.coin_allocation_rules_iv;
      ImageView coinAllocationRulesIv = rootView.findViewById(id);
      if (coinAllocationRulesIv == null) {
        break missingId;
      }

      id = R.id.coin_allocation_rv;
      CommonRecylerView coinAllocationRv = rootView.findViewById(id);
      if (coinAllocationRv == null) {
        break missingId;
      }

      id = R.id.coin_allocation_tv;
      TextView coinAllocationTv = rootView.findViewById(id);
      if (coinAllocationTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast assumes a
      // LinearLayout as the outer element.
      return new ActivityResourceCoinAllocatingBinding((LinearLayout) rootView,
          availableCoinsTipsTv, coinAllocationAvailableAmountTv, coinAllocationBackIv,
          coinAllocationRefreshLayout, coinAllocationResidentTv, coinAllocationRulesIv,
          coinAllocationRv, coinAllocationTv);
    }
    // The resource name, not the integer id, goes into the NullPointerException message, so the
    // failing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
