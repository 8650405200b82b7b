/*
 * Binds the five required views of the activity_feedback_main layout, under a LinearLayout root,
 * to final typed fields. Inflation always happens without attaching. Any attaching is done
 * afterwards by addView, and then bind looks up each id in order. The first id with no matching
 * view stops the lookups and is reported by name in a NullPointerException.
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

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityFeedbackMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackMainBackIv;

  @NonNull
  public final TextView feedbackMainRecordTv;

  @NonNull
  public final LinearLayout illegalReportView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout useFeedbackView;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityFeedbackMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedbackMainBackIv, @NonNull TextView feedbackMainRecordTv,
      @NonNull LinearLayout illegalReportView, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout useFeedbackView) {
    this.rootView = rootView;
    this.feedbackMainBackIv = feedbackMainBackIv;
    this.feedbackMainRecordTv = feedbackMainRecordTv;
    this.illegalReportView = illegalReportView;
    this.titleLayout = titleLayout;
    this.useFeedbackView = useFeedbackView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root bind expects. For a
    // non-null inflater the call goes through XMLParseInstrumentation.inflate.
    View root = !(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.activity_feedback_main, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_feedback_main,(ViewGroup)parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If illegal_report_view is missing, id keeps R.id.illegal_report_view, title_layout and
    // use_feedback_view are never looked up, and control drops to the throw below.
    missingId: {
      id = R.id.feedback_main_back_iv;
      ImageView feedbackMainBackIv = rootView.findViewById(id);
      if (feedbackMainBackIv == null) {
        break missingId;
      }

      id = R.id.feedback_main_record_tv;
      TextView feedbackMainRecordTv = rootView.findViewById(id);
      if (feedbackMainRecordTv == null) {
        break missingId;
      }

      id = R.id.illegal_report_view;
      LinearLayout illegalReportView = rootView.findViewById(id);
      if (illegalReportView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.use_feedback_view;
      LinearLayout useFeedbackView = rootView.findViewById(id);
      if (useFeedbackView == null) {
        break missingId;
      }

      // The LinearLayout cast needs the layout's top element to be a LinearLayout; any other root
      // throws a ClassCastException here.
      return new ActivityFeedbackMainBinding((LinearLayout) rootView, feedbackMainBackIv,
          feedbackMainRecordTv, illegalReportView, titleLayout, useFeedbackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
