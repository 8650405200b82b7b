/*
 * Binds the item_resource_coin_budge_detail layout to five typed child views under a
 * ConstraintLayout root. inflate loads the layout and hands it to bind, which checks each id in
 * turn and then either builds the binding or throws, naming the first missing view. Unlike several
 * sibling bindings, it has no public root field, so the root is reachable only through getRoot.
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

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemResourceCoinBudgeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvStatusTime;

  /**
   * Takes the root and the five children in the order bind passes them, and runs no checks of its
   * own.
   */
  private ItemResourceCoinBudgeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLine, @NonNull ImageView ivStatus, @NonNull TextView tvFailReason,
      @NonNull TextView tvStatusContent, @NonNull TextView tvStatusTime) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivStatus = ivStatus;
    this.tvFailReason = tvFailReason;
    this.tvStatusContent = tvStatusContent;
    this.tvStatusTime = tvStatusTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceCoinBudgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceCoinBudgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always satisfies this test, so inflation goes through
    // XMLParseInstrumentation.inflate without attaching.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_resource_coin_budge_detail, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,R.layout.item_resource_coin_budge_detail, parent, false);
    }

    // Adding to parent before bind does not change what bind finds, because every lookup starts
    // from root, not from parent; parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceCoinBudgeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // All five ids come from this module's R class, and the lookups run in field order, so with
    // both iv_status and tv_fail_reason absent the exception names iv_status.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = rootView.findViewById(R.id.tv_fail_reason);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_status_content;
      TextView tvStatusContent = rootView.findViewById(R.id.tv_status_content);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      TextView tvStatusTime = rootView.findViewById(R.id.tv_status_time);
      if (tvStatusTime == null) {
        break missingId;
      }

      // This is the only place the root's type is tested: a root that is not a ConstraintLayout
      // fails here with ClassCastException after all five lookups have succeeded.
      return new ItemResourceCoinBudgeDetailBinding((ConstraintLayout) rootView, ivLine, ivStatus,
          tvFailReason, tvStatusContent, tvStatusTime);
    }
    // id always holds a value here, because every break is preceded by an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
