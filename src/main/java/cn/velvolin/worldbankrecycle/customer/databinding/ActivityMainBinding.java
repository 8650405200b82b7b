/*
 * Wraps the activity_main layout in a holder of eleven views: four ConstraintLayouts, a
 * NoScrollViewPager, four ImageViews and two TextViews. The one-argument inflate delegates with no
 * parent. The three-argument inflate builds the tree unattached, attaches it on request and passes
 * the root to bind, which checks all eleven children before building the holder. Nothing is looked
 * up again after construction, so the fields point into the tree that bind received.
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
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.NoScrollViewPager;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final NoScrollViewPager homeViewPager;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  /**
   * Reached only from bind, once all eleven lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHome,
      @NonNull ConstraintLayout clMine, @NonNull ConstraintLayout clScan,
      @NonNull ConstraintLayout clTab, @NonNull NoScrollViewPager homeViewPager,
      @NonNull ImageView ivHome, @NonNull ImageView ivMine, @NonNull ImageView ivScan,
      @NonNull ImageView ivTabBg, @NonNull TextView tvHome, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.clHome = clHome;
    this.clMine = clMine;
    this.clScan = clScan;
    this.clTab = clTab;
    this.homeViewPager = homeViewPager;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivScan = ivScan;
    this.ivTabBg = ivTabBg;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root gets no parent layout
   * params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Since inflater's static type is LayoutInflater, this is true only for null, which then
    // throws NullPointerException here; every real inflater takes the
    // XMLParseInstrumentation.inflate branch.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_main, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_main, parent, false);
    }
    // Attaching needs a non-null parent; with a null parent and true this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. Ids mix this module's R with
    // com.welretec.recyclecustomer.R. Each must be the id the layout declares, or bind fails even
    // when a view is present.
    missingId: {
      // Worked case: if cl_scan is absent, clHome and clMine are found, id is left as
      // R.id.cl_scan, and the exception message carries its resource name.
      id = R.id.cl_home;
      ConstraintLayout clHome = rootView.findViewById(R.id.cl_home);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.cl_mine;
      ConstraintLayout clMine = rootView.findViewById(R.id.cl_mine);
      if (clMine == null) {
        break missingId;
      }

      id = R.id.cl_scan;
      ConstraintLayout clScan = rootView.findViewById(R.id.cl_scan);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = rootView.findViewById(R.id.cl_tab);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      NoScrollViewPager homeViewPager = rootView.findViewById(R.id.home_view_pager);
      if (homeViewPager == null) {
        break missingId;
      }

      // The image views iv_home, iv_mine and iv_scan use com.welretec.recyclecustomer.R, while
      // iv_tab_bg below switches back to this module's R.
      id = com.welretec.recyclecustomer.R.id.iv_home;
      ImageView ivHome = rootView.findViewById(com.welretec.recyclecustomer.R.id.iv_home);
      if (ivHome == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(com.welretec.recyclecustomer.R.id.iv_mine);
      if (ivMine == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(com.welretec.recyclecustomer.R.id.iv_scan);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_tab_bg;
      ImageView ivTabBg = rootView.findViewById(R.id.iv_tab_bg);
      if (ivTabBg == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_home;
      TextView tvHome = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_home);
      if (tvHome == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_mine;
      TextView tvMine = rootView.findViewById(com.welretec.recyclecustomer.R.id.tv_mine);
      if (tvMine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, clHome, clMine, clScan, clTab,
          homeViewPager, ivHome, ivMine, ivScan, ivTabBg, tvHome, tvMine);
    }
    // getResourceName turns the stored int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
