package com.lannoro.yp.api;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.OrderExportForm;
import com.lannoro.yp.model.PromotionAssembleForm;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用来将各个业务请求接口进行汇总管理
 *
 */
public class ResourceApi {


    /**
     * Every request built in this class carries this tag.
     */
    private String mTag;

    /**
     * 首页推荐房源
     *
     * @param page
     * @param size
     * @param callback
     */
    public void getHouseRecommendation(int page, int size, Callback callback) {
        // Each value is a string. Nested structures are JSON-encoded to text before they go into
        // the map.
        ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject paging = new JSONObject();
        try {
            // The sort is always an empty object. Callers cannot set an order here.
            params.put("sort", "{}");
            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Paging is added outside the try, so it is sent even if a put above failed.
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_RECOMMMENDATION)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取房源申诉原因
     * @param callback
     */
    public void getHouseResasons(Callback callback) {

        // No request-specific parameters. Only the shared ones are sent.
        ArrayMap<String, String> params = new ArrayMap<>();
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_RESASONS)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 去申诉
     * @param targetId
     * @param type
     * @param reasonId
     * @param content
     * @param callback
     */
    public void getHouseResasonsApply(String token,String targetId, String type,String reasonId,String content, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("token", token);
        JSONObject resas = new JSONObject();
        try {
            resas.put("targetId", targetId);
            resas.put("type", type);
            resas.put("reasonId", reasonId);
            resas.put("content", content);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The form is one JSON string. Null fields are dropped by org.json rather than sent as
        // null.
        params.put("form", resas.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_RESASONS_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 首页房源列表
     *
     * @param page
     * @param size
     * @param callback
     */
    public void getHouseSearch(int page, int size, HouseForm houseForm, Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject paging = new JSONObject();
        try {
            // houseForm must be non-null. Both the criteria and the sort come from it.
            params.put("criteria", houseForm.encoding());
            params.put("sort", houseForm.sortEncoding());
            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取房源标签
     * @param type
     * @param callback
     */
    public void getHouseTag(String type, Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", type);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_TAG)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 请求首页数据
     *
     * @param callback
     */
    public void getIndexData( Callback callback) {
        // Nothing is logged for this request, unlike most others here.
        ArrayMap<String, String> params = new ArrayMap<>();
        //同样也需要对所有的请求都需要的参数进行添加
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_INDEX_DATA)
                .tag(mTag)
                .params(params)
                .build()
                .execute(callback);
    }



    /**
     * 邀请
     *
     * @param token
     * @param callback
     */
    public void getInviatation(String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_INVIATATION)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 区域查询
     * @param callback
     */
    public void getMapArea( Callback callback) {


        // Only the shared parameters are sent.
        ArrayMap<String, String> params = new ArrayMap<>();
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MapArea)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 获取导航搜索建议
     * @param page
     * @param keyword
     * @param callback
     */
    public void getMapNaviSearchSuggest(int page, String keyword,Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject createria = new JSONObject();
        JSONObject paging = new JSONObject();
        try {

            // put returns the same object, so the chain yields {"keyword":...}. A null keyword
            // gives "{}".
            params.put("criteria", createria.put("keyword", keyword).toString());
            params.put("sorting", new JSONObject().toString());

            paging.put("page", page);
            // The page size is fixed at 15. Callers choose only the page.
            paging.put("size", 15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MAP_NAVI_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 搜索
     *
     * @param token
     * @param location
     * @param keyword
     * @param page
     * @param callback
     */
    public void getMapSearch(String token, Location location, String keyword, String type, List<String> types,String housePropertyType, int page,int size, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The token is optional here and is omitted when empty. Most other methods put it
        // unconditionally.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        JSONObject paging = new JSONObject();
        JSONObject createria = new JSONObject();
        try {
            // Empty keywords are left out. The "" prefix makes the value a string.
            if (!TextUtils.isEmpty(keyword)) {
                createria.put("keyword", "" + keyword);
            }

            if (location != null) {
                createria.put("latitude", location.latitude);
                createria.put("longitude", location.longitude);
            } else {
                // Location falls back in order: explicit argument, then the application's last
                // location, then these fixed coordinates. The criteria therefore always carries
                // latitude and longitude, as numbers.
                if (CustomApplication.getLocation() == null) {
                    double latitude = 22.1868788367;
                    double longitude = 113.5429377833;
                    createria.put("latitude", latitude);
                    createria.put("longitude", longitude);
                } else {
                    createria.put("latitude", CustomApplication.getLocation().latitude);
                    createria.put("longitude", CustomApplication.getLocation().longitude);
                }
            }

            // type and housePropertyType are added only when non-empty.
            if (!TextUtils.isEmpty(type)) {
                createria.put("type", type);
            }

            // types must not be null because size() is called on it. An empty list leaves "types"
            // out of the criteria.
            if (types.size() > 0) {
                createria.put("types", JSONUtils.encodingList(types));
            }
            if(!TextUtils.isEmpty(housePropertyType)) {
                createria.put("housePropertyType", housePropertyType);
            }


            params.put("criteria", createria.toString());
            // Sorting is fixed to nearest-first here. No caller input changes sortBy or ascending.
            params.put("sorting", new JSONObject().put("sortBy", "DISTANCE").put("ascending", true).toString());

            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MAP_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 获取搜索建议
     *
     * @param page
     * @param keyword
     * @param types
     * @param bizCriteria
     * @param callback
     */
    public void getMapSearchSuggest(int page, String keyword, List<String> types, BusinessCriteria bizCriteria, Callback callback) {


        ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject createria = new JSONObject();
        JSONObject paging = new JSONObject();
        try {

            //创建criteria的对象

            if (types.size() > 0) {
                createria.put("types", JSONUtils.encodingList(types));
                // categoryId and subCategoryId are added only when some entry equals "business".
                // bizCriteria must then be non-null. Repeated "business" entries just overwrite
                // the same two keys, and a null entry in types throws.
                for (int i = 0; i < types.size(); i++) {
                    if (types.get(i).equals("business")) {
                        createria.put("categoryId", bizCriteria.categoryId);
                        createria.put("subCategoryId", bizCriteria.subCategoryId);

                    }
                }
            }
            // org.json drops a key whose value is null, so a null keyword leaves "keyword" out
            // instead of sending it as null.
            createria.put("keyword", keyword);

                params.put("criteria", createria.toString());
            params.put("sorting", new JSONObject().toString());

            paging.put("page", page);
            // The page size is fixed at 10 for suggestions.
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MAP_SUGGEST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取会员分享
     *
     * @param memberCode
     * @param callback
     */
    public void getMemberShare(String memberCode, Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("code", memberCode);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MEMBERSHARE)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 我的会员信息
     *
     * @param token
     * @param callback
     */
    public void getMerberCountInfo(String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MEMBER_COUNT_INFO)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 首页附近搜索
     *
     * @param callback
     */
    public void getNearbySearch(Callback callback) {
        // Only the shared parameters are sent.
        ArrayMap<String, String> params = new ArrayMap<>();

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_EARBY_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 获取新的货 详情
     *
     * @param token
     * @param callback
     */
    public void getNewGoodsDetail(String token, String goodsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        // The token is optional and omitted when empty. The goods id is always sent.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("id", goodsId);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_DETAIL_v2)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 我的订单申诉详情
     *
     * @param token
     * @param orderId
     * @param callback
     */
    public void getOrderApply(String token, String orderId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The order id and token are sent as plain fields, not wrapped in a form.
        params.put("orderId",orderId);

        params.put("token", token);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 我的订单详情
     *
     * @param token
     * @param orderId
     * @param callback
     */
    public void getOrderDetail(String token, String orderId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("orderId",orderId);

        params.put("token", token);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 根据不同的分支查询订单列表
     *
     * @param page
     * @param token
     * @param orderform
     * @param callback
     */
    public void getOrderList(int page, String token, OrderExportForm orderform, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        // orderform must be non-null. Its encoding becomes the whole criteria.
        params.put("criteria", orderform.encoding());

        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            // The page size is fixed at 20.
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 我的订单查询
     *
     * @param page
     * @param token
     * @param orderType
     * @param shopId
     * @param keyword
     * @param callback
     */
    public void getOrderList(int page, String token, String orderType, String status, String shopId, String keyword, String serviceType,Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject paging = new JSONObject();
        JSONObject createria = new JSONObject();
        try {

            if (!TextUtils.isEmpty(shopId)) {
                // shopId must parse as a long. Long.valueOf throws NumberFormatException, which
                // the JSONException catch does not handle. It reaches the caller and no request is
                // sent.
                createria.put("businessAdminId", Long.valueOf(shopId));
            }

            if (!TextUtils.isEmpty(orderType)) {
                createria.put("type", orderType);
            }

            if (!TextUtils.isEmpty(status)) {
                createria.put("purchaseType", status);
                // The appointment flags are sent only for the PRODUCTSERVER status. serviceType is
                // ignored for every other status, and also when status is empty.
                if (status.equals("PRODUCTSERVER")) {
                    createria.put("isAppintment", true);
                    if (!TextUtils.isEmpty(serviceType)) {
                        createria.put("appintmentSort", serviceType);
                    }
                }

            }

            if (!TextUtils.isEmpty(keyword)) {
                createria.put("keyword", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // criteria is always sent. With no filters it is "{}".
        params.put("criteria", createria.toString());

        try {
            paging.put("page", page);
            // The page size is fixed at 10 in this overload. The other overload uses 20.
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }


    /**
     * This builds the same parameters as getOrderList with a form, but posts to a separate search
     * endpoint.
     */
    public void getOrderList3(int page, String token, OrderExportForm orderform, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        // orderform must be non-null.
        params.put("criteria", orderform.encoding());

        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_SEARCH3)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取一般订单原因列表
     * @param requestType
     * @param callback
     */
    public void getOrderReason(int requestType,Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        String url = API.URL_ORDER_REASON;
        // Only requestType 2 switches to the typed endpoint and adds type PROMOTION. Every other
        // value uses the general reason list with no type.
        if (requestType == 2) {
            params.put("type", "PROMOTION");
            url = API.URL_ORDER_REASON_TYPE;
        }
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(url)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 退款申请
     *
     * @param token
     * @param form
     * @param callback
     */
    public void getOrderRefund(String token, PurchaseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();


        // form must be non-null. Its refund encoding is the only form sent.
        params.put("refundForme", form.refundCoding());

        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_REFUND)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 取消退款申请
     *
     * @param token
     * @param orderId
     * @param callback
     */
    public void getOrderRefundCancelApply(String token, String orderId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("orderId", orderId);

        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE_REFUND_CANCEL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 查询订单状态
     *
     * @param token
     * @param orderNumber
     * @param callback
     */
    public void getOrderStatus(String token, String orderNumber, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The lookup uses orderNumber, not orderId as in the other order calls.
        params.put("orderNumber", orderNumber);

        params.put("token", token);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_STATUS)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 新增与修改 拼团与秒杀活动
     * @param assembleType
     * @param token
     * @param businessAdminId
     * @param form
     * @param callback
     */
    public void getPromotionAssembleApply(int assembleType,String token,String businessAdminId,PromotionAssembleForm form,Callback callback){

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        // Shared parameters go in before the form here. ArrayMap keeps one value per key, so the
        // later put wins if a key is shared.
        appendPublicParameters(params);
        String url = API.URL_PROMOTION_ASSEMBLE_APPLY;
        // assembleType 1 sends a goods event form to the goods event endpoint. Any other value
        // sends a promotion assemble form to the assemble endpoint. The form key differs between
        // the two.
        if (assembleType == 1) {
            // form must be non-null on both branches.
            params.put("goodsEventForm", form.Goodsencoding());
            url = API.URL_SHOPS_ADMIN_GOODS_EVENT_APPLY;
        } else {
            params.put("promotionAssembleForm", form.encoding());
        }
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(url)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 拼团活动详情
     *
     * @param id
     * @param callback
     */
    public void getPromotionAssembleDetail(String id, Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<String, String>();

        List<Long> ids = new ArrayList<Long>();
        // id must parse as a long, or NumberFormatException reaches the caller. The result is a
        // one-element list, e.g. "7" is sent as the ids array [7].
        ids.add(Long.valueOf(id));
        params.put("ids", JSONUtils.encoding(ids).toString());

        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);

        OkHttpUtils.post().url(API.URL_PROMOTION_ASSEMBLE_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 拼团列表
     *
     * @param latitude
     * @param longitude
     * @param callback
     */

    public void getPromotionAssembleList(double latitude, double longitude, String keyword, BusinessMapSorting sorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject createria = new JSONObject();
        try {
            // Coordinates go in as strings, e.g. "22.5", not as JSON numbers as in getMapSearch.
            createria.put("latitude", "" + latitude);
            createria.put("longitude", "" + longitude);
            if (!TextUtils.isEmpty(keyword)) {
                createria.put("themapPromotionCode", keyword);
            }
            createria.put("assemble", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.put("criteria", createria.toString());
        // paging is sent as an empty object, so no page or size is requested.
        params.put("paging", new JSONObject().toString());
        // This overwrites sortBy on the caller's own sorting object, so the caller sees the change
        // after this returns.
        sorting.sortBy = 2;
        params.put("sorting", sorting.encoding());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PROMOTION_ASSEMBLE_RECOMMEND)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 拼团或者秒杀活动商品数据
     *
     * @param callback
     */
    public void getPromotionAssembleList(int page, String token, String shopId, String goodsType, String assembleType, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject creteria = new JSONObject();

        try {
            // dataStatus and type are sent only together, and only when goodsType is non-empty.
            // assembleType is ignored otherwise.
            if (!TextUtils.isEmpty(goodsType)) {
                creteria.put("dataStatus", goodsType);
                creteria.put("type", assembleType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Criteria is always sent. It is "{}" when goodsType is empty.
        params.put("criteria", creteria.toString());
        params.put("token", token);
        params.put("businessAdminId", shopId);

        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_GOODS_EVENT_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 上架与下架与筛选 抢购商品数据
     * @param page
     * @param size
     * @param token
     * @param shopId
     * @param goodsType
     * @param flag
     * @param callback
     */

    public void getPromotionBulk(int page,int size,String token, String shopId, String goodsType, boolean flag,Callback callback) {



        ArrayMap<String, String> params = new ArrayMap<>();

        //创建criteria的对象
        JSONObject creteria = new JSONObject();
        try {
            // dataStatus is always set, even when goodsType is null. The group and promotion types
            // are fixed.
            creteria.put("dataStatus", goodsType);
            creteria.put("promotionGroupType", "PURCHASE");
            creteria.put("promotionType", "GROUPON");
            // delivery is sent only when true. A false flag leaves the key out rather than sending
            // false.
            if (flag) {
                creteria.put("delivery", flag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", creteria.toString());

        //创建paging
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("token", token);
        params.put("paging", paging.toString());
        // Sorting is always an empty object.
        params.put("sorting", new JSONObject().toString());
        params.put("businessAdminId", shopId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_promotion_list)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取优惠申请详情
     * @param token
     * @param promotionId
     * @param callback
     */
    public void getPromotionDetail(String token,String promotionId,Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);

        // The array is built by concatenation, e.g. "15" becomes "[15]". Nothing is quoted or
        // escaped, so the value only forms a valid array when promotionId is numeric.
        params.put("promotionIds", "[" + promotionId + "]");

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PROMOTION_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 购买活动列表
     * @param latitude
     * @param longitude
     * @param keyword
     * @param sorting
     * @param callback
     */
    public void getPromotionPurchase(double latitude, double longitude, String keyword, BusinessMapSorting sorting,Callback callback){
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject createria = new JSONObject();
        try {
            // Coordinates go in as strings, not JSON numbers.
            createria.put("latitude", "" + latitude);
            createria.put("longitude", "" + longitude);
            if (!TextUtils.isEmpty(keyword)) {
                createria.put("themapPromotionCode", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.put("criteria", createria.toString());
        params.put("paging", new JSONObject().toString());
        // This overwrites sortBy on the caller's sorting object, the same way
        // getPromotionAssembleList does.
        sorting.sortBy = 2;
        params.put("sorting", sorting.encoding());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PROMOTION_PURCHASE)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 获取推荐列表
     *
     * @param callback
     */
    public void getPromotionRecommend(long caterogyId, double latitude, double longitude, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        // Fixed to the first page with a single result.
        params.put("paging", "{\"page\":1,\"size\":1}");

        // Zero or negative ids send no categoryId.
        if (caterogyId > 0) {
            params.put("categoryId", "" + caterogyId);
        }

        // Location and distance are sent only when both coordinates are above zero. Zero or
        // negative latitude or longitude sends neither.
        if (latitude > 0 && longitude > 0) {
            params.put("latitude", "" + latitude);
            params.put("longitude", "" + longitude);
            params.put("distance", "1");
        }
        //同样也需要对所有的请求都需要的参数进行添加
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_PROMOTION_RECOMMEND)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 商家服务和外卖购买以及普遍商品
     * @param token
     * @param purchaseform
     * @param type
     * @param callback
     */
    public void getPurchaseApply(String token,PurchaseForm purchaseform,int type,Callback callback){
        ArrayMap<String, String> params = new ArrayMap<>();



        // Type 66 sends the appointment form. Every other type uses the plain encoding.
        params.put("purchaseForm", type == 66 ? purchaseform.MakeAppointmentForm() : purchaseform.encoding());

        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        String url = API.URL_PURCHASE_APPLY;
        // Types 1 and 66 go to the goods endpoint. Any other value goes to the general purchase
        // endpoint.
        if (type==1 || type==66){
            url = API.URL_PURCHASE_GOODS_APPLY;
        }
        OkHttpUtils.post().url(url)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 食堂外卖与外带购买
     * @param token
     * @param businessAdminId
     * @param form
     * @param callback
     */
    public void getPurchaseCanteenApply(String token,String businessAdminId,ShoppingCartForm form,Callback callback){


        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);

        params.put("businessAdminId", businessAdminId);

        // form must be non-null. Only its canteen encoding is sent.
        params.put("from", form.encoding_canteen());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PURCHASE_CANTEEN_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 修改购物车中的商品或者服务
     * @param token
     * @param businessAdminId
     * @param mform
     * @param callback
     */
    public void getPurchaseGoodsUpdate(String token,String businessAdminId, ShoppingCartForm mform, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("token", token);

        params.put("businessAdminId", businessAdminId);

        // mform must be non-null. Its purchase form encoding is the only form sent.
        params.put("purchaseForm", mform.purchaseFormEncoding());

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        // Unlike the other methods, this request is built in one chained line. The parameters are
        // the same kind.
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE_GOODS_UPDATE).params(params).tag(mTag).build().execute(callback);
    }
}
