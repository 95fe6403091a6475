/*
 * Binds the fragment_information layout, a ScrollView root holding six SquareFrameLayout tiles
 * found by id. Both inflate overloads end in bind, which looks up each tile in turn and throws on
 * the first one missing. The recyclerView field is not looked up at all: it is the root
 * ScrollView. So the same object is reachable through both getRoot and recyclerView.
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

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SquareFrameLayout bus;

  @NonNull
  public final SquareFrameLayout carPark;

  /**
   * Refers to the root view, not a child, which is why its type is ScrollView.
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

  /**
   * Only bind calls this, passing the same view as both rootView and recyclerView.
   */
  private FragmentInformationBinding(@NonNull ScrollView rootView, @NonNull SquareFrameLayout bus,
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
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bus;
      SquareFrameLayout bus = ViewBindings.findChildViewById(rootView, id);
      if (bus == null) {
        break missingId;
      }

      id = R.id.car_park;
      SquareFrameLayout carPark = ViewBindings.findChildViewById(rootView, id);
      if (carPark == null) {
        break missingId;
      }

      // No id is assigned here because the root needs no lookup. id still holds car_park, which
      // does no harm, since every break follows a fresh id assignment. The cast throws
      // ClassCastException if the root is not a ScrollView, before the remaining tiles are
      // checked.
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

      return new FragmentInformationBinding((ScrollView) rootView, bus, carPark, recyclerView,
          shuttle, taxi, weather, wifi);
    }
    // Example: a layout without the taxi tile passes bus, car_park and shuttle, breaks at taxi,
    // and the message names taxi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
