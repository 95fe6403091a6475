package com.lannoro.yp.api;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.model.AdvertiseForm;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.ContactForm;
import com.lannoro.yp.model.CorrectionForm;
import com.lannoro.yp.model.Criteria;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.JSONUtils;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the parameters for each backend call and posts them through OkHttpUtils. Nested forms and
 * paging are sent as JSON strings inside form parameters, and appendPublicParameters is added to
 * every backend request.
 */
public class ResourceApi {
    /**
     * Attached to every request built here, so they all share one tag.
     */
    private String mTag;

    public void getStrategyDetail(String token, String id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The single id is sent under the plural key "ids".
        params.put("ids", id);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_STRATEGY_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    public void getStrategyLive(String token, String id, String type, String fabulousType, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // id is sent as "targetId", together with both type and fabulousType.
        params.put("targetId", id);
        params.put("token", token);
        params.put("type", type);
        params.put("fabulousType", fabulousType);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_STRATEGY_LIVE).params(params).tag(mTag).build().execute(callback);
    }

    public void getStrategySearch(int page, String type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject paging = new JSONObject();
        try {
            // Page size is fixed at 10 and sorting is always sent as an empty object "{}".
            params.put("criteria", new JSONObject().put("categoryId", type).toString());
            params.put("sorting", new JSONObject().toString());
            paging.put("page", page);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_STRATEGY_SEARCH).params(params).tag(mTag).build().execute(callback);
    }

    public void getStrategySearchSuggest(int page, String type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject paging = new JSONObject();
        try {
            // type is sent as the search keyword. Page size is fixed at 10.
            params.put("criteria", new JSONObject().put("keyword", type).toString());
            params.put("sorting", new JSONObject().toString());
            paging.put("page", page);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_STRATEGY_SEARCH_SUGGEST).params(params).tag(mTag).build().execute(callback);
    }

    public void getStrategyTheme(int page, String th, Callback callback) {
        // page is not sent; only the id and the public parameters go out.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("id", th);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_STRATEGY_DETAIL_THEME).params(params).tag(mTag).build().execute(callback);
    }

    public void getSuggestPromo(String bussines, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("keyword", bussines);
        appendPublicParameters(params);
        // This goes out as a GET, so the parameters travel in the query string.
        OkHttpUtils.get().url(API.URL_SuggestPromo).params(params).tag(mTag).build().execute(callback);
    }

    public void getSystemlogApply(String token, String id, long shopsId, String content, String type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", id);
        JSONObject jsonObject = new JSONObject();
        try {
            // A shopsId of zero or less leaves "shopsId" out of the form. The form itself is sent
            // under the key "from".
            if (shopsId > 0) {
                jsonObject.put("shopsId", shopsId);
            }
            jsonObject.put("content", content);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", jsonObject.toString());
        appendPublicParameters(params);
        // Channel is put after appendPublicParameters, so "POS" replaces any "channel" value that
        // call added. Moving this line above it would change which value is sent.
        params.put("channel", "POS");
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SYSTEMLOG_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    public void getSystemlogApply(String token, String id, long shopsId, String content, String type, String saveTarget, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", id);
        JSONObject jsonObject = new JSONObject();
        try {
            if (shopsId > 0) {
                jsonObject.put("shopsId", shopsId);
            }
            jsonObject.put("content", content);
            jsonObject.put("type", type);
            jsonObject.put("saveTarget", saveTarget);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", jsonObject.toString());
        appendPublicParameters(params);
        // Channel is set after appendPublicParameters for the same reason as in the overload
        // above.
        params.put("channel", "POS");
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SYSTEMLOG_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    public void getSystemlogApply(String token, String id, String cotent, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", id);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", cotent);
            // This overload always logs with type "MENU_OPERATE" and no shopsId.
            jsonObject.put("type", "MENU_OPERATE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", jsonObject.toString());
        appendPublicParameters(params);
        // Channel is set after appendPublicParameters for the same reason as in the overloads
        // above.
        params.put("channel", "POS");
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SYSTEMLOG_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    public void getTaskApply(String token, String type, String typeTel, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("targetLocal", typeTel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The form is sent under the key "operactionForm", and typeTel goes into its "targetLocal"
        // field.
        params.put("operactionForm", jsonObject.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_TASK_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    public void getThematicMapList(int page, int size, long thematicId, String businessName, List<Long> areaIds, List<Long> tagIds, BusinessMapSorting sorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("thematicMapId", thematicId);
            // When no location is known, the fixed Consts.DEFAULT_POINT is sent, so the request
            // always carries coordinates.
            if (CustomApplication.getLocation() != null) {
                jsonObject.put("latitude", CustomApplication.getLocation().latitude);
                jsonObject.put("longitude", CustomApplication.getLocation().longitude);
            } else {
                jsonObject.put("latitude", Consts.DEFAULT_POINT.getLatitude());
                jsonObject.put("longitude", Consts.DEFAULT_POINT.getLongitude());
            }
            // Distance is sent as the string "0", not as a number.
            jsonObject.put("distance", "0");
            // An empty business name and null or empty area and tag lists are left out of the
            // criteria instead of being sent empty.
            if (!TextUtils.isEmpty(businessName)) {
                jsonObject.put("businessName", businessName);
            }
            if (areaIds != null && !areaIds.isEmpty()) {
                jsonObject.put("areas", JSONUtils.encoding(areaIds));
            }
            if (tagIds != null && !tagIds.isEmpty()) {
                jsonObject.put("subCategory", JSONUtils.encoding(tagIds));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", jsonObject.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        // sorting must not be null here, because encoding() is called on it without a check.
        params.put("sorting", sorting.encoding());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_THEMATIC_MAP_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * This overload sends only the public parameters, with no criteria, paging or sorting.
     */
    public void getThematicMapList(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_THEMATIC_MAP_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void getThematicMapSearch(int page, int size, long thematicId, String businessName, List<Long> areaIds, List<Long> tagIds, BusinessMapSorting sorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("businessName", businessName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // thematicId is sent as its own top-level string parameter, not inside criteria. The
        // sorting is always an empty object.
        params.put("thematicId", "" + thematicId);
        params.put("criteria", jsonObject.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        params.put("sorting", new JSONObject().toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_THEMATIC_MAP_SEARCH).params(params).tag(mTag).build().execute(callback);
    }

    public void getToDayOrder(int size, String token, PurchaseForm criteria, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("financeForm", criteria.financeForm());
        params.put("token", token);
        JSONObject paging = new JSONObject();
        try {
            // The argument named size is sent as the page number. The page size is always 20, so
            // size 3 sends {"page":3,"size":20}.
            paging.put("page", size);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PURCHASE_TODAY_ORDER).params(params).tag(mTag).build().execute(callback);
    }

    public void getTransInfoMation(String token, int size, double lat, double lon, String distance, String area, List<Long> pinnedIds, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("latitude", lat);
            criteria.put("longitude", lon);
            criteria.put("distance", distance);
            if (!TextUtils.isEmpty(area)) {
                criteria.put("area", area);
            }
            // pinnedIds must not be null, since size() is called on it. An empty list leaves
            // "pinnedIds" out of the criteria.
            if(pinnedIds.size()>0){
                criteria.put("pinnedIds",JSONUtils.encoding(pinnedIds));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("transinfoCriteria", criteria.toString());
        JSONObject paging = new JSONObject();
        try {
            // The argument named size is the page number here. Each page holds 20 rows.
            paging.put("page", size);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_TRANS_INFO_MATION).params(params).tag(mTag).build().execute(callback);
    }

    public void getUserReply(String token, String dataId, String dataType, String queryUserId, String type, String content, List<BeanFileUrl> files, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject obj = new JSONObject();
        try {
            // Arguments map to fields by position, not by name: dataType goes to replyUserId,
            // queryUserId to topReplyId, and dataId to pid.
            obj.put("replyUserId", dataType);
            obj.put("topReplyId", queryUserId);
            obj.put("replyType", type);
            obj.put("pid", dataId);
            obj.put("content", content);

            // Photos are sent only for a non-empty list. Each entry keeps its list index and
            // carries filename, key, name and description.
            if (files != null && !files.isEmpty()) {
                JSONArray mArray = new JSONArray();
                for (int i = 0; i < files.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("filename", files.get(i).getFilename());
                    jsonObject.put("key", files.get(i).getKey());
                    jsonObject.put("name", files.get(i).getName());
                    jsonObject.put("description", files.get(i).getDescription());
                    mArray.put(i, jsonObject);
                }
                obj.put("photos", mArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("replyForm", obj.toString());
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_STRATEGY_USER_REPLY).params(params).tag(mTag).build().execute(callback);
    }

    public void getWelfare(String token, String type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", type);
        params.put("token", token);
        // The device id is added alongside the token and type.
        params.put("deviceId", CustomApplication.getDeviceIds());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_WELFARE_WELFARE).params(params).tag(mTag).build().execute(callback);
    }

    public void getWifiStationList(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_WIFI_STATION_LIST).params(params).tag(mTag).build().execute(callback);
    }


    public void getaccess_token(String code, Callback callback) {
        OkHttpUtils.get().url("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code="+code+"&grant_type=authorization_code").tag(mTag).build().execute(callback);
    }

    public void getrefresh_token(String refresh_token, Callback callback) {
        OkHttpUtils.get().url("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=YOUR_WECHAT_APP_ID&grant_type=refresh_token&refresh_token="+refresh_token).tag(mTag).build().execute(callback);
    }

    public void initData(String lang, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        appendPublicParameters(params);
        // Language is set after appendPublicParameters, so it replaces any "language" entry that
        // call added. A null or empty lang falls back to the application's language.
        params.put("language", TextUtils.isEmpty(lang) ? CustomApplication.getLanguage() : lang);
        // The connect timeout is set on the shared OkHttpUtils instance rather than on this one
        // request, and this method does not restore it afterwards.
        OkHttpUtils.getInstance().setConnectTimeout(2000, TimeUnit.MILLISECONDS);
        OkHttpUtils.post().url(API.URL_INITIAL_DATE).tag(mTag).params(params).build().execute(callback);
    }

    public void isaccess_token(String access_token, String openid, Callback callback) {
        OkHttpUtils.get().url("https://api.weixin.qq.com/sns/auth?access_token="+access_token+"&openid="+openid).tag(mTag).build().execute(callback);
    }

    public void loadCarPark(Callback callback) {
        get(API.URL_OSS_CARPARK, callback);
    }

    public void searchBusiness(BusinessCriteria criteria, BusinessSorting sorting, int page, int size, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        // criteria
        String temp = criteria.encoding();
        params.put("criteria", temp);

        // sorting
        temp = sorting != null ? sorting.encoding() : "{}";
        params.put("sorting", temp);

        // paging
        temp = new StringBuffer().append("{\"page\":").append(page).append(",\"size\":").append(size).append("}").toString();
        params.put("paging", temp);

        List<Long> advertiseIds = criteria.advertiseIds;
        if (advertiseIds != null && !advertiseIds.isEmpty()) {
            // Ids are joined with commas and no brackets: [3, 7, 9] becomes "3,7,9".
            StringBuffer ids = new StringBuffer();
            for (Long id : criteria.advertiseIds) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(id);
            }
            temp = ids.toString();
            params.put("advertiseIds", temp);
        }

        // The token is sent only when the criteria carry a non-empty one.
        if (!TextUtils.isEmpty(criteria.token)) {
            temp = criteria.token;
            params.put("token", temp);
        }

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_BUSINESS_SEARCH).params(params).tag(mTag).build().execute(callback);
    }

    public void searchEvent(long userId, int current, int size, boolean sortPinned, long start, long end, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject();
        // The result is that sortPinned is always sent. typeId is sent only when userId > 0, and
        // sd/ed only when both start and end are > 0.
        try {
            if (userId > 0) {
                criteria.put("typeId", userId);
                criteria.put("sortPinned", sortPinned);
            }

            if (userId > 0) {
                if (start > 0 && end > 0) {
                    criteria.put("sd", start);
                    criteria.put("ed", end);
                }
            } else {
                if (start > 0 && end > 0) {
                    criteria.put("sd", start);
                    criteria.put("ed", end);
                }
                criteria.put("sortPinned", sortPinned);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", current);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        // This logs before appendPublicParameters runs, so the public parameters never show in
        // this line.
        Log.e("params", "==============" + params);
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_EVENT_LIST).tag(mTag).params(params).build().execute(callback);
    }

    public void searchPromotion(Criteria criteria, int current, int size, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        // criteria
        String temp = criteria != null ? criteria.encoding().toString() : "{}";
        params.put("criteria", temp);
        // paging
        temp = new StringBuffer().append("{\"page\":").append(current).append(",\"size\":").append(size).append("}").toString();
        params.put("paging", temp);
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_PROMOTION_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void searcherchants(String debtorId, String categoryId, int searchType, String tagId, int current, int size, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject();
        try {
            // searchType 0 sends only tagId. Any other value sends categoryId and debtorId and
            // ignores tagId.
            if (searchType == 0) {
                criteria.put("tagId", tagId);
            } else {
                criteria.put("categoryId", categoryId);
                criteria.put("debtorId", debtorId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", current);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "===========" + params);
        OkHttpUtils.post().url(API.URL_ERCHANTS_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void submitAdvertise(AdvertiseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding());
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_FORM_ADVERTISE).params(params).tag(mTag).build().execute(callback);
    }

    public void submitContact(ContactForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding());
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_FORM_CONTACT).params(params).tag(mTag).build().execute(callback);
    }

    public void submitCorrection(CorrectionForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("form", form.encoding());
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_FORM_CONRRECTION).params(params).tag(mTag).build().execute(callback);
    }

    public void userLogin(String phone, String password, String type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("account", phone);
        params.put("password", password);
        params.put("loginType", type);
        // IP address and device id are read from CustomApplication at call time.
        params.put("ipAddress", CustomApplication.getIPAddress());
        params.put("deviceId", CustomApplication.getDeviceIds());
        appendPublicParameters(params);
        // keep the password out of the log
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        // Only the copy loses the password. The params map that is sent still holds it.
        logParams.remove("password");
        MyLog.e("params", "=============" + logParams);
        OkHttpUtils.post().url(API.URL_User_Login)
                .tag(mTag)
                .params(params)
                .build()
                .execute(callback);
    }

    public void userRegister(String account, String nickName, String avatarUrl, String password, String type, String authMode, String authType, String authId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            from.put("account", account);
            from.put("password", password);
            from.put("nickName", nickName);
            from.put("registerType", type);
            from.put("avatarUrl", avatarUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("form", from.toString());
        params.put("ipAddress", CustomApplication.getIPAddress());
        params.put("deviceId", CustomApplication.getDeviceIds());
        params.put("authType", authType);
        params.put("authMode", authMode);
        params.put("authId", authId);
        // authId is sent twice: once as a plain "authId" parameter and once wrapped as authInfo,
        // e.g. {"authId":"<authId>"}.
        try {
            JSONObject authInfoValue = new JSONObject();
            authInfoValue.put("authId", authId);
            params.put("authInfo", authInfoValue.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appendPublicParameters(params);
        // the form holds the password, so it is left out of the log
        ArrayMap<String, String> logParams = new ArrayMap<>(params);
        // Removing "form" from the copy leaves the request's own params unchanged.
        logParams.remove("form");
        MyLog.e("params", "======注册========" + logParams);
        OkHttpUtils.post()
                .url(API.URL_User_Register)
                .tag(mTag)
                .params(params)
                .build()
                .execute(callback);
    }
}
