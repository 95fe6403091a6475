/*
 * Connects a Verify_RecordActivity to its layout. The constructor looks up each required view
 * under a root view, stores it in the activity's fields, and attaches debounced click listeners
 * that forward taps on five views to the activity's handler methods of the same names. Those five
 * clickable views are also kept in private fields so unbind can detach their listeners later.
 * unbind may run once after construction: it nulls the activity's view fields and listeners, and a
 * second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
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
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class Verify_RecordActivity_ViewBinding implements Unbinder
{
    /**
     * The activity being bound. The constructor sets it and unbind clears it to null, so the same
     * field also detects a repeated unbind.
     */
    private Verify_RecordActivity target;

    /**
     * Each of these five fields holds a clickable view found during binding. They are kept only so
     * unbind can remove the listener that the constructor attached.
     */
    private View view2131366867;
    private View view2131366786;
    private View view2131366764;
    private View view2131366802;
    private View view2131366758;

    @UiThread
    public Verify_RecordActivity_ViewBinding(Verify_RecordActivity target)
    {
        // Binds against the window's decor view, so lookups search the whole window hierarchy. The
        // activity's content must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Verify_RecordActivity_ViewBinding(final Verify_RecordActivity target, View source)
    {
        this.target = target;

        View view;
        // Each findRequired call throws when the id is missing under source or the view has the
        // wrong type. The quoted description string only feeds that error message.
        target.verify_tv_CardVoucher = Utils.findRequiredViewAsType(source, R.id.verify_tv_CardVoucher, "field 'verify_tv_CardVoucher'", TextView.class);
        target.verify_tv_verification = Utils.findRequiredViewAsType(source, R.id.verify_tv_verification, "field 'verify_tv_verification'", TextView.class);
        target.verify_tv_validation = Utils.findRequiredViewAsType(source, R.id.verify_tv_validation, "field 'verify_tv_validation'", TextView.class);
        target.verify_v_CardVoucher = Utils.findRequiredView(source, R.id.verify_v_CardVoucher, "field 'verify_v_CardVoucher'");
        target.verify_v_verification = Utils.findRequiredView(source, R.id.verify_v_verification, "field 'verify_v_verification'");
        target.verify_v_validation = Utils.findRequiredView(source, R.id.verify_v_validation, "field 'verify_v_validation'");
        target.verify_tv_goods = Utils.findRequiredViewAsType(source, R.id.verify_tv_goods, "field 'verify_tv_goods'", TextView.class);
        target.verify_v_goods = Utils.findRequiredView(source, R.id.verify_v_goods, "field 'verify_v_goods'");
        // nav_iv_add is both a field and a click target. It is looked up once as a plain View and
        // cast to FancyButton for the field, and that same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
        target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
        view2131366867 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.nav_iv_add();
            }
        });
        target.verify_ll_Keyword = Utils.findRequiredViewAsType(source, R.id.verify_ll_Keyword, "field 'verify_ll_Keyword'", LinearLayout.class);
        target.verify_etx_Keyword = Utils.findRequiredViewAsType(source, R.id.verify_etx_Keyword, "field 'verify_etx_Keyword'", ClearEditText.class);
        target.venify_sr_ = Utils.findRequiredViewAsType(source, R.id.venify_sr_, "field 'venify_sr_'", SwipeRefreshLayout.class);
        target.venify_rv_content = Utils.findRequiredViewAsType(source, R.id.venify_rv_content, "field 'venify_rv_content'", RecyclerView.class);
        target.venify_rl_progress = Utils.findRequiredViewAsType(source, R.id.venify_rl_progress, "field 'venify_rl_progress'", RelativeLayout.class);
        target.venify_rl_ = Utils.findRequiredViewAsType(source, R.id.venify_rl_, "field 'venify_rl_'", RelativeLayout.class);
        // The four row views from here on are click-only. No activity field is assigned, only the
        // listener and the private reference that unbind needs.
        view = Utils.findRequiredView(source, R.id.verify_rl_CardVoucher, "method 'verify_rl_CardVoucher'");
        view2131366786 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.verify_rl_CardVoucher();
            }
        });
        view = Utils.findRequiredView(source, R.id.verify_rl_verification, "method 'verify_rl_verification'");
        view2131366764 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.verify_rl_verification();
            }
        });
        view = Utils.findRequiredView(source, R.id.verify_rl_validation, "method 'verify_rl_validation'");
        view2131366802 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.verify_rl_validation();
            }
        });
        view = Utils.findRequiredView(source, R.id.verify_rl_goods, "method 'verify_rl_goods'");
        view2131366758 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.verify_rl_goods();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Copies target to a local before clearing this.target, so the activity's fields can still
        // be nulled afterwards.
        Verify_RecordActivity target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails loudly instead of
        // silently doing nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this block every bound view field on the activity reads null, so the activity's
        // code must not touch them after unbinding.
        target.verify_tv_CardVoucher = null;
        target.verify_tv_verification = null;
        target.verify_tv_validation = null;
        target.verify_v_CardVoucher = null;
        target.verify_v_verification = null;
        target.verify_v_validation = null;
        target.verify_tv_goods = null;
        target.verify_v_goods = null;
        target.nav_iv_add = null;
        target.verify_ll_Keyword = null;
        target.verify_etx_Keyword = null;
        target.venify_sr_ = null;
        target.venify_rv_content = null;
        target.venify_rl_progress = null;
        target.venify_rl_ = null;

        // The anonymous listeners capture target. Setting them to null removes that reference from
        // the view tree back to the activity, and nulling the fields drops the binder's own view
        // references.
        view2131366867.setOnClickListener(null);
        view2131366867 = null;
        view2131366786.setOnClickListener(null);
        view2131366786 = null;
        view2131366764.setOnClickListener(null);
        view2131366764 = null;
        view2131366802.setOnClickListener(null);
        view2131366802 = null;
        view2131366758.setOnClickListener(null);
        view2131366758 = null;
    }
}
