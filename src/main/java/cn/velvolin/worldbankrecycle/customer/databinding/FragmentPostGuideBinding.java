/*
 * Connects the fragment_post_guide layout, a RelativeLayout root holding one SimpleImageView, to a
 * typed field. inflate builds the tree and passes the root to bind. bind either returns a binding
 * holding the cover image or throws NullPointerException naming the missing ID.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentPostGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleImageView ivCover;

  private FragmentPostGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a non-null inflater inflation goes through XMLParseInstrumentation.inflate. Attaching is
    // left to the following check, so the returned view is the layout root.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_post_guide, parent, false) : inflater.inflate(R.layout.fragment_post_guide, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that isn't found.
    int id;
    missingId: {
      // The cover ID comes from com.torbebex.common.R. The lookup succeeds only if the view in this
      // layout uses the same integer ID.
      id = com.torbebex.common.R.id.iv_cover;
      SimpleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentPostGuideBinding((RelativeLayout) rootView, ivCover);
    }
    // With only one lookup, this can only name iv_cover from the common R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
