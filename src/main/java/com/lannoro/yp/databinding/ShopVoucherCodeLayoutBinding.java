/*
 * Binds shop_voucher_code_layout to four children: three ImageViews and one TextView. inflate
 * builds the tree, and bind resolves voucher_no_tv, voucher_QRCODE_iv, voucher_QRCODE_tv and
 * voucher_UPC_iv in that order. It stops at the first absent view and throws a
 * NullPointerException with its resource name. The binding is created only when all four are
 * found, so callers may use every field without null checks.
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

public final class ShopVoucherCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an ImageView, the type bind assigns the lookup to; a view of another type under
   * voucher_no_tv makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView voucherNoTv;

  @NonNull
  public final ImageView voucherQRCODEIv;

  @NonNull
  public final TextView voucherQRCODETv;

  @NonNull
  public final ImageView voucherUPCIv;

  private ShopVoucherCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView voucherNoTv, @NonNull ImageView voucherQRCODEIv,
      @NonNull TextView voucherQRCODETv, @NonNull ImageView voucherUPCIv) {
    this.rootView = rootView;
    this.voucherNoTv = voucherNoTv;
    this.voucherQRCODEIv = voucherQRCODEIv;
    this.voucherQRCODETv = voucherQRCODETv;
    this.voucherUPCIv = voucherUPCIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopVoucherCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopVoucherCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_voucher_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopVoucherCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.voucher_no_tv;
      ImageView voucherNoTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherNoTv == null) {
        break missingId;
      }

      id = R.id.voucher_QRCODE_iv;
      ImageView voucherQRCODEIv = ViewBindings.findChildViewById(rootView, id);
      if (voucherQRCODEIv == null) {
        break missingId;
      }

      // This ID shares the QRCODE prefix with the image above but is a separate ID, and it is
      // bound to a TextView.
      id = R.id.voucher_QRCODE_tv;
      TextView voucherQRCODETv = ViewBindings.findChildViewById(rootView, id);
      if (voucherQRCODETv == null) {
        break missingId;
      }

      id = R.id.voucher_UPC_iv;
      ImageView voucherUPCIv = ViewBindings.findChildViewById(rootView, id);
      if (voucherUPCIv == null) {
        break missingId;
      }

      return new ShopVoucherCodeLayoutBinding((LinearLayout) rootView, voucherNoTv, voucherQRCODEIv,
          voucherQRCODETv, voucherUPCIv);
    }
    // Reached only through a break, with id holding the last lookup tried; for example, a missing
    // voucher_UPC_iv gives a message naming that ID after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
