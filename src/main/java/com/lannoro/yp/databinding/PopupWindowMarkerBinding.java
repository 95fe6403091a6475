/*
 * Inflates or wraps the popup_window_marker layout and exposes its root RelativeLayout and the
 * single CircleLayout inside it. Both inflate overloads hand the new root to bind. bind looks up
 * the one child and throws with its resource name if it is absent, so a built instance always
 * holds a usable circleLayout.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.circlemenu.CircleLayout;

public final class PopupWindowMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleLayout circleLayout;

  private PopupWindowMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleLayout circleLayout) {
    this.rootView = rootView;
    this.circleLayout = circleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is the separate addView step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowMarkerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only one lookup exists here, so any error names circle_layout.
    missingId: {
      id = R.id.circle_layout;
      CircleLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new PopupWindowMarkerBinding((RelativeLayout) rootView, circleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
