/*
 * Wraps the quick_check_item layout, a FrameLayout root holding one TextView, in a small typed
 * holder. The inflate overloads create the view and pass it to bind, which looks up the text view
 * and builds the holder. bind also works on a view that was inflated somewhere else.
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

public final class QuickCheckItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textview;

  private QuickCheckItemBinding(@NonNull FrameLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters taken from
    // the parent. addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.quick_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickCheckItemBinding bind(@NonNull View rootView) {
    TextView textview = ViewBindings.findChildViewById(rootView, R.id.textview);
    if (textview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the root to be a FrameLayout; a root of any other type fails here with a
    // ClassCastException.
    return new QuickCheckItemBinding((FrameLayout) rootView, textview);
  }
}
