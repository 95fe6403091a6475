/*
 * Binds a GoodPackageActivity's RecyclerView and TextView fields from its window. It forwards
 * debounced taps on one view to chair_areAmanagement. unbind nulls both fields, removes the
 * listener, and throws if called a second time.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class GoodPackageActivity_ViewBinding implements Unbinder {
  private GoodPackageActivity target;
  
  private View view7f0a02c9;
  
  @UiThread
  public GoodPackageActivity_ViewBinding(GoodPackageActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public GoodPackageActivity_ViewBinding(final GoodPackageActivity target, View source) {
    this.target = target;
    target.chair_rv_content = Utils.findRequiredViewAsType(source, R.id.chair_rv_content, "field 'chair_rv_content'", RecyclerView.class);
    target.chair_tv = Utils.findRequiredViewAsType(source, R.id.chair_tv, "field 'chair_tv'", TextView.class);
    // Method-only binding: the view goes only into this binding, so unbind can clear its listener.
    View view = Utils.findRequiredView(source, R.id.chair_areAmanagement, "method 'chair_areAmanagement'");
    this.view7f0a02c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.chair_areAmanagement();
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    GoodPackageActivity goodPackageActivity = this.target;
    // Null target means unbind already ran; clearing it first makes a repeat call fall to the
    // throw.
    if (goodPackageActivity != null) {
      this.target = null;
      goodPackageActivity.chair_rv_content = null;
      goodPackageActivity.chair_tv = null;
      this.view7f0a02c9.setOnClickListener(null);
      this.view7f0a02c9 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
