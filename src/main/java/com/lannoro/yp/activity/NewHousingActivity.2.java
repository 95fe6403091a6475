package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Edit screen for a house listing. mHouseForm keeps the server codes (such as "HOUSEPRO" or
 * "ONEPAYONE"), while the bound views show localized labels for those same codes.
 */
public class NewHousingActivity extends BusinessBaseActivity {
    @BindView(R.id.housing_rv_label)
    RowLayout housing_rv_label;//标签
    @BindView(R.id.housing_business_sell)
    LinearLayout housing_business_sell;//商铺写字楼买卖
    @BindView(R.id.housing_tv_fullTitle)
    EditText housing_tv_fullTitle;//简述
    @BindView(R.id.housing_name_tv)
    TextView housing_name_tv;//楼盘
    @BindView(R.id.housing_tv_area)
    TextView housing_tv_area;//区域
    @BindView(R.id.housing_etx_address)
    EditText housing_etx_address;//地址
    @BindView(R.id.housing_shops_office_tv)
    TextView housing_shops_office_tv;//写字楼/商铺类型
    @BindView(R.id.shops_office_price_etx)
    EditText shops_office_price_etx;//写字楼/商铺价格
    @BindView(R.id.housing_createYear_tv_)
    TextView housing_createYear_tv_;//商铺写字楼年限--Rent
    @BindView(R.id.housing_createYear_tv)
    TextView housing_createYear_tv;//年限
    @BindView(R.id.housing_createYear_tv_tow)
    TextView housing_createYear_tv_tow;//商铺写字楼年限--sell
    @BindView(R.id.housing_tv_priceType)
    TextView housing_tv_priceType;//标题补充
    @BindView(R.id.housing_property_layour)
    LinearLayout housing_property_layour;//物业费
    @BindView(R.id.housing_measureArea_etx_)
    EditText housing_measureArea_etx_; //测量面积--Rent
    @BindView(R.id.housing_measureArea_etx)
    EditText housing_measureArea_etx;  //测量面积--sell
    @BindView(R.id.housing_type_tv)
    TextView housing_type_tv;//类型
    @BindView(R.id.housing_floor_tv_)
    TextView housing_floor_tv_;//楼层--Rent
    @BindView(R.id.housing_floor_tv)
    TextView housing_floor_tv;//楼层--sell
    @BindView(R.id.housing_orientation_tv)
    TextView housing_orientation_tv;//坐向
    @BindView(R.id.housing_renovation_tv)
    TextView housing_renovation_tv;//装修
    @BindView(R.id.housing_elevator_tv)
    TextView housing_elevator_tv;//电梯
    @BindView(R.id.housing_tv_contact)
    TextView housing_tv_contact;//业务员联系人
    @BindView(R.id.housing_tv_liaisons)
    TextView housing_tv_liaisons;//房东/经济人
    @BindView(R.id.housing_etx_liaisonsName)
    EditText housing_etx_liaisonsName;//中介名称
    @BindView(R.id.housing_etx_phone)
    EditText housing_etx_phone;//中介电话
    @BindView(R.id.housing_rv_content)
    LinearLayout housing_rv_content;//房租分享
    @BindView(R.id.housing_apartment_tv)
    TextView housing_apartment_tv;//房屋信息
    @BindView(R.id.housing_survey_etx)
    EditText housing_survey_etx;//房屋描述
    @BindView(R.id.housing_price_etx)
    EditText housing_price_etx;//价格
    @BindView(R.id.housing_price_etv)
    TextView housing_price_etv;//押金方式
    @BindView(R.id.housing_deposit_etx)
    EditText housing_deposit_etx;//租金
    @BindView(R.id.housing_deposit_tv)
    TextView housing_deposit_tv;//押金方式类型

    /**
     * Holds raw server codes, not display text. Each code is copied here only when the matching
     * server value is non-empty, so other fields keep their previous values.
     */
    private HouseForm mHouseForm = new HouseForm();
    /**
     * Rebuilt as a new list whenever hot tags load. It gets one entry per comma-separated tag, in
     * server order.
     */
    private List<String> TagList = new ArrayList<>();
    /**
     * Photos from the loaded house are appended here, and then initPhotoView(null) runs.
     */
    private List<BeanFileUrl> logo_url_list = new ArrayList<>();
    /**
     * Cleared and refilled from the house's rent-sharing entries. Its size sets how many times
     * addRentalinfo(2) is called.
     */
    private List<BeanHouses> rental_list = new ArrayList<>();
    private ResourceApi mResourceApi;
    /**
     * Set only when the loaded house has a non-empty area name.
     */
    private long areaId;
    /**
     * Replaced only as a pair, and only when both received values are above 0. Otherwise the
     * previous pair stays, which starts at 0.0.
     */
    private double latitude, longitude;
    /**
     * Holds the room and office part of the house info text, without toilet or balcony.
     */
    private String apartment;
    int i;
    /**
     * Loop counter over rental_list. As a field it is visible to other members during each
     * addRentalinfo(2) call. After the loop it equals rental_list.size().
     */
    private int m;

    /**
     * 网络请求数据
     */
    @SuppressLint({"StringFormatMatches", "SetTextI18n"})
    private void loadNetworkData() {
        // The dialog is hidden only in onFinish. onError does nothing else.
        showProgressDialog();
        mResourceApi.getHouseDetail("", getIntent().getStringExtra("ID"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                // A missing "success" flag counts as failure, and nothing on screen changes.
                if (response.optBoolean("success", false)) {
                    List<BaseBean> baseLists = JSONUtils.getJSONArray(response.optString("houses"));
                    // A null houses list returns early, leaving every view and form field as it
                    // was.
                    if (baseLists == null) {
                        return;
                    }
                    BeanHouses beanHouse = null;
                    // Each pass overwrites beanHouse, so only the last entry of "houses" is used.
                    for (BaseBean base : baseLists) {
                        beanHouse = new BeanHouses(base);
                    }
                    // 房产信息
                    if (!TextUtils.isEmpty(beanHouse.getHousePropertyType())) {
                        mHouseForm.housePropertyType = beanHouse.getHousePropertyType();
                        switch (beanHouse.getHousePropertyType()) {
                            case "HOUSEPRO":
                                initType(0);
                                housing_price_etx.setText(beanHouse.getPrice());
                                // Starts empty, so a missing or unknown house type clears the type
                                // label.
                                String houseType = "";
                                if (!TextUtils.isEmpty(beanHouse.getHouseType())) {
                                    mHouseForm.houseType = beanHouse.getHouseType();
                                    switch (beanHouse.getHouseType()) {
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
                                housing_type_tv.setText(houseType);
                                housing_measureArea_etx.setText(beanHouse.getMeasureArea());
                                // Ages of 0 or less leave the label untouched. A positive age is
                                // shown with the suffix "年", so 15 becomes "15年".
                                if (beanHouse.getHouseAge() > 0) {
                                    housing_createYear_tv.setText(beanHouse.getHouseAge() + "年");
                                }
                                break;
                            case "RENTING":
                                // Any non-null rent-sharing list selects layout 2, even an empty
                                // one. Null selects layout 1.
                                if (beanHouse.getRentsharings() != null) {
                                    initType(2);
                                    rental_list.clear();
                                    rental_list.addAll(beanHouse.getRentsharings());
                                    // Existing share rows are removed only when at least one entry
                                    // arrived. With three entries, addRentalinfo(2) runs three
                                    // times and m ends at 3.
                                    if (rental_list.size() > 0) {
                                        m = 0;
                                        housing_rv_content.removeAllViews();
                                        for (m = 0; m < rental_list.size(); m++) {
                                            addRentalinfo(2);
                                        }
                                    }
                                } else {
                                    initType(1);
                                }
                                // For rentals the price goes into housing_deposit_etx, and the
                                // deposit-mode label goes into housing_price_etv.
                                housing_deposit_etx.setText(beanHouse.getPrice());
                                String deposit = "";
                                if (!TextUtils.isEmpty(beanHouse.getDeposit())) {
                                    mHouseForm.deposit = beanHouse.getDeposit();
                                    // The same deposit code-to-label mapping appears again in the
                                    // SHOPS and OFFICE rent branches. Add a new code to all three.
                                    // An unknown code shows an empty label but is still stored in
                                    // mHouseForm.
                                    switch (beanHouse.getDeposit()) {
                                        case "ONEPAYONE":
                                            deposit = getString(R.string.Detains_one);
                                            break;
                                        case "ONEPAYTOW":
                                            deposit = getString(R.string.Detains_one_two);
                                            break;
                                        case "ONEPAYTHREE":
                                            deposit = getString(R.string.Detains_one_three);
                                            break;
                                        case "THREEPAYONE":
                                            deposit = getString(R.string.Detains_three);
                                            break;
                                        case "TOWPAYONE":
                                            deposit = getString(R.string.Detains_two);
                                            break;
                                    }
                                }
                                housing_price_etv.setText(deposit);
                                String rentingType = "";
                                if (!TextUtils.isEmpty(beanHouse.getRentingType())) {
                                    mHouseForm.rentingType = beanHouse.getRentingType();
                                    switch (beanHouse.getRentingType()) {
                                        // These renting codes reuse the same string resources as
                                        // the HOUSEPRO house types where the names match.
                                        case "VILLA":
                                            rentingType = getString(R.string.Villa);
                                            break;
                                        case "HOTELAPARTMENT":
                                            rentingType = getString(R.string.Serviced_apartment);
                                            break;
                                        case "COMMERCIALRE":
                                            rentingType = getString(R.string.Commercial_building);
                                            break;
                                        case "APARTMENT":
                                            rentingType = getString(R.string.Apartement);
                                            break;
                                        case "RESIDENCE":
                                            rentingType = getString(R.string.Ordinary_residence);
                                            break;
                                        case "OTHER":
                                            rentingType = getString(R.string.Other);
                                            break;
                                    }
                                }
                                housing_type_tv.setText(rentingType);
                                housing_measureArea_etx.setText(beanHouse.getMeasureArea());
                                if (beanHouse.getHouseAge() > 0) {
                                    housing_createYear_tv.setText(beanHouse.getHouseAge() + "年");
                                }
                                break;
                            // For shops the price is written whatever rentSellType is. For offices
                            // it is written only when rentSellType is non-empty.
                            case "SHOPS":
                                initType(4);
                                String shopsType = "";
                                if (!TextUtils.isEmpty(beanHouse.getShopsType())) {
                                    mHouseForm.shopsType = beanHouse.getShopsType();
                                    switch (beanHouse.getShopsType()) {
                                        case "MARKET":
                                            shopsType = getString(R.string.Maeket_shop);
                                            break;
                                        case "COMMUNITY":
                                            shopsType = getString(R.string.Community_shop);
                                            break;
                                        case "BLOCK":
                                            shopsType = getString(R.string.Street_shop);
                                            break;
                                        case "STALLS":
                                            shopsType = getString(R.string.Stall);
                                            break;
                                        case "DEPARTMENT":
                                            shopsType = getString(R.string.Shopping_mall);
                                            break;
                                        case "COMMERCIAL":
                                            shopsType = getString(R.string.Commercial_shop);
                                            break;
                                    }
                                }
                                housing_shops_office_tv.setText(shopsType);
                                shops_office_price_etx.setText(beanHouse.getPrice());
                                if (!TextUtils.isEmpty(beanHouse.getRentSellType())) {
                                    // Only the exact, case-sensitive "RENT" counts as rent. Any
                                    // other non-empty value takes the sale branch. Rent shows the
                                    // business-sell layout and writes the age to
                                    // housing_createYear_tv_. Sale shows the property-fee layout
                                    // and writes the age to housing_createYear_tv_tow.
                                    if (beanHouse.getRentSellType().equals("RENT")) {
                                        String detains = "";
                                        if (!TextUtils.isEmpty(beanHouse.getDeposit())) {
                                            mHouseForm.deposit = beanHouse.getDeposit();
                                            switch (beanHouse.getDeposit()) {
                                                case "ONEPAYONE":
                                                    detains = getString(R.string.Detains_one);
                                                    break;
                                                case "ONEPAYTOW":
                                                    detains = getString(R.string.Detains_one_two);
                                                    break;
                                                case "ONEPAYTHREE":
                                                    detains = getString(R.string.Detains_one_three);
                                                    break;
                                                case "THREEPAYONE":
                                                    detains = getString(R.string.Detains_three);
                                                    break;
                                                case "TOWPAYONE":
                                                    detains = getString(R.string.Detains_two);
                                                    break;
                                            }
                                        }
                                        housing_deposit_tv.setText(detains);
                                        housing_business_sell.setVisibility(View.VISIBLE);
                                        housing_property_layour.setVisibility(View.GONE);
                                        housing_tv_priceType.setText(getString(R.string.Shops_rent));
                                        if (beanHouse.getHouseAge() > 0) {
                                            housing_createYear_tv_.setText(beanHouse.getHouseAge() + "年");
                                        }
                                    } else {
                                        housing_business_sell.setVisibility(View.GONE);
                                        housing_property_layour.setVisibility(View.VISIBLE);
                                        housing_tv_priceType.setText(getString(R.string.Shops_price));
                                        if (beanHouse.getHouseAge() > 0) {
                                            housing_createYear_tv_tow.setText(beanHouse.getHouseAge() + "年");
                                        }
                                    }
                                    // Stored only after the rent/sale branch, and only when the
                                    // server value is non-empty.
                                    mHouseForm.rentSellType = beanHouse.getRentSellType();
                                }
                                housing_measureArea_etx_.setText(beanHouse.getMeasureArea());
                                // For shops the age is also written to the general age label, in
                                // addition to the rent or sale one.
                                if (beanHouse.getHouseAge() > 0) {
                                    housing_createYear_tv.setText(beanHouse.getHouseAge() + "年");
                                }
                                break;
                            case "OFFICE":
                                initType(3);
                                String officeType = "";
                                if (!TextUtils.isEmpty(beanHouse.getOfficeType())) {
                                    mHouseForm.officeType = beanHouse.getOfficeType();
                                    switch (beanHouse.getOfficeType()) {
                                        case "SIMPLE":
                                            officeType = getString(R.string.Simplex);
                                            break;
                                        case "COMMERCIAL":
                                            officeType = getString(R.string.Commercial_residential);
                                            break;
                                        case "SYNTHESIS":
                                            officeType = getString(R.string.Comprehensive);
                                            break;
                                    }
                                }
                                housing_shops_office_tv.setText(officeType);
                                // An empty rentSellType leaves the office price, deposit, layouts
                                // and price-type label unchanged.
                                if (!TextUtils.isEmpty(beanHouse.getRentSellType())) {
                                    mHouseForm.rentSellType = beanHouse.getRentSellType();
                                    shops_office_price_etx.setText(beanHouse.getPrice());
                                    if (beanHouse.getRentSellType().equals("RENT")) {
                                        String detains = "";
                                        if (!TextUtils.isEmpty(beanHouse.getDeposit())) {
                                            mHouseForm.deposit = beanHouse.getDeposit();
                                            switch (beanHouse.getDeposit()) {
                                                case "ONEPAYONE":
                                                    detains = getString(R.string.Detains_one);
                                                    break;
                                                case "ONEPAYTOW":
                                                    detains = getString(R.string.Detains_one_two);
                                                    break;
                                                case "ONEPAYTHREE":
                                                    detains = getString(R.string.Detains_one_three);
                                                    break;
                                                case "THREEPAYONE":
                                                    detains = getString(R.string.Detains_three);
                                                    break;
                                                case "TOWPAYONE":
                                                    detains = getString(R.string.Detains_two);
                                                    break;
                                            }
                                        }
                                        housing_deposit_tv.setText(detains);
                                        housing_business_sell.setVisibility(View.VISIBLE);
                                        housing_property_layour.setVisibility(View.GONE);
                                        housing_tv_priceType.setText(getString(R.string.Office_rent));
                                        if (beanHouse.getHouseAge() > 0) {
                                            housing_createYear_tv_.setText(beanHouse.getHouseAge() + "年");
                                        }
                                    } else {
                                        housing_business_sell.setVisibility(View.GONE);
                                        housing_property_layour.setVisibility(View.VISIBLE);
                                        housing_tv_priceType.setText(getString(R.string.Office_price));
                                        if (beanHouse.getHouseAge() > 0) {
                                            housing_createYear_tv_tow.setText(beanHouse.getHouseAge() + "年");
                                        }
                                    }
                                }
                                housing_measureArea_etx_.setText(beanHouse.getMeasureArea());
                                break;
                        }
                    }
                    // The form keeps its initial houseAge unless the server sends a positive age.
                    if (beanHouse.getHouseAge() > 0) {
                        mHouseForm.houseAge = beanHouse.getHouseAge();
                    }
                    String houseInfo = "";
                    // The parts are joined in a fixed order: room, office, toilet, balcony,
                    // through setRoom codes 1 to 4. Empty parts are skipped. If room, office and
                    // toilet are all present, the text has three parts but apartment holds only
                    // the first two.
                    if (!TextUtils.isEmpty(beanHouse.getRoom()) || !TextUtils.isEmpty(beanHouse.getOffice()) || !TextUtils.isEmpty(beanHouse.getToilet()) || !TextUtils.isEmpty(beanHouse.getBalcony())) {
                        if (!TextUtils.isEmpty(beanHouse.getRoom())) {
                            mHouseForm.room = beanHouse.getRoom();
                            houseInfo = houseInfo + setRoom(1, beanHouse.getRoom());
                            apartment = houseInfo;
                        }
                        if (!TextUtils.isEmpty(beanHouse.getOffice())) {
                            mHouseForm.office = beanHouse.getOffice();
                            houseInfo = houseInfo + setRoom(2, beanHouse.getOffice());
                            apartment = houseInfo;
                        }
                        if (!TextUtils.isEmpty(beanHouse.getToilet())) {
                            mHouseForm.toilet = beanHouse.getToilet();
                            houseInfo = houseInfo + setRoom(3, beanHouse.getToilet());
                        }
                        if (!TextUtils.isEmpty(beanHouse.getBalcony())) {
                            mHouseForm.balcony = beanHouse.getBalcony();
                            houseInfo = houseInfo + setRoom(4, beanHouse.getBalcony());
                        }
                    }
                    housing_apartment_tv.setText(houseInfo);

                    // Photos are added only when the list is non-null and non-empty. Otherwise
                    // initPhotoView is not called here.
                    if (beanHouse.getPhotoFileList() != null && !beanHouse.getPhotoFileList().isEmpty()) {
                        logo_url_list.addAll(beanHouse.getPhotoFileList());
                        initPhotoView(null);
                    }

                    if (beanHouse.getFloor() > 0) {
                        mHouseForm.floorCount = beanHouse.getFloorCount();
                    }

                    // The floor text is written to both the rent and the sale floor labels, so
                    // whichever layout is visible shows it. An unknown floor-type code leaves only
                    // the floors_intotal part, formatted with getFloorCount().
                    if (!TextUtils.isEmpty(beanHouse.getHouseFloorType())) {
                        String floor_count = "";
                        mHouseForm.houseFloorType = beanHouse.getHouseFloorType();
                        switch (beanHouse.getHouseFloorType()) {
                            case "OSTOTS":
                                floor_count = getString(R.string.High_floor);
                                break;
                            case "CENTOTOW":
                                floor_count = getString(R.string.Middle_floor);
                                break;
                            case "TWOTOEIGHT":
                                floor_count = getString(R.string.Multi_floor);
                                break;
                            case "TWOFIRST":
                                floor_count = getString(R.string.Low_floor);
                                break;
                            case "TFTOLAST":
                                floor_count = getString(R.string.Super_floor);
                                break;
                        }
                        housing_floor_tv.setText(floor_count + getString(R.string.floors_intotal, beanHouse.getFloorCount()));
                        housing_floor_tv_.setText(floor_count + getString(R.string.floors_intotal, beanHouse.getFloorCount()));
                    }

                    if (!TextUtils.isEmpty(beanHouse.getOrientation())) {
                        String orientation = "";
                        mHouseForm.orientation = beanHouse.getOrientation();
                        switch (beanHouse.getOrientation()) {
                            case "NORTH":
                                orientation = getString(R.string.North);
                                break;
                            case "SOUTH":
                                orientation = getString(R.string.South);
                                break;
                            case "WEST":
                                orientation = getString(R.string.West);
                                break;
                            case "EAST":
                                orientation = getString(R.string.East);
                                break;
                            case "SOUTHWEST":
                                orientation = getString(R.string.Southwest);
                                break;
                            case "SOUTHEAST":
                                orientation = getString(R.string.Southeast);
                                break;
                            case "NORTHWEST":
                                orientation = getString(R.string.Northwest);
                                break;
                            case "NORTHEAST":
                                orientation = getString(R.string.Northeast);
                                break;
                        }
                        housing_orientation_tv.setText(orientation);
                    }
                    if (!TextUtils.isEmpty(beanHouse.getRenovationType())) {
                        String renovationType = "";
                        mHouseForm.renovationType = beanHouse.getRenovationType();
                        switch (beanHouse.getRenovationType()) {
                            case "BLANK":
                                renovationType = getString(R.string.No_decoration);
                                break;
                            case "ESSENCE":
                                renovationType = getString(R.string.Fine_decoration);
                                break;
                            case "SIMPLE":
                                renovationType = getString(R.string.Simple_decoration);
                                break;
                            case "LUXURY":
                                renovationType = getString(R.string.Luxury_decoration);
                                break;
                        }
                        housing_renovation_tv.setText(renovationType);
                    }
                    // The elevator field is always set, as the strings "TRUE" or "FALSE" rather
                    // than a boolean. The label shows "有" or "無".
                    if (beanHouse.isElevator()) {
                        mHouseForm.elevator = "TRUE";
                        housing_elevator_tv.setText("有");
                    } else {
                        mHouseForm.elevator = "FALSE";
                        housing_elevator_tv.setText("無");
                    }
                    // Blank server text leaves the current view text in place for this and the
                    // next fields.
                    if (!TextUtils.isEmpty(beanHouse.getFullTitle())) {
                        housing_tv_fullTitle.setText(beanHouse.getFullTitle());
                    }
                    if (!TextUtils.isEmpty(beanHouse.getBuildingName())) {
                        housing_name_tv.setText(beanHouse.getBuildingName());
                    }
                    // The area id is copied only together with a non-empty area name, so the id
                    // and the label stay paired.
                    if (!TextUtils.isEmpty(beanHouse.getAreaName())) {
                        areaId = beanHouse.getAreaId();
                        housing_tv_area.setText(beanHouse.getAreaName());
                    }
                    if (beanHouse.getLocation() != null) {
                        if (!TextUtils.isEmpty(beanHouse.getLocation().address)) {
                            // The address is itself a JSON string holding "addressCn" and
                            // "addressEn". Language "TC" picks addressCn, and every other language
                            // picks addressEn.
                            BaseBean jsonObject = JSONUtils.getJSONObject(beanHouse.getLocation().address);
                            if (CustomApplication.getLanguage().equals("TC")) {
                                housing_etx_address.setText(jsonObject.getString("addressCn"));
                            } else {
                                housing_etx_address.setText(jsonObject.getString("addressEn"));
                            }
                        }
                        // A value of 0 or below in either coordinate keeps the earlier pair rather
                        // than storing a half-updated location.
                        if (beanHouse.getLocation().latitude > 0 && beanHouse.getLocation().longitude > 0) {
                            latitude = beanHouse.getLocation().latitude;
                            longitude = beanHouse.getLocation().longitude;
                        }
                    }
                    if (!TextUtils.isEmpty(beanHouse.getDescription())) {
                        housing_survey_etx.setText(beanHouse.getDescription());
                    }
                    // With no "businessAdminId" extra, the liaison name and phone stay editable.
                    // When the server has no liaison name, the phone is overwritten too. The
                    // fallback order is server values first, then the saved housing liaison, then
                    // the first entry of UserInfos.
                    if (getIntent().getStringExtra("businessAdminId") == null) {
                        housing_etx_liaisonsName.setText(beanHouse.getLiaisons());
                        housing_etx_phone.setText(beanHouse.getPhone());
                        if (TextUtils.isEmpty(beanHouse.getLiaisons())) {
                            if (!TextUtils.isEmpty(SharedPreferencesManager.getHousingLiaisons(NewHousingActivity.this))) {
                                housing_etx_liaisonsName.setText(SharedPreferencesManager.getHousingLiaisons(NewHousingActivity.this));
                                housing_etx_phone.setText(SharedPreferencesManager.getHousingLiaisonsPhone(NewHousingActivity.this));
                            } else {
                                housing_etx_liaisonsName.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());
                                housing_etx_phone.setText(CustomApplication.getInstance().UserInfos.get(0).getPhone());
                            }
                        }
                        // Only "ECONOMIC" shows the agent label. Any other non-empty people type
                        // shows the owner label.
                        if (!TextUtils.isEmpty(beanHouse.getPeopleType())) {
                            mHouseForm.peopleType = beanHouse.getPeopleType();
                            if (beanHouse.getPeopleType().equals("ECONOMIC"))
                                housing_tv_liaisons.setText(getString(R.string.Agent));
                            else
                                housing_tv_liaisons.setText(getString(R.string.Owner));
                        }
                    } else {
                        // With a "businessAdminId" extra, the contact is stored in the form and
                        // only its name is shown. Nothing changes when the liaison name is empty.
                        if (!TextUtils.isEmpty(beanHouse.getLiaisons())) {
                            mHouseForm.liaisons = beanHouse.getLiaisons();
                            mHouseForm.phone = beanHouse.getPhone();
                            mHouseForm.email = beanHouse.getEmail();
                            housing_tv_contact.setText(beanHouse.getLiaisons());
                        }
                    }
                    // Tags arrive as one comma-separated string, so "a,b" gives two labels. Old
                    // label views are removed first so they are not duplicated. Padding is 7dp
                    // horizontal and 3dp vertical, converted to pixels for this screen.
                    if (!TextUtils.isEmpty(beanHouse.getHotTags())) {
                        TagList = new ArrayList<>();
                        mHouseForm.hotTags = beanHouse.getHotTags();
                        int textPaddingLR = DensityUtils.dip2px(NewHousingActivity.this, 7);
                        int textPaddingTB = DensityUtils.dip2px(NewHousingActivity.this, 3);
                        int textColor = ContextCompat.getColor(NewHousingActivity.this, R.color.merchants_text);
                        housing_rv_label.removeAllViews();
                        if (beanHouse.getHotTags().split(",").length > 0) {
                            for (String tag : beanHouse.getHotTags().split(",")) {
                                TagList.add(tag);
                                TextView textView = createTextView(NewHousingActivity.this, tag, textColor, textPaddingLR, textPaddingTB);
                                housing_rv_label.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        } else {
                            TagList.add(beanHouse.getHotTags());
                            TextView textView = createTextView(NewHousingActivity.this, beanHouse.getHotTags(), textColor, textPaddingLR, textPaddingTB);
                            housing_rv_label.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // This is the only place the progress dialog opened at the start of the request is
                // closed.
                hideProgressDialog();
            }
        });
    }
}
