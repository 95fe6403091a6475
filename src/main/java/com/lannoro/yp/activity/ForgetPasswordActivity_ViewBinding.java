/*
 * Binds the password-recovery screen's views into a ForgetPasswordActivity's fields and sends
 * clicks on six views to the activity's handler methods. Three of those views are also stored in
 * target fields: forget_btn_code, forget_lv_tel and forget_btn_Next. The other three are
 * click-only. Each clicked view is kept in a private field here so unbind can remove its listener
 * before dropping the reference. The one-argument constructor searches the window decor view, so
 * the layout must be in place first, and unbind may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. Used to reject a second unbind.
   */
  private ForgetPasswordActivity target;

  /**
   * Each view… field keeps one clicked view for unbind. For forget_rl_tel, forget_rl_email and
   * forget_btn_save, the target has no field, so these are the only references.
   */
  private View view2131296395;

  private View view2131296533;

  private View view2131296397;

  private View view2131296536;

  private View view2131296535;

  private View view2131296396;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    // A missing id or wrong type throws IllegalStateException at that lookup. Fields bound earlier
    // remain assigned.
    this.target = target;

    View view;
    target.forget_edtx_tel = Utils.findRequiredViewAsType(source, R.id.forget_edtx_tel, "field 'forget_edtx_tel'", ClearEditText.class);
    target.forget_edtx_code = Utils.findRequiredViewAsType(source, R.id.forget_edtx_code, "field 'forget_edtx_code'", ClearEditText.class);
    // The register_ fields are filled from ids of the same names in this layout. The
    // trailing-underscore variant is a separate id and field.
    target.register_edtx_Newpass = Utils.findRequiredViewAsType(source, R.id.register_edtx_Newpass, "field 'register_edtx_Newpass'", ClearEditText.class);
    target.register_edtx_Newpass_ = Utils.findRequiredViewAsType(source, R.id.register_edtx_Newpass_, "field 'register_edtx_Newpass_'", ClearEditText.class);
    target.forget_ll_top = Utils.findRequiredViewAsType(source, R.id.forget_ll_top, "field 'forget_ll_top'", LinearLayout.class);
    // Fetched as a plain View so the same object can be cast for the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.forget_btn_code, "field 'forget_btn_code' and method 'forget_btn_code'");
    target.forget_btn_code = Utils.castView(view, R.id.forget_btn_code, "field 'forget_btn_code'", Button.class);
    view2131296395 = view;
    // DebouncingOnClickListener ignores a click arriving while the previous one is still
    // dispatching, so a fast double tap calls forget_btn_code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter that the anonymous class captures, not
        // through this.target.
        target.forget_btn_code();
      }
    });
    target.forget_ll_next = Utils.findRequiredViewAsType(source, R.id.forget_ll_next, "field 'forget_ll_next'", LinearLayout.class);
    target.forget_ll_end = Utils.findRequiredViewAsType(source, R.id.forget_ll_end, "field 'forget_ll_end'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.forget_lv_tel, "field 'forget_lv_tel' and method 'forget_lv_tel'");
    target.forget_lv_tel = Utils.castView(view, R.id.forget_lv_tel, "field 'forget_lv_tel'", LinearLayout.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget_lv_tel();
      }
    });
    target.forget_edtx_email = Utils.findRequiredViewAsType(source, R.id.forget_edtx_email, "field 'forget_edtx_email'", ClearEditText.class);
    // forget_v_tel and forget_v_email are bound as plain Views without a cast, so any view type is
    // accepted.
    target.forget_v_tel = Utils.findRequiredView(source, R.id.forget_v_tel, "field 'forget_v_tel'");
    target.forget_v_email = Utils.findRequiredView(source, R.id.forget_v_email, "field 'forget_v_email'");
    target.forget_tv_area = Utils.findRequiredViewAsType(source, R.id.forget_tv_area, "field 'forget_tv_area'", TextView.class);
    target.forget_ll_InptCode = Utils.findRequiredViewAsType(source, R.id.forget_ll_InptCode, "field 'forget_ll_InptCode'", LinearLayout.class);
    target.forget_edtx_AreaCode = Utils.findRequiredViewAsType(source, R.id.forget_edtx_AreaCode, "field 'forget_edtx_AreaCode'", ClearEditText.class);
    target.forget_tv_a = Utils.findRequiredViewAsType(source, R.id.forget_tv_a, "field 'forget_tv_a'", TextView.class);
    target.forget_tv_mCode = Utils.findRequiredViewAsType(source, R.id.forget_tv_mCode, "field 'forget_tv_mCode'", TextView.class);
    target.forget_tv_tel = Utils.findRequiredViewAsType(source, R.id.forget_tv_tel, "field 'forget_tv_tel'", TextView.class);
    target.forget_tv_email = Utils.findRequiredViewAsType(source, R.id.forget_tv_email, "field 'forget_tv_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_btn_Next, "field 'forget_btn_Next' and method 'forget_btn_Next'");
    target.forget_btn_Next = Utils.castView(view, R.id.forget_btn_Next, "field 'forget_btn_Next'", Button.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget_btn_Next();
      }
    });
    // Click-only binding: the description names only the method, and nothing on the target
    // receives this view.
    view = Utils.findRequiredView(source, R.id.forget_rl_tel, "method 'forget_rl_tel'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget_rl_tel();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_rl_email, "method 'forget_rl_email'");
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget_rl_email();
      }
    });
    // forget_btn_save has no target field. Its only reference is the view field kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.forget_btn_save, "method 'forget_btn_save'");
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget_btn_save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // The first unbind leaves target null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field. The activity then gets a NullPointerException if it touches them.
    target.forget_edtx_tel = null;
    target.forget_edtx_code = null;
    target.register_edtx_Newpass = null;
    target.register_edtx_Newpass_ = null;
    target.forget_ll_top = null;
    target.forget_btn_code = null;
    target.forget_ll_next = null;
    target.forget_ll_end = null;
    target.forget_lv_tel = null;
    target.forget_edtx_email = null;
    target.forget_v_tel = null;
    target.forget_v_email = null;
    target.forget_tv_area = null;
    target.forget_ll_InptCode = null;
    target.forget_edtx_AreaCode = null;
    target.forget_tv_a = null;
    target.forget_tv_mCode = null;
    target.forget_tv_tel = null;
    target.forget_tv_email = null;
    target.forget_btn_Next = null;

    // Removing each listener drops the captured activity from the view. Each field is nulled
    // afterwards so this object holds no views either.
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
