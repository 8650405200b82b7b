/*
 * Gives typed access to the eleven child views of the activity_edit_address layout, rooted at a
 * LinearLayout: four EditText inputs, two LinearLayout sections, a RelativeLayout, an ImageView, a
 * TopTitleView and two TextViews. inflate loads the layout resource and passes the root to bind.
 * bind looks up every child by id in a fixed order and builds the binding only after all have been
 * found. If any id is absent from the layout, bind throws a NullPointerException naming the first
 * one.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAddressDetail;

  @NonNull
  public final EditText edtUnit;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llMapLoc;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText receiver;

  @NonNull
  public final RelativeLayout rlshr;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvShr;

  @NonNull
  public final TextView tvSure;

  /**
   * Takes the root and the eleven views in field order; four of them are EditText, so their
   * positions in bind's constructor call must match exactly or the fields would silently hold the
   * wrong inputs.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAddressDetail, @NonNull EditText edtUnit, @NonNull ImageView ivDefault,
      @NonNull LinearLayout llMapLoc, @NonNull LinearLayout llTips, @NonNull EditText phone,
      @NonNull EditText receiver, @NonNull RelativeLayout rlshr, @NonNull TopTitleView topView,
      @NonNull TextView tvShr, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtAddressDetail = edtAddressDetail;
    this.edtUnit = edtUnit;
    this.ivDefault = ivDefault;
    this.llMapLoc = llMapLoc;
    this.llTips = llTips;
    this.phone = phone;
    this.receiver = receiver;
    this.rlshr = rlshr;
    this.topView = topView;
    this.tvShr = tvShr;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = null;
    // The parameter is already a LayoutInflater, so for a non-null inflater this check is true and
    // the XMLParseInstrumentation call below is used.
    if(!(inflater instanceof LayoutInflater)){
        root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    }else{
        root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_edit_address, parent, false);
    }

    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only after the labeled block, where it identifies the view
    // that could not be found.
    int id;
    missingId: {
      // Most ids come from com.welretec.recyclecustomer.R, rlshr and tvShr from this module's R,
      // tv_sure from com.solriren.thridlogin.R; each must equal the id used in the layout.
      id = com.welretec.recyclecustomer.R.id.edt_address_detail;
      EditText edtAddressDetail = rootView.findViewById(id);
      if (edtAddressDetail == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.edt_unit;
      EditText edtUnit = rootView.findViewById(id);
      if (edtUnit == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_map_loc;
      LinearLayout llMapLoc = rootView.findViewById(id);
      if (llMapLoc == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.receiver;
      EditText receiver = rootView.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.rlshr;
      RelativeLayout rlshr = rootView.findViewById(id);
      if (rlshr == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvShr;
      TextView tvShr = rootView.findViewById(id);
      if (tvShr == null) {
        break missingId;
      }

      id = com.solriren.thridlogin.R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the LinearLayout cast still fails
      // with ClassCastException for a layout with another root type.
      return new ActivityEditAddressBinding((LinearLayout) rootView, edtAddressDetail, edtUnit,
          ivDefault, llMapLoc, llTips, phone, receiver, rlshr, topView, tvShr, tvSure);
    }
    // getResourceName turns the int id back into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
