/*
 * Wraps the activity_my_invite layout in a holder of six views under a LinearLayout root: four
 * TextViews, a CommonRecylerView and a TopTitleView. inflate inflates without attaching, adds the
 * root to a parent on request, and hands it to bind. bind resolves the views by id in field order
 * and throws NullPointerException naming the first one it cannot find. The holder exposes the
 * views as final public fields and the root through getRoot.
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

import com.torbebex.common.widgets.TopTitleView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityMyInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropNumTv;

  @NonNull
  public final TextView friendDropTotalTv;

  @NonNull
  public final TextView inviteFriendTv;

  @NonNull
  public final TextView registerFriendCountTv;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final TopTitleView topView;

  /**
   * Private; only bind calls it, and only with non-null views.
   */
  private ActivityMyInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView dropNumTv,
      @NonNull TextView friendDropTotalTv, @NonNull TextView inviteFriendTv,
      @NonNull TextView registerFriendCountTv, @NonNull CommonRecylerView rvContent,
      @NonNull TopTitleView topView) {
    this.rootView = rootView;
    this.dropNumTv = dropNumTv;
    this.friendDropTotalTv = friendDropTotalTv;
    this.inviteFriendTv = inviteFriendTv;
    this.registerFriendCountTv = registerFriendCountTv;
    this.rvContent = rvContent;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The static type makes this true only when inflater is null, and that call then throws
    // NullPointerException; otherwise XMLParseInstrumentation.inflate does the inflating.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_my_invite, parent, false);
    }
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    int id;
    // The four TextView ids come from this module's R, and the last two lookups use other modules'
    // R classes. Example: if invite_friend_tv is absent, two lookups succeed, id becomes
    // R.id.invite_friend_tv, and the break skips everything after it.
    missingId: {
      id = R.id.drop_num_tv;
      TextView dropNumTv = rootView.findViewById(R.id.drop_num_tv);
      if (dropNumTv == null) {
        break missingId;
      }

      id = R.id.friend_drop_total_tv;
      TextView friendDropTotalTv = rootView.findViewById(R.id.friend_drop_total_tv);
      if (friendDropTotalTv == null) {
        break missingId;
      }

      id = R.id.invite_friend_tv;
      TextView inviteFriendTv = rootView.findViewById(R.id.invite_friend_tv);
      if (inviteFriendTv == null) {
        break missingId;
      }

      id = R.id.register_friend_count_tv;
      TextView registerFriendCountTv = rootView.findViewById(R.id.register_friend_count_tv);
      if (registerFriendCountTv == null) {
        break missingId;
      }

      // The list id is resolved through com.solriren.thridlogin.R, not this module's R. A
      // mismatch with the layout makes bind fail here.
      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(com.solriren.thridlogin.R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(com.welretec.recyclecustomer.R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityMyInviteBinding((LinearLayout) rootView, dropNumTv, friendDropTotalTv,
          inviteFriendTv, registerFriendCountTv, rvContent, topView);
    }
    // Resolves the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
