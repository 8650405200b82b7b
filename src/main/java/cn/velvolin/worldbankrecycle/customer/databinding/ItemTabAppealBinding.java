/*
 * Wraps the item_tab_appeal layout and exposes its RelativeLayout root, a title text view and the
 * view_line view. The one-argument inflate delegates with a null parent and no attaching. The
 * three-argument inflate inflates the layout unattached, adds it to the parent on request and
 * passes the view to bind. bind either returns a binding with every field filled or throws with
 * the resource name of the first id it did not find.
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

public final class ItemTabAppealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MdmTextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemTabAppealBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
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
  public static ItemTabAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater this test is true, so the XMLParseInstrumentation.inflate branch
    // does the inflation.
    if(!(inflater instanceof LayoutInflater)) {
		root = inflater.inflate(R.layout.item_tab_appeal, parent, false);
	}else {
		root = XMLParseInstrumentation.inflate((android.view.LayoutInflater) inflater, R.layout.item_tab_appeal, parent, false);
	}
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabAppealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-id message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      MdmTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_line is searched only after tv_title was found. If both are absent, the message names
      // tv_title.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTabAppealBinding((RelativeLayout) rootView, root, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
