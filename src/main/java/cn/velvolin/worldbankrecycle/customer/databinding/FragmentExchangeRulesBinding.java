/*
 * Binds the fragment_exchange_rules layout, a LinearLayout root with two text views, one of them
 * named as a close control. Both inflate methods end in bind, which requires both ids to resolve
 * under the given root and otherwise throws a NullPointerException naming the missing id.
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

public final class FragmentExchangeRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeRules4Tv;

  @NonNull
  public final TextView exchangeRulesCloseTv;

  private FragmentExchangeRulesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeRules4Tv, @NonNull TextView exchangeRulesCloseTv) {
    this.rootView = rootView;
    this.exchangeRules4Tv = exchangeRules4Tv;
    this.exchangeRulesCloseTv = exchangeRulesCloseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (! (inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_exchange_rules, parent, false);
    }
    else {
      root = XMLParseInstrumentation.inflate(((LayoutInflater)inflater),R.layout.fragment_exchange_rules, parent, false);
    }
    if (attachToParent) {
      // The layout was inflated with attach false, so root is the layout's root view rather than
      // parent, and bind receives the view it expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the labelled block turns any null result into a jump to the
    // throw below, with id still holding the value of the lookup that failed.
    missingId: {
      id = R.id.exchange_rules4_tv;
      TextView exchangeRules4Tv = rootView.findViewById(id);
      if (exchangeRules4Tv == null) {
        break missingId;
      }

      id = R.id.exchange_rules_close_tv;
      TextView exchangeRulesCloseTv = rootView.findViewById(id);
      if (exchangeRulesCloseTv == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other view type makes this cast throw
      // ClassCastException even though both children were found.
      return new FragmentExchangeRulesBinding((LinearLayout) rootView, exchangeRules4Tv,
          exchangeRulesCloseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
