/*
 * Looks up ClaimDetailActivity's thirteen annotated views in a layout root and stores each in the
 * matching activity field, and unbind sets them back to null. Each lookup throws, naming the
 * field, when its id is missing or the view has another type, so the layout must contain all
 * thirteen. No listeners are attached, so unbind only has fields to clear.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public class ClaimDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to reject a second call.
   */
  private ClaimDetailActivity target;

  @UiThread
  public ClaimDetailActivity_ViewBinding(ClaimDetailActivity target) {
    // Searches from the window's decor view, so binding must happen after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimDetailActivity_ViewBinding(ClaimDetailActivity target, View source) {
    this.target = target;

    target.claim_tv_name = Utils.findRequiredViewAsType(source, R.id.claim_tv_name, "field 'claim_tv_name'", TextView.class);
    target.claim_tv_subCategories = Utils.findRequiredViewAsType(source, R.id.claim_tv_subCategories, "field 'claim_tv_subCategories'", TextView.class);
    target.claim_tv_contact = Utils.findRequiredViewAsType(source, R.id.claim_tv_contact, "field 'claim_tv_contact'", TextView.class);
    target.claim_tv_contact_phone = Utils.findRequiredViewAsType(source, R.id.claim_tv_contact_phone, "field 'claim_tv_contact_phone'", TextView.class);
    target.claim_tv_contact_email = Utils.findRequiredViewAsType(source, R.id.claim_tv_contact_email, "field 'claim_tv_contact_email'", TextView.class);
    target.claim_tx_address = Utils.findRequiredViewAsType(source, R.id.claim_tx_address, "field 'claim_tx_address'", TextView.class);
    target.claim_tx_addressEN = Utils.findRequiredViewAsType(source, R.id.claim_tx_addressEN, "field 'claim_tx_addressEN'", TextView.class);
    target.claim_tv_OpenHour = Utils.findRequiredViewAsType(source, R.id.claim_tv_OpenHour, "field 'claim_tv_OpenHour'", TextView.class);
    target.claim_ll_Photo = Utils.findRequiredViewAsType(source, R.id.claim_ll_Photo, "field 'claim_ll_Photo'", LinearLayout.class);
    // The three photo rows are bound as RowLayout, so a view of another type with these ids fails
    // the type check.
    target.claim_rv_openPhotoes = Utils.findRequiredViewAsType(source, R.id.claim_rv_openPhotoes, "field 'claim_rv_openPhotoes'", RowLayout.class);
    target.claim_rv_billPhotoes = Utils.findRequiredViewAsType(source, R.id.claim_rv_billPhotoes, "field 'claim_rv_billPhotoes'", RowLayout.class);
    target.claim_rv_facadePhotoes = Utils.findRequiredViewAsType(source, R.id.claim_rv_facadePhotoes, "field 'claim_rv_facadePhotoes'", RowLayout.class);
    // The switch must be a SwitchButton in the layout, or this cast check throws.
    target.claim_switch_btn = Utils.findRequiredViewAsType(source, R.id.claim_switch_btn, "field 'claim_switch_btn'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimDetailActivity target = this.target;
    // A repeated call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views; any later use of them by
    // the activity hits null.
    target.claim_tv_name = null;
    target.claim_tv_subCategories = null;
    target.claim_tv_contact = null;
    target.claim_tv_contact_phone = null;
    target.claim_tv_contact_email = null;
    target.claim_tx_address = null;
    target.claim_tx_addressEN = null;
    target.claim_tv_OpenHour = null;
    target.claim_ll_Photo = null;
    target.claim_rv_openPhotoes = null;
    target.claim_rv_billPhotoes = null;
    target.claim_rv_facadePhotoes = null;
    target.claim_switch_btn = null;
  }
}
