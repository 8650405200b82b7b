/*
 * Binds the fragment_home layout, whose root is a RefreshLayout containing a scroll view, a
 * banner, a notice marquee, recycler lists, a map view and several panels. inflate creates the
 * layout unattached, optionally adds it to a parent and passes the root to bind. bind looks up 26
 * child views one by one and uses the root itself as the 27th, homeRefreshLayout. Any lookup that
 * returns null stops the sequence and leads to a NullPointerException naming that id, so a binding
 * exists only when every field is non-null.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as RefreshLayout, so getRoot returns the refresh container directly, and bind requires
   * the inflated root to be one.
   */
  @NonNull
  private final RefreshLayout rootView;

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
  public final TextView homeLocationTv;

  @NonNull
  public final ImageView homeMsgIv;

  @NonNull
  public final MarqueeView homeNoticeMarqueeView;

  @NonNull
  public final LinearLayout homeNoticeView;

  @NonNull
  public final RelativeLayout homeOndoorRecoveryView;

  @NonNull
  public final TextView homeRecoveryMachineDistanceTv;

  @NonNull
  public final MapView homeRecoveryMachineLocationMv;

  @NonNull
  public final TextView homeRecoveryMachineNameTv;

  @NonNull
  public final TextView homeRecoveryMachineUnitTv;

  @NonNull
  public final LinearLayout homeRecoveryMachineView;

  @NonNull
  public final LinearLayout homeRecoveryPriceListView;

  /**
   * This field is not a child lookup: it is the root view itself, cast in bind, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final RefreshLayout homeRefreshLayout;

  @NonNull
  public final RelativeLayout homeScanOpenView;

  /**
   * Typed as MapContainer rather than a plain ViewGroup, so callers can use that class's own
   * methods without a cast; bind requires the view with id map_container to be of that class.
   */
  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final ImageView ondoorRecoveryIcon;

  @NonNull
  public final TextView ondoorRecoveryText1;

  @NonNull
  public final ImageView scanOpenIcon;

  @NonNull
  public final TextView scanOpenText1;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentHomeBinding(@NonNull RefreshLayout rootView,
      @NonNull CommonRecylerView homeAppCenterRv, @NonNull CommonBanner homeBanner,
      @NonNull TextView homeCheckMoreTv, @NonNull LinearLayout homeDropGuideView,
      @NonNull LinearLayout homeGarbageGroupSearchView,
      @NonNull CommonRecylerView homeGarbageKindRv, @NonNull CommonRecylerView homeInfoActiveRv1,
      @NonNull CommonRecylerView homeInfoActiveRv2, @NonNull TextView homeLocationTv,
      @NonNull ImageView homeMsgIv, @NonNull MarqueeView homeNoticeMarqueeView,
      @NonNull LinearLayout homeNoticeView, @NonNull RelativeLayout homeOndoorRecoveryView,
      @NonNull TextView homeRecoveryMachineDistanceTv,
      @NonNull MapView homeRecoveryMachineLocationMv,
      @NonNull TextView homeRecoveryMachineNameTv, @NonNull TextView homeRecoveryMachineUnitTv,
      @NonNull LinearLayout homeRecoveryMachineView,
      @NonNull LinearLayout homeRecoveryPriceListView, @NonNull RefreshLayout homeRefreshLayout,
      @NonNull RelativeLayout homeScanOpenView, @NonNull MapContainer mapContainer,
      @NonNull ImageView ondoorRecoveryIcon, @NonNull TextView ondoorRecoveryText1,
      @NonNull ImageView scanOpenIcon, @NonNull TextView scanOpenText1,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.homeAppCenterRv = homeAppCenterRv;
    this.homeBanner = homeBanner;
    this.homeCheckMoreTv = homeCheckMoreTv;
    this.homeDropGuideView = homeDropGuideView;
    this.homeGarbageGroupSearchView = homeGarbageGroupSearchView;
    this.homeGarbageKindRv = homeGarbageKindRv;
    this.homeInfoActiveRv1 = homeInfoActiveRv1;
    this.homeInfoActiveRv2 = homeInfoActiveRv2;
    this.homeLocationTv = homeLocationTv;
    this.homeMsgIv = homeMsgIv;
    this.homeNoticeMarqueeView = homeNoticeMarqueeView;
    this.homeNoticeView = homeNoticeView;
    this.homeOndoorRecoveryView = homeOndoorRecoveryView;
    this.homeRecoveryMachineDistanceTv = homeRecoveryMachineDistanceTv;
    this.homeRecoveryMachineLocationMv = homeRecoveryMachineLocationMv;
    this.homeRecoveryMachineNameTv = homeRecoveryMachineNameTv;
    this.homeRecoveryMachineUnitTv = homeRecoveryMachineUnitTv;
    this.homeRecoveryMachineView = homeRecoveryMachineView;
    this.homeRecoveryPriceListView = homeRecoveryPriceListView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeScanOpenView = homeScanOpenView;
    this.mapContainer = mapContainer;
    this.ondoorRecoveryIcon = ondoorRecoveryIcon;
    this.ondoorRecoveryText1 = ondoorRecoveryText1;
    this.scanOpenIcon = scanOpenIcon;
    this.scanOpenText1 = scanOpenText1;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false): the root stays detached, and its layout_
    // attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The declared parameter type makes this instanceof test true for a non-null inflater, so
    // inflation goes through XMLParseInstrumentation.inflate, again with attach false.
    if (! (inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_home, parent, false);
    }
    else {
      root = XMLParseInstrumentation.inflate(((LayoutInflater)inflater),R.layout.fragment_home, parent, false);
    }
    // parent was passed to inflate, so the root already carries layout params created by that
    // parent, and addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id, searches the inflated tree with findViewById and breaks out on
    // null. The order below decides which missing view is reported when several are absent.
    missingId: {
      // For example, if home_banner and home_msg_iv were both gone from the layout,
      // home_app_center_rv is found, the home_banner lookup breaks out first, and the message
      // names home_banner; home_msg_iv is never searched.
      id = R.id.home_app_center_rv;
      // CommonRecylerView is used for four fields: homeAppCenterRv, homeGarbageKindRv,
      // homeInfoActiveRv1 and homeInfoActiveRv2, and all four must be present.
      CommonRecylerView homeAppCenterRv = rootView.findViewById(id);
      if (homeAppCenterRv == null) {
        break missingId;
      }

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

      // This id and the ids for home_recovery_machine_distance_tv, home_recovery_machine_name_tv,
      // home_recovery_machine_view and home_scan_open_view come from com.welretec.recyclecustomer.R,
      // not the imported R. Each value must match the id in the inflated fragment_home, or
      // findViewById returns null and bind throws.
      id = com.welretec.recyclecustomer.R.id.home_garbage_kind_rv;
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

      id = R.id.home_location_tv;
      TextView homeLocationTv = rootView.findViewById(id);
      if (homeLocationTv == null) {
        break missingId;
      }

      id = R.id.home_msg_iv;
      ImageView homeMsgIv = rootView.findViewById(id);
      if (homeMsgIv == null) {
        break missingId;
      }

      id = R.id.home_notice_marquee_view;
      // findViewById returns a generic type, so assigning its result to MarqueeView inserts a
      // cast. A view with this id but of another class throws ClassCastException rather than
      // taking the break path.
      MarqueeView homeNoticeMarqueeView = rootView.findViewById(id);
      if (homeNoticeMarqueeView == null) {
        break missingId;
      }

      id = R.id.home_notice_view;
      LinearLayout homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.home_ondoor_recovery_view;
      RelativeLayout homeOndoorRecoveryView = rootView.findViewById(id);
      if (homeOndoorRecoveryView == null) {
        break missingId;
      }

      // This id is also read from com.welretec.recyclecustomer.R, like home_garbage_kind_rv above.
      id = com.welretec.recyclecustomer.R.id.home_recovery_machine_distance_tv;
      TextView homeRecoveryMachineDistanceTv = rootView.findViewById(id);
      if (homeRecoveryMachineDistanceTv == null) {
        break missingId;
      }

      id = R.id.home_recovery_machine_location_mv;
      // The map view is only located here; bind makes no other call on it, so any setup of the map
      // is left to the code using the binding.
      MapView homeRecoveryMachineLocationMv = rootView.findViewById(id);
      if (homeRecoveryMachineLocationMv == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.home_recovery_machine_name_tv;
      TextView homeRecoveryMachineNameTv = rootView.findViewById(id);
      if (homeRecoveryMachineNameTv == null) {
        break missingId;
      }

      id = R.id.home_recovery_machine_unit_tv;
      TextView homeRecoveryMachineUnitTv = rootView.findViewById(id);
      if (homeRecoveryMachineUnitTv == null) {
        break missingId;
      }

      // This id is also read from com.welretec.recyclecustomer.R, so it must match the id used in
      // fragment_home.
      id = com.welretec.recyclecustomer.R.id.home_recovery_machine_view;
      LinearLayout homeRecoveryMachineView = rootView.findViewById(id);
      if (homeRecoveryMachineView == null) {
        break missingId;
      }

      id = R.id.home_recovery_price_list_view;
      LinearLayout homeRecoveryPriceListView = rootView.findViewById(id);
      if (homeRecoveryPriceListView == null) {
        break missingId;
      }

      // The root is cast without an id lookup. If fragment_home's root were not a RefreshLayout,
      // this line would throw ClassCastException after the first nineteen lookups have passed.
      RefreshLayout homeRefreshLayout = (RefreshLayout) rootView;

      // This id is read from com.welretec.recyclecustomer.R as well.
      id = com.welretec.recyclecustomer.R.id.home_scan_open_view;
      RelativeLayout homeScanOpenView = rootView.findViewById(id);
      if (homeScanOpenView == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.ondoor_recovery_icon;
      ImageView ondoorRecoveryIcon = rootView.findViewById(id);
      if (ondoorRecoveryIcon == null) {
        break missingId;
      }

      id = R.id.ondoor_recovery_text1;
      TextView ondoorRecoveryText1 = rootView.findViewById(id);
      if (ondoorRecoveryText1 == null) {
        break missingId;
      }

      id = R.id.scan_open_icon;
      ImageView scanOpenIcon = rootView.findViewById(id);
      if (scanOpenIcon == null) {
        break missingId;
      }

      id = R.id.scan_open_text1;
      TextView scanOpenText1 = rootView.findViewById(id);
      if (scanOpenText1 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // This is the last lookup; reaching the return below means all 26 id lookups succeeded.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name
      // after the root. Swapping two views of the same type here would still compile but would
      // bind the wrong views.
      return new FragmentHomeBinding((RefreshLayout) rootView, homeAppCenterRv, homeBanner,
          homeCheckMoreTv, homeDropGuideView, homeGarbageGroupSearchView, homeGarbageKindRv,
          homeInfoActiveRv1, homeInfoActiveRv2, homeLocationTv, homeMsgIv, homeNoticeMarqueeView,
          homeNoticeView, homeOndoorRecoveryView, homeRecoveryMachineDistanceTv,
          homeRecoveryMachineLocationMv, homeRecoveryMachineNameTv, homeRecoveryMachineUnitTv,
          homeRecoveryMachineView, homeRecoveryPriceListView, homeRefreshLayout, homeScanOpenView,
          mapContainer, ondoorRecoveryIcon, ondoorRecoveryText1, scanOpenIcon, scanOpenText1,
          scrollView);
    }
    // This point is reached only through a break. id then holds the failing lookup's value,
    // including ids read from the second R class, and getResourceName turns it into the resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
