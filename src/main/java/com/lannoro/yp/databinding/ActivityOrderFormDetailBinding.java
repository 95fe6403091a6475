/*
 * Builds a typed holder for the views of the activity_order_form_detail layout and fails fast if
 * any expected child is absent. The inflate overloads create the view tree and pass it to bind.
 * bind looks up each child by id in a fixed order, wraps the included toolbar in a nested
 * CommonToolbarBinding, and only then calls the private constructor. Because of this, every public
 * final field is non-null once an instance exists.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * A view binding for the {@link LinearLayout} layout file {@code activity_order_form_detail}.
 */
public final class ActivityOrderFormDetailBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, kept under its LinearLayout type so getRoot needs no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Holds the result of CommonToolbarBinding.bind on the common_toolbar child rather than the raw
   * view, so the toolbar's own children are reached through this nested binding.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RecyclerView detailGoodsRv;

  @NonNull
  public final LinearLayout orderContentLayout;

  @NonNull
  public final TextView orderDraftGoodsTv;

  @NonNull
  public final TextView orderPrintTv;

  @NonNull
  public final TextView orderSubmitGoodsTv;

  @NonNull
  public final LinearLayout reportingDateLayout;

  @NonNull
  public final TextView reportingDateTv;

  @NonNull
  public final TextView reportingDateTv2;

  /**
   * Private so that instances only come from bind, which has already confirmed every argument was
   * found.
   */
  private ActivityOrderFormDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull RecyclerView detailGoodsRv, @NonNull LinearLayout orderContentLayout,
      @NonNull TextView orderDraftGoodsTv, @NonNull TextView orderPrintTv,
      @NonNull TextView orderSubmitGoodsTv, @NonNull LinearLayout reportingDateLayout,
      @NonNull TextView reportingDateTv, @NonNull TextView reportingDateTv2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commonToolbar = commonToolbar;
    this.detailGoodsRv = detailGoodsRv;
    this.orderContentLayout = orderContentLayout;
    this.orderDraftGoodsTv = orderDraftGoodsTv;
    this.orderPrintTv = orderPrintTv;
    this.orderSubmitGoodsTv = orderSubmitGoodsTv;
    this.reportingDateLayout = reportingDateLayout;
    this.reportingDateTv = reportingDateTv;
    this.reportingDateTv2 = reportingDateTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params without attaching it; addView below does the attaching. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_form_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFormDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, which skips the
    // constructor; lookups after the failing one are never tried.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.detail_goods_rv;
      RecyclerView detailGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (detailGoodsRv == null) {
        break missingId;
      }

      id = R.id.order_content_layout;
      LinearLayout orderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderContentLayout == null) {
        break missingId;
      }

      id = R.id.order_draft_goods_tv;
      TextView orderDraftGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDraftGoodsTv == null) {
        break missingId;
      }

      id = R.id.order_Print_tv;
      TextView orderPrintTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPrintTv == null) {
        break missingId;
      }

      id = R.id.order_submit_goods_tv;
      TextView orderSubmitGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSubmitGoodsTv == null) {
        break missingId;
      }

      id = R.id.reporting_date_layout;
      LinearLayout reportingDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportingDateLayout == null) {
        break missingId;
      }

      id = R.id.reporting_date_tv;
      TextView reportingDateTv = ViewBindings.findChildViewById(rootView, id);
      if (reportingDateTv == null) {
        break missingId;
      }

      id = R.id.reporting_date_tv2;
      TextView reportingDateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (reportingDateTv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, because the root type
      // is assumed here.
      return new ActivityOrderFormDetailBinding((LinearLayout) rootView, bottomLayout,
          binding_commonToolbar, detailGoodsRv, orderContentLayout, orderDraftGoodsTv,
          orderPrintTv, orderSubmitGoodsTv, reportingDateLayout, reportingDateTv, reportingDateTv2);
    }
    // id still holds the last id assigned, which is the missing one. For example, if bottom_layout
    // is found but common_toolbar is not, the message names common_toolbar in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
