/*
 * Collects the filters for an order export and turns them into a JSON string. Time fields are
 * written only when set, while businessAdminId, purchaseType and moduleType are always put. Any
 * exception yields "{}".
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class OrderExportForm {
    /**
     * These defaults are sent when the caller does not replace them.
     */
    public String purchaseType = "PROMOTION";
    public String moduleType   = "statistics";

    public long payOrderStartTime;
    public long payOrderEndTime;
    public long deliveryStartTime;
    public long deliveryEndTime;

    public String businessAdminId;
    public String payIntervalStartTime;
    public String payIntervalEndTime;
    public String deliveryIntervalStartTime;
    public String deliveryIntervalEndTime;

    public String keyword;
  /**
   * 返回JSON格式字符串
   */
  public String encoding() {
       JSONObject jsonObject= new JSONObject();
      try {
          // A time of 0 or less counts as unset and its key is omitted, so 0 can never be sent as
          // a real value.
          if (payOrderStartTime>0){
              jsonObject.put("payOrderStartTime", payOrderStartTime);
          }
          if (payOrderEndTime>0){
              jsonObject.put("payOrderEndTime", payOrderEndTime);
          }
          if (deliveryStartTime>0){
              jsonObject.put("deliveryStartTime", deliveryStartTime);
          }
          if (deliveryEndTime>0){
              jsonObject.put("deliveryEndTime", deliveryEndTime);
          }
          // The interval strings are skipped when null or empty.
          if (!TextUtils.isEmpty(payIntervalStartTime)){
              jsonObject.put("payIntervalStartTime", payIntervalStartTime);
          }
          if (!TextUtils.isEmpty(payIntervalEndTime)){
              jsonObject.put("payIntervalEndTime", payIntervalEndTime);
          }
          if (!TextUtils.isEmpty(deliveryIntervalStartTime)){
              jsonObject.put("deliveryIntervalStartTime", deliveryIntervalStartTime);
          }
          if (!TextUtils.isEmpty(deliveryIntervalEndTime)){
              jsonObject.put("deliveryIntervalEndTime", deliveryIntervalEndTime);
          }

          // A null businessAdminId leaves this key out, since org.json's put removes a key when
          // given a null value.
          jsonObject.put("businessAdminId", businessAdminId);

          jsonObject.put("purchaseType", purchaseType);

          jsonObject.put("moduleType",moduleType);

      } catch (Exception e) {
          e.printStackTrace();
          return "{}";
      }
      return jsonObject.toString();
  }
}
