package com.lannoro.yp.api;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.PrinterFrom;
import com.lannoro.yp.model.WarehouseForm;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method builds a flat string map, with nested JSON carried as strings, adds the public
 * parameters, and posts it with mTag as the request tag. Responses are delivered only through the
 * caller's Callback.
 */
public class ResourceApi {
    private String mTag;


    /**
     * 子分类自动生成
     */
    public void ShopsAdminAutoSubCategory(String token, String businessAdminId, long shopID, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // shopID is sent as its decimal text, e.g. 42 becomes "42".
        map.put("shopId", "" + shopID);
        map.put("businessAdminId", businessAdminId);
        map.put("token", token);
        // This runs after the call's own keys are set, so any key it writes replaces a same-named
        // key set above, because ArrayMap.put overwrites. The same order is kept in every method.
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_AUTO_SUBCATEGORY).params(map).tag(mTag).build().execute(callback);
    }


    /**
     * 店铺营销收银 订单变更价格
     */
    public void ShopsAdminCashChangeDetail(String token, String businessAdminId, long shopsId, long purchaseShopId, String type,
                                           String activeTimeType, long startTime, long endTime, String startTimeRange, String endTimeRange, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopsId", shopsId);
            if (purchaseShopId > 0) {
                jsonObject.put("id", purchaseShopId);
            }
            // An empty or null type drops all time fields, including non-empty startTimeRange and
            // endTimeRange, so the ranges are only sent together with a type.
            if (!TextUtils.isEmpty(type)) {
                jsonObject.put("type", type);
                // With org.json a null value removes the key, so a null activeTimeType is simply
                // absent; startTime and endTime are sent even when 0.
                jsonObject.put("activeTimeType", activeTimeType);
                jsonObject.put("startTime", startTime);
                jsonObject.put("endTime", endTime);
                if (!TextUtils.isEmpty(startTimeRange)) {
                    jsonObject.put("startTimeRange", startTimeRange);
                }
                if (!TextUtils.isEmpty(endTimeRange)) {
                    jsonObject.put("endTimeRange", endTimeRange);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This call sends its JSON under the key "from", while most calls in this class use
        // "form", so the key name cannot be unified without matching the endpoint.
        map.put("from", jsonObject.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_CASH_CHANGE_DETAIL).params(map).tag(mTag).build().execute(callback);
    }


    /**
     * 店铺条款 申请/修改/删除
     */
    public void ShopsAdminClause(int requestType, String token, String businessAdminId, long shopId,
                                 long id,
                                 String nameCht,
                                 String nameEn,
                                 String descriptionCht,
                                 String descriptionEn, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject from = new JSONObject();
        try {

            from.put("shopsId", shopId);
            // An id is only sent when positive; 0 or a negative value means no existing clause is
            // targeted.
            if (id > 0) {
                from.put("id", id);
            }
            if (!TextUtils.isEmpty(nameCht)) {
                from.put("nameTC", nameCht);
            }
            if (!TextUtils.isEmpty(nameEn)) {
                from.put("nameEN", nameEn);
            }
            if (!TextUtils.isEmpty(descriptionCht)) {
                from.put("detailTC", descriptionCht);
            }
            if (!TextUtils.isEmpty(descriptionEn)) {
                from.put("detailEN", descriptionEn);
            }
            // The alias is always the fixed text "ALIAS", whatever the caller passes.
            from.put("alias", "ALIAS");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", from.toString());
        appendPublicParameters(params);
        // Any requestType other than 1 or 2 falls through to apply, e.g. 0 applies, 1 edits, 2
        // deletes and 5 also applies. The same form goes to all three endpoints.
        String url = API.URL_SHOPS_ADMIN_CLAUSE_APPLY; //申请
        if (requestType == 1) {
            url = API.URL_SHOPS_ADMIN_CLAUSE_EDIT; //修改
        } else if (requestType == 2) {
            url = API.URL_SHOPS_ADMIN_CLAUSE_DELETE; //删除
        }
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(url).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 申请小票机
     */
    public void ShopsAdminEquipmentApply(String token, String businessAdminId, PrinterFrom printerFrom, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        // printerFrom must be non-null; its encoding() result is sent as-is under "from".
        params.put("from", printerFrom.encoding());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_EQUIPMENT_APPLY).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 货品Remark查询(by 货品id or 子分类id)
     */
    public void ShopsAdminGoodsRemark(int page, String token, String businessAdminId, long goodId, long subCategoryId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject form = new JSONObject();
        try {
            // Both ids may be sent together. When both are 0 or less, the form is an empty JSON
            // object "{}".
            if (goodId > 0) {
                form.put("goodsId", goodId); //id
            }
            if (subCategoryId > 0) {
                form.put("selfCategoryId", subCategoryId); //id
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());

        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            // This list pages by 50, while most other lists here page by 20. page is passed
            // through unchecked.
            paging.put("size", 50);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_GOODS_REMARK_SEARCH).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 收银 会员登陆
     */
    public void ShopsAdminMemberLogin(String token, String businessAdminId, long shopId, String tel, String no, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopId);
            // A non-empty phone number takes precedence and no is ignored. Otherwise no must be
            // non-null, and only "\n" is stripped, so a "\r" stays in the value.
            if (!TextUtils.isEmpty(tel)) {
                form.put("phone", tel);
            } else {
                form.put("numberIndex", no.replace("\n", ""));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());

        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_MEMBER_LOGIN).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 取消仓库单据
     */
    public void ShopsAdminWarehouseCancelInput(String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The cancel request uses the encoding_input3 serialisation of the form.
        params.put("form", form.encoding_input3());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_CANCEL_INPUT).params(params).tag(mTag).build().execute(callback);
    }


    // 根据条件搜索/根据编号搜索仓库商品
    public void ShopsAdminWarehouseGoodsInventoryList(int page, int type, String token, String businessAdminId, long shopId, boolean activeWarning, long warehouseId, long shopSubCategoryId, String str, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopsId", shopId);
            // activeWarning is always sent, so false is an explicit filter rather than an absent
            // one.
            jsonObject.put("activeWarning", activeWarning);
            // A warehouseId of 0 or less omits the filter, unlike the warehouse-aware purchase
            // order list, which always sends it.
            if (warehouseId > 0) {
                jsonObject.put("warehouseId", warehouseId);
            }
            if (!TextUtils.isEmpty(str)) {
                // The search key depends on type: 1 sends goodsCode, 2 sends numberIndex, and any
                // other value sends specsCode. An empty str sends no code key at all.
                String key = "specsCode";
                if (type == 1) {
                    key = "goodsCode";
                } else if (type == 2) {
                    key = "numberIndex";
                }
                jsonObject.put(key, str);
            }
            if (shopSubCategoryId > 0) {
                jsonObject.put("shopsSelfCategoryId", shopSubCategoryId);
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
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_GOODS_INVENTORY_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 仓库用(搜索货品)
     */
    public void ShopsAdminWarehouseGoodsInventoryList(int page, String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding_goods_inventory());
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
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_GOODS_INVENTORY_LIST).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 仓库货品列表
     */
    public void ShopsAdminWarehouseGoodsList(int page, String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // This uses the same form encoding as the inventory search but posts to the goods list
        // endpoint.
        params.put("form", form.encoding_goods_inventory());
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
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_GOODS_LIST).params(params).tag(mTag).build().execute(callback);
    }

    // 申请仓库入库订单 or 申请仓库出入库
    public void ShopsAdminWarehouseInpOrder(int type, String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Type 1 uses encoding_input2 and every other type uses encoding_input4; both go to the
        // same endpoint.
        params.put("form", type == 1 ? form.encoding_input2() : form.encoding_input4());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_INP_ORDER).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 申请仓库调货
     */
    public void ShopsAdminWarehouseInpOrderApply(String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Transfer applications use encoding_input(), not the variants used by the in-order calls.
        params.put("form", form.encoding_input());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_INP_ORDER_APPLY).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 仓库 申请表 详情
     */
    public void ShopsAdminWarehouseInpOrderDetail(String token, String businessAdminId, long purchaseShopsId, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            // Both ids are always sent, including 0.
            from.put("id", id);
            from.put("purchaseShopsId", purchaseShopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", from.toString());

        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_INP_ORDER_DETAIL).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 修改仓库申请表
     */
    public void ShopsAdminWarehouseInpOrderUpdae(String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Updates use encoding_input_Update(), separate from the apply encodings.
        params.put("form", form.encoding_input_Update());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_INP_ORDER_UPDATE).params(params).tag(mTag).build().execute(callback);

    }


    /**
     * 仓库分页
     */
    public void ShopsAdminWarehouseList(int page, String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", from.toString());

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
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 申请订单
     */
    public void ShopsAdminWarehouseOrderApply(String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding_WarehouseOrder());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_ORDER_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 退货申请
     */
    public void ShopsAdminWarehouseOrderCallRefundApply(String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Refund apply, refund update and order goods update all share encoding().
        params.put("form", form.encoding());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_ORDER_CALL_REFUND_APPLY).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 删除退货申请
     */
    public void ShopsAdminWarehouseOrderCallRefundDelete(String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Refund delete and both goods delete calls share encoding_delete(); only the endpoint
        // differs.
        params.put("form", form.encoding_delete());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_ORDER_CALL_REFUND_DELETE).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 退货申请详情
     */
    public void ShopsAdminWarehouseOrderCallRefundDetail(String token, String businessAdminId, long purchaseShopsId, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            from.put("id", id);
            from.put("purchaseShopsId", purchaseShopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", from.toString());

        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_ORDER_CALL_REFUND_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 退货申请列表
     */
    public void ShopsAdminWarehouseOrderCallRefundList(int page, String token, String businessAdminId, long shopsId, String status, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            from.put("purchaseShopsId", shopsId);
            // A null status removes the key rather than sending JSON null.
            from.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", from.toString());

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
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_ORDER_CALL_REFUND_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 修改退货申请
     */
    public void ShopsAdminWarehouseOrderCallRefundUpdate(String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_ORDER_CALL_REFUND_UPDATE).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 订单详情
     */
    public void ShopsAdminWarehouseOrderDetail(String token, String businessAdminId, long shopsId, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            from.put("id", id);
            from.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", from.toString());

        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_ORDER_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 订单明细删除
     */
    public void ShopsAdminWarehouseOrderGoodsDelete(String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding_delete());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_ORDER_GOODS_DELETE).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 订单明细删除
     */
    public void ShopsAdminWarehouseOrderGoodsStuffDelete(String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding_delete());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_GOODS_STUFF_DELETE).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 订单明细修改
     */
    public void ShopsAdminWarehouseOrderGoodsUpdate(String token, String businessAdminId, WarehouseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_ORDER_UPDATE).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 订单列表
     */
    public void ShopsAdminWarehouseOrderList(int page, String token, String businessAdminId, long shopsId, String status, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            // The same shop id fills both inputShopsId and purchaseShopsId.
            from.put("inputShopsId", shopsId);
            from.put("purchaseShopsId", shopsId);
            from.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", from.toString());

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
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_ORDER_LIST).params(params).tag(mTag).build().execute(callback);

    }

    /**
     * 采购单据分页列表(按单据类别、状态)
     */
    public void ShopsAdminWarehousePurchaseOrderList(int page, String token, String businessAdminId, long shopsId, String purchaseOrderType, String status, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            from.put("purchaseShopsId", shopsId);
            // A null purchaseOrderType or status drops the key, but an empty string is sent as "".
            // The warehouse overload below omits an empty status.
            from.put("purchaseOrderType", purchaseOrderType);
            from.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", from.toString());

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
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_ORDER_LIST).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 采购单据分页列表(按仓库、单据类别、状态)
     * status 为空时不传
     */
    public void ShopsAdminWarehousePurchaseOrderList(int page, String token, String businessAdminId, long shopsId, long warehouseId, String purchaseOrderType, String status, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            from.put("purchaseShopsId", shopsId);
            from.put("purchaseOrderType", purchaseOrderType);
            // warehouseId is sent even when it is 0.
            from.put("warehouseId", warehouseId);
            // An empty string is treated the same as null here, unlike the overload above.
            if (!TextUtils.isEmpty(status)) {
                from.put("status", status);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", from.toString());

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
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_ORDER_LIST).params(params).tag(mTag).build().execute(callback);
    }

    
}
