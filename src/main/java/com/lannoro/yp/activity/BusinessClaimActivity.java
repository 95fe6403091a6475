/*
 * Shows a screen for claiming a business or, when launched for authorization, for confirming
 * account authorization, choosing which panels, agreement link and toolbar title to show from
 * intent extras and the app language. Both confirm buttons go through CheckToken, which asks the
 * server to validate the current token before moving on. A valid token leads to merchant selection
 * for a claim or to the authorization form otherwise; any rejected token shows a toast and opens
 * login. The ResourceApi client is created in initData and cancelled and cleared in onDestroy.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.util.DialogUtils;

import org.json.JSONObject;

/**
 * 描述：认领生意/授权
 * <p>
 */
public class BusinessClaimActivity extends CustomActivity {
    /**
     * Request client shared by every CheckToken call; it is null before initData and after
     * onDestroy.
     */
    private ResourceApi mResourceApi;
    @BindView(R.id.caim_lv_)
    LinearLayout caim_lv_;
    @BindView(R.id.caim_rv_)
    RelativeLayout caim_rv_;
    @BindView(R.id.claim_ll_calim)
    RelativeLayout claim_ll_calim;
    @BindView(R.id.claim_rl_accredit)
    RelativeLayout claim_rl_accredit;
    @BindView(R.id.claim_ll_EN)
    LinearLayout claim_ll_EN;
    @BindView(R.id.claim_ll_TC)
    LinearLayout claim_ll_TC;

    @Override
    protected void initData() {
        super.initData();
        initLogin();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        // Only the presence of the extra matters, not its value, and the Claim and Accredit checks
        // are independent, so both swaps can apply at once.
        if (getIntent().getStringExtra("Claim") != null) {
            caim_lv_.setVisibility(View.GONE);
            caim_rv_.setVisibility(View.VISIBLE);
        }
        if (getIntent().getStringExtra("Accredit") != null) {
            claim_ll_calim.setVisibility(View.GONE);
            claim_rl_accredit.setVisibility(View.VISIBLE);
        }
        // The match is case-sensitive, so any language other than exactly "EN", such as "en" or
        // "TC", shows the TC agreement link.
        if (CustomApplication.getLanguage().equals("EN")) {
            claim_ll_EN.setVisibility(View.VISIBLE);
            claim_ll_TC.setVisibility(View.GONE);
        } else {
            claim_ll_EN.setVisibility(View.GONE);
            claim_ll_TC.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check lets onDestroy run even if initData never created the client.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_business_claim);
        supportToolbar();
        String Title;
        // Keyed on the same Accredit extra that initData uses to swap in the authorization panel,
        // so title and panel stay in step.
        if (getIntent().getStringExtra("Accredit") != null) { //账户授权
            Title = getString(R.string.Authorization);
        } else { //注册商家
            Title = getString(R.string.Business_register);
        }
        setToolbarTitle(Title);
    }

    /**
     * type 1 comes from the claim button and opens merchant selection; any other value, here 2
     * from the OK button, opens the authorization form and closes this screen.
     */
    public void CheckToken(final int type) {
        mResourceApi.CheckToken(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DialogUtils.showToast(BusinessClaimActivity.this, BusinessClaimActivity.this.getString(R.string.message_network_error));
            }

            @Override
            public void onResponse(JSONObject response) {
                // A missing success flag counts as false, but a missing errorCode reads as 0, so a
                // response holding only success=true passes the check.
                if (response.optBoolean("success", false)) {
                    if (response.optInt("errorCode") == 0) {
                        if (type == 1) {
                            Intent intent = new Intent(BusinessClaimActivity.this, MerchantsChooseActivity.class);
                            intent.putExtra("name", getIntent().getStringExtra("name"));
                            startActivity(intent);
                            // Returning here skips the login redirect at the end, which runs only
                            // for a rejected token.
                            return;
                        } else {
                            Intent intent = new Intent(BusinessClaimActivity.this, AccreditAddActivity.class);
                            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so Back from the
                            // authorization form does not return here.
                            finish();
                            return;
                        }
                    } else {
                        showToast(getString(R.string.account_login_device));
                    }
                } else {
                    showToast(getString(R.string.account_login_device));
                }
                // Reached for both rejection branches; a network error in onError only shows a
                // toast and does not redirect.
                IntentBuilder.startLoginActivity(BusinessClaimActivity.this);
            }
        });
    }

    @OnClick(R.id.claim_btn_claim)
    public void claim_btn_claim() {
        CheckToken(1);
    }

    @OnClick(R.id.claim_btn_home)
    public void claim_btn_home() {
        IntentBuilder.startActivity(BusinessClaimActivity.this, MainActivity.class);
    }

    @OnClick(R.id.claim_btn_ok)
    public void claim_btn_ok() {
        CheckToken(2);
    }

    @OnClick(R.id.claim_ll_EN)
    public void claim_ll_EN() {
        // Opens the same agreement page as the TC link; only the language check in initData
        // decides which link is visible.
        IntentBuilder.startWebViewActivity(BusinessClaimActivity.this, getString(R.string.protocol),
                "https://company.example/APPAGREEMENT.html", null);
    }

    @OnClick(R.id.claim_ll_TC)
    public void claim_ll_TC() {
        IntentBuilder.startWebViewActivity(BusinessClaimActivity.this, getString(R.string.protocol),
                "https://company.example/APPAGREEMENT.html", null);
    }
}
