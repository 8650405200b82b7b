/*
 * Connects the fragment_resource_coin layout, a LinearLayout root holding two TextViews, to typed
 * fields. inflate builds the tree and hands the root to bind. bind looks up
 * exchange_rules_close_tv and then rule. It returns a binding only when both are present and
 * otherwise throws NullPointerException naming the first missing ID.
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

public final class FragmentResourceCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeRulesCloseTv;

  @NonNull
  public final TextView rule;

  /**
   * Private, so every instance holds two views already found by bind.
   */
  private FragmentResourceCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeRulesCloseTv, @NonNull TextView rule) {
    this.rootView = rootView;
    this.exchangeRulesCloseTv = exchangeRulesCloseTv;
    this.rule = rule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a non-null inflater inflation goes through XMLParseInstrumentation.inflate.
    // attachToParent is not forwarded, so the returned view is the LinearLayout root.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_resource_coin, parent, false) : inflater.inflate(R.layout.fragment_resource_coin, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that isn't found.
    int id;
    missingId: {
      id = R.id.exchange_rules_close_tv;
      TextView exchangeRulesCloseTv = rootView.findViewById(id);
      if (exchangeRulesCloseTv == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentResourceCoinBinding((LinearLayout) rootView, exchangeRulesCloseTv, rule);
    }
    // If both views are missing, only exchange_rules_close_tv is reported, because the rule lookup
    // is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
