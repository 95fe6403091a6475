/*
 * Holds the LinearLayout root of a row and four TextViews found beneath it. Callers get an
 * instance either by inflating the row or by binding an existing view. bind checks the children in
 * a fixed order and throws on the first one it cannot find, so every field of a returned instance
 * is non-null.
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

public final class ItemMakeAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView makeCount;

  @NonNull
  public final TextView makeDate;

  @NonNull
  public final TextView makeTimeTv;

  @NonNull
  public final TextView makeWeek;

  private ItemMakeAppointmentTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView makeCount, @NonNull TextView makeDate, @NonNull TextView makeTimeTv,
      @NonNull TextView makeWeek) {
    this.rootView = rootView;
    this.makeCount = makeCount;
    this.makeDate = makeDate;
    this.makeTimeTv = makeTimeTv;
    this.makeWeek = makeWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching, if requested, happens on the next lines via addView.
    View root = inflater.inflate(R.layout.item_make_appointment_time, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeAppointmentTimeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.make_count;
      TextView makeCount = ViewBindings.findChildViewById(rootView, id);
      if (makeCount == null) {
        break missingId;
      }

      id = R.id.make_date;
      TextView makeDate = ViewBindings.findChildViewById(rootView, id);
      if (makeDate == null) {
        break missingId;
      }

      id = R.id.make_time_tv;
      TextView makeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (makeTimeTv == null) {
        break missingId;
      }

      id = R.id.make_week;
      TextView makeWeek = ViewBindings.findChildViewById(rootView, id);
      if (makeWeek == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast fails with ClassCastException if
      // the root is some other ViewGroup.
      return new ItemMakeAppointmentTimeBinding((LinearLayout) rootView, makeCount, makeDate,
          makeTimeTv, makeWeek);
    }
    // Turns the failing id into its full resource name, for example one ending in id/make_week,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
