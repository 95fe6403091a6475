/*
 * Binds the coupon_tip_dialog layout, which holds two groups of views: the introducing_ card (a
 * CouponsView background, logo, code, date, face description, title, minimum and type) and the
 * promotion_ area with its icons and texts. inflate() builds the tree and passes its root to
 * bind(), which must find all nineteen child views before any binding exists, and one missing ID
 * aborts the whole bind. getRoot() returns the LinearLayout root, while the nested LinearLayout
 * and CardView fields give access to the inner containers.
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
import com.lannoro.yp.ui.CouponsView;

public final class CouponTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by R.id.asdada. Like every field it is required, so bind() fails if the
   * layout lacks it.
   */
  @NonNull
  public final LinearLayout asdada;

  /**
   * The result of findChildViewById is cast to CouponsView at the assignment in bind(), so an
   * element with this ID but of another type throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CouponsView introducingCvBg;

  @NonNull
  public final ImageView introducingIvLogo;

  /**
   * Typed as CardView, so the element with introducing_layout must be a CardView or a subclass of
   * it.
   */
  @NonNull
  public final CardView introducingLayout;

  @NonNull
  public final LinearLayout introducingLlBg;

  @NonNull
  public final TextView introducingTvCode;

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

  @NonNull
  public final LinearLayout promotionContentLayout;

  @NonNull
  public final ImageView promotionIvDismiss;

  @NonNull
  public final ImageView promotionIvIcon;

  /**
   * Found by R.id.promotion_tv_, the ID whose name ends in an underscore; the field name drops
   * that underscore.
   */
  @NonNull
  public final TextView promotionTv;

  @NonNull
  public final TextView promotionTvContent;

  @NonNull
  public final TextView promotionTvOk;

  @NonNull
  public final TextView promotionTvPricetype;

  @NonNull
  public final TextView promotionTvQuery;

  /**
   * The constructor is private, so bind() is the only way to get an instance, and every field is
   * non-null once one is built.
   */
  private CouponTipDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout asdada,
      @NonNull CouponsView introducingCvBg, @NonNull ImageView introducingIvLogo,
      @NonNull CardView introducingLayout, @NonNull LinearLayout introducingLlBg,
      @NonNull TextView introducingTvCode, @NonNull TextView introducingTvDate,
      @NonNull TextView introducingTvFaceDesc, @NonNull TextView introducingTvFullTitle,
      @NonNull TextView introducingTvMinimum, @NonNull TextView introducingTvType,
      @NonNull LinearLayout promotionContentLayout, @NonNull ImageView promotionIvDismiss,
      @NonNull ImageView promotionIvIcon, @NonNull TextView promotionTv,
      @NonNull TextView promotionTvContent, @NonNull TextView promotionTvOk,
      @NonNull TextView promotionTvPricetype, @NonNull TextView promotionTvQuery) {
    this.rootView = rootView;
    this.asdada = asdada;
    this.introducingCvBg = introducingCvBg;
    this.introducingIvLogo = introducingIvLogo;
    this.introducingLayout = introducingLayout;
    this.introducingLlBg = introducingLlBg;
    this.introducingTvCode = introducingTvCode;
    this.introducingTvDate = introducingTvDate;
    this.introducingTvFaceDesc = introducingTvFaceDesc;
    this.introducingTvFullTitle = introducingTvFullTitle;
    this.introducingTvMinimum = introducingTvMinimum;
    this.introducingTvType = introducingTvType;
    this.promotionContentLayout = promotionContentLayout;
    this.promotionIvDismiss = promotionIvDismiss;
    this.promotionIvIcon = promotionIvIcon;
    this.promotionTv = promotionTv;
    this.promotionTvContent = promotionTvContent;
    this.promotionTvOk = promotionTvOk;
    this.promotionTvPricetype = promotionTvPricetype;
    this.promotionTvQuery = promotionTvQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout rather than View, so callers can use layout methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static CouponTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root, so bind() sees the LinearLayout. A
    // given parent only supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.coupon_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTipDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming exactly that view. With
      // several views missing, only the earliest in this order is reported.
      id = R.id.asdada;
      LinearLayout asdada = ViewBindings.findChildViewById(rootView, id);
      if (asdada == null) {
        break missingId;
      }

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

      id = R.id.introducing_layout;
      CardView introducingLayout = ViewBindings.findChildViewById(rootView, id);
      if (introducingLayout == null) {
        break missingId;
      }

      id = R.id.introducing_ll_bg;
      LinearLayout introducingLlBg = ViewBindings.findChildViewById(rootView, id);
      if (introducingLlBg == null) {
        break missingId;
      }

      id = R.id.introducing_tv_code;
      TextView introducingTvCode = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvCode == null) {
        break missingId;
      }

      // Resource IDs must match the layout exactly, so introducing_tv_Date with a capital D is its
      // own entry. The same holds for faceDesc, fullTitle and Pricetype below.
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

      id = R.id.promotion_content_layout;
      LinearLayout promotionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionContentLayout == null) {
        break missingId;
      }

      // This is the same ID constant that CouponCodeDialogBinding uses, but it is searched only
      // under this binding's root.
      id = R.id.promotion_iv_dismiss;
      ImageView promotionIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvDismiss == null) {
        break missingId;
      }

      id = R.id.promotion_iv_icon;
      ImageView promotionIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvIcon == null) {
        break missingId;
      }

      id = R.id.promotion_tv_;
      TextView promotionTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTv == null) {
        break missingId;
      }

      id = R.id.promotion_tv_content;
      TextView promotionTvContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvContent == null) {
        break missingId;
      }

      id = R.id.promotion_tv_ok;
      TextView promotionTvOk = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvOk == null) {
        break missingId;
      }

      id = R.id.promotion_tv_Pricetype;
      TextView promotionTvPricetype = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvPricetype == null) {
        break missingId;
      }

      id = R.id.promotion_tv_query;
      TextView promotionTvQuery = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvQuery == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all child lookups have succeeded.
      return new CouponTipDialogBinding((LinearLayout) rootView, asdada, introducingCvBg,
          introducingIvLogo, introducingLayout, introducingLlBg, introducingTvCode,
          introducingTvDate, introducingTvFaceDesc, introducingTvFullTitle, introducingTvMinimum,
          introducingTvType, promotionContentLayout, promotionIvDismiss, promotionIvIcon,
          promotionTv, promotionTvContent, promotionTvOk, promotionTvPricetype, promotionTvQuery);
    }
    // This code is reached only through a break, because the block's only normal exit is the
    // return above. getResourceName turns the int ID into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
