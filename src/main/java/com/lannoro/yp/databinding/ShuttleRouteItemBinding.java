/*
 * Wraps the shuttle_route_item layout, a LinearLayout holding title, time and duration text views,
 * as a typed binding. Both inflate overloads funnel into bind, which looks up each id below the
 * root. It either returns a binding holding all three views or throws, naming the first id not
 * found; the check order is duration, time, then title. Nothing is cached or shared, so every call
 * builds a new binding around the tree it is given.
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

public final class ShuttleRouteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationTextview;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final TextView titleTextview;

  private ShuttleRouteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView durationTextview, @NonNull TextView timeTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.durationTextview = durationTextview;
    this.timeTextview = timeTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuttleRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShuttleRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, since the third argument is always false; parent only
    // supplies layout params. A true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.shuttle_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShuttleRouteItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.duration_textview;
      TextView durationTextview = ViewBindings.findChildViewById(rootView, id);
      if (durationTextview == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded. The root cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ShuttleRouteItemBinding((LinearLayout) rootView, durationTextview, timeTextview,
          titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
