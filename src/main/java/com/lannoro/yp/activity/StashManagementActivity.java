/*
 * Shows a stock-management menu whose entries each open an order screen for one shop. On start it
 * creates a ResourceApi and requests the shops of the businessAdminId passed in the launching
 * intent. It keeps the id of the first shop returned in shopsId. Until that id is positive, every
 * entry except back does nothing. After that, a tap forwards businessAdminId and shopsId, plus a
 * marker extra naming the entry, to the target activity.
 */
package com.lannoro.yp.activity;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.util.JSONUtils;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class StashManagementActivity extends CustomActivity {

   @BindView(R.id.vip_back_bg)
   FancyButton vip_back_bg;

    private ResourceApi mResourceApi;
    /**
     * This stays 0 until a successful response sets it, so 0 means no shop is known yet and keeps
     * the entry handlers inactive.
     */
    private long shopsId;



    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_stash_management);

        // This must be created here, because initViews calls getShopsAdmin, which uses it without
        // a null check.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any pending request is cancelled and the reference is dropped, so the API object is not
        // kept after the activity ends.
        if (null != mResourceApi) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        vip_back_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
        getShopsAdmin();
    }


    @OnClick(R.id.vip_back_bg)
    public void vip_back_bg() {
        finish();
    }

    @OnClick(R.id.stash_acceptance_check_layout)
    public void stash_acceptance_check_layout() {

        // Example: if the shops request failed or returned an empty content array, shopsId is 0
        // and this tap does nothing.
        if (shopsId > 0) {
            Intent intent = new Intent(this, OrderFormActivity.class);
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("shopsId", shopsId);
            // Key and value are both the handler name. The OrderFormActivity entries differ only
            // in this marker extra.
            intent.putExtra("stash_acceptance_check_layout", "stash_acceptance_check_layout");
            startActivity(intent);
        }
    }

    @OnClick(R.id.stash_goods_supCount_layout)
    public void stash_goods_supCount_layout() {

        //补货
        if (shopsId > 0) {
            // This is the only entry that opens OrderFormAddActivity instead of OrderFormActivity.
            Intent intent = new Intent(this, OrderFormAddActivity.class);
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("shopsId", shopsId);
            intent.putExtra("stash_goods_supCount_layout", "stash_goods_supCount_layout");
            startActivity(intent);
        }
    }

    @OnClick(R.id.stash_order_goods_layout)
    public void stash_order_goods_layout() {

        if (shopsId > 0) {
            // This is the only entry that sends no marker extra, so its intent carries just the
            // two ids.
            Intent intent = new Intent(this, OrderFormActivity.class);
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("shopsId", shopsId);
            startActivity(intent);
        }
    }


    @OnClick(R.id.stash_order_refund_layout)
    public void stash_order_refund_layout() {

        //申请退货

        if (shopsId > 0) {
            Intent intent = new Intent(this, OrderFormActivity.class);
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("shopsId", shopsId);
            intent.putExtra("stash_order_refund_layout", "stash_order_refund_layout");
            startActivity(intent);
        }
    }


    @OnClick(R.id.stash_order_report_damage_layout)
    public void stash_order_report_damage_layout() {

        //报损
        if (shopsId > 0) {
            Intent intent = new Intent(this, OrderFormActivity.class);
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("shopsId", shopsId);
            intent.putExtra("stash_order_report_damage_layout", "stash_order_report_damage_layout");
            startActivity(intent);
        }
    }


    @OnClick(R.id.stash_other_acceptance_layout)
    public void stash_other_acceptance_layout() {

        //其他调整
        if (shopsId > 0) {
            Intent intent = new Intent(this, OrderFormActivity.class);
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("shopsId", shopsId);
            intent.putExtra("stash_other_acceptance_layout", "stash_other_acceptance_layout");
            startActivity(intent);
        }
    }


    public void getShopsAdmin() {
        // If the launching intent has no businessAdminId extra, getStringExtra returns null and
        // that null is sent.
        mResourceApi.getShopsAdmin(token, getIntent().getStringExtra("businessAdminId"),
                new JSONObjectCallback() {
            // Errors are logged and shown: shopsId keeps its value and the entries stay inactive.
            @Override
            public void onError(Throwable e) {
                MyLog.e("店铺", "=================" + e);
                showToast(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("店铺", "=================" + response);

                int i = 0;
                // Parsing proceeds only when success is true and resultCode is 0. Missing keys
                // fall back to false and -1, so a malformed reply is ignored and shopsId is
                // unchanged.
                if (response.optBoolean("success", false) &&
                        response.optInt("resultCode", -1)==0) {
                    JSONObject object = response.optJSONObject("obj");
                    if (null != object) {
                        JSONObject content = object.optJSONObject("shopses");
                        if (null != content) {
                            // The path read is obj, then shopses, then content. An absent or empty
                            // array at any step leaves shopsId as it was.
                            if (null != content.optJSONArray("content") &&
                                    content.optJSONArray("content").length()>0){
                                List<BaseBean> list = JSONUtils.getJSONArray(content.optJSONArray("content"));
                                MyLog.e("content", "==" + content.optJSONArray("content"));
                                for (BaseBean bean : list) {
                                    // Only the first element sets shopsId; later elements only
                                    // advance i. Example: three shops with ids 5, 8 and 9 give
                                    // shopsId 5.
                                    if (0 == i){
                                        BeanPorcelainsGroups data
                                                = new BeanPorcelainsGroups(bean);
                                        shopsId = data.getId();
                                    }
                                    i++;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                StashManagementActivity.this.hideProgressDialog();
            }
        });
    }

}
