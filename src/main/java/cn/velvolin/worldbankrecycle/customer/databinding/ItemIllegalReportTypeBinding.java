/*
 * Wraps the item_illegal_report_type layout, whose root is itself a single TextView, in a binding.
 * bind only checks for null and casts, since there are no children to look up.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

public final class ItemIllegalReportTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, because the layout consists of that one view.
   */
  @NonNull
  public final TextView type;

  private ItemIllegalReportTypeBinding(@NonNull TextView rootView, @NonNull TextView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIllegalReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIllegalReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view;
    if (!(inflater instanceof LayoutInflater)){
      view = inflater.inflate(R.layout.item_illegal_report_type, parent, false);
    }else{
      view = com.openrum.sdk.agent.engine.external.XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_illegal_report_type, parent, false);
    }

    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemIllegalReportTypeBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView. A non-null
    // view that is not a TextView fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView type = (TextView) rootView;

    return new ItemIllegalReportTypeBinding((TextView) rootView, type);
  }
}
