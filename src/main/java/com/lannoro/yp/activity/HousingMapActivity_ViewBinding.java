/*
 * Connects a map activity to its views. The constructor finds each required view under a source
 * view and assigns it to the activity's fields. It also attaches debounced click listeners to four
 * views that call the activity's handlers. Those four views are kept here as well, so unbind can
 * detach their listeners after nulling the activity's twelve view fields. A repeated unbind
 * throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class HousingMapActivity_ViewBinding implements Unbinder {
  private HousingMapActivity target;

  /**
   * Held only for unbind; map_clear_layout and map_ok_layout have no activity field, so these are
   * their only references here.
   */
  private View view7f0a0b61;

  private View view7f0a0a7d;

  private View view7f0a0a45;

  private View view7f0a0a74;

  @UiThread
  public HousingMapActivity_ViewBinding(HousingMapActivity target) {
    // Uses the window's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousingMapActivity_ViewBinding(final HousingMapActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    // mDragBar is bound as a plain View with no type check, unlike the typed lookups around it.
    target.mDragBar = Utils.findRequiredView(source, R.id.dragBar, "field 'mDragBar'");
    target.map_content = Utils.findRequiredViewAsType(source, R.id.map_content, "field 'map_content'", RecyclerView.class);
    target.map_rl_progress = Utils.findRequiredViewAsType(source, R.id.map_rl_progress, "field 'map_rl_progress'", RelativeLayout.class);
    target.map_rl_ = Utils.findRequiredViewAsType(source, R.id.map_rl_, "field 'map_rl_'", RelativeLayout.class);
    target.map_rl_count = Utils.findRequiredViewAsType(source, R.id.map_rl_count, "field 'map_rl_count'", RelativeLayout.class);
    target.map_tv_count = Utils.findRequiredViewAsType(source, R.id.map_tv_count, "field 'map_tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'backButton' and method 'backButton'");
    // castView throws IllegalStateException if the view at nav_back is not a FancyButton; the
    // message uses the description string.
    target.backButton = Utils.castView(view, R.id.nav_back, "field 'backButton'", FancyButton.class);
    view7f0a0b61 = view;
    // The debounced listener ignores clicks until its posted re-enable runs, so a double tap calls
    // backButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButton();
      }
    });
    // The cast fails with an exception unless the view at map_edtx_search is a ClearEditText.
    target.map_edtx_search = Utils.findRequiredViewAsType(source, R.id.map_edtx_search, "field 'map_edtx_search'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.map_sb, "field 'map_sb' and method 'map_sb'");
    target.map_sb = Utils.castView(view, R.id.map_sb, "field 'map_sb'", Button.class);
    view7f0a0a7d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.map_sb();
      }
    });
    target.map_bottom_layout = Utils.findRequiredViewAsType(source, R.id.map_bottom_layout, "field 'map_bottom_layout'", LinearLayout.class);
    target.map_screening_layout = Utils.findRequiredViewAsType(source, R.id.map_screening_layout, "field 'map_screening_layout'", FrameLayout.class);
    // Listener-only binding: the view is found and wired, but no activity field receives it.
    view = Utils.findRequiredView(source, R.id.map_clear_layout, "method 'map_clear_layout'");
    view7f0a0a45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.map_clear_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_ok_layout, "method 'map_ok_layout'");
    view7f0a0a74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.map_ok_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields below can still be cleared after this.target is nulled.
    HousingMapActivity target = this.target;
    // Because the field is nulled right after this check, a second unbind fails here immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingUpPanelLayout = null;
    target.mDragBar = null;
    target.map_content = null;
    target.map_rl_progress = null;
    target.map_rl_ = null;
    target.map_rl_count = null;
    target.map_tv_count = null;
    target.backButton = null;
    target.map_edtx_search = null;
    target.map_sb = null;
    target.map_bottom_layout = null;
    target.map_screening_layout = null;

    // The anonymous listeners capture target, so detaching them stops the clicked views from
    // reaching the activity after unbind.
    view7f0a0b61.setOnClickListener(null);
    view7f0a0b61 = null;
    view7f0a0a7d.setOnClickListener(null);
    view7f0a0a7d = null;
    view7f0a0a45.setOnClickListener(null);
    view7f0a0a45 = null;
    view7f0a0a74.setOnClickListener(null);
    view7f0a0a74 = null;
  }
}
