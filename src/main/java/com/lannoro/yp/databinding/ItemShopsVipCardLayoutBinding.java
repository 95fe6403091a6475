/*
 * Gives typed, non-null access to the five views of the item_shops_vip_card_layout layout. Both
 * inflate overloads end in bind. bind resolves the contact row, card, background image, icon and
 * name text in that order and builds the binding only when all are present; otherwise it throws,
 * naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemShopsVipCardLayoutBinding implements ViewBinding {
  /**
   * Always a LinearLayout, because bind casts the given view to that type before construction.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactLl;

  @NonNull
  public final CardView vipCvBg;

  @NonNull
  public final ImageView vipIvBg;

  @NonNull
  public final ImageView vipIvIcon;

  @NonNull
  public final TextView vipTvName;

  private ItemShopsVipCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactLl, @NonNull CardView vipCvBg, @NonNull ImageView vipIvBg,
      @NonNull ImageView vipIvIcon, @NonNull TextView vipTvName) {
    this.rootView = rootView;
    this.contactLl = contactLl;
    this.vipCvBg = vipCvBg;
    this.vipIvBg = vipIvBg;
    this.vipIvIcon = vipIvIcon;
    this.vipTvName = vipTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopsVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopsVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater; a true flag with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_shops_vip_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopsVipCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup id is R.id.contact_ll_ with a trailing underscore, while the field is named
      // contactLl.
      id = R.id.contact_ll_;
      LinearLayout contactLl = ViewBindings.findChildViewById(rootView, id);
      if (contactLl == null) {
        break missingId;
      }

      id = R.id.vip_cv_bg;
      CardView vipCvBg = ViewBindings.findChildViewById(rootView, id);
      if (vipCvBg == null) {
        break missingId;
      }

      id = R.id.vip_iv_bg;
      ImageView vipIvBg = ViewBindings.findChildViewById(rootView, id);
      if (vipIvBg == null) {
        break missingId;
      }

      id = R.id.vip_iv_icon;
      ImageView vipIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIvIcon == null) {
        break missingId;
      }

      id = R.id.vip_tv_name;
      TextView vipTvName = ViewBindings.findChildViewById(rootView, id);
      if (vipTvName == null) {
        break missingId;
      }

      // Every lookup succeeded, so all @NonNull fields receive real views.
      return new ItemShopsVipCardLayoutBinding((LinearLayout) rootView, contactLl, vipCvBg, vipIvBg,
          vipIvIcon, vipTvName);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.vip_iv_bg when the
    // background image is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
