/*
 * Shows one purchased order's promotion details and links onward from it. initData() starts two
 * independent requests. The order-detail request fills mBeanOrders and the name and period labels;
 * the phone-setting request supplies the hotline. The renewal and call buttons read that shared
 * state and do nothing until the matching request has succeeded, while the information button
 * needs only the launch extras. When the activity is destroyed, cancelRequest() is called on the
 * shared API object.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

/**
 * 推廣服務: the promotion service a merchant bought with one order. It shows the service and its
 * effective period for the Yellow Pages listing and for the Google listing, opens the Google
 * information form (BuyServiceActivity, editable while "SetGoogleInfo" is true), lets the merchant
 * renew the service (PurchaseServiceActivity for the same business and service group) and call the
 * advertising hotline.
 *
 * Extras: "id" (order id), "SetGoogleInfo", "ID" (business id).
 */
public class PromoteActivity extends CustomActivity {

    /**
     * Created in setContentView() with the base log tag; both requests and the cancel in
     * onDestroy() go through this single instance.
     */
    private ResourceApi mResourceApi;
    /**
     * Null until loadOrder() gets a successful response containing an order; the renewal click
     * checks it.
     */
    private BeanOrders mBeanOrders;
    /**
     * Stays null if the phone request fails or has no first info entry, and becomes "" if that
     * entry lacks val; in either case the call click does nothing.
     */
    private String hotline;

    private TextView promote_tv_ypage;
    private TextView promote_tv_ypageTime;
    private TextView promote_tv_google;
    private TextView promote_tv_googleTime;
    private TextView promote_tel;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_promote);
        supportToolbar();
        setToolbarTitle(getString(R.string.Purchase_service));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        promote_tv_ypage = (TextView) findViewById(R.id.promote_tv_ypage);
        promote_tv_ypageTime = (TextView) findViewById(R.id.promote_tv_ypageTime);
        promote_tv_google = (TextView) findViewById(R.id.promote_tv_google);
        promote_tv_googleTime = (TextView) findViewById(R.id.promote_tv_googleTime);
        promote_tel = (TextView) findViewById(R.id.promote_tel);

        findViewById(R.id.promote_google).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PromoteActivity.this, BuyServiceActivity.class);
                // Forwards the editable flag with a false default, and passes the order id under
                // "orderId" rather than the "id" key this activity received it under.
                intent.putExtra("SetGoogleInfo", getIntent().getBooleanExtra("SetGoogleInfo", false));
                intent.putExtra("orderId", getIntent().getStringExtra("id"));
                startActivity(intent);
            }
        });
        findViewById(R.id.promote_renewal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the order has loaded, or after the load failed, is ignored.
                if (mBeanOrders == null) {
                    return;
                }
                Intent intent = new Intent(PromoteActivity.this, PurchaseServiceActivity.class);
                String businessId = getIntent().getStringExtra("ID");
                // The "ID" extra wins when it is non-empty. Otherwise the order's business id is
                // used, and if both are missing the extra is put as null.
                if (TextUtils.isEmpty(businessId) && mBeanOrders.getBusinessView() != null) {
                    businessId = String.valueOf(mBeanOrders.getBusinessView().getId());
                }
                intent.putExtra("BusinessId", businessId);
                // groupId is sent only when the order has a product with a group, so the purchase
                // screen can receive no group id.
                if (mBeanOrders.getProductView() != null && mBeanOrders.getProductView().getGroup() != null) {
                    intent.putExtra("groupId", String.valueOf(mBeanOrders.getProductView().getGroup().getId()));
                }
                startActivity(intent);
            }
        });
        findViewById(R.id.contact_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hotline is only set once the app-info request succeeds, so earlier taps do
                // nothing.
                if (!TextUtils.isEmpty(hotline)) {
                    IntentBuilder.callPhone(mContext, hotline);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadOrder();
        // Runs alongside loadOrder() with no ordering between the two responses; an error leaves
        // the hotline label at its layout default.
        mResourceApi.getAppInfo("phone", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject.optBoolean("success", false)) {
                    JSONArray infos = jsonObject.optJSONArray("infos");
                    // Only the first element of infos is read; an empty array or a non-object
                    // first element leaves the hotline unset.
                    if (infos != null && infos.optJSONObject(0) != null) {
                        hotline = infos.optJSONObject(0).optString("val");
                        // Example: val "123" shows the Ad_hotline string, a full-width colon and
                        // then 123.
                        promote_tel.setText(getString(R.string.Ad_hotline) + "：" + hotline);
                    }
                }
            }
        });
    }

    private void loadOrder() {
        // The dialog is hidden only in onFinish(), not in onResponse or onError.
        showProgressDialog();
        // token is inherited rather than set in this class; the order id comes straight from the
        // "id" extra and may be null.
        mResourceApi.getOrderDetail(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.System_exception);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                // A response that reports success but carries no order object is treated as a
                // failure; the error code falls back to -1 when absent.
                if (!response.optBoolean("success", false) || response.optJSONObject("order") == null) {
                    showCodeMessing(response.optInt("errorCode", -1));
                    return;
                }
                // The order is read from its string form through JSONUtils before being wrapped in
                // BeanOrders.
                mBeanOrders = new BeanOrders(JSONUtils.getJSONObject(response.optString("order")));
                // A missing product view leaves the name label empty instead of failing.
                String name = mBeanOrders.getProductView() != null ? mBeanOrders.getProductView().getProjectName() : "";
                String period = formatPeriod(mBeanOrders.getEffectiveStartTime(), mBeanOrders.getEffectiveEndTime());
                promote_tv_ypage.setText(name);
                promote_tv_ypageTime.setText(period);
                // This label depends only on the launch flag, not on the order; both time labels
                // show the same period.
                promote_tv_google.setText(getString(getIntent().getBooleanExtra("SetGoogleInfo", false)
                        ? R.string.Set_GoogleInformation : R.string.Set_Google_information));
                promote_tv_googleTime.setText(period);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * "start - end" of the effective period; a missing end shows only the start, no start shows "".
     */
    private static String formatPeriod(long start, long end) {
        // start is checked before end. For example, start 0 with end 5 returns "", start 5 with
        // end 0 returns only the formatted start, and two positive values give "start - end".
        // Values are milliseconds since the epoch, as Date(long) expects.
        if (start <= 0) {
            return "";
        }
        String text = TimeUtils.formatTime_(new Date(start));
        if (end > 0) {
            text += " - " + TimeUtils.formatTime_(new Date(end));
        }
        return text;
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before setContentView() created the API; the cancel runs
        // before super.onDestroy().
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroy();
    }
}
