/*
 * Binds the refund screen's views and click handlers to an ApplyRefundActivity, and releases them
 * again. The constructor looks up each required view by resource id under a root view and stores
 * it in the activity's field. It then attaches click listeners that forward taps to six activity
 * methods, keeping each clicked view in a private field of this binder. unbind() must be called at
 * most once: it nulls the activity's fields and detaches every listener, and a second call throws.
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

/**
 * Returned to the activity as a ButterKnife Unbinder, so the activity can release its views when
 * it is torn down; holds nothing beyond the target and the six clicked views.
 */
public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set by the constructor and nulled first in unbind(), which makes a
   * non-null value mean "still bound".
   */
  private ApplyRefundActivity target;

  /**
   * Each of these six fields keeps one view that received a click listener, and only that. The
   * activity's fields never point to these views, so without these references unbind() could not
   * reach them to remove the listeners.
   */
  private View view2131755332;

  private View view2131755336;

  private View view2131755338;

  private View view2131755354;

  private View view2131755356;

  private View view2131755360;

  /**
   * Convenience form that searches the whole window. The activity's content view must already be
   * set, otherwise the required lookups below fail.
   */
  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields, then wires the click handlers; the target parameter is final
   * because the anonymous listeners capture it.
   */
  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted text is only used to name the field in that error.
    target.refund_photos = Utils.findRequiredViewAsType(source, R.id.refund_photos, "field 'refund_photos'", ImageView.class);
    target.refund_ProjectName = Utils.findRequiredViewAsType(source, R.id.refund_ProjectName, "field 'refund_ProjectName'", TextView.class);
    target.refund_price = Utils.findRequiredViewAsType(source, R.id.refund_price, "field 'refund_price'", TextView.class);
    target.refund_count = Utils.findRequiredViewAsType(source, R.id.refund_count, "field 'refund_count'", TextView.class);
    target.refund_status_tv = Utils.findRequiredViewAsType(source, R.id.refund_status_tv, "field 'refund_status_tv'", TextView.class);
    target.refund_typeName_tv = Utils.findRequiredViewAsType(source, R.id.refund_typeName_tv, "field 'refund_typeName_tv'", TextView.class);
    target.refund_why_tv = Utils.findRequiredViewAsType(source, R.id.refund_why_tv, "field 'refund_why_tv'", TextView.class);
    target.refund_tv_number = Utils.findRequiredViewAsType(source, R.id.refund_tv_number, "field 'refund_tv_number'", TextView.class);
    target.refund_Money_tv = Utils.findRequiredViewAsType(source, R.id.refund_Money_tv, "field 'refund_Money_tv'", TextView.class);
    // refund_amount_tv and refund_etx_content are bound as EditText, so the activity can read user
    // input from them, unlike the TextView fields around them.
    target.refund_amount_tv = Utils.findRequiredViewAsType(source, R.id.refund_amount_tv, "field 'refund_amount_tv'", EditText.class);
    target.refund_etx_content = Utils.findRequiredViewAsType(source, R.id.refund_etx_content, "field 'refund_etx_content'", EditText.class);
    target.apply_type_layout = Utils.findRequiredViewAsType(source, R.id.apply_type_layout, "field 'apply_type_layout'", LinearLayout.class);
    target.apply_content_layout = Utils.findRequiredViewAsType(source, R.id.apply_content_layout, "field 'apply_content_layout'", LinearLayout.class);
    target.apply_info_layout = Utils.findRequiredViewAsType(source, R.id.apply_info_layout, "field 'apply_info_layout'", LinearLayout.class);
    target.apply_goods_layout = Utils.findRequiredViewAsType(source, R.id.apply_goods_layout, "field 'apply_goods_layout'", LinearLayout.class);
    target.apply_goods_content = Utils.findRequiredViewAsType(source, R.id.apply_goods_content, "field 'apply_goods_content'", RecyclerView.class);
    target.apply_goods_tv = Utils.findRequiredViewAsType(source, R.id.apply_goods_tv, "field 'apply_goods_tv'", TextView.class);
    target.refund_countPrice = Utils.findRequiredViewAsType(source, R.id.refund_countPrice, "field 'refund_countPrice'", TextView.class);
    target.refund_preferential = Utils.findRequiredViewAsType(source, R.id.refund_preferential, "field 'refund_preferential'", TextView.class);
    target.refund_RealPay = Utils.findRequiredViewAsType(source, R.id.refund_RealPay, "field 'refund_RealPay'", TextView.class);
    target.refund_count_ = Utils.findRequiredViewAsType(source, R.id.refund_count_, "field 'refund_count_'", TextView.class);
    target.apply_number_layout = Utils.findRequiredViewAsType(source, R.id.apply_number_layout, "field 'apply_number_layout'", LinearLayout.class);
    target.apply_order_layout = Utils.findRequiredViewAsType(source, R.id.apply_order_layout, "field 'apply_order_layout'", LinearLayout.class);
    target.order_BasicFreight_layout = Utils.findRequiredViewAsType(source, R.id.order_BasicFreight_layout, "field 'order_BasicFreight_layout'", LinearLayout.class);
    target.order_BasicFreight = Utils.findRequiredViewAsType(source, R.id.order_BasicFreight, "field 'order_BasicFreight'", TextView.class);
    target.order_PlasticBagsMoney_layout = Utils.findRequiredViewAsType(source, R.id.order_PlasticBagsMoney_layout, "field 'order_PlasticBagsMoney_layout'", LinearLayout.class);
    target.order_PlasticBagsMoney = Utils.findRequiredViewAsType(source, R.id.order_PlasticBagsMoney, "field 'order_PlasticBagsMoney'", TextView.class);
    // photo_layout uses the project's RowLayout type; the lookup's type check requires the layout
    // element to be that class or a subclass.
    target.photo_layout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photo_layout'", RowLayout.class);
    // From here on, views are bound for clicks only: the found view goes into a private field here
    // and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.refund_why_layout, "method 'refund_why_layout'");
    view2131755332 = view;
    // The debouncing listener suppresses taps that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.target, so nulling
        // this.target alone would not stop these calls; unbind() also removes the listener.
        target.refund_why_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_iv_minus, "method 'refund_iv_minus'");
    view2131755336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refund_iv_minus();
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_iv_add, "method 'refund_iv_add'");
    view2131755338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refund_iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_refunds_layout, "method 'apply_refunds_layout'");
    view2131755354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply_refunds_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_refund_layout, "method 'apply_refund_layout'");
    view2131755356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply_refund_layout();
      }
    });
    // The submit handler is wired last; lookup order has no effect beyond which missing id is
    // reported first.
    view = Utils.findRequiredView(source, R.id.refund_btn_submit, "method 'refund_btn_submit'");
    view2131755360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refund_btn_submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second unbind() finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binder stops referring to the activity even if a
    // later step throws.
    this.target = null;

    // The activity's view fields become null; any activity code that reads them after unbind()
    // must allow for null.
    target.refund_photos = null;
    target.refund_ProjectName = null;
    target.refund_price = null;
    target.refund_count = null;
    target.refund_status_tv = null;
    target.refund_typeName_tv = null;
    target.refund_why_tv = null;
    target.refund_tv_number = null;
    target.refund_Money_tv = null;
    target.refund_amount_tv = null;
    target.refund_etx_content = null;
    target.apply_type_layout = null;
    target.apply_content_layout = null;
    target.apply_info_layout = null;
    target.apply_goods_layout = null;
    target.apply_goods_content = null;
    target.apply_goods_tv = null;
    target.refund_countPrice = null;
    target.refund_preferential = null;
    target.refund_RealPay = null;
    target.refund_count_ = null;
    target.apply_number_layout = null;
    target.apply_order_layout = null;
    target.order_BasicFreight_layout = null;
    target.order_BasicFreight = null;
    target.order_PlasticBagsMoney_layout = null;
    target.order_PlasticBagsMoney = null;
    target.photo_layout = null;

    // Removing each listener breaks the link from the view to the captured activity, then the view
    // reference itself is dropped.
    view2131755332.setOnClickListener(null);
    view2131755332 = null;
    view2131755336.setOnClickListener(null);
    view2131755336 = null;
    view2131755338.setOnClickListener(null);
    view2131755338 = null;
    view2131755354.setOnClickListener(null);
    view2131755354 = null;
    view2131755356.setOnClickListener(null);
    view2131755356 = null;
    view2131755360.setOnClickListener(null);
    view2131755360 = null;
  }
}
