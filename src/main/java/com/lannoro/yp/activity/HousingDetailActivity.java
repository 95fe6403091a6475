/*
 * Shows one house listing, fetched by the "ID" intent extra. When a "status" extra is present, it
 * also lets the owner republish, withdraw, close or delete that listing. initViews picks browsing
 * or managing mode from that extra, builds the API client and the label DAO, and starts the
 * related-listings and collection-label requests. initData then calls loadNetworkData, which
 * parses the "houses" response into mBeanHouses and fills the detail views from it. Click handlers
 * and base-class hooks return early while mBeanHouses is null. Favoriting and owner operations go
 * through ResourceApi and then send a broadcast intent so other screens can refresh.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.HousingInformationAdapter;
import com.lannoro.yp.adapter.RentalAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

/**
 * Overrides the NestedScrollActivity hooks for layout, view setup, data loading, refresh,
 * correction, favoriting and sharing, and adds Butter Knife click handlers for the detail rows and
 * the owner action button.
 */
public class HousingDetailActivity extends NestedScrollActivity {

    /**
     * Created in initViews with LOG_TAG. Every request in this class goes through this instance.
     */
    private ResourceApi mResourceApi;
    /**
     * Replaced with a new dialog each time addFavorited runs, so it only refers to the most recent
     * bookmark prompt.
     */
    private BookmarkDialog mBookmarkDialog;
    /**
     * Null until the first successful detail response. The click handlers, onError, onFavorited
     * and onShare test it first so they do nothing before data arrives.
     */
    private BeanHouses mBeanHouses;
    /**
     * Loads images referenced by the description HTML into description_textview. It is cleared in
     * onDestroy.
     */
    private GlideImageGeter mGlideImageGeter;
    /**
     * Assigned in initViews before getBusinessCollectionLabels is called, because that request's
     * callback writes labels through it.
     */
    private BusinessLabelDao mBusinessLabelDao;

    @BindView(R.id.slide_layout)   View slideLayout;
    @BindView(R.id.top_status_bar) View topStatusBar;

    @BindView(R.id.housing_tv_fullTitle)    TextView   housing_tv_fullTitle;
    @BindView(R.id.housing_tv_info)         TextView   housing_tv_info;
    @BindView(R.id.housing_tv_liaisonsName) TextView   housing_tv_liaisonsName;
    @BindView(R.id.housing_tv_report)       TextView   housing_tv_report;
    @BindView(R.id.housing_rw_lab)          RowLayout  housing_rw_lab;
    @BindView(R.id.housing_like_layout)     RelativeLayout housing_like_layout;
    @BindView(R.id.housing_tv_location)     TextView   housing_tv_location;

    /**
     * Only the SHOPS and OFFICE branches of loadNetworkData hide this layout and show
     * commercial_layout. Other property types keep whatever visibility the layout file gives them.
     */
    @BindView(R.id.housing_layout)           LinearLayout housing_layout;//住宅的佈局表
    @BindView(R.id.commercial_layout)        LinearLayout commercial_layout;//商鋪的佈局

    /**
     * In the sale branches of SHOPS and OFFICE several of these views get other captions.
     * housing_type_tv becomes the building-age caption, housing_tv_room becomes the unit-price
     * caption, and housing_tv_houseProperty shows the building age.
     */
    @BindView(R.id.housing_price_type)         TextView   housing_price_type;//租售類型
    @BindView(R.id.housing_type_tv)            TextView   housing_type_tv;//物業性質
    @BindView(R.id.housing_tv_prices)          TextView   housing_tv_prices;//單價
    @BindView(R.id.housing_tv_sellingPrice)    TextView   housing_tv_sellingPrice;//成交價
    @BindView(R.id.housing_tv_price)           TextView   housing_tv_price;//佔地單價
    @BindView(R.id.housing_content_sellingPrice)    TextView   housing_content_sellingPrice;//成交價內容
    @BindView(R.id.housing_tv_deposit)         TextView   housing_tv_deposit;//订金
    @BindView(R.id.housing_tv_type)         TextView   housing_tv_type;//類型
    @BindView(R.id.housing_tv_houseProperty)     TextView   housing_tv_houseProperty;//物業性質
    @BindView(R.id.housing_tv_room) TextView   housing_tv_room;//居室
    @BindView(R.id.housing_tv_buildingName)     TextView   housing_tv_buildingName;
    @BindView(R.id.housing_type_layout)     LinearLayout   housing_type_layout;//类型时间的佈局
    @BindView(R.id.housing_tv_renovationType)     TextView   housing_tv_renovationType;//装修类型
    @BindView(R.id.housing_tv_publishTime)        TextView   housing_tv_publishTime;//发布时间
    /**
     * Receives the same formatted publish date as housing_tv_publishTime, so both layouts show it.
     */
    @BindView(R.id.housing_tv_publishTime_)        TextView   housing_tv_publishTime_;

    /**
     * Gets the same floor text as housing_tv_floor below. The two views appear in different
     * sections of the layout.
     */
    @BindView(R.id.housing_tv_Floor)        TextView   housing_tv_Floor;
    @BindView(R.id.housing_tv_people) TextView   housing_tv_people;//个人类型
    @BindView(R.id.housing_tv_businessName) TextView   housing_tv_businessName;
    @BindView(R.id.housing_iv_logo)     ImageView   housing_iv_logo;
    @BindView(R.id.housing_liaisons_layout)         LinearLayout housing_liaisons_layout;
    @BindView(R.id.housing_iv_liaisonsIcon)        ImageView   housing_iv_liaisonsIcon;//客戶logo



    //资料图片描述
    @BindView(R.id.housing_tv_date)        TextView   housing_tv_date;//房屋Data
    @BindView(R.id.housing_tv_createYear)       TextView   housing_tv_createYear;//房屋年限
    @BindView(R.id.housing_tv_orientation)   TextView   housing_tv_orientation;//住屋朝向
    @BindView(R.id.housing_tv_measureArea)    TextView   housing_tv_measureArea;//占地面积
    @BindView(R.id.housing_tv_elevator)        TextView   housing_tv_elevator;//電梯
    @BindView(R.id.housing_tv_floor)           TextView   housing_tv_floor;
    /**
     * Filled with setHtml. The image getter is passed only when StringUtils.isValidHtml accepts
     * the description.
     */
    @BindView(R.id.description_textview) HtmlTextView   description_textview;//個人描述

    /**
     * Made visible only for RENTING listings whose rentsharings list is not null.
     */
    @BindView(R.id.Rental_information_layout) LinearLayout Rental_information_layout;
    @BindView(R.id.Rental_information_rv)  RecyclerView Rental_information_rv;

    /**
     * Shown only in managing mode. Its caption and its click behaviour both follow the status
     * field.
     */
    @BindView(R.id.rd_btn_status) Button rd_btn_status;
    /**
     * Selects the action in rd_btn_status(). initViews sets it to 2, 3 or 4 from the "status"
     * extra; any other extra value leaves it at 0, which closes the listing.
     */
    private  int status=0;

    /**
     * 房源
     */

    @BindView(R.id.housing_rv_content) RecyclerView housing_rv_content;//相關房源

    /**
     * Rebuilt on each related-listings response, around the list parsed there.
     */
    private HousingInformationAdapter mHousingInformationAdapter;

    /**
     * Forces twelve fraction digits. The unit-price code formats a quotient with it and then
     * parses the text back with Double.valueOf before regrouping it.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#.000000000000");//数字格式
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_housing_detail);
    }

    /**
     * Static handle to the most recently created instance of this screen. onDestroy clears it only
     * if it still points to the instance being finished.
     */
    public static Context context;

    @Override
    protected void initViews() {
        // The base class runs first, so the bound views used below are expected to be ready when
        // this body continues.
        super.initViews();

        context = this;

        initLogin();

        // Bound to description_textview so images inside the listing description load into that
        // view.
        mGlideImageGeter = new GlideImageGeter(mContext, description_textview);//内容HTML
        mResourceApi = new ResourceApi(LOG_TAG);
        setTopBarTitle("");
        // Adds the underline flag to the report link's paint.
        housing_tv_report.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//加入線
        // A "status" extra means the owner is managing the listing. Social parts (like list,
        // related listings, contact row, report link) are hidden and the action button is shown.
        if(getIntent().getStringExtra("status")!=null){
            showMoreButtons();
            housing_like_layout.setVisibility(View.GONE);
            housing_rv_content.setVisibility(View.GONE);
            housing_liaisons_layout.setVisibility(View.GONE);
            housing_tv_report.setVisibility(View.GONE);
            rd_btn_status.setVisibility(View.VISIBLE);
            // Maps the extra to the button: "1" gives status 2 (republish), "3" gives status 3
            // (withdraw), "5" gives status 4 (delete).
            if(getIntent().getStringExtra("status").equals("1")){
                status=2;
                rd_btn_status.setText(getString(R.string.Republish));
            }else  if(getIntent().getStringExtra("status").equals("3")){
                status=3;
                rd_btn_status.setText(getString(R.string.Withdraw));
            }else  if(getIntent().getStringExtra("status").equals("4")){

            }else  if(getIntent().getStringExtra("status").equals("5")){
                status=4;
                rd_btn_status.setText(getString(R.string.Delete));
            }else  if(getIntent().getStringExtra("status").equals("-1")){
                rd_btn_status.setVisibility(View.GONE);
                housing_liaisons_layout.setVisibility(View.VISIBLE);
            }

        }else{
            // Browsing mode: shows the other navigation buttons and loads related listings.
            showOtherNavButtons();
            initLike();
        }
        // The DAO must be set before the label request below, because its success callback deletes
        // and inserts rows through it.
        mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
        // Requests collection labels for item id "". The callback rewrites the local label table.
        getBusinessCollectionLabels("");
    }
    /**
     *初始化相关房源Like
     */
    public void initLike(){
        // Fetches listings related to the "ID" extra and shows them in housing_rv_content. Each
        // row opens another detail screen.
        mResourceApi.getHouseLike(getIntent().getStringExtra("ID"), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                JSONObject jsonObject = response.optJSONObject("houses");
                // Parsing is skipped when "houses" is missing or its "content" string is empty, so
                // the list stays without an adapter.
                if (jsonObject != null && !jsonObject.optString("content").equals("")) {
                    List<BaseBean> beanList = JSONUtils.getJSONArray(jsonObject.optString("content"));
                    if (beanList != null) {
                        // Declared final so the click listener below can read it. Positions from
                        // the adapter index straight into this list.
                        final List<BeanHouses> HousesList = new ArrayList();
                        for (BaseBean jsBean : beanList) {
                            HousesList.add(new BeanHouses(jsBean));
                        }
                        housing_rv_content.setLayoutManager(new LinearLayoutManager(HousingDetailActivity.this));
                        mHousingInformationAdapter = new HousingInformationAdapter(HousingDetailActivity.this,HousesList );
                        housing_rv_content.setAdapter(mHousingInformationAdapter);
                        mHousingInformationAdapter.setOnItemClickLitener(new HousingInformationAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Starts a fresh instance of this activity for the tapped
                                // listing's id. No "status" extra is passed, so that screen opens
                                // in browsing mode.
                                Intent intent = new Intent (HousingDetailActivity.this,HousingDetailActivity.class);
                                intent.putExtra("ID", String.valueOf(HousesList.get(position).getId()));
                                startActivity(intent);
                                GAUtils.trackHouseDetailLike(HousesList.get(position).getFullTitle());
                            }
                        });
                    }
                }
            }

            // Failures are ignored, and the related list stays without an adapter.
            @Override
            public void onError(Throwable error) {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadNetworkData();
    }

    /**
     * Dials the listing's phone number and records the tap. It does nothing before data loads or
     * when the phone string is empty.
     */
    @OnClick(R.id.housing_rl_Phone)
    public void hounsing_rl_Phone() {
        if (mBeanHouses == null)
            return;
        String phone = mBeanHouses.getPhone();
        if (TextUtils.isEmpty(phone))
            return;
        IntentBuilder.callPhone(mContext, phone);
        GAUtils.trackHousePhone(mBeanHouses.getFullTitle());
    }

    /**
     * Opens the report screen. The key "srategyId" is sent as written, with the listing id from
     * the intent and type "HOUSE".
     */
    @OnClick(R.id.housing_tv_report)
    public void housing_tv_report() {
        if (mBeanHouses == null)
            return;
        Intent intent = new Intent(HousingDetailActivity.this, ReportActivity.class);
        intent.putExtra("HousingDetailActivity","1");
        intent.putExtra("srategyId", getIntent().getStringExtra("ID"));
        intent.putExtra("type","HOUSE");
        startActivity(intent);
    }

    /**
     * Opens route planning from getStartLocation() to the listing. It returns early unless the
     * location exists and validPoint() accepts it.
     */
    @OnClick({R.id.housing_buildingName_layout})
    public void housing_buildingName_layout() {
        if (mBeanHouses == null || mBeanHouses.getLocation() == null || !mBeanHouses.getLocation().validPoint())
            return;
        IntentBuilder.startRouteActivity(mContext, mBeanHouses.getFullTitle(), getStartLocation(),
                mBeanHouses.getLocation(), true);
    }

    /**
     * Same route action as the building-name row, reached from the location row.
     */
    @OnClick({R.id.housing_location_layout})
    public void housing_location_layout() {
        if (mBeanHouses == null || mBeanHouses.getLocation() == null || !mBeanHouses.getLocation().validPoint())
            return;
        IntentBuilder.startRouteActivity(mContext, mBeanHouses.getFullTitle(), getStartLocation(),
                mBeanHouses.getLocation(), true);
    }
    /**
     * Opens the publisher's listings only when memberId is positive. A zero or negative id leaves
     * the tap with no effect.
     */
    @OnClick({R.id.housing_business_layout})
    public void housing_business_layout() {
        if (mBeanHouses == null)
            return;
        if(mBeanHouses.getMemberId()>0){
            Intent intent = new Intent(HousingDetailActivity.this, HousingTypeActivity.class);
            intent.putExtra("memberId",mBeanHouses.getMemberId());
            startActivity(intent);
        }

    }

    /**
     * A pull-to-refresh repeats the whole detail request, which rewrites the views and
     * mBeanHouses.
     */
    @Override
    protected void onRefreshData() {
        loadNetworkData();
    }

    /**
     * In this class the base onError hook opens the correction screen for the loaded listing's id,
     * not an error display.
     */
    @Override
    protected void onError() {
        if (mBeanHouses == null)
            return;
        IntentBuilder.startCorrectionActivity(mContext, mBeanHouses.getId());
    }

    /**
     * A listing already collected is un-collected after confirmation. Otherwise a logged-in user,
     * meaning UserInfos is not empty, gets the bookmark dialog, and anyone else is sent to
     * LoginActivity.
     */
    @Override
    protected void onFavorited() {
        if (mBeanHouses == null)
            return;
        if (mBeanHouses.collection) {
            cancelFavorited();
        } else {
            if (CustomApplication.getInstance().UserInfos.size() > 0)
                addFavorited();
            else {
                showToast(getString(R.string.Please_login));
                IntentBuilder.startActivity(HousingDetailActivity.this, LoginActivity.class);
            }
        }
    }

    /**
     * Maps the share type to a channel name for the behaviour log (0 WeChat, 1 WeChat Moments, 2
     * Facebook, anything else "NONE"), then shares.
     */
    @Override
    protected void onShare(int type) {
        if (mBeanHouses == null)
            return;
        String channel;
        switch (type) {
            case 0:
                channel = "WECHAT";
                break;
            case 1:
                channel = "WECHATMOMENTS";
                break;
            case 2:
                channel = "FACEBOOK";
                break;
            default:
                channel = "NONE";
                break;
        }
        // Uses the first user's memberId when it is present and non-empty, and "0" otherwise, for
        // example when nobody is logged in.
        String memberId = "0";
        if (CustomApplication.getInstance().UserInfos.size() > 0 && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals(""))
            memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
        // The behaviour report is only logged. Its result does not affect the share.
        mResourceApi.Behavior("SHARE", "HOUSE", String.valueOf(mBeanHouses.getId()), channel ,memberId,new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("json", "===========" + response);
            }

            @Override
            public void onError(Throwable error) {
            }
        });
        // Called right after the report is queued, without waiting for its response. It shares
        // link, sign name, description and logo from mBeanHouses.
        doShare(type, mBeanHouses.getLink(),
                mBeanHouses.getSignName(), mBeanHouses.getDescription(),
                mBeanHouses.getLogo());
    }

    @Override
    protected void onDestroy() {
        // Releases the description image loads before the activity is torn down.
        if (mGlideImageGeter != null) {
            mGlideImageGeter.clear();
        }
        // Another instance may have replaced the static reference since this one was created. The
        // reference is cleared only if it still points here and the activity is really finishing,
        // not being recreated.
        if (context == this && isFinishing()) {
            context = null;
        }
        super.onDestroy();
    }

    /**
     * Builds one label chip for the tag row. The view's tag is set to the label text so the chip
     * can be identified by its text.
     */
    private TextView createTextView(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setTag(text);
        textView.setText(text);
        textView.setTextSize(12f);
        textView.setBackgroundResource(R.drawable.strategy_label_bg);
        textView.setTextColor(color);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
    private void loadNetworkData() {
        // The progress dialog is hidden in onFinish, so it closes on both success and failure.
        showProgressDialog();
        // Sends the token with the listing id. Every view filled below comes from this one
        // response.
        mResourceApi.getHouseDetail(token,getIntent().getStringExtra("ID"), new JSONObjectCallback() {

            @Override
            @SuppressLint({"SetTextI18n", "StringFormatMatches"})
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                // A missing or false "success" flag leaves the views untouched.
                if (response.optBoolean("success", false)) {
                    List<BaseBean> beanList = JSONUtils.getJSONArray(response.optString("houses"));
                    if (beanList != null) {

                        // Each element replaces the previous one, so the last bean in "houses"
                        // becomes mBeanHouses.
                        for (BaseBean jsBean : beanList) {
                            mBeanHouses = new BeanHouses(jsBean);
                        }
                        // Sets the bookmark button from the loaded collection flag before the
                        // other views are filled.
                        checkFavorited();
                        housing_tv_fullTitle.setText(mBeanHouses.getFullTitle());
                        // Joins room and hall counts from setRoom. Example: room "TOW" and office
                        // "ONE" give "2" plus the Room string followed by "1" plus the Living_room
                        // string. If both are empty, "不詳" is shown.
                        String s="";
                        if(!TextUtils.isEmpty(mBeanHouses.getRoom())){
                            s= s+setRoom(1,mBeanHouses.getRoom());
                        }
                        if (!TextUtils.isEmpty(mBeanHouses.getOffice())) {
                            s= s+setRoom(2,mBeanHouses.getOffice());
                        }
                        if(TextUtils.isEmpty(s)){
                            housing_tv_info.setText("不詳");
                        }else{
                            housing_tv_info.setText(s);
                        }

                        // The area unit is the Foot string only when houseUnit is "C"; any other
                        // value gives "平方". It is used for unit prices and the measured area.
                        String housingUnit= getString(R.string.Foot);
                        if(!mBeanHouses.getHouseUnit().equals("C")){
                            housingUnit = "平方";
                        }



                        // Fills the type-specific fields. A property type matching no case skips
                        // all of them, and the views keep their layout defaults.
                        if (!TextUtils.isEmpty(mBeanHouses.getHousePropertyType())) {//当前类型
                            switch (mBeanHouses.getHousePropertyType()) {
                                case "RENTING":
                                    // The sharing list appears only when rentsharings is not null.
                                    // An empty list still shows the section.
                                    if (mBeanHouses.getRentsharings()!=null) {
                                        Rental_information_layout.setVisibility(View.VISIBLE);
                                        RentalAdapter rentalAdapter1 = new RentalAdapter(HousingDetailActivity.this, mBeanHouses.getRentsharings());
                                        Rental_information_rv.setLayoutManager(new LinearLayoutManager(HousingDetailActivity.this));
                                        Rental_information_rv.setAdapter(rentalAdapter1);
                                    }
                                    housing_tv_prices.setText(getString(R.string.Rent_price));//单价
                                    housing_tv_sellingPrice.setText(getString(R.string.Deposit));//成交價
                                    // Monthly rent, shown as the raw price followed by "/月", or
                                    // "不詳" when it is empty.
                                    if (TextUtils.isEmpty(mBeanHouses.getPrice())) {
                                        housing_tv_price.setText("不詳");
                                    }else
                                    {
                                        housing_tv_price.setText(mBeanHouses.getPrice()+"/月");
                                    }
                                    // Turns the deposit code into a localized phrase, for example
                                    // "ONEPAYTHREE" to Detains_one_three. Unknown or empty codes
                                    // stay "不詳".
                                    String depositType = "不詳";
                                    if (!TextUtils.isEmpty(mBeanHouses.getDeposit())) {//订金
                                        switch (mBeanHouses.getDeposit()) {
                                            case "ONEPAYONE":
                                                depositType = getString(R.string.Detains_one);
                                                break;
                                            case "ONEPAYTOW":
                                                depositType = getString(R.string.Detains_one_two);
                                                break;
                                            case "ONEPAYTHREE":
                                                depositType = getString(R.string.Detains_one_three);
                                                break;
                                            case "TOWPAYONE":
                                                depositType = getString(R.string.Detains_two);
                                                break;
                                            case "THREEPAYONE":
                                                depositType = getString(R.string.Detains_three);
                                                break;
                                        }
                                    }
                                    housing_content_sellingPrice.setText(depositType);//訂金內容

                                    // Only the six known renting types get a localized label.
                                    // Anything else, including empty, shows "不詳".
                                    String rentingType = "不詳";
                                    if(!TextUtils.isEmpty(mBeanHouses.getRentingType())){
                                        switch (mBeanHouses.getRentingType()){
                                            case "RESIDENCE":
                                                rentingType = getString(R.string.Ordinary_residence);//住宅
                                                break;
                                            case "APARTMENT":
                                                rentingType = getString(R.string.Apartement);//公寓
                                                break;
                                            case "VILLA":
                                                rentingType = getString(R.string.Villa);//別墅
                                                break;
                                            case "COMMERCIALRE":
                                                rentingType = getString(R.string.Commercial_building);//商業樓宇
                                                break;
                                            case "HOTELAPARTMENT":
                                                rentingType = getString(R.string.Serviced_apartment);//酒店式公寓
                                                break;
                                            case "OTHER":
                                                rentingType = getString(R.string.Other);//其他
                                                break;
                                        }
                                    }
                                    housing_tv_type.setText(rentingType);

                                    break;
                                // Shops switch to the commercial layout. The shop-type label feeds
                                // either the property field (rent) or the type field (sale).
                                case "SHOPS":
                                    housing_layout.setVisibility(View.GONE);
                                    commercial_layout.setVisibility(View.VISIBLE);
                                    String type = "不詳";
                                    if (!TextUtils.isEmpty(mBeanHouses.getShopsType())) {
                                        switch (mBeanHouses.getShopsType()) {
                                            case "BLOCK":
                                                type = getString(R.string.Street_shop);
                                                break;
                                            case "MARKET":
                                                type = getString(R.string.Maeket_shop);
                                                break;
                                            case "DEPARTMENT":
                                                type = getString(R.string.Shopping_mall);
                                                break;
                                            case "COMMERCIAL":
                                                type = getString(R.string.Commercial_shop);
                                                break;
                                            case "STALLS":
                                                type = getString(R.string.Stall);
                                                break;
                                            case "COMMUNITY":
                                                type = getString(R.string.Community_shop);
                                                break;
                                        }
                                    }
                                    // When rentSellType is empty, neither the rent branch nor the
                                    // sale branch runs, so the price fields keep their layout
                                    // text.
                                    if (!TextUtils.isEmpty(mBeanHouses.getRentSellType())) {
                                        if (mBeanHouses.getRentSellType().equals("RENT")) {
                                            housing_tv_room.setVisibility(View.GONE);//租金
                                            housing_tv_info.setVisibility(View.GONE);//租金
                                            housing_tv_prices.setText(getString(R.string.Rent_price));//单价
                                            housing_tv_houseProperty.setText(type);
                                            if (TextUtils.isEmpty(mBeanHouses.getPrice())) {
                                                housing_tv_price.setText("不詳");
                                            }else
                                            {
                                                // Prefixes the company currency unit, so a price
                                                // "8000" with unit "$" shows "$8000/月".
                                                housing_tv_price.setText(mBeanHouses.getCompanyUnit()+mBeanHouses.getPrice()+"/月");
                                            }

                                        } else {
                                            // Sale branch: the captions are relabelled to show
                                            // type, building age and unit price. The type/time row
                                            // is hidden.
                                            housing_price_type.setText(getString(R.string.Type));
                                            housing_tv_deposit.setText(type);//類型
                                            housing_type_layout.setVisibility(View.GONE);//設置為隱藏
                                            housing_type_tv.setText(getString(R.string.Age_building));
                                            housing_tv_houseProperty.setText(mBeanHouses.getHouseAge()+"年");//樓齡
                                            housing_tv_room.setText(getString(R.string.Unit_price));//單價
                                            if (!TextUtils.isEmpty(mBeanHouses.getPrice())) {

                                                if(!TextUtils.isEmpty(mBeanHouses.getMeasureArea())) {
                                                    // The price is in units of ten thousand, so it is
                                                    // multiplied by 10000 after dividing by area.
                                                    // Example: price "500", area "1000" gives 0.5 ×
                                                    // 10000 = 5000, which the grouping format below
                                                    // shows as "5,000".
                                                    String 	unitPrice =  decimalFormat.format((Double.valueOf(mBeanHouses.getPrice()) / Double.valueOf(mBeanHouses.getMeasureArea())) * 10000);
                                                    // A local grouping pattern with no decimals prints
                                                    // 5000 as "5,000". The shared field keeps its own
                                                    // pattern.
                                                    DecimalFormat groupFormat = new DecimalFormat("#,###");
                                                    housing_tv_info.setText(mBeanHouses.getCompanyUnit() + groupFormat.format(Double.valueOf(unitPrice))+"/"+housingUnit);
                                                }
                                                // The total sale price is shown with the company
                                                // unit and a "萬" suffix, e.g. "$500萬".
                                                housing_tv_price.setText(mBeanHouses.getCompanyUnit()+mBeanHouses.getPrice()+"萬");
                                            } else {
                                                housing_tv_price.setText("不詳");
                                                housing_tv_info.setText("不詳");
                                            }
                                        }
                                    }
                                    break;
                                // A house for sale. The unit price goes into the selling-price
                                // content view with no currency or area unit attached.
                                case "HOUSEPRO":
                                    if (TextUtils.isEmpty(mBeanHouses.getPrice())) {
                                        housing_tv_price.setText("不詳");
                                        housing_content_sellingPrice.setText("不詳");    
                                    }else{
                                        if(!TextUtils.isEmpty(mBeanHouses.getMeasureArea())) {
                                             // Same ten-thousand scaling as the shop sale branch.
                                             // Price "300" over area "600" yields "5,000".
                                             String 	unitPrice =  decimalFormat.format((Double.valueOf(mBeanHouses.getPrice()) / Double.valueOf(mBeanHouses.getMeasureArea())) * 10000);
                                            DecimalFormat groupFormat = new DecimalFormat("#,###");
                                            housing_content_sellingPrice.setText(groupFormat.format(Double.valueOf(unitPrice)));
                                        }
                                        housing_tv_price.setText(mBeanHouses.getCompanyUnit()+mBeanHouses.getPrice()+"萬");
                                    }
                                    // Only RESIDENCE, APARTMENT and VILLA get labels here. Other
                                    // house types show "不詳".
                                    String houseType = "不詳";
                                    if (!TextUtils.isEmpty(mBeanHouses.getHouseType())) {//房屋类型
                                        switch (mBeanHouses.getHouseType()) {
                                            case "RESIDENCE":
                                                houseType = getString(R.string.Ordinary_residence);
                                                break;
                                            case "APARTMENT":
                                                houseType = getString(R.string.Apartement);
                                                break;
                                            case "VILLA":
                                                houseType = getString(R.string.Villa);
                                                break;
                                        }
                                    }
                                    housing_tv_type.setText(houseType);
                                    break;
                                // Offices use the commercial layout and share the rent/sale split
                                // of the shop branch. Unknown office types map to "不詳" through the
                                // default case.
                                case "OFFICE":
                                    housing_layout.setVisibility(View.GONE);
                                    commercial_layout.setVisibility(View.VISIBLE);
                                    String Officetype;
                                    switch (mBeanHouses.getOfficeType()){
                                        case "COMMERCIAL":
                                            Officetype = getString(R.string.Commercial_residential);
                                            break;
                                        case "SYNTHESIS":
                                            Officetype = getString(R.string.Comprehensive);
                                            break;
                                        case "SIMPLE":
                                            Officetype = getString(R.string.Simplex);
                                            break;
                                        default:
                                            Officetype = "不詳";
                                            break;
                                    }
                                    if (!TextUtils.isEmpty(mBeanHouses.getRentSellType())) {
                                        if (mBeanHouses.getRentSellType().equals("RENT")) {//租金
                                            housing_tv_prices.setText(getString(R.string.Rent_price));//单价
                                            housing_tv_room.setVisibility(View.GONE);//租金
                                            housing_tv_info.setVisibility(View.GONE);//租金
                                            housing_tv_houseProperty.setText(Officetype);//辦公
                                            if (TextUtils.isEmpty(mBeanHouses.getPrice())) {//租金
                                                housing_tv_price.setText("不詳");
                                            }else{
                                                housing_tv_price.setText(mBeanHouses.getPrice()+"/月");
                                            }
                                            // Same deposit code mapping as the RENTING branch.
                                            // Here the result is written to housing_tv_deposit
                                            // instead.
                                            String depositType1 = "不詳";
                                            if (mBeanHouses.getDeposit() != null&&!TextUtils.isEmpty(mBeanHouses.getDeposit())) {
                                                switch (mBeanHouses.getDeposit()) {
                                                    case "ONEPAYONE":
                                                        depositType1 = getString(R.string.Detains_one);
                                                        break;
                                                    case "ONEPAYTOW":
                                                        depositType1 = getString(R.string.Detains_one_two);
                                                        break;
                                                    case "ONEPAYTHREE":
                                                        depositType1 = getString(R.string.Detains_one_three);
                                                        break;
                                                    case "TOWPAYONE":
                                                        depositType1 = getString(R.string.Detains_two);
                                                        break;
                                                    case "THREEPAYONE":
                                                        depositType1 = getString(R.string.Detains_three);
                                                        break;
                                                }
                                            }
                                            housing_tv_deposit.setText(depositType1);//訂金
                                        } else {
                                            // Office sale: building age, type and unit price
                                            // replace the rent captions, and the unit price is
                                            // computed as in the shop branch.
                                            housing_price_type.setText(getString(R.string.Type));
                                            housing_tv_houseProperty.setText(mBeanHouses.getHouseAge()+"年");//樓齡
                                            housing_tv_deposit.setText(Officetype);//類型
                                            housing_type_layout.setVisibility(View.GONE);//设置为隐藏状态
                                            housing_type_tv.setText(getString(R.string.Age_building));
                                            housing_tv_room.setText(getString(R.string.Unit_price));//单价
                                            if (!TextUtils.isEmpty(mBeanHouses.getPrice())) {
                                                if (!TextUtils.isEmpty(mBeanHouses.getMeasureArea())) {
                                                    String 	unitPrice =   decimalFormat.format((Double.valueOf(mBeanHouses.getPrice()) / Double.valueOf(mBeanHouses.getMeasureArea())) * 10000);
                                                    DecimalFormat groupFormat = new DecimalFormat("#,###");
                                                    housing_tv_info.setText(mBeanHouses.getCompanyUnit()+ groupFormat.format(Double.valueOf(unitPrice))+"/"+housingUnit);
                                                }
                                                housing_tv_price.setText(mBeanHouses.getCompanyUnit()+mBeanHouses.getPrice()+"萬");
                                            } else {
                                                housing_tv_price.setText("不詳");
                                                housing_tv_info.setText("不詳");
                                            }
                                        }
                                    }
                                    break;
                            }
                        }



                        // A publish time of zero or less leaves both date views unchanged. A
                        // positive value is treated as epoch milliseconds.
                        if (mBeanHouses.getPublishTime() > 0) {
                            Date date1 = new Date();
                            date1.setTime(mBeanHouses.getPublishTime());
                            housing_tv_publishTime.setText(TimeUtils.formatDate(date1));
                            housing_tv_publishTime_.setText(TimeUtils.formatDate(date1));//上市時間
                        }
                        // Floor band code mapped to a localized name, then joined with the
                        // floors_intotal format applied to the floor count. Unknown codes keep
                        // "不詳" before the count.
                        String FloorType = "不詳";

                        if (!TextUtils.isEmpty(mBeanHouses.getHouseFloorType())) {//楼层类型
                            switch (mBeanHouses.getHouseFloorType()) {
                                case "TWOFIRST":
                                    FloorType = getString(R.string.Low_floor);
                                    break;
                                case "TWOTOEIGHT":
                                    FloorType = getString(R.string.Multi_floor);
                                    break;
                                case "OSTOTS":
                                    FloorType = getString(R.string.High_floor);
                                    break;
                                case "CENTOTOW":
                                    FloorType = getString(R.string.Middle_floor);
                                    break;
                                case "TFTOLAST":
                                    FloorType = getString(R.string.Super_floor);
                                    break;
                            }
                        }
                        housing_tv_Floor.setText(FloorType + getString(R.string.floors_intotal, mBeanHouses.getFloorCount()));
                        housing_tv_floor.setText(FloorType + getString(R.string.floors_intotal, mBeanHouses.getFloorCount()));

                        // The area is shown with the unit chosen from houseUnit, e.g. "600" plus
                        // the Foot string.
                        if (!TextUtils.isEmpty(mBeanHouses.getMeasureArea())) {//用地面積
                            housing_tv_measureArea.setText(mBeanHouses.getMeasureArea() +housingUnit);
                        }

                        /**
                         * 多媒体
                         */
                        if (mBeanHouses.getPhotos() != null && !mBeanHouses.getPhotos().isEmpty()) {
                            // With photos, the header scrolls and the status bar turns transparent
                            // over the slide view. Without photos, the title goes into the top bar
                            // instead.
                            supportScrollFlags(true);
                            topStatusBar.setVisibility(View.VISIBLE);
                            ScreenUtils.setStatusBarColor(HousingDetailActivity.this, R.color.transparent);
                            updateSlideView(slideLayout, mBeanHouses.getPhotos());
                        } else {
                            setTopBarTitle(mBeanHouses.getFullTitle());
                        }
                        // Eight compass codes map to localized directions. Any other value shows
                        // "不詳".
                        String houseOrientation ="不詳";
                        if (!TextUtils.isEmpty(mBeanHouses.getOrientation())) {//住屋朝向
                            switch (mBeanHouses.getOrientation()) {
                                case "NORTH":
                                    houseOrientation = getString(R.string.North);
                                    break;
                                case "SOUTH":
                                    houseOrientation = getString(R.string.South);
                                    break;
                                case "WEST":
                                    houseOrientation = getString(R.string.West);
                                    break;
                                case "EAST":
                                    houseOrientation =getString(R.string.East);
                                    break;
                                case "NORTHEAST":
                                    houseOrientation = getString (R.string.Northeast);
                                    break;
                                case "NORTHWEST":
                                    houseOrientation =getString(R.string.Northwest);
                                    break;
                                case "SOUTHEAST":
                                    houseOrientation = getString (R.string.Southeast);
                                    break;
                                case "SOUTHWEST":
                                    houseOrientation =getString (R.string.Southwest);
                                    break;
                            }
                        }
                        housing_tv_orientation.setText(houseOrientation);//朝向

                        // Renovation codes BLANK, SIMPLE, ESSENCE and LUXURY map to labels.
                        // Anything else shows "不詳".
                        String renovationType ="不詳";
                        if (!TextUtils.isEmpty(mBeanHouses.getRenovationType())) {//装修类型
                            switch (mBeanHouses.getRenovationType()) {
                                case "BLANK":
                                    renovationType = getString(R.string.No_decoration);
                                    break;
                                case "SIMPLE":
                                    renovationType = getString(R.string.Simple_decoration);
                                    break;
                                case "ESSENCE":
                                    renovationType = getString(R.string.Fine_decoration);
                                    break;
                                case "LUXURY":
                                    renovationType = getString(R.string.Luxury_decoration);
                                    break;
                            }
                        }
                        housing_tv_renovationType.setText(renovationType);//修飾類型

                        // The elevator flag is shown as a fixed two-way text.
                        housing_tv_elevator.setText(mBeanHouses.isElevator()?"有":"无");//電梯
                        // Building age is written only when positive, so an age of 0 leaves both
                        // year views at their layout text.
                        if (mBeanHouses.getHouseAge() > 0) {
                            housing_tv_date.setText(mBeanHouses.getHouseAge()+ "年");//物業年限
                            housing_tv_createYear.setText(mBeanHouses.getHouseAge()+ "年");//物業
                        }

                        // Shows the building name followed by the area name in parentheses when
                        // the area name exists. Otherwise it shows the building name alone, or
                        // "不詳" when that is empty too.
                        if(TextUtils.isEmpty(mBeanHouses.getAreaName())){
                            if(TextUtils.isEmpty(mBeanHouses.getBuildingName())){
                                housing_tv_buildingName.setText("不詳");
                            }else{
                                housing_tv_buildingName.setText(mBeanHouses.getBuildingName());//物業名稱
                            }
                        }else{
                            housing_tv_buildingName.setText(mBeanHouses.getBuildingName()+"("+mBeanHouses.getAreaName()+")");//物業名稱
                        }

                        // The location's address field holds a JSON object. It is parsed here and
                        // the Chinese or English address is chosen by the app language ("TC"
                        // selects addressCn), with the area name appended in parentheses.
                        if (mBeanHouses.getLocation() != null && !TextUtils.isEmpty(mBeanHouses.getLocation().address)) {
                            BaseBean jsBean = JSONUtils.getJSONObject(mBeanHouses.getLocation().address);
                            if (CustomApplication.getLanguage().equals("TC")) {
                                housing_tv_location.setText(jsBean.getString("addressCn")+"("+mBeanHouses.getAreaName()+")");//住宅位置中文
                            } else {
                                housing_tv_location.setText(jsBean.getString("addressEn")+"("+mBeanHouses.getAreaName()+")");//住宅位置英文
                            }
                        } else {
                            housing_tv_location.setText("不詳");
                        }
                        // The image getter is passed only for text judged to be valid HTML.
                        if (StringUtils.isValidHtml(mBeanHouses.getDescription())) {
                            description_textview.setHtml(mBeanHouses.getDescription(), mGlideImageGeter);//個人描述
                        } else {
                            description_textview.setHtml(mBeanHouses.getDescription());//個人描述
                        }
                        // The link listener returns false for every link the description contains.
                        description_textview.setOnClickATagListener(new OnClickATagListener() {
                            @Override
                            public boolean onClick(View widget, String link, @Nullable String title) {
                                return false;
                            }
                        });
                        housing_tv_liaisonsName.setText(mBeanHouses.getLiaisons());//客戶姓名
                        // A listing published by a member shows agent or owner from peopleType,
                        // the personal-publish label and the member logo. Any other publisher
                        // shows the agent label with the sign name and sign logo.
                        if (mBeanHouses.getPublishPeopleType().equals("MEMBER")) {//個人
                            if(mBeanHouses.getPeopleType().equals("ECONOMIC")){//經紀人
                                housing_tv_people.setText(getString(R.string.Agent));//代理
                            }else if(mBeanHouses.getPeopleType().equals("ONESELF")){//本人
                                housing_tv_people.setText(getString(R.string.Owner));//自己
                            }
                            housing_tv_businessName.setText(getString(R.string.Personal_publish));//公司名稱
                            Glide.with(HousingDetailActivity.this).load(mBeanHouses.getMemberLogo()).asBitmap().
                                    placeholder(R.drawable.ic_image_logo_)
                                    .centerCrop().transform(new GlideCircleTransform(HousingDetailActivity.this)).into(housing_iv_logo);

                        } else {
                            Glide.with(HousingDetailActivity.this).load(mBeanHouses.getSignLogo()).asBitmap().
                                    placeholder(R.drawable.ic_image_logo_)
                                    .centerCrop().transform(new GlideCircleTransform(HousingDetailActivity.this)).into(housing_iv_logo);
                            housing_tv_people.setText(getString(R.string.Agent));
                            housing_tv_businessName.setText(mBeanHouses.getSignName());
                        }
                        // The liaison icon is loaded only when a member logo URL exists, so it can
                        // differ from the publisher logo above.
                        if (!TextUtils.isEmpty(mBeanHouses.getMemberLogo())) {
                            Glide.with(HousingDetailActivity.this).load(mBeanHouses.getMemberLogo()).asBitmap().
                                    placeholder(R.drawable.ic_image_logo_)
                                    .centerCrop().transform(new GlideCircleTransform(HousingDetailActivity.this)).into(housing_iv_liaisonsIcon);
                        }

                        // The label row is emptied first, so a refresh does not append duplicate
                        // chips.
                        housing_rw_lab.removeAllViews();
                        if (!TextUtils.isEmpty(mBeanHouses.getHotTags())) {
                            // split drops trailing empty strings, so a value made only of commas
                            // yields zero parts. It then falls to the else branch, which shows the
                            // raw string as one chip.
                            if (mBeanHouses.getHotTags().split(",").length > 0) {
                                String[] hotTags = mBeanHouses.getHotTags().split(",");
                                for (int i = 0; i < hotTags.length; i++) {
                                    TextView textViw = createTextView(HousingDetailActivity.this, hotTags[i], ContextCompat.getColor(HousingDetailActivity.this, R.color.white));
                                    housing_rw_lab.addView(textViw, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                }
                            } else {
                                TextView textViw = createTextView(HousingDetailActivity.this, mBeanHouses.getHotTags(), ContextCompat.getColor(HousingDetailActivity.this, R.color.white));
                                housing_rw_lab.addView(textViw, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        }

                    }
                }
            }

            // Network errors only end with the dialog hidden in onFinish. The views keep their
            // previous content.
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * 判断是否收藏
     */
    private void checkFavorited() {
        // Sets the bookmark button from the collection flag of the loaded listing.
        updateBookmarkButton(mBeanHouses.isCollection());
    }

    /**
     * 取消收藏
     */
    private void cancelFavorited() {
        // Asks for confirmation, then sends the collection request with an empty remark. The same
        // endpoint is used for adding and removing.
        AlertDialog.Builder builder = new AlertDialog.Builder(HousingDetailActivity.this, R.style.CustomAlertDialogStyle);
        builder.setMessage(R.string.delete_confirm);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BusinessCollectionApply(String.valueOf(mBeanHouses.getId()),"");
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * 添加收藏BusinessCollectionApply
     */
    private void addFavorited() {
        // The dialog collects a remark. On confirm, a COLLECTION behaviour event is logged and the
        // collection request is sent with that remark.
        mBookmarkDialog = new BookmarkDialog(this);
        mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {
            @Override
            public void onCollection(String remark) {
                String memberId = "0";
                if (CustomApplication.getInstance().UserInfos.size() > 0 && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals(""))
                    memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                // The behaviour report and the collection request below are sent independently, so
                // a failed report does not block the collection.
                mResourceApi.Behavior("COLLECTION", "HOUSE", String.valueOf(mBeanHouses.getId()), "NONE" ,memberId,new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("json", "===========" + response);
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });
                BusinessCollectionApply(String.valueOf(mBeanHouses.getId()),remark);
            }
        });
        mBookmarkDialog.show();
    }

    //添加取消收藏
    public void BusinessCollectionApply(String houseId,String remark) {
        // Shows progress until onFinish. On success it toggles the listing's collected state in
        // memory and notifies listeners.
        showProgressDialog();
        mResourceApi.BusinessCollectionApply(token,houseId,remark,"HOUSE","" , new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                if (response.optBoolean("success", false)) {
                    // Only errorCode 0 counts as done. A successful response with any other code
                    // changes nothing.
                    int error = response.optInt("errorCode");
                    if (error == 0) {
                        Intent intent = new Intent ("COLLECTION_INFO");
                        sendBroadcast(intent);
                        // The local flag is inverted, not read from the response, so it follows
                        // whichever direction the request was sent for.
                        if(mBeanHouses.collection){
                            mBeanHouses.collection=false;
                        }else{
                            mBeanHouses.collection=true;
                        }
                        // Notifies other screens through the event bus, after the COLLECTION_INFO
                        // broadcast, and then updates this screen's button.
                        postEvent(new FavoriteEvent(mBeanHouses.getId(), mBeanHouses.collection));
                        updateBookmarkButton(mBeanHouses.collection);

                    }
                }
            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }
    /**
     * Turns a count code into display text. Code 1 gives rooms, code 2 gives halls, and any other
     * code gives the "廁" forms. Example: setRoom(1, "FOUR") returns "4" plus the Room string.
     */
    public String setRoom(int code,String value){
        switch (value) {
            case "ONE":
                if(code==1){
                    return "1"+getString(R.string.Room);
                }else  if(code==2){
                    return "1"+getString(R.string.Living_room);
                }else{
                    return "1廁";
                }
            case "TOW":
                if(code==1){
                    return "2"+getString(R.string.Room);
                }else  if(code==2){
                    return "2"+getString(R.string.Living_room);
                }else{
                    return "2廁";
                }
            case "THREE":
                if(code==1){
                    return "3"+getString(R.string.Room);
                }else  if(code==2){
                    return "3"+getString(R.string.Living_room);
                }else{
                    return "";
                }
            case "FOUR":
                if(code==1){
                    return "4"+getString(R.string.Room);
                }else  if(code==2){
                    return "4"+getString(R.string.Living_room);
                }else{
                    return "";
                }
            // Returns the same "3廁及以上" text whatever the code is.
            case "THREEOTHER":
                return "3廁及以上";
            case "FIVEOTHER":
                if(code==1){
                    return "5房及以上";
                }else  if(code==2){
                    return "5廳及以上";
                }else{
                    return "";
                }
            // Any unlisted code, including empty, counts as zero, e.g. "0" plus the Room string
            // for code 1.
            default :
                if(code==1){
                    return "0"+getString(R.string.Room);
                }else  if(code==2){
                    return  "0"+getString(R.string.Living_room);
                }else{
                    return  "0廁";
                }
        }
    }

    /**
     * Fetches the user's house collection labels and mirrors them into the local BusinessLabel
     * table, one row per non-empty label.
     */
    public void getBusinessCollectionLabels(String itemId) {
        mResourceApi.getBusinessCollectionLabels(token, "HOUSE",itemId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("標籤", "==========" + response);
                boolean success = response.optBoolean("success", false);
                // Stored labels are cleared only on a successful response, so the table holds what
                // the latest successful response supplied.
                if (success) {
                    mBusinessLabelDao.deleteAll();
                    JSONObject collection = response.optJSONObject("collection");
                    if (collection != null) {
                        String tag = collection.optString("tag");
                        // A comma-separated tag is split and empty pieces are skipped, so "a,,b"
                        // stores "a" and "b". A single non-empty tag is stored as one row.
                        if(tag.indexOf(",")!=-1){
                            String [] labels = tag.split(",");
                            if(labels.length>0){
                                for(int i=0;i<labels.length;i++){
                                    if(!TextUtils.isEmpty(labels[i])){
                                        BusinessLabel businessLabel =new BusinessLabel(labels[i]);
                                        mBusinessLabelDao.insertOrReplace(businessLabel);
                                    }

                                }
                            }
                        }else {
                            if(!TextUtils.isEmpty(tag)){
                                BusinessLabel businessLabel = new BusinessLabel(tag);
                                mBusinessLabelDao.insertOrReplace(businessLabel);
                            }

                        }

                    }
                }

            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }
    //個人內部修改
    public void Operation(int op) {
        // Sends owner operation op for the listing, using the "businessAdminId" and "ID" extras.
        // On errorCode 0 it broadcasts UPDATE_REALESTATE_INFO and shows a result message that
        // finishes the screen when confirmed.
        showProgressDialog();
        mResourceApi.Operation(op,token,getIntent().getStringExtra("businessAdminId"), getIntent().getStringExtra("ID"), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                if (response.optBoolean("success", false)) {
                    // A missing errorCode defaults to 111199, which falls to the default branch
                    // and shows the system-exception alert.
                    int error = response.optInt("errorCode", 111199);
                    switch (error) {
                        case 0:
                            Intent intent = new Intent ("UPDATE_REALESTATE_INFO");
                            sendBroadcast(intent);

                            // Op 1 is publish, 2 and 7 withdraw, 5 and 9 delete, 4 and 6 cancel
                            // publication. Any other op leaves the message empty.
                            String messages="";
                            if (op == 1) {
                                messages = getString(R.string.Publish_successfully);//發布成功
                            } else if (op == 2||op ==7) {
                                messages = getString(R.string.Withdraw_successfully);//撤稿成功
                            }else if (op == 5||op ==9) {
                                messages = getString(R.string.Delete_successfully);//刪除成功
                            }else if (op == 4||op ==6) {
                                messages = getString(R.string.Cancel_publish);//取消发布
                            }

                            // The dialog cannot be cancelled, so the screen closes only through
                            // its confirm button.
                            AlertDialog.Builder buile = new AlertDialog.Builder(HousingDetailActivity.this, R.style.CustomAlertDialogStyle);
                            buile.setMessage(messages);
                            buile.setCancelable(false);
                            buile.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    HousingDetailActivity.this.finish();
                                    dialog.dismiss();

                                }
                            });
                            buile.show();
                            break;
                        // Code 112102 shows the "already exists" alert. Code 170401 reports a
                        // login on another device and opens the login screen.
                        case 112102:
                            showAlertDialog(getString(R.string.Recruitment_exist));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(HousingDetailActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }
    /**
     * Runs the action chosen by status. Owner-admin flows, marked by a "businessAdminId" extra,
     * use ops 4, 2 and 5; personal flows use ops 6, 7 and 9.
     */
    @OnClick({R.id.rd_btn_status})
    public void rd_btn_status() {
        switch (status){
            case 0:
                if(getIntent().getStringExtra("businessAdminId")!=null){
                    // With an admin id, closing needs the "permissions" extra to be absent, or
                    // indexOf to find BUSINESS_CLINET_HOUSE_END past index 0. Otherwise the
                    // not-authorized alert is shown.
                    if(getIntent().getStringExtra("permissions")!=null&&getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_HOUSE_END")>0||getIntent().getStringExtra("permissions")==null){
                        Operation(4);
                    }else {
                        showAlertDialog(getString(R.string.Non_authorized));
                    }
                }else{
                    Operation(6);//关闭
                }
                break;
            case 1:
                Operation(1);
                break;
            // Republishing opens the edit screen for the same id with the status extra "重新发起", and
            // forwards the admin id when present.
            case 2:
                Intent intent1 = new Intent(HousingDetailActivity.this, NewHousingActivity.class);
                intent1.putExtra("ID",getIntent().getStringExtra("ID"));
                if(getIntent().getStringExtra("businessAdminId")!=null){
                    intent1.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                }
                intent1.putExtra("status","重新发起");
                startActivity(intent1);

                break;
            case 3:
                // The positive slot holds the cancel label and only dismisses. The negative slot
                // performs the withdrawal.
                AlertDialog dialog3 = new AlertDialog.Builder(this,R.style.CustomAlertDialogStyle)
                        .setMessage(getString(R.string.Withdraw_sure))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.Withdraw), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(getIntent().getStringExtra("businessAdminId")!=null){
                                    Operation(2);
                                }else{
                                    Operation(7);//下架
                                }
                                dialog.dismiss();

                            }
                        })
                        .create();
                dialog3.show();
                // The button can only be read after show(), since AlertDialog creates its buttons
                // then. Tinting it earlier would have nothing to tint.
                dialog3.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));//设置操作按钮的颜色
                break;

            case 4:
                // Delete confirmation uses the same layout: the positive slot cancels, the
                // negative slot runs Operation(5) or Operation(9).
                AlertDialog dialog4 = new AlertDialog.Builder(this,R.style.CustomAlertDialogStyle)
                        .setMessage("確定刪除")
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.Delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(getIntent().getStringExtra("businessAdminId")!=null){
                                    Operation(5);
                                }else{
                                    Operation(9);//刪除
                                }
                                dialog.dismiss();
                            }
                        })
                        .create();
                dialog4.show();
                dialog4.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));//设置操作按钮的颜色

                break;

        }
    }
}
