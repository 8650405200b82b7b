/*
 * Gives typed access to the views of the fragment_house_deliver layout: an ImageView, a
 * CommonRecylerView and a TextView under a LinearLayout root. The inflate overloads parse the
 * layout and delegate to bind. bind resolves the three views by id, throws if any is absent, and
 * otherwise passes them with the root to the private constructor. The resulting fields are final
 * and read directly by callers.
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

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentHouseDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView houseDeliverCloseIv;

  @NonNull
  public final CommonRecylerView houseDeliverRv;

  @NonNull
  public final TextView houseDeliverSubmitTv;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentHouseDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView houseDeliverCloseIv, @NonNull CommonRecylerView houseDeliverRv,
      @NonNull TextView houseDeliverSubmitTv) {
    this.rootView = rootView;
    this.houseDeliverCloseIv = houseDeliverCloseIv;
    this.houseDeliverRv = houseDeliverRv;
    this.houseDeliverSubmitTv = houseDeliverSubmitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached with no parent, so the root gets no parent-supplied layout
   * params.
   */
  @NonNull
  public static FragmentHouseDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the monitoring SDK's instrumentation.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_house_deliver, parent, false);
    } else {
      // For every non-null inflater this branch runs, handing inflation to XMLParseInstrumentation
      // with the same layout, parent and a false attach flag.
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,
          R.layout.fragment_house_deliver, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseDeliverBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after this block can name whichever view came back
    // null.
    missingId: {
      id = R.id.house_deliver_close_iv;
      ImageView houseDeliverCloseIv = rootView.findViewById(id);
      if (houseDeliverCloseIv == null) {
        break missingId;
      }

      id = R.id.house_deliver_rv;
      CommonRecylerView houseDeliverRv = rootView.findViewById(id);
      if (houseDeliverRv == null) {
        break missingId;
      }

      id = R.id.house_deliver_submit_tv;
      TextView houseDeliverSubmitTv = rootView.findViewById(id);
      if (houseDeliverSubmitTv == null) {
        break missingId;
      }

      return new FragmentHouseDeliverBinding((LinearLayout) rootView, houseDeliverCloseIv,
          houseDeliverRv, houseDeliverSubmitTv);
    }
    // Reached only through a break; it reports the missing view by resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
