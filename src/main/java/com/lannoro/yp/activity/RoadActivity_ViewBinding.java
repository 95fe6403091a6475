/*
 * Looks up each RoadActivity view by id, stores it in the matching field, and routes taps on the
 * toolbar button to nav_iv_more; unbind undoes both. Each lookup throws if its id is absent or the
 * view has another type, so a layout mismatch shows up when binding.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class RoadActivity_ViewBinding implements Unbinder {
  private RoadActivity target;

  /**
   * The bound button view, kept so unbind can take its click listener off the same view.
   */
  private View view2131364712;

  @UiThread
  public RoadActivity_ViewBinding(RoadActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoadActivity_ViewBinding(final RoadActivity target, View source) {
    this.target = target;

    View view;
    target.pinneds_layout = Utils.findRequiredViewAsType(source, R.id.pinneds_layout, "field 'pinneds_layout'", RelativeLayout.class);
    target.road_rv_layout = Utils.findRequiredViewAsType(source, R.id.road_rv_layout, "field 'road_rv_layout'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.road_tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.road_pager, "field 'mViewPager'", ViewPager.class);
    target.pinneds_vidoView = Utils.findRequiredViewAsType(source, R.id.pinneds_vidoView, "field 'pinneds_vidoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.nav_iv_more, "field 'nav_iv_more' and method 'nav_iv_more'");
    target.nav_iv_more = Utils.castView(view, R.id.nav_iv_more, "field 'nav_iv_more'", FancyButton.class);
    view2131364712 = view;
    // The listener is debounced, so a quick repeat tap is dropped before it reaches nav_iv_more.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_more();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and the click listener drops this binding's references to the views and
    // the activity.
    target.pinneds_layout = null;
    target.road_rv_layout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.pinneds_vidoView = null;
    target.nav_iv_more = null;

    view2131364712.setOnClickListener(null);
    view2131364712 = null;
  }
}
