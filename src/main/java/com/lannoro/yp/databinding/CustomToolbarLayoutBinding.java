/*
 * Holds the body FrameLayout of the custom_toolbar_layout layout under a LinearLayout root.
 * inflate builds the tree and calls bind. bind requires body_frame by id and throws a
 * NullPointerException naming it when it is missing.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class CustomToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bodyFrame;

  private CustomToolbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bodyFrame) {
    this.rootView = rootView;
    this.bodyFrame = bodyFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. Attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body_frame;
      FrameLayout bodyFrame = ViewBindings.findChildViewById(rootView, id);
      if (bodyFrame == null) {
        break missingId;
      }

      // The root is cast only after the body frame is found. A root that is not a LinearLayout
      // throws ClassCastException.
      return new CustomToolbarLayoutBinding((LinearLayout) rootView, bodyFrame);
    }
    // The message names the missing id, ending in id/body_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
