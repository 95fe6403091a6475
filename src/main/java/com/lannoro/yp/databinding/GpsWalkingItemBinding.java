/*
 * Wraps the gps_walking_item layout, whose root LinearLayout is the only view this binding keeps.
 * inflate builds the tree and bind checks it: a null root is rejected and any other root is cast.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannoro.yp.R;

public final class GpsWalkingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GpsWalkingItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsWalkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsWalkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added through addView when requested; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.gps_walking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsWalkingItemBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null argument at runtime; this check gives a clear
    // NullPointerException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a non-LinearLayout root throws ClassCastException.
    return new GpsWalkingItemBinding((LinearLayout) rootView);
  }
}
