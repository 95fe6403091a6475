/*
 * Connects WeatherActivity's four view fields to views found by id in a source view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as the source.
 * Each lookup is required, so a layout missing one of these ids fails while binding instead of
 * leaving a null field.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class WeatherActivity_ViewBinding implements Unbinder {
  private WeatherActivity target;

  @UiThread
  public WeatherActivity_ViewBinding(WeatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherActivity_ViewBinding(WeatherActivity target, View source) {
    this.target = target;

    // The quoted field name labels the error raised when the id is not found.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.liveLayout = Utils.findRequiredView(source, R.id.live_layout, "field 'liveLayout'");
    target.forecastLayout = Utils.findRequiredView(source, R.id.forecast_layout, "field 'forecastLayout'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.liveLayout = null;
    target.forecastLayout = null;
    target.listView = null;
  }
}
