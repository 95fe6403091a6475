/*
 * Holds the single loading-tip TextView of the custom_recycler_progress layout under a
 * LinearLayout root. inflate creates the tree and calls bind, and bind throws a
 * NullPointerException naming the id when the tip is missing.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class CustomRecyclerProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recyclerLoadingTip;

  private CustomRecyclerProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recyclerLoadingTip) {
    this.rootView = rootView;
    this.recyclerLoadingTip = recyclerLoadingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRecyclerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRecyclerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.custom_recycler_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRecyclerProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the failure branch can name it; the labeled block exits early
    // when the tip is absent.
    missingId: {
      id = R.id.recycler_loading_tip;
      TextView recyclerLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoadingTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CustomRecyclerProgressBinding((LinearLayout) rootView, recyclerLoadingTip);
    }
    // The message ends in id/recycler_loading_tip, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
