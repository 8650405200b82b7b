/*
 * Binds the thirteen views of the activity_pass_login layout that the code looks up to final
 * fields under a RelativeLayout root. inflate builds the layout, adds it to a parent if asked, and
 * calls bind. bind searches for each id in turn, then either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find. A
 * view inflated elsewhere can be bound by calling bind directly.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.CleanableEditText;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityPassLoginBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is filled by casting bind's argument to
   * RelativeLayout after all thirteen lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView forgetPassTv;

  @NonNull
  public final CheckBox passLoginAgreementCb;

  @NonNull
  public final ImageView passLoginBackIv;

  /**
   * Both text inputs have the same CleanableEditText type, so the password and phone fields are
   * told apart only by the ids bind uses to find them.
   */
  @NonNull
  public final CleanableEditText passLoginPasswordEt;

  @NonNull
  public final CleanableEditText passLoginPhoneEt;

  @NonNull
  public final TextView passLoginToAgreementTv;

  @NonNull
  public final TextView passLoginTv;

  @NonNull
  public final TextView protect;

  @NonNull
  public final TextView toCodeLoginTv;

  @NonNull
  public final TextView welcome;

  /**
   * Called only by bind. Several parameters share a type, such as the two CleanableEditText
   * inputs, the two dividers and the six TextViews. Swapping arguments in bind's call would still
   * compile but would put views in the wrong fields.
   */
  private ActivityPassLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView forgetPassTv, @NonNull CheckBox passLoginAgreementCb,
      @NonNull ImageView passLoginBackIv, @NonNull CleanableEditText passLoginPasswordEt,
      @NonNull CleanableEditText passLoginPhoneEt, @NonNull TextView passLoginToAgreementTv,
      @NonNull TextView passLoginTv, @NonNull TextView protect, @NonNull TextView toCodeLoginTv,
      @NonNull TextView welcome) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.forgetPassTv = forgetPassTv;
    this.passLoginAgreementCb = passLoginAgreementCb;
    this.passLoginBackIv = passLoginBackIv;
    this.passLoginPasswordEt = passLoginPasswordEt;
    this.passLoginPhoneEt = passLoginPhoneEt;
    this.passLoginToAgreementTv = passLoginToAgreementTv;
    this.passLoginTv = passLoginTv;
    this.protect = protect;
    this.toCodeLoginTv = toCodeLoginTv;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which leaves the caller to place getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The root is added to parent only in the next
    // step, when attachToParent is true, and parent must then be non-null because addView is
    // called on it.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_pass_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookups as any other view, so a layout missing one of the
    // thirteen ids fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityPassLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If bottom_layout through pass_login_phone_et are found but pass_login_to_agreement_tv is
    // not, the block is left with id set to that id. The last four lookups are skipped, and the
    // exception names pass_login_to_agreement_tv.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.forget_pass_tv;
      TextView forgetPassTv = rootView.findViewById(id);
      if (forgetPassTv == null) {
        break missingId;
      }

      id = R.id.pass_login_agreement_cb;
      CheckBox passLoginAgreementCb = rootView.findViewById(id);
      if (passLoginAgreementCb == null) {
        break missingId;
      }

      id = R.id.pass_login_back_iv;
      ImageView passLoginBackIv = rootView.findViewById(id);
      if (passLoginBackIv == null) {
        break missingId;
      }

      id = R.id.pass_login_password_et;
      CleanableEditText passLoginPasswordEt = rootView.findViewById(id);
      if (passLoginPasswordEt == null) {
        break missingId;
      }

      id = R.id.pass_login_phone_et;
      CleanableEditText passLoginPhoneEt = rootView.findViewById(id);
      if (passLoginPhoneEt == null) {
        break missingId;
      }

      id = R.id.pass_login_to_agreement_tv;
      TextView passLoginToAgreementTv = rootView.findViewById(id);
      if (passLoginToAgreementTv == null) {
        break missingId;
      }

      id = R.id.pass_login_tv;
      TextView passLoginTv = rootView.findViewById(id);
      if (passLoginTv == null) {
        break missingId;
      }

      id = R.id.protect;
      TextView protect = rootView.findViewById(id);
      if (protect == null) {
        break missingId;
      }

      id = R.id.to_code_login_tv;
      TextView toCodeLoginTv = rootView.findViewById(id);
      if (toCodeLoginTv == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = rootView.findViewById(id);
      if (welcome == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. A root of another type that holds all the
      // ids fails at this cast with ClassCastException.
      return new ActivityPassLoginBinding((RelativeLayout) rootView, bottomLayout, divider1,
          divider2, forgetPassTv, passLoginAgreementCb, passLoginBackIv, passLoginPasswordEt,
          passLoginPhoneEt, passLoginToAgreementTv, passLoginTv, protect, toCodeLoginTv, welcome);
    }
    // getResourceName turns the id into its name so the message identifies the view, for example
    // "Missing required view with ID: " followed by the name for pass_login_to_agreement_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with a null field, so the problem shows when
    // bind is called rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
