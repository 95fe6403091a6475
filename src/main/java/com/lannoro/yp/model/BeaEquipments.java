/*
 * Turns a BaseBean into an equipment and printing-options record by copying each scalar key into a
 * field of the same name. It then turns three nested JSON arrays into child BeaEquipments lists.
 * Each child is built by this same constructor, so nested entries can carry their own nested lists
 * to any depth. Children of equipmentCouplets get their public viewType set to 5, children of
 * equipmentPrints get 2, and business-printing children keep the int default 0, so code reading a
 * mixed list can tell where each came from. Past construction the class is plain getters and
 * setters, and the list getters return the live lists rather than copies.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BeaEquipments extends BaseBean {

	private long id;
	private String equipment;
	private String printingName;
	private String printinglinkType;
	private String printingType;
	private String printingValue;
	private String selectEquipmentSource;
	private String brand;
	private String goodsEventType;
	private String classificationGroup;
	private boolean classification;
	private boolean beeps;
	private boolean goodsToIntegrations;
	private boolean isSelectEquipmentSource;
	private boolean isAcitveClassificationGroup;
	private boolean isNoPrintPlaten;
	private boolean integrationSeparate;
	private boolean isBigFont;
	private boolean isPrintRemark;
	private int posMarginSettings;
	private int count;
	private String equipmentName;
	private boolean actvicePressPrintingShowMoney;
	private boolean activeNoShowIntegrationGroupName;
	private boolean isSelect;
	/**
	 * Each child list starts empty, so when the JSON has no such array its getter returns an empty
	 * list, not null. A setter can still swap in whatever list is passed.
	 */
	private List<BeaEquipments> businessEquipmentPrintings=new ArrayList<BeaEquipments>();
	private List<BeaEquipments> equipmentCouplets=new ArrayList<BeaEquipments>();
	private List<BeaEquipments> equipmentPrints=new ArrayList<BeaEquipments>();
	/**
	 * Public and never read from JSON. A parent's constructor writes 5 for couplet children and 2
	 * for print children; otherwise it stays 0.
	 */
	public int viewType;



	/**
	 * Reads each scalar by its exact key string, including keys spelled
	 * isAcitveClassificationGroup and actvicePressPrintingShowMoney, so renaming a field must not
	 * change the key it reads. What an absent key yields depends on BaseBean's getters.
	 */
	public BeaEquipments(BaseBean bean){
		id = bean.getLong("id");
		equipment = bean.getString("equipment");
		printingName = bean.getString("printingName");
		printinglinkType = bean.getString("printinglinkType");
		printingType = bean.getString("printingType");
		printingValue = bean.getString("printingValue");
		selectEquipmentSource = bean.getString("selectEquipmentSource");
		brand = bean.getString("brand");
		goodsEventType = bean.getString("goodsEventType");
		classificationGroup = bean.getString("classificationGroup");
		classification = bean.getBoolean("classification");
		beeps = bean.getBoolean("beeps");
		goodsToIntegrations = bean.getBoolean("goodsToIntegrations");
		isSelectEquipmentSource = bean.getBoolean("isSelectEquipmentSource");
		isAcitveClassificationGroup = bean.getBoolean("isAcitveClassificationGroup");
		isNoPrintPlaten = bean.getBoolean("isNoPrintPlaten");
		integrationSeparate = bean.getBoolean("integrationSeparate");
		isBigFont = bean.getBoolean("isBigFont");
		isPrintRemark = bean.getBoolean("isPrintRemark");
		posMarginSettings = bean.getInt("posMarginSettings");
		count = bean.getInt("count");
		equipmentName = bean.getString("equipmentName");
		actvicePressPrintingShowMoney = bean.getBoolean("actvicePressPrintingShowMoney");
		activeNoShowIntegrationGroupName = bean.getBoolean("activeNoShowIntegrationGroupName");
		isSelect = bean.getBoolean("isSelect");
		JSONArray jsonArray = bean.getJSONArray("businessEquipmentPrintings");
		// Skipped when the array is absent or empty, which leaves the list empty. Otherwise
		// JSONUtils.getJSONArray converts each element to a BaseBean, which is built recursively
		// and appended in JSON order.
		if(jsonArray!=null&&jsonArray.length()>0){
			for (BaseBean baseBeans : JSONUtils.getJSONArray(bean.getJSONArray("businessEquipmentPrintings"))) {
				businessEquipmentPrintings.add(new BeaEquipments(baseBeans));
			}
		}
		JSONArray jsonArray1 = bean.getJSONArray("equipmentCouplets");
		if(jsonArray1!=null&&jsonArray1.length()>0){
			for (BaseBean baseBeans : JSONUtils.getJSONArray(bean.getJSONArray("equipmentCouplets"))) {
				BeaEquipments beaEquipments = new BeaEquipments(baseBeans);
				// Set after the child's own constructor has run, so it overrides the child's
				// default 0. For example, an equipmentCouplets array of three objects yields three
				// children, each with viewType 5.
				beaEquipments.viewType=5;
				equipmentCouplets.add(beaEquipments);
			}
		}
		JSONArray jsonArray2 = bean.getJSONArray("equipmentPrints");
		if(jsonArray2!=null&&jsonArray2.length()>0){
			for (BaseBean baseBeans : JSONUtils.getJSONArray(bean.getJSONArray("equipmentPrints"))) {
				BeaEquipments beaEquipments = new BeaEquipments(baseBeans);
				// Same pattern as the couplets loop, but tagged 2.
				beaEquipments.viewType=2;
				equipmentPrints.add(beaEquipments);
			}
		}
	}

	public String getBrand() {
		return brand;
	}

	/**
	 * Returns the live list, so adding to or removing from it changes this bean.
	 */
	public List<BeaEquipments> getBusinessEquipmentPrintings() {
		return businessEquipmentPrintings;
	}

	public String getClassificationGroup() {
		return classificationGroup;
	}

	public int getCount() {
		return count;
	}

	public String getEquipment() {
		return equipment;
	}

	public List<BeaEquipments> getEquipmentCouplets() {
		return equipmentCouplets;
	}

	public String getEquipmentName() {
		return equipmentName;
	}

	/**
	 * Holds the print children, each tagged viewType 2 when it was built by the constructor.
	 */
	public List<BeaEquipments> getEquipmentPrints() {
		return equipmentPrints;
	}

	public String getGoodsEventType() {
		return goodsEventType;
	}

	public long getId() {
		return id;
	}

	public int getPosMarginSettings() {
		return posMarginSettings;
	}

	public String getPrintingName() {
		return printingName;
	}

	public String getPrintingType() {
		return printingType;
	}

	public String getPrintingValue() {
		return printingValue;
	}

	public String getPrintinglinkType() {
		return printinglinkType;
	}

	public String getSelectEquipmentSource() {
		return selectEquipmentSource;
	}

	public boolean isAcitveClassificationGroup() {
		return isAcitveClassificationGroup;
	}

	public boolean isActiveNoShowIntegrationGroupName() {
		return activeNoShowIntegrationGroupName;
	}

	public boolean isActvicePressPrintingShowMoney() {
		return actvicePressPrintingShowMoney;
	}

	public boolean isBeeps() {
		return beeps;
	}

	public boolean isBigFont() {
		return isBigFont;
	}

	public boolean isClassification() {
		return classification;
	}

	public boolean isGoodsToIntegrations() {
		return goodsToIntegrations;
	}

	public boolean isIntegrationSeparate() {
		return integrationSeparate;
	}

	public boolean isNoPrintPlaten() {
		return isNoPrintPlaten;
	}

	public boolean isPrintRemark() {
		return isPrintRemark;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public boolean isSelectEquipmentSource() {
		return isSelectEquipmentSource;
	}

	public void setAcitveClassificationGroup(boolean isAcitveClassificationGroup) {
		this.isAcitveClassificationGroup = isAcitveClassificationGroup;
	}

	public void setActiveNoShowIntegrationGroupName(boolean activeNoShowIntegrationGroupName) {
		this.activeNoShowIntegrationGroupName = activeNoShowIntegrationGroupName;
	}

	public void setActvicePressPrintingShowMoney(boolean actvicePressPrintingShowMoney) {
		this.actvicePressPrintingShowMoney = actvicePressPrintingShowMoney;
	}

	public void setBeeps(boolean beeps) {
		this.beeps = beeps;
	}

	public void setBigFont(boolean isBigFont) {
		this.isBigFont = isBigFont;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	/**
	 * Replaces the list reference outright; no viewType tags are applied to the elements passed
	 * in.
	 */
	public void setBusinessEquipmentPrintings(List<BeaEquipments> businessEquipmentPrintings) {
		this.businessEquipmentPrintings = businessEquipmentPrintings;
	}

	public void setClassification(boolean classification) {
		this.classification = classification;
	}

	public void setClassificationGroup(String classificationGroup) {
		this.classificationGroup = classificationGroup;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	public void setEquipmentCouplets(List<BeaEquipments> equipmentCouplets) {
		this.equipmentCouplets = equipmentCouplets;
	}

	public void setEquipmentName(String equipmentName) {
		this.equipmentName = equipmentName;
	}

	public void setEquipmentPrints(List<BeaEquipments> equipmentPrints) {
		this.equipmentPrints = equipmentPrints;
	}

	public void setGoodsEventType(String goodsEventType) {
		this.goodsEventType = goodsEventType;
	}

	public void setGoodsToIntegrations(boolean goodsToIntegrations) {
		this.goodsToIntegrations = goodsToIntegrations;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIntegrationSeparate(boolean integrationSeparate) {
		this.integrationSeparate = integrationSeparate;
	}

	public void setNoPrintPlaten(boolean isNoPrintPlaten) {
		this.isNoPrintPlaten = isNoPrintPlaten;
	}

	public void setPosMarginSettings(int posMarginSettings) {
		this.posMarginSettings = posMarginSettings;
	}

	public void setPrintRemark(boolean isPrintRemark) {
		this.isPrintRemark = isPrintRemark;
	}

	public void setPrintingName(String printingName) {
		this.printingName = printingName;
	}

	public void setPrintingType(String printingType) {
		this.printingType = printingType;
	}

	public void setPrintingValue(String printingValue) {
		this.printingValue = printingValue;
	}

	public void setPrintinglinkType(String printinglinkType) {
		this.printinglinkType = printinglinkType;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	/**
	 * The two setSelectEquipmentSource overloads write different fields. This String overload sets
	 * selectEquipmentSource, which getSelectEquipmentSource returns.
	 */
	public void setSelectEquipmentSource(String selectEquipmentSource) {
		this.selectEquipmentSource = selectEquipmentSource;
	}

	/**
	 * This boolean overload sets isSelectEquipmentSource, which isSelectEquipmentSource() returns.
	 * Which overload runs depends only on the argument's static type, so passing a Boolean versus
	 * a String picks a different field.
	 */
	public void setSelectEquipmentSource(boolean isSelectEquipmentSource) {
		this.isSelectEquipmentSource = isSelectEquipmentSource;
	}
	
}
