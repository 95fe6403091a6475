package com.lannoro.yp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.PhotoView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing a store's details. Picked photos, map coordinates, the delivery range,
 * delivery area maps and chosen goods are all gathered into mShoppingCartForm and the fields
 * below.
 */
public class StoreInfoActivity extends CustomActivity {

    private TextView content_hours,advertisings_add_tv;
    private ImageView advertisings_photo_iv;

    private List<BeanFileUrl> photoFile_url_list = new ArrayList<>();


    private ResourceApi mResourceApi;

    @BindView(R.id.store_photoFileList_layout)
    RowLayout store_photoFileList_layout;
    @BindView(R.id.store_address_tv)
    TextView store_address_tv;
    private OpenHour openHour, openHourMuiltes;
    private View outerView;
    @BindView(R.id.mq_OpenHour_content)
    LinearLayout mq_OpenHour_content;

    /**
     * Request code for the image picker; any result with this code and RESULT_OK is handled as
     * picked images.
     */
    private int REQUEST_CODE = 111;//店铺图片
    private BeanPorcelainsGroups mDetail;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();


    /**
     * Points of the delivery range, rebuilt from areaRangeLaLo each time a new range comes back.
     */
    public List<LatLng> route = new ArrayList<>();
    /**
     * Filled by gethours from a row's text just before hours_dialog reads them.
     */
    public int startwhen = 0;//小时
    public int startpoints = 0;//分钟
    public int endwhen = 0;
    public int endpoints = 0;

    /**
     * view_list and content_list are parallel: entry n of each belongs to the same opening-hours
     * row, and that row's view id is n.
     */
    private List<View> view_list = new ArrayList<>();
    private List<View> content_list = new ArrayList<>();
    /**
     * Index of the last added row; -1 means no rows yet, so the first row gets 0.
     */
    private int index_ = -1;

    /**
     * 配送相关
     */
    @BindView(R.id.distributions_content_layout)
    RecyclerView distributions_content_layout;
    private ShoppingMallAdapter mShoppingMallAdapter;

    private List<Long> goodsIds=new ArrayList<>();
    private String backgroundUrl="";
    private double latitude, longitude;

    /**
     * Picker results are matched by request code; every other result is told apart by its result
     * code: 1 address, 2 delivery range, 3 delivery area map.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // The picker may report OK without data; nothing is added then.
            if (data == null) {
                return;
            }
            List<ImageBean> imagePathList = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean resultBean : imagePathList) {
                if (REQUEST_CODE == 111) { //店铺
                    BeanFileUrl beanFileUrl = new BeanFileUrl();
                    beanFileUrl.setHeight(resultBean.getHeight());
                    beanFileUrl.setWidth(resultBean.getWidth());
                    beanFileUrl.setUrl(resultBean.getImagePath());
                    beanFileUrl.setType("logoFile");
                    // At most two photos are kept. The entry at index 1 is removed from the list
                    // and the layout at the same index, so both must keep the same order.
                    if(photoFile_url_list.size()>1){
                        photoFile_url_list.remove(1);
                        store_photoFileList_layout.removeViewAt(1);
                    }
                    PhotoView photoView = createPhotoView(mContext, beanFileUrl.getUrl());
                    // The tag carries the exact bean, so the delete handler removes that object
                    // and not whatever sits at its old index.
                    photoView.photo_iv_delete.setTag(beanFileUrl);
                    photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            BeanFileUrl bean = (BeanFileUrl) v.getTag();
                            if (bean == null)
                                return;

                            // Deleting the photo also drops the form's file reference.
                            mShoppingCartForm.mBeanFileUrl = null;
                            photoFile_url_list.remove(bean);
                            store_photoFileList_layout.removeView(photoView);
                        }
                    });
                    // The view and its bean are added together to keep the list and layout the
                    // same length.
                    store_photoFileList_layout.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    photoFile_url_list.add(beanFileUrl);
                }else {  //背景图
                    backgroundUrl=resultBean.getImagePath();
                    Glide.with(this).load(backgroundUrl).asBitmap().into(advertisings_photo_iv);
                }
            }
        }else if (resultCode==1 && data!=null){//地址
            store_address_tv.setText(data.getStringExtra("address"));
            MyLog.e("Latitude","========="+data.getDoubleExtra("Latitude", 0));
            MyLog.e("Longitude","========="+data.getDoubleExtra("Longitude", 0));
            // Missing coordinates default to 0.
            latitude=data.getDoubleExtra("Latitude", 0);
            longitude=data.getDoubleExtra("Longitude", 0);
            //经纬度
            mShoppingCartForm.latitude = data.getDoubleExtra("Latitude", 0);
            mShoppingCartForm.longitude = data.getDoubleExtra("Longitude", 0);
        }else if (resultCode==2){//配送范围
            mShoppingCartForm.areaRangeLaLo = data.getStringExtra("areaRangeLaLo");
            // Old points are cleared first so the new range is not merged with the previous one.
            route.clear();
            setAreaRangeLaLo(mShoppingCartForm.areaRangeLaLo);
        }else if (resultCode==3){//配送区域图
            // The position extra selects which delivery entry gets the map; it falls back to the
            // first entry when absent.
            mShoppingCartForm.distributions_list.get(data.getIntExtra("position",0)).setAreaMapPath(data.getStringExtra("AreaMapPath"));
            mShoppingCartForm.distributions_list.get(data.getIntExtra("position",0)).setDistributionArea(-1);
            mShoppingMallAdapter.notifyChanged(mShoppingCartForm.distributions_list);
            // The adapter is set again after the change so the list is redrawn with the updated
            // entries.
            distributions_content_layout.setAdapter(mShoppingMallAdapter);
        }
        // A separate check, not part of the chain above: it is tested after any earlier branch has
        // run.
        if(resultCode==11111){
            goodsIds= (List<Long>) data.getSerializableExtra("goodsIds");
            advertisings_add_tv.setText(data.getStringExtra("name"));
        }
    }


    int i = 0;


    /**
     * Reloads the shop data when another screen broadcasts STORE_INFO_UPDATE; other actions are
     * ignored.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "STORE_INFO_UPDATE":
                    getShopsAdmin();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Expects the receiver to be registered already; Android throws when unregistering one
        // that is not.
        unregisterReceiver(receiver);

        // Pending requests are cancelled before teardown, and the field is cleared so it is not
        // used again.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }


    /**
     * Inflates one opening-hours row, gives it the next index and appends it to both parallel
     * lists. Full-day, all-weekday and remark rows get no delete button and no click handler.
     */
    public void outerView() {

        outerView = LayoutInflater.from(this).inflate(R.layout.content_hours, null);
        content_hours = outerView.findViewById(R.id.content_hours);
        ImageView hours_iv_delete = outerView.findViewById(R.id.hours_iv_delete);
        // Incremented before use, so ids run 0, 1, 2 in the order rows are added.
        index_++;
        if (!content_hours.getText().toString().equals(getString(R.string.business_openhour_fullDay)) && !content_hours.getText().toString().equals(getString(R.string.business_openhour_allWeekday)) && !content_hours.getText().toString().equals(getString(R.string.business_openhour_remark) + "        " + mDetail.openHour.remark)) {
            // The delete icon's id is the row index, which the handler uses to find the row's text
            // in content_list.
            hours_iv_delete.setId(index_);
            hours_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String string = ((TextView) content_list.get(v.getId())).getText().toString();
                    // Row text is the weekday and the times separated by four spaces. The first
                    // piece is the day name, which may be in Chinese or English.
                    String[] strings = string.split("    ");
                    if (strings != null && strings.length > 0) {

                        switch (strings[0]) {
                            case "星期一":
                            case "Tuesday":

                                // Deleting a day sets its start and end times to 00:00 in mDetail
                                // and removes that day from openHourMuiltes.
                                mDetail.openHour.monRange.startTime.hour = 0;
                                mDetail.openHour.monRange.startTime.minute = 0;

                                mDetail.openHour.monRange.endTime.hour = 0;
                                mDetail.openHour.monRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.monRange = null;
                                }
                                break;
                            case "星期二":
                            case "Wednesday":

                                mDetail.openHour.tueRange.startTime.hour = 0;
                                mDetail.openHour.tueRange.startTime.minute = 0;

                                mDetail.openHour.tueRange.endTime.hour = 0;
                                mDetail.openHour.tueRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.tueRange = null;
                                }
                                break;
                            case "星期三":
                            case "Thursday":

                                mDetail.openHour.wedRange.startTime.hour = 0;
                                mDetail.openHour.wedRange.startTime.minute = 0;

                                mDetail.openHour.wedRange.endTime.hour = 0;
                                mDetail.openHour.wedRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.wedRange = null;
                                }
                                break;
                            case "星期四":
                            case "Friday":

                                mDetail.openHour.thuRange.startTime.hour = 0;
                                mDetail.openHour.thuRange.startTime.minute = 0;

                                mDetail.openHour.thuRange.endTime.hour = 0;
                                mDetail.openHour.thuRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.thuRange = null;
                                }
                                break;
                            case "星期五":
                            case "Saturday":

                                mDetail.openHour.friRange.startTime.hour = 0;
                                mDetail.openHour.friRange.startTime.minute = 0;

                                mDetail.openHour.friRange.endTime.hour = 0;
                                mDetail.openHour.friRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.friRange = null;
                                }
                                break;
                            case "星期六":
                            case "Sunday":

                                mDetail.openHour.satRange.startTime.hour = 0;
                                mDetail.openHour.satRange.startTime.minute = 0;

                                mDetail.openHour.satRange.endTime.hour = 0;
                                mDetail.openHour.satRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.satRange = null;
                                }
                                break;
                            case "星期日":
                            case "Monday":

                                mDetail.openHour.sunRange.startTime.hour = 0;
                                mDetail.openHour.sunRange.startTime.minute = 0;

                                mDetail.openHour.sunRange.endTime.hour = 0;
                                mDetail.openHour.sunRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.sunRange = null;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // The rebuild must start from an empty state, so that new ids begin at 0 and
                    // match the list positions again.
                    index_ = -1;
                    mq_OpenHour_content.removeAllViews();
                    view_list.clear();
                    content_list.clear();
                    initHourDataNew();
                }
            });

            outerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String string = ((TextView) content_list.get(v.getId())).getText().toString();
                    String[] strings = string.split("    ");
                    String week = "";
                    if (strings != null && strings.length > 0) {
                        switch (strings[0]) {
                            case "星期一":
                                // Chinese day names are turned into the string resource; English
                                // names are used as they are. An unmatched name leaves week empty,
                                // and the dialog still opens.
                                week = getString(R.string.Monday);
                                break;
                            case "Monday":
                                week = strings[0];
                                break;
                            case "星期二":
                                week = getString(R.string.Tuesday);
                                break;
                            case "Tuesday":
                                week = strings[0];
                                break;
                            case "星期三":
                                week = getString(R.string.Wednesday);
                                break;
                            case "Wednesday":
                                week = strings[0];
                                break;

                            case "星期四":
                                week = getString(R.string.Thursday);
                                break;
                            case "Thursday":
                                week = strings[0];
                                break;

                            case "星期五":
                                week = getString(R.string.Friday);
                                break;
                            case "Friday":
                                week = strings[0];
                                break;

                            case "星期六":
                                week = getString(R.string.Saturday);
                                break;
                            case "Saturday":
                                week = strings[0];
                                break;
                            case "星期日":
                                week = getString(R.string.Sunday);
                                break;
                            case "Sunday":
                                week = strings[0];
                                break;
                            default:
                                break;
                        }
                        // Must run before the dialog call, which reads the fields gethours sets.
                        gethours(strings);//获取时间

                        hours_dialog(1, week, startwhen, startpoints, endwhen, endpoints);//弹框
                    }
                }
            });
        } else {
            hours_iv_delete.setVisibility(View.GONE);
        }
        // Set after the branch so that it uses the same index_ as the delete icon and as this
        // row's position in the lists.
        outerView.setId(index_);
        content_list.add(content_hours);
        view_list.add(outerView);
    }



}
