/*
 * Maps the fragment_house_extra_option layout to typed fields: one TextView and three
 * LinearLayouts below a LinearLayout root. inflate parses the layout and, when asked, adds the
 * root to the parent before calling bind. bind looks the four views up in a fixed order and either
 * constructs the binding or throws, naming the first id it could not find.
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

public final class FragmentHouseExtraOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Declared as LinearLayout, so the view with this id in the layout must be one, or the
   * assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout houseUnbindView;

  @NonNull
  public final LinearLayout setDefaultHouseView;

  @NonNull
  public final LinearLayout verifyManagerView;

  private FragmentHouseExtraOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull LinearLayout houseUnbindView,
      @NonNull LinearLayout setDefaultHouseView, @NonNull LinearLayout verifyManagerView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.houseUnbindView = houseUnbindView;
    this.setDefaultHouseView = setDefaultHouseView;
    this.verifyManagerView = verifyManagerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseExtraOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseExtraOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the monitoring SDK's instrumentation.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_house_extra_option, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,
          R.layout.fragment_house_extra_option, parent, false);
    }
    // The root is added only after inflating with attachToParent false, so the binding is built
    // the same way whether or not it is attached. A null parent here fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseExtraOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView itself and its descendants, so a matching id anywhere in
      // the tree satisfies this lookup.
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.house_unbind_view;
      LinearLayout houseUnbindView = rootView.findViewById(id);
      if (houseUnbindView == null) {
        break missingId;
      }

      id = R.id.set_default_house_view;
      LinearLayout setDefaultHouseView = rootView.findViewById(id);
      if (setDefaultHouseView == null) {
        break missingId;
      }

      id = R.id.verify_manager_view;
      LinearLayout verifyManagerView = rootView.findViewById(id);
      if (verifyManagerView == null) {
        break missingId;
      }

      return new FragmentHouseExtraOptionBinding((LinearLayout) rootView, cancelTv, houseUnbindView,
          setDefaultHouseView, verifyManagerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
