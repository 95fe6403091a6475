/*
 * Binds MarketingActivity's add button, pager and tab strip from the activity's window and routes
 * clicks on the add button to nav_iv_add. unbind clears those fields and the listener. A lookup
 * throws when an id is missing or has the wrong type, and a second unbind throws
 * IllegalStateException.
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

public class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  private View navIvAddClick;

  @UiThread
  public MarketingActivity_ViewBinding(MarketingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingActivity_ViewBinding(final MarketingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    navIvAddClick = view;
    // Quick repeat taps are dropped, so a burst of taps reaches nav_iv_add once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.marketing_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.marketing_tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingActivity target = this.target;
    // Guards against a second unbind, when target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_iv_add = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    navIvAddClick.setOnClickListener(null);
    navIvAddClick = null;
  }
}
