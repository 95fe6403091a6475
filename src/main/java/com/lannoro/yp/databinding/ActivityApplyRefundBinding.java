/*
 * Binds the views of the activity_apply_refund layout to typed final fields, covering goods,
 * amounts, quantity controls, reason, status and photo areas of a refund form. Callers either go
 * through an inflate overload, which always ends in bind, or hand an inflated root to bind. bind
 * resolves thirty-six required children by id in one fixed order and wraps the included toolbar in
 * its own binding. Only then does it call the private constructor, so a built instance never holds
 * a null field. The first missing id ends the process with a NullPointerException naming that id's
 * resource name.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyContentLayout;

  @NonNull
  public final RecyclerView applyGoodsContent;

  @NonNull
  public final LinearLayout applyGoodsLayout;

  @NonNull
  public final TextView applyGoodsTv;

  @NonNull
  public final LinearLayout applyInfoLayout;

  @NonNull
  public final LinearLayout applyNumberLayout;

  @NonNull
  public final LinearLayout applyOrderLayout;

  @NonNull
  public final RelativeLayout applyRefundLayout;

  /**
   * Bound to apply_refunds_layout, a different id from applyRefundLayout's apply_refund_layout, so
   * the two fields are separate views.
   */
  @NonNull
  public final RelativeLayout applyRefundsLayout;

  @NonNull
  public final LinearLayout applyTypeLayout;

  /**
   * A nested binding for the included toolbar rather than a view; its children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView orderBasicFreight;

  @NonNull
  public final LinearLayout orderBasicFreightLayout;

  @NonNull
  public final TextView orderPlasticBagsMoney;

  @NonNull
  public final LinearLayout orderPlasticBagsMoneyLayout;

  /**
   * Typed as RowLayout from com.lannoro.view.custom, so bind fails with ClassCastException if
   * the view at photo_layout is of another class.
   */
  @NonNull
  public final RowLayout photoLayout;

  /**
   * An EditText, so its text is editable input even though the field name ends in Tv.
   */
  @NonNull
  public final EditText refundAmountTv;

  @NonNull
  public final Button refundBtnSubmit;

  @NonNull
  public final TextView refundCount;

  /**
   * Bound to the id refund_count_, separate from refundCount's refund_count; the two are distinct
   * views.
   */
  @NonNull
  public final TextView refundCount1;

  @NonNull
  public final TextView refundCountPrice;

  @NonNull
  public final EditText refundEtxContent;

  @NonNull
  public final ImageView refundIvAdd;

  @NonNull
  public final ImageView refundIvMinus;

  @NonNull
  public final TextView refundMoneyTv;

  @NonNull
  public final ImageView refundPhotos;

  @NonNull
  public final TextView refundPreferential;

  @NonNull
  public final TextView refundPrice;

  @NonNull
  public final TextView refundProjectName;

  @NonNull
  public final TextView refundRealPay;

  @NonNull
  public final RelativeLayout refundStatusLayout;

  @NonNull
  public final TextView refundStatusTv;

  @NonNull
  public final TextView refundTvNumber;

  @NonNull
  public final TextView refundTypeNameTv;

  @NonNull
  public final RelativeLayout refundWhyLayout;

  @NonNull
  public final TextView refundWhyTv;

  /**
   * Private, so instances exist only through bind, which has already confirmed every argument is
   * non-null and of the declared type.
   */
  private ActivityApplyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyContentLayout, @NonNull RecyclerView applyGoodsContent,
      @NonNull LinearLayout applyGoodsLayout, @NonNull TextView applyGoodsTv,
      @NonNull LinearLayout applyInfoLayout, @NonNull LinearLayout applyNumberLayout,
      @NonNull LinearLayout applyOrderLayout, @NonNull RelativeLayout applyRefundLayout,
      @NonNull RelativeLayout applyRefundsLayout, @NonNull LinearLayout applyTypeLayout,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView orderBasicFreight,
      @NonNull LinearLayout orderBasicFreightLayout, @NonNull TextView orderPlasticBagsMoney,
      @NonNull LinearLayout orderPlasticBagsMoneyLayout, @NonNull RowLayout photoLayout,
      @NonNull EditText refundAmountTv, @NonNull Button refundBtnSubmit,
      @NonNull TextView refundCount, @NonNull TextView refundCount1,
      @NonNull TextView refundCountPrice, @NonNull EditText refundEtxContent,
      @NonNull ImageView refundIvAdd, @NonNull ImageView refundIvMinus,
      @NonNull TextView refundMoneyTv, @NonNull ImageView refundPhotos,
      @NonNull TextView refundPreferential, @NonNull TextView refundPrice,
      @NonNull TextView refundProjectName, @NonNull TextView refundRealPay,
      @NonNull RelativeLayout refundStatusLayout, @NonNull TextView refundStatusTv,
      @NonNull TextView refundTvNumber, @NonNull TextView refundTypeNameTv,
      @NonNull RelativeLayout refundWhyLayout, @NonNull TextView refundWhyTv) {
    this.rootView = rootView;
    this.applyContentLayout = applyContentLayout;
    this.applyGoodsContent = applyGoodsContent;
    this.applyGoodsLayout = applyGoodsLayout;
    this.applyGoodsTv = applyGoodsTv;
    this.applyInfoLayout = applyInfoLayout;
    this.applyNumberLayout = applyNumberLayout;
    this.applyOrderLayout = applyOrderLayout;
    this.applyRefundLayout = applyRefundLayout;
    this.applyRefundsLayout = applyRefundsLayout;
    this.applyTypeLayout = applyTypeLayout;
    this.commonToolbar = commonToolbar;
    this.orderBasicFreight = orderBasicFreight;
    this.orderBasicFreightLayout = orderBasicFreightLayout;
    this.orderPlasticBagsMoney = orderPlasticBagsMoney;
    this.orderPlasticBagsMoneyLayout = orderPlasticBagsMoneyLayout;
    this.photoLayout = photoLayout;
    this.refundAmountTv = refundAmountTv;
    this.refundBtnSubmit = refundBtnSubmit;
    this.refundCount = refundCount;
    this.refundCount1 = refundCount1;
    this.refundCountPrice = refundCountPrice;
    this.refundEtxContent = refundEtxContent;
    this.refundIvAdd = refundIvAdd;
    this.refundIvMinus = refundIvMinus;
    this.refundMoneyTv = refundMoneyTv;
    this.refundPhotos = refundPhotos;
    this.refundPreferential = refundPreferential;
    this.refundPrice = refundPrice;
    this.refundProjectName = refundProjectName;
    this.refundRealPay = refundRealPay;
    this.refundStatusLayout = refundStatusLayout;
    this.refundStatusTv = refundStatusTv;
    this.refundTvNumber = refundTvNumber;
    this.refundTypeNameTv = refundTypeNameTv;
    this.refundWhyLayout = refundWhyLayout;
    this.refundWhyTv = refundWhyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // attaches it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's LayoutParams from
    // parent while deferring attachment; attachToParent true requires a non-null parent because
    // parent.addView runs next.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so both entry points apply the same missing-view
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; the return inside
    // runs only when all thirty-six views were found, and lookups after the first failure never
    // run.
    missingId: {
      id = R.id.apply_content_layout;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to the declared type, so a view of the wrong class fails here with ClassCastException
      // rather than reaching the constructor.
      LinearLayout applyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyContentLayout == null) {
        break missingId;
      }

      id = R.id.apply_goods_content;
      RecyclerView applyGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (applyGoodsContent == null) {
        break missingId;
      }

      id = R.id.apply_goods_layout;
      LinearLayout applyGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyGoodsLayout == null) {
        break missingId;
      }

      id = R.id.apply_goods_tv;
      TextView applyGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (applyGoodsTv == null) {
        break missingId;
      }

      id = R.id.apply_info_layout;
      LinearLayout applyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyInfoLayout == null) {
        break missingId;
      }

      id = R.id.apply_number_layout;
      LinearLayout applyNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyNumberLayout == null) {
        break missingId;
      }

      id = R.id.apply_order_layout;
      LinearLayout applyOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyOrderLayout == null) {
        break missingId;
      }

      id = R.id.apply_refund_layout;
      RelativeLayout applyRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyRefundLayout == null) {
        break missingId;
      }

      id = R.id.apply_refunds_layout;
      RelativeLayout applyRefundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyRefundsLayout == null) {
        break missingId;
      }

      id = R.id.apply_type_layout;
      LinearLayout applyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyTypeLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because the included toolbar's root type is left to
      // CommonToolbarBinding.bind, which runs on the next line and does its own checks.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The ids from here on mix cases, as in order_BasicFreight and refund_Money_tv; they must
      // match the layout's ids exactly or the lookup returns null and bind throws.
      id = R.id.order_BasicFreight;
      TextView orderBasicFreight = ViewBindings.findChildViewById(rootView, id);
      if (orderBasicFreight == null) {
        break missingId;
      }

      id = R.id.order_BasicFreight_layout;
      LinearLayout orderBasicFreightLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBasicFreightLayout == null) {
        break missingId;
      }

      id = R.id.order_PlasticBagsMoney;
      TextView orderPlasticBagsMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderPlasticBagsMoney == null) {
        break missingId;
      }

      id = R.id.order_PlasticBagsMoney_layout;
      LinearLayout orderPlasticBagsMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlasticBagsMoneyLayout == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      RowLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.refund_amount_tv;
      EditText refundAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTv == null) {
        break missingId;
      }

      id = R.id.refund_btn_submit;
      Button refundBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (refundBtnSubmit == null) {
        break missingId;
      }

      id = R.id.refund_count;
      TextView refundCount = ViewBindings.findChildViewById(rootView, id);
      if (refundCount == null) {
        break missingId;
      }

      // The trailing underscore distinguishes this id from refund_count above; swapping the two
      // would bind each field to the other view without any error.
      id = R.id.refund_count_;
      TextView refundCount1 = ViewBindings.findChildViewById(rootView, id);
      if (refundCount1 == null) {
        break missingId;
      }

      id = R.id.refund_countPrice;
      TextView refundCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundCountPrice == null) {
        break missingId;
      }

      id = R.id.refund_etx_content;
      EditText refundEtxContent = ViewBindings.findChildViewById(rootView, id);
      if (refundEtxContent == null) {
        break missingId;
      }

      id = R.id.refund_iv_add;
      ImageView refundIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (refundIvAdd == null) {
        break missingId;
      }

      id = R.id.refund_iv_minus;
      ImageView refundIvMinus = ViewBindings.findChildViewById(rootView, id);
      if (refundIvMinus == null) {
        break missingId;
      }

      id = R.id.refund_Money_tv;
      TextView refundMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyTv == null) {
        break missingId;
      }

      id = R.id.refund_photos;
      ImageView refundPhotos = ViewBindings.findChildViewById(rootView, id);
      if (refundPhotos == null) {
        break missingId;
      }

      id = R.id.refund_preferential;
      TextView refundPreferential = ViewBindings.findChildViewById(rootView, id);
      if (refundPreferential == null) {
        break missingId;
      }

      id = R.id.refund_price;
      TextView refundPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundPrice == null) {
        break missingId;
      }

      id = R.id.refund_ProjectName;
      TextView refundProjectName = ViewBindings.findChildViewById(rootView, id);
      if (refundProjectName == null) {
        break missingId;
      }

      id = R.id.refund_RealPay;
      TextView refundRealPay = ViewBindings.findChildViewById(rootView, id);
      if (refundRealPay == null) {
        break missingId;
      }

      id = R.id.refund_status_layout;
      RelativeLayout refundStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundStatusLayout == null) {
        break missingId;
      }

      id = R.id.refund_status_tv;
      TextView refundStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (refundStatusTv == null) {
        break missingId;
      }

      id = R.id.refund_tv_number;
      TextView refundTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (refundTvNumber == null) {
        break missingId;
      }

      id = R.id.refund_typeName_tv;
      TextView refundTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeNameTv == null) {
        break missingId;
      }

      id = R.id.refund_why_layout;
      RelativeLayout refundWhyLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundWhyLayout == null) {
        break missingId;
      }

      id = R.id.refund_why_tv;
      TextView refundWhyTv = ViewBindings.findChildViewById(rootView, id);
      if (refundWhyTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; if rootView is some other view,
      // this throws ClassCastException after all lookups have passed.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, applyContentLayout,
          applyGoodsContent, applyGoodsLayout, applyGoodsTv, applyInfoLayout, applyNumberLayout,
          applyOrderLayout, applyRefundLayout, applyRefundsLayout, applyTypeLayout,
          binding_commonToolbar, orderBasicFreight, orderBasicFreightLayout, orderPlasticBagsMoney,
          orderPlasticBagsMoneyLayout, photoLayout, refundAmountTv, refundBtnSubmit, refundCount,
          refundCount1, refundCountPrice, refundEtxContent, refundIvAdd, refundIvMinus,
          refundMoneyTv, refundPhotos, refundPreferential, refundPrice, refundProjectName,
          refundRealPay, refundStatusLayout, refundStatusTv, refundTvNumber, refundTypeNameTv,
          refundWhyLayout, refundWhyTv);
    }
    // id still holds the failing lookup's value; for example, if refund_why_tv is the only absent
    // view, all earlier lookups pass, id equals R.id.refund_why_tv, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
