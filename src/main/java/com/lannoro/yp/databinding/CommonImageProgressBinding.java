/*
 * Binds the common_image_progress layout, whose root is itself the ProgressBar, so no child lookup
 * is needed.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannoro.yp.R;

public final class CommonImageProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ProgressBar imageProgress;

  private CommonImageProgressBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar imageProgress) {
    this.rootView = rootView;
    this.imageProgress = imageProgress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonImageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_image_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonImageProgressBinding bind(@NonNull View rootView) {
    // No id lookup can fail here, so the only checks are this null test and the cast below, and
    // the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException at the first cast.
    return new CommonImageProgressBinding((ProgressBar) rootView, (ProgressBar) rootView);
  }
}
