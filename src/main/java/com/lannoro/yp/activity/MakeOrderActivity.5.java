package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.maps.model.LatLng;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanReceivings;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.Time;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.util.DialogUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {

	private double ToTalFreight;

	@BindView(R.id.address_iv)
	ImageView address_iv;

	public AlertDialog builder;

	private Promotion business;

	private long businessId;

	private String businessPhone;

	private TextView distrbution_adderss_tv;

	private RollerDialog distributionDialog;//配送方式对话框

	private List<BeanPromotion> goodsDeliveryMethods;

	private boolean isAuto;

	private Location location;

	private Promotion mPromotion;

	@BindView(R.id.makeOrder_Address)
	TextView makeOrder_Address;

	@BindView(R.id.makeOrder_Address_iv)
	ImageView makeOrder_Address_iv;

	@BindView(R.id.makeOrder_Address_layout)
	LinearLayout makeOrder_Address_layout;

	@BindView(R.id.makeOrder_auto_date_tv)
	TextView makeOrder_auto_date_tv;

	@BindView(R.id.makeOrder_contact)
	TextView makeOrder_contact;

	@BindView(R.id.makeOrder_deliveryMethod_date_tv)
	TextView makeOrder_deliveryMethod_date_tv;

	@BindView(R.id.makeOrder_deliveryMethod_way_tv)
	TextView makeOrder_deliveryMethod_way_tv;

	@BindView(R.id.makeOrder_rl_auto_date)
	RelativeLayout makeOrder_rl_auto_date;

	@BindView(R.id.makeOrder_rl_deliveryMethod_date)
	RelativeLayout makeOrder_rl_deliveryMethod_date;

	private OpenHour openHour;

	@BindView(R.id.order_Since_layout)
	LinearLayout order_Since_layout;

	@BindView(R.id.order_address_tv)
	TextView order_address_tv;

	@BindView(R.id.order_pay_layout)
	RelativeLayout order_pay_layout;

	@BindView(R.id.order_phone_tv)
	TextView order_phone_tv;

	@BindView(R.id.order_plasticBagsMoney_layout)
	RelativeLayout order_plasticBagsMoney_layout;

	@BindView(R.id.order_plasticBags_iv)
	ImageView order_plasticBags_iv;

	@BindView(R.id.order_rl_freight)
	RelativeLayout order_rl_freight;

	@BindView(R.id.order_type_layout)
	RelativeLayout order_type_layout;

	private long select_AddressID;

	private PurchaseForm mPurchaseForm = new PurchaseForm();

	private double PlasticBagsPrice = 0.0;

	private String adderss = "";

	private List<BeanReceivings> receivings = new ArrayList<>();
	private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();
	private List<BeanPurchaseServices> autoDatelist = new ArrayList<>();
	private List<Business> otherAdderss = new ArrayList<>();

	private long shopsId = 0L;

	private String deliveryMethodInterval = "";

	private boolean isAutoDeliveryAddressList = false;

	private int deliveryMethod = 0;

	private String shopsGivebutions = "";

	private String HourName = "";

	private int select = 0;

	private int index_distribution = 0;

	private PrivilegeAdapter mPrivilegeAdapter = null;

	private int index_day = 0;

	private int minute = 0;

	/**
	 * deliveryMethodId picks the sheet's content. 0 chooses the delivery method. 1 chooses a
	 * delivery time from distributionDatelist. 2 chooses a pickup time from autoDatelist. Any
	 * other value opens the time layout with no adapter attached.
	 */
	public void distributionWay_dialog(final int deliveryMethodId) {

		View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_distribution_way, null);
		//way
		RecyclerView distribution_way_layout = dialog.findViewById(R.id.distribution_way_layout);
		LinearLayout distrbution_Since_layout = dialog.findViewById(R.id.distrbution_Since_layout);
		LinearLayout distribution_select_layout = dialog.findViewById(R.id.distribution_select_layout);
		ImageView distrbution_iv = dialog.findViewById(R.id.distrbution_iv);
		TextView tv_title = dialog.findViewById(R.id.tv_title);

		//datetime
		TextView distribution_immediately = dialog.findViewById(R.id.distribution_immediately);
		TextView distribution_time = dialog.findViewById(R.id.distribution_time);
		TextView distribution_notTime = dialog.findViewById(R.id.distribution_notTime);
		// The immediate and no-fixed-time tabs start hidden. Their listeners below are still
		// attached, so select can only become 0 or 1 once they are shown.
		distribution_immediately.setVisibility(View.GONE);
		distribution_notTime.setVisibility(View.GONE);

		distrbution_adderss_tv = dialog.findViewById(R.id.distrbution_adderss_tv);
		Button distribution_ok = dialog.findViewById(R.id.distribution_ok);
		RecyclerView distribution_content = dialog.findViewById(R.id.distribution_content);
		RecyclerView distribution_content_node = dialog.findViewById(R.id.distribution_content_node);
		LinearLayout distribution_content_layout = dialog.findViewById(R.id.distribution_content_layout);
		distribution_content_node.setLayoutManager(new LinearLayoutManager(this));
		distribution_content.setVisibility(View.GONE);

		if (deliveryMethodId == 0) {
			tv_title.setText(getString(R.string.Shipping_method));

			//配送方式
			if(mPromotion!=null){
				if(mPromotion.businessLocation!=null){
					if(mPurchaseForm.autoDeliveryBusinessId==0L){
						distrbution_adderss_tv.setText(mPromotion.businessLocation.address);
					}else{
						distrbution_adderss_tv.setText(makeOrder_Address.getText().toString());
					}

					if(mPromotion.otherBusinesses!=null&&mPromotion.otherBusinesses.size()>0){
						distrbution_iv.setVisibility(View.VISIBLE);
						address_iv.setVisibility(View.VISIBLE);
					}else {
						distrbution_iv.setVisibility(View.GONE);
						address_iv.setVisibility(View.GONE);
					}
					distrbution_adderss_tv.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if(mPromotion.otherBusinesses!=null&&mPromotion.otherBusinesses.size()>0){
								// The shared list is cleared first so that entries from earlier
								// openings are not repeated in BusinessBranchActivity.
								CustomApplication.getInstance().business.clear();

								Business business = new Business();
								business.ViewType=1;
								business.id = mPromotion.businessId;
								business.signName = mPromotion.businessSignName;

								// The promotion's own branch is marked selected unless a different
								// branch was chosen before. business holds that earlier choice.
								if(MakeOrderActivity.this.business!=null&&MakeOrderActivity.this.business.businessId!=mPromotion.businessId){
									business.selection = false;
								}else {
									business.selection = true;
								}

								// business.location is the same object as
								// mPromotion.businessLocation, so writing district here also
								// changes the promotion's location.
								business.location = mPromotion.businessLocation;
								business.location.district = mPromotion.distance;

								business.phone = mPromotion.businessPhone;
								CustomApplication.getInstance().business.add(business);

								for(int i = 0 ; i < mPromotion.otherBusinesses.size() ; i++){
									Business	business1 = mPromotion.otherBusinesses.get(i);
									// Only the branch matching the earlier choice is marked. The
									// others keep whatever selection they already had.
									if(MakeOrderActivity.this.business!=null&&MakeOrderActivity.this.business.businessId==business1.id){
										business1.selection = true;
									}
									business1.ViewType=1;
									CustomApplication.getInstance().business.add(business1);
								}


								Intent intent = new Intent(MakeOrderActivity.this,BusinessBranchActivity.class);
								intent.putExtra("MakeOrderActivity","MakeOrderActivity");
								// Both branch pickers, this one and PointAddressActivity, return
								// with request code 22222.
								startActivityForResult(intent,22222);
							}
						}
					});
				}
			}else {
				if (isAutoDeliveryAddressList) {
					distrbution_iv.setVisibility(View.VISIBLE);
					address_iv.setVisibility(View.VISIBLE);
				} else {
					distrbution_iv.setVisibility(View.GONE);
					address_iv.setVisibility(View.GONE);
				}
				distrbution_adderss_tv.setText(adderss);

				distrbution_adderss_tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (isAutoDeliveryAddressList) {
							Intent intent = new Intent(MakeOrderActivity.this, PointAddressActivity.class);
							intent.putExtra("shopsID", shopsId);
							intent.putExtra("MakeOrderActivity", "MakeOrderActivity");
							startActivityForResult(intent, 22222);
						}
					}
				});
			}

			// The grid works on fresh copies with viewType 2, so taps change only the copies.
			// mPurchaseForm.distributionlist is updated only when OK is pressed, and it is matched
			// back by index, so both lists must keep the same order and length.
			List<BeanPurchaseServices> beanPurchaseServices = new ArrayList<>();
			for (int i = 0; i < mPurchaseForm.distributionlist.size(); i++) {
				BeanPurchaseServices beanPurchaseServices1 = new BeanPurchaseServices();
				beanPurchaseServices1.setAlias(mPurchaseForm.distributionlist.get(i).getAlias());
				beanPurchaseServices1.setSelect(mPurchaseForm.distributionlist.get(i).isSelect());
				beanPurchaseServices1.setDeliveryName(mPurchaseForm.distributionlist.get(i).getDeliveryName());
				beanPurchaseServices1.viewType = 2;
				beanPurchaseServices.add(beanPurchaseServices1);
				MyLog.e("distributionlist", "==========" + mPurchaseForm.distributionlist.get(i).isSelect());
				MyLog.e("getAlias", "==========" + mPurchaseForm.distributionlist.get(i).getAlias());

				// If a method other than "BUSINESS" is preselected, the pickup-address panel
				// starts out visible.
				if (!mPurchaseForm.distributionlist.get(i).getAlias().equals("BUSINESS") && mPurchaseForm.distributionlist.get(i).isSelect()) {
					distrbution_Since_layout.setVisibility(View.VISIBLE);
					if (isAutoDeliveryAddressList) {
						distrbution_iv.setVisibility(View.VISIBLE);
					} else {
						distrbution_iv.setVisibility(View.GONE);
					}
				}
			}

			distribution_way_layout.setVisibility(View.VISIBLE);

			distribution_way_layout.setLayoutManager(new GridLayoutManager(this, 4));
			mPrivilegeAdapter = new PrivilegeAdapter(this, beanPurchaseServices);
			distribution_way_layout.setAdapter(mPrivilegeAdapter);

			mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
				@Override
				public void onItemClick(View view, int position) {

					MyLog.e("getAlias", "=========" + mPurchaseForm.distributionlist.get(position).getAlias());
					for (int j = 0; j < mPurchaseForm.distributionlist.size(); j++) {
						List<BeanPurchaseServices> list = mPurchaseForm.distributionlist;
						if (j == position) {
							// Tapping "AUTO" shows the pickup-address panel. When another entry is
							// tapped, the "AUTO" row takes the else branch and hides the panel.
							if (list.get(position).getAlias().equals("AUTO")) {
								if (isAutoDeliveryAddressList) {
									distrbution_iv.setVisibility(View.VISIBLE);
								} else {
									distrbution_iv.setVisibility(View.GONE);
								}
								distrbution_Since_layout.setVisibility(View.VISIBLE);
							}
							mPrivilegeAdapter.list.get(position).setSelect(true);
						} else {
							if (list.get(j).getAlias().equals("AUTO")) {
								distrbution_Since_layout.setVisibility(View.GONE);
							}
							mPrivilegeAdapter.list.get(j).setSelect(false);
						}

					}
					mPrivilegeAdapter.notifyDataSetChanged();
				}
			});
		} else {
			if (openHour == null) {
				openHour = new OpenHour();
			}

			// select tracks the time tab: 0 is immediate, 1 is no fixed time (whole day), 2 is a
			// chosen time. The sheet opens on the chosen-time tab.
			select = 2;
			distribution_content.setVisibility(View.VISIBLE);
			distribution_immediately.setBackgroundResource(R.drawable.hot_tag);
			distribution_notTime.setBackgroundResource(R.drawable.hot_tag);
			distribution_time.setBackgroundResource(R.drawable.hot_tag_select);
			distribution_content_node.setVisibility(View.VISIBLE);

			if (deliveryMethodId == 1) {
				if (distributionDatelist.size() > 0) {
					LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT
					);
					// The time list is fixed at half the screen height, so long lists scroll
					// instead of stretching the sheet.
					params.height = ScreenUtils.getScreenHeight(this)/2;
					distribution_content_layout.setLayoutParams(params);

					distribution_ok.setVisibility(View.GONE);
					// The hour lists are built only when the first entry's hours are not a full
					// day. Its openHour stands for the whole list.
					if (distributionDatelist.get(0).getOpenHour() != null && !distributionDatelist.get(0).getOpenHour().fullDay) {
						for (int i = 0; i < distributionDatelist.size(); i++) {

							// An entry with the "ONEDAY" interval is never preselected, even at
							// index_distribution.
							if (i == index_distribution && (TextUtils.isEmpty(distributionDatelist.get(i).getDeliveryMethodInterval()) || !distributionDatelist.get(i).getDeliveryMethodInterval().equals("ONEDAY"))) {
								distributionDatelist.get(i).setSelect(true);
							} else {
								distributionDatelist.get(i).setSelect(false);
							}
							distributionDatelist.get(i).viewType = 4;
						}

						setHours(null, distribution_content_node, index_distribution);

						if (!isAuto) {
							if (distributionDatelist.size() == 0) {
								makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);
								showAlertDialog("今日暫無配送時間");
								order_type_layout.setEnabled(false);
								order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
								order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
								order_pay_layout.setEnabled(false);
								return;
							}
						}
					}
				}
			} else if (deliveryMethodId == 2) {

				tv_title.setText("選擇自提時間");
				// Pickup time is always a part-day range, never the whole day.
				openHour.fullDay = false;

				if (autoDatelist.size() > 0) {
					LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT
					);
					params.height = ScreenUtils.getScreenHeight(this)/2;
					distribution_content_layout.setLayoutParams(params);

					distribution_ok.setVisibility(View.GONE);

					MyLog.e("autoDatelist", "===自提時間====" + autoDatelist.size());

					if (autoDatelist.get(0).getOpenHour() != null && !autoDatelist.get(0).getOpenHour().fullDay) {

						for (int i = 0; i < autoDatelist.size(); i++) {
							// index_distribution is shared by the delivery and pickup lists, so a
							// stale index can point at a different day here.
							autoDatelist.get(i).setSelect(i == index_distribution);
							autoDatelist.get(i).viewType = 4;
						}

						setAutoHours(null, distribution_content_node, index_distribution);

						if (autoDatelist.size() == 0) {
							showAlertDialog("今日暫無配送時間");
							makeOrder_rl_auto_date.setVisibility(View.GONE);
							order_type_layout.setEnabled(false);
							order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
							order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
							order_pay_layout.setEnabled(false);
							return;
						}
					}
				}
			}

			distribution_select_layout.setVisibility(View.GONE);

			// Anything other than "GOODS" uses a 3-column grid without the hour sub-list.
			if (!mPurchaseForm.productType.equals("GOODS")) {
				distribution_content.setLayoutManager(new GridLayoutManager(this, 3));
				distribution_content_node.setVisibility(View.GONE);
			} else {
				distribution_content.setLayoutManager(new LinearLayoutManager(this));
			}

			if (deliveryMethodId == 1) {
				// This local adapter shadows the field mPrivilegeAdapter. The field keeps the
				// delivery-method grid from the deliveryMethodId 0 path, and the OK handler for id
				// 0 reads only the field.
				final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, distributionDatelist);
				distribution_content.setAdapter(mPrivilegeAdapter);
				mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position) {

						for (int i = 0; i < distributionDatelist.size(); i++) {

							if (i == position) {
								distributionDatelist.get(position).setSelect(true);
								mPrivilegeAdapter.list.get(position).setSelect(true);
								// Every tap starts from a new OpenHour, so only the tapped day's
								// range is encoded. index_day also goes back to the first entry.
								index_day = 0;
								openHour = new OpenHour();
								// Alias "8" marks immediate delivery, as in the note below, and
								// never opens the hour sub-list. Aliases "1" to "7" map to
								// monRange through sunRange.
								if (distributionDatelist.get(position).getOpenHour() != null && !distributionDatelist.get(position).getAlias().equals("8")) {
									// For any interval other than "ONEDAY", the day opens its hour
									// sub-list. continue skips the dismiss below, so the sheet
									// stays open until an hour is chosen.
									if (!deliveryMethodInterval.equals("ONEDAY")) {
										setHours(mPrivilegeAdapter, distribution_content_node, position);
										continue;
									}
									index_distribution = position;

									// a single day: the whole day of the chosen weekday
									switch (distributionDatelist.get(position).getAlias()) {
										case "1":
											openHour.monRange = new TimeRange();
											openHour.monRange.startTime = new Time();
											openHour.monRange.endTime = new Time();
											openHour.monRange.startTime.hour = 0;
											openHour.monRange.startTime.minute = 0;
											openHour.monRange.endTime.hour = 23;
											openHour.monRange.endTime.minute = 59;
											break;
										case "2":
											openHour.tueRange = new TimeRange();
											openHour.tueRange.startTime = new Time();
											openHour.tueRange.endTime = new Time();
											openHour.tueRange.startTime.hour = 0;
											openHour.tueRange.startTime.minute = 0;
											openHour.tueRange.endTime.hour = 23;
											openHour.tueRange.endTime.minute = 59;
											break;
										case "3":
											openHour.wedRange = new TimeRange();
											openHour.wedRange.startTime = new Time();
											openHour.wedRange.endTime = new Time();
											openHour.wedRange.startTime.hour = 0;
											openHour.wedRange.startTime.minute = 0;
											openHour.wedRange.endTime.hour = 23;
											openHour.wedRange.endTime.minute = 59;
											break;
										case "4":
											openHour.thuRange = new TimeRange();
											openHour.thuRange.startTime = new Time();
											openHour.thuRange.endTime = new Time();
											openHour.thuRange.startTime.hour = 0;
											openHour.thuRange.startTime.minute = 0;
											openHour.thuRange.endTime.hour = 23;
											openHour.thuRange.endTime.minute = 59;
											break;
										case "5":
											openHour.friRange = new TimeRange();
											openHour.friRange.startTime = new Time();
											openHour.friRange.endTime = new Time();
											openHour.friRange.startTime.hour = 0;
											openHour.friRange.startTime.minute = 0;
											openHour.friRange.endTime.hour = 23;
											openHour.friRange.endTime.minute = 59;
											break;

										case "6":
											openHour.satRange = new TimeRange();
											openHour.satRange.startTime = new Time();
											openHour.satRange.endTime = new Time();
											openHour.satRange.startTime.hour = 0;
											openHour.satRange.startTime.minute = 0;
											openHour.satRange.endTime.hour = 23;
											openHour.satRange.endTime.minute = 59;
											break;

										case "7":
											openHour.sunRange = new TimeRange();
											openHour.sunRange.startTime = new Time();
											openHour.sunRange.endTime = new Time();
											openHour.sunRange.startTime.hour = 0;
											openHour.sunRange.startTime.minute = 0;
											openHour.sunRange.endTime.hour = 23;
											openHour.sunRange.endTime.minute = 59;
											break;
										case "8":
											mPurchaseForm.immediately = true;
											break;
									}

									mPurchaseForm.immediately = false;

									HourName = distributionDatelist.get(position).getName();

									if (TextUtils.isEmpty(HourName)) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, getString(R.string.Select_Shipping_time));
										// An entry with no name leaves the sheet open. The same
										// applies further down.
										continue;
									}
								} else {
									index_distribution = position;

									switch (distributionDatelist.get(position).getAlias()) {
										case "1":
											openHour.monRange = new TimeRange();
											openHour.monRange.startTime = new Time();
											openHour.monRange.endTime = new Time();
											openHour.monRange.startTime.hour = 0;
											openHour.monRange.startTime.minute = 0;
											openHour.monRange.endTime.hour = 23;
											openHour.monRange.endTime.minute = 59;
											break;
										case "2":
											openHour.tueRange = new TimeRange();
											openHour.tueRange.startTime = new Time();
											openHour.tueRange.endTime = new Time();
											openHour.tueRange.startTime.hour = 0;
											openHour.tueRange.startTime.minute = 0;
											openHour.tueRange.endTime.hour = 23;
											openHour.tueRange.endTime.minute = 59;
											break;
										case "3":
											openHour.wedRange = new TimeRange();
											openHour.wedRange.startTime = new Time();
											openHour.wedRange.endTime = new Time();
											openHour.wedRange.startTime.hour = 0;
											openHour.wedRange.startTime.minute = 0;
											openHour.wedRange.endTime.hour = 23;
											openHour.wedRange.endTime.minute = 59;
											break;
										case "4":
											openHour.thuRange = new TimeRange();
											openHour.thuRange.startTime = new Time();
											openHour.thuRange.endTime = new Time();
											openHour.thuRange.startTime.hour = 0;
											openHour.thuRange.startTime.minute = 0;
											openHour.thuRange.endTime.hour = 23;
											openHour.thuRange.endTime.minute = 59;
											break;
										case "5":
											openHour.friRange = new TimeRange();
											openHour.friRange.startTime = new Time();
											openHour.friRange.endTime = new Time();
											openHour.friRange.startTime.hour = 0;
											openHour.friRange.startTime.minute = 0;
											openHour.friRange.endTime.hour = 23;
											openHour.friRange.endTime.minute = 59;
											break;

										case "6":
											openHour.satRange = new TimeRange();
											openHour.satRange.startTime = new Time();
											openHour.satRange.endTime = new Time();
											openHour.satRange.startTime.hour = 0;
											openHour.satRange.startTime.minute = 0;
											openHour.satRange.endTime.hour = 23;
											openHour.satRange.endTime.minute = 59;
											break;

										case "7":
											openHour.sunRange = new TimeRange();
											openHour.sunRange.startTime = new Time();
											openHour.sunRange.endTime = new Time();
											openHour.sunRange.startTime.hour = 0;
											openHour.sunRange.startTime.minute = 0;
											openHour.sunRange.endTime.hour = 23;
											openHour.sunRange.endTime.minute = 59;
											break;
										case "8":
											mPurchaseForm.immediately = true;
											break;
									}

									HourName = distributionDatelist.get(position).getName();
									// The shop's delivery data is recomputed from the current hour
									// and minute only while the delivery-date row is visible.
									if (makeOrder_rl_deliveryMethod_date.getVisibility() == View.VISIBLE) {
										Calendar calendar = Calendar.getInstance();
										shopsGivebutions(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), new LatLng(0, 0));
									}

									if (TextUtils.isEmpty(HourName)) {
										DialogUtils.showAlertDialog(MakeOrderActivity.this, getString(R.string.Select_Shipping_time));
										continue;
									}
								}

								// This is reached only for a named whole-day choice. It closes the
								// sheet and stores the encoded hours on the form.
								distributionDialog.dismiss();
								mPurchaseForm.openHour = openHour.GroupEncoding();
								makeOrder_deliveryMethod_date_tv.setText(HourName);
							} else {

								// This is the negation of the tap condition above. Ranges are
								// cleared only for days that would take the whole-day path; days
								// handled through the hour sub-list keep whatever setHours stored.
								if (!(distributionDatelist.get(i).getOpenHour() != null && !distributionDatelist.get(i).getAlias().equals("8") && !deliveryMethodInterval.equals("ONEDAY"))) {
									switch (distributionDatelist.get(i).getAlias()) {
										case "1":
											openHour.monRange = null;
											break;
										case "2":
											openHour.tueRange = null;
											break;
										case "3":
											openHour.wedRange = null;
											break;
										case "4":
											openHour.thuRange = null;
											break;
										case "5":
											openHour.friRange = null;
											break;

										case "6":
											openHour.satRange = null;
											break;

										case "7":
											openHour.sunRange = null;
											break;
										case "8": //立即配送
											mPurchaseForm.immediately = false;
											break;
									}
								}

								distributionDatelist.get(i).setSelect(false);
								mPrivilegeAdapter.list.get(i).setSelect(false);

							}
						}
						mPrivilegeAdapter.notifyDataSetChanged();
					}
				});
			} else if (deliveryMethodId == 2) {
				final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, autoDatelist);
				distribution_content.setAdapter(mPrivilegeAdapter);
				mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position) {
						// Any pickup tap turns immediate delivery off.
						mPurchaseForm.immediately = false;
						for (int i = 0; i < autoDatelist.size(); i++) {
							if (i == position) {
								autoDatelist.get(position).setSelect(true);
								mPrivilegeAdapter.list.get(position).setSelect(true);
								index_day = 0;
								// Whether hours exist is judged from the first entry, not the
								// tapped one.
								if (autoDatelist.get(0).getOpenHour() != null) {
									setAutoHours(mPrivilegeAdapter, distribution_content_node, position);
								}
							} else {
								autoDatelist.get(i).setSelect(false);
								mPrivilegeAdapter.list.get(i).setSelect(false);
							}
						}
						mPrivilegeAdapter.notifyDataSetChanged();
					}
				});
			}

			distribution_immediately.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					select = 0;
					distribution_content.setVisibility(View.GONE);
					distribution_immediately.setBackgroundResource(R.drawable.hot_tag_select);
					distribution_notTime.setBackgroundResource(R.drawable.hot_tag);
					distribution_time.setBackgroundResource(R.drawable.hot_tag);
				}
			});

			distribution_notTime.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					select = 1;
					distribution_content.setVisibility(View.GONE);
					distribution_immediately.setBackgroundResource(R.drawable.hot_tag);
					distribution_notTime.setBackgroundResource(R.drawable.hot_tag_select);
					distribution_time.setBackgroundResource(R.drawable.hot_tag);
				}
			});

			distribution_time.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					select = 2;
					distribution_content.setVisibility(View.VISIBLE);
					distribution_immediately.setBackgroundResource(R.drawable.hot_tag);
					distribution_notTime.setBackgroundResource(R.drawable.hot_tag);
					distribution_time.setBackgroundResource(R.drawable.hot_tag_select);
				}
			});
		}
		distribution_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (deliveryMethodId == 0) {
					distributionDialog.dismiss();
					if (mPrivilegeAdapter != null) {
						// This copies the grid selection back by index. Picking AUTO sets
						// deliveryMethod to 2 and isAuto to true; any other method sets 3 and
						// false.
						for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
							if (mPrivilegeAdapter.list.get(i).isSelect()) {
								mPurchaseForm.distributionlist.get(i).setSelect(true);

								if (mPurchaseForm.distributionlist.get(i).getAlias().equals("AUTO")) {
									deliveryMethod = 2;
									isAuto = true;
									if (otherAdderss != null && otherAdderss.size() > 0) {
										address_iv.setVisibility(View.VISIBLE);
									} else {
										address_iv.setVisibility(View.GONE);
									}
								} else {
									deliveryMethod = 3;
									isAuto = false;
								}
							} else {
								mPurchaseForm.distributionlist.get(i).setSelect(false);
							}
						}
					}
					// setDifference runs after the selection is copied back and before the form is
					// reset below.
					setDifference();

					/**
					 * 给配送方式赋值、判断配送方式为自取的话隐藏配送时间
					 */
					for (int i = 0; i < mPurchaseForm.distributionlist.size(); i++) {
						if (mPurchaseForm.distributionlist.get(i).isSelect()) {
							// Switching method resets every time choice: hours, indexes, autoTime,
							// openHour and immediately. A time picked under the previous method is
							// never submitted with the new one.
							openHour = new OpenHour();
							index_day = 0;
							index_distribution = 0;
							mPurchaseForm.autoTime = 0L;
							mPurchaseForm.deliveryMethodId = mPurchaseForm.distributionlist.get(i).getId();
							mPurchaseForm.openHour = null;
							mPurchaseForm.immediately = false;

							for (int j = 0; j < distributionDatelist.size(); j++) {
								distributionDatelist.get(j).setSelect(false);
							}

							makeOrder_deliveryMethod_way_tv.setText(mPurchaseForm.distributionlist.get(i).getDeliveryName());

							if (mPurchaseForm.distributionlist.get(i).getAlias().equals("AUTO")) {
								makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);

								// Only orders that carry a "shoppingList" extra hide the delivery
								// address and freight and force plastic bags on.
								if(getIntent().getSerializableExtra("shoppingList")!=null){
									makeOrder_Address_layout.setVisibility(View.GONE);
									order_Since_layout.setVisibility(View.VISIBLE);
									order_plasticBagsMoney_layout.setVisibility(View.GONE);
									mPurchaseForm.isAutoPlasticBags = true;
									order_plasticBags_iv.setImageResource(R.drawable.check_choose_selected);
									order_rl_freight.setVisibility(View.GONE);
									mPurchaseForm.expressDeliveryId = 0;

									MyLog.e("选择了","============="+select_AddressID);

									mPurchaseForm.autoDeliveryAddress = select_AddressID;

									setPrice();
								}else {
									mPurchaseForm.expressDeliveryId = 0;
									// A branch chosen in the branch picker takes precedence over
									// businessId.
									mPurchaseForm.autoDeliveryBusinessId = business!=null?business.businessId:businessId;
								}

								makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
								makeOrder_Address.setText(getString(R.string.Store_pickup_address) + ":" + distrbution_adderss_tv.getText().toString());
								order_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + distrbution_adderss_tv.getText().toString());
								makeOrder_contact.setVisibility(View.VISIBLE);
								// The contact phone comes from the chosen branch first, then the
								// promotion, then businessPhone. When the chosen source has no
								// phone, it falls back to order_phone_tv.
								if(business!=null){
									if(TextUtils.isEmpty(business.businessPhone)){
										makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+order_phone_tv.getText().toString());
									}else {
										makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+business.businessPhone);
									}
								}else if(mPromotion!=null){
									if(TextUtils.isEmpty(mPromotion.businessPhone)){
										makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+order_phone_tv.getText().toString());
									}else {
										makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+mPromotion.businessPhone);
									}
								}else if(TextUtils.isEmpty(businessPhone)){
									makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+order_phone_tv.getText().toString());
								}else {
									makeOrder_contact.setText(getString(R.string.Consignee_Contact_number)+":"+businessPhone);
								}


								makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);
								makeOrder_rl_auto_date.setVisibility(View.VISIBLE);
								makeOrder_auto_date_tv.setText("");
								// With no pickup times, the date row is hidden and the order-type
								// and pay rows are disabled.
								if (autoDatelist.size() == 0) {
									showAlertDialog("無自提時間服務");
									makeOrder_rl_auto_date.setVisibility(View.GONE);
									order_type_layout.setEnabled(false);
									order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
									order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
									order_pay_layout.setEnabled(false);
								}
							} else {
								makeOrder_rl_deliveryMethod_date.setVisibility(View.VISIBLE);
								makeOrder_rl_auto_date.setVisibility(View.GONE);

								if(getIntent().getSerializableExtra("shoppingList")!=null){
									mPurchaseForm.isAutoPlasticBags = false;
									// This assumes goodsDeliveryMethods is in the same order as
									// distributionlist, because it is read with the same index i.
									mPurchaseForm.immediately = goodsDeliveryMethods.get(i).isImmediately();
									makeOrder_Address_layout.setVisibility(View.VISIBLE);
									order_Since_layout.setVisibility(View.GONE);


									if(getIntent().getStringExtra("businessAdminId") == null && getIntent().getStringExtra("shopsChair") == null){
										if(PlasticBagsPrice>0){
											order_plasticBagsMoney_layout.setVisibility(View.VISIBLE);
										}else {
											order_plasticBagsMoney_layout.setVisibility(View.GONE);
										}
									}


									if(ToTalFreight>0){
										order_rl_freight.setVisibility(View.VISIBLE);
									}else {
										order_rl_freight.setVisibility(View.GONE);
									}

									setPrice();
								}
								select = 0;
								HourName = "";
								makeOrder_deliveryMethod_date_tv.setText("");

								// With no date list and immediate delivery allowed, the time is
								// fixed to immediate and the row cannot be tapped.
								if (distributionDatelist.size() == 0 && mPurchaseForm.immediately) {
									HourName  = getString(R.string.Shipping_immediately);
									makeOrder_rl_deliveryMethod_date.setEnabled(false);
									makeOrder_deliveryMethod_date_tv.setText(getString(R.string.Shipping_immediately));
									makeOrder_deliveryMethod_date_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
									mPurchaseForm.openHour = null;
								}

								// Delivery by courier clears both pickup ids, so only
								// expressDeliveryId can reach the form.
								mPurchaseForm.autoDeliveryBusinessId = 0L;
								mPurchaseForm.autoDeliveryAddress = 0L;
								makeOrder_rl_deliveryMethod_date.setVisibility(View.VISIBLE);

								boolean isHaveDefaultAdderss = false;
								if (receivings.size() > 0) {
									// If several addresses are marked default, each one updates
									// the fields and the price, and the last one wins.
									for (int j = 0; j < receivings.size(); j++) {

										if (receivings.get(j).isMemberDefault()) {
											isHaveDefaultAdderss = true;
											mPurchaseForm.expressDeliveryId = receivings.get(j).getId();
											makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
											makeOrder_Address.setText(receivings.get(j).getAreaAddress() + receivings.get(j).getDetailAddress());
											makeOrder_contact.setVisibility(View.VISIBLE);
											makeOrder_contact.setText(receivings.get(j).getReceivingName() + "  " + receivings.get(j).getPhone());
											setPurchaseMoney(receivings.get(j).getLatitude(), receivings.get(j).getLongitude());
										}
									}
								}

								// Without a default address, expressDeliveryId stays 0 and the row
								// prompts for a new address.
								if (!isHaveDefaultAdderss) {
									mPurchaseForm.expressDeliveryId = 0;
									makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_add_icon);
									makeOrder_Address.setText(getString(R.string.Add_shipping_address));
									makeOrder_contact.setVisibility(View.GONE);
								}


								// This check also runs after the immediate case above. An empty
								// date list hides the row and disables the order-type and pay rows
								// either way.
								if (distributionDatelist.size() == 0) {
									makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);
									showAlertDialog("今日暫無配送時間");
									order_type_layout.setEnabled(false);
									order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
									order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
									order_pay_layout.setEnabled(false);
								}
							}
						}
					}
				} else if (select == 2) {
					openHour.fullDay = false;
					HourName = "";
					for (int i = 0; i < distributionDatelist.size(); i++) {
						if (distributionDatelist.get(i).isSelect()) {
							if (HourName.equals("")) {
								HourName = distributionDatelist.get(i).getName();
							} else {
								HourName += "," + distributionDatelist.get(i).getName();
							}
						}
					}

					mPurchaseForm.immediately = false;

					if (TextUtils.isEmpty(HourName)) {
						DialogUtils.showAlertDialog(MakeOrderActivity.this, getString(R.string.Select_Shipping_time));
					} else {
						distributionDialog.dismiss();
						mPurchaseForm.openHour = openHour.GroupEncoding();
						makeOrder_deliveryMethod_date_tv.setText(HourName);
					}
				} else {
					// Immediate clears the encoded hours. No fixed time stores a full-day OpenHour
					// instead.
					if (select == 0) {
						mPurchaseForm.immediately = true;
						makeOrder_deliveryMethod_date_tv.setText(distribution_immediately.getText().toString());
						mPurchaseForm.openHour = null;
					} else {
						mPurchaseForm.immediately = false;
						openHour = new OpenHour();
						openHour.fullDay = true;
						mPurchaseForm.openHour = openHour.GroupEncoding();
						makeOrder_deliveryMethod_date_tv.setText(distribution_notTime.getText().toString());
					}

					// Day selections are cleared, so the next time the sheet opens nothing is
					// preselected.
					for (int i = 0; i < distributionDatelist.size(); i++) {
						distributionDatelist.get(i).setSelect(false);
					}

					distributionDialog.dismiss();
				}

				MyLog.e("purchaseDeliveryMethodForm", "=============" + mPurchaseForm.purchaseDeliveryMethodForm());
			}
		});

		// While a sheet is already showing, a second call stops here, so the view inflated above
		// is never shown. Only one RollerDialog is visible at a time.
		if (distributionDialog != null && distributionDialog.isShowing()) {
			return;
		}

		// Each opening builds a new dialog around the view inflated in this call.
		distributionDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
		distributionDialog.setContentView(dialog);
		distributionDialog.show();

	}

}
