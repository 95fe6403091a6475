/*
 * Binds the strategy_list_item resource, whose root must be a ForegroundLinearLayout, to seven
 * typed descendant references. inflate always inflates detached, attaches by hand if asked, then
 * defers to bind. bind resolves each id in sequence and either returns a fully filled holder or
 * throws a NullPointerException naming the first id it could not find. No partial binding is ever
 * returned.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

public final class StrategyListItemBinding implements ViewBinding {
  /**
   * Typed as ForegroundLinearLayout so that getRoot returns the root with its own API and callers
   * need no cast.
   */
  @NonNull
  private final ForegroundLinearLayout rootView;

  /**
   * All public view fields are final and set only by the constructor, from non-null lookups in
   * bind.
   */
  @NonNull
  public final CustomRoundAngleImageView strategyIvLogo;

  @NonNull
  public final RowLayout strategyRow;

  @NonNull
  public final LinearLayout strategyTagBg;

  @NonNull
  public final TextView strategyTvBroCount;

  @NonNull
  public final TextView strategyTvDescription;

  @NonNull
  public final TextView strategyTvDespiseCount;

  @NonNull
  public final TextView strategyTvLabel;

  private StrategyListItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull CustomRoundAngleImageView strategyIvLogo, @NonNull RowLayout strategyRow,
      @NonNull LinearLayout strategyTagBg, @NonNull TextView strategyTvBroCount,
      @NonNull TextView strategyTvDescription, @NonNull TextView strategyTvDespiseCount,
      @NonNull TextView strategyTvLabel) {
    this.rootView = rootView;
    this.strategyIvLogo = strategyIvLogo;
    this.strategyRow = strategyRow;
    this.strategyTagBg = strategyTagBg;
    this.strategyTvBroCount = strategyTvBroCount;
    this.strategyTvDescription = strategyTvDescription;
    this.strategyTvDespiseCount = strategyTvDespiseCount;
    this.strategyTvLabel = strategyTvLabel;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. If attachToParent is true, addView
    // runs afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.strategy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor. id always holds the id most recently tried.
    missingId: {
      // Lookups run in this fixed order. When several views are absent, the exception names the
      // earliest one in this sequence, so strategy_iv_logo is reported before strategy_row.
      id = R.id.strategy_iv_logo;
      CustomRoundAngleImageView strategyIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (strategyIvLogo == null) {
        break missingId;
      }

      id = R.id.strategy_row;
      RowLayout strategyRow = ViewBindings.findChildViewById(rootView, id);
      if (strategyRow == null) {
        break missingId;
      }

      id = R.id.strategy_tag_bg;
      LinearLayout strategyTagBg = ViewBindings.findChildViewById(rootView, id);
      if (strategyTagBg == null) {
        break missingId;
      }

      id = R.id.strategy_tv_broCount;
      TextView strategyTvBroCount = ViewBindings.findChildViewById(rootView, id);
      if (strategyTvBroCount == null) {
        break missingId;
      }

      id = R.id.strategy_tv_description;
      TextView strategyTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (strategyTvDescription == null) {
        break missingId;
      }

      id = R.id.strategy_tv_despiseCount;
      TextView strategyTvDespiseCount = ViewBindings.findChildViewById(rootView, id);
      if (strategyTvDespiseCount == null) {
        break missingId;
      }

      id = R.id.strategy_tv_label;
      TextView strategyTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (strategyTvLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ForegroundLinearLayout.
      return new StrategyListItemBinding((ForegroundLinearLayout) rootView, strategyIvLogo,
          strategyRow, strategyTagBg, strategyTvBroCount, strategyTvDescription,
          strategyTvDespiseCount, strategyTvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
