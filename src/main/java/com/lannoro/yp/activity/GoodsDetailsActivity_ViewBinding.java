/*
 * Binds the views of a goods details screen to fields of GoodsDetailsActivity and routes clicks on
 * fifteen of them to handler methods on that activity. The constructor finds each view by id under
 * a root view, casts it to the declared type and stores it in the activity. For each clickable
 * view it also keeps the view in a private field here and attaches a debounced listener that calls
 * a no-argument activity method. unbind undoes this exactly once: it clears the activity fields,
 * detaches every listener and drops the stored views.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ScrollForeverTextView;

/**
 * Holds the bound activity and the fifteen clickable views between construction and unbind; a null
 * target is the marker that the binding has already been cleared.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled at the start of unbind, so it doubles as the "still
   * bound" flag checked there.
   */
  private GoodsDetailsActivity target;

  /**
   * Each view field here holds a view that received a click listener, so unbind can remove that
   * listener without going through the activity's own fields, which it clears separately.
   */
  private View view7f0a07c9;

  private View view7f0a07c8;

  private View view7f0a078a;

  private View view7f0a078d;

  private View view7f0a06e5;

  private View view7f0a075b;

  private View view7f0a07a3;

  private View view7f0a1103;

  private View view7f0a1105;

  private View view7f0a0710;

  private View view7f0a070f;

  private View view7f0a07b8;

  private View view7f0a07cf;

  private View view7f0a0793;

  private View view7f0a07a0;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs; otherwise every required lookup below fails on the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view: it carries the raw view from lookup into
    // the field cast, the stored field here and the listener setup.
    View view;
    // These two are looked up without a type argument and stored as plain views; every required
    // lookup throws if the id is absent under source, naming the field from the description
    // string.
    target.topStatusBar = Utils.findRequiredView(source, R.id.top_status_bar, "field 'topStatusBar'");
    target.slideLayout = Utils.findRequiredView(source, R.id.slide_layout, "field 'slideLayout'");
    // findRequiredViewAsType also casts to the given class and throws on a mismatch, so a layout
    // change that swaps a view's type fails here at bind time rather than later in the activity.
    target.goods_layout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'goods_layout'", LinearLayout.class);
    target.goods_tv_name = Utils.findRequiredViewAsType(source, R.id.goods_tv_name, "field 'goods_tv_name'", TextView.class);
    target.goods_tv_priceType_ = Utils.findRequiredViewAsType(source, R.id.goods_tv_priceType_, "field 'goods_tv_priceType_'", TextView.class);
    target.goods_Price_tv = Utils.findRequiredViewAsType(source, R.id.goods_Price_tv, "field 'goods_Price_tv'", TextView.class);
    target.goods_oldePrice_tv = Utils.findRequiredViewAsType(source, R.id.goods_oldePrice_tv, "field 'goods_oldePrice_tv'", TextView.class);
    target.goods_box_tv = Utils.findRequiredViewAsType(source, R.id.goods_box_tv, "field 'goods_box_tv'", TextView.class);
    target.goods_events_box = Utils.findRequiredViewAsType(source, R.id.goods_events_box, "field 'goods_events_box'", TextView.class);
    target.goods_events_Price = Utils.findRequiredViewAsType(source, R.id.goods_events_Price, "field 'goods_events_Price'", TextView.class);
    target.goods_events_oldePrice = Utils.findRequiredViewAsType(source, R.id.goods_events_oldePrice, "field 'goods_events_oldePrice'", TextView.class);
    target.goods_tv_priceType = Utils.findRequiredViewAsType(source, R.id.goods_tv_priceType, "field 'goods_tv_priceType'", TextView.class);
    target.goods_tv_price = Utils.findRequiredViewAsType(source, R.id.goods_tv_price, "field 'goods_tv_price'", TextView.class);
    target.goods_settlement_tv = Utils.findRequiredViewAsType(source, R.id.goods_settlement_tv, "field 'goods_settlement_tv'", TextView.class);
    target.goods_match_layout = Utils.findRequiredViewAsType(source, R.id.goods_match_layout, "field 'goods_match_layout'", LinearLayout.class);
    target.goods_discuss_layout = Utils.findRequiredViewAsType(source, R.id.goods_discuss_layout, "field 'goods_discuss_layout'", LinearLayout.class);
    target.goods_tiem_layout = Utils.findRequiredViewAsType(source, R.id.goods_tiem_layout, "field 'goods_tiem_layout'", FrameLayout.class);
    // Clickable views follow a fixed four-step order: plain lookup with a description naming both
    // field and method, cast into the activity field, store the raw view here for unbind, then
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.goods_tv_shopping_, "field 'goods_tv_shopping_' and method 'goods_tv_shopping_'");
    target.goods_tv_shopping_ = Utils.castView(view, R.id.goods_tv_shopping_, "field 'goods_tv_shopping_'", TextView.class);
    view7f0a07c9 = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted by the previous
    // click has run, so a quick double tap calls the handler once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is ignored; the handler takes no arguments, so it cannot tell which view was clicked,
        // which is fine because each listener is bound to exactly one view.
        target.goods_tv_shopping_();
      }
    });
    // Same pattern as the view just above, with no trailing underscore on the id; the two views
    // are distinct and each calls its own handler.
    view = Utils.findRequiredView(source, R.id.goods_tv_shopping, "field 'goods_tv_shopping' and method 'goods_tv_shopping'");
    target.goods_tv_shopping = Utils.castView(view, R.id.goods_tv_shopping, "field 'goods_tv_shopping'", TextView.class);
    view7f0a07c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_tv_shopping();
      }
    });
    // Views bound without a listener are only stored in the activity; nothing here keeps a second
    // reference to them.
    target.goods_shopping_layout = Utils.findRequiredViewAsType(source, R.id.goods_shopping_layout, "field 'goods_shopping_layout'", RelativeLayout.class);
    target.goods_event_day = Utils.findRequiredViewAsType(source, R.id.goods_event_day, "field 'goods_event_day'", TextView.class);
    target.goods_event_tiem = Utils.findRequiredViewAsType(source, R.id.goods_event_tiem, "field 'goods_event_tiem'", TextView.class);
    target.goods_event_tiem_2 = Utils.findRequiredViewAsType(source, R.id.goods_event_tiem_2, "field 'goods_event_tiem_2'", TextView.class);
    target.goods_event_tiem_3 = Utils.findRequiredViewAsType(source, R.id.goods_event_tiem_3, "field 'goods_event_tiem_3'", TextView.class);
    // goods_description_tv is bound as a WebView, not a TextView, so the activity field must be
    // declared with a compatible type or the cast throws.
    target.goods_description_tv = Utils.findRequiredViewAsType(source, R.id.goods_description_tv, "field 'goods_description_tv'", WebView.class);
    target.goods_description_tv_ = Utils.findRequiredViewAsType(source, R.id.goods_description_tv_, "field 'goods_description_tv_'", TextView.class);
    target.goods_details_layout = Utils.findRequiredViewAsType(source, R.id.goods_details_layout, "field 'goods_details_layout'", LinearLayout.class);
    target.shoping_content_layout = Utils.findRequiredViewAsType(source, R.id.shoping_content_layout, "field 'shoping_content_layout'", FrameLayout.class);
    target.goods_freight_layout_ = Utils.findRequiredViewAsType(source, R.id.goods_freight_layout_, "field 'goods_freight_layout_'", LinearLayout.class);
    target.goods_freight_tv_ = Utils.findRequiredViewAsType(source, R.id.goods_freight_tv_, "field 'goods_freight_tv_'", TextView.class);
    target.goods_freight_layout = Utils.findRequiredViewAsType(source, R.id.goods_freight_layout, "field 'goods_freight_layout'", LinearLayout.class);
    target.goods_freight_tv = Utils.findRequiredViewAsType(source, R.id.goods_freight_tv, "field 'goods_freight_tv'", TextView.class);
    // Here the handler name differs from the field name: clicking goods_select_layout calls
    // store_select_layout, and the description string records both so a lookup failure names each.
    view = Utils.findRequiredView(source, R.id.goods_select_layout, "field 'goods_select_layout' and method 'store_select_layout'");
    target.goods_select_layout = Utils.castView(view, R.id.goods_select_layout, "field 'goods_select_layout'", FrameLayout.class);
    view7f0a078a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_select_layout();
      }
    });
    // Same field-versus-handler split: goods_settlement_layout is stored as a RelativeLayout and
    // its clicks call store_settlement_layout.
    view = Utils.findRequiredView(source, R.id.goods_settlement_layout, "field 'goods_settlement_layout' and method 'store_settlement_layout'");
    target.goods_settlement_layout = Utils.castView(view, R.id.goods_settlement_layout, "field 'goods_settlement_layout'", RelativeLayout.class);
    view7f0a078d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_settlement_layout();
      }
    });
    target.goods_tv_settlement_name = Utils.findRequiredViewAsType(source, R.id.goods_tv_settlement_name, "field 'goods_tv_settlement_name'", TextView.class);
    // goods_auto_layout is bound as a LinearLayout and its clicks call the activity method of the
    // same name.
    view = Utils.findRequiredView(source, R.id.goods_auto_layout, "field 'goods_auto_layout' and method 'goods_auto_layout'");
    target.goods_auto_layout = Utils.castView(view, R.id.goods_auto_layout, "field 'goods_auto_layout'", LinearLayout.class);
    view7f0a06e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_auto_layout();
      }
    });
    target.goods_auto_iv = Utils.findRequiredViewAsType(source, R.id.goods_auto_iv, "field 'goods_auto_iv'", ImageView.class);
    target.store_difference_layout = Utils.findRequiredViewAsType(source, R.id.store_difference_layout, "field 'store_difference_layout'", RelativeLayout.class);
    // Cast to the app's ScrollForeverTextView class; a plain TextView at this id would fail the
    // cast.
    target.store_difference_tv = Utils.findRequiredViewAsType(source, R.id.store_difference_tv, "field 'store_difference_tv'", ScrollForeverTextView.class);
    target.goods_cost_tv = Utils.findRequiredViewAsType(source, R.id.goods_cost_tv, "field 'goods_cost_tv'", TextView.class);
    // Both row layouts use the RowLayout class from com.lannoro.view.custom, and the cast requires
    // the layout to use that exact class or a subclass.
    target.goods_row_layout = Utils.findRequiredViewAsType(source, R.id.goods_row_layout, "field 'goods_row_layout'", RowLayout.class);
    target.goods_row_layout_ = Utils.findRequiredViewAsType(source, R.id.goods_row_layout_, "field 'goods_row_layout_'", RowLayout.class);
    target.goods_tv_LimitQuantity = Utils.findRequiredViewAsType(source, R.id.goods_tv_LimitQuantity, "field 'goods_tv_LimitQuantity'", TextView.class);
    target.goods_tv_LimitQuantity_ = Utils.findRequiredViewAsType(source, R.id.goods_tv_LimitQuantity_, "field 'goods_tv_LimitQuantity_'", TextView.class);
    target.goods_iv_sldOut = Utils.findRequiredViewAsType(source, R.id.goods_iv_sldOut, "field 'goods_iv_sldOut'", ImageView.class);
    target.goods_tv_before = Utils.findRequiredViewAsType(source, R.id.goods_tv_before, "field 'goods_tv_before'", TextView.class);
    target.goods_description_layout = Utils.findRequiredViewAsType(source, R.id.goods_description_layout, "field 'goods_description_layout'", LinearLayout.class);
    // goods_name_layout is stored as a LinearLayout and its clicks call the activity method of the
    // same name.
    view = Utils.findRequiredView(source, R.id.goods_name_layout, "field 'goods_name_layout' and method 'goods_name_layout'");
    target.goods_name_layout = Utils.castView(view, R.id.goods_name_layout, "field 'goods_name_layout'", LinearLayout.class);
    view7f0a075b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_name_layout();
      }
    });
    target.details_name_tv = Utils.findRequiredViewAsType(source, R.id.details_name_tv, "field 'details_name_tv'", TextView.class);
    // goods_tv_Appointment is a TextView whose clicks call the activity method of the same name.
    view = Utils.findRequiredView(source, R.id.goods_tv_Appointment, "field 'goods_tv_Appointment' and method 'goods_tv_Appointment'");
    target.goods_tv_Appointment = Utils.castView(view, R.id.goods_tv_Appointment, "field 'goods_tv_Appointment'", TextView.class);
    view7f0a07a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_tv_Appointment();
      }
    });
    target.goods_isShowUPC_layout = Utils.findRequiredViewAsType(source, R.id.goods_isShowUPC_layout, "field 'goods_isShowUPC_layout'", LinearLayout.class);
    target.goods_isShowQRCODE_layout = Utils.findRequiredViewAsType(source, R.id.goods_isShowQRCODE_layout, "field 'goods_isShowQRCODE_layout'", LinearLayout.class);
    target.goods_isShowUPC_iv = Utils.findRequiredViewAsType(source, R.id.goods_isShowUPC_iv, "field 'goods_isShowUPC_iv'", ImageView.class);
    target.goods_isShowQRCODE_iv = Utils.findRequiredViewAsType(source, R.id.goods_isShowQRCODE_iv, "field 'goods_isShowQRCODE_iv'", ImageView.class);
    target.goods_isShowUPC_tv = Utils.findRequiredViewAsType(source, R.id.goods_isShowUPC_tv, "field 'goods_isShowUPC_tv'", TextView.class);
    target.goods_isShowQRCODE_tv = Utils.findRequiredViewAsType(source, R.id.goods_isShowQRCODE_tv, "field 'goods_isShowQRCODE_tv'", TextView.class);
    target.goods_code_tv = Utils.findRequiredViewAsType(source, R.id.goods_code_tv, "field 'goods_code_tv'", TextView.class);
    target.waitTimeType_tv = Utils.findRequiredViewAsType(source, R.id.waitTimeType_tv, "field 'waitTimeType_tv'", TextView.class);
    // Both shops_vip views are clickable and are kept in separate fields here, one bound as a
    // RelativeLayout and the other as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.shops_vip_join_layout, "field 'shops_vip_join_layout' and method 'shops_vip_join_layout'");
    target.shops_vip_join_layout = Utils.castView(view, R.id.shops_vip_join_layout, "field 'shops_vip_join_layout'", RelativeLayout.class);
    view7f0a1103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_join_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_vip_layout, "field 'shops_vip_layout' and method 'shops_vip_layout'");
    target.shops_vip_layout = Utils.castView(view, R.id.shops_vip_layout, "field 'shops_vip_layout'", LinearLayout.class);
    view7f0a1105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_layout();
      }
    });
    target.store_level_layout = Utils.findRequiredViewAsType(source, R.id.store_level_layout, "field 'store_level_layout'", LinearLayout.class);
    target.store_tv_levelName = Utils.findRequiredViewAsType(source, R.id.store_tv_levelName, "field 'store_tv_levelName'", TextView.class);
    target.store_tv_levelAlias = Utils.findRequiredViewAsType(source, R.id.store_tv_levelAlias, "field 'store_tv_levelAlias'", TextView.class);
    target.store_tv_level = Utils.findRequiredViewAsType(source, R.id.store_tv_level, "field 'store_tv_level'", TextView.class);
    // goods_discount_layout and goods_discount_click_tv below each get their own listener and
    // handler, so a click on either calls a different activity method.
    view = Utils.findRequiredView(source, R.id.goods_discount_layout, "field 'goods_discount_layout' and method 'goods_discount_layout'");
    target.goods_discount_layout = Utils.castView(view, R.id.goods_discount_layout, "field 'goods_discount_layout'", LinearLayout.class);
    view7f0a0710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_discount_layout();
      }
    });
    target.goods_discount_tv = Utils.findRequiredViewAsType(source, R.id.goods_discount_tv, "field 'goods_discount_tv'", TextView.class);
    target.goods_discount_tv2 = Utils.findRequiredViewAsType(source, R.id.goods_discount_tv2, "field 'goods_discount_tv2'", TextView.class);
    target.goods_discount_row = Utils.findRequiredViewAsType(source, R.id.goods_discount_row, "field 'goods_discount_row'", RowLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_discount_click_tv, "field 'goods_discount_click_tv' and method 'goods_discount_click_tv'");
    target.goods_discount_click_tv = Utils.castView(view, R.id.goods_discount_click_tv, "field 'goods_discount_click_tv'", TextView.class);
    view7f0a070f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_discount_click_tv();
      }
    });
    target.goods_hour_layout = Utils.findRequiredViewAsType(source, R.id.goods_hour_layout, "field 'goods_hour_layout'", LinearLayout.class);
    // goods_tv_hour is cast to LinearLayout despite its name, while goods_tv_hour2 on the next
    // lookup is a TextView.
    target.goods_tv_hour = Utils.findRequiredViewAsType(source, R.id.goods_tv_hour, "field 'goods_tv_hour'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_tv_hour2, "field 'goods_tv_hour2' and method 'goods_tv_hour2'");
    target.goods_tv_hour2 = Utils.castView(view, R.id.goods_tv_hour2, "field 'goods_tv_hour2'", TextView.class);
    view7f0a07b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_tv_hour2();
      }
    });
    // goods_tv_vip is clickable; goods_tv_vip2 just after it is bound without a listener.
    view = Utils.findRequiredView(source, R.id.goods_tv_vip, "field 'goods_tv_vip' and method 'goods_tv_vip'");
    target.goods_tv_vip = Utils.castView(view, R.id.goods_tv_vip, "field 'goods_tv_vip'", TextView.class);
    view7f0a07cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_tv_vip();
      }
    });
    target.goods_tv_vip2 = Utils.findRequiredViewAsType(source, R.id.goods_tv_vip2, "field 'goods_tv_vip2'", TextView.class);
    // goods_tv_activeSpecialOffer is bound as an ImageView.
    target.goods_tv_activeSpecialOffer = Utils.findRequiredViewAsType(source, R.id.goods_tv_activeSpecialOffer, "field 'goods_tv_activeSpecialOffer'", ImageView.class);
    // The description names only a method, so this view gets no activity field; the reference
    // stored here is the only one the binding keeps, and unbind needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.goods_store_layout, "method 'goods_store_layout'");
    view7f0a0793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_store_layout();
      }
    });
    // The goods_tel_layout id routes to the store_tel_layout handler; like the view above, it is
    // not stored in the activity.
    view = Utils.findRequiredView(source, R.id.goods_tel_layout, "method 'store_tel_layout'");
    view7f0a07a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_tel_layout();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the activity fields and
   * listeners cleared here stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first so this.target can be nulled before any clearing runs,
    // while the local still gives access to the activity's fields.
    GoodsDetailsActivity target = this.target;
    // A second call finds target null and throws IllegalStateException, so unbind must run exactly
    // once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is reset to null, so any activity code that
    // touches these views after unbind will get a NullPointerException.
    target.topStatusBar = null;
    target.slideLayout = null;
    target.goods_layout = null;
    target.goods_tv_name = null;
    target.goods_tv_priceType_ = null;
    target.goods_Price_tv = null;
    target.goods_oldePrice_tv = null;
    target.goods_box_tv = null;
    target.goods_events_box = null;
    target.goods_events_Price = null;
    target.goods_events_oldePrice = null;
    target.goods_tv_priceType = null;
    target.goods_tv_price = null;
    target.goods_settlement_tv = null;
    target.goods_match_layout = null;
    target.goods_discuss_layout = null;
    target.goods_tiem_layout = null;
    target.goods_tv_shopping_ = null;
    target.goods_tv_shopping = null;
    target.goods_shopping_layout = null;
    target.goods_event_day = null;
    target.goods_event_tiem = null;
    target.goods_event_tiem_2 = null;
    target.goods_event_tiem_3 = null;
    target.goods_description_tv = null;
    target.goods_description_tv_ = null;
    target.goods_details_layout = null;
    target.shoping_content_layout = null;
    target.goods_freight_layout_ = null;
    target.goods_freight_tv_ = null;
    target.goods_freight_layout = null;
    target.goods_freight_tv = null;
    target.goods_select_layout = null;
    target.goods_settlement_layout = null;
    target.goods_tv_settlement_name = null;
    target.goods_auto_layout = null;
    target.goods_auto_iv = null;
    target.store_difference_layout = null;
    target.store_difference_tv = null;
    target.goods_cost_tv = null;
    target.goods_row_layout = null;
    target.goods_row_layout_ = null;
    target.goods_tv_LimitQuantity = null;
    target.goods_tv_LimitQuantity_ = null;
    target.goods_iv_sldOut = null;
    target.goods_tv_before = null;
    target.goods_description_layout = null;
    target.goods_name_layout = null;
    target.details_name_tv = null;
    target.goods_tv_Appointment = null;
    target.goods_isShowUPC_layout = null;
    target.goods_isShowQRCODE_layout = null;
    target.goods_isShowUPC_iv = null;
    target.goods_isShowQRCODE_iv = null;
    target.goods_isShowUPC_tv = null;
    target.goods_isShowQRCODE_tv = null;
    target.goods_code_tv = null;
    target.waitTimeType_tv = null;
    target.shops_vip_join_layout = null;
    target.shops_vip_layout = null;
    target.store_level_layout = null;
    target.store_tv_levelName = null;
    target.store_tv_levelAlias = null;
    target.store_tv_level = null;
    target.goods_discount_layout = null;
    target.goods_discount_tv = null;
    target.goods_discount_tv2 = null;
    target.goods_discount_row = null;
    target.goods_discount_click_tv = null;
    target.goods_hour_layout = null;
    target.goods_tv_hour = null;
    target.goods_tv_hour2 = null;
    target.goods_tv_vip = null;
    target.goods_tv_vip2 = null;
    target.goods_tv_activeSpecialOffer = null;

    // The stored views are never null here, because the constructor either assigned all of them or
    // threw before a binding object existed; detaching each listener stops clicks from reaching
    // the activity through the captured target.
    view7f0a07c9.setOnClickListener(null);
    view7f0a07c9 = null;
    view7f0a07c8.setOnClickListener(null);
    view7f0a07c8 = null;
    view7f0a078a.setOnClickListener(null);
    view7f0a078a = null;
    view7f0a078d.setOnClickListener(null);
    view7f0a078d = null;
    view7f0a06e5.setOnClickListener(null);
    view7f0a06e5 = null;
    view7f0a075b.setOnClickListener(null);
    view7f0a075b = null;
    view7f0a07a3.setOnClickListener(null);
    view7f0a07a3 = null;
    view7f0a1103.setOnClickListener(null);
    view7f0a1103 = null;
    view7f0a1105.setOnClickListener(null);
    view7f0a1105 = null;
    view7f0a0710.setOnClickListener(null);
    view7f0a0710 = null;
    // goods_discount_click_tv's listener is removed separately from goods_discount_layout's on the
    // lines above, since each view had its own listener.
    view7f0a070f.setOnClickListener(null);
    view7f0a070f = null;
    view7f0a07b8.setOnClickListener(null);
    view7f0a07b8 = null;
    view7f0a07cf.setOnClickListener(null);
    view7f0a07cf = null;
    // These last two views have no activity field, so this is the only place their listeners are
    // removed and their references released.
    view7f0a0793.setOnClickListener(null);
    view7f0a0793 = null;
    view7f0a07a0.setOnClickListener(null);
    view7f0a07a0 = null;
  }
}
