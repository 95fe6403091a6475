/*
 * Builds the carpark_list_item layout and binds five required TextViews under its LinearLayout
 * root. inflate creates the view tree and hands its root to bind. bind looks up each child id in a
 * fixed order and returns an instance holding all of them, or throws naming the first id it could
 * not find. An instance holds only these references, so writing to a TextView field changes the
 * inflated view directly.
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

public final class CarparkListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autobikeTextview;

  @NonNull
  public final TextView carTextview;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView updatetimeTextview;

  /**
   * Only bind calls this, and only after every lookup succeeded, so every field of an instance is
   * non-null.
   */
  private CarparkListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autobikeTextview, @NonNull TextView carTextview,
      @NonNull TextView distanceTextview, @NonNull TextView titleTextview,
      @NonNull TextView updatetimeTextview) {
    this.rootView = rootView;
    this.autobikeTextview = autobikeTextview;
    this.carTextview = carTextview;
    this.distanceTextview = distanceTextview;
    this.titleTextview = titleTextview;
    this.updatetimeTextview = updatetimeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarparkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarparkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout attributes are resolved
    // against it, and attaching is done separately below; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.carpark_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarparkListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autobike_textview;
      TextView autobikeTextview = ViewBindings.findChildViewById(rootView, id);
      if (autobikeTextview == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first miss. If car_textview is absent, id still
      // holds R.id.car_textview at the break, the message names it, and distance, title and
      // updatetime are never searched.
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

      id = R.id.updatetime_textview;
      TextView updatetimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (updatetimeTextview == null) {
        break missingId;
      }

      // The cast happens only after all five children are found, so a root that is not a
      // LinearLayout throws ClassCastException, not the missing-view exception.
      return new CarparkListItemBinding((LinearLayout) rootView, autobikeTextview, carTextview,
          distanceTextview, titleTextview, updatetimeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
