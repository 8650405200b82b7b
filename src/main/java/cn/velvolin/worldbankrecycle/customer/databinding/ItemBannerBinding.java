/*
 * Inflates or wraps the item_banner layout and exposes its ConstraintLayout root and its one
 * CommonBanner child as typed fields. Both inflate overloads end in bind, which looks the banner
 * up by id and throws with that id's resource name when it is absent, so a returned binding always
 * holds both views.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.CommonBanner;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonBanner banner;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CommonBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter is declared as LayoutInflater, so any non-null inflater passes the instanceof
    // test and inflation goes through XMLParseInstrumentation.inflate. Attach is always passed as
    // false, so the view joins parent only in the step below.
    View root=!(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.item_banner, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_banner, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      CommonBanner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }
      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemBannerBinding((ConstraintLayout) rootView, banner);
    }
    // getResourceName turns the int id into a name of the form package:id/banner for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
