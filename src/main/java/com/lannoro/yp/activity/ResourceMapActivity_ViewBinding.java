/*
 * Binds ResourceMapActivity's views and its map_sb click handler in the ButterKnife style. The
 * constructor looks up three required views by id, assigns them to the activity's fields and wires
 * the map_sb view to a debouncing listener that calls target.map_sb(). unbind reverses this and
 * throws if it is called a second time.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.PressedImageView;
import com.lannoro.yp.R;

public class ResourceMapActivity_ViewBinding implements Unbinder {
  private ResourceMapActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View mapSbView;

  @UiThread
  public ResourceMapActivity_ViewBinding(ResourceMapActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // for the required views to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceMapActivity_ViewBinding(final ResourceMapActivity target, View source) {
    this.target = target;

    View view;
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", FrameLayout.class);
    target.map_ll_bg = Utils.findRequiredViewAsType(source, R.id.map_ll_bg, "field 'map_ll_bg'", LinearLayout.class);
    target.map_station = Utils.findRequiredViewAsType(source, R.id.map_station, "field 'map_station'", PressedImageView.class);
    view = Utils.findRequiredView(source, R.id.map_sb, "method 'map_sb'");
    mapSbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.map_sb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomLayout = null;
    target.map_ll_bg = null;
    target.map_station = null;

    mapSbView.setOnClickListener(null);
    mapSbView = null;
  }
}
