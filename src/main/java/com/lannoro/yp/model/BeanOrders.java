/*
 * Turns one order record from a server JSON response into a typed bean, and then serves as a plain
 * holder read and changed through getters and setters. The constructor that takes a BaseBean
 * copies scalar keys into fields. It then turns each nested object or array into child beans, and
 * for sub-orders, refunds, audits, process steps and business or product views it builds another
 * BeanOrders with the same constructor. One class therefore stands for both the top order and many
 * of its nested parts, with a single key mapping. List fields start empty and only grow, while
 * coupons and photos stay null unless their arrays have entries. getLink is the only method that
 * derives a value, building a share page address from id.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Although this class extends BaseBean, the decoding constructor reads only from its BaseBean
 * argument and never touches inherited state, so a new instance's own BaseBean part is not filled
 * from the response.
 */
public class BeanOrders extends BaseBean {

	/**
	 * 纸笔订单的参数
	 */
	private String TotalMoney;
	/**
	 * TotalMoney, Discount and surcharge are never read by the decoding constructor, so they are
	 * null on every decoded bean until a caller uses the setters.
	 */
	private String Discount;
	private String surcharge;

	/**
	 * Public flag with no accessor and not set by either constructor, so it stays false unless
	 * code holding the bean assigns it directly.
	 */
	public boolean statusType = false;// 状态tltle
	
	/**
	 * Boxed Long, so a bean built with the no-argument constructor holds null here until setId is
	 * called; getLink places this value into the share address as it stands.
	 */
	private Long id;// 主键
	/**
	 * Copied from the topOrderId key as a plain number, independently of the nested topOrder
	 * object parsed near the end of the constructor; a response may carry either, both or neither.
	 */
	private long topOrderId;// 商业顶级订单的id
	/**
	 * Read as an int through getInt, unlike the other ids in this class, which are read as longs.
	 */
	private int promotionAssembleId;// 拼团id;也是拼团成员的那条数据的id
	/**
	 *SERVICE 服务预约
	 * PAPER 纸笔订单
	 * ROOM 客房订单
	 * MEMBER_CARD 会员卡购买
	 * STORED_VALUE 充值储值
	 * 
	 */
	private String type;// 类型;
	/**
	 * 00 未支付
	     01 已支付
	     02 已取消（手动取消，未支付时主动关闭的）
	     03 退款中
	     04 已退款（已退款）
	     05 订单至空（未支付时订单自动取消的）
	     06 体验完成（正常体验消费）
	     07 订单异常（支付回调金额不一致）
	     08 拼团中
	     09 拼团成功
	     10 拼团失败
	     -----------------------------------
	     商业订单特有30 待配送
	     31 配送中
	     32 配送完成，待评价
	     
	     待评价/订单完结(0,60] HighLight
	 */
	private String status;// 订单状态;
	/**
	 * Kept as text, exactly as the count key provides it; nothing here parses it into a number.
	 */
	private String count;// 数量
	private String code;//验证码
	private String businessName;// 商家名字
	private String businessLogo;// 商家缩略图
	/**
	 * Read as an int from todayIndex and only stored; no ordering or numbering is computed
	 * locally.
	 */
	private int todayIndex;// 今天的第几单
	private long orderDate;// 下单时间
	/**
	 * Stored as the raw string of the price key, separate from money and money_, which come from a
	 * different key.
	 */
	private String price;// 商品价格
	private String discussStatus;// 评论状态;00:未评论;01:已评论
	private String refundDeliveryStatus;// 退货状态
	private boolean notScanningPromotion;// 没有拼团说明
	/**
	 * Filled from orderCode, while the longer orderCodeInfo field below comes from its own key;
	 * the two are never derived from each other.
	 */
	private String orderCode;// 顾客到店线下验证码
	private boolean isAppointmentOrder;// 预约订单
	/**
	 * Fees and discounts of type double are copied straight from the response; no sum or total of
	 * them is computed anywhere in this class.
	 */
	private double plasticBagsMoney;// 餐盒费
	private boolean isAutoPlasticBags;// 是否自动餐盒普通
	private double externPromotionMoney;// 额外的立减
	private double shopsMemberDiscountMoney;// 主任优惠（会员）
	/**
	 * Filled from priceType, or from the currency key when priceType is empty; see the constructor
	 * step that picks the key.
	 */
	private String priceType;// 价格类型
	private int couponValidDay;// 优惠券有效期

	/**
	 * Read as text from the playType key and only stored; the constructor reads it after oldPrice
	 * and longDay, but no field depends on it.
	 */
	private String playType;
	
	// 套票服务信息
	private String oldPrice;
	private String longDay;
	private String playName;
	private String money;
	/**
	 * money keeps the money key as text and money_ keeps the same key read as a double, so both
	 * agree after decoding; their setters are independent, so later changes can make them differ.
	 */
	private double money_;

	private String name;
	private String logo;
	private String signName;
	private String deductions;
	/**
	 * Every time field here is a long copied from the key of the same name; this class never
	 * formats, compares or converts them.
	 */
	private long paymentDate;
	private String projectName;
	/**
	 * Text order number, distinct from the numeric id and from orderCode; only stored.
	 */
	private String orderNumber;
	private long effectiveStartTime;
	private long effectiveEndTime;
	private long createTime;
	private long submitTime;
	private long auditTime;
	private String phone;
	private long endDate; // 有效期结束时间
	private long couponEndDate;//优惠券使用截止日期

	private String customerName; // 顾客昵称
	private String customerLogo; // 顾客头像

	/**
	 * Stored text from auditSuggestion; the nested audit bean, when present, is a separate
	 * BeanOrders with its own copy of this field.
	 */
	private String auditSuggestion;

	private String reason;
	/**
	 * reason and reasons come from two different keys and are kept apart; nothing here merges or
	 * picks between them.
	 */
	private String reasons;
	/**
	 * Filled from the explain key; see the getter's note for the kind of payload it holds.
	 */
	private String explain;

	// 优惠券信息
	private String promotionLogo;// 优惠券使用时头像
	private double businessPromotionMoney;// 商家需付费用（红包）
	/**
	 * Like the promotion amounts around it, copied as a double with no check on sign or range.
	 */
	private double platformPromotionMoney;
	private double platformSubsidyMoney;// 平台补贴费
	private double brokerage;// 平台佣金
	private double bankBrokerage;// 银行服务费
	private double settlement;// 商家结算
	/**
	 * Only stored from memberName; memberId below is a separate numeric key.
	 */
	private String memberName;
	private String deliveryName;// 配送人名字
	private String alias;// 收货人名字
	/**
	 * The address key of this record; the business address below comes from addressCn or addressEn
	 * instead.
	 */
	private String address;
	private String receivingName;// 拼团收货人名字
	private long startDeliveryTime;// 配送开始时间
	private long endDeliveryTime;// 配送结束时间
	private String deliveryStatus;//00 待配送 01 配送中 02 配送完成.
	/**
	 * Raw text of the logs key; logsTime carries its time as a separate number.
	 */
	private String logs;
	private String remark;
	private String refundType;
	private String refundNumber;
	private String refundMoney;
	/**
	 * Same pattern as money_: refundMoney keeps the text and refundMoney_ the double read from the
	 * one refundMoney key.
	 */
	private double refundMoney_;
	private String refundMode;
	/**
	 * Copied from refundAutidStatus, the key name as spelled, so renaming the field does not
	 * change the key the constructor reads.
	 */
	private String refundAutidStatus;
	private double promotionMoney;// 平台单品优惠之和
	/**
	 * orderCount and refundCount are independent ints from the response; no difference or
	 * remaining count is computed here.
	 */
	private int orderCount;//基本单数
	private int refundCount;//或取退货成功的数量
	private double orderMoney;//减价后的订单价钱
	/**
	 * 餐桌预定部分
	 */
	private String shopsId;
	
	private boolean cashButton;// 是否支持资金预收，true支持，false不支持
	
	// (PIECE 件，SETMEAL 套餐约餐，DAY 天，HALF_DAY 半天，HALF_TIME 时段)=> 对应值(大件商品，小吃集合，型，盒，标准盒)
	private String purchaseType;
	private long logsTime;//订单日志时间
	private String orderCodeInfo;
	/**
	 * Only decoded and returned by isCash; no other field here changes with it.
	 */
	private boolean cash;//餐桌预约预约金是否到账
	private boolean immediately;//是否立即配送
	/**
	 * Copied from the asselmbe key, spelled as shown, so the field name and the key must stay
	 * matched.
	 */
	private boolean asselmbe;//true为参团
	private boolean setGoogleInfo;//设置返点信息传给谷歌支付
	private boolean auditFail;//申请提现是否失败
	private boolean chair;//true台位费,false座位费
	private String chairName;//台位费名
	/**
	 * Read with getLong, while the related chairName is text and chair is a flag; all three are
	 * independent keys.
	 */
	private long chairId;
	private double freight;//周边接单配送费
	private boolean isPaymentReceiving;//周边接单是否在门店收货
	private boolean isAutoReceivingOrder;//周边接单是否自动接单

	
	private String productType;//周边小程序商品类型
	private String productCostPayType;//周边小程序费用结算方式
	/**
	 * Filled from the serviceTypeName key, not from a key called serviceType, so the getter
	 * returns the name value.
	 */
	private String serviceType;//纸笔订单是否走堂食
	
	private double calculationDiscountMoney;//堂食粥底额、扫码优惠返现额	
	private boolean isAutoOverTime;// 是否自动完结订单
	
	/**
	 * Tableware count kept as text, while the related boxCostPrice is a double; nothing here
	 * multiplies the two.
	 */
	private String shopsTablewareCount;//堂食订单餐具数
	private double boxCostPrice;//堂食订单餐具费
	private boolean isShopsTableware;//用户是否默认取消餐具
	/**
	 * Read directly from pointDeductionMoney; it is not computed from useDeductionPointValue, so
	 * the two can disagree if the response does.
	 */
	private double pointDeductionMoney;// 使用积分金额
	private long deliveryTime; // 订单配送时间
	/**
	 * Stored as sent; the two values named beside it are not enforced.
	 */
	private String deliveryType; // HOME_DELIVERY 送货上门 THE_STORE 到店自取
	private String platformChannelCode;
	private long autoTime;
	/**
	 * Raw string of productStoredValues; no parsing into records happens here.
	 */
	private String productStoredValues;//订单内充值信息记录
	private double shopsDiscountMoney;//堂食优惠返现
	/**
	 * Filled from the shopsDiscounts key, so the field name and the key it comes from differ.
	 */
	private String showDiscountRules;
	private boolean useDeductionPoint;//是否用积分
	/**
	 * Only the raw point count is stored; no base to divide by is known to this class, so
	 * pointDeductionMoney is taken from the response instead.
	 */
	private int useDeductionPointValue;//使用积分数量，除以基数=使用积分金额
	private boolean isOnlinePayment;//是否线上支付
	private String sourceDevType;//点单来源
	private String shopsMemberPhone;//会员电话
	private String shopsMemberName;//会员名字
	/**
	 * chairCode, chairAdminId and chiarAdminName come from three separate keys, read in that
	 * order; chiarAdminName is read under that exact spelling.
	 */
	private String chairCode; //webtype 2的服务客单
	private String title;// 充值信息
	private long chairAdminId;//webtype 2的服务客单管理员Id
	private String paymentOptionNames;//考勤订单支付方式
	private String chiarAdminName;//服务管理员名字
	private String receiverName;//通行码订单入园人姓名
	private double cashCouponMoney;//资金券优惠金额
	private int offlineUseNum;
	private int onlineUseNum;
	private long consumeLastTime;
	/**
	 * Unlike the other time fields, this one is read as a string and kept that way.
	 */
	private String channelLastTime; //渠道通行截至日期
	private String userRemark;//用户留言
	/**
	 * Member card id from shopsMemberId, separate from memberId below, which comes from its own
	 * key.
	 */
	private long shopsMemberId; //会员卡的id
	private double shopsYogoMoney;//粥打包费
	private String ecrContent;//整单打印后台传值
	private long memberId;//拼团订单团长id
	/**
	 * personCount and usePersonCount come from the nested shopsChairInfo object, not from
	 * top-level keys, and stay 0 when that object is absent.
	 */
	private int personCount;
	private int usePersonCount;
	/**
	 * Chosen per language at decode time: addressCn when the app language is TC, otherwise
	 * addressEn.
	 */
	private String businessAddress;
	/**
	 * Read from the same phone key as the phone field, so both fields match right after decoding.
	 */
	private String businessPhone;
	/**
	 * Only stored from contactInformation; not combined with phone or businessPhone.
	 */
	private String contactInformation;//餐桌非订桌记录联系方式

	public String getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}

	public String getDiscount() {
		return Discount;
	}

	public void setDiscount(String discount) {
		Discount = discount;
	}

	public String getSurcharge() {
		return surcharge;
	}

	public void setSurcharge(String surcharge) {
		this.surcharge = surcharge;
	}

	public String getBusinessLogo() {
		return businessLogo;
	}

	public void setBusinessLogo(String businessLogo) {
		this.businessLogo = businessLogo;
	}

    /**
     * Starts as an empty list so the constructor can append to it without a null check; the setter
     * can swap in another list or null.
     */
    private List<BeanOrders> purchaseExpressDeliveryViews = new ArrayList<BeanOrders>();
    public List<BeanOrders> getPurchaseExpressDeliveryViews() {
		// Returns the live list, so adding to or removing from the result changes this bean.
		return purchaseExpressDeliveryViews;
	}

	public void setPurchaseExpressDeliveryViews(List<BeanOrders> purchaseExpressDeliveryViews) {
		this.purchaseExpressDeliveryViews = purchaseExpressDeliveryViews;
	}

	/**
	 * Each entry is a full BeanOrders built by the same recursive constructor, so every step
	 * carries all the order fields, with only the keys that step's JSON holds.
	 */
	private List<BeanOrders> orderProcess = new ArrayList<BeanOrders>();
    
    /**
     * Gathers items from both the productGoods and productGoodses keys into one list; see the
     * constructor for the order and the viewType each item gets.
     */
    private List<BeanPorcelainsGroups> productGoods = new ArrayList<BeanPorcelainsGroups>();
    
    /**
     * Elements are decoded as BeanOrders, not a dedicated item type, so each one runs the full
     * order key mapping.
     */
    private List<BeanOrders> purchaseServiceProductCosts= new ArrayList<BeanOrders>();
    
    private List<BeanFileUrl> photoFiles = new ArrayList<BeanFileUrl>();
    
    /**
     * Sub-orders parsed recursively; a sub-order whose JSON holds its own sonOrders gets them too.
     */
    private List<BeanOrders> sonOrders = new ArrayList<BeanOrders>();
    
    /**
     * goodsUpdatelog and businessEquipments both hold BeanPorcelainsGroups, but unlike
     * productGoods their items keep their default viewType.
     */
    private List<BeanPorcelainsGroups> goodsUpdatelog= new ArrayList<BeanPorcelainsGroups>();
    
    private List<BeanPorcelainsGroups> businessEquipments = new ArrayList<BeanPorcelainsGroups>();
    
    /**
     * Filled only when bookkeepingPayments has entries; each entry is another BeanOrders.
     */
    private List<BeanOrders> bookkeepingPayments= new ArrayList<BeanOrders>();

    /**
     * Null unless the response has a productView object, in which case it is a nested BeanOrders.
     */
    private BeanOrders productView;

	private BeanPromotion promotionAssembleMember;

	/**
	 * Null unless autoDeliveryAddress is present, and then decoded as BeanPurchaseServices rather
	 * than as an order.
	 */
	private BeanPurchaseServices autoDeliveryAddress;//中间自动配送地址集合分装
	
	private BeanOrders businessView;
	
	/**
	 * paymentOptionName and paymentOptionAlias are taken from the name and alias keys inside the
	 * paymentOption object, not from top-level keys.
	 */
	private String paymentOptionName;//资金券名字
	private String paymentOptionAlias;//资金券别名
	
	/**
	 * Despite the name, this is a nested BeanOrders from the orderStatus object, not the status
	 * string above.
	 */
	private BeanOrders orderStatus;//单品模块订单状态
		
	private BeanOrders receivingAddressView;//收货地址

	/**
	 * Null unless purchaseDeliveryMethodView is present, decoded as BeanPromotion.
	 */
	private BeanPromotion purchaseDeliveryMethodView;//宅配信息

	private BeanOrders autoDeliveryBusinessView;//自动配送的商家信息
	
	private BeanOrders refund;//顾客申请的退货
	
	private BeanOrders audit;//商家审核记录
	
    /**
     * Null unless the group object is present, decoded as BeanCooperation.
     */
    private BeanCooperation group;//拼团信息
    /**
     * promotion and mBeanPromotion are both built from the same promotion object, one through
     * Promotion.decoding and one through BeanPromotion's constructor, so both are set together or
     * both stay null.
     */
    private Promotion promotion;
		
	private BeanPromotion mBeanPromotion;

	/**
	 * 优惠券
	 */
	private List<BeanCoupon> coupons;

	/**
	 * sonRefund and topOrder are nested BeanOrders, each null when its key is missing.
	 */
	private BeanOrders sonRefund; //子订单审核申请

	private BeanOrders topOrder; //顶级订单

	/**
	 * Decoded as BeanPurchaseServices from the shops object; null when absent.
	 */
	private BeanPurchaseServices shops;//订桌优惠

	/**
	 * Unlike the list fields above, this has no initializer, so it is null unless the photos array
	 * has entries.
	 */
	private ArrayList<String> photos;//订桌订单评论

	/**
	 * paymentOptionCustomType and paymentOptionCustomTitle are set only when the
	 * paymentOptionCustom object is present, from its paymentOptionCustomType and title keys.
	 */
	private String paymentOptionCustomType;
	private String paymentOptionCustomTitle;

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	/**
	 * Returns the double form of the money key; use getMoney for the text exactly as sent.
	 */
	public double getMoney_() {
		return money_;
	}

	public void setMoney_(double money_) {
		this.money_ = money_;
	}

	public String getRefundMoney() {
		return refundMoney;
	}

	public void setRefundMoney(String refundMoney) {
		this.refundMoney = refundMoney;
	}

	/**
	 * Double form of refundMoney; getRefundMoney returns the text.
	 */
	public double getRefundMoney_() {
		return refundMoney_;
	}

	public void setRefundMoney_(double refundMoney_) {
		this.refundMoney_ = refundMoney_;
	}

	public String getRefundAutidStatus() {
		return refundAutidStatus;
	}

	public void setRefundAutidStatus(String refundAutidStatus) {
		this.refundAutidStatus = refundAutidStatus;
	}

	// ----------------------------------------------------------------------------------------------
	/**
	 * UI---数据
	 */
	public int viewType = 0;

	/**
	 * Leaves scalars at Java defaults and id null, the list fields empty from their initializers,
	 * and coupons and photos null; no key is read.
	 */
	public BeanOrders(){}

	/**
	 * Decoding runs in two phases: scalar keys first, then nested objects and arrays. Each nested
	 * BeanOrders runs this same constructor, so parsing recurses as deep as the JSON nests, and
	 * every level calls CustomApplication.getLanguage() again.
	 */
	public BeanOrders(BaseBean mBaseBean){

		// getLong's result is autoboxed into the Long field, so a decoded bean always has a
		// non-null id.
		id = mBaseBean.getLong("id");
		topOrderId = mBaseBean.getLong("topOrderId");
		promotionAssembleId = mBaseBean.getInt("promotionAssembleId");
		type = mBaseBean.getString("type");
		status = mBaseBean.getString("status");
		count = mBaseBean.getString("count");
		code = mBaseBean.getString("code");
		businessName = mBaseBean.getString("businessName");
		businessLogo = mBaseBean.getString("businessLogo");
		orderDate = mBaseBean.getLong("orderDate");
		price = mBaseBean.getString("price");
		discussStatus = mBaseBean.getString("discussStatus");
		refundDeliveryStatus = mBaseBean.getString("refundDeliveryStatus");
		notScanningPromotion = mBaseBean.getBoolean("notScanningPromotion");
		todayIndex = mBaseBean.getInt("todayIndex");
		orderCode = mBaseBean.getString("orderCode");
		isAppointmentOrder = mBaseBean.getBoolean("isAppointmentOrder");
		// 个人部分
		plasticBagsMoney = mBaseBean.getDouble("plasticBagsMoney");
		isAutoPlasticBags = mBaseBean.getBoolean("isAutoPlasticBags");
		externPromotionMoney = mBaseBean.getDouble("externPromotionMoney");
		shopsMemberDiscountMoney = mBaseBean.getDouble("shopsMemberDiscountMoney");
		// priceType 为空时改取 currency 字段
		priceType = mBaseBean.getString(TextUtils.isEmpty(mBaseBean.getString("priceType"))  ? "currency" : "priceType");
		couponValidDay = mBaseBean.getInt("couponValidDay");
		oldPrice = mBaseBean.getString("oldPrice");
		longDay = mBaseBean.getString("longDay");
		playType = mBaseBean.getString("playType");

		playName = mBaseBean.getString("playName");
		money = mBaseBean.getString("money");
		// The same money key read a second time as a double; see the money_ field.
		money_ = mBaseBean.getDouble("money");
		name = mBaseBean.getString("name");
		projectName = mBaseBean.getString("projectName");

		// 当前支付时间
		paymentDate = mBaseBean.getLong("paymentDate");
		orderNumber = mBaseBean.getString("orderNumber");

		effectiveStartTime = mBaseBean.getLong("effectiveStartTime");
		effectiveEndTime = mBaseBean.getLong("effectiveEndTime");
		createTime = mBaseBean.getLong("createTime");
		submitTime = mBaseBean.getLong("submitTime");
		auditTime = mBaseBean.getLong("auditTime");

		endDate = mBaseBean.getLong("endDate");
		couponEndDate = mBaseBean.getLong("couponEndDate");

		deductions = mBaseBean.getString("deductions");
		signName = mBaseBean.getString("signName");
		// The serviceTypeName key feeds serviceType, so the getter returns the name value.
		serviceType = mBaseBean.getString("serviceTypeName");
		reason = mBaseBean.getString("reason");
		reasons = mBaseBean.getString("reasons");
		explain = mBaseBean.getString("explain");
		setGoogleInfo = mBaseBean.getBoolean("setGoogleInfo");
		auditFail = mBaseBean.getBoolean("auditFail");
		phone = mBaseBean.getString("phone");
		customerName = mBaseBean.getString("customerName");
		customerLogo = mBaseBean.getString("customerLogo");
		auditSuggestion = mBaseBean.getString("auditSuggestion");
		logo = mBaseBean.getString("logo");
		promotionLogo = mBaseBean.getString("promotionLogo");

		businessPromotionMoney = mBaseBean.getDouble("businessPromotionMoney");

		orderCount = mBaseBean.getInt("orderCount");
		refundCount = mBaseBean.getInt("refundCount");
		orderMoney = mBaseBean.getDouble("orderMoney");
		promotionMoney = mBaseBean.getDouble("promotionMoney");
		platformPromotionMoney = mBaseBean.getDouble("platformPromotionMoney");
		platformSubsidyMoney = mBaseBean.getDouble("platformSubsidyMoney");
		brokerage = mBaseBean.getDouble("brokerage");
		bankBrokerage = mBaseBean.getDouble("bankBrokerage");
		settlement = mBaseBean.getDouble("settlement");
		memberName = mBaseBean.getString("memberName");
		deliveryName = mBaseBean.getString("deliveryName");
		alias = mBaseBean.getString("alias");
		address = mBaseBean.getString("address");
		receivingName = mBaseBean.getString("receivingName");
		startDeliveryTime = mBaseBean.getLong("startDeliveryTime");
		endDeliveryTime = mBaseBean.getLong("endDeliveryTime");
		deliveryStatus = mBaseBean.getString("deliveryStatus");
		logs = mBaseBean.getString("logs");
		logsTime = mBaseBean.getLong("logsTime");
		remark = mBaseBean.getString("remark");
		immediately = mBaseBean.getBoolean("immediately");
		asselmbe = mBaseBean.getBoolean("asselmbe");

		refundType = mBaseBean.getString("refundType");
		refundNumber = mBaseBean.getString("refundNumber");
		refundMoney = mBaseBean.getString("refundMoney");
		// The refundMoney key read again as a double, mirroring money_ above.
		refundMoney_ = mBaseBean.getDouble("refundMoney");
		refundMode = mBaseBean.getString("refundMode");
		refundAutidStatus = mBaseBean.getString("refundAutidStatus");

		//餐桌预约部分
		shopsId = mBaseBean.getString("shopsId");
		purchaseType = mBaseBean.getString("purchaseType");
		orderCodeInfo= mBaseBean.getString("orderCodeInfo");
		cash= mBaseBean.getBoolean("cash");
		cashButton = mBaseBean.getBoolean("cashButton");
			
		//台位费
		chair = mBaseBean.getBoolean("chair");
		chairName = mBaseBean.getString("chairName");
		chairId = mBaseBean.getLong("chairId");
		freight = mBaseBean.getDouble("freight");
		isPaymentReceiving = mBaseBean.getBoolean("isPaymentReceiving");
		isAutoReceivingOrder = mBaseBean.getBoolean("isAutoReceivingOrder");

		productType= mBaseBean.getString("productType");
		productCostPayType= mBaseBean.getString("productCostPayType");
		calculationDiscountMoney= mBaseBean.getDouble("calculationDiscountMoney");
		isAutoOverTime= mBaseBean.getBoolean("isAutoOverTime");
		shopsTablewareCount = mBaseBean.getString("shopsTablewareCount");
		boxCostPrice= mBaseBean.getDouble("boxCostPrice");
		isShopsTableware= mBaseBean.getBoolean("isShopsTableware");
		deliveryTime= mBaseBean.getLong("deliveryTime");
		autoTime= mBaseBean.getLong("autoTime");
		deliveryType= mBaseBean.getString("deliveryType");
		platformChannelCode=mBaseBean.getString("platformChannelCode");
		productStoredValues = mBaseBean.getString("productStoredValues");
		shopsDiscountMoney= mBaseBean.getDouble("shopsDiscountMoney");
		// Maps the shopsDiscounts key onto showDiscountRules.
		showDiscountRules= mBaseBean.getString("shopsDiscounts");

		useDeductionPoint= mBaseBean.getBoolean("useDeductionPoint");
		useDeductionPointValue= mBaseBean.getInt("useDeductionPointValue");
		pointDeductionMoney= mBaseBean.getDouble("pointDeductionMoney");
		isOnlinePayment= mBaseBean.getBoolean("isOnlinePayment");
		sourceDevType= mBaseBean.getString("sourceDevType");
		shopsMemberPhone=mBaseBean.getString("shopsMemberPhone");
		shopsMemberName =mBaseBean.getString("shopsMemberName");
		chairCode=mBaseBean.getString("chairCode");
		title=mBaseBean.getString("title");
		chairAdminId=mBaseBean.getLong("chairAdminId");
		paymentOptionNames=mBaseBean.getString("paymentOptionNames");
		chiarAdminName=mBaseBean.getString("chiarAdminName");

		cashCouponMoney=mBaseBean.getDouble("cashCouponMoney");
		offlineUseNum=mBaseBean.getInt("offlineUseNum");
		onlineUseNum=mBaseBean.getInt("onlineUseNum");
		consumeLastTime=mBaseBean.getLong("consumeLastTime");
		receiverName=mBaseBean.getString("receiverName");
		channelLastTime = mBaseBean.getString("channelLastTime");
		userRemark = mBaseBean.getString("userRemark");
		shopsMemberId = mBaseBean.getLong("shopsMemberId");
		shopsYogoMoney= mBaseBean.getDouble("shopsYogoMoney");
		ecrContent = mBaseBean.getString("ecrContent");
		// Calls equals on the language value, so getLanguage must be non-null whenever an order is
		// decoded. Example: language TC reads addressCn; EN or any other value reads addressEn.
		businessAddress = mBaseBean.getString(CustomApplication.getLanguage().equals("TC") ? "addressCn" : "addressEn");
		businessPhone = mBaseBean.getString("phone");
		contactInformation=mBaseBean.getString("contactInformation");
		memberId = mBaseBean.getLong("memberId");
		// optInt returns 0 for a missing or non-numeric key, so a shopsChairInfo object lacking
		// personCount still gives 0 rather than throwing.
		JSONObject shopsChairInfo = mBaseBean.getJSONObject("shopsChairInfo");
		if(shopsChairInfo!=null){
			personCount=shopsChairInfo.optInt("personCount");
			usePersonCount=shopsChairInfo.optInt("usePersonCount");
		}
		//个人
		if(mBaseBean.getJSONObject("productView") != null){
			BaseBean mProductView = JSONUtils.getJSONObject(mBaseBean.getString("productView"));
			productView = new BeanOrders(mProductView);
		}
		//拼团部分
		if(mBaseBean.getJSONObject("promotionAssembleMember") != null){
			BaseBean mPromotionAssembleMember = JSONUtils.getJSONObject(mBaseBean.getString("promotionAssembleMember"));
			// Decoded as BeanPromotion, so this field has that type's field set rather than the
			// order fields.
			promotionAssembleMember = new BeanPromotion(mPromotionAssembleMember);
		}
		//自动配送中间自动配送地址集合分装
		if(mBaseBean.getJSONObject("autoDeliveryAddress") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("autoDeliveryAddress"));
			autoDeliveryAddress = new BeanPurchaseServices(baseBean1);
		}
		//商家信息
		if(mBaseBean.getJSONObject("businessView") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("businessView"));
			// A BeanOrders, so the business view also runs the language check and reads addressCn
			// or addressEn from its own JSON.
			businessView = new BeanOrders(baseBean1);
		}
		//资金券名字
		if(mBaseBean.getJSONObject("paymentOption") != null){
			paymentOptionName = mBaseBean.getJSONObject("paymentOption").optString("name");
			paymentOptionAlias = mBaseBean.getJSONObject("paymentOption").optString("alias");
		}
		
		if(mBaseBean.getJSONObject("orderStatus") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("orderStatus"));
			// Nested BeanOrders from the orderStatus object; it does not change the status string
			// read earlier.
			orderStatus = new BeanOrders(baseBean1);
		}

		// Checked only for presence, not length; elements are appended in array order to the list
		// created by the field initializer.
		if(mBaseBean.getJSONArray("orderProcess") !=null) {
			List<BaseBean> baseBeanList = JSONUtils.getJSONArray(mBaseBean.getString("orderProcess"));
			for (BaseBean baseBean : baseBeanList) {
				orderProcess.add(new BeanOrders(baseBean));
			}
		}

		if(mBaseBean.getJSONArray("photoFiles") !=null) {
			List<BaseBean> baseBeanList = JSONUtils.getJSONArray(mBaseBean.getString("photoFiles"));
			for (BaseBean baseBean : baseBeanList) {
				// Each photo entry becomes a BeanFileUrl appended to the initialized list.
				photoFiles.add(new BeanFileUrl(baseBean));
			}
		}

		//收货地址
		if(mBaseBean.getJSONObject("receivingAddressView") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("receivingAddressView"));
			// Nested BeanOrders from receivingAddressView; null when the key is missing.
			receivingAddressView = new BeanOrders(baseBean1);
		}
		//宅配信息
		if(mBaseBean.getJSONObject("purchaseDeliveryMethodView") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("purchaseDeliveryMethodView"));
			purchaseDeliveryMethodView = new BeanPromotion(baseBean1);
		}

		// Like orderProcess, checked only for presence; each element is decoded recursively as
		// BeanOrders.
		if(mBaseBean.getJSONArray("purchaseExpressDeliveryViews") !=null) {
			List<BaseBean> baseBeanList = JSONUtils.getJSONArray(mBaseBean.getString("purchaseExpressDeliveryViews"));
			for (BaseBean baseBean : baseBeanList) {
				purchaseExpressDeliveryViews.add(new BeanOrders(baseBean));
			}
		}

		//自动配送的商家信息
		if(mBaseBean.getJSONObject("autoDeliveryBusinessView") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("autoDeliveryBusinessView"));
			// autoDeliveryBusinessView, refund and audit below are each a nested BeanOrders built
			// only when its object key is present.
			autoDeliveryBusinessView = new BeanOrders(baseBean1);
		}
		
		//顾客申请的退货
		if(mBaseBean.getJSONObject("refund") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("refund"));
			refund = new BeanOrders(baseBean1);
		}
		
		//商家审核记录
		if(mBaseBean.getJSONObject("audit") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("audit"));
			audit = new BeanOrders(baseBean1);
		}
		//拼团信息
		if(mBaseBean.getJSONObject("group") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("group"));
			// Decoded as BeanCooperation; left null when group is missing.
			group = new BeanCooperation(baseBean1);
		}
		if(mBaseBean.getJSONObject("promotion") != null){
			// Promotion is filled through its decoding method from the JSON object itself, while
			// mBeanPromotion below re-parses the same key from its string form.
			promotion = new Promotion();
			promotion.decoding(mBaseBean.getJSONObject("promotion"));

			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("promotion"));
			mBeanPromotion = new BeanPromotion(baseBean1);
		}
		// coupons gets a list only when the array has at least one entry, so a missing or empty
		// array leaves it null. If JSONUtils returns null for a non-empty array, coupons becomes
		// an empty list instead.
		JSONArray couponsArr = mBaseBean.getJSONArray("coupons");
		if(couponsArr != null && couponsArr.length() > 0){
			List<BaseBean> coupons_Arr = JSONUtils.getJSONArray(mBaseBean.getString("coupons"));
			coupons = new ArrayList<>();
			if(coupons_Arr != null){
				for (BaseBean beanCoupon:coupons_Arr) {
					coupons.add(new BeanCoupon(beanCoupon));
				}
			}
		}
		// Sub-orders are appended only when the array is non-empty and JSONUtils returns a list;
		// each one recurses through this constructor.
		JSONArray sonOrders_Arr  = mBaseBean.getJSONArray("sonOrders");
		if(sonOrders_Arr != null && sonOrders_Arr.length() > 0) {
			List<BaseBean> baseBeanList = JSONUtils.getJSONArray(mBaseBean.getString("sonOrders"));
			if(baseBeanList!=null) {
				for (BaseBean baseBean : baseBeanList) {
					sonOrders.add(new BeanOrders(baseBean));
				}
			}
		}
		//子订单审核申请
		if(mBaseBean.getJSONObject("sonRefund") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("sonRefund"));
			// sonRefund is a nested BeanOrders from the sonRefund object; null when absent.
			sonRefund = new BeanOrders(baseBean1);
		}

		//顶级订单信息
		if(mBaseBean.getJSONObject("topOrder") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("topOrder"));
			// topOrder is built separately from topOrderId above; both may be set from one
			// response.
			topOrder = new BeanOrders(baseBean1);
		}

		if(mBaseBean.getJSONArray("productGoods") !=null&&mBaseBean.getJSONArray("productGoods").length()>0) {
			// The raw productGoods array is written to the error log before parsing.
			MyLog.e("productGoods","========"+mBaseBean.getJSONArray("productGoods"));
			List<BaseBean> baseBeanList = JSONUtils.getJSONArray(mBaseBean.getJSONArray("productGoods"));
			if(baseBeanList != null){
				for(BaseBean baseBean : baseBeanList) {
					BeanPorcelainsGroups orders = new BeanPorcelainsGroups(baseBean);
					// Sets viewType to 9 on each item; productGoodses items get the same value, so
					// a consumer cannot tell which key an item came from.
					orders.viewType = 9;
					productGoods.add(orders);
				}
			}
		}

		// Appends after the productGoods items, so both keys merge into one list. Example: 2 items
		// under productGoods and 3 under productGoodses give 5 entries, with the productGoods two
		// first.
		if(mBaseBean.getJSONArray("productGoodses") !=null&&mBaseBean.getJSONArray("productGoodses").length()>0) {
			List<BaseBean> baseBeanList = JSONUtils.getJSONArray(mBaseBean.getJSONArray("productGoodses"));
			if(baseBeanList != null){
				for(BaseBean baseBean : baseBeanList) {
					BeanPorcelainsGroups orders = new BeanPorcelainsGroups(baseBean);
					orders.viewType = 9;
					productGoods.add(orders);
				}
			}
		}

		//订桌优惠
		if(mBaseBean.getJSONObject("shops") != null){
			BaseBean baseBean1 = JSONUtils.getJSONObject(mBaseBean.getString("shops"));
			// Decoded as BeanPurchaseServices; null when shops is missing.
			shops = new BeanPurchaseServices(baseBean1);
		}
		JSONArray photos_arr = mBaseBean.getJSONArray("photos");
		if(photos_arr != null && photos_arr.length() > 0){
			// Only a non-empty photos array is converted, through JSONUtils.decodingList, so
			// photos stays null for an empty or missing array.
			photos = JSONUtils.decodingList(photos_arr);
		}
		//订桌优惠商品记录
		if(mBaseBean.getJSONArray("purchaseServiceProductCosts") !=null
				&&mBaseBean.getJSONArray("purchaseServiceProductCosts").length()>0) {
			// The raw array is logged before parsing; each element is then decoded as a full
			// BeanOrders and appended.
			MyLog.e("purchaseServiceProductCosts","==========="+mBaseBean.getString("purchaseServiceProductCosts"));
			List<BaseBean> baseBeanList = JSONUtils.getJSONArray(mBaseBean.getJSONArray("purchaseServiceProductCosts"));
			if(baseBeanList != null){
				for(BaseBean baseBean : baseBeanList) {
					purchaseServiceProductCosts.add(new BeanOrders(baseBean));
				}
			}
		}


		//商品修改日志
		if(mBaseBean.getJSONArray("goodsUpdatelog") !=null
				&&mBaseBean.getJSONArray("goodsUpdatelog").length()>0) {
			// The raw log array is written to the error log; each element becomes a
			// BeanPorcelainsGroups with its default viewType.
			MyLog.e("goodsUpdatelog","==========="+mBaseBean.getString("goodsUpdatelog"));
			List<BaseBean> baseBeanList = JSONUtils.getJSONArray(mBaseBean.getJSONArray("goodsUpdatelog"));
			if(baseBeanList != null){
				for(BaseBean baseBean : baseBeanList) {
					goodsUpdatelog.add(new BeanPorcelainsGroups(baseBean));
				}
			}
		}

		// Both values use optString, so each is "" when paymentOptionCustom exists but lacks that
		// key, and null when the object is missing.
		if(mBaseBean.getJSONObject("paymentOptionCustom") != null){
			paymentOptionCustomType = mBaseBean.getJSONObject("paymentOptionCustom").optString("paymentOptionCustomType");
			paymentOptionCustomTitle = mBaseBean.getJSONObject("paymentOptionCustom").optString("title");
		}

		// Appended only when the array has entries; each element becomes a BeanPorcelainsGroups.
		if(mBaseBean.getJSONArray("businessEquipments") !=null
				&&mBaseBean.getJSONArray("businessEquipments").length()>0) {
			List<BaseBean> baseBeanList = JSONUtils.getJSONArray(mBaseBean.getJSONArray("businessEquipments"));
			if(baseBeanList != null){
				for(BaseBean baseBean : baseBeanList) {
					businessEquipments.add(new BeanPorcelainsGroups(baseBean));
				}
			}
		}

		// bookkeepingPayments entries are decoded recursively as BeanOrders, so each payment has
		// the full order field set.
		if(mBaseBean.getJSONArray("bookkeepingPayments") !=null
				&&mBaseBean.getJSONArray("bookkeepingPayments").length()>0) {
			List<BaseBean> baseBeanList = JSONUtils.getJSONArray(mBaseBean.getJSONArray("bookkeepingPayments"));
			if(baseBeanList != null){
				for(BaseBean baseBean : baseBeanList) {
					bookkeepingPayments.add(new BeanOrders(baseBean));
				}
			}
		}
	}
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
    /**
     * Null only on a bean from the no-argument constructor or after setId(null); decoded beans
     * always hold a value.
     */
    public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public long getTopOrderId() {
		return topOrderId;
	}

	public void setTopOrderId(long topOrderId) {
		this.topOrderId = topOrderId;
	}

	public int getPromotionAssembleId() {
		return promotionAssembleId;
	}

	public void setPromotionAssembleId(int promotionAssembleId) {
		this.promotionAssembleId = promotionAssembleId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public long getStartDeliveryTime() {
		return startDeliveryTime;
	}

	public void setStartDeliveryTime(long startDeliveryTime) {
		this.startDeliveryTime = startDeliveryTime;
	}

	public long getEndDeliveryTime() {
		return endDeliveryTime;
	}

	public void setEndDeliveryTime(long endDeliveryTime) {
		this.endDeliveryTime = endDeliveryTime;
	}

	public String getDeliveryStatus() {
		return deliveryStatus;
	}

	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}

	public String getLogs() {
		return logs;
	}

	public void setLogs(String logs) {
		this.logs = logs;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public boolean isImmediately() {
		return immediately;
	}

	public void setImmediately(boolean immediately) {
		this.immediately = immediately;
	}

	public boolean isAppointmentOrder() {
		return isAppointmentOrder;
	}

	public void setAppointmentOrder(boolean isAppointmentOrder) {
		this.isAppointmentOrder = isAppointmentOrder;
	}

	public boolean isAsselmbe() {
		return asselmbe;
	}

	public void setAsselmbe(boolean asselmbe) {
		this.asselmbe = asselmbe;
	}

	public double getPlasticBagsMoney() {
		return plasticBagsMoney;
	}

	public void setPlasticBagsMoney(double plasticBagsMoney) {
		this.plasticBagsMoney = plasticBagsMoney;
	}

	public boolean isAutoPlasticBags() {
		return isAutoPlasticBags;
	}

	public void setAutoPlasticBags(boolean isAutoPlasticBags) {
		this.isAutoPlasticBags = isAutoPlasticBags;
	}

	public double getExternPromotionMoney() {
		return externPromotionMoney;
	}

	public void setExternPromotionMoney(double externPromotionMoney) {
		this.externPromotionMoney = externPromotionMoney;
	}

	public double getShopsMemberDiscountMoney() {
		return shopsMemberDiscountMoney;
	}

	public void setShopsMemberDiscountMoney(double shopsMemberDiscountMoney) {
		this.shopsMemberDiscountMoney = shopsMemberDiscountMoney;
	}

	public boolean isSetGoogleInfo() {
		return setGoogleInfo;
	}

	public void setSetGoogleInfo(boolean setGoogleInfo) {
		this.setGoogleInfo = setGoogleInfo;
	}

	/**
	 * 货币
	 * 
	 * @return
	 */
	public String getPriceType() {
		// Returns whichever key the constructor used, priceType or the currency fallback, so
		// callers cannot tell which one was present.
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public int getCouponValidDay() {
		return couponValidDay;
	}

	public void setCouponValidDay(int couponValidDay) {
		this.couponValidDay = couponValidDay;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getDiscussStatus() {
		return discussStatus;
	}

	public void setDiscussStatus(String discussStatus) {
		this.discussStatus = discussStatus;
	}

	public String getRefundDeliveryStatus() {
		return refundDeliveryStatus;
	}

	public void setRefundDeliveryStatus(String refundDeliveryStatus) {
		this.refundDeliveryStatus = refundDeliveryStatus;
	}

	public int getTodayIndex() {
		return todayIndex;
	}

	public void setTodayIndex(int todayIndex) {
		this.todayIndex = todayIndex;
	}

	public boolean isNotScanningPromotion() {
		return notScanningPromotion;
	}

	public void setNotScanningPromotion(boolean notScanningPromotion) {
		this.notScanningPromotion = notScanningPromotion;
	}

	public long getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(long orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public double getPlatformPromotionMoney() {
		return platformPromotionMoney;
	}

	public void setPlatformPromotionMoney(double platformPromotionMoney) {
		this.platformPromotionMoney = platformPromotionMoney;
	}

	public double getPlatformSubsidyMoney() {
		return platformSubsidyMoney;
	}

	public void setPlatformSubsidyMoney(double platformSubsidyMoney) {
		this.platformSubsidyMoney = platformSubsidyMoney;
	}

	public void setBankBrokerage(double bankBrokerage) {
		this.bankBrokerage = bankBrokerage;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public long getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(long paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public long getEffectiveStartTime() {
		return effectiveStartTime;
	}

	public void setEffectiveStartTime(long effectiveStartTime) {
		this.effectiveStartTime = effectiveStartTime;
	}

	public String getPlayType() {
		return playType;
	}

	public void setPlayType(String playType) {
		this.playType = playType;
	}

	public String getOldPrice() {
		return oldPrice;
	}

	public void setOldPrice(String oldPrice) {
		this.oldPrice = oldPrice;
	}

	public String getLongDay() {
		return longDay;
	}

	public void setLongDay(String longDay) {
		this.longDay = longDay;
	}

	public String getPlayName() {
		return playName;
	}

	public void setPlayName(String playName) {
		this.playName = playName;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public long getEffectiveEndTime() {
		return effectiveEndTime;
	}

	public void setEffectiveEndTime(long effectiveEndTime) {
		this.effectiveEndTime = effectiveEndTime;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerLogo() {
		return customerLogo;
	}

	public void setCustomerLogo(String customerLogo) {
		this.customerLogo = customerLogo;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getAuditSuggestion() {
		return auditSuggestion;
	}

	public void setAuditSuggestion(String auditSuggestion) {
		this.auditSuggestion = auditSuggestion;
	}

	public long getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(long auditTime) {
		this.auditTime = auditTime;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public boolean isAuditFail() {
		return auditFail;
	}

	public void setAuditFail(boolean auditFail) {
		this.auditFail = auditFail;
	}

	public long getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(long submitTime) {
		this.submitTime = submitTime;
	}

	public long getEndDate() {
		return endDate;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public String getDeductions() {
		return deductions;
	}

	public void setDeductions(String deductions) {
		this.deductions = deductions;
	}

	public String getSignName() {
		return signName;
	}

	public void setSignName(String signName) {
		this.signName = signName;
	}

	public String getServiceType() {
		// Holds the serviceTypeName key's value, not a raw serviceType key.
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	/**
	 * 状态参数:{"extras":{"orderId":"182387443825778688"},"mode":"orderCancel",
	 * "orderId":"182387443825778688","title":"您有一条未支付的订单"}]
	 * 
	 * @return
	 */
	public String getExplain() {
		// Returns the explain key as stored text; any JSON payload inside it is not parsed here.
		return explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	public List<BeanPorcelainsGroups> getProductGoods() {
		// Returns the live list that merges productGoods and productGoodses items; changes to it
		// change this bean.
		return productGoods;
	}

	/**
	 * Replaces the list reference outright; passing null makes the getter return null.
	 */
	public void setProductGoods(List<BeanPorcelainsGroups> productGoods) {
		this.productGoods = productGoods;
	}

	public String getPromotionLogo() {
		return promotionLogo;
	}

	public void setPromotionLogo(String promotionLogo) {
		this.promotionLogo = promotionLogo;
	}

	public double getBusinessPromotionMoney() {
		return businessPromotionMoney;
	}

	public void setBusinessPromotionMoney(double businessPromotionMoney) {
		this.businessPromotionMoney = businessPromotionMoney;
	}

	public BeanCooperation getGroup() {
		return group;
	}

	public void setGroup(BeanCooperation group) {
		this.group = group;
	}

	public Promotion getPromotion() {
		// Null unless the promotion object was present; when set, getmBeanPromotion is set from
		// the same JSON.
		return promotion;
	}

	public void setPromotion(Promotion promotion) {
		this.promotion = promotion;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	public void setDeliveryName(String deliveryName) {
		this.deliveryName = deliveryName;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getReceivingName() {
		return receivingName;
	}

	public void setReceivingName(String receivingName) {
		this.receivingName = receivingName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public double getSettlement() {
		return settlement;
	}

	public void setSettlement(double settlement) {
		this.settlement = settlement;
	}

	public double getBrokerage() {
		return brokerage;
	}

	public void setBrokerage(double brokerage) {
		this.brokerage = brokerage;
	}

	public double getBankBrokerage() {
		// Only a plain return; the matching setter sits earlier in the class, next to
		// setPlatformSubsidyMoney.
		return bankBrokerage;
	}

	public String getRefundType() {
		return refundType;
	}

	public void setRefundType(String refundType) {
		this.refundType = refundType;
	}

	public String getRefundMode() {
		return refundMode;
	}

	public void setRefundMode(String refundMode) {
		this.refundMode = refundMode;
	}

	public int getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(int orderCount) {
		this.orderCount = orderCount;
	}

	public int getRefundCount() {
		return refundCount;
	}

	public void setRefundCount(int refundCount) {
		this.refundCount = refundCount;
	}

	public double getPromotionMoney() {
		return promotionMoney;
	}

	public void setPromotionMoney(double promotionMoney) {
		this.promotionMoney = promotionMoney;
	}

	public boolean isCashButton() {
		return cashButton;
	}

	public void setCashButton(boolean cashButton) {
		this.cashButton = cashButton;
	}

	public double getOrderMoney() {
		return orderMoney;
	}

	public void setOrderMoney(double orderMoney) {
		this.orderMoney = orderMoney;
	}

	public String getReasons() {
		return reasons;
	}

	public void setReasons(String reasons) {
		this.reasons = reasons;
	}

	public String getRefundNumber() {
		return refundNumber;
	}

	public void setRefundNumber(String refundNumber) {
		this.refundNumber = refundNumber;
	}

	public String getShopsId() {
		return shopsId;
	}

	public void setShopsId(String shopsId) {
		this.shopsId = shopsId;
	}

	public String getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	public String getOrderCodeInfo() {
		return orderCodeInfo;
	}

	public void setOrderCodeInfo(String orderCodeInfo) {
		this.orderCodeInfo = orderCodeInfo;
	}

	public boolean isCash() {
		return cash;
	}

	public void setCash(boolean cash) {
		this.cash = cash;
	}

	public long getLogsTime() {
		return logsTime;
	}

	public void setLogsTime(long logsTime) {
		this.logsTime = logsTime;
	}

	public List<BeanOrders> getOrderProcess() {
		// Live list of nested BeanOrders steps in response order; empty, not null, when the key is
		// missing.
		return orderProcess;
	}

	public void setOrderProcess(List<BeanOrders> orderProcess) {
		this.orderProcess = orderProcess;
	}

	public boolean isChair() {
		return chair;
	}

	public void setChair(boolean chair) {
		this.chair = chair;
	}

	public String getChairName() {
		return chairName;
	}

	public void setChairName(String chairName) {
		this.chairName = chairName;
	}

	public long getChairId() {
		return chairId;
	}

	public void setChairId(long chairId) {
		this.chairId = chairId;
	}

	public double getFreight() {
		return freight;
	}

	public void setFreight(double freight) {
		this.freight = freight;
	}

	public boolean isPaymentReceiving() {
		return isPaymentReceiving;
	}

	public void setPaymentReceiving(boolean isPaymentReceiving) {
		this.isPaymentReceiving = isPaymentReceiving;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public BeanOrders getProductView() {
		// Null when the response has no productView object.
		return productView;
	}

	public void setProductView(BeanOrders productView) {
		this.productView = productView;
	}

	public boolean isAutoReceivingOrder() {
		return isAutoReceivingOrder;
	}

	public void setAutoReceivingOrder(boolean isAutoReceivingOrder) {
		this.isAutoReceivingOrder = isAutoReceivingOrder;
	}

	public String getProductCostPayType() {
		return productCostPayType;
	}

	public void setProductCostPayType(String productCostPayType) {
		this.productCostPayType = productCostPayType;
	}

	public BeanPromotion getPromotionAssembleMember() {
		return promotionAssembleMember;
	}

	public void setPromotionAssembleMember(BeanPromotion promotionAssembleMember) {
		this.promotionAssembleMember = promotionAssembleMember;
	}

	public double getCalculationDiscountMoney() {
		return calculationDiscountMoney;
	}

	public void setCalculationDiscountMoney(double calculationDiscountMoney) {
		this.calculationDiscountMoney = calculationDiscountMoney;
	}

	public boolean isAutoOverTime() {
		return isAutoOverTime;
	}

	public void setAutoOverTime(boolean isAutoOverTime) {
		this.isAutoOverTime = isAutoOverTime;
	}

	public String getShopsTablewareCount() {
		return shopsTablewareCount;
	}

	public void setShopsTablewareCount(String shopsTablewareCount) {
		this.shopsTablewareCount = shopsTablewareCount;
	}

	public double getBoxCostPrice() {
		return boxCostPrice;
	}

	public void setBoxCostPrice(double boxCostPrice) {
		this.boxCostPrice = boxCostPrice;
	}

	public boolean isShopsTableware() {
		return isShopsTableware;
	}

	public void setShopsTableware(boolean isShopsTableware) {
		this.isShopsTableware = isShopsTableware;
	}

	public long getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(long deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public double getPointDeductionMoney() {
		return pointDeductionMoney;
	}

	public void setPointDeductionMoney(double pointDeductionMoney) {
		this.pointDeductionMoney = pointDeductionMoney;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getPlatformChannelCode() {
		return platformChannelCode;
	}

	public void setPlatformChannelCode(String platformChannelCode) {
		this.platformChannelCode = platformChannelCode;
	}

	public long getAutoTime() {
		return autoTime;
	}

	public void setAutoTime(long autoTime) {
		this.autoTime = autoTime;
	}

	public String getProductStoredValues() {
		return productStoredValues;
	}

	public void setProductStoredValues(String productStoredValues) {
		this.productStoredValues = productStoredValues;
	}

	public double getShopsDiscountMoney() {
		return shopsDiscountMoney;
	}

	public void setShopsDiscountMoney(double shopsDiscountMoney) {
		this.shopsDiscountMoney = shopsDiscountMoney;
	}

	public String getShowDiscountRules() {
		// Value from the shopsDiscounts key, not from a key named showDiscountRules.
		return showDiscountRules;
	}

	public void setShowDiscountRules(String showDiscountRules) {
		this.showDiscountRules = showDiscountRules;
	}

	public boolean isUseDeductionPoint() {
		return useDeductionPoint;
	}

	public void setUseDeductionPoint(boolean useDeductionPoint) {
		this.useDeductionPoint = useDeductionPoint;
	}

	public int getUseDeductionPointValue() {
		// Raw point count from the response; pointDeductionMoney is not derived from it.
		return useDeductionPointValue;
	}

	public void setUseDeductionPointValue(int useDeductionPointValue) {
		this.useDeductionPointValue = useDeductionPointValue;
	}

	public boolean isOnlinePayment() {
		return isOnlinePayment;
	}

	public void setOnlinePayment(boolean isOnlinePayment) {
		this.isOnlinePayment = isOnlinePayment;
	}

	public String getSourceDevType() {
		return sourceDevType;
	}

	public void setSourceDevType(String sourceDevType) {
		this.sourceDevType = sourceDevType;
	}

	public String getShopsMemberPhone() {
		return shopsMemberPhone;
	}

	public void setShopsMemberPhone(String shopsMemberPhone) {
		this.shopsMemberPhone = shopsMemberPhone;
	}

	public String getShopsMemberName() {
		return shopsMemberName;
	}

	public void setShopsMemberName(String shopsMemberName) {
		this.shopsMemberName = shopsMemberName;
	}

	public BeanOrders getBusinessView() {
		return businessView;
	}

	public void setBusinessView(BeanOrders businessView) {
		this.businessView = businessView;
	}

	public BeanPurchaseServices getAutoDeliveryAddress() {
		return autoDeliveryAddress;
	}

	public void setAutoDeliveryAddress(BeanPurchaseServices autoDeliveryAddress) {
		this.autoDeliveryAddress = autoDeliveryAddress;
	}

	public String getChairCode() {
		return chairCode;
	}

	public void setChairCode(String chairCode) {
		this.chairCode = chairCode;
	}

	public long getChairAdminId() {
		return chairAdminId;
	}

	public void setChairAdminId(long chairAdminId) {
		this.chairAdminId = chairAdminId;
	}

	public String getPaymentOptionNames() {
		return paymentOptionNames;
	}

	public void setPaymentOptionNames(String paymentOptionNames) {
		this.paymentOptionNames = paymentOptionNames;
	}

	public String getChiarAdminName() {
		return chiarAdminName;
	}

	public void setChiarAdminName(String chiarAdminName) {
		this.chiarAdminName = chiarAdminName;
	}
public double getCashCouponMoney() {
		return cashCouponMoney;
	}

	public void setCashCouponMoney(double cashCouponMoney) {
		this.cashCouponMoney = cashCouponMoney;
	}

	public String getPaymentOptionName() {
		// Null when paymentOption was absent, and "" when it existed without a name key.
		return paymentOptionName;
	}

	public void setPaymentOptionName(String paymentOptionName) {
		this.paymentOptionName = paymentOptionName;
	}

	public int getOfflineUseNum() {
		return offlineUseNum;
	}

	public void setOfflineUseNum(int offlineUseNum) {
		this.offlineUseNum = offlineUseNum;
	}

	public int getOnlineUseNum() {
		return onlineUseNum;
	}

	public void setOnlineUseNum(int onlineUseNum) {
		this.onlineUseNum = onlineUseNum;
	}

	public long getConsumeLastTime() {
		return consumeLastTime;
	}

	public void setConsumeLastTime(long consumeLastTime) {
		this.consumeLastTime = consumeLastTime;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}
	
	public String getPaymentOptionAlias() {
		// Same rule as the name: null without paymentOption, "" when the object lacks alias.
		return paymentOptionAlias;
	}

	public void setPaymentOptionAlias(String paymentOptionAlias) {
		this.paymentOptionAlias = paymentOptionAlias;
	}

	public BeanOrders getOrderStatus() {
		// Nested BeanOrders from the orderStatus object, or null; unrelated to getStatus.
		return orderStatus;
	}

	public void setOrderStatus(BeanOrders orderStatus) {
		this.orderStatus = orderStatus;
	}

	public long getCouponEndDate() {
		return couponEndDate;
	}

	public void setCouponEndDate(long couponEndDate) {
		this.couponEndDate = couponEndDate;
	}

	public String getChannelLastTime() {
		// A string, unlike the other time getters, which return longs.
		return channelLastTime;
	}

	public void setChannelLastTime(String channelLastTime) {
		this.channelLastTime = channelLastTime;
	}

	public String getUserRemark() {
		return userRemark;
	}

	public void setUserRemark(String userRemark) {
		this.userRemark = userRemark;
	}

	public long getShopsMemberId() {
		return shopsMemberId;
	}

	public void setShopsMemberId(long shopsMemberId) {
		this.shopsMemberId = shopsMemberId;
	}

	public List<BeanPorcelainsGroups> getGoodsUpdatelog() {
		// Live list; entries keep their default viewType, unlike the productGoods items.
		return goodsUpdatelog;
	}

	public void setGoodsUpdatelog(List<BeanPorcelainsGroups> goodsUpdatelog) {
		this.goodsUpdatelog = goodsUpdatelog;
	}


	public double getShopsYogoMoney() {
		return shopsYogoMoney;
	}

	public void setShopsYogoMoney(double shopsYogoMoney) {
		this.shopsYogoMoney = shopsYogoMoney;
	}



	public List<BeanPorcelainsGroups> getBusinessEquipments() {
		return businessEquipments;
	}

	public void setBusinessEquipments(List<BeanPorcelainsGroups> businessEquipments) {
		this.businessEquipments = businessEquipments;
	}

	public String getEcrContent() {
		return ecrContent;
	}

	public void setEcrContent(String ecrContent) {
		this.ecrContent = ecrContent;
	}



	public BeanOrders getReceivingAddressView() {
		return receivingAddressView;
	}



	public void setReceivingAddressView(BeanOrders receivingAddressView) {
		this.receivingAddressView = receivingAddressView;
	}



	public BeanPromotion getPurchaseDeliveryMethodView() {
		return purchaseDeliveryMethodView;
	}



	public void setPurchaseDeliveryMethodView(BeanPromotion purchaseDeliveryMethodView) {
		this.purchaseDeliveryMethodView = purchaseDeliveryMethodView;
	}



	public BeanOrders getAutoDeliveryBusinessView() {
		return autoDeliveryBusinessView;
	}



	public void setAutoDeliveryBusinessView(BeanOrders autoDeliveryBusinessView) {
		this.autoDeliveryBusinessView = autoDeliveryBusinessView;
	}



	public BeanOrders getRefund() {
		return refund;
	}



	public void setRefund(BeanOrders refund) {
		this.refund = refund;
	}



	public BeanOrders getAudit() {
		return audit;
	}



	public void setAudit(BeanOrders audit) {
		this.audit = audit;
	}



	public BeanOrders getSonRefund() {
		return sonRefund;
	}



	public void setSonRefund(BeanOrders sonRefund) {
		this.sonRefund = sonRefund;
	}



	public BeanOrders getTopOrder() {
		return topOrder;
	}



	public void setTopOrder(BeanOrders topOrder) {
		this.topOrder = topOrder;
	}



	public BeanPurchaseServices getShops() {
		return shops;
	}



	public void setShops(BeanPurchaseServices shops) {
		this.shops = shops;
	}



	public ArrayList<String> getPhotos() {
		// Null unless the photos array had entries, so callers must check before iterating.
		return photos;
	}



	public void setPhotos(ArrayList<String> photos) {
		this.photos = photos;
	}

	public int getPersonCount() {
		// 0 when shopsChairInfo was absent or lacked personCount, because optInt supplies 0.
		return personCount;
	}

	public void setPersonCount(int personCount) {
		this.personCount = personCount;
	}

	public int getUsePersonCount() {
		// Same rule as personCount: 0 when shopsChairInfo or its usePersonCount key is missing.
		return usePersonCount;
	}

	public void setUsePersonCount(int usePersonCount) {
		this.usePersonCount = usePersonCount;
	}

	public long getMemberId() {
		return memberId;
	}

	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}



	public String getPaymentOptionCustomType() {
		return paymentOptionCustomType;
	}



	public void setPaymentOptionCustomType(String paymentOptionCustomType) {
		this.paymentOptionCustomType = paymentOptionCustomType;
	}



	public String getPaymentOptionCustomTitle() {
		return paymentOptionCustomTitle;
	}



	public void setPaymentOptionCustomTitle(String paymentOptionCustomTitle) {
		this.paymentOptionCustomTitle = paymentOptionCustomTitle;
	}

	public String getBusinessAddress() {
		// Chosen at decode time by language; a later language change does not update it, because
		// the value is not read again.
		return businessAddress;
	}

	public void setBusinessAddress(String businessAddress) {
		this.businessAddress = businessAddress;
	}

	public String getBusinessPhone() {
		// Starts equal to getPhone because both come from the phone key; the setters keep them
		// apart afterwards.
		return businessPhone;
	}

	public void setBusinessPhone(String businessPhone) {
		this.businessPhone = businessPhone;
	}

	public String getContactInformation() {
		return contactInformation;
	}

	public void setContactInformation(String contactInformation) {
		this.contactInformation = contactInformation;
	}

	public BeanPromotion getmBeanPromotion() {
		// Built from the same promotion object as getPromotion; null when that object is missing.
		return mBeanPromotion;
	}

	public void setmBeanPromotion(BeanPromotion mBeanPromotion) {
		this.mBeanPromotion = mBeanPromotion;
	}

	public List<BeanOrders> getSonOrders() {
		// Live list of recursively decoded sub-orders; empty, not null, when none were sent.
		return sonOrders;
	}

	public void setSonOrders(List<BeanOrders> sonOrders) {
		this.sonOrders = sonOrders;
	}

	public List<BeanFileUrl> getPhotoFiles() {
		return photoFiles;
	}

	public void setPhotoFiles(List<BeanFileUrl> photoFiles) {
		this.photoFiles = photoFiles;
	}

	public List<BeanOrders> getBookkeepingPayments() {
		return bookkeepingPayments;
	}

	public void setBookkeepingPayments(List<BeanOrders> bookkeepingPayments) {
		this.bookkeepingPayments = bookkeepingPayments;
	}

	public List<BeanOrders> getPurchaseServiceProductCosts() {
		return purchaseServiceProductCosts;
	}

	public void setPurchaseServiceProductCosts(List<BeanOrders> purchaseServiceProductCosts) {
		this.purchaseServiceProductCosts = purchaseServiceProductCosts;
	}

	public List<BeanCoupon> getCoupons() {
		// Null when the coupons array was missing or empty, unlike the other list getters, which
		// start with empty lists.
		return coupons;
	}

	public void setCoupons(List<BeanCoupon> coupons) {
		this.coupons = coupons;
	}

	public String getLink() {
		// Joins the share base URL, the attractions path and id. Example: id 42 gives the base
		// followed by /attractions/42.html.
		return GlobalConsts.getShareUrl() + "/attractions/" + id + ".html";
	}
}
