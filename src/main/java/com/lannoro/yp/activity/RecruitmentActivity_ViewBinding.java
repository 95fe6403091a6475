/*
 * Binds a RecruitmentActivity to its drop-down menu, refresh layout, list, progress and
 * placeholder layouts and keyword field, and routes clicks on the back button to btn_nav_back.
 * Lookups run under the given source view, and unbind, allowed once, nulls those fields and
 * removes the listener.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public class RecruitmentActivity_ViewBinding implements Unbinder {
    private RecruitmentActivity target;

    private View view7f090090;

    @UiThread
    public RecruitmentActivity_ViewBinding(RecruitmentActivity target) {
        // Searching from the decor view requires the content view to be set already; any missing
        // id makes construction throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentActivity_ViewBinding(final RecruitmentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and checks its class, so a layout that uses
        // another class for this id fails here with a message naming mDropDownMenu.
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.recruitment_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
        target.recruitment_sr_ = Utils.findRequiredViewAsType(source, R.id.recruitment_sr_, "field 'recruitment_sr_'", SwipeRefreshLayout.class);
        target.recruitment_rv_content = Utils.findRequiredViewAsType(source, R.id.recruitment_rv_content, "field 'recruitment_rv_content'", RecyclerView.class);
        target.recruitment_rl_progress = Utils.findRequiredViewAsType(source, R.id.recruitment_rl_progress, "field 'recruitment_rl_progress'", RelativeLayout.class);
        target.recruitment_rl_ = Utils.findRequiredViewAsType(source, R.id.recruitment_rl_, "field 'recruitment_rl_'", RelativeLayout.class);
        target.keyword_edittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keyword_edittext'", EditText.class);
        // The back button has no activity field; view7f090090 holds it only so unbind can clear
        // its listener, and debouncing keeps quick repeat taps from calling btn_nav_back twice.
        view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'btn_nav_back'");
        view7f090090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_nav_back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitmentActivity target = this.target;
        // A second unbind throws here instead of dereferencing the already-null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDropDownMenu = null;
        target.recruitment_sr_ = null;
        target.recruitment_rv_content = null;
        target.recruitment_rl_progress = null;
        target.recruitment_rl_ = null;
        target.keyword_edittext = null;

        view7f090090.setOnClickListener(null);
        view7f090090 = null;
    }
}
