/*
 * Gives typed access to the activity_information layout: six SquareFrameLayout tiles inside a
 * ScrollView root. inflate always ends in bind, which looks up each tile by id in a fixed order.
 * The root is exposed twice, as getRoot and as recyclerView. The binding is built only when every
 * tile exists; otherwise bind throws an exception that names the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.SquareFrameLayout;
import com.lannoro.yp.R;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SquareFrameLayout bus;

  @NonNull
  public final SquareFrameLayout carPark;

  /**
   * The same ScrollView object that getRoot returns, not a separate child view, despite its name.
   */
  @NonNull
  public final ScrollView recyclerView;

  @NonNull
  public final SquareFrameLayout shuttle;

  @NonNull
  public final SquareFrameLayout taxi;

  @NonNull
  public final SquareFrameLayout weather;

  @NonNull
  public final SquareFrameLayout wifi;

  private ActivityInformationBinding(@NonNull ScrollView rootView, @NonNull SquareFrameLayout bus,
      @NonNull SquareFrameLayout carPark, @NonNull ScrollView recyclerView,
      @NonNull SquareFrameLayout shuttle, @NonNull SquareFrameLayout taxi,
      @NonNull SquareFrameLayout weather, @NonNull SquareFrameLayout wifi) {
    this.rootView = rootView;
    this.bus = bus;
    this.carPark = carPark;
    this.recyclerView = recyclerView;
    this.shuttle = shuttle;
    this.taxi = taxi;
    this.weather = weather;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView itself; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.bus;
      // Each tile is resolved the same way, a search of rootView's children that gives null when
      // the id is absent.
      SquareFrameLayout bus = ViewBindings.findChildViewById(rootView, id);
      if (bus == null) {
        break missingId;
      }

      id = R.id.car_park;
      SquareFrameLayout carPark = ViewBindings.findChildViewById(rootView, id);
      if (carPark == null) {
        break missingId;
      }

      // Taken from the root itself, with no lookup and no null check, so this field can never be
      // reported as missing; a root that is not a ScrollView throws ClassCastException here.
      ScrollView recyclerView = (ScrollView) rootView;

      id = R.id.shuttle;
      SquareFrameLayout shuttle = ViewBindings.findChildViewById(rootView, id);
      if (shuttle == null) {
        break missingId;
      }

      id = R.id.taxi;
      SquareFrameLayout taxi = ViewBindings.findChildViewById(rootView, id);
      if (taxi == null) {
        break missingId;
      }

      id = R.id.weather;
      SquareFrameLayout weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.wifi;
      SquareFrameLayout wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      // Casts rootView again for the root field; the value is identical to recyclerView.
      return new ActivityInformationBinding((ScrollView) rootView, bus, carPark, recyclerView,
          shuttle, taxi, weather, wifi);
    }
    // id keeps its last assignment before the break, so a layout that lacks both taxi and wifi
    // reports taxi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
