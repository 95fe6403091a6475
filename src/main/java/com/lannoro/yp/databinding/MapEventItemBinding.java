/*
 * Binds the map_event_item layout: a LinearLayout root whose seven required children are a nested
 * LinearLayout, an ImageView and five text views. inflate builds the tree and calls bind, which
 * resolves the children one by one and fails on the first absent id; only a complete set reaches
 * the private constructor. Children are matched by id under the given root, so ids such as
 * title_textview that other layouts also use resolve only within this tree.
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

public final class MapEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventNaviLayout;

  @NonNull
  public final TextView eventTvDistance;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView typeTextview;

  @NonNull
  public final TextView venueTextview;

  @NonNull
  public final TextView venueTv;

  /**
   * Reached only from bind after all seven lookups succeeded, which is what keeps every public
   * field non-null.
   */
  private MapEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventNaviLayout, @NonNull TextView eventTvDistance,
      @NonNull ImageView image, @NonNull TextView titleTextview, @NonNull TextView typeTextview,
      @NonNull TextView venueTextview, @NonNull TextView venueTv) {
    this.rootView = rootView;
    this.eventNaviLayout = eventNaviLayout;
    this.eventTvDistance = eventTvDistance;
    this.image = image;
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
  public static MapEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation; parent must then be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.map_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapEventItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order; if the tree has event_navi_layout and event_tv_distance but no
      // image, id is left as R.id.image and the message names that id.
      id = R.id.event_navi_layout;
      LinearLayout eventNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventNaviLayout == null) {
        break missingId;
      }

      id = R.id.event_tv_distance;
      TextView eventTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (eventTvDistance == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast demands a LinearLayout root; a root of any other type throws ClassCastException.
      return new MapEventItemBinding((LinearLayout) rootView, eventNaviLayout, eventTvDistance,
          image, titleTextview, typeTextview, venueTextview, venueTv);
    }
    // getResourceName expands the int id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
