/*
 * Wraps the dialog_red_pocket layout, a ConstraintLayout root holding close, open and red pocket
 * ImageViews plus an SVGAImageView, in a binding with one final field per view. inflate produces
 * the tree and hands its root to bind. bind resolves the four ids in order and either constructs
 * the binding or throws, naming the first absent id.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogRedPocketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final ImageView ivRedPocket;

    @NonNull
    public final SVGAImageView viewSvga;

    /**
     * bind is the sole caller, so every field is set from a lookup that returned non-null.
     */
    private DialogRedPocketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivOpen, @NonNull ImageView ivRedPocket, @NonNull SVGAImageView viewSvga) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivOpen = ivOpen;
        this.ivRedPocket = ivRedPocket;
        this.viewSvga = viewSvga;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedPocketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedPocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        if (!(inflater instanceof LayoutInflater)) {
            // Not taken for a non-null inflater, which makes XMLParseInstrumentation.inflate build
            // the tree.
            root = inflater.inflate(R.layout.dialog_red_pocket, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_red_pocket, parent, false);
        }
        // Attaching happens only here, which is why the inflate calls above pass false. A null
        // parent throws if attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedPocketBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_open;
            ImageView ivOpen = rootView.findViewById(id);
            if (ivOpen == null) {
                break missingId;
            }

            id = R.id.iv_red_pocket;
            ImageView ivRedPocket = rootView.findViewById(id);
            if (ivRedPocket == null) {
                break missingId;
            }

            // view_svga must be an SVGAImageView or a subclass; a view of another type with this
            // id makes the assignment throw a ClassCastException.
            id = R.id.view_svga;
            SVGAImageView viewSvga = rootView.findViewById(id);
            if (viewSvga == null) {
                break missingId;
            }

            return new DialogRedPocketBinding((ConstraintLayout) rootView, ivClose, ivOpen, ivRedPocket, viewSvga);
        }
        // id still holds the id of the lookup that failed, for example R.id.iv_open when only the
        // open image is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
