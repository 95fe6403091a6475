/*
 * Drives a housing screen with three parts: a horizontal row of house groups, a paged
 * recommendation list with pull-to-refresh, and a search bar that shows keyword history and server
 * suggestions. initViews builds the API client and message handler, loads the groups once, and
 * loads the first recommendation page; the first group also becomes the default type filter for
 * searches. Typing schedules a delayed task on an executor, and that task posts to mHandler only
 * if the text has not changed in the meantime. mHandler then calls getSearchSuggest on the main
 * thread. Every search path ends in toSearch, while the collect and publish actions first validate
 * the session through CheckToken.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.EventListdapter;
import com.lannoro.yp.adapter.HousingInformationAdapter;
import com.lannoro.yp.adapter.HousingTypeAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.KeyworkDao;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.ui.PopupMenu;
import com.lannoro.yp.ui.SpaceItemDecoration;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class HousingInformationActivity extends CustomActivity {
    /**
     * One form object is reused for every suggestion request; only its keyword is written here, so
     * any other fields keep whatever value they already had.
     */
    private HouseForm mHouseForm = new HouseForm();
    @BindView(R.id.actionbar_textview)
    TextView actionbar_textview;
    @BindView(R.id.housing_collect_iv)
    ImageView housing_collect_iv;

    @BindView(R.id.btn_nav_left)
    View leftBtn;
    @BindView(R.id.btn_nav_right)
    View rightBtn;
    @BindView(R.id.key_listview)
    ListView keyListView;
    @BindView(R.id.key_layout)
    LinearLayout keyLayout;
    @BindView(R.id.keyword_layout)
    LinearLayout keyword_layout;
    @BindView(R.id.btn_nav_cancel)
    FrameLayout cancelBtn;
    @BindView(R.id.keyword_clear)
    ImageView clearView;
    @BindView(R.id.nav_iv_search)
    FancyButton nav_iv_search;
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.btn_nav_back)
    FrameLayout btn_nav_back;


    @BindView(R.id.housing_tv_promote)
    TextView housing_tv_promote;

    @BindView(R.id.housing_type)
    TextView housing_type;
    @BindView(R.id.housing_info_iv)
    ImageView housing_info_iv;
    @BindView(R.id.housing_layout)
    FrameLayout housing_layout;
    @BindView(R.id.housing_my_layout)
    LinearLayout housing_my_layout;
    /**
     * Zero-based page index for suggestion requests. It is reset to 0 for new text, in the handler
     * and in toSearch, raised by the scroll-to-bottom check, and lowered again if that request
     * fails.
     */
    private int page = 0;
    /**
     * Allows only one extra suggestion page to load at a time: the touch listener sets it and the
     * request's onFinish clears it.
     */
    private boolean suggestLoading = false;
    /**
     * Total result count from the server. Both the suggestion response and the recommendation
     * response write it, and both end-of-list checks read it, so the check uses whichever response
     * arrived last.
     */
    private int totalElements = 0;
    /**
     * Text of the last debounced suggestion request, reused when the next suggestion page is
     * requested.
     */
    private String keywords = "";
    /**
     * houseType of the selected group, which toSearch uses to pick the type extra. Until the
     * groups load it is empty, matches no case there, and so no type extra is sent.
     */
    private String housesTypes = "";

    @BindView(R.id.key_rv)
    RecyclerView key_rv;
    @BindView(R.id.suggert_layout)
    NestedScrollView suggert_layout;
    @BindView(R.id.housing_rv_content)
    RecyclerView housing_rv_content;
    @BindView(R.id.housing_type_content)
    RecyclerView housing_type_content;

    @BindView(R.id.housing_rl_progress)
    RelativeLayout housing_rl_progress;
    @BindView(R.id.housing_sr_)
    SwipeRefreshLayout housing_sr_;
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;
    /**
     * True while the key list shows stored history, whose last row is then the clear-record entry;
     * the click handler uses it to tell that row from a keyword.
     */
    private boolean mShowHistory;
    private KeyworkDao keyworkDao;
    /**
     * Suggestion results collected across pages: page 0 replaces the list and later pages append
     * to it.
     */
    private List<BeanHouses> HousesList = new ArrayList<>();

    private ResourceApi mResourceApi;

    private SuggestAdapter keyListAdapter;

    private Handler mHandler;
    private static final int SUGGEST_WHAT = 101;
    private EventListdapter mEventListdapter;
    /**
     * Runs the delayed suggestion tasks; onDestroy shuts it down with shutdownNow.
     */
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);
    /**
     * 当前输入的词
     **/
    private String currentSearchSuggest = "";
    /**
     * Delay in milliseconds between a keystroke and the suggestion check.
     */
    static final int SEARCH_TIME = 500;
    /**
     * Recommendation items collected across pages. Each adapter is built over this same list, so
     * clearing or appending here changes what the adapter holds.
     */
    List<BeanHouses> promoteHousesList = new ArrayList<>();

    private HousingInformationAdapter mHousingInformationAdapter;
    /**
     * Zero-based page index for recommendations, raised by scroll loading and reset by
     * pull-to-refresh.
     */
    private int housingPage = 0;
    /**
     * Set to 1 while a recommendation request is running. It goes back to 0 when a response
     * carries a houses object or the request fails, and the scroll listener only loads more while
     * it is 0.
     */
    private int DataStatus = 0;

    /**
     * Groups from getHouseGroup, null until they load; while it is null, initViewData() fetches
     * them and housing_type() does nothing.
     */
    private List<BeanHouses> housesList;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_housing_information);
    }

    @Override
    public void bindEvents() {
        // Clearing the field also triggers onTextChanged with empty text, which hides the clear
        // icon; the history is then shown again.
        clearView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                keywordEdittext.setText("");
                // 显示历史输入的词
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
        keywordEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    changeSearchStatus(true);
                }
            }
        });
        // Submits on the done, send or search IME actions, or on a hardware Enter key-down;
        // returning true consumes the event so the editor does not handle it again.
        keywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    String keywork = keywordEdittext.getText().toString();
                    toSearch(keywork);
                    GAUtils.trackHouseSearche(keywork + housing_type.getText().toString());

                    return true;
                }
                return false;
            }
        });
        keywordEdittext.addTextChangedListener(new TextWatcher() {

            // The clear icon follows the raw length, but suggestions use the trimmed text, so
            // whitespace-only input shows the icon without sending a query.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    GAUtils.trackHouseSearche(s.toString() + housing_type.getText().toString());

                    showVisibilityClear(true);
                } else {
                    showVisibilityClear(false);
                }
                String newText = s.toString().trim();
                if (newText.length() > 0) {
                    // currentSearchSuggest is updated before the new task is scheduled, so any
                    // earlier task still waiting sees different text and drops itself.
                    page = 0;
                    currentSearchSuggest = newText;
                    showSearchTip(newText);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // With nested scrolling off, key_rv scrolls as part of suggert_layout, so the bottom check
        // below can use the scroll view's own scrollY.
        key_rv.setNestedScrollingEnabled(false);

        suggert_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    // When the finger lifts, scrollY equals the child height minus the viewport
                    // height only at the very bottom. For example, with a 2000 px child in an 800
                    // px view, more results load at scrollY 1200. A load also needs a full first
                    // page of at least 10 items, fewer items than totalElements, and no load
                    // already running.
                    case MotionEvent.ACTION_UP:
                        int scrollY = view.getScrollY();
                        int height = suggert_layout.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight();
                        if (scrollY == height && HousesList.size() > 0 && HousesList.size() >= 10 && HousesList.size() < totalElements && !suggestLoading) {
                            map_key_progress.setVisibility(View.VISIBLE);
                            suggestLoading = true;
                            page++;
                            getSearchSuggest(keywords);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                    // Dragging the suggestion list hides the soft keyboard.
                    case MotionEvent.ACTION_MOVE:
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(keywordEdittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        break;
                    default:
                        break;
                }
                // Returning false leaves the touch to the scroll view, so scrolling itself still
                // works.
                return false;
            }
        });

    }

    @OnClick(R.id.btn_nav_back)
    public void btn_nav_back() {
        finish();
    }

    /**
     * A non-empty UserInfos counts as logged in, and the session is checked with code 1
     * (collection); otherwise the user is sent to login with status HOUSING.
     */
    @OnClick(R.id.housing_collect)
    public void housing_collect() {

        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(1);
        } else {
            showToast(getString(R.string.Please_login));
            Intent intent = new Intent(HousingInformationActivity.this, LoginActivity.class);
            intent.putExtra("status", "HOUSING");
            startActivity(intent);
        }
        GAUtils.trackRecommend("我的收藏");
    }

    /**
     * Switches to the personal tab: it swaps the tab icons and panels, leaves search mode, and
     * sets the list back to history view.
     */
    @OnClick(R.id.housing_collect_layout)
    public void housing_collect_layout() {
        keyListView.setVisibility(View.VISIBLE);
        key_rv.setVisibility(View.GONE);
        keywordEdittext.setText("");
        changeSearchStatus(false);
        nav_iv_search.setVisibility(View.INVISIBLE);
        housing_info_iv.setImageResource(R.drawable.housing_icon_1);
        housing_collect_iv.setImageResource(R.drawable.housing_me_icon_2);
        housing_layout.setVisibility(View.GONE);
        housing_my_layout.setVisibility(View.VISIBLE);
        actionbar_textview.setText(getString(R.string.menu_me));
        GAUtils.trackRecommend("我的");

    }

    /**
     * Switches back to the information tab; the search button is shown again and the personal
     * panel hidden.
     */
    @OnClick(R.id.housing_info_layout)
    public void housing_info_layout() {
        nav_iv_search.setVisibility(View.VISIBLE);
        housing_info_iv.setImageResource(R.drawable.housing_icon_2);
        housing_collect_iv.setImageResource(R.drawable.housing_me_icon_1);
        housing_layout.setVisibility(View.VISIBLE);
        housing_my_layout.setVisibility(View.GONE);
        actionbar_textview.setText("房產資訊");
        GAUtils.trackRecommend("房產資訊");

    }

    /**
     * CheckToken code 3 opens the publish screen once the session is valid.
     */
    @OnClick(R.id.housing_release_layout)
    public void housing_release_layout() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(3);
        } else {
            showToast(getString(R.string.Please_login));
            Intent intent = new Intent(HousingInformationActivity.this, LoginActivity.class);
            intent.putExtra("status", "HOUSING");

            startActivity(intent);
        }
        GAUtils.trackRecommend("發佈");

    }

    /**
     * CheckToken code 2 opens the user's own listings once the session is valid.
     */
    @OnClick(R.id.housing_relese)
    public void housing_relese() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            CheckToken(2);
        } else {
            showToast(getString(R.string.Please_login));
            Intent intent = new Intent(HousingInformationActivity.this, LoginActivity.class);
            intent.putExtra("status", "HOUSING");

            startActivity(intent);
        }
        GAUtils.trackRecommend("我的發佈");

    }

    /**
     * Copies only the title and houseType of each loaded group into new beans marked viewType 1
     * for HousingTypeAdapter. The popup position indexes the same list, so a tap sets both the
     * label and the filter that toSearch reads.
     */
    @OnClick(R.id.housing_type)
    public void housing_type() {
        if (housesList == null) return;
        final List<BeanHouses> housesType = new ArrayList<>();
        for (int i = 0; i < housesList.size(); i++) {
            BeanHouses beanHouses = new BeanHouses();
            beanHouses.setTitle(housesList.get(i).getTitle());
            beanHouses.setHouseType(housesList.get(i).getHouseType());
            beanHouses.setViewType(1);
            housesType.add(beanHouses);
        }
        final MoreMenuPopupWindow mPopupMenu = new MoreMenuPopupWindow(mContext, housesType);

        mPopupMenu.setOnItemListener(new MoreMenuPopupWindow.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                housing_type.setText(housesType.get(position).getTitle());
                housesTypes = housesType.get(position).getHouseType();
                mPopupMenu.dismiss();
            }
        });
        mPopupMenu.showAsDropDown(housing_type);
    }

    /**
     * Drop-down list of house groups, 150 dp wide and as tall as its content. Rows are shown
     * through HousingTypeAdapter, and taps are passed to the registered OnItemListener.
     */
    public static class MoreMenuPopupWindow extends PopupMenu {
        private View mRootView;
        private OnItemListener mOnItemListener;
        private RecyclerView menu_content;
        private Context context;
        private List<BeanHouses> list;

        public MoreMenuPopupWindow(Context context, List<BeanHouses> list) {
            // dip2px turns the 150 dp width into pixels for the current screen density.
            super(context, DensityUtils.dip2px(context, 150), ViewGroup.LayoutParams.WRAP_CONTENT, 0);
            this.context = context;
            this.list = list;
            initView();
        }

        /**
         * Uses mRootView and menu_content, which onCreateView sets, so onCreateView must already
         * have run when the constructor calls this.
         */
        private void initView() {
            HousingTypeAdapter housingTypeAdapter = new HousingTypeAdapter(context, list);
            housingTypeAdapter.setOnItemClickLitener(new HousingTypeAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Passes the position on unchanged; housing_type registers the listener right
                    // after it builds the popup and before showing it.
                    mOnItemListener.onItemClick(view, position);
                }

            });
            menu_content.setAdapter(housingTypeAdapter);

            // A touch anywhere on the root view dismisses the popup; returning false leaves the
            // event unconsumed.
            mRootView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return false;
                }
            });

        }


        /**
         * Inflates the popup layout and gives the list a vertical LinearLayoutManager before
         * initView attaches the adapter.
         */
        @Override
        protected View onCreateView(Context context) {
            mRootView = LayoutInflater.from(context).inflate(R.layout.housing_more_window, null);
            menu_content = mRootView.findViewById(R.id.menu_content);
            menu_content.setLayoutManager(new LinearLayoutManager(context));

            return mRootView;
        }

        public interface OnItemListener {

            void onItemClick(View view, int position);
        }

        public void setOnItemListener(OnItemListener OnItemListener) {
            this.mOnItemListener = OnItemListener;
        }
    }

    /**
     * Requests one page of 10 suggestions for the keyword. Nothing is sent after onDestroy has
     * cleared mResourceApi, or for empty text.
     */
    private void getSearchSuggest(String keyword) {
        if (mResourceApi == null || TextUtils.isEmpty(keyword)) {
            return;
        }
        mHouseForm.keyword = keyword;
        mResourceApi.getHouseSearch(page, 10, mHouseForm, new JSONObjectCallback() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                boolean success = response.optBoolean("success");
                // The list is picked before success is checked: page 0 always starts fresh, and
                // later pages append to the existing list.
                if (page > 0) {
                    if (HousesList == null) {
                        HousesList = new ArrayList<>();
                    }
                } else {
                    HousesList = new ArrayList<>();
                }
                if (success) {
                    // A successful response first empties the history list and marks it as not
                    // showing history.
                    onKeyListDataSetChanged(new ArrayList<>(), false);
                    // 显示列表

                    JSONObject _houses = response.optJSONObject("houses");
                    if (_houses != null) {
                        totalElements = _houses.optInt("totalElements");
                        List<BaseBean> jsonArray = JSONUtils.getJSONArray(_houses.optString("content"));
                        if (jsonArray != null) {
                            for (BaseBean model : jsonArray) {
                                BeanHouses event = new BeanHouses(model);
                                HousesList.add(event);
                            }
                        } else {
                            // If the response has no content array, the list and the suggestion
                            // adapter are both emptied.
                            HousesList.clear();
                            List<Event> data = new ArrayList<>();
                            if (mEventListdapter != null) {
                                mEventListdapter.initDatas(data);
                            } else {
                                mEventListdapter = new EventListdapter(HousingInformationActivity.this, data);
                                key_rv.setAdapter(mEventListdapter);
                            }
                        }
                        // Each result becomes an Event that holds the id, the building name as
                        // title, and an address parsed from the location's JSON string. addressCn
                        // is used when the language is TC, otherwise addressEn.
                        if (HousesList.size() > 0) {
                            List<Event> data = new ArrayList<>();
                            for (int i = 0; i < HousesList.size(); i++) {
                                Event event = new Event();
                                event.id = Long.valueOf(HousesList.get(i).getId());
                                event.title = HousesList.get(i).getBuildingName();
                                if (HousesList.get(i).getLocation() != null && !TextUtils.isEmpty(HousesList.get(i).getLocation().address)) {
                                    event.description = JSONUtils.getJSONObject(HousesList.get(i).getLocation().address)
                                            .getString(CustomApplication.getLanguage().equals("TC") ? "addressCn" : "addressEn");
                                }
                                event.type = 1;
                                data.add(event);
                            }
                            keyListView.setVisibility(View.GONE);
                            key_rv.setVisibility(View.VISIBLE);
                            if (mEventListdapter != null) {
                                mEventListdapter.initDatas(data);
                            } else {
                                mEventListdapter = new EventListdapter(HousingInformationActivity.this, data);
                                key_rv.setAdapter(mEventListdapter);
                            }
                            // Tapping a suggestion searches by its building name and does not open
                            // the listing.
                            mEventListdapter.setOnItemClickLitener(new EventListdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    String keyword = data.get(position).title;
                                    toSearch(keyword);
                                }
                            });

                        }
                    }
                }
            }

            // Rolls back the page number so the next scroll requests the same page again.
            @Override
            public void onError(Throwable e) {
                if (page > 0) {
                    page--;
                }
            }

            // Hides the spinner and clears suggestLoading so another bottom scroll can request the
            // next page.
            @Override
            public void onFinish() {
                map_key_progress.setVisibility(View.GONE);
                suggestLoading = false;

            }
        });
    }

    /**
     * Creates the keyword store and history adapter, then shows the stored history. bindEvents
     * runs after this, so its listeners find keyworkDao and the adapter in place.
     */
    private void initKeyViews() {
        keyworkDao = new KeyworkDao(this);
        keyListAdapter = new SuggestAdapter(this, false, new ArrayList<String>());
        keyListView.setAdapter(keyListAdapter);
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                // In history mode the last row is the clear-record entry added by showKeyHistory,
                // so a tap there deletes the history.
                if (mShowHistory && position == keyListAdapter.getCount() - 1) {
                    deleteKeyHistory();
                } else {
                    // Suggestion text may carry HTML highlight tags, which are stripped before the
                    // keyword is searched and tracked.
                    String keyword = keyListAdapter.getItem(position);
                    if (keyword != null) {
                        // 去掉红色html标注
                        keyword = StringUtils.delHTMLTag(keyword);
                        toSearch(keyword);
                        GAUtils.trackHouseSearcheClick(keyword);
                    }
                }
            }
        });
        showKeyHistory();
    }

    /**
     * 激活输入框获取焦点 显示历史输入的词
     */
    private void showKeyHistory() {
        // The clear-record row is added only when history exists, so an empty history shows an
        // empty list with no clear row.
        List<String> keys = keyworkDao.getKeyworks();
        if (!keys.isEmpty()) {
            keys.add(getString(R.string.search_clear_record));
        }
        onKeyListDataSetChanged(keys, true);
    }

    /**
     * Does nothing until initKeyViews has created the adapter.
     */
    private void onKeyListDataSetChanged(List<String> keys, boolean showHistory) {
        if (keyListAdapter == null) return;
        mShowHistory = showHistory;
        keyListAdapter.initDatas(keys);
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * Scheduled tasks are never cancelled here; stale ones drop themselves by comparing text in
     * run.
     */
    private void showSearchTip(String newText) {
        scheduledExecutor.schedule(new SearchSuggestThread(newText), SEARCH_TIME, TimeUnit.MILLISECONDS);

    }

    /**
     * Runs on an executor thread and only compares strings; the network call and all view work
     * happen after the message reaches mHandler on the main thread. For example, if the user types
     * "ab" and then "abc" within 500 ms, the "ab" task finds currentSearchSuggest is "abc" and
     * sends nothing.
     */
    class SearchSuggestThread implements Runnable {
        String newText;

        public SearchSuggestThread(String newText) {
            this.newText = newText;
        }

        @Override
        public void run() {
            if (newText != null && (newText.equals(currentSearchSuggest))) {
                mHandler.sendMessage(mHandler.obtainMessage(SUGGEST_WHAT, newText));
            }
        }
    }

    private void showVisibilityClear(boolean visible) {
        clearView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // 切换搜索状态
    private void changeSearchStatus(boolean searchMode) {
        // Search mode hides the back button, title and nav buttons, and shows the type label, the
        // full-width field, the cancel button and the key list.
        if (searchMode) {
            btn_nav_back.setVisibility(View.GONE);
            housing_type.setVisibility(View.VISIBLE);
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            keyword_layout.setVisibility(View.VISIBLE);
            actionbar_textview.setVisibility(View.GONE);
            nav_iv_search.setVisibility(View.GONE);
            keyLayout.setVisibility(View.VISIBLE);
        } else {
            // Leaving search mode clears the text, which also hides the clear icon, shrinks the
            // field to its content, hides the keyboard, and sets the key list back to history
            // view.
            btn_nav_back.setVisibility(View.VISIBLE);
            housing_type.setVisibility(View.GONE);
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            KeyBoardUtils.hideSoftInput(this, keywordEdittext);
            leftBtn.setVisibility(View.INVISIBLE);
            rightBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
            keyword_layout.setVisibility(View.GONE);
            actionbar_textview.setVisibility(View.VISIBLE);
            nav_iv_search.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.GONE);
            keyListView.setVisibility(View.VISIBLE);
            key_rv.setVisibility(View.GONE);
        }
    }

    /**
     * Enters search mode and fills the list from the stored keywords.
     */
    @OnClick(R.id.nav_iv_search)
    public void nav_iv_search() {
        changeSearchStatus(true);
        showKeyHistory();
    }

    /**
     * Deletes every stored keyword and empties the list; with mShowHistory false, the next tap is
     * no longer read as the clear row.
     */
    private void deleteKeyHistory() {
        keyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the history list again and then leaves search mode, which also clears the field.
     */
    @OnClick(R.id.btn_nav_cancel)
    public void onNavCancel() {
        keyListView.setVisibility(View.VISIBLE);
        key_rv.setVisibility(View.GONE);
        keywordEdittext.setText("");
        showKeyHistory();
        changeSearchStatus(false);
    }

    /**
     * Saves the keyword to history before it opens HousingTypeActivity. RENTING, OFFICE and SHOPS
     * map to type "1", "2" and "3"; any other value, such as HOUSEPRO or an empty string, sends no
     * type extra.
     */
    private void toSearch(String keywork) {
        if (TextUtils.isEmpty(keywork)) {
            return;
        }
        keyworkDao.save(keywork);
        page = 0;
        Intent searchIntent = new Intent(HousingInformationActivity.this, HousingTypeActivity.class);
        searchIntent.putExtra("keywork", keywork);
        switch (housesTypes) {
            case "RENTING":
                searchIntent.putExtra("type", "1");
                break;
            case "OFFICE":
                searchIntent.putExtra("type", "2");
                break;
            case "SHOPS":
                searchIntent.putExtra("type", "3");
                break;
        }
        startActivity(searchIntent);
    }

    /**
     * Cancels the pending requests and clears mResourceApi so getSearchSuggest returns early.
     * shutdownNow stops any waiting suggestion task so none posts after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        scheduledExecutor.shutdownNow();
        super.onDestroy();
    }

    /**
     * The order matters here. mResourceApi must exist before either initViewData call, the handler
     * must exist before the first keystroke, key_rv needs its layout manager before adapters are
     * set, and initKeyViews must run before bindEvents.
     */
    @Override
    protected void initViews() {
        super.initViews();
        initLogin();
        mResourceApi = new ResourceApi(LOG_TAG);
        actionbar_textview.setText(getString(R.string.Property_information));
        initViewData();

        mHandler = new BaseActivity.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == SUGGEST_WHAT) {
                    // A debounced text starts the suggestions from page 0 and is remembered so
                    // later pages use the same keyword.
                    page = 0;

                    keywords = (String) msg.obj;
                    getSearchSuggest((String) msg.obj);
                }
            }
        };
        key_rv.setLayoutManager(new LinearLayoutManager(this));
        housing_rv_content.setLayoutManager(new LinearLayoutManager(this));
        initViewData(false);
        initKeyViews();
        bindEvents();
        housing_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when a full page of at least 10 items is loaded, more
                // remain on the server, and no request is running. Scrolling must also reach the
                // bottom and stop. For example, with 10 of 25 loaded, this asks for housingPage 1.
                if (promoteHousesList.size() > 0 && promoteHousesList.size() >= 10 && promoteHousesList.size() < totalElements && DataStatus == 0) {
                    if (isSlideToBottom(recyclerView)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            housing_rl_progress.setVisibility(View.VISIBLE);
                            housingPage++;
                            initViewData(true);
                        }
                    }

                }

            }
        });

        // Pull-to-refresh resets paging and empties the shared list, passing the empty list to the
        // adapter before page 0 is reloaded.
        housing_sr_.setOnRefreshListener(() -> {
            housingPage = 0;
            promoteHousesList.clear();
            if (mHousingInformationAdapter != null) {
                mHousingInformationAdapter.update(promoteHousesList);
            }


            initViewData(false);
        });
    }

    /**
     * Reports the bottom when the visible extent plus the scroll offset covers the whole range.
     * For example, with a range of 3000, an extent of 1000 and an offset of 2000, it returns true;
     * a null view returns false.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Requests 10 recommendations for housingPage and appends them to promoteHousesList. With
     * refresh true, used for paging, the existing adapter is updated. With refresh false, used for
     * the first load and pull-to-refresh, a new adapter is built over the same list.
     */
    public void initViewData(boolean refresh) {
        DataStatus = 1;
        mResourceApi.getHouseRecommendation(housingPage, 10, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    JSONObject _houses = response.optJSONObject("houses");
                    if (_houses != null) {
                        totalElements = _houses.optInt("totalElements");
                        Log.e("totalElements", "========" + totalElements);
                        DataStatus = 0;
                        if (_houses.optJSONArray("content") != null) {
                            List<BaseBean> jsonArray = JSONUtils.getJSONArray(_houses.optString("content"));
                            if (jsonArray != null) {
                                for (BaseBean model : jsonArray) {
                                    BeanHouses event = new BeanHouses(model);

                                    promoteHousesList.add(event);
                                }

                                if (refresh) {
                                    if (mHousingInformationAdapter != null) {
                                        mHousingInformationAdapter.update(promoteHousesList);
                                    } else {
                                        mHousingInformationAdapter = new HousingInformationAdapter(HousingInformationActivity.this, promoteHousesList);
                                        housing_rv_content.setAdapter(mHousingInformationAdapter);

                                    }
                                } else {
                                    mHousingInformationAdapter = new HousingInformationAdapter(HousingInformationActivity.this, promoteHousesList);
                                    housing_rv_content.setAdapter(mHousingInformationAdapter);

                                }

                                // The click listener is registered again after each page; a tap
                                // opens the detail screen with the item id as a string.
                                mHousingInformationAdapter.setOnItemClickLitener(new HousingInformationAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent it = new Intent(HousingInformationActivity.this, HousingDetailActivity.class);
                                        it.putExtra("ID", String.valueOf(promoteHousesList.get(position).getId()));
                                        startActivity(it);
                                        GAUtils.trackHouseRecommend(promoteHousesList.get(position).getFullTitle());
                                    }
                                });

                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only a failed paging request rolls back housingPage, so a failed first load or
                // refresh stays on page 0.
                DataStatus = 0;
                if (refresh && housingPage > 0) {
                    housingPage--;
                }
            }

            @Override
            public void onFinish() {
                // Hides the progress dialog that initViewData() showed, along with the bottom
                // spinner and the refresh indicator.
                hideProgressDialog();
                housing_rl_progress.setVisibility(View.GONE);
                housing_sr_.setRefreshing(false);
            }
        });
    }

    /**
     * Shows the progress dialog and fetches the house groups, but only while housesList is null,
     * so they load once per activity. The list is only rebuilt when the response has a groups
     * array.
     */
    public void initViewData() {
        showProgressDialog();
        if (housesList == null) {
            mResourceApi.getHouseGroup(token, new JSONObjectCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    housing_tv_promote.setVisibility(View.VISIBLE);
                    Log.e("response", "============" + response);
                    boolean success = response.optBoolean("success", false);
                    if (success) {
                        if (response.optJSONArray("groups") != null) {
                            housesList = new ArrayList<>();
                            List<BaseBean> jsonArray = JSONUtils.getJSONArray(response.optString("groups"));
                            if (jsonArray != null) {
                                for (BaseBean model : jsonArray) {
                                    BeanHouses event = new BeanHouses(model);

                                    housesList.add(event);
                                }
                                // The first group becomes the default search filter and the label
                                // on housing_type.
                                housesTypes = housesList.get(0).getHouseType();
                                housing_type.setText(housesList.get(0).getTitle());
                                HousingTypeAdapter housingTypeAdapter = new HousingTypeAdapter(HousingInformationActivity.this, housesList);

                                LinearLayoutManager layoutManager = new LinearLayoutManager(HousingInformationActivity.this);
                                // Lays the groups out as a horizontal row with spacing between
                                // items.
                                housing_type_content.addItemDecoration(new SpaceItemDecoration(10, DensityUtils.dip2px(HousingInformationActivity.this, 20)));
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                housing_type_content.setLayoutManager(layoutManager);
                                housing_type_content.setAdapter(housingTypeAdapter);
                                housingTypeAdapter.setOnItemClickLitener(new HousingTypeAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        GAUtils.trackRecommend(housesList.get(position).getTitle());
                                        Intent it = new Intent();

                                        String type = housesList.get(position).getHouseType();
                                        // RENTING, OFFICE and SHOPS open HousingTypeActivity with
                                        // type "1", "2" and "3". HOUSEPRO opens it without a type
                                        // extra, and any other type does nothing.
                                        switch (type) {
                                            case "RENTING":
                                                it = new Intent(HousingInformationActivity.this, HousingTypeActivity.class);
                                                it.putExtra("type", "1");
                                                startActivity(it);

                                                break;
                                            case "OFFICE":
                                                it = new Intent(HousingInformationActivity.this, HousingTypeActivity.class);
                                                it.putExtra("type", "2");
                                                startActivity(it);

                                                break;
                                            case "SHOPS":
                                                it = new Intent(HousingInformationActivity.this, HousingTypeActivity.class);
                                                it.putExtra("type", "3");
                                                startActivity(it);

                                                break;
                                            case "HOUSEPRO":
                                                IntentBuilder.startActivity(HousingInformationActivity.this, HousingTypeActivity.class);
                                                break;
                                        }

                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    /**
     * Checks the token with the server, then runs action i: 1 opens the collection screen and 2
     * the user's own listings. Action 3 resets both tab icons and opens NewHousingActivity with
     * type "3".
     */
    public void CheckToken(int i) {
        showProgressDialog();
        mResourceApi.CheckToken(token, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                Intent it = new Intent();
                if (success) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        switch (i) {
                            case 1://我的收藏
                                it = new Intent(HousingInformationActivity.this, BusinessCollectionActivity.class);
                                it.putExtra("type", "HOUSING");
                                startActivity(it);
                                break;
                            case 2://我的发布
                                it = new Intent(HousingInformationActivity.this, RealEstateAtivity.class);
                                it.putExtra("type", "HOUSING");
                                startActivity(it);
                                break;
                            case 3://发布
                                housing_info_iv.setImageResource(R.drawable.housing_icon_1);
                                housing_collect_iv.setImageResource(R.drawable.housing_me_icon_1);
                                it = new Intent(HousingInformationActivity.this, NewHousingActivity.class);
                                it.putExtra("type", "3");

                                startActivity(it);
                                break;
                        }
                    } else {
                        showToast(getString(R.string.account_login_device));
                        it = new Intent(HousingInformationActivity.this, LoginActivity.class);
                        it.putExtra("status", "HOUSING");
                        startActivity(it);
                    }
                } else {
                    showToast(getString(R.string.account_login_device));
                    it = new Intent(HousingInformationActivity.this, LoginActivity.class);
                    it.putExtra("status", "HOUSING");
                    startActivity(it);
                }

            }

            // A network failure only shows a toast and leaves the screen as it is.
            @Override
            public void onError(Throwable e) {
                DialogUtils.showToast(HousingInformationActivity.this, getString(R.string.message_network_error));
            }

            // Hides the progress dialog shown at the start of CheckToken.
            @Override
            public void onFinish() {
                hideProgressDialog();

            }
        });
    }

}
