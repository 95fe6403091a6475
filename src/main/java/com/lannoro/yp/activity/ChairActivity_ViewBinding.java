/*
 * Binds the chair screen's views to fields on a ChairActivity and routes clicks on four of them to
 * that activity's handler methods. The constructor looks up each view by resource id under a root
 * view, stores it in the matching target field, and attaches a debouncing click listener that
 * calls the handler of the same name. Each clickable view is also kept here so that unbind() can
 * later remove its listener. The call order is construct once after the layout exists, then unbind
 * at most once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ChairActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here to detect that the
     * bindings were already cleared.
     */
    private ChairActivity target;

    /**
     * Views that carry click listeners, kept only so unbind() can remove those listeners; the
     * activity fields alone would not be enough, because chair_code_btn has no field.
     */
    private View navIvAddView;
    private View btnNavSaveView;
    private View chairAreAmanagementView;
    private View chairCodeBtnView;

    @UiThread
    public ChairActivity_ViewBinding(ChairActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChairActivity_ViewBinding(final ChairActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found under source; the description string is used only to build
        // that error message, so a missing nav_iv_add names both its field and its method.
        view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
        target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
        navIvAddView = view;
        // The anonymous listener captures the final target parameter, so the view holds a
        // reference to the activity until unbind() removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nav_iv_add();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
        target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
        btnNavSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_nav_save();
            }
        });
        // Bound as a field only; taps on it are not routed anywhere from here.
        target.chair_rv_content = Utils.findRequiredViewAsType(source, R.id.chair_rv_content, "field 'chair_rv_content'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.chair_areAmanagement, "field 'chair_areAmanagement' and method 'chair_areAmanagement'");
        target.chair_areAmanagement = Utils.castView(view, R.id.chair_areAmanagement, "field 'chair_areAmanagement'", RelativeLayout.class);
        chairAreAmanagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chair_areAmanagement();
            }
        });
        target.chair_code_layout = Utils.findRequiredViewAsType(source, R.id.chair_code_layout, "field 'chair_code_layout'", LinearLayout.class);
        // Bound only for its click handler; the activity gets no field for this view.
        view = Utils.findRequiredView(source, R.id.chair_code_btn, "method 'chair_code_btn'");
        chairCodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chair_code_btn();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChairActivity target = this.target;
        // A second unbind() fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nav_iv_add = null;
        target.btn_nav_save = null;
        target.chair_rv_content = null;
        target.chair_areAmanagement = null;
        target.chair_code_layout = null;

        // Listeners are removed after the fields are nulled, so the views stop referencing the
        // activity through the captured target.
        navIvAddView.setOnClickListener(null);
        navIvAddView = null;
        btnNavSaveView.setOnClickListener(null);
        btnNavSaveView = null;
        chairAreAmanagementView.setOnClickListener(null);
        chairAreAmanagementView = null;
        chairCodeBtnView.setOnClickListener(null);
        chairCodeBtnView = null;
    }
}
