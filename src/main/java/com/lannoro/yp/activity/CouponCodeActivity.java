/*
 * Checks a coupon code with the server as it is typed and, when the code is valid, hands the
 * matching promotion back to the calling screen. Each text change calls getShopsShoppingInfo. Its
 * callback either builds promotion1, after checking the spending limit from the "mPrice" extra and
 * the end date, and shows a details dialog, or shows a status message and disables the use button.
 * promotion1 is the state shared between that callback and coupon_btn_use, which returns it with
 * result code 10003. The "status", "detail" and "webUrl" extras set the button's starting state,
 * the detail text and the query link.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.Date;

import org.json.JSONObject;

public class CouponCodeActivity extends CustomActivity {

    @BindView(R.id.coupon_code_edit)
    ClearEditText coupon_code_edit;

    @BindView(R.id.coupon_detail)
    TextView coupon_detail;

    @BindView(R.id.coupon_btn_use)
    Button coupon_btn_use;

    /**
     * Created in setContentView; getShopsShoppingInfo uses it for every lookup.
     */
    private ResourceApi mResourceApi;
    /**
     * Set only when the latest response for the current text passes every check, and null in every
     * other case; coupon_btn_use reads it.
     */
    BeanPromotion promotion1;
    /**
     * setCancelable(false) blocks the back key and outside touches, so only the dismiss icon
     * closes this dialog.
     */
    public void Promotion_dialog(String promotion_name, String promotion_cont, String promotion_date) {
        final Dialog mDialog = new Dialog(this, R.style.Welfare_query_Dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.coupon_code_dialog, null);
        ImageView promotion_iv_dismiss = (ImageView) layout
                .findViewById(R.id.promotion_iv_dismiss);
        TextView promotion_tv_name = (TextView) layout.findViewById(R.id.promotion_tv_name);
        TextView promotion_tv_content = (TextView) layout
                .findViewById(R.id.promotion_tv_content);
        TextView promotion_tv_date = (TextView) layout.findViewById(R.id.promotion_tv_date);
        promotion_tv_name.setText(promotion_name);
        promotion_tv_content.setText(promotion_cont);
        promotion_tv_date.setText(promotion_date);
        promotion_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(layout);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    @OnClick(R.id.coupon_btn_query)
    public void coupon_btn_query(){
        // Does nothing when the caller passed no "webUrl" extra.
        if (getIntent().getStringExtra("webUrl") != null) {
            IntentBuilder.startWebViewActivity(this, "優惠券", getIntent().getStringExtra("webUrl"), null, "", true, false);
        }
    }

    @OnClick(R.id.coupon_btn_use)
    public void coupon_btn_use(){
        // Checks the raw text. A field holding only spaces passes this check and then falls
        // through to the promotion1 test.
        if (TextUtils.isEmpty(coupon_code_edit.getText().toString())){
            showAlertDialog("請填寫兌換碼");
            return;
        }
        if (promotion1 !=null){
            // A missing "mPrice" defaults to 0. With mPrice 80 and a limit of 100 the alert shows;
            // with mPrice 100 the check passes, because the comparison is >=.
            if (getIntent().getDoubleExtra("mPrice",0) >= promotion1.getUserLimit()) {
                // This intent only carries the promotion back through setResult to the caller; it
                // does not start MakeOrderActivity.
                Intent mIntent = new Intent(this, MakeOrderActivity.class);
                mIntent.putExtra("promotion", promotion1);
                setResult(10003, mIntent);
                finish();
            }else {
                showAlertDialog("實際消費金額未能滿足本活動規則");
            }

        }else {
            // promotion1 is null when no lookup has finished, when the last lookup failed, or when
            // its limit or date check failed.
            showAlertDialog("無效兌換碼");
        }


    }

    // Validates the entered code and checks the promotion's spending limit and expiry date
    public void getShopsShoppingInfo(int type) {
        // Removing spaces means "AB 12" and "AB12" send the same code. The final value is captured
        // so the callbacks can compare it with the field later.
        final String code = coupon_code_edit.getText().toString().replace(" ", "");
        mResourceApi.getShopsShoppingInfo(token, code, new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("使用優惠券", "=======" + response);
                // Every keystroke starts a request. If the user types "AB" and then "ABC", a late
                // reply for "AB" is ignored here, so promotion1 only ever matches the current
                // text.
                if (!code.equals(coupon_code_edit.getText().toString().replace(" ", ""))) {
                    return;
                }
                boolean success = response.optBoolean("success");
                // A missing resultCode defaults to 99999, which sends the response down the
                // failure branch.
                int resultCode = response.optInt("resultCode", 99999);
                String message = response.optString("messing");
                // Cleared before parsing, so every path that does not rebuild it leaves no
                // promotion behind.
                promotion1 = null;

                JSONObject obj = response.optJSONObject("obj");
                boolean hasCode = false;
                if (resultCode == 0) {
                    if (obj != null) {
                        hasCode = false;
                        JSONObject codeObj = obj.optJSONObject("rsMsg");
                        if (codeObj != null) {
                            String cMessage = codeObj.optString("message");
                            int status = codeObj.optInt("status");
                            // An rsMsg status from 501 to 509 rejects the code: the message shows
                            // and the button is disabled, and the promotion below is skipped.
                            if (status >= 501 && status <= 509) {
                                hasCode = true;
                                // optString gives "" for a missing key and "null" for a JSON null,
                                // so both fall back to the top-level "messing" text.
                                if (cMessage.equals("") || cMessage.equals("null")) {
                                    showCodeMessing(status, message);
                                }else {
                                    showCodeMessing(status, cMessage);
                                }

                                coupon_btn_use.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                coupon_btn_use.setEnabled(false);
                            }
                        }

                        // If obj has neither a 501–509 status nor a promotion, nothing changes:
                        // the button keeps its state and promotion1 stays null.
                        if (!hasCode) {
                            if (obj.optJSONObject("promotion") != null) {
                                // The button is enabled before the limit and date checks. If those
                                // fail, promotion1 is null and a press shows the invalid-code
                                // alert.
                                coupon_btn_use.setBackgroundResource(R.drawable.boder_login_btn_radius);
                                coupon_btn_use.setEnabled(true);
                                BaseBean p = JSONUtils.getJSONObject(obj.optString("promotion"));
                                promotion1 = new BeanPromotion(p);
                                // With mPrice 50 and a user limit of 100 the promotion is dropped
                                // at once, so the button cannot return it.
                                if (getIntent().getDoubleExtra("mPrice",0)<promotion1.getUserLimit()){
                                    promotion1 = null;
                                    showAlertDialog("實際消費金額未能滿足本活動規則");

                                }else {
                                    Date currentTime = new Date(System.currentTimeMillis());

                                    // Adding " 23:59:59" keeps a coupon valid until the last
                                    // second of its end day, not only up to the start of that day.
                                    String endDateStr = promotion1.getEndDate_str()+" 23:59:59";
                                    if (currentTime.getTime() > TimeUtils.getStringToDate_3(endDateStr)) {
                                        promotion1 = null;
                                        showAlertDialog(getString(R.string.Verification_failed_coupon_expired));
                                    } else {

                                        // Stores the code with spaces removed on the promotion, so
                                        // the caller gets the same value that was checked.
                                        promotion1.setCode(code);
                                        Promotion_dialog(promotion1.getName(), promotion1.getDescription(), "有效期至:" + promotion1.getEndDate_str());
                                    }


                                }

                            }
                        }


                    }

                } else {
                    // For a nonzero resultCode the same rsMsg status check runs first; only when
                    // it finds nothing does the generic message keyed by resultCode show.
                    if (obj != null) {
                        hasCode = false;
                        JSONObject codeObj = obj.optJSONObject("rsMsg");
                        if (codeObj != null) {
                            String cMessage = codeObj.optString("message");
                            int status = codeObj.optInt("status");

                            if (status >= 501 && status <= 509) {
                                hasCode = true;
                                if (cMessage.equals("") || cMessage.equals("null")) {
                                    showCodeMessing(status, message);
                                }else {
                                    showCodeMessing(status, cMessage);
                                }
                            }
                        }
                    }


                    if (!hasCode) {
                        showCodeMessing(resultCode, message);
                    }
                    // Every nonzero resultCode disables the button, whichever message was shown.
                    coupon_btn_use.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                    coupon_btn_use.setEnabled(false);
                }




            }

            // Network errors clear promotion1 and disable the button.
            @Override
            public void onError(Throwable error) {
                // The same stale-reply check as in onResponse, so an error for old text does not
                // clear a promotion found for the current text.
                if (!code.equals(coupon_code_edit.getText().toString().replace(" ", ""))) {
                    return;
                }
                promotion1 = null;
                coupon_btn_use.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                coupon_btn_use.setEnabled(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }
    @Override
    protected void setContentView() {
        // mResourceApi is created here, and getShopsShoppingInfo dereferences it on every text
        // change.
        setContentView(R.layout.activity_coupon_code);
        supportToolbar();
        setToolbarTitle("澳門電子商務節購物券");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The button is enabled only when "status" is exactly "START"; otherwise it keeps the
        // state set in the layout.
        if (getIntent().getStringExtra("status")!=null && getIntent().getStringExtra("status").equals("START")) {
            coupon_btn_use.setBackgroundResource(R.drawable.boder_login_btn_radius);
            coupon_btn_use.setEnabled(true);
        }
        if (getIntent().getStringExtra("detail")!=null) {
            coupon_detail.setText(getIntent().getStringExtra("detail"));
        }
        coupon_code_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field starts no lookup, so promotion1 keeps its last value;
                // coupon_btn_use still rejects the empty text first.
                if (!TextUtils.isEmpty(s.toString())){
                    getShopsShoppingInfo(1);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
