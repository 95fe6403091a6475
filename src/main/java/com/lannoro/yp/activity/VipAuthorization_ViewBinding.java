/*
 * Connects a VipAuthorization activity to its layout. The constructor stores four views in the
 * activity's fields and forwards debounced clicks on vip_submit and vip_exit to the same-named
 * methods. unbind, allowed once, nulls those fields and detaches both listeners.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class VipAuthorization_ViewBinding implements Unbinder
{
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private VipAuthorization target;

    private View view2131366986;
    private View view2131366880;

    @UiThread
    public VipAuthorization_ViewBinding(VipAuthorization target)
    {
        // Binds against the window's decor view, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipAuthorization_ViewBinding(final VipAuthorization target, View source)
    {
        this.target = target;

        View view;
        target.vip_shopsName = Utils.findRequiredViewAsType(source, R.id.vip_shopsName, "field 'vip_shopsName'", TextView.class);
        target.vip_iv = Utils.findRequiredViewAsType(source, R.id.vip_iv, "field 'vip_iv'", ImageView.class);
        target.vip_tv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vip_tv'", TextView.class);
        // vip_submit is both a field and a click target. One lookup is cast to Button for the
        // field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.vip_submit, "field 'vip_submit' and method 'vip_submit'");
        target.vip_submit = Utils.castView(view, R.id.vip_submit, "field 'vip_submit'", Button.class);
        view2131366986 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.vip_submit();
            }
        });
        // vip_exit only has a click handler and no field, so it is kept solely in view2131366880
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.vip_exit, "method 'vip_exit'");
        view2131366880 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.vip_exit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        VipAuthorization target = this.target;
        if (target == null)
        {
            // A second unbind throws instead of being ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vip_shopsName = null;
        target.vip_iv = null;
        target.vip_tv = null;
        target.vip_submit = null;

        // Clearing the listeners drops the captured activity reference held by the views.
        view2131366986.setOnClickListener(null);
        view2131366986 = null;
        view2131366880.setOnClickListener(null);
        view2131366880 = null;
    }
}
