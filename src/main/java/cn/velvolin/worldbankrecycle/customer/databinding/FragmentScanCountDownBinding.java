/*
 * Connects the fragment_scan_count_down layout, a ConstraintLayout root, to two TextViews and two
 * SimpleImageViews. The inflate methods create the tree and pass its root to bind. bind looks up
 * the close text, the icon background, the icon and the count text in that order. It returns a
 * binding only when all four are found and otherwise throws NullPointerException naming the first
 * missing ID. The constructor is private, so each field of a binding is a view that bind found.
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

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentScanCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scanCountDownCloseTv;

  @NonNull
  public final SimpleImageView scanCountDownIconBg;

  @NonNull
  public final SimpleImageView scanCountDownIconIv;

  @NonNull
  public final TextView scanCountDownTv;

  /**
   * Parameter order must match the construction in bind, where two views of the same type sit side
   * by side and could be swapped without a compile error.
   */
  private FragmentScanCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scanCountDownCloseTv, @NonNull SimpleImageView scanCountDownIconBg,
      @NonNull SimpleImageView scanCountDownIconIv, @NonNull TextView scanCountDownTv) {
    this.rootView = rootView;
    this.scanCountDownCloseTv = scanCountDownCloseTv;
    this.scanCountDownIconBg = scanCountDownIconBg;
    this.scanCountDownIconIv = scanCountDownIconIv;
    this.scanCountDownTv = scanCountDownTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a non-null inflater, inflation goes through XMLParseInstrumentation.inflate.
    // attachToParent is not passed on, so the ConstraintLayout root is returned.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_scan_count_down, parent, false) : inflater.inflate(R.layout.fragment_scan_count_down, parent, false);
    // Attaching happens after inflation. A null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanCountDownBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that isn't found.
    int id;
    missingId: {
      // Three of these IDs come from com.welretec.recyclecustomer.R, and scan_count_down_icon_bg
      // comes from this app's R. Each lookup succeeds only if the layout view carries that integer
      // ID.
      id = com.welretec.recyclecustomer.R.id.scan_count_down_close_tv;
      TextView scanCountDownCloseTv = rootView.findViewById(id);
      if (scanCountDownCloseTv == null) {
        break missingId;
      }

      id = R.id.scan_count_down_icon_bg;
      SimpleImageView scanCountDownIconBg = rootView.findViewById(id);
      if (scanCountDownIconBg == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.scan_count_down_icon_iv;
      SimpleImageView scanCountDownIconIv = rootView.findViewById(id);
      if (scanCountDownIconIv == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.scan_count_down_tv;
      TextView scanCountDownTv = rootView.findViewById(id);
      if (scanCountDownTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentScanCountDownBinding((ConstraintLayout) rootView, scanCountDownCloseTv,
          scanCountDownIconBg, scanCountDownIconIv, scanCountDownTv);
    }
    // id holds the ID of the lookup that broke out. If only scan_count_down_icon_iv is missing,
    // for example, the close text and background lookups pass and the message names
    // scan_count_down_icon_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
