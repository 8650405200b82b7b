/*
 * Binds the views of the fragment_scan_deliver_result layout to typed fields, so callers need no
 * repeated findViewById calls. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up the close image and three text views under the root in a fixed order, and it
 * builds the holder only when all four are found. A missing view ends in a NullPointerException
 * that names its resource, and a root that is not a LinearLayout fails the cast with
 * ClassCastException. Every field is final and set once, so a binding always reflects the single
 * tree it was built from.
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

public final class FragmentScanDeliverResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView scanDeliverResultCloseIv;

  @NonNull
  public final TextView scanDeliverResultGoOnTv;

  @NonNull
  public final TextView scanDeliverResultIncomeTv;

  @NonNull
  public final TextView scanDeliverResultToDetailTv;

  private FragmentScanDeliverResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView scanDeliverResultCloseIv, @NonNull TextView scanDeliverResultGoOnTv,
      @NonNull TextView scanDeliverResultIncomeTv,
      @NonNull TextView scanDeliverResultToDetailTv) {
    this.rootView = rootView;
    this.scanDeliverResultCloseIv = scanDeliverResultCloseIv;
    this.scanDeliverResultGoOnTv = scanDeliverResultGoOnTv;
    this.scanDeliverResultIncomeTv = scanDeliverResultIncomeTv;
    this.scanDeliverResultToDetailTv = scanDeliverResultToDetailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanDeliverResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanDeliverResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter is declared as LayoutInflater, so any non-null inflater takes the
    // XMLParseInstrumentation branch. In both branches the inflater is told not to attach, so
    // parent only supplies layout parameters at this step.
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.fragment_scan_deliver_result, parent, false): XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_scan_deliver_result, parent, false));
    // Attaching is done by hand after inflation. If the flag is true and parent is null, addView
    // is called on null, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanDeliverResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id tried last, so the message names the first missing view in this lookup order.
    missingId: {
      id = R.id.scan_deliver_result_close_iv;
      ImageView scanDeliverResultCloseIv = rootView.findViewById(id);
      if (scanDeliverResultCloseIv == null) {
        break missingId;
      }

      id = R.id.scan_deliver_result_go_on_tv;
      TextView scanDeliverResultGoOnTv = rootView.findViewById(id);
      if (scanDeliverResultGoOnTv == null) {
        break missingId;
      }

      id = R.id.scan_deliver_result_income_tv;
      TextView scanDeliverResultIncomeTv = rootView.findViewById(id);
      if (scanDeliverResultIncomeTv == null) {
        break missingId;
      }

      id = R.id.scan_deliver_result_to_detail_tv;
      TextView scanDeliverResultToDetailTv = rootView.findViewById(id);
      if (scanDeliverResultToDetailTv == null) {
        break missingId;
      }

      return new FragmentScanDeliverResultBinding((LinearLayout) rootView,
          scanDeliverResultCloseIv, scanDeliverResultGoOnTv, scanDeliverResultIncomeTv,
          scanDeliverResultToDetailTv);
    }
    // getResourceName turns the int id into its full package-qualified resource name, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
