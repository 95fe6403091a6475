/*
 * Binds item_convention_events_layout, giving typed fields for a logo image and three text views
 * (number, short description and title) under a LinearLayout root. inflate inflates the layout and
 * passes it to bind. bind looks each child up in turn, builds the instance only when all four are
 * found, and otherwise throws an exception naming the missing ID.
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

public final class ItemConventionEventsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventsLogo;

  @NonNull
  public final TextView eventsTvNumber;

  @NonNull
  public final TextView eventsTvSimpleDescription;

  @NonNull
  public final TextView eventsTvTitle;

  /**
   * bind is the only caller, and it passes views already checked for null.
   */
  private ItemConventionEventsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eventsLogo, @NonNull TextView eventsTvNumber,
      @NonNull TextView eventsTvSimpleDescription, @NonNull TextView eventsTvTitle) {
    this.rootView = rootView;
    this.eventsLogo = eventsLogo;
    this.eventsTvNumber = eventsTvNumber;
    this.eventsTvSimpleDescription = eventsTvSimpleDescription;
    this.eventsTvTitle = eventsTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConventionEventsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConventionEventsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout params. A
    // true attachToParent adds the root below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_convention_events_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConventionEventsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the failed view.
    missingId: {
      id = R.id.events_logo;
      ImageView eventsLogo = ViewBindings.findChildViewById(rootView, id);
      if (eventsLogo == null) {
        break missingId;
      }

      id = R.id.events_tv_number;
      TextView eventsTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (eventsTvNumber == null) {
        break missingId;
      }

      id = R.id.events_tv_simpleDescription;
      // The result is cast to TextView at the assignment, so a view of another type with this ID
      // throws ClassCastException rather than breaking.
      TextView eventsTvSimpleDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventsTvSimpleDescription == null) {
        break missingId;
      }

      id = R.id.events_tv_title;
      TextView eventsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventsTvTitle == null) {
        break missingId;
      }

      return new ItemConventionEventsLayoutBinding((LinearLayout) rootView, eventsLogo,
          eventsTvNumber, eventsTvSimpleDescription, eventsTvTitle);
    }
    // For example, with events_logo and events_tv_number found but events_tv_simpleDescription
    // absent, id holds that last ID here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
