/*
 * Shows a themed group-buy promotion page for the theme code passed in the intent, in one of two
 * modes chosen by the "More" extra. Without "More" it builds a scrolling page: a group-buy strip,
 * up to two ad slideshows filled from locally stored ads, a category grid, the first five
 * promotions and a button that reopens the activity in "More" mode. With "More" it shows one
 * TopicFavorableFragment tab per subcategory instead. In both modes, tapping the keyword field
 * hides the content and opens a search list that each keystroke reloads and that pages in 20 more
 * items on scroll. The load and search requests both go through initDataView and share the page,
 * keyword, DataStatus and Menustatus fields; whichever successful response comes back first also
 * supplies the categories and the theme data that sharing needs.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.slide.AbstractPagerAdapter;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.HomeCategoryGridAdapter;
import com.lannoro.yp.adapter.TabFragmentAdapter;
import com.lannoro.yp.adapter.TopicFavorableAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.fragment.TopicFavorableFragment;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.Result;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.SpaceItemDecoration;
import com.lannoro.yp.util.GAUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopicFavorableActivity extends CustomActivity {
    /**
     * Interval handed to SlideShowView.startTurning; it is used only when a slideshow has more
     * than one ad.
     */
    static final int AUTO_TURNING_TIME = 5000;

    @BindView(R.id.nav_iv_cancel)
    FancyButton nav_iv_cancel;
    @BindView(R.id.nav_iv_share)
    FancyButton nav_iv_share;
    @BindView(R.id.topic_keyword)
    ClearEditText topic_keyword;
    @BindView(R.id.topic_search_layout)
    RelativeLayout topic_search_layout;
    @BindView(R.id.topic_rv_search)
    RecyclerView topic_rv_search;
    @BindView(R.id.topic_rl_progress)
    RelativeLayout topic_rl_progress;
    @BindView(R.id.topic_layout)
    LinearLayout topic_layout;
    @BindView(R.id.topic_pager)
    ViewPager mViewPager;
    @BindView(R.id.topic_tabLayout)
    TabLayout mTabLayout;

    /**
     * Position of the tab to show in "More" mode; setViewData sets it from the categoriesId extra,
     * and page changes keep it current.
     */
    private int index = 0;
    /**
     * Category logos kept parallel to tabs, offset by one, because tabs also holds the leading
     * "comprehensive" title, which has no logo here.
     */
    private List<String> images = new ArrayList<String>();
    /**
     * Tab titles, built once by setViewData: the comprehensive title first, then one title per
     * subcategory in response order.
     */
    private List<String> tabs = new ArrayList<String>();
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @BindView(R.id.topic_ns_layout)
    NestedScrollView topic_ns_layout;
    @BindView(R.id.topic_rv_category)
    RecyclerView topic_rv_category;
    @BindView(R.id.topic_rv_content)
    RecyclerView topic_rv_content;

    @BindView(R.id.favorable_rv_SpellGroup)
    RecyclerView favorable_rv_SpellGroup;

    @BindView(R.id.favorable_SpellGroup_layout)
    LinearLayout favorable_SpellGroup_layout;

    @BindView(R.id.favorable_GroupMore_layout)
    RelativeLayout favorable_GroupMore_layout;

    private TabFragmentAdapter mTabAdapter;

    /**
     * Promotions for the main list in non-"More" mode; only a status-0 response replaces it, and
     * the item click listener reads from it.
     */
    private ArrayList<Promotion> promotions;
    /**
     * Results collected by the search list across pages; each new page is appended to it, and
     * losing focus clears it.
     */
    private ArrayList<Promotion> promotions_search = new ArrayList<Promotion>();
    private TopicFavorableAdapter mTopicFavorableAdapter;
    private TopicFavorableAdapter mTopicFavorableAdapter_spell;

    /**
     * Total count of search matches taken from the latest search response; the scroll listener
     * stops asking for pages once the list reaches it.
     */
    private int totalElements = 0;

    @BindView(R.id.topic_btn_more)
    Button topic_btn_more;

    private ResourceApi mResourceApi;
    /**
     * Receives ad clicks from the slideshows and from ad rows in both promotion lists.
     */
    private AdsManager mAdsManager;

    /**
     * Subcategories decoded from the first successful response; both the category grid and the
     * tabs in setViewData are built from them.
     */
    private List<Category> categories;

    @BindView(R.id.topic_facorable_layout)
    LinearLayout topic_facorable_layout;

    /**
     * Theme name, detail and logo, filled from the "thematic" object; it stays null until a
     * response carries that object, and sharing does nothing while it is null.
     */
    private Promotion mPromotion;

    /**
     * Zero-based page index sent with each initDataView request; the keyword watcher and loss of
     * focus reset it to 0, and the scroll listener advances it.
     */
    private int page = 0;
    /**
     * True until the first successful response has been handled, so categories, the grid or tabs,
     * and the theme data are built only once.
     */
    private boolean Menustatus = true;
    private String keyword = "";
    private String code = "";

    /**
     * Only the search scroll listener sets this to 1, but every response and every error from
     * initDataView or SpellGroupon sets it back to 0.
     */
    private int DataStatus = 0; // 0:可向下自動加載 １:已加載中

    private TopicFavorableAdapter mTopicFavorableAdapter_search;

    /**
     * Both slideshow fields stay null until a non-empty ad list inflates their ViewStub.
     */
    private SlideShowView slideView1;
    private SlideShowView slideView2;

    @Override
    protected void setContentView() {
        // The ResourceApi made here serves every request on this page and also backs the
        // AdsManager; onDestroy cancels its requests and drops it.
        setContentView(R.layout.activity_topic_favorable);
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        ScreenUtils.setStatusBarColor(this, R.color.transparent);
    }

    @Override
    protected void initData() {
        super.initData();
        // The theme code defaults to the empty string when the extra is absent, and it is sent
        // with every request and share link.
        if (getIntent().getStringExtra("code") != null) {
            code = getIntent().getStringExtra("code");
        }
        // The field starts unfocusable so it does not take focus when the page opens; the click
        // listener below makes it focusable and requests focus, and that runs the focus listener's
        // has-focus branch.
        topic_keyword.setFocusable(false);
        topic_keyword.setFocusableInTouchMode(false);
        topic_keyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topic_keyword.setFocusable(true);
                topic_keyword.setFocusableInTouchMode(true);
                topic_keyword.requestFocus();
            }
        });
        topic_keyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus swaps the share button for the cancel button, shows the search
                // panel and hides whichever content layout this mode uses, topic_layout in "More"
                // mode and topic_ns_layout otherwise.
                if (hasFocus) {
                    nav_iv_cancel.setVisibility(View.VISIBLE);
                    nav_iv_share.setVisibility(View.GONE);
                    topic_search_layout.setVisibility(View.VISIBLE);
                    View contentLayout = getIntent().getStringExtra("More") != null
                            ? topic_layout
                            : topic_ns_layout;
                    contentLayout.setVisibility(View.GONE);
                    KeyBoardUtils.showSoftInput(TopicFavorableActivity.this, topic_keyword);
                } else {
                    // Losing focus resets the search: results are emptied, paging restarts at 0,
                    // the adapter is cleared and the field text is wiped before the normal content
                    // comes back.
                    promotions_search.clear();
                    page = 0;
                    if (mTopicFavorableAdapter_search != null) {
                        mTopicFavorableAdapter_search.update(promotions_search);
                    }
                    nav_iv_cancel.setVisibility(View.GONE);
                    nav_iv_share.setVisibility(View.VISIBLE);
                    topic_search_layout.setVisibility(View.GONE);
                    topic_keyword.setText("");
                    View contentLayout = getIntent().getStringExtra("More") != null
                            ? topic_layout
                            : topic_ns_layout;
                    contentLayout.setVisibility(View.VISIBLE);
                    KeyBoardUtils.hideSoftInput(TopicFavorableActivity.this, topic_keyword);
                }
            }
        });
        topic_rv_search.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state hides the keyboard, whether or not another page gets
                // loaded.
                KeyBoardUtils.hideSoftInput(TopicFavorableActivity.this, topic_keyword);
                // Another page is fetched only when the list holds at least 20 items and fewer
                // than totalElements, nothing is already loading, and isSlideToBottom is true once
                // scrolling stops. With totalElements of 45, pages 1 and 2 load, bringing the list
                // to 40 and then 45, and then no more are asked for because 45 is not below 45.
                if (promotions_search.size() > 0 && promotions_search.size() >= 20 && promotions_search.size() < totalElements) {
                    if (DataStatus == 0) {
                        if (CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            DataStatus = 1;
                            topic_rl_progress.setVisibility(View.VISIBLE);
                            // page is increased before the request so the response sees page > 0
                            // and appends rather than replaces.
                            page++;
                            initDataView(1, 20);
                        }
                    }
                }
            }
        });

        topic_rv_search.setLayoutManager(new LinearLayoutManager(this));
        // In "More" mode the tabbed layout replaces the scroll page, and the group-buy strip,
        // category grid and ads are not set up at all.
        if (getIntent().getStringExtra("More") != null) {
            topic_ns_layout.setVisibility(View.GONE);
            topic_layout.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this);
            linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            favorable_rv_SpellGroup.setLayoutManager(linearlayoutManager);
            SpellGroupon(); // 拼團

            topic_rv_content.setLayoutManager(new LinearLayoutManager(this));
            // Five columns is the default grid; initDataView swaps in a grid as wide as its item
            // list when there are five or fewer categories.
            GridLayoutManager gridmanager = new GridLayoutManager(this, 5);
            topic_rv_category.setLayoutManager(gridmanager);
            topic_rv_category.addItemDecoration(new SpaceItemDecoration(5, DensityUtils.dip2px(this, 10f)));

            // Ads are read synchronously from the local database, not fetched from the network.
            getAdvertises();
        }
        showProgressDialog();
        // Initial load: status 0 with a page size of 5, using page 0 and an empty keyword, since
        // no text has been typed yet.
        initDataView(0, 5);

        topic_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change issues a new status-1 request of 20 items with the current
                // keyword, starting from the first page.
                keyword = s.toString();
                // Resetting to page 0 makes the response replace the search list rather than
                // append to it.
                page = 0;
                initDataView(1, 20);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateSlide1(List<Advertise> advertises) {
        // An empty list hides a slideshow that already exists and leaves an uninflated one alone;
        // getAdvertises passes only non-empty lists.
        if (advertises.isEmpty()) {
            if (slideView1 != null) {
                slideView1.setVisibility(View.GONE);
            }
            return;
        }

        // A ViewStub can inflate only once, so the inflated SlideShowView is cached and later
        // calls reuse it.
        if (slideView1 == null) {
            ViewStub viewStub = findViewById(R.id.topic_slideview);
            View inflated = viewStub.inflate();
            slideView1 = inflated.findViewById(R.id.slide_view);
        }

        updateSlideShowView(slideView1, advertises);
        GAUtils.trackDisplayAdvertise(advertises);
    }

    private void updateSlide2(List<Advertise> advertises) {
        if (advertises.isEmpty()) {
            if (slideView2 != null) {
                slideView2.setVisibility(View.GONE);
            }
            return;
        }

        if (slideView2 == null) {
            ViewStub viewStub = findViewById(R.id.topic2_slideview);
            View inflated = viewStub.inflate();
            slideView2 = inflated.findViewById(R.id.slide_view);
        }

        // The bottom margin is set after updateSlideShowView because that method resets every
        // margin to zero.
        updateSlideShowView(slideView2, advertises);
        // add bottom margin for slide2
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideView2.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, DensityUtils.dip2px(this, 12));

        GAUtils.trackDisplayAdvertise(advertises);
    }

    /**
     * Rebuilds the slideshow from scratch for the given ads; the list must not be empty, because
     * its height is read from the first ad.
     */
    private void updateSlideShowView(SlideShowView slideShowView, List<Advertise> advertises) {
        if (slideShowView.getVisibility() != View.VISIBLE) {
            slideShowView.setVisibility(View.VISIBLE);
        }

        // A new adapter is made on every call, and its clicks go to AdsManager.
        AdvertiseAdapter mSlideAdapter = new AdvertiseAdapter(this, advertises, mImageLoader);
        mSlideAdapter.setOnClickItemListener(new AdvertiseAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(Advertise advertise) {
                mAdsManager.clickAdvertise(TopicFavorableActivity.this, advertise);
            }
        });
        // Only a slideshow with two or more ads loops, turns on its own and shows page indicators;
        // a single ad gets a static page, and any earlier turning is stopped.
        if (advertises.size() > 1) {
            slideShowView.setCanLoop(true);
            slideShowView.setCanTurn(true);
            slideShowView.setAdapter(mSlideAdapter).
                    setPageIndicator(new int[]{R.drawable.ic_indicator_nor_, R.drawable.ic_indicator_focused_}, DensityUtils.dip2px(this, 10))
                    .setPageIndicatorAlign(2);
            slideShowView.startTurning(AUTO_TURNING_TIME);
        } else {
            slideShowView.setCanLoop(false);
            slideShowView.setCanTurn(false);
            slideShowView.setAdapter(mSlideAdapter);
            slideShowView.stopTurning();
        }

        // Height follows the first ad's image ratio at full screen width; on a 1080-pixel-wide
        // screen a ratio of 0.5 gives 540 pixels.
        int slideShowHeight = (int) (ScreenUtils.getScreenWidth(TopicFavorableActivity.this) * advertises.get(0).getImageRatio());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideShowView.getLayoutParams();
        layoutParams.height = slideShowHeight;
        layoutParams.setMargins(0, 0, 0, 0);
        slideShowView.setLayoutParams(layoutParams);
    }


    /**
     * Making the field unfocusable clears its focus, so the focus listener's lost-focus branch
     * resets the search and brings back the content; here only the buttons, focusability and
     * keyboard are handled.
     */
    @OnClick(R.id.nav_iv_cancel)
    public void nav_iv_cancel() {
        nav_iv_cancel.setVisibility(View.GONE);
        nav_iv_share.setVisibility(View.VISIBLE);
        topic_keyword.setFocusable(false);
        topic_keyword.setFocusableInTouchMode(false);
        KeyBoardUtils.hideSoftInput(this, topic_keyword);
    }

    @OnClick(R.id.favorable_GroupMore_layout)
    public void favorable_GroupMore_layout() {
        // Opens RecruitmentContactActivity with the group-buy marker extra and the current theme
        // code.
        Intent intent01 = new Intent(this, RecruitmentContactActivity.class);
        intent01.putExtra("SpellGroupon", "SpellGroupon");
        intent01.putExtra("code", code);
        startActivity(intent01);
    }

    /**
     * 拼團
     */
    public void SpellGroupon() {
        // Asks for page 0 with 8 GROUPON promotions for this theme and no keyword. Errors are
        // ignored, and the strip is made visible only when the response yields at least one item.
        mResourceApi.ThemePromotionGroupon(0, 8, "GROUPON", code, "", 0L, true, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject response) {
                // Also resets the search paging flag, which this response shares with
                // initDataView.
                DataStatus = 0;
                if (response.optBoolean("success", false)) {
                    JSONObject promotionsjson = response.optJSONObject("promotions");
                    if (promotionsjson != null) {
                        JSONArray content = promotionsjson.optJSONArray("content");
                        MyLog.e("content", "==============" + content);
                        // This local list shadows the search field of the same name, and the click
                        // listener below indexes into it, not into the search results.
                        final List<Promotion> promotions_search = Promotion.decodingTypeView(content, 2);
                        if (promotions_search.size() > 0) {
                            favorable_SpellGroup_layout.setVisibility(View.VISIBLE);
                            if (mTopicFavorableAdapter_spell != null) {
                                mTopicFavorableAdapter_spell.update(promotions_search);
                            } else {
                                mTopicFavorableAdapter_spell = new TopicFavorableAdapter(TopicFavorableActivity.this, promotions_search);
                                favorable_rv_SpellGroup.setAdapter(mTopicFavorableAdapter_spell);
                            }
                            // The listener is attached again on every response so it captures the
                            // newest local list.
                            mTopicFavorableAdapter_spell.setOnItemClickLitener(new TopicFavorableAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    KeyBoardUtils.hideSoftInput(TopicFavorableActivity.this, topic_keyword);
                                    Intent intent01 = new Intent(TopicFavorableActivity.this, GroupPurchaseDetailActivity.class);
                                    intent01.putExtra("PurchaseId", String.valueOf(promotions_search.get(position).id));
                                    intent01.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                                    intent01.putExtra("SpellGroupActivity", "SpellGroupActivity");
                                    if (getIntent().getStringExtra("code") != null) {
                                        intent01.putExtra("code", code);
                                    }
                                    startActivity(intent01);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 廣告
     */
    public void getAdvertises() {
        // Reads every stored Result of type topicPromotionAdvertises; the first row feeds
        // slideshow 1, the second feeds slideshow 2, and any further rows are passed over.
        List<Result> results = GreenDaoManager.getInstance().getSession().getResultDao()
                .queryBuilder()
                .where(ResultDao.Properties.Type.eq("topicPromotionAdvertises"))
                .build().list();
        List<Advertise> ads_list = new ArrayList<>();
        // Counts stored rows, not advertise ids; it picks which slideshow a row feeds.
        int id = 0;
        for (Result ads : results) {
            if (id == 0) {
                // 第一個廣告
                ads_list = Advertise.decoding(ads.getText(), true);
                List<Advertise> ads_listview1 = new ArrayList<>();
                for (int i = 0; i < ads_list.size(); i++) {
                    // Only ads whose ID equals the theme code are kept, so an empty code or no
                    // match leaves that slideshow uninflated.
                    if (ads_list.get(i).ID.equals(code)) {
                        ads_listview1.add(ads_list.get(i));
                    }
                }
                if (ads_listview1.size() > 0) {
                    updateSlide1(ads_listview1);
                }
            } else if (id == 1) {
                // 第二個廣告
                ads_list = Advertise.decoding(ads.getText(), true);
                List<Advertise> ads_listview2 = new ArrayList<>();
                for (int j = 0; j < ads_list.size(); j++) {
                    if (ads_list.get(j).ID.equals(code)) {
                        ads_listview2.add(ads_list.get(j));
                    }
                }
                if (ads_listview2.size() > 0) {
                    updateSlide2(ads_listview2);
                }
            }
            id++;
        }
    }

    /**
     * status 0 is the page's own load and status 1 a search; pageSize goes straight to the
     * request, while the page and keyword fields are read when the call is made.
     */
    public void initDataView(int status, int pageSize) {
        mResourceApi.ThemePromotionGroupon(page, pageSize, "GROUPON", code, keyword, 0L, false, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                // On failure the "more" button is hidden. DataStatus is set back to 0 so later
                // scrolls can request pages again.
                topic_btn_more.setVisibility(View.GONE);
                // Hidden by the existing comment's reasoning: the same reset also lets
                // SpellGroupon and scroll paging proceed.
                DataStatus = 0;
            }

            // Runs after a response or an error and hides both the full-screen dialog and the
            // search list's progress row.
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                topic_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject response) {
                DataStatus = 0;
                MyLog.e("response", "==============" + response);
                if (response.optBoolean("success", false)) {
                    // Whichever successful response arrives first, from either status, builds the
                    // category grid or tabs and the theme data.
                    if (Menustatus) {
                        categories = Category.decoding(response.optJSONArray("subCategories"));
                        if (categories.size() > 0) {
                            if (getIntent().getStringExtra("More") == null) {
                                final List<Category> list = new ArrayList<>();
                                for (int i = 0; i < categories.size(); i++) {
                                    // The grid shows at most four categories plus a trailing
                                    // "More" entry that has id 0. With 7 categories that makes 5
                                    // items in the default 5 columns; with 3 categories it makes 4
                                    // items, and the grid is rebuilt with 4 columns.
                                    if (i < 4) {
                                        list.add(categories.get(i));
                                    }
                                }
                                String More = getString(R.string.More_);
                                list.add(new Category(0L, More, true));
                                // 超過5個分類時沿用預設5欄
                                if (categories.size() <= 5) {
                                    GridLayoutManager gridmanager = new GridLayoutManager(TopicFavorableActivity.this, list.size());
                                    topic_rv_category.setLayoutManager(gridmanager);
                                }
                                HomeCategoryGridAdapter mHomeCategoryGridAdapter = new HomeCategoryGridAdapter(TopicFavorableActivity.this, list, 2);
                                topic_rv_category.setAdapter(mHomeCategoryGridAdapter);
                                mHomeCategoryGridAdapter.setOnItemClickLitener(new HomeCategoryGridAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // A tap reopens this activity in "More" mode with the
                                        // tapped id as categoriesId, so setViewData can preselect
                                        // that tab; the analytics label adds the theme name, or a
                                        // fixed suffix when no theme data has arrived yet.
                                        GAUtils.trackViewGroupPurchase_Click(mPromotion != null ? list.get(position).name + "-" + mPromotion.name : list.get(position).name + "-主題團購券");
                                        Intent intent = new Intent(TopicFavorableActivity.this, TopicFavorableActivity.class);
                                        intent.putExtra("More", "1");
                                        intent.putExtra("categoriesId", "" + list.get(position).id);
                                        if (getIntent().getStringExtra("code") != null) {
                                            intent.putExtra("code", code);
                                        }
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // In "More" mode the subcategories become tabs rather than a grid.
                                setViewData();
                            }
                        }
                        if (response.optJSONObject("thematic") != null) {
                            mPromotion = new Promotion();
                            mPromotion.name = response.optJSONObject("thematic").optString("name");
                            mPromotion.detail = response.optJSONObject("thematic").optString("detail");
                            mPromotion.logo = response.optJSONObject("thematic").optString("logo");
                            GAUtils.trackViewGroupPurchase_Display(mPromotion.name);
                        }
                        Menustatus = false;
                    }

                    // In non-"More" mode any response with a content array shows the scroll page
                    // and the more button, but only a status-0 response replaces the main list.
                    if (getIntent().getStringExtra("More") == null) {
                        JSONObject promotionsjson = response.optJSONObject("promotions");
                        if (promotionsjson != null) {
                            JSONArray content = promotionsjson.optJSONArray("content");
                            if (content != null) {
                                topic_ns_layout.setVisibility(View.VISIBLE);
                                topic_btn_more.setVisibility(View.VISIBLE);
                                if (status == 0) {
                                    promotions = Promotion.decodingTypeView(content, 1);
                                    if (mTopicFavorableAdapter != null) {
                                        mTopicFavorableAdapter.update(promotions);
                                    } else {
                                        mTopicFavorableAdapter = new TopicFavorableAdapter(TopicFavorableActivity.this, promotions);
                                        topic_rv_content.setAdapter(mTopicFavorableAdapter);
                                    }
                                    // GROUPON items open the group-buy detail, ad items go to
                                    // AdsManager, and any other item opens the promotion detail
                                    // and is tracked by its full title, or by its short title when
                                    // the full title is empty.
                                    mTopicFavorableAdapter.setOnItemClickLitener(new TopicFavorableAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            MyLog.e("promotionType", "===========" + promotions.get(position).promotionType + "");
                                            if (promotions.get(position).promotionType.equals("GROUPON")) { // 團購優惠 ：GROUPON
                                                Intent intent01 = new Intent(TopicFavorableActivity.this, GroupPurchaseDetailActivity.class);
                                                intent01.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                                                intent01.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                                                if (getIntent().getStringExtra("code") != null) {
                                                    intent01.putExtra("code", code);
                                                }
                                                startActivity(intent01);
                                            } else {
                                                if (promotions.get(position).isAds()) {
                                                    mAdsManager.clickAdvertise(TopicFavorableActivity.this, promotions.get(position).advertise);
                                                } else {
                                                    // 促銷
                                                    IntentBuilder.startPromotionDetailActivity(TopicFavorableActivity.this, new ResourceBundle(promotions.get(position)));
                                                    GAUtils.trackBarPromotion(TextUtils.isEmpty(promotions.get(position).fullTitle)
                                                            ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }

                    if (status == 1) {
                        JSONObject promotionsjson = response.optJSONObject("promotions");
                        // totalElements is refreshed from every search response, so the scroll
                        // limit follows the latest query.
                        totalElements = promotionsjson.optInt("totalElements");
                        JSONArray content = promotionsjson.optJSONArray("content");
                        MyLog.e("content", "========" + content);
                        // The first page replaces what was shown before; later pages are
                        // appended to it.
                        ArrayList<Promotion> loaded = Promotion.decodingTypeView(content, 1);
                        // Earlier results are put in front of the new page to keep their order: 20
                        // shown plus 20 loaded gives 40, with the new ones last.
                        if (page > 0) {
                            loaded.addAll(0, promotions_search);
                        }
                        promotions_search = loaded;
                        // The search adapter is created only once there are results; after that
                        // even an empty result is pushed to it, which clears the list.
                        if (promotions_search.size() > 0 || mTopicFavorableAdapter_search != null) {
                            if (mTopicFavorableAdapter_search != null) {
                                mTopicFavorableAdapter_search.update(promotions_search);
                            } else {
                                mTopicFavorableAdapter_search = new TopicFavorableAdapter(TopicFavorableActivity.this, promotions_search);
                                topic_rv_search.setAdapter(mTopicFavorableAdapter_search);
                            }
                            // The listener is attached again after each response so it reads the
                            // current promotions_search field.
                            mTopicFavorableAdapter_search.setOnItemClickLitener(new TopicFavorableAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    MyLog.e("promotionType", "===========" + promotions_search.get(position).promotionType + "");
                                    KeyBoardUtils.hideSoftInput(TopicFavorableActivity.this, topic_keyword);
                                    if (promotions_search.get(position).promotionType.equals("GROUPON")) { // 團購優惠 ：GROUPON
                                        Intent intent01 = new Intent(TopicFavorableActivity.this, GroupPurchaseDetailActivity.class);
                                        intent01.putExtra("PurchaseId", String.valueOf(promotions_search.get(position).id));
                                        intent01.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                                        if (getIntent().getStringExtra("code") != null) {
                                            intent01.putExtra("code", code);
                                        }
                                        startActivity(intent01);
                                    } else {
                                        if (promotions_search.get(position).isAds()) {
                                            mAdsManager.clickAdvertise(TopicFavorableActivity.this, promotions_search.get(position).advertise);
                                        } else {
                                            IntentBuilder.startPromotionDetailActivity(TopicFavorableActivity.this, new ResourceBundle(promotions_search.get(position)));
                                            GAUtils.trackBarPromotion(TextUtils.isEmpty(promotions_search.get(position).fullTitle)
                                                    ? promotions_search.get(position).shortTitle : promotions_search.get(position).fullTitle);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.topic_btn_more)
    public void topic_btn_more() {
        // Opens a new instance in "More" mode without categoriesId, so the first (comprehensive)
        // tab is selected.
        Intent intent = new Intent(TopicFavorableActivity.this, TopicFavorableActivity.class);
        intent.putExtra("More", "1");
        if (getIntent().getStringExtra("code") != null) {
            intent.putExtra("code", code);
        }
        startActivity(intent);
    }

    @OnClick(R.id.nav_iv_share)
    public void nav_iv_share() {
        SharePopupWindow window = new SharePopupWindow(mContext);
        window.setOnItemListener(new SharePopupWindow.OnItemListener() {
            @Override
            public void onClickedItem(int position) {
                // Until theme data has arrived, choosing a platform does nothing, not even the
                // analytics event.
                if (mPromotion == null) {
                    return;
                }
                String platform;
                // Maps the popup position to a platform label used only for analytics; positions
                // outside 0–3 are tracked with a blank label.
                switch (position) {
                    case 0:
                        platform = "微信";
                        break;
                    case 1:
                        platform = "朋友圈";
                        break;
                    case 2:
                        platform = "Facebook";
                        break;
                    case 3:
                        platform = "WhatsApp";
                        break;
                    default:
                        platform = " ";
                        break;
                }
                GAUtils.trackViewGroupPurchase_Share(platform);

                // The share link carries the theme code, and in "More" mode more=true as well.
                String shareUrl = GlobalConsts.getShareUrl() + "/thematiTeamPromotion.html?code=" + code;
                if (getIntent().getStringExtra("More") != null) {
                    shareUrl = GlobalConsts.getShareUrl() + "/thematiTeamPromotion.html?code=" + code + "&more=true";
                }
                doShare(position, shareUrl, mPromotion.name, mPromotion.detail, mPromotion.logo);
            }
        });
        // The popup is anchored to the bottom centre of the root layout.
        window.showAtLocation(topic_facorable_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.btn_nav_back)
    public void btn_nav_back() {
        KeyBoardUtils.hideSoftInput(this, topic_keyword);
        finish();
    }

    public void setViewData() {
        // Titles and logos are filled only once, so repeated calls do not add duplicates; the
        // fragments below are rebuilt on every call.
        if (tabs.size() == 0) {
            tabs.add(getString(R.string.Comprehensive_topic));
            for (int i = 0; i < categories.size(); i++) {
                tabs.add(categories.get(i).name);
                images.add(categories.get(i).logo);
            }
        }

        String tabTitles[] = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            tabTitles[i] = tabs.get(i);
        }

        fragments.clear();
        // Every tab is kept alive off screen, so switching tabs does not recreate a fragment.
        mViewPager.setOffscreenPageLimit(tabTitles.length);
        for (int i = 0; i < tabs.size(); i++) {
            long categoriesId = 0;
            // Tab 0 gets categoriesId 0 and the other tabs map to categories[i - 1]; a
            // categoriesId extra that matches categories[2] selects tab 3.
            if (i != 0) {
                categoriesId = categories.get(i - 1).id;
                if (getIntent().getStringExtra("categoriesId") != null && Long.valueOf(getIntent().getStringExtra("categoriesId")) == categoriesId) {
                    index = i;
                }
            }

            // Each fragment gets its category, the current keyword and the theme code as
            // arguments.
            Bundle bundle = new Bundle();
            bundle.putLong("categoriesId", categoriesId);
            bundle.putString("keyword", keyword);
            bundle.putString("code", code);

            Fragment growthFragment = new TopicFavorableFragment();
            growthFragment.setArguments(bundle);

            fragments.add(growthFragment);
        }

        // Fewer than five tabs fit in fixed mode; otherwise the layout's own tab mode is kept.
        if (tabs.size() < 5) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        mTabAdapter = new TabFragmentAdapter(fragments, tabTitles, images, getSupportFragmentManager(), TopicFavorableActivity.this);
        mViewPager.setAdapter(mTabAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // The standard tab views are replaced with the adapter's custom views, which hold the name
        // text and the indicator image the listener below updates.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                View mView = mTabAdapter.getTabView(i);
                tab.setCustomView(mView);
            }
        }

        // Selecting a tab colours its name and shows its indicator, and also sends a click event
        // labelled with the tab name and theme; unselecting reverses the colour and indicator.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView imageView = view.findViewById(R.id.topic_Indicator);
                    TextView textView = view.findViewById(R.id.topic_tv_name);
                    textView.setTextColor(getResources().getColor(R.color.merchants_tag));
                    imageView.setVisibility(View.VISIBLE);
                    GAUtils.trackViewGroupPurchase_Click2(mPromotion != null ? textView.getText().toString() + "-" + mPromotion.name : textView.getText().toString() + "-主題團購券");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView imageView = view.findViewById(R.id.topic_Indicator);
                    TextView textView = view.findViewById(R.id.topic_tv_name);
                    textView.setTextColor(getResources().getColor(R.color.diablo_general));
                    imageView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener was added after tab 0 was first selected, so that tab's indicator is shown
        // by hand; if index is not 0, setCurrentItem then moves the selection and the listener
        // updates both tabs.
        mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.topic_Indicator).setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(index);

        // Keeps index on the page the user is viewing.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled and the api dropped when the page is destroyed.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * Pager adapter for the ad slideshows: each page inflates common_slideshow_item, loads the ad
     * image with a progress view, and reports clicks to the listener.
     */
    static class AdvertiseAdapter extends AbstractPagerAdapter<Advertise> {
        private OnClickItemListener mOnClickListener;
        private ImageLoader mImageLoader;

        public interface OnClickItemListener {
            void onClickItem(Advertise advertise);
        }

        public AdvertiseAdapter(Context context, List<Advertise> data, ImageLoader imageLoader) {
            super(context, R.layout.common_slideshow_item, data);
            this.mImageLoader = imageLoader;
        }

        @Override
        public void convert(View view, final int i, final Advertise item) {
            View progress = view.findViewById(R.id.image_progress);
            ImageView image = view.findViewById(R.id.image);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so a listener set after
                    // setAdapter still receives clicks; without one, taps are ignored.
                    if (mOnClickListener != null) {
                        mOnClickListener.onClickItem(item);
                    }
                }
            });

            // The progress view inside the page is passed to the loading listener together with
            // the image.
            mImageLoader.loadImage(item.getImageUrl(), image,
                    new CustomImageLoadingListener(progress, true));
        }

        public void setOnClickItemListener(OnClickItemListener listener) {
            this.mOnClickListener = listener;
        }
    }
}
