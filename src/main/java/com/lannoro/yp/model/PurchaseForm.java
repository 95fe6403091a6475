/*
 * Turns one mutable set of public order, payment, refund, delivery, appointment, advertising and
 * finance fields into JSON request bodies. Callers fill the fields they need and then call one
 * serializer, which reads only its own subset and returns the JSON text, or "{}" if building it
 * throws. encoding() hands product purchases to PurchaseEnding(), which embeds
 * purchaseDeliveryMethodForm() when a delivery method is chosen. goodsFeedingIds and
 * goodsIntegrationIds serve as scratch lists that the cart serializers clear and refill for each
 * item, and refundCoding() writes back into partRefund. Android's org.json drops a key whose value
 * is null, so unset String fields are left out of the output.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields keep Java defaults (0, false, null) until a caller sets them, and most serializers test
 * for a positive id or a non-empty string before writing a key, so an unset value usually means
 * the key is left out.
 */
public class PurchaseForm {

    // 表单相关参数
    public long groupId;// 拼团Id
    public long businessId;
    /**
     * Written unconditionally by GoodsEventForm(), but by receivingForm() and refundCoding() only
     * when positive.
     */
    public long id;
    public long priceId;// 拼团套餐Id
    /**
     * This field, promotionAssembleId and autoDeliveryAddress reach the JSON only from
     * PurchaseEnding(), and only when positive.
     */
    public long assembleMemberId;
    public long promotionAssembleId;
    public long autoDeliveryAddress;
    /**
     * When positive, PurchaseEnding() sends it and leaves isAutoPlasticBags out; at 0 the bag flag
     * is sent instead.
     */
    public long chairId;//座位号
    /**
     * Sent by PurchaseEnding() only when above 0.
     */
    public int personCount;//堂食人数
    /**
     * Sent only together with a non-empty businessAdminId, never on its own.
     */
    public String businessAdminOperatorName;//商家员工姓名
    /**
     * Serialized as an empty JSON array when null or empty, so the "couponIds" key is always
     * present.
     */
    public List<Long> couponIds = new ArrayList<>(); // 优惠券ID
    /**
     * In PurchaseEnding() it ranks after thirdPaymentId and before customPaymentOptionId;
     * elsewhere a positive paymentId replaces customPaymentOptionId.
     */
    public long paymentId;// 支付选项Id
    public long thirdPaymentId;
    public long customPaymentOptionId;
    /**
     * Sent by PaymentEnding() only when businessAdminId is non-empty.
     */
    public boolean paymentOptionCustom;
    public String orderNumber;
    public boolean isUsePromotionDeduction;//是否使用库存
    /**
     * Together with longitude, must be finite: org.json's put(double) throws on NaN or infinity,
     * and receivingForm() would then return "{}".
     */
    public double latitude;
    public double longitude;


    // Google自助上传广告相关参数


    public long areaId;// 区域选择
    public String format; // 广告形式
    public String targetCustomer;//广告人群选择
    public String age;//年龄段
    public String slogan;//广告标语
    /**
     * Defaults to "" so the "content" key stays present unless a caller sets it to null.
     */
    public String content = "";//文本内容
    /**
     * Held as text; GoodsEventForm() and the fallback branch of PurchaseEnding() send it as a JSON
     * string.
     */
    public String count;
    /**
     * When true, the start and end hour/minute fields are nested into a "publicRangeTime" object.
     */
    public boolean timeStatus;// 公布时间开关

    public int startHour;// 开始时间（时）
    public int startMinute;// 开始时间（分）

    public int endHour;// 结束时间（时）
    public int endMinute;// 结束时间（分）

    /**
     * Controls only whether encoding() adds the nested "googleForm" object; publicRangeTime there
     * depends on timeStatus alone.
     */
    public boolean switchChecked = false; // 第一个开关
    public boolean immediately;// 是否立即配送
    public long deliveryMethodId;// 配送方式id
    /**
     * Key for the payment, refund, delivery-status and ad serializers, sent even when 0.
     */
    public long orderId; // 订单ID

    /**
     * Sent by encoding() only when positive.
     */
    public long purcPublishTime;


    public String status; //状态

    /**
     * Tested with TextUtils.isEmpty, so both null and "" count as no staff member; several
     * serializers add staff-only keys when it is set.
     */
    public String businessAdminId;

    //商家修改退款接口
    public long businessAdminId_;
    public String refundType; //退款种类
    /**
     * 0 makes refundCoding() send the reasonIds list, a positive value sends this single id, and a
     * negative value sends neither.
     */
    public long reasonId;
    public double refundMoney;// 金额
    public String refundMode; //退款方式
    public String refundDeliveryStatus; // 退货状态
    /**
     * Written back by refundCoding(); once true it stays true across later calls, because the code
     * there only ever sets it to false when it is already false.
     */
    public boolean partRefund = false; // 是否部分退款
    /**
     * Used as the item count for the single-goods branch of PurchaseEnding() and as "count" in
     * refundCoding().
     */
    public int count_;//售卖数量

    public long shopsId;
    /**
     * Encoded by JSONUtils.encoding only when reasonId is exactly 0.
     */
    public List<Long> reasonIds = new ArrayList<Long>();// 退款理由ID

    //配送方式表单参数
    public long autoTime;//自动配送时刻
    public long deliveryTime;//预约送货时间
    /**
     * Replaced by an empty JSON object when null, so "openHour" is always present in the delivery
     * form.
     */
    public JSONObject openHour;

    /**
     * Null or empty still yields an empty "photos" array in refundCoding().
     */
    public List<BeanFileUrl> photos; // 图片

    /**
     * Only items whose isSelect() is true are sent; their number field is compared with getCount()
     * to detect partial refunds.
     */
    public List<BeanPorcelainsGroups> ProductGoods;//退货产品

    public int numberOfPeople; // 预约人数

    //获取配送信息
    public long expressDeliveryId;//普通配送
    public long autoDeliveryBusinessId;//闪送

    public long shopsMemberId;//会员id
    public String shopsMemberNumber;//会员手机号
    /**
     * Copied into every appointment entry, as are numberOfPeople, phone, name, remark and shopsId.
     */
    public long shopsAppointmentGoodsId;//预约选择
    public String name;//预约人姓名
    public String remark;//预约备注
    /**
     * Sent by PaymentEnding() only when non-empty.
     */
    public String shopsMemberCode;//转化会员码

    public String phone;//预约人的手机号
    public String address;//具体地址
    public String receivingName;
    public boolean receivingDefault;

    public long goodsId;//商品ID
    /**
     * Empty means cart items are identified by goodsType and goodsId; non-empty means by this
     * event type and the inventory entry's own id.
     */
    public String goodsEventType;
    public String deliveryStatus;//发货状态
    public String accountType;
    public String areaAddress;

    //财务表单参数
    public String dataType;
    public long startTime;
    public long endTime;
    public String detailType;
    public String incomeSpendingStatus;

    public String limitQuantity;
    /**
     * A String, so a null value is dropped from the JSON rather than sent as 0.
     */
    public String promotionId;
    public String purchaseType;
    public String shopsTablewareCount;
    public int giftCount;//赠送数量
    public double giftStoredValue;//每张赠送\充值储值
    public double giftPoint;//每张赠送积分
    public long storedValueRuleId;// 充值储值ID
    public double money;// 金额
    /**
     * Compared with 1 in PurchaseEnding(); value 1 sends money and gifts unconditionally, and any
     * other value takes the money or rule-id path.
     */
    public double rechargeType;//储值类型
    /**
     * Only the entry at index 0 is read by the serializers; any later entries are ignored.
     */
    public List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();//购物车列表
    public List<BeanPurchaseServices> distributionlist = new ArrayList<>();
    /**
     * Sent only when chairId is not positive.
     */
    public boolean isAutoPlasticBags = true;//是否增加塑料袋 默认增加
    /**
     * Scratch list that the cart serializers clear and refill per item, so a value set by a caller
     * is lost once an item with feedings is processed.
     */
    public List<Long> goodsFeedingIds = new ArrayList<>();//饲料ID的集合
    /**
     * Scratch list like goodsFeedingIds, cleared per item that has integration groups; when
     * non-empty it overrides the per-selection goodsIntegrations array.
     */
    public List<Long> goodsIntegrationIds = new ArrayList<>();//联合销售ID的集合
    public String externalPromotionCode;//支持折扣码
    public String productType;//产品类型
    /**
     * Changes PurchaseEnding() only when it equals "CUSTOMSTOREDVALUE"; AdminAdditionalCalForm()
     * always writes "POS" and ignores this field.
     */
    public String terminalType = "POS";//支付终端类型
    /**
     * Sent only in the CUSTOMSTOREDVALUE branch of PurchaseEnding().
     */
    public String shopsMemberTerminalType = "POS";//会员支付终端类型
    /**
     * When money is above 0 and rechargeType is not 1, a non-empty list is sent together with
     * giftCount.
     */
    public List<Long> promotionIds = new ArrayList<>();//优惠活动IDs

    /**
     * Fallback product for PurchaseEnding() when shoppingList is empty; it is sent with count_ as
     * a one-element goodsForms array.
     */
    public BeanPorcelainsGroups goods;//产品Bean

    //预约参数
    public List<BeanAppointmentGoods> appointments = new ArrayList<>();


    /**
     * Builds a price-calculation body from the first cart entry's goodsInventorys. If shoppingList
     * is empty, get(0) throws and the method returns "{}"; an entry with no inventories gives an
     * empty goodsForms array. terminalType is fixed to "POS" here.
     */
    public String AdminAdditionalCalForm() {// 计算价格接口(App店员结算扫一扫)
        JSONObject object = new JSONObject();
        try {
            object.put("shopsId", shopsId);
            // The seat id is sent only when positive; unlike PurchaseEnding(), this method has no
            // plastic-bag fallback.
            if (chairId > 0){
                object.put("chairId", chairId);
            }
            object.put("paymentOptionPlatform", "ANDROID");
            object.put("terminalType", "POS");
            if (!TextUtils.isEmpty(businessAdminId)){
                object.put("businessAdminId", businessAdminId);
            }
            JSONArray array = new JSONArray();
            // Each inventory line becomes one goodsForms object at the same index, so the output
            // keeps the cart order.
            if (shoppingList.get(0).getGoodsInventorys().size() > 0) {
                JSONObject mObject;
                for (int i = 0; i < shoppingList.get(0).getGoodsInventorys().size(); i++) {
                    mObject = new JSONObject();
                    // The item is keyed one of two ways: by product (goodsType and goodsId) when
                    // no event type is set, or by event (goodsEventType and the inventory id).
                    if (TextUtils.isEmpty(goodsEventType)) {
                        mObject.put("goodsType", shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getGoodsType());
                        mObject.put("goodsId", shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getId());
                    } else {
                        mObject.put("goodsEventType", goodsEventType);
                        mObject.put("goodsEventId", shoppingList.get(0).getGoodsInventorys().get(i).getId());
                    }
                    // The line's free price is sent only when the product allows free pricing.
                    if (shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isFreePrice()) {
                        mObject.put("freePrice", shoppingList.get(0).getGoodsInventorys().get(i).getFreePrice());
                    }
                    if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsInventoryId() > 0) {
                        mObject.put("inventoryId", shoppingList.get(0).getGoodsInventorys().get(i).getGoodsInventoryId());
                    }
                    mObject.put("count", shoppingList.get(0).getGoodsInventorys().get(i).getCount_());
                    // The shared list is cleared only when this line has feedings, and its
                    // contents are read only inside this block, so ids from an earlier line never
                    // leak into this one.
                    if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings().size() > 0) {
                        goodsFeedingIds.clear();
                        for (int j = 0; j < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings().size(); j++) {
                            goodsFeedingIds.add(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings().get(j).getId());
                        }
                        if (goodsFeedingIds.size() > 0) {
                            mObject.put("goodsFeedingIds", JSONUtils.encoding(goodsFeedingIds));
                        }
                    }
                    JSONArray mJSONArray;
                    // k is a running index into mJSONArray across all groups. Example: group A
                    // yields 2 selections and group B yields 1, giving indices 0, 1 and 2 with no
                    // gaps.
                    int k = 0;
                    if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size() > 0) {
                        mObject.put("goodsSubType", "INTEGRATION");
                        goodsIntegrationIds.clear();
                        mJSONArray = new JSONArray();
                        MyLog.e("getGoodsIntegrationsGroups", "==========" + shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size());
                        for (int m = 0; m < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size(); m++) {
                            // A group's plain goodsIntegrations take precedence; selections are
                            // read only for a group whose plain list is empty.
                            if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getGoodsIntegrations().size() > 0) {
                                for (int j = 0; j < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getGoodsIntegrations().size(); j++) {
                                    goodsIntegrationIds.add(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getGoodsIntegrations().get(j).getId());
                                }
                            } else if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().size() > 0) {
                                for (int j = 0; j < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().size(); j++) {
                                    JSONObject g_object = new JSONObject();
                                    g_object.put("goodsIntegrationId", shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsIntegrationId());
                                    if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getInventoryId() > 0) {
                                        g_object.put("inventoryId", shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getInventoryId());
                                    }
                                    // Feeding ids of a selected integration are collected into a
                                    // fresh local list, so this nested level never touches the
                                    // shared scratch lists.
                                    if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsFeedings().size() > 0){
                                        List<Long> feedingIds = new ArrayList<>();
                                        for (int n = 0; n < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsFeedings().size(); n++) {
                                            feedingIds.add(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsFeedings().get(n).getId());
                                        }
                                        if (feedingIds.size() > 0) {
                                            g_object.put("feedingIds", JSONUtils.encoding(feedingIds));
                                        }
                                    }
                                    mJSONArray.put(k, g_object);
                                    k++;
                                }
                            }
                        }
                        // If any group supplied plain integration ids, only those are sent and the
                        // selection objects built for other groups are dropped. Example: group A
                        // has ids [5, 6] and group B has one selection, giving goodsIntegrationIds
                        // [5, 6] and no goodsIntegrations.
                        if (goodsIntegrationIds.size() > 0) {
                            mObject.put("goodsIntegrationIds", JSONUtils.encoding(goodsIntegrationIds));
                        } else {
                            mObject.put("goodsIntegrations", mJSONArray);
                        }
                    }
                    array.put(i, mObject);
                }
            }
            object.put("goodsForms", array);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    /**
     * Sends id, count, shopsId and goodsId without conditions; count is a String, so a null count
     * is left out of the JSON.
     */
    public String GoodsEventForm(){
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
            object.put("count",count);
            object.put("shopsId",shopsId);
            object.put("goodsId",goodsId);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }
     //Google自助上传广告Form表单
    public String Googleencoding() {
        // Builds the ad request on its own; encoding() can embed the same fields under
        // "googleForm".
        JSONObject object = new JSONObject();
        try {
            JSONObject timeObject;
            JSONObject startObject;
            JSONObject endObject;
            //区域选择
            if (areaId!=-1){
                object.put("areaId",areaId);
            }else {
                object.put("areaId", "");
            }
            object.put("format",format); // 广告形式
            object.put("targetCustomer",targetCustomer);// 广告选择人群
            object.put("age",age);// 年龄
            object.put("slogan",slogan); // 广告语
            object.put("content",content);// 广告文本内容
            object.put("orderId",orderId);
            // Hours and minutes go out unchecked. Example: 9:30 to 18:00 gives
            // {"startTime":{"hour":9,"minute":30},"endTime":{"hour":18,"minute":0}}.
            if (timeStatus){// 广告在什么时候推送时间
                timeObject = new JSONObject();
                startObject = new JSONObject();
                endObject = new JSONObject();
                startObject.put("hour",startHour);
                startObject.put("minute",startMinute);
                endObject.put("hour",endHour);
                endObject.put("minute",endMinute);
                timeObject.put("startTime",startObject);
                timeObject.put("endTime",endObject);
                object.put("publicRangeTime",timeObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    /**
     * Emits one goods form per appointments entry at the same index. An empty list gives
     * "goodsForms": [], and productType is always "GOODS".
     */
    public String MakeAppointmentForm(){//预约表单
        JSONObject object = new JSONObject();
        try {
            object.put("productType", "GOODS");
            JSONArray array = new JSONArray();
            if (appointments.size() > 0){
                JSONObject mObject;
                JSONObject timeRange;
                for (int i = 0; i < appointments.size(); i++) {
                    mObject = new JSONObject();
                    mObject.put("shopsAppointmentGoodsId", shopsAppointmentGoodsId);
                    mObject.put("numberOfPeople", numberOfPeople);
                    mObject.put("time", appointments.get(i).getTime());
                    // Every selected time slot overwrites allRange, so the last selected slot
                    // wins; with none selected, allRange is absent.
                    if (appointments.get(i).getTimes().size() > 0){
                        for (int j = 0; j < appointments.get(i).getTimes().size(); j++){
                            if (appointments.get(i).getTimes().get(j).isSelect()){
                                timeRange = appointments.get(i).getTimes().get(j).getTimeRange().encoding();
                                mObject.put("allRange", timeRange);
                                if (appointments.get(i).getTimes().get(j).getStaffs().size() > 0){
                                    for (int n = 0; n < appointments.get(i).getTimes().get(j).getStaffs().size(); n++){
                                        // Among the staff of a selected slot, the last selected
                                        // one sets goodsStaffId; later selected slots can also
                                        // replace it.
                                        if (appointments.get(i).getTimes().get(j).getStaffs().get(n).isSelect()){
                                            mObject.put("goodsStaffId", appointments.get(i).getTimes().get(j).getStaffs().get(n).getId());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    mObject.put("shopsId", shopsId);
                    mObject.put("phone", phone);//预约人的手机号
                    mObject.put("name", name);
                    mObject.put("remark",remark);
                    mObject.put("goodsType", "ENTITY");
                    mObject.put("goodsSubType", "APPOINTMENT");
                    array.put(i, mObject);
                }
            }
            object.put("goodsForms",array);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    /**
     * Builds the checkout summary request. It identifies the target by shopsId when that is
     * positive and by promotionId otherwise, then adds member and order keys only when they are
     * set.
     */
    public String PaymentEnding() {//商家结算信息(App店员结算扫一扫)
        JSONObject object = new JSONObject();
        try {
            if (shopsId > 0) {
                object.put("shopsId", shopsId);
            } else {
                object.put("promotionId", promotionId);
            }
            object.put("productType", productType);
            // paymentOptionCustom is sent only in the staff case, that is, with a non-empty
            // businessAdminId.
            if (!TextUtils.isEmpty(businessAdminId)){
                object.put("businessAdminId", businessAdminId);
                object.put("paymentOptionCustom", paymentOptionCustom);
            }
            if (!TextUtils.isEmpty(shopsMemberCode)){
                object.put("shopsMemberCode", shopsMemberCode);
            }
            if (!TextUtils.isEmpty(orderNumber)){
                object.put("orderNumber", orderNumber);
            }
            if (shopsMemberId > 0){
                object.put("shopsMemberId", shopsMemberId);// 会员ID
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    /**
     * Chooses its goods source in a fixed order: the first cart's inventories, then that cart's
     * goods_contents, then the single goods, then the stored-value and promotion cases. Shared
     * checkout keys are appended after whichever branch ran.
     */
    public String PurchaseEnding() { // 商家结算信息
        JSONObject object = new JSONObject();
        try {
            if (shoppingList.size() > 0) {
                JSONArray array = new JSONArray();
                // The cart id is sent only when positive.
                if (shoppingList.get(0).getShoppingCartId() > 0){
                    object.put("shppingCartId", shoppingList.get(0).getShoppingCartId());
                }
                if (shoppingList.get(0).getGoodsInventorys().size() > 0) {
                    JSONObject mObject;
                    for (int i = 0; i < shoppingList.get(0).getGoodsInventorys().size(); i++) {
                        mObject = new JSONObject();
                        if (TextUtils.isEmpty(goodsEventType)) {
                            mObject.put("goodsType", shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getGoodsType());
                            mObject.put("goodsId", shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getId());
                        } else {
                            mObject.put("goodsEventType", goodsEventType);
                            mObject.put("goodsEventId", shoppingList.get(0).getGoodsInventorys().get(i).getId());
                        }
                        if (shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isFreePrice()) {
                            mObject.put("freePrice", shoppingList.get(0).getGoodsInventorys().get(i).getFreePrice());
                        }
                        if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsInventoryId() > 0) {
                            mObject.put("inventoryId", shoppingList.get(0).getGoodsInventorys().get(i).getGoodsInventoryId());
                        }
                        // A line remark is forwarded only when a staff member is set and the
                        // remark is non-empty.
                        if (!TextUtils.isEmpty(businessAdminId) && !TextUtils.isEmpty(shoppingList.get(0).getGoodsInventorys().get(i).getRemark())) {
                            mObject.put("remark", shoppingList.get(0).getGoodsInventorys().get(i).getRemark());
                        }
                        mObject.put("count", shoppingList.get(0).getGoodsInventorys().get(i).getCount_());
                        // Every line takes its shopsId from the first cart's shops object, not
                        // from the shopsId field.
                        mObject.put("shopsId", shoppingList.get(0).getShops().getId());

                        JSONArray mJSONArray;
                        if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings().size() > 0) {
                            goodsFeedingIds.clear();
                            for (int j = 0; j < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings().size(); j++) {
                                goodsFeedingIds.add(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings().get(j).getId());
                            }
                            if (goodsFeedingIds.size() > 0) {
                                mObject.put("goodsFeedingIds", JSONUtils.encoding(goodsFeedingIds));
                            }
                        }
                        // Integration handling matches AdminAdditionalCalForm(): plain ids from
                        // any group replace the selection array, and k indexes selections across
                        // groups without gaps.
                        if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size() > 0) {
                            mObject.put("goodsSubType", "INTEGRATION");
                            goodsIntegrationIds.clear();
                            mJSONArray = new JSONArray();
                            int k = 0;
                            MyLog.e("getGoodsIntegrationsGroups", "==========" + shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size());
                            for (int m = 0; m < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size(); m++) {
                                if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getGoodsIntegrations().size() > 0) {
                                    for (int j = 0; j < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getGoodsIntegrations().size(); j++) {
                                        goodsIntegrationIds.add(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getGoodsIntegrations().get(j).getId());
                                    }
                                } else if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().size() > 0) {
                                    for (int j = 0; j < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().size(); j++) {
                                        JSONObject g_object = new JSONObject();
                                        g_object.put("goodsIntegrationId", shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsIntegrationId());
                                        if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getInventoryId() > 0) {
                                            g_object.put("inventoryId", shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getInventoryId());
                                        }
                                        if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsFeedings().size() > 0){
                                            List<Long> feedingIds = new ArrayList<>();
                                            for (int n = 0; n < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsFeedings().size(); n++) {
                                                feedingIds.add(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsFeedings().get(n).getId());
                                            }
                                            if (feedingIds.size() > 0) {
                                                g_object.put("feedingIds", JSONUtils.encoding(feedingIds));
                                            }
                                        }
                                        mJSONArray.put(k, g_object);
                                        k++;
                                    }
                                }
                            }
                            if (goodsIntegrationIds.size() > 0) {
                                mObject.put("goodsIntegrationIds", JSONUtils.encoding(goodsIntegrationIds));
                            } else {
                                mObject.put("goodsIntegrations", mJSONArray);
                            }
                        }
                        array.put(i, mObject);
                    }
                } else if (shoppingList.get(0).getGoods_contents().size() > 0){
                    JSONObject mObject;
                    for (int i = 0; i < shoppingList.get(0).getGoods_contents().size(); i++){
                        mObject = new JSONObject();
                        mObject.put("goodsType", shoppingList.get(0).getGoods_contents().get(i).getGoods().getGoodsType());
                        mObject.put("goodsId", shoppingList.get(0).getGoods_contents().get(i).getGoods().getId());
                        // The nested check skips inventoryId when the inventory is null or its id
                        // is not positive.
                        if (shoppingList.get(0).getGoods_contents().get(i).getGoodsInventory() != null)
                        if (shoppingList.get(0).getGoods_contents().get(i).getGoodsInventory().getId() > 0) {
                            mObject.put("inventoryId", shoppingList.get(0).getGoods_contents().get(i).getGoodsInventory().getId());
                        }
                        // The count comes from getCount() here, whereas inventory lines use
                        // getCount_().
                        mObject.put("count", shoppingList.get(0).getGoods_contents().get(i).getCount());
                        mObject.put("shopsId", shoppingList.get(0).getShops().getId());

                        JSONArray mJSONArray;
                        if (shoppingList.get(0).getGoods_contents().get(i).getGoodsFeedings().size() > 0) {
                            goodsFeedingIds.clear();
                            for (int j = 0; j < shoppingList.get(0).getGoods_contents().get(i).getGoodsFeedings().size(); j++) {
                                goodsFeedingIds.add(shoppingList.get(0).getGoods_contents().get(i).getGoodsFeedings().get(j).getId());
                            }
                            if (goodsFeedingIds.size() > 0) {
                                mObject.put("goodsFeedingIds", JSONUtils.encoding(goodsFeedingIds));
                            }
                        }
                        if (shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().size() > 0) {
                            mObject.put("goodsSubType", "INTEGRATION");
                            goodsIntegrationIds.clear();
                            mJSONArray = new JSONArray();
                            int k = 0;
                            for (int m = 0; m < shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().size(); m++) {
                                if (shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().get(m).getGoodsIntegrations().size() > 0) {
                                    for (int j = 0; j < shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().get(m).getGoodsIntegrations().size(); j++) {
                                        goodsIntegrationIds.add(shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().get(m).getGoodsIntegrations().get(j).getId());
                                    }
                                } else if (shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().size() > 0) {
                                    for (int j = 0; j < shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().size(); j++) {
                                        JSONObject g_object = new JSONObject();
                                        g_object.put("goodsIntegrationId", shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsIntegrationId());
                                        if (shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getInventoryId() > 0) {
                                            g_object.put("inventoryId", shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getInventoryId());
                                        }
                                        if (shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsFeedings().size() > 0){
                                            List<Long> feedingIds = new ArrayList<>();
                                            for (int n = 0; n < shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsFeedings().size(); n++) {
                                                feedingIds.add(shoppingList.get(0).getGoods_contents().get(i).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(j).getGoodsFeedings().get(n).getId());
                                            }
                                            if (feedingIds.size() > 0) {
                                                g_object.put("feedingIds", JSONUtils.encoding(feedingIds));
                                            }
                                        }
                                        mJSONArray.put(k, g_object);
                                        k++;
                                    }
                                }
                            }
                            if (goodsIntegrationIds.size() > 0) {
                                mObject.put("goodsIntegrationIds", JSONUtils.encoding(goodsIntegrationIds));
                            } else {
                                mObject.put("goodsIntegrations", mJSONArray);
                            }
                        }
                        array.put(i, mObject);
                    }
                }
                object.put("goodsForms", array);
            } else if (goods != null) {
                JSONArray array = new JSONArray();
                JSONObject mObject = new JSONObject();
                mObject.put("goodsType", goods.getGoodsType());
                mObject.put("goodsId", goods.getId());
                mObject.put("count", count_);
                mObject.put("shopsId", goods.getShopsId());

                array.put(0, mObject);
                object.put("goodsForms", array);
            } else {
                // productType must be non-null here, otherwise equals() throws and the whole
                // method returns "{}".
                if (productType.equals("STOREDVALUE")) {
                    JSONArray array = new JSONArray();
                    JSONObject mObject = new JSONObject();
                    mObject.put("storedValueRuleId", storedValueRuleId);
                    mObject.put("shopsId", shopsId);
                    array.put(0, mObject);
                    object.put("goodsForms", array);
                } else if (terminalType.equals("CUSTOMSTOREDVALUE")) {
                    JSONArray array = new JSONArray();
                    JSONObject mObject = new JSONObject();
                    mObject.put("shopsId", shopsId);
                    if (rechargeType == 1){
                        mObject.put("rechargeType", rechargeType);
                        mObject.put("money", money);
                        mObject.put("giftStoredValue", giftStoredValue);
                        mObject.put("giftPoint", giftPoint);
                    }else {
                        // Money above 0 takes priority over a rule id. When neither is set, the
                        // form carries only shopsId.
                        if (money > 0) {
                            mObject.put("money", money);
                            mObject.put("giftStoredValue", giftStoredValue);
                            mObject.put("giftPoint", giftPoint);
                            if (promotionIds.size() > 0) {
                                mObject.put("promotionIds", JSONUtils.encoding(promotionIds));
                                mObject.put("giftCount", giftCount);
                            }
                        } else if (storedValueRuleId > 0) {
                            mObject.put("storedValueRuleId", storedValueRuleId);
                        }
                    }
                    array.put(0, mObject);
                    object.put("goodsForms", array);
                    object.put("shopsMemberTerminalType", shopsMemberTerminalType);//会员支付的时候方式类型
                } else {
                    // The remaining case sends promotion keys at the top level instead of a
                    // goodsForms array.
                    object.put("limitQuantity", limitQuantity);
                    object.put("promotionId", promotionId);
                }
                // The top-level count is written in all three fallback cases but never when
                // shoppingList or goods supplied the goods.
                object.put("count", count);
            }
            if (shopsMemberId > 0){
                object.put("shopsMemberId", shopsMemberId);
            }
            // Outside the custom stored-value case only productType is added. Inside it, the
            // platform, terminal type and one payment id are sent, in the priority thirdPaymentId,
            // then paymentId, then customPaymentOptionId.
            if (!terminalType.equals("CUSTOMSTOREDVALUE")) {
                object.put("productType", productType);
            }else {
                object.put("paymentOptionPlatform", "ANDROID");
                object.put("terminalType", terminalType);
                if (thirdPaymentId > 0 ) {
                    object.put("thirdPaymentId", thirdPaymentId);
                }else if (paymentId > 0){
                    object.put("paymentId", paymentId);
                }else if (customPaymentOptionId > 0){
                    object.put("customPaymentOptionId", customPaymentOptionId);
                }
            }
            // isUsePromotionDeduction and couponIds are always sent, the latter as an empty array
            // when there are no coupons.
            object.put("isUsePromotionDeduction", isUsePromotionDeduction);
            object.put("couponIds", couponIds != null && couponIds.size() > 0 ? JSONUtils.encoding(couponIds) : new JSONArray());
            if (!TextUtils.isEmpty(remark)) {
                object.put("remark", remark);
            }
            if (expressDeliveryId > 0L ) {
                object.put("expressDeliveryId", expressDeliveryId);// 普通配送ID
            }
            if (autoDeliveryBusinessId > 0){
                object.put("autoDeliveryBusinessId", autoDeliveryBusinessId);// 闪送ID
            }
            // The nested delivery object is built only for a positive deliveryMethodId;
            // purchaseDeliveryMethodForm() does not check that id itself.
            if (deliveryMethodId > 0) {
                object.put("purchaseDeliveryMethodForm", purchaseDeliveryMethodForm());// 商家配送方式表单(购买表单)
            }
            if (assembleMemberId > 0) {
                object.put("assembleMemberId", assembleMemberId);
            }
            if (promotionAssembleId > 0) {
                object.put("promotionAssembleId", promotionAssembleId);
            }
            if (autoDeliveryAddress > 0) {
                object.put("autoDeliveryAddress", autoDeliveryAddress);
            }
            // Exactly one of chairId and isAutoPlasticBags appears, depending on whether a seat is
            // set.
            if (chairId > 0) {
                object.put("chairId", chairId);// 座位号
            }else {
                object.put("isAutoPlasticBags", isAutoPlasticBags);//是否增加塑料袋
            }
            if (personCount > 0){
                object.put("personCount", personCount);
            }
            // The operator name is nested under the admin check, so it is never sent without
            // businessAdminId.
            if (!TextUtils.isEmpty(businessAdminId)){
                object.put("businessAdminId", businessAdminId);
                if (!TextUtils.isEmpty(businessAdminOperatorName)){
                    object.put("businessAdminOperatorName", businessAdminOperatorName);
                }
            }
            if (!TextUtils.isEmpty(externalPromotionCode)){
                object.put("externalPromotionCode", externalPromotionCode);
            }
            if (!TextUtils.isEmpty(shopsTablewareCount)){
                object.put("shopsTablewareCount", shopsTablewareCount);//餐具数量
            }
            if (!TextUtils.isEmpty(shopsMemberNumber)){
                object.put("shopsMemberNumber", shopsMemberNumber);// 会员电话
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    /**
     * Builds the payment request for an existing order. A positive paymentId is sent, otherwise
     * customPaymentOptionId is sent even when it is 0.
     */
    public String PurchasePaymentEnding() {// 结算信息
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);
            if (paymentId > 0) {
                object.put("paymentId", paymentId);
            } else {
                object.put("customPaymentOptionId", customPaymentOptionId);
            }
            object.put("paymentOptionPlatform", "ANDROID");
            if (!TextUtils.isEmpty(businessAdminId)){
                object.put("businessAdminId", businessAdminId);
                if (!TextUtils.isEmpty(businessAdminOperatorName)){
                    object.put("businessAdminOperatorName", businessAdminOperatorName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    /**
     * Uses the String businessAdminId, unlike refundCoding(), which sends the long
     * businessAdminId_.
     */
    public String PurchaseRefundEnding() { // 退款
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);
            object.put("businessAdminId", businessAdminId);
            object.put("status", status);
            object.put("content", content);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    /**
     * For PROMOTION, PROMOTIONASSEMBLE, GOODS and STOREDVALUE product types it returns
     * PurchaseEnding() unchanged. Any other or empty productType builds the group and price form
     * below.
     */
    public String encoding() {
        JSONObject object = new JSONObject();
        if (!TextUtils.isEmpty(productType) && (productType.equals("PROMOTION") || productType.equals("PROMOTIONASSEMBLE") || productType.equals("GOODS") || productType.equals("STOREDVALUE"))) {
            return PurchaseEnding();
        }
        try {
            object.put("groupId", groupId);
            object.put("businessId", businessId);
            object.put("priceId", priceId);
            if (paymentId > 0) {
                object.put("paymentId", paymentId);
            } else {
                object.put("customPaymentOptionId", customPaymentOptionId);
            }
            object.put("couponIds", couponIds != null && couponIds.size() > 0 ? JSONUtils.encoding(couponIds) : new JSONArray());
            // 第一个开关的内容
            if (switchChecked) {
                JSONObject googleFormObject = new JSONObject();
                //区域选择
                if (areaId !=-1L && areaId != 0L){
                    googleFormObject.put("areaId",areaId);
                }else {
                    googleFormObject.put("areaId", "");
                }
                googleFormObject.put("format", format); // 广告形式
                googleFormObject.put("targetCustomer",targetCustomer);// 广告选择人群
                googleFormObject.put("age",age);// 年龄
                googleFormObject.put("slogan",slogan); // 广告语
                googleFormObject.put("content",content);// 广告文本内容
                object.put("googleForm", googleFormObject);
            }
            // 广告在什么时候推送时间
            if (timeStatus) {
                JSONObject timeObject = new JSONObject();
                JSONObject startObject = new JSONObject();
                JSONObject endObject = new JSONObject();
                startObject.put("hour", startHour);
                startObject.put("minute", startMinute);
                endObject.put("hour", endHour);
                endObject.put("minute", endMinute);
                timeObject.put("startTime", startObject);
                timeObject.put("endTime", endObject);
                object.put("publicRangeTime", timeObject);
            }
            if (purcPublishTime > 0) {
                object.put("purcPublishTime", purcPublishTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    /**
     * businessAdminId is always put, so it is present unless null. Each filter is added only when
     * non-empty or, for the timestamps, positive.
     */
    public String financeForm() {
        JSONObject object = new JSONObject();
        try {
            object.put("businessAdminId", businessAdminId);
            if (!TextUtils.isEmpty(dataType)) {
                object.put("dataType", dataType);
            }
            if (startTime > 0) {
                object.put("startTime", startTime);// 开始时间
            }
            if (endTime > 0) {
                object.put("endTime", endTime);// 结束时间
            }
            if (!TextUtils.isEmpty(detailType)) {
                object.put("detailType", detailType);
            }
            if (!TextUtils.isEmpty(incomeSpendingStatus)) {
                object.put("incomeSpendingStatus", incomeSpendingStatus);
            }
            if (!TextUtils.isEmpty(accountType)) {
                object.put("accountType", accountType);
            }

            if (!TextUtils.isEmpty(purchaseType)) {
                object.put("purchaseType", purchaseType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    /**
     * Returns the object itself rather than text, for embedding by PurchaseEnding(). A
     * JSONException is only printed, and the partly filled object is still returned.
     */
    public JSONObject purchaseDeliveryMethodForm() { // 配送方式和时间
        JSONObject object = new JSONObject();
        try {
            object.put("immediately", immediately);
            object.put("deliveryMethodId", deliveryMethodId);
            object.put("openHour", openHour == null ? new JSONObject() : openHour);
            // The scheduled times are optional and sent only when positive; immediately and
            // deliveryMethodId are always sent.
            if (autoTime > 0L) {
                object.put("autoTime", autoTime);
            }
            if (deliveryTime > 0L) {
                object.put("deliveryTime", deliveryTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Sends orderId and deliveryStatus only; a null status is dropped from the JSON.
     */
    public String purchaseForm() {
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);
            object.put("deliveryStatus", deliveryStatus);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    /**
     * id is sent only when positive, while the contact and location keys are always put; null
     * strings are dropped by org.json.
     */
    public String receivingForm(){//接收信息
        JSONObject object = new JSONObject();
        try {
            if (id > 0) {
                object.put("id",id);
            }
            object.put("phone",phone);
            object.put("receivingName",receivingName);
            object.put("receivingDefault",receivingDefault);
            object.put("areaAddress",areaAddress);
            object.put("address",address);
            object.put("latitude",latitude);
            object.put("longitude",longitude);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    /**
     * Builds the refund request and, as a side effect, may set partRefund to true.
     */
    public String refundCoding() {
        JSONObject object = new JSONObject();
        try {
            if (id > 0L) {
                object.put("id", id);
            }
            if (chairId > 0L){
                object.put("chairId", chairId);
            }
            object.put("orderId", orderId);
            object.put("businessId", businessId);
            if (businessAdminId_ > 0L){
                object.put("businessAdminId", businessAdminId_);
            }
            // Both the single reason id and the list share one decision: 0 sends the list, even if
            // it is empty.
            if (reasonId == 0L) {
                object.put("reasonIds", JSONUtils.encoding(reasonIds));
            } else if (reasonId > 0L) {
                object.put("reasonId", reasonId);
            }
            if (ProductGoods != null && ProductGoods.size() > 0){
                JSONArray array = new JSONArray();
                JSONObject mObject;
                // selectCount both indexes the output array, keeping it contiguous, and counts the
                // selected items for the partial-refund check.
                int selectCount = 0;
                int checkModify = 0;
                for (int i = 0; i < ProductGoods.size(); i++){
                    if (ProductGoods.get(i).isSelect()){
                        mObject = new JSONObject();
                        mObject.put("id", ProductGoods.get(i).getId());
                        mObject.put("count", ProductGoods.get(i).number);
                        array.put(selectCount, mObject);
                        // Asking for fewer units than the item holds marks the refund partial,
                        // even when every item is selected.
                        if (ProductGoods.get(i).number < ProductGoods.get(i).getCount()){
                            checkModify = 1;
                        }
                        selectCount++;
                    }
                }

                // Example: 3 products with 2 selected gives 2 < 3, so partRefund becomes true.
                // With all 3 selected at full counts and partRefund already false, it stays false.
                if ((selectCount < ProductGoods.size()) || checkModify == 1){
                    partRefund = true;
                }else if (!partRefund){
                    partRefund = false;
                }
                object.put("goodses", array);
            }
            object.put("content", content);
            // The refund amount, mode, delivery status, partRefund and count go out only when
            // refundType is non-empty; refundMode is further optional.
            if (!TextUtils.isEmpty(refundType)){
                object.put("refundMoney", refundMoney);
                object.put("refundType", refundType);
                if (!TextUtils.isEmpty(refundMode)){
                    object.put("refundMode", refundMode);
                }
                object.put("refundDeliveryStatus", refundDeliveryStatus);
                object.put("partRefund", partRefund);
                object.put("count", count_);
            }
            JSONObject mObject;
            JSONArray mJSONArray = new JSONArray();
            // Each photo becomes an object with filename, key, name and description, in list
            // order.
            if (photos != null && !photos.isEmpty()){
                for (int i = 0; i < photos.size(); i++) {
                    mObject = new JSONObject();
                    mObject.put("filename", photos.get(i).getFilename());
                    mObject.put("key", photos.get(i).getKey());
                    mObject.put("name", photos.get(i).getName());
                    mObject.put("description", photos.get(i).getDescription());
                    mJSONArray.put(i, mObject);
                }
            }
            object.put("photos", mJSONArray);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }
}
