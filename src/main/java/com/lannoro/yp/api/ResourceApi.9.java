package com.lannoro.yp.api;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the app's HTTP calls through OkHttpUtils. Every request is tagged with mTag, so one
 * cancelRequest call drops all calls made through this instance.
 */
public class ResourceApi
    {
    /**
     * Tag shared by every request from this instance; cancelRequest cancels by this value.
     */
    private String mTag;

    /**
     * Cancels every pending request from this instance at once, since each one is sent with mTag.
     */
    public void cancelRequest()
        {
        OkHttpUtils.getInstance().cancelTag(mTag);
        }

    /**
     * Plain GET to a full URL. No public parameters are appended, so the URL must already carry
     * everything the endpoint needs.
     */
    public void get(String url, Callback callback)
        {
        OkHttpUtils.get()
                .url(url)
                .tag(mTag)
                .build()
                .execute(callback);
        }

    /**
     * Goes through get, so it shares the tag and gets no public parameters.
     */
    public void checkUpgrade(Callback callback)
        {
        get(API.URL_OSS_UPGRADE, callback);
        }

    /**
     * Only group and count go into the criteria. category and subCategory are sent only when
     * positive, so 0 leaves that filter out.
     */
    public void getAdvertiseList(String group, long category, long subCategory, int count, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();

        StringBuffer builder = new StringBuffer();
        // The criteria value is a one-element JSON array built by hand. For example, group "HOME"
        // with count 5 gives [{"group":"HOME", "count": 5}].
        builder.append("[{").append("\"group\":\"").append(group).append("\", \"count\": ").append(count).append("}]");
        map.put("criterias", builder.toString());

        if (category > 0)
            map.put("category", String.valueOf(category));
        if (subCategory > 0)
            map.put("subCategory", String.valueOf(subCategory));

        appendPublicParameters(map);
        MyLog.e("getAdvertiseList", "===========" + map);
        OkHttpUtils.post().url(API.URL_ADVERTISE_LIST).params(map).tag(mTag).build().execute(callback);
        }

    public void getAppInfo(String key, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("key", key);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_APP_INFO).params(map).tag(mTag).build().execute(callback);
        }

    public void getAssistantDetail(long id, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The endpoint takes a JSON array of ids, so a single id 42 is sent as "[42]".
        map.put("ids", "[" + id + "]");
        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_ASSISTANT_DETAIL).params(map).tag(mTag).build().execute(callback);
        }

    public void getArticleDetail(String alias, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Same one-element array shape for aliases: alias "about" becomes ["about"].
        map.put("aliases", "[\"" + alias + "\"]");
        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_ARTICLE_DETAIL).params(map).tag(mTag).build().execute(callback);
        }

    public void getBoothDetail(String id, int flagtype, Callback callback)
        {
            ArrayMap<String, String> map = new ArrayMap<>();
            // ids goes out as given, so the caller supplies its final format.
            map.put("ids", id);
            appendPublicParameters(map);
            String Url;
            // flagtype 1 selects the POS detail endpoint. Every other value falls back to the
            // plain booth detail.
            if (flagtype==1){
                Url = API.URL_BOOTH_POS_DETAIL;
            }else {
                Url = API.URL_BOOTH_DETAIL;
            }
            MyLog.e("params", "============" + map);
            OkHttpUtils.post().url(Url).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * Records an ad click with the channel fixed to ANDROID, plus the device's IP address and
     * device ids.
     */
    public void clickAdvertise(String group, long advertiseId, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("group", group);
        map.put("advertiseId", advertiseId + "");
        map.put("channel", "ANDROID");
        map.put("address", CustomApplication.getIPAddress());
        map.put("device", CustomApplication.getDeviceIds());

        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_ADVERTISE_CLICK).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * Same click record as the overload above, with debtorId added.
     */
    public void clickAdvertise(String group, long advertiseId, String debtorId, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("group", group);
        map.put("advertiseId", advertiseId + "");
        map.put("channel", "ANDROID");
        map.put("address", CustomApplication.getIPAddress());
        map.put("device", CustomApplication.getDeviceIds());
        map.put("debtorId",debtorId);

        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_ADVERTISE_CLICK).params(map).tag(mTag).build().execute(callback);
        }

    public void getBuildingDetail(String token, String ids,int  flagtype, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
            map.put("ids", ids);
        appendPublicParameters(map);
            String Url;
            MyLog.e("params", "============" + map);
            // flagtype 1 selects the trading-area detail. Any other value gets the building
            // detail.
            if (flagtype==1){
                Url = API.URL_tardingArea_detail;
            }else {
                Url = API.URL_building_detail;
            }
         OkHttpUtils.post().url(Url).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * @param ids ids
     */
    public void getBusinessDetail(String token, String ids, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("ids", ids);

        appendPublicParameters(map);
        MyLog.e("params", "==============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DETAIL).tag(mTag).params(map).build().execute(callback);
        }


    /**
     * Page size is fixed at 10 and results are always sorted by DISTANCE. boothform must be
     * non-null because its encoding is always read. For example, page 3 sends paging
     * {"page":3,"size":10}.
     */
    public void getBoothList(int page, BoothForm boothform, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object = new JSONObject();
        try
            {
            object.put("page", page);
            object.put("size", 10);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("paging", object.toString());

        map.put("criteria", boothform.encoding());

        JSONObject Order = new JSONObject();
        try
            {
            Order.put("sortBy", "DISTANCE");
            map.put("sort", Order.toString());
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BOOTH_SEARCH).params(map).tag(mTag).build().execute(callback);
        }


    public void getBuildingBusinessList(BusinessSorting sorting, BusinessCriteria criteria,
                                        int index, int size, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();

        JSONObject object = new JSONObject();
        String sortString = "{}";
        // With no sorting, the sorting parameter goes out as "{}".
        if (sorting != null)
            sortString = sorting.encoding();
        String CriteriaString ;
        // This writes into the caller's criteria object, so the caller sees the changed
        // coordinates after the call. sortBy 2 fills in the current location and sets
        // cancelLocation to false. Any other sort, or no sorting at all, zeros both coordinates.
        // criteria must be non-null on both branches.
        if (sorting != null && sorting.sortBy == 2) {
            criteria.cancelLocation = false;
            criteria.latitude = CustomApplication.getInstance().getLocation().latitude;
            criteria.longitude = CustomApplication.getInstance().getLocation().longitude;
        } else {
            criteria.latitude = 0.0;
            criteria.longitude = 0.0;
        }
            // Encoded only after the coordinates are set, so the location change is part of what
            // is sent.
            CriteriaString = criteria.encoding();
            try
            {
            map.put("criteria", CriteriaString);
            map.put("sorting", sortString);
            object.put("page", index);
            object.put("size", size);

            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("paging", object.toString());

        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_building_business).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家评论
     */
    public void getBusinessDiscuss(int index, int size, int flagtype, String typename, long id, Callback callback)
        {
        // Comment list for one target. flagtype 1 filters by targetId, anything else by
        // businessId. fromType is always PURCHASE and content is always true. type is added only
        // when typename is non-empty.
        ArrayMap<String, String> map = new ArrayMap<>();

        JSONObject object = new JSONObject();
        try
            {
            object.put("fromType", "PURCHASE");
            if (flagtype==1) {
                object.put("targetId", id);
            }else {
                object.put("businessId", id);
            }
            if (!TextUtils.isEmpty(typename))
                {
                object.put("type", typename);
                }
            object.put("content", true);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("criteria", object.toString());

        JSONObject object1 = new JSONObject();
        try
            {
            object1.put("page", index);
            object1.put("size", size);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("paging", object1.toString());

        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSS).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家点赞、踩
     *
     * @param type type
     */
    public void getBusinessDiscussLive(String token, String id, String alfaType, String type, Callback callback)
        {
        // Like or dislike on a target. alfaType goes out as "type" and type goes out as
        // "fabulousType", so the wire names differ from the parameter names.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("targetId", id);
        map.put("token", token);
        map.put("type", alfaType);
        map.put("fabulousType",type);
        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSS_LIVE).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家评论内容 回复列表
     *
     * @param id   id
     * @param page page
     */
    public void getBusinessDiscussReply(int page, String id, Callback callback)
        {
        // Replies under one comment, fetched 50 per page.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("id", id);
        JSONObject object1 = new JSONObject();
        try
            {
            object1.put("page", page);
            object1.put("size", 50);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("paging", object1.toString());
        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSS_REPLY).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家评论内容回复
     *
     * @param pid         pid
     * @param replyUserId replyUserId
     * @param topReplyId  topReplyId
     * @param replyType   replyType
     * @param content     content
     * @param list        list
     */
    public void getBusinessDiscussUserReply(String token, String pid, String replyUserId, String topReplyId, String replyType, String content, List<BeanFileUrl> list, Callback callback)
        {
        // Reply form. The photos key appears only when list holds at least one file. Each photo
        // entry carries filename, key, name and description.
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object1 = new JSONObject();
        try
            {
            object1.put("replyUserId", replyUserId);
            object1.put("topReplyId", topReplyId);
            object1.put("replyType", replyType);
            object1.put("pid", pid);
            object1.put("content", content);
            if (null != list && !list.isEmpty())
                {
                JSONArray array = new JSONArray();
                for (int i = 0; i < list.size(); i++)
                    {
                    JSONObject object = new JSONObject();
                    object.put("filename", list.get(i).getFilename());
                    object.put("key", list.get(i).getKey());
                    object.put("name", list.get(i).getName());
                    object.put("description", list.get(i).getDescription());
                    // i runs from 0 without gaps, so entries land in list order.
                    array.put(i, object);
                    }
                object1.put("photos", array);
                }
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("replyForm", object1.toString());
        map.put("token", token);

        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSS_USER).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家评论列表
     *
     * @param id       id
     * @param type     type
     * @param seleType seleType
     */
    public void getBusinessDiscusslist(int index, int size, String id, String type, String seleType, Callback callback)
        {
        // seleType is sent only when non-empty. Page and size come from the caller.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("id", id);
        map.put("type", type);
        if (!TextUtils.isEmpty(seleType))
            {
            map.put("seleType", seleType);
            }
        JSONObject object1 = new JSONObject();
        try
            {
            object1.put("page", index);
            object1.put("size", size);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("paging", object1.toString());
        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSSLIST).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家评论内容添加
     *
     * @param isl      isl
     * @param token    token
     * @param content  content
     * @param scope    scope
     * @param orderId  orderId
     * @param targetId targetId
     * @param list     list
     */
    public void getBusinessDiscussApply(boolean isl, String token, String targetId, String orderId, String businessId, String scope, String content, List<BeanFileUrl> list, List<BeanTag> tagList, Callback callback)
        {

        // Discussion form. orderId and businessId are included when isl is true or when tagList is
        // non-empty. additional is only ever written as true. photos is always written, as an
        // empty array when list is null or empty.
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object1 = new JSONObject();
        try
            {
            object1.put("targetId", targetId);
            object1.put("content", content);
            object1.put("type", scope);

            if (isl)
                {
                object1.put("orderId", orderId);
                object1.put("businessId", businessId);
                object1.put("additional", isl);
                }

            if (tagList != null && !tagList.isEmpty())
                {
                object1.put("orderId", orderId);
                object1.put("businessId", businessId);
                JSONArray array = new JSONArray();
                for (int i = 0; i < tagList.size(); i++)
                    {
                    // Each tag is built in its own try, so one failing entry does not stop the
                    // rest.
                    try
                        {
                        JSONObject object = new JSONObject();
                        object.put("discussScopeGroupId", tagList.get(i).getId());
                        object.put("val", tagList.get(i).getScope());
                        // JSONArray.put with an index pads any skipped slot with null. A tag that
                        // failed therefore leaves a null at its position instead of shifting later
                        // tags forward.
                        array.put(i, object);
                        }
                    catch (Exception e)
                        {
                        e.printStackTrace();
                        }
                    }
                object1.put("discussScopes", array);
                }

                JSONArray array = new JSONArray();
                if (null != list && !list.isEmpty())
                    {
                    for (int i = 0; i < list.size(); i++)
                        {
                            // Same per-entry handling as the tags: a failing file leaves a null at
                            // index i and the loop continues.
                            try
                                {
                                JSONObject object = new JSONObject();
                                object.put("filename", list.get(i).getFilename());
                                object.put("key", list.get(i).getKey());
                                object.put("name", list.get(i).getName());
                                object.put("description", list.get(i).getDescription());

                                array.put(i, object);
                                }
                            catch (Exception e)
                                {
                                e.printStackTrace();
                                }
                        }
                }
                object1.put("photos", array);
            }catch (JSONException e)
                {
                    e.printStackTrace();
                }
        map.put("token", token);
        map.put("discussForm", object1.toString());

        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSSAPPLY).params(map).tag(mTag).build().execute(callback);
        }

    public void getBusinessCollectionLabels(String token, String searType, String collectionId, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("type", searType);

        JSONObject object = new JSONObject();
        try
            {
            // With an empty collectionId, the form goes out as "{}".
            if(!TextUtils.isEmpty(collectionId))
                {
                object.put("targetId", collectionId);
                }
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("collectionForm", object.toString());

        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_COLLECTION_DETAIL).params(map).tag(mTag).build().execute(callback);
        }

    public void getBusinessScopeGroup(Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Scope groups are requested for the PURCHASE type only.
        map.put("type", "PURCHASE");
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_SCOPE_GROUP).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * Activation code exchange coupon
     */
    public void getBatchCouPonget(int FlagType, String token, String discount, String discountType, Callback callback)
        {
        // Coupon form with code and type. FlagType 2 posts to the promotion endpoint; any other
        // value posts to the batch coupon endpoint.
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object = new JSONObject();
        try
            {
            object.put("code", discount);
            object.put("type", discountType);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("token", token);
        map.put("couponForm", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        String Url;
        if (FlagType ==2){
            Url = API.URL_COUPON_PROMOTION;
        }else {
            Url = API.URL_COUPON_BATCHCOUPONGET;
        }
        OkHttpUtils.post().url(Url).params(map).tag(mTag).build().execute(callback);

        }

    public void getBsOrderRefund(String token, PurchaseForm purchaseForm, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("refundForme", purchaseForm.refundCoding());

        map.put("token", token);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE_BS_REFUND).params(map).tag(mTag).build().execute(callback);


        }

    /**
     * welfareLogId is sent only when non-empty. The device ids go with every call.
     */
    public void Welfare_get(String token, String type, String WelfareLogId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("deviceId",CustomApplication.getDeviceIds());
        if (!TextUtils.isEmpty(WelfareLogId)) {
            map.put("welfareLogId",WelfareLogId);
        }
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_WELFARE_GET).params(map).tag(mTag).build().execute(callback);
    }

    public void Welfare_query(String token, String type, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("deviceId",CustomApplication.getDeviceIds());

        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_welfare_query).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * businessId is given as a one-element list encoded by JSONUtils, so the criteria always names
     * exactly one business.
     */
    public void getBusinessChainBack(long id, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object = new JSONObject();
        try
            {
            List<Long> list = new ArrayList<>();
            list.add(id);
            object.put("businessId", JSONUtils.encoding(list));
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("criteria", object.toString());
        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_CHAIN_BACK).params(map).tag(mTag).build().execute(callback);

    }

    /**
     * GET to a web page, with the query in a fixed order: language, orderNumber, orderDate, t1,
     * sign. Values are appended as given, and no public parameters are added.
     */
    public void WXQcodeServicePay(String orderNumber, String orderDate, String timestamp, String sign, final Callback callback)
        {
        StringBuilder builder = new StringBuilder(API.URL_WEBSITE);
        builder.append("/order/googleService/wechatQrcodeApply.html");
        // language comes first because it opens the query with "?". Each later parameter starts
        // with "&".
        builder.append("?").append("language").append("=");
        builder.append(CustomApplication.getLanguage());
        builder.append("&orderNumber=" +orderNumber);
        builder.append("&orderDate=" + orderDate);
        builder.append("&t1="+ timestamp);
        builder.append("&sign="+ sign);
        OkHttpUtils.get().url(builder.toString()).tag(mTag).build().execute(callback);
        }



    /**
     * ShoppingForm must be non-null. Its store info encoding is sent under the key "from".
     */
    public void geShopsAdminInfoApply(String token,  String businessAdminId, ShoppingCartForm ShoppingForm, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();

        map.put("from",ShoppingForm.StoreInfoEncoding());
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_SHOPS_INFO_APPLY).params(map).tag(mTag).build().execute(callback);
        }

         public void getBusinessAdminDiscuss(int index, String token, String businessAdminId, String searType, String businessId,Callback callback) {
             // Admin view of comments for one business, 20 per page. type is added only when
             // searType is non-empty, and content is always true.
             ArrayMap<String, String> map = new ArrayMap<>();
             map.put("token", token);
             map.put("businessAdminId", businessAdminId);

             JSONObject object = new JSONObject();
             try {
                 if (!TextUtils.isEmpty(searType)) {
                     object.put("type", searType);
                 }

                 object.put("businessId", businessId);
                 object.put("content", true);
             } catch (JSONException e) {
                 e.printStackTrace();
             }
             map.put("criteria", object.toString());
             JSONObject object1 = new JSONObject();
             try {
                 object1.put("page", index);
                 object1.put("size", 20);
             } catch (JSONException e) {
                 e.printStackTrace();
             }
             map.put("paging", object1.toString());
             appendPublicParameters(map);
             MyLog.e("params", "============" + map);
             OkHttpUtils.post().url(API.URL_BUSINESS_ADMIN_DISCUSS).params(map).tag(mTag).build().execute(callback);
         }

    /**
     *  评论回复
     *
     * @param businessAdminId businessAdminId
     */
    public void getBusinessAdminDiscussUser(String businessAdminId, String token, String pid, String replyUserId, String topReplyId, String replyType, String content, List<BeanFileUrl> list, Callback callback) {
        // Same reply form as getBusinessDiscussUserReply, with businessAdminId sent beside the
        // token.
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object1 = new JSONObject();
        try {
            // 这个评论回复了哪个人的回复
            object1.put("replyUserId", replyUserId);
            // 是回复哪个评论的
            object1.put("topReplyId", topReplyId);
            object1.put("replyType", replyType);
            object1.put("pid", pid);
            object1.put("content", content);
            if (null != list && !list.isEmpty()) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("filename", list.get(i).getFilename());
                    object.put("key", list.get(i).getKey());
                    object.put("name", list.get(i).getName());
                    object.put("description", list.get(i).getDescription());
                    array.put(i, object);
                }
                object1.put("photos", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("replyForm", object1.toString());

        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_ADMIN_DISCUSS_user).params(map).tag(mTag).build().execute(callback);

    }

}
