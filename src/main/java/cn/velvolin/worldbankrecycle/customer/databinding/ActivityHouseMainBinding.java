/*
 * Binds the views of the activity_house_main layout to typed final fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind,
 * which looks up twelve required child views by id and only then creates the object through the
 * private constructor. A missing view ends in a NullPointerException that names its id. An
 * instance holds nothing but these references, with the LinearLayout root exposed through getRoot.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityHouseMainBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, meaning the whole inflated tree; getRoot returns this same
   * reference, so callers use it to place or show the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView btnEmpty;

  @NonNull
  public final TextView houseAuditingTv;

  @NonNull
  public final ImageView houseMainBackIv;

  @NonNull
  public final CommonRecylerView houseMainBindingHouseRv;

  @NonNull
  public final TextView houseMainBindingTitleTv;

  @NonNull
  public final CommonRecylerView houseMainManageHouseRv;

  @NonNull
  public final TextView houseMainManageTitleTv;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final TextView scanToAddHouseTv;

  @NonNull
  public final TextView tvEmptyIcon;

  @NonNull
  public final TextView tvEmptyText;

  private ActivityHouseMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull TextView btnEmpty,
      @NonNull TextView houseAuditingTv, @NonNull ImageView houseMainBackIv,
      @NonNull CommonRecylerView houseMainBindingHouseRv,
      @NonNull TextView houseMainBindingTitleTv,
      @NonNull CommonRecylerView houseMainManageHouseRv,
      @NonNull TextView houseMainManageTitleTv, @NonNull ConstraintLayout layoutEmpty,
      @NonNull TextView scanToAddHouseTv, @NonNull TextView tvEmptyIcon,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnEmpty = btnEmpty;
    this.houseAuditingTv = houseAuditingTv;
    this.houseMainBackIv = houseMainBackIv;
    this.houseMainBindingHouseRv = houseMainBindingHouseRv;
    this.houseMainBindingTitleTv = houseMainBindingTitleTv;
    this.houseMainManageHouseRv = houseMainManageHouseRv;
    this.houseMainManageTitleTv = houseMainManageTitleTv;
    this.layoutEmpty = layoutEmpty;
    this.scanToAddHouseTv = scanToAddHouseTv;
    this.tvEmptyIcon = tvEmptyIcon;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root of the layout gets no LayoutParams
   * from a parent and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityHouseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parameter is already typed LayoutInflater, so this test fails only for a null inflater;
    // every non-null inflater takes the else branch and goes through
    // XMLParseInstrumentation.inflate with the same layout, parent and a false attach flag.
    if(!(inflater instanceof LayoutInflater)){
       root = inflater.inflate(R.layout.activity_house_main, parent, false);
    }else{
       root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_house_main, parent, false);
    }

    // Both branches pass false so that parent only supplies LayoutParams; attaching happens here
    // instead, so a true attachToParent needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, so when several are missing only the first one in this
   * order is reported.
   */
  @NonNull
  public static ActivityHouseMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if bottom_layout is found but btn_empty is not, id still holds R.id.btn_empty at
      // the break, and that is the name put into the exception.
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_empty;
      TextView btnEmpty = rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.house_auditing_tv;
      TextView houseAuditingTv = rootView.findViewById(id);
      if (houseAuditingTv == null) {
        break missingId;
      }

      id = R.id.house_main_back_iv;
      ImageView houseMainBackIv = rootView.findViewById(id);
      if (houseMainBackIv == null) {
        break missingId;
      }

      id = R.id.house_main_binding_house_rv;
      CommonRecylerView houseMainBindingHouseRv = rootView.findViewById(id);
      if (houseMainBindingHouseRv == null) {
        break missingId;
      }

      id = R.id.house_main_binding_title_tv;
      TextView houseMainBindingTitleTv = rootView.findViewById(id);
      if (houseMainBindingTitleTv == null) {
        break missingId;
      }

      id = R.id.house_main_manage_house_rv;
      CommonRecylerView houseMainManageHouseRv = rootView.findViewById(id);
      if (houseMainManageHouseRv == null) {
        break missingId;
      }

      id = R.id.house_main_manage_title_tv;
      TextView houseMainManageTitleTv = rootView.findViewById(id);
      if (houseMainManageTitleTv == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.scan_to_add_house_tv;
      TextView scanToAddHouseTv = rootView.findViewById(id);
      if (scanToAddHouseTv == null) {
        break missingId;
      }

      id = R.id.tv_empty_icon;
      TextView tvEmptyIcon = rootView.findViewById(id);
      if (tvEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityHouseMainBinding((LinearLayout) rootView, bottomLayout, btnEmpty,
          houseAuditingTv, houseMainBackIv, houseMainBindingHouseRv, houseMainBindingTitleTv,
          houseMainManageHouseRv, houseMainManageTitleTv, layoutEmpty, scanToAddHouseTv, tvEmptyIcon,
          tvEmptyText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/tv_empty_text when only the last lookup fails; that name is appended to the
    // message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
