/*
 * Binds the map_info_window layout, a LinearLayout root with a single required mark_icon image,
 * through the same inflate-then-bind path as the other binding classes. inflate builds the tree
 * and hands its root to bind, which either returns a fully populated instance or throws.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markIcon;

  private MapInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView markIcon) {
    this.rootView = rootView;
    this.markIcon = markIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching here keeps the returned view as the layout root
    // and still lets the parent's layout params apply. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last tried id names it in the error.
    int id;
    missingId: {
      id = R.id.mark_icon;
      ImageView markIcon = ViewBindings.findChildViewById(rootView, id);
      if (markIcon == null) {
        break missingId;
      }

      return new MapInfoWindowBinding((LinearLayout) rootView, markIcon);
    }
    // Only one view is required, so a failure here always names mark_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
