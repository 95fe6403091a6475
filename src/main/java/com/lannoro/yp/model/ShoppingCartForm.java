/*
 * Holds a large set of public fields that callers fill in, and turns selected groups of them into
 * JSON request bodies for cart, goods, feeding, price-add group, specification, inventory, table,
 * store and search operations. Each encoding method builds a new org.json object and adds some
 * fixed keys. Other keys are added only when an id is above zero, a list is non-empty or a text is
 * non-empty, and the method returns the object's string form. The operation field (default SAVE)
 * and, in encoding(), opertionType decide whether descriptive fields go out or only identifiers
 * for a delete. purchaseFormEncoding clears and refills goodsFeedingIds and goodsIntegrationIds,
 * which encoding() also reads, so the order of calls changes what encoding() sends.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartForm {
	public long id;//主键(购物车)
	public long goodsId;//商品ID
	public int count;//商品数量
	public String opertionType;//操作类型
	public String remark;//备注
	public long specificationsId;//商品规格类别Id
	public long specificationsValId;//商品规格Id
	public long specificationsTopId;//商品规格分类
	public String signNameTC;//规格名称
	public String type;//类型
	/**
	 * Sent by encoding() only when non-empty. Every list field here starts empty rather than null,
	 * so the size() checks in the encoders can run without null tests.
	 */
	public List<Long> ids=new ArrayList<Long>();//加價服務或加脂选择購物車ID列表
	public List<Long> feedingIds=new ArrayList<Long>();//商品服務选择購物車ID列表(货品)
	/**
	 * When this list is non-empty, encoding() sends a per-entry integrationForm array and leaves
	 * out the top-level activePackge flag. When it is empty, only activePackge is sent.
	 */
	public List<BeanPurchaseServices> integrationForm = new ArrayList<>();//商品服務选择購物車ID列表(加价)
	public List<BeanGoodsFeeding> goodsFeedings = new ArrayList<>();//商品服務选择購物車ID列表(加脂)

	public String name;
	public String nameEN;
	public String detail;
	public String detailEN;
	public int personCount;
	/**
	 * Sent as the "type" key by Searchencoding; with the default, a search asks for goods.
	 */
	public String ShoppingType="goods";
	/**
	 * Compared with equals() in several encoders, so it must not be set to null. The value DELETE
	 * makes those encoders skip descriptive fields and send mainly identifiers.
	 */
	public String operation="SAVE";
	public long groupId;
	public List<BeanPorcelainsGroups> goodsSpecifications=new ArrayList<BeanPorcelainsGroups>();//商品规格
	public List<BeanPorcelainsGroups> goodsInventory=new ArrayList<BeanPorcelainsGroups>();//商品库存
	public List<Long> specificationsValIds=new ArrayList<Long>();
	public double price;//商品价格
	public double vipPrice;//商品会员价格
	public double goodsPurchasePrice;//商品进货价
	public double oldPrice;//商品原价
	public double latitude;//纬度
	public double longitude;//经度
	public long areaId;//区
	public long districtId;//市
	public long productGoodsId;
	public long subCategoryId;//小类id
	public String keyword;//搜索关键词
	public long categoryId;//全部Id
	public double freight;//单个商品运费
	public String goodsType;//商品类型
	public String goodsSubType;//商品二级类型
	public List<Long> purchaseServerPromiseids = new ArrayList<Long>();//商品附加服务
	public int inventoryCount;
	public BeanFileUrl mBeanFileUrl;//图片
	public List<BeanFileUrl> photos;//轮播图
	public List<Long> hotTagIDs = new ArrayList<Long>();
	public boolean isPurchase;//是否购买
	public boolean infiniteInventory;//是否永久库存
	public boolean isFreePrice;//是否自由价格
	public boolean activeSpecialOffer;//是否启用特价
	public int number;
	/**
	 * goodsFromEncoding adds its full set of goods fields only when this is 0. With 1 it sends
	 * just id, shopsId and operation.
	 */
	public int typeOperation=0;//1请求基础信息 0其他
	public int limitQuantity;//限购数量
	public boolean isLimitQuantity;//是否限购
	public boolean isOrderLimitQuantity;//是否订单限购
	public int orderLimitQuantityCount;//订单限购数量
	public long selfCategoryId;//自定义商品_父类ID
	public long selfSubCategoryId;//自定义商品_子类ID
	public long validStartDate;
	public long validEndDate;
	/**
	 * purchaseFormEncoding clears and refills goodsFeedingIds and goodsIntegrationIds for each
	 * order entry. After that call they hold the last entry's values, which encoding() and
	 * GoodsFeedingSelfEncoding would then send.
	 */
	public List<Long> goodsIds = new ArrayList<Long>();//选择商品ID列表
	public List<Long> goodsFeedingIds = new ArrayList<Long>();//选择加脂ID列表
	public List<Long> goodsIntegrationIds = new ArrayList<Long>();//啟用加帶ID列表
	public boolean activePackge;//是否启用包装费
	public String shopsMemberNumber;//会员编号

	public long inventoryId;
	public List<BeanTag> cashCouponList = new ArrayList<>();//代金卷
	public String noticeTC;
	public String textCn;
	public String phone;//联系方式
	public double distribution;//配送費
	public double basicFreight;//基礎運費
	public double plasticBagsPrice;//塑膠袋单价
	public  double startDistribution;//起送金額
	public double startGivebution;//免配金額
	public boolean isAutoReceivingOrder;//是否自動接單
	public boolean isPaymentReceiving;//是否餐已付
	public boolean isActiveGoodsFeedingGroup;//是否启用共享商品加料加带大小
	public int longsettledbillOutTime;//长时间未结单超时提醒
	public boolean isShowUPC;//是否展示UPC条形码
	public boolean isShowQRCODE;//是否展示二维码
	public boolean showPosOrderPeople;//是否Pos点餐出现人数
	public boolean isShiftsDataSetting;//交接班时是否可修改现金
	public boolean isPosDisplayMode;//是否pos 图文模式
	public boolean isAddProvidePlasticBage;//是否加免费提供塑胶袋
	public int providePlasticBageCount;//免费提供塑胶袋本数限制
	public int providePlasticBageGoodsCount;//加份商品本数限制
	public boolean autoNotScanQrcode;//自動掃碼
	public boolean isActiveTableware;//自动送餐具
	public boolean isActiveShopsMember;//启用会员
	public boolean isSendSms;//是否自动发送短信
	public boolean activeMemberSmsNotice;//是否启用会员短信提醒
	public boolean isActiveOnlinePayment;//启用线上支付
	public boolean isActiveCombinedPayment;//启用组合支付
	public int orderApplyPeopleNumber;//默认就餐入座人数
	public boolean actviceOrderApplyPeopleNumber;//是否启用默认就餐入座人数
	public boolean activePosCustomDiscount;//是否pos自定义折扣
	public boolean activePointShoppingEvent;//是否购物送积分活动
	public boolean activePosAutoPrint;//是否pos后台打印优先
	public boolean activePosSafeCashPayment;//是否启用pos实收现金付款
	public boolean activeSyncPosOrder;//是否在线订单同步Pos
	public boolean activePosCompulsorySales;//是否POS强制销售
	public boolean activePosShowStock;//是否Pos显示库存量
	public boolean activePosGoodsPic;//是否POS商品图片
	public boolean activeSendLogRecord;//是否中控发送日志记录
	public boolean activePosHideReturns;//是否Pos隐藏退货
	public boolean activePosNegativeStock;//是否Pos负库存
	public boolean activeArrangeTime;//是否Pos人工接单
	public String arrangeTimeDesc;//人工接单时间描述
	public boolean activeGoodsNegativeStock;//是否商品关闭负库存销售
	public boolean activeAdvertisings;//是否展示廣告
	public boolean activeGoodsArrangement;//是否商品排序
	public boolean activeIntegrationMergeOrders;//是否加价商品合并点单
	public String registerNumber;//商家統一編號
	public String taxpayerNumber;//商家稅務登記證號
	public String consumerCouncilPhone;//消委會電話
	public List<Long> selfCategoryPlasticBageIds = new ArrayList<Long>();//提供免费塑胶袋的自选分类
	public List<BeanPorcelainsGroups> shopsAdvertisings = new ArrayList<BeanPorcelainsGroups>();//店铺廣告位
	public List<BeanPorcelainsGroups> distributions_list = new ArrayList<BeanPorcelainsGroups>();//配送方式
	public List<BeanPorcelainsGroups> orderList = new ArrayList<BeanPorcelainsGroups>();//加购商品列表
	public int startDeliveryDistributionTime;//开始配送时间point
	public String deliveryMethodInterval;//配送时间间隔
	public int startAutoDeliveryTime;//开始自动配送时间point
	public int autoDeliveryMethodInterval;//自动配送时间间隔
	public String goodsDeliveryRange;//商品配送范围
	public int startDistributionTime;//起送时间point
	public String descriptionTC;
	public boolean isPurchaseOpenHours;//是否限制購買營業時間
	public boolean isSmoke;//是否可吸烟
	public boolean canBooking;//是否可预订
	public String memo;//备注
	public String status;//餐桌状态
	public String localType;//餐桌位置类型
	public String chairStatus;//状态
	public String stuffBarCodes;//多条编码使用空格分开
	public String channelShow;
	public int waitTime;
	public int waitTimeType;
	public long pickupStartDate;
	public long pickupEndDate;
	public String numberIndex;
	/**
	 * Sent as-is by IntegrationGroupEncoding even when it is 0.
	 */
	public double additionPrice = 0;
	public String productProductType;
	/**
	 * Used as the ordering value by IntegrationGroupEncoding, GoodsIntegrationGroupEncoding and
	 * goodsFromEncoding.
	 */
	public int index=0;
	public long orderId;
	public long shopsId;// 外卖点ID 必传
	public String businessAdminId;// 商家管理ID 必传
	public String freePrice;// 是否自由价格 必传
	public int selectNumber;// 可选择数量 必传
	public int selectMaxNumber;// 最多可选择数量 必传
	public String goodsIntegrationGroupType; //ALL,SELECT  必传
	public boolean isBoxCostActiveMinModel;//是否启用外带杯费（最少份数模式）
	public double  boxCost;//外帶杯費用
	public int boxCostCount;//开卖份数

	public long goodsInventoryCompanyId;

	/**
	 * Copied into every goodsForms entry of purchaseFormEncoding, so all entries in one call share
	 * the same batch number.
	 */
	public int batchNumber = 1;

	public int startAutoDistributionTime;

	public String moneyPointType;//积分类型
	public int moneyPointCount;//积分数量
	public String areaRangeLaLo;//经纬度合集

	public JSONObject openHour;//营业时间
	public JSONObject openHourMuiltes;//多时间段

	/**
	 * StoreInfoEncoding sends this only when it is non-empty, so setting it to null or "" leaves
	 * the key out.
	 */
	public String shopsDeliveryStatus = "OPENHOUR";//店铺配送状态

	/**
	 * Passed to the server unchanged under the key deliveryMethodForm when it is not null.
	 */
	public JSONArray deliveryMethodForms;

	//餐饮编码
	public String encoding_canteen() {
		// The catch only logs the error, so the method still returns whatever keys were added
		// before the failure.
		JSONObject root = new JSONObject();
		try {
			// On Android, JSONObject.put with a null value removes the key, so a null
			// productProductType is left out rather than sent as null.
			root.put("productProductType", productProductType);//类型
			root.put("orderId", orderId);//订单ID
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return root.toString();
	}

	//餐桌商品清單编码
	public String encoding_chairInfo() {
		JSONObject root = new JSONObject();
		try {
			// The index is always the string "1" here, not the index field and not a number.
			root.put("index","1");//排序
			root.put("status",status);//状态
			root.put("isSmoke",isSmoke);//是否可吸烟
			root.put("localType",localType);//位置
			root.put("memo",memo);//备注
			root.put("canBooking",canBooking);//是否可预订
			root.put("personCount",personCount);//就餐人数
			root.put("chairStatus",chairStatus);//状态
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return root.toString();
	}

	//加脂编码
	public String GoodsFeedingEncoding() {
		// Errors are caught as Exception and logged. The partly built object is still returned, so
		// a caller cannot tell from the result that encoding stopped early.
		JSONObject root = new JSONObject();
		try {
			root.put("shopsId",shopsId);//店铺ID 必填
			// A delete sends only shopsId, operation and, when set, groupId and id. The name,
			// nameEN, price and type fields are not needed to remove a feeding.
			if (!operation.equals("DELETE")){
				root.put("nameTC",name);//中文名稱
				root.put("nameEN",nameEN);//英文名称
				root.put("price",price);//价格
				if (!TextUtils.isEmpty(type)) {
					root.put("type",type);//类型
				}
			}
			root.put("operation",operation);//操作
			// Ids of 0 or less mean "not set" and are left out, so a SAVE with no id is treated by
			// the server as a new entry under the given group.
			if (groupId>0) {
				root.put("groupId",groupId);//加脂组ID
			}
			if (id>0) {
				root.put("id", id);//加脂Id
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return root.toString();
	}

	//加脂帶编码
	public String GoodsFeedingSelfEncoding() {
		// Builds the request that links chosen goods, feeding ids and price-add ids to a
		// self-defined category. Each list is sent only when it has entries.
		JSONObject root = new JSONObject();
		try {
			root.put("shopsId",shopsId);//店铺ID 必填
			root.put("operation",operation);//操作
			if(selfCategoryId>0){
				root.put("selfCategoryId",selfCategoryId);//分区id
			}

			// goodsFeedingIds and goodsIntegrationIds may have been rewritten by an earlier
			// purchaseFormEncoding call, so whatever those lists hold at this point is what gets
			// sent.
			if (goodsIds.size()>0) {
				root.put("goodsIds", JSONUtils.encoding(goodsIds));//选择商品ID列表
			}
			if (goodsFeedingIds.size()>0) {
				root.put("goodsFeedingIds", JSONUtils.encoding(goodsFeedingIds));//选择加脂ID列表
			}
			if (goodsIntegrationIds.size()>0) {
				root.put("goodsIntegrationIds", JSONUtils.encoding(goodsIntegrationIds));//啟用加帶ID列表
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return root.toString();
	}

	//商品中的加價組编码
	public String GoodsIntegrationGroupEncoding() {
		JSONObject root = new JSONObject();
		try {
			root.put("shopsId",shopsId);//店铺ID 必填
			root.put("operation",operation);//操作
			// For any operation other than DELETE, goodsIntegrationGroupType must be non-null. A
			// null value reaches the equals() call below and throws, and the catch then returns
			// only the keys added so far.
			if (!operation.equals("DELETE")){
				// index is written twice. The later put with the index field replaces this fixed
				// 1, so the field value is what is sent.
				root.put("index",1);//顺序 必填
				root.put("goodsIntegrationGroupType",goodsIntegrationGroupType);//加價類型 ALL,SELECT  必传
				root.put("nameTC",name);//中文名稱
				// nameEN is filled from name, so both language keys carry the same text.
				root.put("nameEN",name);//英文名稱
				root.put("index",index);//顺序
				// The selection limits matter only for SELECT-type groups. For ALL, every item in
				// the group applies, so number, selectNumber and selectMaxNumber are left out.
				if (!goodsIntegrationGroupType.equals("ALL")){
					root.put("number",number);//最少可選可比
					root.put("selectNumber",selectNumber);//可比选
					root.put("selectMaxNumber",selectMaxNumber);//最多可選擇量
				}
			}
			if (goodsId>0) {
				root.put("goodsId",goodsId);//商品ID
			}
			if (groupId>0) {
				root.put("groupId",groupId);//加脂组ID
			}
			if (id>0) {
				root.put("id", id);//加脂Id
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return root.toString();
	}

	//加价編碼
	public String IntegrationGroupEncoding() {
		JSONObject root = new JSONObject();
		try {
			root.put("shopsId",shopsId);//店铺ID 必填
			root.put("operation",operation);//操作
			// additionPrice and index are sent for every operation, including DELETE. This differs
			// from the other group encoders, which skip descriptive keys on delete.
			root.put("additionPrice",additionPrice);//加價金额
			root.put("index",index);//加價順序 必填
			if (goodsId>0) {
				root.put("goodsId",goodsId);//商品ID
			}
			if (groupId>0) {
				root.put("groupId",groupId);//加脂组ID
			}
			if (id>0) {
				root.put("id", id);//加脂Id
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return root.toString();
	}

	//商品规格
	public String SpecificationsEncoding() {
		// Unlike the encoders that only log errors, this one returns an empty string on
		// JSONException. Callers therefore get either a complete body or "".
		try {
			JSONObject root = new JSONObject();
			root.put("operation",operation);//操作
			root.put("shopsId",shopsId);//店铺ID 必填
			root.put("goodsId",goodsId);//商品ID
			root.put("signNameTC",signNameTC);//中文名称
			if (!TextUtils.isEmpty(type)) {
				root.put("type", type);//类型
			}
			// A delete names exactly one target. specificationsValId is preferred, so if both ids
			// are set, only the value id is sent and the specification id is ignored.
			if (operation.equals("DELETE")){
				if (specificationsValId>0) {
					root.put("specificationsValId",specificationsValId);//商品规格Id
				}else if (specificationsId > 0) {
					root.put("specificationsId",specificationsId);//商品规格ID
				}
			}else {
				// For SAVE and other operations, both ids are sent when positive, so an entry can
				// be tied to a value and to its specification at the same time.
				if (specificationsValId>0) {
					root.put("specificationsValId",specificationsValId);//商品规格Id
				}
				if (specificationsId > 0) {
					root.put("specificationsId",specificationsId);//商品规格ID
				}
			}
			if (specificationsTopId>0) {
				root.put("specificationsTopId",specificationsTopId);//商品规格父类ID
			}
			return root.toString();
		} catch (JSONException e) {
			return "";
		}
	}

	//商品中的階梯报价关联编码
	public String InventoryEncoding() {
		// Sends a one-entry goodsInventory array describing the stock and price for a single
		// combination of specification values.
		try {
			JSONObject root = new JSONObject();
			root.put("operation", operation);//操作
			root.put("shopsId", shopsId);//店铺ID 必填
			root.put("goodsId", goodsId);//商品ID
			// With an empty specificationsValIds list, no goodsInventory key is added and the body
			// carries only operation, shopsId and goodsId.
			if (specificationsValIds.size() >0) {
				JSONArray inventoryFrom=new JSONArray();
				JSONObject inventoryForm=new JSONObject();
				inventoryForm.put("specificationsValIds",JSONUtils.encoding(specificationsValIds));//商品规格ID
				// A delete identifies the inventory row by its specification value ids alone, so
				// price, vipPrice and inventoryCount are sent only for other operations.
				if (!operation.equals("DELETE")) {
					inventoryForm.put("price",price);//商品规格价格
					inventoryForm.put("vipPrice",vipPrice);//商品规格会员价格
					inventoryForm.put("inventoryCount",inventoryCount);//商品库存
				}
				inventoryFrom.put(0,inventoryForm);
				root.put("goodsInventory",inventoryFrom);//每個規格的積壓
			}
			return root.toString();
		} catch (JSONException e) {
			return "";
		}
	}

	//商品基礎信息
	public String goodsFromEncoding(){
		try {
			JSONObject root = new JSONObject();
			// goodsId goes out under the key "id". Leaving it at 0 omits the key, which marks the
			// goods as a new record.
			if (goodsId>0){
				root.put("id",goodsId);//商品ID
			}
			root.put("shopsId",shopsId);//店铺ID 必填
			root.put("operation",operation);//操作
			// The detailed fields are sent only for a non-delete operation with typeOperation 0. A
			// DELETE, or typeOperation 1, sends only id, shopsId and operation.
			if (!operation.equals("DELETE") && typeOperation == 0){
				root.put("index",index);//顺序
				root.put("freight",freight);//单个商品运费
				// nameTC, signNameTC and fullNameTC all take the value of signNameTC; the name
				// field is not used here.
				root.put("nameTC",signNameTC);//中文名稱
				root.put("signNameTC",signNameTC);//規格表中中文名稱
				root.put("fullNameTC",signNameTC);//商品全稱
				root.put("descriptionTC",descriptionTC);//商品描述
				root.put("oldPrice",oldPrice);//商品原價格
				root.put("price",price);//商品售價格
				root.put("vipPrice",vipPrice);//商品會員價格
				root.put("goodsPurchasePrice",goodsPurchasePrice);//商品進貨價
				root.put("count",count);//商品數量
				root.put("isBoxCostActiveMinModel",isBoxCostActiveMinModel);//是否啟用外帶杯費（最少份數模式）
				root.put("boxCost",boxCost);//外帶杯費用
				root.put("boxCostCount",boxCostCount);//开卖份数
				root.put("isActivationRestrictedPurchaseOpenHour",isPurchaseOpenHours);//是否限制購買營業時間時間
				root.put("channelShow",channelShow);//渠道覆盖
				root.put("waitTime",waitTime);//取餐等候时间
				root.put("waitTimeType",waitTimeType);//取餐等候时间类型
				root.put("numberIndex",numberIndex);//打单标号
				root.put("pickupStartDate",pickupStartDate);
				root.put("pickupEndDate",pickupEndDate);
				// All the barcodes go into one code entry as a single string; the field's own
				// comment says several codes are separated by spaces. The list therefore always
				// has one element.
				if (!TextUtils.isEmpty(stuffBarCodes)) {
					JSONObject goodsWarehouseExtend=new JSONObject();//庫存擴展
					JSONArray goodsStuffBarCodesList=new JSONArray();//商品编码
					JSONObject goodsStuffBarCode=new JSONObject();//商品编码
					goodsStuffBarCode.put("code",stuffBarCodes);//商品编码编码
					goodsStuffBarCodesList.put(0,goodsStuffBarCode);
					goodsWarehouseExtend.put("goodsStuffBarCodes",goodsStuffBarCodesList);
					root.put("goodsWarehouseExtend",goodsWarehouseExtend);
				}
				// The open-hour list is built only when purchase is limited to opening hours.
				// openHour is placed at position 0 and openHourMuiltes at position 1.
				if (isPurchaseOpenHours) {//是否開啟限制時間
					JSONArray openHourList=new JSONArray();
					if (openHour != null) {
						JSONObject openHourTime=new JSONObject();//營業時間
						openHourTime.put("openHour",openHour);
						openHourList.put(0,openHourTime);
					}

					if (openHourMuiltes != null){
						JSONObject openHourMuitlesTime=new JSONObject();//營業時間
						openHourMuitlesTime.put("openHour",openHourMuiltes);
						openHourList.put(1,openHourMuitlesTime);
					}
					root.put("purchaseOpenHourMuiltes",openHourList);//購買時間集合
				}
				if (!TextUtils.isEmpty(goodsSubType)) {
					root.put("goodsSubType",goodsSubType);//商品二级类型
				}
				if (subCategoryId>0) {
					root.put("subCategoryId",subCategoryId);//子类ID
				}
				if (goodsInventoryCompanyId>0) {
					root.put("goodsInventoryCompanyId",goodsInventoryCompanyId);//目前库存隶属于哪个公司
				}
				// goodsType must be non-null on this path. It is also compared with equals()
				// further down, and a NullPointerException there is not caught by the
				// JSONException handler, so it reaches the caller.
				root.put("goodsType",goodsType);//商品類別
				if (selfCategoryId>0) {
					root.put("selfCategoryId",selfCategoryId);//自定义商品_父类ID
				}
				if (selfSubCategoryId>0) {
					root.put("selfSubCategoryId",selfSubCategoryId);//自定义商品_子类ID
				}
				root.put("infiniteInventory",infiniteInventory);//永久库存
				root.put("isLimitQuantity",isLimitQuantity);//是否限制购买数量
				root.put("isOrderLimitQuantity",isOrderLimitQuantity);//是否限制单次订单最大数量
				root.put("isPurchase",isPurchase);//是否启用购买
				root.put("isFreePrice",isFreePrice);//是否启用自由定价
				root.put("activeSpecialOffer",activeSpecialOffer);//是否启用特价
				// The quantity limits are sent only when their flags are on. With isLimitQuantity
				// false, limitQuantity is left out even when it is non-zero.
				if (isLimitQuantity) {
					root.put("limitQuantity",limitQuantity);//限制购买数量
				}
				if (isOrderLimitQuantity) {
					root.put("orderLimitQuantityCount",orderLimitQuantityCount);//单次订单最大数量
				}
				// Each tag id is wrapped in its own object. For example, ids [5, 9] become
				// hotTagFrom [{"id":5},{"id":9}].
				if (hotTagIDs.size()>0) {
					JSONArray hotTagFrom = new JSONArray();//商品標簽列表
					for (int i = 0; i < hotTagIDs.size(); i++) {
						JSONObject hotTagForm = new JSONObject();//商品標簽列表
						hotTagForm.put("id",hotTagIDs.get(i));//商品標簽列表ID
						hotTagFrom.put(i,hotTagForm);
					}
					root.put("hotTagFrom",hotTagFrom);//商品標簽列表
				}
				if (purchaseServerPromiseids.size()>0) {
					root.put("purchaseServerPromiseids",JSONUtils.encoding(purchaseServerPromiseids));//商品附加服务
				}
				if (goodsSpecifications.size()>0) {
					JSONArray goodsSpecificationsFrom = new JSONArray();//商品規格IDs
					for (int i = 0; i < goodsSpecifications.size(); i++) {
						JSONObject goodsSpecificationsForm = new JSONObject();//商品規格列表
						goodsSpecificationsForm.put("nameTC","");
						goodsSpecificationsForm.put("nameEN","");
						JSONObject logos=new JSONObject();
						logos.put("name","");
						logos.put("key","");
						goodsSpecificationsForm.put("logo",logos);//logo
					}
					root.put("goodsSpecifications",goodsSpecificationsFrom);//商品規格列表
				}
				if (goodsInventory.size()>0) {
					JSONArray goodSpecificationsFrom = new JSONArray();//商品規格IDs
					for (int i = 0; i < goodsInventory.size(); i++) {
						JSONObject goodSpecificationsForm = new JSONObject();//商品規格列表
						goodSpecificationsForm.put("id","");
						goodSpecificationsForm.put("specificationsValIds",JSONUtils.encoding(specificationsValIds));
						goodSpecificationsForm.put("inventoryCount","");
					}
					root.put("goodsInventory",goodSpecificationsFrom);//商品規格列表
				}
				// Each photo produces two parallel entries at the same position: file details in
				// photos, and a key/val pair in info.
				if(photos != null && !photos.isEmpty()){
					JSONArray logosArray = new JSONArray();//轮播图组合
					JSONArray infoArray = new JSONArray();//轮播图组合
					for (int i = 0; i < photos.size(); i++) {
						JSONObject logo = new JSONObject();
						logo.put("filename", photos.get(i).getFilename());
						logo.put("key", photos.get(i).getKey());
						logo.put("name", photos.get(i).getName());
						logo.put("description", photos.get(i).getDescription());
						logosArray.put(i, logo);

						JSONObject logo1 = new JSONObject();
						logo1.put("key", photos.get(i).getKey());
						logo1.put("val", photos.get(i).getVal());
						infoArray.put(i, logo1);
					}
					root.put("photos", logosArray);
					// info is stored as the string form of the array, not as a nested JSON array.
					// The receiver has to parse it a second time.
					root.put("info", infoArray.toString());
				}
				// PAPER goods always get a goodsPromotionExtends array, empty when there are no
				// coupons. COUPON goods get one only when at least one coupon is listed, and other
				// types never get one.
				if (goodsType.equals("PAPER") || (goodsType.equals("COUPON") && cashCouponList.size()>0)) {
					JSONArray goodsPromotionExtends = new JSONArray();//代金卷编号id
					for (int i = 0; i < cashCouponList.size(); i++) {
						JSONObject goodsPromotionExtend = new JSONObject();//代金卷
						goodsPromotionExtend.put("promotionId",cashCouponList.get(i).getPromotionId());//代金卷编号id
						goodsPromotionExtend.put("count",cashCouponList.get(i).getCount_());//代金卷使用限制
						goodsPromotionExtends.put(i,goodsPromotionExtend);
					}
					root.put("goodsPromotionExtends",goodsPromotionExtends);//代金卷编号id集合
				}
			}
			return root.toString();
		} catch (JSONException e) {
			return "";
		}
	}
	//加价购物车编码
	public String purchaseFormEncoding() {
		// Builds an order with one goodsForms entry per orderList element; every entry has
		// operation SAVE and the shared batchNumber. Errors are logged and the partly built object
		// is still returned.
		JSONObject root = new JSONObject();
		try {
			root.put("orderId",orderId);//订单id
			// The member number is added only when present, so an order without a member carries
			// just orderId and goodsForms.
			if (!TextUtils.isEmpty(shopsMemberNumber) ) {
				root.put("shopsMemberNumber", shopsMemberNumber);
			}
			JSONArray array = new JSONArray();
			if (orderList.size()>0) {
				for (int i = 0; i < orderList.size(); i++) {
					JSONObject root_ = new JSONObject();
					root_.put("operation", "SAVE");
					root_.put("goodsId", orderList.get(i).getGoodsId());//商品ID
					root_.put("batchNumber", batchNumber);//第幾次下單
					if (!TextUtils.isEmpty(orderList.get(i).getRemark()) ) {
						root_.put("remark", orderList.get(i).getRemark());//加购商品备注
					}
					// freePrice is sent only for items marked as free-price, and it carries the
					// item's price as the buyer set it.
					if (orderList.get(i).isFreePrice()) {
						root_.put("freePrice", orderList.get(i).getPrice());//自由价格
					}
					// The same productGoodsId field is copied into every entry, not a value taken
					// from each item.
					if (productGoodsId>0){root_.put("productGoodsId",productGoodsId);}//服务商品id
					// count is read from the item's public number field, not from a getter.
					root_.put("count",orderList.get(i).number);//购物车数量
					root_.put("goodsType",orderList.get(i).getGoodsType());//商品类型
					if (orderList.get(i).getInventoryId()>0){
						root_.put("inventoryId", orderList.get(i).getInventoryId());//商品规格的ID
					}
					// goodsFeedingIds is cleared and refilled for each item that has feedings. It
					// therefore ends up holding the ids of the last such item, and encoding()
					// sends that list.
					if (orderList.get(i).getGoodsFeedings().size()>0){
						goodsFeedingIds.clear();
						for (int j = 0; j < orderList.get(i).getGoodsFeedings().size(); j++) {
							goodsFeedingIds.add(orderList.get(i).getGoodsFeedings().get(j).getId());//选择加脂ID列表
						}
						root_.put("goodsFeedingIds", JSONUtils.encoding(goodsFeedingIds));//选择加脂ID列表
					}
					// Direct integrations and selected integrations are mutually exclusive per
					// group. If a group has direct goodsIntegrations, their ids are collected and
					// its select list is ignored. Otherwise each selected integration becomes an
					// object with its own inventory and feeding ids.
					if (orderList.get(i).getGoodsIntegrationsGroups().size()>0){
						goodsIntegrationIds.clear();
						JSONArray goodsIntegrations = new JSONArray();//商品產品加帶
						// index counts objects across all groups of one item, so entries from
						// different groups are placed one after another without gaps in
						// goodsIntegrations.
						int index = 0;
						for (int j = 0; j < orderList.get(i).getGoodsIntegrationsGroups().size(); j++) {
							if (orderList.get(i).getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size()>0){
								for (int k = 0; k < orderList.get(i).getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size(); k++) {
									goodsIntegrationIds.add(orderList.get(i).getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getId());//啟用加帶ID列表
								}
							}else if (orderList.get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().size()>0){
								for (int k = 0; k < orderList.get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().size(); k++) {
									JSONObject goodsIntegration_ = new JSONObject();//商品產品
									goodsIntegration_.put("goodsIntegrationId",orderList.get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().get(k).getGoodsIntegrationId());//加价商品主键id
									if (orderList.get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().get(k).getInventoryId()>0){
										goodsIntegration_.put("inventoryId",orderList.get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().get(k).getInventoryId());//商品規格ID
									}
									if (orderList.get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().get(k).getGoodsFeedings().size()>0){
										List<Long> goodsIntegrationIds_ = new ArrayList<>();
										for (int l = 0; l < orderList.get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().get(k).getGoodsFeedings().size(); l++) {
											goodsIntegrationIds_.add(orderList.get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().get(k).getGoodsFeedings().get(l).getId());//选择加脂ID列表
										}
										if (goodsIntegrationIds_.size()>0){
											goodsIntegration_.put("feedingIds", JSONUtils.encoding(goodsIntegrationIds_));//选择加脂ID列表
										}
									}
									goodsIntegrations.put(index,goodsIntegration_);
									index +=1;
								}
							}
						}
						// If any group gave direct ids, only goodsIntegrationIds is sent and the
						// built goodsIntegrations array is dropped. For example, group A with
						// direct ids [3,4] and group B with one selection sends
						// "goodsIntegrationIds" for [3,4] only.
						root_.put(goodsIntegrationIds.size()>0?"goodsIntegrationIds":"goodsIntegrations", goodsIntegrationIds.size()>0?JSONUtils.encoding(goodsIntegrationIds):goodsIntegrations);//啟用加帶ID列表
					}
					array.put(i, root_);
				}
			}
			// goodsForms is always present and is an empty array when orderList is empty.
			root.put("goodsForms", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return root.toString();
	}
	
	//购物车编码
	public String encoding() {
		try {
			JSONObject root = new JSONObject();
			// Adds the ids list only when it has entries. Empty lists and non-positive ids are
			// left out throughout this method, so the server sees only the parts of the cart
			// change the caller filled in.
			if (ids.size()>0) {
				root.put("ids",JSONUtils.encoding(ids));//购物车IDs
			}
			if (id>0) {
				root.put("id",id);//购物车ID
			}
			if (!TextUtils.isEmpty(freePrice)) {
				root.put("freePrice",freePrice);//自由定价
			}
			if (inventoryId > 0) {
				root.put("inventoryId",inventoryId);//商品規格的ID
			}
			if (feedingIds.size()>0) {
				root.put("feedingIds",JSONUtils.encoding(feedingIds));//選擇的加脂帶IDs
			}
			// Both feedingIds and goodsFeedingIds write the same key, feedingIds. When both are
			// non-empty, the later put wins and goodsFeedingIds is sent.
			if (goodsFeedingIds.size()>0) {
				root.put("feedingIds",JSONUtils.encoding(goodsFeedingIds));//選擇的加脂IDs
			}
			if (goodsIntegrationIds.size()>0) {
				root.put("goodsIntegrationIds",JSONUtils.encoding(goodsIntegrationIds));//啟用加帶ID列表

			}
			if (integrationForm.size()>0) {
				JSONArray array = new JSONArray();
				for (int i = 0; i < integrationForm.size(); i++) {
					JSONObject root_ = new JSONObject();
					root_.put("goodsIntegrationId", integrationForm.get(i).getId());//加价表的主键ID
					if (integrationForm.get(i).getGoodsInventoryId() > 0) {
						root_.put("inventoryId", integrationForm.get(i).getGoodsInventoryId());//商品規格ID
					}
					if (!TextUtils.isEmpty(integrationForm.get(i).getRemark()) ) {
						root_.put("remark", integrationForm.get(i).getRemark());//備註
					}
					// activePackge is taken from each integration entry here. The class-level
					// activePackge field is used only in the else branch, when there are no
					// integrations.
					root_.put("activePackge", integrationForm.get(i).isPosActivePackge());//是否启用包装费
					// getGoodsFeeding() is checked first. getGoodsFeedings() is used only when the
					// first list is empty, so an entry never merges the two.
					if (integrationForm.get(i).getGoodsFeeding().size()>0){
						List<Long> goodsFeeding = new ArrayList<>();//选择的加脂ID列表
						for (int j = 0; j < integrationForm.get(i).getGoodsFeeding().size(); j++) {
							goodsFeeding.add(integrationForm.get(i).getGoodsFeeding().get(j).getId());//选择加脂ID列表
						}
						if (goodsFeeding.size()>0){
							root_.put("feedingIds", JSONUtils.encoding(goodsFeeding));//选择加脂ID列表
						}
					} else if (integrationForm.get(i).getGoodsFeedings().size()>0) {
						List<Long> goodsFeeding = new ArrayList<>();//选择的加脂ID列表
						for (int j = 0; j < integrationForm.get(i).getGoodsFeedings().size(); j++) {
							goodsFeeding.add(integrationForm.get(i).getGoodsFeedings().get(j).getId());//选择加脂ID列表
						}
						if (goodsFeeding.size()>0){
							root_.put("feedingIds", JSONUtils.encoding(goodsFeeding));//选择加脂ID列表
						}
					}
					
					array.put(i, root_);
				}
				root.put("integrationForm", array);//加价列表
			}else {
				root.put("activePackge",activePackge);//是否启用包装费
			}
			if (!TextUtils.isEmpty(businessAdminId)) {
				root.put("businessAdminId",businessAdminId);//管理員ID
			}
			if (!TextUtils.isEmpty(remark)) {
				root.put("remark",remark);//備註
			}
			// With DELALL or DELETE, count and goodsId are left out. Any other operation type, or
			// no operation type at all, sends both.
			if (!TextUtils.isEmpty(opertionType)) {
				root.put("opertionType",opertionType);//操作类型
				if (!opertionType.equals("DELALL") && !opertionType.equals("DELETE")) {//非DELALL和DELETE必填
					root.put("count",count);//商品數量
					root.put("goodsId",goodsId);//商品ID
				}
			}else {
				root.put("goodsId",goodsId);//商品ID
				root.put("count",count);//商品數量
			}
			return root.toString();
		} catch (JSONException e) {
			 return "";
		}
	}
	
	/**
	 * Sends shopsId and businessAdminId, each only when set. With neither set, the result is an
	 * empty object string.
	 */
	public String ShopsIdFormEncoding(){
		JSONObject root = new JSONObject();
		try {
			if (shopsId>0) {
				root.put("shopsId",shopsId);//店铺ID
			}if (!TextUtils.isEmpty(businessAdminId)) {
				root.put("businessAdminId",businessAdminId);//管理員ID
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return root.toString();
	}

	public String ChairEncoding(){
		JSONObject root = new JSONObject();
		try {
			root.put("shopsId",shopsId);//店铺ID
			// A delete sends only shopsId, operation and, when positive, groupId and id. The name
			// and description fields are sent only for other operations.
			if (!operation.equals("DELETE")) {
				root.put("index","1");//顺序
				root.put("name",name);//中文名称
				root.put("nameEN",nameEN);//EN名稱
				root.put("detail",detail);//简体中文描述  必传
				root.put("detailEN",detailEN);//EN描述  必传
				// A nested chairInfoFrom object is added only for a positive personCount, so a
				// table saved with 0 people has no seating information.
				if (personCount >0){
					JSONObject chairInfoFrom =new JSONObject();//餐桌信息
					chairInfoFrom.put("personCount",personCount);//就餐人数
					root.put("chairInfoFrom",chairInfoFrom);//餐桌信息
				}
			}
			root.put("operation",operation);//操作
			if (groupId>0) {
				root.put("groupId",groupId);//桌面组ID
			}
			if (id>0) {
				root.put("id",id);//桌面id
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return root.toString();
	}

	/**
	 * Builds the full store settings body: flags and numbers first, then advertising and
	 * delivery-method arrays from the two helper methods, and then opening hours, photos and logo.
	 * Any exception returns "" instead of a partial body.
	 */
	public String StoreInfoEncoding(){//店铺
		JSONObject root = new JSONObject();
		try {
			// shopsAdvertisingsEncoding is called only when the list is non-empty.
			// shopsDistributionsEncoding below is always called, so shopsDistributions is sent
			// even as an empty array.
			if (shopsAdvertisings.size()>0) {
				root.put("shopsAdvertisings",shopsAdvertisingsEncoding());//店铺廣告位
			}
			root.put("id",id);//店铺ID  必传
			root.put("noticeTC",noticeTC);//店铺公告  必传
			root.put("textCn",textCn);//textCn  必传
			root.put("latitude",latitude);//纬度  必传
			root.put("longitude",longitude);//经度  必传
			root.put("phone",phone);//联系方式  必传
			root.put("distribution",distribution);//配送費  必传
			root.put("basicFreight",basicFreight);//基礎運費  必传
			root.put("plasticBagsPrice",plasticBagsPrice);//塑膠袋单价  必传
			root.put("startDistribution",startDistribution);//起送金額  必传
			root.put("startGivebution",startGivebution);//免配金額  必传
			root.put("isAutoReceivingOrder",isAutoReceivingOrder);//是否自動接單  必传
			root.put("isPaymentReceiving",isPaymentReceiving);//是否餐已付  必传
			root.put("isActiveGoodsFeedingGroup",isActiveGoodsFeedingGroup);//是否啟用共享商品加脂、加價、大小  必传
			root.put("longsettledbillOutTime",longsettledbillOutTime);//長時間未結單超時提醒  必传
			root.put("isShowUPC",isShowUPC);//是否展示UPC條形碼  必传
			root.put("isShowQRCODE",isShowQRCODE);//是否展示二維碼  必传
			root.put("startDistributionTime",startDistributionTime);//起送時間集合  必传
			root.put("startAutoDeliveryTime",startAutoDeliveryTime);//自动配送时间point
			root.put("deliveryMethodInterval",deliveryMethodInterval);//配送时间间隔
			root.put("goodsDeliveryRange",goodsDeliveryRange);//商品配送范围
			root.put("isSendSms",isSendSms);//是否自动发送短信
			root.put("activeMemberSmsNotice",activeMemberSmsNotice);//是否启用会员短信提醒
			root.put("isAddProvidePlasticBage",isAddProvidePlasticBage);//是否加免费提供塑胶袋
			root.put("providePlasticBageCount",providePlasticBageCount);//免费提供塑胶袋本数限制
			root.put("providePlasticBageGoodsCount",providePlasticBageGoodsCount);//加份商品本数限制
			root.put("autoNotScanQrcode",autoNotScanQrcode);//自動掃碼
			root.put("isActiveTableware",isActiveTableware);//自动送餐具
			root.put("isActiveShopsMember",isActiveShopsMember);//启用会员
			root.put("isActiveOnlinePayment",isActiveOnlinePayment);//启用线上支付
			root.put("isActiveCombinedPayment",isActiveCombinedPayment);//启用组合支付
			root.put("isShiftsDataSetting",isShiftsDataSetting);//交接班时是否可修改现金
			root.put("isPosDisplayMode",isPosDisplayMode);//是否pos 图文模式
			root.put("showPosOrderPeople",showPosOrderPeople);//是否Pos点餐出现人数
			root.put("activePosCustomDiscount",activePosCustomDiscount);//是否pos自定义折扣
			root.put("activePointShoppingEvent",activePointShoppingEvent);//是否购物送积分活动
			root.put("activePosAutoPrint",activePosAutoPrint);//是否pos后台打印优先
			root.put("activePosSafeCashPayment",activePosSafeCashPayment);//是否启用pos实收现金付款
			root.put("actviceOrderApplyPeopleNumber",actviceOrderApplyPeopleNumber);//是否启用默认就餐入座人数
			root.put("activeSyncPosOrder",activeSyncPosOrder);//是否在线订单同步Pos
			root.put("activePosCompulsorySales",activePosCompulsorySales);//是否POS强制销售
			root.put("activePosShowStock",activePosShowStock);//是否Pos显示库存量
			root.put("activePosGoodsPic",activePosGoodsPic);//是否POS商品图片
			root.put("activeSendLogRecord",activeSendLogRecord);//是否中控发送日志记录
			root.put("activePosHideReturns",activePosHideReturns);//是否Pos隐藏退货
			root.put("activePosNegativeStock",activePosNegativeStock);//是否Pos负库存
			root.put("activeArrangeTime",activeArrangeTime);//是否Pos人工接单
			root.put("activeGoodsNegativeStock",activeGoodsNegativeStock);//是否商品关闭负库存销售
			root.put("activeAdvertisings",activeAdvertisings);//是否展示廣告
			root.put("activeGoodsArrangement",activeGoodsArrangement);//是否商品排序
			root.put("registerNumber",registerNumber);//商家統一編號
			root.put("taxpayerNumber",taxpayerNumber);//商家稅務登記證號
			root.put("consumerCouncilPhone",consumerCouncilPhone);//消委會電話
			root.put("activeIntegrationMergeOrders",activeIntegrationMergeOrders);//是否加价商品合并点单
			// orderApplyPeopleNumber and arrangeTimeDesc are sent only when their enabling flags
			// are on.
			if (actviceOrderApplyPeopleNumber) { root.put("orderApplyPeopleNumber",orderApplyPeopleNumber);}//默认就餐入座人数
			if (activeArrangeTime) { root.put("arrangeTimeDesc",arrangeTimeDesc);}//人工接单时间描述
			//配送方式(DISTRIBUTION/TAKE)
			root.put("shopsDistributions",shopsDistributionsEncoding());
			if (selfCategoryPlasticBageIds.size()>0) {
				root.put("selfCategoryPlasticBageIds",JSONUtils.encoding(selfCategoryPlasticBageIds));//提供免费塑胶袋的自选分类
			}
			// An empty or null areaRangeLaLo is replaced with a single space, and the replacement
			// is kept in the field for later calls. This way the key is always sent with a
			// non-empty value.
			if (TextUtils.isEmpty(areaRangeLaLo)) {
				areaRangeLaLo = " ";
			}
			root.put("areaRangeLaLo",areaRangeLaLo);//经纬度合集
			if (!TextUtils.isEmpty(moneyPointType)) {
				root.put("moneyPointType",moneyPointType);//积分类型
				root.put("moneyPointCount",moneyPointCount);//积分数量
			}
			if (!TextUtils.isEmpty(shopsDeliveryStatus)) {
				root.put("shopsDeliveryStatus",shopsDeliveryStatus);//店铺配送状态
			}
			// On Android a null openHour removes the key, so the store's opening hours are left
			// out rather than sent as null.
			root.put("openHour",openHour);//营业时间
			if (deliveryMethodForms != null){
				root.put("deliveryMethodForm",deliveryMethodForms);//配送时间
			}
			root.put("startDeliveryDistributionTime",startDeliveryDistributionTime);//开始配送时间point
			root.put("startAutoDistributionTime",startAutoDistributionTime);//开始自动配送时间point
			root.put("autoDeliveryMethodInterval",autoDeliveryMethodInterval);//自动配送时间间隔
			// Unlike goodsFromEncoding, the store's multi-period opening hours go into a
			// one-element list at position 0, with no openHour entry placed before them.
			if (openHourMuiltes != null) {
				JSONArray openHourList = new JSONArray();//营业时间集合
				JSONObject openHourTime = new JSONObject();//營業時間
				openHourTime.put("openHour", openHourMuiltes);
				openHourList.put(0, openHourTime);
				root.put("openHourMuiltes", openHourList);//营业时间集合
			}
			// Store photos carry only the file fields. There is no parallel info array here,
			// unlike in goodsFromEncoding.
			if (photos != null && !photos.isEmpty()) {
				JSONArray logosArray = new JSONArray();//轮播图组合
				for (int i = 0; i < photos.size(); i++) {
					JSONObject logo = new JSONObject();
					logo.put("filename", photos.get(i).getFilename());
					logo.put("key", photos.get(i).getKey());
					logo.put("name", photos.get(i).getName());
					logo.put("description", photos.get(i).getDescription());
					logosArray.put(i, logo);
				}
				root.put("photos", logosArray);//文件集合
			}
			if (mBeanFileUrl != null){
				JSONObject logo = new JSONObject();
				logo.put("filename", mBeanFileUrl.getFilename());
				logo.put("key", mBeanFileUrl.getKey());
				logo.put("name", mBeanFileUrl.getName());
				logo.put("description", mBeanFileUrl.getDescription());
				root.put("logo", logo);//店铺logo
			}
		} catch (Exception e) {
			return "";
		}
		return root.toString();
	}

	//搜索编码
	public String Searchencoding() {
		try {
			JSONObject root = new JSONObject();
			root.put("type",ShoppingType);//搜索类型
			// Coordinates are sent only when both are strictly positive. A location with a zero or
			// negative latitude or longitude is treated as not set, and neither value is sent.
			if (latitude > 0.0 && longitude > 0.0) {
				root.put("latitude",latitude);//纬度
				root.put("longitude",longitude);//经度
			}
			if (shopsId > 0) {
				root.put("shopsId",shopsId);//ID
			}
			// districtId is sent together with a positive areaId, even when districtId is 0. It is
			// never sent on its own.
			if (areaId > 0) {
				root.put("areaId",areaId);//ID
				root.put("districtId",districtId);//ID
			}
			if (categoryId>0) {
				root.put("categoryId",categoryId);//分区ID
			}
			if (subCategoryId>0) {
				root.put("subCategoryId",subCategoryId);//子分区ID
			}
			// A null keyword removes the key on Android, so a search without a keyword relies on
			// the other filters.
			root.put("keyword",keyword);//搜索关键词
			return root.toString();
		} catch (JSONException e) {
			return "";
		}
	}


	/**
	 * Returns a JSONArray with one object per advertising slot. On failure, the entries built so
	 * far are still returned, because the error is only logged.
	 */
	public JSONArray shopsAdvertisingsEncoding(){//店铺廣告位
		JSONArray array = new JSONArray();
		try {
			if (shopsAdvertisings.size()>0) {
				for (int i = 0; i < shopsAdvertisings.size(); i++) {
					JSONObject root = new JSONObject();
					root.put("advertType",shopsAdvertisings.get(i).getAdvertType());//廣告位類型
					if (shopsAdvertisings.get(i).getShopsSelfCategoryIds().size()>0) {
						root.put("shopsSelfCategoryIds", JSONUtils.encoding(shopsAdvertisings.get(i).getShopsSelfCategoryIds()));//分类ID
					}
					if (shopsAdvertisings.get(i).getChargesGoodsesIds().size()>0) {
						root.put("goodIds", JSONUtils.encoding(shopsAdvertisings.get(i).getChargesGoodsesIds()));//选择商品ID列表
					}
					// An advertising slot holds at most one image, so photos is always a
					// one-element array when a logo file is present.
					if (shopsAdvertisings.get(i).getLogosFile() != null) {
						JSONArray logosArray = new JSONArray();//轮播图组合
						JSONObject logo = new JSONObject();
						logo.put("filename", shopsAdvertisings.get(i).getLogosFile().getFilename());
						logo.put("key", shopsAdvertisings.get(i).getLogosFile().getKey());
						logo.put("name", shopsAdvertisings.get(i).getLogosFile().getName());
						logo.put("description", shopsAdvertisings.get(i).getLogosFile().getDescription());
						logosArray.put(0, logo);
						root.put("photos", logosArray);//图片集合
					}

					array.put(i, root);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return array;
	}

	/**
	 * Returns one object per delivery method. purchaseMoney and distribution are always written,
	 * and the comments on those keys say 0 means none.
	 */
	public JSONArray shopsDistributionsEncoding(){//配送方式
		JSONArray array = new JSONArray();
		try {
			if (distributions_list.size()>0) {
				for (int i = 0; i < distributions_list.size(); i++) {
					JSONObject root = new JSONObject();
					root.put("methodType",distributions_list.get(i).getMethodType());//配送方式 DISTRIBUTION/TAKE
					root.put("purchaseMoney",distributions_list.get(i).getPurchaseMoney_());//滿額免收配送費，無金額設為0  必传
					root.put("distribution",distributions_list.get(i).getDistribution_());//配送費用，無配送費設為0    必传
					// -1 marks an unset distribution area and leaves the key out. Any other value,
					// including 0, is sent.
					if (distributions_list.get(i).getDistributionArea()!=-1) {
						root.put("distributionArea", distributions_list.get(i).getDistributionArea());//配送期望值
					}
					if (!TextUtils.isEmpty(distributions_list.get(i).getAreaMapPath())) {
						root.put("areaMapPath", distributions_list.get(i).getAreaMapPath());//路径
					}
					root.put("areaMapPathName", distributions_list.get(i).getAreaMapPathName());//名稱
					array.put(i, root);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return array;
	}

}
