package com.lannoro.yp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodModulePatternAdapter;
import com.lannoro.yp.adapter.LinearRecyclerAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.BadgeView;
import com.lannoro.yp.ui.CustomEnabledGridLayoutManager;
import com.lannoro.yp.ui.CustomEnabledLayoutManager;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {

	@BindView(R.id.store_goods_types)
	RecyclerView store_goods_types;
	@BindView(R.id.store_goods_content)
	PinnedHeaderRecyclerView store_goods_content;
	private RecyclerView shopping_content_layout;

	private BadgeView badge;
	private SlideShowView slideView1;

	@BindView(R.id.store_auto_layout)
	LinearLayout store_auto_layout;
	@BindView(R.id.store_tv_price)
	TextView store_tv_price;
	@BindView(R.id.store_tv_priceType)
	TextView store_tv_priceType;
	@BindView(R.id.store_tv_status)
	TextView store_tv_status;
	@BindView(R.id.store_settlement_tv)
	TextView store_settlement_tv;
	@BindView(R.id.store_cost_tv)
	TextView store_cost_tv;
	private PeterTimeCountRefresh timer;

	private ResourceApi mResourceApi;
	private String ID = "";
	private BeanPorcelainsGroups shops;
	private List<BeanPorcelainsGroups> goods_types = new ArrayList<BeanPorcelainsGroups>();
	private List<BeanPorcelainsGroups> goods_contents = new ArrayList<BeanPorcelainsGroups>();
	private List<BeanPorcelainsGroups> shoppingList = new ArrayList<BeanPorcelainsGroups>();
	private List<Long> subCategoryIds = new ArrayList<Long>();
	private List<Long> shopsSubSelfCategoryIds = new ArrayList<Long>();
	private List<Long> goodsHotTagIds = new ArrayList<Long>();
	private int page = 0;
	private int shoppingPage = 0;
	private List<BeanPorcelainsGroups> groups = new ArrayList<BeanPorcelainsGroups>();
	private boolean isSelect = true;
	private JSONObject shopsChair = null;
	private int store_status = 0;
	private int Calculate = 1;
	private List<BeanPorcelainsGroups> goods = new ArrayList<BeanPorcelainsGroups>();
	private CustomEnabledLayoutManager layoutManager = new CustomEnabledLayoutManager(this);
	private CustomEnabledGridLayoutManager gridLayoutManager = new CustomEnabledGridLayoutManager(this, 2);
	private int status_index = 3;
	private boolean showCompsing = false;
	private ShoppingMallAdapter mShoppingMallAdapter = null, mShoppingMallAdapter_Type;
	private LinearRecyclerAdapter mShoppingMallAdapter_content;
	private GoodModulePatternAdapter mGoodModulePatternAdapter;
	private GoodModulePatternAdapter menu;
	private boolean isEnabled = false;

	@Override
	protected void setContentView() {
		// The SystemAssembly and GoodsList extras show a titled toolbar. Otherwise there is no
		// toolbar and the status bar is made transparent.
		if (getIntent().getStringExtra("SystemAssembly") != null) {
			setContentView(R.layout.activity_store);
			supportToolbar();
			setToolbarTitle("模板");
		} else if (getIntent().getStringExtra("GoodsList") != null) {
			setContentView(R.layout.activity_store);
			supportToolbar();
			setToolbarTitle("商品列表");
		} else {
			setContentView(R.layout.activity_store,false);
			ScreenUtils.setStatusBarColor(this, R.color.transparent);
		}
		mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
		initLogin();
	}

	private String Alias = "";

	public void loadTypeData(int index) {
		if (index < goods_types.size()) {
			// Fetches only while this category has fewer loaded items than its total count. A
			// fully loaded category falls through to the status_index steps below.
			if (goods_types.get(index).getCurrentCount() < goods_types.get(index).getCount()) {
				shopsSubSelfCategoryIds.clear();
				subCategoryIds.clear();
				goods.clear();
				// Integer division runs before Math.round, so the page is the number of full
				// 50-item pages already loaded. For example, 120 loaded gives page 2 and 49 loaded
				// gives page 0.
				page = goods_types.get(index).getCurrentCount() >= 50 ? Math.round(goods_types.get(index).getCurrentCount() / 50) : 0;
				goodsHotTagIds.clear();
				// A goodsHotTag entry filters by hot tag id only. Every other entry filters by
				// subcategory, and id -1 is sent as subcategory 0.
				if (!TextUtils.isEmpty(goods_types.get(index).getTargetType()) && goods_types.get(index).getTargetType().equals("goodsHotTag")) {
					goodsHotTagIds.add(goods_types.get(index).getId());
				} else {
					if (goods_types.get(index).getId() == -1) {
						subCategoryIds.add(0l);
					} else {
						subCategoryIds.add(goods_types.get(index).getId());
					}
				}
				getShopsGoods(true, goods_types.get(index).isActiveGovernWineLaw());
			} else {
				// status_index starts at 3, where nothing happens. From 1 it moves to 2 before
				// stepping back two categories, so the step back happens at most once before the
				// chain ends at 3.
				if (status_index == 1) {
					status_index = 2;
					loadTypeData(index - 2);
				} else if (status_index == 2) {
					status_index = 3;
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 10002) {
			ShopsAdminMemberLogin("", data.getStringExtra("content"));
		} else if (resultCode == 10003) {
			// Result 10003 needs data carrying a content string before a goods detail is opened.
			if (data != null && data.getStringExtra("content") != null) {
				PosGoodsDetail(data.getStringExtra("content"));
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (shops != null) {
			TextUtils.isEmpty(shops.getNotice());
		}
		// The cached GoodModulePatternActivity entry is dropped only for screens opened with the
		// modulePatterns extra.
		if (getIntent().getStringExtra("modulePatterns") != null) {
			DiskCacheHelper.remove(CustomApplication.getInstance(), "GoodModulePatternActivity");
		}
		// Cancelling the timer stops its onFinish from calling setOpenHour after the screen is
		// gone.
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	public void onPause() {
		// The slideshow is stopped here and restarted in onResume.
		if (slideView1 != null) {
			slideView1.stopTurning();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (CustomApplication.getInstance().UserInfos.size() > 0) {
			// The cart is reloaded from the first page only when a user is logged in and a store
			// ID is set, so page and list are reset first.
			if (!TextUtils.isEmpty(ID)) {
				shoppingPage = 0;
				shoppingList.clear();
				getShosShoppingCartList(false);
			}
		}
		if (slideView1 != null) {
			slideView1.startTurning(5000);
		}
	}

	public void setCalculate(int hour, int Year, TimeRange openHour, int status) {
		MyLog.e("startTime", "===hour===" + openHour.startTime.hour);
		MyLog.e("startTime", "===minute===" + openHour.startTime.minute);
		MyLog.e("endTime", "===hour===" + openHour.endTime.hour);
		MyLog.e("endTime", "===minute===" + openHour.endTime.minute);
		if (null != openHour.startTime || null != openHour.endTime) {
			if (null != openHour.startTime.hour || null != openHour.startTime.minute || null != openHour.endTime.hour || null != openHour.endTime.minute) {
				// Missing hour or minute fields default to 0. If all four end up 0, no hours are
				// set and the passed status decides.
				if (null == openHour.startTime.hour)
					openHour.startTime.hour = 0;
				if (null == openHour.startTime.minute)
					openHour.startTime.minute = 0;
				if (null == openHour.endTime.hour) openHour.endTime.hour = 0;
				if (null == openHour.endTime.minute) openHour.endTime.minute = 0;
				if (openHour.startTime.hour == 0 && openHour.startTime.minute == 0 && openHour.endTime.hour == 0 && openHour.endTime.minute == 0) {
					setOpenHourStatus(status);
					return;
				}
				// Hours before the start hour, and hours after the end hour, both go to
				// setOpenHourStatus. Only the hours from start to end count as open.
				if (hour >= openHour.startTime.hour) {
					if (hour == openHour.startTime.hour) {
						// Year is compared against minutes, so callers pass the current minute in
						// it. Inside the start hour but before the start minute the store counts
						// as not yet open (store_status 2), and a countdown to opening is shown.
						if (Year < openHour.startTime.minute) {
							Calculate = 0;
							store_status = 2;
							store_tv_status.setVisibility(View.VISIBLE);
							// For example, a 9:30 opening checked at 9:10 gives 20 minutes,
							// 1,200,000 ms, and type 101. One minute or less uses type 103.
							int minute = openHour.startTime.minute - Year;
							long ms = minute * 60 * 1000;
							int type = minute > 1 ? 101 : 103;
							// The countdown is created only once. Later calls keep the running
							// timer, and its onFinish calls setOpenHour to evaluate the hours
							// again.
							if (timer == null) {
								timer = new PeterTimeCountRefresh(ms, 1000, store_tv_status, type);
								timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
									@Override
									public void onFinish() {
										setOpenHour();
									}
								});
								timer.start();
							}
							setSettlementBg(false);
						} else {
							store_status = 0;
							Calculate = 0;
							store_tv_status.setVisibility(View.GONE);
							if (shoppingList.size() == 0) {
								setSettlementBg(false);
							} else {
								if (isEnabled) {
									setSettlementBg(true);
								}
								// Settlement is enabled only with a non-empty cart, and then
								// either when isEnabled is set or when shopsChair or the
								// OrderCompleteActivity extra is present. An empty cart always
								// disables it.
								if (shopsChair != null || getIntent().getStringExtra("OrderCompleteActivity") != null) {
									setSettlementBg(true);
								}
							}
						}
					} else if (hour <= openHour.endTime.hour) {
						if (hour == openHour.endTime.hour) {
							// In the closing hour, up to and including the end minute, the store
							// is open and counts down to closing. For example, an 18:45 close
							// checked at 18:40 gives 5 minutes and 300,000 ms with type 99.
							if (Year <= openHour.endTime.minute) {
								int minute = openHour.endTime.minute - Year;
								long ms = minute * 60 * 1000;
								int type = minute > 1 ? 99 : 103;
								if (timer == null) {
									timer = new PeterTimeCountRefresh(ms, 1000, store_tv_status, type);
									timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
										@Override
										public void onFinish() {
											setOpenHour();
										}
									});
									timer.start();
								}
								store_status = 0;
								Calculate = 0;
								store_tv_status.setVisibility(View.VISIBLE);
								if (shoppingList.size() == 0) {
									setSettlementBg(false);
								} else {
									if (isEnabled) {
										setSettlementBg(true);
									}
									if (shopsChair != null || getIntent().getStringExtra("OrderCompleteActivity") != null) {
										setSettlementBg(true);
									}
								}
							} else {
								setOpenHourStatus(status);
							}
						} else {
							store_status = 0;
							Calculate = 0;
							store_tv_status.setVisibility(View.GONE);
							if (shoppingList.size() == 0) {
								setSettlementBg(false);
							} else {
								MyLog.e("營業時間", "========" + isEnabled);
								if (isEnabled) {
									setSettlementBg(true);
								}
								if (shopsChair != null || getIntent().getStringExtra("OrderCompleteActivity") != null) {
									setSettlementBg(true);
								}
							}
						}
					} else {
						setOpenHourStatus(status);
					}
				} else {
					setOpenHourStatus(status);
				}
			} else {
				setOpenHourStatus(status);
			}
		} else {
			setOpenHourStatus(status);
		}
	}

	/**
	 * 按 showCompsing 切換商品的網格/列表顯示
	 */
	public void setCompsing() {
		if (goods_types.size() > 0) {
			for (int index = 0; index < goods_types.size(); index++) {
				// Type entries with viewType 4 are hidden while the grid is shown.
				if (goods_types.get(index).viewType == 4) {
					if (showCompsing) {
						goods_types.get(index).isShow = false;
					} else {
						goods_types.get(index).isShow = true;
					}
				}
			}
			if (mShoppingMallAdapter_Type != null) {
				mShoppingMallAdapter_Type.notifyChanged(goods_types);
			}
		}
		if (goods_contents.size() > 0) {
			for (int index = 0; index < goods_contents.size(); index++) {
				// Rows with a nonzero viewType switch between 9 in grid mode and 6 in list mode.
				// Rows with viewType 0 stay as they are and are only hidden in grid mode.
				if (goods_contents.get(index).viewType != 0) {
					if (showCompsing) {
						goods_contents.get(index).viewType = 9;
					} else {
						goods_contents.get(index).viewType = 6;
					}
				} else {
					if (showCompsing) {
						goods_contents.get(index).isShow = false;
					} else {
						goods_contents.get(index).isShow = true;
					}
				}
			}
			if (mShoppingMallAdapter_content != null) {
				mShoppingMallAdapter_content.notifyChanged(goods_contents);
			}
			if (showCompsing) {
				store_goods_types.setBackgroundColor(Color.parseColor("#FFFFFF"));
				// In the two-column grid, viewType 0 rows span the full width and goods take one
				// column each. The lookup indexes goods_contents by adapter position, so the two
				// must stay the same length.
				gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
					@Override
					public int getSpanSize(int position) {
						if (goods_contents.get(position).viewType == 0) {
							return gridLayoutManager.getSpanCount();
						} else {
							return 1;
						}
					}
				});
				store_goods_content.setLayoutManager(gridLayoutManager);
			} else {
				store_goods_types.setBackgroundColor(Color.parseColor("#F2F3F8"));
				store_goods_content.setLayoutManager(layoutManager);
			}
		}
	}

	public void setContent() {
		// An empty cart resets the selection, the counts, the badge, the price and the cart list
		// in one pass.
		if (shoppingList.size() == 0) {
			isSelect = true;
			groups.clear();
			setCount();
			badge.setTargetView(store_settlement_tv);
			badge.setBadgeCount(0);
			store_tv_priceType.setText("$");
			store_tv_price.setText("0");
			if (mShoppingMallAdapter != null) {
				mShoppingMallAdapter.notifyChanged(new ArrayList<BeanPorcelainsGroups>());
				shopping_content_layout.setAdapter(mShoppingMallAdapter);
			}
			Alias = "";
			store_cost_tv.setText("");
			// The settlement bar is disabled and the difference shown only when there is no
			// shopsChair and the screen was not opened from OrderCompleteActivity or
			// payordershops. With a shopsChair the bar is made INVISIBLE, so it keeps its space.
			if (shopsChair == null) {
				if (getIntent().getStringExtra("OrderCompleteActivity") == null && getIntent().getStringExtra("payordershops") == null) {
					setSettlementBg(false);
					setDifference();
				}
			} else {
				store_auto_layout.setVisibility(View.INVISIBLE);
			}
		}
		// The shopping-car menu entry's index is reset to 0 whether or not the cart is empty.
		if (menu != null && menu.list.size() > 0) {
			for (int index = 0; index < menu.list.size(); index++) {
				if (menu.list.get(index).getJump().equals("jump_shoppingCar")) {
					menu.list.get(index).setIndex(0);
				}
			}
			menu.notifyDataSetChanged();
		}
	}

	public void setCount() {
		// Each displayed count is first zeroed and then rebuilt from the cart by goods id. A goods
		// in several cart entries adds up, so entries of 2 and 3 for the same id show 5.
		if (groups.size() > 0) {
			if (mGoodModulePatternAdapter != null) {
				if (mGoodModulePatternAdapter.list.size() > 0) {
					for (int index = 0; index < mGoodModulePatternAdapter.list.size(); index++) {
						if (mGoodModulePatternAdapter.list.get(index).getShoppingMallAssemblyTemplate() != null) {
							// Only these template aliases are updated: defaultGoodsListView reads
							// goods_contents, while allGoodsView and goodsListView read uiData.
							// Other templates, and empty lists, skip the notify through continue.
							if (mGoodModulePatternAdapter.list.get(index).getShoppingMallAssemblyTemplate().getAlias().equals("defaultGoodsListView")) {
								if (mGoodModulePatternAdapter.list.get(index).getGoods_contents().size() > 0) {
									for (int j = 0; j < mGoodModulePatternAdapter.list.get(index).getGoods_contents().size(); j++) {
										mGoodModulePatternAdapter.list.get(index).getGoods_contents().get(j).number = 0;
									}
									for (int k = 0; k < groups.size(); k++) {
										for (int j = 0; j < mGoodModulePatternAdapter.list.get(index).getGoods_contents().size(); j++) {
											if (groups.get(k).getGoodsId() == mGoodModulePatternAdapter.list.get(index).getGoods_contents().get(j).getId()) {
												mGoodModulePatternAdapter.list.get(index).getGoods_contents().get(j).number += groups.get(k).number;
											}
										}
									}
								} else {
									continue;
								}
							} else if (mGoodModulePatternAdapter.list.get(index).getShoppingMallAssemblyTemplate().getAlias().equals("allGoodsView")
									|| mGoodModulePatternAdapter.list.get(index).getShoppingMallAssemblyTemplate().getAlias().equals("goodsListView")) {
								if (mGoodModulePatternAdapter.list.get(index).getUiData().size() > 0) {
									for (int j = 0; j < mGoodModulePatternAdapter.list.get(index).getUiData().size(); j++) {
										mGoodModulePatternAdapter.list.get(index).getUiData().get(j).number = 0;
									}
									for (int k = 0; k < groups.size(); k++) {
										for (int j = 0; j < mGoodModulePatternAdapter.list.get(index).getUiData().size(); j++) {
											if (groups.get(k).getGoodsId() == mGoodModulePatternAdapter.list.get(index).getUiData().get(j).getId()) {
												mGoodModulePatternAdapter.list.get(index).getUiData().get(j).number += groups.get(k).number;
											}
										}
									}
								} else {
									continue;
								}
							} else {
								continue;
							}
							mGoodModulePatternAdapter.notifyDataSetChanged();
						}
					}
				}
			} else {
				// Without a module-pattern adapter the counts go straight into goods_contents. The
				// content adapter is then rebound at the end of this method.
				if (goods_contents.size() > 0) {
					for (int i = 0; i < goods_contents.size(); i++) {
						goods_contents.get(i).number = 0;
					}
					for (int i = 0; i < groups.size(); i++) {
						for (int j = 0; j < goods_contents.size(); j++) {
							if (groups.get(i).getGoodsId() == goods_contents.get(j).getId()) {
								MyLog.e("顯示數量", "=======" + groups.get(i).number);
								goods_contents.get(j).number += groups.get(i).number;
							}
						}
					}
				}
			}
		} else {
			// With an empty cart every count is reset to 0 and none are added back.
			if (mGoodModulePatternAdapter != null) {
				if (mGoodModulePatternAdapter.list.size() > 0) {
					for (int index = 0; index < mGoodModulePatternAdapter.list.size(); index++) {
						if (mGoodModulePatternAdapter.list.get(index).getShoppingMallAssemblyTemplate() != null) {
							if (mGoodModulePatternAdapter.list.get(index).getShoppingMallAssemblyTemplate().getAlias().equals("defaultGoodsListView")) {
								if (mGoodModulePatternAdapter.list.get(index).getGoods_contents().size() > 0) {
									for (int j = 0; j < mGoodModulePatternAdapter.list.get(index).getGoods_contents().size(); j++) {
										mGoodModulePatternAdapter.list.get(index).getGoods_contents().get(j).number = 0;
									}
								} else {
									continue;
								}
							} else if (mGoodModulePatternAdapter.list.get(index).getShoppingMallAssemblyTemplate().getAlias().equals("allGoodsView")
									|| mGoodModulePatternAdapter.list.get(index).getShoppingMallAssemblyTemplate().getAlias().equals("goodsListView")) {
								if (mGoodModulePatternAdapter.list.get(index).getUiData().size() > 0) {
									for (int j = 0; j < mGoodModulePatternAdapter.list.get(index).getUiData().size(); j++) {
										mGoodModulePatternAdapter.list.get(index).getUiData().get(j).number = 0;
									}
								} else {
									continue;
								}
							} else {
								continue;
							}
							mGoodModulePatternAdapter.notifyDataSetChanged();
						}
					}
				}
			} else {
				if (goods_contents.size() > 0) {
					for (int i = 0; i < goods_contents.size(); i++) {
						goods_contents.get(i).number = 0;
					}
				}
			}
		}
		if (mGoodModulePatternAdapter == null && goods_contents.size() > 0) {
			setShoppingMallAdapterContent(true);
		}

	}

	public boolean isPurchaseOpenHours(BeanPurchaseServices servicesItem) {
		boolean isOpenHours = servicesItem.getGoods().isPurchaseOpenHours();
		return isOpenHours;
	}
}
