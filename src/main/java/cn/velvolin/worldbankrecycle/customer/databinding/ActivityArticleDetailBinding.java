/*
 * Gives typed, non-null references to the views of the article detail layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up the seven child views by id in
 * field order. If any view is absent, bind throws a NullPointerException naming the first missing
 * id, so a returned instance always has every field set.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.torbebex.common.widgets.MdmTextView;
import com.torbebex.common.widgets.RefreshLayout;
import com.torbebex.common.widgets.TopTitleView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleImageView ivAvatar;

  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final TopTitleView topView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MdmTextView tvTitleArticle;

  @NonNull
  public final WebView webHtml;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleImageView ivAvatar, @NonNull RefreshLayout layoutRefresh,
      @NonNull TopTitleView topView, @NonNull TextView tvAuthor, @NonNull TextView tvTime,
      @NonNull MdmTextView tvTitleArticle, @NonNull WebView webHtml) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutRefresh = layoutRefresh;
    this.topView = topView;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
    this.tvTitleArticle = tvTitleArticle;
    this.webHtml = webHtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no parent LayoutParams, so its own layout_*
    // attributes are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given attachToRoot false. With true it would return the parent rather
    // than the layout root, and bind needs the root itself.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_article_detail, parent, false) : inflater.inflate(R.layout.activity_article_detail, parent, false);
    // Attaching is done here by hand instead. When attachToParent is true, parent must be non-null
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id names exactly the missing
    // view. For example, if iv_avatar is found but layout_refresh is not, the message names
    // layout_refresh.
    missingId: {
      id = com.welretec.recyclecustomer.R.id.iv_avatar;
      SimpleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.top_view;
      TopTitleView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_title_article;
      MdmTextView tvTitleArticle = rootView.findViewById(id);
      if (tvTitleArticle == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.web_html;
      WebView webHtml = rootView.findViewById(id);
      if (webHtml == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, ivAvatar, layoutRefresh,
          topView, tvAuthor, tvTime, tvTitleArticle, webHtml);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
