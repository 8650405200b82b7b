/*
 * Holds typed references to the views of the activity_user_info layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor, so an
 * instance exists only when every view was found. The ids come from more than one R class, and
 * each must resolve to a view inside the inflated tree. Callers reach the root through getRoot and
 * the children through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.glide.imageloader.base.SimpleImageView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * A view binding for cn.velvolin.worldbankrecycle.customer.R.layout.activity_user_info
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Same object as the root that bind casts; it is exposed only through getRoot, so getRoot
   * returns the layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAvator;

  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clID;

  @NonNull
  public final ConstraintLayout clNickName;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ConstraintLayout clStatue;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView ivAuthName;

  /**
   * Must be a SimpleImageView; bind assigns the iv_avatar lookup to this type, so a view of
   * another class at that id throws ClassCastException.
   */
  @NonNull
  public final SimpleImageView ivAvatar;

  /**
   * Set from the same cast of the root view as rootView, so it is the identical LinearLayout, not
   * a child found by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull marks on the fields.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAvator,
      @NonNull ConstraintLayout clBirthday, @NonNull ConstraintLayout clID,
      @NonNull ConstraintLayout clNickName, @NonNull ConstraintLayout clSex,
      @NonNull ConstraintLayout clStatue, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv22, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView ivAuthName, @NonNull SimpleImageView ivAvatar,
      @NonNull LinearLayout root, @NonNull TextView tvBirthday, @NonNull TextView tvID,
      @NonNull TextView tvNickName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.clAvator = clAvator;
    this.clBirthday = clBirthday;
    this.clID = clID;
    this.clNickName = clNickName;
    this.clSex = clSex;
    this.clStatue = clStatue;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv22 = iv22;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ivAuthName = ivAuthName;
    this.ivAvatar = ivAvatar;
    this.root = root;
    this.tvBirthday = tvBirthday;
    this.tvID = tvID;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, never a child view.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parameter is already typed LayoutInflater, so for any non-null inflater this test is
    // false and the else branch runs.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_user_info, parent, false);
    } else {
      // Inflation goes through XMLParseInstrumentation.inflate with attach always false;
      // attaching, if asked for, happens separately below.
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_user_info,
          parent, false);
    }
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    // Attaching here rather than through the inflate flag keeps root as the layout's own root
    // view, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown while
    // the view is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named.
    int id;
    // Each failed lookup breaks out of this block to the code after it, which skips construction.
    // Lookups run in field order, so only the first missing id is reported. For example, if
    // clAvator is found but clBirthday is not, id holds the clBirthday id at the break.
    missingId: {
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment.
      id = com.welretec.recyclecustomer.R.id.clAvator;
      ConstraintLayout clAvator = rootView.findViewById(id);
      if (clAvator == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.clBirthday;
      ConstraintLayout clBirthday = rootView.findViewById(id);
      if (clBirthday == null) {
        break missingId;
      }

      // This id comes from the imported R class, while most of the others come from
      // com.welretec.recyclecustomer.R; each must name a view inside this layout.
      id = R.id.clID;
      ConstraintLayout clID = rootView.findViewById(id);
      if (clID == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.clNickName;
      ConstraintLayout clNickName = rootView.findViewById(id);
      if (clNickName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.clSex;
      ConstraintLayout clSex = rootView.findViewById(id);
      if (clSex == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.cl_statue;
      ConstraintLayout clStatue = rootView.findViewById(id);
      if (clStatue == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_22;
      ImageView iv22 = rootView.findViewById(id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ImageView iv8 = rootView.findViewById(id);
      if (iv8 == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_auth_name;
      ImageView ivAuthName = rootView.findViewById(id);
      if (ivAuthName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.iv_avatar;
      SimpleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so id is left unchanged, and a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = com.welretec.recyclecustomer.R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_ID;
      TextView tvID = rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the private rootView
      // field.
      return new ActivityUserInfoBinding((LinearLayout) rootView, clAvator, clBirthday, clID,
          clNickName, clSex, clStatue, iv1, iv2, iv22, iv6, iv7, iv8, ivAuthName, ivAvatar, root,
          tvBirthday, tvID, tvNickName, tvSex);
    }
    // getResourceName turns the last id into its full name, of the form package:type/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than returned as null,
    // so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
