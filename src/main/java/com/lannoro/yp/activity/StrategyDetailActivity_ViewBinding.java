/*
 * Binds StrategyDetailActivity's scroll area, content views, comment list and reply box to its
 * fields, and wires the send, add and more controls to activity methods of the same names. The
 * constructor resolves each id under one root view and throws on the first missing or wrongly
 * typed view. unbind may run once: it clears the fields and then the three listeners.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class StrategyDetailActivity_ViewBinding implements Unbinder {
    private StrategyDetailActivity target;

    /**
     * Send control, held so unbind can detach its listener. view9a6 (add) and viewd0d (more) do
     * the same.
     */
    private View view08d;

    private View view9a6;

    private View viewd0d;

    @UiThread
    public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
        // Searches from the decor view, so the activity's content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrategyDetailActivity_ViewBinding(final StrategyDetailActivity target, View source) {
        this.target = target;

        View view;
        target.stategy_scroll = Utils.findRequiredViewAsType(source, R.id.stategy_scroll, "field 'stategy_scroll'", NestedScrollView.class);
        target.strategy_layout = Utils.findRequiredViewAsType(source, R.id.strategy_layout, "field 'strategy_layout'", LinearLayout.class);
        // The field strategy_content takes the view with id strategy_web_content, and that view
        // must be an HtmlTextView. strategy_web on the next line is a separate WebView.
        target.strategy_content = Utils.findRequiredViewAsType(source, R.id.strategy_web_content, "field 'strategy_content'", HtmlTextView.class);
        target.strategy_web = Utils.findRequiredViewAsType(source, R.id.strategy_web, "field 'strategy_web'", WebView.class);
        target.strategy_rv_comments = Utils.findRequiredViewAsType(source, R.id.strategy_rv_comments, "field 'strategy_rv_comments'", RecyclerView.class);
        target.stategy_edtx_reply = Utils.findRequiredViewAsType(source, R.id.stategy_edtx_reply, "field 'stategy_edtx_reply'", EditText.class);
        // The send control is looked up untyped and cast to TextView for the field. The same view
        // also gets a debounced listener that calls stategy_tx_send, so a rapid double tap sends
        // once.
        view = Utils.findRequiredView(source, R.id.stategy_tx_send, "field 'stategy_tx_send' and method 'stategy_tx_send'");
        target.stategy_tx_send = Utils.castView(view, R.id.stategy_tx_send, "field 'stategy_tx_send'", TextView.class);
        view08d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stategy_tx_send();
            }
        });
        target.stategy_tx_comments = Utils.findRequiredViewAsType(source, R.id.stategy_tx_comments, "field 'stategy_tx_comments'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
        target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
        view9a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nav_iv_add();
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_iv_more, "field 'nav_iv_more' and method 'nav_iv_more'");
        target.nav_iv_more = Utils.castView(view, R.id.nav_iv_more, "field 'nav_iv_more'", FancyButton.class);
        viewd0d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nav_iv_more();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyDetailActivity target = this.target;
        // Throws if unbind was already called, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stategy_scroll = null;
        target.strategy_layout = null;
        target.strategy_content = null;
        target.strategy_web = null;
        target.strategy_rv_comments = null;
        target.stategy_edtx_reply = null;
        target.stategy_tx_send = null;
        target.stategy_tx_comments = null;
        target.nav_iv_add = null;
        target.nav_iv_more = null;

        // Listeners are removed after the fields are nulled, so the views stop referencing the
        // activity.
        view08d.setOnClickListener(null);
        view08d = null;
        view9a6.setOnClickListener(null);
        view9a6 = null;
        viewd0d.setOnClickListener(null);
        viewd0d = null;
    }
}
