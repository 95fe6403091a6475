/*
 * Shows events in a tabbed pager with one EventFragment per event type, and lays a keyword search
 * over the tabs. Typing schedules a delayed SearchSuggestThread on an executor. The task posts to
 * mHandler only if the text is still current, and the handler then loads a page of suggestions
 * into key_rv. Submitting a keyword saves it to the history DAO and loads paged results into a
 * two-column grid, with load-more on scroll and swipe to refresh. statusView (0 tabs, 1 search) is
 * shared by the back button, the back key and the text watcher. The date dialog rebuilds every
 * fragment with start and end date arguments.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.DataProgressActivity;
import com.lannoro.yp.adapter.EventListdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.adapter.TabsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dao.KeyworkEventDao;
import com.lannoro.yp.dialog.MoreMenuDialog;
import com.lannoro.yp.fragment.EventFragment;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.model.EventType;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventListActivity extends DataProgressActivity {
    /**
     * Delay in milliseconds before a scheduled suggestion task checks whether its text is still
     * current, so a request goes out only after the text has stayed the same for 500 ms.
     */
    static final int SEARCH_TIME = 500;
    @BindView(R.id.actionbar_textview)
    TextView actionbar_textview;

    @BindView(R.id.btn_nav_back)
    FrameLayout btn_nav_back;

    @BindView(R.id.pager)
    ViewPager mViewPager;

    @BindView(R.id.tabLayout)
    SmartTabLayout mTabLayout;

    @BindView(R.id.btn_nav_left)
    View leftBtn;

    @BindView(R.id.btn_nav_right)
    View rightBtn;

    @BindView(R.id.keyword_layout)
    LinearLayout keyword_layout;

    @BindView(R.id.btn_nav_cancel)
    FrameLayout cancelBtn;

    @BindView(R.id.nav_layout)
    LinearLayout nav_layout;

    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;//搜索框

    @BindView(R.id.keyword_clear)
    ImageView clearView;//搜索框的清除按钮

    /**
     * History and suggestion strings, including the trailing clear-history row when history is
     * shown.
     */
    @BindView(R.id.key_listview)
    ListView keyListView;

    /**
     * Suggestion results from getSearchSuggest, shown in place of keyListView when there are any.
     */
    @BindView(R.id.key_rv)
    RecyclerView key_rv;

    @BindView(R.id.key_layout)
    LinearLayout keyLayout;

    /**
     * Container for submitted search results, shown instead of the pager and tabs while statusView
     * is 1.
     */
    @BindView(R.id.event_content_layout)
    RelativeLayout event_content_layout;

    /**
     * Scroll container of the suggestion area; reaching its bottom on ACTION_UP loads the next
     * suggestion page.
     */
    @BindView(R.id.suggert_layout)
    NestedScrollView suggert_layout;

    @BindView(R.id.event_sr)
    SwipeRefreshLayout event_sr;

    @BindView(R.id.event_content)
    RecyclerView event_content;

    /**
     * Shown in place of the results list when a search has nothing to display.
     */
    @BindView(R.id.event_rl_)
    RelativeLayout event_rl_;

    /**
     * Progress shown while a further results page loads; hidden in checkyByKeyword's onFinish.
     */
    @BindView(R.id.event_rl_progress)
    RelativeLayout event_rl_progress;

    /**
     * Progress shown while a further suggestion page loads; hidden in getSearchSuggest's onFinish.
     */
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;

    @BindView(R.id.nav_iv_search)
    FancyButton nav_iv_search;//查询

    @BindView(R.id.nav_iv_choose)
    FancyButton nav_iv_choose;

    private SuggestAdapter keyListAdapter;
    /**
     * Receives SUGGEST_WHAT messages sent from executor threads, so the suggestion request and its
     * view updates are started by this handler rather than on the executor thread.
     */
    private BaseActivity.MyHandler mHandler;
    private KeyworkEventDao keyworkDao;
    private MoreMenuDialog mMoreMenuDialog;
    private ResourceApi mResourceApi;
    private AdsManager mAdsManager;
    /**
     * True while the key list shows history with the clear-record row last; the item click uses it
     * to treat that row as delete-all.
     */
    private boolean mShowHistory;
    /**
     * mEventListdapter backs the results grid event_content over events_; mEventListdapter_ backs
     * key_rv over the suggestion list events.
     */
    private EventListdapter mEventListdapter, mEventListdapter_;
    /**
     * Submitted search results, built up across pages and cleared on a new search or refresh.
     */
    private ArrayList<Event> events_ = new ArrayList<>();
    /**
     * keywords is the text used for suggestion paging; keyword is the last submitted search, read
     * by checkyByKeyword.
     */
    private String keywords = "", keyword;
    /**
     * DataStatus is 1 while a results page is in flight, which blocks further load-more.
     * totalElements is written by both the results and the suggestion responses. page counts
     * result pages and page_ counts suggestion pages, both from 0.
     */
    private int DataStatus = 0, totalElements = 0, page = 0, page_ = 0;
    /**
     * Set to 1 by typing or submitting and back to 0 by clearing; decides whether back finishes
     * the activity.
     */
    private int statusView = 0;//显示view集合：0 首页，1 搜索框

    /**
     * Suggestion results; replaced on page 0 and appended to on later pages.
     */
    private ArrayList<Event> events;
    /**
     * Runs the delayed suggestion tasks; shutdownNow in onDestroy drops any still pending.
     */
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);//搜索关键字
    /**
     * Latest trimmed text typed; a scheduled task posts only if its text equals this, and toSearch
     * sets it to "" to cancel them all.
     */
    private String currentSearchSuggest = "";//记录当前搜索关键字suggest请求线程

    /**
     * Date filter bounds from TimeUtils.getStringToDate, handed to each fragment; both 0 means the
     * All choice.
     */
    private long startDate = 0, endDate = 0;
    /**
     * One tab per entry, in this order; the date dialog reuses it to rebuild the tabs.
     */
    List<EventType> eventTypes;
    ArrayList<Fragment> fragments = new ArrayList<>();
    private TabsAdapter mTabAdapter;
    /**
     * Message code used by SearchSuggestThread and checked by mHandler.
     */
    private static final int SUGGEST_WHAT = 101;

    /**
     * In search mode this returns to the tabs instead of finishing. setText("") then fires
     * onTextChanged with empty text, which repeats the same visibility changes.
     */
    @OnClick(R.id.btn_nav_back)
    public void btn_nav_back() {
        if (statusView == 0) {
            finish();
        } else {
            statusView = 0;
            event_content_layout.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.VISIBLE);
            keywordEdittext.setText("");
            showKeyHistory();
        }
    }

    @Override
    protected void initData() {
        // 设置标题
        String title = getIntent().getStringExtra("com.lannoro.yp.Title");
        // Without a title extra the toolbar title is left as it is.
        if (!TextUtils.isEmpty(title))
            setToolbarTitle(title);
        eventTypes = new ArrayList<>();
        eventTypes.addAll(getEventTypes(true));
        int size = eventTypes.size();//一共有多少个页面
        // With zero or one event type no tabs are built and the pager gets no adapter.
        if (size <= 1) {
            return;
        }
        String[] mTabTitles = new String[size];
        for (int i = 0; i < size; i++) {
            mTabTitles[i] = eventTypes.get(i).name;
        }

        // A limit equal to the tab count keeps every page's fragment retained while switching
        // tabs.
        mViewPager.setOffscreenPageLimit(size);

        for (EventType eventType : eventTypes) {
            Bundle bundle = new Bundle();
            // Each fragment learns its event type only through this argument.
            bundle.putLong("com.lannoro.yp.EventTypeId", eventType.id);
            EventFragment eventFragment = new EventFragment();
            eventFragment.setArguments(bundle);
            fragments.add(eventFragment);
        }
        mTabAdapter = new TabsAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mViewPager.setAdapter(mTabAdapter);
        // The tab strip is bound after the adapter is set so it can read the page titles.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_event_list);
    }

    @Override
    protected void initViews() {
        // The order below matters: the API comes before the ads manager that takes it, and the
        // handler comes before bindEvents, whose search paths use it. initKeyViews creates
        // keyworkDao and keyListAdapter, which showKeyHistory needs.
        super.initViews();
        mResourceApi = new ResourceApi(LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        actionbar_textview.setText(mContext.getString(R.string.setting_event));
        nav_iv_choose.setVisibility(View.VISIBLE); // the date filter, shown on Events only
        mHandler = new BaseActivity.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                // Page 0 makes the response replace the suggestion list, and keywords keeps the
                // text for later pages requested from the suggestion area's touch listener.
                if (msg.what == SUGGEST_WHAT) {
                    page_ = 0;
                    keywords = (String) msg.obj;
                    getSearchSuggest((String) msg.obj);
                }
            }
        };
        key_rv.setLayoutManager(new LinearLayoutManager(this));
        // Results are laid out two per row, with 5 dp spacing converted to pixels.
        event_content.setLayoutManager(new GridLayoutManager(this, 2));
        event_content.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dip2px(this, 5), true));
        initKeyViews();
        bindEvents();

        // Hides the keyboard on every scroll state change. It loads the next results page only
        // when at least 10 are shown, fewer than totalElements are loaded, no request is in
        // flight, the list is at its bottom and scrolling has stopped. Example: 10 of 25 loaded,
        // idle at the bottom, so page goes 0 to 1 and DataStatus becomes 1 until onFinish.
        event_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(keywordEdittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (events_.size() > 0 && events_.size() >= 10 && events_.size() < totalElements) {//如果加载的信息总数量小于总数量，则继续加载
                    if (DataStatus == 0 && isSlideToBottom(recyclerView)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            event_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            // Set before the request so further idle events at the bottom do not
                            // send the same page again.
                            DataStatus = 1;
                            checkyByKeyword(true);
                        }
                    }
                }
            }
        });

        // Starts over at page 0 with an empty list. Passing false makes the response build a new
        // adapter instead of reusing the current one.
        event_sr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                page = 0;
                events_.clear();
                if (mEventListdapter != null)
                    mEventListdapter.initDatas(events_);
                checkyByKeyword(false);
            }
        });
    }

    /**
     * True when the visible extent plus the scroll offset reaches the content range. Example:
     * extent 800 plus offset 1200 meets range 2000. A null view counts as not at the bottom.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null)
            return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    @Override
    public void bindEvents() {
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as the back button: tabs visible again, text cleared, history
                // reloaded.
                statusView = 0;
                event_content_layout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.VISIBLE);
                mTabLayout.setVisibility(View.VISIBLE);
                keywordEdittext.setText("");
                showKeyHistory();
            }

        });
        keywordEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap or focus switches the header into search layout; a tap also reloads the
                // history list.
                showKeyHistory();
                changeSearchStatus(true);
            }
        });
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
                // The KeyEvent is null for plain IME actions, hence the null check. Only the Enter
                // key-down counts among hardware keys. Any other action returns false so default
                // handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    statusView = 1;
                    String keyword = keywordEdittext.getText().toString();
                    toSearch(keyword);
                } else
                    return false;
                return true;
            }
        });
        keywordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even spaces, switches to the results container, while a
                // suggestion is requested only for trimmed text. Example: "  " shows the container
                // but schedules nothing.
                if (s.length() > 0) {
                    statusView = 1;
                    event_content_layout.setVisibility(View.VISIBLE);
                    mViewPager.setVisibility(View.GONE);
                    mTabLayout.setVisibility(View.GONE);
                    showVisibilityClear(true);//根据需要显示清除按钮
                } else {
                    statusView = 0;
                    showVisibilityClear(false);//根据需要显示清除按钮
                    event_content_layout.setVisibility(View.GONE);
                    mViewPager.setVisibility(View.VISIBLE);
                    mTabLayout.setVisibility(View.VISIBLE);
                }
                String searchKey = s.toString().trim();
                if (searchKey.length() > 0) {
                    // Old suggestions are emptied and pushed to the adapter at once, so they are
                    // not shown while the delayed request waits.
                    if (events != null) {
                        events.clear();
                        if (mEventListdapter_ != null)
                            mEventListdapter_.initDatas(events);
                    }
                    // Set before scheduling so any task scheduled for older text finds a mismatch
                    // and posts nothing.
                    currentSearchSuggest = searchKey;
                    showSearchTip(searchKey);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Leaves scrolling of the suggestion list to the enclosing NestedScrollView, whose touch
        // listener below handles paging.
        key_rv.setNestedScrollingEnabled(false);
        suggert_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the scroll view handle every touch itself. This listener
                // only hides the keyboard on move and checks for the bottom on release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(keywordEdittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Bottom means the scroll offset equals the child height minus the view
                        // height. Example: child 3000, view 1000, scrollY 2000. Paging then
                        // follows the same 10-item and totalElements limits as the results grid.
                        if (v.getScrollY() == (suggert_layout.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                            if (events != null && events.size() > 0 && events.size() >= 10 && events.size() < totalElements) {//如果加载的信息总数量小于总数量，则继续加载
                                map_key_progress.setVisibility(View.VISIBLE);
                                page_++;
                                getSearchSuggest(keywords);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void checkyByKeyword(final boolean isRefresh) {
        // Requests page number page for keyword; the same callback serves a first load, load-more
        // and refresh.
        mResourceApi.getEventSearch(page, keyword, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // Steps page back so the next load-more asks for the same page again.
                if (page > 0)
                    page--;
            }

            @Override
            public void onFinish() {
                // Clears the in-flight flag and both progress indicators, whatever the outcome.
                DataStatus = 0;
                event_rl_progress.setVisibility(View.GONE);
                event_sr.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject rootObject) {
                Log.e("response", "=========" + rootObject);
                boolean success = rootObject.optBoolean("success", false);
                // The response is expected to hold a success flag and an events object with a
                // content array and totalElements.
                if (success) {
                    JSONObject eventJson = rootObject.optJSONObject("events");
                    if (eventJson != null) {
                        JSONArray arrays = eventJson.optJSONArray("content");
                        totalElements = eventJson.optInt("totalElements");
                        ArrayList<Event> datas = Event.decoding(arrays);

                        // A non-empty page shows the list and hides event_rl_, then appends the
                        // page to events_.
                        if (datas.size() > 0) {
                            event_rl_.setVisibility(View.GONE);
                            event_sr.setVisibility(View.VISIBLE);
                            DataStatus = 0;
                            for (int i = 0; i < datas.size(); i++) {
                                events_.add(datas.get(i));
                            }
                            // With isRefresh the current adapter gets the list again when one
                            // exists; without it a new adapter always replaces the old one.
                            if (isRefresh) {
                                if (mEventListdapter != null) {
                                    mEventListdapter.initDatas(events_);
                                } else {
                                    mEventListdapter = new EventListdapter(EventListActivity.this, events_);
                                    event_content.setAdapter(mEventListdapter);
                                }
                            } else {
                                mEventListdapter = new EventListdapter(EventListActivity.this, events_);
                                event_content.setAdapter(mEventListdapter);
                            }
                            // Set after every response because the adapter may be new. Ad items go
                            // to AdsManager and other items open the detail screen by id, image
                            // and title. Every click is tracked.
                            mEventListdapter.setOnItemClickLitener(new EventListdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (events_.get(position).isAds()) {
                                        mAdsManager.clickAdvertise(EventListActivity.this,
                                                events_.get(position).advertise);
                                    } else {
                                        ResourceBundle bundle = new ResourceBundle(
                                                events_.get(position).id,
                                                events_.get(position).getImage(),
                                                events_.get(position).title);
                                        IntentBuilder.startEventDetailActivity(EventListActivity.this, bundle);
                                    }
                                    GAUtils.trackHotEvent(events_.get(position).title);
                                }
                            });
                        } else {
                            // If items are already shown, an empty or failed page leaves them in
                            // place, for example a last page with no content. Only with nothing
                            // loaded is event_rl_ shown in place of the list.
                            if (events_.size() != 0) {
                                return;
                            } else {
                                event_rl_.setVisibility(View.VISIBLE);
                                event_sr.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (events_.size() != 0) {
                            return;
                        } else {
                            event_rl_.setVisibility(View.VISIBLE);
                            event_sr.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (events_.size() != 0) {
                        return;
                    } else {
                        event_rl_.setVisibility(View.VISIBLE);
                        event_sr.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initKeyViews() {
        // The DAO stays open until onDestroy closes it.
        keyworkDao = new KeyworkEventDao(this);
        List<String> list = new ArrayList<String>();
        keyListAdapter = new SuggestAdapter(this, list);
        keyListView.setAdapter(keyListAdapter);
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // With history shown, the last row is the clear-record label added by
                // showKeyHistory, so it deletes all history.
                if (mShowHistory && position == keyListAdapter.getCount() - 1) {
                    deleteKeyHistory();
                } else {
                    String keyword;
                    if (keyListAdapter.even_data != null) {
                        // A non-zero type marks a history entry saved with an id, which opens its
                        // detail or ad at once and returns without searching. Type 0 entries are
                        // plain keywords and fall through to a search.
                        if (keyListAdapter.even_data.get(position).type != 0) {
                            if (keyListAdapter.even_data.get(position).isAds()) {
                                mAdsManager.clickAdvertise(EventListActivity.this,
                                        keyListAdapter.even_data.get(position).advertise);
                            } else {
                                ResourceBundle bundle = new ResourceBundle(
                                        keyListAdapter.even_data.get(position).id,
                                        keyListAdapter.even_data.get(position).getImage(),
                                        keyListAdapter.even_data.get(position).title);
                                IntentBuilder.startEventDetailActivity(EventListActivity.this, bundle);
                            }
                            return;
                        } else {
                            keyword = keyListAdapter.even_data.get(position).title;
                            if (keyword == null)
                                return;
                        }
                    } else {
                        // Without event data the row's string itself is the keyword.
                        keyword = keyListAdapter.getItem(position);
                        if (keyword == null)
                            return;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(keywordEdittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = StringUtils.delHTMLTag(keyword);
                    // setText fires onTextChanged, which schedules a suggestion task. toSearch
                    // then clears handler messages and currentSearchSuggest, so that task finds a
                    // mismatch and posts nothing.
                    keywordEdittext.setText(keyword);
                    toSearch(keyword);
                }
            }
        });
        showKeyHistory();
    }

    /**
     * History entries hold either a plain keyword or "title##id" or "title##id##image". Example:
     * "Concert##42##img" becomes list text "Concert" and an Event with id 42, logo "img" and type
     * 1. sName[1] must be numeric for Long.valueOf. The clear label goes on the end of list only,
     * so list has one entry more than keyevents and the loop stops before it.
     */
    private void showKeyHistory() {//显示搜索历史
        List<Event> keyevents = new ArrayList<>();
        List<String> list = keyworkDao.getKeyworks();
        if (!list.isEmpty()) {
            keyListView.setVisibility(View.VISIBLE);
            key_rv.setVisibility(View.GONE);
            String clear = getString(R.string.search_clear_record);
            list.add(clear);
            for (int i = 0; i < list.size() - 1; i++) {
                if (list.get(i).indexOf("##") != -1) {
                    String[] sName = list.get(i).split("##");
                    list.set(i, sName[0]);
                    Event event = new Event();
                    event.title = sName[0];
                    event.id = Long.valueOf(sName[1]);
                    if (sName.length > 2) {
                        event.logo = sName[2];
                    }
                    event.type = 1;
                    keyevents.add(event);
                } else {
                    Event event = new Event();
                    event.title = list.get(i);
                    keyevents.add(event);
                }
            }
        } else {
            // Empty history hides the key layout but still passes empty lists, flagged as history,
            // to the adapter.
            keyLayout.setVisibility(View.GONE);
        }
        Log.e("keyevents", "======" + keyevents.size());

        onKeyListDataSetChanged(list, keyevents, true);

    }

    /**
     * Does nothing until initKeyViews has made the adapter. Records whether the rows are history
     * so the click handler knows what the last row means.
     */
    private void onKeyListDataSetChanged(List<String> list, List<Event> keyevents, boolean isHistory) {
        if (keyListAdapter == null) return;
        mShowHistory = isHistory;
        keyListAdapter.initEventDatas(list, keyevents);
        keyListAdapter.notifyDataSetChanged();
    }

    private void toSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Drops suggest messages already queued on the handler, so a pending suggestion request is
        // not started after an explicit search. Clearing currentSearchSuggest stops delayed tasks
        // that have not posted yet.
        mHandler.removeCallbacksAndMessages(null);
        // An empty currentSearchSuggest matches no typed text, so tasks still waiting on the
        // executor post nothing.
        currentSearchSuggest = "";
        keyworkDao.save(keyword);

        keyLayout.setVisibility(View.GONE);
        // A new keyword restarts paging. isRefresh true reuses the existing results adapter with
        // the emptied list.
        page = 0;
        events_.clear();
        if (mEventListdapter != null)
            mEventListdapter.initDatas(events_);
        this.keyword = keyword;
        checkyByKeyword(true);
        GAUtils.trackSearchBusiness(keyword);
    }

    @OnClick(R.id.btn_nav_cancel)
    public void onNavCancel() {
        statusView = 0;
        // changeSearchStatus(false) also clears the text and hides the keyboard before history is
        // reloaded.
        keyListView.setVisibility(View.VISIBLE);
        keywordEdittext.setText("");
        changeSearchStatus(false);
        showKeyHistory();
    }

    private void showVisibilityClear(boolean visibility) {
        clearView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * true widens the search box to full width, hides the nav buttons and title, and shows cancel
     * and the key layout. false reverses this, hides the keyboard and puts the history list back
     * in front of key_rv.
     */
    private void changeSearchStatus(boolean search) {
        if (search) {
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            keyword_layout.setVisibility(View.VISIBLE);
            actionbar_textview.setVisibility(View.GONE);
            nav_layout.setVisibility(View.GONE);
            keyLayout.setVisibility(View.VISIBLE);
        } else {
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            KeyBoardUtils.hideSoftInput(this, keywordEdittext);
            leftBtn.setVisibility(View.INVISIBLE);
            rightBtn.setVisibility(View.INVISIBLE);
            cancelBtn.setVisibility(View.GONE);
            keyword_layout.setVisibility(View.GONE);
            actionbar_textview.setVisibility(View.VISIBLE);
            nav_layout.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.GONE);
            keyListView.setVisibility(View.VISIBLE);
            key_rv.setVisibility(View.GONE);
        }
    }

    private void deleteKeyHistory() {
        // Clears stored history and the adapter. mShowHistory false stops the last row acting as
        // delete-all.
        keyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The API is cancelled and nulled so a later handler message finds it null in
        // getSearchSuggest and returns.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        if (keyworkDao != null) {
            keyworkDao.closeDb();
        }
        // shutdownNow drops suggestion tasks not yet run, so none post to a finished activity.
        scheduledExecutor.shutdownNow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rule as the nav back button: finish in tab mode, otherwise return to the tabs. The
        // method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (statusView == 0) {
                finish();
            } else {
                statusView = 0;
                event_content_layout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.VISIBLE);
                mTabLayout.setVisibility(View.VISIBLE);
                keywordEdittext.setText("");
            }
        }
        return false;
    }

    @OnClick(R.id.nav_iv_search)
    public void nav_iv_search() {
        changeSearchStatus(true);
        showKeyHistory();
    }

    @OnClick(R.id.nav_iv_choose)
    public void nav_iv_choose() {
        mMoreMenuDialog = new MoreMenuDialog(mContext);
        // Item indexes 0 to 3 are All, Today, within a week and within a month, matching the
        // switch cases below.
        mMoreMenuDialog.addItem(getString(R.string.All));
        mMoreMenuDialog.addItem(getString(R.string.Today_));
        mMoreMenuDialog.addItem(getString(R.string.Within_week));
        mMoreMenuDialog.addItem(getString(R.string.Within_month));
        mMoreMenuDialog.setOnItemSelectedListener(new MoreMenuDialog.OnItemSelectedListener() {
            @Override
            public void selected(int i) {
                String date;
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                Date current_time = new Date(System.currentTimeMillis());
                // endDate defaults to today's date formatted yyyy-MM-dd and converted by
                // TimeUtils; only All resets it to 0.
                endDate = TimeUtils.getStringToDate(df.format(current_time));
                switch (i) {
                    case 0:
                        startDate = 0;
                        endDate = 0;
                        break;
                    case 1:
                        date = df.format(current_time);
                        startDate = TimeUtils.getStringToDate(date);
                        break;
                    case 2:
                        date = TimeUtils.getCurrentTime_Yesterday_7();
                        startDate = TimeUtils.getStringToDate(date);
                        break;
                    case 3:
                        date = TimeUtils.getMonth(current_time, -1);
                        startDate = TimeUtils.getStringToDate(date);
                        break;
                }
                // The selected tab is saved so it can be restored after the pager gets its new
                // adapter.
                int currentItem = mViewPager.getCurrentItem();// 这个是代表view页面中的第几个位置
                int size = eventTypes.size();

                // With one tab or none the dates are stored but no fragments are rebuilt.
                if (size <= 1) {
                    return;
                }
                String[] mTabTitles = new String[size];
                for (int j = 0; j < size; j++) {
                    mTabTitles[j] = eventTypes.get(j).name;
                }
                // The old fragments are dropped and every tab is rebuilt with the event type id
                // plus the new date bounds, then handed to a fresh adapter.
                fragments.clear();
                mViewPager.setOffscreenPageLimit(size);

                for (EventType eventType : eventTypes) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("com.lannoro.yp.EventTypeId", eventType.id);
                    bundle.putLong("startDate", startDate);
                    bundle.putLong("endDate", endDate);
                    EventFragment eventFragment = new EventFragment();
                    eventFragment.setArguments(bundle);
                    fragments.add(eventFragment);
                }
                mTabAdapter = new TabsAdapter(getSupportFragmentManager(), fragments, mTabTitles);
                mViewPager.setAdapter(mTabAdapter);
                mTabLayout.setViewPager(mViewPager);
                mViewPager.setCurrentItem(currentItem);
            }
        });
        mMoreMenuDialog.show();
    }

    private void showSearchTip(String suggest) {
        // Each change of text schedules its own task; only the one whose text is still current
        // when it runs posts a message.
        scheduledExecutor.schedule(new EventListActivity.SearchSuggestThread(suggest), SEARCH_TIME, TimeUnit.MILLISECONDS);
    }

    private void getSearchSuggest(final String keywork) {
        // Returns at once after onDestroy has nulled the API, or when there is no keyword.
        if (mResourceApi == null || TextUtils.isEmpty(keywork)) {
            return;
        }
        // Uses page_ and not page, so suggestion paging never touches the results grid's paging.
        mResourceApi.getEventSearch(page_, keywork, new JSONObjectCallback() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onResponse(JSONObject rootObject) {
                Log.e("response", "============" + rootObject);
                boolean success = rootObject.optBoolean("success");
                // Only page 0 starts a fresh list. Later pages keep the existing one and append
                // the decoded response to it.
                if (page_ > 0) {
                    if (events == null)
                        events = new ArrayList<>();
                } else {
                    // Page 0 replaces the list and later pages append. The adapter and the click
                    // listener read the events field, so both follow a replaced list.
                    events = new ArrayList<>();
                }
                if (success) {
                    // Empties the string list and marks it as not history, so a tap on its last
                    // row no longer deletes history.
                    onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<Event>(), false);
                    JSONObject eventJson = rootObject.optJSONObject("events");
                    if (eventJson != null) {
                        JSONArray contents = eventJson.optJSONArray("content");
                        totalElements = eventJson.optInt("totalElements");
                        events.addAll(Event.decoding_(contents));
                        if (events.size() > 0) {
                            // Suggestions with content take the place of the history list.
                            keyListView.setVisibility(View.GONE);
                            key_rv.setVisibility(View.VISIBLE);
                            if (mEventListdapter_ != null)
                                mEventListdapter_.initDatas(events);
                            else {
                                mEventListdapter_ = new EventListdapter(EventListActivity.this, events);
                                key_rv.setAdapter(mEventListdapter_);
                            }
                            mEventListdapter_.setOnItemClickLitener(new EventListdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    String title = events.get(position).title;
                                    ResourceBundle bundle = new ResourceBundle(
                                            events.get(position).id,
                                            events.get(position).getImage(),
                                            events.get(position).title);
                                    IntentBuilder.startEventDetailActivity(EventListActivity.this, bundle);
                                    // Saved as "title##id##image" with HTML tags stripped, the
                                    // format showKeyHistory parses into an entry that opens this
                                    // event directly.
                                    keyworkDao.save(StringUtils.delHTMLTag(title)
                                            + "##" + events.get(position).id + "##" + events.get(position).getImage());
                                    GAUtils.trackHotEvent(title);
                                }
                            });
                        }
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                // Hides the paging progress whether the request succeeded or failed.
                map_key_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs on an executor thread after SEARCH_TIME. It posts its text only if that text still
     * equals currentSearchSuggest. Example: typing "ja" then "jaz" 200 ms later, the "ja" task
     * sees "jaz" and drops, while the "jaz" task posts at 700 ms.
     */
    class SearchSuggestThread implements Runnable {
        String newText;

        public SearchSuggestThread(String newText) {
            this.newText = newText;
        }

        @Override
        public void run() {
            if (newText != null && newText.equals(currentSearchSuggest)) {
                mHandler.sendMessage(mHandler.obtainMessage(SUGGEST_WHAT, newText));
            }
        }
    }
}
