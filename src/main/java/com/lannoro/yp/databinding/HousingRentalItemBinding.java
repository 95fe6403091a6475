/*
 * Binds the housing_rental_item layout: a LinearLayout root with four TextViews, rentalGender,
 * rentalIndex, rentalPeopleNumber and rentalSharingType. inflate inflates the layout without
 * attaching it and passes the root to bind. bind looks up the four views in that order and either
 * builds the object or throws a NullPointerException naming the first id it could not find.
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

public final class HousingRentalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rentalGender;

  @NonNull
  public final TextView rentalIndex;

  @NonNull
  public final TextView rentalPeopleNumber;

  @NonNull
  public final TextView rentalSharingType;

  /**
   * Private; instances come only from bind, which has already found all four views.
   */
  private HousingRentalItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rentalGender, @NonNull TextView rentalIndex,
      @NonNull TextView rentalPeopleNumber, @NonNull TextView rentalSharingType) {
    this.rootView = rootView;
    this.rentalGender = rentalGender;
    this.rentalIndex = rentalIndex;
    this.rentalPeopleNumber = rentalPeopleNumber;
    this.rentalSharingType = rentalSharingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousingRentalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousingRentalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's layout params; attaching is done separately, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.housing_rental_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousingRentalItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rental_gender;
      TextView rentalGender = ViewBindings.findChildViewById(rootView, id);
      if (rentalGender == null) {
        break missingId;
      }

      id = R.id.rental_index;
      TextView rentalIndex = ViewBindings.findChildViewById(rootView, id);
      if (rentalIndex == null) {
        break missingId;
      }

      // The ids rental_peopleNumber and rental_sharingType are mixed case; the lookup depends only
      // on the R constants, not on the field names.
      id = R.id.rental_peopleNumber;
      TextView rentalPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (rentalPeopleNumber == null) {
        break missingId;
      }

      id = R.id.rental_sharingType;
      TextView rentalSharingType = ViewBindings.findChildViewById(rootView, id);
      if (rentalSharingType == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new HousingRentalItemBinding((LinearLayout) rootView, rentalGender, rentalIndex,
          rentalPeopleNumber, rentalSharingType);
    }
    // If rental_index and rental_sharingType are both missing, only rental_index is reported,
    // because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
