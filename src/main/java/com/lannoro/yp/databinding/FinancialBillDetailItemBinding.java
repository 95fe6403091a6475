/*
 * Binds the views of the financial_bill_detail_item layout to typed fields, covering dates,
 * amounts, status and type texts, two confirm areas, a nested RecyclerView and child containers.
 * The inflate methods build the tree from that layout and pass it to bind. bind resolves sixteen
 * children by id in a fixed order and returns a binding only if all are found. Otherwise it throws
 * a NullPointerException that names the first missing id. Several ids differ only by a trailing
 * underscore; the field for the underscored id carries a 1 suffix, so billAllConfirm and
 * billAllConfirm1 refer to two different views.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class FinancialBillDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billAllConfirm;

  /**
   * Bound to R.id.bill_all_Confirm_, with a trailing underscore; billAllConfirm is bound to the id
   * without it.
   */
  @NonNull
  public final LinearLayout billAllConfirm1;

  @NonNull
  public final TextView billAllConfirmBtn;

  /**
   * Bound to R.id.bill_all_Confirm_btn_, the underscored partner of billAllConfirmBtn.
   */
  @NonNull
  public final TextView billAllConfirmBtn1;

  @NonNull
  public final LinearLayout billChildLayout;

  @NonNull
  public final TextView billConfirmPrice;

  /**
   * Only the view is bound here; its layout manager and adapter are not set by this class, so they
   * have to be supplied before it shows rows.
   */
  @NonNull
  public final RecyclerView billContentRv;

  @NonNull
  public final TextView billDateTv;

  /**
   * Typed as plain View, so any view class under bill_line satisfies the lookup, but only View
   * methods are available through it.
   */
  @NonNull
  public final View billLine;

  @NonNull
  public final TextView billMoneyTv;

  @NonNull
  public final LinearLayout billObjLayout;

  @NonNull
  public final TextView billOrderDateTv;

  @NonNull
  public final TextView billOrderMoneyTv;

  @NonNull
  public final TextView billStatusTv;

  /**
   * Bound to R.id.bill_status_tv_, with a trailing underscore; billStatusTv is bound to
   * bill_status_tv.
   */
  @NonNull
  public final TextView billStatusTv1;

  @NonNull
  public final TextView billTypeTv;

  /**
   * Private, so instances exist only through bind, which passes sixteen views it has already
   * checked against null along with the root.
   */
  private FinancialBillDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billAllConfirm, @NonNull LinearLayout billAllConfirm1,
      @NonNull TextView billAllConfirmBtn, @NonNull TextView billAllConfirmBtn1,
      @NonNull LinearLayout billChildLayout, @NonNull TextView billConfirmPrice,
      @NonNull RecyclerView billContentRv, @NonNull TextView billDateTv, @NonNull View billLine,
      @NonNull TextView billMoneyTv, @NonNull LinearLayout billObjLayout,
      @NonNull TextView billOrderDateTv, @NonNull TextView billOrderMoneyTv,
      @NonNull TextView billStatusTv, @NonNull TextView billStatusTv1, @NonNull TextView billTypeTv) {
    this.rootView = rootView;
    this.billAllConfirm = billAllConfirm;
    this.billAllConfirm1 = billAllConfirm1;
    this.billAllConfirmBtn = billAllConfirmBtn;
    this.billAllConfirmBtn1 = billAllConfirmBtn1;
    this.billChildLayout = billChildLayout;
    this.billConfirmPrice = billConfirmPrice;
    this.billContentRv = billContentRv;
    this.billDateTv = billDateTv;
    this.billLine = billLine;
    this.billMoneyTv = billMoneyTv;
    this.billObjLayout = billObjLayout;
    this.billOrderDateTv = billOrderDateTv;
    this.billOrderMoneyTv = billOrderMoneyTv;
    this.billStatusTv = billStatusTv;
    this.billStatusTv1 = billStatusTv1;
    this.billTypeTv = billTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialBillDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialBillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout parameters, while false keeps the
    // returned view as the inflated root; addView then attaches it. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.financial_bill_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching has already happened by now, so a missing child throws after the root was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FinancialBillDetailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The lookups run in this order. If several children are missing, the exception names only
      // the earliest one here, so after that one is added, the next run may report a different id.
      id = R.id.bill_all_Confirm;
      LinearLayout billAllConfirm = ViewBindings.findChildViewById(rootView, id);
      if (billAllConfirm == null) {
        break missingId;
      }

      // A distinct resource id from bill_all_Confirm. Mixing them up binds the wrong view without
      // any error, as long as both exist with the expected classes.
      id = R.id.bill_all_Confirm_;
      LinearLayout billAllConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (billAllConfirm1 == null) {
        break missingId;
      }

      id = R.id.bill_all_Confirm_btn;
      TextView billAllConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (billAllConfirmBtn == null) {
        break missingId;
      }

      id = R.id.bill_all_Confirm_btn_;
      TextView billAllConfirmBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (billAllConfirmBtn1 == null) {
        break missingId;
      }

      id = R.id.bill_child_layout;
      LinearLayout billChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (billChildLayout == null) {
        break missingId;
      }

      id = R.id.bill_confirm_price;
      TextView billConfirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (billConfirmPrice == null) {
        break missingId;
      }

      id = R.id.bill_content_rv;
      RecyclerView billContentRv = ViewBindings.findChildViewById(rootView, id);
      if (billContentRv == null) {
        break missingId;
      }

      id = R.id.bill_date_tv;
      TextView billDateTv = ViewBindings.findChildViewById(rootView, id);
      if (billDateTv == null) {
        break missingId;
      }

      id = R.id.bill_line;
      View billLine = ViewBindings.findChildViewById(rootView, id);
      if (billLine == null) {
        break missingId;
      }

      id = R.id.bill_money_tv;
      TextView billMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (billMoneyTv == null) {
        break missingId;
      }

      id = R.id.bill_obj_layout;
      LinearLayout billObjLayout = ViewBindings.findChildViewById(rootView, id);
      if (billObjLayout == null) {
        break missingId;
      }

      id = R.id.bill_orderDate_tv;
      TextView billOrderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (billOrderDateTv == null) {
        break missingId;
      }

      id = R.id.bill_orderMoney_tv;
      TextView billOrderMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (billOrderMoneyTv == null) {
        break missingId;
      }

      id = R.id.bill_status_tv;
      TextView billStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (billStatusTv == null) {
        break missingId;
      }

      id = R.id.bill_status_tv_;
      TextView billStatusTv1 = ViewBindings.findChildViewById(rootView, id);
      if (billStatusTv1 == null) {
        break missingId;
      }

      id = R.id.bill_type_tv;
      TextView billTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (billTypeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all sixteen lookups, so a root
      // of another class fails with ClassCastException rather than the missing-view message.
      return new FinancialBillDetailItemBinding((LinearLayout) rootView, billAllConfirm,
          billAllConfirm1, billAllConfirmBtn, billAllConfirmBtn1, billChildLayout, billConfirmPrice,
          billContentRv, billDateTv, billLine, billMoneyTv, billObjLayout, billOrderDateTv,
          billOrderMoneyTv, billStatusTv, billStatusTv1, billTypeTv);
    }
    // id still holds the value set just before the failed lookup. For example, if every child up
    // to bill_line is found but bill_money_tv is absent, id is R.id.bill_money_tv, and the message
    // ends with its resource name in the form package:id/bill_money_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
