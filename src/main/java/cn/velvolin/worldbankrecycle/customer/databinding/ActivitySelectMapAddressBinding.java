/*
 * Binds the activity_select_map_address layout to six typed final fields, including an amap
 * MapView, an EditText and a TopTitleView. inflate builds the root and passes it to bind, which
 * resolves each required view by ID beneath it. bind either returns a complete binding or throws a
 * NullPointerException naming the first missing ID.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.amap.api.maps.MapView;
import com.torbebex.common.widgets.TopTitleView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivitySelectMapAddressBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the received view to LinearLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText inputEdittext;

  @NonNull
  public final MapView map;

  @NonNull
  public final CommonRecylerView rvMy;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final TopTitleView titleBar;

  private ActivitySelectMapAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull EditText inputEdittext, @NonNull MapView map, @NonNull CommonRecylerView rvMy,
      @NonNull RelativeLayout searchBarLayout, @NonNull TopTitleView titleBar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.inputEdittext = inputEdittext;
    this.map = map;
    this.rvMy = rvMy;
    this.searchBarLayout = searchBarLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this instanceof test, so inflation is routed through
    // XMLParseInstrumentation.inflate with the attach flag false.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_select_map_address, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,
          R.layout.activity_select_map_address, parent, false);
    }
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMapAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id before its null check. For example, if
    // btn_search and input_edittext exist but map does not, id holds map's ID when the block is
    // left.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.input_edittext;
      EditText inputEdittext = rootView.findViewById(id);
      if (inputEdittext == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.rvMy;
      CommonRecylerView rvMy = rootView.findViewById(id);
      if (rvMy == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = rootView.findViewById(id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TopTitleView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySelectMapAddressBinding((LinearLayout) rootView, btnSearch, inputEdittext,
          map, rvMy, searchBarLayout, titleBar);
    }
    // The resource name of the first missing ID goes into the exception message. An ID unknown to
    // the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
