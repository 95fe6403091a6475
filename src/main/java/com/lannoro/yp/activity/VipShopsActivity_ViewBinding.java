/*
 * Wires a VipShopsActivity layout to the activity. The constructor finds every required view by id
 * under a root view, assigns forty-five of them to the activity's fields, and attaches click
 * listeners to nineteen views that forward to the activity's handler methods of the same name.
 * Five views are both fields and click targets; the other fourteen click targets are not stored on
 * the activity and are held only in this object's fields. unbind reverses both steps, nulling the
 * activity fields and then detaching every listener, and may be called once per instance after
 * construction completes.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ScrollForeverTextView;

import mehdi.sakout.fancybuttons.FancyButton;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class VipShopsActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving views and clicks. It is non-null from construction until unbind, which
   * nulls it and uses that null to reject a second call.
   */
  private VipShopsActivity target;

  /**
   * One field per view that received a click listener, nineteen in all. The fourteen click-only
   * views are referenced nowhere else after the constructor returns, so without these fields
   * unbind could not detach their listeners.
   */
  private View vipBtnUpdateView;
  private View shopsVipIntegralMallView;
  private View vipBirthdayLayoutView;
  private View vipLevelNameLayoutView;
  private View storeBackBgView;
  private View storeBackLayoutView;
  private View vipMrLayoutView;
  private View vipMsLayoutView;
  private View shopsVipCodeIvView;
  private View shopsVipCodeLayoutView;
  private View shopsVipVoucherView;
  private View shopsVipRedEnvelopeCouponView;
  private View shopsVipIntegralView;
  private View shopsVipBalanceView;
  private View shopsVipLevelView;
  private View shopsVipInfoView;
  private View shopsVipStoresView;
  private View shopsVipExplainView;
  private View shopsVipPasswordView;

  @UiThread
  public VipShopsActivity_ViewBinding(VipShopsActivity target) {
    // Uses the window's decor view as the search root, so this form needs the activity's content
    // view already set; otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipShopsActivity_ViewBinding(final VipShopsActivity target, View source) {
    // If a later lookup throws, the constructor aborts with the activity's fields partly assigned
    // and some listeners already attached, and no binding object is returned to undo them.
    this.target = target;

    View view;
    // Field-only views. Each lookup throws if the id is absent under source or the view is not an
    // instance of the requested class, and the quoted description is the text used in that error.
    target.vip_bg_layout = Utils.findRequiredViewAsType(source, R.id.vip_bg_layout, "field 'vip_bg_layout'", ImageView.class);
    target.shops_vip_layout = Utils.findRequiredViewAsType(source, R.id.shops_vip_layout, "field 'shops_vip_layout'", NestedScrollView.class);
    target.vip_info_layout = Utils.findRequiredViewAsType(source, R.id.vip_info_layout, "field 'vip_info_layout'", LinearLayout.class);
    target.vip_explain_layout = Utils.findRequiredViewAsType(source, R.id.vip_explain_layout, "field 'vip_explain_layout'", LinearLayout.class);
    target.shops_vip_logo = Utils.findRequiredViewAsType(source, R.id.shops_vip_logo, "field 'shops_vip_logo'", ImageView.class);
    target.shops_vip_name = Utils.findRequiredViewAsType(source, R.id.shops_vip_name, "field 'shops_vip_name'", TextView.class);
    target.shops_vip_detail = Utils.findRequiredViewAsType(source, R.id.shops_vip_detail, "field 'shops_vip_detail'", TextView.class);
    target.shops_vip_code = Utils.findRequiredViewAsType(source, R.id.shops_vip_code, "field 'shops_vip_code'", TextView.class);
    target.vip_code = Utils.findRequiredViewAsType(source, R.id.vip_code, "field 'vip_code'", TextView.class);
    target.vip_registerTime = Utils.findRequiredViewAsType(source, R.id.vip_registerTime, "field 'vip_registerTime'", TextView.class);
    target.vip_phone = Utils.findRequiredViewAsType(source, R.id.vip_phone, "field 'vip_phone'", TextView.class);
    target.vip_time = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vip_time'", TextView.class);
    // vip_describe is requested as HtmlTextView, so the layout must use that class rather than a
    // plain TextView or the cast check fails.
    target.vip_describe = Utils.findRequiredViewAsType(source, R.id.vip_describe, "field 'vip_describe'", HtmlTextView.class);
    target.vip_li_layout = Utils.findRequiredViewAsType(source, R.id.vip_li_layout, "field 'vip_li_layout'", RecyclerView.class);
    target.vip_integral = Utils.findRequiredViewAsType(source, R.id.vip_integral, "field 'vip_integral'", TextView.class);
    target.vip_balance = Utils.findRequiredViewAsType(source, R.id.vip_balance, "field 'vip_balance'", TextView.class);
    target.vip_nickName = Utils.findRequiredViewAsType(source, R.id.vip_nickName, "field 'vip_nickName'", EditText.class);
    target.vip_birthday = Utils.findRequiredViewAsType(source, R.id.vip_birthday, "field 'vip_birthday'", TextView.class);
    target.vip_email = Utils.findRequiredViewAsType(source, R.id.vip_email, "field 'vip_email'", EditText.class);
    target.vip_remark_layout = Utils.findRequiredViewAsType(source, R.id.vip_remark_layout, "field 'vip_remark_layout'", LinearLayout.class);
    target.vip_remark = Utils.findRequiredViewAsType(source, R.id.vip_remark, "field 'vip_remark'", EditText.class);
    // Field names are used exactly as they appear on the activity, including the trailing
    // underscore here; renaming only one side breaks the assignment.
    target.vip_rl_ = Utils.findRequiredViewAsType(source, R.id.vip_rl_, "field 'vip_rl_'", RelativeLayout.class);
    target.vip_phone_tv = Utils.findRequiredViewAsType(source, R.id.vip_phone_tv, "field 'vip_phone_tv'", TextView.class);
    target.vip_birthday_tv = Utils.findRequiredViewAsType(source, R.id.vip_birthday_tv, "field 'vip_birthday_tv'", TextView.class);
    target.vip_gender_layout = Utils.findRequiredViewAsType(source, R.id.vip_gender_layout, "field 'vip_gender_layout'", LinearLayout.class);
    target.vip_mr_iv = Utils.findRequiredViewAsType(source, R.id.vip_mr_iv, "field 'vip_mr_iv'", ImageView.class);
    target.vip_ms_iv = Utils.findRequiredViewAsType(source, R.id.vip_ms_iv, "field 'vip_ms_iv'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View and cast for
    // the field, and that same instance gets the listener, so the field and the clickable view
    // cannot differ.
    view = Utils.findRequiredView(source, R.id.vip_btn_update, "field 'vip_btn_update' and method 'vip_btn_update'");
    target.vip_btn_update = Utils.castView(view, R.id.vip_btn_update, "field 'vip_btn_update'", Button.class);
    vipBtnUpdateView = view;
    // Each anonymous listener captures the final target parameter and calls its handler on that
    // activity. The debouncing base class passes a click on only while clicks are enabled, then
    // blocks them until a posted re-enable runs on the main thread, so two quick taps give one
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_btn_update();
      }
    });
    target.vip_permissions = Utils.findRequiredViewAsType(source, R.id.vip_permissions, "field 'vip_permissions'", TextView.class);
    target.vip_levelRule = Utils.findRequiredViewAsType(source, R.id.vip_levelRule, "field 'vip_levelRule'", HtmlTextView.class);
    target.vip_storedValueRules = Utils.findRequiredViewAsType(source, R.id.vip_storedValueRules, "field 'vip_storedValueRules'", HtmlTextView.class);
    target.vip_pointRules = Utils.findRequiredViewAsType(source, R.id.vip_pointRules, "field 'vip_pointRules'", HtmlTextView.class);
    // shops_vip_IntegralMall is stored as a RelativeLayout field and is also clickable, following
    // the same find, cast and listen order as vip_btn_update.
    view = Utils.findRequiredView(source, R.id.shops_vip_IntegralMall, "field 'shops_vip_IntegralMall' and method 'shops_vip_IntegralMall'");
    target.shops_vip_IntegralMall = Utils.castView(view, R.id.shops_vip_IntegralMall, "field 'shops_vip_IntegralMall'", RelativeLayout.class);
    shopsVipIntegralMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_IntegralMall();
      }
    });
    target.vip_voucher = Utils.findRequiredViewAsType(source, R.id.vip_voucher, "field 'vip_voucher'", TextView.class);
    target.shops_vip_RedEnvelope = Utils.findRequiredViewAsType(source, R.id.shops_vip_RedEnvelope, "field 'shops_vip_RedEnvelope'", TextView.class);
    target.vip_nickName_layout = Utils.findRequiredViewAsType(source, R.id.vip_nickName_layout, "field 'vip_nickName_layout'", LinearLayout.class);
    // vip_birthday_layout is cast to RelativeLayout for its field, and the same instance forwards
    // clicks to vip_birthday_layout().
    view = Utils.findRequiredView(source, R.id.vip_birthday_layout, "field 'vip_birthday_layout' and method 'vip_birthday_layout'");
    target.vip_birthday_layout = Utils.castView(view, R.id.vip_birthday_layout, "field 'vip_birthday_layout'", RelativeLayout.class);
    vipBirthdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_birthday_layout();
      }
    });
    target.vip_email_layout = Utils.findRequiredViewAsType(source, R.id.vip_email_layout, "field 'vip_email_layout'", LinearLayout.class);
    target.vip_introducer_layout = Utils.findRequiredViewAsType(source, R.id.vip_introducer_layout, "field 'vip_introducer_layout'", LinearLayout.class);
    target.vip_introducer = Utils.findRequiredViewAsType(source, R.id.vip_introducer, "field 'vip_introducer'", EditText.class);
    // vip_LevelName_layout is a clickable RelativeLayout; vip_LevelName_tv, bound next, is a plain
    // field with no listener.
    view = Utils.findRequiredView(source, R.id.vip_LevelName_layout, "field 'vip_LevelName_layout' and method 'vip_LevelName_layout'");
    target.vip_LevelName_layout = Utils.castView(view, R.id.vip_LevelName_layout, "field 'vip_LevelName_layout'", RelativeLayout.class);
    vipLevelNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_LevelName_layout();
      }
    });
    target.vip_LevelName_tv = Utils.findRequiredViewAsType(source, R.id.vip_LevelName_tv, "field 'vip_LevelName_tv'", TextView.class);
    // store_back_bg is cast to FancyButton, so the layout must declare that button class at this
    // id.
    view = Utils.findRequiredView(source, R.id.store_back_bg, "field 'store_back_bg' and method 'store_back_bg'");
    target.store_back_bg = Utils.castView(view, R.id.store_back_bg, "field 'store_back_bg'", FancyButton.class);
    storeBackBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_back_bg();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // shops_vip_announcement must be the app's own ScrollForeverTextView class for the cast to
    // pass.
    target.shops_vip_announcement = Utils.findRequiredViewAsType(source, R.id.shops_vip_announcement, "field 'shops_vip_announcement'", ScrollForeverTextView.class);
    // From here on every view is bound only to a handler. findRequiredView still throws if the id
    // is missing, but no cast or activity field is involved, so the view's class does not matter.
    view = Utils.findRequiredView(source, R.id.store_back_layout, "method 'store_back_layout'");
    storeBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_back_layout();
      }
    });
    // vip_mr_layout and vip_ms_layout are separate click targets, each calling its own handler;
    // the image views vip_mr_iv and vip_ms_iv bound earlier get no listener.
    view = Utils.findRequiredView(source, R.id.vip_mr_layout, "method 'vip_mr_layout'");
    vipMrLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_mr_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_ms_layout, "method 'vip_ms_layout'");
    vipMsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_ms_layout();
      }
    });
    // shops_vip_code_iv and shops_vip_code_layout each get a listener calling a separate handler,
    // while shops_vip_code, a TextView field, has none.
    view = Utils.findRequiredView(source, R.id.shops_vip_code_iv, "method 'shops_vip_code_iv'");
    shopsVipCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_code_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_vip_code_layout, "method 'shops_vip_code_layout'");
    shopsVipCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_code_layout();
      }
    });
    // The remaining nine blocks follow the same order: find, remember in a field, attach a
    // listener. The order of blocks only changes which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.shops_vip_voucher, "method 'shops_vip_voucher'");
    shopsVipVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_voucher();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_vip_RedEnvelope_coupon, "method 'shops_vip_RedEnvelope_coupon'");
    shopsVipRedEnvelopeCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_RedEnvelope_coupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_vip_integral, "method 'shops_vip_integral'");
    shopsVipIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_integral();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_vip_balance, "method 'shops_vip_balance'");
    shopsVipBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_balance();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_vip_Level, "method 'shops_vip_Level'");
    shopsVipLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_Level();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_vip_info, "method 'shops_vip_info'");
    shopsVipInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_vip_stores, "method 'shops_vip_stores'");
    shopsVipStoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_stores();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_vip_explain, "method 'shops_vip_explain'");
    shopsVipExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_explain();
      }
    });
    // The last lookup. Reaching the end of the constructor means all nineteen listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.shops_vip_password, "method 'shops_vip_password'");
    shopsVipPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_password();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipShopsActivity target = this.target;
    // A repeated call throws instead of returning, because the view fields below are already null
    // and removing their listeners would fail with NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so the binding counts as cleared and any later unbind call is
    // rejected.
    this.target = null;

    // Clears all forty-five activity fields so the activity no longer refers to the views;
    // activity code that reads them afterwards gets null.
    target.vip_bg_layout = null;
    target.shops_vip_layout = null;
    target.vip_info_layout = null;
    target.vip_explain_layout = null;
    target.shops_vip_logo = null;
    target.shops_vip_name = null;
    target.shops_vip_detail = null;
    target.shops_vip_code = null;
    target.vip_code = null;
    target.vip_registerTime = null;
    target.vip_phone = null;
    target.vip_time = null;
    target.vip_describe = null;
    target.vip_li_layout = null;
    target.vip_integral = null;
    target.vip_balance = null;
    target.vip_nickName = null;
    target.vip_birthday = null;
    target.vip_email = null;
    target.vip_remark_layout = null;
    target.vip_remark = null;
    target.vip_rl_ = null;
    target.vip_phone_tv = null;
    target.vip_birthday_tv = null;
    target.vip_gender_layout = null;
    target.vip_mr_iv = null;
    target.vip_ms_iv = null;
    target.vip_btn_update = null;
    target.vip_permissions = null;
    target.vip_levelRule = null;
    target.vip_storedValueRules = null;
    target.vip_pointRules = null;
    target.shops_vip_IntegralMall = null;
    target.vip_voucher = null;
    target.shops_vip_RedEnvelope = null;
    target.vip_nickName_layout = null;
    target.vip_birthday_layout = null;
    target.vip_email_layout = null;
    target.vip_introducer_layout = null;
    target.vip_introducer = null;
    target.vip_LevelName_layout = null;
    target.vip_LevelName_tv = null;
    target.store_back_bg = null;
    target.toolbar = null;
    target.shops_vip_announcement = null;

    // Each listener is removed before its view reference is dropped. Because every listener holds
    // the activity through its captured target, this cuts the link from the views back to the
    // activity.
    vipBtnUpdateView.setOnClickListener(null);
    vipBtnUpdateView = null;
    shopsVipIntegralMallView.setOnClickListener(null);
    shopsVipIntegralMallView = null;
    vipBirthdayLayoutView.setOnClickListener(null);
    vipBirthdayLayoutView = null;
    vipLevelNameLayoutView.setOnClickListener(null);
    vipLevelNameLayoutView = null;
    storeBackBgView.setOnClickListener(null);
    storeBackBgView = null;
    storeBackLayoutView.setOnClickListener(null);
    storeBackLayoutView = null;
    vipMrLayoutView.setOnClickListener(null);
    vipMrLayoutView = null;
    vipMsLayoutView.setOnClickListener(null);
    vipMsLayoutView = null;
    shopsVipCodeIvView.setOnClickListener(null);
    shopsVipCodeIvView = null;
    shopsVipCodeLayoutView.setOnClickListener(null);
    shopsVipCodeLayoutView = null;
    shopsVipVoucherView.setOnClickListener(null);
    shopsVipVoucherView = null;
    shopsVipRedEnvelopeCouponView.setOnClickListener(null);
    shopsVipRedEnvelopeCouponView = null;
    shopsVipIntegralView.setOnClickListener(null);
    shopsVipIntegralView = null;
    shopsVipBalanceView.setOnClickListener(null);
    shopsVipBalanceView = null;
    shopsVipLevelView.setOnClickListener(null);
    shopsVipLevelView = null;
    shopsVipInfoView.setOnClickListener(null);
    shopsVipInfoView = null;
    shopsVipStoresView.setOnClickListener(null);
    shopsVipStoresView = null;
    shopsVipExplainView.setOnClickListener(null);
    shopsVipExplainView = null;
    shopsVipPasswordView.setOnClickListener(null);
    shopsVipPasswordView = null;
  }
}
