/*
 * Shows one announcement, loaded by the "id" extra of the launching intent, and offers one action
 * button whose meaning comes from the intent's "status" extra. initData maps that extra onto the
 * status field and the button label, then loads the details. A click checks the intent's
 * "permissions" string for the matching key before it calls the status or withdraw request, or
 * opens AnnouncementAddActivity. On success both requests send an "UPDATE_ANNOUNCEMENT_INFO"
 * broadcast and show a confirmation whose OK button closes the screen; mResourceApi carries every
 * request until onDestroy cancels and drops it.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Announcement;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class AnnouncementDetailActivity extends CustomActivity {

    @BindView(R.id.announ_tv_contentCn)
    TextView announ_tv_contentCn;

    @BindView(R.id.announ_tv_contentEn)
    TextView announ_tv_contentEn;

    @BindView(R.id.announ_tv_startDate)
    TextView announ_tv_startDate;

    @BindView(R.id.announ_tv_endDate)
    TextView announ_tv_endDate;

    @BindView(R.id.announ_tv_publishTime)
    TextView announ_tv_publishTime;

    @BindView(R.id.announ_switch_btn)
    SwitchButton announ_switch_btn;

    @BindView(R.id.announ_btn_status)
    Button announ_btn_status;

    /**
     * Action selector: 0 unless initData maps the "status" extra, then 1 publish, 2 republish, 3
     * withdraw. Announcement_Status also sends it unchanged to the server.
     */
    private int status = 0;

    /**
     * Created in setContentView and cleared in onDestroy, so requests may only be made between
     * those two calls.
     */
    private ResourceApi mResourceApi;

    /**
     * Dispatches on status. Each branch looks up its own permission key in the "permissions" extra
     * and shows the Non_authorized alert unless indexOf returns a value above zero.
     */
    @OnClick(R.id.announ_btn_status)
    public void announ_btn_status() {
        switch (status) {
            case 0:
                // Statuses 0 and 1 both call Announcement_Status; only the required key differs,
                // and the request carries status itself so the server can tell the two apart.
                if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_ANNOUNCEMENT_END") > 0) {
                    Announcement_Status();
                } else {
                    showAlertDialog(getString(R.string.Non_authorized));
                }
                break;
            case 1:
                if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_ANNOUNCEMENT_PUBLISH") > 0) {
                    Announcement_Status();
                } else {
                    showAlertDialog(getString(R.string.Non_authorized));
                }
                break;
            case 2:
                if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_ANNOUNCEMENT_RESTART") > 0) {
                    // Republishing makes no request here: it passes id, businessAdminId and a
                    // fixed status label to AnnouncementAddActivity and leaves this screen open
                    // behind it.
                    Intent intent = new Intent(this, AnnouncementAddActivity.class);
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("status", "重新发起");
                    startActivity(intent);
                } else {
                    showAlertDialog(getString(R.string.Non_authorized));
                }
                break;
            case 3:
                if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_ANNOUNCEMENT_WITHDRAW") > 0) {
                    // Withdrawal asks first. The positive button only dismisses the dialog, while
                    // the negative button, labelled Withdraw, runs Business_Withdraw.
                    AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.Withdraw_sure)).setCancelable(false).setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setNegativeButton(getString(R.string.Withdraw), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Business_Withdraw();
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.show();
                    // The button colour is set after show(), because getButton returns the
                    // dialog's button only once the dialog has been shown.
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                } else {
                    showAlertDialog(getString(R.string.Non_authorized));
                }
                break;
        }
    }

    /**
     * Sends the current status with the intent's id and businessAdminId. The progress dialog
     * opened here is closed in onFinish, and each known error code maps to its own alert.
     */
    public void Announcement_Status() {
        showProgressDialog();
        mResourceApi.Announcement_Status(token, getIntent().getStringExtra("id"), getIntent().getStringExtra("businessAdminId"), status, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);
                // A reply without "success" counts as a failure. A missing "errorCode" defaults to
                // 111199, which no case matches, so it ends in the System_exception alert.
                if (response.optBoolean("success", false)) {
                    switch (response.optInt("errorCode", 111199)) {
                        case 0:
                            Intent intent = new Intent("UPDATE_ANNOUNCEMENT_INFO");
                            sendBroadcast(intent);

                            // Status 0 is the end action, so the message is Cancel_publish.
                            // Example: status 1 matches nothing but 0 and gives
                            // Publish_successfully.
                            String string = status == 0 ? getString(R.string.Cancel_publish) : getString(R.string.Publish_successfully);

                            AlertDialog dialog = new AlertDialog.Builder(AnnouncementDetailActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage(string)
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // OK closes the activity, so the user returns to the
                                            // screen that received the broadcast.
                                            finish();
                                            dialog.dismiss();
                                        }
                                    }).create();
                            dialog.show();
                            break;
                        case 112210:
                            showAlertDialog(getString(R.string.Authorized_exist));
                            break;
                        case 112211:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        case 112203:
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        case 112202:
                            showAlertDialog(getString(R.string.Notice_exist));
                            break;
                        // Code 170401 sends the user to the login screen after a toast instead of
                        // showing an alert.
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(AnnouncementDetailActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Works like Announcement_Status but always sends 2, and it checks the 1121xx error codes
     * instead of 1122xx, mapped to the same messages. When "success" is not true, no alert is
     * shown.
     */
    public void Business_Withdraw() {
        showProgressDialog();
        mResourceApi.Business_Withdraw(token, getIntent().getStringExtra("id"), getIntent().getStringExtra("businessAdminId"), 2, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success", false)) {
                    switch (response.optInt("errorCode", 111199)) {
                        case 0:
                            Intent intent = new Intent("UPDATE_ANNOUNCEMENT_INFO");
                            sendBroadcast(intent);

                            AlertDialog dialog = new AlertDialog.Builder(AnnouncementDetailActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage(getString(R.string.Withdraw_successfully))
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                            dialog.dismiss();
                                        }
                                    }).create();
                            dialog.show();
                            break;
                        case 112110:
                            showAlertDialog(getString(R.string.Authorized_exist));
                            break;
                        case 112111:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        case 112104:
                            showAlertDialog(getString(R.string.under_state));
                            break;
                        case 112102:
                            showAlertDialog(getString(R.string.Notice_exist));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(AnnouncementDetailActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Inflates the layout, sets up the toolbar title and creates mResourceApi. initData and the
     * click handler depend on that field, so this must run before them.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_announcement_detail);
        supportToolbar();
        setToolbarTitle(getString(R.string.Notice_details));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Example: extra "4" gives status 1 and the Publish label, "1" gives 2 and Republish, "3"
     * gives 3 and Withdraw. Any other non-null value shows the button with status still 0, so a
     * click takes the end path. With no extra the button keeps its layout visibility.
     */
    @Override
    protected void initData() {
        super.initData();
        if (getIntent().getStringExtra("status") != null) {
            announ_btn_status.setVisibility(View.VISIBLE);
            if (getIntent().getStringExtra("status").equals("4")) {
                status = 1;
                announ_btn_status.setText(getString(R.string.Publish));
            } else if (getIntent().getStringExtra("status").equals("1")) {
                status = 2;
                announ_btn_status.setText(getString(R.string.Republish));
            } else if (getIntent().getStringExtra("status").equals("3")) {
                status = 3;
                announ_btn_status.setText(getString(R.string.Withdraw));
            }
        }
        initViewData();
    }

    /**
     * Fetches the announcement by id and fills the views. Failures only show an alert, and the
     * progress dialog is closed in onFinish either way.
     */
    public void initViewData() {
        showProgressDialog();
        mResourceApi.Announcement_detail(getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showAlertDialog(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    // An empty "announcements" string skips parsing. A null list from JSONUtils is
                    // skipped as well.
                    if (!response.optString("announcements").equals("")) {
                        List<BaseBean> list = JSONUtils.getJSONArray(response.optString("announcements"));
                        if (list != null) {
                            // Each item writes the same views, so when there are several entries
                            // the last one is what stays on screen.
                            for (BaseBean item : list) {
                                Announcement announcement = new Announcement(item);
                                announ_tv_contentCn.setText(announcement.getContentCn());
                                announ_tv_contentEn.setText(announcement.getContentEn());
                                // The model's values are passed to Date.setTime as epoch
                                // milliseconds, then formatted with TimeUtils.
                                Date startDate = new Date();
                                startDate.setTime(announcement.getStartDate());
                                Date endDate = new Date();
                                endDate.setTime(announcement.getEndDate());
                                Date publishTime = new Date();
                                publishTime.setTime(announcement.getPublishTime());
                                announ_tv_startDate.setText(TimeUtils.formatDate(startDate));
                                announ_tv_endDate.setText(TimeUtils.formatDate(endDate));
                                // A publish time of zero or less leaves that text untouched, so an
                                // unpublished announcement does not show the 1970 epoch date.
                                if (announcement.getPublishTime() > 0) {
                                    announ_tv_publishTime.setText(TimeUtils.formatDate(publishTime));
                                }
                                announ_switch_btn.setChecked(announcement.isAutoPublish());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before super.onDestroy. Nulling the field makes the check
        // skip this on any later call.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
}
