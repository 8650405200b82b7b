/*
 * Binds the item_home_normal_article layout, a RelativeLayout root with a content TextView, a
 * RoundImageView picture and a title TextView. inflate produces the layout and hands its root to
 * bind, which finds the three children in order and constructs the binding only when all were
 * found. Otherwise bind throws a NullPointerException naming the first missing id. getRoot and the
 * public root field return the same RelativeLayout.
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

import com.torbebex.common.glide.imageloader.RoundImageView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemHomeNormalArticleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView normalArticleContentTv;

    @NonNull
    public final RoundImageView normalArticlePicIv;

    @NonNull
    public final TextView normalArticleTitleTv;

    @NonNull
    public final RelativeLayout root;

    /**
     * Private; instances come from bind, which checks each child before calling this and passes
     * the same view as rootView and root.
     */
    private ItemHomeNormalArticleBinding(@NonNull RelativeLayout rootView,
                                         @NonNull TextView normalArticleContentTv,
                                         @NonNull RoundImageView normalArticlePicIv,
                                         @NonNull TextView normalArticleTitleTv,
                                         @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.normalArticleContentTv = normalArticleContentTv;
        this.normalArticlePicIv = normalArticlePicIv;
        this.normalArticleTitleTv = normalArticleTitleTv;
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeNormalArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static ItemHomeNormalArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is false in both branches, so the value is the layout root rather than parent;
        // for any non-null inflater the instanceof test holds and XMLParseInstrumentation.inflate
        // does the inflation.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_home_normal_article, parent, false) : inflater.inflate(R.layout.item_home_normal_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeNormalArticleBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that after a break it identifies the missing view.
        int id;
        missingId:
        {
            // Order matters for reporting: if both normal_article_content_tv and
            // normal_article_title_tv are absent, the message names normal_article_content_tv.
            id = R.id.normal_article_content_tv;
            TextView normalArticleContentTv = rootView.findViewById(id);
            if (normalArticleContentTv == null) {
                break missingId;
            }

            id = R.id.normal_article_pic_iv;
            RoundImageView normalArticlePicIv = rootView.findViewById(id);
            if (normalArticlePicIv == null) {
                break missingId;
            }

            id = R.id.normal_article_title_tv;
            TextView normalArticleTitleTv = rootView.findViewById(id);
            if (normalArticleTitleTv == null) {
                break missingId;
            }

            // Cast only after all lookups succeed; a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout root = (RelativeLayout) rootView;

            return new ItemHomeNormalArticleBinding((RelativeLayout) rootView,
                    normalArticleContentTv, normalArticlePicIv, normalArticleTitleTv, root);
        }
        // Turns the id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
