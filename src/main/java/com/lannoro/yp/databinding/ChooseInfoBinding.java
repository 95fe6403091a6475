/*
 * Wraps the inflated choose_info layout. inflate builds the tree, and bind finds five required
 * children by id, returning an immutable holder or throwing on the first one absent.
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

public final class ChooseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id asdasda; it is the only LinearLayout besides the root, while the other four
   * fields are TextViews.
   */
  @NonNull
  public final LinearLayout asdasda;

  @NonNull
  public final TextView chooseTvAdder;

  @NonNull
  public final TextView chooseTvDistance;

  @NonNull
  public final TextView chooseTvStatus;

  @NonNull
  public final TextView chooseTvTitle;

  private ChooseInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout asdasda,
      @NonNull TextView chooseTvAdder, @NonNull TextView chooseTvDistance,
      @NonNull TextView chooseTvStatus, @NonNull TextView chooseTvTitle) {
    this.rootView = rootView;
    this.asdasda = asdasda;
    this.chooseTvAdder = chooseTvAdder;
    this.chooseTvDistance = chooseTvDistance;
    this.chooseTvStatus = chooseTvStatus;
    this.chooseTvTitle = chooseTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed; with true the inflater would hand back parent, not the inflated view
    // that bind needs. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups search only below rootView, in field order: asdasda first, then the four TextViews.
    missingId: {
      id = R.id.asdasda;
      LinearLayout asdasda = ViewBindings.findChildViewById(rootView, id);
      if (asdasda == null) {
        break missingId;
      }

      id = R.id.choose_tv_adder;
      TextView chooseTvAdder = ViewBindings.findChildViewById(rootView, id);
      if (chooseTvAdder == null) {
        break missingId;
      }

      id = R.id.choose_tv_distance;
      TextView chooseTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (chooseTvDistance == null) {
        break missingId;
      }

      id = R.id.choose_tv_status;
      TextView chooseTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (chooseTvStatus == null) {
        break missingId;
      }

      id = R.id.choose_tv_title;
      TextView chooseTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChooseInfoBinding((LinearLayout) rootView, asdasda, chooseTvAdder,
          chooseTvDistance, chooseTvStatus, chooseTvTitle);
    }
    // If choose_tv_status is missing, three lookups succeed, their views are dropped, and the
    // message ends in id/choose_tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
