/*
 * Binds the views of the event_item layout (a LinearLayout root with an image and six text views)
 * to final fields. inflate builds the tree and hands it to bind. bind looks up each child by id in
 * field order and throws a NullPointerException naming the first id it cannot find.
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

public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDateTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView startDateTextview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView typeTextview;

  @NonNull
  public final TextView venueTextview;

  /**
   * Distinct from venueTextview: bind looks up venue_tv and venue_textview separately and requires
   * both to be present.
   */
  @NonNull
  public final TextView venueTv;

  private EventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView endDateTextview,
      @NonNull ImageView image, @NonNull TextView startDateTextview,
      @NonNull TextView titleTextview, @NonNull TextView typeTextview,
      @NonNull TextView venueTextview, @NonNull TextView venueTv) {
    this.rootView = rootView;
    this.endDateTextview = endDateTextview;
    this.image = image;
    this.startDateTextview = startDateTextview;
    this.titleTextview = titleTextview;
    this.typeTextview = typeTextview;
    this.venueTextview = venueTextview;
    this.venueTv = venueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so root stays the layout's
    // top view. Because of this, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, as the final cast shows. Only its descendants are searched,
   * never the root itself, and lookups run in field order.
   */
  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break leaves id set to the lookup that failed. For example, with image missing, id is
    // R.id.image when control reaches the throw, and the message carries the full resource name of
    // image.
    missingId: {
      id = R.id.endDate_textview;
      TextView endDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.startDate_textview;
      TextView startDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.type_textview;
      TextView typeTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeTextview == null) {
        break missingId;
      }

      id = R.id.venue_textview;
      TextView venueTextview = ViewBindings.findChildViewById(rootView, id);
      if (venueTextview == null) {
        break missingId;
      }

      id = R.id.venue_tv;
      TextView venueTv = ViewBindings.findChildViewById(rootView, id);
      if (venueTv == null) {
        break missingId;
      }

      return new EventItemBinding((LinearLayout) rootView, endDateTextview, image, startDateTextview,
          titleTextview, typeTextview, venueTextview, venueTv);
    }
    // The resource name, not the raw integer, goes into the exception message so the failing view
    // can be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
