/*
 * Connects a StoreInfoActivity to the views in its layout. The constructor looks up each required
 * view by id inside a source view, stores it in the matching activity field, and attaches
 * debounced click listeners that call the activity's methods of the same names. Each view that
 * gets a click listener is also kept in one of this object's own View fields. unbind uses those
 * fields to detach the listeners. unbind first nulls the target, then the activity's fields, then
 * clears each listener. Binding and unbinding are marked for the UI thread, and a second unbind
 * throws IllegalStateException.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

/**
 * Holds the link between one StoreInfoActivity and its views, from construction until unbind. As
 * an Unbinder, it is the handle the activity keeps so it can release that link. An instance serves
 * a single binding: after unbind, target stays null and any further unbind throws.
 */
public class StoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set at construction and nulled as the first step of unbind, so a
   * null value marks the bindings as already cleared and guards against unbinding twice.
   */
  private StoreInfoActivity target;

  /**
   * Each view field below keeps one view that received a click listener in the constructor, so
   * unbind can remove that listener. Some of these views have no activity field at all, such as
   * the click-only views bound from the store_btn_clauses lookup onward. Adding a click binding
   * means adding a field here, setting it in the constructor and clearing it in unbind. A field
   * that is set but never cleared leaves its listener, and through it the activity, attached to
   * the view.
   */
  private View view7f0a0b33;

  private View view7f0a0b3e;

  private View view7f0a11da;

  private View view7f0a0b32;

  private View view7f0a1225;

  private View view7f0a0b31;

  private View view7f0a1224;

  private View view7f0a1193;

  private View view7f0a122f;

  private View view7f0a1187;

  private View view7f0a051b;

  private View view7f0a1228;

  private View view7f0a11ad;

  private View view7f0a120b;

  private View view7f0a1191;

  private View view7f0a1214;

  private View view7f0a121a;

  private View view7f0a1198;

  private View view7f0a11b5;

  private View view7f0a11b6;

  private View view7f0a11b2;

  private View view7f0a1185;

  private View view7f0a125a;

  private View view7f0a1258;

  private View view7f0a1239;

  private View view7f0a1237;

  private View view7f0a11db;

  private View view7f0a1194;

  private View view7f0a1189;

  private View view7f0a1235;

  private View view7f0a119a;

  private View view7f0a119f;

  private View view7f0a11a1;

  private View view7f0a119d;

  private View view7f0a115f;

  private View view7f0a115d;

  private View view7f0a00c2;

  private View view7f0a11c3;

  private View view7f0a11c5;

  private View view7f0a11c1;

  private View view7f0a11ae;

  /**
   * Binds against the activity's window decor view, which contains the content view, so ids are
   * searched across the whole window. The activity's layout must already be set before this runs;
   * otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // Delegates to the two-argument constructor, so both entry points share one lookup and
    // listener sequence.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view by its R.id inside source, assigns it to the activity and attaches click
   * forwarders. Lookups run in the order written, so the first missing or mistyped view stops all
   * later ones. The quoted description strings only appear in error messages, naming the field or
   * method that needed the view.
   */
  @UiThread
  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    // Stored before any lookup. If a lookup throws, the constructor never completes and no binder
    // is returned, but the activity fields assigned before the failure stay assigned.
    this.target = target;

    // Reused for each view that needs a click listener, so one lookup feeds the cast, the binder
    // field and setOnClickListener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. If the id is absent from
    // source or the view is not an ImageView, it fails with an exception naming field
    // store_iv_logo, rather than leaving the field null.
    target.store_iv_logo = Utils.findRequiredViewAsType(source, R.id.store_iv_logo, "field 'store_iv_logo'", ImageView.class);
    target.store_name_tv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
    target.store_address_tv = Utils.findRequiredViewAsType(source, R.id.store_address_tv, "field 'store_address_tv'", TextView.class);
    target.store_point_tv = Utils.findRequiredViewAsType(source, R.id.store_point_tv, "field 'store_point_tv'", TextView.class);
    // ClearEditText comes from the project's ui package. The view found for this id must be an
    // instance of ClearEditText or a subclass, or the cast fails at runtime, not at compile time.
    target.store_etx_phone = Utils.findRequiredViewAsType(source, R.id.store_etx_phone, "field 'store_etx_phone'", ClearEditText.class);
    target.store_etx_shippingFee = Utils.findRequiredViewAsType(source, R.id.store_etx_shippingFee, "field 'store_etx_shippingFee'", ClearEditText.class);
    target.store_etx_match = Utils.findRequiredViewAsType(source, R.id.store_etx_match, "field 'store_etx_match'", ClearEditText.class);
    target.store_etx_startGivebution = Utils.findRequiredViewAsType(source, R.id.store_etx_startGivebution, "field 'store_etx_startGivebution'", ClearEditText.class);
    target.store_etx_freight = Utils.findRequiredViewAsType(source, R.id.store_etx_freight, "field 'store_etx_freight'", ClearEditText.class);
    target.store_notice_etx = Utils.findRequiredViewAsType(source, R.id.store_notice_etx, "field 'store_notice_etx'", ClearEditText.class);
    target.store_etx_plasticBagFee = Utils.findRequiredViewAsType(source, R.id.store_etx_plasticBagFee, "field 'store_etx_plasticBagFee'", ClearEditText.class);
    target.mq_iv_hours = Utils.findRequiredViewAsType(source, R.id.mq_iv_hours, "field 'mq_iv_hours'", ImageView.class);
    // Split into findRequiredView and castView because the same view is used three times: cast for
    // the activity field, saved in view7f0a0b33, and given a listener. The description names both
    // the field and the method, so an error reports both bindings that depended on the missing
    // view.
    view = Utils.findRequiredView(source, R.id.mq_btn_hours, "field 'mq_btn_hours' and method 'mq_btn_hours'");
    target.mq_btn_hours = Utils.castView(view, R.id.mq_btn_hours, "field 'mq_btn_hours'", Button.class);
    // Saved in the binder instead of being read back from target.mq_btn_hours in unbind. unbind
    // nulls the activity fields before it clears listeners, so it would otherwise have lost the
    // view.
    view7f0a0b33 = view;
    // DebouncingOnClickListener lets one click through, then ignores further clicks on any
    // debounced view until the main thread runs its re-enable post. A double tap therefore cannot
    // call a handler twice in a row, even across two different views on this screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not this.target. It keeps calling the
        // activity even after unbind nulls this.target; only the setOnClickListener(null) calls in
        // unbind stop it.
        target.mq_btn_hours();
      }
    });
    // Switches are bound as fields only and get no change listener here. Any reaction to toggling
    // has to be registered by the activity itself after binding.
    target.mq_switch_btn = Utils.findRequiredViewAsType(source, R.id.mq_switch_btn, "field 'mq_switch_btn'", SwitchButton.class);
    // A LinearLayout row is made clickable the same way as a button. setOnClickListener also marks
    // a view clickable, so the whole row responds to taps.
    view = Utils.findRequiredView(source, R.id.mq_ll_time, "field 'mq_ll_time' and method 'mq_ll_time'");
    target.mq_ll_time = Utils.castView(view, R.id.mq_ll_time, "field 'mq_ll_time'", LinearLayout.class);
    view7f0a0b3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_ll_time();
      }
    });
    target.mq_ll_OpenHour = Utils.findRequiredViewAsType(source, R.id.mq_ll_OpenHour, "field 'mq_ll_OpenHour'", LinearLayout.class);
    target.mq_tv_OpenHour = Utils.findRequiredViewAsType(source, R.id.mq_tv_OpenHour, "field 'mq_tv_OpenHour'", TextView.class);
    target.mq_OpenHour_content = Utils.findRequiredViewAsType(source, R.id.mq_OpenHour_content, "field 'mq_OpenHour_content'", LinearLayout.class);
    // RowLayout comes from the project's view package. The view found must be a RowLayout or a
    // subclass; swapping the layout element for a standard container breaks binding when the
    // screen opens.
    target.store_chair_group_content = Utils.findRequiredViewAsType(source, R.id.store_chair_group_content, "field 'store_chair_group_content'", RowLayout.class);
    target.store_chair_content = Utils.findRequiredViewAsType(source, R.id.store_chair_content, "field 'store_chair_content'", RowLayout.class);
    // Only the RecyclerView itself is bound here. No adapter or layout manager is attached, so the
    // activity has to supply them before any rows can appear.
    target.store_rv_distribution = Utils.findRequiredViewAsType(source, R.id.store_rv_distribution, "field 'store_rv_distribution'", RecyclerView.class);
    // Same three-step pattern as mq_btn_hours, but castView checks the runtime class against
    // RelativeLayout. It must agree with both the activity's field type and the layout element.
    view = Utils.findRequiredView(source, R.id.store_distribution_layout, "field 'store_distribution_layout' and method 'store_distribution_layout'");
    target.store_distribution_layout = Utils.castView(view, R.id.store_distribution_layout, "field 'store_distribution_layout'", RelativeLayout.class);
    view7f0a11da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_distribution_layout();
      }
    });
    target.store_distribution_tv = Utils.findRequiredViewAsType(source, R.id.store_distribution_tv, "field 'store_distribution_tv'", TextView.class);
    target.store_deliveryHours_layout = Utils.findRequiredViewAsType(source, R.id.store_deliveryHours_layout, "field 'store_deliveryHours_layout'", LinearLayout.class);
    // deliveryHours_layout and store_deliveryHours_layout are separate ids bound with different
    // types, RelativeLayout and LinearLayout, one line apart. Each cast checks only its own view.
    target.deliveryHours_layout = Utils.findRequiredViewAsType(source, R.id.deliveryHours_layout, "field 'deliveryHours_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mq_btn_deliveryHours, "field 'mq_btn_deliveryHours' and method 'mq_btn_deliveryHours'");
    target.mq_btn_deliveryHours = Utils.castView(view, R.id.mq_btn_deliveryHours, "field 'mq_btn_deliveryHours'", Button.class);
    view7f0a0b32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_btn_deliveryHours();
      }
    });
    target.mq_deliveryHour_content = Utils.findRequiredViewAsType(source, R.id.mq_deliveryHour_content, "field 'mq_deliveryHour_content'", LinearLayout.class);
    target.mq_tv_deliveryHour = Utils.findRequiredViewAsType(source, R.id.mq_tv_deliveryHour, "field 'mq_tv_deliveryHour'", TextView.class);
    target.distribution_layout = Utils.findRequiredViewAsType(source, R.id.distribution_layout, "field 'distribution_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.store_scope_layout, "field 'store_scope_layout' and method 'store_scope_layout'");
    target.store_scope_layout = Utils.castView(view, R.id.store_scope_layout, "field 'store_scope_layout'", LinearLayout.class);
    view7f0a1225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_scope_layout();
      }
    });
    target.store_scope_tv = Utils.findRequiredViewAsType(source, R.id.store_scope_tv, "field 'store_scope_tv'", TextView.class);
    target.store_area_tv = Utils.findRequiredViewAsType(source, R.id.store_area_tv, "field 'store_area_tv'", TextView.class);
    // store_area_tv_, with a trailing underscore, is a separate id from store_area_tv on the line
    // above. Both must exist in the layout for binding to pass.
    target.store_area_tv_ = Utils.findRequiredViewAsType(source, R.id.store_area_tv_, "field 'store_area_tv_'", TextView.class);
    target.store_distance_tv = Utils.findRequiredViewAsType(source, R.id.store_distance_tv, "field 'store_distance_tv'", TextView.class);
    target.auto_layout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'auto_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mq_btn_autoHours, "field 'mq_btn_autoHours' and method 'mq_btn_autoHours'");
    target.mq_btn_autoHours = Utils.castView(view, R.id.mq_btn_autoHours, "field 'mq_btn_autoHours'", Button.class);
    view7f0a0b31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_btn_autoHours();
      }
    });
    target.mq_tv_autoHour = Utils.findRequiredViewAsType(source, R.id.mq_tv_autoHour, "field 'mq_tv_autoHour'", TextView.class);
    target.mq_autoHour_content = Utils.findRequiredViewAsType(source, R.id.mq_autoHour_content, "field 'mq_autoHour_content'", LinearLayout.class);
    target.store_DeliveryStandby_tv = Utils.findRequiredViewAsType(source, R.id.store_DeliveryStandby_tv, "field 'store_DeliveryStandby_tv'", TextView.class);
    target.store_standby_tv = Utils.findRequiredViewAsType(source, R.id.store_standby_tv, "field 'store_standby_tv'", TextView.class);
    target.store_autoModel_tv = Utils.findRequiredViewAsType(source, R.id.store_autoModel_tv, "field 'store_autoModel_tv'", TextView.class);
    // An ImageView can carry a click binding as well. The icon's taps go to store_scope_iv, a
    // handler separate from store_scope_layout bound earlier, so the two views call different
    // methods.
    view = Utils.findRequiredView(source, R.id.store_scope_iv, "field 'store_scope_iv' and method 'store_scope_iv'");
    target.store_scope_iv = Utils.castView(view, R.id.store_scope_iv, "field 'store_scope_iv'", ImageView.class);
    view7f0a1224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_scope_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_area_iv, "field 'store_area_iv' and method 'store_area_iv'");
    target.store_area_iv = Utils.castView(view, R.id.store_area_iv, "field 'store_area_iv'", ImageView.class);
    view7f0a1193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_area_iv();
      }
    });
    target.store_useDeliveryTime_tv = Utils.findRequiredViewAsType(source, R.id.store_useDeliveryTime_tv, "field 'store_useDeliveryTime_tv'", TextView.class);
    target.store_shopsDelivery_tv = Utils.findRequiredViewAsType(source, R.id.store_shopsDelivery_tv, "field 'store_shopsDelivery_tv'", TextView.class);
    target.store_useDeliveryTimeAuto_tv = Utils.findRequiredViewAsType(source, R.id.store_useDeliveryTimeAuto_tv, "field 'store_useDeliveryTimeAuto_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_shopsDeliveryt_layout, "field 'store_shopsDeliveryt_layout' and method 'store_shopsDeliveryt_layout'");
    target.store_shopsDeliveryt_layout = Utils.castView(view, R.id.store_shopsDeliveryt_layout, "field 'store_shopsDeliveryt_layout'", LinearLayout.class);
    view7f0a122f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_shopsDeliveryt_layout();
      }
    });
    // A long run of switch fields. Each lookup is required, so a layout that drops any one switch
    // fails at that switch's lookup, not later when the activity reads the field.
    target.AutoReceivingOrder_switch_btn = Utils.findRequiredViewAsType(source, R.id.AutoReceivingOrder_switch_btn, "field 'AutoReceivingOrder_switch_btn'", SwitchButton.class);
    target.PaymentReceiving_switch_btn = Utils.findRequiredViewAsType(source, R.id.PaymentReceiving_switch_btn, "field 'PaymentReceiving_switch_btn'", SwitchButton.class);
    target.isActiveGoodsFeedingGroup_switch_btn = Utils.findRequiredViewAsType(source, R.id.isActiveGoodsFeedingGroup_switch_btn, "field 'isActiveGoodsFeedingGroup_switch_btn'", SwitchButton.class);
    target.activeGoodsArrangement_switch_btn = Utils.findRequiredViewAsType(source, R.id.activeGoodsArrangement_switch_btn, "field 'activeGoodsArrangement_switch_btn'", SwitchButton.class);
    target.immediately_switch_btn = Utils.findRequiredViewAsType(source, R.id.immediately_switch_btn, "field 'immediately_switch_btn'", SwitchButton.class);
    target.isShowUPC_switch_btn = Utils.findRequiredViewAsType(source, R.id.isShowUPC_switch_btn, "field 'isShowUPC_switch_btn'", SwitchButton.class);
    target.isShowQRCODE_switch_btn = Utils.findRequiredViewAsType(source, R.id.isShowQRCODE_switch_btn, "field 'isShowQRCODE_switch_btn'", SwitchButton.class);
    target.Sms_switch_btn = Utils.findRequiredViewAsType(source, R.id.Sms_switch_btn, "field 'Sms_switch_btn'", SwitchButton.class);
    target.activeMemberSmsNotice_switch_btn = Utils.findRequiredViewAsType(source, R.id.activeMemberSmsNotice_switch_btn, "field 'activeMemberSmsNotice_switch_btn'", SwitchButton.class);
    target.store_longsettledbillOutTime_tv = Utils.findRequiredViewAsType(source, R.id.store_longsettledbillOutTime_tv, "field 'store_longsettledbillOutTime_tv'", TextView.class);
    target.store_photoFileList_layout = Utils.findRequiredViewAsType(source, R.id.store_photoFileList_layout, "field 'store_photoFileList_layout'", RowLayout.class);
    target.store_Carry_way_tv = Utils.findRequiredViewAsType(source, R.id.store_Carry_way_tv, "field 'store_Carry_way_tv'", TextView.class);
    target.store_Decimal_tv = Utils.findRequiredViewAsType(source, R.id.store_Decimal_tv, "field 'store_Decimal_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_Decimal_layout, "field 'store_Decimal_layout' and method 'store_Decimal_layout'");
    target.store_Decimal_layout = Utils.castView(view, R.id.store_Decimal_layout, "field 'store_Decimal_layout'", LinearLayout.class);
    view7f0a1187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_Decimal_layout();
      }
    });
    target.store_isDefault_layout = Utils.findRequiredViewAsType(source, R.id.store_isDefault_layout, "field 'store_isDefault_layout'", LinearLayout.class);
    target.store_rv_isDefault = Utils.findRequiredViewAsType(source, R.id.store_rv_isDefault, "field 'store_rv_isDefault'", RecyclerView.class);
    // Bound to a Button field and a click handler together. The distributions_content_layout
    // lookup just below is typed as RecyclerView, so its XML element must be a RecyclerView or
    // subclass.
    view = Utils.findRequiredView(source, R.id.distributions_btn_change, "field 'distributions_btn_change' and method 'distributions_btn_change'");
    target.distributions_btn_change = Utils.castView(view, R.id.distributions_btn_change, "field 'distributions_btn_change'", Button.class);
    view7f0a051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distributions_btn_change();
      }
    });
    target.distributions_content_layout = Utils.findRequiredViewAsType(source, R.id.distributions_content_layout, "field 'distributions_content_layout'", RecyclerView.class);
    target.store_startDay_tv = Utils.findRequiredViewAsType(source, R.id.store_startDay_tv, "field 'store_startDay_tv'", TextView.class);
    target.store_distribution_model_tv = Utils.findRequiredViewAsType(source, R.id.store_distribution_model_tv, "field 'store_distribution_model_tv'", TextView.class);
    target.store_auto_tv = Utils.findRequiredViewAsType(source, R.id.store_auto_tv, "field 'store_auto_tv'", TextView.class);
    target.plasticBagFee_tv = Utils.findRequiredViewAsType(source, R.id.plasticBagFee_tv, "field 'plasticBagFee_tv'", TextView.class);
    target.plasticBagFee_layout = Utils.findRequiredViewAsType(source, R.id.plasticBagFee_layout, "field 'plasticBagFee_layout'", LinearLayout.class);
    // These two fields are typed as plain EditText, unlike the ClearEditText inputs bound above.
    // Any EditText subclass placed in the layout passes this cast.
    target.plasticBagFee_edit_ = Utils.findRequiredViewAsType(source, R.id.plasticBagFee_edit_, "field 'plasticBagFee_edit_'", EditText.class);
    target.plasticBagFee_edit_2 = Utils.findRequiredViewAsType(source, R.id.plasticBagFee_edit_2, "field 'plasticBagFee_edit_2'", EditText.class);
    target.plasticBagFee_switch = Utils.findRequiredViewAsType(source, R.id.plasticBagFee_switch, "field 'plasticBagFee_switch'", SwitchButton.class);
    target.autoNotScanQrcode_switch_btn = Utils.findRequiredViewAsType(source, R.id.autoNotScanQrcode_switch_btn, "field 'autoNotScanQrcode_switch_btn'", SwitchButton.class);
    target.ActiveTableware_switch_btn = Utils.findRequiredViewAsType(source, R.id.ActiveTableware_switch_btn, "field 'ActiveTableware_switch_btn'", SwitchButton.class);
    target.ActiveShopsMember_switch_btn = Utils.findRequiredViewAsType(source, R.id.ActiveShopsMember_switch_btn, "field 'ActiveShopsMember_switch_btn'", SwitchButton.class);
    target.activePointShoppingEvent_switch_btn = Utils.findRequiredViewAsType(source, R.id.activePointShoppingEvent_switch_btn, "field 'activePointShoppingEvent_switch_btn'", SwitchButton.class);
    target.isActiveOnlinePayment_switch_btn = Utils.findRequiredViewAsType(source, R.id.isActiveOnlinePayment_switch_btn, "field 'isActiveOnlinePayment_switch_btn'", SwitchButton.class);
    target.isActiveCombinedPayment_switch_btn = Utils.findRequiredViewAsType(source, R.id.isActiveCombinedPayment_switch_btn, "field 'isActiveCombinedPayment_switch_btn'", SwitchButton.class);
    target.activeGoodsNegativeStock_switch_btn = Utils.findRequiredViewAsType(source, R.id.activeGoodsNegativeStock_switch_btn, "field 'activeGoodsNegativeStock_switch_btn'", SwitchButton.class);
    target.isShiftsDataSetting_switch_btn = Utils.findRequiredViewAsType(source, R.id.isShiftsDataSetting_switch_btn, "field 'isShiftsDataSetting_switch_btn'", SwitchButton.class);
    target.isPosDisplayMode_switch_btn = Utils.findRequiredViewAsType(source, R.id.isPosDisplayMode_switch_btn, "field 'isPosDisplayMode_switch_btn'", SwitchButton.class);
    target.showPosOrderPeople_switch_btn = Utils.findRequiredViewAsType(source, R.id.showPosOrderPeople_switch_btn, "field 'showPosOrderPeople_switch_btn'", SwitchButton.class);
    target.activePosCustomDiscount_switch_btn = Utils.findRequiredViewAsType(source, R.id.activePosCustomDiscount_switch_btn, "field 'activePosCustomDiscount_switch_btn'", SwitchButton.class);
    target.activePosAutoPrint_switch_btn = Utils.findRequiredViewAsType(source, R.id.activePosAutoPrint_switch_btn, "field 'activePosAutoPrint_switch_btn'", SwitchButton.class);
    target.activePosSafeCashPayment_switch_btn = Utils.findRequiredViewAsType(source, R.id.activePosSafeCashPayment_switch_btn, "field 'activePosSafeCashPayment_switch_btn'", SwitchButton.class);
    target.activeSyncPosOrder_switch_btn = Utils.findRequiredViewAsType(source, R.id.activeSyncPosOrder_switch_btn, "field 'activeSyncPosOrder_switch_btn'", SwitchButton.class);
    target.activePosCompulsorySales_switch_btn = Utils.findRequiredViewAsType(source, R.id.activePosCompulsorySales_switch_btn, "field 'activePosCompulsorySales_switch_btn'", SwitchButton.class);
    target.activePosShowStock_switch_btn = Utils.findRequiredViewAsType(source, R.id.activePosShowStock_switch_btn, "field 'activePosShowStock_switch_btn'", SwitchButton.class);
    target.activePosGoodsPic_switch_btn = Utils.findRequiredViewAsType(source, R.id.activePosGoodsPic_switch_btn, "field 'activePosGoodsPic_switch_btn'", SwitchButton.class);
    target.activeSendLogRecord_switch_btn = Utils.findRequiredViewAsType(source, R.id.activeSendLogRecord_switch_btn, "field 'activeSendLogRecord_switch_btn'", SwitchButton.class);
    target.activePosHideReturns_switch_btn = Utils.findRequiredViewAsType(source, R.id.activePosHideReturns_switch_btn, "field 'activePosHideReturns_switch_btn'", SwitchButton.class);
    target.activeIntegrationMergeOrders_switch_btn = Utils.findRequiredViewAsType(source, R.id.activeIntegrationMergeOrders_switch_btn, "field 'activeIntegrationMergeOrders_switch_btn'", SwitchButton.class);
    target.actviceOrderApplyPeopleNumber_switch_btn = Utils.findRequiredViewAsType(source, R.id.actviceOrderApplyPeopleNumber_switch_btn, "field 'actviceOrderApplyPeopleNumber_switch_btn'", SwitchButton.class);
    target.activePosNegativeStock_switch_btn = Utils.findRequiredViewAsType(source, R.id.activePosNegativeStock_switch_btn, "field 'activePosNegativeStock_switch_btn'", SwitchButton.class);
    target.activeArrangeTime_switch_btn = Utils.findRequiredViewAsType(source, R.id.activeArrangeTime_switch_btn, "field 'activeArrangeTime_switch_btn'", SwitchButton.class);
    target.store_arrangeTimeDesc_layout = Utils.findRequiredViewAsType(source, R.id.store_arrangeTimeDesc_layout, "field 'store_arrangeTimeDesc_layout'", LinearLayout.class);
    target.store_etx_arrangeTimeDesc = Utils.findRequiredViewAsType(source, R.id.store_etx_arrangeTimeDesc, "field 'store_etx_arrangeTimeDesc'", ClearEditText.class);
    target.orderApplyPeopleNumber_etx_ = Utils.findRequiredViewAsType(source, R.id.orderApplyPeopleNumber_etx_, "field 'orderApplyPeopleNumber_etx_'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.store_selfCategory_layout, "field 'store_selfCategory_layout' and method 'store_selfCategory_layout'");
    target.store_selfCategory_layout = Utils.castView(view, R.id.store_selfCategory_layout, "field 'store_selfCategory_layout'", LinearLayout.class);
    view7f0a1228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_selfCategory_layout();
      }
    });
    target.store_selfCategory_tv = Utils.findRequiredViewAsType(source, R.id.store_selfCategory_tv, "field 'store_selfCategory_tv'", TextView.class);
    target.delivery_isCutOffTime_switch_btn = Utils.findRequiredViewAsType(source, R.id.delivery_isCutOffTime_switch_btn, "field 'delivery_isCutOffTime_switch_btn'", SwitchButton.class);
    target.delivery_isCutOffTime_layout = Utils.findRequiredViewAsType(source, R.id.delivery_isCutOffTime_layout, "field 'delivery_isCutOffTime_layout'", LinearLayout.class);
    target.store_delivery_cutOffTimeRule_tv = Utils.findRequiredViewAsType(source, R.id.store_delivery_cutOffTimeRule_tv, "field 'store_delivery_cutOffTimeRule_tv'", TextView.class);
    target.store_delivery_cutOffTime_tv = Utils.findRequiredViewAsType(source, R.id.store_delivery_cutOffTime_tv, "field 'store_delivery_cutOffTime_tv'", TextView.class);
    target.store_delivery_cutOffTimeDay_tv = Utils.findRequiredViewAsType(source, R.id.store_delivery_cutOffTimeDay_tv, "field 'store_delivery_cutOffTimeDay_tv'", TextView.class);
    target.store_delivery_cutOffTimeDayTitle_tv = Utils.findRequiredViewAsType(source, R.id.store_delivery_cutOffTimeDayTitle_tv, "field 'store_delivery_cutOffTimeDayTitle_tv'", TextView.class);
    target.auto_isCutOffTime_switch_btn = Utils.findRequiredViewAsType(source, R.id.auto_isCutOffTime_switch_btn, "field 'auto_isCutOffTime_switch_btn'", SwitchButton.class);
    target.auto_isCutOffTime_layout = Utils.findRequiredViewAsType(source, R.id.auto_isCutOffTime_layout, "field 'auto_isCutOffTime_layout'", LinearLayout.class);
    target.store_auto_cutOffTimeRule_tv = Utils.findRequiredViewAsType(source, R.id.store_auto_cutOffTimeRule_tv, "field 'store_auto_cutOffTimeRule_tv'", TextView.class);
    target.store_auto_cutOffTime_tv = Utils.findRequiredViewAsType(source, R.id.store_auto_cutOffTime_tv, "field 'store_auto_cutOffTime_tv'", TextView.class);
    target.store_auto_cutOffTimeDay_tv = Utils.findRequiredViewAsType(source, R.id.store_auto_cutOffTimeDay_tv, "field 'store_auto_cutOffTimeDay_tv'", TextView.class);
    target.store_auto_cutOffTimeDayTitle_tv = Utils.findRequiredViewAsType(source, R.id.store_auto_cutOffTimeDayTitle_tv, "field 'store_auto_cutOffTimeDayTitle_tv'", TextView.class);
    target.store_startAutoDay_tv = Utils.findRequiredViewAsType(source, R.id.store_startAutoDay_tv, "field 'store_startAutoDay_tv'", TextView.class);
    // store_rv_clauses is bound as a field, while the store_btn_clauses click binding further down
    // has no field. The activity reaches the list only through this field.
    target.store_rv_clauses = Utils.findRequiredViewAsType(source, R.id.store_rv_clauses, "field 'store_rv_clauses'", RecyclerView.class);
    target.stair_money_iv = Utils.findRequiredViewAsType(source, R.id.stair_money_iv, "field 'stair_money_iv'", ImageView.class);
    target.stair_area_iv = Utils.findRequiredViewAsType(source, R.id.stair_area_iv, "field 'stair_area_iv'", ImageView.class);
    target.store_activeAdvertisings_switch = Utils.findRequiredViewAsType(source, R.id.store_activeAdvertisings_switch, "field 'store_activeAdvertisings_switch'", SwitchButton.class);
    target.store_shopsAdvertisings_layout = Utils.findRequiredViewAsType(source, R.id.store_shopsAdvertisings_layout, "field 'store_shopsAdvertisings_layout'", LinearLayout.class);
    target.store_etx_registerNumber = Utils.findRequiredViewAsType(source, R.id.store_etx_registerNumber, "field 'store_etx_registerNumber'", ClearEditText.class);
    target.store_etx_taxpayerNumber = Utils.findRequiredViewAsType(source, R.id.store_etx_taxpayerNumber, "field 'store_etx_taxpayerNumber'", ClearEditText.class);
    target.store_etx_consumerCouncilPhone = Utils.findRequiredViewAsType(source, R.id.store_etx_consumerCouncilPhone, "field 'store_etx_consumerCouncilPhone'", ClearEditText.class);
    // From here on, views are bound only for clicks. The description names just the method, the
    // activity gets no field, and the binder field is the only reference kept, used solely to
    // remove the listener in unbind.
    view = Utils.findRequiredView(source, R.id.store_btn_clauses, "method 'store_btn_clauses'");
    view7f0a11ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_btn_clauses();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_longsettledbillOutTime_layout, "method 'store_longsettledbillOutTime_layout'");
    view7f0a120b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_longsettledbillOutTime_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_address_layout, "method 'store_address_layout'");
    view7f0a1191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_address_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_point_layout, "method 'store_point_layout'");
    view7f0a1214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_point_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_rl_logo, "method 'store_rl_logo'");
    view7f0a121a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_rl_logo();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_autoAddress_layout, "method 'store_autoAddress_layout'");
    view7f0a1198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_autoAddress_layout();
      }
    });
    // The chair rows below each get their own handler. The RowLayouts store_chair_group_content
    // and store_chair_content were bound earlier as fields only, so they carry no listener from
    // this class.
    view = Utils.findRequiredView(source, R.id.store_chair_group_layout, "method 'store_chair_group_layout'");
    view7f0a11b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_chair_group_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_chair_layout, "method 'store_chair_layout'");
    view7f0a11b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_chair_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_chair_Management_layout, "method 'store_chair_Management_layout'");
    view7f0a11b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_chair_Management_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_Carry_way_layout, "method 'store_Carry_way_layout'");
    view7f0a1185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_Carry_way_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_useDeliveryTime_layout, "method 'store_useDeliveryTime_layout'");
    view7f0a125a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_useDeliveryTime_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_useDeliveryTimeAuto_layout, "method 'store_useDeliveryTimeAuto_layout'");
    view7f0a1258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_useDeliveryTimeAuto_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_startDay_layout, "method 'store_startDay_layout'");
    view7f0a1239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_startDay_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_startAutoDay_layout, "method 'store_startAutoDay_layout'");
    view7f0a1237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_startAutoDay_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_distribution_model_layout, "method 'store_distribution_model_layout'");
    view7f0a11db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_distribution_model_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_area_layout, "method 'store_area_layout'");
    view7f0a1194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_area_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_DeliveryStandby_layout, "method 'store_DeliveryStandby_layout'");
    view7f0a1189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_DeliveryStandby_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_standby_layout, "method 'store_standby_layout'");
    view7f0a1235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_standby_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_autoModel_layout, "method 'store_autoModel_layout'");
    view7f0a119a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_autoModel_layout();
      }
    });
    // Three auto cut-off rows (rule, time, day) are bound here, and three delivery cut-off rows
    // with their own ids and methods further down. Their text views were bound earlier as fields
    // only.
    view = Utils.findRequiredView(source, R.id.store_auto_cutOffTimeRule_layout, "method 'store_auto_cutOffTimeRule_layout'");
    view7f0a119f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_auto_cutOffTimeRule_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_auto_cutOffTime_layout, "method 'store_auto_cutOffTime_layout'");
    view7f0a11a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_auto_cutOffTime_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_auto_cutOffTimeDay_layout, "method 'store_auto_cutOffTimeDay_layout'");
    view7f0a119d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_auto_cutOffTimeDay_layout();
      }
    });
    // stair_money_layout and stair_area_layout get handlers, while their icons stair_money_iv and
    // stair_area_iv were bound earlier as fields only. The icons get no listener from this class.
    view = Utils.findRequiredView(source, R.id.stair_money_layout, "method 'stair_money_layout'");
    view7f0a115f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stair_money_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.stair_area_layout, "method 'stair_area_layout'");
    view7f0a115d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stair_area_layout();
      }
    });
    // The add handler sits on a layout with no activity field. The lists it relates to, such as
    // distributions_content_layout, were bound earlier as RecyclerView fields.
    view = Utils.findRequiredView(source, R.id.add_distributions_layout, "method 'add_distributions_layout'");
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_distributions_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_delivery_cutOffTimeRule_layout, "method 'store_delivery_cutOffTimeRule_layout'");
    view7f0a11c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_delivery_cutOffTimeRule_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_delivery_cutOffTime_layout, "method 'store_delivery_cutOffTime_layout'");
    view7f0a11c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_delivery_cutOffTime_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_delivery_cutOffTimeDay_layout, "method 'store_delivery_cutOffTimeDay_layout'");
    view7f0a11c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_delivery_cutOffTimeDay_layout();
      }
    });
    // The submit view is bound last. If any earlier required view is missing, the constructor
    // throws before this point, so submit never gets a listener on a half-bound screen.
    view = Utils.findRequiredView(source, R.id.store_btn_submit, "method 'store_btn_submit'");
    view7f0a11ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_btn_submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the method can clear this.target at once and still use the activity for
    // the field resets below.
    StoreInfoActivity target = this.target;
    // A second call on the same binder fails fast here, before any field reset runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so the guard above trips on any later call even if a step below
    // throws.
    this.target = null;

    // Nulling the activity's view fields lets the old view tree be collected while the activity
    // object may still be referenced. Any activity code that runs after unbind and reads these
    // fields sees null.
    target.store_iv_logo = null;
    target.store_name_tv = null;
    target.store_address_tv = null;
    target.store_point_tv = null;
    target.store_etx_phone = null;
    target.store_etx_shippingFee = null;
    target.store_etx_match = null;
    target.store_etx_startGivebution = null;
    target.store_etx_freight = null;
    target.store_notice_etx = null;
    target.store_etx_plasticBagFee = null;
    target.mq_iv_hours = null;
    target.mq_btn_hours = null;
    target.mq_switch_btn = null;
    target.mq_ll_time = null;
    target.mq_ll_OpenHour = null;
    target.mq_tv_OpenHour = null;
    target.mq_OpenHour_content = null;
    target.store_chair_group_content = null;
    target.store_chair_content = null;
    target.store_rv_distribution = null;
    target.store_distribution_layout = null;
    target.store_distribution_tv = null;
    target.store_deliveryHours_layout = null;
    target.deliveryHours_layout = null;
    target.mq_btn_deliveryHours = null;
    target.mq_deliveryHour_content = null;
    target.mq_tv_deliveryHour = null;
    target.distribution_layout = null;
    target.store_scope_layout = null;
    target.store_scope_tv = null;
    target.store_area_tv = null;
    target.store_area_tv_ = null;
    target.store_distance_tv = null;
    target.auto_layout = null;
    target.mq_btn_autoHours = null;
    target.mq_tv_autoHour = null;
    target.mq_autoHour_content = null;
    target.store_DeliveryStandby_tv = null;
    target.store_standby_tv = null;
    target.store_autoModel_tv = null;
    target.store_scope_iv = null;
    target.store_area_iv = null;
    target.store_useDeliveryTime_tv = null;
    target.store_shopsDelivery_tv = null;
    target.store_useDeliveryTimeAuto_tv = null;
    target.store_shopsDeliveryt_layout = null;
    target.AutoReceivingOrder_switch_btn = null;
    target.PaymentReceiving_switch_btn = null;
    target.isActiveGoodsFeedingGroup_switch_btn = null;
    target.activeGoodsArrangement_switch_btn = null;
    target.immediately_switch_btn = null;
    target.isShowUPC_switch_btn = null;
    target.isShowQRCODE_switch_btn = null;
    target.Sms_switch_btn = null;
    target.activeMemberSmsNotice_switch_btn = null;
    target.store_longsettledbillOutTime_tv = null;
    target.store_photoFileList_layout = null;
    target.store_Carry_way_tv = null;
    target.store_Decimal_tv = null;
    target.store_Decimal_layout = null;
    target.store_isDefault_layout = null;
    target.store_rv_isDefault = null;
    target.distributions_btn_change = null;
    target.distributions_content_layout = null;
    target.store_startDay_tv = null;
    target.store_distribution_model_tv = null;
    target.store_auto_tv = null;
    target.plasticBagFee_tv = null;
    target.plasticBagFee_layout = null;
    target.plasticBagFee_edit_ = null;
    target.plasticBagFee_edit_2 = null;
    target.plasticBagFee_switch = null;
    target.autoNotScanQrcode_switch_btn = null;
    target.ActiveTableware_switch_btn = null;
    target.ActiveShopsMember_switch_btn = null;
    target.activePointShoppingEvent_switch_btn = null;
    target.isActiveOnlinePayment_switch_btn = null;
    target.isActiveCombinedPayment_switch_btn = null;
    target.activeGoodsNegativeStock_switch_btn = null;
    target.isShiftsDataSetting_switch_btn = null;
    target.isPosDisplayMode_switch_btn = null;
    target.showPosOrderPeople_switch_btn = null;
    target.activePosCustomDiscount_switch_btn = null;
    target.activePosAutoPrint_switch_btn = null;
    target.activePosSafeCashPayment_switch_btn = null;
    target.activeSyncPosOrder_switch_btn = null;
    target.activePosCompulsorySales_switch_btn = null;
    target.activePosShowStock_switch_btn = null;
    target.activePosGoodsPic_switch_btn = null;
    target.activeSendLogRecord_switch_btn = null;
    target.activePosHideReturns_switch_btn = null;
    target.activeIntegrationMergeOrders_switch_btn = null;
    target.actviceOrderApplyPeopleNumber_switch_btn = null;
    target.activePosNegativeStock_switch_btn = null;
    target.activeArrangeTime_switch_btn = null;
    target.store_arrangeTimeDesc_layout = null;
    target.store_etx_arrangeTimeDesc = null;
    target.orderApplyPeopleNumber_etx_ = null;
    target.store_selfCategory_layout = null;
    target.store_selfCategory_tv = null;
    target.delivery_isCutOffTime_switch_btn = null;
    target.delivery_isCutOffTime_layout = null;
    target.store_delivery_cutOffTimeRule_tv = null;
    target.store_delivery_cutOffTime_tv = null;
    target.store_delivery_cutOffTimeDay_tv = null;
    target.store_delivery_cutOffTimeDayTitle_tv = null;
    target.auto_isCutOffTime_switch_btn = null;
    target.auto_isCutOffTime_layout = null;
    target.store_auto_cutOffTimeRule_tv = null;
    target.store_auto_cutOffTime_tv = null;
    target.store_auto_cutOffTimeDay_tv = null;
    target.store_auto_cutOffTimeDayTitle_tv = null;
    target.store_startAutoDay_tv = null;
    target.store_rv_clauses = null;
    target.stair_money_iv = null;
    target.stair_area_iv = null;
    target.store_activeAdvertisings_switch = null;
    target.store_shopsAdvertisings_layout = null;
    target.store_etx_registerNumber = null;
    target.store_etx_taxpayerNumber = null;
    // The last activity field reset. The click-only views have no activity field and appear only
    // in the listener block below.
    target.store_etx_consumerCouncilPhone = null;

    // Removing the listener matters because each anonymous listener holds the activity through its
    // captured target. A view that outlived the activity would otherwise keep it reachable and
    // still route clicks to it. The binder field is then nulled so this object no longer holds the
    // view either.
    view7f0a0b33.setOnClickListener(null);
    view7f0a0b33 = null;
    view7f0a0b3e.setOnClickListener(null);
    view7f0a0b3e = null;
    view7f0a11da.setOnClickListener(null);
    view7f0a11da = null;
    view7f0a0b32.setOnClickListener(null);
    view7f0a0b32 = null;
    view7f0a1225.setOnClickListener(null);
    view7f0a1225 = null;
    view7f0a0b31.setOnClickListener(null);
    view7f0a0b31 = null;
    view7f0a1224.setOnClickListener(null);
    view7f0a1224 = null;
    view7f0a1193.setOnClickListener(null);
    view7f0a1193 = null;
    view7f0a122f.setOnClickListener(null);
    view7f0a122f = null;
    view7f0a1187.setOnClickListener(null);
    view7f0a1187 = null;
    view7f0a051b.setOnClickListener(null);
    view7f0a051b = null;
    view7f0a1228.setOnClickListener(null);
    view7f0a1228 = null;
    view7f0a11ad.setOnClickListener(null);
    view7f0a11ad = null;
    view7f0a120b.setOnClickListener(null);
    view7f0a120b = null;
    view7f0a1191.setOnClickListener(null);
    view7f0a1191 = null;
    view7f0a1214.setOnClickListener(null);
    view7f0a1214 = null;
    view7f0a121a.setOnClickListener(null);
    view7f0a121a = null;
    view7f0a1198.setOnClickListener(null);
    view7f0a1198 = null;
    view7f0a11b5.setOnClickListener(null);
    view7f0a11b5 = null;
    view7f0a11b6.setOnClickListener(null);
    view7f0a11b6 = null;
    view7f0a11b2.setOnClickListener(null);
    view7f0a11b2 = null;
    view7f0a1185.setOnClickListener(null);
    view7f0a1185 = null;
    view7f0a125a.setOnClickListener(null);
    view7f0a125a = null;
    view7f0a1258.setOnClickListener(null);
    view7f0a1258 = null;
    view7f0a1239.setOnClickListener(null);
    view7f0a1239 = null;
    view7f0a1237.setOnClickListener(null);
    view7f0a1237 = null;
    view7f0a11db.setOnClickListener(null);
    view7f0a11db = null;
    view7f0a1194.setOnClickListener(null);
    view7f0a1194 = null;
    view7f0a1189.setOnClickListener(null);
    view7f0a1189 = null;
    view7f0a1235.setOnClickListener(null);
    view7f0a1235 = null;
    view7f0a119a.setOnClickListener(null);
    view7f0a119a = null;
    view7f0a119f.setOnClickListener(null);
    view7f0a119f = null;
    view7f0a11a1.setOnClickListener(null);
    view7f0a11a1 = null;
    view7f0a119d.setOnClickListener(null);
    view7f0a119d = null;
    view7f0a115f.setOnClickListener(null);
    view7f0a115f = null;
    view7f0a115d.setOnClickListener(null);
    view7f0a115d = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a11c3.setOnClickListener(null);
    view7f0a11c3 = null;
    view7f0a11c5.setOnClickListener(null);
    view7f0a11c5 = null;
    view7f0a11c1.setOnClickListener(null);
    view7f0a11c1 = null;
    // The last pair, for the submit view. After it, the binder holds no view and no activity, and
    // it cannot be used to bind again.
    view7f0a11ae.setOnClickListener(null);
    view7f0a11ae = null;
  }
}
