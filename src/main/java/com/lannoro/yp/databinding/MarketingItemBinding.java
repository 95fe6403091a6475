/*
 * Holds the nine required child views of an inflated marketing_item layout, one ImageView and
 * eight TextViews, as final public fields set once by the private constructor. Both inflate
 * overloads build the tree and hand it to bind, and bind can also wrap a tree inflated elsewhere.
 * Each child is found by id in a fixed order. The first one that is absent stops the search and is
 * named in the thrown exception.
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

public final class MarketingItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the root of
   * marketing_item must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marketingCount;

  @NonNull
  public final ImageView marketingLogo;

  @NonNull
  public final TextView marketingName;

  @NonNull
  public final TextView marketingPrice;

  @NonNull
  public final TextView marketingTvDate;

  @NonNull
  public final TextView marketingTvOrderNumber;

  @NonNull
  public final TextView marketingTvPayMoney;

  @NonNull
  public final TextView marketingTvStatus;

  @NonNull
  public final TextView marketingTvType;

  private MarketingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView marketingCount,
      @NonNull ImageView marketingLogo, @NonNull TextView marketingName,
      @NonNull TextView marketingPrice, @NonNull TextView marketingTvDate,
      @NonNull TextView marketingTvOrderNumber, @NonNull TextView marketingTvPayMoney,
      @NonNull TextView marketingTvStatus, @NonNull TextView marketingTvType) {
    this.rootView = rootView;
    this.marketingCount = marketingCount;
    this.marketingLogo = marketingLogo;
    this.marketingName = marketingName;
    this.marketingPrice = marketingPrice;
    this.marketingTvDate = marketingTvDate;
    this.marketingTvOrderNumber = marketingTvOrderNumber;
    this.marketingTvPayMoney = marketingTvPayMoney;
    this.marketingTvStatus = marketingTvStatus;
    this.marketingTvType = marketingTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, which fails if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.marketing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written before each search, it always holds the id of the view being checked,
    // so a break reports the first missing view in this order, from marketing_count to
    // marketing_tv_type.
    missingId: {
      id = R.id.marketing_count;
      TextView marketingCount = ViewBindings.findChildViewById(rootView, id);
      if (marketingCount == null) {
        break missingId;
      }

      id = R.id.marketing_logo;
      ImageView marketingLogo = ViewBindings.findChildViewById(rootView, id);
      if (marketingLogo == null) {
        break missingId;
      }

      id = R.id.marketing_name;
      TextView marketingName = ViewBindings.findChildViewById(rootView, id);
      if (marketingName == null) {
        break missingId;
      }

      id = R.id.marketing_price;
      TextView marketingPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketingPrice == null) {
        break missingId;
      }

      id = R.id.marketing_tv_date;
      TextView marketingTvDate = ViewBindings.findChildViewById(rootView, id);
      if (marketingTvDate == null) {
        break missingId;
      }

      id = R.id.marketing_tv_orderNumber;
      // Assignment casts the generic result to TextView, so a view with this id but a different
      // class throws ClassCastException instead of breaking out.
      TextView marketingTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (marketingTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.marketing_tv_payMoney;
      TextView marketingTvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (marketingTvPayMoney == null) {
        break missingId;
      }

      id = R.id.marketing_tv_status;
      TextView marketingTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (marketingTvStatus == null) {
        break missingId;
      }

      id = R.id.marketing_tv_type;
      TextView marketingTvType = ViewBindings.findChildViewById(rootView, id);
      if (marketingTvType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every constructor argument is non-null as
      // the annotations require.
      return new MarketingItemBinding((LinearLayout) rootView, marketingCount, marketingLogo,
          marketingName, marketingPrice, marketingTvDate, marketingTvOrderNumber,
          marketingTvPayMoney, marketingTvStatus, marketingTvType);
    }
    // If marketing_tv_status alone were missing, id would hold its value here, and the message
    // would end with its package:id/marketing_tv_status name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
