/*
 * Inflates R.layout.fragment_nearby_machine_list and binds its root RelativeLayout, a
 * RefreshLayout and a CommonRecylerView. Either inflate overload hands the root to bind. bind
 * looks the two views up by ID in order, and either returns a binding holding all three or throws
 * a NullPointerException naming the first ID it could not find.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentNearbyMachineListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RefreshLayout layoutRefresh;

    @NonNull
    public final CommonRecylerView rvContent;

    private FragmentNearbyMachineListBinding(@NonNull RelativeLayout rootView,
                                             @NonNull RefreshLayout layoutRefresh,
                                             @NonNull CommonRecylerView rvContent) {
        this.rootView = rootView;
        this.layoutRefresh = layoutRefresh;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearbyMachineListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached; use the three-argument form to have it added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearbyMachineListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = XMLParseInstrumentation.inflate(inflater,R.layout.fragment_nearby_machine_list, parent, false);
        // addView is called on parent here, so passing attachToParent true needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearbyMachineListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_refresh;
            // findViewById casts to the variable's type, so a view with this ID that is not a
            // RefreshLayout throws ClassCastException rather than taking the missingId path.
            RefreshLayout layoutRefresh = rootView.findViewById(id);
            if (layoutRefresh == null) {
                break missingId;
            }

            // This ID comes from com.solriren.thridlogin.R. The list is found only if the
            // layout's view carries that same ID.
            id = com.solriren.thridlogin.R.id.rv_content;
            CommonRecylerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            // Both lookups succeeded at this point. The root must be a RelativeLayout or this cast
            // throws.
            return new FragmentNearbyMachineListBinding((RelativeLayout) rootView, layoutRefresh,
                    rvContent);
        }
        // If rv_content is the missing view, id holds the ID from the other R class, and its
        // resource name is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
