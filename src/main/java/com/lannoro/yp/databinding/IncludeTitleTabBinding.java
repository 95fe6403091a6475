/*
 * Binds the include_title_tab layout, whose root is itself a TextView, so there are no child
 * lookups: the root is cast and exposed twice.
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

public final class IncludeTitleTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final TextView text4;

  private IncludeTitleTabBinding(@NonNull TextView rootView, @NonNull TextView text4) {
    this.rootView = rootView;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleTabBinding bind(@NonNull View rootView) {
    // With no child search, this explicit check is the only guard against a null root; without it
    // the cast below would let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text4 = (TextView) rootView;

    return new IncludeTitleTabBinding((TextView) rootView, text4);
  }
}
