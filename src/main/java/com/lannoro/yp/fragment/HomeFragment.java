package com.lannoro.yp.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.AppUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.SharedPreferencesManager;
import com.lannoro.yp.activity.lib.ActivityManager;
import com.lannoro.yp.activity.service.AppDownloadService;
import com.lannoro.yp.adapter.CategoryGridAdapter;
import com.lannoro.yp.adapter.HomeCategoryGridAdapter;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.dao.KeyworkTypeDao;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.AdvertiseBundle;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.ThematicMap;
import com.spreada.utils.chinese.ZHConverter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends DataProgressFragment {
    private AdvertiseBundle advertiseBundle;
    private SearchSuggestAdapter mSearchSuggestAdapter;
    private CategoryGridAdapter categoryGridAdapter;
    private SlideShowView slideView1;
    private SlideShowView slideView2;
    private SuggestAdapter keyListAdapter;
    private ResourceApi mResourceApi;
    private LocationManager lm;
    public AlertDialog builder;
    private boolean searchStatus;//搜索状态
    private AdsManager mAdsManager;
    private LayoutInflater mLayoutInflater;

    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.key_layout)
    View keyLayout;
    @BindView(R.id.key_listview)
    ListView keyListView;
    @BindView(R.id.key_rv)
    RecyclerView key_rv;
    @BindView(R.id.key_rl_business)
    RelativeLayout key_rl_business;
    @BindView(R.id.key_rowlayout)
    RowLayout keyRowLayout;
    @BindView(R.id.key_more)
    View keyMoreView;
    @BindView(R.id.nav_placeview)
    View placeView;
    @BindView(R.id.btn_nav_left)
    View leftBtn;
    @BindView(R.id.btn_nav_right)
    View rightBtn;
    @BindView(R.id.btn_nav_cancel)
    View cancelBtn;
    @BindView(R.id.keyword_clear)
    View clearView;
    @BindView(R.id.category_layout)
    View categoryLayout;
    @BindView(R.id.assistant_layout)
    LinearLayout assistantLayout;
    @BindView(R.id.suggert_layout)
    NestedScrollView suggert_layout;
    @BindView(R.id.category_listview)
    RecyclerView categoryListView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.key_line)
    View keyLineView;
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;
    @BindView(R.id.key_tv_businessCount)
    TextView key_tv_businessCount;
    @BindView(R.id.key_tv_key)
    TextView key_tv_key;
    @BindView(R.id.thematicMap_layout)
    View thematicMapLayout;
    @BindView(R.id.thematicMap_recyclerview)
    RecyclerView thematicMapRecyclerview;
    @BindView(R.id.home_task)
    FrameLayout home_task;
    @BindView(R.id.set_message_count)
    TextView set_message_count;
    @BindView(R.id.home_tile_content)
    LinearLayout home_tile_content;
    @BindView(R.id.home_rl_promote)
    LinearLayout home_rl_promote;
    @BindView(R.id.home_porcelains_title)
    TextView home_porcelains_title;
    @BindView(R.id.home_porcelains_content)
    RecyclerView home_porcelains_content;
    @BindView(R.id.home_promote_content)
    RecyclerView home_promote_content;
    @BindView(R.id.home_rl_content)
    RelativeLayout home_rl_content;
    @BindView(R.id.home_rv_promotion)
    RelativeLayout home_rv_promotion;
    @BindView(R.id.home_rv_event)
    RelativeLayout home_rv_event;
    @BindView(R.id.home_rv_recruitment)
    RelativeLayout home_rv_recruitment;
    @BindView(R.id.home_tv_promotion)
    TextView home_tv_promotion;
    @BindView(R.id.home_tv_event)
    TextView home_tv_event;
    @BindView(R.id.home_tv_recruitment)
    TextView home_tv_recruitment;
    @BindView(R.id.home_v_promotion)
    View home_v_promotion;
    @BindView(R.id.home_v_event)
    View home_v_event;
    @BindView(R.id.home_v_recruitment)
    View home_v_recruitment;
    @BindView(R.id.home_tv_More)
    RelativeLayout home_tv_More;
    private List<CustomAdapter> assistantAdapterList;

    private CustomRecyclerAdapter<ThematicMap> thematicMapAdapter;
    private List<ThematicMap> thematicMapListData;

    private List<Category> category_More = new ArrayList<>();

    private HomeCategoryGridAdapter mHomeCategoryGridAdapter;
    static final int AUTO_TURNING_TIME = 5000;
    static final int SEARCH_TIME = 500;

    private static final int SUGGEST_WHAT = 101;

    private List<BeanSearch> searchSuggestList;

    private DateDao mDateDao;

    private KeyworkTypeDao keyworkDao;
    private ResultDao mResultDao;

    private long mIndexDataOperationTime = 0;

    private boolean isActivation;

    private int input = 0;

    private boolean mShowHistory;

    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);

    private Handler taskHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            /** 活动设置完成 */
            task_status = 1;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The negative right margin of 40dp pushes part of home_task past the right edge,
            // anchored 25dp above the bottom.
            params.setMargins(0, 0, DisplayUtil.dip2px(getActivity(), -40), DisplayUtil.dip2px(getActivity(), 25));
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            home_task.setLayoutParams(params);

        }
    };
    public Handler mHandler;

    private int page = 0;
    private int totalElements = 0;
    private String keywords = "";
    private Date date = new Date(System.currentTimeMillis());
    private String currentSearchSuggest = "";

    private View.OnClickListener keyRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views without a tag are ignored, so only rows built by createTextView start a
            // search.
            if (v.getTag() == null) return;
            toSearch((String) v.getTag());
        }
    };

    public HomeFragment() {
        super(R.layout.activity_home, true);
    }

    private int load_val = 0;
    private int i = 0;

    private int val = 0;
    private int val2 = 0;
    private int val3 = 0;
    private String assistant = null;

    private int status_message = 0;
    /** 广播消息 提示**/
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "ABOUTASSISTANT":
                    // The page scrolls to the top and the shared status resets to 0 before Load()
                    // refreshes the data.
                    mNestedScrollView.scrollTo(0, 0);
                    CustomApplication.getInstance().status = 0;
                    Load();
                    break;
                case "MESSAGE":
                    MyLog.e("信息", "===HomeFrgment=======");
                    // The badge shows only when user info is present and the count is above zero;
                    // a missing count counts as 0 and hides it.
                    if (CustomApplication.getInstance().UserInfos.size() > 0 && intent.getIntExtra("count",0) > 0) {
                        set_message_count.setVisibility(View.VISIBLE);
                    } else {
                        set_message_count.setVisibility(View.GONE);
                    }

                    break;
            }
        }
    };

    private void SetSelect(int i) {
        // this.i keeps the selected tab (0, 1 or 2); any other value changes nothing.
        if (i == 0) {
            this.i = 0;
            initPromotion(1);
        } else if (i == 1) {
            this.i = 1;
            initEvent(1);
            home_tv_promotion.setTextColor(getResources().getColor(R.color.coupons_tv_color));
            home_tv_event.setTextColor(getResources().getColor(R.color.black_color));
            home_tv_recruitment.setTextColor(getResources().getColor(R.color.coupons_tv_color));
            home_v_promotion.setVisibility(View.GONE);
            home_v_event.setVisibility(View.VISIBLE);
            home_v_recruitment.setVisibility(View.GONE);
        } else if (i == 2) {
            this.i = 2;
            initRecruitment(1);
            home_tv_promotion.setTextColor(getResources().getColor(R.color.coupons_tv_color));
            home_tv_event.setTextColor(getResources().getColor(R.color.coupons_tv_color));
            home_tv_recruitment.setTextColor(getResources().getColor(R.color.black_color));
            home_v_promotion.setVisibility(View.GONE);
            home_v_event.setVisibility(View.GONE);
            home_v_recruitment.setVisibility(View.VISIBLE);

        }
    }


    /**
     * 自动刷新
     */
    private void autoRefresh() {
        // Posting defers the indicator until the layout's queued work runs, so it also appears
        // when called before the first layout pass.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    private void changeSearchStatus(boolean status) {
        searchStatus = status;

        if (status) {
            // Search mode widens the field to full width and swaps the nav buttons for the cancel
            // button and the keyword panel.
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            placeView.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.VISIBLE);
        } else {
            // On leaving search the text is cleared, the keyboard is hidden and focus moves to the
            // scroll view so the field does not keep it.
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            KeyBoardUtils.hideSoftInput(getActivity(), keywordEdittext);
            mNestedScrollView.requestFocus();
            leftBtn.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.GONE);
            placeView.setVisibility(View.GONE);
            keyLayout.setVisibility(View.GONE);

            // The history list is restored as the default view and the keyword results view is
            // hidden for the next search.
            keyListView.setVisibility(View.VISIBLE);
            key_rv.setVisibility(View.GONE);

        }
    }

    /**
     * 检测升级更新
     */
    private void checkAppUpgrade() {
        final String apk = "android";
        // The server is asked only when SharedPreferencesManager.checkUpgrade returns true.
        if (!SharedPreferencesManager.checkUpgrade(getActivity())) return;

        mResourceApi.checkUpgrade(new StringCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(String response) {
                JSONArray arrays = null;
                try {
                    // A response that fails to parse leaves arrays null, so nothing happens.
                    arrays = new JSONArray(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (arrays != null && arrays.length() > 0) {
                    JSONObject o;
                    String channel;
                    for (int len = arrays.length(), i = 0; i < len; ++i) {
                        o = arrays.optJSONObject(i);
                        channel = o.optString("channel");
                        // Only entries whose channel is "android" are used; each matching entry
                        // triggers its own version check.
                        if (!channel.equals(apk)) continue;

                        checkAppVersion(o.optInt("versionCode"), o.optString("versionName"),
                                o.optString("message"), o.optInt("forcedUpgradeVersion"),
                                o.optString("apkUrl"));
                    }
                }
            }
        });
    }

    /**
     * 检测版本
     */
    private void checkAppVersion(final int versionCode, final String versionName, String message, int forcedUpgradeVersion, final String apkUrl) {
        // The server's upgrade data is saved before the version check, so it is recorded even when
        // the installed build is already current and no dialog follows.
        SharedPreferencesManager.setUpgradeVersion(getActivity(), new Date().getTime(), versionCode, forcedUpgradeVersion, apkUrl);

        int sVersion = AppUtils.getVersionCode(getActivity().getApplicationContext());
        // A dialog appears only when the server's versionCode is strictly greater than the
        // installed one; an equal or lower code returns here.
        boolean flag = versionCode > sVersion ? true : false;
        if (!flag) return;

        // The upgrade is forced when forcedUpgradeVersion is positive and the installed code is at
        // or below it. With installed 12 and server 15, a forced value of 13 forces it, a value of
        // 11 does not, and 0 never forces.
        flag = flag && forcedUpgradeVersion > 0 && sVersion <= forcedUpgradeVersion ? true : false;
        // An empty server message falls back to the forced or optional text that matches the flag.
        message = TextUtils.isEmpty(message) ? getString(flag ? R.string.app_upgrade_forced_message
                : R.string.app_upgrade_message) : message;
        final boolean forcedUpgrade = flag;

        // The dialog cannot be cancelled, so the user must pick a button; in forced mode the
        // negative button closes the app.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.app_upgrade_click, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                        try {
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.lannoro.yp"));
                            PackageManager manager = getActivity().getPackageManager();

                            boolean hasStore = false;
                            // Only the handler from the package com.android.vending is used. Its
                            // component is set explicitly so no other store app receives the
                            // market link.
                            List<ResolveInfo> infos = manager.queryIntentActivities(marketIntent, 0);
                            for (ResolveInfo info : infos) {
                                String currentPackageName = info.activityInfo.applicationInfo.packageName;
                                if (currentPackageName.equals("com.android.vending")) {
                                    ActivityInfo activityInfo = info.activityInfo;
                                    ComponentName component = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    marketIntent.setComponent(component);
                                    startActivity(marketIntent);
                                    hasStore = true;
                                    break;
                                }
                            }
                            // With no Play Store installed, the version name and APK URL are kept
                            // for downloadApp and the user is told to update through the store.
                            if (!hasStore) {
                                mVersionName = versionName;
                                mApkUrl = apkUrl;
                                showToast("請使用Google Play商店進行更新!");
                            }
                        }
                        catch (Exception e) {
                            // Any failure while resolving or launching the store ends up the same
                            // way as having no store.
                            mVersionName = versionName;
                            mApkUrl = apkUrl;
                            showToast("請使用Google Play商店進行更新!");
                        }
                    }
                })
                .setNegativeButton(flag ? R.string.leave : R.string.app_upgrade_later,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                if (forcedUpgrade) ActivityManager.exitApp();
                            }
                        })
                .create();
        dialog.show();
        // The button exists only after show(), so its colour is set after the dialog is shown.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
    }


    private String mApkUrl;
    private String mVersionName;

    private void downloadApp() {
        // 動態請求權限
        if(!PermissionUtils.checkSelfPermission(getActivity(), 0x03ed, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return;

        // From API 26 background service starts are restricted, so the foreground-service entry
        // point is used there.
        if (Build.VERSION.SDK_INT >= 26)
            AppDownloadService.startForegroundService(getActivity(), mVersionName, mApkUrl);
        else
            AppDownloadService.startService(getActivity(), mVersionName, mApkUrl);
    }

    int task_status = 0;

    private void checkCategoryByKeyword(String keyword) {
        long categoryId = 0;
        long parentCategoryId = 0;

        // The converter is set up here before convert() is used on the keyword below.
        ZHConverter.getInstance(1);
        List<Category> categories = getCategories(false);
        for (Category category : categories) {
            if (category.subCategories != null && !category.subCategories.isEmpty()) {
                // A subcategory whose name equals the converted keyword stores its own id in
                // parentCategoryId.
                for (Category subcategory : category.subCategories) {
                    if (ZHConverter.convert(keyword, 0).equals(subcategory.name)) {
                        parentCategoryId = subcategory.id;
                        break;
                    }
                }
            }

            // An exact match on a top-level name wins and stops the scan. A subcategory hit stops
            // it only after that parent's own name has been checked.
            if (ZHConverter.convert(keyword, 0).equals(category.name)) {
                categoryId = category.id;
                break;
            } else if (parentCategoryId > 0) {
                break;
            }
        }

        // Any match opens the business list with those ids; otherwise a plain keyword search
        // starts.
        if (categoryId > 0 || parentCategoryId > 0)
            IntentBuilder.startBusinessListActivity(getActivity(), keyword, categoryId, parentCategoryId);
        else
            IntentBuilder.startBusinessSearchActivity(getActivity(), keyword);
    }


    private TextView createTextView(Context context, String text, int color, int padding, int vPadding) {
        TextView tv = new TextView(context);
        // The tag carries the text that keyRowClickListener searches for.
        tv.setTag(text);
        tv.setText(text);
        tv.setBackgroundResource(R.drawable.category_selector_style);
        tv.setTextColor(color);
        tv.setPadding(padding, vPadding, padding, vPadding);
        tv.setClickable(true);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        return tv;
    }


    /**
     * 删除历史关键字
     */
    private void deleteKeyHistory() {
        // Stored history is deleted first, then the flag and the on-screen list are cleared so the
        // screen matches storage.
        keyworkDao.deleteAll();
        mShowHistory=false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }


}
