/*
 * Binds the merchants_list_item layout by inflating it or taking an already inflated root, then
 * finding twenty-four child views by ID and keeping them in final fields so callers reach each
 * view without further lookups. Both inflate overloads end in bind, which checks every required ID
 * in a fixed order and stops at the first one that is absent. The root must be a LinearLayout.
 * After construction the binding only holds references into the view tree it was built from.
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

public final class MerchantsListItemBinding implements ViewBinding {
  /**
   * The inflated top-level view is kept private and exposed only through getRoot. It is typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentDetailsTextview;

  @NonNull
  public final TextView contentTextview;

  @NonNull
  public final TextView endtimeTextview;

  /**
   * This field is typed as the custom RowLayout, not a TextView, so the layout must declare the
   * view under ID hot_textview as a RowLayout or the assignment in bind fails.
   */
  @NonNull
  public final RowLayout hotTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView merchantsBrowseTv;

  @NonNull
  public final Button merchantsBtPurchase;

  @NonNull
  public final Button merchantsBtSave;

  @NonNull
  public final ImageView merchantsIvBg;

  @NonNull
  public final RelativeLayout merchantsRlPurchase;

  @NonNull
  public final RelativeLayout merchantsRlSave;

  /**
   * This field holds the view whose ID is merchants_tv_distance_ (with the trailing underscore),
   * because the constructor copies its merchantsTvDistance1 parameter into it.
   */
  @NonNull
  public final TextView merchantsTvDistance;

  /**
   * This field holds the view whose ID is merchants_tv_distance, received through the
   * constructor's merchantsTvDistance parameter.
   */
  @NonNull
  public final TextView merchantsTvDistance1;

  @NonNull
  public final TextView merchantsTvFaceValue;

  @NonNull
  public final TextView merchantsTvOrdersNumber;

  @NonNull
  public final TextView originalPriceTextview;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final TextView purchaseTvDistance;

  @NonNull
  public final TextView starttimeTextview;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView toTextview;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field is non-null. The parameter order must match bind's argument order exactly, and here
   * merchantsTvDistance1 comes before merchantsTvDistance.
   */
  private MerchantsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentDetailsTextview, @NonNull TextView contentTextview,
      @NonNull TextView endtimeTextview, @NonNull RowLayout hotTextview,
      @NonNull ImageView image, @NonNull TextView merchantsBrowseTv,
      @NonNull Button merchantsBtPurchase, @NonNull Button merchantsBtSave,
      @NonNull ImageView merchantsIvBg, @NonNull RelativeLayout merchantsRlPurchase,
      @NonNull RelativeLayout merchantsRlSave, @NonNull TextView merchantsTvDistance1,
      @NonNull TextView merchantsTvDistance, @NonNull TextView merchantsTvFaceValue,
      @NonNull TextView merchantsTvOrdersNumber, @NonNull TextView originalPriceTextview,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceTextview,
      @NonNull LinearLayout promotionLayout, @NonNull TextView purchaseTvDistance,
      @NonNull TextView starttimeTextview, @NonNull ImageView titleIv,
      @NonNull TextView titleTextview, @NonNull TextView toTextview) {
    this.rootView = rootView;
    this.contentDetailsTextview = contentDetailsTextview;
    this.contentTextview = contentTextview;
    this.endtimeTextview = endtimeTextview;
    this.hotTextview = hotTextview;
    this.image = image;
    this.merchantsBrowseTv = merchantsBrowseTv;
    this.merchantsBtPurchase = merchantsBtPurchase;
    this.merchantsBtSave = merchantsBtSave;
    this.merchantsIvBg = merchantsIvBg;
    this.merchantsRlPurchase = merchantsRlPurchase;
    this.merchantsRlSave = merchantsRlSave;
    // The assignments cross. The parameter merchantsTvDistance1, which bind fills from ID
    // merchants_tv_distance_, goes into the field merchantsTvDistance, and the next line does the
    // opposite. Keep this pairing in mind when reordering parameters or arguments.
    this.merchantsTvDistance = merchantsTvDistance1;
    this.merchantsTvDistance1 = merchantsTvDistance;
    this.merchantsTvFaceValue = merchantsTvFaceValue;
    this.merchantsTvOrdersNumber = merchantsTvOrdersNumber;
    this.originalPriceTextview = originalPriceTextview;
    this.priceLayout = priceLayout;
    this.priceTextview = priceTextview;
    this.promotionLayout = promotionLayout;
    this.purchaseTvDistance = purchaseTvDistance;
    this.starttimeTextview = starttimeTextview;
    this.titleIv = titleIv;
    this.titleTextview = titleTextview;
    this.toTextview = toTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root gets no parent-derived layout params and is not
   * attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MerchantsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false so that the inflater uses parent only to build layout params and
   * returns the layout's own top view rather than the parent. The view is then attached by hand.
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static MerchantsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchants_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child from rootView in a fixed order. The first lookup that returns
   * null breaks out of the labelled block missingId while id still holds that lookup's resource
   * ID, so the exception names exactly the first absent view. For example, if image is missing,
   * the four earlier checks pass and the message names the image ID. findChildViewById is generic,
   * so a view found under an ID but of a different class fails with ClassCastException at its
   * assignment.
   */
  @NonNull
  public static MerchantsListItemBinding bind(@NonNull View rootView) {
    // The variable is reassigned before every lookup and is the only value carried out of the
    // block to the error path.
    int id;
    missingId: {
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

      id = R.id.merchants_browse_tv;
      TextView merchantsBrowseTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantsBrowseTv == null) {
        break missingId;
      }

      id = R.id.merchants_bt_purchase;
      Button merchantsBtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (merchantsBtPurchase == null) {
        break missingId;
      }

      id = R.id.merchants_bt_save;
      Button merchantsBtSave = ViewBindings.findChildViewById(rootView, id);
      if (merchantsBtSave == null) {
        break missingId;
      }

      id = R.id.merchants_iv_bg;
      ImageView merchantsIvBg = ViewBindings.findChildViewById(rootView, id);
      if (merchantsIvBg == null) {
        break missingId;
      }

      id = R.id.merchants_rl_purchase;
      RelativeLayout merchantsRlPurchase = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRlPurchase == null) {
        break missingId;
      }

      id = R.id.merchants_rl_save;
      RelativeLayout merchantsRlSave = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRlSave == null) {
        break missingId;
      }

      id = R.id.merchants_tv_distance_;
      TextView merchantsTvDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvDistance1 == null) {
        break missingId;
      }

      id = R.id.merchants_tv_distance;
      TextView merchantsTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvDistance == null) {
        break missingId;
      }

      id = R.id.merchants_tv_faceValue;
      TextView merchantsTvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvFaceValue == null) {
        break missingId;
      }

      id = R.id.merchants_tv_ordersNumber;
      TextView merchantsTvOrdersNumber = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvOrdersNumber == null) {
        break missingId;
      }

      id = R.id.originalPrice_textview;
      TextView originalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextview == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.promotion_layout;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.purchase_tv_distance;
      TextView purchaseTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvDistance == null) {
        break missingId;
      }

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

      // This point is reached only when all twenty-four lookups succeed. The cast still requires
      // the layout's root to be a LinearLayout, and any other root type throws ClassCastException
      // here.
      return new MerchantsListItemBinding((LinearLayout) rootView, contentDetailsTextview,
          contentTextview, endtimeTextview, hotTextview, image, merchantsBrowseTv,
          merchantsBtPurchase, merchantsBtSave, merchantsIvBg, merchantsRlPurchase,
          merchantsRlSave, merchantsTvDistance1, merchantsTvDistance, merchantsTvFaceValue,
          merchantsTvOrdersNumber, originalPriceTextview, priceLayout, priceTextview,
          promotionLayout, purchaseTvDistance, starttimeTextview, titleIv, titleTextview,
          toTextview);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind and from both inflate overloads,
    // so callers catching failures should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
