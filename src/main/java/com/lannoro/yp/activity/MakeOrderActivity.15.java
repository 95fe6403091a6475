package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单页面
 */

public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {
	@BindView(R.id.order_title_tv)
	TextView order_title_tv;
	@BindView(R.id.order_address_tv)
	TextView order_address_tv;
	@BindView(R.id.order_phone_tv)
	TextView order_phone_tv;
	@BindView(R.id.order_remark_tv)
	ClearEditText order_remark_tv;
	@BindView(R.id.order_type_layout)
	RelativeLayout order_type_layout;
	@BindView(R.id.order_tv_number)
	TextView order_tv_number;
	@BindView(R.id.makeOrder_Address)
    TextView makeOrder_Address;
	@BindView(R.id.makeOrder_contact)
    TextView makeOrder_contact;

	private Promotion business;
	private TextView distrbution_adderss_tv;
	private List<BeanPromotion> goodsDeliveryMethods;
	private boolean isActiveArrangeTime;
	private boolean isAuto;
	private Promotion mPromotion;
	private OpenHour openHour;
	private String result;
	private long select_AddressID;
	private int number = 1;
	private PurchaseForm mPurchaseForm = new PurchaseForm();
	private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();
	private List<BeanPurchaseServices> autoDatelist = new ArrayList<>();
	private int startAutoDistributionTime = 0;
	private int startDeliveryDistributionTime = 0;
	private Location autoLocation = new Location();
	private int eBuy = 0;
	private boolean isOk = true;
	private String HourName = "";
	private int day = 0;
	private int minute = 0;
	private int This_hour = -1;
	private List<Long> couponIds = new ArrayList<>();
	private List<Long> couponIds2 = new ArrayList<>();

	/**
	 * Handles the payment SDK's JSON result. Only 1000 goes on to IntentServiceActivity(). 1001,
	 * 1006 and unlisted codes leave the message empty, and showToast is still called with it.
	 */
	public void result(String result) {
		try {
			JSONObject jsonObjectResult = new JSONObject(result);
			int resultCode = jsonObjectResult.optInt("resultCode");
			String sresultCode = "";
			switch (resultCode) {
			case 1000:
				sresultCode = "支付成功";
				IntentServiceActivity();
				break;
			case 1001:
			case 1006:
				break;
			case 1002:
				sresultCode = "正在處理中";
				break;
			case 1003:
				sresultCode = "訂單支付失敗";
				break;
			case 1004:
				sresultCode = "網絡鏈接錯誤";
				break;
			case 1005:
				sresultCode = "發送失敗";
				break;
			case 1007:
				sresultCode = "微信不支持";
				break;
			case 1008:
				sresultCode = "支付錯誤";
				break;
			case 3001:
				sresultCode = "未安裝中行APP";
				break;
			case 3002:
				sresultCode = "訂單信息不符合標準";
				break;
			case 3003:
				sresultCode = "支付SDK未初始化";
				break;
			case 3004:
				sresultCode = "中行APP版本過低";
				break;
			}
			showToast(sresultCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs after every result, including unparsable JSON, so PayStatus is always back to 0
		// once a result arrives.
		PayStatus = 0;
	}

	@OnClick(R.id.order_type_layout)
	public void order_type_layout() {
		// Cleared first so repeated taps do not pile up coupon ids from earlier attempts.
		mPurchaseForm.couponIds.clear();
		// The intent extras choose the checks. CouponGoods only sets the count,
		// VipStoredInfoActivity checks nothing, no shoppingList checks the single promotion, and a
		// shoppingList runs the full opening-hour and delivery checks.
		if (getIntent().getStringExtra("CouponGoods") != null) {
			mPurchaseForm.count_ = number;
		} else if (getIntent().getStringExtra("VipStoredInfoActivity") != null) {
		} else if (getIntent().getSerializableExtra("shoppingList") == null) {
			if (mPromotion == null) {
				return;
			}
			mPurchaseForm.count = order_tv_number.getText().toString();
			if (mPromotion.promotionDeliveryMethodViews.size() > 0) {
				mPurchaseForm.remark = order_remark_tv.getText().toString();
				if (mPurchaseForm.distributionlist.size() > 0) {
					for (int i = 0; i < mPurchaseForm.distributionlist.size(); i++) {
						// Every selected method other than AUTO (self pickup) needs a delivery
						// address and a delivery time.
						if (mPurchaseForm.distributionlist.get(i).isSelect()
								&& !mPurchaseForm.distributionlist.get(i).getAlias().equals("AUTO")) {
							if (mPurchaseForm.expressDeliveryId == 0) {
								DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇配送地址");
								return;
							}
							if (TextUtils.isEmpty(HourName)) {
								DialogUtils.showAlertDialog(MakeOrderActivity.this,
										getString(R.string.Select_Shipping_time));
								return;
							}
						}
					}
				} else {
					if (mPurchaseForm.expressDeliveryId == 0) {
						DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇配送地址");
						return;
					}
					if (TextUtils.isEmpty(HourName)) {
						DialogUtils.showAlertDialog(MakeOrderActivity.this,
								getString(R.string.Select_Shipping_time));
						return;
					}
				}
			}
		} else {
			if (couponIds.size() > 0) {
				mPurchaseForm.couponIds.addAll(couponIds);
			}
			if (openHour != null) {
				Date date = new Date();
				date.setTime(System.currentTimeMillis());
				// Later checks overwrite earlier ones, so day ends as the highest weekday (1 = Mon
				// … 7 = Sun) that has a range, or keeps its previous value if none is set.
				if (openHour.monRange != null) {
					day = 1;
				}
				if (openHour.tueRange != null) {
					day = 2;
				}
				if (openHour.wedRange != null) {
					day = 3;
				}
				if (openHour.thuRange != null) {
					day = 4;
				}
				if (openHour.friRange != null) {
					day = 5;
				}
				if (openHour.satRange != null) {
					day = 6;
				}
				if (openHour.sunRange != null) {
					day = 7;
				}
				// The time check runs only when a date entry has alias equal to day and a name
				// equal to today's formatted date. Otherwise This_hour becomes -1 and the check is
				// skipped. With an empty list, This_hour and minute keep the values an earlier tap
				// left.
				boolean isDate = false;
				if (isAuto) {
					if (autoDatelist.size() > 0) {
						for (int i = 0; i < autoDatelist.size(); i++) {
							if (String.valueOf(day).equals(autoDatelist.get(i).getAlias())) {
								if (TimeUtils.formatDate(date).equals(autoDatelist.get(i).getDeliveryName())) {
									isDate = true;

								}

							}
						}
						if (isDate != true) {
							This_hour = -1;
						} else {
							Calendar calendar = Calendar.getInstance();
							This_hour = calendar.get(Calendar.HOUR_OF_DAY);
							minute = calendar.get(Calendar.MINUTE);
						}
					}
				} else {
					if (distributionDatelist.size() > 0) {
						for (int i = 0; i < distributionDatelist.size(); i++) {
							if (String.valueOf(day).equals(distributionDatelist.get(i).getAlias())) {
								if (TimeUtils.formatDate(date).equals(distributionDatelist.get(i).getDeliveryName())) {
									isDate = true;
								}
							}
						}
						if (isDate != true) {
							This_hour = -1;
						} else {
							Calendar calendar = Calendar.getInstance();
							This_hour = calendar.get(Calendar.HOUR_OF_DAY);
							minute = calendar.get(Calendar.MINUTE);
						}
					}
				}
				MyLog.e("This_hour", "=====提交========" + This_hour);
				if (This_hour != -1) {

					MyLog.e("openHour", "=====提交========" + isAuto);
					// 每一檔延後 15 分鐘，滿 60 分鐘進一小時
					if (isAuto) {
						int addMinute = 0;
						// Level n adds (n % 4) * 15 minutes and n / 4 hours, up to 16 = 4 hours.
						// For example, level 6 adds 30 minutes and 1 hour. Other values add
						// nothing.
						switch (startAutoDistributionTime) {
						case 1:
							addMinute = 15;
							break;
						case 2:
							addMinute = 30;
							break;
						case 3:
							addMinute = 45;
							break;
						case 4:
							This_hour += 1;
							break;
						case 5:
							addMinute = 15;
							This_hour += 1;
							break;
						case 6:
							addMinute = 30;
							This_hour += 1;
							break;
						case 7:
							addMinute = 45;
							This_hour += 1;
							break;
						case 8:
							This_hour += 2;
							break;
						case 9:
							addMinute = 15;
							This_hour += 2;
							break;
						case 10:
							addMinute = 30;
							This_hour += 2;
							break;
						case 11:
							addMinute = 45;
							This_hour += 2;
							break;
						case 12:
							This_hour += 3;
							break;
						case 13:
							addMinute = 15;
							This_hour += 3;
							break;
						case 14:
							addMinute = 30;
							This_hour += 3;
							break;
						case 15:
							addMinute = 45;
							This_hour += 3;
							break;
						case 16:
							This_hour += 4;
							break;
						default:
							break;
						}
						minute += addMinute;
					} else {
						int addMinute = 0;
						// Same level table as the self-pickup branch, driven by the delivery start
						// level instead.
						switch (startDeliveryDistributionTime) {
						case 1:
							addMinute = 15;
							break;
						case 2:
							addMinute = 30;
							break;
						case 3:
							addMinute = 45;
							break;
						case 4:
							This_hour += 1;
							break;
						case 5:
							addMinute = 15;
							This_hour += 1;
							break;
						case 6:
							addMinute = 30;
							This_hour += 1;
							break;
						case 7:
							addMinute = 45;
							This_hour += 1;
							break;
						case 8:
							This_hour += 2;
							break;
						case 9:
							addMinute = 15;
							This_hour += 2;
							break;
						case 10:
							addMinute = 30;
							This_hour += 2;
							break;
						case 11:
							addMinute = 45;
							This_hour += 2;
							break;
						case 12:
							This_hour += 3;
							break;
						case 13:
							addMinute = 15;
							This_hour += 3;
							break;
						case 14:
							addMinute = 30;
							This_hour += 3;
							break;
						case 15:
							addMinute = 45;
							This_hour += 3;
							break;
						case 16:
							This_hour += 4;
							break;
						default:
							break;
						}
						minute += addMinute;
					}
					MyLog.e("This_hour", "=====提交========" + This_hour);
					MyLog.e("minute", "=====提交========" + minute);
					MyLog.e("day", "=====提交========" + day);
					// Rolls over only once and only above 60. For example, 14:40 plus level 6
					// gives minute 70 and hour 15, which becomes 15:10. A sum of exactly 60 is
					// left as is.
					if (minute > 60) {
						minute = minute - 60;
						This_hour += 1;
						MyLog.e("minute", "=====提交大於60========" + minute);
						MyLog.e("This_hour", "=====提交大於60========" + This_hour);
					}
					switch (day) {
					case 1:
						if (openHour.monRange != null) {
							TimeRange time = openHour.monRange;
							// A true result from getTimeOut ends the submission here.
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 2:
						if (openHour.tueRange != null) {
							TimeRange time = openHour.tueRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 3:
						if (openHour.wedRange != null) {
							TimeRange time = openHour.wedRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 4:
						if (openHour.thuRange != null) {
							TimeRange time = openHour.thuRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 5:
						if (openHour.friRange != null) {
							TimeRange time = openHour.friRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 6:
						if (openHour.satRange != null) {
							TimeRange time = openHour.satRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					case 7:
						if (openHour.sunRange != null) {
							TimeRange time = openHour.sunRange;
							if (getTimeOut(time)) {
								return;
							}
						}
						break;
					}
				}

			}
			// The store pickup agreement must be accepted before any delivery checks run.
			if (isOk != true) {
				DialogUtils.showAlertDialog(MakeOrderActivity.this, "請同意到店自取服務協議");
				return;

			}
			mPurchaseForm.remark = order_remark_tv.getText().toString();
			// When there are no delivery methods, no address or time is required.
			if (goodsDeliveryMethods==null||goodsDeliveryMethods.size() == 0) {
				// 此情况是没有外卖
			} else {
				// 有外卖选中,Distribution
				if (mPurchaseForm.distributionlist.size() > 0) {
					for (int i = 0; i < mPurchaseForm.distributionlist.size(); i++) {
						if (mPurchaseForm.distributionlist.get(i).isSelect()) {

							if (mPurchaseForm.distributionlist.get(i).getAlias().equals("AUTO")) {
								// -----------------------自提地址參數---------------------------
								if (eBuy == 0) {
									if (mPurchaseForm.autoDeliveryAddress == 0) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇自提地址");
										return;
									}
								} else {
									if (TextUtils.isEmpty(order_address_tv.getText().toString())) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇自提地址");
										return;
									}
								}
								// -----------------------自提時間參數---------------------------
								if (autoDatelist.size() > 0) {
									if (mPurchaseForm.autoTime == 0) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇自提時間");
										return;
									}
								}

							} else {
								// -----------------------配送地址參數---------------------------
									if (mPurchaseForm.expressDeliveryId ==0) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇配送地址");
										return;
									}
								// -----------------------配送時間參數---------------------------
								
									if (isActiveArrangeTime != true) {
										if (TextUtils.isEmpty(HourName)) {
											DialogUtils.showAlertDialog(MakeOrderActivity.this,
													getString(R.string.Select_Shipping_time));
											return;
										}
									}

								
							}
						}
					}
				} else {
					
						if (mPurchaseForm.expressDeliveryId == 0) {
							DialogUtils.showAlertDialog(MakeOrderActivity.this, "請選擇配送地址");
							return;
						}
					
					if (isActiveArrangeTime != true) {
						if (TextUtils.isEmpty(HourName)) {
							DialogUtils.showAlertDialog(MakeOrderActivity.this,
									getString(R.string.Select_Shipping_time));
							return;
						}
					}
				}

			}
		}
		// Added on every path that reaches submission, after any shopping-list coupons.
		if (couponIds2.size() > 0) {
			mPurchaseForm.couponIds.addAll(couponIds2);
		}
		// Reset before the purchase request so a new payment starts from status 0.
		PayStatus = 0;
		getPurchaseApply();

	}

	private int PayStatus = 0;

	/**
	 * Removes every pickup date with this alias. The i-- makes the loop recheck index i, because
	 * each removal shifts the next element into it.
	 */
	public void removeAutoDate(String Alias) {
		if (autoDatelist.size() > 0) {
			for (int i = 0; i < autoDatelist.size(); i++) {
				if (autoDatelist.get(i).getAlias().equals(Alias)) {
					autoDatelist.remove(autoDatelist.get(i));
					i--;
				}
			}
		}
	}

	/**
	 * Removes every delivery date with this alias. It uses the same i-- rule as removeAutoDate.
	 */
	public void removedistributionDate(String Alias) {
		if (distributionDatelist.size() > 0) {
			for (int i = 0; i < distributionDatelist.size(); i++) {
				if (distributionDatelist.get(i).getAlias().equals(Alias)) {
					distributionDatelist.remove(distributionDatelist.get(i));
					i--;
				}
			}
		}
	}

	/**
	 * business must be set before this is called. A non-null auto drops the "pickup address:"
	 * prefix from the titles.
	 */
	public void setAddressView(String auto) {
		// Read before any change, so makeOrder_Address is updated only when a pickup address had
		// already been chosen.
		boolean isAdd = mPurchaseForm.autoDeliveryAddress > 0;
		MyLog.e("businessId", "========" + business.businessId);
		select_AddressID = business.businessId;
		if (distrbution_adderss_tv != null) {
			distrbution_adderss_tv.setText(business.businessLocation.address);
			if (isAdd) {
                String title = auto != null ? distrbution_adderss_tv.getText().toString()
                        : getString(R.string.Store_pickup_address) + ":" + distrbution_adderss_tv.getText().toString();
			    makeOrder_Address.setText(title);
			}
		} else {
			// Without the distribution address view, the store id becomes the pickup address
			// directly.
			mPurchaseForm.autoDeliveryAddress = select_AddressID;
		}
		order_title_tv.setVisibility(View.VISIBLE);
		String title = auto != null ? business.businessSignName : getString(R.string.Store_pickup_address) + ":" + business.businessSignName;
		order_title_tv.setText(title);
		order_address_tv.setText(business.businessLocation.address);
		// Copies each field into autoLocation, which keeps its own coordinates rather than holding
		// business.businessLocation itself.
		autoLocation.latitude = business.businessLocation.latitude;
		autoLocation.longitude = business.businessLocation.longitude;
		autoLocation.address = business.businessLocation.address;
        // When the store has no phone, the number already shown in order_phone_tv is used.
        String number = TextUtils.isEmpty(business.businessPhone) ? order_phone_tv.getText().toString() : business.businessPhone;
        makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + number);
	}


}
