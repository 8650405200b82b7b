/*
 * Binds the views of the activity_illegal_report layout, under a LinearLayout root, to fourteen
 * typed final fields, among them an EditText, two CommonRecylerView lists, a MapView and a
 * MapContainer. Both inflate overloads build the tree and pass it to bind, which finds each
 * required view by id, stops at the first one missing and reports it in a NullPointerException,
 * and otherwise creates the binding through the private constructor. Apart from these lookups
 * nothing is done to the views; bind makes no calls on the MapView beyond finding it.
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

public final class ActivityIllegalReportBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, given back by getRoot; bind casts the passed-in view to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final EditText illegalActiveDescriptionEt;

  @NonNull
  public final CommonRecylerView illegalPhotosRv;

  @NonNull
  public final ImageView illegalReportBackIv;

  @NonNull
  public final MapView illegalReportLocationMv;

  @NonNull
  public final TextView illegalReportMachineAddressTv;

  @NonNull
  public final TextView illegalReportMachineNameTv;

  @NonNull
  public final LinearLayout illegalReportMachineNameView;

  @NonNull
  public final TextView illegalReportSubmitTv;

  @NonNull
  public final CommonRecylerView illegalTypeRv;

  @NonNull
  public final LinearLayout locationView;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so every instance is produced by bind after all fourteen views were found, which
   * keeps each public field non-null.
   */
  private ActivityIllegalReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull EditText illegalActiveDescriptionEt,
      @NonNull CommonRecylerView illegalPhotosRv, @NonNull ImageView illegalReportBackIv,
      @NonNull MapView illegalReportLocationMv, @NonNull TextView illegalReportMachineAddressTv,
      @NonNull TextView illegalReportMachineNameTv,
      @NonNull LinearLayout illegalReportMachineNameView, @NonNull TextView illegalReportSubmitTv,
      @NonNull CommonRecylerView illegalTypeRv, @NonNull LinearLayout locationView,
      @NonNull MapContainer mapContainer, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.illegalActiveDescriptionEt = illegalActiveDescriptionEt;
    this.illegalPhotosRv = illegalPhotosRv;
    this.illegalReportBackIv = illegalReportBackIv;
    this.illegalReportLocationMv = illegalReportLocationMv;
    this.illegalReportMachineAddressTv = illegalReportMachineAddressTv;
    this.illegalReportMachineNameTv = illegalReportMachineNameTv;
    this.illegalReportMachineNameView = illegalReportMachineNameView;
    this.illegalReportSubmitTv = illegalReportSubmitTv;
    this.illegalTypeRv = illegalTypeRv;
    this.locationView = locationView;
    this.mapContainer = mapContainer;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the returned root carries no parent-derived LayoutParams until the
   * caller adds it to a container.
   */
  @NonNull
  public static ActivityIllegalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIllegalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Because inflater is declared as LayoutInflater, this condition holds only when inflater is
    // null; any real inflater is routed to XMLParseInstrumentation.inflate with the same layout
    // id, parent and false.
    if(!(inflater instanceof LayoutInflater)){
       root = inflater.inflate(R.layout.activity_illegal_report, parent, false);
    }else{
       root = XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.activity_illegal_report, parent, false);
    }

    // Attaching is done here rather than inside inflate, so parent serves only for LayoutParams
    // during inflation; attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fourteen ids, including a tree not built by inflate,
   * since findViewById checks the view itself and its descendants.
   */
  @NonNull
  public static ActivityIllegalReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.illegal_active_description_et;
      EditText illegalActiveDescriptionEt = rootView.findViewById(id);
      if (illegalActiveDescriptionEt == null) {
        break missingId;
      }

      id = R.id.illegal_photos_rv;
      CommonRecylerView illegalPhotosRv = rootView.findViewById(id);
      if (illegalPhotosRv == null) {
        break missingId;
      }

      id = R.id.illegal_report_back_iv;
      ImageView illegalReportBackIv = rootView.findViewById(id);
      if (illegalReportBackIv == null) {
        break missingId;
      }

      id = R.id.illegal_report_location_mv;
      // MapView comes from the map library imported above; here it is only located and stored like
      // the other views.
      MapView illegalReportLocationMv = rootView.findViewById(id);
      if (illegalReportLocationMv == null) {
        break missingId;
      }

      id = R.id.illegal_report_machine_address_tv;
      TextView illegalReportMachineAddressTv = rootView.findViewById(id);
      if (illegalReportMachineAddressTv == null) {
        break missingId;
      }

      id = R.id.illegal_report_machine_name_tv;
      TextView illegalReportMachineNameTv = rootView.findViewById(id);
      if (illegalReportMachineNameTv == null) {
        break missingId;
      }

      id = R.id.illegal_report_machine_name_view;
      LinearLayout illegalReportMachineNameView = rootView.findViewById(id);
      if (illegalReportMachineNameView == null) {
        break missingId;
      }

      id = R.id.illegal_report_submit_tv;
      TextView illegalReportSubmitTv = rootView.findViewById(id);
      if (illegalReportSubmitTv == null) {
        break missingId;
      }

      id = R.id.illegal_type_rv;
      CommonRecylerView illegalTypeRv = rootView.findViewById(id);
      if (illegalTypeRv == null) {
        break missingId;
      }

      id = R.id.location_view;
      LinearLayout locationView = rootView.findViewById(id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.map_container;
      // MapContainer is a widget of this app; bind requires it to be present just like the
      // platform views.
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

      // Every lookup succeeded by this point; the LinearLayout cast throws ClassCastException if
      // the supplied root has a different type.
      return new ActivityIllegalReportBinding((LinearLayout) rootView, bottomLayout,
          illegalActiveDescriptionEt, illegalPhotosRv, illegalReportBackIv, illegalReportLocationMv,
          illegalReportMachineAddressTv, illegalReportMachineNameTv, illegalReportMachineNameView,
          illegalReportSubmitTv, illegalTypeRv, locationView, mapContainer, scrollView, titleLayout);
    }
    // The id left by the last assignment is turned into its resource name; for example, a missing
    // title_layout gives a message ending in id/title_layout, while a missing bottom_layout is
    // reported first even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
