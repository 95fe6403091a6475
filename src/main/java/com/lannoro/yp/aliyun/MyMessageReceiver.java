/*
 * Handles push notifications about orders on a receipt-printing device. onNotification reads the
 * payload map, broadcasts an order intent and, on devices whose Build.BRAND matches the value it
 * checks, fetches the order through ResourceApi. getOrderDetail's callback then plays a sound,
 * decides from the shop's and this device's print settings which copies to print (1 merchant, 2
 * delivery, 3 customer) and in which layout, and falls back to all three default copies when no
 * setting claimed the order. setData and setDataChair lay out one copy line by line through the
 * print helper singleton, sharing the distributionDatelist scratch list with setdistributionDate
 * and setDistributionTime to render delivery days. getDeviceID separately builds a UUID string
 * from device identifiers. Per-instance state is the context, the last targetType and the last
 * order id, so onNotification has to run before getOrderDetail or the layout methods.
 */
package com.lannoro.yp.aliyun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.CodeCouponsActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.StampsActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.SunmiPrintHelper;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.zxing.activity.BeepManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Extends the push SDK's MessageReceiver; of its callbacks only onNotification does work,
 * onNotificationOpened just logs, and the rest are empty.
 */
public class MyMessageReceiver extends MessageReceiver {

	// 消息接收部分的LOG_TAG
	public static final String REC_TAG = "MessageReceiver";
	/**
	 * Static, so one Ringtone is built once and then shared by every receiver instance in the
	 * process; playSound creates it lazily on first use.
	 */
	private static Ringtone mRingtone;

	private BeepManager beepManager;
	/**
	 * Set at the start of each onNotification; the asynchronous callback in getOrderDetail and the
	 * layout methods read it, so calling them before any notification leaves it null.
	 */
	private Context context;

	/**
	 * Created anew in onNotification right before getOrderDetail runs, because getOrderDetail uses
	 * it without a null check.
	 */
	private ResourceApi mResourceApi;
	/**
	 * Holds the most recent order id handled by this instance; see onNotification for the
	 * repeat check.
	 */
	private String ID = "";
	/**
	 * Pattern 0.## prints at most two decimals and drops trailing zeros: 10.0 prints "10" and 12.5
	 * prints "12.5".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.##");
	/**
	 * Reset to empty by each onNotification and only ever filled with one of the seven accepted
	 * order types. The getOrderDetail callback reads it when the response arrives, not when the
	 * request was sent, so a notification handled in between changes what the callback sees.
	 */
	String targetType = "";


	/**
	 * Scratch list of today and the next six days, cleared and rebuilt by setData and
	 * setDataChair. Entry 0 (today) also carries the shop's OpenHour, which setDistributionTime
	 * reads for every weekday.
	 */
	private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();
	/**
	 * Returns a UUID string built from device identifiers, choosing the source by whether
	 * READ_PHONE_STATE is granted. new UUID(most, least) takes two longs, and an int hashCode
	 * passed as one is sign-extended. Any exception thrown outside the inner try blocks, for
	 * example from the telephony getters, lands in the outer catch, which rebuilds the Build-based
	 * key.
	 */
	public static String getDeviceID(Context context){

		//先拿设备信息
		try{

			TelephonyManager tm = (TelephonyManager) context.getSystemService(
					Context.TELEPHONY_SERVICE);

			// Without the permission the key comes only from Build fields and ANDROID_ID; the
			// granted branch reads the device id and SIM serial from TelephonyManager instead.
			if(ContextCompat.checkSelfPermission( context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {//没有权限

				String tmDevice, oldDevice;
				// Fixed prefix followed by the serial, the build fingerprint and ANDROID_ID as
				// text; its hashCode becomes the high half of the returned UUID.
				tmDevice = "35" +
						Build.SERIAL +
						Build.FINGERPRINT +
						Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

				MyLog.e("android_id","==========="+Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

				// Each term is one digit, a field length modulo 10, appended as text because the
				// left operand is already a String: lengths 3 and 15 add "3" and "5". This key is
				// only logged below and never returned.
				oldDevice = "35" +
							Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
	                        Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
	                        Build.MANUFACTURER.length() % 10 +
	                        Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;

				try{
					String serial ;
					// On API 28 and above Build.getSerial requires READ_PHONE_STATE, which this
					// branch lacks, so it can throw and the catch below then supplies a constant
					// low half.
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){    //Returns the serial for android 9+
						serial = Build.getSerial();
					}else{  //Returns the serial for android 8 and older
						// Reflective read of the static SERIAL field; get(null) is valid because
						// the field is static.
						serial = Build.class.getField("SERIAL").get(null).toString();
					}
					MyLog.e("设备号","=====新===="+new UUID(tmDevice.hashCode(), serial.hashCode()).toString());
					MyLog.e("设备号","=====旧===="+new UUID(oldDevice.hashCode(), serial.hashCode()).toString());
					// The serial hash fills the low half, so the result changes whenever either
					// the serial or the concatenated Build string changes.
					return new UUID(tmDevice.hashCode(), serial.hashCode()).toString();
				}catch (Exception e){
					//serial need to be initialized.
					MyLog.e("设备号","=====333===="+new UUID(tmDevice.hashCode(), -905839116).toString());
					// Constant low half, so in this case the result depends only on tmDevice.
					return new UUID(tmDevice.hashCode(), -905839116).toString();
				}
			}else {

		        String tmDevice, tmSerial, androidId;
		        // Concatenating with "" turns a null return into the text "null", so hashCode
		        // below never runs on null; the same holds for the two lines after it.
		        tmDevice = "" + tm.getDeviceId();
		        tmSerial = "" + tm.getSimSerialNumber();
		        androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
		                android.provider.Settings.Secure.ANDROID_ID);
		        // ANDROID_ID hash fills the high half; the low half packs the device-id hash into
		        // its upper 32 bits and the SIM-serial hash into its lower 32 bits: hashes 1 and 2
		        // give 0x0000000100000002.
		        UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
		        MyLog.e("设备号","========="+deviceUuid.toString());
		        return deviceUuid.toString();
			}

		}catch(Exception e){
			String tmDevice;

			// Same prefix-plus-Build key as the no-permission branch, rebuilt here because the
			// earlier attempt threw.
			tmDevice = "35" +
					Build.SERIAL +
					Build.FINGERPRINT +
					Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			// Same serial lookup and constant fallback as in the no-permission branch, without the
			// logging.
			try{
				String serial ;
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){    //Returns the serial for android 9+
					serial = Build.getSerial();
				}else{  //Returns the serial for android 8 and older
					serial = Build.class.getField("SERIAL").get(null).toString();
				}
				return new UUID(tmDevice.hashCode(), serial.hashCode()).toString();
			}catch (Exception ex){
				//serial need to be initialized.
				return new UUID(tmDevice.hashCode(), -905839116).toString();
			}
		}

	}
	/**
	 * Fetches the order for id and prints the configured copies. mResourceApi and context must
	 * already be set, as onNotification does before calling. Errors are only logged. A response
	 * without success, or without an "order" object, prints nothing and plays no sound.
	 */
	public void getOrderDetail(String id,String devType){
		// Asynchronous request; this method returns at once and all printing happens later in
		// onResponse, which reads context and targetType at that time.
		mResourceApi.EquipmentDetail(id, devType,new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
				MyLog.e(REC_TAG, "getOrderDetail onError: " + e);
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onResponse(JSONObject jsonObject) {
				MyLog.e("新訂單","==============="+jsonObject);
				// A missing or false success flag counts as failure and nothing is printed or
				// played.
				if (jsonObject.optBoolean("success", false)) {

					if(jsonObject.optJSONObject("order")!=null){
						// The sound plays as soon as an order object exists, before parsing, so it
						// also sounds for orders that end up printing nothing, such as chair
						// orders.
						playSound(context);
						// The order is re-parsed from its string form through JSONUtils; a null
						// result stops processing here.
						BaseBean orderBean = JSONUtils.getJSONObject(jsonObject.optString("order"));
						if (orderBean != null) {
							// Starts the printer service when the helper has none or its state
							// field equals 3; otherwise the existing service is reused.
							if(SunmiPrintHelper.getInstance().sunmiPrinterService == null ||
									SunmiPrintHelper.getInstance().sunmiPrinter == 3){
								SunmiPrintHelper.getInstance().initSunmiPrinterService(context);
							}
							BeanOrders beanOrders = new BeanOrders(orderBean);
							String sourceDevType = "";

							// sourceDevType stays empty when the order names no source, which
							// disables source filtering for every print setting below.
							if(!TextUtils.isEmpty(beanOrders.getSourceDevType())){
								sourceDevType = beanOrders.getSourceDevType();
							}
							if(beanOrders.getProductView()!=null){
								MyLog.e("優惠","==============="+beanOrders.getPromotionMoney());
								//判斷是否為座位-則不列印
								boolean chair = false;
								// status 0 means nothing has claimed the order yet and triggers
								// the three default copies at the end; 1 means handled or
								// deliberately suppressed; 2 marks a chair order, which also sets
								// chair and skips all printing.
								int status = 0;
								// Chair and canteen rules apply only when the shop exists and does
								// not auto-receive orders; otherwise status stays 0 and even a
								// chair order prints. Example: manual receiving, CANTEEN, not a
								// chair → status 1, so only device settings can print; manual
								// receiving, ORDER, chair → nothing prints.
								if(beanOrders.getProductView().getShops()!=null && !beanOrders.getProductView().getShops().isAutoReceivingOrder()){
									if(targetType.equals("CANTEEN")){
										status = 1;
										if(beanOrders.getProductView().isChair()){
											chair = true;
											status = 2;
										}
									}else if(beanOrders.getProductView().isChair()){
										chair = true;
										status = 2;
									}
								}
								MyLog.e("status","==============="+status);
								// Chair orders skip the whole print block, including the fallback.
								if(!chair){
									//選取要列印的商品
									if(beanOrders.getProductView() != null && beanOrders.getProductView().getProductGoods().size()>0){
										MyLog.e("商品數","======="+beanOrders.getProductView().getProductGoods().size());

										// First pass finds the largest batch number; it starts at
										// 0, so it stays 0 when every batch number is 0 or below.
										int maxBatchNumber = 0;
										for (int i2 = 0; i2 < beanOrders.getProductView().getProductGoods().size(); i2++) {
											MyLog.e("BatchNumber", "====遍歷===" + beanOrders.getProductView().getProductGoods().get(i2).getBatchNumber());

											//找出最大批次序號
											if (maxBatchNumber < beanOrders.getProductView().getProductGoods().get(i2).getBatchNumber()) {
												maxBatchNumber = beanOrders.getProductView().getProductGoods().get(i2).getBatchNumber();
											}
										}
										// Selects every good, except for UPDATEGOODS-ADD where
										// only goods of the latest batch are selected: batches 1,
										// 1, 2 select only the third. The flags are set on the
										// same beanOrders that is passed to the print calls below.
										for (int i2 = 0; i2 < beanOrders.getProductView().getProductGoods().size(); i2++) {
											//追加單只選取最大批次的商品
											if(!targetType.equals("UPDATEGOODS-ADD") || beanOrders.getProductView().getProductGoods().get(i2).getBatchNumber() == maxBatchNumber){
												beanOrders.getProductView().getProductGoods().get(i2).setSelect(true);
											}
										}
									}

									// Walks the shop's equipment list looking for the entry whose
									// equipment string equals this device's serial from the print
									// helper; settings of other devices are ignored.
									if (beanOrders.getBusinessView() != null && beanOrders.getBusinessView().getBusinessEquipments().size() > 0) {

										for (int i2 = 0; i2 < beanOrders.getBusinessView().getBusinessEquipments().size(); i2++) {

											if (!TextUtils.isEmpty(beanOrders.getBusinessView().getBusinessEquipments().get(i2).getEquipment())
													&& beanOrders.getBusinessView().getBusinessEquipments().get(i2).getEquipment().equals(SunmiPrintHelper.getInstance().getSN(context))) {
												// Each printing setting of the matching device is
												// evaluated on its own, so one order can print
												// several copies for each setting.
												if (beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().size() > 0) {
													MyLog.e("設備數量", i2 + "==========" + beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().size());
													//逐一判斷當前設備的列印設定
													for (int i3 = 0; i3 < beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().size(); i3++) {

														//按來源設備篩選，未設定來源則全部列印
														boolean result = false;
														// Source filtering applies only when the setting
														// asks for it and the order names a source;
														// otherwise result is set to true in the else
														// branch. With filtering on but the setting's source
														// text empty, result stays false.
														if (beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().get(i3).isSelectEquipmentSource() && !sourceDevType.equals("")) {
															MyLog.e("sourceDevType", beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().get(i3).getSelectEquipmentSource() + "=========" + sourceDevType);

															if(!TextUtils.isEmpty(beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().get(i3).getSelectEquipmentSource())){
																// Substring match of each comma-separated order
																// source against the setting's source text: order
																// "APP,POS" and setting "POS" match through the
																// second part. A single source uses the same indexOf
																// test on the whole string.
																if(sourceDevType.indexOf(",")!=-1){
																	String[] split = sourceDevType.split(",");
																	if(split.length>0) {
																		for (int i = 0; i < split.length; i++) {
																			if (beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().get(i3).getSelectEquipmentSource().indexOf(split[i]) != -1) {
																				result = true;
																			}
																		}
																	}
																}else{
																	if(beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().get(i3).getSelectEquipmentSource().indexOf(sourceDevType) != -1){
																		result = true;
																	}
																}
															}
														} else {
															result = true;
														}

														if (result) {
															// Only settings whose printing type and link type
															// are both POS print anything; other types leave
															// status as it was, so the fallback can still fire.
															if (beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().get(i3).getPrintingType().equals("POS")) {
																String printinglinkType = beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().get(i3).getPrintinglinkType();
																MyLog.e("小票打印"+printinglinkType, i2 + "==========" + i3);
																if (printinglinkType.equals("POS")) {
																	// equipmentCouplets lists which copies to print,
																	// while EquipmentCouplet picks the layout: a
																	// non-null alias other than DEFAULT means
																	// setDataChair, otherwise setData.
																	List<BeanPorcelainsGroups> equipmentCouplets = beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().get(i3).getEquipmentCouplets();
																	BeanPorcelainsGroups EquipmentCouplet = beanOrders.getBusinessView().getBusinessEquipments().get(i2).getBusinessEquipmentPrintings().get(i3).getEquipmentCoupletPrint();
																	MyLog.e("equipmentCouplet", "==========" + equipmentCouplets.size());
																	if (equipmentCouplets.size() > 0) {
																		// Alias to copy number: BUSINESS → 1, DISTRIBUTION →
																		// 2, CUSTOMERS → 3. Unknown aliases continue without
																		// printing or touching status, and a repeated alias
																		// prints that copy again.
																		for (int i5 = 0; i5 < equipmentCouplets.size(); i5++) {
																			if (equipmentCouplets.get(i5).getAlias().equals("BUSINESS")) {
																				if (EquipmentCouplet != null && !EquipmentCouplet.getAlias().equals("DEFAULT")) {
																					SunmiPrintHelper.getInstance().setDataChair(context, 1,beanOrders,"");
																				}else{
																					SunmiPrintHelper.getInstance().setData(context, 1,beanOrders,"");
																				}
																			} else if (equipmentCouplets.get(i5).getAlias().equals("CUSTOMERS")) {
																				if (EquipmentCouplet != null && !EquipmentCouplet.getAlias().equals("DEFAULT")) {
																					SunmiPrintHelper.getInstance().setDataChair(context, 3,beanOrders,"");
																				}else{
																					SunmiPrintHelper.getInstance().setData(context, 3,beanOrders,"");
																				}
																			} else if (equipmentCouplets.get(i5).getAlias().equals("DISTRIBUTION")) {
																				MyLog.e("配送聯", "==========");
																				if(EquipmentCouplet!=null){
																					if (!EquipmentCouplet.getAlias().equals("DEFAULT")) {
																						MyLog.e("配送聯", "===非默認=======");
																						SunmiPrintHelper.getInstance().setDataChair(context, 2,beanOrders,"");
																					}else{
																						MyLog.e("配送聯", "===默認=======");
																						SunmiPrintHelper.getInstance().setData(context, 2,beanOrders,"");
																					}
																				}else{
																					SunmiPrintHelper.getInstance().setData(context, 2,beanOrders,"");
																				}
																			} else {
																				continue;
																			}
																			// Reached only after one of the three known aliases
																			// has printed, which stops the fallback.
																			status = 1;
																		}
																	}else{
																		// With no copy list, a non-default layout prints all
																		// three copies in chair style; a null or DEFAULT
																		// layout prints nothing here and leaves status
																		// unchanged.
																		if(EquipmentCouplet!=null){
																			MyLog.e("EquipmentCoupletPrint", "==========");
																			if (!EquipmentCouplet.getAlias().equals("DEFAULT")) {
																				SunmiPrintHelper.getInstance().setDataChair(context,1,beanOrders,"");
																				SunmiPrintHelper.getInstance().setDataChair(context,2,beanOrders,"");
																				SunmiPrintHelper.getInstance().setDataChair(context,3,beanOrders,"");
																				status = 1;
																			}
																		}
																	}
																}
															}
														} else {
															// A setting filtered out by source still sets status
															// 1, which suppresses the default copies even though
															// it printed nothing.
															status = 1;
														}
													}
												}
											}
										}
									}

									// Fallback when nothing claimed the order: copies 1, 2 and 3
									// in the default layout.
									if (status == 0) {
										SunmiPrintHelper.getInstance().setData(context, 1, beanOrders, "");
										SunmiPrintHelper.getInstance().setData(context, 2, beanOrders, "");
										SunmiPrintHelper.getInstance().setData(context, 3, beanOrders, "");
									}
								}
							}
						}
					}
				}
			}
		});

	}

	/**
	 * Does nothing; in-app notifications are not handled by this receiver.
	 */
	@Override
	protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
		
	}

	/**
	 * Does nothing for clicks without an action.
	 */
	@Override
	protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {

	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.O)
	public void onNotificationOpened(Context context, String s, String s1, String extraMap) {
		// Only logs the extra map; nothing is opened from here.
		MyLog.i(REC_TAG, "extraMap : " + extraMap);
	}

	/**
	 * Does nothing; pass-through messages are not handled here.
	 */
	@Override
	protected void onMessage(Context context, CPushMessage cPushMessage) {

	}

	/**
	 * Reads the payload map, then for order types broadcasts an intent and prints on matching
	 * devices. targetType picks the action and targetLocation holds the order id; every other key
	 * is only logged. Map iteration order does not matter, because each key writes a different
	 * variable.
	 */
	@Override
	protected void onNotification(Context context, String s, String s1, Map<String, String> map) {
		String id = "";
		targetType = "";
		// Stored for the asynchronous print callback and the layout methods.
		this.context = context;
		for (Map.Entry<String, String> entry : map.entrySet()) {
			switch (entry.getKey()){
				case "_ALIYUN_NOTIFICATION_ID_":
					String key_ = entry.getValue();
					break;
				case "targetType":
					// Coupon-scan message: opens StampsActivity once, using the app-wide
					// COUPON_CONSUME_SCAN flag to ignore repeats, and finishes CodeCouponsActivity
					// through its static context when one is held. The flag is set here but not
					// cleared here.
					if(entry.getValue().equals("COUPON_CONSUME_SCAN") ){//當前是代金券消費碼頁 時跳頁面
						if(!CustomApplication.getInstance().COUPON_CONSUME_SCAN){
							CustomApplication.getInstance().COUPON_CONSUME_SCAN = true;
							IntentBuilder.startActivity(context, StampsActivity.class);
							if(CodeCouponsActivity.mContext != null){
								((Activity)CodeCouponsActivity.mContext).finish();
							}
						}
					}else if(entry.getValue().equals("ORDER") || entry.getValue().equals("CANTEEN") || entry.getValue().equals("LONGSETTLEDBILL") || entry.getValue().equals("OUTFOOD") || entry.getValue().equals("AUTOGETGOODS") || entry.getValue().equals("UPDATEGOODS-ADD") || entry.getValue().equals("APPOINTMENTGOODS")){
						// Only these seven values are kept; any other targetType leaves it empty,
						// so no order handling runs below.
						targetType = entry.getValue();
					}
					break;
				case "targetLocation":
					// The order id; when the key is absent id stays empty and is passed on
					// unchanged.
					id = entry.getValue();

					break;
				default:
					break;
			}
			MyLog.e("getKey===" + entry.getKey(), "===getValue===="+entry.getValue());

		}

		// Must list the same seven types as the switch above, or an accepted type would never be
		// acted on.
		if(targetType.equals("ORDER") || targetType.equals("CANTEEN") || targetType.equals("LONGSETTLEDBILL") || targetType.equals("OUTFOOD") || targetType.equals("AUTOGETGOODS") || targetType.equals("UPDATEGOODS-ADD") || targetType.equals("APPOINTMENTGOODS")){
            String devicedName = android.os.Build.BRAND;
			// Implicit broadcast with no extras for the action string, sent on every device before
			// the brand check.
			Intent intent = new Intent("com.lannoro.yp.order");

			context.sendBroadcast(intent);
		    // Fetching and printing run only when Build.BRAND equals the literal tested here.
		    if(devicedName.equals("SUNMI")) {
		    	MyLog.e("ID", "=========" + ID);
				mResourceApi = new ResourceApi("BaseActivity");
				// initPrinter runs before the duplicate check, so it also runs for notifications
				// that are then skipped.
				SunmiPrintHelper.getInstance().initPrinter();
				// 同一訂單不重複列印
				if(TextUtils.isEmpty(ID)){
					ID = id;
				}else{
					if(ID.equals(id) && !targetType.equals("UPDATEGOODS-ADD")){
						return;
					}
					ID = id;
				}
		    	// This device's serial from the print helper is sent as the devType parameter.
		    	getOrderDetail(id,SunmiPrintHelper.getInstance().getSN(context));


			}

		}

	}

	@Override
	protected void onNotificationRemoved(Context context, String s) {

	}

	/* 响铃 */
	public synchronized void playSound(Context con) {
		// Built from the raw resource finish with the application context, so the static Ringtone
		// holds no reference to the receiver's context.
		if (mRingtone == null) {
			MyLog.e("----------初始化铃声----------", "");
			// 构建Ringtone对象
			Uri ringUri = Uri.parse("android.resource://" + con.getPackageName() + "/" + R.raw.finish);
			mRingtone = RingtoneManager.getRingtone(con.getApplicationContext(), ringUri);
		}
		// 播放铃声
		if (!mRingtone.isPlaying()) {
			MyLog.e("----------初始化铃声----------", "" + mRingtone.isPlaying());
			// A sound already playing is left alone, so notifications arriving during it neither
			// restart nor stack it.
			mRingtone.play();
		}
	}

   // 打印机印出订单小票
	public void setData(int type, BeanOrders beanOrders,String pay) {
		// type 1 is the merchant copy and also the label for unknown values, 2 delivery, 3
		// customer, 4 kitchen; pay "BACKKITCHEN" makes item rows show name and quantity only.
		// Starts the printer service when missing or in state 0, then resets the printer and feeds
		// two lines.
		if(SunmiPrintHelper.getInstance().sunmiPrinterService == null ||
		   SunmiPrintHelper.getInstance().sunmiPrinter == 0){
			SunmiPrintHelper.getInstance().initSunmiPrinterService(context);
		}
		SunmiPrintHelper.getInstance().initPrinter();
		SunmiPrintHelper.getInstance().lineWrap(2);
		// A missing product view stops after the two-line feed, with no header and no cut.
		if(beanOrders.getProductView() == null){
			return;
		}
		SunmiPrintHelper.getInstance().setAlign(1);
		if (beanOrders.getProductView().getShops() != null) {
			SunmiPrintHelper.getInstance().printText( beanOrders.getProductView().getShops().getName() + "\n", 30, true, false);
		} else {
			SunmiPrintHelper.getInstance().printText(  "堂食" + "\n", 30, true, false);
		}
		String typeStr = "商家聯";
		// The delivery copy is not printed for eat-in orders or for pickup (alias AUTO); the
		// shop-name line has already been sent when these returns happen.
		if(type == 2){//配送
			//堂食或自提不打配送單
			if(beanOrders.getProductView().isChair()){
				return;
			}else if(beanOrders.getProductView().getPurchaseDeliveryMethodView() != null && beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null &&
					 beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")){
				return;
			}
			typeStr = "配送聯";
		}else if(type == 3){
			typeStr = "顧客聯";
		}else if(type == 4){
			typeStr = "後厨聯";
		}else{
			typeStr = "商家聯";
		}

		SunmiPrintHelper.getInstance().setAlign(0);
		// The daily sequence number is appended only when positive: index 12 prints the bracketed
		// label, spaces and "#12".
		if(beanOrders.getTodayIndex() >0) {
			SunmiPrintHelper.getInstance().printText("<" + typeStr + ">        #"+beanOrders.getTodayIndex()+"\n", 30, false, false);
		}else{
			SunmiPrintHelper.getInstance().printText("<" + typeStr + ">\n", 30, false, false);
		}
		// Large centered line: eat-in with the chair name, else pickup or delivery when a delivery
		// method exists, else nothing.
		if (beanOrders.getProductView().isChair()) {
			SunmiPrintHelper.getInstance().setAlign(1);
			SunmiPrintHelper.getInstance().printText("堂食/Eat-in:" + beanOrders.getProductView().getChairName() + "\n", 40, true, false);
		} else {
			if (beanOrders.getProductView().getPurchaseDeliveryMethodView() != null && beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null) {
				SunmiPrintHelper.getInstance().setAlign(1);
				if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
					SunmiPrintHelper.getInstance().printText("自提/Pick up" + "\n", 40, true, false);
				} else {
					SunmiPrintHelper.getInstance().printText("配送/Delivery" + "\n", 40, true, false);
				}
			}
		}


		// Member name line appears only when the order has one.
		if(!TextUtils.isEmpty(beanOrders.getMemberName())){
			SunmiPrintHelper.getInstance().printText(beanOrders.getMemberName()+"\n", 24, true, false);
		}

		//處理快遞的客戶聯絡
		if(!beanOrders.getProductView().isChair() && beanOrders.getProductView().getPurchaseDeliveryMethodView() != null && beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null){
			SunmiPrintHelper.getInstance().setAlign(1);
			SunmiPrintHelper.getInstance().printText(context.getString(R.string.Shipping_method) + ":" + beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getDeliveryName() + "\n", 35, true, false);

			String address = "";
			String phone = "";
			if(beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")){
				if(beanOrders.getProductView().getAutoDeliveryBusinessView() != null){
					address = "自提點:"+beanOrders.getProductView().getAutoDeliveryBusinessView().getBusinessAddress();
				}
				if(beanOrders.getProductView().getAutoDeliveryAddress() != null){
					address = "自提點:"+beanOrders.getProductView().getAutoDeliveryAddress().getAddressCn();
				}
				if(!TextUtils.isEmpty(beanOrders.getProductView().getContactInformation())){
					phone = beanOrders.getProductView().getContactInformation();
				}
			}else{
				if (beanOrders.getProductView().getReceivingAddressView() != null) {

					address = "配送地址:" + beanOrders.getProductView().getReceivingAddressView().getAddress();
					phone = beanOrders.getProductView().getReceivingAddressView().getPhone();
					SunmiPrintHelper.getInstance().printText("客戶:" + beanOrders.getProductView().getReceivingAddressView().getReceivingName() + "\n", 35, true, false);
				}

				// Delivery time is "immediate", "no time limit" for a full-day OpenHour, or the
				// list of open weekdays within the next seven days; with no OpenHour no time line
				// is printed.
				if (beanOrders.getProductView().getPurchaseDeliveryMethodView().isImmediately()) {
					SunmiPrintHelper.getInstance().printText("配送時間:即刻配送\n", 35, true, false);
				} else {
					if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour() != null) {
						if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().fullDay) {
							SunmiPrintHelper.getInstance().printText("配送時間:" + context.getString(R.string.No_time_limit) + "\n", 35, true, false);
						} else {

							// Builds today plus the next six days as date strings through
							// TimeUtils, then turns each into a named entry with a weekday alias.
							List<String> datelist = new ArrayList<>();
							// 日付
							Date date_ = new Date();
							date_.setTime(System.currentTimeMillis());
							datelist.add(TimeUtils.formatDate(date_));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 1));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 2));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 3));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 4));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 5));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 6));
							if (datelist.size() > 0) {
								distributionDatelist.clear();
								for (int i = 0; i < datelist.size(); i++) {
									Date date = new Date();
									date.setTime(TimeUtils.getStringToDate(datelist.get(i)));
									// The switch treats 1 as Sunday through 7 as Saturday, while
									// the alias runs Monday "1" to Sunday "7" so it lines up with
									// the monRange to sunRange checks below.
									switch (TimeUtils.getDayWeek_(context, datelist.get(i))) {
										case 1:
											BeanPurchaseServices beansunday = new BeanPurchaseServices();
											beansunday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Sunday) + ")");
											beansunday.setAlias("7");
											beansunday.viewType = 2;
											distributionDatelist.add(beansunday);
											break;
										case 2://周一
											BeanPurchaseServices beanmonday = new BeanPurchaseServices();
											beanmonday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Monday) + ")");
											beanmonday.setAlias("1");
											beanmonday.viewType = 2;
											distributionDatelist.add(beanmonday);
											break;
										case 3://周二
											BeanPurchaseServices tuesdayday = new BeanPurchaseServices();
											tuesdayday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Tuesday) + ")");
											tuesdayday.setAlias("2");
											tuesdayday.viewType = 2;
											distributionDatelist.add(tuesdayday);
											break;
										case 4://周三
											BeanPurchaseServices wednesdayday = new BeanPurchaseServices();
											wednesdayday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Wednesday) + ")");
											wednesdayday.setAlias("3");
											wednesdayday.viewType = 2;
											distributionDatelist.add(wednesdayday);
											break;
										case 5://周四
											BeanPurchaseServices thursday = new BeanPurchaseServices();
											thursday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Thursday) + ")");
											thursday.setAlias("4");
											thursday.viewType = 2;
											distributionDatelist.add(thursday);
											break;
										case 6://周五
											BeanPurchaseServices friday = new BeanPurchaseServices();
											friday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Friday) + ")");
											friday.setAlias("5");
											friday.viewType = 2;
											distributionDatelist.add(friday);
											break;
										case 7://周六
											BeanPurchaseServices saturday = new BeanPurchaseServices();
											saturday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Saturday) + ")");
											saturday.setAlias("6");
											saturday.viewType = 2;
											distributionDatelist.add(saturday);

											break;
									}
								}
							}
							// Entry 0 is today; setDistributionTime reads the OpenHour only from
							// it, so it must be stored before the day texts are built. This
							// requires the list to hold at least one entry.
							BeanPurchaseServices beanService = distributionDatelist.get(0);
							beanService.setOpenHour(beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour());

							distributionDatelist.set(0, beanService);

							// Marks each weekday that has a range; days without one stay
							// unselected and are left out of the printed text.
							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().monRange != null) {
								setdistributionDate("1");
							}

							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().tueRange != null) {
								setdistributionDate("2");
							}

							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().wedRange != null) {
								setdistributionDate("3");
							}

							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().thuRange != null) {
								setdistributionDate("4");
							}
							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().friRange != null) {
								setdistributionDate("5");
							}
							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().satRange != null) {
								setdistributionDate("6");
							}
							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().sunRange != null) {
								setdistributionDate("7");
							}

							// Joins the selected days in list order, starting with today: if today
							// is Monday and only monRange and wedRange exist, the text is Monday's
							// name and range, a comma, then Wednesday's.
							String distributionStr = "";
							for (int i = 0; i < distributionDatelist.size(); i++) {
								if (distributionDatelist.get(i).isSelect()) {
									if (distributionStr.equals("")) {
										distributionStr = distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias(), beanOrders);
									} else {
										distributionStr += "," + distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias(), beanOrders);
									}
								}
							}
							SunmiPrintHelper.getInstance().printText("配送時間:" + distributionStr + "\n", 35, true, false);
						}


					}
				}
			}


			SunmiPrintHelper.getInstance().setAlign(1);
			// Phone and address print even when empty, as a bare label and a blank line.
			SunmiPrintHelper.getInstance().printText("客户聯繫電話:" + phone + "\n", 35, true, false);
			SunmiPrintHelper.getInstance().printText(address + "\n", 35, true, false);


		}

		// Remark prints left-aligned only when non-empty.
		if(!TextUtils.isEmpty(beanOrders.getProductView().getRemark())) {
			SunmiPrintHelper.getInstance().setAlign(0);
			SunmiPrintHelper.getInstance().printText(context.getString(R.string.Red_Note_) + beanOrders.getProductView().getRemark() + "\n", 35, true, false);
		}

		// The order-time line below prints only when the stored order millis are positive.
		Date order = new Date();
		order.setTime(beanOrders.getOrderDate());
		SunmiPrintHelper.getInstance().setAlign(0);
		//支付名稱
		String payName = "";
		// The payment line below prints only when the name is non-empty and not the literal text
		// "null".
		if(!TextUtils.isEmpty(beanOrders.getProductView().getPaymentOptionName())){
			payName = beanOrders.getProductView().getPaymentOptionName();
		}


		// Operator is the nickname of the first entry in the app's UserInfos, when the list has
		// any.
		if(CustomApplication.getInstance().UserInfos.size() > 0) {
			SunmiPrintHelper.getInstance().printText("操作人:" + CustomApplication.getInstance().UserInfos.get(0).getNickName() + "\n", 24, false, false);
		}
		if (beanOrders.getProductView().getShops() != null && !TextUtils.isEmpty(beanOrders.getProductView().getShops().getPhone())){
			SunmiPrintHelper.getInstance().printText("商家電話:" + beanOrders.getProductView().getShops().getPhone() + "\n",24, false, false);
		}

		Date time = new Date();
		time.setTime(System.currentTimeMillis());

		SunmiPrintHelper.getInstance().printText("列印時間:" + TimeUtils.formatTime_(time) + "\n",30, true, false);

		SunmiPrintHelper.getInstance().printText(context.getString(R.string.Order_number) + ":" + beanOrders.getOrderNumber() + "\n", 24, false, false);
		if (order.getTime() > 0) {
			SunmiPrintHelper.getInstance().printText(context.getString(R.string.Order_time) + ":" + TimeUtils.formatTime_(order)+ "\n", 24, false, false);
		}
		// Pickup time prints only when a delivery method view exists and its autoTime is positive.
		if(beanOrders.getProductView().getPurchaseDeliveryMethodView() != null && beanOrders.getProductView().getPurchaseDeliveryMethodView().getAutoTime() > 0){
			Date autoDate = new Date();
			autoDate.setTime(beanOrders.getProductView().getPurchaseDeliveryMethodView().getAutoTime());
			SunmiPrintHelper.getInstance().printText( "自提時間:" + TimeUtils.formatTime_(autoDate)+ "\n", 24, true, false);
		}

		if (!TextUtils.isEmpty(payName) && !payName.equals("null")) {
			SunmiPrintHelper.getInstance().printText(context.getString(R.string.Payment_method) + ":" + payName + "\n", 24, false, false);
		}

		// A positive payment date means paid and also prints the payment time; otherwise only
		// "unpaid" is printed.
		if(beanOrders.getPaymentDate() > 0){
			Date paymentDate = new Date();
			paymentDate.setTime(beanOrders.getPaymentDate());
			SunmiPrintHelper.getInstance().printText(context.getString(R.string.Payment_time) + ":" + TimeUtils.formatTime_(paymentDate)+ "\n", 24, false, false);
			SunmiPrintHelper.getInstance().printText( "已支付/Paid" + "\n", 30, true, false);
		}else{
			SunmiPrintHelper.getInstance().printText( "未支付/Unpaid" + "\n", 30, true, false);
		}


		SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

		// count sums quantities of all goods, gifts included; money sums unit price times quantity
		// for non-gift goods only and becomes the printed subtotal.
		int count = 0;
		double money = 0;
		if (beanOrders.getProductView().getProductGoods().size() > 0) {
			SunmiPrintHelper.getInstance().printTextSize(30);
			SunmiPrintHelper.getInstance().printTextBold(true);

			//商品名/數量/金額
			if(type == 4){//後廚單沒金額
				// Kitchen header has two columns, name and quantity, widths 30 and 15; other
				// copies add a right-aligned amount column with widths 30, 10, 10.
				String[] text3;
				text3 = new String[]{
						context.getString(R.string.Commodity_name),
						context.getString(R.string.Quantity_number)
				};
				int[] width_ = new int[]{ 30, 15};
				int[] align_ = new int[]{ 0, 1 };
				SunmiPrintHelper.getInstance().printTable(text3, width_, align_);
			}else{
				String[] text3;
				text3 = new String[]{
						context.getString(R.string.Commodity_name),
						context.getString(R.string.Quantity_number),
						"金額"
				};
				int[] width_ = new int[]{ 30, 10, 10};
				int[] align_ = new int[]{ 0, 1, 2 };
				SunmiPrintHelper.getInstance().printTable(text3, width_, align_);
			}

			for (int i = 0; i < beanOrders.getProductView().getProductGoods().size(); i++) {
				BeanPorcelainsGroups beanGroup = beanOrders.getProductView().getProductGoods().get(i);
				count += beanGroup.getCount();
				// Row layout depends on pay, not on type: BACKKITCHEN rows have no price.
				// specificationsVal is never filled in this branch, so the first array form is the
				// one used.
				if (pay.equals("BACKKITCHEN")) {
					String specificationsVal = "";
					String Text = "";
					if (beanGroup.isGift()) {
						Text = " 赠送";
					}
					String values_;
					if (!TextUtils.isEmpty(beanGroup.getGoods().getFullName())) {
						values_ = beanGroup.getGoods().getFullName();
					} else {
						values_ = beanGroup.getGoods().getSignName();
					}
					String text = "";
					if (type == 1 || type == 2) {
						if (beanOrders.getProductView().getShops() != null && beanOrders.getProductView().getShops().isShowUPC() && beanGroup.getGoods() != null && !TextUtils.isEmpty(beanGroup.getGoods().getNumberIndex())) {
							// Item id goes on a new line inside the same cell, only on merchant
							// and delivery copies when the shop enables isShowUPC.
							text = "\nID:" + beanGroup.getGoods().getNumberIndex();
						}
					}

					String[] text3;
					if(TextUtils.isEmpty(specificationsVal)){
						text3 = new String[]{
								values_ + Text + text,
								"" + beanGroup.getCount(),
						};
					}else{
						text3 = new String[]{
								values_ + "(" + specificationsVal + ")" + Text + text,
								"" + beanGroup.getCount(),
						};
					}


					int[] width_ = new int[]{ 30, 15};
					int[] align_ = new int[]{ 0, 1 };
					SunmiPrintHelper.getInstance().printTable(text3, width_, align_);
				} else {
					String specificationsVal = "";
					String Text = "";
					double price_ = 0;

					// Gifts get the gift tag and price 0. Without an event type the inventory
					// price wins when positive, else the goods price; with an event type the event
					// price is used. Feedings add to the unit price. Example: inventory 20, one
					// feeding 3, quantity 2 → row shows 23 and money grows by 40 + 6 = 46.
					if (beanGroup.isGift()) {
						Text = " 赠送";
					} else {
						if (TextUtils.isEmpty(beanGroup.getGoodsEventType())) {
							if (beanGroup.getGoodsInventory() != null) {
								if (beanGroup.getGoodsInventory().getGoodsSpecificationsVal() != null) {
									specificationsVal = beanGroup.getGoodsInventory().getGoodsSpecificationsVal().getName();

								}
								if (beanGroup.getGoodsInventory().getPrice_() > 0) {
									price_ = beanGroup.getGoodsInventory().getPrice_();
									money += beanGroup.getGoodsInventory().getPrice_() * beanGroup.getCount();
								} else {
									if (beanGroup.getGoods() != null) {
										price_ = beanGroup.getGoods().getPrice_();
										money += beanGroup.getGoods().getPrice_() * beanGroup.getCount();
									}
								}
							} else {

								if (beanGroup.getGoods() != null) {
									price_ = beanGroup.getGoods().getPrice_();
									money += beanGroup.getGoods().getPrice_() * beanGroup.getCount();
								}
							}
						} else {
							if (beanGroup.getGoodsEvent() != null) {
								price_ = beanGroup.getGoodsEvent().getPrice();
								money += beanGroup.getGoodsEvent().getPrice() * beanGroup.getCount();
							}
						}
						if (beanGroup.getGoodsFeedings().size() > 0) {
							for (int ii = 0; ii < beanGroup.getGoodsFeedings().size(); ii++) {
								price_ += beanGroup.getGoodsFeedings().get(ii).getPrice();
								money += beanGroup.getGoodsFeedings().get(ii).getPrice() * beanGroup.getCount();
							}
						}
					}
					String text = "";
					if (type == 1 || type == 2) {
						if (beanOrders.getProductView().getShops() != null && beanOrders.getProductView().getShops().isShowUPC() && beanGroup.getGoods() != null && !TextUtils.isEmpty(beanGroup.getGoods().getNumberIndex())) {
							// Here the id follows the name on the same line, unlike the
							// BACKKITCHEN rows.
							text = "ID:" + beanGroup.getGoods().getNumberIndex();
						}
					}

					String values_;
					if(!TextUtils.isEmpty(beanGroup.getGoods().getFullName())){
						values_ = beanGroup.getGoods().getFullName();
					}else{
						values_ = beanGroup.getGoods().getSignName();
					}

					String[] text3;
					if(TextUtils.isEmpty(specificationsVal)){
						text3 = new String[]{
								values_ + Text + text,
								"" + beanGroup.getCount(),
								"" + decimalFormat.format(price_)
						};
					}else{
						text3 = new String[]{
								values_ + "(" + specificationsVal + ")" + Text + text,
								"" + beanGroup.getCount(),
								"" + decimalFormat.format(price_)
						};
					}


					int[] width_ = new int[]{ 30, 10, 10};
					int[] align_ = new int[]{ 0, 1, 2 };
					SunmiPrintHelper.getInstance().printTable(text3, width_, align_);
				}
			}
		}
		SunmiPrintHelper.getInstance().printText("\n",24, false, false);
		SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

		// Kitchen copies list the modification log: ADD entries show 加 with the quantity, others
		// 退, followed by the operate time, feeding names and set-meal item descriptions when
		// present. Example: ADD, count 2, one feeding X → goods name, time, two spaces, "加2", "
		// 加料:X".
		if(type == 4 && beanOrders.getProductView().getGoodsUpdatelog().size()>0){
			SunmiPrintHelper.getInstance().printText( "修改\n", 30, true, false);
			String logType = "";
			String operateTime = "";
			String remark = "";
			String setMeal = "";
			for (int i = 0; i < beanOrders.getProductView().getGoodsUpdatelog().size(); i++) {
				BeanPorcelainsGroups beanGroups = beanOrders.getProductView().getGoodsUpdatelog().get(i);

				if(beanGroups.getLogType().equals("ADD")){
					logType = "加"+beanGroups.getCount();
				}else{
					logType = "退"+beanGroups.getCount();
				}
				// Reset for each entry so one log line's extras do not carry into the next;
				// logType is overwritten every time.
				operateTime = "";
				if(beanGroups.getUpdateTime()>0){
					operateTime = " 操作時間:"+TimeUtils.formatTime_(new Date(beanGroups.getUpdateTime()));
				}
				remark = "";
				if(beanGroups.getGoodsFeedings().size()>0){
					for (int ii = 0; ii < beanGroups.getGoodsFeedings().size(); ii++) {
						if(remark.equals("")){
							remark = " 加料:"+beanGroups.getGoodsFeedings().get(ii).getName();
						}else{
							remark += ","+beanGroups.getGoodsFeedings().get(ii).getName();
						}
					}
				}

				setMeal = "";
				if(beanGroups.getGoodsIntegrationsGroups().size()>0){
					for (int ii = 0; ii < beanGroups.getGoodsIntegrationsGroups().size(); ii++) {
						if(beanGroups.getGoodsIntegrationsGroups().get(ii).getGoodsIntegrations().size()>0) {
							for (int i2 = 0; i2 < beanGroups.getGoodsIntegrationsGroups().get(ii).getGoodsIntegrations().size(); i2++) {
								if(setMeal.equals("")){
									setMeal = " 套餐:"+beanGroups.getGoodsIntegrationsGroups().get(ii).getGoodsIntegrations().get(i2).getGoods().getSimpleDescription();
								}else{
									setMeal += ","+beanGroups.getGoodsIntegrationsGroups().get(ii).getGoodsIntegrations().get(i2).getGoods().getSimpleDescription();
								}
							}
						}
					}
				}

				SunmiPrintHelper.getInstance().printText( beanGroups.getGoodsName()+operateTime+"  "+logType+remark+setMeal+ "\n", 30, true, false);

			}
		}

		SunmiPrintHelper.getInstance().printText( "總數:" + count + "\n",30, true, false);
		// Money lines are omitted on kitchen copies.
		if(type != 4) {
			SunmiPrintHelper.getInstance().setAlign(0);
			SunmiPrintHelper.getInstance().printText("總價:" + beanOrders.getProductView().getPriceType() + decimalFormat.format(money) + "\n", 30, true, false);
			//运费
			if ( beanOrders.getProductView().getAutoDeliveryAddress() == null && beanOrders.getProductView().getFreight() > 0){
				SunmiPrintHelper.getInstance().printText( "運費:"+decimalFormat.format(beanOrders.getProductView().getFreight())+"\n",30, true, false);
			}
			//膠袋費
			if(!beanOrders.getProductView().isAutoPlasticBags() && beanOrders.getProductView().getPlasticBagsMoney() > 0 ){
				SunmiPrintHelper.getInstance().printText( "膠袋費:"+decimalFormat.format(beanOrders.getProductView().getPlasticBagsMoney())+"\n",30, true, false);
			}

			// A non-empty discount string prints the server's original total and the discount.
			if(!TextUtils.isEmpty(beanOrders.getDiscount())){
				SunmiPrintHelper.getInstance().printText( "原價:" + beanOrders.getTotalMoney()+ "\n", 30, true, false);
				SunmiPrintHelper.getInstance().printText( "優惠:-"+beanOrders.getDiscount()+ "\n", 30, true, false);
			}

			// With a surcharge string the total, surcharge and server total print; otherwise
			// additional POS costs, promotions and the server total print. The final total line in
			// both cases comes from getMoney, not from the locally summed money.
			if(!TextUtils.isEmpty(beanOrders.getSurcharge())){
				if(TextUtils.isEmpty(beanOrders.getDiscount())){
					SunmiPrintHelper.getInstance().printText("總價:" + beanOrders.getTotalMoney() + "\n", 30, true, false);
				}
				SunmiPrintHelper.getInstance().printText("附加費:" + beanOrders.getSurcharge() + "\n", 30, true, false);
				SunmiPrintHelper.getInstance().printText("合計:" + beanOrders.getProductView().getPriceType() + beanOrders.getMoney() + "\n", 30, true, false);
			}else {

				if (beanOrders.getProductView().getPurchaseServiceProductCosts().size() > 0) {
					double priceAll = 0.0;
					for (int j = 0; j < beanOrders.getProductView().getPurchaseServiceProductCosts().size(); j++) {
						BeanOrders beanCost = beanOrders.getProductView().getPurchaseServiceProductCosts().get(j);
						// Only POSADDITONAL costs are summed into priceAll.
						if (beanCost.getProductCostPayType().equals("POSADDITONAL")) {
							priceAll += beanCost.getMoney_();
						} else if (beanCost.getProductCostPayType().equals("POSPRODUCTCOST")) {
							beanCost.getMoney_();
						}
					}
					// Printed whenever the sum is nonzero, so a negative sum prints too.
					if (priceAll > 0 || priceAll < 0) {
						SunmiPrintHelper.getInstance().printText("附加費:" + decimalFormat.format(priceAll) + "\n", 30, true, false);
					}
				}

				if (beanOrders.getPromotionMoney() > 0) {//優惠
					MyLog.e("優惠","====getPromotionMoney=====");
					SunmiPrintHelper.getInstance().printText("優惠:-" + decimalFormat.format(beanOrders.getPromotionMoney()) + "\n", 30, true, false);
				}

				if (beanOrders.getProductView().getExternPromotionMoney() > 0) {
					SunmiPrintHelper.getInstance().printText("電商節優惠:-" + decimalFormat.format(beanOrders.getProductView().getExternPromotionMoney()) + "\n", 30, true, false);
				}

				SunmiPrintHelper.getInstance().printText("合計:" + beanOrders.getProductView().getPriceType() + beanOrders.getMoney() + "\n", 30, true, false);
			}
		}

		// Three blank lines, paper feed and cut finish the copy.
		SunmiPrintHelper.getInstance().lineWrap(3);
		SunmiPrintHelper.getInstance().feedPaper();
		SunmiPrintHelper.getInstance().cutPaper();
	}

	// 打印机印出订单小票(非默認聯樣式)
	public void setDataChair(int type, BeanOrders beanOrders, String pay) {
		// Same parameters, copy numbers and item pricing as setData, in a different layout: larger
		// eat-in and pickup line, separators between sections, no daily index, member name,
		// payment method or payment time, and order number, print time, order time, operator and
		// merchant phone at the bottom. Starts the printer service when missing or in state 0.
		if (SunmiPrintHelper.getInstance().sunmiPrinterService == null ||
				SunmiPrintHelper.getInstance().sunmiPrinter == 0) {
			SunmiPrintHelper.getInstance().initSunmiPrinterService(context);
		}

		SunmiPrintHelper.getInstance().initPrinter();
		SunmiPrintHelper.getInstance().lineWrap(2);
		// A missing product view stops after the two-line feed.
		if (beanOrders.getProductView() == null) {
			return;
		}
		SunmiPrintHelper.getInstance().setAlign(1);
		if (beanOrders.getProductView().getShops() != null) {
			SunmiPrintHelper.getInstance().printText(beanOrders.getProductView().getShops().getName() + "\n", 30, true, false);
		} else {
			SunmiPrintHelper.getInstance().printText("堂食" + "\n", 30, true, false);
		}
		String typeStr = "商家聯";
		// As in setData, the delivery copy is not printed for eat-in or pickup orders.
		if (type == 2) {//配送
			//堂食或自提不打配送單
			if (beanOrders.getProductView().isChair()){
				return;
			}else if(beanOrders.getProductView().getPurchaseDeliveryMethodView() != null && beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null &&
					 beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")){
				return;
			}
			typeStr = "配送聯";
		} else if (type == 3) {
			typeStr = "顧客聯";
		} else if (type == 4) {
			typeStr = "後厨聯";
		} else {
			typeStr = "商家聯";
		}

		SunmiPrintHelper.getInstance().setAlign(0);
		SunmiPrintHelper.getInstance().printText("<" + typeStr + ">\n", 30, false, false);

		if (beanOrders.getProductView().isChair()) {
			SunmiPrintHelper.getInstance().setAlign(1);
			// Font size 45 here against 40 in setData.
			SunmiPrintHelper.getInstance().printText("堂食/Eat-in:" + beanOrders.getProductView().getChairName() + "\n", 45, true, false);
		} else {
			if(beanOrders.getProductView().getPurchaseDeliveryMethodView() != null && beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null) {

				SunmiPrintHelper.getInstance().setAlign(1);
				if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
					SunmiPrintHelper.getInstance().printText("自提/Pick up" + "\n", 45, true, false);
				} else {
					SunmiPrintHelper.getInstance().printText("配送/Delivery" + "\n", 45, true, false);
				}
			}
		}
		SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

		//處理快遞的客戶聯絡
		if(!beanOrders.getProductView().isChair() && beanOrders.getProductView().getPurchaseDeliveryMethodView() != null &&
		   beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null){

			// Pickup prints the pickup address and, when set, the pickup time, each followed by a
			// separator; delivery prints the recipient address, a separator, the delivery time and
			// another separator. Name and phone print afterwards only when a phone is known.
			SunmiPrintHelper.getInstance().setAlign(0);
			String address = "";
			String phone = "";
			// Filled only for delivery orders, from the receiving address.
			String name = "";//聯絡人
			if(beanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")){
				if(beanOrders.getProductView().getAutoDeliveryBusinessView() != null){
					address = "自提點:"+beanOrders.getProductView().getAutoDeliveryBusinessView().getBusinessAddress();
				}
				if(beanOrders.getProductView().getAutoDeliveryAddress() != null){
					address = "自提點:"+beanOrders.getProductView().getAutoDeliveryAddress().getAddressCn();
				}
				// Printed even when empty, as a blank line.
				SunmiPrintHelper.getInstance().printText(address+"\n", 30, true, false);

				SunmiPrintHelper.getInstance().printText("--------------------------------\n\n", 24, false, false);

				if(beanOrders.getProductView().getPurchaseDeliveryMethodView().getAutoTime() > 0){
					Date autoDate = new Date();
					autoDate.setTime(beanOrders.getProductView().getPurchaseDeliveryMethodView().getAutoTime());
					SunmiPrintHelper.getInstance().printText( "自提時間:" + TimeUtils.formatTime_(autoDate)+ "\n", 24, true, false);
					SunmiPrintHelper.getInstance().printText("--------------------------------\n\n", 24, false, false);
				}

				if(!TextUtils.isEmpty(beanOrders.getProductView().getContactInformation())){
					phone = beanOrders.getProductView().getContactInformation();
				}
			}else{
				if (beanOrders.getProductView().getReceivingAddressView() != null) {
					address = "配送地址:" + beanOrders.getProductView().getReceivingAddressView().getAddress();
					phone = beanOrders.getProductView().getReceivingAddressView().getPhone();
					name = beanOrders.getProductView().getReceivingAddressView().getReceivingName();
				}
				SunmiPrintHelper.getInstance().printText(address + "\n", 24, true, false);

				SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

				if (beanOrders.getProductView().getPurchaseDeliveryMethodView().isImmediately()) {
					SunmiPrintHelper.getInstance().printText("配送時間:即刻配送\n", 24, true, false);
				} else {
					if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour() != null) {
						if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().fullDay) {
							SunmiPrintHelper.getInstance().printText("配送時間:" + context.getString(R.string.No_time_limit) + "\n", 24, true, false);
						} else {

							List<String> datelist = new ArrayList<>();
							// 日付
							Date date_ = new Date();
							date_.setTime(System.currentTimeMillis());
							datelist.add(TimeUtils.formatDate(date_));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 1));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 2));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 3));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 4));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 5));
							datelist.add(TimeUtils.getCurrentTime_Yesterday_1(date_, 6));
							if (datelist.size() > 0) {
								distributionDatelist.clear();
								for (int i = 0; i < datelist.size(); i++) {
									Date date = new Date();
									date.setTime(TimeUtils.getStringToDate(datelist.get(i)));
									BeanPurchaseServices beanmonday;
									// Same weekday mapping as setData; the default branch skips
									// values outside 1 to 7, so only known weekdays are added.
									switch (TimeUtils.getDayWeek_(context, datelist.get(i))) {
										case 1:
											beanmonday = new BeanPurchaseServices();
											beanmonday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Sunday) + ")");
											beanmonday.setAlias("7");
											break;
										case 2://周一
											beanmonday = new BeanPurchaseServices();
											beanmonday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Monday) + ")");
											beanmonday.setAlias("1");
											break;
										case 3://周二
											beanmonday = new BeanPurchaseServices();
											beanmonday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Tuesday) + ")");
											beanmonday.setAlias("2");
											break;
										case 4://周三
											beanmonday = new BeanPurchaseServices();
											beanmonday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Wednesday) + ")");
											beanmonday.setAlias("3");
											break;
										case 5://周四
											beanmonday = new BeanPurchaseServices();
											beanmonday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Thursday) + ")");
											beanmonday.setAlias("4");
											break;
										case 6://周五
											beanmonday = new BeanPurchaseServices();
											beanmonday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Friday) + ")");
											beanmonday.setAlias("5");
											break;
										case 7://周六
											beanmonday = new BeanPurchaseServices();
											beanmonday.setName(TimeUtils.formatTime_2(date) + "(" + context.getString(R.string.Saturday) + ")");
											beanmonday.setAlias("6");
											break;
										default:
											continue;
									}
									beanmonday.viewType = 2;
									distributionDatelist.add(beanmonday);
								}
							}

							// Entry 0 must carry the OpenHour before setDistributionTime runs,
							// exactly as in setData.
							BeanPurchaseServices beanService = distributionDatelist.get(0);
							beanService.setOpenHour(beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour());

							distributionDatelist.set(0, beanService);


							// Marks each weekday with a range so only those days appear in the
							// text.
							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().monRange != null) {
								setdistributionDate("1");
							}

							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().tueRange != null) {
								setdistributionDate("2");
							}

							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().wedRange != null) {
								setdistributionDate("3");
							}

							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().thuRange != null) {
								setdistributionDate("4");
							}
							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().friRange != null) {
								setdistributionDate("5");
							}
							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().satRange != null) {
								setdistributionDate("6");
							}
							if (beanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().sunRange != null) {
								setdistributionDate("7");
							}

							String distributionStr = "";
							for (int i = 0; i < distributionDatelist.size(); i++) {
								if (distributionDatelist.get(i).isSelect()) {
									if (distributionStr.equals("")) {
										distributionStr = distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias(), beanOrders);
									} else {
										distributionStr += "," + distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias(), beanOrders);
									}
								}
							}
							SunmiPrintHelper.getInstance().printText("配送時間:" + distributionStr + "\n", 24, true, false);
						}

					}
				}

				SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
			}


			// The name prints only together with a phone, and pickup orders never set a name.
			if (!TextUtils.isEmpty(phone)) {
				SunmiPrintHelper.getInstance().setAlign(0);
				if (!TextUtils.isEmpty(name)) {
					SunmiPrintHelper.getInstance().printText("客戶:" + name + "\n", 24, true, false);
				}
				SunmiPrintHelper.getInstance().printText("客户電話:" + phone + "\n\n", 24, true, false);
			}
		}
		SunmiPrintHelper.getInstance().setAlign(0);
		// Only paid or unpaid is shown here; the payment time and method are not printed in this
		// layout.
		if(beanOrders.getPaymentDate() > 0){
			SunmiPrintHelper.getInstance().printText( "已支付/Paid" + "\n", 30, true, false);
		}else{
			SunmiPrintHelper.getInstance().printText( "未支付/Unpaid" + "\n", 30, true, false);
		}
		SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

		// Remark comes after the payment status in this layout, with its own separator.
		if(!TextUtils.isEmpty(beanOrders.getProductView().getRemark())){
			SunmiPrintHelper.getInstance().setAlign(0);
			SunmiPrintHelper.getInstance().printText( context.getString(R.string.Red_Note_) + beanOrders.getProductView().getRemark()+"\n", 35, true, false);
			SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
		}

		int count = 0;
		double money = 0;
		if (beanOrders.getProductView().getProductGoods().size() > 0) {
			SunmiPrintHelper.getInstance().printTextSize(30);
			SunmiPrintHelper.getInstance().printTextBold(true);

			//商品名/數量/金額
			if(type == 4){
				String[] text3;
				text3 = new String[]{
						context.getString(R.string.Commodity_name),
						context.getString(R.string.Quantity_number)
				};
				int[] width_ = new int[]{ 30, 15};
				int[] align_ = new int[]{ 0, 1 };
				SunmiPrintHelper.getInstance().printTable(text3, width_, align_);
			}else{
				String[] text3;
				text3 = new String[]{
						context.getString(R.string.Commodity_name),
						context.getString(R.string.Quantity_number),
						"金額"
				};
				int[] width_ = new int[]{ 30, 10, 10};
				int[] align_ = new int[]{ 0, 1, 2 };
				SunmiPrintHelper.getInstance().printTable(text3, width_, align_);
			}

			for (int i = 0; i < beanOrders.getProductView().getProductGoods().size(); i++) {
				BeanPorcelainsGroups beanGroup = beanOrders.getProductView().getProductGoods().get(i);
				count += beanGroup.getCount();
				// Item rows follow the same pay, gift and price rules as in setData.
				if (pay.equals("BACKKITCHEN")) {
					String specificationsVal = "";
					String Text = "";
					if (beanGroup.isGift()) {
						Text = " 赠送";
					}

					String values_;
					if (!TextUtils.isEmpty(beanGroup.getGoods().getFullName())) {
						values_ = beanGroup.getGoods().getFullName();
					} else {
						values_ = beanGroup.getGoods().getSignName();
					}
					String text = "";
					if (type == 1 || type == 2) {
						if (beanOrders.getProductView().getShops() != null && beanOrders.getProductView().getShops().isShowUPC() && beanGroup.getGoods() != null && !TextUtils.isEmpty(beanGroup.getGoods().getNumberIndex())) {
							text = "\nID:" + beanGroup.getGoods().getNumberIndex();
						}
					}

					String[] text3;
					if(TextUtils.isEmpty(specificationsVal)){
						text3 = new String[]{
								values_ + Text + text,
								"" + beanGroup.getCount(),
						};
					}else{
						text3 = new String[]{
								values_ + "(" + specificationsVal + ")" + Text + text,
								"" + beanGroup.getCount(),
						};
					}


					int[] width_ = new int[]{ 30, 15};
					int[] align_ = new int[]{ 0, 1 };
					SunmiPrintHelper.getInstance().printTable(text3, width_, align_);
				} else {
					String specificationsVal = "";
					String Text = "";
					double price_ = 0;
					if (beanGroup.isGift()) {
						Text = " 赠送";
					} else {
						if (TextUtils.isEmpty(beanGroup.getGoodsEventType())) {
							if (beanGroup.getGoodsInventory() != null) {
								if (beanGroup.getGoodsInventory().getGoodsSpecificationsVal() != null) {
									specificationsVal = beanGroup.getGoodsInventory().getGoodsSpecificationsVal().getName();
								}
								if (beanGroup.getGoodsInventory().getPrice_() > 0) {
									price_ = beanGroup.getGoodsInventory().getPrice_();
									money += beanGroup.getGoodsInventory().getPrice_() * beanGroup.getCount();
								} else {
									if (beanGroup.getGoods() != null) {
										price_ = beanGroup.getGoods().getPrice_();
										money += beanGroup.getGoods().getPrice_() * beanGroup.getCount();
									}
								}
							} else {
								if (beanGroup.getGoods() != null) {
									price_ = beanGroup.getGoods().getPrice_();
									money += beanGroup.getGoods().getPrice_() * beanGroup.getCount();
								}
							}
						} else {
							if (beanGroup.getGoodsEvent() != null) {
								price_ = beanGroup.getGoodsEvent().getPrice();
								money += beanGroup.getGoodsEvent().getPrice() * beanGroup.getCount();
							}
						}
						if (beanGroup.getGoodsFeedings().size() > 0) {
							for (int ii = 0; ii < beanGroup.getGoodsFeedings().size(); ii++) {
								price_ += beanGroup.getGoodsFeedings().get(ii).getPrice();
								money += beanGroup.getGoodsFeedings().get(ii).getPrice() * beanGroup.getCount();
							}
						}
					}
					String text = "";
					if (type == 1 || type == 2) {
						if (beanOrders.getProductView().getShops() != null && beanOrders.getProductView().getShops().isShowUPC() && beanGroup.getGoods() != null && !TextUtils.isEmpty(beanGroup.getGoods().getNumberIndex())) {
							text = "ID:" + beanGroup.getGoods().getNumberIndex();
						}
					}

					String values_;
					if(!TextUtils.isEmpty(beanGroup.getGoods().getFullName())){
						values_ = beanGroup.getGoods().getFullName();
					}else{
						values_ = beanGroup.getGoods().getSignName();
					}

					String[] text3;
					if(TextUtils.isEmpty(specificationsVal)){
						text3 = new String[]{
								values_ + Text + text,
								"" + beanGroup.getCount(),
								"" + decimalFormat.format(price_)
						};
					}else{
						text3 = new String[]{
								values_ + "(" + specificationsVal + ")" + Text + text,
								"" + beanGroup.getCount(),
								"" + decimalFormat.format(price_)
						};
					}


					int[] width_ = new int[]{ 30, 10, 10};
					int[] align_ = new int[]{ 0, 1, 2 };
					SunmiPrintHelper.getInstance().printTable(text3, width_, align_);
				}
			}
		}
		SunmiPrintHelper.getInstance().printText("--------------------------------\n\n", 24, false, false);
		SunmiPrintHelper.getInstance().setAlign(0);
		SunmiPrintHelper.getInstance().printText( "總數:" + count + "\n",30, true, false);
		// Money lines are omitted on kitchen copies; the rest mirrors setData's totals.
		if(type != 4) {
			SunmiPrintHelper.getInstance().setAlign(0);
			SunmiPrintHelper.getInstance().printText("總價:" + beanOrders.getProductView().getPriceType() + decimalFormat.format(money) + "\n", 30, true, false);

			//运费
			if ( beanOrders.getProductView().getAutoDeliveryAddress() == null && beanOrders.getProductView().getFreight() > 0){
				SunmiPrintHelper.getInstance().printText( "運費:"+decimalFormat.format(beanOrders.getProductView().getFreight())+"\n",30, true, false);
			}
			//膠袋費
			if(!beanOrders.getProductView().isAutoPlasticBags() && beanOrders.getProductView().getPlasticBagsMoney() > 0 ){
				SunmiPrintHelper.getInstance().printText( "膠袋費:"+decimalFormat.format(beanOrders.getProductView().getPlasticBagsMoney())+"\n",30, true, false);
			}


			if(!TextUtils.isEmpty(beanOrders.getDiscount())){
				SunmiPrintHelper.getInstance().printText( "原價:" + beanOrders.getTotalMoney()+ "\n", 30, true, false);
				SunmiPrintHelper.getInstance().printText( "優惠:-"+beanOrders.getDiscount()+ "\n", 30, true, false);
			}

			// Surcharge branch and additional-cost branch behave as in setData; the final total
			// comes from getMoney.
			if(!TextUtils.isEmpty(beanOrders.getSurcharge())){
				if(TextUtils.isEmpty(beanOrders.getDiscount())){
					SunmiPrintHelper.getInstance().printText("總價:" + beanOrders.getTotalMoney() + "\n", 30, true, false);
				}
				SunmiPrintHelper.getInstance().printText("附加費:" + beanOrders.getSurcharge() + "\n", 30, true, false);
				SunmiPrintHelper.getInstance().printText("合計:" + beanOrders.getProductView().getPriceType() + beanOrders.getMoney() + "\n", 30, true, false);
			}else {

				if (beanOrders.getProductView().getPurchaseServiceProductCosts().size() > 0) {
					double priceAll = 0.0;
					for (int j = 0; j < beanOrders.getProductView().getPurchaseServiceProductCosts().size(); j++) {
						BeanOrders beanCost = beanOrders.getProductView().getPurchaseServiceProductCosts().get(j);
						if (beanCost.getProductCostPayType().equals("POSADDITONAL")) {
							priceAll += beanCost.getMoney_();
						} else if (beanCost.getProductCostPayType().equals("POSPRODUCTCOST")) {
							beanCost.getMoney_();
						}
					}
					if (priceAll > 0 || priceAll < 0) {
						SunmiPrintHelper.getInstance().printText("附加費:" + decimalFormat.format(priceAll) + "\n", 30, true, false);
					}
				}

				if (beanOrders.getPromotionMoney() > 0) {//優惠
					MyLog.e("優惠","====getPromotionMoney=====");
					SunmiPrintHelper.getInstance().printText("優惠:-" + decimalFormat.format(beanOrders.getPromotionMoney()) + "\n", 30, true, false);
				}

				if (beanOrders.getProductView().getExternPromotionMoney() > 0) {
					SunmiPrintHelper.getInstance().printText("電商節優惠:-" + decimalFormat.format(beanOrders.getProductView().getExternPromotionMoney()) + "\n", 30, true, false);
				}

				SunmiPrintHelper.getInstance().printText("合計:" + beanOrders.getProductView().getPriceType() + beanOrders.getMoney() + "\n", 30, true, false);
			}
		}

		SunmiPrintHelper.getInstance().printText("--------------------------------\n\n", 24, false, false);

		// Footer block: order number, print time, order time when positive, then the operator.
		SunmiPrintHelper.getInstance().printText(context.getString(R.string.Order_number) + ":" + beanOrders.getOrderNumber() + "\n", 24, false, false);

		Date time = new Date();
		time.setTime(System.currentTimeMillis());

		SunmiPrintHelper.getInstance().printText("列印時間:" + TimeUtils.formatTime_(time) + "\n",24, false, false);

		Date order = new Date();
		order.setTime(beanOrders.getOrderDate());
		if (order.getTime() > 0) {
			SunmiPrintHelper.getInstance().printText(context.getString(R.string.Order_time) + ":" + TimeUtils.formatTime_(order)+ "\n", 24, false, false);
		}

		if(CustomApplication.getInstance().UserInfos.size() > 0) {
			SunmiPrintHelper.getInstance().printText("操作人:" + CustomApplication.getInstance().UserInfos.get(0).getNickName() + "\n", 24, false, false);
		}

		// One blank line before the merchant phone, then three more before the feed and cut.
		SunmiPrintHelper.getInstance().lineWrap(1);
		if (beanOrders.getProductView().getShops() != null && !TextUtils.isEmpty(beanOrders.getProductView().getShops().getPhone())){
			SunmiPrintHelper.getInstance().printText("商家電話:" + beanOrders.getProductView().getShops().getPhone() + "\n",24, false, false);
		}


		SunmiPrintHelper.getInstance().lineWrap(3);
		SunmiPrintHelper.getInstance().feedPaper();
		SunmiPrintHelper.getInstance().cutPaper();
	}
	/*
	配送時間
	 */
	public String setDistributionTime(String sunRange,BeanOrders beanOrders){
		// sunRange holds a weekday alias, "1" for Monday to "7" for Sunday, not a range. For each
		// entry with that alias it takes the matching range from entry 0's OpenHour: the start
		// time, plus "-" and the end time only when both end hour and minute are set. Returns
		// empty when no entry matches or the day has no range; entry 0's OpenHour must already be
		// set.
		String timeStr = "";

		for (int i2 = 0; i2 < distributionDatelist.size(); i2++) {
			// With the seven-day list each alias occurs once, so at most one entry matches and
			// timeStr is assigned once.
			if(distributionDatelist.get(i2).getAlias().equals(sunRange)) {
				if (sunRange.equals("1") && distributionDatelist.get(0).getOpenHour().monRange != null) {

					timeStr = distributionDatelist.get(0).getOpenHour().monRange.startTime.toString_();
					if (distributionDatelist.get(0).getOpenHour().monRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().monRange.endTime.minute != null) {
						timeStr += "-" + distributionDatelist.get(0).getOpenHour().monRange.endTime.toString_();
					}
				}

				if (sunRange.equals("2") && distributionDatelist.get(0).getOpenHour().tueRange != null) {

					timeStr = distributionDatelist.get(0).getOpenHour().tueRange.startTime.toString_();
					if (distributionDatelist.get(0).getOpenHour().tueRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().tueRange.endTime.minute != null) {
						timeStr += "-" + distributionDatelist.get(0).getOpenHour().tueRange.endTime.toString_();
					}
				}

				if (sunRange.equals("3") && distributionDatelist.get(0).getOpenHour().wedRange != null) {

					timeStr = distributionDatelist.get(0).getOpenHour().wedRange.startTime.toString_();
					if (distributionDatelist.get(0).getOpenHour().wedRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().wedRange.endTime.minute != null) {
						timeStr += "-" + distributionDatelist.get(0).getOpenHour().wedRange.endTime.toString_();
					}
				}

				if (sunRange.equals("4") && distributionDatelist.get(0).getOpenHour().thuRange != null) {

					timeStr = distributionDatelist.get(0).getOpenHour().thuRange.startTime.toString_();
					if (distributionDatelist.get(0).getOpenHour().thuRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().thuRange.endTime.minute != null) {
						timeStr += "-" + distributionDatelist.get(0).getOpenHour().thuRange.endTime.toString_();
					}
				}

				if (sunRange.equals("5") && distributionDatelist.get(0).getOpenHour().friRange != null) {

					timeStr = distributionDatelist.get(0).getOpenHour().friRange.startTime.toString_();
					if (distributionDatelist.get(0).getOpenHour().friRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().friRange.endTime.minute != null) {
						timeStr += "-" + distributionDatelist.get(0).getOpenHour().friRange.endTime.toString_();
					}
				}

				if (sunRange.equals("6") && distributionDatelist.get(0).getOpenHour().satRange != null) {

					timeStr = distributionDatelist.get(0).getOpenHour().satRange.startTime.toString_();
					if (distributionDatelist.get(0).getOpenHour().satRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().satRange.endTime.minute != null) {
						timeStr += "-" + distributionDatelist.get(0).getOpenHour().satRange.endTime.toString_();
					}
				}

				if (sunRange.equals("7") && distributionDatelist.get(0).getOpenHour().sunRange != null) {

					timeStr = distributionDatelist.get(0).getOpenHour().sunRange.startTime.toString_();
					if (distributionDatelist.get(0).getOpenHour().sunRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().sunRange.endTime.minute != null) {
						timeStr += "-" + distributionDatelist.get(0).getOpenHour().sunRange.endTime.toString_();
					}
				}
			}
		}
		return timeStr;
	}


	// 將指定星期標記為可配送
	public void setdistributionDate(String enumName){
		// Selects every entry whose alias equals enumName; flags are only set here, never cleared,
		// and the callers rebuild the list with new entries before each use.
		for (int i = 0; i < distributionDatelist.size(); i++) {
			if (distributionDatelist.get(i).getAlias().equals(enumName)) {
				distributionDatelist.get(i).setSelect(true);
			}
		}
	}
}
