/*
 * Binds the refund form's views into GoodsRefundActivity and routes clicks on four views to the
 * activity's handler methods of the same names; unbind undoes both. Lookups start from a root
 * view, and the one-argument constructor uses the activity's window decor view as that root. Views
 * that are clicked but not stored in the activity are still kept in this class's private fields,
 * so unbind can remove their listeners. unbind is meant to run once; a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class GoodsRefundActivity_ViewBinding implements Unbinder {
    private GoodsRefundActivity target;
    private View btnNavSaveView;
    private View formWarehouseLayoutView;
    private View formOrderLayoutView;
    private View formAddGoodsTvView;

    @UiThread
    public GoodsRefundActivity_ViewBinding(GoodsRefundActivity target) {
        // The decor view is the root of the whole window, so every bound id must already be in the
        // content set by setContentView before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsRefundActivity_ViewBinding(final GoodsRefundActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException with this description if the id is
        // missing or the view is not a TextView, so a layout mismatch fails at bind time rather
        // than as a later null access.
        target.form_warehouse_tv = Utils.findRequiredViewAsType(source, R.id.form_warehouse_tv, "field 'form_warehouse_tv'", TextView.class);
        target.form_order_tv = Utils.findRequiredViewAsType(source, R.id.form_order_tv, "field 'form_order_tv'", TextView.class);
        target.form_remark_edit = Utils.findRequiredViewAsType(source, R.id.form_remark_edit, "field 'form_remark_edit'", ClearEditText.class);
        target.form_goods_rv = Utils.findRequiredViewAsType(source, R.id.form_goods_rv, "field 'form_goods_rv'", RecyclerView.class);
        // A view that is both a field and a click target is found once as a plain View, then cast
        // for the field; the same View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
        target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
        btnNavSaveView = view;
        // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the
        // main thread has run, so a quick double tap on save calls btn_nav_save only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_nav_save();
            }
        });
        // form_warehouse_layout gets a click handler but no activity field;
        // formWarehouseLayoutView is its only reference, used by unbind.
        view = Utils.findRequiredView(source, R.id.form_warehouse_layout, "method 'form_warehouse_layout'");
        formWarehouseLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.form_warehouse_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.form_order_layout, "method 'form_order_layout'");
        formOrderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.form_order_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.form_add_goods_tv, "method 'form_add_goods_tv'");
        formAddGoodsTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.form_add_goods_tv();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsRefundActivity target = this.target;
        // target is nulled before the views are cleared, so this check makes any repeated unbind
        // fail instead of running on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.form_warehouse_tv = null;
        target.form_order_tv = null;
        target.form_remark_edit = null;
        target.form_goods_rv = null;
        target.btn_nav_save = null;

        // Each anonymous listener captures the final target, so removing the listeners breaks the
        // views' link back to the activity.
        btnNavSaveView.setOnClickListener(null);
        btnNavSaveView = null;
        formWarehouseLayoutView.setOnClickListener(null);
        formWarehouseLayoutView = null;
        formOrderLayoutView.setOnClickListener(null);
        formOrderLayoutView = null;
        formAddGoodsTvView.setOnClickListener(null);
        formAddGoodsTvView = null;
    }
}
