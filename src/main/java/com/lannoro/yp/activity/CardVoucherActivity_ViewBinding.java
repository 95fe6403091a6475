/*
 * Connects the five view fields of CardVoucherActivity to views found by id under a root view, and
 * unbind clears them again. Each binding object serves one target and can be unbound only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class CardVoucherActivity_ViewBinding implements Unbinder {
    private CardVoucherActivity target;

    /**
     * Binds against the window's decor view, so the content view must already be set.
     */
    @UiThread
    public CardVoucherActivity_ViewBinding(CardVoucherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardVoucherActivity_ViewBinding(CardVoucherActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or has another
        // type, so a layout change fails at once instead of leaving a null field.
        target.card_sr_ = Utils.findRequiredViewAsType(source, R.id.card_sr_, "field 'card_sr_'", SwipeRefreshLayout.class);
        target.card_rv_content = Utils.findRequiredViewAsType(source, R.id.card_rv_content, "field 'card_rv_content'", RecyclerView.class);
        target.card_rl_progress = Utils.findRequiredViewAsType(source, R.id.card_rl_progress, "field 'card_rl_progress'", RelativeLayout.class);
        target.card_rl_ = Utils.findRequiredViewAsType(source, R.id.card_rl_, "field 'card_rl_'", RelativeLayout.class);
        target.card_etx_Keyword = Utils.findRequiredViewAsType(source, R.id.card_etx_Keyword, "field 'card_etx_Keyword'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardVoucherActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.card_sr_ = null;
        target.card_rv_content = null;
        target.card_rl_progress = null;
        target.card_rl_ = null;
        target.card_etx_Keyword = null;
    }
}
