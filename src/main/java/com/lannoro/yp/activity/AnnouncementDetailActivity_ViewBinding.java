/*
 * Connects AnnouncementDetailActivity's annotated fields to the views found under a source view
 * and routes clicks on the status button to announ_btn_status. The constructor fills the fields,
 * and unbind clears them and the click listener again. unbind may be called only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;

public class AnnouncementDetailActivity_ViewBinding implements Unbinder {
  private AnnouncementDetailActivity target;

  private View view2131362043;

  @UiThread
  public AnnouncementDetailActivity_ViewBinding(AnnouncementDetailActivity target) {
    // Uses the window's decor view as the source, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementDetailActivity_ViewBinding(final AnnouncementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field.
    target.announ_tv_contentCn = Utils.findRequiredViewAsType(source, R.id.announ_tv_contentCn, "field 'announ_tv_contentCn'", TextView.class);
    target.announ_tv_contentEn = Utils.findRequiredViewAsType(source, R.id.announ_tv_contentEn, "field 'announ_tv_contentEn'", TextView.class);
    target.announ_tv_startDate = Utils.findRequiredViewAsType(source, R.id.announ_tv_startDate, "field 'announ_tv_startDate'", TextView.class);
    target.announ_tv_endDate = Utils.findRequiredViewAsType(source, R.id.announ_tv_endDate, "field 'announ_tv_endDate'", TextView.class);
    target.announ_tv_publishTime = Utils.findRequiredViewAsType(source, R.id.announ_tv_publishTime, "field 'announ_tv_publishTime'", TextView.class);
    target.announ_switch_btn = Utils.findRequiredViewAsType(source, R.id.announ_switch_btn, "field 'announ_switch_btn'", SwitchButton.class);
    // The status button is first found as a plain View so the same instance can be cast into the
    // field and also kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.announ_btn_status, "field 'announ_btn_status' and method 'announ_btn_status'");
    target.announ_btn_status = Utils.castView(view, R.id.announ_btn_status, "field 'announ_btn_status'", Button.class);
    view2131362043 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.announ_btn_status();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announ_tv_contentCn = null;
    target.announ_tv_contentEn = null;
    target.announ_tv_startDate = null;
    target.announ_tv_endDate = null;
    target.announ_tv_publishTime = null;
    target.announ_switch_btn = null;
    target.announ_btn_status = null;

    // Removing the listener stops the view from holding the activity through the anonymous class.
    view2131362043.setOnClickListener(null);
    view2131362043 = null;
  }
}
