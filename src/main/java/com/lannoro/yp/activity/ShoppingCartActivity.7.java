package com.lannoro.yp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.OpenHour;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class ShoppingCartActivity extends CustomActivity
{
	@BindView(R.id.shipping_auto_layout)
	LinearLayout shipping_auto_layout;
	@BindView(R.id.shipping_auto_iv)
	ImageView shipping_auto_iv;//自动收货
	@BindView(R.id.btn_nav_save)
	FancyButton btn_nav_save;
	@BindView(R.id.shopping_layout)
	LinearLayout shopping_layout;
	@BindView(R.id.shipping_box_all)
	CheckBox shipping_box_all;
	@BindView(R.id.shipping_tv_name)
	TextView shipping_tv_name;
	@BindView(R.id.shopping_preferential)
	TextView shopping_preferential;
	@BindView(R.id.shopping_total)
	TextView shopping_total;
	@BindView(R.id.shopping_total_amount)
	TextView shopping_total_amount;
	private ShoppingMallAdapter mShoppingMallAdapter;
	private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
	private List<BeanPorcelainsGroups> shoppingList_ = new ArrayList<>();
	private boolean isDelete = false;
	/**
	 * Drops trailing zeros and rounds to at most two decimals, so 12.0 shows "12", 12.5 shows
	 * "12.5" and 3.456 shows "3.46".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.##");//保留两位小数
	private OpenHour mOpenHourMuiltes = null;
	private int MuiltesS_Sttaus = 0;
	private int Calculate = 1;
	private String ShopsDeliveryStatus;
	private double FreightTotal = 0;
	/**
	 * Resets the totals and leaves management mode only when the cart is empty. Otherwise it does
	 * nothing.
	 */
	public void setOnError() {
		if (shoppingList.size() == 0) {
			shopping_total.setText("0");
			shopping_total_amount.setText("0");
			shopping_total_amount.setText("0");
			shopping_preferential.setText(getString(R.string.Freight) + ":" + 0);
			btn_nav_save.setText(getString(R.string.Management));
			isDelete = false;
			shipping_tv_name.setText(getString(R.string.Settlement_));
			shipping_box_all.setVisibility(View.GONE);
			shopping_layout.setVisibility(View.VISIBLE);
			if (mShoppingMallAdapter != null) {
				mShoppingMallAdapter.notifyChanged(shoppingList);
			}
		}
	}
	public void setOpenHourStatus(double PriceF, int Status){
		MyLog.e("ShopsDeliveryStatus","======" +ShopsDeliveryStatus);
		// Only the exact value "OPENHOUR" reaches the closing-time checks. Null, empty, "OTHER" or
		// any other value clears Calculate and goes straight to the order screen.
		if ((!TextUtils.isEmpty(ShopsDeliveryStatus) && ShopsDeliveryStatus.equals("OTHER")) || TextUtils.isEmpty(ShopsDeliveryStatus) || !ShopsDeliveryStatus.equals("OPENHOUR")) {
			Calculate = 0;
			startMakeOrderActivity(PriceF);
		}else {
			// The shop counts as closed when no opening-hour data is loaded or when
			// MuiltesS_Sttaus is 0.
			if (mOpenHourMuiltes == null) {
				showAlertDialog("店鋪已打烊");
				return;
			} else {
				if (MuiltesS_Sttaus == 0) {
					showAlertDialog("店鋪已打烊");
					return;
				}
			}
		}
	}
	private boolean isAuto = false;
	public void setSelectAll() {//全选
		// With a ShopsID extra, only the group whose shop id matches is selected. Without it, the
		// first group is selected. The extra must be numeric text for Long.valueOf.
		if (getIntent().getStringExtra("ShopsID") != null) {
			if (shoppingList.size() > 0) {
				for (int i = 0; i < shoppingList.size(); i++) {
					if (Long.valueOf(getIntent().getStringExtra("ShopsID")) == shoppingList.get(i).getShops().getId()) {
						// In delete mode nothing is selected, but the totals below are still
						// refreshed.
						if (!isDelete) {
							Node_index = i;
							shoppingList.get(i).setSelect(true);
							for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
								// Flags an item if any of its selected integrations points to
								// goods that are purchase-only or have a stock count of 0 or less.
								// Flagged items stay unselected.
								boolean IsBoolean = false;
								if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size() > 0) {
									for (int k = 0; k < shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size(); k++) {
										if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size() > 0) {
											for (int l = 0; l < shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size(); l++) {
												if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().isPurchase() || shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getSupCount() <= 0) {
													IsBoolean = true;
												}
											}
										}
									}
								}
								// An item is selected only if it is published, not purchase-only,
								// not free-price, not limited by opening hours, not flagged, and
								// has stock.
								if (shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() > 0 && !shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isPurchase() && !shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isFreePrice() && shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getStatus_().equals("PUBLISHED") && !isPurchaseOpenHours(shoppingList.get(i).getGoodsInventorys().get(j)) && !IsBoolean && (shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() > 0 || shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory())){
									shoppingList.get(i).getGoodsInventorys().get(j).setSelect(true);
								}
							}
						}
					}
				}
				// The currency comes from the first item of the first group, so that group needs
				// at least one item.
				shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + getPrice()); //设置累计价格
			}
		}else{
			if (shoppingList.size() > 0) {
				if (!isDelete) {
					Node_index = 0;
					shoppingList.get(0).setSelect(true);
					for (int i = 0; i < shoppingList.get(0).getGoodsInventorys().size(); i++) {
						boolean IsBoolean = false;
						if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size() > 0) {
							for (int j = 0; j < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size(); j++) {
								if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().size() > 0) {
									for (int k = 0; k < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().size(); k++) {
										if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().get(k).getGoodsIntegration().getGoods().isPurchase() || shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().get(k).getGoodsIntegration().getGoods().getSupCount() <= 0) {
											IsBoolean = true;
										}
									}
								}
							}
						}
						// Unlike the ShopsID branch, this one does not require positive stock up
						// front. Infinite-inventory goods still pass.
						if (!shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isPurchase() && !shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isFreePrice() && shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getStatus_().equals("PUBLISHED") && !isPurchaseOpenHours(shoppingList.get(0).getGoodsInventorys().get(i)) && !IsBoolean && (shoppingList.get(0).getGoodsInventorys().get(i).getSupCount() > 0 || shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isInfiniteInventory())) {
							shoppingList.get(0).getGoodsInventorys().get(i).setSelect(true);
						}
					}
				}
				shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + getPrice()); //设置累计价格
			}
		}
		getSelect();
		double Price = 0;
		// With a shopsChair extra, freight is left out of the total. Otherwise it is added, so a
		// price of 100 with freight 15 shows "115".
		if (getIntent().getStringExtra("shopsChair") != null) {
			Price = Double.valueOf(getPrice());
		}else {
			Price = FreightTotal + Double.valueOf(getPrice());
		}
		// Shows zero placeholders when the cart or its first group is empty.
		if (shoppingList.size() > 0) {
			if (shoppingList.get(0).getGoodsInventorys().size() > 0) {
				shopping_total.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(Price));
			} else {
				shopping_total.setText("0");
				shopping_total_amount.setText("0");
				shopping_preferential.setText(getString(R.string.Freight) + ":" + 0);
			}
		} else {
			shopping_total.setText("0");
			shopping_total_amount.setText("0");
			shopping_preferential.setText(getString(R.string.Freight) + ":" + 0);
		}
		if (mShoppingMallAdapter != null) {
			mShoppingMallAdapter.notifyChanged(shoppingList);
		}
	}
	/**
	 * Unlike setSelectAll, this always adds freight. The currency is taken from the item at the
	 * given indices.
	 */
	public void setTotalInfo(int groupIndex, int childIndex) {
		shopping_total_amount.setText(shoppingList.get(groupIndex).getGoodsInventorys().get(childIndex).getGoods().getCurrency() + getPrice()); //设置累计价格
		mShoppingMallAdapter.notifyChanged(shoppingList);
		getSelect();
		double Price= Double.valueOf(getPrice()) + FreightTotal;
		shopping_total.setText(shoppingList.get(groupIndex).getGoodsInventorys().get(childIndex).getGoods().getCurrency() + decimalFormat.format(Price));
	}
	/**
	 * Toggles automatic receipt and its icon, then recomputes the totals through setDifference.
	 */
	@OnClick(R.id.shipping_auto_layout)
	public void shipping_auto_layout() {
		if (isAuto) {
			isAuto = false;
			shipping_auto_iv.setImageResource(R.drawable.service_unselect_icon);
		}else {
			isAuto = true;
			shipping_auto_iv.setImageResource(R.drawable.service_select_icon);
		}
		setDifference();
	}
	
	/**
	 * Stays -1 until setSelectAll picks a group index.
	 */
	private int Node_index = -1;
	public void startLoginActivity(){
		Intent intent = new Intent(this, LoginActivity.class);
		intent.putExtra("status","ShoppingCartActivity");
		startActivity(intent);
	}
	/**
	 * Requires shoppingList_ to hold at least one group. Delivery methods come only from the first
	 * group's shop.
	 */
	public void startMakeOrderActivity(double Price) {
		MyLog.e("getStartDistribution","=========" + shoppingList_.get(0).getShops().getStartDistribution());
		Intent intent = new Intent(this, MakeOrderActivity.class);
		intent.putExtra("shoppingList", (Serializable) shoppingList_);
		if (shoppingList_.get(0).getShops().getGoodsDeliveryMethods().size() > 0) {
			intent.putExtra("goodsDeliveryMethods",(Serializable)shoppingList_.get(0).getShops().getGoodsDeliveryMethods());
		}
		// shopsChair and isAuto are mutually exclusive: isAuto is only sent when there is no
		// shopsChair.
		if (getIntent().getStringExtra("shopsChair") != null) {
			intent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));
		}else {
			intent.putExtra("isAuto", isAuto);
		}
		if (getIntent().getStringExtra("businessAdminId") != null) {
			intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
		}
		intent.putExtra("personCount", getIntent().getIntExtra("personCount", 0));
		startActivity(intent);
	}

}
