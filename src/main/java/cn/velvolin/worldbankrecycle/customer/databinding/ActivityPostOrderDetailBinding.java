/*
 * Holds typed references to the views of the activity_post_order_detail layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the view tree and passes its
 * root to bind, or they call bind directly on a tree that is already inflated. The private
 * constructor leaves no other way to create one. bind finds 41 views by id in a fixed order and
 * either builds the binding from all of them or throws on the first one that is absent, so every
 * public field is non-null once an instance exists. All fields are final and set once, and the
 * binding holds no other state.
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
import com.torbebex.common.widgets.TopTitleView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityPostOrderDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is not looked up by id, and it is what
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id. The view is
   * converted to the field's type at its assignment in bind, so a view of another class under that
   * id fails there with ClassCastException rather than later.
   */
  @NonNull
  public final TextView appealCoinTv;

  @NonNull
  public final TextView appealPointTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivImgMore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlAppealStatus;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final CommonRecylerView rvPostImg;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvAppealStatus;

  @NonNull
  public final TextView tvConnectService;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvIncomeTips;

  @NonNull
  public final TextView tvPostAddress;

  @NonNull
  public final TextView tvPostAddress0;

  @NonNull
  public final TextView tvPostAddress2;

  @NonNull
  public final TextView tvPostImg0;

  @NonNull
  public final TextView tvPostNum;

  @NonNull
  public final TextView tvPostNum0;

  @NonNull
  public final TextView tvPostNumCopy;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvPostTime0;

  @NonNull
  public final TextView tvPostUser0;

  @NonNull
  public final TextView tvPostWays;

  @NonNull
  public final TextView tvServiceTime;

  /**
   * One of the two MdmTextView fields; a plain TextView under R.id.tv_status would not fit this
   * type, and bind would fail at the assignment.
   */
  @NonNull
  public final MdmTextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  public final MdmTextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Declared as a plain View, as are the three viewLine fields, so any view class under these ids
   * is accepted.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivityPostOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appealCoinTv, @NonNull TextView appealPointTv, @NonNull TextView coinTv,
      @NonNull ImageView iv1, @NonNull ImageView ivImgMore, @NonNull ImageView ivTag,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCoin, @NonNull LinearLayout llTag,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlAppealStatus,
      @NonNull CommonRecylerView rvContent, @NonNull CommonRecylerView rvPostImg,
      @NonNull TopTitleView topView, @NonNull TextView tvAppeal, @NonNull TextView tvAppealStatus,
      @NonNull TextView tvConnectService, @NonNull TextView tvGuest, @NonNull TextView tvIncomeTips,
      @NonNull TextView tvPostAddress, @NonNull TextView tvPostAddress0,
      @NonNull TextView tvPostAddress2, @NonNull TextView tvPostImg0, @NonNull TextView tvPostNum,
      @NonNull TextView tvPostNum0, @NonNull TextView tvPostNumCopy, @NonNull TextView tvPostTime,
      @NonNull TextView tvPostTime0, @NonNull TextView tvPostUser0, @NonNull TextView tvPostWays,
      @NonNull TextView tvServiceTime, @NonNull MdmTextView tvStatus,
      @NonNull TextView tvStatusInfo, @NonNull TextView tvStatusTips,
      @NonNull MdmTextView tvSubTitle, @NonNull TextView tvTag, @NonNull TextView tvTotalIncome,
      @NonNull View v1, @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.appealCoinTv = appealCoinTv;
    this.appealPointTv = appealPointTv;
    this.coinTv = coinTv;
    this.iv1 = iv1;
    this.ivImgMore = ivImgMore;
    this.ivTag = ivTag;
    this.llBottom = llBottom;
    this.llCoin = llCoin;
    this.llTag = llTag;
    this.rl1 = rl1;
    this.rlAppealStatus = rlAppealStatus;
    this.rvContent = rvContent;
    this.rvPostImg = rvPostImg;
    this.topView = topView;
    this.tvAppeal = tvAppeal;
    this.tvAppealStatus = tvAppealStatus;
    this.tvConnectService = tvConnectService;
    this.tvGuest = tvGuest;
    this.tvIncomeTips = tvIncomeTips;
    this.tvPostAddress = tvPostAddress;
    this.tvPostAddress0 = tvPostAddress0;
    this.tvPostAddress2 = tvPostAddress2;
    this.tvPostImg0 = tvPostImg0;
    this.tvPostNum = tvPostNum;
    this.tvPostNum0 = tvPostNum0;
    this.tvPostNumCopy = tvPostNumCopy;
    this.tvPostTime = tvPostTime;
    this.tvPostTime0 = tvPostTime0;
    this.tvPostUser0 = tvPostUser0;
    this.tvPostWays = tvPostWays;
    this.tvServiceTime = tvServiceTime;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvStatusTips = tvStatusTips;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTotalIncome = tvTotalIncome;
    this.v1 = v1;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the same object that was handed to bind, so after inflate it is the root of the new
   * layout, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container and stays
   * detached until the caller places getRoot() somewhere.
   */
  @NonNull
  public static ActivityPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter is already declared as LayoutInflater, so any non-null inflater passes the
    // instanceof test and the layout goes through XMLParseInstrumentation.inflate; the first
    // branch runs only when inflater is null.
    View root;
    if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.activity_post_order_detail, parent, false);
        } else {
            // Both branches pass false for attaching, so the call returns the layout root itself;
            // with true, LayoutInflater would return the parent instead, and bind would receive
            // the parent.
            root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_post_order_detail, parent, false);
        };
    // The root is added only after inflating, and parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing, the exception is thrown with the
    // root already left inside parent.
    return bind(root);
  }

  /**
   * Checks that the tree under rootView holds every view this binding exposes and returns a
   * binding over them; it is the only place the constructor is called, and both inflate overloads
   * end here.
   */
  @NonNull
  public static ActivityPostOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent the exception names
      // the earliest. With both coin_tv and tv_tag gone, id still holds R.id.coin_tv at the break,
      // and coin_tv is reported.
      id = R.id.appeal_coin_tv;
      // findViewById searches rootView and all of its descendants; if an id occurs more than once
      // in that tree, only one of the matches is bound.
      TextView appealCoinTv = rootView.findViewById(id);
      if (appealCoinTv == null) {
        break missingId;
      }

      id = R.id.appeal_point_tv;
      TextView appealPointTv = rootView.findViewById(id);
      if (appealPointTv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = rootView.findViewById(id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_img_more;
      ImageView ivImgMore = rootView.findViewById(id);
      if (ivImgMore == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_appeal_status;
      RelativeLayout rlAppealStatus = rootView.findViewById(id);
      if (rlAppealStatus == null) {
        break missingId;
      }

      id = R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_post_img;
      CommonRecylerView rvPostImg = rootView.findViewById(id);
      if (rvPostImg == null) {
        break missingId;
      }

      id = R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_appeal;
      TextView tvAppeal = rootView.findViewById(id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tv_appeal_status;
      TextView tvAppealStatus = rootView.findViewById(id);
      if (tvAppealStatus == null) {
        break missingId;
      }

      id = R.id.tv_connect_service;
      TextView tvConnectService = rootView.findViewById(id);
      if (tvConnectService == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = rootView.findViewById(id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_income_tips;
      TextView tvIncomeTips = rootView.findViewById(id);
      if (tvIncomeTips == null) {
        break missingId;
      }

      id = R.id.tv_post_address;
      TextView tvPostAddress = rootView.findViewById(id);
      if (tvPostAddress == null) {
        break missingId;
      }

      id = R.id.tv_post_address0;
      TextView tvPostAddress0 = rootView.findViewById(id);
      if (tvPostAddress0 == null) {
        break missingId;
      }

      id = R.id.tv_post_address2;
      TextView tvPostAddress2 = rootView.findViewById(id);
      if (tvPostAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_post_img0;
      TextView tvPostImg0 = rootView.findViewById(id);
      if (tvPostImg0 == null) {
        break missingId;
      }

      id = R.id.tv_post_num;
      TextView tvPostNum = rootView.findViewById(id);
      if (tvPostNum == null) {
        break missingId;
      }

      id = R.id.tv_post_num0;
      TextView tvPostNum0 = rootView.findViewById(id);
      if (tvPostNum0 == null) {
        break missingId;
      }

      id = R.id.tv_post_num_copy;
      TextView tvPostNumCopy = rootView.findViewById(id);
      if (tvPostNumCopy == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = rootView.findViewById(id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_post_time0;
      TextView tvPostTime0 = rootView.findViewById(id);
      if (tvPostTime0 == null) {
        break missingId;
      }

      id = R.id.tv_post_user0;
      TextView tvPostUser0 = rootView.findViewById(id);
      if (tvPostUser0 == null) {
        break missingId;
      }

      id = R.id.tv_post_ways;
      TextView tvPostWays = rootView.findViewById(id);
      if (tvPostWays == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MdmTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = rootView.findViewById(id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      TextView tvStatusTips = rootView.findViewById(id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      MdmTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeed. The LinearLayout cast comes after them, so a
      // root of another class with every view present fails here with ClassCastException, not with
      // the NullPointerException below.
      return new ActivityPostOrderDetailBinding((LinearLayout) rootView, appealCoinTv,
          appealPointTv, coinTv, iv1, ivImgMore, ivTag, llBottom, llCoin, llTag, rl1, rlAppealStatus,
          rvContent, rvPostImg, topView, tvAppeal, tvAppealStatus, tvConnectService, tvGuest,
          tvIncomeTips, tvPostAddress, tvPostAddress0, tvPostAddress2, tvPostImg0, tvPostNum,
          tvPostNum0, tvPostNumCopy, tvPostTime, tvPostTime0, tvPostUser0, tvPostWays,
          tvServiceTime, tvStatus, tvStatusInfo, tvStatusTips, tvSubTitle, tvTag, tvTotalIncome, v1,
          viewLine, viewLine1, viewLine2);
    }
    // Reached only by a break, so id holds the first missing view's id, and getResourceName turns
    // it into a package:id/entry string, for example one ending in id/coin_tv. This local shares
    // its name with the block label, which Java allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by throwing, never by returning null, so callers of bind and
    // inflate get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
