/*
 * Binds the item_home_application layout, a LinearLayout root holding an icon ImageView and a name
 * TextView. inflate produces the layout and hands its root to bind, which finds the two children
 * and throws a NullPointerException naming the first missing one. The root is exposed both by
 * getRoot and by the public root field, which hold the same object.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemHomeApplicationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView applicationIconIv;

    @NonNull
    public final TextView applicationNameTv;

    @NonNull
    public final LinearLayout root;

    /**
     * Private so that only bind, after checking both children, creates instances; rootView and
     * root receive the same view.
     */
    private ItemHomeApplicationBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView applicationIconIv, @NonNull TextView applicationNameTv,
                                       @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.applicationIconIv = applicationIconIv;
        this.applicationNameTv = applicationNameTv;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ItemHomeApplicationBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is false in both branches so that the returned view is this layout's root,
        // which bind needs; adding to parent is done separately below.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_home_application, parent, false) : inflater.inflate(R.layout.item_home_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeApplicationBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it holds the id that was not found.
        int id;
        missingId:
        {
            id = R.id.application_icon_iv;
            ImageView applicationIconIv = rootView.findViewById(id);
            if (applicationIconIv == null) {
                break missingId;
            }

            id = R.id.application_name_tv;
            TextView applicationNameTv = rootView.findViewById(id);
            if (applicationNameTv == null) {
                break missingId;
            }

            // The root is not looked up; the cast throws ClassCastException if the inflated root
            // is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            return new ItemHomeApplicationBinding((LinearLayout) rootView, applicationIconIv,
                    applicationNameTv, root);
        }
        // Reached only through a break; e.g. if application_icon_iv is found but
        // application_name_tv is not, the message carries the resource name of
        // application_name_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
