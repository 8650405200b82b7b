/*
 * Holds the views of the bank card add screen: a ConstraintLayout root, three nested
 * ConstraintLayout sections, a card number input, a camera image, a title view and several label
 * and value text views. The inflate overloads produce the root and delegate to bind. bind resolves
 * fifteen child ids in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. Because every field is final and checked,
 * callers can use them without null checks.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityBankCardAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnNext;

  /**
   * clAdd, clInput and clNext are ConstraintLayouts of the same type as the root. They are
   * distinguished only by the ids they were found under.
   */
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the single place that builds instances, after all fifteen lookups pass.
   */
  private ActivityBankCardAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnNext, @NonNull ConstraintLayout clAdd,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clNext, @NonNull EditText etCard,
      @NonNull ImageView ivCamera, @NonNull TopTitleView topView, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvBank, @NonNull TextView tvBankTitle,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.clAdd = clAdd;
    this.clInput = clInput;
    this.clNext = clNext;
    this.etCard = etCard;
    this.ivCamera = ivCamera;
    this.topView = topView;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBank = tvBank;
    this.tvBankTitle = tvBankTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_* attributes have no parent LayoutParams
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Inflating with true would return parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_bank_card_add, parent, false) : inflater.inflate(R.layout.activity_bank_card_add, parent, false);
    // Manual attach; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared field order and stop at the first failure. For example, if the
    // first ten views resolve but tv_bank does not, id holds R.id.tv_bank at the break. The
    // message then names tv_bank, and tv_bank_title onward are never searched.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = rootView.findViewById(id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cl_next;
      ConstraintLayout clNext = rootView.findViewById(id);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = rootView.findViewById(id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      TextView tvBankTitle = rootView.findViewById(id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // on this cast.
      return new ActivityBankCardAddBinding((ConstraintLayout) rootView, btnConfirm, btnNext,
          clAdd, clInput, clNext, etCard, ivCamera, topView, tvAccount, tvAccountTitle, tvBank,
          tvBankTitle, tvName, tvNameTitle, tvTitle);
    }
    // Reached only by a break. The id left there is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
