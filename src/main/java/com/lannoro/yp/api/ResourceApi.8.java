package com.lannoro.yp.api;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.util.MD5;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and sends the app's HTTP requests. Apart from StrategyUpload and StoredPay, each call
 * puts plain parameters and JSON-encoded objects into a map, adds the shared parameters, posts it
 * through OkHttpUtils and returns right away. Results arrive only through the callback. With
 * org.json, putting a null value leaves that key out of the object, so null arguments drop fields
 * rather than sending null.
 */
public class ResourceApi {
    private String mTag;

    public void SunmiUnBundingBusiness(String token, String businessAdminId, String equipmentNumber, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject form = new JSONObject();
        // A JSONException here is only printed; whatever fields were put before it are still sent.
        try {
            form.put("deviceId", equipmentNumber);
            form.put("pushId", CustomApplication.getPushDeviceId());
            form.put("equipmentType", Build.BRAND);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The device payload goes under the key "from", unlike the "form" key the member calls
        // use. Renaming it changes the field name the server receives.
        params.put("from", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_ADMIN_SUNMI_UNBUNDLING_BUSINESS).params(params).tag(mTag).build().execute(callback);
    }

    public void SunmiBusiness(String token, String businessAdminId, String equipmentNumber, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject form = new JSONObject();
        try {
            form.put("deviceId", equipmentNumber);
            form.put("pushId", CustomApplication.getPushDeviceId());
            form.put("equipmentType", Build.BRAND);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_ADMIN_SUNMI_BUSINESS).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * Only reads the voucher status and does not redeem it; redemption goes through
     * Shops_verification.
     */
    public void ShopsVerificationStatus(String token, String code, Callback callback) {
        //查询兑换券状态
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_POINT_EXCHANGE_VERIFICATION_STATUS).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * Redeems the voucher; businessAdminId travels as a plain parameter, outside the form.
     */
    public void Shops_verification(String token, String businessAdminId, String code, Callback callback) {
        //核销兑换券
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("businessAdminId", businessAdminId);
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ADMIN_POINT_EXCHANGE_VERIFICATION).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsnNearbyList(int page, String token, long id, Callback callback) {
        //店铺附近列表
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        JSONObject pagingJson = new JSONObject();
        try {
            // Page size is fixed at 20, so page n asks for items 20·n onward if pages start at 0,
            // or 20·(n-1) onward if they start at 1. The index base is whatever the server uses.
            pagingJson.put("page", page);
            pagingJson.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", pagingJson.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_NEARBY_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * Bypasses OkHttpUtils and builds its own client, so the shared parameters, the request tag
     * and the tag-based handling never apply to this upload. The callback is OkHttp's own and is
     * run on OkHttp's background thread, so callers must post UI work to the main thread.
     */
    public void StrategyUpload(String token, String mPaths, okhttp3.Callback callback) {
        //图片上传
        OkHttpClient okHttpClient = new OkHttpClient();
        // The last path segment becomes the uploaded file name, e.g. "/sdcard/DCIM/a/b.jpg" gives
        // "b.jpg". A path ending in "/" yields an empty segment there, and a null path throws
        // before any request is made.
        String[] split = mPaths.split("/");

        Log.e("url", "===========" + mPaths);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mPaths));
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("language", CustomApplication.getLanguage())
                .addFormDataPart("token", token)
                .addFormDataPart("file", split[split.length - 1], fileBody)
                .build();
        //构建请求
        Request request = new Request.Builder()
                .url(API.URL_promotion_photos_upload)
                .addHeader("User-Agent", "android")
                .header("Content-Type", "text/html; charset=utf-8;")
                .post(requestBody)
                .build();
        // Connects within 5 seconds but allows 60 seconds each for sending the image and reading
        // the reply, since a large photo on a slow link can take far longer than the handshake.
        OkHttpClient clone = okHttpClient.newBuilder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
        Call call = clone.newCall(request);
        //异步请求
        call.enqueue(callback);
    }

    /**
     * Sent as a GET with the values appended to the query exactly as given. Callers must pass text
     * that is already URL-safe, since a '&' or space in any argument changes the parameters the
     * page receives. The sign is supplied by the caller and is not computed here.
     */
    public void StoredPay(String orderNo, String time, String orderName, String Singer, Callback callback) {
        //获取链接
        OkHttpUtils.get().url(API.URL_WEBSITE + "/order/googleService/storedValueApp.html?language=" + CustomApplication.getLanguage() + "&orderNumber=" + orderNo + "&orderDate=" + time + "&t1=" + orderName + "&sign=" + Singer).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberPointApply(String token, long shopsMemberId, long exchangeEventId, Callback callback) {
        //申请兑换
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("shopsMemberId", shopsMemberId);
            form.put("exchangeEventId", exchangeEventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_POINT_EXCHANGE_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberRechargeList(String token, long shopsId, long shopMemberId, Callback callback) {
        //商店成员充值清单
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            form.put("shopsMemberId", shopMemberId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_RECHARGE_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * The shop filter goes under "criteria" rather than "form" for this endpoint.
     */
    public void ShopsMemberPointSearch(int page, String token, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", form.toString());
        JSONObject pagingJson = new JSONObject();
        try {
            pagingJson.put("page", page);
            pagingJson.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", pagingJson.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_POINT_EXCHANGE_MEMBER_SEARCH).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberPointRecordDetail(int page, String token, long shopsMemberId, long id, Callback shopsMemberPointListCallback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            // The argument named id is the shop id; the member id goes separately.
            form.put("shopsId", id);
            form.put("shopsMemberId", shopsMemberId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        JSONObject pagingJson = new JSONObject();
        try {
            pagingJson.put("page", page);
            pagingJson.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", pagingJson.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_POINT_RECORD_DETAIL).params(params).tag(mTag).build().execute(shopsMemberPointListCallback);
    }

    public void ShopsMemberPointMemberDetail(String token, long ids, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            // ids is the shop id and id is the record id.
            form.put("shopsId", ids);
            form.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_POINT_EXCHANGE_MEMBER_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberPointList(int page, String token, String businessAdminId, long shopsId, String id, String special_symbols_regular_expressions, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            // Argument names do not match the keys: id is sent as numberIndex and the last string
            // as phone.
            form.put("numberIndex", id);
            form.put("phone", special_symbols_regular_expressions);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        JSONObject pagingJson = new JSONObject();
        try {
            pagingJson.put("page", page);
            pagingJson.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", pagingJson.toString());

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_POINT_RECORD_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberPointList(int page, String token, String couponStatus, long shopsId, long shopsMemberId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            form.put("shopsMemberId", shopsMemberId);
            form.put("status", couponStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        JSONObject pagingJson = new JSONObject();
        try {
            pagingJson.put("page", page);
            pagingJson.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", pagingJson.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_POINT_EXCHANGE_MEMBER_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberPointEventList(int page, String token, String businessAdminId, String couponStatus, String types, long shopsId, long shopsMemberId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            // The member id and coupon status are sent only for a real member (id above zero).
            // With 0, the list covers the whole shop and couponStatus is ignored.
            if (shopsMemberId > 0) {
                form.put("shopsMemberId", shopsMemberId);
                form.put("couponStatus", couponStatus);
            }
            form.put("keyword", types);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        JSONObject pagingJson = new JSONObject();
        try {
            pagingJson.put("page", page);
            pagingJson.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", pagingJson.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_POINT_EVENT_RECORD_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsOrderOnline(String token, String businessAdminId, long orderId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject form = new JSONObject();
        try {
            form.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ORDER_ONLINE).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberUpdate(String token, long id, String password, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("id", id);
            form.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        // only the keys are logged, the form carries the password
        MyLog.e("params", "=============" + params.keySet());
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_UPDATE).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberUpdate(String token, long id, String nameRubbishLoaction, int yanzhang, String types, String numberIndex, String special_symbols_regular_expressions, String configSerialNumber, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("id", id);
            // The third argument is the nick name, types is the birthday and numberIndex the birth
            // month. Both are sent as given, with no split on '-' as registration does.
            form.put("nickName", nameRubbishLoaction);
            form.put("gender", yanzhang);
            form.put("birthday", types);
            form.put("birthMonth", numberIndex);
            form.put("email", special_symbols_regular_expressions);
            form.put("introducer", configSerialNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_UPDATE).params(params).tag(mTag).build().execute(callback);
    }

    public void ShopsMemberRegister(String token, long shopsId, String nameRubbishLoaction, int yanzhang, String types, String numberIndex, String special_symbols_regular_expressions, String configSerialNumber, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            // Field order differs from the other ShopsMemberUpdate: here the third argument is the
            // phone and the sixth is the nick name.
            form.put("phone", nameRubbishLoaction);
            form.put("gender", yanzhang);
            // a full date contains '-', otherwise only the month is given
            if (types.indexOf("-") != -1) {
                // E.g. "1990-05-12" goes to birthday with an empty birthMonth, and "5" goes to
                // birthMonth with an empty birthday. The server always gets both keys.
                form.put("birthday", types);
                form.put("birthMonth", "");
            } else {
                form.put("birthday", "");
                form.put("birthMonth", types);
            }
            form.put("nickName", numberIndex);
            form.put("email", special_symbols_regular_expressions);
            form.put("introducer", configSerialNumber);
            form.put("platformChannelCode", "ANDROID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_REGISTER).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * Sends no token, unlike the other member-point calls.
     */
    public void ShopsMemberPointDetail(long ids, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", ids);
            form.put("exchangeEventId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_POINT_EXCHANGE_EVENT_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    public void ThemtaicBus(int page, int size, HouseForm formss, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("criteria", formss.encodingBus());
        JSONObject form = new JSONObject();
        try {
            form.put("page", page);
            form.put("size", size);
            // The paging object is added inside the try, so if building it fails the request goes
            // out with no paging key at all, not an empty one.
            params.put("paging", form.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject pagingJson = new JSONObject();
        try {
            // Sorting is always ascending; only the field comes from the form.
            pagingJson.put("sortBy", formss.sortBy);
            pagingJson.put("ascending", true);
            params.put("sorting", pagingJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_THEMTAIC_BUS).params(params).tag(mTag).build().execute(callback);
    }

    public void ThemePromotion(String ids, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ids", ids);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_THEME_PROMOTION).params(params).tag(mTag).build().execute(callback);
    }

    public void ThemePromotionGroupon(int page, int size, String type, String code, String searchscopes, long mTypeIndex, boolean assemble, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject dataJsonObjects = new JSONObject();
        try {
            // Every criterion is optional: empty strings, ids of 0 or less and a false assemble
            // flag all leave their key out, so false and "not filtering" look the same to the
            // server.
            if (!TextUtils.isEmpty(type)) {
                dataJsonObjects.put("promotionType", type);
            }
            if (mTypeIndex > 0) {
                dataJsonObjects.put("subCategoryId", mTypeIndex);
            }
            if (!TextUtils.isEmpty(searchscopes)) {
                dataJsonObjects.put("keyword", searchscopes);
            }
            if (!TextUtils.isEmpty(code)) {
                dataJsonObjects.put("code", code);
            }

            if (assemble) {
                dataJsonObjects.put("assemble", assemble);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", dataJsonObjects.toString());
        JSONObject pagingJson = new JSONObject();
        try {
            pagingJson.put("page", page);
            pagingJson.put("size", size);
            params.put("paging", pagingJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject pagingJsons = new JSONObject();
        try {
            pagingJsons.put("sortBy", "DEFAULT");
            pagingJsons.put("ascending", true);
            params.put("sorting", pagingJsons.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_THEMATIC_PROMOTION).params(params).tag(mTag).build().execute(callback);
    }

    public void ThemeRecruitment(String ids, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ids", ids);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_THEME_RECRUITMENT).params(params).tag(mTag).build().execute(callback);
    }

    public void Sunmi_Registration(String token, Callback callback) {
        //注册设备
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            // The argument named token is sent as the device id, and no token parameter is added.
            form.put("deviceId", token);
            form.put("pushId", CustomApplication.getInstance().getPushDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SUNMI_REGISTRATION_EQUIPMENT).params(params).tag(mTag).build().execute(callback);
    }

    public void SunmiRegistrationBusiness(String token, String businessAdminId, String equipmentNumber, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        JSONObject form = new JSONObject();
        try {
            form.put("deviceId", equipmentNumber);
            // The brand is logged before it is put, so the value the server receives can be
            // checked in the log.
            String equipmentType = Build.BRAND;
            MyLog.e("BRAND", "========" + equipmentType);
            form.put("equipmentType", equipmentType);
            form.put("pushId", CustomApplication.getPushDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_ADMIN_SUNMI_REGISTRATION_BUSINESS).params(params).tag(mTag).build().execute(callback);
    }

    public void UploadAvatar(String imgs, String ids, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("avatarData", imgs);
        params.put("token", ids);
        appendPublicParameters(params);
        MyLog.e("params", "===============" + params);
        OkHttpUtils.post().url(API.URL_UploadAvatar).tag(mTag).params(params).build().execute(callback);
    }

    public void VerifyCode(String token, String email, String endpoint, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Only the MD5 of the entered code is sent, never the raw value. The argument named email
        // is sent as "endpoint" and the one named endpoint as "protocol", so callers must pass
        // values by position.
        params.put("code", MD5.getMD5(token));
        params.put("endpoint", email);
        params.put("protocol", endpoint);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_VerifyCode).tag(mTag).params(params).build().execute(callback);
    }

    public void URL_OAuthLogin(String email, String endpoint, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ipAddress", CustomApplication.getIPAddress());
        // The auth id is sent twice: as the plain "authId" parameter and inside the "authInfo"
        // JSON.
        params.put("deviceId", CustomApplication.getDeviceIds());
        params.put("authType", endpoint);
        params.put("authId", email);
        //{"authId": ""}
        try {
            JSONObject jsonObjectInfo = new JSONObject();
            jsonObjectInfo.put("authId", email);
            params.put("authInfo", jsonObjectInfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_OAuthLogin).tag(mTag).params(params).build().execute(callback);
    }
}
