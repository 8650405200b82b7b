/*
 * Binds the item_home_active_article layout, whose root is a ShadowView, to an image view, a title
 * text view and a LinearLayout. inflate produces the layout and passes the root to bind, which
 * looks up the three children in order and throws a NullPointerException naming the first id that
 * finds nothing. The root is exposed twice, through getRoot and through the public root field, and
 * both refer to the same object.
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

import com.kokuma.commenlib.view.ShadowView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemHomeActiveArticleBinding implements ViewBinding {
    @NonNull
    private final ShadowView rootView;

    @NonNull
    public final ImageView activeArticlePicIv;

    @NonNull
    public final TextView activeArticleTitleTv;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ShadowView root;

    /**
     * bind passes the same view as rootView and root.
     */
    private ItemHomeActiveArticleBinding(@NonNull ShadowView rootView,
                                         @NonNull ImageView activeArticlePicIv, @NonNull TextView activeArticleTitleTv,
                                         @NonNull LinearLayout llContent, @NonNull ShadowView root) {
        this.rootView = rootView;
        this.activeArticlePicIv = activeArticlePicIv;
        this.activeArticleTitleTv = activeArticleTitleTv;
        this.llContent = llContent;
        this.root = root;
    }

    @Override
    @NonNull
    public ShadowView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeActiveArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, as addView is called on it.
     */
    @NonNull
    public static ItemHomeActiveArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root; the instanceof
        // test holds for any non-null inflater, so XMLParseInstrumentation.inflate performs it.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_home_active_article, parent, false) : inflater.inflate(R.layout.item_home_active_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If attachToParent was true the root is already in parent when bind runs, so a missing
        // child throws after the view was added.
        return bind(root);
    }

    @NonNull
    public static ItemHomeActiveArticleBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the failure path after the block can name it.
        int id;
        missingId:
        {
            id = R.id.active_article_pic_iv;
            ImageView activeArticlePicIv = rootView.findViewById(id);
            if (activeArticlePicIv == null) {
                break missingId;
            }

            id = R.id.active_article_title_tv;
            TextView activeArticleTitleTv = rootView.findViewById(id);
            if (activeArticleTitleTv == null) {
                break missingId;
            }

            // ll_content is resolved through com.welretec.recyclecustomer.R, unlike the other two
            // ids.
            id = com.welretec.recyclecustomer.R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // The root needs no lookup; this cast throws ClassCastException if the inflated root
            // is not a ShadowView, and runs only after the three children were found.
            ShadowView root = (ShadowView) rootView;

            return new ItemHomeActiveArticleBinding((ShadowView) rootView, activeArticlePicIv,
                    activeArticleTitleTv, llContent, root);
        }
        // Reached only through a break, so id is the first lookup that returned null, e.g.
        // active_article_title_tv when the picture view exists but the title does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
