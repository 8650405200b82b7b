/*
 * Builds typed references to the six views of the add-house screen. inflate() inflates the layout
 * without attaching it, optionally adds it to a parent, then passes the root to bind(). bind()
 * looks up every view by id and either returns a complete binding or throws with the first missing
 * id. getRoot() returns the LinearLayout root that bind() received.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Holds the views of activity_add_house (bind a household from its card). All six fields are
 * non-null once built; bind() throws instead of returning a partial binding.
 */
public final class ActivityAddHouseBinding implements ViewBinding {
  /**
   * The same view object that bind() received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHouseAddressTv;

  @NonNull
  public final ImageView addHouseBackIv;

  @NonNull
  public final TextView addHouseBindTv;

  @NonNull
  public final TextView addHouseManagerTv;

  @NonNull
  public final TextView addHouseNumberTv;

  @NonNull
  public final ImageView setMainHouseIv;

  /**
   * Private, so instances come only from bind(), where every field has passed its null check.
   */
  private ActivityAddHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addHouseAddressTv, @NonNull ImageView addHouseBackIv,
      @NonNull TextView addHouseBindTv, @NonNull TextView addHouseManagerTv,
      @NonNull TextView addHouseNumberTv, @NonNull ImageView setMainHouseIv) {
    this.rootView = rootView;
    this.addHouseAddressTv = addHouseAddressTv;
    this.addHouseBackIv = addHouseBackIv;
    this.addHouseBindTv = addHouseBindTv;
    this.addHouseManagerTv = addHouseManagerTv;
    this.addHouseNumberTv = addHouseNumberTv;
    this.setMainHouseIv = setMainHouseIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout params on the layout's root tag are not resolved against
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always goes to the XMLParseInstrumentation branch.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_add_house, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_add_house, parent, false);
    }
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      // The layout is always inflated with attachToParent false and added here by hand. That way
      // bind() always receives the layout's own root, never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHouseBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. When a lookup fails the block is left, and this id names
    // the missing view.
    int id;
    // Every break leaves this labelled block with id still set to the failing lookup. Reaching the
    // return means all six views were found.
    missingId: {
      id = R.id.add_house_address_tv;
      TextView addHouseAddressTv = rootView.findViewById(id);
      if (addHouseAddressTv == null) {
        break missingId;
      }

      // Example: if add_house_back_iv is absent, the first lookup succeeds, this one fails, and
      // the exception names add_house_back_iv; the later ids are never checked.
      id = R.id.add_house_back_iv;
      ImageView addHouseBackIv = rootView.findViewById(id);
      if (addHouseBackIv == null) {
        break missingId;
      }

      id = R.id.add_house_bind_tv;
      TextView addHouseBindTv = rootView.findViewById(id);
      if (addHouseBindTv == null) {
        break missingId;
      }

      id = R.id.add_house_manager_tv;
      TextView addHouseManagerTv = rootView.findViewById(id);
      if (addHouseManagerTv == null) {
        break missingId;
      }

      id = R.id.add_house_number_tv;
      TextView addHouseNumberTv = rootView.findViewById(id);
      if (addHouseNumberTv == null) {
        break missingId;
      }

      id = R.id.set_main_house_iv;
      ImageView setMainHouseIv = rootView.findViewById(id);
      if (setMainHouseIv == null) {
        break missingId;
      }

      // Needs a LinearLayout root. Any other root type throws ClassCastException.
      return new ActivityAddHouseBinding((LinearLayout) rootView, addHouseAddressTv,
          addHouseBackIv, addHouseBindTv, addHouseManagerTv, addHouseNumberTv, setMainHouseIv);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // ":id/add_house_bind_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
