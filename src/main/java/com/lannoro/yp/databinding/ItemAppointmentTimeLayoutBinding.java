/*
 * Binds the item_appointment_time_layout tree, exposing two nested LinearLayouts, two TextViews
 * and a RecyclerView under a LinearLayout root as final fields. Callers either inflate, which
 * creates the tree and then calls bind, or call bind on a view they already have. bind finds the
 * five children in a fixed order and builds an instance only once all are found. Fields are set
 * once in the constructor and never reassigned, so the binding always points at the same view
 * objects.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemAppointmentTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookingAssistantLayout;

  @NonNull
  public final TextView bookingAssistantTv;

  @NonNull
  public final TextView bookingDelete;

  @NonNull
  public final LinearLayout bookingOpenHourContent;

  @NonNull
  public final RecyclerView bookingStaffsContent;

  private ItemAppointmentTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookingAssistantLayout, @NonNull TextView bookingAssistantTv,
      @NonNull TextView bookingDelete, @NonNull LinearLayout bookingOpenHourContent,
      @NonNull RecyclerView bookingStaffsContent) {
    this.rootView = rootView;
    this.bookingAssistantLayout = bookingAssistantLayout;
    this.bookingAssistantTv = bookingAssistantTv;
    this.bookingDelete = bookingDelete;
    this.bookingOpenHourContent = bookingOpenHourContent;
    this.bookingStaffsContent = bookingStaffsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no ViewGroup to turn the root's layout_ attributes into
    // LayoutParams, so the root comes back unattached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's own root rather than the
    // parent, which is what bind must receive. Attaching happens below instead.
    View root = inflater.inflate(R.layout.item_appointment_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentTimeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides the message. With booking_delete and booking_Staffs_content both
    // absent, the break after booking_delete fires first, so only booking_delete is named.
    missingId: {
      id = R.id.booking_assistant_layout;
      LinearLayout bookingAssistantLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingAssistantLayout == null) {
        break missingId;
      }

      id = R.id.booking_assistant_tv;
      TextView bookingAssistantTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingAssistantTv == null) {
        break missingId;
      }

      id = R.id.booking_delete;
      TextView bookingDelete = ViewBindings.findChildViewById(rootView, id);
      if (bookingDelete == null) {
        break missingId;
      }

      id = R.id.booking_OpenHour_content;
      LinearLayout bookingOpenHourContent = ViewBindings.findChildViewById(rootView, id);
      if (bookingOpenHourContent == null) {
        break missingId;
      }

      id = R.id.booking_Staffs_content;
      RecyclerView bookingStaffsContent = ViewBindings.findChildViewById(rootView, id);
      if (bookingStaffsContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // children were found.
      return new ItemAppointmentTimeLayoutBinding((LinearLayout) rootView, bookingAssistantLayout,
          bookingAssistantTv, bookingDelete, bookingOpenHourContent, bookingStaffsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
