/*
 * Binds the views of layout activity_resource_coin_green to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds fifteen required views by ID and passes them to the private constructor,
 * together with the root cast to ConstraintLayout. If any lookup returns null, bind throws
 * NullPointerException naming the first missing ID, so a returned binding never holds a null view.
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

/**
 * Meets the ViewBinding contract by returning the layout's root ConstraintLayout from getRoot.
 */
public final class ActivityResourceCoinGreenBinding implements ViewBinding {
  /**
   * This is the view passed to bind, not one found by ID, and it is the only field kept private;
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBenefit;

  /**
   * Typed as plain View, so any view class under R.id.line is accepted without a cast failure; the
   * same holds for viewBenefit.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as CommonRecylerView, and findViewById's generic result is cast to that class on
   * assignment. A view of another class under this ID fails with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvGreenCoin;

  @NonNull
  public final TextView tvGreenCoinTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final View viewBenefit;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityResourceCoinGreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBack, @NonNull ImageView ivBenefit,
      @NonNull View line, @NonNull RelativeLayout rlTitle, @NonNull CommonRecylerView rvContent,
      @NonNull TextView tvBenefit, @NonNull TextView tvBenefitTitle, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinTitle, @NonNull TextView tvContentTitle,
      @NonNull TextView tvGreenCoin, @NonNull TextView tvGreenCoinTitle, @NonNull TextView tvRule,
      @NonNull View viewBenefit) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivBenefit = ivBenefit;
    this.line = line;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.tvBenefit = tvBenefit;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvCoin = tvCoin;
    this.tvCoinTitle = tvCoinTitle;
    this.tvContentTitle = tvContentTitle;
    this.tvGreenCoin = tvGreenCoin;
    this.tvGreenCoinTitle = tvGreenCoinTitle;
    this.tvRule = tvRule;
    this.viewBenefit = viewBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityResourceCoinGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceCoinGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater passes this instanceof test, so inflation goes through
    // XMLParseInstrumentation.inflate with the same layout, parent and false arguments as the
    // plain call below.
    if (inflater instanceof LayoutInflater) {
      // attachToRoot stays false even when attachToParent is true. The parent is still given so
      // the root receives layout params from it, and attaching happens separately below.
      root = XMLParseInstrumentation.inflate(((LayoutInflater)inflater), R.layout.activity_resource_coin_green, parent, false);
    }else{
          root = inflater.inflate(R.layout.activity_resource_coin_green, parent, false);
    }
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    // The root is attached before bind runs, so a missing view still throws after the root has
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceCoinGreenBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // This ID is read from com.welretec.recyclecustomer.R instead of this module's R. The lookup
      // matches only when that constant equals the ID carried by the back image in this layout.
      id = com.welretec.recyclecustomer.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_benefit;
      ImageView ivBenefit = rootView.findViewById(id);
      if (ivBenefit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Like iv_back, this ID comes from another R class, com.solriren.thridlogin.R, and is
      // subject to the same matching requirement.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_benefit;
      TextView tvBenefit = rootView.findViewById(id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tv_benefit_title;
      TextView tvBenefitTitle = rootView.findViewById(id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      TextView tvCoinTitle = rootView.findViewById(id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_green_coin;
      TextView tvGreenCoin = rootView.findViewById(id);
      if (tvGreenCoin == null) {
        break missingId;
      }

      id = R.id.tv_green_coin_title;
      TextView tvGreenCoinTitle = rootView.findViewById(id);
      if (tvGreenCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.view_benefit;
      View viewBenefit = rootView.findViewById(id);
      if (viewBenefit == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityResourceCoinGreenBinding((ConstraintLayout) rootView, clContent, ivBack,
          ivBenefit, line, rlTitle, rvContent, tvBenefit, tvBenefitTitle, tvCoin, tvCoinTitle,
          tvContentTitle, tvGreenCoin, tvGreenCoinTitle, tvRule, viewBenefit);
    }
    // On a break, id still holds the constant that failed. For example, with only tv_rule absent,
    // the first thirteen lookups pass and the message ends in the full package:id/tv_rule resource
    // name. getResourceName throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
