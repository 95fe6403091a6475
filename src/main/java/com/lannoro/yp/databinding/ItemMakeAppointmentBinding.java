/*
 * Wraps one inflated row whose root is a SwipeMenuLayout and exposes its ten child views as typed
 * final fields, so callers can skip repeated lookups. Both inflate overloads end in bind. bind
 * resolves every required child by id and either returns a fully populated instance or throws, so
 * no field is ever left null. An instance holds only these references and never changes them after
 * construction.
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
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemMakeAppointmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as makeSwipe, because bind takes both from the root
   * view it was given.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView deleteLayout;

  @NonNull
  public final TextView makeAdverbial;

  @NonNull
  public final LinearLayout makeLayout;

  @NonNull
  public final ImageView makeLogo;

  @NonNull
  public final TextView makeName;

  @NonNull
  public final TextView makeOldPrice;

  @NonNull
  public final TextView makePrice;

  @NonNull
  public final SwipeMenuLayout makeSwipe;

  @NonNull
  public final TextView makeTime;

  @NonNull
  public final TextView makeWaiterName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMakeAppointmentBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView deleteLayout, @NonNull TextView makeAdverbial,
      @NonNull LinearLayout makeLayout, @NonNull ImageView makeLogo, @NonNull TextView makeName,
      @NonNull TextView makeOldPrice, @NonNull TextView makePrice,
      @NonNull SwipeMenuLayout makeSwipe, @NonNull TextView makeTime,
      @NonNull TextView makeWaiterName) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.makeAdverbial = makeAdverbial;
    this.makeLayout = makeLayout;
    this.makeLogo = makeLogo;
    this.makeName = makeName;
    this.makeOldPrice = makeOldPrice;
    this.makePrice = makePrice;
    this.makeSwipe = makeSwipe;
    this.makeTime = makeTime;
    this.makeWaiterName = makeWaiterName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit the parent while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.item_make_appointment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. id always holds
    // the id that was just tried, so the message names the first missing view in this order.
    missingId: {
      id = R.id.delete_layout;
      TextView deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.make_adverbial;
      TextView makeAdverbial = ViewBindings.findChildViewById(rootView, id);
      if (makeAdverbial == null) {
        break missingId;
      }

      id = R.id.make_layout;
      LinearLayout makeLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeLayout == null) {
        break missingId;
      }

      id = R.id.make_logo;
      ImageView makeLogo = ViewBindings.findChildViewById(rootView, id);
      if (makeLogo == null) {
        break missingId;
      }

      id = R.id.make_name;
      TextView makeName = ViewBindings.findChildViewById(rootView, id);
      if (makeName == null) {
        break missingId;
      }

      id = R.id.make_OldPrice;
      TextView makeOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (makeOldPrice == null) {
        break missingId;
      }

      id = R.id.make_price;
      TextView makePrice = ViewBindings.findChildViewById(rootView, id);
      if (makePrice == null) {
        break missingId;
      }

      // The root itself serves as makeSwipe instead of being searched for, because
      // findChildViewById only looks among the root's descendants. The cast throws
      // ClassCastException if the root is not a SwipeMenuLayout.
      SwipeMenuLayout makeSwipe = (SwipeMenuLayout) rootView;

      id = R.id.make_time;
      TextView makeTime = ViewBindings.findChildViewById(rootView, id);
      if (makeTime == null) {
        break missingId;
      }

      id = R.id.make_waiterName;
      TextView makeWaiterName = ViewBindings.findChildViewById(rootView, id);
      if (makeWaiterName == null) {
        break missingId;
      }

      return new ItemMakeAppointmentBinding((SwipeMenuLayout) rootView, deleteLayout,
          makeAdverbial, makeLayout, makeLogo, makeName, makeOldPrice, makePrice, makeSwipe,
          makeTime, makeWaiterName);
    }
    // Reached only after a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing make_time view gives a message ending in id/make_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
