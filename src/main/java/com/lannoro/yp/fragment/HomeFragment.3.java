package com.lannoro.yp.fragment;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.StrategyActivity;
import com.lannoro.yp.adapter.PorcelainsAdapter;
import com.lannoro.yp.adapter.StrategyAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.dao.KeyworkTypeDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.Assistant;
import com.lannoro.yp.model.AssistantGroup;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.ThematicMap;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends DataProgressFragment {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.key_rowlayout)
    RowLayout keyRowLayout;
    @BindView(R.id.keyword_clear)
    View clearView;
    @BindView(R.id.key_more)
    View keyMoreView;

    @BindView(R.id.assistant_layout)
    LinearLayout assistantLayout;

    @BindView(R.id.home_porcelains_title)
    TextView home_porcelains_title;
    @BindView(R.id.home_porcelains_content)
    RecyclerView home_porcelains_content;

    @BindView(R.id.home_tile_content)
    LinearLayout home_tile_content;

    @BindView(R.id.home_rl_promote)
    LinearLayout home_rl_promote;
    private List<CustomAdapter> assistantAdapterList;
    private SuggestAdapter keyListAdapter;
    private DateDao mDateDao;

    private boolean mShowHistory;
    private ResourceApi mResourceApi;

    private LayoutInflater mLayoutInflater;
    private KeyworkTypeDao keyworkDao;
    private AdsManager mAdsManager;

    /*
     * 全域的Handler
     */
    public Handler mHandler;

    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);

    /*
     * Date()時間
     */
    private Date date = new Date(System.currentTimeMillis());

    /*
     * index 本機端cache operation Time
     */
    private long mIndexDataOperationTime = 0;

    // Posts the suggestion text to mHandler only if it is still the current search text
    class SearchSuggestThread implements Runnable {
        String newText;

        public SearchSuggestThread(String newText) {
            this.newText = newText;
        }

        @Override
        public void run() {
            // Runs on an executor thread, so the text is handed to mHandler as message 101. It is
            // dropped if the search text has changed since scheduling, so only the latest text
            // yields a suggestion.
            if (newText != null && newText.equals(currentSearchSuggest)) {
                mHandler.sendMessage(mHandler.obtainMessage(101, this.newText));
            }
        }
    }

    private void loadNetworkData(final boolean isPullToRefresh, final int status) {
        mResourceApi.getIndexData(new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                MyLog.e(TAG, "error", e);
                // GA API 錯誤代碼
                GAUtils.trackApiLog(getActivity(), "AppIndexApi", e);
            }

            @Override
            public void onResponse(JSONObject response) {

                MyLog.e("網絡", "====responseResource========");

                // The page is rendered from the response before cache_time is added, so only the
                // disk copy carries that field.
                responseResource(response, isPullToRefresh);

                try {
                    // A zero mIndexDataOperationTime means no earlier operation time is known, so
                    // the current time is stored instead.
                    response.put("cache_time", mIndexDataOperationTime > 0 ? mIndexDataOperationTime : new Date().getTime());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Status 1 creates the date record; any other status updates the existing one. The
                // time written is the Date captured when this fragment was created, not the
                // response time.
                if (status == 1) {
                    mDateDao.save("0", "0", TimeUtils.formatTime(date));
                } else {
                    mDateDao.Update("0", "0", TimeUtils.formatTime(date));
                }

                // The cache key includes the language, so each language keeps its own home page
                // copy.
                DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_HomeData", response);
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so the swipe gesture is re-enabled and the
                // spinner stops in either case.
                onRefreshComplete();
            }
        });
    }

    private View.OnClickListener keyRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views with no tag are ignored. Any other tag must be a String, or the cast throws.
            if (v.getTag() == null) {
                return;
            }
            toSearch((String) v.getTag());
        }
    };

    private void onKeyGridDataSetChanged(List<String> datas) {
        if (datas.isEmpty()) {
            keyRowLayout.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the "more" view's space in the layout while the row
            // is hidden.
            keyMoreView.setVisibility(View.INVISIBLE);
        } else {
            keyRowLayout.setVisibility(View.VISIBLE);
            keyMoreView.setVisibility(View.VISIBLE);
        }

        // Old keyword views are always removed, so an empty list leaves the row empty.
        keyRowLayout.removeAllViews();
        if (!datas.isEmpty()) {
            // Sizes are given in dp and converted to pixels for the current screen.
            int minWidth = DensityUtils.dip2px(getActivity(), 50);
            int hSpace = DensityUtils.dip2px(getActivity(), 15);
            int vSpace = DensityUtils.dip2px(getActivity(), 5);
            int color = ContextCompat.getColor(getActivity(), R.color.normal_textcolor);
            for (String key : datas) {
                TextView textView = createTextView(getActivity(), key, color, hSpace, vSpace);
                textView.setMinWidth(minWidth);
                textView.setOnClickListener(keyRowClickListener);
                keyRowLayout.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private void onKeyListDataSetChanged(List<String> datas, List<BeanSearch> d, boolean isHistory) {
        // The call is a no-op until the adapter exists, and mShowHistory is left unchanged in that
        // case.
        if (keyListAdapter == null) {
            return;
        }

        mShowHistory = isHistory;
        keyListAdapter.initDatas(datas, d);

        keyListAdapter.notifyDataSetChanged();
    }

    private void onRefreshComplete() {
        // 允许手势移动
        mSwipeRefreshLayout.setEnabled(true);
        // 停止顯示更新中
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private int i = 0;
    private String assistant = null;

    //首頁
    private void responseResource(JSONObject JsonResponse, boolean isPullToRefresh) {
        // Without "success": true nothing on the page is touched. The error dialog appears only
        // for non-pull loads, so a failed pull-to-refresh just ends quietly.
        if (JsonResponse.optBoolean("success", false)) {

            updateSlide1(Advertise.decoding(JsonResponse.optJSONArray("advertiseLists1")));
            //類別功能
            updateCategoryGridView(Category.decoding(JsonResponse.optJSONArray("categories1")));

            //最新旅展
            updateThematicMapView(ThematicMap.decoding(JsonResponse.optJSONArray("thematicMaps")));

            updateSlide2(Advertise.decoding(JsonResponse.optJSONArray("advertiseLists2")));

            // Existing assistant lists are emptied and notified before their views are removed,
            // because every successful response rebuilds assistantLayout from scratch.
            if (assistantAdapterList != null && !assistantAdapterList.isEmpty()) {

                for (CustomAdapter customAdapter : assistantAdapterList) {
                    customAdapter.getDatas().clear();
                    customAdapter.notifyDataSetChanged();
                }

            }

            assistantLayout.removeAllViews();

            List<BaseBean> porcelainsGroups = JSONUtils.getJSONArray(JsonResponse.optString("porcelainGroups"));

            MyLog.e("porcelainGroups", "=" + JsonResponse.optString("porcelainGroups"));

            if (porcelainsGroups != null) {

                // Hidden first, then shown again only when a group with alias "recommend" is
                // present.
                home_rl_promote.setVisibility(View.GONE);

                List<BeanPorcelainsGroups> Groups = new ArrayList<>();

                for (BaseBean bean : porcelainsGroups) {
                    BeanPorcelainsGroups mGroups = new BeanPorcelainsGroups(bean);
                    Groups.add(mGroups);
                }

                for (int i = 0; i < Groups.size(); i++) {
                    final List<BeanPorcelainsGroups> porcelains = new ArrayList<>();

                    List<BaseBean> beans = JSONUtils.getJSONArray(Groups.get(i).getPorcelains());

                    for (BaseBean mBean : beans) {

                        BeanPorcelainsGroups mPorcelains = new BeanPorcelainsGroups(mBean);
                        porcelains.add(mPorcelains);
                    }

                    // Only the aliases "like" and "recommend" are rendered; other groups are
                    // skipped. Each "like" group adds its own view. A later "recommend" group
                    // replaces an earlier one, since all of them share home_porcelains_content.
                    if (Groups.get(i).getAlias().equals("like")) {

                        View mView = mLayoutInflater.inflate(R.layout.home_assistant_like, null);

                        assistantLayout.addView(mView);

                        TextView title = (TextView) mView.findViewById(R.id.title_textview);

                        title.setText(Groups.get(i).getName());

                        RecyclerView like_content = (RecyclerView) mView.findViewById(R.id.like_content);

                        final PorcelainsAdapter likeAdapter = new PorcelainsAdapter(getActivity(), porcelains);
                        // The "like" items are laid out in a two-column grid.
                        like_content.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        like_content.setAdapter(likeAdapter);

                        likeAdapter.setOnItemClickLitener(new PorcelainsAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(int position) {

                                Advertise mAdvertise = new Advertise();
                                mAdvertise.id = porcelains.get(position).getId();
                                mAdvertise.name = porcelains.get(position).getName();
                                mAdvertise.group = porcelains.get(position).getGroup();
                                mAdvertise.description = porcelains.get(position).getDescription();
                                mAdvertise.targetType = porcelains.get(position).getTargetType();
                                mAdvertise.targetLocation = porcelains.get(position).getTargetLocation();

                                // Only the first image is used, and only when the list has one.
                                // Otherwise bestImageUrl stays unset.
                                if (porcelains.get(position).images != null && porcelains.get(position).images.size() > 0) {
                                    mAdvertise.bestImageUrl = porcelains.get(position).images.get(0);
                                }
                                mAdvertise.type = 1;
                                mAdsManager.clickAdvertise(getActivity(), mAdvertise, handler);
                                GAUtils.trackHomeGuess(porcelains.get(position).getName());
                            }

                            @Override
                            public void onItemClick(View v, int pos) {

                            }
                        });

                    } else if (Groups.get(i).getAlias().equals("recommend")) {

                        home_rl_promote.setVisibility(View.VISIBLE);

                        home_porcelains_title.setText(Groups.get(i).getName());

                        final PorcelainsAdapter adapter = new PorcelainsAdapter(getActivity(), porcelains);
                        home_porcelains_content.setLayoutManager(new LinearLayoutManager(getActivity()));
                        home_porcelains_content.setAdapter(adapter);

                        adapter.setOnItemClickLitener(new PorcelainsAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(int position) {

                                Advertise mAdvertise = new Advertise();
                                mAdvertise.id = porcelains.get(position).getId();
                                mAdvertise.name = porcelains.get(position).getName();
                                mAdvertise.group = porcelains.get(position).getGroup();
                                mAdvertise.description = porcelains.get(position).getDescription();
                                mAdvertise.targetType = porcelains.get(position).getTargetType();
                                mAdvertise.targetLocation = porcelains.get(position).getTargetLocation();

                                if (porcelains.get(position).images != null && porcelains.get(position).images.size() > 0) {
                                    mAdvertise.bestImageUrl = porcelains.get(position).images.get(0);
                                }

                                mAdvertise.type = 1;
                                mAdsManager.clickAdvertise(getActivity(), mAdvertise, handler);
                                GAUtils.trackHomeRecommend(porcelains.get(position).getName());

                            }

                            @Override
                            public void onItemClick(View v, int pos) {

                            }
                        });

                    }

                }

            } else {
                home_rl_promote.setVisibility(View.GONE);
            }

            // The key "srategys" is read exactly as spelled here, so it must match the response.
            List<BaseBean> jsonArray = JSONUtils.getJSONArray(JsonResponse.optString("srategys"));

            if (jsonArray != null) {
                View mView = mLayoutInflater.inflate(R.layout.home_srategys_layout, null);

                TextView more = (TextView) mView.findViewById(R.id.srategys_tv_more);

                RecyclerView srategys_content = (RecyclerView) mView.findViewById(R.id.srategys_content);

                final List<BeanStrategys> mStrategys = new ArrayList<>();

                for (BaseBean bean : jsonArray) {
                    BeanStrategys mBean = new BeanStrategys(bean);
                    mBean.viewType = 1;
                    mStrategys.add(mBean);
                }

                // The section view is added only when at least one strategy exists. Otherwise the
                // inflated view is discarded.
                if (mStrategys.size() > 0) {

                    assistantLayout.addView(mView);

                    StrategyAdapter adapter = new StrategyAdapter(getActivity(), mStrategys);
                    srategys_content.setLayoutManager(new LinearLayoutManager(getActivity()));
                    srategys_content.setAdapter(adapter);

                    adapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, final int position) {

                            IntentBuilder.startStrategyDetailActivity(mActivity, mStrategys.get(position).getId(), mStrategys.get(position).getTitle());

                            // Falls back to "0" when there is no user info or the member id is
                            // null or empty.
                            String id = "";

                            //登入狀態
                            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null &&
                                        !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {

                                    id = CustomApplication.getInstance().UserInfos.get(0).getMemberId();

                                } else {
                                    id = "0";
                                }
                            } else {
                                id = "0";
                            }

                            // The log key joins group id and strategy id. For example, group 3
                            // with id 42 gives "SRATE_BR_3_42". The reply is only logged and
                            // errors are ignored.
                            mResourceApi.Browse_click(id, mStrategys.get(position).getId(), "SRATE_BR_" + mStrategys.get(position).getSrategyGroupId() + "_" + mStrategys.get(position)
                                    .getId(), new JSONObjectCallback() {
                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onResponse(JSONObject response) {

                                    MyLog.e("json", "===========" + response);

                                }
                            });

                            GAUtils.HotDetail(mStrategys.get(position).getTitle());
                        }
                    });

                    more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentBuilder.startActivity(getActivity(), StrategyActivity.class);
                            GAUtils.trackPage(getString(R.string.Hot_topic));
                        }
                    });

                }

            }

            List<AssistantGroup> groupList = AssistantGroup.decoding(JsonResponse.optJSONArray("assistantGroups"));
            // When assistant groups are present, only their raw JSON is stored and nothing is
            // drawn here. Otherwise the flat "assistants" list is shown under the default title.
            if (groupList != null && !groupList.isEmpty()) {
                this.assistant = JsonResponse.optString("assistantGroups");
            } else {
                ArrayList<Assistant> list = Assistant.decoding(JsonResponse.optJSONArray("assistants"));
                updateAssistantView(getString(R.string.yp_assistant), list);// 設置小幫手title預設
            }

            // 我的關注
            mResourceApi.INDEX_myAboutList(token, new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onResponse(JSONObject response) {

                    MyLog.e("INDEX_myAboutList", "===response=====" + response);

                    JSONArray myAboutList = response.optJSONArray("myAbout");
                    List<AssistantGroup> groups = null;

                    if (myAboutList != null) {
                        groups = AssistantGroup.decoding(response.optJSONArray("myAbout"));

                        if (groups != null && !groups.isEmpty()) {
                            updateAssistantGroup(groups);
                        }
                    }

                }
            });

            // The tile area becomes visible only after a successful response.
            home_tile_content.setVisibility(View.VISIBLE);
        } else {
            // A pull-to-refresh failure shows no dialog, so it never interrupts the page that is
            // already displayed.
            if (!isPullToRefresh) {
                showAlert();
            }
        }
    }

    private void showAlert() {

        // The dialog cannot be dismissed by back or outside taps, so the user must choose retry or
        // leave.
        AlertDialog dlg = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                .setTitle(R.string.message)
                .setCancelable(false)
                .setMessage(R.string.message_network_error)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Retries as a non-pull load, so another failure shows this dialog again.
                        loadData(false);
                    }

                })
                .setNegativeButton(R.string.leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dlg.show();
        // AlertDialog buttons exist only after show(), so the color must be set after that call.
        dlg.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
    }

    private void showKeyHistory() {
        if (keyworkDao == null) {
            return;
        }

        List<BeanSearch> hKeyW = keyworkDao.getKeyworks();

        List<String> list = new ArrayList<>();
        // The "clear record" entry is added last and only when there is history. The label list is
        // therefore one longer than hKeyW.
        if (!hKeyW.isEmpty()) {
            for (int i = 0; i < hKeyW.size(); i++) {
                list.add(hKeyW.get(i).getTitle());
            }
            list.add(getString(R.string.search_clear_record));
        }

        onKeyListDataSetChanged(list, hKeyW, true);
        // The keyword grid is emptied while history is shown.
        onKeyGridDataSetChanged(new ArrayList<String>());
    }

    private void showSearchTip(String newText) {
        // Each keystroke schedules its own task 500 ms ahead. Earlier tasks still fire, but
        // SearchSuggestThread discards them once the text has moved on, so only a pause of 500 ms
        // produces a suggestion.
        scheduledExecutor.schedule(new SearchSuggestThread(newText), 500, TimeUnit.MILLISECONDS);
    }

    private void showVisibilityClear(boolean shouldShow) {
        clearView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    private void toSearch(String q) {
        // Null or empty queries are ignored.
        if (TextUtils.isEmpty(q)) {
            return;
        }

        // Clears every pending message on mHandler, including queued suggestion posts, so a late
        // suggestion cannot reappear after a search starts.
        mHandler.removeCallbacksAndMessages(null);
        checkCategoryByKeyword(q);

        GAUtils.trackSearchBusiness(q);
    }

    private void updateAssistantGroup(List<AssistantGroup> assistantGroups) {

        for (AssistantGroup group : assistantGroups) {
            List<Assistant> list = group.assistants;

            // Groups without an assistant list are skipped entirely.
            if (list != null) {
                // Appends a "More" entry to the group's own list. This changes group.assistants
                // itself, so passing the same groups again would add a second entry.
                Assistant mAssistantMore = new Assistant(getActivity().getResources().getString(R.string.More_), true);
                group.assistants.add(mAssistantMore);
                updateAssistantView(group.title, group.assistants);
            }

        }

    }
}
