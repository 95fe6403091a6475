/*
 * Binds ConventionIntroduceActivity's annotated view fields to views found under a root view and
 * routes clicks on the location row to layout_location; unbind clears the fields and that
 * listener. The one-argument constructor uses the activity window's decor view as the root.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ConventionIntroduceActivity_ViewBinding implements Unbinder {
  private ConventionIntroduceActivity target;

  private View view2131361939;

  @UiThread
  public ConventionIntroduceActivity_ViewBinding(ConventionIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConventionIntroduceActivity_ViewBinding(final ConventionIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing under source, and the
    // typed ones also throw when the view has another class, so a layout lacking any of these ids
    // fails at binding time.
    target.introduce_logo = Utils.findRequiredViewAsType(source, R.id.introduce_logo, "field 'introduce_logo'", ImageView.class);
    target.introduce_title = Utils.findRequiredViewAsType(source, R.id.introduce_title, "field 'introduce_title'", TextView.class);
    target.introduce_name = Utils.findRequiredViewAsType(source, R.id.introduce_name, "field 'introduce_name'", TextView.class);
    target.introduce_address = Utils.findRequiredViewAsType(source, R.id.introduce_address, "field 'introduce_address'", TextView.class);
    target.introduce_description = Utils.findRequiredViewAsType(source, R.id.introduce_description, "field 'introduce_description'", HtmlTextView.class);
    target.aroundLayout = Utils.findRequiredView(source, R.id.around_layout, "field 'aroundLayout'");
    view = Utils.findRequiredView(source, R.id.layout_location, "method 'layout_location'");
    // Kept so unbind can detach the click listener.
    view2131361939 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before it calls
    // layout_location.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout_location();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConventionIntroduceActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and the listener leaves the activity with no references to the unbound
    // views.
    target.introduce_logo = null;
    target.introduce_title = null;
    target.introduce_name = null;
    target.introduce_address = null;
    target.introduce_description = null;
    target.aroundLayout = null;

    view2131361939.setOnClickListener(null);
    view2131361939 = null;
  }
}
