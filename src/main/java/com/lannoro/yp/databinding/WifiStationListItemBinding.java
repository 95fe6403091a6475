/*
 * Binds the wifi_station_list_item layout, a LinearLayout root holding an address text and a title
 * text, to final fields. The root is exposed twice: through getRoot and as the container field.
 * Both inflate overloads end in bind, which looks up the two text views by id and throws if either
 * is missing.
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

public final class WifiStationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  /**
   * Refers to the same object as rootView, not to a separate child, because bind takes it from the
   * root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleTextview;

  private WifiStationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull LinearLayout container,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.container = container;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static WifiStationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiStationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, and only when
    // asked.
    View root = inflater.inflate(R.layout.wifi_station_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiStationListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing text view.
    missingId: {
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      // This step needs no lookup and no null check, because the root itself is the container. It
      // can never take the missing-id path, and it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // rootView and container receive the same reference.
      return new WifiStationListItemBinding((LinearLayout) rootView, addressTextview, container,
          titleTextview);
    }
    // The message names the missing view by its full resource name, rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
