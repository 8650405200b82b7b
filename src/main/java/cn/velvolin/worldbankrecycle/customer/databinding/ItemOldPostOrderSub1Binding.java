/*
 * Binds item_old_post_order_sub_1, a ConstraintLayout root holding five text views, two image
 * views and one plain View, into public final fields. inflate builds the tree from that layout,
 * and bind checks the eight children in a fixed order. bind throws with the name of the first
 * child it cannot find. Only when all eight are present does it build the instance, whose root
 * field is the root view itself.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemOldPostOrderSub1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final ImageView ArrowsImage;

  @NonNull
  public final TextView Category;

  @NonNull
  public final TextView Currency;

  @NonNull
  public final TextView Date;

  @NonNull
  public final View HorizontalView;

  @NonNull
  public final ImageView LocationImage;

  @NonNull
  public final TextView State;

  /**
   * Same object as rootView; it is set by casting, not by looking it up.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so instances come only from bind, after its null checks.
   */
  private ItemOldPostOrderSub1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Address, @NonNull ImageView ArrowsImage, @NonNull TextView Category,
      @NonNull TextView Currency, @NonNull TextView Date, @NonNull View HorizontalView,
      @NonNull ImageView LocationImage, @NonNull TextView State, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.Address = Address;
    this.ArrowsImage = ArrowsImage;
    this.Category = Category;
    this.Currency = Currency;
    this.Date = Date;
    this.HorizontalView = HorizontalView;
    this.LocationImage = LocationImage;
    this.State = State;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldPostOrderSub1Binding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldPostOrderSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view;
    // The layout is inflated with attachToRoot false in both branches; any attaching is done
    // explicitly below.
    if (!(inflater instanceof LayoutInflater)) {
      view = inflater.inflate(R.layout.item_old_post_order_sub_1, parent, false);
    } else {
      view = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_old_post_order_sub_1, parent, false);
    }
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOldPostOrderSub1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, so these views may sit at any depth,
      // not only as direct children.
      id = R.id.Address;
      TextView Address = rootView.findViewById(id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.ArrowsImage;
      ImageView ArrowsImage = rootView.findViewById(id);
      if (ArrowsImage == null) {
        break missingId;
      }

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

      // Typed as a plain View, so a view of any class that carries this id passes the check.
      id = R.id.HorizontalView;
      View HorizontalView = rootView.findViewById(id);
      if (HorizontalView == null) {
        break missingId;
      }

      id = R.id.LocationImage;
      ImageView LocationImage = rootView.findViewById(id);
      if (LocationImage == null) {
        break missingId;
      }

      id = R.id.State;
      TextView State = rootView.findViewById(id);
      if (State == null) {
        break missingId;
      }

      // The cast comes after all the lookups, so a missing child is reported before a wrong root
      // type would be.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemOldPostOrderSub1Binding((ConstraintLayout) rootView, Address, ArrowsImage,
          Category, Currency, Date, HorizontalView, LocationImage, State, root);
    }
    // If State is absent, id holds R.id.State here and the message ends with id/State.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
