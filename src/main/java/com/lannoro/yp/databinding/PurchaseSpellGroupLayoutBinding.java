/*
 * Binds the purchase_spell_group_layout resource: two ImageViews and three TextViews under a
 * LinearLayout root. inflate builds the tree, optionally attaches it to a parent, and delegates to
 * bind. bind finds each child by ID in a fixed order and stops at the first null. It then either
 * throws a NullPointerException naming that ID or builds an instance.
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

public final class PurchaseSpellGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from ID spell_iv_. Its trailing underscore disappears from the field name, so spellIv
   * and spellIv2 differ only by the final digit.
   */
  @NonNull
  public final ImageView spellIv;

  @NonNull
  public final ImageView spellIv2;

  @NonNull
  public final TextView spellTvNumber;

  @NonNull
  public final TextView spellTvTime;

  @NonNull
  public final TextView spellTvTuxedo;

  private PurchaseSpellGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView spellIv, @NonNull ImageView spellIv2, @NonNull TextView spellTvNumber,
      @NonNull TextView spellTvTime, @NonNull TextView spellTvTuxedo) {
    this.rootView = rootView;
    this.spellIv = spellIv;
    this.spellIv2 = spellIv2;
    this.spellTvNumber = spellTvNumber;
    this.spellTvTime = spellTvTime;
    this.spellTvTuxedo = spellTvTuxedo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSpellGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters. A true attachToParent then calls addView on
   * parent, which must therefore be non-null.
   */
  @NonNull
  public static PurchaseSpellGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_spell_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSpellGroupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is reported below.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView. A view with this ID but not an ImageView
      // throws ClassCastException at the assignment rather than returning null.
      id = R.id.spell_iv_;
      ImageView spellIv = ViewBindings.findChildViewById(rootView, id);
      if (spellIv == null) {
        break missingId;
      }

      id = R.id.spell_iv_2;
      ImageView spellIv2 = ViewBindings.findChildViewById(rootView, id);
      if (spellIv2 == null) {
        break missingId;
      }

      id = R.id.spell_tv_number;
      TextView spellTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (spellTvNumber == null) {
        break missingId;
      }

      id = R.id.spell_tv_time;
      TextView spellTvTime = ViewBindings.findChildViewById(rootView, id);
      if (spellTvTime == null) {
        break missingId;
      }

      id = R.id.spell_tv_tuxedo;
      TextView spellTvTuxedo = ViewBindings.findChildViewById(rootView, id);
      if (spellTvTuxedo == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root cast to LinearLayout happens only
      // now.
      return new PurchaseSpellGroupLayoutBinding((LinearLayout) rootView, spellIv, spellIv2,
          spellTvNumber, spellTvTime, spellTvTuxedo);
    }
    // Example: with both images present and spell_tv_number missing, the block is left at the
    // third step and this resolves that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
