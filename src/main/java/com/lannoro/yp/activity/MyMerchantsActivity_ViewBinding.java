/*
 * Binds the eight views MyMerchantsActivity uses to its fields, wires its two tab rows to
 * merchants_rl_my and merchants_rl_apply, and releases all of it in unbind. Lookups search under
 * the activity's decor view unless another root is passed, and each one throws if the id is
 * missing or the view has the wrong type. The tab rows are not stored in the activity, so this
 * binding keeps them in view and view2 in order to detach their listeners later. unbind may run
 * only once; a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class MyMerchantsActivity_ViewBinding implements Unbinder {
    private MyMerchantsActivity target;

    /**
     * The merchants_rl_my row, held only so unbind can remove its listener.
     */
    private View view;
    /**
     * The merchants_rl_apply row, held for the same reason.
     */
    private View view2;

    @UiThread
    public MyMerchantsActivity_ViewBinding(MyMerchantsActivity target) {
        // Uses the decor view as the root, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMerchantsActivity_ViewBinding(final MyMerchantsActivity target, View source) {
        this.target = target;

        target.Merchants_sr_ = Utils.findRequiredViewAsType(source, R.id.Merchants_sr_, "field 'Merchants_sr_'", SwipeRefreshLayout.class);
        target.merchants_rv_content = Utils.findRequiredViewAsType(source, R.id.merchants_rv_content, "field 'merchants_rv_content'", RecyclerView.class);
        target.merchants_tv_my = Utils.findRequiredViewAsType(source, R.id.merchants_tv_my, "field 'merchants_tv_my'", TextView.class);
        target.merchants_tv_apply = Utils.findRequiredViewAsType(source, R.id.merchants_tv_apply, "field 'merchants_tv_apply'", TextView.class);
        // Bound as plain Views without a cast, since the activity only toggles their visibility.
        target.merchants_v_my = Utils.findRequiredView(source, R.id.merchants_v_my, "field 'merchants_v_my'");
        target.merchants_v_apply = Utils.findRequiredView(source, R.id.merchants_v_apply, "field 'merchants_v_apply'");
        target.Merchants_rl_progress = Utils.findRequiredViewAsType(source, R.id.Merchants_rl_progress, "field 'Merchants_rl_progress'", RelativeLayout.class);
        target.Merchants_rl_ = Utils.findRequiredViewAsType(source, R.id.Merchants_rl_, "field 'Merchants_rl_'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.merchants_rl_my, "method 'merchants_rl_my'");

        // Debounced listener that drops rapid repeat taps and switches the activity to tab 0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.merchants_rl_my();
            }
        });

        view2 = Utils.findRequiredView(source, R.id.merchants_rl_apply, "method 'merchants_rl_apply'");

        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.merchants_rl_apply();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyMerchantsActivity target = this.target;
        // Rejects a second unbind, since target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Merchants_sr_ = null;
        target.merchants_rv_content = null;
        target.merchants_tv_my = null;
        target.merchants_tv_apply = null;
        target.merchants_v_my = null;
        target.merchants_v_apply = null;
        target.Merchants_rl_progress = null;
        target.Merchants_rl_ = null;

        // Removing the listeners means the rows no longer hold the anonymous listeners, which
        // reference target.
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
