/*
 * Connects ConsumptionRecordActivity's eight view fields to its layout. The constructor looks up
 * each view by id in the source view, checks its type and assigns it to the matching activity
 * field; unbind sets them all back to null. The string passed with each lookup names the field in
 * the exception raised when the view is absent or of the wrong type. The layout must therefore
 * contain every id before the activity binds.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class ConsumptionRecordActivity_ViewBinding implements Unbinder {

    private ConsumptionRecordActivity target;

    @UiThread
    public ConsumptionRecordActivity_ViewBinding(ConsumptionRecordActivity target) {
        // Uses the window's whole view tree as the lookup root, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsumptionRecordActivity_ViewBinding(ConsumptionRecordActivity target, View source) {
        // Kept so that unbind can reach the same activity later.
        this.target = target;

        target.order_consumeLastStoreTime_tv = Utils.findRequiredViewAsType(source, R.id.order_consumeLastStoreTime_tv, "field 'order_consumeLastStoreTime_tv'", TextView.class);
        target.order_offlineUseNum_tv = Utils.findRequiredViewAsType(source, R.id.order_offlineUseNum_tv, "field 'order_offlineUseNum_tv'", TextView.class);
        target.order_onlineUseNum_tv = Utils.findRequiredViewAsType(source, R.id.order_onlineUseNum_tv, "field 'order_onlineUseNum_tv'", TextView.class);
        target.order_consumeLastTime_tv = Utils.findRequiredViewAsType(source, R.id.order_consumeLastTime_tv, "field 'order_consumeLastTime_tv'", TextView.class);
        target.order_channelLastTime_tv = Utils.findRequiredViewAsType(source, R.id.order_channelLastTime_tv, "field 'order_channelLastTime_tv'", TextView.class);
        target.order_orderList_rv = Utils.findRequiredViewAsType(source, R.id.order_orderList_rv, "field 'order_orderList_rv'", RecyclerView.class);
        target.order_tv_layout = Utils.findRequiredViewAsType(source, R.id.order_tv_layout, "field 'order_tv_layout'", TextView.class);
        target.order_rl_progress = Utils.findRequiredViewAsType(source, R.id.order_rl_progress, "field 'order_rl_progress'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumptionRecordActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding.
        target.order_consumeLastStoreTime_tv = null;
        target.order_offlineUseNum_tv = null;
        target.order_onlineUseNum_tv = null;
        target.order_consumeLastTime_tv = null;
        target.order_channelLastTime_tv = null;
        target.order_orderList_rv = null;
        target.order_tv_layout = null;
        target.order_rl_progress = null;
    }
}
