package com.lannoro.yp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.LinearRecyclerAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {
	@BindView(R.id.store_business_v)
	View store_business_v;
	@BindView(R.id.store_goods_tv)
	TextView store_goods_tv;
	@BindView(R.id.store_business_tv2)
	TextView store_business_tv2;
	@BindView(R.id.store_settlement_layout)
	RelativeLayout store_settlement_layout;
	@BindView(R.id.store_goods_v)
	View store_goods_v;
	@BindView(R.id.store_goods_content)
	PinnedHeaderRecyclerView store_goods_content;
	@BindView(R.id.store_shops_layout)
	LinearLayout store_shops_layout;
	@BindView(R.id.store_tv_settlement_name)
	TextView store_tv_settlement_name;
	@BindView(R.id.store_evaluation_v)
	View store_evaluation_v;
	@BindView(R.id.store_evaluation_tv)
	TextView store_evaluation_tv;
	@BindView(R.id.store_tv_status)
	TextView store_tv_status;

	private ViewStub viewStub, viewStub_discuss;
	private String ID = "";
	private BeanPorcelainsGroups shops;
	private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
	private LinearRecyclerAdapter mShoppingMallAdapter_content;
	private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
	private int number = 0;
	private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
	private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
	private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
	private List<BeanStrategys> mStrategys = new ArrayList<>();
	private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
	private int DiscussPage = 0;
	private boolean isSelect = true;
	private JSONObject shopsChair = null;
	private int Count = 0;
	private int store_status = 0;
	private boolean activePosCompulsorySales = false;
	private int UseDeliveryTime = 0;
	private int Calculate = 1;
	private boolean isFacesActiveGovernWineLaw = true;
	private int supCount = 0;
	private int count = 0;
	private List<Long> ids = new ArrayList<>();
	private boolean isAuto = false;
	private boolean isEnabled = false;



	public void setOpenHour() {
		// Reset first so a result from an earlier call never survives the early returns below;
		// setCalculate may then set it to another value, and only a result still equal to 1 lets
		// the second schedule be checked.
		Calculate = 1;
		if(shops==null)
			return;
		if (shops.getOpenHour() != null) {
			OpenHour peekOpenHour = shops.getOpenHour();
			OpenHour mOpenHour = null;
			// Only the first entry of the list is used; getOpenHourMuiltes must not return null
			// here.
			if (shops.getOpenHourMuiltes().size() > 0) {
				mOpenHour = shops.getOpenHourMuiltes().get(0).getOpenHour();
				MyLog.e("mOpenHourMuiltes", "=========" + mOpenHour.HourMuiltesEncoding());
			}
			if (!peekOpenHour.fullDay) {

				Date date = new Date();
				date.setTime(System.currentTimeMillis());
				int DayWeek = TimeUtils.getDayWeek_(StoreActivity.this, TimeUtils.formatDate(date));
				Calendar c = Calendar.getInstance();
				int Hour = c.get(Calendar.HOUR_OF_DAY);
				int Minute = c.get(Calendar.MINUTE);
				MyLog.e("DayWeek", "============" + DayWeek);
				// The cases are Calendar constants, so getDayWeek_ must return Calendar.SUNDAY to
				// SATURDAY (1 to 7); any other value matches no case and Calculate stays 1.
				switch (DayWeek) {
					case Calendar.SUNDAY:
						setCalculate(Hour, Minute, peekOpenHour.sunRange, UseDeliveryTime);
						// The second schedule, the first entry of getOpenHourMuiltes, is consulted
						// only when it exists and the primary range for today left Calculate at 1.
						if (mOpenHour == null || Calculate != 1)
							return;
						setCalculate(Hour, Minute, mOpenHour.sunRange, UseDeliveryTime);
						break;
					case Calendar.MONDAY:
						setCalculate(Hour, Minute, peekOpenHour.monRange, UseDeliveryTime);
						if (mOpenHour == null || Calculate != 1)
							return;
						setCalculate(Hour, Minute, mOpenHour.monRange, UseDeliveryTime);
						break;
					case Calendar.TUESDAY:
						setCalculate(Hour, Minute, peekOpenHour.tueRange, UseDeliveryTime);
						if (mOpenHour == null || Calculate != 1)
							return;
						setCalculate(Hour, Minute, mOpenHour.tueRange, UseDeliveryTime);
						break;
					case Calendar.WEDNESDAY:
						setCalculate(Hour, Minute, peekOpenHour.wedRange, UseDeliveryTime);
						if (mOpenHour == null || Calculate != 1)
							return;
						setCalculate(Hour, Minute, mOpenHour.wedRange, UseDeliveryTime);
						break;
					case Calendar.THURSDAY:
						setCalculate(Hour, Minute, peekOpenHour.thuRange, UseDeliveryTime);
						if (mOpenHour == null || Calculate != 1)
							return;
						setCalculate(Hour, Minute, mOpenHour.thuRange, UseDeliveryTime);
						break;
					case Calendar.FRIDAY:
						setCalculate(Hour, Minute, peekOpenHour.friRange, UseDeliveryTime);
						if (mOpenHour == null || Calculate != 1)
							return;
						setCalculate(Hour, Minute, mOpenHour.friRange, UseDeliveryTime);
						break;
					case Calendar.SATURDAY:
						setCalculate(Hour, Minute, peekOpenHour.satRange, UseDeliveryTime);
						if (mOpenHour == null || Calculate != 1)
							return;
						setCalculate(Hour, Minute, mOpenHour.satRange, UseDeliveryTime);
						break;
				}

			} else {
				// A full-day shop only disables settlement when it has no delivery methods;
				// otherwise the button is left as it is.
				if (shops.getGoodsDeliveryMethods().size() == 0) {
					setSettlementBg(false);
				}
			}

		}

	}

	/**
	 * shops must be loaded before this is called, since it is dereferenced without a check.
	 */
	public void setOpenHourStatus(int Calculate) {
		MyLog.e("ShopsDeliveryStatus", "======" + shops.getShopsDeliveryStatus());
		store_tv_status.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(shops.getShopsDeliveryStatus()) && shops.getShopsDeliveryStatus().equals("OTHER")) {
			// Enabling comes first so a later setSettlementBg(false) in this branch wins; the last
			// call decides the button state.
			if(isEnabled)
				setSettlementBg(true);
			// Opening with a "ChairName" or "code" extra gives plain closed status 2 with no
			// reservation option; otherwise status 0 still allows ordering.
			boolean isNext = getIntent().getStringExtra("ChairName") != null ? true : false;
			isNext = getIntent().getStringExtra("code") != null ? true : isNext;
			if (isNext) {
				store_status = 2;
				store_tv_status.setText("已打烊");
				setSettlementBg(false);
			} else {
				// Only the shop of the first cart entry is checked for delivery methods.
				if (shoppingList.size() > 0 && shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() == 0) {
					setSettlementBg(false);
				}
				store_status = 0;
				store_tv_status.setText("已打烊,可預約配送");
			}

		} else if (!TextUtils.isEmpty(shops.getShopsDeliveryStatus()) && shops.getShopsDeliveryStatus().equals("OPENHOUR")) {
			store_status = 2;
			store_tv_status.setText("已打烊");
			setSettlementBg(false);
		} else {
			// The parameter shadows the field, so this.Calculate is needed to reset the field; the
			// open state leaves it at 0.
			this.Calculate = 0;
			store_status = 0;
			if(isEnabled)
				setSettlementBg(true);
			if (shoppingList.size() > 0 && shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() == 0) {
				setSettlementBg(false);
			}

		}



	}

	/**
	 * Index 1 shows goods, 2 reviews, 3 shop info; any other value only hides both stubs.
	 */
	public void setSelect(int index) {
		// Stubs are null until created; both are hidden first so only the chosen tab's content
		// shows.
		if (viewStub != null) {
			viewStub.setVisibility(View.GONE);
		}
		if (viewStub_discuss != null) {
			viewStub_discuss.setVisibility(View.GONE);
		}
		switch (index) {
			case 1:
				store_goods_tv.setTextColor(getResources().getColor(R.color.black_important));
				store_evaluation_tv.setTextColor(getResources().getColor(R.color.grey_general));
				store_goods_v.setVisibility(View.VISIBLE);
				store_evaluation_v.setVisibility(View.GONE);
				store_shops_layout.setVisibility(View.VISIBLE);
				store_business_tv2.setTextColor(getResources().getColor(R.color.grey_general));
				store_business_v.setVisibility(View.GONE);
				break;
			case 2:
				store_goods_tv.setTextColor(getResources().getColor(R.color.grey_general));
				store_evaluation_tv.setTextColor(getResources().getColor(R.color.black_important));
				store_goods_v.setVisibility(View.GONE);
				store_evaluation_v.setVisibility(View.VISIBLE);
				store_shops_layout.setVisibility(View.GONE);
				store_business_tv2.setTextColor(getResources().getColor(R.color.grey_general));
				store_business_v.setVisibility(View.GONE);
				showDiscuss();
				initClassifications();
				// Paging restarts at 0 and old reviews are cleared so each visit to the tab
				// reloads from the first page.
				DiscussPage = 0;
				mStrategys.clear();
				initViewData(false);
				break;
			case 3:
				store_goods_tv.setTextColor(getResources().getColor(R.color.grey_general));
				store_evaluation_tv.setTextColor(getResources().getColor(R.color.grey_general));
				store_goods_v.setVisibility(View.GONE);
				store_evaluation_v.setVisibility(View.GONE);
				store_shops_layout.setVisibility(View.GONE);
				store_business_tv2.setTextColor(getResources().getColor(R.color.black_important));
				store_business_v.setVisibility(View.VISIBLE);
				showInfo();
				break;
		}
	}


	/**
	 * The parameter shadows the field, so this never changes the isEnabled field.
	 */
	public void setSettlementBg(boolean isEnabled) {
		// With a "payordershops" extra only the label changes; the enabled state and colours are
		// left untouched.
		if (getIntent().getStringExtra("payordershops") == null) {
			if (isEnabled) {
				// The label is rewritten only without a chair and without an
				// "OrderCompleteActivity" extra; otherwise the current text stays.
				if (shopsChair == null && getIntent().getStringExtra("OrderCompleteActivity") == null) {
					if (isAuto) {
						store_tv_settlement_name.setText("下單自取");
					} else {
						store_tv_settlement_name.setText("結算");
					}
				}
				store_tv_settlement_name.setTextColor(getResources().getColor(R.color.black_important));
				store_settlement_layout.setEnabled(true);
				store_settlement_layout.setBackgroundResource(R.color.colorPrimary);

			} else {
				store_tv_settlement_name.setTextColor(getResources().getColor(R.color.white));
				store_settlement_layout.setEnabled(false);
				store_settlement_layout.setBackgroundResource(R.color.auxiliary_weak);
			}
		} else {
			store_tv_settlement_name.setText("掃碼落單");
		}

	}

	/**
	 * 商品列表
	 */
	public void setShoppingMallAdapterContent(boolean isNotify) {
		// With isNotify false, or before any adapter exists, a new adapter replaces the old one;
		// otherwise its data is refreshed in place.
		if (isNotify) {
			if (mShoppingMallAdapter_content != null) {
				mShoppingMallAdapter_content.notifyChanged(goods_contents);
			} else {
				mShoppingMallAdapter_content = new LinearRecyclerAdapter(this, goods_contents);
				store_goods_content.setAdapter(mShoppingMallAdapter_content);
			}

		} else {
			mShoppingMallAdapter_content = new LinearRecyclerAdapter(this, goods_contents);
			store_goods_content.setAdapter(mShoppingMallAdapter_content);
		}
		// The compulsory-sales flag reaches the adapter only in the businessAdminId flow.
		if (getIntent().getStringExtra("businessAdminId") != null)
			mShoppingMallAdapter_content.activePosCompulsorySales = activePosCompulsorySales;
		setCompsing();
		mShoppingMallAdapter_content.setOnItemClickLitener(new LinearRecyclerAdapter.OnItemClickLitener() {

			@Override
			public void onItemClick(View view, int position) {
				MyLog.e("setOnItemClickLitener", "=========" + goods_contents.get(position).getSignName());
				// The normal customer flow opens the details page; the admin and scan-to-order
				// flows add to the cart directly from the list.
				if (getIntent().getStringExtra("businessAdminId") == null && getIntent().getStringExtra("payordershops") == null) {
					Intent intent = new Intent(StoreActivity.this, GoodsDetailsActivity.class);
					intent.putExtra("ID", goods_contents.get(position).getId() + "");
					intent.putExtra("ShopsID", ID);
					intent.putExtra("StoreActivity", "StoreActivity");
					if (getIntent().getStringExtra("jump_home_business") != null) {
						intent.putExtra("jump_home_business", "jump_home_business");
					}
					if (getIntent().getStringExtra("jump_home_auto") != null) {
						intent.putExtra("jump_home_auto", "jump_home_auto");
					}
					// The wine-law flag is forwarded only when isFacesActiveGovernWineLaw is set.
					if (isFacesActiveGovernWineLaw) {
						intent.putExtra("isActiveGovernWineLaw", goods_contents.get(position).isActiveGovernWineLaw());
					}
					if (getIntent().getStringExtra("businessAdminId") != null)
						intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
					if (getIntent().getStringExtra("businessAdminName") != null)
						intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
					// personCount is forwarded only together with a chair.
					if (shopsChair != null) {
						intent.putExtra("shopsChair", shopsChair.toString());
						intent.putExtra("personCount", Count);
					}
					intent.putExtra("store_status", store_status);
					startActivity(intent);

				} else {

					// Items with no stock and no infinite inventory ignore the tap.
					if (goods_contents.get(position).getSupCount() > 0 || goods_contents.get(position).isInfiniteInventory()) {
						boolean mIsGoodsStatus = false;
						if (!goods_contents.get(position).isPurchase()) {
							if (getIntent().getStringExtra("businessAdminId") != null) {
								// In the admin flow activePosCompulsorySales lifts the
								// purchase-hours restriction.
								if (goods_contents.get(position).isPurchaseOpenHours() && !activePosCompulsorySales) {
									mIsGoodsStatus = true;
									showAlertDialog("非售時間");
								}
							} else {

								if (goods_contents.get(position).isPurchaseOpenHours()) {
									mIsGoodsStatus = true;
									showAlertDialog("非售時間");
								}
							}
						} else {
							showAlertDialog("已售罄");
							mIsGoodsStatus = true;
						}
						if (!mIsGoodsStatus) {
							// An empty UserInfos sends the user to log in instead of touching the
							// cart.
							if (CustomApplication.getInstance().UserInfos.size() > 0) {
								mShoppingCartForm.id = 0;
								mShoppingCartForm.goodsId = goods_contents.get(position).getId();
								// isSelect blocks repeated taps; it is set false before any
								// request and set back here only on the path that starts none.
								if (isSelect) {
									isSelect = false;
									if (goods_contents.get(position).isAllSpecifications()) {
										GoodsDetail(goods_contents, position, 0);
									} else {
										if (getIntent().getStringExtra("businessAdminId") != null) {
											// Selections left from a previous item are cleared
											// before loading the admin remark.
											goodsFeedings.clear();
											goodsIntegrationsGroups.clear();
											goodsSpecificationsVals.clear();
											ShopsAdminGoodsRemark(goods_contents, position, 0);
										} else {

											if (goods_contents.get(position).getSupCount() > 0) {
												supCount = goods_contents.get(position).getSupCount();
												number = goods_contents.get(position).number;
												// One unit is added only while the cart count is
												// below supply, e.g. supCount 3 and number 2 adds,
												// number 3 does not.
												if (number < supCount) {
													mShoppingCartForm.opertionType = "ADD";
													mShoppingCartForm.count = 1;
													getShosShoppingCart(0, goods_contents, position);
													return;
												}

											}
											isSelect = true;
										}

									}

								}
							} else {
								startLoginActivity();
							}
						}

					}

				}

			}
		});

		mShoppingMallAdapter_content.setOnItemClickLitenerAdd(new LinearRecyclerAdapter.OnItemClickLitener() {

			@Override
			public void onItemClick(View view, int position) {
				MyLog.e("setOnItemClickLitenerAdd", "=========" + goods_contents.get(position).getSignName());
				getGoodsInfo(position);
			}
		});


		mShoppingMallAdapter_content.setOnItemNumberClickLitener(new LinearRecyclerAdapter.OnItemClickLitener() {

			@Override
			public void onItemClick(View view, int position) {
				MyLog.e("setOnItemNumberClickLitener", "=========" + goods_contents.get(position).getSignName());
				getGoodsInfo(position);
			}
		});

		mShoppingMallAdapter_content.setOnItemClickLitenerMinus(new LinearRecyclerAdapter.OnItemClickLitener() {

			@Override
			public void onItemClick(View view, int position) {
				if (CustomApplication.getInstance().UserInfos.size() > 0) {
					// The form is shared between taps, so ids and id are reset before each
					// subtract.
					mShoppingCartForm.ids.clear();
					mShoppingCartForm.id = 0;
					mShoppingCartForm.goodsId = goods_contents.get(position).getId();
					// Subtracting is skipped when the item is not in the cart.
					if (goods_contents.get(position).number > 0) {
						mShoppingCartForm.count = 1;
						mShoppingCartForm.opertionType = "SUBTRACT";
						getShosShoppingCart(0, goods_contents, position);

					}
				} else {
					startLoginActivity();
				}

			}
		});
		mShoppingMallAdapter_content.setOnItemHourClickLitener(new LinearRecyclerAdapter.OnItemClickLitener() {

			@Override
			public void onItemClick(View view, int position) {
				MyLog.e("getPurchaseOpenHours", "======" + goods_contents.get(position).getPurchaseOpenHours());
				// The hours dialog opens only for real data; the server text can be empty, "[]" or
				// the literal "null".
				if (!TextUtils.isEmpty(goods_contents.get(position).getPurchaseOpenHours()) && !goods_contents.get(position).getPurchaseOpenHours().equals("[]") && !goods_contents.get(position).getPurchaseOpenHours().equals("null")) {
					goods_hour_dialog(goods_contents.get(position).getPurchaseOpenHours());
				}

			}
		});

		mShoppingMallAdapter_content.setOnItemVipClickLitener(new LinearRecyclerAdapter.OnItemClickLitener() {

			@Override
			public void onItemClick(View view, int position) {
				TipDialog();

			}
		});
		mShoppingMallAdapter_content.setOnItemAppointmentClickLitener(new LinearRecyclerAdapter.OnItemClickLitener() {

			@Override
			public void onItemClick(View view, int position) {
				Intent intent = new Intent(StoreActivity.this, MakeAppointmentActivity.class);
				intent.putExtra("goodsId", goods_contents.get(position).getId());
				// ShopsId is sent only when the shop has loaded.
				if (shops != null)
					intent.putExtra("ShopsId", shops.getId());
				intent.putExtra("getShopsChairDetail", "getShopsChairDetail");
				startActivity(intent);

			}
		});

	}




}
