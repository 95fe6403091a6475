/*
 * Gives typed access to the views of the spell_groupon_promote_item layout: a
 * ForegroundLinearLayout root holding a rounded logo image and five text views. Both inflate
 * overloads end in bind, which looks up every child by id once. bind either returns a complete
 * instance or throws, so no field of a constructed binding is ever null. The object holds nothing
 * beyond these view references, which stay valid as long as the inflated hierarchy does.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

public final class SpellGrouponPromoteItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ForegroundLinearLayout.
   */
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final TextView promoteTvOriginalPrice;

  @NonNull
  public final TextView promoteTvPrice;

  @NonNull
  public final CustomRoundAngleImageView spellIvLogo;

  @NonNull
  public final TextView spellTvTitle;

  @NonNull
  public final TextView strategyTvBroCount;

  @NonNull
  public final TextView strategyTvDespiseCount;

  private SpellGrouponPromoteItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull TextView promoteTvOriginalPrice, @NonNull TextView promoteTvPrice,
      @NonNull CustomRoundAngleImageView spellIvLogo, @NonNull TextView spellTvTitle,
      @NonNull TextView strategyTvBroCount, @NonNull TextView strategyTvDespiseCount) {
    this.rootView = rootView;
    this.promoteTvOriginalPrice = promoteTvOriginalPrice;
    this.promoteTvPrice = promoteTvPrice;
    this.spellIvLogo = spellIvLogo;
    this.spellTvTitle = spellTvTitle;
    this.strategyTvBroCount = strategyTvBroCount;
    this.strategyTvDespiseCount = strategyTvDespiseCount;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellGrouponPromoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellGrouponPromoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies the root's layout params; attaching
    // happens below and only on request, and a true attachToParent with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.spell_groupon_promote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellGrouponPromoteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in alphabetical id order and the first miss ends the search: if
      // promote_tv_originalPrice is found but promote_tv_price is not, id keeps
      // R.id.promote_tv_price and the exception names that view.
      id = R.id.promote_tv_originalPrice;
      TextView promoteTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (promoteTvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.promote_tv_price;
      TextView promoteTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (promoteTvPrice == null) {
        break missingId;
      }

      id = R.id.spell_iv_logo;
      CustomRoundAngleImageView spellIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (spellIvLogo == null) {
        break missingId;
      }

      id = R.id.spell_tv_title;
      TextView spellTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (spellTvTitle == null) {
        break missingId;
      }

      id = R.id.strategy_tv_broCount;
      TextView strategyTvBroCount = ViewBindings.findChildViewById(rootView, id);
      if (strategyTvBroCount == null) {
        break missingId;
      }

      id = R.id.strategy_tv_despiseCount;
      TextView strategyTvDespiseCount = ViewBindings.findChildViewById(rootView, id);
      if (strategyTvDespiseCount == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ForegroundLinearLayout; any other root type
      // throws ClassCastException here, even after all six children were found.
      return new SpellGrouponPromoteItemBinding((ForegroundLinearLayout) rootView,
          promoteTvOriginalPrice, promoteTvPrice, spellIvLogo, spellTvTitle, strategyTvBroCount,
          strategyTvDespiseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
