package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.ui.wheelview.WheelView;
import java.util.ArrayList;
import java.util.List;

public class NewHousingActivity extends BusinessBaseActivity {

    @BindView(R.id.business_type_tv)
    TextView business_type_tv;//租售
    @BindView(R.id.housing_tv_liaisons)
    TextView housing_tv_liaisons;
    @BindView(R.id.housing_tv_area)
    TextView housing_tv_area;//区域
    @BindView(R.id.housing_createYear_tv)
    TextView housing_createYear_tv;//选择年份
    @BindView(R.id.housing_createYear_tv_)
    TextView housing_createYear_tv_;//选择年份
    @BindView(R.id.housing_floor_tv_)
    TextView housing_floor_tv_;//选择楼层
    @BindView(R.id.housing_orientation_tv)
    TextView housing_orientation_tv;//选择方向
    @BindView(R.id.housing_type_tv)
    TextView housing_type_tv;//选择住宅类型
    @BindView(R.id.housing_createYear_tv_tow)
    TextView housing_createYear_tv_tow;//选择年份
    @BindView(R.id.housing_price_etv)
    TextView housing_price_etv;//期望支付类型
    @BindView(R.id.housing_elevator_tv)
    TextView housing_elevator_tv;//电梯
    @BindView(R.id.housing_deposit_tv)
    TextView housing_deposit_tv;//押金
    @BindView(R.id.housing_measureArea_etx_)
    EditText housing_measureArea_etx_;//住宅面积
    @BindView(R.id.shops_office_price_etx)
    EditText shops_office_price_etx;//办公价格
    @BindView(R.id.housing_deposit_etx)
    EditText housing_deposit_etx;//押金
    @BindView(R.id.housing_price_etx)
    EditText housing_price_etx;//住宅价格
    @BindView(R.id.housing_measureArea_etx)
    EditText housing_measureArea_etx;
    @BindView(R.id.housing_tv_priceType)
    TextView housing_tv_priceType;//价格类型
    @BindView(R.id.housing_tv_fullTitle)
    EditText housing_tv_fullTitle;//完整标题
    @BindView(R.id.housing_shops_office_tv)
    TextView housing_shops_office_tv;//办公／店铺类型
    @BindView(R.id.housing_floor_tv)
    TextView housing_floor_tv;//楼层
    @BindView(R.id.housing_renovation_tv)
    TextView housing_renovation_tv;//装修
    @BindView(R.id.housing_apartment_tv)
    TextView housing_apartment_tv;//房屋格局
    @BindView(R.id.housing_business_sell)
    LinearLayout housing_business_sell;//租金面积
    @BindView(R.id.housing_property_layour)
    LinearLayout housing_property_layour;//房产通用栏

    /**
     * Receives the codes chosen in the pickers. A field keeps its previous value when the wheel
     * position has no matching branch.
     */
    private HouseForm mHouseForm = new HouseForm();
    /**
     * In each list, an entry's position is what the OK handler turns into a form code, so the
     * order of entries matters.
     */
    private List<String> roomlist = new ArrayList<>();
    private List<String> officelist = new ArrayList<>();
    private List<String> toiletlist = new ArrayList<>();
    private List<String> balconylist = new ArrayList<>();
    private List<String> yearlist = new ArrayList<>();
    private List<String> orientationlist = new ArrayList<>();
    private List<String> floorlist = new ArrayList<>();
    private List<String> renovationlist = new ArrayList<>();
    private List<String> elevatorlist = new ArrayList<>();
    private List<String> officeTypelist = new ArrayList<>();
    private List<String> shopslist = new ArrayList<>();
    private List<String> houselist = new ArrayList<>();
    private List<String> rentinglist = new ArrayList<>();
    private List<String> depositlist = new ArrayList<>();
    private List<String> layerlist = new ArrayList<>();
    private List<Area> districtslist = new ArrayList<>();

    /**
     * True while the keyboard is taken to be showing. initDialog clears it after toggling the
     * keyboard.
     */
    private boolean softKeyshow;
    /**
     * Set to 1 by the branches that end on an area field.
     */
    private int measureAType;
    /**
     * Room plus hall text from the layout picker.
     */
    private String apartment;
    /**
     * Id of the selected Area from the type 14 picker.
     */
    private long areaId;
    /**
     * Only the most recently created dialog; see the check at the end of initDialog.
     */
    private RollerDialog rollerDialog;
    int i;

    /**
     * Shows the wheel picker for one form field; type picks the title and lists. On OK the choice
     * is written to the on-screen label and as a code into mHouseForm, and many branches then open
     * the next picker. The chains are 0 → 1 → 3, 13 → 2, 4 → 12 → 11 → 5 (→ 10 for typeView 4 or
     * 5), and 9 → 7 → 8 or 9 → 6. An unmatched type shows empty wheels, and its OK does nothing,
     * not even dismiss.
     */
    public void initDialog(int type) {
        // Title focus is cleared before any picker opens.
        housing_tv_fullTitle.clearFocus();
        // toggleSoftInput flips the keyboard's current state, so it is called only while
        // softKeyshow says the keyboard is up. Clearing the flag first means a later picker will
        // not toggle it back on.
        if (softKeyshow) {
            softKeyshow = false;
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
        View contentView;//填充dialog布局
        contentView = LayoutInflater.from(this).inflate(R.layout.dialog_housing_layout, null);
        final View teview;
        final TextView title = (TextView) contentView.findViewById(R.id.tv_title);
        final View okView = contentView.findViewById(R.id.tv_next_ok);
        teview = contentView.findViewById(R.id.teview);
        final TextView teview2 = (TextView) contentView.findViewById(R.id.teview2);
        final View teview3 = contentView.findViewById(R.id.teview3);
        final View teview4 = contentView.findViewById(R.id.teview4);
        final WheelView housing_wheelview_1 = (WheelView) contentView.findViewById(R.id.housing_wheelview_1);
        final WheelView housing_wheelview_2 = (WheelView) contentView.findViewById(R.id.housing_wheelview_2);
        final WheelView housing_wheelview_3 = (WheelView) contentView.findViewById(R.id.housing_wheelview_3);
        final WheelView housing_wheelview_4 = (WheelView) contentView.findViewById(R.id.housing_wheelview_4);
        switch (type) {
            case 11://0 租售类型  1 住宅类型   2 写字楼类型   3 商铺类型  4出租住宅类型  5出租写字楼类型
                title.setText(getString(R.string.HousingType));
                // For any typeView other than 1, 4 or 5, no list is set and wheel 1 stays empty.
                if (mHouseForm.typeView == 1) {
                    housing_wheelview_1.setItems(houselist, 0);
                } else if (mHouseForm.typeView == 4 || mHouseForm.typeView == 5) {
                    housing_wheelview_1.setItems(rentinglist, 0);
                }
                break;
            case 10://0 租售类型  1 住宅类型   2 写字楼类型   3 商铺类型 4出租住宅类型  5出租写字楼类型
                title.setText(getString(R.string.Housing_Deposit));
                housing_wheelview_1.setItems(depositlist, 0);
                break;
            case 15://经纪人身份
                title.setText("選擇身份");
                List<String> manRoleTypeList = new ArrayList<>();
                manRoleTypeList.add(getString(R.string.Owner));
                housing_wheelview_1.setItems(manRoleTypeList, 0);
                break;
            case 14://区域选择
                title.setText("選擇區域");
                // Areas use the underscore variants setItems_, getSelectedItem_ and
                // getSelectedItem_id, which work on Area objects; every other case passes plain
                // strings.
                housing_wheelview_1.setItems_(districtslist, 0);
                break;
            case 13://选择出租或出售
                List<String> rentalList = new ArrayList<>();
                rentalList.add(getString(R.string.RentType));
                rentalList.add(getString(R.string.SellType));
                title.setText(getString(R.string.Type));
                housing_wheelview_1.setItems(rentalList, 0);
                break;
            case 12://是否有电梯
                title.setText(getString(R.string.Elevator));
                housing_wheelview_1.setItems(elevatorlist, 0);
                break;
            case 0:
                title.setText(getString(R.string.Choose_houseType));
                housing_wheelview_1.setItems(roomlist, 0);//居室
                housing_wheelview_2.setItems(officelist, 0);//厅
                housing_wheelview_3.setItems(toiletlist, 0);//卫
                housing_wheelview_2.setVisibility(View.VISIBLE);
                housing_wheelview_3.setVisibility(View.VISIBLE);
                // The balcony wheel is made visible only for residential forms (typeView 1, 4 or
                // 5). Its position is read in case 0 of the OK handler regardless.
                if (mHouseForm.typeView == 1 || mHouseForm.typeView == 4 || mHouseForm.typeView == 5) {
                    housing_wheelview_4.setItems(balconylist, 0);//阳台
                    housing_wheelview_4.setVisibility(View.VISIBLE);
                }
                break;
            // Types 1 and 2 share one layout, with floor bands on wheel 1 and total floors on
            // wheel 2. They differ only in the OK handler: which label is filled and where focus
            // goes next.
            case 1:
            case 2:
                title.setText("請選擇樓層與樓高");
                housing_wheelview_1.setItems(floorlist, 0);
                housing_wheelview_2.setItems(layerlist, 0);
                housing_wheelview_2.setVisibility(View.VISIBLE);
                // INVISIBLE hides teview but keeps its space in the layout, unlike GONE.
                teview.setVisibility(View.INVISIBLE);
                teview3.setVisibility(View.VISIBLE);
                teview4.setVisibility(View.VISIBLE);
                break;
            case 3:
                title.setText(getString(R.string.Choose_decoration));
                housing_wheelview_1.setItems(renovationlist, 0);
                break;
            case 4:
                title.setText(getString(R.string.Choose_orientation));
                housing_wheelview_1.setItems(orientationlist, 0);
                housing_wheelview_2.setVisibility(View.GONE);
                housing_wheelview_3.setVisibility(View.GONE);
                break;
            case 5://房龄 住宅
            case 6://写字楼／商铺 出售
            case 7://写字楼／商铺 出租
                title.setText(getString(R.string.Choose_age));
                housing_wheelview_1.setItems(yearlist, 0);
                break;
            case 8://0 租售类型  1 住宅类型    2 写字楼类型   3 商铺类型  4住宅类型  5写字楼类型
                title.setText(getString(R.string.Housing_Deposit));
                housing_wheelview_1.setItems(depositlist, 0);
                break;
            case 9:
                //写字楼
                if (mHouseForm.typeView == 2) {
                    title.setText(getString(R.string.Office_type));
                    housing_wheelview_1.setItems(officeTypelist, 0);
                } else if (mHouseForm.typeView == 3) {
                    title.setText(getString(R.string.Shops_type));
                    housing_wheelview_1.setItems(shopslist, 0);
                }
                break;
        }
        okView.setOnClickListener(new View.OnClickListener() {
            private InputMethodManager inputMethodManager;

            @Override
            public void onClick(View arg0) {
                String Text;
                // Fetched on every click, since the branches below may force the keyboard open.
                inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Branches map wheel positions, not labels, to codes. The order of each backing
                // list must match the order of the branches. If orientationlist were reordered to
                // put north first, a north pick would still store EAST.
                switch (type) {
                    case 15://经纪人
                        Text = housing_wheelview_1.getSelectedItem();
                        housing_tv_liaisons.setText(Text);
                        // The type 15 list built above holds a single entry, so the position here
                        // is 0 and ONESELF is stored.
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.peopleType = "ONESELF";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.peopleType = "ECONOMIC";
                        }
                        rollerDialog.dismiss();
                        break;
                    case 14://区域选择
                        Text = housing_wheelview_1.getSelectedItem_();
                        housing_tv_area.setText(Text);
                        // areaId comes from the selected Area rather than the label text. It is
                        // kept in the activity, not in mHouseForm.
                        areaId = housing_wheelview_1.getSelectedItem_id();
                        // Runs after the area label and areaId are updated.
                        setFullTitle();
                        rollerDialog.dismiss();
                        break;
                    case 13://选择出租或出售
                        Text = housing_wheelview_1.getSelectedItem();
                        business_type_tv.setText(Text);
                        // Runs after business_type_tv is updated, before rentSellType is stored.
                        setFullTitle();
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.rentSellType = "RENT";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.rentSellType = "SELL";
                        }
                        // This tests the display text rather than the position. It agrees with the
                        // position check above only because SellType is the second entry added to
                        // rentalList. Changing the list order or the string resource must keep
                        // both in step.
                        if (housing_wheelview_1.getSelectedItem().equals(getString(R.string.SellType))) {
                            housing_business_sell.setVisibility(View.GONE);
                            housing_property_layour.setVisibility(View.VISIBLE);
                            if (mHouseForm.typeView == 2)
                                housing_tv_priceType.setText(getString(R.string.Office_price));
                            else if (mHouseForm.typeView == 3)
                                housing_tv_priceType.setText(getString(R.string.Shops_price));
                        } else {
                            housing_business_sell.setVisibility(View.VISIBLE);
                            housing_property_layour.setVisibility(View.GONE);
                            if (mHouseForm.typeView == 2)
                                housing_tv_priceType.setText(getString(R.string.Office_rent));
                            else if (mHouseForm.typeView == 3)
                                housing_tv_priceType.setText(getString(R.string.Shops_rent));
                        }
                        // Only office (2) and shop (3) forms pass the rent/sell label to addTage.
                        if (mHouseForm.typeView == 2 || mHouseForm.typeView == 3)
                            addTage(housing_wheelview_1.getSelectedItem());
                        rollerDialog.dismiss();
                        // After rent/sell the floor picker opens in its type 2 form. That form
                        // fills housing_floor_tv_ rather than housing_floor_tv and ends at the
                        // area field.
                        initDialog(2);
                        break;
                    case 12://是否有电梯
                        Text = housing_wheelview_1.getSelectedItem();
                        housing_elevator_tv.setText(Text);
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.elevator = "TRUE";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.elevator = "FALSE ";
                        }
                        rollerDialog.dismiss();
                        // Elevator is followed by the housing type picker.
                        initDialog(11);
                        break;
                    case 11://0 租售类型  1 住宅类型  2 写字楼类型   3 商铺类型 4出租住宅类型  5出租写字楼类型
                        Text = housing_wheelview_1.getSelectedItem();
                        housing_type_tv.setText(Text);
                        // The same position means different codes depending on the form. typeView
                        // 1 reads the four-entry houselist into houseType. typeView 4 and 5 read
                        // the six-entry rentinglist into rentingType.
                        if (mHouseForm.typeView == 1) {
                            if (housing_wheelview_1.getPosition() == 0) {
                                mHouseForm.houseType = "RESIDENCE";
                            } else if (housing_wheelview_1.getPosition() == 1) {
                                mHouseForm.houseType = "APARTMENT";
                            } else if (housing_wheelview_1.getPosition() == 2) {
                                mHouseForm.houseType = "VILLA";
                            } else if (housing_wheelview_1.getPosition() == 3) {
                                mHouseForm.houseType = "OTHER";
                            }

                        } else if (mHouseForm.typeView == 4 || mHouseForm.typeView == 5) {
                            if (housing_wheelview_1.getPosition() == 0) {
                                mHouseForm.rentingType = "RESIDENCE";
                            } else if (housing_wheelview_1.getPosition() == 1) {
                                mHouseForm.rentingType = "APARTMENT";
                            } else if (housing_wheelview_1.getPosition() == 2) {
                                mHouseForm.rentingType = "VILLA";
                            } else if (housing_wheelview_1.getPosition() == 3) {
                                mHouseForm.rentingType = "HOTELAPARTMENT";
                            } else if (housing_wheelview_1.getPosition() == 4) {
                                mHouseForm.rentingType = "COMMERCIALRE";
                            } else if (housing_wheelview_1.getPosition() == 5) {
                                mHouseForm.rentingType = "OTHER";
                            }
                        }
                        rollerDialog.dismiss();

                        // After the housing type comes the residential age picker (5).
                        initDialog(5);
                        break;
                    case 1:
                        Text = housing_wheelview_1.getSelectedItem();
                        housing_floor_tv.setText(Text + getString(R.string.floors_intotal, housing_wheelview_2.getSelectedItem()));
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.houseFloorType = "TWOFIRST";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.houseFloorType = "TWOTOEIGHT";
                        } else if (housing_wheelview_1.getPosition() == 2) {
                            mHouseForm.houseFloorType = "CENTOTOW";
                        } else if (housing_wheelview_1.getPosition() == 3) {
                            mHouseForm.houseFloorType = "OSTOTS";
                        } else if (housing_wheelview_1.getPosition() == 4) {
                            mHouseForm.houseFloorType = "TFTOLAST";
                        }
                        // Integer.valueOf throws NumberFormatException unless the selected
                        // layerlist entry is a plain integer string such as "12".
                        mHouseForm.floorCount = Integer.valueOf(housing_wheelview_2.getSelectedItem());
                        addTage(housing_wheelview_1.getSelectedItem());
                        rollerDialog.dismiss();
                        // After the floor picker comes renovation (3), which ends at the area
                        // field.
                        initDialog(3);
                        break;
                    case 2:
                        housing_floor_tv_.setText(housing_wheelview_1.getSelectedItem() + getString(R.string.floors_intotal, housing_wheelview_2.getSelectedItem()));
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.houseFloorType = "TWOFIRST";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.houseFloorType = "TWOTOEIGHT";
                        } else if (housing_wheelview_1.getPosition() == 2) {
                            mHouseForm.houseFloorType = "CENTOTOW";
                        } else if (housing_wheelview_1.getPosition() == 3) {
                            mHouseForm.houseFloorType = "OSTOTS";
                        } else if (housing_wheelview_1.getPosition() == 4) {
                            mHouseForm.houseFloorType = "TFTOLAST";
                        }
                        addTage(housing_wheelview_1.getSelectedItem());
                        // Same rule as case 1: the selected layerlist entry must parse as an
                        // integer.
                        mHouseForm.floorCount = Integer.valueOf(housing_wheelview_2.getSelectedItem());
                        // measureAType is set to 1 in both branches that end on an area field
                        // (cases 2 and 3).
                        measureAType = 1;
                        housing_measureArea_etx_.requestFocus();
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        rollerDialog.dismiss();
                        break;
                    case 3:
                        // Title focus is cleared before focus moves to the area field and the
                        // keyboard is forced open.
                        housing_tv_fullTitle.clearFocus();
                        rollerDialog.dismiss();
                        housing_renovation_tv.setText(housing_wheelview_1.getSelectedItem());
                        // Runs after the renovation label is updated.
                        setFullTitle();
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.renovationType = "ESSENCE";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.renovationType = "SIMPLE";
                        } else if (housing_wheelview_1.getPosition() == 2) {
                            mHouseForm.renovationType = "BLANK";
                        } else if (housing_wheelview_1.getPosition() == 3) {
                            mHouseForm.renovationType = "LUXURY";
                        }
                        addTage(housing_wheelview_1.getSelectedItem());
                        measureAType = 1;
                        housing_measureArea_etx.requestFocus();
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    case 4://选择方向
                        housing_orientation_tv.setText(housing_wheelview_1.getSelectedItem());

                        switch (housing_wheelview_1.getPosition()) {
                            case 0:
                                mHouseForm.orientation = "EAST";
                                break;
                            case 1:
                                mHouseForm.orientation = "WEST";
                                break;
                            case 2:
                                mHouseForm.orientation = "SOUTH";
                                break;
                            case 3:
                                mHouseForm.orientation = "NORTH";
                                break;
                            case 4:
                                mHouseForm.orientation = "SOUTHEAST";
                                break;
                            case 5:
                                mHouseForm.orientation = "SOUTHWEST";
                                break;
                            case 6:
                                mHouseForm.orientation = "NORTHEAST";
                                break;
                            case 7:
                                mHouseForm.orientation = "NORTHWEST";
                                break;
                        }
                        addTage(housing_wheelview_1.getSelectedItem());
                        rollerDialog.dismiss();
                        // Orientation is followed by the elevator picker.
                        initDialog(12);
                        break;
                    case 5://年份 住宅
                        housing_createYear_tv.setText(housing_wheelview_1.getSelectedItem());
                        switch (housing_wheelview_1.getPosition()) {
                            // houseAge is the wheel position plus one: position 0 stores 1,
                            // position 3 stores 4, position 9 stores 10. A position above 9 leaves
                            // the previous houseAge untouched.
                            case 0:
                                mHouseForm.houseAge = 1;
                                break;
                            case 1:
                                mHouseForm.houseAge = 2;
                                break;
                            case 2:
                                mHouseForm.houseAge = 3;
                                break;
                            case 3:
                                mHouseForm.houseAge = 4;
                                break;
                            case 4:
                                mHouseForm.houseAge = 5;
                                break;
                            case 5:
                                mHouseForm.houseAge = 6;
                                break;
                            case 6:
                                mHouseForm.houseAge = 7;
                                break;
                            case 7:
                                mHouseForm.houseAge = 8;
                                break;
                            case 8:
                                mHouseForm.houseAge = 9;
                                break;
                            case 9:
                                mHouseForm.houseAge = 10;
                                break;
                        }
                        rollerDialog.dismiss();
                        //租售类型  1 住宅    4出租住宅类型  5出租写字楼类型
                        if (mHouseForm.typeView == 1) {
                            // A residential sale (typeView 1) ends the chain at the price field.
                            // Rental forms continue with the payment picker (10).
                            housing_price_etx.requestFocus();
                            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        } else if (mHouseForm.typeView == 4 || mHouseForm.typeView == 5) {
                            initDialog(10);
                        }
                        break;
                    case 6://年份 写字楼／商铺 出售
                        housing_createYear_tv_tow.setText(housing_wheelview_1.getSelectedItem());
                        // Same position-plus-one rule as case 5: position 0 stores 1, position 9
                        // stores 10.
                        switch (housing_wheelview_1.getPosition()) {
                            case 0:
                                mHouseForm.houseAge = 1;
                                break;
                            case 1:
                                mHouseForm.houseAge = 2;
                                break;
                            case 2:
                                mHouseForm.houseAge = 3;
                                break;
                            case 3:
                                mHouseForm.houseAge = 4;
                                break;
                            case 4:
                                mHouseForm.houseAge = 5;
                                break;
                            case 5:
                                mHouseForm.houseAge = 6;
                                break;
                            case 6:
                                mHouseForm.houseAge = 7;
                                break;
                            case 7:
                                mHouseForm.houseAge = 8;
                                break;
                            case 8:
                                mHouseForm.houseAge = 9;
                                break;
                            case 9:
                                mHouseForm.houseAge = 10;
                                break;
                        }
                        rollerDialog.dismiss();
                        shops_office_price_etx.requestFocus();
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    case 7://年份 写字楼／商铺 出租
                        housing_createYear_tv_.setText(housing_wheelview_1.getSelectedItem());
                        // Same position-plus-one rule as case 5, for the rental age label.
                        switch (housing_wheelview_1.getPosition()) {
                            case 0:
                                mHouseForm.houseAge = 1;
                                break;
                            case 1:
                                mHouseForm.houseAge = 2;
                                break;
                            case 2:
                                mHouseForm.houseAge = 3;
                                break;
                            case 3:
                                mHouseForm.houseAge = 4;
                                break;
                            case 4:
                                mHouseForm.houseAge = 5;
                                break;
                            case 5:
                                mHouseForm.houseAge = 6;
                                break;
                            case 6:
                                mHouseForm.houseAge = 7;
                                break;
                            case 7:
                                mHouseForm.houseAge = 8;
                                break;
                            case 8:
                                mHouseForm.houseAge = 9;
                                break;
                            case 9:
                                mHouseForm.houseAge = 10;
                                break;
                        }
                        rollerDialog.dismiss();
                        // Rental age is followed by the deposit picker.
                        initDialog(8);
                        break;
                    case 8://押金
                        housing_deposit_tv.setText(housing_wheelview_1.getSelectedItem());
                        switch (housing_wheelview_1.getPosition()) {
                            case 0:
                                mHouseForm.deposit = "ONEPAYONE";
                                break;
                            case 1:
                                mHouseForm.deposit = "TOWPAYONE";
                                break;
                            case 2:
                                mHouseForm.deposit = "THREEPAYONE";
                                break;
                            case 3:
                                mHouseForm.deposit = "ONEPAYTOW";
                                break;
                            case 4:
                                mHouseForm.deposit = "ONEPAYTHREE";
                                break;
                        }
                        rollerDialog.dismiss();
                        // Both the sale age (6) and deposit (8) pickers end the chain on the
                        // office/shop price field with the keyboard forced open.
                        shops_office_price_etx.requestFocus();
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    case 9://0 租售类型  1 住宅类型  2 写字楼类型 3 商铺类型 4出租住宅类型
                        housing_shops_office_tv.setText(housing_wheelview_1.getSelectedItem());
                        if (mHouseForm.typeView == 2) {
                            if (housing_wheelview_1.getPosition() == 0) {
                                mHouseForm.officeType = "SIMPLE";
                            } else if (housing_wheelview_1.getPosition() == 1) {
                                mHouseForm.officeType = "COMMERCIAL";
                            } else if (housing_wheelview_1.getPosition() == 2) {
                                mHouseForm.officeType = "SYNTHESIS";
                            }
                        } else if (mHouseForm.typeView == 3) {
                            if (housing_wheelview_1.getPosition() == 0) {
                                mHouseForm.shopsType = "COMMERCIAL";
                            } else if (housing_wheelview_1.getPosition() == 1) {
                                mHouseForm.shopsType = "MARKET";
                            } else if (housing_wheelview_1.getPosition() == 2) {
                                mHouseForm.shopsType = "COMMUNITY";
                            } else if (housing_wheelview_1.getPosition() == 3) {
                                mHouseForm.shopsType = "DEPARTMENT";
                            } else if (housing_wheelview_1.getPosition() == 4) {
                                mHouseForm.shopsType = "BLOCK";
                            } else if (housing_wheelview_1.getPosition() == 5) {
                                mHouseForm.shopsType = "STALLS";
                            }
                        }
                        addTage(housing_wheelview_1.getSelectedItem());
                        rollerDialog.dismiss();
                        // Only the exact code RENT from case 13 leads to the rental age picker
                        // (7), which then adds the deposit picker (8). Any other value, SELL
                        // included, goes to the sale age picker (6), which ends at the price
                        // field.
                        if (mHouseForm.rentSellType.equals("RENT"))
                            initDialog(7);
                        else
                            initDialog(6);
                        break;
                    case 10://期望支付类型
                        Text = housing_wheelview_1.getSelectedItem();
                        housing_price_etv.setText(Text);
                        // Cases 8 and 10 store the same deposit codes for the same positions. They
                        // differ in which label shows the pick and which field gets focus
                        // afterwards.
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.deposit = "ONEPAYONE";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.deposit = "TOWPAYONE";
                        } else if (housing_wheelview_1.getPosition() == 2) {
                            mHouseForm.deposit = "THREEPAYONE";
                        } else if (housing_wheelview_1.getPosition() == 3) {
                            mHouseForm.deposit = "ONEPAYTOW";
                        } else if (housing_wheelview_1.getPosition() == 4) {
                            mHouseForm.deposit = "ONEPAYTHREE";
                        }
                        rollerDialog.dismiss();
                        housing_deposit_etx.requestFocus();
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    case 0:
                        if (housing_wheelview_1.getPosition() == 0) {
                            // Position 0 on the room, hall, toilet and balcony wheels stores an
                            // empty string instead of a code. The last position stores an
                            // open-ended code (FIVEOTHER or THREEOTHER).
                            mHouseForm.room = "";

                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.room = "ONE";

                        } else if (housing_wheelview_1.getPosition() == 2) {
                            mHouseForm.room = "TOW";

                        } else if (housing_wheelview_1.getPosition() == 3) {
                            mHouseForm.room = "THREE";
                        } else if (housing_wheelview_1.getPosition() == 4) {
                            mHouseForm.room = "FOUR";
                        } else if (housing_wheelview_1.getPosition() == 5) {
                            mHouseForm.room = "FIVEOTHER";
                        }
                        if (housing_wheelview_2.getPosition() == 0) {
                            mHouseForm.office = "";
                        }
                        if (housing_wheelview_2.getPosition() == 1) {
                            mHouseForm.office = "ONE";

                        } else if (housing_wheelview_2.getPosition() == 2) {
                            mHouseForm.office = "TOW";

                        } else if (housing_wheelview_2.getPosition() == 3) {
                            mHouseForm.office = "THREE";
                        } else if (housing_wheelview_2.getPosition() == 4) {
                            mHouseForm.office = "FOUR";
                        } else if (housing_wheelview_2.getPosition() == 5) {
                            mHouseForm.office = "FIVEOTHER";
                        }
                        if (housing_wheelview_3.getPosition() == 0) {
                            mHouseForm.toilet = "";
                        } else if (housing_wheelview_3.getPosition() == 1) {
                            mHouseForm.toilet = "ONE";

                        } else if (housing_wheelview_3.getPosition() == 2) {
                            mHouseForm.toilet = "TOW";

                        } else if (housing_wheelview_3.getPosition() == 3) {
                            mHouseForm.toilet = "THREEOTHER";
                        }
                        if (housing_wheelview_4.getPosition() == 0) {
                            mHouseForm.balcony = "";
                        } else if (housing_wheelview_4.getPosition() == 1) {
                            mHouseForm.balcony = "ONE";

                        } else if (housing_wheelview_4.getPosition() == 2) {
                            mHouseForm.balcony = "TOW";

                        } else if (housing_wheelview_4.getPosition() == 3) {
                            mHouseForm.balcony = "THREEOTHER";
                        }
                        // The label, apartment and title change only when at least one wheel is
                        // past position 0. If all four are at 0, the old label text stays,
                        // although the four form fields have already been set to empty strings.
                        if (!TextUtils.isEmpty(mHouseForm.room) || !TextUtils.isEmpty(mHouseForm.office) || !TextUtils.isEmpty(mHouseForm.toilet) || !TextUtils.isEmpty(mHouseForm.balcony)) {
                            housing_apartment_tv.setText(housing_wheelview_1.getSelectedItem() + housing_wheelview_2.getSelectedItem() + housing_wheelview_3.getSelectedItem() + housing_wheelview_4.getSelectedItem());
                            // Unlike the label, apartment keeps only the room and hall texts,
                            // leaving out toilet and balcony.
                            apartment = housing_wheelview_1.getSelectedItem() + housing_wheelview_2.getSelectedItem();
                            setFullTitle();
                        }
                        // dismiss first, or initDialog sees the open dialog and shows nothing
                        rollerDialog.dismiss();
                        // Layout is followed by the type 1 floor picker.
                        initDialog(1);

                        break;
                    default:
                        break;
                }
            }
        });
        // A new dialog is built only when none is showing. Every OK branch that opens another
        // picker must therefore call dismiss() before initDialog(). Otherwise the content view,
        // wheel items and listener built above are thrown away and the chain stops.
        if (null != rollerDialog && rollerDialog.isShowing()) {
            return;
        }
        // Each call builds a fresh dialog and content view, and the field keeps only the latest
        // one. The OK handler calls dismiss() through this field, so at click time it reaches
        // whichever dialog is current.
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(contentView);
        rollerDialog.show();
    }
}
