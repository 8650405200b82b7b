/*
 * Turns the activity_resource_coin_allocation_detail layout into an object with typed references
 * to seven of its views. The views include an EditText for input and a nested LinearLayout,
 * alongside image and text views. Inflate builds the tree from the layout resource and passes it
 * to bind. Bind resolves each id in turn and builds the binding only if every lookup succeeds;
 * otherwise it throws and names the missing id.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityResourceCoinAllocationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind's cast fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allocationDetailBackIv;

  @NonNull
  public final TextView allocationToTv;

  @NonNull
  public final TextView availableCoinCountTv;

  @NonNull
  public final EditText availableCoinInputEt;

  @NonNull
  public final TextView confirmAllocationTv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout withdrawTypeLayout;

  /**
   * Private so that every instance is built by bind with seven views already confirmed non-null.
   */
  private ActivityResourceCoinAllocationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allocationDetailBackIv, @NonNull TextView allocationToTv,
      @NonNull TextView availableCoinCountTv, @NonNull EditText availableCoinInputEt,
      @NonNull TextView confirmAllocationTv, @NonNull TextView tips,
      @NonNull LinearLayout withdrawTypeLayout) {
    this.rootView = rootView;
    this.allocationDetailBackIv = allocationDetailBackIv;
    this.allocationToTv = allocationToTv;
    this.availableCoinCountTv = availableCoinCountTv;
    this.availableCoinInputEt = availableCoinInputEt;
    this.confirmAllocationTv = confirmAllocationTv;
    this.tips = tips;
    this.withdrawTypeLayout = withdrawTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceCoinAllocationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceCoinAllocationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null LayoutInflater always satisfies instanceof, so normal calls go to
    // XMLParseInstrumentation.inflate on the next branch.
    if (!(inflater instanceof LayoutInflater)) {
          root = inflater.inflate(R.layout.activity_resource_coin_allocation_detail, parent, false);
        } else {
          root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_resource_coin_allocation_detail, parent, false);
        }
    // Inflation never attaches, so this single addView is the only place the root joins a parent;
    // the parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceCoinAllocationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null leaves the block with id set to that
    // view's id; with available_coin_input_et absent, the message names it and
    // confirm_allocation_tv, tips and withdraw_type_layout are never searched.
    missingId: {
      id = R.id.allocation_detail_back_iv;
      ImageView allocationDetailBackIv = rootView.findViewById(id);
      if (allocationDetailBackIv == null) {
        break missingId;
      }

      id = R.id.allocation_to_tv;
      TextView allocationToTv = rootView.findViewById(id);
      if (allocationToTv == null) {
        break missingId;
      }

      id = R.id.available_coin_count_tv;
      TextView availableCoinCountTv = rootView.findViewById(id);
      if (availableCoinCountTv == null) {
        break missingId;
      }

      id = R.id.available_coin_input_et;
      EditText availableCoinInputEt = rootView.findViewById(id);
      if (availableCoinInputEt == null) {
        break missingId;
      }

      id = R.id.confirm_allocation_tv;
      TextView confirmAllocationTv = rootView.findViewById(id);
      if (confirmAllocationTv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // A nested LinearLayout rather than the root; findViewById searches the root and its
      // descendants, so it may sit at any depth.
      id = R.id.withdraw_type_layout;
      LinearLayout withdrawTypeLayout = rootView.findViewById(id);
      if (withdrawTypeLayout == null) {
        break missingId;
      }

      // Every field is final, so these references stay fixed for the binding's lifetime.
      return new ActivityResourceCoinAllocationDetailBinding((LinearLayout) rootView,
          allocationDetailBackIv, allocationToTv, availableCoinCountTv, availableCoinInputEt,
          confirmAllocationTv, tips, withdrawTypeLayout);
    }
    // Turns the id recorded at the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
