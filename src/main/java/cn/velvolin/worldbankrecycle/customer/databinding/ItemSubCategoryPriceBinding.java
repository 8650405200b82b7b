/*
 * Wraps the item_sub_category_price layout so callers get its cover image, name text and root as
 * typed fields. Both inflate overloads end in the three-argument one. That one inflates the layout
 * without attaching it, adds it to the parent only on request, and then hands the view to bind.
 * bind looks up each required child by id. It either builds the binding with every field set or
 * throws an exception that names the first id it could not find.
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

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemSubCategoryPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleImageView ivCover;

  /**
   * Holds the same object as rootView, because bind passes the one cast RelativeLayout for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvName;

  private ItemSubCategoryPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageView ivCover, @NonNull RelativeLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parameter is typed as LayoutInflater, so this test is true for any non-null inflater and
    // inflation goes through XMLParseInstrumentation.inflate. attachToRoot is false in both
    // branches so that attaching is decided separately below.
    if(!(inflater instanceof LayoutInflater)) {
		root = inflater.inflate(R.layout.item_sub_category_price, parent, false);
	}else {
		root = XMLParseInstrumentation.inflate((android.view.LayoutInflater) inflater, R.layout.item_sub_category_price, parent, false);
	}
    // With attachToParent true, parent must be non-null or addView throws. Because parent was
    // passed to inflate, the view already carries layout params from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id and tv_name come from com.torbebex.common.R. They must equal the ids the inflated
      // layout uses, or lookup returns null and bind throws.
      id = com.torbebex.common.R.id.iv_cover;
      SimpleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // This cast expects the layout's top element to be a RelativeLayout. Any other root fails
      // with ClassCastException before tv_name is searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSubCategoryPriceBinding((RelativeLayout) rootView, ivCover, root, tvName);
    }
    // Example: if iv_cover is absent, id still holds that id, so the message ends with its full
    // resource name in the form package:id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
