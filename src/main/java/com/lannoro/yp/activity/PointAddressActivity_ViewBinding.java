// Generated code from Butter Knife. Do not modify!
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets ten view fields of PointAddressActivity from a root view and gives four of them debounced
 * click handlers. Those four views are also kept in this binding's own View fields, so unbind()
 * can detach their listeners after the activity's fields are cleared.
 */
public class PointAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); null marks the binding as released.
   */
  private PointAddressActivity target;

  /**
   * Holds the btn_tv_name view apart from the activity's field, so unbind() can still remove its
   * listener after it has nulled target.btn_tv_name.
   */
  private View view7f0a12d4;

  private View view7f0a1987;

  private View view7f0a1988;

  private View view7f0a198c;

  @UiThread
  public PointAddressActivity_ViewBinding(PointAddressActivity target) {
    // The decor view is the search root, so setContentView must already have run; any of the ten
    // required ids missing from it makes the lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointAddressActivity_ViewBinding(final PointAddressActivity target, View source) {
    this.target = target;

    View view;
    target.point_content = Utils.findRequiredViewAsType(source, R.id.point_content, "field 'point_content'", RecyclerView.class);
    // The untyped lookup result is kept so it can be stored in view7f0a12d4 and given a listener;
    // castView then checks it is a TextView and throws IllegalStateException if not.
    view = Utils.findRequiredView(source, R.id.btn_tv_name, "field 'btn_tv_name' and method 'btn_tv_name'");
    target.btn_tv_name = Utils.castView(view, R.id.btn_tv_name, "field 'btn_tv_name'", TextView.class);
    view7f0a12d4 = view;
    // The anonymous listener captures the final target, so this view references the activity until
    // unbind() removes the listener. DebouncingOnClickListener shares one enabled flag across
    // instances, dropping taps on any debounced view until the main thread re-enables clicks after
    // this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_tv_name();
      }
    });
    // The field name differs from the id it binds (address_layout); renaming either side means
    // updating this pairing.
    target.current_shipping_address_layout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'current_shipping_address_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.point_all_iv, "field 'point_all_iv' and method 'point_all_iv'");
    target.point_all_iv = Utils.castView(view, R.id.point_all_iv, "field 'point_all_iv'", ImageView.class);
    view7f0a1987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.point_all_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.point_btn_add, "field 'point_btn_add' and method 'point_btn_add'");
    target.point_btn_add = Utils.castView(view, R.id.point_btn_add, "field 'point_btn_add'", Button.class);
    view7f0a1988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.point_btn_add();
      }
    });
    target.point_layout = Utils.findRequiredViewAsType(source, R.id.point_layout, "field 'point_layout'", LinearLayout.class);
    target.point_store_layout = Utils.findRequiredViewAsType(source, R.id.point_store_layout, "field 'point_store_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.point_store_tv, "field 'point_store_tv' and method 'point_store_tv'");
    target.point_store_tv = Utils.castView(view, R.id.point_store_tv, "field 'point_store_tv'", TextView.class);
    view7f0a198c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.point_store_tv();
      }
    });
    // viewPager and tabLayout are bound to address_content and address_type_content, not to ids
    // matching their field names.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.address_content, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.address_type_content, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointAddressActivity target = this.target;
    // A second unbind() finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the released layout; later
    // code reading these fields sees null.
    target.point_content = null;
    target.btn_tv_name = null;
    target.current_shipping_address_layout = null;
    target.point_all_iv = null;
    target.point_btn_add = null;
    target.point_layout = null;
    target.point_store_layout = null;
    target.point_store_tv = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Removing each listener breaks the view-to-activity reference created by the captured target;
    // the field is then nulled so this binding holds no views either.
    view7f0a12d4.setOnClickListener(null);
    view7f0a12d4 = null;
    view7f0a1987.setOnClickListener(null);
    view7f0a1987 = null;
    view7f0a1988.setOnClickListener(null);
    view7f0a1988 = null;
    view7f0a198c.setOnClickListener(null);
    view7f0a198c = null;
  }
}
