/*
 * Gives the home-new fragment typed access to its views. inflate() inflates fragment_home_new
 * without attaching it, optionally adds it to a parent, and hands the root to bind(). bind()
 * checks ids in the same alphabetical order as the fields, stops at the first required view that
 * is missing, and throws with its resource name. The root is cast to RefreshLayout twice, once for
 * homeRefreshLayout and once for rootView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;
import cn.velvolin.worldbankrecycle.customer.widgets.MapContainer;

import com.amap.api.maps.MapView;
import com.torbebex.common.widgets.CommonBanner;
import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * View binding for fragment_home_new (HomeNewFragment). The root is a RefreshLayout, and the
 * homeRefreshLayout field refers to that same root object. llCoin, llPost, tvCoinNum and tvPostNum
 * are optional: bind() does not require them.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() gets it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  private final RefreshLayout rootView;

  /**
   * Fields are listed by layout id in alphabetical order, which is also the order bind() checks
   * them in. The first missing id in that order is the one reported.
   */
  @NonNull
  public final TextView buttonPermission;

  @NonNull
  public final CommonRecylerView homeAppCenterRv;

  @NonNull
  public final CommonBanner homeBanner;

  @NonNull
  public final TextView homeCheckMoreTv;

  @NonNull
  public final LinearLayout homeDropGuideView;

  @NonNull
  public final LinearLayout homeGarbageGroupSearchView;

  @NonNull
  public final CommonRecylerView homeGarbageKindRv;

  @NonNull
  public final CommonRecylerView homeInfoActiveRv1;

  @NonNull
  public final CommonRecylerView homeInfoActiveRv2;

  @NonNull
  public final LinearLayout homeListView;

  @NonNull
  public final ImageView homeLocIv;

  @NonNull
  public final ImageView homeMsgIv;

  @NonNull
  public final MarqueeView homeNoticeMarqueeView;

  @NonNull
  public final LinearLayout homeNoticeView;

  /**
   * bind() only finds this AMap view; nothing here calls any of its lifecycle methods.
   */
  @NonNull
  public final MapView homeRecoveryMachineLocationMv;

  @NonNull
  public final LinearLayout homeRecoveryMachineView;

  @NonNull
  public final LinearLayout homeRecoveryPriceListView;

  /**
   * Because this is the root rather than a child, a layout whose root is not a RefreshLayout fails
   * at the cast in bind(), not with the missing-view exception.
   */
  @NonNull
  public final RefreshLayout homeRefreshLayout;

  @NonNull
  public final RelativeLayout homeScanOpenView;

  @Nullable
  public final LinearLayout llCoin;

  @Nullable
  public final LinearLayout llPost;

  @NonNull
  public final MapContainer mapContainer;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvCoinNum and tvPostNum are each looked up on their own. Either can be present or absent
   * regardless of whether llCoin or llPost was found.
   */
  @Nullable
  public final TextView tvCoinNum;

  @Nullable
  public final TextView tvPostNum;

  private FragmentHomeNewBinding(@NonNull RefreshLayout rootView,
      @NonNull TextView buttonPermission,
      @NonNull CommonRecylerView homeAppCenterRv,
      @NonNull CommonBanner homeBanner,
      @NonNull TextView homeCheckMoreTv,
      @NonNull LinearLayout homeDropGuideView,
      @NonNull LinearLayout homeGarbageGroupSearchView,
      @NonNull CommonRecylerView homeGarbageKindRv,
      @NonNull CommonRecylerView homeInfoActiveRv1,
      @NonNull CommonRecylerView homeInfoActiveRv2,
      @NonNull LinearLayout homeListView,
      @NonNull ImageView homeLocIv,
      @NonNull ImageView homeMsgIv,
      @NonNull MarqueeView homeNoticeMarqueeView,
      @NonNull LinearLayout homeNoticeView,
      @NonNull MapView homeRecoveryMachineLocationMv,
      @NonNull LinearLayout homeRecoveryMachineView,
      @NonNull LinearLayout homeRecoveryPriceListView,
      @NonNull RefreshLayout homeRefreshLayout,
      @NonNull RelativeLayout homeScanOpenView,
      @Nullable LinearLayout llCoin,
      @Nullable LinearLayout llPost,
      @NonNull MapContainer mapContainer,
      @NonNull View redPoint,
      @NonNull RelativeLayout rlMap,
      @NonNull RelativeLayout rlPermission,
      @NonNull NestedScrollView scrollView,
      @Nullable TextView tvCoinNum,
      @Nullable TextView tvPostNum) {
    this.rootView = rootView;
    this.buttonPermission = buttonPermission;
    this.homeAppCenterRv = homeAppCenterRv;
    this.homeBanner = homeBanner;
    this.homeCheckMoreTv = homeCheckMoreTv;
    this.homeDropGuideView = homeDropGuideView;
    this.homeGarbageGroupSearchView = homeGarbageGroupSearchView;
    this.homeGarbageKindRv = homeGarbageKindRv;
    this.homeInfoActiveRv1 = homeInfoActiveRv1;
    this.homeInfoActiveRv2 = homeInfoActiveRv2;
    this.homeListView = homeListView;
    this.homeLocIv = homeLocIv;
    this.homeMsgIv = homeMsgIv;
    this.homeNoticeMarqueeView = homeNoticeMarqueeView;
    this.homeNoticeView = homeNoticeView;
    this.homeRecoveryMachineLocationMv = homeRecoveryMachineLocationMv;
    this.homeRecoveryMachineView = homeRecoveryMachineView;
    this.homeRecoveryPriceListView = homeRecoveryPriceListView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeScanOpenView = homeScanOpenView;
    this.llCoin = llCoin;
    this.llPost = llPost;
    this.mapContainer = mapContainer;
    this.redPoint = redPoint;
    this.rlMap = rlMap;
    this.rlPermission = rlPermission;
    this.scrollView = scrollView;
    this.tvCoinNum = tvCoinNum;
    this.tvPostNum = tvPostNum;
  }

  /**
   * Narrows the ViewBinding return type to RefreshLayout, so callers can use the root as a
   * RefreshLayout without casting.
   */
  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always goes to the XMLParseInstrumentation branch.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.fragment_home_new, parent, false);
    }
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      // Inflation always passes false, so root is the layout's own root, which bind() casts. The
      // attach is done here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Holds the id of the latest required lookup so the exception can name it.
    int id;
    missingId: {
      id = R.id.button_permission;
      TextView buttonPermission = rootView.findViewById(id);
      if (buttonPermission == null) {
        break missingId;
      }

      id = R.id.home_app_center_rv;
      CommonRecylerView homeAppCenterRv = rootView.findViewById(id);
      if (homeAppCenterRv == null) {
        break missingId;
      }

      // Example: if home_banner is missing, button_permission and home_app_center_rv are found,
      // this lookup fails, and the exception names home_banner; nothing after it is checked.
      id = R.id.home_banner;
      CommonBanner homeBanner = rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_check_more_tv;
      TextView homeCheckMoreTv = rootView.findViewById(id);
      if (homeCheckMoreTv == null) {
        break missingId;
      }

      id = R.id.home_drop_guide_view;
      LinearLayout homeDropGuideView = rootView.findViewById(id);
      if (homeDropGuideView == null) {
        break missingId;
      }

      id = R.id.home_garbage_group_search_view;
      LinearLayout homeGarbageGroupSearchView = rootView.findViewById(id);
      if (homeGarbageGroupSearchView == null) {
        break missingId;
      }

      id = R.id.home_garbage_kind_rv;
      CommonRecylerView homeGarbageKindRv = rootView.findViewById(id);
      if (homeGarbageKindRv == null) {
        break missingId;
      }

      id = R.id.home_info_active_rv1;
      CommonRecylerView homeInfoActiveRv1 = rootView.findViewById(id);
      if (homeInfoActiveRv1 == null) {
        break missingId;
      }

      id = R.id.home_info_active_rv2;
      CommonRecylerView homeInfoActiveRv2 = rootView.findViewById(id);
      if (homeInfoActiveRv2 == null) {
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

      id = R.id.home_notice_view;
      LinearLayout homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.home_recovery_machine_location_mv;
      MapView homeRecoveryMachineLocationMv = rootView.findViewById(id);
      if (homeRecoveryMachineLocationMv == null) {
        break missingId;
      }

      id = R.id.home_recovery_machine_view;
      LinearLayout homeRecoveryMachineView = rootView.findViewById(id);
      if (homeRecoveryMachineView == null) {
        break missingId;
      }

      id = R.id.home_recovery_price_list_view;
      LinearLayout homeRecoveryPriceListView = rootView.findViewById(id);
      if (homeRecoveryPriceListView == null) {
        break missingId;
      }

      // A root that is not a RefreshLayout throws ClassCastException here. That happens only after
      // every earlier required view was found; a missing earlier view is reported first.
      RefreshLayout homeRefreshLayout = (RefreshLayout) rootView;

      id = R.id.home_scan_open_view;
      RelativeLayout homeScanOpenView = rootView.findViewById(id);
      if (homeScanOpenView == null) {
        break missingId;
      }

      // There is no null check, so a missing ll_coin leaves llCoin null and does not stop binding.
      // id is overwritten here, but the next required lookup sets it again before any break.
      id = R.id.ll_coin;
      LinearLayout llCoin = rootView.findViewById(id);

      id = R.id.ll_post;
      LinearLayout llPost = rootView.findViewById(id);

      // id is set again before this check, so a failure here names map_container, not ll_coin or
      // ll_post.
      id = R.id.map_container;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = rootView.findViewById(id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      RelativeLayout rlPermission = rootView.findViewById(id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Optional like ll_coin. After these two lookups nothing can fail, so id is not read again.
      id = R.id.tv_coin_num;
      TextView tvCoinNum = rootView.findViewById(id);

      id = R.id.tv_post_num;
      TextView tvPostNum = rootView.findViewById(id);

      // A second cast of the same root, this time for rootView. It cannot fail once the cast for
      // homeRefreshLayout has succeeded.
      return new FragmentHomeNewBinding((RefreshLayout) rootView, buttonPermission, homeAppCenterRv,
          homeBanner, homeCheckMoreTv, homeDropGuideView, homeGarbageGroupSearchView,
          homeGarbageKindRv, homeInfoActiveRv1, homeInfoActiveRv2, homeListView, homeLocIv,
          homeMsgIv, homeNoticeMarqueeView, homeNoticeView, homeRecoveryMachineLocationMv,
          homeRecoveryMachineView, homeRecoveryPriceListView, homeRefreshLayout, homeScanOpenView,
          llCoin, llPost, mapContainer, redPoint, rlMap, rlPermission, scrollView, tvCoinNum,
          tvPostNum);
    }
    // Reached only through a break. getResourceName turns the failing id into package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
