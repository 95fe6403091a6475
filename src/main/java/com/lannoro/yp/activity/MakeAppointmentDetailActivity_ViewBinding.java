/*
 * Connects MakeAppointmentDetailActivity's view fields and click methods to the views of its
 * layout, and undoes this on unbind. The one-argument constructor searches the activity's decor
 * view. The two-argument one looks up each id in source, checks its type and stores it in the
 * target field. For make_btn and make_code_btn it also installs a listener that calls the matching
 * activity method. unbind clears every field and both listeners, and a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class MakeAppointmentDetailActivity_ViewBinding implements Unbinder {
  private MakeAppointmentDetailActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target
   * fields are nulled.
   */
  private View view2131364331;

  private View view2131364332;

  @UiThread
  public MakeAppointmentDetailActivity_ViewBinding(MakeAppointmentDetailActivity target) {
    // The window's decor view is used as the root so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAppointmentDetailActivity_ViewBinding(final MakeAppointmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type. The quoted text names
    // the field in that error.
    target.make_logo_iv = Utils.findRequiredViewAsType(source, R.id.make_logo_iv, "field 'make_logo_iv'", ImageView.class);
    target.make_StaffName = Utils.findRequiredViewAsType(source, R.id.make_StaffName, "field 'make_StaffName'", TextView.class);
    target.make_shopsName_tv = Utils.findRequiredViewAsType(source, R.id.make_shopsName_tv, "field 'make_shopsName_tv'", TextView.class);
    target.make_service_tv = Utils.findRequiredViewAsType(source, R.id.make_service_tv, "field 'make_service_tv'", TextView.class);
    target.make_CustomerName_tv = Utils.findRequiredViewAsType(source, R.id.make_CustomerName_tv, "field 'make_CustomerName_tv'", TextView.class);
    target.make_phone_tv = Utils.findRequiredViewAsType(source, R.id.make_phone_tv, "field 'make_phone_tv'", TextView.class);
    target.make_remark_tv = Utils.findRequiredViewAsType(source, R.id.make_remark_tv, "field 'make_remark_tv'", TextView.class);
    target.make_reason_tv = Utils.findRequiredViewAsType(source, R.id.make_reason_tv, "field 'make_reason_tv'", TextView.class);
    target.make_date_tv = Utils.findRequiredViewAsType(source, R.id.make_date_tv, "field 'make_date_tv'", TextView.class);
    target.make_status_tv = Utils.findRequiredViewAsType(source, R.id.make_status_tv, "field 'make_status_tv'", TextView.class);
    target.make_code_iv = Utils.findRequiredViewAsType(source, R.id.make_code_iv, "field 'make_code_iv'", ImageView.class);
    target.make_code_tv = Utils.findRequiredViewAsType(source, R.id.make_code_tv, "field 'make_code_tv'", TextView.class);
    // The button is looked up once, then both cast into its field and given its click listener.
    view = Utils.findRequiredView(source, R.id.make_btn, "field 'make_btn' and method 'make_btn'");
    target.make_btn = Utils.castView(view, R.id.make_btn, "field 'make_btn'", Button.class);
    view2131364331 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls make_btn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.make_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.make_code_btn, "field 'make_code_btn' and method 'make_code_btn'");
    target.make_code_btn = Utils.castView(view, R.id.make_code_btn, "field 'make_code_btn'", Button.class);
    view2131364332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.make_code_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAppointmentDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.make_logo_iv = null;
    target.make_StaffName = null;
    target.make_shopsName_tv = null;
    target.make_service_tv = null;
    target.make_CustomerName_tv = null;
    target.make_phone_tv = null;
    target.make_remark_tv = null;
    target.make_reason_tv = null;
    target.make_date_tv = null;
    target.make_status_tv = null;
    target.make_code_iv = null;
    target.make_code_tv = null;
    target.make_btn = null;
    target.make_code_btn = null;

    // The listeners are removed so the views stop holding callbacks that point at the activity.
    view2131364331.setOnClickListener(null);
    view2131364331 = null;
    view2131364332.setOnClickListener(null);
    view2131364332 = null;
  }
}
