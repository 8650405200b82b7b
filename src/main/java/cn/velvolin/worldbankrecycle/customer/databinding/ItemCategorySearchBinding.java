/*
 * Binds the item_category_search layout, a RelativeLayout root with three TextViews, into typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id, stops at the first null, and throws with that id's resource name, so a returned
 * binding never holds a null view.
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

public final class ItemCategorySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTagCategory;

  @NonNull
  public final TextView tvTagLoc;

  private ItemCategorySearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTagCategory, @NonNull TextView tvTagLoc) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTagCategory = tvTagCategory;
    this.tvTagLoc = tvTagLoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null inflater passes the instanceof test, so inflation goes through
    // XMLParseInstrumentation.inflate; attach is always false, leaving the add to the step below.
    View root=!(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.item_category_search, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_category_search, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // This id comes from com.torbebex.common.R, the same one other bindings use for tv_name.
      TextView tvName = rootView.findViewById(com.torbebex.common.R.id.tv_name);
      if (tvName == null) {
        id = com.torbebex.common.R.id.tv_name;
        break missingId;
      }

      // The two tag ids come from this module's R, unlike tv_name; tv_tag_loc is the same id the
      // category list binding looks up.
      TextView tvTagCategory = rootView.findViewById(R.id.tv_tag_category);
      if (tvTagCategory == null) {
        id = R.id.tv_tag_category;
        break missingId;
      }

      TextView tvTagLoc = rootView.findViewById(R.id.tv_tag_loc);
      if (tvTagLoc == null) {
        id = R.id.tv_tag_loc;
        break missingId;
      }

      // The cast comes after all three lookups, so a missing view is reported before a wrong root
      // type shows as ClassCastException.
      return new ItemCategorySearchBinding((RelativeLayout) rootView, tvName, tvTagCategory,
          tvTagLoc);
    }
    // Example: tv_name found, tv_tag_category missing: id is set to R.id.tv_tag_category,
    // tv_tag_loc is never looked up, and the message names tv_tag_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
