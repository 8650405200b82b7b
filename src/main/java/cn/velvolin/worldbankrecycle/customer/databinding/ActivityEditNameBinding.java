/*
 * Gives typed access to the two child views of the activity_edit_name layout, a TopTitleView and
 * an EditText, under a LinearLayout root; inflate builds the tree from the layout resource and
 * bind checks both views before constructing the binding.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleView topView;

  /**
   * An EditText, although ActivityCategoryListBinding binds the same com.torbebex.common id as a
   * plain TextView; each layout decides the actual class.
   */
  @NonNull
  public final EditText tvName;

  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull TopTitleView topView,
      @NonNull EditText tvName) {
    this.rootView = rootView;
    this.topView = topView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = null;
    // For any non-null inflater this test is true, so the XMLParseInstrumentation branch performs
    // the inflation.
    if(!(inflater instanceof LayoutInflater)){
        root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    }else{
        root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_edit_name, parent, false);
    }

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      // A view with this id that is not an EditText throws ClassCastException here instead of
      // failing the null check.
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityEditNameBinding((LinearLayout) rootView, topView, tvName);
    }
    // Example: if top_view is missing, tv_name is never searched and the message names top_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
