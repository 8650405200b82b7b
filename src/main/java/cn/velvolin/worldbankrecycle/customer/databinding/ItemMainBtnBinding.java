/*
 * Binds the item_main_btn layout, a ConstraintLayout root with one button image and a name text,
 * into typed fields. inflate inflates without attaching, optionally adds the view to the parent,
 * and then delegates to bind. bind can also take a view inflated elsewhere, and a missing
 * iv_button or tv_name makes it throw a NullPointerException naming that id.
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

public final class ItemMainBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivButton;

  /**
   * Holds the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  private ItemMainBtnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivButton,
      @NonNull ConstraintLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivButton = ivButton;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view;
    // Both branches inflate with attach set to false; a non-null inflater takes the else branch.
    if (!(inflater instanceof LayoutInflater)){
      view = inflater.inflate(R.layout.item_main_btn, parent, false);
    }else{
      view = com.openrum.sdk.agent.engine.external.XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_main_btn, parent, false);
    }

    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemMainBtnBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error names: iv_button is checked before tv_name, so if
    // both are absent the message names iv_button.
    missingId: {
      id = R.id.iv_button;
      ImageView ivButton = rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException once iv_button is found, before tv_name is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Resolved from the com.torbebex.common R class, not this module's R.
      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMainBtnBinding((ConstraintLayout) rootView, ivButton, root, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
