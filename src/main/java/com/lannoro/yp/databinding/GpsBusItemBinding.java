/*
 * Gives typed access to the root of gps_bus_item, a LinearLayout with no children bound by id, so
 * the binding holds only that root. Creation goes from inflate to bind, and bind only rejects null
 * and casts.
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

public final class GpsBusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GpsBusItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsBusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches when asked; passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.gps_bus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsBusItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check rejects a null root with the message
    // rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new GpsBusItemBinding((LinearLayout) rootView);
  }
}
