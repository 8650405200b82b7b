/*
 * Binds the pop_category layout and exposes a ConstraintLayout root plus twenty child views as
 * typed fields. Its ids come partly from the app's R and partly from another package's R. The
 * one-argument inflate passes a null parent. The three-argument inflate inflates the layout
 * unattached, adds it to parent if requested and calls bind. bind resolves the twenty ids in the
 * order the fields are declared, and builds the binding only when every one is found. Otherwise it
 * throws with the resource name of the first absent id.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final CommonRecylerView homeGarbageKindRv;

  @NonNull
  public final TextView homeRecoveryMachineAddressTv;

  @NonNull
  public final TextView homeRecoveryMachineDistanceTv;

  @NonNull
  public final ImageView homeRecoveryMachineNameIc;

  @NonNull
  public final TextView homeRecoveryMachineNameTv;

  @NonNull
  public final ConstraintLayout homeRecoveryMachineView;

  @NonNull
  public final TextView homeScanBtn;

  @NonNull
  public final RelativeLayout homeScanOpenView;

  @NonNull
  public final LinearLayout llNavi;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed and looked up as a LinearLayout, so the view with id rl_top in the inflated layout must
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMorePrice;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTimeIcon;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share the type
   * TextView, so swapping two in the new call would still compile but bind the wrong views.
   */
  private PopCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSub,
      @NonNull CommonRecylerView homeGarbageKindRv, @NonNull TextView homeRecoveryMachineAddressTv,
      @NonNull TextView homeRecoveryMachineDistanceTv, @NonNull ImageView homeRecoveryMachineNameIc,
      @NonNull TextView homeRecoveryMachineNameTv, @NonNull ConstraintLayout homeRecoveryMachineView,
      @NonNull TextView homeScanBtn, @NonNull RelativeLayout homeScanOpenView,
      @NonNull LinearLayout llNavi, @NonNull LinearLayout llTop, @NonNull LinearLayout rlTop,
      @NonNull NestedScrollView scrollView, @NonNull View topLine, @NonNull TextView tv1,
      @NonNull TextView tvMorePrice, @NonNull TextView tvNavi, @NonNull TextView tvServiceTime,
      @NonNull TextView tvServiceTimeIcon, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.clSub = clSub;
    this.homeGarbageKindRv = homeGarbageKindRv;
    this.homeRecoveryMachineAddressTv = homeRecoveryMachineAddressTv;
    this.homeRecoveryMachineDistanceTv = homeRecoveryMachineDistanceTv;
    this.homeRecoveryMachineNameIc = homeRecoveryMachineNameIc;
    this.homeRecoveryMachineNameTv = homeRecoveryMachineNameTv;
    this.homeRecoveryMachineView = homeRecoveryMachineView;
    this.homeScanBtn = homeScanBtn;
    this.homeScanOpenView = homeScanOpenView;
    this.llNavi = llNavi;
    this.llTop = llTop;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.topLine = topLine;
    this.tv1 = tv1;
    this.tvMorePrice = tvMorePrice;
    this.tvNavi = tvNavi;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeIcon = tvServiceTimeIcon;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // This test passes for any non-null inflater, so inflation runs through
    // XMLParseInstrumentation.inflate with attachToRoot false.
    if(!(inflater instanceof LayoutInflater)) {
		root = inflater.inflate(R.layout.pop_category, parent, false);
	}else {
		root = XMLParseInstrumentation.inflate((android.view.LayoutInflater) inflater, R.layout.pop_category, parent, false);
	}
    // Attaching needs a non-null parent. Because parent was passed to inflate, the added view
    // already has layout params built from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the twenty lookups assigns id before searching. A break therefore always leaves id
    // equal to the view that was not found.
    missingId: {
      id = R.id.cl_sub;
      ConstraintLayout clSub = rootView.findViewById(id);
      if (clSub == null) {
        break missingId;
      }

      // Ids here mix the app's R and com.welretec.recyclecustomer.R. Each must equal the id the
      // inflated layout uses, or findViewById returns null and bind throws.
      id = com.welretec.recyclecustomer.R.id.home_garbage_kind_rv;
      // findViewById casts its result to the declared type. A view with this id of a different
      // class throws ClassCastException instead of the missing-id message.
      CommonRecylerView homeGarbageKindRv = rootView.findViewById(id);
      if (homeGarbageKindRv == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.home_recovery_machine_address_tv;
      TextView homeRecoveryMachineAddressTv = rootView.findViewById(id);
      if (homeRecoveryMachineAddressTv == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.home_recovery_machine_distance_tv;
      TextView homeRecoveryMachineDistanceTv = rootView.findViewById(id);
      if (homeRecoveryMachineDistanceTv == null) {
        break missingId;
      }

      id = R.id.home_recovery_machine_name_ic;
      ImageView homeRecoveryMachineNameIc = rootView.findViewById(id);
      if (homeRecoveryMachineNameIc == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.home_recovery_machine_name_tv;
      TextView homeRecoveryMachineNameTv = rootView.findViewById(id);
      if (homeRecoveryMachineNameTv == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.home_recovery_machine_view;
      ConstraintLayout homeRecoveryMachineView = rootView.findViewById(id);
      if (homeRecoveryMachineView == null) {
        break missingId;
      }

      id = R.id.home_scan_btn;
      TextView homeScanBtn = rootView.findViewById(id);
      if (homeScanBtn == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.home_scan_open_view;
      RelativeLayout homeScanOpenView = rootView.findViewById(id);
      if (homeScanOpenView == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_navi;
      LinearLayout llNavi = rootView.findViewById(id);
      if (llNavi == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rl_top;
      LinearLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Must be a NestedScrollView for the assignment's cast to succeed.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_more_price;
      TextView tvMorePrice = rootView.findViewById(id);
      if (tvMorePrice == null) {
        break missingId;
      }

      id = R.id.tv_navi;
      TextView tvNavi = rootView.findViewById(id);
      if (tvNavi == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_service_time;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time_icon;
      TextView tvServiceTimeIcon = rootView.findViewById(id);
      if (tvServiceTimeIcon == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Each position decides which
      // public field receives which looked-up view.
      return new PopCategoryBinding((ConstraintLayout) rootView, clSub, homeGarbageKindRv,
          homeRecoveryMachineAddressTv, homeRecoveryMachineDistanceTv, homeRecoveryMachineNameIc,
          homeRecoveryMachineNameTv, homeRecoveryMachineView, homeScanBtn, homeScanOpenView, llNavi,
          llTop, rlTop, scrollView, topLine, tv1, tvMorePrice, tvNavi, tvServiceTime,
          tvServiceTimeIcon, tvTag);
    }
    // Example: if only tv_tag is missing, the nineteen earlier lookups all succeed and the message
    // ends with the resource name of tv_tag. If cl_sub is missing, no other id is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
