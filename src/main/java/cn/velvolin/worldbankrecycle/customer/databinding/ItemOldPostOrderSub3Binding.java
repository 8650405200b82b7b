/*
 * Binds item_old_post_order_sub_3, a ConstraintLayout root with seven required children, to public
 * final fields. inflate builds the tree and hands it to bind. bind looks up each child in a fixed
 * order and throws naming the first one absent. Unlike layouts whose root has its own field, here
 * the root is reachable only through getRoot.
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

public final class ItemOldPostOrderSub3Binding implements ViewBinding {
  /**
   * The only reference to the root; no public field duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final ImageView ArrowsImage;

  @NonNull
  public final TextView Category;

  @NonNull
  public final View HorizontalView;

  @NonNull
  public final ImageView LocationImage;

  /**
   * Point is typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View Point;

  @NonNull
  public final TextView State;

  /**
   * Private, so only bind creates instances, after every view has been checked for null.
   */
  private ItemOldPostOrderSub3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Address, @NonNull ImageView ArrowsImage, @NonNull TextView Category,
      @NonNull View HorizontalView, @NonNull ImageView LocationImage, @NonNull View Point,
      @NonNull TextView State) {
    this.rootView = rootView;
    this.Address = Address;
    this.ArrowsImage = ArrowsImage;
    this.Category = Category;
    this.HorizontalView = HorizontalView;
    this.LocationImage = LocationImage;
    this.Point = Point;
    this.State = State;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldPostOrderSub3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldPostOrderSub3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view;
    // The inflater is never asked to attach; a given parent only lends layout params.
    if (!(inflater instanceof LayoutInflater)) {
      view = inflater.inflate(R.layout.item_old_post_order_sub_3, parent, false);
    } else {
      view = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_old_post_order_sub_3, parent, false);
    }
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOldPostOrderSub3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches all descendants of rootView, so each view may be nested at any
      // depth.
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

      // Checked after LocationImage and before State; if both Point and State are absent, only
      // Point is reported.
      id = R.id.Point;
      View Point = rootView.findViewById(id);
      if (Point == null) {
        break missingId;
      }

      id = R.id.State;
      TextView State = rootView.findViewById(id);
      if (State == null) {
        break missingId;
      }

      // The only place the root is cast; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ItemOldPostOrderSub3Binding((ConstraintLayout) rootView, Address, ArrowsImage,
          Category, HorizontalView, LocationImage, Point, State);
    }
    // id holds the failed lookup's id, for example R.id.Point, which getResourceName turns into a
    // name ending in id/Point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
