/*
 * Connects NewBusinessesActivity's form fields and two click handlers to views found under a root
 * view, and reverses that on unbind. The constructor resolves every required view by id and casts
 * the form inputs to EditText or TextView. It then attaches debounced listeners to the channel row
 * and the save button, which call business_rl_channel and business_btn_save. References to those
 * two clickable views are kept here because the activity has no fields for them, which lets unbind
 * remove their listeners. unbind nulls the activity fields and may be called once; a second call
 * throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class NewBusinessesActivity_ViewBinding implements Unbinder {
  private NewBusinessesActivity target;

  /**
   * Channel row; kept only so unbind can clear its listener.
   */
  private View view2131361829;

  /**
   * Save button; kept for the same reason.
   */
  private View view2131362343;

  @UiThread
  public NewBusinessesActivity_ViewBinding(NewBusinessesActivity target) {
    // Searches from the decor view, so the content view must be set first; a missing id makes the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBusinessesActivity_ViewBinding(final NewBusinessesActivity target, View source) {
    this.target = target;

    View view;
    target.business_edtx_contactPerson = Utils.findRequiredViewAsType(source, R.id.business_edtx_contactPerson, "field 'business_edtx_contactPerson'", EditText.class);
    target.business_edtx_contactPhone = Utils.findRequiredViewAsType(source, R.id.business_edtx_contactPhone, "field 'business_edtx_contactPhone'", EditText.class);
    target.business_edtx_email = Utils.findRequiredViewAsType(source, R.id.business_edtx_email, "field 'business_edtx_email'", EditText.class);
    target.business_edtx_businessNameCn = Utils.findRequiredViewAsType(source, R.id.business_edtx_businessNameCn, "field 'business_edtx_businessNameCn'", EditText.class);
    target.business_edtx_businessNameEn = Utils.findRequiredViewAsType(source, R.id.business_edtx_businessNameEn, "field 'business_edtx_businessNameEn'", EditText.class);
    target.business_edtx_phone = Utils.findRequiredViewAsType(source, R.id.business_edtx_phone, "field 'business_edtx_phone'", EditText.class);
    target.business_edtx_address = Utils.findRequiredViewAsType(source, R.id.business_edtx_address, "field 'business_edtx_address'", EditText.class);
    target.business_edtx_website = Utils.findRequiredViewAsType(source, R.id.business_edtx_website, "field 'business_edtx_website'", EditText.class);
    target.business_tv_channel = Utils.findRequiredViewAsType(source, R.id.business_tv_channel, "field 'business_tv_channel'", TextView.class);
    target.business_edtx_channel = Utils.findRequiredViewAsType(source, R.id.business_edtx_channel, "field 'business_edtx_channel'", EditText.class);
    // Bound without a type, matching the activity's plain View field.
    target.business_v_channel = Utils.findRequiredView(source, R.id.business_v_channel, "field 'business_v_channel'");
    // Looked up as a plain View with no field assignment, since it is only a click target.
    view = Utils.findRequiredView(source, R.id.business_rl_channel, "method 'business_rl_channel'");
    view2131361829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_rl_channel();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_btn_save, "method 'business_btn_save'");
    view2131362343 = view;
    // The debounced listener keeps rapid repeated taps from running several validations and
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_btn_save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBusinessesActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.business_edtx_contactPerson = null;
    target.business_edtx_contactPhone = null;
    target.business_edtx_email = null;
    target.business_edtx_businessNameCn = null;
    target.business_edtx_businessNameEn = null;
    target.business_edtx_phone = null;
    target.business_edtx_address = null;
    target.business_edtx_website = null;
    target.business_tv_channel = null;
    target.business_edtx_channel = null;
    target.business_v_channel = null;

    // Detaching the listeners breaks the reference from each view back to the activity through its
    // anonymous listener.
    view2131361829.setOnClickListener(null);
    view2131361829 = null;
    view2131362343.setOnClickListener(null);
    view2131362343 = null;
  }
}
