/*
 * Wraps the fragment_slide layout, a ConstraintLayout that holds a close image and a content
 * image. bind finds the two images by id and reuses the root itself as slideFlLayout, so getRoot()
 * and slideFlLayout return the same object. A missing image makes bind throw a
 * NullPointerException naming its id. The two inflate overloads differ only in whether a parent is
 * supplied.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout slideFlLayout;

  @NonNull
  public final ImageView slideIvContent;

  private FragmentSlideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout slideFlLayout, @NonNull ImageView slideIvContent) {
    this.rootView = rootView;
    this.close = close;
    this.slideFlLayout = slideFlLayout;
    this.slideIvContent = slideIvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.fragment_slide, parent, false): XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_slide, parent, false));
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // No lookup happens here, because the root view is the slideFlLayout view. This step can
      // never report a missing id; it only fails with ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout slideFlLayout = (ConstraintLayout) rootView;

      id = R.id.slide_iv_content;
      ImageView slideIvContent = rootView.findViewById(id);
      if (slideIvContent == null) {
        break missingId;
      }

      return new FragmentSlideBinding((ConstraintLayout) rootView, close, slideFlLayout,
          slideIvContent);
    }
    // This line is reached only through break, with id still set to the lookup that returned null,
    // which is either close or slide_iv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
