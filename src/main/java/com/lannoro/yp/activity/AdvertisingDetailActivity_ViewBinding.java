/*
 * Connects the activity's advertising_rv_ field to the RecyclerView with that id, using the
 * activity's decor view unless a source view is given, and clears the field again on unbind.
 * findRequiredViewAsType fails if the view is missing.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class AdvertisingDetailActivity_ViewBinding implements Unbinder {
  private AdvertisingDetailActivity target;

  @UiThread
  public AdvertisingDetailActivity_ViewBinding(AdvertisingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingDetailActivity_ViewBinding(AdvertisingDetailActivity target, View source) {
    this.target = target;

    target.advertising_rv_ = Utils.findRequiredViewAsType(source, R.id.advertising_rv_, "field 'advertising_rv_'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingDetailActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertising_rv_ = null;
  }
}
