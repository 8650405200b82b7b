/*
 * Binds the item_home_garbage_kind_new layout, a FrameLayout root with an icon SimpleImageView, an
 * MdmTextView name and a TextView status. inflate produces the layout and passes its root to bind,
 * which finds icon_iv, then casts the root, then finds tv_name and tv_status. The first lookup
 * that returns null ends bind with a NullPointerException naming that id; otherwise the binding
 * holds all views, with root and getRoot referring to the same FrameLayout.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.torbebex.common.widgets.MdmTextView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemHomeGarbageKindNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SimpleImageView iconIv;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MdmTextView tvName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Called only from bind, which passes the same view as rootView and root.
     */
    private ItemHomeGarbageKindNewBinding(@NonNull FrameLayout rootView,
                                          @NonNull SimpleImageView iconIv, @NonNull FrameLayout root,
                                          @NonNull MdmTextView tvName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.root = root;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeGarbageKindNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ItemHomeGarbageKindNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is false in both branches so the layout root is returned and can be bound;
        // attaching follows.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_home_garbage_kind_new, parent, false) : inflater.inflate(R.layout.item_home_garbage_kind_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attached, the root is already in parent before bind checks its children.
        return bind(root);
    }

    @NonNull
    public static ItemHomeGarbageKindNewBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the exception can name the missing view.
        int id;
        missingId:
        {
            id = R.id.icon_iv;
            SimpleImageView iconIv = rootView.findViewById(id);
            if (iconIv == null) {
                break missingId;
            }

            // The cast sits between lookups: a missing icon_iv is reported before a wrong root
            // type, while a wrong root type is reported before a missing tv_name or tv_status.
            FrameLayout root = (FrameLayout) rootView;

            // tv_name comes from com.torbebex.common.R and tv_status from
            // com.welretec.recyclecustomer.R, not from this module's R.
            id = com.torbebex.common.R.id.tv_name;
            MdmTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.welretec.recyclecustomer.R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ItemHomeGarbageKindNewBinding((FrameLayout) rootView, iconIv, root, tvName,
                    tvStatus);
        }
        // Reached only via a break, so id is the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
