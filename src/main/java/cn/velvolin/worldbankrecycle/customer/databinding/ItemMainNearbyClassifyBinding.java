/*
 * Binds the item_main_nearby_classify layout, a ConstraintLayout root with two images and name and
 * status texts. inflate inflates with attach false, adds the view to the parent only when asked,
 * and then runs bind, which callers may also use on a view inflated elsewhere. bind looks the
 * children up in order, records each id before looking, and throws a NullPointerException with the
 * first missing id's resource name. Any returned binding therefore has all four child views set.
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

public final class ItemMainNearbyClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemMainNearbyClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMax, @NonNull ImageView ivValue, @NonNull ConstraintLayout root,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivMax = ivMax;
    this.ivValue = ivValue;
    this.root = root;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNearbyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNearbyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view;
    // A non-null inflater always passes this test, so the else branch's instrumentation wrapper
    // inflates the layout, unattached.
    if (!(inflater instanceof LayoutInflater)){
      view = inflater.inflate(R.layout.item_main_nearby_classify, parent, false);
    }else{
      view = com.openrum.sdk.agent.engine.external.XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_main_nearby_classify, parent, false);
    }

    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemMainNearbyClassifyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one throw site after it; reaching the
    // return inside the block means all four lookups found their view.
    missingId: {
      id = R.id.iv_max;
      ImageView ivMax = rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.iv_value;
      ImageView ivValue = rootView.findViewById(id);
      if (ivValue == null) {
        break missingId;
      }

      // Unchecked cast placed after the two image lookups; a root of another type throws
      // ClassCastException at this point.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_status comes from the com.welretec.recyclecustomer R class, while tv_name comes from
      // com.torbebex.common. Renaming either id in the layout needs the matching R class here.
      id = com.welretec.recyclecustomer.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemMainNearbyClassifyBinding((ConstraintLayout) rootView, ivMax, ivValue, root,
          tvName, tvStatus);
    }
    // Example: if iv_max and iv_value resolve but tv_name does not, id still holds the tv_name id
    // from the common R class, and the message is built from that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
