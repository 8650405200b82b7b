/*
 * Binds the fragment_mine_house layout, whose top view is a LinearLayout, to final typed fields.
 * These are text views, an image, two plain View separators and the top view itself. inflate
 * builds the tree without attaching, adds it to the parent when asked, and passes it to bind. bind
 * resolves each child by id and either constructs the holder or throws naming the first missing
 * id. References are set once and never change.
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

public final class FragmentMineHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCoinList;

  @NonNull
  public final TextView btnGetCoin;

  @NonNull
  public final TextView btnOrderSearch;

  @NonNull
  public final ImageView isDefaultHouseIv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Holds the same LinearLayout as rootView, because bind casts its argument for this field rather
   * than searching.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvName;

  private FragmentMineHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCoinList,
      @NonNull TextView btnGetCoin, @NonNull TextView btnOrderSearch,
      @NonNull ImageView isDefaultHouseIv, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout root, @NonNull TextView tvAddress, @NonNull TextView tvCoin,
      @NonNull TextView tvCoin2, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCoinList = btnCoinList;
    this.btnGetCoin = btnGetCoin;
    this.btnOrderSearch = btnOrderSearch;
    this.isDefaultHouseIv = isDefaultHouseIv;
    this.line1 = line1;
    this.line2 = line2;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvCoin = tvCoin;
    this.tvCoin2 = tvCoin2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching, so the caller owns placement of the returned
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always satisfies this check, so the instrumented inflate runs in both
    // overloads.
    if(!(inflater instanceof LayoutInflater)){

          root = inflater.inflate(R.layout.fragment_mine_house, parent, false);

    }else{

      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater,R.layout.fragment_mine_house, parent, false);

    };
    // Manual attaching keeps the layout's top view as bind's input. parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow constructor order, and each one records its id before searching so a
    // break reports the right view.
    missingId: {
      id = R.id.btn_coin_list;
      TextView btnCoinList = rootView.findViewById(id);
      if (btnCoinList == null) {
        break missingId;
      }

      id = R.id.btn_get_coin;
      TextView btnGetCoin = rootView.findViewById(id);
      if (btnGetCoin == null) {
        break missingId;
      }

      id = R.id.btn_order_search;
      TextView btnOrderSearch = rootView.findViewById(id);
      if (btnOrderSearch == null) {
        break missingId;
      }

      id = R.id.is_default_house_iv;
      ImageView isDefaultHouseIv = rootView.findViewById(id);
      if (isDefaultHouseIv == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are bound as plain View, so any view class with these ids is accepted.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // Casting the argument needs no null check, but a layout whose top element is not a
      // LinearLayout throws a ClassCastException before tv_address is searched.
      LinearLayout root = (LinearLayout) rootView;

      // tv_address and tv_name use ids from other packages' R classes, and the layout must carry
      // those same integer ids.
      id = com.welretec.recyclecustomer.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin2;
      TextView tvCoin2 = rootView.findViewById(id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentMineHouseBinding((LinearLayout) rootView, btnCoinList, btnGetCoin,
          btnOrderSearch, isDefaultHouseIv, line1, line2, root, tvAddress, tvCoin, tvCoin2, tvName);
    }
    // Example: if tv_coin2 is absent, the eight earlier lookups succeeded and id holds
    // R.id.tv_coin2. The message ends with a name of the form package:id/tv_coin2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
