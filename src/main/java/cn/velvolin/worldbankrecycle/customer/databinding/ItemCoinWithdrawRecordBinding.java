package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Binds the item_coin_withdraw_record layout, a LinearLayout root with six TextViews, into typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind casts the root
 * first, then looks up each text view by this module's ids in a fixed order. It throws with the
 * first missing id's resource name, so a returned binding never holds a null view.
 */
public final class ItemCoinWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes both from one cast of the root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView withdrawConfirmTv;

  @NonNull
  public final TextView withdrawRecordAccountTv;

  @NonNull
  public final TextView withdrawRecordStatusTv;

  @NonNull
  public final TextView withdrawRecordTimeTv;

  /**
   * Typed TextView, so the view carrying this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView withdrawRecordTitleIc;

  @NonNull
  public final TextView withdrawRecordTitleTv;

  private ItemCoinWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView withdrawConfirmTv,
      @NonNull TextView withdrawRecordAccountTv, @NonNull TextView withdrawRecordStatusTv,
      @NonNull TextView withdrawRecordTimeTv, @NonNull TextView withdrawRecordTitleIc,
      @NonNull TextView withdrawRecordTitleTv) {
    this.rootView = rootView;
    this.root = root;
    this.withdrawConfirmTv = withdrawConfirmTv;
    this.withdrawRecordAccountTv = withdrawRecordAccountTv;
    this.withdrawRecordStatusTv = withdrawRecordStatusTv;
    this.withdrawRecordTimeTv = withdrawRecordTimeTv;
    this.withdrawRecordTitleIc = withdrawRecordTitleIc;
    this.withdrawRecordTitleTv = withdrawRecordTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null inflater passes the instanceof test, so inflation goes through
    // XMLParseInstrumentation.inflate. Attach is always false, so adding to parent happens only
    // below.
    View root=!(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.item_coin_withdraw_record, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_coin_withdraw_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinWithdrawRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check.
      LinearLayout root = (LinearLayout) rootView;

      // Six lookups follow in a fixed order: confirm, account, status, time, then the two title
      // ids. Only the first missing one is reported.
      TextView withdrawConfirmTv = rootView.findViewById(R.id.withdraw_confirm_tv);
      if (withdrawConfirmTv == null) {
        id = R.id.withdraw_confirm_tv;
        break missingId;
      }

      TextView withdrawRecordAccountTv = rootView.findViewById(R.id.withdraw_record_account_tv);
      if (withdrawRecordAccountTv == null) {
        id = R.id.withdraw_record_account_tv;
        break missingId;
      }

      TextView withdrawRecordStatusTv = rootView.findViewById(R.id.withdraw_record_status_tv);
      if (withdrawRecordStatusTv == null) {
        id = R.id.withdraw_record_status_tv;
        break missingId;
      }

      TextView withdrawRecordTimeTv = rootView.findViewById(R.id.withdraw_record_time_tv);
      if (withdrawRecordTimeTv == null) {
        id = R.id.withdraw_record_time_tv;
        break missingId;
      }

      TextView withdrawRecordTitleIc = rootView.findViewById(R.id.withdraw_record_title_ic);
      if (withdrawRecordTitleIc == null) {
        id = R.id.withdraw_record_title_ic;
        break missingId;
      }

      TextView withdrawRecordTitleTv = rootView.findViewById(R.id.withdraw_record_title_tv);
      if (withdrawRecordTitleTv == null) {
        id = R.id.withdraw_record_title_tv;
        break missingId;
      }

      // Argument order must match the constructor's parameters; all six views are TextViews, so a
      // swap would compile and bind the wrong views.
      return new ItemCoinWithdrawRecordBinding((LinearLayout) rootView, root, withdrawConfirmTv,
          withdrawRecordAccountTv, withdrawRecordStatusTv, withdrawRecordTimeTv,
          withdrawRecordTitleIc, withdrawRecordTitleTv);
    }
    // Example: if withdraw_record_time_tv is missing, id holds R.id.withdraw_record_time_tv, both
    // title lookups are skipped, and getResourceName yields a name of the form
    // package:id/withdraw_record_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
