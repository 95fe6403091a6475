package com.lannoro.yp.api;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AutoAddressForm;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request puts nested criteria, paging and form objects into the string map as JSON text,
 * appends the public parameters, and posts with mTag as the OkHttp tag. Callers get the result
 * only through the passed Callback.
 */
public class ResourceApi {
    private String mTag;

    /**
     * 获取二级组件
     *
     * @param shopsId  母公司id
     * @param callback 回调
     */
    public void getShopsAssemblyIcon(int page, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject(), paging = new JSONObject();
        try {
            // A shopsId of 0 or less leaves "id" out, so criteria goes out as "{}".
            if (shopsId > 0) {
                criteria.put("id", shopsId);
            }
            paging.put("page", page);
            // The page size is fixed at 50 and only the page number comes from the caller.
            paging.put("size", 50);
        } catch (JSONException e) {
            // The JSON keys here are fixed literals and the values are ints, so this catch should
            // not be reached in practice.
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ASSEMBLY_ICON).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 请求
     * 店铺自动配送地址申請
     *
     * @param token             当前用户的token
     * @param businessAdminId   操作员id(目前小店自动派送地址申请接口中使用操作员id)
     * @param autoAddressForm   AutoAddressForm 自动配送地址表单
     * @param callback          回调
     */
    public void getShopsAutoAddressApply(String token, String businessAdminId, AutoAddressForm autoAddressForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        //填充autoAddressForm
        params.put("from", autoAddressForm.encoding());
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_ADDRESS_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 请求
     * 店铺自动配送地址详情
     *
     * @param shopsId   店id
     * @param callback  回调
     */
    public void getShopsAutoAddressDetail(long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_ADDRESS_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 请求
     * 店铺自动配送地址组申请
     *
     * @param token             当前用户的token
     * @param businessAdminId   操作员id(目前小店自动派送地址申请接口中使用操作员id)
     * @param autoAddressForm   AutoAddressForm 自动配送地址表单
     * @param callback          回调
     */
    public void getShopsAutoAddressGroupApply(String token, String businessAdminId, AutoAddressForm autoAddressForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        //填充autoAddressForm
        params.put("from", autoAddressForm.encodingGroup());
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_ADDRESS_GROUP_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 请求
     * 店铺自动配送地址组列表
     *
     * @param shopsId   店id
     * @param callback  回调
     */
    public void getShopsAutoAddressGroupList(long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_ADDRESS_GROUP_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 请求
     * 店铺自动配送地址列表
     *
     * @param shopsId   店id
     * @param callback  回调
     */
    public void getShopsAutoAddressList(long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_ADDRESS_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 小店自动派送简介
     *
     * @param shopsId   店铺id
     * @param callback  回调
     */
    public void getShopsAutoDeliveryAllList(long shopsId, double latitude, double longitude, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
            // JSONObject.put throws JSONException for NaN or infinite doubles. If that happens,
            // criteria keeps only what was set before the failure and is still sent.
            criteria.put("latitude", latitude);
            criteria.put("longitude", longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_DELIVERY_ALL_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 店铺个人分组申请
     */
    public void getShopsChair(int type, String token, String businessAdminId, ShoppingCartForm shoppingCartForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        // shoppingCartForm must not be null. Both endpoints receive the same ChairEncoding
        // payload.
        params.put("from", shoppingCartForm.ChairEncoding());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        String url = API.URL_SHOPS_ADMIN_CHAIR_GROUP_APPLY;
        // Only type 2 selects the individual apply endpoint. Every other value posts to the group
        // apply endpoint.
        if (2 == type)
            url = API.URL_SHOPS_ADMIN_CHAIR_APPLY;
        OkHttpUtils.post().url(url).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取店下组件分组商品详情
     * @param token 用户的token
     * @param code  分组id
     */
    public void getShopsChairDetail(String token,String code,Callback callback){
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("code",code);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_CHAIR_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取小店分组信息
     * @param shopsId 店id
     * @param id 表id或默认配送地址id
     * @param ShoppingCartForm 表单填充公共字段
     * @param callback 回调
     */
    public void getShopsChairInfoApply(String token, String shopsId, String id, ShoppingCartForm ShoppingCartForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject criteria = new JSONObject();
        try {
            // id and shopsId are put as strings here, while the other methods put shopsId as a
            // number.
            criteria.put("id", id);
            criteria.put("shopsId", shopsId);
            // ShoppingCartForm must not be null. Its chair info encoding is nested inside the
            // outer object under "chairInfoFrom".
            criteria.put("chairInfoFrom", ShoppingCartForm.encoding_chairInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The id, shopsId and chair info are wrapped in one JSON object and sent under "from", not
        // "criteria".
        params.put("from",criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_CHAIR_INFO_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取店下组件分组商品申请
     *
     * @param shopsId 店Id
     */
    public void getShopsChairList(String token, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_CHAIR_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询论坛列表
     */
    public void getShopsDiscuss(int page, String shopsSelfCategoryId, String id, String type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject(), paging = new JSONObject();
        try {
            // fromType is always "GOODS", whatever type is passed.
            criteria.put("fromType", "GOODS");

            if(!TextUtils.isEmpty(shopsSelfCategoryId)){
                criteria.put("type", shopsSelfCategoryId);
            }

            // type must not be null, and the match is case-sensitive. Integer.valueOf below throws
            // NumberFormatException for a non-numeric id or one above Integer.MAX_VALUE. That
            // exception is not a JSONException, so it is not caught here, and no request is sent.
            if(type.equals("SHOPS")){
                criteria.put("shopsId", Integer.valueOf(id));
            } else {
                criteria.put("targetId", Integer.valueOf(id));
            }


            // "content": true is added for every type except "GOODS", so a "SHOPS" query gets it
            // too.
            if(!type.equals("GOODS")) {
                criteria.put("content", true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        // Paging is built in its own try block, so a failure while building criteria still leaves
        // the paging values in place.
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);

        MyLog.e("params", "============" + params);

        OkHttpUtils.post().url(API.URL_SHOPS_DISCUSS_SEARCH).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 店铺评论申请
     */
    public void getShopsDiscussApply(boolean additional, String token, String targetId, String orderId, String businessId, String shopsId, String goodsId, String contents, List<BeanFileUrl> photosForm, List<BeanTag> attach, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria=new JSONObject();

        try {
            criteria.put("targetId", targetId);
            criteria.put("content", contents);
            criteria.put("type", "GOODS");
            criteria.put("orderId", orderId);
            criteria.put("businessId", businessId);
            criteria.put("additional", additional);
            criteria.put("shopsId", shopsId);
            criteria.put("goodsId", goodsId);

            JSONArray jsonArray=new JSONArray();

            // A null or empty list still sends "photos" as an empty array, because the array is
            // added after this check.
            if (photosForm != null && !photosForm.isEmpty()) {
                for (int i = 0; i < photosForm.size(); i++) {
                    try {
                        JSONObject object=new JSONObject();
                        object.put("filename",photosForm.get(i).getFilename());
                        object.put("key",photosForm.get(i).getKey());
                        object.put("name",photosForm.get(i).getName());
                        object.put("description",photosForm.get(i).getDescription());
                        // A photo that throws is skipped, but the next one still goes in at its
                        // own index, and JSONArray.put(index, value) pads the gap with null. So if
                        // photo 0 fails and photo 1 succeeds, "photos" is [null, {...}], not
                        // [{...}].
                        jsonArray.put(i,object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            criteria.put("photos",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("token", token);
        // The comment body travels as one JSON string under "discussForm", not as separate
        // parameters.
        params.put("discussForm", criteria.toString());
        appendPublicParameters(params);

        MyLog.e("params", "============" + params);

        OkHttpUtils.post().url(API.URL_SHOPS_DISCUSS_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询店铺列表（含商品筛选）
     *
     * @param page          page
     * @param listType      每页条数
     * @param shopsId       shopsId
     * @param selfClass     selfClass
     * @param hotTags       hotTags
     * @param businessMapSorting  排序
     * @param callback      callback
     */
    public void getShopsGoods2(int page, int listType, int chairId, String adminMemberApplyOrder, String shopsId, List<Long> selfClass, List<Long> hotTags, BusinessMapSorting businessMapSorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject(), paging = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
            // selfClass and hotTags must not be null. An empty list leaves its key out of
            // criteria.
            if (selfClass.size() > 0) {
                criteria.put("subCategoryIds", JSONUtils.encoding(selfClass));
            }
            if (hotTags.size() > 0) {
                criteria.put("goodsHotTagIds", JSONUtils.encoding(hotTags));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        try {
            paging.put("page", page);
            // listType is used as the page size, so 20 here means up to 20 items per page.
            paging.put("size", listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        // businessMapSorting must not be null. The same store encoding is used by both goods
        // queries.
        params.put("sorting", businessMapSorting.encoding_store());
        appendPublicParameters(params);
        String path = API.URL_SHOPS_GOODS_SEARCH;
        MyLog.e("params", "============" + params);

        OkHttpUtils.post().url(path).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询商品列表（含商品筛选）
     *
     * @param page          page
     * @param listType      每页条数
     * @param chairId       页签id
     * @param shopsId       shopsId
     * @param selfClass     selfClass
     * @param hotTags       hotTags
     * @param subCategory   subCategory
     * @param businessMapSorting  排序
     * @param callback      callback
     */
    public void getShopsGoods(int page, int listType, int type, String adminMemberApplyOrder, long chairId, String shopsId, List<Long> selfClass, List<Long> hotTags, List<Long> subCategory, BusinessMapSorting businessMapSorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject(), paging = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
            // selfClass, hotTags and subCategory must not be null. An empty list leaves its key
            // out instead of sending an empty array.
            if (selfClass.size() > 0) {
                criteria.put("shopsSelfCategoryIds", JSONUtils.encoding(selfClass));
            }
            if (hotTags.size() > 0) {
                criteria.put("goodsHotTagIds", JSONUtils.encoding(hotTags));
            }
            if (subCategory.size() > 0) {
                criteria.put("shopsSubSelfCategoryIds", JSONUtils.encoding(subCategory));
            }
            // adminMemberApplyOrder is only looked at when chairId is positive. Any non-empty
            // string sends the boolean true, never the string itself.
            if(chairId > 0){
                criteria.put("chairId",chairId);
                if(!TextUtils.isEmpty(adminMemberApplyOrder))
                    criteria.put("adminMemberApplyOrder", true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        try {
            paging.put("page", page);
            // listType is used as the page size, not as a list layout.
            paging.put("size", listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        params.put("sorting", businessMapSorting.encoding_store());
        appendPublicParameters(params);
        String path = API.URL_SHOPS_GOODS_SEARCH;
        MyLog.e("params", "============" + params);

        OkHttpUtils.post().url(path).params(params).tag(mTag).build().execute(callback);
    }
    /**
     * 查询商品列表（含商品筛选）
     *
     * @param page          page
     * @param listType      每页条数
     * @param shopsId       shopsId
     * @param selfClass     selfClass
     * @param hotTags       hotTags
     * @param businessMapSorting  排序
     * @param callback      callback
     */
    public void getShopsGoods(int page, int listType, int chairId, String adminMemberApplyOrder, String shopsId, List<Long> selfClass, List<Long> hotTags, BusinessMapSorting businessMapSorting, Callback callback) {
        // This overload goes to getShopsGoods2, not to the long-chairId overload, so selfClass is
        // sent as "subCategoryIds" rather than "shopsSelfCategoryIds".
        getShopsGoods2(page, listType, chairId, adminMemberApplyOrder, shopsId, selfClass, hotTags, businessMapSorting, callback);
    }

    /**
     * 查询商品列表（含商品筛选）
     *
     * @param page          page
     * @param listType      每页条数
     * @param shopsId       shopsId
     * @param selfClass     selfClass
     * @param hotTags       hotTags
     * @param businessMapSorting  排序
     * @param callback      callback
     */
    public void getShopsGoods(int page, int listType,int chairId, String shopsId, List<Long> selfClass, List<Long> hotTags, BusinessMapSorting businessMapSorting, Callback callback) {
        // Same as the overload above, with adminMemberApplyOrder passed as an empty string.
        getShopsGoods2(page, listType, chairId, "", shopsId, selfClass, hotTags, businessMapSorting, callback);
    }

    /**
     * 企业管理员查询活动商品详情
     *
     * @param ids           店铺ID、商品ID，jsonArray{"shopsId":1000016,"goodsId":1826}
     * @param token         token
     * @param businessAdminId businessAdminId
     * @param callback      callback
     */
    public void getShopsGoodsDetail(String ids, String token, String businessAdminId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        params.put("ids", ids);
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_GOODS_EVENT_DETAILS).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询店铺Index
     */
    public void getShopsIndex(String token, String shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // A null or empty token is always sent as "", so the "token" key is always present.
        params.put("token", TextUtils.isEmpty(token) ? "" : token);
        params.put("id", shopsId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_INDEX).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询购物节分享
     * @param earlier 店铺id
     * @param callback 回调
     */
    public void getShopsMemberStoredAllRuesCal(String token, long earlier, String orderId, String orderMoney,Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", earlier);
            // orderMoney takes precedence: when it is non-empty, orderId is not sent at all. The
            // value named earlier is sent as "shopsId".
            if(!TextUtils.isEmpty(orderMoney)) {
                form.put("orderMoney", orderMoney);
            } else {
                form.put("orderId", orderId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_STORED_ALL_RUES_CAL).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 支付
     */
    public void getShopsOrderCash(String token, String businessAdminId, String businessAdminOperatorName, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("orderId", id);
            // The operator name key is left out when the name is empty, not sent blank.
            if(!TextUtils.isEmpty(businessAdminOperatorName))
                form.put("businessAdminOperatorName", businessAdminOperatorName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PURCHASE_ORDER_CASH).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 确认经纬度是否在选配置表内
     * @param lat 经纬度
     * @param lng 经纬度
     * @param shopsGroupIds 区域路径
     * @param callback 回调
     */
    public void getShopsPoint(double lat, double lng, List<String> shopsGroupIds, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // String concatenation uses Double.toString, so 22.3 becomes "22.3". Very small magnitudes
        // come out in exponent form, for example 1.0E-4.
        params.put("latitude", lat + "");
        params.put("longitude", lng + "");
        params.put("areaPath", JSONUtils.encodingList(shopsGroupIds).toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_POINT_VERIFICATION).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取Setting
     */
    public void getShopsShoppingGet(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject();
        // The criteria is always sent as an empty object, "{}".
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_SHOPPING_GETSETTING).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取购物车列表
     */
    public void getShopsShoppingInfo(String token,String code, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("code",code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_SHOPPING_INFO).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询店铺时间、主营
     */
    public void getShopsSubcategory(String token, String businessAdminId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_SUBCATEGORY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取一级组件
     *
     * @param shopsGroupId 母公司id
     * @param callback     回调
     */
    public void getShopsSystemAssembly(long shopsGroupId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject(), paging = new JSONObject();
        try {
            // A shopsGroupId of 0 or less leaves the key out, so criteria goes out as "{}".
            if (shopsGroupId > 0) {
                criteria.put("shopsGroupId", shopsGroupId);
            }
            // Page and size are fixed, so this always asks for page 0 with at most 20 entries.
            paging.put("page", 0);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_SYSTEM_ASSEMBLY_PAGE).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 将订单添加购物车
     *
     * @param shoppingCartForm 加入购物车Form表单
     */
    public void getShosShoppingCart(String token, ShoppingCartForm shoppingCartForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("shoppingCartForm", shoppingCartForm.encoding());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_SHOPPINGCART).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询用户购物车列表
     *
     * @param earlier          页码
     * @param shoppingCartForm 购物车表单
     * @param callback         回调
     */
    public void getShosShoppingCartList(int earlier, String token, ShoppingCartForm shoppingCartForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        // This uses the shopsId encoding of the form, not the full encoding used when adding to
        // the cart.
        params.put("shoppingCartForm", shoppingCartForm.ShopsIdFormEncoding());
        JSONObject paging = new JSONObject();
        try {
            // earlier is the page number, and the page size is fixed at 20.
            paging.put("page", earlier);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_SHOPPINGCART_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void getShuttleRouteList(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Only the public parameters are sent, and this request is not logged.
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_SHUTTLE_ROUTE_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取用户签署信息
     */
    public void getSignin(String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SIGNIN).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * A GET with no parameters. No public parameters are appended here, unlike the POST methods.
     */
    public void getSitesLocker(Callback callback) {
        OkHttpUtils.get().url(API.URL_SITES_LOCKER).tag(mTag).build().execute(callback);
    }

    /**
     * A GET with no parameters. No public parameters are appended here either.
     */
    public void getSitesShops(Callback callback) {
        OkHttpUtils.get().url(API.URL_SITES_SHOP).tag(mTag).build().execute(callback);
    }

    /**
     * 查询巴士站或穿梭巴士站点信息，type为0时查询巴士站
     */
    public void getStationDetail(String token, String ids, int type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ids", ids);
        // Unlike getShopsIndex, an empty token leaves the key out entirely instead of sending "".
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        // Only type 0 selects the bus station endpoint. Any other value selects the shuttle
        // station endpoint.
        String path = type == 0 ? API.URL_BusDetail : API.URL_ShuttleStationDetail;
        OkHttpUtils.post().url(path).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询停车场、巴士站、穿梭巴士站或的士站
     */
    public void getStationList(int dataType, double latitude, double longitude, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        // Here the public parameters are added before the query keys, so any key of the same name
        // set below replaces the public value. Most other methods append them last.
        appendPublicParameters(params);
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        // The default search distance is "1". Only the car park query replaces it with "500" and
        // adds a language.
        params.put("distance", "1");
        // A dataType other than 51 to 54 adds no "types" key, but the request is still posted with
        // the default distance.
        switch (dataType) {
            case 51:
                params.put("types", "[\"carPark\"]");
                params.put("language", "TC");
                params.put("distance", "500");
                break;
            case 52:
                params.put("types", "[\"busStation\"]");
                break;
            case 53:
                params.put("types", "[\"shuttleStation\"]");
                break;
            case 54:
                params.put("types", "[\"taxiStation\"]");
                break;
        }
        OkHttpUtils.post().url(API.URL_STATION_LIST).params(params).tag(mTag).build().execute(callback);
    }

}
