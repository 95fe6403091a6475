/*
 * Binds the dialog_housing_layout view tree to typed fields: four WheelView children, one
 * LinearLayout and six TextView children, all required. The inflate overloads create the tree and
 * delegate to bind. bind looks up the eleven ids in a fixed order and stops at the first absent
 * one. Otherwise it builds an immutable holder whose LinearLayout root is returned by getRoot.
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
import com.lannoro.yp.ui.wheelview.WheelView;

public final class DialogHousingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four wheel fields are numbered to match the housing_wheelview_1 to housing_wheelview_4
   * ids; bind checks them in that order, so the lowest-numbered missing wheel is the one reported.
   */
  @NonNull
  public final WheelView housingWheelview1;

  @NonNull
  public final WheelView housingWheelview2;

  @NonNull
  public final WheelView housingWheelview3;

  @NonNull
  public final WheelView housingWheelview4;

  @NonNull
  public final LinearLayout mqRvWhen;

  @NonNull
  public final TextView teview;

  @NonNull
  public final TextView teview2;

  @NonNull
  public final TextView teview3;

  @NonNull
  public final TextView teview4;

  @NonNull
  public final TextView tvNextOk;

  @NonNull
  public final TextView tvTitle;

  private DialogHousingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView housingWheelview1, @NonNull WheelView housingWheelview2,
      @NonNull WheelView housingWheelview3, @NonNull WheelView housingWheelview4,
      @NonNull LinearLayout mqRvWhen, @NonNull TextView teview, @NonNull TextView teview2,
      @NonNull TextView teview3, @NonNull TextView teview4, @NonNull TextView tvNextOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.housingWheelview1 = housingWheelview1;
    this.housingWheelview2 = housingWheelview2;
    this.housingWheelview3 = housingWheelview3;
    this.housingWheelview4 = housingWheelview4;
    this.mqRvWhen = mqRvWhen;
    this.teview = teview;
    this.teview2 = teview2;
    this.teview3 = teview3;
    this.teview4 = teview4;
    this.tvNextOk = tvNextOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHousingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the root without container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHousingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the returned view is this layout's root; attaching,
    // when asked, is done by addView on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_housing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHousingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eleven lookups run in declaration order; id is overwritten before each one, so at a break it
    // holds the id of the view that failed, and views later in the list are never searched.
    missingId: {
      id = R.id.housing_wheelview_1;
      WheelView housingWheelview1 = ViewBindings.findChildViewById(rootView, id);
      if (housingWheelview1 == null) {
        break missingId;
      }

      id = R.id.housing_wheelview_2;
      WheelView housingWheelview2 = ViewBindings.findChildViewById(rootView, id);
      if (housingWheelview2 == null) {
        break missingId;
      }

      id = R.id.housing_wheelview_3;
      WheelView housingWheelview3 = ViewBindings.findChildViewById(rootView, id);
      if (housingWheelview3 == null) {
        break missingId;
      }

      id = R.id.housing_wheelview_4;
      WheelView housingWheelview4 = ViewBindings.findChildViewById(rootView, id);
      if (housingWheelview4 == null) {
        break missingId;
      }

      id = R.id.mq_rv_when;
      LinearLayout mqRvWhen = ViewBindings.findChildViewById(rootView, id);
      if (mqRvWhen == null) {
        break missingId;
      }

      id = R.id.teview;
      TextView teview = ViewBindings.findChildViewById(rootView, id);
      if (teview == null) {
        break missingId;
      }

      id = R.id.teview2;
      TextView teview2 = ViewBindings.findChildViewById(rootView, id);
      if (teview2 == null) {
        break missingId;
      }

      id = R.id.teview3;
      TextView teview3 = ViewBindings.findChildViewById(rootView, id);
      if (teview3 == null) {
        break missingId;
      }

      id = R.id.teview4;
      TextView teview4 = ViewBindings.findChildViewById(rootView, id);
      if (teview4 == null) {
        break missingId;
      }

      // tv_next_ok and tv_title are also resolved by DialogMakeAppointmentTimeBinding; the ids are
      // shared, but each bind searches only under its own rootView, so neither binding picks up
      // the other's views.
      id = R.id.tv_next_ok;
      TextView tvNextOk = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the outermost element is a LinearLayout; any other root type throws
      // ClassCastException after all eleven children were found.
      return new DialogHousingLayoutBinding((LinearLayout) rootView, housingWheelview1,
          housingWheelview2, housingWheelview3, housingWheelview4, mqRvWhen, teview, teview2,
          teview3, teview4, tvNextOk, tvTitle);
    }
    // Builds the error text from the resource name of the first id not found; for example, a
    // layout lacking teview3 yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
