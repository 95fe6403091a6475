/*
 * Models an appointment item together with the records nested around it, parsed from a BaseBean:
 * scalars are copied key by key, single nested objects become child beans, and JSON arrays become
 * lists. Most nested records are themselves BeanAppointmentGoods built by the same constructor, so
 * staff, time and position entries share this one shape and parsing recurses through them.
 * goodsView and productGoodses become BeanPorcelainsGroups, logoFile becomes a BeanFileUrl, and
 * timeRange/allRange and openHour are filled through their decoding methods. Only staff children
 * are tagged viewType 3. A viewList of Android views and a select flag exist for callers and are
 * never set from JSON.
 */
package com.lannoro.yp.model;

import android.view.View;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class BeanAppointmentGoods extends BaseBean {

	private long id;
	private int appointmentTime;
	private long shopsId;
	private long goodsId;
	private String name;
	private String logo;
	private int interval;
	private long time;
	private String currency;
	private double money;
	private String projectName;
	private String customerName;
	private String remark;
	private String phone;
	private String appointmentGoodsStatus;
	private int count;
	private int supCount;
	private String orderCode;
	private boolean isAppointmentOrder;
	private String type;
	private boolean appointment;
	private boolean isAppointment2;
	private BeanFileUrl logoFile;
	private TimeRange timeRange;
	private String detail;
	private String code;
	private String reason;
	private BeanPorcelainsGroups goodsView;

	/**
	 * Single nested objects. Each stays null unless its key holds a JSON object, so callers must
	 * null-check them, unlike the lists below, which start empty.
	 */
	private BeanAppointmentGoods appointmentGoods;
	private BeanAppointmentGoods appointmentPosition;

	/**
	 * The constructor only appends to these lists, and the getters return these same instances.
	 */
	private List<BeanAppointmentGoods> goodsTimeStaffs = new ArrayList<BeanAppointmentGoods>();
	private List<BeanAppointmentGoods> goodsStaffs = new ArrayList<BeanAppointmentGoods>();
	private BeanAppointmentGoods appointmentStaff;
	private BeanAppointmentGoods shopsAppointmentGoodsStaff;

	private List<BeanAppointmentGoods> times = new ArrayList<BeanAppointmentGoods>();
	private List<BeanAppointmentGoods> staffs = new ArrayList<BeanAppointmentGoods>();
	private List<BeanPorcelainsGroups> productGoods = new ArrayList<BeanPorcelainsGroups>();

	private OpenHour openHour;

	/**
	 * Transient, so Java serialization skips it. The constructor never fills it; callers attach
	 * views through the live list that getViewList returns.
	 */
	private transient List<View> viewList = new ArrayList<View>();
	/**
	 * Stays 0 unless a parent's constructor parses this bean from its staffs array, which writes
	 * 3.
	 */
	public int viewType = 0;
	/**
	 * Not read from JSON; it stays false until setSelect is called.
	 */
	private boolean select;

	/**
	 * Leaves scalars at their Java defaults, nested objects null and lists empty.
	 */
	public BeanAppointmentGoods() {
		super();
	}

	/**
	 * Fields mostly match their keys. The exceptions are isAppointment2, read from key
	 * isAppointment; timeRange, read from keys timeRange and allRange; and productGoods, read from
	 * key productGoodses.
	 */
	public BeanAppointmentGoods(BaseBean bean) {
		super();
		id = bean.getLong("id");
		appointmentTime = bean.getInt("appointmentTime");
		shopsId = bean.getLong("shopsId");
		goodsId = bean.getLong("goodsId");
		name = bean.getString("name");
		logo = bean.getString("logo");
		interval = bean.getInt("interval");
		time = bean.getLong("time");
		currency = bean.getString("currency");
		money = bean.getDouble("money");
		projectName = bean.getString("projectName");
		customerName = bean.getString("customerName");
		remark = bean.getString("remark");
		phone = bean.getString("phone");
		appointmentGoodsStatus = bean.getString("appointmentGoodsStatus");
		count = bean.getInt("count");
		orderCode = bean.getString("orderCode");
		isAppointmentOrder = bean.getBoolean("isAppointmentOrder");
		type = bean.getString("type");
		appointment = bean.getBoolean("appointment");
		// Key isAppointment fills isAppointment2, which is kept apart from appointment, read from
		// key appointment.
		isAppointment2 = bean.getBoolean("isAppointment");
		detail = bean.getString("detail");
		code = bean.getString("code");
		reason = bean.getString("reason");
		supCount = bean.getInt("supCount");
		// Presence is tested as a JSON object, but the value is then re-read as a string and
		// parsed by JSONUtils.getJSONObject into a new BaseBean before the child is built.
		if (bean.getJSONObject("logoFile") != null) {
			BaseBean baseBean = JSONUtils.getJSONObject(bean.getString("logoFile"));
			logoFile = new BeanFileUrl(baseBean);
		}
		if (bean.getJSONObject("timeRange") != null) {
			timeRange = new TimeRange();
			timeRange.decoding(bean.getJSONObject("timeRange"));
		}
		// Runs after the timeRange block, so when both keys hold objects, the allRange decoding
		// replaces the timeRange one. With only timeRange present, that one is kept.
		if (bean.getJSONObject("allRange") != null) {
			timeRange = new TimeRange();
			timeRange.decoding(bean.getJSONObject("allRange"));
		}
		if (bean.getJSONObject("goodsView") != null) {
			BaseBean baseBean = JSONUtils.getJSONObject(bean.getString("goodsView"));
			goodsView = new BeanPorcelainsGroups(baseBean);
		}
		if (bean.getJSONObject("appointmentGoods") != null) {
			BaseBean baseBean = JSONUtils.getJSONObject(bean.getString("appointmentGoods"));
			// Recursive: the nested bean goes through this same constructor, so its own nested
			// objects and lists are parsed too.
			appointmentGoods = new BeanAppointmentGoods(baseBean);
		}
		if (bean.getJSONObject("appointmentPosition") != null) {
			BaseBean baseBean = JSONUtils.getJSONObject(bean.getString("appointmentPosition"));
			appointmentPosition = new BeanAppointmentGoods(baseBean);
		}
		if ((bean.getJSONArray("goodsTimeStaffs") != null) && (bean.getJSONArray("goodsTimeStaffs").length() > 0)) {
			for (BaseBean baseBeans : JSONUtils.getJSONArray(bean.getJSONArray("goodsTimeStaffs"))) {
				// This local appointmentGoods shadows the field of the same name inside the loop;
				// the field set earlier is untouched.
				BeanAppointmentGoods appointmentGoods = new BeanAppointmentGoods(baseBeans);
				goodsTimeStaffs.add(appointmentGoods);
			}
		}
		if ((bean.getJSONArray("goodsStaffs") != null) && (bean.getJSONArray("goodsStaffs").length() > 0)) {
			for (BaseBean baseBeans : JSONUtils.getJSONArray(bean.getJSONArray("goodsStaffs"))) {
				goodsStaffs.add(new BeanAppointmentGoods(baseBeans));
			}
		}
		if (bean.getJSONObject("appointmentStaff") != null) {
			BaseBean baseBean = JSONUtils.getJSONObject(bean.getString("appointmentStaff"));
			appointmentStaff = new BeanAppointmentGoods(baseBean);
		}
		if (bean.getJSONObject("shopsAppointmentGoodsStaff") != null) {
			BaseBean baseBean = JSONUtils.getJSONObject(bean.getString("shopsAppointmentGoodsStaff"));
			shopsAppointmentGoodsStaff = new BeanAppointmentGoods(baseBean);
		}

		if ((bean.getJSONArray("times") != null) && (bean.getJSONArray("times").length() > 0)) {
			for (BaseBean baseBeans : JSONUtils.getJSONArray(bean.getJSONArray("times"))) {
				times.add(new BeanAppointmentGoods(baseBeans));
			}
		}

		if ((bean.getJSONArray("staffs") != null) && (bean.getJSONArray("staffs").length() > 0)) {
			for (BaseBean baseBeans : JSONUtils.getJSONArray(bean.getJSONArray("staffs"))) {
				BeanAppointmentGoods appointmentGoods = new BeanAppointmentGoods(baseBeans);
				// Staff children are tagged 3 after construction, overriding their default 0. For
				// example, a staffs array of two objects gives two beans with viewType 3, while
				// goodsTimeStaffs, goodsStaffs and times children keep 0.
				appointmentGoods.viewType = 3;
				staffs.add(appointmentGoods);
			}
		}

		if ((bean.getJSONArray("productGoodses") != null) && (bean.getJSONArray("productGoodses").length() > 0)) {
			List<BaseBean> bases = JSONUtils.getJSONArray(bean.getJSONArray("productGoodses"));
			// An added null check on the converted list before iterating. Each element becomes a
			// BeanPorcelainsGroups, not a BeanAppointmentGoods.
			if (bases != null) {
				for (BaseBean baseBeans : bases) {
					productGoods.add(new BeanPorcelainsGroups(baseBeans));
				}
			}
		}

		// Like TimeRange, OpenHour is created empty and then filled from the raw JSON object by
		// its decoding method.
		if (bean.getJSONObject("openHour") != null) {
			openHour = new OpenHour();
			openHour.decoding(bean.getJSONObject("openHour"));
		}

	}

	public BeanAppointmentGoods getAppointmentGoods() {
		return appointmentGoods;
	}

	public String getAppointmentGoodsStatus() {
		return appointmentGoodsStatus;
	}

	public BeanAppointmentGoods getAppointmentPosition() {
		return appointmentPosition;
	}

	public BeanAppointmentGoods getAppointmentStaff() {
		return appointmentStaff;
	}

	public int getAppointmentTime() {
		return appointmentTime;
	}

	public String getCode() {
		return code;
	}

	public int getCount() {
		return count;
	}

	public String getCurrency() {
		return currency;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getDetail() {
		return detail;
	}

	public long getGoodsId() {
		return goodsId;
	}

	public List<BeanAppointmentGoods> getGoodsStaffs() {
		return goodsStaffs;
	}

	public List<BeanAppointmentGoods> getGoodsTimeStaffs() {
		return goodsTimeStaffs;
	}

	public BeanPorcelainsGroups getGoodsView() {
		return goodsView;
	}

	public long getId() {
		return id;
	}

	public int getInterval() {
		return interval;
	}

	public String getLogo() {
		return logo;
	}

	public BeanFileUrl getLogoFile() {
		return logoFile;
	}

	public double getMoney() {
		return money;
	}

	public String getName() {
		return name;
	}

	public OpenHour getOpenHour() {
		return openHour;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public String getPhone() {
		return phone;
	}

	public List<BeanPorcelainsGroups> getProductGoods() {
		return productGoods;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getReason() {
		return reason;
	}

	public String getRemark() {
		return remark;
	}

	public BeanAppointmentGoods getShopsAppointmentGoodsStaff() {
		return shopsAppointmentGoodsStaff;
	}

	public long getShopsId() {
		return shopsId;
	}

	public List<BeanAppointmentGoods> getStaffs() {
		return staffs;
	}

	public int getSupCount() {
		return supCount;
	}

	public long getTime() {
		return time;
	}

	public TimeRange getTimeRange() {
		return timeRange;
	}

	public List<BeanAppointmentGoods> getTimes() {
		return times;
	}

	public String getType() {
		return type;
	}

	/**
	 * Returns the live list, so views a caller adds land in this bean's own list.
	 */
	public List<View> getViewList() {
		return viewList;
	}

	public boolean isAppointment() {
		return appointment;
	}

	public boolean isAppointment2() {
		return isAppointment2;
	}

	public boolean isAppointmentOrder() {
		return isAppointmentOrder;
	}

	public boolean isSelect() {
		return select;
	}

	public void setAppointment(boolean appointment) {
		this.appointment = appointment;
	}

	/**
	 * Sets the value parsed from key isAppointment; setAppointment sets the separate appointment
	 * flag.
	 */
	public void setAppointment2(boolean isAppointment2) {
		this.isAppointment2 = isAppointment2;
	}

	public void setAppointmentGoods(BeanAppointmentGoods appointmentGoods) {
		this.appointmentGoods = appointmentGoods;
	}

	public void setAppointmentGoodsStatus(String appointmentGoodsStatus) {
		this.appointmentGoodsStatus = appointmentGoodsStatus;
	}

	public void setAppointmentOrder(boolean isAppointmentOrder) {
		this.isAppointmentOrder = isAppointmentOrder;
	}

	public void setAppointmentPosition(BeanAppointmentGoods appointmentPosition) {
		this.appointmentPosition = appointmentPosition;
	}

	public void setAppointmentStaff(BeanAppointmentGoods appointmentStaff) {
		this.appointmentStaff = appointmentStaff;
	}

	public void setAppointmentTime(int appointmentTime) {
		this.appointmentTime = appointmentTime;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}

	public void setGoodsStaffs(List<BeanAppointmentGoods> goodsStaffs) {
		this.goodsStaffs = goodsStaffs;
	}

	public void setGoodsTimeStaffs(List<BeanAppointmentGoods> goodsTimeStaffs) {
		this.goodsTimeStaffs = goodsTimeStaffs;
	}

	public void setGoodsView(BeanPorcelainsGroups goodsView) {
		this.goodsView = goodsView;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setLogoFile(BeanFileUrl logoFile) {
		this.logoFile = logoFile;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpenHour(OpenHour openHour) {
		this.openHour = openHour;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProductGoods(List<BeanPorcelainsGroups> productGoods) {
		this.productGoods = productGoods;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public void setShopsAppointmentGoodsStaff(BeanAppointmentGoods shopsAppointmentGoodsStaff) {
		this.shopsAppointmentGoodsStaff = shopsAppointmentGoodsStaff;
	}

	public void setShopsId(long shopsId) {
		this.shopsId = shopsId;
	}

	/**
	 * Stores the list as given. No viewType 3 is applied to beans passed here, unlike staff parsed
	 * by the constructor.
	 */
	public void setStaffs(List<BeanAppointmentGoods> staffs) {
		this.staffs = staffs;
	}

	public void setSupCount(int supCount) {
		this.supCount = supCount;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTimeRange(TimeRange timeRange) {
		this.timeRange = timeRange;
	}

	public void setTimes(List<BeanAppointmentGoods> times) {
		this.times = times;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Replaces the list reference; passing null makes getViewList return null.
	 */
	public void setViewList(List<View> viewList) {
		this.viewList = viewList;
	}

}
