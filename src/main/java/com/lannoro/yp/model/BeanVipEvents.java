/*
 * Parses an event record holding a start date, a title, an optional Promotion and a list of nested
 * events under promotions, each of which goes through this same constructor. The Promotion is
 * filled by calling decoding on the nested JSON object.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BeanVipEvents extends BaseBean {

    private long startDate;
    private String title;
    private Promotion promotion;
    private List<BeanVipEvents> promotions = new ArrayList<>();

    public BeanVipEvents(BaseBean baseBean) {
        startDate = baseBean.getLong("startDate");
        title = baseBean.getString("title");
        // promotion stays null when the source has no promotion object.
        if (baseBean.getJSONObject("promotion") != null) {
            promotion = new Promotion();
            promotion.decoding(baseBean.getJSONObject("promotion"));
        }

        JSONArray promotions_JSON = baseBean.getJSONArray("promotions");
        // An absent or empty promotions array leaves the list empty; otherwise each parsed entry
        // becomes its own BeanVipEvents.
        if(promotions_JSON != null && promotions_JSON.length() > 0) {
            List<BaseBean> promotionses = JSONUtils.getJSONArray(promotions_JSON);
            for (BaseBean promotions : promotionses) {
                this.promotions.add(new BeanVipEvents(promotions));
            }
        }
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public List<BeanVipEvents> getPromotions() {
        return promotions;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public void setPromotions(List<BeanVipEvents> promotions) {
        this.promotions = promotions;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
