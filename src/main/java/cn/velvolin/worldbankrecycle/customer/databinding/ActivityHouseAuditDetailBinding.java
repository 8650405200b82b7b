/*
 * Binds five required views of the activity_house_audit_detail layout, under a ConstraintLayout
 * root, to final fields. inflate builds the tree without attaching, adds it to a parent only when
 * asked, and hands the root to bind. bind looks up each id in order, returns the holder when all
 * are found, and otherwise throws a NullPointerException naming the first missing one.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityHouseAuditDetailBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView houseManageBackIv;

  /**
   * Typed as the shared RefreshLayout widget; a different class under this id fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final TextView title;

  private ActivityHouseAuditDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView houseManageBackIv, @NonNull RefreshLayout layoutRefresh,
      @NonNull RelativeLayout rlTitle, @NonNull CommonRecylerView rvContent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.houseManageBackIv = houseManageBackIv;
    this.layoutRefresh = layoutRefresh;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own ConstraintLayout, which bind
    // casts. For a non-null inflater the call goes through XMLParseInstrumentation.inflate.
    View root = !(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.activity_house_audit_detail, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_house_audit_detail,(ViewGroup)parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseAuditDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.house_manage_back_iv;
      ImageView houseManageBackIv = rootView.findViewById(id);
      if (houseManageBackIv == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The id is resolved from another package's R class. If the layout's list carries a
      // different rv_content id, the lookup returns null and bind reports that resource.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // title is the last lookup. If it alone is missing, the four views already found are
      // discarded and the exception names R.id.title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five views are found; the ConstraintLayout cast throws a
      // ClassCastException for any other root type.
      return new ActivityHouseAuditDetailBinding((ConstraintLayout) rootView, houseManageBackIv,
          layoutRefresh, rlTitle, rvContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
