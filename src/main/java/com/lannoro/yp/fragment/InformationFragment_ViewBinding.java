/*
 * Wires the six clickable views of InformationFragment's layout to its handler methods. Each view
 * is looked up by ID, stored in a private field, and given a debouncing listener that calls
 * weather, bus, carPark, taxi, shuttle or wifi on the fragment. No fragment fields are assigned,
 * so unbind only has to null the target and detach these six listeners, and it can run once.
 */
package com.lannoro.yp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class InformationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private InformationFragment target;

  private View weatherView;

  private View busView;

  private View carParkView;

  private View taxiView;

  private View shuttleView;

  private View wifiView;

  /**
   * The lookups use method-only descriptions, so a missing ID throws IllegalStateException that
   * names the handler method rather than a field.
   */
  @UiThread
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weather, "method 'weather'");
    weatherView = view;
    // The listener captures the final target parameter and ignores clicks arriving too soon after
    // a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weather();
      }
    });
    view = Utils.findRequiredView(source, R.id.bus, "method 'bus'");
    busView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bus();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_park, "method 'carPark'");
    carParkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPark();
      }
    });
    view = Utils.findRequiredView(source, R.id.taxi, "method 'taxi'");
    taxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taxi();
      }
    });
    view = Utils.findRequiredView(source, R.id.shuttle, "method 'shuttle'");
    shuttleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shuttle();
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi, "method 'wifi'");
    wifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wifi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment has no bound view fields, so nothing on it needs resetting and no local copy of
    // target is kept.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its captured reference to the fragment. Nulling the field then
    // lets the view itself be released.
    weatherView.setOnClickListener(null);
    weatherView = null;
    busView.setOnClickListener(null);
    busView = null;
    carParkView.setOnClickListener(null);
    carParkView = null;
    taxiView.setOnClickListener(null);
    taxiView = null;
    shuttleView.setOnClickListener(null);
    shuttleView = null;
    wifiView.setOnClickListener(null);
    wifiView = null;
  }
}
