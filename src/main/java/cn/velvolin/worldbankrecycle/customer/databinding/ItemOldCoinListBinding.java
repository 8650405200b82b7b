/*
 * Binds the item_old_coin_list layout, whose root is a ConstraintLayout, to typed fields for three
 * text views and the root itself. inflate builds the tree and hands it to bind. bind looks up
 * Currency, DateText and Type by id in that order and throws with the name of the first one
 * absent, so a returned instance always has every field set.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemOldCoinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Currency;

  @NonNull
  public final TextView DateText;

  /**
   * Layout is the root view itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout Layout;

  @NonNull
  public final TextView Type;

  private ItemOldCoinListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Currency,
      @NonNull TextView DateText, @NonNull ConstraintLayout Layout, @NonNull TextView Type) {
    this.rootView = rootView;
    this.Currency = Currency;
    this.DateText = DateText;
    this.Layout = Layout;
    this.Type = Type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view;
    // The inflater is never asked to attach; when a parent is given it only lends layout params,
    // and attaching happens below on request.
    if (!(inflater instanceof LayoutInflater)) {
      view = inflater.inflate(R.layout.item_old_coin_list, parent, false);
    } else {
      view = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_old_coin_list, parent, false);
    }
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOldCoinListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Currency;
      TextView Currency = rootView.findViewById(id);
      if (Currency == null) {
        break missingId;
      }

      id = R.id.DateText;
      TextView DateText = rootView.findViewById(id);
      if (DateText == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is left untouched; if the root is not a ConstraintLayout this
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout Layout = (ConstraintLayout) rootView;

      id = R.id.Type;
      TextView Type = rootView.findViewById(id);
      if (Type == null) {
        break missingId;
      }

      return new ItemOldCoinListBinding((ConstraintLayout) rootView, Currency, DateText, Layout,
          Type);
    }
    // id still holds the failed lookup's id; if DateText is absent, for instance, the message ends
    // with its resource name id/DateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
