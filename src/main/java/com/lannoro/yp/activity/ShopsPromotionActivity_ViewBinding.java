/*
 * Connects ShopsPromotionActivity to its layout. The constructor looks up the root layout, tab bar
 * and pager, and routes the back and share buttons to shops_back_layout and nav_iv_share.
 * Debouncing listeners ignore rapid repeat clicks. unbind clears the fields and removes both
 * listeners.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;

public class ShopsPromotionActivity_ViewBinding implements Unbinder {
  private ShopsPromotionActivity target;

  private View view2131366114;

  private View view2131364714;

  @UiThread
  public ShopsPromotionActivity_ViewBinding(ShopsPromotionActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsPromotionActivity_ViewBinding(final ShopsPromotionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a bad layout fails
    // at bind time.
    target.shops_promotion_layout = Utils.findRequiredViewAsType(source, R.id.shops_promotion_layout, "field 'shops_promotion_layout'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.shopsPromotion_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.shopsPromotion_content, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.shops_back_layout, "method 'shops_back_layout'");
    // Kept, like the share view below, so that unbind can detach its listener.
    view2131366114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_back_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_share, "method 'nav_iv_share'");
    view2131364714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsPromotionActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shops_promotion_layout = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view2131366114.setOnClickListener(null);
    view2131366114 = null;
    view2131364714.setOnClickListener(null);
    view2131364714 = null;
  }
}
