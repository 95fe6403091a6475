/*
 * Wires GoodsBingPrintActivity's fields and its button click to views found by id, and releases
 * them again in unbind. The constructor must run after the layout is set, since both views are
 * required and a missing id throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class GoodsBingPrintActivity_ViewBinding implements Unbinder {
  private GoodsBingPrintActivity target;

  private View btnTvNameView;

  @UiThread
  public GoodsBingPrintActivity_ViewBinding(GoodsBingPrintActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsBingPrintActivity_ViewBinding(final GoodsBingPrintActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_tv_name, "field 'btn_tv_name' and method 'btn_tv_name'");
    target.btn_tv_name = Utils.castView(view, R.id.btn_tv_name, "field 'btn_tv_name'", TextView.class);
    // Kept so unbind can remove the listener after the target's field is cleared.
    btnTvNameView = view;
    // The debouncing listener drops clicks that arrive too quickly after one another, limiting
    // repeated submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_tv_name();
      }
    });
    target.goods_bing_layout = Utils.findRequiredViewAsType(source, R.id.goods_bing_layout, "field 'goods_bing_layout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBingPrintActivity target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_tv_name = null;
    target.goods_bing_layout = null;

    btnTvNameView.setOnClickListener(null);
    btnTvNameView = null;
  }
}
