/*
 * Inflates the txt_pw_options layout and exposes its two buttons, one wheel view and a title as
 * typed fields. Both inflate overloads end in bind. bind checks each required child by ID in order
 * and builds the binding only when all are present; otherwise it throws with the first missing
 * ID's resource name.
 */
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

import com.torbebex.common.widgets.wheel.WheelView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class TxtPwOptionsBinding implements ViewBinding {
  /**
   * This field holds the same view as the public rootView field, because bind passes the one root
   * view for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView matchLeftButton;

  @NonNull
  public final TextView matchRightButton;

  @NonNull
  public final WheelView options1;

  /**
   * This field is not filled by a child lookup. bind sets it to the root view itself, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private TxtPwOptionsBinding(@NonNull LinearLayout root, @NonNull TextView matchLeftButton,
      @NonNull TextView matchRightButton, @NonNull WheelView options1,
      @NonNull LinearLayout rootView, @NonNull TextView title) {
    this.root = root;
    this.matchLeftButton = matchLeftButton;
    this.matchRightButton = matchRightButton;
    this.options1 = options1;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TxtPwOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxtPwOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand below, so root is the inflated
    // layout and not the parent. Passing attachToParent true with a null parent throws at addView.
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.txt_pw_options, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.txt_pw_options, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtPwOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID of the view being looked up, so after a break it names the first one
    // missing. For example, it is R.id.title if only the title is absent.
    missingId: {
      id = R.id.match_left_button;
      TextView matchLeftButton = rootView.findViewById(R.id.match_left_button);
      if (matchLeftButton == null) {
        break missingId;
      }

      id = R.id.match_right_button;
      TextView matchRightButton = rootView.findViewById(R.id.match_right_button);
      if (matchRightButton == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = rootView.findViewById(R.id.options1);
      if (options1 == null) {
        break missingId;
      }

      // The root cast needs no lookup, so id is not changed here. A root that is not a
      // LinearLayout throws a ClassCastException here instead of the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new TxtPwOptionsBinding((LinearLayout) rootView, matchLeftButton, matchRightButton,
          options1, rootView_, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
