/*
 * Provides typed access to the map_promotion_item layout: the ImageViews promotionIvIcon and
 * titleIv, the nested LinearLayout promotionNaviLayout and four TextViews, all under a
 * LinearLayout root. inflate and bind form one path, where inflate only creates and optionally
 * attaches the tree and bind does all validation before the private constructor stores the seven
 * views. Several IDs here, such as promotion_iv_icon and promotion_tv_name, also appear in
 * MapOtherItemBinding, and each binding resolves them only within its own root.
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

public final class MapPromotionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promotionIvIcon;

  @NonNull
  public final LinearLayout promotionNaviLayout;

  @NonNull
  public final TextView promotionTvAddress;

  @NonNull
  public final TextView promotionTvBusinessSignName;

  @NonNull
  public final TextView promotionTvDistance;

  @NonNull
  public final TextView promotionTvName;

  @NonNull
  public final ImageView titleIv;

  private MapPromotionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView promotionIvIcon, @NonNull LinearLayout promotionNaviLayout,
      @NonNull TextView promotionTvAddress, @NonNull TextView promotionTvBusinessSignName,
      @NonNull TextView promotionTvDistance, @NonNull TextView promotionTvName,
      @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.promotionIvIcon = promotionIvIcon;
    this.promotionNaviLayout = promotionNaviLayout;
    this.promotionTvAddress = promotionTvAddress;
    this.promotionTvBusinessSignName = promotionTvBusinessSignName;
    this.promotionTvDistance = promotionTvDistance;
    this.promotionTvName = promotionTvName;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_promotion_item, parent, false);
    // attachToParent true assumes parent is non-null, since addView is called on it directly; the
    // view is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPromotionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Seven lookups run in order; the first null one leaves its ID in id and skips the rest, so
    // with promotion_tv_name missing, title_iv is never looked up and the error names
    // promotion_tv_name.
    missingId: {
      id = R.id.promotion_iv_icon;
      ImageView promotionIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvIcon == null) {
        break missingId;
      }

      id = R.id.promotion_navi_layout;
      LinearLayout promotionNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionNaviLayout == null) {
        break missingId;
      }

      id = R.id.promotion_tv_address;
      TextView promotionTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvAddress == null) {
        break missingId;
      }

      id = R.id.promotion_tv_businessSignName;
      TextView promotionTvBusinessSignName = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvBusinessSignName == null) {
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

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      return new MapPromotionItemBinding((LinearLayout) rootView, promotionIvIcon,
          promotionNaviLayout, promotionTvAddress, promotionTvBusinessSignName, promotionTvDistance,
          promotionTvName, titleIv);
    }
    // Runs only after a break; getResourceName expands the stored ID into a full resource name, so
    // the NullPointerException message alone identifies the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
