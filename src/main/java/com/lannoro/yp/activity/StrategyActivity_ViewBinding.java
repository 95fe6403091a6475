/*
 * Binds the views of StrategyActivity's layout into its fields and wires three navigation clicks
 * (search, cancel and back) to its methods. The constructor looks up each id under one root view,
 * checks its type and assigns it in order. It adds debouncing listeners to the three clickable
 * views and keeps those views in private fields here. unbind may run once: it nulls the activity's
 * fields and then detaches those three listeners.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class StrategyActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled. It is nulled at the start of unbind so that a repeated unbind is
     * detected.
     */
    private StrategyActivity target;

    /**
     * Search button view, held only so unbind can clear its listener. viewb70 (cancel) and view98f
     * (back) serve the same purpose.
     */
    private View view8c6;

    private View viewb70;

    private View view98f;

    @UiThread
    public StrategyActivity_ViewBinding(StrategyActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrategyActivity_ViewBinding(final StrategyActivity target, View source) {
        this.target = target;

        View view;
        target.actionbar_textview = Utils.findRequiredViewAsType(source, R.id.actionbar_textview, "field 'actionbar_textview'", TextView.class);
        target.keyLayout = Utils.findRequiredViewAsType(source, R.id.key_layout, "field 'keyLayout'", LinearLayout.class);
        // leftBtn and rightBtn are bound as plain View with no type cast, so any widget carrying
        // these ids is accepted.
        target.leftBtn = Utils.findRequiredView(source, R.id.btn_nav_left, "field 'leftBtn'");
        target.rightBtn = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'rightBtn'");
        target.keyword_layout = Utils.findRequiredViewAsType(source, R.id.keyword_layout, "field 'keyword_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.nav_iv_search, "field 'nav_iv_search' and method 'nav_iv_search'");
        target.nav_iv_search = Utils.castView(view, R.id.nav_iv_search, "field 'nav_iv_search'", FancyButton.class);
        view8c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nav_iv_search();
            }
        });
        // Here the id, field and method names differ: btn_nav_cancel fills cancelBtn and triggers
        // onNavCancel. The description records both for the error message.
        view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
        target.cancelBtn = Utils.castView(view, R.id.btn_nav_cancel, "field 'cancelBtn'", FrameLayout.class);
        viewb70 = view;
        // The search, cancel and back listeners share the library's debounce flag. A second tap on
        // any of them is dropped until the main thread re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavCancel();
            }
        });
        target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
        target.clearView = Utils.findRequiredViewAsType(source, R.id.keyword_clear, "field 'clearView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_nav_back, "field 'btn_nav_back' and method 'btn_nav_back'");
        target.btn_nav_back = Utils.castView(view, R.id.btn_nav_back, "field 'btn_nav_back'", FrameLayout.class);
        view98f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_nav_back();
            }
        });
        // Two key lists come from separate ids, a ListView and a RecyclerView, and the layout must
        // contain both.
        target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
        target.key_rv = Utils.findRequiredViewAsType(source, R.id.key_rv, "field 'key_rv'", RecyclerView.class);
        target.suggert_layout = Utils.findRequiredViewAsType(source, R.id.suggert_layout, "field 'suggert_layout'", NestedScrollView.class);
        target.map_key_progress = Utils.findRequiredViewAsType(source, R.id.map_key_progress, "field 'map_key_progress'", RelativeLayout.class);
        target.strategy_sr = Utils.findRequiredViewAsType(source, R.id.strategy_sr, "field 'strategy_sr'", SwipeRefreshLayout.class);
        target.strategy_content = Utils.findRequiredViewAsType(source, R.id.strategy_content, "field 'strategy_content'", RecyclerView.class);
        target.strategy_rl_progress = Utils.findRequiredViewAsType(source, R.id.strategy_rl_progress, "field 'strategy_rl_progress'", RelativeLayout.class);
        target.strategy_content_layout = Utils.findRequiredViewAsType(source, R.id.strategy_content_layout, "field 'strategy_content_layout'", RelativeLayout.class);
        target.strategy_rl_ = Utils.findRequiredViewAsType(source, R.id.strategy_rl_, "field 'strategy_rl_'", RelativeLayout.class);
        target.strategy_rv_content = Utils.findRequiredViewAsType(source, R.id.strategy_rv_content, "field 'strategy_rv_content'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyActivity target = this.target;
        // A second unbind throws here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionbar_textview = null;
        target.keyLayout = null;
        target.leftBtn = null;
        target.rightBtn = null;
        target.keyword_layout = null;
        target.nav_iv_search = null;
        target.cancelBtn = null;
        target.keywordEdittext = null;
        target.clearView = null;
        target.btn_nav_back = null;
        target.keyListView = null;
        target.key_rv = null;
        target.suggert_layout = null;
        target.map_key_progress = null;
        target.strategy_sr = null;
        target.strategy_content = null;
        target.strategy_rl_progress = null;
        target.strategy_content_layout = null;
        target.strategy_rl_ = null;
        target.strategy_rv_content = null;
        target.mViewPager = null;
        target.mTabLayout = null;

        // Detaching the listeners removes the views' hold on the activity through the captured
        // target.
        view8c6.setOnClickListener(null);
        view8c6 = null;
        viewb70.setOnClickListener(null);
        viewb70 = null;
        view98f.setOnClickListener(null);
        view98f = null;
    }
}
