/*
 * Binds the activity_house_coin_withdraw_record layout, whose root is a LinearLayout, to three
 * required views. inflate builds the tree and hands the root to bind. bind either returns a holder
 * with all three views or throws a NullPointerException naming the first id it could not find.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityHouseCoinWithdrawRecordBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the root class that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coinWithdrawBackIv;

  @NonNull
  public final ConstraintLayout fragment;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityHouseCoinWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coinWithdrawBackIv, @NonNull ConstraintLayout fragment,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.coinWithdrawBackIv = coinWithdrawBackIv;
    this.fragment = fragment;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseCoinWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCoinWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false and done below only when asked for; parent must then be
    // non-null, since addView is called on it.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_house_coin_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added.
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCoinWithdrawRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coin_withdraw_back_iv;
      ImageView coinWithdrawBackIv = rootView.findViewById(id);
      if (coinWithdrawBackIv == null) {
        break missingId;
      }

      id = R.id.fragment;
      // The view with id fragment must be a ConstraintLayout, or this assignment throws
      // ClassCastException.
      ConstraintLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ActivityHouseCoinWithdrawRecordBinding((LinearLayout) rootView, coinWithdrawBackIv,
          fragment, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
