/*
 * Binds the choose-upload-type layout, a LinearLayout with cancel, picture and video text views,
 * so callers can attach click handlers without searching the tree. Callers either inflate it from
 * R.layout.fragment_choose_upload_type or pass an existing tree to bind. Both paths end in bind's
 * ordered id checks, which either return a binding whose fields are all non-null or throw.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentChooseUploadTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView uploadPicTv;

  @NonNull
  public final TextView uploadVideoTv;

  /**
   * Private: values reach it only through bind, after each lookup has succeeded.
   */
  private FragmentChooseUploadTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView uploadPicTv, @NonNull TextView uploadVideoTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.uploadPicTv = uploadPicTv;
    this.uploadVideoTv = uploadVideoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseUploadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.fragment_choose_upload_type, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_choose_upload_type, parent, false);
    }

    // parent is used for attaching only when this flag is set, and must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseUploadTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If upload_pic_tv is absent, the break leaves id at R.id.upload_pic_tv and the exception
    // names that resource; upload_video_tv is then not checked.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.upload_pic_tv;
      TextView uploadPicTv = rootView.findViewById(id);
      if (uploadPicTv == null) {
        break missingId;
      }

      id = R.id.upload_video_tv;
      TextView uploadVideoTv = rootView.findViewById(id);
      if (uploadVideoTv == null) {
        break missingId;
      }

      return new FragmentChooseUploadTypeBinding((LinearLayout) rootView, cancelTv, uploadPicTv,
          uploadVideoTv);
    }
    // Looks up the failing id's resource name, used only to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
