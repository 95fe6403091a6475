/*
 * Holds the form values for a group-buy promotion entry or a goods event and turns them into JSON
 * strings for submission. encoding writes the group-buy fields, or only the status when one is
 * set; Goodsencoding writes the goods fields, or only the identifiers for a DELETE operation. Both
 * add id only when it is positive and return "{}" if building the JSON throws.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class PromotionAssembleForm implements Serializable {
    public long Id;
    public long promotionId;
    public String price;
    public String originalPrice;
    public String count;
    public int userAssembleDate;
    public boolean limit;
    public boolean prmotionAdds;
    public long endDate;
    public long startDate;
    public int limitQuantity;
    public String status;
    public String logo;
    public String name;
    public String purchaseServerPromises;

    public long validStartDate;
    public long validEndDate;
    public long seoStartDate;
    public long seoEndDate;

    public String descriptionTC;
    public String titleTC;
    public String goodsEventType;
    public String operation;

    public boolean isLimitQuantity;
    public boolean isAddPromotion;

    public long shopsId;
    public long goodsId;


    public long selfCategoryId;

    public long inventoryId;

    /**
     * operation must be non-null: a null value throws inside the try and the method returns "{}".
     * For "DELETE" only id, operation and shopsId are written; any other operation adds the full
     * goods fields, with inventoryId only when positive.
     */
    public String Goodsencoding() {
        JSONObject json = new JSONObject();
        try {
            if (Id > 0) json.put("id", Id);
            json.put("operation", operation);
            json.put("shopsId", shopsId);
            if (!operation.equals("DELETE")) {
                json.put("goodsId", goodsId);
                json.put("titleTC", titleTC);
                json.put("descriptionTC", descriptionTC);
                json.put("price", price);
                json.put("count", count);
                json.put("limitQuantity", limitQuantity);
                json.put("goodsEventType", goodsEventType);
                json.put("isLimitQuantity", isLimitQuantity);
                json.put("validStartDate", validStartDate);
                json.put("validEndDate", validEndDate);
                json.put("seoStartDate", seoStartDate);
                json.put("seoEndDate", seoEndDate);
                json.put("isAddPromotion", isAddPromotion);
                if (inventoryId > 0) json.put("inventoryId", inventoryId);
                json.put("selfCategoryId", selfCategoryId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return json.toString();
    }

    /** 用于提交拼团活动 */
    public String encoding() {
        JSONObject json = new JSONObject();
        try {
            // An Id of 0 or less is left out, so the JSON carries no id key.
            if (Id > 0) json.put("id", Id);
            json.put("promotionId", promotionId);
            // A null or empty status writes every group-buy field and both dates; a non-empty
            // status writes only id, promotionId and status.
            if (TextUtils.isEmpty((status))) {
                json.put("price", price);
                json.put("count", count);
                json.put("limitQuantity", limitQuantity);
                json.put("prmotionAdds", prmotionAdds);
                json.put("limit", limit);
                json.put("userAssembleDate", userAssembleDate);

                json.put("startDate", startDate);
                json.put("endDate", endDate);
            } else {
                json.put("status", status);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return json.toString();
    }
}
