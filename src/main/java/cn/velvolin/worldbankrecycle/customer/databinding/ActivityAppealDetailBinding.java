/*
 * Gives typed access to the views of the activity_appeal_detail layout. An inflate overload
 * inflates the layout and passes the root to bind, which looks up all the required child views and
 * builds the binding through the private constructor only when none of them is missing. getRoot
 * then returns the root LinearLayout for the caller to display. Every field is final and set once,
 * so a binding stays tied to the view tree it was built from.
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

/**
 * 申诉详情
 *
 *
 */
public final class ActivityAppealDetailBinding implements ViewBinding {
  /**
   * Layout root, taken from the view passed to bind after a cast to LinearLayout; it is what
   * getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appealAddressTv;

  @NonNull
  public final TextView appealCoinAdjustTv;

  @NonNull
  public final LinearLayout appealCoinAdjustView;

  @NonNull
  public final TextView appealCoinTv;

  @NonNull
  public final ImageView appealDetailBackIv;

  @NonNull
  public final TextView appealGarbageTypeTv;

  @NonNull
  public final TextView appealOrderContentTv;

  @NonNull
  public final TextView appealOrderCopyTv;

  @NonNull
  public final TextView appealOrderEndTimeTv;

  @NonNull
  public final TextView appealOrderNumberTv;

  @NonNull
  public final TextView appealOrderResultContentTv;

  @NonNull
  public final ImageView appealOrderResultIconIv;

  @NonNull
  public final TextView appealOrderResultTv;

  @NonNull
  public final TextView appealOrderStartTimeTv;

  @NonNull
  public final TextView appealOrderUserTv;

  @NonNull
  public final TextView appealPointAdjustTv;

  @NonNull
  public final LinearLayout appealPointAdjustView;

  @NonNull
  public final TextView appealPointTv;

  @NonNull
  public final ImageView appealStatusIconIv;

  @NonNull
  public final TextView appealStatusTv;

  @NonNull
  public final TextView appealTimeTv;

  @NonNull
  public final TextView appealTipsTv;

  @NonNull
  public final TextView appealWeightTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelAppealTv;

  @NonNull
  public final TextView toOrderTv;

  /**
   * Reachable only through bind, which passes one non-null view per field in the same order as the
   * lookups; adding a view to the layout binding means adding it to the lookups, this parameter
   * list and the assignments together.
   */
  private ActivityAppealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appealAddressTv, @NonNull TextView appealCoinAdjustTv,
      @NonNull LinearLayout appealCoinAdjustView, @NonNull TextView appealCoinTv,
      @NonNull ImageView appealDetailBackIv, @NonNull TextView appealGarbageTypeTv,
      @NonNull TextView appealOrderContentTv, @NonNull TextView appealOrderCopyTv,
      @NonNull TextView appealOrderEndTimeTv, @NonNull TextView appealOrderNumberTv,
      @NonNull TextView appealOrderResultContentTv, @NonNull ImageView appealOrderResultIconIv,
      @NonNull TextView appealOrderResultTv, @NonNull TextView appealOrderStartTimeTv,
      @NonNull TextView appealOrderUserTv, @NonNull TextView appealPointAdjustTv,
      @NonNull LinearLayout appealPointAdjustView, @NonNull TextView appealPointTv,
      @NonNull ImageView appealStatusIconIv, @NonNull TextView appealStatusTv,
      @NonNull TextView appealTimeTv, @NonNull TextView appealTipsTv,
      @NonNull TextView appealWeightTv, @NonNull LinearLayout bottomLayout,
      @NonNull TextView cancelAppealTv, @NonNull TextView toOrderTv) {
    this.rootView = rootView;
    this.appealAddressTv = appealAddressTv;
    this.appealCoinAdjustTv = appealCoinAdjustTv;
    this.appealCoinAdjustView = appealCoinAdjustView;
    this.appealCoinTv = appealCoinTv;
    this.appealDetailBackIv = appealDetailBackIv;
    this.appealGarbageTypeTv = appealGarbageTypeTv;
    this.appealOrderContentTv = appealOrderContentTv;
    this.appealOrderCopyTv = appealOrderCopyTv;
    this.appealOrderEndTimeTv = appealOrderEndTimeTv;
    this.appealOrderNumberTv = appealOrderNumberTv;
    this.appealOrderResultContentTv = appealOrderResultContentTv;
    this.appealOrderResultIconIv = appealOrderResultIconIv;
    this.appealOrderResultTv = appealOrderResultTv;
    this.appealOrderStartTimeTv = appealOrderStartTimeTv;
    this.appealOrderUserTv = appealOrderUserTv;
    this.appealPointAdjustTv = appealPointAdjustTv;
    this.appealPointAdjustView = appealPointAdjustView;
    this.appealPointTv = appealPointTv;
    this.appealStatusIconIv = appealStatusIconIv;
    this.appealStatusTv = appealStatusTv;
    this.appealTimeTv = appealTimeTv;
    this.appealTipsTv = appealTipsTv;
    this.appealWeightTv = appealWeightTv;
    this.bottomLayout = bottomLayout;
    this.cancelAppealTv = cancelAppealTv;
    this.toOrderTv = toOrderTv;
  }

  /**
   * Returns the stored root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with its attach flag set to false, and the root is added to parent
   * separately, so bind always receives the layout root and never the parent. attachToParent true
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Because inflater is declared as a LayoutInflater, any non-null inflater makes this test
    // false, so the XMLParseInstrumentation.inflate branch is the one that runs, with the same
    // layout id, parent and false flag.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_appeal_detail, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_appeal_detail, parent, false);
    }

    // Only when asked; otherwise the root remains unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs one findViewById per required view in a fixed order and gives up at the first null, so a
   * layout missing several views reports only the earliest in this order. The search covers
   * rootView and all of its descendants.
   */
  @NonNull
  public static ActivityAppealDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the lookup that
    // failed, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.appeal_address_tv;
      TextView appealAddressTv = rootView.findViewById(id);
      if (appealAddressTv == null) {
        break missingId;
      }

      id = R.id.appeal_coin_adjust_tv;
      TextView appealCoinAdjustTv = rootView.findViewById(id);
      if (appealCoinAdjustTv == null) {
        break missingId;
      }

      id = R.id.appeal_coin_adjust_view;
      LinearLayout appealCoinAdjustView = rootView.findViewById(id);
      if (appealCoinAdjustView == null) {
        break missingId;
      }

      // Unlike most lookups here, which use this module's R, this id and the appeal_point_tv id
      // are taken from another package's R class; changing where either id is declared means
      // updating its qualifier.
      id = com.welretec.recyclecustomer.R.id.appeal_coin_tv;
      TextView appealCoinTv = rootView.findViewById(id);
      if (appealCoinTv == null) {
        break missingId;
      }

      id = R.id.appeal_detail_back_iv;
      ImageView appealDetailBackIv = rootView.findViewById(id);
      if (appealDetailBackIv == null) {
        break missingId;
      }

      id = R.id.appeal_garbage_type_tv;
      TextView appealGarbageTypeTv = rootView.findViewById(id);
      if (appealGarbageTypeTv == null) {
        break missingId;
      }

      id = R.id.appeal_order_content_tv;
      TextView appealOrderContentTv = rootView.findViewById(id);
      if (appealOrderContentTv == null) {
        break missingId;
      }

      id = R.id.appeal_order_copy_tv;
      TextView appealOrderCopyTv = rootView.findViewById(id);
      if (appealOrderCopyTv == null) {
        break missingId;
      }

      id = R.id.appeal_order_end_time_tv;
      TextView appealOrderEndTimeTv = rootView.findViewById(id);
      if (appealOrderEndTimeTv == null) {
        break missingId;
      }

      id = R.id.appeal_order_number_tv;
      TextView appealOrderNumberTv = rootView.findViewById(id);
      if (appealOrderNumberTv == null) {
        break missingId;
      }

      id = R.id.appeal_order_result_content_tv;
      TextView appealOrderResultContentTv = rootView.findViewById(id);
      if (appealOrderResultContentTv == null) {
        break missingId;
      }

      id = R.id.appeal_order_result_icon_iv;
      ImageView appealOrderResultIconIv = rootView.findViewById(id);
      if (appealOrderResultIconIv == null) {
        break missingId;
      }

      id = R.id.appeal_order_result_tv;
      TextView appealOrderResultTv = rootView.findViewById(id);
      if (appealOrderResultTv == null) {
        break missingId;
      }

      id = R.id.appeal_order_start_time_tv;
      TextView appealOrderStartTimeTv = rootView.findViewById(id);
      if (appealOrderStartTimeTv == null) {
        break missingId;
      }

      id = R.id.appeal_order_user_tv;
      TextView appealOrderUserTv = rootView.findViewById(id);
      if (appealOrderUserTv == null) {
        break missingId;
      }

      id = R.id.appeal_point_adjust_tv;
      TextView appealPointAdjustTv = rootView.findViewById(id);
      if (appealPointAdjustTv == null) {
        break missingId;
      }

      id = R.id.appeal_point_adjust_view;
      LinearLayout appealPointAdjustView = rootView.findViewById(id);
      if (appealPointAdjustView == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.appeal_point_tv;
      TextView appealPointTv = rootView.findViewById(id);
      if (appealPointTv == null) {
        break missingId;
      }

      id = R.id.appeal_status_icon_iv;
      ImageView appealStatusIconIv = rootView.findViewById(id);
      if (appealStatusIconIv == null) {
        break missingId;
      }

      id = R.id.appeal_status_tv;
      TextView appealStatusTv = rootView.findViewById(id);
      if (appealStatusTv == null) {
        break missingId;
      }

      id = R.id.appeal_time_tv;
      TextView appealTimeTv = rootView.findViewById(id);
      if (appealTimeTv == null) {
        break missingId;
      }

      id = R.id.appeal_tips_tv;
      TextView appealTipsTv = rootView.findViewById(id);
      if (appealTipsTv == null) {
        break missingId;
      }

      id = R.id.appeal_weight_tv;
      TextView appealWeightTv = rootView.findViewById(id);
      if (appealWeightTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_appeal_tv;
      TextView cancelAppealTv = rootView.findViewById(id);
      if (cancelAppealTv == null) {
        break missingId;
      }

      id = R.id.to_order_tv;
      TextView toOrderTv = rootView.findViewById(id);
      if (toOrderTv == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new ActivityAppealDetailBinding((LinearLayout) rootView, appealAddressTv,
          appealCoinAdjustTv, appealCoinAdjustView, appealCoinTv, appealDetailBackIv,
          appealGarbageTypeTv, appealOrderContentTv, appealOrderCopyTv, appealOrderEndTimeTv,
          appealOrderNumberTv, appealOrderResultContentTv, appealOrderResultIconIv,
          appealOrderResultTv, appealOrderStartTimeTv, appealOrderUserTv, appealPointAdjustTv,
          appealPointAdjustView, appealPointTv, appealStatusIconIv, appealStatusTv, appealTimeTv,
          appealTipsTv, appealWeightTv, bottomLayout, cancelAppealTv, toOrderTv);
    }
    // getResourceName gives the id as package:type/entry. For example, if appeal_tips_tv were
    // absent, id would still hold R.id.appeal_tips_tv, and the message would end in
    // id/appeal_tips_tv after that id's package, while later lookups such as appeal_weight_tv are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
