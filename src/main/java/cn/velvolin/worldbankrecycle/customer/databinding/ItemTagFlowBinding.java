/*
 * Binds the item_tag_flow layout, whose root is itself the single TextView, so bind does no id
 * lookup. inflate inflates the layout unattached, optionally adds it to parent and then calls
 * bind.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemTagFlowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView; no child view is involved.
   */
  @NonNull
  public final TextView tagFlowTv;

  private ItemTagFlowBinding(@NonNull TextView rootView, @NonNull TextView tagFlowTv) {
    this.rootView = rootView;
    this.tagFlowTv = tagFlowTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // True for any non-null inflater, so the XMLParseInstrumentation.inflate branch runs.
    if(!(inflater instanceof LayoutInflater)) {
		root = inflater.inflate(R.layout.item_tag_flow, parent, false);
	}else {
		root = XMLParseInstrumentation.inflate((android.view.LayoutInflater) inflater, R.layout.item_tag_flow, parent, false);
	}
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFlowBinding bind(@NonNull View rootView) {
    // With no id lookup there is no missing-id message, so a null view is rejected here by name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a TextView. Both fields then receive
    // this one reference.
    TextView tagFlowTv = (TextView) rootView;
    return new ItemTagFlowBinding((TextView) rootView, tagFlowTv);
  }
}
