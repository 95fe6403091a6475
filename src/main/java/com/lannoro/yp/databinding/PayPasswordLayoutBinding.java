/*
 * Binds pay_password_layout: a LinearLayout root containing an ImageView, a PayPasswordEditText
 * from the app's ui package, and a TextView. inflate creates the tree, and bind looks up the three
 * children in order. bind builds the binding only when all three are present; otherwise it throws
 * a NullPointerException with the missing ID's name.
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
import com.lannoro.yp.ui.PayPasswordEditText;

public final class PayPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissIv;

  /**
   * Typed as PayPasswordEditText, so the view at R.id.passwordEdt must be that class or a
   * subclass. A plain EditText there fails with ClassCastException in bind.
   */
  @NonNull
  public final PayPasswordEditText passwordEdt;

  @NonNull
  public final TextView priceTv;

  private PayPasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView dismissIv,
      @NonNull PayPasswordEditText passwordEdt, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.dismissIv = dismissIv;
    this.passwordEdt = passwordEdt;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment, if requested, happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if dismiss_iv and passwordEdt are found but price_tv is
    // not, the thrown message names price_tv.
    missingId: {
      id = R.id.dismiss_iv;
      ImageView dismissIv = ViewBindings.findChildViewById(rootView, id);
      if (dismissIv == null) {
        break missingId;
      }

      id = R.id.passwordEdt;
      PayPasswordEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new PayPasswordLayoutBinding((LinearLayout) rootView, dismissIv, passwordEdt, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
