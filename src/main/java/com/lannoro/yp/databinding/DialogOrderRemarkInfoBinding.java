/*
 * Binds the dialog_order_remark_info layout to one RelativeLayout, one TextView and three
 * ClearEditText fields beneath a LinearLayout root. The inflate overloads build the tree and hand
 * its root to bind. bind checks the five ids in order and builds the holder only when all of them
 * are present; getRoot returns the view to place on screen.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class DialogOrderRemarkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a RelativeLayout, so the view with account_dismiss must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout accountDismiss;

  @NonNull
  public final TextView accountSubmit;

  /**
   * The three edit fields share the ClearEditText type but are distinct views, each found by its
   * own id.
   */
  @NonNull
  public final ClearEditText addressEdt;

  @NonNull
  public final ClearEditText receiverNameEdt;

  @NonNull
  public final ClearEditText remarkEdt;

  private DialogOrderRemarkInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountDismiss, @NonNull TextView accountSubmit,
      @NonNull ClearEditText addressEdt, @NonNull ClearEditText receiverNameEdt,
      @NonNull ClearEditText remarkEdt) {
    this.rootView = rootView;
    this.accountDismiss = accountDismiss;
    this.accountSubmit = accountSubmit;
    this.addressEdt = addressEdt;
    this.receiverNameEdt = receiverNameEdt;
    this.remarkEdt = remarkEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderRemarkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderRemarkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_remark_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderRemarkInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow account_dismiss, account_submit, address_edt, receiverName_edt and remark_edt
    // in that order; the first null ends the block with id set to that view's id.
    missingId: {
      id = R.id.account_dismiss;
      RelativeLayout accountDismiss = ViewBindings.findChildViewById(rootView, id);
      if (accountDismiss == null) {
        break missingId;
      }

      id = R.id.account_submit;
      TextView accountSubmit = ViewBindings.findChildViewById(rootView, id);
      if (accountSubmit == null) {
        break missingId;
      }

      id = R.id.address_edt;
      ClearEditText addressEdt = ViewBindings.findChildViewById(rootView, id);
      if (addressEdt == null) {
        break missingId;
      }

      id = R.id.receiverName_edt;
      ClearEditText receiverNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameEdt == null) {
        break missingId;
      }

      id = R.id.remark_edt;
      ClearEditText remarkEdt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdt == null) {
        break missingId;
      }

      return new DialogOrderRemarkInfoBinding((LinearLayout) rootView, accountDismiss,
          accountSubmit, addressEdt, receiverNameEdt, remarkEdt);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
