package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkStep;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.BusinessAdapter;
import com.lannoro.yp.adapter.HousingInformationAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.KeyworkBusinessDao;
import com.lannoro.yp.dao.MapHouseKeyworkDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;

    private KeyworkBusinessDao mKeyworkBusinessDao;
    private ResourceApi mResourceApi;

    /***********************Housing START**************************/
    @BindView(R.id.housing_map_layout)
    LinearLayout housing_map_layout;
    @BindView(R.id.housing_keyword_edt)
    EditText housing_keyword_edt;
    @BindView(R.id.housing_key_layout)
    LinearLayout housing_key_layout;
    @BindView(R.id.housing_key_progress)
    RelativeLayout housing_key_progress;
    @BindView(R.id.key_tv_housingCount)
    TextView key_tv_housingCount;
    @BindView(R.id.housing_sug_content)
    RecyclerView housing_sug_content;
    private HousingInformationAdapter mHousingSuggestAdapter;
    private List<BeanHouses> HousesSuggestList = new ArrayList<>();

    private HouseForm mHouseForm = new HouseForm();
    private HouseForm mHouseSuggesForm = new HouseForm();                           //条件过滤


    private MapHouseKeyworkDao mMapHouseKeyworkDao;

    private boolean hoseType = true;
    private boolean SuggestStuats = true;                                                                    //搜索
    private Location endLocation;

    private int page = 0;                                                              //分页
    private int Suggest_page = 0;                                                                        //分页
    private int HousePageSuggest = 0;                                                                    //搜索分页
    private int HousetotalElements = 0;                                                                  //搜索集合条数
    /*********************** Housing END*****************/


    /***********************Business START****************************/
    @BindView(R.id.business_keyword_edt)
    EditText business_keyword_edt;
    @BindView(R.id.business_key_progress)
    RelativeLayout business_key_progress;
    @BindView(R.id.business_sug_content)
    RecyclerView business_sug_content;
    @BindView(R.id.key_sug_tv_businessCount)
    TextView key_sug_tv_businessCount;
    private BusinessAdapter mAdapterSuggest;
    List<Business> businessSuggest = new ArrayList<>();
    private int totalElements = 0;                                                                  //搜索集合条数
    private BusinessCriteria mBusinessCriteria_ = new BusinessCriteria();
    /***********************Business END******************************/


    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private BusinessSorting mBusinessSorting = new BusinessSorting();
    FilterCriteria filterCriteria;
    private AdsManager mAdsManager;
    private String housePropertyType = ""; //房产类型


    /**
     * The progress dialog is shown before the reload. isInit also resets the criteria and the
     * filter bar. Advertisements are always cleared, and loading always restarts at page 0.
     */
    private void doFilter(boolean isInit) {
        showProgressDialog();
        //isInit 过滤栏初始化
        if (isInit) {
            if (mBusinessCriteria != null) {
                mBusinessCriteria.resetFilter();
            }
            if (filterCriteria != null) {
                filterCriteria.resetFilter();
            }
        }
        mBusinessCriteria.clearAdvertise();
        LoadBusiness(0, false);
    }

    /**
     * Measuring with UNSPECIFIED in both directions gives the height the bottom layout wants with
     * no limits. This works before a layout pass, but it can differ from the laid-out height when
     * the real width makes content wrap.
     */
    private int getBottomPanelHeight() {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBottomLayout.measure(widthSpec, heightSpec);
        return mBottomLayout.getMeasuredHeight();
    }

    /***********************Business START****************************/
    private void getBusinessSearchSuggest(final String businessName) {
        // An empty keyword returns without touching the current suggestion list or count.
        if (mResourceApi == null || TextUtils.isEmpty(businessName)) {
            return;
        }
        // Suggestions use their own criteria object, so setting the keyword here leaves
        // mBusinessCriteria and the main filter untouched.
        mBusinessCriteria_.keyword = businessName;
        mResourceApi.searchBusiness(mBusinessCriteria_, mBusinessSorting, Suggest_page, 10, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                business_sug_content.setVisibility(View.GONE);
                key_sug_tv_businessCount.setText(getString(R.string.About, "0"));
                if (mAdapterSuggest != null) {
                    // The list is cleared and the adapter notified before the reference is
                    // dropped, so the RecyclerView does not keep showing stale rows.
                    businessSuggest.clear();
                    mAdapterSuggest.notifyDataSetChanged();
                    mAdapterSuggest = null;
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
                business_key_progress.setVisibility(View.GONE);

            }

            @SuppressLint("StringFormatMatches")
            @Override
            public void onResponse(JSONObject response) {
                // Ignore responses for a keyword that is no longer in the search box
                if (!business_keyword_edt.getText().toString().equals(businessName)) {
                    return;
                }
                MyLog.e("response", "============" + response);
                boolean success = response.optBoolean("success");
                // A first page (Suggest_page 0) empties the list and drops the adapter so a fresh
                // one is built below; later pages keep the list and append to it.
                if (Suggest_page > 0) {
                    if (businessSuggest == null) {
                        businessSuggest = new ArrayList<>();
                    }
                } else {
                    businessSuggest.clear();
                    mAdapterSuggest = null;
                }
                if (success) {
                    JSONObject businesses = response.optJSONObject("businesses");
                    if (businesses != null) {
                        JSONArray advertiseListsJSON = response.optJSONArray("advertiseLists");
                        int spaceNumber = response.optInt("spaceNumber");
                        ArrayList<Advertise> advertises = Advertise.decoding(advertiseListsJSON);

                        JSONArray businessesArray = businesses.optJSONArray("content");
                        totalElements = businesses.optInt("totalElements");

                        ArrayList<Business> tempBS = Business.decoding(businessesArray, 0, advertises, spaceNumber);
                        if (!tempBS.isEmpty()) {

                            double latitude = 0;
                            double longitude = 0;
                            // A point set on the main business criteria wins over the device
                            // location when working out distances.
                            if (mBusinessCriteria.validPoint()) {
                                latitude = mBusinessCriteria.latitude;
                                longitude = mBusinessCriteria.longitude;
                            } else {
                                Location currLocation = CustomApplication.getLocation();
                                if (currLocation != null) {
                                    latitude = currLocation.latitude;
                                    longitude = currLocation.longitude;
                                }
                            }

                            // Zero is the "no point found" default from above, so the distance is
                            // computed only when both values are positive; any negative latitude
                            // or longitude also skips it.
                            boolean validDistance = latitude > 0 && longitude > 0;
                            if (validDistance) {
                                for (Business business : tempBS) {
                                    business.calculateDistance(latitude, longitude);
                                }
                            }

                            business_sug_content.setVisibility(View.VISIBLE);
                            // The count shows the server's totalElements, not how many items have
                            // been loaded so far.
                            key_sug_tv_businessCount.setText(getString(R.string.About, totalElements));
                            if (mAdapterSuggest == null) {
                                businessSuggest.addAll(tempBS);
                                mAdapterSuggest = new BusinessAdapter(HomeMapActivity.this, mImageLoader, businessSuggest);
                                mAdapterSuggest.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(RecyclerViewHolder holder, int position) {
                                        Business business = (Business) mAdapterSuggest.getItem(position);
                                        if (business == null) {
                                            return;
                                        }
                                        // Advertisement entries go to the ads manager and are
                                        // never saved to keyword history.
                                        if (business.hasAds()) {
                                            mAdsManager.clickAdvertise(HomeMapActivity.this, business.advertise);
                                        } else {
                                            mKeyworkBusinessDao.save(business.signName, String.valueOf(business.id));
                                            IntentBuilder.startBusinessDetailActivity(HomeMapActivity.this, new ResourceBundle(business), "HomeMapActivity");
                                            GAUtils.trackClickListBusiness(business.signName);

                                        }
                                    }
                                });
                                business_sug_content.setAdapter(mAdapterSuggest);

                            } else {
                                // The start position is read before the new page is appended, and
                                // the changed range covers exactly the number of items in this
                                // page.
                                int valid_start = mAdapterSuggest.getValidStart();
                                businessSuggest.addAll(tempBS);
                                mAdapterSuggest.notifyItemRangeChanged(valid_start, tempBS.size());
                            }
                            // Returning here skips the shared tail below, which would otherwise
                            // empty the list that was just filled.
                            return;
                        }

                        business_sug_content.setVisibility(View.GONE);
                        key_sug_tv_businessCount.setText(getString(R.string.About, "0"));
                        // With no adapter there is nothing on screen to clear; otherwise control
                        // falls through to the shared tail, which empties the list and drops the
                        // adapter.
                        if (mAdapterSuggest == null) {
                            return;
                        }
                    } else {
                        business_sug_content.setVisibility(View.GONE);
                        key_sug_tv_businessCount.setText(getString(R.string.About, "0"));
                        if (mAdapterSuggest == null) {
                            return;
                        }
                    }


                } else {


                    business_sug_content.setVisibility(View.GONE);
                    key_sug_tv_businessCount.setText(getString(R.string.About, "0"));
                    if (mAdapterSuggest == null) {
                        return;
                    }

                }
                // Shared tail for every empty or failed result while an adapter exists: the list
                // is cleared and the adapter notified before it is dropped, so the next non-empty
                // response builds a new one.
                businessSuggest.clear();
                mAdapterSuggest.notifyDataSetChanged();
                mAdapterSuggest = null;
            }
        });
    }

    /***********************Housing START****************************/
    private void getHouseSearchSuggest(final String housesName) {
        if (mResourceApi == null || TextUtils.isEmpty(housesName)) {
            return;
        }
        // When hoseType is false, the suggestion search drops the property type filter; otherwise
        // it copies the type from the main house form.
        if (!hoseType) { //查全部  过滤条件为空
            mHouseSuggesForm.housePropertyType = "";
        } else {
            //根据房源类型查
            mHouseSuggesForm.housePropertyType = mHouseForm.housePropertyType;
        }
        SuggestStuats = false;
        mHouseSuggesForm.keyword = housesName;
        mResourceApi.getHouseSearch(HousePageSuggest, 10, mHouseSuggesForm, new JSONObjectCallback() {
            @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
            @Override
            public void onResponse(JSONObject response) {
                // Ignore responses for a keyword that is no longer in the search box
                if (!housing_keyword_edt.getText().toString().equals(housesName)) {
                    return;
                }
                MyLog.e("response", "============" + response);
                boolean success = response.optBoolean("success");
                // Page 0 replaces the list with a new instance, so the adapter must be given the
                // new reference through update() or a new adapter.
                if (page > 0) {
                    if (HousesSuggestList == null) {
                        HousesSuggestList = new ArrayList<>();
                    }
                } else {
                    HousesSuggestList = new ArrayList<>();
                }
                if (success) {
                    JSONObject houses = response.optJSONObject("houses");
                    if (houses != null) {
                        HousetotalElements = houses.optInt("totalElements");
                        final List<BaseBean> tempBaseBean = JSONUtils.getJSONArray(houses.optString("content"));
                        if (tempBaseBean != null) {
                            for (BaseBean temp : tempBaseBean) {
                                BeanHouses beanhouseentity = new BeanHouses(temp);
                                beanhouseentity.setViewType(3);
                                HousesSuggestList.add(beanhouseentity);
                            }
                        } else {
                            key_tv_housingCount.setText(getString(R.string.About, "0"));
                            HousesSuggestList.clear();
                            if (mHousingSuggestAdapter != null) {
                                mHousingSuggestAdapter.update(HousesSuggestList);
                            } else {
                                mHousingSuggestAdapter = new HousingInformationAdapter(HomeMapActivity.this, HousesSuggestList);
                                housing_sug_content.setAdapter(mHousingSuggestAdapter);
                            }
                        }
                        if (HousesSuggestList.size() > 0) {
                            key_tv_housingCount.setText(getString(R.string.About, HousetotalElements));
                            if (mHousingSuggestAdapter != null) {
                                mHousingSuggestAdapter.update(HousesSuggestList);
                            } else {
                                mHousingSuggestAdapter = new HousingInformationAdapter(HomeMapActivity.this, HousesSuggestList);
                                housing_sug_content.setAdapter(mHousingSuggestAdapter);
                            }
                            // Both click listeners are attached again on every non-empty response.
                            // They read the HousesSuggestList field when clicked, so they always
                            // use the newest list.
                            mHousingSuggestAdapter.setOnItemClickLitener(new HousingInformationAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    //详情
                                    if (HousesSuggestList.size() > 0) {
                                        BeanHouses beanHouses = HousesSuggestList.get(position);
                                        if (beanHouses.getLocation() != null) {
                                            // A house without a location is still saved to keyword
                                            // history, with "0" as both coordinates.
                                            mMapHouseKeyworkDao.save(beanHouses.getBuildingName(), "" + beanHouses.getId(), beanHouses.getHousePropertyType(), "" + beanHouses.getLocation().latitude, "" + beanHouses.getLocation().longitude);
                                        } else {
                                            mMapHouseKeyworkDao.save(beanHouses.getBuildingName(), "" + beanHouses.getId(), beanHouses.getHousePropertyType(), "0", "0");
                                        }
                                        Intent intent = new Intent(HomeMapActivity.this, HousingDetailActivity.class);
                                        intent.putExtra("ID", String.valueOf(beanHouses.getId()));
                                        startActivity(intent);

                                    }

                                }
                            });
                            mHousingSuggestAdapter.setOnItemClickLitener_review(new HousingInformationAdapter.OnItemClickLitener() {  //路线规划
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (HousesSuggestList.size() > 0) {
                                        // The search panel is closed and the map shown before the
                                        // location check, so this happens even when navigation is
                                        // then skipped.
                                        housing_keyword_edt.setText("");
                                        housing_map_layout.setVisibility(View.VISIBLE);
                                        housing_key_layout.setVisibility(View.GONE);

                                        BeanHouses beanHouses = HousesSuggestList.get(position);
                                        if (beanHouses.getLocation() != null) {
                                            mMapHouseKeyworkDao.save(beanHouses.getBuildingName(), "" + beanHouses.getId(), beanHouses.getHousePropertyType(), "" + beanHouses.getLocation().latitude, "" + beanHouses.getLocation().longitude);
                                        } else {
                                            mMapHouseKeyworkDao.save(beanHouses.getBuildingName(), "" + beanHouses.getId(), beanHouses.getHousePropertyType(), "0", "0");
                                        }
                                        // History is saved first; routing only goes ahead when the
                                        // house has a location.
                                        if (beanHouses.getLocation() == null) {
                                            return;
                                        }
                                        // endLocation is set before Navigation is called, and
                                        // Navigation is only reached with a non-null location.
                                        endLocation = beanHouses.getLocation();
                                        Navigation(beanHouses.getBuildingName());
                                    }
                                }
                            });
                            return;
                        }
                        key_tv_housingCount.setText(getString(R.string.About, "0"));
                        HousesSuggestList.clear();
                        if (mHousingSuggestAdapter == null) {
                            return;
                        }

                    } else {

                        key_tv_housingCount.setText(getString(R.string.About, "0"));
                        HousesSuggestList.clear();
                        if (mHousingSuggestAdapter == null) {
                            return;
                        }
                    }

                } else {

                    key_tv_housingCount.setText(getString(R.string.About, "0"));
                    HousesSuggestList.clear();
                    if (mHousingSuggestAdapter == null) {
                        return;
                    }
                }

                // Shared tail for empty or failed results while an adapter exists: the adapter is
                // handed the now-empty list.
                mHousingSuggestAdapter.update(HousesSuggestList);
            }

            // Errors leave the current housing suggestions and count unchanged.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
                housing_key_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns the last point of the last walking step, which is where the walking leg of this bus
     * step ends. A null walk throws NullPointerException, and an empty step list or empty polyline
     * throws IndexOutOfBoundsException.
     */
    private LatLonPoint getLastWalkPoint(BusStep busStep) {
        List<WalkStep> steps = busStep.getWalk().getSteps();
        WalkStep walkEndStep = steps.get(steps.size() - 1);
        List<LatLonPoint> pointList = walkEndStep.getPolyline();
        return pointList.get(pointList.size() - 1);
    }
}
