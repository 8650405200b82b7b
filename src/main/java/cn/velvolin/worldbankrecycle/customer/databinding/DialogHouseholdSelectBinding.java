/*
 * Gives typed access to the dialog_household_select layout: cancel and confirm TextViews, a
 * CommonRecylerView, a NestedScrollView and a title TextView under a ConstraintLayout root.
 * Callers get an instance from inflate, which builds the tree and calls bind, or from bind
 * directly on an existing tree. bind checks the five ids in order and throws on the first one not
 * found. The fields are final and set once, so an instance is tied to the tree it was bound to.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DialogHouseholdSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final CommonRecylerView rvContent;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the one caller in this class, and it passes only views already checked for
     * null.
     */
    private DialogHouseholdSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnSure,
            @NonNull CommonRecylerView rvContent, @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.rvContent = rvContent;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHouseholdSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHouseholdSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        // With a non-null inflater the instanceof check holds, so the else branch runs and
        // XMLParseInstrumentation.inflate builds the tree without attaching it.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.dialog_household_select, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_household_select, parent, false);
        }
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHouseholdSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block. The code after the block runs only
        // on a miss, since a full match returns from inside it.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            TextView btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            // This id constant belongs to the com.solriren.thridlogin R class. The search still
            // covers only rootView's tree.
            id = com.solriren.thridlogin.R.id.rv_content;
            CommonRecylerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogHouseholdSelectBinding((ConstraintLayout) rootView, btnCancel, btnSure, rvContent,
                    scrollView, tvTitle);
        }
        // If, for example, btn_sure is missing, id still holds R.id.btn_sure, and its resource
        // name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
