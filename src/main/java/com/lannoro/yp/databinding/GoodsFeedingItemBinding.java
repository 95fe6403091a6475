/*
 * Binds the goods_feeding_item layout: a LinearLayout root plus nine required descendants, among
 * them three TextViews, two ImageViews, three RelativeLayouts and a LinearLayout. Callers either
 * go through the two inflate overloads, both ending in bind, or hand an existing view tree to bind
 * directly. bind resolves the children in a fixed order and either returns a fully populated
 * binding or throws, so code using the fields can skip null checks.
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

public final class GoodsFeedingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout FeedingsLayout;

  @NonNull
  public final TextView FeedingsName;

  @NonNull
  public final TextView FeedingsPrice;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final ImageView minusIv;

  @NonNull
  public final RelativeLayout minusLayout;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayout operationLayout;

  /**
   * The views are stored unchanged and nothing here checks them, so the NonNull guarantee rests on
   * bind having found each one.
   */
  private GoodsFeedingItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout FeedingsLayout, @NonNull TextView FeedingsName,
      @NonNull TextView FeedingsPrice, @NonNull ImageView addIv, @NonNull RelativeLayout addLayout,
      @NonNull ImageView minusIv, @NonNull RelativeLayout minusLayout,
      @NonNull TextView numberTv, @NonNull LinearLayout operationLayout) {
    this.rootView = rootView;
    this.FeedingsLayout = FeedingsLayout;
    this.FeedingsName = FeedingsName;
    this.FeedingsPrice = FeedingsPrice;
    this.addIv = addIv;
    this.addLayout = addLayout;
    this.minusIv = minusIv;
    this.minusLayout = minusLayout;
    this.numberTv = numberTv;
    this.operationLayout = operationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFeedingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to be resolved against,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFeedingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind always receives the inflated root; a true attach
    // flag passed to the inflater would make it return the parent instead.
    View root = inflater.inflate(R.layout.goods_feeding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFeedingItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first miss; with add_iv absent, id holds
    // R.id.add_iv when the block is left, so the three Feedings_ views were found but nothing
    // after add_iv is searched.
    missingId: {
      id = R.id.Feedings_layout;
      // ViewBindings.findChildViewById searches only below the root, and its generic result is
      // cast to the declared type on assignment, so a view with this id but a different class
      // throws ClassCastException instead of breaking out.
      RelativeLayout FeedingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (FeedingsLayout == null) {
        break missingId;
      }

      id = R.id.Feedings_name;
      TextView FeedingsName = ViewBindings.findChildViewById(rootView, id);
      if (FeedingsName == null) {
        break missingId;
      }

      id = R.id.Feedings_price;
      TextView FeedingsPrice = ViewBindings.findChildViewById(rootView, id);
      if (FeedingsPrice == null) {
        break missingId;
      }

      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_layout;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.minus_iv;
      ImageView minusIv = ViewBindings.findChildViewById(rootView, id);
      if (minusIv == null) {
        break missingId;
      }

      id = R.id.minus_layout;
      RelativeLayout minusLayout = ViewBindings.findChildViewById(rootView, id);
      if (minusLayout == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast of the root to LinearLayout is the
      // last check.
      return new GoodsFeedingItemBinding((LinearLayout) rootView, FeedingsLayout, FeedingsName,
          FeedingsPrice, addIv, addLayout, minusIv, minusLayout, numberTv, operationLayout);
    }
    // getResourceName turns the failed int id into a package:type/entry string for the message,
    // and throws Resources.NotFoundException instead if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
