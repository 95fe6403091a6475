/*
 * Binds twenty-five views of CouponsAddActivity to its fields and connects five clickable views to
 * its handler methods through ButterKnife helpers. Seven of the bound fields are text inputs,
 * typed either as the project's ClearEditText or as plain EditText. The constructor looks every
 * view up by id against one root view. It stores each clickable view both in the activity and in a
 * private field here, so unbind can detach its listener after clearing the activity's fields. A
 * binding is released by a single unbind call; a repeat call fails.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.CouponsView;

public class CouponsAddActivity_ViewBinding implements Unbinder {
  private CouponsAddActivity target;

  /**
   * These five fields hold the views that received listeners. unbind needs them because the
   * activity keeps no field for two of those views, the toolbar and the colour row.
   */
  private View viewCouponsFaceDescription;

  private View viewCouponsSave;

  private View viewCouponsLlContent;

  private View viewToolbar;

  private View viewCouponsColor;

  @UiThread
  public CouponsAddActivity_ViewBinding(CouponsAddActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise none of the required ids below can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsAddActivity_ViewBinding(final CouponsAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view's class differs from the one
    // given. The quoted description names the field in that message.
    target.coupons_tv_faceDescription = Utils.findRequiredViewAsType(source, R.id.coupons_tv_faceDescription, "field 'coupons_tv_faceDescription'", TextView.class);
    target.coupons_tv_color = Utils.findRequiredViewAsType(source, R.id.coupons_tv_color, "field 'coupons_tv_color'", TextView.class);
    // The five inputs starting here must be declared as ClearEditText in the layout. A plain
    // EditText at these ids fails the type check.
    target.coupons_edtx_faceValue = Utils.findRequiredViewAsType(source, R.id.coupons_edtx_faceValue, "field 'coupons_edtx_faceValue'", ClearEditText.class);
    target.coupons_edtx_useThreshold = Utils.findRequiredViewAsType(source, R.id.coupons_edtx_useThreshold, "field 'coupons_edtx_useThreshold'", ClearEditText.class);
    target.coupons_edtx_distributeTotal = Utils.findRequiredViewAsType(source, R.id.coupons_edtx_distributeTotal, "field 'coupons_edtx_distributeTotal'", ClearEditText.class);
    target.coupons_edtx_couponValidDay = Utils.findRequiredViewAsType(source, R.id.coupons_edtx_couponValidDay, "field 'coupons_edtx_couponValidDay'", ClearEditText.class);
    target.coupons_edtx_limitQuantity = Utils.findRequiredViewAsType(source, R.id.coupons_edtx_limitQuantity, "field 'coupons_edtx_limitQuantity'", ClearEditText.class);
    target.introducing_tv_fullTitle = Utils.findRequiredViewAsType(source, R.id.introducing_tv_fullTitle, "field 'introducing_tv_fullTitle'", TextView.class);
    target.introducing_tv_faceDesc = Utils.findRequiredViewAsType(source, R.id.introducing_tv_faceDesc, "field 'introducing_tv_faceDesc'", TextView.class);
    target.introducing_tv_minimum = Utils.findRequiredViewAsType(source, R.id.introducing_tv_minimum, "field 'introducing_tv_minimum'", TextView.class);
    target.introducing_tv_type = Utils.findRequiredViewAsType(source, R.id.introducing_tv_type, "field 'introducing_tv_type'", TextView.class);
    target.introducing_tv_Date = Utils.findRequiredViewAsType(source, R.id.introducing_tv_Date, "field 'introducing_tv_Date'", TextView.class);
    target.introducing_ll_get = Utils.findRequiredViewAsType(source, R.id.introducing_ll_get, "field 'introducing_ll_get'", RelativeLayout.class);
    target.introducing_iv_ = Utils.findRequiredViewAsType(source, R.id.introducing_iv_, "field 'introducing_iv_'", ImageView.class);
    target.introducing_ll_bg = Utils.findRequiredViewAsType(source, R.id.introducing_ll_bg, "field 'introducing_ll_bg'", LinearLayout.class);
    target.introducing_cv_bg = Utils.findRequiredViewAsType(source, R.id.introducing_cv_bg, "field 'introducing_cv_bg'", CouponsView.class);
    // This view serves as both a field and a click target. It is looked up once, cast to
    // RelativeLayout, and then given the listener, so both uses share one instance.
    view = Utils.findRequiredView(source, R.id.coupons_faceDescription, "field 'coupons_faceDescription' and method 'coupons_faceDescription'");
    target.coupons_faceDescription = Utils.castView(view, R.id.coupons_faceDescription, "field 'coupons_faceDescription'", RelativeLayout.class);
    viewCouponsFaceDescription = view;
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one. A double tap therefore runs coupons_faceDescription() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.coupons_faceDescription();
      }
    });
    target.coupons_faceValue = Utils.findRequiredViewAsType(source, R.id.coupons_faceValue, "field 'coupons_faceValue'", RelativeLayout.class);
    target.coupons_tv_faceValue = Utils.findRequiredViewAsType(source, R.id.coupons_tv_faceValue, "field 'coupons_tv_faceValue'", TextView.class);
    target.coupons_faceDescriptionCn = Utils.findRequiredViewAsType(source, R.id.coupons_faceDescriptionCn, "field 'coupons_faceDescriptionCn'", LinearLayout.class);
    // The two description inputs are plain EditText, unlike the five numeric ClearEditText inputs
    // above. Changing their layout class requires changing the class passed here as well.
    target.coupons_edtx_faceDescriptionCn = Utils.findRequiredViewAsType(source, R.id.coupons_edtx_faceDescriptionCn, "field 'coupons_edtx_faceDescriptionCn'", EditText.class);
    target.coupons_edtx_faceDescriptionEn = Utils.findRequiredViewAsType(source, R.id.coupons_edtx_faceDescriptionEn, "field 'coupons_edtx_faceDescriptionEn'", EditText.class);
    // Resource ids are case-sensitive, so R.id.Coupons_save must match the capitalised id declared
    // in the layout.
    view = Utils.findRequiredView(source, R.id.Coupons_save, "field 'Coupons_save' and method 'Coupons_save'");
    target.Coupons_save = Utils.castView(view, R.id.Coupons_save, "field 'Coupons_save'", Button.class);
    viewCouponsSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Coupons_save();
      }
    });
    target.coupons_sv_ = Utils.findRequiredViewAsType(source, R.id.coupons_sv_, "field 'coupons_sv_'", ScrollView.class);
    // The container is stored as a field and also made clickable. Taps that reach the container
    // itself call coupons_ll_content().
    view = Utils.findRequiredView(source, R.id.coupons_ll_content, "field 'coupons_ll_content' and method 'coupons_ll_content'");
    target.coupons_ll_content = Utils.castView(view, R.id.coupons_ll_content, "field 'coupons_ll_content'", LinearLayout.class);
    viewCouponsLlContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.coupons_ll_content();
      }
    });
    // The toolbar and the colour row below are bound for clicks only. The private fields here are
    // the only references kept to them.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'toolbar'");
    viewToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbar();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupons_color, "method 'coupons_color'");
    viewCouponsColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.coupons_color();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsAddActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-five activity fields are cleared so the activity no longer refers to views of a
    // layout that is being torn down.
    target.coupons_tv_faceDescription = null;
    target.coupons_tv_color = null;
    target.coupons_edtx_faceValue = null;
    target.coupons_edtx_useThreshold = null;
    target.coupons_edtx_distributeTotal = null;
    target.coupons_edtx_couponValidDay = null;
    target.coupons_edtx_limitQuantity = null;
    target.introducing_tv_fullTitle = null;
    target.introducing_tv_faceDesc = null;
    target.introducing_tv_minimum = null;
    target.introducing_tv_type = null;
    target.introducing_tv_Date = null;
    target.introducing_ll_get = null;
    target.introducing_iv_ = null;
    target.introducing_ll_bg = null;
    target.introducing_cv_bg = null;
    target.coupons_faceDescription = null;
    target.coupons_faceValue = null;
    target.coupons_tv_faceValue = null;
    target.coupons_faceDescriptionCn = null;
    target.coupons_edtx_faceDescriptionCn = null;
    target.coupons_edtx_faceDescriptionEn = null;
    target.Coupons_save = null;
    target.coupons_sv_ = null;
    target.coupons_ll_content = null;

    // Each listener is an anonymous class that captures target. Clearing it keeps the view from
    // holding the activity after unbinding.
    viewCouponsFaceDescription.setOnClickListener(null);
    viewCouponsFaceDescription = null;
    viewCouponsSave.setOnClickListener(null);
    viewCouponsSave = null;
    viewCouponsLlContent.setOnClickListener(null);
    viewCouponsLlContent = null;
    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
    viewCouponsColor.setOnClickListener(null);
    viewCouponsColor = null;
  }
}
