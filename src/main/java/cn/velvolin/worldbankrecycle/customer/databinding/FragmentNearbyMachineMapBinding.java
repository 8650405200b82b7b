/*
 * Inflates R.layout.fragment_nearby_machine_map and binds twenty views under its root
 * RelativeLayout, among them an AMap MapView, a CommonRecylerView, layouts, image views and text
 * views. Both inflate overloads pass the root to bind. bind looks up each view by ID in a fixed
 * order and stops at the first one it cannot find. On success the private constructor stores every
 * view in a final field, and on failure a NullPointerException carries the resource name of the
 * missing ID. The binding keeps no state beyond these references and the root returned by getRoot.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.amap.api.maps.MapView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentNearbyMachineMapBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to RelativeLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnNavi;

    @NonNull
    public final ConstraintLayout clCategory;

    @NonNull
    public final ConstraintLayout clNavi;

    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final ImageView ivName;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final LinearLayout llDistance;

    /**
     * Typed as the AMap MapView, so the view with this ID in the layout must be that class or a
     * subclass for the lookup's cast to succeed.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final CommonRecylerView rvAbleCategory;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDistance0;

    @NonNull
    public final TextView tvDistanceUnit;

    @NonNull
    public final TextView tvMorePrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as plain View, so any view type carrying the view_line ID satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * Parameters follow the same order as the lookups in bind. Many of them share the TextView
     * type, so swapping two arguments still compiles but puts views in the wrong fields.
     */
    private FragmentNearbyMachineMapBinding(@NonNull RelativeLayout rootView,
                                            @NonNull TextView btnNavi,
                                            @NonNull ConstraintLayout clCategory,
                                            @NonNull ConstraintLayout clNavi, @NonNull ImageView ivAddress,
                                            @NonNull ImageView ivName, @NonNull ImageView ivTime,
                                            @NonNull LinearLayout llDistance, @NonNull MapView mapView,
                                            @NonNull RelativeLayout rlBottom,
                                            @NonNull CommonRecylerView rvAbleCategory,
                                            @NonNull TextView tvAddress, @NonNull TextView tvDistance,
                                            @NonNull TextView tvDistance0,
                                            @NonNull TextView tvDistanceUnit,
                                            @NonNull TextView tvMorePrice, @NonNull TextView tvName,
                                            @NonNull TextView tvTag, @NonNull TextView tvTime,
                                            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnNavi = btnNavi;
        this.clCategory = clCategory;
        this.clNavi = clNavi;
        this.ivAddress = ivAddress;
        this.ivName = ivName;
        this.ivTime = ivTime;
        this.llDistance = llDistance;
        this.mapView = mapView;
        this.rlBottom = rlBottom;
        this.rvAbleCategory = rvAbleCategory;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvDistance0 = tvDistance0;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvMorePrice = tvMorePrice;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        // Each field is assigned once here and never changes, so the binding always points at the
        // views found by bind.
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearbyMachineMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; the caller adds it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyMachineMapBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The layout comes from this app's R, while many view IDs looked up in bind come from
        // other R classes.
        View root = XMLParseInstrumentation.inflate(inflater,R.layout.fragment_nearby_machine_map, parent, false);
        // The layout is inflated unattached and added here, so attachToParent true needs a
        // non-null parent or the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyMachineMapBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // IDs here come from three R classes: this app's R, com.welretec.recyclecustomer.R and
            // com.torbebex.common.R. Each view is found only if the layout uses the ID from the class
            // named on its line. Moving an ID between modules means updating the matching line
            // here.
            id = com.welretec.recyclecustomer.R.id.btn_navi;
            // Lookups run in the constructor's parameter order, and each failure exits the block
            // at once. If btn_navi is missing, id is that ID and nothing after it is checked, so
            // only one missing view is reported per call.
            TextView btnNavi = rootView.findViewById(id);
            if (btnNavi == null) {
                break missingId;
            }

            id = R.id.cl_category;
            ConstraintLayout clCategory = rootView.findViewById(id);
            if (clCategory == null) {
                break missingId;
            }

            id = com.welretec.recyclecustomer.R.id.cl_navi;
            ConstraintLayout clNavi = rootView.findViewById(id);
            if (clNavi == null) {
                break missingId;
            }

            id = R.id.iv_address;
            ImageView ivAddress = rootView.findViewById(id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.iv_name;
            ImageView ivName = rootView.findViewById(id);
            if (ivName == null) {
                break missingId;
            }

            id = R.id.iv_time;
            ImageView ivTime = rootView.findViewById(id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.ll_distance;
            LinearLayout llDistance = rootView.findViewById(id);
            if (llDistance == null) {
                break missingId;
            }

            id = com.welretec.recyclecustomer.R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = com.welretec.recyclecustomer.R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            // The assignment casts to CommonRecylerView, so a different view type under this ID
            // throws ClassCastException instead of taking the missingId path.
            id = com.welretec.recyclecustomer.R.id.rv_able_category;
            CommonRecylerView rvAbleCategory = rootView.findViewById(id);
            if (rvAbleCategory == null) {
                break missingId;
            }

            id = com.welretec.recyclecustomer.R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = com.welretec.recyclecustomer.R.id.tv_distance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_distance0;
            TextView tvDistance0 = rootView.findViewById(id);
            if (tvDistance0 == null) {
                break missingId;
            }

            id = com.welretec.recyclecustomer.R.id.tv_distance_unit;
            TextView tvDistanceUnit = rootView.findViewById(id);
            if (tvDistanceUnit == null) {
                break missingId;
            }

            id = com.welretec.recyclecustomer.R.id.tv_more_price;
            TextView tvMorePrice = rootView.findViewById(id);
            if (tvMorePrice == null) {
                break missingId;
            }

            // tv_name and tv_time are the only lookups that use com.torbebex.common.R.
            id = com.torbebex.common.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.welretec.recyclecustomer.R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = com.torbebex.common.R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last lookup; getting past it means all twenty views were found.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast, and the arguments must follow the
            // constructor's parameter order.
            return new FragmentNearbyMachineMapBinding((RelativeLayout) rootView, btnNavi,
                    clCategory, clNavi, ivAddress, ivName, ivTime, llDistance, mapView, rlBottom,
                    rvAbleCategory, tvAddress, tvDistance, tvDistance0, tvDistanceUnit, tvMorePrice,
                    tvName, tvTag, tvTime, tvTitle, viewLine);
        }
        // id holds whichever lookup failed. For example, if every view up to tv_distance0 is found
        // and tv_distance_unit is not, the message names the com.welretec.recyclecustomer.R ID
        // tv_distance_unit in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
