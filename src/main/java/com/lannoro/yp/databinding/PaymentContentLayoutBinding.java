/*
 * Binds payment_content_layout, whose LinearLayout root is also exposed as paymentOptionLayout,
 * together with a RowLayout child found by ID. bind needs only one lookup; it either builds the
 * binding or throws a NullPointerException naming payment_rowLayout.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class PaymentContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and paymentOptionLayout are
   * interchangeable.
   */
  @NonNull
  public final LinearLayout paymentOptionLayout;

  @NonNull
  public final RowLayout paymentRowLayout;

  private PaymentContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentOptionLayout, @NonNull RowLayout paymentRowLayout) {
    this.rootView = rootView;
    this.paymentOptionLayout = paymentOptionLayout;
    this.paymentRowLayout = paymentRowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only once here, so a break always reports R.id.payment_rowLayout. If the root
    // is not a LinearLayout, the cast below throws ClassCastException before any lookup runs.
    missingId: {
      // The root view itself is the payment option layout.
      LinearLayout paymentOptionLayout = (LinearLayout) rootView;

      id = R.id.payment_rowLayout;
      // The RowLayout is searched among the root's descendants; a view with this ID of another
      // class triggers ClassCastException.
      RowLayout paymentRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentRowLayout == null) {
        break missingId;
      }

      return new PaymentContentLayoutBinding((LinearLayout) rootView, paymentOptionLayout,
          paymentRowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
