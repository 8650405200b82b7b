/*
 * Connects the fragment_other_login layout, a ConstraintLayout root, to two ImageViews, a
 * LinearLayout and a TextView. The inflate methods create the view tree and pass its root to bind.
 * bind looks up btn_alipay_login, btn_wechat_login, third_login_layout and tv_one_key_login in
 * that order. It returns a binding only when all four exist and otherwise throws
 * NullPointerException naming the first one missing. The constructor is private, so a binding
 * always holds four non-null views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentOtherLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAlipayLogin;

  @NonNull
  public final ImageView btnWechatLogin;

  @NonNull
  public final LinearLayout thirdLoginLayout;

  @NonNull
  public final TextView tvOneKeyLogin;

  private FragmentOtherLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAlipayLogin, @NonNull ImageView btnWechatLogin,
      @NonNull LinearLayout thirdLoginLayout, @NonNull TextView tvOneKeyLogin) {
    this.rootView = rootView;
    this.btnAlipayLogin = btnAlipayLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.thirdLoginLayout = thirdLoginLayout;
    this.tvOneKeyLogin = tvOneKeyLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a non-null inflater the layout is inflated through XMLParseInstrumentation.inflate.
    // attachToParent is not passed to the inflater, so the view returned is always the
    // ConstraintLayout root.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_other_login, parent, false) : inflater.inflate(R.layout.fragment_other_login, parent, false);
    // Adding to the parent happens after inflation. Passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that isn't found.
    int id;
    // Each step overwrites id before its lookup, so on a break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.btn_alipay_login;
      ImageView btnAlipayLogin = rootView.findViewById(id);
      if (btnAlipayLogin == null) {
        break missingId;
      }

      id = R.id.btn_wechat_login;
      ImageView btnWechatLogin = rootView.findViewById(id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.third_login_layout;
      LinearLayout thirdLoginLayout = rootView.findViewById(id);
      if (thirdLoginLayout == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = rootView.findViewById(id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views. The cast requires the inflated root to
      // be a ConstraintLayout.
      return new FragmentOtherLoginBinding((ConstraintLayout) rootView, btnAlipayLogin,
          btnWechatLogin, thirdLoginLayout, tvOneKeyLogin);
    }
    // For example, if third_login_layout is absent, the two button lookups pass and the message
    // carries the resource name of third_login_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
