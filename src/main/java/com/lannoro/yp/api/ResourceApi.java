package com.lannoro.yp.api;
import android.util.Log;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.builder.PostBuilder;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AnnouncementForm;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.model.ClaimRegisterForm;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import org.json.JSONException;
import org.json.JSONObject;
import android.text.TextUtils;
import com.lannoro.yp.model.RecruitmentCriteria;
import com.lannoro.yp.model.RecruitmentForm;
import com.lannoro.yp.util.JSONUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.MultipartBody;
import com.lannoro.yp.model.BusinessForm;
import com.lannoro.yp.model.BusinessLiaisonsForm;
import com.lannoro.yp.model.MerchantsInfoForm;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.lannoro.yp.model.OrderExportForm;
import com.lannoro.yp.model.PurchaseForm;
import okhttp3.Call;
import org.json.JSONArray;
import androidx.collection.SimpleArrayMap;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.PreferentialTypeSorting;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.PromotionSorting;
import com.lannoro.yp.model.PrinterFrom;
import com.lannoro.yp.model.WarehouseForm;
import com.lannoro.yp.model.PointRulesForm;
import android.os.Build;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.util.MD5;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.PromotionAssembleForm;
import com.lannoro.yp.model.AppointmentFrom;
import com.lannoro.yp.model.ChairPreferentilFrom;
import com.lannoro.yp.model.RemarkInfoForm;
import com.lannoro.yp.model.ModulePatternForm;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.model.AutoAddressForm;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.model.AdvertiseForm;
import com.lannoro.yp.model.ContactForm;
import com.lannoro.yp.model.CorrectionForm;
import com.lannoro.yp.model.Criteria;

/**
 * Wraps the server's form-post endpoints. Each call builds a fresh parameter map, adds the public
 * parameters last and tags the request with mTag. Nested structures such as criteria and paging
 * travel as JSON text inside single form fields.
 */
public class ResourceApi {

	private final static String CHARSET = "UTF-8";
	private String mTag;

	/**
	 * The tag is attached to every request this instance sends.
	 */
	public ResourceApi(String tag) {
		this.mTag = tag;
	}

	/**
	 * ArrayMap.put replaces existing values, so these four keys always override anything a caller
	 * stored under the same names. Callers therefore cannot set them themselves. A null map is
	 * ignored.
	 */
	private static void appendPublicParameters(ArrayMap<String, String> params) {
		if (params == null) {
			return;
		}
		params.put("language", CustomApplication.getLanguage());
		params.put("appVersion", CustomApplication.getAppVersion());
		params.put("apiVersion", "2");
		params.put("channel", "ANDROID");
	}

	/**
	 * Adds only language, without appVersion, apiVersion or channel.
	 */
	private static void piappendPublicParameters(ArrayMap<String, String> params) {
		if (params == null) {
			return;
		}
		params.put("language", CustomApplication.getLanguage());
	}

	/**
	 * Every Java platform must support UTF-8, so the catch is not expected to run; if it did, the
	 * input would come back unencoded. Form encoding turns a space into "+", e.g. "a b&c" becomes
	 * "a+b%26c".
	 */
	private String urlEncode(String query) {
		try {
			query = URLEncoder.encode(query, CHARSET);
		} catch (UnsupportedEncodingException e) {
		}
		return query;
	}

	/**
	 * 退出登录
	 *
	 * @param token
	 * @param callback
	 */
	public void AccountLogout(String token, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("token", token);
		appendPublicParameters(params);
		OkHttpUtils.post().url(API.URL_AccountLogout).tag(mTag).params(params)
				.build().execute(callback);
	}

	/**
	 * 管理端-礼品券列表
	 *
	 * @param page
	 * @param callback
	 */
	public void AdminCouponList(int page, String token, String businessAdminId, String status, String keyword,
			long shopsId, long shopsMemberId, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("token", token);
		params.put("businessAdminId", businessAdminId);
		JSONObject criteria = new JSONObject();
		try {
			criteria.put("shopsId", shopsId);
			// A positive shopsMemberId filters by that member and by status. Zero or a negative
			// value drops status and limits the list to GIFT coupons instead. shopsId is always
			// sent, even when it is 0.
			if (shopsMemberId > 0) {
				criteria.put("shopsMemberId", shopsMemberId);
				criteria.put("status", status);
			} else {
				criteria.put("couponType", "GIFT");
			}
			// Android's JSONObject.put removes the key when the value is null, so a null keyword,
			// or a null status above, is left out of the criteria.
			criteria.put("keyword", keyword);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("criteria", criteria.toString());
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			// Page size is fixed at 20 here; the caller controls only the page number.
			paging.put("size", 20);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("paging", paging.toString());
		appendPublicParameters(params);
		MyLog.e("params", "=============" + params);
		OkHttpUtils.post().url(API.URL_ADMIN_COUPON_LIST)
				.params(params).tag(mTag).build().execute(callback);

	}

	/**
	 * 服务器商户扫码申请
	 *
	 * @param t1
	 * @param callback
	 */
	public void AilpayQcodeServicePay(String orderNumber, String orderDate, String t1, String sign, Callback callback) {
		// This is a GET with the values joined into the query string as given, without encoding,
		// so each must already be URL-safe. For example, a "&" inside orderNumber would split it
		// into another parameter. Only language is added, not the other public parameters.
		String str = API.URL_WEBSITE + "/order/googleService/alipayQrcodeApply.html" + "?language=" + CustomApplication.getLanguage()
				+ "&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + t1 + "&sign=" + sign;
		OkHttpUtils.get().url(str)
				.tag(mTag).build()
				.execute(callback);
	}

	/**
	 * 公告状态
	 *
	 * @param token
	 * @param announcementId
	 * @param callback
	 */
	public void Announcement_Status(String token, String announcementId, String businessAdminId, int status, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("token", token);
		params.put("announcementId", announcementId);
		params.put("businessAdminId", businessAdminId);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		String url;
		// 0 ends, 1 publishes and 2 cancels the announcement. Any other status returns here after
		// the parameters were logged, so no request is sent and the callback is never called.
		switch (status) {
		case 0:
			url = API.URL_announcement_end;
			break;
		case 1:
			url = API.URL_announcement_publish;
			break;
		case 2:
			url = API.URL_announcement_cancel;
			break;
		default:
			return;
		}
		OkHttpUtils.post().url(url).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 管理端-公告创建/修改
	 *
	 * @param token
	 * @param businessAdminId
	 * @param callback
	 */
	public void Announcement_apply(String token, String businessAdminId,
			AnnouncementForm announcementForm, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("token", token);
		params.put("businessAdminId", businessAdminId);
		// announcementForm must not be null; its encoding() result is sent as a single field.
		params.put("announcementForm", announcementForm.encoding());
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_announcement_apply).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 管理端-公告查询
	 *
	 * @param token
	 * @param phone
	 * @param callback
	 */
	public void Announcement_belongCheck(String token, String announcementId, String phone, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("announcementId", announcementId);
		// The phone argument is sent under the key businessAdminId.
		params.put("businessAdminId", phone);
		params.put("token", token);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_announcement_belongCheck).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 管理端-公告 预览数据
	 *
	 * @param phone
	 * @param callback
	 */
	public void Announcement_detail(String phone, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		// phone is sent as the ids value.
		params.put("ids", phone);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_announcement_detail).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 管理端-公告 列表
	 *
	 * @param phone
	 * @param callback
	 */
	public void Announcement_list(String token, int page, String phone, String status, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("businessAdminId", phone);
		params.put("token", token);
		JSONObject criteria = new JSONObject();
		try {
			criteria.put("dataStatus", status);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("criteria", criteria.toString());
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			// Page size is fixed at 10; only the page number comes from the caller.
			paging.put("size", 10);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("paging", paging.toString());
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_announcement_list).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 公告 - model数据/管理端公告列表
	 *
	 * @param phone
	 * @param callback
	 */
	public void Announcement_model(String token, int page, String phone, String status, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		// Calling equals on status throws a NullPointerException when status is null. "PUBLISH"
		// adds businessAdminId and a dataStatus criteria; any other value sends only token, paging
		// and the public parameters.
		if (status.equals("PUBLISH")) {
			params.put("businessAdminId", phone);
			JSONObject criteria = new JSONObject();
			try {
				criteria.put("dataStatus", status);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			params.put("criteria", criteria.toString());
		}
		params.put("token", token);
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			paging.put("size", 10);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("paging", paging.toString());
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		PostBuilder postBuilder = OkHttpUtils.post();
		// This test must stay in step with the one above. "PUBLISH" goes to the list URL with the
		// criteria, and every other status goes to the model URL without it.
		if (status.equals("PUBLISH")) {
			postBuilder.url(API.URL_announcement_list).params(params).tag(mTag).build().execute(callback);
		} else {
			postBuilder.url(API.URL_announcement_model).params(params).tag(mTag).build().execute(callback);
		}
	}

	/**
	 * 小插件
	 *
	 * @param obj
	 * @param callback
	 */
	public void Apply_obj(String obj, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("obj", obj);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_APPLY_OBJ).tag(mTag).params(params).build().execute(callback);
	}

	/**
	 * 广告列表
	 *
	 * @param callback
	 */
	public void AvertisesUpdate(Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		appendPublicParameters(params);
		OkHttpUtils.post().url(API.URL_advertisesUpdate).params(params)
				.tag(mTag).build().execute(callback);
	}

	/**
	 * 公告界面点击记录
	 *
	 * @param behaviorType
	 * @param sourceType
	 * @param sourceLocation
	 * @param target
	 * @param memberId
	 * @param callback
	 */
	public void Behavior(String behaviorType, String sourceType, String sourceLocation, String target, String memberId, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("behaviorType", behaviorType);
		params.put("sourceType", sourceType);
		params.put("sourceLocation", sourceLocation);
		params.put("target", target);
		params.put("memberId", memberId);
		// This request skips appendPublicParameters and sets channel itself, so language,
		// appVersion and apiVersion are not sent.
		params.put("channel", "ANDROID");
		params.put("address", CustomApplication.getIPAddress());
		params.put("device", CustomApplication.getDeviceIds());
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_Behavior_Click).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 获得精品店
	 *
	 * @param page
	 * @param type
	 * @param callback
	 */
	public void BoothBusinbess(int page, int size, BoothForm boothForm, int type, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("criteria", boothForm.encoding());
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			paging.put("size", size);
			// paging is added inside the try, so a failure while building the JSON would send the
			// request with no paging field at all rather than a partial one. put with an int value
			// only throws for a null name, so in practice the field is always added.
			params.put("paging", paging.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObject sort = new JSONObject();
		try {
			sort.put("sortBy", boothForm.sortBy);
			params.put("sort", sort.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		appendPublicParameters(params);

		String url = API.URL_BOOTH_BUSINBESS;
		// Only type 1 selects the POS URL; every other value keeps the business URL.
		switch (type) {
		case 1:
			url = API.URL_BOOTH_POS;
			break;
		default:
			break;
		}
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(url).params(params).tag(mTag).build()
				.execute(callback);
	}

	/**
	 * 精品店索取认证
	 *
	 * @param phone
	 * @param code
	 * @param callback
	 */
	public void BoothBusinessClaim(String phone, String code, ClaimRegisterForm forms, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		// phone is sent as the token value.
		params.put("token", phone);
		params.put("code", code);
		params.put("registerForm", forms.encoding());
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_BUSINESS_REGISTER).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店登录
	 *
	 * @param code
	 * @param callback
	 */
	public void BoothBusinessLogin(String code, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("code", code);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_BUSINESS_LOGIN).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店礼品券列表
	 *
	 * @param phone
	 * @param callback
	 */
	public void BoothEnvelope(int page, int size, String phone, String status, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			paging.put("size", size);
			params.put("paging", paging.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("boothId", phone);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_ENVELOPE_LIST).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 创建礼品券
	 */
	public void BoothEnvelopeAdd(String promotionTypeText, String title, String faceValue, String useThreshold,
			String distributeTotal, String remark, String faceDesc, String businessId,
			String boothId, BeanFileUrl imgValue, double latitude, double longitude, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("promotionTypeText", promotionTypeText);
		params.put("title", title);
		params.put("faceValue", faceValue);
		params.put("useThreshold", useThreshold);
		params.put("distributeTotal", distributeTotal);
		params.put("remark", remark);
		params.put("faceDesc", faceDesc);
		params.put("businessId", businessId);
		params.put("boothId", boothId);
		// String.valueOf gives Java's double text: 31.2304 stays "31.2304", but 0.0001 becomes
		// "1.0E-4".
		params.put("latitude", String.valueOf(latitude));
		params.put("longitude", String.valueOf(longitude));
		JSONObject img = new JSONObject();
		try {
			// imgValue must not be null. A getter that returns null leaves its key out of the
			// JSON, because put removes the key for a null value.
			img.put("filename", imgValue.getFilename());
			img.put("key", imgValue.getKey());
			img.put("name", imgValue.getName());
			img.put("description", imgValue.getDescription());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("imgValue", img.toString());
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_ENVELOPE_CREATE).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店礼品券详情
	 *
	 * @param session
	 * @param callback
	 */
	public void BoothEnvelopeDetail(String session, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("ids", session);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_ENVELOPE_DETAIL).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 获得活动
	 *
	 * @param page
	 * @param callback
	 */
	public void BoothEvent(int page, int size, BoothForm boothForm,
			Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("criteria", boothForm.encoding());
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			paging.put("size", size);
			params.put("paging", paging.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObject sort = new JSONObject();
		try {
			sort.put("sortBy", boothForm.sortBy);
			params.put("sort", sort.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		appendPublicParameters(params);

		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_EVENT)
				.params(params).tag(mTag).build()
				.execute(callback);

	}

	/**
	 * 某活动所有参加人员
	 *
	 * @param phone
	 * @param callback
	 */
	public void BoothEvents(String phone, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("boothId", phone);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_EVENTS).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 微信精品店登陆跳转url
	 */
	public void BoothLogin(String id, String openId, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("boothId", id);
		params.put("account", openId);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_LOGIN).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店商家搜索
	 *
	 * @param page
	 * @param size
	 * @param callback
	 */
	public void BoothManagerSearch(int page, int size, BoothForm boothForm,
			Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("criteria", boothForm.encoding());
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			paging.put("size", size);
			params.put("paging", paging.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObject sort = new JSONObject();
		try {
			sort.put("sortBy", boothForm.sortBy);
			params.put("sort", sort.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_MANAGER_BUSINESS)
				.params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店我的礼品券列表
	 *
	 * @param phone
	 * @param callback
	 */
	public void BoothMyEnvelope(int page, int size, String type, String phone, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			paging.put("size", size);
			params.put("paging", paging.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("code", type);
		params.put("search", phone);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_ENVELOPE_MYLIST).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店删除已领取的优惠券
	 */
	public void BoothMyEnvelopeDelete(String phone, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("ids", phone);
		appendPublicParameters(params);
		Log.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_ENVELOPE_DELETE).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店已领取的礼品券详情
	 *
	 * @param session
	 * @param callback
	 */
	public void BoothMyEnvelopeDetail(String session, String phone, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("ids", session);
		params.put("token", phone);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_ENVELOPE_OPEN).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店申请
	 */
	public void BoothNQcodeAdd(BoothForm form, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		// form must not be null; its encoding() result is sent under the key boothFrom exactly as
		// spelled here.
		params.put("boothFrom", form.encoding());
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_QCODE_ADD).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 仅统计某活动人员数量
	 */
	public void BoothNumber(String phone, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("boothId", phone);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_NUMBER).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店活动申请
	 *
	 * @param callback
	 */
	public void BoothPronotion(int page, int size, BoothForm boothForm, String id, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("criteria", boothForm.encoding());
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			paging.put("size", size);
			params.put("paging", paging.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("code", id);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_PROMOTION).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店活动申请
	 *
	 * @param callback
	 */
	public void BoothPronotionApply(BoothForm form, String id, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		// This sends encodingSave() rather than the encoding() used for search criteria.
		params.put("promotionForm", form.encodingSave());
		params.put("code", id);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_PROMOTION_APPLY).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店活动申请取消
	 *
	 * @param promotionId
	 * @param callback
	 */
	public void BoothPronotionEnd(String promotionId, String code, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		// The arguments come promotion id first, then code.
		params.put("code", code);
		params.put("promotionId", promotionId);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_PROMOTION_END).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店活动筛选
	 *
	 * @param page
	 * @param size
	 * @param callback
	 */
	public void BoothPronotionSearch(int page, int size, BoothForm boothForm, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("criteria", boothForm.encoding());
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			paging.put("size", size);
			params.put("paging", paging.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObject sort = new JSONObject();
		try {
			sort.put("sortBy", boothForm.sortBy);
			params.put("sort", sort.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_PROMOTION_SEARCH).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店活动申请的二维码
	 *
	 * @param callback
	 */
	public void BoothQcode(int page, int size, BoothForm boothForm, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("criteria", boothForm.encoding());
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			paging.put("size", size);
			params.put("paging", paging.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObject sort = new JSONObject();
		try {
			sort.put("sortBy", boothForm.sortBy);
			params.put("sort", sort.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_QCODE)
				.params(params).tag(mTag).build()
				.execute(callback);
	}

	/**
	 * 精品店活动申请的二维码
	 *
	 * @param callback
	 */
	public void BoothQrcode(String id, String session, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("boothId", id);
		params.put("qrcodeText", session);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_QRCODE).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 精品店活动一个二维码轮询历史记录
	 *
	 * @param callback
	 */
	public void BoothQrcodeDetail(String id, String session, String type, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		// The arguments are renamed on the wire: id is sent as boothCode, session as year and type
		// as qrcode.
		params.put("boothCode", id);
		params.put("year", session);
		params.put("qrcode", type);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_QRCODE_DETAIL).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 代品店活动地理同期
	 *
	 * @param callback
	 */
	public void BoothSchedule(int page, String phone, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("boothId", phone);
		JSONObject paging = new JSONObject();
		try {
			paging.put("page", page);
			// Page size is fixed at 20, unlike the other booth lists, which take size from the
			// caller.
			paging.put("size", 20);
			params.put("paging", paging.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_SCHEDULE).params(params).tag(mTag).build().execute(callback);
	}

	/**
	 * 代品店活动地理录入
	 *
	 * @param callback
	 */
	public void BoothScheduleDetail(String phone, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		params.put("boothId", phone);
		appendPublicParameters(params);
		MyLog.e("params", "=========" + params);
		OkHttpUtils.post().url(API.URL_BOOTH_SCHEDULE_DETAIL).params(params).tag(mTag).build().execute(callback);
	}


    public void Browse_click(String memberId,String browseId,String type,final com.lannoro.lib.okhttp.callback.Callback callback){
        final ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject userCriteria = new JSONObject();

        // Fields are put in order. If one put throws, the later ones are skipped, but the object
        // built so far is still sent.
        try {
            userCriteria.put("device", CustomApplication.getDeviceIds());
            userCriteria.put("memberId", memberId);
            // deviceType is the fixed string "1" for every click. The footprint query below sends
            // it as an empty string.
            userCriteria.put("deviceType", "1");
            userCriteria.put("browseId", browseId);
            userCriteria.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("usercriteria",userCriteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "=========" + params);
        OkHttpUtils.post().url(API.URL_browse_click).params(params).tag(mTag).build().execute(callback);
    }

    public void Browse_queryFootprint(int page,String memberId, final com.lannoro.lib.okhttp.callback.Callback callback){
        final ArrayMap<String, String> params = new ArrayMap<>();
        //usercriteria
        JSONObject userCriteria = new JSONObject();
        try {
            userCriteria.put("memberId", memberId);
            userCriteria.put("device", CustomApplication.getDeviceIds());
            // The footprint query sends deviceType, browseId and type as empty strings, so only
            // memberId and device identify the request.
            userCriteria.put("deviceType","");
            userCriteria.put("browseId","");
            userCriteria.put("type", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("usercriteria", userCriteria.toString());

        //paging
        JSONObject paging = new JSONObject();
        try {
            paging.put("page",page);
            // Page size is fixed at 10 and the caller chooses only the page.
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());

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
        JSONObject businessAdminForm = new JSONObject();
        try {
            businessAdminForm.put("id", id);
            businessAdminForm.put("alias", alias);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("businessAdminForm", businessAdminForm.toString());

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

        JSONObject criteria = new JSONObject();
        try {
            // With statisType 0 the time and coupon filters are left out, so only the keyword can
            // narrow that list. For other types, a value of 0 or less means that filter is not
            // sent. For example, fromTime 0 with toTime 5000 sends only toUseTime 5000.
            if(statisType != 0){
                if(fromTime > 0){
                    criteria.put("fromUseTime", fromTime);
                }

                if(toTime > 0){
                    criteria.put("toUseTime", toTime);
                }

                // couponId goes out under the key promotionId.
                if(couponId > 0){
                    criteria.put("promotionId", couponId);
                }

            }

            if(!TextUtils.isEmpty(keyword)){
                criteria.put("keyword", keyword);

            }
            params.put("criteria", criteria.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject paging = new JSONObject();
        try {
            paging.put("page",page);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());

        // Only the scan log request carries a sorting field. Types 1 and 2 send criteria and
        // paging alone.
        if(statisType == 3){//核销记录
            JSONObject sorting = new JSONObject();
            try {
                sorting.put("sorting","DEFAULT");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.put("sorting",sorting.toString());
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

        JSONObject criteria = new JSONObject();
        try {
            // keyword is put even when null or empty. A null keyword removes the key, leaving
            // criteria as "{}".
            criteria.put("keyword", keyword);
            params.put("criteria",criteria.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject paging = new JSONObject();
        try {
            paging.put("page",page);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());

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
    public void GameVerificationAnswer(long ImageId, long taskId, double lat, double lng, String gameCode, String answerText, String imgUrl, String language, String token, Callback callback) {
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
            if (!TextUtils.isEmpty(answerText)) {
                form.put("answer", answerText);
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
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", currentPage);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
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
        JSONObject paging = new JSONObject();
        try {
            // current_Page is passed through unchanged, with 20 rows per page.
            paging.put("page", current_Page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("paging", paging.toString());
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
        JSONObject criteria = new JSONObject();
        //criteria
        try {
            // "queryAssembleSelect" is a marker, not a status. When it is given, the criteria are
            // a fixed set, couponType and businessId are ignored, and dataStatus is sent as
            // "PUBLISH".
            if (!TextUtils.isEmpty(dataStatus) && dataStatus.equals("queryAssembleSelect")) {
                criteria.put("queryAssembleSelect", true);
                criteria.put("dataStatus", "PUBLISH");
                criteria.put("promotionType", "GROUPON");
                criteria.put("promotionGroupType", "PURCHASE");
            } else {
                // A couponType of 0 or less means no coupon filter.
                if (couponType > 0) {
                    criteria.put("couponType", couponType);
                }
                if (!TextUtils.isEmpty(businessId)) {
                    // optType 1 is sent only together with businessId.
                    criteria.put("businessId", businessId);
                    criteria.put("optType", 1);
                }
                // JSONObject.put with a null value removes the key, so a null dataStatus leaves
                // dataStatus out of the criteria.
                criteria.put("dataStatus", dataStatus);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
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
        JSONObject criteria = new JSONObject();
        //criteria
        try {
            if (!TextUtils.isEmpty(dataStatus) && dataStatus.equals("queryAssembleSelect")) {
                criteria.put("queryAssembleSelect", true);
                criteria.put("dataStatus", "PUBLISH");
                criteria.put("promotionType", "GROUPON");
                criteria.put("promotionGroupType", "PURCHASE");
            } else {
                criteria.put("dataStatus", dataStatus);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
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
        JSONObject criteria = new JSONObject();
        //criteria
        try {
            // The keyword is always sent, even when it is empty.
            criteria.put("keyword", text);
            // Without a keyword the search is sorted by distance, so coordinates are added.
            if (TextUtils.isEmpty(text)) {
                if (CustomApplication.getLocation() != null) {
                    // The device location is used only when it has a non-empty city. Otherwise
                    // fixed fallback coordinates are sent, so a distance search always has a
                    // point.
                    if (CustomApplication.getLocation().city != null && !CustomApplication.getLocation().city.equals("")) {
                        criteria.put("latitude", CustomApplication.getLocation().latitude);
                        criteria.put("longitude", CustomApplication.getLocation().longitude);
                    } else {
                        criteria.put("latitude", 22.1868788367);
                        criteria.put("longitude", 113.5429377833);
                    }
                } else {
                    criteria.put("latitude", 22.1868788367);
                    criteria.put("longitude", 113.5429377833);
                }
            }
            // The put is inside the try, so a JSONException leaves the criteria key out entirely
            // rather than sending part of it.
            params.put("criteria", criteria.toString());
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

    public void Search(String keyword, int page, int size, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        JSONObject criteria = new JSONObject();
        //criteria
        try {
            criteria.put("keyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria",criteria.toString());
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
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            form.put("orderUserId", userId);
            // A positive shopsMemberId filters by that member. Otherwise optType 1 is sent
            // instead, so the two are never sent together.
            if (shopsMemberId > 0) {
                form.put("shopsMemberId", shopsMemberId);
            } else {
                form.put("optType", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form",form.toString());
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
        JSONObject criteria = new JSONObject();
        // The criteria are always the empty object "{}".
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        PostBuilder postBuilder = OkHttpUtils.post().url(API.URL_SHOPPING_EXTERNAL_PROMOTION).params(params);
        postBuilder.tag(mTag);
        postBuilder.build().execute(callback);
    }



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
    public void ShopsAdminMemberLogin(String token, String businessAdminId, long shopId, String tel, String numberIndex, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopId);
            // A non-empty phone number takes precedence and numberIndex is ignored. Otherwise
            // numberIndex must be non-null, and only "\n" is stripped, so a "\r" stays in the
            // value.
            if (!TextUtils.isEmpty(tel)) {
                form.put("phone", tel);
            } else {
                form.put("numberIndex", numberIndex.replace("\n", ""));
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
    public void ShopsAdminWarehouseGoodsInventoryList(int page, int type, String token, String businessAdminId, long shopId, boolean activeWarning, long warehouseId, long shopSubCategoryId, String searchCode, Callback callback) {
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
            if (!TextUtils.isEmpty(searchCode)) {
                // The search key depends on type: 1 sends goodsCode, 2 sends numberIndex, and any
                // other value sends specsCode. An empty searchCode sends no code key at all.
                String key = "specsCode";
                if (type == 1) {
                    key = "goodsCode";
                } else if (type == 2) {
                    key = "numberIndex";
                }
                jsonObject.put(key, searchCode);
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
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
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

    public void ThemtaicBus(int page, int size, HouseForm houseForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("criteria", houseForm.encodingBus());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", size);
            // The paging object is added inside the try, so if building it fails the request goes
            // out with no paging key at all, not an empty one.
            params.put("paging", paging.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject sorting = new JSONObject();
        try {
            // Sorting is always ascending; only the field comes from the form.
            sorting.put("sortBy", houseForm.sortBy);
            sorting.put("ascending", true);
            params.put("sorting", sorting.toString());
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
        JSONObject sorting = new JSONObject();
        try {
            sorting.put("sortBy", "DEFAULT");
            sorting.put("ascending", true);
            params.put("sorting", sorting.toString());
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


    /**
     * Cancels every pending request from this instance at once, since each one is sent with mTag.
     */
    public void cancelRequest()
        {
        OkHttpUtils.getInstance().cancelTag(mTag);
        }

    /**
     * Plain GET to a full URL. No public parameters are appended, so the URL must already carry
     * everything the endpoint needs.
     */
    public void get(String url, Callback callback)
        {
        OkHttpUtils.get()
                .url(url)
                .tag(mTag)
                .build()
                .execute(callback);
        }

    /**
     * Goes through get, so it shares the tag and gets no public parameters.
     */
    public void checkUpgrade(Callback callback)
        {
        get(API.URL_OSS_UPGRADE, callback);
        }

    /**
     * Only group and count go into the criteria. category and subCategory are sent only when
     * positive, so 0 leaves that filter out.
     */
    public void getAdvertiseList(String group, long category, long subCategory, int count, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();

        StringBuffer builder = new StringBuffer();
        // The criteria value is a one-element JSON array built by hand. For example, group "HOME"
        // with count 5 gives [{"group":"HOME", "count": 5}].
        builder.append("[{").append("\"group\":\"").append(group).append("\", \"count\": ").append(count).append("}]");
        map.put("criterias", builder.toString());

        if (category > 0)
            map.put("category", String.valueOf(category));
        if (subCategory > 0)
            map.put("subCategory", String.valueOf(subCategory));

        appendPublicParameters(map);
        MyLog.e("getAdvertiseList", "===========" + map);
        OkHttpUtils.post().url(API.URL_ADVERTISE_LIST).params(map).tag(mTag).build().execute(callback);
        }

    public void getAppInfo(String key, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("key", key);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_APP_INFO).params(map).tag(mTag).build().execute(callback);
        }

    public void getAssistantDetail(long id, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The endpoint takes a JSON array of ids, so a single id 42 is sent as "[42]".
        map.put("ids", "[" + id + "]");
        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_ASSISTANT_DETAIL).params(map).tag(mTag).build().execute(callback);
        }

    public void getArticleDetail(String alias, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Same one-element array shape for aliases: alias "about" becomes ["about"].
        map.put("aliases", "[\"" + alias + "\"]");
        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_ARTICLE_DETAIL).params(map).tag(mTag).build().execute(callback);
        }

    public void getBoothDetail(String id, int flagtype, Callback callback)
        {
            ArrayMap<String, String> map = new ArrayMap<>();
            // ids goes out as given, so the caller supplies its final format.
            map.put("ids", id);
            appendPublicParameters(map);
            String Url;
            // flagtype 1 selects the POS detail endpoint. Every other value falls back to the
            // plain booth detail.
            if (flagtype==1){
                Url = API.URL_BOOTH_POS_DETAIL;
            }else {
                Url = API.URL_BOOTH_DETAIL;
            }
            MyLog.e("params", "============" + map);
            OkHttpUtils.post().url(Url).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * Records an ad click with the channel fixed to ANDROID, plus the device's IP address and
     * device ids.
     */
    public void clickAdvertise(String group, long advertiseId, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("group", group);
        map.put("advertiseId", advertiseId + "");
        map.put("channel", "ANDROID");
        map.put("address", CustomApplication.getIPAddress());
        map.put("device", CustomApplication.getDeviceIds());

        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_ADVERTISE_CLICK).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * Same click record as the overload above, with debtorId added.
     */
    public void clickAdvertise(String group, long advertiseId, String debtorId, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("group", group);
        map.put("advertiseId", advertiseId + "");
        map.put("channel", "ANDROID");
        map.put("address", CustomApplication.getIPAddress());
        map.put("device", CustomApplication.getDeviceIds());
        map.put("debtorId",debtorId);

        appendPublicParameters(map);
        OkHttpUtils.post().url(API.URL_ADVERTISE_CLICK).params(map).tag(mTag).build().execute(callback);
        }

    public void getBuildingDetail(String token, String ids,int  flagtype, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
            map.put("ids", ids);
        appendPublicParameters(map);
            String Url;
            MyLog.e("params", "============" + map);
            // flagtype 1 selects the trading-area detail. Any other value gets the building
            // detail.
            if (flagtype==1){
                Url = API.URL_tardingArea_detail;
            }else {
                Url = API.URL_building_detail;
            }
         OkHttpUtils.post().url(Url).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * @param ids ids
     */
    public void getBusinessDetail(String token, String ids, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("ids", ids);

        appendPublicParameters(map);
        MyLog.e("params", "==============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DETAIL).tag(mTag).params(map).build().execute(callback);
        }


    /**
     * Page size is fixed at 10 and results are always sorted by DISTANCE. boothform must be
     * non-null because its encoding is always read. For example, page 3 sends paging
     * {"page":3,"size":10}.
     */
    public void getBoothList(int page, BoothForm boothform, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object = new JSONObject();
        try
            {
            object.put("page", page);
            object.put("size", 10);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("paging", object.toString());

        map.put("criteria", boothform.encoding());

        JSONObject Order = new JSONObject();
        try
            {
            Order.put("sortBy", "DISTANCE");
            map.put("sort", Order.toString());
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BOOTH_SEARCH).params(map).tag(mTag).build().execute(callback);
        }


    public void getBuildingBusinessList(BusinessSorting sorting, BusinessCriteria criteria,
                                        int index, int size, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();

        JSONObject object = new JSONObject();
        String sortString = "{}";
        // With no sorting, the sorting parameter goes out as "{}".
        if (sorting != null)
            sortString = sorting.encoding();
        String CriteriaString ;
        // This writes into the caller's criteria object, so the caller sees the changed
        // coordinates after the call. sortBy 2 fills in the current location and sets
        // cancelLocation to false. Any other sort, or no sorting at all, zeros both coordinates.
        // criteria must be non-null on both branches.
        if (sorting != null && sorting.sortBy == 2) {
            criteria.cancelLocation = false;
            criteria.latitude = CustomApplication.getInstance().getLocation().latitude;
            criteria.longitude = CustomApplication.getInstance().getLocation().longitude;
        } else {
            criteria.latitude = 0.0;
            criteria.longitude = 0.0;
        }
            // Encoded only after the coordinates are set, so the location change is part of what
            // is sent.
            CriteriaString = criteria.encoding();
            try
            {
            map.put("criteria", CriteriaString);
            map.put("sorting", sortString);
            object.put("page", index);
            object.put("size", size);

            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("paging", object.toString());

        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_building_business).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家评论
     */
    public void getBusinessDiscuss(int index, int size, int flagtype, String typename, long id, Callback callback)
        {
        // Comment list for one target. flagtype 1 filters by targetId, anything else by
        // businessId. fromType is always PURCHASE and content is always true. type is added only
        // when typename is non-empty.
        ArrayMap<String, String> map = new ArrayMap<>();

        JSONObject object = new JSONObject();
        try
            {
            object.put("fromType", "PURCHASE");
            if (flagtype==1) {
                object.put("targetId", id);
            }else {
                object.put("businessId", id);
            }
            if (!TextUtils.isEmpty(typename))
                {
                object.put("type", typename);
                }
            object.put("content", true);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("criteria", object.toString());

        JSONObject object1 = new JSONObject();
        try
            {
            object1.put("page", index);
            object1.put("size", size);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("paging", object1.toString());

        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSS).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家点赞、踩
     *
     * @param type type
     */
    public void getBusinessDiscussLive(String token, String id, String alfaType, String type, Callback callback)
        {
        // Like or dislike on a target. alfaType goes out as "type" and type goes out as
        // "fabulousType", so the wire names differ from the parameter names.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("targetId", id);
        map.put("token", token);
        map.put("type", alfaType);
        map.put("fabulousType",type);
        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSS_LIVE).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家评论内容 回复列表
     *
     * @param id   id
     * @param page page
     */
    public void getBusinessDiscussReply(int page, String id, Callback callback)
        {
        // Replies under one comment, fetched 50 per page.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("id", id);
        JSONObject object1 = new JSONObject();
        try
            {
            object1.put("page", page);
            object1.put("size", 50);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("paging", object1.toString());
        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSS_REPLY).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家评论内容回复
     *
     * @param pid         pid
     * @param replyUserId replyUserId
     * @param topReplyId  topReplyId
     * @param replyType   replyType
     * @param content     content
     * @param list        list
     */
    public void getBusinessDiscussUserReply(String token, String pid, String replyUserId, String topReplyId, String replyType, String content, List<BeanFileUrl> list, Callback callback)
        {
        // Reply form. The photos key appears only when list holds at least one file. Each photo
        // entry carries filename, key, name and description.
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object1 = new JSONObject();
        try
            {
            object1.put("replyUserId", replyUserId);
            object1.put("topReplyId", topReplyId);
            object1.put("replyType", replyType);
            object1.put("pid", pid);
            object1.put("content", content);
            if (null != list && !list.isEmpty())
                {
                JSONArray array = new JSONArray();
                for (int i = 0; i < list.size(); i++)
                    {
                    JSONObject object = new JSONObject();
                    object.put("filename", list.get(i).getFilename());
                    object.put("key", list.get(i).getKey());
                    object.put("name", list.get(i).getName());
                    object.put("description", list.get(i).getDescription());
                    // i runs from 0 without gaps, so entries land in list order.
                    array.put(i, object);
                    }
                object1.put("photos", array);
                }
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("replyForm", object1.toString());
        map.put("token", token);

        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSS_USER).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家评论列表
     *
     * @param id       id
     * @param type     type
     * @param seleType seleType
     */
    public void getBusinessDiscusslist(int index, int size, String id, String type, String seleType, Callback callback)
        {
        // seleType is sent only when non-empty. Page and size come from the caller.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("id", id);
        map.put("type", type);
        if (!TextUtils.isEmpty(seleType))
            {
            map.put("seleType", seleType);
            }
        JSONObject object1 = new JSONObject();
        try
            {
            object1.put("page", index);
            object1.put("size", size);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("paging", object1.toString());
        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSSLIST).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * 商家评论内容添加
     *
     * @param additional additional
     * @param token    token
     * @param content  content
     * @param scope    scope
     * @param orderId  orderId
     * @param targetId targetId
     * @param list     list
     */
    public void getBusinessDiscussApply(boolean additional, String token, String targetId, String orderId, String businessId, String scope, String content, List<BeanFileUrl> list, List<BeanTag> tagList, Callback callback)
        {

        // Discussion form. orderId and businessId are included when additional is true or when tagList
        // is non-empty. additional is only ever written as true. photos is always written, as an
        // empty array when list is null or empty.
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object1 = new JSONObject();
        try
            {
            object1.put("targetId", targetId);
            object1.put("content", content);
            object1.put("type", scope);

            if (additional)
                {
                object1.put("orderId", orderId);
                object1.put("businessId", businessId);
                object1.put("additional", additional);
                }

            if (tagList != null && !tagList.isEmpty())
                {
                object1.put("orderId", orderId);
                object1.put("businessId", businessId);
                JSONArray array = new JSONArray();
                for (int i = 0; i < tagList.size(); i++)
                    {
                    // Each tag is built in its own try, so one failing entry does not stop the
                    // rest.
                    try
                        {
                        JSONObject object = new JSONObject();
                        object.put("discussScopeGroupId", tagList.get(i).getId());
                        object.put("val", tagList.get(i).getScope());
                        // JSONArray.put with an index pads any skipped slot with null. A tag that
                        // failed therefore leaves a null at its position instead of shifting later
                        // tags forward.
                        array.put(i, object);
                        }
                    catch (Exception e)
                        {
                        e.printStackTrace();
                        }
                    }
                object1.put("discussScopes", array);
                }

                JSONArray array = new JSONArray();
                if (null != list && !list.isEmpty())
                    {
                    for (int i = 0; i < list.size(); i++)
                        {
                            // Same per-entry handling as the tags: a failing file leaves a null at
                            // index i and the loop continues.
                            try
                                {
                                JSONObject object = new JSONObject();
                                object.put("filename", list.get(i).getFilename());
                                object.put("key", list.get(i).getKey());
                                object.put("name", list.get(i).getName());
                                object.put("description", list.get(i).getDescription());

                                array.put(i, object);
                                }
                            catch (Exception e)
                                {
                                e.printStackTrace();
                                }
                        }
                }
                object1.put("photos", array);
            }catch (JSONException e)
                {
                    e.printStackTrace();
                }
        map.put("token", token);
        map.put("discussForm", object1.toString());

        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_DISCUSSAPPLY).params(map).tag(mTag).build().execute(callback);
        }

    public void getBusinessCollectionLabels(String token, String searType, String collectionId, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("type", searType);

        JSONObject object = new JSONObject();
        try
            {
            // With an empty collectionId, the form goes out as "{}".
            if(!TextUtils.isEmpty(collectionId))
                {
                object.put("targetId", collectionId);
                }
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("collectionForm", object.toString());

        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_COLLECTION_DETAIL).params(map).tag(mTag).build().execute(callback);
        }

    public void getBusinessScopeGroup(Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Scope groups are requested for the PURCHASE type only.
        map.put("type", "PURCHASE");
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_SCOPE_GROUP).params(map).tag(mTag).build().execute(callback);
        }

    /**
     * Activation code exchange coupon
     */
    public void getBatchCouPonget(int FlagType, String token, String discount, String discountType, Callback callback)
        {
        // Coupon form with code and type. FlagType 2 posts to the promotion endpoint; any other
        // value posts to the batch coupon endpoint.
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object = new JSONObject();
        try
            {
            object.put("code", discount);
            object.put("type", discountType);
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("token", token);
        map.put("couponForm", object.toString());
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        String Url;
        if (FlagType ==2){
            Url = API.URL_COUPON_PROMOTION;
        }else {
            Url = API.URL_COUPON_BATCHCOUPONGET;
        }
        OkHttpUtils.post().url(Url).params(map).tag(mTag).build().execute(callback);

        }

    public void getBsOrderRefund(String token, PurchaseForm purchaseForm, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("refundForme", purchaseForm.refundCoding());

        map.put("token", token);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE_BS_REFUND).params(map).tag(mTag).build().execute(callback);


        }

    /**
     * welfareLogId is sent only when non-empty. The device ids go with every call.
     */
    public void Welfare_get(String token, String type, String WelfareLogId, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("deviceId",CustomApplication.getDeviceIds());
        if (!TextUtils.isEmpty(WelfareLogId)) {
            map.put("welfareLogId",WelfareLogId);
        }
        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_WELFARE_GET).params(map).tag(mTag).build().execute(callback);
    }

    public void Welfare_query(String token, String type, Callback callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("deviceId",CustomApplication.getDeviceIds());

        appendPublicParameters(map);
        MyLog.e("params", "=========" + map);
        OkHttpUtils.post().url(API.URL_welfare_query).params(map).tag(mTag).build().execute(callback);
    }

    /**
     * businessId is given as a one-element list encoded by JSONUtils, so the criteria always names
     * exactly one business.
     */
    public void getBusinessChainBack(long id, Callback callback) {

        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object = new JSONObject();
        try
            {
            List<Long> list = new ArrayList<>();
            list.add(id);
            object.put("businessId", JSONUtils.encoding(list));
            }
        catch (JSONException e)
            {
            e.printStackTrace();
            }
        map.put("criteria", object.toString());
        appendPublicParameters(map);
            MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_CHAIN_BACK).params(map).tag(mTag).build().execute(callback);

    }

    /**
     * GET to a web page, with the query in a fixed order: language, orderNumber, orderDate, t1,
     * sign. Values are appended as given, and no public parameters are added.
     */
    public void WXQcodeServicePay(String orderNumber, String orderDate, String timestamp, String sign, final Callback callback)
        {
        StringBuilder builder = new StringBuilder(API.URL_WEBSITE);
        builder.append("/order/googleService/wechatQrcodeApply.html");
        // language comes first because it opens the query with "?". Each later parameter starts
        // with "&".
        builder.append("?").append("language").append("=");
        builder.append(CustomApplication.getLanguage());
        builder.append("&orderNumber=" +orderNumber);
        builder.append("&orderDate=" + orderDate);
        builder.append("&t1="+ timestamp);
        builder.append("&sign="+ sign);
        OkHttpUtils.get().url(builder.toString()).tag(mTag).build().execute(callback);
        }



    /**
     * ShoppingForm must be non-null. Its store info encoding is sent under the key "from".
     */
    public void geShopsAdminInfoApply(String token,  String businessAdminId, ShoppingCartForm ShoppingForm, Callback callback)
        {
        ArrayMap<String, String> map = new ArrayMap<>();

        map.put("from",ShoppingForm.StoreInfoEncoding());
        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        appendPublicParameters(map);
        MyLog.e("params", "=============" + map);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_SHOPS_INFO_APPLY).params(map).tag(mTag).build().execute(callback);
        }

         public void getBusinessAdminDiscuss(int index, String token, String businessAdminId, String searType, String businessId,Callback callback) {
             // Admin view of comments for one business, 20 per page. type is added only when
             // searType is non-empty, and content is always true.
             ArrayMap<String, String> map = new ArrayMap<>();
             map.put("token", token);
             map.put("businessAdminId", businessAdminId);

             JSONObject object = new JSONObject();
             try {
                 if (!TextUtils.isEmpty(searType)) {
                     object.put("type", searType);
                 }

                 object.put("businessId", businessId);
                 object.put("content", true);
             } catch (JSONException e) {
                 e.printStackTrace();
             }
             map.put("criteria", object.toString());
             JSONObject object1 = new JSONObject();
             try {
                 object1.put("page", index);
                 object1.put("size", 20);
             } catch (JSONException e) {
                 e.printStackTrace();
             }
             map.put("paging", object1.toString());
             appendPublicParameters(map);
             MyLog.e("params", "============" + map);
             OkHttpUtils.post().url(API.URL_BUSINESS_ADMIN_DISCUSS).params(map).tag(mTag).build().execute(callback);
         }

    /**
     *  评论回复
     *
     * @param businessAdminId businessAdminId
     */
    public void getBusinessAdminDiscussUser(String businessAdminId, String token, String pid, String replyUserId, String topReplyId, String replyType, String content, List<BeanFileUrl> list, Callback callback) {
        // Same reply form as getBusinessDiscussUserReply, with businessAdminId sent beside the
        // token.
        ArrayMap<String, String> map = new ArrayMap<>();
        JSONObject object1 = new JSONObject();
        try {
            // 这个评论回复了哪个人的回复
            object1.put("replyUserId", replyUserId);
            // 是回复哪个评论的
            object1.put("topReplyId", topReplyId);
            object1.put("replyType", replyType);
            object1.put("pid", pid);
            object1.put("content", content);
            if (null != list && !list.isEmpty()) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("filename", list.get(i).getFilename());
                    object.put("key", list.get(i).getKey());
                    object.put("name", list.get(i).getName());
                    object.put("description", list.get(i).getDescription());
                    array.put(i, object);
                }
                object1.put("photos", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("replyForm", object1.toString());

        map.put("token", token);
        map.put("businessAdminId", businessAdminId);
        appendPublicParameters(map);
        MyLog.e("params", "============" + map);
        OkHttpUtils.post().url(API.URL_BUSINESS_ADMIN_DISCUSS_user).params(map).tag(mTag).build().execute(callback);

    }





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


    /**
     * 首页推荐房源
     *
     * @param page
     * @param size
     * @param callback
     */
    public void getHouseRecommendation(int page, int size, Callback callback) {
        // Each value is a string. Nested structures are JSON-encoded to text before they go into
        // the map.
        ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject paging = new JSONObject();
        try {
            // The sort is always an empty object. Callers cannot set an order here.
            params.put("sort", "{}");
            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Paging is added outside the try, so it is sent even if a put above failed.
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_RECOMMMENDATION)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取房源申诉原因
     * @param callback
     */
    public void getHouseResasons(Callback callback) {

        // No request-specific parameters. Only the shared ones are sent.
        ArrayMap<String, String> params = new ArrayMap<>();
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_RESASONS)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 去申诉
     * @param targetId
     * @param type
     * @param reasonId
     * @param content
     * @param callback
     */
    public void getHouseResasonsApply(String token,String targetId, String type,String reasonId,String content, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("targetId", targetId);
            form.put("type", type);
            form.put("reasonId", reasonId);
            form.put("content", content);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The form is one JSON string. Null fields are dropped by org.json rather than sent as
        // null.
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_RESASONS_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 首页房源列表
     *
     * @param page
     * @param size
     * @param callback
     */
    public void getHouseSearch(int page, int size, HouseForm houseForm, Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject paging = new JSONObject();
        try {
            // houseForm must be non-null. Both the criteria and the sort come from it.
            params.put("criteria", houseForm.encoding());
            params.put("sort", houseForm.sortEncoding());
            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取房源标签
     * @param type
     * @param callback
     */
    public void getHouseTag(String type, Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", type);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_HOUSE_TAG)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 请求首页数据
     *
     * @param callback
     */
    public void getIndexData( Callback callback) {
        // Nothing is logged for this request, unlike most others here.
        ArrayMap<String, String> params = new ArrayMap<>();
        //同样也需要对所有的请求都需要的参数进行添加
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_INDEX_DATA)
                .tag(mTag)
                .params(params)
                .build()
                .execute(callback);
    }



    /**
     * 邀请
     *
     * @param token
     * @param callback
     */
    public void getInviatation(String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_INVIATATION)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 区域查询
     * @param callback
     */
    public void getMapArea( Callback callback) {


        // Only the shared parameters are sent.
        ArrayMap<String, String> params = new ArrayMap<>();
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MapArea)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 获取导航搜索建议
     * @param page
     * @param keyword
     * @param callback
     */
    public void getMapNaviSearchSuggest(int page, String keyword,Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject createria = new JSONObject();
        JSONObject paging = new JSONObject();
        try {

            // put returns the same object, so the chain yields {"keyword":...}. A null keyword
            // gives "{}".
            params.put("criteria", createria.put("keyword", keyword).toString());
            params.put("sorting", new JSONObject().toString());

            paging.put("page", page);
            // The page size is fixed at 15. Callers choose only the page.
            paging.put("size", 15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MAP_NAVI_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 搜索
     *
     * @param token
     * @param location
     * @param keyword
     * @param page
     * @param callback
     */
    public void getMapSearch(String token, Location location, String keyword, String type, List<String> types,String housePropertyType, int page,int size, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The token is optional here and is omitted when empty. Most other methods put it
        // unconditionally.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        JSONObject paging = new JSONObject();
        JSONObject createria = new JSONObject();
        try {
            // Empty keywords are left out. The "" prefix makes the value a string.
            if (!TextUtils.isEmpty(keyword)) {
                createria.put("keyword", "" + keyword);
            }

            if (location != null) {
                createria.put("latitude", location.latitude);
                createria.put("longitude", location.longitude);
            } else {
                // Location falls back in order: explicit argument, then the application's last
                // location, then these fixed coordinates. The criteria therefore always carries
                // latitude and longitude, as numbers.
                if (CustomApplication.getLocation() == null) {
                    double latitude = 22.1868788367;
                    double longitude = 113.5429377833;
                    createria.put("latitude", latitude);
                    createria.put("longitude", longitude);
                } else {
                    createria.put("latitude", CustomApplication.getLocation().latitude);
                    createria.put("longitude", CustomApplication.getLocation().longitude);
                }
            }

            // type and housePropertyType are added only when non-empty.
            if (!TextUtils.isEmpty(type)) {
                createria.put("type", type);
            }

            // types must not be null because size() is called on it. An empty list leaves "types"
            // out of the criteria.
            if (types.size() > 0) {
                createria.put("types", JSONUtils.encodingList(types));
            }
            if(!TextUtils.isEmpty(housePropertyType)) {
                createria.put("housePropertyType", housePropertyType);
            }


            params.put("criteria", createria.toString());
            // Sorting is fixed to nearest-first here. No caller input changes sortBy or ascending.
            params.put("sorting", new JSONObject().put("sortBy", "DISTANCE").put("ascending", true).toString());

            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MAP_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 获取搜索建议
     *
     * @param page
     * @param keyword
     * @param types
     * @param bizCriteria
     * @param callback
     */
    public void getMapSearchSuggest(int page, String keyword, List<String> types, BusinessCriteria bizCriteria, Callback callback) {


        ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject createria = new JSONObject();
        JSONObject paging = new JSONObject();
        try {

            //创建criteria的对象

            if (types.size() > 0) {
                createria.put("types", JSONUtils.encodingList(types));
                // categoryId and subCategoryId are added only when some entry equals "business".
                // bizCriteria must then be non-null. Repeated "business" entries just overwrite
                // the same two keys, and a null entry in types throws.
                for (int i = 0; i < types.size(); i++) {
                    if (types.get(i).equals("business")) {
                        createria.put("categoryId", bizCriteria.categoryId);
                        createria.put("subCategoryId", bizCriteria.subCategoryId);

                    }
                }
            }
            // org.json drops a key whose value is null, so a null keyword leaves "keyword" out
            // instead of sending it as null.
            createria.put("keyword", keyword);

                params.put("criteria", createria.toString());
            params.put("sorting", new JSONObject().toString());

            paging.put("page", page);
            // The page size is fixed at 10 for suggestions.
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MAP_SUGGEST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取会员分享
     *
     * @param memberCode
     * @param callback
     */
    public void getMemberShare(String memberCode, Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("code", memberCode);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MEMBERSHARE)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 我的会员信息
     *
     * @param token
     * @param callback
     */
    public void getMerberCountInfo(String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_MEMBER_COUNT_INFO)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 首页附近搜索
     *
     * @param callback
     */
    public void getNearbySearch(Callback callback) {
        // Only the shared parameters are sent.
        ArrayMap<String, String> params = new ArrayMap<>();

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_EARBY_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 获取新的货 详情
     *
     * @param token
     * @param callback
     */
    public void getNewGoodsDetail(String token, String goodsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        // The token is optional and omitted when empty. The goods id is always sent.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("id", goodsId);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_GOODS_DETAIL_v2)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 我的订单申诉详情
     *
     * @param token
     * @param orderId
     * @param callback
     */
    public void getOrderApply(String token, String orderId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The order id and token are sent as plain fields, not wrapped in a form.
        params.put("orderId",orderId);

        params.put("token", token);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 我的订单详情
     *
     * @param token
     * @param orderId
     * @param callback
     */
    public void getOrderDetail(String token, String orderId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("orderId",orderId);

        params.put("token", token);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 根据不同的分支查询订单列表
     *
     * @param page
     * @param token
     * @param orderform
     * @param callback
     */
    public void getOrderList(int page, String token, OrderExportForm orderform, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        // orderform must be non-null. Its encoding becomes the whole criteria.
        params.put("criteria", orderform.encoding());

        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            // The page size is fixed at 20.
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 我的订单查询
     *
     * @param page
     * @param token
     * @param orderType
     * @param shopId
     * @param keyword
     * @param callback
     */
    public void getOrderList(int page, String token, String orderType, String status, String shopId, String keyword, String serviceType,Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject paging = new JSONObject();
        JSONObject createria = new JSONObject();
        try {

            if (!TextUtils.isEmpty(shopId)) {
                // shopId must parse as a long. Long.valueOf throws NumberFormatException, which
                // the JSONException catch does not handle. It reaches the caller and no request is
                // sent.
                createria.put("businessAdminId", Long.valueOf(shopId));
            }

            if (!TextUtils.isEmpty(orderType)) {
                createria.put("type", orderType);
            }

            if (!TextUtils.isEmpty(status)) {
                createria.put("purchaseType", status);
                // The appointment flags are sent only for the PRODUCTSERVER status. serviceType is
                // ignored for every other status, and also when status is empty.
                if (status.equals("PRODUCTSERVER")) {
                    createria.put("isAppintment", true);
                    if (!TextUtils.isEmpty(serviceType)) {
                        createria.put("appintmentSort", serviceType);
                    }
                }

            }

            if (!TextUtils.isEmpty(keyword)) {
                createria.put("keyword", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // criteria is always sent. With no filters it is "{}".
        params.put("criteria", createria.toString());

        try {
            paging.put("page", page);
            // The page size is fixed at 10 in this overload. The other overload uses 20.
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }


    /**
     * This builds the same parameters as getOrderList with a form, but posts to a separate search
     * endpoint.
     */
    public void getOrderList3(int page, String token, OrderExportForm orderform, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        // orderform must be non-null.
        params.put("criteria", orderform.encoding());

        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_SEARCH3)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取一般订单原因列表
     * @param requestType
     * @param callback
     */
    public void getOrderReason(int requestType,Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        String url = API.URL_ORDER_REASON;
        // Only requestType 2 switches to the typed endpoint and adds type PROMOTION. Every other
        // value uses the general reason list with no type.
        if (requestType == 2) {
            params.put("type", "PROMOTION");
            url = API.URL_ORDER_REASON_TYPE;
        }
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(url)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 退款申请
     *
     * @param token
     * @param form
     * @param callback
     */
    public void getOrderRefund(String token, PurchaseForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();


        // form must be non-null. Its refund encoding is the only form sent.
        params.put("refundForme", form.refundCoding());

        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_REFUND)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 取消退款申请
     *
     * @param token
     * @param orderId
     * @param callback
     */
    public void getOrderRefundCancelApply(String token, String orderId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("orderId", orderId);

        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE_REFUND_CANCEL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 查询订单状态
     *
     * @param token
     * @param orderNumber
     * @param callback
     */
    public void getOrderStatus(String token, String orderNumber, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The lookup uses orderNumber, not orderId as in the other order calls.
        params.put("orderNumber", orderNumber);

        params.put("token", token);

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_ORDER_STATUS)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 新增与修改 拼团与秒杀活动
     * @param assembleType
     * @param token
     * @param businessAdminId
     * @param form
     * @param callback
     */
    public void getPromotionAssembleApply(int assembleType,String token,String businessAdminId,PromotionAssembleForm form,Callback callback){

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        // Shared parameters go in before the form here. ArrayMap keeps one value per key, so the
        // later put wins if a key is shared.
        appendPublicParameters(params);
        String url = API.URL_PROMOTION_ASSEMBLE_APPLY;
        // assembleType 1 sends a goods event form to the goods event endpoint. Any other value
        // sends a promotion assemble form to the assemble endpoint. The form key differs between
        // the two.
        if (assembleType == 1) {
            // form must be non-null on both branches.
            params.put("goodsEventForm", form.Goodsencoding());
            url = API.URL_SHOPS_ADMIN_GOODS_EVENT_APPLY;
        } else {
            params.put("promotionAssembleForm", form.encoding());
        }
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(url)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 拼团活动详情
     *
     * @param id
     * @param callback
     */
    public void getPromotionAssembleDetail(String id, Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<String, String>();

        List<Long> ids = new ArrayList<Long>();
        // id must parse as a long, or NumberFormatException reaches the caller. The result is a
        // one-element list, e.g. "7" is sent as the ids array [7].
        ids.add(Long.valueOf(id));
        params.put("ids", JSONUtils.encoding(ids).toString());

        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);

        OkHttpUtils.post().url(API.URL_PROMOTION_ASSEMBLE_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 拼团列表
     *
     * @param latitude
     * @param longitude
     * @param callback
     */

    public void getPromotionAssembleList(double latitude, double longitude, String keyword, BusinessMapSorting sorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject createria = new JSONObject();
        try {
            // Coordinates go in as strings, e.g. "22.5", not as JSON numbers as in getMapSearch.
            createria.put("latitude", "" + latitude);
            createria.put("longitude", "" + longitude);
            if (!TextUtils.isEmpty(keyword)) {
                createria.put("themapPromotionCode", keyword);
            }
            createria.put("assemble", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.put("criteria", createria.toString());
        // paging is sent as an empty object, so no page or size is requested.
        params.put("paging", new JSONObject().toString());
        // This overwrites sortBy on the caller's own sorting object, so the caller sees the change
        // after this returns.
        sorting.sortBy = 2;
        params.put("sorting", sorting.encoding());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PROMOTION_ASSEMBLE_RECOMMEND)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 拼团或者秒杀活动商品数据
     *
     * @param callback
     */
    public void getPromotionAssembleList(int page, String token, String shopId, String goodsType, String assembleType, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        JSONObject creteria = new JSONObject();

        try {
            // dataStatus and type are sent only together, and only when goodsType is non-empty.
            // assembleType is ignored otherwise.
            if (!TextUtils.isEmpty(goodsType)) {
                creteria.put("dataStatus", goodsType);
                creteria.put("type", assembleType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Criteria is always sent. It is "{}" when goodsType is empty.
        params.put("criteria", creteria.toString());
        params.put("token", token);
        params.put("businessAdminId", shopId);

        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_GOODS_EVENT_SEARCH)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 上架与下架与筛选 抢购商品数据
     * @param page
     * @param size
     * @param token
     * @param shopId
     * @param goodsType
     * @param flag
     * @param callback
     */

    public void getPromotionBulk(int page,int size,String token, String shopId, String goodsType, boolean flag,Callback callback) {



        ArrayMap<String, String> params = new ArrayMap<>();

        //创建criteria的对象
        JSONObject creteria = new JSONObject();
        try {
            // dataStatus is always set, even when goodsType is null. The group and promotion types
            // are fixed.
            creteria.put("dataStatus", goodsType);
            creteria.put("promotionGroupType", "PURCHASE");
            creteria.put("promotionType", "GROUPON");
            // delivery is sent only when true. A false flag leaves the key out rather than sending
            // false.
            if (flag) {
                creteria.put("delivery", flag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", creteria.toString());

        //创建paging
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("token", token);
        params.put("paging", paging.toString());
        // Sorting is always an empty object.
        params.put("sorting", new JSONObject().toString());
        params.put("businessAdminId", shopId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_promotion_list)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取优惠申请详情
     * @param token
     * @param promotionId
     * @param callback
     */
    public void getPromotionDetail(String token,String promotionId,Callback callback) {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);

        // The array is built by concatenation, e.g. "15" becomes "[15]". Nothing is quoted or
        // escaped, so the value only forms a valid array when promotionId is numeric.
        params.put("promotionIds", "[" + promotionId + "]");

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PROMOTION_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 购买活动列表
     * @param latitude
     * @param longitude
     * @param keyword
     * @param sorting
     * @param callback
     */
    public void getPromotionPurchase(double latitude, double longitude, String keyword, BusinessMapSorting sorting,Callback callback){
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject createria = new JSONObject();
        try {
            // Coordinates go in as strings, not JSON numbers.
            createria.put("latitude", "" + latitude);
            createria.put("longitude", "" + longitude);
            if (!TextUtils.isEmpty(keyword)) {
                createria.put("themapPromotionCode", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.put("criteria", createria.toString());
        params.put("paging", new JSONObject().toString());
        // This overwrites sortBy on the caller's sorting object, the same way
        // getPromotionAssembleList does.
        sorting.sortBy = 2;
        params.put("sorting", sorting.encoding());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PROMOTION_PURCHASE)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 获取推荐列表
     *
     * @param callback
     */
    public void getPromotionRecommend(long caterogyId, double latitude, double longitude, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();

        // Fixed to the first page with a single result.
        params.put("paging", "{\"page\":1,\"size\":1}");

        // Zero or negative ids send no categoryId.
        if (caterogyId > 0) {
            params.put("categoryId", "" + caterogyId);
        }

        // Location and distance are sent only when both coordinates are above zero. Zero or
        // negative latitude or longitude sends neither.
        if (latitude > 0 && longitude > 0) {
            params.put("latitude", "" + latitude);
            params.put("longitude", "" + longitude);
            params.put("distance", "1");
        }
        //同样也需要对所有的请求都需要的参数进行添加
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_PROMOTION_RECOMMEND)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 商家服务和外卖购买以及普遍商品
     * @param token
     * @param purchaseform
     * @param type
     * @param callback
     */
    public void getPurchaseApply(String token,PurchaseForm purchaseform,int type,Callback callback){
        ArrayMap<String, String> params = new ArrayMap<>();



        // Type 66 sends the appointment form. Every other type uses the plain encoding.
        params.put("purchaseForm", type == 66 ? purchaseform.MakeAppointmentForm() : purchaseform.encoding());

        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        String url = API.URL_PURCHASE_APPLY;
        // Types 1 and 66 go to the goods endpoint. Any other value goes to the general purchase
        // endpoint.
        if (type==1 || type==66){
            url = API.URL_PURCHASE_GOODS_APPLY;
        }
        OkHttpUtils.post().url(url)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);

    }

    /**
     * 食堂外卖与外带购买
     * @param token
     * @param businessAdminId
     * @param form
     * @param callback
     */
    public void getPurchaseCanteenApply(String token,String businessAdminId,ShoppingCartForm form,Callback callback){


        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);

        params.put("businessAdminId", businessAdminId);

        // form must be non-null. Only its canteen encoding is sent.
        params.put("from", form.encoding_canteen());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PURCHASE_CANTEEN_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 修改购物车中的商品或者服务
     * @param token
     * @param businessAdminId
     * @param mform
     * @param callback
     */
    public void getPurchaseGoodsUpdate(String token,String businessAdminId, ShoppingCartForm mform, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("token", token);

        params.put("businessAdminId", businessAdminId);

        // mform must be non-null. Its purchase form encoding is the only form sent.
        params.put("purchaseForm", mform.purchaseFormEncoding());

        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        // Unlike the other methods, this request is built in one chained line. The parameters are
        // the same kind.
        OkHttpUtils.post().url(API.URL_PURCHASE_SERVICE_GOODS_UPDATE).params(params).tag(mTag).build().execute(callback);
    }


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


    /**
     * 【三级类目】列表
     * @param token 必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID，为空时不传
     */
    public void getShopsAdminGoodsEventSubcategory (String token, String businessAdminId, String shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            // A null or empty shopsId is left out, so the criteria then hold only the type.
            if (!TextUtils.isEmpty(shopsId)) {
                // Long.valueOf throws NumberFormatException for any text that is not a plain
                // decimal long, such as "12a" or " 12". Only JSONException is caught here, so that
                // exception reaches the caller and no request is sent. A valid value goes out as a
                // JSON number, for example {"shopsId":12,"type":"SECKILLING"}.
                from.put("shopsId", Long.valueOf(shopsId));
            }
            // Every request from this method asks for the SECKILLING type, and no argument changes
            // it.
            from.put("type", "SECKILLING");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("token",token);
        params.put("criteria",from.toString());
        params.put("businessAdminId",businessAdminId);
        // Public parameters are appended after every request-specific key. ArrayMap.put replaces a
        // duplicate key, so any shared name written there overrides the value set above.
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_EVENT_SUBCATEGORY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 限时抢购活动商品列表
     * @param page 第几页
     * @param size 每页数量
     * @param token 必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID 必传
     * @param subCategoryIds 检索条件，为空时不传
     * @param mapSorting sorting排序
     */
    public void getShopsAdminGoodsEventList(int page,int size,String token, String businessAdminId, String shopsId, List<Long> subCategoryIds, BusinessMapSorting mapSorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        try {
            // Here shopsId is put as a JSON string, "12" rather than 12, unlike the subcategory
            // request above. A null shopsId removes the key, because org.json drops a mapping
            // whose value is null.
            from.put("shopsId", shopsId);
            // A null list throws NullPointerException before any request is sent. An empty list
            // omits subCategoryIds, so the criteria then hold only shopsId.
            if (subCategoryIds.size() > 0) {
                from.put("subCategoryIds", JSONUtils.encoding(subCategoryIds));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria",from.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging",paging.toString());
        // mapSorting must not be null. Its encoding_store() output is sent as the sorting
        // parameter as it is.
        params.put("sorting",mapSorting.encoding_store());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_EVENT_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【预约助理】预约助理申请
     * @param token 必传
     * @param businessAdminId 必传
     * @param from 预约助理service(设计表结构服务详情Table所属字段)（必传）
     */
    public void getShopsAdminAppointmentStaffApply (String token, String businessAdminId, AppointmentFrom from, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        // from must not be null, because encodingStaff() supplies the whole body.
        params.put("from",from.encodingStaff());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_APPOINTMENT_STAFF_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【预约助理】预约助理详情
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID（必传
     * @param id 服务详情ID（必传
     */
    public void getShopsAdminAppointmentStaffDetail (String token, String businessAdminId, long shopsId, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId",shopsId);
            from.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_APPOINTMENT_STAFF_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【预约助理】全部预约助理列表
     * @param page 第几页
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID（必传
     */
    public void getShopsAdminAppointmentStaffList (int page, String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId",shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            // The page size is fixed at 20 for this list, unlike the 10 used by the other list
            // requests in this class.
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging",paging.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_APPOINTMENT_STAFF_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 商管获取特惠申请列表
     * @param page 第几页
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID（必传
     * @param type 特惠类型
     */
    public void getShopsAdminDiscountList(int page, String token, String businessAdminId, long shopsId, String type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId", shopsId);
            // A null type removes the key rather than sending null, leaving only shopsId in the
            // criteria.
            from.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria",from.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging",paging.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_DISCOUNT_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 商管获取特惠申请详情
     * @param id 特惠申请数据库ID（必传）
     */
    public void getShopsAdminDiscountDetail(String token, String businessAdminId, long shopsId, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId", shopsId);
            from.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria",from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_DISCOUNT_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【特惠】申请
     * @param form 特惠申请表单（必传）
     */
    public void getShopsAdminDiscountApply(String token, String businessAdminId, ChairPreferentilFrom form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // form must not be null, because its encoding() output is the whole request body.
        params.put("form", form.encoding());
        params.put("businessAdminId",businessAdminId);
        params.put("token",token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_DISCOUNT_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商场集合】申请
     * @param token 商管token（必传
     * @param businessAdminId 商管id
     * @param from 商场集合service(设计表结构服务详情Table所属字段)（必传）
     */
    public void getShopsAdminMallAssemblyApply (String token, String businessAdminId, ModulePatternForm from, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        // from must not be null, because its encoding() output is the whole body.
        params.put("from", from.encoding());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_MALL_ASSEMBLY_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商场集合】详情
     * @param token 商管token（必传
     * @param businessAdminId 商管id
     * @param shopsId 商户ID（必传
     * @param id 服务详情ID（必传
     */

    public void getShopsAdminMallAssemblyDetail (String token,  String businessAdminId, long shopsId, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId",shopsId);
            from.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_MALL_ASSEMBLY_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商场集合】根据商管id获取商场集合
     * @param token 商管token（必传
     * @param businessAdminId 商管id
     * @param shopsId 商户ID（必传
     */
    public void getShopsAdminMallAssemblyList (String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId",shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        JSONObject paging = new JSONObject();
        try {
            // Page 0 with size 10 is always requested. The method takes no paging argument, so
            // this call cannot ask for any other page.
            paging.put("page", 0);
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging",paging.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_MALL_ASSEMBLY_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商场集合】List商管自己的商场
     * @param token 商管token(必传)
     * @param businessAdminId 商管id
     * @param shopsId 商户ID（必传
     */
    public void getShopsAdminMallList (String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId",shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_MALL_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【merchant】预约详情信息
     * @param serviceDetailId 大于0时作为goodsId传入
     */
    public void getShopsAppointmentDetail(long shopsId, long serviceDetailId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            // goodsId is sent only for a positive serviceDetailId. A value of 0 or below means no
            // goods filter, and the form then carries shopsId alone.
            if (serviceDetailId > 0) {
                form.put("goodsId", serviceDetailId);
            }
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_APPOLITMENT_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【merchant】预约服务列表信息
     * @param page 第几页
     */
    public void getShopsAppointmentList(int page, long serviceDetailId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            // Same rule as the detail request: a non-positive serviceDetailId leaves out goodsId.
            if (serviceDetailId > 0) {
                form.put("goodsId", serviceDetailId);
            }
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        JSONObject paging = new JSONObject();
        try {
            paging.put("page", page);
            // The page size is fixed at 10; callers only choose the page.
            paging.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        // An empty object "{}" is always sent as sorting, since this method takes no sorting
        // argument.
        params.put("sorting", new JSONObject().toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_APPOLITMENT_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【预约管理】查看服务具体时间
     * @param shopsId
     * @param staffId
     * @param time
     * @param goodsId
     */
    public void getShopsAppointmentStaffTimeDetail(long shopsId, long goodsId, long staffId, long time, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            // All four keys are always sent, zero values included, because nothing here filters
            // them.
            from.put("goodsId", goodsId);
            from.put("shopsId", shopsId);
            from.put("staffId", staffId);
            from.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_APPOINTMENT_STAFF_TIME_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【预约管理】查看服务具体时间
     * @param shopsId
     * @param time
     * @param goodsId
     * @param timeRange
     */
    public void getShopsAppointmentTimeDetail(long shopsId, long goodsId, long time, TimeRange timeRange, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            from.put("goodsId", goodsId);
            from.put("shopsId", shopsId);
            from.put("time", time);
            // timeRange must not be null. Its encoding() result is nested under searchRange.
            from.put("searchRange", timeRange.encoding());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", from.toString());
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_APPOINTMENT_TIME_DETAIL)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取二级类目
     * @param token
     * @param shopId
     */
    public void getShopsAdminSubcategory(String token,String shopId,String businessAdminId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        // This endpoint takes "shopId", without the s, as a top-level parameter rather than inside
        // a JSON object.
        params.put("shopId",shopId);
        params.put("businessAdminId",businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_AOUTO_SUBCATEGORY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 获取二级类目（根据类目id）
     * @param token
     * @param shopId
     * @param categoryId
     */
    public void getShopsAdminSubcategory(String token,String shopId,String businessAdminId, String categoryId, Callback callback) {
        // This overload posts to the same URL as the three-argument version and adds only
        // categoryId.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("shopId",shopId);
        params.put("businessAdminId",businessAdminId);
        params.put("categoryId",categoryId);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_AOUTO_SUBCATEGORY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 品牌自定义分类申请
     * @param token 商管token（必传
     * @param businessAdminId 商务联系人id
     * @param shopsId 商户ID
     * @param operation 操作标识（必传）
     * @param nameAndroid 分类名称（繁体）（必传）
     * @param nameCN 分类名称（英文）（必传）
     * @param categoryId 大于0时作为id传入，否则传selfCategoryId
     * @param selfCategoryId
     */
    public void getShopsAdminSelfCategory(String token, String businessAdminId, long shopsId, String operation, String nameAndroid, String nameCN, long categoryId,long selfCategoryId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            from.put("shopsId", shopsId);
            from.put("operation",operation);
            // nameAndroid is sent as signNameTC and nameCN as signNameEN. The keys, not the
            // parameter names, decide what the server reads. A null name removes its key instead
            // of sending null.
            from.put("signNameTC", nameAndroid);
            from.put("signNameEN", nameCN);
            // Exactly one identifier goes out: id when categoryId is positive, otherwise
            // selfCategoryId, even when that is 0 or negative. With categoryId 5 and
            // selfCategoryId 9, only "id":5 is sent.
            if (categoryId > 0) {
                from.put("id",categoryId);
            } else {
                from.put("selfCategoryId",selfCategoryId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token",token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
       OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_SELFCATEGORY_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 品牌自定义分类
     */
    public void getShopsAdminSelfcApply(String token , String id, String operation, String signNameZH, String signNameCN, JSONObject logo,boolean activeGovernWineLaw, String subCategoryId, String businessAdminId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject from = new JSONObject();
        try {
            // The id argument is sent as a string under shopsId. The "id" key below carries
            // subCategoryId instead.
            from.put("shopsId", id);
            from.put("operation",operation);
            // The same two arguments fill either the TC keys or the EN keys, never both. Only a
            // language of exactly "TC" selects TC. Any other value, including "tc", falls to EN.
            if (CustomApplication.getLanguage().equals("TC")) {
                from.put("signNameTC", signNameZH);
                from.put("fullNameTC", signNameCN);
            } else {
                from.put("signNameEN", signNameZH);
                from.put("fullNameEN", signNameCN);
            }
            from.put("activeGovernWineLaw",activeGovernWineLaw);
            // Without a logo the key is omitted rather than sent as null.
            if (logo != null) {
                from.put("logo",logo);
            }
            // A null or empty subCategoryId leaves out "id" entirely.
            if (!TextUtils.isEmpty(subCategoryId)) {
                from.put("id",subCategoryId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from",from.toString());
        params.put("token",token);
        params.put("businessAdminId",businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_SELFCATEGORY_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【集合（多类型合一）】集合详情 根据id获取集合商品
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户id（必传
     * @param serviceId 积分组服务id（必传
     */
    public void getShopsAdminGoodsIntegrationGroupList(String token, String businessAdminId, long shopsId, long serviceId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            // serviceId travels under the goodsId key.
            form.put("goodsId", serviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_INTEGRATION_GROUP_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【积分叠加】查看叠加申请列表
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户id（必传
     * @param serviceId 集合ID（必传
     * @param goodsId 商品id
     */
    public void getShopsAdminGoodsIntegrationAddtionList(String token, String businessAdminId, long shopsId, long serviceId, long goodsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            // serviceId is sent as integrationId here, while goodsId carries the separate goodsId
            // argument.
            form.put("integrationId", serviceId);
            form.put("goodsId", goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This endpoint reads its body from "form", not "from" or "criteria". Each key name must
        // match what its URL expects, so the names cannot be unified across methods.
        params.put("form", form.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOP_ADMIN_GOODS_INTEGRATION_ADDTION_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }
    /**
     * 【集合】商品集合申请
     * @param token 用户token，必传
     * @param businessAdminId
     */
    public void getShopsAdminGoodsIntegrationGroupApply(String token, String businessAdminId, ShoppingCartForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Each ShoppingCartForm method calls a different encoder. Keep each encoder paired with
        // its own URL, because the same form serializes differently per endpoint.
        params.put("from", form.GoodsIntegrationGroupEncoding());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_INTEGRATION_GROUP_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【积分叠加】积分叠加申请
     * @param token 必传
     * @param businessAdminId 必传
     * @param shopsId 商户ID（必传
     * @param serviceDetailId 集合ID（必传
     * @param serviceId 商品id（必传）
     * @param inventoryId 商品inventoryId
     * @param integral 加项价格（必传）
     */
    public void getShopsAdminGoodsIntegrationAddtionApply(String token, String businessAdminId, long shopsId,  long serviceDetailId, long serviceId, long inventoryId, double integral, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
            // The argument names do not match the keys. serviceDetailId is sent as integrationId
            // and serviceId as goodsId.
            form.put("integrationId", serviceDetailId);
            form.put("inventoryId", inventoryId);
            form.put("goodsId", serviceId);
            // JSONObject.put with a double throws JSONException for NaN or infinity. The catch
            // then leaves the form holding shopsId, integrationId, inventoryId and goodsId but no
            // additionPrice, and the request is still posted.
            form.put("additionPrice", integral);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOP_ADMIN_GOODS_INTEGRATION_ADDTION_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【多类型合一】
     * @param token 商管token（必传
     * @param businessAdminId
     * @param form 商品集合service(设计表结构服务详情Table所属字段)（必传）
     */
    public void getShopsAdminIntegrationGroupApply(String token, String businessAdminId, ShoppingCartForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("from", form.IntegrationGroupEncoding());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_INTEGRATION_GOODS_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商品组】商品列表
     * @param token 商管token（必传
     * @param businessAdminId 必传
     * @param shopsId 商户id（必传
     */
    public void getShopsAdminGoodsFeedingList(String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_FEEDING_GROUP_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商品组】 本人叠加商品列表
     * @param token 用户token，必传
     * @param businessAdminId 必传
     * @param shopsId 商户id（必传
     */
    public void getShopsAdminGoodsFeedingSelfList(String token, String businessAdminId, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("from", form.toString());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_FEEDING_SELF_LIST)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商品组】 本人叠加商品申请
     * @param form 商品组自叠service（设计表结构服务详情Table所属字段）
     */
    public void getShopsAdminGoodsFeedingSelfCatefgoryApply(String token, String businessAdminId, ShoppingCartForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("from", form.GoodsFeedingSelfEncoding());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(API.URL_SHOPS_ADMIN_GOODS_FEEDING_SELF_CATEFGORY_APPLY)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }

    /**
     * 【商品组】 叠加申请，role为2时使用商品叠加申请接口
     */

    public void getShopsAdminGoodsFeedingGroupApply(String token, int role, String businessAdminId, ShoppingCartForm form, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("from", form.GoodsFeedingEncoding());
        params.put("businessAdminId",businessAdminId);
        params.put("token", token);
        appendPublicParameters(params);
        String url = API.URL_SHOPS_ADMIN_GOODS_FEEDING_GROUP_APPLY;
        // Only role 2 switches to the plain goods-feeding endpoint. Every other value, including 0
        // and negative numbers, posts the same body to the group endpoint.
        if (role == 2) {
            url = API.URL_SHOPS_ADMIN_GOODS_FEEDING_APPLY;
        }
        MyLog.e("params","============"+params);
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .tag(mTag)
                .build()
                .execute(callback);
    }


    /**
     * 获取二级组件
     *
     * @param shopsId  母公司id
     * @param callback 回调
     */
    public void getShopsAssemblyIcon(int page, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject(), paging = new JSONObject();
        try {
            // A shopsId of 0 or less leaves "id" out, so criteria goes out as "{}".
            if (shopsId > 0) {
                criteria.put("id", shopsId);
            }
            paging.put("page", page);
            // The page size is fixed at 50 and only the page number comes from the caller.
            paging.put("size", 50);
        } catch (JSONException e) {
            // The JSON keys here are fixed literals and the values are ints, so this catch should
            // not be reached in practice.
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ASSEMBLY_ICON).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 请求
     * 店铺自动配送地址申請
     *
     * @param token             当前用户的token
     * @param businessAdminId   操作员id(目前小店自动派送地址申请接口中使用操作员id)
     * @param autoAddressForm   AutoAddressForm 自动配送地址表单
     * @param callback          回调
     */
    public void getShopsAutoAddressApply(String token, String businessAdminId, AutoAddressForm autoAddressForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        //填充autoAddressForm
        params.put("from", autoAddressForm.encoding());
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_ADDRESS_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 请求
     * 店铺自动配送地址详情
     *
     * @param shopsId   店id
     * @param callback  回调
     */
    public void getShopsAutoAddressDetail(long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_ADDRESS_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 请求
     * 店铺自动配送地址组申请
     *
     * @param token             当前用户的token
     * @param businessAdminId   操作员id(目前小店自动派送地址申请接口中使用操作员id)
     * @param autoAddressForm   AutoAddressForm 自动配送地址表单
     * @param callback          回调
     */
    public void getShopsAutoAddressGroupApply(String token, String businessAdminId, AutoAddressForm autoAddressForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        //填充autoAddressForm
        params.put("from", autoAddressForm.encodingGroup());
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_ADDRESS_GROUP_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 请求
     * 店铺自动配送地址组列表
     *
     * @param shopsId   店id
     * @param callback  回调
     */
    public void getShopsAutoAddressGroupList(long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_ADDRESS_GROUP_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 请求
     * 店铺自动配送地址列表
     *
     * @param shopsId   店id
     * @param callback  回调
     */
    public void getShopsAutoAddressList(long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_ADDRESS_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 小店自动派送简介
     *
     * @param shopsId   店铺id
     * @param callback  回调
     */
    public void getShopsAutoDeliveryAllList(long shopsId, double latitude, double longitude, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
            // JSONObject.put throws JSONException for NaN or infinite doubles. If that happens,
            // criteria keeps only what was set before the failure and is still sent.
            criteria.put("latitude", latitude);
            criteria.put("longitude", longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_AUTO_DELIVERY_ALL_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 店铺个人分组申请
     */
    public void getShopsChair(int type, String token, String businessAdminId, ShoppingCartForm shoppingCartForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        // shoppingCartForm must not be null. Both endpoints receive the same ChairEncoding
        // payload.
        params.put("from", shoppingCartForm.ChairEncoding());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        String url = API.URL_SHOPS_ADMIN_CHAIR_GROUP_APPLY;
        // Only type 2 selects the individual apply endpoint. Every other value posts to the group
        // apply endpoint.
        if (2 == type)
            url = API.URL_SHOPS_ADMIN_CHAIR_APPLY;
        OkHttpUtils.post().url(url).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取店下组件分组商品详情
     * @param token 用户的token
     * @param code  分组id
     */
    public void getShopsChairDetail(String token,String code,Callback callback){
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token",token);
        params.put("code",code);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_CHAIR_DETAIL).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取小店分组信息
     * @param shopsId 店id
     * @param id 表id或默认配送地址id
     * @param ShoppingCartForm 表单填充公共字段
     * @param callback 回调
     */
    public void getShopsChairInfoApply(String token, String shopsId, String id, ShoppingCartForm ShoppingCartForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject criteria = new JSONObject();
        try {
            // id and shopsId are put as strings here, while the other methods put shopsId as a
            // number.
            criteria.put("id", id);
            criteria.put("shopsId", shopsId);
            // ShoppingCartForm must not be null. Its chair info encoding is nested inside the
            // outer object under "chairInfoFrom".
            criteria.put("chairInfoFrom", ShoppingCartForm.encoding_chairInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The id, shopsId and chair info are wrapped in one JSON object and sent under "from", not
        // "criteria".
        params.put("from",criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_CHAIR_INFO_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取店下组件分组商品申请
     *
     * @param shopsId 店Id
     */
    public void getShopsChairList(String token, long shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_CHAIR_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询论坛列表
     */
    public void getShopsDiscuss(int page, String shopsSelfCategoryId, String id, String type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject(), paging = new JSONObject();
        try {
            // fromType is always "GOODS", whatever type is passed.
            criteria.put("fromType", "GOODS");

            if(!TextUtils.isEmpty(shopsSelfCategoryId)){
                criteria.put("type", shopsSelfCategoryId);
            }

            // type must not be null, and the match is case-sensitive. Integer.valueOf below throws
            // NumberFormatException for a non-numeric id or one above Integer.MAX_VALUE. That
            // exception is not a JSONException, so it is not caught here, and no request is sent.
            if(type.equals("SHOPS")){
                criteria.put("shopsId", Integer.valueOf(id));
            } else {
                criteria.put("targetId", Integer.valueOf(id));
            }


            // "content": true is added for every type except "GOODS", so a "SHOPS" query gets it
            // too.
            if(!type.equals("GOODS")) {
                criteria.put("content", true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        // Paging is built in its own try block, so a failure while building criteria still leaves
        // the paging values in place.
        try {
            paging.put("page", page);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);

        MyLog.e("params", "============" + params);

        OkHttpUtils.post().url(API.URL_SHOPS_DISCUSS_SEARCH).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 店铺评论申请
     */
    public void getShopsDiscussApply(boolean additional, String token, String targetId, String orderId, String businessId, String shopsId, String goodsId, String contents, List<BeanFileUrl> photosForm, List<BeanTag> attach, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject discussForm=new JSONObject();

        try {
            discussForm.put("targetId", targetId);
            discussForm.put("content", contents);
            discussForm.put("type", "GOODS");
            discussForm.put("orderId", orderId);
            discussForm.put("businessId", businessId);
            discussForm.put("additional", additional);
            discussForm.put("shopsId", shopsId);
            discussForm.put("goodsId", goodsId);

            JSONArray jsonArray=new JSONArray();

            // A null or empty list still sends "photos" as an empty array, because the array is
            // added after this check.
            if (photosForm != null && !photosForm.isEmpty()) {
                for (int i = 0; i < photosForm.size(); i++) {
                    try {
                        JSONObject object=new JSONObject();
                        object.put("filename",photosForm.get(i).getFilename());
                        object.put("key",photosForm.get(i).getKey());
                        object.put("name",photosForm.get(i).getName());
                        object.put("description",photosForm.get(i).getDescription());
                        // A photo that throws is skipped, but the next one still goes in at its
                        // own index, and JSONArray.put(index, value) pads the gap with null. So if
                        // photo 0 fails and photo 1 succeeds, "photos" is [null, {...}], not
                        // [{...}].
                        jsonArray.put(i,object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            discussForm.put("photos",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("token", token);
        // The comment body travels as one JSON string under "discussForm", not as separate
        // parameters.
        params.put("discussForm", discussForm.toString());
        appendPublicParameters(params);

        MyLog.e("params", "============" + params);

        OkHttpUtils.post().url(API.URL_SHOPS_DISCUSS_APPLY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询店铺列表（含商品筛选）
     *
     * @param page          page
     * @param listType      每页条数
     * @param shopsId       shopsId
     * @param selfClass     selfClass
     * @param hotTags       hotTags
     * @param businessMapSorting  排序
     * @param callback      callback
     */
    public void getShopsGoods2(int page, int listType, int chairId, String adminMemberApplyOrder, String shopsId, List<Long> selfClass, List<Long> hotTags, BusinessMapSorting businessMapSorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject(), paging = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
            // selfClass and hotTags must not be null. An empty list leaves its key out of
            // criteria.
            if (selfClass.size() > 0) {
                criteria.put("subCategoryIds", JSONUtils.encoding(selfClass));
            }
            if (hotTags.size() > 0) {
                criteria.put("goodsHotTagIds", JSONUtils.encoding(hotTags));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        try {
            paging.put("page", page);
            // listType is used as the page size, so 20 here means up to 20 items per page.
            paging.put("size", listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        // businessMapSorting must not be null. The same store encoding is used by both goods
        // queries.
        params.put("sorting", businessMapSorting.encoding_store());
        appendPublicParameters(params);
        String path = API.URL_SHOPS_GOODS_SEARCH;
        MyLog.e("params", "============" + params);

        OkHttpUtils.post().url(path).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询商品列表（含商品筛选）
     *
     * @param page          page
     * @param listType      每页条数
     * @param chairId       页签id
     * @param shopsId       shopsId
     * @param selfClass     selfClass
     * @param hotTags       hotTags
     * @param subCategory   subCategory
     * @param businessMapSorting  排序
     * @param callback      callback
     */
    public void getShopsGoods(int page, int listType, int type, String adminMemberApplyOrder, long chairId, String shopsId, List<Long> selfClass, List<Long> hotTags, List<Long> subCategory, BusinessMapSorting businessMapSorting, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject(), paging = new JSONObject();
        try {
            criteria.put("shopsId", shopsId);
            // selfClass, hotTags and subCategory must not be null. An empty list leaves its key
            // out instead of sending an empty array.
            if (selfClass.size() > 0) {
                criteria.put("shopsSelfCategoryIds", JSONUtils.encoding(selfClass));
            }
            if (hotTags.size() > 0) {
                criteria.put("goodsHotTagIds", JSONUtils.encoding(hotTags));
            }
            if (subCategory.size() > 0) {
                criteria.put("shopsSubSelfCategoryIds", JSONUtils.encoding(subCategory));
            }
            // adminMemberApplyOrder is only looked at when chairId is positive. Any non-empty
            // string sends the boolean true, never the string itself.
            if(chairId > 0){
                criteria.put("chairId",chairId);
                if(!TextUtils.isEmpty(adminMemberApplyOrder))
                    criteria.put("adminMemberApplyOrder", true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        try {
            paging.put("page", page);
            // listType is used as the page size, not as a list layout.
            paging.put("size", listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        params.put("sorting", businessMapSorting.encoding_store());
        appendPublicParameters(params);
        String path = API.URL_SHOPS_GOODS_SEARCH;
        MyLog.e("params", "============" + params);

        OkHttpUtils.post().url(path).params(params).tag(mTag).build().execute(callback);
    }
    /**
     * 查询商品列表（含商品筛选）
     *
     * @param page          page
     * @param listType      每页条数
     * @param shopsId       shopsId
     * @param selfClass     selfClass
     * @param hotTags       hotTags
     * @param businessMapSorting  排序
     * @param callback      callback
     */
    public void getShopsGoods(int page, int listType, int chairId, String adminMemberApplyOrder, String shopsId, List<Long> selfClass, List<Long> hotTags, BusinessMapSorting businessMapSorting, Callback callback) {
        // This overload goes to getShopsGoods2, not to the long-chairId overload, so selfClass is
        // sent as "subCategoryIds" rather than "shopsSelfCategoryIds".
        getShopsGoods2(page, listType, chairId, adminMemberApplyOrder, shopsId, selfClass, hotTags, businessMapSorting, callback);
    }

    /**
     * 查询商品列表（含商品筛选）
     *
     * @param page          page
     * @param listType      每页条数
     * @param shopsId       shopsId
     * @param selfClass     selfClass
     * @param hotTags       hotTags
     * @param businessMapSorting  排序
     * @param callback      callback
     */
    public void getShopsGoods(int page, int listType,int chairId, String shopsId, List<Long> selfClass, List<Long> hotTags, BusinessMapSorting businessMapSorting, Callback callback) {
        // Same as the overload above, with adminMemberApplyOrder passed as an empty string.
        getShopsGoods2(page, listType, chairId, "", shopsId, selfClass, hotTags, businessMapSorting, callback);
    }

    /**
     * 企业管理员查询活动商品详情
     *
     * @param ids           店铺ID、商品ID，jsonArray{"shopsId":1000016,"goodsId":1826}
     * @param token         token
     * @param businessAdminId businessAdminId
     * @param callback      callback
     */
    public void getShopsGoodsDetail(String ids, String token, String businessAdminId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        params.put("ids", ids);
        appendPublicParameters(params);
        MyLog.e("params", "=============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_GOODS_EVENT_DETAILS).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询店铺Index
     */
    public void getShopsIndex(String token, String shopsId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // A null or empty token is always sent as "", so the "token" key is always present.
        params.put("token", TextUtils.isEmpty(token) ? "" : token);
        params.put("id", shopsId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_INDEX).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询购物节分享
     * @param earlier 店铺id
     * @param callback 回调
     */
    public void getShopsMemberStoredAllRuesCal(String token, long earlier, String orderId, String orderMoney,Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("shopsId", earlier);
            // orderMoney takes precedence: when it is non-empty, orderId is not sent at all. The
            // value named earlier is sent as "shopsId".
            if(!TextUtils.isEmpty(orderMoney)) {
                form.put("orderMoney", orderMoney);
            } else {
                form.put("orderId", orderId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_MEMBER_STORED_ALL_RUES_CAL).params(params).tag(mTag).build().execute(callback);
    }


    /**
     * 支付
     */
    public void getShopsOrderCash(String token, String businessAdminId, String businessAdminOperatorName, long id, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("businessAdminId", businessAdminId);
        params.put("token", token);
        JSONObject form = new JSONObject();
        try {
            form.put("orderId", id);
            // The operator name key is left out when the name is empty, not sent blank.
            if(!TextUtils.isEmpty(businessAdminOperatorName))
                form.put("businessAdminOperatorName", businessAdminOperatorName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("form", form.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_PURCHASE_ORDER_CASH).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 确认经纬度是否在选配置表内
     * @param lat 经纬度
     * @param lng 经纬度
     * @param shopsGroupIds 区域路径
     * @param callback 回调
     */
    public void getShopsPoint(double lat, double lng, List<String> shopsGroupIds, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // String concatenation uses Double.toString, so 22.3 becomes "22.3". Very small magnitudes
        // come out in exponent form, for example 1.0E-4.
        params.put("latitude", lat + "");
        params.put("longitude", lng + "");
        params.put("areaPath", JSONUtils.encodingList(shopsGroupIds).toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_POINT_VERIFICATION).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取Setting
     */
    public void getShopsShoppingGet(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject();
        // The criteria is always sent as an empty object, "{}".
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_SHOPPING_GETSETTING).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取购物车列表
     */
    public void getShopsShoppingInfo(String token,String code, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        JSONObject criteria = new JSONObject();
        try {
            criteria.put("code",code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_SHOPPING_INFO).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询店铺时间、主营
     */
    public void getShopsSubcategory(String token, String businessAdminId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("businessAdminId", businessAdminId);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_ADMIN_SUBCATEGORY).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取一级组件
     *
     * @param shopsGroupId 母公司id
     * @param callback     回调
     */
    public void getShopsSystemAssembly(long shopsGroupId, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        JSONObject criteria = new JSONObject(), paging = new JSONObject();
        try {
            // A shopsGroupId of 0 or less leaves the key out, so criteria goes out as "{}".
            if (shopsGroupId > 0) {
                criteria.put("shopsGroupId", shopsGroupId);
            }
            // Page and size are fixed, so this always asks for page 0 with at most 20 entries.
            paging.put("page", 0);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("criteria", criteria.toString());
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_SYSTEM_ASSEMBLY_PAGE).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 将订单添加购物车
     *
     * @param shoppingCartForm 加入购物车Form表单
     */
    public void getShosShoppingCart(String token, ShoppingCartForm shoppingCartForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        params.put("shoppingCartForm", shoppingCartForm.encoding());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_SHOPPINGCART).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询用户购物车列表
     *
     * @param earlier          页码
     * @param shoppingCartForm 购物车表单
     * @param callback         回调
     */
    public void getShosShoppingCartList(int earlier, String token, ShoppingCartForm shoppingCartForm, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        // This uses the shopsId encoding of the form, not the full encoding used when adding to
        // the cart.
        params.put("shoppingCartForm", shoppingCartForm.ShopsIdFormEncoding());
        JSONObject paging = new JSONObject();
        try {
            // earlier is the page number, and the page size is fixed at 20.
            paging.put("page", earlier);
            paging.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("paging", paging.toString());
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SHOPS_SHOPPINGCART_LIST).params(params).tag(mTag).build().execute(callback);
    }

    public void getShuttleRouteList(Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Only the public parameters are sent, and this request is not logged.
        appendPublicParameters(params);
        OkHttpUtils.post().url(API.URL_SHUTTLE_ROUTE_LIST).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 获取用户签署信息
     */
    public void getSignin(String token, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("token", token);
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        OkHttpUtils.post().url(API.URL_SIGNIN).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * A GET with no parameters. No public parameters are appended here, unlike the POST methods.
     */
    public void getSitesLocker(Callback callback) {
        OkHttpUtils.get().url(API.URL_SITES_LOCKER).tag(mTag).build().execute(callback);
    }

    /**
     * A GET with no parameters. No public parameters are appended here either.
     */
    public void getSitesShops(Callback callback) {
        OkHttpUtils.get().url(API.URL_SITES_SHOP).tag(mTag).build().execute(callback);
    }

    /**
     * 查询巴士站或穿梭巴士站点信息，type为0时查询巴士站
     */
    public void getStationDetail(String token, String ids, int type, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ids", ids);
        // Unlike getShopsIndex, an empty token leaves the key out entirely instead of sending "".
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        appendPublicParameters(params);
        MyLog.e("params", "============" + params);
        // Only type 0 selects the bus station endpoint. Any other value selects the shuttle
        // station endpoint.
        String path = type == 0 ? API.URL_BusDetail : API.URL_ShuttleStationDetail;
        OkHttpUtils.post().url(path).params(params).tag(mTag).build().execute(callback);
    }

    /**
     * 查询停车场、巴士站、穿梭巴士站或的士站
     */
    public void getStationList(int dataType, double latitude, double longitude, Callback callback) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        // Here the public parameters are added before the query keys, so any key of the same name
        // set below replaces the public value. Most other methods append them last.
        appendPublicParameters(params);
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        // The default search distance is "1". Only the car park query replaces it with "500" and
        // adds a language.
        params.put("distance", "1");
        // A dataType other than 51 to 54 adds no "types" key, but the request is still posted with
        // the default distance.
        switch (dataType) {
            case GlobalConsts.Station.CAR_PARK:
                params.put("types", "[\"carPark\"]");
                params.put("language", "TC");
                params.put("distance", "500");
                break;
            case GlobalConsts.Station.BUS:
                params.put("types", "[\"busStation\"]");
                break;
            case GlobalConsts.Station.SHUTTLE:
                params.put("types", "[\"shuttleStation\"]");
                break;
            case GlobalConsts.Station.TAXI:
                params.put("types", "[\"taxiStation\"]");
                break;
        }
        OkHttpUtils.post().url(API.URL_STATION_LIST).params(params).tag(mTag).build().execute(callback);
    }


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

    public void getStrategyTheme(int page, String themeId, Callback callback) {
        // page is not sent; only the id and the public parameters go out.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("id", themeId);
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
    }}
