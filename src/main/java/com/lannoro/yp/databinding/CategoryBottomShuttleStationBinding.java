/*
 * Builds the category_bottom_shuttle_station layout and binds three required TextViews, with ids
 * duration_textview, source_textview and time_textview, under a LinearLayout root. inflate builds
 * the tree and passes its root to bind. bind returns an instance only when all three ids are
 * found, and otherwise throws naming the first missing one.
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

public final class CategoryBottomShuttleStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationTextview;

  @NonNull
  public final TextView sourceTextview;

  @NonNull
  public final TextView timeTextview;

  /**
   * Only bind calls this, and only after every lookup succeeded, so the fields are never null.
   */
  private CategoryBottomShuttleStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView durationTextview, @NonNull TextView sourceTextview,
      @NonNull TextView timeTextview) {
    this.rootView = rootView;
    this.durationTextview = durationTextview;
    this.sourceTextview = sourceTextview;
    this.timeTextview = timeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBottomShuttleStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBottomShuttleStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent directly below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.category_bottom_shuttle_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBottomShuttleStationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.duration_textview;
      TextView durationTextview = ViewBindings.findChildViewById(rootView, id);
      if (durationTextview == null) {
        break missingId;
      }

      // This line runs only when duration_textview was found. If source_textview is missing, id
      // holds R.id.source_textview at the break and time_textview is not searched.
      id = R.id.source_textview;
      TextView sourceTextview = ViewBindings.findChildViewById(rootView, id);
      if (sourceTextview == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      return new CategoryBottomShuttleStationBinding((LinearLayout) rootView, durationTextview,
          sourceTextview, timeTextview);
    }
    // Only the break reaches this line, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
