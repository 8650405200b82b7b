/*
 * Binds the item_house_coin_detail layout, a ConstraintLayout root with an icon image and name,
 * status and time texts, into one object with typed fields. inflate inflates the layout without
 * attaching it, adds it to the parent only on request, and then hands it to bind. bind can also
 * take a view inflated elsewhere. It looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find, so a built binding always holds every view.
 */
package cn.velvolin.worldbankrecycle.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.velvolin.worldbankrecycle.customer.R;

public final class ItemHouseCoinDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView: bind casts the inflated root and passes it twice, so this public
   * field exposes what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemHouseCoinDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull ConstraintLayout root, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.root = root;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view;
    // A non-null inflater always passes this instanceof test, so the instrumentation wrapper in
    // the else branch does the inflation. Both branches pass false for attach, so the parent only
    // supplies layout params at this point.
    if (!(inflater instanceof LayoutInflater)){
      view = inflater.inflate(R.layout.item_house_coin_detail, parent, false);
    }else{
      view = com.openrum.sdk.agent.engine.external.XMLParseInstrumentation.inflate((LayoutInflater)inflater, R.layout.item_house_coin_detail, parent, false);
    }

    // Attaching happens here rather than in the inflater call; with attachToParent true and a null
    // parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemHouseCoinDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before calling findViewById. Breaking out of
    // this labelled block therefore leaves id pointing at the missing view, which the code after
    // the block turns into a resource name for the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Unchecked cast: if the layout root is not a ConstraintLayout, this throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemHouseCoinDetailBinding((ConstraintLayout) rootView, icon, name, root, status,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
