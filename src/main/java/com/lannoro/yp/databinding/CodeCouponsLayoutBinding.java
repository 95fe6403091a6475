/*
 * Binds the code_coupons_layout view: a LinearLayout root with a QR ImageView, a code TextView and
 * an HtmlTextView for the description. inflate creates the tree from the layout and passes it to
 * bind. bind can also be called on a view inflated elsewhere, as long as its root is a
 * LinearLayout and all three ids are found below it.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class CodeCouponsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponsIvQR;

  @NonNull
  public final TextView couponsTvCode;

  @NonNull
  public final HtmlTextView couponsTvDescribe;

  private CodeCouponsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView couponsIvQR,
      @NonNull TextView couponsTvCode, @NonNull HtmlTextView couponsTvDescribe) {
    this.rootView = rootView;
    this.couponsIvQR = couponsIvQR;
    this.couponsTvCode = couponsTvCode;
    this.couponsTvDescribe = couponsTvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the view is added
    // explicitly, so parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.code_coupons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeCouponsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // findChildViewById searches below rootView and not the root itself, so none of these ids can
    // be the root's own id.
    missingId: {
      id = R.id.coupons_iv_QR;
      ImageView couponsIvQR = ViewBindings.findChildViewById(rootView, id);
      if (couponsIvQR == null) {
        break missingId;
      }

      id = R.id.coupons_tv_code;
      TextView couponsTvCode = ViewBindings.findChildViewById(rootView, id);
      if (couponsTvCode == null) {
        break missingId;
      }

      id = R.id.coupons_tv_describe;
      // The result is cast to the assignment type, so a view with this id that is not an
      // HtmlTextView throws ClassCastException instead of taking the missing-view path.
      HtmlTextView couponsTvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (couponsTvDescribe == null) {
        break missingId;
      }

      return new CodeCouponsLayoutBinding((LinearLayout) rootView, couponsIvQR, couponsTvCode,
          couponsTvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
