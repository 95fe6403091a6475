/*
 * Binds the views of the event_list_item layout, whose root is a ForegroundLinearLayout, to final
 * fields. As in the other bindings, inflate creates the tree and bind finds each child by id,
 * failing with a NullPointerException that names the first missing id. The root is exposed twice:
 * through getRoot and as container.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class EventListItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final TextView adsTextview;

  /**
   * The same object as the root. bind fills it by cast, so it is never null and never reported as
   * missing.
   */
  @NonNull
  public final ForegroundLinearLayout container;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView progressTextview;

  @NonNull
  public final TextView titleTextview;

  private EventListItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull TextView adsTextview, @NonNull ForegroundLinearLayout container,
      @NonNull TextView dateTextview, @NonNull ImageView image, @NonNull TextView progressTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.adsTextview = adsTextview;
    this.container = container;
    this.dateTextview = dateTextview;
    this.image = image;
    this.progressTextview = progressTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so that root stays the layout's top view; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ForegroundLinearLayout; otherwise the cast after the ads_textview lookup
   * throws ClassCastException. Each other child is looked up in field order, and the first absent
   * id is reported by name.
   */
  @NonNull
  public static EventListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ads_textview;
      TextView adsTextview = ViewBindings.findChildViewById(rootView, id);
      if (adsTextview == null) {
        break missingId;
      }

      // Taken by cast because the child search skips the root. Because the cast sits here, a wrong
      // root type is detected only after ads_textview has been found.
      ForegroundLinearLayout container = (ForegroundLinearLayout) rootView;

      id = R.id.date_textview;
      TextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_textview;
      TextView progressTextview = ViewBindings.findChildViewById(rootView, id);
      if (progressTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new EventListItemBinding((ForegroundLinearLayout) rootView, adsTextview, container,
          dateTextview, image, progressTextview, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
