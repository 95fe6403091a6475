/*
 * Binds MyOrderActivity's views with Butterknife. The constructor looks up the more button, the
 * pager and the tab strip by id, stores them in the activity's fields, and wires the button to the
 * activity's nav_iv_more handler. unbind reverses this by clearing those fields and the click
 * listener, and it can run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's field has been nulled.
   */
  private View navIvMoreView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.nav_iv_more, "field 'nav_iv_more' and method 'nav_iv_more'");
    target.nav_iv_more = Utils.castView(view, R.id.nav_iv_more, "field 'nav_iv_more'", FancyButton.class);
    navIvMoreView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_more();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.Order_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.Order_tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_iv_more = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    navIvMoreView.setOnClickListener(null);
    navIvMoreView = null;
  }
}
