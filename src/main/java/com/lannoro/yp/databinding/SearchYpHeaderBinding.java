/*
 * Binds the search_yp_header layout to typed fields: the inflate overloads build the view tree
 * from the layout resource, and bind looks up the one required child and wraps it together with
 * the root. Every instance is made through bind, so a binding never exists with a missing child; a
 * layout without position_layout ends in an exception instead.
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

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class SearchYpHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForegroundLinearLayout positionLayout;

  private SearchYpHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ForegroundLinearLayout positionLayout) {
    this.rootView = rootView;
    this.positionLayout = positionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchYpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchYpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the view
    // detached; attaching happens afterwards through addView, and only when asked.
    View root = inflater.inflate(R.layout.search_yp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchYpHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup leaves the failing ID in id when the block is left, so the
    // message below names it.
    missingId: {
      id = R.id.position_layout;
      ForegroundLinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      return new SearchYpHeaderBinding((LinearLayout) rootView, positionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
