/*
 * Connects BookingManagement's layout to the activity: the constructor resolves each required view
 * by id, casts it into the matching activity field and, for six views, installs a debounced click
 * listener that calls the activity method of the same name. The six clickable views are also kept
 * in this object's fields so unbind() can detach their listeners after nulling the activity's ten
 * view fields. Construction must come before unbind(), and unbind() may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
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

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Each instance binds one activity; target is the only link back to it and is cleared on unbind.
 */
public class BookingManagement_ViewBinding implements Unbinder {
  private BookingManagement target;

  /**
   * These six views are held only for listener cleanup; the last three back no activity field at
   * all.
   */
  private View view7f090072;

  private View view7f090163;

  private View view7f0902cf;

  private View view7f0902d2;

  private View view7f0902ce;

  private View view7f0902ba;

  @UiThread
  public BookingManagement_ViewBinding(BookingManagement target) {
    // The decor view is the lookup root, so this overload works only once the activity's content
    // view contains every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingManagement_ViewBinding(final BookingManagement target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, and castView throws if the view is not a
    // FancyButton; the quoted text names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
    target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    view7f090072 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap calls btn_nav_save() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_save();
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_goods_layout, "field 'booking_goods_layout' and method 'booking_goods_layout'");
    target.booking_goods_layout = Utils.castView(view, R.id.booking_goods_layout, "field 'booking_goods_layout'", LinearLayout.class);
    view7f090163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.booking_goods_layout();
      }
    });
    target.booking_iv_logo = Utils.findRequiredViewAsType(source, R.id.booking_iv_logo, "field 'booking_iv_logo'", ImageView.class);
    target.booking_tv_title = Utils.findRequiredViewAsType(source, R.id.booking_tv_title, "field 'booking_tv_title'", TextView.class);
    target.booking_tv_price = Utils.findRequiredViewAsType(source, R.id.booking_tv_price, "field 'booking_tv_price'", TextView.class);
    target.booking_tv_Oldprice = Utils.findRequiredViewAsType(source, R.id.booking_tv_Oldprice, "field 'booking_tv_Oldprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.booking_select_goods_layout, "field 'booking_select_goods_layout' and method 'booking_select_goods_layout'");
    // castView requires this id to be a TextView; any other widget type throws during binding,
    // leaving earlier fields already assigned.
    target.booking_select_goods_layout = Utils.castView(view, R.id.booking_select_goods_layout, "field 'booking_select_goods_layout'", TextView.class);
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.booking_select_goods_layout();
      }
    });
    target.booking_useDeliveryTime_tv = Utils.findRequiredViewAsType(source, R.id.booking_useDeliveryTime_tv, "field 'booking_useDeliveryTime_tv'", TextView.class);
    target.booking_serviceTime_tv = Utils.findRequiredViewAsType(source, R.id.booking_serviceTime_tv, "field 'booking_serviceTime_tv'", TextView.class);
    target.booking_time_layout = Utils.findRequiredViewAsType(source, R.id.booking_time_layout, "field 'booking_time_layout'", RecyclerView.class);
    // Only the click handler is wired for this id; the activity gets no field for it, so
    // view7f0902d2 is the sole reference used to remove the listener.
    view = Utils.findRequiredView(source, R.id.booking_AddTime_layout, "method 'booking_AddTime_layout'");
    view7f0902d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.booking_AddTime_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_useDeliveryTime_layout, "method 'booking_useDeliveryTime_layout'");
    view7f0902ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.booking_useDeliveryTime_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_serviceTime_layout, "method 'booking_serviceTime_layout'");
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.booking_serviceTime_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingManagement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes makes a repeated unbind() fail at the check above
    // instead of touching the activity again.
    this.target = null;

    target.btn_nav_save = null;
    target.booking_goods_layout = null;
    target.booking_iv_logo = null;
    target.booking_tv_title = null;
    target.booking_tv_price = null;
    target.booking_tv_Oldprice = null;
    target.booking_select_goods_layout = null;
    target.booking_useDeliveryTime_tv = null;
    target.booking_serviceTime_tv = null;
    target.booking_time_layout = null;

    // Listeners are removed because each captures the activity; left on views that outlive it,
    // they would keep the activity reachable.
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
  }
}
