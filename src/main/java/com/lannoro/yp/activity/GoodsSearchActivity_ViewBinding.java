/*
 * Looks up the goods search screen's views and stores them in GoodsSearchActivity's fields: the
 * keyword box, the result list with its swipe-refresh and progress layouts, a drop-down filter
 * menu, the suggestion rows and the scan controls. Six views get click handlers that call the
 * activity method of the same name. Four of them are both a field and a click target; two are
 * click targets only and are kept solely in this class. unbind nulls all 19 activity fields and
 * removes the six listeners, and throws if called a second time.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
    private GoodsSearchActivity target;
    private View keywordClearView;
    private View shoppingCartIvView;
    private View goodsScanTypeTvView;
    private View goodsScanTvView;
    private View goodsTvDeleteKeyView;
    private View goodsBackLayoutView;

    @UiThread
    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field when the id is absent or the
        // view has a different type, so a layout edit that drops or retypes one of these views
        // fails here.
        target.goods_edittext = Utils.findRequiredViewAsType(source, R.id.goods_edittext, "field 'goods_edittext'", EditText.class);
        target.goods_rl_layout = Utils.findRequiredViewAsType(source, R.id.goods_rl_layout, "field 'goods_rl_layout'", RelativeLayout.class);
        target.goods_rl_data = Utils.findRequiredViewAsType(source, R.id.goods_rl_data, "field 'goods_rl_data'", RelativeLayout.class);
        target.goods_sr_ = Utils.findRequiredViewAsType(source, R.id.goods_sr_, "field 'goods_sr_'", SwipeRefreshLayout.class);
        target.goods_rv_content = Utils.findRequiredViewAsType(source, R.id.goods_rv_content, "field 'goods_rv_content'", RecyclerView.class);
        target.goods_rl_progress = Utils.findRequiredViewAsType(source, R.id.goods_rl_progress, "field 'goods_rl_progress'", RelativeLayout.class);
        target.goods_dropDownMenu_layout = Utils.findRequiredViewAsType(source, R.id.goods_dropDownMenu_layout, "field 'goods_dropDownMenu_layout'", LinearLayout.class);
        // The field name and the id differ: mDropDownMenu is filled from R.id.goods_dropDownMenu,
        // so a rename on either side has to be made on this line too.
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.goods_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
        // goods_v_bg is bound with findRequiredView, which checks only that the id exists, so any
        // view type in the layout is accepted.
        target.goods_v_bg = Utils.findRequiredView(source, R.id.goods_v_bg, "field 'goods_v_bg'");
        target.goods_title_bg = Utils.findRequiredViewAsType(source, R.id.goods_title_bg, "field 'goods_title_bg'", LinearLayout.class);
        target.goods_search_layout = Utils.findRequiredViewAsType(source, R.id.goods_search_layout, "field 'goods_search_layout'", LinearLayout.class);
        target.goods_iv_black = Utils.findRequiredViewAsType(source, R.id.goods_iv_black, "field 'goods_iv_black'", ImageView.class);
        target.goods_tv_type = Utils.findRequiredViewAsType(source, R.id.goods_tv_type, "field 'goods_tv_type'", TextView.class);
        // The description names both the field and the method so the error message covers both
        // uses of this one view.
        view = Utils.findRequiredView(source, R.id.keyword_clear, "field 'keyword_clear' and method 'keyword_clear'");
        target.keyword_clear = Utils.castView(view, R.id.keyword_clear, "field 'keyword_clear'", ImageView.class);
        keywordClearView = view;
        // The debouncing listener drops clicks that arrive before its posted re-enable has run,
        // which keeps a double tap from clearing the keyword twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.keyword_clear();
            }
        });
        view = Utils.findRequiredView(source, R.id.shopping_cart_iv, "field 'shopping_cart_iv' and method 'shopping_cart_iv'");
        target.shopping_cart_iv = Utils.castView(view, R.id.shopping_cart_iv, "field 'shopping_cart_iv'", ImageView.class);
        shoppingCartIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shopping_cart_iv();
            }
        });
        // These two views are fields only; the activity gets no click callback for them from this
        // binding.
        target.goods_suggest_layout = Utils.findRequiredViewAsType(source, R.id.goods_suggest_layout, "field 'goods_suggest_layout'", LinearLayout.class);
        target.key_row_layout = Utils.findRequiredViewAsType(source, R.id.key_row_layout, "field 'key_row_layout'", RowLayout.class);
        // The id keeps its mixed case, goods_scanType_tv, and must match the layout's id exactly.
        view = Utils.findRequiredView(source, R.id.goods_scanType_tv, "field 'goods_scanType_tv' and method 'goods_scanType_tv'");
        target.goods_scanType_tv = Utils.castView(view, R.id.goods_scanType_tv, "field 'goods_scanType_tv'", TextView.class);
        goodsScanTypeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goods_scanType_tv();
            }
        });
        // The scan button is bound like the type selector above: found once, cast to TextView for
        // the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.goods_scan_tv, "field 'goods_scan_tv' and method 'goods_scan_tv'");
        target.goods_scan_tv = Utils.castView(view, R.id.goods_scan_tv, "field 'goods_scan_tv'", TextView.class);
        goodsScanTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goods_scan_tv();
            }
        });
        // goods_tv_deleteKey and goods_back_layout below have no activity field;
        // goodsTvDeleteKeyView and goodsBackLayoutView are the only references used to detach
        // them.
        view = Utils.findRequiredView(source, R.id.goods_tv_deleteKey, "method 'goods_tv_deleteKey'");
        goodsTvDeleteKeyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goods_tv_deleteKey();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_back_layout, "method 'goods_back_layout'");
        goodsBackLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goods_back_layout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSearchActivity target = this.target;
        // target is cleared before anything else, so a second unbind hits this check and throws
        // rather than touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code in the activity that still
        // reads them after unbind gets null.
        target.goods_edittext = null;
        target.goods_rl_layout = null;
        target.goods_rl_data = null;
        target.goods_sr_ = null;
        target.goods_rv_content = null;
        target.goods_rl_progress = null;
        target.goods_dropDownMenu_layout = null;
        target.mDropDownMenu = null;
        target.goods_v_bg = null;
        target.goods_title_bg = null;
        target.goods_search_layout = null;
        target.goods_iv_black = null;
        target.goods_tv_type = null;
        target.keyword_clear = null;
        target.shopping_cart_iv = null;
        target.goods_suggest_layout = null;
        target.key_row_layout = null;
        target.goods_scanType_tv = null;
        target.goods_scan_tv = null;

        // Every listener captures the activity as a final local, so removing them drops that
        // reference from views that may outlive the activity.
        keywordClearView.setOnClickListener(null);
        keywordClearView = null;
        shoppingCartIvView.setOnClickListener(null);
        shoppingCartIvView = null;
        goodsScanTypeTvView.setOnClickListener(null);
        goodsScanTypeTvView = null;
        goodsScanTvView.setOnClickListener(null);
        goodsScanTvView = null;
        goodsTvDeleteKeyView.setOnClickListener(null);
        goodsTvDeleteKeyView = null;
        goodsBackLayoutView.setOnClickListener(null);
        goodsBackLayoutView = null;
    }
}
