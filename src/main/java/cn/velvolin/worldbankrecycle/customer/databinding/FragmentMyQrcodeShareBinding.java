/*
 * Inflates R.layout.fragment_my_qrcode_share and exposes its root plus one image view and three
 * text views as final fields. Both inflate overloads hand the inflated root to bind. bind finds
 * each view by ID under the root and builds the binding only when every lookup succeeds. A failed
 * lookup stops the search at once and throws a NullPointerException naming that view's resource.
 * The binding keeps no state beyond these references, which stay fixed for its whole life.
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

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentMyQrcodeShareBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. bind casts the inflated root to ConstraintLayout,
     * so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView qrcodeInviteCircleTv;

    @NonNull
    public final TextView qrcodeInviteWechatTv;

    @NonNull
    public final TextView titleTv;

    private FragmentMyQrcodeShareBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView closeIv,
                                         @NonNull TextView qrcodeInviteCircleTv,
                                         @NonNull TextView qrcodeInviteWechatTv,
                                         @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.qrcodeInviteCircleTv = qrcodeInviteCircleTv;
        this.qrcodeInviteWechatTv = qrcodeInviteWechatTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyQrcodeShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root is not added to any view group, and the
        // caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyQrcodeShareBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = XMLParseInstrumentation.inflate(inflater,R.layout.fragment_my_qrcode_share, parent, false);
        // The layout is inflated with attach set to false and added here instead, so
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyQrcodeShareBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.close_iv;
            // Lookups stop at the first missing view, so later views are not checked and only one
            // missing ID is reported per call.
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.qrcode_invite_circle_tv;
            TextView qrcodeInviteCircleTv = rootView.findViewById(id);
            if (qrcodeInviteCircleTv == null) {
                break missingId;
            }

            id = R.id.qrcode_invite_wechat_tv;
            TextView qrcodeInviteWechatTv = rootView.findViewById(id);
            if (qrcodeInviteWechatTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view. This cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentMyQrcodeShareBinding((ConstraintLayout) rootView, closeIv,
                    qrcodeInviteCircleTv, qrcodeInviteWechatTv, titleTv);
        }
        // id still holds the ID of the lookup that failed. If close_iv is found but
        // qrcode_invite_circle_tv is not, the message ends with that ID's full resource name in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
