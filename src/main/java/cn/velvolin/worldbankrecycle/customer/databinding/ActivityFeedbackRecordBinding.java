/*
 * Binds the activity_feedback_record layout's back image, RefreshLayout, CommonRecylerView and
 * title layout to final fields under a LinearLayout root. inflate builds the tree without
 * attaching, optionally adds it to a parent, and passes the root to bind. bind requires all four
 * ids and reports the first one that is missing in a NullPointerException.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackRecordBackIv;

  /**
   * Typed as the shared CommonRecylerView widget rather than a platform class, so the layout must
   * declare that exact class or a subclass under this id.
   */
  @NonNull
  public final CommonRecylerView feedbackRecordRv;

  @NonNull
  public final RefreshLayout feedbackRefreshLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Reached only from bind, after every view has passed its null check.
   */
  private ActivityFeedbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedbackRecordBackIv, @NonNull CommonRecylerView feedbackRecordRv,
      @NonNull RefreshLayout feedbackRefreshLayout, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.feedbackRecordBackIv = feedbackRecordBackIv;
    this.feedbackRecordRv = feedbackRecordRv;
    this.feedbackRefreshLayout = feedbackRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root rather than the parent. For
    // a non-null inflater the call goes through XMLParseInstrumentation.inflate.
    View root = !(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.activity_feedback_record, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_feedback_record,(ViewGroup)parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feedback_record_back_iv;
      ImageView feedbackRecordBackIv = rootView.findViewById(id);
      if (feedbackRecordBackIv == null) {
        break missingId;
      }

      id = R.id.feedback_record_rv;
      // The generic findViewById casts at this assignment, so a view of another class under
      // feedback_record_rv throws a ClassCastException instead of reaching the null check.
      CommonRecylerView feedbackRecordRv = rootView.findViewById(id);
      if (feedbackRecordRv == null) {
        break missingId;
      }

      id = R.id.feedback_refresh_layout;
      RefreshLayout feedbackRefreshLayout = rootView.findViewById(id);
      if (feedbackRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; reaching this line means all four lookups succeeded.
      return new ActivityFeedbackRecordBinding((LinearLayout) rootView, feedbackRecordBackIv,
          feedbackRecordRv, feedbackRefreshLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
