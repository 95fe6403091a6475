/*
 * Binds the views of a MyCooperation screen to its fields, sends clicks on two of them to its
 * methods, and undoes all of this in unbind. The one-argument constructor searches under the
 * activity window's decor view, while the two-argument one takes any root view. Each lookup throws
 * if its id is missing or the view has the wrong type, so the layout must contain all six ids.
 * unbind may run only once, because a second call finds target already cleared and throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ZoomImageView;

public class MyCooperation_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    private MyCooperation target;
    /**
     * Kept so unbind can remove the click listener after the target's own field has been nulled.
     */
    private View cooperationLayoutView;
    private View cooperationBtnMoreView;

    @UiThread
    public MyCooperation_ViewBinding(MyCooperation target) {
        // Uses the decor view as the search root, so the activity's layout must already be set or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCooperation_ViewBinding(final MyCooperation target, View source) {
        this.target = target;

        View view;
        target.cooperation_rv_content = Utils.findRequiredViewAsType(source, R.id.cooperation_rv_content, "field 'cooperation_rv_content'", RecyclerView.class);
        target.cooperation_next_content = Utils.findRequiredViewAsType(source, R.id.cooperation_next_content, "field 'cooperation_next_content'", LinearLayout.class);
        // Looked up once as a plain View, so the same instance is cast into the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.cooperation_layout, "field 'cooperation_layout' and method 'cooperation_layout'");
        target.cooperation_layout = Utils.castView(view, R.id.cooperation_layout, "field 'cooperation_layout'", RelativeLayout.class);
        cooperationLayoutView = view;
        // Debounced listener that drops rapid repeat taps; each accepted tap calls
        // cooperation_layout on the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cooperation_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.cooperation_btn_more, "field 'cooperation_btn_more' and method 'cooperation_btn_more'");
        target.cooperation_btn_more = Utils.castView(view, R.id.cooperation_btn_more, "field 'cooperation_btn_more'", Button.class);
        cooperationBtnMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cooperation_btn_more();
            }
        });
        target.cooperation_iv = Utils.findRequiredViewAsType(source, R.id.cooperation_iv, "field 'cooperation_iv'", ZoomImageView.class);
        target.cooperation_web = Utils.findRequiredViewAsType(source, R.id.cooperation_web, "field 'cooperation_web'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyCooperation target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so any later call fails the check above.
        this.target = null;

        target.cooperation_rv_content = null;
        target.cooperation_next_content = null;
        target.cooperation_layout = null;
        target.cooperation_btn_more = null;
        target.cooperation_iv = null;
        target.cooperation_web = null;

        // Removing the listeners means these views no longer hold the anonymous listeners, which
        // reference target.
        cooperationLayoutView.setOnClickListener(null);
        cooperationLayoutView = null;
        cooperationBtnMoreView.setOnClickListener(null);
        cooperationBtnMoreView = null;
    }
}
