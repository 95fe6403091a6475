/*
 * Collects the eight required views of the map_other_item layout, two nested LinearLayouts, one
 * ImageView and five TextViews, behind final public fields, with the LinearLayout root kept
 * private and exposed through getRoot. Both inflate overloads create the tree and give it to bind;
 * bind looks the children up in alphabetical order of their IDs and calls the private constructor
 * only after all eight were found. Because lookups stop at the first gap, a layout missing several
 * of these views reports just the earliest one in that order.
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

public final class MapOtherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout otherNaviLayout;

  @NonNull
  public final ImageView promotionIvIcon;

  @NonNull
  public final TextView promotionSelectTv;

  @NonNull
  public final TextView promotionTvAddress;

  @NonNull
  public final TextView promotionTvDistance;

  @NonNull
  public final TextView promotionTvName;

  @NonNull
  public final TextView promotionTvType;

  /**
   * The constructor stores views as given and checks nothing itself, so the nine arguments must
   * stay in the same order as the fields; bind is its only caller.
   */
  private MapOtherItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout otherNaviLayout,
      @NonNull ImageView promotionIvIcon, @NonNull TextView promotionSelectTv,
      @NonNull TextView promotionTvAddress, @NonNull TextView promotionTvDistance,
      @NonNull TextView promotionTvName, @NonNull TextView promotionTvType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.otherNaviLayout = otherNaviLayout;
    this.promotionIvIcon = promotionIvIcon;
    this.promotionSelectTv = promotionSelectTv;
    this.promotionTvAddress = promotionTvAddress;
    this.promotionTvDistance = promotionTvDistance;
    this.promotionTvName = promotionTvName;
    this.promotionTvType = promotionTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the view joins parent only through
    // the addView call below.
    View root = inflater.inflate(R.layout.map_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOtherItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Example: if content_layout and other_navi_layout are present but promotion_iv_icon is
    // missing, the third break fires and the message names promotion_iv_icon, even if later views
    // such as promotion_tv_type are also absent.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.other_navi_layout;
      LinearLayout otherNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherNaviLayout == null) {
        break missingId;
      }

      id = R.id.promotion_iv_icon;
      ImageView promotionIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvIcon == null) {
        break missingId;
      }

      id = R.id.promotion_select_tv;
      TextView promotionSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionSelectTv == null) {
        break missingId;
      }

      id = R.id.promotion_tv_address;
      TextView promotionTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvAddress == null) {
        break missingId;
      }

      id = R.id.promotion_tv_distance;
      TextView promotionTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvDistance == null) {
        break missingId;
      }

      id = R.id.promotion_tv_name;
      TextView promotionTvName = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvName == null) {
        break missingId;
      }

      id = R.id.promotion_tv_type;
      TextView promotionTvType = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvType == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null views; the root cast assumes
      // the layout's top element is a LinearLayout.
      return new MapOtherItemBinding((LinearLayout) rootView, contentLayout, otherNaviLayout,
          promotionIvIcon, promotionSelectTv, promotionTvAddress, promotionTvDistance,
          promotionTvName, promotionTvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
