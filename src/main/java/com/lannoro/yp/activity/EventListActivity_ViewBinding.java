/*
 * Connects an EventListActivity to its layout with ButterKnife and wires four debounced click
 * handlers, then clears all of it in unbind. Plain fields are set directly with a typed lookup.
 * The four clickable views are each found once, cast into their activity field, and stored in a
 * private field so unbind can remove their listeners. unbind works only once, because it nulls the
 * stored target before clearing anything.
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

public class EventListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, or null once unbind has run.
   */
  private EventListActivity target;

  /**
   * These four private views are the clickable ones: the search, choose, cancel and back buttons,
   * kept for removing their listeners in unbind.
   */
  private View view7f0a0b69;

  private View view7f0a0b67;

  private View view7f0a01c9;

  private View view7f0a01c8;

  @UiThread
  public EventListActivity_ViewBinding(EventListActivity target) {
    // Searches the activity's decor view, so the whole window's view tree is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventListActivity_ViewBinding(final EventListActivity target, View source) {
    // Lookups throw if an id is missing or the view has the wrong type, so the activity never
    // receives a half-filled set of fields.
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
    target.keyLayout = Utils.findRequiredViewAsType(source, R.id.key_layout, "field 'keyLayout'", LinearLayout.class);
    target.leftBtn = Utils.findRequiredView(source, R.id.btn_nav_left, "field 'leftBtn'");
    target.rightBtn = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'rightBtn'");
    target.actionbar_textview = Utils.findRequiredViewAsType(source, R.id.actionbar_textview, "field 'actionbar_textview'", TextView.class);
    target.keyword_layout = Utils.findRequiredViewAsType(source, R.id.keyword_layout, "field 'keyword_layout'", LinearLayout.class);
    target.nav_layout = Utils.findRequiredViewAsType(source, R.id.nav_layout, "field 'nav_layout'", LinearLayout.class);
    // One lookup serves both the nav_iv_search field and its click handler. castView then throws
    // if the view is not a FancyButton.
    view = Utils.findRequiredView(source, R.id.nav_iv_search, "field 'nav_iv_search' and method 'nav_iv_search'");
    target.nav_iv_search = Utils.castView(view, R.id.nav_iv_search, "field 'nav_iv_search'", FancyButton.class);
    view7f0a0b69 = view;
    // ButterKnife's debouncing listener lets only the first of several rapid clicks through, so
    // nav_iv_search is not called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_choose, "field 'nav_iv_choose' and method 'nav_iv_choose'");
    target.nav_iv_choose = Utils.castView(view, R.id.nav_iv_choose, "field 'nav_iv_choose'", FancyButton.class);
    view7f0a0b67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_choose();
      }
    });
    // The field name cancelBtn and the handler onNavCancel differ, yet both come from the same
    // view found here, cast to FrameLayout.
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
    target.cancelBtn = Utils.castView(view, R.id.btn_nav_cancel, "field 'cancelBtn'", FrameLayout.class);
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavCancel();
      }
    });
    // The remaining lookups bind fields only, with no click handlers.
    target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    target.clearView = Utils.findRequiredViewAsType(source, R.id.keyword_clear, "field 'clearView'", ImageView.class);
    // Same view for both the btn_nav_back field and the btn_nav_back click method, which share one
    // name.
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "field 'btn_nav_back' and method 'btn_nav_back'");
    target.btn_nav_back = Utils.castView(view, R.id.btn_nav_back, "field 'btn_nav_back'", FrameLayout.class);
    view7f0a01c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_back();
      }
    });
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.key_rv = Utils.findRequiredViewAsType(source, R.id.key_rv, "field 'key_rv'", RecyclerView.class);
    target.suggert_layout = Utils.findRequiredViewAsType(source, R.id.suggert_layout, "field 'suggert_layout'", NestedScrollView.class);
    target.map_key_progress = Utils.findRequiredViewAsType(source, R.id.map_key_progress, "field 'map_key_progress'", RelativeLayout.class);
    target.event_sr = Utils.findRequiredViewAsType(source, R.id.event_sr, "field 'event_sr'", SwipeRefreshLayout.class);
    target.event_content = Utils.findRequiredViewAsType(source, R.id.event_content, "field 'event_content'", RecyclerView.class);
    target.event_rl_progress = Utils.findRequiredViewAsType(source, R.id.event_rl_progress, "field 'event_rl_progress'", RelativeLayout.class);
    target.event_content_layout = Utils.findRequiredViewAsType(source, R.id.event_content_layout, "field 'event_content_layout'", RelativeLayout.class);
    target.event_rl_ = Utils.findRequiredViewAsType(source, R.id.event_rl_, "field 'event_rl_'", RelativeLayout.class);
  }

  /**
   * Nulls every activity field and detaches the four listeners. An override must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventListActivity target = this.target;
    // Fails if called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.keyLayout = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.actionbar_textview = null;
    target.keyword_layout = null;
    target.nav_layout = null;
    target.nav_iv_search = null;
    target.nav_iv_choose = null;
    target.cancelBtn = null;
    target.keywordEdittext = null;
    target.clearView = null;
    target.btn_nav_back = null;
    target.keyListView = null;
    target.key_rv = null;
    target.suggert_layout = null;
    target.map_key_progress = null;
    target.event_sr = null;
    target.event_content = null;
    target.event_rl_progress = null;
    target.event_content_layout = null;
    target.event_rl_ = null;

    // Each listener is removed before its view reference is dropped, so the views stop pointing at
    // the activity.
    view7f0a0b69.setOnClickListener(null);
    view7f0a0b69 = null;
    view7f0a0b67.setOnClickListener(null);
    view7f0a0b67 = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
    view7f0a01c8.setOnClickListener(null);
    view7f0a01c8 = null;
  }
}
