/*
 * Inflates the time_pw_options layout and exposes its two buttons and two wheel views as typed
 * fields. Both inflate overloads end in bind. bind looks up each child by ID in a fixed order and
 * builds the binding only when all four are found; otherwise it throws, naming the first missing
 * ID.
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

public final class TimePwOptionsBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, and getRoot returns it. bind casts it to LinearLayout, so
   * a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchLeftButton;

  @NonNull
  public final TextView matchRightButton;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  private TimePwOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView matchLeftButton,
      @NonNull TextView matchRightButton, @NonNull WheelView options1,
      @NonNull WheelView options2) {
    this.rootView = rootView;
    this.matchLeftButton = matchLeftButton;
    this.matchRightButton = matchRightButton;
    this.options1 = options1;
    this.options2 = options2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePwOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePwOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added by hand below. That way
    // root stays the inflated layout, which bind needs, and not the parent.
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.time_pw_options, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.time_pw_options, parent, false);
    }
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePwOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the first view not
    // found. For example, a missing options1 leaves id as R.id.options1, and the message ends with
    // its full resource name.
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

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(R.id.options2);
      if (options2 == null) {
        break missingId;
      }

      return new TimePwOptionsBinding((LinearLayout) rootView, matchLeftButton, matchRightButton,
          options1, options2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
