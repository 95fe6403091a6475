/*
 * Connects ThematicMapActivity to its layout. It looks up twenty-two view fields in the given
 * root, checking that each id exists and has the expected type, and routes clicks on seven views
 * to activity methods of the same names. unbind, to be called once, reverses this by clearing the
 * target, nulling those fields and removing the listeners, so the views stop holding the activity.
 * The one-argument constructor uses the window's decor view as root.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class ThematicMapActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private ThematicMapActivity target;

  /**
   * Views with click listeners are kept so unbind can detach them; thematic_btn_map and
   * map_nav_back have no activity field, so these references are their only handle.
   */
  private View navIvAddView;

  private View navIvMoreView;

  private View mapCurrentLocationView;

  private View mapKeywordClearView;

  private View thematicKeywordEdtView;

  private View thematicBtnMapView;

  private View mapNavBackView;

  @UiThread
  public ThematicMapActivity_ViewBinding(ThematicMapActivity target) {
    // Binds against the whole window, so every id must be in the activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread. Each required lookup fails with an exception when the id is missing or
   * the view has another type, so a layout change that drops or retypes one of these ids breaks
   * the screen at bind time.
   */
  @UiThread
  public ThematicMapActivity_ViewBinding(final ThematicMapActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target.
    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.recycler_content = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recycler_content'", RecyclerView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", FrameLayout.class);
    target.thematic_rl_progress = Utils.findRequiredViewAsType(source, R.id.thematic_rl_progress, "field 'thematic_rl_progress'", RelativeLayout.class);
    target.thematic_rl_content = Utils.findRequiredViewAsType(source, R.id.thematic_rl_content, "field 'thematic_rl_content'", RelativeLayout.class);
    target.thematic_rl_ = Utils.findRequiredViewAsType(source, R.id.thematic_rl_, "field 'thematic_rl_'", LinearLayout.class);
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    // Kept as a plain View, so no type check is made.
    target.mDragBar = Utils.findRequiredView(source, R.id.dragBar, "field 'mDragBar'");
    // Looked up once, then cast for the field, stored for unbind and given a listener that
    // forwards to nav_iv_add.
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    navIvAddView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav_iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_more, "field 'nav_iv_more' and method 'nav_iv_more'");
    target.nav_iv_more = Utils.castView(view, R.id.nav_iv_more, "field 'nav_iv_more'", FancyButton.class);
    navIvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav_iv_more();
      }
    });
    target.thematic_rl_count = Utils.findRequiredViewAsType(source, R.id.thematic_rl_count, "field 'thematic_rl_count'", RelativeLayout.class);
    target.thematic_tv_count = Utils.findRequiredViewAsType(source, R.id.thematic_tv_count, "field 'thematic_tv_count'", TextView.class);
    // The location button follows the same field-plus-click pattern.
    view = Utils.findRequiredView(source, R.id.map_current_location, "field 'map_current_location' and method 'map_current_location'");
    target.map_current_location = Utils.castView(view, R.id.map_current_location, "field 'map_current_location'", ImageView.class);
    mapCurrentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.map_current_location();
      }
    });
    target.map_key_layout = Utils.findRequiredViewAsType(source, R.id.map_key_layout, "field 'map_key_layout'", LinearLayout.class);
    target.map_keyword_edt = Utils.findRequiredViewAsType(source, R.id.map_keyword_edt, "field 'map_keyword_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.map_keyword_clear, "field 'map_keyword_clear' and method 'map_keyword_clear'");
    target.map_keyword_clear = Utils.castView(view, R.id.map_keyword_clear, "field 'map_keyword_clear'", ImageView.class);
    mapKeywordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.map_keyword_clear();
      }
    });
    target.key_listview = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'key_listview'", ListView.class);
    target.map_sug_layout = Utils.findRequiredViewAsType(source, R.id.map_sug_layout, "field 'map_sug_layout'", RelativeLayout.class);
    target.map_sug_content = Utils.findRequiredViewAsType(source, R.id.map_sug_content, "field 'map_sug_content'", RecyclerView.class);
    target.map_key_progress = Utils.findRequiredViewAsType(source, R.id.map_key_progress, "field 'map_key_progress'", RelativeLayout.class);
    // An EditText with a click handler: tapping the keyword field calls thematic_keyword_edt.
    view = Utils.findRequiredView(source, R.id.thematic_keyword_edt, "field 'thematic_keyword_edt' and method 'thematic_keyword_edt'");
    target.thematic_keyword_edt = Utils.castView(view, R.id.thematic_keyword_edt, "field 'thematic_keyword_edt'", EditText.class);
    thematicKeywordEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.thematic_keyword_edt();
      }
    });
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.thematic_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    // Method-only binding: the view is found for its click alone, and no activity field is set.
    view = Utils.findRequiredView(source, R.id.thematic_btn_map, "method 'thematic_btn_map'");
    thematicBtnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.thematic_btn_map();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_nav_back, "method 'map_nav_back'");
    mapNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.map_nav_back();
      }
    });
  }

  /**
   * Must be called at most once. target is taken and cleared before any field is touched, so a
   * repeated call throws without changing anything.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThematicMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mRecyclerView = null;
    target.recycler_content = null;
    target.mBottomLayout = null;
    target.thematic_rl_progress = null;
    target.thematic_rl_content = null;
    target.thematic_rl_ = null;
    target.mSlidingUpPanelLayout = null;
    target.mDragBar = null;
    target.nav_iv_add = null;
    target.nav_iv_more = null;
    target.thematic_rl_count = null;
    target.thematic_tv_count = null;
    target.map_current_location = null;
    target.map_key_layout = null;
    target.map_keyword_edt = null;
    target.map_keyword_clear = null;
    target.key_listview = null;
    target.map_sug_layout = null;
    target.map_sug_content = null;
    target.map_key_progress = null;
    target.thematic_keyword_edt = null;
    target.mDropDownMenu = null;

    // Each anonymous listener captures target, so it is removed to break the link from view to
    // activity.
    navIvAddView.setOnClickListener(null);
    navIvAddView = null;
    navIvMoreView.setOnClickListener(null);
    navIvMoreView = null;
    mapCurrentLocationView.setOnClickListener(null);
    mapCurrentLocationView = null;
    mapKeywordClearView.setOnClickListener(null);
    mapKeywordClearView = null;
    thematicKeywordEdtView.setOnClickListener(null);
    thematicKeywordEdtView = null;
    thematicBtnMapView.setOnClickListener(null);
    thematicBtnMapView = null;
    mapNavBackView.setOnClickListener(null);
    mapNavBackView = null;
  }
}
