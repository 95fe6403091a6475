/*
 * Binds the appointment screen's widgets onto fields of a MakeAppointmentActivity and connects
 * four clickable views to its handler methods. Each required id is looked up under one root view
 * and cast to the declared widget type, and an exception is thrown at once if a view is missing or
 * has another type. Only the views with click handlers are kept privately. This lets unbind(),
 * which may run once, detach their listeners after nulling all twenty-four activity fields.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

import mehdi.sakout.fancybuttons.FancyButton;

public class MakeAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), and the null check there rejects a second call.
   */
  private MakeAppointmentActivity target;

  /**
   * Held only so unbind() can remove listeners. make_btn, make_iv_add and make_iv_minus have no
   * activity field, so these references are the only ones to them.
   */
  private View navIvAddView;

  private View makeBtnView;

  private View makeIvAddView;

  private View makeIvMinusView;

  @UiThread
  public MakeAppointmentActivity_ViewBinding(MakeAppointmentActivity target) {
    // The decor view spans the whole window, so this form works only once the activity's layout is
    // set. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAppointmentActivity_ViewBinding(final MakeAppointmentActivity target, View source) {
    this.target = target;

    View view;
    // nav_iv_add is cast to FancyButton and also gets a click handler, so one lookup serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    navIvAddView = view;
    // Repeated clicks arriving in quick succession are dropped by DebouncingOnClickListener, so
    // nav_iv_add() is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    // These views are bound to fields only, with no listener and no private reference, so unbind()
    // only has to null the activity field.
    target.make_swipe_layout = Utils.findRequiredViewAsType(source, R.id.make_swipe_layout, "field 'make_swipe_layout'", SwipeRefreshLayout.class);
    target.make_content_layout = Utils.findRequiredViewAsType(source, R.id.make_content_layout, "field 'make_content_layout'", RecyclerView.class);
    target.make_detail_layout = Utils.findRequiredViewAsType(source, R.id.make_detail_layout, "field 'make_detail_layout'", NestedScrollView.class);
    target.make_logo = Utils.findRequiredViewAsType(source, R.id.make_logo, "field 'make_logo'", ImageView.class);
    target.make_name = Utils.findRequiredViewAsType(source, R.id.make_name, "field 'make_name'", TextView.class);
    target.make_time = Utils.findRequiredViewAsType(source, R.id.make_time, "field 'make_time'", TextView.class);
    target.make_price = Utils.findRequiredViewAsType(source, R.id.make_price, "field 'make_price'", TextView.class);
    target.make_OldPrice = Utils.findRequiredViewAsType(source, R.id.make_OldPrice, "field 'make_OldPrice'", TextView.class);
    target.make_adverbial = Utils.findRequiredViewAsType(source, R.id.make_adverbial, "field 'make_adverbial'", TextView.class);
    target.make_waiterName = Utils.findRequiredViewAsType(source, R.id.make_waiterName, "field 'make_waiterName'", TextView.class);
    target.make_week_content = Utils.findRequiredViewAsType(source, R.id.make_week_content, "field 'make_week_content'", RecyclerView.class);
    target.make_time_content = Utils.findRequiredViewAsType(source, R.id.make_time_content, "field 'make_time_content'", RecyclerView.class);
    target.make_waiter_content = Utils.findRequiredViewAsType(source, R.id.make_waiter_content, "field 'make_waiter_content'", RecyclerView.class);
    target.make_tv_number = Utils.findRequiredViewAsType(source, R.id.make_tv_number, "field 'make_tv_number'", TextView.class);
    // Typed as EditText, so these three ids must resolve to EditText views, or the lookup fails
    // with IllegalStateException.
    target.make_phone = Utils.findRequiredViewAsType(source, R.id.make_phone, "field 'make_phone'", EditText.class);
    target.make_name2 = Utils.findRequiredViewAsType(source, R.id.make_name2, "field 'make_name2'", EditText.class);
    target.make_remark = Utils.findRequiredViewAsType(source, R.id.make_remark, "field 'make_remark'", EditText.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    target.make_rl_progress = Utils.findRequiredViewAsType(source, R.id.make_rl_progress, "field 'make_rl_progress'", RelativeLayout.class);
    target.record_rl_ = Utils.findRequiredViewAsType(source, R.id.record_rl_, "field 'record_rl_'", RelativeLayout.class);
    target.appointment_content_layout = Utils.findRequiredViewAsType(source, R.id.appointment_content_layout, "field 'appointment_content_layout'", FrameLayout.class);
    target.dropDownMenu_layout = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_layout, "field 'dropDownMenu_layout'", LinearLayout.class);
    target.appointment_dropDownMenu = Utils.findRequiredViewAsType(source, R.id.appointment_dropDownMenu, "field 'appointment_dropDownMenu'", DropDownMenu.class);
    // Handler-only bindings start here. The description names just the method, since no field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.make_btn, "method 'make_btn'");
    makeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.make_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.make_iv_add, "method 'make_iv_add'");
    makeIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.make_iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.make_iv_minus, "method 'make_iv_minus'");
    makeIvMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.make_iv_minus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAppointmentActivity target = this.target;
    // A second call throws here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the twenty-four fields set by the constructor, so the activity keeps no widget
    // references after unbinding.
    target.nav_iv_add = null;
    target.make_swipe_layout = null;
    target.make_content_layout = null;
    target.make_detail_layout = null;
    target.make_logo = null;
    target.make_name = null;
    target.make_time = null;
    target.make_price = null;
    target.make_OldPrice = null;
    target.make_adverbial = null;
    target.make_waiterName = null;
    target.make_week_content = null;
    target.make_time_content = null;
    target.make_waiter_content = null;
    target.make_tv_number = null;
    target.make_phone = null;
    target.make_name2 = null;
    target.make_remark = null;
    target.content_layout = null;
    target.make_rl_progress = null;
    target.record_rl_ = null;
    target.appointment_content_layout = null;
    target.dropDownMenu_layout = null;
    target.appointment_dropDownMenu = null;

    // Pairs each stored view with its listener removal, which breaks the link from the views back
    // to the activity through the anonymous listeners.
    navIvAddView.setOnClickListener(null);
    navIvAddView = null;
    makeBtnView.setOnClickListener(null);
    makeBtnView = null;
    makeIvAddView.setOnClickListener(null);
    makeIvAddView = null;
    makeIvMinusView.setOnClickListener(null);
    makeIvMinusView = null;
  }
}
