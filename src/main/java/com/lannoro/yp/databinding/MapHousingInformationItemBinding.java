/*
 * Binds the map_housing_information_item layout, a LinearLayout root with eight required children:
 * a navigation button, an ImageView, a RowLayout and five text views. Either inflate overload
 * creates the tree and hands it to bind, which checks each child in turn and builds the binding
 * only when all eight are present, so the public fields can be read without null checks. The first
 * absent child stops the lookups and is reported by name through a NullPointerException.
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class MapHousingInformationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnNavigation;

  @NonNull
  public final TextView housingIvFullTitle;

  @NonNull
  public final ImageView housingIvLogo;

  @NonNull
  public final TextView housingTvDistance;

  @NonNull
  public final TextView housingTvInfo;

  @NonNull
  public final RowLayout housingTvLabel;

  @NonNull
  public final TextView housingTvPlace;

  @NonNull
  public final TextView housingTvPrice;

  /**
   * Private; bind supplies every argument only after its null check.
   */
  private MapHousingInformationItemBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnNavigation, @NonNull TextView housingIvFullTitle,
      @NonNull ImageView housingIvLogo, @NonNull TextView housingTvDistance,
      @NonNull TextView housingTvInfo, @NonNull RowLayout housingTvLabel,
      @NonNull TextView housingTvPlace, @NonNull TextView housingTvPrice) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.housingIvFullTitle = housingIvFullTitle;
    this.housingIvLogo = housingIvLogo;
    this.housingTvDistance = housingTvDistance;
    this.housingTvInfo = housingTvInfo;
    this.housingTvLabel = housingTvLabel;
    this.housingTvPlace = housingTvPlace;
    this.housingTvPrice = housingTvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapHousingInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapHousingInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the parent only supplies layout params
    // here; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.map_housing_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapHousingInformationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_navigation;
      FancyButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.housing_iv_fullTitle;
      TextView housingIvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (housingIvFullTitle == null) {
        break missingId;
      }

      id = R.id.housing_iv_logo;
      ImageView housingIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (housingIvLogo == null) {
        break missingId;
      }

      id = R.id.housing_tv_distance;
      TextView housingTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (housingTvDistance == null) {
        break missingId;
      }

      id = R.id.housing_tv_info;
      TextView housingTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (housingTvInfo == null) {
        break missingId;
      }

      id = R.id.housing_tv_label;
      // The generic lookup is cast to RowLayout on assignment, so a view of another type under
      // this id throws ClassCastException.
      RowLayout housingTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (housingTvLabel == null) {
        break missingId;
      }

      id = R.id.housing_tv_place;
      TextView housingTvPlace = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPlace == null) {
        break missingId;
      }

      id = R.id.housing_tv_price;
      TextView housingTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPrice == null) {
        break missingId;
      }

      // All eight lookups passed; the cast requires the root to be a LinearLayout or it throws
      // ClassCastException.
      return new MapHousingInformationItemBinding((LinearLayout) rootView, btnNavigation,
          housingIvFullTitle, housingIvLogo, housingTvDistance, housingTvInfo, housingTvLabel,
          housingTvPlace, housingTvPrice);
    }
    // id still holds the value set just before the failed lookup; for example, a tree missing only
    // housing_tv_price gets a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
