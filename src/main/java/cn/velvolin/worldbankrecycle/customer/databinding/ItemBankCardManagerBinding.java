/*
 * Binds one row of the bank card manager list: a LinearLayout root holding two ConstraintLayout
 * sections, clAdd and clMain, along with their icons, texts and an unbind divider. inflate builds
 * the tree and passes it to bind. bind looks up ten children by id in a fixed order, casts the
 * root into the field root, and returns the binding only if every lookup succeeds. The first
 * missing child stops the process with a NullPointerException naming its resource id, so later
 * children are never checked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemBankCardManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View lineUnbind;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnbind;

  private ItemBankCardManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivAdd, @NonNull ImageView ivHead, @NonNull View lineUnbind,
      @NonNull LinearLayout root, @NonNull TextView tvAdd, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvType, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clMain = clMain;
    this.ivAdd = ivAdd;
    this.ivHead = ivHead;
    this.lineUnbind = lineUnbind;
    this.root = root;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the root here. When a parent is given, it only
    // supplies layout parameters for the new root.
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_bank_card_manager, parent, false): XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_bank_card_manager, parent, false));
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_add;
      // Lookups run in field order. If clAdd is absent, the exception names cl_add even when later
      // views are missing too.
      ConstraintLayout clAdd = rootView.findViewById(id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_main;
      // findViewById searches the root and all its descendants, so a child nested inside clAdd or
      // clMain is found without a separate lookup on that section.
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_unbind;
      // lineUnbind is typed as a plain View, so a view of any type with this id is accepted.
      View lineUnbind = rootView.findViewById(id);
      if (lineUnbind == null) {
        break missingId;
      }

      // root is the root view itself, so getRoot() and root return the same LinearLayout. The cast
      // throws ClassCastException if the layout's root is any other type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // This id comes from com.torbebex.common.R rather than this module's R. The layout must use that
      // shared id.
      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // The constructor takes twelve references: the root, the root again as root, and the ten
      // looked-up children. All of them are non-null at this point.
      return new ItemBankCardManagerBinding((LinearLayout) rootView, clAdd, clMain, ivAdd, ivHead,
          lineUnbind, root, tvAdd, tvName, tvNumber, tvType, tvUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
