/*
 * Gives typed access to a layout whose root is a LinearLayout: three RelativeLayout rows (a delete
 * row and two delivery rows), two delivery texts, and three EditText fields named for an area map
 * path, a distribution value and a purchase amount. Inflation goes through bind, which resolves
 * all eight children in declaration order and returns a complete binding or throws naming the
 * first missing ID. Every field is final, so a binding always reflects the one view tree it was
 * built from.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ShopsDistributionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout distributionDeleteLayout;

  @NonNull
  public final RelativeLayout distributionDeliveryLayout;

  /**
   * The 2-suffixed fields are distinct views with their own IDs, looked up separately from
   * distributionDeliveryLayout and distributionDeliveryTv.
   */
  @NonNull
  public final RelativeLayout distributionDeliveryLayout2;

  @NonNull
  public final TextView distributionDeliveryTv;

  @NonNull
  public final TextView distributionDeliveryTv2;

  @NonNull
  public final EditText distributionEdtxAreaMapPathName;

  @NonNull
  public final EditText distributionEdtxDistribution;

  @NonNull
  public final EditText distributionEdtxPurchaseMoney;

  private ShopsDistributionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout distributionDeleteLayout,
      @NonNull RelativeLayout distributionDeliveryLayout,
      @NonNull RelativeLayout distributionDeliveryLayout2,
      @NonNull TextView distributionDeliveryTv, @NonNull TextView distributionDeliveryTv2,
      @NonNull EditText distributionEdtxAreaMapPathName,
      @NonNull EditText distributionEdtxDistribution,
      @NonNull EditText distributionEdtxPurchaseMoney) {
    this.rootView = rootView;
    this.distributionDeleteLayout = distributionDeleteLayout;
    this.distributionDeliveryLayout = distributionDeliveryLayout;
    this.distributionDeliveryLayout2 = distributionDeliveryLayout2;
    this.distributionDeliveryTv = distributionDeliveryTv;
    this.distributionDeliveryTv2 = distributionDeliveryTv2;
    this.distributionEdtxAreaMapPathName = distributionEdtxAreaMapPathName;
    this.distributionEdtxDistribution = distributionEdtxDistribution;
    this.distributionEdtxPurchaseMoney = distributionEdtxPurchaseMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopsDistributionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied against any container until
    // the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopsDistributionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shops_distributions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopsDistributionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, and id is reassigned before each
    // one so the error path after the block reports that view. For example, a missing
    // distribution_delivery_tv2 is reported even if the three EditTexts after it are also absent.
    missingId: {
      id = R.id.distribution_delete_layout;
      RelativeLayout distributionDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributionDeleteLayout == null) {
        break missingId;
      }

      id = R.id.distribution_delivery_layout;
      RelativeLayout distributionDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributionDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.distribution_delivery_layout2;
      RelativeLayout distributionDeliveryLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (distributionDeliveryLayout2 == null) {
        break missingId;
      }

      id = R.id.distribution_delivery_tv;
      TextView distributionDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (distributionDeliveryTv == null) {
        break missingId;
      }

      id = R.id.distribution_delivery_tv2;
      TextView distributionDeliveryTv2 = ViewBindings.findChildViewById(rootView, id);
      if (distributionDeliveryTv2 == null) {
        break missingId;
      }

      id = R.id.distribution_edtx_areaMapPathName;
      EditText distributionEdtxAreaMapPathName = ViewBindings.findChildViewById(rootView, id);
      if (distributionEdtxAreaMapPathName == null) {
        break missingId;
      }

      id = R.id.distribution_edtx_distribution;
      EditText distributionEdtxDistribution = ViewBindings.findChildViewById(rootView, id);
      if (distributionEdtxDistribution == null) {
        break missingId;
      }

      id = R.id.distribution_edtx_purchaseMoney;
      EditText distributionEdtxPurchaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (distributionEdtxPurchaseMoney == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type throws ClassCastException only
      // once every child was found.
      return new ShopsDistributionsLayoutBinding((LinearLayout) rootView,
          distributionDeleteLayout, distributionDeliveryLayout, distributionDeliveryLayout2,
          distributionDeliveryTv, distributionDeliveryTv2, distributionEdtxAreaMapPathName,
          distributionEdtxDistribution, distributionEdtxPurchaseMoney);
    }
    // The resource name, such as one ending in id/distribution_edtx_purchaseMoney, makes the
    // message point to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
