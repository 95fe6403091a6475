/*
 * Binds a menu layout with a LinearLayout root that holds a divider view and two FancyButton
 * entries, each exposed as a final field. inflate creates the layout and delegates to bind. bind
 * looks up each child by id in a fixed order, then either builds the binding or throws, naming the
 * first id it could not find.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class MenuMoreWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View errorLine;

  @NonNull
  public final FancyButton menuError;

  @NonNull
  public final FancyButton menuShare;

  private MenuMoreWindowBinding(@NonNull LinearLayout rootView, @NonNull View errorLine,
      @NonNull FancyButton menuError, @NonNull FancyButton menuShare) {
    this.rootView = rootView;
    this.errorLine = errorLine;
    this.menuError = menuError;
    this.menuShare = menuShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMoreWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMoreWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the layout parameters that come
    // from the parent. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.menu_more_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMoreWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so on break the variable still holds the id that
    // failed. For example, if error_line is found but menu_error is not, the message names
    // menu_error.
    missingId: {
      id = R.id.error_line;
      View errorLine = ViewBindings.findChildViewById(rootView, id);
      if (errorLine == null) {
        break missingId;
      }

      id = R.id.menu_error;
      FancyButton menuError = ViewBindings.findChildViewById(rootView, id);
      if (menuError == null) {
        break missingId;
      }

      id = R.id.menu_share;
      FancyButton menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      return new MenuMoreWindowBinding((LinearLayout) rootView, errorLine, menuError, menuShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
