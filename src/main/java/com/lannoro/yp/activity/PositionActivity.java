/*
 * Builds the screen for adding or editing one recruitment post: a form that shows job title,
 * contact, expiry date, job type, work category, salary, requirements, welfare and tags, and
 * mirrors them into one shared RecruitmentForm. When an "id" extra is present, the post's details
 * are fetched and loaded into both the views and the form. The work categories are loaded
 * separately and are needed before the work picker can open. Pickers and the contact screen write
 * straight into the form. The storage button, the audit button and the exit dialog all funnel into
 * SavePosition, which copies the text fields into the form, sends it, and acts on the server's
 * error code.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.model.RecruitmentForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.RangeSeekbar;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.util.DateTimeUtils;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

/**
 * @name 职位
 */
public class PositionActivity extends CustomActivity {

    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;

    @BindView(R.id.tags_row)
    RowLayout tags_row;

    @BindView(R.id.position_sv_)
    ScrollView position_sv_;
    @BindView(R.id.position_ll_content)
    LinearLayout position_ll_content;

    //是否推行
    @BindView(R.id.position_switch_btn)
    SwitchButton position_switch_btn;

    //职位名
    @BindView(R.id.position_edtx_title)
    ClearEditText position_edtx_title;
    //联络人
    @BindView(R.id.position_tv_contact)
    TextView position_tv_contact;
    //电话
    @BindView(R.id.position_edtx_phone)
    TextView position_tx_phone;
    //邮箱
    @BindView(R.id.position_edtx_email)
    TextView position_tx_email;
    //招聘有效截日期
    @BindView(R.id.position_tv_expiryDate)
    TextView position_tv_expiryDate;
    //工种
    @BindView(R.id.position_tv_work)
    TextView position_tv_work;
    //职位类型
    @BindView(R.id.position_tv_positionType)
    TextView position_tv_positionType;
    //薪资范围
    @BindView(R.id.position_tv_Limit)
    TextView position_tv_Limit;
    //职位要求
    @BindView(R.id.position_edtx_postRequirement)
    ClearEditText position_edtx_postRequirement;
    //职位福利
    @BindView(R.id.position_edtx_welfare)
    ClearEditText position_edtx_welfare;
    //标签
    @BindView(R.id.position_edtx_tags)
    ClearEditText position_edtx_tags;

    /**
     * Labels for the job-type picker, in the order the picker's 1-based index expects: index 1 is
     * full-time and index 2 is part-time.
     */
    private List<String> list = new ArrayList<String>();
    /**
     * Labels for the salary picker: index 1 is negotiable salary and index 2 opens the range
     * dialog.
     */
    private List<String> list_Limit = new ArrayList<String>();
    /**
     * Tag views currently shown in tags_row, in display order; SavePosition joins their texts in
     * this order, and each delete button removes its view from both this list and the row.
     */
    private List<TagTextView> tv_li = new ArrayList<>();
    /**
     * Work categories from RecruitmentWork; it stays null until a successful response arrives, and
     * the work picker does nothing while it is null or empty.
     */
    private List<BeanRecruitment> work_list = null;
    /**
     * The single form object that pickers, the loaded details and the contact screen all write
     * into, and that SavePosition sends; onActivityResult can replace it with the instance
     * returned from the contact screen.
     */
    private RecruitmentForm mRecruitmentForm = new RecruitmentForm();

    private ResourceApi mResourceApi;

    /**
     * Sets the layout and toolbar, titles the screen as an add screen, and creates the API client
     * that is used by every request here and cancelled in onDestroy.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_position);
        supportToolbar();
        setToolbarTitle(getString(R.string.Add));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Holds the exit prompt only while Back is running; it is set back to null right after the
     * dialog is shown.
     */
    public AlertDialog builder;

    /**
     * Asks whether to leave or save. Exit finishes the screen. Saves needs only a non-empty title,
     * then sends the form as a "SAVE" operation with type 1, so on success the screen closes after
     * the saved-successfully prompt.
     */
    public void Back() {
        if (builder == null) {
            builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                    .setMessage(getString(R.string.information_saved))
                    .setPositiveButton(getString(R.string.Exit), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.dismiss();
                        }
                    }).setNegativeButton(getString(R.string.Saves), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (position_edtx_title.getText().toString().equals("")) {
                                DialogUtils.showAlertDialog(PositionActivity.this, getString(R.string.Please_title));
                            } else {
                                mRecruitmentForm.operation = "SAVE";
                                SavePosition(1);
                            }
                            // Clears the field so that a later Back call builds a new prompt.
                            builder = null;
                            dialog.dismiss();
                        }
                    }).create();
            builder.show();
            builder = null;
        }
    }

    /**
     * Sets the defaults before any edit data arrives. The job type starts as full-time, the salary
     * as negotiable, and the expiry date as today, so a new post needs no picker use to pass those
     * checks.
     */
    @Override
    protected void initData() {
        super.initData();
        btn_nav_save.setVisibility(View.VISIBLE);
        btn_nav_save.setText(getString(R.string.setting_feedback));
        list.add(getString(R.string.Full_time));
        list.add(getString(R.string.Part_time));

        list_Limit.add(getString(R.string.Negotiation_salary));
        list_Limit.add(getString(R.string.Set_range));


        //默认传参
        mRecruitmentForm.positionType = "FULL";
        // "INTERVIEW" is the negotiable-salary value; SavePosition clears both salary limits for
        // any type other than "SCOPE".
        mRecruitmentForm.salaryType = "INTERVIEW";
        Date date = new Date();
        position_tv_expiryDate.setText(TimeUtils.formatDate(date));

        // An "id" extra switches to edit mode and loads that post. Without it, a "businessId"
        // extra is parsed as a long for a new post, and Long.valueOf throws NumberFormatException
        // if that text is not numeric.
        if (getIntent().getStringExtra("id") != null) {
            //修改
            setToolbarTitle(getString(R.string.Edit));
            initViewData();
        } else if (getIntent().getStringExtra("businessId") != null) {
            //添加
            mRecruitmentForm.businessId = Long.valueOf(getIntent().getStringExtra("businessId"));
        }
        // Sends the toolbar back view through the same exit prompt as the hardware back key.
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Back();
                }
            });
        }
    }

    /**
     * Hides the soft keyboard using the decor view's window token; peekDecorView returns null when
     * the window has no decor yet, and in that case nothing is done.
     */
    public void Inputhide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 适用于动态创建
     */
    private TagTextView createTextView(Context context, String content, boolean enabled) {
        // Puts the tag text on the view both as its tag object and as its shown text; SavePosition
        // reads only the shown text.
        TagTextView tv = new TagTextView(context);
        tv.tag_tv_content.setTag(content);
        tv.tag_tv_content.setText(content);
        return tv;
    }

    /**
     * Starts loading the work categories as part of view setup, so the list is usually ready by
     * the time the work row is tapped.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initViews() {
        super.initViews();
        RecruitmentWork();
    }

    /**
     * Loads an existing post and fills the views and the form with it. A network error shows a
     * toast and closes the screen.
     */
    public void initViewData() {
        // The post id goes into the form only when no "status" extra is given; with a status the
        // details are still shown, but the form keeps its id unset.
        if (getIntent().getStringExtra("status") == null) {
            mRecruitmentForm.id = getIntent().getStringExtra("id");
        }
        showProgressDialog();
        // The post to load is the "id" extra; a failed or unsuccessful response leaves the
        // defaults from initData in place.
        mResourceApi.BusinessAdminr_detail(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.message_network_error));
                finish();
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                // Everything below needs both success true and a non-empty "recruitments" array.
                // Each entry overwrites the same views and form fields, so with several entries
                // the last one wins.
                if (response.optBoolean("success", false)) {
                    if (!response.optString("recruitments").equals("")) {
                        List<BaseBean> list = JSONUtils.getJSONArray(response.optString("recruitments"));
                        if (list != null) {
                            for (BaseBean bean : list) {
                                BeanRecruitment RecruitmentList = new BeanRecruitment(bean);
                                mRecruitmentForm.positionType = RecruitmentList.getPositionType();
                                mRecruitmentForm.salaryType = RecruitmentList.getSalaryType();
                                mRecruitmentForm.businessId = RecruitmentList.getBusinessId();

                                // Any job type other than "FULL" is shown as part-time.
                                if (RecruitmentList.getPositionType().equals("FULL")) {
                                    position_tv_positionType.setText(getString(R.string.Full_time));
                                } else {
                                    position_tv_positionType.setText(getString(R.string.Part_time));
                                }


                                // A negotiable salary shows the label only. Any other type shows
                                // "lower-upper", for example "3000-8000", and copies both limits
                                // into the form so a later save keeps them.
                                if (RecruitmentList.getSalaryType().equals("INTERVIEW")) {
                                    position_tv_Limit.setText(getString(R.string.Negotiable_salary));
                                } else {
                                    position_tv_Limit.setText(RecruitmentList.getLowerLimit() + "-" + RecruitmentList.getUpperLimit());
                                    mRecruitmentForm.lowerLimit = RecruitmentList.getLowerLimit();
                                    mRecruitmentForm.upperLimit = RecruitmentList.getUpperLimit();
                                }

                                //工种位置
                                if (RecruitmentList.work != null) {
                                    // The work id goes into the form and its title into the row;
                                    // the audit button checks that row's text, so a loaded post
                                    // with no work entry must have one picked before submitting.
                                    mRecruitmentForm.position = RecruitmentList.work.getId();
                                    position_tv_work.setText(RecruitmentList.work.getTitle());
                                }

                                //职业名称
                                position_edtx_title.setText(RecruitmentList.getTitle());
                                //联络人
                                position_tv_contact.setText(RecruitmentList.getLiaisons());
                                //电话
                                position_tx_phone.setText(RecruitmentList.getPhone());
                                //邮箱
                                position_tx_email.setText(RecruitmentList.getEmail());
                                //是否自动发布
                                position_switch_btn.setChecked(RecruitmentList.getAutoPublish());
                                //日期
                                Date da = new Date();
                                // The expiry date arrives as a millisecond count in text;
                                // Long.parseLong throws NumberFormatException if it is not
                                // numeric, and that stops the rest of this entry from being
                                // filled.
                                da.setTime(Long.parseLong(RecruitmentList.getExpiryDate()));
                                position_tv_expiryDate.setText(TimeUtils.formatDate(da));
                                //职位要求
                                position_edtx_postRequirement.setText(RecruitmentList.getPostRequirement());
                                //职位福利
                                position_edtx_welfare.setText(RecruitmentList.getWelfare());
                                // Stored tags are one comma-separated string; "A,B" becomes two
                                // tag views, each added to tv_li so a save rebuilds the same
                                // string.
                                if (!TextUtils.isEmpty(RecruitmentList.getTags())) {
                                    final String[] result = RecruitmentList.getTags().split(",");
                                    //tag标签
                                    for (int i = 0; i < result.length; i++) {
                                        final TagTextView textView = createTextView(mContext, result[i], true);
                                        // The delete button removes the view from the row and from
                                        // tv_li, so a deleted tag is left out of the next save.
                                        textView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                tags_row.removeView(textView);
                                                tv_li.remove(textView);
                                            }
                                        });
                                        tv_li.add(textView);
                                        tags_row.addView(textView, new ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    }
                                }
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
     * Checks the salary, copies the view values into the form and sends it. Type 1 ends on a saved
     * prompt and type 2 on a submitted prompt; both close the screen when confirmed. The operation
     * field must be set before the call, because it is read in the checks.
     */
    public void SavePosition(final int type) {
        // An empty salary type blocks only a submit; a plain save is allowed through.
        if (TextUtils.isEmpty(mRecruitmentForm.salaryType) && !mRecruitmentForm.operation.equals("SAVE")) {
            DialogUtils.showAlertDialog(this, getString(R.string.Please_salary));
            return;
        }

        // A range salary needs an upper limit for a submit. Any other salary type sends both
        // limits as empty strings, which drops limits left from an earlier range choice.
        if (mRecruitmentForm.salaryType.equals("SCOPE")) {
            if (!mRecruitmentForm.operation.equals("SAVE") && mRecruitmentForm.upperLimit == null) {
                DialogUtils.showAlertDialog(this, getString(R.string.Please_range));
                return;
            }
        } else {
            mRecruitmentForm.upperLimit = "";
            mRecruitmentForm.lowerLimit = "";
        }

        // The progress dialog is shown only after the checks pass; it is hidden in onFinish of the
        // request.
        showProgressDialog(getString(R.string.Committing_please));
        mRecruitmentForm.title = position_edtx_title.getText().toString();
        mRecruitmentForm.phone = position_tx_phone.getText().toString();
        mRecruitmentForm.email = position_tx_email.getText().toString();
        // The shown date text is turned back into the form's date value, so the shown format and
        // TimeUtils.getStringToDate must match.
        mRecruitmentForm.expiryDate = TimeUtils.getStringToDate(position_tv_expiryDate.getText().toString());
        mRecruitmentForm.postRequirement = position_edtx_postRequirement.getText().toString();
        mRecruitmentForm.welfare = position_edtx_welfare.getText().toString();
        // Builds the form's tags from the shown tags, separated by commas. Tags "A" and "B" give
        // "A,B".
        if (tv_li.size() > 0) {
            // Joining starts from an empty string so an older value is not added to. When tv_li is
            // empty this block is skipped and the form's tags field keeps whatever it already
            // held.
            mRecruitmentForm.tags = "";
            for (int i = 0; i < tv_li.size(); i++) {
                if (TextUtils.isEmpty(mRecruitmentForm.tags)) {
                    mRecruitmentForm.tags = tv_li.get(i).tag_tv_content.getText().toString();
                } else {
                    mRecruitmentForm.tags += "," + tv_li.get(i).tag_tv_content.getText().toString();
                }
            }
        }
        // The switch state is read at send time, so toggling it needs no listener.
        mRecruitmentForm.autoPublish = position_switch_btn.isChecked();
        // The "businessAdminId" extra picks the admin context; the same extra is passed to the
        // contact screen.
        mResourceApi.BusinessAdminr_apply(token, getIntent().getStringExtra("businessAdminId"), mRecruitmentForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    // A success response without "errorCode" falls back to 110799, which has no
                    // case and so shows the system-exception prompt.
                    switch (response.optInt("errorCode", 110799)) {
                        case 0:
                            // Sends the "UPDATE_RECRUITMENT_INFO" broadcast before the prompt
                            // appears, so receivers are told even if the user never confirms.
                            Intent mIntent = new Intent("UPDATE_RECRUITMENT_INFO");
                            sendBroadcast(mIntent);

                            // Both prompts cannot be cancelled, so the only way out is the confirm
                            // button, which finishes the screen.
                            if (type == 1) {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(PositionActivity.this, R.style.CustomAlertDialogStyle)
                                        .setMessage(getString(R.string.Save_successfully)).setCancelable(false)
                                        .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                PositionActivity.this.finish();
                                                dialog.dismiss();
                                            }

                                        });
                                dialog.show();
                            } else {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(PositionActivity.this, R.style.CustomAlertDialogStyle)
                                        .setMessage(getString(R.string.Successful_submission_)).setCancelable(false)
                                        .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                PositionActivity.this.finish();
                                                dialog.dismiss();
                                            }

                                        });
                                dialog.show();
                            }
                            break;
                        // Known server codes each map to their own alert; the screen stays open so
                        // the user can change the form.
                        case 110701:
                            showAlertDialog(getString(R.string.Business_exist));
                            break;
                        case 110702:
                            showAlertDialog(getString(R.string.Recruitment_exist));
                            break;
                        case 110703:
                            showAlertDialog(getString(R.string.Recruitmen_submitted));
                            break;
                        // This code sends the user to the login screen after the toast.
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(PositionActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else {
                    // An unsuccessful response is shown the same way as an unknown error code.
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
     * Fetches the work categories with argument 0 and builds work_list from the "content" array
     * inside "results". Errors are ignored, which leaves work_list null and the work picker
     * inactive.
     */
    public void RecruitmentWork() {
        mResourceApi.RecruitmentWork(0, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                // A missing "results" object or an unparsable "content" array also leaves
                // work_list as it was.
                if (response.optBoolean("success", false)) {
                    if (response.optJSONObject("results") != null) {
                        List<BaseBean> list = JSONUtils.getJSONArray(response.optJSONObject("results").optString("content"));
                        if (list != null) {
                            // A new list is built on each success, so a repeated call replaces the
                            // old entries and does not add to them.
                            work_list = new ArrayList<BeanRecruitment>();
                            for (BaseBean bean : list) {
                                BeanRecruitment RecruitmentList = new BeanRecruitment(bean);
                                work_list.add(RecruitmentList);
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
     * Opens the contact screen with the current form and request code 10001; the form comes back
     * through onActivityResult.
     */
    @OnClick(R.id.position_rl_contact)
    public void position_rl_contact() {
        Intent intent = new Intent(this, RecruitmentContactActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("RecruitmentForm", mRecruitmentForm);
        startActivityForResult(intent, 10001);
    }

    /**
     * Hides the keyboard first so the date picker is not covered, then lets DateTimeUtils write
     * the picked date into the expiry row.
     */
    @OnClick(R.id.position_rl_expiryDate)
    public void position_rl_expiryDate() {
        Inputhide();
        new DateTimeUtils().showThisDate(this, position_tv_expiryDate);
    }

    /**
     * Opens the job-type sheet. The sheet index is 1-based: 1 sets "FULL" and 2 sets "PART", and
     * list.get(which - 1) shows the matching label, so picking 2 shows the part-time text.
     */
    @OnClick(R.id.position_rl_positionType)
    public void position_rl_positionType() {
        new ActionSheetDialog(this).builder().setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Any other index leaves the form's type unchanged but still indexes list,
                        // so the sheet must only report 1 or 2.
                        if (which == 1) {
                            mRecruitmentForm.positionType = "FULL";
                        } else if (which == 2) {
                            mRecruitmentForm.positionType = "PART";
                        }
                        position_tv_positionType.setText(list.get(which - 1));
                    }
                }).show();
    }

    /**
     * Opens the work sheet only when categories have loaded; before that a tap does nothing.
     */
    @OnClick(R.id.position_rl_work)
    public void position_rl_work() {
        if (work_list != null && work_list.size() > 0) {
            new ActionSheetDialog(this).builder().setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem_work(work_list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // The 1-based index is mapped to the list position, so picking the
                            // first item uses work_list.get(0) for both the id and the title.
                            mRecruitmentForm.position = work_list.get(which - 1).getId();
                            position_tv_work.setText(work_list.get(which - 1).getTitle());
                        }
                    }).show();
        }
    }

    /**
     * Adds a tag from the input box. Blank input is ignored. The same text can be added more than
     * once, and each copy becomes its own view in tv_li.
     */
    @OnClick(R.id.position_btn_addTag)
    public void position_btn_addTag() {

        if (!TextUtils.isEmpty(position_edtx_tags.getText().toString())) {
            KeyBoardUtils.hideSoftInput(this, position_edtx_tags);
            final TagTextView textView = createTextView(mContext, position_edtx_tags.getText().toString(), true);
            textView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tags_row.removeView(textView);
                    tv_li.remove(textView);
                }
            });
            tv_li.add(textView);
            tags_row.addView(textView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Clears the input so the next tag starts empty.
            position_edtx_tags.setText("");
        }


    }

    /**
     * The save button in the toolbar is relabelled as feedback in initData; it opens the contact
     * page and records a page view under the feedback label.
     */
    @OnClick(R.id.btn_nav_save)
    public void nav_save() {
        IntentBuilder.startActivity(this, ContactActivity.class);
        GAUtils.trackPage(getString(R.string.setting_feedback));
    }

    /**
     * Tapping the toolbar only hides the keyboard.
     */
    @OnClick(R.id.toolbar)
    public void toolbar() {
        Inputhide();
    }

    /**
     * Accepts the contact screen's reply when the result code is 10001 and data is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10001 && data != null) {
            // Replaces the whole form with the returned instance, so every later picker and save
            // writes into that object. The contact, phone and email rows are then refreshed from
            // it.
            mRecruitmentForm = (RecruitmentForm) data.getSerializableExtra("RecruitmentForm");
            position_tv_contact.setText(mRecruitmentForm.liaisons);
            position_tx_phone.setText(mRecruitmentForm.phone);
            position_tx_email.setText(mRecruitmentForm.email);
        }
    }


    /**
     * Cancels pending requests before the activity is torn down, so their callbacks do not touch
     * views that are gone.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * The back key opens the exit prompt and the method returns false; other keys fall through to
     * the same return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Back();
        }
        return false;
    }

    /**
     * Submits for review. The title, contact and work rows must be non-empty, checked in that
     * order so the first empty one is reported; then save(2) applies the expiry-date check and
     * sends "SUBMIT".
     */
    @OnClick(R.id.psition_btn_audit)
    public void psition_btn_audit() {
        // The contact row is filled from loaded details or from the contact screen, and the work
        // row from loaded details or the work picker.
        if (TextUtils.isEmpty(position_edtx_title.getText().toString())) {
            DialogUtils.showAlertDialog(this, getString(R.string.Please_title));
        } else if (TextUtils.isEmpty(position_tv_contact.getText().toString())) {
            DialogUtils.showAlertDialog(this, "請選擇聯絡人");
        } else if (TextUtils.isEmpty(position_tv_work.getText().toString())) {
            DialogUtils.showAlertDialog(this, getString(R.string.Pleasee_work));
        } else {
            save(2);
        }
    }

    /**
     * Stores a draft: only the title is needed, and the expiry-date check in save is skipped.
     */
    @OnClick(R.id.psition_btn_storage)
    public void psition_btn_storage() {
        if (position_edtx_title.getText().toString().equals("")) {
            DialogUtils.showAlertDialog(PositionActivity.this, getString(R.string.Please_title));
        } else {
            mRecruitmentForm.operation = "SAVE";
            SavePosition(1);
        }
    }

    /**
     * Requires a shown expiry date, then maps type 1 to "SAVE" and any other type to "SUBMIT",
     * passing the same type on to pick the success prompt.
     */
    public void save(int type) {
        if (TextUtils.isEmpty(position_tv_expiryDate.getText().toString())) {
            DialogUtils.showAlertDialog(PositionActivity.this, getString(R.string.Please_validity));
        } else {
            if (type == 1) {
                mRecruitmentForm.operation = "SAVE";
                SavePosition(1);
            } else {
                mRecruitmentForm.operation = "SUBMIT";
                SavePosition(2);
            }
        }
    }

    /**
     * Opens the salary sheet: 1 sets negotiable and shows its label, and 2 sets range and opens
     * the range dialog.
     */
    @OnClick(R.id.position_rl_Limit)
    public void position_rl_Limit() {
        new ActionSheetDialog(this).builder().setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(list_Limit, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {

                            mRecruitmentForm.salaryType = "INTERVIEW";
                            position_tv_Limit.setText(list_Limit.get(which - 1));
                        } else if (which == 2) {
                            // The type becomes "SCOPE" before any range is confirmed; if no range
                            // is ever confirmed, the null-upper-limit check in SavePosition is
                            // what stops a submit.
                            mRecruitmentForm.salaryType = "SCOPE";
                            dialog_Limit();
                        }
                    }
                }).show();
    }


    /**
     * Kept so that dialog_Limit can tell whether a range dialog is already showing and so that the
     * dialog's buttons can dismiss it.
     */
    private RollerDialog rollerDialog;
    /**
     * Last range picked on the slider, in text form; these start at 0 to 100000 and carry over to
     * the next opening of the dialog, since they live on the activity.
     */
    public String upperLimit = "100000";
    public String lowerLimit = "0";

    /**
     * Shows a slider dialog for the salary range. Slider values are snapped by setLimit and shown
     * live; only the OK button copies them into the form and the salary row.
     */
    public void dialog_Limit() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_limit, null);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);

        // Stored on the activity so the slider listener can update the label as it moves.
        limit_tv_value = (TextView) view.findViewById(R.id.limit_tv_value);
        RangeSeekbar seekbar = (RangeSeekbar) view.findViewById(R.id.limit_rs_);

        // Raw slider floats are truncated, then snapped down; for example a max of 12345.6 becomes
        // 12345, then 10000, and the label reads the range with "0-10000".
        seekbar.setOnRangeChangedListener(new RangeSeekbar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekbar seekbar, float min, float max) {
                lowerLimit = String.valueOf(setLimit(Integer.valueOf((int) min)));
                upperLimit = String.valueOf(setLimit(Integer.valueOf((int) max)));
                limit_tv_value.setText(getString(R.string.Salary_range) + "(" + lowerLimit + "-" + upperLimit + ")");
            }
        });


        // Shows the carried-over range before the slider is first moved.
        limit_tv_value.setText(getString(R.string.Salary_range) + "(" + lowerLimit + "-" + upperLimit + ")");

        // OK dismisses the dialog and copies the current text limits into the form, which is what
        // lets a "SCOPE" submit pass the upper-limit check.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rollerDialog.dismiss();
                mRecruitmentForm.lowerLimit = lowerLimit;
                mRecruitmentForm.upperLimit = upperLimit;
                position_tv_Limit.setText(lowerLimit + "-" + upperLimit);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rollerDialog.dismiss();
            }
        });
        // If a range dialog is already showing, the view inflated above is not shown and the
        // existing dialog stays.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }

    /**
     * Tapping the content area only hides the keyboard.
     */
    @OnClick(R.id.position_ll_content)
    public void position_ll_content() {
        Inputhide();
    }

    /**
     * Label of the range dialog now open; it is replaced each time dialog_Limit runs.
     */
    private TextView limit_tv_value;


    /**
     * Snaps a salary down to a step: 1000 steps below 10000, then 5000 steps below 100000. For
     * example 1500 gives 1000, 27999 gives 25000, and any value below 1000, negative ones
     * included, gives 0.
     */
    public int setLimit(int min) {
        //不在以下区间内的值原样返回
        int min2 = min;
        // Values of 100000 and above match no branch and are returned as given, so 100000 stays
        // 100000.
        if (min < 1000) {
            min2 = 0;
        } else if (min >= 1000 && min < 2000) {
            min2 = 1000;
        } else if (min >= 2000 && min < 3000) {
            min2 = 2000;
        } else if (min >= 3000 && min < 4000) {
            min2 = 3000;
        } else if (min >= 4000 && min < 5000) {
            min2 = 4000;
        } else if (min >= 5000 && min < 6000) {
            min2 = 5000;
        } else if (min >= 6000 && min < 7000) {
            min2 = 6000;
        } else if (min >= 7000 && min < 8000) {
            min2 = 7000;
        } else if (min >= 8000 && min < 9000) {
            min2 = 8000;
        } else if (min >= 9000 && min < 10000) {
            min2 = 9000;
        } else if (min >= 10000 && min < 15000) {
            min2 = 10000;
        } else if (min >= 15000 && min < 20000) {
            min2 = 15000;
        } else if (min >= 20000 && min < 25000) {
            min2 = 20000;
        } else if (min >= 25000 && min < 30000) {
            min2 = 25000;
        } else if (min >= 30000 && min < 35000) {
            min2 = 30000;
        } else if (min > 35000 && min < 40000) {
            // Exactly 35000 matches no branch, but it is returned unchanged as 35000, the same
            // value its step would give.
            min2 = 35000;
        } else if (min >= 40000 && min < 45000) {
            min2 = 40000;
        } else if (min >= 45000 && min < 50000) {
            min2 = 45000;
        } else if (min >= 50000 && min < 55000) {
            min2 = 50000;
        } else if (min >= 55000 && min < 60000) {
            min2 = 55000;
        } else if (min >= 60000 && min < 65000) {
            min2 = 60000;
        } else if (min >= 65000 && min < 70000) {
            min2 = 65000;
        } else if (min >= 70000 && min < 75000) {
            min2 = 70000;
        } else if (min >= 75000 && min < 80000) {
            min2 = 75000;
        } else if (min >= 80000 && min < 85000) {
            min2 = 80000;
        } else if (min >= 85000 && min < 90000) {
            min2 = 85000;
        } else if (min >= 90000 && min < 95000) {
            min2 = 90000;
        } else if (min >= 95000 && min < 100000) {
            min2 = 95000;
        }

        // Returns the snapped value, or the input itself when no branch matched.
        return min2;
    }
}
