/*
 * Binds the fragment_main_house_sub layout, whose top view is a ConstraintLayout, to final typed
 * fields so callers need no repeated lookups. Control runs from inflate(inflater) into the
 * three-argument inflate, which builds the view tree unattached, adds it to the parent if asked,
 * and hands it to bind. bind finds each required child by id and either builds the holder or
 * throws on the first absent one. The instance keeps no state beyond references set once in the
 * private constructor.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentMainHouseSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final View line;

  /**
   * Holds the same object as rootView, because bind casts the view it was given for this field
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind, which has already checked that every argument is non-null.
   */
  private FragmentMainHouseSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnWithdraw, @NonNull ConstraintLayout clMore, @NonNull ImageView ivEye,
      @NonNull View line, @NonNull ConstraintLayout root, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinTitle, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.clMore = clMore;
    this.ivEye = ivEye;
    this.line = line;
    this.root = root;
    this.tvCoin = tvCoin;
    this.tvCoinTitle = tvCoinTitle;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderTitle = tvOrderTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHouseSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree has no parent and the caller must place
    // getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHouseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parameter's type is LayoutInflater, so this test is true for any non-null inflater and
    // inflation goes through XMLParseInstrumentation.inflate. Both branches pass false for
    // attaching.
    if(!(inflater instanceof LayoutInflater)){

          root = inflater.inflate(R.layout.fragment_main_house_sub, parent, false);

    }else{

      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater,R.layout.fragment_main_house_sub, parent, false);

    };
    // Attaching here rather than in the inflater means bind always receives the layout's own top
    // view, not the parent. When attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHouseSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. The lookups run in the constructor's field order.
    missingId: {
      id = R.id.btn_withdraw;
      TextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = rootView.findViewById(id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The top view is the argument itself, so it needs no null check. If the layout's top
      // element is not a ConstraintLayout, this cast throws a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      TextView tvCoinTitle = rootView.findViewById(id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // tv_name and tv_status come from other packages' R classes. findViewById matches only the
      // integer value, so the layout must carry those same ids.
      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FragmentMainHouseSubBinding((ConstraintLayout) rootView, btnWithdraw, clMore,
          ivEye, line, root, tvCoin, tvCoinTitle, tvMore, tvName, tvOrder, tvOrderTitle, tvStatus);
    }
    // Example: if iv_eye is absent, btn_withdraw and cl_more were already found and id still holds
    // R.id.iv_eye. getResourceName then gives a name of the form package:id/iv_eye, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
