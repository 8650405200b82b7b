/*
 * Binds the item_household_select layout, a ConstraintLayout root with a selection image, a line
 * view and a name text, into typed fields. inflate inflates without attaching, optionally adds the
 * result to the parent, then delegates to bind; bind can also be called on a view inflated
 * elsewhere. bind resolves the children in field order and throws a NullPointerException naming
 * the first id it cannot find, so callers never get a binding with a null view.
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

public final class ItemHouseholdSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed only as View, so any view class carrying the line id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  private ItemHouseholdSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull View line, @NonNull ConstraintLayout root,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.line = line;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseholdSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseholdSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view;
    if (!(inflater instanceof LayoutInflater)){
      view = inflater.inflate(R.layout.item_household_select, parent, false);
    }else{
      view = com.openrum.sdk.agent.engine.external.XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_household_select, parent, false);
    }

    // The view was inflated with attach false, so it joins the parent only here; a null parent
    // with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemHouseholdSelectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the constructor call and leaves id holding the unresolved id.
    // For example, if iv_select is present but line is absent, the message names line and tv_name
    // is never looked up.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Unchecked cast between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, before tv_name is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // This id comes from the com.torbebex.common R class, so the layout must use that module's
      // tv_name id, not a local one.
      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHouseholdSelectBinding((ConstraintLayout) rootView, ivSelect, line, root,
          tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
