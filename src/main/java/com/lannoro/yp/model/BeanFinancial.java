/*
 * Holds one financial flow record, or a summary of such records, built from a BaseBean. Each
 * scalar key is copied into the field of the same name. Nested objects become child BeanFinancial
 * or BeanOrders instances through recursive constructor calls. A nested object is found with
 * getJSONObject, then re-read as a string and re-parsed by JSONUtils before the recursion. Entries
 * of the details array become children whose typeView is 3, while a top-level record keeps 0 until
 * setTypeView changes it. After construction the bean is a plain mutable holder.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务流水
 */
public class BeanFinancial extends BaseBean {

	private long id;

	private long orderId;

	private double waitMoney;

	private double settlementMoney;

	private double money;
	private int    orderCount;

	/**
	 * Not read from JSON: starts false and changes only through setSelect.
	 */
	private boolean isSelect = false;
	/**
	 * Not read from JSON. A freshly parsed top-level record has 0, and the constructor sets 3 on
	 * every entry it puts into details, so the value separates nested detail rows from top-level
	 * records.
	 */
	private int     typeView = 0;

	/**
	 * Read as ints, although the money amounts elsewhere are doubles. Each is paired with the
	 * boolean flag below, which is read from its own key; the constructor does not relate the int
	 * to its flag.
	 */
	private int     compareMoney;
	private int     compareOrder;
	private boolean compareMoneyType;
	private boolean compareOrderType;

	private double brokerageMoney;

	private double toDayOrderMoney;

	private double toDayOrderRefundMoney;
	private int    toDayOrderRefundCount;
	private int    toDayOrderCount;

	private long toDay;

	private long recordDate;

	private long settleStartDate;
	private long settleEndDate;

	/**
	 * The constructor reads this from a JSON key spelled the same way, dateStrart. If the field is
	 * renamed, that key string must keep its spelling.
	 */
	private long dateStrart;
	private long dateEnd;

	private long orderDate;

	private String incomeSpendingType;
	private String accountType;
	private String incomeSpendingStatus;
	private String type;

	private String currency;

	private String orderNumber;

	private String bankCardLocalName;

	/**
	 * Stored as a long, so any leading zeros of the card number are not kept.
	 */
	private long   bankCardNumber;

	private boolean settlementBool;

	private String  systemSettlementType;
	private String  userSettlementType;
	private long    userSettlementDate;
	private double  userSettlementMoney;

	/**
	 * Together with the two fields below, holds a full nested BeanFinancial. It is built only when
	 * the matching key holds an object, and stays null otherwise.
	 */
	private BeanFinancial toDayManager;

	private BeanFinancial thisWeekManager;

	private BeanFinancial thisMonthManager;

	/**
	 * Filled from the JSON key order, not mBeanOrders. Null when that key holds no object.
	 */
	private BeanOrders mBeanOrders;

	/**
	 * Taken from the totalElements entry of the nested detailPages object, not from the top level.
	 * It stays 0 when detailPages holds no object.
	 */
	private int totalElements;

	/**
	 * Parsed as another BeanFinancial, so its fields, such as bankCardLocalName and
	 * bankCardNumber, are read from the nested object into that child rather than into this
	 * record.
	 */
	private BeanFinancial purchaseBusinessBankCard;
	/**
	 * Starts as an empty list and the constructor only appends, so getDetails returns null only
	 * after setDetails(null).
	 */
	private List<BeanFinancial> details = new ArrayList<>();

	/**
	 * Leaves every field at its Java default and details empty, for building a record through
	 * setters instead of parsing one.
	 */
	public BeanFinancial() {

	}

	/**
	 * No step reads a field set by an earlier step, so the order of assignments does not matter.
	 * Each nested object calls this constructor again, so the depth of the resulting bean tree
	 * follows the depth of the input.
	 */
	public BeanFinancial(BaseBean jsonObject) {
		this.id = jsonObject.getLong("id");
		this.orderId = jsonObject.getLong("orderId");
		this.waitMoney = jsonObject.getDouble("waitMoney");
		this.settlementMoney = jsonObject.getDouble("settlementMoney");
		this.money = jsonObject.getDouble("money");
		this.orderCount = jsonObject.getInt("orderCount");
		this.compareMoney = jsonObject.getInt("compareMoney");
		this.compareOrder = jsonObject.getInt("compareOrder");
		this.compareMoneyType = jsonObject.getBoolean("compareMoneyType");
		this.compareOrderType = jsonObject.getBoolean("compareOrderType");
		this.brokerageMoney = jsonObject.getDouble("brokerageMoney");
		this.toDayOrderMoney = jsonObject.getDouble("toDayOrderMoney");
		this.toDayOrderRefundMoney = jsonObject.getDouble("toDayOrderRefundMoney");
		this.toDayOrderRefundCount = jsonObject.getInt("toDayOrderRefundCount");
		this.toDayOrderCount = jsonObject.getInt("toDayOrderCount");
		this.toDay = jsonObject.getLong("toDay");
		this.recordDate = jsonObject.getLong("recordDate");
		this.settleStartDate = jsonObject.getLong("settleStartDate");
		this.settleEndDate = jsonObject.getLong("settleEndDate");
		this.dateStrart = jsonObject.getLong("dateStrart");
		this.dateEnd = jsonObject.getLong("dateEnd");
		this.orderDate = jsonObject.getLong("orderDate");

		this.incomeSpendingType = jsonObject.getString("incomeSpendingType");
		this.accountType = jsonObject.getString("accountType");
		this.incomeSpendingStatus = jsonObject.getString("incomeSpendingStatus");
		this.type = jsonObject.getString("type");
		this.currency = jsonObject.getString("currency");
		this.orderNumber = jsonObject.getString("orderNumber");
		this.bankCardLocalName = jsonObject.getString("bankCardLocalName");
		this.bankCardNumber = jsonObject.getLong("bankCardNumber");

		this.settlementBool = jsonObject.getBoolean("settlementBool");
		this.systemSettlementType = jsonObject.getString("systemSettlementType");
		this.userSettlementType = jsonObject.getString("userSettlementType");
		this.userSettlementDate = jsonObject.getLong("userSettlementDate");
		this.userSettlementMoney = jsonObject.getDouble("userSettlementMoney");
		// The object check only decides whether to parse. The child is built from the key's string
		// form, which JSONUtils.getJSONObject turns back into a BaseBean. For example, if
		// toDayManager is an object without its own toDayManager key, the child is created but its
		// toDayManager stays null.
		if(jsonObject.getJSONObject("toDayManager") != null) {
			BaseBean beanFinancial = JSONUtils.getJSONObject(jsonObject.getString("toDayManager"));
			this.toDayManager = new BeanFinancial(beanFinancial);
		}
		if(jsonObject.getJSONObject("thisWeekManager") != null) {
			BaseBean beanFinancial = JSONUtils.getJSONObject(jsonObject.getString("thisWeekManager"));
			this.thisWeekManager = new BeanFinancial(beanFinancial);
		}
		if(jsonObject.getJSONObject("thisMonthManager") != null) {
			BaseBean beanFinancial = JSONUtils.getJSONObject(jsonObject.getString("thisMonthManager"));
			this.thisMonthManager = new BeanFinancial(beanFinancial);
		}
		// The key here is order, and the child is a BeanOrders, not a BeanFinancial.
		if(jsonObject.getJSONObject("order") != null) {
			BaseBean beanOrders = JSONUtils.getJSONObject(jsonObject.getString("order"));
			this.mBeanOrders = new BeanOrders(beanOrders);
		}
		// Only this one value is taken from detailPages; its other entries are ignored.
		if(jsonObject.getJSONObject("detailPages") != null) {
			this.totalElements = jsonObject.getJSONObject("detailPages").optInt("totalElements");
		}
		if(jsonObject.getJSONObject("purchaseBusinessBankCard") != null) {
			BaseBean beanFinancial = JSONUtils.getJSONObject(jsonObject.getString("purchaseBusinessBankCard"));
			this.purchaseBusinessBankCard = new BeanFinancial(beanFinancial);
		}
		// A missing array and an empty array both skip the block and leave details empty.
		// Otherwise the array is re-read as a string and parsed by JSONUtils, and a null result
		// also leaves details empty.
		if(jsonObject.getJSONArray("details") != null && jsonObject.getJSONArray("details").length()>0){
			List<BaseBean> baseBeans = JSONUtils.getJSONArray(jsonObject.getString("details"));
			if (baseBeans != null){
				for (BaseBean baseBean : baseBeans){
					BeanFinancial financial = new  BeanFinancial(baseBean);
					// Set after the child's constructor returns, replacing its default 0 for
					// direct entries only. The child's own detail entries were already set to 3
					// inside that child's constructor.
					financial.setTypeView(3);
					details.add(financial);
				}
			}

		}
	}

	public String getAccountType() {
		return accountType;
	}

	public String getBankCardLocalName() {
		return bankCardLocalName;
	}

	public long getBankCardNumber() {
		return bankCardNumber;
	}

	public double getBrokerageMoney() {
		return brokerageMoney;
	}

	public int getCompareMoney() {
		return compareMoney;
	}

	public int getCompareOrder() {
		return compareOrder;
	}

	public String getCurrency() {
		return currency;
	}

	public long getDateEnd() {
		return dateEnd;
	}

	public long getDateStrart() {
		return dateStrart;
	}

	/**
	 * Returns the live list, not a copy, so callers that add or remove entries change this bean.
	 */
	public List<BeanFinancial> getDetails() {
		return details;
	}

	public long getId() {
		return id;
	}

	public String getIncomeSpendingStatus() {
		return incomeSpendingStatus;
	}

	public String getIncomeSpendingType() {
		return incomeSpendingType;
	}

	public double getMoney() {
		return money;
	}

	public int getOrderCount() {
		return orderCount;
	}

	public long getOrderDate() {
		return orderDate;
	}

	public long getOrderId() {
		return orderId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public BeanFinancial getPurchaseBusinessBankCard() {
		return purchaseBusinessBankCard;
	}

	public long getRecordDate() {
		return recordDate;
	}

	public long getSettleEndDate() {
		return settleEndDate;
	}

	public long getSettleStartDate() {
		return settleStartDate;
	}

	public double getSettlementMoney() {
		return settlementMoney;
	}

	public String getSystemSettlementType() {
		return systemSettlementType;
	}

	public BeanFinancial getThisMonthManager() {
		return thisMonthManager;
	}

	public BeanFinancial getThisWeekManager() {
		return thisWeekManager;
	}

	public long getToDay() {
		return toDay;
	}

	public BeanFinancial getToDayManager() {
		return toDayManager;
	}

	public int getToDayOrderCount() {
		return toDayOrderCount;
	}

	public double getToDayOrderMoney() {
		return toDayOrderMoney;
	}

	public int getToDayOrderRefundCount() {
		return toDayOrderRefundCount;
	}

	public double getToDayOrderRefundMoney() {
		return toDayOrderRefundMoney;
	}

	public int getTotalElements() {
		return totalElements;
	}

	public String getType() {
		return type;
	}

	public int getTypeView() {
		return typeView;
	}

	public long getUserSettlementDate() {
		return userSettlementDate;
	}

	public double getUserSettlementMoney() {
		return userSettlementMoney;
	}

	public String getUserSettlementType() {
		return userSettlementType;
	}

	public double getWaitMoney() {
		return waitMoney;
	}

	public BeanOrders getmBeanOrders() {
		return mBeanOrders;
	}

	public boolean isCompareMoneyType() {
		return compareMoneyType;
	}

	public boolean isCompareOrderType() {
		return compareOrderType;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public boolean isSettlementBool() {
		return settlementBool;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setBankCardLocalName(String bankCardLocalName) {
		this.bankCardLocalName = bankCardLocalName;
	}

	public void setBankCardNumber(long bankCardNumber) {
		this.bankCardNumber = bankCardNumber;
	}

	public void setBrokerageMoney(double brokerageMoney) {
		this.brokerageMoney = brokerageMoney;
	}

	public void setCompareMoney(int compareMoney) {
		this.compareMoney = compareMoney;
	}

	public void setCompareMoneyType(boolean compareMoneyType) {
		this.compareMoneyType = compareMoneyType;
	}

	public void setCompareOrder(int compareOrder) {
		this.compareOrder = compareOrder;
	}

	public void setCompareOrderType(boolean compareOrderType) {
		this.compareOrderType = compareOrderType;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDateEnd(long dateEnd) {
		this.dateEnd = dateEnd;
	}

	public void setDateStrart(long dateStrart) {
		this.dateStrart = dateStrart;
	}

	/**
	 * Replaces the list reference, so the bean and the caller share one list. Passing null makes
	 * getDetails return null.
	 */
	public void setDetails(List<BeanFinancial> details) {
		this.details = details;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIncomeSpendingStatus(String incomeSpendingStatus) {
		this.incomeSpendingStatus = incomeSpendingStatus;
	}

	public void setIncomeSpendingType(String incomeSpendingType) {
		this.incomeSpendingType = incomeSpendingType;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public void setOrderCount(int orderCount) {
		this.orderCount = orderCount;
	}

	public void setOrderDate(long orderDate) {
		this.orderDate = orderDate;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setPurchaseBusinessBankCard(
			BeanFinancial purchaseBusinessBankCard) {
		this.purchaseBusinessBankCard = purchaseBusinessBankCard;
	}

	public void setRecordDate(long recordDate) {
		this.recordDate = recordDate;
	}

	/**
	 * This setter is the only way isSelect changes once the bean exists.
	 */
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setSettleEndDate(long settleEndDate) {
		this.settleEndDate = settleEndDate;
	}

	public void setSettleStartDate(long settleStartDate) {
		this.settleStartDate = settleStartDate;
	}

	public void setSettlementBool(boolean settlementBool) {
		this.settlementBool = settlementBool;
	}

	public void setSettlementMoney(double settlementMoney) {
		this.settlementMoney = settlementMoney;
	}

	public void setSystemSettlementType(String systemSettlementType) {
		this.systemSettlementType = systemSettlementType;
	}

	public void setThisMonthManager(BeanFinancial thisMonthManager) {
		this.thisMonthManager = thisMonthManager;
	}

	public void setThisWeekManager(BeanFinancial thisWeekManager) {
		this.thisWeekManager = thisWeekManager;
	}

	public void setToDay(long toDay) {
		this.toDay = toDay;
	}

	public void setToDayManager(BeanFinancial toDayManager) {
		this.toDayManager = toDayManager;
	}

	public void setToDayOrderCount(int toDayOrderCount) {
		this.toDayOrderCount = toDayOrderCount;
	}

	public void setToDayOrderMoney(double toDayOrderMoney) {
		this.toDayOrderMoney = toDayOrderMoney;
	}

	public void setToDayOrderRefundCount(int toDayOrderRefundCount) {
		this.toDayOrderRefundCount = toDayOrderRefundCount;
	}

	public void setToDayOrderRefundMoney(double toDayOrderRefundMoney) {
		this.toDayOrderRefundMoney = toDayOrderRefundMoney;
	}

	public void setTotalElements(int totalElements) {
		this.totalElements = totalElements;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Overwrites the 3 that the constructor gives detail entries, or the 0 of a top-level record.
	 */
	public void setTypeView(int typeView) {
		this.typeView = typeView;
	}

	public void setUserSettlementDate(long userSettlementDate) {
		this.userSettlementDate = userSettlementDate;
	}

	public void setUserSettlementMoney(double userSettlementMoney) {
		this.userSettlementMoney = userSettlementMoney;
	}

	public void setUserSettlementType(String userSettlementType) {
		this.userSettlementType = userSettlementType;
	}

	public void setWaitMoney(double waitMoney) {
		this.waitMoney = waitMoney;
	}

	/**
	 * The field and its accessors keep the m prefix as they stand, while the JSON key is order.
	 */
	public void setmBeanOrders(BeanOrders mBeanOrders) {
		this.mBeanOrders = mBeanOrders;
	}


}
