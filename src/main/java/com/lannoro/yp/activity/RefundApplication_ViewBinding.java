/*
 * Connects RefundApplication's annotated fields and click methods to the views in its layout, and
 * undoes the link on unbind. The constructor looks up each view by id, and ButterKnife's Utils
 * throws when a required view is missing or has the wrong type. It wires refund_submit and
 * reason_bg to debounced click listeners. It keeps the target and both clickable views so that
 * unbind can null the fields and detach the listeners. unbind works once; a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class RefundApplication_ViewBinding implements Unbinder {
  private RefundApplication target;

  /**
   * Holds the refund_submit view so unbind can remove its listener.
   */
  private View view2131365736;

  /**
   * Holds the reason_bg view for the same purpose.
   */
  private View view2131365598;

  @UiThread
  public RefundApplication_ViewBinding(RefundApplication target) {
    // Searches from the window's decor view, so the target's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundApplication_ViewBinding(final RefundApplication target, View source) {
    this.target = target;

    View view;
    // The description string in each lookup names the field, which identifies it in the exception
    // message when the view is missing.
    target.refun_logo = Utils.findRequiredViewAsType(source, R.id.refun_logo, "field 'refun_logo'", ImageView.class);
    target.refun_signName = Utils.findRequiredViewAsType(source, R.id.refun_signName, "field 'refun_signName'", TextView.class);
    target.refun_projectName = Utils.findRequiredViewAsType(source, R.id.refun_projectName, "field 'refun_projectName'", TextView.class);
    target.refun_Price = Utils.findRequiredViewAsType(source, R.id.refun_Price, "field 'refun_Price'", TextView.class);
    target.refun_oldPrice = Utils.findRequiredViewAsType(source, R.id.refun_oldPrice, "field 'refun_oldPrice'", TextView.class);
    target.refun_ServiceType = Utils.findRequiredViewAsType(source, R.id.refun_ServiceType, "field 'refun_ServiceType'", TextView.class);
    target.refun_count = Utils.findRequiredViewAsType(source, R.id.refun_count, "field 'refun_count'", TextView.class);
    target.refun_orderNumber = Utils.findRequiredViewAsType(source, R.id.refun_orderNumber, "field 'refun_orderNumber'", TextView.class);
    target.refun_money = Utils.findRequiredViewAsType(source, R.id.refun_money, "field 'refun_money'", TextView.class);
    target.refun_total = Utils.findRequiredViewAsType(source, R.id.refun_total, "field 'refun_total'", TextView.class);
    target.reason_tv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
    target.refun_content = Utils.findRequiredViewAsType(source, R.id.refun_content, "field 'refun_content'", EditText.class);
    target.order_layout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
    target.PurchaseOrder_layout = Utils.findRequiredViewAsType(source, R.id.PurchaseOrder_layout, "field 'PurchaseOrder_layout'", LinearLayout.class);
    target.order_refundPrice = Utils.findRequiredViewAsType(source, R.id.order_refundPrice, "field 'order_refundPrice'", TextView.class);
    target.PurchaseRefun_reason = Utils.findRequiredViewAsType(source, R.id.PurchaseRefun_reason, "field 'PurchaseRefun_reason'", RecyclerView.class);
    target.PurchaseRefun_content = Utils.findRequiredViewAsType(source, R.id.PurchaseRefun_content, "field 'PurchaseRefun_content'", EditText.class);
    // Cast to plain View, since only a click listener is needed.
    view = Utils.findRequiredView(source, R.id.refund_submit, "method 'refund_submit'");
    view2131365736 = view;
    // Debounced so that a rapid second tap does not start a second refund request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.reason_bg, "method 'reason_bg'");
    view2131365598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reason_bg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundApplication target = this.target;
    // A null target means unbind already ran, and a repeated call is rejected with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity no longer holds references to the views.
    target.refun_logo = null;
    target.refun_signName = null;
    target.refun_projectName = null;
    target.refun_Price = null;
    target.refun_oldPrice = null;
    target.refun_ServiceType = null;
    target.refun_count = null;
    target.refun_orderNumber = null;
    target.refun_money = null;
    target.refun_total = null;
    target.reason_tv = null;
    target.refun_content = null;
    target.order_layout = null;
    target.PurchaseOrder_layout = null;
    target.order_refundPrice = null;
    target.PurchaseRefun_reason = null;
    target.PurchaseRefun_content = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // classes.
    view2131365736.setOnClickListener(null);
    view2131365736 = null;
    view2131365598.setOnClickListener(null);
    view2131365598 = null;
  }
}
