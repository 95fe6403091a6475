/*
 * Resolves the seventeen named views of group_purchase_item, a row whose root is a
 * SwipeMenuLayout, into final fields that callers can set without repeated lookups. Both inflate
 * overloads build the tree and hand it to bind, which fetches each child in a fixed order and
 * stops at the first absent one, throwing with its resource name. bind takes purchaseSm from the
 * root instead of looking it up, so purchaseSm and getRoot() return the same object.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class GroupPurchaseItemBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout, so getRoot returns it without a cast on the caller's side.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout adas;

  @NonNull
  public final RelativeLayout deleteBtn;

  @NonNull
  public final LinearLayout housingContentLayout;

  @NonNull
  public final TextView housingTvPrice;

  @NonNull
  public final Button purchaseBtnReview;

  @NonNull
  public final Button purchaseBtnStatus;

  @NonNull
  public final TextView purchaseIvFullTitle;

  @NonNull
  public final ImageView purchaseIvLogo;

  @NonNull
  public final ImageView purchaseIvNotThrough;

  @NonNull
  public final LinearLayout purchaseOperationLayout;

  @NonNull
  public final LinearLayout purchaseQuantityLayout;

  /**
   * Assigned from the root in bind, not found by id, so it refers to the same view as getRoot().
   */
  @NonNull
  public final SwipeMenuLayout purchaseSm;

  @NonNull
  public final TextView purchaseTvConsumeQuantity;

  @NonNull
  public final TextView purchaseTvDate;

  @NonNull
  public final TextView purchaseTvIssueQuantity;

  @NonNull
  public final TextView purchaseTvOriginalPrice;

  @NonNull
  public final TextView purchaseTvUngenerateQuantity;

  /**
   * Private; bind calls it only after every lookup returned non-null, so no field is ever null.
   */
  private GroupPurchaseItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull LinearLayout adas,
      @NonNull RelativeLayout deleteBtn, @NonNull LinearLayout housingContentLayout,
      @NonNull TextView housingTvPrice, @NonNull Button purchaseBtnReview,
      @NonNull Button purchaseBtnStatus, @NonNull TextView purchaseIvFullTitle,
      @NonNull ImageView purchaseIvLogo, @NonNull ImageView purchaseIvNotThrough,
      @NonNull LinearLayout purchaseOperationLayout, @NonNull LinearLayout purchaseQuantityLayout,
      @NonNull SwipeMenuLayout purchaseSm, @NonNull TextView purchaseTvConsumeQuantity,
      @NonNull TextView purchaseTvDate, @NonNull TextView purchaseTvIssueQuantity,
      @NonNull TextView purchaseTvOriginalPrice, @NonNull TextView purchaseTvUngenerateQuantity) {
    this.rootView = rootView;
    this.adas = adas;
    this.deleteBtn = deleteBtn;
    this.housingContentLayout = housingContentLayout;
    this.housingTvPrice = housingTvPrice;
    this.purchaseBtnReview = purchaseBtnReview;
    this.purchaseBtnStatus = purchaseBtnStatus;
    this.purchaseIvFullTitle = purchaseIvFullTitle;
    this.purchaseIvLogo = purchaseIvLogo;
    this.purchaseIvNotThrough = purchaseIvNotThrough;
    this.purchaseOperationLayout = purchaseOperationLayout;
    this.purchaseQuantityLayout = purchaseQuantityLayout;
    this.purchaseSm = purchaseSm;
    this.purchaseTvConsumeQuantity = purchaseTvConsumeQuantity;
    this.purchaseTvDate = purchaseTvDate;
    this.purchaseTvIssueQuantity = purchaseTvIssueQuantity;
    this.purchaseTvOriginalPrice = purchaseTvOriginalPrice;
    this.purchaseTvUngenerateQuantity = purchaseTvUngenerateQuantity;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters apply, then attached with addView if
    // requested; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.group_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPurchaseItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    missingId: {
      // Lookups run top to bottom, and id is overwritten before each one, so the exception names
      // the first absent view in this order. For example, if both delete_btn and purchase_tv_date
      // are missing, delete_btn is reported.
      id = R.id.adas;
      LinearLayout adas = ViewBindings.findChildViewById(rootView, id);
      if (adas == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.housing_content_layout;
      LinearLayout housingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingContentLayout == null) {
        break missingId;
      }

      id = R.id.housing_tv_price;
      TextView housingTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPrice == null) {
        break missingId;
      }

      id = R.id.purchase_btn_review;
      Button purchaseBtnReview = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtnReview == null) {
        break missingId;
      }

      id = R.id.purchase_btn_status;
      Button purchaseBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtnStatus == null) {
        break missingId;
      }

      id = R.id.purchase_iv_fullTitle;
      TextView purchaseIvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIvFullTitle == null) {
        break missingId;
      }

      id = R.id.purchase_iv_logo;
      ImageView purchaseIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIvLogo == null) {
        break missingId;
      }

      id = R.id.purchase_iv_NotThrough;
      ImageView purchaseIvNotThrough = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIvNotThrough == null) {
        break missingId;
      }

      id = R.id.purchase_operation_layout;
      LinearLayout purchaseOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOperationLayout == null) {
        break missingId;
      }

      id = R.id.purchase_Quantity_layout;
      LinearLayout purchaseQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseQuantityLayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot trigger the missing-view path. If
      // the root is not a SwipeMenuLayout, the cast throws ClassCastException and the remaining
      // lookups do not run.
      SwipeMenuLayout purchaseSm = (SwipeMenuLayout) rootView;

      id = R.id.purchase_tv_consumeQuantity;
      TextView purchaseTvConsumeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvConsumeQuantity == null) {
        break missingId;
      }

      id = R.id.purchase_tv_date;
      TextView purchaseTvDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvDate == null) {
        break missingId;
      }

      id = R.id.purchase_tv_issueQuantity;
      TextView purchaseTvIssueQuantity = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvIssueQuantity == null) {
        break missingId;
      }

      id = R.id.purchase_tv_originalPrice;
      TextView purchaseTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.purchase_tv_ungenerateQuantity;
      TextView purchaseTvUngenerateQuantity = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvUngenerateQuantity == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours share a
      // type (TextView, LinearLayout, Button), so a swap would still compile but wire the wrong
      // views.
      return new GroupPurchaseItemBinding((SwipeMenuLayout) rootView, adas, deleteBtn,
          housingContentLayout, housingTvPrice, purchaseBtnReview, purchaseBtnStatus,
          purchaseIvFullTitle, purchaseIvLogo, purchaseIvNotThrough, purchaseOperationLayout,
          purchaseQuantityLayout, purchaseSm, purchaseTvConsumeQuantity, purchaseTvDate,
          purchaseTvIssueQuantity, purchaseTvOriginalPrice, purchaseTvUngenerateQuantity);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
