/*
 * Binds the activity_house_coin_detail layout, which has a ConstraintLayout root, to twenty-two
 * typed view fields. Either inflate overload builds the tree and hands the root to bind. bind
 * resolves each required id in a fixed order, then passes all views to the private constructor.
 * The first id that resolves to no view stops the lookups and turns into a NullPointerException
 * naming that id. Because of this all-or-nothing check, code holding an instance can use any field
 * without a null test.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityHouseCoinDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type matches the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final ImageView houseMainBackIv;

  @NonNull
  public final ConstraintLayout layoutAgree;

  @NonNull
  public final ConstraintLayout layoutCancel;

  @NonNull
  public final ConstraintLayout layoutCoin;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final TextView resultTitle;

  /**
   * Typed as CommonRecylerView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores references only; it performs no lookups or checks of its own, which is why it is
   * private and reached only through bind.
   */
  private ActivityHouseCoinDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull TextView accountStatus, @NonNull TextView accountTitle,
      @NonNull TextView btnAgree, @NonNull TextView btnCancel, @NonNull TextView btnDisagree,
      @NonNull TextView coin, @NonNull TextView coinTitle, @NonNull ImageView houseMainBackIv,
      @NonNull ConstraintLayout layoutAgree, @NonNull ConstraintLayout layoutCancel,
      @NonNull ConstraintLayout layoutCoin, @NonNull ConstraintLayout layoutDetail,
      @NonNull RelativeLayout layoutHead, @NonNull TextView number, @NonNull TextView numberTitle,
      @NonNull TextView resultTitle, @NonNull CommonRecylerView rvContent, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView timeTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.account = account;
    this.accountStatus = accountStatus;
    this.accountTitle = accountTitle;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.btnDisagree = btnDisagree;
    this.coin = coin;
    this.coinTitle = coinTitle;
    this.houseMainBackIv = houseMainBackIv;
    this.layoutAgree = layoutAgree;
    this.layoutCancel = layoutCancel;
    this.layoutCoin = layoutCoin;
    this.layoutDetail = layoutDetail;
    this.layoutHead = layoutHead;
    this.number = number;
    this.numberTitle = numberTitle;
    this.resultTitle = resultTitle;
    this.rvContent = rvContent;
    this.status = status;
    this.time = time;
    this.timeTitle = timeTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so it is the view that inflate attached, if it
    // attached one.
    return rootView;
  }

  @NonNull
  public static ActivityHouseCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here and done separately below, so the inflated root is
    // returned instead of the parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_house_coin_detail, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCoinDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported: with both coin
      // and title absent, the exception names coin because it is checked earlier.
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_status;
      TextView accountStatus = rootView.findViewById(id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TextView btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_title;
      TextView coinTitle = rootView.findViewById(id);
      if (coinTitle == null) {
        break missingId;
      }

      // The lookup is typed as ImageView, so a view of another class under house_main_back_iv
      // makes this assignment throw ClassCastException instead of breaking out.
      id = R.id.house_main_back_iv;
      ImageView houseMainBackIv = rootView.findViewById(id);
      if (houseMainBackIv == null) {
        break missingId;
      }

      id = R.id.layout_agree;
      ConstraintLayout layoutAgree = rootView.findViewById(id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      ConstraintLayout layoutCancel = rootView.findViewById(id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      ConstraintLayout layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_title;
      TextView numberTitle = rootView.findViewById(id);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = rootView.findViewById(id);
      if (resultTitle == null) {
        break missingId;
      }

      // rv_content's id is taken from the com.solriren.thridlogin R class, so the layout must give
      // this view that module's id.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // twenty-two lookups have succeeded.
      return new ActivityHouseCoinDetailBinding((ConstraintLayout) rootView, account, accountStatus,
          accountTitle, btnAgree, btnCancel, btnDisagree, coin, coinTitle, houseMainBackIv,
          layoutAgree, layoutCancel, layoutCoin, layoutDetail, layoutHead, number, numberTitle,
          resultTitle, rvContent, status, time, timeTitle, title);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing status view
    // gives a message ending in :id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
