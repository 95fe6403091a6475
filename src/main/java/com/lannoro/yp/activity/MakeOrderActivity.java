package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.maps.MapView;
import com.kyleduo.switchbutton.SwitchButton;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanReceivings;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.DashLine;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import com.ixmeto.sdk.BocAasCallBack;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelsaro.pay.sdk.OpenSdk;
import com.pelsaro.pay.sdk.base.PayResult;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.ui.PayPasswordView;
import com.lannoro.yp.util.ZXingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.lannoro.yp.api.API;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.util.JSONUtils;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.model.BeanVipInfo;
import com.lannoro.yp.util.TimeUtils;
import java.util.Date;
import android.widget.Button;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.util.DialogUtils;
import java.util.Calendar;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import android.content.DialogInterface;
import java.io.Serializable;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;
import com.lannoro.yp.util.DESUtil;
import com.lannoro.yp.util.MD5;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.StringUtils;
import android.view.KeyEvent;
import androidx.annotation.NonNull;
import butterknife.OnClick;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.adapter.HoursAdapter;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.adapter.PaymentOptionsAdapter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import com.lannoro.yp.map.util.MapUtils;
import android.graphics.Typeface;
import com.lannoro.yp.model.ResourceBundle;

/**
 * Order-making screen: bound views, order state and a handler that
 * triggers order status checks.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {


    /**
     * ButterKnife assigns these fields only when the activity is bound, and they are null until
     * then. They must stay non-private and non-static so the generated binder can set them.
     */
    @BindView(R.id.pay_iv_business)
    ImageView pay_iv_business;
    @BindView(R.id.pay_tv_name)
    TextView pay_tv_name;
    @BindView(R.id.pay_tv_price)
    TextView pay_tv_price;
    @BindView(R.id.order_title_tv)
    TextView order_title_tv;
    @BindView(R.id.order_address_tv)
    TextView order_address_tv;
    @BindView(R.id.order_tv_info)
    TextView order_tv_info;
    @BindView(R.id.order_time_tv)
    TextView order_time_tv;
    /**
     * Binding is matched by the resource id, not the field name. The field can be renamed, but the
     * id must stay the one in the layout.
     */
    @BindView(R.id.MakeOrder_photos)
    ImageView order_photos;
    @BindView(R.id.order_phone_tv)
    TextView order_phone_tv;
    @BindView(R.id.order_goods_content)
    RecyclerView order_goods_content;
    @BindView(R.id.order_remark_tv)
    ClearEditText order_remark_tv;

    @BindView(R.id.order_price_tv)
    TextView order_price_tv;
    @BindView(R.id.order_total_tv)
    TextView order_total_tv;
    @BindView(R.id.order_pay_layout)
    RelativeLayout order_pay_layout;
    @BindView(R.id.order_stored_money_tv)
    TextView order_stored_money_tv;
    @BindView(R.id.order_stored_money_tv2)
    TextView order_stored_money_tv2;
    @BindView(R.id.order_info_layout)
    LinearLayout order_info_layout;
    @BindView(R.id.order_tv_number)
    TextView order_tv_number;
    @BindView(R.id.order_tv_name)
    TextView order_tv_name;
    @BindView(R.id.order_tv_price)
    TextView order_tv_price;
    @BindView(R.id.order_switch_tv)
    TextView order_switch_tv;
    @BindView(R.id.order_stored_layout)
    LinearLayout order_stored_layout;
    @BindView(R.id.order_time_layout)
    LinearLayout order_time_layout;
    /**
     * As above, the field name differs from the id, and only the id ties it to the layout.
     */
    @BindView(R.id.makeOrder_businessLogo)
    ImageView order_businessLogo;
    @BindView(R.id.order_businessName)
    TextView order_businessName;
    @BindView(R.id.order_info_layout2)
    LinearLayout order_info_layout2;
    @BindView(R.id.order_stored_card_layout)
    LinearLayout order_stored_card_layout;
    @BindView(R.id.order_stored_card_layout2)
    LinearLayout order_stored_card_layout2;
    @BindView(R.id.order_benefit_layout)
    LinearLayout order_benefit_layout;

    private boolean open = true;
    @BindView(R.id.order_cost_layout)
    LinearLayout order_cost_layout;

    @BindView(R.id.order_Since_layout)
    LinearLayout order_Since_layout;

    @BindView(R.id.order_remark_layout)
    LinearLayout order_remark_layout;
    @BindView(R.id.order_discountRules_layout)
    RelativeLayout order_discountRules_layout;
    @BindView(R.id.order_discountRules_tv)
    TextView order_discountRules_tv;

    @BindView(R.id.order_plasticBags_layout)
    LinearLayout order_plasticBags_layout;
    @BindView(R.id.order_plasticBags_iv)
    ImageView order_plasticBags_iv;
    @BindView(R.id.order_plasticBagsMoney_layout)
    RelativeLayout order_plasticBagsMoney_layout;
    @BindView(R.id.order_plasticBagsMoney_tv)
    TextView order_plasticBagsMoney_tv;
    @BindView(R.id.order_BoxPrice_layout)
    RelativeLayout order_BoxPrice_layout;
    @BindView(R.id.order_BoxPrice_tv)
    TextView order_BoxPrice_tv;
    @BindView(R.id.makeOrder_pay_layout)
    LinearLayout makeOrder_pay_layout;


    @BindView(R.id.order_shopsMemberDiscount_layout)
    RelativeLayout order_shopsMemberDiscount_layout;
    @BindView(R.id.order_shopsMemberDiscount_tv)
    TextView order_shopsMemberDiscount_tv;

    @BindView(R.id.address_iv)
    ImageView address_iv;


    @BindView(R.id.makeOrder_contact)
    TextView makeOrder_contact;
    @BindView(R.id.makeOrder_rv_layout)
    RecyclerView makeOrder_rv_layout;

    @BindView(R.id.makeOrder_store_layout)
    LinearLayout makeOrder_store_layout;

    @BindView(R.id.makeOrder_store_tv)
    TextView makeOrder_store_tv;
    @BindView(R.id.makeOrder_eBuy_layout)
    LinearLayout makeOrder_eBuy_layout;
    @BindView(R.id.makeOrder_eBuy_tv)
    TextView makeOrder_eBuy_tv;

    @BindView(R.id.MakeOrder_price_tv)
    TextView MakeOrder_price_tv;

    @BindView(R.id.purchase_Price_tv)
    TextView purchase_Price_tv;
    @BindView(R.id.purchase_makeOrder_layout)
    ScrollView purchase_makeOrder_layout;


    @BindView(R.id.makeOrder_auto_name_tv)
    TextView makeOrder_auto_name_tv;
    @BindView(R.id.makeOrder_auto_date_tv)
    TextView makeOrder_auto_date_tv;
    @BindView(R.id.order_info_tv)
    TextView order_info_tv;

    @BindView(R.id.makeOrder_nickName_tv)
    TextView makeOrder_nickName_tv;
    @BindView(R.id.makeOrder_Address_iv)
    ImageView makeOrder_Address_iv;
    @BindView(R.id.makeOrder_Address)
    TextView makeOrder_Address;
    @BindView(R.id.makeOrder_phone_tv)
    TextView makeOrder_phone_tv;


    @BindView(R.id.order_row_layout)
    RowLayout order_row_layout;

    @BindView(R.id.makeOrder_rl_auto_date)
    RelativeLayout makeOrder_rl_auto_date;
    @BindView(R.id.order_ok_iv)
    ImageView order_ok_iv;

    @BindView(R.id.makeOrder_Address_layout)
    LinearLayout makeOrder_Address_layout;


    @BindView(R.id.makeOrder_deliveryMethod_layout)
    LinearLayout makeOrder_deliveryMethod_layout;
    @BindView(R.id.makeOrder_deliveryMethod_way_tv)
    TextView makeOrder_deliveryMethod_way_tv;
    @BindView(R.id.makeOrder_deliveryMethod_name_tv)
    TextView makeOrder_deliveryMethod_name_tv;
    @BindView(R.id.makeOrder_deliveryMethod_date_tv)
    TextView makeOrder_deliveryMethod_date_tv;

    @BindView(R.id.makeOrder_rl_deliveryMethod_way)
    RelativeLayout makeOrder_rl_deliveryMethod_way;

    @BindView(R.id.makeOrder_rl_deliveryMethod_date)
    RelativeLayout makeOrder_rl_deliveryMethod_date;

    @BindView(R.id.make_line)
    DashLine make_line;


    @BindView(R.id.order_price_layout)
    RelativeLayout order_price_layout;
    @BindView(R.id.order_type_tv)
    TextView order_type_tv;
    @BindView(R.id.order_type_layout)
    RelativeLayout order_type_layout;
    @BindView(R.id.order_promotion_tv)
    TextView order_promotion_tv;
    @BindView(R.id.order_promotionPrice_tv)
    TextView order_promotionPrice_tv;
    @BindView(R.id.order_rl_promotion)
    RelativeLayout order_rl_promotion;


    @BindView(R.id.order_certificate_tv)
    TextView order_certificate_tv;
    @BindView(R.id.order_rl_certificate)
    RelativeLayout order_rl_certificate;

    @BindView(R.id.order_GiftStireValue_tv)
    TextView order_GiftStireValue_tv;
    @BindView(R.id.order_rl_integral)
    RelativeLayout order_rl_integral;
    @BindView(R.id.order_integral_tv)
    TextView order_integral_tv;
    //优惠卷兑换码
    @BindView(R.id.order_CouponCode_tv)
    TextView order_CouponCode_tv;
    @BindView(R.id.order_rl_CouponCode)
    RelativeLayout order_rl_CouponCode;

    @BindView(R.id.order_activePointPayment_switch)
    SwitchButton order_activePointPayment_switch;

    @BindView(R.id.order_isActiveTableware_tv)
    TextView order_isActiveTableware_tv;
    @BindView(R.id.order_rl_isActiveTableware)
    RelativeLayout order_rl_isActiveTableware;

    @BindView(R.id.tuxedo_group_layout)
    RowLayout tuxedo_group_layout;

    @BindView(R.id.order_additiona_tv)
    TextView order_additiona_tv;
    @BindView(R.id.order_additiona_layout)
    RelativeLayout order_additiona_layout;

    @BindView(R.id.goods_description_layout)
    LinearLayout goods_description_layout;
    /**
     * The field type must match the view declared for this id, because binding casts to it. This
     * one is a WebView even though its name ends in _tv.
     */
    @BindView(R.id.goods_description_tv)
    WebView goods_description_tv;
    @BindView(R.id.goods_description_tv_)
    TextView goods_description_tv_;

    @BindView(R.id.order_freight_tv)
    TextView order_freight_tv;
    @BindView(R.id.order_rl_freight)
    RelativeLayout order_rl_freight;
    @BindView(R.id.order_group_layout)
    LinearLayout order_group_layout;
    @BindView(R.id.order_money_tv)
    TextView order_money_tv;
    @BindView(R.id.order_preferential_layout)
    LinearLayout order_preferential_layout;

    /**
     * Being static, this field is shared by every instance of this screen and is not tied to the
     * lifetime of any one of them.
     */
    public static Context mContext;

    private Promotion business, ebusiness, eBuybusiness;
    private Promotion mPromotion;
    private List<BeanPromotion> goodsDeliveryMethods;

    private BeanPurchaseServices shops;

    private boolean isPaymentReceiving;
    private int number = 1;
    //优惠券
    private List<BeanCoupon> couponDetailViews = new ArrayList<>();
    private List<BeanPurchaseServices> paymentOptions = new ArrayList<BeanPurchaseServices>();
    /**
     * Three separate forms are created up front. None of them is null at construction, and a
     * change to one does not reach the others.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private PurchaseForm mPurchaseForm_ = new PurchaseForm();
    //附加菜品
    private PurchaseForm mPurchaseForm_Additional = new PurchaseForm();

    /**
     * These start as empty strings rather than null, so they can be compared or concatenated
     * before any value is assigned.
     */
    private String PaymentName = "";
    private String sign = "";
    private String orderNumber = "";
    private String orderDate = "";
    private String orderId = "";
    private String priceType = "";

    private boolean isAutoReceivingOrder;
    private int statusView = 0;


    /**
     * Both lists are final, so their references never change. A refresh has to clear and refill
     * them in place, and any holder of a reference sees the new contents.
     */
    private final List<BeanCoupon> available = new ArrayList<>();
    private final List<BeanCoupon> available2 = new ArrayList<>();

    private double totalPrice = 0.00;
    private double freight = 0.00;
    private double mFreight = 0.00;
    private double PlasticBagsPrice = 0.00;
    private double BoxPrice = 0.00;
    private double pointMoney = 0.00;
    /**
     * These have no initializer and start at 0.0, the same as the amounts above that are set to
     * 0.00 explicitly.
     */
    private double PaymentPrice;
    private double ToTalFreight;
    private double shopsMemberDiscount;
    private long businessId;
    /**
     * Unlike the string fields set to "", businessPhone, ShopsDeliveryStatus and result start as
     * null. Reading them before assignment needs a null check.
     */
    private String businessPhone;
    private String adderss = "";
    private String ShopsDeliveryStatus;
    private String result;

    private int status = 0;
    private int PayStatus = 0;
    /**
     * "0.##" drops trailing zeros, keeps at most two decimals and adds no grouping separators. For
     * example, 12.50 shows as "12.5", 3.00 as "3" and 1234.567 as "1234.57".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private ResourceApi mResourceApi;

    //收货地址
    private List<BeanReceivings> receivings = new ArrayList<BeanReceivings>();
    private long select_AddressID;

    private MapView mapView;
    private OpenHour openHour;

    //配送开始日期
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<BeanPurchaseServices>();
    //自动配送配送日期
    private List<BeanPurchaseServices> autoDatelist = new ArrayList<BeanPurchaseServices>();

    private TextView distrbution_adderss_tv;


    //自提地址
    private List<Business> otherAdderss = new ArrayList<Business>();
    private RollerDialog distributionDialog;
    private Dialog codeDialog;


    private boolean isActiveArrangeTime;
    private String Currency = "";
    private int Differ = 0;

    //积分支付
    private double mPrice;

    //积分比率
    private String moneyPointType;
    private int moneyPointCount;
    private long shopsId = 0;
    private long t1;

    private List<BeanPorcelainsGroups> shoppingList;

    /**
     * Both timers stay null until they are created, so any call on them must come after that
     * point.
     */
    private PeterTimeCountRefresh timer;
    private PeterTimeCountRefresh timer_Hour;
    private int waitTime;
    private int waitTimeType;

    //配送时间
    private int StartDistributionTime = 0;
    private int StartAutoDeliveryTime = 0;
    //配送方式设置时间间隔
    private String deliveryMethodInterval = "";
    private int autoDeliveryMethodInterval = 0;

    private int startAutoDistributionTime = 0;
    private int startDeliveryDistributionTime = 0;

    //购买限量
    private int limitQuantity = -1;
    //订单最大最低购买数量
    private int orderLimitQuantity = -1;

    //庫存無限:true庫存無限
    private boolean isInfiniteInventory = false;

    //免费餐盒数量
    private int supCount = 0;

    //到达时间描述
    private String arrangeTimeDesc = "";

    private List<BeanPorcelainsGroups> ShopsDistributions = new ArrayList<BeanPorcelainsGroups>();
    private Location autoLocation = new Location();

    //基本配送价格
    private double BasicFreight = 0.00;
    //订单配送范围限制
    private String GoodsDeliveryRange = "";
    //判断是否有地址
    private boolean isAutoDeliveryAddressList = false;
    private List<String> TablewareList = new ArrayList<String>();
    private Location location;
    //配送类型
    private int deliveryMethod = 0;
    //店铺赠送类型
    private String shopsGivebutions = "";

    private String Alias = "";
    /**
     * This starts as null explicitly, so any read of it needs a null check until it is assigned.
     */
    private OpenHour mOpenHourMuiltes = null;
    private int MuiltesS_Sttaus = 1;
    private int Calculate = 1;

    private int StatusOther = 0;
    private int eBuy = 0;
    private boolean isOk = true;
    private double discPrice = 0.0;
    private double mPrice2 = 0.0;
    private List<BeanPurchaseServices> pickupStartDates = new ArrayList<BeanPurchaseServices>();

    private int GoodsCount = 0;

    //商户定位
    private double shopslatitude = 0.0;
    private double shopslongitude = 0.0;

    private BeanOrders mBeanOrders;
    //自动下单标识
    private boolean isAuto;
    private Dialog dialog_tip = null;
    //营业时间描述
    private String HourName = "";
    private int select = 0;
    private int index_distribution = 0;
    private PrivilegeAdapter mPrivilegeAdapter = null;
    private List<Boolean> status_list = new ArrayList<>();
    private List<String> Range = new ArrayList<>();
    private int day = 0;
    private int index_day = 0;
    private int startNumber = 0;
    private int endNumber = 24;

    private int startMinute = 0;
    private int minute = 0;
    private int This_hour = -1;
    private int endMinute = 0;

    private List<Long> couponIds = new ArrayList<>();
    private List<Long> couponIds2 = new ArrayList<>();
    private String name = "";
    private Dialog dialog_supCount = null;

    private Bitmap bitmap = null;

    /**
     * Every message, whatever its what value or payload, triggers one order status check after the
     * base handling. The no-argument Handler binds to the looper of the thread that builds the
     * activity, which is the main thread, so the check runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getOrderStatus();
        }
    };
    /**
     * This is a ShoppingCartForm, not a PurchaseForm like the other mPurchaseForm fields, so it
     * does not share their type.
     */
    private ShoppingCartForm mPurchaseForm_order = new ShoppingCartForm();
    private double sum = 0;
    private double youGouMoney = 0;
    private double promotionPrice = 0.00;

    //追加列表（附加菜品）
    private List<BeanPorcelainsGroups> AdditionalList = new ArrayList<BeanPorcelainsGroups>();
    private double AdditionaMoney = 0.00;
    /**
     * This field is public, so other classes can reach this dialog directly. It stays null until
     * assigned.
     */
    public AlertDialog builder;


    /**
     * Callback from the OpenSdk payment flow. It clears result and PayStatus first so a new
     * attempt can start whatever the outcome.
     */
    @Override
    public void AliPayInterfaces(PayResult payResult) {
        result = "";
        PayStatus = 0;
        MyLog.e_("支付宝回调", "====内容====" + payResult);
        // Status "9000" reports "00" for the order. "6001" only clears the cached "OrderPay" value
        // and reports nothing. Any other status goes back, reports "0" and shows the SDK message.
        if (payResult.getResultStatus().equals("9000")) {
            ServiceOrderMapay(orderNumber, "00");
            MyLog.e_("支付宝回调", "====支付成功====");
        } else if (payResult.getResultStatus().equals("6001")) {
            MyLog.e_("支付宝回调", "====用户取消====");
            DiskCacheHelper.putString(this, "OrderPay", "");
        } else {
            MyLog.e_("支付宝回调", "====支付失败====");
            OnBack();
            ServiceOrderMapay(orderNumber, "0");
            showToast(payResult.getResult());
        }
    }

    /**
     * msg.obj holds the raw server response as a JSON string. msg.what picks the channel: 1 to 3
     * go through OpenSdk.newPayAll, 4 to 6 through the BOC pay manager, and 7 opens a web payment
     * page.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            JSONObject object = null;
            try {
                // If the response is not valid JSON, object stays null and every case only hides
                // the progress dialog.
                object = new JSONObject(result);
                MyLog.e("result支付", "=========" + result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (msg.what) {
                case 1://MPay
                case 2://支付宝
                case 3://微信
                    // Cases 1 to 3 share one path and differ only in the pay_channel tag written
                    // below.
                    PayStatus = 0;
                    if (object != null) {
                        JSONObject object1 = object.optJSONObject("obj");
                        if (object1 != null) {
                            try {
                                // pay_info arrives as a JSON string inside obj, so it is parsed a
                                // second time. pay_channel is added to it so one newPayAll call
                                // can serve all three channels.
                                JSONObject object2 = new JSONObject(object1.optString("pay_info"));
                                if (msg.what == 1) {
                                    object2.put("pay_channel", "mpay");
                                } else if (msg.what == 2) {
                                    object2.put("pay_channel", "alipay");
                                } else if (msg.what == 3) {
                                    object2.put("pay_channel", "wechat");
                                }
                                MyLog.e("obj", "======" + object2);
                                OpenSdk.newPayAll(MakeOrderActivity.this, object2.toString(), MakeOrderActivity.this);
                            } catch (JSONException e) {
                                hideProgressDialog();
                                e.printStackTrace();
                            }

                        }
                    }
                    hideProgressDialog();
                    break;
                case 4://中银支付宝
                    MyLog.e_("result", "======ALIPAY=========" + result);
                    if (object != null) {
                        JSONObject object1 = object.optJSONObject("obj");
                        if (object1 != null) {
                            MyLog.e("obj2", "========" + object1);
                            MyLog.e("payOrderString", "========" + object1.optString("payOrderString"));
                            // ALIPAY passes only the payOrderString field, while BOCPAY and
                            // WECHATPAY pass the whole obj. The URL callback is registered after
                            // pay is called, and its result string goes to result(s).
                            CustomApplication.getInstance().mBocAasPayManager.pay(MakeOrderActivity.this, "ALIPAY", object1.optString("payOrderString"));
                            CustomApplication.getInstance().mBocAasPayManager.BocAasHandleUrl(new BocAasCallBack() {
                                @Override
                                public void callback(String s) {
                                    result(s);
                                    MyLog.e("中澳 支付", "=======ALIPAY=======" + s);
                                }
                            });
                        }else {
                            // PayStatus is cleared only when obj is missing. A successful hand-off
                            // leaves it as it was until the result arrives.
                            PayStatus = 0;
                        }
                    }
                    hideProgressDialog();
                    break;
                case 5://中银 BOCPAY
                    MyLog.e_("result", "======BOCPAY=========" + result);
                    if (object != null) {
                        JSONObject object1 = object.optJSONObject("obj");
                        if (object1 != null) {
                            MyLog.e("obj3", "========" + object1);
                            CustomApplication.getInstance().mBocAasPayManager.pay(MakeOrderActivity.this, "BOCPAY", object1.toString());
                            CustomApplication.getInstance().mBocAasPayManager.BocAasHandleUrl(new BocAasCallBack() {
                                @Override
                                public void callback(String s) {
                                    result(s);
                                    MyLog.e("中澳 支付", "=====BOCPAY=========" + s);
                                }
                            });
                        }else {
                            PayStatus = 0;
                        }
                    }
                    hideProgressDialog();
                    break;
                case 6://中银微信支付
                    MyLog.e_("result", "======WECHATPAY=========" + result);
                    if (object != null) {
                        JSONObject object1 = object.optJSONObject("obj");
                        if (object1 != null) {
                            MyLog.e("obj4", "========" + object1);
                            CustomApplication.getInstance().mBocAasPayManager.pay(MakeOrderActivity.this, "WECHATPAY", object1.toString());
                            CustomApplication.getInstance().mBocAasPayManager.BocAasHandleUrl(new BocAasCallBack() {
                                @Override
                                public void callback(String s) {
                                    result(s);
                                    MyLog.e("中澳 支付", "=====WECHATPAY=========" + s);
                                }
                            });
                        }else {
                            PayStatus = 0;
                        }
                    }
                    hideProgressDialog();
                    break;
                case 7://信用卡支付
                    MyLog.e_("result", "======信用卡=========" + result);
                    if (object != null) {
                        // The credit card path needs code 200. Any other code shows the server
                        // msg, and an empty payUrl opens nothing.
                        int code = object.optInt("code");
                        JSONObject object1 = object.optJSONObject("obj");
                        if (code == 200) {
                            if (object1 != null) {
                                if (object1.optString("payUrl") != null && !object1.optString("payUrl").equals("")) {
                                    // These extras match the ones sent by ICBCServicePay: order
                                    // id, business id, order number, the price shown and the order
                                    // bean when present.
                                    Intent webView = new Intent(MakeOrderActivity.this, YpWebViewActivity.class);
                                    webView.putExtra("com.lannoro.yp.WebTitle", getString(R.string.Pay));
                                    webView.putExtra("com.lannoro.yp.WebUrl", object1.optString("payUrl"));
                                    webView.putExtra("com.lannoro.yp.WebContent", "");
                                    webView.putExtra("com.lannoro.yp.WebImage", "");
                                    webView.putExtra("com.lannoro.yp.WebJavaScriptEnabled", true);
                                    webView.putExtra("com.lannoro.yp.SetLogo", false);
                                    webView.putExtra("orderId", orderId);
                                    webView.putExtra("BusinessId", businessId);
                                    webView.putExtra("orderNumber", orderNumber);
                                    webView.putExtra("status", "MakeOrderActivity");
                                    webView.putExtra("price", purchase_Price_tv.getText().toString());
                                    if (mBeanOrders != null) {
                                        webView.putExtra("mBeanOrders", mBeanOrders);
                                    }
                                    startActivity(webView);
                                }
                            }else {
                                PayStatus = 0;
                            }
                        } else {
                            showToast(object.optString("msg"));
                        }
                    }
                    hideProgressDialog();
                    break;
            }
        }
    };

    /**
     * Bottom sheet that shows the current price. Any item click in the view dismisses it. Touching
     * outside does not.
     */
    private void openPayPasswordDialog() {
        PayPasswordView payPasswordView = new PayPasswordView(this);
        payPasswordView.setText(purchase_Price_tv.getText().toString());
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        payPasswordView.setOnItemClickLitener(new PayPasswordView.OnItemClickLitener() {
            @Override
            public void onItemClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(payPasswordView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * A URL takes priority over the bitmap. If the dialog is already showing, only its image is
     * replaced: no second dialog opens and StatusThread is not started again.
     */
    private void showCode(Bitmap mBitmap, String Url) {
        open = true;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code, null);
        ImageView code_iv = (ImageView) view.findViewById(R.id.code_iv);
        if (!TextUtils.isEmpty(Url)) {
            Glide.with(this).load(Url).asBitmap().into(code_iv);
        } else {
            code_iv.setImageBitmap(mBitmap);
        }
        if (codeDialog != null && codeDialog.isShowing()) {
            return;
        }
        codeDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        codeDialog.setContentView(view);
        codeDialog.show();
        // Polling starts only when a new code dialog is created, so one dialog has one
        // StatusThread.
        StatusThread();
    }

    /**
     * @Method Service to Order Pay
     */
    public void AilpayQcodeServicePay() {
        showProgressDialog();
        // Every service pay call sends the same order number, order date, t1 as a decimal string,
        // and sign.
        mResourceApi.AilpayQcodeServicePay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("AilpayQcodeServicePay", "==========" + response);
                JSONObject object = response.optJSONObject("obj");
                if (object != null) {
                    PayStatus = 0;
                    try {
                        // The QR image is 150 dp on each side, passed through dip2px for width and
                        // height. If generation throws, bitmap keeps whatever value it already
                        // had.
                        bitmap = ZXingUtils.createQRImage(object.optString("payUrl"), DisplayUtil.dip2px(MakeOrderActivity.this, 150), DisplayUtil.dip2px(MakeOrderActivity.this, 150));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With no bitmap the user gets a busy toast and no code dialog.
                    if (bitmap != null) {
                        showCode(bitmap, "");
                    } else {
                        showToast("系統繁忙");
                    }
                }else {
                    PayStatus = 0;
                }
            }

            @Override
            public void onError(Throwable arg0) {
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * @Method Service to Order Pay
     * @For ICBC
     */
    public void ICBCServicePay() {
        showProgressDialog();
        mResourceApi.ICBCServicePay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("ICBCServicePay", "==========" + object);
                // PayStatus is cleared before the code is checked, so any response lets the user
                // try again.
                PayStatus = 0;
                JSONObject object1 = object.optJSONObject("obj");
                int code = object.optInt("code");
                if (code == 200) {
                    if (object1 != null) {
                        JSONObject returnObj = object1.optJSONObject("returnObj");
                        // returnObj code 1094 is shown as a duplicate order number alert and no
                        // page is opened.
                        if (returnObj.optInt("code") == 1094) {
                            showAlertDialog("訂單號重複!");
                        } else {
                            if (returnObj.optString("redirectUrl") != null) {
                                Intent webView = new Intent(MakeOrderActivity.this, YpWebViewActivity.class);
                                webView.putExtra("com.lannoro.yp.WebTitle", getString(R.string.Pay));
                                webView.putExtra("com.lannoro.yp.WebUrl", returnObj.optString("redirectUrl"));
                                webView.putExtra("com.lannoro.yp.WebContent", "");
                                webView.putExtra("com.lannoro.yp.WebImage", "");
                                webView.putExtra("com.lannoro.yp.WebJavaScriptEnabled", true);
                                webView.putExtra("com.lannoro.yp.SetLogo", false);
                                webView.putExtra("orderId", orderId);
                                webView.putExtra("BusinessId", businessId);
                                webView.putExtra("orderNumber", orderNumber);
                                webView.putExtra("status", "MakeOrderActivity");
                                webView.putExtra("price", purchase_Price_tv.getText().toString());
                                if (mBeanOrders != null) {
                                    webView.putExtra("mBeanOrders", mBeanOrders);
                                }
                                startActivity(webView);
                            }
                        }
                    }
                } else {
                    // Any code other than 200 shows a generic failure alert.
                    showAlertDialog("請求失敗!");
                }
            }

            @Override
            public void onError(Throwable arg0) {
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * @Method 扫码 Service to Order Pay
     * @For ICBC
     */
    public void ICBCMoOfflineServicePay() {
        showProgressDialog();
        mResourceApi.ICBCMoOfflineServicePay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("ICBCMoOfflineServicePay", "==========" + response);
                JSONObject object = response.optJSONObject("obj");
                if (object != null) {
                    PayStatus = 0;

                    // Unlike ICBCServicePay, this offline variant draws redirectUrl as a QR code
                    // for scanning instead of opening it.
                    JSONObject returnObj = object.optJSONObject("returnObj");

                    try {
                        bitmap = ZXingUtils.createQRImage(returnObj.optString("redirectUrl"), DisplayUtil.dip2px(MakeOrderActivity.this, 150), DisplayUtil.dip2px(MakeOrderActivity.this, 150));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        showCode(bitmap, "");
                    } else {
                        showToast("系統繁忙");
                    }
                }else {
                    PayStatus = 0;
                }
            }

            @Override
            public void onError(Throwable arg0) {
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * @Method 扫码 Service to Order Pay
     * @For ICBC
     */
    public void ICBCETF(String qrscode) {
        showProgressDialog();
        MyLog.e_("qrscode", "========" + qrscode);
        mResourceApi.ICBCETF(orderNumber, orderDate, String.valueOf(t1), sign, qrscode, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e_("ICBCETF", "====调用成功====" + response);
                int code = response.optInt("code");
                String msg = response.optString("msg");
                // Success here is code 0, not the 200 used by the other service calls.
                if (code == 0) {
                    //判断如果是扫码点餐返回扫码状态
                    if (getIntent().getStringExtra("businessAdminId") != null && getIntent().getStringExtra("shopsChair") != null) {
                        OrderOperator();
                    }
                    // This is the only place PayStatus becomes 1.
                    PayStatus = 1;
                    // The bitmap is recycled only when the code dialog was still showing.
                    if (codeDialog != null && codeDialog.isShowing()) {
                        codeDialog.dismiss();
                        if (bitmap != null)
                            bitmap.recycle();
                    }
                    // The detail screen gets the order id. The admin id and name are forwarded
                    // only when this screen received them.
                    Intent orderDetails = new Intent(MakeOrderActivity.this, OrderRecordDetailActivity.class);
                    orderDetails.putExtra("id", String.valueOf(orderId));
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        orderDetails.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    }
                    if (getIntent().getStringExtra("businessAdminName") != null) {
                        orderDetails.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                    }
                    startActivity(orderDetails);
                    // This screen and every earlier ordering screen still held in a static context
                    // are finished, so Back from the detail screen does not return into the order
                    // flow.
                    finish();
                    if (ChairActivity.context != null) {
                        ((Activity) ChairActivity.context).finish();
                    }
                    if (ShoppingCartActivity.context != null) {
                        ((Activity) ShoppingCartActivity.context).finish();
                    }
                    if (StoreActivity.context != null) {
                        ((Activity) StoreActivity.context).finish();
                    }
                    if (GoodsDetailsActivity.context != null) {
                        ((Activity) GoodsDetailsActivity.context).finish();
                    }
                    if (OrderRecordDetailActivity.context != null) {
                        ((Activity) OrderRecordDetailActivity.context).finish();
                    }
                } else {
                    showAlertDialog(msg);
                }
            }

            // Errors are ignored here. onFinish still hides the progress dialog.
            @Override
            public void onError(Throwable arg0) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * @Method 自提連鎖店 BusinessChainList
     */
    public void BusinessChainList() {
        // Lists other branches of the same business for pickup. A fixed coordinate pair is used
        // when no location is known.
        double latitude;
        double longitude;
        if (CustomApplication.getLocation() != null) {
            latitude = CustomApplication.getLocation().latitude;
            longitude = CustomApplication.getLocation().longitude;
        } else {
            latitude = 22.1868788367;
            longitude = 113.5429377833;
        }
        mResourceApi.BusinessChainList(businessId + "", latitude, longitude, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======自提連鎖店========" + response);
                JSONObject object = response.optJSONObject("obj");
                if (object != null) {
                    JSONArray otherBusiness = object.optJSONArray("otherBusiness");

                    if (otherBusiness != null && otherBusiness.length() > 0) {
                        // The current store is inserted first, built from the on-screen name, the
                        // selected address id, the address and the phone. This happens only when
                        // at least one other branch exists, so the list then holds two or more
                        // entries.
                        Business business = new Business();
                        business.ViewType = 1;
                        business.signName = pay_tv_name.getText().toString();
                        business.id = select_AddressID;
                        business.location = new Location();
                        business.location.address = adderss;
                        business.phone = businessPhone;
                        otherAdderss.add(business);
                        for (int i = 0; i < otherBusiness.length(); i++) {
                            Business mBusiness = new Business();
                            mBusiness.ViewType = 1;
                            try {
                                // An entry that fails to decode is skipped and the rest are still
                                // added.
                                mBusiness.decoding((JSONObject) otherBusiness.get(i));
                                otherAdderss.add(mBusiness);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (otherAdderss.size() > 0) {
                            order_switch_tv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // No other branches hides the address icon. A missing obj changes neither
                        // view.
                        address_iv.setVisibility(View.GONE);
                    }
                }
            }

            // Errors are ignored, so the switch option stays in its current state.
            @Override
            public void onError(Throwable arg0) {

            }
        });
    }



    /**
     * 回到訂單詳情
     */
    public void IntentOrderRecordDetailActivity() {
        if (getIntent().getStringExtra(VipStoredInfoActivity.class.getSimpleName()) != null) {  // 从会员充值过来的
            sendBroadcast(new Intent("UPDATE_VIP_INFO"));
            sendBroadcast(new Intent("UPDATE_BALANCE_INFO"));
            Intent cardIntent = new Intent(this, StoredOrderDetailActivity.class);
            cardIntent.putExtra("id", orderId);
            startActivity(cardIntent);
        } else {
            Intent intent = new Intent(this, OrderRecordDetailActivity.class);   // 到訂單詳情
            intent.putExtra(BuyServiceActivity.class.getSimpleName(), "1");      // 標記從支付來的
            // A missing "assembleMemberId" reads as -1, so only a positive id takes the group
            // path. On that path, Differ <= 1 only marks the detail screen, while Differ > 1 also
            // opens SpellGroupActivity.
            if (getIntent().getLongExtra("assembleMemberId", -1) > 0) {
                if (Differ<=1) {
                    intent.putExtra(MakeOrderActivity.class.getSimpleName(), MakeOrderActivity.class.getSimpleName());
                }
            }
            intent.putExtra("id", orderId);
            startActivity(intent);
            if (getIntent().getLongExtra("assembleMemberId", -1) > 0) {
                if (Differ>1) {
                    Intent intent2 = new Intent(this, SpellGroupActivity.class);
                    intent2.putExtra(MakeOrderActivity.class.getSimpleName(), MakeOrderActivity.class.getSimpleName());
                    intent2.putExtra("orderId", orderId);
                    startActivity(intent2);
                }
            } else {
                // Without a group member id, SpellGroupActivity is always opened after the detail
                // screen, so it ends up on top of it.
                Intent intent2 = new Intent(this, SpellGroupActivity.class);
                intent2.putExtra(MakeOrderActivity.class.getSimpleName(), MakeOrderActivity.class.getSimpleName());
                intent2.putExtra("orderId", orderId);
                startActivity(intent2);
            }
        }
        // Finishes the SpellGroupActivity held in its static context, if any, before this screen
        // closes.
        if (SpellGroupActivity.context != null) {
            ((Activity) SpellGroupActivity.context).finish();
        }
        finish();
    }


    /**
     * 回到商店界面下單支付成功
     */
    public void IntentServiceActivity() {
        // Coming from SpellGroupActivity, the flow is handed to IntentOrderRecordDetailActivity,
        // which finishes this activity itself; only the other branch calls finish here.
        if (getIntent().getStringExtra(SpellGroupActivity.class.getSimpleName()) != null) {
            showToast("支付成功");
            IntentOrderRecordDetailActivity();
        } else {
            Intent intent = new Intent(this, BuyServiceActivity.class);   // 到支付完成界面
            if (getIntent().getStringExtra(VipStoredInfoActivity.class.getSimpleName()) != null) {  // 会员充值过来
                sendBroadcast(new Intent("UPDATE_VIP_INFO"));
                sendBroadcast(new Intent("UPDATE_BALANCE_INFO"));
                intent.putExtra(VipStoredInfoActivity.class.getSimpleName(), VipStoredInfoActivity.class.getSimpleName());
            }
            if (getIntent().getStringExtra("CouponGoods") != null) {  // 优惠券
                intent.putExtra("CouponGoods", "CouponGoods");
            }
            intent.putExtra("id", orderId);
            intent.putExtra("BusinessId", businessId);
            intent.putExtra("status", MakeOrderActivity.class.getSimpleName());
            // The price is passed as the text currently shown, not as a number.
            intent.putExtra("price", pay_tv_price.getText().toString());
            if (mBeanOrders != null) {
                intent.putExtra("mBeanOrders", mBeanOrders);
            }
            startActivity(intent);
            finish();
        }

        // In both branches, the earlier shopping screens still held in static context fields are
        // finished, so they leave the back stack.
        if (VipStoredInfoActivity.context != null) {
            ((Activity) VipStoredInfoActivity.context).finish();
        }
        if (ShoppingCartActivity.context != null) {
            ((Activity) ShoppingCartActivity.context).finish();
        }
        if (StoreActivity.context != null) {
            ((Activity) StoreActivity.context).finish();
        }
        if (GoodsDetailsActivity.context != null) {
            ((Activity) GoodsDetailsActivity.context).finish();
        }
        if (OrderRecordDetailActivity.context != null) {
            ((Activity) OrderRecordDetailActivity.context).finish();
        }
    }

    /**
     * 判断点是否在多边形区域内.
     *
     * @param point   point
     * @param list    list
     * @param destroy 為 1 時用完後銷毀地圖
     * @return true or false
     */
    public boolean MAPolygonContainsPoint(LatLng point, List<LatLng> list, int destroy) {
        // The MapView is created lazily and kept between calls. Only destroy == 1 releases it, and
        // the next call then builds a new one.
        if (mapView == null) {
            mapView = new MapView(this);
        }
        AMap mAMap = mapView.getMap();
        // The polygon is added invisible only so AMap can run its contains test. It is removed
        // right after, so repeated checks leave nothing on the map.
        PolygonOptions polygonOptions = new PolygonOptions();

        for (LatLng latlng : list) {
            polygonOptions.add(latlng);
        }
        polygonOptions.visible(false);
        Polygon polygon = mAMap.addPolygon(polygonOptions);
        boolean contains = polygon.contains(point);
        polygon.remove();
        if (destroy == 1) {
            mapView.onDestroy();
            mapView = null;
        }
        return contains;
    }


    /**
     * 獲取個人地址  MemeberAddress
     */
    public void MemeberAddress() {
        mResourceApi.MemeberAddress(token, new JSONObjectCallback() {

            // Errors are ignored here; the progress dialog is still hidden in onFinish.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "====地址=====" + response);
                if (response.optBoolean("success")) {
                    if (response.optJSONArray("receivings") != null && response.optJSONArray("receivings").length() > 0) {
                        // Every address is added to the list. Only the member-default one fills
                        // the form, and if several are flagged default, the last one wins.
                        for (BaseBean bean : JSONUtils.getJSONArray(response.optString("receivings"))) { // 解析地址
                            BeanReceivings receivings = new BeanReceivings(bean);
                            // The local variable shadows the field, hence the qualified this.
                            MakeOrderActivity.this.receivings.add(receivings);
                            if (receivings.isMemberDefault()) {

                                mPurchaseForm.expressDeliveryId = receivings.getId();

                                makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
                                makeOrder_Address.setText(receivings.getAreaAddress() + receivings.getDetailAddress());

                                makeOrder_contact.setVisibility(View.VISIBLE);
                                makeOrder_contact.setText(receivings.getReceivingName() + "  " + receivings.getPhone());
                                shopslatitude = receivings.getLatitude();
                                shopslongitude = receivings.getLongitude();
                                shopsGivebutions(0, 0, new LatLng(shopslatitude, shopslongitude));
                                // The price is recalculated from this address only while auto
                                // delivery has no address or no business id.
                                if (mPurchaseForm.autoDeliveryAddress == 0 || mPurchaseForm.autoDeliveryBusinessId == 0) {
                                    setPurchaseMoney(receivings.getLatitude(), receivings.getLongitude());
                                }
                            }
                        }

                        // This runs after the default address has been applied, so a selected
                        // "AUTO" delivery option is set up with that address already in the form.
                        if (mPurchaseForm.distributionlist.size() > 0) {
                            for (int i = 0; i < mPurchaseForm.distributionlist.size(); i++) {
                                if (mPurchaseForm.distributionlist.get(i).isSelect()) {
                                    if (mPurchaseForm.distributionlist.get(i).getAlias().equals("AUTO")) {
                                        setAutoAddess(mPurchaseForm.distributionlist.get(i));
                                    }
                                }
                            }
                        }
                    }
                }


            }
        });
    }

    /**
     * 综合支付
     */
    public void MpaycodeServicePay() {
        showProgressDialog();
        mResourceApi.MpaycodeServicePay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                // A network error only resets PayStatus; the dialog is hidden in onFinish.
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("MpaycodeServicePay", "==========" + response);

                JSONObject objPay = response.optJSONObject("obj");
                if (objPay != null) {
                    PayStatus = 0;
                    JSONObject Data = objPay.optJSONObject("Data");

                    // A missing "Data" object or an empty "qr_code" ends with a busy toast, and no
                    // code is shown.
                    if (Data == null || TextUtils.isEmpty(Data.optString("qr_code"))) {
                        showToast("系統繁忙");
                        return;
                    } else {
                        showCode(bitmap, Data.optString("qr_code"));
                    }

                } else {
                    PayStatus = 0;
                }

            }
        });
    }


    /**
     * 返回訂單類型選擇界面
     */
    public void OnBack() {
        // statusView goes back to 0. The stored-value top-up flow also hides its card and info
        // layouts, which only that flow touches here.
        statusView = 0;
        if (getIntent().getStringExtra(VipStoredInfoActivity.class.getSimpleName()) != null) {
            purchase_makeOrder_layout.setVisibility(View.VISIBLE);
            makeOrder_pay_layout.setVisibility(View.GONE);
            order_stored_card_layout2.setVisibility(View.GONE);
            order_info_layout2.setVisibility(View.GONE);
            order_pay_layout.setVisibility(View.GONE);
            order_type_layout.setVisibility(View.VISIBLE);
        } else {
            purchase_makeOrder_layout.setVisibility(View.VISIBLE);
            makeOrder_pay_layout.setVisibility(View.GONE);
            order_type_layout.setVisibility(View.VISIBLE);
            order_pay_layout.setVisibility(View.GONE);
        }
        order_price_layout.setVisibility(View.VISIBLE);
    }


    /**
     * 在線支付
     */
    public void OnlineAppPay() {
        showProgressDialog();
        mResourceApi.OnlineAppPay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("綫下支付", "==========" + response);

                JSONObject objPay = response.optJSONObject("obj");
                if (objPay != null) {
                    // A missing "resultCode" reads as 99999, so only an explicit 0 counts as
                    // success.
                    int resultCode = objPay.optInt("resultCode", 99999);
                    response.optInt("code");

                    PayStatus = 0;
                    if (resultCode == 0) {
                        Intent intent;
                        // On success, the destination depends on where the order started.
                        // Stored-value top-ups go to StoredOrderDetailActivity after the refresh
                        // broadcasts. Other orders go to OrderRecordDetailActivity, with the
                        // cashier extras when present.
                        if (getIntent().getStringExtra(VipStoredInfoActivity.class.getSimpleName()) != null) { // 会员充值
                            sendBroadcast(new Intent("UPDATE_VIP_INFO"));
                            sendBroadcast(new Intent("UPDATE_BALANCE_INFO"));
                            intent = new Intent(MakeOrderActivity.this, StoredOrderDetailActivity.class);
                            intent.putExtra("id", orderId);
                        } else {
                            intent = new Intent(MakeOrderActivity.this, OrderRecordDetailActivity.class);
                            intent.putExtra("id", String.valueOf(orderId));
                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                            }
                            if (getIntent().getStringExtra("businessAdminName") != null) {
                                intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                            }
                        }
                        startActivity(intent);
                        finish();

                        // After a successful payment, the screens that led here are finished, so
                        // they leave the back stack.
                        if (ChairActivity.context != null) {
                            ((Activity) ChairActivity.context).finish();
                        }
                        if (ShoppingCartActivity.context != null) {
                            ((Activity) ShoppingCartActivity.context).finish();
                        }
                        if (StoreActivity.context != null) {
                            ((Activity) StoreActivity.context).finish();
                        }
                        if (GoodsDetailsActivity.context != null) {
                            ((Activity) GoodsDetailsActivity.context).finish();
                        }
                        if (OrderRecordDetailActivity.context != null) {
                            ((Activity) OrderRecordDetailActivity.context).finish();
                        }
                    } else {
                        showAlertDialog("支付失敗!");
                    }

                } else {
                    PayStatus = 0;
                }

            }
        });
    }

    /**
     * OpenSdk 支付回調
     */
    @Override
    public void OpenSDKInterfaces(PayResult payResult) {
        // The stored raw reply is discarded and PayStatus is reset before the status is examined,
        // whatever the outcome.
        result = "";
        PayStatus = 0;
        MyLog.e_("OpenSDKInterfaces", "====内容====" + payResult);
        // Result status "9000" is handled as success and "6001" as a user cancel; every other
        // status counts as failure. Success reports "00". Failure goes back to type selection and
        // reports "0". A cancel reports nothing and only clears the cached "OrderPay" value.
        if (payResult.getResultStatus().equals("9000")) {
            MyLog.e_("OpenSDKInterfaces", "====支付成功====");
            ServiceOrderMapay(orderNumber, "00"); //上傳通道碼
        } else if (payResult.getResultStatus().equals("6001")) {
            MyLog.e_("OpenSDKInterfaces", "====用户取消====");
            DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "");
        } else {
            MyLog.e_("OpenSDKInterfaces", "====支付失败====");
            OnBack();
            ServiceOrderMapay(orderNumber, "0"); //上傳通道碼
            showToast(payResult.getResult());
        }
    }

    /**
     * 澳門通 MPay 回調
     */
    @Override
    public void MPayInterfaces(PayResult payResult) {
        result = "";
        PayStatus = 0;
        MyLog.e_("澳门通回调", "====内容====" + payResult);
        // Same status handling as OpenSDKInterfaces: "9000" reports "00", "6001" only clears
        // "OrderPay", and anything else goes back to type selection and reports "0".
        if (payResult.getResultStatus().equals("9000")) {
            MyLog.e_("澳门通回调", "====支付成功====");
            ServiceOrderMapay(orderNumber, "00"); //上傳通道碼
        } else if (payResult.getResultStatus().equals("6001")) {
            MyLog.e_("澳门通回调", "====用户取消====");
            DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "");
        } else {
            MyLog.e_("澳门通回调", "====支付失败====");
            OnBack();
            ServiceOrderMapay(orderNumber, "0"); //上傳通道碼
            showToast(payResult.getResult());
        }
    }

    /**
     * 澳門通 MPay 支付
     *
     * @param order     訂單編號
     * @param orderDate 訂單時間
     * @param PayType   支付方式, 決定提交的後台地址及回傳的消息類型 (1~7)
     */
    public void MPay(String order, String orderDate, int PayType) {
        OpenSdk.setMPayAppId(0);
        OpenSdk.setEnvironmentType(0);

        MyLog.e("MPay", "======type====" + PayType);

        // PayType 1 and any value outside 2 to 7 use this default endpoint.
        String url = API.URL_WEBSITE + "/order/googleService/mpayApply.html";
        if (PayType == 2) {//支付寶
            url = API.URL_WEBSITE + "/order/googleService/mpayAlipay.html";
        } else if (PayType == 3) {//微信
            url = API.URL_WEBSITE + "/order/googleService/mpayWeChat.html";
        } else if (PayType == 4) {//中行支付寶
            url = API.URL_WEBSITE + "/order/googleService/bocAlipayApp.html";
        } else if (PayType == 5) {
            url = API.URL_WEBSITE + "/order/googleService/bocApplay.html";
        } else if (PayType == 6) {//中行微信
            url = API.URL_WEBSITE + "/order/googleService/bocWeChatApplay.html";
        } else if (PayType == 7) {//中行銀行卡
            url = API.URL_WEBSITE + "/order/googleService/bocBankCardApp.html";
        }
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("language", CustomApplication.getLanguage())
                .add("orderNumber", order)
                .add("orderDate", orderDate)
                .add("t1", String.valueOf(t1))
                .add("sign", sign)
                .build();
        MyLog.e("t1", "=====" + t1);

        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        // OkHttp calls these methods on its own worker thread, not the UI thread. The Handler is
        // created when MyCall is constructed on the calling thread, so onFailure posts its UI work
        // back to that thread's looper.
        class MyCall implements okhttp3.Callback {
            Handler mMainHandler = new Handler();

            @Override
            public void onFailure(Call call, final IOException e) {
                MyLog.e("MPay", "======onFailure====");
                mMainHandler.post(new Runnable() {
                    public void run() {
                        PayStatus = 0;
                        hideProgressDialog();
                        showToast(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                MyLog.e("MPay", "======onResponse====" + response);
                try {
                    result = response.body().string();
                    if (TextUtils.isEmpty(result) || result.equals("null")) {
                        hideProgressDialog();
                        showToast("無返回結果");
                    } else {
                        // message.what mirrors PayType for 1 to 7 so the handler can read the
                        // reply in the matching format. Any other PayType leaves what at the
                        // default 0 from obtainMessage.
                        Message message = mHandler.obtainMessage();
                        // orderNumber is replaced only after the server returns a non-empty reply.
                        // The payment callbacks later report against this value.
                        orderNumber = order;
                        switch (PayType) {
                            case 1:
                                message.what = 1;
                                break;
                            case 2:
                                message.what = 2;
                                break;
                            case 3:
                                message.what = 3;
                                break;
                            case 4:
                                message.what = 4;
                                break;
                            case 5:
                                message.what = 5;
                                break;
                            case 6:
                                message.what = 6;
                                break;
                            case 7:
                                message.what = 7;
                                break;

                        }
                        message.obj = result;
                        mHandler.sendMessage(message);

                    }
                } catch (Exception e) {
                    hideProgressDialog();
                    e.printStackTrace();
                }
                // PayStatus returns to 0 after every reply, including the empty-result and
                // exception paths.
                PayStatus = 0;
            }

        }
        client.newCall(request).enqueue(new MyCall());

    }


    /**
     * 保存收銀人 OrderOperator
     */

    public void OrderOperator() {
        // orderId must hold a number here; Long.valueOf throws NumberFormatException on its
        // initial empty value.
        mResourceApi.OrderOperator(token, 2, Long.valueOf(orderId), getIntent().getStringExtra("businessAdminId"), getIntent().getStringExtra("businessAdminName"), new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("保存收銀人", "==========" + response);

            }
        });
    }



    /**
     * 拼团成员视图
     */
    public View PeopleView(BeanPromotion promotion, int type) {
        View people_view = LayoutInflater.from(MakeOrderActivity.this).inflate(R.layout.spell_group_people_layout, null);
        ImageView people_iv_logo = (ImageView) people_view.findViewById(R.id.people_iv_logo);
        TextView people_tv_status = (TextView) people_view.findViewById(R.id.people_tv_status);
        // With no promotion, type 1 shows the current user's avatar with the status text visible.
        // Any other type returns an empty slot.
        if (promotion == null) {
            if (type == 1) {
                people_tv_status.setVisibility(View.VISIBLE);
                // With no user info loaded, the view is returned without an avatar.
                if (CustomApplication.getInstance().UserInfos.size() <= 0) {
                    return people_view;
                }
                // Glide loads asynchronously, so the view is returned before the image arrives and
                // is filled in later.
                Glide.with(MakeOrderActivity.this).load(CustomApplication.getInstance().UserInfos.get(0).getAvatarUrl()).asBitmap()
                        .transform(new GlideCircleTransform(MakeOrderActivity.this)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        people_iv_logo.setImageBitmap(bitmap);
                    }
                });
            }
        } else {
            Glide.with(MakeOrderActivity.this).load(promotion.getMemberLogo()).asBitmap()
                    .transform(new GlideCircleTransform(MakeOrderActivity.this)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    people_iv_logo.setImageBitmap(bitmap);
                }
            });
        }

        return people_view;
    }

    /**
     * 积分规则
     */
    public void PointRules() {
        // Reset first, so any rule that does not apply leaves the points row hidden and empty.
        order_rl_integral.setVisibility(View.GONE);
        order_integral_tv.setText("");
        // Rules come from the first item only, so shoppingList must be non-empty. The literal text
        // "null" is treated like an empty value.
        if (!TextUtils.isEmpty(shoppingList.get(0).getPointRules())
                && !shoppingList.get(0).getPointRules().equals("null")) {

            try {
                MyLog.e("getPointRules", "======" + shoppingList.get(0).getPointRules());
                JSONObject jsonObject = new JSONObject(shoppingList.get(0).getPointRules());

                boolean activePointPayment = jsonObject.optBoolean("activePointPayment");//启用积分使用

                // optDouble returns NaN for a missing "point", and NaN > 0 is false, so a missing
                // balance skips the whole calculation.
                if (activePointPayment && jsonObject.optDouble("point") > 0) {

                    double pointPaymetValue = jsonObject.optDouble("pointPaymetValue");//抵扣一元所需积分
                    boolean activeMaxPointPaymentPercentage = jsonObject
                            .optBoolean("activeMaxPointPaymentPercentage");// 启用最大抵消金额是订单比例
                    int pointMaxPaymetPercentageValue = jsonObject
                            .optInt("pointMaxPaymetPercentageValue");// 最大抵消金额是订单比例
                    boolean activeMinOrderMoney = jsonObject.optBoolean("activeMinOrderMoney");//启用最低消费金额
                    double minOrderMoney = jsonObject.optDouble("minOrderMoney");//最低消费金额
                    boolean activeMaxOrderMoney = jsonObject.optBoolean("activeMaxOrderMoney");//启用最大抵消金额
                    double maxOrderMoney = jsonObject.optDouble("maxOrderMoney");//最大抵消金额
                    boolean activePointRulesStep = jsonObject.optBoolean("activePointRulesStep");//站台使用梯度积分
                    MyLog.e("activePointRulesStep", "======" + activePointRulesStep);
                    MyLog.e("shopsPointRulesStep", "======" + jsonObject.optJSONArray("shopsPointRulesStep"));
                    List<BeanVipInfo> mVipList = new ArrayList<>();
                    if (activePointRulesStep) {
                        List<BaseBean> mPointRules = JSONUtils.getJSONArray(jsonObject.optJSONArray("shopsPointRulesStep"));
                        if (mPointRules != null) {
                            for (BaseBean rules : mPointRules) {
                                mVipList.add(new BeanVipInfo(rules));
                            }
                        }
                    }

                    if (mVipList.size() > 0) {
                        boolean isUse = false;
                        if (activeMinOrderMoney) {
                            // Written as a negation so that a missing minOrderMoney (NaN from
                            // optDouble) also sets isUse. isUse true means no deduction is offered
                            // for this order.
                            if (!(mPrice >= minOrderMoney)) {
                                isUse = true;
                            }

                        }

                        if (!isUse) {
                            double maxMoney = 0;
                            if (activeMaxPointPaymentPercentage) {
                                maxMoney = (pointMaxPaymetPercentageValue * 0.01) * mPrice;

                            }
                            // The fixed cap replaces the percentage cap unless it is larger than a
                            // positive percentage cap, so the smaller of the two wins when both
                            // are set. Example: a cap of 25 against a maxOrderMoney of 30 keeps
                            // 25, and against 20 it becomes 20. When the percentage cap is 0,
                            // maxOrderMoney is used as it is.
                            if (activeMaxOrderMoney && !(maxOrderMoney > maxMoney && maxMoney > 0)) {
                                maxMoney = maxOrderMoney;

                            }

                            double money = 0;
                            // Picks the largest deductMoney among tiers that meet three tests:
                            // purchaseMoney is at most mPrice, the deduction is within maxMoney
                            // when any cap is enabled, and it costs no more points than the
                            // balance. Example: price 120, tiers 100→10 and 200→30, 100 points per
                            // yuan, balance 1500. Only the first tier qualifies, so money is 10.
                            for (int i = 0; i < mVipList.size(); i++) {

                                if (mPrice >= mVipList.get(i).getPurchaseMoney()) {
                                    // With neither cap enabled, maxMoney stays 0, so the cap test
                                    // is skipped. Applying it would reject every tier.
                                    if (activeMaxPointPaymentPercentage || activeMaxOrderMoney) {
                                        if (mVipList.get(i).getDeductMoney() <= maxMoney) {
                                            if (mVipList.get(i).getDeductMoney() * pointPaymetValue <= jsonObject
                                                    .optDouble("point")) {


                                                if (money > 0) {

                                                    if (mVipList.get(i).getDeductMoney() > money) {
                                                        money = mVipList.get(i).getDeductMoney();
                                                    }

                                                } else {
                                                    money = mVipList.get(i).getDeductMoney();
                                                }
                                            }
                                        }

                                    } else {
                                        if (mVipList.get(i).getDeductMoney() * pointPaymetValue <= jsonObject
                                                .optDouble("point")) {
                                            if (money > 0) {
                                                if (mVipList.get(i).getDeductMoney() > money) {
                                                    money = mVipList.get(i).getDeductMoney();
                                                }

                                            } else {
                                                money = mVipList.get(i).getDeductMoney();
                                            }
                                        }
                                    }

                                }

                            }


                            // pointMoney is overwritten only when a tier matched. Otherwise it
                            // keeps its value from an earlier call, since it is a field.
                            if (money > 0) {
                                pointMoney = money;
                            }
                            MyLog.e("pointMoney", "=====money====" + pointMoney);


                            if (pointMoney > 0) {
                                // Points spent for the deduction. Example: 10 yuan at 100 points
                                // per yuan = 1000.
                                double ranUp = pointMoney * pointPaymetValue;
                                if (ranUp <= jsonObject
                                        .optDouble("point")) {

                                    order_rl_integral.setVisibility(View.VISIBLE);
                                    order_integral_tv.setText("可用" + decimalFormat.format(ranUp)
                                            + "積分抵扣" + decimalFormat.format(pointMoney) + "元");
                                }

                            }

                        }
                    } else if (jsonObject.optDouble("point") > pointPaymetValue) {

                        // Converts the point balance into yuan. Example: 1550 points at 100 per
                        // yuan gives 15.5. This branch is reached only when the balance exceeds
                        // the cost of one yuan.
                        double translatePoint = jsonObject.optDouble("point") / pointPaymetValue;
                        double maxMoney = 0;


                        boolean isUse = false;
                        if (activeMinOrderMoney) {
                            if (!(mPrice >= minOrderMoney)) {
                                isUse = true;
                            }

                        }
                        if (!isUse) {

                            boolean hasCap = false;
                            if (activeMaxPointPaymentPercentage) {
                                hasCap = true;
                                // Percentage cap, for example 10% of 200 = 20. It is lowered to
                                // maxOrderMoney when that fixed cap is enabled and not above it.
                                maxMoney = mPrice * (pointMaxPaymetPercentageValue * 0.01);
                                if (activeMaxOrderMoney && maxMoney >= maxOrderMoney) {
                                    maxMoney = maxOrderMoney;
                                }


                            } else {
                                if (activeMaxOrderMoney) {
                                    hasCap = true;
                                    maxMoney = maxOrderMoney;
                                }
                            }

                            if (hasCap) {
                                // Offers the whole balance rounded down when it fits under the
                                // cap, otherwise the cap rounded down. Example with cap 20: a
                                // balance worth 15.5 yields 15 for 1500 points, and a balance
                                // worth 35 yields 20 for 2000 points.
                                if (translatePoint <= maxMoney) {
                                    pointMoney = Math.floor(translatePoint);
                                    MyLog.e("pointMoney", "=====money====" + pointMoney);
                                    double ranUp = pointMoney * pointPaymetValue;
                                    // pointMoney > 0 keeps the row hidden when flooring leaves
                                    // nothing, for example a cap of 0.6.
                                    if (ranUp <= jsonObject.optDouble("point") && pointMoney > 0) {
                                        order_rl_integral.setVisibility(View.VISIBLE);

                                        order_integral_tv.setText("可用" + decimalFormat.format(ranUp)
                                                + "積分抵扣" + decimalFormat.format(pointMoney) + "元");
                                    }
                                } else {
                                    pointMoney = Math.floor(maxMoney);
                                    double ranUp = pointMoney * pointPaymetValue;
                                    MyLog.e("pointMoney", "=====min====" + pointMoney);
                                    if (ranUp <= jsonObject.optDouble("point") && pointMoney > 0) {
                                        order_rl_integral.setVisibility(View.VISIBLE);
                                        order_integral_tv.setText("可用" + decimalFormat.format(ranUp)
                                                + "積分抵扣" + decimalFormat.format(pointMoney) + "元");
                                    }
                                }
                            } else {

                                // No cap is enabled, so the whole balance is offered, rounded down
                                // to whole yuan.
                                pointMoney = Math.floor(translatePoint);
                                MyLog.e("pointMoney", "=====money====" + pointMoney);
                                double ranUp = pointMoney * pointPaymetValue;
                                if (ranUp <= jsonObject.optDouble("point") && pointMoney > 0) {
                                    order_rl_integral.setVisibility(View.VISIBLE);
                                    order_integral_tv.setText("可用" + decimalFormat.format(ranUp)
                                            + "積分抵扣" + decimalFormat.format(pointMoney) + "元");
                                }

                            }


                        }
                    }

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs once rule evaluation ends, even after a JSON parse failure, but only when rules
            // text was present.
            hideCost();

        }
    }


    public void ServiceOrder(final String merOrderId, final String txStatus) {
        MyLog.e_("ServiceOrder", txStatus + "=大丰===merOrderId====" + merOrderId);

        mResourceApi.ServiceOrder(merOrderId, txStatus, TimeUtils.formatTime_1(new Date(System.currentTimeMillis())), TimeUtils.formatTime_1(new Date(System.currentTimeMillis())),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        MyLog.e_("ServiceOrder", txStatus + "=大丰===调用成功====" + jsonObject);
                        // Only txStatus "00" acts on the reply. For any other status the call is
                        // made and the reply is only logged.
                        if (txStatus.equals("00")) {
                            // The reply must carry a "result" object. success is read from it,
                            // while errorMsg and orderType come from the top level.
                            JSONObject result = jsonObject.optJSONObject("result");
                            boolean success = result != null && result.optBoolean("success");
                            String errorMsg = jsonObject.optString("errorMsg");
                            final String orderType = jsonObject.optString("orderType");
                            // The OrderPay record is cleared only when success is true, errorMsg
                            // is empty or "null", and orderType is SUCCESS. Every other outcome
                            // stores "taifung&orderId&time&time" with both times set to now.
                            if (success) {
                                if (!TextUtils.isEmpty(errorMsg) && !errorMsg.equals("null")) {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "taifung"
                                            + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                                } else if (orderType.equals("SUCCESS")) {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "");
                                } else {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "taifung"
                                            + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                                }
                            } else {
                                DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "taifung"
                                        + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                        + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            }

                            IntentServiceActivity();


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.e_("ServiceOrder", txStatus + "=大丰===调用/order/googleService/order/queryTFB.flt失败===");
                        // On a network error with "00", the pending record is still stored and the
                        // next screen still opens.
                        if (txStatus.equals("00")) {
                            DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "taifung"
                                    + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                    + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            IntentServiceActivity();
                        }

                    }
                });
    }


    public void ServiceOrderMapay(final String merOrderId, final String txStatus) {
        MyLog.e_("ServiceOrderMapay", txStatus + "支付宝、微信、澳门通====merOrderId====" + merOrderId);

        mResourceApi.ServiceOrderMapay(merOrderId, txStatus, TimeUtils.formatTime_1(new Date(System.currentTimeMillis())), TimeUtils.formatTime_1(new Date(System.currentTimeMillis())),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        MyLog.e_("ServiceOrderMapay", txStatus + "支付宝、微信、澳门通====调用成功====" + jsonObject);
                        if (txStatus.equals("00")) {
                            JSONObject result = jsonObject.optJSONObject("result");
                            boolean success = result != null && result.optBoolean("success");
                            String errorMsg = jsonObject.optString("errorMsg");
                            final String orderType = jsonObject.optString("orderType");
                            // Same OrderPay rules as ServiceOrder, but the stored record is
                            // prefixed with "MPay".
                            if (success) {
                                MyLog.e("errorMsg", "===========" + errorMsg);
                                if (!TextUtils.isEmpty(errorMsg) && !errorMsg.equals("null")) {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "MPay"
                                            + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));

                                } else if (orderType.equals("SUCCESS")) {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "");
                                } else {
                                    DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "MPay"
                                            + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                                }
                            } else {
                                DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "MPay"
                                        + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                        + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            }
                            IntentServiceActivity();


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.e_("ServiceOrder", txStatus + "==支付宝、微信、澳门通===调用/order/googleService/order/queryMPAY.flt失败===");
                        // On error, a "00" call still stores the pending MPay record and moves on.
                        if (txStatus.equals("00")) {
                            DiskCacheHelper.putString(MakeOrderActivity.this, "OrderPay", "MPay"
                                    + "&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                    + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            IntentServiceActivity();
                        }

                    }
                });
    }


    /**
     * 澳门电商活动控制
     */
    public void ShoppingExternalPromotion() {
        mResourceApi.ShoppingExternalPromotion(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("澳門電商活動控制", "========" + object);
                JSONObject result = object.optJSONObject("obj");
                if (result != null) {
                    JSONObject setting = result.optJSONObject("setting");
                    if (setting != null) {
                        // The coupon row is shown only when obj.setting.status is START. It is
                        // never hidden here, and errors leave it unchanged.
                        if (setting.optString("status").equals("START")) {
                            order_rl_CouponCode.setVisibility(View.VISIBLE);
                            hideCost();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {


            }
        });
    }

    /**
     * 两秒后查询订单状态
     */
    public void StatusThread() {
        // Waits 2 s on a background thread, then posts to handler so that getOrderStatus runs on
        // the handler's thread rather than here. Each call starts its own thread and its own
        // query.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    if (handler != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void WeChatPayInterfaces(PayResult payResult) {
        // Clears result and PayStatus before handling the outcome.
        result = "";
        PayStatus = 0;
        MyLog.e_("微信回调", "====内容====" + payResult);
        // The logs mark "9000" as paid and "6001" as cancelled by the user. A cancel reports
        // nothing to the server.
        if (payResult.getResultStatus().equals("9000")) {
            ServiceOrderMapay(orderNumber, "00");
            MyLog.e_("微信回调", "====支付成功====");
        } else if (payResult.getResultStatus().equals("6001")) {
            MyLog.e_("微信回调", "====用户取消====");
        } else {
            MyLog.e_("微信回调", "====支付失败====");
            OnBack();
            // A failure is reported with "0", which the ServiceOrderMapay callbacks do not act on
            // beyond logging.
            ServiceOrderMapay(orderNumber, "0");
            showToast(payResult.getResult());
        }
    }

    /**
     * 余额支付
     */
    public void StoredPay() {
        showProgressDialog();
        mResourceApi.StoredPay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("餘額支付", "==========" + object);
                JSONObject orderCode = object.optJSONObject("obj");
                if (orderCode != null) {
                    // A missing resultCode defaults to 99999, so a reply without one takes the
                    // failure branch rather than success.
                    int resultCode = orderCode.optInt("resultCode", 99999);
                    int code = object.optInt("code");
                    // PayStatus returns to 0 on every outcome: any reply, a reply without obj, or
                    // an error.
                    PayStatus = 0;
                    if (resultCode == 0) {
                        IntentServiceActivity();
                    } else {
                        // 200088 is the code this screen shows as insufficient balance. Every
                        // other non-zero code shows a generic failure.
                        if (resultCode == 200088) {
                            showAlertDialog("餘額不足!");
                        } else {
                            showAlertDialog("支付失敗!");
                        }

                    }

                } else {
                    PayStatus = 0;
                }

            }

            @Override
            public void onError(Throwable e) {
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish hides the progress dialog after both success and error.
                hideProgressDialog();
            }
        });
    }

    /**
     * 微信扫一扫
     */
    public void WXQcodeServicePay() {
        showProgressDialog();
        mResourceApi.WXQcodeServicePay(orderNumber, orderDate, String.valueOf(t1), sign, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("WXQcodeServicePay", "==========" + object);
                JSONObject orderCode = object.optJSONObject("obj");
                if (orderCode != null) {
                    PayStatus = 0;
                    JSONObject dataObject = orderCode.optJSONObject("Data");
                    try {
                        // QR image is 150 dp square. Any exception while reading the data or
                        // drawing the image is caught, and a null bitmap shows the busy toast
                        // instead.
                        bitmap = ZXingUtils.createQRImage(dataObject.optString("qr_code"),
                                DisplayUtil.dip2px(MakeOrderActivity.this, 150),
                                DisplayUtil.dip2px(MakeOrderActivity.this, 150));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        showCode(bitmap, "");
                    } else {
                        showToast("系統繁忙");
                    }

                } else {
                    PayStatus = 0;
                }

            }

            @Override
            public void onError(Throwable e) {
                PayStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }


    /**
     * Builds a 12 sp tag label with an icon on the left, separated by 6 dp.
     */
    public TextView createView(String title) {
        TextView textView = new TextView(this);
        textView.setTextSize(12);
        // Relies on the static mContext having been set before this is called.
        textView.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 6));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon, 0, 0, 0);
        textView.setTextColor(getResources().getColor(R.color.merchants_tag));
        textView.setText(title);
        return textView;
    }


	/**
	 * deliveryMethodId picks the sheet's content. 0 chooses the delivery method. 1 chooses a
	 * delivery time from distributionDatelist. 2 chooses a pickup time from autoDatelist. Any
	 * other value opens the time layout with no adapter attached.
	 */
	public void distributionWay_dialog(final int deliveryMethodId) {

		View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_distribution_way, null);
		//way
		RecyclerView distribution_way_layout = dialog.findViewById(R.id.distribution_way_layout);
		LinearLayout distrbution_Since_layout = dialog.findViewById(R.id.distrbution_Since_layout);
		LinearLayout distribution_select_layout = dialog.findViewById(R.id.distribution_select_layout);
		ImageView distrbution_iv = dialog.findViewById(R.id.distrbution_iv);
		TextView tv_title = dialog.findViewById(R.id.tv_title);

		//datetime
		TextView distribution_immediately = dialog.findViewById(R.id.distribution_immediately);
		TextView distribution_time = dialog.findViewById(R.id.distribution_time);
		TextView distribution_notTime = dialog.findViewById(R.id.distribution_notTime);
		// The immediate and no-fixed-time tabs start hidden. Their listeners below are still
		// attached, so select can only become 0 or 1 once they are shown.
		distribution_immediately.setVisibility(View.GONE);
		distribution_notTime.setVisibility(View.GONE);

		distrbution_adderss_tv = dialog.findViewById(R.id.distrbution_adderss_tv);
		Button distribution_ok = dialog.findViewById(R.id.distribution_ok);
		RecyclerView distribution_content = dialog.findViewById(R.id.distribution_content);
		RecyclerView distribution_content_node = dialog.findViewById(R.id.distribution_content_node);
		LinearLayout distribution_content_layout = dialog.findViewById(R.id.distribution_content_layout);
		distribution_content_node.setLayoutManager(new LinearLayoutManager(this));
		distribution_content.setVisibility(View.GONE);

		if (deliveryMethodId == 0) {
			tv_title.setText(getString(R.string.Shipping_method));

			//配送方式
			if(mPromotion!=null){
				if(mPromotion.businessLocation!=null){
					if(mPurchaseForm.autoDeliveryBusinessId==0L){
						distrbution_adderss_tv.setText(mPromotion.businessLocation.address);
					}else{
						distrbution_adderss_tv.setText(makeOrder_Address.getText().toString());
					}

					if(mPromotion.otherBusinesses!=null&&mPromotion.otherBusinesses.size()>0){
						distrbution_iv.setVisibility(View.VISIBLE);
						address_iv.setVisibility(View.VISIBLE);
					}else {
						distrbution_iv.setVisibility(View.GONE);
						address_iv.setVisibility(View.GONE);
					}
					distrbution_adderss_tv.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if(mPromotion.otherBusinesses!=null&&mPromotion.otherBusinesses.size()>0){
								// The shared list is cleared first so that entries from earlier
								// openings are not repeated in BusinessBranchActivity.
								CustomApplication.getInstance().business.clear();

								Business business = new Business();
								business.ViewType=1;
								business.id = mPromotion.businessId;
								business.signName = mPromotion.businessSignName;

								// The promotion's own branch is marked selected unless a different
								// branch was chosen before. business holds that earlier choice.
								if(MakeOrderActivity.this.business!=null&&MakeOrderActivity.this.business.businessId!=mPromotion.businessId){
									business.selection = false;
								}else {
									business.selection = true;
								}

								// business.location is the same object as
								// mPromotion.businessLocation, so writing district here also
								// changes the promotion's location.
								business.location = mPromotion.businessLocation;
								business.location.district = mPromotion.distance;

								business.phone = mPromotion.businessPhone;
								CustomApplication.getInstance().business.add(business);

								for(int i = 0 ; i < mPromotion.otherBusinesses.size() ; i++){
									Business	business1 = mPromotion.otherBusinesses.get(i);
									// Only the branch matching the earlier choice is marked. The
									// others keep whatever selection they already had.
									if(MakeOrderActivity.this.business!=null&&MakeOrderActivity.this.business.businessId==business1.id){
										business1.selection = true;
									}
									business1.ViewType=1;
									CustomApplication.getInstance().business.add(business1);
								}


								Intent intent = new Intent(MakeOrderActivity.this,BusinessBranchActivity.class);
								intent.putExtra("MakeOrderActivity","MakeOrderActivity");
								// Both branch pickers, this one and PointAddressActivity, return
								// with request code 22222.
								startActivityForResult(intent,22222);
							}
						}
					});
				}
			}else {
				if (isAutoDeliveryAddressList) {
					distrbution_iv.setVisibility(View.VISIBLE);
					address_iv.setVisibility(View.VISIBLE);
				} else {
					distrbution_iv.setVisibility(View.GONE);
					address_iv.setVisibility(View.GONE);
				}
				distrbution_adderss_tv.setText(adderss);

				distrbution_adderss_tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (isAutoDeliveryAddressList) {
							Intent intent = new Intent(MakeOrderActivity.this, PointAddressActivity.class);
							intent.putExtra("shopsID", shopsId);
							intent.putExtra("MakeOrderActivity", "MakeOrderActivity");
							startActivityForResult(intent, 22222);
						}
					}
				});
			}

			// The grid works on fresh copies with viewType 2, so taps change only the copies.
			// mPurchaseForm.distributionlist is updated only when OK is pressed, and it is matched
			// back by index, so both lists must keep the same order and length.
			List<BeanPurchaseServices> beanPurchaseServices = new ArrayList<>();
			for (int i = 0; i < mPurchaseForm.distributionlist.size(); i++) {
				BeanPurchaseServices beanPurchaseServices1 = new BeanPurchaseServices();
				beanPurchaseServices1.setAlias(mPurchaseForm.distributionlist.get(i).getAlias());
				beanPurchaseServices1.setSelect(mPurchaseForm.distributionlist.get(i).isSelect());
				beanPurchaseServices1.setDeliveryName(mPurchaseForm.distributionlist.get(i).getDeliveryName());
				beanPurchaseServices1.viewType = 2;
				beanPurchaseServices.add(beanPurchaseServices1);
				MyLog.e("distributionlist", "==========" + mPurchaseForm.distributionlist.get(i).isSelect());
				MyLog.e("getAlias", "==========" + mPurchaseForm.distributionlist.get(i).getAlias());

				// If a method other than "BUSINESS" is preselected, the pickup-address panel
				// starts out visible.
				if (!mPurchaseForm.distributionlist.get(i).getAlias().equals("BUSINESS") && mPurchaseForm.distributionlist.get(i).isSelect()) {
					distrbution_Since_layout.setVisibility(View.VISIBLE);
					if (isAutoDeliveryAddressList) {
						distrbution_iv.setVisibility(View.VISIBLE);
					} else {
						distrbution_iv.setVisibility(View.GONE);
					}
				}
			}

			distribution_way_layout.setVisibility(View.VISIBLE);

			distribution_way_layout.setLayoutManager(new GridLayoutManager(this, 4));
			mPrivilegeAdapter = new PrivilegeAdapter(this, beanPurchaseServices);
			distribution_way_layout.setAdapter(mPrivilegeAdapter);

			mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
				@Override
				public void onItemClick(View view, int position) {

					MyLog.e("getAlias", "=========" + mPurchaseForm.distributionlist.get(position).getAlias());
					for (int j = 0; j < mPurchaseForm.distributionlist.size(); j++) {
						List<BeanPurchaseServices> list = mPurchaseForm.distributionlist;
						if (j == position) {
							// Tapping "AUTO" shows the pickup-address panel. When another entry is
							// tapped, the "AUTO" row takes the else branch and hides the panel.
							if (list.get(position).getAlias().equals("AUTO")) {
								if (isAutoDeliveryAddressList) {
									distrbution_iv.setVisibility(View.VISIBLE);
								} else {
									distrbution_iv.setVisibility(View.GONE);
								}
								distrbution_Since_layout.setVisibility(View.VISIBLE);
							}
							mPrivilegeAdapter.list.get(position).setSelect(true);
						} else {
							if (list.get(j).getAlias().equals("AUTO")) {
								distrbution_Since_layout.setVisibility(View.GONE);
							}
							mPrivilegeAdapter.list.get(j).setSelect(false);
						}

					}
					mPrivilegeAdapter.notifyDataSetChanged();
				}
			});
		} else {
			if (openHour == null) {
				openHour = new OpenHour();
			}

			// select tracks the time tab: 0 is immediate, 1 is no fixed time (whole day), 2 is a
			// chosen time. The sheet opens on the chosen-time tab.
			select = 2;
			distribution_content.setVisibility(View.VISIBLE);
			distribution_immediately.setBackgroundResource(R.drawable.hot_tag);
			distribution_notTime.setBackgroundResource(R.drawable.hot_tag);
			distribution_time.setBackgroundResource(R.drawable.hot_tag_select);
			distribution_content_node.setVisibility(View.VISIBLE);

			if (deliveryMethodId == 1) {
				if (distributionDatelist.size() > 0) {
					LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT
					);
					// The time list is fixed at half the screen height, so long lists scroll
					// instead of stretching the sheet.
					params.height = ScreenUtils.getScreenHeight(this)/2;
					distribution_content_layout.setLayoutParams(params);

					distribution_ok.setVisibility(View.GONE);
					// The hour lists are built only when the first entry's hours are not a full
					// day. Its openHour stands for the whole list.
					if (distributionDatelist.get(0).getOpenHour() != null && !distributionDatelist.get(0).getOpenHour().fullDay) {
						for (int i = 0; i < distributionDatelist.size(); i++) {

							// An entry with the "ONEDAY" interval is never preselected, even at
							// index_distribution.
							if (i == index_distribution && (TextUtils.isEmpty(distributionDatelist.get(i).getDeliveryMethodInterval()) || !distributionDatelist.get(i).getDeliveryMethodInterval().equals("ONEDAY"))) {
								distributionDatelist.get(i).setSelect(true);
							} else {
								distributionDatelist.get(i).setSelect(false);
							}
							distributionDatelist.get(i).viewType = 4;
						}

						setHours(null, distribution_content_node, index_distribution);

						if (!isAuto) {
							if (distributionDatelist.size() == 0) {
								makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);
								showAlertDialog("今日暫無配送時間");
								order_type_layout.setEnabled(false);
								order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
								order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
								order_pay_layout.setEnabled(false);
								return;
							}
						}
					}
				}
			} else if (deliveryMethodId == 2) {

				tv_title.setText("選擇自提時間");
				// Pickup time is always a part-day range, never the whole day.
				openHour.fullDay = false;

				if (autoDatelist.size() > 0) {
					LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT
					);
					params.height = ScreenUtils.getScreenHeight(this)/2;
					distribution_content_layout.setLayoutParams(params);

					distribution_ok.setVisibility(View.GONE);

					MyLog.e("autoDatelist", "===自提時間====" + autoDatelist.size());

					if (autoDatelist.get(0).getOpenHour() != null && !autoDatelist.get(0).getOpenHour().fullDay) {

						for (int i = 0; i < autoDatelist.size(); i++) {
							// index_distribution is shared by the delivery and pickup lists, so a
							// stale index can point at a different day here.
							autoDatelist.get(i).setSelect(i == index_distribution);
							autoDatelist.get(i).viewType = 4;
						}

						setAutoHours(null, distribution_content_node, index_distribution);

						if (autoDatelist.size() == 0) {
							showAlertDialog("今日暫無配送時間");
							makeOrder_rl_auto_date.setVisibility(View.GONE);
							order_type_layout.setEnabled(false);
							order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
							order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
							order_pay_layout.setEnabled(false);
							return;
						}
					}
				}
			}

			distribution_select_layout.setVisibility(View.GONE);

			// Anything other than "GOODS" uses a 3-column grid without the hour sub-list.
			if (!mPurchaseForm.productType.equals("GOODS")) {
				distribution_content.setLayoutManager(new GridLayoutManager(this, 3));
				distribution_content_node.setVisibility(View.GONE);
			} else {
				distribution_content.setLayoutManager(new LinearLayoutManager(this));
			}

			if (deliveryMethodId == 1) {
				// This local adapter shadows the field mPrivilegeAdapter. The field keeps the
				// delivery-method grid from the deliveryMethodId 0 path, and the OK handler for id
				// 0 reads only the field.
				final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, distributionDatelist);
				distribution_content.setAdapter(mPrivilegeAdapter);
				mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position) {

						for (int i = 0; i < distributionDatelist.size(); i++) {

							if (i == position) {
								distributionDatelist.get(position).setSelect(true);
								mPrivilegeAdapter.list.get(position).setSelect(true);
								// Every tap starts from a new OpenHour, so only the tapped day's
								// range is encoded. index_day also goes back to the first entry.
								index_day = 0;
								openHour = new OpenHour();
								// Alias "8" marks immediate delivery, as in the note below, and
								// never opens the hour sub-list. Aliases "1" to "7" map to
								// monRange through sunRange.
								if (distributionDatelist.get(position).getOpenHour() != null && !distributionDatelist.get(position).getAlias().equals("8")) {
									// For any interval other than "ONEDAY", the day opens its hour
									// sub-list. continue skips the dismiss below, so the sheet
									// stays open until an hour is chosen.
									if (!deliveryMethodInterval.equals("ONEDAY")) {
										setHours(mPrivilegeAdapter, distribution_content_node, position);
										continue;
									}
									index_distribution = position;

									// a single day: the whole day of the chosen weekday
									switch (distributionDatelist.get(position).getAlias()) {
										case "1":
											openHour.monRange = new TimeRange();
											openHour.monRange.startTime = new Time();
											openHour.monRange.endTime = new Time();
											openHour.monRange.startTime.hour = 0;
											openHour.monRange.startTime.minute = 0;
											openHour.monRange.endTime.hour = 23;
											openHour.monRange.endTime.minute = 59;
											break;
										case "2":
											openHour.tueRange = new TimeRange();
											openHour.tueRange.startTime = new Time();
											openHour.tueRange.endTime = new Time();
											openHour.tueRange.startTime.hour = 0;
											openHour.tueRange.startTime.minute = 0;
											openHour.tueRange.endTime.hour = 23;
											openHour.tueRange.endTime.minute = 59;
											break;
										case "3":
											openHour.wedRange = new TimeRange();
											openHour.wedRange.startTime = new Time();
											openHour.wedRange.endTime = new Time();
											openHour.wedRange.startTime.hour = 0;
											openHour.wedRange.startTime.minute = 0;
											openHour.wedRange.endTime.hour = 23;
											openHour.wedRange.endTime.minute = 59;
											break;
										case "4":
											openHour.thuRange = new TimeRange();
											openHour.thuRange.startTime = new Time();
											openHour.thuRange.endTime = new Time();
											openHour.thuRange.startTime.hour = 0;
											openHour.thuRange.startTime.minute = 0;
											openHour.thuRange.endTime.hour = 23;
											openHour.thuRange.endTime.minute = 59;
											break;
										case "5":
											openHour.friRange = new TimeRange();
											openHour.friRange.startTime = new Time();
											openHour.friRange.endTime = new Time();
											openHour.friRange.startTime.hour = 0;
											openHour.friRange.startTime.minute = 0;
											openHour.friRange.endTime.hour = 23;
											openHour.friRange.endTime.minute = 59;
											break;

										case "6":
											openHour.satRange = new TimeRange();
											openHour.satRange.startTime = new Time();
											openHour.satRange.endTime = new Time();
											openHour.satRange.startTime.hour = 0;
											openHour.satRange.startTime.minute = 0;
											openHour.satRange.endTime.hour = 23;
											openHour.satRange.endTime.minute = 59;
											break;

										case "7":
											openHour.sunRange = new TimeRange();
											openHour.sunRange.startTime = new Time();
											openHour.sunRange.endTime = new Time();
											openHour.sunRange.startTime.hour = 0;
											openHour.sunRange.startTime.minute = 0;
											openHour.sunRange.endTime.hour = 23;
											openHour.sunRange.endTime.minute = 59;
											break;
										case "8":
											mPurchaseForm.immediately = true;
											break;
									}

									mPurchaseForm.immediately = false;

									HourName = distributionDatelist.get(position).getName();

									if (TextUtils.isEmpty(HourName)) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, getString(R.string.Select_Shipping_time));
										// An entry with no name leaves the sheet open. The same
										// applies further down.
										continue;
									}
								} else {
									index_distribution = position;

									switch (distributionDatelist.get(position).getAlias()) {
										case "1":
											openHour.monRange = new TimeRange();
											openHour.monRange.startTime = new Time();
											openHour.monRange.endTime = new Time();
											openHour.monRange.startTime.hour = 0;
											openHour.monRange.startTime.minute = 0;
											openHour.monRange.endTime.hour = 23;
											openHour.monRange.endTime.minute = 59;
											break;
										case "2":
											openHour.tueRange = new TimeRange();
											openHour.tueRange.startTime = new Time();
											openHour.tueRange.endTime = new Time();
											openHour.tueRange.startTime.hour = 0;
											openHour.tueRange.startTime.minute = 0;
											openHour.tueRange.endTime.hour = 23;
											openHour.tueRange.endTime.minute = 59;
											break;
										case "3":
											openHour.wedRange = new TimeRange();
											openHour.wedRange.startTime = new Time();
											openHour.wedRange.endTime = new Time();
											openHour.wedRange.startTime.hour = 0;
											openHour.wedRange.startTime.minute = 0;
											openHour.wedRange.endTime.hour = 23;
											openHour.wedRange.endTime.minute = 59;
											break;
										case "4":
											openHour.thuRange = new TimeRange();
											openHour.thuRange.startTime = new Time();
											openHour.thuRange.endTime = new Time();
											openHour.thuRange.startTime.hour = 0;
											openHour.thuRange.startTime.minute = 0;
											openHour.thuRange.endTime.hour = 23;
											openHour.thuRange.endTime.minute = 59;
											break;
										case "5":
											openHour.friRange = new TimeRange();
											openHour.friRange.startTime = new Time();
											openHour.friRange.endTime = new Time();
											openHour.friRange.startTime.hour = 0;
											openHour.friRange.startTime.minute = 0;
											openHour.friRange.endTime.hour = 23;
											openHour.friRange.endTime.minute = 59;
											break;

										case "6":
											openHour.satRange = new TimeRange();
											openHour.satRange.startTime = new Time();
											openHour.satRange.endTime = new Time();
											openHour.satRange.startTime.hour = 0;
											openHour.satRange.startTime.minute = 0;
											openHour.satRange.endTime.hour = 23;
											openHour.satRange.endTime.minute = 59;
											break;

										case "7":
											openHour.sunRange = new TimeRange();
											openHour.sunRange.startTime = new Time();
											openHour.sunRange.endTime = new Time();
											openHour.sunRange.startTime.hour = 0;
											openHour.sunRange.startTime.minute = 0;
											openHour.sunRange.endTime.hour = 23;
											openHour.sunRange.endTime.minute = 59;
											break;
										case "8":
											mPurchaseForm.immediately = true;
											break;
									}

									HourName = distributionDatelist.get(position).getName();
									// The shop's delivery data is recomputed from the current hour
									// and minute only while the delivery-date row is visible.
									if (makeOrder_rl_deliveryMethod_date.getVisibility() == View.VISIBLE) {
										Calendar calendar = Calendar.getInstance();
										shopsGivebutions(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), new LatLng(0, 0));
									}

									if (TextUtils.isEmpty(HourName)) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, getString(R.string.Select_Shipping_time));
										continue;
									}
								}

								// This is reached only for a named whole-day choice. It closes the
								// sheet and stores the encoded hours on the form.
								distributionDialog.dismiss();
								mPurchaseForm.openHour = openHour.GroupEncoding();
								makeOrder_deliveryMethod_date_tv.setText(HourName);
							} else {

								// This is the negation of the tap condition above. Ranges are
								// cleared only for days that would take the whole-day path; days
								// handled through the hour sub-list keep whatever setHours stored.
								if (!(distributionDatelist.get(i).getOpenHour() != null && !distributionDatelist.get(i).getAlias().equals("8") && !deliveryMethodInterval.equals("ONEDAY"))) {
									switch (distributionDatelist.get(i).getAlias()) {
										case "1":
											openHour.monRange = null;
											break;
										case "2":
											openHour.tueRange = null;
											break;
										case "3":
											openHour.wedRange = null;
											break;
										case "4":
											openHour.thuRange = null;
											break;
										case "5":
											openHour.friRange = null;
											break;

										case "6":
											openHour.satRange = null;
											break;

										case "7":
											openHour.sunRange = null;
											break;
										case "8": //立即配送
											mPurchaseForm.immediately = false;
											break;
									}
								}

								distributionDatelist.get(i).setSelect(false);
								mPrivilegeAdapter.list.get(i).setSelect(false);

							}
						}
						mPrivilegeAdapter.notifyDataSetChanged();
					}
				});
			} else if (deliveryMethodId == 2) {
				final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, autoDatelist);
				distribution_content.setAdapter(mPrivilegeAdapter);
				mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position) {
						// Any pickup tap turns immediate delivery off.
						mPurchaseForm.immediately = false;
						for (int i = 0; i < autoDatelist.size(); i++) {
							if (i == position) {
								autoDatelist.get(position).setSelect(true);
								mPrivilegeAdapter.list.get(position).setSelect(true);
								index_day = 0;
								// Whether hours exist is judged from the first entry, not the
								// tapped one.
								if (autoDatelist.get(0).getOpenHour() != null) {
									setAutoHours(mPrivilegeAdapter, distribution_content_node, position);
								}
							} else {
								autoDatelist.get(i).setSelect(false);
								mPrivilegeAdapter.list.get(i).setSelect(false);
							}
						}
						mPrivilegeAdapter.notifyDataSetChanged();
					}
				});
			}

			distribution_immediately.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					select = 0;
					distribution_content.setVisibility(View.GONE);
					distribution_immediately.setBackgroundResource(R.drawable.hot_tag_select);
					distribution_notTime.setBackgroundResource(R.drawable.hot_tag);
					distribution_time.setBackgroundResource(R.drawable.hot_tag);
				}
			});

			distribution_notTime.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					select = 1;
					distribution_content.setVisibility(View.GONE);
					distribution_immediately.setBackgroundResource(R.drawable.hot_tag);
					distribution_notTime.setBackgroundResource(R.drawable.hot_tag_select);
					distribution_time.setBackgroundResource(R.drawable.hot_tag);
				}
			});

			distribution_time.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					select = 2;
					distribution_content.setVisibility(View.VISIBLE);
					distribution_immediately.setBackgroundResource(R.drawable.hot_tag);
					distribution_notTime.setBackgroundResource(R.drawable.hot_tag);
					distribution_time.setBackgroundResource(R.drawable.hot_tag_select);
				}
			});
		}
		distribution_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (deliveryMethodId == 0) {
					distributionDialog.dismiss();
					if (mPrivilegeAdapter != null) {
						// This copies the grid selection back by index. Picking AUTO sets
						// deliveryMethod to 2 and isAuto to true; any other method sets 3 and
						// false.
						for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
							if (mPrivilegeAdapter.list.get(i).isSelect()) {
								mPurchaseForm.distributionlist.get(i).setSelect(true);

								if (mPurchaseForm.distributionlist.get(i).getAlias().equals("AUTO")) {
									deliveryMethod = 2;
									isAuto = true;
									if (otherAdderss != null && otherAdderss.size() > 0) {
										address_iv.setVisibility(View.VISIBLE);
									} else {
										address_iv.setVisibility(View.GONE);
									}
								} else {
									deliveryMethod = 3;
									isAuto = false;
								}
							} else {
								mPurchaseForm.distributionlist.get(i).setSelect(false);
							}
						}
					}
					// setDifference runs after the selection is copied back and before the form is
					// reset below.
					setDifference();

					/**
					 * 给配送方式赋值、判断配送方式为自取的话隐藏配送时间
					 */
					for (int i = 0; i < mPurchaseForm.distributionlist.size(); i++) {
						if (mPurchaseForm.distributionlist.get(i).isSelect()) {
							// Switching method resets every time choice: hours, indexes, autoTime,
							// openHour and immediately. A time picked under the previous method is
							// never submitted with the new one.
							openHour = new OpenHour();
							index_day = 0;
							index_distribution = 0;
							mPurchaseForm.autoTime = 0L;
							mPurchaseForm.deliveryMethodId = mPurchaseForm.distributionlist.get(i).getId();
							mPurchaseForm.openHour = null;
							mPurchaseForm.immediately = false;

							for (int j = 0; j < distributionDatelist.size(); j++) {
								distributionDatelist.get(j).setSelect(false);
							}

							makeOrder_deliveryMethod_way_tv.setText(mPurchaseForm.distributionlist.get(i).getDeliveryName());

							if (mPurchaseForm.distributionlist.get(i).getAlias().equals("AUTO")) {
								makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);

								// Only orders that carry a "shoppingList" extra hide the delivery
								// address and freight and force plastic bags on.
								if(getIntent().getSerializableExtra("shoppingList")!=null){
									makeOrder_Address_layout.setVisibility(View.GONE);
									order_Since_layout.setVisibility(View.VISIBLE);
									order_plasticBagsMoney_layout.setVisibility(View.GONE);
									mPurchaseForm.isAutoPlasticBags = true;
									order_plasticBags_iv.setImageResource(R.drawable.check_choose_selected);
									order_rl_freight.setVisibility(View.GONE);
									mPurchaseForm.expressDeliveryId = 0;

									MyLog.e("选择了","============="+select_AddressID);

									mPurchaseForm.autoDeliveryAddress = select_AddressID;

									setPrice();
								}else {
									mPurchaseForm.expressDeliveryId = 0;
									// A branch chosen in the branch picker takes precedence over
									// businessId.
									mPurchaseForm.autoDeliveryBusinessId = business!=null?business.businessId:businessId;
								}

								makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
								makeOrder_Address.setText(getString(R.string.Store_pickup_address) + ":" + distrbution_adderss_tv.getText().toString());
								order_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + distrbution_adderss_tv.getText().toString());
								makeOrder_contact.setVisibility(View.VISIBLE);
								// The contact phone comes from the chosen branch first, then the
								// promotion, then businessPhone. When the chosen source has no
								// phone, it falls back to order_phone_tv.
								if(business!=null){
									if(TextUtils.isEmpty(business.businessPhone)){
										makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+order_phone_tv.getText().toString());
									}else {
										makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+business.businessPhone);
									}
								}else if(mPromotion!=null){
									if(TextUtils.isEmpty(mPromotion.businessPhone)){
										makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+order_phone_tv.getText().toString());
									}else {
										makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+mPromotion.businessPhone);
									}
								}else if(TextUtils.isEmpty(businessPhone)){
									makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+order_phone_tv.getText().toString());
								}else {
									makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+businessPhone);
								}


								makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);
								makeOrder_rl_auto_date.setVisibility(View.VISIBLE);
								makeOrder_auto_date_tv.setText("");
								// With no pickup times, the date row is hidden and the order-type
								// and pay rows are disabled.
								if (autoDatelist.size() == 0) {
									showAlertDialog("無自提時間服務");
									makeOrder_rl_auto_date.setVisibility(View.GONE);
									order_type_layout.setEnabled(false);
									order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
									order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
									order_pay_layout.setEnabled(false);
								}
							} else {
								makeOrder_rl_deliveryMethod_date.setVisibility(View.VISIBLE);
								makeOrder_rl_auto_date.setVisibility(View.GONE);

								if(getIntent().getSerializableExtra("shoppingList")!=null){
									mPurchaseForm.isAutoPlasticBags = false;
									// This assumes goodsDeliveryMethods is in the same order as
									// distributionlist, because it is read with the same index i.
									mPurchaseForm.immediately = goodsDeliveryMethods.get(i).isImmediately();
									makeOrder_Address_layout.setVisibility(View.VISIBLE);
									order_Since_layout.setVisibility(View.GONE);


									if(getIntent().getStringExtra("businessAdminId") == null && getIntent().getStringExtra("shopsChair") == null){
										if(PlasticBagsPrice>0){
											order_plasticBagsMoney_layout.setVisibility(View.VISIBLE);
										}else {
											order_plasticBagsMoney_layout.setVisibility(View.GONE);
										}
									}


									if(ToTalFreight>0){
										order_rl_freight.setVisibility(View.VISIBLE);
									}else {
										order_rl_freight.setVisibility(View.GONE);
									}

									setPrice();
								}
								select = 0;
								HourName = "";
								makeOrder_deliveryMethod_date_tv.setText("");

								// With no date list and immediate delivery allowed, the time is
								// fixed to immediate and the row cannot be tapped.
								if (distributionDatelist.size() == 0 && mPurchaseForm.immediately) {
									HourName  = getString(R.string.Shipping_immediately);
									makeOrder_rl_deliveryMethod_date.setEnabled(false);
									makeOrder_deliveryMethod_date_tv.setText(getString(R.string.Shipping_immediately));
									makeOrder_deliveryMethod_date_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
									mPurchaseForm.openHour = null;
								}

								// Delivery by courier clears both pickup ids, so only
								// expressDeliveryId can reach the form.
								mPurchaseForm.autoDeliveryBusinessId = 0L;
								mPurchaseForm.autoDeliveryAddress = 0L;
								makeOrder_rl_deliveryMethod_date.setVisibility(View.VISIBLE);

								boolean isHaveDefaultAdderss = false;
								if (receivings.size() > 0) {
									// If several addresses are marked default, each one updates
									// the fields and the price, and the last one wins.
									for (int j = 0; j < receivings.size(); j++) {

										if (receivings.get(j).isMemberDefault()) {
											isHaveDefaultAdderss = true;
											mPurchaseForm.expressDeliveryId = receivings.get(j).getId();
											makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
											makeOrder_Address.setText(receivings.get(j).getAreaAddress() + receivings.get(j).getDetailAddress());
											makeOrder_contact.setVisibility(View.VISIBLE);
											makeOrder_contact.setText(receivings.get(j).getReceivingName() + "  " + receivings.get(j).getPhone());
											setPurchaseMoney(receivings.get(j).getLatitude(), receivings.get(j).getLongitude());
										}
									}
								}

								// Without a default address, expressDeliveryId stays 0 and the row
								// prompts for a new address.
								if (!isHaveDefaultAdderss) {
									mPurchaseForm.expressDeliveryId = 0;
									makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_add_icon);
									makeOrder_Address.setText(getString(R.string.Add_shipping_address));
									makeOrder_contact.setVisibility(View.GONE);
								}


								// This check also runs after the immediate case above. An empty
								// date list hides the row and disables the order-type and pay rows
								// either way.
								if (distributionDatelist.size() == 0) {
									makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);
									showAlertDialog("今日暫無配送時間");
									order_type_layout.setEnabled(false);
									order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
									order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
									order_pay_layout.setEnabled(false);
								}
							}
						}
					}
				} else if (select == 2) {
					openHour.fullDay = false;
					HourName = "";
					for (int i = 0; i < distributionDatelist.size(); i++) {
						if (distributionDatelist.get(i).isSelect()) {
							if (HourName.equals("")) {
								HourName = distributionDatelist.get(i).getName();
							} else {
								HourName += "," + distributionDatelist.get(i).getName();
							}
						}
					}

					mPurchaseForm.immediately = false;

					if (TextUtils.isEmpty(HourName)) {
						DialogUtils.showAlertDialog(MakeOrderActivity.this, getString(R.string.Select_Shipping_time));
					} else {
						distributionDialog.dismiss();
						mPurchaseForm.openHour = openHour.GroupEncoding();
						makeOrder_deliveryMethod_date_tv.setText(HourName);
					}
				} else {
					// Immediate clears the encoded hours. No fixed time stores a full-day OpenHour
					// instead.
					if (select == 0) {
						mPurchaseForm.immediately = true;
						makeOrder_deliveryMethod_date_tv.setText(distribution_immediately.getText().toString());
						mPurchaseForm.openHour = null;
					} else {
						mPurchaseForm.immediately = false;
						openHour = new OpenHour();
						openHour.fullDay = true;
						mPurchaseForm.openHour = openHour.GroupEncoding();
						makeOrder_deliveryMethod_date_tv.setText(distribution_notTime.getText().toString());
					}

					// Day selections are cleared, so the next time the sheet opens nothing is
					// preselected.
					for (int i = 0; i < distributionDatelist.size(); i++) {
						distributionDatelist.get(i).setSelect(false);
					}

					distributionDialog.dismiss();
				}

				MyLog.e("purchaseDeliveryMethodForm", "=============" + mPurchaseForm.purchaseDeliveryMethodForm());
			}
		});

		// While a sheet is already showing, a second call stops here, so the view inflated above
		// is never shown. Only one RollerDialog is visible at a time.
		if (distributionDialog != null && distributionDialog.isShowing()) {
			return;
		}

		// Each opening builds a new dialog around the view inflated in this call.
		distributionDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
		distributionDialog.setContentView(dialog);
		distributionDialog.show();

	}


    /**
     * Sums packaging cost over all groups. A group's inventories are used when it has any;
     * otherwise its goods_contents are used. A group with neither adds nothing, and an empty list
     * gives 0.
     */
    public double getBoxPrice(List<BeanPorcelainsGroups> mGoodsList) {
        double BoxPrice = 0;
        for (int a = 0; a < mGoodsList.size(); a++) {
            if (mGoodsList.get(a).getGoodsInventorys().size() > 0) {
                for (int b = 0; b < mGoodsList.get(a).getGoodsInventorys().size(); b++) {
                    // This local shadows the field number; the field is not read or changed here.
                    int number = 0;
                    // The explicit number wins when it is above zero. Otherwise the item's own
                    // count is used, so a zero or negative number never zeroes the line.
                    if (mGoodsList.get(a).getGoodsInventorys().get(b).number > 0) {
                        number = mGoodsList.get(a).getGoodsInventorys().get(b).number;
                    } else {
                        number = mGoodsList.get(a).getGoodsInventorys().get(b).getCount_();
                    }
                    if (mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().isBoxCostActiveMinModel()) {
                        MyLog.e("number", "====" + number);
                        MyLog.e("getBoxCostCount", "====" + mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().getBoxCostCount());
                        MyLog.e("getBoxCost", "====" + mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().getBoxCost());
                        // When the box-cost minimum model is active, one box cost covers
                        // getBoxCostCount items, so each item pays a share. For example, a box
                        // cost of 2 with a count of 4 and a quantity of 6 adds 2 / 4 * 6 = 3.0.
                        BoxPrice = BoxPrice + ((mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().getBoxCost() / Double.valueOf(mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().getBoxCostCount())) * number);

                        MyLog.e("商品個數", "=222==" + BoxPrice);
                    } else {
                        BoxPrice = BoxPrice + ((mGoodsList.get(a).getGoodsInventorys().get(b).getGoods().getBoxCost() / 1.0) * number);
                    }
                }

            } else {
                if (mGoodsList.get(a).getGoods_contents().size() > 0) {
                    for (int c = 0; c < mGoodsList.get(a).getGoods_contents().size(); c++) {
                        int number2 = 0;
                        if (mGoodsList.get(a).getGoods_contents().get(c).number > 0) {
                            number2 = mGoodsList.get(a).getGoods_contents().get(c).number;
                        } else {
                            number2 = mGoodsList.get(a).getGoods_contents().get(c).getCount();
                        }
                        if (mGoodsList.get(a).getGoods_contents().get(c).getGoods().isBoxCostActiveMinModel()) {
                            MyLog.e("number", "====" + number2);
                            MyLog.e("getBoxCostCount", "====" + mGoodsList.get(a).getGoods_contents().get(c).getGoods().getBoxCostCount());
                            BoxPrice = BoxPrice + ((mGoodsList.get(a).getGoods_contents().get(c).getGoods().getBoxCost() / Double.valueOf(mGoodsList.get(a).getGoods_contents().get(c).getGoods().getBoxCostCount())) * number2);
                            MyLog.e("包裝費", "===" + BoxPrice);
                        } else {
                            BoxPrice = BoxPrice + ((mGoodsList.get(a).getGoods_contents().get(c).getGoods().getBoxCost() / 1.0) * number2);
                        }
                    }
                }
            }
        }
        // The total is rounded to at most two decimals through decimalFormat and parsed back to a
        // double. For example, 3.456 becomes 3.46.
        return Double.valueOf(decimalFormat.format(BoxPrice));
    }


    /**
     * Builds a "/"-joined specification name, depth first, into the field name. It appends and
     * never resets name, so a second call continues the previous string. A non-null data replaces
     * name with its own value first and ignores list. For example, "Large" with a child "Red"
     * whose child is "Gift" gives "Large/Red/Gift".
     */
    public void getName(BeanPurchaseServices data, List<BeanPurchaseServices> list) {
        if (data != null) {
            if (data.getGoodsSpecificationsVal() != null) {
                name = data.getGoodsSpecificationsVal().getName();
            }
            for (int i = 0; i < data.getGoodsInventorys().size(); i++) {
                name = name.equals("") ? data.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName() : name + "/" + data.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName();
                getName(null, data.getGoodsInventorys().get(i).getGoodsInventorys());
            }
        } else if (list.size() > 0) {
            for (int a = 0; a < list.size(); a++) {
                name = name.equals("") ? list.get(a).getGoodsSpecificationsVal().getName() : name + "/" + list.get(a).getGoodsSpecificationsVal().getName();
                getName(null, list.get(a).getGoodsInventorys());
            }
        }
    }

    /**
     * Same traversal and quantity rule as getBoxPrice, but freight is charged per item with no box
     * division. For example, freight 1.5 with quantity 3 adds 4.5.
     */
    public double getFreight(List<BeanPorcelainsGroups> goodslist) {
        double FreightSum = 0;
        for (int a = 0; a < goodslist.size(); a++) {
            if (goodslist.get(a).getGoodsInventorys().size() > 0) {
                for (int b = 0; b < goodslist.get(a).getGoodsInventorys().size(); b++) {
                    int number = 0;
                    if (goodslist.get(a).getGoodsInventorys().get(b).number > 0) {
                        number = goodslist.get(a).getGoodsInventorys().get(b).number;
                    } else {
                        number = goodslist.get(a).getGoodsInventorys().get(b).getCount_();
                    }
                    FreightSum += (goodslist.get(a).getGoodsInventorys().get(b).getGoods().getFreight()) * number;
                }
                MyLog.e("getGoodsInventorys", "=====freight===========" + FreightSum);
            } else {
                if (goodslist.get(a).getGoods_contents().size() > 0) {
                    for (int b = 0; b < goodslist.get(a).getGoods_contents().size(); b++) {
                        int number2 = 0;
                        if (goodslist.get(a).getGoods_contents().get(b).number > 0) {
                            number2 = goodslist.get(a).getGoods_contents().get(b).number;
                        } else {
                            number2 = goodslist.get(a).getGoods_contents().get(b).getCount();
                        }
                        FreightSum += (goodslist.get(a).getGoods_contents().get(b).getGoods().getFreight()) * number2;
                    }
                    MyLog.e("getGoods_contents", "=====freight===========" + FreightSum);
                }
            }
        }

        // Rounded to at most two decimals, as in getBoxPrice.
        return Double.valueOf(decimalFormat.format(FreightSum));
    }



    /**
     * Returns the days in a month numbered 1 to 12; any other month gives 0. For example, February
     * 2000 has 29 days and February 1900 has 28, because century years must also divide by 400.
     */
    public int getMonthOfDay(int year, int month) {
        int days = 0;
        // && binds tighter than ||, so this reads (divisible by 4 and not by 100) or divisible by
        // 400.
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0 || (year % 400 == 0));
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                days = isLeapYear ? 29 : 28;
                break;
        }
        return days;
    }

    /**
     * Requests the surcharge for mPurchaseForm_Additional and shows it in the surcharge row.
     */
    public void getGoodsAdminAdditionalCal() {
        String tokenM = token;
        if (getIntent().getStringExtra("businessAdminId")!=null){
            mPurchaseForm_Additional.businessAdminId = getIntent().getStringExtra("businessAdminId");
        }
        // This check comes after the businessAdminId check so that a Viptoken both replaces the
        // token and clears any businessAdminId set just above.
        if (getIntent().getStringExtra("Viptoken") != null) {
            tokenM = getIntent().getStringExtra("Viptoken");
            mPurchaseForm_Additional.businessAdminId = "";
        }


        mResourceApi.getGoodsAdminAdditionalCal(tokenM, mPurchaseForm_Additional, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("附加费计算", "============" + response);
                // Only success true together with resultCode 0 counts; a missing field falls back
                // to failure.
                if (response.optBoolean("success", false) && response.optInt("resultCode", -1) == 0) {
                    JSONObject data = response.optJSONObject("obj");

                    if (data != null) {
                        // optDouble gives NaN when "money" is absent. NaN is not above zero, so
                        // the row is hidden in that case.
                        AdditionaMoney = data.optDouble("money");
                        // Only a positive surcharge refreshes the total through setPoint or
                        // setPrice.
                        if (AdditionaMoney > 0) {
                            order_additiona_layout.setVisibility(View.VISIBLE);
                            order_additiona_tv.setText(Currency + decimalFormat.format(AdditionaMoney));
                            if (!TextUtils.isEmpty(moneyPointType)) {
                                setPoint();
                            } else {
                                setPrice();
                            }
                        } else {
                            order_additiona_tv.setText("");
                            order_additiona_layout.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    // Builds the opening hour of the selected day from the first chosen time range
    // (or from midnight when nothing is chosen) and stores it in the purchase form.
    public void getDeliveryTime() {
        distributionWay_dialog(1);
        distributionDialog.dismiss();
        // All three lists must be non-empty to use a chosen slot, and only their first entries are
        // read.
        if (status_list.size() > 0 && Range.size() > 0 && distributionDatelist.size() > 0) {
            openHour = new OpenHour();
            // Range.get(0) is either a range such as "09:30-12:00", which gives a start of 9:30
            // and an end of 12:00, or a single time such as "14:00".
            if (Range.get(0).indexOf("-") != -1) {
                int selectSrat = 0;
                int selectSratMins = 0;
                int selectEnd = 0;
                int selectEndMins = 0;
                // Both halves must be present: "10:00-" splits into one element, and s[1] then
                // throws. A half without ":" stays at 0:00, and a non-numeric part makes
                // Integer.valueOf throw.
                String[] s = Range.get(0).split("-");
                if (s[0].indexOf(":") != -1) {
                    String[] s1 = s[0].split(":");
                    selectSrat = Integer.valueOf(s1[0]);
                    selectSratMins = Integer.valueOf(s1[1]);
                }
                if (s[1].indexOf(":") != -1) {
                    String[] s1 = s[1].split(":");
                    selectEnd = Integer.valueOf(s1[0]);
                    selectEndMins = Integer.valueOf(s1[1]);
                }
                if (s.length > 0) {
                    // day runs from 1 (Monday) to 7 (Sunday). Only that day's range is filled; any
                    // other value leaves every range null.
                    switch (day) {
                        case 1:
                            openHour.monRange = new TimeRange();
                            openHour.monRange.startTime = new Time();
                            openHour.monRange.endTime = new Time();
                            openHour.monRange.startTime.hour = selectSrat;
                            openHour.monRange.startTime.minute = selectSratMins;
                            openHour.monRange.endTime.hour = selectEnd;
                            openHour.monRange.endTime.minute = selectEndMins;
                            break;
                        case 2:
                            openHour.tueRange = new TimeRange();
                            openHour.tueRange.startTime = new Time();
                            openHour.tueRange.endTime = new Time();
                            openHour.tueRange.startTime.hour = selectSrat;
                            openHour.tueRange.startTime.minute = selectSratMins;
                            openHour.tueRange.endTime.hour = selectEnd;
                            openHour.tueRange.endTime.minute = selectEndMins;
                            break;
                        case 3:
                            openHour.wedRange = new TimeRange();
                            openHour.wedRange.startTime = new Time();
                            openHour.wedRange.endTime = new Time();
                            openHour.wedRange.startTime.hour = selectSrat;
                            openHour.wedRange.startTime.minute = selectSratMins;
                            openHour.wedRange.endTime.hour = selectEnd;
                            openHour.wedRange.endTime.minute = selectEndMins;
                            break;
                        case 4:
                            openHour.thuRange = new TimeRange();
                            openHour.thuRange.startTime = new Time();
                            openHour.thuRange.endTime = new Time();
                            openHour.thuRange.startTime.hour = selectSrat;
                            openHour.thuRange.startTime.minute = selectSratMins;
                            openHour.thuRange.endTime.hour = selectEnd;
                            openHour.thuRange.endTime.minute = selectEndMins;
                            break;
                        case 5:
                            openHour.friRange = new TimeRange();
                            openHour.friRange.startTime = new Time();
                            openHour.friRange.endTime = new Time();
                            openHour.friRange.startTime.hour = selectSrat;
                            openHour.friRange.startTime.minute = selectSratMins;
                            openHour.friRange.endTime.hour = selectEnd;
                            openHour.friRange.endTime.minute = selectEndMins;
                            break;
                        case 6:
                            openHour.satRange = new TimeRange();
                            openHour.satRange.startTime = new Time();
                            openHour.satRange.endTime = new Time();
                            openHour.satRange.startTime.hour = selectSrat;
                            openHour.satRange.startTime.minute = selectSratMins;
                            openHour.satRange.endTime.hour = selectEnd;
                            openHour.satRange.endTime.minute = selectEndMins;
                            break;
                        case 7:
                            openHour.sunRange = new TimeRange();
                            openHour.sunRange.startTime = new Time();
                            openHour.sunRange.endTime = new Time();
                            openHour.sunRange.startTime.hour = selectSrat;
                            openHour.sunRange.startTime.minute = selectSratMins;
                            openHour.sunRange.endTime.hour = selectEnd;
                            openHour.sunRange.endTime.minute = selectEndMins;
                            break;
                    }
                }
            } else {
                int selectSrat = 0;
                int selectSratMins = 0;
                if (Range.get(0).indexOf(":") != -1) {
                    String[] s1 = Range.get(0).split(":");
                    selectSrat = Integer.valueOf(s1[0]);
                    selectSratMins = Integer.valueOf(s1[1]);
                }

                switch (day) {
                    case 1:
                        openHour.monRange = new TimeRange();
                        openHour.monRange.startTime = new Time();
                        openHour.monRange.endTime = new Time();
                        openHour.monRange.startTime.hour = selectSrat;
                        openHour.monRange.startTime.minute = selectSratMins;
                        // A null end time marks an open-ended slot that starts at the chosen time.
                        openHour.monRange.endTime.hour = null;
                        openHour.monRange.endTime.minute = null;
                        break;
                    case 2:
                        openHour.tueRange = new TimeRange();
                        openHour.tueRange.startTime = new Time();
                        openHour.tueRange.endTime = new Time();
                        openHour.tueRange.startTime.hour = selectSrat;
                        openHour.tueRange.startTime.minute = selectSratMins;
                        openHour.tueRange.endTime.hour = null;
                        openHour.tueRange.endTime.minute = null;
                        break;
                    case 3:
                        openHour.wedRange = new TimeRange();
                        openHour.wedRange.startTime = new Time();
                        openHour.wedRange.endTime = new Time();
                        openHour.wedRange.startTime.hour = selectSrat;
                        openHour.wedRange.startTime.minute = selectSratMins;
                        openHour.wedRange.endTime.hour = null;
                        openHour.wedRange.endTime.minute = null;
                        break;
                    case 4:
                        openHour.thuRange = new TimeRange();
                        openHour.thuRange.startTime = new Time();
                        openHour.thuRange.endTime = new Time();
                        openHour.thuRange.startTime.hour = selectSrat;
                        openHour.thuRange.startTime.minute = selectSratMins;
                        openHour.thuRange.endTime.hour = null;
                        openHour.thuRange.endTime.minute = null;
                        break;
                    case 5:
                        openHour.friRange = new TimeRange();
                        openHour.friRange.startTime = new Time();
                        openHour.friRange.endTime = new Time();
                        openHour.friRange.startTime.hour = selectSrat;
                        openHour.friRange.startTime.minute = selectSratMins;
                        openHour.friRange.endTime.hour = null;
                        openHour.friRange.endTime.minute = null;
                        break;
                    case 6:
                        openHour.satRange = new TimeRange();
                        openHour.satRange.startTime = new Time();
                        openHour.satRange.endTime = new Time();
                        openHour.satRange.startTime.hour = selectSrat;
                        openHour.satRange.startTime.minute = selectSratMins;
                        openHour.satRange.endTime.hour = null;
                        openHour.satRange.endTime.minute = null;
                        break;
                    case 7:
                        openHour.sunRange = new TimeRange();
                        openHour.sunRange.startTime = new Time();
                        openHour.sunRange.endTime = new Time();
                        openHour.sunRange.startTime.hour = selectSrat;
                        openHour.sunRange.startTime.minute = selectSratMins;
                        openHour.sunRange.endTime.hour = null;
                        openHour.sunRange.endTime.minute = null;
                        break;
                }
            }
            // Any chosen slot is a partial day.
            openHour.fullDay = false;
            HourName = distributionDatelist.get(0).getName() + "(" + Range.get(0) + ")";

            mPurchaseForm.immediately = false;
            if (TextUtils.isEmpty(HourName)) {
                return;
            }
            distributionDialog.dismiss();
            // deliveryTime is set only for a single time, from the delivery date name plus " "
            // plus the time. A range leaves deliveryTime unchanged.
            if (Range.get(0).indexOf("-") == -1) {
                mPurchaseForm.deliveryTime = TimeUtils.getStringToDate_(distributionDatelist.get(0).getDeliveryName() + " " + Range.get(0));
            }
        } else {
            // With no slot chosen, today's entry starts at 00:00 with no end, and delivery is set
            // to the current time in milliseconds.
            openHour = new OpenHour();
            openHour.fullDay = false;
            switch (day) {
                case 1:
                    openHour.monRange = new TimeRange();
                    openHour.monRange.startTime = new Time();
                    openHour.monRange.endTime = new Time();
                    openHour.monRange.startTime.hour = 0;
                    openHour.monRange.startTime.minute = 0;
                    openHour.monRange.endTime.hour = null;
                    openHour.monRange.endTime.minute = null;
                    break;
                case 2:
                    openHour.tueRange = new TimeRange();
                    openHour.tueRange.startTime = new Time();
                    openHour.tueRange.endTime = new Time();
                    openHour.tueRange.startTime.hour = 0;
                    openHour.tueRange.startTime.minute = 0;
                    openHour.tueRange.endTime.hour = null;
                    openHour.tueRange.endTime.minute = null;
                    break;
                case 3:
                    openHour.wedRange = new TimeRange();
                    openHour.wedRange.startTime = new Time();
                    openHour.wedRange.endTime = new Time();
                    openHour.wedRange.startTime.hour = 0;
                    openHour.wedRange.startTime.minute = 0;
                    openHour.wedRange.endTime.hour = null;
                    openHour.wedRange.endTime.minute = null;
                    break;
                case 4:
                    openHour.thuRange = new TimeRange();
                    openHour.thuRange.startTime = new Time();
                    openHour.thuRange.endTime = new Time();
                    openHour.thuRange.startTime.hour = 0;
                    openHour.thuRange.startTime.minute = 0;
                    openHour.thuRange.endTime.hour = null;
                    openHour.thuRange.endTime.minute = null;
                    break;
                case 5:
                    openHour.friRange = new TimeRange();
                    openHour.friRange.startTime = new Time();
                    openHour.friRange.endTime = new Time();
                    openHour.friRange.startTime.hour = 0;
                    openHour.friRange.startTime.minute = 0;
                    openHour.friRange.endTime.hour = null;
                    openHour.friRange.endTime.minute = null;
                    break;
                case 6:
                    openHour.satRange = new TimeRange();
                    openHour.satRange.startTime = new Time();
                    openHour.satRange.endTime = new Time();
                    openHour.satRange.startTime.hour = 0;
                    openHour.satRange.startTime.minute = 0;
                    openHour.satRange.endTime.hour = null;
                    openHour.satRange.endTime.minute = null;
                    break;
                case 7:
                    openHour.sunRange = new TimeRange();
                    openHour.sunRange.startTime = new Time();
                    openHour.sunRange.endTime = new Time();
                    openHour.sunRange.startTime.hour = 0;
                    openHour.sunRange.startTime.minute = 0;
                    openHour.sunRange.endTime.hour = null;
                    openHour.sunRange.endTime.minute = null;
                    break;
            }
            mPurchaseForm.deliveryTime =  System.currentTimeMillis();
            mPurchaseForm.immediately = false;
        }
        // Every branch creates openHour, so this encodes a fresh object unless the HourName check
        // above has already returned.
        mPurchaseForm.openHour = openHour.GroupEncoding();
    }



    /**
     * 获取订单商家信息
     */
    public void getOrderDetail(String orderNo) {
        showProgressDialog();
        String token = this.token;
        // A "Viptoken" extra takes precedence over the activity's own token for this request.
        if(getIntent().getStringExtra("Viptoken")!=null){
            token=getIntent().getStringExtra("Viptoken");
        }
        mResourceApi.getOrderDetail(token, orderNo, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    if (response.optJSONObject("order") != null) {
                        BaseBean order = JSONUtils.getJSONObject(response.optString("order"));
                        mBeanOrders = new BeanOrders(order);
                        orderNumber = mBeanOrders.getOrderNumber();
                        orderDate = String.valueOf(mBeanOrders.getOrderDate());
                        // The price, shop and countdown views are filled only when the activity
                        // was started with an "orderId" extra.
                        if (getIntent().getStringExtra("orderId") != null) {
                            pay_tv_price.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getMoney());
                            MakeOrder_price_tv.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getMoney());
                            if (mBeanOrders.getBusinessView() != null) {
                                mPurchaseForm.businessId = mBeanOrders.getBusinessView().getId();
                                businessId = mBeanOrders.getBusinessView().getId();
                                businessPhone = mBeanOrders.getBusinessView().getPhone();
                                if (TextUtils.isEmpty(mBeanOrders.getBusinessView().getLogo())) {
                                    order_businessLogo.setVisibility(View.GONE);
                                } else {
                                    Glide.with(MakeOrderActivity.this).load(mBeanOrders.getBusinessView().getLogo()).into(pay_iv_business);
                                }
                            }
                            // When the product has shops, their business id and phone replace the
                            // ones taken from the business view above.
                            if (mBeanOrders.getProductView().getShops() != null) {
                                businessId = mBeanOrders.getProductView().getShops().getBusinessId();
                                businessPhone = mBeanOrders.getProductView().getShops().getPhone();
                                getPurhaseServicePacket();
                                mPurchaseForm_.shopsId = mBeanOrders.getProductView().getShops().getId();
                                shopsId = mBeanOrders.getProductView().getShops().getId();
                                if (mBeanOrders.getProductView().getShops().photos != null && mBeanOrders.getProductView().getShops().photos.size() > 0) {
                                    // Loaded into the same image view as the business logo, so a
                                    // shop photo replaces the logo.
                                    Glide.with(MakeOrderActivity.this).load(mBeanOrders.getProductView().getShops().photos.get(0)).asBitmap().into(pay_iv_business);
                                }
                            }
                            pay_tv_name.setText("訂單編號:" + mBeanOrders.getOrderNumber());
                            if (getIntent().getStringExtra("shopsChair")!=null){
                                Currency = mBeanOrders.getProductView().getPriceType();
                                getShopsAdmin();
                            }
                            // Admin-side orders and chair products get no payment countdown; the
                            // layout stays INVISIBLE and keeps its space.
                            if (getIntent().getStringExtra("businessAdminId")!=null||mBeanOrders.getProductView().isChair()){
                                order_time_layout.setVisibility(View.INVISIBLE);
                            }else {
                                Date date = new Date();
                                date.setTime(mBeanOrders.getOrderDate());
                                // Milliseconds since the order date; an order placed 4 minutes ago
                                // gives 240000, leaving 660000 ms on the 15-minute countdown.
                                Long finalTime = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis()))).getTime() - date.getTime();
                                MyLog.e("time", "==========" + finalTime);
                                // 15-minute payment window counted from the order date
                                timer = new PeterTimeCountRefresh(Long.valueOf(15 * 60 * 1000) - finalTime, 1000, order_time_tv);
                                timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                    @Override
                                    public void onFinish() {
                                        MyLog.e("计时完毕时触发", "=========");
                                        // When the window runs out the pay area is greyed but made
                                        // clickable.
                                        order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                        order_pay_layout.setClickable(true);
                                    }
                                });
                                timer.start();
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * 订单状态查询
     */
    public void getOrderStatus() {
        // Stops polling once completion has been handled.
        if(PayStatus==1) return;
        if(mResourceApi==null){return;}
        String token = this.token;
        if(getIntent().getStringExtra("Viptoken")!=null){
            token=getIntent().getStringExtra("Viptoken");
        }
        // orderNumber stays "" until getOrderDetail has succeeded.
        mResourceApi.getOrderStatus(token, orderNumber, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // A failed query retries only while the payment code dialog is showing; closing
                // the dialog ends the polling.
                if (codeDialog != null && codeDialog.isShowing()) {
                    StatusThread();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("支付狀態查詢", "=========" + response);
                String orderStatus = response.optString("order");
                switch (orderStatus) {
                    // Not paid yet: poll again while the code dialog is open, as for any unknown
                    // status below.
                    case "NAPLY":
                        if (codeDialog != null && codeDialog.isShowing()) {
                            StatusThread();
                        }
                        break;
                    case "YCOMPLETE":
                        // OrderOperator runs only for an admin-side chair order paid with the ICBC
                        // offline QR code app.
                        if(getIntent().getStringExtra("businessAdminId")!=null&&getIntent().getStringExtra("shopsChair")!=null&&PaymentName.equals("ICBCMOOfflineQRCodeApp")){
                            OrderOperator();
                        }
                        // Set before the dialog is closed and the screens finished, so later calls
                        // return at once.
                        PayStatus=1;
                        if (codeDialog != null && codeDialog.isShowing()) {
                            codeDialog.dismiss();
                            // The QR bitmap is recycled only when the dialog was still open.
                            if(bitmap!=null) {
                                bitmap.recycle();
                            }
                        }
                        Intent intent = new Intent(MakeOrderActivity.this, OrderRecordDetailActivity.class);
                        intent.putExtra("id", String.valueOf(orderId));
                        if(getIntent().getStringExtra("businessAdminId")!=null){
                            intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                        }
                        startActivity(intent);
                        finish();
                        // Closes the earlier screens of the purchase flow that are held in static
                        // context fields, so Back does not return to the paid order.
                        if (ChairActivity.context!=null) {
                            ((Activity)ChairActivity.context).finish();
                        }
                        if (ShoppingCartActivity.context!=null) {
                            ((Activity)ShoppingCartActivity.context).finish();
                        }
                        if (StoreActivity.context!=null) {
                            ((Activity)StoreActivity.context).finish();
                        }
                        if (GoodsDetailsActivity.context!=null) {
                            ((Activity)GoodsDetailsActivity.context).finish();
                        }
                        if (OrderRecordDetailActivity.context!=null) {
                            ((Activity)OrderRecordDetailActivity.context).finish();
                        }
                        break;
                    default:
                        if (codeDialog != null && codeDialog.isShowing()) {
                            StatusThread();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sums price times quantity over a list of goods groups and rounds the total to at most two
     * decimals. It also adds to GoodsCount, waitTime/waitTimeType and pickupStartDates as side
     * effects.
     */
    public double getPrice(List<BeanPorcelainsGroups> goodsList) {
        double count = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            // Groups with inventory entries use them; other groups fall back to their goods
            // contents.
            if (goodsList.get(i).getGoodsInventorys().size() > 0) {
                for (int y = 0; y < goodsList.get(i).getGoodsInventorys().size(); y++) {
                    int num;
                    // An explicit number above 0 wins; otherwise the stored count is used.
                    if (goodsList.get(i).getGoodsInventorys().get(y).number > 0) {
                        num = goodsList.get(i).getGoodsInventorys().get(y).number;
                    } else
                        num = goodsList.get(i).getGoodsInventorys().get(y).getCount_();
                    GoodsCount += num;
                    // The unit price comes from the first source above 0: the item, then its
                    // inventory, then its goods. If none applies the item adds nothing, although
                    // it still counts toward GoodsCount.
                    if (goodsList.get(i).getGoodsInventorys().get(y).getPrice_() > 0) {
                        count += goodsList.get(i).getGoodsInventorys().get(y).getPrice_() * num;

                    } else if (goodsList.get(i).getGoodsInventorys().get(y).getGoodsInventory() != null && goodsList.get(i).getGoodsInventorys().get(y).getGoodsInventory().getPrice_() > 0) {
                        count += goodsList.get(i).getGoodsInventorys().get(y).getGoodsInventory().getPrice_() * num;
                    } else if (goodsList.get(i).getGoodsInventorys().get(y).getGoods() != null) {
                        count += goodsList.get(i).getGoodsInventorys().get(y).getGoods().getPrice_() * num;
                    }

                    // Each feeding's price is charged once per unit. For 2 units with feedings of
                    // 1.5 and 3, that adds 9.
                    if (goodsList.get(i).getGoodsInventorys().get(y).getGoodsFeedings().size() > 0) {
                        for (int t = 0; t < goodsList.get(i).getGoodsInventorys().get(y).getGoodsFeedings().size(); t++) {
                            count += goodsList.get(i).getGoodsInventorys().get(y).getGoodsFeedings().get(t).getPrice() * num;
                        }
                    }
                    if (goodsList.get(i).getGoodsInventorys().get(y).getGoods() != null) {
                        // A higher wait type resets waitTime to 0 before taking this goods' wait.
                        // An equal type keeps the larger of the two waits.
                        if (goodsList.get(i).getGoodsInventorys().get(y).getGoods().getWaitTimeType() >= waitTimeType) {
                            if (goodsList.get(i).getGoodsInventorys().get(y).getGoods().getWaitTimeType() != waitTimeType) {
                                waitTime = 0;
                            }
                            waitTimeType = goodsList.get(i).getGoodsInventorys().get(y).getGoods().getWaitTimeType();
                            if (goodsList.get(i).getGoodsInventorys().get(y).getGoods().getWaitTime() > waitTime) {
                                waitTime = goodsList.get(i).getGoodsInventorys().get(y).getGoods().getWaitTime();
                            }
                        }
                        if (goodsList.get(i).getGoodsInventorys().get(y).getGoods().getPickupStartDate() > 0 && goodsList.get(i).getGoodsInventorys().get(y).getGoods().getPickupEndDate() > 0) {
                            BeanPurchaseServices pickup = new BeanPurchaseServices();
                            pickup.setPickupStartDate(goodsList.get(i).getGoodsInventorys().get(y).getGoods().getPickupStartDate());
                            pickup.setPickupEndDate(goodsList.get(i).getGoodsInventorys().get(y).getGoods().getPickupEndDate());
                            pickupStartDates.add(pickup);
                        }
                    }
                    MyLog.e("count", "=======getPrice=========" + count);
                    MyLog.e("waitTimeType", "================" + waitTimeType);
                    MyLog.e("waitTime", "================" + waitTime);
                }
            } else {
                MyLog.e("在来一单", "================");
                if (goodsList.get(i).getGoods_contents().size() > 0) {
                    for (int y = 0; y < goodsList.get(i).getGoods_contents().size(); y++) {
                        int num;
                        if (goodsList.get(i).getGoods_contents().get(y).number > 0) {
                            num = goodsList.get(i).getGoods_contents().get(y).number;
                        } else
                            num = goodsList.get(i).getGoods_contents().get(y).getCount();
                        GoodsCount += num;
                        if (goodsList.get(i).getGoods_contents().get(y).getPrice() > 0) {
                            count += goodsList.get(i).getGoods_contents().get(y).getPrice() * num;

                        } else if (goodsList.get(i).getGoods_contents().get(y).getGoodsInventory() != null && goodsList.get(i).getGoods_contents().get(y).getGoodsInventory().getPrice_() > 0) {
                            count += goodsList.get(i).getGoods_contents().get(y).getGoodsInventory().getPrice_() * num;
                        } else if (goodsList.get(i).getGoods_contents().get(y).getGoods() != null) {
                            count += goodsList.get(i).getGoods_contents().get(y).getGoods().getPrice_() * num;
                        }

                        if (goodsList.get(i).getGoods_contents().get(y).getGoodsFeedings().size() > 0) {
                            for (int t = 0; t < goodsList.get(i).getGoods_contents().get(y).getGoodsFeedings().size(); t++) {
                                count += goodsList.get(i).getGoods_contents().get(y).getGoodsFeedings().get(t).getPrice() * num;
                            }
                        }

                        if (goodsList.get(i).getGoods_contents().get(y).getGoods() != null) {
                            // On this path only a strictly higher wait type is taken, and waitTime
                            // is not reset first.
                            if (goodsList.get(i).getGoods_contents().get(y).getGoods().getWaitTimeType() > waitTimeType) {
                                waitTimeType = goodsList.get(i).getGoods_contents().get(y).getGoods().getWaitTimeType();
                                if (goodsList.get(i).getGoods_contents().get(y).getGoods().getWaitTime() > waitTime) {
                                    waitTime = goodsList.get(i).getGoods_contents().get(y).getGoods().getWaitTime();
                                }
                            }
                            if (goodsList.get(i).getGoods_contents().get(y).getGoods().getPickupStartDate() > 0 && goodsList.get(i).getGoods_contents().get(y).getGoods().getPickupEndDate() > 0) {
                                BeanPurchaseServices pickup = new BeanPurchaseServices();
                                pickup.setPickupStartDate(goodsList.get(i).getGoods_contents().get(y).getGoods().getPickupStartDate());
                                pickup.setPickupEndDate(goodsList.get(i).getGoods_contents().get(y).getGoods().getPickupEndDate());
                                pickupStartDates.add(pickup);
                            }
                        }

                    }
                }
            }
        }
        // "0.##" keeps at most two decimals and drops trailing zeros: 3.456 becomes 3.46 and 10.0
        // becomes 10.
        return Double.valueOf(decimalFormat.format(count));
    }


    /**
     * Computes the payable amount for the order. porcelainsGroups must be non-empty, because group
     * 0 is always read. The goods lists and feeding lists of each group must be non-null. Choice 3
     * only re-sums group 0 and touches no views. Any other choice runs the full promotion pass: it
     * sets discPrice, marks the items of group 0, rebuilds the list and the discount row, and
     * returns a total rounded to two decimals. Choices 1 and 2 additionally exclude promotions by
     * their promotionAdds code.
     */
    public double getPrice_(List<BeanPorcelainsGroups> porcelainsGroups, int choice) {
        double mPrice = 0;
        List<BeanPurchaseServices> my_list = new ArrayList<>();
        List<BeanPorcelainsGroups> my_list2 = new ArrayList<>();

        if (choice == 3) {
            mPrice2 = 0;

            // Only group 0 is summed here. Its goodsInventorys list takes precedence, and
            // goods_contents is used only when that list is empty.
            if (porcelainsGroups.get(0).getGoodsInventorys().size() > 0) {
                for (int i = 0; i < porcelainsGroups.get(0).getGoodsInventorys().size(); i++) {
                    BeanPurchaseServices o = porcelainsGroups.get(0).getGoodsInventorys().get(i);
                    if (o.getGoods() != null && !o.getGoods().isActiveSpecialOffer()) {
                        // A positive number overrides the stored count.
                        int goodsNum = o.number > 0 ? o.number : o.getCount_();
                        double mMoney = o.getFaceValue();

                        // In this path, overlay rules 2 and 3 drop one unit and ignore the face
                        // value. The promotion paths below use rules 1 and 3 instead. For example,
                        // price 20 × number 3 with face value 5 gives 55, but gives 20 × 2 = 40
                        // under rule 2.
                        if (o.getOverlayRule() == 2 || o.getOverlayRule() == 3) {
                            mMoney = 0;
                            goodsNum = goodsNum - 1;
                        }

                        // If neither the item price nor the inventory price is positive, the goods
                        // price is used even when it is 0.
                        if (o.getPrice_() > 0) {
                            mPrice = mPrice + o.getPrice_() * goodsNum - mMoney;
                        } else if (o.getGoodsInventory() != null && o.getGoodsInventory().getPrice_() > 0) {
                            mPrice = mPrice + o.getGoodsInventory().getPrice_() * goodsNum - mMoney;
                        } else if (o.getGoods() != null) {
                            mPrice = mPrice + o.getGoods().getPrice_() * goodsNum - mMoney;
                        }

                        // Feeding prices are charged per unit, using the possibly reduced
                        // goodsNum.
                        if (o.getGoodsFeedings().size() > 0) {
                            for (int j = 0; j < o.getGoodsFeedings().size(); j++) {
                                mPrice = mPrice + o.getGoodsFeedings().get(j).getPrice() * goodsNum;
                            }
                        }
                    }
                }
            } else if (porcelainsGroups.get(0).getGoods_contents().size() > 0) {
                for (int i = 0; i < porcelainsGroups.get(0).getGoods_contents().size(); i++) {
                    BeanPorcelainsGroups o = porcelainsGroups.get(0).getGoods_contents().get(i);
                    if (o.getGoods() != null && !o.getGoods().isActiveSpecialOffer()) {
                        int goodsNum = o.number > 0 ? o.number : o.getCount();
                        double mMoney = o.getFaceValue();

                        if (o.getOverlayRule() == 2 || o.getOverlayRule() == 3) {
                            mMoney = 0;
                            goodsNum = goodsNum - 1;
                        }

                        if (o.getPrice() > 0) {
                            mPrice = mPrice + o.getPrice() * goodsNum - mMoney;
                        } else if (o.getGoodsInventory() != null && o.getGoodsInventory().getPrice_() > 0) {
                            mPrice = mPrice + o.getGoodsInventory().getPrice_() * goodsNum - mMoney;
                        } else if (o.getGoods() != null) {
                            mPrice = mPrice + o.getGoods().getPrice_() * goodsNum - mMoney;
                        }

                        if (o.getGoodsFeedings().size() > 0) {
                            for (int j = 0; j < o.getGoodsFeedings().size(); j++) {
                                mPrice = mPrice + o.getGoodsFeedings().get(j).getPrice() * goodsNum;
                            }
                        }
                    }
                }
            }
            // The choice 3 path reuses the discPrice left by the most recent non-3 call and does
            // not recompute it. That call must therefore run first. Before any such call,
            // discPrice is still its initial 0.
            mPrice = mPrice - discPrice;
            MyLog.e("count", "========mPrice2========" + mPrice);
        } else {
            // Reset before the passes below, because the per-item savings are added to discPrice
            // with +=.
            discPrice = 0;

            for (int i = 0; i < porcelainsGroups.size(); i++) {
                List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
                List<BeanPorcelainsGroups> porcelainsGroups2 = new ArrayList<>();
                // A null value, "[]", "" and "null" all mean that the group has no promotion
                // rules. The null check must come first so that equals is never called on null.
                if (porcelainsGroups.get(i).getDiscountRules() != null && !porcelainsGroups.get(i).getDiscountRules().equals("[]") && !porcelainsGroups.get(i).getDiscountRules().equals("") && !porcelainsGroups.get(i).getDiscountRules().equals("null")) {

                    MyLog.e("促銷", "===getDiscountRules==========" + porcelainsGroups.get(i).getDiscountRules());
                    List<BaseBean> jsonArray = JSONUtils.getJSONArray(porcelainsGroups.get(i).getDiscountRules());
                    List<Integer> discounts = new ArrayList<>();
                    if (jsonArray.size() > 0) {
                        for (BaseBean jsonObject : jsonArray) {
                            BeanPorcelainsGroups o = new BeanPorcelainsGroups(jsonObject);

                            // Builds the distinct shopsDiscountId values in the order they are
                            // first seen. Entries whose inner discountRules is blank contribute no
                            // id.
                            if (discounts.size() > 0) {
                                boolean discountListed = false;
                                for (int j = 0; j < discounts.size(); j++) {
                                    if (o.getDiscountRules() != null && !o.getDiscountRules().equals("") && !o.getDiscountRules().equals("null")) {
                                        BaseBean jsonObject2 = JSONUtils.getJSONObject(o.getDiscountRules());
                                        BeanPorcelainsGroups o2 = new BeanPorcelainsGroups(jsonObject2);
                                        if (discounts.get(j) == o2.getShopsDiscountId()) {
                                            discountListed = true;
                                        }
                                    }
                                }

                                if (!discountListed) {
                                    if (o.getDiscountRules() != null && !o.getDiscountRules().equals("") && !o.getDiscountRules().equals("null")) {
                                        BaseBean jsonObject2 = JSONUtils.getJSONObject(o.getDiscountRules());
                                        BeanPorcelainsGroups o2 = new BeanPorcelainsGroups(jsonObject2);
                                        discounts.add(o2.getShopsDiscountId());
                                    }
                                }
                            } else {
                                if (o.getDiscountRules() != null && !o.getDiscountRules().equals("") && !o.getDiscountRules().equals("null")) {
                                    BaseBean jsonObject2 = JSONUtils.getJSONObject(o.getDiscountRules());
                                    BeanPorcelainsGroups o2 = new BeanPorcelainsGroups(jsonObject2);
                                    discounts.add(o2.getShopsDiscountId());
                                }
                            }
                        }
                        MyLog.e("discounts", "========" + discounts.size());
                        List<BeanPorcelainsGroups> maps = new ArrayList<>();
                        if (discounts.size() > 0) {
                            // One map is built per distinct discount id. Each map holds the item
                            // ids it covers and all rule objects that carry that id.
                            for (int j = 0; j < discounts.size(); j++) {
                                List<BeanPorcelainsGroups> porcelainsGroups1 = new ArrayList<>();
                                ArrayList<Long> ids = new ArrayList<>();
                                for (BaseBean jsonObject : jsonArray) {
                                    BeanPorcelainsGroups o = new BeanPorcelainsGroups(jsonObject);
                                    if (o.getDiscountRules() != null && !o.getDiscountRules().equals("") && !o.getDiscountRules().equals("null")) {
                                        BaseBean jsonObject2 = JSONUtils.getJSONObject(o.getDiscountRules());
                                        BeanPorcelainsGroups o2 = new BeanPorcelainsGroups(jsonObject2);
                                        if (discounts.get(j) == o2.getShopsDiscountId()) {
                                            // When several rule entries share this discount id,
                                            // ids is overwritten each time. Only the ids of the
                                            // last matching entry decide which items the map
                                            // covers.
                                            ids = o.getIds();
                                            porcelainsGroups1.add(o2);
                                        }
                                    }
                                }
                                MyLog.e("ids", "=======" + ids);
                                BeanPorcelainsGroups o = new BeanPorcelainsGroups();
                                o.setIds(ids);
                                o.setChargesSubs(porcelainsGroups1);
                                maps.add(o);
                            }
                        }
                        MyLog.e("map", "========" + maps.size());
                        if (maps.size() > 0) {
                            double count = 0;

                            for (int k = 0; k < maps.size(); k++) {
                                // price and totalCount start again for each map. goodsInventorys
                                // is shared by all maps of the group and collects every matched
                                // item once.
                                double price = 0;
                                int totalCount = 0;

                                BeanPorcelainsGroups o1 = maps.get(k);
                                List<BeanPurchaseServices> my_list_sub = new ArrayList<>();
                                List<BeanPorcelainsGroups> my_list2_sub = new ArrayList<>();

                                if (porcelainsGroups.get(i).getGoodsInventorys().size() > 0) {
                                    for (int goodIndex = 0; goodIndex < porcelainsGroups.get(i).getGoodsInventorys().size(); goodIndex++) {
                                        // Items with null goods are filtered out here. The
                                        // unguarded getGoods() call in the price fallback below
                                        // relies on this filter.
                                        if (porcelainsGroups.get(i).getGoodsInventorys().get(goodIndex).getGoods() != null && !porcelainsGroups.get(i).getGoodsInventorys().get(goodIndex).getGoods().isActiveSpecialOffer()) {
                                            my_list_sub.add(porcelainsGroups.get(i).getGoodsInventorys().get(goodIndex));
                                        }
                                    }

                                    for (int goodIndex = 0; goodIndex < my_list_sub.size(); goodIndex++) {
                                        for (int idIndex = 0; idIndex < o1.getIds().size(); idIndex++) {
                                            if (my_list_sub.get(goodIndex).getId() == o1.getIds().get(idIndex)) {
                                                // An item matched by several maps is stored once in
                                                // goodsInventorys. Its price still counts toward
                                                // every map that lists its id.
                                                if (goodsInventorys.size() > 0) {
                                                    boolean alreadyAdded = false;
                                                    for (int k2 = 0; k2 < goodsInventorys.size(); k2++) {
                                                        if (goodsInventorys.get(k2).getId() == my_list_sub.get(goodIndex).getId()) {
                                                            alreadyAdded = true;
                                                        }
                                                    }
                                                    if (!alreadyAdded) {
                                                        goodsInventorys.add(my_list_sub.get(goodIndex));
                                                    }
                                                } else {
                                                    goodsInventorys.add(my_list_sub.get(goodIndex));
                                                }

                                                int goodsNum;
                                                if (my_list_sub.get(goodIndex).number > 0) {
                                                    totalCount += my_list_sub.get(goodIndex).number;
                                                    goodsNum = my_list_sub.get(goodIndex).number;
                                                } else {
                                                    totalCount = totalCount + my_list_sub.get(goodIndex).getCount_();
                                                    goodsNum = my_list_sub.get(goodIndex).getCount_();
                                                }

                                                double mMoney = my_list_sub.get(goodIndex).getFaceValue();

                                                // Overlay rule 1 or 3 takes one unit out of both
                                                // goodsNum and totalCount, and skips the face value.
                                                // The count thresholds below therefore see the
                                                // reduced quantity.
                                                if (my_list_sub.get(goodIndex).getOverlayRule() == 1 || my_list_sub.get(goodIndex).getOverlayRule() == 3) {
                                                    mMoney = 0;
                                                    totalCount = totalCount - 1;
                                                    goodsNum = goodsNum - 1;
                                                }

                                                if (my_list_sub.get(goodIndex).getPrice_() > 0) {
                                                    price = price + my_list_sub.get(goodIndex).getPrice_() * goodsNum - mMoney;
                                                } else if (my_list_sub.get(goodIndex).getGoodsInventory() != null && my_list_sub.get(goodIndex).getGoodsInventory().getPrice_() > 0) {
                                                    price = price + my_list_sub.get(goodIndex).getGoodsInventory().getPrice_() * goodsNum - mMoney;
                                                } else {
                                                    price = price + my_list_sub.get(goodIndex).getGoods().getPrice_() * goodsNum - mMoney;
                                                }

                                                if (my_list_sub.get(goodIndex).getGoodsFeedings().size() > 0) {
                                                    for (int j = 0; j < my_list_sub.get(goodIndex).getGoodsFeedings().size(); j++) {
                                                        price = price + my_list_sub.get(goodIndex).getGoodsFeedings().get(j).getPrice() * goodsNum;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (porcelainsGroups.get(i).getGoods_contents().size() > 0) {
                                    if (goodsInventorys.size() > 0) {
                                        my_list2_sub.addAll(porcelainsGroups2);
                                    } else {
                                        for (int goodIndex = 0; goodIndex < porcelainsGroups.get(i).getGoods_contents().size(); goodIndex++) {
                                            if (porcelainsGroups.get(i).getGoods_contents().get(goodIndex).getGoods() != null && !porcelainsGroups.get(i).getGoods_contents().get(goodIndex).getGoods().isActiveSpecialOffer()) {
                                                my_list2_sub.add(porcelainsGroups.get(i).getGoods_contents().get(goodIndex));
                                            }
                                        }
                                    }

                                    for (int goodIndex = 0; goodIndex < my_list2_sub.size(); goodIndex++) {
                                        boolean matched = false;
                                        for (int idIndex = 0; idIndex < o1.getIds().size(); idIndex++) {
                                            if (my_list2_sub.get(goodIndex).getId() == o1.getIds().get(idIndex)) {
                                                int goodsNum;
                                                if (my_list2_sub.get(goodIndex).number > 0) {
                                                    totalCount = totalCount + my_list2_sub.get(goodIndex).number;
                                                    goodsNum = my_list2_sub.get(goodIndex).number;
                                                } else {
                                                    totalCount = totalCount + my_list2_sub.get(goodIndex).getCount();
                                                    goodsNum = my_list2_sub.get(goodIndex).getCount();
                                                }

                                                double mMoney = my_list2_sub.get(goodIndex).getFaceValue();

                                                if (my_list2_sub.get(goodIndex).getOverlayRule() == 1 || my_list2_sub.get(goodIndex).getOverlayRule() == 3) {
                                                    goodsNum = goodsNum - 1;
                                                    totalCount = totalCount - 1;
                                                    mMoney = 0;
                                                }

                                                if (my_list2_sub.get(goodIndex).getPrice() > 0) {
                                                    price = price + my_list2_sub.get(goodIndex).getPrice() * goodsNum - mMoney;
                                                } else if (my_list2_sub.get(goodIndex).getGoodsInventory() != null && my_list2_sub.get(goodIndex).getGoodsInventory().getPrice_() > 0) {
                                                    price = price + my_list2_sub.get(goodIndex).getGoodsInventory().getPrice_() * goodsNum - mMoney;
                                                } else if (my_list2_sub.get(goodIndex).getGoods() != null) {
                                                    price = price + my_list2_sub.get(goodIndex).getGoods().getPrice_() * goodsNum - mMoney;
                                                }

                                                if (my_list2_sub.get(goodIndex).getGoodsFeedings().size() > 0) {
                                                    for (int j = 0; j < my_list2_sub.get(goodIndex).getGoodsFeedings().size(); j++) {
                                                        price = price + my_list2_sub.get(goodIndex).getGoodsFeedings().get(j).getPrice() * goodsNum;
                                                    }
                                                }
                                                matched = true;
                                            }
                                        }

                                        // porcelainsGroups2 is shared by every map of this group.
                                        // An item left out by several maps is appended once for
                                        // each of them, and an item matched by one map but missed
                                        // by another is appended as well.
                                        if (!matched) {
                                            porcelainsGroups2.add(my_list2_sub.get(goodIndex));
                                        }
                                    }
                                }
                                MyLog.e("unitPrice", "================" + price);
                                MyLog.e("totalCount", "================" + totalCount);
                                // A map earns a discount only when its covered items have a
                                // positive total and it carries at least one rule.
                                if (price > 0 && o1.getChargesSubs().size() > 0) {
                                    double count2 = 0;
                                    double price2 = 0;
                                    int promotion = 0;
                                    int deliveryMethod2 = 0;
                                    for (int j = 0; j < o1.getChargesSubs().size(); j++) {
                                        BeanPorcelainsGroups o = o1.getChargesSubs().get(j);
                                        // Mapping of promotionAdds: empty becomes 0, "1" becomes
                                        // 1, "2" becomes 2, and any other non-empty text becomes
                                        // 3. Code 3 passes the choice 1 and choice 2 gates below
                                        // and is never excluded by them.
                                        if (TextUtils.isEmpty(o.getPromotionAdds())) {
                                            promotion = 0;
                                        } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("1")) {
                                            promotion = 1;
                                        } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("2")) {
                                            promotion = 2;
                                        } else {
                                            promotion = 3;
                                        }

                                        // Only the exact strings "1", "2", "3", "1,2", "1,3" and
                                        // "2,3" are recognised. Anything else, such as "2,1" or
                                        // "1,2,3", becomes 0, which applies no delivery
                                        // restriction.
                                        if (!TextUtils.isEmpty(o.getDeliveryMethod())) {
                                            if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1")) {
                                                deliveryMethod2 = 1;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2")) {
                                                deliveryMethod2 = 2;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("3")) {
                                                deliveryMethod2 = 3;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,2")) {
                                                deliveryMethod2 = 4;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,3")) {
                                                deliveryMethod2 = 5;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2,3")) {
                                                deliveryMethod2 = 6;
                                            } else {
                                                deliveryMethod2 = 0;
                                            }
                                        } else {
                                            deliveryMethod2 = 0;
                                        }

                                        if (o.getDiscountRulesType() == 1) {
                                            if (o.getDiscountRulesMethodType() == 1) {
                                                // The discount is expressed in tenths of the price.
                                                // For example, discount 8 on a price of 200 gives
                                                // 160. The check that the discount is at most 10
                                                // keeps the discounted amount from exceeding the
                                                // price.
                                                if (o.getFullMoney() <= price && o.getDiscount() <= 10) {
                                                    price2 = o.getDiscount() / 10.0 * price;
                                                }
                                            } else if (o.getDiscountRulesMethodType() == 2) {
                                                if (o.getFullCount() <= totalCount && o.getDiscount() <= 10) {
                                                    price2 = o.getDiscount() / 10.0 * price;
                                                }
                                            }
                                        } else if (o.getDiscountRulesType() == 2) {
                                            if (o.getDiscountRulesMethodType() == 1) {
                                                if (o.getFullMoney() <= price) {
                                                    price2 = price - o.getSubMoney();
                                                }
                                            } else if (o.getDiscountRulesMethodType() == 2) {
                                                // This rule is applied once per full multiple of
                                                // fullMoney and has no threshold check. For example,
                                                // price 250, fullMoney 100 and subMoney 15 give 250
                                                // - 2 * 15 = 220. A price below fullMoney gives back
                                                // the price unchanged.
                                                price2 = price - Math.floor(price / o.getFullMoney()) * o.getSubMoney();
                                            } else if (o.getDiscountRulesMethodType() == 3) {
                                                if (o.getFullCount() <= totalCount) {
                                                    price2 = price - o.getSubMoney();
                                                }
                                            }
                                        }
                                        MyLog.e("price", "================" + price2);
                                        // price2 is not reset between rules. A rule whose
                                        // threshold is not met therefore leaves the previous
                                        // rule's result in place. count2 keeps the lowest positive
                                        // result seen across all the rules of this map.
                                        if (price2 > 0) {
                                            if (count2 == 0 || price2 <= count2) {
                                                count2 = price2;
                                            }
                                        }
                                    }

                                    // The gates use the code of the last rule in chargesSubs only.
                                    // Under choice 1, codes 0 and 2 are excluded. Under choice 2,
                                    // codes 0 and 1 are excluded. Excluded items go into my_list
                                    // or my_list2 and lose the discount.
                                    if (choice == 1 || choice == 2) {
                                        if (choice == 1) {
                                            if (promotion == 0 || promotion == 2) {
                                                if (porcelainsGroups.get(i).getGoodsInventorys().size() > 0) {
                                                    my_list.addAll(goodsInventorys);
                                                } else if (porcelainsGroups.get(i).getGoods_contents().size() > 0) {
                                                    my_list2.addAll(porcelainsGroups2);
                                                }
                                                count2 = 0;
                                            }

                                            // The member check always reads group 0, whichever
                                            // group i is being priced. Members whose discount type
                                            // is 1 also lose promotions coded 1.
                                            if (porcelainsGroups.get(0).isShopsMember()) {
                                                if (porcelainsGroups.get(0).getShopsMemberDiscountType() == 1 && promotion == 1) {
                                                    my_list2.addAll(porcelainsGroups2);
                                                    count2 = 0;
                                                }
                                            }
                                        } else if (choice == 2) {
                                            if (promotion == 0 || promotion == 1) {
                                                if (porcelainsGroups.get(i).getGoodsInventorys().size() > 0) {
                                                    my_list.addAll(goodsInventorys);
                                                } else if (porcelainsGroups.get(i).getGoods_contents().size() > 0) {
                                                    my_list2.addAll(porcelainsGroups2);
                                                }
                                                count2 = 0;
                                            }
                                        }
                                    }

                                    // 優惠限定的配送方式與當前配送方式不符時，不享受優惠
                                    if (count2 > 0 && deliveryMethod2 != 0) {
                                        boolean disable = false;
                                        // Codes 1 to 3 require deliveryMethod to equal the rule's
                                        // code exactly. Code 4 accepts 1 or 2, code 5 accepts 1 or
                                        // 3, and code 6 accepts 2 or 3. While deliveryMethod is
                                        // still its initial 0, every rule restricted to a delivery
                                        // method is disabled.
                                        if (deliveryMethod2 <= 3) {
                                            if (deliveryMethod != deliveryMethod2) {
                                                disable = true;
                                            } else {
                                                disable = false;
                                            }
                                        } else {
                                            if (deliveryMethod2 < 4) {
                                                disable = false;
                                            } else if (deliveryMethod2 == 4) {
                                                if (deliveryMethod == 1 || deliveryMethod == 2) {
                                                    disable = false;
                                                } else {
                                                    disable = true;
                                                }
                                            } else if (deliveryMethod2 == 5) {
                                                if (deliveryMethod == 1 || deliveryMethod == 3) {
                                                    disable = false;
                                                } else {
                                                    disable = true;
                                                }
                                            } else if (deliveryMethod2 == 6) {
                                                if (deliveryMethod == 2 || deliveryMethod == 3) {
                                                    disable = false;
                                                } else {
                                                    disable = true;
                                                }
                                            }
                                        }

                                        // Disabled items are added to the exclusion lists, so they
                                        // end up flagged promotionAdds false.
                                        if (disable) {
                                            if (porcelainsGroups.get(i).getGoodsInventorys().size() > 0) {
                                                my_list.addAll(goodsInventorys);
                                            } else if (porcelainsGroups.get(i).getGoods_contents().size() > 0) {
                                                my_list2.addAll(porcelainsGroups2);
                                            }
                                            count2 = 0;
                                        }
                                    }

                                    MyLog.e("totle", "================" + count2);
                                    // Across the promotion maps of one group, this keeps the map
                                    // whose discounted amount is lowest. It is not necessarily the
                                    // map with the largest saving. Because discPrice is assigned
                                    // here rather than added to, it replaces any saving
                                    // accumulated so far, including per-item savings added for
                                    // earlier groups.
                                    if (count2 > 0) {
                                        if (count == 0 || count2 <= count) {
                                            discPrice = price - count2;
                                            count = count2;
                                        }
                                    }
                                }
                            }
                            if (count > 0) {
                                // Only the chosen map's discounted amount is added. Items covered
                                // only by the other maps are not added here.
                                mPrice = mPrice + count;
                            }
                        }
                    }
                }

                MyLog.e("count", "========總數========" + mPrice);

                MyLog.e("goodsInventorys", "======總數==========" + goodsInventorys.size());
                List<BeanPurchaseServices> goodsInventorys2 = new ArrayList<>();
                List<BeanPorcelainsGroups> porcelainsGroups3 = new ArrayList<>();
                // mPrice is a running total over all groups handled so far. For any group after
                // the first, this test is true as soon as an earlier group added an amount, not
                // only when this group's promotion applied.
                if (mPrice > 0) {
                    if (goodsInventorys.size() > 0) {
                        // Items already covered by this group's promotion are left out by id.
                        // Special-offer items are still kept at this step and are only skipped by
                        // the check in the loop below.
                        for (int m = 0; m < porcelainsGroups.get(i).getGoodsInventorys().size(); m++) {
                            boolean alreadyAdded = false;
                            for (int n = 0; n < goodsInventorys.size(); n++) {
                                if (goodsInventorys.get(n).getId() == porcelainsGroups.get(i).getGoodsInventorys().get(m).getId()) {
                                    alreadyAdded = true;
                                }
                            }

                            if (!alreadyAdded) {
                                goodsInventorys2.add(porcelainsGroups.get(i).getGoodsInventorys().get(m));
                            }
                        }
                    } else if (porcelainsGroups2.size() > 0) {
                        porcelainsGroups3.addAll(porcelainsGroups2);
                    }
                    MyLog.e("list", "=====count===========" + goodsInventorys2.size());
                    MyLog.e("list2", "=====count===========" + porcelainsGroups3.size());
                } else {
                    // With no running total, every item of the group goes through the per-item
                    // rules.
                    if (porcelainsGroups.get(i).getGoodsInventorys().size() > 0) {
                        goodsInventorys2.addAll(porcelainsGroups.get(i).getGoodsInventorys());
                    } else if (porcelainsGroups.get(i).getGoods_contents().size() > 0) {
                        porcelainsGroups3.addAll(porcelainsGroups.get(i).getGoods_contents());
                    }
                }

                if (goodsInventorys2.size() > 0) {
                    for (int k = 0; k < goodsInventorys2.size(); k++) {
                        int count2 = 0;
                        if (goodsInventorys2.get(k).number > 0) {
                            count2 = goodsInventorys2.get(k).number;
                        } else {
                            count2 = goodsInventorys2.get(k).getCount_();
                        }

                        // Items with null goods or an active special offer add nothing to mPrice
                        // or discPrice in this pass.
                        if (goodsInventorys2.get(k).getGoods() != null && !goodsInventorys2.get(k).getGoods().isActiveSpecialOffer()) {
                            double price2;
                            if (goodsInventorys2.get(k).getDiscountRules() != null && !goodsInventorys2.get(k).getDiscountRules().equals("[]") && !goodsInventorys2.get(k).getDiscountRules().equals("") && !goodsInventorys2.get(k).getDiscountRules().equals("null")) {
                                double mMoney = goodsInventorys2.get(k).getFaceValue();

                                // Here overlay rule 1 or 3 reduces count2 itself. The fallback
                                // line total further down then uses that reduced count as well.
                                if (goodsInventorys2.get(k).getOverlayRule() == 1 || goodsInventorys2.get(k).getOverlayRule() == 3) {
                                    mMoney = 0;
                                    count2 = count2 - 1;
                                }

                                MyLog.e("促銷", "=============" + goodsInventorys2.get(k).getDiscountRules());
                                double price = 0;
                                if (goodsInventorys2.get(k).getPrice_() > 0) {
                                    price = goodsInventorys2.get(k).getPrice_() * count2 - mMoney;
                                } else if (goodsInventorys2.get(k).getGoodsInventory() != null && goodsInventorys2.get(k).getGoodsInventory().getPrice_() > 0) {
                                    price = goodsInventorys2.get(k).getGoodsInventory().getPrice_() * count2 - mMoney;
                                } else {
                                    price = goodsInventorys2.get(k).getGoods().getPrice_() * count2 - mMoney;
                                }

                                if (goodsInventorys2.get(k).getGoodsFeedings().size() > 0) {
                                    for (int j = 0; j < goodsInventorys2.get(k).getGoodsFeedings().size(); j++) {
                                        price = price + goodsInventorys2.get(k).getGoodsFeedings().get(j).getPrice() * count2;
                                    }
                                }
                                List<BaseBean> jsonArray = JSONUtils.getJSONArray(goodsInventorys2.get(k).getDiscountRules());
                                if (jsonArray.size() > 0) {
                                    price2 = 0;
                                    int promotion = 0;
                                    int deliveryMethod2 = 0;
                                    // In this per-item loop, price2 ends up as the result of the
                                    // last qualifying rule, not the lowest one. The promotion and
                                    // delivery codes also come from the last rule in the array.
                                    for (BaseBean jsonObject : jsonArray) {
                                        BeanPorcelainsGroups o = new BeanPorcelainsGroups(jsonObject);

                                        if (TextUtils.isEmpty(o.getPromotionAdds())) {
                                            promotion = 0;
                                        } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("1")) {
                                            promotion = 1;
                                        } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("2")) {
                                            promotion = 2;
                                        } else {
                                            promotion = 3;
                                        }

                                        if (!TextUtils.isEmpty(o.getDeliveryMethod())) {
                                            if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1")) {
                                                deliveryMethod2 = 1;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2")) {
                                                deliveryMethod2 = 2;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("3")) {
                                                deliveryMethod2 = 3;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,2")) {
                                                deliveryMethod2 = 4;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,3")) {
                                                deliveryMethod2 = 5;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2,3")) {
                                                deliveryMethod2 = 6;
                                            } else {
                                                deliveryMethod2 = 0;
                                            }
                                        } else {
                                            deliveryMethod2 = 0;
                                        }

                                        if (o.getDiscountRulesType() == 1) {
                                            if (o.getDiscountRulesMethodType() == 1) {
                                                if (o.getFullMoney() <= price && o.getDiscount() <= 10) {
                                                    price2 = o.getDiscount() / 10.0 * price;
                                                }
                                            } else if (o.getDiscountRulesMethodType() == 2) {
                                                if (o.getFullCount() <= count2 && o.getDiscount() <= 10) {
                                                    price2 = o.getDiscount() / 10.0 * price;
                                                }
                                            }
                                        } else if (o.getDiscountRulesType() == 2) {
                                            if (o.getDiscountRulesMethodType() == 1) {
                                                if (o.getFullMoney() <= price) {
                                                    price2 = price - o.getSubMoney();
                                                }
                                            } else if (o.getDiscountRulesMethodType() == 2) {
                                                price2 = price - Math.floor(price / o.getFullMoney()) * o.getSubMoney();
                                            } else if (o.getDiscountRulesMethodType() == 3) {
                                                if (o.getFullCount() <= count2) {
                                                    price2 = price - o.getSubMoney();
                                                }
                                            }
                                        }
                                    }
                                    if (choice == 1 || choice == 2) {
                                        if (choice == 1) {
                                            if (promotion == 0 || promotion == 2) {
                                                my_list.add(goodsInventorys2.get(k));
                                                price2 = 0;
                                            }

                                            // Same member rule as in the group pass. The
                                            // goods_contents pass below has no member check.
                                            if (porcelainsGroups.get(0).isShopsMember()) {
                                                if (porcelainsGroups.get(0).getShopsMemberDiscountType() == 1 && promotion == 1) {
                                                    my_list.add(goodsInventorys2.get(k));
                                                    price2 = 0;
                                                }
                                            }
                                        } else if (choice == 2) {
                                            if (promotion == 0 || promotion == 1) {
                                                my_list.add(goodsInventorys2.get(k));
                                                price2 = 0;
                                            }
                                        }
                                    }

                                    MyLog.e("price", "=======單優惠=========" + price2);
                                    MyLog.e("deliveryMethod" + deliveryMethod, "=======deliveryMethod2=========" + deliveryMethod2);

                                    // 優惠限定的配送方式與當前配送方式不符時，不享受優惠
                                    if (price2 > 0 && deliveryMethod2 != 0) {
                                        boolean disable = false;
                                        // Same delivery matching as in the group pass.
                                        if (deliveryMethod2 <= 3) {
                                            if (deliveryMethod != deliveryMethod2) {
                                                disable = true;
                                            } else {
                                                disable = false;
                                            }
                                        } else {
                                            if (deliveryMethod2 < 4) {
                                                disable = false;
                                            } else if (deliveryMethod2 == 4) {
                                                if (deliveryMethod != 1 && deliveryMethod != 2) {
                                                    disable = true;
                                                } else {
                                                    disable = false;
                                                }
                                            } else if (deliveryMethod2 == 5) {
                                                if (deliveryMethod == 1 || deliveryMethod == 3) {
                                                    disable = false;
                                                } else {
                                                    disable = true;
                                                }
                                            } else if (deliveryMethod2 == 6) {
                                                if (deliveryMethod == 2 || deliveryMethod == 3) {
                                                    disable = false;
                                                } else {
                                                    disable = true;
                                                }
                                            }
                                        }

                                        if (disable) {
                                            my_list.add(goodsInventorys2.get(k));
                                            price2 = 0;
                                        }
                                    }
                                } else {
                                    price2 = 0;
                                }
                                MyLog.e("price", "=======單優惠1=========" + price2);

                                // Per-item savings accumulate. They can still be replaced by the
                                // assignment in the group pass for a later group.
                                if (price2 > 0) {
                                    discPrice += price - price2;
                                }
                            } else {
                                price2 = 0;
                            }
                            MyLog.e("price", "=======單優惠2=========" + price2);
                            // Without a per-item discount, the full line total is used. For
                            // example, unit price 30, count2 2, face value 5 and one feeding of 3
                            // give 30 × 2 - 5 + 3 × 2 = 61.
                            if (price2 > 0) {
                                mPrice = mPrice + price2;
                            } else {
                                // Price source order: the item's own price if positive, then its
                                // inventory price if positive, then the goods price.
                                BeanPurchaseServices goodsInventory;
                                if (goodsInventorys2.get(k).getPrice_() > 0) {
                                    goodsInventory = goodsInventorys2.get(k);
                                } else if (goodsInventorys2.get(k).getGoodsInventory() != null && goodsInventorys2.get(k).getGoodsInventory().getPrice_() > 0) {
                                    goodsInventory = goodsInventorys2.get(k).getGoodsInventory();
                                } else {
                                    goodsInventory = goodsInventorys2.get(k).getGoods();
                                }

                                mPrice = mPrice + goodsInventory.getPrice_() * count2 - goodsInventorys2.get(k).getFaceValue();

                                if (goodsInventorys2.get(k).getGoodsFeedings().size() > 0) {
                                    for (int j = 0; j < goodsInventorys2.get(k).getGoodsFeedings().size(); j++) {
                                        mPrice = mPrice + goodsInventorys2.get(k).getGoodsFeedings().get(j).getPrice() * count2;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (porcelainsGroups3.size() > 0) {
                        for (int j = 0; j < porcelainsGroups3.size(); j++) {
                            int count2 = 0;
                            if (porcelainsGroups3.get(j).number > 0) {
                                count2 = porcelainsGroups3.get(j).number;
                            } else {
                                count2 = porcelainsGroups3.get(j).getCount();
                            }

                            if (porcelainsGroups3.get(j).getGoods() != null && !porcelainsGroups3.get(j).getGoods().isActiveSpecialOffer()) {
                                double price2;
                                if (porcelainsGroups3.get(j).getDiscountRules() != null && !porcelainsGroups3.get(j).getDiscountRules().equals("[]") && !porcelainsGroups3.get(j).getDiscountRules().equals("") && !porcelainsGroups3.get(j).getDiscountRules().equals("null")) {
                                    double mMoney = porcelainsGroups3.get(j).getFaceValue();

                                    if (porcelainsGroups3.get(j).getOverlayRule() == 1 || porcelainsGroups3.get(j).getOverlayRule() == 3) {
                                        count2 = count2 - 1;
                                        mMoney = 0;
                                    }

                                    MyLog.e("促銷", "=============" + porcelainsGroups3.get(j).getDiscountRules());
                                    double price = 0;
                                    if (porcelainsGroups3.get(j).getPrice() > 0) {
                                        price = porcelainsGroups3.get(j).getPrice() * count2 - mMoney;
                                    } else if (porcelainsGroups3.get(j).getGoodsInventory() != null && porcelainsGroups3.get(j).getGoodsInventory().getPrice_() > 0) {
                                        price = porcelainsGroups3.get(j).getGoodsInventory().getPrice_() * count2 - mMoney;
                                    } else if (porcelainsGroups3.get(j).getGoods() != null) {
                                        price = porcelainsGroups3.get(j).getGoods().getPrice_() * count2 - mMoney;
                                    }

                                    if (porcelainsGroups3.get(j).getGoodsFeedings().size() > 0) {
                                        for (int k = 0; k < porcelainsGroups3.get(j).getGoodsFeedings().size(); k++) {
                                            price = price + porcelainsGroups3.get(j).getGoodsFeedings().get(k).getPrice() * count2;
                                        }
                                    }
                                    List<BaseBean> jsonArray = JSONUtils.getJSONArray(porcelainsGroups3.get(j).getDiscountRules());
                                    if (jsonArray.size() > 0) {
                                        price2 = 0;
                                        int promotion = 0;
                                        int deliveryMethod2 = 0;
                                        for (BaseBean jsonObject : jsonArray) {
                                            BeanPorcelainsGroups o = new BeanPorcelainsGroups(jsonObject);
                                            if (TextUtils.isEmpty(o.getPromotionAdds())) {
                                                promotion = 0;
                                            } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("1")) {
                                                promotion = 1;
                                            } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("2")) {
                                                promotion = 2;
                                            } else {
                                                promotion = 3;
                                            }

                                            if (!TextUtils.isEmpty(o.getDeliveryMethod())) {
                                                if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1")) {
                                                    deliveryMethod2 = 1;
                                                } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2")) {
                                                    deliveryMethod2 = 2;
                                                } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("3")) {
                                                    deliveryMethod2 = 3;
                                                } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,2")) {
                                                    deliveryMethod2 = 4;
                                                } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,3")) {
                                                    deliveryMethod2 = 5;
                                                } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2,3")) {
                                                    deliveryMethod2 = 6;
                                                } else {
                                                    deliveryMethod2 = 0;
                                                }
                                            } else {
                                                deliveryMethod2 = 0;
                                            }

                                            if (o.getDiscountRulesType() == 1) {
                                                if (o.getDiscountRulesMethodType() == 1) {
                                                    if (o.getFullMoney() <= price && o.getDiscount() <= 10) {
                                                        price2 = o.getDiscount() / 10.0 * price;
                                                    }
                                                } else if (o.getDiscountRulesMethodType() == 2) {
                                                    if (o.getFullCount() <= count2 && o.getDiscount() <= 10) {
                                                        price2 = o.getDiscount() / 10.0 * price;
                                                    }
                                                }
                                            } else if (o.getDiscountRulesType() == 2) {
                                                if (o.getDiscountRulesMethodType() == 1) {
                                                    if (o.getFullMoney() <= price) {
                                                        price2 = price - o.getSubMoney();
                                                    }
                                                } else if (o.getDiscountRulesMethodType() == 2) {
                                                    price2 = price - Math.floor(price / o.getFullMoney()) * o.getSubMoney();
                                                } else if (o.getDiscountRulesMethodType() == 3) {
                                                    if (o.getFullCount() <= count2) {
                                                        price2 = price - o.getSubMoney();
                                                    }
                                                }
                                            }
                                        }

                                        // Same choice gates as in the inventory pass, applied to
                                        // goods_contents items, which are collected in my_list2.
                                        if (choice == 1 || choice == 2) {
                                            if (choice == 1) {
                                                if (promotion == 0 || promotion == 2) {
                                                    my_list2.add(porcelainsGroups3.get(j));
                                                    price2 = 0;
                                                }
                                            } else if (choice == 2) {
                                                if (promotion == 0 || promotion == 1) {
                                                    my_list2.add(porcelainsGroups3.get(j));
                                                    price2 = 0;
                                                }
                                            }
                                        }

                                        // 優惠限定的配送方式與當前配送方式不符時，不享受優惠
                                        if (price2 > 0 && deliveryMethod2 != 0) {
                                            boolean disable = false;
                                            // Same delivery matching as in the group pass.
                                            if (deliveryMethod2 <= 3) {
                                                if (deliveryMethod != deliveryMethod2) {
                                                    disable = true;
                                                } else {
                                                    disable = false;
                                                }
                                            } else {
                                                if (deliveryMethod2 < 4) {
                                                    disable = false;
                                                } else if (deliveryMethod2 == 4) {
                                                    if (deliveryMethod != 1 && deliveryMethod != 2) {
                                                        disable = true;
                                                    } else {
                                                        disable = false;
                                                    }
                                                } else if (deliveryMethod2 == 5) {
                                                    if (deliveryMethod == 1 || deliveryMethod == 3) {
                                                        disable = false;
                                                    } else {
                                                        disable = true;
                                                    }
                                                } else if (deliveryMethod2 == 6) {
                                                    if (deliveryMethod == 2 || deliveryMethod == 3) {
                                                        disable = false;
                                                    } else {
                                                        disable = true;
                                                    }
                                                }
                                            }

                                            if (disable) {
                                                my_list2.add(porcelainsGroups3.get(j));
                                                price2 = 0;
                                            }
                                        }
                                    } else {
                                        price2 = 0;
                                    }

                                    if (price2 > 0) {
                                        discPrice += price - price2;
                                    }
                                } else {
                                    price2 = 0;
                                }

                                if (price2 > 0) {
                                    mPrice = mPrice + price2;
                                } else {
                                    // If no price source applies, price3 stays 0 and the line adds
                                    // only the feedings minus the face value.
                                    double price3 = 0;
                                    if (porcelainsGroups3.get(j).getPrice() > 0) {
                                        price3 = porcelainsGroups3.get(j).getPrice();
                                    } else if (porcelainsGroups3.get(j).getGoodsInventory() != null && porcelainsGroups3.get(j).getGoodsInventory().getPrice_() > 0) {
                                        price3 = porcelainsGroups3.get(j).getGoodsInventory().getPrice_();
                                    } else {
                                        if (porcelainsGroups3.get(j).getGoods() != null) {
                                            price3 = porcelainsGroups3.get(j).getGoods().getPrice_();
                                        }
                                    }

                                    mPrice = mPrice + price3 * count2 - porcelainsGroups3.get(j).getFaceValue();

                                    if (porcelainsGroups3.get(j).getGoodsFeedings().size() > 0) {
                                        for (int k = 0; k < porcelainsGroups3.get(j).getGoodsFeedings().size(); k++) {
                                            mPrice = mPrice + porcelainsGroups3.get(j).getGoodsFeedings().get(k).getPrice() * count2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            MyLog.e("goodsInventorys2", "================" + my_list.size());
            MyLog.e("porcelainsGroups2", "================" + my_list2.size());

            // Only one of the two lists is applied, and only to the items of group 0. Items that
            // are not listed keep whatever promotionAdds flag they had from an earlier call. They
            // are not reset to true.
            if (my_list.size() > 0) {
                for (int o = 0; o < my_list.size(); o++) {
                    for (int k = 0; k < porcelainsGroups.get(0).getGoodsInventorys().size(); k++) {
                        if (porcelainsGroups.get(0).getGoodsInventorys().get(k).getId() == my_list.get(o).getId()) {
                            porcelainsGroups.get(0).getGoodsInventorys().get(k).setPromotionAdds(false);
                        }
                    }
                }
            } else if (my_list2.size() > 0) {
                for (int o = 0; o < my_list2.size(); o++) {
                    for (int k = 0; k < porcelainsGroups.get(0).getGoods_contents().size(); k++) {
                        if (porcelainsGroups.get(0).getGoods_contents().get(k).getId() == my_list2.get(o).getId()) {
                            porcelainsGroups.get(0).getGoods_contents().get(k).setPromotionAdds(false);
                        }
                    }
                }
            } else {
                if (porcelainsGroups.get(0).getGoodsInventorys().size() > 0) {
                    for (int k = 0; k < porcelainsGroups.get(0).getGoodsInventorys().size(); k++) {
                        porcelainsGroups.get(0).getGoodsInventorys().get(k).setPromotionAdds(true);
                    }
                } else if (porcelainsGroups.get(0).getGoods_contents().size() > 0) {
                    for (int k = 0; k < porcelainsGroups.get(0).getGoods_contents().size(); k++) {
                        porcelainsGroups.get(0).getGoods_contents().get(k).setPromotionAdds(true);
                    }
                }
            }

            // A new adapter is set on each call so that the list shows the updated promotionAdds
            // flags.
            ShoppingMallAdapter shoppingMallAdapter = new ShoppingMallAdapter(this, porcelainsGroups);
            order_goods_content.setAdapter(shoppingMallAdapter);

            if (discPrice > 0) {
                order_discountRules_layout.setVisibility(View.VISIBLE);
                // For example, a discPrice of 12.5 shows as "-" + Currency + " 12.5".
                order_discountRules_tv.setText("-" + Currency + " " + decimalFormat.format(discPrice));
            } else {
                order_discountRules_layout.setVisibility(View.GONE);
            }

            // The value returned for any choice other than 3 is totalPrice minus discPrice minus
            // youGouMoney. The per-item sums built into mPrice above are discarded here. Their
            // only effect is to steer the branch at the "mPrice > 0" test and to feed the logs.
            // For example, totalPrice 300, discPrice 40 and youGouMoney 10 return 250.
            mPrice = totalPrice - discPrice - youGouMoney;
            MyLog.e("count", "=======\u4fc3\u92b7\u6700\u7ec8\u6570=========" + mPrice);
        }

        // Rounds through the formatter to at most two decimals. For example, 7.456 becomes "7.46",
        // which becomes 7.46.
        return Double.valueOf(decimalFormat.format(mPrice));
    }



    /************************************************************* 真实的网络请求区 ************************************************************/

    /**
     * 获取优惠券的详情
     */
    public void getPromotionDetail() {
        // mPromotion must already be set, because its id is sent with the request.
        mResourceApi.getPromotionDetail(token, mPromotion.id + "", new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","=============="+response);
                boolean success = response.optBoolean("success",false);

                // optString returns "" when the key is missing, so a response without promotions
                // leaves mPromotion unchanged.
                if(success && (!response.optString("promotions").equals(""))){
                    JSONArray promotions = response.optJSONArray("promotions");

                    if(success && promotions != null && promotions.length() > 0){
                        // Only the first promotion is used. That entry must be a JSON object for
                        // the cast to succeed. It replaces mPromotion with a freshly decoded
                        // instance.
                        JSONObject jsonObject = (JSONObject)promotions.opt(0);
                        mPromotion = new Promotion();
                        mPromotion.decoding(jsonObject);
                    }
                }
            }

            // Errors are ignored, so mPromotion keeps its previous value.
            @Override
            public void onError(Throwable error) {

            }
        });
    }



    /**
     * Builds the purchase request from intent extras and handles the reply in three ways: VIP
     * stored-value or coupon, no cart, and cart. The cart way has its own error codes.
     */
    public void getPurchaseApply() {
        // Store becomes true if any one of the three extras below is present. The order of the
        // checks does not matter.
        boolean Store = false;
        String token = this.token;

        Serializable serializableExtra = getIntent().getSerializableExtra("shoppingList");
        if (serializableExtra != null) {

            // The merchant id and operator name are copied only for cart orders, and the name only
            // when an id is present.
            if (getIntent().getStringExtra("businessAdminId") != null) {
                mPurchaseForm.businessAdminId = getIntent().getStringExtra("businessAdminId"); //商家id
                if (getIntent().getStringExtra("businessAdminName") != null) {
                    mPurchaseForm.businessAdminOperatorName = getIntent().getStringExtra("businessAdminName"); //操作商家名稱
                }
            }

            Store = true;
        }

        if (getIntent().getStringExtra("VipStoredInfoActivity") != null) {
            Store = true;
        }
        if (getIntent().getStringExtra("CouponGoods") != null) {
            Store = true;
        }

        // Replaces the token only for this request. The local variable changes and the activity's
        // token field does not.
        if (getIntent().getStringExtra("Viptoken") != null) {
            token = getIntent().getStringExtra("Viptoken");
        }

        if (getIntent().getStringExtra("shopsMemberNumber") != null) {
            mPurchaseForm.shopsMemberNumber = getIntent().getStringExtra("shopsMemberNumber"); //會員編號
        }

        //Loading
        showProgressDialog();

        // The third argument is 1 when any of the "shoppingList", "VipStoredInfoActivity" or
        // "CouponGoods" extras is present, otherwise 0.
        mResourceApi.getPurchaseApply(token, mPurchaseForm, Store ? 1 : 0, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                //Loading
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("resonse", "======提交訂單=====" + response);
                boolean success = response.optBoolean("success", false);
                int resultCode = 0;

                 // The intent extras are read again when the reply arrives, not captured before
                 // the request. Either the VIP stored-value or the coupon extra sends the reply
                 // here, and this branch always returns, whether it succeeds or fails.
                 if (getIntent().getStringExtra("VipStoredInfoActivity") != null || getIntent().getStringExtra("CouponGoods") != null) {

                    resultCode = response.optInt("resultCode", 99999);
                    String messing = response.optString("messing");

                    // A missing "resultCode" reads as 99999, so "success" alone is not enough to
                    // show the pay page.
                    if (success && resultCode==0) {

                        statusView=1;
                        if (getIntent().getStringExtra("VipStoredInfoActivity") != null) {
                            order_stored_card_layout2.setVisibility(View.VISIBLE);
                            order_info_layout2.setVisibility(View.GONE);
                        }
                        if (getIntent().getStringExtra("CouponGoods") != null) {
                            order_stored_card_layout2.setVisibility(View.GONE);
                            order_info_layout2.setVisibility(View.VISIBLE);
                            // 15 * 60 * 1000 = 900000 ms, a 15-minute countdown that ticks every
                            // 1000 ms into order_time_tv. When it ends, order_pay_layout turns
                            // auxiliary_weak and becomes clickable.
                            timer = new PeterTimeCountRefresh(15 * 60 * 1000, 1000, order_time_tv);
                            timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                @Override
                                public void onFinish() {
                                    order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                    order_pay_layout.setClickable(true);
                                }
                            });
                            timer.start();
                        }

                        purchase_makeOrder_layout.setVisibility(View.GONE);
                        makeOrder_pay_layout.setVisibility(View.VISIBLE);

                        order_pay_layout.setVisibility(View.VISIBLE);

                        order_type_layout.setVisibility(View.GONE);

                        order_price_layout.setVisibility(View.GONE);

                        // The layouts above are switched before these checks. If "obj" or "orders"
                        // is missing, the pay page still shows, and the order fields keep their
                        // earlier values, which start as "".
                        JSONObject jsobj = response.optJSONObject("obj");// 返回結果
                        if (jsobj == null) {
                            return;
                        }

                        JSONArray goodsJsonArra = jsobj.optJSONArray("orders");
                        if (goodsJsonArra == null) {
                            return;
                        }

                        JSONObject obj = null;
                        try {
                            // Only the first order is used. An empty array or a non-object entry
                            // throws, and the catch below handles it. The toolbar title is then
                            // left unchanged even though the layout has already switched.
                            obj = (JSONObject) goodsJsonArra.get(0);
                            orderId = obj.optString("orderId");
                            orderNumber = obj.optString("orderNumber");
                            orderDate = obj.optString("orderDate");

                            pay_tv_name.setText("訂單編號:"+orderNumber);

                            //Title
                            setToolbarTitle(getString(R.string.Confirm_order));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        // resultCode already holds the value read from the reply, so the real code
                        // reaches showCodeMessing, together with the "messing" text.
                        showCodeMessing(resultCode, messing);

                    }

                     return;
                }

                // Requests not opened from a cart (no "shoppingList" extra) take a different reply
                // shape: the code is read from "errorCode", not "resultCode", and orderId,
                // orderNumber and orderDate sit at the top level of the response instead of under
                // obj.orders[0]. VIP stored-value and coupon requests never reach this branch,
                // because the check above returns first.
                if (getIntent().getSerializableExtra("shoppingList") == null) {
                    resultCode = response.optInt("errorCode", 99999);

                    if (success && resultCode == 0) {

                        // Every path that swaps the order form for the pay layout sets statusView
                        // to 1.
                        statusView = 1;
                        purchase_makeOrder_layout.setVisibility(View.GONE);
                        makeOrder_pay_layout.setVisibility(View.VISIBLE);

                        order_type_layout.setVisibility(View.GONE);

                        order_pay_layout.setVisibility(View.VISIBLE);

                        order_price_layout.setVisibility(View.GONE);

                        // Merchant (businessAdminId) and shopsChair orders get no countdown.
                        // INVISIBLE keeps the time row's space in the layout, whereas GONE would
                        // not.
                        if (getIntent().getStringExtra("businessAdminId") != null || getIntent().getStringExtra("shopsChair") != null) {
                            order_time_layout.setVisibility(View.INVISIBLE);
                        } else {
                            timer = new PeterTimeCountRefresh(15 * 60 * 1000, 1000, order_time_tv);
                            timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                @Override
                                public void onFinish() {
                                    order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                    order_pay_layout.setClickable(true);
                                }
                            });
                            timer.start();
                        }

                        // optString returns "" for a missing key, so getOrderDetail can receive an
                        // empty orderId.
                        orderId = response.optString("orderId");
                        orderNumber = response.optString("orderNumber");
                        orderDate = response.optString("orderDate");

                        getOrderDetail(orderId);

                        //Title
                        setToolbarTitle(getString(R.string.Confirm_order));
                    } else if (resultCode == 200049) {
                        // This dialog cannot be cancelled, so the user must choose. Confirm opens
                        // ShippingAddressActivity with request code 10001, and cancel only closes
                        // the dialog.
                        AlertDialog alertDialog = new AlertDialog.Builder(MakeOrderActivity.this, R.style.CustomAlertDialogStyle).setMessage(
                                "不在配送范围之内,是否重新填寫地址？")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int arg1) {

                                        Intent intent = new Intent(MakeOrderActivity.this, ShippingAddressActivity.class);
                                        startActivityForResult(intent, 10001);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int arg1) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        alertDialog.show();
                        // AlertDialog creates its buttons only when it is shown, so the negative
                        // button colour has to be set after show().
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                    } else {
                        // No "messing" is read on this path, so only the code is passed on.
                        showCodeMessing(resultCode);
                    }
                    return;
                }

                resultCode = response.optInt("resultCode", 99999);
                String messing = response.optString("messing");

                // The intent is built for every cart reply, but it is broadcast only for code
                // 200016.
                Intent intent = new Intent("UPDATE_SHOPPING_CART_INFO");
                if (success && resultCode == 0) {

                    if (getIntent().getStringExtra("businessAdminId") != null || getIntent().getStringExtra("shopsChair") != null) {
                        order_time_layout.setVisibility(View.INVISIBLE);
                    } else {
                        timer = new PeterTimeCountRefresh(15 * 60 * 1000, 1000, order_time_tv);
                        timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                            @Override
                            public void onFinish() {
                                order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                order_pay_layout.setClickable(true);
                            }
                        });
                        timer.start();
                    }

                    JSONObject jsobj = response.optJSONObject("obj");// 返回結果
                    if (jsobj == null) {
                        return;
                    }

                    JSONArray goodsJsonArra = jsobj.optJSONArray("orders");
                    if (goodsJsonArra == null) {
                        return;
                    }
                    JSONObject obj = null;
                    try {
                        // Only orders[0] is used. An empty array throws, the catch below handles
                        // it, and the rest of the success handling is skipped. The countdown has
                        // already started by then.
                        obj = (JSONObject) goodsJsonArra.get(0);
                        orderId = obj.optString("orderId");
                        orderNumber = obj.optString("orderNumber");
                        orderDate = obj.optString("orderDate");

                        //付款狀態
                        String price = order_tv_price.getText().toString().replace(Currency,"").replace(" ","");
                        MyLog.e("應付金額","======"+price);

                        // Only the exact text "0" triggers the direct service payment. For
                        // example, with Currency "$" and a label of "$ 0", the price is "0", but
                        // "$ 0.00" gives "0.00" and does not match. The flow does not return after
                        // the payment call, so the merchant or pay-page handling below still runs.
                        if (price.equals("0")) {
                            getPurhaseServicePayment();
                        }

                        if (getIntent().getStringExtra("businessAdminId") != null || getIntent().getStringExtra("shopsChair") != null) {

                            // On the merchant or shopsChair path, isPaymentReceiving skips the pay
                            // page completely. The order is handed to OrderCompleteActivity along
                            // with the merchant id and name, and this activity finishes, so Back
                            // does not return to the form.
                            if(isPaymentReceiving){

                                Intent intentpay = new Intent(MakeOrderActivity.this, OrderCompleteActivity.class);
                                intentpay.putExtra("orderId", orderId);
                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                    intentpay.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                }
                                if (getIntent().getStringExtra("businessAdminName") != null) {
                                    intentpay.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                }
                                startActivity(intentpay);
                                finish();
                            }else{

                                statusView = 1;
                                purchase_makeOrder_layout.setVisibility(View.GONE);
                                makeOrder_pay_layout.setVisibility(View.VISIBLE);

                                order_pay_layout.setVisibility(View.VISIBLE);

                                order_type_layout.setVisibility(View.GONE);

                                order_price_layout.setVisibility(View.GONE);

                                getOrderDetail(orderId);

                                //Title
                                setToolbarTitle(getString(R.string.Confirm_order));
                            }

                        } else {
                            statusView = 1;
                            purchase_makeOrder_layout.setVisibility(View.GONE);
                            makeOrder_pay_layout.setVisibility(View.VISIBLE);

                            order_pay_layout.setVisibility(View.VISIBLE);

                            order_type_layout.setVisibility(View.GONE);

                            order_price_layout.setVisibility(View.GONE);

                            getOrderDetail(orderId);

                            //Title
                            setToolbarTitle(getString(R.string.Confirm_order));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // Collects the comma-separated names of affected goods. Only the quantity,
                    // status and sold-out codes below fill it.
                    String noFffectName = "";

                    if (resultCode == 200049) {
                        AlertDialog alertDialog = new AlertDialog.Builder(MakeOrderActivity.this, R.style.CustomAlertDialogStyle).setMessage(
                                "不在配送范围之内,是否重新填寫地址？")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int arg1) {

                                        Intent intent = new Intent(MakeOrderActivity.this, ShippingAddressActivity.class);
                                        startActivityForResult(intent, 10001);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int arg1) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        alertDialog.show();
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                    } else {
                        if (resultCode == 200016) {

                            // The cart-update broadcast is sent before the reply is parsed, so it
                            // goes out even if "obj" or "orders" turns out to be missing.
                            sendBroadcast(intent);

                            JSONObject jsobj = response.optJSONObject("obj");// 返回結果
                            if (jsobj == null) {
                                return;
                            }

                            JSONArray goodsJsonArra = jsobj.optJSONArray("orders");
                            if (goodsJsonArra == null) {
                                return;
                            }

                            if (success) {
                                // success flag set but the result code reports a shortfall
                                try {

                                    List<BeanPorcelainsGroups> supCountList = new ArrayList<BeanPorcelainsGroups>();

                                    for (int x = 0; x < goodsJsonArra.length(); x++) {
                                        JSONObject obj = (JSONObject) goodsJsonArra.get(x);
                                        long goodsId = obj.optLong("goodsId");
                                        MyLog.e("goodsId", "==========" + goodsId);

                                        long goodsInventoryId = obj.optLong("goodsInventoryId");//規格選項ID
                                        String type = obj.optString("type");
                                        int supCount = obj.optInt("supCount"); //補貨數量

                                        // An empty shoppingList matches nothing, and because
                                        // supCount_dialog opens only for a non-empty list, no
                                        // dialog appears.
                                        if (shoppingList.size() > 0) {
                                            for (int y = 0; y < shoppingList.size(); y++) {

                                                // Each cart group is searched through
                                                // getGoodsInventorys when that list is non-empty,
                                                // otherwise through getGoods_contents. A group is
                                                // never searched both ways.
                                                if (shoppingList.get(y).getGoodsInventorys().size() > 0) {
                                                    for (int z = 0; z < shoppingList.get(y).getGoodsInventorys().size(); z++) {

                                                        MyLog.e("goodsId", "==========" + shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId());
                                                        boolean isGoods = false;
                                                        if (type.equals("INTEGRATION")) {
                                                            isGoods = !TextUtils.isEmpty(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getGoodsSubType()) && shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getGoodsSubType().equals("INTEGRATION") && goodsId == shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId();
                                                        } else {
                                                            // org.json optLong returns 0 when "goodsInventoryId"
                                                            // is absent. A value <= 0 therefore matches every
                                                            // variant of the goods, so one reply entry can add
                                                            // several cart items. INTEGRATION entries ignore the
                                                            // variant id and match only items whose sub type is
                                                            // INTEGRATION.
                                                            isGoods = goodsId == shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId()
                                                                    && (goodsInventoryId <= 0
                                                                    || (goodsInventoryId == shoppingList.get(y).getGoodsInventorys().get(z).getGoodsInventoryId()));
                                                        }

                                                        if (isGoods) {

                                                            BeanPorcelainsGroups goodsBean = new BeanPorcelainsGroups();
                                                            goodsBean.setPhotos(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getPhotos());
                                                            goodsBean.setSignName(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getFullName());
                                                            goodsBean.setFullName(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getFullName());
                                                            goodsBean.setSupCount(supCount);
                                                            goodsBean.setGoodsFeedings(shoppingList.get(y).getGoodsInventorys().get(z).getGoodsFeedings());
                                                            if (type.equals("INTEGRATION")) {
                                                                goodsBean.setGoodsSubType("INTEGRATION");
                                                            } else {
                                                                goodsBean.setGoodsSubType("GOODS");
                                                            }
                                                            goodsBean.setGoodsInventory(shoppingList.get(y).getGoodsInventorys().get(z).getGoodsInventory());
                                                            supCountList.add(goodsBean);
                                                        }

                                                    }

                                                } else {
                                                    if (shoppingList.get(y).getGoods_contents().size() > 0) {
                                                        for (int z = 0; z < shoppingList.get(y).getGoods_contents().size(); z++) {

                                                            boolean isGoods = false;
                                                            if (type.equals("INTEGRATION")) {
                                                                isGoods = !TextUtils.isEmpty(shoppingList.get(y).getGoods_contents().get(z).getGoods().getGoodsSubType()) && shoppingList.get(y).getGoods_contents().get(z).getGoods().getGoodsSubType().equals("INTEGRATION") && goodsId == shoppingList.get(y).getGoods_contents().get(z).getGoods().getId();
                                                            } else {
                                                                boolean isGoodsInventory = false;

                                                                if (goodsInventoryId > 0) {
                                                                    isGoodsInventory =
                                                                            shoppingList.get(y).getGoods_contents().get(z).getGoodsInventory() != null
                                                                                    && goodsInventoryId == shoppingList.get(y).getGoods_contents().get(z).getGoodsInventory().getGoodsInventoryId();

                                                                }
                                                                isGoods =
                                                                        goodsId == shoppingList.get(y).getGoods_contents().get(z).getGoods().getId() &&
                                                                                (goodsInventoryId <= 0
                                                                                        || isGoodsInventory);
                                                            }

                                                            if (isGoods) {
                                                                // The cart bean itself is added, not a new bean.
                                                                // supCount_dialog receives the same objects that
                                                                // shoppingList holds.
                                                                BeanPorcelainsGroups goodsBean = shoppingList.get(y).getGoods_contents().get(z);
                                                                supCountList.add(goodsBean);
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }

                                    // The dialog is shown only when at least one cart item matched
                                    // a reply entry.
                                    if (supCountList.size() > 0) {
                                        supCount_dialog(supCountList);
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {

                                    List<BeanPorcelainsGroups> supCountList = new ArrayList<BeanPorcelainsGroups>();

                                    for (int x = 0; x < goodsJsonArra.length(); x++) {
                                        JSONObject obj = (JSONObject) goodsJsonArra.get(x);
                                        long goodsId = obj.optLong("goodsId");
                                        MyLog.e("goodsId", "==========" + goodsId);
                                        long goodsInventoryId = obj.optLong("goodsInventoryId");//規格選項ID
                                        String type = obj.optString("type");
                                        int supCount = obj.optInt("supCount"); //補貨數量

                                        if (shoppingList.size() > 0) {
                                            for (int y = 0; y < shoppingList.size(); y++) {

                                                if (shoppingList.get(y).getGoodsInventorys().size() > 0) {
                                                    for (int z = 0; z < shoppingList.get(y).getGoodsInventorys().size(); z++) {

                                                        MyLog.e("goodsId", "=====22=====" + shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId());
                                                        boolean isGoods = false;
                                                        if (type.equals("INTEGRATION")) {
                                                            isGoods = !TextUtils.isEmpty(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getGoodsSubType()) && shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getGoodsSubType().equals("INTEGRATION") && goodsId == shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId();
                                                        } else {
                                                            isGoods = goodsId == shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getId()
                                                                    && (goodsInventoryId <= 0
                                                                    || (goodsInventoryId == shoppingList.get(y).getGoodsInventorys().get(z).getGoodsInventoryId()));
                                                        }

                                                        if (isGoods) {
                                                            BeanPorcelainsGroups goodsBean = new BeanPorcelainsGroups();
                                                            goodsBean.setPhotos(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getPhotos());
                                                            goodsBean.setSignName(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getSignName());
                                                            goodsBean.setFullName(shoppingList.get(y).getGoodsInventorys().get(z).getGoods().getFullName());
                                                            goodsBean.setSupCount(supCount);
                                                            goodsBean.setGoodsFeedings(shoppingList.get(y).getGoodsInventorys().get(z).getGoodsFeedings());
                                                            goodsBean.setGoodsIntegrationsGroups(shoppingList.get(y).getGoodsInventorys().get(z).getGoodsIntegrationsGroups());
                                                            goodsBean.setGoodsInventory(shoppingList.get(y).getGoodsInventorys().get(z).getGoodsInventory());
                                                            supCountList.add(goodsBean);

                                                        }

                                                    }

                                                } else {
                                                    if (shoppingList.get(y).getGoods_contents().size() > 0) {
                                                        for (int z = 0; z < shoppingList.get(y).getGoods_contents().size(); z++) {

                                                            boolean isGoods = false;
                                                            if (type.equals("INTEGRATION")) {
                                                                isGoods = !TextUtils.isEmpty(shoppingList.get(y).getGoods_contents().get(z).getGoods().getGoodsSubType()) && shoppingList.get(y).getGoods_contents().get(z).getGoods().getGoodsSubType().equals("INTEGRATION") && goodsId == shoppingList.get(y).getGoods_contents().get(z).getGoods().getId();
                                                            } else {
                                                                isGoods = goodsId == shoppingList.get(y).getGoods_contents().get(z).getGoods().getId() &&
                                                                        (goodsInventoryId <= 0
                                                                                || (shoppingList.get(y).getGoods_contents().get(z).getGoodsInventory() != null && goodsInventoryId == shoppingList.get(y).getGoods_contents().get(z).getGoodsInventory().getGoodsInventoryId()));
                                                            }

                                                            if (isGoods) {
                                                                if (shoppingList.get(y).getGoods_contents().get(z).getGoods() != null) {
                                                                    // This sets the shortfall on the cart item in place.
                                                                    // It goes on the nested goods when there is one,
                                                                    // otherwise on the bean, so shoppingList keeps the
                                                                    // new supCount after the dialog.
                                                                    shoppingList.get(y).getGoods_contents().get(z).getGoods().setSupCount(supCount);
                                                                } else {
                                                                    shoppingList.get(y).getGoods_contents().get(z).setSupCount(supCount);
                                                                }
                                                                supCountList.add(shoppingList.get(y).getGoods_contents().get(z));


                                                            }

                                                        }

                                                    }

                                                }


                                            }
                                        }


                                    }

                                    if (supCountList.size() > 0) {
                                        supCount_dialog(supCountList);
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            return;
                        } else if (resultCode == 200001 || resultCode == 200065 || resultCode == 300012 || resultCode == 200046) {
                            //300012 商品狀態不正確
                            //200001超過最大數量
                            //200065//超過限購數量
                            //200046 已售罄

                            String noFffectName1 = "";
                            // 200065 falls through to the else, which gives the purchase-limit
                            // suffix. Each suffix starts with a comma so that it can follow the
                            // joined names.
                            if (resultCode == 200001) {
                                noFffectName1 = ",超過最大數量";
                            } else if (resultCode == 300012) {
                                noFffectName1 = ",商品狀態不正確";
                            } else if (resultCode == 200046) {
                                noFffectName1 = ",已售罄";
                            } else {
                                noFffectName1 = ",超過限購數量";
                            }

                            JSONObject jsobj = response.optJSONObject("obj");// 返回結果
                            if (jsobj != null) {

                                JSONArray goodsJsonArra = jsobj.optJSONArray("orders");
                                if (goodsJsonArra != null && goodsJsonArra.length() > 0) {
                                    for (int x = 0; x < goodsJsonArra.length(); x++) {
                                        // Each entry has its own try block, so one malformed entry
                                        // is skipped and names are still collected from the rest.
                                        try {
                                            JSONObject obj = (JSONObject) goodsJsonArra.get(x);

                                            long goodsInventoryId = obj.optLong("goodsInventoryId");
                                            long goodsId = obj.optLong("goodsId");
                                            String type = obj.optString("type");

                                            // "GOODS" entries must also match the variant unless
                                            // goodsInventoryId <= 0. Any other type matches on
                                            // goodsId alone.
                                            if (type.equals("GOODS")) {

                                                if (shoppingList.size() > 0) {
                                                    // Names are looked up only in the first cart group's
                                                    // getGoodsInventorys. Items in other groups, or in
                                                    // goods_contents, add nothing to the message.
                                                    for (int y = 0; y < shoppingList.get(0).getGoodsInventorys().size(); y++) {
                                                        if (shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getId() == goodsId) {

                                                            boolean selectP = false;
                                                            if (goodsInventoryId <= 0) {
                                                                selectP = true;
                                                            } else {
                                                                if (shoppingList.get(0).getGoodsInventorys().get(y).getGoodsInventory() != null && goodsInventoryId == shoppingList.get(0).getGoodsInventorys().get(y).getGoodsInventory().getId()) {
                                                                    selectP = true;
                                                                } else {
                                                                    selectP = false;
                                                                }
                                                            }

                                                            if (selectP == true) {
                                                                if (!TextUtils.isEmpty(shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName())) {
                                                                    if (noFffectName.equals("")) {
                                                                        noFffectName = noFffectName + "" + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName();
                                                                    } else {
                                                                        noFffectName = noFffectName + "," + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName();
                                                                    }
                                                                } else {
                                                                    if (noFffectName.equals("")) {
                                                                        noFffectName = noFffectName + "" + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getSignName();
                                                                    } else {
                                                                        noFffectName = noFffectName + "," + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getSignName();
                                                                    }
                                                                }
                                                            }

                                                        }

                                                    }

                                                }


                                            } else {

                                                if (shoppingList.size() > 0) {
                                                    for (int y = 0; y < shoppingList.get(0).getGoodsInventorys().size(); y++) {
                                                        if (shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getId() == goodsId) {
                                                            if (!TextUtils.isEmpty(shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName())) {
                                                                if (noFffectName.equals("")) {
                                                                    noFffectName = noFffectName + "" + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName();
                                                                } else {
                                                                    noFffectName = noFffectName + "," + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getFullName();
                                                                }
                                                            } else {
                                                                if (noFffectName.equals("")) {
                                                                    noFffectName = noFffectName + "" + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getSignName();
                                                                } else {
                                                                    noFffectName = noFffectName + "," + shoppingList.get(0).getGoodsInventorys().get(y).getGoods().getSignName();
                                                                }
                                                            }
                                                        }

                                                    }

                                                }


                                            }


                                            obj.optLong("orderId");

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            }
                            // Example: matched names "A" and "B" with code 200046 give "A,B,已售罄".
                            // If no name matched, the message is just the suffix with its leading
                            // comma, for example ",已售罄".
                            showAlertDialog(noFffectName + noFffectName1);

                        } else {
                            showCodeMessing(resultCode, messing);
                        }
                    }

                }

            }
        });
    }


    /**
     * 預訂築單
     */
    public void getPurchaseCanteenApply() {
        showProgressDialog();
        mResourceApi.getPurchaseCanteenApply(token, getIntent().getStringExtra("businessAdminId"), mPurchaseForm_order,new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=======接單======" + response);
                response.optBoolean("success");
                response.optInt("resultCode");
                PayStatus = 1;
                if (codeDialog != null && codeDialog.isShowing()) {
                    codeDialog.dismiss();
                    if(bitmap != null ){
                        bitmap.recycle();
                    }
                }
                    Intent intent = new Intent(MakeOrderActivity.this, OrderRecordDetailActivity.class);
                    intent.putExtra("id", String.valueOf(orderId));
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    }
                    if (getIntent().getStringExtra("businessAdminName") != null) {
                        intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                    }
                    intent.putExtra("productProductType", "SETTLEDBILL");
                    startActivity(intent);
                    finish();
                    if (ChairActivity.context != null) {
                        ((Activity) ChairActivity.context).finish();
                    }

                    if (ShoppingCartActivity.context != null) {
                        ((Activity) ShoppingCartActivity.context).finish();
                    }
                    if (StoreActivity.context != null) {
                        ((Activity) StoreActivity.context).finish();
                    }
                    if (GoodsDetailsActivity.context != null) {
                        ((Activity) GoodsDetailsActivity.context).finish();
                    }
                    if (OrderRecordDetailActivity.context != null) {
                        ((Activity) OrderRecordDetailActivity.context).finish();
                    }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

        });
    }

    /**
     * 生成購買服務的標識
     */
    public void getPurhaseEncryService() {
        showProgressDialog();
        mResourceApi.getPurhaseEncryService(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
                PayStatus = 0 ;

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResponse(JSONObject response) {
                long nowDate = response.optLong("nowDate");
                t1  = System.currentTimeMillis();
                if (nowDate > 0) {
                    Date time = new Date();
                    time.setTime(nowDate);

                    Date date = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));
                    long diff = date.getTime() > time.getTime() ? date.getTime() - time.getTime() : time.getTime() - date.getTime();

                    long days = diff / (1000 * 60 * 60 * 24);
                    long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

                    long seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / (1000);

                    MyLog.e("minute", "=======" + minutes);
                    MyLog.e("时间差", "=======" + seconds);

                    if (minutes >= 1) {
                        long number = minutes * 1000 * 60 + seconds * 1000 + 2000;
                        MyLog.e("number", "=======" + number);
                        if (date.getTime() > time.getTime()) {
                            t1 = t1 - number;
                        MyLog.e("时间差", "===減====" + t1);

                    } else {
                            t1 = t1 + number;
                            MyLog.e("时间差", "===加====" + t1);

                        }
                    }
                }

                String temp = "language=" + CustomApplication.getLanguage()+"&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1="
                        + t1;
                MyLog.e("parameter", "===========" + temp);
                String tonken = response.optString("salt");
                if (!TextUtils.isEmpty(tonken)) {
                    String key = MD5.getMD5(tonken);
                    try {
                        String parameter = DESUtil.encryption(temp, key);
                        sign = MD5.getMD5(parameter);
                        MyLog.e("sign", "===========" + sign);
                        MyLog.e("orderNumber", "===========" + orderNumber);
                        MyLog.e("orderDate", "===========" + orderDate);
                        MyLog.e("PaymentName", "===========" + PaymentName);

                        if (PaymentName.equals("TFB")) {


                        } else if (PaymentName.equals("MPAY")) {
                            MPay(orderNumber,orderDate,1);
                        } else if (PaymentName.equals("Alipay")) {
                            MPay(orderNumber,orderDate,2);
                        } else if (PaymentName.equals("WeChat")) {
                            MPay(orderNumber,orderDate,3);
                        }else if(PaymentName.equals("BOCAlipayApp")){
                            MPay(orderNumber,orderDate,4);
                        }else if(PaymentName.equals("BOC")){
                            MPay(orderNumber,orderDate,5);
                        }else if(PaymentName.equals("BOCWECHAT")){
                            MPay(orderNumber,orderDate,6);
                        }else if(PaymentName.equals("BocBankCardPay")){
                            MPay(orderNumber,orderDate,7);
                        }else if(PaymentName.equals("QRCODEWECHAT")){//微信掃碼支付
                            hideProgressDialog();
                            WXQcodeServicePay();
                        }else if(PaymentName.equals("QRCODEALIPAY")){//支付寶掃碼支付
                            hideProgressDialog();
                            AilpayQcodeServicePay();
                        }else if(PaymentName.equals("QRCODEMACAUPAY")){//MPAY掃碼支付
                            hideProgressDialog();
                            MpaycodeServicePay();
                        }else if(PaymentName.equals("ICBCMOEWAP")){
                            hideProgressDialog();
                            ICBCServicePay();
                        }else if(PaymentName.equals("ICBCMOOfflineQRCodeApp")){
                            hideProgressDialog();
                            ICBCMoOfflineServicePay();
                        }else if(PaymentName.equals("ICBCEFTScanningApp")){//扫一扫
                            hideProgressDialog();
                            PayStatus = 0 ;
                            int sdkInt = Build.VERSION.SDK_INT;
                            if(ContextCompat.checkSelfPermission(MakeOrderActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                                Intent intent = new Intent(MakeOrderActivity.this, CaptureActivity.class);
                                intent.putExtra("MakeOrderActivity","MakeOrderActivity");
                                startActivityForResult(intent,1001);
                            }else{
                                //判断sdk
                                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, GlobalConsts.Permissions.REQUEST_CAMERA);
                                } else {
                                    requestPermissions(new String[]{Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE}, GlobalConsts.Permissions.REQUEST_CAMERA);
                                }
                            }
                        }else if(PaymentName.equals("StoredValueAPP")){//储值卡支付
                            hideProgressDialog();
                            StoredPay();
                        }else if(PaymentName.equals("OnlineAPP")){//在线支付
                            hideProgressDialog();
                            OnlineAppPay();
                        }else {
                            hideProgressDialog();//跳到網頁界面就取消等待加載
                            if (!TextUtils.isEmpty(PaymentName)) {
                                PayStatus = 0 ;
                                Intent newintent = new Intent(MakeOrderActivity.this, YpWebViewActivity.class);
                                newintent.putExtra("com.lannoro.yp.WebTitle", getString(R.string.Pay));
                                newintent.putExtra("com.lannoro.yp.WebUrl", (PaymentName.equals("Cybersource")?API.URL_WEBSITE+"/order/googleService/cybersourcePay.html?language="+CustomApplication.getLanguage()+"&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + t1 + "&sign=" + sign:API.URL_WEBSITE+"/order/googleService/apply.html?language="+CustomApplication.getLanguage()+"&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + t1 + "&sign=" + sign));
                                newintent.putExtra("com.lannoro.yp.WebContent", "");
                                newintent.putExtra("com.lannoro.yp.WebImage", "");
                                newintent.putExtra("com.lannoro.yp.WebJavaScriptEnabled", true);
                                newintent.putExtra("com.lannoro.yp.SetLogo", false);
                                newintent.putExtra("orderId", orderId);
                                newintent.putExtra("BusinessId", businessId);
                                newintent.putExtra("orderNumber", orderNumber);
                                newintent.putExtra("status", "MakeOrderActivity");
                                newintent.putExtra("price", purchase_Price_tv.getText().toString());
                                if (mBeanOrders != null) {
                                    newintent.putExtra("mBeanOrders", mBeanOrders);
                                }
                                startActivity(newintent);
                            }
                        }
                    } catch (Exception e) {
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                } else {
                    hideProgressDialog();
                }
            }

        });
    }

    /**
     * 購買服務的優惠券
     */
    public void getPurhaseServicePacket() {
        String tonken = token;
        if (getIntent().getStringExtra("Viptoken") != null) {
            tonken = getIntent().getStringExtra("Viptoken");
        }
        mResourceApi.getPurhaseServicePacket(tonken, businessId + "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("優惠券", "=========" + response);
                JSONArray resultArray = response.optJSONArray("coupons");
                if (resultArray != null && resultArray.length() > 0) {
                    List<BaseBean> coupons = JSONUtils.getJSONArray(response.optJSONArray("coupons"));
                    if (coupons != null) {
                        for (BaseBean baseBean : coupons) {
                            BeanCoupon mBeanCoupon = new BeanCoupon(baseBean);
                            if (mBeanCoupon.getCouponType() != 3) {
                                couponDetailViews.add(mBeanCoupon);
                            }

                            if (!mBeanCoupon.getStatus().equals("OVERDUE")) {
                                mBeanCoupon = new BeanCoupon(baseBean);
                                if (mBeanCoupon.getCouponType() == 3) {
                                    final boolean minConEnabled = totalPrice >= mBeanCoupon.getMinimum_();
                                    final boolean sharingConEnabled = minConEnabled && (setYouGouMoney(mBeanCoupon, 0) > 0);
                                    if (minConEnabled && sharingConEnabled) {//優惠券
                                        available2.add(mBeanCoupon);
                                    }
                                    continue;
                                } else {
                                    available.add(mBeanCoupon);
                                }
                            }

                        }
                        order_certificate_tv.setText(getString(R.string.Ad_available, "" + available2.size()));

                        List<BeanCoupon> couponDetailViews = new ArrayList<>();
                        if (available.size() > 0) {
                            for (int i = 0; i < available.size(); i++) {
                                if (getIntent().getSerializableExtra("shoppingList") != null) {
                                    final boolean minConEnabled = totalPrice >= available.get(i).getMinimum_();
                                    if (minConEnabled) {//普通優惠券
                                        couponDetailViews.add(available.get(i));
                                    }
                                } else {
                                    final boolean minConEnabled = mPrice >= available.get(i).getMinimum_();
                                    if (minConEnabled) {//普通優惠券
                                        couponDetailViews.add(available.get(i));
                                    }
                                }
                            }
                        }
                        order_promotion_tv.setText(getString(R.string.Ad_available, "" + couponDetailViews.size()));

                    }
                }
            }
        });
        if (getIntent().getStringExtra("businessAdminId") != null) {
            mPurchaseForm_.paymentOptionCustom = true;
            mPurchaseForm_.businessAdminId = getIntent().getStringExtra("businessAdminId");
        }
        getPurhaseServicePayment();
    }

    /**
     * 購買服務支付方式
     */
    public void getPurhaseServicePayment() {
        String tonken = token;
        if (getIntent().getStringExtra("VipStoredInfoActivity") != null) {
            tonken = "";
        } else {
            if (getIntent().getStringExtra("businessAdminId") != null) {
                MyLog.e("不是會員", "=====getPurhaseServicePayment=======");
                tonken = "";
            }
            if (getIntent().getStringExtra("Viptoken") != null) {
                MyLog.e("是會員", "======getPurhaseServicePayment======");
                tonken = getIntent().getStringExtra("Viptoken");
            }
         }
        if(!orderNumber.equals("")){
            mPurchaseForm_.orderNumber = orderNumber;
        }
        mResourceApi.getPurhaseServicePayment(tonken, mPurchaseForm_, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("支付方式", "=========" + response);
                JSONObject mJSONObject = response.optJSONObject("result");
                if (mJSONObject != null && mJSONObject.optJSONArray("paymentOptionViews") != null && mJSONObject.optJSONArray("paymentOptionViews").length() > 0) {
                    paymentOptions.clear();
                    List<BaseBean> paymentView = JSONUtils.getJSONArray(mJSONObject.optString("paymentOptionViews"));
                    if (paymentView != null) {
                        String tv_price = "";
                        if (!TextUtils.isEmpty(Currency)) {
                            tv_price = pay_tv_price.getText().toString().replace(Currency, "").replaceAll(" ", "");
                        } else if(!TextUtils.isEmpty(priceType)){
                            tv_price = pay_tv_price.getText().toString().replace(priceType, "").replaceAll(" ", "");
                        }
                        int num = 0;
                        for (BaseBean baseBean : paymentView) {
                            BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(baseBean);
                            if (!mBeanPurchaseServices.getAlias().equals("TFB")) {//隱藏 TFB
                                mBeanPurchaseServices.setCurrency(Currency);
                                mBeanPurchaseServices.viewType = 1;
                                if (num == 0) {
                                    mBeanPurchaseServices.setSelect(true);
                                    num += 1;
                                }
                                if(mBeanPurchaseServices.getAlias().equals("StoredValueAPP")){
                                    if(!TextUtils.isEmpty(tv_price)){
                                        mBeanPurchaseServices.setPayMoney(Double.valueOf(tv_price));
                                    }

                                }
                                paymentOptions.add(mBeanPurchaseServices);
                            }
                        }

                        if(mJSONObject.optJSONArray("optionCustoms") != null && mJSONObject.optJSONArray("optionCustoms").length() > 0) {
                            MyLog.e("optionCustoms", "========" + mJSONObject.optJSONArray("optionCustoms"));
                            List<BaseBean> optionCustoms = JSONUtils.getJSONArray(mJSONObject.optJSONArray("optionCustoms"));
                            if (optionCustoms != null) {
                                for (BaseBean baseBean : optionCustoms) {
                                    BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(baseBean);
                                    mBeanPurchaseServices.setAlias("CUSTOM");
                                    mBeanPurchaseServices.viewType = 1;
                                    paymentOptions.add(mBeanPurchaseServices);
                                }
                            }
                        }
                        setPaymentOptionsAdapter();
                        getShopsMemberStoredAllRuesCal();
                    }
                }
            }
        });
    }


    public void getPurhaseServiceUpdatePayment() {
        // orderId starts as "" and Long.valueOf throws on an empty or non-numeric string, so it
        // must already hold a numeric order id before this is called.
        mPurchaseForm.orderId = Long.valueOf(orderId);

        // businessAdminId is copied only when the page was opened from a shopping list or shopping
        // activity and an id was passed. Otherwise the form keeps whatever value it already had.
        if ((getIntent().getSerializableExtra("shoppingList")!=null
                ||getIntent().getStringExtra("shoppingActivity")!=null)&&
                getIntent().getStringExtra("businessAdminId")!=null){
            mPurchaseForm.businessAdminId =
                    getIntent().getStringExtra("businessAdminId");
        }

        // A Viptoken extra replaces the session token, so the update is sent with the member's
        // token instead.
        String mToken = token;

        if (getIntent().getStringExtra("Viptoken") != null) {
            mToken = getIntent().getStringExtra("Viptoken");
        }
        MyLog.e("businessAdminId","========="+mPurchaseForm.businessAdminId);
        MyLog.e("businessAdminOperatorName","========="+mPurchaseForm.businessAdminOperatorName);
        mResourceApi.getPurhaseServiceUpdatePayment(mToken, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // Every failure path sets PayStatus back to 0. Only the success paths leave it as
                // it was.
                PayStatus = 0;
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject","========="+jsonObject);
                boolean success = jsonObject.optBoolean("success");
                int errorCode = jsonObject.optInt("errorCode");
                String errorMsg = jsonObject.optString("errorMsg");
                if (success) {
                    if (errorCode == 0) {
                        // Only CASH and CUSTOM finish here. Any other payment name goes on to
                        // getPurhaseEncryService and this page stays open.
                        if (PaymentName.equals("CASH")||PaymentName.equals("CUSTOM")) {
                            hideProgressDialog();

                            Intent intent = new Intent(MakeOrderActivity.this, OrderRecordDetailActivity.class);
                            intent.putExtra("id",String.valueOf(orderId));

                            if(getIntent().getStringExtra("businessAdminId")!=null){
                                intent.putExtra("businessAdminId"
                                        ,getIntent().getStringExtra("businessAdminId"));
                            }

                            if(getIntent().getStringExtra("businessAdminName")!=null) {
                                intent.putExtra("businessAdminName"
                                        , getIntent().getStringExtra("businessAdminName"));
                            }
                            startActivity(intent);
                            // This page is closed along with every earlier screen of the purchase
                            // flow that still has a static context, so going back from the order
                            // detail does not return to them. Each field is null-checked because
                            // any of those screens may never have been opened.
                            finish();
                            if (ChairActivity.context!=null){
                                ((Activity)(ChairActivity.context)).finish();
                            }
                            if(ShoppingCartActivity.context!=null)
                                ((Activity)(ShoppingCartActivity.context)).finish();
                            if(StoreActivity.context!=null)
                                ((Activity)(StoreActivity.context)).finish();
                            if(GoodsDetailsActivity.context!=null)
                                ((Activity)(GoodsDetailsActivity.context)).finish();

                            if (OrderRecordDetailActivity.context!=null)
                                ((Activity)(OrderRecordDetailActivity.context)).finish();

                        } else {

                            getPurhaseEncryService();

                        }
                    } else {
                        showToast(errorMsg);
                        PayStatus = 0;
                    }
                } else {
                    showToast(errorMsg);
                    PayStatus = 0;
                }
            }
        });
    }

    //查詢商店資料
    public void getShopsAdmin(){
        mResourceApi.getShopsIndex(token
                , shopsId + "", new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // This runs before the success check, so it is called for every response,
                        // including failed ones, but not when onError fires.
                        getGoodsAdminAdditionalCal();
                        MyLog.e("getShopsAdmin","============"+jsonObject);
                        if (jsonObject.optBoolean("success", false)) {
                            // The default of -1 makes a missing resultCode count as a failure.
                            if (jsonObject.optInt("resultCode", -1) == 0) {
                                JSONObject obj = jsonObject.optJSONObject("obj");
                                if (obj != null) {
                                    BaseBean baseBean3 = JSONUtils.getJSONObject(obj.optString("shops"));
                                    BeanPorcelainsGroups itemContent3 = new BeanPorcelainsGroups(baseBean3);
                                    moneyPointType = itemContent3.getMoneyPointType();
                                    moneyPointCount = itemContent3.getMoneyPointCount();
                                    MyLog.e("getMoneyPointType","====="+moneyPointType);
                                    MyLog.e("moneyPointCount","====="+moneyPointCount);
                                    // Points are set only when the shop returns a point type. An
                                    // empty type leaves the point display untouched.
                                    if (!TextUtils.isEmpty(moneyPointType)){
                                        setPoint();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    //獲取商店所有配送數據接口
    public void getShopsAutoDeliveryAllList(){

        //無定位時使用預設座標
        double lat;
        double lng;
        if (CustomApplication.getLocation()!=null)
        {
            lat = CustomApplication.getLocation().latitude;
            lng = CustomApplication.getLocation().longitude;
        }
        else
        {
            lat = 22.1868788367;
            lng = 113.5429377833;
        }

        // A missing shopsID extra is sent as 0.
        mResourceApi.getShopsAutoDeliveryAllList(getIntent().getLongExtra("shopsID",0),lat,lng
                , new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject json) {
                if (json.optBoolean("success"))
                {
                    if(json.optJSONObject("obj")!=null){
                        JSONObject object = json.optJSONObject("obj");
                        //買貨自取
                        if(object.optJSONArray("other")!=null
                                &&object.optJSONArray("other").length()>0)
                        {
                            List<BaseBean> otherList = JSONUtils.getJSONArray(object.optJSONArray("other"));
                            // The switch is only ever made visible here, when either list has
                            // entries. It is never hidden again.
                            order_switch_tv.setVisibility(View.VISIBLE);
                            for (BaseBean item : otherList){
                                BeanReceivings event = new BeanReceivings(item);
                                // Every default entry overwrites adderss, so if several are marked
                                // default the last one wins.
                                if(event.isDefaultAddress())
                                {
                                    //預設地址
                                    adderss = event.getDetail();
                                    order_address_tv.setText(getString(R.string.Store_pickup_address)+":"+adderss);
                                }
                            }
                        }



                        //送貨到府地址列表
                        if(object.optJSONArray("groups")!=null
                                &&object.optJSONArray("groups").length()>0)
                        {
                            MyLog.e("groups","======="+object.optJSONArray("groups"));
                            List<BaseBean> groupsList = JSONUtils.getJSONArray(object.optJSONArray("groups"));
                            for (BaseBean item : groupsList){
                                BeanReceivings event = new BeanReceivings(item);
                                // The groups are processed after the pickup list, so a default
                                // delivery address here replaces a default pickup address. The
                                // text shown is the group's detail; the matching delivery address
                                // only decides whether it is written.
                                if(event.getDeliveryAddresses().size()>0)
                                {
                                    order_switch_tv.setVisibility(View.VISIBLE);
                                    //預設地址
                                    for(int i=0;i<event.getDeliveryAddresses().size();i++){
                                        if(event.getDeliveryAddresses().get(i).isDefaultAddress()){
                                            adderss = event.getDetail();
                                            order_address_tv.setText(getString(R.string.Store_pickup_address)+":"+adderss);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    //查詢會員儲值設定與儲值資訊
    public void getShopsMemberStoredAllRuesCal() {
        String mToken = token;
        String orderMoney="";
        if (getIntent().getStringExtra("Viptoken") != null) {
            MyLog.e("是會員","======getShopsMemberStoredAllRuesCal======");
            mToken = getIntent().getStringExtra("Viptoken");
        }
        //無訂單編號時從顯示的支付金額取得金額
        if(TextUtils.isEmpty(orderId)){
            if(!TextUtils.isEmpty(Currency)){
                orderMoney = pay_tv_price.getText().toString().replace(Currency,"").replaceAll(" ","");
            }else if(!TextUtils.isEmpty(priceType)){
                orderMoney = pay_tv_price.getText().toString().replace(priceType,"").replaceAll(" ","");
            }
        }
        double first = mPrice2;
        //會員折扣=原價金額 - 原價金額 * 會員百分比
        double shopsMemberPr = shopsMemberDiscount > 0 ? first - (first * shopsMemberDiscount) : 0;
        //訂單金額=總額-優惠折扣-會員折扣
        double value = totalPrice - discPrice - shopsMemberPr;
        String orderMoneyString2 =(String.valueOf(decimalFormat.format(value)));


        //支付金額
        String requestMoney;
        // An orderMoney extra always wins over the amount computed above.
        if (getIntent().getStringExtra("orderMoney") != null) {
            requestMoney = getIntent().getStringExtra("orderMoney");
        }else {
            requestMoney = orderMoneyString2;
        }
        final String finalOrderMoney = orderMoney;

        mResourceApi.getShopsMemberStoredAllRuesCal(mToken
                , mPurchaseForm_.shopsId, orderId, requestMoney, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        MyLog.e("計算可用的餘額金額", "=======" + json);
                        if (json.optInt("resultCode") == 0) {
                            JSONObject obj = json.optJSONObject("obj");
                            if (obj != null) {
                                JSONObject storedRule = obj.optJSONObject("storedRule");

                                if (storedRule != null && !storedRule.toString().equals("") && !storedRule.toString().equals("{}") &&
                                        !storedRule.toString().equals("null")) {
                                    storedRule.optInt("errorCode");
                                    storedRule.optDouble("giftStoredVal");
                                    int activeDeductionRule = storedRule.optInt("activeDeductionRule");
                                    double canDucMoney = storedRule.optDouble("canDucMoney");
                                    // Formatting and parsing again rounds the deduction to at most
                                    // two decimals.
                                    canDucMoney = Double.valueOf(decimalFormat.format(canDucMoney));

                                    // Payment options are changed only when activeDeductionRule is
                                    // not 1.
                                    if(activeDeductionRule!=1){
                                        if(paymentOptions.size()>0){
                                            for(int i=0;i<paymentOptions.size();i++){

                                                if(paymentOptions.get(i).getAlias().equals("StoredValueAPP")){

                                                    // The deduction is capped at the stored balance. For
                                                    // example, canDucMoney 80 with a balance of 50
                                                    // becomes 50.
                                                    if(canDucMoney>paymentOptions.get(i).getStoredValue()){
                                                        canDucMoney =paymentOptions.get(i).getStoredValue();
                                                    }
                                                    paymentOptions.get(i).setCanDucMoney(canDucMoney);
                                                    // The balance must be read into actualMoney before
                                                    // storedValue is zeroed. Because storedValue becomes
                                                    // 0 here, a later pass over the same list caps
                                                    // canDucMoney at 0.
                                                    paymentOptions.get(i).setActualMoney(paymentOptions.get(i).getStoredValue());
                                                    paymentOptions.get(i).setStoredValue(0);
                                                    // payMoney is set only when the amount was taken
                                                    // from the displayed price, which happens only when
                                                    // there is no order id.
                                                    if (!TextUtils.isEmpty(finalOrderMoney)){
                                                        double payMoney = Double.valueOf(finalOrderMoney);
                                                        paymentOptions.get(i).setPayMoney(payMoney);
                                                    }

                                                }
                                            }
                                            setPaymentOptionsAdapter();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    //查詢優惠券設定
    public void getShopsShoppingGet() {
        // The dialog is hidden in onFinish, which also covers errors.
        showProgressDialog();
        mResourceApi.getShopsShoppingGet(new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("查詢優惠券", "=======" + json);
                if (json.optBoolean("success")) {
                    JSONObject obj = json.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject setting = obj.optJSONObject("setting");
                        if (setting != null) {
                            String status = setting.optString("status");
                            String detail = setting.optString("detail");
                            String webUrl = setting.optString("webUrl");

                            Intent intent = new Intent(MakeOrderActivity.this, CouponCodeActivity.class);
                            intent.putExtra("mPrice", mPrice);
                            intent.putExtra("status", status);
                            // optString returns the text "null" for a JSON null, so that value is
                            // treated the same as an empty detail and is not passed on.
                            if(!TextUtils.isEmpty(detail)&&!detail.equals("null")){
                                intent.putExtra("detail", detail);
                            }

                            intent.putExtra("webUrl", webUrl);
                            // Request code 10001 identifies the coupon screen's result.
                            startActivityForResult(intent, 10001);
                        }
                    } else {
                        // The alert appears only when obj is missing or success is false. A
                        // missing setting shows nothing at all.
                        showAlertDialog("兌換信息過期");

                    }
                } else {
                    showAlertDialog("兌換信息過期");

                }
            }
        });

    }
    //判斷選取時間有無過時
    public boolean getTimeOut(TimeRange range) {
        // A range picked for a non-auto ONEDAY delivery never times out.
        if(!isAuto && deliveryMethodInterval.equals("ONEDAY"))
        {
            return false;
        }
        // While This_hour is still -1, no range is ever judged expired. In the same hour, the
        // start minute plus one is compared with the current minute. For example, a 14:30 start is
        // expired at 14:32 (31 < 32) but still valid at 14:31.
        if (This_hour == range.startTime.hour) {
            int minute2 = range.startTime.minute + 1;
            MyLog.e("選擇時間","======"+minute2);
            MyLog.e("當前時間","======"+minute);
            if (minute2 < minute)
            {
                showAlertDialog("由於長時間未支付，請重新選擇");
                // Both branches clear the chosen time and return true. Auto delivery also resets
                // autoTime to 0, and the other case clears HourName.
                if(isAuto){
                    makeOrder_auto_date_tv.setText("");
                    mPurchaseForm.autoTime = 0;
                    return true;
                }
                HourName="";
                makeOrder_deliveryMethod_date_tv.setText("");
                return true;
            }
        }
        else if (This_hour > range.startTime.hour)
        {
            showAlertDialog("由於長時間未支付，請重新選擇");
            if(isAuto){
                makeOrder_auto_date_tv.setText("");
                mPurchaseForm.autoTime = 0;
                return true;
            }
            HourName="";
            makeOrder_deliveryMethod_date_tv.setText("");
            return true;
        }

        return false;
    }
    //抓取狀態等於塑膠袋加入購物車的數量
    public void getisPlasticBagsPriceCount(List<BeanPorcelainsGroups> goods){
        // The count is reset first so that repeated calls do not add onto the previous total.
        GoodsCount =0 ;
        //取出哪一個購物車
        for(int a=0; a<goods.size(); a++){

            // Inventory items take precedence. A group that has any inventory items never has its
            // goods contents counted.
            if (goods.get(a).getGoodsInventorys().size() > 0) {
                //取出購物車選到的商品是第幾個
                for (int i = 0; i < shops.getSelfCategoryPlasticBages().size(); i++) {
                    //取出購物車裡面所有商品是哪一個選到
                    for (int j = 0; j < goods.get(a).getGoodsInventorys().size(); j++) {
                        long selfCategoryId = goods.get(a).getGoodsInventorys().get(j).getGoods().getSelfCategoryID();
                        // A positive sub-category id replaces the category id in the match.
                        if (goods.get(a).getGoodsInventorys().get(j).getGoods().getSelfSubCategoryId() > 0){
                            selfCategoryId = goods.get(a).getGoodsInventorys().get(j).getGoods().getSelfSubCategoryId();
                        }

                        //比對是否相等
                        if (selfCategoryId == shops.getSelfCategoryPlasticBages().get(i)) {
                            // The number field is used when it is positive. Otherwise the item's
                            // count is used instead.
                            if(goods.get(a).getGoodsInventorys().get(j).number > 0){
                                GoodsCount +=  goods.get(a).getGoodsInventorys().get(j).number;
                            }else {
                                GoodsCount +=  goods.get(a).getGoodsInventorys().get(j).getCount_();
                            }
                            MyLog.e("匹配成功","=========="+GoodsCount);
                        }

                    }
                }
            }
            else if (goods.get(a).getGoods_contents().size() > 0)
            {
                //取出購物車選到的商品是第幾個
                for (int b = 0; b < shops.getSelfCategoryPlasticBages().size(); b++) {
                    //取出購物車裡面所有商品是哪一個選到
                    for (int j = 0; j < goods.get(a).getGoods_contents().size(); j++) {
                        long selfCategoryId = goods.get(a).getGoods_contents().get(j).getGoods().getSelfCategoryID();
                        if (goods.get(a).getGoods_contents().get(j).getGoods().getSelfSubCategoryId() > 0){
                            selfCategoryId = goods.get(a).getGoods_contents().get(j).getGoods().getSelfSubCategoryId();
                        }

                        //比對是否相等
                        if (selfCategoryId == shops.getSelfCategoryPlasticBages().get(b)) {
                            MyLog.e("匹配成功","=========="+GoodsCount);
                            if(goods.get(a).getGoods_contents().get(j).number > 0){
                                GoodsCount +=  goods.get(a).getGoods_contents().get(j).number;
                            }else {
                                GoodsCount +=  goods.get(a).getGoods_contents().get(j).getCount();
                            }
                        }

                    }
                }
            }



        }
    }

    //隱藏成本
    public void hideCost(){
        // Each wrapper is visible only while at least one of its rows is visible, so this must be
        // called after those rows' visibility has been set.
        if (order_rl_promotion.getVisibility()==View.VISIBLE
            ||order_rl_CouponCode.getVisibility()==View.VISIBLE
            ||order_rl_integral.getVisibility()==View.VISIBLE
            ||order_rl_certificate.getVisibility()==View.VISIBLE){
            order_benefit_layout.setVisibility(View.VISIBLE);
        }else {order_benefit_layout.setVisibility(View.GONE);}

        if (order_rl_freight.getVisibility()==View.VISIBLE
                ||order_plasticBagsMoney_layout.getVisibility()==View.VISIBLE
                ||order_BoxPrice_layout.getVisibility()==View.VISIBLE){
            order_cost_layout.setVisibility(View.VISIBLE);
        }else {order_cost_layout.setVisibility(View.GONE);}
    }


    /**
     * Reads the intent extras in a fixed order. Promotion, cart, unpaid-order, stored-value and
     * coupon blocks each set form fields, and later blocks overwrite earlier ones.
     */
    @Override
    protected void initData() {
        super.initData();
        // The static field holds the most recently initialized instance.
        mContext = this;
        make_line.setColors(Color.GRAY, Color.parseColor("#D94F60"), Color.parseColor("#3C9AC4"));

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        makeOrder_rv_layout.setLayoutManager(new LinearLayoutManager(this));
        //商品
        mPurchaseForm.productType = "PROMOTION";
        // PROMOTION is the default. The cart, stored-value and coupon blocks below overwrite it,
        // so the last matching block decides the type.
        mPurchaseForm_.productType = "PROMOTION";

        if (getIntent().getStringExtra("SpellGroupActivity") != null) {
            // A group buy changes only mPurchaseForm; mPurchaseForm_ stays PROMOTION.
            mPurchaseForm.productType = "PROMOTIONASSEMBLE";
            order_group_layout.setVisibility(View.VISIBLE);
        }

        // Promotion path. Price type, business id and promotion id all come from the serialized
        // promotion extra.
        if (getIntent().getSerializableExtra("promotions") != null) {
            mPromotion = (Promotion) getIntent().getSerializableExtra("promotions");
            /*獲取活動詳情*/
            getPromotionDetail();
            priceType = mPromotion.priceType;//商家幣值
            businessId = mPromotion.businessId;//商家編號
            mPurchaseForm.promotionId = mPromotion.id + "";//商品編號；
            mPurchaseForm_.promotionId = mPromotion.id + "";//商品編號；

            mPurchaseForm.limitQuantity = mPromotion.coupon1.getLimitQuantity();

            if (!TextUtils.isEmpty(mPromotion.businessLogo)) {
                Glide.with(this)
                        .load(mPromotion.businessLogo)
                        .asBitmap()
                        .into(order_businessLogo);


                Glide.with(this)
                        .load(mPromotion.businessLogo)
                        .asBitmap()
                        .transform(new GlideCircleTransform(this))
                        .into(pay_iv_business);
            } else {
                order_businessLogo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mPromotion.getImage())) {
                Glide.with(this)
                        .load(mPromotion.getImage())
                        .asBitmap()
                        .into(order_photos);
            }

            order_businessName.setText(mPromotion.businessSignName);

            // shortTitle is used when it is present, and also when both titles are empty.
            // fullTitle is used only when shortTitle is empty and fullTitle is not.
            if (!TextUtils.isEmpty(mPromotion.shortTitle) || TextUtils.isEmpty(mPromotion.fullTitle)) {
                GAUtils.trackViewPromotion_Purchase(mPromotion.shortTitle);
                pay_tv_name.setText(mPromotion.shortTitle);//商品名字
                order_tv_name.setText(mPromotion.shortTitle);//商品名字

            } else {
                GAUtils.trackViewPromotion_Purchase(mPromotion.fullTitle);
                pay_tv_name.setText(mPromotion.fullTitle);//商品名字
                order_tv_name.setText(mPromotion.fullTitle);//商品名字

            }


            mPrice = Double.valueOf(mPromotion.price);//後期用來計算保留
            order_tv_price.setText(mPromotion.priceType + " " + mPromotion.price);//商品价格
            order_price_tv.setText(mPromotion.priceType + " " + mPromotion.price);//商品价格
            purchase_Price_tv.setText(mPromotion.priceType + " " + mPromotion.price);//商品价格
            pay_tv_price.setText(mPromotion.priceType + " " + mPromotion.price);//商品价格
            MakeOrder_price_tv.setText(mPromotion.priceType + " " + mPromotion.price);//商品价格
            order_phone_tv.setText(mPromotion.businessPhone);//店家連絡電話

            if (!TextUtils.isEmpty(mPromotion.purchaseServerPromises)) {
                List<BaseBean> mBeanList_Items_ = JSONUtils.getJSONArray(mPromotion.purchaseServerPromises);
                if (mBeanList_Items_ != null && mBeanList_Items_.size() > 0) {
                    for (BaseBean baseBean : mBeanList_Items_) {
                        BeanPurchaseServices beanOfAlbum = new BeanPurchaseServices(baseBean);
                        order_row_layout.addView(createView(beanOfAlbum.getServerTitle()), new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }

            /*取得購物之後需要提供的服務内容*/
            getPurhaseServicePacket();

            /*普通購買*/
            if (mPromotion.promotionDeliveryMethodViews.size() > 0) {

                // dateList always holds seven dates, from today to six days ahead.
                List<String> dateList = new ArrayList<>();
                Date now = new Date();
                now.setTime(System.currentTimeMillis());
                dateList.add(TimeUtils.formatDate(now));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 1));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 2));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 3));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 4));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 5));
                dateList.add(TimeUtils.getCurrentTime_Yesterday_1(now, 6));

                if (dateList.size() > 0) {
                    for (int i = 0; i < dateList.size(); i++) {
                        Date now1 = new Date();
                        now1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                        BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                        // The day number from TimeUtils.getDayWeek_ is read here as Sunday-first:
                        // case 1 uses the Sunday string and case 7 the Saturday string. The alias
                        // stores a Monday-first number instead, Monday "1" through Sunday "7".
                        // removedistributionDate below removes entries by this alias, so both
                        // numbering schemes have to stay as they are. Example: a Sunday date takes
                        // case 1 and gets alias "7".
                        switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                            case 1:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Sunday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("7");

                                }
                                break;
                            case 2:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Monday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("1");

                                }
                                break;
                            case 3:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Tuesday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("2");

                                }
                                break;
                            case 4:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Wednesday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("3");

                                }
                                break;
                            case 5:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Thursday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("4");

                                }
                                break;
                            case 6:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Friday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("5");

                                }
                                break;
                            case 7:
                                if (mDeliveryMethodInfo_Items_ == null) {
                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(now1) + "(" + getString(R.string.Saturday) + ")");
                                    mDeliveryMethodInfo_Items_.setAlias("6");

                                }
                                break;
                        }
                        if (mDeliveryMethodInfo_Items_ != null) {
                            mDeliveryMethodInfo_Items_.viewType = 2;
                            distributionDatelist.add(mDeliveryMethodInfo_Items_);
                        }

                    }
                }


                // The address, delivery and remark sections are shown whenever the promotion has
                // at least one delivery method.
                makeOrder_Address_layout.setVisibility(View.VISIBLE);
                makeOrder_deliveryMethod_layout.setVisibility(View.VISIBLE);
                order_remark_layout.setVisibility(View.VISIBLE);

                for (int k = 0; k < mPromotion.promotionDeliveryMethodViews.size(); k++) {

                    BeanPurchaseServices deliveryMethodView = mPromotion.promotionDeliveryMethodViews.get(k).getDeliveryMethodView();


                    deliveryMethodView.viewType = 2;//配送方法id 更改型別

                    /******************************店面制取貨時間選擇********************************/
                    if (mPromotion.promotionDeliveryMethodViews.get(k).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                        // A BUSINESS method is always selected and sets deliveryMethodId. Dates
                        // are trimmed only when the method carries opening hours.
                        MemeberAddress();
                        //店鋪制選中
                        deliveryMethodView.setSelect(true);
                        mPurchaseForm.deliveryMethodId = deliveryMethodView.getId(); //配送方法ID
                        /*店面制設定開營時間*/
                        if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour() != null) {

                            // When the method is not open all day, each weekday with a null range
                            // has its entry removed by its Monday-first alias. monRange pairs with
                            // "1" and sunRange with "7", matching the aliases set in the switch
                            // above. A full-day method removes nothing and keeps all seven
                            // entries. A method with no opening hours skips both the removal and
                            // the date text.
                            if (!mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().fullDay) {
                                //判断周几为空移除。
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().monRange == null) {
                                    removedistributionDate("1");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().tueRange == null) {
                                    removedistributionDate("2");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().wedRange == null) {
                                    removedistributionDate("3");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().thuRange == null) {
                                    removedistributionDate("4");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().friRange == null) {
                                    removedistributionDate("5");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().satRange == null) {
                                    removedistributionDate("6");
                                }
                                if (mPromotion.promotionDeliveryMethodViews.get(k).getOpenHour().sunRange == null) {
                                    removedistributionDate("7");
                                }
                            }

                            if (distributionDatelist.size() > 0) {
                                // HourName is a field, reset here before the selected names are
                                // joined.
                                HourName = "";
                                for (int i = 0; i < distributionDatelist.size(); i++) {
                                    if (distributionDatelist.get(i).isSelect()) {
                                        HourName = HourName.equals("") ? distributionDatelist.get(i).getName() : HourName + "," + distributionDatelist.get(i).getName();
                                    }
                                }
                                makeOrder_deliveryMethod_date_tv.setText(HourName);
                            }
                        }
                    }
                    else {
                        // A method that is not BUSINESS is preselected only when it is the
                        // promotion's only method. It then shows the pickup address from
                        // businessLocation and hides the date row.
                        if (mPromotion.promotionDeliveryMethodViews.size() == 1) {
                            makeOrder_deliveryMethod_way_tv.setText(deliveryMethodView.getDeliveryName());
                            makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);//店面制時間  有需要時再打開
                            mPurchaseForm.autoDeliveryBusinessId = mPromotion.businessId;
                            mPurchaseForm.deliveryMethodId = deliveryMethodView.getId();
                            makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
                            makeOrder_Address.setText(getString(R.string.Store_pickup_address) + ":" + mPromotion.businessLocation.address);
                            makeOrder_contact.setVisibility(View.VISIBLE);
                            makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + mPromotion.businessPhone);
                            //店鋪制選中
                            deliveryMethodView.setSelect(true);

                        }

                    }
                    // Every method is appended to the form, whether or not it is selected.
                    mPurchaseForm.distributionlist.add(deliveryMethodView);


                }
            }

            /*如果是團購*/
            if (getIntent().getStringExtra("SpellGroupActivity") != null) {
                BeanPromotion beanPromotion = mPromotion.promotionAssembleView;
                if (beanPromotion != null) {
                    // When a group-buy view is present, the group price replaces mPrice and every
                    // displayed price. When the view is null, the normal price stays.
                    mPrice = Double.valueOf(beanPromotion.getPrice());
                    order_tv_price.setText(mPromotion.priceType + " " + mPromotion.promotionAssembleView.getPrice());//商品价格
                    order_price_tv.setText(mPromotion.priceType + " " + mPromotion.promotionAssembleView.getPrice());//商品价格
                    purchase_Price_tv.setText(mPromotion.priceType + " " + mPromotion.promotionAssembleView.getPrice());//商品价格
                    pay_tv_price.setText(mPromotion.priceType + " " + mPromotion.promotionAssembleView.getPrice());//商品价格
                    MakeOrder_price_tv.setText(mPromotion.priceType + " " + mPromotion.promotionAssembleView.getPrice());//商品价格

                    mPurchaseForm.promotionAssembleId = mPromotion.promotionAssembleView.getId();
                    // The default -1 means no existing group is being joined. Only a real id sets
                    // assembleMemberId and the joining text.
                    if (getIntent().getLongExtra("assembleMemberId", -1) != -1) {
                        order_tv_info.setText(getString(R.string.you_buying_group));
                        mPurchaseForm.assembleMemberId = getIntent().getLongExtra("assembleMemberId", -1);
                    }
                    if (mPromotion.promotionAssembleView.getPromotionAssembleMembers().size() > 0) {
                        for (int i = 0; i < mPromotion.promotionAssembleView.getPromotionAssembleMembers().size(); i++) {
                            // The > 0 guard keeps an unset member id from matching any group.
                            if (mPurchaseForm.assembleMemberId > 0 && mPurchaseForm.assembleMemberId == mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i).getId()) {
                                //參加的那一團
                                BeanPromotion assembleMembers = mPromotion.promotionAssembleView.getPromotionAssembleMembers().get(i);
                                Differ = assembleMembers.getDiffer();
                                if (assembleMembers.getPurchaseServiceOrders().size() > 0) {
                                    for (int j = 0; j < assembleMembers.getPurchaseServiceOrders().size(); j++) {
                                        tuxedo_group_layout.addView(PeopleView(assembleMembers.getPurchaseServiceOrders().get(j), 1), new ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT));
                                    }
                                }
                            }
                        }
                        // After the matched group's member views, one placeholder of type 1
                        // follows. A new group gets another placeholder of type 0. Example:
                        // joining a group with 2 orders shows 3 views, while starting a group
                        // shows 2 placeholders.
                        tuxedo_group_layout.addView(PeopleView(null, 1), new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        if (getIntent().getLongExtra("assembleMemberId", -1) == -1) {
                            tuxedo_group_layout.addView(PeopleView(null, 0), new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));

                        }
                    } else {
                        // With no group members, both placeholders are added whether or not a
                        // group is being joined.
                        tuxedo_group_layout.addView(PeopleView(null, 1), new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        tuxedo_group_layout.addView(PeopleView(null, 0), new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }


                }

            }
        }

        /**商品**/
        if (getIntent().getStringExtra("shoppingActivity") != null) {
            // Cart entry. Both forms switch to GOODS and the parent order is loaded by orderId.
            // The shop id defaults to 0 when the extra is missing.
            statusView = 1;
            mPurchaseForm.productType = "GOODS";
            mPurchaseForm_.productType = "GOODS";
            orderId = getIntent().getStringExtra("orderId");//拿到母單ID
            purchase_makeOrder_layout.setVisibility(View.GONE);
            makeOrder_pay_layout.setVisibility(View.VISIBLE);
            order_type_layout.setVisibility(View.GONE);
            order_pay_layout.setVisibility(View.VISIBLE);
            order_price_layout.setVisibility(View.GONE);
            mPurchaseForm_.shopsId = getIntent().getLongExtra("shopsId", 0);//店鋪ID
            getOrderDetail(getIntent().getStringExtra("orderId"));//獲取母單資訊
        } else {
            /**添加商品到未付款訂單**/
            if (getIntent().getStringExtra("orderId") != null) {
                // Adding to an unpaid order. The layout changes the same way as for a cart entry,
                // but the count comes from "Count" and the product type is not changed here.
                statusView = 1;
                mPurchaseForm.count = getIntent().getStringExtra("Count");
                orderId = getIntent().getStringExtra("orderId");//拿到母單ID
                purchase_makeOrder_layout.setVisibility(View.GONE);
                makeOrder_pay_layout.setVisibility(View.VISIBLE);
                order_type_layout.setVisibility(View.GONE);
                order_pay_layout.setVisibility(View.VISIBLE);
                order_price_layout.setVisibility(View.GONE);
                getOrderDetail(getIntent().getStringExtra("orderId"));//獲取母單資訊
            }
        }
        MyLog.e("businessAdminId", "=========" + getIntent().getStringExtra("businessAdminId"));
        MyLog.e("businessAdminName", "=========" + getIntent().getStringExtra("businessAdminName"));

        // The certificate row is shown when there is no businessAdminId, or when there is a
        // businessAdminId together with a Viptoken.
        if (getIntent().getSerializableExtra("shoppingList") != null) {
            if (getIntent().getStringExtra("businessAdminId") != null) {
                if (getIntent().getStringExtra("Viptoken") != null) {
                    order_rl_certificate.setVisibility(View.VISIBLE);
                }

            } else {
                order_rl_certificate.setVisibility(View.VISIBLE);
            }
            // Tableware options: index 0 means none, indexes 1 to 20 are that many sets, and index
            // 21 means more than 20. For 1 to 20, the index equals the number of sets.
            TablewareList.add("無需餐具");
            TablewareList.add("1份");
            TablewareList.add("2份");
            TablewareList.add("3份");
            TablewareList.add("4份");
            TablewareList.add("5份");
            TablewareList.add("6份");
            TablewareList.add("7份");
            TablewareList.add("8份");
            TablewareList.add("9份");
            TablewareList.add("10份");
            TablewareList.add("11份");
            TablewareList.add("12份");
            TablewareList.add("13份");
            TablewareList.add("14份");
            TablewareList.add("15份");
            TablewareList.add("16份");
            TablewareList.add("17份");
            TablewareList.add("18份");
            TablewareList.add("19份");
            TablewareList.add("20份");
            TablewareList.add("20份以上");
            order_preferential_layout.setVisibility(View.GONE);
            order_goods_content.setVisibility(View.VISIBLE);
            order_goods_content.setLayoutManager(new LinearLayoutManager(this));
            mPurchaseForm.productType = "GOODS";
            mPurchaseForm_.productType = "GOODS";

            // shoppingList must hold at least one group. Every shop setting in this block is read
            // from the first group's shop.
            shoppingList = (List<BeanPorcelainsGroups>) getIntent().getSerializableExtra("shoppingList");
            if (getIntent().getStringExtra("businessAdminId") != null) {
                //获取到店面ID
                shoppingList.get(0).setBusinessAdminId(getIntent().getStringExtra("businessAdminId"));
            }
            if (getIntent().getSerializableExtra("GoodsInventorys") != null) {

                supCount_dialog((List) getIntent().getSerializableExtra("GoodsInventorys"));
            }
            /*内用点餐*/
            if (getIntent().getStringExtra("shopsChair") != null) {

                //1指定座位
                deliveryMethod = 1;

            } else {
                // deliveryMethod values: 1 is dine-in at a seat, 2 is self-pickup, 3 is delivery.
                // With several methods, the last AUTO or BUSINESS wins; for example [AUTO,
                // BUSINESS] gives 3. Other aliases leave the value as it was.
                if (getIntent().getStringExtra("ShopsPromotion") != null || getIntent().getStringExtra("OrderRecordDetailActivity") != null) {
                    if (getIntent().getSerializableExtra("goodsDeliveryMethods") != null) {
                        goodsDeliveryMethods = (List<BeanPromotion>) getIntent().getSerializableExtra("goodsDeliveryMethods");

                        if (goodsDeliveryMethods.size() > 0) {
                            for (int i = 0; i < goodsDeliveryMethods.size(); i++) {

                                if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                    deliveryMethod = 2;//自取
                                } else if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                    deliveryMethod = 3;//店家配送
                                }

                            }
                        }
                    }

                } else {
                    // A plain cart order uses the isAuto extra. When it is missing, the order
                    // counts as delivery.
                    if (getIntent().getBooleanExtra("isAuto", false)) {
                        deliveryMethod = 2;//自取
                    } else {
                        deliveryMethod = 3;//配送
                    }
                }
            }

            MyLog.e("deliveryMethod", "=======" + deliveryMethod);
            //如果是秒殺商品
            if (getIntent().getStringExtra("ShopsPromotion") != null) {
                mPurchaseForm.goodsEventType = "SECKILLING";
            }


            // Currency comes from the first inventory item. If there are no inventory items,
            // Currency keeps its previous value.
            if (shoppingList.get(0).getGoodsInventorys().size() > 0) {
                Currency = shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency();
            }

            /**  收货人   **/
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                makeOrder_nickName_tv.setText("收貨人:" + CustomApplication.getInstance().UserInfos.get(0).getNickName());
                makeOrder_phone_tv.setText("電話:" + CustomApplication.getInstance().UserInfos.get(0).getPhone());
                order_info_tv.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName() + " : " + CustomApplication.getInstance().UserInfos.get(0).getPhone());
            }

            /***** 獲取到的購物車內參數**/
            totalPrice = getPrice(shoppingList);//獲取商品單價總金额。
            /*會員切換*/
            mPrice = shoppingList.get(0).isShopsMember() == true && shoppingList.get(0).getShopsMemberDiscountType() == 1 ? getPrice_(shoppingList, 2) : getPrice_(shoppingList, 0);
            //内用不參與盒飯
            if (getIntent().getStringExtra("shopsChair") == null && getBoxPrice(shoppingList) > 0.00) {
                BoxPrice = getBoxPrice(shoppingList);
                order_BoxPrice_layout.setVisibility(View.VISIBLE);
                order_BoxPrice_tv.setText(Currency + decimalFormat.format(getBoxPrice(shoppingList)));
            }
            setVipDiscount();

            if (shoppingList.get(0).getShops() != null) {
                shops = shoppingList.get(0).getShops();
                shopsGivebutions = shoppingList.get(0).getShops().getShopsGivebutions();
                // Bag counting runs only when the shop adds bags and its category list is neither
                // empty nor a single 0.
                if (shops.isAddProvidePlasticBage()&& shops.getSelfCategoryPlasticBages().size() >0 &&!(shops.getSelfCategoryPlasticBages().size() == 1 && shops.getSelfCategoryPlasticBages().get(0)==0)) {
                    getisPlasticBagsPriceCount(shoppingList);
                }

                GoodsDeliveryRange = shoppingList.get(0).getShops().getGoodsDeliveryRange();
                //正常配送方式提前天数。
                StartDistributionTime = shoppingList.get(0).getShops().getStartDistributionTime();
                //自取日期
                StartAutoDeliveryTime = shoppingList.get(0).getShops().getStartAutoDeliveryTime();

                deliveryMethodInterval = shoppingList.get(0).getShops().getDeliveryMethodInterval();

                autoDeliveryMethodInterval = shoppingList.get(0).getShops().getAutoDeliveryMethodInterval();

                startAutoDistributionTime = shoppingList.get(0).getShops().getStartAutoDistributionTime();
                startDeliveryDistributionTime = shoppingList.get(0).getShops().getStartDeliveryDistributionTime();
                /*是否自动收款*/
                isPaymentReceiving = shoppingList.get(0).getShops().isPaymentReceiving();
                isAutoReceivingOrder = shoppingList.get(0).getShops().isAutoReceivingOrder();
                /*是否指定取貨時間*/
                isActiveArrangeTime = shoppingList.get(0).getShops().isActiveArrangeTime();
                arrangeTimeDesc = shoppingList.get(0).getShops().getArrangeTimeDesc();


                shopsId = shoppingList.get(0).getShops().getId();


                // Freight, bags and tableware apply only when both the businessAdminId and
                // shopsChair extras are absent.
                if (getIntent().getStringExtra("businessAdminId") == null && getIntent().getStringExtra("shopsChair") == null) {
                    BasicFreight = shoppingList.get(0).getShops().getBasicFreight();
                    if (shoppingList.get(0).getShops().getShopsDistributions().size() > 0) {
                        ShopsDistributions.addAll(shoppingList.get(0).getShops().getShopsDistributions());
                        boolean IsSatisfy = false;//是否满足
                        double PurchaseMoney = 0;
                        // Chooses the tier with the highest purchase threshold that mPrice
                        // reaches. Only a strictly higher threshold replaces the current choice,
                        // so the tier order does not matter and the first of two equal thresholds
                        // wins. A threshold of 0 or less is never chosen, because PurchaseMoney
                        // starts at 0. Example with tiers 100→10 and 200→0: an mPrice of 150 gives
                        // 10, 250 gives 0, and 50 falls back to the basic freight.
                        for (int i = 0; i < shoppingList.get(0).getShops().getShopsDistributions().size(); i++) {
                            if (shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney() > PurchaseMoney) {
                                MyLog.e("mPrice", "==滿足=====" + mPrice);
                                // mPrice here is the member-adjusted amount set from getPrice_
                                // above.
                                if (mPrice >= shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney()) {
                                    PurchaseMoney = shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney();
                                    MyLog.e("getPurchaseMoney", "==滿足=====" + shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney());
                                    freight = shoppingList.get(0).getShops().getShopsDistributions().get(i).getDistribution();
                                    IsSatisfy = true;
                                }
                            }
                        }
                        if (!IsSatisfy) {//不满足的话按基础运费计算
                            freight = shoppingList.get(0).getShops().getBasicFreight();
                        }
                    } else {
                        freight = shoppingList.get(0).getShops().getBasicFreight();
                    }
                    //根据后台添加状态显示添加自提袋的数量
                    if (shops.isAddProvidePlasticBage()) {
                        MyLog.e("getProvidePlasticBageGoodsCount", "====" + shops.getProvidePlasticBageGoodsCount());
                        if (GoodsCount > 0 && shops.getProvidePlasticBageGoodsCount() > 0) {
                            MyLog.e("GoodsCount", "====" + GoodsCount);
                            MyLog.e("getProvidePlasticBageGoodsCount", "====" + shops.getProvidePlasticBageGoodsCount());
                            // The number of bags is the item count divided by items per bag,
                            // rounded up. Dividing as doubles keeps the fraction for ceil.
                            // Example: 7 items at 3 per bag gives ceil(2.33) = 3 bags, and at a
                            // price of 1.5 that costs 4.5.
                            double QuotientValue = Double.valueOf(GoodsCount) / Double.valueOf(shops.getProvidePlasticBageGoodsCount());
                            MyLog.e("商品個數", "=222==" + Math.ceil(QuotientValue));
                            double plasticBagsCount = Math.ceil(QuotientValue);
                            MyLog.e("膠袋個數", "===" + plasticBagsCount);
                            if (shoppingList.get(0).getShops().getPlasticBagsPrice() > 0) {
                                PlasticBagsPrice = shoppingList.get(0).getShops().getPlasticBagsPrice() * plasticBagsCount;
                                order_plasticBagsMoney_layout.setVisibility(View.VISIBLE);
                                order_plasticBagsMoney_tv.setText(Currency + decimalFormat.format(PlasticBagsPrice));
                            }
                        } else {
                            // With no items or no per-bag count, there is no bag charge and the
                            // row is hidden.
                            PlasticBagsPrice = 0.00d;
                            order_plasticBagsMoney_layout.setVisibility(View.GONE);
                        }
                    } else {//没有添加按照基本价格
                        // Without the per-count rule, the bag price is charged once regardless of
                        // how many items are ordered. A price of zero hides the bag section.
                        PlasticBagsPrice = shoppingList.get(0).getShops().getPlasticBagsPrice();
                        if (shoppingList.get(0).getShops().getPlasticBagsPrice() > 0) {
                            order_plasticBagsMoney_layout.setVisibility(View.VISIBLE);
                            order_plasticBagsMoney_tv.setText(Currency + decimalFormat.format(shoppingList.get(0).getShops().getPlasticBagsPrice()));

                        } else {
                            order_plasticBags_layout.setVisibility(View.GONE);
                        }
                    }



                    if (shops.isActiveTableware()) {
                        order_rl_isActiveTableware.setVisibility(View.VISIBLE);
                    }

                }
                // The language "TC" shows the Chinese shop address, and any other language shows
                // the English one.
                adderss = CustomApplication.getLanguage().equals("TC") ? shoppingList.get(0).getShops().getAddressCn() : shoppingList.get(0).getShops().getAddressEn();

                // Only a positive latitude and a positive longitude count as a location. Zero or
                // negative values leave location unset.
                if (shoppingList.get(0).getShops().getLatitude() > 0 && shoppingList.get(0).getShops().getLongitude() > 0) {
                    location = new Location();
                    location.latitude = shoppingList.get(0).getShops().getLatitude();
                    location.longitude = shoppingList.get(0).getShops().getLongitude();
                }
                ShopsDeliveryStatus = shoppingList.get(0).getShops().getShopsDeliveryStatus();

                order_phone_tv.setText(shoppingList.get(0).getShops().getPhone());//店家連絡電話
                businessId = shoppingList.get(0).getShops().getBusinessId();
                businessPhone = shoppingList.get(0).getShops().getPhone();
                mPurchaseForm_.shopsId = shoppingList.get(0).getShops().getId();
                mPurchaseForm_Additional.shopsId = shoppingList.get(0).getShops().getId();
                // select_AddressID starts as the shop's address id. A usable default pickup
                // address below replaces it.
                select_AddressID = shoppingList.get(0).getShops().getAddressID();

                if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getLogo())) {
                    Glide.with(this)
                            .load(shoppingList.get(0).getShops().getLogo())
                            .asBitmap()
                            .into(pay_iv_business);
                }
                pay_tv_name.setText(shoppingList.get(0).getShops().getName());
                getPurhaseServicePacket();

                if (shoppingList.get(0).getShops().isAutoDeliveryAddressList()) {
                    isAutoDeliveryAddressList = shoppingList.get(0).getShops().isAutoDeliveryAddressList();
                    order_switch_tv.setVisibility(View.VISIBLE);

                }

                /*取店家預設自取地址*/
                if (shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress() != null) {
                    // The default pickup address is used only when its detail is not empty. It
                    // replaces adderss and select_AddressID and fills autoLocation.
                    if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getDetail())) {
                        autoLocation.longitude = shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getLongitude();
                        autoLocation.latitude = shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getLatitude();
                        MyLog.e("longitude", "======" + autoLocation.longitude);
                        MyLog.e("latitude", "======" + autoLocation.latitude);
                        select_AddressID = shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getId();
                        MyLog.e("getDetail", "======" + shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getDetail());
                        // The area address and the detail are joined with no separator.
                        adderss = shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getAreaAddress() + shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getDetail();
                        autoLocation.address = adderss;
                        if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getTitle())) {
                            order_title_tv.setVisibility(View.VISIBLE);
                            order_title_tv.setText(shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getTitle());
                        }
                        order_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + adderss);//店家地址


                        //給自取預設地址有値
                        ebusiness = new Promotion();
                        // businessId here holds the pickup address id, not the shop's business id.
                        ebusiness.businessId = select_AddressID;
                        ebusiness.businessLocation = new Location();
                        ebusiness.businessLocation.latitude = autoLocation.latitude;
                        ebusiness.businessLocation.longitude = autoLocation.longitude;
                        ebusiness.businessLocation.address = adderss;
                        ebusiness.businessSignName = shoppingList.get(0).getShops().getDefaultAutoDeliveryAddress().getTitle();
                    }
                }
            }

            // Admin entry hides the freight and bag rows. The promotion row stays visible only
            // when a Viptoken is present.
            if (getIntent().getStringExtra("businessAdminId") != null) {
                order_rl_freight.setVisibility(View.GONE);
                order_plasticBagsMoney_layout.setVisibility(View.GONE);
                if (getIntent().getStringExtra("Viptoken") == null) {
                    order_rl_promotion.setVisibility(View.GONE);
                }

            } else {
                if (getIntent().getStringExtra("shopsChair") == null) {
                    // The distance-based fee is skipped for dine-in orders.
                    mFreight = getFreight(shoppingList);//距離類型的費用。
                }

            }


            /******配送方式（內用/自取/配送 ）******/
            mPurchaseForm.shoppingList = shoppingList;
            // Total freight is the distance-based fee plus the tier or basic freight, for example
            // 5 + 10 = 15. The row is made visible only when the total is positive.
            ToTalFreight = mFreight + freight;
            if (ToTalFreight > 0) {
                order_rl_freight.setVisibility(View.VISIBLE);
                order_freight_tv.setText(Currency + " " + decimalFormat.format(ToTalFreight));
            }
            // For dine-in, the freight and bag rows are hidden even if they were shown just above.
            if (getIntent().getStringExtra("shopsChair") != null) {
                order_remark_layout.setVisibility(View.VISIBLE);
                order_rl_freight.setVisibility(View.GONE);
                order_plasticBagsMoney_layout.setVisibility(View.GONE);
                /*內用指定位置*/
                makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
                try {
                    // The shopsChair extra is a JSON object string. optLong("id") gives 0 when the
                    // id is missing. On a parse error the chair fields stay unset, but
                    // getShopsAdmin still runs.
                    JSONObject mJsonObject_Spot = new JSONObject(getIntent().getStringExtra("shopsChair"));
                    MyLog.e("shopsChair", "============" + mJsonObject_Spot);
                    // The person count is copied only when it is non-zero.
                    if (getIntent().getIntExtra("personCount", 0) != 0) {
                        mPurchaseForm.personCount = getIntent().getIntExtra("personCount", 0);
                    }

                    mPurchaseForm.chairId = mJsonObject_Spot.optLong("id");//座位ID
                    mPurchaseForm_Additional.chairId = mJsonObject_Spot.optLong("id");//座位ID
                    makeOrder_Address_layout.setVisibility(View.VISIBLE);
                    makeOrder_Address.setText(mJsonObject_Spot.optString("name"));//座位编号
                    makeOrder_contact.setText(mJsonObject_Spot.optString("detail"));//座位描述
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPurchaseForm_Additional.shoppingList = shoppingList;
                getShopsAdmin();
            } else {
                /************  配送方式  ************/
                if (getIntent().getSerializableExtra("goodsDeliveryMethods") != null) {
                    goodsDeliveryMethods = (List<BeanPromotion>) getIntent().getSerializableExtra("goodsDeliveryMethods");

                    if (goodsDeliveryMethods.size() > 0) {
                        MemeberAddress();
                        makeOrder_Address_layout.setVisibility(View.VISIBLE);
                        makeOrder_deliveryMethod_layout.setVisibility(View.VISIBLE);
                        order_remark_layout.setVisibility(View.VISIBLE);


                        /*放入道清單内*/
                        for (int k = 0; k < goodsDeliveryMethods.size(); k++) {

                            BeanPurchaseServices deliveryMethodView = goodsDeliveryMethods.get(k).getDeliveryMethodView();
                            //店家配送(SHOPS)無須參與配送方式
                            if (!deliveryMethodView.getAlias().equals("SHOPS")) {
                                deliveryMethodView.viewType = 2;//配送方法id 更改型別
                                /******************************店面制取貨時間選擇********************************/
                                if (getIntent().getStringExtra("ShopsPromotion") == null && getIntent().getStringExtra("OrderRecordDetailActivity") == null) {
                                    //如果是自取
                                    isAuto = getIntent().getBooleanExtra("isAuto", false);
                                    if (getIntent().getBooleanExtra("isAuto", false)) {
                                        if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            deliveryMethodView.setSelect(true);
                                            makeOrder_deliveryMethod_way_tv.setText(deliveryMethodView.getDeliveryName());
                                            mPurchaseForm.deliveryMethodId = deliveryMethodView.getId(); //配送方法ID
                                            /*自取地址*/
                                            setAutoAddess(deliveryMethodView);
                                            mPurchaseForm.distributionlist.add(deliveryMethodView);
                                            // The first auto-hours entry supplies the regular
                                            // pickup hours. A second entry, if present, is passed
                                            // to setAutoDate as the Sunday hours, together with
                                            // the method's UseDeliveryTime.
                                            if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().size() > 0) {
                                                if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(0).getAutoOpenHour() != null) {
                                                    int UseDeliveryTime = goodsDeliveryMethods.get(k).getUseDeliveryTime();
                                                    MyLog.e("自提天數", "=========" + UseDeliveryTime);
                                                    OpenHour SundayOpenHour = null;
                                                    if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().size() > 1) {
                                                        SundayOpenHour = goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(1).getAutoOpenHour();
                                                    }
                                                    setAutoDate(goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(0).getAutoOpenHour(), SundayOpenHour, UseDeliveryTime, goodsDeliveryMethods.get(k));
                                                }
                                            }
                                        }
                                    } else {
                                        if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                            //店鋪制選中
                                            deliveryMethodView.setSelect(true);
                                            makeOrder_deliveryMethod_way_tv.setText(deliveryMethodView.getDeliveryName());
                                            /*配送ID*/
                                            mPurchaseForm.deliveryMethodId = deliveryMethodView.getId(); //配送方法ID
                                            // Delivery by the shop turns plastic bags for
                                            // self-pickup off on the form.
                                            mPurchaseForm.isAutoPlasticBags = false;
                                            int UseDeliveryTime = goodsDeliveryMethods.get(k).getUseDeliveryTime();
                                            /*配送天數*/
                                            OpenHour openHour = null;
                                            //店鋪制的配送方式
                                            if (shoppingList.get(0).getShops() != null) {
                                                if (shoppingList.get(0).getShops().getOpenHour() != null) {
                                                    if (shoppingList.get(0).getShops().getOpenHourMuiltes().size() > 0) {
                                                        // The shop's second set of opening hours is kept in
                                                        // the field mOpenHourMuiltes for the switch below.
                                                        // This block does not set MuiltesS_Sttaus to 1
                                                        // before the switch.
                                                        mOpenHourMuiltes = shoppingList.get(0).getShops().getOpenHourMuiltes().get(0).getOpenHour();
                                                    }
                                                    openHour = shoppingList.get(0).getShops().getOpenHour();
                                                    //如果不是全天營業
                                                    if (!openHour.fullDay) {
                                                        Date date = new Date();
                                                        date.setTime(System.currentTimeMillis());
                                                        // The Sunday-first day number (1 is Sunday), the
                                                        // same as in the switch at the top of this method.
                                                        int DayWeek = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(date));

                                                        Calendar c = Calendar.getInstance();
                                                        // HOUR_OF_DAY runs from 0 to 23.
                                                        int HOUR = c.get(Calendar.HOUR_OF_DAY);    //时（24小时制）
                                                        int Minute = c.get(Calendar.MINUTE);    //分

                                                        MyLog.e("DayWeek", "============" + DayWeek);
                                                        switch (DayWeek) {
                                                            case 1:
                                                                // Today's primary range is evaluated first.
                                                                // Calculate is read right after, so the second
                                                                // opening-hours range is tried only when the first
                                                                // call left Calculate at 1, and MuiltesS_Sttaus is
                                                                // reset to 0 before that second call.
                                                                setCalculate(HOUR, Minute, openHour.sunRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.sunRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 2:
                                                                setCalculate(HOUR, Minute, openHour.monRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.monRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 3:
                                                                setCalculate(HOUR, Minute, openHour.tueRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.tueRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 4:
                                                                setCalculate(HOUR, Minute, openHour.wedRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.wedRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 5:
                                                                setCalculate(HOUR, Minute, openHour.thuRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.thuRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 6:
                                                                setCalculate(HOUR, Minute, openHour.friRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.friRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                            case 7:
                                                                setCalculate(HOUR, Minute, openHour.satRange, UseDeliveryTime);
                                                                if (mOpenHourMuiltes != null && Calculate==1) {
                                                                    MuiltesS_Sttaus=0;
                                                                    setCalculate(HOUR, Minute, mOpenHourMuiltes.satRange, UseDeliveryTime);
                                                                }
                                                                break;
                                                        }

                                                    }
                                                }
                                            }

                                            MyLog.e("UseDeliveryTime", "========" + UseDeliveryTime);
                                            // Today stays 1 unless a cutoff rule below has already
                                            // built a list starting at a later day or has ruled
                                            // out dates.
                                            int Today = 1;/**為了判斷當天是否自动计算可以配送的日期。**/
                                            // A method with UseDeliveryTime 0 clears every date
                                            // entry and lists none. Today stays 1.
                                            if (UseDeliveryTime == 0) {
                                                distributionDatelist.clear();
                                            } else {

                                                List<String> dateList = new ArrayList<>();
                                                Date now = new Date();
                                                now.setTime(System.currentTimeMillis());
                                                /*需要判断当前时间需要配送的時間*/
                                                BeanPromotion goodsDeliveryMethod = goodsDeliveryMethods.get(k);
                                                /*如果有截止時間*/
                                                if (goodsDeliveryMethod.isCutOffTime()) {
                                                    Calendar c = Calendar.getInstance();
                                                    int HOUR = c.get(Calendar.HOUR_OF_DAY);    //时（24小时制）
                                                    int Minute = c.get(Calendar.MINUTE);    //分
                                                    /*切断時間类型*/
                                                    if (goodsDeliveryMethod.getCutOffTimeRule() == 1) {
                                                        //每周单次配送
                                                        int WeekDay = goodsDeliveryMethod.getWeekDay();
                                                        int thisWeekDay = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(now));//获取当前是星期几。
                                                        MyLog.e("thisWeekDay", "========" + thisWeekDay);
                                                        // Converts the Sunday-first day from getDayWeek_
                                                        // (Sunday 1, Saturday 7) to a Monday-first day
                                                        // (Monday 1, Sunday 7). The comparison with
                                                        // getWeekDay() below and the 7 - thisWeekDay + 1
                                                        // distance both use this scale. Example: Friday
                                                        // comes in as 6 and leaves as 5.
                                                        if (thisWeekDay == 1) {
                                                            thisWeekDay = 7;
                                                        } else if (thisWeekDay == 2) {
                                                            thisWeekDay = 1;
                                                        } else if (thisWeekDay == 3) {
                                                            thisWeekDay = 2;
                                                        } else if (thisWeekDay == 4) {
                                                            thisWeekDay = 3;
                                                        } else if (thisWeekDay == 5) {
                                                            thisWeekDay = 4;
                                                        } else if (thisWeekDay == 6) {
                                                            thisWeekDay = 5;
                                                        } else if (thisWeekDay == 7) {
                                                            thisWeekDay = 6;
                                                        }
                                                        /*true代表未過期*/
                                                        boolean isCanCutOffTime = true;


                                                        // The weekly cutoff counts as passed when today
                                                        // falls later in the week than the cutoff weekday.
                                                        // Example with a Wednesday cutoff (3): Friday (5)
                                                        // has passed and Monday (1) has not. On the cutoff
                                                        // weekday itself, the current clock decides instead.
                                                        // A null cutoff time on that day counts as passed.
                                                        if (WeekDay != thisWeekDay) {
                                                            if (thisWeekDay >= WeekDay) {
                                                                //已過期
                                                                isCanCutOffTime = false;
                                                            }
                                                        } else {
                                                            // On the cutoff weekday, within the cutoff hour the
                                                            // cutoff passes once the minute reaches the cutoff
                                                            // minute. In any other hour it passes once the
                                                            // current hour is at or past the cutoff hour.
                                                            // Example with a cutoff of 18:30: 17:45 and 18:29
                                                            // are open, while 18:30 and 19:05 have passed.
                                                            if (goodsDeliveryMethod.getCutOffTime() == null) {
                                                                isCanCutOffTime = false;
                                                            } else if (goodsDeliveryMethod.getCutOffTime().hour == HOUR) {
                                                                if (Minute >= goodsDeliveryMethod.getCutOffTime().minute){
                                                                    isCanCutOffTime=false;
                                                                }
                                                            }else {
                                                                if (HOUR >= goodsDeliveryMethod.getCutOffTime().hour){
                                                                    //已過期
                                                                    isCanCutOffTime=false;
                                                                }
                                                            }
                                                        }
                                                        //如果本周的配送時間已截止
                                                        if (!isCanCutOffTime) {
                                                            //周数距离
                                                            int ToTalday = 7 - thisWeekDay + 1;

                                                            // A cutoff day count above 1 pushes the start back
                                                            // by whole extra weeks, and StartDistributionTime is
                                                            // not consulted. Example: on a Friday with
                                                            // getCutOffTimeDay() 2, the start offset is 3 + 7 =
                                                            // 10.
                                                            if (goodsDeliveryMethod.getCutOffTimeDay() > 1) {
                                                                ToTalday = ToTalday + ((goodsDeliveryMethod.getCutOffTimeDay() - 1) * 7);

                                                            } else {
                                                                // With waitTimeType 2 and a positive waitTime,
                                                                // waitTime is treated as a number of days and raises
                                                                // StartDistributionTime to it. Otherwise, a one-day
                                                                // lead time drops to 0 when the current hour plus
                                                                // waitTime is above 23, for example hour 22 with
                                                                // waitTime 2. This writes the field itself, so the
                                                                // new value also applies to the per-date lead-day
                                                                // filter below.
                                                                if (waitTimeType == 2 && waitTime > 0) {
                                                                    if (waitTime > StartDistributionTime) {
                                                                        StartDistributionTime = waitTime;
                                                                    }

                                                                } else {
                                                                    if (StartDistributionTime == 1 && HOUR + waitTime > 23) {
                                                                        StartDistributionTime = 0;
                                                                    }
                                                                }
                                                                // A positive lead time that lies beyond next Monday
                                                                // becomes the start offset. Example: ToTalday 3 and
                                                                // StartDistributionTime 5 give a start offset of 5.
                                                                if (StartDistributionTime > 0) {
                                                                    if (StartDistributionTime > ToTalday) {
                                                                        ToTalday = StartDistributionTime;
                                                                    }
                                                                }
                                                            }
                                                            // Lists the day offsets from ToTalday up to
                                                            // UseDeliveryTime - 1. When the start offset is
                                                            // already at or past UseDeliveryTime, nothing is
                                                            // added and dateList stays empty. Example: ToTalday
                                                            // 3 with UseDeliveryTime 7 gives offsets 3, 4, 5 and
                                                            // 6.
                                                            if (ToTalday < UseDeliveryTime) {
                                                                for (int i = ToTalday; i < UseDeliveryTime; i++) {
                                                                    // Offset 0 is formatted straight from now, and every
                                                                    // later offset goes through
                                                                    // getCurrentTime_Yesterday_1(now, i). All date lists
                                                                    // in this method are built the same way.
                                                                    dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                                }
                                                            }
                                                            // Today = 0 records that a cutoff has passed and
                                                            // that dateList already starts at a later day. It
                                                            // prevents the default list below from being built.
                                                            // It also skips the per-date lead-day filter and
                                                            // keeps the immediate-delivery entry out.
                                                            Today = 0;
                                                        }
                                                    } else if (goodsDeliveryMethod.getCutOffTimeRule() == 2) {
                                                        // Daily cutoff rule. The start offset begins at
                                                        // getCutOffTimeDay() and is used only once today's
                                                        // cutoff has passed.
                                                        int thisDay = goodsDeliveryMethod.getCutOffTimeDay();
                                                        /*true代表未過截止時間*/
                                                        boolean isCanCutOffTime = false;
                                                        // isCanCutOffTime starts false, so a null cutoff
                                                        // time counts as already passed. The order stays
                                                        // open only before the cutoff: within the cutoff
                                                        // hour the minute must be below the cutoff minute,
                                                        // and in any other hour the current hour must be
                                                        // below the cutoff hour. Example with a 14:00
                                                        // cutoff: 13:59 is open and 14:00 has passed.
                                                        if (goodsDeliveryMethod.getCutOffTime() != null) {
                                                            if (goodsDeliveryMethod.getCutOffTime().hour == HOUR) {
                                                                if (Minute < goodsDeliveryMethod.getCutOffTime().minute){
                                                                    isCanCutOffTime=true;
                                                                }
                                                            }else {
                                                                if (HOUR < goodsDeliveryMethod.getCutOffTime().hour){
                                                                    isCanCutOffTime=true;
                                                                }
                                                            }
                                                        }
                                                        //如果今日的配送時間已截止
                                                        if (!isCanCutOffTime) {
                                                            // This is the same wait-time adjustment as in the
                                                            // weekly rule, applied before the daily start offset
                                                            // is raised. It also writes the
                                                            // StartDistributionTime field.
                                                            if (waitTimeType == 2 && waitTime > 0) {
                                                                if (waitTime > StartDistributionTime) {
                                                                    StartDistributionTime = waitTime;
                                                                }

                                                            } else {
                                                                if (StartDistributionTime == 1 && HOUR + waitTime > 23) {
                                                                    StartDistributionTime = 0;
                                                                }
                                                            }
                                                            // A positive lead time larger than the cutoff day
                                                            // count becomes the start offset. Example:
                                                            // getCutOffTimeDay() 1 and StartDistributionTime 2
                                                            // give a start of 2, and with UseDeliveryTime 5 the
                                                            // listed offsets are 2, 3 and 4.
                                                            if (StartDistributionTime > 0) {
                                                                if (StartDistributionTime > thisDay) {
                                                                    thisDay = StartDistributionTime;
                                                                }
                                                            }
                                                            //配送日数大於截止天数
                                                            if (goodsDeliveryMethod.getCutOffTimeDay() < UseDeliveryTime) {
                                                                // The guard above tests the original cutoff day
                                                                // count, but the loop starts at thisDay, which may
                                                                // have been raised. If the start is at or past
                                                                // UseDeliveryTime, the loop adds nothing.
                                                                for (int i = thisDay; i < UseDeliveryTime; i++) {
                                                                    dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                                }
                                                            }
                                                            Today = 0;
                                                        }
                                                    } else if (goodsDeliveryMethod.getCutOffTimeRule() == 3 && goodsDeliveryMethod.getCutOffTimeDay() > 0) {
                                                        //每月月底前几天截止
                                                        Calendar calendar = Calendar.getInstance();
                                                        // Month-end rule. The cutoff is getCutOffTimeDay()
                                                        // days before the last day of the current month.
                                                        int thisYear = calendar.get(Calendar.YEAR);//当前年
                                                        // Calendar.MONTH is zero-based, so adding 1 passes
                                                        // getMonthOfDay a month in the range 1 to 12.
                                                        int thisMonth = calendar.get(Calendar.MONTH) + 1;//当前月
                                                        int Total_day = getMonthOfDay(thisYear, thisMonth);//总天数：
                                                        int this_day = calendar.get(Calendar.DAY_OF_MONTH);//当前（几号）
                                                        MyLog.e("Total_day", "=======" + Total_day);
                                                        MyLog.e("this_day", "=======" + this_day);

                                                        // 本月剩餘天数
                                                        int thisDay = Total_day - this_day;

                                                        /*true代表未過截止時間*/
                                                        boolean isCanCutOffTime;
                                                        // thisDay counts the days left in the month after
                                                        // today. Example: in a 30-day month on the 27th, it
                                                        // is 3. On the day when exactly getCutOffTimeDay()
                                                        // days are left, the clock is compared as in the
                                                        // daily rule, and a null cutoff time counts as
                                                        // passed.
                                                        if (thisDay == goodsDeliveryMethod.getCutOffTimeDay()) {
                                                            isCanCutOffTime = false;
                                                            if (goodsDeliveryMethod.getCutOffTime() != null) {
                                                                if (goodsDeliveryMethod.getCutOffTime().hour == HOUR) {
                                                                    if (Minute < goodsDeliveryMethod.getCutOffTime().minute){
                                                                        isCanCutOffTime=true;
                                                                    }
                                                                }else {
                                                                    if (HOUR < goodsDeliveryMethod.getCutOffTime().hour){
                                                                        isCanCutOffTime=true;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // On other days the order stays open only while more
                                                            // days remain than the cutoff count. Example with a
                                                            // cutoff of 3: 5 days left is open, and 2 days left
                                                            // has passed.
                                                            isCanCutOffTime = thisDay > goodsDeliveryMethod.getCutOffTimeDay();
                                                        }

                                                        if (!isCanCutOffTime) {
                                                            // Once the cutoff has passed, this lists today
                                                            // through the last day of the month, capped at
                                                            // UseDeliveryTime. Example: 3 days left gives 4
                                                            // dates (the 27th to the 30th), cut to 2 when
                                                            // UseDeliveryTime is 2. These are the same dates the
                                                            // month-end branch under Today == 1 lists. The only
                                                            // difference is Today = 0, which skips the lead-day
                                                            // filter and the immediate entry.
                                                            int dayCount = thisDay + 1;
                                                            if (UseDeliveryTime < dayCount) {
                                                                dayCount = UseDeliveryTime;
                                                            }
                                                            for (int i = 0; i < dayCount; i++) {
                                                                dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                            }
                                                            Today = 0;
                                                        }
                                                    } else {
                                                        // Any other rule value, and rule 3 with a cutoff day
                                                        // count of 0 or less, ends up here. Today becomes 0
                                                        // and no dates are added, so this method gets no
                                                        // date entries from dateList.
                                                        Today = 0;
                                                    }
                                                }

                                                // Builds the default list when there is no cutoff or
                                                // the cutoff has not passed yet. This covers offsets
                                                // 0 to UseDeliveryTime - 1. Under the month-end
                                                // rule, the list is capped at the days left in the
                                                // month including today. Example: UseDeliveryTime 3
                                                // lists today, tomorrow and the day after.
                                                if (Today == 1) {
                                                    if (goodsDeliveryMethod.isCutOffTime() && goodsDeliveryMethod.getCutOffTimeRule() == 3 && goodsDeliveryMethod.getCutOffTimeDay() > 0) {
                                                        Calendar calendar = Calendar.getInstance();
                                                        int thisYear = calendar.get(Calendar.YEAR);//当前年
                                                        int thisMonth = calendar.get(Calendar.MONTH) + 1;//当前月
                                                        // Example: in a 30-day month on the 27th, four days
                                                        // remain including today. This gives the same dates
                                                        // as the passed-cutoff month-end branch above.
                                                        int Total_day = getMonthOfDay(thisYear, thisMonth);//总天数：
                                                        //本月剩餘天数（含當天）
                                                        int dayCount = Total_day - calendar.get(Calendar.DAY_OF_MONTH) + 1;
                                                        if (UseDeliveryTime < dayCount) {
                                                            //只取配送日期天数距离
                                                            dayCount = UseDeliveryTime;
                                                        }
                                                        for (int i = 0; i < dayCount; i++) {
                                                            dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                        }
                                                    } else {
                                                        for (int i = 0; i < UseDeliveryTime; i++) {
                                                            dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                        }
                                                    }
                                                }


                                                if (dateList.size() > 0) {
                                                    for (int i = 0; i < dateList.size(); i++) {
                                                        long stringToDate = TimeUtils.getStringToDate(dateList.get(i));
                                                        boolean isPickupStartDate_EndDate_ = true;
                                                        // Pickup-window filter. When there are no windows,
                                                        // every date passes. Otherwise a date is kept only
                                                        // if it lies inside every window, with both bounds
                                                        // inclusive; falling outside any single window drops
                                                        // it. Both sides are compared as the long values
                                                        // returned by getStringToDate.
                                                        if (pickupStartDates.size() > 0) {
                                                            boolean isAnotherTime = true;
                                                            for (int k1 = 0; k1 < pickupStartDates.size(); k1++) {
                                                                long startDate = pickupStartDates.get(k1).getPickupStartDate();
                                                                long endDate = pickupStartDates.get(k1).getPickupEndDate();

                                                                boolean isGreaterThan = stringToDate >= startDate;
                                                                boolean isLessThan = stringToDate <= endDate;
                                                                if (!isGreaterThan || !isLessThan) {
                                                                    isAnotherTime = false;
                                                                }
                                                            }
                                                            /**相對例外日期**/
                                                            if (!isAnotherTime && i == 0 && waitTimeType == 1 && waitTime > 0) {
                                                                //预设當天判斷。
                                                                if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + waitTime >= 23) {
                                                                    // The first listed date is kept anyway when
                                                                    // waitTimeType is 1, waitTime is positive, and the
                                                                    // current hour plus waitTime reaches 23, for example
                                                                    // hour 21 with waitTime 2. This check uses >= 23,
                                                                    // while the lead-day adjustment uses > 23.
                                                                    isAnotherTime = true;
                                                                }
                                                            }

                                                            isPickupStartDate_EndDate_ = isAnotherTime;
                                                        }
                                                        if (isPickupStartDate_EndDate_) {

                                                            if (Today == 1) {

                                                                // The wait-time adjustment runs again for every kept
                                                                // date. After the first run it no longer changes the
                                                                // value, so StartDistributionTime is settled before
                                                                // the lead-day test below.
                                                                if (waitTimeType == 2 && waitTime > 0) {
                                                                    if (waitTime > StartDistributionTime) {
                                                                        StartDistributionTime = waitTime;
                                                                    }

                                                                } else {
                                                                    if (StartDistributionTime == 1 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + waitTime > 23) {
                                                                        StartDistributionTime = 0;
                                                                    }
                                                                }

                                                                //有提前天數時只添加提前天數之後的日期。
                                                                if (StartDistributionTime > 0) {
                                                                    // Dates that fall before the lead time are skipped.
                                                                    // Here i equals the day offset, because when Today
                                                                    // is 1 dateList always starts at today. Example:
                                                                    // StartDistributionTime 2 drops today and tomorrow.
                                                                    if (i >= StartDistributionTime) {
                                                                        Date itemtime1 = new Date();
                                                                        itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                                        // setName holds the display text "date (weekday)",
                                                                        // and setDeliveryName holds the raw date string from
                                                                        // dateList. The alias holds the Monday-first day
                                                                        // number, as in the other switches.
                                                                        BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                                        switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                            case 1:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("7");

                                                                                }
                                                                                break;
                                                                            case 2:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("1");

                                                                                }
                                                                                break;
                                                                            case 3:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("2");

                                                                                }
                                                                                break;
                                                                            case 4:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("3");

                                                                                }
                                                                                break;
                                                                            case 5:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("4");

                                                                                }
                                                                                break;
                                                                            case 6:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("5");

                                                                                }
                                                                                break;
                                                                            case 7:
                                                                                if (mDeliveryMethodInfo_Items_ == null) {
                                                                                    mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                    mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                                    mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                    mDeliveryMethodInfo_Items_.setAlias("6");

                                                                                }
                                                                                break;
                                                                        }
                                                                        if (mDeliveryMethodInfo_Items_ != null) {
                                                                            mDeliveryMethodInfo_Items_.viewType = 2;
                                                                            // Every date entry carries the shop's
                                                                            // deliveryMethodInterval.
                                                                            mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                            distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                                        }

                                                                    }

                                                                } else {
                                                                    Date itemtime1 = new Date();
                                                                    itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                                    BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                                    switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                        case 1:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("7");

                                                                            }
                                                                            break;
                                                                        case 2:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("1");

                                                                            }
                                                                            break;
                                                                        case 3:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("2");

                                                                            }
                                                                            break;
                                                                        case 4:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("3");

                                                                            }
                                                                            break;
                                                                        case 5:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("4");

                                                                            }
                                                                            break;
                                                                        case 6:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("5");

                                                                            }
                                                                            break;
                                                                        case 7:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("6");

                                                                            }
                                                                            break;
                                                                    }
                                                                    if (mDeliveryMethodInfo_Items_ != null) {
                                                                        mDeliveryMethodInfo_Items_.viewType = 2;
                                                                        mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                        distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                                    }
                                                                }

                                                            } else {
                                                                //截止時間已過，不需要判断当天，直接添加。
                                                                Date itemtime1 = new Date();
                                                                // When the cutoff has passed, the start offset is
                                                                // already built into dateList. Dates therefore skip
                                                                // the lead-day filter and are added directly.
                                                                itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                                BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                                switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                    case 1:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("7");

                                                                        }
                                                                        break;
                                                                    case 2:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("1");

                                                                        }
                                                                        break;
                                                                    case 3:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("2");

                                                                        }
                                                                        break;
                                                                    case 4:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("3");

                                                                        }
                                                                        break;
                                                                    case 5:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("4");

                                                                        }
                                                                        break;
                                                                    case 6:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("5");

                                                                        }
                                                                        break;
                                                                    case 7:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("6");

                                                                        }
                                                                        break;
                                                                }
                                                                if (mDeliveryMethodInfo_Items_ != null) {
                                                                    mDeliveryMethodInfo_Items_.viewType = 2;
                                                                    mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                    distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                                }
                                                            }

                                                        }
                                                    }
                                                    MyLog.e("dateList", "=========" + dateList.size());
                                                    MyLog.e("distributionDatelist", "=========" + distributionDatelist.size());
                                                }
                                            }
                                            MyLog.e("是否立即配送", "==============" + goodsDeliveryMethods.get(k).isImmediately());
                                            // The immediately flag is stored on the form here and
                                            // read right below to decide whether an
                                            // immediate-delivery entry is added.
                                            mPurchaseForm.immediately = goodsDeliveryMethods.get(k).isImmediately();
                                            // The method's own opening hours decide how the date
                                            // list is finished. Without them, the list is kept as
                                            // built and setUseDeliveryTime is called with
                                            // UseDeliveryTime and Today.
                                            if (goodsDeliveryMethods.get(k).getOpenHour() != null) {
                                                OpenHour mOpenHour = goodsDeliveryMethods.get(k).getOpenHour();
                                                OpenHour mOpenHourMuilte = null;
                                                if (goodsDeliveryMethods.get(k).getOpenHourMuiltes().size() > 0) {
                                                    // Only the first of the method's additional opening
                                                    // hours is passed to setDeliveryDate.
                                                    mOpenHourMuilte = goodsDeliveryMethods.get(k).getOpenHourMuiltes().get(0).getOpenHour();
                                                    MyLog.e("mOpenHourMuilte", "=================" + mOpenHourMuilte.GroupEncoding());
                                                }
                                                MyLog.e("openHour", "=================" + goodsDeliveryMethods.get(k).getOpenHour().GroupEncoding());
                                                if (!goodsDeliveryMethods.get(k).getOpenHour().fullDay) {
                                                    setDeliveryDate(mOpenHour, mOpenHourMuilte);
                                                    // openHour here is the local variable declared in
                                                    // this branch from the shop's hours, and it hides
                                                    // the field of the same name. It is null when the
                                                    // shop has no opening hours. For a shop open all
                                                    // day, an empty list goes to setUseDeliveryTime, and
                                                    // a non-empty list may receive the
                                                    // immediate-delivery entry.
                                                    if (openHour != null && openHour.fullDay) {
                                                        if (distributionDatelist.size() == 0) {
                                                            /*永遠顯示時間距離*/
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        } else {
                                                            // The immediate-delivery entry uses alias "8", which
                                                            // lies outside the weekday aliases 1 to 7. It is
                                                            // inserted at index 0 so it is listed first. It is
                                                            // added only when the method allows immediate
                                                            // delivery, Today is 1 and the list is not empty.
                                                            if (mPurchaseForm.immediately && Today == 1) {
                                                                BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                mDeliveryMethodInfo_Items_.setAlias("8");
                                                                mDeliveryMethodInfo_Items_.viewType = 2;
                                                                distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                            }

                                                        }
                                                    } else {
                                                        //如果下单完全不能满足配送时间
                                                        if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                            // An empty or null ShopsDeliveryStatus is handled
                                                            // the same way as a shop open all day.
                                                            if (distributionDatelist.size() == 0) {
                                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                                            } else {
                                                                if (mPurchaseForm.immediately && Today == 1) {
                                                                    BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                    mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                    mDeliveryMethodInfo_Items_.setAlias("8");
                                                                    mDeliveryMethodInfo_Items_.viewType = 2;
                                                                    distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                                }

                                                            }

                                                        } else {
                                                            // With status "OTHER" and a non-zero StatusOther,
                                                            // the list is left as built and setUseDeliveryTime
                                                            // is always called, so the immediate-delivery entry
                                                            // is never added.
                                                            if (ShopsDeliveryStatus.equals("OTHER")) {
                                                                if (StatusOther == 0) {
                                                                    if (distributionDatelist.size() == 0) {
                                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                                    } else {
                                                                        if (mPurchaseForm.immediately && Today == 1) {
                                                                            BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                            mDeliveryMethodInfo_Items_.setAlias("8");
                                                                            mDeliveryMethodInfo_Items_.viewType = 2;
                                                                            distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                                        }

                                                                    }
                                                                } else {
                                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                                }

                                                            } else {
                                                                if (distributionDatelist.size() == 0) {
                                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                                } else {
                                                                    if (mPurchaseForm.immediately && Today == 1) {
                                                                        BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                        mDeliveryMethodInfo_Items_.setAlias("8");
                                                                        mDeliveryMethodInfo_Items_.viewType = 2;
                                                                        distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                                    }

                                                                }

                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // A delivery method open all day clears every date
                                                    // entry built above. The date text is then handled
                                                    // by the empty-list branch below, which calls
                                                    // setUseDeliveryTime.
                                                    distributionDatelist.clear();
                                                }
                                                MyLog.e("distributionDatelist", "=================" + distributionDatelist.size());
                                                if (distributionDatelist.size() > 0) {
                                                    HourName = "";
                                                    for (int i = 0; i < distributionDatelist.size(); i++) {
                                                        if (goodsDeliveryMethods.get(k).getOpenHourMuiltes().size() > 0) {
                                                            // This local list hides the OpenHour field
                                                            // mOpenHourMuiltes. Each date entry gets its own new
                                                            // list that wraps each of the method's additional
                                                            // opening hours, and it also receives the primary
                                                            // hours.
                                                            List<BeanPorcelainsGroups> mOpenHourMuiltes = new ArrayList<>();
                                                            for (int i1 = 0; i1 < goodsDeliveryMethods.get(k).getOpenHourMuiltes().size(); i1++) {
                                                                BeanPorcelainsGroups BeanPorcelainsGroups_ = new BeanPorcelainsGroups();
                                                                BeanPorcelainsGroups_.setOpenHour(goodsDeliveryMethods.get(k).getOpenHourMuiltes().get(i1).getOpenHour());
                                                                mOpenHourMuiltes.add(BeanPorcelainsGroups_);
                                                            }
                                                            distributionDatelist.get(i).setOpenHourMuiltes(mOpenHourMuiltes);
                                                        }
                                                        distributionDatelist.get(i).setOpenHour(goodsDeliveryMethods.get(k).getOpenHour());
                                                        if (distributionDatelist.get(i).isSelect()) {
                                                            // HourName joins the names of the selected entries
                                                            // with commas. When no entry is selected, the date
                                                            // text is set to empty.
                                                            HourName = HourName.equals("") ? distributionDatelist.get(i).getName() : HourName + "," + distributionDatelist.get(i).getName();
                                                        }
                                                    }
                                                    makeOrder_deliveryMethod_date_tv.setText(HourName);
                                                } else {
                                                    //如果下单完全不能满足配送时间
                                                    if (openHour != null && openHour.fullDay) {
                                                        /*永遠顯示時間距離*/
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    } else {
                                                        // Every status value leads to the same
                                                        // setUseDeliveryTime call when no date entry
                                                        // remains.
                                                        if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        } else {
                                                            if (ShopsDeliveryStatus.equals("OTHER")) {
                                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                                            } else {
                                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                                            }

                                                        }
                                                    }

                                                }
                                            } else {

                                                //如果下单完全不能满足配送时间
                                                if (openHour != null && openHour.fullDay) {
                                                    /*永遠顯示時間距離*/
                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                } else {
                                                    if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    } else {
                                                        if (ShopsDeliveryStatus.equals("OTHER")) {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        } else {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        }

                                                    }
                                                }
                                            }
                                            // In this path only the BUSINESS method reaches
                                            // distributionlist, and in the self-pickup branch only
                                            // the AUTO method does. The list therefore holds just
                                            // the chosen method.
                                            mPurchaseForm.distributionlist.add(deliveryMethodView);

                                        }
                                    }

                                } else {
                                    // Only the method at index 0 is preselected. A SHOPS method at
                                    // index 0 is skipped before reaching this check, and in that
                                    // case no method is preselected here.
                                    if (k == 0) {
                                        deliveryMethodView.setSelect(true);
                                        makeOrder_deliveryMethod_way_tv.setText(deliveryMethodView.getDeliveryName());
                                        /*配送ID*/
                                        mPurchaseForm.deliveryMethodId = deliveryMethodView.getId(); //配送方法ID

                                        // deliveryMethod and isAuto follow the preselected method.
                                        // AUTO gives 2 and the pickup address, and the auto-date
                                        // row is shown when pickup hours exist. BUSINESS gives 3
                                        // and turns self-pickup bags off.
                                        if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            deliveryMethod = 2;
                                            isAuto = true;
                                            setAutoAddess(deliveryMethodView);
                                            if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().size() > 0) {
                                                if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(0).getAutoOpenHour() != null) {
                                                    makeOrder_rl_auto_date.setVisibility(View.VISIBLE);

                                                }
                                            }

                                        } else if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                            deliveryMethod = 3;
                                            isAuto = false;
                                            mPurchaseForm.isAutoPlasticBags = false;
                                        }
                                    }
                                    // In this path, every BUSINESS method builds its dates whether
                                    // or not it was preselected. AUTO methods go through
                                    // setAutoDate instead.
                                    if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                        int UseDeliveryTime = goodsDeliveryMethods.get(k).getUseDeliveryTime();
                                        /*配送天數*/
                                        OpenHour openHour = null;
                                        //店鋪制的配送方式
                                        if (shoppingList.get(0).getShops() != null) {
                                            if (shoppingList.get(0).getShops().getOpenHour() != null) {
                                                if (shoppingList.get(0).getShops().getOpenHourMuiltes().size() > 0) {
                                                    // Set to 1 when the shop has a second set of opening
                                                    // hours. The switch below sets it back to 0 just
                                                    // before evaluating that second range.
                                                    MuiltesS_Sttaus=1;
                                                    mOpenHourMuiltes = shoppingList.get(0).getShops().getOpenHourMuiltes().get(0).getOpenHour();
                                                }
                                                openHour = shoppingList.get(0).getShops().getOpenHour();
                                                //如果不是全天營業
                                                if (!openHour.fullDay) {
                                                    Date date = new Date();
                                                    date.setTime(System.currentTimeMillis());
                                                    int DayWeek = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(date));

                                                    Calendar c = Calendar.getInstance();
                                                    int HOUR = c.get(Calendar.HOUR_OF_DAY);    //时（24小时制）
                                                    int Minute = c.get(Calendar.MINUTE);    //分

                                                    MyLog.e("DayWeek", "============" + DayWeek);
                                                    // Same two-step range check as in the delivery
                                                    // branch above: primary hours first, then the second
                                                    // set only when Calculate is 1.
                                                    switch (DayWeek) {
                                                        case 1:
                                                            setCalculate(HOUR, Minute, openHour.sunRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.sunRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 2:
                                                            setCalculate(HOUR, Minute, openHour.monRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.monRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 3:
                                                            setCalculate(HOUR, Minute, openHour.tueRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.tueRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 4:
                                                            setCalculate(HOUR, Minute, openHour.wedRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.wedRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 5:
                                                            setCalculate(HOUR, Minute, openHour.thuRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.thuRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 6:
                                                            setCalculate(HOUR, Minute, openHour.friRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.friRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                        case 7:
                                                            setCalculate(HOUR, Minute, openHour.satRange, UseDeliveryTime);
                                                            if (mOpenHourMuiltes != null && Calculate==1) {
                                                                MuiltesS_Sttaus=0;
                                                                setCalculate(HOUR, Minute, mOpenHourMuiltes.satRange, UseDeliveryTime);
                                                            }
                                                            break;
                                                    }
                                                }
                                            }
                                        }

                                        MyLog.e("UseDeliveryTime", "========" + UseDeliveryTime);
                                        // Same meaning as in the delivery branch above: 0 means a
                                        // cutoff rule has already decided the list.
                                        int Today = 1;/**為了判斷當天是否自动计算可以配送的日期。**/
                                        if (UseDeliveryTime == 0) {
                                            distributionDatelist.clear();
                                        } else {

                                            List<String> dateList = new ArrayList<>();
                                            Date now = new Date();
                                            now.setTime(System.currentTimeMillis());
                                            /*需要判断当前时间需要配送的時間*/
                                            BeanPromotion goodsDeliveryMethod = goodsDeliveryMethods.get(k);


                                            /*如果有截止時間*/
                                            if (goodsDeliveryMethod.isCutOffTime()) {
                                                Calendar c = Calendar.getInstance();
                                                int HOUR = c.get(Calendar.HOUR_OF_DAY);    //时（24小时制）
                                                int Minute = c.get(Calendar.MINUTE);    //分

                                                /*切断時間类型*/
                                                if (goodsDeliveryMethod.getCutOffTimeRule() == 1) {

                                                    //每周单次配送
                                                    int WeekDay = goodsDeliveryMethod.getWeekDay();
                                                    int thisWeekDay = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(now));//获取当前是星期几。
                                                    MyLog.e("thisWeekDay", "=當前周幾======" + thisWeekDay);
                                                    // Converts the Sunday-first day to Monday-first so
                                                    // it can be compared with getWeekDay(). Example:
                                                    // Sunday goes from 1 to 7.
                                                    if (thisWeekDay == 1) {
                                                        thisWeekDay = 7;
                                                    } else if (thisWeekDay == 2) {
                                                        thisWeekDay = 1;
                                                    } else if (thisWeekDay == 3) {
                                                        thisWeekDay = 2;
                                                    } else if (thisWeekDay == 4) {
                                                        thisWeekDay = 3;
                                                    } else if (thisWeekDay == 5) {
                                                        thisWeekDay = 4;
                                                    } else if (thisWeekDay == 6) {
                                                        thisWeekDay = 5;
                                                    } else if (thisWeekDay == 7) {
                                                        thisWeekDay = 6;
                                                    }
                                                    /*true代表未過期*/
                                                    boolean isCanCutOffTime = true;

                                                    // Same weekly test as above. A later weekday, or the
                                                    // cutoff day at or after the cutoff time, counts as
                                                    // passed, and a null cutoff time on the cutoff day
                                                    // counts as passed.
                                                    if (WeekDay != thisWeekDay) {
                                                        if (thisWeekDay >= WeekDay) {
                                                            //已過期
                                                            isCanCutOffTime = false;
                                                        }
                                                    } else {

                                                        if (goodsDeliveryMethod.getCutOffTime() == null) {
                                                            isCanCutOffTime = false;
                                                        } else if (goodsDeliveryMethod.getCutOffTime().hour == HOUR) {
                                                            if (Minute >= goodsDeliveryMethod.getCutOffTime().minute){
                                                                isCanCutOffTime=false;
                                                            }
                                                        }else {
                                                            if (HOUR >= goodsDeliveryMethod.getCutOffTime().hour){
                                                                //已過期
                                                                isCanCutOffTime=false;
                                                            }
                                                        }
                                                    }
                                                    //如果本周的配送時間已截止
                                                    if (!isCanCutOffTime) {

                                                        //周数距离
                                                        int ToTalday = 7 - thisWeekDay + 1;

                                                        // Extra weeks are added when the cutoff day count is
                                                        // above 1. Example: on a Sunday with a count of 3,
                                                        // the start is 1 + 14 = 15.
                                                        if (goodsDeliveryMethod.getCutOffTimeDay() > 1) {
                                                            ToTalday = ToTalday + ((goodsDeliveryMethod.getCutOffTimeDay() - 1) * 7);

                                                        } else {
                                                            // This writes the StartDistributionTime field, which
                                                            // the per-date lead-day filter below then reads.
                                                            if (waitTimeType == 2 && waitTime > 0) {
                                                                if (waitTime > StartDistributionTime) {
                                                                    StartDistributionTime = waitTime;
                                                                }

                                                            } else {
                                                                if (StartDistributionTime == 1 && HOUR + waitTime > 23) {
                                                                    StartDistributionTime = 0;
                                                                }
                                                            }
                                                            if (StartDistributionTime > 0) {
                                                                if (StartDistributionTime > ToTalday) {
                                                                    ToTalday = StartDistributionTime;
                                                                }
                                                            }
                                                        }

                                                        // If the start offset is at or past UseDeliveryTime,
                                                        // no date is listed.
                                                        if (ToTalday < UseDeliveryTime) {
                                                            for (int i = ToTalday; i < UseDeliveryTime; i++) {
                                                                dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                            }
                                                        }
                                                        Today = 0;
                                                    }
                                                } else if (goodsDeliveryMethod.getCutOffTimeRule() == 2) {
                                                    int thisDay = goodsDeliveryMethod.getCutOffTimeDay();
                                                    /*true代表未過截止時間*/
                                                    boolean isCanCutOffTime = false;

                                                    // A null cutoff time leaves isCanCutOffTime false,
                                                    // which counts as passed.
                                                    if (goodsDeliveryMethod.getCutOffTime() != null) {
                                                        if (goodsDeliveryMethod.getCutOffTime().hour == HOUR) {
                                                            if (Minute < goodsDeliveryMethod.getCutOffTime().minute){
                                                                isCanCutOffTime=true;
                                                            }
                                                        }else {
                                                            if (HOUR < goodsDeliveryMethod.getCutOffTime().hour){
                                                                isCanCutOffTime=true;
                                                            }
                                                        }
                                                    }

                                                    //如果今日的配送時間已截止
                                                    if (!isCanCutOffTime) {


                                                        //配送日数大於截止天数
                                                        if (goodsDeliveryMethod.getCutOffTimeDay() < UseDeliveryTime) {
                                                            // In this branch, the wait-time adjustment and the
                                                            // lead-time raise happen only when the cutoff day
                                                            // count is below UseDeliveryTime. Otherwise
                                                            // StartDistributionTime is left untouched and no
                                                            // dates are added.
                                                            if (waitTimeType == 2 && waitTime > 0) {
                                                                if (waitTime > StartDistributionTime) {
                                                                    StartDistributionTime = waitTime;
                                                                }

                                                            } else {
                                                                if (StartDistributionTime == 1 && HOUR + waitTime > 23) {
                                                                    StartDistributionTime = 0;
                                                                }
                                                            }
                                                            if (StartDistributionTime > 0) {
                                                                if (StartDistributionTime > thisDay) {
                                                                    thisDay = StartDistributionTime;
                                                                }
                                                            }
                                                            // Example: thisDay 2 and UseDeliveryTime 5 give
                                                            // offsets 2, 3 and 4.
                                                            for (int i = thisDay; i < UseDeliveryTime; i++) {
                                                                dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                            }

                                                        }
                                                        Today = 0;

                                                    }

                                                } else if (goodsDeliveryMethod.getCutOffTimeRule() == 3 && goodsDeliveryMethod.getCutOffTimeDay() > 0) {
                                                    //每月月底前几天截止
                                                    Calendar calendar = Calendar.getInstance();
                                                    int thisYear = calendar.get(Calendar.YEAR);//当前年
                                                    // Calendar.MONTH is zero-based, so adding 1 gives 1
                                                    // to 12.
                                                    int thisMonth = calendar.get(Calendar.MONTH) + 1;//当前月
                                                    int Total_day = getMonthOfDay(thisYear, thisMonth);//总天数：
                                                    int this_day = calendar.get(Calendar.DAY_OF_MONTH);//当前（几号）
                                                    MyLog.e("Total_day", "=======" + Total_day);
                                                    MyLog.e("this_day", "=======" + this_day);


                                                    // 本月剩餘天数
                                                    int thisDay = Total_day - this_day;

                                                    /*true代表未過截止時間*/
                                                    boolean isCanCutOffTime;
                                                    // When exactly the cutoff count of days is left in
                                                    // the month, the clock decides. On other days the
                                                    // order is open only while more days remain than the
                                                    // cutoff count.
                                                    if (thisDay == goodsDeliveryMethod.getCutOffTimeDay()) {
                                                        isCanCutOffTime = false;
                                                        if (goodsDeliveryMethod.getCutOffTime() != null) {
                                                            if (goodsDeliveryMethod.getCutOffTime().hour == HOUR) {
                                                                if (Minute < goodsDeliveryMethod.getCutOffTime().minute){
                                                                    isCanCutOffTime=true;
                                                                }
                                                            }else {
                                                                if (HOUR < goodsDeliveryMethod.getCutOffTime().hour){
                                                                    isCanCutOffTime=true;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        isCanCutOffTime = thisDay > goodsDeliveryMethod.getCutOffTimeDay();
                                                    }
                                                    if (!isCanCutOffTime) {
                                                        // Lists today through the month's last day, capped
                                                        // at UseDeliveryTime. Example: 3 days left gives 4
                                                        // dates.
                                                        int dayCount = thisDay + 1;
                                                        if (UseDeliveryTime < dayCount) {
                                                            dayCount = UseDeliveryTime;
                                                        }
                                                        for (int i = 0; i < dayCount; i++) {
                                                            dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                        }
                                                        Today = 0;
                                                    }

                                                } else {
                                                    // Any other rule value, and rule 3 with a
                                                    // non-positive day count, lists no dates and sets
                                                    // Today to 0.
                                                    Today = 0;
                                                }
                                            }

                                            // Default list from today onward, as described in the
                                            // delivery branch above.
                                            if (Today == 1) {
                                                if (goodsDeliveryMethod.isCutOffTime() && goodsDeliveryMethod.getCutOffTimeRule() == 3 && goodsDeliveryMethod.getCutOffTimeDay() > 0) {
                                                    Calendar calendar = Calendar.getInstance();
                                                    int thisYear = calendar.get(Calendar.YEAR);//当前年
                                                    int thisMonth = calendar.get(Calendar.MONTH) + 1;//当前月
                                                    int Total_day = getMonthOfDay(thisYear, thisMonth);//总天数：
                                                    //本月剩餘天数（含當天）
                                                    int dayCount = Total_day - calendar.get(Calendar.DAY_OF_MONTH) + 1;
                                                    if (UseDeliveryTime < dayCount) {
                                                        //只取配送日期天数距离
                                                        dayCount = UseDeliveryTime;
                                                    }
                                                    for (int i = 0; i < dayCount; i++) {
                                                        dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                    }
                                                } else {
                                                    for (int i = 0; i < UseDeliveryTime; i++) {
                                                        dateList.add(i == 0 ? TimeUtils.formatDate(now) : TimeUtils.getCurrentTime_Yesterday_1(now, i));
                                                    }
                                                }
                                            }


                                            if (dateList.size() > 0) {
                                                for (int i = 0; i < dateList.size(); i++) {
                                                    long stringToDate = TimeUtils.getStringToDate(dateList.get(i));
                                                    boolean isPickupStartDate_EndDate_ = true;
                                                    // A date is kept only when it lies inside every
                                                    // pickup window, with inclusive bounds. With no
                                                    // windows, every date is kept.
                                                    if (pickupStartDates.size() > 0) {
                                                        boolean isAnotherTime = true;
                                                        for (int k1 = 0; k1 < pickupStartDates.size(); k1++) {
                                                            long startDate = pickupStartDates.get(k1).getPickupStartDate();
                                                            long endDate = pickupStartDates.get(k1).getPickupEndDate();

                                                            boolean isGreaterThan = stringToDate >= startDate;
                                                            boolean isLessThan = stringToDate <= endDate;
                                                            if (!isGreaterThan || !isLessThan) {
                                                                isAnotherTime = false;
                                                            }
                                                        }

                                                        /**相對例外日期**/
                                                        if (!isAnotherTime && i == 0 && waitTimeType == 1 && waitTime > 0) {
                                                            //预设當天判斷。
                                                            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + waitTime >= 23) {
                                                                // The first date is kept anyway when waitTimeType is
                                                                // 1 and the current hour plus waitTime is at least
                                                                // 23.
                                                                isAnotherTime = true;
                                                            }
                                                        }

                                                        isPickupStartDate_EndDate_ = isAnotherTime;
                                                    }
                                                    if (isPickupStartDate_EndDate_) {

                                                        if (Today == 1) {

                                                            if (waitTimeType == 2 && waitTime > 0) {
                                                                if (waitTime > StartDistributionTime) {
                                                                    StartDistributionTime = waitTime;
                                                                }

                                                            } else {
                                                                if (StartDistributionTime == 1 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + waitTime > 23) {
                                                                    StartDistributionTime = 0;
                                                                }
                                                            }

                                                            //有提前天數時只添加提前天數之後的日期。
                                                            if (StartDistributionTime > 0) {
                                                                // i equals the day offset here because the Today ==
                                                                // 1 list starts at today. Example:
                                                                // StartDistributionTime 1 drops today.
                                                                if (i >= StartDistributionTime) {
                                                                    Date itemtime1 = new Date();
                                                                    itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                                    BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                                    switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                        case 1:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("7");

                                                                            }
                                                                            break;
                                                                        case 2:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("1");

                                                                            }
                                                                            break;
                                                                        case 3:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("2");

                                                                            }
                                                                            break;
                                                                        case 4:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("3");

                                                                            }
                                                                            break;
                                                                        case 5:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("4");

                                                                            }
                                                                            break;
                                                                        case 6:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("5");

                                                                            }
                                                                            break;
                                                                        case 7:
                                                                            if (mDeliveryMethodInfo_Items_ == null) {
                                                                                mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                                mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                                mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                                mDeliveryMethodInfo_Items_.setAlias("6");

                                                                            }
                                                                            break;
                                                                    }
                                                                    if (mDeliveryMethodInfo_Items_ != null) {
                                                                        mDeliveryMethodInfo_Items_.viewType = 2;
                                                                        mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                        distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                                    }

                                                                }

                                                            } else {
                                                                Date itemtime1 = new Date();
                                                                itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                                BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                                switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                    case 1:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("7");

                                                                        }
                                                                        break;
                                                                    case 2:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("1");

                                                                        }
                                                                        break;
                                                                    case 3:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("2");

                                                                        }
                                                                        break;
                                                                    case 4:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("3");

                                                                        }
                                                                        break;
                                                                    case 5:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("4");

                                                                        }
                                                                        break;
                                                                    case 6:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("5");

                                                                        }
                                                                        break;
                                                                    case 7:
                                                                        if (mDeliveryMethodInfo_Items_ == null) {
                                                                            mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                            mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                            mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                            mDeliveryMethodInfo_Items_.setAlias("6");

                                                                        }
                                                                        break;
                                                                }
                                                                if (mDeliveryMethodInfo_Items_ != null) {
                                                                    mDeliveryMethodInfo_Items_.viewType = 2;
                                                                    mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                    distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                                }
                                                            }

                                                        } else {
                                                            //截止時間已過，不需要判断当天，直接添加。
                                                            Date itemtime1 = new Date();
                                                            // The cutoff has already shifted the start, so no
                                                            // lead-day filter is applied.
                                                            itemtime1.setTime(TimeUtils.getStringToDate(dateList.get(i)));
                                                            BeanPurchaseServices mDeliveryMethodInfo_Items_ = null;
                                                            switch (TimeUtils.getDayWeek_(MakeOrderActivity.this, dateList.get(i))) {
                                                                case 1:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Sunday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("7");

                                                                    }
                                                                    break;
                                                                case 2:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Monday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("1");

                                                                    }
                                                                    break;
                                                                case 3:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Tuesday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("2");

                                                                    }
                                                                    break;
                                                                case 4:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Wednesday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("3");

                                                                    }
                                                                    break;
                                                                case 5:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Thursday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("4");

                                                                    }
                                                                    break;
                                                                case 6:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Friday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("5");

                                                                    }
                                                                    break;
                                                                case 7:
                                                                    if (mDeliveryMethodInfo_Items_ == null) {
                                                                        mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(TimeUtils.formatTime_2(itemtime1) + "(" + getString(R.string.Saturday) + ")");
                                                                        mDeliveryMethodInfo_Items_.setDeliveryName(dateList.get(i));
                                                                        mDeliveryMethodInfo_Items_.setAlias("6");

                                                                    }
                                                                    break;
                                                            }
                                                            if (mDeliveryMethodInfo_Items_ != null) {
                                                                mDeliveryMethodInfo_Items_.viewType = 2;
                                                                mDeliveryMethodInfo_Items_.setDeliveryMethodInterval(deliveryMethodInterval);
                                                                distributionDatelist.add(mDeliveryMethodInfo_Items_);
                                                            }
                                                        }

                                                    }
                                                }
                                                MyLog.e("dateList", "=========" + dateList.size());
                                                MyLog.e("distributionDatelist", "=========" + distributionDatelist.size());
                                            }
                                        }

                                        MyLog.e("是否立即配送", "==============" + goodsDeliveryMethods.get(k).isImmediately());
                                        mPurchaseForm.immediately = goodsDeliveryMethods.get(k).isImmediately();
                                        // The method's opening hours finish the list, as in the
                                        // delivery branch above. If a method has none, only
                                        // setUseDeliveryTime is called.
                                        if (goodsDeliveryMethods.get(k).getOpenHour() != null) {
                                            OpenHour mOpenHour = goodsDeliveryMethods.get(k).getOpenHour();
                                            OpenHour mOpenHourMuilte = null;
                                            if (goodsDeliveryMethods.get(k).getOpenHourMuiltes().size() > 0) {
                                                mOpenHourMuilte = goodsDeliveryMethods.get(k).getOpenHourMuiltes().get(0).getOpenHour();
                                            }
                                            if (!goodsDeliveryMethods.get(k).getOpenHour().fullDay) {
                                                setDeliveryDate(mOpenHour, mOpenHourMuilte);
                                                // openHour is the local variable set from the shop's
                                                // hours in this branch, not the field.
                                                if (openHour != null && openHour.fullDay) {
                                                    if (distributionDatelist.size() == 0) {
                                                        /*永遠顯示時間距離*/
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    } else {
                                                        // Immediate-delivery entry with alias "8" placed
                                                        // first. It is added only when Today is 1 and the
                                                        // list is not empty.
                                                        if (mPurchaseForm.immediately && Today == 1) {
                                                            BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                            mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                            mDeliveryMethodInfo_Items_.setAlias("8");
                                                            mDeliveryMethodInfo_Items_.viewType = 2;
                                                            distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                        }

                                                    }
                                                } else {
                                                    //如果下单完全不能满足配送时间
                                                    if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                        if (distributionDatelist.size() == 0) {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        } else {
                                                            if (mPurchaseForm.immediately && Today == 1) {
                                                                BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                mDeliveryMethodInfo_Items_.setAlias("8");
                                                                mDeliveryMethodInfo_Items_.viewType = 2;
                                                                distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                            }

                                                        }

                                                    } else {
                                                        if (ShopsDeliveryStatus.equals("OTHER")) {
                                                            // A non-zero StatusOther never receives the
                                                            // immediate-delivery entry.
                                                            if (StatusOther == 0) {
                                                                if (distributionDatelist.size() == 0) {
                                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                                } else {
                                                                    if (mPurchaseForm.immediately && Today == 1) {
                                                                        BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                        mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                        mDeliveryMethodInfo_Items_.setAlias("8");
                                                                        mDeliveryMethodInfo_Items_.viewType = 2;
                                                                        distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                                    }

                                                                }
                                                            } else {
                                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                                            }

                                                        } else {
                                                            if (distributionDatelist.size() == 0) {
                                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                                            } else {
                                                                if (mPurchaseForm.immediately && Today == 1) {
                                                                    BeanPurchaseServices mDeliveryMethodInfo_Items_ = new BeanPurchaseServices();
                                                                    mDeliveryMethodInfo_Items_.setName(getString(R.string.Shipping_immediately));
                                                                    mDeliveryMethodInfo_Items_.setAlias("8");
                                                                    mDeliveryMethodInfo_Items_.viewType = 2;
                                                                    distributionDatelist.add(0, mDeliveryMethodInfo_Items_);
                                                                }

                                                            }

                                                        }
                                                    }
                                                }
                                            } else {
                                                // Opening hours that cover the full day clear every
                                                // date entry.
                                                distributionDatelist.clear();
                                            }

                                            if (distributionDatelist.size() > 0) {
                                                HourName = "";
                                                for (int i = 0; i < distributionDatelist.size(); i++) {
                                                    if (goodsDeliveryMethods.get(k).getOpenHourMuiltes().size() > 0) {
                                                        // A fresh list for each date entry, wrapping each
                                                        // additional set of opening hours. It hides the
                                                        // OpenHour field of the same name.
                                                        List<BeanPorcelainsGroups> mOpenHourMuiltes = new ArrayList<>();
                                                        for (int i1 = 0; i1 < goodsDeliveryMethods.get(k).getOpenHourMuiltes().size(); i1++) {
                                                            BeanPorcelainsGroups BeanPorcelainsGroups_ = new BeanPorcelainsGroups();
                                                            BeanPorcelainsGroups_.setOpenHour(goodsDeliveryMethods.get(k).getOpenHourMuiltes().get(i1).getOpenHour());
                                                            mOpenHourMuiltes.add(BeanPorcelainsGroups_);
                                                        }
                                                        distributionDatelist.get(i).setOpenHourMuiltes(mOpenHourMuiltes);
                                                    }
                                                    distributionDatelist.get(i).setOpenHour(goodsDeliveryMethods.get(k).getOpenHour());
                                                    // Only selected entries appear in the comma-joined
                                                    // date text.
                                                    if (distributionDatelist.get(i).isSelect()) {
                                                        HourName = HourName.equals("") ? distributionDatelist.get(i).getName() : HourName + "," + distributionDatelist.get(i).getName();
                                                    }
                                                }
                                                makeOrder_deliveryMethod_date_tv.setText(HourName);
                                            } else {
                                                //如果下单完全不能满足配送时间
                                                if (openHour != null && openHour.fullDay) {
                                                    /*永遠顯示時間距離*/
                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                } else {
                                                    if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    } else {
                                                        if (ShopsDeliveryStatus.equals("OTHER")) {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        } else {
                                                            setUseDeliveryTime(UseDeliveryTime, Today);
                                                        }

                                                    }
                                                }

                                            }
                                        } else {

                                            //如果下单完全不能满足配送时间
                                            if (openHour != null && openHour.fullDay) {
                                                /*永遠顯示時間距離*/
                                                setUseDeliveryTime(UseDeliveryTime, Today);
                                            } else {
                                                if (TextUtils.isEmpty(ShopsDeliveryStatus)) {
                                                    setUseDeliveryTime(UseDeliveryTime, Today);
                                                } else {
                                                    if (ShopsDeliveryStatus.equals("OTHER")) {
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    } else {
                                                        setUseDeliveryTime(UseDeliveryTime, Today);
                                                    }

                                                }
                                            }
                                        }
                                    } else {
                                        //自取日期的范围。
                                        if (goodsDeliveryMethods.get(k).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().size() > 0) {
                                                if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(0).getAutoOpenHour() != null) {
                                                    int UseDeliveryTime = goodsDeliveryMethods.get(k).getUseDeliveryTime();
                                                    OpenHour SundayOpenHour = null;
                                                    if (goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().size() > 1) {
                                                        SundayOpenHour = goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(1).getAutoOpenHour();
                                                    }
                                                    setAutoDate(goodsDeliveryMethods.get(k).getAutoOpenHourMuiltes().get(0).getAutoOpenHour(), SundayOpenHour, UseDeliveryTime, goodsDeliveryMethods.get(k));
                                                    // The auto-date row is hidden when the AUTO method
                                                    // is not first. Only a first-position AUTO method
                                                    // shows it.
                                                    if (k != 0) {
                                                        makeOrder_rl_auto_date.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }

                                    }

                                    // In this path every method other than SHOPS is added, whether
                                    // or not it is selected.
                                    mPurchaseForm.distributionlist.add(deliveryMethodView);
                                }
                            }
                        }

                        // With a single method, the selector is disabled and its arrow removed. In
                        // the promotion and order-record paths, this happens only when that single
                        // method is AUTO.
                        if (mPurchaseForm.distributionlist.size() == 1) {
                            if (getIntent().getStringExtra("ShopsPromotion") != null || getIntent().getStringExtra("OrderRecordDetailActivity") != null) {
                                if (mPurchaseForm.distributionlist.get(0).getAlias().equals("AUTO")) {
                                    makeOrder_rl_deliveryMethod_way.setEnabled(false);
                                    makeOrder_deliveryMethod_way_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                }

                            } else {
                                makeOrder_rl_deliveryMethod_way.setEnabled(false);
                                makeOrder_deliveryMethod_way_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            }
                        }
                    }
                    if (getIntent().getStringExtra("ShopsPromotion") != null || getIntent().getStringExtra("OrderRecordDetailActivity") != null) {

                        // The difference calculation runs only in the promotion and order-record
                        // paths.
                        setDifference();
                    }

                }

                // This runs after the method loop, which may have set isAuto. Self-pickup turns
                // plastic bags on for the form and hides the freight and bag rows.
                if (isAuto) {
                    mPurchaseForm.isAutoPlasticBags = true;
                    order_rl_freight.setVisibility(View.GONE);
                    order_plasticBagsMoney_layout.setVisibility(View.GONE);

                }
            }


            // setPrice runs after the member price, box charge, bag charge and freight have been
            // set above. The switch listener runs it again.
            setPrice();//金額计算

            /*需要加载扣减活动**/
            ShoppingExternalPromotion();
            /*积点设置***/
            PointRules();
            order_activePointPayment_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The switch state is stored on the form before the amounts are recalculated.
                    mPurchaseForm.isUsePromotionDeduction = isChecked;
                    // Admin entry recalculates only points. Every other entry recalculates the
                    // full price.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        setPoint();
                    } else {
                        setPrice();
                    }

                }
            });


            /*如果商家指定配送時間*/
            if (isActiveArrangeTime) {
                // A shop-arranged time replaces the date text built above and removes the arrow.
                // If the description is empty, the fixed fallback text is shown.
                getDeliveryTime();
                makeOrder_deliveryMethod_date_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                makeOrder_deliveryMethod_date_tv.setText(!TextUtils.isEmpty(arrangeTimeDesc) ? arrangeTimeDesc : "配送以商家安排為準");
            }


        }

        /*
         * 熟客專區。（熟客儲值）
         */
        if (getIntent().getStringExtra("VipStoredInfoActivity") != null) {
            mPurchaseForm_.shopsId = getIntent().getLongExtra("shopsId", 0);//店鋪ID
            /*如果从店面进来的*/
            if (getIntent().getStringExtra("businessAdminId") != null) {
                // mPurchaseForm_ uses GOODS for admin entry and STOREDVALUE otherwise.
                // mPurchaseForm below is always STOREDVALUE with a count of "1".
                mPurchaseForm_.productType = "GOODS";
            } else {
                mPurchaseForm_.productType = "STOREDVALUE";
            }
            /*增加储值服务凭證*/
            getPurhaseServicePacket();

            order_stored_card_layout.setVisibility(View.VISIBLE);
            order_stored_layout.setVisibility(View.VISIBLE);
            order_info_layout.setVisibility(View.GONE);

            if (getIntent().getSerializableExtra("mBeanVipStored") != null) {

                BeanVipStored mBeanVipStored = (BeanVipStored) getIntent().getSerializableExtra("mBeanVipStored");
                order_stored_money_tv.setText(mBeanVipStored.getMoney() + "");//總額
                order_stored_money_tv2.setText(mBeanVipStored.getMoney() + "");//應付金額
                order_money_tv.setText(mBeanVipStored.getMoney() + "");//現金總額
                order_GiftStireValue_tv.setText(mBeanVipStored.getGiftStoredValue() + "");//赠送储值
                // The stored total is the paid amount plus the gift value. Example: 500 + 50 is
                // shown as 550.0, because double concatenation keeps the decimal point.
                double Total = mBeanVipStored.getMoney()+mBeanVipStored.getGiftStoredValue();
                order_total_tv.setText(Total + "");//储值總額
                purchase_Price_tv.setText(mBeanVipStored.getMoney() + "");//商品价格
                MakeOrder_price_tv.setText(mBeanVipStored.getMoney() + "");//商品价格
                mPurchaseForm.storedValueRuleId = mBeanVipStored.getId();//储值ID
            }


            // Shop id and member id default to 0 when the extras are missing.
            mPurchaseForm.shopsId = getIntent().getLongExtra("shopsId", 0);//店鋪ID
            mPurchaseForm.shopsMemberId = getIntent().getLongExtra("shopsMemberId", 0);//会员ID：
            mPurchaseForm.productType = "STOREDVALUE";
            mPurchaseForm.count = "1";


        }
        /*
         * 熟客權益專區。
         */
        if (getIntent().getStringExtra("CouponGoods") != null) {
            mPurchaseForm.productType = "GOODS";//GOODS
            mPurchaseForm_.productType = "GOODS";//GOODS
            order_benefit_layout.setVisibility(View.GONE);

            // Coupon goods arrive as a JSON object string and are wrapped in BeanPorcelainsGroups.
            BaseBean mBaseBean_Items_Goods_ = JSONUtils.getJSONObject(getIntent().getStringExtra("CouponGoods"));
            BeanPorcelainsGroups BeanPorcelainsGroups_ = new BeanPorcelainsGroups(mBaseBean_Items_Goods_);

            mPurchaseForm_.shopsId = BeanPorcelainsGroups_.getShopsId();//店鋪ID

            mPurchaseForm.goods = BeanPorcelainsGroups_;

            isInfiniteInventory = BeanPorcelainsGroups_.isInfiniteInventory();//判断是否使用无限库存

            supCount = BeanPorcelainsGroups_.getSupCount();//最大购买个数

            // Each limit is copied only when its flag is set and its value is positive. Otherwise
            // the field keeps its previous value.
            if (BeanPorcelainsGroups_.isLimitQuantity() && BeanPorcelainsGroups_.getLimitQuantity() > 0)
                limitQuantity = BeanPorcelainsGroups_.getLimitQuantity();

            if (BeanPorcelainsGroups_.isOrderLimitQuantity() && BeanPorcelainsGroups_.getOrderLimitQuantity() > 0)
                orderLimitQuantity = BeanPorcelainsGroups_.getOrderLimitQuantity();


            if (BeanPorcelainsGroups_.getShops() != null) {
                if (!TextUtils.isEmpty(BeanPorcelainsGroups_.getShops().getLogo())) {
                    Glide.with(this)
                            .load(BeanPorcelainsGroups_.getShops().getLogo())
                            .asBitmap()
                            .into(order_businessLogo);
                    Glide.with(this)
                            .load(BeanPorcelainsGroups_.getShops().getLogo())
                            .asBitmap()
                            .transform(new GlideCircleTransform(this))
                            .into(pay_iv_business);
                } else {
                    order_businessLogo.setVisibility(View.GONE);
                }

                order_businessName.setText(BeanPorcelainsGroups_.getShops().getName());
            }


            order_phone_tv.setText(BeanPorcelainsGroups_.getPhone());//店家連絡電話
            //商品圖片
            if (BeanPorcelainsGroups_.photos != null && BeanPorcelainsGroups_.photos.size() > 0) {
                Glide.with(this)
                        .load(BeanPorcelainsGroups_.photos.get(0))
                        .asBitmap()
                        .into(order_photos);
            }

            //商品名字。
            if (!TextUtils.isEmpty(BeanPorcelainsGroups_.getFullName())) {
                pay_tv_name.setText(BeanPorcelainsGroups_.getFullName());
                order_tv_name.setText(BeanPorcelainsGroups_.getFullName());
            } else {
                pay_tv_name.setText(BeanPorcelainsGroups_.getSignName());
                order_tv_name.setText(BeanPorcelainsGroups_.getSignName());
            }


            mPrice = BeanPorcelainsGroups_.getPrice();//後期用來計算保留
            Currency = BeanPorcelainsGroups_.getCurrency();//後期用來計算保留

            // Coupon prices go through decimalFormat, while the promotion path shows its price as
            // given.
            order_tv_price.setText(BeanPorcelainsGroups_.getCurrency() + " " + decimalFormat.format(BeanPorcelainsGroups_.getPrice()));//商品价格
            order_price_tv.setText(BeanPorcelainsGroups_.getCurrency() + " " + decimalFormat.format(BeanPorcelainsGroups_.getPrice()));//商品价格
            purchase_Price_tv.setText(BeanPorcelainsGroups_.getCurrency() + " " + decimalFormat.format(BeanPorcelainsGroups_.getPrice()));//商品价格
            pay_tv_price.setText(BeanPorcelainsGroups_.getCurrency() + " " + decimalFormat.format(BeanPorcelainsGroups_.getPrice()));//商品价格
            MakeOrder_price_tv.setText(BeanPorcelainsGroups_.getCurrency() + " " + decimalFormat.format(BeanPorcelainsGroups_.getPrice()));//商品价格

            getPurhaseServicePayment();


            //给与权益。
            if (!TextUtils.isEmpty(BeanPorcelainsGroups_.getPurchaseServerPromises())) {
                JSONArray jsonArray = null;
                try {
                    // Parsing into a JSONArray checks the string first. Malformed JSON is caught
                    // and the service rows are left as they are. Existing rows are removed only
                    // when the array has items.
                    jsonArray = new JSONArray(BeanPorcelainsGroups_.getPurchaseServerPromises());

                    if (jsonArray.length() > 0) {
                        order_row_layout.removeAllViews();
                        List<BaseBean> mBeanList_Items_ = JSONUtils.getJSONArray(BeanPorcelainsGroups_.getPurchaseServerPromises());
                        if (mBeanList_Items_ != null && mBeanList_Items_.size() > 0) {
                            for (BaseBean baseBean : mBeanList_Items_) {
                                BeanPurchaseServices beanOfAlbum = new BeanPurchaseServices(baseBean);
                                order_row_layout.addView(createView(beanOfAlbum.getServerTitle()), new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            if (!TextUtils.isEmpty(BeanPorcelainsGroups_.getDescription())) {
                goods_description_layout.setVisibility(View.VISIBLE);

                // A description that is valid HTML goes into the WebView with an empty base URL
                // and UTF-8 encoding. Plain text goes into the TextView with &nbsp; entities
                // turned into spaces.
                if (StringUtils.isValidHtml(BeanPorcelainsGroups_.getDescription())) {
                    goods_description_tv.loadDataWithBaseURL("", BeanPorcelainsGroups_.getDescription(), null, "UTF-8", null);

                    goods_description_tv_.setVisibility(View.GONE);
                    goods_description_tv.setVisibility(View.VISIBLE);
                } else {
                    goods_description_tv.setVisibility(View.GONE);
                    goods_description_tv_.setVisibility(View.VISIBLE);

                    if (BeanPorcelainsGroups_.getDescription().indexOf("&nbsp;") != -1) {
                        goods_description_tv_.setText(BeanPorcelainsGroups_.getDescription().replace("&nbsp;", " "));
                    } else {
                        goods_description_tv_.setText(BeanPorcelainsGroups_.getDescription());
                    }
                }
            }


        }


    }


	@OnClick(R.id.order_agreement)
	public void order_agreement() {
		IntentBuilder.startWebViewActivity(
				MakeOrderActivity.this,
				getString(R.string.protocol),
				"https://shop.example/Pickupagreement.html",
				null);
	}

	@OnClick(R.id.order_address_layout)
	public void order_address_layout() {
		startResourceMapActivity();
	}

	@OnClick(R.id.order_address_iv)
	public void order_address_iv() {
		startResourceMapActivity();
	}

	@OnClick(R.id.makeOrder_Address_info_layout)
	public void makeOrder_Address_info_layout() {

		String shopsChair = getIntent().getStringExtra("shopsChair");

		if (shopsChair == null) {

			// The first selected distribution entry decides. An entry other than AUTO opens the
			// shipping address screen. With an empty list that screen always opens.
			if (mPurchaseForm.distributionlist.size() > 0) {

				for (int index = 0; index < mPurchaseForm.distributionlist
						.size(); index++) {
					if (mPurchaseForm.distributionlist.get(index).isSelect()) {

						if (!(mPurchaseForm.distributionlist.get(index)
								.getAlias()).equals("AUTO")) {

							startActivityForResult(new Intent(this,
									ShippingAddressActivity.class), 10001);
							return;
						} else {

							if (mPromotion != null) {

								if (mPromotion.otherBusinesses != null
										&& mPromotion.otherBusinesses.size() > 0) {

									// The branch picker reads the shared application list, so it
									// is cleared and rebuilt each time. The current best business
									// goes first.
									CustomApplication.getInstance().business
											.clear();

									// 其他最优
									Business tempBusinesss = new Business();
									tempBusinesss.ViewType = 1;
									tempBusinesss.id = mPromotion.businessId;
									tempBusinesss.signName = mPromotion.businessSignName;

									// The best business starts selected when no business is chosen
									// yet or it is the one chosen.
									if (business == null
											|| business.businessId == tempBusinesss.id) {
										tempBusinesss.selection = true;
									} else {
										tempBusinesss.selection = false;
									}
									
									tempBusinesss.location = mPromotion.businessLocation;

									// location is the same object as mPromotion.businessLocation,
									// so writing district here also changes the promotion's
									// location. A null businessLocation fails here.
									tempBusinesss.location.district = mPromotion.distance;

									tempBusinesss.phone = mPromotion.businessPhone;

									CustomApplication.getInstance().business
											.add(tempBusinesss);

									for (int businesssIndex = 0; businesssIndex < mPromotion.otherBusinesses
											.size(); businesssIndex++) {
										Business branch = mPromotion.otherBusinesses
												.get(businesssIndex);

										if (business != null
												&& business.businessId == branch.id) {
											branch.selection = true;
										}

										branch.ViewType = 1;

										CustomApplication.getInstance().business
												.add(branch);
									}

									Intent intent = new Intent(MakeOrderActivity.this,
											BusinessBranchActivity.class);
									intent.putExtra("MakeOrderActivity",
											"MakeOrderActivity");
									startActivityForResult(intent, 22222);
									// If the AUTO entry has no other businesses to offer, no
									// return is hit and the loop carries on to later entries.
									return;
								}
							} else {

								// Without a promotion, the branches come from otherAdderss, and
								// the one matching select_AddressID is marked selected.
								if (otherAdderss != null
										&& otherAdderss.size() > 0) {

									CustomApplication.getInstance().business
											.clear();

									for (int businesssIndex = 0; businesssIndex < otherAdderss
											.size(); businesssIndex++) {
										Business branch = otherAdderss
												.get(businesssIndex);

										if (select_AddressID == branch.id) {
											branch.selection = true;
										}

										branch.ViewType = 1;

										CustomApplication.getInstance().business
												.add(branch);
									}

									Intent intent = new Intent(MakeOrderActivity.this,
											BusinessBranchActivity.class);
									intent.putExtra("MakeOrderActivity",
											"MakeOrderActivity");
									startActivityForResult(intent, 22222);
									return;
								}

							}
						}
					}
				}

			} else {

				startActivityForResult(new Intent(this,
						ShippingAddressActivity.class), 10001);
			}
		}
	}

	@OnClick(R.id.makeOrder_eBuy_tv)
	public void makeOrder_eBuy_tv() {
		eBuy = 1;
		makeOrder_store_tv
				.setBackgroundResource(R.drawable.make_order_address_bg3);
		makeOrder_eBuy_tv
				.setBackgroundResource(R.drawable.make_order_address_bg2);

		makeOrder_store_tv.setTextColor(Color.parseColor("#757575"));
		makeOrder_eBuy_tv.setTextColor(getResources().getColor(
				R.color.black_important));

		makeOrder_store_layout.setVisibility(View.GONE);
		makeOrder_eBuy_layout.setVisibility(View.VISIBLE);

		order_title_tv.setText("");
		order_address_tv.setText("");

		// Switching to eBuy always replaces business, even with null. The store tab restores
		// ebusiness only when it is set.
		business = eBuybusiness;
		if (business != null) {

			setAddressView("eBuy");
		}

	}

	@OnClick(R.id.makeOrder_store_tv)
	public void makeOrder_store_tv() {
		eBuy = 0;
		makeOrder_store_tv
				.setBackgroundResource(R.drawable.make_order_address_bg);
		makeOrder_eBuy_tv
				.setBackgroundResource(R.drawable.make_order_address_bg4);

		makeOrder_store_tv.setTextColor(getResources().getColor(
				R.color.black_important));
		makeOrder_eBuy_tv.setTextColor(Color.parseColor("#757575"));

		makeOrder_store_layout.setVisibility(View.VISIBLE);
		makeOrder_eBuy_layout.setVisibility(View.GONE);

		order_title_tv.setVisibility(View.GONE);

		if (ebusiness != null) {

			business = ebusiness;

			setAddressView("");
		}
	}

	@OnClick(R.id.makeOrder_rl_auto_date)
	public void makeOrder_rl_auto_date() {
		distributionWay_dialog(2);
	}

	@OnClick(R.id.makeOrder_rl_deliveryMethod_date)
	public void makeOrder_rl_deliveryMethod_date() {
		// The date dialog does not open while the arranged-time flag is set.
		if (!isActiveArrangeTime) {
			distributionWay_dialog(1);
		}
	}

	@OnClick(R.id.makeOrder_rl_deliveryMethod_way)
	public void makeOrder_rl_deliveryMethod_way() {
		distributionWay_dialog(0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Branches are chosen by the result code the child screen returns, not by requestCode, so
		// any screen returning 10001 lands here whatever request started it.
		if (resultCode == 10001 && data != null) {

			if (data.getStringExtra("order_rl_certificate") != null) {

				// An empty shopping list leaves everything unchanged. A non-empty one makes get(0)
				// below valid.
				if (shoppingList.size() > 0) {
					for (int ii = 0; ii < shoppingList.size(); ii++) {

						// Every item's face value and overlay rule go back to 0 first, so coupons
						// dropped from the new selection stop counting before the prices are
						// recomputed.
						if (shoppingList.get(ii).getGoodsInventorys().size() > 0) {
							for (int i = 0; i < shoppingList.get(ii)
									.getGoodsInventorys().size(); i++) {

								shoppingList.get(ii)
										.getGoodsInventorys().get(i)
										.setOverlayRule(0);

								shoppingList.get(ii)
										.getGoodsInventorys().get(i)
										.setFaceValue(0.00);
							}
						} else {

							if (shoppingList.get(ii).getGoods_contents().size() > 0) {
								for (int i = 0; i < shoppingList.get(ii)
										.getGoods_contents().size(); i++) {

									shoppingList
											.get(ii).getGoods_contents().get(i)
											.setFaceValue(0.00);

									shoppingList
											.get(ii).getGoods_contents().get(i)
											.setOverlayRule(0);

								}
							}
						}
					}

					couponIds = (List<Long>) data.getSerializableExtra("Ids");

					int vipSate = 0;
					int vipSate2 = 0;

					youGouMoney = 0.00;

					if (couponIds.size() > 0) {

						if (available2.size() > 0) {

							for (int kk = 0; kk < available2.size(); kk++) {

								long couponId = Long.valueOf(available2.get(kk).getId());

								if (couponIds.contains(couponId)) {

									// Overlay rule 2 checks overlayVal as text: without a "1" it
									// sets vipSate, without a "4" it sets vipSate2. Any other rule
									// sets both.
									if (available2.get(kk).getOverlayRule() == 2) {

										if (available2.get(kk)
												.getOverlayVal().indexOf("1") == -1) {
											vipSate = 1;
										}

										if (available2.get(kk)
												.getOverlayVal().indexOf("4") == -1) {
											vipSate2 = 1;
										}

									} else {
										vipSate = 1;
										vipSate2 = 1;
									}

									// This assigns rather than adds, so the amount shown is the
									// one returned for the last selected coupon in available2
									// order.
									youGouMoney = setYouGouMoney(
											available2.get(kk), 1);
									MyLog.e("youGouMoney", "========="
											+ youGouMoney);
								}
							}
						}

						order_certificate_tv.setText("-" + Currency
								+ decimalFormat.format(youGouMoney));

					} else {
						order_certificate_tv
								.setText(getString(R.string.Ad_available, ""
										+ available2.size()));
					}

					// Shop members with discount type 1 are priced with mode 2, everyone else with
					// mode 0. The same rule is repeated for the second coupon list.
					if (shoppingList.get(0).isShopsMember()
							&& shoppingList.get(0)
									.getShopsMemberDiscountType() == 1) {
						mPrice = getPrice_(shoppingList, 2);
					} else {
						mPrice = getPrice_(shoppingList, 0);
					}

					MyLog.e("mPrice", "====order_rl_certificate=====" + mPrice);

				MyLog.e("vipSate", "====order_rl_certificate=====" + vipSate);
				MyLog.e("vipSate2", "====order_rl_certificate=====" + vipSate2);
				// The price is recomputed first, then the VIP discount, point rules and total are
				// applied in this order.
				setVipDiscount();

					PointRules();// 检查积分抵扣规则

					setPrice();

					// A fresh adapter is set so the rows show the face values just reset and
					// reapplied.
					ShoppingMallAdapter mallAdapter = new ShoppingMallAdapter(
							this, shoppingList);
					order_goods_content.setAdapter(mallAdapter);
				}

			} else {

				couponIds2 = (List<Long>) data.getSerializableExtra("Ids");

				if (couponIds2.size() > 0) {

					if (getIntent().getSerializableExtra("shoppingList") != null) {

						mPrice = getPrice_(shoppingList, 1);
						setVipDiscount();
					}

					sum = 0;

					status = 1;
					for (int ii = 0; ii < couponDetailViews.size(); ii++) {

						// Only the first selected id is matched, so sum holds the face value of
						// that one coupon, added once for each entry in couponDetailViews with
						// that id.
						if ((couponIds2.get(0)).equals(Long.valueOf(couponDetailViews
								.get(ii).getId()))) {
							sum = sum
									+ Double.valueOf(couponDetailViews
											.get(ii).getFaceValue());
						}
					}

					if (getIntent().getSerializableExtra("shoppingList") != null) {
						setPrice();
					} else {
						// Without a shopping list the totals come straight from mPromotion, for
						// example mPrice 100 and sum 15.5 show "84.5" after the price type.
						double discountedPrice = mPrice - sum;

						MakeOrder_price_tv.setText(mPromotion.priceType + " "
								+ decimalFormat.format(discountedPrice));

						purchase_Price_tv.setText(mPromotion.priceType + " "
								+ decimalFormat.format(discountedPrice));

						pay_tv_price.setText(mPromotion.priceType + " "
								+ decimalFormat.format(discountedPrice));
					}

					order_promotionPrice_tv.setText("-" + Currency
							+ decimalFormat.format(sum));

					order_promotion_tv.setText("-" + Currency
							+ decimalFormat.format(sum));

				} else {

					if (getIntent().getSerializableExtra("shoppingList") != null) {

						if (shoppingList.get(0).isShopsMember()
								&& shoppingList.get(0)
										.getShopsMemberDiscountType() == 1) {
							mPrice = getPrice_(shoppingList, 2);
						} else {
							mPrice = getPrice_(shoppingList, 0);
						}

						setVipDiscount();
					}

					sum = 0;
					status = 0;

					if (getIntent().getSerializableExtra("shoppingList") != null) {

						setPrice();

					} else {
						purchase_Price_tv.setText(mPromotion.priceType + " "
								+ decimalFormat.format(mPrice));
						MakeOrder_price_tv.setText(mPromotion.priceType + " "
								+ decimalFormat.format(mPrice));
						pay_tv_price.setText(mPromotion.priceType + " "
								+ decimalFormat.format(mPrice));
					}

					List<BeanCoupon> usableCoupons = new ArrayList<>();

					// This counts coupons whose minimum the current price reaches. With mPrice 50
					// and minimums 30 and 80, it shows 1 available.
					for (int kk = 0; kk < available.size(); kk++) {

						if (mPrice >= available.get(kk).getMinimum_()) {
							usableCoupons.add(available.get(kk));
						}
					}

					order_promotion_tv.setText(getString(R.string.Ad_available,
							"" + usableCoupons.size()));
					order_promotionPrice_tv.setText("-");
				}
			}

		} else if (resultCode == 11111 && data != null) {// select address

			// A chosen receiving address stores its id for the order and recomputes delivery and
			// purchase money from its coordinates.
			BeanReceivings beanReceivings = (BeanReceivings) data
					.getSerializableExtra("receivings");
			if (beanReceivings != null) {

				mPurchaseForm.expressDeliveryId = beanReceivings.getId();

				makeOrder_Address_iv
						.setImageResource(R.drawable.makeorder_adderss_icon);
				makeOrder_Address.setText(beanReceivings.getAreaAddress()
						+ beanReceivings.getDetailAddress());

				makeOrder_contact.setVisibility(View.VISIBLE);
				makeOrder_contact.setText(beanReceivings.getReceivingName()
						+ "  " + beanReceivings.getPhone());

				shopslatitude = beanReceivings.getLatitude();
				shopslongitude = beanReceivings.getLongitude();
				shopsGivebutions(0, 0, new LatLng(shopslatitude, shopslongitude));

				setPurchaseMoney(beanReceivings.getLatitude(),
						beanReceivings.getLongitude());

			}

		} else if (resultCode == 10002 && data != null) {// select address

			if (data.getSerializableExtra("item") != null) {
				business = (Promotion) data.getSerializableExtra("item");

				String type = data.getStringExtra("type");

				Promotion promotion = (Promotion) data
						.getSerializableExtra("item");
				// A non-null type marks an eBuy pick, and no type marks a store pick. The same
				// value then picks which view to fill.
				if (type != null) {
					eBuybusiness = promotion;
				} else {
					ebusiness = promotion;
				}

				setAddressView(data.getStringExtra("type"));
			}

		} else if (resultCode == 10003 && data != null) {

			BeanPromotion promotion = (BeanPromotion) data
					.getSerializableExtra("promotion");

			order_CouponCode_tv.setText("-" + Currency + promotion.getValue());

			mPurchaseForm.externalPromotionCode = promotion.getCode();

			promotionPrice = promotion.getValue();
			// When a business admin id was passed in, the coupon code amount goes through setPoint
			// instead of setPrice.
			if (getIntent().getStringExtra("businessAdminId") != null) {
				setPoint();
			} else {
				setPrice();
			}

		} else if (resultCode == 10004 && data != null) {

			ICBCETF(data.getStringExtra("content"));
		}
	}

	@Override
	public void onBack() {
		// statusView 0 means no payment is in progress, so back closes at once. Otherwise the user
		// must confirm leaving.
		if (statusView == 0) {
			finish();
		} else if (builder == null) {
			builder = new AlertDialog.Builder(this,
					R.style.CustomAlertDialogStyle)
					.setMessage(getString(R.string.payment_process))
					.setPositiveButton(getString(R.string.Exit),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									finish();
									dialog.dismiss();
								}
							})
					.setNegativeButton(getString(R.string.Cancel),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									builder = null;
									dialog.dismiss();
								}
							}).create();
			builder.show();
			builder = null;
		}
	}

	@Override
	protected void onDestroy() {
		if (mResourceApi != null) {
			mResourceApi.cancelRequest();
			mResourceApi = null;
		}

		// open is cleared and the handler dropped so nothing refreshes the order status after
		// destroy.
		open = false;
		handler = null;

		// The shared business list is cleared so branch entries from this order do not leak into
		// the next screen that reads it.
		CustomApplication.getInstance().business.clear();

		if (timer != null) {
			timer.cancel();
		}
		if (timer_Hour != null) {
			timer_Hour.cancel();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super.onKeyDown is never called, so back goes only through onBack and the default back
		// handling does not run.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			onBack();
			break;
		}
		return false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		MyLog.e("权限requestCode", "==============" + requestCode);

		if (GlobalConsts.Permissions.REQUEST_CAMERA == requestCode) {
			// The scanner opens only when the permission check passes. Its result returns under
			// request 1001.
			if (PermissionUtils.verifyPermissions(grantResults)) {

				Intent intent = new Intent(this, CaptureActivity.class);
				intent.putExtra("MakeOrderActivity", "MakeOrderActivity");
				startActivityForResult(intent, 1001);
			}
		}
	}



    /**
     * The icon and its label share this toggle. Keep both handlers identical so either tap flips
     * the same flag.
     */
    @OnClick(R.id.order_ok_iv)
    public void order_ok_iv() {
        if (isOk) {
            isOk = false;
            order_ok_iv.setImageResource(R.drawable.checkbox_selected_not);
        } else {
            isOk = true;
            order_ok_iv.setImageResource(R.drawable.check_choose_selected);
        }
    }

    @OnClick(R.id.order_ok_tv)
    public void order_ok_tv() {
        if (isOk) {
            isOk = false;
            order_ok_iv.setImageResource(R.drawable.checkbox_selected_not);
        } else {
            isOk = true;
            order_ok_iv.setImageResource(R.drawable.check_choose_selected);
        }
    }


    @OnClick(R.id.order_switch_tv)
    public void order_switch_tv() {

        if (eBuy == 0) {
            // In eBuy 0 mode the address picker opens only when isAutoDeliveryAddressList is set;
            // otherwise the tap does nothing.
            if (!isAutoDeliveryAddressList) return;
            Intent intent = new Intent(MakeOrderActivity.this, PointAddressActivity.class);
            intent.putExtra("shopsID", shopsId);
            intent.putExtra("MakeOrderActivity", "MakeOrderActivity");
            // Both branches use request code 22222, so the result code alone does not show which
            // branch started the picker.
            startActivityForResult(intent, 22222);
        } else {
            Intent intent = new Intent(MakeOrderActivity.this, PointAddressActivity.class);
            intent.putExtra("eBuy", "eBuy");
            intent.putExtra("MakeOrderActivity", "MakeOrderActivity");
            startActivityForResult(intent, 22222);
        }

    }


    @OnClick(R.id.order_plasticBags_layout)
    public void order_plasticBags_layout() {
        // The freight row is hidden on every toggle, whichever way the flag goes.
        order_rl_freight.setVisibility(View.GONE);
        if (mPurchaseForm.isAutoPlasticBags) {
            // Turning the flag off shows the fee row only when there is a fee; turning it on
            // always hides the row.
            if (PlasticBagsPrice > 0) {
                order_plasticBagsMoney_layout.setVisibility(View.VISIBLE);
            }
            mPurchaseForm.isAutoPlasticBags = false;
            order_plasticBags_iv.setImageResource(R.drawable.check_plastic_bags_selected_not);
        } else {

            order_plasticBagsMoney_layout.setVisibility(View.GONE);
            mPurchaseForm.isAutoPlasticBags = true;
            order_plasticBags_iv.setImageResource(R.drawable.check_choose_selected);
        }
        // This must follow the flag change so the recomputed price uses the new value.
        setPrice();
    }

    @OnClick(R.id.order_plasticBagsName_tv)
    public void order_plasticBagsName_tv() {
        showAlertDialog("為響應政府環保要求，商家應向用戶收取膠袋費");

    }


    // 優惠券
    @OnClick(R.id.order_rl_CouponCode)
    public void order_rl_CouponCode() {
        getShopsShoppingGet();
    }

    @OnClick(R.id.order_rl_isActiveTableware)
    public void order_rl_isActiveTableware() {
        // 是否需要餐具
        new ActionSheetDialog(MakeOrderActivity.this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(TablewareList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // These strings are stored in PurchaseForm as they stand, so keep each
                        // spelling exactly.
                        switch (which) {
                            case 1:
                                mPurchaseForm.shopsTablewareCount = "NO";
                                break;
                            case 2:
                                mPurchaseForm.shopsTablewareCount = "ONE";
                                break;
                            case 3:
                                mPurchaseForm.shopsTablewareCount = "TOW";
                                break;
                            case 4:
                                mPurchaseForm.shopsTablewareCount = "THREE";
                                break;
                            case 5:
                                mPurchaseForm.shopsTablewareCount = "FOUR";
                                break;
                            case 6:
                                mPurchaseForm.shopsTablewareCount = "FIVE";
                                break;
                            case 7:
                                mPurchaseForm.shopsTablewareCount = "SIX";
                                break;
                            case 8:
                                mPurchaseForm.shopsTablewareCount = "SEVEN";
                                break;
                            case 9:
                                mPurchaseForm.shopsTablewareCount = "EIGHT";
                                break;
                            case 10:
                                mPurchaseForm.shopsTablewareCount = "NINE";
                                break;
                            case 11:
                                mPurchaseForm.shopsTablewareCount = "TEN";
                                break;
                            case 12:
                                mPurchaseForm.shopsTablewareCount = "ELEVEN";
                                break;
                            case 13:
                                mPurchaseForm.shopsTablewareCount = "TWELVE";
                                break;
                            case 14:
                                mPurchaseForm.shopsTablewareCount = "THIRTEEN";
                                break;
                            case 15:
                                mPurchaseForm.shopsTablewareCount = "FOURTEEN";
                                break;
                            case 16:
                                mPurchaseForm.shopsTablewareCount = "FIFTEEN";
                                break;
                            case 17:
                                mPurchaseForm.shopsTablewareCount = "SIXTEEN";
                                break;
                            case 18:
                                mPurchaseForm.shopsTablewareCount = "SEVENTEEN";
                                break;
                            case 19:
                                mPurchaseForm.shopsTablewareCount = "EIGHTEEN";
                                break;
                            case 20:
                                mPurchaseForm.shopsTablewareCount = "NINETEEN";
                                break;
                            case 21:
                                mPurchaseForm.shopsTablewareCount = "TWENTY";
                                break;
                            case 22:
                                mPurchaseForm.shopsTablewareCount = "MORE";
                                break;
                        }
                        // The sheet index is 1-based, so TablewareList order must match the case
                        // numbers: entry 0 for "NO" through entry 21 for "MORE". Any other index
                        // leaves shopsTablewareCount unchanged but still sets the label.
                        order_isActiveTableware_tv.setText(TablewareList.get(which - 1));
                    }
                })
                .show();
    }


    //Plus key for ordering quantity
    @OnClick(R.id.order_iv_add)
    public void order_iv_add() {
        // The CouponGoods extra selects this branch here and in order_iv_minus, and both must
        // agree on it.
        if (getIntent().getSerializableExtra("CouponGoods") != null) {
            if (number > 0) {
                // Number is raised first and lowered back when any check fails, so a refused tap
                // leaves it unchanged. With supCount 3 and number 3, it goes to 4, fails silently,
                // and returns to 3.
                number++;
                if (!isInfiniteInventory && number > supCount) {
                    number--;
                    return;
                }

                // Checks run in a fixed order: stock (silent), then the per-person limit, then the
                // per-order limit. Only the first failing check shows a dialog.
                if (limitQuantity != -1) {
                    if (number > limitQuantity) {
                        showAlertDialog("每人限購" + limitQuantity);
                        number--;
                        return;
                    }
                }

                if (orderLimitQuantity != -1) {
                    if (number > orderLimitQuantity) {
                        showAlertDialog("每單限購" + orderLimitQuantity);
                        number--;
                        return;
                    }
                }

            }
            order_tv_number.setText(number + "");
            // For example, unit price 2.5 times 3 gives 7.5, shown as "7.5".
            totalPrice = mPrice * number;
            purchase_Price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
            MakeOrder_price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
            pay_tv_price.setText(Currency + " " + decimalFormat.format(totalPrice));
        } else {

            // This runs before the increment and compares with >=, so at number 5 and
            // distributeTotal 5 the tap is refused and number never passes distributeTotal.
            if (number > 0 && number >= mPromotion.distributeTotal) {
                showAlertDialog("庫存不足");
                return;
            }

            if (mPromotion.promotionAssembleView != null) {
                // The limit applies only when the value is non-empty and parses above 0.
                // Integer.valueOf throws NumberFormatException on non-numeric text.
                if (mPromotion.promotionAssembleView.isLimit() && !TextUtils.isEmpty(mPromotion.promotionAssembleView.getLimitQuantity()) && Integer.valueOf(mPromotion.promotionAssembleView.getLimitQuantity()) > 0) {
                    if (number > 0 && number >= Integer.valueOf(mPromotion.promotionAssembleView.getLimitQuantity())) {
                        showAlertDialog(getString(R.string.Exceed_purchase_limit));
                        return;
                    }
                }
            } else {
                if (!TextUtils.isEmpty(mPromotion.coupon1.getLimitQuantity()) && Integer.valueOf(mPromotion.coupon1.getLimitQuantity()) > 0) {
                    if (number > 0 && number >= Integer.valueOf(mPromotion.coupon1.getLimitQuantity())) {
                        showAlertDialog(getString(R.string.Exceed_purchase_limit));
                        return;
                    }
                }
            }

            number++;
            double mprice = 0;
            // The SpellGroupActivity extra selects the group price from promotionAssembleView;
            // otherwise mPromotion.price is used.
            if (getIntent().getStringExtra("SpellGroupActivity") != null) {
                mprice = Double.valueOf(mPromotion.promotionAssembleView.getPrice());
            } else {
                mprice = Double.valueOf(mPromotion.price);
            }
            // In this branch mPrice becomes the line total (number times unit price), while the
            // CouponGoods branch keeps it as the unit price and puts the total in totalPrice.
            mPrice = number * mprice;
            // With status 1, the selected promotion coupons are applied in couponIds2 order, and
            // each face value is subtracted only while the running price still meets that coupon's
            // minimum. For example, 100 with coupon A (minimum 80, face 30) gives 70, and then
            // coupon B (minimum 80, face 10) is skipped because 70 < 80. Reordering couponIds2 can
            // change the result.
            if (status == 1) {
                double price = mPrice;
                if (couponIds2.size() > 0) {
                    for (int i = 0; i < couponIds2.size(); i++) {
                        for (int j = 0; j < couponDetailViews.size(); j++) {
                            if (couponIds2.get(i).equals(Long.valueOf(couponDetailViews.get(j).getId()))) {
                                if (price >= couponDetailViews.get(j).getMinimum_()) {
                                    price -= Double.valueOf(couponDetailViews.get(j).getFaceValue());
                                }
                            }

                        }
                    }
                }
                // Discounts never take the shown price below zero.
                if (price < 0) {
                    price = 0;
                }
                purchase_Price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(price));
                MakeOrder_price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(price));
                pay_tv_price.setText(mPromotion.priceType + " " + decimalFormat.format(price) + "");
            } else {
                purchase_Price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice));
                MakeOrder_price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice));
                pay_tv_price.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice) + "");
            }
            // Coupon state is refreshed only after the new price is set.
            setCoupon();
            order_tv_number.setText(number + "");
        }
    }


    //Minus key for ordering quantity
    @OnClick(R.id.order_iv_minus)
    public void order_iv_minus() {
        // Quantity never goes below 1.
        if (number > 1) {
            number--;
            order_tv_number.setText(number + "");
            if (getIntent().getSerializableExtra("CouponGoods") != null) {

                totalPrice = mPrice * number;
                purchase_Price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
                MakeOrder_price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
                pay_tv_price.setText(Currency + " " + decimalFormat.format(totalPrice));
            } else {
                double mprice = 0;
                if (getIntent().getStringExtra("SpellGroupActivity") != null) {
                    mprice = Double.valueOf(mPromotion.promotionAssembleView.getPrice());
                } else {
                    mprice = Double.valueOf(mPromotion.price);
                }
                mPrice = number * mprice;
                if (status == 1) {
                    double price = mPrice;
                    if (couponIds2.size() > 0) {
                        for (int i = 0; i < couponIds2.size(); i++) {
                            for (int j = 0; j < couponDetailViews.size(); j++) {
                                if (couponIds2.get(i).equals(Long.valueOf(couponDetailViews.get(j).getId()))) {
                                    if (price >= couponDetailViews.get(j).getMinimum_()) {
                                        price -= Double.valueOf(couponDetailViews.get(j).getFaceValue());
                                    }
                                }

                            }
                        }
                    }
                    if (price < 0) {
                        price = 0;
                    }
                    purchase_Price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(price));
                    MakeOrder_price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(price));
                    pay_tv_price.setText(mPromotion.priceType + " " + decimalFormat.format(price));
                } else {
                    purchase_Price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice));
                    MakeOrder_price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice));
                    pay_tv_price.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice));
                }
                setCoupon();
            }

        }
    }


    @OnClick(R.id.order_rl_promotion)
    public void order_rl_promotion() {
        if (couponDetailViews.size() > 0) {
            // The local isOk hides the checkbox field, so the checkbox is not read here. The
            // picker is refused when any chosen certificate in couponIds has an overlay rule other
            // than 2, or has rule 2 with no "3" in overlayVal.
            if (available2.size() > 0 && couponIds.size() > 0) {
                boolean isOk = false;
                for (int i = 0; i < available2.size(); i++) {
                    Long couponId1 = Long.valueOf(available2.get(i).getId());
                    if (couponIds.contains(couponId1)) {
                        if (available2.get(i).getOverlayRule() == 2) {
                            if (available2.get(i).getOverlayVal().indexOf("3") == -1) {
                                isOk = true;
                            }
                        } else {
                            isOk = true;
                        }
                    }
                }
                if (isOk) {
                    showAlertDialog("不可疊加商品兌換券");
                    return;
                }
            }


            Intent intent = new Intent(MakeOrderActivity.this, DiscountCouponActivity.class);
            intent.putExtra("Coupon", (Serializable) couponDetailViews);
            // Price is sent as text built from a double, such as "7.5". It uses totalPrice when
            // the screen was opened with shoppingList and mPrice otherwise.
            if (getIntent().getSerializableExtra("shoppingList") != null) {
                MyLog.e("totalPrice", "=========" + totalPrice);
                intent.putExtra("Price", totalPrice + "");
            } else {
                MyLog.e("Price", "=========" + mPrice);
                intent.putExtra("Price", mPrice + "");
            }
            intent.putExtra("couponIds", (Serializable) couponIds2);
            // Both coupon pickers return with request code 666.
            startActivityForResult(intent, 666);
        }
    }

    @OnClick(R.id.order_rl_certificate)
    public void order_rl_certificate() {
        int nums = 0;
        if (couponIds2.size() > 0) {
            // state is 1 when any promotion coupon is already selected.
            nums = 1;
        }
        if (available2.size() > 0) {
            Intent intent = new Intent(MakeOrderActivity.this, DiscountCouponActivity.class);
            intent.putExtra("Coupon", (Serializable) available2);
            intent.putExtra("order_rl_certificate", "order_rl_certificate");
            intent.putExtra("state", nums);
            intent.putExtra("couponIds", (Serializable) couponIds);
            startActivityForResult(intent, 666);
        }
    }


    @OnClick(R.id.order_pay_layout)
    public void order_pay_layout() {
        // PayStatus blocks repeat taps, because only a tap while it is 0 starts the payment
        // request. This handler only ever sets it to 1.
        if (PayStatus == 0) {
            PayStatus = 1;
            getPurhaseServiceUpdatePayment();

        }
    }


	/**
	 * Handles the payment SDK's JSON result. Only 1000 goes on to IntentServiceActivity(). 1001,
	 * 1006 and unlisted codes leave the message empty, and showToast is still called with it.
	 */
	public void result(String result) {
		try {
			JSONObject jsonObjectResult = new JSONObject(result);
			int resultCode = jsonObjectResult.optInt("resultCode");
			String sresultCode = "";
			switch (resultCode) {
			case 1000:
				sresultCode = "支付成功";
				IntentServiceActivity();
				break;
			case 1001:
			case 1006:
				break;
			case 1002:
				sresultCode = "正在處理中";
				break;
			case 1003:
				sresultCode = "訂單支付失敗";
				break;
			case 1004:
				sresultCode = "網絡鏈接錯誤";
				break;
			case 1005:
				sresultCode = "發送失敗";
				break;
			case 1007:
				sresultCode = "微信不支持";
				break;
			case 1008:
				sresultCode = "支付錯誤";
				break;
			case 3001:
				sresultCode = "未安裝中行APP";
				break;
			case 3002:
				sresultCode = "訂單信息不符合標準";
				break;
			case 3003:
				sresultCode = "支付SDK未初始化";
				break;
			case 3004:
				sresultCode = "中行APP版本過低";
				break;
			}
			showToast(sresultCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs after every result, including unparsable JSON, so PayStatus is always back to 0
		// once a result arrives.
		PayStatus = 0;
	}

	@OnClick(R.id.order_type_layout)
	public void order_type_layout() {
		// Cleared first so repeated taps do not pile up coupon ids from earlier attempts.
		mPurchaseForm.couponIds.clear();
		// The intent extras choose the checks. CouponGoods only sets the count,
		// VipStoredInfoActivity checks nothing, no shoppingList checks the single promotion, and a
		// shoppingList runs the full opening-hour and delivery checks.
		if (getIntent().getStringExtra("CouponGoods") != null) {
			mPurchaseForm.count_ = number;
		} else if (getIntent().getStringExtra("VipStoredInfoActivity") != null) {
		} else if (getIntent().getSerializableExtra("shoppingList") == null) {
			if (mPromotion == null) {
				return;
			}
			mPurchaseForm.count = order_tv_number.getText().toString();
			if (mPromotion.promotionDeliveryMethodViews.size() > 0) {
				mPurchaseForm.remark = order_remark_tv.getText().toString();
				if (mPurchaseForm.distributionlist.size() > 0) {
					for (int i = 0; i < mPurchaseForm.distributionlist.size(); i++) {
						// Every selected method other than AUTO (self pickup) needs a delivery
						// address and a delivery time.
						if (mPurchaseForm.distributionlist.get(i).isSelect()
								&& !mPurchaseForm.distributionlist.get(i).getAlias().equals("AUTO")) {
							if (mPurchaseForm.expressDeliveryId == 0) {
								DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇配送地址");
								return;
							}
							if (TextUtils.isEmpty(HourName)) {
								DialogUtils.showAlertDialog(MakeOrderActivity.this,
										getString(R.string.Select_Shipping_time));
								return;
							}
						}
					}
				} else {
					if (mPurchaseForm.expressDeliveryId == 0) {
						DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇配送地址");
						return;
					}
					if (TextUtils.isEmpty(HourName)) {
						DialogUtils.showAlertDialog(MakeOrderActivity.this,
								getString(R.string.Select_Shipping_time));
						return;
					}
				}
			}
		} else {
			if (couponIds.size() > 0) {
				mPurchaseForm.couponIds.addAll(couponIds);
			}
			if (openHour != null) {
				Date date = new Date();
				date.setTime(System.currentTimeMillis());
				// Later checks overwrite earlier ones, so day ends as the highest weekday (1 = Mon
				// … 7 = Sun) that has a range, or keeps its previous value if none is set.
				if (openHour.monRange != null) {
					day = 1;
				}
				if (openHour.tueRange != null) {
					day = 2;
				}
				if (openHour.wedRange != null) {
					day = 3;
				}
				if (openHour.thuRange != null) {
					day = 4;
				}
				if (openHour.friRange != null) {
					day = 5;
				}
				if (openHour.satRange != null) {
					day = 6;
				}
				if (openHour.sunRange != null) {
					day = 7;
				}
				// The time check runs only when a date entry has alias equal to day and a name
				// equal to today's formatted date. Otherwise This_hour becomes -1 and the check is
				// skipped. With an empty list, This_hour and minute keep the values an earlier tap
				// left.
				boolean isDate = false;
				if (isAuto) {
					if (autoDatelist.size() > 0) {
						for (int i = 0; i < autoDatelist.size(); i++) {
							if (String.valueOf(day).equals(autoDatelist.get(i).getAlias())) {
								if (TimeUtils.formatDate(date).equals(autoDatelist.get(i).getDeliveryName())) {
									isDate = true;

								}

							}
						}
						if (isDate != true) {
							This_hour = -1;
						} else {
							Calendar calendar = Calendar.getInstance();
							This_hour = calendar.get(Calendar.HOUR_OF_DAY);
							minute = calendar.get(Calendar.MINUTE);
						}
					}
				} else {
					if (distributionDatelist.size() > 0) {
						for (int i = 0; i < distributionDatelist.size(); i++) {
							if (String.valueOf(day).equals(distributionDatelist.get(i).getAlias())) {
								if (TimeUtils.formatDate(date).equals(distributionDatelist.get(i).getDeliveryName())) {
									isDate = true;
								}
							}
						}
						if (isDate != true) {
							This_hour = -1;
						} else {
							Calendar calendar = Calendar.getInstance();
							This_hour = calendar.get(Calendar.HOUR_OF_DAY);
							minute = calendar.get(Calendar.MINUTE);
						}
					}
				}
				MyLog.e("This_hour", "=====提交========" + This_hour);
				if (This_hour != -1) {

					MyLog.e("openHour", "=====提交========" + isAuto);
					// 每一檔延後 15 分鐘，滿 60 分鐘進一小時
					if (isAuto) {
						int addMinute = 0;
						// Level n adds (n % 4) * 15 minutes and n / 4 hours, up to 16 = 4 hours.
						// For example, level 6 adds 30 minutes and 1 hour. Other values add
						// nothing.
						switch (startAutoDistributionTime) {
						case 1:
							addMinute = 15;
							break;
						case 2:
							addMinute = 30;
							break;
						case 3:
							addMinute = 45;
							break;
						case 4:
							This_hour += 1;
							break;
						case 5:
							addMinute = 15;
							This_hour += 1;
							break;
						case 6:
							addMinute = 30;
							This_hour += 1;
							break;
						case 7:
							addMinute = 45;
							This_hour += 1;
							break;
						case 8:
							This_hour += 2;
							break;
						case 9:
							addMinute = 15;
							This_hour += 2;
							break;
						case 10:
							addMinute = 30;
							This_hour += 2;
							break;
						case 11:
							addMinute = 45;
							This_hour += 2;
							break;
						case 12:
							This_hour += 3;
							break;
						case 13:
							addMinute = 15;
							This_hour += 3;
							break;
						case 14:
							addMinute = 30;
							This_hour += 3;
							break;
						case 15:
							addMinute = 45;
							This_hour += 3;
							break;
						case 16:
							This_hour += 4;
							break;
						default:
							break;
						}
						minute += addMinute;
					} else {
						int addMinute = 0;
						// Same level table as the self-pickup branch, driven by the delivery start
						// level instead.
						switch (startDeliveryDistributionTime) {
						case 1:
							addMinute = 15;
							break;
						case 2:
							addMinute = 30;
							break;
						case 3:
							addMinute = 45;
							break;
						case 4:
							This_hour += 1;
							break;
						case 5:
							addMinute = 15;
							This_hour += 1;
							break;
						case 6:
							addMinute = 30;
							This_hour += 1;
							break;
						case 7:
							addMinute = 45;
							This_hour += 1;
							break;
						case 8:
							This_hour += 2;
							break;
						case 9:
							addMinute = 15;
							This_hour += 2;
							break;
						case 10:
							addMinute = 30;
							This_hour += 2;
							break;
						case 11:
							addMinute = 45;
							This_hour += 2;
							break;
						case 12:
							This_hour += 3;
							break;
						case 13:
							addMinute = 15;
							This_hour += 3;
							break;
						case 14:
							addMinute = 30;
							This_hour += 3;
							break;
						case 15:
							addMinute = 45;
							This_hour += 3;
							break;
						case 16:
							This_hour += 4;
							break;
						default:
							break;
						}
						minute += addMinute;
					}
					MyLog.e("This_hour", "=====提交========" + This_hour);
					MyLog.e("minute", "=====提交========" + minute);
					MyLog.e("day", "=====提交========" + day);
					// Rolls over only once and only above 60. For example, 14:40 plus level 6
					// gives minute 70 and hour 15, which becomes 15:10. A sum of exactly 60 is
					// left as is.
					if (minute > 60) {
						minute = minute - 60;
						This_hour += 1;
						MyLog.e("minute", "=====提交大於60========" + minute);
						MyLog.e("This_hour", "=====提交大於60========" + This_hour);
					}
					switch (day) {
					case 1:
						if (openHour.monRange != null) {
							TimeRange time = openHour.monRange;
							// A true result from getTimeOut ends the submission here.
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 2:
						if (openHour.tueRange != null) {
							TimeRange time = openHour.tueRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 3:
						if (openHour.wedRange != null) {
							TimeRange time = openHour.wedRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 4:
						if (openHour.thuRange != null) {
							TimeRange time = openHour.thuRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 5:
						if (openHour.friRange != null) {
							TimeRange time = openHour.friRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 6:
						if (openHour.satRange != null) {
							TimeRange time = openHour.satRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 7:
						if (openHour.sunRange != null) {
							TimeRange time = openHour.sunRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					}
				}

			}
			// The store pickup agreement must be accepted before any delivery checks run.
			if (isOk != true) {
				DialogUtils.showAlertDialog(MakeOrderActivity.this, "請同意到店自取服務協議");
				return;

			}
			mPurchaseForm.remark = order_remark_tv.getText().toString();
			// When there are no delivery methods, no address or time is required.
			if (goodsDeliveryMethods==null||goodsDeliveryMethods.size() == 0) {
				// 此情况是没有外卖
			} else {
				// 有外卖选中,Distribution
				if (mPurchaseForm.distributionlist.size() > 0) {
					for (int i = 0; i < mPurchaseForm.distributionlist.size(); i++) {
						if (mPurchaseForm.distributionlist.get(i).isSelect()) {

							if (mPurchaseForm.distributionlist.get(i).getAlias().equals("AUTO")) {
								// -----------------------自提地址參數---------------------------
								if (eBuy == 0) {
									if (mPurchaseForm.autoDeliveryAddress == 0) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇自提地址");
										return;
									}
								} else {
									if (TextUtils.isEmpty(order_address_tv.getText().toString())) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇自提地址");
										return;
									}
								}
								// -----------------------自提時間參數---------------------------
								if (autoDatelist.size() > 0) {
									if (mPurchaseForm.autoTime == 0) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇自提時間");
										return;
									}
								}

							} else {
								// -----------------------配送地址參數---------------------------
									if (mPurchaseForm.expressDeliveryId ==0) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇配送地址");
										return;
									}
								// -----------------------配送時間參數---------------------------
								
									if (isActiveArrangeTime != true) {
										if (TextUtils.isEmpty(HourName)) {
											DialogUtils.showAlertDialog(MakeOrderActivity.this,
													getString(R.string.Select_Shipping_time));
											return;
										}
									}

								
							}
						}
					}
				} else {
					
						if (mPurchaseForm.expressDeliveryId == 0) {
							DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇配送地址");
							return;
						}
					
					if (isActiveArrangeTime != true) {
						if (TextUtils.isEmpty(HourName)) {
							DialogUtils.showAlertDialog(MakeOrderActivity.this,
									getString(R.string.Select_Shipping_time));
							return;
						}
					}
				}

			}
		}
		// Added on every path that reaches submission, after any shopping-list coupons.
		if (couponIds2.size() > 0) {
			mPurchaseForm.couponIds.addAll(couponIds2);
		}
		// Reset before the purchase request so a new payment starts from status 0.
		PayStatus = 0;
		getPurchaseApply();

	}

	/**
	 * Removes every pickup date with this alias. The i-- makes the loop recheck index i, because
	 * each removal shifts the next element into it.
	 */
	public void removeAutoDate(String Alias) {
		if (autoDatelist.size() > 0) {
			for (int i = 0; i < autoDatelist.size(); i++) {
				if (autoDatelist.get(i).getAlias().equals(Alias)) {
					autoDatelist.remove(autoDatelist.get(i));
					i--;
				}
			}
		}
	}

	/**
	 * Removes every delivery date with this alias. It uses the same i-- rule as removeAutoDate.
	 */
	public void removedistributionDate(String Alias) {
		if (distributionDatelist.size() > 0) {
			for (int i = 0; i < distributionDatelist.size(); i++) {
				if (distributionDatelist.get(i).getAlias().equals(Alias)) {
					distributionDatelist.remove(distributionDatelist.get(i));
					i--;
				}
			}
		}
	}

	/**
	 * business must be set before this is called. A non-null auto drops the "pickup address:"
	 * prefix from the titles.
	 */
	public void setAddressView(String auto) {
		// Read before any change, so makeOrder_Address is updated only when a pickup address had
		// already been chosen.
		boolean isAdd = mPurchaseForm.autoDeliveryAddress > 0;
		MyLog.e("businessId", "========" + business.businessId);
		select_AddressID = business.businessId;
		if (distrbution_adderss_tv != null) {
			distrbution_adderss_tv.setText(business.businessLocation.address);
			if (isAdd) {
                String title = auto != null ? distrbution_adderss_tv.getText().toString()
                        : getString(R.string.Store_pickup_address) + ":" + distrbution_adderss_tv.getText().toString();
			    makeOrder_Address.setText(title);
			    mPurchaseForm.autoDeliveryAddress = select_AddressID;
			}
		} else {
			// Without the distribution address view, the store id becomes the pickup address
			// directly.
			mPurchaseForm.autoDeliveryAddress = select_AddressID;
		}
		order_title_tv.setVisibility(View.VISIBLE);
		String title = auto != null ? business.businessSignName : getString(R.string.Store_pickup_address) + ":" + business.businessSignName;
		order_title_tv.setText(title);
		order_address_tv.setText(business.businessLocation.address);
		// Copies each field into autoLocation, which keeps its own coordinates rather than holding
		// business.businessLocation itself.
		autoLocation.latitude = business.businessLocation.latitude;
		autoLocation.longitude = business.businessLocation.longitude;
		autoLocation.address = business.businessLocation.address;
        // When the store has no phone, the number already shown in order_phone_tv is used.
        String number = TextUtils.isEmpty(business.businessPhone) ? order_phone_tv.getText().toString() : business.businessPhone;
        makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + number);
	}



    /**
     * Only the "AUTO" alias (self pickup) changes anything here; any other alias leaves the form
     * and views untouched.
     */
    public void setAutoAddess(BeanPurchaseServices item) {
        //选择的是自提
        if (item.getAlias().equals("AUTO")) {
            makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);
            // With a "shoppingList" extra, pickup is stored as an address id; without it, as a
            // pickup business id taken from business when set, else from businessId.
            if (getIntent().getSerializableExtra("shoppingList") != null) {
                makeOrder_Address_layout.setVisibility(View.GONE);
                order_Since_layout.setVisibility(View.VISIBLE);
                order_rl_freight.setVisibility(View.GONE);
                // Clears the express choice so the form carries only the pickup selection.
                mPurchaseForm.expressDeliveryId = 0;
                MyLog.e("选择了", "=============" + select_AddressID);
                mPurchaseForm.autoDeliveryAddress = (select_AddressID);
                // Runs after the form fields are updated, so the price is worked out with freight
                // hidden and express delivery cleared.
                setPrice();
            } else {
                mPurchaseForm.expressDeliveryId = 0;
                mPurchaseForm.autoDeliveryBusinessId = (business != null ? business.businessId : businessId);
            }
            makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
            //地址
            if (mPromotion != null ){
                if (mPromotion.businessLocation != null){
                    makeOrder_Address.setText(getString(R.string.Store_pickup_address) + ":" + mPromotion.businessLocation.address);
                    order_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + mPromotion.businessLocation.address);
                }
            } else {
                makeOrder_Address.setText(getString(R.string.Store_pickup_address) + ":" + adderss);
                order_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + adderss);
            }
            //联系人
            makeOrder_contact.setVisibility(View.VISIBLE);
            // Contact phone comes from business, then mPromotion, then businessPhone; an empty
            // phone falls back to the text already shown in order_phone_tv.
            if (business != null){//有商家信息并判断电话是否存在
                if (TextUtils.isEmpty(business.businessPhone)){
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + order_phone_tv.getText().toString());
                }else {
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + business.businessPhone);
                }
            }else if (mPromotion != null){
                if (TextUtils.isEmpty(mPromotion.businessPhone)){
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + order_phone_tv.getText().toString());
                }else {
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + mPromotion.businessPhone);
                }
            }else {
                if (TextUtils.isEmpty(businessPhone)){
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + order_phone_tv.getText().toString());
                }else{
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + businessPhone);
                }
            }
        }

    }


    //判斷送貨或自提時段資訊
    public void setAutoDate(OpenHour hour, OpenHour defaultlHour, int day, BeanPromotion promotion) {
        // Builds autoDatelist from up to day dates, counting index 0 as today, shifted by the
        // promotion's cutoff rule. The dates are then filtered by pickupStartDates,
        // StartAutoDeliveryTime and the weekly open hours in hour, falling back to defaultlHour.
        // Nothing happens when day is 0 or less. promotion must not be null, since isCutOffTime()
        // is called on it first.
        if (day > 0) {//自動推算天數
            List<String> dateList = new ArrayList<>();
            Date date = new Date();
            date.setTime(System.currentTimeMillis());
            boolean setAutoDatedate = true;//true:時間在當天送貨截單截單時間之前, false:時間超過當天送貨截單截單時間
            // With the cutoff disabled, setAutoDatedate stays true and the dates from index 0 are
            // listed below.
            if (promotion.isCutOffTime()) {//有開啟截單時間的設定
                //時間->截單時間->再走其他判斷
                Calendar c = Calendar.getInstance();
                int sys_hour = c.get(Calendar.HOUR_OF_DAY);//設定當前截單時間/設定當前時間/小時/24小時制
                int sys_minute = c.get(Calendar.MINUTE);//設定當前截單時間/設定當前時間/小時/24小時制/分鐘
                if (promotion.getCutOffTimeRule() == 1) {//判斷當前時間在本周或次周
                    int thisWeekDay = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(date));
                    MyLog.e("thisWeekDay", "========" + thisWeekDay);
                    //取得今天星期幾
                    switch (thisWeekDay) {
                        // Remaps the getDayWeek_ value, which these cases treat as 1 = Sunday
                        // through 7 = Saturday, to 1 = Monday through 7 = Sunday so it can be
                        // compared with promotion.getWeekDay(). A value outside 1..7 passes
                        // through unchanged.
                        case 1://禮拜天
                            thisWeekDay = 7;
                            break;
                        case 2://禮拜一
                            thisWeekDay = 1;
                            break;
                        case 3://禮拜二
                            thisWeekDay = 2;
                            break;
                        case 4://禮拜三
                            thisWeekDay = 3;
                            break;
                        case 5://禮拜四
                            thisWeekDay = 4;
                            break;
                        case 6://禮拜五
                            thisWeekDay = 5;
                            break;
                        case 7://禮拜六
                            thisWeekDay = 6;
                            break;
                    }
                    // Only the weekday is compared here; the clock time matters only on the
                    // shipping weekday itself. A later weekday counts as past the cutoff and an
                    // earlier one as before it. With setting 5, weekday 3 is before and weekday 6
                    // is past.
                    if (promotion.getWeekDay() != thisWeekDay) {//判斷當天是否大於設定出貨日
                        //判斷今天星期幾大於 本週 還是 次週
                        if (thisWeekDay >= promotion.getWeekDay()) {
                            setAutoDatedate = false;//超過截單時間->本週
                        } else {//設定出貨日大於當天的星期幾
                            setAutoDatedate = true;
                        }
                    } else {//判斷當天是否小於設定出貨日
                        // On the shipping weekday, a promotion with no cutoff time always counts
                        // as past the cutoff.
                        if (promotion.getCutOffTime() == null) {
                            //沒有設定截單時間->直接超過截單時間
                            setAutoDatedate = false;
                        } else {
                            //判斷當前時間是否小於截單時間
                            if (promotion.getCutOffTime().hour == sys_hour) {//判斷小時是否等於
                                // Before the cutoff means strictly earlier to the minute. With
                                // cutoff 14:30, 14:29 is before and 14:30 is past. When the hours
                                // differ only the hour counts, so 13:59 is before.
                                setAutoDatedate = sys_minute < promotion.getCutOffTime().minute;
                            } else {//不等於則判斷小時是否小於
                                setAutoDatedate = sys_hour < promotion.getCutOffTime().hour;
                            }
                        }
                    }
                    if (!setAutoDatedate) {//true:時間在當天送貨截單截單時間之前, false:時間超過當天送貨截單截單時間
                        //超過截單時間->下週再加
                        int weekDays = 7 - thisWeekDay + 1;//計算當天星期幾到週日還有多少天
                        if (promotion.getCutOffTimeDay() > 1) {//設定僅1週以上時執行
                            //+之前設定的第幾週再加上計算當天星期幾到週日還有多少天
                            weekDays = weekDays + (promotion.getCutOffTimeDay() - 1) * 7;
                        } else {
                            // This adjustment of StartAutoDeliveryTime recurs in rule 2 and in the
                            // listing loop. It writes the field, so the new value carries into
                            // later loop iterations and later calls. For date-based supply
                            // (waitTimeType 2) the offset is only raised to waitTime, never
                            // lowered.
                            if (waitTimeType == 2 && waitTime > 0) {//waitTimeType=1：供貨小時 , waitTimeType=2：指定日期,waitTime>0不是0天
                                if (waitTime > StartAutoDeliveryTime) {//超過指定出貨*天數則從指定出貨*天數開始推算
                                    StartAutoDeliveryTime = waitTime;//指定出貨*天
                                }
                            } else {
                                // Only a value of exactly 1 is reset. At 20:00 with waitTime 5, 20
                                // + 5 = 25 passes 23, so the one-day offset is dropped and the
                                // week offset alone decides the start.
                                if (StartAutoDeliveryTime == 1 && sys_hour + waitTime > 23) {
                                    //waitTimeType=1：指定小時 , waitTimeType=2：指定天數,waitTime!=0不是0小時內,sys_hour+waitTime>23：超過23點之後表示隔天出貨-->0:截單/出貨時間 1:截單/出貨下週
                                    StartAutoDeliveryTime = 0;
                                }
                            }
                            if (StartAutoDeliveryTime > 0) {//0:截單/出貨時間 1:截單/出貨下週
                                // The start index is the larger of the week offset and
                                // StartAutoDeliveryTime. A Wednesday (offset 5) with
                                // StartAutoDeliveryTime 7 starts at 7.
                                if (StartAutoDeliveryTime > weekDays) {//超過指定出貨*天數則從指定出貨*天數開始推算
                                    weekDays = StartAutoDeliveryTime;
                                }
                            }
                        }

                        // When the start index reaches day, no date is produced and dateList stays
                        // empty. A start of 5 with day 5 lists nothing; with day 7 it lists
                        // indices 5 and 6.
                        if (weekDays < day) {//剩下的天數大於前台傳進來的天數
                            for (int i = weekDays; i < day; i++) {
                                dateList.add(i == 0 ? TimeUtils.formatDate(date) :
                                        TimeUtils.getCurrentTime_Yesterday_1(date, i));
                            }
                        }
                    }
                } else if (promotion.getCutOffTimeRule() == 2) {//指定週期後
                    // Rule 2 applies the cutoff time on every day, whatever the weekday. Once past
                    // it, the first index is getCutOffTimeDay(), raised to StartAutoDeliveryTime
                    // if that is larger.
                    if (promotion.getCutOffTime() == null) {//沒有設定截單時間->直接超過截單時間
                        setAutoDatedate = false;
                    } else {//判定是否小於截單時間
                        if (promotion.getCutOffTime().hour == sys_hour) {//判斷小時是否等於
                            setAutoDatedate = sys_minute < promotion.getCutOffTime().minute;
                        } else {//不等於則判斷小時是否小於
                            setAutoDatedate = sys_hour < promotion.getCutOffTime().hour;
                        }
                    }
                    if (!setAutoDatedate) {
                        int cutoffDay = promotion.getCutOffTimeDay();
                        if (waitTimeType == 2 && waitTime > 0) {//waitTimeType=1：供貨小時 , waitTimeType=2：指定日期,waitTime>0不是0天
                            if (waitTime > StartAutoDeliveryTime) {//超過指定出貨*天數則從指定出貨*天數開始推算
                                StartAutoDeliveryTime = waitTime;//指定出貨*天
                            }
                        } else {
                            if (StartAutoDeliveryTime == 1 && sys_hour + waitTime > 23) {
                                //waitTimeType=1：指定小時 , waitTimeType=2：指定天數,waitTime!=0不是0小時內,sys_hour+waitTime>23：超過23點之後表示隔天出貨-->0:截單/出貨時間 1:截單/出貨下週
                                StartAutoDeliveryTime = 0;
                            }
                        }
                        if (StartAutoDeliveryTime > 0) {//0:截單/出貨時間 1:截單/出貨下週
                            if (StartAutoDeliveryTime > promotion.getCutOffTimeDay()) {//超過指定出貨*天數則從指定出貨*天數開始推算
                                cutoffDay = StartAutoDeliveryTime;
                            }
                        }
                        // With getCutOffTimeDay() 2, StartAutoDeliveryTime 0 and day 5, indices 2,
                        // 3 and 4 are listed.
                        if (cutoffDay < day) {
                            for (int i = cutoffDay; i < day; i++) {
                                dateList.add(i == 0 ? TimeUtils.formatDate(date) :
                                        TimeUtils.getCurrentTime_Yesterday_1(date, i));
                            }
                        }
                    }
                } else if (promotion.getCutOffTimeRule() == 3) {//指定日期後
                    if (promotion.getCutOffTimeDay() > 0) {
                        // Calendar.MONTH is zero-based, so adding 1 hands getMonthOfDay a month in
                        // 1..12.
                        int TotalDay = getMonthOfDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);//當前月份天數
                        int thisday = c.get(Calendar.DATE);//當前日期
                        MyLog.e("Total_day", "=======" + TotalDay);
                        MyLog.e("this_day", "=======" + thisday);
                        // Days left after today: in a 30-day month on the 27th this gives 3. The
                        // cutoff clock time is checked only when this equals getCutOffTimeDay().
                        // More days left counts as before the cutoff; fewer counts as past it.
                        TotalDay = TotalDay - thisday;//當月剩下幾天
                        if (TotalDay == promotion.getCutOffTimeDay()) {//當月剩下幾天=距離當月最後一天的天數
                            //判斷當前截單時間小時
                            if (promotion.getCutOffTime() == null) {//沒有設定截單時間->直接超過截單時間
                                setAutoDatedate = false;
                            } else {//判定是否小於截單時間
                                if (promotion.getCutOffTime().hour == sys_hour) {//判斷小時是否等於
                                    setAutoDatedate = sys_minute < promotion.getCutOffTime().minute;
                                } else {//不等於則判斷小時是否小於
                                    setAutoDatedate = sys_hour < promotion.getCutOffTime().hour;
                                }
                            }
                        } else if (TotalDay > promotion.getCutOffTimeDay()) {//當月剩下幾天>距離當月最後一天的天數
                            setAutoDatedate = true;
                        } else {
                            setAutoDatedate = false;//當月剩下幾天<距離當月最後一天的天數
                        }
                        if (!setAutoDatedate) {//true:時間在當天送貨截單截單時間之前, false:時間超過當天送貨截單截單時間
                            // Adds today back, so 3 days left gives 4 entries. The list starts at
                            // index 0 and day is capped at month end, the same cap used when
                            // before the cutoff, so rule 3 yields the same dates either way. The
                            // outcome still matters below, because only the before-cutoff case
                            // applies the StartAutoDeliveryTime skip.
                            TotalDay = TotalDay + 1;//當月剩下幾天再加上1
                            if (day >= TotalDay) {
                                // This overwrites the parameter day, so the code after this sees
                                // the capped value.
                                day = TotalDay;//距離當月底幾天=Total_day剩下幾天
                            }
                            for (int i = 0; i < day; i++) {
                                dateList.add(i == 0 ? TimeUtils.formatDate(date) :
                                        TimeUtils.getCurrentTime_Yesterday_1(date, i));
                            }
                        }
                    } else {
                        // Rule 3 with no positive day count lists no dates, so nothing is added to
                        // autoDatelist in this call.
                        setAutoDatedate = false;
                    }
                } else {
                    // Any rule other than 1, 2 or 3 also lists no dates.
                    setAutoDatedate = false;
                }
            }
            // Reached when the cutoff is disabled or the checks above came out before the cutoff;
            // dates are then listed from index 0. In the past-cutoff case the dates were already
            // listed above, so the two listing blocks never both run.
            if (setAutoDatedate) {//true:時間在當天送貨截單截單時間之前, false:時間超過當天送貨截單截單時間
                // Rule 3 caps the list at the end of the current month. On the 27th of a 30-day
                // month with day 7, only 4 indices are listed.
                if (promotion.isCutOffTime() && promotion.getCutOffTimeRule() == 3 && promotion.getCutOffTimeDay() > 0) {
                    Calendar a = Calendar.getInstance();
                    int TotalDay = getMonthOfDay(a.get(Calendar.YEAR), a.get(Calendar.MONTH) + 1);//當前月份天數
                    int thisday = a.get(Calendar.DATE);//當前日期
                    TotalDay = (TotalDay - thisday) + 1;
                    if (day >= TotalDay) {
                        day = TotalDay;//距離當月底幾天=Total_day剩下幾天
                    }
                    for (int i = 0; i < day; i++) {
                        dateList.add(i == 0 ? TimeUtils.formatDate(date) : TimeUtils.getCurrentTime_Yesterday_1(date, i));
                    }
                } else {//其他情況直接推算天數
                    // Without a month cap, day 3 gives today plus indices 1 and 2.
                    for (int i = 0; i < day; i++) {
                        dateList.add(i == 0 ? TimeUtils.formatDate(date) : TimeUtils.getCurrentTime_Yesterday_1(date, i));
                    }
                }
            }
            if (dateList.size() > 0) {
                for (int i = 0; i < dateList.size(); i++) {
                    boolean SDate = true;//true:日期在所有自提期間之內-->False負責卡住
                    //正常流程
                    Long stringToDate = TimeUtils.getStringToDate(dateList.get(i));
                    // A date must lie inside every range in pickupStartDates, bounds inclusive;
                    // one range that excludes it marks it unavailable. An empty pickupStartDates
                    // leaves every date available.
                    if (pickupStartDates.size() > 0) {
                        SDate = true;
                        for (int ii = 0; ii < pickupStartDates.size(); ii++) {
                            Long lowDate = pickupStartDates.get(ii).getPickupStartDate();
                            Long HighDate = pickupStartDates.get(ii).getPickupEndDate();
                            if (stringToDate < lowDate || stringToDate > HighDate) {  //時間在自提期間之外
                                SDate = false;
                            }
                        }
                        if (!SDate) {//false:日期在自提期間之外
                            // Only index 0 can be rescued, and only for hour-based supply. With
                            // waitTime 3 at 20:00, 20 + 3 = 23 meets >= 23, so today is kept even
                            // though it lies outside the ranges. This test uses >= while the
                            // StartAutoDeliveryTime resets use > 23, so exactly 23 rescues today
                            // but does not reset the offset.
                            if (i == 0) {//第一天
                                if (waitTimeType == 1) {// waitTimeType=1：供貨小時 , waitTimeType=2：指定日期
                                    if (waitTime > 0) {//waitTimeType=1：供貨小時 , waitTimeType=2：指定日期,waitTime>0不是0天
                                        Calendar a = Calendar.getInstance();
                                        int sys_hour = a.get(Calendar.HOUR_OF_DAY);//設定當前截單時間/設定當前時間/小時/24小時制
                                        if (sys_hour + waitTime >= 23) {//超過當天截單/出貨時間->允許自提
                                            SDate = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //正常流程
                    if (SDate) {//日期可自提
                        boolean show = false;//true:已依遞延天數處理
                        //正常流程
                        if (setAutoDatedate) {//true:時間在當天送貨截單截單時間之前, false:時間超過當天送貨截單截單時間
                            if (waitTimeType == 2 && waitTime > 0) {//waitTimeType=1：供貨小時 , waitTimeType=2：指定日期,waitTime>0不是0天
                                if (waitTime > StartAutoDeliveryTime) {//遞延小於供貨天數
                                    StartAutoDeliveryTime = waitTime;
                                }
                            } else {
                                Calendar a = Calendar.getInstance();
                                int sys_hour = a.get(Calendar.HOUR_OF_DAY);//設定當前截單時間/設定當前時間/小時/24小時制
                                if (StartAutoDeliveryTime == 1 && sys_hour + waitTime > 23) {
                                    //waitTimeType=1：指定小時 , waitTimeType=2：指定天數,waitTime!=0不是0小時內,sys_hour+waitTime>23：超過23點之後表示隔天出貨-->0:截單/出貨時間 1:截單/出貨下週
                                    StartAutoDeliveryTime = 0;
                                }
                            }
                            if (StartAutoDeliveryTime > 0) {//0:截單/出貨時間 1:截單/出貨下週
                                // Indices below StartAutoDeliveryTime are skipped rather than
                                // deferred, because show is still set to true and the fallback
                                // below does not add them either. With StartAutoDeliveryTime 2 and
                                // day 5, only list indices 2, 3 and 4 become entries.
                                if (i >= StartAutoDeliveryTime) {
                                    Date da = new Date();
                                    da.setTime(TimeUtils.getStringToDate(dateList.get(i)));//日期
                                    BeanPurchaseServices bean = null;
                                    // Alias is the weekday as 1 = Monday through 7 = Sunday,
                                    // matching the label. removeAutoDate and the open-hour switch
                                    // below key on it, so this switch and the one in the fallback
                                    // must stay identical. A weekday value outside 1..7 adds no
                                    // entry.
                                    switch (TimeUtils.getDayWeek_(this, dateList.get(i))) {
                                        case 1://禮拜天
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Sunday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("7");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 2://禮拜一
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Monday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("1");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 3://禮拜二
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Tuesday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("2");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 4://禮拜三
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Wednesday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("3");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 5://禮拜四
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Thursday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("4");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 6://禮拜五
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Friday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("5");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                        case 7://禮拜六
                                            bean = new BeanPurchaseServices();
                                            bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Saturday) + ")");
                                            bean.setDeliveryName(dateList.get(i));
                                            bean.setAlias("6");
                                            bean.viewType = 2;
                                            autoDatelist.add(bean);//星期
                                            break;
                                    }
                                }
                                show = true;
                            }
                        }
                        //正常流程
                        if (!show) {
                            // Reached for every available date when StartAutoDeliveryTime is 0 or
                            // the list was built after the cutoff.
                            Date da = new Date();
                            da.setTime(TimeUtils.getStringToDate(dateList.get(i)));//日期
                            BeanPurchaseServices bean = null;
                            switch (TimeUtils.getDayWeek_(this, dateList.get(i))) {
                                case 1://禮拜天
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Sunday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("7");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 2://禮拜一
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Monday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("1");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 3://禮拜二
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Tuesday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("2");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 4://禮拜三
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Wednesday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("3");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 5://禮拜四
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Thursday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("4");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 6://禮拜五
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Friday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("5");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                                case 7://禮拜六
                                    bean = new BeanPurchaseServices();
                                    bean.setName(TimeUtils.formatTime_2(da) + "(" + getString(R.string.Saturday) + ")");
                                    bean.setDeliveryName(dateList.get(i));
                                    bean.setAlias("6");
                                    bean.viewType = 2;
                                    autoDatelist.add(bean);//星期
                                    break;
                            }
                        }
                    }
                }
                MyLog.e("dateList", "=========" + dateList.size());
            }
            MyLog.e("autoDatelist", "=========" + autoDatelist.size());
            // With a null hour the method ends here. autoDatelist keeps what was added, and the
            // pickup row is neither shown nor hidden.
            if (hour != null) {//填充判斷當前時間剩餘自提時間
                // A weekday's entries go to removeAutoDate only when neither hour nor defaultlHour
                // gives that day any time. A range counts as empty only if start hour, start
                // minute, end hour and end minute are all null. A null range in hour with a
                // non-empty default range keeps the weekday. The same pattern repeats for aliases
                // 2 to 7.
                if (hour.monRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.monRange != null) {
                            if (defaultlHour.monRange.startTime.hour == null && defaultlHour.monRange.startTime.minute == null) {
                                if (defaultlHour.monRange.endTime.hour == null && defaultlHour.monRange.endTime.minute == null) {
                                    removeAutoDate("1");
                                }
                            }
                        } else {
                            removeAutoDate("1");
                        }
                    } else {
                        removeAutoDate("1");
                    }
                } else {//星期1自提時間
                    // A range in hour with any of its four fields set keeps the weekday without
                    // consulting defaultlHour.
                    if (hour.monRange.startTime.hour == null && hour.monRange.startTime.minute == null) {
                        if (hour.monRange.endTime.hour == null && hour.monRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.monRange != null) {
                                    if (defaultlHour.monRange.startTime.hour == null && defaultlHour.monRange.startTime.minute == null) {
                                        if (defaultlHour.monRange.endTime.hour == null && defaultlHour.monRange.endTime.minute == null) {
                                            removeAutoDate("1");
                                        }
                                    }
                                } else {
                                    removeAutoDate("1");
                                }
                            } else {
                                removeAutoDate("1");
                            }
                        }
                    }
                }
                if (hour.tueRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.tueRange != null) {
                            if (defaultlHour.tueRange.startTime.hour == null && defaultlHour.tueRange.startTime.minute == null) {
                                if (defaultlHour.tueRange.endTime.hour == null && defaultlHour.tueRange.endTime.minute == null) {
                                    removeAutoDate("2");
                                }
                            }
                        } else {
                            removeAutoDate("2");
                        }
                    } else {
                        removeAutoDate("2");
                    }
                } else {//星期2自提時間
                    if (hour.tueRange.startTime.hour == null && hour.tueRange.startTime.minute == null) {
                        if (hour.tueRange.endTime.hour == null && hour.tueRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.tueRange != null) {
                                    if (defaultlHour.tueRange.startTime.hour == null && defaultlHour.tueRange.startTime.minute == null) {
                                        if (defaultlHour.tueRange.endTime.hour == null && defaultlHour.tueRange.endTime.minute == null) {
                                            removeAutoDate("2");
                                        }
                                    }
                                } else {
                                    removeAutoDate("2");
                                }
                            } else {
                                removeAutoDate("2");
                            }
                        }
                    }
                }
                if (hour.wedRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.wedRange != null) {
                            if (defaultlHour.wedRange.startTime.hour == null && defaultlHour.wedRange.startTime.minute == null) {
                                if (defaultlHour.wedRange.endTime.hour == null && defaultlHour.wedRange.endTime.minute == null) {
                                    removeAutoDate("3");
                                }
                            }
                        } else {
                            removeAutoDate("3");
                        }
                    } else {
                        removeAutoDate("3");
                    }
                } else {//星期3自提時間
                    if (hour.wedRange.startTime.hour == null && hour.wedRange.startTime.minute == null) {
                        if (hour.wedRange.endTime.hour == null && hour.wedRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.wedRange != null) {
                                    if (defaultlHour.wedRange.startTime.hour == null && defaultlHour.wedRange.startTime.minute == null) {
                                        if (defaultlHour.wedRange.endTime.hour == null && defaultlHour.wedRange.endTime.minute == null) {
                                            removeAutoDate("3");
                                        }
                                    }
                                } else {
                                    removeAutoDate("3");
                                }
                            } else {
                                removeAutoDate("3");
                            }
                        }
                    }
                }
                if (hour.thuRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.thuRange != null) {
                            if (defaultlHour.thuRange.startTime.hour == null && defaultlHour.thuRange.startTime.minute == null) {
                                if (defaultlHour.thuRange.endTime.hour == null && defaultlHour.thuRange.endTime.minute == null) {
                                    removeAutoDate("4");
                                }
                            }
                        } else {
                            removeAutoDate("4");
                        }
                    } else {
                        removeAutoDate("4");
                    }
                } else {//星期4自提時間
                    if (hour.thuRange.startTime.hour == null && hour.thuRange.startTime.minute == null) {
                        if (hour.thuRange.endTime.hour == null && hour.thuRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.thuRange != null) {
                                    if (defaultlHour.thuRange.startTime.hour == null && defaultlHour.thuRange.startTime.minute == null) {
                                        if (defaultlHour.thuRange.endTime.hour == null && defaultlHour.thuRange.endTime.minute == null) {
                                            removeAutoDate("4");
                                        }
                                    }
                                } else {
                                    removeAutoDate("4");
                                }
                            } else {
                                removeAutoDate("4");
                            }
                        }
                    }
                }
                if (hour.friRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.friRange != null) {
                            if (defaultlHour.friRange.startTime.hour == null && defaultlHour.friRange.startTime.minute == null) {
                                if (defaultlHour.friRange.endTime.hour == null && defaultlHour.friRange.endTime.minute == null) {
                                    removeAutoDate("5");
                                }
                            }
                        } else {
                            removeAutoDate("5");
                        }
                    } else {
                        removeAutoDate("5");
                    }
                } else {//星期5自提時間
                    if (hour.friRange.startTime.hour == null && hour.friRange.startTime.minute == null) {
                        if (hour.friRange.endTime.hour == null && hour.friRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.friRange != null) {
                                    if (defaultlHour.friRange.startTime.hour == null && defaultlHour.friRange.startTime.minute == null) {
                                        if (defaultlHour.friRange.endTime.hour == null && defaultlHour.friRange.endTime.minute == null) {
                                            removeAutoDate("5");
                                        }
                                    }
                                } else {
                                    removeAutoDate("5");
                                }
                            } else {
                                removeAutoDate("5");
                            }
                        }
                    }
                }
                if (hour.satRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.satRange != null) {
                            if (defaultlHour.satRange.startTime.hour == null && defaultlHour.satRange.startTime.minute == null) {
                                if (defaultlHour.satRange.endTime.hour == null && defaultlHour.satRange.endTime.minute == null) {
                                    removeAutoDate("6");
                                }
                            }
                        } else {
                            removeAutoDate("6");
                        }
                    } else {
                        removeAutoDate("6");
                    }
                } else {//星期6自提時間
                    if (hour.satRange.startTime.hour == null && hour.satRange.startTime.minute == null) {
                        if (hour.satRange.endTime.hour == null && hour.satRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.satRange != null) {
                                    if (defaultlHour.satRange.startTime.hour == null && defaultlHour.satRange.startTime.minute == null) {
                                        if (defaultlHour.satRange.endTime.hour == null && defaultlHour.satRange.endTime.minute == null) {
                                            removeAutoDate("6");
                                        }
                                    }
                                } else {
                                    removeAutoDate("6");
                                }
                            } else {
                                removeAutoDate("6");
                            }
                        }
                    }
                }
                if (hour.sunRange == null) {
                    if (defaultlHour != null) {
                        if (defaultlHour.sunRange != null) {
                            if (defaultlHour.sunRange.startTime.hour == null && defaultlHour.sunRange.startTime.minute == null) {
                                if (defaultlHour.sunRange.endTime.hour == null && defaultlHour.sunRange.endTime.minute == null) {
                                    removeAutoDate("7");
                                }
                            }
                        } else {
                            removeAutoDate("7");
                        }
                    } else {
                        removeAutoDate("7");
                    }
                } else {//星期日自提時間
                    if (hour.sunRange.startTime.hour == null && hour.sunRange.startTime.minute == null) {
                        if (hour.sunRange.endTime.hour == null && hour.sunRange.endTime.minute == null) {
                            if (defaultlHour != null) {
                                if (defaultlHour.sunRange != null) {
                                    if (defaultlHour.sunRange.startTime.hour == null && defaultlHour.sunRange.startTime.minute == null) {
                                        if (defaultlHour.sunRange.endTime.hour == null && defaultlHour.sunRange.endTime.minute == null) {
                                            removeAutoDate("7");
                                        }
                                    }
                                } else {
                                    removeAutoDate("7");
                                }
                            } else {
                                removeAutoDate("7");
                            }
                        }
                    }
                }
                Date da = new Date();
                da.setTime(System.currentTimeMillis());
                // Only the entry for today's date is checked against the clock; entries for other
                // dates are kept as they are. Today stays while the current time is strictly
                // before that weekday's end time: with end 18:00, 17:59 keeps it and 18:00 drops
                // it.
                if (autoDatelist.size() > 0) {//判斷今天自提時間
                    List<BeanPurchaseServices> list = new ArrayList<>();
                    for (int i = 0; i < autoDatelist.size(); i++) {
                        if (TimeUtils.formatDate(da).equals(autoDatelist.get(i).getDeliveryName())) {
                            Calendar a = Calendar.getInstance();
                            int time_hour = a.get(Calendar.HOUR_OF_DAY);
                            int time_minute = a.get(Calendar.MINUTE);
                            MyLog.e("hour", "==自提當前小時======" + time_hour);
                            MyLog.e("minute", "==自提當前分鐘======" + time_minute);
                            boolean isOkDate = false;
                            switch (autoDatelist.get(i).getAlias()) {
                                case "1":
                                    // When hour has no range for this weekday, today's entry is
                                    // dropped without looking at defaultlHour. The default's end
                                    // time is tried only when hour has a range whose end time is
                                    // missing or already passed.
                                    if (hour.monRange != null) {
                                        if (hour.monRange.endTime.hour != null && hour.monRange.endTime.minute != null) {
                                            if (time_hour < hour.monRange.endTime.hour || (time_hour == hour.monRange.endTime.hour && time_minute < hour.monRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        // isOkDate stops the default check from adding today's
                                        // entry a second time.
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.monRange != null && defaultlHour.monRange.endTime.hour != null && defaultlHour.monRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.monRange.endTime.hour || (time_hour == defaultlHour.monRange.endTime.hour && time_minute < defaultlHour.monRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "2":
                                    if (hour.tueRange != null) {
                                        if (hour.tueRange.endTime.hour != null && hour.tueRange.endTime.minute != null) {
                                            if (time_hour < hour.tueRange.endTime.hour || (time_hour == hour.tueRange.endTime.hour && time_minute < hour.tueRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.tueRange != null && defaultlHour.tueRange.endTime.hour != null && defaultlHour.tueRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.tueRange.endTime.hour || (time_hour == defaultlHour.tueRange.endTime.hour && time_minute < defaultlHour.tueRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "3":
                                    if (hour.wedRange != null) {
                                        if (hour.wedRange.endTime.hour != null && hour.wedRange.endTime.minute != null) {
                                            if (time_hour < hour.wedRange.endTime.hour || (time_hour == hour.wedRange.endTime.hour && time_minute < hour.wedRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.wedRange != null && defaultlHour.wedRange.endTime.hour != null && defaultlHour.wedRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.wedRange.endTime.hour || (time_hour == defaultlHour.wedRange.endTime.hour && time_minute < defaultlHour.wedRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "4":
                                    if (hour.thuRange != null) {
                                        if (hour.thuRange.endTime.hour != null && hour.thuRange.endTime.minute != null) {
                                            if (time_hour < hour.thuRange.endTime.hour || (time_hour == hour.thuRange.endTime.hour && time_minute < hour.thuRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.thuRange != null && defaultlHour.thuRange.endTime.hour != null && defaultlHour.thuRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.thuRange.endTime.hour || (time_hour == defaultlHour.thuRange.endTime.hour && time_minute < defaultlHour.thuRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "5":
                                    if (hour.friRange != null) {
                                        if (hour.friRange.endTime.hour != null && hour.friRange.endTime.minute != null) {
                                            if (time_hour < hour.friRange.endTime.hour || (time_hour == hour.friRange.endTime.hour && time_minute < hour.friRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.friRange != null && defaultlHour.friRange.endTime.hour != null && defaultlHour.friRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.friRange.endTime.hour || (time_hour == defaultlHour.friRange.endTime.hour && time_minute < defaultlHour.friRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "6":
                                    if (hour.satRange != null) {
                                        if (hour.satRange.endTime.hour != null && hour.satRange.endTime.minute != null) {
                                            if (time_hour < hour.satRange.endTime.hour || (time_hour == hour.satRange.endTime.hour && time_minute < hour.satRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.satRange != null && defaultlHour.satRange.endTime.hour != null && defaultlHour.satRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.satRange.endTime.hour || (time_hour == defaultlHour.satRange.endTime.hour && time_minute < defaultlHour.satRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "7":
                                    if (hour.sunRange != null) {
                                        if (hour.sunRange.endTime.hour != null && hour.sunRange.endTime.minute != null) {
                                            if (time_hour < hour.sunRange.endTime.hour || (time_hour == hour.sunRange.endTime.hour && time_minute < hour.sunRange.endTime.minute)) {
                                                isOkDate = true;
                                                list.add(autoDatelist.get(i));
                                            }
                                        }
                                        if (!isOkDate) {
                                            if (defaultlHour != null) {
                                                if (defaultlHour.sunRange != null && defaultlHour.sunRange.endTime.hour != null && defaultlHour.sunRange.endTime.minute != null) {
                                                    if (time_hour < defaultlHour.sunRange.endTime.hour || (time_hour == defaultlHour.sunRange.endTime.hour && time_minute < defaultlHour.sunRange.endTime.minute)) {
                                                        isOkDate = true;
                                                        list.add(autoDatelist.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                            }
                        } else {
                            list.add(autoDatelist.get(i));
                        }
                    }
                    // The filtered list replaces autoDatelist; when nothing survives, autoDatelist
                    // stays empty.
                    autoDatelist.clear();
                    if (list.size() > 0) {
                        autoDatelist.clear();
                        autoDatelist.addAll(list);
                        makeOrder_rl_auto_date.setVisibility(View.VISIBLE);
                        HourName = "";
                        for (int i = 0; i < autoDatelist.size(); i++) {
                            // Each entry gets defaultlHour wrapped as the only
                            // BeanPorcelainsGroups in its multi open-hour list, and hour as its
                            // own open hour.
                            if (defaultlHour != null) {
                                List<BeanPorcelainsGroups> origin = new ArrayList<>();
                                BeanPorcelainsGroups bean = new BeanPorcelainsGroups();
                                bean.setOpenHour(defaultlHour);
                                origin.add(bean);
                                autoDatelist.get(i).setOpenHourMuiltes(origin);
                            }
                            autoDatelist.get(i).setOpenHour(hour);
                            // Only entries whose isSelect() is true are joined, comma-separated.
                            // Two selected entries give "A,B", and none leaves the text empty.
                            if (autoDatelist.get(i).isSelect()) {
                                HourName = HourName.equals("") ? autoDatelist.get(i).getName() : HourName + "," + autoDatelist.get(i).getName();
                            }
                        }
                        makeOrder_auto_date_tv.setText(HourName);
                        return;
                    } else if (isAuto)
                        showAlertDialog("無自提時間服務");//true:自提
                    else
                        return;
                } else if (isAuto)
                    showAlertDialog("今日暫無自提時間");//true:自提
                else
                    return;
                // Reached only when isAuto is true and no pickup date is left. After the dialog,
                // the pickup row is hidden and the order type and payment rows are disabled and
                // greyed. When isAuto is false the method returns without changing the screen.
                makeOrder_rl_auto_date.setVisibility(View.GONE);

                order_type_layout.setEnabled(false);
                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setEnabled(false);
                return;
            }
        }
    }


    /**
     * Rebuilds the pickup slots for the date entry at postion and binds them to
     * autoDate_recyclerView. postion must be a valid index into autoDatelist. A date with no slots
     * is removed, and the method runs again on the new first entry.
     */
    public void setAutoHours(PrivilegeAdapter adapter, RecyclerView autoDate_recyclerView, int postion) {
        // Reset so slots from an earlier date don't carry into this one. startNumber 0 and
        // endNumber 24 are the whole-day defaults.
        status_list.clear();
        Range.clear();
        startNumber = 0;
        endNumber = 24;
        startMinute = 0;

        OpenHour mOpenHourMuiltes = null;
        //當有自提時間 顯示自提時間
        if (autoDatelist.get(postion).getOpenHourMuiltes().size() > 0) {
            mOpenHourMuiltes = autoDatelist.get(postion).getOpenHourMuiltes().get(0).getOpenHour();
            MyLog.e("mOpenHourMuiltes", "===自提時間====" + mOpenHourMuiltes.HourMuiltesEncoding());
        }


        // The alias must be "1" to "7", matching monRange to sunRange. A null alias makes the
        // String switch throw NullPointerException. Any other alias, or a missing range, sets no
        // hours and leaves day at its value from the previous call.
        switch (autoDatelist.get(postion).getAlias()) {
            case "1":
                //時間打開

                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().monRange != null) {
                    day = 1;
                    setHour(autoDatelist.get(postion).getOpenHour().monRange);

                    if (autoDatelist.get(postion).getOpenHour().monRange != null && autoDatelist.get(postion).getOpenHour().monRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().monRange.startTime.minute;
                    }

                }
                break;
            case "2":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().tueRange != null) {
                    //時間打開
                    day = 2;
                    setHour(autoDatelist.get(postion).getOpenHour().tueRange);
                    if (autoDatelist.get(postion).getOpenHour().tueRange != null && autoDatelist.get(postion).getOpenHour().tueRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().tueRange.startTime.minute;
                    }

                }

                break;
            case "3":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().wedRange != null) {
                    //時間打開
                    day = 3;
                    setHour(autoDatelist.get(postion).getOpenHour().wedRange);
                    if (autoDatelist.get(postion).getOpenHour().wedRange != null && autoDatelist.get(postion).getOpenHour().wedRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().wedRange.startTime.minute;
                    }


                }
                break;
            case "4":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().thuRange != null) {
                    //時間打開
                    day = 4;
                    setHour(autoDatelist.get(postion).getOpenHour().thuRange);
                    if (autoDatelist.get(postion).getOpenHour().thuRange != null && autoDatelist.get(postion).getOpenHour().thuRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().thuRange.startTime.minute;
                    }

                }
                break;
            case "5":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().friRange != null) {
                    //時間打開
                    day = 5;
                    setHour(autoDatelist.get(postion).getOpenHour().friRange);
                    if (autoDatelist.get(postion).getOpenHour().friRange != null && autoDatelist.get(postion).getOpenHour().friRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().friRange.startTime.minute;
                    }

                }
                break;
            case "6":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().satRange != null) {
                    //時間打開
                    day = 6;
                    setHour(autoDatelist.get(postion).getOpenHour().satRange);
                    if (autoDatelist.get(postion).getOpenHour().satRange != null && autoDatelist.get(postion).getOpenHour().satRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().satRange.startTime.minute;
                    }

                }
                break;
            case "7":
                //時間打開
                if (autoDatelist.get(postion).getOpenHour() != null && autoDatelist.get(postion).getOpenHour().sunRange != null) {
                    //時間打開
                    day = 7;
                    setHour(autoDatelist.get(postion).getOpenHour().sunRange);
                    if (autoDatelist.get(postion).getOpenHour().sunRange != null && autoDatelist.get(postion).getOpenHour().sunRange.startTime.minute != null) {
                        startMinute = autoDatelist.get(postion).getOpenHour().sunRange.startTime.minute;
                    }

                }
                break;

        }
        Date today = new Date();
        today.setTime(System.currentTimeMillis());


        int setTemp = startNumber;
        //如果為目前的時間=================================
        MyLog.e("ThisDay", "========" + TimeUtils.formatDate(today));
        MyLog.e("getDeliveryName", "========" + autoDatelist.get(postion).getDeliveryName());
        minute = 0;
        This_hour = -1;

        // ( 取貨時間 ) + (取貨排隊時間)
        boolean isReduce = false;
        //超過24小時的排隊小時數
        int Hint_Hour = 0;

        // Only a date entry whose delivery name equals today's formatted date is trimmed to the
        // current time. Other dates start at startNumber.
        if (TimeUtils.formatDate(today).equals(autoDatelist.get(postion).getDeliveryName())) {

            Calendar calendar = Calendar.getInstance();
            This_hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            MyLog.e("hour", "==當前小時======" + This_hour);
            MyLog.e("minute", "==當前小時======" + minute);

            //下單時候的取貨排隊資訊
            if (waitTimeType == 1) {

                if (waitTime > 0) {

                    // The wait runs past the last hour of the day. The overflow is carried to the
                    // next date as Hint_Hour, and today's slots start at 23. Example: now 20 with
                    // waitTime 6 gives Hint_Hour 2. Now 20 with waitTime 4 gives 24 > 23 but
                    // Hint_Hour 0.
                    if (This_hour + waitTime > 23) {

                        //24小時以上 提示正排順時
                        Hint_Hour = (This_hour + waitTime) - 24;
                        This_hour = 23;

                    } else {

                        //起始自提時間換算成分鐘
                        int Temp_minute = 0;
                        // startAutoDistributionTime counts quarter hours, so n maps to 15*n
                        // minutes for n from 1 to 16 (1 gives 15, 16 gives 240). Any other value
                        // leaves Temp_minute at 0, so any positive wait then shifts the hour.
                        switch (startAutoDistributionTime) {
                            case 1:
                                Temp_minute = 15;
                                break;
                            case 2:
                                Temp_minute = 30;
                                break;
                            case 3:
                                Temp_minute = 45;
                                break;
                            case 4:
                                Temp_minute = 60;
                                break;
                            case 5:
                                Temp_minute = 75;
                                break;
                            case 6:
                                Temp_minute = 90;
                                break;
                            case 7:
                                Temp_minute = 105;
                                break;
                            case 8:
                                Temp_minute = 120;
                                break;
                            case 9:
                                Temp_minute = 135;
                                break;
                            case 10:
                                Temp_minute = 150;
                                break;
                            case 11:
                                Temp_minute = 165;
                                break;
                            case 12:
                                Temp_minute = 180;
                                break;
                            case 13:
                                Temp_minute = 195;
                                break;
                            case 14:
                                Temp_minute = 210;
                                break;
                            case 15:
                                Temp_minute = 225;
                                break;
                            case 16:
                                Temp_minute = 240;
                                break;
                        }


                        //目前小時+如果 下單時候的取貨排隊資訊 則表示要顯示 下一個時段 00:00~xx:00
                        if ((waitTime * 60) > Temp_minute) {

                            This_hour = This_hour + waitTime;
                            isReduce = true;
                            MyLog.e("This_hour", "==取貨時間後======" + This_hour);
                        }


                    }
                }
            }

            // Start from the current hour, shifted or not, only when it is at or after the range
            // start. An equal hour counts only once the clock minute reaches startMinute.
            // Otherwise This_hour becomes -1 and slots start from startNumber. The minute compared
            // is always the real clock minute, even after the hour was shifted or clamped.
            if (This_hour > setTemp || (This_hour == setTemp && minute >= startMinute)) {
                setTemp = This_hour;
            } else {
                This_hour = -1;
            }


        }


        // Slot length in minutes: interval 0, 1 and 2 give 15, 30 and 45. Any other value gives
        // 60.
        int timeMinute = 60;

        switch (autoDeliveryMethodInterval) {
            case 0:
                timeMinute = 15;
                break;
            case 1:
                timeMinute = 30;
                break;
            case 2:
                timeMinute = 45;
                break;

        }


        MyLog.e("間隔", "=====" + timeMinute);
        MyLog.e("postion", "==postion===" + setTemp);
        // The last argument is 1 only when the wait moved today's start hour.
        setAutoThirty(setTemp, timeMinute, 1, isReduce ? 1 : 0);


        // The second open-hour set gets its own pass. It resets startNumber and endNumber, setting
        // endNumber to 0 rather than 24. When its range has no start minute, it keeps startMinute
        // from the first pass. It also keeps day from the first pass.
        if (mOpenHourMuiltes != null) {
            //時間打開

            This_hour = -1;
            minute = 0;
            startNumber = 0;
            endNumber = 0;


            switch (autoDatelist.get(postion).getAlias()) {
                case "1":
                    //時間打開

                    if (mOpenHourMuiltes.monRange != null) {
                        setHour(mOpenHourMuiltes.monRange);
                        if (mOpenHourMuiltes.monRange != null && mOpenHourMuiltes.monRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.monRange.startTime.minute;
                        }

                    }
                    break;
                case "2":
                    //時間打開
                    if (mOpenHourMuiltes.tueRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.tueRange);
                        if (mOpenHourMuiltes.tueRange != null && mOpenHourMuiltes.tueRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.tueRange.startTime.minute;
                        }

                    }

                    break;
                case "3":
                    //時間打開
                    if (mOpenHourMuiltes.wedRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.wedRange);
                        if (mOpenHourMuiltes.wedRange != null && mOpenHourMuiltes.wedRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.wedRange.startTime.minute;
                        }


                    }
                    break;
                case "4":
                    //時間打開
                    if (mOpenHourMuiltes.thuRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.thuRange);
                        if (mOpenHourMuiltes.thuRange != null && mOpenHourMuiltes.thuRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.thuRange.startTime.minute;
                        }

                    }
                    break;
                case "5":
                    //時間打開
                    if (mOpenHourMuiltes.friRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.friRange);
                        if (mOpenHourMuiltes.friRange != null && mOpenHourMuiltes.friRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.friRange.startTime.minute;
                        }

                    }
                    break;
                case "6":
                    //時間打開
                    if (mOpenHourMuiltes.satRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.satRange);
                        if (mOpenHourMuiltes.satRange != null && mOpenHourMuiltes.satRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.satRange.startTime.minute;
                        }

                    }
                    break;
                case "7":
                    //時間打開
                    if (mOpenHourMuiltes.sunRange != null) {
                        //時間打開
                        setHour(mOpenHourMuiltes.sunRange);
                        if (mOpenHourMuiltes.sunRange != null && mOpenHourMuiltes.sunRange.startTime.minute != null) {
                            startMinute = mOpenHourMuiltes.sunRange.startTime.minute;
                        }

                    }
                    break;

            }

            // This pass compares the raw clock hour with no wait-time shift, but it reuses
            // isReduce from the first pass.
            int setTemp2 = startNumber;
            //如果為目前的時間=================================
            if (TimeUtils.formatDate(today).equals(autoDatelist.get(postion).getDeliveryName())) {

                Calendar calendar = Calendar.getInstance();
                This_hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);

                if (This_hour > startNumber || (This_hour == startNumber && minute >= startMinute)) {
                    setTemp2 = This_hour;
                } else {

                    This_hour = -1;
                }

            }
            setAutoThirty(setTemp2, timeMinute, 1, isReduce ? 1 : 0);
        }


        if (Range.size() > 0) {

            List<String> Temp = new ArrayList<>();
            List<Boolean> status = new ArrayList<>();

            for (int j = 0; j < Range.size(); j++) {
                //==================================將自提時間超過取貨 排除
                if (autoDatelist.get(postion).getWaitTime() > 0) {
                    // Each slot string must start with a numeric hour before the first colon, and
                    // the text after that colon must parse as an int, or Integer.valueOf throws
                    // NumberFormatException.
                    String[] spos = Range.get(j).split(":");
                    if (spos.length > 0) {


                        int setStartTimeH = Integer.valueOf(spos[0]);
                        int setStartTimeM = Integer.valueOf(spos[1]);
                        if (setStartTimeH > autoDatelist.get(postion).getWaitTime() || setStartTimeH == autoDatelist.get(postion).getWaitTime() ) {
                            Temp.add(Range.get(j));
                            status.add(false);
                        }

                    }

                    MyLog.e("waitTime2", "==autoDatelist===" + autoDatelist.get(postion).getWaitTime());
                    MyLog.e("getMinute", "==autoDatelist===" + autoDatelist.get(postion).getMinute());

                }

                // status_list must be at least as long as Range here, or set throws
                // IndexOutOfBoundsException. Whatever fills Range must fill status_list to match.
                if (index_day == j) {
                    status_list.set(j, true);
                } else {
                    status_list.set(j, false);
                }

            }


            // A non-empty filter result replaces both lists, and its first slot becomes selected.
            // When nothing survives, or no wait time applies, the full list and the selection at
            // index_day stay as they are.
            if (Temp.size() > 0) {

                index_day = 0;
                Range.clear();
                status_list.clear();

                Range.addAll(Temp);
                status_list.addAll(status);
                status_list.set(0, true);
            }
            HoursAdapter hoursAdapter = new HoursAdapter(this, Range, status_list, 0);

            hoursAdapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {

                    // postion is the date entry captured from the outer call, and position is the
                    // tapped slot. index_distribution and index_day record them.
                    for (int i = 0; i < status_list.size(); ++i) {
                        if (i == position) {
                            // A new OpenHour is built on each tap. Only the range for the current
                            // day is filled, and fullDay is set false.
                            openHour = new OpenHour();
                            index_distribution = postion;
                            index_day = position;//每天的時間位置
                            status_list.set(i, true);//選擇的時段打開

                            // A slot written "H:M-H:M" gives both ends. A slot without "-" lasts
                            // until the next whole hour: "9:30" becomes 9:30 to 10:00, and "23:00"
                            // ends at hour 24.
                            if (Range.get(position).indexOf("-") != -1) {
                                int Start_Hour = 0;
                                int Start_minute = 0;
                                int End_Hour = 0;
                                int End_minute = 0;
                                String[] positionName = Range.get(position).split("-");

                                if (positionName[0].indexOf(":") != -1) {
                                    String[] spos = positionName[0].split(":");
                                    Start_Hour = Integer.valueOf(spos[0]);
                                    Start_minute = Integer.valueOf(spos[1]);
                                }
                                if (positionName[1].indexOf(":") != -1) {
                                    String[] spos = positionName[1].split(":");
                                    End_Hour = Integer.valueOf(spos[0]);
                                    End_minute = Integer.valueOf(spos[1]);
                                }

                                if (positionName.length > 0) {
                                    switch (day) {
                                        case 1:
                                            openHour.monRange = new TimeRange();
                                            openHour.monRange.startTime = new Time();
                                            openHour.monRange.endTime = new Time();
                                            openHour.monRange.startTime.hour = Start_Hour;
                                            openHour.monRange.startTime.minute = Start_minute;
                                            openHour.monRange.endTime.hour = End_Hour;
                                            openHour.monRange.endTime.minute = End_minute;
                                            break;
                                        case 2:
                                            openHour.tueRange = new TimeRange();
                                            openHour.tueRange.startTime = new Time();
                                            openHour.tueRange.endTime = new Time();
                                            openHour.tueRange.startTime.hour = Start_Hour;
                                            openHour.tueRange.startTime.minute = Start_minute;
                                            openHour.tueRange.endTime.hour = End_Hour;
                                            openHour.tueRange.endTime.minute = End_minute;
                                            break;
                                        case 3:
                                            openHour.wedRange = new TimeRange();
                                            openHour.wedRange.startTime = new Time();
                                            openHour.wedRange.endTime = new Time();
                                            openHour.wedRange.startTime.hour = Start_Hour;
                                            openHour.wedRange.startTime.minute = Start_minute;
                                            openHour.wedRange.endTime.hour = End_Hour;
                                            openHour.wedRange.endTime.minute = End_minute;
                                            break;
                                        case 4:
                                            openHour.thuRange = new TimeRange();
                                            openHour.thuRange.startTime = new Time();
                                            openHour.thuRange.endTime = new Time();
                                            openHour.thuRange.startTime.hour = Start_Hour;
                                            openHour.thuRange.startTime.minute = Start_minute;
                                            openHour.thuRange.endTime.hour = End_Hour;
                                            openHour.thuRange.endTime.minute = End_minute;
                                            break;
                                        case 5:
                                            openHour.friRange = new TimeRange();
                                            openHour.friRange.startTime = new Time();
                                            openHour.friRange.endTime = new Time();
                                            openHour.friRange.startTime.hour = Start_Hour;
                                            openHour.friRange.startTime.minute = Start_minute;
                                            openHour.friRange.endTime.hour = End_Hour;
                                            openHour.friRange.endTime.minute = End_minute;
                                            break;
                                        case 6:
                                            openHour.satRange = new TimeRange();
                                            openHour.satRange.startTime = new Time();
                                            openHour.satRange.endTime = new Time();
                                            openHour.satRange.startTime.hour = Start_Hour;
                                            openHour.satRange.startTime.minute = Start_minute;
                                            openHour.satRange.endTime.hour = End_Hour;
                                            openHour.satRange.endTime.minute = End_minute;
                                            break;
                                        case 7:
                                            openHour.sunRange = new TimeRange();
                                            openHour.sunRange.startTime = new Time();
                                            openHour.sunRange.endTime = new Time();
                                            openHour.sunRange.startTime.hour = Start_Hour;
                                            openHour.sunRange.startTime.minute = Start_minute;
                                            openHour.sunRange.endTime.hour = End_Hour;
                                            openHour.sunRange.endTime.minute = End_minute;
                                            break;

                                    }


                                }
                            } else {
                                int Start_Hour = 0;
                                int Start_minute = 0;

                                if (Range.get(position).indexOf(":") != -1) {
                                    String[] spos = Range.get(position).split(":");
                                    Start_Hour = Integer.valueOf(spos[0]);
                                    Start_minute = Integer.valueOf(spos[1]);
                                }

                                switch (day) {
                                    case 1:
                                        openHour.monRange = new TimeRange();
                                        openHour.monRange.startTime = new Time();
                                        openHour.monRange.endTime = new Time();
                                        openHour.monRange.startTime.hour = Start_Hour;
                                        openHour.monRange.startTime.minute = Start_minute;
                                        openHour.monRange.endTime.hour = Start_Hour + 1;
                                        openHour.monRange.endTime.minute = 0;
                                        break;
                                    case 2:
                                        openHour.tueRange = new TimeRange();
                                        openHour.tueRange.startTime = new Time();
                                        openHour.tueRange.endTime = new Time();
                                        openHour.tueRange.startTime.hour = Start_Hour;
                                        openHour.tueRange.startTime.minute = Start_minute;
                                        openHour.tueRange.endTime.hour = Start_Hour + 1;
                                        openHour.tueRange.endTime.minute = 0;
                                        break;
                                    case 3:
                                        openHour.wedRange = new TimeRange();
                                        openHour.wedRange.startTime = new Time();
                                        openHour.wedRange.endTime = new Time();
                                        openHour.wedRange.startTime.hour = Start_Hour;
                                        openHour.wedRange.startTime.minute = Start_minute;
                                        openHour.wedRange.endTime.hour = Start_Hour + 1;
                                        openHour.wedRange.endTime.minute = 0;
                                        break;
                                    case 4:
                                        openHour.thuRange = new TimeRange();
                                        openHour.thuRange.startTime = new Time();
                                        openHour.thuRange.endTime = new Time();
                                        openHour.thuRange.startTime.hour = Start_Hour;
                                        openHour.thuRange.startTime.minute = Start_minute;
                                        openHour.thuRange.endTime.hour = Start_Hour + 1;
                                        openHour.thuRange.endTime.minute = 0;
                                        break;
                                    case 5:
                                        openHour.friRange = new TimeRange();
                                        openHour.friRange.startTime = new Time();
                                        openHour.friRange.endTime = new Time();
                                        openHour.friRange.startTime.hour = Start_Hour;
                                        openHour.friRange.startTime.minute = Start_minute;
                                        openHour.friRange.endTime.hour = Start_Hour + 1;
                                        openHour.friRange.endTime.minute = 0;
                                        break;
                                    case 6:
                                        openHour.satRange = new TimeRange();
                                        openHour.satRange.startTime = new Time();
                                        openHour.satRange.endTime = new Time();
                                        openHour.satRange.startTime.hour = Start_Hour;
                                        openHour.satRange.startTime.minute = Start_minute;
                                        openHour.satRange.endTime.hour = Start_Hour + 1;
                                        openHour.satRange.endTime.minute = 0;
                                        break;
                                    case 7:
                                        openHour.sunRange = new TimeRange();
                                        openHour.sunRange.startTime = new Time();
                                        openHour.sunRange.endTime = new Time();
                                        openHour.sunRange.startTime.hour = Start_Hour;
                                        openHour.sunRange.startTime.minute = Start_minute;
                                        openHour.sunRange.endTime.hour = Start_Hour + 1;
                                        openHour.sunRange.endTime.minute = 0;
                                        break;

                                }
                            }

                            openHour.fullDay = false;
                            HourName = autoDatelist.get(postion).getName() + "(" + Range.get(position) + ")";
                            mPurchaseForm.immediately = false;

                            if (TextUtils.isEmpty(HourName)) {
                                DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇自提時間");
                            } else {
                                // distributionDialog must already exist by the time a slot is
                                // tapped.
                                distributionDialog.dismiss();
                                MyLog.e("選擇自提時間", "=====" + autoDatelist.get(postion).getDeliveryName() + " " + Range.get(position));
                                // autoTime is parsed from the date text, a space and the slot text
                                // exactly as shown in the list.
                                mPurchaseForm.autoTime = TimeUtils.getStringToDate_(autoDatelist.get(postion).getDeliveryName() + " " + Range.get(position));
                                MyLog.e("autoTime", "=====" + mPurchaseForm.autoTime);

                                //選擇自提時間 即是顯示
                                makeOrder_auto_date_tv.setText(HourName);

                            }


                        } else {
                            status_list.set(i, false);//沒有選擇的時段關閉
                        }
                    }
                    // Pushes the new selection so the highlight moves to the tapped slot.
                    hoursAdapter.initData(status_list);
                    hoursAdapter.notifyDataSetChanged();
                }
            });
            //設置Adapter
            autoDate_recyclerView.setAdapter(hoursAdapter);
        } else {

            boolean isday = false;
            // isday is true when the next entry's alias is not exactly one more than this one, so
            // carried hours pass only to the following consecutive day. Aliases must parse as
            // integers. Example: "3" then "4" differ by 1, so hours can be carried. "7" then "1"
            // give -6, so nothing is carried.
            if ((postion + 1) < autoDatelist.size()) {
                int mday = Integer.valueOf(autoDatelist.get(postion).getAlias());
                int aday = Integer.valueOf(autoDatelist.get(postion + 1).getAlias());
                if ((aday - mday) != 1) {
                    isday = true;
                }
            }

            MyLog.e("waitTime2", "=====" + Hint_Hour);

            // A date with no slots is removed before the adapter refresh, so later entries move
            // down one position.
            autoDatelist.remove(postion);
            if (adapter != null) {
                adapter.notifyChanged(autoDatelist);
            }

            if (autoDatelist.size() > 0) {
                //如果有縮小排隊餘留取貨時間===在第一個時間 其他就不會有
                if (Hint_Hour > 0 && isday == false) {
                    autoDatelist.get(0).setWaitTime(Hint_Hour);//加上餘留取貨時間

                    autoDatelist.get(0).setMinute(minute);
                }
                //預設編號1
                autoDatelist.get(0).setSelect(true);
                if (adapter != null) {
                    adapter.notifyChanged(autoDatelist);
                }

                index_day = 0;
                // Each recursive call removes at most one empty entry. Recursion stops once an
                // entry yields slots, the list is empty, or the first entry has no open hour.
                if (autoDatelist.get(0).getOpenHour() != null) {
                    setAutoHours(adapter, autoDate_recyclerView, 0);
                }
            }

        }
    }


    /**
     * This appends "H:MM" slot labels to Range, and false entries to status_list, from hour
     * postion up to endNumber, spaced time minutes apart. Nothing is cleared here, so repeated
     * calls keep adding. When shop_type is not 0, the start minute stays 0 and only startMinute or
     * minute is added.
     */
    public void setAutoThirty(int postion, int time, int Delivery_type, int shop_type) {
        if (postion < endNumber) {//當小時<結束時間
            int thisTime = 0;

            if (shop_type == 0) {
                thisTime = 45;
                // Delivery_type 1 reads startAutoDistributionTime. Every other type reads
                // startDeliveryDistributionTime through an identical table.
                if (Delivery_type == 1) {
                    MyLog.e("startAutoDistributionTime", "======" + startAutoDistributionTime);
                    // The codes 1..16 map to 15-minute steps: hours = code / 4 and minutes = (code
                    // % 4) * 15. Codes 3, 7, 11 and 15 keep the preset 45. For example, 6 gives
                    // one extra hour and :30. Any other code, including 0, starts at the given
                    // hour, :00.
                    switch (startAutoDistributionTime) {
                        case 1: {
                            thisTime = 15; //postion不變
                            break;
                        }
                        case 2: {
                            thisTime = 30; //postion不變
                            break;
                        }
                        case 3: {//postion不變
                            break;
                        }
                        case 4: {
                            thisTime = 0;
                            postion += 1;//加1小時
                            break;
                        }
                        case 5: {
                            thisTime = 15;
                            postion += 1;//加1小時
                            break;
                        }
                        case 6: {
                            thisTime = 30;
                            postion += 1;//加1小時
                            break;
                        }
                        case 7: {
                            postion += 1;//加1小時
                            break;
                        }
                        case 8: {
                            thisTime = 0;
                            postion += 2;//加2小時
                            break;
                        }
                        case 9: {
                            thisTime = 15;
                            postion += 2;//加2小時
                            break;
                        }
                        case 10: {
                            thisTime = 30;
                            postion += 2;//加2小時
                            break;
                        }
                        case 11: {
                            postion += 2;//加2小時
                            break;
                        }
                        case 12: {
                            postion += 3;//加3小時
                            thisTime = 0;
                            break;
                        }
                        case 13: {
                            postion += 3;//加3小時
                            thisTime = 15;
                            break;
                        }
                        case 14: {
                            postion += 3;//加3小時
                            thisTime = 30;
                            break;
                        }
                        case 15: {
                            postion += 3;//加3小時
                            break;
                        }
                        case 16: {
                            postion += 4;//加4小時
                            thisTime = 0;
                            break;
                        }
                        default: {
                            thisTime = 0;
                            break;
                        }
                    }
                } else {
                    MyLog.e("startDeliveryDistributionTime", "======" + startDeliveryDistributionTime);
                    switch (startDeliveryDistributionTime) {
                        case 1: {
                            thisTime = 15; //postion不變
                            break;
                        }
                        case 2: {
                            thisTime = 30; //postion不變
                            break;
                        }
                        case 3: //postion不變
                            break;
                        case 4: {
                            thisTime = 0;
                            postion += 1;//加1小時
                            break;
                        }
                        case 5: {
                            thisTime = 15;
                            postion += 1;//加1小時
                            break;
                        }
                        case 6: {
                            thisTime = 30;
                            postion += 1;//加1小時
                            break;
                        }
                        case 7: {
                            postion += 1;//加1小時
                            break;
                        }
                        case 8: {
                            thisTime = 0;
                            postion += 2;//加2小時
                            break;
                        }
                        case 9: {
                            thisTime = 15;
                            postion += 2;//加2小時
                            break;
                        }
                        case 10: {
                            thisTime = 30;
                            postion += 2;//加2小時
                            break;
                        }
                        case 11: {
                            postion += 2;//加2小時
                            break;
                        }
                        case 12: {
                            postion += 3;//加3小時
                            thisTime = 0;
                            break;
                        }
                        case 13: {
                            postion += 3;//加3小時
                            thisTime = 15;
                            break;
                        }
                        case 14: {
                            postion += 3;//加3小時
                            thisTime = 30;
                            break;
                        }
                        case 15: {
                            postion += 3;//加3小時
                            break;
                        }
                        case 16: {
                            postion += 4;//加4小時
                            thisTime = 0;
                            break;
                        }
                        default: {
                            thisTime = 0;
                            break;
                        }
                    }
                }

            }
            MyLog.e("AutoTime", "======" + thisTime);

            MyLog.e("postion", "setAutoThirty====當前小時====" + postion);
            MyLog.e("time", "setAutoThirty====間隔====" + time);
            MyLog.e("This_hour", "setAutoThirty========" + This_hour);
            MyLog.e("startMinute", "setAutoThirty========" + startMinute);
            MyLog.e("endNumber", "setAutoThirty========" + endNumber);
            int min = time;//時間間隔
            if (endNumber > 0) {
                int tempNumber = postion;
                // The loop runs through endNumber itself, so the closing hour gets slots too. In
                // that hour, any slot whose minute is past endMinute is dropped.
                while (tempNumber < (endNumber + 1)) {
                    MyLog.e("This_hou r!=-i", thisTime + "======" + tempNumber);
                    // The extra minutes apply to the first hour only. When This_hour is -1,
                    // startMinute is used, which the log below reports as a non-current-day
                    // choice. Otherwise the minute field is used.
                    if (This_hour == -1) {
                        if (tempNumber == postion) {
                            thisTime = thisTime + startMinute;
                            MyLog.e("This_hour==-1加上時間", "======" + thisTime);
                        }
                        MyLog.e("選擇非當日", "========" + thisTime);
                    } else {
                        if (tempNumber == postion) {
                            thisTime = thisTime + minute;
                            MyLog.e("This_hour!=-1加上時間", "======" + thisTime);
                        }
                    }
                    // A start minute of 60 or more gives this hour no slots. The excess carries to
                    // the next hour, so a 45-minute start plus a 15-minute startMinute yields
                    // nothing at this hour and begins the next hour at :00.
                    if (thisTime >= 60) {
                        thisTime = thisTime - 60;
                    } else {
                        if ((tempNumber + 1) == (endNumber + 1)) {
                            if ((thisTime > endMinute)) {
                                break;
                            } else {
                                if (thisTime < 10) {
                                    Range.add(tempNumber + ":0" + thisTime);
                                } else {
                                    Range.add(tempNumber + ":" + thisTime);
                                }
                                status_list.add(false);
                            }
                        } else {
                            if (thisTime < 10) {
                                Range.add(tempNumber + ":0" + thisTime);
                            } else {
                                Range.add(tempNumber + ":" + thisTime);
                            }
                            status_list.add(false);
                        }

                        // This is the number of further slots tried per hour. time must be
                        // positive, because zero throws ArithmeticException on this division. With
                        // time 20 it is 3, so a start at :10 yields :10, :30 and :50.
                        int number = 60 / min;
                        for (int i = 0; i < number; i++) {
                            MyLog.e("thisTime+time", "=======" + thisTime + time);
                            MyLog.e("thisTime", "=======" + thisTime);
                            int Temp_0 = thisTime + time;
                            if (Temp_0 > thisTime) {
                                if (thisTime < 60) {
                                    //當時間<60分
                                    if (Temp_0 < 60) {
                                        //結束分鐘與結束時間
                                        if ((tempNumber + 1) == (endNumber + 1)) {
                                            if (Temp_0 <= endMinute) {
                                                if (Temp_0 < 10) {
                                                    Range.add(tempNumber + ":0" + Temp_0);
                                                } else {
                                                    Range.add(tempNumber + ":" + Temp_0);
                                                }
                                                status_list.add(false);
                                            }
                                        } else {
                                            if (Temp_0 < 10) {
                                                Range.add(tempNumber + ":0" + Temp_0);
                                            } else {
                                                Range.add(tempNumber + ":" + Temp_0);
                                            }
                                            // When the last step of a non-closing hour still lands
                                            // under 60, one more interval is added and wrapped.
                                            // With time 25 from :00 the slots are :00, :25 and
                                            // :50, and the next hour starts at 50 + 25 - 60 = :15.
                                            if ((i + 1) == number) {
                                                Temp_0 = Temp_0 + time;
                                                if (Temp_0 > 60) {
                                                    Temp_0 = Temp_0 - 60;
                                                }
                                            }
                                        }
                                        status_list.add(false);
                                        //當時間>=60分
                                    } else if ((i + 1) == number) {
                                        //結束分鐘與結束時間
                                        if ((tempNumber + 1) == (endNumber + 1) && Temp_0 == 0 && Temp_0 <= endMinute) {
                                            if (Temp_0 < 10) {
                                                Range.add(tempNumber + ":0" + Temp_0);
                                            } else {
                                                Range.add(tempNumber + ":" + Temp_0);
                                            }
                                            status_list.add(false);
                                        }
                                        // The last step of the hour carries the overflow into the
                                        // next hour. With time 20, :50 + 20 = 70 becomes :10, and
                                        // the next hour starts at :10, not :00.
                                        Temp_0 = Temp_0 - 60;
                                    }
                                    // Once this reaches 60 or more, later steps skip the adding
                                    // branch. Only the final step, below, pulls it back under 60.
                                    thisTime = Temp_0;
                                    //當時間>=60分
                                } else if ((i + 1) == number) {
                                    //結束分鐘與結束時間
                                    if ((tempNumber + 1) == (endNumber + 1) && thisTime == 0 && thisTime <= endMinute) {
                                        if (thisTime < 10) {
                                            Range.add(tempNumber + ":0" + thisTime);
                                        } else {
                                            Range.add(tempNumber + ":" + thisTime);
                                        }
                                        status_list.add(false);
                                    }
                                    thisTime = thisTime - 60;
                                }
                            }
                        }
                    }
                    tempNumber++;
                }
            }
        }
    }

    public void setCalculate(int hour, int minute, TimeRange timeRange, int status) {
        // Once either startTime or endTime is set, the next line reads fields of both. Both must
        // therefore be non-null here.
        if (timeRange != null && (timeRange.startTime != null || timeRange.endTime != null)) {
            if (timeRange.startTime.hour == null && timeRange.startTime.minute == null && timeRange.endTime.hour == null && timeRange.endTime.minute == null) {
                setOpenHourStatus(status);
            } else {
                // Missing fields are set to 0 on the caller's TimeRange object itself, so the
                // caller sees these zeros afterwards.
                if (timeRange.startTime.hour == null)
                    timeRange.startTime.hour = 0;
                if (timeRange.startTime.minute == null)
                    timeRange.startTime.minute = 0;
                if (timeRange.endTime.hour == null)
                    timeRange.endTime.hour = 0;
                if (timeRange.endTime.minute == null)
                    timeRange.endTime.minute = 0;

                // A range that is all zeros counts as having no range at all, the same as null.
                if ((timeRange.startTime.hour == 0 && timeRange.startTime.minute == 0 && timeRange.endTime.hour == 0 && timeRange.endTime.minute == 0)) {
                    setOpenHourStatus(status);
                } else {

                    // If the hour is before the start hour, the method falls through to
                    // setOpenHourStatus. If it equals the start hour and the minute is not early,
                    // ordering is enabled without checking the end time.
                    if (hour >= timeRange.startTime.hour) {
                        if (hour == timeRange.startTime.hour) {
                            if ((minute < timeRange.startTime.minute)) {
                                Calculate = 0;
                                int tempInt = timeRange.startTime.minute - minute;
                                if (tempInt > 0) {
                                    // This is int arithmetic. tempInt is at most 59 here, so the
                                    // largest value is 59 * 60 * 1000 = 3,540,000 and does not
                                    // overflow. For example, opening at 10:30 with the time at
                                    // 10:05 gives 25 minutes, or 1,500,000 ms.
                                    long hourTime = tempInt * 60 * 1000;
                                    // The timer is built only once per activity. A later call
                                    // while it exists neither restarts it nor changes its duration
                                    // or its callback.
                                    if (timer_Hour == null) {
                                        timer_Hour = new PeterTimeCountRefresh(hourTime, 1000L, null, 103);//建構倒數對象
                                        timer_Hour.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                            @Override
                                            public void onFinish() {
                                                order_type_layout.setEnabled(true);
                                                order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                                                order_pay_layout.setBackgroundResource(R.color.other_yellowColor);
                                                order_pay_layout.setEnabled(true);
                                            }
                                        });
                                        timer_Hour.start();
                                    }
                                }
                                showAlertDialog("距離營業還有" + tempInt + "分鐘");

                                order_type_layout.setEnabled(false);
                                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                order_pay_layout.setEnabled(false);
                                return;
                            }
                        } else {
                            // Past the closing hour, or past the closing minute within that hour,
                            // the shop status handling takes over.
                            if (hour > timeRange.endTime.hour) {
                                setOpenHourStatus(status);
                                return;
                            } else if (hour == timeRange.endTime.hour) {
                                if (minute > timeRange.endTime.minute) {
                                    setOpenHourStatus(status);
                                    return;
                                } else {
                                    // If the closing minute is still ahead, a warning and a
                                    // countdown are started. The method then falls through and
                                    // still enables ordering for now. At exactly the closing
                                    // minute, tempInt is 0 and no timer starts.
                                    int tempInt = timeRange.endTime.minute - minute;
                                    if (tempInt > 0) {
                                        long hourTime = tempInt * 60 * 1000;
                                        showAlertDialog("距離打烊還有" + tempInt + "分鐘");
                                        if (timer_Hour == null) {
                                            timer_Hour = new PeterTimeCountRefresh(hourTime, 1000L, null, 103);//建構倒數對象
                                            timer_Hour.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                                @Override
                                                public void onFinish() {
                                                    order_type_layout.setEnabled(false);
                                                    order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                                    order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                                    order_pay_layout.setEnabled(false);
                                                }
                                            });
                                            timer_Hour.start();
                                        }
                                    }
                                }
                            }
                        }
                        // Every in-hours path ends here with both buttons enabled.
                        Calculate = 0;

                        order_type_layout.setEnabled(true);
                        order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                        order_pay_layout.setBackgroundResource(R.color.other_yellowColor);
                        order_pay_layout.setEnabled(true);
                        return;
                    }
                    setOpenHourStatus(status);
                }
            }
        } else setOpenHourStatus(status);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_make_order);
        supportToolbar();
        setToolbarTitle(getString(R.string.Submit_order));
        initLogin();
        // The API helper is created after the layout and toolbar are set up.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
    }

    public void setCoupon() {
        // With no coupons loaded, the count shows 0. With coupons loaded but none in available,
        // the label is left unchanged.
        if (couponDetailViews.size() > 0) {
            if (available.size() > 0) {
                List<BeanCoupon> avaliables = new ArrayList<>();
                for (int i = 0; i < available.size(); i++) {
                    // Only coupons whose minimum spend is met by mPrice are counted.
                    if (mPrice >= available.get(i).getMinimum_()) {
                        avaliables.add(available.get(i));
                    }
                }
                if (avaliables.size() > 0) {
                    if (couponIds2.size() > 0) {
                        List<BeanCoupon> avaliables2 = new ArrayList<>();
                        // This local status hides the field of the same name. this.status, below,
                        // refers to the field.
                        int status = 0;
                        for (int j = 0; j < couponIds2.size(); j++) {
                            for (int i = 0; i < avaliables.size(); i++) {
                                if (couponIds2.get(j).equals(Long.valueOf(avaliables.get(i).getId()))) {
                                    if (mPrice >= avaliables.get(i).getMinimum_()) {
                                        avaliables2.add(avaliables.get(i));
                                    } else status = 1;
                                } else {
                                    avaliables2.add(avaliables.get(i));
                                }
                            }
                        }
                        if (status == 1) {
                            couponIds2.clear();
                            this.status = 0;
                        }
                        // The filtered list replaces the count only when it is non-empty.
                        // Otherwise the price-filtered list is shown.
                        if (avaliables2.size() > 0) {
                            avaliables.clear();
                            avaliables.addAll(avaliables2);
                        }
                    }

                }
                order_promotion_tv.setText(getString(R.string.Ad_available, "" + avaliables.size()));
            }
        } else {
            order_promotion_tv.setText(getString(R.string.Ad_available, "0"));
        }
    }


    /**
     * Trims distributionDatelist in place in two passes. First it removes every weekday that has
     * no opening hours in this week or in next week. Then it drops today's entry once today's
     * closing time has passed. thisWeekTime must not be null, because its ranges are read without
     * a check. nextWeekTime may be null. Every range that is present needs non-null startTime and
     * endTime objects, because their fields are read directly.
     */
    public void setDeliveryDate(OpenHour thisWeekTime, OpenHour nextWeekTime) {

        // A weekday counts as closed in a week when its range is null or all four start and end
        // hour and minute fields are null. A range that is only partly filled counts as open. The
        // alias is removed only when the day is closed in both weeks. For example, with no Monday
        // range this week and 09:00-18:00 next week, "1" stays.
        if (thisWeekTime.monRange == null) {
            if (nextWeekTime != null && nextWeekTime.monRange != null) {
                if (nextWeekTime.monRange.startTime.hour == null && nextWeekTime.monRange.startTime.minute == null
                        && nextWeekTime.monRange.endTime.hour == null && nextWeekTime.monRange.endTime.minute == null) {
                    this.removedistributionDate("1");
                }
            } else {
                this.removedistributionDate("1");
            }

        } else {
            if (thisWeekTime.monRange.startTime.hour == null && thisWeekTime.monRange.startTime.minute == null
                    && thisWeekTime.monRange.endTime.hour == null && thisWeekTime.monRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.monRange != null) {
                    if (nextWeekTime.monRange.startTime.hour == null && nextWeekTime.monRange.startTime.minute == null
                            && nextWeekTime.monRange.endTime.hour == null && nextWeekTime.monRange.endTime.minute == null) {
                        this.removedistributionDate("1");
                    }
                } else {
                    this.removedistributionDate("1");
                }

            }
        }

        // Tuesday through Sunday follow the same rule as Monday, with aliases "2" to "7".
        if (thisWeekTime.tueRange == null) {
            if (nextWeekTime != null && nextWeekTime.tueRange != null) {
                if (nextWeekTime.tueRange.startTime.hour == null && nextWeekTime.tueRange.startTime.minute == null
                        && nextWeekTime.tueRange.endTime.hour == null && nextWeekTime.tueRange.endTime.minute == null) {
                    this.removedistributionDate("2");
                }
            } else {
                this.removedistributionDate("2");
            }

        } else {
            if (thisWeekTime.tueRange.startTime.hour == null && thisWeekTime.tueRange.startTime.minute == null
                    && thisWeekTime.tueRange.endTime.hour == null && thisWeekTime.tueRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.tueRange != null) {
                    if (nextWeekTime.tueRange.startTime.hour == null && nextWeekTime.tueRange.startTime.minute == null
                            && nextWeekTime.tueRange.endTime.hour == null && nextWeekTime.tueRange.endTime.minute == null) {
                        this.removedistributionDate("2");
                    }
                } else {
                    this.removedistributionDate("2");
                }

            }
        }

        if (thisWeekTime.wedRange == null) {
            if (nextWeekTime != null && nextWeekTime.wedRange != null) {
                if (nextWeekTime.wedRange.startTime.hour == null && nextWeekTime.wedRange.startTime.minute == null
                        && nextWeekTime.wedRange.endTime.hour == null && nextWeekTime.wedRange.endTime.minute == null) {
                    this.removedistributionDate("3");
                }
            } else {
                this.removedistributionDate("3");
            }

        } else {
            if (thisWeekTime.wedRange.startTime.hour == null && thisWeekTime.wedRange.startTime.minute == null
                    && thisWeekTime.wedRange.endTime.hour == null && thisWeekTime.wedRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.wedRange != null) {
                    if (nextWeekTime.wedRange.startTime.hour == null && nextWeekTime.wedRange.startTime.minute == null
                            && nextWeekTime.wedRange.endTime.hour == null && nextWeekTime.wedRange.endTime.minute == null) {
                        this.removedistributionDate("3");
                    }
                } else {
                    this.removedistributionDate("3");
                }

            }
        }

        if (thisWeekTime.thuRange == null) {
            if (nextWeekTime != null && nextWeekTime.thuRange != null) {
                if (nextWeekTime.thuRange.startTime.hour == null && nextWeekTime.thuRange.startTime.minute == null
                        && nextWeekTime.thuRange.endTime.hour == null && nextWeekTime.thuRange.endTime.minute == null) {
                    this.removedistributionDate("4");
                }
            } else {
                this.removedistributionDate("4");
            }

        } else {
            if (thisWeekTime.thuRange.startTime.hour == null && thisWeekTime.thuRange.startTime.minute == null
                    && thisWeekTime.thuRange.endTime.hour == null && thisWeekTime.thuRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.thuRange != null) {
                    if (nextWeekTime.thuRange.startTime.hour == null && nextWeekTime.thuRange.startTime.minute == null
                            && nextWeekTime.thuRange.endTime.hour == null && nextWeekTime.thuRange.endTime.minute == null) {
                        this.removedistributionDate("4");
                    }
                } else {
                    this.removedistributionDate("4");
                }

            }
        }

        if (thisWeekTime.friRange == null) {
            if (nextWeekTime != null && nextWeekTime.friRange != null) {
                if (nextWeekTime.friRange.startTime.hour == null && nextWeekTime.friRange.startTime.minute == null
                        && nextWeekTime.friRange.endTime.hour == null && nextWeekTime.friRange.endTime.minute == null) {
                    this.removedistributionDate("5");
                }
            } else {
                this.removedistributionDate("5");
            }

        } else {
            if (thisWeekTime.friRange.startTime.hour == null && thisWeekTime.friRange.startTime.minute == null
                    && thisWeekTime.friRange.endTime.hour == null && thisWeekTime.friRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.friRange != null) {
                    if (nextWeekTime.friRange.startTime.hour == null && nextWeekTime.friRange.startTime.minute == null
                            && nextWeekTime.friRange.endTime.hour == null && nextWeekTime.friRange.endTime.minute == null) {
                        this.removedistributionDate("5");
                    }
                } else {
                    this.removedistributionDate("5");
                }

            }
        }

        if (thisWeekTime.satRange == null) {
            if (nextWeekTime != null && nextWeekTime.satRange != null) {
                if (nextWeekTime.satRange.startTime.hour == null && nextWeekTime.satRange.startTime.minute == null
                        && nextWeekTime.satRange.endTime.hour == null && nextWeekTime.satRange.endTime.minute == null) {
                    this.removedistributionDate("6");
                }
            } else {
                this.removedistributionDate("6");
            }

        } else {
            if (thisWeekTime.satRange.startTime.hour == null && thisWeekTime.satRange.startTime.minute == null
                    && thisWeekTime.satRange.endTime.hour == null && thisWeekTime.satRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.satRange != null) {
                    if (nextWeekTime.satRange.startTime.hour == null && nextWeekTime.satRange.startTime.minute == null
                            && nextWeekTime.satRange.endTime.hour == null && nextWeekTime.satRange.endTime.minute == null) {
                        this.removedistributionDate("6");
                    }
                } else {
                    this.removedistributionDate("6");
                }

            }
        }

        if (thisWeekTime.sunRange == null) {
            if (nextWeekTime != null && nextWeekTime.sunRange != null) {
                if (nextWeekTime.sunRange.startTime.hour == null && nextWeekTime.sunRange.startTime.minute == null
                        && nextWeekTime.sunRange.endTime.hour == null && nextWeekTime.sunRange.endTime.minute == null) {
                    this.removedistributionDate("7");
                }
            } else {
                this.removedistributionDate("7");
            }

        } else {
            if (thisWeekTime.sunRange.startTime.hour == null && thisWeekTime.sunRange.startTime.minute == null
                    && thisWeekTime.sunRange.endTime.hour == null && thisWeekTime.sunRange.endTime.minute == null) {

                if (nextWeekTime != null && nextWeekTime.sunRange != null) {
                    if (nextWeekTime.sunRange.startTime.hour == null && nextWeekTime.sunRange.startTime.minute == null
                            && nextWeekTime.sunRange.endTime.hour == null && nextWeekTime.sunRange.endTime.minute == null) {
                        this.removedistributionDate("7");
                    }
                } else {
                    this.removedistributionDate("7");
                }

            }
        }

        // An empty list skips the time filter and stays empty.
        if (distributionDatelist.size() > 0) {
            // 获取当前系统时间
            long sysTime = System.currentTimeMillis();
            // Today's date is taken once and used for every entry in the loop below.
            Date CurrentTime = new Date();
            CurrentTime.setTime(sysTime);

            // Surviving entries are collected here in their original order.
            List<BeanPurchaseServices> newList = new ArrayList<>();
            for(int i=0;i<distributionDatelist.size();i++){

                // Only the entry whose deliveryName equals today's formatted date is checked
                // against the closing time. If deliveryName uses a different format from
                // TimeUtils.formatDate, no entry matches and nothing is dropped in this pass.
                if (TimeUtils.formatDate(CurrentTime).equals(distributionDatelist.get(i).getDeliveryName())){

                    // Hour and minute come from a new Calendar in the default time zone, with the
                    // hour in 0-23 form. They are compared with the stored endTime fields as they
                    // are.
                    final Calendar c = Calendar.getInstance();
                    final int c_hour=c.get(Calendar.HOUR_OF_DAY);
                    final int c_minute=c.get(Calendar.MINUTE);

                    MyLog.e("hour","==配送當前小時======"+c_hour);
                    MyLog.e("minute","==配送當前分鐘======"+c_minute);

                    // The alias picks which weekday's ranges apply. An alias outside "1" to "7"
                    // matches no case, so today's entry is left out of newList. A null alias
                    // throws a NullPointerException at the switch on String.
                    String Alias = distributionDatelist.get(i).getAlias();

                    // Today's date stays only while this week's or next week's closing time is still ahead
                    switch (Alias) {

                        case "1":
                            boolean nowMonHour;
                            nowMonHour=false;
                            if (thisWeekTime.monRange!=null){
                                // The current time must be strictly before the end time. With an
                                // end of 18:30, 18:29 keeps the entry and 18:30 drops it. An end
                                // time with a null hour or minute never keeps it.
                                if (thisWeekTime.monRange.endTime.hour != null && thisWeekTime.monRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.monRange.endTime.hour || (c_hour==thisWeekTime.monRange.endTime.hour&&c_minute<thisWeekTime.monRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowMonHour = true;
                                }

                                // Next week's closing time is tried only when this week's did not
                                // keep the entry, so the entry is added at most once. This check
                                // sits inside the this-week null check, so when this week's Monday
                                // range is null, today's entry is dropped whatever next week
                                // holds.
                                if (!nowMonHour && nextWeekTime != null&&nextWeekTime.monRange!=null ) {
                                    if (nextWeekTime.monRange.endTime.hour != null && nextWeekTime.monRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.monRange.endTime.hour || (c_hour==nextWeekTime.monRange.endTime.hour&&c_minute<nextWeekTime.monRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowMonHour = true;
                                    }
                                }
                            }

                            break;
                        // Cases "2" to "7" repeat case "1" for Tuesday through Sunday, with the
                        // same strict end-time comparison and the same fallback to next week.
                        case "2":

                            boolean nowTueHour;
                            nowTueHour=false;
                            if (thisWeekTime.tueRange!=null){
                                if (thisWeekTime.tueRange.endTime.hour != null && thisWeekTime.tueRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.tueRange.endTime.hour || (c_hour==thisWeekTime.tueRange.endTime.hour&&c_minute<thisWeekTime.tueRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowTueHour = true;
                                }
                                if (!nowTueHour && nextWeekTime != null&&nextWeekTime.tueRange!=null) {
                                    if (nextWeekTime.tueRange.endTime.hour != null && nextWeekTime.tueRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.tueRange.endTime.hour || (c_hour==nextWeekTime.tueRange.endTime.hour&&c_minute<nextWeekTime.tueRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowTueHour = true;
                                    }
                                }
                            }

                            break;
                        case "3":

                            boolean nowWedHour;
                            nowWedHour=false;
                            if (thisWeekTime.wedRange!=null){
                                if (thisWeekTime.wedRange.endTime.hour != null && thisWeekTime.wedRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.wedRange.endTime.hour || (c_hour==thisWeekTime.wedRange.endTime.hour&&c_minute<thisWeekTime.wedRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowWedHour = true;
                                }
                                if (!nowWedHour && nextWeekTime != null&&nextWeekTime.wedRange!=null) {
                                    if (nextWeekTime.wedRange.endTime.hour != null && nextWeekTime.wedRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.wedRange.endTime.hour || (c_hour==nextWeekTime.wedRange.endTime.hour&&c_minute<nextWeekTime.wedRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowWedHour = true;
                                    }
                                }
                            }

                            break;
                        case "4":

                            boolean nowThuHour;
                            nowThuHour=false;
                            if (thisWeekTime.thuRange!=null){
                                if (thisWeekTime.thuRange.endTime.hour != null && thisWeekTime.thuRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.thuRange.endTime.hour || (c_hour==thisWeekTime.thuRange.endTime.hour&&c_minute<thisWeekTime.thuRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowThuHour = true;
                                }
                                if (!nowThuHour && nextWeekTime != null&&nextWeekTime.thuRange!=null) {
                                    if (nextWeekTime.thuRange.endTime.hour != null && nextWeekTime.thuRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.thuRange.endTime.hour || (c_hour==nextWeekTime.thuRange.endTime.hour&&c_minute<nextWeekTime.thuRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowThuHour = true;
                                    }
                                }
                            }

                            break;
                        case "5":

                            boolean nowFriHour;
                            nowFriHour=false;
                            if (thisWeekTime.friRange!=null){
                                if (thisWeekTime.friRange.endTime.hour != null && thisWeekTime.friRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.friRange.endTime.hour || (c_hour==thisWeekTime.friRange.endTime.hour&&c_minute<thisWeekTime.friRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowFriHour = true;
                                }

                                if (!nowFriHour && nextWeekTime != null&&nextWeekTime.friRange!=null) {
                                    if (nextWeekTime.friRange.endTime.hour != null && nextWeekTime.friRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.friRange.endTime.hour || (c_hour==nextWeekTime.friRange.endTime.hour&&c_minute<nextWeekTime.friRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowFriHour = true;
                                    }
                                }
                            }

                            break;
                        case "6":

                            boolean nowSatHour;
                            nowSatHour=false;
                            if (thisWeekTime.satRange!=null){
                                if (thisWeekTime.satRange.endTime.hour != null && thisWeekTime.satRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.satRange.endTime.hour || (c_hour==thisWeekTime.satRange.endTime.hour&&c_minute<thisWeekTime.satRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowSatHour = true;
                                }
                                if (!nowSatHour && nextWeekTime != null&&nextWeekTime.satRange!=null) {
                                    if (nextWeekTime.satRange.endTime.hour != null && nextWeekTime.satRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.satRange.endTime.hour || (c_hour==nextWeekTime.satRange.endTime.hour&&c_minute<nextWeekTime.satRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowSatHour = true;
                                    }
                                }
                            }

                            break;
                        case "7":
                            boolean nowSunHour;
                            nowSunHour=false;
                            if (thisWeekTime.sunRange!=null){
                                if (thisWeekTime.sunRange.endTime.hour != null && thisWeekTime.sunRange.endTime.minute != null
                                        &&(c_hour<thisWeekTime.sunRange.endTime.hour || (c_hour==thisWeekTime.sunRange.endTime.hour&&c_minute<thisWeekTime.sunRange.endTime.minute))) {
                                    newList.add(distributionDatelist.get(i));
                                    nowSunHour = true;
                                }
                                if (!nowSunHour && nextWeekTime != null&&nextWeekTime.sunRange!=null) {
                                    if (nextWeekTime.sunRange.endTime.hour != null && nextWeekTime.sunRange.endTime.minute != null
                                            &&(c_hour<nextWeekTime.sunRange.endTime.hour || (c_hour==nextWeekTime.sunRange.endTime.hour&&c_minute<nextWeekTime.sunRange.endTime.minute))) {
                                        newList.add(distributionDatelist.get(i));
                                        nowSunHour = true;
                                    }
                                }
                            }

                            break;
                    }
                }else {
                    // Dates other than today are kept whatever the current time is.
                    newList.add(distributionDatelist.get(i));
                }
            }
            // The list is cleared and refilled instead of reassigned, so the field keeps the same
            // list instance.
            distributionDatelist.clear();

            // If no entry survived, the list is left empty.
            if (newList.size()>0){
                distributionDatelist.addAll(newList);
            }


        }

    }



    public void setDifference() {
        // Nothing runs when the intent carries "shopsChair", when mPrice is zero or negative, or
        // when there are no delivery methods. In those cases the layout and isAuto keep their
        // previous state.
        if (getIntent().getStringExtra("shopsChair") == null) {
            if (mPrice > 0) {
                if (goodsDeliveryMethods != null && goodsDeliveryMethods.size() > 0) {
                    MyLog.e(isAuto + "goodsDeliveryMethods", Alias + "============" + goodsDeliveryMethods.size());
                    if (TextUtils.isEmpty(Alias)) {
                        for (int i = 0; i < goodsDeliveryMethods.size(); i++) {
                            MyLog.e("選擇getAlias", "============" + goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias());
                            // Alias becomes non-empty on the first pass through the loop, so every
                            // later call skips the loop and takes the else branch below, which
                            // reuses isAuto as the first pass left it.
                            Alias = "AUTO";
                            // Only the first delivery method decides isAuto: false for "BUSINESS",
                            // true for "AUTO"; any other alias leaves isAuto unchanged.
                            if (i == 0) {
                                if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                    // Whichever minimum is larger applies, labelled "起送" when
                                    // StartGivebution is at least StartDistribution and "起售"
                                    // otherwise. For example, with StartGivebution 50,
                                    // StartDistribution 30 and mPrice 42, the difference is 8 and
                                    // the dialog shows "差" + Currency + "8" + "起送".
                                    if (shops.getStartGivebution() >= shops.getStartDistribution()) {
                                        double difference = 0;
                                        String mprecise = "";
                                        if (mPrice < shops.getStartGivebution()) {
                                            difference = shops.getStartGivebution() - mPrice;
                                            mprecise = "起送";
                                        }
                                        // This pass only disables the layout when the price falls
                                        // short; it never re-enables it when the minimum is met.
                                        if (difference > 0) {
                                            order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                            order_type_layout.setEnabled(false);
                                            showAlertDialog("差" + Currency + decimalFormat.format(difference) + mprecise);
                                        }
                                    } else {
                                        double difference = 0;
                                        String mprecise = "";
                                        if (mPrice < shops.getStartDistribution()) {
                                            difference = shops.getStartDistribution() - mPrice;
                                            mprecise = "起售";
                                        }
                                        if (difference > 0) {
                                            order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                            order_type_layout.setEnabled(false);
                                            showAlertDialog("差" + Currency + decimalFormat.format(difference) + mprecise);
                                        }
                                    }
                                    isAuto = false;
                                } else if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                    if (mPrice < shops.getStartDistribution()) {
                                        double difference = shops.getStartDistribution() - mPrice;
                                        order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                        order_type_layout.setEnabled(false);
                                        showAlertDialog("差" + Currency + decimalFormat.format(difference) + "起售");
                                    }
                                    isAuto = true;
                                }
                            } else {
                                if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                    // A later "BUSINESS" entry repeats the minimum check only when
                                    // the first entry did not set isAuto to true.
                                    if (!isAuto) {
                                        if (shops.getStartGivebution() >= shops.getStartDistribution()) {
                                            double difference = 0;
                                            String mprecise = "";
                                            if (mPrice < shops.getStartGivebution()) {
                                                difference = shops.getStartGivebution() - mPrice;
                                                mprecise = "起送";
                                            }
                                            if (difference > 0) {
                                                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                                order_type_layout.setEnabled(false);
                                                showAlertDialog("差" + Currency + decimalFormat.format(difference) + mprecise);
                                            }
                                        } else {
                                            double difference = 0;
                                            String mprecise = "";
                                            if (mPrice < shops.getStartDistribution()) {
                                                difference = shops.getStartDistribution() - mPrice;
                                                mprecise = "起售";
                                            }
                                            if (difference > 0) {
                                                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                                order_type_layout.setEnabled(false);
                                                showAlertDialog("差" + Currency + decimalFormat.format(difference) + mprecise);
                                            }
                                        }
                                    }
                                }
                            }

                        }

                    } else {
                        // On repeat calls, isAuto chooses the rule. AUTO compares only against
                        // StartDistribution and shows no label suffix, while otherwise the larger
                        // of the two minimums applies.
                        if (isAuto) {
                            if (mPrice < shops.getStartDistribution()) {
                                double difference = shops.getStartDistribution() - mPrice;
                                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                order_type_layout.setEnabled(false);
                                showAlertDialog("差" + Currency + decimalFormat.format(difference));
                            } else {
                                order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                                order_type_layout.setEnabled(true);
                            }
                            isAuto = true;
                        } else {
                            double difference = 0;
                            String mprecise = "";
                            if (shops.getStartGivebution() >= shops.getStartDistribution()) {
                                if (mPrice < shops.getStartGivebution()) {
                                    difference = shops.getStartGivebution() - mPrice;
                                    mprecise = "起送";
                                }
                            } else {
                                if (mPrice < shops.getStartDistribution()) {
                                    difference = shops.getStartDistribution() - mPrice;
                                    mprecise = "起售";
                                }
                            }
                            // A difference of zero or less means the minimum is met, so the layout
                            // is enabled and shown in the yellow colour.
                            if (difference <= 0) {
                                order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                                order_type_layout.setEnabled(true);
                            } else {
                                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                                order_type_layout.setEnabled(false);
                                showAlertDialog("差" + Currency + decimalFormat.format(difference) + mprecise);
                            }
                            isAuto = false;
                        }
                    }


                }
            }
        }
    }

    /**
     * A null timeRange, or a null hour or minute inside it, keeps the previous value. A non-null
     * timeRange must have non-null startTime and endTime. The start minute is never read here.
     */
    public void setHour(TimeRange timeRange) {
        if (timeRange != null) {
            if (timeRange.startTime.hour != null) {
                startNumber = timeRange.startTime.hour.intValue();
            }
            if (timeRange.endTime.hour != null) {
                endNumber = timeRange.endTime.hour.intValue();
            }
            if (timeRange.endTime.minute != null) {
                endMinute = timeRange.endTime.minute.intValue();
            }
        }
    }


    /**
     * Builds the selectable delivery times for the date at index into Range and status_list, and
     * shows them in view through a new HoursAdapter. If the date yields nothing, it is removed,
     * adapter is refreshed, and the method calls itself for the new first date. index must be
     * valid for distributionDatelist. A null alias makes the switch throw NullPointerException.
     */
    public void setHours(PrivilegeAdapter adapter, RecyclerView view, int index) {
        // Each call rebuilds the entries from scratch. index_day is not reset here, so the
        // previously chosen position is marked again if it still exists.
        status_list.clear();
        Range.clear();
        startNumber = 0;
        endNumber = 24;
        startMinute = 0;
        MyLog.e("OpenHour", "===配送時間====" + distributionDatelist.get(index).getOpenHour().HourMuiltesEncoding());
        OpenHour mOpenHourMuiltes = null;
        // Only the first group's open hours are used, as a second range for the same weekday. The
        // element is read as a BeanPorcelainsGroups, so getOpenHourMuiltes must hold that type or
        // the read throws ClassCastException.
        if (distributionDatelist.get(index).getOpenHourMuiltes().size() > 0) {
            mOpenHourMuiltes = distributionDatelist.get(index).getOpenHourMuiltes().get(0).getOpenHour();
            MyLog.e("mOpenHourMuiltes", "===配送時間====" + mOpenHourMuiltes.HourMuiltesEncoding());
        }
        // alias "1".."7" are Monday..Sunday
        switch (distributionDatelist.get(index).getAlias()) {
            case "1":
                // When the date has no range for its weekday, day keeps its value from the
                // previous call. startNumber, endNumber and startMinute then stay at 0, 24 and 0.
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().monRange != null) {
                    day = 1;
                    setHour(distributionDatelist.get(index).getOpenHour().monRange);
                    if (distributionDatelist.get(index).getOpenHour().monRange != null &&
                            distributionDatelist.get(index).getOpenHour().monRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().monRange.startTime.minute;
                    }
                }
                break;
            case "2":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().tueRange != null) {
                    day = 2;
                    setHour(distributionDatelist.get(index).getOpenHour().tueRange);
                    if (distributionDatelist.get(index).getOpenHour().tueRange != null &&
                            distributionDatelist.get(index).getOpenHour().tueRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().tueRange.startTime.minute;
                    }
                }

                break;
            case "3":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().wedRange != null) {
                    day = 3;
                    setHour(distributionDatelist.get(index).getOpenHour().wedRange);
                    if (distributionDatelist.get(index).getOpenHour().wedRange != null &&
                            distributionDatelist.get(index).getOpenHour().wedRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().wedRange.startTime.minute;
                    }
                }
                break;
            case "4":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().thuRange != null) {
                    day = 4;
                    setHour(distributionDatelist.get(index).getOpenHour().thuRange);
                    if (distributionDatelist.get(index).getOpenHour().thuRange != null &&
                            distributionDatelist.get(index).getOpenHour().thuRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().thuRange.startTime.minute;
                    }
                }
                break;
            case "5":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().friRange != null) {
                    day = 5;
                    setHour(distributionDatelist.get(index).getOpenHour().friRange);
                    if (distributionDatelist.get(index).getOpenHour().friRange != null &&
                            distributionDatelist.get(index).getOpenHour().friRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().friRange.startTime.minute;
                    }
                }
                break;
            case "6":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().satRange != null) {
                    day = 6;
                    setHour(distributionDatelist.get(index).getOpenHour().satRange);
                    if (distributionDatelist.get(index).getOpenHour().satRange != null &&
                            distributionDatelist.get(index).getOpenHour().satRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().satRange.startTime.minute;
                    }
                }
                break;
            case "7":
                if (distributionDatelist.get(index).getOpenHour() != null &&
                        distributionDatelist.get(index).getOpenHour().sunRange != null) {
                    day = 7;
                    setHour(distributionDatelist.get(index).getOpenHour().sunRange);
                    if (distributionDatelist.get(index).getOpenHour().sunRange != null &&
                            distributionDatelist.get(index).getOpenHour().sunRange.startTime.minute != null) {
                        startMinute = distributionDatelist.get(index).getOpenHour().sunRange.startTime.minute;
                    }
                }
                break;
            // Alias "8" has no weekday range, and day 8 turns off entry building below.
            case "8":
                day = 8;
                break;
        }

        // This local shadows the waitTimeType field. The field decides whether waiting time is
        // looked at at all. The local records whether it actually moved the hour, and the local is
        // the value every setAutoThirty call receives.
        int waitTimeType = 0;
        // hours of waiting time that run past midnight, carried over to the next delivery date
        int nextDayWaitTime = 0;
        // Alias "8" (day 8) skips entry building, so Range stays empty and the check further down
        // keeps the date.
        if (day < 8) {
            Date date = new Date();
            date.setTime(System.currentTimeMillis());
            int mHour = 0;
            mHour = startNumber;
            MyLog.e("ThisDay", "========" + date);
            MyLog.e("getDeliveryName", "========" + distributionDatelist.get(index).getDeliveryName());
            MyLog.e("deliveryMethodInterval", "========" + deliveryMethodInterval);
            MyLog.e("postion", "========" + mHour);
            minute = 0;
            This_hour = -1;
            // Only today's date is limited by the clock, and other dates start from the opening
            // hour. This is a string comparison, so formatDate must produce exactly the format of
            // getDeliveryName.
            if (TimeUtils.formatDate(date).equals(distributionDatelist.get(index).getDeliveryName())) {
                Calendar mCal = Calendar.getInstance();
                This_hour = mCal.get(Calendar.HOUR_OF_DAY);
                minute = mCal.get(Calendar.MINUTE);
                MyLog.e("This_hour", "==當前小時======" + This_hour);
                MyLog.e("minute", "==當前小時======" + minute);

                if (this.waitTimeType == 1) {
                    if (this.waitTime > 0) {

                        MyLog.e("waitTime", "========" + this.waitTime);
                        // Waiting time that runs past midnight is split. The part beyond hour 23
                        // goes to nextDayWaitTime, and today's start is pinned to hour 23. For
                        // example, now 21:10 with waitTime 5 gives 26, so nextDayWaitTime is 2 and
                        // This_hour becomes 23. This keeps This_hour within 0..23. The local
                        // waitTimeType stays 0 on this path.
                        if ((This_hour + this.waitTime) > 23) {
                            nextDayWaitTime = (This_hour + this.waitTime) - 24;
                            This_hour = 23;
                        } else {
                            int startDeliveryMinutes = 0;

                            // Converts startDeliveryDistributionTime into minutes in steps of 15:
                            // 1 gives 15, 4 gives 60, and 16 gives 240. Any value outside 1..16
                            // leaves startDeliveryMinutes at 0, so then any positive waitTime moves the hour.
                            switch (startDeliveryDistributionTime) {
                                case 1:
                                    startDeliveryMinutes = 15;
                                    break;
                                case 2:
                                    startDeliveryMinutes = 30;
                                    break;
                                case 3:
                                    startDeliveryMinutes = 45;
                                    break;
                                case 4:
                                    startDeliveryMinutes = 60;
                                    break;
                                case 5:
                                    startDeliveryMinutes = 75;
                                    break;
                                case 6:
                                    startDeliveryMinutes = 90;
                                    break;
                                case 7:
                                    startDeliveryMinutes = 105;
                                    break;
                                case 8:
                                    startDeliveryMinutes = 120;
                                    break;
                                case 9:
                                    startDeliveryMinutes = 135;
                                    break;
                                case 10:
                                    startDeliveryMinutes = 150;
                                    break;
                                case 11:
                                    startDeliveryMinutes = 165;
                                    break;
                                case 12:
                                    startDeliveryMinutes = 180;
                                    break;
                                case 13:
                                    startDeliveryMinutes = 195;
                                    break;
                                case 14:
                                    startDeliveryMinutes = 210;
                                    break;
                                case 15:
                                    startDeliveryMinutes = 225;
                                    break;
                                case 16:
                                    startDeliveryMinutes = 240;
                                    break;
                            }
                            // The current hour moves forward only when the waiting time in minutes
                            // is strictly longer than startDeliveryMinutes. For example, waitTime 2 is 120
                            // minutes. With startDeliveryDistributionTime 4 (60) the hour moves
                            // from 14 to 16, but with 8 (120) it stays at 14. Only this path sets
                            // the local waitTimeType to 1. The minute read from the clock is not
                            // changed by the move.
                            if ((this.waitTime * 60) > startDeliveryMinutes) {
                                This_hour = This_hour + this.waitTime;
                                MyLog.e("This_hour", "==取貨時間后======" + This_hour);
                                waitTimeType = 1;
                            }

                        }
                    }
                }
                mHour = This_hour;
                // Before opening time today the clock is ignored: This_hour becomes -1 and entries
                // start from startNumber. With opening at 10:30, a clock of 10:15 gives -1, while
                // 10:45 keeps hour 10. The test reads the same as This_hour < startNumber, or the
                // same hour with minute < startMinute.
                if (This_hour <= startNumber && (This_hour != startNumber || minute < startMinute)) {
                    This_hour = -1;
                    mHour = startNumber;
                }
            }

            // Dispatch on deliveryMethodInterval. THIRTY, ONEH and FIFTEEN step by 30, 60 and 15
            // minutes. DISTRIBUTION lists ranges. ONEDAY builds nothing. Any other value steps by
            // 60.
            if (!deliveryMethodInterval.equals("THIRTY")) {
                if (deliveryMethodInterval.equals("ONEH")) {
                    setAutoThirty(mHour, 60, 2, waitTimeType);
                    // With a second open range, entries are built twice: first from the primary
                    // hours, then from the second range. Range and status_list are not cleared
                    // between the two calls. startNumber and endNumber are reset to 0, and a
                    // weekday without a second range leaves both at 0.
                    if (mOpenHourMuiltes != null) {
                        startNumber = 0;
                        endNumber = 0;
                        switch (distributionDatelist.get(index).getAlias()) {
                            case "1":
                                if (mOpenHourMuiltes.monRange != null) {
                                    setHour(mOpenHourMuiltes.monRange);
                                    if (mOpenHourMuiltes.monRange != null &&
                                            mOpenHourMuiltes.monRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.monRange.startTime.minute;
                                    }
                                }
                                break;
                            case "2":
                                if (mOpenHourMuiltes.tueRange != null) {
                                    setHour(mOpenHourMuiltes.tueRange);
                                    if (mOpenHourMuiltes.tueRange != null &&
                                            mOpenHourMuiltes.tueRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.tueRange.startTime.minute;
                                    }
                                }
                                break;
                            case "3":
                                if (mOpenHourMuiltes.wedRange != null) {
                                    setHour(mOpenHourMuiltes.wedRange);
                                    if (mOpenHourMuiltes.wedRange != null &&
                                            mOpenHourMuiltes.wedRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.wedRange.startTime.minute;
                                    }
                                }
                                break;
                            case "4":
                                if (mOpenHourMuiltes.thuRange != null) {
                                    setHour(mOpenHourMuiltes.thuRange);
                                    if (mOpenHourMuiltes.thuRange != null &&
                                            mOpenHourMuiltes.thuRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.thuRange.startTime.minute;
                                    }
                                }
                                break;
                            case "5":
                                if (mOpenHourMuiltes.friRange != null) {
                                    setHour(mOpenHourMuiltes.friRange);
                                    if (mOpenHourMuiltes.friRange != null &&
                                            mOpenHourMuiltes.friRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.friRange.startTime.minute;
                                    }
                                }
                                break;
                            case "6":
                                if (mOpenHourMuiltes.satRange != null) {
                                    setHour(mOpenHourMuiltes.satRange);
                                    if (mOpenHourMuiltes.satRange != null &&
                                            mOpenHourMuiltes.satRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.satRange.startTime.minute;
                                    }
                                }
                                break;
                            case "7":
                                if (mOpenHourMuiltes.sunRange != null) {
                                    setHour(mOpenHourMuiltes.sunRange);
                                    if (mOpenHourMuiltes.sunRange != null &&
                                            mOpenHourMuiltes.sunRange.startTime.minute != null) {
                                        startMinute = mOpenHourMuiltes.sunRange.startTime.minute;
                                    }
                                }
                                break;
                        }
                        // The second range is checked against the raw clock. The waiting time
                        // applied in the first pass is not added here. On dates other than today,
                        // This_hour stays -1 from the first pass.
                        mHour = startNumber;
                        if (TimeUtils.formatDate(date).equals(distributionDatelist.get(index).getDeliveryName())) {
                            Calendar mCal = Calendar.getInstance();
                            This_hour = mCal.get(Calendar.HOUR_OF_DAY);
                            minute = mCal.get(Calendar.MINUTE);
                            if (This_hour > startNumber || (This_hour == startNumber && minute >= startMinute)) {
                                mHour = This_hour;
                            } else {
                                This_hour = -1;
                                mHour = startNumber;
                            }
                        }
                        setAutoThirty(mHour, 60, 2, waitTimeType);
                    }
                } else {
                    if (!deliveryMethodInterval.equals("ONEDAY")) {
                        if (deliveryMethodInterval.equals("DISTRIBUTION")) {

                            // DISTRIBUTION lists whole ranges as "start-end" instead of stepped
                            // times. The primary range comes first, then the second range if the
                            // date has one. No setAutoThirty call is made on this path.
                            OpenHour mOpenHour = distributionDatelist.get(index).getOpenHour();
                            switch (distributionDatelist.get(index).getAlias()) {
                                case "1":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().monRange != null) {
                                        if (mOpenHour.monRange != null &&
                                                mOpenHour.monRange.endTime != null &&
                                                mOpenHour.monRange.endTime.hour != null &&
                                                mOpenHour.monRange.endTime.minute != null) {
                                            // A range with a full end but an incomplete start gets
                                            // a new Time() as its start, so toString_() can be
                                            // called on it when the label is built.
                                            if (mOpenHour.monRange.startTime == null ||
                                                    mOpenHour.monRange.startTime.hour == null ||
                                                    mOpenHour.monRange.startTime.minute == null) {
                                                mOpenHour.monRange.startTime = new Time();
                                            }
                                            // A range stays while its end is still ahead of
                                            // This_hour:minute. With an end of 11:30, a clock of
                                            // 11:40 drops it and 11:20 keeps it. This_hour is -1
                                            // on other dates and before opening, so every range
                                            // passes then. When waiting time moved This_hour, the
                                            // moved hour is used. For example, 21:00 with waitTime
                                            // 5 pins the hour to 23, and a range ending 22:00 is
                                            // dropped.
                                            if (This_hour < mOpenHour.monRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.monRange.startTime.toString_() + "-" + mOpenHour.monRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.monRange.endTime.hour) {
                                                if (minute < mOpenHour.monRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.monRange.startTime.toString_() + "-" + mOpenHour.monRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }

                                    break;
                                case "2":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().tueRange != null) {

                                        if (mOpenHour.tueRange.endTime != null &&
                                                mOpenHour.tueRange.endTime.hour != null &&
                                                mOpenHour.tueRange.endTime.minute != null) {
                                            if (mOpenHour.tueRange.startTime == null ||
                                                    mOpenHour.tueRange.startTime.hour == null ||
                                                    mOpenHour.tueRange.startTime.minute == null) {
                                                mOpenHour.tueRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.tueRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.tueRange.startTime.toString_() + "-" + mOpenHour.tueRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.tueRange.endTime.hour) {
                                                if (minute < mOpenHour.tueRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.tueRange.startTime.toString_() + "-" + mOpenHour.tueRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "3":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().wedRange != null) {

                                        if (mOpenHour.wedRange.endTime != null &&
                                                mOpenHour.wedRange.endTime.hour != null &&
                                                mOpenHour.wedRange.endTime.minute != null) {
                                            if (mOpenHour.wedRange.startTime == null ||
                                                    mOpenHour.wedRange.startTime.hour == null ||
                                                    mOpenHour.wedRange.startTime.minute == null) {
                                                mOpenHour.wedRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.wedRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.wedRange.startTime.toString_() + "-" + mOpenHour.wedRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.wedRange.endTime.hour) {
                                                if (minute < mOpenHour.wedRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.wedRange.startTime.toString_() + "-" + mOpenHour.wedRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "4":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().thuRange != null) {
                                        if (mOpenHour.thuRange.endTime != null &&
                                                mOpenHour.thuRange.endTime.hour != null &&
                                                mOpenHour.thuRange.endTime.minute != null) {
                                            if (mOpenHour.thuRange.startTime == null ||
                                                    mOpenHour.thuRange.startTime.hour == null ||
                                                    mOpenHour.thuRange.startTime.minute == null) {
                                                mOpenHour.thuRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.thuRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.thuRange.startTime.toString_() + "-" + mOpenHour.thuRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.thuRange.endTime.hour) {
                                                if (minute < mOpenHour.thuRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.thuRange.startTime.toString_() + "-" + mOpenHour.thuRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "5":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().friRange != null) {
                                        if (mOpenHour.friRange.endTime != null &&
                                                mOpenHour.friRange.endTime.hour != null &&
                                                mOpenHour.friRange.endTime.minute != null) {
                                            if (mOpenHour.friRange.startTime == null ||
                                                    mOpenHour.friRange.startTime.hour == null ||
                                                    mOpenHour.friRange.startTime.minute == null) {
                                                mOpenHour.friRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.friRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.friRange.startTime.toString_() + "-" + mOpenHour.friRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.friRange.endTime.hour) {
                                                if (minute < mOpenHour.friRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.friRange.startTime.toString_() + "-" + mOpenHour.friRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "6":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().satRange != null) {
                                        if (mOpenHour.satRange.endTime != null &&
                                                mOpenHour.satRange.endTime.hour != null &&
                                                mOpenHour.satRange.endTime.minute != null) {
                                            if (mOpenHour.satRange.startTime == null ||
                                                    mOpenHour.satRange.startTime.hour == null ||
                                                    mOpenHour.satRange.startTime.minute == null) {
                                                mOpenHour.satRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.satRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.satRange.startTime.toString_() + "-" + mOpenHour.satRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.satRange.endTime.hour) {
                                                if (minute < mOpenHour.satRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.satRange.startTime.toString_() + "-" + mOpenHour.satRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "7":
                                    if (distributionDatelist.get(index).getOpenHour() != null &&
                                            distributionDatelist.get(index).getOpenHour().sunRange != null) {
                                        if (mOpenHour.sunRange.endTime != null &&
                                                mOpenHour.sunRange.endTime.hour != null &&
                                                mOpenHour.sunRange.endTime.minute != null) {
                                            if (mOpenHour.sunRange.startTime == null ||
                                                    mOpenHour.sunRange.startTime.hour == null ||
                                                    mOpenHour.sunRange.startTime.minute == null) {
                                                mOpenHour.sunRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHour.sunRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHour.sunRange.startTime.toString_() + "-" + mOpenHour.sunRange.endTime.toString_());
                                            } else if (This_hour == mOpenHour.sunRange.endTime.hour) {
                                                if (minute < mOpenHour.sunRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHour.sunRange.startTime.toString_() + "-" + mOpenHour.sunRange.endTime.toString_());
                                                }
                                            }
                                        }
                                    }
                                    break;
                            }


                            // The second range is appended after the primary one, so it always
                            // comes later in Range. It uses the same end-time test against
                            // This_hour and minute.
                            if (mOpenHourMuiltes != null) {
                                switch (distributionDatelist.get(index).getAlias()) {
                                    case "1":
                                        if (mOpenHourMuiltes.monRange != null &&
                                                mOpenHourMuiltes.monRange.endTime != null &&
                                                mOpenHourMuiltes.monRange.endTime.hour != null &&
                                                mOpenHourMuiltes.monRange.endTime.minute != null) {
                                            if (mOpenHourMuiltes.monRange.startTime == null ||
                                                    mOpenHourMuiltes.monRange.startTime.hour == null ||
                                                    mOpenHourMuiltes.monRange.startTime.minute == null) {
                                                mOpenHourMuiltes.monRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.monRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.monRange.startTime.toString_() + "-" + mOpenHourMuiltes.monRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.monRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.monRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.monRange.startTime.toString_() + "-" + mOpenHourMuiltes.monRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "2":
                                        if (mOpenHourMuiltes.tueRange != null &&
                                                mOpenHourMuiltes.tueRange.endTime != null &&
                                                mOpenHourMuiltes.tueRange.endTime.hour != null &&
                                                mOpenHourMuiltes.tueRange.endTime.minute != null) {
                                            if (mOpenHourMuiltes.tueRange.startTime == null ||
                                                    mOpenHourMuiltes.tueRange.startTime.hour == null ||
                                                    mOpenHourMuiltes.tueRange.startTime.minute == null) {
                                                mOpenHourMuiltes.tueRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.tueRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.tueRange.startTime.toString_() + "-" + mOpenHourMuiltes.tueRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.tueRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.tueRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.tueRange.startTime.toString_() + "-" + mOpenHourMuiltes.tueRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "3":
                                        if (mOpenHourMuiltes.wedRange != null &&
                                                mOpenHourMuiltes.wedRange.endTime != null &&
                                                mOpenHourMuiltes.wedRange.endTime.hour != null &&
                                                mOpenHourMuiltes.wedRange.endTime.minute != null) {
                                            if (mOpenHourMuiltes.wedRange.startTime == null ||
                                                    mOpenHourMuiltes.wedRange.startTime.hour == null ||
                                                    mOpenHourMuiltes.wedRange.startTime.minute == null) {
                                                mOpenHourMuiltes.wedRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.wedRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.wedRange.startTime.toString_() + "-" + mOpenHourMuiltes.wedRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.wedRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.wedRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.wedRange.startTime.toString_() + "-" + mOpenHourMuiltes.wedRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "4":
                                        if (mOpenHourMuiltes.thuRange != null &&
                                                mOpenHourMuiltes.thuRange.endTime != null &&
                                                mOpenHourMuiltes.thuRange.endTime.hour != null &&
                                                mOpenHourMuiltes.thuRange.endTime.minute != null) {
                                            if (mOpenHourMuiltes.thuRange.startTime == null ||
                                                    mOpenHourMuiltes.thuRange.startTime.hour == null ||
                                                    mOpenHourMuiltes.thuRange.startTime.minute == null) {
                                                mOpenHourMuiltes.thuRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.thuRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.thuRange.startTime.toString_() + "-" + mOpenHourMuiltes.thuRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.thuRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.thuRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.thuRange.startTime.toString_() + "-" + mOpenHourMuiltes.thuRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "5":
                                        if (mOpenHourMuiltes.friRange != null &&
                                                mOpenHourMuiltes.friRange.endTime != null &&
                                                mOpenHourMuiltes.friRange.endTime.hour != null &&
                                                mOpenHourMuiltes.friRange.endTime.minute != null) {
                                            if (mOpenHourMuiltes.friRange.startTime == null ||
                                                    mOpenHourMuiltes.friRange.startTime.hour == null ||
                                                    mOpenHourMuiltes.friRange.startTime.minute == null) {
                                                mOpenHourMuiltes.friRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.friRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.friRange.startTime.toString_() + "-" + mOpenHourMuiltes.friRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.friRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.friRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.friRange.startTime.toString_() + "-" + mOpenHourMuiltes.friRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "6":
                                        if (mOpenHourMuiltes.satRange != null &&
                                                mOpenHourMuiltes.satRange.endTime != null &&
                                                mOpenHourMuiltes.satRange.endTime.hour != null &&
                                                mOpenHourMuiltes.satRange.endTime.minute != null) {
                                            if (mOpenHourMuiltes.satRange.startTime == null ||
                                                    mOpenHourMuiltes.satRange.startTime.hour == null ||
                                                    mOpenHourMuiltes.satRange.startTime.minute == null) {
                                                mOpenHourMuiltes.satRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.satRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.satRange.startTime.toString_() + "-" + mOpenHourMuiltes.satRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.satRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.satRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.satRange.startTime.toString_() + "-" + mOpenHourMuiltes.satRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                    case "7":
                                        if (mOpenHourMuiltes.sunRange != null &&
                                                mOpenHourMuiltes.sunRange.endTime != null &&
                                                mOpenHourMuiltes.sunRange.endTime.hour != null &&
                                                mOpenHourMuiltes.sunRange.endTime.minute != null) {
                                            if (mOpenHourMuiltes.sunRange.startTime == null ||
                                                    mOpenHourMuiltes.sunRange.startTime.hour == null ||
                                                    mOpenHourMuiltes.sunRange.startTime.minute == null) {
                                                mOpenHourMuiltes.sunRange.startTime = new Time();
                                            }
                                            if (This_hour < mOpenHourMuiltes.sunRange.endTime.hour) {
                                                status_list.add(false);
                                                Range.add(mOpenHourMuiltes.sunRange.startTime.toString_() + "-" + mOpenHourMuiltes.sunRange.endTime.toString_());
                                            } else if (This_hour == mOpenHourMuiltes.sunRange.endTime.hour) {
                                                if (minute < mOpenHourMuiltes.sunRange.endTime.minute) {
                                                    status_list.add(false);
                                                    Range.add(mOpenHourMuiltes.sunRange.startTime.toString_() + "-" + mOpenHourMuiltes.sunRange.endTime.toString_());
                                                }
                                            }
                                        }
                                        break;
                                }
                            }
                        } else {
                            if (deliveryMethodInterval.equals("FIFTEEN")) {
                                setAutoThirty(mHour, 15, 2, waitTimeType);
                                if (mOpenHourMuiltes != null) {
                                    startNumber = 0;
                                    endNumber = 0;
                                    switch (distributionDatelist.get(index).getAlias()) {
                                        case "1":
                                            if (mOpenHourMuiltes.monRange != null) {
                                                setHour(mOpenHourMuiltes.monRange);
                                                if (mOpenHourMuiltes.monRange != null &&
                                                        mOpenHourMuiltes.monRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.monRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "2":
                                            if (mOpenHourMuiltes.tueRange != null) {
                                                setHour(mOpenHourMuiltes.tueRange);
                                                if (mOpenHourMuiltes.tueRange != null &&
                                                        mOpenHourMuiltes.tueRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.tueRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "3":
                                            if (mOpenHourMuiltes.wedRange != null) {
                                                setHour(mOpenHourMuiltes.wedRange);
                                                if (mOpenHourMuiltes.wedRange != null &&
                                                        mOpenHourMuiltes.wedRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.wedRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "4":
                                            if (mOpenHourMuiltes.thuRange != null) {
                                                setHour(mOpenHourMuiltes.thuRange);
                                                if (mOpenHourMuiltes.thuRange != null &&
                                                        mOpenHourMuiltes.thuRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.thuRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "5":
                                            if (mOpenHourMuiltes.friRange != null) {
                                                setHour(mOpenHourMuiltes.friRange);
                                                if (mOpenHourMuiltes.friRange != null &&
                                                        mOpenHourMuiltes.friRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.friRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "6":
                                            if (mOpenHourMuiltes.satRange != null) {
                                                setHour(mOpenHourMuiltes.satRange);
                                                if (mOpenHourMuiltes.satRange != null &&
                                                        mOpenHourMuiltes.satRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.satRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "7":
                                            if (mOpenHourMuiltes.sunRange != null) {
                                                setHour(mOpenHourMuiltes.sunRange);
                                                if (mOpenHourMuiltes.sunRange != null &&
                                                        mOpenHourMuiltes.sunRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.sunRange.startTime.minute;
                                                }
                                            }
                                            break;
                                    }
                                    mHour = startNumber;
                                    if (TimeUtils.formatDate(date).equals(distributionDatelist.get(index).getDeliveryName())) {
                                        Calendar mCal = Calendar.getInstance();
                                        This_hour = mCal.get(Calendar.HOUR_OF_DAY);
                                        minute = mCal.get(Calendar.MINUTE);
                                        if (This_hour > startNumber || (This_hour == startNumber && minute >= startMinute)) {
                                            mHour = This_hour;
                                        } else {
                                            This_hour = -1;
                                            mHour = startNumber;
                                        }
                                    }
                                    setAutoThirty(mHour, 15, 2, waitTimeType);
                                }
                            } else {
                                setAutoThirty(mHour, 60, 2, waitTimeType);
                                if (mOpenHourMuiltes != null) {
                                    startNumber = 0;
                                    endNumber = 0;
                                    switch (distributionDatelist.get(index).getAlias()) {
                                        case "1":
                                            if (mOpenHourMuiltes.monRange != null) {
                                                setHour(mOpenHourMuiltes.monRange);
                                                if (mOpenHourMuiltes.monRange != null &&
                                                        mOpenHourMuiltes.monRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.monRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "2":
                                            if (mOpenHourMuiltes.tueRange != null) {
                                                setHour(mOpenHourMuiltes.tueRange);
                                                if (mOpenHourMuiltes.tueRange != null &&
                                                        mOpenHourMuiltes.tueRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.tueRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "3":
                                            if (mOpenHourMuiltes.wedRange != null) {
                                                setHour(mOpenHourMuiltes.wedRange);
                                                if (mOpenHourMuiltes.wedRange != null &&
                                                        mOpenHourMuiltes.wedRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.wedRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "4":
                                            if (mOpenHourMuiltes.thuRange != null) {
                                                setHour(mOpenHourMuiltes.thuRange);
                                                if (mOpenHourMuiltes.thuRange != null &&
                                                        mOpenHourMuiltes.thuRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.thuRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "5":
                                            if (mOpenHourMuiltes.friRange != null) {
                                                setHour(mOpenHourMuiltes.friRange);
                                                if (mOpenHourMuiltes.friRange != null &&
                                                        mOpenHourMuiltes.friRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.friRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "6":
                                            if (mOpenHourMuiltes.satRange != null) {
                                                setHour(mOpenHourMuiltes.satRange);
                                                if (mOpenHourMuiltes.satRange != null &&
                                                        mOpenHourMuiltes.satRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.satRange.startTime.minute;
                                                }
                                            }
                                            break;
                                        case "7":
                                            if (mOpenHourMuiltes.sunRange != null) {
                                                setHour(mOpenHourMuiltes.sunRange);
                                                if (mOpenHourMuiltes.sunRange != null &&
                                                        mOpenHourMuiltes.sunRange.startTime.minute != null) {
                                                    startMinute = mOpenHourMuiltes.sunRange.startTime.minute;
                                                }
                                            }
                                            break;
                                    }
                                    mHour = startNumber;
                                    if (TimeUtils.formatDate(date).equals(distributionDatelist.get(index).getDeliveryName())) {
                                        Calendar mCal = Calendar.getInstance();
                                        This_hour = mCal.get(Calendar.HOUR_OF_DAY);
                                        minute = mCal.get(Calendar.MINUTE);
                                        if (This_hour > startNumber || (This_hour == startNumber && minute >= startMinute)) {
                                            mHour = This_hour;
                                        } else {
                                            This_hour = -1;
                                            mHour = startNumber;
                                        }
                                    }
                                    setAutoThirty(mHour, 60, 2, waitTimeType);
                                }
                            }
                        }
                    }
                }


            } else {
                MyLog.e("postion", "==當前小時======" + mHour);
                setAutoThirty(mHour, 30, 2, waitTimeType);
                if (mOpenHourMuiltes != null) {
                    // This_hour and minute are cleared first. A date other than today then starts
                    // from startNumber with This_hour -1.
                    This_hour = -1;
                    minute = 0;
                    startNumber = 0;
                    endNumber = 0;
                    switch (distributionDatelist.get(index).getAlias()) {
                        case "1":
                            if (mOpenHourMuiltes.monRange != null) {
                                setHour(mOpenHourMuiltes.monRange);
                                if (mOpenHourMuiltes.monRange != null &&
                                        mOpenHourMuiltes.monRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.monRange.startTime.minute;
                                }
                            }
                            break;
                        case "2":
                            if (mOpenHourMuiltes.tueRange != null) {
                                setHour(mOpenHourMuiltes.tueRange);
                                if (mOpenHourMuiltes.tueRange != null &&
                                        mOpenHourMuiltes.tueRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.tueRange.startTime.minute;
                                }
                            }
                            break;
                        case "3":
                            if (mOpenHourMuiltes.wedRange != null) {
                                setHour(mOpenHourMuiltes.wedRange);
                                if (mOpenHourMuiltes.wedRange != null &&
                                        mOpenHourMuiltes.wedRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.wedRange.startTime.minute;
                                }
                            }
                            break;
                        case "4":
                            if (mOpenHourMuiltes.thuRange != null) {
                                setHour(mOpenHourMuiltes.thuRange);
                                if (mOpenHourMuiltes.thuRange != null &&
                                        mOpenHourMuiltes.thuRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.thuRange.startTime.minute;
                                }
                            }
                            break;
                        case "5":
                            if (mOpenHourMuiltes.friRange != null) {
                                setHour(mOpenHourMuiltes.friRange);
                                if (mOpenHourMuiltes.friRange != null &&
                                        mOpenHourMuiltes.friRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.friRange.startTime.minute;
                                }
                            }
                            break;
                        case "6":
                            if (mOpenHourMuiltes.satRange != null) {
                                setHour(mOpenHourMuiltes.satRange);
                                if (mOpenHourMuiltes.satRange != null &&
                                        mOpenHourMuiltes.satRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.satRange.startTime.minute;
                                }
                            }
                            break;
                        case "7":
                            if (mOpenHourMuiltes.sunRange != null) {
                                setHour(mOpenHourMuiltes.sunRange);
                                if (mOpenHourMuiltes.sunRange != null &&
                                        mOpenHourMuiltes.sunRange.startTime.minute != null) {
                                    startMinute = mOpenHourMuiltes.sunRange.startTime.minute;
                                }
                            }
                            break;
                    }
                    mHour = startNumber;
                    if (TimeUtils.formatDate(date).equals(distributionDatelist.get(index).getDeliveryName())) {
                        Calendar mCal = Calendar.getInstance();
                        This_hour = mCal.get(Calendar.HOUR_OF_DAY);
                        minute = mCal.get(Calendar.MINUTE);
                        if (This_hour > startNumber || (This_hour == startNumber && minute >= startMinute)) {
                            mHour = This_hour;
                        } else {
                            This_hour = -1;
                            mHour = startNumber;
                        }
                    }
                    MyLog.e("第二段", "====postion====" + mHour);
                    setAutoThirty(mHour, 30, 2, waitTimeType);
                }
            }
        }
        // Entries were found. Otherwise the date is dropped in the branch below.
        if (Range.size() > 0) {
            List<String> mlist = new ArrayList<>();
            List<Boolean> mlist_ = new ArrayList<>();
            for (int i = 0; i < Range.size(); i++) {
                // For a date carrying a waitTime, only entries whose leading hour is at least that
                // value are kept. With waitTime 2, "01:30" is dropped while "02:00" and "14:15"
                // are kept. The piece before the first ":" must be numeric or Integer.valueOf
                // throws NumberFormatException.
                if (distributionDatelist.get(index).getWaitTime() > 0) {
                    String[] mStrings_ = Range.get(i).split(":");
                    if (mStrings_.length > 0) {
                        int hour = Integer.valueOf(mStrings_[0]);
                        Integer.valueOf(mStrings_[1]);
                        if (hour > distributionDatelist.get(index).getWaitTime() ||
                                hour == distributionDatelist.get(index).getWaitTime()) {
                            mlist.add(Range.get(i));
                            mlist_.add(false);
                        }
                    }
                    MyLog.e("waitTime2", "==distributionDatelist===" + distributionDatelist.get(index).getWaitTime());
                    MyLog.e("getMinute", "==distributionDatelist===" + distributionDatelist.get(index).getMinute());
                }

                // Marks the entry at index_day as selected and clears the rest. status_list must
                // be at least as long as Range here, because set() throws
                // IndexOutOfBoundsException otherwise. If index_day is past the end, nothing is
                // marked.
                if (index_day == i) {
                    status_list.set(i, true);

                } else {
                    status_list.set(i, false);
                }
            }

            // The filtered lists replace the originals, and the selection moves to the first
            // entry. If every entry falls before the waitTime hour, mlist is empty and the
            // unfiltered list is shown as it is.
            if (mlist.size() > 0) {
                index_day = 0;
                Range.clear();
                status_list.clear();
                Range.addAll(mlist);
                status_list.addAll(mlist_);
                status_list.set(0, true);
            }
            // A new adapter is made on every call and replaces the one on view.
            HoursAdapter privilegeadapter = new HoursAdapter(MakeOrderActivity.this, Range, status_list, 0);
            privilegeadapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only the clicked position is marked. The chosen date and entry are recorded
                    // in index_distribution and index_day.
                    for (int i = 0; i < status_list.size(); i++) {
                        if (i == position) {
                            index_distribution = index;
                            index_day = position;
                            status_list.set(i, true);
                            // These locals shadow the startMinute field, so the field keeps the
                            // opening minute while the clicked entry is parsed.
                            int startHour = 0, startMinute = 0, endHour = 0, endMinute = 0;
                            openHour = new OpenHour();
                            // An entry with "-" is a range like "10:00-12:00" and fills both start
                            // and end. An entry without "-" is a single time like "14:30". Each
                            // side is split on ":", and both pieces must be numeric.
                            if (Range.get(position).indexOf("-") != -1) {
                                String[] mStrings = Range.get(position).split("-");

                                if (mStrings[0].indexOf(":") != -1) {
                                    String[] mTime = mStrings[0].split(":");
                                    startHour = Integer.valueOf(mTime[0]);
                                    startMinute = Integer.valueOf(mTime[1]);
                                }
                                if (mStrings[1].indexOf(":") != -1) {
                                    String[] mTime = mStrings[1].split(":");
                                    endHour = Integer.valueOf(mTime[0]);
                                    endMinute = Integer.valueOf(mTime[1]);
                                }

                                if (mStrings.length > 0) {
                                    // The new OpenHour gets only the range for the weekday in day.
                                    // The other weekdays stay as a freshly made OpenHour leaves
                                    // them. day is read when the item is clicked, so it holds
                                    // whatever the latest setHours call left there.
                                    switch (day) {
                                        case 1:
                                            openHour.monRange = new TimeRange();
                                            openHour.monRange.startTime = new Time();
                                            openHour.monRange.endTime = new Time();
                                            openHour.monRange.startTime.hour = startHour;
                                            openHour.monRange.startTime.minute = startMinute;
                                            openHour.monRange.endTime.hour = endHour;
                                            openHour.monRange.endTime.minute = endMinute;
                                            break;
                                        case 2:
                                            openHour.tueRange = new TimeRange();
                                            openHour.tueRange.startTime = new Time();
                                            openHour.tueRange.endTime = new Time();
                                            openHour.tueRange.startTime.hour = startHour;
                                            openHour.tueRange.startTime.minute = startMinute;
                                            openHour.tueRange.endTime.hour = endHour;
                                            openHour.tueRange.endTime.minute = endMinute;
                                            break;
                                        case 3:
                                            openHour.wedRange = new TimeRange();
                                            openHour.wedRange.startTime = new Time();
                                            openHour.wedRange.endTime = new Time();
                                            openHour.wedRange.startTime.hour = startHour;
                                            openHour.wedRange.startTime.minute = startMinute;
                                            openHour.wedRange.endTime.hour = endHour;
                                            openHour.wedRange.endTime.minute = endMinute;
                                            break;
                                        case 4:
                                            openHour.thuRange = new TimeRange();
                                            openHour.thuRange.startTime = new Time();
                                            openHour.thuRange.endTime = new Time();
                                            openHour.thuRange.startTime.hour = startHour;
                                            openHour.thuRange.startTime.minute = startMinute;
                                            openHour.thuRange.endTime.hour = endHour;
                                            openHour.thuRange.endTime.minute = endMinute;
                                            break;
                                        case 5:
                                            openHour.friRange = new TimeRange();
                                            openHour.friRange.startTime = new Time();
                                            openHour.friRange.endTime = new Time();
                                            openHour.friRange.startTime.hour = startHour;
                                            openHour.friRange.startTime.minute = startMinute;
                                            openHour.friRange.endTime.hour = endHour;
                                            openHour.friRange.endTime.minute = endMinute;
                                            break;
                                        case 6:
                                            openHour.satRange = new TimeRange();
                                            openHour.satRange.startTime = new Time();
                                            openHour.satRange.endTime = new Time();
                                            openHour.satRange.startTime.hour = startHour;
                                            openHour.satRange.startTime.minute = startMinute;
                                            openHour.satRange.endTime.hour = endHour;
                                            openHour.satRange.endTime.minute = endMinute;
                                            break;
                                        case 7:
                                            openHour.sunRange = new TimeRange();
                                            openHour.sunRange.startTime = new Time();
                                            openHour.sunRange.endTime = new Time();
                                            openHour.sunRange.startTime.hour = startHour;
                                            openHour.sunRange.startTime.minute = startMinute;
                                            openHour.sunRange.endTime.hour = endHour;
                                            openHour.sunRange.endTime.minute = endMinute;
                                            break;
                                    }
                                }
                                // shopsGivebutions runs only while the date row is visible, with
                                // the chosen start time.
                                if (makeOrder_rl_deliveryMethod_date.getVisibility() == View.VISIBLE) {
                                    shopsGivebutions(startHour, startMinute, new LatLng(0d, 0d));
                                }
                            } else {
                                // A single time has no end, so its endTime hour and minute are set
                                // to null.
                                int pickHour = 0, pickMinute = 0;
                                if (Range.get(position).indexOf(":") != -1) {
                                    String[] mTime = Range.get(position).split(":");
                                    pickHour = Integer.valueOf(mTime[0]);
                                    pickMinute = Integer.valueOf(mTime[1]);
                                }
                                switch (day) {
                                    case 1:
                                        openHour.monRange = new TimeRange();
                                        openHour.monRange.startTime = new Time();
                                        openHour.monRange.endTime = new Time();
                                        openHour.monRange.startTime.hour = pickHour;
                                        openHour.monRange.startTime.minute = pickMinute;
                                        openHour.monRange.endTime.hour = null;
                                        openHour.monRange.endTime.minute = null;
                                        break;
                                    case 2:
                                        openHour.tueRange = new TimeRange();
                                        openHour.tueRange.startTime = new Time();
                                        openHour.tueRange.endTime = new Time();
                                        openHour.tueRange.startTime.hour = pickHour;
                                        openHour.tueRange.startTime.minute = pickMinute;
                                        openHour.tueRange.endTime.hour = null;
                                        openHour.tueRange.endTime.minute = null;
                                        break;
                                    case 3:
                                        openHour.wedRange = new TimeRange();
                                        openHour.wedRange.startTime = new Time();
                                        openHour.wedRange.endTime = new Time();
                                        openHour.wedRange.startTime.hour = pickHour;
                                        openHour.wedRange.startTime.minute = pickMinute;
                                        openHour.wedRange.endTime.hour = null;
                                        openHour.wedRange.endTime.minute = null;
                                        break;
                                    case 4:
                                        openHour.thuRange = new TimeRange();
                                        openHour.thuRange.startTime = new Time();
                                        openHour.thuRange.endTime = new Time();
                                        openHour.thuRange.startTime.hour = pickHour;
                                        openHour.thuRange.startTime.minute = pickMinute;
                                        openHour.thuRange.endTime.hour = null;
                                        openHour.thuRange.endTime.minute = null;
                                        break;
                                    case 5:
                                        openHour.friRange = new TimeRange();
                                        openHour.friRange.startTime = new Time();
                                        openHour.friRange.endTime = new Time();
                                        openHour.friRange.startTime.hour = pickHour;
                                        openHour.friRange.startTime.minute = pickMinute;
                                        openHour.friRange.endTime.hour = null;
                                        openHour.friRange.endTime.minute = null;
                                        break;
                                    case 6:
                                        openHour.satRange = new TimeRange();
                                        openHour.satRange.startTime = new Time();
                                        openHour.satRange.endTime = new Time();
                                        openHour.satRange.startTime.hour = pickHour;
                                        openHour.satRange.startTime.minute = pickMinute;
                                        openHour.satRange.endTime.hour = null;
                                        openHour.satRange.endTime.minute = null;
                                        break;
                                    case 7:
                                        openHour.sunRange = new TimeRange();
                                        openHour.sunRange.startTime = new Time();
                                        openHour.sunRange.endTime = new Time();
                                        openHour.sunRange.startTime.hour = pickHour;
                                        openHour.sunRange.startTime.minute = pickMinute;
                                        openHour.sunRange.endTime.hour = null;
                                        openHour.sunRange.endTime.minute = null;
                                        break;
                                }

                                if (makeOrder_rl_deliveryMethod_date.getVisibility() == View.VISIBLE) {
                                    shopsGivebutions(pickHour, pickMinute, new LatLng(0d, 0d));
                                }
                            }
                            // After any click, openHour.fullDay is always false.
                            openHour.fullDay = false;
                            // The label shown in the date field is getName() followed by the
                            // chosen entry in parentheses, as in name + "(10:00-12:00)".
                            HourName = distributionDatelist.get(index).getName() + "(" + Range.get(position) + ")";

                            // Picking any entry turns off immediate delivery on the order.
                            mPurchaseForm.immediately = false;
                            if (TextUtils.isEmpty(HourName)) {
                                DialogUtils.showAlertDialog(MakeOrderActivity.this,
                                        getString(R.string.Select_Shipping_time));
                            } else {
                                // The dialog closes before the chosen time is written into
                                // mPurchaseForm and the label.
                                distributionDialog.dismiss();
                                // deliveryTime is set only for single times. It is built from the
                                // delivery date and the entry joined by one space, as in
                                // deliveryName + " 14:30". For a range it keeps its previous
                                // value, and the choice is carried only in openHour.
                                if (Range.get(position).indexOf("-") == -1) {
                                    mPurchaseForm.deliveryTime = TimeUtils.getStringToDate_(distributionDatelist.get(index).getDeliveryName() + " " + Range.get(position));
                                }
                                // Only the weekday range built for this click is encoded, with
                                // fullDay already set to false.
                                mPurchaseForm.openHour = openHour.GroupEncoding();
                                makeOrder_deliveryMethod_date_tv.setText(HourName);
                            }
                        } else {
                            status_list.set(i, false);
                        }
                    }
                    // initData receives the updated flags before the list is refreshed.
                    privilegeadapter.initData(status_list);
                    privilegeadapter.notifyDataSetChanged();
                }
            });
            view.setAdapter(privilegeadapter);
        } else {

            // This date offers nothing, so it is dropped and the next date is tried. ONEDAY and
            // alias "8" dates never build entries here, so they are kept rather than removed.
            if (!deliveryMethodInterval.equals("ONEDAY") &&
                    !distributionDatelist.get(index).getAlias().equals("8")) {
                boolean isaddThirty = false;
                // A gap between this date's weekday and the next one in autoDatelist blocks the
                // overnight carry-over. Aliases "3" then "4" have no gap, since 3 + 1 equals 4.
                // Aliases "3" then "5" set isaddThirty. Aliases "7" then "1" also count as a gap,
                // because 8 is compared with 1. autoDatelist is read at the same index as
                // distributionDatelist, and both aliases must parse as integers or Integer.valueOf
                // throws NumberFormatException. For the last index there is no next entry, so
                // isaddThirty stays false.
                if (index + 1 < autoDatelist.size()) {
                    if ((Integer.valueOf(autoDatelist.get(index).getAlias()) + 1) !=
                            Integer.valueOf(autoDatelist.get(index + 1).getAlias())) {
                        isaddThirty = true;
                    }
                }
                // Removing shifts every later date down by one, so index no longer points at the
                // same entry after this line.
                distributionDatelist.remove(index);
                if (adapter != null) {
                    adapter.notifyChanged(distributionDatelist);
                }
                MyLog.e("waitTime2", "========" + nextDayWaitTime);
                if (distributionDatelist.size() > 0) {
                    // The overnight remainder becomes the next date's waitTime, which the filter
                    // over Range then uses as the lowest allowed hour. With the 21:10 example that
                    // is 2, so the next date's entries before 02:00 are left out. minute is
                    // whatever the last same-day check read from the clock, or 0. The filter only
                    // compares hours.
                    if (nextDayWaitTime > 0 && !isaddThirty) {
                        distributionDatelist.get(0).setWaitTime(nextDayWaitTime);
                        distributionDatelist.get(0).setMinute(minute);
                    }
                    // The new first date becomes the selected one in the date adapter, and
                    // index_day goes back to 0 for its entries.
                    distributionDatelist.get(0).setSelect(true);


                    if (adapter != null) {
                        adapter.notifyChanged(distributionDatelist);
                    }
                    index_day = 0;
                    openHour = new OpenHour();
                    // The retry always goes to the new first date, not to the date that followed
                    // index. Each pass removes one date. The recursion ends when a date yields
                    // entries, the list runs out, or the first date has no openHour or has alias
                    // "8".
                    if (distributionDatelist.get(0).getOpenHour() != null &&
                            !distributionDatelist.get(0).getAlias().equals("8")) {
                        setHours(adapter, view, 0);
                    }
                }
            }
        }
    }


    public void setOpenHourStatus(int m) {
        MyLog.e("ShopsDeliveryStatus", "======" + ShopsDeliveryStatus);

        // OTHER is the table-code case. A shopsChair extra locks the order-type and payment rows.
        if (!TextUtils.isEmpty(ShopsDeliveryStatus)) {
            //餐桌码
            if (ShopsDeliveryStatus.equals("OTHER")) {
                StatusOther = 1;
                if (getIntent().getStringExtra("shopsChair") != null) {
                    order_type_layout.setEnabled(false);
                    order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                    order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                    order_pay_layout.setEnabled(false);
                } else {
                    order_type_layout.setEnabled(true);
                    order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                    order_pay_layout.setBackgroundResource(R.color.other_yellowColor);
                    order_pay_layout.setEnabled(true);
                }
                //营业
            } else if (ShopsDeliveryStatus.equals("OPENHOUR")) {
                //不营业
                if (mOpenHourMuiltes == null || MuiltesS_Sttaus == 0) {
                    showAlertDialog("店鋪已打烊");
                }
                order_type_layout.setEnabled(false);
                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setEnabled(false);
            } else {
                // Only a blank status or one other than OTHER and OPENHOUR clears Calculate and
                // unlocks both rows.
                Calculate = 0;
                order_type_layout.setEnabled(true);
                order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                order_pay_layout.setBackgroundResource(R.color.other_yellowColor);
                order_pay_layout.setEnabled(true);
            }
        } else {
            Calculate = 0;
            order_type_layout.setEnabled(true);
            order_type_layout.setBackgroundResource(R.color.other_yellowColor);
            order_pay_layout.setBackgroundResource(R.color.other_yellowColor);
            order_pay_layout.setEnabled(true);
        }
    }

    /**
     * @param number 开始时间
     */
    public void setOnen(int number) {
        if (number < endNumber) {
            // Hour 0 is treated as hour 1, so no slot starts at 0.
            if (number == 0) {
                number++;
            }
            int Time = startDeliveryDistributionTime;
            // Each hour from number to endNumber inclusive adds one entry to Range and a matching
            // false to status_list, so the two lists stay the same length. Entries are appended
            // and never cleared. When number is not below endNumber, nothing is added. Example:
            // number 9, startMinute 20, Time 2, endNumber 12, endMinute 0 gives 9:50, 10:50,
            // 11:50, 12:00.
            for (int i = number; i < endNumber + 1; i++) {
                if (i == number) {
                    int minu = startMinute;
                    // Time codes 1 to 4 add 15, 30, 45 or 60 minutes to startMinute. Any other
                    // code adds nothing.
                    switch (Time) {
                        case 1:
                            minu += 15;
                            break;
                        case 2:
                            minu += 30;
                            break;
                        case 3:
                            minu += 45;
                            break;
                        case 4:
                            minu += 60;
                            break;
                        default:
                            minu += 0;
                            break;
                    }

                    //当分钟大于等于60时候，跳到下一个小时
                    if (minu >= 60) {
                        i = i + 1;

                        //当小于60，只对分钟累加
                    } else if (minu != 0) {
                        // This writes to the field, so a later call adds the offset on top of this
                        // new value.
                        startMinute = minu;
                    }
                }

                if (startMinute != 0) {
                    if (i + 1 != endNumber + 1) {
                        String set = startMinute < 10 ? i + ":0" + startMinute : i + ":" + startMinute;
                        Range.add(set);
                        status_list.add(false);
                    } else if (startMinute <= endMinute) {
                        String set = startMinute < 10 ? i + ":0" + startMinute : i + ":" + startMinute;
                        Range.add(set);
                        status_list.add(false);
                    } else {
                        //当小于10时候需要补零
                        String set = endMinute < 10 ? i + ":0" + endMinute : i + ":" + endMinute;
                        Range.add(set);
                        status_list.add(false);
                    }
                } else {
                    if (i + 1 != endNumber + 1) {
                        Range.add("" + i + ":00");
                        status_list.add(false);
                    } else if (startMinute <= endMinute) {
                        //当小于10时候需要补零
                        String set = startMinute < 10 ? i + ":0" + startMinute : i + ":" + startMinute;
                        Range.add(set);
                        status_list.add(false);
                    } else {
                        String set = endMinute < 10 ? i + ":0" + endMinute : i + ":" + endMinute;
                        Range.add(set);
                        status_list.add(false);
                    }
                }
            }
        }
    }

    public void setPaymentOptionsAdapter() {
        if (paymentOptions.size() > 0) {
            boolean is = false;

            //自定义支付方式
            if (paymentOptions.get(0).getAlias().equals("CUSTOM")) {
                mPurchaseForm.customPaymentOptionId = paymentOptions.get(0).getId();
                PaymentName = paymentOptions.get(0).getAlias();
            } else if (paymentOptions.get(0).getAlias().equals("StoredValueAPP")) {
                //余额不足时改选下一种支付方式
                if ((paymentOptions.get(0).getActualMoney() > 0 ?
                        paymentOptions.get(0).getCanDucMoney() : paymentOptions.get(0).getStoredValue())
                        < paymentOptions.get(0).getPayMoney()) {
                    is = true;
                    paymentOptions.get(0).setSelect(false);
                }
                if (is) {
                    if (1 < paymentOptions.size()) {
                        paymentOptions.get(1).setSelect(true);
                        PaymentName = paymentOptions.get(1).getAlias();
                        mPurchaseForm.paymentId = paymentOptions.get(1).getId();
                    }
                } else {
                    mPurchaseForm.paymentId = paymentOptions.get(0).getId();
                    PaymentName = paymentOptions.get(0).getAlias();

                }
            } else {
                mPurchaseForm.paymentId = paymentOptions.get(0).getId();
                PaymentName = paymentOptions.get(0).getAlias();
            }

            // A new adapter replaces the old one on every call, including each setPrice call.
            PaymentOptionsAdapter mPaymentOptionsAdapter = new PaymentOptionsAdapter(MakeOrderActivity.this, paymentOptions);
            makeOrder_rv_layout.setAdapter(mPaymentOptionsAdapter);
            mPaymentOptionsAdapter.setOnItemClickLitener(new PaymentOptionsAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    setPaymentOptionsClick(position);

                    // The loop is bounded by paymentOptions but indexes the adapter's list, so
                    // both need the same number of entries.
                    for (int i = 0; i < paymentOptions.size(); i++) {
                        List<BeanPurchaseServices> list = mPaymentOptionsAdapter.list;
                        if (i == position) {
                            list.get(position).setSelect(true);
                        } else {
                            list.get(i).setSelect(false);
                        }
                    }
                    mPaymentOptionsAdapter.notifyDataSetChanged();
                }
            });

            mPaymentOptionsAdapter.setOnItemClickLitener_(new PaymentOptionsAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    setPaymentOptionsClick(position);
                    for (int i = 0; i < paymentOptions.size(); i++) {
                        List<BeanPurchaseServices> list = mPaymentOptionsAdapter.list;
                        if (i == position) {
                            list.get(position).setSelect(true);
                        } else {
                            list.get(i).setSelect(false);
                        }
                    }
                    mPaymentOptionsAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void setPaymentOptionsClick(int position) {
        // Both ids are reset first, so only the chosen option's id is left set.
        mPurchaseForm.customPaymentOptionId = 0;
        mPurchaseForm.paymentId = 0;
        PaymentPrice = 0.0;
        if (paymentOptions.get(position).getAlias().equals("CUSTOM")) {
            mPurchaseForm.customPaymentOptionId = paymentOptions.get(position).getId();
            if (paymentOptions.get(position).getDiscount() > 0) {
                if (paymentOptions.get(position).getPaymentOptionCustomType().equals("DISCOUNT")) {
                    // DISCOUNT treats discount as tenths of the price: discount 8 with mPrice 100
                    // gives 80. Other custom types add a percentage fee: discount 3 gives 100 + 3
                    // = 103.
                    PaymentPrice = ((paymentOptions.get(position).getDiscount() * 0.1)) * mPrice;
                } else {
                    double m = (paymentOptions.get(position).getDiscount() * 0.01);
                    MyLog.e("費率", "========" + m);
                    m = m * mPrice;
                    MyLog.e("費率后", "========" + m);
                    PaymentPrice = (m + mPrice);
                }
                // setPoint runs only for a custom option with a positive discount. Otherwise
                // PaymentPrice stays 0 and later setPoint calls fall back to mPrice.
                setPoint();
            }
        } else {
            mPurchaseForm.paymentId = paymentOptions.get(position).getId();
        }
        PaymentName = paymentOptions.get(position).getAlias();
    }

    public void setPoint() {
        double price = 0;
        // A shoppingActivity extra makes the order's own amount the base. Otherwise the amount is
        // rebuilt from the payment-adjusted price. This formula has no delivery fee.
        if (getIntent().getStringExtra("shoppingActivity") != null) {
            price = mBeanOrders.getMoney_();
        } else {
            double pricePayment = 0;
            if (PaymentPrice > 0) {
                pricePayment = PaymentPrice;
            } else {
                pricePayment = mPrice;
            }

            price = pricePayment + BoxPrice + PlasticBagsPrice + AdditionaMoney - sum - promotionPrice;
        }

        MyLog.e("isUsePromotionDeduction", "========" + mPurchaseForm.isUsePromotionDeduction);
        if (mPurchaseForm.isUsePromotionDeduction) {
            price -= pointMoney;
        }
        MyLog.e("price_", "==总===" + price);

        String priceText = "";
        // If moneyPointType is blank, no label is updated at all.
        if (!TextUtils.isEmpty(moneyPointType)) {
            MyLog.e("price", "==总===" + price);
            if (price > 0) {
                BigDecimal b = BigDecimal.valueOf(price);
                if (moneyPointType.equals("POINT")) {
                    // POINT rounds down, ROUNDINGINT rounds up (price is positive here), and
                    // ROUNDING4 rounds half up, all to moneyPointCount decimals. Example with 1
                    // decimal and 12.34: 12.3, 12.4, 12.3. The "0.##" format then drops trailing
                    // zeros and trims to two decimals with HALF_EVEN. Any other type leaves priceText
                    // empty, so the labels are cleared.
                    double pm = b.setScale(moneyPointCount, RoundingMode.FLOOR).doubleValue();
                    priceText = Currency + decimalFormat.format(pm);
                } else if (moneyPointType.equals("ROUNDINGINT")) {
                    double pm = b.setScale(moneyPointCount, RoundingMode.UP).doubleValue();
                    priceText = Currency + decimalFormat.format(pm);
                } else if (moneyPointType.equals("ROUNDING4")) {
                    double pm = b.setScale(moneyPointCount, RoundingMode.HALF_UP).doubleValue();
                    priceText = Currency + decimalFormat.format(pm);
                }
            } else {
                priceText = Currency + decimalFormat.format(0);
            }

            order_tv_price.setText(priceText);
            order_price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
            purchase_Price_tv.setText(priceText);
            pay_tv_price.setText(priceText);
            MakeOrder_price_tv.setText(priceText);
        }
    }

    public void setPoint(String currency, double money) {
        String priceText = "";
        if (!TextUtils.isEmpty(moneyPointType)) {
            MyLog.e("price", "==总===" + money);
            if (money > 0) {
                BigDecimal b = BigDecimal.valueOf(money);

                if (moneyPointType.equals("POINT")) {
                    double pm = b.setScale(moneyPointCount, RoundingMode.FLOOR).doubleValue();
                    priceText = currency + decimalFormat.format(pm);
                } else if (moneyPointType.equals("ROUNDINGINT")) {
                    double pm = b.setScale(moneyPointCount, RoundingMode.UP).doubleValue();
                    priceText = currency + decimalFormat.format(pm);
                } else if (moneyPointType.equals("ROUNDING4")) {
                    double pm = b.setScale(moneyPointCount, RoundingMode.HALF_UP).doubleValue();
                    priceText = currency + decimalFormat.format(pm);
                }
            } else {
                priceText = currency + decimalFormat.format(0);
            }
        } else {
            // Without a rounding type, a negative amount shows as 0 and only the "0.##" format
            // applies. Unlike setPoint(), the labels are always updated.
            if (money < 0) {
                money = 0;
            }
            priceText = currency + decimalFormat.format(money);
        }

        order_tv_price.setText(priceText);
        order_price_tv.setText(currency + " " + decimalFormat.format(totalPrice));
        purchase_Price_tv.setText(priceText);
        pay_tv_price.setText(priceText);
        MakeOrder_price_tv.setText(priceText);
    }

    public void setPrice() {

        //抵扣价格
        double point = 0;
        //运费
        double deliveryPrice = 0;
        //塑料袋价格
        double bagsPrice = 0;
        // In auto mode there is no delivery fee, and bags are charged only when not added
        // automatically. In manual mode, both freights are added and a negative bag price counts
        // as 0.
        if (isAuto) {
            MyLog.e("isAutoPlasticBags", PlasticBagsPrice + "==setPrice=====" + mPurchaseForm.isAutoPlasticBags);
            if (!mPurchaseForm.isAutoPlasticBags) {
                bagsPrice = PlasticBagsPrice;
            }
        } else {
            //非自动计算
            deliveryPrice = freight + mFreight;
            bagsPrice = PlasticBagsPrice > 0 ? PlasticBagsPrice : 0;
        }

        if (mPurchaseForm.isUsePromotionDeduction) {
            point = pointMoney;
        }

        // Example: 50 + 2 box + 5 delivery + 1 bags + 0 surcharge - 3 points - 4 sum - 0 promotion
        // = 51. A negative result shows as 0.
        double price = mPrice + BoxPrice + deliveryPrice + bagsPrice + AdditionaMoney - point - sum - promotionPrice;
        if (price < 0) {
            price = 0;
        }

        order_tv_price.setText(Currency + " " + decimalFormat.format(price));
        purchase_Price_tv.setText(Currency + " " + decimalFormat.format(price));
        pay_tv_price.setText(Currency + " " + decimalFormat.format(price));
        MakeOrder_price_tv.setText(Currency + " " + decimalFormat.format(price));

        order_price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
        hideCost();

        // With a table-code chair extra, setPoint overwrites the labels just set with its own
        // rounded amount.
        if (getIntent().getStringExtra("shopsChair") != null) {
            setPoint();
        }
        if (paymentOptions.size() > 0) {
            for (int i = 0; i < paymentOptions.size(); i++) {
                if (paymentOptions.get(i).getAlias().equals("StoredValueAPP")) {
                    // Stored-value options get the unrounded total before the adapter is rebuilt,
                    // so the balance check uses the current price.
                    paymentOptions.get(i).setPayMoney(price);
                }
            }
            setPaymentOptionsAdapter();
        }
    }


    public void setPurchaseMoney(double lat,double lng){
        // With no rules, nothing is recomputed, and ToTalFreight, the freight row and the price
        // keep their old state. A GoodsDeliveryRange other than "RANGE" or "AREA" matches no rule
        // and leaves the total at mFreight.
        if(ShopsDistributions.size()>0) {

            // Threshold of the best rule matched so far. FULLHEIGHT rules must beat it.
            double matchedPurchaseMoney = 0;
            boolean freightvalid=false;
            LatLng polygonLatLng = new LatLng(lat, lng);//判断点的经纬度
            List<LatLng> polygonPointList = new ArrayList<>();//多边形顶点
            for (int i = 0; i < ShopsDistributions.size(); i++) {

                // Each rule builds its own polygon. Without this clear, points from earlier rules
                // would merge into this rule's area.
                polygonPointList.clear();

                if(GoodsDeliveryRange.equals("RANGE")){

                    //買滿多少方送  MENTHOD
                    if (ShopsDistributions.get(i).getMethodType().equals("FULLHEIGHT")) {
                        // FULLHEIGHT rules compete on threshold only. A rule is taken only if its
                        // threshold is above the best threshold matched so far, so the highest
                        // threshold the order reaches wins, whatever its fee. Because the test is
                        // strict, a threshold of 0 never passes it.
                        if (ShopsDistributions.get(i).getPurchaseMoney() > matchedPurchaseMoney) {
                            if(mPrice>=ShopsDistributions.get(i).getPurchaseMoney()){
                                //買滿多少方範圍 AREADistance
                                if (ShopsDistributions.get(i).getDistributionArea() > 0) {
                                    if(location!=null) {
                                        double distance = MapUtils.calculateLineDistance(lat, lng, location.latitude, location.longitude);
                                        MyLog.e("district", "==RANGE距離FULLHEIGHT=======" + distance);
                                        if (distance <= ShopsDistributions.get(i).getDistributionArea()) {
                                            MyLog.e("getDistributionArea", "==RANGE滿足FULLHEIGHT=====" + ShopsDistributions.get(i).getDistributionArea());
                                            freight = ShopsDistributions.get(i).getDistribution();
                                            matchedPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                            freightvalid=true;
                                        }
                                    }
                                } else {
                                    freight = ShopsDistributions.get(i).getDistribution();
                                    matchedPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                    freightvalid=true;
                                }
                            }
                        }
                    }
                    //到处地图选择    AREAMAP
                    else if (ShopsDistributions.get(i).getMethodType().equals("AREAMAP")) {
                        // An AREAMAP rule replaces the current pick only when nothing has matched
                        // yet or its fee is lower. A later FULLHEIGHT rule can still override it,
                        // because that branch never compares fees, so the result depends on list
                        // order.
                        if (!freightvalid||ShopsDistributions.get(i).getDistribution() < freight) {
                            //買滿多少方範圍 AREADistance
                            if (ShopsDistributions.get(i).getDistributionArea() > 0) {
                                if(location!=null) {
                                    double distance = MapUtils.calculateLineDistance(lat, lng, location.latitude, location.longitude);
                                    MyLog.e("district", "==距離=======" + distance);
                                    if (distance <= ShopsDistributions.get(i).getDistributionArea()) {
                                        MyLog.e("getDistributionArea", "==RANGE滿足AREAMAP=====" + ShopsDistributions.get(i).getDistributionArea());
                                        //買滿多少
                                        if (mPrice >= ShopsDistributions.get(i).getPurchaseMoney()) {
                                            freight = ShopsDistributions.get(i).getDistribution();
                                            matchedPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                            freightvalid=true;
                                        }
                                    }
                                }
                            } else {
                                //買滿多少
                                if (mPrice >= ShopsDistributions.get(i).getPurchaseMoney()) {
                                    freight = ShopsDistributions.get(i).getDistribution();
                                    matchedPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                    freightvalid=true;
                                }
                            }
                        }
                    }
                }else if(GoodsDeliveryRange.equals("AREA")){
                    //買滿多少方送  MENTHOD
                    if (ShopsDistributions.get(i).getMethodType().equals("FULLHEIGHT")) {
                        if (ShopsDistributions.get(i).getPurchaseMoney() > matchedPurchaseMoney) {
                            //選擇地點範圍 AREAMap
                            if (mPrice >= ShopsDistributions.get(i).getPurchaseMoney()) {
                                // An empty area path means the rule has no area limit and applies
                                // on price alone.
                                if (TextUtils.isEmpty(ShopsDistributions.get(i).getAreaMapPath())) {
                                    MyLog.e("getPurchaseMoney", "==AREA滿足FULLHEIGHT=====" + ShopsDistributions.get(i).getPurchaseMoney());
                                    freight = ShopsDistributions.get(i).getDistribution();
                                    matchedPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                    freightvalid=true;
                                } else {
                                    // The path is "lat:lng" pairs joined by commas. Every piece
                                    // must hold both numbers, or the indexing or Double.valueOf
                                    // throws. A path without a comma gives a one-point polygon.
                                    if (ShopsDistributions.get(i).getAreaMapPath().indexOf(",") != -1) {
                                        String[] mapAreas = ShopsDistributions.get(i).getAreaMapPath().split(",");
                                        String[] cut;
                                        if (mapAreas.length > 0) {
                                            for (int j = 0; j < mapAreas.length; j++) {
                                                cut = mapAreas[j].split(":");
                                                if (cut.length > 0) {
                                                    polygonPointList.add(new LatLng(Double.valueOf(cut[0]), Double.valueOf(cut[1])));
                                                }
                                            }
                                        }
                                    } else {
                                        String[] mapAreas = ShopsDistributions.get(i).getAreaMapPath().split(":");
                                        if (mapAreas.length > 0) {
                                            polygonPointList.add(new LatLng(Double.valueOf(mapAreas[0]), Double.valueOf(mapAreas[1])));
                                        }
                                    }
                                    // The third argument is 1 only for the last rule in the list,
                                    // and 0 for every other rule.
                                    boolean ContainsPoint = MAPolygonContainsPoint(polygonLatLng, polygonPointList, i + 1 == ShopsDistributions.size() ? 1 : 0);
                                    MyLog.e("isMAPolygonContainsPoint", "==AREA範圍FULLHEIGHT=====" + ContainsPoint);
                                    if (ContainsPoint) {
                                        MyLog.e("getPurchaseMoney", "==AREA滿足FULLHEIGHT=====" + ShopsDistributions.get(i).getPurchaseMoney());
                                        freight = ShopsDistributions.get(i).getDistribution();
                                        matchedPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                        freightvalid=true;
                                    }
                                }
                            }
                        }
                    }
                    //到处地图选择    AREAMAP
                    else if (ShopsDistributions.get(i).getMethodType().equals("AREAMAP")) {
                        if (!freightvalid||ShopsDistributions.get(i).getDistribution() < freight) {
                            //買滿多少
                            if (TextUtils.isEmpty(ShopsDistributions.get(i).getAreaMapPath())) {
                                if (mPrice >= ShopsDistributions.get(i).getPurchaseMoney()) {
                                    MyLog.e("getPurchaseMoney", "==AREA滿足AREAMAP=====" + ShopsDistributions.get(i).getPurchaseMoney());
                                    freight = ShopsDistributions.get(i).getDistribution();
                                    matchedPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                    freightvalid=true;
                                }
                            } else {
                                if (ShopsDistributions.get(i).getAreaMapPath().indexOf(",") != -1) {
                                    String[] mapAreas = ShopsDistributions.get(i).getAreaMapPath().split(",");
                                    String[] cut;
                                    if (mapAreas.length > 0) {
                                        for (int j = 0; j < mapAreas.length; j++) {
                                            cut = mapAreas[j].split(":");
                                            if (cut.length > 0) {
                                                polygonPointList.add(new LatLng(Double.valueOf(cut[0]), Double.valueOf(cut[1])));
                                            }
                                        }

                                    }
                                } else {
                                    String[] mapAreas = ShopsDistributions.get(i).getAreaMapPath().split(":");
                                    if (mapAreas.length > 0) {
                                        polygonPointList.add(new LatLng(Double.valueOf(mapAreas[0]), Double.valueOf(mapAreas[1])));
                                    }
                                }
                                boolean ContainsPoint = MAPolygonContainsPoint(polygonLatLng, polygonPointList, i + 1 == ShopsDistributions.size() ? 1 : 0);
                                MyLog.e("getAreaMapPath", "==AREA範圍=====" + ShopsDistributions.get(i).getAreaMapPath());
                                MyLog.e("isMAPolygonContainsPoint", "==AREA範圍=====" + ContainsPoint);
                                if (ContainsPoint) {
                                    //買滿多少
                                    if (mPrice >= ShopsDistributions.get(i).getPurchaseMoney()) {
                                        MyLog.e("getPurchaseMoney", "==AREA滿足AREAMAP=====" + ShopsDistributions.get(i).getPurchaseMoney());
                                        freight = ShopsDistributions.get(i).getDistribution();
                                        matchedPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                        freightvalid=true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            MyLog.e("freight", "===滿足的運費====" + freight);
            MyLog.e("state", "=======" + (freightvalid ? 1 : 0));
            // The freight field keeps the last matched fee across calls, so freightvalid, not
            // freight, decides whether a fee is added. Example: mFreight 10 and a matched rule
            // with Distribution 5 give 15, shown as Currency + " 15".
            if (freightvalid) {
                ToTalFreight = mFreight + freight;
            } else {
                ToTalFreight = mFreight;
            }
            // The freight row is hidden when the total is 0 or less.
            if (ToTalFreight > 0) {
                order_rl_freight.setVisibility(View.VISIBLE);
                order_freight_tv.setText(Currency + " " + decimalFormat.format(ToTalFreight));
            } else {
                order_rl_freight.setVisibility(View.GONE);
            }

            // Runs after ToTalFreight holds its new value.
            setPrice();
            hideCost();
        }
    }

    /**
     * 時間轉換三十分鐘 (每一個時間點切成兩個時間點)
     */
    public void setThirty(int hour){
        // Builds slots from hour through endNumber inclusive. An hour at or past endNumber adds
        // nothing, and hour 0 is treated as 1.
        if(hour<endNumber){
            if(hour==0){
                hour++;
            }
            for(int s=hour;s<endNumber+1;s++){
                if(s==hour){
                    // In the first hour, when This_hour is set, counting starts from minute.
                    // Otherwise startMinute keeps whatever the previous call left in it.
                    if (This_hour!=-1){
                        startMinute=minute;
                    }
                    switch (startDeliveryDistributionTime) {
                        case 1:
                            startMinute = startMinute + 15;
                            break;
                        case 2:
                            startMinute = startMinute + 30;
                            break;
                        case 3:
                            startMinute = startMinute + 45;
                            break;
                        case 4:
                            startMinute = startMinute + 60;
                            break;
                    }
                    MyLog.e("時間","======="+startMinute);
                    // An overflow moves the first slot into the next hour. Example: minute 40 with
                    // code 2 gives 70, so startMinute becomes 10 and this pass fills hour + 1.
                    if (startMinute>=60){
                        startMinute=startMinute-60;
                        s++;
                    }
                }
                // After that shift, s may no longer equal This_hour, so the plain branch below
                // handles it.
                if(This_hour!=-1&&This_hour==s){

                    if (startMinute==0){
                        // When s equals endNumber, this is the last hour, and it gets one slot
                        // capped at endMinute.
                        if ((s + 1) ==( endNumber + 1)){
                            if (minute<endMinute){
                                if(minute<10){
                                    Range.add(s + ":0" + minute);
                                }else{
                                    Range.add(s + ":" + minute);
                                }
                            }else{
                                if(endMinute<10){
                                    Range.add(s + ":0" + endMinute);
                                }else{
                                    Range.add(s + ":" + endMinute);
                                }
                            }

                        }else{
                            // Here a :30 slot is offered only if minute is before 30. Otherwise
                            // the hour is skipped by continue, which also skips the status_list
                            // entry.
                            if (minute<30){
                                Range.add(s + ":30");
                            }else {
                                continue;
                            }
                        }
                        status_list.add(false);
                    }else{
                        if((s+1)==(endNumber+1)){
                            if (minute<=endMinute){
                                if(minute<10){
                                    Range.add(s + ":0" + minute);
                                }else{
                                    Range.add(s + ":" + minute);
                                }
                            }else{
                                if(endMinute<10){
                                    Range.add(s + ":0" + endMinute);
                                }else{
                                    Range.add(s + ":" + endMinute);
                                }
                            }
                        }else {
                            if (startMinute < 60) {
                                if (minute< startMinute) {
                                    Range.add(s + ":" + startMinute);
                                }
                            } else {
                                startMinute = startMinute - 60;
                                if (minute < startMinute) {
                                    if(startMinute<10){
                                        Range.add(s + ":0" + startMinute);
                                    }else{
                                        Range.add(s + ":" + startMinute);
                                    }
                                }
                            }
                        }

                        // Each slot moves 30 minutes on. Passing 60 wraps by subtracting 60, so
                        // the next hour keeps the same offset. Example: startMinute 10 gives :10
                        // and :40, then 70 wraps to 10.
                        startMinute = startMinute + 30;
                        status_list.add(false);

                        if ((s+1)==(endNumber+1)){

                        }else {
                            if (startMinute < 60) {
                                Range.add(s + ":" + startMinute);
                                status_list.add(false);
                                startMinute = startMinute + 30;
                                if (startMinute < 60) {
                                    Range.add(s + ":" + startMinute);
                                    status_list.add(false);
                                    startMinute = startMinute + 30;
                                } else {
                                    startMinute = startMinute - 60;
                                }
                            } else {
                                startMinute = startMinute - 60;
                            }


                        }
                    }

                }else {

                    // A startMinute of 0 means the plain half-hour grid, so full hours get :00 and
                    // :30.
                    if (startMinute==0){
                        if ((s + 1) == (endNumber + 1)) {
                            // In the last hour, the slot is :30 if endMinute is later than 30,
                            // else a single slot at endMinute.
                            if (30< endMinute) {
                                Range.add(s + ":30");
                                status_list.add(false);
                            }else{
                                if(endMinute<10){
                                    Range.add(s + ":0" + endMinute);
                                }else{
                                    Range.add(s + ":" + endMinute);
                                }
                                status_list.add(false);
                            }

                        }else{
                            Range.add(s+":00");
                            status_list.add(false);
                            Range.add(s+":30");
                            status_list.add(false);
                        }
                    }else{
                        if((s+1)==(endNumber+1)){
                            // In the last hour with an offset, the slot is startMinute if it is
                            // not after endMinute, else endMinute.
                            if (startMinute<=endMinute) {
                                if(startMinute<10){
                                    Range.add(s + ":0" + startMinute);
                                }else{
                                    Range.add(s + ":" + startMinute);
                                }
                            }else{
                                if(endMinute<10){
                                    Range.add(s + ":0" + endMinute);
                                }else{
                                    Range.add(s + ":" + endMinute);
                                }
                            }
                        }else {
                            if (startMinute < 60) {
                                Range.add(s + ":" + startMinute);
                            } else {
                                startMinute = startMinute - 60;
                                if(startMinute<10){
                                    Range.add(s + ":0"+startMinute);
                                }else{
                                    Range.add(s + ":"+startMinute);
                                }
                            }
                        }
                        startMinute = startMinute + 30;
                        status_list.add(false);

                        if ((s+1)==(endNumber+1)){

                        }else {
                            if (startMinute < 60) {
                                Range.add(s + ":" + startMinute);
                                status_list.add(false);
                                startMinute = startMinute + 30;
                                if (startMinute < 60) {
                                    Range.add(s + ":" + startMinute);
                                    status_list.add(false);
                                    startMinute = startMinute + 30;
                                } else {
                                    startMinute = startMinute - 60;
                                }
                            } else {
                                startMinute = startMinute - 60;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * typeInt is only logged. Each early return means a delivery option is shown, and falling
     * through means no delivery time is available today.
     */
    public void setUseDeliveryTime(int typeInt, int is_support_in_days) {
        MyLog.e("setUseDeliveryTime","========="+typeInt);
        // With StatusOther 0, an immediate request plus is_support_in_days 1 switches to immediate
        // shipping. The picker is disabled, its icon removed and openHour cleared.
        // is_support_in_days is not read otherwise.
        if (StatusOther==0){
            //如果選擇「盡快」並且支援立即送，直接選擇立即送
            if (mPurchaseForm.immediately) {
                if (is_support_in_days == 1) {
                    HourName=getString(R.string.Shipping_immediately);
                    makeOrder_rl_deliveryMethod_date.setEnabled(false);
                    mPurchaseForm.immediately = true;
                    makeOrder_deliveryMethod_date_tv.setText(getString(R.string.Shipping_immediately));
                    makeOrder_deliveryMethod_date_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mPurchaseForm.openHour = null;
                    return;
                }
            }

            // Existing slots leave the screen as it is.
            if (distributionDatelist.size() != 0) {
                return;
            }

        }else{
            // Here isAuto alone is also enough to skip the blocking path.
            if (isAuto || distributionDatelist.size() != 0) {
                return;
            }
        }

                // Reached only when no slot, auto mode or immediate option applies. The date row
                // is hidden, a no-delivery-today dialog is shown, and the type and payment rows
                // are disabled and greyed, which stops the order.
                makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);
                showAlertDialog("今日暫無配送時間");
                order_type_layout.setEnabled(false);
                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setEnabled(false);
    }



    /**
     * Reads membership and discount settings from the first group only, so every group is priced
     * with the first group's member terms.
     */
    public void setVipDiscount() {
        MyLog.e("會員", "===========" + shoppingList.get(0).isShopsMember());
        MyLog.e("getShopsMemberDiscount", "====getShopsMemberDiscount=======" + shoppingList.get(0).getShopsMemberDiscount());
        MyLog.e("getShopsMemberDiscountType", "====getShopsMemberDiscount=======" + shoppingList.get(0).getShopsMemberDiscountType());
        mPrice2 = getPrice_(shoppingList, 3);
        // A positive mPrice is kept as the base. Only an unset or non-positive mPrice is rebuilt
        // from the total minus item discounts and the coupon amount.
        if (mPrice <= 0) {
            mPrice = totalPrice - discPrice - youGouMoney;
        }
        if (shoppingList.get(0).isShopsMember()) {
            // Only type 1 rescales the stored value, for example 8 becomes 0.8. Any other type
            // reuses whatever shopsMemberDiscount already holds.
            if (shoppingList.get(0).getShopsMemberDiscountType() == 1) {
                shopsMemberDiscount = shoppingList.get(0).getShopsMemberDiscount() / 10.0;
            }
            if (shopsMemberDiscount > 0 && shopsMemberDiscount <= 10 && mPrice2 > 0) {
                // Saving = base minus discounted base. For example, mPrice2 50 at factor 0.8 gives
                // a saving of 10.
                double shopsMember = mPrice2 - mPrice2 * shopsMemberDiscount;
                order_shopsMemberDiscount_layout.setVisibility(View.VISIBLE);
                order_shopsMemberDiscount_tv.setText("-" + Currency + " " + decimalFormat.format(shopsMember));
                // Rebuilt from totalPrice, not from the mPrice above, so the member saving is
                // subtracted once per call rather than accumulating.
                mPrice = totalPrice - discPrice - shopsMember - youGouMoney;
            } else {
                order_shopsMemberDiscount_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Finds the highest-priced eligible item and returns its price after the coupon face value.
     * Model 1 also marks that item with overlay rule and face value; model 2 only computes. A null
     * coupon returns 0.
     */
    public double setYouGouMoney(BeanCoupon beanCoupon, int model) {//model  1-数据迭代  2-金额计算
        double price = 0;
        double maxPrice = 0;
        if (beanCoupon != null) {
            for (int i = 0; i < shoppingList.size(); i++) {
                if (shoppingList.get(i).getGoodsInventorys().size() > 0) {
                    int index = -1;
                    for (int k = 0; k < shoppingList.get(i).getGoodsInventorys().size(); k++) {//商品
                        MyLog.e("isActiveSpecialOffer", "===getGoods===" + shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isActiveSpecialOffer());
                        // Items with an active special offer never receive the coupon.
                        if (!shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isActiveSpecialOffer()) {
                            boolean has = false;
                            // A coupon with no good ids and no category ids applies to every item.
                            // Otherwise an item qualifies by matching either its id or its own
                            // category id.
                            if (beanCoupon.getGoodIds().size() > 0 || beanCoupon.getCategoryIds().size() > 0) {
                                if (beanCoupon.getGoodIds().size() > 0) {
                                    for (int j = 0; j < beanCoupon.getGoodIds().size(); j++) {
                                        if (beanCoupon.getGoodIds().get(j).longValue() == shoppingList.get(i).getGoodsInventorys().get(k).getGoods().getId()) {
                                            has = true;
                                        }
                                    }
                                }
                                if (beanCoupon.getCategoryIds().size() > 0) {
                                    for (int j = 0; j < beanCoupon.getCategoryIds().size(); j++) {
                                        if (beanCoupon.getCategoryIds().get(j).longValue() == shoppingList.get(i).getGoodsInventorys().get(k).getGoods().getSelfCategoryID()) {
                                            has = true;
                                        }
                                    }
                                }

                            } else {
                                has = true;
                            }
                            if (has) {
                                double itemPrice;
                                // The inventory price wins when positive; otherwise the goods
                                // price is used.
                                if (shoppingList.get(i).getGoodsInventorys().get(k).getPrice_() > 0) {
                                    itemPrice = shoppingList.get(i).getGoodsInventorys().get(k).getPrice_();
                                } else {
                                    itemPrice = shoppingList.get(i).getGoodsInventorys().get(k).getGoods().getPrice_();
                                }
                                // "<=" lets a later item of equal price replace an earlier one.
                                // maxPrice is not reset between groups, so the search spans the
                                // whole list.
                                if (maxPrice <= itemPrice) {
                                    // The face value is deducted only when positive and not above
                                    // the item price. Item 30 with face 10 gives 20; with face 40
                                    // the price stays 30.
                                    if (beanCoupon.getFaceValue_() > 0 && !(beanCoupon.getFaceValue_() > itemPrice)) {
                                        price = itemPrice - beanCoupon.getFaceValue_();
                                    } else {
                                        price = itemPrice;
                                    }
                                    if (model == 1) {
                                        int rule = 0;
                                        // Overlay rule 2 builds a two-bit value: bit 1 when
                                        // overlayVal lacks "1", bit 2 when it lacks "4". Any other
                                        // rule yields 3.
                                        if (beanCoupon.getOverlayRule() == 2) {
                                            if (beanCoupon.getOverlayVal().indexOf("1") != -1) {
                                                rule += 0;
                                            } else {
                                                rule += 1;
                                            }
                                            if (beanCoupon.getOverlayVal().indexOf("4") != -1) {
                                                rule += 0;
                                            } else {
                                                rule += 2;
                                            }
                                        } else {
                                            rule = 3;
                                        }
                                        // When both "1" and "4" are present the rule is 0, and the
                                        // item's previous overlay rule is left untouched.
                                        if (rule != 0) {
                                            shoppingList.get(i).getGoodsInventorys().get(k).setOverlayRule(rule);
                                        }
                                        shoppingList.get(i).getGoodsInventorys().get(k).setFaceValue(price);
                                        // Clears the marks on the item chosen earlier, so at most
                                        // one item per group carries the coupon. index restarts
                                        // for each group, so a mark set in an earlier group is not
                                        // cleared here.
                                        if (index != -1) {
                                            shoppingList.get(i).getGoodsInventorys().get(index).setOverlayRule(0);
                                            shoppingList.get(i).getGoodsInventorys().get(index).setFaceValue(0);
                                        }
                                        index = k;
                                    }
                                    maxPrice = itemPrice;
                                }
                            }
                        }
                    }
                } else if (shoppingList.get(i).getGoods_contents().size() > 0) {
                    int index = -1;
                    for (int j = 0; j < shoppingList.get(i).getGoods_contents().size(); j++) {
                        if (!shoppingList.get(i).getGoods_contents().get(j).getGoods().isActiveSpecialOffer()) {
                            boolean has = false;
                            if (beanCoupon.getGoodIds().size() > 0 || beanCoupon.getCategoryIds().size() > 0) {
                                if (beanCoupon.getGoodIds().size() > 0) {
                                    for (int k = 0; k < beanCoupon.getGoodIds().size(); k++) {
                                        if (beanCoupon.getGoodIds().get(k).longValue() == shoppingList.get(i).getGoods_contents().get(j).getGoods().getId()) {
                                            has = true;
                                        }
                                    }
                                }
                                if (beanCoupon.getCategoryIds().size() > 0) {
                                    for (int k = 0; k < beanCoupon.getCategoryIds().size(); k++) {
                                        if (beanCoupon.getCategoryIds().get(k).longValue() == shoppingList.get(i).getGoods_contents().get(j).getGoods().getSelfCategoryID()) {
                                            has = true;
                                        }
                                    }
                                }

                            } else {
                                has = true;
                            }
                            if (has) {
                                // Stays 0 when neither an inventory nor a goods price is
                                // available.
                                double itemPrice = 0;
                                if (shoppingList.get(i).getGoods_contents().get(j).getGoodsInventory() != null) {
                                    if (shoppingList.get(i).getGoods_contents().get(j).getGoodsInventory().getPrice_() > 0) {
                                        itemPrice = shoppingList.get(i).getGoods_contents().get(j).getGoodsInventory().getPrice_();
                                    } else {
                                        if (shoppingList.get(i).getGoods_contents().get(j).getGoods() != null) {
                                            itemPrice = shoppingList.get(i).getGoods_contents().get(j).getGoods().getPrice_();
                                        }
                                    }
                                } else {
                                    if (shoppingList.get(i).getGoods_contents().get(j).getGoods() != null) {
                                        itemPrice = shoppingList.get(i).getGoods_contents().get(j).getGoods().getPrice_();
                                    }
                                }

                                if (maxPrice <= itemPrice) {
                                    if (beanCoupon.getFaceValue_() > 0 && !(beanCoupon.getFaceValue_() > itemPrice)) {
                                        price = itemPrice - beanCoupon.getFaceValue_();
                                    } else {
                                        price = itemPrice;
                                    }
                                    if (model == 1) {
                                        int rule = 0;
                                        if (beanCoupon.getOverlayRule() == 2) {
                                            if (beanCoupon.getOverlayVal().indexOf("1") != -1) {
                                                rule += 0;
                                            } else {
                                                rule += 1;
                                            }
                                            if (beanCoupon.getOverlayVal().indexOf("4") != -1) {
                                                rule += 0;
                                            } else {
                                                rule += 2;
                                            }
                                        } else {
                                            rule = 3;
                                        }
                                        if (rule != 0) {
                                            shoppingList.get(i).getGoods_contents().get(j).setOverlayRule(rule);
                                        }
                                        shoppingList.get(i).getGoods_contents().get(j).setFaceValue(price);
                                        if (index != -1) {
                                            shoppingList.get(i).getGoods_contents().get(index).setOverlayRule(0);
                                            shoppingList.get(i).getGoods_contents().get(index).setFaceValue(0);
                                        }
                                        index = j;
                                    }
                                    maxPrice = itemPrice;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns the price from the last item that won the comparison, across all groups.
        MyLog.e("setYouGouMoney", "======" + price);
        return price;
    }

    /**
     * Works out the minimum order amount for time h:m and position latLng as the highest
     * givebutionMoney among matching rules. It then enables or disables order submission by
     * comparing that amount to mPrice, so mPrice needs its discounts applied first.
     */
    public void shopsGivebutions(int h, int m, LatLng latLng) {
        if (!TextUtils.isEmpty(shopsGivebutions)) {
            MyLog.e("shopsGivebutions", "========" + shopsGivebutions);
            try {
                JSONArray jsonArray = new JSONArray(shopsGivebutions);
                if (jsonArray.length() > 0) {
                    double money = 0;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        double value = object.optDouble("givebutionMoney");
                        if (object.optString("methodType").equals("PERIODTIME")) {
                            int hTime = 0, mTime = 0;
                            int eHTime = 0, eMTime = 0;
                            if (object.optJSONObject("timeRange") != null) {
                                if (object.optJSONObject("timeRange").optJSONObject("startTime") != null) {
                                    JSONObject startDate = object.optJSONObject("timeRange").optJSONObject("startTime");
                                    hTime = startDate.optInt("hour");
                                    mTime = startDate.optInt("minute");
                                }
                                if (object.optJSONObject("timeRange").optJSONObject("endTime") != null) {
                                    JSONObject endDate = object.optJSONObject("timeRange").optJSONObject("endTime");
                                    eHTime = endDate.optInt("hour");
                                    eMTime = endDate.optInt("minute");
                                }
                                // A time slot matches if the hour lies strictly inside the range,
                                // equals the start hour with minute at or after the start, or
                                // equals the end hour with minute at or before the end. For
                                // 10:30–14:15, 12:00, 10:45 and 14:10 match, but 10:15 does not. A
                                // missing start or end counts as 0:00.
                                if (h > hTime && h < eHTime) {
                                    if (money < value) {
                                        money = value;
                                    }
                                } else if (h == hTime && m >= mTime) {
                                    if (money < value) {
                                        money = value;
                                    }
                                } else if (h == eHTime && m <= eMTime) {
                                    if (money < value) {
                                        money = value;
                                    }
                                }
                            }
                        } else {//普通
                            // With "RANGE" delivery, a rule applies when the straight-line
                            // distance from the stored location is at least givebutionArea.
                            // Otherwise the rule's area polygon is tested.
                            if (!TextUtils.isEmpty(shops.getGoodsDeliveryRange()) && shops.getGoodsDeliveryRange().equals("RANGE")) {
                                double distance = MapUtils.calculateLineDistance(latLng.latitude, latLng.longitude, location.latitude, location.longitude);
                                if (distance >= object.optDouble("givebutionArea")) {
                                    if (money < value) {
                                        money = value;
                                    }
                                }
                            } else {
                                // optString gives "" for a missing key, and a literal "null"
                                // string is also skipped.
                                if (object.optString("areaMapPath") != null && !object.optString("areaMapPath").equals("") && !object.optString("areaMapPath").equals("null")) {
                                    List<LatLng> latLngList = new ArrayList<>();
                                    // The path is "lat:lng" pairs separated by commas. Each pair
                                    // becomes one polygon vertex.
                                    String[] mapPath = object.optString("areaMapPath").split(",");
                                    MyLog.e("areaMapPath", "=====" + object.optString("areaMapPath"));
                                    if (mapPath.length > 0) {
                                        for (int j = 0; j < mapPath.length; j++) {
                                            String[] item = mapPath[j].split(":");
                                            if (item.length > 0) {
                                                LatLng latLng1 = new LatLng(Double.valueOf(item[0]), Double.valueOf(item[1]));
                                                latLngList.add(latLng1);
                                            }
                                        }
                                    }
                                    MyLog.e("MAPolygonContainsPoint", "=====" + MAPolygonContainsPoint(latLng, latLngList, 1)+"");
                                    if (MAPolygonContainsPoint(latLng, latLngList, 1)) {
                                        if (money < value) {
                                            money = value;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    MyLog.e("起送費", "========" + money);
                    // Submission is blocked while the minimum exceeds the payable amount. For
                    // example, minimum 100 with mPrice 85 shows "還差15起送".
                    if (money > mPrice) {
                        showAlertDialog("起送費"+decimalFormat.format(money));
                        order_type_layout.setEnabled(false);
                        order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                        double s = money - mPrice;
                        order_type_tv.setText("還差" + decimalFormat.format(s) + "起送");
                    } else {
                        order_type_layout.setEnabled(true);
                        order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                        order_type_tv.setText(getString(R.string.Submit_order));
                    }
                }
            } catch (Exception e) {
                // Any parse or number error is swallowed, and the button keeps its previous state.
                // An empty or blank rule list also leaves it unchanged.
                e.printStackTrace();
            }
        }
    }

    /**
     * Shop orders (eBuy 0) pass the shop logo and name. Business orders pass an empty logo and the
     * business sign name. Nothing opens when the location or the matching object is null.
     */
    public void startResourceMapActivity() {
        if (eBuy == 0) {
            if (autoLocation != null && shops != null) {
                IntentBuilder.startResourceMapActivity(mContext, new ResourceBundle(shopsId, shops.getLogo(),
                        shops.getName(),
                        autoLocation,
                        CustomApplication.getDistance(autoLocation.latitude, autoLocation.longitude)));
            }
        } else {
            if (autoLocation != null && business != null) {
                IntentBuilder.startResourceMapActivity(mContext, new ResourceBundle(shopsId,
                        "", business.businessSignName,
                        autoLocation,
                        CustomApplication.getDistance(autoLocation.latitude, autoLocation.longitude)));
            }
        }
    }

    /*
     * 配送時間安排 较长  推荐使用  有购
     * */
    public void supCount_dialog(List<BeanPorcelainsGroups> goodList) {
        // Prevents stacking a second dialog while one is visible.
        if (dialog_supCount != null && dialog_supCount.isShowing()) {
            return;
        }
        for (int i = 0; i < goodList.size(); i++) {
            // Changes the caller's groups in place so the adapter draws them in the dialog's row
            // layout.
            goodList.get(i).viewType = 22;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.order_sup_count_dialog_layout, null);

        RecyclerView goodRecyclerView = view.findViewById(R.id.order_goods_layout);
        goodRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ShoppingMallAdapter goodAdapter = new ShoppingMallAdapter(this, goodList);
        goodRecyclerView.setAdapter(goodAdapter);

        RelativeLayout relativeLayout = view.findViewById(R.id.order_ok);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not cancelable, so this button is the only way to close the dialog.
                dialog_supCount.dismiss();
            }
        });
        dialog_supCount = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog_supCount.setContentView(view);
        dialog_supCount.setCancelable(false);
        dialog_supCount.show();
    }

    /*
     * ----------配送以商家的安排为准 点击弹窗-------------
     * */
    public void tipDialog() {
        if (dialog_tip != null && dialog_tip.isShowing()) {
            return;
        }
        // Reuses the supplement dialog layout with the goods list hidden and the title and text
        // replaced.
        View view = LayoutInflater.from(this).inflate(R.layout.order_sup_count_dialog_layout, null);

        TextView title_tv = view.findViewById(R.id.title_tv);
        TextView content_tv = view.findViewById(R.id.content_tv);
        RecyclerView goodRecyclerView = view.findViewById(R.id.order_goods_layout);
        TextView ok_tv = view.findViewById(R.id.order_ok_tv);
        RelativeLayout relativeLayout = view.findViewById(R.id.order_ok);

        title_tv.setText("配送以商家安排的為准");
        title_tv.setTypeface(null, Typeface.BOLD);
        content_tv.setText(arrangeTimeDesc);
        goodRecyclerView.setVisibility(View.GONE);
        ok_tv.setText("知道了");
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tip.dismiss();
            }
        });
        dialog_tip = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog_tip.setContentView(view);
        dialog_tip.setCancelable(false);
        dialog_tip.show();
    }}
