/*
 * Binds the fragment_house_coin_list layout: a LinearLayout root containing a month label, a
 * RefreshLayout, a CommonRecylerView and a further TextView. inflate produces the root detached,
 * attaches it to parent on request and hands it to bind. bind resolves four ids in order and
 * returns a binding only if all are found; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentHouseCoinListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinDetailMonthTv;

  /**
   * Found by id under the root, so this is a child view and not the root that getRoot returns.
   */
  @NonNull
  public final RefreshLayout coinDetailRefreshLayout;

  @NonNull
  public final CommonRecylerView coinDetailRv;

  @NonNull
  public final TextView textView;

  private FragmentHouseCoinListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinDetailMonthTv, @NonNull RefreshLayout coinDetailRefreshLayout,
      @NonNull CommonRecylerView coinDetailRv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.coinDetailMonthTv = coinDetailMonthTv;
    this.coinDetailRefreshLayout = coinDetailRefreshLayout;
    this.coinDetailRv = coinDetailRv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, for callers that place getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (! (inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_house_coin_list, parent, false);
    }
    else {
      // For any non-null inflater the condition above is false, so this branch runs, and its
      // attach argument is always false.
      root = XMLParseInstrumentation.inflate(((LayoutInflater)inflater),R.layout.fragment_house_coin_list, parent, false);
    }
    if (attachToParent) {
      // Attaching is kept separate from inflation so bind always receives the layout's root, not
      // parent. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseCoinListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // This is the last of four lookups. For example, a layout lacking only textView passes the
      // first three checks and fails here, with a message ending in id/textView.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a layout with another root type
      // passes every lookup but throws ClassCastException here.
      return new FragmentHouseCoinListBinding((LinearLayout) rootView, coinDetailMonthTv,
          coinDetailRefreshLayout, coinDetailRv, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
