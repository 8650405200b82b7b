/*
 * Binds the item_main_nearby_tag layout, a ConstraintLayout root with a single tag text, into
 * typed fields. inflate inflates without attaching, optionally adds the view to the parent, and
 * passes it to bind.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

public final class ItemMainNearbyTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTag;

  private ItemMainNearbyTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.root = root;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNearbyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNearbyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view;
    if (!(inflater instanceof LayoutInflater)){
      view = inflater.inflate(R.layout.item_main_nearby_tag, parent, false);
    }else{
      view = com.openrum.sdk.agent.engine.external.XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_main_nearby_tag, parent, false);
    }

    if (attachToParent) {
      // Runs only on request, after an unattached inflate; a null parent here throws a
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemMainNearbyTagBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a wrong root type throws ClassCastException even when
    // tv_tag is present.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    TextView tvTag;
    // tv_tag is taken from the com.welretec.recyclecustomer R class, so the layout must use that
    // id for the lookup to succeed.
    id = com.welretec.recyclecustomer.R.id.tv_tag;
    tvTag = rootView.findViewById(id);
    // With one required child, the check throws inline rather than through a labelled block; the
    // message names tv_tag via its resource name.
    if (tvTag == null) {
      String missingId;
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMainNearbyTagBinding((ConstraintLayout) rootView, root, tvTag);
  }
}
