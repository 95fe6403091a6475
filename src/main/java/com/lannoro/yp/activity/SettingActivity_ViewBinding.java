/*
 * Connects SettingActivity's views to its fields and click-handler methods, and undoes those links
 * in unbind(). The constructor finds each view by id under a root view, which defaults to the
 * window's decor view, and casts the field-bound views to their declared types. For each clickable
 * view it installs a debounced listener that calls the matching activity method, and keeps the
 * view privately for teardown. unbind() clears the activity fields, removes every listener and
 * nulls the kept views. A second unbind() throws.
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

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); this null marks the binding as cleared.
     */
    private SettingActivity target;

    /**
     * Each clickable view is kept here so unbind() can remove its listener. Except for the head
     * image, the activity holds no field for these views.
     */
    private View settingIvHeadView;
    private View settingHeandView;
    private View settingUserNameView;
    private View settingMailsView;
    private View settingTelView;
    private View settingAccountPasswordView;
    private View settingLoginView;
    private View settingAccountUnregisterView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Text fields are bound without listeners, so nothing is kept for them beyond the activity
        // field.
        target.setting_tv_nickName = Utils.findRequiredViewAsType(source, R.id.setting_tv_nickName, "field 'setting_tv_nickName'", TextView.class);
        target.setting_tv_emaill = Utils.findRequiredViewAsType(source, R.id.setting_tv_emaill, "field 'setting_tv_emaill'", TextView.class);
        target.setting_tv_tel = Utils.findRequiredViewAsType(source, R.id.setting_tv_tel, "field 'setting_tv_tel'", TextView.class);
        // This view is both a field and a click target, so it is cast into the field and also kept
        // for listener removal.
        view = Utils.findRequiredView(source, R.id.setting_iv_head, "field 'setting_iv_head' and method 'setting_iv_head'");
        target.setting_iv_head = Utils.castView(view, R.id.setting_iv_head, "field 'setting_iv_head'", ImageView.class);
        settingIvHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setting_iv_head();
            }
        });
        // Handler-only rows: only the activity method is wired, and the view is reachable
        // afterwards only through the private field.
        view = Utils.findRequiredView(source, R.id.setting_heand, "method 'setting_heand'");
        settingHeandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setting_heand();
            }
        });
        // The method name differs from the id's spelling; the string passed here only labels the
        // lookup error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.setting_UserName, "method 'settingUserName'");
        settingUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingUserName();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_mails, "method 'settingmails'");
        settingMailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingmails();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_tel, "method 'settingtel'");
        settingTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingtel();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_account_password, "method 'settingaccountpassword'");
        settingAccountPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingaccountpassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_login, "method 'setting_login'");
        settingLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setting_login();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_accountUnregister, "method 'setting_accountUnregister'");
        settingAccountUnregisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setting_accountUnregister();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled before teardown so that a repeated call is rejected by the check
        // above.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only these four views were assigned to activity fields, so only they are cleared here.
        target.setting_tv_nickName = null;
        target.setting_tv_emaill = null;
        target.setting_tv_tel = null;
        target.setting_iv_head = null;

        // Removing each listener drops its captured reference to the activity and stops handler
        // calls after unbind().
        settingIvHeadView.setOnClickListener(null);
        settingIvHeadView = null;
        settingHeandView.setOnClickListener(null);
        settingHeandView = null;
        settingUserNameView.setOnClickListener(null);
        settingUserNameView = null;
        settingMailsView.setOnClickListener(null);
        settingMailsView = null;
        settingTelView.setOnClickListener(null);
        settingTelView = null;
        settingAccountPasswordView.setOnClickListener(null);
        settingAccountPasswordView = null;
        settingLoginView.setOnClickListener(null);
        settingLoginView = null;
        settingAccountUnregisterView.setOnClickListener(null);
        settingAccountUnregisterView = null;
    }
}
