/*
 * Binds the item_feedback_upload_image layout, a FrameLayout root with three ImageViews, into
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each image view in order, throws with the first missing id's resource name, and casts the root
 * only after all three are found.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemFeedbackUploadImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView uploadImageCloseIv;

  @NonNull
  public final ImageView uploadImagePicIv;

  @NonNull
  public final ImageView uploadVideoPlayIv;

  private ItemFeedbackUploadImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView uploadImageCloseIv, @NonNull ImageView uploadImagePicIv,
      @NonNull ImageView uploadVideoPlayIv) {
    this.rootView = rootView;
    this.uploadImageCloseIv = uploadImageCloseIv;
    this.uploadImagePicIv = uploadImagePicIv;
    this.uploadVideoPlayIv = uploadVideoPlayIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The declared type makes the instanceof test true for any non-null inflater, so inflation
    // goes through XMLParseInstrumentation.inflate; attach is always false here.
    View root=!(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.item_feedback_upload_image, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_feedback_upload_image, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackUploadImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The close image is checked first, then the picture, then the play image; only the first
      // missing one reaches the message.
      ImageView uploadImageCloseIv = rootView.findViewById(R.id.upload_image_close_iv);
      if (uploadImageCloseIv == null) {
        id = R.id.upload_image_close_iv;
        break missingId;
      }

      ImageView uploadImagePicIv = rootView.findViewById(R.id.upload_image_pic_iv);
      if (uploadImagePicIv == null) {
        id = R.id.upload_image_pic_iv;
        break missingId;
      }

      ImageView uploadVideoPlayIv = rootView.findViewById(R.id.upload_video_play_iv);
      if (uploadVideoPlayIv == null) {
        id = R.id.upload_video_play_iv;
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a wrong root type fails with
      // ClassCastException only after all three views are found.
      return new ItemFeedbackUploadImageBinding((FrameLayout) rootView, uploadImageCloseIv,
          uploadImagePicIv, uploadVideoPlayIv);
    }
    // Example: close and picture found, play missing: id holds R.id.upload_video_play_iv and
    // getResourceName gives a name of the form package:id/upload_video_play_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
