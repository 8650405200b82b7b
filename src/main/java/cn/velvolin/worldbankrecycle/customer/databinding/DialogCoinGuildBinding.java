/*
 * Holds typed references to the six views of the dialog_coin_guild layout: two ImageViews, two
 * plain Views and two TextViews under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks each view up by id in declaration order. It builds the object only when every lookup
 * succeeds, and otherwise throws with the missing view's resource name. No state is kept beyond
 * the final fields, which the constructor sets once.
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

public final class DialogCoinGuildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivImage;

    /**
     * line1 and line2 are bound as plain View, so a view of any type with these ids satisfies the
     * lookup.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvDescribe;

    private DialogCoinGuildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
            @NonNull ImageView ivImage, @NonNull View line1, @NonNull View line2, @NonNull TextView tvClose,
            @NonNull TextView tvDescribe) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.ivImage = ivImage;
        this.line1 = line1;
        this.line2 = line2;
        this.tvClose = tvClose;
        this.tvDescribe = tvDescribe;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCoinGuildBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent, and the root stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCoinGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.dialog_coin_guild, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_coin_guild, parent, false);
        }
        // Attaching is done here rather than by the inflater. A null parent with attachToParent
        // true throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCoinGuildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the constructor's argument order. If, say, iv_coin and tv_close are
            // both absent, only iv_coin is reported, because the block exits at the first miss.
            id = R.id.iv_coin;
            ImageView ivCoin = rootView.findViewById(id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            return new DialogCoinGuildBinding((ConstraintLayout) rootView, ivCoin, ivImage, line1, line2, tvClose,
                    tvDescribe);
        }
        // getResourceName turns the int in id into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
