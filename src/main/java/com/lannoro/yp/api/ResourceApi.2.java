package com.lannoro.yp.api;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.RecruitmentCriteria;
import com.lannoro.yp.model.RecruitmentForm;
import com.lannoro.yp.util.JSONUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds form POST requests for the app's endpoints. Each method fills an ArrayMap of string
 * values, and nested objects travel as JSON text inside a single field, e.g. paging as
 * {"page":2,"size":10}. Every method except BoothUpload sends through OkHttpUtils with mTag as the
 * request tag.
 */
public class ResourceApi {


    private String mTag;

    public void Browse_click(String memberId,String browseId,String type,final com.lannoro.lib.okhttp.callback.Callback callback){
        final ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject json_json = new JSONObject();

        // Fields are put in order. If one put throws, the later ones are skipped, but the object
        // built so far is still sent.
        try {
            json_json.put("device", CustomApplication.getDeviceIds());
            json_json.put("memberId", memberId);
            // deviceType is the fixed string "1" for every click. The footprint query below sends
            // it as an empty string.
            json_json.put("deviceType", "1");
            json_json.put("browseId", browseId);
            json_json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("usercriteria",json_json.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_browse_click).params(params).tag(mTag).build().execute(callback);
    }

    public void Browse_queryFootprint(int page,String memberId, final com.lannoro.lib.okhttp.callback.Callback callback){
        final ArrayMap<String, String> params = new ArrayMap<>();
        //usercriteria
        JSONObject json_json_1 = new JSONObject();
        try {
            json_json_1.put("memberId", memberId);
            json_json_1.put("device", CustomApplication.getDeviceIds());
            // The footprint query sends deviceType, browseId and type as empty strings, so only
            // memberId and device identify the request.
            json_json_1.put("deviceType","");
            json_json_1.put("browseId","");
            json_json_1.put("type", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("usercriteria", json_json_1.toString());

        //paging
        JSONObject json_json_3 = new JSONObject();
        try {
            json_json_3.put("page",page);
            // Page size is fixed at 10 and the caller chooses only the page.
            json_json_3.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", json_json_3.toString());

        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_browse_queryFootprint).params(params).tag(mTag).build().execute(callback);
    }

    public void Building_Search(int page,int size,int latOrLon,String key, final com.lannoro.lib.okhttp.callback.Callback callback){

        final ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject json1 = new JSONObject();
        try {
            json1.put("keyword", key);

            // Coordinates are sent only when latOrLon is 1; any other value leaves just the
            // keyword in criteria. A stored location with an empty city counts as no location, and
            // the fixed pair below is sent instead.
            if(latOrLon == 1){
                if (CustomApplication.getLocation() != null) {
                    if(!TextUtils.isEmpty(CustomApplication.getLocation().city)){
                        json1.put("latitude", CustomApplication.getLocation().latitude);
                        json1.put("longitude",CustomApplication.getLocation().longitude);
                    }else{
                        json1.put("latitude", 22.1868788367);
                        json1.put("longitude", 113.5429377833);
                    }
                }else{
                    json1.put("latitude", 22.1868788367);
                    json1.put("longitude", 113.5429377833);
                }
            }
            // criteria is added inside the try. If any put fails, the field is left out of the
            // request entirely rather than sent half-filled.
            params.put("criteria", json1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject json2 = new JSONObject();
        try {
            json2.put("page", page);
            json2.put("size", size);
            params.put("paging", json2.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject json3 = new JSONObject();
        try {
            json3.put("sorting", "DEFAULT");
            params.put("sorting", json3.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_BUILDING).params(params).tag(mTag).build().execute(callback);

    }

    public void BusinessAdmin(String token,String businessAdminId,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();

        params.put("businessAdminId", businessAdminId);
        params.put("token", token);

        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_BUSINESSADMIN_BUSINESS).params(params).tag(mTag).build().execute(callback);

    }

    public void BusinessAdminEquipmentList(String token,String businessAdminId,String businessId,Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject json1 = new JSONObject();
        try {
            // A non-empty businessId must parse as a decimal long. Otherwise Long.valueOf throws
            // NumberFormatException, which the JSONException catch does not handle. A null or
            // empty id leaves "from" as the empty object "{}".
            if (!TextUtils.isEmpty(businessId)) json1.put("businessId", Long.valueOf(businessId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", json1.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_BUSINESS_ADMIN_EQUIPMENT_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void BusinessAdminEquipmentDetail(String token, String businessAdminId, String businessId,String equipment, Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject json1 = new JSONObject();
        try {
            // The same numeric rule applies to businessId here. equipment is always put, but a
            // null equipment removes the key, because org.json drops a mapping whose value is
            // null.
            if(!TextUtils.isEmpty(businessId)) {
                json1.put("businessId", Long.valueOf(businessId));
            }
            json1.put("equipment", equipment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", json1.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_BUSINESS_ADMIN_EQUIPMENT_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    public void BusinessAdmin_user(String token, String businessAdminId, String id,String alias,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();


        params.put("businessAdminId", businessAdminId);
        JSONObject json_json_1 = new JSONObject();
        try {
            json_json_1.put("id", id);
            json_json_1.put("alias", alias);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("businessAdminForm", json_json_1.toString());

        params.put("token", token);

        appendPublicParameters(params);

        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessAdmin_user).params(params).tag(mTag).build().execute(callback);

    }

    /**
     * code, admin id and token are sent as plain fields; none of them is wrapped in JSON.
     */
    public void BusinessAdmin_couponConsume(String token, String businessAdminId, String code,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();


        params.put("businessAdminId", businessAdminId);
        params.put("code", code);
        params.put("token", token);

        appendPublicParameters(params);

        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessAdmin_couponConsume).params(params).tag(mTag).build().execute(callback);

    }

    public void BusinessAdminr_couponStatisList(int statisType,String token, String businessAdminId, long couponId, int page, String keyword, long fromTime, long toTime,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();


        params.put("token", token);
        params.put("businessAdminId", businessAdminId);

        JSONObject json_json_1 = new JSONObject();
        try {
            // With statisType 0 the time and coupon filters are left out, so only the keyword can
            // narrow that list. For other types, a value of 0 or less means that filter is not
            // sent. For example, fromTime 0 with toTime 5000 sends only toUseTime 5000.
            if(statisType != 0){
                if(fromTime > 0){
                    json_json_1.put("fromUseTime", fromTime);
                }

                if(toTime > 0){
                    json_json_1.put("toUseTime", toTime);
                }

                // couponId goes out under the key promotionId.
                if(couponId > 0){
                    json_json_1.put("promotionId", couponId);
                }

            }

            if(!TextUtils.isEmpty(keyword)){
                json_json_1.put("keyword", keyword);

            }
            params.put("criteria", json_json_1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject json_json_2 = new JSONObject();
        try {
            json_json_2.put("page",page);
            json_json_2.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", json_json_2.toString());

        // Only the scan log request carries a sorting field. Types 1 and 2 send criteria and
        // paging alone.
        if(statisType == 3){//核销记录
            JSONObject json_json_3 = new JSONObject();
            try {
                json_json_3.put("sorting","DEFAULT");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.put("sorting",json_json_3.toString());
        }

        appendPublicParameters(params);

        MyLog.e("params", "=========" + params);
        // statisType picks the endpoint: 0 goes to the statistics list, 1 and 2 to the coupon
        // list, and 3 to the scan log. Any other value builds the parameters but sends no request,
        // so the callback is never invoked.
        if(statisType == 0){
            OkHttpUtils.post().url(API.URL_businessAdmin_couponStatisList).params(params).tag(mTag).build().execute(callback);
        }else if(statisType == 1 || statisType == 2){

            OkHttpUtils.post().url(API.URL_businessAdmin_couponList).params(params).tag(mTag).build().execute(callback);

        }else if(statisType == 3){//核销记录

            OkHttpUtils.post().url(API.URL_PURCHASE_ORDER_SCAN_LOG).params(params).tag(mTag).build().execute(callback);

        }

    }


    public void BusinessAdmin_initial(String token,String businessAdminId,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();

        params.put("businessAdminId", businessAdminId);
        params.put("token", token);

        appendPublicParameters(params);

        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessAdmin_initial).params(params).tag(mTag).build().execute(callback);

    }

    public void BusinessAdmin_queryCouponConsume(String token,String code,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();

        params.put("token", token);
        params.put("code", code);
        appendPublicParameters(params);

        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessAdmin_queryCouponConsume).params(params).tag(mTag).build().execute(callback);

    }

    public void BusinessAdmin_userAdd(String token, String businessAdminId, String memberId, String groupId,String alias,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();


        params.put("businessAdminId", businessAdminId);
        params.put("memberId", memberId);
        params.put("groupId", groupId);
        params.put("alias", alias);
        params.put("token", token);

        appendPublicParameters(params);

        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessAdmin_userAdd).params(params).tag(mTag).build().execute(callback);

    }

    public void BusinessAdmin_userCheck(String token, String businessAdminId, String memberId,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();


        params.put("businessAdminId", businessAdminId);
        params.put("memberId", memberId);
        params.put("token", token);

        appendPublicParameters(params);

        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessAdmin_userCheck).params(params).tag(mTag).build().execute(callback);

    }

    public void BusinessAdmin_userList(String token, String businessAdminId,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();


        params.put("businessAdminId", businessAdminId);
        params.put("token", token);

        appendPublicParameters(params);

        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessAdmin_userList).params(params).tag(mTag).build().execute(callback);

    }

    public void BusinessAdmin_userDetail(String token, String businessAdminId, String userGroupId,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();


        params.put("businessAdminId", businessAdminId);
        params.put("userGroupId", userGroupId);
        params.put("token", token);

        appendPublicParameters(params);

        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessAdmin_userDetail).params(params).tag(mTag).build().execute(callback);

    }

    public void BusinessAdmin_changeGroup(String token, String businessAdminId, String oriUserGroupId,String newUserGroupId,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();


        params.put("businessAdminId", businessAdminId);
        params.put("oriUserGroupId", oriUserGroupId);
        params.put("newUserGroupId", newUserGroupId);
        params.put("token", token);

        appendPublicParameters(params);

        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessAdmin_changeGroup).params(params).tag(mTag).build().execute(callback);

    }

    public void BusinessAdmin_userDelete(String token, String businessAdminId,final Callback callback) {


        final ArrayMap<String, String> params = new ArrayMap<>();


        params.put("businessAdminId", businessAdminId);
        params.put("token", token);

        appendPublicParameters(params);

        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessAdmin_userDelete).params(params).tag(mTag).build().execute(callback);

    }

    public void BusinessAdminr_memberList(String token, int page,String keyword, final com.lannoro.lib.okhttp.callback.Callback callback){
        final ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject json_json_1 = new JSONObject();
        try {
            // keyword is put even when null or empty. A null keyword removes the key, leaving
            // criteria as "{}".
            json_json_1.put("keyword", keyword);
            params.put("criteria",json_json_1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject json_json_3 = new JSONObject();
        try {
            json_json_3.put("page",page);
            json_json_3.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", json_json_3.toString());

        params.put("token", token);

        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessAdmin_memberList).params(params).tag(mTag).build().execute(callback);
    }


    public void BusinessChainList(String businessId,double lat,double lon,final Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject json1 = new JSONObject();
        List<Long> businessIds = new ArrayList<>();
        // businessId follows the same numeric rule. An empty id still sends the businessId key,
        // holding an empty list, rather than leaving it out.
        if(!TextUtils.isEmpty(businessId)) {
            businessIds.add(Long.valueOf(businessId));
        }
        try {
            json1.put("latitude", lat);
            json1.put("longitude", lon);
            json1.put("businessId", JSONUtils.encoding(businessIds));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This put sits outside the try. If a put fails, for example on a NaN latitude, which
        // org.json rejects, criteria still goes out holding only the fields set before the
        // failure.
        params.put("criteria", json1.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_BUSINESS_CHAIN_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void BusinessAdminr_search(int page, int size, RecruitmentCriteria criteria,
                                      Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        // criteria must be non-null because encoding is called on it. Its output is placed in the
        // field unchanged.
        params.put("criteria", criteria.encoding());
        JSONObject json1 = new JSONObject();
        try {
            json1.put("sorting", "DEFAULT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("sorting", json1.toString());
        JSONObject json2 = new JSONObject();
        try {
            json2.put("page", page);
            json2.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", json2.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_Recruitment_search).params(params).tag(mTag).build().execute(callback);
    }

    public void BusinessAdminr_apply(String token, String businessAdminId, RecruitmentForm recruitmentForm,
                                     Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        // recruitmentForm must be non-null. Its encoding is sent as the whole recruitmentForm
        // field.
        params.put("recruitmentForm", recruitmentForm.encoding());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_Recruitment_apply).params(params).tag(mTag).build().execute(callback);
    }

    public void BusinessAdminr_publish(String token, String businessAdminId,
                                       String recruitmentId, Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        params.put("recruitmentId", recruitmentId);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_Recruitment_publish).params(params).tag(mTag).build().execute(callback);
    }

    public void BusinessAdminr_end(String token, String businessAdminId, String recruitmentId,
                                   Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        params.put("recruitmentId", recruitmentId);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_Recruitment_end).params(params).tag(mTag).build().execute(callback);
    }

    public void BusinessAdminr_cancel(String token, String businessAdminId, String recruitmentId,
                                      Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("recruitmentId", recruitmentId);
        params.put("businessAdminId", businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_Recruitment_cancel).params(params).tag(mTag).build().execute(callback);
    }

    // "reserved" is accepted but not sent
    public void BusinessAdminr_list(String token, int page, String businessAdminId, String reserved,
                                    String status, Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject json1 = new JSONObject();
        try {
            // A null status removes dataStatus, leaving criteria as "{}". Page size is fixed at
            // 10.
            json1.put("dataStatus", status);
            params.put("criteria", json1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject json2 = new JSONObject();
        try {
            json2.put("page", page);
            json2.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", json2.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_Recruitment_list).params(params).tag(mTag).build().execute(callback);
    }


    public void BusinessAdminr_list(String token, int page, int size,int index,
            Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        // criteria is the literal empty JSON object, not a built one, so no filter is ever sent to
        // either list.
        params.put("criteria","{}");
        JSONObject json2 = new JSONObject();
        try {
            json2.put("page", page);
            json2.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", json2.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        // index 0 selects the admin list endpoint, and every other value selects the register
        // list. criteria is always the empty object "{}", so no filter is sent.
        OkHttpUtils.post().url(index == 0 ? API.URL_BusinessAdminr_list : API.URL_Register_list).params(params).tag(mTag).build().execute(callback);
    }

    public void BusinessAdminr_detail(String token, String ids, Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        // ids is sent as one plain string, not a JSON list, so any joining of several ids happens
        // before this call.
        params.put("ids", ids);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_Recruitment_detail).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * Collection lists use a page size of 15. type is sent as its own plain field as well as
     * choosing the endpoint.
     */
    public void BusinessCollection(String token, int page, String type, Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("type", type);
        JSONObject json1 = new JSONObject();
        try {
            json1.put("page", page);
            json1.put("size", 15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", json1.toString());
        appendPublicParameters(params);
        String url = API.URL_business_collection_list;
        // Only the exact, case-sensitive "HOUSE" switches to the house collection endpoint; every
        // other type uses the business list. type must be non-null because equals is called on it.
        // Page size here is 15, not the 10 used elsewhere.
        if (type.equals("HOUSE")) url = API.URL_HOUSE_COLLECTUION;
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(url).params(params).tag(mTag).build().execute(callback);
    }

    public void BusinessCollectionApply(String token, String targetId, String tag,
                                        String type,String differenceType,Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject json1 = new JSONObject();
        try {
            json1.put("targetId", targetId);
            json1.put("tag", tag);
            json1.put("type", type);
            // Any non-empty differenceType is sent as the literal "MAP", so only its presence
            // matters. The caller's own value never reaches the server.
            if(!TextUtils.isEmpty(differenceType)){
                json1.put("differenceType","MAP");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("collectionForm", json1.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_business_collection_apply).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * Same form as the overload above, plus informationType. informationType is added only when
     * non-empty and is sent unchanged.
     */
    public void BusinessCollectionApply(String token, String targetId, String tag,
                                        String type,String differenceType,String informationType,Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject json1 = new JSONObject();
        try {
            json1.put("targetId", targetId);
            json1.put("tag", tag);
            json1.put("type", type);
            if(!TextUtils.isEmpty(differenceType)){
                json1.put("differenceType","MAP");
            }
            if(!TextUtils.isEmpty(informationType)){
                json1.put("informationType",informationType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("collectionForm", json1.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_business_collection_apply).params(params).tag(mTag).build().execute(callback);
    }

    public void BusinessLiaisons_deletes(String token, String businessAdminId, String ids,
                                         Callback callback) {
        final ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        params.put("ids", ids);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_businessLiaisons_deletes).params(params).tag(mTag).build().execute(callback);
    }
        /**
         * Uploads one image as multipart form data through a plain OkHttp client rather than
         * OkHttpUtils. The request carries no mTag, and appendPublicParameters is not applied; the
         * language goes as its own form part. enqueue returns at once, and the okhttp3 callback
         * runs later on an OkHttp worker thread.
         */
        public void BoothUpload(String code,String path,okhttp3.Callback callback){
            //创建okHttpClient对象
            okhttp3.OkHttpClient okHttpClient= new okhttp3.OkHttpClient();
            // The upload file name is the last "/" segment of path, e.g. "/sdcard/pics/b.jpg"
            // gives "b.jpg". A path with no slash is used whole.
            String []split = path.split("/");
            // The file is opened only when the body is written. A missing or unreadable file
            // therefore surfaces through the callback's failure path, not as an exception from
            // this method.
            okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), new File(path));
            okhttp3.RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file",split[split.length-1],body)
                    .addFormDataPart("code",code)
                    .addFormDataPart("language", CustomApplication.getLanguage())
                    .build();

            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(API.URL_BOOTH_PHOTOS)
                    .addHeader("User-Agent", "android")
                    .header("Content-Type","text/html; charset=utf-8;")
                    .post(requestBody)
                    .build();
            // newBuilder keeps the client built above and only changes its timeouts. Connecting
            // gets 5 seconds; reading and writing get up to 60 seconds each.
            okHttpClient = okHttpClient.newBuilder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();

            okHttpClient.newCall(request).enqueue(callback);

        }

}
