/*
 * Binds the activity_use_feedback layout to typed fields. These include a scroll view, a title bar
 * area, a text input, a map view inside a map container, two recycler lists, text views and a
 * bottom frame. The inflate overloads build the tree under a LinearLayout root and pass it to
 * bind. bind resolves all fourteen child views by id in declaration order. It returns a binding
 * only when every lookup succeeds, and otherwise throws with the name of the first missing id.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import cn.velvolin.worldbankrecycle.customer.widgets.MapContainer;

import com.amap.api.maps.MapView;
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityUseFeedbackBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind fills it by casting the passed view to LinearLayout, and that
   * cast runs only after all fourteen lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout locationView;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView useFeedbackBackIv;

  @NonNull
  public final EditText useFeedbackDescriptionEt;

  /**
   * Held only as a looked-up view: nothing in this class calls any method on the MapView beyond
   * finding it, so the owner of the binding does all further setup.
   */
  @NonNull
  public final MapView useFeedbackLocationMv;

  @NonNull
  public final TextView useFeedbackMachineAddressTv;

  @NonNull
  public final TextView useFeedbackMachineNameTv;

  @NonNull
  public final LinearLayout useFeedbackMachineNameView;

  @NonNull
  public final CommonRecylerView useFeedbackPhotosRv;

  @NonNull
  public final TextView useFeedbackSubmitTv;

  @NonNull
  public final CommonRecylerView useFeedbackTypeRv;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private ActivityUseFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull LinearLayout locationView,
      @NonNull MapContainer mapContainer, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView useFeedbackBackIv,
      @NonNull EditText useFeedbackDescriptionEt, @NonNull MapView useFeedbackLocationMv,
      @NonNull TextView useFeedbackMachineAddressTv, @NonNull TextView useFeedbackMachineNameTv,
      @NonNull LinearLayout useFeedbackMachineNameView,
      @NonNull CommonRecylerView useFeedbackPhotosRv, @NonNull TextView useFeedbackSubmitTv,
      @NonNull CommonRecylerView useFeedbackTypeRv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.locationView = locationView;
    this.mapContainer = mapContainer;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.useFeedbackBackIv = useFeedbackBackIv;
    this.useFeedbackDescriptionEt = useFeedbackDescriptionEt;
    this.useFeedbackLocationMv = useFeedbackLocationMv;
    this.useFeedbackMachineAddressTv = useFeedbackMachineAddressTv;
    this.useFeedbackMachineNameTv = useFeedbackMachineNameTv;
    this.useFeedbackMachineNameView = useFeedbackMachineNameView;
    this.useFeedbackPhotosRv = useFeedbackPhotosRv;
    this.useFeedbackSubmitTv = useFeedbackSubmitTv;
    this.useFeedbackTypeRv = useFeedbackTypeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater is declared as LayoutInflater, so the instanceof test holds for any non-null
    // inflater and inflation goes through XMLParseInstrumentation.inflate. Attachment is always
    // false here and handled by the addView call below.
    View root = !(inflater instanceof LayoutInflater)?inflater.inflate(R.layout.activity_use_feedback, parent, false):XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_use_feedback, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip to the error path with id still set to the
    // failing resource id. The lookup order sets which view gets reported. If both scroll_view and
    // use_feedback_type_rv are absent, the message names scroll_view and the later ids are never
    // searched.
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.location_view;
      LinearLayout locationView = rootView.findViewById(id);
      if (locationView == null) {
        break missingId;
      }

      // MapContainer and MapView are looked up by id like any plain view, so each must appear in
      // the layout with exactly these ids and types.
      id = R.id.map_container;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.use_feedback_back_iv;
      ImageView useFeedbackBackIv = rootView.findViewById(id);
      if (useFeedbackBackIv == null) {
        break missingId;
      }

      id = R.id.use_feedback_description_et;
      EditText useFeedbackDescriptionEt = rootView.findViewById(id);
      if (useFeedbackDescriptionEt == null) {
        break missingId;
      }

      id = R.id.use_feedback_location_mv;
      MapView useFeedbackLocationMv = rootView.findViewById(id);
      if (useFeedbackLocationMv == null) {
        break missingId;
      }

      id = R.id.use_feedback_machine_address_tv;
      TextView useFeedbackMachineAddressTv = rootView.findViewById(id);
      if (useFeedbackMachineAddressTv == null) {
        break missingId;
      }

      id = R.id.use_feedback_machine_name_tv;
      TextView useFeedbackMachineNameTv = rootView.findViewById(id);
      if (useFeedbackMachineNameTv == null) {
        break missingId;
      }

      id = R.id.use_feedback_machine_name_view;
      LinearLayout useFeedbackMachineNameView = rootView.findViewById(id);
      if (useFeedbackMachineNameView == null) {
        break missingId;
      }

      id = R.id.use_feedback_photos_rv;
      CommonRecylerView useFeedbackPhotosRv = rootView.findViewById(id);
      if (useFeedbackPhotosRv == null) {
        break missingId;
      }

      id = R.id.use_feedback_submit_tv;
      TextView useFeedbackSubmitTv = rootView.findViewById(id);
      if (useFeedbackSubmitTv == null) {
        break missingId;
      }

      id = R.id.use_feedback_type_rv;
      CommonRecylerView useFeedbackTypeRv = rootView.findViewById(id);
      if (useFeedbackTypeRv == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // when every child view was found.
      return new ActivityUseFeedbackBinding((LinearLayout) rootView, bottomLayout, locationView,
          mapContainer, scrollView, titleLayout, useFeedbackBackIv, useFeedbackDescriptionEt,
          useFeedbackLocationMv, useFeedbackMachineAddressTv, useFeedbackMachineNameTv,
          useFeedbackMachineNameView, useFeedbackPhotosRv, useFeedbackSubmitTv, useFeedbackTypeRv);
    }
    // Reached only through a break. getResourceName expands the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
