/*
 * Gives typed access to the views of the item_nearby_machine_list layout. The inflate methods
 * build the view tree from that layout and pass it to bind. bind looks up each required child by
 * id, one after another, and returns an instance holding them all in public final fields. If any
 * lookup fails, bind throws instead of returning a partly filled object, so every field of a
 * returned instance is non-null. Instances hold no other state, and nothing in them changes after
 * construction.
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
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TextViewMarquee;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemNearbyMachineListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which bind requires to be a RelativeLayout; it is the same object
   * as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFull;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llNavi;

  @NonNull
  public final TextViewMarquee notice;

  /**
   * Not found by id: bind casts the root view itself into this field, so it can never be the one
   * reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistance0;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private ItemNearbyMachineListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFull, @NonNull ImageView ivAddress, @NonNull ImageView ivFull,
      @NonNull ImageView ivTime, @NonNull LinearLayout llDistance, @NonNull LinearLayout llNavi,
      @NonNull TextViewMarquee notice, @NonNull RelativeLayout root, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvDistance0,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvName, @NonNull TextView tvNavi,
      @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull View viewLine) {
    // Only stores references that bind has already checked for null; the constructor is private,
    // so bind is the single way to build an instance.
    this.rootView = rootView;
    this.clFull = clFull;
    this.ivAddress = ivAddress;
    this.ivFull = ivFull;
    this.ivTime = ivTime;
    this.llDistance = llDistance;
    this.llNavi = llNavi;
    this.notice = notice;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvDistance0 = tvDistance0;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvName = tvName;
    this.tvNavi = tvNavi;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, the top of this item's tree.
    return rootView;
  }

  @NonNull
  public static ItemNearbyMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false; a given parent only supplies layout
    // params for the root, and attaching is done by hand below, so the returned binding's root is
    // the item view rather than the parent.
    final View view;
    if (!(inflater instanceof LayoutInflater)) {
      view = inflater.inflate(R.layout.item_nearby_machine_list, parent, false);
    } else {
      // A LayoutInflater is routed through XMLParseInstrumentation.inflate with the same layout,
      // parent and attach flag.
      view = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_nearby_machine_list, parent, false);
    }
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(view);
  }

  @NonNull
  public static ItemNearbyMachineListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a null result breaks out with id holding that
    // view's id. The order decides only which missing view gets reported: if both iv_time and
    // tv_name were absent, iv_time is named because it is checked first.
    missingId: {
      id = R.id.cl_full;
      ConstraintLayout clFull = rootView.findViewById(id);
      if (clFull == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = rootView.findViewById(id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = rootView.findViewById(id);
      if (llDistance == null) {
        break missingId;
      }

      // Ids here come from more than one generated R class; each lookup only needs its id to match
      // the id the inflated layout gives that view.
      id = com.welretec.recyclecustomer.R.id.ll_navi;
      LinearLayout llNavi = rootView.findViewById(id);
      if (llNavi == null) {
        break missingId;
      }

      id = R.id.notice;
      TextViewMarquee notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout's root is
      // not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = com.welretec.recyclecustomer.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance0;
      TextView tvDistance0 = rootView.findViewById(id);
      if (tvDistance0 == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_distance_unit;
      TextView tvDistanceUnit = rootView.findViewById(id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_navi;
      TextView tvNavi = rootView.findViewById(id);
      if (tvNavi == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; rootView and root are passed in as the
      // same object.
      return new ItemNearbyMachineListBinding((RelativeLayout) rootView, clFull, ivAddress, ivFull,
          ivTime, llDistance, llNavi, notice, root, tvAddress, tvDistance, tvDistance0,
          tvDistanceUnit, tvName, tvNavi, tvTag, tvTime, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // tv_tag is absent, the message ends with id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view fails at bind time, not later when a
    // null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
