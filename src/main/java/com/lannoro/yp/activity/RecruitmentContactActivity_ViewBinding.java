/*
 * Binds a RecruitmentContactActivity to its layout: title and section layouts, tab labels and
 * underline views for a group and a goods section, two goods lists, a contact list with its
 * refresh and progress layouts, and the add button. Clicks on the add button and on the group and
 * goods tab areas go through debouncing listeners to nav_iv_add, contact_rv_group and
 * contact_rv_goods. The three clicked views are kept in this binder so that unbind, which may run
 * once, can detach them after nulling every activity field.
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

import mehdi.sakout.fancybuttons.FancyButton;

public class RecruitmentContactActivity_ViewBinding implements Unbinder {
    private RecruitmentContactActivity target;

    /**
     * Kept only for unbind; of the three, only the view in view7f0901c7 is also exposed to the
     * activity, as nav_iv_add.
     */
    private View view7f0901c7;
    private View view7f0902db;
    private View view7f0902e9;

    @UiThread
    public RecruitmentContactActivity_ViewBinding(RecruitmentContactActivity target) {
        // The layout must already be attached to the window, since the decor view is the root of
        // every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentContactActivity_ViewBinding(final RecruitmentContactActivity target, View source) {
        this.target = target;

        View view;
        target.contact_title_layout = Utils.findRequiredViewAsType(source, R.id.contact_title_layout, "field 'contact_title_layout'", LinearLayout.class);
        target.contact_layout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contact_layout'", LinearLayout.class);
        target.contact_shops_layout = Utils.findRequiredViewAsType(source, R.id.contact_shops_layout, "field 'contact_shops_layout'", LinearLayout.class);
        target.contact_tv_group = Utils.findRequiredViewAsType(source, R.id.contact_tv_group, "field 'contact_tv_group'", TextView.class);
        target.contact_tv_goods = Utils.findRequiredViewAsType(source, R.id.contact_tv_goods, "field 'contact_tv_goods'", TextView.class);
        // The underline views are stored as plain View, so their class in the layout is not
        // checked.
        target.contact_v_group = Utils.findRequiredView(source, R.id.contact_v_group, "field 'contact_v_group'");
        target.contact_v_goods = Utils.findRequiredView(source, R.id.contact_v_goods, "field 'contact_v_goods'");
        target.contact_goods_types = Utils.findRequiredViewAsType(source, R.id.contact_goods_types, "field 'contact_goods_types'", RecyclerView.class);
        target.contact_goods_content = Utils.findRequiredViewAsType(source, R.id.contact_goods_content, "field 'contact_goods_content'", RecyclerView.class);
        target.goods_rl_progress = Utils.findRequiredViewAsType(source, R.id.goods_rl_progress, "field 'goods_rl_progress'", RelativeLayout.class);
        target.contact_sr_ = Utils.findRequiredViewAsType(source, R.id.contact_sr_, "field 'contact_sr_'", SwipeRefreshLayout.class);
        target.contact_rv_content = Utils.findRequiredViewAsType(source, R.id.contact_rv_content, "field 'contact_rv_content'", RecyclerView.class);
        target.contact_rl_progress = Utils.findRequiredViewAsType(source, R.id.contact_rl_progress, "field 'contact_rl_progress'", RelativeLayout.class);
        target.contact_rl_ = Utils.findRequiredViewAsType(source, R.id.contact_rl_, "field 'contact_rl_'", RelativeLayout.class);
        target.recruitment_layout = Utils.findRequiredViewAsType(source, R.id.recruitment_layout, "field 'recruitment_layout'", LinearLayout.class);
        // nav_iv_add is both a field and a click target, so the view is found once, cast to
        // FancyButton for the field, and that same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
        target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
        view7f0901c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nav_iv_add();
            }
        });
        // contact_rv_group and contact_rv_goods get listeners only; the activity has no field for
        // these views.
        view = Utils.findRequiredView(source, R.id.contact_rv_group, "method 'contact_rv_group'");
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contact_rv_group();
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_rv_goods, "method 'contact_rv_goods'");
        view7f0902e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contact_rv_goods();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitmentContactActivity target = this.target;
        // Clearing target first means a repeated call hits this check and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contact_title_layout = null;
        target.contact_layout = null;
        target.contact_shops_layout = null;
        target.contact_tv_group = null;
        target.contact_tv_goods = null;
        target.contact_v_group = null;
        target.contact_v_goods = null;
        target.contact_goods_types = null;
        target.contact_goods_content = null;
        target.goods_rl_progress = null;
        target.contact_sr_ = null;
        target.contact_rv_content = null;
        target.contact_rl_progress = null;
        target.contact_rl_ = null;
        target.recruitment_layout = null;
        target.nav_iv_add = null;

        // Removing the listeners means these views can no longer reach the activity's methods, and
        // nulling the view fields stops this binder from holding the layout.
        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
        view7f0902e9.setOnClickListener(null);
        view7f0902e9 = null;
    }
}
