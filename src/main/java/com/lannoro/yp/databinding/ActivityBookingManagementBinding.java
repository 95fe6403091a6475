/*
 * Binds the thirteen views of the activity_booking_management layout, plus its root, to final
 * fields. These hold titles, prices, a logo, time sections, a RecyclerView and the included
 * toolbar. The inflate overloads create the tree and pass it to bind, which can also be used
 * directly on a root that is already inflated. bind looks up each id in turn, wraps the toolbar in
 * a CommonToolbarBinding, and hands everything to the private constructor. The first missing id
 * stops the process and becomes part of a NullPointerException message, so no partly filled
 * binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityBookingManagementBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, and bind casts the given view to it without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bookingAddTimeLayout;

  @NonNull
  public final LinearLayout bookingGoodsLayout;

  @NonNull
  public final ImageView bookingIvLogo;

  /**
   * Declared and looked up as a TextView, not a view group, so only TextView operations apply to
   * it.
   */
  @NonNull
  public final TextView bookingSelectGoodsLayout;

  @NonNull
  public final LinearLayout bookingServiceTimeLayout;

  @NonNull
  public final TextView bookingServiceTimeTv;

  /**
   * This is a RecyclerView, not a plain layout, and bind configures neither an adapter nor a
   * layout manager for it.
   */
  @NonNull
  public final RecyclerView bookingTimeLayout;

  @NonNull
  public final TextView bookingTvOldprice;

  @NonNull
  public final TextView bookingTvPrice;

  @NonNull
  public final TextView bookingTvTitle;

  @NonNull
  public final LinearLayout bookingUseDeliveryTimeLayout;

  @NonNull
  public final TextView bookingUseDeliveryTimeTv;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Private, with bind as the only caller. Many parameters share the TextView or LinearLayout
   * type, so the order of the arguments alone decides which view lands in which field.
   */
  private ActivityBookingManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bookingAddTimeLayout, @NonNull LinearLayout bookingGoodsLayout,
      @NonNull ImageView bookingIvLogo, @NonNull TextView bookingSelectGoodsLayout,
      @NonNull LinearLayout bookingServiceTimeLayout, @NonNull TextView bookingServiceTimeTv,
      @NonNull RecyclerView bookingTimeLayout, @NonNull TextView bookingTvOldprice,
      @NonNull TextView bookingTvPrice, @NonNull TextView bookingTvTitle,
      @NonNull LinearLayout bookingUseDeliveryTimeLayout,
      @NonNull TextView bookingUseDeliveryTimeTv, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.bookingAddTimeLayout = bookingAddTimeLayout;
    this.bookingGoodsLayout = bookingGoodsLayout;
    this.bookingIvLogo = bookingIvLogo;
    this.bookingSelectGoodsLayout = bookingSelectGoodsLayout;
    this.bookingServiceTimeLayout = bookingServiceTimeLayout;
    this.bookingServiceTimeTv = bookingServiceTimeTv;
    this.bookingTimeLayout = bookingTimeLayout;
    this.bookingTvOldprice = bookingTvOldprice;
    this.bookingTvPrice = bookingTvPrice;
    this.bookingTvTitle = bookingTvTitle;
    this.bookingUseDeliveryTimeLayout = bookingUseDeliveryTimeLayout;
    this.bookingUseDeliveryTimeTv = bookingUseDeliveryTimeTv;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container to build its layout params from until
    // one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only provides layout params; with
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_booking_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. The shared id variable, set just before each
    // search, names the view that was missing.
    missingId: {
      // The first id keeps the capital A of booking_AddTime_layout. Ids here are matched exactly
      // as written, so a layout that changes the case fails this lookup.
      id = R.id.booking_AddTime_layout;
      RelativeLayout bookingAddTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingAddTimeLayout == null) {
        break missingId;
      }

      id = R.id.booking_goods_layout;
      LinearLayout bookingGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingGoodsLayout == null) {
        break missingId;
      }

      id = R.id.booking_iv_logo;
      ImageView bookingIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (bookingIvLogo == null) {
        break missingId;
      }

      id = R.id.booking_select_goods_layout;
      TextView bookingSelectGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingSelectGoodsLayout == null) {
        break missingId;
      }

      id = R.id.booking_serviceTime_layout;
      LinearLayout bookingServiceTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingServiceTimeLayout == null) {
        break missingId;
      }

      id = R.id.booking_serviceTime_tv;
      TextView bookingServiceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingServiceTimeTv == null) {
        break missingId;
      }

      id = R.id.booking_time_layout;
      RecyclerView bookingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingTimeLayout == null) {
        break missingId;
      }

      // booking_tv_Oldprice also keeps a capital letter, while its field is bookingTvOldprice; the
      // two spellings differ and both must stay as the layout and callers expect.
      id = R.id.booking_tv_Oldprice;
      TextView bookingTvOldprice = ViewBindings.findChildViewById(rootView, id);
      if (bookingTvOldprice == null) {
        break missingId;
      }

      id = R.id.booking_tv_price;
      TextView bookingTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookingTvPrice == null) {
        break missingId;
      }

      id = R.id.booking_tv_title;
      TextView bookingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTvTitle == null) {
        break missingId;
      }

      id = R.id.booking_useDeliveryTime_layout;
      LinearLayout bookingUseDeliveryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingUseDeliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.booking_useDeliveryTime_tv;
      TextView bookingUseDeliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingUseDeliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after the twelve other views are found. A missing toolbar is
      // therefore reported as common_toolbar and never reaches the nested bind.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // Reached only when all thirteen lookups returned non-null views. The cast of rootView is
      // the one step here that can still throw.
      return new ActivityBookingManagementBinding((LinearLayout) rootView, bookingAddTimeLayout,
          bookingGoodsLayout, bookingIvLogo, bookingSelectGoodsLayout, bookingServiceTimeLayout,
          bookingServiceTimeTv, bookingTimeLayout, bookingTvOldprice, bookingTvPrice,
          bookingTvTitle, bookingUseDeliveryTimeLayout, bookingUseDeliveryTimeTv,
          binding_commonToolbar);
    }
    // Example: if booking_tv_price is absent, the eight earlier lookups pass, id holds
    // R.id.booking_tv_price, and the exception message ends with a name of the form
    // package:id/booking_tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
