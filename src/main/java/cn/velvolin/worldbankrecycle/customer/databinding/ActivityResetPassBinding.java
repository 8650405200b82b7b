/*
 * Turns the activity_reset_pass layout into one object holding typed references to its views.
 * Callers use either inflate overload to build the view tree and can optionally add it to a
 * parent. Inflate then hands the tree to bind, which looks up seven child views by id and stores
 * them, with the LinearLayout root, in final fields. A layout that lacks any of those ids fails
 * inside bind with an exception naming the id, so a mismatch shows up as soon as the screen is
 * built.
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

public final class ActivityResetPassBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resetPassBackIv;

  @NonNull
  public final CleanableEditText resetPassCodeEt;

  @NonNull
  public final TextView resetPassGetTv;

  @NonNull
  public final CleanableEditText resetPassNewPassEt;

  @NonNull
  public final CleanableEditText resetPassPhoneEt;

  @NonNull
  public final CleanableEditText resetPassSurePassEt;

  @NonNull
  public final TextView resetPassTv;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ActivityResetPassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView resetPassBackIv, @NonNull CleanableEditText resetPassCodeEt,
      @NonNull TextView resetPassGetTv, @NonNull CleanableEditText resetPassNewPassEt,
      @NonNull CleanableEditText resetPassPhoneEt, @NonNull CleanableEditText resetPassSurePassEt,
      @NonNull TextView resetPassTv) {
    this.rootView = rootView;
    this.resetPassBackIv = resetPassBackIv;
    this.resetPassCodeEt = resetPassCodeEt;
    this.resetPassGetTv = resetPassGetTv;
    this.resetPassNewPassEt = resetPassNewPassEt;
    this.resetPassPhoneEt = resetPassPhoneEt;
    this.resetPassSurePassEt = resetPassSurePassEt;
    this.resetPassTv = resetPassTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a parent's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parameter is typed LayoutInflater, so any non-null inflater passes the instanceof test
    // and the layout is inflated through XMLParseInstrumentation.inflate in the else branch.
    if (!(inflater instanceof LayoutInflater)) {
          root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
        } else {
          root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_reset_pass, parent, false);
        }
    // Both inflate calls pass false, so the root is added here, once, when asked; attachToParent
    // true therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the message below names the first missing view in lookup order; if reset_pass_code_et is
    // absent, id stays R.id.reset_pass_code_et and the five later lookups never run.
    missingId: {
      id = R.id.reset_pass_back_iv;
      ImageView resetPassBackIv = rootView.findViewById(id);
      if (resetPassBackIv == null) {
        break missingId;
      }

      id = R.id.reset_pass_code_et;
      CleanableEditText resetPassCodeEt = rootView.findViewById(id);
      if (resetPassCodeEt == null) {
        break missingId;
      }

      id = R.id.reset_pass_get_tv;
      TextView resetPassGetTv = rootView.findViewById(id);
      if (resetPassGetTv == null) {
        break missingId;
      }

      id = R.id.reset_pass_new_pass_et;
      CleanableEditText resetPassNewPassEt = rootView.findViewById(id);
      if (resetPassNewPassEt == null) {
        break missingId;
      }

      id = R.id.reset_pass_phone_et;
      CleanableEditText resetPassPhoneEt = rootView.findViewById(id);
      if (resetPassPhoneEt == null) {
        break missingId;
      }

      id = R.id.reset_pass_sure_pass_et;
      CleanableEditText resetPassSurePassEt = rootView.findViewById(id);
      if (resetPassSurePassEt == null) {
        break missingId;
      }

      id = R.id.reset_pass_tv;
      TextView resetPassTv = rootView.findViewById(id);
      if (resetPassTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, and it is reached only
      // after all seven lookups succeed.
      return new ActivityResetPassBinding((LinearLayout) rootView, resetPassBackIv,
          resetPassCodeEt, resetPassGetTv, resetPassNewPassEt, resetPassPhoneEt, resetPassSurePassEt,
          resetPassTv);
    }
    // getResourceName gives the id's full resource name, which makes the error message readable
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
