/*
 * Runs the app's home screen: it renders ad carousels, categories, thematic maps and assistant
 * tools from one index response, and hosts a search bar with keyword history and delayed
 * suggestions. On start, initData calls loadData(true), which reads a per-language disk cache and
 * may skip the network when the cached cache_time is recent enough; otherwise loadNetworkData
 * fetches, renders through responseResource, stamps cache_time and writes the response back to the
 * cache. Typing schedules a SearchSuggestThread on the executor; it hands the text to mHandler on
 * the main thread only if it still equals currentSearchSuggest. The screen also checks for app
 * upgrades and records one location fix per activity.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.AppUtils;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.view.slide.AbstractPagerAdapter;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.ActivityManager;
import com.lannoro.yp.activity.lib.DataProgressActivity;
import com.lannoro.yp.activity.service.AppDownloadService;
import com.lannoro.yp.adapter.CategoryGridAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dao.KeyworkDao;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.AdvertiseBundle;
import com.lannoro.yp.model.Assistant;
import com.lannoro.yp.model.AssistantGroup;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.ThematicMap;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HomeActivity extends DataProgressActivity {

    // 定時器設置
    static final int AUTO_TURNING_TIME = 5000;

    /**
     * Delay in milliseconds between a text change and the suggestion lookup it may trigger; a
     * lookup only proceeds if no newer text arrived in that time.
     */
    static final int SEARCH_TIME = 500;

    /**
     * Message.what value that SearchSuggestThread sends from the executor thread so mHandler can
     * run getSearchSuggest on the main thread.
     */
    private static final int SUGGEST_WHAT = 101;

    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.btn_nav_left)
    View leftBtn;

    @BindView(R.id.btn_nav_right)
    View rightBtn;

    @BindView(R.id.btn_nav_cancel)
    View cancelBtn;

    @BindView(R.id.nav_placeview)
    View placeView;

    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;

    @BindView(R.id.keyword_clear)
    View clearView;

    @BindView(R.id.assistant_layout)
    LinearLayout assistantLayout;

    @BindView(R.id.thematicMap_layout)
    View thematicMapLayout;

    @BindView(R.id.thematicMap_recyclerview)
    RecyclerView thematicMapRecyclerview;

    @BindView(R.id.key_layout)
    View keyLayout;

    @BindView(R.id.key_listview)
    ListView keyListView;

    @BindView(R.id.key_line)
    View keyLineView;

    @BindView(R.id.key_rowlayout)
    RowLayout keyRowLayout;

    @BindView(R.id.key_more)
    View keyMoreView;

    @BindView(R.id.category_layout)
    View categoryLayout;

    @BindView(R.id.category_listview)
    ListView categoryListView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Created lazily in startPositioning and set back to null after a successful fix, so a later
     * start builds a fresh manager.
     */
    private LocationManager mLocationManager;
    private LayoutInflater mLayoutInflater;
    /**
     * Runs the delayed SearchSuggestThread tasks off the main thread; it is shut down with
     * shutdownNow in onDestroy.
     */
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);

    private Handler mHandler;
    private ResourceApi mResourceApi;
    /**
     * Fetches and handles the index ad lists; shares mResourceApi, so cancelRequest on that API
     * also affects its requests.
     */
    private AdsManager mAdsManager;
    private SuggestAdapter keyListAdapter;
    private CategoryGridAdapter categoryGridAdapter;
    private KeyworkDao keyworkDao;
    private CustomRecyclerAdapter<ThematicMap> thematicMapAdapter;

    private SlideShowView slideView1, slideView2;

    /**
     * Time value used to judge the cached home data: it starts from an intent extra, is raised to
     * the cached cache_time when that is not older, and is written into each fresh response as its
     * cache_time.
     */
    private long mIndexDataOperationTime = 0;

    /**
     * 當前待查詢搜索建議的關鍵字
     */
    private volatile String currentSearchSuggest = "";
    /**
     * 推荐更多是否是历史记录
     */
    private boolean mShowHistory;
    /**
     * 是否再搜索状态
     */
    private boolean searchStatus;
    /**
     * Backing list shared with thematicMapAdapter; both are created together once and the list is
     * refilled in place so the adapter always sees the current items.
     */
    private List<ThematicMap> thematicMapListData;
    // 小助手適配器
    private List<CustomAdapter> assistantAdapterList;

    // 退出时间
    private long exitTime = 0;

    /**
     * Becomes true only after a successful location fix; from then on doPositioning does nothing
     * for the rest of this activity's life.
     */
    private boolean isPositioning = false;
    // 隨身小助手下載更新
    private String mVersionName;
    /**
     * Set together with mVersionName just before downloadApp, which takes no arguments and reads
     * both fields to start the download service.
     */
    private String mApkUrl;

    /**
     * Shared by every keyword chip built in onKeyGridDataSetChanged; createTextView stores the
     * chip text as its tag, so the tag is the keyword searched here.
     */
    private View.OnClickListener keyRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() == null)
                return;

            toSearch((String) view.getTag());
        }
    };

    /**
     * 更新主题地图
     *
     * @param thematicMaps
     */
    private void updateThematicMapView(List<ThematicMap> thematicMaps) {
        // The section is hidden for an empty list, but the adapter below is still refilled so no
        // stale items remain.
        if (thematicMaps.isEmpty()) {
            thematicMapLayout.setVisibility(View.GONE);
        } else {
            thematicMapLayout.setVisibility(View.VISIBLE);
        }

        // Adapter, layout manager and item decoration are set up only on the first call; later
        // calls just swap data, so decorations do not pile up across refreshes.
        if (thematicMapAdapter == null) {
            thematicMapListData = new ArrayList<>();
            thematicMapAdapter = new CustomRecyclerAdapter<ThematicMap>(mContext, R.layout.home_thematic_map, thematicMapListData) {
                @Override
                public void convert(RecyclerViewHolder helper, int position, ThematicMap item) {
                    ImageView bgImage = helper.getImageView(R.id.bg_image);

                    mImageLoader.loadImage(item.getThumbnail(), bgImage, new CustomImageLoadingListener(true));
                }
            };
            thematicMapAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerViewHolder holder, int position) {
                    ThematicMap item = thematicMapAdapter.getItem(position);
                    // Passes id 0 when the adapter returns no item for the position.
                    IntentBuilder.startThematicMapActivity(mContext, item != null ? item.id : 0);
                }
            });
            // First item gets 15dp on the left and 4dp on the right, the last gets 4dp and 15dp,
            // middle items 4dp each side, so neighbouring cards sit 8dp apart.
            final int columnSpacing = DensityUtils.dip2px(mContext, 4);
            final int leftSpacing = DensityUtils.dip2px(mContext, 15);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            thematicMapRecyclerview.setLayoutManager(layoutManager);
            thematicMapRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // With a single item only this branch runs, so its right side gets the 4dp
                    // spacing rather than 15dp.
                    if (position == 0) {
                        outRect.left = leftSpacing;
                        outRect.right = columnSpacing;
                    } else if (position == thematicMapAdapter.getItemCount() - 1) {
                        outRect.left = columnSpacing;
                        outRect.right = leftSpacing;
                    } else {
                        outRect.left = columnSpacing;
                        outRect.right = columnSpacing;
                    }
                }
            });
            thematicMapRecyclerview.setAdapter(thematicMapAdapter);
        }
        // Refilled in place because the adapter holds a reference to this same list object.
        thematicMapListData.clear();
        thematicMapListData.addAll(thematicMaps);
        thematicMapAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh AdvertiseAdapter on every call; callers pass only non-empty lists, which
     * matters because the height below reads dataList.get(0).
     */
    private void updateSlideShowView(SlideShowView slideShowView, List<Advertise> dataList) {
        if (slideShowView.getVisibility() != View.VISIBLE) {
            slideShowView.setVisibility(View.VISIBLE);
        }
        final AdvertiseAdapter slideShowAdapter = new AdvertiseAdapter(mContext, dataList, mImageLoader);
        slideShowAdapter.setOnClickItemListener(new AdvertiseAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(Advertise advertise) {
                mAdsManager.clickAdvertise(HomeActivity.this, advertise);
            }
        });
        // More than one ad enables looping, auto-turning every AUTO_TURNING_TIME ms and indicator
        // dots 10dp in size; a single ad is shown static with turning stopped.
        if (dataList.size() > 1) {
            slideShowView.setCanLoop(true);
            slideShowView.setCanTurn(true);
            slideShowView
                    .setAdapter(slideShowAdapter)
                    .setPageIndicator(
                            new int[]{
                                    R.drawable.ic_indicator_nor,
                                    R.drawable.ic_indicator_focused
                            }, DensityUtils.dip2px(mContext, 10))
                    .setPageIndicatorAlign(2);
            slideShowView.startTurning(AUTO_TURNING_TIME);
        } else {
            // 隻有一張圖的時候不自動輪播
            slideShowView.setCanLoop(false);
            slideShowView.setCanTurn(false);
            slideShowView.setAdapter(slideShowAdapter);
            slideShowView.stopTurning();
        }

        // Carousel height is screen width times the first ad's image ratio; for example a 1080 px
        // wide screen and ratio 0.5 give 540 px, and every slide shares that height.
        final int imageHeight = (int) (ScreenUtils.getScreenWidth(mContext) * dataList.get(0).getImageRatio());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideShowView.getLayoutParams();
        layoutParams.height = imageHeight;
        // Margins are reset here for both carousels; updateSlide2 adds its own bottom margin back
        // afterwards.
        layoutParams.setMargins(0, 0, 0, 0);
        slideShowView.setLayoutParams(layoutParams);
    }

    /**
     * Called both from responseResource and from the later ad-only refresh in loadAdvertiseList;
     * an empty list hides an existing carousel without touching its adapter.
     */
    private void updateSlide1(List<Advertise> dataList) {
        if (dataList.isEmpty()) {
            if (slideView1 != null) {
                slideView1.setVisibility(View.GONE);
            }
            return;
        }

        // A ViewStub can be inflated only once, so the carousel is inflated on the first non-empty
        // list and reused afterwards.
        if (slideView1 == null) {
            ViewStub slideView1ViewStub = (ViewStub) findViewById(R.id.slideview1_viewstub);
            View slideView1Layout = slideView1ViewStub.inflate();
            slideView1 = (SlideShowView) slideView1Layout.findViewById(R.id.slide_view);
        }

        updateSlideShowView(slideView1, dataList);

        // Reports the displayed ads every time this carousel is updated, including updates from
        // the cache and from the network.
        GAUtils.trackDisplayAdvertise(dataList);
    }

    /**
     * Same flow as updateSlide1 but for the second stub and ad list, with an added bottom margin.
     */
    private void updateSlide2(List<Advertise> dataList) {
        if (dataList.isEmpty()) {
            if (slideView2 != null) {
                slideView2.setVisibility(View.GONE);
            }
            return;
        }

        if (slideView2 == null) {
            ViewStub slideView2ViewStub = (ViewStub) findViewById(R.id.slideview2_viewstub);
            View slideView2Layout = slideView2ViewStub.inflate();
            slideView2 = (SlideShowView) slideView2Layout.findViewById(R.id.slide_view);
        }

        updateSlideShowView(slideView2, dataList);

        // updateSlideShowView has just zeroed the margins, so the 12dp bottom margin for this
        // carousel must be applied after that call.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideView2.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, DensityUtils.dip2px(mContext, 12));

        GAUtils.trackDisplayAdvertise(dataList);
    }

    /**
     * Groups whose assistants list is null are skipped; every other group becomes its own titled
     * section, appended in the order received.
     */
    private void updateAssistantGroup(List<AssistantGroup> assistantGroups) {
        for (final AssistantGroup assistantGroup : assistantGroups) {
            final List<Assistant> assistants = assistantGroup.assistants;
            if (assistants == null) {
                continue;
            }
            updateAssistantView(assistantGroup.title, assistants);
        }

    }

    /**
     * Appends a new section on every call, so responseResource empties assistantLayout before
     * rebuilding; an empty list adds nothing.
     */
    private void updateAssistantView(String title, List<Assistant> assistants) {
        if (assistants.isEmpty())
            return;

        final View assistantLayout = mLayoutInflater.inflate(R.layout.home_assistant, null);

        this.assistantLayout.addView(assistantLayout);
        TextView titleTextview = (TextView) assistantLayout.findViewById(R.id.title_textview);
        titleTextview.setText(title);
        // Item layout is chosen by the app language, and the adapter is recorded in
        // assistantAdapterList so the next refresh can empty its data.
        final CustomAdapter assistantAdapter = new CustomAdapter<Assistant>(mContext, CustomApplication.isEN() ? R.layout.assistant_list_item_en : R.layout.assistant_list_item, assistants) {
            @Override
            public void convert(ViewHolder holder, final int position, Assistant item) {
                holder.setText(R.id.textview, item.title);
                mImageLoader.loadImage(item.icon, holder.getImageView(R.id.icon), new CustomImageLoadingListener(true));
            }
        };

        if (assistantAdapterList == null) {
            assistantAdapterList = new ArrayList<>();
        }
        assistantAdapterList.add(assistantAdapter);

        GridView assistantGridView = (GridView) assistantLayout.findViewById(R.id.assistant_gridview);
        assistantGridView.setAdapter(assistantAdapter);
        assistantGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                final Assistant item = (Assistant) assistantAdapter.getItem(i);
                if (item == null) {
                    return;
                }
                // Alias is upper-cased so the match ignores case; the listed aliases open
                // dedicated screens, and any other alias opens its website if set or else fetches
                // detail content through getAssistantDetail.
                final String alias = item.alias.toUpperCase();
                if ("EVENT".equals(alias)) {
                    IntentBuilder.startEventListActivity(mContext, item.title);
                } else if ("PROMOTION".equals(alias)) {
                    IntentBuilder.startPromotionListActivity(mContext, item.title);
                } else if ("WEATHER".equals(alias)) {
                    IntentBuilder.startWeatherActivity(mContext, item.title, true);
                } else if ("PARK".equals(alias)) {
                    IntentBuilder.startCarParkListActivity(mContext, item.title, true);
                } else if ("SHUTTLE".equals(alias)) {
                    IntentBuilder.startShuttleRouteListActivity(mContext, item.title, true);
                } else if ("WIFI".equals(alias)) {
                    IntentBuilder.startWifiStationListActivity(mContext, item.title, true);
                } else {
                    if (!TextUtils.isEmpty(item.website)) {
                        IntentBuilder.startWebViewActivity(mContext, item.title, item.website, null, item.icon, true, true);
                    } else {
                        getAssistantDetail(item.id, item.title);
                    }
                }
                // Every tap is reported with the assistant title, whichever branch ran.
                GAUtils.trackClickYPTools(item.title);
            }
        });
    }

    /**
     * The adapter is created once with the first list and later updated through notifyChanged;
     * focus is disabled so the list does not take focus when content loads.
     */
    private void updateCategoryGridView(List<Category> categories) {
        if (categories.isEmpty()) {
            categoryLayout.setVisibility(View.GONE);
        } else {
            categoryLayout.setVisibility(View.VISIBLE);
        }
        categoryListView.setFocusable(false);
        categoryListView.setFocusableInTouchMode(false);
        if (categoryGridAdapter == null) {
            categoryGridAdapter = new CategoryGridAdapter(mContext, categories, mImageLoader);
            categoryListView.setAdapter(categoryGridAdapter);
        } else {
            categoryGridAdapter.notifyChanged(categories);
        }
    }

    /**
     * Rebuilds every chip from scratch; for an empty list the divider and the more link become
     * INVISIBLE, keeping their space in the layout.
     */
    private void onKeyGridDataSetChanged(List<String> datas) {
        if (datas.isEmpty()) {
            keyLineView.setVisibility(View.INVISIBLE);
            keyMoreView.setVisibility(View.INVISIBLE);
        } else {
            keyLineView.setVisibility(View.VISIBLE);
            keyMoreView.setVisibility(View.VISIBLE);
        }
        keyRowLayout.removeAllViews();
        if (!datas.isEmpty()) {
            final int minWidth = DensityUtils.dip2px(mContext, 50);
            final int textHorizontalPadding = DensityUtils.dip2px(mContext, 15);
            final int textVerticalPadding = DensityUtils.dip2px(mContext, 5);
            int textColor = ContextCompat.getColor(mContext, R.color.normal_textcolor);
            for (String value : datas) {
                TextView textView = createTextView(mContext, value, textColor, textHorizontalPadding, textVerticalPadding);
                textView.setMinWidth(minWidth);
                textView.setOnClickListener(keyRowClickListener);
                keyRowLayout.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Does nothing before initKeyViews has created the adapter; showHistory tells the row click
     * handler whether the last row is the clear-history entry.
     */
    private void onKeyListDataSetChanged(List<String> datas, boolean showHistory) {
        if (keyListAdapter == null) {
            return;
        }
        mShowHistory = showHistory;
        keyListAdapter.initDatas(datas);
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * 創建TextView
     */
    private TextView createTextView(Context context, String text, int textColor,
                                    int horizontalPadding, int verticalPadding) {
        TextView textView = new TextView(context);
        textView.setTag(text);
        textView.setText(text);
        textView.setBackgroundResource(R.drawable.category_selector_style);
        textView.setTextColor(textColor);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Opens the keyword store, which onDestroy closes, and fills the list with saved history right
     * away.
     */
    private void initKeyViews() {
        keyworkDao = new KeyworkDao(this);
        keyListAdapter = new SuggestAdapter(mContext, false, new ArrayList<String>());
        keyListView.setAdapter(keyListAdapter);
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In history mode showKeyHistory appends a clear-record label as the last row; for
                // example 3 saved keywords give 4 rows and tapping position 3 wipes the history
                // instead of searching.
                if (mShowHistory && position == keyListAdapter.getCount() - 1) {
                    deleteKeyHistory();
                } else {
                    String keyword = keyListAdapter.getItem(position);
                    if (keyword != null) {
                        // Suggestion rows may carry HTML tags, which are stripped before the text
                        // is used as a keyword.
                        keyword = StringUtils.delHTMLTag(keyword);
                        toSearch(keyword);
                    }
                }
            }
        });
        showKeyHistory();
    }

    /**
     * Removes every stored keyword and empties the list; mShowHistory is reset so no row is
     * treated as the clear entry afterwards.
     */
    private void deleteKeyHistory() {
        keyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * Posted to the view's queue so the spinner is set after the refresh layout is attached and
     * measured.
     */
    private void autoRefresh() {
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    private void onRefreshComplete() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows the spinner and, after 500 ms on mHandler, either goes cache-first or straight to the
     * network. Cache present with cache_time not older than mIndexDataOperationTime: render it,
     * stop the spinner and refresh only the ads. Cache present but older: render it, then fetch
     * with isPullToRefresh true so failures stay silent. No cache: fetch with false, so an
     * unsuccessful response shows the retry alert.
     */
    private void loadData(final boolean loadCache) {
        autoRefresh();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(loadCache){
                    // Cache key combines the current language with a fixed suffix, so each
                    // language keeps its own cached home data.
                    DiskCacheHelper.getJSONObject(mContext, CustomApplication.getLanguage() + "_HomeData", new RxSubscriber<JSONObject>() {
                        @Override
                        public void onValue(JSONObject jsonObject) {
                            boolean hasCache = false;
                            if (jsonObject != null) {
                                hasCache = true;
                                responseResource(jsonObject, false);
                                long cacheOperationTime = jsonObject.optLong("cache_time", 0);
                                // For example an intent time of 1000 and a cached 1200 use the
                                // cache and raise the stored time to 1200, while an intent time of
                                // 1500 with a cached 1200 falls through to the network.
                                if(mIndexDataOperationTime <= cacheOperationTime) {
                                    mIndexDataOperationTime = cacheOperationTime;
                                    onRefreshComplete();
                                    loadAdvertiseList();
                                    return;
                                }
                            }
                            loadNetworkData(hasCache);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }else{
                    loadNetworkData(false);
                }
            }
        }, 500);
    }

    /**
     * isPullToRefresh only decides whether an unsuccessful response shows the retry alert; the
     * spinner is stopped in onFinish in every case.
     */
    private void loadNetworkData(final boolean isPullToRefresh) {
        mResourceApi.getIndexData(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                responseResource(response, isPullToRefresh);
                try {
                    // Stamps the response before caching: mIndexDataOperationTime when positive,
                    // otherwise the current time, so the next cache-first load can compare against
                    // it.
                    response.put("cache_time", mIndexDataOperationTime > 0 ? mIndexDataOperationTime : new Date().getTime());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DiskCacheHelper.putJSONObject(mContext, CustomApplication.getLanguage() + "_HomeData", response);
            }

            @Override
            public void onError(Throwable e) {
                MyLog.e(LOG_TAG, "error", e);
                // Errors are logged and reported only; no alert is shown from this path.
                GAUtils.trackApiLog(mContext, "AppIndexApi", e);
            }

            @Override
            public void onFinish() {
                onRefreshComplete();
            }
        });
    }

    /**
     * 处理数据
     *
     * @param response
     * @param isPullToRefresh
     */
    private void responseResource(JSONObject response, boolean isPullToRefresh) {
        // Sections are rendered in layout order from one response; a response without a true
        // success flag shows the retry alert unless it came from a pull-to-refresh or a background
        // refresh after cached data.
        if (response.optBoolean("success", false)) {

            final List<Advertise> advertise1List = Advertise.decoding(response.optJSONArray("advertiseLists1"));
            updateSlide1(advertise1List);

            final List<Category> categories = Category.decoding(response.optJSONArray("categories"));
            updateCategoryGridView(categories);

            final List<ThematicMap> thematicMaps = ThematicMap.decoding(response.optJSONArray("thematicMaps"));
            updateThematicMapView(thematicMaps);

            final List<Advertise> advertise2List = Advertise.decoding(response.optJSONArray("advertiseLists2"));
            updateSlide2(advertise2List);

            // Empties the data of every previously built assistant adapter and notifies it before
            // the old sections are removed from the layout.
            if (assistantAdapterList != null && !assistantAdapterList.isEmpty()) {
                for (CustomAdapter customAdapter : assistantAdapterList) {
                    customAdapter.getDatas().clear();
                    customAdapter.notifyDataSetChanged();
                }
            }
            assistantLayout.removeAllViews();
            // 有分組時按分組顯示小助手
            final List<AssistantGroup> assistantGroups = AssistantGroup.decoding(response.optJSONArray("assistantGroups"));
            // Without any groups, a flat assistants array is shown as a single section under the
            // default title.
            if (assistantGroups == null || assistantGroups.isEmpty()) {
                final List<Assistant> assistants = Assistant.decoding(response.optJSONArray("assistants"));
                updateAssistantView(getString(R.string.yp_assistant), assistants);
            } else {
                updateAssistantGroup(assistantGroups);
            }
        } else {
            if (!isPullToRefresh) {
                showAlert();
            }
        }
    }

    /**
     * Refreshes only the two carousels: the first request feeds slide 1 and the second feeds slide
     * 2, each updating independently when its data arrives.
     */
    private void loadAdvertiseList() {
        mAdsManager.getIndexListAdvertise(new AdsManager.DataProgressListener() {
            @Override
            public void onDataProgress(ArrayList<Advertise> dataList) {
                updateSlide1(dataList);
            }

            @Override
            public void onFinish() {

            }
        });
        mAdsManager.getIndexListAdvertise1(new AdsManager.DataProgressListener() {
            @Override
            public void onDataProgress(ArrayList<Advertise> dataList) {
                updateSlide2(dataList);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Non-cancelable network error dialog; retry reloads with loadData(false), skipping the cache,
     * and leave just closes the dialog.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.CustomAlertDialogStyle);
        builder.setTitle(R.string.message);
        builder.setCancelable(false);
        builder.setMessage(R.string.message_network_error);
        builder.setPositiveButton(R.string.retry,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loadData(false);
                    }
                });
        builder.setNegativeButton(R.string.leave,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }


    /**
     * 检查更新隨身小助手版本
     */
    private void checkAppUpgrade() {
        // Skips the request whenever SharedPreferencesManager.checkUpgrade returns false.
        if (!SharedPreferencesManager.checkUpgrade(this)) {
            return;
        }
        mResourceApi.checkUpgrade(new StringCallback() {
            @Override
            public void onResponse(String response) {
                JSONArray array = null;
                try {
                    // A response that does not parse leaves array null, so nothing further
                    // happens.
                    array = new JSONArray(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (array != null && array.length() > 0) {
                    int arrayLength = array.length();
                    for (int i = 0; i < arrayLength; i++) {
                        JSONObject jsonObject = array.optJSONObject(i);
                        String channel = jsonObject.optString("channel");
                        // Only entries whose channel is android are considered, and each such
                        // entry calls checkAppVersion.
                        if (channel.equals("android")) {
                            checkAppVersion(jsonObject.optInt("versionCode"), jsonObject.optString("versionName"), jsonObject.optString("message"),
                                    jsonObject.optInt("forcedUpgradeVersion"), jsonObject.optString("apkUrl"));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 检查当前版本與服务器版本
     *
     * @param versionCode      新版本号
     * @param versionName      新版本名称
     * @param serverMessage    更新信息
     * @param currentAppVersion 当前强制更新版本
     * @param apkUrl           apk url
     */
    private void checkAppVersion(int versionCode, final String versionName, String serverMessage, final int currentAppVersion, final String apkUrl) {
        // Records the check time and the server's values before the comparison, so they are saved
        // even when no update is offered.
        SharedPreferencesManager.setUpgradeVersion(this, new Date().getTime(), versionCode, currentAppVersion, apkUrl);
        final int currentVersionCode = AppUtils.getVersionCode(getApplicationContext());

        boolean hasNewVersion = versionCode > currentVersionCode;
        if (!hasNewVersion) {
            return;
        }
        // Forced when the server gives a positive threshold and the installed code is at or below
        // it; for example installed 10 and server 12 with threshold 10 is forced, threshold 9 or 0
        // is optional.
        final boolean forcedUpgrade = hasNewVersion && currentAppVersion > 0 && currentVersionCode <= currentAppVersion;
        if (TextUtils.isEmpty(serverMessage)) {
            // An empty server message falls back to a built-in text matching the forced or
            // optional case.
            serverMessage = getString(forcedUpgrade ? R.string.app_upgrade_forced_message : R.string.app_upgrade_message);
        }
        // 提示更新
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.CustomAlertDialogStyle);
        builder.setMessage(serverMessage);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.app_upgrade_click,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mVersionName = versionName;
                        mApkUrl = apkUrl;
                        downloadApp();
                    }
                });
        // In the forced case the negative button reads leave and exits the whole app; otherwise it
        // reads later and only closes the dialog.
        builder.setNegativeButton(forcedUpgrade ? R.string.leave : R.string.app_upgrade_later,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (forcedUpgrade) {
                            ActivityManager.exitApp();
                        }
                    }
                });
        builder.show();
    }

    private void downloadApp() {
        // Returns without starting the download when the storage permission check reports false.
        if (!PermissionUtils.checkSelfPermission(this, GlobalConsts.Permissions.REQUEST_DOWNLOAD, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        AppDownloadService.startService(mContext, mVersionName, mApkUrl);
    }

    /**
     * Shows a cancelable progress dialog whose cancel also calls cancelRequest on mResourceApi;
     * onFinish hides the dialog after success or error.
     */
    private void getAssistantDetail(long assistantId, final String title) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                mResourceApi.cancelRequest();
            }
        });
        mResourceApi.getAssistantDetail(assistantId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                JSONArray array = response.optJSONArray("assistants");
                if (success && array != null && array.length() > 0) {
                    // Takes the content of the first assistant in the array and passes it to the
                    // web view as content, with no URL.
                    String content = JSONUtils.getString((JSONObject) array.opt(0), "content");
                    IntentBuilder.startWebViewActivity(mContext, title, null, content, null, true, true);
                } else {
                    showToast(R.string.message_no_result);
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * 查询关键字并刷新界面
     *
     * @param newText
     */
    private void getSearchSuggest(String newText) {
        // Ignores empty text and calls made before initData has created the API.
        if (mResourceApi == null || TextUtils.isEmpty(newText)) {
            return;
        }
        mResourceApi.getSearchSuggest(newText, new StringCallback() {
            @Override
            public void onResponse(String response) {
                List<String> suggestions = null;
                List<String> subCategories = null;
                try {
                    // The reply may be an object holding suggestions and subCategories, or a bare
                    // array that is read as suggestions only.
                    Object value = new JSONTokener(response).nextValue();
                    if (value instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) value;
                        suggestions = JSONUtils.decodingList(jsonObject.optJSONArray("suggestions"));
                        subCategories = JSONUtils.decodingList(jsonObject.optJSONArray("subCategories"));
                    } else if (value instanceof JSONArray) {
                        JSONArray array = new JSONArray(response);
                        suggestions = JSONUtils.decodingList(array);
                    }
                    // Missing parts become empty lists so both views still refresh and old entries
                    // are cleared.
                    if (suggestions == null) {
                        suggestions = new ArrayList<>();
                    }
                    if (subCategories == null) {
                        subCategories = new ArrayList<>();
                    }

                    // false marks the list as suggestions, so tapping a row searches rather than
                    // clearing history.
                    onKeyListDataSetChanged(suggestions, false);
                    onKeyGridDataSetChanged(subCategories);
                } catch (Exception e) {
                    // 不处理响应
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLog.e(LOG_TAG, "getSuggest >> ", e);
            }
        });
    }

    /**
     * 显示历史关键字
     */
    private void showKeyHistory() {
        // The clear-record label is appended only when history exists, so an empty history shows
        // an empty list with no clear row; the chip row is emptied at the same time.
        List<String> ducKeyworks = keyworkDao.getKeyworks();
        if (!ducKeyworks.isEmpty()) {
            ducKeyworks.add(getString(R.string.search_clear_record));
        }
        onKeyListDataSetChanged(ducKeyworks, true);
        onKeyGridDataSetChanged(new ArrayList<String>());
    }

    /**
     * 延遲查詢搜索建議
     */
    private void showSearchTip(String newText) {
        // Every text change schedules its own task and none is cancelled; the delay works because
        // SearchSuggestThread drops stale text. For example typing a then ab quickly schedules
        // both, and when the task for a runs 500 ms later the current text is ab, so it is
        // skipped.
        scheduledExecutor.schedule(new SearchSuggestThread(newText), SEARCH_TIME, TimeUnit.MILLISECONDS);
    }

    private void showVisibilityClear(boolean visibility) {
        clearView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the header between search mode and normal mode and records the state for the back
     * key. Leaving search clears the text, hides the keyboard and moves focus to the scroll view,
     * so the field's focus listener does not switch back into search mode.
     */
    private void changeSearchStatus(boolean displaySearch) {
        searchStatus = displaySearch;
        if (displaySearch) {
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            placeView.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.VISIBLE);
        } else {
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            KeyBoardUtils.hideSoftInput(mContext, keywordEdittext);
            mNestedScrollView.requestFocus();
            leftBtn.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.GONE);
            placeView.setVisibility(View.GONE);
            keyLayout.setVisibility(View.GONE);
        }
    }

    private void toSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Removes every pending message and runnable on mHandler, which includes queued suggestion
        // lookups and any delayed loadData or positioning runnable still waiting.
        mHandler.removeCallbacksAndMessages(null);

        checkCategoryByKeyword(keyword);
    }

    /**
     * Looks for an exact name match among the categories from getCategories(false): a match on a
     * category or a sub-category opens the business list with those ids, anything else opens a
     * free-text search. The loop stops at the first category whose own name matches or which
     * contains a matching sub-category; for example a keyword equal to a sub-category name sets
     * only subCategoryId and leaves categoryId at 0.
     */
    private void checkCategoryByKeyword(String keyword) {
        long subCategoryId = 0, categoryId = 0;
        final List<Category> categories = getCategories(false);
        for (Category category : categories) {
            if (category.subCategories != null && !category.subCategories.isEmpty()) {
                for (Category subCategory : category.subCategories) {
                    if (keyword.equals(subCategory.name)) {
                        subCategoryId = subCategory.id;
                        break;
                    }
                }
            }
            if (keyword.equals(category.name)) {
                categoryId = category.id;
                break;
            }
            if (subCategoryId > 0) {
                break;
            }
        }

        if (categoryId > 0 || subCategoryId > 0) {
            IntentBuilder.startBusinessListActivity(mContext, keyword, categoryId, subCategoryId);
        } else {
            IntentBuilder.startBusinessSearchActivity(mContext, keyword);
        }
    }

    /**
     * Skips when a fix has already succeeded; otherwise, with coarse location permission granted,
     * starts positioning 1500 ms later through mHandler.
     */
    private void doPositioning() {
        if (isPositioning) {
            return;
        }
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPositioning();
                }
            }, 1500);
        }
    }

    private void stopPositioning() {
        if (mLocationManager != null) {
            mLocationManager.stopPositioning();
        }
    }

    /**
     * Reuses an existing manager or creates one; on success the location is saved to preferences
     * and to the application, and the manager is stopped and dropped.
     */
    private void startPositioning() {
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(mContext, new LocationManager.onLocationListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(AMapLocation mapLocation) {
                    MyLocation myLocation = new MyLocation(mapLocation.getCity(),
                            mapLocation.getAddress(), mapLocation.getLatitude(),
                            mapLocation.getLongitude(), mapLocation.getAccuracy());
                    SharedPreferencesManager.setLocation(mContext, myLocation);
                    CustomApplication.setLocation(myLocation);
                    isPositioning = true;
                    stopPositioning();
                    mLocationManager = null;
                }

                @Override
                public void onFail() {

                }

                @Override
                public void onStop() {

                }
            });
        }
        mLocationManager.startPositioning();
    }

    /**
     * Sets the layout and a transparent status bar color.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_home);
        ScreenUtils.setStatusBarColor(this, R.color.transparent);
    }

    /**
     * Order matters: the API, ads manager and handler must exist before loadData, which posts to
     * mHandler and renders through them.
     */
    @Override
    protected void initData() {
        super.initData();
        mResourceApi = new ResourceApi(LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        // Relays suggestion requests from the executor thread to the main thread, where
        // getSearchSuggest and the views it updates run.
        mHandler = new MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == SUGGEST_WHAT) {
                    getSearchSuggest((String) msg.obj);
                }
            }
        };
        mLayoutInflater = getLayoutInflater();
        AdvertiseBundle advertiseBundle = getIntent() != null ?
                (AdvertiseBundle) getIntent().getSerializableExtra("com.lannoro.yp.AdvertiseBundle") : null;
        // A launch carrying an ad bundle is forwarded to the ads manager; otherwise a first app
        // start requests storage and coarse location permissions together.
        if (advertiseBundle != null) {
            mAdsManager.clickAdvertise(this, advertiseBundle);
        } else {
            boolean isAppFirstStart = getIntent() != null ?
                    getIntent().getBooleanExtra("com.lannoro.yp.AppFirstStart", false) : false;
            if (isAppFirstStart) {
                PermissionUtils.checkSelfPermission(this, GlobalConsts.Permissions.REQUEST_ALL,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }

        // Read before loadData(true), whose cache branch compares this value against the cached
        // cache_time.
        mIndexDataOperationTime = getIntent() != null ? getIntent().getLongExtra("com.lannoro.yp.IndexDataOperationTime",0L) : 0L;

        loadData(true);
        checkAppUpgrade();

        GAUtils.postConversion(mContext);
    }

    /**
     * Pull-to-refresh always fetches from the network with isPullToRefresh true, so failures there
     * show no alert.
     */
    @Override
    protected void initViews() {
        super.initViews();

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNetworkData(true);
            }
        });

        mNestedScrollView.setFocusable(true);
        mNestedScrollView.setFocusableInTouchMode(true);
        // The scroll view takes initial focus so the keyword field does not start focused, which
        // would switch to search mode through its focus listener.
        mNestedScrollView.requestFocus();

        // Key views are initialised here, which also creates the suggestion adapter used by
        // onKeyListDataSetChanged.
        initKeyViews();
    }

    /**
     * Clicking, focusing or typing in the keyword field all enter search mode; the clear button
     * empties the text, stays in search mode and shows history again.
     */
    @Override
    protected void bindEvents() {
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywordEdittext.setText("");
                changeSearchStatus(true);
                showKeyHistory();
            }
        });

        keywordEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Search, send and done actions, or an Enter key down event, run the search and
                // consume the event; other actions are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String keyword = keywordEdittext.getText().toString();
                    toSearch(keyword);
                    return true;
                }
                return false;
            }
        });

        keywordEdittext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The clear button follows the raw text length, but only trimmed non-empty text
            // schedules a suggestion lookup, so whitespace alone shows the button without a
            // request.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showVisibilityClear(s.length() > 0);
                String newText = s.toString().trim();
                if (newText.length() > 0) {
                    currentSearchSuggest = newText;
                    showSearchTip(newText);
                }
            }
        });

    }

    /**
     * Closes the keyword store, cancels API requests, clears pending handler work and interrupts
     * executor tasks before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (keyworkDao != null) {
            keyworkDao.closeDb();
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        scheduledExecutor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Back leaves search mode if active; otherwise two presses within 3000 ms exit the app. For
     * example a press at t shows the toast, a second at t+2000 exits, and one at t+4000 only shows
     * the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (searchStatus) {
                changeSearchStatus(false);
            } else {
                if ((System.currentTimeMillis() - exitTime) > 3000) {
                    showToast(R.string.app_press_exit);
                    exitTime = System.currentTimeMillis();
                } else {
                    ActivityManager.exitApp();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        MyLog.d(LOG_TAG, "in onSaveInstanceState >>");
        super.onSaveInstanceState(outState);
        // Writes a null value under the ad bundle key into the saved state after the base class
        // has filled it.
        outState.putParcelable("com.lannoro.yp.AdvertiseBundle", null);
    }

    /**
     * Opens settings with a slide-from-left transition and records the page view.
     */
    @OnClick(R.id.btn_nav_left)
    public void onNavLeft() {
        IntentBuilder.startActivity(mContext, SettingActivity.class);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        GAUtils.trackPage("我的頁面");
    }

    /**
     * Opens the category screen with a boolean extra set and a slide-from-right transition.
     */
    @OnClick(R.id.btn_nav_right)
    public void onNavRight() {
        Intent intent = new Intent(mContext, CategoryActivity.class);
        intent.putExtra("com.lannoro.macauwalk.ActivityAnim", true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        GAUtils.trackPage("分類頁面");
    }

    @OnClick(R.id.btn_nav_cancel)
    public void onNavCancel() {
        changeSearchStatus(false);
    }

    /**
     * Opens the full category screen with a null argument and records the page view.
     */
    @OnClick(R.id.key_more)
    public void onMoreCategory() {
        IntentBuilder.startCategoryActivity(mContext, null);
        GAUtils.trackPage("查閱更多分類");
    }

    /**
     * Stops carousel auto-turning for any inflated carousel and stops any active location request
     * while the screen is not in front.
     */
    @Override
    protected void onPause() {
        if (slideView1 != null) {
            slideView1.stopTurning();
        }
        if (slideView2 != null) {
            slideView2.stopTurning();
        }

        stopPositioning();

        super.onPause();
    }

    /**
     * Restarts auto-turning for carousels already inflated and may request a location fix through
     * doPositioning.
     */
    @Override
    public void onResume() {
        if (slideView1 != null) {
            slideView1.startTurning(AUTO_TURNING_TIME);
        }
        if (slideView2 != null) {
            slideView2.startTurning(AUTO_TURNING_TIME);
        }
        doPositioning();
        super.onResume();
    }

    /**
     * 首頁滾動廣告適配器
     */
    static class AdvertiseAdapter extends AbstractPagerAdapter<Advertise> {


        /**
         * Null until setOnClickItemListener is called; taps on slides are ignored while it is
         * null.
         */
        private OnClickItemListener mOnClickListener;

        private ImageLoader mImageLoader;


        /**
         * Binds each slide to the shared slideshow item layout and keeps the caller's image loader
         * for convert.
         */
        public AdvertiseAdapter(Context context, List<Advertise> dataList, ImageLoader imageLoader) {
            super(context, R.layout.common_slideshow_item, dataList);
            this.mImageLoader = imageLoader;
        }

        /**
         * Each bound slide forwards its own ad to the listener on tap, and its image loads with
         * the item's progress view shown during loading.
         */
        @Override
        public void convert(View parentView, int position, final Advertise item) {
            View progressView = parentView.findViewById(R.id.image_progress);
            ImageView imageView = (ImageView) parentView.findViewById(R.id.image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClickItem(item);
                    }
                }
            });
            mImageLoader.loadImage(item.getImageUrl(), imageView, new CustomImageLoadingListener(progressView, true));
        }

        public void setOnClickItemListener(OnClickItemListener listener) {
            this.mOnClickListener = listener;
        }

        public interface OnClickItemListener {
            void onClickItem(Advertise advertise);
        }
    }

    /**
     * Runs on the executor thread after SEARCH_TIME; newText is the text captured when the task
     * was scheduled.
     */
    class SearchSuggestThread implements Runnable {
        String newText;

        public SearchSuggestThread(String newText) {
            this.newText = newText;
        }

        @Override
        public void run() {
            // Compares with the volatile currentSearchSuggest written on the main thread; only
            // text that is still current is sent on, so older keystrokes produce no request.
            if (newText != null && newText.equals(currentSearchSuggest)) {
                mHandler.sendMessage(mHandler.obtainMessage(SUGGEST_WHAT, newText));
            }
        }
    }
}
