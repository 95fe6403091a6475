/*
 * Wraps the inflated housing_toolbar layout so callers get typed references to its eleven child
 * views plus the root, each looked up once. Callers either use an inflate overload, which always
 * ends in bind, or call bind on a view they already hold. bind resolves every child in a fixed
 * order and builds the instance only when all of them are present; otherwise it throws, naming the
 * first missing id. All fields are final and set once in the private constructor, so a binding
 * always points at the views found during that single bind.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class HousingToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionbarTextview;

  @NonNull
  public final ImageView btnIvBack;

  @NonNull
  public final FrameLayout btnNavBack;

  @NonNull
  public final FrameLayout btnNavCancel;

  @NonNull
  public final View btnNavLeft;

  @NonNull
  public final View btnNavRight;

  @NonNull
  public final TextView housingType;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final EditText keywordEdittext;

  @NonNull
  public final LinearLayout keywordLayout;

  @NonNull
  public final FancyButton navIvSearch;

  /**
   * Same object as the root view: bind casts the root itself to LinearLayout rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout toolbar;

  private HousingToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionbarTextview, @NonNull ImageView btnIvBack,
      @NonNull FrameLayout btnNavBack, @NonNull FrameLayout btnNavCancel,
      @NonNull View btnNavLeft, @NonNull View btnNavRight, @NonNull TextView housingType,
      @NonNull ImageView keywordClear, @NonNull EditText keywordEdittext,
      @NonNull LinearLayout keywordLayout, @NonNull FancyButton navIvSearch,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.actionbarTextview = actionbarTextview;
    this.btnIvBack = btnIvBack;
    this.btnNavBack = btnNavBack;
    this.btnNavCancel = btnNavCancel;
    this.btnNavLeft = btnNavLeft;
    this.btnNavRight = btnNavRight;
    this.housingType = housingType;
    this.keywordClear = keywordClear;
    this.keywordEdittext = keywordEdittext;
    this.keywordLayout = keywordLayout;
    this.navIvSearch = navIvSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that fit it, while false keeps it from
    // attaching; attaching happens below only when asked. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.housing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousingToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding exactly the
    // id that failed. Because the lookups run in this fixed order, when two views are missing only
    // the earlier one is reported.
    missingId: {
      id = R.id.actionbar_textview;
      // findChildViewById searches the root's descendants and returns null when the id is absent,
      // which is what triggers the break.
      TextView actionbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTextview == null) {
        break missingId;
      }

      id = R.id.btn_iv_back;
      ImageView btnIvBack = ViewBindings.findChildViewById(rootView, id);
      if (btnIvBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      FrameLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_cancel;
      FrameLayout btnNavCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNavCancel == null) {
        break missingId;
      }

      id = R.id.btn_nav_left;
      View btnNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNavLeft == null) {
        break missingId;
      }

      id = R.id.btn_nav_right;
      View btnNavRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRight == null) {
        break missingId;
      }

      id = R.id.housing_type;
      TextView housingType = ViewBindings.findChildViewById(rootView, id);
      if (housingType == null) {
        break missingId;
      }

      id = R.id.keyword_clear;
      ImageView keywordClear = ViewBindings.findChildViewById(rootView, id);
      if (keywordClear == null) {
        break missingId;
      }

      id = R.id.keyword_edittext;
      EditText keywordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdittext == null) {
        break missingId;
      }

      id = R.id.keyword_layout;
      LinearLayout keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
        break missingId;
      }

      id = R.id.nav_iv_search;
      FancyButton navIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (navIvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout, and
      // this happens only after all eleven children were found.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new HousingToolbarBinding((LinearLayout) rootView, actionbarTextview, btnIvBack,
          btnNavBack, btnNavCancel, btnNavLeft, btnNavRight, housingType, keywordClear,
          keywordEdittext, keywordLayout, navIvSearch, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names an
    // entry such as id/keyword_clear rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
