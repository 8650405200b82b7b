/*
 * Binds the birthday_pw_options layout: two TextViews and three WheelViews under a LinearLayout
 * root. inflate produces the tree, and bind looks up each child by id from the imported R class.
 * The binding is built only when all five children exist; otherwise bind throws with the first
 * missing id's name.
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

/**
 * A view binding for cn.velvolin.worldbankrecycle.customer.R.layout.birthday_pw_options
 */
public final class BirthdayPwOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by match_left_button; bind requires a TextView or subclass at that id.
   */
  @NonNull
  public final TextView matchLeftButton;

  @NonNull
  public final TextView matchRightButton;

  /**
   * The three wheels map one to one to ids options1, options2 and options3, and bind fills them in
   * that order.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  private BirthdayPwOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchLeftButton, @NonNull TextView matchRightButton,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3) {
    this.rootView = rootView;
    this.matchLeftButton = matchLeftButton;
    this.matchRightButton = matchRightButton;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayPwOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayPwOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // False for any non-null inflater, so the XMLParseInstrumentation branch does the inflation.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.birthday_pw_options, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.birthday_pw_options,
          parent, false);
    }
    // parent must be non-null when this is true; the view is added before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayPwOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named.
    int id;
    // Example: if options2 is absent, id equals R.id.options2 at the break, options3 is never
    // looked up, and the message ends with the options2 resource name.
    missingId: {
      id = R.id.match_left_button;
      TextView matchLeftButton = rootView.findViewById(id);
      if (matchLeftButton == null) {
        break missingId;
      }

      id = R.id.match_right_button;
      TextView matchRightButton = rootView.findViewById(id);
      if (matchRightButton == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout root is not a LinearLayout.
      return new BirthdayPwOptionsBinding((LinearLayout) rootView, matchLeftButton,
          matchRightButton, options1, options2, options3);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
