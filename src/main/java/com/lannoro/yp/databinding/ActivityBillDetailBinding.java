/*
 * Binds the fourteen views of the activity_bill_detail layout, plus its root, to final fields. The
 * group includes text views, a button, several relative layouts, a RecyclerView inside a
 * SwipeRefreshLayout, and the included toolbar. The inflate overloads build the tree and pass its
 * root to bind. bind resolves each id in sequence, wraps the toolbar in its own binding and
 * returns one immutable holder. Lookups stop at the first missing view, and the method throws with
 * that view's resource name, so either every field is set or no instance exists.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * This must be a LinearLayout; bind casts the root unconditionally, so a layout whose root is
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billConfirmLayout;

  @NonNull
  public final TextView billDateConfirm;

  @NonNull
  public final TextView billDateTv;

  @NonNull
  public final TextView billMoneyTv;

  @NonNull
  public final Button billOkBtn;

  @NonNull
  public final RelativeLayout billOkLayout;

  @NonNull
  public final RelativeLayout billRl;

  @NonNull
  public final RelativeLayout billRlProgress;

  @NonNull
  public final RecyclerView billRvContent;

  @NonNull
  public final SwipeRefreshLayout billSr;

  @NonNull
  public final TextView billStatusTv;

  @NonNull
  public final RelativeLayout billTypeTradLayout;

  @NonNull
  public final TextView billTypeTradTv;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Private, so instances only come from bind. bind passes only references it has already
   * null-checked, in the same order as the fields.
   */
  private ActivityBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billConfirmLayout, @NonNull TextView billDateConfirm,
      @NonNull TextView billDateTv, @NonNull TextView billMoneyTv, @NonNull Button billOkBtn,
      @NonNull RelativeLayout billOkLayout, @NonNull RelativeLayout billRl,
      @NonNull RelativeLayout billRlProgress, @NonNull RecyclerView billRvContent,
      @NonNull SwipeRefreshLayout billSr, @NonNull TextView billStatusTv,
      @NonNull RelativeLayout billTypeTradLayout, @NonNull TextView billTypeTradTv,
      @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.billConfirmLayout = billConfirmLayout;
    this.billDateConfirm = billDateConfirm;
    this.billDateTv = billDateTv;
    this.billMoneyTv = billMoneyTv;
    this.billOkBtn = billOkBtn;
    this.billOkLayout = billOkLayout;
    this.billRl = billRl;
    this.billRlProgress = billRlProgress;
    this.billRvContent = billRvContent;
    this.billSr = billSr;
    this.billStatusTv = billStatusTv;
    this.billTypeTradLayout = billTypeTradLayout;
    this.billTypeTradTv = billTypeTradTv;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are left for whichever container
    // later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; with
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the single throw after it. The
    // shared id variable records which lookup was running when the jump happened.
    missingId: {
      id = R.id.bill_confirm_layout;
      LinearLayout billConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (billConfirmLayout == null) {
        break missingId;
      }

      id = R.id.bill_date_confirm;
      TextView billDateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (billDateConfirm == null) {
        break missingId;
      }

      id = R.id.bill_date_tv;
      TextView billDateTv = ViewBindings.findChildViewById(rootView, id);
      if (billDateTv == null) {
        break missingId;
      }

      id = R.id.bill_money_tv;
      TextView billMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (billMoneyTv == null) {
        break missingId;
      }

      id = R.id.bill_ok_btn;
      Button billOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (billOkBtn == null) {
        break missingId;
      }

      id = R.id.bill_ok_layout;
      RelativeLayout billOkLayout = ViewBindings.findChildViewById(rootView, id);
      if (billOkLayout == null) {
        break missingId;
      }

      // The id bill_rl_ ends with an underscore that the field name billRl lacks. Searching by the
      // field name will not find the id, and a layout that renames it fails here.
      id = R.id.bill_rl_;
      RelativeLayout billRl = ViewBindings.findChildViewById(rootView, id);
      if (billRl == null) {
        break missingId;
      }

      id = R.id.bill_rl_progress;
      RelativeLayout billRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (billRlProgress == null) {
        break missingId;
      }

      id = R.id.bill_rv_content;
      // bind sets no adapter or layout manager on the list; it only checks that the view exists.
      RecyclerView billRvContent = ViewBindings.findChildViewById(rootView, id);
      if (billRvContent == null) {
        break missingId;
      }

      // Like bill_rl_, this id carries a trailing underscore that the field billSr drops.
      id = R.id.bill_sr_;
      // No refresh listener is attached here; the binding only holds the reference.
      SwipeRefreshLayout billSr = ViewBindings.findChildViewById(rootView, id);
      if (billSr == null) {
        break missingId;
      }

      id = R.id.bill_status_tv;
      TextView billStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (billStatusTv == null) {
        break missingId;
      }

      // The mixed-case id bill_typeTrad_layout keeps its capital letter. A layout spelling it
      // differently will not match.
      id = R.id.bill_typeTrad_layout;
      RelativeLayout billTypeTradLayout = ViewBindings.findChildViewById(rootView, id);
      if (billTypeTradLayout == null) {
        break missingId;
      }

      id = R.id.bill_typeTrad_tv;
      TextView billTypeTradTv = ViewBindings.findChildViewById(rootView, id);
      if (billTypeTradTv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound last, after all thirteen other views are found, so the nested bind
      // runs only when every view before it exists.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // Every required view was found; the arguments must follow the constructor's parameter order
      // exactly, since several share a type and a swap would still compile.
      return new ActivityBillDetailBinding((LinearLayout) rootView, billConfirmLayout,
          billDateConfirm, billDateTv, billMoneyTv, billOkBtn, billOkLayout, billRl, billRlProgress,
          billRvContent, billSr, billStatusTv, billTypeTradLayout, billTypeTradTv,
          binding_commonToolbar);
    }
    // Example: if bill_money_tv is absent, three lookups pass, id holds R.id.bill_money_tv, and
    // the message ends with a name of the form package:id/bill_money_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
