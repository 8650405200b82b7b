/*
 * Turns the activity_resource_coin_budge_detail layout into typed references to nineteen views.
 * The views are text views, three ConstraintLayouts, a LinearLayout, a RelativeLayout, an
 * ImageView and a CommonRecylerView, all under a ConstraintLayout root. Inflate builds the tree
 * from the layout resource, adds it to a parent only when told to, and always ends in bind. Most
 * lookups use this app's R ids, but cl_bottom and rv_content are resolved through two library R
 * classes, so those views depend on ids defined outside this package. Bind either fills every
 * field or throws for the first id it cannot find.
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

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityResourceCoinBudgeDetailBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a ConstraintLayout, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView cashTitle;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView houseMainBackIv;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RelativeLayout rlTitle;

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
   * Private; called only from bind once all nineteen lookups have returned non-null views.
   */
  private ActivityResourceCoinBudgeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView cash, @NonNull TextView cashTitle,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView houseMainBackIv,
      @NonNull LinearLayout llStatus, @NonNull TextView number, @NonNull TextView numberTitle,
      @NonNull TextView payment, @NonNull TextView paymentTitle, @NonNull TextView reason,
      @NonNull RelativeLayout rlTitle, @NonNull CommonRecylerView rvContent,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView timeTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cash = cash;
    this.cashTitle = cashTitle;
    this.clBottom = clBottom;
    this.clHead = clHead;
    this.clInfo = clInfo;
    this.houseMainBackIv = houseMainBackIv;
    this.llStatus = llStatus;
    this.number = number;
    this.numberTitle = numberTitle;
    this.payment = payment;
    this.paymentTitle = paymentTitle;
    this.reason = reason;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.status = status;
    this.time = time;
    this.timeTitle = timeTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceCoinBudgeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceCoinBudgeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater passes the instanceof test, so inflation goes through
    // XMLParseInstrumentation.inflate rather than inflater.inflate.
    if (!(inflater instanceof LayoutInflater)) {
          root = inflater.inflate(R.layout.activity_resource_coin_budge_detail, parent, false);
        } else {
          root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_resource_coin_budge_detail, parent, false);
        }
    // The false passed to both inflate calls leaves attachment to this branch, which needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceCoinBudgeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The nineteen lookups run top to bottom, and any null breaks out with id naming that view; if
    // only title is missing, the eighteen earlier lookups succeed and the message names
    // R.id.title.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cash;
      TextView cash = rootView.findViewById(id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cash_title;
      TextView cashTitle = rootView.findViewById(id);
      if (cashTitle == null) {
        break missingId;
      }

      // This id is taken from com.torbebex.common.R, not the app's R. The layout must declare the view
      // under that same name, and renaming it in that module changes what is looked up.
      id = com.torbebex.common.R.id.cl_bottom;
      // A view that has this id but is not a ConstraintLayout fails the cast on assignment with
      // ClassCastException, not through the missing-id path.
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.house_main_back_iv;
      ImageView houseMainBackIv = rootView.findViewById(id);
      if (houseMainBackIv == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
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

      id = R.id.payment;
      TextView payment = rootView.findViewById(id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // This id comes from com.solriren.thridlogin.R. The layout's rv_content must match the
      // name declared there for the lookup to find it.
      id = com.solriren.thridlogin.R.id.rv_content;
      // The local is typed CommonRecylerView, so whatever view carries this library id must be
      // that class or a subclass.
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

      // Argument order must match the constructor's parameters, because several neighbours share
      // the TextView type and a swap would still compile.
      return new ActivityResourceCoinBudgeDetailBinding((ConstraintLayout) rootView, btnConfirm,
          cash, cashTitle, clBottom, clHead, clInfo, houseMainBackIv, llStatus, number, numberTitle,
          payment, paymentTitle, reason, rlTitle, rvContent, status, time, timeTitle, title);
    }
    // The id left by the failed lookup may belong to the app or to either library module;
    // getResourceName resolves it either way for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
