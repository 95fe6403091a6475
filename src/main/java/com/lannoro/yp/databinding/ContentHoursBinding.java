/*
 * Inflates the content_hours layout and exposes its LinearLayout root, a TextView and an ImageView
 * through final fields. The inflate overloads create the view tree and may add it to a parent;
 * bind then finds the two children by id. The result is an immutable holder, or a
 * NullPointerException that names the first child that could not be found.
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

public final class ContentHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentHours;

  @NonNull
  public final ImageView hoursIvDelete;

  /**
   * Private, and called only once both children are found, so all three fields are non-null.
   */
  private ContentHoursBinding(@NonNull LinearLayout rootView, @NonNull TextView contentHours,
      @NonNull ImageView hoursIvDelete) {
    this.rootView = rootView;
    this.contentHours = contentHours;
    this.hoursIvDelete = hoursIvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root and not
    // the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.content_hours, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHoursBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.content_hours;
      TextView contentHours = ViewBindings.findChildViewById(rootView, id);
      if (contentHours == null) {
        break missingId;
      }

      id = R.id.hours_iv_delete;
      ImageView hoursIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (hoursIvDelete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails with
      // ClassCastException.
      return new ContentHoursBinding((LinearLayout) rootView, contentHours, hoursIvDelete);
    }
    // If content_hours is found but hours_iv_delete is not, id still holds hours_iv_delete, so
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
