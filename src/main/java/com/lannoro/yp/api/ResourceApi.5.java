package com.lannoro.yp.api;

import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.builder.PostBuilder;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.ClaimRegisterForm;
import com.lannoro.yp.model.PreferentialTypeSorting;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.PromotionSorting;
import com.lannoro.yp.model.PurchaseForm;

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
 * Builds and sends this app's HTTP calls. Most methods post form parameters through OkHttpUtils
 * and pass the reply to an OkHttpUtils Callback. The image uploads build their own OkHttpClient
 * and take an okhttp3.Callback instead.
 */
public class ResourceApi {
    /**
     * Tag set on every OkHttpUtils request made here. The okhttp3 upload calls do not receive it.
     */
    private String mTag;

    public void PosShopsCheckPosOnline(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("type", "pos");
        CustomApplication.getInstance();
        params.put("pushIds", CustomApplication.getPushDeviceId());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_POS_SHOPS_CHECK_POS_ONLINE).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void PreLogin(String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("預登錄", "=====params=====" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_PreLogin).tag(mTag).params(params);
        postBuilder.build().execute(callback);
    }

    /**
     * 修改推廣狀態：0 結束，1 發佈，2 取消，其他值不發送請求
     */
    public void Promotion_Status(String token, String promotionId, String businessAdminId, int type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("token", token);
        params.put("promotionId", promotionId);
        params.put("businessAdminId", businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        String url;
        // The parameters are already built at this point; the switch only picks the endpoint.
        switch (type) {
            case 0:
                url = API.URL_promotion_end;
                break;
            case 1:
                url = API.URL_promotion_publish;
                break;
            case 2:
                url = API.URL_promotion_cancel;
                break;
            default:
                // Any type other than 0, 1 or 2 returns here without sending anything, so the
                // callback is never invoked for it.
                return;
        }
        PostBuilder postBuilder = OkHttpUtils.post().url(url).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    /**
     * 推廣上傳圖片
     */
    public void Promotion_Upload(String token, String mode, String imgUrl, okhttp3.Callback callback) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // The multipart file name is the last path segment; for example "/sdcard/pic/a.jpg" gives
        // "a.jpg". String.split drops trailing empty strings, so a path made only of slashes gives
        // an empty array and the index below throws.
        String[] file = imgUrl.split("/");
        File image = new File(imgUrl);
        final MediaType MEDIA_TYPE_MARKDOWN
                = MediaType.parse("image/*");
        // OkHttp reads the file only while writing the body, so a missing file shows up when the
        // call runs, not here.
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, image);
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file[file.length - 1], fileBody)
                .addFormDataPart("token", token)
                .addFormDataPart("language", CustomApplication.getLanguage())
                .build();
        // Only the exact string "logoFile" selects the logo endpoint; any other value goes to the
        // photos upload. mode must not be null.
        String url = mode.equals("logoFile") ? API.URL_promotion_logo_upload : API.URL_promotion_photos_upload;
        Request request = new Request.Builder()
                .url(url)
                .addHeader("User-Agent","android")
                .header("Content-Type", "text/html; charset=utf-8;")
                .post(requestBody)
                .build();
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        // The connect timeout is short, but read and write get 60 seconds to leave room for
        // sending the image and waiting for the reply.
        OkHttpClient client = builder.connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);

        // enqueue runs the okhttp3 callback on an OkHttp worker thread, not the main thread.
        call.enqueue(callback);
    }

    /**
     * 上傳商戶標誌
     */
    public void Promotion_UploadLogo(String token, String imgUrl, okhttp3.Callback callback) {
        // Same steps as Promotion_Upload but always posts to the business logo endpoint, which is
        // also the URL Register_Upload uses for mode "logo".
        OkHttpClient okHttpClient = new OkHttpClient();
        String[] file = imgUrl.split("/");
        File image = new File(imgUrl);
        final MediaType MEDIA_TYPE_MARKDOWN
                = MediaType.parse("image/*");
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, image);
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file[file.length - 1], fileBody)
                .addFormDataPart("token", token)
                .addFormDataPart("language", CustomApplication.getLanguage())
                .build();
        Request request = new Request.Builder()
                .url(API.URL_business_uploadLogo)
                .addHeader("User-Agent","android")
                .header("Content-Type", "text/html; charset=utf-8;")
                .post(requestBody)
                .build();
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        OkHttpClient client = builder.connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);

        call.enqueue(callback);
    }

    /**
     * 推廣申請
     * @param promotionForm
     */
    public void Promotion_apply(String token, String businessAdminId, PromotionForm promotionForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        // promotionForm must not be null, since its encoding is the whole form sent.
        params.put("promotionForm",promotionForm.encoding());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_promotion_apply).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void Promotion_belongCheck(String token, String promotionId, String businessAdminId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("promotionId", promotionId);
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        Log.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_promotion_belongCheck).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void Promotion_list(String token, int page, int couponType, String businessAdminId, String dataStatus, Callback callback) {
        // Passes an empty businessId, so neither businessId nor optType 1 goes into the criteria.
        Promotion_list(token, page, couponType, businessAdminId, "", dataStatus, callback);
    }

    public void Promotion_list(String token, int page, int couponType, String businessAdminId, String businessId, String dataStatus, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        JSONObject strings = new JSONObject();
        //criteria
        try {
            // "queryAssembleSelect" is a marker, not a status. When it is given, the criteria are
            // a fixed set, couponType and businessId are ignored, and dataStatus is sent as
            // "PUBLISH".
            if (!TextUtils.isEmpty(dataStatus) && dataStatus.equals("queryAssembleSelect")) {
                strings.put("queryAssembleSelect", true);
                strings.put("dataStatus", "PUBLISH");
                strings.put("promotionType", "GROUPON");
                strings.put("promotionGroupType", "PURCHASE");
            } else {
                // A couponType of 0 or less means no coupon filter.
                if (couponType > 0) {
                    strings.put("couponType", couponType);
                }
                if (!TextUtils.isEmpty(businessId)) {
                    // optType 1 is sent only together with businessId.
                    strings.put("businessId", businessId);
                    strings.put("optType", 1);
                }
                // JSONObject.put with a null value removes the key, so a null dataStatus leaves
                // dataStatus out of the criteria.
                strings.put("dataStatus", dataStatus);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", strings.toString());
        JSONObject pag = new JSONObject();
        //paging
        try {
            pag.put("page", page);
            // The page size is fixed at 10, and page is passed as given.
            pag.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", pag.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_promotion_list).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    /**
     * Same criteria rules as the overload above, without the coupon and business filters.
     */
    public void Promotion_list(String token, int page, String businessAdminId, String dataStatus, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        JSONObject strings = new JSONObject();
        //criteria
        try {
            if (!TextUtils.isEmpty(dataStatus) && dataStatus.equals("queryAssembleSelect")) {
                strings.put("queryAssembleSelect", true);
                strings.put("dataStatus", "PUBLISH");
                strings.put("promotionType", "GROUPON");
                strings.put("promotionGroupType", "PURCHASE");
            } else {
                strings.put("dataStatus", dataStatus);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", strings.toString());
        JSONObject pag = new JSONObject();
        //paging
        try {
            pag.put("page", page);
            pag.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", pag.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_promotion_list).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    /**
     * 註冊申請
     * @param claimForm
     */
    public void Register_Apply(String token, ClaimRegisterForm claimForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("token", token);
        params.put("registerForm", claimForm.encoding());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_Register_Apply).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void PurchaseDelivery(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_PURCHASE_DELIVERY).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void PurchaseDeliveryApply(String token, String businessAdminId, PurchaseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        // Uses purchaseForm(). PurchaseSettlement sends financeForm() of the same class under the
        // same key.
        params.put("purchaseForm", form.purchaseForm());
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_PURCHASE_DELIVERY_APPLY).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void PurchaseSettlement(String token, PurchaseForm purchaseForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("token", token);
        params.put("purchaseForm", purchaseForm.financeForm());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_PURCHASE_SETTLEMENT).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void PurchaseShoppingCart(String token, String memberToken, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        JSONObject jsonObject = new JSONObject();
        try {
            // For example, shopsId 12 gives purchaseForm {"shopsId":12}.
            jsonObject.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("token", token);
        params.put("shopMemberToken", memberToken);
        params.put("businessAdminId", businessAdminId);
        params.put("purchaseForm", jsonObject.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_PURCHASE_SHOPPING_CART_CHANGE).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void PurchaseTeamPromorion(String key, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("code", key);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_PURCHASE_TEAM_PROMORION).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void RecruitmentWork(int page, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            // This list asks for 100 items per page.
            jsonObject.put("size", 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", jsonObject.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_RECRUITMENT_WORK).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void Recruitment_belongCheck(String token, String id, String businessAdminId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("recruitmentId", id);
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_recruitment_belongCheck).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    /**
     * 註冊取消
     * @param id
     */
    public void Register_Cancel(String token, String id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("token", token);
        params.put("registerId", id);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_Register_Cancel).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    /**
     * 註冊申请检查
     * @param id
     */
    public void Register_Check(String token, String id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("token", token);
        // The id is sent under the key businessId.
        params.put("businessId", id);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_Register_Check).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void Register_Search(int page, int size, String text, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        JSONObject strings = new JSONObject();
        //criteria
        try {
            // The keyword is always sent, even when it is empty.
            strings.put("keyword", text);
            // Without a keyword the search is sorted by distance, so coordinates are added.
            if (TextUtils.isEmpty(text)) {
                if (CustomApplication.getLocation() != null) {
                    // The device location is used only when it has a non-empty city. Otherwise
                    // fixed fallback coordinates are sent, so a distance search always has a
                    // point.
                    if (CustomApplication.getLocation().city != null && !CustomApplication.getLocation().city.equals("")) {
                        strings.put("latitude", CustomApplication.getLocation().latitude);
                        strings.put("longitude", CustomApplication.getLocation().longitude);
                    } else {
                        strings.put("latitude", 22.1868788367);
                        strings.put("longitude", 113.5429377833);
                    }
                } else {
                    strings.put("latitude", 22.1868788367);
                    strings.put("longitude", 113.5429377833);
                }
            }
            // The put is inside the try, so a JSONException leaves the criteria key out entirely
            // rather than sending part of it.
            params.put("criteria", strings.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject pag = new JSONObject();
        //paging
        try {
            pag.put("page", page);
            pag.put("size", size);
            params.put("paging", pag.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject sorting = new JSONObject();
        //sorting
        try {
            // Keep this in step with the coordinate branch above: DISTANCE is chosen exactly when
            // coordinates were added.
            if (TextUtils.isEmpty(text)) {
                sorting.put("sorting", "DISTANCE");
            } else {
                sorting.put("sorting", "DEFAULT");
            }
            params.put("sorting", sorting.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_Business_Search).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    /**
     * 註冊上傳圖片
     * @param imgUrl
     */
    public void Register_Upload(String token, String imgUrl, String mode, okhttp3.Callback callback) {
        OkHttpClient okHttpClient = new OkHttpClient();
        String[] file = imgUrl.split("/");
        File image = new File(imgUrl);
        final MediaType MEDIA_TYPE_MARKDOWN
                = MediaType.parse("image/*");
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, image);
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file[file.length - 1], fileBody)
                .addFormDataPart("token", token)
                .addFormDataPart("language", CustomApplication.getLanguage())
                .build();
        String url = API.URL_Register_Upload;
        // The logo mode here is "logo", while Promotion_Upload expects "logoFile". Any other value
        // uses the register upload URL.
        if (mode.equals("logo")) {
            url = API.URL_business_uploadLogo;
        }
        Request request = new Request.Builder()
                .url(url)
                .addHeader("User-Agent","android")
                .header("Content-Type", "text/html; charset=utf-8;")
                .post(requestBody)
                .build();
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        OkHttpClient client = builder.connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);

        call.enqueue(callback);
    }
    /**
     * 註冊上傳圖片
     * @param data
     */
    public void Register_UploadStream(String token, String name, String data, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("token", token);
        params.put("fileName", name);
        // The file content is sent as an ordinary form string, not as multipart.
        params.put("fileData", data);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_Register_UploadStream).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void Register_belongCheck(String token, String id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("registerId", id);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_register_belongCheck).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void ResetAccountPassword(String password, String account, String newpassword, Callback callback) {
        ArrayMap<String, String> valuesMap = new ArrayMap<String, String>();
        // The argument named password is sent as verifyCode, and newpassword is sent as password.
        valuesMap.put("verifyCode", password);
        valuesMap.put("account", account);
        valuesMap.put("password", newpassword);
        appendPublicParameters(valuesMap);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_ResetAccountPassword).tag(mTag).params(valuesMap);
        postBuilder.build().execute(callback);
    }

    public void Search(String string, int page, int size, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        JSONObject strings = new JSONObject();
        //criteria
        try {
            strings.put("keyword", string);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria",strings.toString());
        JSONObject pag = new JSONObject();
        //paging
        try {
            pag.put("page", page);
            pag.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", pag.toString());
        appendPublicParameters(params);
        MyLog.e("params", "================" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_Search).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void Search(String token, BusinessCriteria businessCriteria, PromotionSorting sorting, PreferentialTypeSorting criteria, int page, int size, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        // businessCriteria must not be null; its encoding is the whole criteria.
        String business = businessCriteria.encoding();
        // A null sorting sends the empty JSON object "{}".
        String sorting1 = "{}";
        if (sorting != null) {
            sorting1 = sorting.encoding();
        }

        JSONObject pag = new JSONObject();
        //paging
        try {
            pag.put("page", page);
            pag.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The token is added only when it is non-empty, so this search also runs without a login.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("criteria", business);
        params.put("paging", pag.toString());
        params.put("sorting", sorting1);
        appendPublicParameters(params);
        MyLog.e("params", "===============" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_Search).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void SendCode(String endpoint, String protocol, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("endpoint", endpoint);
        params.put("protocol", protocol);
        // eventCode is always "NORMAL" in both SendCode overloads. The second overload only adds
        // sign and t1.
        params.put("eventCode", "NORMAL");
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_SendCode).tag(mTag).params(params);
        postBuilder.build().execute(callback);
    }

    public void SendCode(String endpoint, String protocol, String sign, String t1, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("endpoint", endpoint);
        params.put("protocol", protocol);
        params.put("eventCode", "NORMAL");
        params.put("sign", sign);
        params.put("t1", t1);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_SendCode).tag(mTag).params(params);
        postBuilder.build().execute(callback);
    }

    public void ServiceOrder(String orderId, String status, String tex_time, String unknow, Callback callback) {
        // This map is built only for the log line below. The request carries the same values in
        // its query string.
        SimpleArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("merOrderId", orderId);
        params.put("txStatus", status);
        params.put("tx_time", tex_time);
        params.put("paySysDate", unknow);
        MyLog.e("params", "========" + params);
        // The values are concatenated as given and not URL-encoded here, so callers must pass
        // query-safe strings. This call, ServiceOrderMapay and ServicePay do not add the public
        // parameters.
        OkHttpUtils.get()
                .url(API.URL_SERVICE_ORDER + "?merOrderId=" + orderId + "&txStatus=" + status + "&tx_time=" + tex_time + "&paySysDate=" + unknow)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 服務繳費成功回調
     * @param order_no
     * @param status
     * @param tex_time
     * @param unknow
     */
    public void ServiceOrderMapay(String order_no, String status, String tex_time, String unknow, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("order_no", order_no);
        params.put("status", status);
        params.put("tx_time", tex_time);
        params.put("paySysDate", unknow);
        MyLog.e("params", "========" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_SERVICE_ORDER_MAPAY).tag(mTag).params(params);
        postBuilder.build().execute(callback);
    }

    public void ServicePay(String order, String orderDate, String t1, String sign, Callback callback) {
        // Only the language comes from CustomApplication. The other values are appended raw to the
        // page URL.
        String url = API.URL_WEBSITE + "/order/googleService/telApply.html?language=" + CustomApplication.getLanguage() + "&orderNumber=" + order + "&orderDate=" + orderDate + "&t1=" + t1 + "&sign=" + sign;
        OkHttpUtils
                .get()
                .url(url)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 商铺会员后台订单
     * @param page
     * @param token
     * @param businessAdminId
     * @param shopsId
     * @param userId
     * @param shopsMemberId
     */
    public void ShopMemberAdminOrderList(int page, String token, String businessAdminId, long shopsId, long userId, long shopsMemberId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        //form
        JSONObject strings = new JSONObject();
        try {
            strings.put("shopsId", shopsId);
            strings.put("orderUserId", userId);
            // A positive shopsMemberId filters by that member. Otherwise optType 1 is sent
            // instead, so the two are never sent together.
            if (shopsMemberId > 0) {
                strings.put("shopsMemberId", shopsMemberId);
            } else {
                strings.put("optType", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form",strings.toString());
        JSONObject pag = new JSONObject();
        //paging
        try {
            pag.put("page", page);
            // Member orders are fetched 20 per page.
            pag.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", pag.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_ADMIN_OREDER_LIST).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

    public void ShoppingExternalPromotion(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        JSONObject strings = new JSONObject();
        // The criteria are always the empty object "{}".
        params.put("criteria", strings.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_SHOPPING_EXTERNAL_PROMOTION).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }

}
