/*
 * Binds the list layout with a currency header, a month selector and a refreshable list to typed
 * fields. inflate always ends in bind. bind looks up the eight views in order and throws a
 * NullPointerException naming the first one not found. Ids come from three R classes: this
 * package's, com.welretec.recyclecustomer.R and com.solriren.thridlogin.R. Every lookup still runs
 * against the one inflated tree, so each id must be present in fragment_old_coin_list.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentOldCoinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ActionLayout;

  @NonNull
  public final ImageView Arrows;

  @NonNull
  public final ImageView CurrencyIcon;

  @NonNull
  public final TextView CurrencyText;

  @NonNull
  public final TextView Month;

  /**
   * A constraint helper rather than an ordinary widget. It is still found by findViewById like the
   * other views and must exist in the tree.
   */
  @NonNull
  public final Layer MonthLayer;

  /**
   * Typed as the common widgets RefreshLayout, so the view under layout_refresh must be that
   * class, not a plain SwipeRefreshLayout.
   */
  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final CommonRecylerView rvContent;

  /**
   * Private. bind builds it only after all eight lookups return non-null.
   */
  private FragmentOldCoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ActionLayout, @NonNull ImageView Arrows,
      @NonNull ImageView CurrencyIcon, @NonNull TextView CurrencyText, @NonNull TextView Month,
      @NonNull Layer MonthLayer, @NonNull RefreshLayout layoutRefresh,
      @NonNull CommonRecylerView rvContent) {
    this.rootView = rootView;
    this.ActionLayout = ActionLayout;
    this.Arrows = Arrows;
    this.CurrencyIcon = CurrencyIcon;
    this.CurrencyText = CurrencyText;
    this.Month = Month;
    this.MonthLayer = MonthLayer;
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater passes the instanceof test, so the instrumented branch runs.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_old_coin_list, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_old_coin_list, parent, false);
    }
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is returned either way,
      // never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldCoinListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from ActionLayout to rvContent. The first null stops the block
    // with id pointing at that view, for example Month's id if only the header views above it
    // exist.
    missingId: {
      id = R.id.ActionLayout;
      ConstraintLayout ActionLayout = rootView.findViewById(R.id.ActionLayout);
      if (ActionLayout == null) {
        break missingId;
      }

      id = R.id.Arrows;
      ImageView Arrows = rootView.findViewById(R.id.Arrows);
      if (Arrows == null) {
        break missingId;
      }

      id = R.id.CurrencyIcon;
      ImageView CurrencyIcon = rootView.findViewById(R.id.CurrencyIcon);
      if (CurrencyIcon == null) {
        break missingId;
      }

      id = R.id.CurrencyText;
      TextView CurrencyText = rootView.findViewById(R.id.CurrencyText);
      if (CurrencyText == null) {
        break missingId;
      }

      // Month and MonthLayer use com.welretec.recyclecustomer.R ids, so a change to that R class's
      // values changes what is searched here.
      id = com.welretec.recyclecustomer.R.id.Month;
      TextView Month = rootView.findViewById(com.welretec.recyclecustomer.R.id.Month);
      if (Month == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.MonthLayer;
      Layer MonthLayer = rootView.findViewById(com.welretec.recyclecustomer.R.id.MonthLayer);
      if (MonthLayer == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = rootView.findViewById(R.id.layout_refresh);
      if (layoutRefresh == null) {
        break missingId;
      }

      // rv_content is read from com.solriren.thridlogin.R. A view with that id must still be in
      // this layout's tree, or bind throws.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(com.solriren.thridlogin.R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which fails with ClassCastException only after every
      // view was found.
      return new FragmentOldCoinListBinding((ConstraintLayout) rootView, ActionLayout, Arrows,
          CurrencyIcon, CurrencyText, Month, MonthLayer, layoutRefresh, rvContent);
    }
    // getResourceName resolves whichever R class supplied the id, so the message may name the
    // welretec or thridlogin entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
