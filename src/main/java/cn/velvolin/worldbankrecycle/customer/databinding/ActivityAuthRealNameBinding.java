/*
 * Binds the real-name authentication layout: a LinearLayout root with two text inputs, a title
 * view, and three text views for cancel, confirm and a tip. inflate creates the root without
 * attaching, optionally adds it to a parent, and then calls bind. bind checks all six ids in turn
 * and throws on the first missing one, so a returned binding never holds a null view.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityAuthRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input for the ID card text. Reading it gives whatever the user typed, and this binding applies
   * no format check.
   */
  @NonNull
  public final EditText edtIDCard;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  /**
   * Private constructor; bind calls it only once all six children are found.
   */
  private ActivityAuthRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edtIDCard,
      @NonNull EditText edtName, @NonNull TopTitleView topView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.edtIDCard = edtIDCard;
    this.edtName = edtName;
    this.topView = topView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the result is the layout root itself, which bind
    // requires.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_auth_real_name, parent, false) : inflater.inflate(R.layout.activity_auth_real_name, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthRealNameBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes its id first. If edt_ID_card and edt_name exist but top_view does not, the
    // exception message names top_view, and the remaining ids are never checked.
    missingId: {
      id = com.welretec.recyclecustomer.R.id.edt_ID_card;
      EditText edtIDCard = rootView.findViewById(id);
      if (edtIDCard == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = com.solriren.thridlogin.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.solriren.thridlogin.R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout.
      return new ActivityAuthRealNameBinding((LinearLayout) rootView, edtIDCard, edtName, topView,
          tvCancel, tvSure, tvTips);
    }
    // Converts the id left by the failing step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
