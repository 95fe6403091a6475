/*
 * Connects DiscountCouponActivity to its layout. The constructor finds each required view by id,
 * checks its type and stores it in the activity's matching field, then links the confirm view to
 * duscount_confirm. unbind undoes this by clearing those fields and the click listener, and may
 * run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class DiscountCouponActivity_ViewBinding implements Unbinder {
  private DiscountCouponActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View duscountConfirmView;

  @UiThread
  public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountCouponActivity_ViewBinding(final DiscountCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time.
    target.btn_nav_save = Utils.findRequiredViewAsType(source, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    target.duscount_available_layout = Utils.findRequiredViewAsType(source, R.id.duscount_available_layout, "field 'duscount_available_layout'", LinearLayout.class);
    target.duscount_notuse_layout = Utils.findRequiredViewAsType(source, R.id.duscount_notuse_layout, "field 'duscount_notuse_layout'", LinearLayout.class);
    target.duscount_available_content = Utils.findRequiredViewAsType(source, R.id.duscount_available_content, "field 'duscount_available_content'", RecyclerView.class);
    target.duscount_notuse_content = Utils.findRequiredViewAsType(source, R.id.duscount_notuse_content, "field 'duscount_notuse_content'", RecyclerView.class);
    target.duscount_available_tv = Utils.findRequiredViewAsType(source, R.id.duscount_available_tv, "field 'duscount_available_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.duscount_confirm, "method 'duscount_confirm'");
    duscountConfirmView = view;
    // DebouncingOnClickListener ignores clicks that repeat within a short window, so a double tap
    // does not run duscount_confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.duscount_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCouponActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_nav_save = null;
    target.duscount_available_layout = null;
    target.duscount_notuse_layout = null;
    target.duscount_available_content = null;
    target.duscount_notuse_content = null;
    target.duscount_available_tv = null;

    // Removing the listener releases its reference to the activity.
    duscountConfirmView.setOnClickListener(null);
    duscountConfirmView = null;
  }
}
