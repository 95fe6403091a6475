package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.ui.ClearEditText;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;

// @formatter:off
/**<p/>
 * 地图主页，分为住房跟商圈两个功能模块<br/>
 * 住房：分为租、售、写、商四类进行搜索<br/>
 */
// @formatter:on
public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.housing_ed_search)
    ClearEditText housing_ed_search;// 住房搜索框
    @BindView(R.id.map_edtx_final)
    ClearEditText map_edtx_final;// 地图商圈搜索终点框
    @BindView(R.id.map_edtx_search)
    ClearEditText map_edtx_search;// 地图商圈|住房搜索框
    @BindView(R.id.map_edtx_since)
    ClearEditText map_edtx_since;// 地图商圈搜索起点框
    @BindView(R.id.map_search_type)
    TextView map_search_type;// 搜索条件框
    @BindView(R.id.map_search_type_layout)
    LinearLayout map_search_type_layout;
    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.navi_iv_go)
    ImageView navi_iv_go;
    @BindView(R.id.sug_map_search_type_layout)
    LinearLayout sug_map_search_type_layout;// 底部商圈列表搜索栏
    @BindView(R.id.thematic_keyword_edt)
    EditText thematic_keyword_edt;// 底部商圈列表搜索框--模糊
    @BindView(R.id.business_keyword_edt)
    EditText business_keyword_edt;// 底部商圈列表搜索框--点击后跳转
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;// 商圈搜索框--模糊
    @BindView(R.id.business_deleteKey_layout)
    RelativeLayout business_deleteKey_layout;// 删除模糊搜索记录
    @BindView(R.id.business_suggest_layout)
    LinearLayout business_suggest_layout;// 搜索建议
    @BindView(R.id.business_index_layout)
    LinearLayout business_index_layout;// 索引布局
    @BindView(R.id.business_key_listview)
    ListView business_key_listview; //联想关键字
    @BindView(R.id.bus_layout)
    LinearLayout bus_layout;
    @BindView(R.id.gps_bus_btn)
    TextView gps_bus_btn;
    @BindView(R.id.gps_walk_btn)
    TextView gps_walk_btn;
    @BindView(R.id.gps_drive_btn)
    TextView gps_drive_btn;
    @BindView(R.id.gps_rv_content)
    RecyclerView gps_rv_content;
    @BindView(R.id.housing_Rent_v)
    View housing_Rent_v;
    @BindView(R.id.housing_Sales_v)
    View housing_Sales_v;
    @BindView(R.id.housing_Office_v)
    View housing_Office_v;
    @BindView(R.id.housing_Shop_v)
    View housing_Shop_v;
    @BindView(R.id.housing_Rent_tv)
    TextView housing_Rent_tv;
    @BindView(R.id.housing_Sales_tv)
    TextView housing_Sales_tv;
    @BindView(R.id.housing_Office_tv)
    TextView housing_Office_tv;
    @BindView(R.id.housing_Shop_tv)
    TextView housing_Shop_tv;
    @BindView(R.id.housing_keyword_edt)
    EditText housing_keyword_edt;
    private StationBottomPanel mStationBottomPanel;
    private List<BeanSearch> ScreeningList = new ArrayList<>();
    private String type = ""; // 搜索类型
    private List<String> types = new ArrayList<>();// 搜索标签
    private String typesName = ""; // 搜索 标签 拼接
    private String housePropertyType = "";// 住房搜索类型
    private String keywords = ""; // 搜索 关键字
    private LocationManager mLocationManager;
    private Location startLocation, endLocation;
    private Location index_location;
    private int Gpstype = 1;//导航类型：0：步行，1：公交，2：驾车
    RouteSearch.FromAndTo fromAndTo;
    private LatLonPoint mStartPoint;//起点
    private LatLonPoint mEndPoint;//终点
    private RouteSearch mRouteSearch;
    private int status = 1;//0:起点 其它:目的地
    private int busStatus = 0;
    private int seletFromMap = 0;

    /**
     * Rounds pages up to a bucket: the next hundred below 1000, then the next 500 up to 12000. For
     * example, 150 gives 200, 999 gives 1000, 1200 gives 1500 and 4321 gives 4500. Values of 12000
     * and above fall to the last branch and come back unchanged.
     */
    public int setLimit(int pages) {
        int limit = 1;
        if (pages >= 1 && pages > 1 && pages < 100) {
            limit = 100;
        } else if (pages > 100 && pages < 200) {
            limit = 200;
        } else if (pages > 200 && pages < 300) {
            limit = 300;
        } else if (pages > 300 && pages < 400) {
            limit = 400;
        } else if (pages > 400 && pages < 500) {
            limit = 500;
        } else if (pages > 500 && pages < 600) {
            limit = 600;
        } else if (pages > 600 && pages < 700) {
            limit = 700;
        } else if (pages > 700 && pages < 800) {
            limit = 800;
        } else if (pages > 800 && pages < 900) {
            limit = 900;
        } else if (pages > 900 && pages < 1000) {
            limit = 1000;
        } else if (pages >= 1000 && pages < 1500) {
            limit = 1500;
        } else if (pages >= 1500 && pages < 2000) {
            limit = 2000;
        } else if (pages >= 2000 && pages < 2500) {
            limit = 2500;
        } else if (pages >= 2500 && pages < 3000) {
            limit = 3000;
        } else if (pages >= 3000 && pages < 3500) {
            limit = 3500;
        } else if (pages >= 3500 && pages < 4000) {
            limit = 4000;
        } else if (pages >= 4000 && pages < 4500) {
            limit = 4500;
        } else if (pages >= 4500 && pages < 5000) {
            limit = 5000;
        } else if (pages >= 5000 && pages < 5500) {
            limit = 5500;
        } else if (pages >= 5500 && pages < 6000) {
            limit = 6000;
        } else if (pages >= 6000 && pages < 6500) {
            limit = 6500;
        } else if (pages >= 6500 && pages < 7000) {
            limit = 7000;
        } else if (pages >= 7000 && pages < 7500) {
            limit = 7500;
        } else if (pages > 7500 && pages < 8000) {
            limit = 8000;
        } else if (pages >= 8000 && pages < 8500) {
            limit = 8500;
        } else if (pages >= 8500 && pages < 9000) {
            limit = 9000;
        } else if (pages >= 9000 && pages < 9500) {
            limit = 9500;
        } else if (pages >= 9500 && pages < 10000) {
            limit = 10000;
        } else if (pages >= 10000 && pages < 10500) {
            limit = 10500;
        } else if (pages >= 10500 && pages < 11000) {
            limit = 11000;
        } else if (pages >= 11000 && pages < 11500) {
            limit = 11500;
        } else if (pages >= 11500 && pages < 12000) {
            limit = 12000;
        } else {
            // 小于1时取1，其余未落入区间的值原样返回
            limit = pages < 1 ? 1 : pages;
        }
        return limit;
    }

    // 设置搜索按钮
    public void setSearchView(boolean is) {
        // true hides both tag bars and shows a search icon in both boxes. false shows the bars and
        // removes the icon.
        if (is) {
            map_search_type_layout.setVisibility(View.GONE);
            sug_map_search_type_layout.setVisibility(View.GONE);
            map_edtx_search.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nav_search, 0, 0, 0);
            keywordEdittext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nav_search, 0, 0, 0);
        } else {
            map_search_type_layout.setVisibility(View.VISIBLE);
            sug_map_search_type_layout.setVisibility(View.VISIBLE);
            map_edtx_search.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            keywordEdittext.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void setSelect(int pos){
        // Without a RouteSearch nothing changes, not even the highlighted button, so a tap before
        // it exists is ignored.
        if (null==mRouteSearch){ return; }
        busStatus = 0 ;
        // Gpstype uses the same numbers as pos: 0 walk, 1 bus, 2 drive.
        Gpstype = pos;
        bus_layout.setVisibility(View.GONE);
        navi_iv_go.setVisibility(View.VISIBLE);
        gps_rv_content.setAdapter(null);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);

        switch (pos) {
            case 0://行走
                // seletFromMap is numbered apart from pos: walking is 1, bus is 0 and driving is
                // 2.
                seletFromMap = 1 ;
                gps_walk_btn.setBackgroundResource(R.drawable.boder_order_pay_bg);
                gps_bus_btn.setBackground(null);
                gps_drive_btn.setBackground(null);
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this,115));
                // A query is only sent when both points exist and both text boxes hold text.
                // Otherwise only the mode and styling change. Results arrive later through this
                // class's OnRouteSearchListener callbacks.
                if (mStartPoint != null && mEndPoint != null && !TextUtils.isEmpty(map_edtx_since.getText().toString()) && !TextUtils.isEmpty(map_edtx_final.getText().toString())) {
                    fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                        //行走查询
                    RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
                    mRouteSearch.calculateWalkRouteAsyn(query);
                }
                break;
            case 1://公交
                seletFromMap = 0 ;
                // Bus mode swaps the go button for bus_layout, so this follows the reset at the
                // top, which shows the go button for every mode.
                navi_iv_go.setVisibility(View.GONE);
                bus_layout.setVisibility(View.VISIBLE);
                gps_bus_btn.setBackgroundResource(R.drawable.boder_order_pay_bg);
                gps_walk_btn.setBackground(null);
                gps_drive_btn.setBackground(null);
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this,160));
                //公交路径规划（BusRouteQuery：公交路径查询的条件设置类。）
                if (mStartPoint != null && mEndPoint != null && !TextUtils.isEmpty(map_edtx_since.getText().toString()) && !TextUtils.isEmpty(map_edtx_final.getText().toString())) {
                    fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                    //第二个参数表示公交出行策略，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                    RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "澳门", 0);
                    mRouteSearch.calculateBusRouteAsyn(query);
                }
                break;
            case 2://驾车
                seletFromMap = 2 ;
                gps_bus_btn.setBackground(null);
                gps_walk_btn.setBackground(null);
                gps_drive_btn.setBackgroundResource(R.drawable.boder_order_pay_bg);
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this,160));
                if (mStartPoint != null && mEndPoint != null && !TextUtils.isEmpty(map_edtx_since.getText().toString()) && !TextUtils.isEmpty(map_edtx_final.getText().toString())) {
                    fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                    // 驾车路径规划：第二个参数表示驾车搜索策略，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                    RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 10, null,
                            null, "");
                    mRouteSearch.calculateDriveRouteAsyn(query);
                }
                break;
        }

        // The buttons' backgrounds were just replaced, and setting a background can reset a view's
        // padding to the drawable's own. So the padding of all three buttons is set again after
        // the switch, whichever mode was picked.
        gps_walk_btn.setPadding(DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5),DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5));
        gps_bus_btn.setPadding(DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5),DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5));
        gps_drive_btn.setPadding(DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5),DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5));
    }

    public void setSelected(int type) {
        // For a type other than 0 to 3, no branch runs. The hints, colours and housePropertyType
        // keep their earlier values, yet the search below still runs.
        switch (type) {
            case 0:// 租
                housing_ed_search.setHint(getString(R.string.Search_rent));
                housing_keyword_edt.setHint(getString(R.string.Search_rent));
                housePropertyType = "RENTING";
                housing_Sales_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Rent_tv.setTextColor(getResources().getColor(R.color.blue_tint));
                housing_Office_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Shop_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Rent_v.setVisibility(View.VISIBLE);
                housing_Sales_v.setVisibility(View.GONE);
                housing_Office_v.setVisibility(View.GONE);
                housing_Shop_v.setVisibility(View.GONE);
                break;
            case 1: // 售
                housing_ed_search.setHint(getString(R.string.Search_property));
                housing_keyword_edt.setHint(getString(R.string.Search_property));
                housePropertyType = "HOUSEPRO";
                housing_Rent_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Sales_tv.setTextColor(getResources().getColor(R.color.blue_tint));
                housing_Office_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Shop_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Rent_v.setVisibility(View.GONE);
                housing_Sales_v.setVisibility(View.VISIBLE);
                housing_Office_v.setVisibility(View.GONE);
                housing_Shop_v.setVisibility(View.GONE);
                break;
            case 2: // 写
                housing_ed_search.setHint(getString(R.string.Search_office));
                housing_keyword_edt.setHint(getString(R.string.Search_office));
                housePropertyType = "OFFICE";
                housing_Rent_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Sales_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Office_tv.setTextColor(getResources().getColor(R.color.blue_tint));
                housing_Shop_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Rent_v.setVisibility(View.GONE);
                housing_Sales_v.setVisibility(View.GONE);
                housing_Office_v.setVisibility(View.VISIBLE);
                housing_Shop_v.setVisibility(View.GONE);
                break;
            case 3: // 商
                housing_ed_search.setHint(getString(R.string.Search_shop));
                housing_keyword_edt.setHint(getString(R.string.Search_shop));
                housePropertyType = "SHOPS";
                housing_Rent_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Sales_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Office_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Shop_tv.setTextColor(getResources().getColor(R.color.blue_tint));
                housing_Rent_v.setVisibility(View.GONE);
                housing_Sales_v.setVisibility(View.GONE);
                housing_Office_v.setVisibility(View.GONE);
                housing_Shop_v.setVisibility(View.VISIBLE);
                break;
        }
        showProgressDialog();

        // index_location is kept only when the activity was started with a
        // "BusinessDetailActivity" extra. Every other start clears it.
        if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
            index_location = null;
        }
        this.type = "house";// 住房搜索类型
        types.clear();// 清空搜索标签
        keywords = ""; // 清空关键字
        map_edtx_search.setText("");// 清空输入框
        // Tags, keywords and the input box are cleared first, so this lookup uses only the housing
        // type chosen above.
        checkCategoryByKeyword(keywords, "house", types, housePropertyType);// 获取住房搜索类型
    }

    /**
     * 显示底部功能模块
     */
    protected void showStationPanel() {
        // The panel is built once. Later calls leave the existing one in place.
        if (mStationBottomPanel == null) {
            mStationBottomPanel = new StationBottomPanel(mBottomLayout, false);
        }
    }

    // 开始定位
    @Override
    public void startPositioning() {
        if (mLocationManager == null) {
            // The listener is built only when no manager exists. Because a successful fix nulls
            // the manager, the next call builds a fresh one.
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener() {
                @Override
                public void onFail() {
                    MyLog.e("onFail","======");
                }
                @Override
                public void onStart() {
                    MyLog.e("onStart","======");
                }
                @Override
                public void onStop() {
                    MyLog.e("onStop","======");
                }
                @Override
                public void onSuccess(AMapLocation location) {
                    // 定位成功
                    MyLog.e("onSuccess","======");
                    MyLocation myLoc = new MyLocation(location.getCity(), location.getAddress(), location.getLatitude(), location.getLongitude(), location.getAccuracy());
                    // The fix is kept both in SharedPreferences and in CustomApplication. The
                    // lines below read it back from CustomApplication.
                    SharedPreferencesManager.setLocation(HomeMapActivity.this, myLoc);
                    CustomApplication.setLocation(myLoc);
                    stopPositioning();
                    mLocationManager = null;// 停止定位之后对象需置空
                    // status picks which end of the route the current position fills: 0 fills the
                    // start, anything else the destination. The Location and the LatLonPoint for
                    // that end get the same coordinates.
                    if (status == 0) {
                        startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                        mStartPoint = new LatLonPoint(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    } else {
                        endLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                        mEndPoint = new LatLonPoint(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }
                    // A bus route is requested only when the other end is already known. A fix
                    // that fills just one end only stores it.
                    if (mStartPoint != null && mEndPoint != null) {
                        fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                        // 公交路径规划
                        //第二个参数表示公交出行策略，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "澳门", 0);
                        mRouteSearch.calculateBusRouteAsyn(query);
                    }
                }
            });
        }
        mLocationManager.startPositioning();
    }

    @Override
    public void stopPositioning() {
        if (mLocationManager != null) {
            mLocationManager.stopPositioning();
            // Cleared so that startPositioning builds a new manager instead of restarting this
            // one.
            mLocationManager = null;
        }
    }

    /**
     * (单击)清空标签搜索框
     */
    @OnClick({R.id.sug_close_type})
    public void sug_close_type() {
        map_search_type.setText("");// 清空选择标签
        // typesName is set to the "All" string while the visible tag text is left empty.
        typesName = getString(R.string.All);
        type = "";
        types.clear();// 清空缓存数据
        setSearchView(true);
        map_edtx_search.setHint(R.string.business_search_hint_);
        keywordEdittext.setHint(R.string.business_search_hint_);
        // Every screening entry is unselected so a reopened filter list shows no tag chosen. The
        // same object is written back to its slot.
        for (int i = 0; i < ScreeningList.size(); i++) {
            BeanSearch bean = ScreeningList.get(i);
            bean.isSelection = false;
            ScreeningList.set(i, bean);
        }
        // The search is run again with the current text, so the results drop the tag filter.
        toSearch(map_edtx_search.getText().toString());
    }

    @OnClick({R.id.thematic_keyword_edt})
    public void thematic_keyword_edt() {
        business_index_layout.setVisibility(View.VISIBLE);
        business_suggest_layout.setVisibility(View.VISIBLE);
        business_deleteKey_layout.setVisibility(View.VISIBLE);
        business_key_listview.setVisibility(View.VISIBLE);
        titleTextview.setVisibility(View.VISIBLE);
        thematic_keyword_edt.setVisibility(View.GONE);
        KeyBoardUtils.showSoftInput(this, business_keyword_edt);
        // The read-only box is swapped for the editable one, and its text is carried over so the
        // user keeps typing where they were.
        business_keyword_edt.setText(thematic_keyword_edt.getText().toString());
        business_keyword_edt.setFocusable(true);
        // Focus can only be taken once the view is focusable in touch mode, so these come before
        // requestFocus.
        business_keyword_edt.setFocusableInTouchMode(true);
        business_keyword_edt.requestFocus();
    }
}
