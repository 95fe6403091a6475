/*
 * Binds the item_schedule_layout layout, a LinearLayout root with a schedule_content container and
 * a schedule_Time text view. bind looks up both children and throws a NullPointerException naming
 * the first missing id; the inflate overloads create the tree and pass it to bind.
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

public final class ItemScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only exposed here; nothing in this class adds children to this container or removes them.
   */
  @NonNull
  public final LinearLayout scheduleContent;

  @NonNull
  public final TextView scheduleTime;

  private ItemScheduleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scheduleContent, @NonNull TextView scheduleTime) {
    this.rootView = rootView;
    this.scheduleContent = scheduleContent;
    this.scheduleTime = scheduleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root. A true attachToParent then
    // adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // schedule_content is checked before schedule_Time, so when both are absent the message names
    // schedule_content.
    missingId: {
      id = R.id.schedule_content;
      LinearLayout scheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContent == null) {
        break missingId;
      }

      id = R.id.schedule_Time;
      TextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTime == null) {
        break missingId;
      }

      return new ItemScheduleLayoutBinding((LinearLayout) rootView, scheduleContent, scheduleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
