/*
 * Builds a hot-topic screen with two modes: a browse mode showing a theme grid and one tab per
 * strategy group, and a search mode with live suggestions and paged keyword results. Browse
 * content is fetched once by loadNetworkData. While the user types, each change is scheduled on a
 * thread pool for SEARCH_TIME ms and compared with currentSearchSuggest, so only the latest text
 * reaches mHandler and getSearchSuggest. Submitting a keyword goes through toSearch to
 * checkyByKeyword, which fills strategy_content page by page. A local keyword history store
 * supplies the list shown when the box has no suggestions.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.EventListdapter;
import com.lannoro.yp.adapter.StrategyAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.adapter.TabAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.KeyworkStrategyDao;
import com.lannoro.yp.fragment.StrategyFragment;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

/**
 * 热门主题搜索列表
 */
public class StrategyActivity extends CustomActivity {

    @BindView(R.id.nav_iv_search)
    FancyButton nav_iv_search;
    @BindView(R.id.tabLayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.actionbar_textview)
    TextView actionbar_textview;
    @BindView(R.id.strategy_rv_content)
    RecyclerView strategy_rv_content;
    @BindView(R.id.strategy_rl_)
    RelativeLayout strategy_rl_;
    @BindView(R.id.strategy_rl_progress)
    RelativeLayout strategy_rl_progress;


    @BindView(R.id.key_layout)
    LinearLayout keyLayout;
    @BindView(R.id.keyword_layout)
    LinearLayout keyword_layout;
    @BindView(R.id.keyword_clear)
    ImageView clearView;

    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;

    @BindView(R.id.btn_nav_left)
    View leftBtn;

    @BindView(R.id.btn_nav_right)
    View rightBtn;

    @BindView(R.id.btn_nav_cancel)
    FrameLayout cancelBtn;
    @BindView(R.id.btn_nav_back)
    FrameLayout btn_nav_back;
    @BindView(R.id.strategy_content_layout)
    RelativeLayout strategy_content_layout;
    @BindView(R.id.strategy_content)
    RecyclerView strategy_content;

    @BindView(R.id.key_listview)
    ListView keyListView;


    @BindView(R.id.key_rv)
    RecyclerView key_rv;
    @BindView(R.id.strategy_sr)
    SwipeRefreshLayout strategy_sr;
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;
    @BindView(R.id.suggert_layout)
    NestedScrollView suggert_layout;

    /**
     * Adapter for the suggestion rows in key_rv; it is created on the first non-empty suggestion
     * response and reused after that.
     */
    private EventListdapter mEventListdapter;
    /**
     * Suggestions gathered across suggestion pages: it is replaced when page_ is 0 and appended to
     * otherwise, and it decides whether the suggestion box can load more.
     */
    private List<BeanStrategys> Strategys;
    /**
     * Keyword search results gathered across pages of `page`; cleared by toSearch and by
     * pull-to-refresh, and appended to by each successful checkyByKeyword response.
     */
    private ArrayList<BeanStrategys> Strategys_ = new ArrayList<>();
    /**
     * Adapter for the 3-column theme grid built by loadNetworkData; mStrategyAdapter_list below
     * holds the keyword results shown in strategy_content.
     */
    private StrategyAdapter mStrategyAdapter;
    private StrategyAdapter mStrategyAdapter_list;

    private ResourceApi mResourceApi;
    private TabAdapter mTabAdapter;
    /**
     * Receives SUGGEST_WHAT messages from SearchSuggestThread and starts the suggestion request;
     * toSearch clears its queue so a waiting suggestion is dropped when a search is submitted.
     */
    private BaseActivity.MyHandler mHandler;

    /**
     * True while keyListView shows saved history, where the last row is the "clear record" action;
     * the item click handler uses it to tell that row from a keyword.
     */
    private boolean mShowHistory;

    private KeyworkStrategyDao keyworkDao;

    private int statusView = 0;// 0 正常状态；1 搜索状态

    /**
     * Message code for a debounced suggestion request; msg.obj carries the trimmed text.
     */
    private static final int SUGGEST_WHAT = 101;

    private SuggestAdapter keyListAdapter;

    /**
     * Keyword of the current full search, set by toSearch and read by every checkyByKeyword call,
     * including the next page and refresh.
     */
    private String keyword;
    /**
     * Text of the current suggestion query, set by the handler and reused when the suggestion box
     * loads its next page.
     */
    private String keywords = "";
    /**
     * 1 while a next-page search request is in flight, blocking further scroll loads; set back to
     * 0 in onFinish or on a non-empty response.
     */
    private int DataStatus = 0;
    /**
     * Total match count from the latest response; both the suggestion and search requests write
     * it, and both "load more" checks compare against it.
     */
    private int totalElements = 0;// 总条数
    /**
     * Zero-based page of keyword results; page_ below is the separate page counter for
     * suggestions.
     */
    private int page = 0;
    private int page_ = 0;
    static final int SEARCH_TIME = 500; // 搜索关键字间隔时间

    // 创建一个线程池
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);
    /**
     * Written on the main thread by the text watcher and read on executor threads by
     * SearchSuggestThread; volatile makes the newest text visible to those threads.
     */
    private volatile String currentSearchSuggest = "";

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_strategy_list);
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows a blocking progress dialog that only loadNetworkData's onFinish hides; it relies
        // on mResourceApi already having been created in initViews.
        showProgressDialog();
        loadNetworkData();

    }

    /**
     * Switches the action bar between title mode and search-box mode; passing false also empties
     * the box and hides the keyboard.
     */
    private void changeSearchStatus(boolean enable) {
        if (enable) {
            keywordEdittext.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            keyword_layout.setVisibility(View.VISIBLE);
            actionbar_textview.setVisibility(View.GONE);
            nav_iv_search.setVisibility(View.GONE);
            keyLayout.setVisibility(View.VISIBLE);
        } else {
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
            KeyBoardUtils.hideSoftInput(this, keywordEdittext);
            // INVISIBLE rather than GONE keeps the nav buttons' space in title mode, so the title
            // stays where it was; in search mode they are GONE so the box can fill the width.
            leftBtn.setVisibility(View.INVISIBLE);
            rightBtn.setVisibility(View.INVISIBLE);
            cancelBtn.setVisibility(View.GONE);
            keyword_layout.setVisibility(View.GONE);
            actionbar_textview.setVisibility(View.VISIBLE);
            nav_iv_search.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.GONE);
            // Resets the suggestion area to the history list so the next search session starts
            // from history, not from stale suggestion rows.
            keyListView.setVisibility(View.VISIBLE);
            key_rv.setVisibility(View.GONE);

        }
    }

    /**
     * Requests page `page` of results for `keyword` and appends them to Strategys_. With b true an
     * existing adapter is refilled; with b false a new adapter is always set, which
     * pull-to-refresh uses after clearing the list.
     */
    private void checkyByKeyword(boolean b) {
        mResourceApi.getStrategySearchSuggest(page, keyword, new JSONObjectCallback() {

            @Override
            public void onError(Throwable error) {
                // Undoes the page++ done by the scroll loader, so the next scroll to the bottom
                // asks for the same page again; page 0 is never taken below zero.
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("response", "====11=====" + jsonObject.toString());

                boolean success = jsonObject.optBoolean("success", false);
                if (success) {
                    JSONObject JSONStrategys = jsonObject.optJSONObject("srategys");
                    if (JSONStrategys != null) {
                        // Stored for the scroll loader: with 25 total and 20 rows loaded, 20 < 25
                        // lets one more page load, and after 25 rows no further request is made.
                        totalElements = JSONStrategys.optInt("totalElements");
                        String contentArray = JSONStrategys.optString("content");
                        List<BaseBean> mStrategys = JSONUtils.getJSONArray(contentArray);
                        if (mStrategys != null) {
                            List<BeanStrategys> mStrategys_ = new ArrayList<>();
                            for (BaseBean bean : mStrategys) {
                                BeanStrategys mStrategy = new BeanStrategys(bean);
                                // Marks each item as a result row for StrategyAdapter, unlike the
                                // theme grid items built in loadNetworkData, which keep the
                                // default view type.
                                mStrategy.viewType = 1;
                                mStrategys_.add(mStrategy);

                            }

                            // A non-empty page shows the result list, hides the empty view and
                            // clears the loading flag before onFinish does.
                            if (mStrategys_.size() > 0) {
                                strategy_rl_.setVisibility(View.GONE);
                                strategy_sr.setVisibility(View.VISIBLE);
                                DataStatus = 0;
                                for (int i = 0; i < mStrategys_.size(); i++) {
                                    Strategys_.add(mStrategys_.get(i));
                                }
                                if (b) {
                                    if (mStrategyAdapter_list != null) {
                                        mStrategyAdapter_list.initDatas(Strategys_);
                                    } else {
                                        mStrategyAdapter_list = new StrategyAdapter(StrategyActivity.this, Strategys_);
                                        strategy_content.setAdapter(mStrategyAdapter_list);
                                    }
                                } else {
                                    mStrategyAdapter_list = new StrategyAdapter(StrategyActivity.this, Strategys_);
                                    strategy_content.setAdapter(mStrategyAdapter_list);
                                }


                                // The listener is set again on every page so clicks use the
                                // current adapter; position indexes Strategys_, which is the list
                                // given to the adapter.
                                mStrategyAdapter_list.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {

                                    @Override
                                    public void onItemClick(View view, int position) {

                                        IntentBuilder.startStrategyDetailActivity(StrategyActivity.this, Strategys_.get(position).getId(), Strategys_.get(position).getTitle());

                                        // "0" stands for no member: it is used unless the first
                                        // stored user has a non-null, non-empty member id.
                                        String mMemberId = "0";
                                        if (CustomApplication.getInstance().UserInfos.size() > 0 && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null
                                                && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                                            mMemberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                                        }
                                        // Click-tracking call whose tag is "SRATE_BR_" + group id
                                        // + "_" + strategy id, for example SRATE_BR_3_42; its
                                        // response is only logged.
                                        mResourceApi.Browse_click(mMemberId, Strategys_.get(position).getId(), "SRATE_BR_" + Strategys_.get(position).getSrategyGroupId() + "_" + Strategys_.get(position).getId(), new JSONObjectCallback() {

                                            @Override
                                            public void onError(Throwable error) {

                                            }

                                            @Override
                                            public void onResponse(JSONObject jsonObject) {
                                                Log.e("json", "===========" + jsonObject.toString());
                                            }

                                        });
                                        GAUtils.HotClick(Strategys_.get(position).getTitle());
                                    }

                                });

                            } else {
                                // An empty later page leaves the rows already shown in place; the
                                // empty view appears only when nothing was found at all. The same
                                // rule applies in each failure branch below.
                                if (Strategys_.size() != 0) {
                                    return;
                                }
                                strategy_rl_.setVisibility(View.VISIBLE);
                                strategy_sr.setVisibility(View.GONE);

                            }

                        } else {
                            if (Strategys_.size() != 0) {
                                return;
                            }
                            strategy_rl_.setVisibility(View.VISIBLE);
                            strategy_sr.setVisibility(View.GONE);

                        }

                    } else {
                        if (Strategys_.size() != 0) {
                            return;
                        }
                        strategy_rl_.setVisibility(View.VISIBLE);
                        strategy_sr.setVisibility(View.GONE);

                    }

                } else {
                    if (Strategys_.size() != 0) {
                        return;
                    }
                    strategy_rl_.setVisibility(View.VISIBLE);
                    strategy_sr.setVisibility(View.GONE);

                }

            }

            @Override
            public void onFinish() {
                // Runs after success or error, ending the bottom spinner, the pull-to-refresh
                // spinner and the in-flight flag.
                strategy_rl_progress.setVisibility(View.GONE);
                strategy_sr.setRefreshing(false);
                DataStatus = 0;
            }
        });

    }

    /**
     * Removes every saved keyword and empties the list; mShowHistory goes false so no row is
     * treated as the clear action any more.
     */
    private void deleteKeyHistory() {
        keyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * 获取搜索建议
     *
     * @param keywords
     */
    private void getSearchSuggest(String keywords) {

        // A null mResourceApi means onDestroy has run, so a message that arrives late does
        // nothing; empty text sends no request.
        if (mResourceApi == null)
            return;
        if (TextUtils.isEmpty(keywords))
            return;
        mResourceApi.getStrategySearchSuggest(page_, keywords, new JSONObjectCallback() {

            @Override
            public void onError(Throwable error) {

            }

            @Override
            @SuppressLint("StringFormatInvalid")
            public void onResponse(JSONObject jsonObject) {
                Log.e("response", "============" + jsonObject.toString());
                boolean success = jsonObject.optBoolean("success");
                // Page 0 starts a new list so results of an earlier keyword are dropped; later
                // pages append to what is already there, creating the list if none exists yet.
                if (page_ > 0) {
                    if (Strategys == null) {
                        Strategys = new ArrayList<BeanStrategys>();

                    }

                } else {
                    Strategys = new ArrayList<BeanStrategys>();
                }
                if (success) {
                    // Empties the history list and turns off the clear-row rule, since suggestion
                    // rows now take its place.
                    onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<Event>(), false);
                    JSONObject Content_Obj = jsonObject.optJSONObject("srategys");
                    if (Content_Obj != null) {
                        totalElements = Content_Obj.optInt("totalElements");
                        String contentArray = Content_Obj.optString("content");
                        List<BaseBean> mStrategys = JSONUtils.getJSONArray(contentArray);
                        ArrayList<Event> even_data = new ArrayList<>();
                        if (mStrategys != null) {
                            for (BaseBean bean : mStrategys) {
                                BeanStrategys mStrategy = new BeanStrategys(bean);
                                Strategys.add(mStrategy);
                            }
                        }
                        if (Strategys.size() > 0 || mEventListdapter != null) { // an empty page clears the rows that an earlier keyword found
                            // Rebuilds the Event rows from the whole Strategys list, not just this
                            // page, so initDatas always receives every suggestion loaded so far,
                            // in the same order as Strategys.
                            for (int i = 0; i < Strategys.size(); i++) {
                                Event event = new Event();
                                // Long.valueOf expects the id to be a numeric string; any other
                                // value throws NumberFormatException here.
                                event.id = Long.valueOf(Strategys.get(i).getId());
                                event.title = Strategys.get(i).getTitle();
                                event.type = 1;
                                even_data.add(event);
                            }
                            // Swaps the plain history list for the suggestion RecyclerView.
                            keyListView.setVisibility(View.GONE);
                            key_rv.setVisibility(View.VISIBLE);
                            if (mEventListdapter != null) {
                                mEventListdapter.initDatas(even_data);
                            } else {
                                mEventListdapter = new EventListdapter(StrategyActivity.this, even_data);
                                key_rv.setAdapter(mEventListdapter);
                            }

                            mEventListdapter.setOnItemClickLitener(new EventListdapter.OnItemClickLitener() {

                                @Override
                                public void onItemClick(View view, int position) {
                                    // even_data and Strategys are built one-to-one in the same
                                    // order, so one position addresses both lists inside this
                                    // click handler.
                                    String key = even_data.get(position).title;

                                    IntentBuilder.startStrategyDetailActivity(StrategyActivity.this, String.valueOf(even_data.get(position).id), even_data.get(position).title);
                                    // Saves the title, with HTML tags removed, plus "-" and the
                                    // id, for example "Tokyo-42"; showKeyHistory splits this back
                                    // into a direct-open history row.
                                    keyworkDao.save(StringUtils.delHTMLTag(key) + "-" + even_data.get(position).id);
                                    GAUtils.trackHotEvent(key);

                                    String mMemberId = "0";
                                    if (CustomApplication.getInstance().UserInfos.size() > 0 && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null
                                            && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                                        mMemberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                                    }
                                    mResourceApi.Browse_click(mMemberId, Strategys.get(position).getId(), "SRATE_BR_" + Strategys.get(position).getSrategyGroupId() + "_" + Strategys.get(position).getId(), new JSONObjectCallback() {

                                        @Override
                                        public void onError(Throwable error) {

                                        }

                                        @Override
                                        public void onResponse(JSONObject jsonObject) {
                                            Log.e("json", "===========" + jsonObject.toString());
                                        }

                                    });
                                    GAUtils.HotClick(even_data.get(position).title);
                                }

                            });

                        }
                    }

                }

            }

            @Override
            public void onFinish() {
                // Hides the spinner shown by the suggestion box's load-more touch, whatever the
                // outcome.
                map_key_progress.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.btn_nav_back)
    public void btn_nav_back() {
        // In browse mode back closes the screen; in search mode it returns to the theme grid and
        // tabs and shows history instead of leaving.
        if (statusView == 0) {
            this.finish();
        } else {
            statusView = 0;
            strategy_content_layout.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.VISIBLE);
            strategy_rv_content.setVisibility(View.VISIBLE);
            // Clearing the text also fires the text watcher's empty branch, which resets the same
            // views and hides the clear icon.
            keywordEdittext.setText("");
            showKeyHistory();

        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Handles the debounced message: a new query always starts at suggestion page 0 and
        // remembers its text for later load-more pages.
        mHandler = new BaseActivity.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == SUGGEST_WHAT) {

                    page_ = 0;//当重新输入时从第一页重新开始加载
                    keywords = (String) msg.obj;

                    getSearchSuggest((String) msg.obj);
                }
            }
        };
        // Every network call in this screen goes through this instance, so it must exist before
        // initData calls loadNetworkData.
        mResourceApi = new ResourceApi(LOG_TAG);
        actionbar_textview.setText(getString(R.string.Hot_topic));
        keywordEdittext.setHint(getString(R.string.Search_hot_topic));
        initKeyViews();
        bindEvents();

        key_rv.setLayoutManager(new LinearLayoutManager(StrategyActivity.this));

        strategy_content.setLayoutManager(new LinearLayoutManager(this));
        // Loads the next page of keyword results when the list stops scrolling at the bottom;
        // every scroll state change also hides the keyboard.
        strategy_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(keywordEdittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Loads more only when at least 10 rows exist, fewer than totalElements are
                // loaded, and no request is in flight; fewer than 10 rows is taken as a single,
                // complete page.
                if (Strategys_.size() > 0 && Strategys_.size() >= 10 && Strategys_.size() < totalElements && DataStatus == 0) {
                    if (isSlideToBottom(recyclerView)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                            strategy_rl_progress.setVisibility(View.VISIBLE);
                            // Sets the flag before page++ so further scroll events cannot start a
                            // second request for the same page.
                            DataStatus = 1;
                            page++;
                            checkyByKeyword(true);
                        }

                    }

                }
            }

        });
        // Pull-to-refresh starts over from page 0 with an empty list and shows the adapter empty
        // right away.
        strategy_sr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                page = 0;
                Strategys_.clear();
                if (mStrategyAdapter_list != null) {
                    mStrategyAdapter_list.initDatas(Strategys_);
                }
                // Passing false makes the response set a new adapter instead of refilling the old
                // one.
                checkyByKeyword(false);

            }
        });

    }

    /**
     * True when the visible height plus the scrolled offset reaches the content height: extent 800
     * plus offset 1200 against range 2000 gives true; 800 plus 1100 gives false.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

    @Override
    public void bindEvents() {
        // The clear icon leaves search results for browse mode but stays in the search box, with
        // the history list showing.
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusView = 0;
                strategy_content_layout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.VISIBLE);
                mTabLayout.setVisibility(View.VISIBLE);
                strategy_rv_content.setVisibility(View.VISIBLE);
                keywordEdittext.setText("");
                showKeyHistory();

            }
        });
        keywordEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyHistory();
                changeSearchStatus(true);
            }
        });
        // Gaining focus enters search mode; losing focus changes nothing, so only cancel or back
        // leave it.
        keywordEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    changeSearchStatus(true);
                }
            }
        });
        keywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only ACTION_DOWN is taken, so a hardware Enter searches once per press rather
                // than on both down and up. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event
                        .getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Marks search mode so that back returns to browse instead of closing.
                    statusView = 1;
                    // This local shadows the keyword field; toSearch copies it into the field.
                    String keyword = keywordEdittext.getText().toString();
                    toSearch(keyword);
                    GAUtils.HotSearch(keyword);
                    return true;
                }

                return false;
            }
        });
        keywordEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Any non-empty text, even only spaces, swaps the theme grid and tabs for the
                // result area; empty text swaps them back. HotSearch is tracked on each such
                // change.
                if (s.length() > 0) {
                    GAUtils.HotSearch(s.toString());
                    statusView = 1;
                    strategy_content_layout.setVisibility(View.VISIBLE);
                    mViewPager.setVisibility(View.GONE);
                    mTabLayout.setVisibility(View.GONE);
                    strategy_rv_content.setVisibility(View.GONE);
                    showVisibilityClear(true);
                } else {
                    statusView = 0;
                    showVisibilityClear(false);
                    strategy_content_layout.setVisibility(View.GONE);
                    mViewPager.setVisibility(View.VISIBLE);
                    mTabLayout.setVisibility(View.VISIBLE);
                    strategy_rv_content.setVisibility(View.VISIBLE);
                }
                // Trimmed text drives suggestions, so whitespace-only input schedules no request,
                // and each non-empty change becomes the newest text that SearchSuggestThread must
                // match.
                String newText = s.toString().trim();
                if (newText.length() > 0) {
                    currentSearchSuggest = newText;
                    showSearchTip(newText);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        key_rv.setNestedScrollingEnabled(false);
        // Pages the suggestion box: a drag hides the keyboard, and lifting the finger at the exact
        // bottom loads the next suggestion page.
        suggert_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(keywordEdittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        break;
                    case MotionEvent.ACTION_UP:
                        // At the bottom the scroll offset equals the child's height minus the
                        // viewport height, for example 1500 - 600 = 900.
                        if (v.getScrollY() == suggert_layout.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                            if (Strategys != null && Strategys.size() > 0 && Strategys.size() >= 10 && Strategys.size() < totalElements) {
                                map_key_progress.setVisibility(View.VISIBLE);
                                page_++;
                                // Uses the stored query, not the current box text, so the new page
                                // matches the rows already shown.
                                getSearchSuggest(keywords);
                            }

                        }

                        break;

                }
                // Returning false lets the scroll view still handle the touch and scroll.
                return false;
            }
        });
    }

    private void showVisibilityClear(boolean visibility) {
        if (visibility) {
            clearView.setVisibility(View.VISIBLE);
        } else {
            clearView.setVisibility(View.GONE);
        }
    }

    private void toSearch(String keyword) {
        // An empty keyword is ignored: no history entry is saved and no request is sent.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Drops any suggestion message already waiting, so it cannot repaint the suggestion box
        // after the search has been submitted.
        mHandler.removeCallbacksAndMessages(null);
        // The typed keyword is saved without an id suffix, so showKeyHistory treats it as a plain
        // keyword row.
        keyworkDao.save(keyword);
        keyLayout.setVisibility(View.GONE);
        page = 0;
        Strategys_.clear();
        if (mStrategyAdapter_list != null)
            mStrategyAdapter_list.initDatas(Strategys_);
        // Sets the field that checkyByKeyword reads; it must be set before the call.
        this.keyword = keyword;
        checkyByKeyword(true);
        GAUtils.trackSearchBusiness(keyword);
    }

    private void onKeyListDataSetChanged(List<String> histories, List<Event> even_data, boolean mShowHistory) {
        // Before initKeyViews creates the adapter, calls here do nothing, mShowHistory included.
        if (keyListAdapter == null) {
            return;
        }
        this.mShowHistory = mShowHistory;
        keyListAdapter.initEventDatas(histories, even_data);
        keyListAdapter.notifyDataSetChanged();

    }

    private void showKeyHistory() {
        ArrayList<Event> even_data = new ArrayList<>();
        // Saved keywords come straight from the history store; the list is changed in place below,
        // with the label appended and titles trimmed.
        List<String> list = keyworkDao.getKeyworks();
        if (!list.isEmpty()) {
            keyListView.setVisibility(View.VISIBLE);
            key_rv.setVisibility(View.GONE);
            list.add(getString(R.string.search_clear_record));
            // The loop stops one short because the "clear record" label was just appended as the
            // last row. Saved entries of the form "title-id" are split into a type-1 Event, so
            // "Tokyo-42" becomes title "Tokyo", id 42, and the row shows only "Tokyo". Entries
            // without a numeric id after the last "-" stay plain keywords with the Event's
            // default type.
            for (int i = 0; i < list.size() - 1; i++) {
                String entry = list.get(i);
                int dash = entry.lastIndexOf("-");
                Long entryId = null;
                if (dash != -1) {
                    try {
                        entryId = Long.valueOf(entry.substring(dash + 1));
                    } catch (NumberFormatException e) {
                        entryId = null;
                    }
                }
                if (entryId != null) {
                    String title = entry.substring(0, dash);
                    list.set(i, title);
                    Event event = new Event();
                    event.title = title;
                    // The part after the last "-" parsed as a long id.
                    event.id = entryId;
                    event.type = 1;
                    even_data.add(event);
                } else {
                    Event event = new Event();
                    event.title = list.get(i);
                    even_data.add(event);
                }

            }
        } else {
            // With no history the whole suggestion panel is hidden; an empty list is still passed
            // below to clear old rows.
            keyLayout.setVisibility(View.GONE);
        }
        // Shows the rows and sets mShowHistory, so the last row, the appended label, deletes
        // history when tapped.
        onKeyListDataSetChanged(list, even_data, true);
    }

    private void showSearchTip(String newText) {
        // Every keystroke schedules a task on the 5-thread pool; the task checks the text again
        // after SEARCH_TIME ms.
        scheduledExecutor.schedule(
                new SearchSuggestThread(newText),
                SEARCH_TIME,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Debounce task: typing "ab" fast schedules "a" and "ab", but when the "a" task runs
     * currentSearchSuggest is already "ab", so only the "ab" task posts a message.
     */
    class SearchSuggestThread implements Runnable {
        String newText;

        public SearchSuggestThread(String newText) {
            this.newText = newText;
        }

        @Override
        public void run() {
            // 只有当文本仍是最新输入时才发送
            if (newText != null
                    && newText
                    .equals(currentSearchSuggest)) {
                // Hands the text from the executor thread to mHandler, which makes the request and
                // updates the views.
                mHandler.sendMessage(mHandler.obtainMessage(SUGGEST_WHAT, newText));

            }
        }
    }

    private void initKeyViews() {
        // The history store must exist before showKeyHistory below and before any click reads or
        // saves keywords.
        keyworkDao = new KeyworkStrategyDao(this);
        keyListAdapter = new SuggestAdapter(this, new ArrayList<String>());
        keyListView.setAdapter(keyListAdapter);
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When history is shown, the last position is the "clear record" label appended by
                // showKeyHistory.
                if (mShowHistory
                        && position == keyListAdapter.getCount() - 1) {
                    deleteKeyHistory();
                } else {
                    String key = null;
                    if (keyListAdapter.even_data != null) {
                        // A non-zero type marks a row with a known id, either a saved "title-id"
                        // entry or a suggestion, so the detail page opens without a search.
                        if (keyListAdapter.even_data.get(position).type != 0) {
                            IntentBuilder.startStrategyDetailActivity(StrategyActivity.this, String.valueOf(keyListAdapter.even_data.get(position).id), keyListAdapter.even_data.get(position).title);
                            GAUtils.HotClick(keyListAdapter.even_data.get(position).title);
                            return;
                        } else {
                            key = keyListAdapter.even_data.get(position).title;
                            if (key == null)
                                return;
                        }

                    } else {
                        // With no event data, the row's own string is used as the keyword.
                        key = keyListAdapter.getItem(position);
                        if (key == null) {
                            return;
                        }
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(keywordEdittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    if (key != null) {
                        // Tags are removed before the text reaches the box, so the query is plain
                        // text; setting the text also switches the layout to search results
                        // through the watcher.
                        key = StringUtils.delHTMLTag(key);
                        keywordEdittext.setText(key);
                        toSearch(key);
                    }
                }
            }

        });
        // Fills the history list as soon as the views exist.
        showKeyHistory();

    }

    public void loadNetworkData() {
        String parentId = "";
        // Loads browse content once: page 0 with an empty parent id returns the theme list and the
        // group list together.
        mResourceApi.getStrategySearch(0, parentId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("response", "=======" + jsonObject.toString());

                boolean success = jsonObject.optBoolean("success", false);
                if (success) {
                    // Themes go to the 3-column grid; each tap opens StrategyListActivity with the
                    // theme's name as "title" and its id as "ID".
                    String contentArray = jsonObject.optString("srategyThemes");
                    List<BaseBean> data = JSONUtils.getJSONArray(contentArray);
                    if (data != null) {
                        final List<BeanStrategys> mStrategys = new ArrayList<BeanStrategys>();
                        for (BaseBean bean : data) {
                            BeanStrategys mStrategy = new BeanStrategys(bean);
                            mStrategys.add(mStrategy);

                        }
                        mStrategyAdapter = new StrategyAdapter(StrategyActivity.this, mStrategys);
                        strategy_rv_content.setLayoutManager(new GridLayoutManager(StrategyActivity.this, 3));
                        strategy_rv_content.setAdapter(mStrategyAdapter);
                        mStrategyAdapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {

                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(StrategyActivity.this, StrategyListActivity.class);
                                intent.putExtra("title", mStrategys.get(position).getName());
                                intent.putExtra("ID", mStrategys.get(position).getId());
                                startActivity(intent);

                            }

                        });

                    }
                    // group
                    String group = jsonObject.optString("groups");
                    // Each group becomes one tab; the group titles label the tabs and the group id
                    // is passed to that tab's StrategyFragment.
                    List<BaseBean> groups = JSONUtils.getJSONArray(group);
                    if (groups != null) {
                        List<BeanStrategys> strategyGroups = new ArrayList<BeanStrategys>();
                        for (BaseBean bean : groups) {
                            BeanStrategys mStrategy = new BeanStrategys(bean);
                            strategyGroups.add(mStrategy);
                        }
                        String[] strategys = new String[strategyGroups.size()];
                        for (int i = 0; i < strategyGroups.size(); i++) {
                            strategys[i] = strategyGroups.get(i).getTitle();
                        }

                        // A limit equal to the tab count keeps every tab's fragment alive, so
                        // switching tabs does not reload them.
                        mViewPager.setOffscreenPageLimit(strategys.length);
                        mTabAdapter = new TabAdapter(getSupportFragmentManager(), StrategyActivity.this, mViewPager, strategys);
                        for (int i = 0; i < strategyGroups.size(); i++) {
                            Bundle b_ = new Bundle();
                            // StrategyFragment receives its group id under this key.
                            b_.putString("com.lannoro.yp.StrategysId", strategyGroups.get(i).getId());
                            mTabAdapter.addTab(StrategyFragment.class, b_);
                        }
                        mTabLayout.setViewPager(mViewPager);
                        mTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }

                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // The theme grid is shown only with the first tab and hidden on
                                // every other tab.
                                if (position > 0) {
                                    strategy_rv_content.setVisibility(View.GONE);
                                } else {
                                    strategy_rv_content.setVisibility(View.VISIBLE);
                                }

                            }
                        });

                    }

                }
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in initData, on success or error.
                hideProgressDialog();
            }
        });

    }

    @OnClick(R.id.nav_iv_search)
    public void nav_iv_search() {
        // The search icon opens the search box with the saved history listed under it.
        changeSearchStatus(true);
        showKeyHistory();
    }

    @OnClick(R.id.btn_nav_cancel)
    public void onNavCancel() {
        // Cancel leaves search mode: the box is emptied, the title bar returns and history is
        // reloaded for next time.
        statusView = 0;
        keyListView.setVisibility(View.VISIBLE);
        keywordEdittext.setText("");
        changeSearchStatus(false);
        showKeyHistory();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests and clears the field so getSearchSuggest, if a message still
        // arrives, returns at once.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        if (keyworkDao != null) {
            keyworkDao.closeDb();
        }
        // shutdownNow cancels debounce tasks that have not run yet, so none posts to the handler
        // after the screen is gone.
        scheduledExecutor.shutdownNow();
    }
}
