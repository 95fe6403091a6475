package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.DeviceConnFactoryManager;
import com.printer.command.EscCommand;
import com.printer.command.LabelCommand;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderRecordDetailActivity extends CustomActivity {

	private BeanOrders mBeanOrders;

	private boolean partRefund = false;
	PurchaseForm mPurchaseForm_Refund=new PurchaseForm();

	private ResourceApi mResourceApi;

	private int discountType = 0;
	private double shopsMemberDiscount = 0.0;
	boolean isActiveShopsMember = false;
	private String pointRules = "";

	Dialog dialog_refund = null;
	public void refund_dialog(final BeanOrders item) {
		// The reason is cleared on every open, so the OK check below rejects until a row is tapped
		// in this dialog rather than reusing the previous dialog's reason.
		mPurchaseForm_Refund.content="";
		View outerView = LayoutInflater.from(this).inflate(
				R.layout.order_refund_dialog_layout, null);

		LinearLayout content1_layout = (LinearLayout) outerView.findViewById(R.id.content1_layout);
		LinearLayout content2_layout = (LinearLayout) outerView.findViewById(R.id.content2_layout);
		LinearLayout content3_layout = (LinearLayout) outerView.findViewById(R.id.content3_layout);
		LinearLayout content4_layout = (LinearLayout) outerView.findViewById(R.id.content4_layout);
		LinearLayout content5_layout = (LinearLayout) outerView.findViewById(R.id.content5_layout);
		LinearLayout content6_layout = (LinearLayout) outerView.findViewById(R.id.content6_layout);
		LinearLayout content7_layout = (LinearLayout) outerView.findViewById(R.id.content7_layout);

		final ImageView iv = (ImageView) outerView.findViewById(R.id.iv);
		final ImageView iv2 = (ImageView) outerView.findViewById(R.id.iv2);
		final ImageView iv3 = (ImageView) outerView.findViewById(R.id.iv3);
		final ImageView iv4 = (ImageView) outerView.findViewById(R.id.iv4);
		final ImageView iv5 = (ImageView) outerView.findViewById(R.id.iv5);
		final ImageView iv6 = (ImageView) outerView.findViewById(R.id.iv6);
		final ImageView iv7 = (ImageView) outerView.findViewById(R.id.iv7);

		final TextView content1 = (TextView) outerView.findViewById(R.id.content1);
		final TextView content2 = (TextView) outerView.findViewById(R.id.content2);
		final TextView content3 = (TextView) outerView.findViewById(R.id.content3);
		final TextView content4 = (TextView) outerView.findViewById(R.id.content4);
		final TextView content5 = (TextView) outerView.findViewById(R.id.content5);
		final TextView content6 = (TextView) outerView.findViewById(R.id.content6);
		final TextView content7 = (TextView) outerView.findViewById(R.id.content7);

		// Each of the seven rows marks only its own icon as selected and stores its label text as
		// the reason, so the last row tapped wins.
		content1_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				iv.setImageResource(R.drawable.service_select_icon);
				iv2.setImageResource(R.drawable.service_unselect_icon);
				iv3.setImageResource(R.drawable.service_unselect_icon);
				iv4.setImageResource(R.drawable.service_unselect_icon);
				iv5.setImageResource(R.drawable.service_unselect_icon);
				iv6.setImageResource(R.drawable.service_unselect_icon);
				iv7.setImageResource(R.drawable.service_unselect_icon);

				mPurchaseForm_Refund.content = content1.getText().toString();
			}
		});

		content2_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				iv.setImageResource(R.drawable.service_unselect_icon);
				iv2.setImageResource(R.drawable.service_select_icon);
				iv3.setImageResource(R.drawable.service_unselect_icon);
				iv4.setImageResource(R.drawable.service_unselect_icon);
				iv5.setImageResource(R.drawable.service_unselect_icon);
				iv6.setImageResource(R.drawable.service_unselect_icon);
				iv7.setImageResource(R.drawable.service_unselect_icon);

				mPurchaseForm_Refund.content = content2.getText().toString();
			}
		});

		content3_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				iv.setImageResource(R.drawable.service_unselect_icon);
				iv2.setImageResource(R.drawable.service_unselect_icon);
				iv3.setImageResource(R.drawable.service_select_icon);
				iv4.setImageResource(R.drawable.service_unselect_icon);
				iv5.setImageResource(R.drawable.service_unselect_icon);
				iv6.setImageResource(R.drawable.service_unselect_icon);
				iv7.setImageResource(R.drawable.service_unselect_icon);

				mPurchaseForm_Refund.content = content3.getText().toString();
			}
		});

		content4_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				iv.setImageResource(R.drawable.service_unselect_icon);
				iv2.setImageResource(R.drawable.service_unselect_icon);
				iv3.setImageResource(R.drawable.service_unselect_icon);
				iv4.setImageResource(R.drawable.service_select_icon);
				iv5.setImageResource(R.drawable.service_unselect_icon);
				iv6.setImageResource(R.drawable.service_unselect_icon);
				iv7.setImageResource(R.drawable.service_unselect_icon);

				mPurchaseForm_Refund.content = content4.getText().toString();
			}
		});

		content5_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				iv.setImageResource(R.drawable.service_unselect_icon);
				iv2.setImageResource(R.drawable.service_unselect_icon);
				iv3.setImageResource(R.drawable.service_unselect_icon);
				iv4.setImageResource(R.drawable.service_unselect_icon);
				iv5.setImageResource(R.drawable.service_select_icon);
				iv6.setImageResource(R.drawable.service_unselect_icon);
				iv7.setImageResource(R.drawable.service_unselect_icon);

				mPurchaseForm_Refund.content = content5.getText().toString();
			}
		});

		content6_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				iv.setImageResource(R.drawable.service_unselect_icon);
				iv2.setImageResource(R.drawable.service_unselect_icon);
				iv3.setImageResource(R.drawable.service_unselect_icon);
				iv4.setImageResource(R.drawable.service_unselect_icon);
				iv5.setImageResource(R.drawable.service_unselect_icon);
				iv6.setImageResource(R.drawable.service_select_icon);
				iv7.setImageResource(R.drawable.service_unselect_icon);

				mPurchaseForm_Refund.content = content6.getText().toString();
			}
		});

		content7_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				iv.setImageResource(R.drawable.service_unselect_icon);
				iv2.setImageResource(R.drawable.service_unselect_icon);
				iv3.setImageResource(R.drawable.service_unselect_icon);
				iv4.setImageResource(R.drawable.service_unselect_icon);
				iv5.setImageResource(R.drawable.service_unselect_icon);
				iv6.setImageResource(R.drawable.service_unselect_icon);
				iv7.setImageResource(R.drawable.service_select_icon);

				mPurchaseForm_Refund.content = content7.getText().toString();
			}
		});

		RelativeLayout Cancel = (RelativeLayout) outerView.findViewById(R.id.refund_Cancel);
		Cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog_refund.dismiss();
			}
		});

		RelativeLayout ok = (RelativeLayout) outerView.findViewById(R.id.refund_ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// An empty reason shows an alert and leaves the dialog open; nothing is sent.
				if (TextUtils.isEmpty(mPurchaseForm_Refund.content)) {
					showAlertDialog("請選擇原因");
				} else {
					mPurchaseForm_Refund.orderId = item.getId();
					// The form object is shared by every dialog opened here, so without a business
					// view, businessId and businessAdminId_ keep whatever an earlier submission
					// set.
					if (item.getBusinessView() != null) {
						mPurchaseForm_Refund.businessId = item.getBusinessView().getId();
						mPurchaseForm_Refund.businessAdminId_ = item.getBusinessView().getId();
					}
					if (item.getProductView().isChair()) {
						mPurchaseForm_Refund.chairId = item.getProductView().getChairId();
					}

					// Every goods line is selected with its number set to its ordered count, so
					// the refund always covers the whole order.
					mPurchaseForm_Refund.ProductGoods = item.getProductView().getProductGoods();
					if (mPurchaseForm_Refund.ProductGoods.size() > 0) {
						for (int i = 0; i < mPurchaseForm_Refund.ProductGoods.size(); i++) {
							mPurchaseForm_Refund.ProductGoods.get(i).number = mPurchaseForm_Refund.ProductGoods.get(i).getCount();
							mPurchaseForm_Refund.ProductGoods.get(i).setSelect(true);
						}
					}
					// This path is always a full money refund of the order total, never a partial
					// one.
					mPurchaseForm_Refund.refundType = "MONEY";
					mPurchaseForm_Refund.refundDeliveryStatus = "NOTELIVERYING";
					mPurchaseForm_Refund.partRefund = false;
					mPurchaseForm_Refund.refundMoney = item.getMoney_();
					// The operator suffix is added only when user info exists and "操作人" is not
					// already in the text, so content reads "reason;操作人:nickname" at most once.
					if (CustomApplication.getInstance().UserInfos.size() > 0) {
						if (mPurchaseForm_Refund.content.indexOf("操作人") == -1) {
							mPurchaseForm_Refund.content = mPurchaseForm_Refund.content + ";操作人:" + CustomApplication.getInstance().UserInfos.get(0).getNickName();
						}
					}

					// The refund request is started before the dialog is dismissed.
					getBsOrderRefund();
					dialog_refund.dismiss();
				}
			}
		});

		// A new dialog is built only when none is on screen; while one is showing, the view
		// inflated in this call is dropped and the visible dialog keeps its own listeners.
		if (dialog_refund == null || !dialog_refund.isShowing()) {
			dialog_refund =new  Dialog(OrderRecordDetailActivity.this, R.style.Bus_Ann_Dialog);
			dialog_refund.setContentView(outerView);
			dialog_refund.setCancelable(false);
			dialog_refund.show();
		}
	}

	/**
	 * Commands are queued in print order and the whole buffer is sent to the first entry of the
	 * connection manager array.
	 */
	void sendReceiptWithResponse() {
		EscCommand esc = new EscCommand();
		esc.addInitializePrinter();
		esc.addPrintAndFeedLines((byte) 3);
		esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.ON, EscCommand.ENABLE.ON,
				EscCommand.ENABLE.OFF);//标题字体倍高、倍宽
		esc.addText("Sample\n");
		esc.addPrintAndLineFeed();

		/* 打印文字 */
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);//取消倍高倍宽，默认字体
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//左对齐
		esc.addText("Print text\n");
		esc.addText("Welcome to use our printer!\n");
		/* 打印繁体中文 须要打印机支持繁体字库 */
		esc.addText("票據打印機繁体\n", "GB2312");
		esc.addPrintAndLineFeed();

		String message = "打印";
		esc.addText(message);
		// The absolute positions set after this are measured in the units set here, so reordering
		// these calls moves where 网络 and 设备 land on the line.
		esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
		esc.addSetAbsolutePrintPosition((short) 6);
		esc.addText("网络");

		esc.addSetAbsolutePrintPosition((short) 10);
		esc.addText("设备");

		/* 打印图片 */
		esc.addPrintAndLineFeed();
		esc.addText("Print bitmap!\n");
		Bitmap b = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_cate_grid);
		esc.addRastBitImage(b, 380, 0);

		/* 打印一维条码 */
		esc.addText("Print code128\n");
		esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.BELOW);

		//设置条码可识别字符位置在条码下方
		esc.addSetBarcodeHeight((byte) 60);
		//设置条码高度为60点
		esc.addSetBarcodeWidth((byte) 1);
		//设置条码单元宽度为1
		esc.addCODE128(esc.genCodeB("SMARNET"));
		//打印Code128码
		esc.addPrintAndLineFeed();

		/*
		 * QRCode命令打印 此命令只在支持QRCode命令打印的机型才能使用。 在不支持二维码指令打印的机型上，则需要发送二维条码图片
		 */
		esc.addText("Print QRcode\n");
		esc.addSelectErrorCorrectionLevelForQRCode((byte) 0x31);
		//设置纠错等级
		esc.addSelectSizeOfModuleForQRCode((byte) 3);
		//设置qrcode模块大小
		esc.addStoreQRCodeData("Printer");
		//设置qrcode内容
		esc.addPrintQRCode();
		//打印QRCode
		esc.addPrintAndLineFeed();

		/* 打印文字 */
		esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
		//设置打印居中
		esc.addText("Completed!\r\n");
		//打印结束
		esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
		esc.addPrintAndFeedLines((byte) 8);//设置打印完成后，自动走纸

		esc.addUserCommand(new byte[]{0x1d,
				'r',
				0x1});


		// getCommand collects every byte queued above, so anything added after this call is not
		// sent.
		Vector<Byte> datas = esc.getCommand();

		/* 发送数据 */
		DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
	}

	/**
	 * 筛选仍可购买的商品，再次下单
	 */
	public void setAnotherList(){
		// Person count defaults to 1 and is replaced only for chair orders, where chairId is above
		// 0.
		int personCount = 1;
		if (mBeanOrders.getProductView().getChairId() > 0) {
			//有人数
			personCount = mBeanOrders.getProductView().getUsePersonCount();
		}
		List<BeanPorcelainsGroups> groupsList = new ArrayList<BeanPorcelainsGroups>();
		ArrayList<BeanPorcelainsGroups> InventoryList = new ArrayList<BeanPorcelainsGroups>();
		// Only goods that are not purchase, not free price and PUBLISHED are considered. Goods
		// with supCount <= 0 and finite stock are dropped. Infinite stock or count <= supCount
		// goes to groupsList, and the rest to InventoryList: count 3 with supCount 2 is short,
		// count 2 with supCount 2 is kept.
		for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
			//过滤掉非上架商品 == PUBLISHED
			if(!mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isPurchase() &&
					!mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isFreePrice() &&
					mBeanOrders.getProductView().getProductGoods().get(i).getGoods().getStatus_().equals("PUBLISHED")){

				if(mBeanOrders.getProductView().getProductGoods().get(i).getSupCount()<=0 &&
						!mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory()){

				}else{
					if(mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory() ||
							mBeanOrders.getProductView().getProductGoods().get(i).getCount() <= mBeanOrders.getProductView().getProductGoods().get(i).getSupCount()){
						//有库存
						groupsList.add(mBeanOrders.getProductView().getProductGoods().get(i));
					}else{
						InventoryList.add(mBeanOrders.getProductView().getProductGoods().get(i));
					}
				}
			}
		}
		// When no goods have full stock, the user gets a toast and no order screen opens, even if
		// InventoryList has short-stock goods.
		if(groupsList.size()==0){
			showToast("商品已售罄或已下架");
		}else{
			ArrayList<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
			BeanPorcelainsGroups groups = new BeanPorcelainsGroups();
			groups.viewType = 2;
			//加入的商品：
			if(mBeanOrders.getSonOrders().size()>0){
				for (int i = 0; i < groupsList.size(); i++) {
					groupsList.get(i).setCount(groupsList.get(i).getCurrentCount());
				}
			}

			// Member discount and point rules are passed only for an active shop member; otherwise
			// the group keeps its defaults.
			if (isActiveShopsMember) {
				groups.setShopsMember(true);
				groups.setShopsMemberDiscountType(discountType);
				groups.setShopsMemberDiscount(shopsMemberDiscount);
				groups.setPointRules(pointRules);
			}
			groups.setGoods_contents(groupsList);
			groups.setShops(mBeanOrders.getProductView().getShops());
			groups.setStatus("不顯示");
			shoppingList.add(groups);

			Intent intent = new Intent(OrderRecordDetailActivity.this, MakeOrderActivity.class);
			intent.putExtra("shoppingList", shoppingList);
			// Short-stock goods and delivery methods are added as extras only when non-empty, and
			// delivery methods also need a non-null shop.
			if(InventoryList.size()>0) {
				intent.putExtra("GoodsInventorys",InventoryList);
			}

			if(mBeanOrders.getProductView().getShops()!=null && mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods().size()>0){
				intent.putExtra("goodsDeliveryMethods", (Serializable) mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods());
			}

			// For chair orders, the chair id, name and person count travel as a JSON string; on a
			// JSONException the string still carries the fields put before the failure.
			if (mBeanOrders.getProductView().getChairId() > 0) {
				//有人数
				JSONObject object = new JSONObject();
				try {
					object.put("id", mBeanOrders.getProductView().getChairId());
					object.put("name",  mBeanOrders.getProductView().getChairName());
					object.put("personCount", personCount);

				} catch (JSONException e) {
					e.printStackTrace();
				}
				intent.putExtra("shopsChair", object.toString());
			}
			// The extra's key and value are both the class name.
			intent.putExtra("OrderRecordDetailActivity", "OrderRecordDetailActivity");
			startActivity(intent);
		}
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_order_record_detail);
		supportToolbar();
		setToolbarTitle(getString(R.string.Order_details));

		mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

		initLogin();

	}

}
