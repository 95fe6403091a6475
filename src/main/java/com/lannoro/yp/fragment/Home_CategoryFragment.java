/*
 * Shows the home category list in a RecyclerView, along with a search bar that expands into a
 * panel holding keyword history, suggestion rows and keyword chips. Each text change schedules a
 * SearchSuggestThread on the executor. After SEARCH_TIME ms it posts SUGGEST_WHAT to mHandler, but
 * only if the text still equals currentSearchSuggest. The handler resets paging and calls
 * getSearchSuggest, which sends two requests: one fills searchList and key_rv page by page, the
 * other rebuilds the chips in keyRowLayout. Selected items open detail or web screens, or go
 * through toSearch, which picks the category list or the search screen. The fields page, keywords,
 * totalElements and searchList are shared by the handler, the response callback and the scroll
 * listener.
 */
package com.lannoro.yp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.TradingAreaDetailActivity;
import com.lannoro.yp.adapter.HomeCategoryAdapter;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dao.KeyworkTypeDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.CategoryGroupItem;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.json.JSONTokener;

public class Home_CategoryFragment extends DataProgressFragment {

    private View mToolbarView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private SuggestAdapter keyListAdapter;// 智能提示适配器

    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;// 左上角搜索框
    @BindView(R.id.keyword_clear)
    View clearView;// 删除搜索框内容按钮
    @BindView(R.id.btn_nav_left)
    View leftBtn;// 导航左按钮
    @BindView(R.id.btn_nav_right)
    View rightBtn;// 导航右按钮
    @BindView(R.id.btn_nav_cancel)
    View cancelBtn;// 展开或取消搜索按钮
    @BindView(R.id.nav_placeview)
    View placeView;// 展开搜索按钮时在左上角显示
    @BindView(R.id.key_layout)
    View keyLayout;// 模糊查询的gridview
    @BindView(R.id.key_listview)
    ListView keyListView;// 模糊查询的listview

    @BindView(R.id.key_line)
    View keyLineView;// 模糊查询的分界线
    @BindView(R.id.key_rowlayout)
    RowLayout keyRowLayout;// 模糊查询的gridview视图
    @BindView(R.id.key_more)
    View keyMoreView;// 模糊查询的gridview后面显示更多视图

    /**
     * True while the list shows saved keywords; in that mode the last row is the clear-record
     * entry added by showKeyHistory, not a keyword.
     */
    private boolean mShowHistory;// 是否显示历史记录
    private KeyworkTypeDao keyworkDao;// 关键字数据库操作dao
    /**
     * Set only in initViews from the argument ResourceBundle; it stays null when the bundle is
     * absent, and it is passed on when a category child is clicked.
     */
    private Location mLocation;// 所显示的经纬度

    @BindView(R.id.key_rv)
    RecyclerView key_rv;// 智能提示
    @BindView(R.id.key_rl_business)
    RelativeLayout key_rl_business;// 显示的模糊查询
    @BindView(R.id.key_tv_key)
    TextView key_tv_key;// 模糊查询的关键字
    @BindView(R.id.key_tv_businessCount)
    TextView key_tv_businessCount;// 模糊查询的商户数
    private SearchSuggestAdapter mSearchSuggestAdapter;// 智能提示适配器
    /**
     * Holds the suggestion rows for the current keyword: it is replaced when page is 0 and
     * appended to for later pages. The item click listener and the scroll listener read it by
     * position and size.
     */
    private List<BeanSearch> searchList;
    /**
     * Zero-based page index sent to getHomeSearchSuggest. The handler sets it to 0 for each new
     * keyword, the scroll listener increments it, and onError decrements it so the failed page is
     * requested again on the next scroll.
     */
    private int page = 0;
    /**
     * Total row count reported by the last response; the scroll listener stops asking for pages
     * once searchList.size() reaches it.
     */
    private int totalElements = 0;
    /**
     * Keyword of the running suggestion query, kept so that later pages reuse the same keyword as
     * the first page.
     */
    private String keywords = "";
    @BindView(R.id.suggert_layout)
    NestedScrollView suggert_layout;// 智能提示的模块
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;// 智能提示下滑加载progressbar

    /**
     * Mirrors the last value passed to changeSearchStatus.
     */
    private boolean searchStatus;// 搜索框获取焦点状态
    private AdsManager mAdsManager;

    /**
     * Message code that the debounced runnable posts and that the handler in init reacts to.
     */
    private static final int SUGGEST_WHAT = 101;
    private ResourceApi mResourceApi;
    /**
     * Debounce delay in milliseconds between a text change and the suggestion request.
     */
    static final int SEARCH_TIME = 500;
    /**
     * Runs the delayed SearchSuggestThread tasks off the main thread; onDestroy shuts it down.
     */
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);
    /**
     * Volatile because onTextChanged writes it on the UI thread and SearchSuggestThread.run reads
     * it on an executor thread; only a runnable whose text still matches it may post a request.
     */
    private volatile String currentSearchSuggest = "";

    public Home_CategoryFragment() {
        super(R.layout.fragment_home_category, true);
    }

    /**
     * 显示或隐藏关键字搜索布局
     *
     * @param status true：显示 false：隐藏
     */
    private void changeSearchStatus(boolean status) {
        // Expanded mode widens the field, swaps the nav buttons for the cancel button and shows
        // the keyword panel; collapsed mode restores the narrow bar and resets the panel.
        searchStatus = status;
        if (status) {
            keywordEdittext.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            placeView.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text fires onTextChanged with an empty string, which hides the clear
            // button and schedules no request.
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
            KeyBoardUtils.hideSoftInput(getActivity(), keywordEdittext);
            leftBtn.setVisibility(View.INVISIBLE);
            rightBtn.setVisibility(View.INVISIBLE);
            cancelBtn.setVisibility(View.GONE);
            placeView.setVisibility(View.GONE);
            keyLayout.setVisibility(View.GONE);
            // Restores the history list over the suggestion RecyclerView, so the next expansion
            // starts on history rather than on stale suggestions.
            keyListView.setVisibility(View.VISIBLE);// 显示listview
            key_rv.setVisibility(View.GONE);
        }
    }

    /**
     * 检测关键字是否为分类名称，是则打开分类列表，否则打开搜索
     *
     * @param keyword
     */
    private void checkCategoryByKeyword(String keyword) {
        // Matches by exact, case-sensitive equality. For each group it checks the subcategories
        // first, then the group name, and stops at the first hit. If only a subcategory matches,
        // categoryId stays 0 and only subCategoryId is non-zero.
        List<Category> categories = getCategories(false);
        long categoryId = 0;
        long subCategoryId = 0;
        for (Category category : categories) {
            if (category.subCategories != null && !category.subCategories.isEmpty()) {
                for (Category sub : category.subCategories) {
                    if (keyword.equals(sub.name)) {
                        subCategoryId = sub.id;
                        break;
                    }
                }
            }
            if (keyword.equals(category.name)) {
                categoryId = category.id;
                break;
            }
            // Leaves the outer loop as soon as a subcategory matched, so later groups cannot
            // overwrite that match.
            if (subCategoryId > 0) {
                break;
            }
        }
        // A match counts only through an id above 0. An entry with id 0 is treated as no match and
        // falls through to the plain search screen.
        if (categoryId > 0 || subCategoryId > 0) {
            IntentBuilder.startBusinessListActivity(getActivity(), keyword, categoryId, subCategoryId);
        } else {
            IntentBuilder.startBusinessSearchActivity(getActivity(), keyword);
        }
    }

    /**
     * 创建TextView视图
     */
    private TextView createTextView(Context context, String text, int color, int paddingLeft, int paddingTop) {
        TextView textView = new TextView(context);
        // The tag carries the keyword so keyRowClickListener can read it back without parsing the
        // displayed text; left and right padding are equal.
        textView.setTag(text);
        textView.setText(text);
        textView.setBackgroundResource(R.drawable.category_selector_style);
        textView.setTextColor(color);
        textView.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    // 删除历史纪录
    private void deleteKeyHistory() {
        // Empties the database first and then the adapter; resetting mShowHistory stops the
        // last-row check from treating any remaining row as the clear entry.
        keyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    // 获取分页数据
    private void getSearchSuggest(String keyword) {
        // Returns before init has created mResourceApi, or when the keyword is empty. Otherwise it
        // sends two independent requests, paged suggestion rows and keyword chips, whose callbacks
        // may arrive in either order.
        if (mResourceApi == null || TextUtils.isEmpty(keyword)) {
            return;
        }
        mResourceApi.getHomeSearchSuggest(page, keyword, new JSONObjectCallback() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                boolean success = response.optBoolean("success");
                // With page > 0 the results are appended to the existing list, or to a new one if
                // none exists yet; page 0 always starts fresh. Example: page 0 brings 10 rows, so
                // searchList has 10; page 1 brings 10 more, so it has 20.
                if (page > 0) {
                    if (searchList == null) {
                        searchList = new ArrayList<>();
                    }
                } else {
                    searchList = new ArrayList<>();
                }
                if (success) {
                    key_rl_business.setVisibility(View.VISIBLE);
                    // 这里将模糊查询数据清除
                    onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<BeanSearch>(), false);
                    key_tv_key.setText(keyword);
                    // Fills the About string with the reported business count, or with "0" when
                    // the response has none.
                    if (!TextUtils.isEmpty(response.optString("businessCount"))) {
                        key_tv_businessCount.setText(getString(R.string.About, response.optString("businessCount") + ""));
                    } else {
                        key_tv_businessCount.setText(getString(R.string.About, "0"));
                    }
                    JSONObject resultObject = response.optJSONObject("resultData");
                    // totalElements comes from resultData and bounds the paging done in the scroll
                    // listener.
                    totalElements = resultObject.optInt("totalElements");
                    for (BaseBean base : JSONUtils.getJSONArray(resultObject.optString("content"))) {
                        BeanSearch bean = new BeanSearch(base);
                        searchList.add(bean);
                    }
                    if (searchList.size() > 0 || mSearchSuggestAdapter != null) { // an empty page clears the rows that an earlier keyword found
                        keyListView.setVisibility(View.GONE);
                        key_rv.setVisibility(View.VISIBLE);
                        if (mSearchSuggestAdapter == null) {
                            mSearchSuggestAdapter = new SearchSuggestAdapter(getActivity(), searchList);
                            key_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                            key_rv.setAdapter(mSearchSuggestAdapter);
                        } else {
                            mSearchSuggestAdapter.updateData(searchList);
                        }
                        // The listener is set again on every response. It reads the searchList
                        // field when clicked, so positions always refer to the latest list, and
                        // the size check skips positions beyond it.
                        mSearchSuggestAdapter.setOnItemClickLitener(new SearchSuggestAdapter.OnItemClickLitener() {

                            @Override
                            public void onItemClick(View view, int position) {
                                if (position < searchList.size()) {
                                    BeanSearch bean = searchList.get(position);

                                    // The bold type label is added to the title saved in history,
                                    // so history rows show the kind of place. The history click
                                    // handler cuts it off again at the first "（".
                                    String typeSuffix = "";
                                    if (bean.getType().equals("busRoute")) {
                                        typeSuffix = "<b>（" + getString(R.string.Bus) + "）</b>";
                                        // Bus routes open the nested bean's URL under the tag-free
                                        // title when a nested bean exists; otherwise they open the
                                        // bean's own URL under the generic bus title.
                                        if (bean.getmBeanSearch() != null) {
                                            IntentBuilder.startWebViewActivity(getActivity(), StringUtils.delHTMLTag(bean.getTitle()),
                                                    bean.getmBeanSearch().getUrl(), null, "", true, true);
                                        } else {
                                            IntentBuilder.startWebViewActivity(getActivity(), getString(R.string.Bus),
                                                    bean.getUrl(), null, "", true, true);
                                        }
                                    } else if (bean.getType().equals("building") || bean.getType().equals("tradingArea")) {
                                        if (bean.getType().equals("building")) {
                                            typeSuffix = "<b>（" + getString(R.string.Building) + "）</b>";
                                        } else {
                                            typeSuffix = "<b>（" + getString(R.string.Commercial_circle) + "）</b>";
                                        }
                                        Intent intent = new Intent(getActivity(), TradingAreaDetailActivity.class);
                                        intent.putExtra("id", String.valueOf(bean.getId()));
                                        intent.putExtra("title", StringUtils.delHTMLTag(bean.getTitle()));
                                        intent.putExtra("type", String.valueOf(bean.getType()));
                                        startActivity(intent);

                                    } else if (bean.getType().equals("business")) {
                                        Business business = new Business();
                                        business.id = bean.getId();
                                        ResourceBundle resourceBundle = new ResourceBundle(business);
                                        IntentBuilder.startBusinessDetailActivity(getActivity(), resourceBundle);
                                    } else {// 只有文字
                                        String delHTMLTag = StringUtils.delHTMLTag(bean.getTitle());
                                        toSearch(delHTMLTag);
                                    }
                                    // Every handled click saves the title with its label, plus id,
                                    // type and url, so the history row can reopen the same target.
                                    // Tracking gets the title and label without HTML tags.
                                    keyworkDao.save(StringUtils.delHTMLTag(bean.getTitle()) + typeSuffix,
                                            String.valueOf(bean.getId()), bean.getType(), bean.getUrl());
                                    GAUtils.trackHomeBusiness(StringUtils.delHTMLTag(bean.getTitle()) +
                                            StringUtils.delHTMLTag(typeSuffix));
                                }

                            }

                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLog.e(LOG_TAG, "getHomeSearchSuggest >> ", e);
                // Rolls the page back after a failed request so the same page is fetched again on
                // the next scroll to the bottom; page 0 stays 0.
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // Hides the progress row that the scroll listener shows before loading a further
                // page; it runs after both success and error.
                map_key_progress.setVisibility(View.GONE);
            }
        });

        // 获取模糊查询的关键词
        mResourceApi.getSearchSuggest(keyword, new StringCallback() {

            @Override
            public void onError(Throwable e) {
                MyLog.e(LOG_TAG, "getSuggest >> ", e);
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("data", "=========" + response);
                    List<String> selectedList = null;
                    // The response is parsed as any JSON value. Anything other than an object, or
                    // an object without subCategories, leaves an empty chip list, and a parse
                    // exception is logged and leaves the chips unchanged.
                    Object result = new JSONTokener(response).nextValue();
                    if (result instanceof JSONObject) {
                        selectedList = JSONUtils.decodingList(((JSONObject) result).optJSONArray("subCategories"));
                    }
                    if (selectedList == null) {
                        selectedList = new ArrayList<String>();
                    }
                    onKeyGridDataSetChanged(selectedList);// 视图层
                } catch (Exception ex) {
                    MyLog.e(LOG_TAG, "getSuggest >> ", ex);
                }

            }

        });
    }

    // 初始化按键view
    private void initKeyViews() {
        // Creates keyworkDao and keyListAdapter. initViews calls this before bindEvents, and the
        // listeners and showKeyHistory depend on both objects.
        keyworkDao = new KeyworkTypeDao(getActivity());// 实例化本地数据库keyworkDao
        keyListAdapter = new SuggestAdapter(getActivity(), false, new ArrayList<>());// 智能提示adapter
        keyListView.setAdapter(keyListAdapter);// 绑定智能提示的adapter
        // 智能提示listview的item的点击事件
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // In history mode the clear-record row is last. Example: 3 saved keywords give 4
                // rows, so position 3 deletes the history and positions 0 to 2 open entries.
                if (mShowHistory && position == keyListAdapter.getCount() - 1) {
                    deleteKeyHistory();// 清空历史记录
                } else {
                    String type = "";
                    // Rows with a type come from the BeanSearch list passed to the adapter; rows
                    // without one fall back to the plain string at that position.
                    if (!TextUtils.isEmpty(keyListAdapter.data.get(position).getType())) {// 有类型信息
                        if (keyListAdapter.data.get(position).getType().equals("busRoute")) {
                            IntentBuilder.startWebViewActivity(getActivity(), "巴士", keyListAdapter.data.get(position).getUrl(), null, "", true, true);
                        } else if (keyListAdapter.data.get(position).getType().equals("building")
                                || keyListAdapter.data.get(position).getType().equals("tradingArea")) {
                            String title = keyListAdapter.data.get(position).getTitle();
                            if (keyListAdapter.data.get(position).getTitle().indexOf("<b>") != -1) {
                                // History titles carry a "（…）" label added when saved. Keeping the
                                // text before the first "（" without tags drops it, e.g.
                                // "Central<b>（Building）</b>" gives "Central".
                                String[] split = keyListAdapter.data.get(position).getTitle().split("（");
                                title = StringUtils.delHTMLTag(split[0]);
                            }
                            Intent intent = new Intent(getActivity(), TradingAreaDetailActivity.class);
                            intent.putExtra("id", String.valueOf(keyListAdapter.data.get(position).getId()));
                            intent.putExtra("title", title);
                            intent.putExtra("type", String.valueOf(keyListAdapter.data.get(position).getType()));
                            startActivity(intent);
                        } else if (keyListAdapter.data.get(position).getType().equals("business")) {
                            Business business = new Business();
                            business.id = keyListAdapter.data.get(position).getId();
                            ResourceBundle resourceBundle = new ResourceBundle(business);
                            IntentBuilder.startBusinessDetailActivity(getActivity(), resourceBundle);
                        } else {// 只有文字
                            String delHTMLTag = StringUtils.delHTMLTag(keyListAdapter.data.get(position).getTitle());
                            toSearch(delHTMLTag);
                        }
                        // The tracked label is the stored title, including any type label markup.
                        type = keyListAdapter.data.get(position).getTitle();
                    } else {
                        String keyword = keyListAdapter.getItem(position);
                        // A missing string row ends the click without searching or tracking.
                        if (keyword == null) {
                            return;
                        }
                        String delHTMLTag = StringUtils.delHTMLTag(keyword);
                        toSearch(delHTMLTag);
                        type = delHTMLTag;
                    }
                    GAUtils.trackHomeBusiness(type);
                }
            }
        });
        showKeyHistory();
    }

    // 判断是否滑动到底部
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        // Returns true when the visible extent plus the scroll offset reaches the full scroll
        // range, meaning nothing is left to scroll; a null view gives false.
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * 模糊查询的gridview数据改变
     */
    private void onKeyGridDataSetChanged(List<String> list) {
        // Rebuilds every chip on each call. The more view is made INVISIBLE rather than GONE, so
        // it keeps its space in the layout.
        keyMoreView.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        keyRowLayout.removeAllViews();
        if (!list.isEmpty()) {
            // Minimum width and padding are given in dp and converted to pixels for the current
            // screen density.
            int paddingWidth = DensityUtils.dip2px(getActivity(), 50);
            int paddingLeft = DensityUtils.dip2px(getActivity(), 15);
            int paddingTop = DensityUtils.dip2px(getActivity(), 5);
            int color = ContextCompat.getColor(getActivity(), R.color.normal_textcolor);
            for (String text : list) {
                TextView textView = createTextView(getActivity(), text, color, paddingLeft, paddingTop);
                textView.setMinWidth(paddingWidth);
                textView.setOnClickListener(keyRowClickListener);
                keyRowLayout.addView(textView, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * 模糊查询的listview数据改变
     */
    private void onKeyListDataSetChanged(List<String> list, List<BeanSearch> beanList,
                                         boolean showHistory) {
        // Returns without touching mShowHistory when the adapter has not been created yet.
        if (keyListAdapter == null) return;// do nothing
        mShowHistory = showHistory;// 是否显示历史记录
        keyListAdapter.initDatas(list, beanList);// 刷新适配器
        keyListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.key_rl_business)
    public void key_rl_business() {
        // Clicking the keyword row saves the keyword as a plain-text history entry, with "0" for
        // id, type and url, hides the row and runs the search.
        if (TextUtils.isEmpty(key_tv_key.getText().toString())) {
            return;
        }
        key_rl_business.setVisibility(View.GONE);
        keyworkDao.save(key_tv_key.getText().toString(), "0", "0", "0");// 保存数据
        toSearch(key_tv_key.getText().toString());
    }

    // 智能提示的右上角按钮
    @OnClick(R.id.btn_nav_cancel)
    public void onNavCancel() {
        // Resets all panels and reloads history before collapsing, so the next expansion shows
        // fresh history; the collapse clears the text again.
        key_rl_business.setVisibility(View.GONE);
        keyListView.setVisibility(View.VISIBLE);
        key_rv.setVisibility(View.GONE);
        keywordEdittext.setText("");
        showKeyHistory();
        changeSearchStatus(false);
    }

    /**
     * 显示历史数据
     */
    private void showKeyHistory() {
        // The clear-record row is appended only when at least one keyword is saved, so an empty
        // history gives an empty list even though history mode is on. The chips are cleared as
        // well.
        List<BeanSearch> savedKeyworkList = keyworkDao.getKeyworks();// 保存过的搜索关键字--Save the keywords you've searched
        List<String> saveList = new ArrayList<>();
        if (!savedKeyworkList.isEmpty()) {// 如果不为空----If it is not empty
            for (int i = 0; i < savedKeyworkList.size(); i++) {
                saveList.add(savedKeyworkList.get(i).getTitle());
            }
            saveList.add(getString(R.string.search_clear_record));// 添加清空历史记录数据
        }
        onKeyListDataSetChanged(saveList, savedKeyworkList, true);
        onKeyGridDataSetChanged(new ArrayList<String>());
    }

    /**
     * 提示搜索关键字
     *
     * @param key
     *            关键字
     */
    private void showSearchTip(String key) {
        // Each keystroke schedules its own runnable, and none is cancelled. Example: typing "a"
        // then "ab" within 500 ms queues two runnables, but only the "ab" one still equals
        // currentSearchSuggest when it fires.
        SearchSuggestThread runnable = new SearchSuggestThread(key);
        scheduledExecutor.schedule(runnable, SEARCH_TIME, TimeUnit.MILLISECONDS);
    }

    // 显示或隐藏关键字旁边的shanchubutton
    private void showVisibilityClear(boolean visibility) {
        clearView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 关键字搜索
     *
     * @param key
     *            关键字
     */
    private void toSearch(String key) {
        // An empty key does nothing. Otherwise it drops any SUGGEST_WHAT message already queued on
        // mHandler, so no late suggestion refresh runs after the search screen opens.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // 停止消息队列
        mHandler.removeCallbacksAndMessages(null);
        checkCategoryByKeyword(key);
        GAUtils.trackSearchBusiness(key);
    }

    @Override
    protected void init() {
        // mResourceApi and mHandler must exist before initViews binds the listeners that call
        // them, and initViews runs before initData.
        super.init();
        mResourceApi = new ResourceApi(LOG_TAG);// 初始化请求服务器api
        mActivity = (AppCompatActivity)getActivity();/* 初始化activity */
        mHandler = new MyHandler(this) {

            @Override
            public void handleMessage(Message msg) {
                // Resetting page to 0 makes the new keyword start at the first page. Storing the
                // keyword lets the scroll listener fetch later pages for it.
                if (msg.what == SUGGEST_WHAT) {
                    page = 0;
                    keywords = (String) msg.obj;
                    getSearchSuggest((String) msg.obj);
                }
            }
        };
        initViews();// 初始化view
        initData();// 初始化数据
    }

    protected void initData() {/* 初始化业务类数据 */
        // Puts an "all" entry with id 0 at index 0 of every group's subcategory list before
        // wrapping each group for the adapter.
        List<Category> categories = getCategories(false);
        List<CategoryGroupItem> groups = new ArrayList<>();
        for (Category c : categories) {/* 初始化CategoryGroupItem类型数据 */
            Category all = new Category(0, getString(R.string.category_all), true);/* 创建"全部"分类 */
            c.subCategories.add(0, all);/* 将"全部"分类添加至集列的开始处*/
            CategoryGroupItem groupItem = new CategoryGroupItem(c);
            groups.add(groupItem);
        }
        final HomeCategoryAdapter homeCategoryAdapter = new HomeCategoryAdapter(getActivity(), groups);/* 创建Adapter对象 */
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));/* 添加集列布局管理器 */
        mRecyclerView.setAdapter(homeCategoryAdapter);/* 添加适配器 */
        /* 设置ChildView的点击事件 */
        homeCategoryAdapter.setOnItemClickLitener(new HomeCategoryAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
               
            }

            @Override
            public void onItemClick(View view, int position, int childPosition) {
                Category category;
                // Child position 0 is the inserted "all" entry. Example: tapping it passes the
                // group id with subcategory id 0, while tapping child 2 passes that subcategory's
                // id.
                if (groups.get(position).category.subCategories != null) {
                    category = groups.get(position).category.subCategories.get(childPosition);
                } else {
                    category = groups.get(position).category;
                }
                IntentBuilder.startBusinessListActivity(getActivity(), category.name, groups.get(position).category.id,
                        groups.get(position).category.subCategories != null ?
                                groups.get(position).category.subCategories.get(childPosition).id : 0, Home_CategoryFragment.this.mLocation
                );
                GAUtils.trackListCategory(category.name);
            }
        });
    }

    protected void initViews() {
        Bundle args = getArguments();/* 获取Activity传递的数据*/
        // Expects non-null arguments. The toolbar stub is inflated, titled and given the location
        // only when a ResourceBundle is stored under this key.
        ResourceBundle resourceBundle = (ResourceBundle) args.getSerializable("com.lannoro.yp.ResourceBundle");
        if (resourceBundle != null) {
            ViewStub categoryToolbar = (ViewStub) findViewById(R.id.category_toolbar);/* 引入titlebar*/
            mToolbarView = categoryToolbar.inflate();
            TextView navTextView = (TextView) mToolbarView.findViewById(R.id.nav_textview);/* titlebar--TextView*/
            navTextView.setText(resourceBundle.title);/* 顶栏显示*/
            mLocation = resourceBundle.location;/* 当前经纬度信息 */
        }
        // INVISIBLE keeps the buttons' space in the collapsed layout, as changeSearchStatus(false)
        // does.
        leftBtn.setVisibility(View.INVISIBLE);/* titlebar的两个方形按键设置为不可见 */
        rightBtn.setVisibility(View.INVISIBLE);
        initKeyViews();
        bindEvents();
    }

    public void bindEvents() {
        /* 设置清空按键的点击事件 */
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                key_rl_business.setVisibility(View.GONE);
                keyListView.setVisibility(View.VISIBLE);
                key_rv.setVisibility(View.GONE);
                keywordEdittext.setText("");
                changeSearchStatus(true);
                showKeyHistory();
            }
        });
        /* 搜索框的点击事件 */
        keywordEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both a tap and gaining focus expand the search panel, so it opens whether the
                // field is reached by touch or by focus.
                changeSearchStatus(true);
            }
        });
        /* 搜索框的焦点改变事件 */
        keywordEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    changeSearchStatus(true);
                }
            }
        });
        /* 键盘搜索事件 */
        keywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Accepts the search, send and done IME actions, or a hardware Enter key-down. The
                // typed text is saved with "0" for id, type and url before the search is run.
                boolean flag = actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE;
                if (flag || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String keyword = keywordEdittext.getText().toString();
                    keyworkDao.save(keyword, "0", "0", "0");
                    toSearch(keyword);
                    return true;
                }
                return false;
            }
        });

        // 控制清空按键是否可见并及时搜索信息
        keywordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button follows the raw length, but requests use the trimmed text, so
                // whitespace alone shows the button without scheduling a request.
                showVisibilityClear(s.length() > 0);
                String text = s.toString().trim();
                if (text.length() > 0) {
                    currentSearchSuggest = text;
                    showSearchTip(text);
                }
            }
        });
        // 滑动时隐藏键盘，滑到底部时加载下一页
        suggert_layout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the NestedScrollView still scrolls. MOVE hides the keyboard,
                // and UP checks whether the view is scrolled to the bottom.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        break;
                    case MotionEvent.ACTION_MOVE:
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(keywordEdittext.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);// 使软键盘消失
                        break;
                    case MotionEvent.ACTION_UP:
                        // 判断是否滚动到底部
                        if (v.getScrollY() == suggert_layout.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                            // Asks for another page only after a full first page of 10 rows and
                            // while fewer rows than totalElements are loaded. Example: with total
                            // 25 it loads page 1 at 10 rows and page 2 at 20, then stops at 25.
                            if (searchList != null && searchList.size() > 0 && searchList.size() >= 10) {
                                if (searchList.size() < totalElements) {// (判断是否可以请求更多)
                                    map_key_progress.setVisibility(View.VISIBLE);
                                    page++;

                                    getSearchSuggest(keywords);
                                }
                            }
                        }
                        break;
                }
                return false;
            }
        });

    }

    // 模糊查询的gridview的关键词点击事件
    private View.OnClickListener keyRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the keyword that createTextView stored in the tag; a view without a tag does
            // nothing.
            if (v.getTag() == null) {
                return;
            }
            toSearch((String) v.getTag());
        }
    };

    /**
     * Runs on the executor after the debounce delay; a runnable whose text no longer matches
     * currentSearchSuggest ends without posting.
     */
    class SearchSuggestThread implements Runnable {
        String newText;

        public SearchSuggestThread(String text) {
            newText = text;
        }

        @Override
        public void run() {
            // 由于EdittextChange事件响应过于灵敏，所以延时500毫秒后再请求
            // 提示获取数据
            if (newText != null && newText.equals(currentSearchSuggest)) {
                // Passes the keyword through mHandler so the handler code in init starts the
                // request and changes the fields and views.
                mHandler.sendMessage(mHandler.obtainMessage(SUGGEST_WHAT, newText));
            }
        }

    }

    @Override
    public void onDestroy() {
        // shutdownNow cancels debounced runnables that have not run yet, so none of them reaches
        // mHandler after the fragment is destroyed.
        scheduledExecutor.shutdownNow();
        super.onDestroy();
    }
}
