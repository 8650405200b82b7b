/*
 * Holds typed references to the close image, the CommonRecylerView list and the name text of the
 * fragment_share layout, whose root is a ConstraintLayout. inflate builds the tree and passes it
 * to bind. bind resolves each child by id and either returns a filled binding or throws a
 * NullPointerException naming the first missing id. The list and name ids come from other modules'
 * R classes, so the layout must declare those same ids.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final TextView tvName;

  private FragmentShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull CommonRecylerView rvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.fragment_share, parent, false): XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_share, parent, false));
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // rv_content is read from another module's R class. The lookup matches only a view whose id
      // equals the value held in that class.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. It runs only after all three
      // children were found, and any other root type throws ClassCastException here.
      return new FragmentShareBinding((ConstraintLayout) rootView, ivClose, rvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
