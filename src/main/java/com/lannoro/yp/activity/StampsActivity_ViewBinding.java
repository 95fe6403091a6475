/*
 * Connects a StampsActivity to its layout. The constructor looks up three required views and
 * stores them in the activity's fields. It also attaches debounced click listeners to three more
 * views, each calling the matching activity method. unbind reverses all of this once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class StampsActivity_ViewBinding implements Unbinder {
  private StampsActivity target;

  private View view7f0a1164;

  private View view7f0a1161;

  private View view7f0a1160;

  @UiThread
  public StampsActivity_ViewBinding(StampsActivity target) {
    // The search root is the window's decor view, so every id must exist in the activity's window
    // or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StampsActivity_ViewBinding(final StampsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error.
    target.stamps_rl_ = Utils.findRequiredViewAsType(source, R.id.stamps_rl_, "field 'stamps_rl_'", RelativeLayout.class);
    target.stamps_ll_ = Utils.findRequiredViewAsType(source, R.id.stamps_ll_, "field 'stamps_ll_'", LinearLayout.class);
    target.stamps_rv_preferential = Utils.findRequiredViewAsType(source, R.id.stamps_rv_preferential, "field 'stamps_rv_preferential'", RecyclerView.class);
    // The clickable views are kept only in this object, so unbind can later detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.stamps_rl_more, "method 'stamps_rl_more'");
    view7f0a1164 = view;
    // The debouncing listener drops a click that arrives right after one it handled, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stamps_rl_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.stamps_btn_verify, "method 'stamps_btn_verify'");
    view7f0a1161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stamps_btn_verify();
      }
    });
    view = Utils.findRequiredView(source, R.id.stamps_btn_go, "method 'stamps_btn_go'");
    view7f0a1160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stamps_btn_go();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StampsActivity target = this.target;
    // A second call fails here instead of dereferencing view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stamps_rl_ = null;
    target.stamps_ll_ = null;
    target.stamps_rv_preferential = null;

    // Each anonymous listener holds the activity through target, so removing it releases that
    // reference.
    view7f0a1164.setOnClickListener(null);
    view7f0a1164 = null;
    view7f0a1161.setOnClickListener(null);
    view7f0a1161 = null;
    view7f0a1160.setOnClickListener(null);
    view7f0a1160 = null;
  }
}
