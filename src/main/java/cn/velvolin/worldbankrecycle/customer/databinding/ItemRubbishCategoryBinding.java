/*
 * Binds the item_rubbish_category layout, a RelativeLayout that holds an image, a container and a
 * text. inflate passes the inflated root to bind, which requires all three children and throws
 * with the resource name of the first one missing.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemRubbishCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as SimpleImageView, so the view at iv_recycler must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final SimpleImageView ivRecycler;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvRecycler;

  private ItemRubbishCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleImageView ivRecycler, @NonNull LinearLayout llRecycler,
      @NonNull RelativeLayout root, @NonNull TextView tvRecycler) {
    this.rootView = rootView;
    this.ivRecycler = ivRecycler;
    this.llRecycler = llRecycler;
    this.root = root;
    this.tvRecycler = tvRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRubbishCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRubbishCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      // Taken only when inflater is null, because the parameter's declared type already satisfies
      // the instanceof test.
      root = inflater.inflate(R.layout.item_rubbish_category, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,R.layout.item_rubbish_category, parent, false);
    }

    // parent is dereferenced only on this branch, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRubbishCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_recycler;
      SimpleImageView ivRecycler = rootView.findViewById(R.id.iv_recycler);
      if (ivRecycler == null) {
        break missingId;
      }

      id = R.id.ll_recycler;
      LinearLayout llRecycler = rootView.findViewById(R.id.ll_recycler);
      if (llRecycler == null) {
        break missingId;
      }

      // Cast rather than looked up, with id still holding ll_recycler; a root of another type
      // raises ClassCastException instead of the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_recycler;
      TextView tvRecycler = rootView.findViewById(R.id.tv_recycler);
      if (tvRecycler == null) {
        break missingId;
      }

      // rootView fills both the private rootView and the public root field, so getRoot() and root
      // return the same view.
      return new ItemRubbishCategoryBinding((RelativeLayout) rootView, ivRecycler, llRecycler, root,
          tvRecycler);
    }
    // For example, if only tv_recycler is missing, id holds R.id.tv_recycler and the message ends
    // with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
