/*
 * Binds the map_car_park_item layout: a LinearLayout root plus five text views and one navigation
 * button, each held in a final field. Both inflate overloads build the view tree and pass it to
 * bind, which looks up every child by id and builds the object only when all six are found; bind
 * also works on a tree inflated elsewhere. The object keeps no state beyond these final view
 * references.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class MapCarParkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TextView autobikeTextview;

  @NonNull
  public final FancyButton btnNavigation;

  @NonNull
  public final TextView carTextview;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private so that bind is the only way in; bind calls it only after every lookup has passed, so
   * no field is ever null.
   */
  private MapCarParkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTextview,
      @NonNull TextView autobikeTextview, @NonNull FancyButton btnNavigation,
      @NonNull TextView carTextview, @NonNull TextView distanceTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.autobikeTextview = autobikeTextview;
    this.btnNavigation = btnNavigation;
    this.carTextview = carTextview;
    this.distanceTextview = distanceTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCarParkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCarParkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the parent only supplies layout params; the addView below does any
    // attaching, and with a null parent and attachToParent true it throws NullPointerException.
    View root = inflater.inflate(R.layout.map_car_park_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCarParkItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed child; if
      // address_textview is found but autobike_textview is not, id ends as R.id.autobike_textview.
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.autobike_textview;
      TextView autobikeTextview = ViewBindings.findChildViewById(rootView, id);
      if (autobikeTextview == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      FancyButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.car_textview;
      TextView carTextview = ViewBindings.findChildViewById(rootView, id);
      if (carTextview == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      TextView distanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MapCarParkItemBinding((LinearLayout) rootView, addressTextview, autobikeTextview,
          btnNavigation, carTextview, distanceTextview, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
