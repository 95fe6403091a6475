/*
 * Holds typed references to the views of the goods_classification_dialog layout, so callers can
 * reach each child without their own lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a tree
 * that is already inflated. bind looks up all twenty required children by id and calls the private
 * constructor only when every lookup succeeds, so each public field is set once and is never null.
 * A missing child stops binding with a NullPointerException naming the first absent id, and the
 * root itself must be a LinearLayout.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class GoodsClassificationDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is typed LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a descendant of rootView found by id in bind; all are final and set
   * once in the constructor, so callers can read them without null checks for the life of the
   * binding.
   */
  @NonNull
  public final Button classBtnAdd;

  @NonNull
  public final LinearLayout classChairLayout;

  @NonNull
  public final TextView classChairTv;

  @NonNull
  public final LinearLayout classContentLayout;

  @NonNull
  public final ClearEditText classEdtx;

  @NonNull
  public final ClearEditText classEdtx2;

  @NonNull
  public final ClearEditText classEdtxCount;

  @NonNull
  public final ImageView classIvDelete;

  @NonNull
  public final RelativeLayout classLayout;

  @NonNull
  public final LinearLayout classRecommendedLayout;

  @NonNull
  public final RowLayout classRwRecommended;

  @NonNull
  public final RowLayout classRwSelect;

  @NonNull
  public final LinearLayout classificationAddLayout;

  @NonNull
  public final TextView classificationDelete;

  @NonNull
  public final LinearLayout classificationLayout;

  @NonNull
  public final RelativeLayout classificationRwAdd;

  @NonNull
  public final RowLayout classificationRwContent;

  @NonNull
  public final Button classificationSave;

  @NonNull
  public final RelativeLayout classificationSpecificationsLayout;

  @NonNull
  public final TextView classificationTvName;

  private GoodsClassificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button classBtnAdd, @NonNull LinearLayout classChairLayout,
      @NonNull TextView classChairTv, @NonNull LinearLayout classContentLayout,
      @NonNull ClearEditText classEdtx, @NonNull ClearEditText classEdtx2,
      @NonNull ClearEditText classEdtxCount, @NonNull ImageView classIvDelete,
      @NonNull RelativeLayout classLayout, @NonNull LinearLayout classRecommendedLayout,
      @NonNull RowLayout classRwRecommended, @NonNull RowLayout classRwSelect,
      @NonNull LinearLayout classificationAddLayout, @NonNull TextView classificationDelete,
      @NonNull LinearLayout classificationLayout, @NonNull RelativeLayout classificationRwAdd,
      @NonNull RowLayout classificationRwContent, @NonNull Button classificationSave,
      @NonNull RelativeLayout classificationSpecificationsLayout,
      @NonNull TextView classificationTvName) {
    this.rootView = rootView;
    this.classBtnAdd = classBtnAdd;
    this.classChairLayout = classChairLayout;
    this.classChairTv = classChairTv;
    this.classContentLayout = classContentLayout;
    this.classEdtx = classEdtx;
    this.classEdtx2 = classEdtx2;
    this.classEdtxCount = classEdtxCount;
    this.classIvDelete = classIvDelete;
    this.classLayout = classLayout;
    this.classRecommendedLayout = classRecommendedLayout;
    this.classRwRecommended = classRwRecommended;
    this.classRwSelect = classRwSelect;
    this.classificationAddLayout = classificationAddLayout;
    this.classificationDelete = classificationDelete;
    this.classificationLayout = classificationLayout;
    this.classificationRwAdd = classificationRwAdd;
    this.classificationRwContent = classificationRwContent;
    this.classificationSave = classificationSave;
    this.classificationSpecificationsLayout = classificationSpecificationsLayout;
    this.classificationTvName = classificationTvName;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayout return, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a container and is
   * attached nowhere, so the caller must place it.
   */
  @NonNull
  public static GoodsClassificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsClassificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params, and attaching is done separately below, so bind always receives the
    // layout's own root and never the parent, which inflate would return if attachToRoot were
    // true.
    View root = inflater.inflate(R.layout.goods_classification_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null at this point.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a LinearLayout containing all the ids below. The
   * search covers the views beneath the root, so the root's own id is not one of them.
   */
  @NonNull
  public static GoodsClassificationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check stores its id before the lookup, so after any break id names the view that
    // failed. When every lookup succeeds, the return inside the block runs and the code after the
    // block is never reached.
    missingId: {
      id = R.id.class_btn_add;
      // findChildViewById returns null both when no descendant has the id and when rootView is not
      // a ViewGroup; in either case control breaks out with id still set to class_btn_add.
      Button classBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (classBtnAdd == null) {
        break missingId;
      }

      // Checks run in field order and stop at the first gap. For example, if both
      // class_chair_layout and class_chair_tv were absent, id stays at class_chair_layout and only
      // that name reaches the exception.
      id = R.id.class_chair_layout;
      LinearLayout classChairLayout = ViewBindings.findChildViewById(rootView, id);
      if (classChairLayout == null) {
        break missingId;
      }

      id = R.id.class_chair_tv;
      TextView classChairTv = ViewBindings.findChildViewById(rootView, id);
      if (classChairTv == null) {
        break missingId;
      }

      id = R.id.class_content_layout;
      LinearLayout classContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (classContentLayout == null) {
        break missingId;
      }

      // The lookup's result type comes from the variable, so a view that has this id but is not a
      // ClearEditText fails here with ClassCastException rather than breaking out.
      id = R.id.class_edtx_;
      ClearEditText classEdtx = ViewBindings.findChildViewById(rootView, id);
      if (classEdtx == null) {
        break missingId;
      }

      id = R.id.class_edtx_2;
      ClearEditText classEdtx2 = ViewBindings.findChildViewById(rootView, id);
      if (classEdtx2 == null) {
        break missingId;
      }

      id = R.id.class_edtx_count;
      ClearEditText classEdtxCount = ViewBindings.findChildViewById(rootView, id);
      if (classEdtxCount == null) {
        break missingId;
      }

      id = R.id.class_iv_delete;
      ImageView classIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (classIvDelete == null) {
        break missingId;
      }

      id = R.id.class_layout;
      RelativeLayout classLayout = ViewBindings.findChildViewById(rootView, id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.class_recommended_layout;
      LinearLayout classRecommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (classRecommendedLayout == null) {
        break missingId;
      }

      id = R.id.class_rw_recommended;
      RowLayout classRwRecommended = ViewBindings.findChildViewById(rootView, id);
      if (classRwRecommended == null) {
        break missingId;
      }

      id = R.id.class_rw_select;
      RowLayout classRwSelect = ViewBindings.findChildViewById(rootView, id);
      if (classRwSelect == null) {
        break missingId;
      }

      id = R.id.classification_add_layout;
      LinearLayout classificationAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (classificationAddLayout == null) {
        break missingId;
      }

      id = R.id.classification_delete;
      TextView classificationDelete = ViewBindings.findChildViewById(rootView, id);
      if (classificationDelete == null) {
        break missingId;
      }

      id = R.id.classification_layout;
      LinearLayout classificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (classificationLayout == null) {
        break missingId;
      }

      id = R.id.classification_rw_add;
      RelativeLayout classificationRwAdd = ViewBindings.findChildViewById(rootView, id);
      if (classificationRwAdd == null) {
        break missingId;
      }

      id = R.id.classification_rw_content;
      RowLayout classificationRwContent = ViewBindings.findChildViewById(rootView, id);
      if (classificationRwContent == null) {
        break missingId;
      }

      id = R.id.classification_save;
      Button classificationSave = ViewBindings.findChildViewById(rootView, id);
      if (classificationSave == null) {
        break missingId;
      }

      id = R.id.classification_Specifications_layout;
      RelativeLayout classificationSpecificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (classificationSpecificationsLayout == null) {
        break missingId;
      }

      id = R.id.classification_tv_name;
      TextView classificationTvName = ViewBindings.findChildViewById(rootView, id);
      if (classificationTvName == null) {
        break missingId;
      }

      // No earlier step checks this cast, so a root of another type fails here with
      // ClassCastException even after all twenty children were found.
      return new GoodsClassificationDialogBinding((LinearLayout) rootView, classBtnAdd,
          classChairLayout, classChairTv, classContentLayout, classEdtx, classEdtx2, classEdtxCount,
          classIvDelete, classLayout, classRecommendedLayout, classRwRecommended, classRwSelect,
          classificationAddLayout, classificationDelete, classificationLayout, classificationRwAdd,
          classificationRwContent, classificationSave, classificationSpecificationsLayout,
          classificationTvName);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, for example ending in id/class_btn_add when the first lookup
    // failed, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists when this throws, so a caller never holds a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
