/*
 * Wraps the dialog_free_price layout so callers reach its seven child views through typed final
 * fields instead of repeated lookups. An instance comes only from bind, either called directly on
 * an existing view tree or at the end of inflate. bind checks every child before the private
 * constructor runs, so a returned binding never holds a null field, and each field keeps the same
 * view afterward.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class DialogFreePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InventoryPurchaseUnitNameTv;

  @NonNull
  public final ImageView freeDismiss;

  @NonNull
  public final ClearEditText freeEdt;

  /**
   * freeEdt2 is a second, separate ClearEditText bound from R.id.free_edt2; it is not the same
   * view as freeEdt.
   */
  @NonNull
  public final ClearEditText freeEdt2;

  @NonNull
  public final TextView freeGoods;

  @NonNull
  public final TextView freeSubmit;

  @NonNull
  public final TextView freeTitle;

  private DialogFreePriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InventoryPurchaseUnitNameTv, @NonNull ImageView freeDismiss,
      @NonNull ClearEditText freeEdt, @NonNull ClearEditText freeEdt2, @NonNull TextView freeGoods,
      @NonNull TextView freeSubmit, @NonNull TextView freeTitle) {
    this.rootView = rootView;
    this.InventoryPurchaseUnitNameTv = InventoryPurchaseUnitNameTv;
    this.freeDismiss = freeDismiss;
    this.freeEdt = freeEdt;
    this.freeEdt2 = freeEdt2;
    this.freeGoods = freeGoods;
    this.freeSubmit = freeSubmit;
    this.freeTitle = freeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no LayoutParams from a
    // parent until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // from parent while still returning the layout root itself. Passing true would make inflate
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_free_price, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreePriceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.InventoryPurchaseUnitName_tv;
      TextView InventoryPurchaseUnitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (InventoryPurchaseUnitNameTv == null) {
        break missingId;
      }

      id = R.id.free_dismiss;
      ImageView freeDismiss = ViewBindings.findChildViewById(rootView, id);
      if (freeDismiss == null) {
        break missingId;
      }

      id = R.id.free_edt;
      ClearEditText freeEdt = ViewBindings.findChildViewById(rootView, id);
      if (freeEdt == null) {
        break missingId;
      }

      id = R.id.free_edt2;
      ClearEditText freeEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (freeEdt2 == null) {
        break missingId;
      }

      id = R.id.free_goods;
      TextView freeGoods = ViewBindings.findChildViewById(rootView, id);
      if (freeGoods == null) {
        break missingId;
      }

      id = R.id.free_submit;
      TextView freeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (freeSubmit == null) {
        break missingId;
      }

      id = R.id.free_title;
      TextView freeTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException rather than the missing-view exception.
      return new DialogFreePriceBinding((LinearLayout) rootView, InventoryPurchaseUnitNameTv,
          freeDismiss, freeEdt, freeEdt2, freeGoods, freeSubmit, freeTitle);
    }
    // Reached only through a break, so id still holds the ID that just failed. For example, if
    // free_submit is absent, the message names free_submit and free_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
