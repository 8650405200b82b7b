/*
 * Wraps the inflated home-screen layout and holds a typed reference to each of its forty named
 * views, so callers never look views up themselves. Both inflate overloads inflate the layout and
 * then hand the root to bind. bind finds every view in a fixed order and builds the object only
 * when all of them are present. If any view is absent, bind throws a NullPointerException naming
 * the resource of the first missing view. The fields are final and set once by the private
 * constructor, so a binding keeps pointing at one view tree for its whole life.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.velvolin.worldbankrecycle.customer.R;
import cn.velvolin.worldbankrecycle.customer.widgets.MarqueeNoticeView;
import cn.velvolin.worldbankrecycle.customer.widgets.MarqueeSingleView;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.youth.banner.Banner;

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to ConstraintLayout, and getRoot hands it
   * out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is checked first in bind. A layout without it fails on this id before any other view
   * is looked up.
   */
  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final TextView btnError;

  @NonNull
  public final TextView btnMap;

  @NonNull
  public final ConstraintLayout clAccountBind;

  @NonNull
  public final ConstraintLayout clCenterBanner;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNearby;

  @NonNull
  public final ConstraintLayout clNoLocation;

  @NonNull
  public final ConstraintLayout clRecycle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final DotsIndicator dotAccount;

  @NonNull
  public final DotsIndicator dotNearby;

  @NonNull
  public final DotsIndicator dotPopupBanner;

  @NonNull
  public final MarqueeSingleView homeNoticeMarqueeSingle;

  @NonNull
  public final MarqueeNoticeView homeNoticeMarqueeView;

  @NonNull
  public final ConstraintLayout homeNoticeView;

  @NonNull
  public final ImageView icNoticeHead;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRecycle;

  @NonNull
  public final ImageView ivRecycleTitle;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout layoutPopupBanner;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Looked up through com.welretec.recyclecustomer.R.id.rv_content_btn, as is rvRedPocket below.
   */
  @NonNull
  public final CommonRecylerView rvContentBtn;

  @NonNull
  public final CommonRecylerView rvRedPocket;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAccountNoLogin;

  @NonNull
  public final TextView tvBannerClose;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNoLocation;

  @NonNull
  public final TextView tvRecyclePrice;

  @NonNull
  public final TextView tvRecycleTitle;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpAccount;

  /**
   * Declared as Banner rather than ViewPager. It is looked up by
   * com.welretec.recyclecustomer.R.id.vp_banner, so the view under that id in the layout must be a
   * Banner.
   */
  @NonNull
  public final Banner vpBanner;

  @NonNull
  public final Banner vpCenterBanner;

  @NonNull
  public final ViewPager vpNearby;

  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager bannerViewPager, @NonNull TextView btnError, @NonNull TextView btnMap,
      @NonNull ConstraintLayout clAccountBind, @NonNull ConstraintLayout clCenterBanner,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clNearby,
      @NonNull ConstraintLayout clNoLocation, @NonNull ConstraintLayout clRecycle,
      @NonNull ConstraintLayout clTop, @NonNull DotsIndicator dotAccount,
      @NonNull DotsIndicator dotNearby, @NonNull DotsIndicator dotPopupBanner,
      @NonNull MarqueeSingleView homeNoticeMarqueeSingle,
      @NonNull MarqueeNoticeView homeNoticeMarqueeView, @NonNull ConstraintLayout homeNoticeView,
      @NonNull ImageView icNoticeHead, @NonNull ImageView ivError, @NonNull ImageView ivRecycle,
      @NonNull ImageView ivRecycleTitle, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout layoutPopupBanner, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CommonRecylerView rvContentBtn, @NonNull CommonRecylerView rvRedPocket,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAccountNoLogin,
      @NonNull TextView tvBannerClose, @NonNull TextView tvError, @NonNull TextView tvNoLocation,
      @NonNull TextView tvRecyclePrice, @NonNull TextView tvRecycleTitle,
      @NonNull TextView tvTest, @NonNull TextView tvTitle, @NonNull ViewPager vpAccount,
      @NonNull Banner vpBanner, @NonNull Banner vpCenterBanner, @NonNull ViewPager vpNearby) {
    // All assignments are to final fields, so the references cannot be swapped later. To point at
    // a new view tree, build a new binding.
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.btnError = btnError;
    this.btnMap = btnMap;
    this.clAccountBind = clAccountBind;
    this.clCenterBanner = clCenterBanner;
    this.clContent = clContent;
    this.clError = clError;
    this.clMain = clMain;
    this.clNearby = clNearby;
    this.clNoLocation = clNoLocation;
    this.clRecycle = clRecycle;
    this.clTop = clTop;
    this.dotAccount = dotAccount;
    this.dotNearby = dotNearby;
    this.dotPopupBanner = dotPopupBanner;
    this.homeNoticeMarqueeSingle = homeNoticeMarqueeSingle;
    this.homeNoticeMarqueeView = homeNoticeMarqueeView;
    this.homeNoticeView = homeNoticeView;
    this.icNoticeHead = icNoticeHead;
    this.ivError = ivError;
    this.ivRecycle = ivRecycle;
    this.ivRecycleTitle = ivRecycleTitle;
    this.ivTitle = ivTitle;
    this.layoutPopupBanner = layoutPopupBanner;
    this.refreshLayout = refreshLayout;
    this.rvContentBtn = rvContentBtn;
    this.rvRedPocket = rvRedPocket;
    this.scrollView = scrollView;
    this.tvAccountNoLogin = tvAccountNoLogin;
    this.tvBannerClose = tvBannerClose;
    this.tvError = tvError;
    this.tvNoLocation = tvNoLocation;
    this.tvRecyclePrice = tvRecyclePrice;
    this.tvRecycleTitle = tvRecycleTitle;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
    this.vpAccount = vpAccount;
    this.vpBanner = vpBanner;
    this.vpCenterBanner = vpCenterBanner;
    this.vpNearby = vpNearby;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call. It is the view a fragment would return as its
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params generated from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parameter is typed LayoutInflater, so for any non-null inflater this test is false and
    // inflation goes through XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    } else {
      // False is passed here even when the caller asked to attach. The parent, if given, only
      // supplies layout params, and the returned view is the layout root rather than the parent.
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_new_home, parent, false);
    }
    // Attaching is done here, separately. A true attachToParent therefore needs a non-null parent,
    // or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means an inflated layout that lacks any expected view fails at once
    // instead of leaving a null field.
    return bind(root);
  }

  /**
   * Each lookup searches rootView and all of its descendants. A view found under a nested
   * container still counts.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view. For example, if bannerViewPager and btnError are found but btn_map returns null, id is
    // btn_map's id and none of the later views are looked up.
    missingId: {
      id = R.id.bannerViewPager;
      // findViewById returns null when no view in the tree has this id. That null is the signal to
      // break out.
      ViewPager bannerViewPager = rootView.findViewById(R.id.bannerViewPager);
      if (bannerViewPager == null) {
        break missingId;
      }

      // This and several ids below are read from com.welretec.recyclecustomer.R rather than this
      // package's R. The lookup still runs against the same inflated tree, so a view with that id
      // must exist inside it.
      id = com.welretec.recyclecustomer.R.id.btn_error;
      TextView btnError = rootView.findViewById(com.welretec.recyclecustomer.R.id.btn_error);
      if (btnError == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.btn_map;
      TextView btnMap = rootView.findViewById(com.welretec.recyclecustomer.R.id.btn_map);
      if (btnMap == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.cl_account_bind;
      ConstraintLayout clAccountBind = rootView.findViewById(com.welretec.recyclecustomer.R.id.cl_account_bind);
      if (clAccountBind == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.cl_center_banner;
      ConstraintLayout clCenterBanner = rootView.findViewById(com.welretec.recyclecustomer.R.id.cl_center_banner);
      if (clCenterBanner == null) {
        break missingId;
      }

      // cl_content comes from this package's R, unlike its neighbours. Moving it to the other R
      // class would change which integer id is searched.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.cl_error;
      ConstraintLayout clError = rootView.findViewById(com.welretec.recyclecustomer.R.id.cl_error);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(R.id.cl_main);
      if (clMain == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.cl_nearby;
      ConstraintLayout clNearby = rootView.findViewById(com.welretec.recyclecustomer.R.id.cl_nearby);
      if (clNearby == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.cl_no_location;
      ConstraintLayout clNoLocation = rootView.findViewById(com.welretec.recyclecustomer.R.id.cl_no_location);
      if (clNoLocation == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.cl_recycle;
      ConstraintLayout clRecycle = rootView.findViewById(com.welretec.recyclecustomer.R.id.cl_recycle);
      if (clRecycle == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.dot_account;
      DotsIndicator dotAccount = rootView.findViewById(com.welretec.recyclecustomer.R.id.dot_account);
      if (dotAccount == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.dot_nearby;
      DotsIndicator dotNearby = rootView.findViewById(com.welretec.recyclecustomer.R.id.dot_nearby);
      if (dotNearby == null) {
        break missingId;
      }

      // The popup banner's indicator, marquees, notice views and title images below use this
      // package's R. Their ids must match the ones compiled into fragment_new_home.
      id = R.id.dot_popup_banner;
      DotsIndicator dotPopupBanner = rootView.findViewById(R.id.dot_popup_banner);
      if (dotPopupBanner == null) {
        break missingId;
      }

      id = R.id.home_notice_marquee_single;
      MarqueeSingleView homeNoticeMarqueeSingle = rootView.findViewById(R.id.home_notice_marquee_single);
      if (homeNoticeMarqueeSingle == null) {
        break missingId;
      }

      id = R.id.home_notice_marquee_view;
      MarqueeNoticeView homeNoticeMarqueeView = rootView.findViewById(R.id.home_notice_marquee_view);
      if (homeNoticeMarqueeView == null) {
        break missingId;
      }

      id = R.id.home_notice_view;
      ConstraintLayout homeNoticeView = rootView.findViewById(R.id.home_notice_view);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.ic_notice_head;
      ImageView icNoticeHead = rootView.findViewById(R.id.ic_notice_head);
      if (icNoticeHead == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(R.id.iv_error);
      if (ivError == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_recycle;
      ImageView ivRecycle = rootView.findViewById(com.welretec.recyclecustomer.R.id.iv_recycle);
      if (ivRecycle == null) {
        break missingId;
      }

      id = R.id.iv_recycle_title;
      ImageView ivRecycleTitle = rootView.findViewById(R.id.iv_recycle_title);
      if (ivRecycleTitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_popup_banner;
      ConstraintLayout layoutPopupBanner = rootView.findViewById(R.id.layout_popup_banner);
      if (layoutPopupBanner == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(com.welretec.recyclecustomer.R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rv_content_btn;
      CommonRecylerView rvContentBtn = rootView.findViewById(com.welretec.recyclecustomer.R.id.rv_content_btn);
      if (rvContentBtn == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rv_red_pocket;
      CommonRecylerView rvRedPocket = rootView.findViewById(com.welretec.recyclecustomer.R.id.rv_red_pocket);
      if (rvRedPocket == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_account_no_login;
      TextView tvAccountNoLogin = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_account_no_login);
      if (tvAccountNoLogin == null) {
        break missingId;
      }

      id = R.id.tv_banner_close;
      TextView tvBannerClose = rootView.findViewById(R.id.tv_banner_close);
      if (tvBannerClose == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_no_location;
      TextView tvNoLocation = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_no_location);
      if (tvNoLocation == null) {
        break missingId;
      }

      id = R.id.tv_recycle_price;
      TextView tvRecyclePrice = rootView.findViewById(R.id.tv_recycle_price);
      if (tvRecyclePrice == null) {
        break missingId;
      }

      id = R.id.tv_recycle_title;
      TextView tvRecycleTitle = rootView.findViewById(R.id.tv_recycle_title);
      if (tvRecycleTitle == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_test;
      TextView tvTest = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_test);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.vp_account;
      ViewPager vpAccount = rootView.findViewById(com.welretec.recyclecustomer.R.id.vp_account);
      if (vpAccount == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.vp_banner;
      Banner vpBanner = rootView.findViewById(com.welretec.recyclecustomer.R.id.vp_banner);
      if (vpBanner == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.vp_center_banner;
      Banner vpCenterBanner = rootView.findViewById(com.welretec.recyclecustomer.R.id.vp_center_banner);
      if (vpCenterBanner == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.vp_nearby;
      ViewPager vpNearby = rootView.findViewById(com.welretec.recyclecustomer.R.id.vp_nearby);
      if (vpNearby == null) {
        break missingId;
      }

      // The cast runs only after all forty lookups succeed. A root that is not a ConstraintLayout
      // then fails with ClassCastException rather than the missing-view error.
      return new FragmentNewHomeBinding((ConstraintLayout) rootView, bannerViewPager, btnError,
          btnMap, clAccountBind, clCenterBanner, clContent, clError, clMain, clNearby, clNoLocation,
          clRecycle, clTop, dotAccount, dotNearby, dotPopupBanner, homeNoticeMarqueeSingle,
          homeNoticeMarqueeView, homeNoticeView, icNoticeHead, ivError, ivRecycle, ivRecycleTitle,
          ivTitle, layoutPopupBanner, refreshLayout, rvContentBtn, rvRedPocket, scrollView,
          tvAccountNoLogin, tvBannerClose, tvError, tvNoLocation, tvRecyclePrice, tvRecycleTitle,
          tvTest, tvTitle, vpAccount, vpBanner, vpCenterBanner, vpNearby);
    }
    // Reached only through a break. getResourceName turns the stored integer into a
    // "package:id/entry" string, so the message shows a readable name such as one ending in
    // id/tv_test.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers that catch it
    // get the resource name of exactly one missing view, the first in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
