package com.lannoro.yp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanModulePattern;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {
	/**
	 * Static so intents built in startMallAssembly can use StoreActivity.context as their source
	 * context.
	 */
	public static Context context;

	private JSONObject shops_json;
	private JSONObject shopsMemberBase;
	private JSONObject shopsMember;

	@BindView(R.id.shops_layout)
	LinearLayout shops_layout;

	@BindView(R.id.store_auto_iv)
	ImageView store_auto_iv;

	@BindView(R.id.store_auto_layout)
	LinearLayout store_auto_layout;

	@BindView(R.id.goods_content_layout)
	LinearLayout goods_content_layout;
	@BindView(R.id.store_composing)
	ImageView store_composing;

	@BindView(R.id.store_tv_name)
	TextView store_tv_name;

	@BindView(R.id.store_tv_info)
	TextView store_tv_info;

	@BindView(R.id.store_More)
	TextView store_More;

	@BindView(R.id.store_progress)
	RelativeLayout store_progress;

	@BindView(R.id.store_iv_scan)
	ImageView store_iv_scan;

	@BindView(R.id.store_back_bg)
	FancyButton store_back_bg;

	@BindView(R.id.store_back_bg_)
	FancyButton store_back_bg_;

	@BindView(R.id.store_iv_collect)
	ImageView store_iv_collect;

	@BindView(R.id.store_iv_collect_)
	ImageView store_iv_collect_;

	@BindView(R.id.store_iv_more)
	ImageView store_iv_more;

	@BindView(R.id.store_iv_more_)
	ImageView store_iv_more_;

	private String ID = "";
	private BeanPorcelainsGroups shops;
	private List<BeanPorcelainsGroups> goods_contents_ = new ArrayList<>();

	ShoppingMallAdapter mallAdapter;
	/**
	 * Starts at 0 and advances by one each time store_More asks for another batch of 10.
	 */
	private int page = 0;
	private int totalElements;
	/**
	 * @Fields image : 分享用的店铺图片
	 */
	private String image = "";
	private boolean collection = false;
	/**
	 * @Fields h5Path : 商家H5分享链接
	 */
	private String h5Path;
	/**
	 * @Fields appletsPath : 商家小程序分享链接
	 */
	private String appletsPath;
	/**
	 * Names the goods list that store_More pages through. Only "allGoodsView" and
	 * "defaultGoodsListView" lead to a request.
	 */
	private String ails;
	private JSONObject shopsChair = null;
	/**
	 * 用餐人数
	 */
	private int Count = 0;
	/**
	 * Always forwarded to the goods detail screen as "store_status".
	 */
	private int store_status = 0;

	private boolean showCompsing = false;

	private boolean isAuto = false;

	@OnClick(R.id.store_business_layout)
	public void store_business_layout() {
		this.setSelect(3);
	}

	@OnClick(R.id.store_evaluation_layout)
	public void store_evaluation_layout() {
		this.setSelect(2);
	}

	@OnClick(R.id.store_goods_layout)
	public void store_goods_layout() {
		this.setSelect(1);
	}

	@OnClick(R.id.store_iv_collect)
	public void store_iv_collect() {
		// Cancelling needs no login check here. Adding a favourite needs a non-empty UserInfos,
		// otherwise the login screen opens instead.
		if (collection) {
			cancelFavorited();
		} else {
			if (CustomApplication.getInstance().UserInfos.size() > 0) {
				addFavorited();
			} else {
				startLoginActivity();
			}
		}
	}

	@OnClick(R.id.store_iv_collect_)
	public void store_iv_collect_() {
		// Same handling as store_iv_collect for the second collect icon. Keep the two in step.
		if (collection) {
			cancelFavorited();
		} else {
			if (CustomApplication.getInstance().UserInfos.size() > 0) {
				addFavorited();
			} else {
				startLoginActivity();
			}
		}
	}

	@OnClick(R.id.store_iv_more)
	public void store_iv_more() {
		SharePopupWindow mSharePopupWindow = new SharePopupWindow(mContext, 1);
		mSharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
			@Override
			public void onClickedItem(int position) {
				// Only share position 4 takes appletsPath. The name and info are read from the
				// views at click time, so they match what is shown.
				if (position == 4)
					doShare(position, h5Path, appletsPath, store_tv_name.getText().toString(), store_tv_info.getText().toString(), image);
				else
					doShare(position, h5Path, store_tv_name.getText().toString(), store_tv_info.getText().toString(), image);

			}

		});
		mSharePopupWindow.showAtLocation(shops_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@OnClick(R.id.store_iv_more_)
	public void store_iv_more_() {
		SharePopupWindow mSharePopupWindow = new SharePopupWindow(mContext, 1);
		mSharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
			@Override
			public void onClickedItem(int position) {
				// Same share handling as store_iv_more for the second more icon.
				if (position == 4)
					doShare(position, h5Path, appletsPath, store_tv_name.getText().toString(), store_tv_info.getText().toString(), image);
				else
					doShare(position, h5Path, store_tv_name.getText().toString(), store_tv_info.getText().toString(), image);
			}

		});
		mSharePopupWindow.showAtLocation(shops_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@OnClick(R.id.store_iv_scan)
	public void store_iv_scan() {
		// With camera permission the scanner opens under request code 1001. Without it, camera and
		// storage permissions are requested under code 1, and READ_MEDIA_IMAGES is added on API 33
		// and above.
		if (Build.VERSION.SDK_INT < 23) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				Intent openCameraIntent = new Intent(this, CaptureActivity.class);
				openCameraIntent.putExtra("StoreActivity", "store_iv_scan");
				startActivityForResult(openCameraIntent, 1001);
				GAUtils.trackPage("扫一扫");
			} else {
				if (Build.VERSION.SDK_INT >= 33) {
					requestPermissions(new String[] { Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
				} else {
					requestPermissions(new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
				}
			}
		} else {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				Intent openCameraIntent = new Intent(this, CaptureActivity.class);
				openCameraIntent.putExtra("StoreActivity", "store_iv_scan");
				startActivityForResult(openCameraIntent, 1001);
				GAUtils.trackPage("扫一扫");
			} else {
				if (Build.VERSION.SDK_INT >= 33) {
					requestPermissions(new String[] { Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
				} else {
					requestPermissions(new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
				}
			}
		}
	}

	@OnClick(R.id.store_iv_search)
	public void store_iv_search() {
		Intent intent = new Intent(context, GoodsSearchActivity.class);
		intent.putExtra("ShopsId", ID);
		// The VIP extras need both member objects and a discountType of 2. optInt gives 0 for a
		// missing key, so a missing discountType never counts. shops must be non-null here.
		if (shopsMemberBase != null && shopsMember != null && shopsMemberBase.optInt("discountType") == 2) {
			intent.putExtra("isVip", true);
			intent.putExtra("discountType", shopsMemberBase.optInt("discountType"));
			intent.putExtra("shopsName", shops.getName());
			intent.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
			intent.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
		}
		// The chair and the person count always travel together.
		if (shopsChair != null) {
			intent.putExtra("shopsChair", shopsChair.toString());
			intent.putExtra("personCount", Count);
		}

		// Admin and payment extras from the launching intent are passed on only when present.
		if (getIntent().getStringExtra("businessAdminId") != null) {
			intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
		}
		if (getIntent().getStringExtra("businessAdminName") != null) {
			intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
		}
		if (getIntent().getStringExtra("payordershops") != null) {
			intent.putExtra("payordershops", getIntent().getStringExtra("payordershops"));
		}
		startActivity(intent);
	}

	@OnClick(R.id.store_back_bg)
	public void store_back_bg() {
		this.finish();
	}

	@OnClick(R.id.store_back_bg_)
	public void store_back_bg_() {
		this.finish();
	}

	@OnClick(R.id.store_back_layout)
	public void store_back_layout() {
		this.finish();
	}

	@OnClick(R.id.store_back_layout_)
	public void store_back_layout_() {
		this.finish();
	}

	@OnClick(R.id.store_More)
	public void store_More() {
		// More is loaded only when at least one full page of 10 is shown and fewer items than
		// totalElements are loaded. With 20 of 25 loaded, page goes up and 10 more are requested.
		// With 7 of 7, nothing happens.
		if (goods_contents_.size() > 0 && goods_contents_.size() >= 10 && goods_contents_.size() < totalElements) {
			store_progress.setVisibility(View.VISIBLE);
			// page is advanced before the request, so the request is made with the new page
			// number.
			page = page + 1;
			if (ails.equals("allGoodsView")) {
				getShopsGoods("allGoodsView", 10);
			} else if (ails.equals("defaultGoodsListView")) {
				getShopsGoods("defaultGoodsListView", 10);
			}
		}

	}

	@OnClick(R.id.store_auto_layout)
	public void store_auto_layout() {
		// Flips isAuto and its icon, then setDifference applies the new state.
		if (isAuto) {
			isAuto = false;
			store_auto_iv.setImageResource(R.drawable.service_unselect_icon);
		} else {
			isAuto = true;
			store_auto_iv.setImageResource(R.drawable.service_select_icon);

		}
		setDifference();
	}

	@OnClick(R.id.store_composing)
	public void store_composing() {
		// true selects the two-column icon on a grey background, false selects the one-column icon
		// on white.
		if (showCompsing) {
			showCompsing = false;
			store_composing.setImageResource(R.drawable.one_show_icon);
			goods_content_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
		} else {
			showCompsing = true;
			store_composing.setImageResource(R.drawable.tow_show_icon);
			goods_content_layout.setBackgroundColor(Color.parseColor("#F2F3F8"));
		}
		// Each item's isShow is the inverse of showCompsing. The adapter is refreshed only when it
		// holds items.
		if (mallAdapter != null && mallAdapter.list.size() > 0) {
			for (int i = 0; i < mallAdapter.list.size(); i++) {
				if (showCompsing) {
					mallAdapter.list.get(i).isShow = false;
				} else {
					mallAdapter.list.get(i).isShow = true;
				}
			}
			mallAdapter.notifyChanged(mallAdapter.list);
		}
		setCompsing();
	}

	public void startMallAssembly(BeanModulePattern modulePattern) {
		MyLog.e("getJump", "========" + modulePattern.getJump());
		// An unknown jump value does nothing. The cases that return act like break, because
		// nothing follows the switch.
		switch (modulePattern.getJump()) {
		case "jump_home":
			// Reopens this activity for the same shop and finishes the current one. The other home
			// variants below keep the current screen on the back stack.
			Intent jump_home = new Intent(StoreActivity.context, StoreActivity.class);
			jump_home.putExtra("TargetLocation", ID);
			startActivity(jump_home);
			StoreActivity.this.finish();
			break;
		case "jump_storedvalueCard":
			// Member-only destinations fall back to VipCardDialog when shopsMember is null. The
			// same applies to the integral mall, coupon exchange and member center.
			if (shopsMember != null) {
				Intent jump_storedvalueCard = new Intent(this, VipStoredInfoActivity.class);
				jump_storedvalueCard.putExtra("shopsId", shops.getId());
				jump_storedvalueCard.putExtra("shopsName", shops.getName());
				jump_storedvalueCard.putExtra("shopsMemberId", shopsMember.optLong("id"));
				jump_storedvalueCard.putExtra("shopsMember", shopsMember.toString());
				startActivity(jump_storedvalueCard);
			} else {
				VipCardDialog();
			}
			return;
		case "jump_integralMall":
			if (shopsMember != null) {
				Intent jump_storedvalueCard = new Intent(this, ShopsIntegralMallActivity.class);
				jump_storedvalueCard.putExtra("shopsId", shops.getId());
				jump_storedvalueCard.putExtra("shopsMemberId", shopsMember.optLong("id"));
				startActivity(jump_storedvalueCard);
			} else {
				VipCardDialog();
			}
			return;
		case "jump_exchangeCoupon":
			if (shopsMember != null) {
				Intent jump_storedvalueCard = new Intent(this, ShopsIntegralMallActivity.class);
				// This marker lets ShopsIntegralMallActivity tell coupon exchange apart from the
				// plain integral mall, which sends the same shop and member ids.
				jump_storedvalueCard.putExtra("MYIntegralMall", "MYIntegralMall");
				jump_storedvalueCard.putExtra("shopsId", shops.getId());
				jump_storedvalueCard.putExtra("shopsMemberId", shopsMember.optLong("id"));
				startActivity(jump_storedvalueCard);
			} else {
				VipCardDialog();
			}
			return;
		/*
		 * 搜索
		 */
		case "jump_search":
			Intent jump_search = new Intent(StoreActivity.context, GoodsSearchActivity.class);
			// Same VIP rule as store_iv_search: both member objects must be present and
			// discountType must be 2.
			if (shopsMemberBase != null && shopsMember != null && shopsMemberBase.optInt("discountType") == 2) {
				jump_search.putExtra("isVip", true);
				jump_search.putExtra("shopsName", shops.getName());
				jump_search.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
				jump_search.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
			}
			jump_search.putExtra("ShopsId", ID);
			startActivity(jump_search);
			break;
		/*
		 * 地址
		 */
		case "jump_address":
			// A route opens only when both coordinates are strictly positive. A latitude or
			// longitude of 0 does nothing.
			if (modulePattern.getLatitude() > 0 && modulePattern.getLongitude() > 0) {
				Location location = new Location();
				location.latitude = (modulePattern.getLatitude());
				location.longitude = (modulePattern.getLongitude());
				IntentBuilder.startRouteActivity(mContext, modulePattern.getName(), null, location, true);
			}
			break;
		case "jump_home_auto":
			Intent jump_home_auto = new Intent(StoreActivity.context, StoreActivity.class);
			jump_home_auto.putExtra("TargetLocation", ID);
			// "originalHome" and the variant name go to the new StoreActivity as plain string
			// markers.
			jump_home_auto.putExtra("originalHome", "originalHome");
			jump_home_auto.putExtra("jump_home_auto", "jump_home_auto");
			startActivity(jump_home_auto);
			break;
		/*
		 * 商家详情
		 */
		case "jump_bussiness":
			Business business = new Business();
			// The attribute template id is used as the business id.
			business.id = modulePattern.getAttributeTemplateId();
			ResourceBundle resourceBundle = new ResourceBundle(business);
			IntentBuilder.startBusinessDetailActivity(this, resourceBundle);
			break;
		case "jump_home_business":
			Intent jump_home_business = new Intent(StoreActivity.context, StoreActivity.class);
			jump_home_business.putExtra("TargetLocation", ID);
			jump_home_business.putExtra("originalHome", "originalHome");
			jump_home_business.putExtra("jump_home_business", "jump_home_business");
			startActivity(jump_home_business);
			break;

		/*
		 * 商品详情
		 */
		case "jump_goods":
			Intent jump_goods = new Intent(this, GoodsDetailsActivity.class);
			// The goods id is sent as a String, while the shop id comes from ID.
			jump_goods.putExtra("ID", modulePattern.getAttributeTemplateId() + "");
			jump_goods.putExtra("ShopsID", ID);
			jump_goods.putExtra("StoreActivity", "StoreActivity");
			// The home-variant markers this screen was opened with are passed on, so the detail
			// screen sees the same mode.
			if (getIntent().getStringExtra("jump_home_business") != null) {
				jump_goods.putExtra("jump_home_business", "jump_home_business");
			}
			if (getIntent().getStringExtra("jump_home_auto") != null) {
				jump_goods.putExtra("jump_home_auto", "jump_home_auto");
			}
			if (getIntent().getStringExtra("businessAdminId") != null) {
				jump_goods.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
			}
			if (getIntent().getStringExtra("businessAdminName") != null) {
				jump_goods.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
			}
			if (shopsChair != null) {
				jump_goods.putExtra("shopsChair", shopsChair.toString());
				jump_goods.putExtra("personCount", Count);
			}
			jump_goods.putExtra("store_status", store_status);
			startActivity(jump_goods);
			break;
		/*
		 * 商品秒杀详情
		 */
		case "jump_skillGoods":
			Intent jump_skillGoods = new Intent(StoreActivity.context, GoodsDetailsActivity.class);
			// This promotion marker is what sets it apart from jump_goods, which opens the same
			// GoodsDetailsActivity.
			jump_skillGoods.putExtra("ShopsPromotion", "秒殺");
			jump_skillGoods.putExtra("ID", modulePattern.getAttributeTemplateId() + "");
			startActivity(jump_skillGoods);
			break;
		/*
		 * 拼团
		 */
		case "jump_groupPurchasing":
			MyLog.e("getAttributeTemplateId", "=========" + modulePattern.getAttributeTemplateId());
			Intent jump_groupPurchasing = new Intent(this, GroupPurchaseDetailActivity.class);
			// The same GroupPurchaseDetailActivity serves jump_groupBuying. These two extra
			// markers tell the group-purchasing entry apart.
			jump_groupPurchasing.putExtra("PurchaseId", String.valueOf(modulePattern.getAttributeTemplateId()));
			jump_groupPurchasing.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
			jump_groupPurchasing.putExtra("SpellGroupActivity", "SpellGroupActivity");
			startActivity(jump_groupPurchasing);
			break;
		/*
		 * 团购
		 */
		case "jump_groupBuying":
			Intent jump_groupBuying = new Intent(this, GroupPurchaseDetailActivity.class);
			jump_groupBuying.putExtra("PurchaseId", modulePattern.getAttributeTemplateId() + "");
			startActivity(jump_groupBuying);
			break;

		case "jump_forHere":
			startCaptureActivity();
			break;
		/*
		 * 购物车
		 */
		case "jump_shoppingCar":
			// The cart and the order list both need a non-empty UserInfos, otherwise the login
			// screen opens.
			if (CustomApplication.getInstance().UserInfos.size() > 0) {
				IntentBuilder.startActivity(StoreActivity.context, ShoppingCartActivity.class);
			} else {
				startLoginActivity();
			}
			break;

		/*
		 * 订单
		 */
		case "jump_myOrder":
			if (CustomApplication.getInstance().UserInfos.size() > 0) {
				IntentBuilder.startActivity(StoreActivity.context, PurchaseOrderActivity.class);
			} else {
				startLoginActivity();
			}
			break;
		/*
		 * 个人中心
		 */
		case "jump_me":
			Intent jump_me = new Intent(StoreActivity.context, MineActivity.class);
			// Each piece of member or shop data is added only when loaded. MineActivity gets no
			// key for data that is missing.
			if (shopsMember != null) {
				jump_me.putExtra("shopsMember", shopsMember.toString());
			}
			if (shopsMemberBase != null) {
				jump_me.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
				jump_me.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
			}
			if (shops_json != null) {
				jump_me.putExtra("shops", shops_json.toString());
			}
			startActivity(jump_me);
			break;
		case "jump_appointment":
			Intent jump_appointment = new Intent(StoreActivity.context, MakeAppointmentActivity.class);
			// shops must be loaded, since getId is called on it without a check.
			jump_appointment.putExtra("ShopsId", shops.getId());
			startActivity(jump_appointment);
			break;
		case "jump_memberCenter":
			if (shopsMember != null) {
				Intent jump_vip_shops = new Intent(this, VipShopsActivity.class);
				jump_vip_shops.putExtra("ID", shopsMember.optLong("id"));
				jump_vip_shops.putExtra("statusView", 3);
				startActivity(jump_vip_shops);
			} else {
				VipCardDialog();
			}
			break;
		case "jump_defaultHome":
			Intent jump_defaultHome = new Intent(StoreActivity.context, StoreActivity.class);
			jump_defaultHome.putExtra("TargetLocation", ID);
			jump_defaultHome.putExtra("originalHome", "originalHome");
			startActivity(jump_defaultHome);
			break;
		/*
		 * 商品列表页
		 */
		case "jump_defaultGoodsList":
			Intent jump_defaultGoodsList = new Intent(StoreActivity.context, ClassificationGoodsActivity.class);
			jump_defaultGoodsList.putExtra("GoodsList", "GoodsList");
			jump_defaultGoodsList.putExtra("ID", ID);
			if (getIntent().getStringExtra("businessAdminId") != null) {
				jump_defaultGoodsList.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
			}
			if (getIntent().getStringExtra("businessAdminName") != null) {
				jump_defaultGoodsList.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
			}
			if (shopsChair != null) {
				jump_defaultGoodsList.putExtra("shopsChair", shopsChair.toString());
				jump_defaultGoodsList.putExtra("personCount", Count);
			}
			// A positive id is used first, otherwise the attribute template id. With id 0 and
			// template id 57, subCategoryId is 57. The same rule applies in jump_categories.
			jump_defaultGoodsList.putExtra("subCategoryId", modulePattern.getId() > 0 ? modulePattern.getId() : modulePattern.getAttributeTemplateId());
			startActivity(jump_defaultGoodsList);
			break;
		/*
		 * 分类商品
		 */
		case "jump_categories":
			// Category browsing reopens this activity with the "GoodsList" marker and the chosen
			// subCategoryId, rather than opening ClassificationGoodsActivity.
			Intent jump_categories = new Intent(StoreActivity.context, StoreActivity.class);
			jump_categories.putExtra("subCategoryId", modulePattern.getId() > 0 ? modulePattern.getId() : modulePattern.getAttributeTemplateId());
			jump_categories.putExtra("GoodsList", "GoodsList");
			jump_categories.putExtra("TargetLocation", ID);
			jump_categories.putExtra("originalHome", "originalHome");
			startActivity(jump_categories);
			break;
		}

	}

}
