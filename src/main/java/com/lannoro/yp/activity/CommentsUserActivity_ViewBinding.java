/*
 * Connects CommentsUserActivity to its layout. The constructor looks up the pager and the tab
 * layout by id in the given view, which is the window's decor view when none is passed, and stores
 * them in the activity's fields. unbind clears those fields again. Each lookup throws when its
 * view is missing, so the layout must be set before binding.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CommentsUserActivity_ViewBinding implements Unbinder {

    private CommentsUserActivity target;

    @UiThread
    public CommentsUserActivity_ViewBinding(CommentsUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentsUserActivity_ViewBinding(CommentsUserActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.comments_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.comments_tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentsUserActivity target = this.target;
        // Clearing target before the fields means a second unbind call throws here instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
