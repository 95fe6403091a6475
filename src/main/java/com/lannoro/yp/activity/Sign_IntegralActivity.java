/*
 * Shows the member's point total, a strip of daily sign-in entries and two task lists (daily and
 * senior), and opens another screen or closes this one depending on which task is chosen. Each
 * onResume calls getScoreTask, whose response fills the strip through SigninView.setStepNum and
 * builds one Sign_IntegralAdapter per task group. Tapping an unfinished task either opens
 * task_dialog or goes straight to getReceive, and both end in Go, which acts on the task code. A
 * disk-cache string, keyed by "task_apply" plus the member id of the first UserInfos entry, holds
 * a JSON task list followed by '&' and a formatted time. setTask and getReceive write it, and
 * getScoreTask clears it when TimeUtils.daysOfToday of that time is 1 or more.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.Sign_IntegralAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.SigninBean;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.ui.SigninView;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

/**
 * token, mToolbar, IntentBuilder and the progress and toast helpers used below are not declared in
 * this class and come from its parents or imports of the same package.
 */
public class Sign_IntegralActivity extends CustomActivity {

    @BindView(R.id.sign_task_content)
    RecyclerView sign_task_content;
    @BindView(R.id.senior_task_content)
    RecyclerView senior_task_content;
    @BindView(R.id.singn_layout)
    SigninView singn_layout;
    @BindView(R.id.sign_number)
    TextView sign_number;
    @BindView(R.id.sign_score)
    TextView sign_score;
    @BindView(R.id.task_daily) //每日任务
            TextView task_daily;
    @BindView(R.id.task_senior)//高级任务
            TextView task_senior;
    /**
     * Created in setContentView and cancelled and set to null in onDestroy.
     */
    private ResourceApi mResourceApi;
    private AlertDialog builder;
    /**
     * Replaced each time task_dialog builds a view, so it always belongs to the description view
     * of the newest dialog.
     */
    private GlideImageGeter mGlideImageGeter;
    /**
     * Entries handed to singn_layout: seeded in initViews, then cleared and rebuilt in onResponse
     * when the server sends sign-in settings.
     */
    private ArrayList<SigninBean> signinBen = new ArrayList<>();
    /**
     * Fixed when the activity object is constructed. Every cache write in setTask and getReceive
     * stamps this time, not the time of the write, so a screen left open for a while still writes
     * its opening time.
     */
    private Date date = new Date(System.currentTimeMillis());

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sign_integral);
        supportToolbar();
        setToolbarTitle("");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        ScreenUtils.setStatusBarColor(Sign_IntegralActivity.this, R.color.transparent);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Seven fixed entries: the first is completed with 2 points, and the rest are undone with
        // 5, 5, 5, 5, 10 and 10 points, all labelled "4.11". They stay on screen until a response
        // with a non-empty sign-in list replaces them.
        signinBen.add(new SigninBean(SigninBean.STEP_COMPLETED, 2, "4.11"));
        signinBen.add(new SigninBean(SigninBean.STEP_UNDO, 5, "4.11"));
        signinBen.add(new SigninBean(SigninBean.STEP_UNDO, 5, "4.11"));
        signinBen.add(new SigninBean(SigninBean.STEP_UNDO, 5, "4.11"));
        signinBen.add(new SigninBean(SigninBean.STEP_UNDO, 5, "4.11"));
        signinBen.add(new SigninBean(SigninBean.STEP_UNDO, 10, "4.11"));
        signinBen.add(new SigninBean(SigninBean.STEP_UNDO, 10, "4.11"));
        singn_layout.setStepNum(signinBen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a screen opened by Go refreshes points and
        // task statuses.
        getScoreTask();

    }

    /**
     * Both click handlers open a screen and then log an analytics point labelled with a string
     * resource.
     */
    @OnClick(R.id.integral_detail)
    public void integral_detail() {
        IntentBuilder.startActivity(this, IntegralDetailActivity.class);
        GAUtils.point(getString(R.string.integral_Details));
    }

    @OnClick(R.id.integral_mall)
    public void integral_mall() {
        IntentBuilder.startActivity(this, IntegralMallActivity.class);
        GAUtils.point(getString(R.string.integral_Mall));
    }

    /**
     * Held as a field so the two button listeners can dismiss it and so a call made while it is
     * showing can return early.
     */
    Dialog dialog = null;
    /**
     * A new view is inflated and wired on every call, but the check further down drops it when a
     * dialog is already visible, so the visible dialog keeps its own task.
     */
    public void task_dialog(BeanSignin mBeanSignin) {
        final LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.sign_integeral_dialog, null); //自定义的一个布局文件
        ImageView task_iv_dismiss = view.findViewById(R.id.task_iv_dismiss);
        ImageView task_logo = view.findViewById(R.id.task_logo);
        Button task_complete = view.findViewById(R.id.task_complete);
        TextView task_title = view.findViewById(R.id.task_title);
        TextView task_Score = view.findViewById(R.id.task_Score);
        HtmlTextView task_describe = view.findViewById(R.id.task_describe);

        mGlideImageGeter = new GlideImageGeter(this, task_describe);
        // The description is rendered as HTML, with images loaded through GlideImageGeter, only
        // when StringUtils.isValidHtml accepts it; otherwise it is shown as plain text.
        if (StringUtils.isValidHtml(mBeanSignin.getDescribe())) {
            task_describe.setHtml(mBeanSignin.getDescribe(), mGlideImageGeter);
        } else {
            task_describe.setText(mBeanSignin.getDescribe());
        }
        task_describe.setOnClickATagListener(new OnClickATagListener() {
            @Override
            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                return false;
            }
        });
        // An empty logo skips Glide and leaves the image the layout defines.
        if (!TextUtils.isEmpty(mBeanSignin.getLogo())) {
            Glide.with(this).load(mBeanSignin.getLogo()).into(task_logo);
        }
        task_title.setText(mBeanSignin.getTitle());
        task_Score.setText(getString(R.string.Complete_points,mBeanSignin.getScore()));
        task_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is cleared before getReceive so that the next task_dialog call is not
                // stopped by the isShowing check.
                dialog.dismiss();
                dialog = null;
                getReceive(mBeanSignin);
            }
        });

        task_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
            }
        });
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Not cancelable, so the back key does not close it; only the dismiss and complete buttons
        // do.
        dialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    // Code領取
    public void getReceive(BeanSignin mBeanSignin) {
        // Reads the cached list and then calls Go exactly once on every branch. If a cached task
        // has the same code, Go runs without writing. Otherwise the task is appended, the list is
        // stored with '&' and the formatted date field, and Go runs. An empty cache string starts
        // a one-element list. Example: cache "[A,B]&t" and task C gives "[A,B,C]&t0", where t0 is
        // this screen's creation time.
        DiskCacheHelper.getString(Sign_IntegralActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId()
                , new RxSubscriber<String>() {
                    @Override
                    public void onValue(String s) {
                        boolean add = false;
                        if (!TextUtils.isEmpty(s)) {
                            // Part 0 is the JSON list; the time after '&' is not read here.
                            String[] ss = s.split("&");
                            Gson gson = new Gson();
                            Type jsonType = new TypeToken<List<BeanSignin>>() {
                            }.getType();
                            List<BeanSignin> list = gson.fromJson(ss[0], jsonType);
                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    // Matching is by code alone. The first match stops the loop
                                    // and leaves add false, so the return below skips the write.
                                    if (mBeanSignin.getCode().equals(list.get(i).getCode())) {
                                        Go(mBeanSignin);
                                        add = false;
                                        break;
                                    } else {
                                        add = true;
                                    }
                                }
                            } else {
                                add = true;
                            }
                            if (add != true) {
                                return;
                            }
                            list.add(mBeanSignin);
                            String jsonArray = gson.toJson(list);
                            DiskCacheHelper.putString(Sign_IntegralActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId()
                                    , jsonArray + "&" + TimeUtils.formatTime(date)
                            );
                            Go(mBeanSignin);
                        } else {
                            List<BeanSignin> list = new ArrayList<>();
                            list.add(mBeanSignin);
                            Gson gson = new Gson();
                            String jsonArray = gson.toJson(list);
                            DiskCacheHelper.putString(Sign_IntegralActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId()
                                    , jsonArray+"&" + TimeUtils.formatTime(date)
                            );
                            Go(mBeanSignin);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 跳转处理
    public void Go(BeanSignin mBeanSignin) {
        // Logs the code and a task analytics point, then acts on the code. Some codes set
        // CustomApplication.task_status and finish this screen, some open a screen at once and
        // return, some choose cls for the single start call at the end, and any other code does
        // nothing more.
        Log.e("getCode", "======" + mBeanSignin.getCode());
        GAUtils.Taskpoint(mBeanSignin.getTitle());
        Class<?> cls = null;
        // A String switch compares with equals, so codes must match exactly, including case.
        switch (mBeanSignin.getCode()) {
            case "EDITYPPAGEHELP": //编辑YP页-帮助获取排序页
            case "INTOPORCELAIN": //進瓷爺
                // Value 1 here and for LIVEBUSINESS and INTOADVERTISEMENT, 2 for SHAREPROMOTION.
                // In these cases this screen closes instead of opening another.
                CustomApplication.getInstance().task_status = 1;
                finish();
                return;
            case "SEARCHBUS": //首页搜索巴士
            case "MAPNAVIGATION": //地圖導航
            case "OPMAPSCENICLOCATION": //景區定位
                // This screen stays open under the new one, so going back returns here and
                // onResume reloads.
                IntentBuilder.startActivity(this, HomeMapActivity.class);
                return;
            case "SHAREPROMOTION": //分享集客推廣
                CustomApplication.getInstance().task_status = 2;
                finish();
                return;
            case "ADDPROMOTIONCRD": //建立優惠卡
                IntentBuilder.startActivity(Sign_IntegralActivity.this, ClubCardActivity.class);
                GAUtils.trackPage("信用卡及會員卡");
                return;
            case "SHAREEVENT": //分亨活動
                cls = EventListActivity.class;
                break;
            case "SHAREBUSINESS"://分享商家
                cls = BusinessFilterListActivity.class;
                break;
            case "RECOMMENDED_REGISTRATION"://推薦入駐
                cls = InviatationActivity.class;
                break;
            case "LIVEBUSINESS"://商家直播
            case "INTOADVERTISEMENT"://進廣告中心
                CustomApplication.getInstance().task_status = 1;
                finish();
                return;
            case "CLAIMMERCHANT"://認領商家
                cls = BusinessClaimActivity.class;
                break;
            case "SHARERECRUITMENT"://分享應徵
            case "SENDRECRUITEMI"://應徵
                cls = RecruitmentActivity.class;
                break;
            case "SHARESRATEGY":
                cls = StrategyActivity.class;
                break;
            // Returning here keeps a null cls away from the final start call.
            default:
                return;

        }
        // Reached only by cases that break, and each of those assigns cls.
        IntentBuilder.startActivity(Sign_IntegralActivity.this, cls);
    }

    // 获取签到数据
    public void getScoreTask() {
        // The progress dialog is hidden in onFinish. onError shows a toast, and a failed request
        // leaves the previous values on screen.
        showProgressDialog();
        // Sends the inherited token. onResponse reads the optional "score", "signIn" and "groups"
        // entries of the JSON reply.
        mResourceApi.getScoreTask(token, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.e("getScoreTask", "error", e);
                showToast(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "========" + response);
                // optString gives an empty string when "score" is absent, which clears the text.
                sign_score.setText(response.optString("score"));
                if (response.optJSONObject("signIn") != null) {
                    BeanSignin beanSignin = new BeanSignin(JSONUtils.getJSONObject(response.optString("signIn")));
                    sign_number.setText(getString(R.string.Sign_days, beanSignin.getIndex()));
                    // An empty settings list leaves the current strip untouched instead of
                    // clearing it.
                    if (beanSignin.getMembershipSignInTaskSettingViews().size() > 0) {
                        // This local shadows the date field and holds the current time for the day
                        // comparison below.
                        Date date = new Date();
                        date.setTime(System.currentTimeMillis());
                        signinBen.clear();
                        for (int i = 0; i < beanSignin.getMembershipSignInTaskSettingViews().size(); i++) {
                            Date date1 = new Date();
                            date1.setTime(beanSignin.getMembershipSignInTaskSettingViews().get(i).getShowTime());
                            String all_date = "";
                            // When the formatted text contains a '0', the first two dot-separated
                            // parts are parsed as integers to drop leading zeros, so "04.09"
                            // becomes "4.9" and "10.20" stays "10.20".
                            if (TimeUtils.formatTime_3(date1).indexOf("0") != -1) {
                                String[] ss = TimeUtils.formatTime_3(date1).split("\\.");
                                all_date = Integer.valueOf(ss[0]) + "." + Integer.valueOf(ss[1]);
                            } else {
                                all_date = TimeUtils.formatTime_3(date1);
                            }
                            // Only status "NOTSIGNIN" gives an undone entry; any other status
                            // counts as completed.
                            if (beanSignin.getMembershipSignInTaskSettingViews().get(i).getStatus().equals("NOTSIGNIN")) {
                                // The score string is parsed with Integer.valueOf, which throws
                                // NumberFormatException for non-integer text.
                                signinBen.add(new SigninBean(SigninBean.STEP_UNDO, Integer.valueOf(beanSignin.getMembershipSignInTaskSettingViews().get(i).getScore()), all_date));


                            } else {
                                // Compares only the day of the month. A completed entry whose day
                                // number matches today's shows the Today_ label instead of its
                                // date.
                                if (date1.getDate() == date.getDate()) {
                                    signinBen.add(new SigninBean(SigninBean.STEP_COMPLETED, Integer.valueOf(beanSignin.getMembershipSignInTaskSettingViews().get(i).getScore()), getString(R.string.Today_)));

                                } else {
                                    signinBen.add(new SigninBean(SigninBean.STEP_COMPLETED, Integer.valueOf(beanSignin.getMembershipSignInTaskSettingViews().get(i).getScore()), all_date));
                                }
                            }
                        }
                        singn_layout.setStepNum(signinBen);
                    }
                }
                if (response.optJSONArray("groups") != null) {
                    List<BaseBean> data = JSONUtils.getJSONArray(response.optString("groups"));
                    if (data != null) {
                        List<BeanSignin> task_data = new ArrayList<>();
                        for (BaseBean vo : data) {
                            task_data.add(new BeanSignin(vo));
                        }
                        // Group 0 feeds the daily list and group 1 the senior list. Index 1 is
                        // read whenever any group exists, so the response must carry at least two
                        // groups.
                        if (task_data.size() > 0) {
                            if (task_data.get(0).getTaskViews().size() > 0) {
                                task_daily.setVisibility(View.VISIBLE);
                                // Runs only when the daily group has tasks. setTask rewrites the
                                // cache with the full current task list when the cache is empty,
                                // holds an empty list, or is at least one day old by
                                // TimeUtils.daysOfToday. A cache inside that window is kept, and
                                // setTask is skipped.
                                DiskCacheHelper.getString(Sign_IntegralActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId()
                                        , new RxSubscriber<String>() {
                                            @Override
                                            public void onValue(String s) {
                                                Log.e("s", "=============" + s);
                                                Gson gson = new Gson();
                                                if (!TextUtils.isEmpty(s)) {
                                                    String[] ss = s.split("&");
                                                    Type jsonType = new TypeToken<List<BeanSignin>>() {
                                                    }.getType();
                                                    List<BeanSignin> list = gson.fromJson(ss[0], jsonType);
                                                    if (list.size() > 0) {
                                                        // ss[1] is reached only for a non-empty list, so the
                                                        // bare "[]" written below, which has no '&', never
                                                        // gets here.
                                                        int num = TimeUtils.daysOfToday(TimeUtils.parseTime(ss[1]).getTime());
                                                        if (num < 1) {
                                                            return;
                                                        }
                                                        // Writes "[]" with no time; setTask right after
                                                        // overwrites it with the full list and a time.
                                                        list.clear();
                                                        String jsonArray = gson.toJson(list);
                                                        DiskCacheHelper.putString(Sign_IntegralActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId()
                                                                , jsonArray
                                                        );
                                                    }
                                                }
                                                setTask(task_data);
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }

                            // Only the senior heading depends on this check; its adapter is set
                            // either way.
                            if (task_data.get(1).getTaskViews().size() > 0) {
                                task_senior.setVisibility(View.VISIBLE);
                            }
                            // New adapters are built on every response, so each resume replaces
                            // the previous lists and their listeners.
                            Sign_IntegralAdapter adapter = new Sign_IntegralAdapter(Sign_IntegralActivity.this, task_data.get(0).getTaskViews());
                            sign_task_content.setLayoutManager(new LinearLayoutManager(Sign_IntegralActivity.this));
                            sign_task_content.setAdapter(adapter);

                            // The adapter takes two callbacks. The first opens task_dialog and the
                            // second calls getReceive directly, and both act only on tasks whose
                            // status is "NOTSUCCESS".
                            adapter.setOnItemClickLitener(new Sign_IntegralAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // position indexes the same list given to the adapter above.
                                    if (task_data.get(0).getTaskViews().get(position).getStatus().equals("NOTSUCCESS")) {

                                        task_dialog(task_data.get(0).getTaskViews().get(position));

                                    }
                                }
                            });
                            adapter.setOnItemClickLitener_(new Sign_IntegralAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (task_data.get(0).getTaskViews().get(position).getStatus().equals("NOTSUCCESS")) {

                                        getReceive(task_data.get(0).getTaskViews().get(position));
                                    }
                                }
                            });
                            Sign_IntegralAdapter adapter_1 = new Sign_IntegralAdapter(Sign_IntegralActivity.this, task_data.get(1).getTaskViews());
                            senior_task_content.setLayoutManager(new LinearLayoutManager(Sign_IntegralActivity.this));
                            senior_task_content.setAdapter(adapter_1);

                            adapter_1.setOnItemClickLitener(new Sign_IntegralAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (task_data.get(1).getTaskViews().get(position).getStatus().equals("NOTSUCCESS")) {
                                        BeanSignin beanSignin = task_data.get(1).getTaskViews().get(position);
                                        // Senior tasks are marked with taskType 1 before use, the
                                        // same marking setTask gives them when it caches them.
                                        beanSignin.taskType = 1;
                                        task_dialog(beanSignin);
                                    }
                                }
                            });
                            adapter_1.setOnItemClickLitener_(new Sign_IntegralAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (task_data.get(1).getTaskViews().get(position).getStatus().equals("NOTSUCCESS")) {
                                        BeanSignin beanSignin = task_data.get(1).getTaskViews().get(position);
                                        beanSignin.taskType = 1;

                                        getReceive(beanSignin);
                                    }
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    /**
     * Stores daily tasks followed by senior tasks, each senior one marked with taskType 1, as a
     * JSON list plus '&' and the formatted date field. The senior beans are changed in place, so
     * the objects in adapter_1's list carry the mark too. This method needs at least two groups in
     * task_data.
     */
    public void setTask(List<BeanSignin> task_data) {
        Gson gson = new Gson();
        List<BeanSignin> data = new ArrayList<>();
        data.addAll(task_data.get(0).getTaskViews());
        if (task_data.get(1).getTaskViews().size() > 0) {
            for (int i = 0; i < task_data.get(1).getTaskViews().size(); i++) {
                BeanSignin item = task_data.get(1).getTaskViews().get(i);
                item.taskType = 1;
                data.add(item);
            }
        }
        String jsonArray = gson.toJson(data);
        DiskCacheHelper.putString(Sign_IntegralActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId()
                , jsonArray + "&" + TimeUtils.formatTime(date)
        );
    }

    @Override
    protected void onDestroy() {
        // The null check allows a second call; the reference is dropped after cancelRequest.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

}
