/*
 * Holds direct references to the five text views of the item_point_address_ layout, so callers can
 * fill them without repeated lookups. Either inflate overload creates the layout and hands it to
 * bind. bind can also be called on a view that is already inflated: it finds each child by id,
 * casts the root to LinearLayout and builds the holder through the private constructor. All fields
 * are final and set once, so one instance always describes one fixed view tree.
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

public final class ItemPointAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointTvAddress;

  @NonNull
  public final TextView pointTvDefault;

  @NonNull
  public final TextView pointTvDistance;

  @NonNull
  public final TextView pointTvOfficeHours;

  @NonNull
  public final TextView pointTvSingName;

  private ItemPointAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView pointTvAddress,
      @NonNull TextView pointTvDefault, @NonNull TextView pointTvDistance,
      @NonNull TextView pointTvOfficeHours, @NonNull TextView pointTvSingName) {
    this.rootView = rootView;
    this.pointTvAddress = pointTvAddress;
    this.pointTvDefault = pointTvDefault;
    this.pointTvDistance = pointTvDistance;
    this.pointTvOfficeHours = pointTvOfficeHours;
    this.pointTvSingName = pointTvSingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that the layout's own root is returned and parent only
   * supplies layout parameters; the root is then added by hand. parent must be non-null when
   * attachToParent is true, otherwise addView is called on null.
   */
  @NonNull
  public static ItemPointAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_address_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so only one id is ever
    // reported: if both point_tv_default and point_tv_distance are absent, the message names
    // point_tv_default.
    missingId: {
      id = R.id.point_tv_address;
      TextView pointTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (pointTvAddress == null) {
        break missingId;
      }

      id = R.id.point_tv_default;
      TextView pointTvDefault = ViewBindings.findChildViewById(rootView, id);
      if (pointTvDefault == null) {
        break missingId;
      }

      id = R.id.point_tv_distance;
      TextView pointTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (pointTvDistance == null) {
        break missingId;
      }

      id = R.id.point_tv_officeHours;
      TextView pointTvOfficeHours = ViewBindings.findChildViewById(rootView, id);
      if (pointTvOfficeHours == null) {
        break missingId;
      }

      id = R.id.point_tv_singName;
      TextView pointTvSingName = ViewBindings.findChildViewById(rootView, id);
      if (pointTvSingName == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires the root itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemPointAddressBinding((LinearLayout) rootView, pointTvAddress, pointTvDefault,
          pointTvDistance, pointTvOfficeHours, pointTvSingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
