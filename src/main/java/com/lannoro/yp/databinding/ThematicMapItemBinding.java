/*
 * Inflates the thematic_map_item layout, a LinearLayout row, and keeps direct references to its
 * twelve named child views, so callers can fill in text and icons without repeated findViewById
 * calls. Both inflate overloads end in bind. bind looks up every child by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find. An instance
 * cannot change once built, and getRoot returns the inflated row itself.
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

public final class ThematicMapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thematicIvIcon;

  @NonNull
  public final ImageView thematicIvNavigation;

  @NonNull
  public final LinearLayout thematicPromotionConent;

  @NonNull
  public final LinearLayout thematicPromotionMap;

  @NonNull
  public final TextView thematicPromotionTitle;

  @NonNull
  public final TextView thematicPromotionTitle1;

  @NonNull
  public final TextView thematicPromotionType;

  @NonNull
  public final TextView thematicPromotionType1;

  @NonNull
  public final TextView thematicTvAddress;

  @NonNull
  public final TextView thematicTvDistance;

  @NonNull
  public final TextView thematicTvName;

  @NonNull
  public final TextView thematicTvTypeName;

  /**
   * Private, so bind is the only way to build an instance, and every field has been checked
   * non-null before it is assigned.
   */
  private ThematicMapItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView thematicIvIcon,
      @NonNull ImageView thematicIvNavigation, @NonNull LinearLayout thematicPromotionConent,
      @NonNull LinearLayout thematicPromotionMap, @NonNull TextView thematicPromotionTitle,
      @NonNull TextView thematicPromotionTitle1, @NonNull TextView thematicPromotionType,
      @NonNull TextView thematicPromotionType1, @NonNull TextView thematicTvAddress,
      @NonNull TextView thematicTvDistance, @NonNull TextView thematicTvName,
      @NonNull TextView thematicTvTypeName) {
    this.rootView = rootView;
    this.thematicIvIcon = thematicIvIcon;
    this.thematicIvNavigation = thematicIvNavigation;
    this.thematicPromotionConent = thematicPromotionConent;
    this.thematicPromotionMap = thematicPromotionMap;
    this.thematicPromotionTitle = thematicPromotionTitle;
    this.thematicPromotionTitle1 = thematicPromotionTitle1;
    this.thematicPromotionType = thematicPromotionType;
    this.thematicPromotionType1 = thematicPromotionType1;
    this.thematicTvAddress = thematicTvAddress;
    this.thematicTvDistance = thematicTvDistance;
    this.thematicTvName = thematicTvName;
    this.thematicTvTypeName = thematicTvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThematicMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the layout params declared on the XML
    // root; callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThematicMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // while still returning the inflated view itself. Inflating with true would return parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.thematic_map_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThematicMapItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing child breaks out with id still holding the id that failed, so the
    // code after the block can name it. For example, if thematic_iv_icon is present but
    // thematic_iv_navigation is not, the break leaves id equal to R.id.thematic_iv_navigation, and
    // the remaining ten children are never looked up.
    missingId: {
      id = R.id.thematic_iv_icon;
      ImageView thematicIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (thematicIvIcon == null) {
        break missingId;
      }

      id = R.id.thematic_iv_navigation;
      ImageView thematicIvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (thematicIvNavigation == null) {
        break missingId;
      }

      id = R.id.thematic_promotion_conent;
      LinearLayout thematicPromotionConent = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionConent == null) {
        break missingId;
      }

      id = R.id.thematic_promotion_map;
      LinearLayout thematicPromotionMap = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionMap == null) {
        break missingId;
      }

      id = R.id.thematic_promotion_title;
      TextView thematicPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionTitle == null) {
        break missingId;
      }

      // The trailing-underscore ids thematic_promotion_title_ and thematic_promotion_type_ are
      // distinct from thematic_promotion_title and thematic_promotion_type, and they fill the
      // fields ending in 1.
      id = R.id.thematic_promotion_title_;
      TextView thematicPromotionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionTitle1 == null) {
        break missingId;
      }

      id = R.id.thematic_promotion_type;
      TextView thematicPromotionType = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionType == null) {
        break missingId;
      }

      id = R.id.thematic_promotion_type_;
      TextView thematicPromotionType1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionType1 == null) {
        break missingId;
      }

      id = R.id.thematic_tv_address;
      TextView thematicTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (thematicTvAddress == null) {
        break missingId;
      }

      id = R.id.thematic_tv_distance;
      TextView thematicTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (thematicTvDistance == null) {
        break missingId;
      }

      id = R.id.thematic_tv_name;
      TextView thematicTvName = ViewBindings.findChildViewById(rootView, id);
      if (thematicTvName == null) {
        break missingId;
      }

      id = R.id.thematic_tv_typeName;
      TextView thematicTvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (thematicTvTypeName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ThematicMapItemBinding((LinearLayout) rootView, thematicIvIcon,
          thematicIvNavigation, thematicPromotionConent, thematicPromotionMap, thematicPromotionTitle,
          thematicPromotionTitle1, thematicPromotionType, thematicPromotionType1, thematicTvAddress,
          thematicTvDistance, thematicTvName, thematicTvTypeName);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the exception
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
