/*
 * Binds a row layout with a LinearLayout root to six views: three TextViews, two ImageViews, and
 * the root itself exposed again as waiterLayout. The inflate overloads create the row and pass it
 * to bind. bind resolves each child in a fixed order and throws on the first absent one, so a
 * returned instance never has a null field. References are set once in the private constructor and
 * never change.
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

public final class ItemMakeAppointmentWaiterBinding implements ViewBinding {
  /**
   * Same object as waiterLayout. Both come from the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView waiterAdverbial;

  @NonNull
  public final TextView waiterCount;

  @NonNull
  public final ImageView waiterDelete;

  @NonNull
  public final LinearLayout waiterLayout;

  @NonNull
  public final ImageView waiterLogo;

  @NonNull
  public final TextView waiterName;

  /**
   * Private, so bind is the only way in, and it validates every argument first.
   */
  private ItemMakeAppointmentWaiterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView waiterAdverbial, @NonNull TextView waiterCount,
      @NonNull ImageView waiterDelete, @NonNull LinearLayout waiterLayout,
      @NonNull ImageView waiterLogo, @NonNull TextView waiterName) {
    this.rootView = rootView;
    this.waiterAdverbial = waiterAdverbial;
    this.waiterCount = waiterCount;
    this.waiterDelete = waiterDelete;
    this.waiterLayout = waiterLayout;
    this.waiterLogo = waiterLogo;
    this.waiterName = waiterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeAppointmentWaiterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeAppointmentWaiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent without
    // adding it.
    View root = inflater.inflate(R.layout.item_make_appointment_waiter, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeAppointmentWaiterBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the code after this block. id keeps the value of the failed
    // lookup for the error message.
    missingId: {
      id = R.id.waiter_adverbial;
      TextView waiterAdverbial = ViewBindings.findChildViewById(rootView, id);
      if (waiterAdverbial == null) {
        break missingId;
      }

      id = R.id.waiter_count;
      TextView waiterCount = ViewBindings.findChildViewById(rootView, id);
      if (waiterCount == null) {
        break missingId;
      }

      id = R.id.waiter_delete;
      ImageView waiterDelete = ViewBindings.findChildViewById(rootView, id);
      if (waiterDelete == null) {
        break missingId;
      }

      // Taken from the root instead of being searched for, because findChildViewById only looks at
      // the root's descendants. This throws ClassCastException if the root is not a LinearLayout.
      LinearLayout waiterLayout = (LinearLayout) rootView;

      id = R.id.waiter_logo;
      ImageView waiterLogo = ViewBindings.findChildViewById(rootView, id);
      if (waiterLogo == null) {
        break missingId;
      }

      id = R.id.waiter_name;
      TextView waiterName = ViewBindings.findChildViewById(rootView, id);
      if (waiterName == null) {
        break missingId;
      }

      return new ItemMakeAppointmentWaiterBinding((LinearLayout) rootView, waiterAdverbial,
          waiterCount, waiterDelete, waiterLayout, waiterLogo, waiterName);
    }
    // For example, a layout without waiter_logo reports a name ending in id/waiter_logo. Later
    // views such as waiter_name are not checked once an earlier one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
