package com.lannoro.yp.activity;
import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.services.route.RouteSearch;
import com.bumptech.glide.Glide;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.BusKeyworkDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.DropDownMenu;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Implements ClusterClickListener and RouteSearch.OnRouteSearchListener, so this activity receives
 * map cluster taps and route search results.
 */
public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener,
        RouteSearch.OnRouteSearchListener {


    RelativeLayout filter_tl_Location;
    RecyclerView filter_rl_Location;

    RelativeLayout filter_tl_classification;
    RecyclerView filter_rl_classification;

    /**
     * Holds the district and sub-category ids chosen in the filter grids. It must be assigned
     * before initclassLocation or initclassification runs, as those read and change its lists
     * directly.
     */
    CustomMapActivity.FilterCriteria filterCriteria;

    @BindView(R.id.map_dropDownMenu)
    DropDownMenu mDropDownMenu;

    @BindView(R.id.housing_sug_content)
    RecyclerView housing_sug_content;

    @BindView(R.id.map_content)
    RecyclerView map_content;

    @BindView(R.id.key_rv)
    RecyclerView key_rv;

    @BindView(R.id.nav_back)
    FancyButton backButton;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;

    @BindView(R.id.map_screening)
    ImageView map_screening;

    @BindView(R.id.map_edtx_since)
    ClearEditText map_edtx_since;
    @BindView(R.id.map_edtx_final)
    ClearEditText map_edtx_final;

    @BindView(R.id.map_layout)
    FrameLayout map_layout;

    @BindView(R.id.image)
    ImageView image;


    @BindView(R.id.map_rl_content)
    LinearLayout map_rl_content;


    @BindView(R.id.gps_rv_content)
    RecyclerView gps_rv_content;

    @BindView(R.id.map_rl_progress)
    RelativeLayout map_rl_progress;
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;
    @BindView(R.id.busInfo_progress)
    RelativeLayout busInfo_progress;
    @BindView(R.id.map_rl_count)
    RelativeLayout map_rl_count;

    @BindView(R.id.busInfo_layout)
    LinearLayout busInfo_layout;
    @BindView(R.id.busRouteTile_layout)
    LinearLayout busRouteTile_layout;

    @BindView(R.id.route_history_layout)
    LinearLayout route_history_layout;
    @BindView(R.id.route_suggest_layout)
    RelativeLayout route_suggest_layout;
    @BindView(R.id.busInfo_content)
    RecyclerView busInfo_content;

    @BindView(R.id.busInfo_keyword_clear)
    ImageView busInfo_keyword_clear;
    @BindView(R.id.busInfo_keyword_edt)
    EditText busInfo_keyword_edt;


    @BindView(R.id.map_iv_navi)
    ImageView map_iv_navi;
    @BindView(R.id.navi_iv_go)
    ImageView navi_iv_go;


    /**
     * 搜索過得關鍵詞數據
     */
    private List<BeanSearch> searchList;


    /**
     * Receives keyword messages. 101 gives bus suggestions, 102 house suggestions and 103 business
     * suggestions, each carrying the keyword String in obj.
     */
    public Handler mHandler;


    private String currentSearchSuggest = "";

    private List<BeanHouses> HousesList = new ArrayList<>();

    /**
     * Zero-based page of the house list, or of the search list once no houses are loaded.
     */
    private int page = 0;

    private int busPage = 0;
    /**
     * Separate page counter starting at 1. It is used with initViewData only after every house has
     * been loaded.
     */
    private int page_ = 1;

    private int pageSuggest = 0;
    private int Suggest_page = 0;

    private int HousePageSuggest = 0;

    private int totalElements = 0;
    private int busTotalElements = 0;

    private int totalElementsSuggest = 0;

    /**
     * Next pages are requested only while this is 0.
     */
    private int DataStatus = 0;

    /**
     * 1 pages search results through initViewData; any other value pages them through
     * LoadBusiness.
     */
    private int viewType = 1;

    /**
     * 0 keeps loading view data after the last house page; any other value expands the panel
     * instead.
     */
    private int buildingType = 0;

    private SearchSuggestAdapter mSearchSuggestAdapter;

    private List<BeanSearch> searchSuggestList;

    private String keywords = "";

    private List<BeanSearch> busSearchList;

    private LayoutInflater mLayoutInflater;


    private String Search_keywords = "";

    private String House_Search_keywords = "";


    /**
     * Gates messages 101 and 102 only; message 103 always runs its business search.
     */
    private boolean SuggestStuats = true;

    /**
     * Which route field busInfo_keyword_edt is filling: 0 for the start field, 1 for the end
     * field.
     */
    private int status = 1;

    private int busRouteType = 0;

    private BusKeyworkDao mBusKeyworkDao;

    private ResourceApi mResourceApi;

    private AdsManager mAdsManager;


    @Override
    protected void initViews() {
        super.initViews();
        // Without coarse location the activity closes at once and none of the setup below runs.
        if (!PermissionUtils.checkSelfPermission(
                this, 1003, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            finish();
            return;
        }

        mBusKeyworkDao = new BusKeyworkDao(this);

        housing_sug_content.setLayoutManager(new LinearLayoutManager(this));
        map_content.setLayoutManager(new LinearLayoutManager(this));
        key_rv.setLayoutManager(new LinearLayoutManager(this));
        gps_rv_content.setLayoutManager(new LinearLayoutManager(this));
        busInfo_content.setLayoutManager(new LinearLayoutManager(this));


        if (getIntent().getSerializableExtra(
                "com.lannoro.yp.EndPoint") == null) {
            // Shows the intro image instead of the map, only on the first start without an
            // EndPoint extra. The flag is stored as 1 first, so it never shows again.
            if (SharedPreferencesManager.checkMapStart(this) == 0) {
                SharedPreferencesManager.putMapStart(this, 1);
                map_layout.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
            }
        }

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        mHandler = new BaseActivity.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Each case resets its page to 0 and keeps the keyword, so later scroll paging
                    // queries the same keyword.
                    case 101:
                        pageSuggest = 0;
                        Search_keywords = (String) msg.obj;
                        if (SuggestStuats) {
                            getSearchSuggest((String) msg.obj);
                        }
                        break;
                    case 102:
                        HousePageSuggest = 0;
                        House_Search_keywords = (String) msg.obj;
                        if (SuggestStuats) {
                            getHouseSearchSuggest((String) msg.obj);
                        }
                        break;
                    case 103:
                        Suggest_page = 0;
                        currentSearchSuggest = (String) msg.obj;
                        getBusinessSearchSuggest(currentSearchSuggest);
                        break;
                }
            }
        };

        Glide.with(this).load(R.drawable.map_screening_).asGif().into(map_screening);
        if (CustomApplication.getLanguage().equals("EN")) {
            map_iv_navi.setImageResource(R.drawable.home_map_navi_en);
        } else {
            map_iv_navi.setImageResource(R.drawable.home_map_navi_tc);
        }

        mLayoutInflater = LayoutInflater.from(this);


        backButton.setBackgroundColor(ContextCompat.getColor(this, R.color.translucent));

        if (CustomApplication.isEN()) {
            navi_iv_go.setImageResource(R.drawable.home_map_off_en);
        } else {
            navi_iv_go.setImageResource(R.drawable.home_map_off_tc);
        }


        mSlidingUpPanelLayout.setKeepSliding(true);
        mSlidingUpPanelLayout.setTouchEnabled(true);

        // The panel's middle stop sits at 35% of its travel.
        mSlidingUpPanelLayout.setAnchorPoint(0.35f);

        // The panel starts hidden, so nothing slides up until results set another state.
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);


        mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            // Holds isNotExpanded from the previous state change. It starts true, matching the
            // initial HIDDEN state.
            boolean expandedStatus = true;

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                if (busRouteType == 1) {
                    // Only in route mode 1 does the route title hide, once the panel is more than
                    // 60% open.
                    if (slideOffset > 0.6) {
                        busRouteTile_layout.setVisibility(View.GONE);
                    } else {
                        busRouteTile_layout.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                            SlidingUpPanelLayout.PanelState newState) {
                boolean isNotExpanded = !newState.equals(SlidingUpPanelLayout.PanelState.EXPANDED);
                switch (newState) {
                    // The count bar is visible only while the panel is collapsed.
                    case COLLAPSED:
                        map_rl_count.setVisibility(View.VISIBLE);
                        break;
                    default:
                        map_rl_count.setVisibility(View.GONE);
                        break;
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // Same value as last time: the drop-down menu is closed and hidden, and the
                // content sits flush at the top. Otherwise the menu shows and the content is
                // pushed down 45dp below it.
                if (expandedStatus == isNotExpanded) {
                    mDropDownMenu.closeMenu();
                    params.setMargins(0, 0, 0, 0);
                    map_rl_content.setLayoutParams(params);
                    mDropDownMenu.setVisibility(View.GONE);
                } else {
                    params.setMargins(0, DensityUtils.dip2px(HomeMapActivity.this, 45), 0, 0);
                    map_rl_content.setLayoutParams(params);
                    mDropDownMenu.setVisibility(View.VISIBLE);
                }
                expandedStatus = isNotExpanded;
            }
        });


        initKeyViews();

        bindEvents();

        map_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Houses page first. After the last house page, every scroll state change asks for
                // more view data, with no bottom or idle check.
                if (HousesList.size() > 0) {
                    if (HousesList.size() < totalElements) {
                        // Loads only when the list is idle at the bottom, so a fling past the end
                        // triggers a single request.
                        if (DataStatus == 0 && CustomActivity.isSlideToBottom(recyclerView)
                                && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            map_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            initHouseData(true, 2);
                        }
                    } else if (DataStatus == 0) {
                        if (buildingType == 0) {
                            page_++;
                            initViewData(page_, 20, true, false);
                        } else {
                            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        }
                    }
                } else {

                    // Neither houses nor search results are loaded, so there is nothing to page.
                    if (searchList == null) {
                        return;
                    }
                    MyLog.e("searchList" + totalElements, "==翻頁===" + searchList.size());
                    if (searchList.size() < totalElements) {
                        if (DataStatus == 0 && CustomActivity.isSlideToBottom(recyclerView)
                                && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            map_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            if (viewType != 1) {
                                LoadBusiness(3, true);
                            } else {
                                initViewData(page, 20, true, false);
                            }
                        }
                    } else {
                        // When every result is loaded, scrolling opens the panel fully instead of
                        // loading more.
                        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    }
                }

            }
        });

        key_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages only after a first page of at least 10 suggestions. searchSuggestList must
                // be non-null before this list scrolls.
                if (searchSuggestList.size() > 0 && searchSuggestList.size() >= 10 && DataStatus == 0) {
                    if (searchSuggestList.size() < totalElementsSuggest) {
                        if (CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            map_key_progress.setVisibility(View.VISIBLE);
                            pageSuggest++;
                            getSearchSuggest(Search_keywords);
                        }
                    }

                }
            }
        });


        map_edtx_since.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both route fields edit through busInfo_keyword_edt, starting from the field's
                // current text.
                busInfo_keyword_edt.setText(map_edtx_since.getText().toString());
                ScreenUtils.setStatusBarColor(HomeMapActivity.this, R.color.transparent);
                status = 0;
                busInfo_layout.setVisibility(View.VISIBLE);
                busInfo_keyword_edt.requestFocus();
            }
        });

        map_edtx_final.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                busInfo_keyword_edt.setText(map_edtx_final.getText().toString());
                status = 1;
                busInfo_layout.setVisibility(View.VISIBLE);
                busInfo_keyword_edt.requestFocus();
                KeyBoardUtils.showSoftInput(HomeMapActivity.this, busInfo_keyword_edt);
            }
        });

        busInfo_keyword_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the text brings back the history view. searchList may still be null
                // when no search has run.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    showRouteKeyHistory();
                    busInfo_keyword_clear.setVisibility(View.GONE);
                    if (searchList == null) {
                        return;
                    }
                    searchList.clear();
                    if (mSearchSuggestAdapter != null) {
                        mSearchSuggestAdapter.updateData(searchList);
                    }
                } else {
                    route_suggest_layout.setVisibility(View.VISIBLE);
                    route_history_layout.setVisibility(View.GONE);
                    busInfo_keyword_clear.setVisibility(View.VISIBLE);
                    // A new keyword restarts at page 0. true marks a fresh query; paging passes
                    // false.
                    busPage = 0;
                    keywords = charSequence.toString();
                    getSearchSuggest(keywords, true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        busInfo_keyword_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // keyEvent is null for IME actions, so it is checked before reading the Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && KeyEvent.ACTION_DOWN == keyEvent.getAction()))
                {
                    /*隱藏軟鍵盤*/
                    KeyBoardUtils.hideSoftInput(HomeMapActivity.this, busInfo_keyword_edt);
                    busPage = 0;
                    keywords = textView.getText().toString();
                    getSearchSuggest(textView.getText().toString(), true);
                    // Returning true consumes the action, so the keyboard does not handle it
                    // again.
                    return true;
                }
                return false;
            }
        });

        busInfo_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages only after at least 15 results. busSearchList must be non-null before this
                // list scrolls.
                if (busSearchList.size() > 0 && busSearchList.size() >= 15) {
                    MyLog.e("busTotalElements", "============" + busTotalElements);
                    MyLog.e("busSearchList", "============" + busSearchList.size());

                    if (busSearchList.size() < busTotalElements) {
                        if (CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            busInfo_progress.setVisibility(View.VISIBLE);
                            busPage++;
                            getSearchSuggest(keywords, false);
                        }
                    }
                }

            }
        });

        itinHouseKeyViews();
    }


    /**
     * Shows district tags in a 3-column grid. Tapping a tag toggles its id in
     * filterCriteria.districtIds.
     */
    public void initclassLocation(final List<BeanTag> list) {

        filter_tl_Location.setVisibility(View.VISIBLE);
        filter_rl_Location.setVisibility(View.VISIBLE);
        final BusinessTagAdapter location_listTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.districtIds);
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        filter_rl_Location.setLayoutManager(manager);
        filter_rl_Location.setAdapter(location_listTagAdapter);
        location_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // Selection is read before the list is created, so with a null list the tap always
                // adds.
                boolean seleted = filterCriteria.selectedDistrictIds(list.get(position).getId());
                if (filterCriteria.districtIds == null) {
                    filterCriteria.districtIds = new ArrayList<>();
                }
                if (seleted) {
                    // Boxing to Long makes this List.remove(Object), so the id is removed by
                    // value, not used as an index.
                    filterCriteria.districtIds.remove(Long.valueOf(list.get(position).getId()));
                } else {
                    filterCriteria.districtIds.add(Long.valueOf(list.get(position).getId()));
                }
                // The adapter is handed the list again, since it may have been created just above.
                location_listTagAdapter.updateListData(filterCriteria.districtIds);
            }
        });
    }

    /**
     * Same toggle as initclassLocation, applied to filterCriteria.subCategoryIds.
     */
    public void initclassification(final List<BeanTag> list) {
        filter_tl_classification.setVisibility(View.VISIBLE);
        filter_rl_classification.setVisibility(View.VISIBLE);

        final BusinessTagAdapter classification_listTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.subCategoryIds);
        GridLayoutManager manager = new GridLayoutManager(HomeMapActivity.this, 3, GridLayoutManager.VERTICAL, false);
        filter_rl_classification.setLayoutManager(manager);
        filter_rl_classification.setAdapter(classification_listTagAdapter);
        classification_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                boolean seleted = filterCriteria.selectedSubCategoryIds(list.get(position).getId());
                if (filterCriteria.subCategoryIds == null) {
                    filterCriteria.subCategoryIds = new ArrayList<>();
                }
                if (seleted) {
                    // Boxed for the same reason, so remove works by value and not by index.
                    filterCriteria.subCategoryIds.remove(Long.valueOf(list.get(position).getId()));
                } else {
                    filterCriteria.subCategoryIds.add(Long.valueOf(list.get(position).getId()));
                }
                classification_listTagAdapter.updateListData(filterCriteria.subCategoryIds);
            }
        });

    }
}
