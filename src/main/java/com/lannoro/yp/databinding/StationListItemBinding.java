/*
 * Gives typed access to the station_list_item layout: a ForegroundLinearLayout root with a
 * FancyButton and four text views. bind looks up those five children by id and throws on the first
 * missing one. The container field is never looked up; it is the root itself, so container and
 * getRoot() return the same object. Both inflate overloads inflate the layout and pass the result
 * to bind.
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

public final class StationListItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final FancyButton btnNavigation;

  /**
   * Holds the same view as rootView, so changes made through it affect the whole item root.
   */
  @NonNull
  public final ForegroundLinearLayout container;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final TextView indexTextview;

  @NonNull
  public final TextView titleTextview;

  private StationListItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull FancyButton btnNavigation,
      @NonNull ForegroundLinearLayout container, @NonNull TextView distanceTextview,
      @NonNull TextView indexTextview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.btnNavigation = btnNavigation;
    this.container = container;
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
  public static StationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout params; the addView below attaches
    // on request and throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.station_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      FancyButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      // The container is the root view itself.
      ForegroundLinearLayout container = (ForegroundLinearLayout) rootView;

      // The container cast above runs before this lookup, so a root that is not a
      // ForegroundLinearLayout has already thrown ClassCastException by this point. In that case
      // distance_textview and the views after it are never checked.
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

      return new StationListItemBinding((ForegroundLinearLayout) rootView, addressTextview,
          btnNavigation, container, distanceTextview, indexTextview, titleTextview);
    }
    // For example, if address_textview and btn_navigation are found but index_textview is missing,
    // distance_textview passes, id equals R.id.index_textview here and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
