/*
 * Binds ScheduleActivity's title view, WebView and HtmlTextView fields by id under a root view,
 * which defaults to the window's decor view. With no click handlers, unbind() only clears those
 * fields, and it throws if called a second time.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ScheduleActivity_ViewBinding implements Unbinder {
    private ScheduleActivity target;


    @UiThread
    public ScheduleActivity_ViewBinding(ScheduleActivity target) {
        // The decor view exists only after the content view is set, so binding must follow
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
        this.target = target;
        target.schedule_title = Utils.findRequiredViewAsType(source, R.id.schedule_title, "field 'schedule_title'", TextView.class);
        target.schedule_content = Utils.findRequiredViewAsType(source, R.id.schedule_content, "field 'schedule_content'", WebView.class);
        target.schedule_content_ = Utils.findRequiredViewAsType(source, R.id.schedule_content_, "field 'schedule_content_'", HtmlTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleActivity target = this.target;
        // A null target means unbind() already ran; this is the guard against a second teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.schedule_title = null;
        target.schedule_content = null;
        target.schedule_content_ = null;

    }
}
