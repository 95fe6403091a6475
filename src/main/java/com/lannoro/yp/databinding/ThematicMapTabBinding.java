/*
 * Inflates the thematic_map_tab layout, whose root is a FrameLayout, and exposes its single
 * name_textview child. inflate delegates to bind, which throws a NullPointerException naming
 * name_textview if that child is absent.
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

public final class ThematicMapTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameTextview;

  private ThematicMapTabBinding(@NonNull FrameLayout rootView, @NonNull TextView nameTextview) {
    this.rootView = rootView;
    this.nameTextview = nameTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThematicMapTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThematicMapTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the tab view rather than parent. A true
    // attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.thematic_map_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThematicMapTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      // Only reached when name_textview was found. The root must be a FrameLayout or the cast
      // fails with ClassCastException.
      return new ThematicMapTabBinding((FrameLayout) rootView, nameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
