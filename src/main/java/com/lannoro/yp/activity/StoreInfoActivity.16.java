package com.lannoro.yp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.StringUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreInfoActivity extends CustomActivity {


    @BindView(R.id.store_scope_tv)
    TextView store_scope_tv;
    @BindView(R.id.store_distance_tv)
    TextView store_distance_tv;
    @BindView(R.id.store_area_tv)
    TextView store_area_tv;
    @BindView(R.id.store_area_tv_)
    TextView store_area_tv_;
    @BindView(R.id.store_scope_iv)
    ImageView store_scope_iv;
    @BindView(R.id.store_area_iv)
    ImageView store_area_iv;
    @BindView(R.id.distributions_content_layout)
    RecyclerView distributions_content_layout;
    @BindView(R.id.distributions_btn_change)
    Button distributions_btn_change;
    @BindView(R.id.store_isDefault_layout)
    LinearLayout store_isDefault_layout;
    @BindView(R.id.store_rv_isDefault)
    RecyclerView store_rv_isDefault;
    @BindView(R.id.store_etx_startGivebution)
    ClearEditText store_etx_startGivebution; //起配价额
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private ShoppingMallAdapter mShoppingMallAdapter;
    private PromotionForm mPromotionForm = new PromotionForm();
    private double latitude, longitude;
    private double maxRange = 12000;
    /**
     * Passed to the map screen only when it holds at least one point.
     */
    public List<LatLng> route = new ArrayList<>();
    private List<BeanPorcelainsGroups> shopsSelfsList = new ArrayList<>();
    /**
     * Copied into each distribution entry by setDistributions_Content.
     */
    public String methodType = "FULLHEIGHT";
    /**
     * Gates the distance and area pickers on item tap.
     */
    boolean isChage = false;
    private List<String> deliveryLis = new ArrayList<>();
    int i = 0;

    public void setDefault() {
        // Rebuilt from scratch on each call, so only currently selected distribution entries
        // appear. Each is a copy with viewType 1 whose selection mirrors its isDefault flag.
        mPromotionForm.isisDefault.clear();
        for (int i = 0; i < mPromotionForm.distributionlist.size(); i++) {
            if (mPromotionForm.distributionlist.get(i).isSelect()) {
                BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices();
                mBeanPurchaseServices.setId(mPromotionForm.distributionlist.get(i).getId());
                mBeanPurchaseServices.setDeliveryName(mPromotionForm.distributionlist.get(i).getDeliveryName());
                mBeanPurchaseServices.setDetail(mPromotionForm.distributionlist.get(i).getDetail());
                mBeanPurchaseServices.viewType = 1;
                mBeanPurchaseServices.setSelect(mPromotionForm.distributionlist.get(i).isDefault());
                mPromotionForm.isisDefault.add(mBeanPurchaseServices);
            }
            // getAlias must not be null here. Only the BUSINESS entry decides whether the start
            // price field can be edited, and with no such entry the field keeps its previous
            // state.
            if (mPromotionForm.distributionlist.get(i).getAlias().equals("BUSINESS")) {
                if (mPromotionForm.distributionlist.get(i).isSelect()) {
                    store_etx_startGivebution.setFocusable(true);
                    store_etx_startGivebution.setFocusableInTouchMode(true);
                    store_etx_startGivebution.setEnabled(true);
                } else {
                    store_etx_startGivebution.setFocusable(false);
                    store_etx_startGivebution.setFocusableInTouchMode(false);
                    store_etx_startGivebution.setEnabled(false);
                }
            }
        }
        if (mPromotionForm.isisDefault.size() > 0) {
            store_isDefault_layout.setVisibility(View.VISIBLE);
            PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(StoreInfoActivity.this, mPromotionForm.isisDefault);
            mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Single choice: tapping one entry deselects all the others.
                    for (int i = 0; i < mPromotionForm.isisDefault.size(); i++) {
                        BeanPurchaseServices mBeanPurchaseServices = mPromotionForm.isisDefault.get(i);
                        if (i == position) {
                            mBeanPurchaseServices.setSelect(true);
                        } else {
                            mBeanPurchaseServices.setSelect(false);
                        }
                    }
                    mPrivilegeAdapter.notifyChanged(mPromotionForm.isisDefault);
                }
            });
            store_rv_isDefault.setAdapter(mPrivilegeAdapter);
        } else {
            // With nothing selected, the whole default section is hidden.
            store_isDefault_layout.setVisibility(View.GONE);
        }
    }

    public void setDeliveryType() {
        // goodsDeliveryRange must not be null. RANGE highlights the distance controls and dims the
        // area ones, and any other value does the reverse.
        if (mShoppingCartForm.goodsDeliveryRange.equals("RANGE")) {
            store_distance_tv.setTextColor(getResources().getColor(R.color.black_important));
            store_scope_tv.setTextColor(getResources().getColor(R.color.black_important));
            store_area_tv.setTextColor(getResources().getColor(R.color.auxiliary_weak));
            store_area_tv_.setTextColor(getResources().getColor(R.color.auxiliary_weak));
            store_scope_iv.setImageResource(R.drawable.service_select_icon);
            store_area_iv.setImageResource(R.drawable.service_unselect_icon);

        } else {
            store_distance_tv.setTextColor(getResources().getColor(R.color.auxiliary_weak));
            store_scope_tv.setTextColor(getResources().getColor(R.color.auxiliary_weak));
            store_area_tv.setTextColor(getResources().getColor(R.color.black_important));
            store_area_tv_.setTextColor(getResources().getColor(R.color.black_important));
            store_scope_iv.setImageResource(R.drawable.service_unselect_icon);
            store_area_iv.setImageResource(R.drawable.service_select_icon);

        }
    }


    public void setDistributions_Content() {
        // Every entry is stamped with the current methodType and delivery range so the adapter
        // renders them all in the same mode. The change button is only ever shown here, never
        // hidden, so it stays visible if the list later becomes empty.
        if (mShoppingCartForm.distributions_list.size() > 0) {
            for (int i = 0; i < mShoppingCartForm.distributions_list.size(); i++) {
                mShoppingCartForm.distributions_list.get(i).setMethodType(methodType);
                mShoppingCartForm.distributions_list.get(i).setGoodsDeliveryRange(mShoppingCartForm.goodsDeliveryRange);
            }
            distributions_btn_change.setVisibility(View.VISIBLE);
        }
        // The adapter is created once and only refreshed afterwards. The listeners below are
        // reattached on every call and replace the earlier ones.
        if (mShoppingMallAdapter == null) {
            mShoppingMallAdapter = new ShoppingMallAdapter(StoreInfoActivity.this, mShoppingCartForm.distributions_list);
        } else
            mShoppingMallAdapter.notifyChanged(mShoppingCartForm.distributions_list);
        distributions_content_layout.setAdapter(mShoppingMallAdapter);
        mShoppingMallAdapter.setOnItemDeleteClickLitener(new ShoppingMallAdapter.OnItemClickLitener() { // 删除配送点
            @Override
            public void onItemClick(View view, int position) {
                // position must still be a valid index of distributions_list.
                mShoppingCartForm.distributions_list.remove(position);
                mShoppingMallAdapter.notifyChanged(mShoppingCartForm.distributions_list);
            }
        });
        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                //设置距离
                if (isChage) {
                    if (mShoppingCartForm.goodsDeliveryRange.equals("RANGE")) {
                        deliveryLis.clear();
                        //取得控制范围值
                        if (mPromotionForm.maxRange > 0) {
                            // maxRange is scaled by 1000 and truncated, e.g. 1.5 gives 1500. The
                            // sheet then lists 無限制, 200米, 400米 ... 1400米, and 1500米 as the last
                            // entry even when it is not a multiple of 200.
                            Integer num = Integer.valueOf((int) (mPromotionForm.maxRange * 1000));
                            for (int i = 0; i < num; i++) {
                                if (i == 0) {
                                    deliveryLis.add("無限制");
                                } else {
                                    if (i % 200 == 0) {
                                        deliveryLis.add(i + "米");
                                    }
                                }
                            }
                            deliveryLis.add(num + "米");
                            new ActionSheetDialog(StoreInfoActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                                    .addSheetItem(deliveryLis, ActionSheetDialog.SheetItemColor.Black,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    // The handler treats which as 1-based: 1 is the
                                                    // first entry, the unlimited one, stored as 0, and
                                                    // any other value reads entry which - 1.
                                                    if (which == 1) {
                                                        mShoppingCartForm.distributions_list.get(position).setDistributionArea(0);//无限制
                                                    } else {
                                                        // The unit is stripped before parsing, e.g. "400米"
                                                        // becomes 400. An entry that is still not numeric
                                                        // leaves the area unchanged.
                                                        if (StringUtils.isNumeric(deliveryLis.get(which - 1).replace("米", "").replace("m", ""))) {
                                                            int area = Integer.valueOf(deliveryLis.get(which - 1).replace("米", "").replace("m", ""));
                                                            mShoppingCartForm.distributions_list.get(position)
                                                                    .setDistributionArea(area);
                                                        }
                                                    }
                                                    mShoppingMallAdapter.notifyChanged(mShoppingCartForm.distributions_list);
                                                    distributions_content_layout.setAdapter(mShoppingMallAdapter);
                                                }
                                            }).show();
                        } else  //没设置最大值
                        {
                            // With no maximum configured, the point is set straight to 0, meaning
                            // unlimited, without asking.
                            mShoppingCartForm.distributions_list.get(position).setDistributionArea(0);//无限制
                            mShoppingMallAdapter.notifyChanged(mShoppingCartForm.distributions_list);
                            distributions_content_layout.setAdapter(mShoppingMallAdapter);
                        }
                    } else {
                        // 设置范围
                        ArrayList<LatLng> PointList = new ArrayList<>();
                        if (!TextUtils.isEmpty(mShoppingCartForm.distributions_list.get(position).getAreaMapPath())) {
                            // The path is read as "lat:lng" pairs joined by commas. Each pair must
                            // have both parts or reading the second one throws.
                            String[] strAreas = mShoppingCartForm.distributions_list.get(position).getAreaMapPath().split(",");
                            if (strAreas.length > 0) {
                                for (int i = 0; i < strAreas.length; i++) {
                                    String[] strPoint = strAreas[i].split(":");
                                    if (strPoint.length > 0) {
                                        double latitude = 0;
                                        double longitude = 0;
                                        latitude = Double.valueOf(strPoint[0]);
                                        longitude = Double.valueOf(strPoint[1]);
                                        LatLng latLng = new LatLng(latitude, longitude);
                                        PointList.add(latLng);
                                    }
                                }
                            }
                        }
                        // These are the activity fields, not the per-point locals parsed above, so
                        // the parsed points never move the map centre. It falls back to the app's
                        // current location only while both fields are still 0.
                        if (latitude == 0 && longitude == 0) {
                            latitude = CustomApplication.getLocation().latitude;
                            longitude = CustomApplication.getLocation().longitude;
                        }
                        Location location = new Location(latitude, longitude);
                        Intent intent = new Intent(StoreInfoActivity.this, HousingMapActivity.class);
                        intent.putExtra("rangeType", "rangeType");
                        intent.putExtra("position", position);
                        // Points and route are only attached when non-empty, so either extra may
                        // be absent from the intent.
                        if (PointList.size() > 0)
                            intent.putExtra("AreaMapPath", PointList);
                        if (route.size() > 0)
                            intent.putExtra("route", (Serializable) route);
                        intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(0L, "", "", location, ""));//地址经纬
                        startActivityForResult(intent, 10006);
                    }
                }

            }
        });
    }

    // Rounds a distance up to the next step; exact step values below 1000 are kept as they are.
    public int setLimit(int count) {
        // Values below 1 become 1, and 1 itself is kept. From 1000 up the step is 500 and even
        // exact values move up, e.g. 1000 gives 1500 and 2000 gives 2500. Values of 12000 and
        // above are returned unchanged.
        if (count < 1) {
            count = 1;
        } else if (count > 1 && count < 100) {
            count = 100;
        } else if (100 < count && count < 200 || count > 100 && count < 200) {
            count = 200;
        } else if (200 < count && count < 300 || count > 200 && count < 300) {
            count = 300;
        } else if (300 < count && count < 400 || count > 300 && count < 400) {
            count = 400;
        } else if (400 < count && count < 500 || count > 400 && count < 500) {
            count = 500;
        } else if (500 < count && count < 600 || count > 500 && count < 600) {
            count = 600;
        } else if (600 < count && count < 700 || count > 600 && count < 700) {
            count = 700;
        } else if (700 < count && count < 800 || count > 700 && count < 800) {
            count = 800;
        } else if (800 < count && count < 900 || count > 800 && count < 900) {
            count = 900;
        } else if (900 < count && count < 1000 || count > 900 && count < 1000) {
            count = 1000;
        } else if (count >= 1000 && count < 1500) {
            count = 1500;
        } else if (count >= 1500 && count < 2000) {
            count = 2000;
        } else if (count >= 2000 && count < 2500) {
            count = 2500;
        } else if (count >= 2500 && count < 3000) {
            count = 3000;
        } else if (count >= 3000 && count < 3500) {
            count = 3500;
        } else if (count >= 3500 && count < 4000) {
            count = 4000;
        } else if (count >= 4000 && count < 4500) {
            count = 4500;
        } else if (count >= 4500 && count < 5000) {
            count = 5000;
        } else if (count >= 5000 && count < 5500) {
            count = 5500;
        } else if (count >= 5500 && count < 6000) {
            count = 6000;
        } else if (count >= 6000 && count < 6500) {
            count = 6500;
        } else if (count >= 6500 && count < 7000) {
            count = 7000;
        } else if (count >= 7000 && count < 7500) {
            count = 7500;
        } else if (count > 7500 && count < 8000) {
            count = 8000;
        } else if (count >= 8000 && count < 8500) {
            count = 8500;
        } else if (count >= 8500 && count < 9000) {
            count = 9000;
        } else if (count >= 9000 && count < 9500) {
            count = 9500;
        } else if (count >= 9500 && count < 10000) {
            count = 10000;
        } else if (count >= 10000 && count < 10500) {
            count = 10500;
        } else if (count >= 10500 && count < 11000) {
            count = 11000;
        } else if (count >= 11000 && count < 11500) {
            count = 11500;
        } else if (count >= 11500 && count < 12000) {
            count = 12000;
        }
        return count;
    }

    public void setShopsSelfs(boolean isSelect) {
        // Applies one selection state to every group and every subcategory. getSubCategories must
        // not return null.
        if (shopsSelfsList.size() > 0) {
            //一级全选
            for (int i = 0; i < shopsSelfsList.size(); i++) {
                shopsSelfsList.get(i).setSelect(isSelect);
                //二级全选
                if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
                    for (int m = 0; m < shopsSelfsList.get(i).getSubCategories().size(); m++) {
                        shopsSelfsList.get(i).getSubCategories().get(m).setSelect(isSelect);

                    }
                }
            }

        }
    }
}
