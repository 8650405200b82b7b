/*
 * Binds item_old_post_order_detail, a layout with a ConstraintLayout root and two text views,
 * Content and Total. inflate creates the tree and bind fills the fields. If a child is missing,
 * bind throws with the first missing id's resource name rather than return an instance with a null
 * field.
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

public final class ItemOldPostOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Constraint is the root view itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout Constraint;

  @NonNull
  public final TextView Content;

  @NonNull
  public final TextView Total;

  private ItemOldPostOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Constraint, @NonNull TextView Content, @NonNull TextView Total) {
    this.rootView = rootView;
    this.Constraint = Constraint;
    this.Content = Content;
    this.Total = Total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view;
    // Inflation never attaches; a given parent only lends layout params to the root, and attaching
    // is done by hand below.
    if (!(inflater instanceof LayoutInflater)) {
      view = inflater.inflate(R.layout.item_old_post_order_detail, parent, false);
    } else {
      view = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_old_post_order_detail, parent, false);
    }
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOldPostOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException first; id is first written by the Content lookup, so every break leaves
      // it assigned.
      ConstraintLayout Constraint = (ConstraintLayout) rootView;

      id = R.id.Content;
      TextView Content = rootView.findViewById(id);
      if (Content == null) {
        break missingId;
      }

      // Checked after Content, so if both are absent only Content is named in the exception.
      id = R.id.Total;
      TextView Total = rootView.findViewById(id);
      if (Total == null) {
        break missingId;
      }

      return new ItemOldPostOrderDetailBinding((ConstraintLayout) rootView, Constraint, Content,
          Total);
    }
    // Turns the stored numeric id into its package:type/entry name, for example one ending in
    // id/Total when Total is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
