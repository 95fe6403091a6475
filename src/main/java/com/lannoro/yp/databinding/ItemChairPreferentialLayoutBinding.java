/*
 * Binds item_chair_preferential_layout, a LinearLayout root with six TextViews, to final fields
 * set once in the private constructor. Callers either inflate, which creates the tree and
 * optionally attaches it before calling bind, or call bind with an existing view. bind searches
 * the six IDs one by one and builds the binding only if every search succeeds, so a returned
 * instance never has a null field.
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

public final class ItemChairPreferentialLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView preferentialTvCycleSelect;

  @NonNull
  public final TextView preferentialTvDate;

  @NonNull
  public final TextView preferentialTvDiscount;

  @NonNull
  public final TextView preferentialTvInfo;

  @NonNull
  public final TextView preferentialTvName;

  @NonNull
  public final TextView preferentialTvStatus;

  /**
   * Private, so only bind creates instances, and only after every view has been checked.
   */
  private ItemChairPreferentialLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView preferentialTvCycleSelect, @NonNull TextView preferentialTvDate,
      @NonNull TextView preferentialTvDiscount, @NonNull TextView preferentialTvInfo,
      @NonNull TextView preferentialTvName, @NonNull TextView preferentialTvStatus) {
    this.rootView = rootView;
    this.preferentialTvCycleSelect = preferentialTvCycleSelect;
    this.preferentialTvDate = preferentialTvDate;
    this.preferentialTvDiscount = preferentialTvDiscount;
    this.preferentialTvInfo = preferentialTvInfo;
    this.preferentialTvName = preferentialTvName;
    this.preferentialTvStatus = preferentialTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChairPreferentialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no LayoutParams from its layout_
    // attributes. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChairPreferentialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chair_preferential_layout, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChairPreferentialLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // With preferential_tv_Discount missing, the first two lookups succeed and the third breaks,
    // so the message names preferential_tv_Discount. preferential_tv_info and the later IDs are
    // never searched.
    missingId: {
      id = R.id.preferential_tv_CycleSelect;
      TextView preferentialTvCycleSelect = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvCycleSelect == null) {
        break missingId;
      }

      id = R.id.preferential_tv_date;
      TextView preferentialTvDate = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvDate == null) {
        break missingId;
      }

      id = R.id.preferential_tv_Discount;
      TextView preferentialTvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvDiscount == null) {
        break missingId;
      }

      id = R.id.preferential_tv_info;
      TextView preferentialTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvInfo == null) {
        break missingId;
      }

      id = R.id.preferential_tv_name;
      TextView preferentialTvName = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvName == null) {
        break missingId;
      }

      id = R.id.preferential_tv_status;
      TextView preferentialTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvStatus == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. All six are TextViews, so
      // swapping two would still compile and bind the wrong views.
      return new ItemChairPreferentialLayoutBinding((LinearLayout) rootView,
          preferentialTvCycleSelect, preferentialTvDate, preferentialTvDiscount,
          preferentialTvInfo, preferentialTvName, preferentialTvStatus);
    }
    // Reached only by a break, with id naming the failed lookup. The NullPointerException carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
