/*
 * Binds the item_schedule_content_layout layout: a LinearLayout root with three text views, a
 * plain View and a nested LinearLayout for schedule_Point. bind resolves the five children in a
 * fixed order and either returns a fully populated holder or throws, naming the first absent id.
 * The inflate overloads only create the view tree and delegate to bind.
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

public final class ItemScheduleContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView schedulbeDetails;

  @NonNull
  public final TextView schedulbeTime;

  @NonNull
  public final TextView schedulbeTitle;

  /**
   * Typed as View, so any view class under schedulbe_view is accepted, and callers get only the
   * base View API unless they cast.
   */
  @NonNull
  public final View schedulbeView;

  @NonNull
  public final LinearLayout schedulePoint;

  private ItemScheduleContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView schedulbeDetails, @NonNull TextView schedulbeTime,
      @NonNull TextView schedulbeTitle, @NonNull View schedulbeView,
      @NonNull LinearLayout schedulePoint) {
    this.rootView = rootView;
    this.schedulbeDetails = schedulbeDetails;
    this.schedulbeTime = schedulbeTime;
    this.schedulbeTitle = schedulbeTitle;
    this.schedulbeView = schedulbeView;
    this.schedulePoint = schedulePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself. When attachToParent is true,
    // the root is appended to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_schedule_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleContentLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the failed
    // lookup. For example, a tree that has every child but schedule_Point reaches the last check
    // and reports schedule_Point.
    missingId: {
      id = R.id.schedulbe_details;
      TextView schedulbeDetails = ViewBindings.findChildViewById(rootView, id);
      if (schedulbeDetails == null) {
        break missingId;
      }

      id = R.id.schedulbe_time;
      TextView schedulbeTime = ViewBindings.findChildViewById(rootView, id);
      if (schedulbeTime == null) {
        break missingId;
      }

      id = R.id.schedulbe_title;
      TextView schedulbeTitle = ViewBindings.findChildViewById(rootView, id);
      if (schedulbeTitle == null) {
        break missingId;
      }

      id = R.id.schedulbe_view;
      View schedulbeView = ViewBindings.findChildViewById(rootView, id);
      if (schedulbeView == null) {
        break missingId;
      }

      id = R.id.schedule_Point;
      LinearLayout schedulePoint = ViewBindings.findChildViewById(rootView, id);
      if (schedulePoint == null) {
        break missingId;
      }

      // Only reachable when all five views are non-null, which is what lets every field carry
      // @NonNull.
      return new ItemScheduleContentLayoutBinding((LinearLayout) rootView, schedulbeDetails,
          schedulbeTime, schedulbeTitle, schedulbeView, schedulePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
