/*
 * Shows one authorized user's permissions as five checklists (announcements, recruitment,
 * promotions, coupons, authorization) and lets the caller add that user, change their group, set a
 * remark or delete them. Intent extras choose the mode: a "memberId" extra means a user is being
 * added, a positive "identity" means a group change, and with neither the button is hidden and the
 * more-menu does the work. initData loads the five label arrays and fills every status list with
 * false. It then requests the user's detail, and each permission alias in the reply is turned into
 * a label and marked through it, which rebuilds all five lists through in. The add, change and
 * delete requests each broadcast "UPDATE_ACCREDIT_INFO" on errorCode 0 and map the other codes to
 * dialogs.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.HoursAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.MoreMenuDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.MemberGroups;
import com.lannoro.yp.model.Permissions;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

/**
 * Inherits token, mContext, the progress-dialog helpers and the setContentView and initData hooks
 * it overrides; the overridden setContentView and initData set the screen up before any request is
 * sent.
 */
public class AccreditDetailActivity extends CustomActivity {

    /**
     * Rebuilt on each showMoreDialog call, so it only ever holds the menu that was opened last.
     */
    private MoreMenuDialog mMoreMenuDialog;
    /**
     * Made visible only when the "type" extra is absent; it opens the same menu as the nav_ll_add
     * container.
     */
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;

    /**
     * One button whose label (initData) and click action (accredit_btn_Modify) are both chosen
     * from the intent extras in the same order.
     */
    @BindView(R.id.accredit_btn_Modify)
    Button accredit_btn_Modify;
    private ResourceApi mResourceApi;
    /**
     * Group id taken from the "identity" extra, 0 when absent; a positive value selects
     * group-change mode, and the value is sent as text in the change and add requests.
     */
    private int identity;
    /**
     * Each status list runs parallel to its label array: entry i is true when the user holds the
     * permission whose label is entry i. The list object itself is handed to each adapter built
     * for that section.
     */
    final List<Boolean> status_authorization = new ArrayList<>();//是否选中标记
    final List<Boolean> status_stamps = new ArrayList<>();//是否选中标记
    final List<Boolean> status_preferential = new ArrayList<>();//是否选中标记
    final List<Boolean> status_recruitment = new ArrayList<>();//是否选中标记
    final List<Boolean> status_announcement = new ArrayList<>();//是否选中标记
    /**
     * Set from the detail response; until that arrives it stays empty, so Change or Delete sent
     * before then would carry an empty id.
     */
    private String businessAdminId = "";

    @BindView(R.id.accredit_rv_announcement)
    RecyclerView accredit_rv_announcement;//公告

    @BindView(R.id.accredit_rv_recruitment)
    RecyclerView accredit_rv_recruitment;//招聘

    @BindView(R.id.accredit_rv_preferential)
    RecyclerView accredit_rv_preferential;//优惠

    @BindView(R.id.accredit_rv_stamps)
    RecyclerView accredit_rv_stamps;//票券

    @BindView(R.id.accredit_rv_authorization)
    RecyclerView accredit_rv_authorization;//授权


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_accredit_detail);

        supportToolbar();
        // The title falls back to the Authority string when no "type" extra is given; a missing
        // "type" also makes initData show the more-menu icon.
        setToolbarTitle(getIntent().getStringExtra("type") != null ?
                getIntent().getStringExtra("type") : getString(R.string.Authority));
        // Requests made through this api are cancelled in onDestroy.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Label arrays read once in initData. Marking in it compares against these texts, so a label
     * produced from a permission alias must equal an array entry exactly to be checked.
     */
    private String[] announcement, recruitment, preferential, stamps, authorization;

    @Override
    protected void initData() {
        super.initData();
        identity = getIntent().getIntExtra("identity", 0);
        // Mode order matters: a memberId wins over identity. accredit_btn_Modify repeats the same
        // order, so the label shown and the action taken agree.
        if(getIntent().getStringExtra("memberId") != null){
            accredit_btn_Modify.setText(getString(R.string.Next));
        }else if(identity > 0){
            accredit_btn_Modify.setText(getString(R.string.Confirm_modify));
        }else {
            // Neither extra: read-only view, so the button is hidden and the more-menu is the way
            // to act on the user.
            accredit_btn_Modify.setVisibility(View.GONE);
        }

        if (getIntent().getStringExtra("type") == null) {
            nav_iv_add.setVisibility(View.VISIBLE);
            nav_iv_add.setIconResource(R.drawable.accredit_more);
        }

        // The arrays must be loaded before it runs, because it loops over their lengths and
        // indexes them.
        announcement = getResources().getStringArray(R.array.announcement_type);
        recruitment = getResources().getStringArray(R.array.recruitment_type);
        preferential = getResources().getStringArray(R.array.preferential_type_);
        stamps = getResources().getStringArray(R.array.stamps_type);
        authorization = getResources().getStringArray(R.array.authorization_type);

        // An empty match marks nothing; this call only appends one false per label to each status
        // list and attaches the five adapters, so each list then has an entry at every index for
        // later set calls.
        it("");
        // Runs after the lists are filled, so permissions arriving in the response can be marked
        // in place.
        initDataView();
    }

    /**
     * 给数组列表加载数据
     */
    public void initDataView() {
        // The progress dialog opened here is closed in onFinish, after either a response or an
        // error.
        showProgressDialog();
        // The detail is looked up by the "id" extra when present, else by the identity number as
        // text; for example, identity 3 with no "id" sends "3".
        String id;
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        } else {
            id = String.valueOf(identity);
        }
        mResourceApi.BusinessAdmin_userDetail(token, getIntent().getStringExtra("businessAdminId")
                , id, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable t) {
                        showToast(getString(R.string.System_exception));
                    }

                    @Override
                    public void onResponse(JSONObject o) {
                        MyLog.e("response", "================" + o);
                        // A reply without success=true is ignored, leaving every row unchecked.
                        if (o.optBoolean("success", false)) {
                            // The "businessAdminUser" member is read as a string and parsed by
                            // JSONUtils; a null result skips all marking.
                            BaseBean baseBean_ = JSONUtils.getJSONObject(o.optString("businessAdminUser"));
                            if (baseBean_ != null) {
                                MemberGroups memberGroups = new MemberGroups(baseBean_);
                                // Kept for Change and Delete, which send this id rather than the
                                // "businessAdminId" intent extra.
                                businessAdminId = memberGroups.getBusinessAdminId();
                                if (memberGroups.getPermissions() != null) {
                                    // Each alias is mapped to the localized label of its row and
                                    // marked with it; aliases with no case mark nothing. Each mark
                                    // rebuilds all five adapters. Example: an ANNOUNCEMENT_ADD
                                    // alias calls it with the Add_notice text; if that text is
                                    // entry 1 of announcement_type, status_announcement entry 1
                                    // becomes true and the announcement list is redrawn with that
                                    // row checked.
                                    for (int i = 0; i < memberGroups.getPermissions().size(); i++) {
                                        MyLog.e("getPermissionAlias", "================" + memberGroups.getPermissions().get(i).getPermissionAlias());

                                        // A switch on a String needs a non-null value, so each
                                        // alias in the permission list must be present.
                                        switch (memberGroups.getPermissions().get(i).getPermissionAlias()) {
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_ANNOUNCEMENT_QUERY":
                                                it(getString(R.string.Check_notice));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_ANNOUNCEMENT_ADD":
                                                it(getString(R.string.Add_notice));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_ANNOUNCEMENT_PUBLISH":
                                                it(getString(R.string.publish_notice));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_ANNOUNCEMENT_END":
                                                it(getString(R.string.End_publish_notice));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_ANNOUNCEMENT_CANCEL":
                                                it(getString(R.string.Cancel_notice));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_ANNOUNCEMENT_RESTART":
                                                it(getString(R.string.Republish_notice));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_ANNOUNCEMENT_WITHDRAW":
                                                it(getString(R.string.Withdrawal_announcement));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_RECRUITMENT_QUERY":
                                                it(getString(R.string.Check_Recruitment));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_RECRUITMENT_ADD":
                                                it(getString(R.string.Add_Recruitment));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_RECRUITMENT_PUBLISH":
                                                it(getString(R.string.Publish_Recruitment));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_RECRUITMENT_END":
                                                it(getString(R.string.End_Recruitment));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_RECRUITMENT_CANCEL":
                                                it(getString(R.string.Cancel_Recruitment));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_RECRUITMENT_RESTART":
                                                it(getString(R.string.Republish_Recruitment));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_RECRUITMENT_WITHDRAW":
                                                it(getString(R.string.Withdrawal_recruitment));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_PROMOTION_QUERY":
                                                it(getString(R.string.Check_Promotion));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_PROMOTION_ADD":
                                                it(getString(R.string.Add_Promotion));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_PROMOTION_WITHDRAW":
                                                it(getString(R.string.Withdrawal_preferential));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_PROMOTION_PUBLISH":
                                                it(getString(R.string.Publishing_Promotion));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_PROMOTION_RESTART":
                                                it(getString(R.string.Republish_Promotion));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_PROMOTION_END":
                                                it(getString(R.string.publish_Promotion));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_PROMOTION_CANCEL":
                                                it(getString(R.string.Cancel_Promotion));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_COUPON_CONSUME_SCAN":
                                                it(getString(R.string.Scan_code));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_COUPON_VERIFY_QUERY":
                                                it(getString(R.string.Check_record));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_COUPON_CONSUME_INPUT":
                                                it(getString(R.string.coupon_ID));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_BUSINESS_ADMIN_LIST":
                                                it(getString(R.string.Check_authorization_record));
                                                break;
                                            case "BUSINESS_CLIENT.BUSINESS_CLINET_BUSINESS_ADMIN_ADD":
                                                it(getString(R.string.Authorize_others));//授权他人
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened at the start of initDataView whichever way the
                        // request ended.
                        hideProgressDialog();
                    }


                });
    }

    /**
     * 标记选中的权限
     *
     * @param match
     */
    public void it(String match) {
        // For each of the five sections, a non-empty match equal to label i sets entry i to true,
        // which needs that entry to exist already; the first it("") call provides it. Labels that
        // do not match get a false appended.
        for (int i = 0; i < announcement.length; i++) {
            // The empty-string guard keeps it("") from marking anything, even if an array held an
            // empty label.
            if (!match.equals("") && match.equals(this.announcement[i])) {
                status_announcement.set(i, true);
            } else {
                status_announcement.add(false);
            }
        }
        // The section number passed to in picks the RecyclerView: 0 announcement, 1 recruitment, 2
        // promotions, 3 coupons, 4 authorization.
        in(announcement, status_announcement, 0);

        for (int i = 0; i < recruitment.length; i++) {
            if (!match.equals("") && match.equals(this.recruitment[i])) {
                status_recruitment.set(i, true);
            } else {
                status_recruitment.add(false);
            }
        }

        in(recruitment, status_recruitment, 1);

        for (int i = 0; i < preferential.length; i++) {
            if (!match.equals("") && match.equals(this.preferential[i])) {
                status_preferential.set(i, true);
            } else {
                status_preferential.add(false);
            }
        }
        in(preferential, status_preferential, 2);

        for (int i = 0; i < stamps.length; i++) {
            if (!match.equals("") && match.equals(this.stamps[i])) {
                status_stamps.set(i, true);
            } else {
                status_stamps.add(false);
            }
        }
        in(stamps, status_stamps, 3);

        for (int i = 0; i < authorization.length; i++) {
            if (!match.equals("") && match.equals(this.authorization[i])) {
                status_authorization.set(i, true);
            } else {
                status_authorization.add(false);
            }
        }
        in(authorization, status_authorization, 4);
    }


    /**
     * 给每一列加载数据
     *
     * @param items
     */
    public void in(String[] items, List<Boolean> status, int type) {
        // Copies the label array into a list for the adapter.
        List<String> listData = new ArrayList<>();
        for (int i = 0; i < items.length; i++)
            listData.add(items[i]);
        // A fresh layout manager is made per call, since a RecyclerView LayoutManager may be
        // attached to only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        HoursAdapter adapter = null;
        manager.setOrientation(RecyclerView.VERTICAL);
        // The adapter receives the labels and the section's own status list; the last argument is
        // fixed at 0 for every section.
        adapter = new HoursAdapter(this, listData, status, 0);
        // Each call replaces the section's layout manager and adapter; a type outside 0 to 4
        // attaches the new adapter nowhere.
        switch (type) {
            case 0:
                accredit_rv_announcement.setLayoutManager(manager);
                accredit_rv_announcement.setAdapter(adapter);
                break;
            case 1:
                accredit_rv_recruitment.setLayoutManager(manager);
                accredit_rv_recruitment.setAdapter(adapter);
                break;
            case 2:
                accredit_rv_preferential.setLayoutManager(manager);
                accredit_rv_preferential.setAdapter(adapter);
                break;
            case 3:
                accredit_rv_stamps.setLayoutManager(manager);
                accredit_rv_stamps.setAdapter(adapter);
                break;
            case 4:
                accredit_rv_authorization.setLayoutManager(manager);
                accredit_rv_authorization.setAdapter(adapter);
                break;
        }

        // Row clicks get an empty handler, so tapping a row changes no status entry here.
        adapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) { }

        });
    }


    /**
     * 点击显示更多
     */
    @OnClick(R.id.nav_ll_add)
    public void nav_ll_add() {
        // The container and the icon both open the same menu.
        showMoreDialog();
    }

    /**
     * 点击显示更多
     */
    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        showMoreDialog();
    }

    /**
     * 点击下一步
     */
    @OnClick(R.id.accredit_btn_Modify)
    public void accredit_btn_Modify() {

        // Add mode: asks SettingUserNameActivity for input with note "2", passing the current
        // NickName when non-empty; its result comes back to onActivityResult, which calls UserAdd.
        if (getIntent().getStringExtra("memberId") != null) {
            Intent intent = new Intent(AccreditDetailActivity.this, SettingUserNameActivity.class);
            intent.putExtra("note", "2");
            if (!TextUtils.isEmpty(getIntent().getStringExtra("NickName"))) {
                intent.putExtra("NickName", getIntent().getStringExtra("NickName"));
            }
            startActivityForResult(intent, 11111);
        } else if (identity > 0) {
            // Group-change mode sends the identity from the intent for the user loaded by
            // initDataView.
            Change();
        } else {
            // Otherwise opens IdentityActivity with the business id and this user's "id" extra
            // passed as userGroupId.
            Intent intent = new Intent(AccreditDetailActivity.this, IdentityActivity.class);
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("userGroupId", getIntent().getStringExtra("id"));
            startActivity(intent);
        }
    }

    /**
     * 修改身份
     */
    public void Change() {
        showProgressDialog();
        // Sends the businessAdminId from the detail response, the "userGroupId" extra and the new
        // identity as text.
        mResourceApi.BusinessAdmin_changeGroup(token, businessAdminId, getIntent().getStringExtra("userGroupId")
                , String.valueOf(identity), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onResponse(JSONObject o) {
                        MyLog.e("response", "===============" + o);
                        // Only success replies are handled; inside them errorCode picks the
                        // outcome, with -1 used when the code is missing, which falls to default.
                        if (o.optBoolean("success", false)) {
                            switch (o.optInt("errorCode", -1)) {
                                case 0:
                                    // Lets screens listening for this action refresh before this
                                    // one closes.
                                    Intent intent = new Intent("UPDATE_ACCREDIT_INFO");
                                    sendBroadcast(intent);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(AccreditDetailActivity.this,
                                            R.style.CustomAlertDialogStyle);
                                    builder.setMessage(getString(R.string.Modified_successfully));
                                    // Non-cancelable, so the user must press confirm, which
                                    // finishes this activity.
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.show();
                                    break;
                                // Shows a toast and opens the login screen through IntentBuilder.
                                case 170401://授权认证失败.
                                    showToast(getString(R.string.account_login_device));
                                    IntentBuilder.startLoginActivity(AccreditDetailActivity.this);
                                    break;
                                // Each remaining known code shows its own message in an alert;
                                // unknown codes get the generic system-exception text.
                                case 111501:
                                    showAlertDialog(getString(R.string.Same_dentity));
                                    break;
                                case 111502:
                                    showAlertDialog("不允許修改");
                                    break;
                                case 111503:
                                    showAlertDialog("不存在商戶授權用戶");
                                    break;
                                case 111504:
                                    showAlertDialog("不存在商户系统用户");
                                    break;
                                case 111505:
                                    showAlertDialog(getString(R.string.Original_identity));
                                    break;
                                case 111506:
                                    showAlertDialog(getString(R.string.Identity_exist));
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
     * 删除授权用户
     */
    public void Delete() {
        // Deletes the user identified by businessAdminId from the detail response; the reply is
        // handled like Change apart from its own error codes.
        showProgressDialog();
        mResourceApi.BusinessAdmin_userDelete(token, businessAdminId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
                showToast(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject o) {
                // Replies without success=true are dropped; errorCode then selects the outcome,
                // defaulting to -1.
                if (o.optBoolean("success", false)) {
                    switch (o.optInt("errorCode", -1)) {
                        case 0:
                            // Same refresh broadcast as Change, sent before the success dialog.
                            Intent intent = new Intent("UPDATE_ACCREDIT_INFO");
                            sendBroadcast(intent);
                            AlertDialog.Builder builder = new AlertDialog.Builder(AccreditDetailActivity.this,
                                    R.style.CustomAlertDialogStyle);
                            builder.setMessage(getString(R.string.Delete_successfully));
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                            break;
                        // Same login redirect as in Change.
                        case 170401://授权认证失败.
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(AccreditDetailActivity.this);
                            break;
                        // Delete-specific codes show their own messages; anything else shows the
                        // system-exception text.
                        case 111401:
                            showAlertDialog(getString(R.string.User_does_exist));
                            break;
                        case 111402:
                            showAlertDialog(getString(R.string.Business_no_deleted));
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
     * 弹出更多对话框
     */

    private void showMoreDialog() {
        // A new menu each time; the order of addItem fixes the positions handled in selected: 0
        // Remark, 1 Modify identity, 2 Delete.
        mMoreMenuDialog = new MoreMenuDialog(mContext);
        mMoreMenuDialog.addItem(getString(R.string.Remark));
        mMoreMenuDialog.addItem(getString(R.string.Modify_identity));
        mMoreMenuDialog.addItem(getString(R.string.Delete));
        mMoreMenuDialog.setOnItemSelectedListener(new MoreMenuDialog.OnItemSelectedListener() {
            @Override
            public void selected(int pos) {

                switch (pos) {
                    // Remark opens SettingUserNameActivity with note "1" and the ids; its result
                    // also reaches onActivityResult, where anything other than 100001 with data
                    // finishes this screen.
                    case 0:
                        Intent intent = new Intent(AccreditDetailActivity.this, SettingUserNameActivity.class);
                        intent.putExtra("note", "1");
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                        intent.putExtra("userGroupId", getIntent().getStringExtra("id"));
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("NickName"))) {
                            intent.putExtra("NickName", getIntent().getStringExtra("NickName"));
                        }
                        startActivityForResult(intent, 11111);
                        break;
                    // Modify identity opens IdentityActivity without waiting for a result.
                    case 1:
                        Intent intent1 = new Intent(AccreditDetailActivity.this, IdentityActivity.class);
                        intent1.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                        intent1.putExtra("userGroupId", getIntent().getStringExtra("id"));
                        startActivity(intent1);
                        break;
                    case 2:
                        // The builder field is non-null while a delete confirmation is open, so a
                        // second tap does not stack another dialog. Both buttons clear it, and the
                        // dialog is non-cancelable, so it cannot be closed any other way that
                        // would leave the field set.
                        if (builder == null) {
                            builder = new AlertDialog.Builder(AccreditDetailActivity.this,
                                    R.style.CustomAlertDialogStyle)
                                    .setMessage(getString(R.string.authorized_deleted))
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.Delete),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Delete sends its request and this dialog closes at
                                                    // once; the outcome is shown later by Delete's own
                                                    // dialogs.
                                                    Delete();
                                                    builder = null;
                                                    dialog.dismiss();
                                                }

                                            })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            builder = null;
                                            dialog.dismiss();
                                        }
                                    }).create();
                            // Shown directly here, since create() already built the dialog.
                            builder.show();
                            // AlertDialog buttons exist only once the dialog is shown, so the
                            // negative button's color is set after show.
                            builder.getButton(DialogInterface.BUTTON_NEGATIVE)
                                    .setTextColor(getResources().getColor(R.color.diablo_general));
                        }
                        break;
                }
            }
        });
        mMoreMenuDialog.show();
    }

    /**
     * Despite its name this holds the delete confirmation AlertDialog, and its null or non-null
     * state is the open-dialog flag used in showMoreDialog.
     */
    public AlertDialog builder;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both forms started for a result use request code 11111, and requestCode is not checked
        // here.
        super.onActivityResult(requestCode, resultCode, data);

        // A resultCode of 100001 with data adds the user with the returned "alias"; any other
        // result, including a cancel, finishes this screen.
        if (resultCode == 100001 && data != null) {
            UserAdd(data.getStringExtra("alias"));
        } else {
            finish();
        }


    }

    /**
     * 添加授权用户
     *
     * @param alias
     */
    public void UserAdd(String alias) {
        // Adds the member from the "memberId" extra to the business from the "businessAdminId"
        // extra, with the current identity as group and the returned alias.
        showProgressDialog();
        mResourceApi.BusinessAdmin_userAdd(token, getIntent().getStringExtra("businessAdminId")
                , getIntent().getStringExtra("memberId")
                , String.valueOf(identity), alias, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable t) {
                        showToast(getString(R.string.System_exception));
                    }

                    @Override
                    public void onResponse(JSONObject o) {
                        MyLog.e("response", "=============" + o);
                        // As in Change, only success replies are handled, and errorCode picks the
                        // outcome, defaulting to -1.
                        if (o.optBoolean("success", false)) {
                            switch (o.optInt("errorCode", -1)) {
                                case 0:
                                    // Same refresh broadcast as Change and Delete.
                                    Intent intent = new Intent("UPDATE_ACCREDIT_INFO");
                                    sendBroadcast(intent);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(AccreditDetailActivity.this,
                                            R.style.CustomAlertDialogStyle);
                                    builder.setMessage(getString(R.string.Authorization_successfully));
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        // Before closing itself, the confirm handler also finishes
                                        // the activities held in the static context fields of
                                        // AccreditAddActivity and IdentityActivity, so the screens
                                        // of the add flow close together.
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ((Activity) AccreditAddActivity.context).finish();
                                            ((Activity) IdentityActivity.context).finish();
                                            finish();
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.show();
                                    break;
                                // Same login redirect as in Change.
                                case 170401://授权认证失败.
                                    showToast(getString(R.string.account_login_device));
                                    IntentBuilder.startLoginActivity(AccreditDetailActivity.this);
                                    break;
                                // Add-specific codes each show their own message; any other code
                                // shows the system-exception text.
                                case 111201:
                                    showAlertDialog(getString(R.string.User_authorized));
                                    break;
                                case 111202:
                                    showAlertDialog(getString(R.string.Business_exist));
                                    break;
                                case 111203:
                                    showAlertDialog(getString(R.string.Business_registered_no));//商戶不存在
                                    break;
                                case 111204:
                                    showAlertDialog(getString(R.string.User_exist));
                                    break;
                                case 111205:
                                    showAlertDialog(getString(R.string.Group_exist));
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

    @Override
    protected void onDestroy() {
        // Cancels requests made through this ResourceApi and drops it before the activity is torn
        // down by super.onDestroy.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }


}
