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
}
