/*
 * AdsManager loads advertisement lists from a ResourceApi by placement key and opens the right
 * screen when an ad is clicked. Each public clickAdvertise overload stores its optional extras in
 * fields and then calls the private dispatcher. The dispatcher chooses a screen from targetType,
 * reports the click to the API and, for a logged-in user, reads a cached task list so getTaskApply
 * can claim matching tasks. The getXxxAdvertise methods send a placement key, category ids and a
 * size to getAdvertise. It decodes a successful response into Advertise objects for a
 * DataProgressListener and forwards the callback's onFinish to it.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.AdvertiseBundle;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.MessageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdsManager {
	/**
	 * Placement keys sent as the type argument of getAdvertiseList. Each public getter below uses
	 * one of them.
	 */
	private static final String INDEX_LIST = "app-index";
	private static final String INDEX_LIST1 = "app-index1";
	private static final String BUSINESS_LIST = "app-business-list";
	private static final String BUSINESS_DETAIL = "app-business-detail";
	private static final String EVENT_LIST = "app-event-list";

	private static final String PROMOTION_LIST = "app-promotion-list";
	private static final String TOPOIC_HEAD1 = "app-topic-head1";
	private static final String TOPOIC_HEAD2 = "app-topic-head2";

	/**
	 * Holds the last Advertise passed to an Advertise overload. The cached-task check reads its
	 * type: 0 selects INTOADVERTISEMENT, any other value selects INTOPORCELAIN, and null also
	 * selects INTOADVERTISEMENT. The AdvertiseBundle overload leaves this field unchanged.
	 */
	private Advertise advertise;
	/**
	 * When non-null, several branches post message 115 or 117 to this handler instead of starting
	 * an activity. Only the Handler overload assigns it and nothing clears it, so one value serves
	 * every later click on this instance.
	 */
	private Handler handler;
	/**
	 * Set only by the String overload and never cleared. When non-null, the BUSINESS branch passes
	 * it on as an extra argument to the business detail screen.
	 */
	private String status;

	private ResourceApi mResourceApi;

	/**
	 * A null api makes the constructor throw, so any instance that is built holds a non-null
	 * mResourceApi.
	 */
	public AdsManager(ResourceApi api) {
		mResourceApi = api;
		if (api == null)
			throw new UnsupportedOperationException("ResourceApi is NULL");
	}

	/**
	 * Compares targetType with case-sensitive equals in one else-if chain, so "CPROMOTION" and
	 * "cPROMOTION" reach different branches. A type that matches no branch opens nothing, but the
	 * click report, the task check and analytics below still run. Example: targetType "EVENT" with
	 * an empty location opens the event list, while "EVENT" with location "42" opens that event's
	 * detail.
	 */
	private void clickAdvertise(Activity activity, long id, String group,
			String name, String targetType, String targetLocation,
			String bestImageUrl) {
		Intent intent;
		MyLog.e("targetType", "========" + targetType);
		MyLog.e("targetLocation", "========" + targetLocation);
		if (targetType.equals("WEBSITE")) {
			IntentBuilder.startWebViewActivity(activity, name, targetLocation,
					null, bestImageUrl, true, false);
		} else if (targetType.equals("BUSINESS")) {// 商家

			// Uses the four-argument call only when a status was supplied through the String
			// overload.
			if (status != null) {
				IntentBuilder.startBusinessDetailActivity(activity, null,
						new ResourceBundle(targetLocation, true), status);
			} else {
				IntentBuilder.startBusinessDetailActivity(activity, null,
						new ResourceBundle(targetLocation, true));
			}

		} else if (targetType.equals("EVENT")) {// 大事件
			if (TextUtils.isEmpty(targetLocation)) {
				IntentBuilder.startEventListActivity(activity, "");
			} else {
				IntentBuilder.startEventDetailActivity(activity,
						new ResourceBundle(targetLocation, true));
			}
		} else if (targetType.equals("PROMOTION")) {// 4购点数
			if (TextUtils.isEmpty(targetLocation)) {
				// With no location, a host that supplied a handler gets message 115 so it can
				// switch views itself. Without a handler, the promotion list activity is started
				// directly.
				if (handler == null) {
					IntentBuilder.startActivity(activity,
							PromotionListNewActivity.class);
				} else {
					MessageUtil.SendMessage(handler, 115);
				}

			} else {
				IntentBuilder.startPromotionDetailActivity(activity, null,
						new ResourceBundle(targetLocation, true));
			}
		} else if (targetType.equals("BREGIST")) {// 免费登记
			// A non-empty UserInfos counts as logged in. Otherwise the user sees a toast and the
			// login screen, and the target screen does not open.
			if (CustomApplication.getInstance().UserInfos.size() > 0) {
				IntentBuilder.startActivity(activity,
						BusinessClaimActivity.class);
			} else {
				Toast.makeText(activity,
						activity.getString(R.string.Please_login),
						Toast.LENGTH_SHORT).show();
				Intent intent2 = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent2);
			}
		} else if (targetType.equals("BRECRUIT")) {// 招聘
			if (TextUtils.isEmpty(targetLocation)) {
				IntentBuilder.startActivity(activity,
						RecruitmentActivity.class);
			} else {
				Intent intent2 = new Intent(activity,
						RecruitmentDetailActivity.class);
				intent2.putExtra("id", targetLocation);
				activity.startActivity(intent2);
			}
		} else if (targetType.equals("CPROMOTION")) {// 宣傳
			if (TextUtils.isEmpty(targetLocation)) {
				if (handler == null) {
					IntentBuilder.startActivity(activity,
							PromotionListNewActivity.class);
				} else {
					MessageUtil.SendMessage(handler, 115);
				}

			} else {
				IntentBuilder.startAdvertisingDetailActivity(activity,
						targetLocation, "", "");
			}
		} else if (targetType.equals("THEMATICMAP")) {// 专题地图
			// A null or empty location becomes 0. Any other value must parse as a long, or
			// Long.valueOf throws NumberFormatException.
			IntentBuilder.startThematicMapActivity(activity,
					TextUtils.isEmpty(targetLocation) ? 0 : Long.valueOf(targetLocation));
		} else if (targetType.equals("MAPLIST")) {// 全部地图
			// Passes targetLocation through as the "code" extra even when it is empty or null.
			Intent intent2 = new Intent(activity, HomeMapActivity.class);
			intent2.putExtra("code", targetLocation);
			activity.startActivity(intent2);
		} else if (targetType.equals("PRECEIVE")) {// 登记领取
			if (handler == null) {
				intent = new Intent(activity,
						PromotionListNewActivity.class);
				// The value "1" under this extra key is also what the handler path sends in its
				// Bundle, so both paths carry the same marker.
				intent.putExtra("AboutAssistantActivity", "1");
				activity.startActivity(intent);
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("AboutAssistantActivity", "1");
				MessageUtil.SendMessage(handler, 115, bundle);
			}

		} else if (targetType.equals("INVITEFRI")) {// 邀请好友
			if (CustomApplication.getInstance().UserInfos.size() > 0) {
				IntentBuilder.startActivity(activity,
						InviatationActivity.class);
				GAUtils.trackPage("邀請好友");
			} else {
				Toast.makeText(activity,
						activity.getString(R.string.Please_login),
						Toast.LENGTH_SHORT).show();
				intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
		} else if (targetType.equals("GOOGLEPURCHASE")) {// 团购点数
			Intent intent2 = new Intent(activity, MyCooperation.class);
			intent2.putExtra("groupId", targetLocation);
			activity.startActivity(intent2);

		} else if (targetType.equals("MEMBERRCHASE")) {// 会员区团购点数
			intent = new Intent(activity, MyCooperation.class);
			intent.putExtra("groupId", targetLocation);
			activity.startActivity(intent);

		} else if (targetType.equals("SCOREEXCHANGE")) {// 积分兑换
			if (CustomApplication.getInstance().UserInfos.size() > 0) {
				IntentBuilder.startActivity(activity,
						Sign_IntegralActivity.class);
				GAUtils.trackPage("積分任务");
			} else {
				Toast.makeText(activity,
						activity.getString(R.string.Please_login),
						Toast.LENGTH_SHORT).show();
				Intent intent2 = new Intent(activity, LoginActivity.class);
				// This is the only login redirect that adds a "status" extra naming the requested
				// target.
				intent2.putExtra("status", "SCOREEXCHANGE");
				activity.startActivity(intent2);
			}

		} else if (targetType.equals("HOUSE")) {// 房产信息
			IntentBuilder
					.startActivity(activity, HousingInformationActivity.class);

		} else if (targetType.equals("BOOTHINDEX")) {// 展销会相关

			Intent intent2 = new Intent(activity, ConventionDetailActivity.class);
			intent2.putExtra("ID", targetLocation);
			activity.startActivity(intent2);

		} else if (targetType.equals("BOOTHMAP")) {// 展销会相关

			// Starts the convention detail and then the map one after the other, so the map opens
			// above the detail. Both receive the same ID.
			Intent intent2 = new Intent(activity, ConventionDetailActivity.class);
			intent2.putExtra("ID", targetLocation);
			activity.startActivity(intent2);
			Intent intent3 = new Intent(activity, ConventionMapActivity.class);
			intent3.putExtra("ID", targetLocation);
			intent3.putExtra("BOOTHMAP", "BOOTHMAP");
			activity.startActivity(intent3);

		} else if (targetType.equals("BOOTH")) {// 展销会相关
			IntentBuilder.startActivity(activity, ConventionActivity.class);

		} else if (targetType.equals("LRECRUIT")) {// 地点招聘相关

			intent = new Intent(activity, BusinessRecruitmentActivity.class);
			intent.putExtra("ID", targetLocation);
			activity.startActivity(intent);

		} else if (targetType.equals("LPROMOTION")) {// 地点促销
			intent = new Intent(activity, BusinessBranchActivity.class);
			intent.putExtra("ID", targetLocation);
			activity.startActivity(intent);

		} else if (targetType.equals("cPROMOTION")) { // 4宣传点数
			IntentBuilder.startAdvertisingDetailActivity(activity,
					targetLocation, "", "");

		} else if (targetType.equals("PROMOTIONTEAM")) {// 促团点数
			// Uses the same handler-or-activity choice as PRECEIVE, but with marker "2", when
			// there is no location. A location instead opens that group purchase detail.
			if (TextUtils.isEmpty(targetLocation)) {
				if (handler == null) {
					intent = new Intent(activity,
							PromotionListNewActivity.class);
					intent.putExtra("AboutAssistantActivity", "2");
					activity.startActivity(intent);
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("AboutAssistantActivity", "2");
					MessageUtil.SendMessage(handler, 115, bundle);
				}

			} else {

				intent = new Intent(activity, GroupPurchaseDetailActivity.class);
				intent.putExtra("PurchaseId", targetLocation);
				activity.startActivity(intent);
			}
		} else if (targetType.equals("SRATEGYLIST")) {// 点头攻略
			if (TextUtils.isEmpty(targetLocation)) {
				IntentBuilder.startActivity(activity, StrategyActivity.class);
			} else {
				IntentBuilder.startStrategyDetailActivity(activity,
						targetLocation, "");
			}

		} else if (targetType.equals("TOPICPROMOTIONTEAM")) {// 专题促团点数

			// An empty location does nothing here; there is no fallback screen.
			if (!TextUtils.isEmpty(targetLocation)) {

				intent = new Intent(activity, TopicFavorableActivity.class);
				intent.putExtra("code", targetLocation);
				activity.startActivity(intent);
			}

		} else if (targetType.equals("OTHERCATEGORY")) {// 交通资讯

			// Only the value TRANSINFOMATION leads anywhere. Any other location opens nothing.
			if (targetLocation.equals("TRANSINFOMATION")) {
				IntentBuilder.startActivity(activity, RoadActivity.class);
			}

		} else if (targetType.equals("ASSEMBLE")) {

			intent = new Intent(activity, RecruitmentContactActivity.class);
			intent.putExtra("SpellGroupon", "SpellGroupon");
			// The "code" extra is added only when a location exists. The "SpellGroupon" extra is
			// always set.
			if (!TextUtils.isEmpty(targetLocation)) {
				intent.putExtra("code", targetLocation);

			}
			activity.startActivity(intent);

		} else if (targetType.equals("SHOPS")) {// 进入单个商铺主页

			intent = new Intent(activity, StoreActivity.class);
			intent.putExtra("TargetLocation", targetLocation);
			activity.startActivity(intent);
		} else if (targetType.equals("GOODS")) {// 进入商品详情页面

			intent = new Intent(activity, GoodsDetailsActivity.class);
			intent.putExtra("ID", targetLocation);
			activity.startActivity(intent);
		} else if (targetType.equals("GOODSEVENTSECKILL")) {// 进入秒杀商城的专区秒杀商品列表

			// Without a location this opens the promotion list. With a location it opens the goods
			// detail and adds a marker extra.
			if (TextUtils.isEmpty(targetLocation)) {
				intent = new Intent(activity, ShopsPromotionActivity.class);

			} else {

				intent = new Intent(activity, GoodsDetailsActivity.class);
				intent.putExtra("ShopsPromotion", "秒殺");
				intent.putExtra("ID", targetLocation);
			}
			activity.startActivity(intent);

		} else if (targetType.equals("TOPICGOODSEVENTSECKILL")) {// 不跳转

		} else if (targetType.equals("SHOPPINGINDEX")) {// 进入购物首页

			// Message 117 lets the host show its shopping tab. Without a handler, MainActivity is
			// started with the Login extra "ShoppingMall".
			if (handler != null) {
				MessageUtil.SendMessage(handler, 117);
			} else {
				intent = new Intent(activity, MainActivity.class);
				intent.putExtra("Login", "ShoppingMall");
				activity.startActivity(intent);
			}

		}

		// Reports the click for every targetType, whichever branch ran, and ignores both the
		// response and any error.
		mResourceApi.clickAdvertise(group, id, new StringCallback() {

			@Override
			public void onResponse(String response) {

			}

			@Override
			public void onError(Throwable error) {

			}
		});

		// The cache key is "task_apply" plus the member id of the first UserInfos entry, so each
		// member has its own task list.
		if (CustomApplication.getInstance().UserInfos.size() > 0) {
			DiskCacheHelper.getString(activity, "task_apply"
					+ CustomApplication.getInstance().UserInfos.get(0)
							.getMemberId(), new RxSubscriber<String>() {
				@Override
				public void onValue(String value) {

					if (!TextUtils.isEmpty(value)) {

						// The cached value has the form "<json list>&<date>". split[0] is parsed
						// as a list of BeanSignin, and split[1] is passed unchanged to
						// getTaskApply so it can be written back.
						final String[] split = value.split("&");
						Gson gson = new Gson();
						java.lang.reflect.Type type = new TypeToken<List<BeanSignin>>() {
						}.getType();
						List<BeanSignin> list = gson
								.fromJson(split[0], type);
						if (list != null && list.size() > 0) {

							MyLog.e("有任务", "=========" + list.size());
							// getTaskApply is called for each task whose code matches the one
							// chosen by advertise.type. The ad id is passed along as a string.
							for (int i = 0; i < list.size(); i++) {
								MyLog.e("getCode", "=========" + list.get(i).getCode());
								if (advertise != null) {

									if (advertise.type == 0) {
										// 进入广告
										if (list.get(i).getCode().equals("INTOADVERTISEMENT")) {
										  getTaskApply(activity, list, String.valueOf(id), i,split[1]);
										}
									} else {
										// 进入瓷器
										if (list.get(i).getCode().equals("INTOPORCELAIN")) {
											getTaskApply(activity, list, String.valueOf(id), i,split[1]);
										}
									}

								} else {
									//默认进入广告
									if (list.get(i).getCode().equals("INTOADVERTISEMENT")) {
										getTaskApply(activity, list, String.valueOf(id), i,split[1]);
									}
								}
							}
						}

					}
				}

				@Override
				public void onComplete() {

				}
			});
		}
		// Sends the ad name to analytics after navigation and task handling have started.
		GAUtils.trackClickAdvertise(name);
	}


	/**
	 * Shortcut for placements that take no category: both ids are 0.
	 */
	private void getAdvertise(String type, int count,
			final DataProgressListener listener) {
		getAdvertise(type, 0, 0, count, listener);
	}

	private void getAdvertise(String type, final long categoryId, long parentId,
			int size, final DataProgressListener listener) {

		// Calls the listener's onDataProgress only when "success" is true, decoding the
		// "advertiseLists" array. Errors are dropped, so on failure the listener receives only
		// onFinish.
		mResourceApi.getAdvertiseList(type, categoryId, parentId, size,
				new JSONObjectCallback() {
					@Override
					public void onResponse(JSONObject response) {
						MyLog.e("getAdvertiseList==", categoryId + "==========="
								+ response);
						if (response.optBoolean("success", false)) {
							if (listener != null) {
								listener.onDataProgress(Advertise
										.decoding(response
												.optJSONArray("advertiseLists")));
							}
						}
					}

					@Override
					public void onError(Throwable error) {

					}

					@Override
					public void onFinish() {
						if (listener != null) {
							listener.onFinish();
						}
					}
				});
	}



	/**
	 * Stores the ad so the task check can read its type. The handler and status from earlier calls
	 * stay in effect.
	 */
	public void clickAdvertise(Activity activity, Advertise advertise) {
		if (advertise == null)
			return;

		this.advertise = advertise;
		clickAdvertise(activity, advertise.id, advertise.group, advertise.name,
				advertise.targetType, advertise.targetLocation,
				advertise.bestImageUrl);
	}

	/**
	 * Sets the handler before dispatching, so branches that have a handler path post messages for
	 * this click and for all later ones.
	 */
	public void clickAdvertise(Activity activity, Advertise advertise,
			Handler handler) {
		if (advertise == null)
			return;

		this.handler = handler;
		this.advertise = advertise;
		clickAdvertise(activity, advertise.id, advertise.group, advertise.name,
				advertise.targetType, advertise.targetLocation,
				advertise.bestImageUrl);
	}

	public void clickAdvertise(Activity activity, Advertise advertise,
			String Status) {
		if (advertise == null)
			return;
		this.status = Status;
		this.advertise = advertise;
		clickAdvertise(activity, advertise.id, advertise.group, advertise.name,
				advertise.targetType, advertise.targetLocation,
				advertise.bestImageUrl);
	}

	/**
	 * Passes an empty image URL, which reaches only the WEBSITE branch. It does not update the
	 * advertise field, so the task check uses whatever ad was clicked last, or INTOADVERTISEMENT
	 * if none was.
	 */
	public void clickAdvertise(Activity activity, AdvertiseBundle advertise) {
		if (advertise == null)
			return;

		clickAdvertise(activity, advertise.id, advertise.group, advertise.name,
				advertise.targetType, advertise.targetLocation, "");
	}

	/**
	 * The detail placement requests 1 ad and the list placement below requests 6, both filtered by
	 * the two category ids.
	 */
	public void getBusinessDetailAdvertise(long bCategory, long sBCategory,
			DataProgressListener listener) {
		getAdvertise(BUSINESS_DETAIL, bCategory, sBCategory, 1, listener);
	}

	public void getBusinessListAdvertise(long bCategory, long sBCategory,
			DataProgressListener listener) {
		getAdvertise(BUSINESS_LIST, bCategory, sBCategory, 6, listener);
	}

	public void getEventListAdvertise(DataProgressListener listener) {
		getAdvertise(EVENT_LIST, 4, listener);
	}

	public void getIndexListAdvertise(DataProgressListener listener) {
		// Requests size 0 with no categories. What 0 means is left to the server.
		getAdvertise(INDEX_LIST, 0, 0, 0, listener);
	}

	public void getIndexListAdvertise1(DataProgressListener listener) {
		getAdvertise(INDEX_LIST1, 0, 0, 0, listener);
	}

	public void getPromotionGrouponListAdvertise(DataProgressListener listener) {
		getAdvertise(TOPOIC_HEAD1, 4, listener);
	}

	public void getPromotionGrouponListAdvertise2(DataProgressListener listener) {
		getAdvertise(TOPOIC_HEAD2, 1, listener);
	}

	public void getPromotionListAdvertise(DataProgressListener listener) {
		getAdvertise(PROMOTION_LIST, 4, listener);
	}

	/**
	 * Here the status argument is the placement key itself and is sent as the type.
	 */
	public void getShoppingMallAdvertise(String status, long cateId,
			long subCateId, DataProgressListener listener) {

		getAdvertise(status, cateId, subCateId, 1, listener);
	}

	// 任务申请
	public void getTaskApply(final Context context, final List<BeanSignin> list, final String id, final int i,final String Date) {

		// Reads the token from the "login" preferences file. If no token is stored, an empty
		// string is sent.
		SharedPreferences preferences = context.getSharedPreferences("login",
				Context.MODE_PRIVATE);
		String metaToken = preferences.getString("token", "");

		mResourceApi.getTaskApply(metaToken, list.get(i).getCode(), id,
				new JSONObjectCallback() {
					@Override
					public void onResponse(JSONObject response) {
						MyLog.e("response", "====積分======" + response);

						// Changes the cache only when the response has "success" true and
						// "errorCode" 0. Tasks whose taskType is 1 are never removed.
						if (response.optBoolean("success")) {
							if (response.optInt("errorCode") == 0) {
								// 任务完成

								if (list.get(i).taskType != 1) {
									// List.remove(int) removes by position. For example, with
									// three cached tasks and i = 1, the other two are serialized
									// and stored as "<json>&" plus the same date, so that task is
									// not matched again.
									list.remove(i);
									String listtoString = new Gson().toJson(list);
									if (CustomApplication.getInstance().UserInfos.size() > 0) {
										DiskCacheHelper.putString(context,"task_apply"+ CustomApplication.getInstance().UserInfos.get(0).getMemberId(),listtoString+"&"+Date);
									}
								}

							}
						}
					}

					@Override
					public void onError(Throwable error) {
					}
				});
	}

	
	

	/**
	 * Callback pair for getAdvertise: onDataProgress receives decoded ads only on a successful
	 * response, and onFinish follows the request either way.
	 */
	public static interface DataProgressListener {

		public void onDataProgress(ArrayList<Advertise> list);

		public void onFinish();

	}
}
