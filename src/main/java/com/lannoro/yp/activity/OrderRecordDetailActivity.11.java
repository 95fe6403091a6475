package com.lannoro.yp.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.RemarkInfoForm;
import com.lannoro.yp.ui.ClearEditText;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderRecordDetailActivity extends CustomActivity {

	private PurchaseForm mPurchaseForm = new PurchaseForm();
	///收據列印
	private UsbManager usbManager;
	
	private RemarkInfoForm mRemarkInfoForm = new RemarkInfoForm();

	@BindView(R.id.purchase_tv_ok)
	TextView purchase_tv_ok;
	
	@BindView(R.id.order_bottom_layout)
	RelativeLayout order_bottom_layout;

	@BindView(R.id.order_countPrice)
	TextView order_countPrice;
	
	@BindView(R.id.order_goods_layout)
	LinearLayout order_goods_layout;
	private BeanOrders mBeanOrdersRemarkInfo;

	private BeanOrders mBeanOrders;

	private boolean ADVANCE = false;

	private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();

	private boolean partRefund = false;

	private Dialog RemarkInfoDialog;

	private String Viptoken;
	
	/**
	 * Picks the main action from the order type: NAPLY, YCOMPLETE, REFUNDING, or anything else.
	 * mBeanOrders and its type must be non-null before calling.
	 */
	public void setType(){
		if(mBeanOrders.getType().equals("NAPLY")){
			// Orders without a positive order date get no action.
			if (mBeanOrders.getOrderDate()>0){
				Date date = new Date();
				date.setTime(mBeanOrders.getOrderDate());

				Date date2 = new Date();
				date2.setTime(System.currentTimeMillis());
				// Whole minutes since the order, wrapped modulo 1440 (minutes per day). For
				// example, 20 minutes elapsed gives 20, and 1450 minutes elapsed gives 10.
				long min = ((date2.getTime() - date.getTime()) / 1000 / 60)%1440;

				MyLog.e("min","====="+min);
				if (!TextUtils.isEmpty(mBeanOrders.getProductView().getChairName())){
					// A non-empty chair name forces the value to 14, so the 15-minute check below
					// always passes for chair orders.
					min = 14;
				}
				// Payment resumes in MakeOrderActivity only under 15 minutes. Otherwise the
				// overtime alert is shown.
				if (min<15){
					Intent mIntent = new Intent(this, MakeOrderActivity.class);
					if (mBeanOrders.getProductView().getProductGoods().size()>0){
						mIntent.putExtra("shopsId",mBeanOrders.getProductView().getShopsId());
						mIntent.putExtra("shoppingActivity","shoppingActivity");
					}else {
						mIntent.putExtra("promotions",mBeanOrders.getProductView().getPromotion());
						mIntent.putExtra("Count",mBeanOrders.getProductView().getCount());
					}
					mIntent.putExtra("orderId",getIntent().getStringExtra("id"));

					if (mBeanOrders.getProductView().getPromotionAssembleMember() != null || mBeanOrders.getProductView().getPromotionAssembleId() > 0){
						mIntent.putExtra("SpellGroupActivity","SpellGroupActivity");
					}

					// The business-admin extras are forwarded only when this screen was opened
					// with businessAdminId. orderMoney and Viptoken are added only when Viptoken
					// is non-empty.
					if (getIntent().getStringExtra("businessAdminId") != null){
						mIntent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
						if (!TextUtils.isEmpty(Viptoken)){
							if (!TextUtils.isEmpty(order_countPrice.getText().toString())){
								// Strips the price-type text from the displayed total before
								// parsing. Example: a total of 120, a member discount of 10 and a
								// shop discount of 5 send orderMoney "105.0". Double.valueOf
								// throws if any non-numeric text is left.
								String text = order_countPrice.getText().toString().replace(mBeanOrders.getProductView().getPriceType(),"");
								if (!TextUtils.isEmpty(text)){
									mIntent.putExtra("orderMoney",""+(Double.valueOf(text) - mBeanOrders.getProductView().getShopsMemberDiscountMoney() - mBeanOrders.getProductView().getShopsDiscountMoney()));
								}
							}
							mIntent.putExtra("Viptoken",Viptoken);
						}
					}
					if (getIntent().getStringExtra("businessAdminName") != null){
						mIntent.putExtra("businessAdminName",getIntent().getStringExtra("businessAdminName"));
					}
					if (mBeanOrders.getProductView().getChairId()>0){
						// If a put fails, the exception is only printed and the partly filled
						// object is still sent.
						JSONObject jsonObject = new JSONObject();
						try {
							jsonObject.put("id",mBeanOrders.getProductView().getChairId());
							jsonObject.put("name",mBeanOrders.getProductView().getChairName());
						} catch (JSONException e) {
							e.printStackTrace();
						}

						mIntent.putExtra("shopsChair",jsonObject.toString());
					}
					startActivity(mIntent);
				}else {
					showAlertDialog(getString(R.string.purchasePayment_overtime));
				}
			}
		}
		else if(mBeanOrders.getType().equals("YCOMPLETE")){
			if (getIntent().getStringExtra("businessAdminId") != null){

				order_bottom_layout.setVisibility(View.VISIBLE);

				// With no delivery status nothing more happens, though the bottom layout is
				// already visible.
				if (TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
					return;
				}

				if (mBeanOrders.getProductView().getDeliveryStatus().equals("NDELIVER")){
					// The positive button carries the cancel label and only dismisses. The
					// negative button confirms, marks DELIVERYING and calls PurchaseDeliveryApply.
					// The dialog cannot be cancelled, so one of the two must be pressed.
					new AlertDialog.Builder(this,R.style.CustomAlertDialogStyle)
							.setMessage("確認開始配送？")

							.setCancelable(false)
							.setPositiveButton(
									getString(R.string.cancel),
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											dialog.dismiss();
										}
									})
							.setNegativeButton(
									getString(R.string.confirm),
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {

											mPurchaseForm.deliveryStatus = "DELIVERYING";
											purchase_tv_ok.setText(getString(R.string.Start_shipping));
											PurchaseDeliveryApply();
											dialog.dismiss();
										}
									}).create().show();
				}else if (mBeanOrders.getProductView().getDeliveryStatus().equals("DELIVERYING")){
					// Sets the next delivery status on the form before prompt 3 opens.
					mPurchaseForm.deliveryStatus = "YELIVERYING";
					purchase_tv_ok.setText(getString(R.string.Confirm_delivered));
					Prompt_dialog(3);

				}else {
					return;
				}
			}else {
				if (mBeanOrders.getProductView().getProductGoods().size()>0){
					setAnotherList();
				}else {
					if (mBeanOrders.getProductView().getCoupons()!=null &&mBeanOrders.getProductView().getCoupons().size() > 0){
						Intent intent = new Intent(this, CodeCouponsActivity.class);
						intent.putExtra("position", getIntent().getIntExtra("position", 0));
						intent.putExtra("mBeanOrders", mBeanOrders);
						startActivity(intent);
					}
					else if (mBeanOrders.getProductView().getPromotion()!=null){
						Intent mIntent = new Intent(this, MakeOrderActivity.class);
						mIntent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
						startActivity(mIntent);
					}
					else {
						return;
					}
				}
			}
		}
		else if(mBeanOrders.getType().equals("REFUNDING") ){
			if (getIntent().getStringExtra("businessAdminId") != null){
				// Any audit status other than DISAGREE is answered with AGREE through prompt 1.
				// Only DISAGREE goes on to the delivery handling below.
				if (!mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")){
					mPurchaseForm.status = "AGREE";
					Prompt_dialog(1);
				}else {

					if (TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
						return;
					}

					if (mBeanOrders.getProductView().getDeliveryStatus().equals("NDELIVER")){
						new AlertDialog.Builder(this,R.style.CustomAlertDialogStyle)
								.setMessage("確認開始配送？")

								.setCancelable(false)
								.setPositiveButton(
										getString(R.string.cancel),
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												dialog.dismiss();
											}
										})
								.setNegativeButton(
										getString(R.string.confirm),
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {

												mPurchaseForm.deliveryStatus = "DELIVERYING";
												purchase_tv_ok.setText(getString(R.string.Start_shipping));
												PurchaseDeliveryApply();
												dialog.dismiss();
											}
										}).create().show();
					}else if (mBeanOrders.getProductView().getDeliveryStatus().equals("DELIVERYING")){
						mPurchaseForm.deliveryStatus = "YELIVERYING";
						purchase_tv_ok.setText(getString(R.string.Confirm_delivered));
						Prompt_dialog(3);

					}else {
						return;
					}
				}
			}
			else {
				MyLog.e("getStatus","=========="+mBeanOrders.getProductView().getRefund().getAudit().getStatus());
				if (mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")){
					if (mBeanOrders.getProductView().getProductGoods().size()>0){
						setAnotherList();
					}else {
						Intent intent = new Intent(this, CodeCouponsActivity.class);
						intent.putExtra("position", getIntent().getIntExtra("position", 0));
						intent.putExtra("mBeanOrders", mBeanOrders);
						startActivity(intent);
					}
				}else{
					if (mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("AUDITING")){
						Intent mIntent = new Intent(this, ApplyRefundActivity.class);
						mIntent.putExtra("OrderRecordDetailActivity","2");
						mIntent.putExtra("position", getIntent().getIntExtra("position", 0));
						if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus())){
							MyLog.e("getDeliveryStatus","=========="+mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus());
							mPurchaseForm.refundDeliveryStatus = mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus();
							if (mBeanOrders.getProductView().getPromotionAssembleMember() == null){
								// The auto-delivery flag is sent only for non-group orders whose
								// refund delivery status is one of these three values.
								switch (mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus()){
									case "NDELIVER":
									case "DELIVERYING":
									case "YELIVERYING":
										mIntent.putExtra("getAutoDeliveryBusinessView","getAutoDeliveryBusinessView");
										break;
								}
							}
						}
						// ADVANCE and partRefund are passed on unchanged to the refund screen.
						mIntent.putExtra("ADVANCE",ADVANCE);
						mIntent.putExtra("bean",mBeanOrders);
						mIntent.putExtra("partRefund",partRefund);
						startActivity(mIntent);
					}
					else {
						if (mBeanOrders.getProductView().getProductGoods().size()>0){
							setAnotherList();
						}else {
							if (mBeanOrders.getProductView().getPromotion()!=null){
								Intent mIntent = new Intent(this, MakeOrderActivity.class);
								mIntent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
								startActivity(mIntent);
							}else {
								return;
							}
						}
					}
				}
			}
		}else {
			// All other order types: the discuss status decides between reviewing and reordering.
			if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDiscussStatus())){
				if (mBeanOrders.getProductView().getProductGoods().size()>0){
					setAnotherList();
				}else {
					Intent mIntent = new Intent(this, UserDiscussActivity.class);
					mIntent.putExtra("mBeanOrders", mBeanOrders);
					if (mBeanOrders.getProductView().getDiscussStatus().equals("DISCUSS")){
						startActivity(mIntent);
					}else if (mBeanOrders.getProductView().getDiscussStatus().equals("ADDDISCUSS")){
						mIntent.putExtra("ADDDISCUSS","ADDDISCUSS");
						startActivity(mIntent);
					}
					else {
						if (mBeanOrders.getProductView().getPromotion()!=null){
							Intent mI = new Intent(this, MakeOrderActivity.class);
							mI.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
							startActivity(mI);
						}else {
							return;
						}
					}
				}
			}else {
				if (mBeanOrders.getProductView().getProductGoods().size()>0){
					setAnotherList();
				}else {
					if (mBeanOrders.getProductView().getPromotion()!=null){
						Intent mI = new Intent(this, MakeOrderActivity.class);
						mI.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
						startActivity(mI);
					}else {
						return;
					}
				}
			}
		}
	}

	/**
	 * With permission already granted, the connection starts at once. Otherwise only a permission
	 * request goes out, and its answer comes back as a broadcast with the USB_PERMISSION action.
	 */
	public void setUsb(String usb){
		PendingIntent pi;  //用來和系統券溝通的意圖，其實就是判斷是否要將你的apk暴露給USB device
		UsbDevice device;   //USB device物件

		device = getUsbDeviceFromName(this,usb);
		if(usbManager.hasPermission(device)){
			//如果已經有權限了
			usbConn(device);   //開始聯機
		}else{
			pi = PendingIntent.getBroadcast(this,0, new Intent("com.android.example.USB_PERMISSION"),0);
			usbManager.requestPermission(device, pi);
		}
	}

	/**
	 * Selects every entry whose alias equals data. Earlier selections are never cleared, and a
	 * value with no match leaves the list unchanged.
	 */
	public void setdistributionDate(String data){
		for (int a=0;a<distributionDatelist.size();a++){
			if (distributionDatelist.get(a).getAlias().equals(data)){
				distributionDatelist.get(a).setSelect(true);
			}
		}
	}

	/**
	 * Shows the remark dialog, prefilled from the last remark when one is loaded. Submitting
	 * always sends receiverName and address empty, and sends the remark only in the field for the
	 * current language.
	 */
	public void showMemberAdminAccount() {
		View layout = LayoutInflater.from(this).inflate(R.layout.dialog_order_remark_info, null);
		RelativeLayout relativeLayout = layout.findViewById(R.id.account_dismiss);
		ClearEditText receiverName_edt = layout.findViewById(R.id.receiverName_edt);
		ClearEditText address_edt = layout.findViewById(R.id.address_edt);
		ClearEditText remark_edt = layout.findViewById(R.id.remark_edt);
		TextView account_submit = layout.findViewById(R.id.account_submit);
		if (mBeanOrdersRemarkInfo != null){
			mRemarkInfoForm.id = mBeanOrdersRemarkInfo.getId();
			receiverName_edt.setText(mBeanOrdersRemarkInfo.getReceiverName());
			address_edt.setText(mBeanOrdersRemarkInfo.getAddress());
			remark_edt.setText(mBeanOrdersRemarkInfo.getRemark());
		}
		account_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Member id and name are set only while a user is logged in. Otherwise they keep
				// their earlier values.
				if (CustomApplication.getInstance().UserInfos.size()>0){
					mRemarkInfoForm.memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
					mRemarkInfoForm.memberName = CustomApplication.getInstance().UserInfos.get(0).getNickName();
				}
				mRemarkInfoForm.receiverId = mBeanOrders.getMemberId();

				if (mBeanOrders.getProductView().getShops() != null){
					mRemarkInfoForm.shopsId = mBeanOrders.getProductView().getShops().getId();
				}
				if (mBeanOrders.getBusinessView() != null){
					mRemarkInfoForm.businessId = mBeanOrders.getBusinessView().getId()+"";
				}

				mRemarkInfoForm.receiverName = "";
				mRemarkInfoForm.address = "";

				// TC fills remarkTC, and every other language fills remarkEN.
				if (CustomApplication.getLanguage().equals("TC")){
					mRemarkInfoForm.remarkTC = remark_edt.getText().toString();
				}else {
					mRemarkInfoForm.remarkEN = remark_edt.getText().toString();
				}
				getPurchaseOrderLastRemarkApply();

			}
		});
		relativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				RemarkInfoDialog.dismiss();
			}
		});
		// Keeps a single remark dialog. The layout inflated above is dropped if one is already
		// showing.
		if (RemarkInfoDialog != null && RemarkInfoDialog.isShowing()) {
			return;
		}
		RemarkInfoDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
		RemarkInfoDialog.setCanceledOnTouchOutside(false);
		RemarkInfoDialog.setCancelable(false);
		RemarkInfoDialog.setContentView(layout);
		RemarkInfoDialog.show();
	}
	Dialog dialog_supCount = null;
	//供貨商數量
	public void supCount_dialog(List<BeanPorcelainsGroups> mlist,List<BeanPorcelainsGroups> shoppingList) {
		for (int a=0;a<mlist.size();a++){
			mlist.get(a).viewType = 22;
		}
		View layout = LayoutInflater.from(this).inflate(R.layout.order_sup_count_dialog_layout, null);

		RecyclerView order_goods_layout = layout.findViewById(R.id.order_goods_layout);
		order_goods_layout.setLayoutManager(new LinearLayoutManager(this));
		ShoppingMallAdapter shoppingMallAdapter = new ShoppingMallAdapter(this, mlist);
		order_goods_layout.setAdapter(shoppingMallAdapter);

		RelativeLayout order_ok = layout.findViewById(R.id.order_ok);

		order_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// A reorder starts only when shoppingList has items. The dialog is dismissed
				// either way.
				if (shoppingList.size()>0){
					ArrayList<BeanPorcelainsGroups> shoppinglist = new ArrayList<>();
					BeanPorcelainsGroups mgood = new BeanPorcelainsGroups();
					mgood.viewType = 2;
					// When sub-orders exist, each item's count is reset to its current count
					// before being sent.
					if (mBeanOrders.getSonOrders().size()>0){
						for (int a=0;a<mlist.size();a++){
							mlist.get(a).setCount(mlist.get(a).getCurrentCount());
						}
					}
					// The items travel wrapped in one group of view type 2 carrying the order's
					// shop.
					mgood.setGoods_contents(mlist);
					mgood.setShops(mBeanOrders.getProductView().getShops());
					mgood.setStatus("不顯示");
					shoppinglist.add(mgood);
					Intent mIntent = new Intent(OrderRecordDetailActivity.this, MakeOrderActivity.class);
					mIntent.putExtra("shoppingList", shoppinglist);
					if (mBeanOrders.getProductView().getShops() != null && mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods().size()>0){
		                mIntent.putExtra("goodsDeliveryMethods",(Serializable) mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods());
					}
					if (mBeanOrders.getProductView().getChairId()>0){
						// Same chair payload as for payment, plus the person count.
						JSONObject jsonObject = new JSONObject();
						try {
							jsonObject.put("id",mBeanOrders.getProductView().getChairId());
							jsonObject.put("name",mBeanOrders.getProductView().getChairName());
							jsonObject.put("personCount",mBeanOrders.getProductView().getUsePersonCount());
						} catch (JSONException e) {
							e.printStackTrace();
						}

						mIntent.putExtra("shopsChair",jsonObject.toString());
					}

					mIntent.putExtra("OrderRecordDetailActivity", "OrderRecordDetailActivity");

					startActivity(mIntent);
				}

				dialog_supCount.dismiss();
			}
		});

		// Keeps a single supplier dialog. A second call while one is showing has no effect.
		if (dialog_supCount != null && dialog_supCount.isShowing()) {
			return;
		}
		dialog_supCount = new Dialog(this, R.style.Bus_Ann_Dialog);
		dialog_supCount.setContentView(layout);
		dialog_supCount.setCancelable(false);
		dialog_supCount.show();
	}
}
