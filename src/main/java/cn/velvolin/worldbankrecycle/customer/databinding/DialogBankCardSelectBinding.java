/*
 * Binds the dialog_bank_card_select layout, whose root is a ConstraintLayout, to six child views,
 * among them a CommonRecylerView and a NestedScrollView. inflate creates the tree and passes it to
 * bind. bind finds each child by id in field order and throws on the first missing one, so a
 * returned binding has every field set.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * A view binding for cn.velvolin.worldbankrecycle.customer.R.layout.dialog_bank_card_select
 */
public final class DialogBankCardSelectBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package the root is a ConstraintLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * Typed as plain View, so a view of any class at the line id is accepted.
   */
  @NonNull
  public final View line;

  /**
   * Must be a CommonRecylerView; a view of another class at rv_content throws ClassCastException
   * in bind.
   */
  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  private DialogBankCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull View line,
      @NonNull CommonRecylerView rvContent, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.line = line;
    this.rvContent = rvContent;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // False for any non-null inflater, so XMLParseInstrumentation.inflate builds the root.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.dialog_bank_card_select, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,
          R.layout.dialog_bank_card_select, parent, false);
    }
    // Requires a non-null parent. The view is attached before bind, so a missing child throws
    // after attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankCardSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This id comes from com.solriren.thridlogin.R rather than the imported R. It must still
      // name a view inside this layout, because findViewById searches only rootView and its
      // descendants.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogBankCardSelectBinding((ConstraintLayout) rootView, btnCancel, btnSure, line,
          rvContent, scrollView, tvTitle);
    }
    // id holds the lookup that returned null; for example, it equals R.id.line when btn_cancel and
    // btn_sure were found but line was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
