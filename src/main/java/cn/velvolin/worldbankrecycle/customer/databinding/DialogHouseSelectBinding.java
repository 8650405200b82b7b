/*
 * Binds the dialog_house_select layout: a ConstraintLayout root with a Line divider view, a Title
 * TextView and an agree TextView, two close ImageViews and a CommonRecylerView. inflate creates
 * the tree and defers to bind, which resolves the six children by id one after another. bind
 * either returns a binding holding all of them or throws, naming the first one absent. The
 * rv_content id is taken from the com.solriren.thridlogin R class, while the other five use the
 * imported R.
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

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DialogHouseSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View Line;

    @NonNull
    public final TextView Title;

    @NonNull
    public final TextView agree;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView closeIvImg;

    @NonNull
    public final CommonRecylerView rvContent;

    private DialogHouseSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View Line, @NonNull TextView Title,
            @NonNull TextView agree, @NonNull ImageView closeIv, @NonNull ImageView closeIvImg,
            @NonNull CommonRecylerView rvContent) {
        this.rootView = rootView;
        this.Line = Line;
        this.Title = Title;
        this.agree = agree;
        this.closeIv = closeIv;
        this.closeIvImg = closeIvImg;
        this.rvContent = rvContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHouseSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHouseSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        // Any non-null inflater is a LayoutInflater, so this branch is skipped and
        // XMLParseInstrumentation.inflate builds the tree, with attaching forced to false.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.dialog_house_select, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_house_select, parent, false);
        }
        // addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHouseSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before every lookup, so the throw after the block can report
            // exactly which view was missing.
            id = R.id.Line;
            View Line = rootView.findViewById(id);
            if (Line == null) {
                break missingId;
            }

            id = R.id.Title;
            TextView Title = rootView.findViewById(id);
            if (Title == null) {
                break missingId;
            }

            id = R.id.agree;
            TextView agree = rootView.findViewById(id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.close_iv_img;
            ImageView closeIvImg = rootView.findViewById(id);
            if (closeIvImg == null) {
                break missingId;
            }

            // rv_content is read from the com.solriren.thridlogin R class. findViewById still
            // searches only rootView, so the view in this layout must carry the id this constant
            // resolves to.
            id = com.solriren.thridlogin.R.id.rv_content;
            CommonRecylerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            // Casting fails with a ClassCastException if rootView is not a ConstraintLayout. Each
            // findViewById result is likewise cast to its declared type, so a non-ImageView with
            // the id close_iv throws.
            return new DialogHouseSelectBinding((ConstraintLayout) rootView, Line, Title, agree, closeIv, closeIvImg,
                    rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
