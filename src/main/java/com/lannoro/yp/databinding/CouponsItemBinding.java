/*
 * Binds the coupons_item layout, made of a CouponsView background, a logo, a USED image, a
 * RelativeLayout, and date, face description, title, minimum and type texts. inflate() builds the
 * tree, optionally under a parent, and bind() looks up all nine child views once and stores them
 * in final fields. One missing view makes bind() throw, and no binding is built. Several IDs here
 * are the same constants that CouponTipDialogBinding looks up, so both bindings expose matching
 * fields for those views.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.CouponsView;

public final class CouponsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CouponsView introducingCvBg;

  @NonNull
  public final ImageView introducingIvLogo;

  /**
   * Found by introducing_iv_USED in capitals; the lookup matches only that exact ID.
   */
  @NonNull
  public final ImageView introducingIvUSED;

  @NonNull
  public final RelativeLayout introducingRlBg;

  @NonNull
  public final TextView introducingTvDate;

  @NonNull
  public final TextView introducingTvFaceDesc;

  @NonNull
  public final TextView introducingTvFullTitle;

  @NonNull
  public final TextView introducingTvMinimum;

  @NonNull
  public final TextView introducingTvType;

  private CouponsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CouponsView introducingCvBg, @NonNull ImageView introducingIvLogo,
      @NonNull ImageView introducingIvUSED, @NonNull RelativeLayout introducingRlBg,
      @NonNull TextView introducingTvDate, @NonNull TextView introducingTvFaceDesc,
      @NonNull TextView introducingTvFullTitle, @NonNull TextView introducingTvMinimum,
      @NonNull TextView introducingTvType) {
    this.rootView = rootView;
    this.introducingCvBg = introducingCvBg;
    this.introducingIvLogo = introducingIvLogo;
    this.introducingIvUSED = introducingIvUSED;
    this.introducingRlBg = introducingRlBg;
    this.introducingTvDate = introducingTvDate;
    this.introducingTvFaceDesc = introducingTvFaceDesc;
    this.introducingTvFullTitle = introducingTvFullTitle;
    this.introducingTvMinimum = introducingTvMinimum;
    this.introducingTvType = introducingTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. If a parent is given, it only
    // supplies layout params until addView attaches the view below.
    View root = inflater.inflate(R.layout.coupons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. id is overwritten before each one, so
      // the reporting code after the block knows which lookup failed.
      id = R.id.introducing_cv_bg;
      CouponsView introducingCvBg = ViewBindings.findChildViewById(rootView, id);
      if (introducingCvBg == null) {
        break missingId;
      }

      id = R.id.introducing_iv_logo;
      ImageView introducingIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (introducingIvLogo == null) {
        break missingId;
      }

      id = R.id.introducing_iv_USED;
      ImageView introducingIvUSED = ViewBindings.findChildViewById(rootView, id);
      if (introducingIvUSED == null) {
        break missingId;
      }

      // This is a RelativeLayout found by introducing_rl_bg, whereas CouponTipDialogBinding uses a
      // LinearLayout found by introducing_ll_bg at the matching place.
      id = R.id.introducing_rl_bg;
      RelativeLayout introducingRlBg = ViewBindings.findChildViewById(rootView, id);
      if (introducingRlBg == null) {
        break missingId;
      }

      id = R.id.introducing_tv_Date;
      TextView introducingTvDate = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvDate == null) {
        break missingId;
      }

      id = R.id.introducing_tv_faceDesc;
      TextView introducingTvFaceDesc = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvFaceDesc == null) {
        break missingId;
      }

      id = R.id.introducing_tv_fullTitle;
      TextView introducingTvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvFullTitle == null) {
        break missingId;
      }

      id = R.id.introducing_tv_minimum;
      TextView introducingTvMinimum = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvMinimum == null) {
        break missingId;
      }

      id = R.id.introducing_tv_type;
      TextView introducingTvType = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvType == null) {
        break missingId;
      }

      // The binding is built only after every lookup returned non-null, which is what lets the
      // fields be declared @NonNull.
      return new CouponsItemBinding((LinearLayout) rootView, introducingCvBg, introducingIvLogo,
          introducingIvUSED, introducingRlBg, introducingTvDate, introducingTvFaceDesc,
          introducingTvFullTitle, introducingTvMinimum, introducingTvType);
    }
    // For example, if the tree lacks only introducing_tv_type, all earlier lookups pass, id is
    // left at R.id.introducing_tv_type, and the exception message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
