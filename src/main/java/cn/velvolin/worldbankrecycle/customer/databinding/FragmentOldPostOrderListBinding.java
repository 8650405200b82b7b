/*
 * Binds the post-order list layout: inflate builds the view tree, optionally adds it to a parent,
 * and hands the root to bind. bind looks up three required children by id and fails with the first
 * missing id's name, otherwise it wraps them with the ConstraintLayout root.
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
import androidx.viewpager.widget.ViewPager;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind through the private constructor. The three public fields are final
 * and never null.
 */
public final class FragmentOldPostOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names keep the capital first letter of the layout ids they match.
   */
  @NonNull
  public final MagicIndicator Indicator;

  @NonNull
  public final TextView IndicatorBG;

  @NonNull
  public final ViewPager Pager;

  private FragmentOldPostOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator Indicator, @NonNull TextView IndicatorBG, @NonNull ViewPager Pager) {
    this.rootView = rootView;
    this.Indicator = Indicator;
    this.IndicatorBG = IndicatorBG;
    this.Pager = Pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldPostOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldPostOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a non-null inflater the instanceof test holds, so the XMLParseInstrumentation.inflate
    // branch runs. Attaching is deferred to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = (!(inflater instanceof android.view.LayoutInflater) ? inflater.inflate(R.layout.fragment_old_post_order_list, parent, false) : XMLParseInstrumentation.inflate((android.view.LayoutInflater) inflater, R.layout.fragment_old_post_order_list, parent, false));
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldPostOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, break leaves this block while id still holds that lookup's value, and
    // the code below reports it.
    missingId: {
      // This id is read from the com.welretec.recyclecustomer R class, so the layout's Indicator
      // view must use that id value.
      id = com.welretec.recyclecustomer.R.id.Indicator;
      MagicIndicator Indicator = rootView.findViewById(id);
      if (Indicator == null) {
        break missingId;
      }

      id = R.id.IndicatorBG;
      TextView IndicatorBG = rootView.findViewById(id);
      if (IndicatorBG == null) {
        break missingId;
      }

      // Pager also takes its id from the other package's R class.
      id = com.welretec.recyclecustomer.R.id.Pager;
      ViewPager Pager = rootView.findViewById(id);
      if (Pager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentOldPostOrderListBinding((ConstraintLayout) rootView, Indicator,
          IndicatorBG, Pager);
    }
    // For example, a missing IndicatorBG gives a message ending in id/IndicatorBG.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
