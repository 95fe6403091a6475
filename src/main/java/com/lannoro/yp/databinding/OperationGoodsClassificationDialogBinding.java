/*
 * Holds typed, final references to the views of the operation_goods_classification dialog layout,
 * so callers never look children up themselves. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by id and throws on the first one
 * that is absent; otherwise it hands all of them to the private constructor. The resulting object
 * keeps no state beyond these references, and getRoot returns the top LinearLayout that the dialog
 * shows.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class OperationGoodsClassificationDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton classActiveGovernWineLaw;

  @NonNull
  public final LinearLayout classActiveGovernWineLawLayout;

  @NonNull
  public final Button classBtnAdd;

  @NonNull
  public final ClearEditText classEdtxFullName;

  @NonNull
  public final ClearEditText classEdtxName;

  @NonNull
  public final ImageView classIvDelete;

  @NonNull
  public final LinearLayout classLogoLayout;

  @NonNull
  public final RowLayout classLogoRow;

  private OperationGoodsClassificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton classActiveGovernWineLaw,
      @NonNull LinearLayout classActiveGovernWineLawLayout, @NonNull Button classBtnAdd,
      @NonNull ClearEditText classEdtxFullName, @NonNull ClearEditText classEdtxName,
      @NonNull ImageView classIvDelete, @NonNull LinearLayout classLogoLayout,
      @NonNull RowLayout classLogoRow) {
    this.rootView = rootView;
    this.classActiveGovernWineLaw = classActiveGovernWineLaw;
    this.classActiveGovernWineLawLayout = classActiveGovernWineLawLayout;
    this.classBtnAdd = classBtnAdd;
    this.classEdtxFullName = classEdtxFullName;
    this.classEdtxName = classEdtxName;
    this.classIvDelete = classIvDelete;
    this.classLogoLayout = classLogoLayout;
    this.classLogoRow = classLogoRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationGoodsClassificationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's parent-dependent layout attributes produce no LayoutParams; the
    // caller supplies them when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationGoodsClassificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // while a non-null parent still yields matching LayoutParams; the manual addView below then
    // keeps bind working on that root in both cases.
    View root = inflater.inflate(R.layout.operation_goods_classification_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationGoodsClassificationDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which names it in the error.
    int id;
    // Lookups run in a fixed order, so if several views are absent only the first is reported; for
    // example, a missing class_activeGovernWineLaw hides a missing class_btn_add.
    missingId: {
      id = R.id.class_activeGovernWineLaw;
      SwitchButton classActiveGovernWineLaw = ViewBindings.findChildViewById(rootView, id);
      if (classActiveGovernWineLaw == null) {
        break missingId;
      }

      id = R.id.class_activeGovernWineLaw_layout;
      LinearLayout classActiveGovernWineLawLayout = ViewBindings.findChildViewById(rootView, id);
      if (classActiveGovernWineLawLayout == null) {
        break missingId;
      }

      id = R.id.class_btn_add;
      Button classBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (classBtnAdd == null) {
        break missingId;
      }

      id = R.id.class_edtx_fullName;
      ClearEditText classEdtxFullName = ViewBindings.findChildViewById(rootView, id);
      if (classEdtxFullName == null) {
        break missingId;
      }

      id = R.id.class_edtx_name;
      ClearEditText classEdtxName = ViewBindings.findChildViewById(rootView, id);
      if (classEdtxName == null) {
        break missingId;
      }

      id = R.id.class_iv_delete;
      ImageView classIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (classIvDelete == null) {
        break missingId;
      }

      id = R.id.class_logo_layout;
      LinearLayout classLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (classLogoLayout == null) {
        break missingId;
      }

      id = R.id.class_logo_row;
      RowLayout classLogoRow = ViewBindings.findChildViewById(rootView, id);
      if (classLogoRow == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new OperationGoodsClassificationDialogBinding((LinearLayout) rootView,
          classActiveGovernWineLaw, classActiveGovernWineLawLayout, classBtnAdd,
          classEdtxFullName, classEdtxName, classIvDelete, classLogoLayout, classLogoRow);
    }
    // getResourceName returns the id in package:type/entry form, so the message ends with
    // something like id/class_logo_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
