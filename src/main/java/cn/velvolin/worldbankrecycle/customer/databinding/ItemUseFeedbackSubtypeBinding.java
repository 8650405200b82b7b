/*
 * Binds the item_use_feedback_subtype layout, a LinearLayout root holding one TagFlowLayout found
 * under subtype_sfl. inflate inflates the layout without attaching it, adds it to parent if asked,
 * and passes the view to bind. Because only one view is required, bind checks it directly instead
 * of using a labeled block, and throws with that id's resource name when it is absent.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.tagflowlay.TagFlowLayout;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemUseFeedbackSubtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout subtypeSfl;

  private ItemUseFeedbackSubtypeBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout subtypeSfl) {
    this.rootView = rootView;
    this.subtypeSfl = subtypeSfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseFeedbackSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseFeedbackSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For a non-null inflater this is always true, so inflation goes through
    // XMLParseInstrumentation.inflate.
    if(!(inflater instanceof LayoutInflater)) {
		root = inflater.inflate(R.layout.item_use_feedback_subtype, parent, false);
	}else {
		root = XMLParseInstrumentation.inflate((android.view.LayoutInflater) inflater, R.layout.item_use_feedback_subtype, parent, false);
	}
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseFeedbackSubtypeBinding bind(@NonNull View rootView) {
    int id = R.id.subtype_sfl;
    // The result is cast to TagFlowLayout. A view with this id of another class throws
    // ClassCastException rather than reaching the null check.
    TagFlowLayout subtypeSfl = rootView.findViewById(id);
    if (subtypeSfl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the child is found, so a missing subtype_sfl is reported before
    // a wrong root type.
    return new ItemUseFeedbackSubtypeBinding((LinearLayout) rootView, subtypeSfl);
  }
}
