package com.lannoro.yp.api;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.OrderExportForm;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.JSONUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * API通用服务类，包括网页查询类的
 */

public class ResourceApi {
    /**
     * Every request built through OkHttpUtils in this class carries this tag. HousingUpload does
     * not use it.
     */
    private String mTag;
    // 游戏验证
    public void GameVerification(String token, long taskId, String gameCode, String language, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        // A null language makes JSONObject.put drop the "type" key instead of writing null. The
        // form then holds only id, and code if one was given.
        try {
            form.put("type", language);
            form.put("id", taskId);
            // An empty or null gameCode leaves "code" out of the form.
            if (!TextUtils.isEmpty(gameCode)) {
                form.put("code", gameCode);
            }
        } catch (JSONException e) {
            // The exception is only printed. The request below still goes out with whatever fields
            // were put before the failure.
            e.printStackTrace();
        }
        // The whole form travels as one JSON string in the field "form".
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils
                .post()
                .url(API.URL_GAME_VERIFICATION)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    // 游戏验证答案
    public void GameVerificationAnswer(long ImageId, long taskId, double lat, double lng, String gameCode, String txt, String imgUrl, String language, String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("lineId", ImageId);
            form.put("gameCode", gameCode );
            form.put("taskId", taskId);
            // JSONObject.put rejects NaN and infinite doubles with a JSONException. The catch
            // below swallows it, so longitude, answer and photo are left out, but the request is
            // still sent.
            form.put("latitude", lat);
            form.put("longitude", lng);
            // Empty or null text and image URL are left out, so the answer may carry either one,
            // both or neither.
            if (!TextUtils.isEmpty(txt)) {
                form.put("answer", txt);
            }
            if (!TextUtils.isEmpty(imgUrl)) {
                form.put("photo", imgUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The form JSON is sent under the key "answer", not "form".
        params.put("answer", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils
                .post()
                .url(API.URL_GAME_VERIFICATION_ANSWER)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 债务人数据
     */
    public void GetDebtor(String debtorId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("debtorId", debtorId);
        appendPublicParameters(map);
        OkHttpUtils.post()
                .url(API.URL_Debtor)
                .tag(mTag)
                .params(map)
                .build()
                .execute(callback);
    }

    /**
     * 头信息
     */
    public void GetHeader(Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Unlike most methods here, this one skips appendPublicParameters and sends language
        // alone.
        map.put("language", CustomApplication.getLanguage());
        OkHttpUtils.post()
                .url(API.URL_Header)
                .tag(mTag)
                .params(map)
                .build()
                .execute(callback);
    }

    /**
     * 取得标签分类
     */
    public void GetTag(Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // This also skips appendPublicParameters and sends language alone.
        map.put("language", CustomApplication.getLanguage());
        OkHttpUtils.post()
                .url(API.URL_Tag)
                .tag(mTag)
                .params(map)
                .build()
                .execute(callback);

    }

    /**
     * 获取微信用户信息
     */
    public void Getuserinfo(String accessToken, String openId, Callback callback) {
        String language = CustomApplication.getLanguage();
        // Only "TC" maps to zh_TW. Every other language value gets en.
        language = language.equals("TC") ? "zh_TW" : "en";   // TC：繁体中文，其余：英文
        OkHttpUtils.get()
                .url("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId + "&lang=" + language)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 商品管理员绑定申请
     */
    public void GoodsAdminBingApply(String email, String code, List<Long> codeTXT, long applyInfo, long type, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("goodsId", applyInfo);
            form.put("businessId", type);
            // An empty list leaves coupletIds out of the form. A null list throws
            // NullPointerException here.
            if (codeTXT.size() > 0) {
                form.put("coupletIds", JSONUtils.encoding(codeTXT));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("form", form.toString());
        map.put("businessAdminId", code);
        // email is sent as token and code as businessAdminId. applyInfo and type go into the form
        // as goodsId and businessId.
        map.put("token", email);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post()
                .url(API.URL_GOODS_ADMIN_BIND_APPLY)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 商品管理员绑定详情
     */
    public void GoodsAdminBingInfo(String email, String code, long applyInfo, long type, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("goodsId", applyInfo);
            form.put("businessId", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("form", form.toString());
        // Always page 0 with 50 rows, so rows past the first 50 are never requested.
        JSONObject page = new JSONObject();
        try {
            page.put("page", 0);
            page.put("size", 50);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This method sends paging under the key "page", while the other methods here use
        // "paging".
        map.put("page", page.toString());
        map.put("businessAdminId", code);
        map.put("token", email);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post()
                .url(API.URL_GOODS_ADMIN_BIND_DETAIL)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 积分商品详情
     */
    public void GoodsIntegrationDetail(long id, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // id is sent as its decimal string, so 42 goes out as "42".
        map.put("id", id + "");
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post()
                .url(API.URL_GOODS_INTEGRATION_DETAIL)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 验证第三方帐号是否已经注册
     *
     * @param authType 验证类型
     * @param authId   用户ID
     */
    public void HeckOAuth(String authType, String authId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("authType", authType);
        map.put("authId", authId);
        appendPublicParameters(map);
        OkHttpUtils.post()
                .url(API.URL_HeckOAuthID)
                .tag(mTag)
                .params(map)
                .build()
                .execute(callback);
    }

    /**
     * 地产-上传房屋图片
     */
    public void HousingUpload(String phoneParams, String houseParams, String path, okhttp3.Callback callback) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // The part's file name is the text after the last slash, so "/sdcard/DCIM/a.jpg" gives
        // "a.jpg". A path with no slash is used whole.
        String[] filename = path.split("/");
        // The file is only opened when the body is written. A missing or unreadable path therefore
        // reaches the callback's onFailure rather than failing here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(path));

        //generate request body
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", filename[filename.length - 1], requestBody)
                .addFormDataPart("token", phoneParams)
                .addFormDataPart("language", CustomApplication.getLanguage())
                .build();
        final Request request = new Request.Builder()
                .url(API.URL_HOUSE_PHOTOS)
                .addHeader("User-Agent", "android")
                .header("Content-Type", "text/html; charset=utf-8;")
                .post(body)
                .build();
        // The client from newBuilder shares the plain client's connection pool and dispatcher and
        // adds these limits. Connecting gives up after 5 seconds, and reading or writing gives up
        // after 60 seconds without progress.
        OkHttpClient mOkHttpClient = okHttpClient.newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // enqueue returns at once, and OkHttp runs the callback on its own worker thread. Any UI
        // work in the callback has to be posted to the main thread. This request carries no mTag.
        call.enqueue(callback);
    }

    /**
     * 工商网银支付页面-ETF
     */
    public void ICBCETF(String orderNumber, String orderDate, String ammount, String sign, String qrscode, Callback callback) {
        // Values join the query string as-is with no URL encoding, so each must already be
        // URL-safe. The amount goes out as t1. Only the ETF page also takes qrscode.
        OkHttpUtils.get()
                .url(API.URL_WEBSITE + "/order/googleService/icbcETF.html?language=" + CustomApplication.getLanguage() + "&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + ammount + "&sign=" + sign + "&qrscode=" + qrscode)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 工商网银支付页面-MOOffline
     */
    public void ICBCMoOfflineServicePay(String orderNumber, String orderDate, String ammount, String sign, Callback callback) {
        // Same query shape as the other payment pages. Values are not URL-encoded, and the amount
        // goes out as t1.
        OkHttpUtils.get()
                .url(API.URL_WEBSITE + "/order/googleService/icbcMoOfflineQRCodeApp.html?language=" + CustomApplication.getLanguage() + "&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + ammount + "&sign=" + sign)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 工商网银支付页面-MOWAP
     */
    public void ICBCServicePay(String orderNumber, String orderDate, String ammount, String sign, Callback callback) {
        // Values are concatenated unencoded into the query, and the amount goes out as t1.
        OkHttpUtils.get()
                .url(API.URL_WEBSITE + "/order/googleService/icbcMoEWap.html?language=" + CustomApplication.getLanguage() + "&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + ammount + "&sign=" + sign)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 绑定我关注的企业
     *
     * @param member_Id  用户令牌
     * @param businessId 企业id,以逗号隔开
     */
    public void INDEX_myAboutApply(String member_Id, List<Long> businessId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        String params_businessId = "";
        params.put("token", member_Id);
        if (businessId.size() > 0) {
            // Joins the ids with commas, so [3, 17, 42] becomes "3,17,42". An empty list sends ids
            // as an empty string, and a null list throws.
            for (int i = 0; i < businessId.size(); i++) {
                if (!params_businessId.equals("")) {
                    params_businessId += ",";
                }
                params_businessId += businessId.get(i);
            }
        }
        params.put("ids", params_businessId);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post()
                .url(API.URL_INDEX_myAboutApply)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取我关注的企业列表
     *
     * @param member_Id 用户令牌
     */
    public void INDEX_myAboutList(String member_Id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", member_Id);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post()
                .url(API.URL_INDEX_myAboutList)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 交互-浏览/点击
     * * @param behaviorType behaviorType
     * * @param sourceType   sourceType
     * * @param sourceLocations  sourceLocations
     * * @param target  target
     * * @param memberId  memberId
     */
    public void InteractionBrowse_click(String behaviorType, String sourceType, String sourceLocations, String target, String memberId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("device", CustomApplication.getDeviceIds());
        map.put("memberId", memberId);
        map.put("behaviorType", behaviorType);
        map.put("sourceType", sourceType);
        map.put("sourceLocations", sourceLocations);
        map.put("target", target);
        // channel is always "ANDROID", whatever the device reports.
        map.put("channel", "ANDROID");
        map.put("address", CustomApplication.getIPAddress());
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post()
                .url(API.URL_interaction_browse_click)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 会员账号注销
     */
    public void MemberAccountUnregister(String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post()
                .url(API.URL_MEMBER_ACCOUNT_UNREGISTER)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 会员企业消息记录
     */
    public void MemberBusinessMessage(String token, int currentpage, String gid, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("groupId", gid);
        params.put("token", token);
        JSONObject page = new JSONObject();
        try {
            // currentpage is passed through unchanged, with 10 rows per page.
            page.put("page", currentpage);
            page.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", page.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post()
                .url(API.URL_member_message)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 会员企业消息集合
     */
    public void MemberBusinessMessageGroup(String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post()
                .url(API.URL_member_message_group)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 领取优惠券
     */
    public void MemberCardVoucher_applyCardVoucher(String memberId, long cardId, long discountId, boolean isSelect, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject cardClassForm = new JSONObject();
        JSONObject memberForm = new JSONObject();
        JSONArray memberForms = new JSONArray();
        try {
            memberForm.put("cardId", discountId);
            memberForm.put("isSelect", isSelect);
            // memberForms always holds exactly one entry, at index 0. discountId goes in as
            // cardId, and cardId goes in as classCardId.
            memberForms.put(0, memberForm);
            cardClassForm.put("classCardId", cardId);
            cardClassForm.put("memberForms", memberForms);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("cardClassForm", cardClassForm.toString());
        params.put("token", memberId);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_memberCardVoucher_applyCardVoucher)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 优惠券详情
     */
    public void MemberCardVoucher_cardVoucherDetail(int currentPage, String cardId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The cardId argument is sent as token. Pages are 10 rows each.
        params.put("token", cardId);
        JSONObject form = new JSONObject();
        try {
            form.put("page", currentPage);
            form.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_memberCardVoucher_cardVoucherDetail)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 优惠券列表
     */
    public void MemberCardVoucher_cardVoucherList(int currentPage, String cardId, String tagType, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject page = new JSONObject();
        JSONObject cardVoucherCriteria = new JSONObject();
        JSONObject discountPaging_vounher = new JSONObject();
        try {
            page.put("page", currentPage);
            page.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // discountPaging is always page 0 with 300 rows, whatever currentPage is. Only the outer
        // paging moves.
        try {
            discountPaging_vounher.put("page", 0);
            discountPaging_vounher.put("size", 300);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            cardVoucherCriteria.put("tagType", tagType);
            cardVoucherCriteria.put("paging", page);
            cardVoucherCriteria.put("discountPaging", discountPaging_vounher);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("cardVoucherCriteria", cardVoucherCriteria.toString());
        // The cardId argument is sent as token.
        params.put("token", cardId);
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_memberCardVoucher_cardVoucherList)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 修改会员昵称
     */
    public void MemberModifyBaseInfo(String token, String nickname, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Because map.put sits inside the try, a JSON failure leaves memberInfo out entirely. A
        // null nickname makes put drop the key, and the form is then sent as "{}".
        try {
            JSONObject form = new JSONObject();
            form.put("nickName", nickname);
            map.put("memberInfo", form.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("token", token);
        appendPublicParameters(map);
        OkHttpUtils.post()
                .url(API.URL_MemberModifyBaseInfo)
                .tag(mTag)
                .params(map)
                .build()
                .execute(callback);
    }

    /**
     * 收货地址
     */
    public void MemeberAddress(String memberId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", memberId);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post()
                .url(API.URL_member_address)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 保存地址
     */
    public void MemeberAddressApply(String memberId, PurchaseForm purchaseForm, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("receivingForm", purchaseForm.receivingForm());
        map.put("token", memberId);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post()
                .url(API.URL_member_address_APPLY)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 删除地址
     */
    public void MemeberAddressDelete(String memberId, PurchaseForm receivingForm, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("receivingForm", receivingForm.receivingForm());
        map.put("token", memberId);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post()
                .url(API.URL_member_address_delete)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 修改会员密码
     */
    public void ModifyAccountPasssword(String memberId, String oldPassword, String password, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", memberId);
        map.put("oriPassword", oldPassword);
        map.put("password", password);
        appendPublicParameters(map);
        OkHttpUtils.post()
                .url(API.URL_ModifyAccountPasssword)
                .tag(mTag)
                .params(map)
                .build()
                .execute(callback);

    }

    /**
     * 修改会员帐号
     */
    public void ModifyAcount(String token, String account, String type, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("account", account);
        map.put("type", type);
        appendPublicParameters(map);
        OkHttpUtils.post()
                .url(API.URL_ModifyAcount)
                .tag(mTag)
                .params(map)
                .build()
                .execute(callback);
    }

    /**
     * MPay二维码支付页面
     */
    public void MpaycodeServicePay(String orderNumber, String orderDate, String ammount, String sign, Callback callback) {
        // Values are concatenated unencoded into the query, and the amount goes out as t1.
        OkHttpUtils.get()
                .url(API.URL_WEBSITE + "/order/googleService/mpayQrcodeApply.html?language=" + CustomApplication.getLanguage() + "&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + ammount + "&sign=" + sign)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 消息推送-登记
     */
    public void Notificationr_Register(String pushMemeberId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("memberId", pushMemeberId);
        map.put("pushDeviceId", CustomApplication.getPushDeviceId());
        map.put("deviceId", CustomApplication.getDeviceIds());
        // deviceType is always "ANDROID". Push and device ids come from the application at call
        // time.
        map.put("deviceType", "ANDROID");
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post()
                .url(API.URL_Notificationr_Register)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 在线支付页面-OnlineApp
     */
    public void OnlineAppPay(String orderNumber, String orderDate, String ammount, String sign, Callback callback) {
        // Values are concatenated unencoded into the query, and the amount goes out as t1.
        OkHttpUtils.get()
                .url(API.URL_WEBSITE + "/order/googleService/onlineApp.html?language=" + CustomApplication.getLanguage() + "&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + ammount + "&sign=" + sign)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 地产-房屋列表操作（type 1~5 为商家操作，6~9 为用户操作）
     */
    public void Operation(int type, String member_Id, String houseType, String code, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", member_Id);
        // Only type 5 or lower carries businessAdminId, and that also covers zero and negative
        // values. houseType is the value sent under that key.
        if (type <= 5) {
            map.put("businessAdminId", houseType);
        }
        map.put("houseId", code);
        appendPublicParameters(map);
        String address = null;
        // Types 1 to 5 are merchant actions and 6 to 9 are user actions on the same houseId.
        // address stays null for any type outside 1 to 9.
        switch (type) {
            case 1:
                address = API.URL_HOUSE_PUBLISH;
                break;
            case 2:
                address = API.URL_HOUSE_WITHDRAW;
                break;
            case 3:
                address = API.URL_HOUSE_CANCEL;
                break;
            case 4:
                address = API.URL_HOUSE_END;
                break;
            case 5:
                address = API.URL_HOUSE_DELETE;
                break;
            case 6:
                address = API.URL_HOUSE_USER_END;
                break;
            case 7:
                address = API.URL_HOUSE_USER_WITHDRAW;
                break;
            case 8:
                address = API.URL_HOUSE_USER_CANCEL;
                break;
            case 9:
                address = API.URL_HOUSE_USER_DELETE;
                break;
        }
        MyLog.e("params", "============" + map);
        OkHttpUtils.post()
                .url(address)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 采购订单导出
     */
    public void OrderExport(int current_Page, String member_Id, OrderExportForm orderExportForm, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", member_Id);
        map.put("criteria", orderExportForm.encoding());
        JSONObject form = new JSONObject();
        try {
            // current_Page is passed through unchanged, with 20 rows per page.
            form.put("page", current_Page);
            form.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", form.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post()
                .url(API.URL_PURCHASE_SERVICE_ORDER_EXPORT)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 订单操作
     */
    public void OrderOperator(String token, int status, long order_Id, String code, String name, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        JSONObject purchaseFormh = new JSONObject();
        try {
            // status is sent as optType in the purchase form.
            purchaseFormh.put("optType", status);
            purchaseFormh.put("orderId", order_Id);
            purchaseFormh.put("businessAdminId", code);
            purchaseFormh.put("businessAdminOperatorName", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("purchaseForm", purchaseFormh.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post()
                .url(API.URL_PURCHASE_SERVICE_ORDER_OPERATOR)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 条码查询商品
     */
    public void PosGoodsDetail(long shopsId, String callBackCode, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
            // Only "\n" is removed, so "6901234\n" becomes "6901234", and a carriage return stays
            // in. A null callBackCode throws.
            criteria.put("numberIndex", callBackCode.replace("\n", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("criteria", criteria.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post()
                .url(API.URL_POS_SHOPS_GOODS_NUMBER_INDEX)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 货柜列表
     */
    public void PosLevelList(String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("form", form.toString());
        JSONObject page = new JSONObject();
        try {
            // Always page 0 with 50 rows, so containers past the first 50 are never requested.
            page.put("page", 0);
            page.put("size", 50);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", page.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_POS_LEVEL_LIST)
                .params(map)
                .tag(mTag)
                .build()
                .execute(callback);
    }
}
