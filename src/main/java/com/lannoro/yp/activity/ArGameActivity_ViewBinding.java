/*
 * Binds ArGameActivity's three view fields and three click handlers to views found by id under a
 * root view, and unbinds them. The constructor throws IllegalStateException if ar_interactive,
 * ar_envelope, ar_envelope_layout or ar_envelope_go is missing or of the wrong type. unbind can
 * run once, and any later call throws.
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

import com.lannoro.yp.R;

public class ArGameActivity_ViewBinding implements Unbinder {
  private ArGameActivity target;

  /**
   * The three views with listeners are kept here so unbind can detach them; ar_envelope_go has no
   * activity field, so this is its only reference.
   */
  private View arInteractiveView;

  private View arEnvelopeView;

  private View arEnvelopeGoView;

  @UiThread
  public ArGameActivity_ViewBinding(ArGameActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArGameActivity_ViewBinding(final ArGameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ar_interactive, "field 'ar_interactive' and method 'ar_interactive'");
    target.ar_interactive = Utils.castView(view, R.id.ar_interactive, "field 'ar_interactive'", LinearLayout.class);
    arInteractiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ar_interactive();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_envelope, "field 'ar_envelope' and method 'ar_envelope'");
    target.ar_envelope = Utils.castView(view, R.id.ar_envelope, "field 'ar_envelope'", LinearLayout.class);
    arEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ar_envelope();
      }
    });
    target.ar_envelope_layout = Utils.findRequiredViewAsType(source, R.id.ar_envelope_layout, "field 'ar_envelope_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ar_envelope_go, "method 'ar_envelope_go'");
    arEnvelopeGoView = view;
    // The listener captures target, and unbind removes it so the button no longer refers to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ar_envelope_go();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArGameActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three activity fields are cleared here; the listeners are detached next, through
    // this binding's own references.
    target.ar_interactive = null;
    target.ar_envelope = null;
    target.ar_envelope_layout = null;

    arInteractiveView.setOnClickListener(null);
    arInteractiveView = null;
    arEnvelopeView.setOnClickListener(null);
    arEnvelopeView = null;
    arEnvelopeGoView.setOnClickListener(null);
    arEnvelopeGoView = null;
  }
}
