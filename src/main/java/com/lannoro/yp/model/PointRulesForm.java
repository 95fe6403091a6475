/*
 * Carries a shop's point reward and redemption settings and serialises them into one flat JSON
 * object. encoding writes every setting, each active flag next to its value, so a disabled rule
 * still sends its number. Nested rules go in as a JSONObject for cleanTime and a JSONArray for
 * shopsPointRulesStep.
 */
package com.lannoro.yp.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class PointRulesForm {
    public long id;
    public long shopsId;

    public boolean activePaymentGift;
    public int paymentGiftPoint;
    public boolean isPaymentCashCouponNoPoint;

    public boolean activeRegisterGift;
    public int registerGiftPoint;

    public boolean activeDisscountGif;
    public int disscountGiftPoint;

    public boolean activePointPayment;
    public int     pointPaymetValue;

    public boolean activeMinOrderMoney;
    public double  minOrderMoney;

    public boolean activeMaxOrderMoney;
    public double  maxOrderMoney;

    public boolean activeMaxPointPaymentPercentage;
    public int     pointMaxPaymetPercentageValue;

    public boolean extendedPointClean;
    /**
     * Placed into the output as a nested object, not a string.
     */
    public JSONObject cleanTime;

    public boolean activeExtendedDay;
    public int     extendedDay;

    public boolean activeNoticeBeforeDay;
    public String  noticeBeforeDay;

    public boolean    activePointRulesStep;
    public JSONArray  shopsPointRulesStep;

  /**
   * 返回JSON格式字符串
   */
  public String encoding() {
       JSONObject jsonObject= new JSONObject();
      try {
          // The id is sent even when it is 0.
          jsonObject.put("id",id);
          jsonObject.put("shopsId",shopsId);

          jsonObject.put("activePaymentGift",activePaymentGift);
          // The three gift point values go out under keys spelled paymentGiftPotin,
          // registerGiftPotin and disscountGiftPotin, so readers must use those exact names.
          jsonObject.put("paymentGiftPotin",paymentGiftPoint);
          jsonObject.put("isPaymentCashCouponNoPoint",isPaymentCashCouponNoPoint);

          jsonObject.put("activeRegisterGift",activeRegisterGift);
          jsonObject.put("registerGiftPotin",registerGiftPoint);

          jsonObject.put("activeDisscountGif",activeDisscountGif);
          jsonObject.put("disscountGiftPotin",disscountGiftPoint);

          jsonObject.put("activePointPayment",activePointPayment);
          jsonObject.put("pointPaymetValue",pointPaymetValue);

          jsonObject.put("activeMinOrderMoney",activeMinOrderMoney);
          // org.json rejects NaN and infinite doubles, so such a money value throws and encoding
          // returns "{}".
          jsonObject.put("minOrderMoney",minOrderMoney);
          jsonObject.put("activeMaxOrderMoney",activeMaxOrderMoney);
          jsonObject.put("maxOrderMoney",maxOrderMoney);
          jsonObject.put("activeMaxPointPaymentPercentage",activeMaxPointPaymentPercentage);
          jsonObject.put("pointMaxPaymetPercentageValue",pointMaxPaymetPercentageValue);


          jsonObject.put("extendedPointClean",extendedPointClean);
          // A null cleanTime or shopsPointRulesStep removes that key instead of writing null.
          jsonObject.put("cleanTime",cleanTime);
          jsonObject.put("activeExtendedDay",activeExtendedDay);
          jsonObject.put("extendedDay",extendedDay);

          jsonObject.put("activeNoticeBeforeDay",activeNoticeBeforeDay);
          // noticeBeforeDay is sent as a string, not a number.
          jsonObject.put("noticeBeforeDay",noticeBeforeDay);

          jsonObject.put("activePointRulesStep",activePointRulesStep);
          jsonObject.put("shopsPointRulesStep",shopsPointRulesStep);
      }catch (Exception e) {
          e.printStackTrace();
          return "{}";
      }
      return jsonObject.toString();
  }

}
