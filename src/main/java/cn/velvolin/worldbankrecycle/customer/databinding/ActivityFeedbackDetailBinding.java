/*
 * Binds the views of the activity_feedback_detail layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind, and bind can also be called on a tree that is already inflated. bind looks up
 * twenty-one required views by id in a fixed order and only then builds the holder around the
 * ScrollView root. If any lookup fails, construction stops at the first missing view and a
 * NullPointerException names its resource.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it is given, so the layout's top element must be
   * a ScrollView or the cast in bind fails.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and non-null once constructed, because bind reaches the
   * constructor only after each lookup succeeded. The fields are views inside the root's own
   * hierarchy, since findViewById searches the root and its descendants.
   */
  @NonNull
  public final ImageView feedbackDetailBackIv;

  @NonNull
  public final TextView feedbackDispatchResultTv;

  @NonNull
  public final LinearLayout feedbackDispatchResultView;

  @NonNull
  public final TextView feedbackMachineAddressTv;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View feedbackMachineDivider;

  @NonNull
  public final TextView feedbackMachineLocationTv;

  @NonNull
  public final LinearLayout feedbackMachineView;

  @NonNull
  public final ImageView feedbackPhotoImage1;

  /**
   * Looked up separately from feedbackPhotoImage1 under its own id; both must be present or bind
   * throws.
   */
  @NonNull
  public final FrameLayout feedbackPhotoImage1View;

  @NonNull
  public final ImageView feedbackPhotoImage2;

  @NonNull
  public final ImageView feedbackPhotoImage3;

  @NonNull
  public final ImageView feedbackPhotoImageMoreIv;

  @NonNull
  public final ImageView feedbackPhotoVideo;

  @NonNull
  public final TextView feedbackQuestionDescriptionTv;

  @NonNull
  public final TextView feedbackQuestionSubtypeTv;

  @NonNull
  public final TextView feedbackQuestionTypeTv;

  @NonNull
  public final TextView feedbackStatusTv;

  @NonNull
  public final TextView feedbackSubmitManTv;

  @NonNull
  public final TextView feedbackSubmitTimeTv;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so bind is the only way to create an instance, and it passes arguments only after
   * checking each for null.
   */
  private ActivityFeedbackDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageView feedbackDetailBackIv, @NonNull TextView feedbackDispatchResultTv,
      @NonNull LinearLayout feedbackDispatchResultView, @NonNull TextView feedbackMachineAddressTv,
      @NonNull View feedbackMachineDivider, @NonNull TextView feedbackMachineLocationTv,
      @NonNull LinearLayout feedbackMachineView, @NonNull ImageView feedbackPhotoImage1,
      @NonNull FrameLayout feedbackPhotoImage1View, @NonNull ImageView feedbackPhotoImage2,
      @NonNull ImageView feedbackPhotoImage3, @NonNull ImageView feedbackPhotoImageMoreIv,
      @NonNull ImageView feedbackPhotoVideo, @NonNull TextView feedbackQuestionDescriptionTv,
      @NonNull TextView feedbackQuestionSubtypeTv, @NonNull TextView feedbackQuestionTypeTv,
      @NonNull TextView feedbackStatusTv, @NonNull TextView feedbackSubmitManTv,
      @NonNull TextView feedbackSubmitTimeTv, @NonNull LinearLayout llPic,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.feedbackDetailBackIv = feedbackDetailBackIv;
    this.feedbackDispatchResultTv = feedbackDispatchResultTv;
    this.feedbackDispatchResultView = feedbackDispatchResultView;
    this.feedbackMachineAddressTv = feedbackMachineAddressTv;
    this.feedbackMachineDivider = feedbackMachineDivider;
    this.feedbackMachineLocationTv = feedbackMachineLocationTv;
    this.feedbackMachineView = feedbackMachineView;
    this.feedbackPhotoImage1 = feedbackPhotoImage1;
    this.feedbackPhotoImage1View = feedbackPhotoImage1View;
    this.feedbackPhotoImage2 = feedbackPhotoImage2;
    this.feedbackPhotoImage3 = feedbackPhotoImage3;
    this.feedbackPhotoImageMoreIv = feedbackPhotoImageMoreIv;
    this.feedbackPhotoVideo = feedbackPhotoVideo;
    this.feedbackQuestionDescriptionTv = feedbackQuestionDescriptionTv;
    this.feedbackQuestionSubtypeTv = feedbackQuestionSubtypeTv;
    this.feedbackQuestionTypeTv = feedbackQuestionTypeTv;
    this.feedbackStatusTv = feedbackStatusTv;
    this.feedbackSubmitManTv = feedbackSubmitManTv;
    this.feedbackSubmitTimeTv = feedbackSubmitTimeTv;
    this.llPic = llPic;
    this.titleLayout = titleLayout;
  }

  /**
   * Declared with the narrower ScrollView return type, so callers need no cast to use scroll
   * methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a window or
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever attachToParent says. With true, LayoutInflater
    // returns the parent rather than the layout's root, and bind would then search and cast the
    // wrong view. For a non-null inflater the instanceof test holds, so the call goes through
    // XMLParseInstrumentation.inflate with the same layout, parent and flag.
    View root = !(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.activity_feedback_detail, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_feedback_detail,(ViewGroup)parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView. If a view is missing, the root is already attached to the
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first failure. If feedback_photo_image2 is
   * absent but every later id exists, id still holds R.id.feedback_photo_image2, the nine later
   * lookups never run, and that name goes into the exception.
   */
  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A full pass returns from inside the block, so the statements after it run only when some
    // view was missing.
    missingId: {
      id = R.id.feedback_detail_back_iv;
      // findViewById is generic, so a view found under this id but of another class fails with a
      // ClassCastException at this assignment rather than returning null.
      ImageView feedbackDetailBackIv = rootView.findViewById(id);
      if (feedbackDetailBackIv == null) {
        break missingId;
      }

      id = R.id.feedback_dispatch_result_tv;
      TextView feedbackDispatchResultTv = rootView.findViewById(id);
      if (feedbackDispatchResultTv == null) {
        break missingId;
      }

      id = R.id.feedback_dispatch_result_view;
      LinearLayout feedbackDispatchResultView = rootView.findViewById(id);
      if (feedbackDispatchResultView == null) {
        break missingId;
      }

      id = R.id.feedback_machine_address_tv;
      TextView feedbackMachineAddressTv = rootView.findViewById(id);
      if (feedbackMachineAddressTv == null) {
        break missingId;
      }

      id = R.id.feedback_machine_divider;
      View feedbackMachineDivider = rootView.findViewById(id);
      if (feedbackMachineDivider == null) {
        break missingId;
      }

      id = R.id.feedback_machine_location_tv;
      TextView feedbackMachineLocationTv = rootView.findViewById(id);
      if (feedbackMachineLocationTv == null) {
        break missingId;
      }

      id = R.id.feedback_machine_view;
      LinearLayout feedbackMachineView = rootView.findViewById(id);
      if (feedbackMachineView == null) {
        break missingId;
      }

      id = R.id.feedback_photo_image1;
      ImageView feedbackPhotoImage1 = rootView.findViewById(id);
      if (feedbackPhotoImage1 == null) {
        break missingId;
      }

      id = R.id.feedback_photo_image1_view;
      FrameLayout feedbackPhotoImage1View = rootView.findViewById(id);
      if (feedbackPhotoImage1View == null) {
        break missingId;
      }

      id = R.id.feedback_photo_image2;
      ImageView feedbackPhotoImage2 = rootView.findViewById(id);
      if (feedbackPhotoImage2 == null) {
        break missingId;
      }

      id = R.id.feedback_photo_image3;
      ImageView feedbackPhotoImage3 = rootView.findViewById(id);
      if (feedbackPhotoImage3 == null) {
        break missingId;
      }

      id = R.id.feedback_photo_image_more_iv;
      ImageView feedbackPhotoImageMoreIv = rootView.findViewById(id);
      if (feedbackPhotoImageMoreIv == null) {
        break missingId;
      }

      id = R.id.feedback_photo_video;
      ImageView feedbackPhotoVideo = rootView.findViewById(id);
      if (feedbackPhotoVideo == null) {
        break missingId;
      }

      id = R.id.feedback_question_description_tv;
      TextView feedbackQuestionDescriptionTv = rootView.findViewById(id);
      if (feedbackQuestionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.feedback_question_subtype_tv;
      TextView feedbackQuestionSubtypeTv = rootView.findViewById(id);
      if (feedbackQuestionSubtypeTv == null) {
        break missingId;
      }

      id = R.id.feedback_question_type_tv;
      TextView feedbackQuestionTypeTv = rootView.findViewById(id);
      if (feedbackQuestionTypeTv == null) {
        break missingId;
      }

      id = R.id.feedback_status_tv;
      TextView feedbackStatusTv = rootView.findViewById(id);
      if (feedbackStatusTv == null) {
        break missingId;
      }

      id = R.id.feedback_submit_man_tv;
      TextView feedbackSubmitManTv = rootView.findViewById(id);
      if (feedbackSubmitManTv == null) {
        break missingId;
      }

      id = R.id.feedback_submit_time_tv;
      TextView feedbackSubmitTimeTv = rootView.findViewById(id);
      if (feedbackSubmitTimeTv == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Only runs once all twenty-one lookups have succeeded. The ScrollView cast can still throw
      // a ClassCastException if the given root is some other type.
      return new ActivityFeedbackDetailBinding((ScrollView) rootView, feedbackDetailBackIv,
          feedbackDispatchResultTv, feedbackDispatchResultView, feedbackMachineAddressTv,
          feedbackMachineDivider, feedbackMachineLocationTv, feedbackMachineView,
          feedbackPhotoImage1, feedbackPhotoImage1View, feedbackPhotoImage2, feedbackPhotoImage3,
          feedbackPhotoImageMoreIv, feedbackPhotoVideo, feedbackQuestionDescriptionTv,
          feedbackQuestionSubtypeTv, feedbackQuestionTypeTv, feedbackStatusTv, feedbackSubmitManTv,
          feedbackSubmitTimeTv, llPic, titleLayout);
    }
    // Resources.getResourceName gives the full package:type/entry name, so the message shows which
    // resource package the missing id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
