/*
 * Binds the item_home_garbage_kind layout, a RelativeLayout root with an MdmTextView name and a
 * TextView status. inflate produces the layout and passes its root to bind, which casts the root
 * before any lookup, then finds tv_name and tv_status and throws a NullPointerException naming the
 * first id not found. The public root field and getRoot both return that same root.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.MdmTextView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemHomeGarbageKindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MdmTextView tvName;

    @NonNull
    public final TextView tvStatus;

    /**
     * bind passes the same view as rootView and root.
     */
    private ItemHomeGarbageKindBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RelativeLayout root, @NonNull MdmTextView tvName,
                                       @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.root = root;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeGarbageKindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent because addView is invoked on it.
     */
    @NonNull
    public static ItemHomeGarbageKindBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The root, not the parent, comes back because attaching is false in both branches; that
        // root is what bind must receive.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_home_garbage_kind, parent, false) : inflater.inflate(R.layout.item_home_garbage_kind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeGarbageKindBinding bind(@NonNull View rootView) {
        // Cast first, so a root of the wrong type throws ClassCastException before any child
        // lookup, and a missing child is then never the error reported.
        RelativeLayout root = (RelativeLayout) rootView;

        // Records the id under lookup so the failure path after the block can name it.
        int id;
        missingId:
        {
            // tv_name comes from com.torbebex.common.R and is bound as an MdmTextView.
            id = com.torbebex.common.R.id.tv_name;
            MdmTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // tv_status is resolved through com.welretec.recyclecustomer.R.
            id = com.welretec.recyclecustomer.R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ItemHomeGarbageKindBinding((RelativeLayout) rootView, root, tvName,
                    tvStatus);
        }
        // Turns the recorded id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
