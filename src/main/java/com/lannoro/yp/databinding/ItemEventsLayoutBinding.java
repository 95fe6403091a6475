/*
 * Holds the item_events_layout view tree, with a LinearLayout root and four children in final
 * fields: a logo image and three text views. inflate creates the tree and forwards the root to
 * bind, which finds each child by id and builds the holder only if all of them exist. Otherwise it
 * throws, naming the first missing view.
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

public final class ItemEventsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventsLogo;

  @NonNull
  public final TextView eventsTvBoothArea;

  @NonNull
  public final TextView eventsTvTime;

  @NonNull
  public final TextView eventsTvTitle;

  /**
   * Reachable only from bind, after each view was found.
   */
  private ItemEventsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView eventsLogo,
      @NonNull TextView eventsTvBoothArea, @NonNull TextView eventsTvTime,
      @NonNull TextView eventsTvTitle) {
    this.rootView = rootView;
    this.eventsLogo = eventsLogo;
    this.eventsTvBoothArea = eventsTvBoothArea;
    this.eventsTvTime = eventsTvTime;
    this.eventsTvTitle = eventsTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is a separate step, so the
    // call always returns the item root.
    View root = inflater.inflate(R.layout.item_events_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id always holds the current one. If events_logo is
      // present but events_tv_boothArea is not, the exception names events_tv_boothArea.
      id = R.id.events_logo;
      ImageView eventsLogo = ViewBindings.findChildViewById(rootView, id);
      if (eventsLogo == null) {
        break missingId;
      }

      id = R.id.events_tv_boothArea;
      TextView eventsTvBoothArea = ViewBindings.findChildViewById(rootView, id);
      if (eventsTvBoothArea == null) {
        break missingId;
      }

      id = R.id.events_tv_time;
      TextView eventsTvTime = ViewBindings.findChildViewById(rootView, id);
      if (eventsTvTime == null) {
        break missingId;
      }

      id = R.id.events_tv_title;
      TextView eventsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventsTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemEventsLayoutBinding((LinearLayout) rootView, eventsLogo, eventsTvBoothArea,
          eventsTvTime, eventsTvTitle);
    }
    // Reached only after a break, with id still naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
