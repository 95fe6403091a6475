/*
 * Parses advertisement groups from JSON and chooses one image per advertisement. A group object
 * carries a group name, a "sizes" array and an "advertises" array. decodingGroup decodes the
 * sizes, optionally sorts them by how close their height/width ratio is to the screen ratio, and
 * hands that one list to every Advertise it builds. Each advertisement's decoding then takes the
 * image at the first size position that has a non-empty URL. Only IMAGE-format advertisements are
 * returned, and parse failures give empty or partial lists rather than exceptions.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Advertise {

    /**
     * Stays 0 when the group has no sizes. Otherwise it starts as the first size's ratio and
     * becomes the ratio of the matched size.
     */
    private double bestImageRatio = 0;

    /**
     * Set by decoding when a size matches, or by getImageUrl's fallback to the first image.
     */
    public String bestImageUrl = "";

    public String group; // 广告组名字，对应topic名字

    public long id = -1;

    public String name; // 广告名字

    public List<Long> ids = new ArrayList<Long>(); // 广告ID

    public String format; // 显示style,TEXT, IMAGE

    public String targetType; // 获取位置后，点击跳到相应页面的类型 URL，PORTAL，STORE

    public String targetLocation; // 如果targetType是URL,那么targetLocation将会是一个网址

    public String description; // 描述

    public ArrayList<String> images; // 图片URL

    public int type = 0;

    public long categoryId; // 点击广告后,传入一级类别

    public int weight;

    // 通知需要的参数
    public String ID;
    /**
     * ID, Name and style are read from the nested "debtor" object in decoding.
     */
    public String Name;
    public String style;

    /**
     * Plain string constants for link and notification types. CPROMOTION and cPROMOTION differ
     * only in letter case and are separate values.
     */
    public static final String REGISTER = "REGISTER_AUDIT";
    public static final String BREGIST = "BREGIST";
    public static final String PROMOTION_AUDIT = "PROMOTION_AUDIT";
    public static final String WEBSITE = "WEBSITE";
    public static final String LPROMOTION = "LPROMOTION";
    public static final String PARK = "PARK";
    public static final String CPROMOTION = "cPROMOTION";
    public static final String CUSTOMER_PROMOTION = "CPROMOTION";
    public static final String PROMOTION = "PROMOTION";
    public static final String LRECRUIT = "LRECRUIT";
    public static final String BRECRUIT = "BRECRUIT";
    public static final String ANNOUNCEMENT = "ANNOUNCEMENT_AUDIT";
    public static final String RECRUITMENT = "RECRUITMENT_AUDIT";
    public static final String GOODS = "GOODS";
    public static final String SHOPS = "SHOPS";
    public static final String HOUSE_AUDIT = "HOUSE_AUDIT";
    public static final String HOUSE = "HOUSE";
    public static final String BOOTH = "BOOTH";
    public static final String COUPON = "COUPON";// 代金券
    public static final String GOOGLEPURCHASE = "GOOGLEPURCHASE";
    public static final String AUTOMESSAGE = "AUTOMESSAGE";
    public static final String PROMOTIONTEAM = "PROMOTIONTEAM";  //推广团详情
    public static final String ASSEMBLE = "ASSEMBLE";  //精品汇详情
    public static final String LONGSETTLEDBILL = "LONGSETTLEDBILL";  //长租/结算详情/长租账户详情
    public static final String ORDER = "ORDER";  //订单
    public static final String REFUND = "REFUND";  //退款
    public static final String INVITEFRI = "INVITEFRI";  //邀请朋友积分购物
    public static final String EVENT = "EVENT";  //活动
    public static final String SHOPPINGINDEX = "SHOPPINGINDEX";  //积分购物
    public static final String SCOREEXCHANGE = "SCOREEXCHANGE";  //积分兑换过程
    public static final String COUPONLIST = "COUPONLIST";  //代金券列表
    public static final String IMVITEFRI = "IMVITEFRI";  //邀请好友详情
    public static final String BOOTHMAP = "BOOTHMAP";  //展会地图详情
    public static final String BOOTHINDEX = "BOOTHINDEX";  //展会首页
    public static final String BUSINESS = "BUSINESS";  //资产计算
    public static final String THEMEMAP = "THEMEMAP";  //主题地图详情
    public static final String THEMATICMAP = "THEMATICMAP";  //地图主题地图列表
    public static final String MAPLIST = "MAPLIST";  //地图主题列表
    public static final String COLLECTION_HOUSE = "COLLECTION_HOUSE";  
    public static final String COLLECTION_PROMOTION = "COLLECTION_PROMOTION";  
    public static final String COLLECTION_ANNOUNCEMENT = "COLLECTION_ANNOUNCEMENT";  
    public static final String COLLECTION_RECRUITMENT = "COLLECTION_RECRUITMENT"; 
    public static final String PRECEIVE = "PRECEIVE"; //领取详情
    public static final String MEMBERRCHASE ="MEMBERRCHASE"; //限时会员购详情
    public static final String TOPICPROMOTIONTEAM= "TOPICPROMOTIONTEAM"; //会员推广详情
    public static final String SRATEGYLIST = "SRATEGYLIST"; //优惠策略列表详情
    public static final String TOPICGOODSEVENTSECKILL= "TOPICGOODSEVENTSECKILL"; //限时抢购列表详情
    public static final String GOODSEVENTSECKILL= "GOODSEVENTSECKILL"; //限时抢购一级详情

    /**
     * The same list instance is shared by every Advertise decoded from one group, including any
     * screen-ratio sort applied to it.
     */
    private List<AdvertiseSize> advertiseSizes;

    public Advertise() {

    }

    public Advertise(String group, List<AdvertiseSize> advertiseSizes) {
        this.group = group;
        this.advertiseSizes = advertiseSizes;
    }

    /**
     * 广告集合解析
     */
    public static ArrayList<Advertise> decoding(String json, boolean sortByScreen) {
        try {
            return decodingGroup(new JSONObject(json), sortByScreen);
        } catch (Exception e) {
        }
        return new ArrayList<Advertise>();
    }

    public static ArrayList<Advertise> decoding(JSONArray array) {
        return decoding(array, false);
    }

    /**
     * Reads only the first object of the array; any further group objects are ignored.
     */
    public static ArrayList<Advertise> decoding(JSONArray array, boolean sortByScreen) {
        if (array == null || array.length() == 0) {
            return new ArrayList<Advertise>();
        }

        JSONObject json = array.optJSONObject(0);
        if (json == null) {
            return new ArrayList<Advertise>();
        }

        return decodingGroup(json, sortByScreen);
    }

    /**
     * A failure partway through the "advertises" loop is logged, and the advertisements decoded
     * before it are still returned.
     */
    private static ArrayList<Advertise> decodingGroup(JSONObject json, boolean sortByScreen) {
        String group = JSONUtils.getString(json, "group");

        List<AdvertiseSize> sizes = AdvertiseSize.decoding(json.optJSONArray("sizes"));

        final double screenRatio = CustomApplication.getScreenRatio();
        if (sortByScreen && sizes.size() > 1) {
            // 按与屏幕比例的接近程度排序
            Collections.sort(sizes, new Comparator<AdvertiseSize>() {
                @Override
                public int compare(AdvertiseSize lhs, AdvertiseSize rhs) {
                    return Double.compare(Math.abs(lhs.getRatio() - screenRatio), Math.abs(rhs
                            .getRatio() - screenRatio));
                }
            });
        }

        JSONArray array = json.optJSONArray("advertises");

        ArrayList<Advertise> advertises = new ArrayList<Advertise>();

        try {
            int size = array.length();

            Advertise advertise;
            JSONObject object;
            for (int i = 0; i < size; i++) {
                object = (JSONObject) array.get(i);

                advertise = new Advertise(group, sizes);

                advertise.decoding(object);

                // Advertisements whose format is not exactly "IMAGE" are dropped after decoding.
                if (advertise.isImageFormat()) {
                    advertises.add(advertise);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return advertises;
    }

    public static ArrayList<Advertise> decoding_(JSONArray array) {
        return decoding_(array, false);
    }

    /**
     * Unlike decoding(JSONArray, boolean), this reads every group object in the array and
     * concatenates their image advertisements in array order.
     */
    public static ArrayList<Advertise> decoding_(JSONArray array, boolean sortByScreen) {
        if (array == null || array.length() == 0) {
            return new ArrayList<Advertise>();
        }

        ArrayList<Advertise> advertises = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            ArrayList<Advertise> array_ = decodingGroup(array.optJSONObject(i), sortByScreen);
            if (array_.size() > 0)
                for (int j = 0; j < array_.size(); j++) {
                    advertises.add(array_.get(j));
                }
        }

        return advertises;
    }

    /**
     * 广告解析.
     */
    public void decoding(JSONObject json) {

        id = json.optLong("id");
        weight = json.optInt("weight");

        format = JSONUtils.getString(json, "format");

        name = JSONUtils.getString(json, "name");

        description = JSONUtils.getString(json, "description");

        targetType = JSONUtils.getString(json, "targetType");

        targetLocation = JSONUtils.getString(json, "targetLocation");

        images = JSONUtils.decodingList(json.optJSONArray("images"));

        categoryId = json.optLong("categoryId");

        // 广告的id、name、跳转类型
        try {
            BaseBean object = JSONUtils.getJSONObject(json.getString("debtor"));
            Name = object.getString("name");
            ID = object.getString("id");
            style = object.getString("style");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 取第一个有图片的尺寸
        if (advertiseSizes != null && !advertiseSizes.isEmpty()) {
            bestImageRatio = advertiseSizes.get(0).getRatio();
            for (AdvertiseSize size : advertiseSizes) {
                if (size.index < images.size() && !TextUtils.isEmpty(images.get(size.index))) {
                    bestImageUrl = images.get(size.index);
                    bestImageRatio = size.getRatio();
                    return;
                }
            }
        }

    }

    /**
     * 广告解析.
     */
    public boolean decoding(String json) {
        try {
            decoding(new JSONObject(json));
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public double getImageRatio() {
        return bestImageRatio;
    }

    /**
     * The fallback caches the first image in bestImageUrl, so later calls return it directly.
     * bestImageRatio is not updated by this fallback.
     */
    public String getImageUrl() {
        if (!TextUtils.isEmpty(bestImageUrl)) {
            return bestImageUrl;
        }

        if (images != null && !images.isEmpty()) {
            bestImageUrl = images.get(0);
        }

        return bestImageUrl;
    }

    public boolean isImageFormat() {
        // Case-sensitive, so "image" does not count.
        return "IMAGE".equals(format);
    }

}
