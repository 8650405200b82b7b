/*
 * Holds typed references to the views of the activity_real_name_info layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds seven views by
 * id in a fixed order, takes the root itself as one more field, and either constructs the binding
 * or throws naming the first missing id. Every field is final and non-null once an instance
 * exists.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 实名认证信息
 */
public final class ActivityRealNameInfoBinding implements ViewBinding {
  /**
   * The same object as the public root field; both come from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not found by id but taken from the root itself, so it can never be reported missing, and it is
   * the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TopTitleView top;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private ActivityRealNameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout clId,
      @NonNull ConstraintLayout clName, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout root, @NonNull TopTitleView top, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clId = clId;
    this.clName = clName;
    this.llContent = llContent;
    this.root = root;
    this.top = top;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater passes this test and goes through XMLParseInstrumentation; in either
    // branch nothing is attached at this step.
    if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.activity_real_name_info, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_real_name_info, parent, false);
        };
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_Id;
      ConstraintLayout clId = rootView.findViewById(id);
      if (clId == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when top, tv_Id or tv_Name is also absent, and those absences
      // are never reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.top;
      TopTitleView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_Id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Passes the same cast root twice, once as rootView for getRoot and once as the public root
      // field.
      return new ActivityRealNameInfoBinding((ConstraintLayout) rootView, btnConfirm, clId, clName,
          llContent, root, top, tvId, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
