/*
 * Connects MineActivity's view fields and click handlers to views found by id in a source view
 * tree, and undoes this in unbind. The single-argument constructor searches the activity window's
 * decor view. Each view that gets a listener is also kept privately so unbind can detach it after
 * clearing the activity's fields. Clearing target first makes a second unbind throw. Clicks go
 * through DebouncingOnClickListener, which ignores further clicks until the re-enable it posts to
 * the view has run.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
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

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker that the bindings are already cleared.
   */
  private MineActivity target;

  /**
   * Views that received listeners, kept so unbind can remove each listener; a view bound only as a
   * field needs no entry here.
   */
  private View mineVipLayoutView;
  private View storeIvPhoneView;
  private View mineOrderLayoutView;
  private View mineAddressLayoutView;
  private View mineStoreAddressLayoutView;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // The decor view holds the whole window, so any id in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is missing or the view has another type, so a layout change surfaces here.
    target.mine_logo_ic = Utils.findRequiredViewAsType(source, R.id.mine_logo_ic, "field 'mine_logo_ic'", ImageView.class);
    target.mine_name_tv = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mine_name_tv'", TextView.class);
    target.openhour_textview = Utils.findRequiredViewAsType(source, R.id.openhour_textview, "field 'openhour_textview'", TextView.class);
    target.store_tv_address = Utils.findRequiredViewAsType(source, R.id.store_tv_address, "field 'store_tv_address'", TextView.class);
    target.store_tv_announcement = Utils.findRequiredViewAsType(source, R.id.store_tv_announcement, "field 'store_tv_announcement'", TextView.class);
    target.distribution_textview = Utils.findRequiredViewAsType(source, R.id.distribution_textview, "field 'distribution_textview'", TextView.class);
    target.store_rv_Clauses = Utils.findRequiredViewAsType(source, R.id.store_rv_Clauses, "field 'store_rv_Clauses'", RecyclerView.class);
    // mine_vip_layout is both a field and a click target, so the view is found once untyped, cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.mine_vip_layout, "field 'mine_vip_layout' and method 'mine_vip_layout'");
    target.mine_vip_layout = Utils.castView(view, R.id.mine_vip_layout, "field 'mine_vip_layout'", RelativeLayout.class);
    mineVipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mine_vip_layout();
      }
    });
    target.vip_bg_layout = Utils.findRequiredViewAsType(source, R.id.vip_bg_layout, "field 'vip_bg_layout'", ImageView.class);
    target.store_clauses_layout = Utils.findRequiredViewAsType(source, R.id.store_clauses_layout, "field 'store_clauses_layout'", LinearLayout.class);
    // The phone, order, address and store-address views only carry handlers, so nothing is
    // assigned on the activity.
    view = Utils.findRequiredView(source, R.id.store_iv_phone, "method 'store_iv_phone'");
    storeIvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_iv_phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_layout, "method 'mine_order_layout'");
    mineOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mine_order_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_address_layout, "method 'mine_address_layout'");
    mineAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mine_address_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_Store_address_layout, "method 'mine_Store_address_layout'");
    mineStoreAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mine_Store_address_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    // A second unbind fails here rather than dereferencing listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the view hierarchy after unbinding.
    target.mine_logo_ic = null;
    target.mine_name_tv = null;
    target.openhour_textview = null;
    target.store_tv_address = null;
    target.store_tv_announcement = null;
    target.distribution_textview = null;
    target.store_rv_Clauses = null;
    target.mine_vip_layout = null;
    target.vip_bg_layout = null;
    target.store_clauses_layout = null;

    // Each listener captures the activity, so detaching them drops the views' references back to
    // it.
    mineVipLayoutView.setOnClickListener(null);
    mineVipLayoutView = null;
    storeIvPhoneView.setOnClickListener(null);
    storeIvPhoneView = null;
    mineOrderLayoutView.setOnClickListener(null);
    mineOrderLayoutView = null;
    mineAddressLayoutView.setOnClickListener(null);
    mineAddressLayoutView = null;
    mineStoreAddressLayoutView.setOnClickListener(null);
    mineStoreAddressLayoutView = null;
  }
}
