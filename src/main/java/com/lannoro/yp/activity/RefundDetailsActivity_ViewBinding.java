/*
 * Binds RefundDetailsActivity's five view fields by id when constructed, and sets them back to
 * null in unbind. unbind may run only once, because it clears target on the first call.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  private RefundDetailsActivity target;

  @UiThread
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.refund_ServiceName_tv = Utils.findRequiredViewAsType(source, R.id.refund_ServiceName_tv, "field 'refund_ServiceName_tv'", TextView.class);
    target.refund_orderNumber_tv = Utils.findRequiredViewAsType(source, R.id.refund_orderNumber_tv, "field 'refund_orderNumber_tv'", TextView.class);
    target.refund_createTime_tv = Utils.findRequiredViewAsType(source, R.id.refund_createTime_tv, "field 'refund_createTime_tv'", TextView.class);
    target.refund_money_tv = Utils.findRequiredViewAsType(source, R.id.refund_money_tv, "field 'refund_money_tv'", TextView.class);
    target.refund_rv_content = Utils.findRequiredViewAsType(source, R.id.refund_rv_content, "field 'refund_rv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refund_ServiceName_tv = null;
    target.refund_orderNumber_tv = null;
    target.refund_createTime_tv = null;
    target.refund_money_tv = null;
    target.refund_rv_content = null;
  }
}
