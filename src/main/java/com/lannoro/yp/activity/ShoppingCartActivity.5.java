package com.lannoro.yp.activity;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Cart screen: in delete mode it removes the selected items, otherwise it filters the cart and
 * checks opening hours before placing the order.
 */
public class ShoppingCartActivity extends CustomActivity {

	private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();// 購物車的ListItems
	/**
	 * Rebuilt on every submit: one header entry per shop, holding only the items that pass the
	 * stock and publish checks.
	 */
	private List<BeanPorcelainsGroups> shoppingList_ = new ArrayList<>();// 購物車的ListItems
	private ShoppingCartForm mShoppingCartForm_ = new ShoppingCartForm();//修改購物車的參數
	private ResourceApi mResourceApi;
	private boolean isDelete = false;//判斷是否編輯
	/**
	 * Second opening-hour set, taken from the first entry of the shop's getOpenHourMuiltes(); null
	 * when the shop has none.
	 */
	private OpenHour mOpenHourMuiltes = null;
	/**
	 * Set to 1 when a second opening-hour set exists, and back to 0 just before that set's range
	 * is checked.
	 */
	private int MuiltesS_Sttaus = 0;
	@BindView(R.id.order_type_layout)
	RelativeLayout order_type_layout;
	private String ShopsDeliveryStatus;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_shipping_cart);
		supportToolbar();
		setToolbarTitle(getString(R.string.Shopping_Cart));
		initLogin();

		mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

	}

	//送出訂單或刪除商品
	@OnClick(R.id.order_type_layout) public void order_type_layout(){
		if (shoppingList.size()==0){
			showAlertDialog("請添加商品");
			return;
		}

		if (isDelete){

			// Cleared first so ids from an earlier failed attempt are not sent again.
			mShoppingCartForm_.ids.clear();
			mShoppingCartForm_.id=0L;

			// Collects selected item ids from every shop group, whether or not the group itself is
			// selected.
			for (int i=0;i<shoppingList.size();i++){

				for (int j=0;j<shoppingList.get(i).getGoodsInventorys().size();j++){

					if (shoppingList.get(i).getGoodsInventorys().get(j).isSelect()){
						mShoppingCartForm_.ids.add(shoppingList.get(i).getGoodsInventorys().get(j).getId());
					}

				}


			}

			if (mShoppingCartForm_.ids.size()==0){
				showAlertDialog("請選擇刪除商品");
				return;
			}

			mShoppingCartForm_.opertionType = "DELETE";
			getShosShoppingCart(0, 0);

		}else {
			// Emptied so a repeated tap does not append the shops a second time.
			shoppingList_.clear();
			List<BeanPorcelainsGroups> mDeleteList = new ArrayList<>();//庫存不足的商品

			double  Price = 0;//購買商品總金額

			for (int i = 0; i < shoppingList.size(); i++) {

				//商家
				BeanPorcelainsGroups shopsInfo = new BeanPorcelainsGroups();//商家資訊
				// Header row for a shop; the shop-level discount and point fields are copied so
				// the order screen can read them.
				shopsInfo.viewType=2;
				shopsInfo.setId(shoppingList.get(i).getId());
				shopsInfo.setShops(shoppingList.get(i).getShops());
				shopsInfo.setShopsMemberDiscountType(shoppingList.get(i).getShopsMemberDiscountType());
				shopsInfo.setShopsMember(shoppingList.get(i).isShopsMember());
				shopsInfo.setShopsMemberDiscount(shoppingList.get(i).getShopsMemberDiscount());
				shopsInfo.setDiscountMoney(shoppingList.get(i).getDiscountMoney());
				shopsInfo.setDiscountRules(shoppingList.get(i).getDiscountRules());
				shopsInfo.setPointRules(shoppingList.get(i).getPointRules());
				shopsInfo.setStatus("不顯示");

				// Marked with index 1 when the screen was opened with a businessAdminId or
				// shopsChair extra.
				if (getIntent().getStringExtra("businessAdminId")!=null
						||getIntent().getStringExtra("shopsChair")!=null){
					shopsInfo.index=1;
				}


				if (shoppingList.get(i).isSelect()) {
					//商品
					List<BeanPurchaseServices> mProductList = new ArrayList<>();//購買商品

					for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
						if (shoppingList.get(i).getGoodsInventorys().get(j).isSelect()) {
							// The chosen quantity is copied into the count before the item is
							// passed on.
							shoppingList.get(i).getGoodsInventorys().get(j).setCount_(shoppingList.get(i).getGoodsInventorys().get(j).number);

							// Price is added before the availability checks, so it includes
							// selected items that are left out below. The item price wins when
							// above 0, else the goods price: price 0, goods price 50 and number 3
							// add 150.
							if (shoppingList.get(i).getGoodsInventorys().get(j).getPrice_()>0){
								Price = Price + ((double) shoppingList.get(i).getGoodsInventorys().get(j).getPrice_()
										* (double) shoppingList.get(i).getGoodsInventorys().get(j).number);
							}else {
								Price = Price + ((double) shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPrice_()
										* (double) shoppingList.get(i).getGoodsInventorys().get(j).number);
							}


							boolean isOutGoods = false;
							//下架商品偵測
							if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size()>0){
								for (int k=0;k<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size();k++){
									if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size()>0){
										for (int l=0;l<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size();l++){
											if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().isPurchase()){
												isOutGoods = true;
											}else if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getStatus_().equals("PUBLISHED")){
												isOutGoods = true;
											}

										}
									}
								}
							}

							// Kept only when the goods are not purchased, are PUBLISHED, have no
							// out add-on, and either have stock left or unlimited stock.
							if (!(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isPurchase())
									&& shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getStatus_().equals("PUBLISHED")
									&& !isOutGoods && (shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() > 0 || shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory())) {

								boolean isInventory = false;//庫存不足
								// With limited stock, asking for more than supCount or an
								// inventory flagged as insufficient puts the item in the warning
								// list instead of the order.
								if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory() &&(shoppingList.get(i).getGoodsInventorys().get(j).number>shoppingList.get(i).getGoodsInventorys().get(j).getSupCount()||shoppingList.get(i).getGoodsInventorys().get(j).isInsufficientInventory())) {
									isInventory = true;
									BeanPorcelainsGroups app = new BeanPorcelainsGroups();
									app.setPhotos(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPhotos());
									app.setSignName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
									app.setFullName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
									app.setSupCount(shoppingList.get(i).getGoodsInventorys().get(j).getSupCount());
									mDeleteList.add(app);
								}

								if (!isInventory) {
									mProductList.add(shoppingList.get(i).getGoodsInventorys().get(j));
								}
							}

						}
					}

					// A selected shop keeps its header even when no item passes.
					shopsInfo.setGoodsInventorys(mProductList);

				}else {

					List<BeanPurchaseServices> mProductList = new ArrayList<>();//購買商品

					for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
						if(shoppingList.get(i).getGoodsInventorys().get(j).isSelect()){
							shoppingList.get(i).getGoodsInventorys().get(j).setCount_(shoppingList.get(i).getGoodsInventorys().get(j).number);

							if (shoppingList.get(i).getGoodsInventorys().get(j).getPrice_()>0){
								Price = Price + ((double) shoppingList.get(i).getGoodsInventorys().get(j).getPrice_()
										* (double) shoppingList.get(i).getGoodsInventorys().get(j).number);
							}else {
								Price = Price + ((double) shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPrice_()
										* (double) shoppingList.get(i).getGoodsInventorys().get(j).number);
							}

							boolean isOutGoods = false;
							//下架商品偵測
							if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size()>0){
								for (int k=0;k<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size();k++){
									if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size()>0){
										for (int l=0;l<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size();l++){
											if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().isPurchase()){
												isOutGoods = true;
											}else if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getStatus_().equals("PUBLISHED")){
												isOutGoods = true;
											}

										}
									}
								}
							}

							if (!(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isPurchase())
									&& shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getStatus_().equals("PUBLISHED")
									&& !isOutGoods && (shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() > 0 || shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory())) {

								boolean isInventory = false;//庫存不足
								if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory() &&(shoppingList.get(i).getGoodsInventorys().get(j).number>shoppingList.get(i).getGoodsInventorys().get(j).getSupCount()||shoppingList.get(i).getGoodsInventorys().get(j).isInfiniteInventory())) {
									isInventory = true;
									BeanPorcelainsGroups app = new BeanPorcelainsGroups();
									app.setPhotos(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPhotos());
									app.setSignName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
									app.setFullName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
									app.setSupCount(shoppingList.get(i).getGoodsInventorys().get(j).getSupCount());
									mDeleteList.add(app);
								}

								if (!isInventory) {
									mProductList.add(shoppingList.get(i).getGoodsInventorys().get(j));
								}
							}

						}
					}

					// An unselected shop with no passing item is dropped entirely.
					if (mProductList.size()>0){
						shopsInfo.setGoodsInventorys(mProductList);
					}else {
						continue;
					}



				}

				shoppingList_.add(shopsInfo);


			}

			//提示購買數量大於庫存的商品
			if (mDeleteList.size()>0){
				supCount_dialog(mDeleteList,shoppingList_,Price);
				return;
			}


			if (shoppingList_.size()==0){
				showAlertDialog("請選擇商品");
				return;
			}

			// Opening hours are checked only without a ShopsID extra, and only for the first shop
			// in the list.
			if(getIntent().getStringExtra("ShopsID") == null) {

				int UseDeliveryTime = 0;

				if (shoppingList_.get(0).getShops().getGoodsDeliveryMethods() != null && shoppingList_.get(0).getShops().getGoodsDeliveryMethods().size() > 0) {
					List<BeanPromotion> deliveryMethods = shoppingList_.get(0).getShops().getGoodsDeliveryMethods();
					// If several methods have the BUSINESS alias, the last one's delivery time is
					// used; 0 when there is none.
					for (int i = 0; i < deliveryMethods.size(); i++) {

						if (deliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
							UseDeliveryTime = deliveryMethods.get(i).getUseDeliveryTime();
						}
					}
				}else {
					UseDeliveryTime = 0;
				}
				MyLog.e("UseDeliveryTime","========="+UseDeliveryTime);

				//判斷營業狀態
				if (shoppingList_.get(0).getShops().getOpenHour()==null){
					// Without opening hours nothing is shown and no order starts.
					return;
				}

				if (shoppingList_.get(0).getShops().getOpenHourMuiltes().size()>0){
					mOpenHourMuiltes = shoppingList_.get(0).getShops().getOpenHourMuiltes().get(0).getOpenHour();
					MuiltesS_Sttaus = 1;
					MyLog.e("mOpenHourMuiltes","========="+mOpenHourMuiltes.HourMuiltesEncoding());
				}

				ShopsDeliveryStatus = shoppingList_.get(0).getShops().getShopsDeliveryStatus();
				OpenHour shopsOpenHour = shoppingList_.get(0).getShops().getOpenHour();

				// A full-day shop skips the time check and goes straight to the order.
				if (!shopsOpenHour.fullDay) {

					Date date = new Date();
					date.setTime(System.currentTimeMillis());
					int WeekDay_ = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(date));
					MyLog.e("DayWeek","============"+WeekDay_);
					Calendar calendar = Calendar.getInstance();//日曆物件
					int h = calendar.get(Calendar.HOUR_OF_DAY);  //HOUR_OF_DAY 指示一天中的小时
					int m = calendar.get(Calendar.MINUTE);   //MINUTE 指示小时中的分钟
					//24小時制

					//1 = 星期日 … 7 = 星期六
					if (WeekDay_== 1){

						setCalculate(h,m,shopsOpenHour.sunRange,UseDeliveryTime,Price);

						// The second range is tried only while Calculate is still 1, which means
						// the first range neither opened the order nor showed the countdown.
						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.sunRange,UseDeliveryTime,Price);

						}else {
							return;
						}
					}else if (WeekDay_== 2){

						setCalculate(h,m,shopsOpenHour.monRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.monRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}else if (WeekDay_== 3){
						setCalculate(h,m,shopsOpenHour.tueRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.tueRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}else if (WeekDay_== 4){
						setCalculate(h,m,shopsOpenHour.wedRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.wedRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}else if (WeekDay_== 5){
						setCalculate(h,m,shopsOpenHour.thuRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.thuRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}else if (WeekDay_== 6){
						setCalculate(h,m,shopsOpenHour.friRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.friRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}else if (WeekDay_== 7){
						setCalculate(h,m,shopsOpenHour.satRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.satRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}


					// When the shop is not full-day, the order can start only from inside
					// setCalculate.
					return;
				}

			}
			startMakeOrderActivity(Price);

		}

	}

	//開放時間計算
	private int Calculate = 1;
	/**
	 * Compares the current time h:m with one day's range. It writes 0 into null parts of the
	 * range, changing the shop's own TimeRange.
	 */
	public void setCalculate(int h,int m,TimeRange mTime,int times, double priceMax){
		// A missing range, or one with all parts null, is handled by setOpenHourStatus.
		if (mTime==null||(mTime!=null&&mTime.startTime==null&&mTime.endTime==null)||(mTime!=null&&mTime.startTime.hour==null&&mTime.startTime.minute==null&&mTime.endTime.hour==null&&mTime.endTime.minute==null)){
			setOpenHourStatus(priceMax,times);
			return;
		}
		if (mTime.startTime.hour==null){
			mTime.startTime.hour=0;
		}
		if (mTime.startTime.minute==null){
			mTime.startTime.minute=0;
		}
		if (mTime.endTime.hour==null){
			mTime.endTime.hour=0;
		}
		if (mTime.endTime.minute==null){
			mTime.endTime.minute=0;
		}

		//開放時間
		if (mTime.startTime.hour.intValue()==0&&mTime.startTime.minute.intValue()==0&&mTime.endTime.hour.intValue()==0&&mTime.endTime.minute.intValue()==0){
			//未設定時段
		}else if (h>=mTime.startTime.hour.intValue()){


			// Within the start hour the end time is not checked.
			if (h==mTime.startTime.hour.intValue()){

				if (m<mTime.startTime.minute.intValue()){
					// The countdown is shown only within the start hour: start 9:30 at 9:10 gives
					// 20 minutes, while 8:50 goes to setOpenHourStatus.
					int ms = (mTime.startTime.minute.intValue()-m);
					Calculate = 0;
					showAlertDialog("距離營業還有"+ms+"分鐘");
					return;
				}else {
					Calculate = 0;
					startMakeOrderActivity(priceMax);
					return;
				}
			}else if (h<=mTime.endTime.hour.intValue()){
				//判斷結束時間
				if (h==mTime.endTime.hour.intValue())
				{



					// The end minute is inclusive: with an end of 18:30, 18:30 still orders and
					// 18:31 does not.
					if (m>mTime.endTime.minute.intValue()){

						setOpenHourStatus(priceMax,times);

						return;
					}
				}

				Calculate = 0;
				startMakeOrderActivity(priceMax);
				return;

			}

		}

		setOpenHourStatus(priceMax,times);

	}

}
