/*
 * Binds one address list item from item_address_list: an edit icon plus info, name, phone and
 * default-tag texts inside a RelativeLayout root. bind checks the children in the order ivEdit,
 * tvInfo, tvName, tvPhone, tvTagDefault and stops at the first one that is absent. Only that id
 * appears in the exception. The root is not looked up; it is cast and stored both as getRoot() and
 * as the field root.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.MdmTextView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final MdmTextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTagDefault;

  private ItemAddressListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull RelativeLayout root, @NonNull TextView tvInfo, @NonNull MdmTextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTagDefault) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.root = root;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTagDefault = tvTagDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_address_list, parent, false): XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_address_list, parent, false));
    // When attachToParent is true, the root is added at the end of parent's children. Either way,
    // the binding is built from the same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // tvName and tvPhone use ids from other modules' R classes, while the rest use this module's
      // R, so the layout must mix both sets of ids.
      id = com.torbebex.common.R.id.tv_name;
      MdmTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tag_default;
      TextView tvTagDefault = rootView.findViewById(id);
      if (tvTagDefault == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already stored in root, so both fields
      // refer to one view.
      return new ItemAddressListBinding((RelativeLayout) rootView, ivEdit, root, tvInfo, tvName,
          tvPhone, tvTagDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
