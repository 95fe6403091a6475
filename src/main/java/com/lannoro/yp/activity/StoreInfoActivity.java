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
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.PhotoView;
import java.util.UUID;
import android.widget.FrameLayout;
import android.widget.Toast;
import butterknife.OnClick;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.util.JSONUtils;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.json.JSONObject;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.wheelview.WheelView;
import java.io.File;
import android.app.Dialog;
import androidx.recyclerview.widget.GridLayoutManager;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.ui.RangeSeekbar;
import android.util.Log;
import com.lannoro.yp.adapter.ShopsClausesAdapter;
import com.lannoro.yp.model.Category;
import java.io.Serializable;
import org.json.JSONArray;
import org.json.JSONException;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.widget.CompoundButton;
import com.lannoro.yp.adapter.HoursAdapter;
import android.content.IntentFilter;
import androidx.annotation.Nullable;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.StringUtils;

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
    private double latitude = 0;
    private double longitude = 0;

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

    private String backgroundUrl = "";
    // index of the photo currently being uploaded
    int i = 0;

    public class YourDisplayer implements IImagePickerDisplayer {
        @Override
        public void display(Context context, String url, ImageView imageView, int width, int height) {
            // The image is decoded as a bitmap scaled to the requested width and height, and Glide
            // caches it on disk.
            Glide.with(context).load(url).asBitmap().override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }

        @Override
        public void display(Context context, String url, ImageView imageView, int placeHolder, int errorHolder, int width, int height) {
            Glide.with(context).load(url).asBitmap().placeholder(placeHolder).error(errorHolder).override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    // uploads the next photo, or submits the form once all photos are uploaded
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // i is advanced before the bounds check, so the photo at index 0 must already be
            // uploading when the first message arrives, and each message starts exactly one
            // further upload.
            if (++i < fileUrls.size()) {
                Promotion_Upload(fileUrls.get(i).getUrl(), fileUrls.get(i).getType());
            } else if (Photoes_list.size() == fileUrls.size()) {
                hideProgressDialog();
                mShoppingCartForm.photos = photoFile_url_list_;
                geShopsAdminInfoApply();
            }
        }
    };

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the STORE_INFO_UPDATE action reloads the store data. Any other action is
            // ignored.
            if (action.equals("STORE_INFO_UPDATE")) {
                getShopsAdmin();
            }
        }
    };

    //添加图片公共视图
    private PhotoView createPhotoView(Context context, String logo) {
        PhotoView photoView = new PhotoView(context);
        photoView.status = "2";
        photoView.setLogo(logo);
        return photoView;
    }
    //标签选择
    private TagTextView createTextView(Context context, String id,String str, boolean isSelcet) {
        TagTextView textView = new TagTextView(context);
        // Both child views carry the tag "id-true" or "id-false", so click handlers can recover
        // the id and the selection state from whichever view was tapped.
        textView.tag_tv_content.setTag(id+"-"+isSelcet);
        textView.tag_iv_delete.setTag(id+"-"+isSelcet);
        textView.tag_tv_content.setText(str);
        textView.setSelcet(1,isSelcet);
        return textView;
    }

    // crop ratio and output size: 10:3 at 680x204 for type 2, else 4:3 at 1200x900
    private ImagePickerCropParams getCropParams(int value) {
        String aspectX;
        String outputX;
        String outputY;
        if (value == 2) {
            aspectX = "10";
            outputX = "680";
            outputY = "204";
        } else {
            aspectX = "4";
            outputX = "1200";
            outputY = "900";
        }
        // The empty-string fallback to 1 is never taken here, because every input is a non-empty
        // literal.
        int aspectXValue = TextUtils.isEmpty(aspectX) ? 1 : Integer.valueOf(aspectX);
        int aspectYValue = TextUtils.isEmpty("3") ? 1 : Integer.valueOf("3");
        int outputXValue = TextUtils.isEmpty(outputX) ? 1 : Integer.valueOf(outputX);
        int outputYValue = !TextUtils.isEmpty(outputY) ? Integer.valueOf(outputY) : 1;
        return new ImagePickerCropParams(aspectXValue, aspectYValue, outputXValue, outputYValue);
    }

    /**
     * Each call returns a new random UUID and also writes it to the debug log.
     */
    private String getMyUUID() {
        UUID uuid = UUID.randomUUID();
        String uniqueId = uuid.toString();
        MyLog.e("debug", "----->UUID" + uuid);
        return uniqueId;
    }
    private void initPhoto(){
        BeanFileUrl beanFileUrl = new BeanFileUrl();
        // An empty entry is added alongside the add tile, so the list holds one item for that
        // tile.
        photoFile_url_list.add(beanFileUrl);

        PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoType = 1;
                // Below 10 MB of free memory (per the line's own note) the picker is not opened
                // and an alert is shown instead.
                if (getAvailMemory() < 10) {//小于10M提示
                    showAlertDialog("您的可用内存小于10M,请释放内存后使用该功能！");
                } else {
                  PhotoDialog(1);
                }
            }
        });
        store_photoFileList_layout.addView(photoView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    public void DeliveryOuterView() {
        outerView = LayoutInflater.from(StoreInfoActivity.this).inflate(R.layout.content_hours, null);
        content_hours = outerView.findViewById(R.id.content_hours);
        ImageView iv_delete = outerView.findViewById(R.id.hours_iv_delete);
        // Each inflated row takes the next index. Its id must equal its position in
        // DeliveryContent_list, so rows have to be added in the same order the ids are handed out.
        Delivery_index = Delivery_index + 1;
        iv_delete.setId(Delivery_index);
        iv_delete.setVisibility(View.GONE);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's view id is its index in DeliveryContent_list, and the row text is
                // split on four spaces so that the first token is the day name.
                String[] hours = ((TextView) DeliveryContent_list.get(v.getId())).getText().toString().split("    ");
                if (hours != null && hours.length > 0) {
                    switch (hours[0]) {
                        case "星期日":
                        case "Sunday": {
                            openHour.sunRange.startTime.hour = 0;
                            openHour.sunRange.startTime.minute = 0;
                            openHour.sunRange.endTime.hour = 0;
                            openHour.sunRange.endTime.minute = 0;
                            break;
                        }
                        case "星期一":
                        case "Monday": {
                            openHour.monRange.startTime.hour = 0;
                            openHour.monRange.startTime.minute = 0;
                            openHour.monRange.endTime.hour = 0;
                            openHour.monRange.endTime.minute = 0;
                            break;
                        }
                        case "星期二":
                        case "Tuesday": {
                            openHour.tueRange.startTime.hour = 0;
                            openHour.tueRange.startTime.minute = 0;
                            openHour.tueRange.endTime.hour = 0;
                            openHour.tueRange.endTime.minute = 0;
                            break;
                        }
                        case "星期三":
                        case "Wednesday": {
                            openHour.wedRange.startTime.hour = 0;
                            openHour.wedRange.startTime.minute = 0;
                            openHour.wedRange.endTime.hour = 0;
                            openHour.wedRange.endTime.minute = 0;
                            break;
                        }
                        case "星期四":
                        case "Thursday": {
                            openHour.thuRange.startTime.hour = 0;
                            openHour.thuRange.startTime.minute = 0;
                            openHour.thuRange.endTime.hour = 0;
                            openHour.thuRange.endTime.minute = 0;
                            break;
                        }
                        case "星期五":
                        case "Friday": {
                            openHour.friRange.startTime.hour = 0;
                            openHour.friRange.startTime.minute = 0;
                            openHour.friRange.endTime.hour = 0;
                            openHour.friRange.endTime.minute = 0;
                            break;
                        }
                        case "星期六":
                        case "Saturday": {
                            openHour.satRange.startTime.hour = 0;
                            openHour.satRange.startTime.minute = 0;
                            openHour.satRange.endTime.hour = 0;
                            openHour.satRange.endTime.minute = 0;
                            break;
                        }
                    }
                }
                // Resetting the counter to -1 and clearing both lists before rebuilding makes the
                // new rows get ids 0, 1, 2 … again. Otherwise v.getId() would no longer index
                // DeliveryContent_list.
                Delivery_index = -1;
                mq_deliveryHour_content.removeAllViews();
                DeliveryContent_list.clear();
                DeliveryView_list.clear();
                initDeliveryHourDataNew();
            }
        });
        outerView.setId(Delivery_index);
        DeliveryContent_list.add(content_hours);
        outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] hours = ((TextView) DeliveryContent_list.get(v.getId())).getText().toString().split("    ");
                if (hours != null && hours.length > 0) {
                    MyLog.e("星期", "======="+hours[0]);
                    String dayName = "";
                    // Chinese day names are turned into the localized day string and English names
                    // pass through unchanged. Any other text leaves dayName empty.
                    switch (hours[0]) {
                        case "Monday":
                        case "Tuesday":
                        case "Wednesday":
                        case "Thursday":
                        case "Friday":
                        case "Saturday":
                        case "Sunday": {
                            dayName = hours[0];
                            break;
                        }
                        case "星期一": {
                            dayName = getString(R.string.Monday);
                            break;
                        }
                        case "星期二": {
                            dayName = getString(R.string.Tuesday);
                            break;
                        }
                        case "星期三": {
                            dayName = getString(R.string.Wednesday);
                            break;
                        }
                        case "星期四": {
                            dayName = getString(R.string.Thursday);
                            break;
                        }
                        case "星期五": {
                            dayName = getString(R.string.Friday);
                            break;
                        }
                        case "星期六": {
                            dayName = getString(R.string.Saturday);
                            break;
                        }
                        case "星期日": {
                            dayName = getString(R.string.Sunday);
                            break;
                        }
                    }
                    gethours(hours);
                    // Mode 2 opens the hours dialog for an existing row, using the four start and
                    // end fields as they are after gethours.
                    hours_dialog(2, dayName, startwhen, startpoints, endwhen, endpoints);

                }

            }
        });
        DeliveryView_list.add(outerView);
    }
    private List<Long> goodsIds = new ArrayList<>();
    //新建分类（菜品，桌台）
    public void GoodsClassificationDialog(int value){
        View view = LayoutInflater.from(StoreInfoActivity.this).inflate(R.layout.goods_classification_dialog, null);
        ImageView dialog_iv_delete = view.findViewById(R.id.class_iv_delete);
        Button dialog_classification_save = view.findViewById(R.id.classification_save);
        LinearLayout class_content_layout = view.findViewById(R.id.class_content_layout);
        LinearLayout class_chair_layout = view.findViewById(R.id.class_chair_layout);
        TextView class_chair_tv = view.findViewById(R.id.class_chair_tv);
        class_edtx_ = view.findViewById(R.id.class_edtx_);
        class_btn_add = view.findViewById(R.id.class_btn_add);
        class_rw_select = view.findViewById(R.id.class_rw_select);
        class_rw_recommended = view.findViewById(R.id.class_rw_recommended);
        class_content_layout.setVisibility(View.GONE);
        setChairs(value,class_rw_select);
        if (value == 1) {
            class_edtx_.setHint(getString(R.string.category_enter));
        }else{
            class_chair_layout.setVisibility(View.VISIBLE);
            class_edtx_.setHint("請輸入餐桌");
            class_chair_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ActionSheetDialog(StoreInfoActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .addSheetItemArea(mDetail.getShopsChairGroups(), ActionSheetDialog.SheetItemColor.Black,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // The sheet reports positions from 1, so one is
                                            // subtracted to index the chair group list.
                                            mShoppingCartChairForm.groupId = mDetail.getShopsChairGroups().get(which-1).getId();
                                            class_chair_tv.setText(mDetail.getShopsChairGroups().get(which-1).getName());
                                        }
                                    }).show();
                }
            });
        }
        class_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (value == 1) {
                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog(getString(R.string.category_enter));
                        return;
                    }
                }else {
                    // A table needs both a chosen table group and a name before it can be saved.
                    if (TextUtils.isEmpty(class_chair_tv.getText().toString())) {
                        showAlertDialog("請選擇餐桌分類");
                        return;
                    }
                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog("請輸入餐桌");
                        return;
                    }
                }
                // Both category types are saved with operation SAVE. Only the table type gets a
                // groupId from the sheet above, and that branch requires a group to be chosen
                // before saving.
                mShoppingCartChairForm.operation = "SAVE";
                mShoppingCartChairForm.name = class_edtx_.getText().toString();
                getShopsChair(value,null,null);
            }
        });

        dialog_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reference is cleared so that the next call builds a fresh dialog rather than
                // hitting the isShowing guard.
                goodsClassificationDialog.dismiss();
                goodsClassificationDialog = null;
            }
        });
        dialog_classification_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsClassificationDialog.dismiss();
                goodsClassificationDialog = null;
            }
        });
        // While a dialog is already showing, no second one is opened. The view fields above,
        // however, have already been reassigned to the newly inflated layout.
        if (goodsClassificationDialog != null && goodsClassificationDialog.isShowing()){ return;}
        goodsClassificationDialog = new RollerDialog(StoreInfoActivity.this, R.style.ActionSheetDialogStyle);
        goodsClassificationDialog.setContentView(view);
        goodsClassificationDialog.show();
    }
    // 相册
    public void ImagePicker(ImagePickType imagePick,boolean camereEnable,int value) {
        // Type 2 pictures use request code 4 and every other type uses 111, so the result handler
        // can tell which crop profile the returned image belongs to.
        REQUEST_CODE = value==2?4:111;
        new ImagePicker()
                .pickType(imagePick)//设置选取类型(拍照ONLY_CAMERA、单选SINGLE、多选MUTIL)
                .maxNum(1)//设置最大选择数量(此选项只对多选生效，拍照和单选都是1，修改后也无效)
                .needCamera(camereEnable)//是否需要在界面中显示相机入口(类似微信等)
                .cachePath(cachePath)//自定义缓存路径(拍照和裁剪都需要用到缓存)
                .doCrop(getCropParams(value))//单选时是否进入裁剪界面
                .displayer(new StoreInfoActivity.YourDisplayer())//自定义图片加载器，默认是Glide实现的,可自定义图片加载器
                .start(this, REQUEST_CODE);//REQEST_CODE为startActivityForResult的请求码
    }

    public void PhotoDialog(int value){
        // Without camera permission this only asks for permissions and returns without showing the
        // sheet, so the user has to tap again once access is granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // From API 33 on, gallery images need READ_MEDIA_IMAGES, so it is requested along with
            // the older storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//33
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }else {
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
            return;
        }
        new ActionSheetDialog(StoreInfoActivity.this)
                .builder()
                .addSheetItem(photo_list, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Sheet items are numbered from 1: item 1 takes a photo with the
                                // external cache as working path, item 2 picks from the gallery
                                // with internal files as working path.
                                if (which == 1) {
                                    cachePath = getExternalCacheDir().getAbsolutePath();
                                    applyWritePermission(value);
                                } else if (which == 2) {
                                    // Below API 33 the gallery path needs no extra check, since
                                    // the camera check above has already passed.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU&&ContextCompat.checkSelfPermission(StoreInfoActivity.this,
                                            Manifest.permission.READ_MEDIA_IMAGES)
                                            != PackageManager.PERMISSION_GRANTED) {//33
                                        requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                    } else {
                                        cachePath = getFilesDir().getAbsolutePath();
                                        ImagePicker(ImagePickType.SINGLE, false,value);
                                    }
                                }
                            }
                        }).show();
    }



    /**
     * Uploads one image and files the result by type: "logoFile" sets the cart logo,
     * "photoFileList" appends to the photo list, and anything else must be "<prefix>-<advertising
     * id>". Each failure path clears photoFile_url_list_, dropping photos already collected.
     */
    public void Promotion_Upload(String imgPath, String type) {


        showProgressDialog(getString(R.string.Committing_please));
        try {
            mResourceApi.Promotion_Upload(token, type, imgPath, new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }

                public void onFinish() {
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }


                @Override
                public void onResponse(Call call, Response response) {

                    try {
                        // The body can be read only once, so it is copied to a string before the
                        // response is closed.
                        final String str = response.body().string();
                        response.close();

                        JSONObject mJsonObject = new JSONObject(str);
                        // A missing "success" counts as failure.
                        boolean success = mJsonObject.optBoolean("success", false);
                        MyLog.e("圖片上傳", "===========" + mJsonObject);
                        if (success) {
                            // A missing errorCode reads as 0 and falls to the system-exception
                            // branch.
                            int errorCode = mJsonObject.optInt("errorCode");
                            if (errorCode == 110501) {//上传图片

                                BaseBean baseBean = JSONUtils.getJSONObject(mJsonObject.optString("fileUrl"));

                                BeanFileUrl mBeanFileUrl = new BeanFileUrl(baseBean);
                                // Size comes from fileUrls at the field index i, so i must still
                                // point at the picked file when the response arrives. For width
                                // 680 and height 204 this stores "680x204". A null fileUrls or an
                                // out-of-range i throws, and the catch below reports a system
                                // exception.
                                mBeanFileUrl.setVal(fileUrls.get(i).getWidth() + "x" + fileUrls.get(i).getHeight());
                                mBeanFileUrl.setType(type);
                                Photoes_list.add(mBeanFileUrl);

                                switch (type) {
                                    case "logoFile":
                                        mShoppingCartForm.mBeanFileUrl = mBeanFileUrl;
                                        break;
                                    case "photoFileList":
                                        photoFile_url_list_.add(mBeanFileUrl);
                                        break;
                                    default:

                                        // type is "<prefix>-<advertising id>"
                                        String[] typeStr = type.split("-");
                                        // Every advertising whose id matches gets the logo; if
                                        // none match, the file stays only in Photoes_list.
                                        for (int j = 0; j < mShoppingCartForm.shopsAdvertisings.size(); j++)
                                            if (String.valueOf(mShoppingCartForm.shopsAdvertisings.get(j).getId()).equals(typeStr[1])) {
                                                mShoppingCartForm.shopsAdvertisings.get(j).setLogosFile(mBeanFileUrl);
                                            }
                                        break;
                                }

                                // Only this success path leaves the progress dialog showing; every
                                // other path hides it here.
                                handler.sendEmptyMessage(1);


                            } else if (errorCode == 110502) {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.Unsuccessfully));
                            } else if (errorCode == 170401) {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.account_login_device));
                                IntentBuilder.startLoginActivity(StoreInfoActivity.this);

                            } else {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.System_exception));
                            }
                        } else {
                            photoFile_url_list_.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.System_exception));
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        photoFile_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));

                    }


                }
            });

        } catch (Exception e) {
            photoFile_url_list_.clear();
            hideProgressDialog();
            showToast(getString(R.string.System_exception));
            e.printStackTrace();
        }
    }

    /**
     * 加载配送方式（宣传）
     */
    public void PurchaseDelivery() {


        mResourceApi.PurchaseDelivery(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                getShopsAdmin();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("配送方式", "=============" + response);

                List<BaseBean> PurchaseServices = JSONUtils.getJSONArray(response.optString("deliveryMethods"));
                // A null or empty list leaves the form and adapter untouched. Each call appends,
                // so calling twice duplicates entries.
                if (PurchaseServices != null && PurchaseServices.size() > 0) {

                    for (BaseBean item : PurchaseServices) {
                        BeanPurchaseServices selectBean = new BeanPurchaseServices(item);
                        selectBean.viewType = 1;
                        selectBean.setSelect(false);
                        mPromotionForm.distributionlist.add(selectBean);
                    }
                    initPrivilegeAdapter();
                }
                // The shop's ways are ticked against this list, so the shop is asked for after it.
                getShopsAdmin();
            }
        });
    }


    /**
     * 设置店铺广告
     */
    public void ShopsAdvertisings(BeanPorcelainsGroups mItems) {


        View mShopsAdvertisings_layout_view = LayoutInflater.from(StoreInfoActivity.this).inflate(R.layout.shops_advertisings_layout, null);
        FrameLayout advertisings_content_layout = mShopsAdvertisings_layout_view.findViewById(R.id.advertisings_content_layout);
        ImageView advertisings_add_iv = mShopsAdvertisings_layout_view.findViewById(R.id.advertisings_add_iv);


        // Null renders the "add" tile instead of an advertising.
        if (mItems != null) {//有广告

            advertisings_content_layout.setVisibility(View.VISIBLE);
            advertisings_add_iv.setVisibility(View.GONE);
            ImageView advertisings_iv_bg = mShopsAdvertisings_layout_view.findViewById(R.id.advertisings_iv_bg);//广告背景


            MyLog.e("getBackgroundUrl", "====ShopsAdvertisings==" + mItems.getBackgroundUrl());


            if (!TextUtils.isEmpty(mItems.getBackgroundUrl())) {

                if (mItems.getBackgroundUrl().startsWith("http://") || mItems.getBackgroundUrl().startsWith("https://")) {
                    Glide.with(StoreInfoActivity.this)
                            .load(mItems.getBackgroundUrl())
                            .asBitmap()
                            .into(advertisings_iv_bg);
                } else {

                    Glide.with(StoreInfoActivity.this)
                            .load("file://" + mItems.getBackgroundUrl())
                            .asBitmap()
                            .into(advertisings_iv_bg);
                }

            }


            LinearLayout advertisings_delete_layout = mShopsAdvertisings_layout_view.findViewById(R.id.advertisings_delete_layout);
            LinearLayout advertisings_edit_layout = mShopsAdvertisings_layout_view.findViewById(R.id.advertisings_edit_layout);


            advertisings_delete_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete rebuilds the whole container: the add tile goes in first, then each
                    // remaining advertising in list order.
                    store_shopsAdvertisings_layout.removeAllViews();
                    mShoppingCartForm.shopsAdvertisings.remove(mItems);
                    ShopsAdvertisings(null);
                    if (mShoppingCartForm.shopsAdvertisings.size() > 0) {
                        // This i shadows the image-index field.
                        for (int i = 0; i < mShoppingCartForm.shopsAdvertisings.size(); i++) {
                            ShopsAdvertisings(mShoppingCartForm.shopsAdvertisings.get(i));
                        }
                    }


                }
            });
            advertisings_edit_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showModuleDialog(mItems.getAdvertType(), mItems);
                }
            });


            // setMinimumWidth and setMinimumHeight take pixels, not dp.
            advertisings_content_layout.setMinimumWidth(680);//680/204
            advertisings_content_layout.setMinimumHeight(204);

        } else {//新增广告

            advertisings_add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The limit of 4 is checked against the list size when the tile is tapped.
                    if (mShoppingCartForm.shopsAdvertisings.size() >= 4) {
                        showAlertDialog("最多設置4則廣告");
                    } else {
                        new ActionSheetDialog(StoreInfoActivity.this).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem(advertisings, ActionSheetDialog.SheetItemColor.Black,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {

                                                // The tapped position in advertisings becomes the
                                                // advert type; null marks a new advertising.
                                                showModuleDialog(which, null);

                                            }
                                        }).show();
                    }
                }
            });

        }

        store_shopsAdvertisings_layout.addView(mShopsAdvertisings_layout_view);

    }


    /**
     * 新增配送方式
     */
    @OnClick(2131361986)
    public void add_distributions_layout() {
        // New entries start from the current isChage and methodType, which are false and
        // "FULLHEIGHT" until changed.
        BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups();
        mBeanPorcelainsGroups.setSelect(isChage);
        mBeanPorcelainsGroups.setMethodType(methodType);
        mBeanPorcelainsGroups.viewType = 19;
        mShoppingCartForm.distributions_list.add(mBeanPorcelainsGroups);
        setDistributions_Content();
    }


    /**
     * 已有拍照权限时打开相机，否则申请所需权限
     *
     * @param requestCode
     */
    public void applyWritePermission(int requestCode) {


        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (hasSdcard()) {
            int version = Build.VERSION.SDK_INT;

            // Only CAMERA, index 0, decides whether the picker opens; the storage entries are only
            // requested.
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA, false, requestCode);
            } else {
                // READ_MEDIA_IMAGES is requested only from API 33 on, where it exists. Both
                // requests use request code 1, not requestCode.
                if (version >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);

                } else {
                    requestPermissions(new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                }
            }

        } else {
            Toast.makeText(this, "设备没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Inflates one hours row and adds it to both lists under the same index. The delete icon
     * clears that day's range and rebuilds the rows, and tapping the row opens hours_dialog in
     * mode 3 for that day.
     */
    public void autoOuterView() {
        Context context = this;
        autoView = LayoutInflater.from(context).inflate(R.layout.content_hours, null);
        content_hours = (TextView) autoView.findViewById(R.id.content_hours);
        ImageView ic_delete = (ImageView) autoView.findViewById(R.id.hours_iv_delete);
        ic_delete.setId(++auto_index);
        ic_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) AutoContent_list.get(v.getId());
                // Row text is expected as the day name, four spaces, then the hours, so split[0]
                // is the day name. A token that matches no case clears nothing, but the rows are
                // still rebuilt below.
                String[] split = textView.getText().toString().split("    ");
                if (split != null && split.length > 0) {
                    // English day names reset the range of the day they name
                    switch (split[0]) {
                        case "Saturday":
                            AutoOpenHour.satRange = new TimeRange();
                            AutoOpenHour.satRange.startTime = new Time();
                            AutoOpenHour.satRange.endTime = new Time();

                            // openHourMuiltes_Auto may be null; its ranges are reset to match
                            // AutoOpenHour only when it is set.
                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.satRange = new TimeRange();
                                openHourMuiltes_Auto.satRange.startTime = new Time();
                                openHourMuiltes_Auto.satRange.endTime = new Time();
                            }

                            break;

                        case "Sunday":
                            AutoOpenHour.sunRange = new TimeRange();
                            AutoOpenHour.sunRange.startTime = new Time();
                            AutoOpenHour.sunRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.sunRange = new TimeRange();
                                openHourMuiltes_Auto.sunRange.startTime = new Time();
                                openHourMuiltes_Auto.sunRange.endTime = new Time();
                            }

                            break;

                        case "Monday":
                            AutoOpenHour.monRange = new TimeRange();
                            AutoOpenHour.monRange.startTime = new Time();
                            AutoOpenHour.monRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.monRange = new TimeRange();
                                openHourMuiltes_Auto.monRange.startTime = new Time();
                                openHourMuiltes_Auto.monRange.endTime = new Time();
                            }

                            break;

                        case "Tuesday":
                            AutoOpenHour.tueRange = new TimeRange();
                            AutoOpenHour.tueRange.startTime = new Time();
                            AutoOpenHour.tueRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.tueRange = new TimeRange();
                                openHourMuiltes_Auto.tueRange.startTime = new Time();
                                openHourMuiltes_Auto.tueRange.endTime = new Time();
                            }

                            break;

                        case "Wednesday":
                            AutoOpenHour.wedRange = new TimeRange();
                            AutoOpenHour.wedRange.startTime = new Time();
                            AutoOpenHour.wedRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.wedRange = new TimeRange();
                                openHourMuiltes_Auto.wedRange.startTime = new Time();
                                openHourMuiltes_Auto.wedRange.endTime = new Time();
                            }

                            break;

                        case "Thursday":
                            AutoOpenHour.thuRange = new TimeRange();
                            AutoOpenHour.thuRange.startTime = new Time();
                            AutoOpenHour.thuRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.thuRange = new TimeRange();
                                openHourMuiltes_Auto.thuRange.startTime = new Time();
                                openHourMuiltes_Auto.thuRange.endTime = new Time();
                            }

                            break;

                        case "Friday":
                            AutoOpenHour.friRange = new TimeRange();
                            AutoOpenHour.friRange.startTime = new Time();
                            AutoOpenHour.friRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.friRange = new TimeRange();
                                openHourMuiltes_Auto.friRange.startTime = new Time();
                                openHourMuiltes_Auto.friRange.endTime = new Time();
                            }

                            break;

                        // Chinese day names reset the range of the day they name.
                        case "星期日":
                            AutoOpenHour.sunRange = new TimeRange();
                            AutoOpenHour.sunRange.startTime = new Time();
                            AutoOpenHour.sunRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.sunRange = new TimeRange();
                                openHourMuiltes_Auto.sunRange.startTime = new Time();
                                openHourMuiltes_Auto.sunRange.endTime = new Time();
                            }

                            break;

                        case "星期一":
                            AutoOpenHour.monRange = new TimeRange();
                            AutoOpenHour.monRange.startTime = new Time();
                            AutoOpenHour.monRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.monRange = new TimeRange();
                                openHourMuiltes_Auto.monRange.startTime = new Time();
                                openHourMuiltes_Auto.monRange.endTime = new Time();
                            }

                            break;

                        case "星期二":
                            AutoOpenHour.tueRange = new TimeRange();
                            AutoOpenHour.tueRange.startTime = new Time();
                            AutoOpenHour.tueRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.tueRange = new TimeRange();
                                openHourMuiltes_Auto.tueRange.startTime = new Time();
                                openHourMuiltes_Auto.tueRange.endTime = new Time();
                            }

                            break;

                        case "星期三":
                            AutoOpenHour.wedRange = new TimeRange();
                            AutoOpenHour.wedRange.startTime = new Time();
                            AutoOpenHour.wedRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.wedRange = new TimeRange();
                                openHourMuiltes_Auto.wedRange.startTime = new Time();
                                openHourMuiltes_Auto.wedRange.endTime = new Time();
                            }

                            break;

                        case "星期四":
                            AutoOpenHour.thuRange = new TimeRange();
                            AutoOpenHour.thuRange.startTime = new Time();
                            AutoOpenHour.thuRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.thuRange = new TimeRange();
                                openHourMuiltes_Auto.thuRange.startTime = new Time();
                                openHourMuiltes_Auto.thuRange.endTime = new Time();
                            }

                            break;

                        case "星期五":
                            AutoOpenHour.friRange = new TimeRange();
                            AutoOpenHour.friRange.startTime = new Time();
                            AutoOpenHour.friRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.friRange = new TimeRange();
                                openHourMuiltes_Auto.friRange.startTime = new Time();
                                openHourMuiltes_Auto.friRange.endTime = new Time();
                            }

                            break;

                        case "星期六":
                            AutoOpenHour.satRange = new TimeRange();
                            AutoOpenHour.satRange.startTime = new Time();
                            AutoOpenHour.satRange.endTime = new Time();

                            if (openHourMuiltes_Auto != null) {
                                openHourMuiltes_Auto.satRange = new TimeRange();
                                openHourMuiltes_Auto.satRange.startTime = new Time();
                                openHourMuiltes_Auto.satRange.endTime = new Time();
                            }

                            break;
                    }
                }

                // The existing rows are removed before initAutoHourData runs, so whatever it adds
                // is not placed after stale rows.
                mq_autoHour_content.removeAllViews();
                initAutoHourData();
            }
        });
        autoView.setId(auto_index);
        AutoContent_list.add(content_hours);
        autoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                TextView textView = (TextView) AutoContent_list.get(v.getId());
                String[] split = textView.getText().toString().split("    ");
                String week = "";
                if (split != null && split.length > 0) {
                    MyLog.e("星期", "=======" + split[0]);
                    // English names are used as they are, and Chinese names are swapped for the
                    // string resources. week stays empty when the token matches no case.
                    switch (split[0]) {
                        case "Sunday":
                            week = split[0];
                            break;

                        case "Monday":
                            week = split[0];
                            break;

                        case "Tuesday":
                            week = split[0];
                            break;

                        case "Wednesday":
                            week = split[0];
                            break;

                        case "Thursday":
                            week = split[0];
                            break;

                        case "Friday":
                            week = split[0];
                            break;

                        case "Saturday":
                            week = split[0];
                            break;

                        case "星期日":
                            week = getString(R.string.Sunday);
                            break;

                        case "星期一":
                            week = getString(R.string.Monday);
                            break;

                        case "星期二":
                            week = getString(R.string.Tuesday);
                            break;

                        case "星期三":
                            week = getString(R.string.Wednesday);
                            break;

                        case "星期四":
                            week = getString(R.string.Thursday);
                            break;

                        case "星期五":
                            week = getString(R.string.Friday);
                            break;

                        case "星期六":
                            week = getString(R.string.Saturday);
                            break;
                    }

                    // gethours runs before hours_dialog, so anything it stores in startwhen,
                    // startpoints, endwhen and endpoints is what the dialog opens with.
                    gethours(split);

                    hours_dialog(3, week, startwhen, startpoints, endwhen, endpoints);
                }
            }
        });
        AutoView_list.add(autoView);
    }

    /**
     * Shows a two-wheel picker for the auto cut-off hour and minute. On confirm it stores them in
     * mPromotionForm.auto_cutOffTime and updates store_auto_cutOffTime_tv.
     */
    public void auto_hours_dialog() {
        View rollerView = LayoutInflater.from(this).inflate(R.layout.dialog_make_appointment_time, null);
        TextView title_tv = (TextView) rollerView.findViewById(R.id.tv_title);
        title_tv.setText("選擇截單時間");
        final TextView okView = (TextView) rollerView.findViewById(R.id.tv_next_ok);
        okView.setText(getString(R.string.confirm));
        final WheelView dialog_wv_timeWeeks = (WheelView) rollerView.findViewById(R.id.dialog_wv_timeWeeks);
        final WheelView dialog_wv_typeWeeks = (WheelView) rollerView.findViewById(R.id.dialog_wv_typeWeeks);

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These wheel items are parsed with Integer.valueOf, so every entry in when and
                // points must be a decimal string, or a NumberFormatException is thrown. The
                // parsed value is later reused as the wheel's start position at 379, which
                // restores the same entry only when the item at position n reads n.
                auto_when_index = Integer.valueOf(dialog_wv_timeWeeks.getSelectedItem());
                auto_points_index = Integer.valueOf(dialog_wv_typeWeeks.getSelectedItem());
                // A new Time is assigned on each confirm rather than editing the old one in place.
                mPromotionForm.auto_cutOffTime=new Time();
                mPromotionForm.auto_cutOffTime.hour= Integer.valueOf(dialog_wv_timeWeeks.getSelectedItem());
                mPromotionForm.auto_cutOffTime.minute=Integer.valueOf(dialog_wv_typeWeeks.getSelectedItem());
                // Built from the raw wheel strings, so the label keeps whatever padding the items
                // have, e.g. "09" and "30" give "09:30".
                String cutOffTime_s=dialog_wv_timeWeeks.getSelectedItem()+":"+dialog_wv_typeWeeks.getSelectedItem();
                if (mPromotionForm.auto_cutOffTimeRule == 1) {
                    // auto_weekDay is 1-based: weekday 1 reads weeksList.get(0). Rule 1 shows that
                    // weekday, and rule 2 shows the daily prefix. Any other rule leaves the label
                    // as it was, although the time above is still stored.
                    store_auto_cutOffTime_tv.setText(weeksList.get(mPromotionForm.auto_weekDay-1)+" "+cutOffTime_s);
                } else if (mPromotionForm.auto_cutOffTimeRule == 2) {
                    store_auto_cutOffTime_tv.setText("每天 "+cutOffTime_s);
                }
                auto_cutOffTimeRollerDialog.dismiss();
            }
        });

        dialog_wv_timeWeeks.setItems(when, auto_when_index);
        dialog_wv_typeWeeks.setItems(points, auto_points_index);
        // A dialog is created and shown only when none is on screen. If one is already showing,
        // the rollerView built above is never displayed.
        if (auto_cutOffTimeRollerDialog == null || !auto_cutOffTimeRollerDialog.isShowing()) {
            auto_cutOffTimeRollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
            auto_cutOffTimeRollerDialog.setContentView(rollerView);
            auto_cutOffTimeRollerDialog.show();
        }
    }
    /**
     * Shows the distribution section and hides both the delivery-hours button and its layout.
     */
    public void clearDistribution() {
        distribution_layout.setVisibility(View.VISIBLE);
        mq_btn_deliveryHours.setVisibility(View.GONE);
        deliveryHours_layout.setVisibility(View.GONE);
    }

    /**
     * Deletes depth-first: children are removed before their directory, because File.delete cannot
     * remove a directory that still has entries. A path that does not exist is ignored.
     */
    public void deleteFolder(File file) {
        if (!file.exists()) return;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }
        file.delete();
    }


    /**
     * Shows the delivery-range dialog. Slider values are kept in metres in minRange and maxRange,
     * and are copied into mPromotionForm only when OK is pressed.
     */
    public void dialog_Limit() {
        //获取Dialog布局
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_select_limit, null);
        TextView ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Cancel is hidden, so OK is the only button that closes the dialog. The cancel listener
        // below is still attached.
        cancel.setVisibility(View.GONE);
        limit_tv_value = (TextView) view.findViewById(R.id.limit_tv_value);
        RangeSeekbar limit_rs_Distance = (RangeSeekbar) view.findViewById(R.id.limit_rs_Distance);
        RangeSeekbar limit_rs_ = (RangeSeekbar) view.findViewById(R.id.limit_rs_);
        limit_rs_Distance.setVisibility(View.VISIBLE);
        limit_rs_.setVisibility(View.GONE);
        // The slider bounds match the field defaults of 0 and 12000 metres.
        limit_rs_Distance.setRules(0f, 12000f);
        limit_rs_Distance.setOnRangeChangedListener(new RangeSeekbar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekbar rbar, float min, float max) {
                // Slider values arrive as floats and are truncated to int before setLimit.
                minRange = setLimit((int) min);
                maxRange = setLimit((int) max);
                limit_tv_value.setText(getString(R.string.Delivery_range) + "(" + minRange + "-" + maxRange + "m)");
            }
        });
        // The label shows the current minRange and maxRange. Slider moves change these fields even
        // if OK was never pressed, so an abandoned drag still shows here next time.
        limit_tv_value.setText(getString(R.string.Delivery_range) + "(" + minRange + "-" + maxRange + "m)");
        //确定按钮事件
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // rollerDialog is assigned below before show, so it is set by the time this click
                // can happen.
                rollerDialog.dismiss();
                // Stored in kilometres: 12000 m becomes 12.0.
                mPromotionForm.minRange = minRange / 1000;
                mPromotionForm.maxRange = maxRange / 1000;
                // Doubles concatenate with a decimal part, so the default range reads
                // "0.0-12000.0m".
                store_scope_tv.setText(minRange + "-" + maxRange + "m");
            }
        });
        //取消按钮事件
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rollerDialog.dismiss();
            }
        });
        // If a dialog is already open, the view inflated above is dropped and the open dialog
        // stays. Its listeners write the same fields.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }

    /**
     * Weekday picker. Aliases "0" to "6" map to the mon to sun range fields. Each toggle changes
     * openHour at once, but the form is only written on OK.
     */
    public void distributionWay_dialog() {
        // Created on demand so toggles made before any opening hours exist have a target.
        if (openHour == null) {
            openHour = new OpenHour();
        }
        //获取Dialog布局
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_distribution_way, null);
        Button distribution_ok = (Button) view.findViewById(R.id.distribution_ok);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.distribution_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, distributionDatelist);
        recyclerView.setAdapter(mPrivilegeAdapter);
        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            public void onItemClick(View view, int position) {
                // Switching on a String throws NullPointerException if getAlias returns null, so
                // every item needs an alias. Aliases outside "0" to "6" only flip the selection
                // flag.
                if (mPrivilegeAdapter.list.get(position).isSelect()) {
                    switch (distributionDatelist.get(position).getAlias()) {
                        case "0":
                            // Deselecting a day removes its range entirely, in both hour objects.
                            openHour.monRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.monRange = null;
                            }
                            break;
                        case "1":
                            openHour.tueRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.tueRange = null;
                            }
                            break;
                        case "2":
                            openHour.wedRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.wedRange = null;
                            }
                            break;
                        case "3":
                            openHour.thuRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.thuRange = null;
                            }
                            break;
                        case "4":
                            openHour.friRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.friRange = null;
                            }
                            break;
                        case "5":
                            openHour.satRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.satRange = null;
                            }
                            break;
                        case "6":
                            openHour.sunRange = null;
                            if (openHourMuiltes_Delivery != null) {
                                openHourMuiltes_Delivery.sunRange = null;
                            }
                            break;
                    }
                    // Both lists are updated so they agree whether or not the adapter holds the
                    // same list instance.
                    distributionDatelist.get(position).setSelect(false);
                    mPrivilegeAdapter.list.get(position).setSelect(false);
                } else {
                    switch (distributionDatelist.get(position).getAlias()) {
                        case "0":
                            // A newly selected day defaults to the whole day, 00:00 to 23:59.
                            openHour.monRange = new TimeRange();
                            openHour.monRange.startTime = new Time();
                            openHour.monRange.endTime = new Time();
                            openHour.monRange.startTime.hour = 0;
                            openHour.monRange.startTime.minute = 0;
                            openHour.monRange.endTime.hour = 23;
                            openHour.monRange.endTime.minute = 59;
                            break;
                        case "1":
                            openHour.tueRange = new TimeRange();
                            openHour.tueRange.startTime = new Time();
                            openHour.tueRange.endTime = new Time();
                            openHour.tueRange.startTime.hour = 0;
                            openHour.tueRange.startTime.minute = 0;
                            openHour.tueRange.endTime.hour = 23;
                            openHour.tueRange.endTime.minute = 59;
                            break;
                        case "2":
                            openHour.wedRange = new TimeRange();
                            openHour.wedRange.startTime = new Time();
                            openHour.wedRange.endTime = new Time();
                            openHour.wedRange.startTime.hour = 0;
                            openHour.wedRange.startTime.minute = 0;
                            openHour.wedRange.endTime.hour = 23;
                            openHour.wedRange.endTime.minute = 59;
                            break;
                        case "3":
                            openHour.thuRange = new TimeRange();
                            openHour.thuRange.startTime = new Time();
                            openHour.thuRange.endTime = new Time();
                            openHour.thuRange.startTime.hour = 0;
                            openHour.thuRange.startTime.minute = 0;
                            openHour.thuRange.endTime.hour = 23;
                            openHour.thuRange.endTime.minute = 59;
                            break;
                        case "4":
                            openHour.friRange = new TimeRange();
                            openHour.friRange.startTime = new Time();
                            openHour.friRange.endTime = new Time();
                            openHour.friRange.startTime.hour = 0;
                            openHour.friRange.startTime.minute = 0;
                            openHour.friRange.endTime.hour = 23;
                            openHour.friRange.endTime.minute = 59;
                            break;
                        case "5":
                            openHour.satRange = new TimeRange();
                            openHour.satRange.startTime = new Time();
                            openHour.satRange.endTime = new Time();
                            openHour.satRange.startTime.hour = 0;
                            openHour.satRange.startTime.minute = 0;
                            openHour.satRange.endTime.hour = 23;
                            openHour.satRange.endTime.minute = 59;
                            break;
                        case "6":
                            openHour.sunRange = new TimeRange();
                            openHour.sunRange.startTime = new Time();
                            openHour.sunRange.endTime = new Time();
                            openHour.sunRange.startTime.hour = 0;
                            openHour.sunRange.startTime.minute = 0;
                            openHour.sunRange.endTime.hour = 23;
                            openHour.sunRange.endTime.minute = 59;
                            break;
                    }
                    // The multi-range object gets a fresh TimeRange(1) per day, not a copy of the
                    // whole-day range.
                    if (openHourMuiltes_Delivery != null) {

                        switch (distributionDatelist.get(position).getAlias()) {
                            case "0":
                                openHourMuiltes_Delivery.monRange = new TimeRange(1);
                                break;
                            case "1":
                                openHourMuiltes_Delivery.tueRange = new TimeRange(1);
                                break;
                            case "2":
                                openHourMuiltes_Delivery.wedRange = new TimeRange(1);
                                break;
                            case "3":
                                openHourMuiltes_Delivery.thuRange = new TimeRange(1);
                                break;
                            case "4":
                                openHourMuiltes_Delivery.friRange = new TimeRange(1);
                                break;
                            case "5":
                                openHourMuiltes_Delivery.satRange = new TimeRange(1);
                                break;
                            case "6":
                                openHourMuiltes_Delivery.sunRange = new TimeRange(1);
                                break;
                        }
                    }
                    distributionDatelist.get(position).setSelect(true);
                    mPrivilegeAdapter.list.get(position).setSelect(true);
                }
                mPrivilegeAdapter.notifyDataSetChanged();

            }
        });
        //确定按钮事件
        distribution_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                distributionDialog.dismiss();
                // Rebuilt from scratch on each confirm so deselected days drop out.
                HourName = "";
                for (int i = 0; i < distributionDatelist.size(); i++) {
                    if (distributionDatelist.get(i).isSelect()) {
                        if (HourName.equals("")) {
                            HourName = distributionDatelist.get(i).getName();
                        } else {
                            HourName = HourName + "," + distributionDatelist.get(i).getName();
                        }
                        // Order matters here. While only one name has been joined, alias "7" hides
                        // the hours layout. Any later selection adds a comma and shows it again.
                        // With a single selection other than "7", or none at all, visibility is
                        // left as it was. For example, selecting "7" and then "0" ends visible.
                        if (HourName.indexOf(",") == -1) {
                            if (distributionDatelist.get(i).getAlias().equals("7")) {
                                store_deliveryHours_layout.setVisibility(View.GONE);
                            }
                        } else {
                            store_deliveryHours_layout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                store_distribution_tv.setText(HourName);
                // openHour is encoded on every confirm. openHourMuiltes is written only when the
                // delivery object exists; otherwise the form keeps its previous value.
                mPromotionForm.openHour = openHour.GroupEncoding();
                if (openHourMuiltes_Delivery != null) {
                    mPromotionForm.openHourMuiltes = openHourMuiltes_Delivery.HourMuiltesEncoding();
                }
                //赋值给控件
                mq_tv_deliveryHour.setText(getDeliveryHourText_(StoreInfoActivity.this));
                // Confirming always collapses the delivery-hour panel and resets the button text.
                deliveryHour_status = 0;
                mq_deliveryHour_content.setVisibility(View.GONE);
                mq_btn_deliveryHours.setText(getString(R.string.Change));
                // An empty delivery-hour text hides the row, its label and the change button
                // together.
                if (TextUtils.isEmpty(getDeliveryHourText_(StoreInfoActivity.this))) {
                    deliveryHours_layout.setVisibility(View.GONE);
                    mq_tv_deliveryHour.setVisibility(View.GONE);
                    mq_btn_deliveryHours.setVisibility(View.GONE);
                } else {
                    mq_btn_deliveryHours.setVisibility(View.VISIBLE);
                    deliveryHours_layout.setVisibility(View.VISIBLE);
                    mq_tv_deliveryHour.setVisibility(View.VISIBLE);
                }

                boolean immediately = mPromotionForm.immediately;
            }
        });
        // Same rule as the range dialog: an open dialog is kept and the new view is dropped.
        if (distributionDialog != null && distributionDialog.isShowing()) {
            return;
        }
        distributionDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        distributionDialog.setContentView(view);
        distributionDialog.show();

    }

    @OnClick(R.id.distributions_btn_change)
    public void distributions_btn_change() {
        // Edit-mode toggle. Entering selects every delivery method. Leaving clears them all,
        // logging each one's values first. Both paths then refresh the content.
        if (isChage) {
            if (mShoppingCartForm.distributions_list.size() > 0) {
                for (int i = 0; i < mShoppingCartForm.distributions_list.size(); i++) {
                    MyLog.e("getDistribution", "========" + mShoppingCartForm.distributions_list.get(i).getDistribution_());
                    MyLog.e("getPurchaseMoney", "========" + mShoppingCartForm.distributions_list.get(i).getPurchaseMoney_());
                    mShoppingCartForm.distributions_list.get(i).setSelect(false);

                }
            }
            distributions_btn_change.setText(getString(R.string.Change));
            isChage = false;
        } else {
            isChage = true;
            distributions_btn_change.setText(getString(R.string.complete));
            if (mShoppingCartForm.distributions_list.size() > 0) {
                for (int i = 0; i < mShoppingCartForm.distributions_list.size(); i++) {
                    mShoppingCartForm.distributions_list.get(i).setSelect(true);
                }
            }
        }
        setDistributions_Content();
    }

    /**
     * Submits mShoppingCartForm for the admin id passed in the launching intent's
     * "businessAdminId" extra.
     */
    public void geShopsAdminInfoApply() {
        mResourceApi.geShopsAdminInfoApply(token, getIntent().getStringExtra("businessAdminId"), mShoppingCartForm, new JSONObjectCallback() {
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            public void onResponse(JSONObject object) {
                MyLog.e("obj", "===========" + object);
                boolean success = object.optBoolean("success", false);
                // A missing resultCode defaults to 999999, which then goes to showCodeMessing.
                int resultCode = object.optInt("resultCode", 999999);
                // Only success together with code 0 counts as done and reloads through
                // getShopsAdmin. A response with success false and code 0 shows nothing.
                if (success) {
                    if (resultCode == 0) {
                        showAlertDialog("操作成功!");
                        getShopsAdmin();
                    } else {
                        showCodeMessing(resultCode);
                    }
                } else if (resultCode != 0) {
                    showCodeMessing(resultCode);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * Returns one line per day whose range is set, from Sunday to Saturday, joined by "\n". A day
     * with a null range is skipped, and the result is an empty string when all seven ranges are
     * null. Unlike getDeliveryHourText_, it adds no full-day, all-week or remark line.
     */
    public String getAutoHourText(Context context) {
        StringBuffer sb = new StringBuffer();
        if (AutoOpenHour.sunRange != null) {
            String text = context.getString(R.string.business_openhour_sunday) + " ",timetext;
            // An empty range text shows as the rest label, so a day that is set but has no hours
            // still gets a line, e.g. "<Sunday label> <rest label>".
            if(AutoOpenHour.sunRange.toString().length() > 0){
                timetext=AutoOpenHour.sunRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }

            // The gate is toString_storeInfo(), but the shown text is toString(). A second range
            // whose toString_storeInfo() is null is left out even if toString() has text. When
            // both ranges are shown, they share one line with a single space between them, e.g.
            // "<Sunday label> <range 1> <range 2>".
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.sunRange !=null && openHourMuiltes_Auto.sunRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.sunRange.toString().length()>0?openHourMuiltes_Auto.sunRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            // A newline goes only between entries, so the result never starts or ends with a line
            // break.
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.monRange != null) {
            String text = context.getString(R.string.business_openhour_monday) + " ",timetext;
            if(AutoOpenHour.monRange.toString().length() > 0){
                timetext=AutoOpenHour.monRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.monRange !=null && openHourMuiltes_Auto.monRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.monRange.toString().length()>0?openHourMuiltes_Auto.monRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.tueRange != null) {
            String text = context.getString(R.string.business_openhour_tuesday) + " ",timetext;
            if(AutoOpenHour.tueRange.toString().length() > 0){
                timetext=AutoOpenHour.tueRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.tueRange !=null && openHourMuiltes_Auto.tueRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.tueRange.toString().length()>0?openHourMuiltes_Auto.tueRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.wedRange != null) {
            String text = context.getString(R.string.business_openhour_wednesday) + " ",timetext;
            if(AutoOpenHour.wedRange.toString().length() > 0){
                timetext=AutoOpenHour.wedRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.wedRange !=null && openHourMuiltes_Auto.wedRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.wedRange.toString().length()>0?openHourMuiltes_Auto.wedRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.thuRange != null) {
            String text = context.getString(R.string.business_openhour_thursday) + " ",timetext;
            if(AutoOpenHour.thuRange.toString().length() > 0){
                timetext=AutoOpenHour.thuRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.thuRange !=null && openHourMuiltes_Auto.thuRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.thuRange.toString().length()>0?openHourMuiltes_Auto.thuRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.friRange != null) {
            String text = context.getString(R.string.business_openhour_friday) + " ",timetext;
            if(AutoOpenHour.friRange.toString().length() > 0){
                timetext=AutoOpenHour.friRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.friRange !=null && openHourMuiltes_Auto.friRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.friRange.toString().length()>0?openHourMuiltes_Auto.friRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (AutoOpenHour.satRange != null) {
            String text = context.getString(R.string.business_openhour_saturday) + " ",timetext;
            if(AutoOpenHour.satRange.toString().length() > 0){
                timetext=AutoOpenHour.satRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Auto != null && openHourMuiltes_Auto.satRange !=null && openHourMuiltes_Auto.satRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Auto.satRange.toString().length()>0?openHourMuiltes_Auto.satRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }

        return sb.toString();
    }

    /**
     * Uses the same per-day layout as getAutoHourText, built from openHour and
     * openHourMuiltes_Delivery. It can also add a full-day line first and a remark line last.
     */
    public String getDeliveryHourText_(Context context) {
        // With no hours at all, the result is an empty string, not the rest label.
        if (openHour == null) {
            return "";
        }
        // This stays true only when no day line is built. A built line always starts with the day
        // label and a space, so isEmpty never holds for it, and any non-null day range clears the
        // flag.
        boolean isAllWeekday=true;
        StringBuffer sb = new StringBuffer();
        // When set, the full-day line is always the first line, since the buffer is still empty at
        // this point.
        if (openHour.fullDay) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(context.getString(R.string.business_openhour_fullDay));
        }
        if (openHour.sunRange != null) {
            String text = context.getString(R.string.business_openhour_sunday) + " ",timetext;
            if(openHour.sunRange.toString().length() > 0){
                timetext=openHour.sunRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }

            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.sunRange !=null && openHourMuiltes_Delivery.sunRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.sunRange.toString().length()>0?openHourMuiltes_Delivery.sunRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.monRange != null) {
            String text = context.getString(R.string.business_openhour_monday) + " ",timetext;
            if(openHour.monRange.toString().length() > 0){
                timetext=openHour.monRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.monRange !=null && openHourMuiltes_Delivery.monRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.monRange.toString().length()>0?openHourMuiltes_Delivery.monRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.tueRange != null) {
            String text = context.getString(R.string.business_openhour_tuesday) + " ",timetext;
            if(openHour.tueRange.toString().length() > 0){
                timetext=openHour.tueRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.tueRange !=null && openHourMuiltes_Delivery.tueRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.tueRange.toString().length()>0?openHourMuiltes_Delivery.tueRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.wedRange != null) {
            String text = context.getString(R.string.business_openhour_wednesday) + " ",timetext;
            if(openHour.wedRange.toString().length() > 0){
                timetext=openHour.wedRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.wedRange !=null && openHourMuiltes_Delivery.wedRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.wedRange.toString().length()>0?openHourMuiltes_Delivery.wedRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.thuRange != null) {
            String text = context.getString(R.string.business_openhour_thursday) + " ",timetext;
            if(openHour.thuRange.toString().length() > 0){
                timetext=openHour.thuRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.thuRange !=null && openHourMuiltes_Delivery.thuRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.thuRange.toString().length()>0?openHourMuiltes_Delivery.thuRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
                Log.e("text","======not null======"+ text);
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.friRange != null) {
            String text = context.getString(R.string.business_openhour_friday) + " ",timetext;
            if(openHour.friRange.toString().length() > 0){
                timetext=openHour.friRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.friRange !=null && openHourMuiltes_Delivery.friRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.friRange.toString().length()>0?openHourMuiltes_Delivery.friRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }
        if (openHour.satRange != null) {
            String text = context.getString(R.string.business_openhour_saturday) + " ",timetext;
            if(openHour.satRange.toString().length() > 0){
                timetext=openHour.satRange.toString();
            }else{
                timetext=getString(R.string.business_openhour_rest);
            }
            if(openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.satRange !=null && openHourMuiltes_Delivery.satRange.toString_storeInfo()!= null){
                text+= timetext + " "
                        + (openHourMuiltes_Delivery.satRange.toString().length()>0?openHourMuiltes_Delivery.satRange.toString():getString(R.string.business_openhour_rest));
            }else{
                text+=timetext;
            }
            if(!TextUtils.isEmpty(text)){
                isAllWeekday=false;
            }
            if (sb.length() > 0) sb.append("\n");
            sb.append(text);
        }

        MyLog.e("isAllWeekday", "============="+isAllWeekday);
        MyLog.e("allWeekday", "============="+mDetail.openHour.allWeekday);
        // If all seven day ranges are null and allWeekday is set, the single all-week label
        // replaces the whole buffer, the full-day line included.
        if (isAllWeekday&&openHour.allWeekday) {
            sb.delete(0, sb.length());//全清空
            sb.append(context.getString(R.string.business_openhour_allWeekday));
        }

        // The remark is added after the clear above, so it is kept when the all-week label
        // replaces the other lines. Moving this block earlier would lose it.
        if (!TextUtils.isEmpty(openHour.remark)) {
            if (sb.length() > 0) sb.append("\n");
            sb.append(context.getString(R.string.business_openhour_remark) + "        " + mDetail.openHour.remark);
        }

        return sb.toString();
    }



    /**
     * 获取营业时间 描述文字
     */
    public String getHourText_(Context context) {
        // With no detail the text is empty. Otherwise mDetail.openHour must be non-null, since it
        // is read without a check.
        if (mDetail == null)
            return "";
        StringBuffer buffer = new StringBuffer();
        OpenHour   mOpenHour = mDetail.openHour;
        // The full-day label, if set, comes first. It is dropped later if the all-weekday case
        // applies.
        if (mDetail.openHour.fullDay) {
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(context.getString(R.string.business_openhour_fullDay));
        }
        // Stays true only when all seven day ranges are null. Every day's text starts with its
        // label and a space, so it is never empty.
        boolean isAllWeekday = true;
        if (mOpenHour.sunRange != null) {
            // Days are listed Sunday first, then Monday to Saturday, one line each. A range that
            // prints as empty shows the rest label instead.
            String  text   = context.getString(R.string.business_openhour_sunday) + " ";
            String  str;
            if (mDetail.openHour.sunRange.toString().length() > 0) {
                str = mDetail.openHour.sunRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            // The second range is added only when its toString_storeInfo() is non-null, while the
            // appended text comes from toString(). Example: primary prints "A" and second prints
            // "B", giving "<Sunday label> A B". An empty second gives "<Sunday label> A <rest
            // label>".
            if (openHourMuiltes != null && openHourMuiltes.sunRange != null && openHourMuiltes.sunRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.sunRange.toString().length() > 0 ? openHourMuiltes.sunRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            // This check always passes, so any non-null day range clears isAllWeekday.
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
                Log.e("text", "======not null======" + text);
            }
            if (buffer.length() > 0)
                buffer.append("\n");

            buffer.append(text);
        }
        if (mOpenHour.monRange != null) {
            String  text   = context.getString(R.string.business_openhour_monday) + " ";
            String  str;
            if (mDetail.openHour.monRange.toString().length() > 0) {
                str = mDetail.openHour.monRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.monRange != null && openHourMuiltes.monRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.monRange.toString().length() > 0 ? openHourMuiltes.monRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
                Log.e("text", "======not null======" + text);
            }
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);
        }
        if (mOpenHour.tueRange != null) {
            String  text   = context.getString(R.string.business_openhour_tuesday) + " ";
            String  str;
            if (mDetail.openHour.tueRange.toString().length() > 0) {
                str = mDetail.openHour.tueRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.tueRange != null && openHourMuiltes.tueRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.tueRange.toString().length() > 0 ? openHourMuiltes.tueRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
                Log.e("text", "======not null======" + text);
            }
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);
        }
        if (mOpenHour.wedRange != null) {
            String  text   = context.getString(R.string.business_openhour_wednesday) + " ";
            String  str;
            if (mDetail.openHour.wedRange.toString().length() > 0) {
                str = mDetail.openHour.wedRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.wedRange != null && openHourMuiltes.wedRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.wedRange.toString().length() > 0 ? openHourMuiltes.wedRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
                Log.e("text", "======not null======" + text);
            }

            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);
        }
        if (mOpenHour.thuRange != null) {
            String  text   = context.getString(R.string.business_openhour_thursday) + " ";
            String  str;
            if (mDetail.openHour.thuRange.toString().length() > 0) {
                str = mDetail.openHour.thuRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.thuRange != null && openHourMuiltes.thuRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.thuRange.toString().length() > 0 ? openHourMuiltes.thuRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
                Log.e("text", "======not null======" + text);
            }
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);
        }
        if (mOpenHour.friRange != null) {
            String  text   = context.getString(R.string.business_openhour_friday) + " ";
            String  str;
            if (mDetail.openHour.friRange.toString().length() > 0) {
                str = mDetail.openHour.friRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.friRange != null && openHourMuiltes.friRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.friRange.toString().length() > 0 ? openHourMuiltes.friRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
            }
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);
        }
        if (mOpenHour.satRange != null) {
            String  text   = context.getString(R.string.business_openhour_saturday) + " ";
            String  str;
            if (mDetail.openHour.satRange.toString().length() > 0) {
                str = mDetail.openHour.satRange.toString();
            } else {
                str = getString(R.string.business_openhour_rest);
            }
            if (openHourMuiltes != null && openHourMuiltes.satRange != null && openHourMuiltes.satRange.toString_storeInfo() != null) {
                str += " ";
                str += openHourMuiltes.satRange.toString().length() > 0 ? openHourMuiltes.satRange.toString() : getString(R.string.business_openhour_rest);
            }
            text += str;
            if (!TextUtils.isEmpty(text)) {
                isAllWeekday = false;
            }
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(text);

        }
        MyLog.e("isAllWeekday", "=============" + isAllWeekday);
        MyLog.e("allWeekday", "=============" + mDetail.openHour.allWeekday);
        // Both conditions are needed. Only when there are no day ranges and allWeekday is set is
        // the whole buffer replaced by the all-weekday label, including the full-day label.
        if (isAllWeekday && mDetail.openHour.allWeekday) {
            buffer.delete(0, buffer.length());
            buffer.append(context.getString(R.string.business_openhour_allWeekday));
        }
        // Appended after the replacement so the remark survives it. The label and the remark are
        // joined by a fixed run of spaces.
        if (!TextUtils.isEmpty(mDetail.openHour.remark)) {
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(context.getString(R.string.business_openhour_remark) + "        "
                    + mDetail.openHour.remark);
        }
        // Lines are separated by "\n" with no trailing newline. With nothing set the result is an
        // empty string.
        return buffer.toString();
    }


    /**
     * 取得商行資訊
     */
    public void getShopsAdmin() {
        // The list is cleared before the request starts, so it stays empty if the request fails or
        // returns no store.
        shops_types.clear();

        // The store is looked up by the "businessAdminId" extra of the intent that started this
        // screen.
        mResourceApi.getShopsAdmin(token,getIntent().getStringExtra("businessAdminId")
                 , new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // Only a toast is shown here. The progress dialog is closed in onFinish.
                showToast("網絡異常");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {

                // Both conditions are required. A missing "success" counts as false, and a missing
                // "resultCode" counts as -1, so such a response is dropped without a toast.
                if (response.optBoolean("success", false) && response.optInt("resultCode", -1) == 0) {
                    JSONObject mobj = response.optJSONObject("obj");
                    if (mobj != null) {
                        JSONObject status = mobj.optJSONObject("shopses");
                        if(status != null){
                            if(status.optJSONArray("content") != null && status.optJSONArray("content").length() > 0){
                                List<BaseBean> List_UnTreated = JSONUtils.getJSONArray(status.optJSONArray("content"));
                                MyLog.e("content","=="+status.optJSONArray("content"));
                                    // This local counter shadows the field of the same name, so
                                    // the field is never read or changed here. Only the item at
                                    // index 0 is processed; the loop still walks the whole list,
                                    // but later items are skipped.
                                    int i = 0;
                                    for (BaseBean item : List_UnTreated) {
                                        // only the first store in the list is shown
                                        if (i == 0) {

                                            mDetail = new BeanPorcelainsGroups(item);

                                            if (mDetail!= null) {
                                                if(mDetail.getShops_types().size() > 0){

                                                    MyLog.e("分類","==========");
                                                    // The loop starts at index 1, so the first shops
                                                    // type is never added to shops_types. For example,
                                                    // three types from the server produce two entries,
                                                    // each with viewType 17. shops_types was cleared
                                                    // before the request, so nothing from an earlier
                                                    // load remains.
                                                    for(int i2 = 1; i2 < mDetail.getShops_types().size() ;  i2++){
                                                        BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups();
                                                        mBeanPorcelainsGroups.viewType = 17;
                                                        mBeanPorcelainsGroups.setId(mDetail.getShops_types().get(i2).getId());
                                                        mBeanPorcelainsGroups.setName(mDetail.getShops_types().get(i2).getName());
                                                        shops_types.add(mBeanPorcelainsGroups);
                                                    }
                                                }


                                                // The bag ids in the form are replaced only when the
                                                // store has some. An empty list leaves the previous
                                                // ids in place.
                                                if(mDetail.getSelfCategoryPlasticBages().size() > 0){
                                                    mShoppingCartForm.selfCategoryPlasticBageIds.clear();
                                                    mShoppingCartForm.selfCategoryPlasticBageIds.addAll(mDetail.getSelfCategoryPlasticBages());
                                                }

                                                //取的商店子分類資料
                                                getShopsAdminSubcategory();

                                                //營業時間
                                                if(mDetail.getOpenHourMuiltes().size() > 0){
                                                    // Only the first entry of the store's multi-hour
                                                    // list is used.
                                                    openHourMuiltes = mDetail.getOpenHourMuiltes().get(0).getOpenHour();
                                                    mShoppingCartForm.openHourMuiltes = mDetail.getOpenHourMuiltes().get(0).getOpenHour().HourMuiltesEncoding();
                                                }
                                                // This value is copied even when it is empty.
                                                // setDeliveryType is called further down only when
                                                // it is non-empty.
                                                mShoppingCartForm.goodsDeliveryRange = mDetail.getGoodsDeliveryRange();
                                                distributions_btn_change.setText(getString(R.string.Change));
                                                isChage = false;
                                                if(mDetail.getShopsDistributions().size() > 0){
                                                    // methodType and the two icons are overwritten on
                                                    // every pass, so the last distribution in the list
                                                    // decides them. "FULLHEIGHT" selects the money icon,
                                                    // and any other value selects the area icon. A null
                                                    // method type throws here.
                                                    for(int i2 = 0; i2< mDetail.getShopsDistributions().size() ; i2++){
                                                        methodType = mDetail.getShopsDistributions().get(i2).getMethodType();
                                                        if(mDetail.getShopsDistributions().get(i2).getMethodType().equals("FULLHEIGHT")){
                                                            stair_money_iv.setImageResource(R.drawable.service_select_icon);
                                                            stair_area_iv.setImageResource(R.drawable.service_unselect_icon);
                                                        }else{
                                                            stair_money_iv.setImageResource(R.drawable.service_unselect_icon);
                                                            stair_area_iv.setImageResource(R.drawable.service_select_icon);
                                                        }
                                                    }
                                                    // The form's distribution list is replaced before
                                                    // setDistributions_Content is called.
                                                    mShoppingCartForm.distributions_list.clear();
                                                    mShoppingCartForm.distributions_list.addAll(mDetail.getShopsDistributions());
                                                    setDistributions_Content();
                                                }

                                                if(mDetail.getOpenHour() != null){

                                                    // An empty text hides the hours row and shows the
                                                    // icon instead of the button.
                                                    if(!mDetail.getOpenHour().getText_(StoreInfoActivity.this).equals("")){
                                                        mq_ll_OpenHour.setVisibility(View.VISIBLE);
                                                        mq_tv_OpenHour.setText(getHourText_(StoreInfoActivity.this));
                                                        mq_iv_hours.setVisibility(View.GONE);
                                                        mq_btn_hours.setVisibility(View.VISIBLE);
                                                    }
                                                    else{
                                                        mq_iv_hours.setVisibility(View.VISIBLE);
                                                        mq_btn_hours.setVisibility(View.GONE);
                                                    }
                                                    // A full-day store hides the delivery-status row.
                                                    mq_switch_btn.setChecked(mDetail.getOpenHour().fullDay);
                                                    if(mDetail.getOpenHour().fullDay){
                                                        store_shopsDeliveryt_layout.setVisibility(View.GONE);
                                                    }
                                                    else{
                                                        store_shopsDeliveryt_layout.setVisibility(View.VISIBLE);
                                                    }
                                                    // The encoded hours are stored only when the store
                                                    // has hours. Otherwise the form keeps its earlier
                                                    // value.
                                                    mShoppingCartForm.openHour = mDetail.getOpenHour().encoding();
                                                }
                                                // The same store id goes into both forms.
                                                mShoppingCartForm.id = mDetail.getId();
                                                mShoppingCartChairForm.shopsId = mDetail.getId();
                                                latitude = mDetail.getLatitude();
                                                longitude = mDetail.getLongitude();
                                                mShoppingCartForm.longitude = longitude;
                                                mShoppingCartForm.latitude = latitude;

                                                MyLog.e("latitude","==========="+latitude);
                                                MyLog.e("longitude","==========="+longitude);

                                                store_name_tv.setText(mDetail.getName());
                                                store_etx_phone.setText(mDetail.getPhone());
                                                store_address_tv.setText(mDetail.getAddress());

                                                store_notice_etx.setText(mDetail.getNotice());
                                                // The numbers are concatenated into strings because
                                                // TextView.setText(int) would treat an int as a
                                                // string resource id.
                                                store_etx_shippingFee.setText(""+mDetail.getDistribution());
                                                store_etx_match.setText(""+mDetail.getStartDistribution());

                                                store_etx_startGivebution.setText(""+mDetail.getStartGivebution());
                                                store_etx_freight.setText(""+mDetail.getBasicFreight());
                                                store_etx_plasticBagFee.setText(""+mDetail.getPlasticBagsPrice());
                                                AutoReceivingOrder_switch_btn.setChecked(mDetail.isAutoReceivingOrder());
                                                PaymentReceiving_switch_btn.setChecked(mDetail.isPaymentReceiving());
                                                isActiveGoodsFeedingGroup_switch_btn.setChecked(mDetail.isActiveGoodsFeedingGroup());
                                                activeGoodsArrangement_switch_btn.setChecked(mDetail.isActiveGoodsArrangement());

                                                isActiveOnlinePayment_switch_btn.setChecked(mDetail.isActiveOnlinePayment());
                                                isActiveCombinedPayment_switch_btn.setChecked(mDetail.isActiveCombinedPayment());
                                                activeGoodsNegativeStock_switch_btn.setChecked(mDetail.isActiveGoodsNegativeStock());
                                                isShiftsDataSetting_switch_btn.setChecked(mDetail.isShiftsDataSetting());
                                                isPosDisplayMode_switch_btn.setChecked(mDetail.isPosDisplayMode());
                                                activePosNegativeStock_switch_btn.setChecked(mDetail.isActivePosNegativeStock());
                                                showPosOrderPeople_switch_btn.setChecked(mDetail.isShowPosOrderPeople());
                                                activePosCustomDiscount_switch_btn.setChecked(mDetail.isActivePosCustomDiscount());
                                                activePosAutoPrint_switch_btn.setChecked(mDetail.isActivePosAutoPrint());
                                                activePosSafeCashPayment_switch_btn.setChecked(mDetail.isActivePosSafeCashPayment());
                                                activeSyncPosOrder_switch_btn.setChecked(mDetail.isActiveSyncPosOrder());
                                                activePosCompulsorySales_switch_btn.setChecked(mDetail.isActivePosCompulsorySales());
                                                activePosShowStock_switch_btn.setChecked(mDetail.isActivePosShowStock());
                                                activePosGoodsPic_switch_btn.setChecked(mDetail.isActivePosGoodsPic());
                                                activeSendLogRecord_switch_btn.setChecked(mDetail.isActiveSendLogRecord());
                                                activePosHideReturns_switch_btn.setChecked(mDetail.isActivePosHideReturns());
                                                activeIntegrationMergeOrders_switch_btn.setChecked(mDetail.isActiveIntegrationMergeOrders());
                                                actviceOrderApplyPeopleNumber_switch_btn.setChecked(mDetail.isActviceOrderApplyPeopleNumber());
                                                activeArrangeTime_switch_btn.setChecked(mDetail.isActiveArrangeTime());
                                                store_etx_arrangeTimeDesc.setText(mDetail.getArrangeTimeDesc());
                                                // A people count of 0 or less is displayed as "1".
                                                // For example, 3 shows "3" and 0 shows "1". The form
                                                // is not changed here.
                                                orderApplyPeopleNumber_etx_.setText(mDetail.getOrderApplyPeopleNumber() > 0?""+mDetail.getOrderApplyPeopleNumber():"1");
                                                isShowUPC_switch_btn.setChecked(mDetail.isShowUPC());
                                                isShowQRCODE_switch_btn.setChecked(mDetail.isShowQRCODE());

                                                Sms_switch_btn.setChecked(mDetail.isSendSms());
                                                activeMemberSmsNotice_switch_btn.setChecked(mDetail.isActiveMemberSmsNotice());

                                                ActiveTableware_switch_btn.setChecked(mDetail.isActiveTableware());
                                                ActiveShopsMember_switch_btn.setChecked(mDetail.isActiveShopsMember());

                                                activePointShoppingEvent_switch_btn.setChecked(mDetail.isActivePointShoppingEvent());
                                                autoNotScanQrcode_switch_btn.setChecked(mDetail.isAutoDistributionOrderNotScanQrcode());

                                                store_activeAdvertisings_switch.setChecked(mDetail.isActiveAdvertisings());


                                                // The container is emptied, then ShopsAdvertisings
                                                // is called once with null before being called once
                                                // per advertisement.
                                                store_shopsAdvertisings_layout.removeAllViews();
                                                ShopsAdvertisings(null);

                                                mShoppingCartForm.shopsAdvertisings = mDetail.getShopsAdvertisings();

                                                if(mShoppingCartForm.shopsAdvertisings.size() > 0){
                                                    for(int m = 0 ; m < mShoppingCartForm.shopsAdvertisings.size(); m++){

                                                        // Advertisement ids are overwritten with their
                                                        // 1-based position, so three advertisements get ids
                                                        // 1, 2 and 3 whatever the server sent.
                                                        mShoppingCartForm.shopsAdvertisings.get(m).setId(m + 1);
                                                        String shopsSelfCategoryString = "";
                                                        if(mShoppingCartForm.shopsAdvertisings.get(m).getShopsSelfCategorys() != null &&
                                                                mShoppingCartForm.shopsAdvertisings.get(m).getShopsSelfCategorys().length() > 0){
                                                            ArrayList<Category> mSelfcategory =  Category.decoding(mShoppingCartForm.shopsAdvertisings.get(m).getShopsSelfCategorys());
                                                            for(int c = 0 ; c<mSelfcategory.size() ; c++){
                                                                mShoppingCartForm.shopsAdvertisings.get(m).getShopsSelfCategoryIds().add(mSelfcategory.get(c).id);
                                                                // The label joins category names with ";" and then
                                                                // appends the goods names. For example, categories A
                                                                // and B with goods C give "A;B;C".
                                                                shopsSelfCategoryString =  shopsSelfCategoryString.equals("")?mSelfcategory.get(c).name:shopsSelfCategoryString+";"+mSelfcategory.get(c).name;
                                                            }
                                                        }

                                                        if(mShoppingCartForm.shopsAdvertisings.get(m).getGoodses() != null && mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().size() > 0){
                                                            for(int g = 0 ;  g<mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().size() ; g++){
                                                                mShoppingCartForm.shopsAdvertisings.get(m).getChargesGoodsesIds().add(mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getId());

                                                                if (!TextUtils.isEmpty(mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getFullName())){
                                                                    // For each goods item, the full name is used when it
                                                                    // is not empty. Otherwise the sign name is used.
                                                                    shopsSelfCategoryString =  shopsSelfCategoryString.equals("")?mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getFullName():shopsSelfCategoryString+";"+mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getFullName();
                                                                }
                                                                else{
                                                                    shopsSelfCategoryString =  shopsSelfCategoryString.equals("")?mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getSignName():shopsSelfCategoryString+";"+mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getSignName();
                                                                }
                                                            }
                                                        }


                                                        // The advertisement name is replaced by the joined
                                                        // label. It becomes an empty string when there are
                                                        // no categories and no goods.
                                                        mShoppingCartForm.shopsAdvertisings.get(m).setName(shopsSelfCategoryString);
                                                        if(mShoppingCartForm.shopsAdvertisings.get(m).getShopsAdvertisingsPhotos() != null){
                                                            try {
                                                                // The photos value is parsed as a JSON array, and
                                                                // only its first element is used. An empty array, or
                                                                // a string that is not a JSON array, makes this
                                                                // throw JSONException. That exception is rethrown
                                                                // unchecked and ends the whole callback.
                                                                JSONArray shopsAdvertisingsPhotos = new JSONArray(mShoppingCartForm.shopsAdvertisings.get(m).getShopsAdvertisingsPhotos());
                                                                JSONObject Photos = (JSONObject)shopsAdvertisingsPhotos.get(0);
                                                                mShoppingCartForm.shopsAdvertisings.get(m).setBackgroundUrl(Photos.optString("url"));

                                                                BeanFileUrl mBeanFileUrl = new BeanFileUrl();
                                                                mBeanFileUrl.setFilename(Photos.optString("filename"));
                                                                mBeanFileUrl.setKey(Photos.optString("key"));
                                                                mBeanFileUrl.setName(Photos.optString("name"));
                                                                mBeanFileUrl.setDescription(Photos.optString("description"));
                                                                mShoppingCartForm.shopsAdvertisings.get(m).setLogosFile(mBeanFileUrl);
                                                            } catch (JSONException e) {
                                                                throw new RuntimeException(e);
                                                            }
                                                        }
                                                        ShopsAdvertisings(mShoppingCartForm.shopsAdvertisings.get(m));
                                                    }
                                                }
                                                mShoppingCartForm.isAddProvidePlasticBage = mDetail.isAddProvidePlasticBage();
                                                // When the extra-bag option is on, the fee fields
                                                // are shown and the plain text is hidden. When it is
                                                // off, the reverse applies.
                                                if(mShoppingCartForm.isAddProvidePlasticBage){
                                                    plasticBagFee_tv.setVisibility(View.GONE);
                                                    plasticBagFee_layout.setVisibility(View.VISIBLE);
                                                }else{
                                                    plasticBagFee_tv.setVisibility(View.VISIBLE);
                                                    plasticBagFee_layout.setVisibility(View.GONE);
                                                }
                                                plasticBagFee_switch.setChecked(mDetail.isAddProvidePlasticBage());
                                                plasticBagFee_edit_.setText(""+mDetail.getProvidePlasticBageGoodsCount());
                                                plasticBagFee_edit_2.setText(""+mDetail.getProvidePlasticBageCount());

                                                store_etx_registerNumber.setText(mDetail.getRegisterNumber());
                                                store_etx_taxpayerNumber.setText(mDetail.getTaxpayerNumber());

                                                store_etx_consumerCouncilPhone.setText(mDetail.getConsumerCouncilPhone());
                                                // An index at or beyond the end of autoStandbyList
                                                // is ignored, and both the form value and the text
                                                // keep what they had.
                                                if(mDetail.getStartAutoDistributionTime() < autoStandbyList.size()){
                                                    mShoppingCartForm.startAutoDistributionTime = mDetail.getStartAutoDistributionTime();
                                                    store_standby_tv.setText(autoStandbyList.get(mDetail.getStartAutoDistributionTime()));
                                                }

                                                if(mDetail.getStartDeliveryDistributionTime() < autoStandbyList.size()){
                                                    mShoppingCartForm.startDeliveryDistributionTime = mDetail.getStartDeliveryDistributionTime();
                                                    store_DeliveryStandby_tv.setText(autoStandbyList.get(mDetail.getStartDeliveryDistributionTime()));
                                                }

                                                if(mDetail.getAutoDeliveryMethodInterval() < autoModelList.size()){
                                                    mShoppingCartForm.autoDeliveryMethodInterval = mDetail.getAutoDeliveryMethodInterval();
                                                    store_autoModel_tv.setText(autoModelList.get(mDetail.getAutoDeliveryMethodInterval()));
                                                }
                                                // The area range is copied and drawn only when it is
                                                // non-empty. Otherwise the earlier value stays.
                                                if(!TextUtils.isEmpty(mDetail.getAreaRangeLaLo())){
                                                    mShoppingCartForm.areaRangeLaLo = mDetail.getAreaRangeLaLo();
                                                    setAreaRangeLaLo(mDetail.getAreaRangeLaLo());

                                                }
                                                
                                                MyLog.e("areaRangeLaLo","==========="+mDetail.getAreaRangeLaLo());
                                                MyLog.e("goodsDeliveryRange","==========="+mDetail.getGoodsDeliveryRange());
                                                if(!TextUtils.isEmpty(mDetail.getGoodsDeliveryRange())){
                                                    setDeliveryType();
                                                }

                                                MyLog.e("getStartDistributionTime","==========="+mDetail.getStartDistributionTime());
                                                MyLog.e("getDeliveryMethodInterval","==========="+mDetail.getDeliveryMethodInterval());
                                                mShoppingCartForm.startDistributionTime = mDetail.getStartDistributionTime();

                                                // The text comes from startDayList when the value is
                                                // a valid index. The fixed labels below are used
                                                // only when the list is shorter. For example, if the
                                                // list has three entries, a value of 4 shows the
                                                // fixed fifth-day label. Values above 6 leave the
                                                // text unchanged. The form value above is stored
                                                // either way.
                                                if(mDetail.getStartDistributionTime() < startDayList.size()){
                                                    store_startDay_tv.setText(startDayList.get(mDetail.getStartDistributionTime()));
                                                }
                                                else{

                                                    switch (mDetail.getStartDistributionTime()){
                                                        case 0:
                                                            store_startDay_tv.setText("當日");
                                                            break;
                                                        case 1:
                                                            store_startDay_tv.setText("次日");
                                                            break;
                                                        case 2:
                                                            store_startDay_tv.setText("第三日");
                                                            break;
                                                        case 3:
                                                            store_startDay_tv.setText("第四日");
                                                            break;
                                                        case 4:
                                                            store_startDay_tv.setText("第五日");
                                                            break;
                                                        case 5:
                                                            store_startDay_tv.setText("第六日");
                                                            break;
                                                        case 6:
                                                            store_startDay_tv.setText("第七日");
                                                            break;
                                                    }
                                                }

                                                mShoppingCartForm.startAutoDeliveryTime = mDetail.getStartAutoDeliveryTime();
                                                // This follows the same rule as the delivery start
                                                // day: use startDayList when it is long enough, fall
                                                // back to fixed labels for 0–6, and leave the text
                                                // unchanged above 6.
                                                if(mDetail.getStartAutoDeliveryTime() < startDayList.size()){
                                                    store_startAutoDay_tv.setText(startDayList.get(mDetail.getStartAutoDeliveryTime()));
                                                }
                                                else{

                                                    switch (mDetail.getStartAutoDeliveryTime()){
                                                        case 0:
                                                            store_startAutoDay_tv.setText("當日");
                                                            break;
                                                        case 1:
                                                            store_startAutoDay_tv.setText("次日");
                                                            break;
                                                        case 2:
                                                            store_startAutoDay_tv.setText("第三日");
                                                            break;
                                                        case 3:
                                                            store_startAutoDay_tv.setText("第四日");
                                                            break;
                                                        case 4:
                                                            store_startAutoDay_tv.setText("第五日");
                                                            break;
                                                        case 5:
                                                            store_startAutoDay_tv.setText("第六日");
                                                            break;
                                                        case 6:
                                                            store_startAutoDay_tv.setText("第七日");
                                                            break;
                                                    }
                                                }

                                                if(!TextUtils.isEmpty(mDetail.getDeliveryMethodInterval())){
                                                    mShoppingCartForm.deliveryMethodInterval = mDetail.getDeliveryMethodInterval();
                                                    // The server code maps to a distributionList index
                                                    // that does not follow the order of the cases:
                                                    // ONEDAY→0, DISTRIBUTION→1, FIFTEEN→2, THIRTY→3,
                                                    // ONEH→4. The form keeps any code. An unknown code
                                                    // leaves the label as it was.
                                                    switch (mDetail.getDeliveryMethodInterval()){

                                                        case "ONEDAY":
                                                            store_distribution_model_tv.setText(distributionList.get(0));
                                                            break;
                                                        case "ONEH":
                                                            store_distribution_model_tv.setText(distributionList.get(4));
                                                            break;
                                                        case "FIFTEEN":
                                                            store_distribution_model_tv.setText(distributionList.get(2));
                                                            break;
                                                        case "THIRTY":
                                                            store_distribution_model_tv.setText(distributionList.get(3));
                                                            break;
                                                        case "DISTRIBUTION":
                                                            store_distribution_model_tv.setText(distributionList.get(1));
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }

                                                mShoppingCartForm.longsettledbillOutTime = mDetail.getLongsettledbillOutTime();
                                                // A value of 0 shows the no-timeout label. Any other
                                                // value is shown as minutes, so 30 shows "30分鐘".
                                                if(mShoppingCartForm.longsettledbillOutTime == 0){
                                                    store_longsettledbillOutTime_tv.setText("不超時");
                                                }
                                                else{
                                                    store_longsettledbillOutTime_tv.setText(mShoppingCartForm.longsettledbillOutTime+"分鐘");
                                                }

                                                // Without a rounding type, the decimal row is hidden
                                                // and the form's rounding fields are not touched.
                                                // Only POINT, ROUNDING4 and ROUNDINGINT set a label.
                                                // An unknown type leaves the previous label.
                                                if(!TextUtils.isEmpty(mDetail.getMoneyPointType())){
                                                    mShoppingCartForm.moneyPointType = mDetail.getMoneyPointType();
                                                    mShoppingCartForm.moneyPointCount = mDetail.getMoneyPointCount();

                                                    store_Decimal_tv.setText(""+mDetail.getMoneyPointCount());
                                                    store_Decimal_layout.setVisibility(View.VISIBLE);
                                                    switch (mDetail.getMoneyPointType()){
                                                        case "POINT":
                                                            store_Carry_way_tv.setText("截取");
                                                            break;
                                                        case "ROUNDING4":
                                                            store_Carry_way_tv.setText("四捨五入");
                                                            break;
                                                        case "ROUNDINGINT":
                                                            store_Carry_way_tv.setText("進1");
                                                            break;
                                                    }
                                                }
                                                else{
                                                    store_Carry_way_tv.setText("無");
                                                    store_Decimal_layout.setVisibility(View.GONE);
                                                }


                                                if(!TextUtils.isEmpty(mDetail.getShopsDeliveryStatus())){
                                                    mShoppingCartForm.shopsDeliveryStatus = mDetail.getShopsDeliveryStatus();
                                                    String shopsDeliveryText = "";
                                                    // Only OPENHOUR and OTHER have text. Any other
                                                    // status shows an empty string, though the form
                                                    // still keeps the code.
                                                    switch (mShoppingCartForm.shopsDeliveryStatus){
                                                        case "OPENHOUR":
                                                            shopsDeliveryText = "營業時間外，不可以下單";
                                                            break;
                                                        case "OTHER":
                                                            shopsDeliveryText = "打烊后可以下單，但衹能預約配送";
                                                            break;
                                                    }
                                                    store_shopsDelivery_tv.setText(shopsDeliveryText);
                                                }

                                                if(!TextUtils.isEmpty(mDetail.getLogo())){
                                                    // Glide.with rejects an activity that is already
                                                    // destroyed, and this runs after a network round
                                                    // trip. Any exception is only printed, and the logo
                                                    // view keeps its previous image.
                                                    try{
                                                        Glide.with(StoreInfoActivity.this)
                                                                .load(mDetail.getLogo())
                                                                .asBitmap()
                                                                .into(store_iv_logo);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // The photo list and its views are rebuilt from
                                                // empty on both branches, and initPhoto runs before
                                                // the logo view is added.
                                                if(mDetail.getLogosFile() != null){
                                                    photoFile_url_list.clear();
                                                    store_photoFileList_layout.removeAllViews();
                                                    initPhoto();

                                                    BeanFileUrl mBeanFileUrl = mDetail.getLogosFile();
                                                    // The logo file is tagged as "logoFile" and shared
                                                    // by the form and photo_url_list, so deleting it
                                                    // must clear both.
                                                    mBeanFileUrl.setType("logoFile");
                                                    mShoppingCartForm.mBeanFileUrl = mBeanFileUrl;
                                                    photoFile_url_list.add(mBeanFileUrl);
                                                    MyLog.e("photoFile_url_list","========="+photoFile_url_list.size());
                                                    final PhotoView photoView = createPhotoView(mContext,mDetail.getLogosFile().getUrl());
                                                    photoView.photo_iv_delete.setTag(mDetail.getLogosFile());
                                                    photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The delete button's tag is the logo file. Removing
                                                            // it clears the form reference, drops it from the
                                                            // list through equals, and removes this view.
                                                            BeanFileUrl mBeanFileUrl = (BeanFileUrl) v.getTag();
                                                            if(mBeanFileUrl == null) return;
                                                            mShoppingCartForm.mBeanFileUrl = null;
                                                            photoFile_url_list.remove(mBeanFileUrl);
                                                            store_photoFileList_layout.removeView(photoView);
                                                        }
                                                    });
                                                    store_photoFileList_layout.addView(photoView, new ViewGroup.LayoutParams(
                                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                                }else{
                                                    photoFile_url_list.clear();
                                                    store_photoFileList_layout.removeAllViews();
                                                    initPhoto();
                                                }

                                                // Chair views are rebuilt only when there is at
                                                // least one chair group. With none, the views from
                                                // the previous load remain.
                                                if(mDetail.getShopsChairGroups().size() > 0){
                                                    store_chair_group_content.removeAllViews();
                                                    store_chair_content.removeAllViews();

                                                    setChairs(1,store_chair_group_content);
                                                    setChairs(2,store_chair_content);

                                                    // class_rw_select is not bound by ButterKnife and
                                                    // may be null, so the chair rows are added to it
                                                    // only after it exists.
                                                    if(class_rw_select != null){
                                                        class_rw_select.removeAllViews();
                                                        setChairs(2,class_rw_select);
                                                    }
                                                }


                                                if(mDetail.getGoodsDeliveryMethods().size() > 0){
                                                    if(mPromotionForm.distributionlist.size() > 0){
                                                        // Every known method is deselected first, so only
                                                        // the methods returned now end up selected.
                                                        for(int j = 0 ; j< mPromotionForm.distributionlist.size() ; j++){
                                                            mPromotionForm.distributionlist.get(j).setSelect(false);
                                                        }
                                                    }

                                                    for(int j = 0 ; j< mDetail.getGoodsDeliveryMethods().size() ; j++){

                                                        BeanPurchaseServices mBeanPurchaseServices = null;
                                                        int position = -1;
                                                        if(mPromotionForm.distributionlist.size() > 0){
                                                            for(int k = 0 ; k< mPromotionForm.distributionlist.size() ; k++){
                                                                // When several list entries share the same id, each
                                                                // one is marked selected, but only the last match is
                                                                // kept as mBeanPurchaseServices and position.
                                                                if(mPromotionForm.distributionlist.get(k).getId() == mDetail.getGoodsDeliveryMethods().get(j).getDeliveryMethodView().getId()){
                                                                    MyLog.e("isDefault","======"+mDetail.getGoodsDeliveryMethods().get(j).isDefault());
                                                                    mPromotionForm.distributionlist.get(k).setSelect(true);
                                                                    mPromotionForm.distributionlist.get(k).setDefault(mDetail.getGoodsDeliveryMethods().get(j).isDefault());
                                                                    mBeanPurchaseServices = mPromotionForm.distributionlist.get(k);
                                                                    position = k;
                                                                }
                                                            }
                                                        }
                                                        // A method is handled only if it matched a list
                                                        // entry and that entry has an alias. The branches
                                                        // below recognise only BUSINESS and AUTO.
                                                        if(mBeanPurchaseServices != null && !TextUtils.isEmpty(mBeanPurchaseServices.getAlias())){
                                                            if(position !=-1) {
                                                                mBeanPurchaseServices.setSelect(true);
                                                                mPromotionForm.distributionlist.set(position,mBeanPurchaseServices);

                                                                if(mBeanPurchaseServices.getAlias().equals("BUSINESS")){
                                                                    store_distribution_layout.setVisibility(View.VISIBLE);
                                                                    store_distribution_tv.setText("");
                                                                }
                                                            }else{

                                                                if(mBeanPurchaseServices.getAlias().equals("BUSINESS")){
                                                                    store_distribution_layout.setVisibility(View.GONE);
                                                                }
                                                            }

                                                            if (mBeanPurchaseServices.getAlias().equals("BUSINESS")) {
                                                                distribution_layout.setVisibility(View.VISIBLE);
                                                                if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHourMuiltes().size() > 0){
                                                                    // This runs after the store-level hours were copied,
                                                                    // so when a BUSINESS method has hour entries, its
                                                                    // first entry replaces
                                                                    // mShoppingCartForm.openHourMuiltes.
                                                                    openHourMuiltes_Delivery = mDetail.getGoodsDeliveryMethods().get(j).getOpenHourMuiltes().get(0).getOpenHour();
                                                                    mShoppingCartForm.openHourMuiltes = mDetail.getGoodsDeliveryMethods().get(j).getOpenHourMuiltes().get(0).getOpenHour().HourMuiltesEncoding();
                                                                }
                                                                if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour() != null){
                                                                    openHour = mDetail.getGoodsDeliveryMethods().get(j).getOpenHour();
                                                                    deliveryHours_layout.setVisibility(View.VISIBLE);
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().fullDay){
                                                                        openHour.fullDay = false;
                                                                        mq_btn_deliveryHours.setVisibility(View.GONE);
                                                                    }
                                                                    else{
                                                                        mq_btn_deliveryHours.setVisibility(View.VISIBLE);
                                                                    }
                                                                    mq_tv_deliveryHour.setText(getDeliveryHourText_(StoreInfoActivity.this));

                                                                    // The entries in distributionDatelist are in weekday
                                                                    // order, with Monday at index 0 and Sunday at index
                                                                    // 6. The list needs at least seven entries. Entries
                                                                    // are only ever set to selected here, never cleared,
                                                                    // so days selected by an earlier load stay selected.
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().monRange != null){
                                                                        distributionDatelist.get(0).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().tueRange != null){
                                                                        distributionDatelist.get(1).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().wedRange != null){
                                                                        distributionDatelist.get(2).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().thuRange != null){
                                                                        distributionDatelist.get(3).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().friRange != null){
                                                                        distributionDatelist.get(4).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().satRange != null){
                                                                        distributionDatelist.get(5).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().sunRange != null){
                                                                        distributionDatelist.get(6).setSelect(true);
                                                                    }

                                                                    mPromotionForm.immediately = mDetail.getGoodsDeliveryMethods().get(j).isImmediately();
                                                                    immediately_switch_btn.setChecked(mDetail.getGoodsDeliveryMethods().get(j).isImmediately());

                                                                    mPromotionForm.openHour = mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().GroupEncoding();
                                                                    MyLog.e("openHour","====="+"222"+"========"+mPromotionForm.openHour);
                                                                    HourName = "";
                                                                    // HourName joins the selected day names with commas.
                                                                    // While only one day has been joined and its alias
                                                                    // is "7", the hours row is hidden. Once a comma
                                                                    // appears, the row is shown. The visibility set here
                                                                    // is always overwritten by the check that follows,
                                                                    // which depends only on whether openHour has text.
                                                                    for(int k = 0 ; k< distributionDatelist.size() ; k++){
                                                                        if(distributionDatelist.get(k).isSelect()){
                                                                            HourName = HourName.equals("")?distributionDatelist.get(k).getName():HourName+","+distributionDatelist.get(k).getName();
                                                                            if(HourName.indexOf(",") == -1){
                                                                                if(distributionDatelist.get(k).getAlias().equals("7")){
                                                                                    store_deliveryHours_layout.setVisibility(View.GONE);
                                                                                }
                                                                            }else{
                                                                                store_deliveryHours_layout.setVisibility(View.VISIBLE);
                                                                            }
                                                                        }
                                                                    }
                                                                    store_distribution_tv.setText(HourName);

                                                                    if(!TextUtils.isEmpty(openHour.getText_(StoreInfoActivity.this))){
                                                                        store_deliveryHours_layout.setVisibility(View.VISIBLE);
                                                                    }else{
                                                                        store_deliveryHours_layout.setVisibility(View.GONE);
                                                                    }
                                                                }else{
                                                                    deliveryHours_layout.setVisibility(View.GONE);
                                                                }

                                                                // A useDeliveryTime of 0 shows the no-reservation
                                                                // label. Otherwise it is shown in days, so 2 shows
                                                                // "2天".
                                                                if(mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime() == 0){
                                                                    store_useDeliveryTime_tv.setText("無預約");
                                                                }
                                                                else store_useDeliveryTime_tv.setText(mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime()+"天");
                                                                mPromotionForm.useDeliveryTime = mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime();

                                                                mPromotionForm.delivery_isCutOffTime = mDetail.getGoodsDeliveryMethods().get(j).isCutOffTime();

                                                                mPromotionForm.delivery_cutOffTimeDay = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTimeDay();
                                                                mPromotionForm.delivery_cutOffTimeRule = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTimeRule();
                                                                mPromotionForm.delivery_weekDay = mDetail.getGoodsDeliveryMethods().get(j).getWeekDay();

                                                                delivery_isCutOffTime_switch_btn.setChecked(mPromotionForm.delivery_isCutOffTime);

                                                                if(mDetail.getGoodsDeliveryMethods().get(j).isCutOffTime()){

                                                                    mPromotionForm.delivery_cutOffTime = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTime();

                                                                    // cutOffTimeRule and the day and week values are
                                                                    // 1-based indexes into their lists, and 0 means no
                                                                    // selection, which leaves the text unset. Rule 1
                                                                    // uses weeksList and cutOffTimeDayList. Rule 2 uses
                                                                    // cutOffTimeDayList2. Rule 3 puts the
                                                                    // cutOffTimeDayList3 entry into the time field and
                                                                    // fixes the day field to one month. For example,
                                                                    // rule 2 with day 3 reads cutOffTimeDayList2.get(2).
                                                                    if(mPromotionForm.delivery_cutOffTimeRule > 0) store_delivery_cutOffTimeRule_tv.setText(cutOffTimeRuleList.get(mPromotionForm.delivery_cutOffTimeRule-1));

                                                                    if(mPromotionForm.delivery_cutOffTimeRule == 1){


                                                                        if(mPromotionForm.delivery_weekDay > 0)
                                                                            store_delivery_cutOffTime_tv.setText(weeksList.get(mPromotionForm.delivery_weekDay-1)+" "+mPromotionForm.delivery_cutOffTime.toString());


                                                                        if(mPromotionForm.delivery_cutOffTimeDay > 0) store_delivery_cutOffTimeDay_tv.setText(cutOffTimeDayList.get(mPromotionForm.delivery_cutOffTimeDay-1));
                                                                        store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約週數");
                                                                    }
                                                                    if(mPromotionForm.delivery_cutOffTimeRule == 2){
                                                                        store_delivery_cutOffTime_tv.setText("每天 "+mPromotionForm.delivery_cutOffTime.toString());
                                                                        if(mPromotionForm.delivery_cutOffTimeDay > 0) store_delivery_cutOffTimeDay_tv.setText(cutOffTimeDayList2.get(mPromotionForm.delivery_cutOffTimeDay-1));
                                                                        store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約天數");
                                                                    }

                                                                    if(mPromotionForm.delivery_cutOffTimeRule == 3){
                                                                        if(mPromotionForm.delivery_cutOffTimeDay > 0) store_delivery_cutOffTime_tv.setText(cutOffTimeDayList3.get(mPromotionForm.delivery_cutOffTimeDay-1));
                                                                        store_delivery_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                                                                        store_delivery_cutOffTimeDay_tv.setText("1個月");
                                                                        store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約月數");
                                                                    }
                                                                }

                                                                // maxRange is multiplied by 1000 and shown with a
                                                                // meter suffix. For example, 1.25 shows as "1250米".
                                                                // The cast truncates, so 0.0004 shows as "0米". A
                                                                // value of exactly 0 shows the unlimited text
                                                                // instead, and then minRange and maxRange are not
                                                                // copied into mPromotionForm.
                                                                if((mDetail.getGoodsDeliveryMethods().get(j).getMaxRange()*1000) == 0.0){
                                                                    store_scope_tv.setText(getString(R.string.unlimited));

                                                                }else{

                                                                    store_scope_tv.setText(""+(int)(mDetail.getGoodsDeliveryMethods().get(j).getMaxRange()*1000)+"米");
                                                                    mPromotionForm.minRange = mDetail.getGoodsDeliveryMethods().get(j).getMinRange();
                                                                    mPromotionForm.maxRange = mDetail.getGoodsDeliveryMethods().get(j).getMaxRange();
                                                                }
                                                            }else if(mBeanPurchaseServices.getAlias().equals("AUTO")){

                                                                if(mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime() == 0){
                                                                    store_useDeliveryTimeAuto_tv.setText("無預約");
                                                                }
                                                                else store_useDeliveryTimeAuto_tv.setText(mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime()+"天");
                                                                mPromotionForm.useDeliveryTime_auto = mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime();

                                                                mPromotionForm.auto_isCutOffTime = mDetail.getGoodsDeliveryMethods().get(j).isCutOffTime();

                                                                mPromotionForm.auto_cutOffTimeDay = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTimeDay();
                                                                mPromotionForm.auto_cutOffTimeRule = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTimeRule();
                                                                mPromotionForm.auto_weekDay = mDetail.getGoodsDeliveryMethods().get(j).getWeekDay();

                                                                auto_isCutOffTime_switch_btn.setChecked(mPromotionForm.auto_isCutOffTime);

                                                                if(mDetail.getGoodsDeliveryMethods().get(j).isCutOffTime()){

                                                                    mPromotionForm.auto_cutOffTime = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTime();

                                                                    // This uses the same 1-based rule and day mapping as
                                                                    // the BUSINESS branch, written to the auto views and
                                                                    // the auto fields of mPromotionForm.
                                                                    if(mPromotionForm.auto_cutOffTimeRule > 0) store_auto_cutOffTimeRule_tv.setText(cutOffTimeRuleList.get(mPromotionForm.auto_cutOffTimeRule-1));

                                                                    if(mPromotionForm.auto_cutOffTimeRule == 1){


                                                                        if(mPromotionForm.auto_weekDay > 0)
                                                                            store_auto_cutOffTime_tv.setText(weeksList.get(mPromotionForm.auto_weekDay-1)+" "+mPromotionForm.auto_cutOffTime.toString());


                                                                        if(mPromotionForm.auto_cutOffTimeDay > 0) store_auto_cutOffTimeDay_tv.setText(cutOffTimeDayList.get(mPromotionForm.auto_cutOffTimeDay-1));
                                                                        store_auto_cutOffTimeDayTitle_tv.setText("截單後預約週數");
                                                                    }
                                                                    if(mPromotionForm.auto_cutOffTimeRule == 2){
                                                                        store_auto_cutOffTime_tv.setText("每天 "+mPromotionForm.auto_cutOffTime.toString());
                                                                        if(mPromotionForm.auto_cutOffTimeDay > 0) store_auto_cutOffTimeDay_tv.setText(cutOffTimeDayList2.get(mPromotionForm.auto_cutOffTimeDay-1));
                                                                        store_auto_cutOffTimeDayTitle_tv.setText("截單後預約天數");
                                                                    }

                                                                    if(mPromotionForm.auto_cutOffTimeRule == 3){
                                                                        if(mPromotionForm.auto_cutOffTimeDay > 0) store_auto_cutOffTime_tv.setText(cutOffTimeDayList3.get(mPromotionForm.auto_cutOffTimeDay-1));
                                                                        store_auto_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                                                                        store_auto_cutOffTimeDay_tv.setText("1個月");
                                                                        store_auto_cutOffTimeDayTitle_tv.setText("截單後預約月數");
                                                                    }
                                                                }

                                                                auto_layout.setVisibility(View.VISIBLE);
                                                                // The first entry becomes AutoOpenHour, with type 1,
                                                                // and the second entry, if there is one, fills
                                                                // openHourMuiltes_Auto. Any further entries are
                                                                // ignored. When the first entry has no hours, the
                                                                // second entry is skipped as well.
                                                                if(mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().size() > 0 && mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().get(0).getAutoOpenHour() != null){
                                                                    AutoOpenHour = mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().get(0).getAutoOpenHour();
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().size() > 1) {
                                                                        openHourMuiltes_Auto = mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().get(1).getAutoOpenHour();
                                                                        mPromotionForm.openHourMuiltes_Auto = mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().get(1).getAutoOpenHour().GroupEncoding();
                                                                    }
                                                                    AutoOpenHour.type = 1;
                                                                    mq_tv_autoHour.setText(getAutoHourText(StoreInfoActivity.this));
                                                                    mPromotionForm.autoOpenHourMuiltes = mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().get(0).getAutoOpenHour().GroupEncoding();
                                                                    MyLog.e("autoOpenHourMuiltes","============="+mPromotionForm.autoOpenHourMuiltes);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // These run only when the store has at least one
                                                    // delivery method, and only after every matching
                                                    // entry in distributionlist has been updated.
                                                    initPrivilegeAdapter();
                                                    setDefault();
                                                }

                                                // The clause list adapter is set only when there are
                                                // clauses. With none, any earlier adapter stays
                                                // attached.
                                                if(mDetail.getShopsClauses().size() > 0){
                                                    ShopsClausesAdapter mShopsClausesAdapter = new ShopsClausesAdapter(StoreInfoActivity.this, mDetail.getShopsClauses());
                                                    mShopsClausesAdapter.setOnItemClickLitener(new ShopsClausesAdapter.OnItemClickLitener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            Intent intent = new Intent(StoreInfoActivity.this, ShopsClausesActivity.class);
                                                            intent.putExtra("shopsId", mDetail.getId());
                                                            // The same businessAdminId extra this screen
                                                            // received is passed on.
                                                            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                                            // The clause is cast to Serializable for the intent
                                                            // extra. A clause type that does not implement it
                                                            // throws ClassCastException on click.
                                                            intent.putExtra("item", (Serializable) mDetail.getShopsClauses().get(position));
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    store_rv_clauses.setAdapter(mShopsClausesAdapter);
                                                }

                                            }

                                        }
                                        // The counter advances for every item, so only the first
                                        // one passes the check.
                                        i++;
                                    }
                            }
                            else{
                                // This is reached only when "shopses" exists but its content is
                                // missing or empty. If "obj" or "shopses" is absent, the screen
                                // stays open without a message.
                                showToast("無商鋪信息");
                                finish();
                            }
                        }
                    }
                }
            }
        });
    }


	public void getShopsAdminSubcategory(){

		mResourceApi.getShopsAdminSubcategory(token, ""+ mDetail.getId(), getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onResponse(JSONObject object) {
				MyLog.e("response","======自定義分類======="+object);
				JSONObject li = object.optJSONObject("obj");
				if (li != null){
					shopsSelfsList.clear();
					JSONArray array = li.optJSONArray("shopsSelfs");
					if (array != null && array.length() > 0){
						for (BaseBean bean : JSONUtils.getJSONArray(array)){
							BeanPorcelainsGroups  entity= new BeanPorcelainsGroups(bean);
							entity.viewType = 17;
							entity.isShow = false;
							shopsSelfsList.add(entity);
						}
						// The list is cleared before filling, so a repeated response does not
						// duplicate entries.
						if (mShoppingCartForm.selfCategoryPlasticBageIds.size() > 0){
							String selfCategoryNames = "";
							boolean s = false;
							// Saved ids are matched against both top-level categories and their
							// subcategories. Matching names are joined with ";" in id order, so
							// "A;B" lists them as the ids appear.
							for (int i = 0;i<mShoppingCartForm.selfCategoryPlasticBageIds.size();i++){


								for(int j = 0;j<shopsSelfsList.size();j++){
									if (mShoppingCartForm.selfCategoryPlasticBageIds.get(i).longValue() == shopsSelfsList.get(j).getId()){
										shopsSelfsList.get(j).setSelect(true);
										if (selfCategoryNames.equals("")){
											selfCategoryNames = shopsSelfsList.get(j).getName();
										}else {
											selfCategoryNames = selfCategoryNames + ";"+ shopsSelfsList.get(j).getName();
										}

									}
									if (shopsSelfsList.get(j).getSubCategories().size() > 0){

										for(int z = 0;z<shopsSelfsList.get(j).getSubCategories().size();z++){
											if (mShoppingCartForm.selfCategoryPlasticBageIds.get(i).longValue() ==  shopsSelfsList.get(j).getSubCategories().get(z).getId()){
												shopsSelfsList.get(j).getSubCategories().get(z).setSelect(true);
												if (selfCategoryNames.equals("")){
													selfCategoryNames = shopsSelfsList.get(j).getSubCategories().get(z).getName();
												}else {
													selfCategoryNames = selfCategoryNames + ";"+ shopsSelfsList.get(j).getSubCategories().get(z).getName();
												}

											}

										}

									}
								}
							}

							// Show the selected names only when not every category is selected
							for(int s1 = 0;s1<shopsSelfsList.size();s1++){
								if (!shopsSelfsList.get(s1).isSelect()){
									s = true;
								}
								if (shopsSelfsList.get(s1).getSubCategories().size() > 0){

									for(int z = 0;z<shopsSelfsList.get(s1).getSubCategories().size();z++){
										if (!shopsSelfsList.get(s1).getSubCategories().get(z).isSelect()){
											s = true;
										}
									}

								}
							}

							// "全部" also shows when no saved id matched any category, because the
							// joined names are then empty.
							if (s && !TextUtils.isEmpty(selfCategoryNames)){
								store_selfCategory_tv.setText(selfCategoryNames);
							}else {
								store_selfCategory_tv.setText("全部");
							}
						}

					}
				}
			}
		});

	}

	public void getShopsChair(int type, RowLayout mRowLayout, TagTextView tagTextview){
		showProgressDialog();
		mResourceApi.getShopsChair(type, token, getIntent().getStringExtra("businessAdminId"), mShoppingCartChairForm, new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onFinish() {
				super.onFinish();
				hideProgressDialog();
			}

			@Override
			public void onResponse(JSONObject object) {
				MyLog.e("餐桌","============"+object);
				boolean b = object.optBoolean("success");
				int code = object.optInt("resultCode");
				// Only success=true together with resultCode 0 counts as done; anything else shows
				// the failure toast.
				if (b){
					if (code == 0){
						// The id is reset to 0 after each completed operation.
						mShoppingCartChairForm.id = 0L;
						// On DELETE, the tag is removed from both the layout and tv_li so the two
						// stay in step. getShopsAdmin then runs for every successful operation.
						if (mShoppingCartChairForm.operation.equals("DELETE")){
							mRowLayout.removeView(tagTextview);
							tv_li.remove(tagTextview);
						}
						getShopsAdmin();
					}else {
						showToast("操作失敗");
					}
				}else {
					showToast("操作失敗");
				}
			}
		});
	}




	// Parses the time text in li[1]; a second period after a double space fills the fields ending in "_"
	public void gethours(String[] li){
		MyLog.e("li","====="+li.length);
		startwhen = 0;
		 startpoints = 0;
		 endwhen = 0;
		 endpoints = 0;
		 startwhen_ = 0;
		 startpoints_ = 0;
		 endwhen_ = 0;
		 endpoints_ = 0;
		if (li.length > 1 && li[1].indexOf("-") != -1){
			if (li[1].indexOf("  ") != -1){
				String[] a = li[1].split("  ");
				if (a.length > 1){

					// A period whose text contains the rest label is skipped, and its four fields
					// stay at zero.
					if (a[0].indexOf(getString(R.string.business_openhour_rest)) == -1){
						MyLog.e("Period","======"+a[0]);
						String[] z =  a[0].split("-");
						String[] s_z = z[0].split(":");
						String[] e_z = z[1].split(":");
						// Values below 9 drop their first character before parsing, so "00"
						// becomes "0" and "08" becomes "8".
						startwhen = Integer.valueOf(Integer.valueOf(s_z[0].trim()) < 9 ? s_z[0].trim().substring(1) : s_z[0].trim()) ;
						endwhen = Integer.valueOf(Integer.valueOf(s_z[1].trim()) < 9 ? s_z[1].trim().substring(1) : s_z[1].trim());
						startpoints = Integer.valueOf(Integer.valueOf(e_z[0].trim()) < 9 ? e_z[0].trim().substring(1) : e_z[0].trim());
						endpoints = Integer.valueOf(Integer.valueOf(e_z[1].trim()) < 9 ? e_z[1].trim().substring(1) : e_z[1].trim());
					}

					// The second period goes to the fields ending in "_", parsed with the same
					// rules as the first.
					if (a[1].indexOf(getString(R.string.business_openhour_rest)) == -1){
						String[] z =  a[1].split("-");
						String[] s_z = z[0].split(":");
						String[] e_z = z[1].split(":");
						startwhen_ = Integer.valueOf(Integer.valueOf(s_z[0].trim()) < 9 ? s_z[0].trim().substring(1) : s_z[0].trim());
						endwhen_ = Integer.valueOf(Integer.valueOf(s_z[1].trim()) < 9 ? s_z[1].trim().substring(1) : s_z[1].trim());
						startpoints_ = Integer.valueOf(Integer.valueOf(e_z[0].trim()) < 9 ? e_z[0].trim().substring(1) : e_z[0].trim());
						endpoints_ = Integer.valueOf(Integer.valueOf(e_z[1].trim()) < 9 ? e_z[1].trim().substring(1) : e_z[1].trim());
					}

				}

			}else {
				MyLog.e("时间","====="+li[1]);
				if (li[1].indexOf(getString(R.string.business_openhour_rest)) == -1){

					String[] z =  li[1].split("-");
					String[] s_z = z[0].split(":");
					String[] e_z = z[1].split(":");
					startwhen = Integer.valueOf(Integer.valueOf(s_z[0].trim()) < 9 ? s_z[0].trim().substring(1) : s_z[0].trim()) ;
					endwhen = Integer.valueOf(Integer.valueOf(s_z[1].trim()) < 9 ? s_z[1].trim().substring(1) : s_z[1].trim());
					startpoints = Integer.valueOf(Integer.valueOf(e_z[0].trim()) < 9 ? e_z[0].trim().substring(1) : e_z[0].trim());
					endpoints = Integer.valueOf(Integer.valueOf(e_z[1].trim()) < 9 ? e_z[1].trim().substring(1) : e_z[1].trim());
				}
			}
		}
	}

	public void goodsTypeRollerDialog(){
		View view = LayoutInflater.from(this).inflate(R.layout.item_choose_layout, null);
		RelativeLayout	choose_confirm_layout = view.findViewById(R.id.choose_confirm_layout);
		RecyclerView choose_content_layout = (RecyclerView)view.findViewById(R.id.choose_content_layout);
		choose_content_layout.setLayoutManager(new LinearLayoutManager(this));
		ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(this, shops_types);
		mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
				// Tapping a row flips its selection; the list is redrawn from the same shops_types
				// instance.
				shops_types.get(position).setSelect(shops_types.get(position).isSelect() ? false:true);
				mShoppingMallAdapter.notifyChanged(shops_types);
			}
		});
		choose_content_layout.setAdapter(mShoppingMallAdapter);

		choose_confirm_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Selected names are joined with ";". With nothing selected the label is set to an
				// empty string.
				String str = "";
				if (shops_types.size() > 0){
					for(int i = 0;i<shops_types.size();i++){
						if (shops_types.get(i).isSelect()){
							if (str.equals("")){
								str = shops_types.get(i).getName();
							}else {
								str = str + ";" + shops_types.get(i).getName();
							}
						}
					}
				}
				advertisings_add_tv.setText(str);
				// This reads the field when clicked, so it dismisses the dialog created below.
				GoodsTypeRollerDialog.dismiss();
			}
		});

		// While a dialog is already showing, the view and listeners built above are dropped and
		// the open dialog is kept.
		if (null != GoodsTypeRollerDialog && GoodsTypeRollerDialog.isShowing()) {
			return;
		} else {
			GoodsTypeRollerDialog = new RollerDialog(this,
					R.style.ActionSheetDialogStyle, false);
			GoodsTypeRollerDialog.setContentView(view);
			GoodsTypeRollerDialog.show();
		}
	}


	public void hours_dialog(){

		View view = LayoutInflater.from(this).inflate(R.layout.dialog_make_appointment_time, null);
		TextView tv_title = (TextView)view.findViewById(R.id.tv_title);
		tv_title.setText("選擇截單時間");
		TextView finish = (TextView)view.findViewById(R.id.tv_next_ok);
		finish.setText(getString(R.string.confirm));

		WheelView dialog_wv_timeWeeks = (WheelView)view.findViewById(R.id.dialog_wv_timeWeeks);
		WheelView dialog_wv_typeWeeks = (WheelView)view.findViewById(R.id.dialog_wv_typeWeeks);
		finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Wheel items are numeric strings. The selected hour and minute are saved as
				// when_index and points_index, and setItems takes them back as starting positions
				// on the next open.
				when_index = Integer.valueOf(dialog_wv_timeWeeks.getSelectedItem());
				points_index = Integer.valueOf(dialog_wv_typeWeeks.getSelectedItem());
				mPromotionForm.delivery_cutOffTime = new Time();
				mPromotionForm.delivery_cutOffTime.hour = Integer.valueOf(dialog_wv_timeWeeks.getSelectedItem());
				mPromotionForm.delivery_cutOffTime.minute = Integer.valueOf(dialog_wv_typeWeeks.getSelectedItem());
				String dates =  dialog_wv_timeWeeks.getSelectedItem() + ":"+  dialog_wv_typeWeeks.getSelectedItem();

				// Rule 1 puts a weekday before the time, taken from weeksList at delivery_weekDay
				// - 1, so delivery_weekDay counts from 1. Rule 2 shows every day. For any other
				// rule the label keeps its old text, but the time is still stored.
				if (mPromotionForm.delivery_cutOffTimeRule == 1){
					store_delivery_cutOffTime_tv.setText( weeksList.get(mPromotionForm.delivery_weekDay - 1) +" "+dates);
				}else if (mPromotionForm.delivery_cutOffTimeRule == 2){
					store_delivery_cutOffTime_tv.setText( "每天 " +dates);
				}

				cutOffTimeRollerDialog.dismiss();
			}
		});

		// Items are set before the showing check, so they apply even when no new dialog is
		// created.
		dialog_wv_timeWeeks.setItems(when, when_index);
		dialog_wv_typeWeeks.setItems(points, points_index);

		if (null != cutOffTimeRollerDialog && cutOffTimeRollerDialog.isShowing()) {
			return;
		} else {
			cutOffTimeRollerDialog = new RollerDialog(this,
					R.style.ActionSheetDialogStyle);
			cutOffTimeRollerDialog.setContentView(view);
			cutOffTimeRollerDialog.show();

		}

	}

    /**
     * Builds and shows the two-step hours dialog. Type 1 edits mDetail.openHour over the days in
     * Range, type 2 edits openHour over the days ticked in distributionDatelist, and type 3 edits
     * AutoOpenHour over Range. getAlias is the day label to preselect. The four ints are starting
     * indexes into the hour and minute lists: first-segment start hour, end hour, start minute and
     * end minute.
     */
    public void hours_dialog(int type, String getAlias, int startwheel, int endwheel, int startwheel_, int endwheel_) {
        // Both are reset so every dialog opens at the day step, with the split off until a stored
        // split is found below.
        hours_index = 0;
        isPiecewise = false;   // true 表示开启分段的开关  false 表示未开启
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day = view.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when = view.findViewById(R.id.mq_rv_when);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_next_ok = view.findViewById(R.id.tv_next_ok);
        WheelView dialog_wv_StartWeeks = view.findViewById(R.id.dialog_wv_StartWeeks);
        WheelView dialog_wv_EndWeeks = view.findViewById(R.id.dialog_wv_EndWeeks);
        WheelView dialog_wv_StartTime = view.findViewById(R.id.dialog_wv_StartTime);
        WheelView dialog_wv_EndTime = view.findViewById(R.id.dialog_wv_EndTime);
        WheelView dialog_wv_StartWeeks_ = view.findViewById(R.id.dialog_wv_StartWeeks_);
        WheelView dialog_wv_EndWeeks_ = view.findViewById(R.id.dialog_wv_EndWeeks_);
        WheelView dialog_wv_StartTime_ = view.findViewById(R.id.dialog_wv_StartTime_);
        WheelView dialog_wv_EndTime_ = view.findViewById(R.id.dialog_wv_EndTime_);
        RelativeLayout piecewise_layout = view.findViewById(R.id.piecewise_layout);     ///分段营业
        SwitchButton right_switch_btn = view.findViewById(R.id.time_switch_btn);
        TextView dialog_morning_tv = view.findViewById(R.id.dialog_morning_tv);            //上午
        LinearLayout dialog_afternoon_layout = view.findViewById(R.id.dialog_afternoon_layout);          //下午
        ///分段营业布局
        right_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPiecewise = isChecked;
                if(isChecked) {
                    if(type == 1) {
                        // The split holder is created on demand. While it stays null, the save
                        // loop writes no second segment for this type.
                        if(openHourMuiltes == null) {
                            openHourMuiltes = new OpenHour();
                        }
                    } else if(type == 2) {
                        if(openHourMuiltes_Delivery == null) {
                            openHourMuiltes_Delivery = new OpenHour();
                        }
                    } else if(type == 3) {
                        if(openHourMuiltes_Auto == null) {
                            openHourMuiltes_Auto = new OpenHour();
                        }
                    }
                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                } else {
                    // Resetting to "0" keeps the confirm checks passing while the split is off.
                    // StartHour_ 0 skips the ordering check, and EndHour_ 0 >= StartHour_ 0 holds.
                    StartHour_ = "0";  //用于保存上下午选择的时间
                    StartMinute_ = "0";
                    EndHour_ = "0";  //用于保存上下午选择的时间
                    EndMinute_ = "0";
                    dialog_morning_tv.setVisibility(View.GONE);
                    dialog_afternoon_layout.setVisibility(View.GONE);
                }
            }
        });
        // status_list runs parallel to Range_ and marks the ticked rows. day_list only counts
        // them.
        List<Boolean> status_list = new ArrayList();
        List<Boolean> day_list = new ArrayList();
        // Range_ is refilled on every call because the adapter shows it and the save loops index
        // into it.
        Range_.clear();
        if (type == 1) {
            //营业时间
            for (int i = 0; i < Range.size(); i++) {
                // getAlias preselects the row whose label equals it. An empty alias preselects
                // nothing and leaves day_list empty.
                if (!getAlias.equals("") && getAlias.equals(Range.get(i))) {
                    status_list.add(true);
                    day_list.add(true);
                } else {
                    status_list.add(false);
                }
            }
            Range_.addAll(Range);
            if(openHourMuiltes != null) {
                for (int i = 0; i < status_list.size(); i++) {
                    if (status_list.get(i)) {
                        // Index i is the position in Range, which the cases map from Monday at 0
                        // to Sunday at 6. An index above 6 matches no case and is skipped.
                        switch (i) {
                            case 0:
                                // A day counts as already split when its range exists and
                                // toString_storeInfo() returns non-null. If several ticked days
                                // are checked, the last one decides isPiecewise.
                                if (openHourMuiltes.monRange != null && openHourMuiltes.monRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    // When this changes the switch state, it fires the listener
                                    // registered above, which sets isPiecewise again and shows the
                                    // afternoon wheels.
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 1:
                                if (openHourMuiltes.tueRange != null && openHourMuiltes.tueRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 2:
                                if (openHourMuiltes.wedRange != null && openHourMuiltes.wedRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 3:
                                if (openHourMuiltes.thuRange != null && openHourMuiltes.thuRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 4:
                                if (openHourMuiltes.friRange != null && openHourMuiltes.friRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;

                            case 5:
                                if (openHourMuiltes.satRange != null && openHourMuiltes.satRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;

                            case 6:
                                if (openHourMuiltes.sunRange != null && openHourMuiltes.sunRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                        }
                    }
                }
            } else {
                isPiecewise = false;
            }
        } else if (type == 2) {
            //配送日期
            tv_title.setText("配送日期");
            // Only entries ticked in distributionDatelist are listed, in that list's order, and an
            // alias outside "0" to "6" adds no row. So a Range_ index here is not a weekday, and
            // every later lookup for this type compares label text instead.
            for (int i = 0; i < distributionDatelist.size(); i++) {
                if (distributionDatelist.get(i).isSelect()) {
                    String name = distributionDatelist.get(i).getAlias();
                    switch (name) {
                        case "0":
                            Range_.add(getString(R.string.Monday));
                            break;
                        case "1":
                            Range_.add(getString(R.string.Tuesday));
                            break;
                        case "2":
                            Range_.add(getString(R.string.Wednesday));
                            break;
                        case "3":
                            Range_.add(getString(R.string.Thursday));
                            break;
                        case "4":
                            Range_.add(getString(R.string.Friday));
                            break;
                        case "5":
                            Range_.add(getString(R.string.Saturday));
                            break;
                        case "6":
                            Range_.add(getString(R.string.Sunday));
                            break;
                    }
                }
            }
            // An empty Range_ leaves status_list empty, so the dialog lists no days.
            if (Range_.size() > 0) {
                for (int i = 0; i < Range_.size(); i++) {
                    if (!getAlias.equals("") && getAlias.equals(Range_.get(i))) {
                        status_list.add(true);
                        day_list.add(true);
                    } else {
                        status_list.add(false);
                    }
                }
            }
            if(openHourMuiltes_Delivery != null) {
                for (int i = 0; i < status_list.size(); i++) {
                    if (status_list.get(i)) {
                        // The match is by label because, for this type, Range_ holds only the
                        // selected delivery days.
                        if(Range_.get(i).equals(getString(R.string.Monday))) {
                            if(openHourMuiltes_Delivery.monRange != null && openHourMuiltes_Delivery.monRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Tuesday))) {
                            if(openHourMuiltes_Delivery.tueRange != null && openHourMuiltes_Delivery.tueRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Wednesday))) {
                            if(openHourMuiltes_Delivery.wedRange != null && openHourMuiltes_Delivery.wedRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Thursday))) {
                            if(openHourMuiltes_Delivery.thuRange != null && openHourMuiltes_Delivery.thuRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Friday))) {
                            if(openHourMuiltes_Delivery.friRange != null && openHourMuiltes_Delivery.friRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Saturday))) {
                            if(openHourMuiltes_Delivery.satRange != null && openHourMuiltes_Delivery.satRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        } else if(Range_.get(i).equals(getString(R.string.Sunday))) {
                            if(openHourMuiltes_Delivery.sunRange != null && openHourMuiltes_Delivery.sunRange.toString_storeInfo() != null) {
                                isPiecewise = true;
                                dialog_morning_tv.setVisibility(View.VISIBLE);
                                dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                right_switch_btn.setChecked(true);
                            } else {
                                isPiecewise = false;
                            }
                        }
                    }
                }
            } else {
                isPiecewise = false;
            }
        } else if(type == 3) {
            for (int i = 0; i < Range.size(); i++) {
                if (!getAlias.equals("") && getAlias.equals(Range.get(i))) {
                    status_list.add(true);
                    day_list.add(true);
                } else {
                    status_list.add(false);
                }
            }
            Range_.addAll(Range);
            if(openHourMuiltes_Auto != null) {
                for (int i = 0; i < status_list.size(); i++) {
                    if (status_list.get(i)) {
                        switch (i) {
                            case 0:
                                if (openHourMuiltes_Auto.monRange != null && openHourMuiltes_Auto.monRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 1:
                                if (openHourMuiltes_Auto.tueRange != null && openHourMuiltes_Auto.tueRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 2:
                                if (openHourMuiltes_Auto.wedRange != null && openHourMuiltes_Auto.wedRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 3:
                                if (openHourMuiltes_Auto.thuRange != null && openHourMuiltes_Auto.thuRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                            case 4:
                                if (openHourMuiltes_Auto.friRange != null && openHourMuiltes_Auto.friRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;

                            case 5:
                                if (openHourMuiltes_Auto.satRange != null && openHourMuiltes_Auto.satRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;

                            case 6:
                                if (openHourMuiltes_Auto.sunRange != null && openHourMuiltes_Auto.sunRange.toString_storeInfo() != null) {
                                    isPiecewise = true;
                                    dialog_morning_tv.setVisibility(View.VISIBLE);
                                    dialog_afternoon_layout.setVisibility(View.VISIBLE);
                                    right_switch_btn.setChecked(true);
                                } else {
                                    isPiecewise = false;
                                }
                                break;
                        }
                    }
                }
            } else {
                isPiecewise = false;
            }
            tv_title.setText("自提時間(可選多項)");
        }
        // This runs after the restore above, so the morning label always starts hidden, even when
        // a stored split was found.
        dialog_morning_tv.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mq_rv_day.setLayoutManager(layoutManager);
        HoursAdapter hoursAdapter = new HoursAdapter(this, Range_, status_list, 0);
        mq_rv_day.setAdapter(hoursAdapter);
        hoursAdapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (status_list.get(position)) {
                    status_list.set(position, false);
                    // Every entry in day_list is true, so removing index 0 just drops one of them.
                    // The list's size stays equal to the number of ticked days, and the size is
                    // all the next button checks.
                    day_list.remove(0);
                } else {
                    day_list.add(true);
                    status_list.set(position, true);
                }
                // The adapter gets the same status_list and is redrawn from it.
                hoursAdapter.initData(status_list);
                hoursAdapter.notifyDataSetChanged();
            }
        });
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    //营业时间
                    if (hours_index == 0) {
                        piecewise_layout.setVisibility(View.VISIBLE);
                        if (day_list.size() > 0) {
                            tv_title.setText(getString(R.string.Set_up_business_hour));
                            tv_next_ok.setText(getString(R.string.complete));
                            mq_rv_day.setVisibility(View.GONE);
                            mq_rv_when.setVisibility(View.VISIBLE);
                            hours_index = 1;
                        } else {
                            showToast(getString(R.string.Choose_business_days));
                        }
                    } else {
                        // Only hours are compared here, never minutes, so 09:30 to 09:15 passes
                        // because 9 >= 9. Each value must parse as an integer, or Integer.valueOf
                        // throws.
                        if(Integer.valueOf(EndHour) >= Integer.valueOf(StartHour)) {
                            // A second-segment start hour of 0 means no split and skips this
                            // check. Otherwise the second segment may not start before the first
                            // segment's end hour. With a first segment of 9 to 12, a second start
                            // of 11 is rejected and 12 or 13 is accepted.
                            if(Integer.valueOf(StartHour_) > 0 && Integer.valueOf(StartHour_) < Integer.valueOf(EndHour)) {
                                showAlertDialog("下午時間不能小於上午時間");
                                return;
                            }
                            if(Integer.valueOf(EndHour_) >= Integer.valueOf(StartHour_)) {
                                hours_index = 0;
                                rollerDialog.dismiss();
                                for (int i = 0; i < status_list.size(); i++) {
                                    if (status_list.get(i)) {
                                        switch (i) {
                                            case 0:
                                                // The first segment is written into the existing
                                                // objects, so mDetail, its openHour and the day's
                                                // range with its start and end times must already be
                                                // set.
                                                mDetail.openHour.monRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.monRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.monRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.monRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 1:
                                                mDetail.openHour.tueRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.tueRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.tueRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.tueRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 2:
                                                mDetail.openHour.wedRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.wedRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.wedRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.wedRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 3:
                                                mDetail.openHour.thuRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.thuRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.thuRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.thuRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 4:
                                                mDetail.openHour.friRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.friRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.friRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.friRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                            case 5:
                                                mDetail.openHour.satRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.satRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.satRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.satRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                            case 6:
                                                mDetail.openHour.sunRange.startTime.hour = Integer.valueOf(StartHour);
                                                mDetail.openHour.sunRange.startTime.minute = Integer.valueOf(StartMinute);
                                                mDetail.openHour.sunRange.endTime.hour = Integer.valueOf(EndHour);
                                                mDetail.openHour.sunRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                        }

                                        // Each confirm replaces the day's second segment with a
                                        // fresh TimeRange(1), or sets it to null when the split is
                                        // off. Turning the switch off therefore clears the stored
                                        // second segment, but only for the ticked days.
                                        if(openHourMuiltes != null) {
                                            switch (i) {
                                                case 0:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.monRange = new TimeRange(1);
                                                        openHourMuiltes.monRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.monRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.monRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.monRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.monRange = null;
                                                    }
                                                    break;
                                                case 1:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.tueRange = new TimeRange(1);
                                                        openHourMuiltes.tueRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.tueRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.tueRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.tueRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.tueRange = null;
                                                    }
                                                    break;
                                                case 2:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.wedRange = new TimeRange(1);
                                                        openHourMuiltes.wedRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.wedRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.wedRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.wedRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.wedRange = null;
                                                    }
                                                    break;
                                                case 3:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.thuRange = new TimeRange(1);
                                                        openHourMuiltes.thuRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.thuRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.thuRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.thuRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.thuRange = null;
                                                    }
                                                    break;
                                                case 4:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.friRange = new TimeRange(1);
                                                        openHourMuiltes.friRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.friRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.friRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.friRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.friRange = null;
                                                    }
                                                    break;

                                                case 5:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.satRange = new TimeRange(1);
                                                        openHourMuiltes.satRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.satRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.satRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.satRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.satRange = null;
                                                    }
                                                    break;

                                                case 6:
                                                    if (isPiecewise) {
                                                        openHourMuiltes.sunRange = new TimeRange(1);
                                                        openHourMuiltes.sunRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes.sunRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes.sunRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes.sunRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes.sunRange = null;
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                }
                                // fullDay follows the page's own switch, not anything chosen in
                                // this dialog.
                                mDetail.openHour.fullDay = mq_switch_btn.isChecked();
                                // The row views and the selected index are reset before
                                // initHourDataNew runs.
                                view_list.clear();
                                content_list.clear();
                                index_ = -1;
                                initHourDataNew();
                            } else {
                                showAlertDialog("結束時間不能小於開始時間");
                            }
                        } else {
                            showAlertDialog("結束時間不能小於開始時間");
                        }
                    }
                } else if (type == 2) {
                    //配送日期
                    if (hours_index == 0) {
                        piecewise_layout.setVisibility(View.VISIBLE);
                        if (day_list.size() > 0) {
                            tv_title.setText("配送時間(可選多項)");
                            tv_next_ok.setText(getString(R.string.complete));
                            mq_rv_day.setVisibility(View.GONE);
                            mq_rv_when.setVisibility(View.VISIBLE);
                            hours_index = 1;
                        } else {
                            showToast("配送時間(可選多項)");
                        }
                    } else {
                        if(Integer.valueOf(EndHour) >= Integer.valueOf(StartHour)) {
                            if(Integer.valueOf(StartHour_) > 0 && Integer.valueOf(StartHour_) < Integer.valueOf(EndHour)) {
                                showAlertDialog("下午時間不能小於上午時間");
                                return;
                            }
                            if(Integer.valueOf(EndHour_) >= Integer.valueOf(StartHour_)) {
                                hours_index = 0;
                                rollerDialog.dismiss();
                                for (int i = 0; i < status_list.size(); i++) {
                                    if (status_list.get(i)) {
                                        if (Range_.get(i).equals(getString(R.string.Monday))) {
                                            // Delivery times go into the openHour field, which
                                            // must already hold this day's range before a type 2
                                            // confirm.
                                            openHour.monRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.monRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.monRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.monRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Tuesday))) {
                                            openHour.tueRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.tueRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.tueRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.tueRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Wednesday))) {
                                            openHour.wedRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.wedRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.wedRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.wedRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Thursday))) {
                                            openHour.thuRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.thuRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.thuRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.thuRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Friday))) {
                                            openHour.friRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.friRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.friRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.friRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Saturday))) {
                                            openHour.satRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.satRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.satRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.satRange.endTime.minute = Integer.valueOf(EndMinute);
                                        } else if (Range_.get(i).equals(getString(R.string.Sunday))) {
                                            openHour.sunRange.startTime.hour = Integer.valueOf(StartHour);
                                            openHour.sunRange.startTime.minute = Integer.valueOf(StartMinute);
                                            openHour.sunRange.endTime.hour = Integer.valueOf(EndHour);
                                            openHour.sunRange.endTime.minute = Integer.valueOf(EndMinute);
                                        }
                                        if(openHourMuiltes_Delivery != null) {
                                            if (Range_.get(i).equals(getString(R.string.Monday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.monRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.monRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.monRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.monRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.monRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.monRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Tuesday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.tueRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.tueRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.tueRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.tueRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.tueRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.tueRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Wednesday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.wedRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.wedRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.wedRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.wedRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.wedRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.wedRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Thursday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.thuRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.thuRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.thuRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.thuRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.thuRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.thuRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Friday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.friRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.friRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.friRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.friRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.friRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.friRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Saturday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.satRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.satRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.satRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.satRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.satRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.satRange = null;
                                                }
                                            } else if (Range_.get(i).equals(getString(R.string.Sunday))) {
                                                if(isPiecewise) {
                                                    openHourMuiltes_Delivery.sunRange = new TimeRange(1);
                                                    openHourMuiltes_Delivery.sunRange.startTime.hour = Integer.valueOf(StartHour_);
                                                    openHourMuiltes_Delivery.sunRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                    openHourMuiltes_Delivery.sunRange.endTime.hour = Integer.valueOf(EndHour_);
                                                    openHourMuiltes_Delivery.sunRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                } else {
                                                    openHourMuiltes_Delivery.sunRange = null;
                                                }
                                            }
                                        }
                                    }
                                }

                                // The delivery rows and Delivery_index get the same reset before
                                // initDeliveryHourDataNew runs.
                                DeliveryView_list.clear();
                                DeliveryContent_list.clear();
                                Delivery_index = -1;
                                initDeliveryHourDataNew();
                            } else {
                                showAlertDialog("結束時間不能小於開始時間");
                            }
                        } else {
                            showAlertDialog("結束時間不能小於開始時間");
                        }
                    }
                } else if(type == 3) {
                    if (hours_index == 0) {
                        piecewise_layout.setVisibility(View.VISIBLE);
                        if (day_list.size() > 0) {
                            tv_title.setText("自提時間(可選多項)");
                            tv_next_ok.setText(getString(R.string.complete));
                            mq_rv_day.setVisibility(View.GONE);
                            mq_rv_when.setVisibility(View.VISIBLE);
                            hours_index = 1;
                        } else {
                            showToast("自提時間(可選多項)");
                        }
                    } else {
                        if(Integer.valueOf(EndHour) >= Integer.valueOf(StartHour)) {
                            if (Integer.valueOf(StartHour_) > 0 && Integer.valueOf(StartHour_) < Integer.valueOf(EndHour)) {
                                showAlertDialog("下午時間不能小於上午時間");
                                return;
                            }
                            if (Integer.valueOf(EndHour_) >= Integer.valueOf(StartHour_)) {
                                rollerDialog.dismiss();
                                for (int i = 0; i < status_list.size(); i++) {
                                    if (status_list.get(i)) {
                                        switch (i) {
                                            case 0:
                                                // Self-pickup times are written into the day ranges
                                                // of AutoOpenHour, so those ranges must exist on the
                                                // OpenHour built at field initialisation.
                                                AutoOpenHour.monRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.monRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.monRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.monRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 1:
                                                AutoOpenHour.tueRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.tueRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.tueRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.tueRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 2:
                                                AutoOpenHour.wedRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.wedRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.wedRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.wedRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 3:
                                                AutoOpenHour.thuRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.thuRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.thuRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.thuRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;
                                            case 4:
                                                AutoOpenHour.friRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.friRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.friRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.friRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                            case 5:
                                                AutoOpenHour.satRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.satRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.satRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.satRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                            case 6:
                                                AutoOpenHour.sunRange.startTime.hour = Integer.valueOf(StartHour);
                                                AutoOpenHour.sunRange.startTime.minute = Integer.valueOf(StartMinute);
                                                AutoOpenHour.sunRange.endTime.hour = Integer.valueOf(EndHour);
                                                AutoOpenHour.sunRange.endTime.minute = Integer.valueOf(EndMinute);
                                                break;

                                        }

                                        if (openHourMuiltes_Auto != null) {
                                            switch (i) {
                                                case 0:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.monRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.monRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.monRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.monRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.monRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.monRange = null;
                                                    }
                                                    break;
                                                case 1:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.tueRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.tueRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.tueRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.tueRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.tueRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.tueRange = null;
                                                    }
                                                    break;
                                                case 2:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.wedRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.wedRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.wedRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.wedRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.wedRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.wedRange = null;
                                                    }
                                                    break;
                                                case 3:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.thuRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.thuRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.thuRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.thuRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.thuRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.thuRange = null;
                                                    }
                                                    break;
                                                case 4:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.friRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.friRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.friRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.friRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.friRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.friRange = null;
                                                    }
                                                    break;

                                                case 5:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.satRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.satRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.satRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.satRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.satRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.satRange = null;
                                                    }
                                                    break;

                                                case 6:
                                                    if (isPiecewise) {
                                                        openHourMuiltes_Auto.sunRange = new TimeRange(1);
                                                        openHourMuiltes_Auto.sunRange.startTime.hour = Integer.valueOf(StartHour_);
                                                        openHourMuiltes_Auto.sunRange.startTime.minute = Integer.valueOf(StartMinute_);
                                                        openHourMuiltes_Auto.sunRange.endTime.hour = Integer.valueOf(EndHour_);
                                                        openHourMuiltes_Auto.sunRange.endTime.minute = Integer.valueOf(EndMinute_);
                                                    } else {
                                                        openHourMuiltes_Auto.sunRange = null;
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                }
                                initAutoHourData();
                            } else {
                                showAlertDialog("結束時間不能小於開始時間");
                            }
                        } else {
                            showAlertDialog("結束時間不能小於開始時間");
                        }
                    }
                }
            }
        });

        // The hour wheels share the when list and the minute wheels share points. Positions are
        // indexes into those lists.
        List<String> wheelList = when;
        int startIndex = startwheel;
        // dialog_wv_StartWeeks is the start hour wheel, positioned by startwheel.
        // dialog_wv_EndWeeks is the start minute wheel, positioned by startwheel_.
        dialog_wv_StartWeeks.setItems(wheelList, startIndex);
        List<String> wheelList3 = points;
        dialog_wv_EndWeeks.setItems(wheelList3, startwheel_);
        List<String> wheelList2 = when;
        // dialog_wv_StartTime is the end hour wheel, positioned by endwheel. dialog_wv_EndTime is
        // the end minute wheel, positioned by endwheel_.
        int startIndex2 = endwheel;
        dialog_wv_StartTime.setItems(wheelList2, startIndex2);
        List<String> wheelList4 = points;
        dialog_wv_EndTime.setItems(wheelList4, endwheel_);

        List<String> wheelList_ = when;
        // The second segment's wheels are positioned from fields rather than parameters.
        // startwhen_ sets its start hour and endwhen_ its start minute.
        dialog_wv_StartWeeks_.setItems(wheelList_, startwhen_);
        List<String> wheelList3_ = points;
        dialog_wv_EndWeeks_.setItems(wheelList3_, endwhen_);
        List<String> wheelList2_ = when;
        // startpoints_ sets the second segment's end hour and endpoints_ its end minute.
        int startIndex2_ = startpoints_;
        dialog_wv_StartTime_.setItems(wheelList2_, startIndex2_);
        List<String> wheelList4_ = points;
        int startIndex4_ = endpoints_;
        dialog_wv_EndTime_.setItems(wheelList4_, startIndex4_);

        // The wheel listeners below only fire when the user scrolls, so the preset positions are
        // read here. Without this, confirming untouched wheels would reuse values left over from
        // the previous dialog.
        StartHour = dialog_wv_StartWeeks.getSelectedItem();  //用于保存选择的时间
        StartMinute = dialog_wv_EndWeeks.getSelectedItem();  //用于保存选择的时间
        EndHour = dialog_wv_StartTime.getSelectedItem();  //用于保存选择的时间
        EndMinute = dialog_wv_EndTime.getSelectedItem();  //用于保存选择的时间
        StartHour_ = dialog_wv_StartWeeks_.getSelectedItem();  //用于保存上下午选择的时间
        StartMinute_ = dialog_wv_EndWeeks_.getSelectedItem();  //用于保存上下午选择的时间
        EndHour_ = dialog_wv_StartTime_.getSelectedItem();  //用于保存上下午选择的时间
        EndMinute_ = dialog_wv_EndTime_.getSelectedItem();  //用于保存上下午选择的时间

        // Each listener copies the newly selected item into its field, and those fields are what
        // the confirm reads.
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_StartWeeks", "============="+dialog_wv_StartWeeks.getSelectedItem());
                StartHour = dialog_wv_StartWeeks.getSelectedItem();
            }
        });

        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_EndWeeks", "============="+dialog_wv_EndWeeks.getSelectedItem());
                StartMinute = dialog_wv_EndWeeks.getSelectedItem();
            }
        });

        dialog_wv_StartTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_StartTime", "============="+dialog_wv_StartTime.getSelectedItem());
                EndHour = dialog_wv_StartTime.getSelectedItem();
            }
        });

        dialog_wv_EndTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_EndTime", "============="+dialog_wv_EndTime.getSelectedItem());
                EndMinute = dialog_wv_EndTime.getSelectedItem();
            }
        });


        dialog_wv_StartWeeks_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_StartWeeks_", "============="+dialog_wv_StartWeeks_.getSelectedItem());
                StartHour_ = dialog_wv_StartWeeks_.getSelectedItem();
            }
        });

        dialog_wv_EndWeeks_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_EndWeeks_", "============="+dialog_wv_EndWeeks_.getSelectedItem());
                StartMinute_ = dialog_wv_EndWeeks_.getSelectedItem();
            }
        });

        dialog_wv_StartTime_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_StartTime_", "============="+dialog_wv_StartTime_.getSelectedItem());
                EndHour_ = dialog_wv_StartTime_.getSelectedItem();
            }
        });

        dialog_wv_EndTime_.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                Log.e("dialog_wv_EndTime_", "============="+dialog_wv_EndTime_.getSelectedItem());
                EndMinute_ = dialog_wv_EndTime_.getSelectedItem();
            }
        });

        // A new dialog is built only when none is showing. Otherwise the view inflated above is
        // never shown, though hours_index and isPiecewise were still reset at the top.
        if (rollerDialog != null && rollerDialog.isShowing()) {
        } else {
            rollerDialog = new RollerDialog(StoreInfoActivity.this, R.style.ActionSheetDialogStyle);
            rollerDialog.setContentView(view);
            rollerDialog.show();
        }
    }

	/**
	 * Rebuilds the auto-accept rows from AutoOpenHour. AutoOpenHour starts non-null, so it is not
	 * checked here. Only days whose range is non-null get a row.
	 */
	public void initAutoHourData() {
		// Resetting the index and both lists lets a repeated call start from the same empty state
		// as the first one.
		auto_index = -1;
		AutoView_list.clear();
		AutoContent_list.clear();


		mq_autoHour_content.setVisibility(View.VISIBLE);
		mq_tv_autoHour.setVisibility(View.GONE);
		// Old rows are removed first so calling this again does not stack a second set of rows
		// under the first.
		mq_autoHour_content.removeAllViews();

		// A null range means no row at all for that day. A non-null range whose text is empty
		// still gets a row, showing the rest label instead of hours.
		if (AutoOpenHour.sunRange != null) {
			String sunday = getString(R.string.business_openhour_sunday) + "    ";
			sunday +=AutoOpenHour.sunRange.toString().length() > 0 ? AutoOpenHour.sunRange.toString() :  getString(R.string.business_openhour_rest);
			String logPrefix;
			// The check uses toString_storeInfo(), but the row shows toString(). For example, a
			// primary range "A" with an empty second range gives the label, four spaces, "A", two
			// spaces, then the rest label.
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.sunRange!=null&&openHourMuiltes_Auto.sunRange.toString_storeInfo()!=null) {
				sunday += "  "+(openHourMuiltes_Auto.sunRange.toString().length() > 0 ? openHourMuiltes_Auto.sunRange.toString() :  getString(R.string.business_openhour_rest));
				logPrefix = "====openHourMuiltes======";
			} else {
				logPrefix = "==========";
			}

			// Only the Sunday row is logged. The prefix shows whether the second schedule was
			// appended.
			MyLog.e("text",logPrefix+sunday);

			// content_hours and autoView are fields shared by every row and are read right after
			// this call, so the call has to stay ahead of setText and addView.
			autoOuterView();
			content_hours.setText(sunday);
			mq_autoHour_content.addView(autoView);
		}
		if (AutoOpenHour.monRange != null) {
			String monday = getString(R.string.business_openhour_monday) + "    ";
			monday+=AutoOpenHour.monRange.toString().length() > 0 ? AutoOpenHour.monRange.toString() :  getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.monRange!=null&&openHourMuiltes_Auto.monRange.toString_storeInfo()!=null) {
				monday += "  "+(openHourMuiltes_Auto.monRange.toString().length() > 0 ? openHourMuiltes_Auto.monRange.toString() :  getString(R.string.business_openhour_rest));
			}
			autoOuterView();
			content_hours.setText(monday);
			mq_autoHour_content.addView(autoView);
		}


		if (AutoOpenHour.tueRange != null) {
			String tuesday = getString(R.string.business_openhour_tuesday) + "    ";
			tuesday+=AutoOpenHour.tueRange.toString().length() > 0 ? AutoOpenHour.tueRange.toString() :  getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.tueRange!=null&&openHourMuiltes_Auto.tueRange.toString_storeInfo()!=null) {
				tuesday += "  "+(openHourMuiltes_Auto.tueRange.toString().length() > 0 ? openHourMuiltes_Auto.tueRange.toString() :  getString(R.string.business_openhour_rest));
			}
			autoOuterView();
			content_hours.setText(tuesday);
			mq_autoHour_content.addView(autoView);
		}



		if (AutoOpenHour.wedRange != null) {
			String wednesday = getString(R.string.business_openhour_wednesday) + "    ";
			wednesday+=AutoOpenHour.wedRange.toString().length() > 0 ? AutoOpenHour.wedRange.toString() :  getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.wedRange!=null&&openHourMuiltes_Auto.wedRange.toString_storeInfo()!=null) {
				wednesday += "  "+(openHourMuiltes_Auto.wedRange.toString().length() > 0 ? openHourMuiltes_Auto.wedRange.toString() :  getString(R.string.business_openhour_rest));
			}
			autoOuterView();
			content_hours.setText(wednesday);
			mq_autoHour_content.addView(autoView);
		}


		if (AutoOpenHour.thuRange != null) {
			String thursday = getString(R.string.business_openhour_thursday) + "    ";
			thursday+=AutoOpenHour.thuRange.toString().length() > 0 ? AutoOpenHour.thuRange.toString() :  getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.thuRange!=null&&openHourMuiltes_Auto.thuRange.toString_storeInfo()!=null) {
				thursday += "  "+(openHourMuiltes_Auto.thuRange.toString().length() > 0 ? openHourMuiltes_Auto.thuRange.toString() :  getString(R.string.business_openhour_rest));
			}
			autoOuterView();
			content_hours.setText(thursday);
			mq_autoHour_content.addView(autoView);
		}



		if (AutoOpenHour.friRange != null) {
			String friday = getString(R.string.business_openhour_friday) + "    ";
			friday+=AutoOpenHour.friRange.toString().length() > 0 ? AutoOpenHour.friRange.toString() :  getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.friRange!=null&&openHourMuiltes_Auto.friRange.toString_storeInfo()!=null) {
				friday += "  "+(openHourMuiltes_Auto.friRange.toString().length() > 0 ? openHourMuiltes_Auto.friRange.toString() :  getString(R.string.business_openhour_rest));
			}
			autoOuterView();
			content_hours.setText(friday);
			mq_autoHour_content.addView(autoView);
		}

		if (AutoOpenHour.satRange != null) {
			String saturday =  getString(R.string.business_openhour_saturday) + "    ";
			saturday+=AutoOpenHour.satRange.toString().length() > 0 ? AutoOpenHour.satRange.toString() : getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Auto != null&& openHourMuiltes_Auto.satRange!=null&&openHourMuiltes_Auto.satRange.toString_storeInfo()!=null) {
				saturday += "  "+(openHourMuiltes_Auto.satRange.toString().length() > 0 ? openHourMuiltes_Auto.satRange.toString() :  getString(R.string.business_openhour_rest));

			}
			autoOuterView();
			content_hours.setText(saturday);
			mq_autoHour_content.addView(autoView);
		}
	}
	/**
	 * Builds the delivery rows from openHour alone. If openHour is null, this returns before the
	 * container is shown or cleared, so earlier rows stay as they were.
	 */
	public  void initDeliveryHourData() {
		if (openHour == null)
			return;
		mq_deliveryHour_content.setVisibility(View.VISIBLE);
		mq_tv_deliveryHour.setVisibility(View.GONE);
		// Cleared so a repeated call replaces the rows instead of adding to them.
		mq_deliveryHour_content.removeAllViews();
		OpenHour p = openHour;
		// A full-day schedule shows a single row with the full-day label and no weekday rows.
		if (p.fullDay) {  //24小時
			 DeliveryOuterView();
			 content_hours.setText(getString(R.string.business_openhour_fullDay));
		} else {
			if (p.sunRange != null ){
				String _sunday = p.sunRange.toString();
				if(!TextUtils.isEmpty(_sunday)) {
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_sunday) + "    " + (_sunday.length() > 0 ? _sunday: getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			if (p.monRange != null ){
				String _monday = p.monRange.toString();
				if(!TextUtils.isEmpty(_monday)) {
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_monday) + "    " + (_monday.length() > 0 ? _monday:  getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			if (p.tueRange != null ){
				String _tuesday = p.tueRange.toString();
				if(!TextUtils.isEmpty(_tuesday)) {
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_tuesday) + "    " + (_tuesday.length() > 0 ? _tuesday :  getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			if (p.wedRange != null ){
				String _wednesday = p.wedRange.toString();
				if(!TextUtils.isEmpty(_wednesday)) {
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_wednesday) + "    " + (_wednesday.length() > 0 ? _wednesday :  getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			if (p.thuRange != null ){
				String _thursday = p.thuRange.toString();
				if(!TextUtils.isEmpty(_thursday)) {
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_thursday) + "    " + (_thursday.length() > 0 ? _thursday :  getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			if (p.friRange != null ){
				String _friday = p.friRange.toString();
				if(!TextUtils.isEmpty(_friday)){
				}
				DeliveryOuterView();
				 content_hours.setText(getString(R.string.business_openhour_friday) + "    " + (_friday.length() > 0 ? _friday :  getString(R.string.business_openhour_rest)));
				mq_deliveryHour_content.addView(outerView);
			}

			// A null Saturday range returns here, so the final addView below does not run for that
			// case. The earlier days' rows have already been added.
			if (p.satRange == null)
				return;
			String _saturday = p.satRange.toString();
			if(!TextUtils.isEmpty(_saturday)) {

			}
			DeliveryOuterView();
			 content_hours.setText(getString(R.string.business_openhour_saturday) + "    " + (_saturday.length() > 0 ? _saturday : getString(R.string.business_openhour_rest)));
		}
		// This one addView serves two paths. It adds the full-day row, or it adds the Saturday row
		// built just above. Moving it into the else branch would leave the full-day row
		// unattached.
		mq_deliveryHour_content.addView(outerView);
	}

	/**
	 * Same layout as initDeliveryHourData, but each day can also carry a range from
	 * openHourMuiltes_Delivery. p and openHour are the same object here.
	 */
	public void initDeliveryHourDataNew() {
		if (openHour == null)
			return;
		mq_deliveryHour_content.setVisibility(View.VISIBLE);
		mq_tv_deliveryHour.setVisibility(View.GONE);
		mq_deliveryHour_content.removeAllViews();
		OpenHour p = openHour;
		if (p.fullDay) {  //24小時
			DeliveryOuterView();
			content_hours.setText(getString(R.string.business_openhour_fullDay));
		} else {
			if (p.sunRange != null) {
				String sunday = getString(R.string.business_openhour_sunday) + "    ";
				sunday += openHour.sunRange.toString().length() > 0 ? openHour.sunRange.toString() : getString(R.string.business_openhour_rest);
				// As in the auto section, toString_storeInfo() decides whether the second range is
				// shown, while toString() supplies the text. An empty second range shows the rest
				// label.
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.sunRange != null && openHourMuiltes_Delivery.sunRange.toString_storeInfo() != null) {
					sunday += "  " + (openHourMuiltes_Delivery.sunRange.toString().length() > 0 ? openHourMuiltes_Delivery.sunRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(sunday);
				mq_deliveryHour_content.addView(outerView);
			}
			if (p.monRange != null) {
				String monday = getString(R.string.business_openhour_monday) + "    ";
				monday += openHour.monRange.toString().length() > 0 ? openHour.monRange.toString() : getString(R.string.business_openhour_rest);
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.monRange != null && openHourMuiltes_Delivery.monRange.toString_storeInfo() != null) {
					monday += "  " + (openHourMuiltes_Delivery.monRange.toString().length() > 0 ? openHourMuiltes_Delivery.monRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(monday);
				mq_deliveryHour_content.addView(outerView);
			}


			if (p.tueRange != null) {
				String tuesday = getString(R.string.business_openhour_tuesday) + "    ";
				tuesday += openHour.tueRange.toString().length() > 0 ? openHour.tueRange.toString() : getString(R.string.business_openhour_rest);
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.tueRange != null && openHourMuiltes_Delivery.tueRange.toString_storeInfo() != null) {
					MyLog.e("設置成功","===tueRange=====");
					tuesday += "  " + (openHourMuiltes_Delivery.tueRange.toString().length() > 0 ? openHourMuiltes_Delivery.tueRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(tuesday);
				mq_deliveryHour_content.addView(outerView);
			}


			if (p.wedRange != null) {
				String wednesday = getString(R.string.business_openhour_wednesday) + "    ";
				wednesday += openHour.wedRange.toString().length() > 0 ? openHour.wedRange.toString() : getString(R.string.business_openhour_rest);
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.wedRange != null && openHourMuiltes_Delivery.wedRange.toString_storeInfo() != null) {
					wednesday += "  " + (openHourMuiltes_Delivery.wedRange.toString().length() > 0 ? openHourMuiltes_Delivery.wedRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(wednesday);
				mq_deliveryHour_content.addView(outerView);
			}


			if (p.thuRange != null) {
				String thursday = getString(R.string.business_openhour_thursday) + "    ";
				thursday += openHour.thuRange.toString().length() > 0 ? openHour.thuRange.toString() : getString(R.string.business_openhour_rest);
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.thuRange != null && openHourMuiltes_Delivery.thuRange.toString_storeInfo() != null) {
					thursday += "  " + (openHourMuiltes_Delivery.thuRange.toString().length() > 0 ? openHourMuiltes_Delivery.thuRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(thursday);
				mq_deliveryHour_content.addView(outerView);
			}


			if (p.friRange != null) {
				String friday = getString(R.string.business_openhour_friday) + "    ";
				friday += openHour.friRange.toString().length() > 0 ? openHour.friRange.toString() : getString(R.string.business_openhour_rest);
				if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.friRange != null && openHourMuiltes_Delivery.friRange.toString_storeInfo() != null) {
					friday += "  " + (openHourMuiltes_Delivery.friRange.toString().length() > 0 ? openHourMuiltes_Delivery.friRange.toString() : getString(R.string.business_openhour_rest));
				}
				DeliveryOuterView();
				content_hours.setText(friday);
				mq_deliveryHour_content.addView(outerView);
			}


			// Returning on a null Saturday range also skips the shared addView at the end.
			if (p.satRange == null)
				return;
			String saturday = getString(R.string.business_openhour_saturday) + "    ";
			saturday += openHour.satRange.toString().length() > 0 ? openHour.satRange.toString() : getString(R.string.business_openhour_rest);
			if (openHourMuiltes_Delivery != null && openHourMuiltes_Delivery.satRange != null && openHourMuiltes_Delivery.satRange.toString_storeInfo() != null) {
				saturday += "  " + (openHourMuiltes_Delivery.satRange.toString().length() > 0 ? openHourMuiltes_Delivery.satRange.toString() : getString(R.string.business_openhour_rest));
			}
			DeliveryOuterView();
			content_hours.setText(saturday);
		}
		// This adds either the full-day row or the Saturday row, whichever was built last.
		mq_deliveryHour_content.addView(outerView);
	}

    /**
     * Builds one row per day in mq_OpenHour_content from mDetail.openHour. mDetail and
     * mDetail.openHour must be non-null, because neither is checked.
     */
    public void initHourData() {
        mq_ll_time.setVisibility(View.VISIBLE);
        mq_OpenHour_content.setVisibility(View.VISIBLE);
        mq_tv_OpenHour.setVisibility(View.GONE);
        // Clears earlier rows first, so calling this again rebuilds the list instead of adding to
        // it.
        mq_OpenHour_content.removeAllViews();
        boolean allWeek = true;
        // This full-day row is dropped again further down if allWeek is still true at that point.
        if(mDetail.openHour.fullDay){
            // Each row calls outerView() first and then adds outerView, so this relies on
            // outerView() giving a new row view each time. Adding the same View to a parent twice
            // throws IllegalStateException.
            outerView();
            content_hours.setText(getString(R.string.business_openhour_fullDay));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.sunRange!=null){
            String sunStrRange = mDetail.openHour.sunRange.toString();
            // Sunday is checked first, so it assigns allWeek directly, while the later days can
            // only clear it. An empty Sunday leaves allWeek true.
            allWeek =TextUtils.isEmpty(sunStrRange);
            outerView();
            // A row is the day label, four spaces, then the range text. An empty range shows the
            // rest label instead, for example "<Monday label>    <rest label>".
            content_hours.setText(getString(R.string.business_openhour_sunday)+"    "+(sunStrRange.length()>0?sunStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.monRange!=null){
            String monStrRange = mDetail.openHour.monRange.toString();
            if (!TextUtils.isEmpty(monStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_monday)+"    "+(monStrRange.length()>0?monStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.tueRange!=null){
            String tueStrRange = mDetail.openHour.tueRange.toString();
            if (!TextUtils.isEmpty(tueStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_tuesday)+"    "+(tueStrRange.length()>0?tueStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.wedRange!=null){
            String wedStrRange = mDetail.openHour.wedRange.toString();
            if (!TextUtils.isEmpty(wedStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_wednesday)+"    "+(wedStrRange.length()>0?wedStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.thuRange!=null){
            String thuStrRange = mDetail.openHour.thuRange.toString();
            if (!TextUtils.isEmpty(thuStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_thursday)+"    "+(thuStrRange.length()>0?thuStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.friRange!=null){
            String friStrRange = mDetail.openHour.friRange.toString();
            if (!TextUtils.isEmpty(friStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_friday)+"    "+(friStrRange.length()>0?friStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if(mDetail.openHour.satRange!=null){
            String satStrRange = mDetail.openHour.satRange.toString();
            if (!TextUtils.isEmpty(satStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_saturday)+"    "+(satStrRange.length()>0?satStrRange:getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        // allWeek is still true only when no day is set or every day that is set gives an empty
        // string. In that case all rows so far, including the full-day row, are replaced by one
        // all-week row.
        if (allWeek) {
            mq_OpenHour_content.removeAllViews();
            outerView();
            content_hours.setText(getString(R.string.business_openhour_allWeekday));
            mq_OpenHour_content.addView(outerView);
        }
        // The remark row is added after the all-week reset, so it is kept in both cases. It uses
        // eight spaces after its label.
        if(!TextUtils.isEmpty(mDetail.openHour.remark)){
            outerView();

            content_hours.setText(getString(R.string.business_openhour_remark)+"        "+mDetail.openHour.remark);

            mq_OpenHour_content.addView(outerView);
        }
    }
    /**
     * Same layout as initHourData, but each day can show a second range from openHourMuiltes after
     * two spaces. Unlike initHourData, it does not make mq_ll_time visible and it adds no full-day
     * row.
     */
    public void initHourDataNew() {
        mq_OpenHour_content.setVisibility(View.VISIBLE);
        mq_tv_OpenHour.setVisibility(View.GONE);
        mq_OpenHour_content.removeAllViews();
        boolean allWeek = true;
        if (mDetail.openHour.sunRange != null) {
            String sunStrRange = getString(R.string.business_openhour_sunday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.sunRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.sunRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            // The second range is added only when openHourMuiltes, its day range and
            // toString_storeInfo() are all non-null. The text shown comes from toString(), not
            // from toString_storeInfo().
            if(null != openHourMuiltes && null !=openHourMuiltes.sunRange && null != openHourMuiltes.sunRange.toString_storeInfo()){
                // Example: a first range "09:00-12:00" and a second "14:00-18:00" give "<Sunday
                // label>    09:00-12:00  14:00-18:00". An empty second range shows the rest label.
                sunStrRange = sunStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.sunRange.toString().length() > 0 ? openHourMuiltes.sunRange.toString() : getString(R.string.business_openhour_rest)) ;
                MyLog.e("text","====openHourMuiltes======"+sunStrRange);
            } else {
                sunStrRange =sunStrRange+ prderTimeTax;
                MyLog.e("text","=========="+sunStrRange);
            }
            // The text always starts with the day label plus four spaces, so it is never empty.
            // Any day that is present therefore sets allWeek to false here and in the checks
            // below.
            allWeek = TextUtils.isEmpty(sunStrRange);
            outerView();
            content_hours.setText(sunStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.monRange != null) {
            String monStrRange = getString(R.string.business_openhour_monday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.monRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.monRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.monRange && null != openHourMuiltes.monRange.toString_storeInfo()){
                monStrRange = monStrRange + prderTimeTax +
                "  " + (openHourMuiltes.monRange.toString().length() > 0 ? openHourMuiltes.monRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                monStrRange =monStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(monStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(monStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.tueRange != null) {
            String tueStrRange = getString(R.string.business_openhour_tuesday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.tueRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.tueRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.tueRange && null != openHourMuiltes.tueRange.toString_storeInfo()){
                tueStrRange = tueStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.tueRange.toString().length() > 0 ? openHourMuiltes.tueRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                tueStrRange =tueStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(tueStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(tueStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.wedRange != null) {
            String wedStrRange = getString(R.string.business_openhour_wednesday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.wedRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.wedRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.wedRange && null != openHourMuiltes.wedRange.toString_storeInfo()){
                wedStrRange = wedStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.wedRange.toString().length() > 0 ? openHourMuiltes.wedRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                wedStrRange =wedStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(wedStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(wedStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.thuRange != null) {
            String thuStrRange = getString(R.string.business_openhour_thursday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.thuRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.thuRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.thuRange && null != openHourMuiltes.thuRange.toString_storeInfo()){
                thuStrRange = thuStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.thuRange.toString().length() > 0 ? openHourMuiltes.thuRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                thuStrRange =thuStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(thuStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(thuStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.friRange != null) {
            String friStrRange = getString(R.string.business_openhour_friday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.friRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.friRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.friRange && null != openHourMuiltes.friRange.toString_storeInfo()){
                friStrRange = friStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.friRange.toString().length() > 0 ? openHourMuiltes.friRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                friStrRange =friStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(friStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(friStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.satRange != null) {
            String satStrRange = getString(R.string.business_openhour_saturday) + "    ";
            String prderTimeTax = "";
            if (mDetail.openHour.satRange.toString().length() > 0) {
                prderTimeTax = mDetail.openHour.satRange.toString();
            } else {
                prderTimeTax = getString(R.string.business_openhour_rest);
            }
            if(null != openHourMuiltes && null !=openHourMuiltes.satRange && null != openHourMuiltes.satRange.toString_storeInfo()){
                satStrRange = satStrRange + prderTimeTax +
                        "  " + (openHourMuiltes.satRange.toString().length() > 0 ? openHourMuiltes.satRange.toString() : getString(R.string.business_openhour_rest)) ;
            } else {
                satStrRange =satStrRange+ prderTimeTax;
            }
            if (!TextUtils.isEmpty(satStrRange)) {
                allWeek = false;
            }
            outerView();
            content_hours.setText(satStrRange);
            mq_OpenHour_content.addView(outerView);
        }

        // This only happens when all seven day ranges are null.
        if (allWeek) {
            mq_OpenHour_content.removeAllViews();
            outerView();
            content_hours.setText(getString(R.string.business_openhour_allWeekday));
            mq_OpenHour_content.addView(outerView);
        }
        if(!TextUtils.isEmpty(mDetail.openHour.remark)){
            outerView();

            content_hours.setText(getString(R.string.business_openhour_remark)+"        "+mDetail.openHour.remark);

            mq_OpenHour_content.addView(outerView);
        }

    }

    /**
     * 初始化购物特权
     */


    public void initPrivilegeAdapter(){
        // Positions from the adapter are used as indexes into mPromotionForm.distributionlist, so
        // that list must already be filled, in the same order, before this runs.
        PrivilegeAdapter mPrivilegeAdapter= new PrivilegeAdapter(this, mPromotionForm.distributionlist);
        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click toggles the clicked item: a selected item is deselected and an
                // unselected one is selected. Aliases are compared with equals on getAlias(), so
                // every item needs a non-null alias. Items whose alias is neither value only
                // change their select flag.
                if (mPromotionForm.distributionlist.get(position).isSelect()) {
                    if (mPromotionForm.distributionlist.get(position).getAlias().equals("BUSINESS")) {
                        clearDistribution();
                        distribution_layout.setVisibility(View.GONE);
                        // Deselecting BUSINESS also deselects every entry in distributionDatelist,
                        // so a later reselect starts with no date chosen.
                        for(int i=0;i<distributionDatelist.size();i++){
                            if(distributionDatelist.get(i).isSelect()){
                                distributionDatelist.get(i).setSelect(false);
                            }
                        }
                    } else if (mPromotionForm.distributionlist.get(position).getAlias().equals("AUTO")) {
                        auto_layout.setVisibility(View.GONE);
                    }
                    mPromotionForm.distributionlist.get(position).setSelect(false);
                    // The flag is set on both the form list and the adapter list. This keeps them
                    // in step whether or not the adapter holds its own copy.
                    mPrivilegeAdapter.list.get(position).setSelect(false);
                } else {
                    if (mPromotionForm.distributionlist.get(position).getAlias().equals("BUSINESS")) {
                        clearDistribution();
                        // Selecting BUSINESS resets deliveryHour_status to 0 and shows the
                        // delivery-hours button labelled Change.
                        deliveryHour_status =0;
                        deliveryHours_layout.setVisibility(View.VISIBLE);
                        mq_btn_deliveryHours.setVisibility(View.VISIBLE);
                        mq_btn_deliveryHours.setText(getString(R.string.Change));
                    } else if (mPromotionForm.distributionlist.get(position).getAlias().equals("AUTO")) {
                        auto_layout.setVisibility(View.VISIBLE);
                        mq_btn_autoHours.setText(getString(R.string.Change));
                    }
                    mPromotionForm.distributionlist.get(position).setSelect(true);
                    mPrivilegeAdapter.list.get(position).setSelect(true);
                }

                // setDefault() runs after the selection change and before the full refresh, so the
                // redraw shows both.
                setDefault();
                mPrivilegeAdapter.notifyDataSetChanged();
            }
        });
        store_rv_distribution.setAdapter(mPrivilegeAdapter);
    }


    @Override
    protected void initViews() {
        super.initViews();
        store_rv_clauses.setLayoutManager(new LinearLayoutManager(this));
        distributions_content_layout.setLayoutManager(new LinearLayoutManager(this));
        store_rv_distribution.setLayoutManager(new LinearLayoutManager(this));
        store_rv_isDefault.setLayoutManager(new LinearLayoutManager(this));


        photo_list.add(getString(R.string.photo));
        photo_list.add(getString(R.string.Choose_from_album));

        shopsDeliveryList.add(getString(R.string.Orders_appointment));
        shopsDeliveryList.add(getString(R.string.outside_business));

        CarryWayList.add(getString(R.string.none));
        CarryWayList.add(getString(R.string.Decimal));
        CarryWayList.add(getString(R.string.base_1));
        CarryWayList.add(getString(R.string.rounding));

        DecimalList.add("0");
        DecimalList.add("1");
        DecimalList.add("2");

        weeksList.add(getString(R.string.Monday));
        weeksList.add(getString(R.string.Tuesday));
        weeksList.add(getString(R.string.Wednesday));
        weeksList.add(getString(R.string.Thursday));
        weeksList.add(getString(R.string.Friday));
        weeksList.add(getString(R.string.Saturday));
        weeksList.add(getString(R.string.Sunday));

        advertisings.add("純廣告");
        advertisings.add("分類廣告");
        advertisings.add("商品廣告");

        // One item per weekday, Monday first; the alias is the list index as a string, "0" for
        // Monday to "6" for Sunday, and every day starts unselected.
        for (int i = 0; i < weeksList.size(); i++) {
            BeanPurchaseServices item = new BeanPurchaseServices();
            item.setName(weeksList.get(i));
            item.setSelect(false);
            item.setAlias(i + "");
            item.viewType = 2;
            distributionDatelist.add(item);
        }

        // 41 entries: index 0 means no booking, and index i (1 to 40) means i days.
        for (int i = 0; i < 41; i++) {
            useTimeList.add(i == 0 ? getString(R.string.No_booking) : i + getString(R.string.Day));
        }

        // 24 hour labels, so the list index equals the hour.
        for (int i = 0; i < 24; i++) {
            when.add(i < 9 ? "0" + String.valueOf(i) : String.valueOf(i));
        }

        // Index 0 is "unlimited", then one entry every 200 m from 200 to 3800 m, 20 entries in
        // all; 4000 itself is excluded by the loop bound. Example: index 3 is 600 m.
        for (int i = 0; i < 4000; i++) {
            if (i == 0) RangeList.add(getString(R.string.unlimited));
            else if (i % 200 == 0) RangeList.add(i + getString(R.string.business_distance_m));

        }

        // TimeList has 60 entries, where index 0 means no timeout and index i means i minutes;
        // points holds the minute labels for the same 0 to 59 range.
        for (int i = 0; i < 60; i++) {
            TimeList.add(i == 0 ? "不超時" : i + getString(R.string.map_minutes));
            points.add(i < 9 ? "0" + String.valueOf(i) : String.valueOf(i));
        }

        Range.add(getString(R.string.Monday));
        Range.add(getString(R.string.Tuesday));
        Range.add(getString(R.string.Wednesday));
        Range.add(getString(R.string.Thursday));
        Range.add(getString(R.string.Friday));
        Range.add(getString(R.string.Saturday));
        Range.add(getString(R.string.Sunday));

        startDayList.add(getString(R.string.the_day));
        startDayList.add(getString(R.string.next_day));
        startDayList.add(getString(R.string.day_three));
        startDayList.add(getString(R.string.fourth_day));
        startDayList.add(getString(R.string.fifth_day));
        startDayList.add(getString(R.string.sixth_day));
        startDayList.add(getString(R.string.seventh_day));

        distributionList.add(getString(R.string.all_day));
        distributionList.add(getString(R.string.day_night));
        distributionList.add(getString(R.string.minutes_15));
        distributionList.add(getString(R.string.minutes_30));
        distributionList.add(getString(R.string.An_hour));

        // Entries step by 15 minutes, so index n means n × 15 minutes from now. Example: index 9
        // is 135 minutes, "2小時15分鐘後"; the last, index 16, is 240 minutes, "4小時後".
        autoStandbyList.add(getString(R.string.Now));
        autoStandbyList.add(getString(R.string.minutes_later_15));
        autoStandbyList.add(getString(R.string.minutes_later_30));
        autoStandbyList.add(getString(R.string.minutes_later_45));
        autoStandbyList.add(getString(R.string.minutes_later_1));
        autoStandbyList.add(getString(R.string.minutes_later_75));
        autoStandbyList.add(getString(R.string.minutes_later_90));
        autoStandbyList.add("1小時45分鐘後");
        autoStandbyList.add("2小時後");
        autoStandbyList.add("2小時15分鐘後");
        autoStandbyList.add("2小時30分鐘後");
        autoStandbyList.add("2小時45分鐘後");
        autoStandbyList.add("3小時後");
        autoStandbyList.add("3小時15分鐘後");
        autoStandbyList.add("3小時30分鐘後");
        autoStandbyList.add("3小時45分鐘後");
        autoStandbyList.add("4小時後");


        // Four choices, in 15-minute steps from 15 to 60 minutes.
        autoModelList.add(getString(R.string.minutes_15));
        autoModelList.add(getString(R.string.minutes_30_));
        autoModelList.add(getString(R.string.minutes_45));
        autoModelList.add(getString(R.string.minutes_60));

        cutOffTimeRuleList.add("按每週");
        cutOffTimeRuleList.add("按每天");
        cutOffTimeRuleList.add("按每月(最後X天)");

        cutOffTimeDayList.add("1週");
        cutOffTimeDayList.add("2週");
        cutOffTimeDayList.add("3週");
        cutOffTimeDayList.add("4週");


        // Seven entries, 1 to 7 days, used with the daily cut-off rule.
        for (int i = 1; i < 8; i++) {
            cutOffTimeDayList2.add(i + "天");
        }

        // Ten entries, from the last 1 day to the last 10 days of the month.
        for (int i = 1; i < 11; i++) {
            cutOffTimeDayList3.add("每月最後" + i + "天");
        }
        // All pick lists above are already filled when these calls run.
        initPhoto();
        PurchaseDelivery();

        // The progress dialog is shown before the shop data request starts.
        showProgressDialog();

        setAutoHours();

        // Checking the switch also forces the hours editor closed and resets hours_status to 0, so
        // the button is back in its "Change" state if the switch is later unchecked.
        mq_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The delivery text is cleared in both directions, so any earlier choice is
                // dropped whenever the switch changes.
                store_shopsDelivery_tv.setText("");
                if (isChecked) {
                    store_shopsDeliveryt_layout.setVisibility(View.GONE);
                    hours_status = 0;
                    mq_ll_time.setVisibility(View.GONE);
                    mq_OpenHour_content.setVisibility(View.GONE);
                    mq_tv_OpenHour.setVisibility(View.VISIBLE);
                    mq_btn_hours.setText(getString(R.string.Change));
                    mq_tv_OpenHour.setText(getHourText_(StoreInfoActivity.this));
                } else {
                    store_shopsDeliveryt_layout.setVisibility(View.VISIBLE);
                }
            }
        });

        plasticBagFee_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The form flag is written before the layout changes, so the form always matches
                // the switch state.
                mShoppingCartForm.isAddProvidePlasticBage = isChecked;
                if (isChecked) {
                    plasticBagFee_tv.setVisibility(View.GONE);
                    plasticBagFee_layout.setVisibility(View.VISIBLE);
                    store_selfCategory_layout.setVisibility(View.VISIBLE);
                } else {
                    store_selfCategory_layout.setVisibility(View.GONE);
                    plasticBagFee_tv.setVisibility(View.VISIBLE);
                    plasticBagFee_layout.setVisibility(View.GONE);
                }
            }
        });

        delivery_isCutOffTime_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The form field follows the switch, and the cut-off layout is shown only while
                // the switch is on.
                mPromotionForm.delivery_isCutOffTime = isChecked;
                delivery_isCutOffTime_layout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        auto_isCutOffTime_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                mPromotionForm.auto_isCutOffTime = isChecked;
                auto_isCutOffTime_layout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // This switch changes only visibility; no form field is set here.
        activeArrangeTime_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                store_arrangeTimeDesc_layout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        IntentFilter intentFilter = new IntentFilter("STORE_INFO_UPDATE");

        // From API 33 a receiver registered at runtime must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app's own
        // "STORE_INFO_UPDATE" sends reach it. Older versions have no such flag and use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

        ShopsAdvertisings(null);
    }

    /**
     * While mq_switch_btn is checked this button does nothing. Otherwise hours_status 0 means the
     * summary is shown and a tap opens the editor; 1 means editing and a tap closes it and
     * rebuilds the summary text.
     */
    @OnClick(R.id.mq_btn_hours)
    public void mq_btn_hours() {
        if (!mq_switch_btn.isChecked()) {

            if (hours_status == 0) {
                hours_status = 1;
                mq_btn_hours.setText(getString(R.string.complete));
                initHourDataNew();
            } else {
                hours_status = 0;
                mq_ll_time.setVisibility(View.GONE);
                mq_OpenHour_content.setVisibility(View.GONE);
                mq_tv_OpenHour.setVisibility(View.VISIBLE);
                mq_btn_hours.setText(getString(R.string.Change));
                mq_tv_OpenHour.setText(getHourText_(StoreInfoActivity.this));
            }
        }
    }

    @OnClick(R.id.mq_ll_time)
    public void mq_ll_time() {
        hours_dialog(1, "", 0, 0, 0, 0);
    }

    /**
     * Same toggle pattern as the opening hours, without a switch guard: auto_status 0 opens the
     * editor, and 1 closes it and refreshes the summary.
     */
    @OnClick(R.id.mq_btn_autoHours)
    public void mq_btn_autoHours() {
        if (auto_status == 0) {
            auto_status = 1;
            mq_btn_autoHours.setText(getString(R.string.complete));
            initAutoHourData();
        } else {
            auto_status = 0;
            mq_autoHour_content.setVisibility(View.GONE);
            mq_tv_autoHour.setVisibility(View.VISIBLE);
            mq_btn_autoHours.setText(getString(R.string.Change));
            mq_tv_autoHour.setText(getAutoHourText(StoreInfoActivity.this));
        }
    }


    /**
     * Same two-state toggle as the other hour editors. Only the closing tap writes
     * openHour.GroupEncoding() into mPromotionForm.openHour, so an edit left open is not copied
     * into the form.
     */
    @OnClick(R.id.mq_btn_deliveryHours)
    public void mq_btn_deliveryHours() {
        if (deliveryHour_status == 0) {
            deliveryHour_status = 1;
            mq_btn_deliveryHours.setText(getString(R.string.complete));
            initDeliveryHourDataNew();
        } else {
            deliveryHour_status = 0;
            mq_deliveryHour_content.setVisibility(View.GONE);
            mq_tv_deliveryHour.setVisibility(View.VISIBLE);
            mq_btn_deliveryHours.setText(getString(R.string.Change));
            mq_tv_deliveryHour.setText(getDeliveryHourText_(StoreInfoActivity.this));
            mPromotionForm.openHour = openHour.GroupEncoding();
        }
    }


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
                            case "Monday":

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
                            case "Tuesday":

                                mDetail.openHour.tueRange.startTime.hour = 0;
                                mDetail.openHour.tueRange.startTime.minute = 0;

                                mDetail.openHour.tueRange.endTime.hour = 0;
                                mDetail.openHour.tueRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.tueRange = null;
                                }
                                break;
                            case "星期三":
                            case "Wednesday":

                                mDetail.openHour.wedRange.startTime.hour = 0;
                                mDetail.openHour.wedRange.startTime.minute = 0;

                                mDetail.openHour.wedRange.endTime.hour = 0;
                                mDetail.openHour.wedRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.wedRange = null;
                                }
                                break;
                            case "星期四":
                            case "Thursday":

                                mDetail.openHour.thuRange.startTime.hour = 0;
                                mDetail.openHour.thuRange.startTime.minute = 0;

                                mDetail.openHour.thuRange.endTime.hour = 0;
                                mDetail.openHour.thuRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.thuRange = null;
                                }
                                break;
                            case "星期五":
                            case "Friday":

                                mDetail.openHour.friRange.startTime.hour = 0;
                                mDetail.openHour.friRange.startTime.minute = 0;

                                mDetail.openHour.friRange.endTime.hour = 0;
                                mDetail.openHour.friRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.friRange = null;
                                }
                                break;
                            case "星期六":
                            case "Saturday":

                                mDetail.openHour.satRange.startTime.hour = 0;
                                mDetail.openHour.satRange.startTime.minute = 0;

                                mDetail.openHour.satRange.endTime.hour = 0;
                                mDetail.openHour.satRange.endTime.minute = 0;
                                if (openHourMuiltes != null) {
                                    openHourMuiltes.satRange = null;
                                }
                                break;
                            case "星期日":
                            case "Sunday":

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


	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_store_info);
		supportToolbar();
		setToolbarTitle(getString(R.string.Shopping_mall_info));
		mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
		initLogin();
		cachePath = getFilesDir().getAbsolutePath();

	}

	public void preferentialDialog() {
		View contentView = LayoutInflater.from(this).inflate(R.layout.item_choose_layout, null);

		RelativeLayout confirm_Layout = (RelativeLayout) contentView.findViewById(R.id.choose_confirm_layout);
		RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.choose_content_layout);
		RelativeLayout select_layout = (RelativeLayout) contentView.findViewById(R.id.select_tv_layout);
		TextView select_tv = (TextView) contentView.findViewById(R.id.select_tv);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);

		LinearLayout title_layout = (LinearLayout) contentView.findViewById(R.id.title_layout);
		ImageView delete_iv = (ImageView) contentView.findViewById(R.id.delete_iv);

		title_layout.setVisibility(View.VISIBLE);
		select_layout.setVisibility(View.VISIBLE);
		delete_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View view) {
				preferentialRollerDialog.dismiss();
			}
		});

		ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(this, shopsSelfsList);

		mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {

			@Override
			public void onItemClick (View view, int position) {

				// Toggling a parent cascades the same state to all its subcategories, so the two
				// levels agree after a parent tap.
				if (shopsSelfsList.get(position).isSelect()) {
					shopsSelfsList.get(position).setSelect(false);
					if (shopsSelfsList.get(position).getSubCategories().size() > 0) {
						for (int j = 0; j < shopsSelfsList.get(position).getSubCategories().size(); j++) {

							shopsSelfsList.get(position).getSubCategories().get(j).setSelect(false);

						}
					}
				} else {
					shopsSelfsList.get(position).setSelect(true);
					if (shopsSelfsList.get(position).getSubCategories().size() > 0) {
						for (int j = 0; j < shopsSelfsList.get(position).getSubCategories().size(); j++) {

							shopsSelfsList.get(position).getSubCategories().get(j).setSelect(true);

						}
					}
				}

				// Recomputed from scratch after every tap. A group with subcategories is judged
				// only by its subcategories, and a group without them by its own flag.
				int select_status2 = 0;
				for (int i = 0; i < shopsSelfsList.size(); i++) {
					if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
						for (int j = 0; j < shopsSelfsList.get(i).getSubCategories().size(); j++) {
							if (!shopsSelfsList.get(i).getSubCategories().get(j).isSelect()) {
								select_status2 = 1;
							}

						}
					} else {
						if (!shopsSelfsList.get(i).isSelect()) {
							select_status2 = 1;
						}
					}

				}
				if (select_status2 == 1) {
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_un_select, 0);
				} else {
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_select, 0);
				}

				mShoppingMallAdapter.notifyChanged(shopsSelfsList);
			}
		});
		// Sub-item taps flip only the subcategory. The parent flag is left as it was, so it can
		// differ from its children.
		mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {

			@Override
			public void onItemClick (View view, int position, int position2) {

				if (shopsSelfsList.get(position).getSubCategories().get(position2).isSelect()) {
					shopsSelfsList.get(position).getSubCategories().get(position2).setSelect(false);
				} else {
					shopsSelfsList.get(position).getSubCategories().get(position2).setSelect(true);
				}

				int select_status2 = 0;
				for (int i = 0; i < shopsSelfsList.size(); i++) {
					if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
						for (int j = 0; j < shopsSelfsList.get(i).getSubCategories().size(); j++) {
							if (!shopsSelfsList.get(i).getSubCategories().get(j).isSelect()) {
								select_status2 = 1;
							}

						}
					} else {
						if (!shopsSelfsList.get(i).isSelect()) {
							select_status2 = 1;
						}
					}

				}
				if (select_status2 == 1) {
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_un_select, 0);
				} else {
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_select, 0);
				}

				mShoppingMallAdapter.notifyChanged(shopsSelfsList);

			}
		});
		// This scan only ever sets 1 and never resets the field to 0. An empty list leaves it
		// unchanged.
		if (shopsSelfsList.size() > 0) {
			for (int i = 0; i < shopsSelfsList.size(); i++) {
				if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
					for (int j = 0; j < shopsSelfsList.get(i).getSubCategories().size(); j++) {
						if (!shopsSelfsList.get(i).getSubCategories().get(j).isSelect()) {
							select_status = 1;
						}

					}
				} else {
					if (!shopsSelfsList.get(i).isSelect()) {
						select_status = 1;
					}
				}

			}
		}
		// Only the selected icon is set here; otherwise the layout's default drawable stays.
		if (select_status == 0) {
			select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_select, 0);
		}

		select_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick (View v) {

				// Select-all flips everything at once and sets the status directly, without
				// rescanning.
				if (select_status == 0) {
					setShopsSelfs(false);

					select_status = 1;
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_un_select, 0);

				} else {

					setShopsSelfs(true);

					select_status = 0;
					select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.point_address_select, 0);
				}
				mShoppingMallAdapter.notifyChanged(shopsSelfsList);

			}
		});

		recyclerView.setAdapter(mShoppingMallAdapter);

		confirm_Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View view) {
				// Cleared first so repeated confirms rebuild the ids rather than append to the
				// previous ones.
				mShoppingCartForm.selfCategoryPlasticBageIds.clear();

				String select_group = "";
				// This local shadows the field. It also counts unselected parents, which the icon
				// scans ignore for groups that have subcategories.
				int select_status = 0;
				if (shopsSelfsList.size() > 0) {
					for (int i = 0; i < shopsSelfsList.size(); i++) {
						if (shopsSelfsList.get(i).isSelect()) {
							mShoppingCartForm.selfCategoryPlasticBageIds.add(shopsSelfsList.get(i).getId());

							if (select_group.equals("")) {
								select_group = shopsSelfsList.get(i).getName();
							} else {
								// Names are joined with ";", e.g. parent "A" and sub "B" selected
								// gives "A;B". Ids are added in the same order.
								select_group = select_group + ";" + shopsSelfsList.get(i).getName();
							}
						} else {
							select_status = 1;
						}
						if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
							for (int j = 0; j < shopsSelfsList.get(i).getSubCategories().size(); j++) {
								if (shopsSelfsList.get(i).getSubCategories().get(j).isSelect()) {
									mShoppingCartForm.selfCategoryPlasticBageIds.add(shopsSelfsList.get(i).getSubCategories().get(j).getId());
									if (select_group.equals("")) {
										select_group = shopsSelfsList.get(i).getSubCategories().get(j).getName();
									} else {
										select_group = select_group + ";" + shopsSelfsList.get(i).getSubCategories().get(j).getName();
									}
								} else {
									select_status = 1;
								}
							}
						}
					}

				}
				// If nothing is selected, a single id 0 is sent and the label shows "全部". That is
				// the same label used when everything is selected, but then the full id list is
				// sent.
				if (select_status == 1) {
					if (!TextUtils.isEmpty(select_group)) {
						store_selfCategory_tv.setText(select_group);
					} else {
						mShoppingCartForm.selfCategoryPlasticBageIds.add(0l);
						store_selfCategory_tv.setText("全部");
					}

				} else {
					store_selfCategory_tv.setText("全部");
				}

				preferentialRollerDialog.dismiss();
			}
		});

		// A new dialog is built only when none is showing. Otherwise the freshly inflated view and
		// its listeners are discarded. The close and confirm handlers read the field when clicked,
		// so they act on whichever dialog it holds then.
		if (preferentialRollerDialog != null && preferentialRollerDialog.isShowing()) {
		} else {
			preferentialRollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, false);

			preferentialRollerDialog.setContentView(contentView);
			preferentialRollerDialog.show();

		}

	}

	// Parses comma-separated "lat:lng" pairs into route points
	public void setAreaRangeLaLo (String areaRangeLaLo) {
		// Example: "30.1:120.2,30.3:120.4" adds two points. An entry without ':' makes latlang[1]
		// throw ArrayIndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
		// Points are appended to route and never cleared here, so repeated calls accumulate.
		if (!TextUtils.isEmpty(areaRangeLaLo)) {
			String[] array = areaRangeLaLo.split(",");
			if (array.length > 0) {
				for (int i = 0; i < array.length; i++) {
					String[] latlang = array[i].split(":");
					if (latlang.length > 0) {
						LatLng darwsPoint = new LatLng(Double.valueOf(latlang[0]), Double.valueOf(latlang[1]));
						route.add(darwsPoint);
					}
				}
			}
		}
	}

	public void setAutoHours () {
		// Every day gets a fresh range with default start and end times. Each TimeRange must be
		// created before its times are assigned, or the field access fails with a
		// NullPointerException. The label is refreshed only after all seven days are filled.
		AutoOpenHour.type = 1;

		AutoOpenHour.monRange = new TimeRange();
		AutoOpenHour.monRange.startTime = new Time();
		AutoOpenHour.monRange.endTime = new Time();
		AutoOpenHour.tueRange = new TimeRange();
		AutoOpenHour.tueRange.startTime = new Time();
		AutoOpenHour.tueRange.endTime = new Time();
		AutoOpenHour.wedRange = new TimeRange();
		AutoOpenHour.wedRange.startTime = new Time();
		AutoOpenHour.wedRange.endTime = new Time();

		AutoOpenHour.thuRange = new TimeRange();
		AutoOpenHour.thuRange.startTime = new Time();
		AutoOpenHour.thuRange.endTime = new Time();
		AutoOpenHour.friRange = new TimeRange();
		AutoOpenHour.friRange.startTime = new Time();
		AutoOpenHour.friRange.endTime = new Time();
		AutoOpenHour.satRange = new TimeRange();
		AutoOpenHour.satRange.startTime = new Time();
		AutoOpenHour.satRange.endTime = new Time();
		AutoOpenHour.sunRange = new TimeRange();
		AutoOpenHour.sunRange.startTime = new Time();
		AutoOpenHour.sunRange.endTime = new Time();

		mq_tv_autoHour.setText(getAutoHourText(this));
	}

	public void setChairs (int chairType, RowLayout rowLayout) {

		// Type 1 shows one tag per chair group, keyed by the group id. Any other type shows one
		// tag per chair, labelled "group-chair" and keyed by the chair id.
		if (chairType == 1) {
			if (mDetail.getShopsChairGroups().size() > 0) {
				// The tag list is rebuilt on each call; views already in rowLayout are not removed
				// here.
				tv_li.clear();
				final int itemSize = mDetail.getShopsChairGroups().size();

				for (int i = 0; i < itemSize; i++) {
					TagTextView tagtTextView = createTextView(mContext, mDetail.getShopsChairGroups().get(i).getId() + "", mDetail.getShopsChairGroups().get(i).getName(), false);
					final TagTextView tagtTextView2 = tagtTextView;
					tagtTextView2.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick (View view) {
							String value = (String) view.getTag();
							// Only the part before the first '-' is compared, parsed as a Long. A
							// non-numeric prefix throws NumberFormatException.
							String[] value_arrs = value.split("-");
							for (int j = 0; j < tv_li.size(); j++) {
								String value2 = (String) tv_li.get(j).tag_tv_content.getTag();
								String[] value2_arrs = value2.split("-");
								MyLog.e("value", "========" + value_arrs[0]);
								MyLog.e("value2", "========" + value2_arrs[0]);
								// Every matching tag triggers a request, so duplicate ids in tv_li
								// send the delete more than once.
								if (Long.valueOf(value_arrs[0]).equals(Long.valueOf(value2_arrs[0]))) {
									// Group deletion sends id 0 with the group id. The chair
									// branch below does the reverse, sending groupId 0 with the
									// chair id.
									mShoppingCartChairForm.id = 0L;
									mShoppingCartChairForm.groupId = Long.valueOf(value_arrs[0]);
									mShoppingCartChairForm.operation = "DELETE";
									getShopsChair(chairType, rowLayout, tagtTextView2);

								}
							}
						}
					});
					tv_li.add(tagtTextView);
					rowLayout.addView(tagtTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				}
			}
		} else {
			if (mDetail.getShopsChairGroups().size() > 0) {

				tv_li2.clear();
				for (int i = 0; i < mDetail.getShopsChairGroups().size(); i++) {

					// Groups with no chairs add no tags in this mode.
					if (mDetail.getShopsChairGroups().get(i).getShopsChairs().size() > 0) {
						for (int j = 0; j < mDetail.getShopsChairGroups().get(i).getShopsChairs().size(); j++) {
							TagTextView tagtTextView = createTextView(mContext, mDetail.getShopsChairGroups().get(i).getShopsChairs().get(j).getId() + "", mDetail.getShopsChairGroups().get(i).getName() + "-" + mDetail.getShopsChairGroups().get(i).getShopsChairs().get(j).getName(), false);
							final TagTextView tagtTextView2 = tagtTextView;
							tagtTextView2.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick (View view) {
									String value = (String) view.getTag();
									String[] value_arrs = value.split("-");
									for (int j = 0; j < tv_li2.size(); j++) {
										String value2 = (String) tv_li2.get(j).tag_tv_content.getTag();
										String[] value2_arrs = value2.split("-");
										MyLog.e("value", "========" + value_arrs[0]);
										MyLog.e("value2", "========" + value2_arrs[0]);
										if (Long.valueOf(value_arrs[0]).equals(Long.valueOf(value2_arrs[0]))) {
											mShoppingCartChairForm.groupId = 0L;
											mShoppingCartChairForm.operation = "DELETE";
											mShoppingCartChairForm.id = Long.valueOf(value_arrs[0]);
											getShopsChair(chairType, rowLayout, tagtTextView2);

										}
									}
								}
							});
							tv_li2.add(tagtTextView);
							rowLayout.addView(tagtTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
						}

					}

				}
			}
		}
	}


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


    /**
     * Opens the add or edit dialog for a store advertising. A which of 2 is a category advertising
     * and 3 is a goods advertising. A null group means a new entry, otherwise that entry is
     * edited.
     */
    public void showModuleDialog(final int which,final BeanPorcelainsGroups mBeanPorcelainsGroups) {
        // Resets state left by a previous dialog, so ids and the image of one entry do not carry
        // into the next.
        goodsIds.clear();
        backgroundUrl = "";
        advertisings_add_tv = null;
        advertisings_photo_iv = null;
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_view = inflater.inflate(R.layout.shops_advertisings_add_dialong, null);
        TextView cancel_btn = (TextView) dialog_view.findViewById(R.id.advertisings_tv_cancel);
        TextView advertisings_title = (TextView) dialog_view.findViewById(R.id.advertisings_tv_title);
        TextView add_btn = (TextView) dialog_view.findViewById(R.id.advertisings_tv_btn);
        ImageView del_btn = (ImageView) dialog_view.findViewById(R.id.advertisings_tv_delete);
        FrameLayout advertisings_add_layout = (FrameLayout) dialog_view.findViewById(R.id.advertisings_add_layout);
        advertisings_add_tv = (TextView) dialog_view.findViewById(R.id.advertisings_add_tv);
        advertisings_photo_iv = (ImageView) dialog_view.findViewById(R.id.advertisings_photo_iv);

        if(which == 2){
            // Clears all category selections first. An edited entry then re-selects only its own
            // categories below.
            for(int i = 0;i<shops_types.size();i++)shops_types.get(i).setSelect(false);
            advertisings_add_layout.setVisibility(View.VISIBLE);
            advertisings_title.setText("分類廣告");
        }else if(which == 3){
            advertisings_add_layout.setVisibility(View.VISIBLE);
            advertisings_title.setText("商品廣告");
            advertisings_add_tv.setText("+選擇商品");
        }

        if(mBeanPorcelainsGroups != null){
            advertisings_add_tv.setText(mBeanPorcelainsGroups.getName());
            if(mBeanPorcelainsGroups.getShopsSelfCategoryIds().size()>0){
                for(int i = 0;i<shops_types.size();i++){
                    for (int j = 0;j<mBeanPorcelainsGroups.getShopsSelfCategoryIds().size();j++){
                        if(shops_types.get(i).getId() == mBeanPorcelainsGroups.getShopsSelfCategoryIds().get(j)){
                            shops_types.get(i).setSelect(true);
                        }
                    }
                }
            }
            if(mBeanPorcelainsGroups.getChargesGoodsesIds().size()>0){
                for(int i = 0;i<mBeanPorcelainsGroups.getChargesGoodsesIds().size();i++){
                    goodsIds.add(mBeanPorcelainsGroups.getChargesGoodsesIds().get(i));
                }
            }
            if (!TextUtils.isEmpty(mBeanPorcelainsGroups.getBackgroundUrl())) {
                MyLog.e("getBackgroundUrl","======"+mBeanPorcelainsGroups.getBackgroundUrl());
                backgroundUrl = mBeanPorcelainsGroups.getBackgroundUrl();
                // Remote URLs load as given. Anything else is treated as a local path and gets the
                // file scheme.
                if(mBeanPorcelainsGroups.getBackgroundUrl().startsWith("http://") || mBeanPorcelainsGroups.getBackgroundUrl().startsWith("https://")){
                    Glide.with(this).load(mBeanPorcelainsGroups.getBackgroundUrl()).asBitmap().into(advertisings_photo_iv);
                }else{
                    Glide.with(this).load("file://"+mBeanPorcelainsGroups.getBackgroundUrl()).asBitmap().into(advertisings_photo_iv);
                }
            }
        }

        advertisings_photo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoDialog(2);
            }
        });
        advertisings_add_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(which == 2){
                    if (shops_types.size() > 0) {
                        goodsTypeRollerDialog();
                    } else {
                        showToast("無分類");
                    }
                }else if(which == 3){
                    Intent intent = new Intent(StoreInfoActivity.this, GoodsActivity.class);
                    if(goodsIds.size()>0){
                        // The current goods are passed only when some exist. The picked goods come
                        // back under request code 1001.
                        intent.putExtra("goodsIds", (Serializable) goodsIds);
                    }
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("StoreInfoActivity", "StoreInfoActivity");
                    startActivityForResult(intent, 1001);
                }
            }
        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeanPorcelainsGroups mBeanShops = new BeanPorcelainsGroups();
                // Editing reuses the passed object itself, so the setters below change the entry
                // already held in shopsAdvertisings.
                if(mBeanPorcelainsGroups != null)mBeanShops = mBeanPorcelainsGroups;
                else{
                    // a new advertising gets the highest existing id plus one
                    if(mShoppingCartForm.shopsAdvertisings.size()>0){
                        // Picks the largest id, so ids 3, 7 and 5 give a new id of 8.
                        long id = 0;
                        for(int i = 0; i<mShoppingCartForm.shopsAdvertisings.size(); i++){
                            if(id==0 || id<mShoppingCartForm.shopsAdvertisings.get(i).getId()){
                                id = mShoppingCartForm.shopsAdvertisings.get(i).getId();
                            }
                        }
                        mBeanShops.setId(id+1);
                    }else{
                        mBeanShops.setId(1L);
                    }
                }
                mBeanShops.setAdvertType(which);
                if(which == 2){
                    // With no categories at all, the selection check is skipped and only the image
                    // is required.
                    if (shops_types.size() > 0) {
                        List<Long> ids = new ArrayList<Long>();
                        for(int i = 0;i<shops_types.size();i++){
                            if(shops_types.get(i).isSelect()){
                                ids.add(shops_types.get(i).getId());
                            }
                        }
                        if(ids.size()==0){
                            showAlertDialog("請選擇分類");
                            return;
                        }
                        mBeanShops.setName(advertisings_add_tv.getText().toString());
                        mBeanShops.setShopsSelfCategoryIds(ids);
                    }
                }else if(which == 3){
                    if(goodsIds.size()==0){
                        showAlertDialog("請選擇商品");
                        return;
                    }
                    mBeanShops.getChargesGoodsesIds().clear();
                    for (int i=0;i<goodsIds.size();i++){
                        mBeanShops.getChargesGoodsesIds().add(goodsIds.get(i));
                    }
                    mBeanShops.setName(advertisings_add_tv.getText().toString());
                }
                if(TextUtils.isEmpty(backgroundUrl)){
                    showAlertDialog("請設置圖片");
                    return;
                }
                mBeanShops.setBackgroundUrl(backgroundUrl);
                // An edited entry is put back at the position whose id matches. Only a new entry
                // is appended.
                if(mBeanPorcelainsGroups != null){
                    for (int i=0;i<mShoppingCartForm.shopsAdvertisings.size();i++){
                        if(mShoppingCartForm.shopsAdvertisings.get(i).getId() == mBeanPorcelainsGroups.getId()){
                            mShoppingCartForm.shopsAdvertisings.set(i,mBeanPorcelainsGroups);
                        }
                    }
                }else{
                    mShoppingCartForm.shopsAdvertisings.add(mBeanShops);
                }
                // The list is rebuilt from scratch after each save. The null call comes first so
                // whatever it adds sits before the entries.
                store_shopsAdvertisings_layout.removeAllViews();
                ShopsAdvertisings(null);
                for (int x = 0; x < mShoppingCartForm.shopsAdvertisings.size(); x++) {
                    ShopsAdvertisings(mShoppingCartForm.shopsAdvertisings.get(x));
                }
                // Reached only after every check above passed. A failed check returns early and
                // leaves the dialog open.
                module_dialog.dismiss();
                module_dialog = null;
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                module_dialog.dismiss();
                module_dialog = null;
            }
        });
        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                module_dialog.dismiss();
                module_dialog = null;
            }
        });
        // Only one dialog is shown at a time. A call while one is showing returns here, after the
        // state above was already reset.
        if (module_dialog != null && module_dialog.isShowing()) {
            return;
        }
        module_dialog = new RollerDialog(this, R.style.Bus_Ann_Dialog);
        // Not cancelable, so only the buttons close it. Each button also nulls module_dialog so
        // the next call builds a fresh one.
        module_dialog.setCancelable(false);
        module_dialog.setContentView(dialog_view);
        module_dialog.show();
    }

    @OnClick(R.id.store_area_layout) public void store_area_layout() {
        // The delivery area can only be edited in AREA mode.
        if(!mShoppingCartForm.goodsDeliveryRange.equals("AREA"))return;
        // Blocked while any distribution has an area set, so the area cannot change under existing
        // distributions.
        if(mShoppingCartForm.distributions_list.size()>0){
            boolean isDistributionArea=false;
            for (int index = 0; index < mShoppingCartForm.distributions_list.size(); index++){
                if(mShoppingCartForm.distributions_list.get(index).getDistributionArea()>0){
                    isDistributionArea=true;
                }
            }
            if(isDistributionArea){
                showAlertDialog("請先刪除運費優惠設置");
                return;
            }
        }
        MyLog.e("latitude","========"+latitude);
        MyLog.e("longitude","========"+longitude);
        // A latitude and longitude of exactly 0 count as unset and fall back to the application
        // location. A real point at 0,0 would therefore also be replaced.
        if (latitude == 0 && longitude == 0) {
            latitude = CustomApplication.getLocation().latitude;
            longitude = CustomApplication.getLocation().longitude;
        }
        com.lannoro.yp.model.Location location = new com.lannoro.yp.model.Location(latitude, longitude);
        Intent intent = new Intent(StoreInfoActivity.this, HousingMapActivity.class);
        if(mShoppingCartForm.distributions_list.size()>0){
            intent.putExtra("distributions_list", (Serializable) mShoppingCartForm.distributions_list);
        }
        intent.putExtra("route", (Serializable) route);
        intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(0, "", "", location, ""));
        // Request code 10005 returns the delivery area, kept apart from the store address under
        // 10004.
        startActivityForResult(intent, 10005);
    }

    @OnClick(R.id.store_area_iv) public void store_area_iv() {
        mShoppingCartForm.goodsDeliveryRange="AREA";
        setDeliveryType();
        setDistributions_Content();
    }

    @OnClick(R.id.stair_area_layout) public void stair_area_layout() {
        // Switches to the area-map method. The two icons act as a radio pair with the full-amount
        // option.
        methodType="AREAMAP";
        stair_money_iv.setImageResource(R.drawable.service_unselect_icon);
        stair_area_iv.setImageResource(R.drawable.service_select_icon);
        setDistributions_Content();
    }

    @OnClick(R.id.stair_money_layout) public void stair_money_layout() {
        // Restores the default method, matching the initial methodType value.
        methodType="FULLHEIGHT";
        stair_money_iv.setImageResource(R.drawable.service_select_icon);
        stair_area_iv.setImageResource(R.drawable.service_unselect_icon);
        setDistributions_Content();
    }

    @OnClick(R.id.store_address_layout) public void store_address_layout() {
        if (latitude == 0 && longitude == 0) {
            latitude = CustomApplication.getLocation().latitude;
            longitude = CustomApplication.getLocation().longitude;
        }
        com.lannoro.yp.model.Location location = new com.lannoro.yp.model.Location(latitude, longitude);
        Intent intent = new Intent(StoreInfoActivity.this, HousingMapActivity.class);
        intent.putExtra("StoreInfoActivity", "StoreInfoActivity");
        intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(0, "", store_address_tv.getText().toString(), location, ""));
        // The current address text is passed along so the map opens with it.
        startActivityForResult(intent, 10004);
    }

    @OnClick(R.id.store_autoAddress_layout) public void store_autoAddress_layout() {
        // Needs the loaded store detail for its id. Before that it does nothing.
        if(mDetail==null)return;
        Intent intent = new Intent(StoreInfoActivity.this, PointAddressActivity.class);
        intent.putExtra("shopsID",mDetail.getId());
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        startActivity(intent);
    }

    @OnClick(R.id.store_DeliveryStandby_layout) public void store_DeliveryStandby_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(autoStandbyList, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The sheet reports items numbered from 1, so this stores a 0-based index
                        // into autoStandbyList. Picking the first item stores 0 and shows
                        // autoStandbyList.get(0).
                        mShoppingCartForm.startDeliveryDistributionTime=which-1;
                        store_DeliveryStandby_tv.setText(autoStandbyList.get(mShoppingCartForm.startDeliveryDistributionTime));
                    }
                }).show();
    }

    @OnClick(R.id.store_autoModel_layout) public void store_autoModel_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(autoModelList, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mShoppingCartForm.autoDeliveryMethodInterval=which-1;
                        store_autoModel_tv.setText(autoModelList.get(mShoppingCartForm.autoDeliveryMethodInterval));
                    }
                }).show();
    }

    @OnClick(R.id.store_auto_cutOffTimeDay_layout) public void store_auto_cutOffTimeDay_layout() {
        // The rule chooses which day list is offered. Any rule other than 1 or 2 opens nothing.
        if(mPromotionForm.auto_cutOffTimeRule==1){
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(cutOffTimeDayList, ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Unlike the other sheets, the day is kept 1-based as the sheet
                            // reports it, and only the display subtracts one. Picking the third
                            // item stores 3 and shows cutOffTimeDayList.get(2).
                            mPromotionForm.auto_cutOffTimeDay=which;
                            store_auto_cutOffTimeDay_tv.setText(cutOffTimeDayList.get(mPromotionForm.auto_cutOffTimeDay-1));
                        }
                    }).show();
        }else if(mPromotionForm.auto_cutOffTimeRule==2){
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(cutOffTimeDayList2, ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            mPromotionForm.auto_cutOffTimeDay=which;
                            store_auto_cutOffTimeDay_tv.setText(cutOffTimeDayList2.get(mPromotionForm.auto_cutOffTimeDay-1));
                        }
                    }).show();
        }
    }

    @OnClick(R.id.store_Carry_way_layout) public void store_Carry_way_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(CarryWayList, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The first item clears the rounding type and hides the decimal row. Any
                        // other item resets the decimal count to 0. Items 2, 3 and 4 map to POINT,
                        // ROUNDINGINT and ROUNDING4. A higher item keeps the previous type but
                        // still shows the row.
                        if (which == 1) {
                            mShoppingCartForm.moneyPointType = "";
                            store_Decimal_layout.setVisibility(View.GONE);
                        } else {
                            mShoppingCartForm.moneyPointCount = 0;
                            store_Decimal_tv.setText(String.valueOf(mShoppingCartForm.moneyPointCount));
                            if (which == 2) {
                                mShoppingCartForm.moneyPointType = "POINT";
                            } else if (which == 3) {
                                mShoppingCartForm.moneyPointType = "ROUNDINGINT";
                            } else if (which == 4) {
                                mShoppingCartForm.moneyPointType = "ROUNDING4";
                            }
                            store_Decimal_layout.setVisibility(View.VISIBLE);
                        }
                        store_Carry_way_tv.setText(CarryWayList.get(which - 1));
                    }
                }).show();
    }

    @OnClick(R.id.store_Decimal_layout) public void store_Decimal_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(DecimalList, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The count equals the 0-based position in DecimalList, so the first entry
                        // stores 0.
                        mShoppingCartForm.moneyPointCount = which - 1;
                        store_Decimal_tv.setText(DecimalList.get(mShoppingCartForm.moneyPointCount));
                    }
                }).show();
    }


    //訂單截單設定 選取
    @OnClick(R.id.store_auto_cutOffTimeRule_layout)
    public void store_auto_cutOffTimeRule_layout() {
        // The listener gets a 1-based position, so rules 1, 2 and 3 read entries 0, 1 and 2 of
        // cutOffTimeRuleList.
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(cutOffTimeRuleList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int auto_cutOffTimeRule) {
                                mPromotionForm.auto_cutOffTimeRule = auto_cutOffTimeRule;
                                store_auto_cutOffTimeRule_tv.setText(cutOffTimeRuleList.get(auto_cutOffTimeRule - 1));
                                // A new rule voids earlier time and day choices, so their texts
                                // are cleared and the arrow restored before the rule-specific
                                // branch runs.
                                store_auto_cutOffTime_tv.setText("");
                                store_auto_cutOffTimeDay_tv.setText("");
                                store_auto_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
                                if (auto_cutOffTimeRule == 1) {
                                    store_auto_cutOffTimeDayTitle_tv.setText("截單後預約週數");
                                } else if (auto_cutOffTimeRule == 2) {
                                    store_auto_cutOffTimeDayTitle_tv.setText("截單後預約天數");
                                } else if (auto_cutOffTimeRule == 3) {
                                    // Rule 3 drops the arrow and fixes the day text to one month.
                                    store_auto_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    store_auto_cutOffTimeDay_tv.setText("1個月");
                                    store_auto_cutOffTimeDayTitle_tv.setText("截單後預約月數");
                                }
                            }
                        })
                .show();
    }

    @OnClick(R.id.store_auto_cutOffTime_layout)
    public void store_auto_cutOffTime_layout() {
        // The rule text, not mPromotionForm, decides whether a rule was chosen; it stays empty
        // until the rule sheet is used.
        if (store_auto_cutOffTimeRule_tv.getText().toString().equals("")) {
            showAlertDialog("請選擇截單規則");
            return;
        }
        int auto_cutOffTimeRule = mPromotionForm.auto_cutOffTimeRule;
        // Rule 1 picks a weekday and then opens the hours dialog; rule 2 goes straight to hours;
        // rule 3 picks from cutOffTimeDayList3 and opens no hours dialog.
        if (auto_cutOffTimeRule == 1) {
            new ActionSheetDialog(this).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(weeksList, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int auto_weekDay) {
                                    mPromotionForm.auto_weekDay = auto_weekDay;
                                    // Same 1-based position as the rule sheet: weekday 1 reads
                                    // weeksList entry 0.
                                    store_auto_cutOffTime_tv.setText(weeksList.get(auto_weekDay - 1));
                                    auto_hours_dialog();
                                }
                            })
                    .show();
        } else if (auto_cutOffTimeRule == 2) {
            auto_hours_dialog();
        } else if (auto_cutOffTimeRule == 3) {
            new ActionSheetDialog(this).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(cutOffTimeDayList3, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int auto_cutOffTimeDay) {
                                    mPromotionForm.auto_cutOffTimeDay = auto_cutOffTimeDay;
                                    store_auto_cutOffTime_tv.setText(cutOffTimeDayList3.get(auto_cutOffTimeDay - 1));
                                }
                            })
                    .show();
        }
    }

    //店家相關契約
    @OnClick(R.id.store_btn_clauses)
    public void store_btn_clauses() {
        // A tap before mDetail is set does nothing, since the shop id comes from it.
        if (mDetail == null) {
            return;
        }
        Intent intent = new Intent(this, ShopsClausesActivity.class);
        intent.putExtra("shopsId", mDetail.getId());
        // businessAdminId is passed on from the Intent that opened this screen.
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        startActivity(intent);
    }


    /**
     * Checks run in a fixed order and the first failure wins: its message is shown and nothing is
     * submitted. If every check passes, the form is filled in and either the file uploads or the
     * submit request is started.
     */
    @OnClick(R.id.store_btn_submit)
    public void store_btn_submit() {
        // A null value means no check has failed yet. Each later block runs only while it is still
        // null.
        String alertMsg = null;
        if (TextUtils.isEmpty(store_address_tv.getText().toString())) {
            alertMsg = "請選擇地址";
        } else if (actviceOrderApplyPeopleNumber_switch_btn.isChecked() && TextUtils.isEmpty(orderApplyPeopleNumber_etx_.getText().toString())) {
            alertMsg = "請輸入人數";
        } else if (plasticBagFee_switch.isChecked() && TextUtils.isEmpty(plasticBagFee_edit_.getText().toString())) {
            alertMsg = "請輸入商品份數";
        } else {
            // These writes happen before the cut-off and fee-tier checks below, so the form keeps
            // them even when submit stops with an alert.
            if (plasticBagFee_switch.isChecked()) {
                mShoppingCartForm.providePlasticBageGoodsCount = Integer.valueOf(plasticBagFee_edit_.getText().toString());
                mShoppingCartForm.providePlasticBageCount = Integer.valueOf(plasticBagFee_edit_2.getText().toString());
            }
            // A selected BUSINESS method with deliveryHour_status 1 means the delivery time edit
            // has not been confirmed. This check shows its own dialog and returns at once instead
            // of falling through to the shared alert.
            if (mPromotionForm.distributionlist.size() > 0) {
                for (int i = 0; i < mPromotionForm.distributionlist.size(); i++) {
                    if (mPromotionForm.distributionlist.get(i).getAlias().equals("BUSINESS") && mPromotionForm.distributionlist.get(i).isSelect() &&
                            deliveryHour_status == 1) {
                        alertMsg = "請點擊完成修改配送時間";
                        showAlertDialog(alertMsg);
                        return;
                    }
                }
            }
            mPromotionForm.immediately = immediately_switch_btn.isChecked();

            // Empty fee text becomes 0. Any other text goes to Double.valueOf, which throws
            // NumberFormatException if it is not a number.
            if (!TextUtils.isEmpty(store_etx_freight.getText().toString())) {
                mShoppingCartForm.basicFreight = Double.valueOf(store_etx_freight.getText().toString());
            } else {
                mShoppingCartForm.basicFreight = 0d;
            }

            if (!TextUtils.isEmpty(store_etx_plasticBagFee.getText().toString())) {
                mShoppingCartForm.plasticBagsPrice = Double.valueOf(store_etx_plasticBagFee.getText().toString());
            } else {
                mShoppingCartForm.plasticBagsPrice = 0d;
            }
            if (!TextUtils.isEmpty(store_etx_shippingFee.getText().toString())) {
                mShoppingCartForm.distribution = Double.valueOf(store_etx_shippingFee.getText().toString());
            } else {
                mShoppingCartForm.distribution = 0d;
            }
            if (!TextUtils.isEmpty(store_etx_match.getText().toString())) {
                mShoppingCartForm.startDistribution = Double.valueOf(store_etx_match.getText().toString());
            } else {
                mShoppingCartForm.startDistribution = 0d;
            }
            if (!TextUtils.isEmpty(store_etx_startGivebution.getText().toString())) {
                mShoppingCartForm.startGivebution = Double.valueOf(store_etx_startGivebution.getText().toString());
            } else {
                mShoppingCartForm.startGivebution = 0d;
            }
            // Delivery cut-off needs a rule, a time and a day, checked in that order. Only the
            // first missing one is reported.
            if (delivery_isCutOffTime_switch_btn.isChecked()) {
                if (TextUtils.isEmpty(store_delivery_cutOffTimeRule_tv.getText().toString())) {
                    alertMsg = "請選擇配送截單規則";
                } else if (TextUtils.isEmpty(store_delivery_cutOffTime_tv.getText().toString())) {
                    alertMsg = "請選擇配送截單時間";
                } else if (TextUtils.isEmpty(store_delivery_cutOffTimeDay_tv.getText().toString())) {
                    // The message reuses the on-screen day label, so its wording follows that
                    // label.
                    alertMsg = "請選擇配送" + store_delivery_cutOffTimeDayTitle_tv.getText().toString();
                }
            }
            // Pickup cut-off is checked only if the delivery checks passed.
            if (alertMsg == null && auto_isCutOffTime_switch_btn.isChecked()) {
                if (TextUtils.isEmpty(store_auto_cutOffTimeRule_tv.getText().toString())) {
                    alertMsg = "請選擇自提截單規則";
                } else if (TextUtils.isEmpty(store_auto_cutOffTime_tv.getText().toString())) {
                    alertMsg = "請選擇自提截單時間";
                } else if (TextUtils.isEmpty(store_auto_cutOffTimeDay_tv.getText().toString())) {
                    alertMsg = "請選擇自提" + store_auto_cutOffTimeDayTitle_tv.getText().toString();
                }
            }
            if (alertMsg == null) {
                if (mShoppingCartForm.distributions_list.size() > 0) {
                    boolean NoPrice = false;
                    // There is no early exit. One tier missing either its purchase amount or its
                    // fee is enough to block submit.
                    for (int i = 0; i < mShoppingCartForm.distributions_list.size(); i++) {
                        if (TextUtils.isEmpty(mShoppingCartForm.distributions_list.get(i).getPurchaseMoney_()) ||
                                TextUtils.isEmpty(mShoppingCartForm.distributions_list.get(i).getDistribution_())) {
                            NoPrice = true;
                        }
                    }
                    if (NoPrice == true) {
                        alertMsg = "請設置完整運費優惠";
                    }
                }
                if (alertMsg == null) {
                    mShoppingCartForm.phone = store_etx_phone.getText().toString();
                    mShoppingCartForm.textCn = store_address_tv.getText().toString();
                    mShoppingCartForm.noticeTC = store_notice_etx.getText().toString();

                    mShoppingCartForm.isActiveTableware = ActiveTableware_switch_btn.isChecked();
                    mShoppingCartForm.isActiveShopsMember = ActiveShopsMember_switch_btn.isChecked();
                    mShoppingCartForm.activePointShoppingEvent = activePointShoppingEvent_switch_btn.isChecked();
                    mShoppingCartForm.isSendSms = Sms_switch_btn.isChecked();
                    mShoppingCartForm.activeMemberSmsNotice = activeMemberSmsNotice_switch_btn.isChecked();
                    mShoppingCartForm.isAutoReceivingOrder = AutoReceivingOrder_switch_btn.isChecked();
                    mShoppingCartForm.isPaymentReceiving = PaymentReceiving_switch_btn.isChecked();
                    mShoppingCartForm.isActiveGoodsFeedingGroup = isActiveGoodsFeedingGroup_switch_btn.isChecked();
                    mShoppingCartForm.isActiveOnlinePayment = isActiveOnlinePayment_switch_btn.isChecked();
                    mShoppingCartForm.isActiveCombinedPayment = isActiveCombinedPayment_switch_btn.isChecked();
                    mShoppingCartForm.activeGoodsNegativeStock = activeGoodsNegativeStock_switch_btn.isChecked();
                    mShoppingCartForm.isShiftsDataSetting = isShiftsDataSetting_switch_btn.isChecked();
                    mShoppingCartForm.isPosDisplayMode = isPosDisplayMode_switch_btn.isChecked();
                    mShoppingCartForm.activePosNegativeStock = activePosNegativeStock_switch_btn.isChecked();
                    mShoppingCartForm.showPosOrderPeople = showPosOrderPeople_switch_btn.isChecked();
                    mShoppingCartForm.activePosCustomDiscount = activePosCustomDiscount_switch_btn.isChecked();
                    mShoppingCartForm.activePosAutoPrint = activePosAutoPrint_switch_btn.isChecked();
                    mShoppingCartForm.activePosSafeCashPayment = activePosSafeCashPayment_switch_btn.isChecked();
                    mShoppingCartForm.activeSyncPosOrder = activeSyncPosOrder_switch_btn.isChecked();
                    mShoppingCartForm.activePosCompulsorySales = activePosCompulsorySales_switch_btn.isChecked();

                    mShoppingCartForm.actviceOrderApplyPeopleNumber = actviceOrderApplyPeopleNumber_switch_btn.isChecked();
                    mShoppingCartForm.activePosShowStock = activePosShowStock_switch_btn.isChecked();

                    mShoppingCartForm.activePosGoodsPic = activePosGoodsPic_switch_btn.isChecked();
                    mShoppingCartForm.activeSendLogRecord = activeSendLogRecord_switch_btn.isChecked();
                    mShoppingCartForm.activePosHideReturns = activePosHideReturns_switch_btn.isChecked();
                    mShoppingCartForm.activeIntegrationMergeOrders = activeIntegrationMergeOrders_switch_btn.isChecked();
                    mShoppingCartForm.activeGoodsArrangement = activeGoodsArrangement_switch_btn.isChecked();
                    this.mShoppingCartForm.registerNumber = store_etx_registerNumber.getText().toString();
                    this.mShoppingCartForm.taxpayerNumber = store_etx_taxpayerNumber.getText().toString();
                    this.mShoppingCartForm.consumerCouncilPhone = store_etx_consumerCouncilPhone.getText().toString();
                    this.mShoppingCartForm.activeArrangeTime = activeArrangeTime_switch_btn.isChecked();
                    this.mShoppingCartForm.arrangeTimeDesc = store_etx_arrangeTimeDesc.getText().toString();
                    this.mShoppingCartForm.activeAdvertisings = store_activeAdvertisings_switch.isChecked();

                    if (actviceOrderApplyPeopleNumber_switch_btn.isChecked()) {
                        mShoppingCartForm.orderApplyPeopleNumber = Integer.valueOf(orderApplyPeopleNumber_etx_.getText().toString());
                    }
                    mShoppingCartForm.isShowUPC = isShowUPC_switch_btn.isChecked();
                    mShoppingCartForm.isShowQRCODE = isShowQRCODE_switch_btn.isChecked();
                    mShoppingCartForm.autoNotScanQrcode = autoNotScanQrcode_switch_btn.isChecked();
                    // fullDay has to be set before openHour.encoding() is called below, or the
                    // encoded hours would not reflect the switch.
                    mDetail.openHour.fullDay = mq_switch_btn.isChecked();
                    // Full-day opening clears shopsDeliveryStatus to an empty string.
                    if (mq_switch_btn.isChecked()) {
                        mShoppingCartForm.shopsDeliveryStatus = "";
                    }
                    mShoppingCartForm.openHour = mDetail.openHour.encoding();
                    if (openHourMuiltes != null) {
                        mShoppingCartForm.openHourMuiltes = openHourMuiltes.HourMuiltesEncoding();
                    } else {
                        mShoppingCartForm.openHourMuiltes = null;
                    }
                    if (openHour != null) {
                        mPromotionForm.openHour = openHour.GroupEncoding();
                    }
                    // Delivery hours are sent only when the delivery hour text is non-empty.
                    // Otherwise the field is sent as null.
                    if (openHourMuiltes_Delivery != null && !TextUtils.isEmpty(getDeliveryHourText_(this))) {
                        mPromotionForm.openHourMuiltes = openHourMuiltes_Delivery.HourMuiltesEncoding();
                    } else {
                        mPromotionForm.openHourMuiltes = null;
                    }

                    if (openHourMuiltes_Auto != null && !TextUtils.isEmpty(getDeliveryHourText_(this))) {
                        mPromotionForm.openHourMuiltes_Auto = openHourMuiltes_Auto.HourMuiltesEncoding();
                    } else {
                        mPromotionForm.openHourMuiltes_Auto = null;
                    }
                    // Both id lists are cleared before they are rebuilt. Without this, repeated
                    // submits would pile up ids from earlier attempts.
                    mPromotionForm.deliveryMethodId.clear();
                    mPromotionForm.PromotionDeliveryMethodViewsId.clear();
                    for (int i = 0; i < mPromotionForm.distributionlist.size(); i++) {
                        if (mPromotionForm.distributionlist.get(i).isSelect()) {
                            mPromotionForm.deliveryMethodId.add(mPromotionForm.distributionlist.get(i).getId());
                            // Every selected method assigns the same list from mDetail. It is
                            // assigned only when that list is non-empty.
                            if (mDetail.getGoodsDeliveryMethods().size() > 0) {
                                mPromotionForm.promotionDeliveryMethodViews = mDetail.getGoodsDeliveryMethods();
                            }

                        } else {
                            // An unselected BUSINESS method forces startGivebution to 0,
                            // overriding the value parsed from the text field above.
                            if (mPromotionForm.distributionlist.get(i).getAlias().equals("BUSINESS")) {
                                mShoppingCartForm.startGivebution = 0d;
                            }
                        }
                    }
                    mPromotionForm.autoOpenHourMuiltes = AutoOpenHour.GroupEncoding();

                    mShoppingCartForm.deliveryMethodForms = mPromotionForm.deliveryMethodForms();
                    // this.i is the index into fileUrls of the upload in progress, and it restarts
                    // at 0 on every submit. The loop variables named i below shadow it and do not
                    // touch it.
                    this.i = 0;
                    Photoes_list.clear();
                    // fileUrls is rebuilt on each submit. It holds only local files still waiting
                    // to be uploaded.
                    fileUrls = new ArrayList<>();
                    // the first entry of the photo list is skipped
                    for (int i = 1; i < photoFile_url_list.size(); i++) {
                        // An http or https URL is treated as already on the server and is not
                        // uploaded again. photoFileList entries go into the photo list. Any other
                        // remote entry becomes the single photo, and the last such entry wins.
                        if (photoFile_url_list.get(i).getUrl().startsWith("http://") || photoFile_url_list.get(i).getUrl().startsWith("https://")) {
                            if (photoFile_url_list.get(i).getType().equals("photoFileList")) {
                                photoFile_url_list_.add(photoFile_url_list.get(i));
                            } else {
                                //單張照片 處理

                                mShoppingCartForm.mBeanFileUrl = photoFile_url_list.get(i);

                            }
                        } else {
                            // Anything without an http or https prefix is a local path and is
                            // queued for upload.
                            fileUrls.add(photoFile_url_list.get(i));
                        }
                    }
                    if (mShoppingCartForm.shopsAdvertisings.size() > 0) {
                        for (int i = 0; i < mShoppingCartForm.shopsAdvertisings.size(); i++) {
                            // Remote backgrounds are left as they are. Only local ones are queued.
                            if (mShoppingCartForm.shopsAdvertisings.get(i).getBackgroundUrl().startsWith("http://") || mShoppingCartForm.shopsAdvertisings.get(i).getBackgroundUrl().startsWith("https://")) {

                            } else {
                                BeanFileUrl _mBeanFileUrl = new BeanFileUrl();
                                // The type carries the advertisement id; for example, id 7 gives
                                // "shopsAdvertisings-7".
                                _mBeanFileUrl.setType("shopsAdvertisings-" + mShoppingCartForm.shopsAdvertisings.get(i).getId());
                                _mBeanFileUrl.setUrl(mShoppingCartForm.shopsAdvertisings.get(i).getBackgroundUrl());
                                // Queued advertisement images carry a fixed size of 680 by 204.
                                _mBeanFileUrl.setWidth(680);
                                _mBeanFileUrl.setHeight(204);
                                fileUrls.add(_mBeanFileUrl);
                            }
                        }
                    }

                    // If there are pending files, the upload chain starts at index this.i, which
                    // is 0. Otherwise the progress dialog is shown, the kept remote photos are
                    // attached, and the submit request goes out directly.
                    if (fileUrls.size() > 0) {
                        Promotion_Upload(fileUrls.get(this.i).getUrl(), fileUrls.get(this.i).getType());
                    } else {
                        showProgressDialog();
                        mShoppingCartForm.photos = photoFile_url_list_;
                        geShopsAdminInfoApply();
                    }
                    // Returning here skips the alert below. Reaching that alert means some check
                    // set a message.
                    return;
                }
            }
        }
        showAlertDialog(alertMsg);
    }

    @OnClick(R.id.store_chair_Management_layout)
    public void store_chair_Management_layout() {

        Intent it = new Intent(StoreInfoActivity.this, ChairActivity.class);
        // businessAdminId is passed on from this screen's intent unchanged, and is null if it was
        // never supplied.
        it.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        startActivity(it);
    }

    @OnClick(R.id.store_chair_group_layout)
    public void store_chair_group_layout() {
        // Mode 1 opens the dialog for table groups.
        GoodsClassificationDialog(1);
    }

    @OnClick(R.id.store_chair_layout)
    public void store_chair_layout() {
        // Mode 2 needs at least one table group to exist. Without one, the user is asked to add a
        // group first.
        if (mDetail.getShopsChairGroups().size() > 0) {
            GoodsClassificationDialog(2);
        } else {
            showAlertDialog("請新增餐桌分類");
        }
    }


    @OnClick(R.id.store_delivery_cutOffTimeRule_layout)
    public void store_delivery_cutOffTimeRule_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(cutOffTimeRuleList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                // The rule is stored 1-based as the picker position: 1 is weekly,
                                // 2 is daily and 3 is monthly, going by the titles set below. The
                                // other handlers branch on these values, so the order of
                                // cutOffTimeRuleList must not change.
                                mPromotionForm.delivery_cutOffTimeRule = which;
                                store_delivery_cutOffTimeRule_tv.setText(cutOffTimeRuleList.get(which - 1));
                                // Changing the rule clears the cut-off time and booking count,
                                // because values picked under the old rule index different lists.
                                store_delivery_cutOffTime_tv.setText("");
                                store_delivery_cutOffTimeDay_tv.setText("");
                                // Puts the arrow back, because rule 3 removes it to show that its
                                // count cannot be picked.
                                store_delivery_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
                                if (which == 1) {
                                    store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約週數");
                                } else if (which == 2) {
                                    store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約天數");
                                } else if (which == 3) {
                                    // Monthly bookings are fixed at one month. The count handler
                                    // has no branch for rule 3, so tapping that row does nothing.
                                    store_delivery_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    store_delivery_cutOffTimeDay_tv.setText("1個月");
                                    store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約月數");
                                }
                            }
                        }).show();

    }

    @OnClick(R.id.store_delivery_cutOffTimeDay_layout)
    public void store_delivery_cutOffTimeDay_layout() {
        // Only rules 1 and 2 offer a count picker. With any other rule value, including before a
        // rule is chosen, the tap is ignored.
        if (mPromotionForm.delivery_cutOffTimeRule == 1) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem(cutOffTimeDayList, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    mPromotionForm.delivery_cutOffTimeDay = which;
                                    store_delivery_cutOffTimeDay_tv.setText(cutOffTimeDayList.get(which - 1));
                                }
                            }).show();
        } else if (mPromotionForm.delivery_cutOffTimeRule == 2) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem(cutOffTimeDayList2, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    mPromotionForm.delivery_cutOffTimeDay = which;
                                    store_delivery_cutOffTimeDay_tv.setText(cutOffTimeDayList2.get(which - 1));
                                }
                            }).show();
        }


    }

    @OnClick(R.id.store_delivery_cutOffTime_layout)
    public void store_delivery_cutOffTime_layout() {
        // Whether a rule is chosen is judged by the label's text, not by the form field. The label
        // is only filled by the rule picker.
        if (store_delivery_cutOffTimeRule_tv.getText().toString().equals("")) {

            showAlertDialog("請選擇截單規則");
            return;
        }
        if (mPromotionForm.delivery_cutOffTimeRule == 1) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem(weeksList, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    // The weekly rule asks for a weekday first, then chains into
                                    // the hours picker. The daily rule goes straight to the hours
                                    // picker.
                                    mPromotionForm.delivery_weekDay = which;
                                    store_delivery_cutOffTime_tv.setText(weeksList.get(which - 1));
                                    hours_dialog();
                                }
                            }).show();
        } else if (mPromotionForm.delivery_cutOffTimeRule == 2) {
            hours_dialog();
        } else if (mPromotionForm.delivery_cutOffTimeRule == 3) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem(cutOffTimeDayList3, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    // Under rule 3 the chosen day from cutOffTimeDayList3 goes
                                    // into delivery_cutOffTimeDay, the same field that holds the
                                    // booking count under rules 1 and 2.
                                    mPromotionForm.delivery_cutOffTimeDay = which;
                                    store_delivery_cutOffTime_tv.setText(cutOffTimeDayList3.get(which - 1));
                                }
                            }).show();
        }


    }

    @OnClick(R.id.store_distribution_layout)
    public void store_distribution_layout() {
        distributionWay_dialog();
    }

    @OnClick(R.id.store_distribution_model_layout)
    public void store_distribution_model_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(distributionList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                String setWhich = "";
                                // Picker positions 1 to 5 map to interval codes, so
                                // distributionList must keep this order. A position outside 1 to 5
                                // changes only the label.
                                switch (which) {
                                    case 1:
                                        setWhich = "ONEDAY";
                                        mShoppingCartForm.deliveryMethodInterval = setWhich;
                                        break;
                                    case 2:
                                        setWhich = "DISTRIBUTION";
                                        mShoppingCartForm.deliveryMethodInterval = setWhich;
                                        break;
                                    case 3:
                                        setWhich = "FIFTEEN";
                                        mShoppingCartForm.deliveryMethodInterval = setWhich;
                                        break;
                                    case 4:
                                        setWhich = "THIRTY";
                                        mShoppingCartForm.deliveryMethodInterval = setWhich;
                                        break;
                                    case 5:
                                        setWhich = "ONEH";
                                        mShoppingCartForm.deliveryMethodInterval = setWhich;
                                        break;

                                }

                                store_distribution_model_tv.setText(distributionList.get(which - 1));
                            }
                        }).show();

    }

    @OnClick(R.id.store_useDeliveryTimeAuto_layout)
    public void store_useDeliveryTimeAuto_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(useTimeList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Unlike the cut-off rule, this value is stored 0-based, so it can
                                // be used directly as the list index.
                                mPromotionForm.useDeliveryTime_auto = which - 1;
                                store_useDeliveryTimeAuto_tv.setText(useTimeList.get(mPromotionForm.useDeliveryTime_auto));
                            }
                        }).show();

    }

    @OnClick(R.id.store_useDeliveryTime_layout)
    public void store_useDeliveryTime_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(useTimeList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                // Choosing the first option also turns the immediate switch on.
                                // Other options leave the switch as it is.
                                if (which == 1) {
                                    immediately_switch_btn.setChecked(true);
                                }
                                // Stored 0-based, the same as the auto variant.
                                mPromotionForm.useDeliveryTime = which - 1;
                                store_useDeliveryTime_tv.setText(useTimeList.get(mPromotionForm.useDeliveryTime));
                            }
                        }).show();

    }

    @OnClick(R.id.store_shopsDeliveryt_layout)
    public void store_shopsDeliveryt_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(shopsDeliveryList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Positions 1 and 2 map to status codes, so shopsDeliveryList must
                                // keep this order. Other positions change only the label.
                                if (which == 1) {
                                    mShoppingCartForm.shopsDeliveryStatus = "OTHER";
                                } else if (which == 2) {
                                    mShoppingCartForm.shopsDeliveryStatus = "OPENHOUR";

                                }

                                store_shopsDelivery_tv.setText(shopsDeliveryList.get(which - 1));
                            }
                        }).show();

    }

    @OnClick(R.id.store_scope_iv)
    public void store_scope_iv() {
        // Tapping the icon switches the mode to RANGE and refreshes the dependent views. Only
        // after that does the range row open its picker.
        mShoppingCartForm.goodsDeliveryRange = "RANGE";
        setDeliveryType();
        setDistributions_Content();
    }

    @OnClick(R.id.store_scope_layout)
    public void store_scope_layout() {
        // The range picker opens only in RANGE mode. In any other mode the row does nothing.
        if (mShoppingCartForm.goodsDeliveryRange.equals("RANGE")) {


            // This sheet cannot be dismissed without a choice.
            new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .addSheetItem(RangeList, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Converts to a 0-based index. Entry 0 sets both range values
                                    // to 0.
                                    which = which - 1;
                                    if (which == 0) {
                                        mPromotionForm.maxRange = 0;
                                        mPromotionForm.minRange = 0;

                                    } else if (StringUtils.isNumeric(RangeList.get(which).replace("米", "").replace("m", ""))) {
                                        int number = Integer.valueOf(RangeList.get(which).replace("米", "").replace("m", ""));
                                        MyLog.e("number", "=========" + number);
                                        // The form stores the range scaled by 0.001. For example,
                                        // "3000米" stores about 3.0, and floating-point rounding
                                        // may leave a tiny remainder.
                                        double rangeKm = number * 0.001;
                                        MyLog.e("max", "========" + rangeKm);
                                        mPromotionForm.maxRange = rangeKm;

                                        mPromotionForm.minRange = 0;

                                        // A range smaller than an existing shipping discount area is rejected
                                        boolean check = false;
                                        if (mShoppingCartForm.distributions_list.size() > 0) {
                                            for (int y = 0; y < mShoppingCartForm.distributions_list.size(); y++) {
                                                // Distribution areas are compared with the label's
                                                // number before the 0.001 scaling, so they must use
                                                // the same unit as the range labels. Any one area
                                                // larger than the new range rejects the choice.
                                                if (mShoppingCartForm.distributions_list.get(y).getDistributionArea() > number) {
                                                    check = true;
                                                }
                                            }
                                            if (check) {
                                                showAlertDialog("請先刪除運費優惠設置");
                                            }
                                        }
                                        // A rejected range returns before the label is updated, so
                                        // the label keeps showing the previous range.
                                        if (check) return;
                                    } else {
                                        return;
                                    }
                                    // Reached only for entry 0 or for a range that passed the area
                                    // check.
                                    store_scope_tv.setText(RangeList.get(which));
                                }
                            }).show();
        }
    }

    @OnClick(R.id.store_selfCategory_layout)
    public void store_selfCategory_layout() {
        // With no self-pickup groups there is nothing to choose, so no dialog is shown.
        if (shopsSelfsList.size() > 0) {
            preferentialDialog();
        }

    }


    @OnClick(R.id.store_longsettledbillOutTime_layout)
    public void store_longsettledbillOutTime_layout() {

        // This sheet cannot be dismissed without a choice. The value is stored 0-based.
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem(TimeList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                which = which - 1;
                                mShoppingCartForm.longsettledbillOutTime = which;
                                store_longsettledbillOutTime_tv.setText(TimeList.get(which));
                            }
                        }).show();

    }

    @OnClick(R.id.store_standby_layout)
    public void store_standby_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(autoStandbyList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Stored 0-based, matching the list index.
                                mShoppingCartForm.startAutoDistributionTime = which - 1;
                                store_standby_tv.setText(autoStandbyList.get(mShoppingCartForm.startAutoDistributionTime));
                            }
                        }).show();

    }

    @OnClick(R.id.store_startAutoDay_layout)
    public void store_startAutoDay_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(startDayList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The auto and manual start-day rows share startDayList but write
                                // separate fields.
                                mShoppingCartForm.startAutoDeliveryTime = which - 1;
                                store_startAutoDay_tv.setText(startDayList.get(mShoppingCartForm.startAutoDeliveryTime));
                            }
                        }).show();

    }

    @OnClick(R.id.store_startDay_layout)
    public void store_startDay_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(startDayList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mShoppingCartForm.startDistributionTime = which - 1;
                                store_startDay_tv.setText(startDayList.get(mShoppingCartForm.startDistributionTime));
                            }
                        }).show();

    }


    @OnClick(R.id.store_point_layout)
    public void store_point_layout() {

    }

    @OnClick(R.id.store_rl_logo)
    public void store_rl_logo() {
        photoType = 1;
        PhotoDialog(1);
    }}
