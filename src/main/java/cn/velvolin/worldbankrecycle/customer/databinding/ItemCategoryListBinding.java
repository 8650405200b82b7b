/*
 * Binds the item_category_list layout, a RelativeLayout root with two TextViews and a plain View,
 * into typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks each required child in turn and throws with the resource name of the first missing one,
 * so a returned binding never holds a null view.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTagLoc;

  @NonNull
  public final View vPoint;

  private ItemCategoryListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView tvName, @NonNull TextView tvTagLoc, @NonNull View vPoint) {
    this.rootView = rootView;
    this.root = root;
    this.tvName = tvName;
    this.tvTagLoc = tvTagLoc;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null inflater satisfies the instanceof test, so inflation goes through
    // XMLParseInstrumentation.inflate. False is always passed, so attaching happens only through
    // addView below.
    View root=!(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.item_category_list, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_category_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException before any missing-view check.
      RelativeLayout root = (RelativeLayout) rootView;

      // Here id is set before each lookup, so on break it already names the missing view. This id
      // comes from com.torbebex.common.R, not this module's R.
      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.torbebex.common.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag_loc;
      TextView tvTagLoc = rootView.findViewById(R.id.tv_tag_loc);
      if (tvTagLoc == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = rootView.findViewById(R.id.v_point);
      if (vPoint == null) {
        break missingId;
      }

      return new ItemCategoryListBinding((RelativeLayout) rootView, root, tvName, tvTagLoc, vPoint);
    }
    // Example: if tv_name and tv_tag_loc are found but v_point is not, id still holds R.id.v_point
    // at the break, so the message names v_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
