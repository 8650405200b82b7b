/*
 * Binds item_old_post_order_sub_2, a ConstraintLayout root with three text views and one plain
 * View, to typed fields. inflate builds the tree and passes it to bind. bind looks up Category,
 * Currency, Date and HorizontalView in that order, throwing on the first one missing. Only after
 * all four lookups succeed does bind cast the root and create the instance.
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

public final class ItemOldPostOrderSub2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Category;

  @NonNull
  public final TextView Currency;

  @NonNull
  public final TextView Date;

  @NonNull
  public final View HorizontalView;

  /**
   * Same object as rootView, filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private constructor: bind is the only creator and passes only non-null views.
   */
  private ItemOldPostOrderSub2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Category, @NonNull TextView Currency, @NonNull TextView Date,
      @NonNull View HorizontalView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.Category = Category;
    this.Currency = Currency;
    this.Date = Date;
    this.HorizontalView = HorizontalView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldPostOrderSub2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldPostOrderSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view;
    // Both branches inflate with attachToRoot false; the parent, if any, only lends layout params.
    if (!(inflater instanceof LayoutInflater)) {
      view = inflater.inflate(R.layout.item_old_post_order_sub_2, parent, false);
    } else {
      view = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_old_post_order_sub_2, parent, false);
    }
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOldPostOrderSub2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; when several views are absent, only the first one in this
      // order is reported.
      id = R.id.Category;
      TextView Category = rootView.findViewById(id);
      if (Category == null) {
        break missingId;
      }

      id = R.id.Currency;
      TextView Currency = rootView.findViewById(id);
      if (Currency == null) {
        break missingId;
      }

      id = R.id.Date;
      TextView Date = rootView.findViewById(id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.HorizontalView;
      // Declared as a plain View, so any view class with this id satisfies the check.
      View HorizontalView = rootView.findViewById(id);
      if (HorizontalView == null) {
        break missingId;
      }

      // After all lookups, so a wrong root type surfaces as ClassCastException only once every
      // child has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemOldPostOrderSub2Binding((ConstraintLayout) rootView, Category, Currency, Date,
          HorizontalView, root);
    }
    // If Date is missing, id still holds R.id.Date and the message ends with id/Date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
