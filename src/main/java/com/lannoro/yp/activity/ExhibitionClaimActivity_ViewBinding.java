/*
 * Connects ExhibitionClaimActivity's annotated fields and its submit button to views in its
 * layout. The one-argument constructor searches the window's decor view. The two-argument
 * constructor finds each view by id, casts it to the field's type and attaches a click listener
 * that calls Claim_Submit. unbind clears those fields and the listener and may be called only
 * once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class ExhibitionClaimActivity_ViewBinding implements Unbinder {
  private ExhibitionClaimActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View claimSubmitView;

  @UiThread
  public ExhibitionClaimActivity_ViewBinding(ExhibitionClaimActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionClaimActivity_ViewBinding(final ExhibitionClaimActivity target, View source) {
    this.target = target;

    // The lookup fails with a message naming the field if the id is missing or the view has a
    // different type.
    target.claim_tv_name = Utils.findRequiredViewAsType(source, R.id.claim_tv_name, "field 'claim_tv_name'", TextView.class);
    target.claim_tv_subCategories = Utils.findRequiredViewAsType(source, R.id.claim_tv_subCategories, "field 'claim_tv_subCategories'", TextView.class);
    target.claim_etv_contact = Utils.findRequiredViewAsType(source, R.id.claim_etv_contact, "field 'claim_etv_contact'", EditText.class);
    target.claim_etv_contact_phone = Utils.findRequiredViewAsType(source, R.id.claim_etv_contact_phone, "field 'claim_etv_contact_phone'", EditText.class);
    target.claim_successful_layout = Utils.findRequiredViewAsType(source, R.id.claim_successful_layout, "field 'claim_successful_layout'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.Claim_Submit, "method 'Claim_Submit'");
    claimSubmitView = view;
    // DebouncingOnClickListener drops repeat taps that arrive close together, which helps avoid
    // double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Claim_Submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionClaimActivity target = this.target;
    // The target is set to null on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.claim_tv_name = null;
    target.claim_tv_subCategories = null;
    target.claim_etv_contact = null;
    target.claim_etv_contact_phone = null;
    target.claim_successful_layout = null;

    claimSubmitView.setOnClickListener(null);
    claimSubmitView = null;
  }
}
