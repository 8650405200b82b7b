/*
 * Binds the views of the activity_appeal layout to typed final fields so callers can reach them
 * without doing their own lookups. Callers start at one of the inflate overloads, which inflate
 * the layout and pass its root to bind. bind finds each required view by id and, only when all of
 * them are present, hands them to the private constructor. The finished object keeps the root
 * LinearLayout, which getRoot returns. A missing view makes bind throw rather than produce a
 * partly filled binding.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 申诉
 *
 *
 */
public final class ActivityAppealBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it was given to LinearLayout before it is
   * stored here, and getRoot returns it unchanged.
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
  public final EditText edtInput;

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
  public final TopTitleView topView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvRecyclerAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightNum;

  @NonNull
  public final View viewWeight;

  private ActivityAppealBinding(@NonNull LinearLayout rootView, @NonNull TextView appealCoinTv,
      @NonNull TextView appealPointTv, @NonNull TextView coinTv, @NonNull EditText edtInput,
      @NonNull ImageView ivCover, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout llIncome, @NonNull TopTitleView topView, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvName, @NonNull TextView tvNothing, @NonNull TextView tvRecyclerAddress,
      @NonNull TextView tvStatus, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull TextView tvWait, @NonNull TextView tvWeight, @NonNull TextView tvWeightNum,
      @NonNull View viewWeight) {
    this.rootView = rootView;
    this.appealCoinTv = appealCoinTv;
    this.appealPointTv = appealPointTv;
    this.coinTv = coinTv;
    this.edtInput = edtInput;
    this.ivCover = ivCover;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llIncome = llIncome;
    this.topView = topView;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvName = tvName;
    this.tvNothing = tvNothing;
    this.tvRecyclerAddress = tvRecyclerAddress;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvWait = tvWait;
    this.tvWeight = tvWeight;
    this.tvWeightNum = tvWeightNum;
    this.viewWeight = viewWeight;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the layout root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the caller must place
   * getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with the attach flag false and adds the root afterwards, so the view handed to
   * bind is the layout's own root rather than the parent. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parameter is declared as LayoutInflater, so for any non-null inflater this test is false
    // and inflation goes through XMLParseInstrumentation.inflate with the same layout, parent and
    // false flag.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_appeal, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_appeal, parent, false);
    }

    // Attachment happens only on request; with false the root stays detached and the caller
    // decides where it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first one findViewById does not find, so only
   * that id is reported even when several are missing. findViewById searches rootView and its
   * descendants, so nested views are found wherever they sit.
   */
  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves this labeled block with id still set to the failed lookup and skips the
    // return, so control falls through to the exception; the return runs only when every lookup
    // succeeded.
    missingId: {
      // Ids here come from this module's R and from the R classes of three other packages, each
      // qualified per lookup; moving a view id into another module's resources means changing its
      // qualifier here.
      id = com.welretec.recyclecustomer.R.id.appeal_coin_tv;
      TextView appealCoinTv = rootView.findViewById(id);
      if (appealCoinTv == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.appeal_point_tv;
      TextView appealPointTv = rootView.findViewById(id);
      if (appealPointTv == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.coin_tv;
      TextView coinTv = rootView.findViewById(id);
      if (coinTv == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.edt_input;
      EditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_income;
      LinearLayout llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_nothing;
      TextView tvNothing = rootView.findViewById(id);
      if (tvNothing == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_recycler_address;
      TextView tvRecyclerAddress = rootView.findViewById(id);
      if (tvRecyclerAddress == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.solriren.thridlogin.R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = rootView.findViewById(id);
      if (tvWait == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_weight_num;
      TextView tvWeightNum = rootView.findViewById(id);
      if (tvWeightNum == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.view_weight;
      View viewWeight = rootView.findViewById(id);
      if (viewWeight == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new ActivityAppealBinding((LinearLayout) rootView, appealCoinTv, appealPointTv,
          coinTv, edtInput, ivCover, ll1, ll2, ll3, ll4, ll5, llIncome, topView, tv2, tv3, tv4,
          tv5, tvName, tvNothing, tvRecyclerAddress, tvStatus, tvSure, tvTime, tvWait, tvWeight,
          tvWeightNum, viewWeight);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name. For
    // example, if the tv_wait lookup failed, the message reads "Missing required view with ID: "
    // followed by that package name and id/tv_wait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
