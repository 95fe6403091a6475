package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.RemarkInfoForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.util.DeviceConnFactoryManager;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import com.lannoro.yp.util.SunmiPrintHelper;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class OrderRecordDetailActivity extends CustomActivity {

	public static Context context;
	@BindView(R.id.purchase_tv_pos)
	TextView purchase_tv_pos;
	private BeanOrders mBeanOrders;
	private List<BeanPurchaseServices> distributionDatelist = new ArrayList <>( );
	private PurchaseForm mPurchaseForm = new PurchaseForm( );

	private Dialog codeDialog;
	private UsbManager usbManager;
	private ResourceApi mResourceApi;
	private PeterTimeCountRefresh timer;
	/**
	 * Up to two decimals with trailing zeros dropped, e.g. 12.50 formats as "12.5" and 7.00 as
	 * "7".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.##");
	private boolean ADVANCE = false;
	private int mType = -1;
	private int order_stataus = 0;

	private String phone = "";
	private String User_Phone = "";
	private int printType = 0;
	private boolean partRefund = false;
	private int batchNumber = 0;

	private RemarkInfoForm mRemarkInfoForm = new RemarkInfoForm( );

	private ShoppingCartForm mPurchaseForm_order = new ShoppingCartForm();
	PurchaseForm mPurchaseForm_Refund = new PurchaseForm();
	Dialog dialog_refund = null;
	public BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only "UPDATE_GOODS_DETAIL_INFO" is handled; it reloads the screen's data.
			switch (intent.getAction( )) {
			case "UPDATE_GOODS_DETAIL_INFO":
				initViewData( );
				break;
			}

		}
	};

	private int discountType = 0;
	private double shopsMemberDiscount = 0.0;
	boolean isActiveShopsMember = false;
	private String pointRules = "";

	private void Printing(){
		// Printing runs only on SUNMI devices. It looks for the equipment whose serial number
		// matches this device's SN, and within it for printings whose type and link type are both
		// "POS".
		if (Build.BRAND.equals("SUNMI")){
			boolean isprinting=false;
			if (mBeanOrders.getBusinessView()!=null&&mBeanOrders.getBusinessView().getBusinessEquipments().size()>0){
				MyLog.e("設備數量","=========="+mBeanOrders.getBusinessView().getBusinessEquipments().size());

				for (int i = 0; i <mBeanOrders.getBusinessView().getBusinessEquipments().size() ; i++) {
					// An empty equipment string never matches, so an unconfigured entry is skipped
					// rather than compared.
					if (!TextUtils.isEmpty(mBeanOrders.getBusinessView().getBusinessEquipments().get(i).getEquipment())&&mBeanOrders.getBusinessView().getBusinessEquipments().get(i).getEquipment().equals(SunmiPrintHelper.getInstance().getSN(context))){
						if (mBeanOrders.getBusinessView().getBusinessEquipments().get(i).getBusinessEquipmentPrintings().size()>0){
							MyLog.e("設備數量",i+"=========="+mBeanOrders.getBusinessView().getBusinessEquipments().get(i).getBusinessEquipmentPrintings().size());

							for (int i1 = 0; i1 <mBeanOrders.getBusinessView().getBusinessEquipments().get(i).getBusinessEquipmentPrintings().size() ; i1++) {
								if (mBeanOrders.getBusinessView().getBusinessEquipments().get(i).getBusinessEquipmentPrintings().get(i1).getPrintingType().equals("POS")){
									MyLog.e("小票打印",i+"=========="+i1);

									if (mBeanOrders.getBusinessView().getBusinessEquipments().get(i).getBusinessEquipmentPrintings().get(i1).getPrintinglinkType().equals("POS")){
										List<BeanPorcelainsGroups> list=mBeanOrders.getBusinessView().getBusinessEquipments().get(i).getBusinessEquipmentPrintings().get(i1).getEquipmentCouplets();
										// The copies setting chooses the print routine:
										// setDataChair when copies is present and its alias is not
										// "DEFAULT", otherwise setData.
										BeanPorcelainsGroups copies=mBeanOrders.getBusinessView().getBusinessEquipments().get(i).getBusinessEquipmentPrintings().get(i1).getEquipmentCoupletPrint();
										if (list.size()>0){
											// Each couplet alias maps to a fixed ticket type:
											// BUSINESS is 1, DISTRIBUTION is 2, CUSTOMERS is 3.
											// "DEFAULT" and unknown aliases print nothing.
											for (int j = 0; j <list.size() ; j++) {
												if (list.get(j).getAlias().equals("BUSINESS")){
													if (copies!=null&&!copies.getAlias().equals("DEFAULT")){
														SunmiPrintHelper.getInstance().setDataChair( context, 1, mBeanOrders, "");
													}else {
														SunmiPrintHelper.getInstance().setData( context, 1, mBeanOrders, "");

													}
													isprinting=true;
												}else if (list.get(j).getAlias().equals("CUSTOMERS")){
													if (copies!=null&&!copies.getAlias().equals("DEFAULT")){
														SunmiPrintHelper.getInstance().setDataChair( context, 3, mBeanOrders, "");
													}else {
														SunmiPrintHelper.getInstance().setData( context, 3, mBeanOrders, "");

													}
													isprinting=true;
												}else if (list.get(j).getAlias().equals("DISTRIBUTION")){
													MyLog.e("配送聯","==========");
													if (copies!=null){
														if (!copies.getAlias().equals("DEFAULT")){
															MyLog.e("配送聯","===非默認=======");
															SunmiPrintHelper.getInstance().setDataChair( context, 2, mBeanOrders, "");
														}else {
															MyLog.e("配送聯","===默認=======");
															SunmiPrintHelper.getInstance().setData( context, 2, mBeanOrders, "");
														}
													}else {
														SunmiPrintHelper.getInstance().setData( context, 2, mBeanOrders, "");
													}
													isprinting=true;
												}else if (list.get(j).getAlias().equals("DEFAULT")){

												}
											}
										}else {
											if (copies!=null&&!copies.getAlias().equals("DEFAULT")){
												SunmiPrintHelper.getInstance().setDataChair( context, 1, mBeanOrders, "");
												SunmiPrintHelper.getInstance().setDataChair( context, 2, mBeanOrders, "");
												SunmiPrintHelper.getInstance().setDataChair( context, 3, mBeanOrders, "");
												isprinting=true;
											}
										}
									}
								}
							}
						}

					}
				}
			}
			// Fallback: if no configuration produced a ticket, all three types print with setData.
			// Every order on a SUNMI device therefore prints something.
			if (!isprinting){
				SunmiPrintHelper.getInstance().setData( context, 1, mBeanOrders, "");
				SunmiPrintHelper.getInstance().setData( context, 2, mBeanOrders, "");
				SunmiPrintHelper.getInstance().setData( context, 3, mBeanOrders, "");
			}

		}
	}
	/**
	 * The key is the USB device name. The result is null when no attached device has that name.
	 */
	public static UsbDevice getUsbDeviceFromName(Context context, String usbName) {
		UsbManager usbManager = (UsbManager) context.getSystemService(USB_SERVICE);
		HashMap<String, UsbDevice> usbDeviceList = usbManager.getDeviceList();
		return usbDeviceList.get(usbName);
	}
	private byte[] esc = {0x10, 0x04, 0x02};
	private byte[] cpcl = {0x1b, 0x68};
	private byte[] tsc = {0x1b, 0x21, 0x3f};
	/**
	 * The builder registers the manager with id 0, and openPort reads slot 0. The id and the index
	 * must stay the same.
	 */
	private void usbConn(UsbDevice usbDevice) {
		new DeviceConnFactoryManager.Build( )
				.setId(0)
				//设置连接方式
				.setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
				.setUsbDevice(usbDevice)
				//设置上下文
				.setContext(this)
				.build( );
		DeviceConnFactoryManager.getDeviceConnFactoryManagers( )[0].openPort( );
	}

	/**
	 * Clearing mPort after closing lets the next check see that no port is open. The null guards
	 * make repeated calls harmless.
	 */
	private void closeport() {
		if (DeviceConnFactoryManager.getDeviceConnFactoryManagers( )[0] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers( )[0].mPort != null) {
			DeviceConnFactoryManager.getDeviceConnFactoryManagers( )[0].mPort.closePort( );
			DeviceConnFactoryManager.getDeviceConnFactoryManagers( )[0].mPort = null;
		}
	}
	private PhotoView createPhotoView(Context context, final String mLogo) {
		PhotoView view = new PhotoView( context );
		view.status = "1";
		view.setLogo( mLogo );
		return view;
	}

	/**
	 * If a code dialog is already showing, it stays up and the new bitmap is dropped, even though
	 * the view was inflated.
	 */
	private void showCode(Bitmap bitmap) {
		View view = LayoutInflater.from( this ).inflate( R.layout.dialog_code, null );
		final ImageView code_iv = (ImageView) view.findViewById(R.id.code_iv);
		code_iv.setImageBitmap(bitmap);
		if (codeDialog != null && codeDialog.isShowing( )) {
			return;
		}
		codeDialog = new Dialog( this, R.style.Bus_Ann_Dialog );
		codeDialog.setContentView( view );
		codeDialog.show( );
	}


	/**
	 * A null bean returns the layout with its default image. An empty logo URL shows the
	 * placeholder icon. Otherwise the circular logo is set asynchronously when Glide delivers it.
	 */
	public View PeopleView(final BeanPromotion bean){
		View view = LayoutInflater.from(OrderRecordDetailActivity.this).inflate(R.layout.spell_group_people_layout, null);
		final ImageView people_iv_logo = (ImageView) view.findViewById(R.id.people_iv_logo);
		final TextView statusTv = (TextView)view.findViewById(R.id.people_tv_status);
		if (bean!=null){
			if (!TextUtils.isEmpty(bean.getMemberLogo())){

				Glide.with( this ).load( bean.getMemberLogo() )
						.asBitmap( )
						.transform( new GlideCircleTransform( OrderRecordDetailActivity.this ) )
						.into( new SimpleTarget <Bitmap>( ) {
							@Override
							public void onResourceReady(Bitmap resource, GlideAnimation <? super Bitmap> glideAnimation) {
								people_iv_logo.setImageBitmap(resource);
							}
						} );
			}else {
				people_iv_logo.setImageResource(R.drawable.spell_group_user_icon);
			}
		}


		return view;
	}

	public Dialog promotion_dialog;
	/**
	 * Only the "score" type hides the QR text, labels the value as points, and makes the icon open
	 * the integral mall.
	 */
	public void Promotion_dialog(final String type,String content,String img){
		promotion_dialog = new Dialog( this, R.style.Welfare_query_Dialog );
		View view = LayoutInflater.from( this ).inflate( R.layout.promotion_dialog, null );
		final LinearLayout promotion_layout=(LinearLayout) view.findViewById(R.id.promotion_layout);
		final LinearLayout topic_layout=(LinearLayout) view.findViewById(R.id.topic_content_layout);
		final TextView qr_url_tv=(TextView)view.findViewById(R.id.promotion_tv_);
		final TextView contentTv=(TextView)view.findViewById(R.id.promotion_tv_content);
		final TextView Pricetype_tv=(TextView)view.findViewById(R.id.promotion_tv_Pricetype);
		final ImageView close_iv=(ImageView) view.findViewById(R.id.promotion_iv_dismiss);
		final ImageView icon_iv=(ImageView) view.findViewById(R.id.promotion_iv_icon);
		LinearLayout peopleLayout=(LinearLayout) view.findViewById(R.id.promotion_content_layout);
		peopleLayout.setVisibility(View.GONE);
		icon_iv.setImageResource(R.drawable.giving_score_bg);
		// A fully transparent background, so only the dialog content is visible.
		promotion_layout.setBackgroundColor( Color.parseColor("#00000000"));
		topic_layout.setVisibility(View.VISIBLE);
		if (type.equals("score")){
			qr_url_tv.setVisibility(View.GONE);
			Pricetype_tv.setText(getString(R.string.Point));
		}
		contentTv.setText(content);
		//图片
		Glide.with(this)
				.load(img)
				.asBitmap()
				.into(icon_iv);

		icon_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (type.equals("score")){
					IntentBuilder.startActivity( OrderRecordDetailActivity.this, IntegralMallActivity.class );
					GAUtils.point(getString(R.string.integral_Details));
					// Opening the mall from here also closes this detail screen.
					finish();
				}
			}
		});

		close_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				promotion_dialog.dismiss();
				// The field is cleared so a later call builds a fresh dialog.
				promotion_dialog = null;
			}
		});


		if(promotion_dialog !=null && promotion_dialog.isShowing()){
			return;
		}
		promotion_dialog.setContentView( view );
		promotion_dialog.setCancelable( false );
		promotion_dialog.show( );

	}

	Dialog dialog_supCount = null;
	Dialog dialog = null;

	/**
	 * Calls the delivery API with the businessAdminId passed in the intent and the current
	 * mPurchaseForm.
	 */
	public void PurchaseDeliveryApply(){
		showProgressDialog( );
		mResourceApi.PurchaseDeliveryApply( token, getIntent( ).getStringExtra( "businessAdminId" ), mPurchaseForm, new JSONObjectCallback( ) {

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onResponse(JSONObject response) {
				MyLog.e( "response", "==========" + response );
				String str_message = "";
				int errorCode = response.optInt( "errorCode" );
				// An errorCode of 0 means success. A missing errorCode also reads as 0, because
				// optInt defaults to 0.
				if (errorCode != 0) {
					str_message = "提交失败!";
				}else {
					str_message = "提交成功!";
				}

				// On success, the order broadcast carries the position this screen was opened
				// with, defaulting to 0.
				if (errorCode==0){
					Intent intent = new Intent("com.lannoro.yp.order");
					intent.putExtra("position",getIntent().getIntExtra("position",0));
					sendBroadcast(intent);
				}
				AlertDialog alert = new AlertDialog.Builder( OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle )
						.setMessage( str_message )
						.setCancelable( false )
						.setPositiveButton( getString( R.string.confirm ), new DialogInterface.OnClickListener( ) {
							public void onClick(DialogInterface dialog, int whichButton) {
								if (errorCode==0){
									finish();
								}
								dialog.dismiss( );
							}
						} ).create( );

				alert.show( );
				alert.getButton( DialogInterface.BUTTON_NEGATIVE ).setTextColor( getResources( ).getColor( R.color.diablo_general ) );
			}

			@Override
			public void onFinish() {
				// The progress dialog is hidden here, so both success and error paths clear it.
				super.onFinish( );
				hideProgressDialog( );
			}
		} );

	}

	/**
	 * Types 1 and 3 show a confirm dialog: 3 confirms delivery and 1 agrees to a refund. Any other
	 * type asks for a refusal reason. Only one dialog shows at a time.
	 */
	public void Prompt_dialog(final int type){
		if (dialog != null && dialog.isShowing( )) {
			return;
		}
		LayoutInflater inflate =LayoutInflater.from( this );
		View view;
		if (type==1||type==3){
			view =inflate.inflate(R.layout.order_recored_dialog_layout,null);
			final RelativeLayout dialog_confirm=(RelativeLayout)view.findViewById(R.id.dialog_confirm);
			final ImageView dialog_dismiss=(ImageView)view.findViewById(R.id.dialog_iv_dismiss);
			final TextView order_title=(TextView)view.findViewById(R.id.order_title);
			final TextView order_title_=(TextView)view.findViewById(R.id.order_title_);
			if (type==3){
				order_title.setText(getString(R.string.commodities_delivered));
				order_title_.setVisibility(View.GONE);
			}else {
				// The refund amount is shown only when the order has a money value; otherwise the
				// layout's default title stays.
				if (!TextUtils.isEmpty(mBeanOrders.getMoney())){
					order_title.setText("如果同意退款,將退給用戶"+mBeanOrders.getProductView().getPriceType()+mBeanOrders.getMoney());
				}
			}
			dialog_confirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss( );
					dialog =null;
					if (type==3){
						PurchaseDeliveryApply();
					}else {
						// Agreeing to a refund sends an empty reason, which clears any text left
						// from an earlier refusal.
						mPurchaseForm.content="";
						getPurhaseRefund();
					}
				}
			});
			dialog_dismiss.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					dialog = null;
				}
			});

		}else {
			view =inflate.inflate(R.layout.recruitment_contact_dialog,null);
			final TextView contact_tv_title=(TextView) view.findViewById(R.id.contact_tv_title);
			final EditText contact_etx_liaisons=(EditText)view.findViewById(R.id.contact_etx_liaisons);
			final EditText contact_etx_phone=(EditText)view.findViewById(R.id.contact_etx_phone);
			final EditText contact_etx_email=(EditText)view.findViewById(R.id.contact_etx_email);
			final ImageView contact_iv_delete=(ImageView)view.findViewById(R.id.contact_iv_delete);
			final Button psition_btn_edit=(Button)view.findViewById(R.id.psition_btn_edit);
			contact_etx_phone.setVisibility(View.GONE);
			contact_etx_email.setVisibility(View.GONE);
			contact_tv_title.setText(getString(R.string.Groupon_Reject_reason));
			psition_btn_edit.setText(getString(R.string.Confirm_service));
			contact_etx_liaisons.setHint("請輸入拒絕退款原因");
			psition_btn_edit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// An empty reason shows an alert instead of submitting. The dialog is
					// dismissed in both cases.
					if (TextUtils.isEmpty(contact_etx_liaisons.getText().toString())){
						showAlertDialog(getString(R.string.Refuse_empty));
					}else {
						mPurchaseForm.content=contact_etx_liaisons.getText().toString();
						getPurhaseRefund();
					}
					// This branch does not clear the dialog field. The showing check at the top
					// still passes afterwards, because a dismissed dialog is not showing.
					dialog.dismiss();
				}
			});
			contact_iv_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		dialog=new Dialog(this,R.style.Bus_Ann_Dialog);
        /*将布局设置给Dialog*/
		dialog.setContentView(view);
		// Back presses and outside taps cannot close the dialog; only its own buttons do.
		dialog.setCancelable(false);
		dialog.show();
	}

}
