/*
 * Holds typed references to the views of the shops_promotion_item layout, so callers can reach its
 * logo, progress bar and six text views without repeated lookups. Both inflate overloads end in
 * bind, and bind is the only place that calls the private constructor, which just stores what bind
 * found. bind resolves eight ids below the root in a fixed order and fails fast on the first that
 * is absent, so a returned binding never holds a null view. The layout's root must be a
 * LinearLayout because bind casts it to one.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ShopsPromotionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shopsIvLogo;

  @NonNull
  public final ProgressBar shopsProgress;

  @NonNull
  public final TextView shopsTvDescription;

  @NonNull
  public final TextView shopsTvName;

  @NonNull
  public final TextView shopsTvNumber;

  @NonNull
  public final TextView shopsTvOb;

  @NonNull
  public final TextView shopsTvOldPrice;

  @NonNull
  public final TextView shopsTvPrice;

  private ShopsPromotionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shopsIvLogo,
      @NonNull ProgressBar shopsProgress, @NonNull TextView shopsTvDescription,
      @NonNull TextView shopsTvName, @NonNull TextView shopsTvNumber, @NonNull TextView shopsTvOb,
      @NonNull TextView shopsTvOldPrice, @NonNull TextView shopsTvPrice) {
    this.rootView = rootView;
    this.shopsIvLogo = shopsIvLogo;
    this.shopsProgress = shopsProgress;
    this.shopsTvDescription = shopsTvDescription;
    this.shopsTvName = shopsTvName;
    this.shopsTvNumber = shopsTvNumber;
    this.shopsTvOb = shopsTvOb;
    this.shopsTvOldPrice = shopsTvOldPrice;
    this.shopsTvPrice = shopsTvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopsPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to generate layout params from
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopsPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params for the root. The
    // attach flag is always the literal false, and attaching is done by hand below, so bind
    // receives the same detached-then-added root either way.
    View root = inflater.inflate(R.layout.shops_promotion_item, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null, because
      // parent is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopsPromotionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.shops_iv_logo;
      // Lookups run in this order, so if several views are missing, the error names the logo
      // first.
      ImageView shopsIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopsIvLogo == null) {
        break missingId;
      }

      id = R.id.shops_progress;
      ProgressBar shopsProgress = ViewBindings.findChildViewById(rootView, id);
      if (shopsProgress == null) {
        break missingId;
      }

      id = R.id.shops_tv_description;
      TextView shopsTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (shopsTvDescription == null) {
        break missingId;
      }

      id = R.id.shops_tv_name;
      TextView shopsTvName = ViewBindings.findChildViewById(rootView, id);
      if (shopsTvName == null) {
        break missingId;
      }

      id = R.id.shops_tv_number;
      TextView shopsTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (shopsTvNumber == null) {
        break missingId;
      }

      id = R.id.shops_tv_ob;
      TextView shopsTvOb = ViewBindings.findChildViewById(rootView, id);
      if (shopsTvOb == null) {
        break missingId;
      }

      id = R.id.shops_tv_oldPrice;
      TextView shopsTvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopsTvOldPrice == null) {
        break missingId;
      }

      id = R.id.shops_tv_price;
      TextView shopsTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopsTvPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ShopsPromotionItemBinding((LinearLayout) rootView, shopsIvLogo, shopsProgress,
          shopsTvDescription, shopsTvName, shopsTvNumber, shopsTvOb, shopsTvOldPrice,
          shopsTvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
