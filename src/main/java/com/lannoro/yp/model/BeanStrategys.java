/*
 * Builds one strategy entry from a BaseBean record, read key by key. The entry may carry nested
 * comments, follow-up replies, a replied-to entry and an additional entry, and each of these is
 * parsed by this same constructor, so the tree is as deep as the JSON nesting. Plain keys are
 * copied straight into fields, while the nested user, replyUser, group and srategyGroup objects
 * are flattened into string fields. After construction the getters and setters only read and
 * replace fields, and getLink is the one derived value.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The source BaseBean is only read during construction and no reference to it is kept, so every
 * later read goes through the copied fields.
 */
public class BeanStrategys extends BaseBean {

    /**
     * Not filled from the source record; it stays 0 unless code assigns it directly, and nothing
     * in this class reads it.
     */
    public int viewType = 0;

    /**
     * Read with getDouble, so a fractional value survives.
     */
    private double scope;
    private int scopeCount;
    private String id;
    private String name;
    /**
     * Filled from the lowercase key floor; only the field name starts with a capital letter.
     */
    private String Floor;
    private String pid;
    private String label;
    private String title;
    private String orderName;
    private String targetId;
    private String shortTitle;
    private String type;
    private String content;
    private String description;
    /**
     * Both times are read with getLong and kept as raw numbers, with no unit conversion here.
     */
    private long publishTime;
    private long relpyTime;
    private String logo;
    private String fabulousType;
    private String replyType;
    private int supportCount;
    private int despiseCount;

    private int discussCount;

    private boolean collection;
    private String orderPurchaseType;
    private List<String> photos;
    private int broCount;
    private List<String> images;

    /**
     * Filled from the id of the nested user object, together with UserName and user_logo.
     */
    private String topReplyId;
    private String UserName;
    private String user_logo;
    private String srategyGroupId;
    private String replyUserId;
    private String replyUserName;
    private String replyUserLogo;
    /**
     * replyView and additional are built by a recursive constructor call only when the source has
     * an object under that key; otherwise they stay null.
     */
    public BeanStrategys replyView;//所回复的对象

    public BeanStrategys additional;

    /**
     * Both lists start empty and the constructor only appends to them, so after construction they
     * are never null; the setters can swap in any list.
     */
    private List<BeanStrategys> discussViews = new ArrayList<>(); //评论
    private List<BeanStrategys> replies = new ArrayList<>();//追评
    public String businessAdminId;

    /**
     * Later steps can overwrite earlier ones; for example, the group object's title replaces the
     * top-level title. Nested collections recurse into this constructor, so a record with two
     * comments that each hold one follow-up yields four BeanStrategys objects below the root.
     */
    public BeanStrategys(BaseBean baseBean) {
        scope = baseBean.getDouble("scope");
        scopeCount = baseBean.getInt("scopeCount");
        id = baseBean.getString("id");
        name = baseBean.getString("name");
        Floor = baseBean.getString("floor");
        pid = baseBean.getString("pid");
        label = baseBean.getString("label");
        title = baseBean.getString("title");
        orderName = baseBean.getString("orderName");
        targetId = baseBean.getString("targetId");
        shortTitle = baseBean.getString("shortTitle");
        type = baseBean.getString("type");
        content = baseBean.getString("content");
        description = baseBean.getString("description");
        publishTime = baseBean.getLong("publishTime");
        relpyTime = baseBean.getLong("relpyTime");
        logo = baseBean.getString("logo");
        fabulousType = baseBean.getString("fabulousType");
        replyType = baseBean.getString("replyType");
        supportCount = baseBean.getInt("supportCount");
        despiseCount = baseBean.getInt("despiseCount");
        discussCount = baseBean.getInt("discussCount");
        collection = baseBean.getBoolean("collection");
        orderPurchaseType = baseBean.getString("orderPurchaseType");

        JSONArray imageJson = baseBean.getJSONArray("photos");
        // The length check means an empty array leaves photos null, the same as a missing key,
        // rather than an empty list.
        if(imageJson != null && imageJson.length() > 0) {
            photos = JSONUtils.decodingList(imageJson);
        }

        broCount = baseBean.getInt("broCount");

        JSONArray list = baseBean.getJSONArray("images");
        // Same rule as photos: images stays null unless the array has at least one entry.
        if(list != null && list.length() > 0) {
            images = JSONUtils.decodingList(list);
        }

        // When a group object is present, its title always replaces the value read from the
        // top-level title key.
        if(baseBean.getJSONObject("group") != null){
            title  = baseBean.getJSONObject("group").optString("title");
        }

        // When the source has no user object, topReplyId, UserName and user_logo stay null.
        if(baseBean.getJSONObject("user") != null){
            topReplyId = baseBean.getJSONObject("user").optString("id");
            UserName = baseBean.getJSONObject("user").optString("name");
            user_logo = baseBean.getJSONObject("user").optString("logo");
        }

        // srategyGroupId stays null when the srategyGroup object is absent.
        if(baseBean.getJSONObject("srategyGroup") != null){
            srategyGroupId = baseBean.getJSONObject("srategyGroup").optString("id");
        }
        // The three replyUser fields stay null when the replyUser object is absent.
        if(baseBean.getJSONObject("replyUser") != null){
            replyUserId = baseBean.getJSONObject("replyUser").optString("id");
            replyUserName = baseBean.getJSONObject("replyUser").optString("name");
            replyUserLogo = baseBean.getJSONObject("replyUser").optString("logo");
        }

        // Presence is tested with getJSONArray, but the children are built from the string form of
        // the same key, parsed again by JSONUtils.getJSONArray; a null result adds nothing and
        // leaves the list empty.
        if(baseBean.getJSONArray("discussViews") != null) {
            List<BaseBean> properties = JSONUtils.getJSONArray(baseBean.getString("discussViews"));
            if (properties != null) {
                for (BaseBean property : properties) {
                    // Each comment goes through this same constructor, so its own replies,
                    // replyView and additional are filled as well.
                    discussViews.add(new BeanStrategys(property));
                }
            }
        }

        if(baseBean.getJSONArray("replies") != null) {
            List<BaseBean> properties = JSONUtils.getJSONArray(baseBean.getString("replies"));
            if (properties != null) {
                for (BaseBean property : properties) {
                    // Follow-ups are built the same way as comments but go into the separate
                    // replies list.
                    replies.add(new BeanStrategys(property));
                }
            }
        }

        // Like the lists, the object is parsed again from the key's string form before the
        // recursive call.
        if(baseBean.getJSONObject("replyView") != null) {
            BaseBean properties = JSONUtils.getJSONObject(baseBean.getString("replyView"));
            replyView = new BeanStrategys(properties);
        }

        if(baseBean.getJSONObject("additional") != null) {
            BaseBean properties = JSONUtils.getJSONObject(baseBean.getString("additional"));
            additional = new BeanStrategys(properties);
        }
    }

    public int getBroCount() {
        return broCount;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public int getDespiseCount() {
        return despiseCount;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes show up in this bean.
     */
    public List<BeanStrategys> getDiscussViews() {
        return discussViews;
    }

    public String getFabulousType() {
        return fabulousType;
    }

    public String getFloor() {
        return Floor;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Joins the share URL prefix, the fixed path /srategy/ and the id. With id "42" the result
     * ends in /srategy/42.html, and a null id is written out as the text null.
     */
    public String getLink(){
        return GlobalConsts.getShareUrl() + "/srategy/" + id + ".html";
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderPurchaseType() {
        return orderPurchaseType;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getPid() {
        return pid;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getRelpyTime() {
        return relpyTime;
    }

    public List<BeanStrategys> getReplies() {
        return replies;
    }

    public String getReplyType() {
        return replyType;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserLogo() {
        return replyUserLogo;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public double getScope() {
        return scope;
    }

    public int getScopeCount() {
        return scopeCount;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getSrategyGroupId() {
        return srategyGroupId;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public String getTopReplyId() {
        return topReplyId;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setBroCount(int broCount) {
        this.broCount = broCount;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDespiseCount(int despiseCount) {
        this.despiseCount = despiseCount;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    /**
     * Replaces the list reference outright; passing null makes getDiscussViews return null, which
     * construction alone never does.
     */
    public void setDiscussViews(List<BeanStrategys> discussViews) {
        this.discussViews = discussViews;
    }

    public void setFabulousType(String fabulousType) {
        this.fabulousType = fabulousType;
    }

    /**
     * Writes the capitalised Floor field that getFloor returns.
     */
    public void setFloor(String floor) {
        Floor = floor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderPurchaseType(String orderPurchaseType) {
        this.orderPurchaseType = orderPurchaseType;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setRelpyTime(long relpyTime) {
        this.relpyTime = relpyTime;
    }

    public void setReplies(List<BeanStrategys> replies) {
        this.replies = replies;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserLogo(String replyUserLogo) {
        this.replyUserLogo = replyUserLogo;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setScope(double scope) {
        this.scope = scope;
    }

    public void setScopeCount(int scopeCount) {
        this.scopeCount = scopeCount;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setSrategyGroupId(String srategyGroupId) {
        this.srategyGroupId = srategyGroupId;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopReplyId(String topReplyId) {
        this.topReplyId = topReplyId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets the name that the constructor otherwise takes from the nested user object.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }
}
