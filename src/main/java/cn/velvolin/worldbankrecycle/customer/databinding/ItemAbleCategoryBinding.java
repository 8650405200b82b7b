/*
 * Binds one item of the item_able_category layout: a RelativeLayout root holding an MdmTextView
 * name and a plain status TextView. inflate passes the built tree to bind. bind exposes the root
 * twice, through getRoot() and through the public field root, and looks up the two texts by ids
 * taken from other modules' R classes.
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

import com.torbebex.common.widgets.MdmTextView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemAbleCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MdmTextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemAbleCategoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull MdmTextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.root = root;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_able_category, parent, false): XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_able_category, parent, false));
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbleCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root is the root view itself, cast before any lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException before any id is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = com.torbebex.common.R.id.tv_name;
      // findViewById is generic, so the result is cast to MdmTextView. A view with this id but of
      // another type throws ClassCastException instead of taking the missing-id path.
      MdmTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemAbleCategoryBinding((RelativeLayout) rootView, root, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
