package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.model.LatLng;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanReceivings;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MakeOrderActivity extends CustomActivity implements
		MPaySdkInterfaces, OpenSdkInterfaces {

	@BindView(R.id.order_goods_content)
	RecyclerView order_goods_content;

	@BindView(R.id.order_address_tv)
	TextView order_address_tv;

	@BindView(R.id.order_title_tv)
	TextView order_title_tv;

	@BindView(R.id.order_certificate_tv)
	TextView order_certificate_tv;

	@BindView(R.id.order_promotion_tv)
	TextView order_promotion_tv;

	@BindView(R.id.order_promotionPrice_tv)
	TextView order_promotionPrice_tv;

	@BindView(R.id.order_CouponCode_tv)
	TextView order_CouponCode_tv;

	@BindView(R.id.purchase_Price_tv)
	TextView purchase_Price_tv;
	@BindView(R.id.pay_tv_price)
	TextView pay_tv_price;

	@BindView(R.id.MakeOrder_price_tv)
	TextView MakeOrder_price_tv;

	@BindView(R.id.makeOrder_Address)
	TextView makeOrder_Address;

	@BindView(R.id.makeOrder_contact)
	TextView makeOrder_contact;

	@BindView(R.id.makeOrder_eBuy_layout)
	LinearLayout makeOrder_eBuy_layout;

	@BindView(R.id.makeOrder_store_tv)
	TextView makeOrder_store_tv;
	@BindView(R.id.makeOrder_eBuy_tv)
	TextView makeOrder_eBuy_tv;
	@BindView(R.id.makeOrder_store_layout)
	LinearLayout makeOrder_store_layout;

	@BindView(R.id.makeOrder_Address_iv)
	ImageView makeOrder_Address_iv;
	@BindView(R.id.makeOrder_rl_auto_date)
	RelativeLayout makeOrder_rl_auto_date;

	@BindView(R.id.makeOrder_rl_deliveryMethod_way)
	RelativeLayout makeOrder_rl_deliveryMethod_way;
	@BindView(R.id.makeOrder_rl_deliveryMethod_date)
	RelativeLayout makeOrder_rl_deliveryMethod_date;

	private Promotion business;
	private Promotion mPromotion;
	private Promotion eBuybusiness;
	private Promotion ebusiness;

	private List<BeanCoupon> couponDetailViews = new ArrayList<>();
	private double mPrice;
	private PurchaseForm mPurchaseForm = new PurchaseForm();

	private ResourceApi mResourceApi;
	/**
	 * 0 lets back finish the screen directly. Any other value asks for confirmation first.
	 */
	private int statusView = 0;

	/**
	 * available is counted against the price when no coupon is chosen, and available2 is matched
	 * against the ids returned for the certificate coupons.
	 */
	private final List<BeanCoupon> available = new ArrayList<>();
	private final List<BeanCoupon> available2 = new ArrayList<>();

	/**
	 * status is 1 when a coupon from the second list is applied and 0 when none is.
	 */
	private int status = 0;
	public AlertDialog builder;
	/**
	 * At most two decimals with no trailing zeros, for example 12.5 shows "12.5", 80.0 shows "80"
	 * and 19.999 shows "20".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.##");

	private long select_AddressID;
	private List<Business> otherAdderss = new ArrayList<>();

	private String Currency = "";
	private String shopsGivebutions = "";
	private int eBuy = 0;
	private double shopslatitude = 0;
	private double shopslongitude = 0;

	private boolean isActiveArrangeTime;

	private List<BeanPorcelainsGroups> shoppingList;
	private PeterTimeCountRefresh timer;
	private PeterTimeCountRefresh timer_Hour;

	private List<Long> couponIds = new ArrayList<>();
	private List<Long> couponIds2 = new ArrayList<>();

	// Any message triggers a refresh of the order status
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			super.handleMessage(message);
			getOrderStatus();
		}
	};

	private double sum = 0;
	private double youGouMoney = 0;
	private double promotionPrice = 0;
	private boolean open = true;

	@OnClick(R.id.order_agreement)
	public void order_agreement() {
		IntentBuilder.startWebViewActivity(
				MakeOrderActivity.this,
				getString(R.string.protocol),
				"https://shop.example/Pickupagreement.html",
				null);
	}

	@OnClick(R.id.order_address_layout)
	public void order_address_layout() {
		startResourceMapActivity();
	}

	@OnClick(R.id.order_address_iv)
	public void order_address_iv() {
		startResourceMapActivity();
	}

	@OnClick(R.id.makeOrder_Address_info_layout)
	public void makeOrder_Address_info_layout() {

		String shopsChair = getIntent().getStringExtra("shopsChair");

		if (shopsChair == null) {

			// The first selected distribution entry decides. An entry other than AUTO opens the
			// shipping address screen. With an empty list that screen always opens.
			if (mPurchaseForm.distributionlist.size() > 0) {

				for (int index = 0; index < mPurchaseForm.distributionlist
						.size(); index++) {
					if (mPurchaseForm.distributionlist.get(index).isSelect()) {

						if (!(mPurchaseForm.distributionlist.get(index)
								.getAlias()).equals("AUTO")) {

							startActivityForResult(new Intent(this,
									ShippingAddressActivity.class), 10001);
							return;
						} else {

							if (mPromotion != null) {

								if (mPromotion.otherBusinesses != null
										&& mPromotion.otherBusinesses.size() > 0) {

									// The branch picker reads the shared application list, so it
									// is cleared and rebuilt each time. The current best business
									// goes first.
									CustomApplication.getInstance().business
											.clear();

									// 其他最优
									Business tempBusinesss = new Business();
									tempBusinesss.ViewType = 1;
									tempBusinesss.id = mPromotion.businessId;
									tempBusinesss.signName = mPromotion.businessSignName;

									// The best business starts selected when no business is chosen
									// yet or it is the one chosen.
									if (business == null
											|| business.businessId == tempBusinesss.id) {
										tempBusinesss.selection = true;
									} else {
										tempBusinesss.selection = false;
									}
									
									tempBusinesss.location = mPromotion.businessLocation;

									// location is the same object as mPromotion.businessLocation,
									// so writing district here also changes the promotion's
									// location. A null businessLocation fails here.
									tempBusinesss.location.district = mPromotion.distance;

									tempBusinesss.phone = mPromotion.businessPhone;

									CustomApplication.getInstance().business
											.add(tempBusinesss);

									for (int businesssIndex = 0; businesssIndex < mPromotion.otherBusinesses
											.size(); businesssIndex++) {
										Business businessss = mPromotion.otherBusinesses
												.get(businesssIndex);

										if (business != null
												&& business.businessId == businessss.id) {
											businessss.selection = true;
										}

										businessss.ViewType = 1;

										CustomApplication.getInstance().business
												.add(businessss);
									}

									Intent intent = new Intent(MakeOrderActivity.this,
											BusinessBranchActivity.class);
									intent.putExtra("MakeOrderActivity",
											"MakeOrderActivity");
									startActivityForResult(intent, 22222);
									// If the AUTO entry has no other businesses to offer, no
									// return is hit and the loop carries on to later entries.
									return;
								}
							} else {

								// Without a promotion, the branches come from otherAdderss, and
								// the one matching select_AddressID is marked selected.
								if (otherAdderss != null
										&& otherAdderss.size() > 0) {

									CustomApplication.getInstance().business
											.clear();

									for (int businesssIndex = 0; businesssIndex < otherAdderss
											.size(); businesssIndex++) {
										Business businessss = otherAdderss
												.get(businesssIndex);

										if (select_AddressID == businessss.id) {
											businessss.selection = true;
										}

										businessss.ViewType = 1;

										CustomApplication.getInstance().business
												.add(businessss);
									}

									Intent intent = new Intent(MakeOrderActivity.this,
											BusinessBranchActivity.class);
									intent.putExtra("MakeOrderActivity",
											"MakeOrderActivity");
									startActivityForResult(intent, 22222);
									return;
								}

							}
						}
					}
				}

			} else {

				startActivityForResult(new Intent(this,
						ShippingAddressActivity.class), 10001);
			}
		}
	}

	@OnClick(R.id.makeOrder_eBuy_tv)
	public void makeOrder_eBuy_tv() {
		eBuy = 1;
		makeOrder_store_tv
				.setBackgroundResource(R.drawable.make_order_address_bg3);
		makeOrder_eBuy_tv
				.setBackgroundResource(R.drawable.make_order_address_bg2);

		makeOrder_store_tv.setTextColor(Color.parseColor("#757575"));
		makeOrder_eBuy_tv.setTextColor(getResources().getColor(
				R.color.black_important));

		makeOrder_store_layout.setVisibility(View.GONE);
		makeOrder_eBuy_layout.setVisibility(View.VISIBLE);

		order_title_tv.setText("");
		order_address_tv.setText("");

		// Switching to eBuy always replaces business, even with null. The store tab restores
		// ebusiness only when it is set.
		business = eBuybusiness;
		if (business != null) {

			setAddressView("eBuy");
		}

	}

	@OnClick(R.id.makeOrder_store_tv)
	public void makeOrder_store_tv() {
		eBuy = 0;
		makeOrder_store_tv
				.setBackgroundResource(R.drawable.make_order_address_bg);
		makeOrder_eBuy_tv
				.setBackgroundResource(R.drawable.make_order_address_bg4);

		makeOrder_store_tv.setTextColor(getResources().getColor(
				R.color.black_important));
		makeOrder_eBuy_tv.setTextColor(Color.parseColor("#757575"));

		makeOrder_store_layout.setVisibility(View.VISIBLE);
		makeOrder_eBuy_layout.setVisibility(View.GONE);

		order_title_tv.setVisibility(View.GONE);

		if (ebusiness != null) {

			business = ebusiness;

			setAddressView("");
		}
	}

	@OnClick(R.id.makeOrder_rl_auto_date)
	public void makeOrder_rl_auto_date() {
		distributionWay_dialog(2);
	}

	@OnClick(R.id.makeOrder_rl_deliveryMethod_date)
	public void makeOrder_rl_deliveryMethod_date() {
		// The date dialog does not open while the arranged-time flag is set.
		if (!isActiveArrangeTime) {
			distributionWay_dialog(1);
		}
	}

	@OnClick(R.id.makeOrder_rl_deliveryMethod_way)
	public void makeOrder_rl_deliveryMethod_way() {
		distributionWay_dialog(0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Branches are chosen by the result code the child screen returns, not by requestCode, so
		// any screen returning 10001 lands here whatever request started it.
		if (resultCode == 10001 && data != null) {

			if (data.getStringExtra("order_rl_certificate") != null) {

				// An empty shopping list leaves everything unchanged. A non-empty one makes get(0)
				// below valid.
				if (shoppingList.size() > 0) {
					for (int ii = 0; ii < shoppingList.size(); ii++) {

						// Every item's face value and overlay rule go back to 0 first, so coupons
						// dropped from the new selection stop counting before the prices are
						// recomputed.
						if (shoppingList.get(ii).getGoodsInventorys().size() > 0) {
							for (int i = 0; i < shoppingList.get(ii)
									.getGoodsInventorys().size(); i++) {

								((BeanPurchaseServices) (shoppingList.get(ii)
										.getGoodsInventorys().get(i)))
										.setOverlayRule(0);

								((BeanPurchaseServices) (shoppingList.get(ii)
										.getGoodsInventorys().get(i)))
										.setFaceValue(0.00);
							}
						} else {

							if (shoppingList.get(ii).getGoods_contents().size() > 0) {
								for (int i = 0; i < shoppingList.get(ii)
										.getGoods_contents().size(); i++) {

									((BeanPorcelainsGroups) (shoppingList
											.get(ii).getGoods_contents().get(i)))
											.setFaceValue(0.00);

									((BeanPorcelainsGroups) (shoppingList
											.get(ii).getGoods_contents().get(i)))
											.setOverlayRule(0);

								}
							}
						}
					}

					couponIds = (List<Long>) data.getSerializableExtra("Ids");

					int vipSate = 0;
					int vipSate2 = 0;

					youGouMoney = 0.00;

					if (couponIds.size() > 0) {

						if (available2.size() > 0) {

							for (int kk = 0; kk < available2.size(); kk++) {

								long aaa = available2.get(kk).getId();

								if (couponIds.contains(aaa)) {

									// Overlay rule 2 checks overlayVal as text: without a "1" it
									// sets vipSate, without a "4" it sets vipSate2. Any other rule
									// sets both.
									if (available2.get(kk).getOverlayRule() == 2) {

										if (available2.get(kk)
												.getOverlayVal().indexOf("1") == -1) {
											vipSate = 1;
										}

										if (available2.get(kk)
												.getOverlayVal().indexOf("4") == -1) {
											vipSate2 = 1;
										}

									} else {
										vipSate = 1;
										vipSate2 = 1;
									}

									// This assigns rather than adds, so the amount shown is the
									// one returned for the last selected coupon in available2
									// order.
									youGouMoney = setYouGouMoney(
											available2.get(kk), 1);
									MyLog.e("youGouMoney", "========="
											+ youGouMoney);
								}
							}
						}

						order_certificate_tv.setText("-" + Currency
								+ decimalFormat.format(youGouMoney));

					} else {
						order_certificate_tv
								.setText(getString(R.string.Ad_available, ""
										+ available2.size()));
					}

					// Shop members with discount type 1 are priced with mode 2, everyone else with
					// mode 0. The same rule is repeated for the second coupon list.
					if (shoppingList.get(0).isShopsMember()
							&& shoppingList.get(0)
									.getShopsMemberDiscountType() == 1) {
						mPrice = getPrice_(shoppingList, 2);
					} else {
						mPrice = getPrice_(shoppingList, 0);
					}

					MyLog.e("mPrice", "====order_rl_certificate=====" + mPrice);

				MyLog.e("vipSate", "====order_rl_certificate=====" + vipSate);
				MyLog.e("vipSate2", "====order_rl_certificate=====" + vipSate2);
				// The price is recomputed first, then the VIP discount, point rules and total are
				// applied in this order.
				setVipDiscount();

					PointRules();// 检查积分抵扣规则

					setPrice();

					// A fresh adapter is set so the rows show the face values just reset and
					// reapplied.
					ShoppingMallAdapter mallAdapter = new ShoppingMallAdapter(
							this, shoppingList);
					order_goods_content.setAdapter(mallAdapter);
				}

			} else {

				couponIds2 = (List<Long>) data.getSerializableExtra("Ids");

				if (couponIds2.size() > 0) {

					if (getIntent().getSerializableExtra("shoppingList") != null) {

						mPrice = getPrice_(shoppingList, 1);
						setVipDiscount();
					}

					sum = 0;

					status = 1;
					for (int ii = 0; ii < couponDetailViews.size(); ii++) {

						// Only the first selected id is matched, so sum holds the face value of
						// that one coupon, added once for each entry in couponDetailViews with
						// that id.
						if ((couponIds2.get(0)).equals(couponDetailViews
								.get(ii).getId())) {
							sum = sum
									+ Double.valueOf(couponDetailViews
											.get(ii).getFaceValue());
						}
					}

					if (getIntent().getSerializableExtra("shoppingList") != null) {
						setPrice();
					} else {
						// Without a shopping list the totals come straight from mPromotion, for
						// example mPrice 100 and sum 15.5 show "84.5" after the price type.
						double sss = mPrice - sum;

						MakeOrder_price_tv.setText(mPromotion.priceType + " "
								+ decimalFormat.format(sss));

						purchase_Price_tv.setText(mPromotion.priceType + " "
								+ decimalFormat.format(sss));

						pay_tv_price.setText(mPromotion.priceType + " "
								+ decimalFormat.format(sss));
					}

					order_promotionPrice_tv.setText("-" + Currency
							+ decimalFormat.format(sum));

					order_promotion_tv.setText("-" + Currency
							+ decimalFormat.format(sum));

				} else {

					if (getIntent().getSerializableExtra("shoppingList") != null) {

						if (shoppingList.get(0).isShopsMember()
								&& shoppingList.get(0)
										.getShopsMemberDiscountType() == 1) {
							mPrice = getPrice_(shoppingList, 2);
						} else {
							mPrice = getPrice_(shoppingList, 0);
						}

						setVipDiscount();
					}

					sum = 0;
					status = 0;

					if (getIntent().getSerializableExtra("shoppingList") != null) {

						setPrice();

					} else {
						purchase_Price_tv.setText(mPromotion.priceType + " "
								+ decimalFormat.format(mPrice));
						MakeOrder_price_tv.setText(mPromotion.priceType + " "
								+ decimalFormat.format(mPrice));
						pay_tv_price.setText(mPromotion.priceType + " "
								+ decimalFormat.format(mPrice));
					}

					List<BeanCoupon> mCou1s = new ArrayList<>();

					// This counts coupons whose minimum the current price reaches. With mPrice 50
					// and minimums 30 and 80, it shows 1 available.
					for (int kk = 0; kk < available.size(); kk++) {

						if (mPrice >= available.get(kk).getMinimum_()) {
							mCou1s.add(available.get(kk));
						}
					}

					order_promotion_tv.setText(getString(R.string.Ad_available,
							"" + mCou1s.size()));
					order_promotionPrice_tv.setText("-");
				}
			}

		} else if (resultCode == 11111 && data != null) {// select address

			// A chosen receiving address stores its id for the order and recomputes delivery and
			// purchase money from its coordinates.
			BeanReceivings beanReceivings = (BeanReceivings) data
					.getSerializableExtra("receivings");
			if (beanReceivings != null) {

				mPurchaseForm.expressDeliveryId = beanReceivings.getId();

				makeOrder_Address_iv
						.setImageResource(R.drawable.makeorder_adderss_icon);
				makeOrder_Address.setText(beanReceivings.getAreaAddress()
						+ beanReceivings.getDetailAddress());

				makeOrder_contact.setVisibility(View.VISIBLE);
				makeOrder_contact.setText(beanReceivings.getReceivingName()
						+ "  " + beanReceivings.getPhone());

				shopslatitude = beanReceivings.getLatitude();
				shopslongitude = beanReceivings.getLongitude();
				shopsGivebutions(0, 0, new LatLng(shopslatitude, shopslongitude));

				setPurchaseMoney(beanReceivings.getLatitude(),
						beanReceivings.getLongitude());

			}

		} else if (resultCode == 10002 && data != null) {// select address

			if (data.getSerializableExtra("item") != null) {
				business = (Promotion) data.getSerializableExtra("item");

				String type = data.getStringExtra("type");

				Promotion promotion = (Promotion) data
						.getSerializableExtra("item");
				// A non-null type marks an eBuy pick, and no type marks a store pick. The same
				// value then picks which view to fill.
				if (type != null) {
					eBuybusiness = promotion;
				} else {
					ebusiness = promotion;
				}

				setAddressView(data.getStringExtra("type"));
			}

		} else if (resultCode == 10003 && data != null) {

			BeanPromotion promotion = (BeanPromotion) data
					.getSerializableExtra("promotion");

			order_CouponCode_tv.setText("-" + Currency + promotion.getValue());

			mPurchaseForm.externalPromotionCode = promotion.getCode();

			promotionPrice = promotion.getValue();
			// When a business admin id was passed in, the coupon code amount goes through setPoint
			// instead of setPrice.
			if (getIntent().getStringExtra("businessAdminId") != null) {
				setPoint();
			} else {
				setPrice();
			}

		} else if (resultCode == 10004 && data != null) {

			ICBCETF(data.getStringExtra("content"));
		}
	}

	@Override
	public void onBack() {
		// statusView 0 means no payment is in progress, so back closes at once. Otherwise the user
		// must confirm leaving.
		if (statusView == 0) {
			finish();
		} else if (builder == null) {
			builder = new AlertDialog.Builder(this,
					R.style.CustomAlertDialogStyle)
					.setMessage(getString(R.string.payment_process))
					.setPositiveButton(getString(R.string.Exit),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									finish();
									dialog.dismiss();
								}
							})
					.setNegativeButton(getString(R.string.Cancel),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									builder = null;
									dialog.dismiss();
								}
							}).create();
			builder.show();
			builder = null;
		}
	}

	@Override
	protected void onDestroy() {
		if (mResourceApi != null) {
			mResourceApi.cancelRequest();
			mResourceApi = null;
		}

		// open is cleared and the handler dropped so nothing refreshes the order status after
		// destroy.
		open = false;
		handler = null;

		// The shared business list is cleared so branch entries from this order do not leak into
		// the next screen that reads it.
		CustomApplication.getInstance().business.clear();

		if (timer != null) {
			timer.cancel();
		}
		if (timer_Hour != null) {
			timer_Hour.cancel();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super.onKeyDown is never called, so back goes only through onBack and the default back
		// handling does not run.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			onBack();
			break;
		}
		return false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		MyLog.e("权限requestCode", "==============" + requestCode);

		if (1004 == requestCode) {
			// The scanner opens only when the permission check passes. Its result returns under
			// request 1001.
			if (PermissionUtils.verifyPermissions(grantResults)) {

				Intent intent = new Intent(this, CaptureActivity.class);
				intent.putExtra("MakeOrderActivity", "MakeOrderActivity");
				startActivityForResult(intent, 1001);
			}
		}
	}

}
