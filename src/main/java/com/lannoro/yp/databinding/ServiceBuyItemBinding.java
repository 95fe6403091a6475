/*
 * Binds a service_buy_item row to six typed children: a RelativeLayout background, four text views
 * and a selection ImageView. inflate always inflates detached and optionally adds the row to
 * parent, then bind collects every child. Only when all six lookups succeed is the private
 * constructor called, so every public field is non-null. Any absent child stops bind with a
 * NullPointerException naming that child's ID.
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

public final class ServiceBuyItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buyBg;

  @NonNull
  public final TextView buyName;

  @NonNull
  public final TextView buyOldPrice;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final TextView buyPromote;

  @NonNull
  public final ImageView buySelectBg;

  private ServiceBuyItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buyBg,
      @NonNull TextView buyName, @NonNull TextView buyOldPrice, @NonNull TextView buyPrice,
      @NonNull TextView buyPromote, @NonNull ImageView buySelectBg) {
    this.rootView = rootView;
    this.buyBg = buyBg;
    this.buyName = buyName;
    this.buyOldPrice = buyOldPrice;
    this.buyPrice = buyPrice;
    this.buyPromote = buyPromote;
    this.buySelectBg = buySelectBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_buy_item, parent, false);
    // When attachToParent is true, addView is called on parent, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceBuyItemBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if buy_bg and buy_name are found but buy_oldPrice is not, id already equals
    // R.id.buy_oldPrice when the break happens, so the thrown message names buy_oldPrice and the
    // later lookups never run.
    missingId: {
      id = R.id.buy_bg;
      RelativeLayout buyBg = ViewBindings.findChildViewById(rootView, id);
      if (buyBg == null) {
        break missingId;
      }

      id = R.id.buy_name;
      TextView buyName = ViewBindings.findChildViewById(rootView, id);
      if (buyName == null) {
        break missingId;
      }

      id = R.id.buy_oldPrice;
      TextView buyOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyOldPrice == null) {
        break missingId;
      }

      id = R.id.buy_price;
      TextView buyPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice == null) {
        break missingId;
      }

      id = R.id.buy_promote;
      TextView buyPromote = ViewBindings.findChildViewById(rootView, id);
      if (buyPromote == null) {
        break missingId;
      }

      id = R.id.buy_select_bg;
      ImageView buySelectBg = ViewBindings.findChildViewById(rootView, id);
      if (buySelectBg == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ServiceBuyItemBinding((LinearLayout) rootView, buyBg, buyName, buyOldPrice,
          buyPrice, buyPromote, buySelectBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
