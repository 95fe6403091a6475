/*
 * Shows a menu of three order kinds and opens the matching screen when one of its rows is tapped.
 */
package com.lannoro.yp.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;

public class OrderTypeActivity extends CustomActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_type);
        supportToolbar();
        setToolbarTitle(getString(R.string.My_order));
    }

    @OnClick(R.id.yp_order_layout)
    public void yp_order_layout(){
        IntentBuilder.startActivity(OrderTypeActivity.this, MyOrderActivity.class);
    }

    @OnClick(R.id.purchase_order_layout)
    public void purchase_order_layout(){
        IntentBuilder.startActivity(OrderTypeActivity.this,PurchaseOrderActivity.class);
    }

    /**
     * Unlike the other two rows, this one passes an extra whose key and value are the same text.
     * It also finishes this screen, so Back does not return to it.
     */
    @OnClick(R.id.appointment_order_layout)
    public void appointment_order_layout(){
        Intent  intent= new Intent(OrderTypeActivity.this,MakeAppointmentActivity.class);
        intent.putExtra("appointment_order_layout", "appointment_order_layout");
        startActivity(intent);
        finish();
    }
}
