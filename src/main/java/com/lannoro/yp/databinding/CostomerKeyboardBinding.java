/*
 * Wraps the costomer_keyboard layout, whose root view is itself the keyboard LinearLayout, so
 * inflate() builds the tree and bind() returns one object that exposes that same view as both
 * getRoot() and keyboard.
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

public final class CostomerKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout keyboard;

  private CostomerKeyboardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostomerKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostomerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.costomer_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostomerKeyboardBinding bind(@NonNull View rootView) {
    // The root is checked by hand because bind() here does no child lookup that would fail first,
    // so a null root stops with its parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child IDs to find, because keyboard is the root itself, so a root that is not a
    // LinearLayout fails here with a ClassCastException.
    LinearLayout keyboard = (LinearLayout) rootView;

    return new CostomerKeyboardBinding((LinearLayout) rootView, keyboard);
  }
}
