/*
 * Binds the spell_groupon_item layout: an image, a price LinearLayout and two price text views
 * under a LinearLayout root. Calls run from inflate to bind to the private constructor. bind looks
 * up four ids in a fixed order and returns a binding only when all of them exist; otherwise it
 * throws with the first missing id's name. The binding only keeps final references and does no
 * formatting of the prices.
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

public final class SpellGrouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child separate from the root. bind requires it under R.id.price_layout even
   * though the price text views are bound on their own.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView spellIv;

  @NonNull
  public final TextView spellOriginalPriceTv;

  @NonNull
  public final TextView spellPriceTv;

  private SpellGrouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout priceLayout, @NonNull ImageView spellIv,
      @NonNull TextView spellOriginalPriceTv, @NonNull TextView spellPriceTv) {
    this.rootView = rootView;
    this.priceLayout = priceLayout;
    this.spellIv = spellIv;
    this.spellOriginalPriceTv = spellOriginalPriceTv;
    this.spellPriceTv = spellPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellGrouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellGrouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The addView below attaches instead
    // and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.spell_groupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellGrouponItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.spell_iv;
      ImageView spellIv = ViewBindings.findChildViewById(rootView, id);
      if (spellIv == null) {
        break missingId;
      }

      // The id is R.id.spell_originalPrice_tv, with mixed case. Renaming it in the layout breaks
      // this reference at compile time, because the constant is read from R.
      id = R.id.spell_originalPrice_tv;
      TextView spellOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (spellOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.spell_price_tv;
      TextView spellPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (spellPriceTv == null) {
        break missingId;
      }

      return new SpellGrouponItemBinding((LinearLayout) rootView, priceLayout, spellIv,
          spellOriginalPriceTv, spellPriceTv);
    }
    // Only reached through a break; id still holds the lookup that failed. The thrown message
    // carries its resource name, so a missing price view is named directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
