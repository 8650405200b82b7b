/*
 * Connects the fragment_post_order_list layout, a RelativeLayout root with ten child views, to
 * typed fields. The children are a top bar, three tab containers with their labels, an image, a
 * refresh container and a list. The inflate methods create the tree and pass its root to bind.
 * bind looks up every child in a fixed order, taking IDs from three R classes. It returns a
 * binding only when all ten are found and otherwise throws NullPointerException naming the first
 * missing ID. Each public field is final and set only by the private constructor, so a binding
 * never holds a null view.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentPostOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so instances come only from bind after all ten lookups succeeded. The argument order
   * must match the call in bind.
   */
  private FragmentPostOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRight, @NonNull RefreshLayout layoutRefresh,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlTop, @NonNull CommonRecylerView rvContent, @NonNull TextView tvCenter,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.layoutRefresh = layoutRefresh;
    this.llCenter = llCenter;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlTop = rlTop;
    this.rvContent = rvContent;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a non-null inflater, inflation goes through XMLParseInstrumentation.inflate.
    // attachToParent is not forwarded, so the returned view is the RelativeLayout root itself.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_post_order_list, parent, false) : inflater.inflate(R.layout.fragment_post_order_list, parent, false);
    // Attaching is done here by hand. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that isn't found.
    int id;
    // The order of lookups decides which ID the exception reports. If both ll_left and tv_right
    // are missing, ll_left is reported, because it is checked first and the later lookups are
    // skipped.
    missingId: {
      // iv_right and rv_content are read from com.solriren.thridlogin.R. Each lookup depends on
      // the layout view having that same integer ID.
      id = com.solriren.thridlogin.R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // The tab, top bar and tv_center/tv_left IDs come from com.welretec.recyclecustomer.R, while
      // layout_refresh and tv_right use this app's R.
      id = com.welretec.recyclecustomer.R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // Same R class as iv_right, so rv_content resolves only if the layout's list carries that
      // integer ID.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // Last lookup; reaching its end means every field below is non-null.
      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. The arguments follow the
      // constructor's parameter order.
      return new FragmentPostOrderListBinding((RelativeLayout) rootView, ivRight, layoutRefresh,
          llCenter, llLeft, llRight, rlTop, rvContent, tvCenter, tvLeft, tvRight);
    }
    // id was last set before the failing lookup. If only tv_center is missing, for example, the
    // first seven lookups pass and the message names tv_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
