/*
 * Binds the activity_verify_code layout. inflate builds the view tree from a LinearLayout root,
 * and bind resolves its four required children by id, building the binding only if all are
 * present. The code input is a CleanableEditText, so a view of another class at that id fails the
 * assignment. Callers read the children from the public fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.CleanableEditText;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * A view binding for cn.velvolin.worldbankrecycle.customer.R.layout.activity_verify_code
 */
public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codePhoneTv;

  @NonNull
  public final ImageView verifyCodeBackIv;

  @NonNull
  public final CleanableEditText verifyCodeEt;

  @NonNull
  public final TextView verifyCodeResendTv;

  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView codePhoneTv,
      @NonNull ImageView verifyCodeBackIv, @NonNull CleanableEditText verifyCodeEt,
      @NonNull TextView verifyCodeResendTv) {
    this.rootView = rootView;
    this.codePhoneTv = codePhoneTv;
    this.verifyCodeBackIv = verifyCodeBackIv;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeResendTv = verifyCodeResendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater the negated instanceof is false, so inflation takes the
    // XMLParseInstrumentation branch.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_verify_code,
          parent, false);
    }
    // Requires a non-null parent when true. The view is added before bind runs, so a bind failure
    // still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named.
    int id;
    // Lookups run in this order and stop at the first null. For example, if code_phone_tv exists
    // but verify_code_back_iv does not, the exception names verify_code_back_iv and the last two
    // ids are never searched.
    missingId: {
      id = R.id.code_phone_tv;
      TextView codePhoneTv = rootView.findViewById(id);
      if (codePhoneTv == null) {
        break missingId;
      }

      id = R.id.verify_code_back_iv;
      ImageView verifyCodeBackIv = rootView.findViewById(id);
      if (verifyCodeBackIv == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      CleanableEditText verifyCodeEt = rootView.findViewById(id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      id = R.id.verify_code_resend_tv;
      TextView verifyCodeResendTv = rootView.findViewById(id);
      if (verifyCodeResendTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it is reached only
      // after all four children were found.
      return new ActivityVerifyCodeBinding((LinearLayout) rootView, codePhoneTv, verifyCodeBackIv,
          verifyCodeEt, verifyCodeResendTv);
    }
    // Converts the id that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
