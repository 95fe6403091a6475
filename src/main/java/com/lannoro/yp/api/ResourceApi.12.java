package com.lannoro.yp.api;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AppointmentFrom;
import com.lannoro.yp.model.ChairPreferentilFrom;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.RemarkInfoForm;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request follows one pattern: fill a string map with this request's fields, pass that same
 * map to appendPublicParameters, then send it tagged with mTag and hand the response to the
 * caller's callback. Nested values are not sent as nested form fields. They are serialized to JSON
 * text and stored under a single key.
 */
public class ResourceApi {
    private String mTag;

    public void getPurchaseGoogle(String token, PurchaseForm form, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        // form must not be null. Its encoding method runs before the request is built, so a null
        // form throws here and nothing is sent. The same holds for every method below that takes a
        // form.
        map.put("googleForm", form.Googleencoding());
        map.put("token", token);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_google).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurchaseGroup(Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_GROUP).params(map).tag(mTag).build() .execute(callback);
    }

    /**
     * This overload posts to the detail URL, not the group URL used by the no-argument
     * getPurchaseGroup. The shared name does not mean a shared endpoint.
     */
    public void getPurchaseGroup(String token, String groupId, String businessId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("groupId", groupId);
        map.put("businessId", businessId);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_Detail).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurchaseOrderCount(String token, String businessAdminId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_ORDER_COUNT).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurchaseOrderLastRemark(String token, long shopsId, long receiverId, long shopsMemberId, Callback
            callback){
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopsId", shopsId);
            jsonObject.put("receiverId", receiverId);
            // A shopsMemberId of zero or below is left out of the criteria entirely rather than
            // sent as 0.
            if (shopsMemberId > 0) {
                jsonObject.put("shopsMemberId", shopsMemberId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The criteria travel as JSON text inside one form field. With shopsId 5, receiverId 7 and
        // shopsMemberId 0, the field reads {"shopsId":5,"receiverId":7}. Android's JSONObject
        // keeps keys in the order they were put.
        map.put("criteria", jsonObject.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_ORDER_LAST_REMARK).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurchaseOrderLastRemarkApply(String token, String businessAdminId, RemarkInfoForm form,
                                                Callback callback){
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        map.put("form", form.encoding());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_ORDER_LAST_REMARK_APPLY).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurchaseRecordList(int page, String token, String businessId, Callback callback){
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            // Record pages hold 10 entries. The page number is passed through unchanged.
            json.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", json.toString());
        map.put("businessId", businessId);
        map.put("token", token);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_RECORD).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurchaseRefundMoney(String token, long orderId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put("token", token);
        // orderId is wrapped under the key "from". With orderId 42, the field reads
        // {"orderId":42}.
        map.put("from", jsonObject.toString());

        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_REFUND_MONEY_QUERY).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurchaseSercice(String groupId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("groupId", groupId);
        appendPublicParameters(map);
        Log.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_SERCICE).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurchaseServicePromise(String type, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE_PROMISE_TYPE).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurchase_Service_code(String token, String businessAdminId, String code, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("code", code);
        map.put("businessAdminId", businessAdminId);
        // purchaseForm is always an empty JSON object, sent as the text {}.
        map.put("purchaseForm", new JSONObject().toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE_VERIFICATION).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurhaseCoupon(String token, String orderNumber,String businessAdminId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("orderNumber", orderNumber);
        map.put("token", token);
        map.put("businessAdminId",businessAdminId);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_COUPON).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurhaseEncryService(Callback callback){
        ArrayMap<String,String> map = new ArrayMap<>();
        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_PURCHASE_ENCRY_SERVICE).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurhaseFinance(String token, PurchaseForm form, Callback callback){
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("financeForm", form.financeForm());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_FINANCE_DETAIL).params(map).tag(mTag).build().execute(callback);
    }


    /**
     * Both page and size come from the caller. The other list requests in this class fix the size
     * themselves.
     */
    public void getPurhaseFinanceType(int page,int size,String token, PurchaseForm form, int type,Callback callback){
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("financeForm", form.financeForm());
        JSONObject object=new JSONObject();
        try {
            object.put("page",page);
            object.put("size",size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging",object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        // Type 2 queries the serial list, any other type the income list.
        String url;
        // Only the URL depends on type. The map, including paging, is the same for both endpoints.
        if (type==2){
            url=API.URL_PURCHASE_FINANCE_SERIAL;
        }else {
            url=API.URL_PURCHASE_FINANCE_INCOME;
        }
        OkHttpUtils.post().url(url).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurhaseRefund(String token, PurchaseForm form, Callback callback){
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("refundForme", form.PurchaseRefundEnding());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_REFUND).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurhaseService(Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurhaseServicePacket(String token, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE_PACKET).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * Adding businessId switches the endpoint to the red packet URL. The token-only overload posts
     * to the service packet URL.
     */
    public void getPurhaseServicePacket(String token, String businessId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessId",businessId);
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_RED_PACKET).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurhaseServicePayment(String token, PurchaseForm form, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("purchaseForm", form.PaymentEnding());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE_PAYMENT).params(map).tag(mTag).build().execute(callback);
    }

    public void getPurhaseServiceUpdatePayment(String token, PurchaseForm form, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("purchaseForm", form.PurchasePaymentEnding());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE_UPDATE_PAYMENT).params(map).tag(mTag).build().execute(callback);
    }

    public void getReceive(String token, String taskId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("taskId", taskId);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_TASK_RECEIVE).params(map).tag(mTag).build().execute(callback);
    }

    public void getResasons(Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_RESASONS).params(map).tag(mTag).build().execute(callback);
    }

    public void getResasonsApply(String token, String srategyId, String type,String targetId, String reasonId, String content, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        JSONObject json = new JSONObject();
        try {
            // srategyId is sent only when it is neither null nor empty.
            if (!TextUtils.isEmpty(srategyId)) {
                json.put("srategyId", srategyId);
            }
            // Android's JSONObject removes a key when put is given null. So a null type, targetId,
            // reasonId or content is left out of the form rather than sent as a JSON null.
            json.put("type", type);
            json.put("targetId",targetId);
            json.put("reasonId", reasonId);
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("form", json.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_RESASONS_APPLY).params(map).tag(mTag).build().execute(callback);
    }

    public void getScoreDetail(int page, String token, String type, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        // The type filter is omitted when null or empty, so the request then carries no type field
        // at all.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }

        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            // Score detail pages hold 30 entries, more than any other list in this class.
            object.put("size", 30);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SCORE_DETAIL).params(map).tag(mTag).build().execute(callback);
    }

    public void getScoreExchange(String token, String promotionId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("promotionId", promotionId);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SCORE_EXCHANGE).params(map).tag(mTag).build().execute(callback);
    }

    public void getScoreHelp(Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SCOREHELP).params(map).tag(mTag).build().execute(callback);
    }

    public void getScoreShop(int page, String token, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            // Score shop pages hold 10 entries. With page 1, the field reads {"page":1,"size":10}.
            object.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SCORE_SHOP).params(map).tag(mTag).build().execute(callback);
    }

    public void getScoreTask(String token, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SCORE_TASK).params(map).tag(mTag).build().execute(callback);
    }

    public void getScreeningDetail(String token, String ids, String type, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("ids", ids);
        map.put("type", type);
        // The token is added only when it is non-empty, so this request can be made without one.
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_MAP_CURRENCYDETAIL).params(map).tag(mTag).build().execute(callback);
    }

    public void getSearchSuggest(String keyword, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("keyword", keyword);
        map.put("payload", "true");
        appendPublicParameters(map);
        // This is the only GET request in the class, so the params go into the query string.
        // payload is the string "true", not a JSON boolean.
        OkHttpUtils.get().url(API.URL_SEARCH_SUGGEST).params(map).tag(mTag).build().execute(callback);
    }

    public void getShareCode(String code, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("code", code);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHARECODE).params(map).tag(mTag).build().execute(callback);
    }

    public void getShopAdminChair(int page, String token, String businessAdminId, long id, long shopsId,
                                  String orderUseStatus, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        JSONObject obj = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            obj.put("shopsId", shopsId);
            obj.put("id", id);
            // orderUseStatus is omitted when null or empty. shopsId and id are always sent, even
            // when they are 0.
            if (!TextUtils.isEmpty(orderUseStatus)) {
                obj.put("orderUseStatus", orderUseStatus);
            }
            // With page 2, the paging field reads {"page":2,"size":20}.
            object.put("page", page);
            object.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("from", obj.toString());
        map.put("paging", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOP_ADMIN_CHAIR_INFO_ORDER_LIST).params(map).tag(mTag).build().execute
                (callback);
    }

    public void getShopsAdmin(String token, String busAdminId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessAdminId", busAdminId);
        JSONObject json = new JSONObject();
        try {
            // This always asks for page 0 with 20 entries. Callers cannot reach later entries
            // through this method.
            json.put("page", 0);
            json.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", json.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_LIST).params(map).tag(mTag).build().execute(callback);
    }

    public void getShopsAdminAdditionalApply(String token, String businessAdminId, ChairPreferentilFrom from,
                                             Callback
                                                     callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("form", from.encoding_additional());
        map.put("businessAdminId", businessAdminId);
        map.put("token", token);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_ADDITIONAL_APPLY).params(map).tag(mTag).build().execute(callback);
    }

    public void getShopsAdminAdditionalDetail(String token, String businessAdminId, long shopsId, long id, Callback
            callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        JSONObject json = new JSONObject();
        try {
            json.put("shopsId", shopsId);
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("criteria", json.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_ADDITIONAL_DETAIL).params(map).tag(mTag).build().execute(callback);
    }

    public void getShopsAdminAdditionalList(int page, String token, String businessAdminId, long shopsId,
                                            String type, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        JSONObject json = new JSONObject();
        try {
            json.put("shopsId", shopsId);
            // type is put as an object, so a null type drops the key from the criteria, while
            // shopsId is always present.
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("criteria", json.toString());
        // Paging is built in its own try block. A failure while filling the criteria therefore
        // does not stop the paging field from being built and sent.
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            object.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_ADDITIONAL_LIST).params(map).tag(mTag).build().execute(callback);
    }

    public void getShopsAdminAppointmentApply(String token, String businessAdminId, AppointmentFrom from, Callback
            callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        map.put("from", from.encoding());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_APPOINTMENT_GOODS_APPLY).params(map).tag(mTag).build().execute
                (callback);
    }

    public void getShopsAdminAppointmentGoodsDetail(String token, String businessAdminId, long id, long shopsId,
                                                    Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These are the same two ids as the additional detail request, but here they go under
        // "from" and there under "criteria". Match the key to the endpoint when copying between
        // methods.
        map.put("from", json.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_APPOINTMENT_GOODS_DETAIL).params(map).tag(mTag).build().execute
                (callback);
    }

    public void getShopsAdminAppointmentGoodsList(int page, String token, String businessAdminId, long shopsId,
                                                  long goodsId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        JSONObject json = new JSONObject();
        try {
            json.put("shopsId", shopsId);
            // goodsId is sent only when it is above zero. A value of 0 or below omits the field.
            if (goodsId > 0) {
                json.put("goodsId", goodsId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("from", json.toString());
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            // Appointment goods pages hold 10 entries. The criteria and paging objects are
            // serialized separately into "from" and "paging".
            object.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_APPOINTMENT_GOODS_LIST).params(map).tag(mTag).build().execute
                (callback);
    }

    public void getShopsAdminAppointmentPositionApply(String token, String businessAdminId, AppointmentFrom from,
                                                      Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        map.put("from", from.encodingPosition());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_APPOINTMENT_POSITION_APPLY).params(map).tag(mTag).build().execute
                (callback);
    }

    public void getShopsAdminAppointmentPositionList(int page, String token, String businessAdminId, long shopsId,
                                                     Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        JSONObject json = new JSONObject();
        try {
            json.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("from", json.toString());
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            object.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_APPOINTMENT_POSITION_LIST).params(map).tag(mTag).build().execute
                (callback);
    }

}
