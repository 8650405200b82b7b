/*
 * Wraps the fragment_common_confirm layout, whose LinearLayout root holds a title, a content text
 * and cancel and confirm text views. Both inflate methods end in bind, and a caller holding an
 * already inflated view can call bind directly. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so any binding it returns holds all
 * four views.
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

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentCommonConfirmBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is set only in bind, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmContentTv;

  @NonNull
  public final TextView confirmTitleTv;

  @NonNull
  public final TextView confirmTv;

  private FragmentCommonConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmContentTv, @NonNull TextView confirmTitleTv,
      @NonNull TextView confirmTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmContentTv = confirmContentTv;
    this.confirmTitleTv = confirmTitleTv;
    this.confirmTv = confirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater this instanceof test is true, so the layout is inflated through
    // XMLParseInstrumentation.inflate; in both branches the attach argument passed down is false.
    if (! (inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_common_confirm, parent, false);
    }
    else {
      root = XMLParseInstrumentation.inflate(((LayoutInflater)inflater),R.layout.fragment_common_confirm, parent, false);
    }
    // Attaching here rather than inside inflate keeps root as the layout's own root view, which
    // bind needs. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break, id names the first missing view. For
      // example, if cancel_tv and confirm_content_tv exist but confirm_title_tv does not, the
      // message ends with id/confirm_title_tv and confirm_tv is never checked.
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_content_tv;
      TextView confirmContentTv = rootView.findViewById(id);
      if (confirmContentTv == null) {
        break missingId;
      }

      id = R.id.confirm_title_tv;
      TextView confirmTitleTv = rootView.findViewById(id);
      if (confirmTitleTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      return new FragmentCommonConfirmBinding((LinearLayout) rootView, cancelTv, confirmContentTv,
          confirmTitleTv, confirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
