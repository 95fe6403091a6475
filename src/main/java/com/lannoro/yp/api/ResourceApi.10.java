package com.lannoro.yp.api;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.PromotionSorting;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method builds string form fields, encodes nested criteria, paging and sorting as JSON
 * text, and posts them with this object's tag. The callback receives the result.
 */
public class ResourceApi {

    /**
     * Every request built by this class is tagged with this value.
     */
    private String mTag;




    /**
     * The arguments are sent under other names: account as token, tilte as strategyId and url as
     * content. Photos are attached only when the list is non-null and non-empty.
     */
    public void getDiscussApply(String account, String tilte,String url, List<BeanFileUrl> beanFileUrl, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("strategyId", tilte);
        params.put("content", url);
        params.put("token", account);
        if (beanFileUrl != null && !beanFileUrl.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < beanFileUrl.size(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("filename", beanFileUrl.get(i).getFilename());
                    jsonObject.put("key", beanFileUrl.get(i).getKey());
                    jsonObject.put("name", beanFileUrl.get(i).getName());
                    jsonObject.put("description", beanFileUrl.get(i).getDescription());
                    // Each photo is written at its own list index, so the array order matches
                    // beanFileUrl. A photo whose fields fail is not written, and the loop carries
                    // on with the next one.
                    jsonArray.put(i, jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            params.put("photos", jsonArray.toString());
        }
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_STRATEGY_APPLY).params(params).tag(mTag).build().execute(callback);
    }
    /**
     * 通过活动id获取活动详情
     */
    public void getEventDetail(String token,String eventId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Wraps the single id as a JSON array literal, for example "42" becomes "[42]". The id is
        // not quoted, so it is expected to be numeric.
        params.put("eventIds", "["+eventId+"]");
        params.put("token", token);
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_EVENT_DETAIL).tag(mTag).params(params).build().execute(callback);
    }
    /**
     * 查询活动
     */
    public void getEventSearch(int page,String keyword, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // The search sends only the keyword, an empty sorting object, and pages of 10.
            params.put("criteria", new JSONObject().put("keyword", keyword).toString());
            params.put("sorting", new JSONObject().toString());
            jsonObject.put("page", page);
            jsonObject.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", jsonObject.toString());

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_EVENT_SEARCH).params(params).tag(mTag).build().execute(callback);
    }
    /**
     * 获取兑换列表
     */
    public void getExchangeList(int page, String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            jsonObject.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();

        }

        params.put("paging", jsonObject.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_EXCHANGE_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void getExposure(String token, String orderId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("orderId", orderId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_EXPOSURE).params(params).tag(mTag).build().execute(callback);
    }
    /**
     * 获取后台商铺商品列表
     */
    public void getGoodsAdmin(int page, int size, int type, String value, String token, String businessAdminId, String goodsSubType, String shopsId, long hotTagId, String searchType, List<Long> fSubCategoryID, List<Long> fStoreCategoryID, BusinessMapSorting sorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();

        params.put("token", token);
        params.put("businessAdminId", businessAdminId);

        try {
            // org.json drops a key whose value is null, so a null shopsId sends no shop filter.
            jsonObject.put("shopsId", shopsId);
            if (!TextUtils.isEmpty(value)) {
                if (type == 1) {
                    jsonObject.put("fullName", value);
                } else if (type == 2) {
                    jsonObject.put("barCode", value);
                } else if (type == 3) {
                    jsonObject.put("numberIndex", value);
                } else if (type == 4) {
                    jsonObject.put("specsCode", value);
                }
            }
            if (fSubCategoryID.size() > 0) {
                jsonObject.put("subCategoryIds", JSONUtils.encoding(fSubCategoryID));
            }
            if (fStoreCategoryID.size() > 0) {
                jsonObject.put("shopsSelfCategoryIds", JSONUtils.encoding(fStoreCategoryID));
            }
            if (!TextUtils.isEmpty(searchType)) {
                jsonObject.put("searchType", searchType);
            }
            // A hotTagId of 0 or less means no tag filter.
            if (hotTagId > 0) {
                jsonObject.put("hotTagId", hotTagId);
            }
            if (!TextUtils.isEmpty(goodsSubType)) {
                jsonObject.put("goodsSubType", goodsSubType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", jsonObject.toString());
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", json.toString());
        params.put("sorting", sorting.encoding_store());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_ADMIN_GOODS_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 后台商铺LIST
     */
    public void getGoodsAdmin(int page, int size, String value, String token, String businessAdminId, String goodsSubType, String shopsId, long hotTagId, String searchType, List<Long> fSubCategoryID, List<Long> fStoreCategoryID, BusinessMapSorting sorting, Callback callback) {

        // The overload without a type always searches value as fullName (type 1).
        getGoodsAdmin(page, size, 1, value, token, businessAdminId, goodsSubType, shopsId, hotTagId, searchType, fSubCategoryID, fStoreCategoryID, sorting, callback);
    }


    public void getGoodsAdminAdditionalCal(String token, PurchaseForm purchaseform, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("token", token);
        params.put("criteria", purchaseform.AdminAdditionalCalForm());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_ADDITIONAL_CAL).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * The criteria are fixed to PUBLISHED items of one shop, first page, 20 per page.
     */
    public void getGoodsAdminAdditionalList(String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);

        try {
            jsonObject.put("shopsId", shopsId);
            jsonObject.put("type", "PUBLISHED");
            jsonObject1.put("page", 0);
            jsonObject1.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", jsonObject.toString());
        params.put("paging", jsonObject1.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_ADMIN_ADDITIONAL_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void getGoodsAdminGoodsDetail(String token, String businessAdminId, String shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        // The shopsId argument is sent as the goods "id".
        params.put("id", shopsId);
        appendPublicParameters(params);
        MyLog.e("params", "============="+params);
        OkHttpUtils.post().url(API.URL_GOODS_ADMIN_GOODS_DETAIL).params(params).tag(mTag).build().execute(callback);
    }
    /**
     * 后台库存批量修改
     */
    public void getGoodsAdminInventoryApply(String token, String businessAdminId, ShoppingCartForm shoppingCartForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        params.put("goodsFrom", shoppingCartForm.InventoryEncoding());
        appendPublicParameters(params);
        MyLog.e("params", "============="+params);
        OkHttpUtils.post().url(API.URL_GOODS_ADMIN_INVENTORY_APPLY).params(params).tag(mTag).build().execute(callback);
    }
    /**
     * 后台属性批量修改
     */
    public void getGoodsAdminSpecificationsApply(String token, String businessAdminId, ShoppingCartForm shoppingCartForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        params.put("goodsFrom", shoppingCartForm.SpecificationsEncoding());
        appendPublicParameters(params);
        MyLog.e("params", "============="+params);
        OkHttpUtils.post().url(API.URL_GOODS_ADMIN_SPECIFICATIONS_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询商店加盟
     */
    public void getGoodsAppShopsList(int page, ShoppingCartForm shoppingCartForm, PromotionSorting promotionSorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("criteria", shoppingCartForm.Searchencoding());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page",page);
            // This search uses pages of 50, while getGoodsSearch uses 20.
            jsonObject.put("size",50);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging",jsonObject.toString());
        params.put("sorting",promotionSorting.encoding());
        appendPublicParameters(params);
        MyLog.e("params","============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_APP_SHOPS_ENCLOSURE_LIST).params(params).tag(mTag).build().execute(callback);

    }

    /**
     * 商品申请
     */
    public void getGoodsApply(int shopsRole, String token, String businessAdminId, ShoppingCartForm shoppingCartForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        appendPublicParameters(params);
        String url = API.URL_GOODS_ADMIN_APPLY;
        if(shopsRole == 2) {
            params.put("from", shoppingCartForm.goodsFromEncoding());
            url = API.URL_SHOPS_ADMIN_GOODS_INTEGRATION_APPLY;
        }else {
            params.put("goodsFrom", shoppingCartForm.goodsFromEncoding());
        }
        MyLog.e("params","============" + params);
        OkHttpUtils.post().url(url).params(params).tag(mTag).build().execute(callback);
    }



    /**
     * 通过产品id获取产品详情
     */
    public void getGoodsDetail( String key, String id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The token is optional, so details can also be fetched without one.
        if(!TextUtils.isEmpty(key)) {
            params.put("token", key);
        }
        params.put("id",id);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取活动商品
     *
     */
    public void getGoodsEvent(int page, List<Long> fSubCategoryID, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // fSubCategoryID must be non-null. An empty list searches all event goods.
            if(fSubCategoryID.size() > 0) {
                jsonObject.put("subCategoryIds", JSONUtils.encoding(fSubCategoryID));
            }
            jsonObject.put("type","event");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", jsonObject.toString());
        JSONObject json = new JSONObject();
        try {
            json.put("page",page);
            json.put("size",20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("sorting",new JSONObject().toString());
        params.put("paging",json.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_EVENT_SEARCH).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取活动商品详细
     *
     */
    public void getGoodsEventDetail(String id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Unlike getEventDetail, the ids value is sent exactly as given, with no brackets added.
        params.put("ids", id);
        appendPublicParameters(params);
        MyLog.e("params","============="+params);
        OkHttpUtils.post().url(API.URL_GOODS_EVENT_DETAIL).params(params).tag(mTag).build().execute(callback);
    }



    /**
     * 获取所有的最小库存
     */
    public void getGoodsEventLimitquantity(String id, PurchaseForm purchaseForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The id argument is sent as the token.
        params.put("token", id);
        params.put("criteria", purchaseForm.GoodsEventForm());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_EVENT_LIMITQUANTITY).params(params).tag(mTag).build().execute(callback);
    }

    public void getGoodsIndex(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_INDEX).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * get goods inventory
     */
    public void getGoodsInventory(String estoreId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("id",estoreId);
        appendPublicParameters(params);
        MyLog.e("params","============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_GOODSINVENTORY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 商品销售排行
     */
    public void getGoodsSalesRanking(int type,int page,String token, String businessAdminId, long userId, long orderId, String businessTime, int staff, String dishTime, String eDishTime, boolean codeType, Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject j = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            if (orderId > 0) {
                List<Long> l = new ArrayList<>();
                l.add(orderId);
                j.put("subCategoryIds", JSONUtils.encoding(l));
            }
            j.put("shopsId",userId);
            if(staff != -1) {
                j.put("dataStatus",staff);
            }

            if(type == 1) {
                // With an empty businessTime only the display flag is sent. "detail" sends both
                // display and type, and any other value sends only type.
                if (TextUtils.isEmpty(businessTime)) {
                    j.put("display",codeType);
                }else {
                    if (businessTime.equals("detail")) {
                        j.put("display", codeType);
                    }
                    j.put("type", businessTime);
                }
            }else {
                // This starting value is always replaced, because every branch of the switch below
                // assigns exportType.
                String exportType = businessTime;
                // Maps the report kind to its export type: "business" becomes businessExport,
                // "ReceivingReport" becomes payTypeExport, "detail" becomes exportDetail, and any
                // other value becomes export. businessTime must not be null here, because a switch
                // on a null String throws NullPointerException.
                switch (businessTime) {
                    case "business":
                        exportType = "businessExport";
                        break;
                    case "ReceivingReport":
                        exportType = "payTypeExport";
                        break;
                    case "detail":
                        exportType = "exportDetail";
                        break;
                    default:
                        exportType = "export";
                        break;
                }
                j.put("type",exportType);
            }

            // Under org.json a null value removes the key, so a null dishTime or eDishTime sends
            // no time bound.
            j.put("startTime",dishTime);
            j.put("endTime",eDishTime);
            jsonObject.put("page",page);
            jsonObject.put("size",20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria",j.toString());
        params.put("paging",jsonObject.toString());
        params.put("sorting",new BusinessMapSorting().encoding_store());
        appendPublicParameters(params);
        String url = API.URL_GOODS_SALES_RANKING;
        MyLog.e("params", "============"+ params);
        OkHttpUtils.post().url(url).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 搜索商品
     */
    public void getGoodsSearch(int page, ShoppingCartForm shoppingCartForm, PromotionSorting promotionSorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("criteria", shoppingCartForm.Searchencoding());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page",page);
            jsonObject.put("size",20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging",jsonObject.toString());
        params.put("sorting",promotionSorting.encoding());
        appendPublicParameters(params);

        MyLog.e("params","============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_SEARCH_V2).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 后台所有的属性列表
     */
    public void getGoodsSpecificationsList(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        appendPublicParameters(params);
        MyLog.e("params","============="+params);
        OkHttpUtils.post().url(API.URL_GOODS_SPECIFICATIONS_LIST).params(params).tag(mTag).build().execute(callback);
    }
    /**
     * 获取商品类
     */
    public void getGoodsSubCategory(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        appendPublicParameters(params);
        MyLog.e("params","============="+params);
        OkHttpUtils.post().url(API.URL_GOODS_SUB_CATEGORY).params(params).tag(mTag).build().execute(callback);
    }
    /**
     * 谷歌付费
     */
    public void getGoogleData(String token, String oderId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("orderId", oderId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_GOOLE_DATA).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 主页搜索建议
     */
    public void getHomeSearchSuggest(int page ,String key, Callback callback) {
        // Same request shape as getEventSearch: keyword criteria, empty sorting, pages of 10.
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            params.put("criteria", new JSONObject().put("keyword",key).toString());
            params.put("sorting",new JSONObject().toString());
            jsonObject.put("page", page);
            jsonObject.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", jsonObject.toString());

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOME_SUGGEST).params(params).tag(mTag).build().execute(callback);
    }
    /**
     * 热门标签修改
     */
    public void getHotTagApply(String Token,String businessId,String operator,String tag,String fullName,JSONObject imageJson,String id,String businessAdminId,Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopsId", businessId);
            jsonObject.put("operation", operator);

        JSONArray jsonArray = new JSONArray();
            JSONObject j = new JSONObject();
            if(!TextUtils.isEmpty(id)) {
                // A non-empty id must be a decimal int. Otherwise Integer.valueOf throws
                // NumberFormatException, and that escapes the method because only JSONException is
                // caught.
                j.put("id", Integer.valueOf(id));
            }
            if(operator .equals( "SAVE")) {
                j.put("tag", tag);
                j.put("tagEn", "");
                j.put("index", 1);
                // The name is stored under fullNameTC when the app language is "TC" and under
                // fullNameEN for any other value. getLanguage() must not return null.
                j.put(CustomApplication.getLanguage().equals("TC") ? "fullNameTC":"fullNameEN",fullName);
                if(imageJson != null) {
                    j.put("logo", imageJson);
                }
            }
            jsonArray.put(0,j);

            jsonObject.put("hotTagFrom",jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", jsonObject.toString());
        params.put("token", Token);
        params.put("businessAdminId", businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOT_TAG_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * When businessId is empty the request goes to the user endpoint and carries no
     * businessAdminId.
     */
    public void getHouseApply(String Token,String businessId,HouseForm httpForm,Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();
        String url = API.URL_HOUSE_APPLY;
        params.put("token", Token);
        if(!TextUtils.isEmpty(businessId)) {
            params.put("businessAdminId", businessId);
        }else {
            url = API.URL_HOUSE_USER_APPLY;
        }
        params.put("houseForm", httpForm.SaveEncoding());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(url).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 后台房间列表
     */
    public void getHouseBusinessSearch(int page, int size, int businessDish, String Token, String businessAdminId, String businessId, String time, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            if(businessDish == 0) {
                params.put("businessAdminId",businessAdminId);
                jsonObject.put("businessId",businessId);
            }
            jsonObject.put("dataStatus",time);
            params.put("criteria",jsonObject.toString());
            jsonObject1.put("page", page);
            jsonObject1.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("token", Token);
        params.put("paging",jsonObject1.toString());
        appendPublicParameters(params);
        // This starting URL is always replaced by the if/else below.
        String url = API.URL_WEBSITE;
        if(businessDish == 1) {
            url = API.URL_HOUSE_USER;
        }else {
            url = API.URL_HOUSE_BUSINESS_SEARCH;
        }
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(url).params(params).tag(mTag).build().execute(callback);
    }
    /**
     * 获取房间数据
     */
    public void getHouseDetail(String token,String ids, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The token is optional here, as in getGoodsDetail.
        if(!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("ids", ids);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    public void getHouseGroup(String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // A null or empty token is sent as "", so the token key is always present here.
        // getHouseDetail and getGoodsDetail leave the key out instead.
        params.put("token", TextUtils.isEmpty(token)? "":token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_GROUP).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * Requests the first page of 10 similar houses. No token is sent.
     */
    public void getHouseLike(String ids, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ids", ids);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", 0);
            jsonObject.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", jsonObject.toString());

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_DETAIL_LIKE).params(params).tag(mTag).build().execute(callback);
    }

}
