/*
 * Binds the category screen's three RecyclerViews by id into GoodsTypeActivity's fields, with no
 * click handlers; unbind nulls them and throws if called a second time.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class GoodsTypeActivity_ViewBinding implements Unbinder {
    private GoodsTypeActivity target;

    @UiThread
    public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from the layout or is not
        // a RecyclerView.
        target.goods_type = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", RecyclerView.class);
        target.goods_type2 = Utils.findRequiredViewAsType(source, R.id.goods_type2, "field 'goods_type2'", RecyclerView.class);
        target.goods_type3 = Utils.findRequiredViewAsType(source, R.id.goods_type3, "field 'goods_type3'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goods_type = null;
        target.goods_type2 = null;
        target.goods_type3 = null;
    }
}
