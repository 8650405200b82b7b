/*
 * Holds typed references to the views of the item_green_coin layout so callers can fill them
 * without repeated lookups. Either inflate overload produces the layout and hands its root to
 * bind, which looks up ten child views by id, one after another, and passes them with the root to
 * the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so an instance exists only when every view was found.
 * The references are final and set once at construction, and getRoot returns the same root that
 * bind received.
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

public final class ItemGreenCoinBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
     * root to that type before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clDetail;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvCoinTitle;

    @NonNull
    public final TextView tvConfirmTime;

    @NonNull
    public final TextView tvConfirmTimeTitle;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTitle;

    /**
     * Private so that instances come only from bind, after every child view has been checked as
     * non-null.
     */
    private ItemGreenCoinBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDetail,
                                 @NonNull ImageView ivArrow, @NonNull TextView tvCoin,
                                 @NonNull TextView tvCoinTitle, @NonNull TextView tvConfirmTime,
                                 @NonNull TextView tvConfirmTimeTitle, @NonNull TextView tvDetail,
                                 @NonNull TextView tvTime, @NonNull TextView tvTimeTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clDetail = clDetail;
        this.ivArrow = ivArrow;
        this.tvCoin = tvCoin;
        this.tvCoinTitle = tvCoinTitle;
        this.tvConfirmTime = tvConfirmTime;
        this.tvConfirmTimeTitle = tvConfirmTimeTitle;
        this.tvDetail = tvDetail;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflated root is not placed in any
     * view group.
     */
    @NonNull
    public static ItemGreenCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static ItemGreenCoinBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Both branches pass false for attaching, so the returned view is the layout root itself
        // rather than the parent, which is what bind needs; the instanceof test holds for every
        // non-null inflater, so inflation runs through XMLParseInstrumentation.inflate.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_green_coin, parent, false) : inflater.inflate(R.layout.item_green_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true the root is already in parent here, so a missing child makes
        // bind throw after the view was added.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout; the cast to ConstraintLayout happens only at
     * construction, so a root of another type throws ClassCastException after all lookups succeed.
     */
    @NonNull
    public static ItemGreenCoinBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        // Breaking out of this labeled block is the only way to reach the exception below;
        // finishing every lookup returns from inside it.
        missingId:
        {
            // Lookups run in this fixed order and only the first missing view is reported; e.g. if
            // both cl_detail and tv_coin are absent, the message names cl_detail.
            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_detail;
            ConstraintLayout clDetail = rootView.findViewById(id);
            if (clDetail == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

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

            id = R.id.tv_confirm_time;
            TextView tvConfirmTime = rootView.findViewById(id);
            if (tvConfirmTime == null) {
                break missingId;
            }

            id = R.id.tv_confirm_time_title;
            TextView tvConfirmTimeTitle = rootView.findViewById(id);
            if (tvConfirmTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            // This id comes from com.torbebex.common.R rather than this module's R.
            id = com.torbebex.common.R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_title;
            TextView tvTimeTitle = rootView.findViewById(id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            return new ItemGreenCoinBinding((ConstraintLayout) rootView, clContent, clDetail,
                    ivArrow, tvCoin, tvCoinTitle, tvConfirmTime, tvConfirmTimeTitle, tvDetail,
                    tvTime, tvTimeTitle);
        }
        // getResourceName turns the numeric id into its full package, type and entry name for the
        // message; it throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
