/*
 * Binds the map_housing_suggest_item layout, a LinearLayout root with a navigation button and two
 * text views. inflate creates the tree and calls bind, which resolves btn_navigation,
 * housing_iv_singleName and housing_tv_address in that order and constructs the binding only when
 * all three exist.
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

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class MapHousingSuggestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnNavigation;

  @NonNull
  public final TextView housingIvSingleName;

  @NonNull
  public final TextView housingTvAddress;

  /**
   * Private; only bind calls it, after each argument has passed a null check, so the fields are
   * always set.
   */
  private MapHousingSuggestItemBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnNavigation, @NonNull TextView housingIvSingleName,
      @NonNull TextView housingTvAddress) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.housingIvSingleName = housingIvSingleName;
    this.housingTvAddress = housingTvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapHousingSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapHousingSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attachment waits for the addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.map_housing_suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapHousingSuggestItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_navigation;
      // A missing button ends the search at once, so the message names btn_navigation even if the
      // text views are also absent.
      FancyButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.housing_iv_singleName;
      TextView housingIvSingleName = ViewBindings.findChildViewById(rootView, id);
      if (housingIvSingleName == null) {
        break missingId;
      }

      id = R.id.housing_tv_address;
      TextView housingTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (housingTvAddress == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new MapHousingSuggestItemBinding((LinearLayout) rootView, btnNavigation,
          housingIvSingleName, housingTvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
