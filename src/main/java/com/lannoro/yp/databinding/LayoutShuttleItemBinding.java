/*
 * Binds a shuttle row whose LinearLayout root holds one required child LinearLayout,
 * shuttle_layout. inflate builds the row and passes it to bind, which checks that the child exists
 * before constructing the binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class LayoutShuttleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shuttleLayout;

  private LayoutShuttleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shuttleLayout) {
    this.rootView = rootView;
    this.shuttleLayout = shuttleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShuttleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShuttleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the row root is returned, and the parent is added to
    // separately below when requested.
    View root = inflater.inflate(R.layout.layout_shuttle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShuttleItemBinding bind(@NonNull View rootView) {
    // There is only one view to find, so there is no labeled block. A miss is handled inline by
    // throwing a NullPointerException that names shuttle_layout's resource.
    LinearLayout shuttleLayout = ViewBindings.findChildViewById(rootView, R.id.shuttle_layout);
    if (shuttleLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shuttle_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, so binding a tree with another root type throws
    // ClassCastException.
    return new LayoutShuttleItemBinding((LinearLayout) rootView, shuttleLayout);
  }
}
