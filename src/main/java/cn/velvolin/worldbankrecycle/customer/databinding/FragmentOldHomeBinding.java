/*
 * Turns the home-screen layout into one object that holds a typed reference to each of its views,
 * so screen code can use fields instead of looking views up one by one. Either inflate overload
 * builds the view tree from the layout, optionally adds it to a parent, and passes the root to
 * bind. bind then finds each required child by id, in field order, and builds the binding through
 * the private constructor. If any lookup returns null, bind stops and throws with the name of the
 * first missing id, so no binding with a null field can exist.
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
import androidx.viewpager.widget.ViewPager;

import cn.velvolin.worldbankrecycle.customer.R;
import cn.velvolin.worldbankrecycle.customer.widgets.MapContainer;

import com.amap.api.maps.MapView;
import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The constructor is private, so bind is the only way to get an instance. Every field is final and
 * set once, so the references never change after construction.
 */
public final class FragmentOldHomeBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept as ConstraintLayout because bind casts the passed view
   * to that type. getRoot returns it, and it is the view a fragment would hand back as its
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below matches one id that bind looks up. Fields are listed in the same order
   * as the constructor parameters and the lookups.
   */
  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final TextView buttonPermission;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clMapBtn;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final TextView coin;

  /**
   * This type comes from the dots-indicator library. It is looked up with an id from the other
   * package's R class, as the comment in bind explains.
   */
  @NonNull
  public final DotsIndicator dotAccount;

  @NonNull
  public final TextView feedbackRedPoint;

  @NonNull
  public final LinearLayout homeListView;

  @NonNull
  public final ImageView homeLocIv;

  @NonNull
  public final ImageView homeMsgIv;

  @NonNull
  public final MarqueeView homeNoticeMarqueeView;

  @NonNull
  public final MarqueeView homeNoticeMarqueeView2;

  @NonNull
  public final ConstraintLayout homeNoticeView;

  @NonNull
  public final ConstraintLayout homeNoticeView2;

  /**
   * The binding only stores this map view. It calls none of its lifecycle methods, so the code
   * that owns the binding must do that.
   */
  @NonNull
  public final MapView homeRecoveryMachineLocationMv;

  @NonNull
  public final RefreshLayout homeRefreshLayout;

  @NonNull
  public final TextView homeScanBtn;

  @NonNull
  public final RelativeLayout homeScanOpenView;

  @NonNull
  public final ImageView icNoticeHead;

  @NonNull
  public final ImageView icNoticeHead2;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivNoticeArrow;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final LinearLayout llBoard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llData;

  @NonNull
  public final LinearLayout llDeliver;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llReply;

  /**
   * MapContainer is this app's own widget type, so the view with id map_container in the layout
   * must be declared with that class or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final ConstraintLayout rlMap;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final CommonRecylerView rvRedPocket;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDrop;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvMapInfo;

  @NonNull
  public final TextView tvMapQualification;

  @NonNull
  public final TextView weight;

  /**
   * All arguments come from bind, which has already checked each one for null. The constructor
   * does no checks of its own and only copies the arguments into fields.
   */
  private FragmentOldHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager bannerViewPager, @NonNull TextView buttonPermission,
      @NonNull ConstraintLayout clCoin, @NonNull ConstraintLayout clMapBtn,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clWeight,
      @NonNull TextView coin, @NonNull DotsIndicator dotAccount,
      @NonNull TextView feedbackRedPoint, @NonNull LinearLayout homeListView,
      @NonNull ImageView homeLocIv, @NonNull ImageView homeMsgIv,
      @NonNull MarqueeView homeNoticeMarqueeView, @NonNull MarqueeView homeNoticeMarqueeView2,
      @NonNull ConstraintLayout homeNoticeView, @NonNull ConstraintLayout homeNoticeView2,
      @NonNull MapView homeRecoveryMachineLocationMv, @NonNull RefreshLayout homeRefreshLayout,
      @NonNull TextView homeScanBtn, @NonNull RelativeLayout homeScanOpenView,
      @NonNull ImageView icNoticeHead, @NonNull ImageView icNoticeHead2,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivMine, @NonNull ImageView ivNoticeArrow,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout layoutBanner, @NonNull LinearLayout llBoard,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llData,
      @NonNull LinearLayout llDeliver, @NonNull LinearLayout llHelp, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llReply, @NonNull MapContainer mapContainer, @NonNull TextView order,
      @NonNull TextView redPoint, @NonNull ConstraintLayout rlMap,
      @NonNull RelativeLayout rlPermission, @NonNull CommonRecylerView rvRedPocket,
      @NonNull TextView tvClose, @NonNull TextView tvDrop, @NonNull TextView tvList,
      @NonNull TextView tvMapInfo, @NonNull TextView tvMapQualification, @NonNull TextView weight) {
    // The root is stored separately from the child fields so that getRoot can return it with the
    // layout's own root type.
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.buttonPermission = buttonPermission;
    this.clCoin = clCoin;
    this.clMapBtn = clMapBtn;
    this.clOrder = clOrder;
    this.clWeight = clWeight;
    this.coin = coin;
    this.dotAccount = dotAccount;
    this.feedbackRedPoint = feedbackRedPoint;
    this.homeListView = homeListView;
    this.homeLocIv = homeLocIv;
    this.homeMsgIv = homeMsgIv;
    this.homeNoticeMarqueeView = homeNoticeMarqueeView;
    this.homeNoticeMarqueeView2 = homeNoticeMarqueeView2;
    this.homeNoticeView = homeNoticeView;
    this.homeNoticeView2 = homeNoticeView2;
    this.homeRecoveryMachineLocationMv = homeRecoveryMachineLocationMv;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeScanBtn = homeScanBtn;
    this.homeScanOpenView = homeScanOpenView;
    this.icNoticeHead = icNoticeHead;
    this.icNoticeHead2 = icNoticeHead2;
    this.ivFeedback = ivFeedback;
    this.ivMine = ivMine;
    this.ivNoticeArrow = ivNoticeArrow;
    this.ivTop = ivTop;
    this.layoutBanner = layoutBanner;
    this.llBoard = llBoard;
    this.llBottom = llBottom;
    this.llData = llData;
    this.llDeliver = llDeliver;
    this.llHelp = llHelp;
    this.llPrice = llPrice;
    this.llReply = llReply;
    this.mapContainer = mapContainer;
    this.order = order;
    this.redPoint = redPoint;
    this.rlMap = rlMap;
    this.rlPermission = rlPermission;
    this.rvRedPocket = rvRedPocket;
    this.tvClose = tvClose;
    this.tvDrop = tvDrop;
    this.tvList = tvList;
    this.tvMapInfo = tvMapInfo;
    this.tvMapQualification = tvMapQualification;
    this.weight = weight;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use the root's
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for when there is no parent. It passes null and false, so the three-argument form
   * never reaches addView on a null parent.
   */
  @NonNull
  public static FragmentOldHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the parent's addView is called
   * directly. With a parent and false, the parent is used only during inflation and the caller
   * adds the root later.
   */
  @NonNull
  public static FragmentOldHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater parameter is declared as LayoutInflater, so for any non-null inflater the
    // instanceof test holds and the call goes through XMLParseInstrumentation.inflate. Either
    // branch passes false for attaching, so adding to the parent is left to the next step.
    View root = (!(inflater instanceof android.view.LayoutInflater) ? inflater.inflate(R.layout.fragment_old_home, parent, false) : XMLParseInstrumentation.inflate((android.view.LayoutInflater) inflater, R.layout.fragment_old_home, parent, false));
    // The view is added here and not during inflation, so bind always receives the layout root
    // itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout is missing any required id. Inflating a different layout version
    // can therefore fail here and not later at first use.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the ids, not only a view just inflated here.
   * findViewById searches the view and all its descendants, and the root itself must be a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentOldHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view leaves this labeled block with break. The variable id keeps the value set
    // just before the failed lookup, so the error after the block names the first view that was
    // not found.
    missingId: {
      // id is assigned before each lookup, not after, so that it already holds the failing id when
      // the break happens.
      id = R.id.bannerViewPager;
      ViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.button_permission;
      TextView buttonPermission = rootView.findViewById(id);
      if (buttonPermission == null) {
        break missingId;
      }

      id = R.id.cl_coin;
      ConstraintLayout clCoin = rootView.findViewById(id);
      if (clCoin == null) {
        break missingId;
      }

      id = R.id.cl_map_btn;
      ConstraintLayout clMapBtn = rootView.findViewById(id);
      if (clMapBtn == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = rootView.findViewById(id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      // This id comes from the com.welretec.recyclecustomer R class instead of this package's R. The
      // view in the layout must carry that same id value, or the lookup returns null and bind
      // throws.
      id = com.welretec.recyclecustomer.R.id.dot_account;
      DotsIndicator dotAccount = rootView.findViewById(id);
      if (dotAccount == null) {
        break missingId;
      }

      id = R.id.feedback_red_point;
      TextView feedbackRedPoint = rootView.findViewById(id);
      if (feedbackRedPoint == null) {
        break missingId;
      }

      id = R.id.home_list_view;
      LinearLayout homeListView = rootView.findViewById(id);
      if (homeListView == null) {
        break missingId;
      }

      id = R.id.home_loc_iv;
      ImageView homeLocIv = rootView.findViewById(id);
      if (homeLocIv == null) {
        break missingId;
      }

      id = R.id.home_msg_iv;
      ImageView homeMsgIv = rootView.findViewById(id);
      if (homeMsgIv == null) {
        break missingId;
      }

      id = R.id.home_notice_marquee_view;
      MarqueeView homeNoticeMarqueeView = rootView.findViewById(id);
      if (homeNoticeMarqueeView == null) {
        break missingId;
      }

      id = R.id.home_notice_marquee_view2;
      MarqueeView homeNoticeMarqueeView2 = rootView.findViewById(id);
      if (homeNoticeMarqueeView2 == null) {
        break missingId;
      }

      id = R.id.home_notice_view;
      ConstraintLayout homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.home_notice_view2;
      ConstraintLayout homeNoticeView2 = rootView.findViewById(id);
      if (homeNoticeView2 == null) {
        break missingId;
      }

      id = R.id.home_recovery_machine_location_mv;
      MapView homeRecoveryMachineLocationMv = rootView.findViewById(id);
      if (homeRecoveryMachineLocationMv == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      RefreshLayout homeRefreshLayout = rootView.findViewById(id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_scan_btn;
      TextView homeScanBtn = rootView.findViewById(id);
      if (homeScanBtn == null) {
        break missingId;
      }

      // Like dot_account, this id is read from the com.welretec.recyclecustomer R class. The view
      // in the layout must carry that exact id value.
      id = com.welretec.recyclecustomer.R.id.home_scan_open_view;
      RelativeLayout homeScanOpenView = rootView.findViewById(id);
      if (homeScanOpenView == null) {
        break missingId;
      }

      id = R.id.ic_notice_head;
      ImageView icNoticeHead = rootView.findViewById(id);
      if (icNoticeHead == null) {
        break missingId;
      }

      id = R.id.ic_notice_head2;
      ImageView icNoticeHead2 = rootView.findViewById(id);
      if (icNoticeHead2 == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      // Also taken from the other package's R class. A mismatch with the layout's id makes this
      // lookup return null and bind throw.
      id = com.welretec.recyclecustomer.R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_notice_arrow;
      ImageView ivNoticeArrow = rootView.findViewById(id);
      if (ivNoticeArrow == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      ConstraintLayout layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      // Another id from the com.welretec.recyclecustomer R class, with the same rule that the
      // layout must use its value.
      id = com.welretec.recyclecustomer.R.id.ll_board;
      LinearLayout llBoard = rootView.findViewById(id);
      if (llBoard == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_data;
      ConstraintLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_deliver;
      LinearLayout llDeliver = rootView.findViewById(id);
      if (llDeliver == null) {
        break missingId;
      }

      // This id also comes from the other package's R class.
      id = com.welretec.recyclecustomer.R.id.ll_help;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      // This id also comes from the other package's R class. The view found here is a TextView,
      // distinct from feedbackRedPoint, which is looked up with this package's R.
      id = com.welretec.recyclecustomer.R.id.red_point;
      TextView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.rl_map;
      ConstraintLayout rlMap = rootView.findViewById(id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      RelativeLayout rlPermission = rootView.findViewById(id);
      if (rlPermission == null) {
        break missingId;
      }

      // This id also comes from the other package's R class. The view must be a CommonRecylerView.
      id = com.welretec.recyclecustomer.R.id.rv_red_pocket;
      CommonRecylerView rvRedPocket = rootView.findViewById(id);
      if (rvRedPocket == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_drop;
      TextView tvDrop = rootView.findViewById(id);
      if (tvDrop == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_map_info;
      TextView tvMapInfo = rootView.findViewById(id);
      if (tvMapInfo == null) {
        break missingId;
      }

      id = R.id.tv_map_qualification;
      TextView tvMapQualification = rootView.findViewById(id);
      if (tvMapQualification == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all 47 child lookups succeeded. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentOldHomeBinding((ConstraintLayout) rootView, bannerViewPager,
          buttonPermission, clCoin, clMapBtn, clOrder, clWeight, coin, dotAccount, feedbackRedPoint,
          homeListView, homeLocIv, homeMsgIv, homeNoticeMarqueeView, homeNoticeMarqueeView2,
          homeNoticeView, homeNoticeView2, homeRecoveryMachineLocationMv, homeRefreshLayout,
          homeScanBtn, homeScanOpenView, icNoticeHead, icNoticeHead2, ivFeedback, ivMine,
          ivNoticeArrow, ivTop, layoutBanner, llBoard, llBottom, llData, llDeliver, llHelp, llPrice,
          llReply, mapContainer, order, redPoint, rlMap, rlPermission, rvRedPocket, tvClose, tvDrop,
          tvList, tvMapInfo, tvMapQualification, weight);
    }
    // Converts the numeric id into its full resource name. For example, if cl_coin were absent, id
    // would still hold R.id.cl_coin and the name would end in id/cl_coin.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind, so both inflate overloads throw it as well. Nothing is
    // added to a parent when bind fails after an attach, because addView has already run by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
