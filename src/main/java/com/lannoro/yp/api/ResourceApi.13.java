package com.lannoro.yp.api;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AppointmentFrom;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.ChairPreferentilFrom;
import com.lannoro.yp.model.ModulePatternForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.util.JSONUtils;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method builds one POST request. Form parameters go into an ArrayMap, and nested values are
 * serialized as JSON strings under keys such as criteria, from, form, paging and sorting.
 * appendPublicParameters is then applied, and OkHttpUtils posts the request tagged with mTag,
 * reporting to the given callback. A JSONException while building a nested object is only printed,
 * and that object is still sent with whatever keys were put before the failure.
 */
public class ResourceApi {
    private String mTag;

    /**
     * 【三级类目】列表
     * @param token 必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID，为空时不传
     */
    public void getShopsAdminGoodsEventSubcategory (String token, String businessAdminId, String shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            // A null or empty shopsId is left out, so the criteria then hold only the type.
            if (!TextUtils.isEmpty(shopsId)) {
                // Long.valueOf throws NumberFormatException for any text that is not a plain
                // decimal long, such as "12a" or " 12". Only JSONException is caught here, so that
                // exception reaches the caller and no request is sent. A valid value goes out as a
                // JSON number, for example {"shopsId":12,"type":"SECKILLING"}.
                from.put("shopsId", Long.valueOf(shopsId));
            }
            // Every request from this method asks for the SECKILLING type, and no argument changes
            // it.
            from.put("type", "SECKILLING");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("token",token);
        params.put("criteria",from.toString());
        params.put("businessAdminId",businessAdminId);
        // Public parameters are appended after every request-specific key. ArrayMap.put replaces a
        // duplicate key, so any shared name written there overrides the value set above.
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_EVENT_SUBCATEGORY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 限时抢购活动商品列表
     * @param page 第几页
     * @param size 每页数量
     * @param token 必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID 必传
     * @param subCategoryIds 检索条件，为空时不传
     * @param mapSorting sorting排序
     */
    public void getShopsAdminGoodsEventList(int page,int size,String token, String businessAdminId, String shopsId, List<Long> subCategoryIds, BusinessMapSorting mapSorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        try {
            // Here shopsId is put as a JSON string, "12" rather than 12, unlike the subcategory
            // request above. A null shopsId removes the key, because org.json drops a mapping
            // whose value is null.
            from.put("shopsId", shopsId);
            // A null list throws NullPointerException before any request is sent. An empty list
            // omits subCategoryIds, so the criteria then hold only shopsId.
            if (subCategoryIds.size() > 0) {
                from.put("subCategoryIds", JSONUtils.encoding(subCategoryIds));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria",from.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging",paging.toString());
        // mapSorting must not be null. Its encoding_store() output is sent as the sorting
        // parameter as it is.
        params.put("sorting",mapSorting.encoding_store());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_EVENT_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【预约助理】预约助理申请
     * @param token 必传
     * @param businessAdminId 必传
     * @param from 预约助理service(设计表结构服务详情Table所属字段)（必传）
     */
    public void getShopsAdminAppointmentStaffApply (String token, String businessAdminId, AppointmentFrom from, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        // from must not be null, because encodingStaff() supplies the whole body.
        params.put("from",from.encodingStaff());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_APPOINTMENT_STAFF_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【预约助理】预约助理详情
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID（必传
     * @param id 服务详情ID（必传
     */
    public void getShopsAdminAppointmentStaffDetail (String token, String businessAdminId, long shopsId, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId",shopsId);
            from.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_APPOINTMENT_STAFF_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【预约助理】全部预约助理列表
     * @param page 第几页
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID（必传
     */
    public void getShopsAdminAppointmentStaffList (int page, String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId",shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            // The page size is fixed at 20 for this list, unlike the 10 used by the other list
            // requests in this class.
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging",paging.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_APPOINTMENT_STAFF_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 商管获取特惠申请列表
     * @param page 第几页
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID（必传
     * @param type 特惠类型
     */
    public void getShopsAdminDiscountList(int page, String token, String businessAdminId, long shopsId, String type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId", shopsId);
            // A null type removes the key rather than sending null, leaving only shopsId in the
            // criteria.
            from.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria",from.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging",paging.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_DISCOUNT_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 商管获取特惠申请详情
     * @param id 特惠申请数据库ID（必传）
     */
    public void getShopsAdminDiscountDetail(String token, String businessAdminId, long shopsId, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId", shopsId);
            from.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria",from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_DISCOUNT_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【特惠】申请
     * @param form 特惠申请表单（必传）
     */
    public void getShopsAdminDiscountApply(String token, String businessAdminId, ChairPreferentilFrom form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // form must not be null, because its encoding() output is the whole request body.
        params.put("form", form.encoding());
        params.put("businessAdminId",businessAdminId);
        params.put("token",token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_DISCOUNT_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商场集合】申请
     * @param token 商管token（必传
     * @param businessAdminId 商管id
     * @param from 商场集合service(设计表结构服务详情Table所属字段)（必传）
     */
    public void getShopsAdminMallAssemblyApply (String token, String businessAdminId, ModulePatternForm from, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        // from must not be null, because its encoding() output is the whole body.
        params.put("from", from.encoding());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_MALL_ASSEMBLY_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商场集合】详情
     * @param token 商管token（必传
     * @param businessAdminId 商管id
     * @param shopsId 商户ID（必传
     * @param id 服务详情ID（必传
     */

    public void getShopsAdminMallAssemblyDetail (String token,  String businessAdminId, long shopsId, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId",shopsId);
            from.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_MALL_ASSEMBLY_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商场集合】根据商管id获取商场集合
     * @param token 商管token（必传
     * @param businessAdminId 商管id
     * @param shopsId 商户ID（必传
     */
    public void getShopsAdminMallAssemblyList (String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId",shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        JSONObject paging = new JSONObject();
        try {
            // Page 0 with size 10 is always requested. The method takes no paging argument, so
            // this call cannot ask for any other page.
            paging.put("page", 0);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging",paging.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_MALL_ASSEMBLY_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商场集合】List商管自己的商场
     * @param token 商管token(必传)
     * @param businessAdminId 商管id
     * @param shopsId 商户ID（必传
     */
    public void getShopsAdminMallList (String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId",shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_MALL_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【merchant】预约详情信息
     * @param serviceDetailId 大于0时作为goodsId传入
     */
    public void getShopsAppointmentDetail(long shopsId, long serviceDetailId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            // goodsId is sent only for a positive serviceDetailId. A value of 0 or below means no
            // goods filter, and the form then carries shopsId alone.
            if (serviceDetailId > 0) {
                form.put("goodsId", serviceDetailId);
            }
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_APPOLITMENT_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【merchant】预约服务列表信息
     * @param page 第几页
     */
    public void getShopsAppointmentList(int page, long serviceDetailId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            // Same rule as the detail request: a non-positive serviceDetailId leaves out goodsId.
            if (serviceDetailId > 0) {
                form.put("goodsId", serviceDetailId);
            }
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            // The page size is fixed at 10; callers only choose the page.
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        // An empty object "{}" is always sent as sorting, since this method takes no sorting
        // argument.
        params.put("sorting", new JSONObject().toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_APPOLITMENT_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【预约管理】查看服务具体时间
     * @param shopsId
     * @param staffId
     * @param time
     * @param goodsId
     */
    public void getShopsAppointmentStaffTimeDetail(long shopsId, long goodsId, long staffId, long time, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            // All four keys are always sent, zero values included, because nothing here filters
            // them.
            from.put("goodsId", goodsId);
            from.put("shopsId", shopsId);
            from.put("staffId", staffId);
            from.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_APPOINTMENT_STAFF_TIME_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【预约管理】查看服务具体时间
     * @param shopsId
     * @param time
     * @param goodsId
     * @param timeRange
     */
    public void getShopsAppointmentTimeDetail(long shopsId, long goodsId, long time, TimeRange timeRange, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            from.put("goodsId", goodsId);
            from.put("shopsId", shopsId);
            from.put("time", time);
            // timeRange must not be null. Its encoding() result is nested under searchRange.
            from.put("searchRange", timeRange.encoding());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_APPOINTMENT_TIME_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取二级类目
     * @param token
     * @param shopId
     */
    public void getShopsAdminSubcategory(String token,String shopId,String businessAdminId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        // This endpoint takes "shopId", without the s, as a top-level parameter rather than inside
        // a JSON object.
        params.put("shopId",shopId);
        params.put("businessAdminId",businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_AOUTO_SUBCATEGORY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取二级类目（根据类目id）
     * @param token
     * @param shopId
     * @param categoryId
     */
    public void getShopsAdminSubcategory(String token,String shopId,String businessAdminId, String categoryId, Callback callback) {
        // This overload posts to the same URL as the three-argument version and adds only
        // categoryId.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("shopId",shopId);
        params.put("businessAdminId",businessAdminId);
        params.put("categoryId",categoryId);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_AOUTO_SUBCATEGORY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 品牌自定义分类申请
     * @param token 商管token（必传
     * @param businessAdminId 商务联系人id
     * @param shopsId 商户ID
     * @param operation 操作标识（必传）
     * @param nameAndroid 分类名称（繁体）（必传）
     * @param nameCN 分类名称（英文）（必传）
     * @param categoryId 大于0时作为id传入，否则传selfCategoryId
     * @param selfCategoryId
     */
    public void getShopsAdminSelfCategory(String token, String businessAdminId, long shopsId, String operation, String nameAndroid, String nameCN, long categoryId,long selfCategoryId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId", shopsId);
            from.put("operation",operation);
            // nameAndroid is sent as signNameTC and nameCN as signNameEN. The keys, not the
            // parameter names, decide what the server reads. A null name removes its key instead
            // of sending null.
            from.put("signNameTC", nameAndroid);
            from.put("signNameEN", nameCN);
            // Exactly one identifier goes out: id when categoryId is positive, otherwise
            // selfCategoryId, even when that is 0 or negative. With categoryId 5 and
            // selfCategoryId 9, only "id":5 is sent.
            if (categoryId > 0) {
                from.put("id",categoryId);
            } else {
                from.put("selfCategoryId",selfCategoryId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token",token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
       OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_SELFCATEGORY_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 品牌自定义分类
     */
    public void getShopsAdminSelfcApply(String token , String id, String operation, String signNameZH, String signNameCN, JSONObject logo,boolean activeGovernWineLaw, String subCategoryId, String businessAdminId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            // The id argument is sent as a string under shopsId. The "id" key below carries
            // subCategoryId instead.
            from.put("shopsId", id);
            from.put("operation",operation);
            // The same two arguments fill either the TC keys or the EN keys, never both. Only a
            // language of exactly "TC" selects TC. Any other value, including "tc", falls to EN.
            if (CustomApplication.getLanguage().equals("TC")) {
                from.put("signNameTC", signNameZH);
                from.put("fullNameTC", signNameCN);
            } else {
                from.put("signNameEN", signNameZH);
                from.put("fullNameEN", signNameCN);
            }
            from.put("activeGovernWineLaw",activeGovernWineLaw);
            // Without a logo the key is omitted rather than sent as null.
            if (logo != null) {
                from.put("logo",logo);
            }
            // A null or empty subCategoryId leaves out "id" entirely.
            if (!TextUtils.isEmpty(subCategoryId)) {
                from.put("id",subCategoryId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_SELFCATEGORY_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【集合（多类型合一）】集合详情 根据id获取集合商品
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户id（必传
     * @param serviceId 积分组服务id（必传
     */
    public void getShopsAdminGoodsIntegrationGroupList(String token, String businessAdminId, long shopsId, long serviceId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            // serviceId travels under the goodsId key.
            form.put("goodsId", serviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_INTEGRATION_GROUP_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【积分叠加】查看叠加申请列表
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户id（必传
     * @param serviceId 集合ID（必传
     * @param goodsId 商品id
     */
    public void getShopsAdminGoodsIntegrationAddtionList(String token, String businessAdminId, long shopsId, long serviceId, long goodsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            // serviceId is sent as integrationId here, while goodsId carries the separate goodsId
            // argument.
            form.put("integrationId", serviceId);
            form.put("goodsId", goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This endpoint reads its body from "form", not "from" or "criteria". Each key name must
        // match what its URL expects, so the names cannot be unified across methods.
        params.put("form", form.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOP_ADMIN_GOODS_INTEGRATION_ADDTION_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }
    /**
     * 【集合】商品集合申请
     * @param token 用户token，必传
     * @param businessAdminId
     */
    public void getShopsAdminGoodsIntegrationGroupApply(String token, String businessAdminId, ShoppingCartForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Each ShoppingCartForm method calls a different encoder. Keep each encoder paired with
        // its own URL, because the same form serializes differently per endpoint.
        params.put("from", form.GoodsIntegrationGroupEncoding());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_INTEGRATION_GROUP_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【积分叠加】积分叠加申请
     * @param token 必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID（必传
     * @param serviceDetailId 集合ID（必传
     * @param serviceId 商品id（必传）
     * @param inventoryId 商品inventoryId
     * @param integral 加项价格（必传）
     */
    public void getShopsAdminGoodsIntegrationAddtionApply(String token, String businessAdminId, long shopsId,  long serviceDetailId, long serviceId, long inventoryId, double integral, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            // The argument names do not match the keys. serviceDetailId is sent as integrationId
            // and serviceId as goodsId.
            form.put("integrationId", serviceDetailId);
            form.put("inventoryId", inventoryId);
            form.put("goodsId", serviceId);
            // JSONObject.put with a double throws JSONException for NaN or infinity. The catch
            // then leaves the form holding shopsId, integrationId, inventoryId and goodsId but no
            // additionPrice, and the request is still posted.
            form.put("additionPrice", integral);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOP_ADMIN_GOODS_INTEGRATION_ADDTION_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【多类型合一】
     * @param token 商管token（必传
     * @param businessAdminId
     * @param form 商品集合service(设计表结构服务详情Table所属字段)（必传）
     */
    public void getShopsAdminIntegrationGroupApply(String token, String businessAdminId, ShoppingCartForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("from", form.IntegrationGroupEncoding());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_INTEGRATION_GOODS_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商品组】商品列表
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户id（必传
     */
    public void getShopsAdminGoodsFeedingList(String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_FEEDING_GROUP_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商品组】 本人叠加商品列表
     * @param token 用户token，必传
     * @param businessAdminId 必传
     * @param shopsId 商户id（必传
     */
    public void getShopsAdminGoodsFeedingSelfList(String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_FEEDING_SELF_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商品组】 本人叠加商品申请
     * @param form 商品组自叠service（设计表结构服务详情Table所属字段）
     */
    public void getShopsAdminGoodsFeedingSelfCatefgoryApply(String token, String businessAdminId, ShoppingCartForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("from", form.GoodsFeedingSelfEncoding());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_FEEDING_SELF_CATEFGORY_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商品组】 叠加申请，role为2时使用商品叠加申请接口
     */

    public void getShopsAdminGoodsFeedingGroupApply(String token, int role, String businessAdminId, ShoppingCartForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("from", form.GoodsFeedingEncoding());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        String url = API.URL_SHOPS_ADMIN_GOODS_FEEDING_GROUP_APPLY;
        // Only role 2 switches to the plain goods-feeding endpoint. Every other value, including 0
        // and negative numbers, posts the same body to the group endpoint.
        if (role == 2) {
            url = API.URL_SHOPS_ADMIN_GOODS_FEEDING_APPLY;
        }
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

}
