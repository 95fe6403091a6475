/*
 * Inflates or wraps the popup_window_marker_item layout, whose root is the custom
 * CricleFrameLayout, and exposes its single title TextView. The inflate overloads create the root
 * and pass it to bind. bind finds title_textview and builds the instance, or throws with the id's
 * resource name when that view is missing, so titleTextview is never null.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.circlemenu.CricleFrameLayout;

public final class PopupWindowMarkerItemBinding implements ViewBinding {
  @NonNull
  private final CricleFrameLayout rootView;

  @NonNull
  public final TextView titleTextview;

  private PopupWindowMarkerItemBinding(@NonNull CricleFrameLayout rootView,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public CricleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMarkerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates a root that is not attached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only. When attachToParent is true the parent is
    // added to below and must not be null.
    View root = inflater.inflate(R.layout.popup_window_marker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowMarkerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a single lookup, a failure always reports title_textview.
    missingId: {
      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root is cast to CricleFrameLayout, so the layout's top element must be that class or a
      // subclass.
      return new PopupWindowMarkerItemBinding((CricleFrameLayout) rootView, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
