package com.lannoro.yp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.RecruitmentActivity;
import com.lannoro.yp.adapter.EventsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.AdvertiseBundle;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.Result;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.MessageUtil;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home Menu Page
 *
 */
public class HomeFragment extends DataProgressFragment {

    private LayoutInflater mLayoutInflater;

    private AdvertiseBundle advertiseBundle;

    private AdsManager mAdsManager;

    private DateDao mDateDao;

    private ResourceApi mResourceApi;

    @BindView(R.id.home_tv_event)
    TextView home_tv_event;
    @BindView(R.id.home_rv_promotion)
    RelativeLayout home_rv_promotion;
    @BindView(R.id.home_rv_recruitment)
    RelativeLayout home_rv_recruitment;
    @BindView(R.id.home_tv_More)
    RelativeLayout home_tv_More;
    @BindView(R.id.home_promote_content)
    RecyclerView home_promote_content;
    @BindView(R.id.home_task)
    FrameLayout home_task;

    public Handler mHandler;
    private int page = 0;
    private String keywords = "";
    /**
     * 0 while the pending-event bar sits fully in view, 1 after home_task_close has pushed it
     * toward the right edge.
     */
    int task_status = 0;
    private List<Category> category_More = new ArrayList<>();
    private long mIndexDataOperationTime = 0;
    /**
     * Selects the target of "More": 0 posts message 115 to BaseFragment.handler, 1 opens the event
     * list and 2 opens recruitment. initEvent(2) renders its result only while this is 1.
     */
    private int i = 0;
    /**
     * Set to 1 once the cache callback delivers any value, so onComplete does not send a second
     * request. It is never reset here, so after the first delivery onComplete never fetches again.
     */
    private int val2 = 0;

    @OnClick(R.id.home_rv_promotion)
    public void home_rv_promotion() {
        SetSelect(0);
    }

    @OnClick(R.id.home_rv_recruitment)
    public void home_rv_recruitment() {
        SetSelect(2);
    }

    //显示待参加活动提示栏
    @OnClick(R.id.home_task)
    public void home_task() {
        // With the bar in view, a tap needs a logged-in user. With the bar pushed aside, a tap
        // only brings it back.
        if (task_status == 0) {
            if (CustomApplication.getInstance().UserInfos.size() > 0) {

                CheckToken(0);
            } else {
                // An empty UserInfos list is treated as not logged in.
                showToast(getString(R.string.Please_login));
                IntentBuilder.startActivity(getActivity(), LoginActivity.class);
            }
        } else {

            Thread();
            task_status = 0;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Both states keep the 25dp bottom margin, so only the horizontal position changes.
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(getActivity(), 5), DisplayUtil.dip2px(getActivity(), 25));
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            home_task.setLayoutParams(layoutParams);
        }
    }

    //隐藏待参加活动提示栏
    @OnClick(R.id.home_task_close)
    public void home_task_close() {
        task_status = 1;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A negative right margin of 40dp shifts the bar past the right edge. Only part of it
        // stays visible, and a tap on that part (task_status 1) restores it.
        layoutParams.setMargins(0, 0, DisplayUtil.dip2px(getActivity(), -40), DisplayUtil.dip2px(getActivity(), 25));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        home_task.setLayoutParams(layoutParams);
    }

    //跳转更多
    @OnClick(R.id.home_tv_More)
    public void home_tv_More() {
        // Any value of i other than 0, 1 or 2 makes this tap do nothing.
        switch (i) {
            case 0://提升更多
                MessageUtil.SendMessage(BaseFragment.handler, 115);
                break;
            case 1://活动更多
                IntentBuilder.startEventListActivity(getActivity(), getString(R.string.menu_group_event));
                break;
            case 2://招聘更多
                IntentBuilder.startActivity(getActivity(), RecruitmentActivity.class);
                break;
        }

    }

    @OnClick(R.id.home_tv_event)
    public void home_tv_event() {
        SetSelect(1);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        super.init();
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= android.os.Build.VERSION_CODES.P) {
            // FOREGROUND_SERVICE and MANAGE_EXTERNAL_STORAGE are passed as raw strings and are
            // asked for only on P and above. Both branches use request code 1003.
            requestPermissions(new String[]{"android.permission.FOREGROUND_SERVICE", android.Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.MANAGE_EXTERNAL_STORAGE"}, 1003);
        } else {
            requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1003);
        }
        initLogin();
        initView();
        // initData creates mResourceApi and mAdsManager; initEvent and getTaskApply dereference
        // them, so neither may run before this call.
        initData();
        DiskCacheHelper.getString(getActivity(), "OrderPay", new RxSubscriber<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onValue(String result) {
                if (!TextUtils.isEmpty(result)) {
                    MyLog.e_("首页监测有订单未完成", "==========");
                    // The stored value must hold at least four '&'-separated fields, or indexing
                    // throws ArrayIndexOutOfBoundsException inside this callback. For example,
                    // "taifung&x&y&z" calls ServiceOrder("x", "y", "z"); any other first field
                    // goes to ServiceOrderMapay with the same three fields.
                    String first[] = result.split("&");
                    if (first[0].equals("taifung")) {
                        ServiceOrder(first[1], first[2], first[3]);

                    } else {
                        ServiceOrderMapay(first[1], first[2], first[3]);

                    }
                }
            }
        });
        // The receiver gets both the ABOUTASSISTANT and MESSAGE actions.
        IntentFilter intentFilter = new IntentFilter("ABOUTASSISTANT");
        intentFilter.addAction("MESSAGE");

        //注册广播接收器到系统消息队列中
        if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. Apps
            // targeting Android 14 must pass an export flag for receivers registered this way;
            // older platforms take no flag.
            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intentFilter);
        }
    }

    public void initData() {
        mDateDao = new DateDao(getActivity());

        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);

        mHandler = new BaseFragment.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                // Message 101 starts a new search. Page resets to 0 and the keyword is kept so
                // later pages query the same text.
                switch (msg.what) {
                    case 101:
                        page = 0;
                        keywords = (String) msg.obj;
                        getSearchSuggest((String) msg.obj);
                        break;
                }
            }
        };
        Bundle bundle = getArguments();

        mLayoutInflater = getLayoutInflater();

        // Missing arguments, or a missing key, leave advertiseBundle null.
        advertiseBundle = bundle != null ? (AdvertiseBundle) bundle.getSerializable("com.lannoro.yp.AdvertiseBundle") : null;
        if (advertiseBundle == null) {
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion >= android.os.Build.VERSION_CODES.P) {
                // Checked only when no ad bundle arrived and only on P and above, with request
                // code 1001.
                PermissionUtils.checkSelfPermission(getActivity(), 1001, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }

        // Defaults to 0 when there are no arguments or the key is absent.
        mIndexDataOperationTime = bundle != null ? bundle.getLong("com.lannoro.yp.IndexDataOperationTime") : 0;
        Load();
        // Auto-login runs only while no user info is loaded. The token field is used first. If it
        // is empty, the cached "_token" is read asynchronously and PreLogin waits for it. An empty
        // cached token skips PreLogin entirely.
        if (CustomApplication.getInstance().UserInfos.size() == 0) {
            if (TextUtils.isEmpty(token)) {
                DiskCacheHelper.getString(getActivity(), "_token", new RxSubscriber<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onValue(String token) {
                        MyLog.e("token", "====setting====" + token);
                        if (!TextUtils.isEmpty(token)) {
                            HomeFragment.this.token = token;
                            PreLogin();
                        }
                    }
                });
            } else {
                PreLogin();
            }
        }

        // The bar starts hidden whatever task_status holds.
        home_task.setVisibility(View.GONE);

        LoadInitData(true);
    }
    /**
     * Type 2 always queries the network. Any other type tries the per-language cache first, under
     * language + "_initEvent". Every successful response is cached before its content is checked,
     * so an empty event list is cached too.
     */
    public void initEvent(int type) {
        switch (type) {
            case 2:
                mResourceApi.searchEvent(0, 0, 5, true, 0, 0, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable t) {
                        showErrorView();

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("respone", "============" + response);
                        // In this branch, a response with success false shows nothing, while the
                        // other branches show the error view. The result is cached regardless of i
                        // but drawn only when i is 1.
                        if (response.optBoolean("success", false)) {
                            DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initEvent", response);
                            if (i == 1) {
                                JSONObject events = response.optJSONObject("events");
                                if (events != null) {
                                    JSONArray content = events.optJSONArray("content");
                                    if (content != null) {
                                        // An empty content array counts as an error, the same as a
                                        // missing "events" or "content".
                                        if (content.length() > 0) {
                                            final ArrayList<Event> events1 = Event.decoding(content);
                                            showContentView();

                                            EventsAdapter mEventsAdapter = new EventsAdapter(getActivity(), events1);
                                            home_promote_content.setAdapter(mEventsAdapter);
                                            mEventsAdapter.setOnItemClickLitener(new EventsAdapter.OnItemClickLitener() {

                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    final Event event = events1.get(position);
                                                    // Ads open through AdsManager and other events open
                                                    // their detail page; the title is tracked in both
                                                    // cases.
                                                    if (event.isAds()) {
                                                        mAdsManager.clickAdvertise(mActivity, event.advertise);
                                                    } else {
                                                        IntentBuilder.startEventDetailActivity(mActivity, new ResourceBundle(event.id, event.getImage(), event.title));
                                                    }
                                                    GAUtils.trackEventRecommend(event.title);
                                                }


                                            });


                                        } else {
                                            showErrorView();
                                        }
                                    } else {
                                        showErrorView();
                                    }
                                } else {
                                    showErrorView();
                                }
                            }
                        }


                    }


                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                    }
                });
                break;
            default:
                DiskCacheHelper.getJSONObject(getActivity(), CustomApplication.getLanguage() + "_initEvent", new RxSubscriber<JSONObject>() {
                    @Override
                    public void onValue(JSONObject json) {
                        // Marks that the cache answered, whether or not it held data, so
                        // onComplete skips its own fetch.
                        val2 = 1;
                        if (json != null) {
                            JSONObject events = json.optJSONObject("events");
                            if (events != null) {
                                JSONArray content = events.optJSONArray("content");
                                if (content != null) {
                                    if (content.length() > 0) {
                                        final ArrayList<Event> events1 = Event.decoding(content);
                                        showContentView();
                                        EventsAdapter mEventsAdapter = new EventsAdapter(getActivity(), events1);
                                        home_promote_content.setAdapter(mEventsAdapter);
                                        mEventsAdapter.setOnItemClickLitener(new EventsAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                final Event event = events1.get(position);
                                                GAUtils.trackEventRecommend(event.title);
                                                if (event.isAds()) {
                                                    mAdsManager.clickAdvertise(mActivity, event.advertise);
                                                } else {
                                                    IntentBuilder.startEventDetailActivity(mActivity, new ResourceBundle(event.id, event.getImage(), event.title));
                                                }
                                            }
                                        });

                                    } else {
                                        showErrorView();
                                    }
                                } else {
                                    showErrorView();
                                }
                            } else {
                                showErrorView();
                            }
                        } else {
                            // A cached null means nothing is stored yet, so this falls back to the
                            // network with the progress dialog shown.
                            showProgressDialog();

                            mResourceApi.searchEvent(0, 0, 5, true, 0, 0, new JSONObjectCallback() {
                                @Override
                                public void onError(Throwable t) {
                                    showErrorView();
                                }

                                @Override
                                public void onResponse(JSONObject response) {
                                    MyLog.e("respone", "============" + response);
                                    if (response.optBoolean("success", false)) {
                                        DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initEvent", response);
                                        JSONObject events = response.optJSONObject("events");
                                        if (events != null) {
                                            JSONArray content = events.optJSONArray("content");
                                            if (content != null) {
                                                if (content.length() > 0) {
                                                    final ArrayList<Event> events1 = Event.decoding(content);
                                                    showContentView();
                                                    EventsAdapter mEventsAdapter = new EventsAdapter(getActivity(), events1);
                                                    home_promote_content.setAdapter(mEventsAdapter);
                                                    mEventsAdapter.setOnItemClickLitener(new EventsAdapter.OnItemClickLitener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            final Event event = events1.get(position);
                                                            if (event.isAds()) {
                                                                mAdsManager.clickAdvertise(mActivity, event.advertise);
                                                            } else {
                                                                IntentBuilder.startEventDetailActivity(mActivity, new ResourceBundle(event.id, event.getImage(), event.title));
                                                            }
                                                            GAUtils.trackEventRecommend(event.title);
                                                        }
                                                    });
                                                } else {
                                                    showErrorView();
                                                }
                                            } else {
                                                showErrorView();
                                            }
                                        } else {
                                            showErrorView();
                                        }
                                    } else {
                                        showErrorView();
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // onFinish hides the dialog after both errors and responses.
                                    hideProgressDialog();
                                }
                            });
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs the fetch only when onValue never fired, so the request is not sent
                        // twice. If onValue already fetched because the cache held null, val2 is 1
                        // and this is skipped.
                        if (val2 == 0) {
                            showProgressDialog();

                            mResourceApi.searchEvent(0, 0, 5, true, 0, 0, new JSONObjectCallback() {
                                @Override
                                public void onError(Throwable t) {
                                    showErrorView();
                                }

                                @Override
                                public void onResponse(JSONObject response) {
                                    MyLog.e("respone", "============" + response);
                                    if (response.optBoolean("success", false)) {
                                        DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initEvent", response);
                                        JSONObject events = response.optJSONObject("events");
                                        if (events != null) {
                                            JSONArray content = events.optJSONArray("content");
                                            if (content != null) {
                                                if (content.length() > 0) {
                                                    final ArrayList<Event> events1 = Event.decoding(content);
                                                    showContentView();
                                                    EventsAdapter mEventsAdapter = new EventsAdapter(getActivity(), events1);
                                                    home_promote_content.setAdapter(mEventsAdapter);
                                                    mEventsAdapter.setOnItemClickLitener(new EventsAdapter.OnItemClickLitener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            final Event event = events1.get(position);
                                                            if (event.isAds()) {
                                                                mAdsManager.clickAdvertise(mActivity, event.advertise);
                                                            } else {
                                                                IntentBuilder.startEventDetailActivity(mActivity, new ResourceBundle(event.id, event.getImage(), event.title));
                                                            }
                                                            GAUtils.trackEventRecommend(event.title);
                                                        }
                                                    });

                                                } else {
                                                    showErrorView();
                                                }
                                            } else {
                                                showErrorView();
                                            }
                                        } else {
                                            showErrorView();
                                        }
                                    } else {
                                        showErrorView();
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    hideProgressDialog();
                                }
                            });
                        }
                    }
                });

                break;
        }

    }


    /**
     * 从数据库加载首页更多分类
     */
    public void initIndex() {
        // Appends every Result of type "indexMoreLogos" to category_More in query order. Rows with
        // empty text are skipped, and rows whose text fails JSON parsing are logged and skipped.
        // The list is not cleared here, so calling this twice adds each category twice.
        ResultDao resultDao = GreenDaoManager.getInstance().getSession().getResultDao();
        List<Result> retIDs = resultDao.queryBuilder().where(ResultDao.Properties.Type.eq("indexMoreLogos")).build().list();
        for (Result indexMoreLogos : retIDs) {
            try {
                if (!TextUtils.isEmpty(indexMoreLogos.getText())) {
                    Category category = new Category();
                    category.decoding(new JSONObject(indexMoreLogos.getText()));
                    category_More.add(category_More.size(), category);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * position indexes list both when the request is sent and when the response arrives, so the
     * list must not change in between. Network errors are ignored.
     */
    public void getTaskApply(List<BeanSignin> list, String key, int position, String date) {
        mResourceApi.getTaskApply(HomeFragment.this.token, list.get(position).getCode(), key, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject respone) {
                MyLog.e("response", "====\u7a4d\u5206======" + respone);
                boolean success = respone.optBoolean("success", false);
                // optInt returns 0 when errorCode is absent, so a missing code together with
                // success true counts as success.
                int errorCode = respone.optInt("errorCode");
                if (success && errorCode == 0) {
                    // Tasks of type 1 stay in the list. Any other task is removed from the
                    // caller's list, and the rest is saved as "<json>&<date>" under "task_apply"
                    // plus the first user's memberId. UserInfos must still be non-empty when the
                    // response arrives.
                    if (list.get(position).taskType != 1) {
                        list.remove(position);

                        Gson gson = new Gson();
                        String list_s = gson.toJson(list);
                        DiskCacheHelper.putString(getActivity(), "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), list_s + "&" + date);
                    }
                }
            }
        });
    }

}
