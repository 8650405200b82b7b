/*
 * Binds the item_tab_one layout: a RelativeLayout root with a tv_title MdmTextView and a view_line
 * view. inflate without a parent delegates to the three-argument form. That form inflates the
 * layout unattached, optionally adds it to parent and calls bind. bind resolves both children by
 * id in turn and throws, naming the first missing id, unless both are present.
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

import com.torbebex.common.widgets.MdmTextView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemTabOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, since bind uses one cast value for both.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MdmTextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemTabOneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull MdmTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater passes this instanceof test, which sends inflation through
    // XMLParseInstrumentation.inflate with attachToRoot false.
    if(!(inflater instanceof LayoutInflater)) {
		root = inflater.inflate(R.layout.item_tab_one, parent, false);
	}else {
		root = XMLParseInstrumentation.inflate((android.view.LayoutInflater) inflater, R.layout.item_tab_one, parent, false);
	}
    // Attaching happens only here and needs a non-null parent. The one-argument inflate never
    // reaches it, because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a wrongly typed root throws ClassCastException before either child is
      // checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      MdmTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when tv_title exists, so a message naming view_line means tv_title was found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTabOneBinding((RelativeLayout) rootView, root, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
