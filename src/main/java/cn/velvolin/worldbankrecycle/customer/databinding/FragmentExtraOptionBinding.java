/*
 * Binds the fragment_extra_option layout: three LinearLayout containers, each paired with a
 * TextView label, plus a cancel text view, all under a LinearLayout root. inflate builds the
 * layout detached, optionally adds it to a parent and then hands it to bind. bind resolves all
 * seven ids in order and either returns a binding holding every view or throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentExtraOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final TextView btnText1;

  @NonNull
  public final TextView btnText2;

  @NonNull
  public final TextView btnText3;

  @NonNull
  public final TextView cancelTv;

  private FragmentExtraOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn1,
      @NonNull LinearLayout btn2, @NonNull LinearLayout btn3, @NonNull TextView btnText1,
      @NonNull TextView btnText2, @NonNull TextView btnText3, @NonNull TextView cancelTv) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnText1 = btnText1;
    this.btnText2 = btnText2;
    this.btnText3 = btnText3;
    this.cancelTv = cancelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must attach getRoot() before it can
    // appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (! (inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_extra_option, parent, false);
    }
    else {
      root = XMLParseInstrumentation.inflate(((LayoutInflater)inflater),R.layout.fragment_extra_option, parent, false);
    }
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException, so
      // the flag needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids resolve in the order btn1, btn2, btn3, btn_text1, btn_text2, btn_text3, cancel_tv. If,
      // say, btn2 is absent, the error names btn2 and none of the later five ids are searched.
      id = R.id.btn1;
      LinearLayout btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      LinearLayout btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_text1;
      TextView btnText1 = rootView.findViewById(id);
      if (btnText1 == null) {
        break missingId;
      }

      id = R.id.btn_text2;
      TextView btnText2 = rootView.findViewById(id);
      if (btnText2 == null) {
        break missingId;
      }

      id = R.id.btn_text3;
      TextView btnText3 = rootView.findViewById(id);
      if (btnText3 == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      return new FragmentExtraOptionBinding((LinearLayout) rootView, btn1, btn2, btn3, btnText1,
          btnText2, btnText3, cancelTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the name of the missing view rather than a number. For an id not present in the resources,
    // this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
