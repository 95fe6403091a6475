/*
 * Holds the icon and tip views of the custom_recycler_empty layout under a LinearLayout root.
 * inflate creates the tree and calls bind. bind requires both children by id and throws a
 * NullPointerException naming the first one missing, so a constructed binding never holds a null
 * view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class CustomRecyclerEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recyclerEmptyIcon;

  @NonNull
  public final TextView recyclerEmptyTip;

  private CustomRecyclerEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recyclerEmptyIcon, @NonNull TextView recyclerEmptyTip) {
    this.rootView = rootView;
    this.recyclerEmptyIcon = recyclerEmptyIcon;
    this.recyclerEmptyTip = recyclerEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to resolve layout params. Attaching happens in the next step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_recycler_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRecyclerEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the id of the view that failed; the icon is
    // checked before the tip.
    missingId: {
      id = R.id.recycler_empty_icon;
      ImageView recyclerEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmptyIcon == null) {
        break missingId;
      }

      id = R.id.recycler_empty_tip;
      TextView recyclerEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmptyTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even when both
      // children were found.
      return new CustomRecyclerEmptyBinding((LinearLayout) rootView, recyclerEmptyIcon,
          recyclerEmptyTip);
    }
    // For example, with the tip absent, the message ends in id/recycler_empty_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
