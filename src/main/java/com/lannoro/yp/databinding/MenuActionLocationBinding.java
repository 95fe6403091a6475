/*
 * Wraps a layout whose root is a single TextView, so callers get that view already typed with no
 * child lookup. inflate builds the view and hands it to bind, which also serves views inflated
 * elsewhere.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannoro.yp.R;

public final class MenuActionLocationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuActionLocationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView, while the parent still supplies layout
    // parameters. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.menu_action_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionLocationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new MenuActionLocationBinding((TextView) rootView);
  }
}
