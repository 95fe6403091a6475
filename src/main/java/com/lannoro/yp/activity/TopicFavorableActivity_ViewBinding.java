/*
 * Binds the views of TopicFavorableActivity's layout to its fields and routes clicks on five views
 * to its handler methods, and unbind undoes both. The constructor looks each id up under a root
 * view and writes the result into the activity. For every clickable view it also keeps a private
 * copy, so unbind can still reach that view after the activity's field is cleared. Lookups stop at
 * the first missing or mistyped view. unbind nulls the activity's fields, then detaches each
 * listener, and a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The target is held until unbind, and a null target marks these bindings as already cleared.
 */
public class TopicFavorableActivity_ViewBinding implements Unbinder {
  private TopicFavorableActivity target;

  /**
   * Kept apart from target.topic_btn_more so unbind can still remove the listener after that field
   * is nulled. The next three fields follow the same rule.
   */
  private View topicBtnMoreView;

  private View navIvShareView;

  private View navIvCancelView;

  private View favorableGroupMoreLayoutView;

  /**
   * The back button has no activity field, so this is the only reference unbind has to it.
   */
  private View btnNavBackView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have set its
   * content view or the first required lookup throws.
   */
  @UiThread
  public TopicFavorableActivity_ViewBinding(TopicFavorableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root that contains the ids. target is final because each anonymous listener below
   * captures it.
   */
  @UiThread
  public TopicFavorableActivity_ViewBinding(final TopicFavorableActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent under source or the
    // view is not the stated class, and the quoted description goes into the message. A failure
    // leaves every later field unset.
    target.topic_search_layout = Utils.findRequiredViewAsType(source, R.id.topic_search_layout, "field 'topic_search_layout'", RelativeLayout.class);
    target.topic_rv_search = Utils.findRequiredViewAsType(source, R.id.topic_rv_search, "field 'topic_rv_search'", RecyclerView.class);
    target.topic_rl_progress = Utils.findRequiredViewAsType(source, R.id.topic_rl_progress, "field 'topic_rl_progress'", RelativeLayout.class);
    target.topic_facorable_layout = Utils.findRequiredViewAsType(source, R.id.topic_facorable_layout, "field 'topic_facorable_layout'", LinearLayout.class);
    target.topic_ns_layout = Utils.findRequiredViewAsType(source, R.id.topic_ns_layout, "field 'topic_ns_layout'", NestedScrollView.class);
    target.topic_rv_category = Utils.findRequiredViewAsType(source, R.id.topic_rv_category, "field 'topic_rv_category'", RecyclerView.class);
    target.topic_rv_content = Utils.findRequiredViewAsType(source, R.id.topic_rv_content, "field 'topic_rv_content'", RecyclerView.class);
    target.favorable_SpellGroup_layout = Utils.findRequiredViewAsType(source, R.id.favorable_SpellGroup_layout, "field 'favorable_SpellGroup_layout'", LinearLayout.class);
    target.favorable_rv_SpellGroup = Utils.findRequiredViewAsType(source, R.id.favorable_rv_SpellGroup, "field 'favorable_rv_SpellGroup'", RecyclerView.class);
    target.topic_layout = Utils.findRequiredViewAsType(source, R.id.topic_layout, "field 'topic_layout'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.topic_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.topic_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.topic_keyword = Utils.findRequiredViewAsType(source, R.id.topic_keyword, "field 'topic_keyword'", ClearEditText.class);
    // The view is found once as a plain View and then cast for the field. The uncast reference
    // gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.topic_btn_more, "field 'topic_btn_more' and method 'topic_btn_more'");
    target.topic_btn_more = Utils.castView(view, R.id.topic_btn_more, "field 'topic_btn_more'", Button.class);
    topicBtnMoreView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Because the listener captures target, the view keeps the activity reachable until unbind
        // removes this listener.
        target.topic_btn_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_share, "field 'nav_iv_share' and method 'nav_iv_share'");
    target.nav_iv_share = Utils.castView(view, R.id.nav_iv_share, "field 'nav_iv_share'", FancyButton.class);
    navIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav_iv_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_cancel, "field 'nav_iv_cancel' and method 'nav_iv_cancel'");
    target.nav_iv_cancel = Utils.castView(view, R.id.nav_iv_cancel, "field 'nav_iv_cancel'", FancyButton.class);
    navIvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav_iv_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.favorable_GroupMore_layout, "field 'favorable_GroupMore_layout' and method 'favorable_GroupMore_layout'");
    target.favorable_GroupMore_layout = Utils.castView(view, R.id.favorable_GroupMore_layout, "field 'favorable_GroupMore_layout'", RelativeLayout.class);
    favorableGroupMoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favorable_GroupMore_layout();
      }
    });
    // Only a method is bound here, so no cast is done and the description names no field.
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'btn_nav_back'");
    btnNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_nav_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFavorableActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binder stops referencing the activity. The local copy serves the rest
    // of the method.
    this.target = null;

    target.topic_search_layout = null;
    target.topic_rv_search = null;
    target.topic_rl_progress = null;
    target.topic_facorable_layout = null;
    target.topic_ns_layout = null;
    target.topic_rv_category = null;
    target.topic_rv_content = null;
    target.favorable_SpellGroup_layout = null;
    target.favorable_rv_SpellGroup = null;
    target.topic_layout = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.topic_keyword = null;
    target.topic_btn_more = null;
    target.nav_iv_share = null;
    target.nav_iv_cancel = null;
    target.favorable_GroupMore_layout = null;

    // Listeners are detached through the binder's own copies because the activity fields are
    // already null. This drops each listener's captured reference to the activity.
    topicBtnMoreView.setOnClickListener(null);
    topicBtnMoreView = null;
    navIvShareView.setOnClickListener(null);
    navIvShareView = null;
    navIvCancelView.setOnClickListener(null);
    navIvCancelView = null;
    favorableGroupMoreLayoutView.setOnClickListener(null);
    favorableGroupMoreLayoutView = null;
    btnNavBackView.setOnClickListener(null);
    btnNavBackView = null;
  }
}
