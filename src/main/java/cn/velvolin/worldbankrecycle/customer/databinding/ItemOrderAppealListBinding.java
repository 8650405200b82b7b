/*
 * Binds the item_order_appeal_list layout, whose root is a LinearLayout, to typed fields for each
 * child view the layout must contain. inflate builds the view tree and optionally adds it to a
 * parent, then always hands the root to bind. bind looks up every child by id, stops at the first
 * one that is absent and throws an exception naming it. Only when every lookup succeeds does it
 * call the private constructor, so any instance holds a non-null reference in every field. The ids
 * come from three R classes: this module's R, com.welretec.recyclecustomer.R and
 * com.torbebex.common.R.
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
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.MdmTextView;
import com.kokuma.commenlib.view.ShadowView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemOrderAppealListBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appealCoinTv;

  @NonNull
  public final TextView appealPointTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final RelativeLayout rlAppeal;

  @NonNull
  public final RelativeLayout rlAppealStatus;

  /**
   * The same object as rootView, made public; bind fills it with a cast of the root instead of a
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvAppealStatus;

  @NonNull
  public final MdmTextView tvName;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvRecyclerAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightNum;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewWeight;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * all of its null checks have passed.
   */
  private ItemOrderAppealListBinding(@NonNull LinearLayout rootView, @NonNull TextView appealCoinTv,
      @NonNull TextView appealPointTv, @NonNull TextView coinTv, @NonNull ImageView ivCover,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout llIncome,
      @NonNull RelativeLayout rlAppeal, @NonNull RelativeLayout rlAppealStatus,
      @NonNull LinearLayout root, @NonNull ShadowView shadowView, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvAppeal, @NonNull TextView tvAppealStatus, @NonNull MdmTextView tvName,
      @NonNull TextView tvNothing, @NonNull TextView tvRecyclerAddress,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvWait,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightNum, @NonNull View viewLine,
      @NonNull View viewWeight) {
    this.rootView = rootView;
    this.appealCoinTv = appealCoinTv;
    this.appealPointTv = appealPointTv;
    this.coinTv = coinTv;
    this.ivCover = ivCover;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llIncome = llIncome;
    this.rlAppeal = rlAppeal;
    this.rlAppealStatus = rlAppealStatus;
    this.root = root;
    this.shadowView = shadowView;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAppeal = tvAppeal;
    this.tvAppealStatus = tvAppealStatus;
    this.tvName = tvName;
    this.tvNothing = tvNothing;
    this.tvRecyclerAddress = tvRecyclerAddress;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWait = tvWait;
    this.tvWeight = tvWeight;
    this.tvWeightNum = tvWeightNum;
    this.viewLine = viewLine;
    this.viewWeight = viewWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root tag's
    // layout_* attributes stay unresolved until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand below. That way the
    // returned root is the item itself rather than the parent, which is what bind needs to search.
    View root = null;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_order_appeal_list, parent, false);
    } else {
      // For any non-null inflater the instanceof test holds, so inflation runs through
      // XMLParseInstrumentation.inflate with the same layout, parent and false flag.
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_order_appeal_list, parent, false);
    }
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout change that drops or renames a required id
    // fails here, at inflation.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Each lookup uses the R class that owns
   * that id, so moving an id between modules means changing the reference here.
   */
  @NonNull
  public static ItemOrderAppealListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed check breaks out of this labeled block to the throw below, with id still holding
    // the view that was just looked up. Falling out of the block only happens through that break,
    // since success returns from inside.
    missingId: {
      // Example: if appeal_coin_tv and appeal_point_tv are found but coin_tv is not, id equals
      // R.id.coin_tv when the break runs, and the message names coin_tv.
      id = com.welretec.recyclecustomer.R.id.appeal_coin_tv;
      TextView appealCoinTv = rootView.findViewById(com.welretec.recyclecustomer.R.id.appeal_coin_tv);
      if (appealCoinTv == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.appeal_point_tv;
      TextView appealPointTv = rootView.findViewById(com.welretec.recyclecustomer.R.id.appeal_point_tv);
      if (appealPointTv == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.coin_tv;
      TextView coinTv = rootView.findViewById(com.welretec.recyclecustomer.R.id.coin_tv);
      if (coinTv == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(com.torbebex.common.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(com.welretec.recyclecustomer.R.id.ll_1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(R.id.ll_2);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(R.id.ll_3);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = rootView.findViewById(R.id.ll_4);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = rootView.findViewById(R.id.ll_5);
      if (ll5 == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_income;
      LinearLayout llIncome = rootView.findViewById(com.welretec.recyclecustomer.R.id.ll_income);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.rl_appeal;
      RelativeLayout rlAppeal = rootView.findViewById(R.id.rl_appeal);
      if (rlAppeal == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rl_appeal_status;
      RelativeLayout rlAppealStatus = rootView.findViewById(com.welretec.recyclecustomer.R.id.rl_appeal_status);
      if (rlAppealStatus == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the view itself. The cast throws
      // ClassCastException if the layout's root tag is not a LinearLayout, even after the earlier
      // checks pass.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.shadowView;
      ShadowView shadowView = rootView.findViewById(R.id.shadowView);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(R.id.tv_5);
      if (tv5 == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_appeal;
      TextView tvAppeal = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_appeal);
      if (tvAppeal == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_appeal_status;
      TextView tvAppealStatus = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_appeal_status);
      if (tvAppealStatus == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      MdmTextView tvName = rootView.findViewById(com.torbebex.common.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_nothing;
      TextView tvNothing = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_nothing);
      if (tvNothing == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_recycler_address;
      TextView tvRecyclerAddress = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_recycler_address);
      if (tvRecyclerAddress == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.torbebex.common.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = rootView.findViewById(R.id.tv_wait);
      if (tvWait == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_weight_num;
      TextView tvWeightNum = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_weight_num);
      if (tvWeightNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.view_weight;
      View viewWeight = rootView.findViewById(com.welretec.recyclecustomer.R.id.view_weight);
      if (viewWeight == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each argument is non-null.
      return new ItemOrderAppealListBinding((LinearLayout) rootView, appealCoinTv, appealPointTv,
          coinTv, ivCover, ll1, ll2, ll3, ll4, ll5, llIncome, rlAppeal, rlAppealStatus, root,
          shadowView, tv2, tv3, tv4, tv5, tvAppeal, tvAppealStatus, tvName, tvNothing,
          tvRecyclerAddress, tvStatus, tvTime, tvWait, tvWeight, tvWeightNum, viewLine, viewWeight);
    }
    // getResourceName returns the full "package:type/entry" name, for example ending in
    // id/coin_tv. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
