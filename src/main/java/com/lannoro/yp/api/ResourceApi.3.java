package com.lannoro.yp.api;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BusinessForm;
import com.lannoro.yp.model.BusinessLiaisonsForm;
import com.lannoro.yp.model.MerchantsInfoForm;
import com.lannoro.yp.util.JSONUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method builds one request and posts it. Form calls go through OkHttpUtils with mTag as the
 * request tag and report to that library's Callback. Upload calls build their own OkHttpClient,
 * carry no tag and report to a plain okhttp3.Callback, which OkHttp runs on its own background
 * thread, not the main thread.
 */
public class ResourceApi {
    private String mTag;

    /***
     * 商家留言板列表
     * @param token
     * @param page
     * @param businessAdminId
     * @param groupId
     * @param callback
     */
    public void BusinessMessage_list(String token, int page, String businessAdminId, String groupId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("businessAdminId", businessAdminId);
        map.put("groupId", groupId);
        map.put("token", token);
        // An empty criteria object is still sent, so the key arrives as the string "{}".
        JSONObject critera = new JSONObject();
        map.put("criteria", critera.toString());
        JSONObject paging = new JSONObject();
        // The page size is fixed at 10 and the page number is passed through unchanged. With
        // constant keys and int values put does not throw here, so paging always holds both
        // fields.
        try {
            paging.put("page", page);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", paging.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_businessMessage_list).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * Same body as BusinessMessage_list without groupId: an empty criteria object plus paging of
     * 10, posted to URL_businessMessage_statis.
     */
    public void BusinessMessage_statis(String token, int page, String businessAdminId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("businessAdminId", businessAdminId);
        map.put("token", token);
        JSONObject critera = new JSONObject();
        map.put("criteria", critera.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", paging.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_businessMessage_statis).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 查询商户信息
     *
     * @param token
     * @param businessIds
     * @param businessOldIds
     * @param callback
     */
    public void Business_detail(String token, String businessIds, String businessOldIds, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("businessIds", businessIds);
        map.put("businessOldIds", businessOldIds);
        map.put("token", token);
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_business_Info_detail).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 标记未读留言
     *
     * @param page
     * @param token
     * @param businessIds
     * @param callback
     */

    public void Business_uoldList(int page, String token, String businessIds, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("businessIds", businessIds);
        map.put("token", token);
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", paging.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_business_uoldList).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 申请会员 企业申请
     *
     * @param token       登录Token
     * @param infoFormStr 企业信息
     */
    public void Business_apply(String token, MerchantsInfoForm infoFormStr, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        // encoding() is called on the form directly, so a null form throws before any request is
        // built.
        map.put("infoForm", infoFormStr.encoding());
        map.put("token", token);
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_business_apply).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 删除列表
     *
     * @param token
     * @param id
     * @param callback
     */
    public void Business_delete(String token, String id, String businessAdminId, int postType, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        appendPublicParameters(map);
        // Only postType 0, 1 and 2 send anything. Any other value falls through the switch, so no
        // request is made and the callback is never called. appendPublicParameters runs before the
        // switch, so the id key is the last one added.
        switch (postType) {
            case 0:
                map.put("recruitmentId", id);
                OkHttpUtils.post().url(API.URL_recruitment_delete).params(map).tag(mTag).build().execute(callback);
                break;
            case 1:
                map.put("promotionId", id);
                OkHttpUtils.post().url(API.URL_promotion_delete).params(map).tag(mTag).build().execute(callback);
                break;
            case 2:
                map.put("announcementId", id);
                OkHttpUtils.post().url(API.URL_announcement_delete).params(map).tag(mTag).build().execute(callback);
                break;
        }
        // Logged after the switch, so the printed map includes the id key.
        MyLog.e("params", "=========" + map);
    }

    /**
     * 下架列表
     *
     * @param token
     * @param id
     * @param callback
     */
    public void Business_Withdraw(String token, String id, String businessAdminId, int postType, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        appendPublicParameters(map);
        // Same mapping as Business_delete: 0 is recruitment, 1 is promotion and 2 is announcement,
        // each with its own id key and withdraw URL. Other values send nothing and leave the
        // callback uncalled.
        switch (postType) {
            case 0:
                map.put("recruitmentId", id);
                OkHttpUtils.post().url(API.URL_recruitment_withdraw).params(map).tag(mTag).build().execute(callback);
                break;
            case 1:
                map.put("promotionId", id);
                OkHttpUtils.post().url(API.URL_promotion_withdraw).params(map).tag(mTag).build().execute(callback);
                break;
            case 2:
                map.put("announcementId", id);
                OkHttpUtils.post().url(API.URL_announcement_withdraw).params(map).tag(mTag).build().execute(callback);
                break;

        }
        MyLog.e("params", "=========" + map);
    }

    /**
     * 获取招聘申请列表
     *
     * @param token
     * @param callback
     */
    public void Form_Business(String token, BusinessForm businessForm, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("form", businessForm.encoding());
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_Form_Business).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 提交商家联络人信息
     *
     * @param token
     * @param id
     * @param liaisons 联络人信息对象
     * @param callback
     */
    public void BusinessLiaisons_edit(String token, String id, BusinessLiaisonsForm liaisons, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("businessAdminId", id);
        map.put("businessLiaisonsForm", liaisons.encoding());
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_businessLiaisons_edit).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 商家联络人信息列表
     *
     * @param token
     * @param page
     * @param id
     * @param callback
     */
    public void BusinessLiaisons_list(String token, int page, String id, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("businessAdminId", id);
        JSONObject critera = new JSONObject();
        map.put("criteria", critera.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            // Contact lists page 20 entries at a time, not the 10 used by the other list calls.
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", paging.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_businessLiaisons_list).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 领取会员 图片上传
     *
     * @param token
     * @param filePathList
     * @param callback
     */
    public void Business_uploads(String token, List<BeanFileUrl> filePathList, okhttp3.Callback callback) {
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (int i = 0; i < filePathList.size(); i++) {
            // Entries with a null or empty path are skipped. If every entry is empty, the request
            // carries only token and language.
            if (!TextUtils.isEmpty(filePathList.get(i).getUrl())) {
                // The file name sent is the text after the last slash, e.g. "/sdcard/DCIM/a.jpg"
                // gives "a.jpg". A path made only of slashes splits to an empty array, and the
                // index on the next lines throws.
                String[] split = filePathList.get(i).getUrl().split("/");
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(filePathList.get(i).getUrl()));
                // Every file goes under the same part name "file", so they are sent as repeated
                // parts in list order.
                builder.addFormDataPart("file", split[split.length - 1], fileBody);
            }
        }
        builder.addFormDataPart("token", token)
                .addFormDataPart("language", CustomApplication.getLanguage());
        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(API.URL_business_uploads)
                .addHeader("User-Agent", "android")
                .header("Content-Type", "text/html; charset=utf-8;")
                .post(requestBody)//参数
                .build();
        //Invocation
        client.newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS) //设置连接时间
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()//执行发送的指令。
                .newCall(request)
                .enqueue(callback);
    }

    /**
     * 取消预约申请
     *
     * @param token    Token
     * @param orderId  订单Id
     * @param reason   取消原因
     * @param callback .
     */
    public void CancelAppointmentApply(String token, String orderId, String reason, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("orderId", orderId);
        JSONObject object = new JSONObject();
        try {
            // org.json removes a key when put is given a null value, so a null reason sends "{}"
            // under from.
            object.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("from", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_CANCEL_APPOINTMENT_APPLY).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 检查账号
     *
     * @param account  账号
     * @param callback .
     */
    public void CheckAccount(String account, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("account", account);
        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_CheckAccount).tag(mTag).params(map).build().execute(callback);
    }

    /**
     * 检查Token
     *
     * @param token    Token
     * @param callback .
     */
    public void CheckToken(String token, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        appendPublicParameters(map);
        // Only a marker is logged here, not the map.
        MyLog.e("检查Token", "========");
        OkHttpUtils.post().url(API.URL_CheckToken).tag(mTag).params(map).build().execute(callback);
    }

    /***
     * 获取主题详情
     * @param callback
     */
    public void Claim_detail(String token, String ids, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("ids", ids);
        map.put("token", token);
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_Register_detail).params(map).tag(mTag).build().execute(callback);
    }

    public void Coupon(String token, String promotionId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("promotionId", promotionId);
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_Coupon).params(map).tag(mTag).build().execute(callback);
    }

    public void Coupon(String token, String promotionId, long shopsMemberId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("promotionId", promotionId);
        // shopsId is added only for a positive id. A value of 0 or below sends exactly what the
        // two-argument overload sends.
        if (shopsMemberId > 0) {
            map.put("shopsId", shopsMemberId + "");
        }
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_Coupon).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 优惠卷消费
     *
     * @param token
     * @param couponId
     * @param code
     * @param promotionId
     * @param callback
     */
    public void Coupon_Consume(String token, String couponId, String code, String promotionId, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("couponId", couponId);
        map.put("code", code);
        // mode is always HAND for this call.
        map.put("mode", "HAND");//hand是手动输入
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_Coupon_Consume).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 查看商户网络优惠信息
     *
     * @param status
     * @param currPage 第几页
     * @param uuid
     * @param callback
     */
    public void CouponList(int currPage, String status, String uuid, long shopsMemberId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("status", status);
            if (shopsMemberId > 0) {
                criteria.put("shopsMemberId", shopsMemberId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("criteria", criteria.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", currPage);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", paging.toString());
        appendPublicParameters(map);
        String api = API.URL_CouponList;
        // This shopsMemberId > 0 test must agree with the one above. A positive id both adds
        // shopsMemberId to the criteria and switches to the member list URL. An id of 0 or below
        // keeps the general list, with status as the only criterion.
        if (shopsMemberId > 0) {
            api = API.URL_COUPON_MEMBER_LIST;
        }
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(api).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 发送优惠券
     *
     * @param token        Token
     * @param couponIdList 优惠卷ID
     * @param callback     .
     */
    public void CouponSend(String token, List<Long> couponIdList, long sendMemberId, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        // Only the first id in the list is sent, as promotionId. An empty list throws
        // IndexOutOfBoundsException here, before any request is made.
        map.put("promotionId", "" + couponIdList.get(0));
        map.put("sendMemberId", "" + sendMemberId);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_COUPON_SEND).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 查询优惠券使用详情
     *
     * @param couponIdList
     * @param uuid
     * @param callback     .
     */
    public void Coupon_Detail(List<Long> couponIdList, String uuid, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        // Unlike CouponSend, this encodes the whole list into one couponIds value.
        map.put("couponIds", String.valueOf(JSONUtils.encoding(couponIdList)));
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_Coupon_Detail).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 上传信封图片
     *
     * @param filePath 图片路径
     * @param callback .
     */
    public void EnvelopeUpload(String filePath, okhttp3.Callback callback) {

        OkHttpClient client = new OkHttpClient();
        // Same naming rule as Business_uploads: the part's file name is the last path segment.
        // Unlike that method, no token is added here, only file and language.
        String[] split = filePath.split("/");
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(filePath));
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", split[split.length - 1], fileBody)
                .addFormDataPart("language", CustomApplication.getLanguage())
                .build();
        Request request = new Request.Builder()
                .url(API.URL_ENVELOPE_IMG)
                .addHeader("User-Agent", "android")
                .header("Content-Type", "text/html; charset=utf-8;")
                .post(multipartBody)
                .build();
        client.newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build().newCall(request).enqueue(callback);
    }

    /**
     * 查询绑定的商家设备信息
     *
     * @param uuid      订单或门店 id
     * @param reference 设备参考号
     * @param callback  .
     */
    public void EquipmentDetail(String uuid, String reference, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The id goes under orderId and the reference under equipment; this method adds no token
        // itself.
        map.put("orderId", uuid);
        map.put("equipment", reference);
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_EQUIPMENT_DETAIL).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * 查询打印日志申请
     *
     * @param shopsId      订单或门店 id
     * @param reference    设备参考号
     * @param printLogsApp 请求 body
     * @param callback     .
     */
    public void EquipmentQueryPrintLogsApply(long shopsId, String reference, String printLogsApp, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // shopsId is sent as decimal text under orderId, e.g. 42 becomes "42". printLogsApp is
        // passed through unchanged as printInfo.
        map.put("orderId", shopsId + "");
        map.put("equipment", reference);
        map.put("printInfo", printLogsApp);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_EQUIPMENT_QUERY_PRINT_LOGS_APPLY).params(map).tag(mTag).build().execute(callback);
    }

    //--------------------------游戏--------------------------

    /*
     *
     * 创建队伍   String 队伍名字  int 队伍人数下限 int 队伍人数上限
     */
    public void GameCreateTeam(long lineId, String gameCode, String teamName, int min, int max, String uuid, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        JSONObject object = new JSONObject();
        try {
            object.put("lineId", lineId);
            object.put("name", teamName);
            // minCount and maxCount are sent as given; nothing here checks that min does not
            // exceed max.
            object.put("minCount", min);
            object.put("maxCount", max);
            object.put("gameCode", gameCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("form", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_GAME_CREATE_TEAM).params(map).tag(mTag).build().execute(callback);
    }

    /*
     * 加入队伍   long 队伍ID
     */
    public void GameAddTeam(long lineId, long teamId, String uuid, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        JSONObject object = new JSONObject();
        try {
            object.put("lineId", lineId);
            object.put("teamId", teamId);
            // gameCode is always the literal "code" here; this call takes no game code from the
            // caller.
            object.put("gameCode", "code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("form", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_GAME_ADD_TEAM).params(map).tag(mTag).build().execute(callback);
    }


    /*
     * 获取所有队伍列表   long 游戏ID  uuid
     */
    public void GameGetTeamList(long gameid, String gamecode, String uuid, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        JSONObject object = new JSONObject();
        try {
            // The game id is sent as lineId.
            object.put("lineId", gameid);
            object.put("gameCode", gamecode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("form", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_GAME_TEAM_LIST).params(map).tag(mTag).build().execute(callback);
    }

    /*
     *  排行榜   long 游戏ID  uuid
     */
    public void GameScopeRanking(long gameid, String gamecode, String uuid, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        JSONObject object = new JSONObject();
        try {
            object.put("lineId", gameid);
            object.put("gameCode", gamecode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This object goes under "ranking". Each game call wraps its fields under its own outer
        // key: form, criteria, taskForm, answer or ranking.
        map.put("ranking", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_GAME_SC0PE_RANKING).params(map).tag(mTag).build().execute(callback);
    }


    /*
     * 获取游戏列表
     */
    public void GameList(int page, String uuid, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            object.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_GAME_LIST).params(map).tag(mTag).build().execute(callback);
    }

    /*
     * 获取游戏详情公用接口   String 游戏ID  String code   uuid
     */
    public void GameDetail(String gameid, String code, String uuid, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        map.put("id", gameid);
        map.put("code", code);
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_GAME_DETAIL).params(map).tag(mTag).build().execute(callback);

    }


    /*
     * 获取所有专题列表   long 游戏ID  String code  String uuid
     */
    public void GameSubjectDetail(long gameid, String lineCode, String uuid, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        JSONObject object = new JSONObject();
        try {
            object.put("lineId", gameid);
            // This call puts the line code under "code" inside criteria, where the other game
            // calls use "gameCode".
            object.put("code", lineCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("criteria", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_GAME_SUBJECT_DETAIL).params(map).tag(mTag).build().execute(callback);
    }


    /*
     * 任务操作    long 游戏ID   long 任务ID   String code    String 操作 审核  String uuid
     */
    public void GameTask(long gameid, long taskid, String gamecode, String operate, String uuid, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        JSONObject object = new JSONObject();
        try {
            object.put("lineId", gameid);
            object.put("gameCode", gamecode);
            object.put("taskId", taskid);
            object.put("operation", operate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("taskForm", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_GAME_TASK).params(map).tag(mTag).build().execute(callback);
    }

    /*
     * 获取任务内容     long 游戏ID   long 任务ID   double 纬度   double 经度   uuid
     */
    public void GameGetTaskAnswer(long gameid, long taskId, double latitude, double longitude, String uuid, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        JSONObject object = new JSONObject();
        try {
            object.put("lineId", gameid);
            object.put("taskId", taskId);
            // JSONObject.put rejects NaN and infinite doubles with JSONException. The catch then
            // skips the remaining puts, so a bad latitude also drops longitude. The request is
            // still sent, with only lineId and taskId in answer.
            object.put("latitude", latitude);
            object.put("longitude", longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("answer", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_GAME_GET_TASK_ANSWER).params(map).tag(mTag).build().execute(callback);
    }


    /*
     * 获取游戏任务 公用接口    String 游戏ID   String  代码  String uuid  callback
     */
    public void GameGetlineTask(String gameid, String gamecode, String uuid, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", uuid);
        map.put("id", gameid);
        map.put("code", gamecode);
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_GAME_GETLINETASK).params(map).tag(mTag).build().execute(callback);
    }


    /**
     * 上传游戏图片
     *
     * @param uuid         Token
     * @param filePathList 图片路径
     * @param callback     .
     */
    public void GameUpload(String uuid, String filePathList, okhttp3.Callback callback) {
        OkHttpClient client = new OkHttpClient();
        // The argument is used as one path, not a list. The file goes under the part name "files",
        // not "file".
        String[] split = filePathList.split("/");
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(filePathList));
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", split[split.length - 1], fileBody)
                .addFormDataPart("token", uuid)
                .addFormDataPart("language", CustomApplication.getLanguage())
                .build();
        Request request = new Request.Builder()
                .url(API.URL_GAME_PHOTOS_UPLOADS)
                .addHeader("User-Agent", "android")
                .header("Content-Type", "text/html; charset=utf-8;")
                .post(multipartBody)
                .build();
        client.newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build().newCall(request).enqueue(callback);
    }
}
