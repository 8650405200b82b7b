/*
 * Binds the activity_setting layout to typed final fields. Most fields are TextViews, with two
 * RelativeLayouts, a TopTitleView and six plain View references. inflate produces the root and
 * passes it to bind, which checks nineteen required IDs in a fixed order and stops at the first
 * one missing. bind either returns a complete binding rooted at a ConstraintLayout or throws a
 * NullPointerException naming that ID.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Unlike the other bindings, this root is a ConstraintLayout. bind casts the received view to
   * that type, so any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * view1 through view6 are typed as plain View, so findViewById accepts any view class for them.
   * Only their presence is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Only assigns fields; bind performs every lookup and null check before calling this.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull RelativeLayout rlFile,
      @NonNull RelativeLayout rlVersion, @NonNull TopTitleView topView, @NonNull TextView tvAboutUs,
      @NonNull TextView tvFeedback, @NonNull TextView tvFile, @NonNull TextView tvFileInfo,
      @NonNull TextView tvLogout, @NonNull TextView tvPrivacy, @NonNull TextView tvSecurity,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionInfo, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.rlFile = rlFile;
    this.rlVersion = rlVersion;
    this.topView = topView;
    this.tvAboutUs = tvAboutUs;
    this.tvFeedback = tvFeedback;
    this.tvFile = tvFile;
    this.tvFileInfo = tvFileInfo;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvSecurity = tvSecurity;
    this.tvVersion = tvVersion;
    this.tvVersionInfo = tvVersionInfo;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The instanceof test holds for every non-null inflater, so the
    // XMLParseInstrumentation.inflate branch runs. Both branches pass false as the attach flag.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_setting, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_setting,
          parent, false);
    }
    // The only place the root is attached. A true flag with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before looking up the view, so a break leaves id naming the first missing
    // view. For example, if cl_top and rl_file are found but rl_version is not, id equals
    // rl_version and the remaining sixteen lookups are skipped.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.rl_file;
      RelativeLayout rlFile = rootView.findViewById(id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      // From here, several IDs come from com.welretec.recyclecustomer.R instead of
      // cn.velvolin.worldbankrecycle.customer.R. Any ID still has to resolve within this root's
      // own hierarchy.
      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      // This ID comes from com.solriren.thridlogin.R rather than the app's R. It still has to
      // match a view within this layout's hierarchy.
      id = com.solriren.thridlogin.R.id.tv_feedback;
      // A missing tv_feedback stops the lookups here, so tv_file and every later view are not
      // looked up.
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_file_info;
      TextView tvFileInfo = rootView.findViewById(id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_security;
      TextView tvSecurity = rootView.findViewById(id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_version_info;
      TextView tvVersionInfo = rootView.findViewById(id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // These six View lookups only check for presence; no type is imposed on the result.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed, so the constructor never receives a null
      // view.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clTop, rlFile, rlVersion,
          topView, tvAboutUs, tvFeedback, tvFile, tvFileInfo, tvLogout, tvPrivacy, tvSecurity,
          tvVersion, tvVersionInfo, view1, view2, view3, view4, view5, view6);
    }
    // The numeric ID is turned into its resource name for the error message. If the ID is unknown
    // to these resources, getResourceName throws Resources.NotFoundException, which replaces this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
