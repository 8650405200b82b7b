/*
 * Binds the views of the activity_house_manager layout, whose root is a ConstraintLayout, to
 * seventeen typed final fields. A call to inflate builds the view tree and passes it to bind; bind
 * can also be called directly on a tree built elsewhere. bind looks up each required child by id
 * in a fixed order and creates the object only after every lookup succeeded, otherwise it throws a
 * NullPointerException naming the first id it could not find. Nothing besides these view
 * references is stored, and the fields never change after construction.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityHouseManagerBinding implements ViewBinding {
  /**
   * The inflated tree itself, returned unchanged by getRoot; it is a separate object from
   * layoutAuditing even though both are typed ConstraintLayout, since layoutAuditing comes from a
   * lookup by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final CommonRecylerView houseAuditingRv;

  @NonNull
  public final TextView houseAuditingTv;

  @NonNull
  public final LinearLayout houseInfoLayout;

  @NonNull
  public final TextView houseManageAddressTv;

  @NonNull
  public final ImageView houseManageBackIv;

  @NonNull
  public final TextView houseManageDeliverTv;

  @NonNull
  public final TextView houseManageInviteTv;

  @NonNull
  public final TextView houseManageManagerTv;

  @NonNull
  public final TextView houseManageNumberTv;

  @NonNull
  public final CommonRecylerView houseManageRv;

  @NonNull
  public final TextView houseManageTimeTv;

  @NonNull
  public final ConstraintLayout layoutAuditing;

  @NonNull
  public final TextView manager;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleAuditing;

  /**
   * Only bind calls this, after each argument has been found non-null, so every field of a
   * constructed binding refers to a real view.
   */
  private ActivityHouseManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull CommonRecylerView houseAuditingRv,
      @NonNull TextView houseAuditingTv, @NonNull LinearLayout houseInfoLayout,
      @NonNull TextView houseManageAddressTv, @NonNull ImageView houseManageBackIv,
      @NonNull TextView houseManageDeliverTv, @NonNull TextView houseManageInviteTv,
      @NonNull TextView houseManageManagerTv, @NonNull TextView houseManageNumberTv,
      @NonNull CommonRecylerView houseManageRv, @NonNull TextView houseManageTimeTv,
      @NonNull ConstraintLayout layoutAuditing, @NonNull TextView manager,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView scrollView,
      @NonNull TextView titleAuditing) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.houseAuditingRv = houseAuditingRv;
    this.houseAuditingTv = houseAuditingTv;
    this.houseInfoLayout = houseInfoLayout;
    this.houseManageAddressTv = houseManageAddressTv;
    this.houseManageBackIv = houseManageBackIv;
    this.houseManageDeliverTv = houseManageDeliverTv;
    this.houseManageInviteTv = houseManageInviteTv;
    this.houseManageManagerTv = houseManageManagerTv;
    this.houseManageNumberTv = houseManageNumberTv;
    this.houseManageRv = houseManageRv;
    this.houseManageTimeTv = houseManageTimeTv;
    this.layoutAuditing = layoutAuditing;
    this.manager = manager;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.titleAuditing = titleAuditing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root then gets no LayoutParams derived
   * from a parent container.
   */
  @NonNull
  public static ActivityHouseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Since the declared type is LayoutInflater, this is true for every non-null inflater, so the
    // XMLParseInstrumentation.inflate call in the else branch is the path taken whenever an
    // inflater is supplied.
    if(!(inflater instanceof LayoutInflater)){
       root = inflater.inflate(R.layout.activity_house_manager, parent, false);
    }else{
       root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_house_manager, parent, false);
    }

    // Inflation is always asked not to attach; attaching is done here by hand, so passing true
    // together with a null parent makes parent.addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView must contain all seventeen
   * ids; the lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static ActivityHouseManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that, at any break, it names exactly the view that
      // came back null.
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.house_auditing_rv;
      CommonRecylerView houseAuditingRv = rootView.findViewById(id);
      if (houseAuditingRv == null) {
        break missingId;
      }

      id = R.id.house_auditing_tv;
      TextView houseAuditingTv = rootView.findViewById(id);
      if (houseAuditingTv == null) {
        break missingId;
      }

      id = R.id.house_info_layout;
      LinearLayout houseInfoLayout = rootView.findViewById(id);
      if (houseInfoLayout == null) {
        break missingId;
      }

      id = R.id.house_manage_address_tv;
      TextView houseManageAddressTv = rootView.findViewById(id);
      if (houseManageAddressTv == null) {
        break missingId;
      }

      id = R.id.house_manage_back_iv;
      ImageView houseManageBackIv = rootView.findViewById(id);
      if (houseManageBackIv == null) {
        break missingId;
      }

      id = R.id.house_manage_deliver_tv;
      TextView houseManageDeliverTv = rootView.findViewById(id);
      if (houseManageDeliverTv == null) {
        break missingId;
      }

      id = R.id.house_manage_invite_tv;
      TextView houseManageInviteTv = rootView.findViewById(id);
      if (houseManageInviteTv == null) {
        break missingId;
      }

      id = R.id.house_manage_manager_tv;
      TextView houseManageManagerTv = rootView.findViewById(id);
      if (houseManageManagerTv == null) {
        break missingId;
      }

      id = R.id.house_manage_number_tv;
      TextView houseManageNumberTv = rootView.findViewById(id);
      if (houseManageNumberTv == null) {
        break missingId;
      }

      id = R.id.house_manage_rv;
      CommonRecylerView houseManageRv = rootView.findViewById(id);
      if (houseManageRv == null) {
        break missingId;
      }

      id = R.id.house_manage_time_tv;
      TextView houseManageTimeTv = rootView.findViewById(id);
      if (houseManageTimeTv == null) {
        break missingId;
      }

      id = R.id.layout_auditing;
      ConstraintLayout layoutAuditing = rootView.findViewById(id);
      if (layoutAuditing == null) {
        break missingId;
      }

      // The id here is simply manager, unlike the house_manage_ prefixed ids around it, and the
      // field keeps the same bare name.
      id = R.id.manager;
      TextView manager = rootView.findViewById(id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_auditing;
      TextView titleAuditing = rootView.findViewById(id);
      if (titleAuditing == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block; the cast fails with ClassCastException
      // if the given root is not a ConstraintLayout.
      return new ActivityHouseManagerBinding((ConstraintLayout) rootView, bottomLayout,
          houseAuditingRv, houseAuditingTv, houseInfoLayout, houseManageAddressTv,
          houseManageBackIv, houseManageDeliverTv, houseManageInviteTv, houseManageManagerTv,
          houseManageNumberTv, houseManageRv, houseManageTimeTv, layoutAuditing, manager, rlTitle,
          scrollView, titleAuditing);
    }
    // Example: if every view up to rl_title is found but scroll_view is missing, id holds
    // R.id.scroll_view here and the message ends in id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
