/*
 * Wires the views of OrderManagementActivity's layout to the activity's fields and sends their
 * clicks to its handler methods, then undoes that wiring on unbind. The constructor looks up each
 * view by id under a source view, casts it to the field's declared type and assigns it. Views that
 * also carry a click handler are kept in this object's own fields, so unbind can detach their
 * listeners later. Every lookup is required, so construction must happen after the activity's
 * content holds all these ids. unbind may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private OrderManagementActivity target;

  /**
   * Each view field like this one holds a view that got a click listener, so unbind can clear that
   * listener. Views bound only as activity fields are not kept here.
   */
  private View view7f0a0c5d;

  private View view7f0a0c10;

  private View view7f0a0cd7;

  private View view7f0a0cd5;

  private View view7f0a0cf2;

  private View view7f0a0ee8;

  private View view7f0a0ee7;

  private View view7f0a0ee4;

  private View view7f0a0ee1;

  private View view7f0a0ee3;

  private View view7f0a0eeb;

  private View view7f0a0ee5;

  private View view7f0a0ee9;

  private View view7f0a0ced;

  private View view7f0a0cef;

  private View view7f0a0ce7;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window.
   * The window must already hold the activity's content view.
   */
  @UiThread
  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout order: plain fields first, then views that are both fields and click targets,
   * then the views that are only click targets.
   */
  @UiThread
  public OrderManagementActivity_ViewBinding(final OrderManagementActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails with an exception naming the field when the id is missing under source. A
    // view of another type fails the cast, so layout view types and field types must stay in step.
    target.order_pay_Number = Utils.findRequiredViewAsType(source, R.id.order_pay_Number, "field 'order_pay_Number'", TextView.class);
    target.order_pay_price = Utils.findRequiredViewAsType(source, R.id.order_pay_price, "field 'order_pay_price'", TextView.class);
    target.order_paid_number = Utils.findRequiredViewAsType(source, R.id.order_paid_number, "field 'order_paid_number'", TextView.class);
    target.order_paid_price = Utils.findRequiredViewAsType(source, R.id.order_paid_price, "field 'order_paid_price'", TextView.class);
    target.order_back_number = Utils.findRequiredViewAsType(source, R.id.order_back_number, "field 'order_back_number'", TextView.class);
    target.order_back_price = Utils.findRequiredViewAsType(source, R.id.order_back_price, "field 'order_back_price'", TextView.class);
    // The view is found once and used twice: cast for the field, then stored and given a listener.
    // The description names both the field and the method, so an error points at either use.
    view = Utils.findRequiredView(source, R.id.order_pay_date, "field 'order_pay_date' and method 'order_pay_date'");
    target.order_pay_date = Utils.castView(view, R.id.order_pay_date, "field 'order_pay_date'", TextView.class);
    view7f0a0c5d = view;
    // DebouncingOnClickListener drops a repeat click that lands before the previous one has been
    // handled, so a fast double tap calls order_pay_date once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_pay_date();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_delivery_date, "field 'order_delivery_date' and method 'order_delivery_date'");
    target.order_delivery_date = Utils.castView(view, R.id.order_delivery_date, "field 'order_delivery_date'", TextView.class);
    view7f0a0c10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_delivery_date();
      }
    });
    // The start, end and time pickers for the order list follow the same find, cast, store and
    // listen pattern as the two date views above.
    view = Utils.findRequiredView(source, R.id.order_tv_StartTime, "field 'order_tv_StartTime' and method 'order_tv_StartTime'");
    target.order_tv_StartTime = Utils.castView(view, R.id.order_tv_StartTime, "field 'order_tv_StartTime'", TextView.class);
    view7f0a0cd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_tv_StartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv_EndTime, "field 'order_tv_EndTime' and method 'order_tv_EndTime'");
    target.order_tv_EndTime = Utils.castView(view, R.id.order_tv_EndTime, "field 'order_tv_EndTime'", TextView.class);
    view7f0a0cd5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_tv_EndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv_time, "field 'order_tv_time' and method 'order_tv_time'");
    target.order_tv_time = Utils.castView(view, R.id.order_tv_time, "field 'order_tv_time'", TextView.class);
    view7f0a0cf2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_tv_time();
      }
    });
    // More plain field bindings. Since all are required, removing any of these ids from the layout
    // makes construction throw, even if the activity never touches that field.
    target.order_rc_layout = Utils.findRequiredViewAsType(source, R.id.order_rc_layout, "field 'order_rc_layout'", RecyclerView.class);
    target.order_sr_ = Utils.findRequiredViewAsType(source, R.id.order_sr_, "field 'order_sr_'", SwipeRefreshLayout.class);
    target.order_rl_progress = Utils.findRequiredViewAsType(source, R.id.order_rl_progress, "field 'order_rl_progress'", RelativeLayout.class);
    target.order_back_totalExternPromotionCount = Utils.findRequiredViewAsType(source, R.id.order_back_totalExternPromotionCount, "field 'order_back_totalExternPromotionCount'", TextView.class);
    target.order_back_totalExternPromotionMoney = Utils.findRequiredViewAsType(source, R.id.order_back_totalExternPromotionMoney, "field 'order_back_totalExternPromotionMoney'", TextView.class);
    target.order_paid_totalDiscountBeforeMoney = Utils.findRequiredViewAsType(source, R.id.order_paid_totalDiscountBeforeMoney, "field 'order_paid_totalDiscountBeforeMoney'", TextView.class);
    target.order_layout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
    target.order_receivingReport_layout = Utils.findRequiredViewAsType(source, R.id.order_receivingReport_layout, "field 'order_receivingReport_layout'", LinearLayout.class);
    target.statement_orderCount_tv = Utils.findRequiredViewAsType(source, R.id.statement_orderCount_tv, "field 'statement_orderCount_tv'", TextView.class);
    target.statement_cashCount_tv = Utils.findRequiredViewAsType(source, R.id.statement_cashCount_tv, "field 'statement_cashCount_tv'", TextView.class);
    target.receivingReport_title_layout = Utils.findRequiredViewAsType(source, R.id.receivingReport_title_layout, "field 'receivingReport_title_layout'", LinearLayout.class);
    target.order_date_layout = Utils.findRequiredViewAsType(source, R.id.order_date_layout, "field 'order_date_layout'", LinearLayout.class);
    target.receivingReport_date_layout = Utils.findRequiredViewAsType(source, R.id.receivingReport_date_layout, "field 'receivingReport_date_layout'", LinearLayout.class);
    target.receivingReport_time_layout = Utils.findRequiredViewAsType(source, R.id.receivingReport_time_layout, "field 'receivingReport_time_layout'", LinearLayout.class);
    // The eight receivingReport pickers are each clickable, and each calls the activity method
    // with the same name as its field.
    view = Utils.findRequiredView(source, R.id.receivingReport_startDate_tv, "field 'receivingReport_startDate_tv' and method 'receivingReport_startDate_tv'");
    target.receivingReport_startDate_tv = Utils.castView(view, R.id.receivingReport_startDate_tv, "field 'receivingReport_startDate_tv'", TextView.class);
    view7f0a0ee7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receivingReport_startDate_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.receivingReport_startTime_tv, "field 'receivingReport_startTime_tv' and method 'receivingReport_startTime_tv'");
    target.receivingReport_startTime_tv = Utils.castView(view, R.id.receivingReport_startTime_tv, "field 'receivingReport_startTime_tv'", TextView.class);
    view7f0a0ee8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receivingReport_startTime_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.receivingReport_endDate_tv, "field 'receivingReport_endDate_tv' and method 'receivingReport_endDate_tv'");
    target.receivingReport_endDate_tv = Utils.castView(view, R.id.receivingReport_endDate_tv, "field 'receivingReport_endDate_tv'", TextView.class);
    view7f0a0ee4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receivingReport_endDate_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.receivingReport_endTime_tv, "field 'receivingReport_endTime_tv' and method 'receivingReport_endTime_tv'");
    target.receivingReport_endTime_tv = Utils.castView(view, R.id.receivingReport_endTime_tv, "field 'receivingReport_endTime_tv'", TextView.class);
    view7f0a0ee5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receivingReport_endTime_tv();
      }
    });
    // The date and time pickers here use the same pattern as the start and end ones above, stored
    // in their own view fields for unbind.
    view = Utils.findRequiredView(source, R.id.receivingReport_date_tv, "field 'receivingReport_date_tv' and method 'receivingReport_date_tv'");
    target.receivingReport_date_tv = Utils.castView(view, R.id.receivingReport_date_tv, "field 'receivingReport_date_tv'", TextView.class);
    view7f0a0ee3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receivingReport_date_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.receivingReport_date2_tv, "field 'receivingReport_date2_tv' and method 'receivingReport_date2_tv'");
    target.receivingReport_date2_tv = Utils.castView(view, R.id.receivingReport_date2_tv, "field 'receivingReport_date2_tv'", TextView.class);
    view7f0a0ee1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receivingReport_date2_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.receivingReport_time_tv, "field 'receivingReport_time_tv' and method 'receivingReport_time_tv'");
    target.receivingReport_time_tv = Utils.castView(view, R.id.receivingReport_time_tv, "field 'receivingReport_time_tv'", TextView.class);
    view7f0a0eeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receivingReport_time_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.receivingReport_time2_tv, "field 'receivingReport_time2_tv' and method 'receivingReport_time2_tv'");
    target.receivingReport_time2_tv = Utils.castView(view, R.id.receivingReport_time2_tv, "field 'receivingReport_time2_tv'", TextView.class);
    view7f0a0ee9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receivingReport_time2_tv();
      }
    });
    // These two containers are bound as fields only, so no listener is attached and nothing about
    // them is stored here.
    target.order_content_layout = Utils.findRequiredViewAsType(source, R.id.order_content_layout, "field 'order_content_layout'", RelativeLayout.class);
    target.receivingReport_rc_layout = Utils.findRequiredViewAsType(source, R.id.receivingReport_rc_layout, "field 'receivingReport_rc_layout'", RecyclerView.class);
    // order_tv_print is both a field and a click target, so it is nulled on the activity and also
    // has its listener cleared in unbind.
    view = Utils.findRequiredView(source, R.id.order_tv_print, "field 'order_tv_print' and method 'order_tv_print'");
    target.order_tv_print = Utils.castView(view, R.id.order_tv_print, "field 'order_tv_print'", TextView.class);
    view7f0a0ced = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_tv_print();
      }
    });
    // order_tv_reset has no field on the activity, so the description mentions only the method.
    // The stored view is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.order_tv_reset, "method 'order_tv_reset'");
    view7f0a0cef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_tv_reset();
      }
    });
    // order_tv_ok is handled like reset: it is a click target only, with no activity field.
    view = Utils.findRequiredView(source, R.id.order_tv_ok, "method 'order_tv_ok'");
    view7f0a0ce7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_tv_ok();
      }
    });
  }

  /**
   * Releases the views and listeners so the activity no longer refers to this layout's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the activity's fields can still be
    // nulled after this object has let go of it.
    OrderManagementActivity target = this.target;
    // A second call finds target already null and throws. This also keeps the listener clearing
    // below from running on views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity. order_tv_reset and order_tv_ok
    // never had fields, so they do not appear in this list.
    target.order_pay_Number = null;
    target.order_pay_price = null;
    target.order_paid_number = null;
    target.order_paid_price = null;
    target.order_back_number = null;
    target.order_back_price = null;
    target.order_pay_date = null;
    target.order_delivery_date = null;
    target.order_tv_StartTime = null;
    target.order_tv_EndTime = null;
    target.order_tv_time = null;
    target.order_rc_layout = null;
    target.order_sr_ = null;
    target.order_rl_progress = null;
    target.order_back_totalExternPromotionCount = null;
    target.order_back_totalExternPromotionMoney = null;
    target.order_paid_totalDiscountBeforeMoney = null;
    target.order_layout = null;
    target.order_receivingReport_layout = null;
    target.statement_orderCount_tv = null;
    target.statement_cashCount_tv = null;
    target.receivingReport_title_layout = null;
    target.order_date_layout = null;
    target.receivingReport_date_layout = null;
    target.receivingReport_time_layout = null;
    target.receivingReport_startDate_tv = null;
    target.receivingReport_startTime_tv = null;
    target.receivingReport_endDate_tv = null;
    target.receivingReport_endTime_tv = null;
    target.receivingReport_date_tv = null;
    target.receivingReport_date2_tv = null;
    target.receivingReport_time_tv = null;
    target.receivingReport_time2_tv = null;
    target.order_content_layout = null;
    target.receivingReport_rc_layout = null;
    target.order_tv_print = null;

    // Detaches each stored listener before dropping the view, so a later click cannot call back
    // into the released activity.
    view7f0a0c5d.setOnClickListener(null);
    view7f0a0c5d = null;
    view7f0a0c10.setOnClickListener(null);
    view7f0a0c10 = null;
    view7f0a0cd7.setOnClickListener(null);
    view7f0a0cd7 = null;
    view7f0a0cd5.setOnClickListener(null);
    view7f0a0cd5 = null;
    view7f0a0cf2.setOnClickListener(null);
    view7f0a0cf2 = null;
    view7f0a0ee7.setOnClickListener(null);
    view7f0a0ee7 = null;
    view7f0a0ee8.setOnClickListener(null);
    view7f0a0ee8 = null;
    view7f0a0ee4.setOnClickListener(null);
    view7f0a0ee4 = null;
    view7f0a0ee5.setOnClickListener(null);
    view7f0a0ee5 = null;
    view7f0a0ee3.setOnClickListener(null);
    view7f0a0ee3 = null;
    view7f0a0ee1.setOnClickListener(null);
    view7f0a0ee1 = null;
    view7f0a0eeb.setOnClickListener(null);
    view7f0a0eeb = null;
    view7f0a0ee9.setOnClickListener(null);
    view7f0a0ee9 = null;
    view7f0a0ced.setOnClickListener(null);
    view7f0a0ced = null;
    view7f0a0cef.setOnClickListener(null);
    view7f0a0cef = null;
    view7f0a0ce7.setOnClickListener(null);
    view7f0a0ce7 = null;
  }
}
