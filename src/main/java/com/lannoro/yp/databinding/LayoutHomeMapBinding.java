/*
 * Binds R.layout.layout_home_map, the map screen layout: a FrameLayout root holding a MapView, map
 * buttons, scale controls, menus, a ruler and a ViewStub. inflate builds the tree and passes the
 * root to bind. bind looks up twenty required children in a fixed order, takes mapLayout from the
 * root itself, and passes all twenty-one views to the private constructor in one call. The binding
 * only holds references. It calls no method on the MapView or on any button, so wiring listeners
 * and driving the map's lifecycle is left to whoever holds the instance. A missing child makes
 * bind throw a NullPointerException naming the first absent ID.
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

public final class LayoutHomeMapBinding implements ViewBinding {
  /**
   * Returned by getRoot and always the same object as mapLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout gameAr;

  @NonNull
  public final LinearLayout gameMenuLayout;

  @NonNull
  public final LinearLayout gameRanking;

  /**
   * Only the reference is stored. No MapView lifecycle call is made anywhere in this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final PressedImageView mapAr;

  @NonNull
  public final ImageView mapCompass;

  @NonNull
  public final PressedImageView mapCurrentLocation;

  /**
   * Not a child lookup: bind casts the root into this field, so it is the same object as rootView.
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
  public final LinearLayout mapMenuLayout;

  @NonNull
  public final PressedImageView mapScreening;

  @NonNull
  public final FrameLayout mapScreeningLayout;

  @NonNull
  public final PressedImageView mapStation;

  @NonNull
  public final PressedImageView mapZoomin;

  @NonNull
  public final PressedImageView mapZoomout;

  /**
   * Holds the stub itself. ViewStub.inflate removes the stub from its parent and puts the inflated
   * layout in its place, so after that this reference is no longer part of the visible tree.
   */
  @NonNull
  public final ViewStub markerCirclelayout;

  @NonNull
  public final LinearLayout rulerFrame;

  @NonNull
  public final TextView rulerTextview;

  /**
   * Private, so all twenty-one arguments arrive from bind, already checked for null and cast to
   * their declared types.
   */
  private LayoutHomeMapBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout gameAr,
      @NonNull LinearLayout gameMenuLayout, @NonNull LinearLayout gameRanking, @NonNull MapView map,
      @NonNull PressedImageView mapAr, @NonNull ImageView mapCompass,
      @NonNull PressedImageView mapCurrentLocation, @NonNull FrameLayout mapLayout,
      @NonNull LinearLayout mapLeftLayout, @NonNull PressedImageView mapMeasure10,
      @NonNull PressedImageView mapMeasure100, @NonNull PressedImageView mapMeasure50,
      @NonNull LinearLayout mapMenuLayout, @NonNull PressedImageView mapScreening,
      @NonNull FrameLayout mapScreeningLayout, @NonNull PressedImageView mapStation,
      @NonNull PressedImageView mapZoomin, @NonNull PressedImageView mapZoomout,
      @NonNull ViewStub markerCirclelayout, @NonNull LinearLayout rulerFrame,
      @NonNull TextView rulerTextview) {
    this.rootView = rootView;
    this.gameAr = gameAr;
    this.gameMenuLayout = gameMenuLayout;
    this.gameRanking = gameRanking;
    this.map = map;
    this.mapAr = mapAr;
    this.mapCompass = mapCompass;
    this.mapCurrentLocation = mapCurrentLocation;
    this.mapLayout = mapLayout;
    this.mapLeftLayout = mapLeftLayout;
    this.mapMeasure10 = mapMeasure10;
    this.mapMeasure100 = mapMeasure100;
    this.mapMeasure50 = mapMeasure50;
    this.mapMenuLayout = mapMenuLayout;
    this.mapScreening = mapScreening;
    this.mapScreeningLayout = mapScreeningLayout;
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
  public static LayoutHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are ignored and the tree is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. This makes inflate return the layout's own root, which is what
    // bind needs, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_home_map, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id before searching. A break therefore carries the ID of the
    // first missing view to the message built after the block. For example, if map_zoomin and
    // ruler_frame are both missing, only map_zoomin is reported.
    missingId: {
      id = R.id.game_ar;
      LinearLayout gameAr = ViewBindings.findChildViewById(rootView, id);
      if (gameAr == null) {
        break missingId;
      }

      id = R.id.game_menu_layout;
      LinearLayout gameMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameMenuLayout == null) {
        break missingId;
      }

      id = R.id.game_ranking;
      LinearLayout gameRanking = ViewBindings.findChildViewById(rootView, id);
      if (gameRanking == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_ar;
      PressedImageView mapAr = ViewBindings.findChildViewById(rootView, id);
      if (mapAr == null) {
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

      // This cast does not set id and cannot trigger the missing-ID path. A root that is not a
      // FrameLayout throws ClassCastException instead. Because the cast runs after the first seven
      // lookups, an earlier missing child is reported before a wrong root type is noticed.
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

      id = R.id.map_menu_layout;
      LinearLayout mapMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapMenuLayout == null) {
        break missingId;
      }

      id = R.id.map_screening;
      PressedImageView mapScreening = ViewBindings.findChildViewById(rootView, id);
      if (mapScreening == null) {
        break missingId;
      }

      id = R.id.map_screening_layout;
      FrameLayout mapScreeningLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapScreeningLayout == null) {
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

      // If the stub has already been inflated in the given tree, it has been removed from its
      // parent, so no ViewStub is found under this ID.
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

      // rootView and mapLayout are passed as the same instance. The argument order must match the
      // constructor exactly, because many neighbouring parameters share a type.
      return new LayoutHomeMapBinding((FrameLayout) rootView, gameAr, gameMenuLayout, gameRanking,
          map, mapAr, mapCompass, mapCurrentLocation, mapLayout, mapLeftLayout, mapMeasure10,
          mapMeasure100, mapMeasure50, mapMenuLayout, mapScreening, mapScreeningLayout, mapStation,
          mapZoomin, mapZoomout, markerCirclelayout, rulerFrame, rulerTextview);
    }
    // A missing ruler_textview, for example, produces a message ending in id/ruler_textview, in
    // the package:id/entry form of getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
