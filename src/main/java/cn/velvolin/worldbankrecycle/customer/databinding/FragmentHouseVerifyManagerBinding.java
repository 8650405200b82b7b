/*
 * Wraps the fragment_house_verify_manager layout, exposing its three TextViews as final fields
 * beside a private LinearLayout root. inflate builds the view tree, optionally attaches it to a
 * parent, and passes it to bind. bind fetches each TextView by id and either constructs the
 * binding or throws if one is missing.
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

public final class FragmentHouseVerifyManagerBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a layout whose root is not a LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verifyManagerAccountTv;

  @NonNull
  public final TextView verifyManagerCancelTv;

  @NonNull
  public final TextView verifyManagerConfirmTv;

  private FragmentHouseVerifyManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView verifyManagerAccountTv, @NonNull TextView verifyManagerCancelTv,
      @NonNull TextView verifyManagerConfirmTv) {
    this.rootView = rootView;
    this.verifyManagerAccountTv = verifyManagerAccountTv;
    this.verifyManagerCancelTv = verifyManagerCancelTv;
    this.verifyManagerConfirmTv = verifyManagerConfirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the root's layout params to be set by
   * whatever container later adds it.
   */
  @NonNull
  public static FragmentHouseVerifyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseVerifyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the monitoring SDK's instrumentation.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_house_verify_manager, parent, false);
    } else {
      // Layout, parent and a false attach flag are passed on unchanged; attaching is done
      // separately below.
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,
          R.layout.fragment_house_verify_manager, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseVerifyManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: account, cancel, confirm. The first that returns null ends the
      // block.
      id = R.id.verify_manager_account_tv;
      TextView verifyManagerAccountTv = rootView.findViewById(id);
      if (verifyManagerAccountTv == null) {
        break missingId;
      }

      id = R.id.verify_manager_cancel_tv;
      TextView verifyManagerCancelTv = rootView.findViewById(id);
      if (verifyManagerCancelTv == null) {
        break missingId;
      }

      id = R.id.verify_manager_confirm_tv;
      TextView verifyManagerConfirmTv = rootView.findViewById(id);
      if (verifyManagerConfirmTv == null) {
        break missingId;
      }

      return new FragmentHouseVerifyManagerBinding((LinearLayout) rootView, verifyManagerAccountTv,
          verifyManagerCancelTv, verifyManagerConfirmTv);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
