/*
 * Holds typed references to the views of the category_dropdown_filter layout: two switch buttons,
 * confirm and reset buttons, and a linear layout for filter items, all under a FrameLayout root.
 * Both inflate overloads end in bind. bind resolves every child by id once and passes them to the
 * private constructor, so callers read the public fields instead of repeating view lookups. A
 * binding is only returned when all five views were found.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CategoryDropdownFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchButton bookableSwitchBtn;

  @NonNull
  public final FancyButton btnFilterConfirm;

  @NonNull
  public final FancyButton btnFilterReset;

  @NonNull
  public final LinearLayout filterItemsLayout;

  @NonNull
  public final SwitchButton fullDayOpenSwitchBtn;

  /**
   * Private, so every instance comes from bind, and each field is set once and never null.
   */
  private CategoryDropdownFilterBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchButton bookableSwitchBtn, @NonNull FancyButton btnFilterConfirm,
      @NonNull FancyButton btnFilterReset, @NonNull LinearLayout filterItemsLayout,
      @NonNull SwitchButton fullDayOpenSwitchBtn) {
    this.rootView = rootView;
    this.bookableSwitchBtn = bookableSwitchBtn;
    this.btnFilterConfirm = btnFilterConfirm;
    this.btnFilterReset = btnFilterReset;
    this.filterItemsLayout = filterItemsLayout;
    this.fullDayOpenSwitchBtn = fullDayOpenSwitchBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDropdownFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied during inflation, and the
    // view comes back detached; whoever adds it to a container supplies the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDropdownFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the returned root
    // stays the layout's own root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.category_dropdown_filter, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDropdownFilterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the error path below; reaching the return
    // means all five views were found.
    missingId: {
      id = R.id.bookable_switch_btn;
      SwitchButton bookableSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookableSwitchBtn == null) {
        break missingId;
      }

      id = R.id.btn_filter_confirm;
      FancyButton btnFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterConfirm == null) {
        break missingId;
      }

      id = R.id.btn_filter_reset;
      FancyButton btnFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterReset == null) {
        break missingId;
      }

      id = R.id.filter_items_layout;
      LinearLayout filterItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterItemsLayout == null) {
        break missingId;
      }

      id = R.id.fullDayOpen_switch_btn;
      SwitchButton fullDayOpenSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullDayOpenSwitchBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; binding any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new CategoryDropdownFilterBinding((FrameLayout) rootView, bookableSwitchBtn,
          btnFilterConfirm, btnFilterReset, filterItemsLayout, fullDayOpenSwitchBtn);
    }
    // Lookups run in field order, so the first absent id is the one reported: if both
    // btn_filter_confirm and btn_filter_reset are missing, only btn_filter_confirm appears, as its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
