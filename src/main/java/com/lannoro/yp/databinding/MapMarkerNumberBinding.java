/*
 * Binds the map_marker_number layout, whose FrameLayout root holds a single title_textview
 * TextView. With only one child to check, bind skips the labeled-block pattern and throws directly
 * when that view is absent, otherwise wrapping root and child in a new instance.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MapMarkerNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleTextview;

  private MapMarkerNumberBinding(@NonNull FrameLayout rootView, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerNumberBinding bind(@NonNull View rootView) {
    TextView titleTextview = ViewBindings.findChildViewById(rootView, R.id.title_textview);
    if (titleTextview == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.title_textview)));
    }
    // The cast fails with ClassCastException if the tree passed to bind has a root other than a
    // FrameLayout.
    return new MapMarkerNumberBinding((FrameLayout) rootView, titleTextview);
  }
}
