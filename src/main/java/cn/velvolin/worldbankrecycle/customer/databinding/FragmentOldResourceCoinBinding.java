/*
 * Connects the fragment_old_resource_coin layout, a LinearLayout root with four TextViews and one
 * ImageView, to typed fields. The inflate methods build the view tree and pass its root to bind.
 * bind looks up each child by ID in a fixed order. It either returns a binding that holds all five
 * views or throws NullPointerException naming the first ID it could not find. The constructor is
 * private, so inflate and bind are the only ways to get an instance, and each field is assigned
 * once.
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

public final class FragmentOldResourceCoinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view that was handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oldCoinCancelTv;

  @NonNull
  public final ImageView oldCoinCloseIv;

  @NonNull
  public final TextView oldCoinConfirmTv;

  @NonNull
  public final TextView oldCoinCountTv;

  @NonNull
  public final TextView oldCoinUserAccountTv;

  private FragmentOldResourceCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oldCoinCancelTv, @NonNull ImageView oldCoinCloseIv,
      @NonNull TextView oldCoinConfirmTv, @NonNull TextView oldCoinCountTv,
      @NonNull TextView oldCoinUserAccountTv) {
    this.rootView = rootView;
    this.oldCoinCancelTv = oldCoinCancelTv;
    this.oldCoinCloseIv = oldCoinCloseIv;
    this.oldCoinConfirmTv = oldCoinConfirmTv;
    this.oldCoinCountTv = oldCoinCountTv;
    this.oldCoinUserAccountTv = oldCoinUserAccountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the caller
   * must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentOldResourceCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldResourceCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For any non-null inflater the instanceof test is true, so inflation goes through
    // XMLParseInstrumentation.inflate. attachToParent is never passed on, so the returned view is
    // always the layout root and not the parent.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.fragment_old_resource_coin, parent, false) : inflater.inflate(R.layout.fragment_old_resource_coin, parent, false);
    // Attaching is a separate step after inflation. A null parent with attachToParent true fails
    // here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, because lookups search only its subtree. Binding a view
   * from another layout ends in the NullPointerException below.
   */
  @NonNull
  public static FragmentOldResourceCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that isn't found.
    int id;
    missingId: {
      id = R.id.old_coin_cancel_tv;
      TextView oldCoinCancelTv = rootView.findViewById(id);
      if (oldCoinCancelTv == null) {
        break missingId;
      }

      id = R.id.old_coin_close_iv;
      ImageView oldCoinCloseIv = rootView.findViewById(id);
      if (oldCoinCloseIv == null) {
        break missingId;
      }

      id = R.id.old_coin_confirm_tv;
      TextView oldCoinConfirmTv = rootView.findViewById(id);
      if (oldCoinConfirmTv == null) {
        break missingId;
      }

      id = R.id.old_coin_count_tv;
      TextView oldCoinCountTv = rootView.findViewById(id);
      if (oldCoinCountTv == null) {
        break missingId;
      }

      id = R.id.old_coin_user_account_tv;
      TextView oldCoinUserAccountTv = rootView.findViewById(id);
      if (oldCoinUserAccountTv == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast requires the root to be a
      // LinearLayout.
      return new FragmentOldResourceCoinBinding((LinearLayout) rootView, oldCoinCancelTv,
          oldCoinCloseIv, oldCoinConfirmTv, oldCoinCountTv, oldCoinUserAccountTv);
    }
    // id still holds the value set just before the failed lookup. If old_coin_count_tv is missing,
    // for example, the earlier three lookups passed and the message carries the full resource name
    // for old_coin_count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
