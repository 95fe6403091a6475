/*
 * ButterKnife view binding for BusinessBasicInfo that looks up its four TextViews by id and
 * assigns them to the activity's fields; unbind sets those fields back to null and can run only
 * once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class BusinessBasicInfo_ViewBinding implements Unbinder {
  private BusinessBasicInfo target;

  @UiThread
  public BusinessBasicInfo_ViewBinding(BusinessBasicInfo target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessBasicInfo_ViewBinding(BusinessBasicInfo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has a different view type, and the
    // quoted field name goes into that error message.
    target.info_signName = Utils.findRequiredViewAsType(source, R.id.info_signName, "field 'info_signName'", TextView.class);
    target.info_address = Utils.findRequiredViewAsType(source, R.id.info_address, "field 'info_address'", TextView.class);
    target.info_phone = Utils.findRequiredViewAsType(source, R.id.info_phone, "field 'info_phone'", TextView.class);
    target.info_website = Utils.findRequiredViewAsType(source, R.id.info_website, "field 'info_website'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessBasicInfo target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info_signName = null;
    target.info_address = null;
    target.info_phone = null;
    target.info_website = null;
  }
}
