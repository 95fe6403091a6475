/*
 * Shows the result of a rejected review and lets the user either resubmit the item or cancel it.
 * Every choice is driven by the launching Intent's extras. A non-null BusinessId selects the
 * registration path. Otherwise the name extra selects the announcement, coupon or promotion path,
 * and a missing name selects recruitment. initViews picks the title and cancel-button text by that
 * same branching, results_btn_audit opens the matching edit screen, and resultsn_btn_cancel sends
 * the matching cancel request through mResourceApi, which setContentView creates and onDestroy
 * cancels and clears. Each request shows a progress dialog and maps the response's errorCode to a
 * message; code 0 shows a confirm dialog that finishes the activity.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;

import org.json.JSONObject;

/**
 * Reads these extras from the Intent that started it: BusinessId, name, id, businessAdminId,
 * permissions, PurchaseId and auditSuggestion; it never writes its own Intent.
 */
public class Audit_ResultsActivity extends CustomActivity {

    /**
     * Bound by Audit_ResultsActivity_ViewBinding together with its click handler; initViews may
     * replace its layout text.
     */
    @BindView(R.id.resultsn_btn_cancel)
    Button resultsn_btn_cancel;
    @BindView(R.id.results_tv_title)
    TextView results_tv_title;
    @BindView(R.id.results_tv_content)
    TextView results_tv_content;

    /**
     * Shared by all four cancel methods, so each request depends on setContentView having run
     * before any click.
     */
    private ResourceApi mResourceApi;

    @Override
    protected void initViews() {
        super.initViews();
        // BusinessId wins over name when both are present; when neither is present, the title and
        // cancel-button texts keep their layout values.
        if (getIntent().getStringExtra("BusinessId") != null) {
            results_tv_title.setText(getString(R.string.Your_rejected));
            resultsn_btn_cancel.setText(getString(R.string.Cancel_register));
        }else if (getIntent().getStringExtra("name") != null){
            // The literals are matched exactly with equals, so any other non-null name, including
            // an empty one, falls through to the promotion texts.
            if (getIntent().getStringExtra("name").equals("公告")) {
                results_tv_title.setText(getString(R.string.publish_rejected));
                resultsn_btn_cancel.setText(getString(R.string.Cancel_details));
            } else if (getIntent().getStringExtra("name").equals("团购券")) {
                results_tv_title.setText(getString(R.string.Groupon_rejected));
                resultsn_btn_cancel.setText(getString(R.string.Cancel_Groupon));
            } else {
                results_tv_title.setText(getString(R.string.promotion_rejected));
                resultsn_btn_cancel.setText(getString(R.string.Cancel_promotion));
            }
        }
        // Shown only when the extra is present; otherwise the content view keeps its layout text.
        if (getIntent().getStringExtra("auditSuggestion") != null)
            results_tv_content.setText(getIntent().getStringExtra("auditSuggestion"));

    }

    @Override
    protected void onDestroy() {
        // Guarded because onDestroy can run without a request object having been assigned; the
        // reference is nulled after cancelRequest.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_audit_results);
        supportToolbar();
        setToolbarTitle(getString(R.string.Audit_result));

        // Created here, next to the toolbar setup, so that it exists before the user can press
        // either button.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @OnClick(R.id.results_btn_audit)
    public void results_btn_audit() {
        // The resubmit path: the same id and businessAdminId extras are forwarded to whichever
        // edit screen is chosen below, together with a fixed status literal.
        if (getIntent().getStringExtra("BusinessId") == null) {
            Intent intent = new Intent();
            intent.putExtra("id", getIntent().getStringExtra("id"));
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("status", "重新发起");
            if (getIntent().getStringExtra("name") != null) {
                if (getIntent().getStringExtra("name").equals("公告")) {
                    // permissions is one string searched as a substring, so it must be non-null
                    // here or indexOf throws NullPointerException; for example
                    // "X,BUSINESS_CLINET_ANNOUNCEMENT_RESTART" finds the name at index 2 and opens
                    // the add screen.
                    if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_ANNOUNCEMENT_RESTART") > 0)
                        intent.setClass(this, AnnouncementAddActivity.class);
                    else {
                        // Returning here skips startActivity, because the Intent has no target
                        // class yet.
                        showAlertDialog(getString(R.string.Non_authorized));
                        return;
                    }
                } else if (getIntent().getStringExtra("name").equals("团购券")) {
                    // The coupon path opens its screen without any permission lookup and is the
                    // only branch that forwards PurchaseId.
                    intent.setClass(this, GroupPurchaseAddActivity.class);
                    intent.putExtra("PurchaseId", getIntent().getStringExtra("PurchaseId"));
                } else {
                    if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_PROMOTION_RESTART") > 0)
                        intent.setClass(this, MerchantsPreferentialAddActivity.class);
                    else {
                        showAlertDialog(getString(R.string.Non_authorized));
                        return;
                    }
                }
            } else {
                // With no name extra, the recruitment permission decides whether PositionActivity
                // opens.
                if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_RECRUITMENT_RESTART") > 0)
                    intent.setClass(this, PositionActivity.class);
                else {
                    showAlertDialog(getString(R.string.Non_authorized));
                    return;
                }
            }
            // Reached only from branches that set a target class.
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, Merchants_QualificationActivity.class);
            // BusinessId must be a decimal long: for example "42" is sent as 42L, while a
            // non-numeric value makes Long.parseLong throw NumberFormatException. The plain id
            // extra travels on as the string merchantsId.
            intent.putExtra("id", Long.parseLong(getIntent().getStringExtra("BusinessId")));
            intent.putExtra("merchantsId", getIntent().getStringExtra("id"));
            startActivity(intent);
        }
    }

    @OnClick(R.id.resultsn_btn_cancel)
    public void resultsn_btn_cancel() {
        // Mirrors the branching of results_btn_audit but checks the CANCEL permission names. The
        // coupon name goes straight to Promotion_cancel without a permission lookup, and a present
        // BusinessId goes to Register_cancel.
        if (getIntent().getStringExtra("BusinessId") == null) {
            if (getIntent().getStringExtra("name") != null) {
                if (getIntent().getStringExtra("name").equals("公告")) {
                    if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_ANNOUNCEMENT_CANCEL") > 0)
                        Announcement_cancel();
                    else {
                        showAlertDialog(getString(R.string.Non_authorized));
                        return;
                    }
                } else if (getIntent().getStringExtra("name").equals("团购券"))
                    Promotion_cancel();
                else {
                    if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_PROMOTION_CANCEL") > 0)
                        Promotion_cancel();
                    else {
                        showAlertDialog(getString(R.string.Non_authorized));
                        return;
                    }
                }
            } else {
                if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_RECRUITMENT_CANCEL") > 0)
                    Recruitment_cancel();
                else {
                    showAlertDialog(getString(R.string.Non_authorized));
                    return;
                }
            }
        } else
            Register_cancel();
    }

    /**
     * Sends only the id extra together with token, a field not declared in this class.
     */
    public void Register_cancel() {
        // The progress dialog opened here is closed in onFinish, which every request callback
        // below relies on.
        showProgressDialog();
        mResourceApi.Register_Cancel(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);
                // When success is false or missing, errorCode is not read and the generic
                // System_exception alert is shown.
                if (response.optBoolean("success", false)) {
                    // A response without errorCode defaults to 110699, which matches no case and
                    // so reaches the default System_exception alert.
                    int errorCode = response.optInt("errorCode", 110699);
                    switch (errorCode) {
                        case 0:
                            // The dialog cannot be cancelled, so confirm is its only exit, and
                            // confirm finishes this activity.
                            AlertDialog.Builder alertDialog_share = new AlertDialog.Builder(Audit_ResultsActivity.this, R.style.CustomAlertDialogStyle);
                            alertDialog_share.setMessage(getString(R.string.Cancel_successfully));
                            alertDialog_share.setCancelable(false);
                            alertDialog_share.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                            alertDialog_share.show();
                            break;
                        case 110602:
                            // This alert uses a hard-coded literal where the other branches use
                            // string resources.
                            showAlertDialog("認領信息不存在");
                            break;
                        case 110603:
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        case 170401:
                            // Code 170401 is handled the same way in all four cancel methods: a
                            // toast, then the login screen.
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(Audit_ResultsActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    public void Recruitment_cancel() {
        showProgressDialog();
        // Passes businessAdminId before id, the reverse of the argument order used by
        // Promotion_Status and Announcement_status.
        mResourceApi.BusinessAdminr_cancel(token, getIntent().getStringExtra("businessAdminId"), getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);
                if (response.optBoolean("success", false)) {
                    // A missing errorCode defaults to 111099, which no case matches, so it ends in
                    // the System_exception alert.
                    int errorCode = response.optInt("errorCode", 111099);
                    switch (errorCode) {
                        case 0:
                            AlertDialog.Builder alertDialog_share = new AlertDialog.Builder(Audit_ResultsActivity.this, R.style.CustomAlertDialogStyle);
                            alertDialog_share.setMessage(getString(R.string.Cancel_successfully));
                            alertDialog_share.setCancelable(false);
                            alertDialog_share.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                            alertDialog_share.show();
                            break;
                        case 111002:
                            showAlertDialog(getString(R.string.Recruitment_exist));
                            break;
                        case 111003:
                            showAlertDialog(getString(R.string.Unpublished));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(Audit_ResultsActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    public void Promotion_cancel() {
        showProgressDialog();
        // Both the coupon and the promotion cancel paths use this call, so they share one error
        // mapping; the id comes before businessAdminId, and the constant 2 is passed unchanged.
        mResourceApi.Promotion_Status(token, getIntent().getStringExtra("id"), getIntent().getStringExtra("businessAdminId"), 2, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);
                if (response.optBoolean("success", false)) {
                    // A missing errorCode becomes 111199, which no case below matches, so it gives
                    // the System_exception alert.
                    int errorCode = response.optInt("errorCode", 111199);
                    switch (errorCode) {
                        case 0:
                            AlertDialog.Builder alertDialog_share = new AlertDialog.Builder(Audit_ResultsActivity.this, R.style.CustomAlertDialogStyle);
                            alertDialog_share.setMessage(getString(R.string.Cancel_successfully));
                            alertDialog_share.setCancelable(false);
                            alertDialog_share.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                            alertDialog_share.show();
                            break;
                        case 112602:
                            showAlertDialog(getString(R.string.Promotion_exist));
                            break;
                        case 112603:
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        case 112610:
                            showAlertDialog(getString(R.string.Authorized_exist));
                            break;
                        case 112611:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(Audit_ResultsActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    public void Announcement_cancel() {
        showProgressDialog();
        // Same argument shape as the promotion request, with its own 1122xx error codes.
        mResourceApi.Announcement_Status(token, getIntent().getStringExtra("id"), getIntent().getStringExtra("businessAdminId"), 2, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);
                if (response.optBoolean("success", false)) {
                    // Uses the same 111199 default as Promotion_cancel, outside the 1122xx codes
                    // handled here, so a missing code ends in the default branch.
                    int errorCode = response.optInt("errorCode", 111199);
                    switch (errorCode) {
                        case 0:
                            AlertDialog.Builder alertDialog_share = new AlertDialog.Builder(Audit_ResultsActivity.this, R.style.CustomAlertDialogStyle);
                            alertDialog_share.setMessage(getString(R.string.Cancel_successfully));
                            alertDialog_share.setCancelable(false);
                            alertDialog_share.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                            alertDialog_share.show();
                            break;
                        case 112202:
                            showAlertDialog(getString(R.string.Notice_exist));
                            break;
                        case 112203:
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        case 112210:
                            showAlertDialog(getString(R.string.Authorized_exist));
                            break;
                        case 112211:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(Audit_ResultsActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }
}
