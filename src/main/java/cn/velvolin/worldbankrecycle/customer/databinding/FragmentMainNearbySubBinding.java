/*
 * Holds typed references to the fragment_main_nearby_sub views: a ConstraintLayout top view, three
 * TextViews and two CommonRecylerView lists. Either inflate overload builds the tree and passes it
 * to bind, which resolves the five children by id and throws on the first one missing. bind can
 * also be called on a tree inflated elsewhere. Every reference is fixed once in the private
 * constructor.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

import com.torbebex.common.widgets.base.recylerview.CommonRecylerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentMainNearbySubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNavi;

  /**
   * Holds the same object as rootView and getRoot(); it is the bound view itself, not a searched
   * child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CommonRecylerView rvContent;

  @NonNull
  public final CommonRecylerView rvContentTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private FragmentMainNearbySubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNavi, @NonNull ConstraintLayout root,
      @NonNull CommonRecylerView rvContent, @NonNull CommonRecylerView rvContentTag,
      @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNavi = btnNavi;
    this.root = root;
    this.rvContent = rvContent;
    this.rvContentTag = rvContentTag;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNearbySubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout attributes are not applied by the inflater,
    // and the caller adds the view to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNearbySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this test, so the instrumented inflate runs. Attachment is
    // left to the step below.
    if(!(inflater instanceof LayoutInflater)){

          root = inflater.inflate(R.layout.fragment_main_nearby_sub, parent, false);

    }else{

      root = XMLParseInstrumentation.inflate((LayoutInflater)inflater,R.layout.fragment_main_nearby_sub, parent, false);

    };
    // Adding the view manually keeps bind working on the layout's top view. A null parent together
    // with true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNearbySubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order btn_navi, rv_content, rv_content_tag, tv_address, tv_name.
    // Their ids come from several R classes, including com.solriren.thridlogin.R for rv_content.
    missingId: {
      id = com.welretec.recyclecustomer.R.id.btn_navi;
      TextView btnNavi = rootView.findViewById(id);
      if (btnNavi == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a top view of the wrong type throws a
      // ClassCastException even if every child exists.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.solriren.thridlogin.R.id.rv_content;
      CommonRecylerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_content_tag;
      CommonRecylerView rvContentTag = rootView.findViewById(id);
      if (rvContentTag == null) {
        break missingId;
      }

      id = com.welretec.recyclecustomer.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.torbebex.common.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentMainNearbySubBinding((ConstraintLayout) rootView, btnNavi, root, rvContent,
          rvContentTag, tvAddress, tvName);
    }
    // Example: if rv_content_tag is missing, btn_navi and rv_content were found and id holds
    // R.id.rv_content_tag. The thrown message ends with a resource name of the form
    // package:id/rv_content_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
