/*
 * Wraps the dialog_banner view tree, a ConstraintLayout root with a DotsIndicator, a close
 * TextView and a ViewPager, in one object with typed final fields. inflate builds the tree and
 * passes its root to bind, which finds each child by id in a fixed order and throws if one is
 * absent. Callers then use the fields for the children and getRoot for the whole tree.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Banner弹框
 */
public final class DialogBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DotsIndicator dotAccount;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, after all three views were found non-null.
     */
    private DialogBannerBinding(@NonNull ConstraintLayout rootView, @NonNull DotsIndicator dotAccount,
            @NonNull TextView tvClose, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.dotAccount = dotAccount;
        this.tvClose = tvClose;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        // For a non-null inflater this test is false, so the tree is built through
        // XMLParseInstrumentation.inflate. Both branches pass false, and attaching is left to
        // addView below.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.dialog_banner, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_banner, parent, false);
        }
        // Passing true with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBannerBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so after a break it names the first view that was not found.
        missingId: {
            // This id comes from the com.welretec.recyclecustomer R class, but the lookup still
            // searches only rootView.
            id = com.welretec.recyclecustomer.R.id.dot_account;
            DotsIndicator dotAccount = rootView.findViewById(id);
            if (dotAccount == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = com.welretec.recyclecustomer.R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
            return new DialogBannerBinding((ConstraintLayout) rootView, dotAccount, tvClose, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
