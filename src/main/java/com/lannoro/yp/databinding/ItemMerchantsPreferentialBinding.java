/*
 * Gives typed, final access to the views of the item_merchants_preferential layout, whose root is
 * a SwipeMenuLayout. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id in a fixed order and throws at the first one not found; when all are
 * found it passes them to the private constructor. Callers may also call bind directly on a view
 * they already inflated from this layout. Instances share no state: each refers only to the one
 * view tree it was bound from.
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemMerchantsPreferentialBinding implements ViewBinding {
  /**
   * Same object as promotionSm, because bind assigns both from the rootView it was given.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout asdad;

  @NonNull
  public final TextView contentDetailsTextview;

  @NonNull
  public final TextView contentTextview;

  @NonNull
  public final RelativeLayout deleteBtn;

  @NonNull
  public final TextView endtimeTextview;

  /**
   * Holds a RowLayout, not a TextView, so only RowLayout's own methods are available on it, not
   * TextView setters.
   */
  @NonNull
  public final RowLayout hotTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button merchantsBtStatus;

  @NonNull
  public final Button merchantsBtnReview;

  @NonNull
  public final ImageView merchantsIvBg;

  @NonNull
  public final ImageView merchantsIvNotThrough;

  @NonNull
  public final ImageView merchantsIvSelect;

  @NonNull
  public final RelativeLayout merchantsRlSave;

  @NonNull
  public final TextView merchantsTvFaceValue;

  /**
   * Bound to R.id.merchants_tv_faceValue_, the id with a trailing underscore, which is a different
   * view from merchantsTvFaceValue; mixing the two up writes to the wrong view.
   */
  @NonNull
  public final TextView merchantsTvFaceValue1;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final LinearLayout promotionLlContent;

  /**
   * Not looked up among the children: bind takes it straight from rootView, so it is always
   * identical to getRoot().
   */
  @NonNull
  public final SwipeMenuLayout promotionSm;

  @NonNull
  public final TextView starttimeTextview;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView toTextview;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument;
   * the fields are final and never change after this.
   */
  private ItemMerchantsPreferentialBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout asdad, @NonNull TextView contentDetailsTextview,
      @NonNull TextView contentTextview, @NonNull RelativeLayout deleteBtn,
      @NonNull TextView endtimeTextview, @NonNull RowLayout hotTextview, @NonNull ImageView image,
      @NonNull Button merchantsBtStatus, @NonNull Button merchantsBtnReview,
      @NonNull ImageView merchantsIvBg, @NonNull ImageView merchantsIvNotThrough,
      @NonNull ImageView merchantsIvSelect, @NonNull RelativeLayout merchantsRlSave,
      @NonNull TextView merchantsTvFaceValue, @NonNull TextView merchantsTvFaceValue1,
      @NonNull LinearLayout promotionLayout, @NonNull LinearLayout promotionLlContent,
      @NonNull SwipeMenuLayout promotionSm, @NonNull TextView starttimeTextview,
      @NonNull ImageView titleIv, @NonNull TextView titleTextview, @NonNull TextView toTextview) {
    this.rootView = rootView;
    this.asdad = asdad;
    this.contentDetailsTextview = contentDetailsTextview;
    this.contentTextview = contentTextview;
    this.deleteBtn = deleteBtn;
    this.endtimeTextview = endtimeTextview;
    this.hotTextview = hotTextview;
    this.image = image;
    this.merchantsBtStatus = merchantsBtStatus;
    this.merchantsBtnReview = merchantsBtnReview;
    this.merchantsIvBg = merchantsIvBg;
    this.merchantsIvNotThrough = merchantsIvNotThrough;
    this.merchantsIvSelect = merchantsIvSelect;
    this.merchantsRlSave = merchantsRlSave;
    this.merchantsTvFaceValue = merchantsTvFaceValue;
    this.merchantsTvFaceValue1 = merchantsTvFaceValue1;
    this.promotionLayout = promotionLayout;
    this.promotionLlContent = promotionLlContent;
    this.promotionSm = promotionSm;
    this.starttimeTextview = starttimeTextview;
    this.titleIv = titleIv;
    this.titleTextview = titleTextview;
    this.toTextview = toTextview;
  }

  /**
   * Returns the root stored at construction, already typed as SwipeMenuLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against; the caller attaches the view itself later.
   */
  @NonNull
  public static ItemMerchantsPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemMerchantsPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent serves only to build layout params for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_merchants_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Checks that rootView was inflated from item_merchants_preferential; each required id is
   * searched among rootView's children, and the first one not found ends the check with a
   * NullPointerException. A root that is not a SwipeMenuLayout fails instead with
   * ClassCastException at the promotionSm cast.
   */
  @NonNull
  public static ItemMerchantsPreferentialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Leaving the label skips the return, so reaching the code after the block always means a
    // lookup failed, and id then holds the last id tried.
    missingId: {
      id = R.id.asdad;
      // findChildViewById is generic, so the LinearLayout type is checked by the cast at this
      // assignment; a view with this id but another type throws ClassCastException here instead of
      // yielding null.
      LinearLayout asdad = ViewBindings.findChildViewById(rootView, id);
      if (asdad == null) {
        break missingId;
      }

      id = R.id.content_details_textview;
      TextView contentDetailsTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailsTextview == null) {
        break missingId;
      }

      id = R.id.content_textview;
      TextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.endtime_textview;
      TextView endtimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (endtimeTextview == null) {
        break missingId;
      }

      id = R.id.hot_textview;
      RowLayout hotTextview = ViewBindings.findChildViewById(rootView, id);
      if (hotTextview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.merchants_bt_status;
      Button merchantsBtStatus = ViewBindings.findChildViewById(rootView, id);
      if (merchantsBtStatus == null) {
        break missingId;
      }

      id = R.id.merchants_btn_review;
      Button merchantsBtnReview = ViewBindings.findChildViewById(rootView, id);
      if (merchantsBtnReview == null) {
        break missingId;
      }

      // Lookups run in field-name order, which fixes the id the error names: if both
      // merchants_iv_bg and title_iv are absent, the break happens here with id set to
      // R.id.merchants_iv_bg, and title_iv is never checked.
      id = R.id.merchants_iv_bg;
      ImageView merchantsIvBg = ViewBindings.findChildViewById(rootView, id);
      if (merchantsIvBg == null) {
        break missingId;
      }

      id = R.id.merchants_iv_NotThrough;
      ImageView merchantsIvNotThrough = ViewBindings.findChildViewById(rootView, id);
      if (merchantsIvNotThrough == null) {
        break missingId;
      }

      id = R.id.merchants_iv_select;
      ImageView merchantsIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (merchantsIvSelect == null) {
        break missingId;
      }

      id = R.id.merchants_rl_save;
      RelativeLayout merchantsRlSave = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRlSave == null) {
        break missingId;
      }

      id = R.id.merchants_tv_faceValue;
      TextView merchantsTvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvFaceValue == null) {
        break missingId;
      }

      id = R.id.merchants_tv_faceValue_;
      TextView merchantsTvFaceValue1 = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvFaceValue1 == null) {
        break missingId;
      }

      id = R.id.promotion_layout;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.promotion_ll_content;
      LinearLayout promotionLlContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionLlContent == null) {
        break missingId;
      }

      // No lookup and no null check, so this step can never break out; it only needs the root to
      // be a SwipeMenuLayout.
      SwipeMenuLayout promotionSm = (SwipeMenuLayout) rootView;

      id = R.id.starttime_textview;
      TextView starttimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (starttimeTextview == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.to_textview;
      TextView toTextview = ViewBindings.findChildViewById(rootView, id);
      if (toTextview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every @NonNull argument is non-null; rootView
      // is cast again for the root field, giving the same object as promotionSm.
      return new ItemMerchantsPreferentialBinding((SwipeMenuLayout) rootView, asdad,
          contentDetailsTextview, contentTextview, deleteBtn, endtimeTextview, hotTextview, image,
          merchantsBtStatus, merchantsBtnReview, merchantsIvBg, merchantsIvNotThrough,
          merchantsIvSelect, merchantsRlSave, merchantsTvFaceValue, merchantsTvFaceValue1,
          promotionLayout, promotionLlContent, promotionSm, starttimeTextview, titleIv,
          titleTextview, toTextview);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view; for example, one ending in id/to_textview when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
