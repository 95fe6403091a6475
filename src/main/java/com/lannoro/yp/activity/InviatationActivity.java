/*
 * Builds an invitation screen. When its views are set up, it requests the user's invitation data
 * and fills the header texts, an invite-log list, a detail text and the invited/signed counts.
 * Right after starting that request it fetches a share setting, so the two responses can arrive in
 * either order. The share setting's title, logo and content are kept in fields for the share
 * popup, which builds an invitation URL from the invitation code. Choosing a share channel also
 * reports a cached referral task to the server and rewrites that cache when the server accepts it.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.InviatationAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanInvitation;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class InviatationActivity extends CustomActivity {

    @BindView(R.id.inviatation_layout)LinearLayout inviatation_layout;
    @BindView(R.id.inviatation_friends_layout)RelativeLayout inviatation_friends_layout;
    @BindView(R.id.inviatation_rules_layout)RelativeLayout inviatation_rules_layout;

    @BindView(R.id.inviatation_rules_tv)TextView inviatation_rules_tv;
    @BindView(R.id.inviatation_friends_tv)TextView inviatation_friends_tv;

    @BindView(R.id.inviatation_number_layout)LinearLayout inviatation_number_layout;
    @BindView(R.id.inviatation_number)TextView inviatation_number;
    @BindView(R.id.inviatation_content)RecyclerView inviatation_content;
    @BindView(R.id.inviatation_content_tv)HtmlTextView inviatation_content_tv;
    @BindView(R.id.inviatation_info_tv)TextView inviatation_info_tv;
    @BindView(R.id.inviatation_info_title)TextView inviatation_info_title;
    @BindView(R.id.inviatation_info_subtitle)TextView inviatation_info_subtitle;

    /**
     * Created in setContentView before getInviatation needs it; cancelled and set to null in
     * onDestroy.
     */
    private ResourceApi mResourceApi;
    /**
     * Set only when a successful invitation response arrives. Until then the share popup returns
     * early, and getTask reads its id for the task request.
     */
    private BeanInvitation mBeanInvitation;

    private GlideImageGeter mGlideImageGeter;
    /**
     * Filled only by the share-setting response; until it arrives they are null and are passed to
     * doShare as they are.
     */
    private String title,logo,content;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_inviatation);
        supportToolbar();
        setToolbarTitle(getString(R.string.Invite_friend));

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Bound to the detail view and passed to setHtml so that the detail HTML is rendered with
        // this getter.
        mGlideImageGeter = new GlideImageGeter(this, inviatation_content_tv);
        inviatation_content.setLayoutManager(new LinearLayoutManager(this));
        // Loading starts as soon as the views and layout manager exist.
        getInviatation();
    }

    /**
     * Shows the progress dialog, requests the invitation data with the current token, and also
     * starts getShareCode without waiting for the result. Errors are ignored, so the screen keeps
     * its layout defaults when the request fails.
     */
    public void getInviatation() {
        showProgressDialog();
        mResourceApi.getInviatation(token, new JSONObjectCallback() {
            @SuppressLint("StringFormatMatches")
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("response", "=========" + jsonObject);
                // Nothing is updated unless "success" is true; a missing key counts as false.
                if (jsonObject.optBoolean("success", false)) {
                    if (jsonObject.optJSONArray("infos") != null) {
                        // The "infos" array is read by position: entry 0 is the title, entry 1 the
                        // subtitle and entry 2 the body text, so it expects at least three
                        // objects.
                        inviatation_info_title.setText(jsonObject.optJSONArray("infos").optJSONObject(0).optString("val"));
                        inviatation_info_subtitle.setText(jsonObject.optJSONArray("infos").optJSONObject(1).optString("val"));
                        inviatation_info_title.setTypeface(Typeface.DEFAULT_BOLD);
                        inviatation_info_subtitle.setTypeface(Typeface.DEFAULT_BOLD);
                        String infos = jsonObject.optJSONArray("infos").optJSONObject(2).optString("val");
                        inviatation_info_tv.setText(infos);
                    }
                    if (jsonObject.optJSONObject("invitation") != null) {
                        // The invitation object is re-parsed from its string form into a BaseBean,
                        // then wrapped in BeanInvitation.
                        BaseBean baseBean = JSONUtils.getJSONObject(jsonObject.optString("invitation"));
                        mBeanInvitation = new BeanInvitation(baseBean);

                        // An adapter is attached only when there is at least one log, so an empty
                        // log list leaves the RecyclerView without an adapter.
                        if (mBeanInvitation.getInvitationLogs().size()>0){
                            InviatationAdapter mInviatationAdapter = new InviatationAdapter(InviatationActivity.this,mBeanInvitation.getInvitationLogs());
                            inviatation_content.setAdapter(mInviatationAdapter);

                        }
                        // Detail text that isValidHtml accepts is rendered as HTML with the image
                        // getter; anything else is shown as plain text.
                        if (StringUtils.isValidHtml(mBeanInvitation.getDetail())) {
                            inviatation_content_tv.setHtml(mBeanInvitation.getDetail(), mGlideImageGeter);
                        } else {
                            inviatation_content_tv.setText(mBeanInvitation.getDetail());
                        }
                        // The listener returns false for every link tap.
                        inviatation_content_tv.setOnClickATagListener(new OnClickATagListener() {
                            @Override
                            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                                return false;
                            }
                        });

                        // Fills the two format arguments of Invited_signed with the total count
                        // and then the success count; the lint suppression on onResponse covers
                        // this call.
                        inviatation_number.setText(getString(R.string.Invited_signed,mBeanInvitation.getCount(),mBeanInvitation.getSuccessCount()));


                    }
                }
            }

            @Override
            public void onFinish() {
                // The progress dialog shown at the start of getInviatation is dismissed only here.
                hideProgressDialog();

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        getShareCode();
    }

    public void getShareCode(){

        // Asks for the setting stored under the key "SCORESHARE"; failures are ignored and leave
        // title, logo and content as they were.
        mResourceApi.getShareCode("SCORESHARE", new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("response", "=======" + jsonObject);
                if (jsonObject.optBoolean("success", false)) {
                    if (jsonObject.optJSONObject("setting") != null) {
                        BaseBean baseBean = JSONUtils.getJSONObject(jsonObject.optString("setting"));
                        // This local variable hides the field, so mBeanInvitation is not replaced
                        // here; only the three share strings are kept.
                        BeanInvitation mBeanInvitation = new BeanInvitation(baseBean);
                        title = mBeanInvitation.getTitle();
                        logo = mBeanInvitation.getLogo();
                        content = mBeanInvitation.getContent();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /*

    每进行一项任务，都判断 任务与用户是否关联
    如果有关联，则将改任务delete掉、

     */
    public void getTask(){
        // The cache key is "task_apply" plus the first user's member id. The value is a JSON list
        // of BeanSignin, then "&", then a second part that is written back unchanged.
        DiskCacheHelper.getString(this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(),
                new RxSubscriber<String>() {
                    @Override
                    public void onValue(String object) {
                        if (!TextUtils.isEmpty(object)) {
                            String[] taskString =object.split("&");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<BeanSignin>>() {}.getType();
                            // Only the segment before the first "&" is parsed as the task list;
                            // for "[...]&X", taskString[1] is "X".
                            List<BeanSignin> list = gson.fromJson(taskString[0], type);
                            if (list != null && list.size() > 0) {
                                Log.e("有任务","========="+list.size());
                                for (int i = 0; i < list.size(); i++) {
                                    Log.e("getCode","========="+list.get(i).getCode());
                                    // Only tasks with code RECOMMENDED_REGISTRATION trigger a
                                    // request, which sends the invitation id of the loaded
                                    // mBeanInvitation.
                                    if (list.get(i).getCode().equals("RECOMMENDED_REGISTRATION")) {
                                        // The loop index is copied into a final local so the async
                                        // callback can reach the same task.
                                        final int finalI = i;
                                        mResourceApi.getTaskApply(token, list.get(i).getCode(), String.valueOf(mBeanInvitation.getId()), new JSONObjectCallback() {
                                            @Override
                                            public void onResponse(JSONObject jsonObject) {
                                                Log.e("response", "====积分======" + jsonObject);
                                                if (jsonObject.optBoolean("success", false)) {
                                                    // Besides "success", errorCode must be 0; a missing
                                                    // errorCode also reads as 0.
                                                    if (jsonObject.optInt("errorCode") == 0) {
                                                        // 多次任务的不删除
                                                        if (list.get(finalI).taskType != 1) {
                                                            // The finished task is removed, the shorter list is
                                                            // serialized, and the cache is rewritten as "json&"
                                                            // followed by the original second part.
                                                            list.remove(finalI);
                                                            Gson gson = new Gson();
                                                            String value = gson.toJson(list);
                                                            // The cache is written only while a user is still
                                                            // present, because the key needs the first user's
                                                            // member id.
                                                            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                                DiskCacheHelper.putString(InviatationActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), value+"&"+taskString[1]);
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable throwable) {

                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens the share popup; every channel the user picks runs the listener below.
     */
    @OnClick(R.id.inviatation_friends_btn)
    public void inviatation_friends_btn(){
        SharePopupWindow mSharePopupWindow = new SharePopupWindow(mContext);
        mSharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
            @Override
            public void onClickedItem(int type) {
                // Sharing needs the invitation code, so nothing happens until the invitation
                // response has arrived.
                if (mBeanInvitation == null){
                    return;
                }
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    // The task check runs only when a user is present, because its cache key uses
                    // the first user's member id.
                    getTask();
                }
                String media="";
                // Types 0 to 3 map to channel labels for GAUtils.InviteShare; any other type sends
                // a single space.
                switch (type){
                    case 0:
                        media = "微信";
                        break;
                    case 1:
                        media = "朋友圈";
                        break;
                    case 2:
                        media = "Facebook";
                        break;
                    case 3:
                        media = "WhatsApp";
                        break;
                    default:
                        media=" ";
                }
                GAUtils.InviteShare(media);
                // The URL is built as share base + "/order/invitation/invi.html?code=" + code +
                // "&language=" + language; for example, code "AB12" and language "en" end with
                // "invi.html?code=AB12&language=en".
                doShare(type,GlobalConsts.getShareUrl() + "/order/invitation/invi.html?code=" + mBeanInvitation.getCode() + "&language=" + CustomApplication.getLanguage(),
                        title,
                        content, logo);
            }
        });
        // Anchored to the root layout and shown centred at the bottom of the screen.
        mSharePopupWindow.showAtLocation(inviatation_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.inviatation_friends_layout)
    public void inviatation_friends_layout(){
        select(0);

    }

    @OnClick(R.id.inviatation_rules_layout)
    public void inviatation_rules_layout(){
        select(1);

    }

    /**
     * Position 0 shows the log list and counts and hides the detail text; position 1 does the
     * reverse. Both cases give both tabs the same unselected background, and any other position
     * changes nothing.
     */
    public void select(int position){
        switch (position){
            case 0:
                inviatation_friends_layout.setBackgroundResource(R.drawable.inviatation_unselected_bg);
                inviatation_rules_layout.setBackgroundResource(R.drawable.inviatation_unselected_bg);
                inviatation_content_tv.setVisibility(View.GONE);
                inviatation_content.setVisibility(View.VISIBLE);
                inviatation_number_layout.setVisibility(View.VISIBLE);
                break;

            case 1:
                inviatation_friends_layout.setBackgroundResource(R.drawable.inviatation_unselected_bg);
                inviatation_rules_layout.setBackgroundResource(R.drawable.inviatation_unselected_bg);

                inviatation_content_tv.setVisibility(View.VISIBLE);
                inviatation_content.setVisibility(View.GONE);
                inviatation_number_layout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled before the reference is dropped; the null check also lets
        // a repeated call pass safely.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }

    }




}
