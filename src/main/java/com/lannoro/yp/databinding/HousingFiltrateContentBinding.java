/*
 * Binds the views of the housing_filtrate_content layout into typed final fields: a LinearLayout
 * root, two RelativeLayouts for confirm and reset, and, for each of seven keys (area,
 * classification, floor, Renovation, sorting, that, type), an ImageView, a RelativeLayout and a
 * RecyclerView. Callers either use inflate, which inflates the layout and passes its root to bind,
 * or call bind directly on a tree they already have. bind finds all 23 child views before it
 * builds anything, so an instance exists only when every field is non-null. The first id that
 * cannot be found stops the process with a NullPointerException that names that resource. The
 * object holds no state beyond these public final references.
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

import com.lannoro.yp.R;

public final class HousingFiltrateContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout SieveFilterConfirm;

  @NonNull
  public final RelativeLayout SieveFilterReset;

  /**
   * The filterIv, filterRl and filterRv fields line up by suffix, so each key such as Area has one
   * ImageView, one RelativeLayout and one RecyclerView. Adding or removing a key means changing
   * all three groups, the constructor and bind together.
   */
  @NonNull
  public final ImageView filterIvArea;

  @NonNull
  public final ImageView filterIvClassification;

  @NonNull
  public final ImageView filterIvFloor;

  @NonNull
  public final ImageView filterIvRenovation;

  @NonNull
  public final ImageView filterIvSorting;

  @NonNull
  public final ImageView filterIvThat;

  @NonNull
  public final ImageView filterIvType;

  @NonNull
  public final RelativeLayout filterRlArea;

  @NonNull
  public final RelativeLayout filterRlClassification;

  @NonNull
  public final RelativeLayout filterRlFloor;

  @NonNull
  public final RelativeLayout filterRlRenovation;

  @NonNull
  public final RelativeLayout filterRlSorting;

  @NonNull
  public final RelativeLayout filterRlThat;

  @NonNull
  public final RelativeLayout filterRlType;

  @NonNull
  public final RecyclerView filterRvArea;

  @NonNull
  public final RecyclerView filterRvClassification;

  @NonNull
  public final RecyclerView filterRvFloor;

  @NonNull
  public final RecyclerView filterRvRenovation;

  @NonNull
  public final RecyclerView filterRvSorting;

  @NonNull
  public final RecyclerView filterRvThat;

  @NonNull
  public final RecyclerView filterRvType;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument in the tree; the arguments are stored as given, with no checks.
   */
  private HousingFiltrateContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout SieveFilterConfirm, @NonNull RelativeLayout SieveFilterReset,
      @NonNull ImageView filterIvArea, @NonNull ImageView filterIvClassification,
      @NonNull ImageView filterIvFloor, @NonNull ImageView filterIvRenovation,
      @NonNull ImageView filterIvSorting, @NonNull ImageView filterIvThat,
      @NonNull ImageView filterIvType, @NonNull RelativeLayout filterRlArea,
      @NonNull RelativeLayout filterRlClassification, @NonNull RelativeLayout filterRlFloor,
      @NonNull RelativeLayout filterRlRenovation, @NonNull RelativeLayout filterRlSorting,
      @NonNull RelativeLayout filterRlThat, @NonNull RelativeLayout filterRlType,
      @NonNull RecyclerView filterRvArea, @NonNull RecyclerView filterRvClassification,
      @NonNull RecyclerView filterRvFloor, @NonNull RecyclerView filterRvRenovation,
      @NonNull RecyclerView filterRvSorting, @NonNull RecyclerView filterRvThat,
      @NonNull RecyclerView filterRvType) {
    this.rootView = rootView;
    this.SieveFilterConfirm = SieveFilterConfirm;
    this.SieveFilterReset = SieveFilterReset;
    this.filterIvArea = filterIvArea;
    this.filterIvClassification = filterIvClassification;
    this.filterIvFloor = filterIvFloor;
    this.filterIvRenovation = filterIvRenovation;
    this.filterIvSorting = filterIvSorting;
    this.filterIvThat = filterIvThat;
    this.filterIvType = filterIvType;
    this.filterRlArea = filterRlArea;
    this.filterRlClassification = filterRlClassification;
    this.filterRlFloor = filterRlFloor;
    this.filterRlRenovation = filterRlRenovation;
    this.filterRlSorting = filterRlSorting;
    this.filterRlThat = filterRlThat;
    this.filterRlType = filterRlType;
    this.filterRvArea = filterRvArea;
    this.filterRvClassification = filterRvClassification;
    this.filterRvFloor = filterRvFloor;
    this.filterRvRenovation = filterRvRenovation;
    this.filterRvSorting = filterRvSorting;
    this.filterRvThat = filterRvThat;
    this.filterRvType = filterRvType;
  }

  /**
   * Returns the same LinearLayout that bind received and cast, which is the top of the inflated
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached to one.
   */
  @NonNull
  public static HousingFiltrateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousingFiltrateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout params from its layout_
    // attributes. Attaching stays false here because, with true, LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.housing_filtrate_content, parent, false);
    // Attaches only when asked; when attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, because it is cast at the end and any other
   * type throws ClassCastException.
   */
  @NonNull
  public static HousingFiltrateContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup jumps out of the labeled block with id still holding the failing
    // resource; a successful pass always returns inside the block, so the code after it runs only
    // on failure.
    missingId: {
      // Lookups run in a fixed order, so if both Sieve_filter_confirm and filter_rv_type are
      // missing, only Sieve_filter_confirm is reported.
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

      id = R.id.filter_iv_area;
      ImageView filterIvArea = ViewBindings.findChildViewById(rootView, id);
      if (filterIvArea == null) {
        break missingId;
      }

      id = R.id.filter_iv_classification;
      ImageView filterIvClassification = ViewBindings.findChildViewById(rootView, id);
      if (filterIvClassification == null) {
        break missingId;
      }

      id = R.id.filter_iv_floor;
      ImageView filterIvFloor = ViewBindings.findChildViewById(rootView, id);
      if (filterIvFloor == null) {
        break missingId;
      }

      // The resource id is filter_iv_Renovation with a capital R, while the field is
      // filterIvRenovation; the lookup goes by the R constant alone, so the Java name has no
      // effect on which view is found.
      id = R.id.filter_iv_Renovation;
      ImageView filterIvRenovation = ViewBindings.findChildViewById(rootView, id);
      if (filterIvRenovation == null) {
        break missingId;
      }

      id = R.id.filter_iv_sorting;
      ImageView filterIvSorting = ViewBindings.findChildViewById(rootView, id);
      if (filterIvSorting == null) {
        break missingId;
      }

      id = R.id.filter_iv_that;
      ImageView filterIvThat = ViewBindings.findChildViewById(rootView, id);
      if (filterIvThat == null) {
        break missingId;
      }

      id = R.id.filter_iv_type;
      ImageView filterIvType = ViewBindings.findChildViewById(rootView, id);
      if (filterIvType == null) {
        break missingId;
      }

      id = R.id.filter_rl_area;
      RelativeLayout filterRlArea = ViewBindings.findChildViewById(rootView, id);
      if (filterRlArea == null) {
        break missingId;
      }

      id = R.id.filter_rl_classification;
      RelativeLayout filterRlClassification = ViewBindings.findChildViewById(rootView, id);
      if (filterRlClassification == null) {
        break missingId;
      }

      id = R.id.filter_rl_floor;
      RelativeLayout filterRlFloor = ViewBindings.findChildViewById(rootView, id);
      if (filterRlFloor == null) {
        break missingId;
      }

      id = R.id.filter_rl_Renovation;
      RelativeLayout filterRlRenovation = ViewBindings.findChildViewById(rootView, id);
      if (filterRlRenovation == null) {
        break missingId;
      }

      id = R.id.filter_rl_sorting;
      RelativeLayout filterRlSorting = ViewBindings.findChildViewById(rootView, id);
      if (filterRlSorting == null) {
        break missingId;
      }

      id = R.id.filter_rl_that;
      RelativeLayout filterRlThat = ViewBindings.findChildViewById(rootView, id);
      if (filterRlThat == null) {
        break missingId;
      }

      id = R.id.filter_rl_type;
      RelativeLayout filterRlType = ViewBindings.findChildViewById(rootView, id);
      if (filterRlType == null) {
        break missingId;
      }

      // The RecyclerViews are only located here; no adapter or layout manager is set, so callers
      // must configure each one before it can show items.
      id = R.id.filter_rv_area;
      RecyclerView filterRvArea = ViewBindings.findChildViewById(rootView, id);
      if (filterRvArea == null) {
        break missingId;
      }

      id = R.id.filter_rv_classification;
      RecyclerView filterRvClassification = ViewBindings.findChildViewById(rootView, id);
      if (filterRvClassification == null) {
        break missingId;
      }

      id = R.id.filter_rv_floor;
      RecyclerView filterRvFloor = ViewBindings.findChildViewById(rootView, id);
      if (filterRvFloor == null) {
        break missingId;
      }

      id = R.id.filter_rv_Renovation;
      RecyclerView filterRvRenovation = ViewBindings.findChildViewById(rootView, id);
      if (filterRvRenovation == null) {
        break missingId;
      }

      id = R.id.filter_rv_sorting;
      RecyclerView filterRvSorting = ViewBindings.findChildViewById(rootView, id);
      if (filterRvSorting == null) {
        break missingId;
      }

      id = R.id.filter_rv_that;
      RecyclerView filterRvThat = ViewBindings.findChildViewById(rootView, id);
      if (filterRvThat == null) {
        break missingId;
      }

      id = R.id.filter_rv_type;
      RecyclerView filterRvType = ViewBindings.findChildViewById(rootView, id);
      if (filterRvType == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. Arguments must follow the constructor's
      // parameter order exactly, because many share a type and a swap would still compile.
      return new HousingFiltrateContentBinding((LinearLayout) rootView, SieveFilterConfirm,
          SieveFilterReset, filterIvArea, filterIvClassification, filterIvFloor,
          filterIvRenovation, filterIvSorting, filterIvThat, filterIvType, filterRlArea,
          filterRlClassification, filterRlFloor, filterRlRenovation, filterRlSorting, filterRlThat,
          filterRlType, filterRvArea, filterRvClassification, filterRvFloor, filterRvRenovation,
          filterRvSorting, filterRvThat, filterRvType);
    }
    // Turns the int id into its full resource name so the message names the view; getResourceName
    // throws Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly bound object; for example, a layout without
    // filter_rl_floor produces a message ending in that entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
