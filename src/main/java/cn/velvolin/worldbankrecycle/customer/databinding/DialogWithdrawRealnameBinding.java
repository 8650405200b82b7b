/*
 * Binds the withdraw real-name dialog layout, exposing its title, cancel, confirm and content text
 * views as non-null fields. inflate builds the tree from R.layout.dialog_withdraw_realname and
 * passes it to bind, which checks the four ids in order and throws a NullPointerException naming
 * the first one absent.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DialogWithdrawRealnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Title;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind is the only caller, and it calls this only after every view is found.
   */
  private DialogWithdrawRealnameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Title,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.Title = Title;
    this.cancel = cancel;
    this.confirm = confirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Same inflation dispatch as the other bindings: a non-null inflater always passes the
    // instanceof test, so the else branch runs.
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.dialog_withdraw_realname, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_withdraw_realname, parent, false);
    }

    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawRealnameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a tree with Title and cancel but no confirm breaks out with id set to R.id.confirm,
    // and tv_content is never checked.
    missingId: {
      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root handed to bind is a ConstraintLayout.
      return new DialogWithdrawRealnameBinding((ConstraintLayout) rootView, Title, cancel, confirm,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
