/*
 * Wires the views of BindingQCodeActivity into its fields: the constructor looks up four required
 * views by id, assigns them to the activity, and sends debounced clicks on nav_iv_add to the
 * method of the same name; unbind() later clears those fields and that listener.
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
import com.lannoro.yp.ui.IndexBar;

import mehdi.sakout.fancybuttons.FancyButton;

public class BindingQCodeActivity_ViewBinding implements Unbinder {
  private BindingQCodeActivity target;

  /**
   * Kept so unbind() can detach the click listener, which captures the activity.
   */
  private View view7f090072;

  @UiThread
  public BindingQCodeActivity_ViewBinding(BindingQCodeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingQCodeActivity_ViewBinding(final BindingQCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text names both the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    target.qcode_content_rv = Utils.findRequiredViewAsType(source, R.id.qcode_content_rv, "field 'qcode_content_rv'", RecyclerView.class);
    target.index_bar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'index_bar'", IndexBar.class);
    target.tv_letter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tv_letter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingQCodeActivity target = this.target;
    // A second call fails here because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_iv_add = null;
    target.qcode_content_rv = null;
    target.index_bar = null;
    target.tv_letter = null;

    view7f090072.setOnClickListener(null);
    view7f090072 = null;
  }
}
