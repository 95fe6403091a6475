/*
 * Binds a list-item layout whose LinearLayout root holds fourteen required children (text views,
 * two images, a purchase button in a relative layout, and price and promotion layouts) and hands
 * them out as final fields. inflate builds the tree from business_groupon_item and passes its root
 * to bind. bind can also be called directly on a view inflated elsewhere. It resolves each child
 * id beneath the root in the order listed and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Holds only view references, all assigned once in the private constructor, so one instance stays
 * tied to one inflated tree.
 */
public final class BusinessGrouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextview;

  @NonNull
  public final TextView endtimeTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button merchantsBtPurchase;

  @NonNull
  public final RelativeLayout merchantsRlPurchase;

  @NonNull
  public final TextView merchantsTvOrdersNumber;

  @NonNull
  public final TextView originalPriceTextview;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final TextView purchaseTvDistance;

  @NonNull
  public final TextView starttimeTextview;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final TextView titleTextview;

  private BusinessGrouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextview, @NonNull TextView endtimeTextview,
      @NonNull ImageView image, @NonNull Button merchantsBtPurchase,
      @NonNull RelativeLayout merchantsRlPurchase, @NonNull TextView merchantsTvOrdersNumber,
      @NonNull TextView originalPriceTextview, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceTextview, @NonNull LinearLayout promotionLayout,
      @NonNull TextView purchaseTvDistance, @NonNull TextView starttimeTextview,
      @NonNull ImageView titleIv, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.contentTextview = contentTextview;
    this.endtimeTextview = endtimeTextview;
    this.image = image;
    this.merchantsBtPurchase = merchantsBtPurchase;
    this.merchantsRlPurchase = merchantsRlPurchase;
    this.merchantsTvOrdersNumber = merchantsTvOrdersNumber;
    this.originalPriceTextview = originalPriceTextview;
    this.priceLayout = priceLayout;
    this.priceTextview = priceTextview;
    this.promotionLayout = promotionLayout;
    this.purchaseTvDistance = purchaseTvDistance;
    this.starttimeTextview = starttimeTextview;
    this.titleIv = titleIv;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessGrouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no container layout params; use the
    // three-argument overload when the item goes into a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessGrouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item's own LinearLayout;
    // attaching through inflate would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.business_groupon_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, so attaching
    // needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessGrouponItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Only the first missing view is reported. If price_textview and title_iv are both absent, the
    // block breaks at price_textview, the ninth lookup, and title_iv is never checked, so a layout
    // with several missing ids fails once per id.
    missingId: {
      id = R.id.content_textview;
      TextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.endtime_textview;
      TextView endtimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (endtimeTextview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.merchants_bt_purchase;
      Button merchantsBtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (merchantsBtPurchase == null) {
        break missingId;
      }

      id = R.id.merchants_rl_purchase;
      RelativeLayout merchantsRlPurchase = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRlPurchase == null) {
        break missingId;
      }

      id = R.id.merchants_tv_ordersNumber;
      TextView merchantsTvOrdersNumber = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvOrdersNumber == null) {
        break missingId;
      }

      id = R.id.originalPrice_textview;
      TextView originalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextview == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.promotion_layout;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.purchase_tv_distance;
      TextView purchaseTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvDistance == null) {
        break missingId;
      }

      id = R.id.starttime_textview;
      TextView starttimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (starttimeTextview == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fourteen lookups succeed, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new BusinessGrouponItemBinding((LinearLayout) rootView, contentTextview,
          endtimeTextview, image, merchantsBtPurchase, merchantsRlPurchase, merchantsTvOrdersNumber,
          originalPriceTextview, priceLayout, priceTextview, promotionLayout, purchaseTvDistance,
          starttimeTextview, titleIv, titleTextview);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
