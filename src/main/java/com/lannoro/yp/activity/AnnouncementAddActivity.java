/*
 * Lets a user write a two-language announcement, either typed freely or built from a template
 * picked in AnnouncementTemplateActivity, and then save or submit it through
 * ResourceApi.Announcement_apply. In free mode the two ClearEditText fields and the two date rows
 * feed SaveAnnouncement directly. Once onActivityResult receives a template, mAnnouncement becomes
 * non-null and the screen switches to template mode, where read-only TextViews show the template
 * with clickable, colored spans over its date and day-count placeholders. Date spans hand handler
 * to DateTimeUtils.showThisDate, and handleMessage substitutes the dates and an inclusive day
 * count before re-rendering through setTextStyleDate; day spans open hours_dialog, which
 * re-renders through setTextStyleDay. Both renderers take their span offsets from the split arrays
 * that onActivityResult fills, so those arrays must be set before either renderer runs.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Announcement;
import com.lannoro.yp.model.AnnouncementForm;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DateTimeUtils;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class AnnouncementAddActivity extends CustomActivity {


    @BindView(R.id.announ_etx_contentCn)
    ClearEditText announ_etx_contentCn;

    @BindView(R.id.announ_etx_contentEn)
    ClearEditText announ_etx_contentEn;

    @BindView(R.id.announ_tx_contentCn)
    TextView announ_tx_contentCn;
    @BindView(R.id.announ_tx_contentEn)
    TextView announ_tx_contentEn;
    @BindView(R.id.announ_tx_startDate)
    TextView announ_tx_startDate;
    @BindView(R.id.date)
    TextView startDate;
    @BindView(R.id.date_)
    TextView endDate;
    @BindView(R.id.announ_tx_endDate)
    TextView announ_tx_endDate;
    @BindView(R.id.announ_switch_btn)
    SwitchButton announ_switch_btn;
    @BindView(R.id.announcment_tv_remind)
    TextView announcment_tv_remind;

    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;

    private ResourceApi mResourceApi;


    @BindView(R.id.announ_btn_storage)
    Button announ_btn_storage;
    @BindView(R.id.announ_btn_audit)
    Button announ_btn_audit;
    @BindView(R.id.announcment_ll_content)
    LinearLayout announcment_ll_content;
    /**
     * Prefix arrays filled in onActivityResult. li is the English template split at <start> (or at
     * # for a day template), and li_Cn is the Chinese template split at its own start placeholder
     * (or day placeholder). Only element 0 is read, and its length is the offset where the first
     * clickable span begins.
     */
    private String[] li;
    private String[] li_Cn;
    /**
     * Each of these is the template split at its end placeholder (Chinese and English). Element 0
     * is the text before the end date and is used to place the second span.
     */
    private String[] En_li_CN;
    private String[] En_li;
    /**
     * Choices for the day wheel in hours_dialog, filled in initViews.
     */
    private List<String> day = new ArrayList<>();
    /**
     * Request body for Announcement_apply. id is set only in initData, isModel follows template
     * mode, and SaveAnnouncement fills the remaining fields just before each request.
     */
    private AnnouncementForm mAnnouncementForm = new AnnouncementForm();
    /**
     * Also serves as the mode flag: null means free mode, and non-null means template mode with
     * this picked template.
     */
    private Announcement mAnnouncement;
    /**
     * The audit button label from the layout, restored when template mode ends.
     */
    private CharSequence auditText;
    /**
     * Scratch value used by setTextStyleDate: the end-placeholder prefix after the start
     * placeholder has been replaced by the chosen date.
     */
    private String start = null;
    public AlertDialog builder;
    private long num = 0;//间隔时间

    /**
     * Re-renders a date template after a pick. It reads the date views startDate and endDate,
     * falls back to StartDate and EndDate when one of them is blank, and fills <start>, <end> and
     * # in both languages. The Chinese text is first mapped to its own placeholders, so the ones
     * left unfilled keep the lengths that setTextStyleDate measures.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (!TextUtils.isEmpty(startDate.getText().toString())) {
                if (!TextUtils.isEmpty(endDate.getText().toString())) {
                    // If the end is before the start, both picks are dropped and an alert is
                    // shown; the rendered text stays as it was.
                    if (TimeUtils.parseDate(endDate.getText().toString()).getTime() < TimeUtils.parseDate(startDate.getText().toString()).getTime()) {
                        endDate.setText("");
                        startDate.setText("");
                        DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.earlier_time));
                    } else {
                        // Copies the dates into the rows that the validators and SaveAnnouncement
                        // read.
                        announ_tx_startDate.setText(startDate.getText().toString());
                        announ_tx_endDate.setText(endDate.getText().toString());
                        // Whole days between the dates: the millisecond difference is divided by
                        // 86400000, the milliseconds in a day, and the +1 makes the count
                        // inclusive. Dates three days apart give 3 + 1 = 4.
                        num = (TimeUtils.parseDate(endDate.getText().toString()).getTime() - TimeUtils.parseDate(startDate.getText().toString()).getTime()) / 86400000;
                        num += 1;
                        //中文内容
                        setTextStyleDate(mAnnouncement.getContentCn().replace("<start>", startDate.getText().toString()).replace("<end>", endDate.getText().toString()).replace("#", String.valueOf(num)), 1);
                        //英文内容
                        setTextStyleDate(mAnnouncement.getContentEn().replace("<start>", startDate.getText().toString()).replace("<end>", endDate.getText().toString()).replace("#", String.valueOf(num)), 2);
                    }
                } else {
                    // The start is set but the end view is blank. The end date remembered at the
                    // last render is restored, num is recomputed and every placeholder is filled.
                    // If nothing was remembered, only the start is filled, and the Chinese text
                    // keeps its end and day placeholders so the span offsets still match.
                    if (!TextUtils.isEmpty(EndDate)) {
                        announ_tx_endDate.setText(EndDate);
                        endDate.setText(EndDate);
                        num = (TimeUtils.parseDate(EndDate).getTime() - TimeUtils.parseDate(startDate.getText().toString()).getTime()) / 86400000;
                        num += 1;
                        //中文内容
                        setTextStyleDate(mAnnouncement.getContentCn().replace("<start>", "<開始時間>").replace("<end>", "<結束時間>").replace("#", "<合計天數>").replace("<開始時間>", startDate.getText().toString()).replace("<結束時間>", EndDate).replace("<合計天數>", String.valueOf(num)), 1);
                        //英文内容
                        setTextStyleDate(mAnnouncement.getContentEn().replace("<start>", startDate.getText().toString()).replace("<end>", EndDate).replace("#", String.valueOf(num)), 2);
                    } else {
                        //中文内容
                        setTextStyleDate(mAnnouncement.getContentCn().replace("<start>", "<開始時間>").replace("<end>", "<結束時間>").replace("#", "<合計天數>").replace("<開始時間>", startDate.getText().toString()), 1);
                        //英文内容
                        setTextStyleDate(mAnnouncement.getContentEn().replace("<start>", startDate.getText().toString()), 2);
                    }
                }
            } else {
                // The start view is blank. If a start was remembered it is restored and everything
                // is filled from it and the end view; otherwise only the end date is filled in.
                if (!TextUtils.isEmpty(StartDate)) {

                    startDate.setText(StartDate);
                    announ_tx_endDate.setText(endDate.getText().toString());
                    num = (TimeUtils.parseDate(endDate.getText().toString()).getTime() - TimeUtils.parseDate(StartDate).getTime()) / 86400000;
                    num += 1;
                    //中文内容
                    setTextStyleDate(mAnnouncement.getContentCn().replace("<start>", "<開始時間>").replace("<end>", "<結束時間>").replace("#", "<合計天數>").replace("<開始時間>", StartDate).replace("<結束時間>", endDate.getText().toString()).replace("<合計天數>", String.valueOf(num)), 1);
                    //英文内容
                    setTextStyleDate(mAnnouncement.getContentEn().replace("<start>", StartDate).replace("<end>", endDate.getText().toString()).replace("#", String.valueOf(num)), 2);


                } else {
                    //中文内容
                    setTextStyleDate(mAnnouncement.getContentCn().replace("<start>", "<開始時間>").replace("<end>", "<結束時間>").replace("#", "<合計天數>").replace("<結束時間>", endDate.getText().toString()), 1);
                    //英文内容
                    setTextStyleDate(mAnnouncement.getContentEn().replace("<end>", endDate.getText().toString()), 2);

                }
                // Both blank-start branches copy the end view into the row the validators read.
                announ_tx_endDate.setText(endDate.getText().toString());
            }
        }
    };

    /**
     * Date texts captured on every setTextStyleDate call. handleMessage falls back to them when a
     * date view is blank, and announ_btn_storage empties them when leaving template mode.
     */
    private String StartDate;
    private String EndDate;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_announcement_add);
        supportToolbar();
        setToolbarTitle(getString(R.string.Add_notice));
        // Every request on this screen, and the cancel in onDestroy, goes through this
        // ResourceApi.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Shows the nav button as the entry to the template picker. With an "id" extra, the screen
     * loads that announcement. The form id is set only when no "status" extra is given, so only
     * then do requests carry that id.
     */
    @Override
    protected void initData() {
        super.initData();
        btn_nav_save.setVisibility(View.VISIBLE);
        btn_nav_save.setText(getString(R.string.Template));
        // Captured before any template can relabel the button, so announ_btn_storage can put the
        // original label back.
        auditText = announ_btn_audit.getText();
        if (getIntent().getStringExtra("id") != null) {
            setToolbarTitle(getString(R.string.Notice_details));
            initViewData();
            if (getIntent().getStringExtra("status") == null) {
                mAnnouncementForm.id = getIntent().getStringExtra("id");
            }
        }
        // The toolbar back arrow goes through the same exit prompt as the Back key.
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Back();
                }
            });
        }
    }

    @OnClick(R.id.toolbar)
    public void toolbar() {
        Inputhide();
    }

    /**
     * Asks whether to exit or save. Exit finishes the activity. Saves needs Chinese text, a start
     * row and an end row before it calls SaveAnnouncement("SAVE"); otherwise it shows an alert for
     * the first missing item.
     */
    public void Back() {
        if (builder == null) {
            builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.information_saved))
                    .setPositiveButton(getString(R.string.Exit), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                            dialogInterface.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.Saves), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (TextUtils.isEmpty(announ_etx_contentCn.getText().toString())) {
                                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_notice_Chinese));
                            } else if (TextUtils.isEmpty(announ_tx_startDate.getText().toString())) {
                                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_start_time));


                            } else if (TextUtils.isEmpty(announ_tx_endDate.getText().toString())) {
                                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_end_time));
                            } else {
                                SaveAnnouncement("SAVE");
                            }
                            builder = null;
                            dialogInterface.dismiss();
                        }
                    }).create();
            builder.show();
            // Cleared right after show(), so every Back() call builds and shows a new dialog.
            builder = null;
        }
    }


    /**
     * Loads the announcement named by the "id" extra into the free-mode fields: the content goes
     * into both edit texts, the start and end times are formatted into the date rows, and the
     * switch is set from the auto-publish flag. A failed call only shows a network alert, and
     * onFinish hides the progress dialog.
     */
    public void initViewData() {
        showProgressDialog();
        mResourceApi.Announcement_detail(getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    // announcements is parsed as an array, and each entry overwrites the same
                    // fields, so the last entry is the one shown.
                    if (!response.optString("announcements").equals("")) {
                        List<BaseBean> announcementsDatas = JSONUtils.getJSONArray(response.optString("announcements"));
                        if (announcementsDatas != null) {
                            for (BaseBean announcementsData : announcementsDatas) {
                                final Announcement announcement = new Announcement(announcementsData);
                                announ_etx_contentCn.setText(announcement.getContentCn());
                                announ_etx_contentEn.setText(announcement.getContentEn());
                                // Stored times are epoch milliseconds, wrapped in Dates for
                                // TimeUtils.formatDate.
                                Date date1 = new Date();
                                date1.setTime(announcement.getStartDate());
                                Date date2 = new Date();
                                date2.setTime(announcement.getEndDate());
                                Date date3 = new Date();
                                date3.setTime(announcement.getPublishTime());
                                announ_tx_startDate.setText(TimeUtils.formatDate(date1));
                                announ_tx_endDate.setText(TimeUtils.formatDate(date2));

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

    /**
     * Opens the template list for this business, passing businessAdminId as its "id". The pick
     * comes back through onActivityResult.
     */
    @OnClick(R.id.btn_nav_save)
    public void nav_save() {
        Intent intent = new Intent(this, AnnouncementTemplateActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("businessAdminId"));
        startActivityForResult(intent, 11111
        );
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Fills the wheel choices "1" through "999", which is 999 entries.
        for (int i = 1; i < 1000; i++) {
            day.add(i + "");
        }

    }


    /**
     * Free-mode date picking gives the row views themselves to the picker. These are the rows the
     * checks and SaveAnnouncement read.
     */
    @OnClick(R.id.announ_rl_startDate)//开始时间
    public void announ_rl_startDate() {
        Inputhide();
        DateTimeUtils dateTimeUtils = new DateTimeUtils();
        dateTimeUtils.showThisDate(AnnouncementAddActivity.this, announ_tx_startDate);

    }

    @OnClick(R.id.announ_rl_endDate)//结束时间
    public void announ_rl_endDate() {
        Inputhide();
        DateTimeUtils dateTimeUtils = new DateTimeUtils();
        dateTimeUtils.showThisDate(AnnouncementAddActivity.this, announ_tx_endDate);
    }

    /**
     * Acts as Clear in template mode and as Save in free mode.
     */
    @OnClick(R.id.announ_btn_storage)//暂存
    public void announ_btn_storage() {
        // Leaving template mode restores the editable fields and the button labels, wipes the
        // rendered text and the picked dates, and nulls mAnnouncement so later saves read the edit
        // texts. The two date rows keep their values.
        if (mAnnouncement != null) {
            mAnnouncementForm.isModel = false;
            announcment_tv_remind.setVisibility(View.GONE);
            announ_btn_storage.setText(getString(R.string.Save));
            announ_btn_audit.setText(auditText);
            announ_etx_contentCn.setVisibility(View.VISIBLE);
            announ_etx_contentEn.setVisibility(View.VISIBLE);
            announ_tx_contentCn.setVisibility(View.GONE);
            announ_tx_contentEn.setVisibility(View.GONE);
            announ_tx_contentCn.setText("");
            announ_tx_contentEn.setText("");
            startDate.setText("");
            endDate.setText("");
            StartDate = "";
            EndDate = "";
            mAnnouncement = null;

        } else {
            // A free-mode save needs Chinese text and both dates, with the end not before the
            // start. English text is optional.
            if (TextUtils.isEmpty(announ_etx_contentCn.getText().toString())) {
                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_notice_Chinese));
            } else if (TextUtils.isEmpty(announ_tx_startDate.getText().toString())) {
                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_start_time));


            } else if (TextUtils.isEmpty(announ_tx_endDate.getText().toString())) {
                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_end_time));

            } else if (TimeUtils.parseDate(announ_tx_endDate.getText().toString()).getTime() < TimeUtils.parseDate(announ_tx_startDate.getText().toString()).getTime()) {
                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.earlier_time));
            } else {
                SaveAnnouncement("SAVE");
            }
        }
    }

    /**
     * Validates, then sends operation "SUBMIT". In template mode the Chinese text is not checked
     * because it comes from the template, but any # left in either rendered text blocks submission
     * until a day is picked.
     */
    @OnClick(R.id.announ_btn_audit)//提交
    public void announ_btn_audit() {
        if (mAnnouncement == null) {
            if (TextUtils.isEmpty(announ_etx_contentCn.getText().toString())) {
                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_notice_Chinese));
                return;
            } else if (TextUtils.isEmpty(announ_tx_startDate.getText().toString())) {
                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_start_time));
                return;

            } else if (TextUtils.isEmpty(announ_tx_endDate.getText().toString())) {
                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_end_time));
                return;
            } else if (TimeUtils.parseDate(announ_tx_endDate.getText().toString()).getTime() < TimeUtils.parseDate(announ_tx_startDate.getText().toString()).getTime()) {
                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.earlier_time));
                return;
            }
        } else {
            if (TextUtils.isEmpty(announ_tx_startDate.getText().toString())) {
                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_start_time));
                return;

            } else if (TextUtils.isEmpty(announ_tx_endDate.getText().toString())) {
                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_end_time));
                return;
            } else if (TimeUtils.parseDate(announ_tx_endDate.getText().toString()).getTime() < TimeUtils.parseDate(announ_tx_startDate.getText().toString()).getTime()) {
                DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.earlier_time));
                return;
            } else {
                // the day count placeholder has not been filled in yet
                if (announ_tx_contentCn.getText().toString().indexOf("#") != -1 || announ_tx_contentEn.getText().toString().indexOf("#") != -1) {
                    DialogUtils.showAlertDialog(AnnouncementAddActivity.this, getString(R.string.Please_information));
                    return;
                }
            }
        }
        SaveAnnouncement("SUBMIT");
    }


    /**
     * Sends the form with operation "SAVE" or "SUBMIT" and reports the result. The progress dialog
     * opened here is closed in onFinish.
     */
    public void SaveAnnouncement(final String operation) {
        showProgressDialog(getString(R.string.Committing_please));
        // In template mode the body comes from the rendered TextViews, so the text sent has the
        // dates and count substituted rather than the raw template.
        if (mAnnouncement != null) {
            mAnnouncementForm.contentCn = announ_tx_contentCn.getText().toString();
            mAnnouncementForm.contentEn = announ_tx_contentEn.getText().toString();
        } else {
            mAnnouncementForm.contentCn = announ_etx_contentCn.getText().toString();
            mAnnouncementForm.contentEn = announ_etx_contentEn.getText().toString();
        }

        // Both dates come from the row TextViews. Free mode fills them through DateTimeUtils, and
        // template mode through handleMessage.
        mAnnouncementForm.startDate = TimeUtils.getStringToDate(announ_tx_startDate.getText().toString());
        mAnnouncementForm.endDate = TimeUtils.getStringToDate(announ_tx_endDate.getText().toString());
        mAnnouncementForm.autoPublish = announ_switch_btn.isChecked();
        mAnnouncementForm.operation = operation;
        mResourceApi.Announcement_apply(token, getIntent().getStringExtra("businessAdminId"), mAnnouncementForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    // Codes are read only when success is true. A missing errorCode defaults to
                    // 110799, which matches no case and shows the system-exception message.
                    int error = response.optInt("errorCode", 110799);
                    switch (error) {
                        case 0://成功
                            // On success a "UPDATE_ANNOUNCEMENT_INFO" broadcast is sent before the
                            // dialog. The dialog cannot be cancelled, and its confirm button
                            // finishes the activity; only the message depends on operation.
                            Intent localIntents = new Intent("UPDATE_ANNOUNCEMENT_INFO");
                            sendBroadcast(localIntents);
                            AlertDialog.Builder builder;
                            if (operation.equals("SAVE")) {
                                builder = new AlertDialog.Builder(AnnouncementAddActivity.this, R.style.CustomAlertDialogStyle);
                                builder.setMessage(AnnouncementAddActivity.this.getString(R.string.Save_successfully));
                                builder.setCancelable(false);
                                builder.setPositiveButton(AnnouncementAddActivity.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        AnnouncementAddActivity.this.finish();
                                        dialogInterface.dismiss();
                                    }
                                });
                                builder.show();
                            } else {
                                builder = new AlertDialog.Builder(AnnouncementAddActivity.this, R.style.CustomAlertDialogStyle);
                                builder.setMessage(AnnouncementAddActivity.this.getString(R.string.Successful_submission_));
                                builder.setCancelable(false);
                                builder.setPositiveButton(AnnouncementAddActivity.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        AnnouncementAddActivity.this.finish();
                                        dialogInterface.dismiss();
                                    }
                                });
                                builder.show();
                            }
                            break;

                        // Each known server code maps to one message string.
                        case 111801:
                            showAlertDialog(getString(R.string.Business_exist));
                            break;

                        case 111802:
                            showAlertDialog(getString(R.string.Notice_exist));
                            break;

                        case 111803:
                            showAlertDialog(getString(R.string.Notice_published));
                            break;

                        case 111811:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;

                        // This code shows a toast and sends the user to the login screen through
                        // IntentBuilder.
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(AnnouncementAddActivity.this);
                            break;

                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;

                    }
                } else {
                    // A response without success shows the same message as an unknown code.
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
     * Taps on the content area dismiss the keyboard.
     */
    @OnClick(R.id.announcment_ll_content)//接受键盘隐藏
    public void announcment_ll_content() {
        Inputhide();
    }


    /**
     * Receives the template picked in AnnouncementTemplateActivity. Only resultCode 10006 with
     * non-null data is handled, and the request code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10006 && data != null) {
            // Entering template mode clears earlier picks, marks the form with isModel and
            // relabels the buttons so that storage reads Clear and audit reads Publish.
            startDate.setText("");
            endDate.setText("");
            mAnnouncementForm.isModel = true;
            mAnnouncement = (Announcement) data.getSerializableExtra("Models");
            announcment_tv_remind.setVisibility(View.VISIBLE);
            announ_btn_storage.setText(getString(R.string.Clear));
            announ_btn_audit.setText(getString(R.string.Publish));
            String start = "<start>";
            String end = "<end>";
            // Only the Chinese text decides the kind of template. A date template needs both
            // <start> and <end>, and the English text is split on the same tokens.
            if (mAnnouncement.getContentCn().indexOf(start) != -1 && mAnnouncement.getContentCn().indexOf(end) != -1) {
                announ_etx_contentCn.setVisibility(View.GONE);
                announ_etx_contentEn.setVisibility(View.GONE);
                announ_tx_contentCn.setVisibility(View.VISIBLE);
                announ_tx_contentEn.setVisibility(View.VISIBLE);
                li = mAnnouncement.getContentEn().split("<start>");
                En_li = mAnnouncement.getContentEn().split("<end>");
                // The Chinese text is rewritten to its own placeholders before splitting, because
                // setTextStyleDate measures those (6 characters each) while no date is chosen.
                li_Cn = mAnnouncement.getContentCn().replace("<start>", "<開始時間>").replace("<end>", "<結束時間>").split("<開始時間>");
                En_li_CN = mAnnouncement.getContentCn().replace("<start>", "<開始時間>").replace("<end>", "<結束時間>").split("<結束時間>");

                // First render: nothing is picked yet, so every placeholder remains and becomes a
                // clickable or gray span.
                setTextStyleDate(mAnnouncement.getContentCn().replace("<start>", "<開始時間>").replace("<end>", "<結束時間>").replace("#", "<合計天數>"), 1);
                setTextStyleDate(mAnnouncement.getContentEn(), 2);

            } else if (mAnnouncement.getContentCn().indexOf("#") != -1) {
                announ_etx_contentCn.setVisibility(View.GONE);
                announ_etx_contentEn.setVisibility(View.GONE);
                announ_tx_contentCn.setVisibility(View.VISIBLE);
                announ_tx_contentEn.setVisibility(View.VISIBLE);
                li = mAnnouncement.getContentEn().split("#");
                li_Cn = mAnnouncement.getContentCn().replace("#", "<天數>").split("<天數>");
                setTextStyleDay(mAnnouncement.getContentCn().replace("#", "<天數>"), 1);
                setTextStyleDay(mAnnouncement.getContentEn(), 2);
            } else {
                announ_etx_contentCn.setVisibility(View.GONE);
                announ_etx_contentEn.setVisibility(View.GONE);
                announ_tx_contentCn.setVisibility(View.VISIBLE);
                announ_tx_contentEn.setVisibility(View.VISIBLE);
                announ_tx_contentCn.setText(mAnnouncement.getContentCn());
                announ_tx_contentEn.setText(mAnnouncement.getContentEn());
            }


        }
    }

    /**
     * Renders one language of a date template into its read-only TextView; temp 1 targets
     * announ_tx_contentCn, and any other value targets announ_tx_contentEn. str is the template
     * with whatever dates and count have already been substituted. Both clickable spans open the
     * date picker with handler, so each pick comes back here through handleMessage.
     */
    public void setTextStyleDate(String str, int temp) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(str);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //開始日期
                DateTimeUtils dateTimeUtils = new DateTimeUtils();
                dateTimeUtils.showThisDate(AnnouncementAddActivity.this, startDate, handler);

            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //結束日期
                DateTimeUtils dateTimeUtils = new DateTimeUtils();
                dateTimeUtils.showThisDate(AnnouncementAddActivity.this, endDate, handler);
            }
        };
        // Remembers the current dates so handleMessage can restore a blank view from them.
        StartDate = startDate.getText().toString();
        EndDate = endDate.getText().toString();
        //開始日期顔色
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ccddd"));
        //結束日期顔色
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#8ccddd"));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#bcbcbc"));

        // The start span begins at the length of li_Cn[0] or li[0]. It covers the placeholder
        // while no date is set (6 characters in Chinese, 7 for <start>) and covers the date text
        // afterwards. For the template "From <start> to <end>", li[0] is "From ", so the span is
        // [5, 12).
        if (TextUtils.isEmpty(startDate.getText().toString())) {
            if (temp == 1) {
                style.setSpan(clickableSpan1, li_Cn[0].length(), li_Cn[0].length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(colorSpan1, li_Cn[0].length(), li_Cn[0].length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                style.setSpan(clickableSpan1, li[0].length(), li[0].length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(colorSpan1, li[0].length(), li[0].length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            if (temp == 1) {
                style.setSpan(clickableSpan1, li_Cn[0].length(), li_Cn[0].length() + startDate.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(colorSpan1, li_Cn[0].length(), li_Cn[0].length() + startDate.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                style.setSpan(clickableSpan1, li[0].length(), li[0].length() + startDate.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(colorSpan1, li[0].length(), li[0].length() + startDate.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


        }
        // The end offset must allow for a start placeholder that has already been replaced. For
        // the same template En_li[0] is "From <start> to " (16 characters); once a 10-character
        // start date is set, the prefix becomes 5 + 10 + 4 = 19.
        if (TextUtils.isEmpty(endDate.getText().toString())) {//结束时间为空
            if (!TextUtils.isEmpty(startDate.getText().toString())) {//开始时间不为空
                if (temp == 1) {
                    start = En_li_CN[0].replace("<開始時間>", startDate.getText().toString());
                    style.setSpan(clickableSpan2, start.length(), start.length() + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    style.setSpan(colorSpan2, start.length(), start.length() + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    start = En_li[0].replace("<start>", startDate.getText().toString());
                    style.setSpan(clickableSpan2, start.length(), start.length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    style.setSpan(colorSpan2, start.length(), start.length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            } else {
                if (temp == 1) {
                    // With no start date either, the raw prefix length holds, and the end
                    // placeholder spans 6 characters in Chinese or 5 for <end>.
                    style.setSpan(clickableSpan2, En_li_CN[0].length(), En_li_CN[0].length() + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    style.setSpan(colorSpan2, En_li_CN[0].length(), En_li_CN[0].length() + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                } else {
                    style.setSpan(clickableSpan2, En_li[0].length(), En_li[0].length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    style.setSpan(colorSpan2, En_li[0].length(), En_li[0].length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

            }

        } else {//结束时间不为空
            if (!TextUtils.isEmpty(startDate.getText().toString())) {//开始时间不为空
                String prefix;
                if (temp == 1) {
                    prefix = En_li_CN[0].replace("<開始時間>", startDate.getText().toString());
                } else {
                    prefix = En_li[0].replace("<start>", startDate.getText().toString());
                }
                // The end span covers the chosen end date's length.
                style.setSpan(clickableSpan2, prefix.length(), prefix.length() + endDate.getText().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                style.setSpan(colorSpan2, prefix.length(), prefix.length() + endDate.getText().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {//开始时间为空
                if (temp == 1) {
                    style.setSpan(clickableSpan2, En_li_CN[0].length(), En_li_CN[0].length() + endDate.getText().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    style.setSpan(colorSpan2, En_li_CN[0].length(), En_li_CN[0].length() + endDate.getText().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    style.setSpan(clickableSpan2, En_li[0].length(), En_li[0].length() + endDate.getText().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    style.setSpan(colorSpan2, En_li[0].length(), En_li[0].length() + endDate.getText().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }

        }

        // A gray span marks the day count. While a placeholder remains it covers the Chinese one
        // (6 characters) or the English # (1 character). Once the count is filled, it runs from
        // just after the first "共" to one before the end; it starts at 0 if "共" is absent, because
        // indexOf returns -1.
        if (temp == 1) {
            if (str.indexOf("<合計天數>") != -1) {
                String[] sourceStrArray = str.split("<合計天數>");
                style.setSpan(colorSpan3, sourceStrArray[0].length(), sourceStrArray[0].length() + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            } else {
                style.setSpan(colorSpan3, str.indexOf("共") + 1, str.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } else {
            if (str.indexOf("#") != -1) {
                String[] sourceStrArray = str.split("#");
                style.setSpan(colorSpan3, sourceStrArray[0].length(), sourceStrArray[0].length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            } else {
                style.setSpan(colorSpan3, str.indexOf("共") + 1, str.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }


        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        if (temp == 1) {
            announ_tx_contentCn.setMovementMethod(LinkMovementMethod.getInstance());
            announ_tx_contentCn.setText(style);
        } else {
            announ_tx_contentEn.setMovementMethod(LinkMovementMethod.getInstance());
            announ_tx_contentEn.setText(style);
        }
    }

    /**
     * Last day count chosen on the wheel, or null before any choice.
     */
    String Day = null;

    /**
     * Renders a day-count template with one clickable, colored span that opens hours_dialog,
     * placed at the length of li_Cn[0] or li[0]. Before a choice it covers the Chinese placeholder
     * (4 characters) or # (1 character). After a choice it covers Day: Day "12" gives a
     * 2-character span at the same offset, since Day takes the place of the token those arrays
     * were split on.
     */
    public void setTextStyleDay(String str, int temp) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(str);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                hours_dialog();
            }
        };

        ForegroundColorSpan colorSpan1 = null;
        //天數顔色
        if (temp == 1) {
            if (TextUtils.isEmpty(Day)) {
                style.setSpan(clickableSpan1, li_Cn[0].length(), li_Cn[0].length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                colorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ccddd"));
                style.setSpan(colorSpan1, li_Cn[0].length(), li_Cn[0].length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                style.setSpan(clickableSpan1, li_Cn[0].length(), li_Cn[0].length() + Day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                colorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ccddd"));
                style.setSpan(colorSpan1, li_Cn[0].length(), li_Cn[0].length() + Day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        } else {
            if (TextUtils.isEmpty(Day)) {
                style.setSpan(clickableSpan1, li[0].length(), li[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                colorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ccddd"));
                style.setSpan(colorSpan1, li[0].length(), li[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                style.setSpan(clickableSpan1, li[0].length(), li[0].length() + Day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                colorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ccddd"));
                style.setSpan(colorSpan1, li[0].length(), li[0].length() + Day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (temp == 1) {
            announ_tx_contentCn.setMovementMethod(LinkMovementMethod.getInstance());
            announ_tx_contentCn.setText(style);
        } else {
            announ_tx_contentEn.setMovementMethod(LinkMovementMethod.getInstance());
            announ_tx_contentEn.setText(style);
        }
    }

    private RollerDialog rollerDialog;

    /**
     * Shows the day wheel in a RollerDialog. It returns early while one is already showing, so
     * repeated taps on the span do not stack dialogs.
     */
    public void hours_dialog() {
        if (rollerDialog != null) {
            if (rollerDialog.isShowing()) {
                return;
            }
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_announcement_day, null);
        TextView ui_begin_confirm = (TextView) inflate.findViewById(R.id.tv_next_ok);
        TextView ui_begin_cancel = (TextView) inflate.findViewById(R.id.txt_cancel);
        final WheelView dialog_wv_day = (WheelView) inflate.findViewById(R.id.dialog_wv_day);


        // Loads the entries built in initViews, with index 0 passed as the initial position.
        dialog_wv_day.setItems(day, 0);
        ui_begin_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rollerDialog.dismiss();
            }
        });
        ui_begin_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rollerDialog.dismiss();
                // Confirm re-renders both languages from the raw template with every # replaced by
                // the chosen count, which clears the # check in announ_btn_audit.
                Day = dialog_wv_day.getSelectedItem();
                setTextStyleDay(mAnnouncement.getContentCn().replace("#", Day), 1);
                setTextStyleDay(mAnnouncement.getContentEn().replace("#", Day), 2);

            }
        });
        // Day is seeded with the wheel's current selection and updated on every selection change.
        Day = dialog_wv_day.getSelectedItem();
        dialog_wv_day.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Day = dialog_wv_day.getSelectedItem();

            }
        });
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(inflate);
        rollerDialog.show();
    }

    /**
     * Hides the soft keyboard for both content fields. It is called before date pickers and on
     * taps on the toolbar or content area.
     */
    public void Inputhide() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(announ_etx_contentCn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(announ_etx_contentEn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The Back key opens the exit-or-save prompt. Every key returns false, and super.onKeyDown is
     * not called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Back();
        }
        return false;
    }


    /**
     * Cancels the pending requests of mResourceApi and drops the reference before the base
     * teardown.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
}
