/*
 * Holds a shop promotion tied to goods, service items and chairs, and writes it out as a JSON
 * string in one of two shapes. encoding writes the price and discount form. encoding_additional
 * writes a charges form with fixed "SERVICE"/"SUB" types and the cycle settings. Callers fill the
 * public fields and then call one method; neither method changes the object.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChairPreferentilFrom {
    public long id;
    public long shopsId;
    public String operation = "SAVE";//SAVE/DELETE
    public String descriptionTC;
    public String descriptionEN;
    public String titleTC;
    public String titleEN;
    public TimeRange timeRange;      //时间
    public double money;             //价格
    public double discount;           //折扣
    public String operator;
    public List<Long> goodsIds = new ArrayList<>();
    public List<Long> subsIds = new ArrayList<>();    // 服务项目ID
    /**
     * The three id lists start empty rather than null, so both encoders can check their size
     * without a null test. An empty list means its key is left out of the JSON.
     */
    public List<Long> chairIds = new ArrayList<>();

    //有效时间:
    public long startTime;
    public long endTime;

    public String specialDiscountType;
    public int discountType;

    public String cycleSelect; //周期循环
    public boolean acitveCycle;//周期循环 true 选中周期循环，false 不选中周期循环

    public int count;

    public String encoding() {
        JSONObject object = new JSONObject();
        try {
            // A zero or negative id is not sent, so an entry that has no id yet goes out without
            // one.
            if (id > 0) {
                object.put("id", id);
            }
            object.put("shopsId", shopsId);
            object.put("operation", operation);
            // For "DELETE" the payload stops at id, shopsId and operation. Any other value,
            // including "SAVE", adds the full body. A null operation throws here, and the catch
            // then returns "{}".
            if (!operation.equals("DELETE")) {
                // The index is always 1, and titleEN and both descriptions are always sent as
                // empty strings; of the text fields, only titleTC is taken from the object.
                object.put("index", 1);
                object.put("descriptionTC", "");
                object.put("descriptionEN", "");
                object.put("titleTC", titleTC);
                object.put("titleEN", "");
                object.put("startTime", startTime);
                object.put("endTime", endTime);
                object.put("money", money);
                object.put("discount", discount);
                object.put("operator", operator);
                object.put("specialDiscountType", specialDiscountType);

                object.put("discountType", discountType);
                if (goodsIds.size() > 0)
                    object.put("goodsIds", JSONUtils.encoding(goodsIds));
                if (subsIds.size() > 0)
                    object.put("subsIds", JSONUtils.encoding(subsIds));
                if (chairIds.size() > 0)
                    object.put("chairIds", JSONUtils.encoding(chairIds));

                if (timeRange != null)
                    object.put("timeRange", timeRange.encoding());
            }
        } catch (Exception e) {
            // Any failure while building, such as an exception from timeRange.encoding, gives the
            // empty object "{}" instead of a partial payload.
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }

    public String encoding_additional() {
        JSONObject object = new JSONObject();
        try {
            if (id > 0) {
                object.put("id", id);
            }
            object.put("shopsId", shopsId);
            object.put("operation", operation);
            if (!operation.equals("DELETE")) {
                object.put("index", 1);
                object.put("descriptionTC", "");
                object.put("descriptionEN", "");
                object.put("titleTC", titleTC);
                object.put("titleEN", "");

                // Unlike encoding, this form adds the cycle flags and leaves out discount,
                // discountType and specialDiscountType.
                object.put("chargesDiscountType", "SERVICE");
                object.put("chargesType", "SUB");
                object.put("acitveCycle", acitveCycle);
                object.put("cycleSelect", cycleSelect);

                // endTime depends on startTime: with a startTime of 0, neither time is sent, even
                // if endTime is set.
                if (startTime > 0) {
                    object.put("startTime", startTime);
                    object.put("endTime", endTime);
                }

                // A money value of 0 or below is left out rather than sent as 0.
                if (money > 0)
                    object.put("money", money);

                object.put("operator", operator);
                if (goodsIds.size() > 0)
                    object.put("goodsIds", JSONUtils.encoding(goodsIds));
                // The same subsIds list goes out under the key "chargesSubsIds" here, while
                // encoding uses "subsIds".
                if (subsIds.size() > 0)
                    object.put("chargesSubsIds", JSONUtils.encoding(subsIds));
                if (chairIds.size() > 0)
                    object.put("chairIds", JSONUtils.encoding(chairIds));

                if (timeRange != null)
                    object.put("timeRange", timeRange.encoding());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return object.toString();
    }


}
