/*
 * Holds typed references to the views of the map_housing_suggest_layout resource, whose root must
 * be a LinearLayout. Callers get an instance in one of two ways: through inflate, which builds the
 * view tree and then passes its root to bind, or through bind alone on a tree that is already
 * inflated. bind resolves every required child by id in a fixed order and passes them all to the
 * private constructor. A returned instance therefore always has every field non-null, and any
 * absent child ends in an exception instead.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightListView;
import com.lannoro.yp.R;

/**
 * Instances never change: every view reference is final and is set once by the private
 * constructor. A binding stays tied to the one tree it was built from, and a different tree needs
 * a new call to bind.
 */
public final class MapHousingSuggestLayoutBinding implements ViewBinding {
  /**
   * This is the tree root returned by getRoot; bind stores the same object here and in
   * housingKeyLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnIvBack;

  @NonNull
  public final RelativeLayout houseTypeLayout;

  @NonNull
  public final LinearLayout houseTypesLayout;

  @NonNull
  public final RelativeLayout housingDeleteKeyLayout;

  /**
   * This is not a child but the root itself, because bind casts rootView rather than searching for
   * it, so it always refers to the same LinearLayout as getRoot.
   */
  @NonNull
  public final LinearLayout housingKeyLayout;

  @NonNull
  public final ExpandableHeightListView housingKeyListview;

  @NonNull
  public final RelativeLayout housingKeyProgress;

  @NonNull
  public final ImageView housingKeywordClear;

  @NonNull
  public final EditText housingKeywordEdt;

  @NonNull
  public final FrameLayout housingNavBack;

  @NonNull
  public final FrameLayout housingNavCancel;

  @NonNull
  public final RecyclerView housingSugContent;

  @NonNull
  public final RelativeLayout housingSugLayout;

  @NonNull
  public final TextView housingTvDeleteKey;

  @NonNull
  public final TextView housingTvKey;

  @NonNull
  public final TextView housingTypeKey;

  @NonNull
  public final LinearLayout keyRlHousing;

  @NonNull
  public final TextView keyTvHousingCount;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind has
   * already checked each argument for null. Several parameters share a type, such as the
   * RelativeLayout and TextView ones, so a reordered argument list would still compile but would
   * wire views to the wrong fields.
   */
  private MapHousingSuggestLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnIvBack,
      @NonNull RelativeLayout houseTypeLayout, @NonNull LinearLayout houseTypesLayout,
      @NonNull RelativeLayout housingDeleteKeyLayout, @NonNull LinearLayout housingKeyLayout,
      @NonNull ExpandableHeightListView housingKeyListview, @NonNull RelativeLayout housingKeyProgress,
      @NonNull ImageView housingKeywordClear, @NonNull EditText housingKeywordEdt,
      @NonNull FrameLayout housingNavBack, @NonNull FrameLayout housingNavCancel,
      @NonNull RecyclerView housingSugContent, @NonNull RelativeLayout housingSugLayout,
      @NonNull TextView housingTvDeleteKey, @NonNull TextView housingTvKey,
      @NonNull TextView housingTypeKey, @NonNull LinearLayout keyRlHousing,
      @NonNull TextView keyTvHousingCount) {
    this.rootView = rootView;
    this.btnIvBack = btnIvBack;
    this.houseTypeLayout = houseTypeLayout;
    this.houseTypesLayout = houseTypesLayout;
    this.housingDeleteKeyLayout = housingDeleteKeyLayout;
    this.housingKeyLayout = housingKeyLayout;
    this.housingKeyListview = housingKeyListview;
    this.housingKeyProgress = housingKeyProgress;
    this.housingKeywordClear = housingKeywordClear;
    this.housingKeywordEdt = housingKeywordEdt;
    this.housingNavBack = housingNavBack;
    this.housingNavCancel = housingNavCancel;
    this.housingSugContent = housingSugContent;
    this.housingSugLayout = housingSugLayout;
    this.housingTvDeleteKey = housingTvDeleteKey;
    this.housingTvKey = housingTvKey;
    this.housingTypeKey = housingTypeKey;
    this.keyRlHousing = keyRlHousing;
    this.keyTvHousingCount = keyTvHousingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static MapHousingSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches separately. The parent still supplies
   * layout params for the root, and bind receives the root itself rather than the parent that
   * inflate would return when attaching. When attachToParent is true the parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static MapHousingSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_housing_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seventeen required children with ViewBindings.findChildViewById, which searches only
   * below rootView, and stops at the first one that is absent. rootView must be a LinearLayout, or
   * the casts throw ClassCastException. Each found view is also cast to its declared type, so an
   * id that belongs to a view of another class fails the same way instead of yielding null.
   */
  @NonNull
  public static MapHousingSuggestLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last tried id names it in the error.
    int id;
    missingId: {
      id = R.id.btn_iv_back;
      ImageView btnIvBack = ViewBindings.findChildViewById(rootView, id);
      if (btnIvBack == null) {
        break missingId;
      }

      id = R.id.house_type_layout;
      RelativeLayout houseTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeLayout == null) {
        break missingId;
      }

      id = R.id.house_types_layout;
      LinearLayout houseTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseTypesLayout == null) {
        break missingId;
      }

      id = R.id.housing_deleteKey_layout;
      RelativeLayout housingDeleteKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingDeleteKeyLayout == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up, since findChildViewById skips the view it
      // starts from and would never find it. This step sets no id, so it can never be the one
      // reported missing.
      LinearLayout housingKeyLayout = (LinearLayout) rootView;

      id = R.id.housing_key_listview;
      ExpandableHeightListView housingKeyListview = ViewBindings.findChildViewById(rootView, id);
      if (housingKeyListview == null) {
        break missingId;
      }

      id = R.id.housing_key_progress;
      RelativeLayout housingKeyProgress = ViewBindings.findChildViewById(rootView, id);
      if (housingKeyProgress == null) {
        break missingId;
      }

      id = R.id.housing_keyword_clear;
      ImageView housingKeywordClear = ViewBindings.findChildViewById(rootView, id);
      if (housingKeywordClear == null) {
        break missingId;
      }

      id = R.id.housing_keyword_edt;
      EditText housingKeywordEdt = ViewBindings.findChildViewById(rootView, id);
      if (housingKeywordEdt == null) {
        break missingId;
      }

      id = R.id.housing_nav_back;
      FrameLayout housingNavBack = ViewBindings.findChildViewById(rootView, id);
      if (housingNavBack == null) {
        break missingId;
      }

      id = R.id.housing_nav_cancel;
      FrameLayout housingNavCancel = ViewBindings.findChildViewById(rootView, id);
      if (housingNavCancel == null) {
        break missingId;
      }

      id = R.id.housing_sug_content;
      RecyclerView housingSugContent = ViewBindings.findChildViewById(rootView, id);
      if (housingSugContent == null) {
        break missingId;
      }

      id = R.id.housing_sug_layout;
      RelativeLayout housingSugLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingSugLayout == null) {
        break missingId;
      }

      id = R.id.housing_tv_deleteKey;
      TextView housingTvDeleteKey = ViewBindings.findChildViewById(rootView, id);
      if (housingTvDeleteKey == null) {
        break missingId;
      }

      id = R.id.housing_tv_key;
      TextView housingTvKey = ViewBindings.findChildViewById(rootView, id);
      if (housingTvKey == null) {
        break missingId;
      }

      id = R.id.housing_type_key;
      TextView housingTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (housingTypeKey == null) {
        break missingId;
      }

      id = R.id.key_rl_housing;
      LinearLayout keyRlHousing = ViewBindings.findChildViewById(rootView, id);
      if (keyRlHousing == null) {
        break missingId;
      }

      id = R.id.key_tv_housingCount;
      TextView keyTvHousingCount = ViewBindings.findChildViewById(rootView, id);
      if (keyTvHousingCount == null) {
        break missingId;
      }

      return new MapHousingSuggestLayoutBinding((LinearLayout) rootView, btnIvBack, houseTypeLayout,
          houseTypesLayout, housingDeleteKeyLayout, housingKeyLayout, housingKeyListview,
          housingKeyProgress, housingKeywordClear, housingKeywordEdt, housingNavBack,
          housingNavCancel, housingSugContent, housingSugLayout, housingTvDeleteKey, housingTvKey,
          housingTypeKey, keyRlHousing, keyTvHousingCount);
    }
    // Reached only after a break. getResourceName turns the id into its full package:type/entry
    // name for the message, and only the first absent view is reported even when several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
