package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Home screen map. It reacts to map touches, map clicks and POI taps, lists search results, opens
 * the detail page for a tapped result and shows the filter panel.
 */
public class HomeMapActivity extends CustomMapActivity implements RouteSearch.OnRouteSearchListener, ClusterClickListener{

    @BindView(R.id.map_dropDownMenu)
    DropDownMenu mDropDownMenu;

    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;


    private LayoutInflater mLayoutInflater;
    private MapScreeningAdapter mMapScreeningAdapter;
    private PoiSearch mPoiSearch;
    private ResourceApi mResourceApi;
    private List<BeanSearch> searchList;
    private List<BeanHouses> HousesList = new ArrayList<>();
    private HouseForm mHouseForm = new HouseForm();
    private HouseForm mHouseSuggesForm = new HouseForm();
    public AlertDialog builder;
    private AlertDialog dialog;
    private int page = 0;
    private int busPage = 0;
    private int page_ = 1;
    private int pageSuggest = 0;
    private int Suggest_page = 0;
    private int HousetotalElements = 0;
    private int HousePageSuggest = 0;
    private int totalElements = 0;
    private int busTotalElements = 0;
    private int totalElementsSuggest = 0;
    private int totalPages = 0;
    private int DataStatus = 0;
    private int statusView = 0;
    private int selectedPos = -1;
    private int viewType = 1;
    private int circumType = 0;
    private int buildingType = 0;
    private String type = "";
    private List<String> types = new ArrayList<>();
    private List<String> types_ = new ArrayList<>();
    private String typesName = "";
    private String housePropertyType = "";
    private String keywords = "";
    private String Search_keywords = "";
    private String House_Search_keywords = "";
    private boolean selected = true;
    private boolean SuggestStuats = true;
    private boolean hoseType = true;
    private boolean isShow = true;
    private boolean businessesStatus = true;
    private int Gpstype = 1;
    private Location index_location;
    private int status = 1;
    private int busRouteType = 0;
    private boolean realTimePavement = false;
    private int GPSstatus = 0;
    Handler mHandler_ = new Handler();
    public ArrayList<View> views = new ArrayList<>();
    List<Business> businessSuggest = new ArrayList<>();
    private int selectRouteId = 0;
    private int seletFromMap = 0;

    /**
     * Only rows that carry a tag act on a click. The tag is the keyword passed to toSearch;
     * untagged rows are ignored.
     */
    private View.OnClickListener keyRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() == null) {
                return;
            }
            toSearch((String) view.getTag());
        }
    };

    private boolean isFirst = true;


    /**
     * Does nothing unless the current type is still "carPark" when it runs, so switching category
     * before it runs turns it into a no-op.
     */
    private Runnable carParkRunnable = new Runnable() {
        public void run() {
            if (type.equals("carPark")) {
                mResourceApi.getMapSearch(token, index_location, keywords, type,
                        types, "", 0, 20, new JSONObjectCallback() {
                            @Override
                            public void onResponse(JSONObject response) {
                                boolean success = response.optBoolean("success");
                                // searchList is replaced on every response. On a failed response
                                // it stays empty while the adapter and markers keep the previous
                                // results.
                                searchList = new ArrayList<>();
                                if (success) {
                                    MyLog.e("刷新", "==============");
                                    selected = true;
                                    JSONObject resultData = response.optJSONObject("resultData");
                                    for (BaseBean baseBean : JSONUtils.getJSONArray(resultData.optString("content"))) {
                                        BeanSearch beanSearch = new BeanSearch(baseBean);
                                        searchList.add(beanSearch);
                                    }
                                    // The map is cleared and redrawn only when the response has at
                                    // least one result. An empty result leaves the current markers
                                    // in place.
                                    if (null != searchList && searchList.size() > 0) {
                                        clearMap();
                                        if (mMapScreeningAdapter != null) {
                                            mMapScreeningAdapter.initDatas(searchList);
                                            mMapScreeningAdapter.notifyDataSetChanged();
                                        }
                                        // Reset before addMarker so the index does not carry over
                                        // from the previous result set.
                                        if (null != markerManager) {
                                            markerManager.index = 0;
                                        }
                                        addMarker(searchList, null);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable error) {

                            }
                        });
            }
        }
    };

    private Location endLocation_ = new Location();

    /**
     * Any touch on the map removes the POI marker.
     */
    private AMap.OnMapTouchListener mMapTouchListener = new AMap.OnMapTouchListener() {

        @Override
        public void onTouch(MotionEvent event) {
            removePoiMarker();
        }
    };

    private AMap.OnMapClickListener mMapClickListener = new AMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            // The location filter is dropped on a map click unless the screen was opened with the
            // BusinessDetailActivity extra.
            if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                index_location = null;
            }

            // House results are reloaded from the buildings in the current search results.
            // searchList must be non-null whenever HousesList has entries. Entries with an empty
            // building name are skipped.
            if (HousesList.size() > 0) {
                mHouseForm.buildingNames.clear();
                for (int i = 0; i < searchList.size(); i++) {
                    if (!TextUtils.isEmpty(searchList.get(i).getmBeanSearch().getBuildingName())) {
                        mHouseForm.buildingNames.add(searchList.get(i).getmBeanSearch().getBuildingName());

                    }
                }
                // Cleared before initHouseData so the reload does not append to the old houses.
                HousesList.clear();
                initHouseData(false, 0);
            }

            // The panel is anchored only when there are results, but the bottom layout is shown
            // whenever statusView is 0.
            if (statusView == 0) {
                if (searchList != null && searchList.size() > 0) {
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                }
                mBottomLayout.setVisibility(View.VISIBLE);
            }

            hideMarkerInfoWindow();
            hideBusinessPanel();
            hideStationPanel();
            // Set before isShowRulerView so the check sees the new value.
            isrulerView = true;
            isShowRulerView();
        }
    };

    private AMap.OnPOIClickListener mPoiClickListener = new AMap.OnPOIClickListener() {
        @Override
        public void onPOIClick(Poi poi) {
            // A POI tap starts an async lookup by its id. The tap is ignored if no search object
            // exists.
            if (mPoiSearch != null) {
                mPoiSearch.searchPOIIdAsyn(poi.getPoiId());
            }
        }
    };

    Dialog Promptdialog = null;
    private boolean firstSearched = true;
    private int position = 0;
    private int busStatus = 0;
    private List<View> drive = new ArrayList<>();

    // Opens the detail page of the tapped search result and tracks it.
    Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (searchList.get(what).getType()) {
                case "busStation":
                    Intent intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                    intent.putExtra("id", String.valueOf(searchList.get(what).getmBeanSearch().getId()));
                    intent.putExtra("name", String.valueOf(searchList.get(what).getmBeanSearch().getName()));

                    intent.putExtra("type", "0");
                    startActivity(intent);
                    break;
                case "shuttleStation":
                    Intent intent2 = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                    intent2.putExtra("id", String.valueOf(searchList.get(what).getmBeanSearch().getId()));
                    intent2.putExtra("name", String.valueOf(searchList.get(what).getmBeanSearch().getName()));
                    intent2.putExtra("type", "1");
                    startActivity(intent2);
                    break;
                case "even":
                    IntentBuilder.startEventDetailActivity(HomeMapActivity.this, new ResourceBundle(searchList.get(what).getmBeanSearch().getId(),
                            searchList.get(what).getmBeanSearch().getLogo(), searchList.get(what).getmBeanSearch().getTitle()), "HomeMapActivity");

                    break;
                case "promotion":
                    // Only "GROUPON" opens the group purchase page. Every other promotion type
                    // opens the promotion detail. The promotion type must be non-null.
                    if (searchList.get(what).getmBeanSearch().getPromotionType().equals("GROUPON")) {
                        Intent intent1 = new Intent(HomeMapActivity.this, GroupPurchaseDetailActivity.class);

                        intent1.putExtra("PurchaseId", String.valueOf(searchList.get(what).getmBeanSearch().getId()));
                        intent1.putExtra("HomeMapActivity", "HomeMapActivity");
                        startActivity(intent1);
                    } else {
                        Promotion promotion = new Promotion();
                        promotion.id = searchList.get(what).getmBeanSearch().getId();
                        IntentBuilder.startPromotionDetailActivity(HomeMapActivity.this, new ResourceBundle(promotion), "HomeMapActivity");
                    }
                    break;
                case "business":
                    Business mBusiness3 = new Business();
                    // Falls back to the entry's own id when it has no nested bean.
                    mBusiness3.id = searchList.get(what).getmBeanSearch() != null ? searchList.get(what).getmBeanSearch().getId() : searchList.get(what).getId();
                    IntentBuilder.startBusinessDetailActivityType(HomeMapActivity.this, new ResourceBundle(mBusiness3), "HomeMapActivity");
                    break;
                case "busRoute":
                    // busRoute and tradingArea/building read from the nested bean when present,
                    // otherwise from the entry itself.
                    if (searchList.get(what).getmBeanSearch() != null) {
                        IntentBuilder.startWebViewActivity(HomeMapActivity.this, StringUtils.delHTMLTag(searchList.get(what).getmBeanSearch().getCode()), searchList.get(what).getmBeanSearch().getUrl(), null, "",
                                true, true);
                    } else {
                        IntentBuilder.startWebViewActivity(HomeMapActivity.this, StringUtils.delHTMLTag(searchList.get(what).getCode()),
                                searchList.get(what).getUrl(), null, "", true, true);
                    }
                    break;
                case "tradingArea":
                case "building":
                    Intent intent1 = new Intent(HomeMapActivity.this, TradingAreaDetailActivity.class);
                    if (searchList.get(what).getmBeanSearch() != null) {
                        intent1.putExtra("id", String.valueOf(searchList.get(what).getmBeanSearch().getId()));
                        intent1.putExtra("title", String.valueOf(searchList.get(what).getmBeanSearch().getTitle()));
                        intent1.putExtra("type", String.valueOf(searchList.get(what).getmBeanSearch().getType()));
                        intent1.putExtra("HomeMapActivity", "HomeMapActivity");
                    } else {
                        intent1.putExtra("id", String.valueOf(searchList.get(what).getId()));
                        intent1.putExtra("title", String.valueOf(searchList.get(what).getTitle()));
                        intent1.putExtra("type", String.valueOf(searchList.get(what).getType()));
                        intent1.putExtra("HomeMapActivity", "HomeMapActivity");
                    }
                    startActivity(intent1);
                    break;
                default:
                    // realTimePavement opens nothing but is still tracked below. Other unknown
                    // types open BusDetailActivity with their type string passed through, and the
                    // name falls back from sign name to title to name.
                    if (!searchList.get(what).getType().equals("realTimePavement")) {
                        String name = !TextUtils.isEmpty(searchList.get(what).getmBeanSearch().getSignName())
                                ? searchList.get(what).getmBeanSearch().getSignName()
                                : !TextUtils.isEmpty(searchList.get(what).getmBeanSearch().getTitle()) ? searchList.get(what).getmBeanSearch().getTitle()
                                : searchList.get(what).getmBeanSearch().getName();
                        Intent intent3 = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                        intent3.putExtra("id", String.valueOf(searchList.get(what).getmBeanSearch().getId()));
                        intent3.putExtra("name", name);
                        intent3.putExtra("type", searchList.get(what).getType());
                        startActivity(intent3);
                    }
                    break;
            }

            // Tracking name: promotions use the business sign name. Other entries use sign name,
            // then title, then name.
            String name1;
            BeanSearch beanSearch = searchList.get(what);
            if (beanSearch.getmBeanSearch() != null) {
                if (beanSearch.getType().equals("promotion")) {
                    name1 = beanSearch.getmBeanSearch().getBusinessSignName();
                } else {
                    name1 = !TextUtils.isEmpty(beanSearch.getmBeanSearch().getSignName()) ?
                            beanSearch.getmBeanSearch().getSignName() :
                            !TextUtils.isEmpty(beanSearch.getmBeanSearch().getTitle()) ?
                                    beanSearch.getmBeanSearch().getTitle() :
                                    beanSearch.getmBeanSearch().getName();

                }
            } else {
                name1 = !TextUtils.isEmpty(beanSearch.getSignName()) ?
                        beanSearch.getSignName() : !TextUtils.isEmpty(beanSearch.getTitle()) ?
                        beanSearch.getTitle() : beanSearch.getName();
            }

            // Later checks win. A non-empty typeName replaces the trading area or building label.
            // For example, a building with typeName "Office" gets the suffix "（Office）", not the
            // building label.
            String type = "";
            if (beanSearch.getType().equals("tradingArea")) {
                type = "（" +
                        getString(R.string.Commercial_circle) +
                        "）";
            }
            if (beanSearch.getType().equals("building")) {
                type = "（" +
                        getString(R.string.Building) +
                        "）";
            }
            if (!TextUtils.isEmpty(beanSearch.getTypeName())) {
                type = "（" +
                        beanSearch.getTypeName()
                        + "）";
            }

            String name2;
            // Promotions need a nested bean. Language "TC" uses the Cn titles and anything else
            // the En ones, with the short title preferred over the full one.
            if (beanSearch.getType().equals("promotion")) {
                if (CustomApplication.getLanguage().equals("TC")) {
                    name2 = !TextUtils.isEmpty(beanSearch.getmBeanSearch().getShortTitleCn()) ?
                            beanSearch.getmBeanSearch().getShortTitleCn() :
                            beanSearch.getmBeanSearch().getFullTitleCn();

                } else {
                    name2 = !TextUtils.isEmpty(beanSearch.getmBeanSearch().getShortTitleEn()) ? beanSearch.getmBeanSearch().getShortTitleEn() :
                            beanSearch.getmBeanSearch().getFullTitleEn();
                }
                // For promotions the tracked name is the title plus suffix; name1 is not used.
                name2 = name2 + type;
            } else {
                name2 = TextUtils.isEmpty(type) ? name1 : name1 + type;
            }

            GAUtils.trackCityMapList(name2);
        }
    };
    private List<View> popupViews = new ArrayList<>();
    private int centent_status = 0;
    private int location_status = 0;
    private int card_status = 0;
    private int vip_status = 0;

    // Shows the filter panel as a dialog sliding in from the right.
    private Handler DropHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mDropDownMenu.closeMenu();
            if (dialog == null) {
                dialog = new AlertDialog.Builder(HomeMapActivity.this, R.style.MyDialog).create();
                // Shown first so the window exists when the content view, flags and size below are
                // applied.
                dialog.show();
                View view = mLayoutInflater.inflate(R.layout.category_window_filter, null);
                initSieve(view, dialog);
                dialog.setContentView(view);
                Window window = dialog.getWindow();
                // let the dialog take focus so the soft keyboard can show
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // Requests the soft keyboard as soon as the panel opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                window.setGravity(Gravity.END | Gravity.TOP);
                window.setWindowAnimations(R.style.RightDialog);
                // Width is about 77% of the screen and height is the full screen. widthPixels * 2
                // is computed as an int, then divided by 2.6 and truncated, e.g. 1080 px gives
                // 2160 / 2.6 = 830.77, so 830.
                window.setLayout((int) (widthPixels * 2 / 2.6), heightPixels);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Clearing the field lets the next message build a fresh dialog.
                        dialog = null;
                    }
                });
            }
        }
    };
    private boolean collection = false;
    int minDistance = 1;
    int maxDistance = 1000;

}
