package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Store information screen: bound views for the store settings, together with the
 * state fields that track lists, dialogs, opening hours and selection indexes.
 */
public class StoreInfoActivity extends CustomActivity {

    @BindView(R.id.store_iv_logo)
    ImageView store_iv_logo;

    @BindView(R.id.store_name_tv)
    TextView store_name_tv;

    @BindView(R.id.store_isDefault_layout)
    LinearLayout store_isDefault_layout;

    @BindView(R.id.store_photoFileList_layout)
    RowLayout store_photoFileList_layout;

    @BindView(R.id.store_etx_phone)
    ClearEditText store_etx_phone;

    @BindView(R.id.store_etx_registerNumber)
    ClearEditText store_etx_registerNumber;    //注册号码

    @BindView(R.id.store_etx_taxpayerNumber)
    ClearEditText store_etx_taxpayerNumber;            //纳税人识别码

    @BindView(R.id.store_etx_consumerCouncilPhone)
    ClearEditText store_etx_consumerCouncilPhone;        //消委会电话

    @BindView(R.id.store_shopsDeliveryt_layout)
    LinearLayout store_shopsDeliveryt_layout;    //自运送类别

    @BindView(R.id.store_shopsDelivery_tv)
    TextView store_shopsDelivery_tv;

    @BindView(R.id.store_scope_layout)
    LinearLayout store_scope_layout;

    @BindView(R.id.store_scope_tv)
    TextView store_scope_tv;

    @BindView(R.id.store_selfCategory_layout)
    LinearLayout store_selfCategory_layout;

    @BindView(R.id.store_selfCategory_tv)
    TextView store_selfCategory_tv;

    @BindView(R.id.store_address_tv)
    TextView store_address_tv;    //商铺地址

    @BindView(R.id.store_rv_distribution)
    RecyclerView store_rv_distribution;


    @BindView(R.id.store_rv_clauses)
    RecyclerView store_rv_clauses;

    @BindView(R.id.store_rv_isDefault)
    RecyclerView store_rv_isDefault;


    @BindView(R.id.store_autoModel_tv)
    TextView store_autoModel_tv;

    @BindView(R.id.store_useDeliveryTime_tv)
    TextView store_useDeliveryTime_tv;

    @BindView(R.id.store_auto_tv)
    TextView store_auto_tv;

    @BindView(R.id.store_startDay_tv)
    TextView store_startDay_tv;

    @BindView(R.id.store_DeliveryStandby_tv)
    TextView store_DeliveryStandby_tv;

    @BindView(R.id.store_useDeliveryTimeAuto_tv)
    TextView store_useDeliveryTimeAuto_tv;

    @BindView(R.id.store_startAutoDay_tv)
    TextView store_startAutoDay_tv;

    @BindView(R.id.store_standby_tv)
    TextView store_standby_tv;

    @BindView(R.id.store_distribution_layout)
    RelativeLayout store_distribution_layout;

    @BindView(R.id.store_distribution_tv)
    TextView store_distribution_tv;

    @BindView(R.id.store_distribution_model_tv)
    TextView store_distribution_model_tv;

    @BindView(R.id.store_distance_tv)
    TextView store_distance_tv;

    @BindView(R.id.store_etx_match)
    ClearEditText store_etx_match;


    @BindView(R.id.store_etx_freight)
    ClearEditText store_etx_freight;

    @BindView(R.id.store_etx_shippingFee)
    ClearEditText store_etx_shippingFee;    //配送费用

    @BindView(R.id.store_etx_startGivebution)
    ClearEditText store_etx_startGivebution;

    @BindView(R.id.store_etx_plasticBagFee)
    ClearEditText store_etx_plasticBagFee;            //塑料袋费用

    @BindView(R.id.store_longsettledbillOutTime_tv)
    TextView store_longsettledbillOutTime_tv;        //长提单时间

    @BindView(R.id.store_Carry_way_tv)
    TextView store_Carry_way_tv;            //进位方式

    @BindView(R.id.store_Decimal_layout)
    LinearLayout store_Decimal_layout;

    @BindView(R.id.store_Decimal_tv)
    TextView store_Decimal_tv;            //小数位数


    @BindView(R.id.store_point_tv)
    TextView store_point_tv;

    @BindView(R.id.store_area_tv)
    TextView store_area_tv;

    @BindView(R.id.store_notice_etx)
    ClearEditText store_notice_etx;

    @BindView(R.id.store_shopsAdvertisings_layout)
    LinearLayout store_shopsAdvertisings_layout;

    @BindView(R.id.store_activeAdvertisings_switch)
    SwitchButton store_activeAdvertisings_switch;

    @BindView(R.id.deliveryHours_layout)
    RelativeLayout deliveryHours_layout;

    @BindView(R.id.plasticBagFee_layout)
    LinearLayout plasticBagFee_layout;

    @BindView(R.id.plasticBagFee_switch)
    SwitchButton plasticBagFee_switch;

    @BindView(R.id.plasticBagFee_edit_)
    EditText plasticBagFee_edit_;

    @BindView(R.id.plasticBagFee_tv)
    TextView plasticBagFee_tv;

    @BindView(R.id.plasticBagFee_edit_2)
    EditText plasticBagFee_edit_2;

    @BindView(R.id.immediately_switch_btn)
    SwitchButton immediately_switch_btn;

    @BindView(R.id.ActiveTableware_switch_btn)
    SwitchButton ActiveTableware_switch_btn;    //餐具费


    @BindView(R.id.ActiveShopsMember_switch_btn)
    SwitchButton ActiveShopsMember_switch_btn;


    @BindView(R.id.store_deliveryHours_layout)
    LinearLayout store_deliveryHours_layout;    //配送时间


    @BindView(R.id.store_area_iv)
    ImageView store_area_iv;

    @BindView(R.id.stair_area_iv)
    ImageView stair_area_iv;

    @BindView(R.id.stair_money_iv)
    ImageView stair_money_iv;

    @BindView(R.id.store_scope_iv)
    ImageView store_scope_iv;


    @BindView(R.id.store_etx_arrangeTimeDesc)
    ClearEditText store_etx_arrangeTimeDesc;    //预留时间

    @BindView(R.id.actviceOrderApplyPeopleNumber_switch_btn)
    SwitchButton actviceOrderApplyPeopleNumber_switch_btn;    //是否启用预定人数
    @BindView(R.id.orderApplyPeopleNumber_etx_)
    ClearEditText orderApplyPeopleNumber_etx_;    //预定人数

    @BindView(R.id.store_area_tv_)
    TextView store_area_tv_;

    @BindView(R.id.mq_ll_OpenHour)
    LinearLayout mq_ll_OpenHour;

    @BindView(R.id.mq_OpenHour_content)
    LinearLayout mq_OpenHour_content;

    @BindView(R.id.mq_iv_hours)
    ImageView mq_iv_hours;

    @BindView(R.id.mq_btn_hours)
    Button mq_btn_hours;

    @BindView(R.id.mq_tv_OpenHour)
    TextView mq_tv_OpenHour;

    @BindView(R.id.mq_ll_time)
    LinearLayout mq_ll_time;

    @BindView(R.id.mq_autoHour_content)
    LinearLayout mq_autoHour_content;

    @BindView(R.id.mq_tv_autoHour)
    TextView mq_tv_autoHour;

    @BindView(R.id.mq_btn_autoHours)
    Button mq_btn_autoHours;

    @BindView(R.id.mq_deliveryHour_content)
    LinearLayout mq_deliveryHour_content;

    @BindView(R.id.mq_tv_deliveryHour)
    TextView mq_tv_deliveryHour;

    @BindView(R.id.mq_btn_deliveryHours)
    Button mq_btn_deliveryHours;

    @BindView(R.id.distributions_content_layout)
    RecyclerView distributions_content_layout;

    @BindView(R.id.distributions_btn_change)
    Button distributions_btn_change;

    @BindView(R.id.mq_switch_btn)
    SwitchButton mq_switch_btn;

    @BindView(R.id.showPosOrderPeople_switch_btn)
    SwitchButton showPosOrderPeople_switch_btn;

    @BindView(R.id.isActiveCombinedPayment_switch_btn)
    SwitchButton isActiveCombinedPayment_switch_btn;

    @BindView(R.id.isActiveOnlinePayment_switch_btn)
    SwitchButton isActiveOnlinePayment_switch_btn;


    @BindView(R.id.isShiftsDataSetting_switch_btn)
    SwitchButton isShiftsDataSetting_switch_btn;

    @BindView(R.id.isActiveGoodsFeedingGroup_switch_btn)
    SwitchButton isActiveGoodsFeedingGroup_switch_btn;

    @BindView(R.id.isShowQRCODE_switch_btn)
    SwitchButton isShowQRCODE_switch_btn;

    @BindView(R.id.isShowUPC_switch_btn)
    SwitchButton isShowUPC_switch_btn;

    @BindView(R.id.Sms_switch_btn)
    SwitchButton Sms_switch_btn;

    @BindView(R.id.autoNotScanQrcode_switch_btn)
    SwitchButton autoNotScanQrcode_switch_btn;


    @BindView(R.id.AutoReceivingOrder_switch_btn)
    SwitchButton AutoReceivingOrder_switch_btn;        //自动接单

    @BindView(R.id.PaymentReceiving_switch_btn)
    SwitchButton PaymentReceiving_switch_btn;        //付款收货


    @BindView(R.id.isPosDisplayMode_switch_btn)
    SwitchButton isPosDisplayMode_switch_btn;


    @BindView(R.id.activeIntegrationMergeOrders_switch_btn)
    SwitchButton activeIntegrationMergeOrders_switch_btn;

    @BindView(R.id.activeMemberSmsNotice_switch_btn)
    SwitchButton activeMemberSmsNotice_switch_btn;    //会员订单信息通知

    @BindView(R.id.activeSendLogRecord_switch_btn)
    SwitchButton activeSendLogRecord_switch_btn;

    @BindView(R.id.activeSyncPosOrder_switch_btn)
    SwitchButton activeSyncPosOrder_switch_btn;    //同步pos单数据

    @BindView(R.id.activeArrangeTime_switch_btn)
    SwitchButton activeArrangeTime_switch_btn;    //启用预留时间

    @BindView(R.id.activePointShoppingEvent_switch_btn)
    SwitchButton activePointShoppingEvent_switch_btn;

    @BindView(R.id.activeGoodsNegativeStock_switch_btn)
    SwitchButton activeGoodsNegativeStock_switch_btn;    //允许零或负数库存情况销售

    @BindView(R.id.activeGoodsArrangement_switch_btn)
    SwitchButton activeGoodsArrangement_switch_btn;

    @BindView(R.id.activePosHideReturns_switch_btn)
    SwitchButton activePosHideReturns_switch_btn;    //隐藏pos退货按钮

    @BindView(R.id.activePosCompulsorySales_switch_btn)
    SwitchButton activePosCompulsorySales_switch_btn;

    @BindView(R.id.activePosCustomDiscount_switch_btn)
    SwitchButton activePosCustomDiscount_switch_btn;    //pos自定义折扣


    @BindView(R.id.activePosNegativeStock_switch_btn)
    SwitchButton activePosNegativeStock_switch_btn;    //允许库存为零或负数销售


    @BindView(R.id.activePosGoodsPic_switch_btn)
    SwitchButton activePosGoodsPic_switch_btn;    //pos是否开启商品图片


    @BindView(R.id.activePosShowStock_switch_btn)
    SwitchButton activePosShowStock_switch_btn;    //pos商品列表显示库存


    @BindView(R.id.activePosSafeCashPayment_switch_btn)
    SwitchButton activePosSafeCashPayment_switch_btn;    //是否开启pos保险现金支付

    @BindView(R.id.activePosAutoPrint_switch_btn)
    SwitchButton activePosAutoPrint_switch_btn;

    @BindView(R.id.auto_isCutOffTime_switch_btn)
    SwitchButton auto_isCutOffTime_switch_btn;

    @BindView(R.id.auto_layout)
    LinearLayout auto_layout;

    @BindView(R.id.store_auto_cutOffTime_tv)
    TextView store_auto_cutOffTime_tv;

    @BindView(R.id.store_auto_cutOffTimeRule_tv)
    TextView store_auto_cutOffTimeRule_tv;

    @BindView(R.id.store_auto_cutOffTimeDayTitle_tv)
    TextView store_auto_cutOffTimeDayTitle_tv;

    @BindView(R.id.store_auto_cutOffTimeDay_tv)
    TextView store_auto_cutOffTimeDay_tv;

    @BindView(R.id.auto_isCutOffTime_layout)
    LinearLayout auto_isCutOffTime_layout;

    @BindView(R.id.delivery_isCutOffTime_switch_btn)
    SwitchButton delivery_isCutOffTime_switch_btn;

    @BindView(R.id.store_delivery_cutOffTime_tv)
    TextView store_delivery_cutOffTime_tv;

    @BindView(R.id.store_delivery_cutOffTimeRule_tv)
    TextView store_delivery_cutOffTimeRule_tv;

    @BindView(R.id.store_delivery_cutOffTimeDayTitle_tv)
    TextView store_delivery_cutOffTimeDayTitle_tv;

    @BindView(R.id.store_delivery_cutOffTimeDay_tv)
    TextView store_delivery_cutOffTimeDay_tv;

    @BindView(R.id.delivery_isCutOffTime_layout)
    LinearLayout delivery_isCutOffTime_layout;

    @BindView(R.id.store_arrangeTimeDesc_layout)
    LinearLayout store_arrangeTimeDesc_layout;


    @BindView(R.id.store_chair_group_content)
    RowLayout store_chair_group_content;

    @BindView(R.id.store_chair_content)
    RowLayout store_chair_content;

    @BindView(R.id.distribution_layout)
    LinearLayout distribution_layout;

    /**
     * Lists created here are empty at construction, so code that reads them before any data
     * arrives sees zero elements rather than null.
     */
    private List<String> weeksList = new ArrayList<>();

    private List<BeanFileUrl> photoFile_url_list = new ArrayList<>();
    private List<BeanFileUrl> photoFile_url_list_ = new ArrayList<>();

    private List<BeanFileUrl> Photoes_list = new ArrayList<>();

    private List<String> photo_list = new ArrayList<>();
    private int REQUEST_CODE = 111;

    private List<String> Range = new ArrayList<>();
    private List<String> Range_ = new ArrayList<>();

    private List<String> when = new ArrayList<>();
    private List<String> points = new ArrayList<>();

    private int hours_status = 0;
    private int deliveryHour_status = 0;

    /**
     * At construction these are two separate ShoppingCartForm instances, so a change made through
     * one field does not show through the other.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private ShoppingCartForm mShoppingCartChairForm = new ShoppingCartForm();

    private RollerDialog rollerDialog;

    private TextView content_hours;
    private TextView limit_tv_value;
    //优惠折扣
    private PromotionForm mPromotionForm = new PromotionForm();

    private RollerDialog goodsClassificationDialog, preferentialRollerDialog;

    private RollerDialog cutOffTimeRollerDialog, auto_cutOffTimeRollerDialog;

    private RollerDialog distributionDialog;


    private RollerDialog GoodsTypeRollerDialog;

    private int photoType = 0;

    /**
     * The range starts at 0 to 12000, a span of 12000.
     */
    private double minRange = 0;
    private double maxRange = 12000;

    private List<String> useTimeList = new ArrayList<>();
    private List<String> shopsDeliveryList = new ArrayList<>();
    private List<String> RangeList = new ArrayList<>();
    private List<String> TimeList = new ArrayList<>();
    private List<String> CarryWayList = new ArrayList<>();
    private List<String> DecimalList = new ArrayList<>();
    private List<String> startDayList = new ArrayList<>();
    private List<String> distributionList = new ArrayList<>();
    private List<String> autoStandbyList = new ArrayList<>();
    private List<String> autoModelList = new ArrayList<>();
    private List<String> cutOffTimeRuleList = new ArrayList<>();
    private List<String> cutOffTimeDayList = new ArrayList<>();
    private List<String> cutOffTimeDayList2 = new ArrayList<>();
    private List<String> cutOffTimeDayList3 = new ArrayList<>();


    private List<String> advertisings = new ArrayList<>();
    /**
     * Public, so other classes may read or replace it, and renaming or retyping it affects code
     * outside this activity. Each point is an AMap LatLng.
     */
    public List<LatLng> route = new ArrayList<>();

    /**
     * Both coordinates default to 0.0 until they are assigned. Since 0.0, 0.0 is itself a valid
     * point, an unset location cannot be told apart by value from one at that coordinate.
     */
    private double latitude;
    private double longitude;

    private ResourceApi mResourceApi;
    /**
     * Public and created at construction, so other classes can use it without a null check, unlike
     * the private OpenHour fields below.
     */
    public OpenHour AutoOpenHour = new OpenHour();
    private List<BeanPorcelainsGroups> shops_types = new ArrayList<>();
    private List<BeanPorcelainsGroups> shopsSelfsList = new ArrayList<>();
    private List<TagTextView> tv_li = new ArrayList<>();
    private List<TagTextView> tv_li2 = new ArrayList<>();
    private int select_status = 0;

    //自动接单
    int auto_status = 0;
    private List<View> AutoView_list = new ArrayList<>();
    private List<View> AutoContent_list = new ArrayList<>();
    /**
     * Starts at -1 while AutoView_list and AutoContent_list are still empty, so it refers to no
     * existing entry until it is assigned.
     */
    private int auto_index = -1;

    /**
     * These fields are package-private, so any class in com.lannoro.yp.activity can read or
     * change them, not only this one.
     */
    int auto_when_index = 0;
    int auto_points_index = 0;
    /**
     * Public, with a default of "FULLHEIGHT", so a read before any assignment gets that value
     * rather than null.
     */
    public String methodType = "FULLHEIGHT";
    boolean isChage = false;

    private List<String> deliveryLis = new ArrayList<>();
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();

    private String HourName = "";

    private List<View> DeliveryView_list = new ArrayList<>();
    private List<View> DeliveryContent_list = new ArrayList<>();
    /**
     * Starts at -1 while DeliveryView_list and DeliveryContent_list are still empty, so it refers
     * to no existing entry until it is assigned.
     */
    private int Delivery_index = -1;

    /******分时段设置********/
    //开始
    public int startwhen = 0;
    /**
     * This field and the other public start and end fields default to 0, and other classes can set
     * them.
     */
    public int startpoints = 0;
    //结束
    public int endwhen = 0;
    public int endpoints = 0;

    //开始
    public int startwhen_ = 0;
    /**
     * The underscore-suffixed start and end fields are stored apart from the ones above, so
     * setting one set leaves the other unchanged.
     */
    public int startpoints_ = 0;
    //结束
    public int endwhen_ = 0;
    public int endpoints_ = 0;

    private List<View> view_list = new ArrayList<>();
    private List<View> content_list = new ArrayList<>();


    /**
     * Starts at -1 while view_list and content_list are still empty, so it refers to no existing
     * entry until it is assigned.
     */
    private int index_ = -1;

    /**
     * Hours and minutes are held as strings defaulting to "0", so they must be parsed before any
     * arithmetic.
     */
    private String StartHour = "0";
    private String StartMinute = "0";

    private String EndHour = "0";
    private String EndMinute = "0";

    private String StartHour_ = "0";
    private String StartMinute_ = "0";

    private String EndHour_ = "0";
    private String EndMinute_ = "0";

    private int hours_index = 0;

    /**
     * Null until a detail is assigned.
     */
    private BeanPorcelainsGroups mDetail;
    private boolean isPiecewise = false;
    private int when_index = 0;
    private int points_index = 0;

    //营业时间
    private OpenHour openHour;
    private OpenHour openHourMuiltes;
    private OpenHour openHourMuiltes_Auto;
    private OpenHour openHourMuiltes_Delivery;


    private ImageView advertisings_photo_iv;
    private TextView advertisings_add_tv;

    private View outerView, autoView;


    /**
     * Unlike the other lists in this class, fileUrls has no initializer. It is null until
     * assigned, so it cannot be iterated as an empty list.
     */
    private List<BeanFileUrl> fileUrls;

    private String cachePath;

    /**
     * Explicitly null until a dialog is assigned.
     */
    private RollerDialog module_dialog = null;

    private RowLayout class_rw_recommended;
    private RowLayout class_rw_select;
    private ClearEditText class_edtx_;
    private Button class_btn_add;


    private ShoppingMallAdapter mShoppingMallAdapter;

}
