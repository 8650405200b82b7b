/*
 * Binds the bank card manager layout, a ConstraintLayout root with a recycler view and a title
 * view. inflate builds the root unattached, optionally adds it to a parent, and passes it to bind.
 * bind returns a binding only when both children are found, and otherwise throws naming the
 * missing id.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityBankCardManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final TopTitleView topView;

  /**
   * Private; only bind constructs this, after both lookups succeed.
   */
  private ActivityBankCardManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecylerView rvContent, @NonNull TopTitleView topView) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root rather than the parent.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_bank_card_manager, parent, false) : inflater.inflate(R.layout.activity_bank_card_manager, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardManagerBinding bind(@NonNull View rootView) {
    int id;
    // If rv_content is missing, the break happens before top_view is searched, so the message
    // always reports rv_content first.
    missingId: {
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBankCardManagerBinding((ConstraintLayout) rootView, rvContent, topView);
    }
    // id holds whichever lookup failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
