/*
 * Provides typed fields for the fragment_house_scan_code layout: two TextViews and two ImageViews
 * under a LinearLayout root. Callers either inflate the layout, which parses it and delegates to
 * bind, or call bind directly on an existing tree. bind checks the four ids in turn and throws a
 * NullPointerException naming the first one that is not found.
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

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentHouseScanCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseAddressTv;

  @NonNull
  public final TextView houseNumberTv;

  @NonNull
  public final ImageView houseScanCodeCloseIv;

  @NonNull
  public final ImageView houseScanCodeIv;

  /**
   * Only bind calls this, after confirming each of the four views is non-null.
   */
  private FragmentHouseScanCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView houseAddressTv, @NonNull TextView houseNumberTv,
      @NonNull ImageView houseScanCodeCloseIv, @NonNull ImageView houseScanCodeIv) {
    this.rootView = rootView;
    this.houseAddressTv = houseAddressTv;
    this.houseNumberTv = houseNumberTv;
    this.houseScanCodeCloseIv = houseScanCodeCloseIv;
    this.houseScanCodeIv = houseScanCodeIv;
  }

  /**
   * Returns the same LinearLayout that bind received, so adding it to a container places the view
   * tree that these fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentHouseScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the monitoring SDK's instrumentation.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_house_scan_code, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,
          R.layout.fragment_house_scan_code, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseScanCodeBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that failed. For example, if house_number_tv is
    // absent, house_address_tv is found first, then the break fires with id equal to
    // R.id.house_number_tv.
    missingId: {
      id = R.id.house_address_tv;
      TextView houseAddressTv = rootView.findViewById(id);
      if (houseAddressTv == null) {
        break missingId;
      }

      id = R.id.house_number_tv;
      TextView houseNumberTv = rootView.findViewById(id);
      if (houseNumberTv == null) {
        break missingId;
      }

      id = R.id.house_scan_code_close_iv;
      ImageView houseScanCodeCloseIv = rootView.findViewById(id);
      if (houseScanCodeCloseIv == null) {
        break missingId;
      }

      id = R.id.house_scan_code_iv;
      ImageView houseScanCodeIv = rootView.findViewById(id);
      if (houseScanCodeIv == null) {
        break missingId;
      }

      return new FragmentHouseScanCodeBinding((LinearLayout) rootView, houseAddressTv,
          houseNumberTv, houseScanCodeCloseIv, houseScanCodeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
