package com.lannoro.yp.api;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.PointRulesForm;
import com.lannoro.yp.model.WarehouseForm;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the shop admin and member endpoints. Every method sends one POST whose values are all
 * strings: "form" (and "paging" for lists) carry JSON text, next to token, businessAdminId and the
 * shared parameters added by appendPublicParameters. Methods return at once, and the response
 * reaches the caller only through callback.
 */
public class ResourceApi {
    private String mTag;

    /**
     * Lists purchase out-orders for one shop and warehouse, 20 per page. status is optional: null
     * or empty leaves the key out of the form entirely.
     */
    public void ShopsAdminWarehousePurchaseOutOrderList(final int page, final String token, final String businessAdminId, final long purchaseShopsId, final long warehouseId, final String purchaseOrderType, final String status, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed. Any puts after the failing one are skipped, and the
        // request is still sent with whatever the form holds by then. The same holds for every try
        // block in this class.
        try {
            jsonObject.put("purchaseShopsId", purchaseShopsId);
            jsonObject.put("purchaseOrderType", purchaseOrderType);
            jsonObject.put("warehouseId", warehouseId);
            if (!TextUtils.isEmpty(status)) {
                jsonObject.put("status", status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", jsonObject.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        // the token is left out of the log
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_OUT_ORDER_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * Apply and Update send the same encoding_ReportingOrder form and differ only in the endpoint.
     */
    public void ShopsAdminWarehouseReportingOrderApply(final String token, final String businessAdminId, WarehouseForm form, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding_ReportingOrder());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsAdminWarehouseReportingOrderAudit(final String token, final String businessAdminId, WarehouseForm form, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding_ReportingOrder_Audit());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_AUDIT).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsAdminWarehouseReportingOrderDetail(final String token, final String businessAdminId, final long purchaseShopsId, final long id, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("purchaseShopsId", purchaseShopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", jsonObject.toString());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsAdminWarehouseReportingOrderGoodsDelete(final String token, final String businessAdminId, WarehouseForm form, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding_delete());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_goods_delete).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * status is put without a check. With org.json, putting a null value removes the key, so null
     * omits the filter while "" sends an empty one.
     */
    public void ShopsAdminWarehouseReportingOrderList(final int page, final String token, final String businessAdminId, final long purchaseShopsId, final String status, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("purchaseShopsId", purchaseShopsId);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", jsonObject.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsAdminWarehouseReportingOrderUpdate(final String token, final String businessAdminId, WarehouseForm form, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding_ReportingOrder());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_UPDATE).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * Warehouses are fetched 50 per page, unlike the 20 used by the other lists.
     */
    public void ShopsAdminWarehouseWarehouseList(final int page, final String token, final String businessAdminId, final long purchaseShopsId, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("purchaseShopsId", purchaseShopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", jsonObject.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 50);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_WAREHOUSE_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * Sends only the token, with no businessAdminId. goodsInventorys is always given an empty
     * list.
     */
    public void ShopsCalculation(final String token, final long shopsId, final double price, final double yogoPrice, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopsId", shopsId);
            // org.json rejects a NaN or infinite double. Here that skips price, yogoPrice and
            // goodsInventorys, and the request still goes out with only shopsId in the form.
            jsonObject.put("price", price);
            jsonObject.put("yogoPrice", yogoPrice);
            jsonObject.put("goodsInventorys", new ArrayList<>());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", jsonObject.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_CALCULATION).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * No token is part of this request, so the whole map is logged as it is.
     */
    public void ShopsDiscount(final long shopsId, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", jsonObject.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_DISCOUNT).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * form is always "{}". Apart from the shared parameters, the request carries only code, with
     * no token. The logged map includes code.
     */
    public void ShopsMemberAccount(final String code, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject obj = new JSONObject();
        params.put("form", obj.toString());
        params.put("code", code);
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ACCOUNT_TOKEN).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * birth must not be null. indexOf would throw a NullPointerException that the JSONException
     * handler does not catch, so no request would be sent.
     */
    public void ShopsMemberAdminAdd(final String token, final String businessAdminId, final long shopsId, final String phone, final int gender,
                                    final String birth, final String nickName, final String email, long levelId, String remark, String introducer, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
            obj.put("phone", phone);
            obj.put("gender", gender);
            // a value with "-" is a full date, otherwise only the month
            if (birth.indexOf("-") != -1) {
                obj.put("birthday", birth);
                obj.put("birthMonth", "");
            } else {
                obj.put("birthday", "");
                obj.put("birthMonth", birth);
            }
            obj.put("nickName", nickName);
            obj.put("email", email);
            obj.put("remark", remark);
            obj.put("introducer", introducer);
            // A levelId of 0 or below omits the key. ShopsMemberAdminUpdate, by contrast, always
            // sends it.
            if (levelId > 0) {
                obj.put("levelId", levelId);
            }
            // The channel is fixed to "POS" for every member added through this method.
            obj.put("platformChannelCode", "POS");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ADMIN_ADD).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberAdminPointDetail(final String token, final String businessAdminId, final long shopsId, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ADMIN_POINT_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * pointType and giftPoint pass through as strings with no check here. id identifies the record
     * being edited.
     */
    public void ShopsMemberAdminPointEdit(final String token, final String businessAdminId, final long shopsId, final long id, final String pointType, final String giftPoint, final String remark, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
            obj.put("pointType", pointType);
            obj.put("giftPoint", giftPoint);
            obj.put("remark", remark);
            obj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ADMIN_POINT_EDIT).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberAdminPointRulesEdit(final String token, final String businessAdminId, PointRulesForm form, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        params.put("form", form.encoding());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ADMIN_POINT_rules_EDIT).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberAdminRechargeList(final String token, final String businessAdminId, final long shopsId, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        JSONObject paging = new JSONObject();
        try {
            // There is no page argument. This always asks for page 0 with size 20, so at most 20
            // records come back.
            paging.put("page", 0);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ADMIN_RECHARGE_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * All fields are written on each call. A null String is dropped by org.json rather than sent,
     * so passing null leaves that key out of the update instead of sending an empty value.
     */
    public void ShopsMemberAdminUpdate(final String token, final String businessAdminId, final long shopsId, final long id, final String nickName, final int gender,
                                       final String birthday, final String birthMonth, final String email, final String numberIndex, final String phone, final String alias,
                                       final long levelId, final String openId, final String remark, final String introducer, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
            obj.put("id", id);
            obj.put("nickName", nickName);
            obj.put("gender", gender);
            obj.put("birthday", birthday);
            obj.put("birthMonth", birthMonth);
            obj.put("email", email);
            obj.put("numberIndex", numberIndex);
            obj.put("phone", phone);
            obj.put("alias", alias);
            obj.put("levelId", levelId);
            obj.put("openId", openId);
            obj.put("remark", remark);
            obj.put("introducer", introducer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ADMIN_UPDATE).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberAdminViDelete(final String token, final String businessAdminId, final long shopsId, final long id, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
            obj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ADMIN_VIP_DELETE).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberAuthorization(final String token, final String businessAdminId, final long shopsId, final String numberIndex, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
            obj.put("numberIndex", numberIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_AUTHORIZATION).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * Unlike ShopsMemberBalanceList, this sends no businessAdminId and no phone or source-type
     * filter.
     */
    public void ShopsMemberBalanceDetail(final int page, final String token, final long shopsId, final long shopsMemberId, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
            obj.put("shopsMemberId", shopsMemberId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_BALANCE_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * phone is always put, and a null phone drops the key. storedValueSourceType is added only
     * when non-empty.
     */
    public void ShopsMemberBalanceList(final int page, final String token, final String businessAdminId, final long shopsId, final long shopsMemberId, final String phone, final String storedValueSourceType, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
            obj.put("shopsMemberId", shopsMemberId);
            obj.put("phone", phone);
            if (!TextUtils.isEmpty(storedValueSourceType)) {
                obj.put("storedValueSourceType", storedValueSourceType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_BALANCE_RECORD_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberBaseDetail(final long shopsId, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_BASE_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberDepositRecords(final int page, final String token, final long shopsId, final long shopsMemberId, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
            obj.put("shopsMemberId", shopsMemberId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_DEPOSIT_RECORDS).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * operationType is fixed to "level" for every detail request.
     */
    public void ShopsMemberDetail(final String token, final long id, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("operationType", "level");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * When numberIndexOrPhone is null or empty, the form holds only shopsId and no search key.
     */
    public void ShopsMemberList(final int page, final long shopsId, final String token, final String businessAdminId, final String numberIndexOrPhone, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject obj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(numberIndexOrPhone)) {
                obj.put("numberIndexOrPhone", numberIndexOrPhone);
            }
            obj.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ADMIN_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * This overload targets a different endpoint from the one above. Its form is always "{}", and
     * it sends no shopsId or businessAdminId.
     */
    public void ShopsMemberList(final int page, final String token, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject paging = new JSONObject();
        params.put("form", new JSONObject().toString());
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * When phone is non-empty it is used and numberIndex is ignored, even if both are given. When
     * phone is empty, numberIndex must not be null. Otherwise replace throws a
     * NullPointerException that escapes the JSONException handler, and no request is sent.
     */
    public void ShopsMemberLogin(final String token, final long shopsId, final String phone, final String numberIndex, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
            // log in by phone if given, otherwise by the scanned member number
            if (!TextUtils.isEmpty(phone)) {
                obj.put("phone", phone);
            } else {
                // Line breaks are removed anywhere in the value. For example, "8801234\n" becomes
                // "8801234".
                obj.put("numberIndex", numberIndex.replace("\n", ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        params.put("token", token);
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "=============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_LOGIN).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * Orders of one member in one shop, 20 per page.
     */
    public void ShopsMemberOrderList(final int page, final String token, final String businessAdminId, final long shopsId, final long shopsMemberId, final Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject obj = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
            obj.put("shopsMemberId", shopsMemberId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", obj.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        logParams.remove("token");
        MyLog.e("params", "============" + logParams.toString());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ADMIN_ORDER_LIST).params(params).tag(mTag).build().execute(callback);
    }

}
