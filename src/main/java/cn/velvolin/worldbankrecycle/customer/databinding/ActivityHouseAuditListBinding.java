/*
 * Binds the activity_house_audit_list layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up two required child views by id and stores them with the
 * root in an immutable holder. If either view is absent, bind throws rather than returning a
 * partial binding, so every field of a returned object is non-null.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityHouseAuditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CommonRecylerView rvContent;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private ActivityHouseAuditListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull CommonRecylerView rvContent) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent until the caller adds
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_house_audit_list, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // bind runs after attaching, so a missing view throws with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseAuditListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // rv_content's id is taken from the com.solriren.thridlogin R class, so the layout must give
      // this view that module's id.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new ActivityHouseAuditListBinding((LinearLayout) rootView, backIv, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
