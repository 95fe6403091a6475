package com.lannoro.yp.activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanAnnouncements;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ScrollForeverTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * 商家信息
 */
@SuppressWarnings("deprecation")
public class StoreActivity extends CustomActivity {

	private String phone;

	private List<BeanPorcelainsGroups> goods_types = new ArrayList<BeanPorcelainsGroups>();

	private List<BeanPorcelainsGroups> shoppingList = new ArrayList<BeanPorcelainsGroups>();

	private List<Long> subCategoryIds = new ArrayList<Long>();

	private List<Long> shopsSubSelfCategoryIds = new ArrayList<Long>();

	private List<Long> goodsHotTagIds = new ArrayList<Long>();

	private int page = 0;

	private List<BeanPorcelainsGroups> groups = new ArrayList<BeanPorcelainsGroups>();

	private JSONObject shopsChair = null;

	/**
	 * Sent as personCount only together with shopsChair.
	 */
	private int Count = 0;

	private List<BeanPorcelainsGroups> goods = new ArrayList<BeanPorcelainsGroups>();

	@BindView(R.id.shoping_content_layout)
	FrameLayout shoping_content_layout;

	private RollerDialog shoppingListDialog;

	private BeanPorcelainsGroups shops;

	private String shopsMemberNumber;

	@BindView(R.id.store_iv_collect)
	ImageView store_iv_collect;

	@BindView(R.id.store_iv_collect_)
	ImageView store_iv_collect_;

	/**
	 * 3 is the resting state, in which twoTypeData does not move on to the next subcategory.
	 */
	private int status_index = 3;

	@BindView(R.id.store_settlement_layout)
	RelativeLayout store_settlement_layout;

	@BindView(R.id.store_tv_announcement)
	ScrollForeverTextView store_tv_announcement;

	private List<BeanAnnouncements> announlist;

	private String Viptoken="";

	boolean select = false;

	String name = "";

	private boolean isAuto = false;

	@OnClick(R.id.store_select_layout)
	public void store_select_layout() {
		// An empty UserInfos list is treated as not logged in.
		if (CustomApplication.getInstance().UserInfos.size() > 0) {
			if (shoppingList.size() > 0) {
				// select toggles the cart view. The first tap opens the list, the second clears
				// the content layout. Nothing happens with an empty cart.
				if (!select) {
					select = true;
					shoppingListDialog();
				} else {
					shoping_content_layout.removeAllViews();
					select = false;
				}

			}
		} else {
			startLoginActivity();
		}
	}

	public ShoppingCartForm shoppingCartForm = new ShoppingCartForm();

	@OnClick(R.id.store_settlement_layout)
	public void store_settlement_layout() {

		if (CustomApplication.getInstance().UserInfos.size() > 0) {

			// The payordershops flow takes precedence and runs even when the cart is empty.
			if (getIntent().getStringExtra("payordershops") != null) {

				PayordershopsDialog();
				return;
			}
			if (shoppingList.size() == 0) {
				return;
			}
			if (getIntent().getStringExtra("OrderCompleteActivity") != null) {
				// A missing batchNumber extra gives 0, so the form gets 1. A passed 2 becomes 3.
				int batchNumber = getIntent().getIntExtra("batchNumber", 0);
				batchNumber += 1;
				MyLog.e("batchNumber", "=======" + batchNumber);
				shoppingCartForm.batchNumber = batchNumber;
				shoppingCartForm.orderId = getIntent().getLongExtra("orderId", 0L);
				// When updating an existing order, groups is sent rather than the filtered cart.
				shoppingCartForm.orderList = groups;
				getPurchaseGoodsUpdate();
			} else {
				ArrayList<BeanPorcelainsGroups> shoppingLists = new ArrayList<BeanPorcelainsGroups>();
				List<BeanPurchaseServices> goodsInventorys;
				ArrayList<BeanPorcelainsGroups> GoodsInventorysList = new ArrayList<BeanPorcelainsGroups>();
				for (int i = 0; i < shoppingList.size(); i++) {
					// These changes are made on the stored cart groups themselves, so they remain
					// after this method returns.
					shoppingList.get(i).setStatus("不顯示");
					shoppingList.get(i).viewType = 2;
					if (shopsChair != null || getIntent().getStringExtra("businessAdminId") != null) {
						shoppingList.get(i).index = 1;
					}
					goodsInventorys = new ArrayList<>();
					List<BeanPurchaseServices> goodsInventoryList = shoppingList.get(i).getGoodsInventorys();
					for (int j = 0; j < goodsInventoryList.size(); j++) {
						boolean wishNotToUse = false;
						boolean whetherForme = false;
						// whetherForme becomes true if any selected integration's goods is already
						// purchased or has no supply left. Such an item is then skipped entirely.
						if(goodsInventoryList.get(j).getGoodsIntegrationsGroups().size()>0) {
							for(int g=0;g<goodsInventoryList.get(j).getGoodsIntegrationsGroups().size();g++) {
								if(goodsInventoryList.get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().size()>0) {
									for(int d=0;d<goodsInventoryList.get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().size();d++) {
										if(goodsInventoryList.get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().get(d).getGoodsIntegration().getGoods().isPurchase()||goodsInventoryList.get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().get(d).getGoodsIntegration().getGoods().getSupCount()<=0) {
											whetherForme = true;
										}
									}
								}
							}
						}
						// Count_ is copied from number before any filtering, so skipped items get
						// it as well.
						shoppingList.get(i).getGoodsInventorys().get(j).setCount_(shoppingList.get(i).getGoodsInventorys().get(j).number);
						MyLog.e("isPurchase","=="+shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isPurchase());
						MyLog.e("getSupCount","==="+shoppingList.get(i).getGoodsInventorys().get(j).getSupCount());
						if (shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isFreePrice()) {
							// Free-price items can only be ordered through a business admin
							if (getIntent().getStringExtra("businessAdminId") == null
									|| shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isPurchase()
									|| !shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getStatus_()
											.equals("PUBLISHED")
									|| isPurchaseOpenHours(shoppingList.get(i).getGoodsInventorys().get(j))
									|| whetherForme
									|| shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() <= 0
											&& !shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory()) {
								// A skipped item is neither ordered nor listed as short of stock.
								continue;
							}
							// Items with too little stock are listed apart and left out of the order
							if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory()
									&& (shoppingList.get(i).getGoodsInventorys().get(j).number > shoppingList.get(i)
											.getGoodsInventorys().get(j).getGoods().getSupCount()
											|| shoppingList.get(i).getGoodsInventorys().get(j)
													.isInsufficientInventory())) {
								// Such an item goes only into GoodsInventorysList, which is shown
								// apart, and is kept out of goodsInventorys.
								wishNotToUse = true;
								BeanPorcelainsGroups Supply = new BeanPorcelainsGroups();
								Supply.setPhotos(shoppingList.get(i).getGoodsInventorys().get(j).getGoods()
										.getPhotos());
								Supply.setSignName(
										shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
								Supply.setFullName(
										shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
								Supply.setSupCount(shoppingList.get(i).getGoodsInventorys().get(j).getSupCount());
								Supply.setGoodsFeedings(
										shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings());
								Supply.setGoodsIntegrationsGroups(
										shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups());
								Supply.setGoodsInventory(
										shoppingList.get(i).getGoodsInventorys().get(j).getGoodsInventory());
								// name is a shared field; clearing it keeps an earlier item's text
								// out of this description.
								name = "";
								getName(shoppingList.get(i).getGoodsInventorys().get(j)
										.getGoodsInventory(),new ArrayList<>());
								Supply.setDescription(name);
								GoodsInventorysList.add(Supply);

							}

						} else {
							if (shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isPurchase()
									|| !shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getStatus_()
											.equals("PUBLISHED")
									|| isPurchaseOpenHours(shoppingList.get(i).getGoodsInventorys().get(j))
									|| whetherForme
									|| shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() <= 0
											&& !shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory()) {
								continue;
							}
							if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory()
									&& (shoppingList.get(i).getGoodsInventorys().get(j).number > shoppingList.get(i)
											.getGoodsInventorys().get(j).getGoods().getSupCount()
											|| shoppingList.get(i).getGoodsInventorys().get(j)
													.isInsufficientInventory())) {
								wishNotToUse = true;
								BeanPorcelainsGroups Supply = new BeanPorcelainsGroups();
								Supply.setPhotos(shoppingList.get(i).getGoodsInventorys().get(j).getGoods()
										.getPhotos());
								Supply.setSignName(
										shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
								Supply.setFullName(
										shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
								Supply.setSupCount(shoppingList.get(i).getGoodsInventorys().get(j).getSupCount());
								Supply.setGoodsFeedings(
										shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings());
								
								Supply.setGoodsIntegrationsGroups(
										shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups());
								Supply.setGoodsInventory(
										shoppingList.get(i).getGoodsInventorys().get(j).getGoodsInventory());
								name = "";
								getName(shoppingList.get(i).getGoodsInventorys().get(j)
										.getGoodsInventory(),new ArrayList<>());
								Supply.setDescription(name);
								GoodsInventorysList.add(Supply);

							}
						}

						if (!wishNotToUse) {
							goodsInventorys.add(shoppingList.get(i).getGoodsInventorys().get(j));
						}

					}

					if (goodsInventorys.size() > 0) {
						// The same group object is reused, so its goodsInventorys in shoppingList
						// are replaced by the filtered list.
						BeanPorcelainsGroups GoodsInventorys = shoppingList.get(i);
						GoodsInventorys.setGoodsInventorys(goodsInventorys);
						shoppingLists.add(GoodsInventorys);
					}

				}

				// If every item was filtered out, only an alert is shown and no order screen
				// opens.
				if (shoppingLists.size() == 0) {
					showAlertDialog("您選購的商品已售罄或已下架、時價商品");
					return;
				}
				Intent intent = new Intent(StoreActivity.this, MakeOrderActivity.class);
				if (GoodsInventorysList.size() > 0) {
					intent.putExtra("GoodsInventorys", GoodsInventorysList);
				}
				intent.putExtra("shoppingList", shoppingLists);
				if (shops.getGoodsDeliveryMethods().size() > 0) {
					intent.putExtra("goodsDeliveryMethods", (Serializable) shops.getGoodsDeliveryMethods());
				}
				// A chair order sends the seat and person count. Only orders without a chair carry
				// isAuto.
				if (shopsChair != null) {
					intent.putExtra("shopsChair", shopsChair.toString());
					intent.putExtra("personCount", Count);
				} else {
					intent.putExtra("isAuto", isAuto);
				}
				// The VIP token and member number are forwarded only in the business admin flow,
				// and only when non-empty.
				if (getIntent().getStringExtra("businessAdminId") != null) {
					if (!TextUtils.isEmpty(Viptoken)) {
						intent.putExtra("Viptoken", Viptoken);
					}
					if (!TextUtils.isEmpty(shopsMemberNumber)) {
						intent.putExtra("shopsMemberNumber", shopsMemberNumber);
					}
					intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));

				}
				if (getIntent().getStringExtra("businessAdminName") != null) {
					intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));

				}

				startActivity(intent);

			}
		} else {
			startLoginActivity();
		}
	}

	@OnClick(R.id.store_tel_layout)
	public void store_tel_layout() {

		// Without a phone number the tap does nothing.
		if (TextUtils.isEmpty(phone)) {
			return;
		}

		IntentBuilder.callPhone(mContext, phone);
	}

	@OnClick(R.id.store_tv_announcement)
	public void store_tv_announcement() {

		// The announcement dialog opens only when there is at least one announcement.
		if (announlist != null && announlist.size() > 0) {
			bus_ann_dialog();
		}
	}

	/**
	 * Marks each short-stock entry as view type 22 and shows them in a dialog that can't be
	 * cancelled. Only its OK button closes it.
	 */
	public void supCount_dialog(List<BeanPorcelainsGroups> GoodsInventorysList,
			List<BeanPorcelainsGroups> shoppingLists) {
		for (int i = 0; i < GoodsInventorysList.size(); i++) {
			GoodsInventorysList.get(i).viewType = 22;
		}
		View v = LayoutInflater.from(this).inflate(R.layout.order_sup_count_dialog_layout, null);
		RecyclerView order_goods_layout = (RecyclerView) v.findViewById(R.id.order_goods_layout);
		order_goods_layout.setLayoutManager(new LinearLayoutManager(StoreActivity.this));
		ShoppingMallAdapter supCountAdapter = new ShoppingMallAdapter(StoreActivity.this, GoodsInventorysList);
		order_goods_layout.setAdapter(supCountAdapter);
		RelativeLayout order_ok = (RelativeLayout) v.findViewById(R.id.order_ok);
		order_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// OK opens the order screen only if something orderable remains, but always closes
				// the dialog.
				if (shoppingLists.size() > 0) {
					Intent intent = new Intent(StoreActivity.this, MakeOrderActivity.class);
					intent.putExtra("shoppingList", (Serializable) shoppingLists);
					if (shops.getGoodsDeliveryMethods().size() > 0) {
						intent.putExtra("goodsDeliveryMethods", (Serializable) shops.getGoodsDeliveryMethods());
					}
					if (shopsChair != null) {
						intent.putExtra("shopsChair", shopsChair.toString());
						intent.putExtra("personCount", Count);
					} else {
						intent.putExtra("isAuto", isAuto);
					}
					if (getIntent().getStringExtra("businessAdminId") != null) {
						if (!TextUtils.isEmpty(Viptoken)) {
							intent.putExtra("Viptoken", Viptoken);
						}

						if (!TextUtils.isEmpty(shopsMemberNumber)) {
							intent.putExtra("shopsMemberNumber", shopsMemberNumber);
						}
						intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
					}
					if (getIntent().getStringExtra("businessAdminName") != null) {
						intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));

					}
					startActivity(intent);
				}

				dialog_supCount.dismiss();

			}
		});
		// The view and listener are built first. While a dialog is still showing, they are dropped
		// and the existing one is kept.
		if (dialog_supCount != null && dialog_supCount.isShowing()) {
			return;
		}
		dialog_supCount = new Dialog(this, R.style.Bus_Ann_Dialog);
		dialog_supCount.setContentView(v);
		dialog_supCount.setCancelable(false);

		dialog_supCount.show();
	}

	Dialog dialog_supCount = null;

	public void twoTypeData(int index, int Position) {
		// An out-of-range Position is ignored without any effect.
		if (index < goods_types.size() && Position >= 0) {
			if (Position < goods_types.get(index).getSubCategories().size()) {
				BeanPorcelainsGroups shops = (BeanPorcelainsGroups) goods_types.get(index).getSubCategories()
						.get(Position);
				// Goods are fetched only while the subcategory has fewer loaded items than its
				// total. Otherwise status_index moves 1 to 2 to 3, so at most one step on to the
				// next subcategory is tried.
				if (shops.getCurrentCount() < shops.getCount()) {
					shopsSubSelfCategoryIds.clear();
					subCategoryIds.clear();
					goods.clear();
					page = 0;

					if (shops.getCurrentCount() >= 50) {
						// The division is integer before rounding, so Math.round changes nothing.
						// For example, 120 loaded items gives page 2, and 49 or fewer leaves page
						// 0.
						page = (int) Math.round(shops.getCurrentCount() / 50);
					}
					goodsHotTagIds.clear();
					// An id of -1 marks an entry filtered by its own self category. It is sent
					// with a 0 shop sub self category id.
					if (shops.getId() == -1) {
						subCategoryIds.add(shops.getSelfCategoryId());
						shopsSubSelfCategoryIds.add(0L);
					} else {
						shopsSubSelfCategoryIds.add(shops.getId());
					}
					getShopsGoods(true, goods_types.get(index).isActiveGovernWineLaw());
				} else {
					if (status_index == 1) {
						status_index = 2;
						twoTypeData(index, Position + 1);
					} else if (status_index == 2) {
						status_index = 3;
					}

				}
			}

		}
	}

	protected void updateBookmarkButton(boolean isFavorite) {
		// Both icons always show the same state, the bookmark image when favorite.
		store_iv_collect.setImageResource(isFavorite?R.drawable.ic_bookmark_pre :R.drawable.store_collect_icon);
		store_iv_collect_.setImageResource(!isFavorite?R.drawable.store_collect_icon :R.drawable.ic_bookmark_pre);

	}
}
