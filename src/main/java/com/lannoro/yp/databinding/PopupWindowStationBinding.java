/*
 * Inflates or wraps the popup_window_station layout and exposes four parallel groups (bus, car
 * park, shuttle and taxi), each made of a LinearLayout row holding an ImageView and a TextView.
 * The inflate overloads produce the root LinearLayout and defer to bind. bind resolves all twelve
 * children in group order and passes them to the private constructor, so an instance exists only
 * when every view is present. Because each group follows the same image, layout, text shape, a
 * change to the layout that drops one member of any group breaks bind for the whole popup.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class PopupWindowStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busImage;

  @NonNull
  public final LinearLayout busLayout;

  @NonNull
  public final TextView busTextview;

  @NonNull
  public final ImageView carParkImage;

  @NonNull
  public final LinearLayout carParkLayout;

  @NonNull
  public final TextView carParkTextview;

  @NonNull
  public final ImageView shuttleImage;

  @NonNull
  public final LinearLayout shuttleLayout;

  @NonNull
  public final TextView shuttleTextview;

  @NonNull
  public final ImageView taxiImage;

  @NonNull
  public final LinearLayout taxiLayout;

  @NonNull
  public final TextView taxiTextview;

  /**
   * Parameters arrive in the same order bind resolves them: image, layout and then text for each
   * group, with the groups in alphabetical order.
   */
  private PopupWindowStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView busImage,
      @NonNull LinearLayout busLayout, @NonNull TextView busTextview,
      @NonNull ImageView carParkImage, @NonNull LinearLayout carParkLayout,
      @NonNull TextView carParkTextview, @NonNull ImageView shuttleImage,
      @NonNull LinearLayout shuttleLayout, @NonNull TextView shuttleTextview,
      @NonNull ImageView taxiImage, @NonNull LinearLayout taxiLayout,
      @NonNull TextView taxiTextview) {
    this.rootView = rootView;
    this.busImage = busImage;
    this.busLayout = busLayout;
    this.busTextview = busTextview;
    this.carParkImage = carParkImage;
    this.carParkLayout = carParkLayout;
    this.carParkTextview = carParkTextview;
    this.shuttleImage = shuttleImage;
    this.shuttleLayout = shuttleLayout;
    this.shuttleTextview = shuttleTextview;
    this.taxiImage = taxiImage;
    this.taxiLayout = taxiLayout;
    this.taxiTextview = taxiTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowStationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is not added by the inflater. The addView
    // below attaches it once, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_window_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowStationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Twelve lookups run in sequence and stop at the first miss. With car_park_textview and
    // taxi_image both absent, the error names car_park_textview and the shuttle and taxi views are
    // never searched.
    missingId: {
      id = R.id.bus_image;
      ImageView busImage = ViewBindings.findChildViewById(rootView, id);
      if (busImage == null) {
        break missingId;
      }

      id = R.id.bus_layout;
      LinearLayout busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      id = R.id.bus_textview;
      TextView busTextview = ViewBindings.findChildViewById(rootView, id);
      if (busTextview == null) {
        break missingId;
      }

      // The car park group starts here. Each group's three lookups are independent, so a missing
      // layout row is reported even when its image and text were found.
      id = R.id.car_park_image;
      ImageView carParkImage = ViewBindings.findChildViewById(rootView, id);
      if (carParkImage == null) {
        break missingId;
      }

      id = R.id.car_park_layout;
      LinearLayout carParkLayout = ViewBindings.findChildViewById(rootView, id);
      if (carParkLayout == null) {
        break missingId;
      }

      id = R.id.car_park_textview;
      TextView carParkTextview = ViewBindings.findChildViewById(rootView, id);
      if (carParkTextview == null) {
        break missingId;
      }

      id = R.id.shuttle_image;
      ImageView shuttleImage = ViewBindings.findChildViewById(rootView, id);
      if (shuttleImage == null) {
        break missingId;
      }

      id = R.id.shuttle_layout;
      LinearLayout shuttleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shuttleLayout == null) {
        break missingId;
      }

      id = R.id.shuttle_textview;
      TextView shuttleTextview = ViewBindings.findChildViewById(rootView, id);
      if (shuttleTextview == null) {
        break missingId;
      }

      id = R.id.taxi_image;
      ImageView taxiImage = ViewBindings.findChildViewById(rootView, id);
      if (taxiImage == null) {
        break missingId;
      }

      id = R.id.taxi_layout;
      LinearLayout taxiLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxiLayout == null) {
        break missingId;
      }

      id = R.id.taxi_textview;
      TextView taxiTextview = ViewBindings.findChildViewById(rootView, id);
      if (taxiTextview == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, the same type as the four group rows, or this cast
      // throws ClassCastException.
      return new PopupWindowStationBinding((LinearLayout) rootView, busImage, busLayout,
          busTextview, carParkImage, carParkLayout, carParkTextview, shuttleImage, shuttleLayout,
          shuttleTextview, taxiImage, taxiLayout, taxiTextview);
    }
    // The id left in the variable is the first view not found. getResourceName gives its full
    // resource name, which is added to the message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
