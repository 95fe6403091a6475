/*
 * Wires the views of a settings screen to a SettingFragment, using ButterKnife's Unbinder
 * contract. The constructor looks up each view by id in a root view and stores it in a field on
 * the fragment. Some views also get a click listener that calls a no-argument method on the
 * fragment. Views that carry a listener are also kept in this object's own fields so that unbind
 * can detach the listeners later. The fragment must call unbind exactly once when its views go
 * away, after which the fragment's view fields are null again.
 */
package com.lannoro.yp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

/**
 * Holds the fragment plus every clickable view it wired, so the binding lives as long as the
 * fragment's view hierarchy and no longer.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a second
   * call and reject it.
   */
  private SettingFragment target;

  /**
   * Each view field holds one view that received a click listener; it is kept only so unbind can
   * remove that listener and drop the reference. The numeric names are used as they stand and
   * carry no meaning in this class.
   */
  private View view2131165993;

  private View view2131165998;

  private View view2131165997;

  private View view2131166028;

  private View view2131166031;

  private View view2131166019;

  private View view2131166029;

  private View view2131166021;

  private View view2131165718;

  private View view2131166017;

  private View view2131166020;

  private View view2131166024;

  private View view2131165685;

  private View view2131165694;

  private View view2131166027;

  private View view2131165830;

  private View view2131165968;

  private View view2131165966;

  private View view2131165988;

  private View view2131165989;

  private View view2131166000;

  private View view2131165833;

  private View view2131165841;

  private View view2131165952;

  private View view2131165971;

  private View view2131165970;

  private View view2131166005;

  private View view2131166004;

  private View view2131165834;

  private View view2131166015;

  private View view2131166023;

  private View view2131166008;

  private View view2131166022;

  private View view2131165986;

  private View view2131166007;

  private View view2131165840;

  /**
   * Must run on the main thread because it touches views and sets listeners. Any missing id or
   * wrong view type throws during construction, so a returned binding always has every field below
   * assigned.
   */
  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // Reused for each listener-bearing lookup so the same value can be cast into a fragment field,
    // stored here and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if source has no view with this id or it
    // is not a LinearLayout; the quoted text only names the field in that error message.
    target.set_heand_layout = Utils.findRequiredViewAsType(source, R.id.set_heand_layout, "field 'set_heand_layout'", LinearLayout.class);
    target.seting_user_login = Utils.findRequiredViewAsType(source, R.id.seting_user_login, "field 'seting_user_login'", LinearLayout.class);
    target.seting_user_info = Utils.findRequiredViewAsType(source, R.id.seting_user_info, "field 'seting_user_info'", LinearLayout.class);
    target.setting_sv_ = Utils.findRequiredViewAsType(source, R.id.setting_sv_, "field 'setting_sv_'", ScrollView.class);
    target.setting_tv_nickName = Utils.findRequiredViewAsType(source, R.id.setting_tv_nickName, "field 'setting_tv_nickName'", TextView.class);
    target.setting_tv_emaill = Utils.findRequiredViewAsType(source, R.id.setting_tv_emaill, "field 'setting_tv_emaill'", TextView.class);
    target.setting_tv_tel = Utils.findRequiredViewAsType(source, R.id.setting_tv_tel, "field 'setting_tv_tel'", TextView.class);
    target.layout_base_ll = Utils.findRequiredViewAsType(source, R.id.layout_base_ll, "field 'layout_base_ll'", LinearLayout.class);
    target.back_tx_title = Utils.findRequiredViewAsType(source, R.id.back_tx_title, "field 'back_tx_title'", TextView.class);
    // This view is both a field and a click target, so it is looked up untyped first and then cast
    // with castView. The raw view is still needed for the listener, and the description names both
    // the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.setting_iv_head, "field 'setting_iv_head' and method 'setting_iv_head'");
    target.setting_iv_head = Utils.castView(view, R.id.setting_iv_head, "field 'setting_iv_head'", ImageView.class);
    // Kept so unbind can clear this exact view's listener even after the fragment field has been
    // nulled.
    view2131165993 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being handled. Two quick taps on this view, or on two of these views,
    // therefore run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view p0 is ignored; target is the final
        // constructor parameter, not the field, so the lambda keeps working even after this.target
        // is cleared.
        target.setting_iv_head();
      }
    });
    // These three are fields only: they are looked up and typed but get no listener, so unbind
    // just nulls them.
    target.set_tv_merchants = Utils.findRequiredViewAsType(source, R.id.set_tv_merchants, "field 'set_tv_merchants'", TextView.class);
    target.set_iv_merchants = Utils.findRequiredViewAsType(source, R.id.set_iv_merchants, "field 'set_iv_merchants'", ImageView.class);
    target.head_bg = Utils.findRequiredViewAsType(source, R.id.head_bg, "field 'head_bg'", ImageView.class);
    // The same field-plus-click pattern as the head image, here requiring a FrameLayout; any other
    // view type under this id fails in castView.
    view = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'btn_nav_right' and method 'btn_nav_right'");
    target.btn_nav_right = Utils.castView(view, R.id.btn_nav_right, "field 'btn_nav_right'", FrameLayout.class);
    view2131165998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_right();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_right_set, "field 'btn_nav_right_set' and method 'btn_nav_right_set'");
    target.btn_nav_right_set = Utils.castView(view, R.id.btn_nav_right_set, "field 'btn_nav_right_set'", FrameLayout.class);
    view2131165997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_right_set();
      }
    });
    // This is a field only, with no listener, so it has no view field here and unbind only nulls
    // it.
    target.set_message_count = Utils.findRequiredViewAsType(source, R.id.set_message_count, "field 'set_message_count'", TextView.class);
    // The required type is the custom ForegroundLinearLayout; castView checks the view against
    // that class, so a plain LinearLayout in the layout under this id would throw here.
    view = Utils.findRequiredView(source, R.id.setting_paid, "field 'setting_paid' and method 'setting_paid'");
    target.setting_paid = Utils.castView(view, R.id.setting_paid, "field 'setting_paid'", ForegroundLinearLayout.class);
    view2131166028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_paid();
      }
    });
    // The next four views follow the same pattern as setting_paid: each gets a typed field, a
    // saved view and a debounced click handler.
    view = Utils.findRequiredView(source, R.id.setting_used, "field 'setting_used' and method 'setting_used'");
    target.setting_used = Utils.castView(view, R.id.setting_used, "field 'setting_used'", ForegroundLinearLayout.class);
    view2131166031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_used();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_evaluate, "field 'setting_evaluate' and method 'setting_evaluate'");
    target.setting_evaluate = Utils.castView(view, R.id.setting_evaluate, "field 'setting_evaluate'", ForegroundLinearLayout.class);
    view2131166019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_evaluate();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_active_orders, "field 'setting_active_orders' and method 'setting_active_orders'");
    target.setting_active_orders = Utils.castView(view, R.id.setting_active_orders, "field 'setting_active_orders'", ForegroundLinearLayout.class);
    view2131166029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_active_orders();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_refund, "field 'setting_refund' and method 'setting_refund'");
    target.setting_refund = Utils.castView(view, R.id.setting_refund, "field 'setting_refund'", ForegroundLinearLayout.class);
    view2131166021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_refund();
      }
    });
    // These four counters are fields only, like the header text views, with no click handling.
    target.collection_tv = Utils.findRequiredViewAsType(source, R.id.collection_tv, "field 'collection_tv'", TextView.class);
    target.business_tv = Utils.findRequiredViewAsType(source, R.id.business_tv, "field 'business_tv'", TextView.class);
    target.browse_tv = Utils.findRequiredViewAsType(source, R.id.browse_tv, "field 'browse_tv'", TextView.class);
    target.promotion_tv = Utils.findRequiredViewAsType(source, R.id.promotion_tv, "field 'promotion_tv'", TextView.class);
    // From here on each view is bound to a method only: there is no fragment field, so this
    // object's view field is the only reference to the view kept by the binding. The description
    // says "method" only, so a lookup failure reports the handler name.
    view = Utils.findRequiredView(source, R.id.setting_heand, "method 'setting_heand'");
    view2131165718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_heand();
      }
    });
    // The handler name may differ from the id in case and underscores, as with setting_UserName
    // and settingUserName; the id and the invoked method are paired only by this code, not by
    // name.
    view = Utils.findRequiredView(source, R.id.setting_UserName, "method 'settingUserName'");
    view2131166017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_mails, "method 'settingmails'");
    view2131166020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingmails();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tel, "method 'settingtel'");
    view2131166024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingtel();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_account_password, "method 'settingaccountpassword'");
    view2131165685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingaccountpassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bookmark, "method 'settingBookmark'");
    view2131165694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingBookmark();
      }
    });
    // The remaining method-only bindings repeat the same three steps: required lookup, store in a
    // view field, attach a debounced handler calling one fragment method.
    view = Utils.findRequiredView(source, R.id.setting_order, "method 'setting_order'");
    view2131166027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_order();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_history, "method 'settingHistory'");
    view2131165830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_business, "method 'setting_business'");
    view2131165968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_business();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_browse, "method 'setting_browse'");
    view2131165966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_browse();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_promotion, "method 'settingPromotion'");
    view2131165988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingPromotion();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_vip, "method 'settingVip'");
    view2131165989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_management, "method 'setting_management'");
    view2131166000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_management();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "method 'settingFeedback'");
    view2131165833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about, "method 'settingAbout'");
    view2131165841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAbout();
      }
    });
    // The id is lowercase while the method keeps a capital C; the call below must match the
    // fragment's method exactly.
    view = Utils.findRequiredView(source, R.id.setting_cooperation, "method 'setting_Cooperation'");
    view2131165952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_Cooperation();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_invitation, "method 'setting_invitation'");
    view2131165971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_invitation();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_integral, "method 'setting_integral'");
    view2131165970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_integral();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_shops_vip, "method 'setting_shops_vip'");
    view2131166005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_shops_vip();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ad, "method 'settingAd'");
    view2131166004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAd();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_terms, "method 'settingTerms'");
    view2131165834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_statement, "method 'settingStatement'");
    view2131166015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingStatement();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_privacy, "method 'settingPrivacy'");
    view2131166023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingPrivacy();
      }
    });
    // The login and register entries are ordinary method bindings; whether they are shown is not
    // decided in this class.
    view = Utils.findRequiredView(source, R.id.setting_tv_login, "method 'setting_tv_login'");
    view2131166008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_tv_login();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_Register, "method 'setting_tv_Register'");
    view2131166022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_tv_Register();
      }
    });
    // This id starts with seting, not setting, and the handler matches it exactly.
    view = Utils.findRequiredView(source, R.id.seting_Sign, "method 'seting_Sign'");
    view2131165986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seting_Sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_language, "method 'settingLanguage'");
    view2131166007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingLanguage();
      }
    });
    // This is the last binding; any view added to the layout and the fragment later needs a
    // matching field, a lookup here and a clear step in unbind.
    view = Utils.findRequiredView(source, R.id.setting_upgrade, "method 'settingUpgrade'");
    view2131165840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingUpgrade();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing the field, so the fragment's fields can still be nulled
    // below.
    SettingFragment target = this.target;
    // A second unbind finds target null and throws, which also catches a fragment that unbinds
    // twice in its lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so this binding stops referring to the fragment even
    // though later lines still use the local copy.
    this.target = null;

    // Each of the 25 fragment fields assigned in the constructor is nulled here in the same order,
    // so the fragment no longer holds views from a hierarchy that has been torn down. Touching
    // them after unbind gives a NullPointerException.
    target.set_heand_layout = null;
    target.seting_user_login = null;
    target.seting_user_info = null;
    target.setting_sv_ = null;
    target.setting_tv_nickName = null;
    target.setting_tv_emaill = null;
    target.setting_tv_tel = null;
    target.layout_base_ll = null;
    target.back_tx_title = null;
    target.setting_iv_head = null;
    target.set_tv_merchants = null;
    target.set_iv_merchants = null;
    target.head_bg = null;
    target.btn_nav_right = null;
    target.btn_nav_right_set = null;
    target.set_message_count = null;
    target.setting_paid = null;
    target.setting_used = null;
    target.setting_evaluate = null;
    target.setting_active_orders = null;
    target.setting_refund = null;
    target.collection_tv = null;
    target.business_tv = null;
    target.browse_tv = null;
    target.promotion_tv = null;

    // Every listener-bearing view was assigned in the constructor, or construction failed and no
    // binding exists, so these calls cannot hit null on the first unbind. Removing each listener
    // first stops a late click from calling into the fragment, and nulling the field then drops
    // the view.
    view2131165993.setOnClickListener(null);
    view2131165993 = null;
    view2131165998.setOnClickListener(null);
    view2131165998 = null;
    view2131165997.setOnClickListener(null);
    view2131165997 = null;
    view2131166028.setOnClickListener(null);
    view2131166028 = null;
    view2131166031.setOnClickListener(null);
    view2131166031 = null;
    view2131166019.setOnClickListener(null);
    view2131166019 = null;
    view2131166029.setOnClickListener(null);
    view2131166029 = null;
    view2131166021.setOnClickListener(null);
    view2131166021 = null;
    view2131165718.setOnClickListener(null);
    view2131165718 = null;
    view2131166017.setOnClickListener(null);
    view2131166017 = null;
    view2131166020.setOnClickListener(null);
    view2131166020 = null;
    view2131166024.setOnClickListener(null);
    view2131166024 = null;
    view2131165685.setOnClickListener(null);
    view2131165685 = null;
    view2131165694.setOnClickListener(null);
    view2131165694 = null;
    view2131166027.setOnClickListener(null);
    view2131166027 = null;
    view2131165830.setOnClickListener(null);
    view2131165830 = null;
    view2131165968.setOnClickListener(null);
    view2131165968 = null;
    view2131165966.setOnClickListener(null);
    view2131165966 = null;
    view2131165988.setOnClickListener(null);
    view2131165988 = null;
    view2131165989.setOnClickListener(null);
    view2131165989 = null;
    view2131166000.setOnClickListener(null);
    view2131166000 = null;
    view2131165833.setOnClickListener(null);
    view2131165833 = null;
    view2131165841.setOnClickListener(null);
    view2131165841 = null;
    view2131165952.setOnClickListener(null);
    view2131165952 = null;
    view2131165971.setOnClickListener(null);
    view2131165971 = null;
    view2131165970.setOnClickListener(null);
    view2131165970 = null;
    view2131166005.setOnClickListener(null);
    view2131166005 = null;
    view2131166004.setOnClickListener(null);
    view2131166004 = null;
    view2131165834.setOnClickListener(null);
    view2131165834 = null;
    view2131166015.setOnClickListener(null);
    view2131166015 = null;
    view2131166023.setOnClickListener(null);
    view2131166023 = null;
    view2131166008.setOnClickListener(null);
    view2131166008 = null;
    view2131166022.setOnClickListener(null);
    view2131166022 = null;
    view2131165986.setOnClickListener(null);
    view2131165986 = null;
    view2131166007.setOnClickListener(null);
    view2131166007 = null;
    // This is the last listener removed; a view added to the constructor without a matching pair
    // of lines here would keep its listener and stay referenced.
    view2131165840.setOnClickListener(null);
    view2131165840 = null;
  }
}
