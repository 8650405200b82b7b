/*
 * Binds the dialog_privacy layout, whose ConstraintLayout root holds the Content, Title, agree and
 * refuse TextViews and a Line view, into one object. inflate builds the tree from the layout and
 * passes it to bind. bind looks up the five ids in order and returns a binding when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView Content;

    @NonNull
    public final View Line;

    @NonNull
    public final TextView Title;

    @NonNull
    public final TextView agree;

    @NonNull
    public final TextView refuse;

    /**
     * Reachable only through bind, which passes views that have already passed their null checks.
     */
    private DialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Content, @NonNull View Line,
            @NonNull TextView Title, @NonNull TextView agree, @NonNull TextView refuse) {
        this.rootView = rootView;
        this.Content = Content;
        this.Line = Line;
        this.Title = Title;
        this.agree = agree;
        this.refuse = refuse;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        // A non-null inflater fails this test, so inflation goes through
        // XMLParseInstrumentation.inflate. Neither path attaches the root.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_privacy, parent, false);
        }
        // With attachToParent true the parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order sets which id is reported when several are absent: Content is
            // checked first and refuse last.
            id = R.id.Content;
            TextView Content = rootView.findViewById(id);
            if (Content == null) {
                break missingId;
            }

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

            id = R.id.refuse;
            TextView refuse = rootView.findViewById(id);
            if (refuse == null) {
                break missingId;
            }

            // The root passed to bind must itself be a ConstraintLayout; any other type throws a
            // ClassCastException at this cast.
            return new DialogPrivacyBinding((ConstraintLayout) rootView, Content, Line, Title, agree, refuse);
        }
        // Reached only after a break. getResourceName turns id into its package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
