/*
 * Binds layout_assistant_item, whose root is itself a TextView, so the binding does no child
 * lookups and cannot fail on a missing id.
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

public final class LayoutAssistantItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView assistantTitle;

  private LayoutAssistantItemBinding(@NonNull TextView rootView,
      @NonNull TextView assistantTitle) {
    this.rootView = rootView;
    this.assistantTitle = assistantTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssistantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assistant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssistantItemBinding bind(@NonNull View rootView) {
    // This explicit check is needed because casting null succeeds; without it, a null root would
    // pass both casts and the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as assistantTitle, so both fields refer to the same view; a root that is
    // not a TextView fails this cast with ClassCastException.
    TextView assistantTitle = (TextView) rootView;

    return new LayoutAssistantItemBinding((TextView) rootView, assistantTitle);
  }
}
