/*
 * Binds the views of an order detail screen, writing each one into a same-named field of the
 * activity by id. No click handlers are attached, so the binding holds no view references of its
 * own, only the activity. unbind sets every one of those fields back to null and marks the binding
 * as released.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class OrderFormDetailActivty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which marks the binding as
   * released.
   */
  private OrderFormDetailActivty target;

  /**
   * Searches the whole window through its decor view, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public OrderFormDetailActivty_ViewBinding(OrderFormDetailActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFormDetailActivty_ViewBinding(OrderFormDetailActivty target, View source) {
    this.target = target;

    // Twenty-three lookups follow in a fixed order. The first failure aborts construction, so
    // fields after it stay unassigned while earlier ones are already set.
    target.detail_status_tv = Utils.findRequiredViewAsType(source, R.id.detail_status_tv, "field 'detail_status_tv'", TextView.class);
    target.detail_orderNumber_tv = Utils.findRequiredViewAsType(source, R.id.detail_orderNumber_tv, "field 'detail_orderNumber_tv'", TextView.class);
    target.detail_createTime_tv = Utils.findRequiredViewAsType(source, R.id.detail_createTime_tv, "field 'detail_createTime_tv'", TextView.class);
    target.detail_purchaseShopsName_tv = Utils.findRequiredViewAsType(source, R.id.detail_purchaseShopsName_tv, "field 'detail_purchaseShopsName_tv'", TextView.class);
    target.detail_warehouseName_tv = Utils.findRequiredViewAsType(source, R.id.detail_warehouseName_tv, "field 'detail_warehouseName_tv'", TextView.class);
    target.detail_remark_tv = Utils.findRequiredViewAsType(source, R.id.detail_remark_tv, "field 'detail_remark_tv'", TextView.class);
    target.detail_goods_rv = Utils.findRequiredViewAsType(source, R.id.detail_goods_rv, "field 'detail_goods_rv'", RecyclerView.class);
    target.detail_auditProcess_layout = Utils.findRequiredViewAsType(source, R.id.detail_auditProcess_layout, "field 'detail_auditProcess_layout'", LinearLayout.class);
    target.detail_auditProcess_tv = Utils.findRequiredViewAsType(source, R.id.detail_auditProcess_tv, "field 'detail_auditProcess_tv'", TextView.class);
    target.detail_auditProcess_tv2 = Utils.findRequiredViewAsType(source, R.id.detail_auditProcess_tv2, "field 'detail_auditProcess_tv2'", TextView.class);
    target.detail_warehouseName_layout = Utils.findRequiredViewAsType(source, R.id.detail_warehouseName_layout, "field 'detail_warehouseName_layout'", LinearLayout.class);
    target.detail_refund_warehouseName_layout = Utils.findRequiredViewAsType(source, R.id.detail_refund_warehouseName_layout, "field 'detail_refund_warehouseName_layout'", LinearLayout.class);
    target.detail_refund_warehouseName_layout2 = Utils.findRequiredViewAsType(source, R.id.detail_refund_warehouseName_layout2, "field 'detail_refund_warehouseName_layout2'", LinearLayout.class);
    target.detail_refund_warehouseName_tv = Utils.findRequiredViewAsType(source, R.id.detail_refund_warehouseName_tv, "field 'detail_refund_warehouseName_tv'", TextView.class);
    target.detail_purchasePrice_layout = Utils.findRequiredViewAsType(source, R.id.detail_purchasePrice_layout, "field 'detail_purchasePrice_layout'", LinearLayout.class);
    target.detail_warehouseName_tv2 = Utils.findRequiredViewAsType(source, R.id.detail_warehouseName_tv2, "field 'detail_warehouseName_tv2'", TextView.class);
    target.detail_createTime_tv2 = Utils.findRequiredViewAsType(source, R.id.detail_createTime_tv2, "field 'detail_createTime_tv2'", TextView.class);
    target.detail_purchasePrice_tv = Utils.findRequiredViewAsType(source, R.id.detail_purchasePrice_tv, "field 'detail_purchasePrice_tv'", TextView.class);
    target.reporting_date_layout = Utils.findRequiredViewAsType(source, R.id.reporting_date_layout, "field 'reporting_date_layout'", LinearLayout.class);
    target.reporting_date_tv = Utils.findRequiredViewAsType(source, R.id.reporting_date_tv, "field 'reporting_date_tv'", TextView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", RelativeLayout.class);
    target.order_draft_goods_tv = Utils.findRequiredViewAsType(source, R.id.order_draft_goods_tv, "field 'order_draft_goods_tv'", TextView.class);
    target.order_submit_goods_tv = Utils.findRequiredViewAsType(source, R.id.order_submit_goods_tv, "field 'order_submit_goods_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFormDetailActivty target = this.target;
    // A repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step fails.
    this.target = null;

    // Nulls the same twenty-three fields the constructor assigned. Nothing else needs clearing
    // because no listeners were attached.
    target.detail_status_tv = null;
    target.detail_orderNumber_tv = null;
    target.detail_createTime_tv = null;
    target.detail_purchaseShopsName_tv = null;
    target.detail_warehouseName_tv = null;
    target.detail_remark_tv = null;
    target.detail_goods_rv = null;
    target.detail_auditProcess_layout = null;
    target.detail_auditProcess_tv = null;
    target.detail_auditProcess_tv2 = null;
    target.detail_warehouseName_layout = null;
    target.detail_refund_warehouseName_layout = null;
    target.detail_refund_warehouseName_layout2 = null;
    target.detail_refund_warehouseName_tv = null;
    target.detail_purchasePrice_layout = null;
    target.detail_warehouseName_tv2 = null;
    target.detail_createTime_tv2 = null;
    target.detail_purchasePrice_tv = null;
    target.reporting_date_layout = null;
    target.reporting_date_tv = null;
    target.bottom_layout = null;
    target.order_draft_goods_tv = null;
    target.order_submit_goods_tv = null;
  }
}
