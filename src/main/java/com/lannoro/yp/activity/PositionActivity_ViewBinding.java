/*
 * Binds PositionActivity's views from a root view and routes eleven clickable views to the
 * activity's handler methods through debounced listeners. The constructor looks up each id in
 * turn, stores sixteen activity fields, and throws on the first missing id or wrong type. Nine
 * clickable views are never exposed to the activity and live only in this binding's view fields.
 * unbind() nulls the activity reference and all sixteen fields, then removes each listener, so no
 * view keeps the activity reachable.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.kyleduo.switchbutton.SwitchButton;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds PositionActivity's views and its click handlers. unbind() reverses this once.
 */
public class PositionActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run; this null check is what rejects a second unbind().
     */
    private PositionActivity target;

    /**
     * The suffix numbers do not follow binding order. view5 holds btn_nav_save and view10 holds
     * position_ll_content, both bound before the others. view0 to view4 and view6 to view9 hold
     * the click-only views.
     */
    private View view0;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;
    private View view10;

    @UiThread
    public PositionActivity_ViewBinding(PositionActivity target) {
        // Resolves ids under the decor view, so setContentView must have been called; otherwise
        // the first lookup, btn_nav_save, throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PositionActivity_ViewBinding(final PositionActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view's exception
        // message points at both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'nav_save'");
        target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
        view5 = view;
        // Captures the final target, so this view references the activity until unbind() sets its
        // listener to null. The debounced base class ignores further taps on any debounced view
        // until the main thread re-enables clicks after this one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nav_save();
            }
        });
        // tags_row and position_sv_ are bound as fields only; no click handler is attached to them
        // here.
        target.tags_row = Utils.findRequiredViewAsType(source, R.id.tags_row, "field 'tags_row'", RowLayout.class);
        target.position_sv_ = Utils.findRequiredViewAsType(source, R.id.position_sv_, "field 'position_sv_'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.position_ll_content, "field 'position_ll_content' and method 'position_ll_content'");
        target.position_ll_content = Utils.castView(view, R.id.position_ll_content, "field 'position_ll_content'", LinearLayout.class);
        view10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.position_ll_content();
            }
        });
        target.position_switch_btn = Utils.findRequiredViewAsType(source, R.id.position_switch_btn, "field 'position_switch_btn'", SwitchButton.class);
        // position_edtx_title and the three other ClearEditText fields must be that app type or a
        // subclass in the layout; otherwise the cast check throws IllegalStateException.
        target.position_edtx_title = Utils.findRequiredViewAsType(source, R.id.position_edtx_title, "field 'position_edtx_title'", ClearEditText.class);
        target.position_tv_contact = Utils.findRequiredViewAsType(source, R.id.position_tv_contact, "field 'position_tv_contact'", TextView.class);
        // position_tx_phone and position_tx_email bind the ids position_edtx_phone and
        // position_edtx_email but are typed TextView, so any TextView subclass, including an
        // EditText, passes the cast.
        target.position_tx_phone = Utils.findRequiredViewAsType(source, R.id.position_edtx_phone, "field 'position_tx_phone'", TextView.class);
        target.position_tx_email = Utils.findRequiredViewAsType(source, R.id.position_edtx_email, "field 'position_tx_email'", TextView.class);
        target.position_tv_expiryDate = Utils.findRequiredViewAsType(source, R.id.position_tv_expiryDate, "field 'position_tv_expiryDate'", TextView.class);
        target.position_tv_work = Utils.findRequiredViewAsType(source, R.id.position_tv_work, "field 'position_tv_work'", TextView.class);
        target.position_tv_positionType = Utils.findRequiredViewAsType(source, R.id.position_tv_positionType, "field 'position_tv_positionType'", TextView.class);
        target.position_tv_Limit = Utils.findRequiredViewAsType(source, R.id.position_tv_Limit, "field 'position_tv_Limit'", TextView.class);
        target.position_edtx_postRequirement = Utils.findRequiredViewAsType(source, R.id.position_edtx_postRequirement, "field 'position_edtx_postRequirement'", ClearEditText.class);
        target.position_edtx_welfare = Utils.findRequiredViewAsType(source, R.id.position_edtx_welfare, "field 'position_edtx_welfare'", ClearEditText.class);
        target.position_edtx_tags = Utils.findRequiredViewAsType(source, R.id.position_edtx_tags, "field 'position_edtx_tags'", ClearEditText.class);
        // Click-only binding: the untyped view is not stored on the activity, so view0 is the only
        // reference to it and the only way unbind() can remove this listener.
        view = Utils.findRequiredView(source, R.id.position_rl_contact, "method 'position_rl_contact'");
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.position_rl_contact();
            }
        });
        view = Utils.findRequiredView(source, R.id.position_rl_expiryDate, "method 'position_rl_expiryDate'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.position_rl_expiryDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.position_rl_positionType, "method 'position_rl_positionType'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.position_rl_positionType();
            }
        });
        view = Utils.findRequiredView(source, R.id.position_rl_work, "method 'position_rl_work'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.position_rl_work();
            }
        });
        view = Utils.findRequiredView(source, R.id.position_btn_addTag, "method 'position_btn_addTag'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.position_btn_addTag();
            }
        });
        // The toolbar id is bound here only as a click target, not as a Toolbar field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'toolbar'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toolbar();
            }
        });
        // psition_btn_audit and psition_btn_storage must match the R.id names and the activity's
        // method names exactly as written.
        view = Utils.findRequiredView(source, R.id.psition_btn_audit, "method 'psition_btn_audit'");
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.psition_btn_audit();
            }
        });
        view = Utils.findRequiredView(source, R.id.psition_btn_storage, "method 'psition_btn_storage'");
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.psition_btn_storage();
            }
        });
        view = Utils.findRequiredView(source, R.id.position_rl_Limit, "method 'position_rl_Limit'");
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.position_rl_Limit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the activity's view fields can
        // still be nulled through it.
        PositionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the sixteen fields assigned in the constructor are cleared; the click-only views
        // never reached the activity.
        target.btn_nav_save = null;
        target.tags_row = null;
        target.position_sv_ = null;
        target.position_ll_content = null;
        target.position_switch_btn = null;
        target.position_edtx_title = null;
        target.position_tv_contact = null;
        target.position_tx_phone = null;
        target.position_tx_email = null;
        target.position_tv_expiryDate = null;
        target.position_tv_work = null;
        target.position_tv_positionType = null;
        target.position_tv_Limit = null;
        target.position_edtx_postRequirement = null;
        target.position_edtx_welfare = null;
        target.position_edtx_tags = null;

        // view0 to view10 are all non-null here, because the constructor assigns each before
        // returning, and a constructor that threw produced no binding to unbind.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
    }
}
