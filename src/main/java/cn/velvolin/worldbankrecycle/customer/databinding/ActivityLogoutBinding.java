/*
 * Wraps the activity_logout layout in a holder with one final reference per required child view.
 * inflate builds the tree unattached, optionally adds it to a parent, and passes the root to bind.
 * bind looks each child up by id and either returns a full holder or throws, naming the first
 * absent view. The references stay tied to the tree that was bound, so a freshly inflated layout
 * needs its own bind.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etVerifty;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvCoutdown;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegisterMsg;

  @NonNull
  public final TextView tvSendcode;

  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbAgree, @NonNull ConstraintLayout cl, @NonNull EditText etVerifty,
      @NonNull TopTitleView topView, @NonNull TextView tvCoutdown, @NonNull TextView tvPhone,
      @NonNull TextView tvRegisterMsg, @NonNull TextView tvSendcode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.cl = cl;
    this.etVerifty = etVerifty;
    this.topView = topView;
    this.tvCoutdown = tvCoutdown;
    this.tvPhone = tvPhone;
    this.tvRegisterMsg = tvRegisterMsg;
    this.tvSendcode = tvSendcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and is never attached.
   */
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // inflater is declared as LayoutInflater, so this test is true for any non-null inflater and
    // the else branch runs; a null inflater lands here and throws NullPointerException.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_logout, parent, false);
    } else {
      // Both branches pass false for attachToRoot, so a given parent only supplies layout params
      // and attaching is left to the step below.
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_logout, parent, false);
    }
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id naming that
    // view. For example, if tv_phone is absent, the first six lookups succeed and the message
    // names tv_phone.
    missingId: {
      id = com.welretec.recyclecustomer.R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(com.welretec.recyclecustomer.R.id.btnLogin);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(com.welretec.recyclecustomer.R.id.cb_agree);
      if (cbAgree == null) {
        break missingId;
      }

      // cl is the only id here read from this module's R; the others come from
      // com.welretec.recyclecustomer.R and must match the ids in the layout.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(R.id.cl);
      if (cl == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.et_verifty;
      EditText etVerifty = rootView.findViewById(com.welretec.recyclecustomer.R.id.et_verifty);
      if (etVerifty == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(com.welretec.recyclecustomer.R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_coutdown;
      TextView tvCoutdown = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_coutdown);
      if (tvCoutdown == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_register_msg;
      TextView tvRegisterMsg = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_register_msg);
      if (tvRegisterMsg == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_Sendcode;
      TextView tvSendcode = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_Sendcode);
      if (tvSendcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new ActivityLogoutBinding((LinearLayout) rootView, btnLogin, cbAgree, cl, etVerifty,
          topView, tvCoutdown, tvPhone, tvRegisterMsg, tvSendcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a holder with all nine views or this exception, never a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
