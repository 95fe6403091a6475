/*
 * Binds the financial screen's views into a FinancialActivity's fields and routes clicks on eight
 * views to the activity's handler methods, then undoes both in unbind. The constructor looks up
 * each id under the given root view and stops with an IllegalStateException at the first id that
 * is missing or of the wrong type. Each clicked view is also kept in a private field of this
 * class, so unbind can remove its listener later. The one-argument constructor searches the
 * activity's window decor view, so the layout holding these ids must already be in the window.
 * unbind may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class FinancialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  private FinancialActivity target;

  /**
   * Each view… field holds one clicked view only so unbind can clear its listener. For the last
   * three, the target has no field of its own, so these are the only references this class keeps
   * to them.
   */
  private View view2131296442;

  private View view2131296520;

  private View view2131296572;

  private View view2131296566;

  private View view2131296565;

  private View view2131297178;

  private View view2131297182;

  private View view2131296499;

  /**
   * Uses the whole window hierarchy as the search root, so every lookup below fails unless the
   * activity's layout has already been attached.
   */
  @UiThread
  public FinancialActivity_ViewBinding(FinancialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialActivity_ViewBinding(final FinancialActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener.
    View view;
    // Throws IllegalStateException if the id is absent or the view is not a TextView. The quoted
    // text only feeds that error message.
    target.financial_BillingDetails_tv = Utils.findRequiredViewAsType(source, R.id.financial_BillingDetails_tv, "field 'financial_BillingDetails_tv'", TextView.class);
    target.financial_RunningWater_tv = Utils.findRequiredViewAsType(source, R.id.financial_RunningWater_tv, "field 'financial_RunningWater_tv'", TextView.class);
    // Plain View with no cast, so any view type carrying this id is accepted.
    target.financial_RunningWater_v = Utils.findRequiredView(source, R.id.financial_RunningWater_v, "field 'financial_RunningWater_v'");
    target.financial_BillingDetails_v = Utils.findRequiredView(source, R.id.financial_BillingDetails_v, "field 'financial_BillingDetails_v'");
    target.financial_RunningWater_content_layout = Utils.findRequiredViewAsType(source, R.id.financial_RunningWater_content_layout, "field 'financial_RunningWater_content_layout'", LinearLayout.class);
    // Fetched as a plain View first because the same object is needed both cast, for the field,
    // and uncast, for the listener.
    view = Utils.findRequiredView(source, R.id.financial_DetailsAll_layout, "field 'financial_DetailsAll_layout' and method 'financial_DetailsAll_layout'");
    // castView checks the RelativeLayout type separately, so a type mismatch reports the field
    // rather than the method.
    target.financial_DetailsAll_layout = Utils.castView(view, R.id.financial_DetailsAll_layout, "field 'financial_DetailsAll_layout'", RelativeLayout.class);
    view2131296442 = view;
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // dispatched, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured final constructor parameter, not this.target. The listener
        // keeps a reference to the activity until unbind removes it.
        target.financial_DetailsAll_layout();
      }
    });
    // Only the RecyclerView reference is bound here. No adapter or layout manager is set.
    target.financial_content_layout = Utils.findRequiredViewAsType(source, R.id.financial_content_layout, "field 'financial_content_layout'", RecyclerView.class);
    target.financial_data_layout = Utils.findRequiredViewAsType(source, R.id.financial_data_layout, "field 'financial_data_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.financial_incom_detail_layout, "field 'financial_incom_detail_layout' and method 'financial_incom_detail_layout'");
    target.financial_incom_detail_layout = Utils.castView(view, R.id.financial_incom_detail_layout, "field 'financial_incom_detail_layout'", RelativeLayout.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.financial_incom_detail_layout();
      }
    });
    target.financial_settlementMoney_tv = Utils.findRequiredViewAsType(source, R.id.financial_settlementMoney_tv, "field 'financial_settlementMoney_tv'", TextView.class);
    target.financial_waitMoney_tv = Utils.findRequiredViewAsType(source, R.id.financial_waitMoney_tv, "field 'financial_waitMoney_tv'", TextView.class);
    // This selector and the next two are both fields and click targets, each wired to a method of
    // the same name on the activity.
    view = Utils.findRequiredView(source, R.id.financial_toDayManager_tv, "field 'financial_toDayManager_tv' and method 'financial_toDayManager_tv'");
    target.financial_toDayManager_tv = Utils.castView(view, R.id.financial_toDayManager_tv, "field 'financial_toDayManager_tv'", TextView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.financial_toDayManager_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.financial_thisWeekManager_tv, "field 'financial_thisWeekManager_tv' and method 'financial_thisWeekManager_tv'");
    target.financial_thisWeekManager_tv = Utils.castView(view, R.id.financial_thisWeekManager_tv, "field 'financial_thisWeekManager_tv'", TextView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.financial_thisWeekManager_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.financial_thisMonthManager_tv, "field 'financial_thisMonthManager_tv' and method 'financial_thisMonthManager_tv'");
    target.financial_thisMonthManager_tv = Utils.castView(view, R.id.financial_thisMonthManager_tv, "field 'financial_thisMonthManager_tv'", TextView.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.financial_thisMonthManager_tv();
      }
    });
    // From here to the brokerage field, views are bound for display only and get no listeners.
    target.financial_orderCountType_tv = Utils.findRequiredViewAsType(source, R.id.financial_orderCountType_tv, "field 'financial_orderCountType_tv'", TextView.class);
    target.financial_orderCount_tv = Utils.findRequiredViewAsType(source, R.id.financial_orderCount_tv, "field 'financial_orderCount_tv'", TextView.class);
    target.financial_compareOrderType = Utils.findRequiredViewAsType(source, R.id.financial_compareOrderType, "field 'financial_compareOrderType'", TextView.class);
    target.financial_compareOrder_tv = Utils.findRequiredViewAsType(source, R.id.financial_compareOrder_tv, "field 'financial_compareOrder_tv'", TextView.class);
    target.financial_compareOrderType_tv = Utils.findRequiredViewAsType(source, R.id.financial_compareOrderType_tv, "field 'financial_compareOrderType_tv'", TextView.class);
    target.financial_moneyCountType_tv = Utils.findRequiredViewAsType(source, R.id.financial_moneyCountType_tv, "field 'financial_moneyCountType_tv'", TextView.class);
    target.financial_money_tv = Utils.findRequiredViewAsType(source, R.id.financial_money_tv, "field 'financial_money_tv'", TextView.class);
    target.financial_compareMoney = Utils.findRequiredViewAsType(source, R.id.financial_compareMoney, "field 'financial_compareMoney'", TextView.class);
    target.financial_compareMoney_tv = Utils.findRequiredViewAsType(source, R.id.financial_compareMoney_tv, "field 'financial_compareMoney_tv'", TextView.class);
    target.financial_compareMoneyType_tv = Utils.findRequiredViewAsType(source, R.id.financial_compareMoneyType_tv, "field 'financial_compareMoneyType_tv'", TextView.class);
    target.financial_toDay_tv = Utils.findRequiredViewAsType(source, R.id.financial_toDay_tv, "field 'financial_toDay_tv'", TextView.class);
    // financial_toDayOrderMoney_tv_ and financial_toDayOrderMoney_tv are separate ids bound to
    // separate fields. Mixing them up would bind each field to the other's view.
    target.financial_toDayOrderMoney_tv_ = Utils.findRequiredViewAsType(source, R.id.financial_toDayOrderMoney_tv_, "field 'financial_toDayOrderMoney_tv_'", TextView.class);
    target.financial_toDayOrderCount_tv = Utils.findRequiredViewAsType(source, R.id.financial_toDayOrderCount_tv, "field 'financial_toDayOrderCount_tv'", TextView.class);
    target.financial_toDayOrderMoney_tv = Utils.findRequiredViewAsType(source, R.id.financial_toDayOrderMoney_tv, "field 'financial_toDayOrderMoney_tv'", TextView.class);
    target.financial_toDayOrderRefundCount_tv = Utils.findRequiredViewAsType(source, R.id.financial_toDayOrderRefundCount_tv, "field 'financial_toDayOrderRefundCount_tv'", TextView.class);
    target.financial_toDayOrderRefundMoney_tv = Utils.findRequiredViewAsType(source, R.id.financial_toDayOrderRefundMoney_tv, "field 'financial_toDayOrderRefundMoney_tv'", TextView.class);
    target.financial_brokerageMoney_tv = Utils.findRequiredViewAsType(source, R.id.financial_brokerageMoney_tv, "field 'financial_brokerageMoney_tv'", TextView.class);
    // Click-only binding: the description names just the method, and nothing is assigned to the
    // target, so the field below is the only reference held.
    view = Utils.findRequiredView(source, R.id.financial_toDay_layout, "method 'financial_toDay_layout'");
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.financial_toDay_layout();
      }
    });
    // The handler name financi_RunningWater_layout differs from the id's prefix. It must match the
    // activity's method name exactly as written.
    view = Utils.findRequiredView(source, R.id.financial_RunningWater_layout, "method 'financi_RunningWater_layout'");
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.financi_RunningWater_layout();
      }
    });
    // The financial_BillingDetails_layout id is wired to map_BillingDetails_layout. The pairing is
    // taken as it stands.
    view = Utils.findRequiredView(source, R.id.financial_BillingDetails_layout, "method 'map_BillingDetails_layout'");
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_BillingDetails_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the lines below can still reach the
    // activity's fields.
    FinancialActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views. Any later access to
    // them from the activity throws a NullPointerException.
    target.financial_BillingDetails_tv = null;
    target.financial_RunningWater_tv = null;
    target.financial_RunningWater_v = null;
    target.financial_BillingDetails_v = null;
    target.financial_RunningWater_content_layout = null;
    target.financial_DetailsAll_layout = null;
    target.financial_content_layout = null;
    target.financial_data_layout = null;
    target.financial_incom_detail_layout = null;
    target.financial_settlementMoney_tv = null;
    target.financial_waitMoney_tv = null;
    target.financial_toDayManager_tv = null;
    target.financial_thisWeekManager_tv = null;
    target.financial_thisMonthManager_tv = null;
    target.financial_orderCountType_tv = null;
    target.financial_orderCount_tv = null;
    target.financial_compareOrderType = null;
    target.financial_compareOrder_tv = null;
    target.financial_compareOrderType_tv = null;
    target.financial_moneyCountType_tv = null;
    target.financial_money_tv = null;
    target.financial_compareMoney = null;
    target.financial_compareMoney_tv = null;
    target.financial_compareMoneyType_tv = null;
    target.financial_toDay_tv = null;
    target.financial_toDayOrderMoney_tv_ = null;
    target.financial_toDayOrderCount_tv = null;
    target.financial_toDayOrderMoney_tv = null;
    target.financial_toDayOrderRefundCount_tv = null;
    target.financial_toDayOrderRefundMoney_tv = null;
    target.financial_brokerageMoney_tv = null;

    // Setting the listener to null removes the anonymous listener, and with it the captured
    // activity, from each view. The field is then cleared too.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
  }
}
