/*
 * Wraps the activity_msg_notify layout in a holder for four views: a TextView, a RefreshLayout, a
 * CommonRecylerView and a TopTitleView. inflate creates the tree unattached, optionally adds it to
 * a parent and calls bind. bind resolves each view by id and throws on the first absent one.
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

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.TopTitleView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityMsgNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final TopTitleView topView;

  private ActivityMsgNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAll,
      @NonNull RefreshLayout layoutRefresh, @NonNull CommonRecylerView rvContent,
      @NonNull TopTitleView topView) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // True only for a null inflater, which then throws NullPointerException; any non-null inflater
    // goes through XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_msg_notify, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_msg_notify, parent, false);
    }
    // Requires parent to be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNotifyBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_all, layout_refresh, rv_content, top_view. If only top_view is missing, the
    // first three succeed and id still holds top_view's id when the block is left.
    missingId: {
      id = com.welretec.recyclecustomer.R.id.btn_all;
      TextView btnAll = rootView.findViewById(com.welretec.recyclecustomer.R.id.btn_all);
      if (btnAll == null) {
        break missingId;
      }

      // layout_refresh is the one id taken from this module's R.
      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = rootView.findViewById(R.id.layout_refresh);
      if (layoutRefresh == null) {
        break missingId;
      }

      // This id comes from com.solriren.thridlogin.R. It must equal the id used in the layout
      // for the lookup to find the list.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(com.solriren.thridlogin.R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(com.welretec.recyclecustomer.R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      return new ActivityMsgNotifyBinding((ConstraintLayout) rootView, btnAll, layoutRefresh,
          rvContent, topView);
    }
    // Runs only after a break; the message uses the full resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
