/*
 * Binds ConventionMapActivity's views to fields found under a root view, from the two toolbars and
 * the search box through the keyword lists, hot and event rows, sliding panel and content list. It
 * also routes clicks on twelve of these views to the activity's handler methods. Every typed
 * lookup checks the view's class, so the layout must supply each id with a compatible view. unbind
 * nulls every bound field, detaches each stored click listener, and may be called only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class ConventionMapActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ConventionMapActivity target;

  /**
   * Each view field here holds a clicked view so unbind can detach its listener. Ten of them are
   * also activity fields, while the back button and the location view are referenced only here.
   */
  private View view2131362715;

  private View view2131361934;

  private View view2131362700;

  private View view2131361999;

  private View view2131362415;

  private View view2131362434;

  private View view2131362418;

  private View view2131362411;

  private View view2131362701;

  private View view2131362710;

  private View view2131361932;

  private View view2131362702;

  @UiThread
  public ConventionMapActivity_ViewBinding(ConventionMapActivity target) {
    // Lookups start at the window's decor view, so the activity's content view must already be set
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConventionMapActivity_ViewBinding(final ConventionMapActivity target, View source) {
    this.target = target;

    View view;
    // Any required id missing under source throws with the field's name, so an incomplete layout
    // fails here rather than at first use.
    target.convention_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.convention_toolbar_layout, "field 'convention_toolbar_layout'", LinearLayout.class);
    target.common_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.common_toolbar_layout, "field 'common_toolbar_layout'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // stored for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
    target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    view2131362715 = view;
    // Debouncing drops repeat taps arriving in quick succession before btn_nav_save runs; every
    // listener below works the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_save();
      }
    });
    // convention_layout and the search key layout, edit text and clear icon are bound as fields
    // only and get no listener here.
    target.convention_layout = Utils.findRequiredViewAsType(source, R.id.convention_layout, "field 'convention_layout'", LinearLayout.class);
    target.keyLayout = Utils.findRequiredViewAsType(source, R.id.key_layout, "field 'keyLayout'", LinearLayout.class);
    target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    target.clearView = Utils.findRequiredViewAsType(source, R.id.keyword_clear, "field 'clearView'", ImageView.class);
    // The share button's clicks go to onNavshare, whose name differs from the field's.
    view = Utils.findRequiredView(source, R.id.nav_iv_share, "field 'nav_iv_share' and method 'onNavshare'");
    target.nav_iv_share = Utils.castView(view, R.id.nav_iv_share, "field 'nav_iv_share'", FancyButton.class);
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavshare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
    // btn_nav_cancel must be a FrameLayout or a subclass for this cast; its clicks go to
    // onNavCancel.
    target.cancelBtn = Utils.castView(view, R.id.btn_nav_cancel, "field 'cancelBtn'", FrameLayout.class);
    view2131362700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavCancel();
      }
    });
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.key_rv = Utils.findRequiredViewAsType(source, R.id.key_rv, "field 'key_rv'", RecyclerView.class);
    target.suggert_layout = Utils.findRequiredViewAsType(source, R.id.suggert_layout, "field 'suggert_layout'", NestedScrollView.class);
    // The progress, hot and event containers are field bindings only; the RowLayout fields must be
    // that custom view type or a subclass.
    target.map_key_progress = Utils.findRequiredViewAsType(source, R.id.map_key_progress, "field 'map_key_progress'", RelativeLayout.class);
    target.hot_layout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hot_layout'", LinearLayout.class);
    target.key_hot_rowlayout = Utils.findRequiredViewAsType(source, R.id.key_hot_rowlayout, "field 'key_hot_rowlayout'", RowLayout.class);
    target.map_events_layout = Utils.findRequiredViewAsType(source, R.id.map_events_layout, "field 'map_events_layout'", LinearLayout.class);
    target.map_events_content = Utils.findRequiredViewAsType(source, R.id.map_events_content, "field 'map_events_content'", RowLayout.class);
    // The panel is typed from the sliding-up panel library, while mDragBar is bound as a plain
    // View with no type check.
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_convention_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.mDragBar = Utils.findRequiredView(source, R.id.dragBar, "field 'mDragBar'");
    target.map_rl_content = Utils.findRequiredViewAsType(source, R.id.map_rl_content, "field 'map_rl_content'", RelativeLayout.class);
    // map_sr_ must be a SwipeRefreshLayout and map_content a RecyclerView, and the RelativeLayout
    // fields are checked against RelativeLayout.
    target.map_sr_ = Utils.findRequiredViewAsType(source, R.id.map_sr_, "field 'map_sr_'", SwipeRefreshLayout.class);
    target.map_content = Utils.findRequiredViewAsType(source, R.id.map_content, "field 'map_content'", RecyclerView.class);
    target.map_rl_progress = Utils.findRequiredViewAsType(source, R.id.map_rl_progress, "field 'map_rl_progress'", RelativeLayout.class);
    target.map_rl_ = Utils.findRequiredViewAsType(source, R.id.map_rl_, "field 'map_rl_'", RelativeLayout.class);
    // Exhlbitor is spelled the same in the id, the field and the handler, so renaming the activity
    // field or method also needs this binding changed.
    view = Utils.findRequiredView(source, R.id.Exhlbitor, "field 'Exhlbitor' and method 'Exhlbitor'");
    target.Exhlbitor = Utils.castView(view, R.id.Exhlbitor, "field 'Exhlbitor'", LinearLayout.class);
    view2131362415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Exhlbitor();
      }
    });
    // Clicks on the ar view go to ar_game, not to a method named after the field.
    view = Utils.findRequiredView(source, R.id.ar, "field 'ar' and method 'ar_game'");
    target.ar = Utils.castView(view, R.id.ar, "field 'ar'", LinearLayout.class);
    view2131362434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ar_game();
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule, "field 'schedule' and method 'schedule'");
    target.schedule = Utils.castView(view, R.id.schedule, "field 'schedule'", LinearLayout.class);
    view2131362418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.schedule();
      }
    });
    // preferential, information, events and ar_scene follow the same find, cast, store and listen
    // sequence, each with a handler of the same name.
    view = Utils.findRequiredView(source, R.id.preferential, "field 'preferential' and method 'preferential'");
    target.preferential = Utils.castView(view, R.id.preferential, "field 'preferential'", LinearLayout.class);
    view2131362411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preferential();
      }
    });
    view = Utils.findRequiredView(source, R.id.information, "field 'information' and method 'information'");
    target.information = Utils.castView(view, R.id.information, "field 'information'", LinearLayout.class);
    view2131362701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.information();
      }
    });
    view = Utils.findRequiredView(source, R.id.events, "field 'events' and method 'events'");
    target.events = Utils.castView(view, R.id.events, "field 'events'", LinearLayout.class);
    view2131362710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.events();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_scene, "field 'ar_scene' and method 'ar_scene'");
    target.ar_scene = Utils.castView(view, R.id.ar_scene, "field 'ar_scene'", LinearLayout.class);
    view2131362702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ar_scene();
      }
    });
    // The back button has only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'btn_nav_back'");
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_back();
      }
    });
    // conention_location likewise binds only a click handler, named as its id is spelled.
    view = Utils.findRequiredView(source, R.id.conention_location, "method 'conention_location'");
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.conention_location();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConventionMapActivity target = this.target;
    // target was cleared by the first unbind, so a second call throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-one bound activity fields are nulled, so the activity keeps no references to
    // these views after unbinding.
    target.convention_toolbar_layout = null;
    target.common_toolbar_layout = null;
    target.btn_nav_save = null;
    target.convention_layout = null;
    target.keyLayout = null;
    target.keywordEdittext = null;
    target.clearView = null;
    target.nav_iv_share = null;
    target.cancelBtn = null;
    target.keyListView = null;
    target.key_rv = null;
    target.suggert_layout = null;
    target.map_key_progress = null;
    target.hot_layout = null;
    target.key_hot_rowlayout = null;
    target.map_events_layout = null;
    target.map_events_content = null;
    target.mSlidingUpPanelLayout = null;
    target.mDragBar = null;
    target.map_rl_content = null;
    target.map_sr_ = null;
    target.map_content = null;
    target.map_rl_progress = null;
    target.map_rl_ = null;
    target.Exhlbitor = null;
    target.ar = null;
    target.schedule = null;
    target.preferential = null;
    target.information = null;
    target.events = null;
    target.ar_scene = null;

    // Each of the twelve stored click views loses its listener before its reference is dropped.
    view2131362715.setOnClickListener(null);
    view2131362715 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131362700.setOnClickListener(null);
    view2131362700 = null;
    view2131362415.setOnClickListener(null);
    view2131362415 = null;
    view2131362434.setOnClickListener(null);
    view2131362434 = null;
    view2131362418.setOnClickListener(null);
    view2131362418 = null;
    view2131362411.setOnClickListener(null);
    view2131362411 = null;
    view2131362701.setOnClickListener(null);
    view2131362701 = null;
    view2131362710.setOnClickListener(null);
    view2131362710 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
    view2131362702.setOnClickListener(null);
    view2131362702 = null;
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
  }
}
