/*
 * Holds typed references to the views of the activity_old_post_order_detail layout that bind looks
 * up, so callers reach them without their own lookups. Callers get an instance from inflate, which
 * builds the layout and then calls bind, or by calling bind on a view that was inflated elsewhere.
 * bind finds all twenty-eight ids under the root and passes them, with the root, to the private
 * constructor, which stores them in final fields that are never reassigned. If any lookup fails,
 * no instance is made and a NullPointerException names the first id that was not found.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityOldPostOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot. bind fills it by casting the
   * view it receives to ConstraintLayout, and that cast runs only after every lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final ImageView Arrows;

  @NonNull
  public final ImageView Arrows2;

  @NonNull
  public final ImageView Back;

  /**
   * This is a ConstraintLayout helper, not an ordinary widget, yet it is found by id and stored
   * like every other view here.
   */
  @NonNull
  public final Layer ContactLayer;

  @NonNull
  public final TextView ContactText;

  @NonNull
  public final View HorizontalView1;

  @NonNull
  public final View HorizontalView2;

  @NonNull
  public final View HorizontalView3;

  @NonNull
  public final View HorizontalView4;

  @NonNull
  public final CommonRecylerView List;

  @NonNull
  public final LinearLayout LocationAddress;

  @NonNull
  public final ImageView LocationImage;

  @NonNull
  public final TextView Number;

  @NonNull
  public final TextView NumberText;

  @NonNull
  public final TextView Rejection;

  /**
   * This is a ConstraintLayout Group, whose visibility is applied to each view it references, so
   * changing it shows or hides several views at once.
   */
  @NonNull
  public final Group RejectionGroup;

  @NonNull
  public final TextView RejectionText;

  @NonNull
  public final TextView State;

  @NonNull
  public final TextView StateText;

  @NonNull
  public final View StateView;

  @NonNull
  public final TextView Time;

  @NonNull
  public final TextView TimeText;

  @NonNull
  public final TextView Title;

  @NonNull
  public final TextView Total;

  @NonNull
  public final TextView TotalText;

  @NonNull
  public final TextView WayText;

  @NonNull
  public final TextView WorkingTime;

  /**
   * Only bind calls this, and only after every argument has been found, so no field is ever null.
   * Many parameters share a type, such as the TextViews and the plain Views, so swapping two of
   * them in bind's call would still compile but would put views in the wrong fields.
   */
  private ActivityOldPostOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Address, @NonNull ImageView Arrows, @NonNull ImageView Arrows2,
      @NonNull ImageView Back, @NonNull Layer ContactLayer, @NonNull TextView ContactText,
      @NonNull View HorizontalView1, @NonNull View HorizontalView2, @NonNull View HorizontalView3,
      @NonNull View HorizontalView4, @NonNull CommonRecylerView List,
      @NonNull LinearLayout LocationAddress, @NonNull ImageView LocationImage,
      @NonNull TextView Number, @NonNull TextView NumberText, @NonNull TextView Rejection,
      @NonNull Group RejectionGroup, @NonNull TextView RejectionText, @NonNull TextView State,
      @NonNull TextView StateText, @NonNull View StateView, @NonNull TextView Time,
      @NonNull TextView TimeText, @NonNull TextView Title, @NonNull TextView Total,
      @NonNull TextView TotalText, @NonNull TextView WayText, @NonNull TextView WorkingTime) {
    this.rootView = rootView;
    this.Address = Address;
    this.Arrows = Arrows;
    this.Arrows2 = Arrows2;
    this.Back = Back;
    this.ContactLayer = ContactLayer;
    this.ContactText = ContactText;
    this.HorizontalView1 = HorizontalView1;
    this.HorizontalView2 = HorizontalView2;
    this.HorizontalView3 = HorizontalView3;
    this.HorizontalView4 = HorizontalView4;
    this.List = List;
    this.LocationAddress = LocationAddress;
    this.LocationImage = LocationImage;
    this.Number = Number;
    this.NumberText = NumberText;
    this.Rejection = Rejection;
    this.RejectionGroup = RejectionGroup;
    this.RejectionText = RejectionText;
    this.State = State;
    this.StateText = StateText;
    this.StateView = StateView;
    this.Time = Time;
    this.TimeText = TimeText;
    this.Title = Title;
    this.Total = Total;
    this.TotalText = TotalText;
    this.WayText = WayText;
    this.WorkingTime = WorkingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind was given, cast to ConstraintLayout. Every field refers to a view
    // under it, so this is the view that must be shown or attached for the fields to be on screen.
    return rootView;
  }

  @NonNull
  public static ActivityOldPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which leaves the caller to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldPostOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root is added to parent at most once, in
    // the next step. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_old_post_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs every lookup on the new root, so a layout that lacks any of the required ids fails
    // here with bind's NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityOldPostOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was not found. For example, if Address and Arrows are found but Arrows2 is not, the block
    // ends with id equal to R.id.Arrows2 and the remaining twenty-five lookups never run.
    missingId: {
      id = R.id.Address;
      TextView Address = rootView.findViewById(id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.Arrows;
      ImageView Arrows = rootView.findViewById(id);
      if (Arrows == null) {
        break missingId;
      }

      id = R.id.Arrows2;
      ImageView Arrows2 = rootView.findViewById(id);
      if (Arrows2 == null) {
        break missingId;
      }

      id = R.id.Back;
      ImageView Back = rootView.findViewById(id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.ContactLayer;
      Layer ContactLayer = rootView.findViewById(id);
      if (ContactLayer == null) {
        break missingId;
      }

      id = R.id.ContactText;
      TextView ContactText = rootView.findViewById(id);
      if (ContactText == null) {
        break missingId;
      }

      id = R.id.HorizontalView1;
      View HorizontalView1 = rootView.findViewById(id);
      if (HorizontalView1 == null) {
        break missingId;
      }

      id = R.id.HorizontalView2;
      View HorizontalView2 = rootView.findViewById(id);
      if (HorizontalView2 == null) {
        break missingId;
      }

      id = R.id.HorizontalView3;
      View HorizontalView3 = rootView.findViewById(id);
      if (HorizontalView3 == null) {
        break missingId;
      }

      id = R.id.HorizontalView4;
      View HorizontalView4 = rootView.findViewById(id);
      if (HorizontalView4 == null) {
        break missingId;
      }

      id = R.id.List;
      CommonRecylerView List = rootView.findViewById(id);
      if (List == null) {
        break missingId;
      }

      id = R.id.LocationAddress;
      LinearLayout LocationAddress = rootView.findViewById(id);
      if (LocationAddress == null) {
        break missingId;
      }

      id = R.id.LocationImage;
      ImageView LocationImage = rootView.findViewById(id);
      if (LocationImage == null) {
        break missingId;
      }

      id = R.id.Number;
      TextView Number = rootView.findViewById(id);
      if (Number == null) {
        break missingId;
      }

      id = R.id.NumberText;
      TextView NumberText = rootView.findViewById(id);
      if (NumberText == null) {
        break missingId;
      }

      id = R.id.Rejection;
      TextView Rejection = rootView.findViewById(id);
      if (Rejection == null) {
        break missingId;
      }

      id = R.id.RejectionGroup;
      Group RejectionGroup = rootView.findViewById(id);
      if (RejectionGroup == null) {
        break missingId;
      }

      id = R.id.RejectionText;
      TextView RejectionText = rootView.findViewById(id);
      if (RejectionText == null) {
        break missingId;
      }

      id = R.id.State;
      TextView State = rootView.findViewById(id);
      if (State == null) {
        break missingId;
      }

      id = R.id.StateText;
      TextView StateText = rootView.findViewById(id);
      if (StateText == null) {
        break missingId;
      }

      id = R.id.StateView;
      View StateView = rootView.findViewById(id);
      if (StateView == null) {
        break missingId;
      }

      id = R.id.Time;
      TextView Time = rootView.findViewById(id);
      if (Time == null) {
        break missingId;
      }

      id = R.id.TimeText;
      TextView TimeText = rootView.findViewById(id);
      if (TimeText == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.Total;
      TextView Total = rootView.findViewById(id);
      if (Total == null) {
        break missingId;
      }

      id = R.id.TotalText;
      TextView TotalText = rootView.findViewById(id);
      if (TotalText == null) {
        break missingId;
      }

      id = R.id.WayText;
      TextView WayText = rootView.findViewById(id);
      if (WayText == null) {
        break missingId;
      }

      id = R.id.WorkingTime;
      TextView WorkingTime = rootView.findViewById(id);
      if (WorkingTime == null) {
        break missingId;
      }

      // This is reached only when all twenty-eight lookups have found a view. A root that holds
      // every id but is not a ConstraintLayout fails at this cast with ClassCastException, not
      // with the missing-view error.
      return new ActivityOldPostOrderDetailBinding((ConstraintLayout) rootView, Address, Arrows,
          Arrows2, Back, ContactLayer, ContactText, HorizontalView1, HorizontalView2,
          HorizontalView3, HorizontalView4, List, LocationAddress, LocationImage, Number,
          NumberText, Rejection, RejectionGroup, RejectionText, State, StateText, StateView, Time,
          TimeText, Title, Total, TotalText, WayText, WorkingTime);
    }
    // Turns the numeric id into its resource name so the message names the view. For a missing
    // Arrows2, the message reads "Missing required view with ID: " followed by that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding never exists with a null field, so the failure shows up when
    // bind is called rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
