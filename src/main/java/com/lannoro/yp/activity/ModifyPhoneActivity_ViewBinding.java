/*
 * Connects twelve ModifyPhoneActivity view fields and three click handlers to views found by id,
 * and releases them in unbind. The area-type row, code button and next button are each assigned to
 * a field and given a debounced listener that calls a method on the activity. Those three views
 * are remembered privately so unbind can remove their listeners. unbind clears target first, so a
 * second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private ModifyPhoneActivity target;

  private View phoneRlAreatypeView;
  private View phoneBtnCodeView;
  private View phoneBtnNextView;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // With no source given, views are searched in the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException naming the field, so the layout
    // must provide every id bound here.
    target.phone_ll_InptCode = Utils.findRequiredViewAsType(source, R.id.phone_ll_InptCode, "field 'phone_ll_InptCode'", LinearLayout.class);
    target.phone_edtx_AreaCode = Utils.findRequiredViewAsType(source, R.id.phone_edtx_AreaCode, "field 'phone_edtx_AreaCode'", ClearEditText.class);
    // The area-type row is both a field and a click target, so it is found untyped, cast for the
    // field, then given the listener.
    view = Utils.findRequiredView(source, R.id.phone_rl_areatype, "field 'phone_rl_areatype' and method 'phone_rl_areatype'");
    target.phone_rl_areatype = Utils.castView(view, R.id.phone_rl_areatype, "field 'phone_rl_areatype'", RelativeLayout.class);
    phoneRlAreatypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone_rl_areatype();
      }
    });
    target.phone_tv_area = Utils.findRequiredViewAsType(source, R.id.phone_tv_area, "field 'phone_tv_area'", TextView.class);
    target.phone_tv_mCode = Utils.findRequiredViewAsType(source, R.id.phone_tv_mCode, "field 'phone_tv_mCode'", TextView.class);
    target.phone_edtx_tel = Utils.findRequiredViewAsType(source, R.id.phone_edtx_tel, "field 'phone_edtx_tel'", ClearEditText.class);
    target.phone_edtx_email = Utils.findRequiredViewAsType(source, R.id.phone_edtx_email, "field 'phone_edtx_email'", ClearEditText.class);
    target.phone_ll_tel = Utils.findRequiredViewAsType(source, R.id.phone_ll_tel, "field 'phone_ll_tel'", LinearLayout.class);
    target.phone_edtx_code = Utils.findRequiredViewAsType(source, R.id.phone_edtx_code, "field 'phone_edtx_code'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.phone_btn_code, "field 'phone_btn_code' and method 'phone_btn_code'");
    target.phone_btn_code = Utils.castView(view, R.id.phone_btn_code, "field 'phone_btn_code'", Button.class);
    phoneBtnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone_btn_code();
      }
    });
    // The next button's handler is phone_rv_next, not a method named after the field, so both
    // names must stay as written on the activity.
    view = Utils.findRequiredView(source, R.id.phone_btn_Next, "field 'phone_btn_Next' and method 'phone_rv_next'");
    target.phone_btn_Next = Utils.castView(view, R.id.phone_btn_Next, "field 'phone_btn_Next'", Button.class);
    phoneBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone_rv_next();
      }
    });
    // phone_v_ is bound as a plain View with no cast, so any view type with that id is accepted.
    target.phone_v_ = Utils.findRequiredView(source, R.id.phone_v_, "field 'phone_v_'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // Prevents a second unbind from reaching the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled so the activity keeps no references to views
    // after unbinding.
    target.phone_ll_InptCode = null;
    target.phone_edtx_AreaCode = null;
    target.phone_rl_areatype = null;
    target.phone_tv_area = null;
    target.phone_tv_mCode = null;
    target.phone_edtx_tel = null;
    target.phone_edtx_email = null;
    target.phone_ll_tel = null;
    target.phone_edtx_code = null;
    target.phone_btn_code = null;
    target.phone_btn_Next = null;
    target.phone_v_ = null;

    // Listeners capture the activity, so they are removed before the stored views are dropped.
    phoneRlAreatypeView.setOnClickListener(null);
    phoneRlAreatypeView = null;
    phoneBtnCodeView.setOnClickListener(null);
    phoneBtnCodeView = null;
    phoneBtnNextView.setOnClickListener(null);
    phoneBtnNextView = null;
  }
}
