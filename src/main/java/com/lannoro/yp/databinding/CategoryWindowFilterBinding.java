/*
 * Wraps the inflated category_window_filter layout in an immutable holder of thirty typed view
 * references. inflate builds the view tree and hands its top view to bind. bind looks up
 * twenty-nine required children by id in a fixed order and only then calls the private constructor
 * with all of them. The first id not found stops the lookups and raises an exception naming it, so
 * a binding never exists with a missing field. Callers reach the views through the public final
 * fields and the tree through getRoot().
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public final class CategoryWindowFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capital S of its id Sieve_filter_confirm, as SieveFilterReset does; every
   * other field starts lower case.
   */
  @NonNull
  public final RelativeLayout SieveFilterConfirm;

  @NonNull
  public final RelativeLayout SieveFilterReset;

  /**
   * One of two SwitchButton fields from the com.kyleduo.switchbutton library, the other being
   * fullDayOpenSwitchBtn; the layout must declare that class under these ids for the typed lookups
   * to match.
   */
  @NonNull
  public final SwitchButton bookableSwitchBtn;

  @NonNull
  public final ImageView collectionIv;

  @NonNull
  public final LinearLayout collectionLayout;

  /**
   * The only CheckBox in the binding.
   */
  @NonNull
  public final CheckBox filterCbVip;

  /**
   * The four filterIv fields are ImageViews for category, classification, Location and vip;
   * payment, prize and type have none.
   */
  @NonNull
  public final ImageView filterIvCategory;

  @NonNull
  public final ImageView filterIvClassification;

  @NonNull
  public final ImageView filterIvLocation;

  @NonNull
  public final ImageView filterIvVip;

  @NonNull
  public final LinearLayout filterLlCentent;

  /**
   * The filterRl fields are RecyclerViews for category, classification, Location, Payment, prize
   * and type; vip differs, see filterRlVip.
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
  public final RecyclerView filterRlPrize;

  @NonNull
  public final RecyclerView filterRlType;

  /**
   * Unlike the other filterRl fields this one is a RelativeLayout; the RecyclerView for vip is
   * filterRvVip.
   */
  @NonNull
  public final RelativeLayout filterRlVip;

  @NonNull
  public final RecyclerView filterRvVip;

  /**
   * Seven filterTl RelativeLayouts, one each for category, classification, Location, Payment,
   * prize, type and vip.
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
  public final RelativeLayout filterTlPrize;

  @NonNull
  public final RelativeLayout filterTlType;

  @NonNull
  public final RelativeLayout filterTlVip;

  @NonNull
  public final SwitchButton fullDayOpenSwitchBtn;

  @NonNull
  public final LinearLayout fullDayOpenSwitchLl;

  /**
   * A FrameLayout, separate from the LinearLayout held in collectionLayout.
   */
  @NonNull
  public final FrameLayout myCollectionLayout;

  /**
   * Arguments are positional and many neighbours share a type, such as the seven filterTl
   * RelativeLayouts, so swapping two of them still compiles; bind passes them in field order.
   */
  private CategoryWindowFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout SieveFilterConfirm, @NonNull RelativeLayout SieveFilterReset,
      @NonNull SwitchButton bookableSwitchBtn, @NonNull ImageView collectionIv,
      @NonNull LinearLayout collectionLayout, @NonNull CheckBox filterCbVip,
      @NonNull ImageView filterIvCategory, @NonNull ImageView filterIvClassification,
      @NonNull ImageView filterIvLocation, @NonNull ImageView filterIvVip,
      @NonNull LinearLayout filterLlCentent, @NonNull RecyclerView filterRlCategory,
      @NonNull RecyclerView filterRlClassification, @NonNull RecyclerView filterRlLocation,
      @NonNull RecyclerView filterRlPayment, @NonNull RecyclerView filterRlPrize,
      @NonNull RecyclerView filterRlType, @NonNull RelativeLayout filterRlVip,
      @NonNull RecyclerView filterRvVip, @NonNull RelativeLayout filterTlCategory,
      @NonNull RelativeLayout filterTlClassification, @NonNull RelativeLayout filterTlLocation,
      @NonNull RelativeLayout filterTlPayment, @NonNull RelativeLayout filterTlPrize,
      @NonNull RelativeLayout filterTlType, @NonNull RelativeLayout filterTlVip,
      @NonNull SwitchButton fullDayOpenSwitchBtn, @NonNull LinearLayout fullDayOpenSwitchLl,
      @NonNull FrameLayout myCollectionLayout) {
    // Each field is final and assigned once here, so a binding keeps the same views for its whole
    // life.
    this.rootView = rootView;
    this.SieveFilterConfirm = SieveFilterConfirm;
    this.SieveFilterReset = SieveFilterReset;
    this.bookableSwitchBtn = bookableSwitchBtn;
    this.collectionIv = collectionIv;
    this.collectionLayout = collectionLayout;
    this.filterCbVip = filterCbVip;
    this.filterIvCategory = filterIvCategory;
    this.filterIvClassification = filterIvClassification;
    this.filterIvLocation = filterIvLocation;
    this.filterIvVip = filterIvVip;
    this.filterLlCentent = filterLlCentent;
    this.filterRlCategory = filterRlCategory;
    this.filterRlClassification = filterRlClassification;
    this.filterRlLocation = filterRlLocation;
    this.filterRlPayment = filterRlPayment;
    this.filterRlPrize = filterRlPrize;
    this.filterRlType = filterRlType;
    this.filterRlVip = filterRlVip;
    this.filterRvVip = filterRvVip;
    this.filterTlCategory = filterTlCategory;
    this.filterTlClassification = filterTlClassification;
    this.filterTlLocation = filterTlLocation;
    this.filterTlPayment = filterTlPayment;
    this.filterTlPrize = filterTlPrize;
    this.filterTlType = filterTlType;
    this.filterTlVip = filterTlVip;
    this.fullDayOpenSwitchBtn = fullDayOpenSwitchBtn;
    this.fullDayOpenSwitchLl = fullDayOpenSwitchLl;
    this.myCollectionLayout = myCollectionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryWindowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryWindowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, since with true the inflater would return parent and
    // bind would search the wrong tree; parent only supplies layout params.
    View root = inflater.inflate(R.layout.category_window_filter, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryWindowFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and search only below rootView; when several ids are absent, only
    // the first in this order is reported.
    missingId: {
      id = R.id.Sieve_filter_confirm;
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

      // The id ends in an underscore, collection_iv_, while the field is collectionIv; renaming
      // the id in the layout means changing this line too.
      id = R.id.collection_iv_;
      ImageView collectionIv = ViewBindings.findChildViewById(rootView, id);
      if (collectionIv == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      LinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.filter_cb_vip;
      CheckBox filterCbVip = ViewBindings.findChildViewById(rootView, id);
      if (filterCbVip == null) {
        break missingId;
      }

      id = R.id.filter_iv_category;
      ImageView filterIvCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterIvCategory == null) {
        break missingId;
      }

      id = R.id.filter_iv_classification;
      ImageView filterIvClassification = ViewBindings.findChildViewById(rootView, id);
      if (filterIvClassification == null) {
        break missingId;
      }

      // Ids here mix case, as filter_iv_Location and filter_rl_Payment; they must match the layout
      // exactly, while the field names are camel case.
      id = R.id.filter_iv_Location;
      ImageView filterIvLocation = ViewBindings.findChildViewById(rootView, id);
      if (filterIvLocation == null) {
        break missingId;
      }

      id = R.id.filter_iv_vip;
      ImageView filterIvVip = ViewBindings.findChildViewById(rootView, id);
      if (filterIvVip == null) {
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

      // Typed as RelativeLayout to match the field; a view of another class under filter_rl_vip
      // fails at this assignment with ClassCastException, not with the missing-view message.
      id = R.id.filter_rl_vip;
      RelativeLayout filterRlVip = ViewBindings.findChildViewById(rootView, id);
      if (filterRlVip == null) {
        break missingId;
      }

      // filter_rv_vip differs from filter_rl_vip by one letter; this one is the RecyclerView, the
      // other the RelativeLayout.
      id = R.id.filter_rv_vip;
      RecyclerView filterRvVip = ViewBindings.findChildViewById(rootView, id);
      if (filterRvVip == null) {
        break missingId;
      }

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

      id = R.id.filter_tl_vip;
      RelativeLayout filterTlVip = ViewBindings.findChildViewById(rootView, id);
      if (filterTlVip == null) {
        break missingId;
      }

      // The fullDayOpen ids keep their camel-case part, so the field name becomes
      // fullDayOpenSwitchBtn.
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

      id = R.id.my_collection_layout;
      FrameLayout myCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionLayout == null) {
        break missingId;
      }

      // Built only after all twenty-nine lookups succeed; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new CategoryWindowFilterBinding((LinearLayout) rootView, SieveFilterConfirm,
          SieveFilterReset, bookableSwitchBtn, collectionIv, collectionLayout, filterCbVip,
          filterIvCategory, filterIvClassification, filterIvLocation, filterIvVip, filterLlCentent,
          filterRlCategory, filterRlClassification, filterRlLocation, filterRlPayment, filterRlPrize,
          filterRlType, filterRlVip, filterRvVip, filterTlCategory, filterTlClassification,
          filterTlLocation, filterTlPayment, filterTlPrize, filterTlType, filterTlVip,
          fullDayOpenSwitchBtn, fullDayOpenSwitchLl, myCollectionLayout);
    }
    // id still holds the first absent id: if filter_rl_prize is missing, fifteen lookups have
    // succeeded, their views are dropped, and the message ends in id/filter_rl_prize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
