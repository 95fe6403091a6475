/*
 * Gives typed access to the station_car_park_list_item layout: a ForegroundLinearLayout root with
 * a navigation FancyButton and six text views. inflate creates the hierarchy and passes it to
 * bind, which fetches the seven children by id in alphabetical order. bind throws on the first
 * missing child, so a returned binding always has every field set. The instance holds only these
 * view references, and getRoot returns the root so a caller can add it to a container.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class StationCarParkListItemBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it as a ForegroundLinearLayout.
   */
  @NonNull
  private final ForegroundLinearLayout rootView;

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
  public final TextView indexTextview;

  @NonNull
  public final TextView titleTextview;

  private StationCarParkListItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull TextView autobikeTextview,
      @NonNull FancyButton btnNavigation, @NonNull TextView carTextview,
      @NonNull TextView distanceTextview, @NonNull TextView indexTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.autobikeTextview = autobikeTextview;
    this.btnNavigation = btnNavigation;
    this.carTextview = carTextview;
    this.distanceTextview = distanceTextview;
    this.indexTextview = indexTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationCarParkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationCarParkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only shapes the root's layout params.
    // addView below attaches the root just when attachToParent is true and requires parent to be
    // non-null then.
    View root = inflater.inflate(R.layout.station_car_park_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationCarParkListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      // Worked case: with address_textview and autobike_textview present but btn_navigation
      // absent, the block exits here with id equal to R.id.btn_navigation. car_textview through
      // title_textview are then never looked up.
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

      id = R.id.index_textview;
      TextView indexTextview = ViewBindings.findChildViewById(rootView, id);
      if (indexTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or supplied view is not a
      // ForegroundLinearLayout, even though every child was found.
      return new StationCarParkListItemBinding((ForegroundLinearLayout) rootView, addressTextview,
          autobikeTextview, btnNavigation, carTextview, distanceTextview, indexTextview,
          titleTextview);
    }
    // Turns the int id into its package:type/entry name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
