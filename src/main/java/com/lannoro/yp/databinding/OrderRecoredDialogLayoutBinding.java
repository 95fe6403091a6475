/*
 * Binds the order_recored_dialog_layout dialog's views to final fields: a RelativeLayout confirm
 * area, a dismiss ImageView and two title TextViews, all under a LinearLayout root. The inflate
 * overloads build the tree and delegate to bind. bind either returns a fully populated binding or
 * throws an error naming the first view it could not find.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class OrderRecoredDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dialogConfirm;

  @NonNull
  public final ImageView dialogIvDismiss;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderTitle1;

  private OrderRecoredDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dialogConfirm, @NonNull ImageView dialogIvDismiss,
      @NonNull TextView orderTitle, @NonNull TextView orderTitle1) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.dialogIvDismiss = dialogIvDismiss;
    this.orderTitle = orderTitle;
    this.orderTitle1 = orderTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRecoredDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams until the dialog or container attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRecoredDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the layout root rather than parent; a
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.order_recored_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRecoredDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Checks run from dialog_confirm to order_title_, and only the first absent id is reported.
      id = R.id.dialog_confirm;
      RelativeLayout dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_iv_dismiss;
      ImageView dialogIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvDismiss == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // The field orderTitle1 is bound to the id order_title_, so look for that id, not
      // order_title1, when tracing it in the layout.
      id = R.id.order_title_;
      TextView orderTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle1 == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderRecoredDialogLayoutBinding((LinearLayout) rootView, dialogConfirm,
          dialogIvDismiss, orderTitle, orderTitle1);
    }
    // id holds the failing lookup's value here, so the message names that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
