/*
 * Binds the item_house_auditing_detail layout, a ConstraintLayout root with eight TextViews:
 * address, status, and auditing time, name and time each paired with a title view. inflate
 * produces the layout and passes its root to bind, which looks up the children in order, casting
 * the root midway, and passes everything to the private constructor. The first lookup that returns
 * null makes bind throw a NullPointerException carrying that id's resource name. The public root
 * field and getRoot give the same ConstraintLayout.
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

public final class ItemHouseAuditingDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView auditingTime;

    @NonNull
    public final TextView auditingTimeTitle;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameTitle;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView timeTitle;

    /**
     * Private; only bind calls it, with each argument already checked and with rootView and root
     * set to the same view.
     */
    private ItemHouseAuditingDetailBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView address, @NonNull TextView auditingTime,
                                           @NonNull TextView auditingTimeTitle, @NonNull TextView name,
                                           @NonNull TextView nameTitle, @NonNull ConstraintLayout root,
                                           @NonNull TextView status, @NonNull TextView time,
                                           @NonNull TextView timeTitle) {
        this.rootView = rootView;
        this.address = address;
        this.auditingTime = auditingTime;
        this.auditingTimeTitle = auditingTimeTitle;
        this.name = name;
        this.nameTitle = nameTitle;
        this.root = root;
        this.status = status;
        this.time = time;
        this.timeTitle = timeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseAuditingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent because addView is called on it before
     * bind.
     */
    @NonNull
    public static ItemHouseAuditingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is false in both branches so the returned view is the layout root, which bind
        // must receive; the instanceof test holds for any non-null inflater.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_house_auditing_detail, parent, false) : inflater.inflate(R.layout.item_house_auditing_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If attached, parent already holds the root when bind runs, so a missing child throws
        // after the view was added.
        return bind(root);
    }

    @NonNull
    public static ItemHouseAuditingDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the exception path names the missing view.
        int id;
        missingId:
        {
            // Lookups follow this order and only the first failure is reported: with the name and
            // time views both absent, the message names name.
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.auditing_time;
            TextView auditingTime = rootView.findViewById(id);
            if (auditingTime == null) {
                break missingId;
            }

            id = R.id.auditing_time_title;
            TextView auditingTimeTitle = rootView.findViewById(id);
            if (auditingTimeTitle == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_title;
            TextView nameTitle = rootView.findViewById(id);
            if (nameTitle == null) {
                break missingId;
            }

            // The cast lies between the name_title and status lookups: a missing address, auditing
            // time or name view is reported before a wrong root type, and a wrong root type before
            // a missing status or time view.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_title;
            TextView timeTitle = rootView.findViewById(id);
            if (timeTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; most are TextViews, so swapping
            // two still compiles but binds the wrong views.
            return new ItemHouseAuditingDetailBinding((ConstraintLayout) rootView, address,
                    auditingTime, auditingTimeTitle, name, nameTitle, root, status, time, timeTitle);
        }
        // Turns the recorded id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
