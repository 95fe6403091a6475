/*
 * Holds direct references to every view with an id in the recruitment_filtrate_content layout, so
 * callers can reach the filter lists, their header rows, the two switches and the reset and
 * confirm controls without repeated lookups. Both inflate methods build the view tree and pass its
 * root to bind. bind can also wrap a tree that already exists. It finds each required child by id
 * in a fixed order and calls the private constructor only after all of them are found. The object
 * never changes after construction, and every field is non-null because bind throws before
 * building it if any child is absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;

/**
 * The constructor is private, so instances come only from bind. Each instance refers to one
 * inflated tree, and binding another tree means calling bind again.
 */
public final class RecruitmentFiltrateContentBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot. That method narrows the View return type of
   * the ViewBinding interface to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids with underscores removed and the next letter raised. For example,
   * Sieve_filter_confirm gives SieveFilterConfirm and filter_iv_Location gives filterIvLocation,
   * so renaming an id in the layout renames the field that callers use.
   */
  @NonNull
  public final RelativeLayout SieveFilterConfirm;

  @NonNull
  public final RelativeLayout SieveFilterReset;

  /**
   * The two switch fields use the library type SwitchButton rather than a platform widget, so
   * bind's lookup expects that class at their ids.
   */
  @NonNull
  public final SwitchButton bookableSwitchBtn;

  @NonNull
  public final ImageView filterIvClassification;

  @NonNull
  public final ImageView filterIvLocation;

  @NonNull
  public final ImageView filterIvPosition;

  @NonNull
  public final LinearLayout filterLlCentent;

  /**
   * Seven RecyclerView fields are stored as they were found. This holder sets no adapter or layout
   * manager on any of them, so the caller must supply both before the lists show anything.
   */
  @NonNull
  public final RecyclerView filterRlCategory;

  @NonNull
  public final RecyclerView filterRlClassification;

  @NonNull
  public final RecyclerView filterRlLocation;

  @NonNull
  public final RecyclerView filterRlPayment;

  @NonNull
  public final RecyclerView filterRlPosition;

  @NonNull
  public final RecyclerView filterRlPrize;

  @NonNull
  public final RecyclerView filterRlType;

  /**
   * The filterTl fields match the filterRl lists by suffix (Category, Classification, Location,
   * Payment, Position, Prize, Type). The holder records no link between them, so any pairing is up
   * to the caller.
   */
  @NonNull
  public final RelativeLayout filterTlCategory;

  @NonNull
  public final RelativeLayout filterTlClassification;

  @NonNull
  public final RelativeLayout filterTlLocation;

  @NonNull
  public final RelativeLayout filterTlPayment;

  @NonNull
  public final RelativeLayout filterTlPosition;

  @NonNull
  public final RelativeLayout filterTlPrize;

  @NonNull
  public final RelativeLayout filterTlType;

  @NonNull
  public final SwitchButton fullDayOpenSwitchBtn;

  @NonNull
  public final LinearLayout fullDayOpenSwitchLl;

  /**
   * Only stores views that bind has already checked. It does no lookups or null checks itself, so
   * the non-null guarantee holds only because bind is its sole caller.
   */
  private RecruitmentFiltrateContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout SieveFilterConfirm, @NonNull RelativeLayout SieveFilterReset,
      @NonNull SwitchButton bookableSwitchBtn, @NonNull ImageView filterIvClassification,
      @NonNull ImageView filterIvLocation, @NonNull ImageView filterIvPosition,
      @NonNull LinearLayout filterLlCentent, @NonNull RecyclerView filterRlCategory,
      @NonNull RecyclerView filterRlClassification, @NonNull RecyclerView filterRlLocation,
      @NonNull RecyclerView filterRlPayment, @NonNull RecyclerView filterRlPosition,
      @NonNull RecyclerView filterRlPrize, @NonNull RecyclerView filterRlType,
      @NonNull RelativeLayout filterTlCategory,
      @NonNull RelativeLayout filterTlClassification, @NonNull RelativeLayout filterTlLocation,
      @NonNull RelativeLayout filterTlPayment, @NonNull RelativeLayout filterTlPosition,
      @NonNull RelativeLayout filterTlPrize, @NonNull RelativeLayout filterTlType,
      @NonNull SwitchButton fullDayOpenSwitchBtn, @NonNull LinearLayout fullDayOpenSwitchLl) {
    this.rootView = rootView;
    this.SieveFilterConfirm = SieveFilterConfirm;
    this.SieveFilterReset = SieveFilterReset;
    this.bookableSwitchBtn = bookableSwitchBtn;
    this.filterIvClassification = filterIvClassification;
    this.filterIvLocation = filterIvLocation;
    this.filterIvPosition = filterIvPosition;
    this.filterLlCentent = filterLlCentent;
    this.filterRlCategory = filterRlCategory;
    this.filterRlClassification = filterRlClassification;
    this.filterRlLocation = filterRlLocation;
    this.filterRlPayment = filterRlPayment;
    this.filterRlPosition = filterRlPosition;
    this.filterRlPrize = filterRlPrize;
    this.filterRlType = filterRlType;
    this.filterTlCategory = filterTlCategory;
    this.filterTlClassification = filterTlClassification;
    this.filterTlLocation = filterTlLocation;
    this.filterTlPayment = filterTlPayment;
    this.filterTlPosition = filterTlPosition;
    this.filterTlPrize = filterTlPrize;
    this.filterTlType = filterTlType;
    this.fullDayOpenSwitchBtn = fullDayOpenSwitchBtn;
    this.fullDayOpenSwitchLl = fullDayOpenSwitchLl;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument, so callers can add it to a
   * container or set it as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static RecruitmentFiltrateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentFiltrateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can still build layout params
    // for the root from it. Adding the root to the parent is done by hand below, and only when
    // asked.
    View root = inflater.inflate(R.layout.recruitment_filtrate_content, parent, false);
    // Passing true here requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a view is missing, the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Expects a root that is a LinearLayout. The cast in the final return throws ClassCastException
   * otherwise, and that happens only after all lookups have succeeded.
   */
  @NonNull
  public static RecruitmentFiltrateContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.Sieve_filter_confirm;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id. That is why each result is checked before the next lookup.
      RelativeLayout SieveFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (SieveFilterConfirm == null) {
        break missingId;
      }

      id = R.id.Sieve_filter_reset;
      RelativeLayout SieveFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (SieveFilterReset == null) {
        break missingId;
      }

      id = R.id.bookable_switch_btn;
      SwitchButton bookableSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookableSwitchBtn == null) {
        break missingId;
      }

      id = R.id.filter_iv_classification;
      ImageView filterIvClassification = ViewBindings.findChildViewById(rootView, id);
      if (filterIvClassification == null) {
        break missingId;
      }

      id = R.id.filter_iv_Location;
      ImageView filterIvLocation = ViewBindings.findChildViewById(rootView, id);
      if (filterIvLocation == null) {
        break missingId;
      }

      id = R.id.filter_iv_position;
      ImageView filterIvPosition = ViewBindings.findChildViewById(rootView, id);
      if (filterIvPosition == null) {
        break missingId;
      }

      id = R.id.filter_ll_centent;
      LinearLayout filterLlCentent = ViewBindings.findChildViewById(rootView, id);
      if (filterLlCentent == null) {
        break missingId;
      }

      id = R.id.filter_rl_category;
      RecyclerView filterRlCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterRlCategory == null) {
        break missingId;
      }

      id = R.id.filter_rl_classification;
      RecyclerView filterRlClassification = ViewBindings.findChildViewById(rootView, id);
      if (filterRlClassification == null) {
        break missingId;
      }

      id = R.id.filter_rl_Location;
      RecyclerView filterRlLocation = ViewBindings.findChildViewById(rootView, id);
      if (filterRlLocation == null) {
        break missingId;
      }

      id = R.id.filter_rl_Payment;
      RecyclerView filterRlPayment = ViewBindings.findChildViewById(rootView, id);
      if (filterRlPayment == null) {
        break missingId;
      }

      id = R.id.filter_rl_position;
      RecyclerView filterRlPosition = ViewBindings.findChildViewById(rootView, id);
      if (filterRlPosition == null) {
        break missingId;
      }

      id = R.id.filter_rl_prize;
      RecyclerView filterRlPrize = ViewBindings.findChildViewById(rootView, id);
      if (filterRlPrize == null) {
        break missingId;
      }

      id = R.id.filter_rl_type;
      RecyclerView filterRlType = ViewBindings.findChildViewById(rootView, id);
      if (filterRlType == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first failure. For example, if both
      // filter_rl_type and fullDayOpen_switch_ll are absent, the message names filter_rl_type
      // only.
      id = R.id.filter_tl_category;
      RelativeLayout filterTlCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterTlCategory == null) {
        break missingId;
      }

      id = R.id.filter_tl_classification;
      RelativeLayout filterTlClassification = ViewBindings.findChildViewById(rootView, id);
      if (filterTlClassification == null) {
        break missingId;
      }

      id = R.id.filter_tl_Location;
      RelativeLayout filterTlLocation = ViewBindings.findChildViewById(rootView, id);
      if (filterTlLocation == null) {
        break missingId;
      }

      id = R.id.filter_tl_Payment;
      RelativeLayout filterTlPayment = ViewBindings.findChildViewById(rootView, id);
      if (filterTlPayment == null) {
        break missingId;
      }

      id = R.id.filter_tl_position;
      RelativeLayout filterTlPosition = ViewBindings.findChildViewById(rootView, id);
      if (filterTlPosition == null) {
        break missingId;
      }

      id = R.id.filter_tl_prize;
      RelativeLayout filterTlPrize = ViewBindings.findChildViewById(rootView, id);
      if (filterTlPrize == null) {
        break missingId;
      }

      id = R.id.filter_tl_type;
      RelativeLayout filterTlType = ViewBindings.findChildViewById(rootView, id);
      if (filterTlType == null) {
        break missingId;
      }

      id = R.id.fullDayOpen_switch_btn;
      SwitchButton fullDayOpenSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullDayOpenSwitchBtn == null) {
        break missingId;
      }

      id = R.id.fullDayOpen_switch_ll;
      LinearLayout fullDayOpenSwitchLl = ViewBindings.findChildViewById(rootView, id);
      if (fullDayOpenSwitchLl == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. The root plus those views make the 24
      // constructor arguments, in field order.
      return new RecruitmentFiltrateContentBinding((LinearLayout) rootView, SieveFilterConfirm,
          SieveFilterReset, bookableSwitchBtn, filterIvClassification, filterIvLocation,
          filterIvPosition, filterLlCentent, filterRlCategory, filterRlClassification,
          filterRlLocation, filterRlPayment, filterRlPosition, filterRlPrize, filterRlType,
          filterTlCategory, filterTlClassification, filterTlLocation, filterTlPayment,
          filterTlPosition, filterTlPrize, filterTlType, fullDayOpenSwitchBtn, fullDayOpenSwitchLl);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/filter_rl_type, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete holder or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
