/*
 * Binds the activity's view fields to views found under a root view, and wires click listeners on
 * three views to its handler methods. The one-argument constructor uses the window's decor view as
 * that root. Lookups are required lookups, so a missing id or a view of the wrong type fails at
 * bind time. unbind sets all twelve fields to null and removes all three listeners.
 */
package com.lannoro.yp.activity;

import android.view.View;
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class InviatationActivity_ViewBinding implements Unbinder {
  private InviatationActivity target;

  /**
   * These three view fields are kept only so that unbind can detach their click listeners.
   */
  private View view7f0a0937;

  private View view7f0a0940;

  private View view7f0a0936;

  @UiThread
  public InviatationActivity_ViewBinding(InviatationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviatationActivity_ViewBinding(final InviatationActivity target, View source) {
    this.target = target;

    View view;
    target.inviatation_layout = Utils.findRequiredViewAsType(source, R.id.inviatation_layout, "field 'inviatation_layout'", LinearLayout.class);
    // This view is both a field and a click source, so it is looked up once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.inviatation_friends_layout, "field 'inviatation_friends_layout' and method 'inviatation_friends_layout'");
    target.inviatation_friends_layout = Utils.castView(view, R.id.inviatation_friends_layout, "field 'inviatation_friends_layout'", RelativeLayout.class);
    view7f0a0937 = view;
    // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks before they reach
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviatation_friends_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.inviatation_rules_layout, "field 'inviatation_rules_layout' and method 'inviatation_rules_layout'");
    target.inviatation_rules_layout = Utils.castView(view, R.id.inviatation_rules_layout, "field 'inviatation_rules_layout'", RelativeLayout.class);
    view7f0a0940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviatation_rules_layout();
      }
    });
    target.inviatation_rules_tv = Utils.findRequiredViewAsType(source, R.id.inviatation_rules_tv, "field 'inviatation_rules_tv'", TextView.class);
    target.inviatation_friends_tv = Utils.findRequiredViewAsType(source, R.id.inviatation_friends_tv, "field 'inviatation_friends_tv'", TextView.class);
    target.inviatation_number_layout = Utils.findRequiredViewAsType(source, R.id.inviatation_number_layout, "field 'inviatation_number_layout'", LinearLayout.class);
    target.inviatation_number = Utils.findRequiredViewAsType(source, R.id.inviatation_number, "field 'inviatation_number'", TextView.class);
    target.inviatation_content = Utils.findRequiredViewAsType(source, R.id.inviatation_content, "field 'inviatation_content'", RecyclerView.class);
    target.inviatation_content_tv = Utils.findRequiredViewAsType(source, R.id.inviatation_content_tv, "field 'inviatation_content_tv'", HtmlTextView.class);
    target.inviatation_info_tv = Utils.findRequiredViewAsType(source, R.id.inviatation_info_tv, "field 'inviatation_info_tv'", TextView.class);
    target.inviatation_info_title = Utils.findRequiredViewAsType(source, R.id.inviatation_info_title, "field 'inviatation_info_title'", TextView.class);
    target.inviatation_info_subtitle = Utils.findRequiredViewAsType(source, R.id.inviatation_info_subtitle, "field 'inviatation_info_subtitle'", TextView.class);
    // The share button has no field; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.inviatation_friends_btn, "method 'inviatation_friends_btn'");
    view7f0a0936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviatation_friends_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviatationActivity target = this.target;
    // A second call to unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviatation_layout = null;
    target.inviatation_friends_layout = null;
    target.inviatation_rules_layout = null;
    target.inviatation_rules_tv = null;
    target.inviatation_friends_tv = null;
    target.inviatation_number_layout = null;
    target.inviatation_number = null;
    target.inviatation_content = null;
    target.inviatation_content_tv = null;
    target.inviatation_info_tv = null;
    target.inviatation_info_title = null;
    target.inviatation_info_subtitle = null;

    // Detaching the listeners ensures the views no longer hold callbacks into the unbound
    // activity.
    view7f0a0937.setOnClickListener(null);
    view7f0a0937 = null;
    view7f0a0940.setOnClickListener(null);
    view7f0a0940 = null;
    view7f0a0936.setOnClickListener(null);
    view7f0a0936 = null;
  }
}
