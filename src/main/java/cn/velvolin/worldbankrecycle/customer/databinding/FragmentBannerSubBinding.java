/*
 * Binds R.layout.fragment_banner_sub, whose root is a LinearLayout holding one required ImageView.
 * bind checks only the image id; the root needs no lookup because it is the view passed in, and it
 * fills two fields.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentBannerSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The same object as rootView, exposed publicly because bind casts the given view for both
   * fields.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentBannerSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.fragment_banner_sub, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_banner_sub, parent, false);
    }

    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerSubBinding bind(@NonNull View rootView) {
    // The only lookup that can fail; a missing image throws with its resource name.
    ImageView image = rootView.findViewById(R.id.image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given view is not a LinearLayout, before the constructor
    // runs.
    LinearLayout root = (LinearLayout) rootView;

    return new FragmentBannerSubBinding((LinearLayout) rootView, image, root);
  }
}
