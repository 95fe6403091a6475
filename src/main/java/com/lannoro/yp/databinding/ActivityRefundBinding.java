/*
 * Gives typed access to the views of the activity_refund layout, whose root is a RelativeLayout.
 * The inflate overloads inflate that layout and end in bind. bind resolves every required id under
 * the root in a fixed order and wraps the toolbar subtree in a CommonToolbarBinding. It then
 * passes the results to the private constructor. The binding keeps no other state, and every field
 * is final once built.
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

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

/**
 * Only bind creates instances, and it does so only after finding every view, so no field is null.
 */
public final class ActivityRefundBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids, so an id that starts with a capital, such as
   * PurchaseOrder_layout, gives a field that starts with a capital.
   */
  @NonNull
  public final LinearLayout PurchaseOrderLayout;

  /**
   * A ClearEditText under id PurchaseRefun_content. It is a separate view from refunContent below,
   * which is a plain EditText under id refun_content.
   */
  @NonNull
  public final ClearEditText PurchaseRefunContent;

  @NonNull
  public final RecyclerView PurchaseRefunReason;

  /**
   * Nested binding built from the view with id common_toolbar, exposing the toolbar's inner views
   * rather than the toolbar view itself.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView orderRefundPrice;

  @NonNull
  public final LinearLayout reasonBg;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final EditText refunContent;

  @NonNull
  public final TextView refunCount;

  @NonNull
  public final ImageView refunLogo;

  @NonNull
  public final TextView refunMoney;

  @NonNull
  public final TextView refunOldPrice;

  @NonNull
  public final TextView refunOrderNumber;

  @NonNull
  public final TextView refunPrice;

  @NonNull
  public final TextView refunProjectName;

  @NonNull
  public final TextView refunServiceType;

  @NonNull
  public final TextView refunSignName;

  @NonNull
  public final TextView refunTotal;

  @NonNull
  public final Button refundSubmit;

  /**
   * Private and only stores its arguments; bind has already checked each one for null before
   * calling it.
   */
  private ActivityRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout PurchaseOrderLayout, @NonNull ClearEditText PurchaseRefunContent,
      @NonNull RecyclerView PurchaseRefunReason, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull LinearLayout orderLayout, @NonNull TextView orderRefundPrice,
      @NonNull LinearLayout reasonBg, @NonNull TextView reasonTv, @NonNull EditText refunContent,
      @NonNull TextView refunCount, @NonNull ImageView refunLogo, @NonNull TextView refunMoney,
      @NonNull TextView refunOldPrice, @NonNull TextView refunOrderNumber,
      @NonNull TextView refunPrice, @NonNull TextView refunProjectName,
      @NonNull TextView refunServiceType, @NonNull TextView refunSignName,
      @NonNull TextView refunTotal, @NonNull Button refundSubmit) {
    this.rootView = rootView;
    this.PurchaseOrderLayout = PurchaseOrderLayout;
    this.PurchaseRefunContent = PurchaseRefunContent;
    this.PurchaseRefunReason = PurchaseRefunReason;
    this.commonToolbar = commonToolbar;
    this.orderLayout = orderLayout;
    this.orderRefundPrice = orderRefundPrice;
    this.reasonBg = reasonBg;
    this.reasonTv = reasonTv;
    this.refunContent = refunContent;
    this.refunCount = refunCount;
    this.refunLogo = refunLogo;
    this.refunMoney = refunMoney;
    this.refunOldPrice = refunOldPrice;
    this.refunOrderNumber = refunOrderNumber;
    this.refunPrice = refunPrice;
    this.refunProjectName = refunProjectName;
    this.refunServiceType = refunServiceType;
    this.refunSignName = refunSignName;
    this.refunTotal = refunTotal;
    this.refundSubmit = refundSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    // A break out of this block skips the constructor, so the code after the block runs only for a
    // missing view.
    missingId: {
      id = R.id.PurchaseOrder_layout;
      LinearLayout PurchaseOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (PurchaseOrderLayout == null) {
        break missingId;
      }

      id = R.id.PurchaseRefun_content;
      ClearEditText PurchaseRefunContent = ViewBindings.findChildViewById(rootView, id);
      if (PurchaseRefunContent == null) {
        break missingId;
      }

      id = R.id.PurchaseRefun_reason;
      RecyclerView PurchaseRefunReason = ViewBindings.findChildViewById(rootView, id);
      if (PurchaseRefunReason == null) {
        break missingId;
      }

      // The toolbar is checked fourth, after the three Purchase views; this order only decides
      // which missing id gets reported first.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped by CommonToolbarBinding.bind, which resolves the toolbar's
      // own children; the wrapper is what the constructor stores.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.order_layout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_refundPrice;
      TextView orderRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundPrice == null) {
        break missingId;
      }

      id = R.id.reason_bg;
      LinearLayout reasonBg = ViewBindings.findChildViewById(rootView, id);
      if (reasonBg == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.refun_content;
      EditText refunContent = ViewBindings.findChildViewById(rootView, id);
      if (refunContent == null) {
        break missingId;
      }

      id = R.id.refun_count;
      TextView refunCount = ViewBindings.findChildViewById(rootView, id);
      if (refunCount == null) {
        break missingId;
      }

      id = R.id.refun_logo;
      ImageView refunLogo = ViewBindings.findChildViewById(rootView, id);
      if (refunLogo == null) {
        break missingId;
      }

      id = R.id.refun_money;
      TextView refunMoney = ViewBindings.findChildViewById(rootView, id);
      if (refunMoney == null) {
        break missingId;
      }

      id = R.id.refun_oldPrice;
      TextView refunOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (refunOldPrice == null) {
        break missingId;
      }

      id = R.id.refun_orderNumber;
      TextView refunOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (refunOrderNumber == null) {
        break missingId;
      }

      id = R.id.refun_Price;
      TextView refunPrice = ViewBindings.findChildViewById(rootView, id);
      if (refunPrice == null) {
        break missingId;
      }

      id = R.id.refun_projectName;
      TextView refunProjectName = ViewBindings.findChildViewById(rootView, id);
      if (refunProjectName == null) {
        break missingId;
      }

      id = R.id.refun_ServiceType;
      TextView refunServiceType = ViewBindings.findChildViewById(rootView, id);
      if (refunServiceType == null) {
        break missingId;
      }

      id = R.id.refun_signName;
      TextView refunSignName = ViewBindings.findChildViewById(rootView, id);
      if (refunSignName == null) {
        break missingId;
      }

      id = R.id.refun_total;
      TextView refunTotal = ViewBindings.findChildViewById(rootView, id);
      if (refunTotal == null) {
        break missingId;
      }

      id = R.id.refund_submit;
      Button refundSubmit = ViewBindings.findChildViewById(rootView, id);
      if (refundSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast still fails with
      // ClassCastException if the root is another view type.
      return new ActivityRefundBinding((RelativeLayout) rootView, PurchaseOrderLayout,
          PurchaseRefunContent, PurchaseRefunReason, binding_commonToolbar, orderLayout,
          orderRefundPrice, reasonBg, reasonTv, refunContent, refunCount, refunLogo, refunMoney,
          refunOldPrice, refunOrderNumber, refunPrice, refunProjectName, refunServiceType,
          refunSignName, refunTotal, refundSubmit);
    }
    // Converts the numeric id of the first missing view into its package:type/entry resource name,
    // so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound instance is ever returned; a caller sees either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
