/*
 * Binds the small layout that offers a bind action and an ignore action. The layout is inflated
 * through the instrumented inflater, and bind finds both text views, returning a binding only if
 * both exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentNoHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noHouseBindTv;

  @NonNull
  public final TextView noHouseIgnoreTv;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private FragmentNoHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView noHouseBindTv,
      @NonNull TextView noHouseIgnoreTv) {
    this.rootView = rootView;
    this.noHouseBindTv = noHouseBindTv;
    this.noHouseIgnoreTv = noHouseIgnoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater this test is false, so the XMLParseInstrumentation branch does the
    // inflating.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_no_house, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_no_house, parent, false);
    }
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if no_house_bind_tv is missing the error names it and the
    // ignore view is never searched for.
    missingId: {
      id = R.id.no_house_bind_tv;
      TextView noHouseBindTv = rootView.findViewById(R.id.no_house_bind_tv);
      if (noHouseBindTv == null) {
        break missingId;
      }

      id = R.id.no_house_ignore_tv;
      TextView noHouseIgnoreTv = rootView.findViewById(R.id.no_house_ignore_tv);
      if (noHouseIgnoreTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both views were found.
      return new FragmentNoHouseBinding((LinearLayout) rootView, noHouseBindTv, noHouseIgnoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
