/*
 * Binds the phone binding screen: a LinearLayout root with a back image, two clearable text inputs
 * for phone and code, and two text views. The inflate overloads create the root and hand it to
 * bind. bind checks the five ids in field order and throws a NullPointerException naming the first
 * one absent, so every returned field is non-null.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bindPhoneBackIv;

  /**
   * Both inputs are CleanableEditText. They are told apart only by the ids bind used to find them.
   */
  @NonNull
  public final CleanableEditText bindPhoneCodeEt;

  @NonNull
  public final TextView bindPhoneGetTv;

  @NonNull
  public final CleanableEditText bindPhonePhoneEt;

  @NonNull
  public final TextView bindPhoneTv;

  /**
   * Private; instances exist only after bind has found all five children.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bindPhoneBackIv, @NonNull CleanableEditText bindPhoneCodeEt,
      @NonNull TextView bindPhoneGetTv, @NonNull CleanableEditText bindPhonePhoneEt,
      @NonNull TextView bindPhoneTv) {
    this.rootView = rootView;
    this.bindPhoneBackIv = bindPhoneBackIv;
    this.bindPhoneCodeEt = bindPhoneCodeEt;
    this.bindPhoneGetTv = bindPhoneGetTv;
    this.bindPhonePhoneEt = bindPhonePhoneEt;
    this.bindPhoneTv = bindPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind then searches.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_bind_phone, parent, false) : inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. For example, if bind_phone_back_iv and bind_phone_code_et
    // are found but bind_phone_get_tv is not, the break leaves id at bind_phone_get_tv.
    missingId: {
      id = R.id.bind_phone_back_iv;
      ImageView bindPhoneBackIv = rootView.findViewById(id);
      if (bindPhoneBackIv == null) {
        break missingId;
      }

      id = R.id.bind_phone_code_et;
      CleanableEditText bindPhoneCodeEt = rootView.findViewById(id);
      if (bindPhoneCodeEt == null) {
        break missingId;
      }

      id = R.id.bind_phone_get_tv;
      TextView bindPhoneGetTv = rootView.findViewById(id);
      if (bindPhoneGetTv == null) {
        break missingId;
      }

      id = R.id.bind_phone_phone_et;
      CleanableEditText bindPhonePhoneEt = rootView.findViewById(id);
      if (bindPhonePhoneEt == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv;
      TextView bindPhoneTv = rootView.findViewById(id);
      if (bindPhoneTv == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindPhoneBackIv,
          bindPhoneCodeEt, bindPhoneGetTv, bindPhonePhoneEt, bindPhoneTv);
    }
    // Only reached after a break; the failed id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
