/*
 * Binds the activity_settting_pwd layout to typed fields: three buttons, three text inputs, three
 * linear layouts, a title bar and two text views. The inflate overloads build the view tree and
 * pass its root to bind, or a caller can run bind on a tree it already has. bind looks up every
 * view by id in a fixed order. It either returns a binding with every field filled or throws, so a
 * binding never holds a null view.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivitySetttingPwdBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts the passed view to LinearLayout only after all twelve
   * lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnVerification;

  @NonNull
  public final EditText etFirstPwd;

  @NonNull
  public final EditText etOldpwd;

  @NonNull
  public final EditText etSecondPwd;

  @NonNull
  public final LinearLayout llSettingpwd;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llverification;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivitySetttingPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull Button btnVerification, @NonNull EditText etFirstPwd,
      @NonNull EditText etOldpwd, @NonNull EditText etSecondPwd, @NonNull LinearLayout llSettingpwd,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llverification,
      @NonNull TopTitleView topView, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.btnVerification = btnVerification;
    this.etFirstPwd = etFirstPwd;
    this.etOldpwd = etOldpwd;
    this.etSecondPwd = etSecondPwd;
    this.llSettingpwd = llSettingpwd;
    this.llTips = llTips;
    this.llverification = llverification;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetttingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is attached nowhere and the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetttingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater is already declared as LayoutInflater, so the instanceof test holds for any
    // non-null inflater and inflation goes through XMLParseInstrumentation.inflate. Attachment is
    // always passed as false here and done separately below.
    View root = !(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.activity_settting_pwd, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_settting_pwd, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetttingPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing resource id, and
    // only a complete set of views reaches the return. The ids come from three different R
    // classes, and each one must resolve to a view inside this tree.
    missingId: {
      // The lookup order decides which view the error names. If both etOldpwd and tvTitle are
      // absent, the exception names the etOldpwd resource and tvTitle is never searched.
      id = com.solriren.thridlogin.R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.btnVerification;
      Button btnVerification = rootView.findViewById(id);
      if (btnVerification == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.etFirstPwd;
      EditText etFirstPwd = rootView.findViewById(id);
      if (etFirstPwd == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.etOldpwd;
      EditText etOldpwd = rootView.findViewById(id);
      if (etOldpwd == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.etSecondPwd;
      EditText etSecondPwd = rootView.findViewById(id);
      if (etSecondPwd == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.llSettingpwd;
      LinearLayout llSettingpwd = rootView.findViewById(id);
      if (llSettingpwd == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.llverification;
      LinearLayout llverification = rootView.findViewById(id);
      if (llverification == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivitySetttingPwdBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          btnVerification, etFirstPwd, etOldpwd, etSecondPwd, llSettingpwd, llTips, llverification,
          topView, tvTitle, tvTitle2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException instead if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
