/*
 * Binds the item_post_order_list layout to typed view references. inflate loads the layout and
 * hands its root to bind, which looks up each required child by id and passes all of them to the
 * private constructor. Every field is final, so a binding stays tied to the one view tree it was
 * built from. The ids come from more than one R class, so each view is resolved against the module
 * that declares it. Either every view is found and a binding is returned, or an exception names
 * the first missing id and no binding exists.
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

import com.torbebex.common.widgets.MdmTextView;
import com.kokuma.commenlib.view.ShadowView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Holds one reference per required view in the row; instances come only from bind, because the
 * constructor is private.
 */
public final class ItemPostOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in the public root field as well.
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

  /**
   * The only ConstraintLayout among the container fields; findViewById casts to the declared type,
   * so a view of another class under ll_1 would fail in bind.
   */
  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final RelativeLayout rlAppeal;

  @NonNull
  public final RelativeLayout rlAppealStatus;

  /**
   * Same object as rootView, exposed publicly; bind casts the root instead of looking it up, so no
   * id check covers it.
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
  public final TextView tv6;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvAppealStatus;

  @NonNull
  public final TextView tvGuest;

  /**
   * Typed as MdmTextView rather than TextView, so the view at tv_name must be that class or a
   * subclass for bind's assignment to succeed.
   */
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
  public final View viewLineTop;

  @NonNull
  public final View viewWeight;

  /**
   * Only stores references and checks nothing, relying on bind to have rejected every null lookup
   * first; the argument order must match the order bind passes them.
   */
  private ItemPostOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView appealCoinTv,
      @NonNull TextView appealPointTv, @NonNull TextView coinTv, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll6, @NonNull LinearLayout llIncome,
      @NonNull RelativeLayout rlAppeal, @NonNull RelativeLayout rlAppealStatus,
      @NonNull LinearLayout root, @NonNull ShadowView shadowView, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv6,
      @NonNull TextView tvAppeal, @NonNull TextView tvAppealStatus, @NonNull TextView tvGuest,
      @NonNull MdmTextView tvName, @NonNull TextView tvNothing,
      @NonNull TextView tvRecyclerAddress, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvWait, @NonNull TextView tvWeight, @NonNull TextView tvWeightNum,
      @NonNull View viewLine, @NonNull View viewLineTop, @NonNull View viewWeight) {
    this.rootView = rootView;
    this.appealCoinTv = appealCoinTv;
    this.appealPointTv = appealPointTv;
    this.coinTv = coinTv;
    this.ivCover = ivCover;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll6 = ll6;
    this.llIncome = llIncome;
    this.rlAppeal = rlAppeal;
    this.rlAppealStatus = rlAppealStatus;
    this.root = root;
    this.shadowView = shadowView;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tvAppeal = tvAppeal;
    this.tvAppealStatus = tvAppealStatus;
    this.tvGuest = tvGuest;
    this.tvName = tvName;
    this.tvNothing = tvNothing;
    this.tvRecyclerAddress = tvRecyclerAddress;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWait = tvWait;
    this.tvWeight = tvWeight;
    this.tvWeightNum = tvWeightNum;
    this.viewLine = viewLine;
    this.viewLineTop = viewLineTop;
    this.viewWeight = viewWeight;
  }

  /**
   * Returns the top LinearLayout, the view a caller adds to a parent or hands back as the row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not resolved
   * against any parent; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ItemPostOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, attaches by hand only when asked, and binds in every case, so
   * getRoot returns the layout root rather than the parent. When attachToParent is true, parent
   * must be non-null because it is dereferenced.
   */
  @NonNull
  public static ItemPostOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater already passes this instanceof test, so inflation goes through
    // XMLParseInstrumentation.inflate with the same layout, the same parent and false as the
    // attach flag.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_post_order_list, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,R.layout.item_post_order_list, parent, false);
    }

    // Attaching after inflation rather than through the inflater keeps root as the layout's own
    // root, which bind needs to cast to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and the first null breaks out of the
   * labeled block while id still names that view. For example, if coin_tv is absent, id holds its
   * value at the break and the exception names coin_tv, even when tv_time is missing too, because
   * the later lookups never run.
   */
  @NonNull
  public static ItemPostOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block ends in a return, so control reaches the code after it only when some lookup
    // returned null.
    missingId: {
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

      // iv_cover, tv_name and tv_time resolve through the common library's R class, so those ids
      // must exist in that module's resources.
      id = com.torbebex.common.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(com.torbebex.common.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.ll_1;
      ConstraintLayout ll1 = rootView.findViewById(com.welretec.recyclecustomer.R.id.ll_1);
      if (ll1 == null) {
        break missingId;
      }

      // These ids come from this module's own R class; the lookups mix R classes, so an id moved
      // to another module needs its qualifier changed here.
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

      id = R.id.ll_6;
      LinearLayout ll6 = rootView.findViewById(R.id.ll_6);
      if (ll6 == null) {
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

      // The root is cast, not looked up, and id is not updated, so a root of any other type fails
      // here with ClassCastException rather than the missing-view exception.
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

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(R.id.tv_6);
      if (tv6 == null) {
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

      id = com.welretec.recyclecustomer.R.id.tv_guest;
      TextView tvGuest = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_guest);
      if (tvGuest == null) {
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

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(R.id.view_line_top);
      if (viewLineTop == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.view_weight;
      View viewWeight = rootView.findViewById(com.welretec.recyclecustomer.R.id.view_weight);
      if (viewWeight == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private rootView and once for the public root
      // field.
      return new ItemPostOrderListBinding((LinearLayout) rootView, appealCoinTv, appealPointTv,
          coinTv, ivCover, ll1, ll2, ll3, ll4, ll6, llIncome, rlAppeal, rlAppealStatus, root,
          shadowView, tv2, tv3, tv4, tv6, tvAppeal, tvAppealStatus, tvGuest, tvName, tvNothing,
          tvRecyclerAddress, tvStatus, tvTime, tvWait, tvWeight, tvWeightNum, viewLine, viewLineTop,
          viewWeight);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
