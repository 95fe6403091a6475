/*
 * Connects a VipLevelActivity to its layout. The constructor assigns eight views to the activity's
 * fields and forwards debounced clicks on level_back_layout to the same-named method. unbind,
 * which must run at most once, nulls those fields and removes the one listener it attached.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class VipLevelActivity_ViewBinding implements Unbinder
{
    /**
     * The activity being bound. unbind resets it to null, which is how a repeated unbind is
     * detected.
     */
    private VipLevelActivity target;

    /**
     * The back view is clickable only and has no activity field, so this is the only reference
     * unbind can use to clear its listener.
     */
    private View view2131364223;

    @UiThread
    public VipLevelActivity_ViewBinding(VipLevelActivity target)
    {
        // Binds against the window's decor view, so the activity's layout must be inflated before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipLevelActivity_ViewBinding(final VipLevelActivity target, View source)
    {
        this.target = target;

        View view;
        // Any of these lookups throws if its id is missing under source or the view is not of the
        // requested class. The quoted text only names the field in that error.
        target.level_levelName_tv = Utils.findRequiredViewAsType(source, R.id.level_levelName_tv, "field 'level_levelName_tv'", TextView.class);
        target.level_recharge_tv = Utils.findRequiredViewAsType(source, R.id.level_recharge_tv, "field 'level_recharge_tv'", TextView.class);
        target.level_totalConsumeMoney_tv = Utils.findRequiredViewAsType(source, R.id.level_totalConsumeMoney_tv, "field 'level_totalConsumeMoney_tv'", TextView.class);
        target.level_levelName2_tv = Utils.findRequiredViewAsType(source, R.id.level_levelName2_tv, "field 'level_levelName2_tv'", TextView.class);
        target.level_singleConsumeMoney_tv = Utils.findRequiredViewAsType(source, R.id.level_singleConsumeMoney_tv, "field 'level_singleConsumeMoney_tv'", TextView.class);
        target.level_recharge_layout = Utils.findRequiredViewAsType(source, R.id.level_recharge_layout, "field 'level_recharge_layout'", FrameLayout.class);
        target.level_layout = Utils.findRequiredViewAsType(source, R.id.level_layout, "field 'level_layout'", FrameLayout.class);
        target.level_content_layout = Utils.findRequiredViewAsType(source, R.id.level_content_layout, "field 'level_content_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.level_back_layout, "method 'level_back_layout'");
        view2131364223 = view;
        // The debouncing listener ignores clicks that come in while a previous click is still
        // pending, so a double tap finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.level_back_layout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Reads target into a local before clearing the field, so the activity's view fields can
        // still be nulled below.
        VipLevelActivity target = this.target;
        if (target == null)
        {
            // Reached only when unbind has already run once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.level_levelName_tv = null;
        target.level_recharge_tv = null;
        target.level_totalConsumeMoney_tv = null;
        target.level_levelName2_tv = null;
        target.level_singleConsumeMoney_tv = null;
        target.level_recharge_layout = null;
        target.level_layout = null;
        target.level_content_layout = null;

        // Removing the listener drops its captured reference to the activity from the back view.
        view2131364223.setOnClickListener(null);
        view2131364223 = null;
    }
}
