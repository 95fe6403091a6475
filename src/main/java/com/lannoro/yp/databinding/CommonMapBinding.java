/*
 * Binds the common_map layout: a FrameLayout root holding the map view, a compass image, pressable
 * controls for current location, zoom in and out, station and three measure buttons, a left-side
 * LinearLayout, a ruler frame with its text, and a ViewStub. inflate builds the tree, and bind
 * resolves every child by id before the private constructor stores them. All fourteen public
 * fields are therefore set together, or the call throws.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lannoro.view.custom.PressedImageView;
import com.lannoro.yp.R;

public final class CommonMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView mapCompass;

  @NonNull
  public final PressedImageView mapCurrentLocation;

  /**
   * Not a child view: bind assigns the root FrameLayout itself, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final LinearLayout mapLeftLayout;

  @NonNull
  public final PressedImageView mapMeasure10;

  @NonNull
  public final PressedImageView mapMeasure100;

  @NonNull
  public final PressedImageView mapMeasure50;

  @NonNull
  public final PressedImageView mapStation;

  @NonNull
  public final PressedImageView mapZoomin;

  @NonNull
  public final PressedImageView mapZoomout;

  /**
   * Holds the ViewStub as it was found, and nothing in this class inflates it.
   */
  @NonNull
  public final ViewStub markerCirclelayout;

  @NonNull
  public final LinearLayout rulerFrame;

  @NonNull
  public final TextView rulerTextview;

  private CommonMapBinding(@NonNull FrameLayout rootView, @NonNull MapView map,
      @NonNull ImageView mapCompass, @NonNull PressedImageView mapCurrentLocation,
      @NonNull FrameLayout mapLayout, @NonNull LinearLayout mapLeftLayout,
      @NonNull PressedImageView mapMeasure10, @NonNull PressedImageView mapMeasure100,
      @NonNull PressedImageView mapMeasure50, @NonNull PressedImageView mapStation,
      @NonNull PressedImageView mapZoomin, @NonNull PressedImageView mapZoomout,
      @NonNull ViewStub markerCirclelayout, @NonNull LinearLayout rulerFrame,
      @NonNull TextView rulerTextview) {
    // The constructor only stores references and attaches no listeners, so wiring up the buttons
    // is left to code that holds the binding.
    this.rootView = rootView;
    this.map = map;
    this.mapCompass = mapCompass;
    this.mapCurrentLocation = mapCurrentLocation;
    this.mapLayout = mapLayout;
    this.mapLeftLayout = mapLeftLayout;
    this.mapMeasure10 = mapMeasure10;
    this.mapMeasure100 = mapMeasure100;
    this.mapMeasure50 = mapMeasure50;
    this.mapStation = mapStation;
    this.mapZoomin = mapZoomin;
    this.mapZoomout = mapZoomout;
    this.markerCirclelayout = markerCirclelayout;
    this.rulerFrame = rulerFrame;
    this.rulerTextview = rulerTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is added explicitly
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in constructor-argument order, so if both map_zoomin and ruler_textview are
    // missing, the message names map_zoomin.
    missingId: {
      id = R.id.map;
      // The MapView is only located here, and nothing in this class forwards lifecycle calls to
      // it.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_compass;
      ImageView mapCompass = ViewBindings.findChildViewById(rootView, id);
      if (mapCompass == null) {
        break missingId;
      }

      id = R.id.map_current_location;
      PressedImageView mapCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapCurrentLocation == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root that this field stands for is
      // taken by a cast instead of a lookup and has no missing-id check.
      FrameLayout mapLayout = (FrameLayout) rootView;

      id = R.id.map_left_layout;
      LinearLayout mapLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLeftLayout == null) {
        break missingId;
      }

      id = R.id.map_measure10;
      PressedImageView mapMeasure10 = ViewBindings.findChildViewById(rootView, id);
      if (mapMeasure10 == null) {
        break missingId;
      }

      id = R.id.map_measure100;
      PressedImageView mapMeasure100 = ViewBindings.findChildViewById(rootView, id);
      if (mapMeasure100 == null) {
        break missingId;
      }

      id = R.id.map_measure50;
      PressedImageView mapMeasure50 = ViewBindings.findChildViewById(rootView, id);
      if (mapMeasure50 == null) {
        break missingId;
      }

      id = R.id.map_station;
      PressedImageView mapStation = ViewBindings.findChildViewById(rootView, id);
      if (mapStation == null) {
        break missingId;
      }

      id = R.id.map_zoomin;
      PressedImageView mapZoomin = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomin == null) {
        break missingId;
      }

      id = R.id.map_zoomout;
      PressedImageView mapZoomout = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomout == null) {
        break missingId;
      }

      id = R.id.marker_circlelayout;
      ViewStub markerCirclelayout = ViewBindings.findChildViewById(rootView, id);
      if (markerCirclelayout == null) {
        break missingId;
      }

      id = R.id.ruler_frame;
      LinearLayout rulerFrame = ViewBindings.findChildViewById(rootView, id);
      if (rulerFrame == null) {
        break missingId;
      }

      id = R.id.ruler_textview;
      TextView rulerTextview = ViewBindings.findChildViewById(rootView, id);
      if (rulerTextview == null) {
        break missingId;
      }

      // The root is cast twice, once here for rootView and once earlier for mapLayout, so both
      // fields hold the same FrameLayout.
      return new CommonMapBinding((FrameLayout) rootView, map, mapCompass, mapCurrentLocation,
          mapLayout, mapLeftLayout, mapMeasure10, mapMeasure100, mapMeasure50, mapStation,
          mapZoomin, mapZoomout, markerCirclelayout, rulerFrame, rulerTextview);
    }
    // Only a failed child lookup reaches this point, because a failed cast above throws
    // ClassCastException directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
