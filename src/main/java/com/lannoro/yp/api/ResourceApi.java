package com.lannoro.yp.api;
import android.util.Log;

import androidx.collection.ArrayMap;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.builder.PostBuilder;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AnnouncementForm;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.model.ClaimRegisterForm;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the server's form-post endpoints. Each call builds a fresh parameter map, adds the public
 * parameters last and tags the request with mTag. Nested structures such as criteria and paging
 * travel as JSON text inside single form fields.
 */
public class ResourceApi {
	private final static String CHARSET = "UTF-8";
	private String mTag;

	/**
	 * str becomes the tag attached to every request this instance sends.
	 */
	public ResourceApi(String str) {
		this.mTag = str;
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
	 * @param id
	 * @param callback
	 */
	public void BoothPronotionEnd(String id, String id2, Callback callback) {
		ArrayMap<String, String> params = new ArrayMap<>();
		// The arguments map crosswise: id2 is sent as code and id as promotionId.
		params.put("code", id2);
		params.put("promotionId", id);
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
}
