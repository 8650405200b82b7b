/*
 * Binds the post-order sub-page layout, whose root is a LinearLayout. Inflation builds the tree
 * and may attach it to a parent, then bind finds seven required children by id. bind throws with
 * the first missing id's resource name, so a returned binding always has all fields set. Two of
 * the ids come from the com.welretec.recyclecustomer R class and one from the
 * com.solriren.thridlogin R class.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * The private constructor means bind is the only place instances are made. Each public field is
 * final and checked for null before construction.
 */
public final class FragmentOldPostOrderSubBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, unlike the other two bindings here, and getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Arrows;

  @NonNull
  public final TextView MonthText;

  @NonNull
  public final ImageView OrderIcon;

  @NonNull
  public final TextView OrderText;

  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final ConstraintLayout rvTop;

  /**
   * Parameters follow the same order as the lookups in bind. No value is checked again here.
   */
  private FragmentOldPostOrderSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView Arrows,
      @NonNull TextView MonthText, @NonNull ImageView OrderIcon, @NonNull TextView OrderText,
      @NonNull RefreshLayout layoutRefresh, @NonNull CommonRecylerView rvContent,
      @NonNull ConstraintLayout rvTop) {
    this.rootView = rootView;
    this.Arrows = Arrows;
    this.MonthText = MonthText;
    this.OrderIcon = OrderIcon;
    this.OrderText = OrderText;
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.rvTop = rvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldPostOrderSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldPostOrderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null inflater passes the instanceof test, so XMLParseInstrumentation.inflate is the
    // path used. The false argument keeps the root unattached until the explicit addView.
    View root = (!(inflater instanceof android.view.LayoutInflater) ? inflater.inflate(R.layout.fragment_old_post_order_sub, parent, false) : XMLParseInstrumentation.inflate((android.view.LayoutInflater) inflater, R.layout.fragment_old_post_order_sub, parent, false));
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw here, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOldPostOrderSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break exits this block on the first null lookup, and id then names the view that was not
    // found.
    missingId: {
      id = R.id.Arrows;
      ImageView Arrows = rootView.findViewById(id);
      if (Arrows == null) {
        break missingId;
      }

      // MonthText uses an id from the com.welretec.recyclecustomer R class, so the layout must
      // carry that id value.
      id = com.welretec.recyclecustomer.R.id.MonthText;
      TextView MonthText = rootView.findViewById(id);
      if (MonthText == null) {
        break missingId;
      }

      id = R.id.OrderIcon;
      ImageView OrderIcon = rootView.findViewById(id);
      if (OrderIcon == null) {
        break missingId;
      }

      id = R.id.OrderText;
      TextView OrderText = rootView.findViewById(id);
      if (OrderText == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // This id is taken from the com.solriren.thridlogin R class rather than this package's R.
      // The view in the layout must use that same id value, or the lookup fails.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // rv_top also comes from the other package's R class and must be a ConstraintLayout in the
      // layout.
      id = com.welretec.recyclecustomer.R.id.rv_top;
      ConstraintLayout rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      // All seven lookups have succeeded to get here. The root is cast to LinearLayout and throws
      // ClassCastException if the layout's root is another type.
      return new FragmentOldPostOrderSubBinding((LinearLayout) rootView, Arrows, MonthText,
          OrderIcon, OrderText, layoutRefresh, rvContent, rvTop);
    }
    // For example, if layout_refresh were absent, id would still hold R.id.layout_refresh and the
    // message would end in id/layout_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
