/*
 * Binds the item_help_center layout, whose root is a LinearLayout, to four typed child references.
 * The inflate overloads produce the layout and call bind, which finds ll_info, rl_title, tv_info
 * and tv_name in that order and constructs the binding only when none is null. Otherwise it throws
 * a NullPointerException naming the first missing id. getRoot returns the root that bind received,
 * cast to LinearLayout.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemHelpCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    /**
     * Private: instances come only from bind, which has already checked every argument for null.
     */
    private ItemHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInfo,
                                  @NonNull RelativeLayout rlTitle, @NonNull TextView tvInfo,
                                  @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llInfo = llInfo;
        this.rlTitle = rlTitle;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since addView is called on it before bind
     * runs.
     */
    @NonNull
    public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Both branches pass false so the layout root, not the parent, is returned and can be
        // bound; attaching happens on the next lines.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_help_center, parent, false) : inflater.inflate(R.layout.item_help_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpCenterBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it identifies the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            // tv_name resolves through com.torbebex.common.R, not this module's R.
            id = com.torbebex.common.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups succeed; a root of
            // another type throws ClassCastException here.
            return new ItemHelpCenterBinding((LinearLayout) rootView, llInfo, rlTitle, tvInfo,
                    tvName);
        }
        // Converts the failing id to its full resource name, so a missing rl_title is reported by
        // package, type and entry name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
