/*
 * Binds the discount_coupon_item layout: a LinearLayout root holding sixteen child views, among
 * them a RowLayout and a CouponsView alongside platform ImageViews, TextViews and layouts. inflate
 * creates the view tree and always passes it to bind. bind resolves each child by ID in the listed
 * order, stops at the first one not found and throws with its resource name, and otherwise builds
 * an immutable set of references. Because only bind calls the private constructor, every public
 * field is non-null once a binding exists.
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.CouponsView;

public final class DiscountCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the LinearLayout found under R.id.asdada. Like every field here, it is set once in bind
   * and never refreshed, so it keeps pointing at that view even if the tree changes later.
   */
  @NonNull
  public final LinearLayout asdada;

  /**
   * RowLayout and CouponsView are app view classes; bind requires the views under their IDs to be
   * instances of these classes.
   */
  @NonNull
  public final RowLayout discountRow;

  @NonNull
  public final ImageView discountSelect;

  @NonNull
  public final CouponsView introducingCvBg;

  @NonNull
  public final ImageView introducingIvLogo;

  @NonNull
  public final ImageView introducingIvOverdue;

  @NonNull
  public final ImageView introducingIvUSED;

  @NonNull
  public final LinearLayout introducingLlBg;

  @NonNull
  public final RelativeLayout introducingLlGet;

  @NonNull
  public final LinearLayout introducingLlNo;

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

  private DiscountCouponItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout asdada,
      @NonNull RowLayout discountRow, @NonNull ImageView discountSelect,
      @NonNull CouponsView introducingCvBg, @NonNull ImageView introducingIvLogo,
      @NonNull ImageView introducingIvOverdue, @NonNull ImageView introducingIvUSED,
      @NonNull LinearLayout introducingLlBg, @NonNull RelativeLayout introducingLlGet,
      @NonNull LinearLayout introducingLlNo, @NonNull TextView introducingTvCode,
      @NonNull TextView introducingTvDate, @NonNull TextView introducingTvFaceDesc,
      @NonNull TextView introducingTvFullTitle, @NonNull TextView introducingTvMinimum,
      @NonNull TextView introducingTvType) {
    this.rootView = rootView;
    this.asdada = asdada;
    this.discountRow = discountRow;
    this.discountSelect = discountSelect;
    this.introducingCvBg = introducingCvBg;
    this.introducingIvLogo = introducingIvLogo;
    this.introducingIvOverdue = introducingIvOverdue;
    this.introducingIvUSED = introducingIvUSED;
    this.introducingLlBg = introducingLlBg;
    this.introducingLlGet = introducingLlGet;
    this.introducingLlNo = introducingLlNo;
    this.introducingTvCode = introducingTvCode;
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
  public static DiscountCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflater returns the item root
    // that bind needs, and attaching afterwards through addView requires a non-null parent.
    // Passing a parent with false still gives LayoutParams from that parent without adding the
    // view.
    View root = inflater.inflate(R.layout.discount_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCouponItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // id is updated before every lookup so that after a break it names the view that failed.
      // With sixteen lookups in this order, a layout missing only introducing_tv_type still runs
      // all fifteen earlier lookups before failing.
      id = R.id.asdada;
      LinearLayout asdada = ViewBindings.findChildViewById(rootView, id);
      if (asdada == null) {
        break missingId;
      }

      id = R.id.discount_row;
      // findChildViewById's generic result is cast to RowLayout on assignment, so a view with this
      // ID but another class throws ClassCastException here rather than being reported as missing.
      RowLayout discountRow = ViewBindings.findChildViewById(rootView, id);
      if (discountRow == null) {
        break missingId;
      }

      id = R.id.discount_select;
      ImageView discountSelect = ViewBindings.findChildViewById(rootView, id);
      if (discountSelect == null) {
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

      id = R.id.introducing_iv_overdue;
      ImageView introducingIvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (introducingIvOverdue == null) {
        break missingId;
      }

      id = R.id.introducing_iv_USED;
      // R.id names are case-sensitive identifiers, so introducing_iv_USED and introducing_tv_Date
      // must appear in the layout spelled exactly this way.
      ImageView introducingIvUSED = ViewBindings.findChildViewById(rootView, id);
      if (introducingIvUSED == null) {
        break missingId;
      }

      id = R.id.introducing_ll_bg;
      LinearLayout introducingLlBg = ViewBindings.findChildViewById(rootView, id);
      if (introducingLlBg == null) {
        break missingId;
      }

      id = R.id.introducing_ll_get;
      RelativeLayout introducingLlGet = ViewBindings.findChildViewById(rootView, id);
      if (introducingLlGet == null) {
        break missingId;
      }

      id = R.id.introducing_ll_no;
      LinearLayout introducingLlNo = ViewBindings.findChildViewById(rootView, id);
      if (introducingLlNo == null) {
        break missingId;
      }

      id = R.id.introducing_tv_code;
      TextView introducingTvCode = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvCode == null) {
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

      // Reached only when all sixteen views were found; the LinearLayout cast on the root is the
      // last check and throws ClassCastException for a different root type.
      return new DiscountCouponItemBinding((LinearLayout) rootView, asdada, discountRow,
          discountSelect, introducingCvBg, introducingIvLogo, introducingIvOverdue,
          introducingIvUSED, introducingLlBg, introducingLlGet, introducingLlNo, introducingTvCode,
          introducingTvDate, introducingTvFaceDesc, introducingTvFullTitle, introducingTvMinimum,
          introducingTvType);
    }
    // The failed ID becomes a package:type/entry name, so the NullPointerException message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
